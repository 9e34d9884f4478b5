/*
 * A HandlerThread whose looper runs queued native calls one at a time, in the order they were
 * posted. fetchUpdates and startWorkflow each wrap a native call in a Runnable and post it through
 * queue. startWorkflow first stores the preset and alternative answers and the offline unlock
 * callback in shared fields, which the running workflow reads back through the getters. A later
 * startWorkflow therefore replaces them even for a workflow still in the queue. The
 * HostApplication set by the wrapper answers the workflow's prompts.
 */
package com.mideria.mcm;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mideria.OfflineUnlockCallback;
import com.mideria.logging.LoggerAndroid;

/**
 * The identity agent's workflow thread: workflows are queued on it and run by the agent's native
 * core one at a time. Written from its callers.
 */
public class HostThread extends HandlerThread {

	private final Context context;
	private final LoggerAndroid logger = new LoggerAndroid();
	private HostApplication application;
	private Handler handler;
	private String presetAnswer;
	private String alternativeAnswer;
	private OfflineUnlockCallback offlineUnlockCallback;

	public HostThread(Context context) {
		super("HostThread");
		this.context = context;
	}

	public static boolean isNetworkAvailable() {
		Context ctx = HostThreadWrapper.getInstance().getContext();
		if (ctx == null) {
			return false;
		}
		// Returns false when no network is active or the active one is not connected.
		NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static native boolean isClientValid();

	public native boolean hasTranslations();

	public native String getTranslation(String key);

	public native String getDefaultTranslation(String key);

	public native String getVersion();

	public native void updateLogFiles();

	private native void performFetchUpdates(String source);

	private native void performWorkflow(int startMode, Bundle extras);

	/**
	 * The Handler is made on first use. getLooper waits until the started thread has prepared its
	 * looper, but returns null if the thread was never started, so start must come before anything
	 * is queued.
	 */
	private synchronized void queue(Runnable workflow) {
		if (handler == null) {
			handler = new Handler(getLooper());
		}
		handler.post(workflow);
	}

	public void fetchUpdates(final String source) {
		queue(new Runnable() {
			public void run() {
				performFetchUpdates(source);
			}
		});
	}

	public void startWorkflow(final int startMode, final Bundle extras, String preset, String alternative, OfflineUnlockCallback callback) {
		presetAnswer = preset;
		alternativeAnswer = alternative;
		offlineUnlockCallback = callback;
		queue(new Runnable() {
			public void run() {
				performWorkflow(startMode, extras);
			}
		});
	}

	public String getPresetAnswer() {
		return presetAnswer;
	}

	public String getAlternativeAnswer() {
		return alternativeAnswer;
	}

	public OfflineUnlockCallback getOfflineUnlockCallback() {
		return offlineUnlockCallback;
	}

	public Context getContext() {
		return context;
	}

	public LoggerAndroid getLogger() {
		return logger;
	}

	@Override
	protected void onLooperPrepared() {
		// Tells local receivers, by this action, that the looper is ready and work can be queued.
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CommandThreadInitialisationStateChange"));
	}

	void setApplication(HostApplication application) {
		this.application = application;
	}

	public HostApplication getApplication() {
		return application;
	}

	/**
	 * Returns the same object as getApplication.
	 */
	public HostApplication getRetryListener() {
		return application;
	}
}
