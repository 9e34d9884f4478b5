/*
 * A lazily created singleton that gates the host context behind the licence check and owns the
 * workflow thread. setContext reads the registration key from the manifest meta-data and stores
 * the context only after registration succeeds. getHostThread creates and starts the thread lazily
 * once a context is set, while prepareThread and restartCommandThread quit the current thread and
 * replace it. Configuration reads shared preferences through the stored context.
 * WorkflowProperties collects the values startThread hands to the provisioning workflow.
 */
package com.mideria.mcm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.mideria.ChangePinCallback;
import com.mideria.CollectUpdatesResponseCallback;
import com.mideria.EnableFingerprintResponseCallback;
import com.mideria.ProvisionResponseCallback;
import com.mideria.UnlockResponseCallback;
import com.mideria.logging2.FileLogger;
import com.mideria.myIDSecurityLibrary.UnlicencedException;

/**
 * Process-wide holder of the identity agent's host state: the context it runs in, the host UI
 * and the workflow callbacks. Written from its callers. Every setContext checks the licence:
 * without a registration key the licence service accepts, UnlicencedException is thrown.
 */
public final class HostThreadWrapper {

	/** Manifest meta-data naming the application's registration key. */
	static final String REGISTRATION_KEY_META_DATA = "com.mideria.mcm.RegistrationKey";

	private static HostThreadWrapper instance;

	private Context context;
	private HostUi ui;
	private ProvisionResponseCallback provisionCallback;
	private UnlockResponseCallback unlockCallback;
	private ChangePinCallback changePinCallback;
	private EnableFingerprintResponseCallback fingerprintCallback;
	private CollectUpdatesResponseCallback collectUpdatesCallback;
	private final Configuration configuration = new Configuration();
	private final WorkflowProperties workflowProperties = new WorkflowProperties();
	private HostThread hostThread;
	/**
	 * Set by WorkflowControlActivity when it is created and cleared when it is destroyed; null
	 * while none exists.
	 */
	private WorkflowControlActivity hostActivity;
	/**
	 * Read by WorkflowControlActivity and HeadlessDialogActivity to pass on the certificate
	 * installation's result code.
	 */
	private InstallationActivityListener installationListener;

	private HostThreadWrapper() {
	}

	public static synchronized HostThreadWrapper getInstance() {
		if (instance == null) {
			instance = new HostThreadWrapper();
		}
		return instance;
	}

	public void setContext(Context ctx) throws UnlicencedException {
		// The key is looked up through the application context, but on success it is the context
		// passed in that gets stored.
		Context appContext = ctx.getApplicationContext();
		if (!StartupRegistration.doRegistrationWithOnlyApplicationContext(appContext, getRegistrationKey(appContext).getValue())) {
			// On refusal, the context stored earlier stays in place.
			throw new UnlicencedException("Identity Agent Framework is unlicenced");
		}
		context = ctx;
	}

	public void setContextAndUi(Context ctx, HostUi hostUi) throws UnlicencedException {
		setContext(ctx);
		// The UI is stored only after the licence check passes, so a refused call also leaves the
		// old UI in place.
		ui = hostUi;
	}

	public void attach(Context ctx, HostUi hostUi) throws UnlicencedException {
		setContextAndUi(ctx, hostUi);
	}

	public void init(Context ctx, HostUi hostUi) throws UnlicencedException {
		setContextAndUi(ctx, hostUi);
	}

	public Context getContext() {
		return context;
	}

	public static boolean hasProvisionedIdentity() {
		return HostJavaSecureKeystore.hasCredentials();
	}

	public static boolean identityExists() {
		return hasProvisionedIdentity();
	}

	public boolean isUserPinLocked() {
		return HostJavaSecureKeystore.isPinLocked();
	}

	public boolean isPinLocked() {
		return isUserPinLocked();
	}

	public void setProvisionCallback(ProvisionResponseCallback callback) {
		provisionCallback = callback;
	}

	public void setUnlockCallback(UnlockResponseCallback callback) {
		unlockCallback = callback;
	}

	public void setChangePinCallback(ChangePinCallback callback) {
		changePinCallback = callback;
	}

	public void setFingerprintCallback(EnableFingerprintResponseCallback callback) {
		fingerprintCallback = callback;
	}

	public void setCollectUpdatesCallback(CollectUpdatesResponseCallback callback) {
		collectUpdatesCallback = callback;
	}

	public synchronized HostThread getHostThread() {
		// Returns null while no context is set. Once created, the same thread is returned until
		// prepareThread or restartCommandThread replaces it.
		if (hostThread == null && context != null) {
			hostThread = new HostThread(context);
			hostThread.start();
		}
		return hostThread;
	}

	public WorkflowProperties getWorkflowProperties() {
		return workflowProperties;
	}

	/** A fresh workflow thread whose prompts go to the host UI. */
	public synchronized void prepareThread() {
		if (hostThread != null) {
			// quit discards any work still queued on the old thread.
			hostThread.quit();
		}
		hostThread = new HostThread(context);
		// The application is attached before start, so it is in place before anything can be
		// queued. A thread made by getHostThread or restartCommandThread has none, and its
		// getApplication returns null.
		hostThread.setApplication(new HostApplicationHeadless(hostThread, new FileLogger(context), context, ui));
		hostThread.start();
	}

	/** Starts the provisioning workflow (start mode 6) with the workflow properties' link values. */
	public void startThread() {
		// A cancelled provisioning does not start. getExtras hands over a copy, so setters called
		// afterwards do not change the queued workflow.
		if (!workflowProperties.isCancelled()) {
			getHostThread().startWorkflow(6, workflowProperties.getExtras(), null, null, null);
		}
	}

	public WorkflowControlActivity getHostActivity() {
		return hostActivity;
	}

	void setHostActivity(WorkflowControlActivity activity) {
		hostActivity = activity;
	}

	public InstallationActivityListener getInstallationListener() {
		return installationListener;
	}

	public void setInstallationListener(InstallationActivityListener listener) {
		installationListener = listener;
	}

	public synchronized void restartCommandThread() {
		if (hostThread != null) {
			hostThread.quit();
			hostThread = null;
		}
		// Recreates and starts the thread if a context is set, with no HostApplication attached.
		getHostThread();
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public RegistrationKey getRegistrationKey(Context ctx) {
		String value = null;
		try {
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			if (metaData != null) {
				value = metaData.getString(REGISTRATION_KEY_META_DATA);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package and missing meta-data both give a key whose value is null, which
			// registration refuses.
			value = null;
		}
		return new RegistrationKey(value);
	}

	/** The application's registration key, as read from its manifest; null when it has none. */
	public static final class RegistrationKey {
		private final String value;

		RegistrationKey(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/** Host settings; the server address lives in the "main_url" preference. */
	public final class Configuration {
		/**
		 * An inner class: every method reads the preferences through the context that setContext
		 * stored in the outer wrapper.
		 */
		public void setServerAddress(String serverAddress) {
			// commit writes the preference before returning.
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("main_url", serverAddress).commit();
		}

		public String getServerAddress() {
			return PreferenceManager.getDefaultSharedPreferences(context).getString("main_url", null);
		}

		public String getCheckUpdatesUrl() {
			// Falls back to the server address: with only main_url set, its value is returned;
			// with neither preference set, the result is null.
			return PreferenceManager.getDefaultSharedPreferences(context).getString("check_updates_url", getServerAddress());
		}

		public String getDirectoryFeatures() {
			return PreferenceManager.getDefaultSharedPreferences(context).getString("directory_features", null);
		}
	}
}
