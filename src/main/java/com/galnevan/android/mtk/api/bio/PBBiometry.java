package com.galnevan.android.mtk.api.bio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.galnevan.android.mtk.PBLog;
import com.galnevan.android.mtk.api.PBInitializedCallback;
import com.galnevan.android.mtk.api.PBSecurity;
import com.galnevan.android.mtk.biometrics.BiometryConstants;
import com.galnevan.android.mtk.biometrics.BiometryErrorCode;
import com.galnevan.android.mtk.biometrics.IPBBiometry;
import com.galnevan.android.mtk.biometrics.IPBClientAlive;
import com.galnevan.android.mtk.biometrics.PBBiometryEnrollConfig;
import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryTemplate;
import com.galnevan.android.mtk.biometrics.PBBiometryTrust;
import com.galnevan.android.mtk.biometrics.PBBiometryVerifyConfig;

import java.util.List;

/**
 * Contains a set of methods which access biometry functionality:
 * <ul>
 * <li>Finger enrollment
 * <li>Finger verification
 * </ul>
 * Finger enrollment is done using a {@link PBBiometryDatabase} which is developed by the user.
 * All calls are forwarded to the bound biometry service.
 */
public class PBBiometry implements BiometryConstants {

	private boolean isBound = false;
	private IPBBiometry pbBiometry = null;
	private Context context;
	private PBInitializedCallback callback;
	/**
	 * A single empty stub is passed to every long-running service call (verify, enroll, capture),
	 * so each call carries a binder object that lives in this client process.
	 */
	private IPBClientAlive clientAliveCallback = new IPBClientAlive.Stub() {
	};

	/**
	 * Android calls these connection callbacks on the main thread. Other methods may run on other
	 * threads, which is why the bound state is guarded by setInitialized and isInitialized.
	 */
	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName className) {
			// The instance is marked uninitialized before the proxy is dropped, so later calls
			// fail with code 4 rather than reaching a stale proxy.
			setInitialized(false);
			pbBiometry = null;
			if (callback != null)
				callback.uninitialized();
		}

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			// The binder is used only after the service passes the genuineness check. A service
			// that fails it is treated as a disconnect: the binding is released, no proxy is kept
			// and the client receives uninitialized().
			if (!PBSecurity.isServiceGenuine(context, className)) {
				context.unbindService(this);
				onServiceDisconnected(className);
				return;
			}
			// The proxy is assigned before the instance is marked initialized, so any caller that
			// sees isInitialized() true also finds a proxy.
			pbBiometry = IPBBiometry.Stub.asInterface(service);
			setInitialized(true);
			if (callback != null)
				callback.initialized();
		}
	};

	/**
	 * Used for initialization of biometry framework connection
	 * 
	 * @param context
	 *            The Context used to bind the biometry service
	 * @param callback
	 *            Callback for PBBiometry client
	 * @throws NullPointerException
	 */
	public PBBiometry(Context context, PBInitializedCallback callback) {
		// The callback is used without a null check when the service cannot be resolved or bound,
		// so it must be non-null in those cases.
		this.callback = callback;
		this.context = context;
		Intent intent = new Intent("com.galnevan.android.intent.BiometryService");
		PackageManager pm = context.getPackageManager();
		// If no installed service handles the action, initializationFailed() is reported and no
		// binding is attempted.
		ResolveInfo info = pm.resolveService(intent, 0);
		if (info == null) {
			callback.initializationFailed();
			return;
		}
		// The intent is made explicit with the resolved package and class, because newer Android
		// versions reject bindService calls with implicit intents.
		intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
		// A true result only means binding has started. initialized() arrives later through
		// onServiceConnected, and calls made before that fail with code 4.
		if (!this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
			callback.initializationFailed();
		}
	}

	/**
	 * Verifies the device owner's finger and provides {@link PBBiometryTrust} objects which can be used to authenticate
	 * another service.
	 * 
	 * @param pbBiometryGUI
	 *            The pbBiometryGUI to treat biometry events. Can be null.
	 * @param pbBiometryVerifyconfig
	 *            The finger verify configuration. Must not be null. See {@link PBBiometryVerifyConfig} for more information.
	 * @param parameters
	 *            Parameters for fingerprint verification. Bundles can contain specific data depending on the underlying service.
	 * @return A list of Device Owner {@link PBBiometryTrust} data.
	 * @throws PBBiometryException
	 */
	public List<PBBiometryTrust> verifyOwnerForApprove(PBBiometryGUI pbBiometryGUI, PBBiometryVerifyConfig pbBiometryVerifyconfig, Bundle parameters)
			throws PBBiometryException {
		// The initialization check (code 4) runs before the parameter checks (code 1), so an
		// unbound instance reports 4 even when the arguments are also invalid.
		checkInitializedOrThrowException();

		checkNotNullParam(pbBiometryVerifyconfig);
		checkVerificationTemplateType(pbBiometryVerifyconfig.getTemplateType());

		try {
			List<PBBiometryTrust> trustList;

			// The service fills in status as an out parameter. Any nonzero code discards the
			// returned list and is rethrown unchanged.
			BiometryErrorCode status = new BiometryErrorCode();
			PBBiometryGUIWrapper pbBiometryGUIWrapper = pbBiometryGUI != null ? new PBBiometryGUIWrapper(pbBiometryGUI) : null;
			trustList = (List) boundService().verifyOwnerForApprove(clientAliveCallback, pbBiometryGUIWrapper, pbBiometryVerifyconfig, parameters, status);

			if (status.getErrorCode() == 0) {
				return trustList;
			}

			throw new PBBiometryException(status.getErrorCode());
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling verifyOwnerForApprove", e);
			// Every binder failure is reported to the caller as code 16; the underlying exception
			// is only logged.
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Verifies user's finger(s).
	 * 
	 * @param pbBiometryGUI
	 *            The pbBiometryGUI to treat biometry events. Can be null.
	 * @param pbBiometryVerifyconfig
	 *            The finger verify configuration. Must not be null. See {@link PBBiometryVerifyConfig} for more information.
	 * @param parameters
	 *            Parameters for fingerprint verification. Bundles can contain specific data depending on the underlying service.
	 * @return a list of trusts
	 * @throws PBBiometryException
	 */
	public List<PBBiometryTrust> verifyOwner(PBBiometryGUI pbBiometryGUI, PBBiometryVerifyConfig pbBiometryVerifyconfig, Bundle parameters)
			throws PBBiometryException {
		checkInitializedOrThrowException();

		checkNotNullParam(pbBiometryVerifyconfig);
		checkVerificationTemplateType(pbBiometryVerifyconfig.getTemplateType());

		try {
			List<PBBiometryTrust> trustList;

			BiometryErrorCode status = new BiometryErrorCode();
			PBBiometryGUIWrapper pbBiometryGUIWrapper = pbBiometryGUI != null ? new PBBiometryGUIWrapper(pbBiometryGUI) : null;
			trustList = (List) boundService().verifyOwner(clientAliveCallback, pbBiometryGUIWrapper, pbBiometryVerifyconfig, parameters, status);

			if (status.getErrorCode() == 0) {
				return trustList;
			}

			throw new PBBiometryException(status.getErrorCode());
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling verifyOwner", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Verifies finger(s) given by the caller against the given database.
	 * 
	 * @param pbBiometryFingers
	 *            The fingers to verify. Must contain between 1 and 5000 entries.
	 * @param pbBiometryDatabase
	 *            The user developed database holding the enrolled templates. Must not be null.
	 * @param pbBiometryGUI
	 *            The pbBiometryGUI to treat biometry events. Can be null.
	 * @param pbBiometryVerifier
	 *            The pbBiometryVerifier to perform the verification. Can be null.
	 * @param pbBiometryVerifyconfig
	 *            The finger verify configuration. Must not be null. See {@link PBBiometryVerifyConfig} for more information.
	 * @param parameters
	 *            Parameters for fingerprint verification. Bundles can contain specific data depending on the underlying service.
	 * @return A successfully verified {@link PBBiometryFinger}.
	 * @throws PBBiometryException
	 */
	public PBBiometryFinger verifyFingers(List<PBBiometryFinger> pbBiometryFingers, PBBiometryDatabase pbBiometryDatabase, PBBiometryGUI pbBiometryGUI,
			PBBiometryVerifier pbBiometryVerifier, PBBiometryVerifyConfig pbBiometryVerifyconfig, Bundle parameters) throws PBBiometryException {

		checkInitializedOrThrowException();

		checkNotNullParam(pbBiometryFingers);
		checkNotNullParam(pbBiometryDatabase);
		checkNotNullParam(pbBiometryVerifyconfig);
		checkVerificationTemplateType(pbBiometryVerifyconfig.getTemplateType());

		// An empty list, or one with more than 5000 fingers, is rejected with the same code 1 used
		// for null arguments, before the service is called.
		if (pbBiometryFingers.isEmpty() || pbBiometryFingers.size() > 5000) {
			throw new PBBiometryException(1);
		}

		try {
			PBBiometryFinger pbBiometryFinger;

			BiometryErrorCode status = new BiometryErrorCode();
			PBBiometryDatabaseWrapper pbBiometryDatabaseWrapper = pbBiometryDatabase != null ? new PBBiometryDatabaseWrapper(pbBiometryDatabase) : null;
			PBBiometryGUIWrapper pbBiometryGUIWrapper = pbBiometryGUI != null ? new PBBiometryGUIWrapper(pbBiometryGUI) : null;
			PBBiometryVerifierWrapper pbBiometryVerifierWrapper = pbBiometryVerifier != null ? new PBBiometryVerifierWrapper(pbBiometryVerifier) : null;
			// The database, GUI and verifier are wrapped as binder stubs so the service can call
			// back into this process during verification.
			pbBiometryFinger = boundService().verifyFingers(clientAliveCallback, pbBiometryFingers, pbBiometryDatabaseWrapper, pbBiometryGUIWrapper,
					pbBiometryVerifierWrapper, pbBiometryVerifyconfig, parameters, status);

			if (status.getErrorCode() == 0) {
				return pbBiometryFinger;
			}

			throw new PBBiometryException(status.getErrorCode());
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling verifyFingers", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Removes an enrolled Device Owner trust.
	 * 
	 * @throws PBBiometryException
	 * 
	 */
	public void removeOwnerTrust(int parameters) throws PBBiometryException {

		checkInitializedOrThrowException();

		try {
			BiometryErrorCode code = new BiometryErrorCode();
			boundService().removeOwnerTrust(parameters, code);

			if (code.getErrorCode() != 0) {
				throw new PBBiometryException(code.getErrorCode());
			}
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling removeOwnerTrust", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Checks initialization state of this instance
	 * 
	 * @return True if this instance is initialized
	 */
	public boolean isInitialized() {
		// Reads and writes of isBound share this monitor, so a change made on the connection
		// thread is visible to callers on other threads.
		synchronized (this) {
			return isBound;
		}
	}

	/**
	 * Get a list of all enrolled trusts for this device owner.
	 * 
	 * @return A list of enrolled trusts
	 * @throws PBBiometryException
	 */
	public List<PBBiometryTrust> getEnrolledTrusts() throws PBBiometryException {
		checkInitializedOrThrowException();
		try {
			BiometryErrorCode status = new BiometryErrorCode();
			List<PBBiometryTrust> trusts = (List) boundService().getEnrolledTrusts(status);
			if (status.getErrorCode() != 0) {
				throw new PBBiometryException(status.getErrorCode());
			}
			return trusts;
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling getEnrolledTrusts", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Enrolls a security trust.
	 * 
	 * @param trustId
	 *            A trust identifier
	 * @param authId
	 *            An authentication identifier valid for that domain
	 * @param metadata
	 *            Generic binary field
	 * @param falseAcceptanceRate
	 *            False acceptance rate for this trust
	 * @throws PBBiometryException
	 */
	public void enrollOwnerTrust(int trustId, String authId, byte[] metadata, PBBiometryVerifyConfig.PBFalseAcceptRate falseAcceptanceRate) throws PBBiometryException {
		checkInitializedOrThrowException();
		checkNotNullParam(authId);
		checkNotNullParam(falseAcceptanceRate);
		try {
			BiometryErrorCode status = new BiometryErrorCode();
			// The false acceptance rate crosses the binder as a string. PBBiometryVerifierWrapper
			// turns strings it receives back into values with valueOf, so both sides must use the
			// same form. metadata is passed on without a null check.
			boundService().enrollOwnerTrust(trustId, authId, metadata, falseAcceptanceRate.toString(), status);
			if (status.getErrorCode() != 0) {
				throw new PBBiometryException(status.getErrorCode());
			}
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling enrollOwnerTrust", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Enrolls a finger template using the given database for storage.
	 * 
	 * @param pbBiometryFinger
	 *            The PBBiometryFinger used to describe the enrolled finger. Must not be null.
	 * @param pbBiometryDatabase
	 *            The user developed database in which the enrolled template is stored. Must not be null.
	 * @param pbBiometryGUI
	 *            The pbBiometryGUI to treat biometry events. Can be null.
	 * @param enrolType
	 *            The kind of enrollment to perform.
	 * @param pbBiometryEnrollConfig
	 *            Enroll parameters. Must not be null.
	 * @param parameters
	 *            Parameters for enrollment. Bundles can contain specific data depending on the underlying service.
	 * @throws PBBiometryException
	 */
	public void enrollFinger(PBBiometryFinger pbBiometryFinger, PBBiometryDatabase pbBiometryDatabase, PBBiometryGUI pbBiometryGUI, int enrolType,
			PBBiometryEnrollConfig pbBiometryEnrollConfig, Bundle parameters) throws PBBiometryException {

		checkInitializedOrThrowException();

		checkNotNullParam(pbBiometryFinger);
		checkNotNullParam(pbBiometryDatabase);
		checkNotNullParam(pbBiometryEnrollConfig);

		try {

			BiometryErrorCode status = new BiometryErrorCode();
			PBBiometryDatabaseWrapper pbBiometryDatabaseWrapper = pbBiometryDatabase != null ? new PBBiometryDatabaseWrapper(pbBiometryDatabase) : null;
			PBBiometryGUIWrapper pbBiometryGUIWrapper = pbBiometryGUI != null ? new PBBiometryGUIWrapper(pbBiometryGUI) : null;
			boundService().enrollFinger(clientAliveCallback, pbBiometryFinger, pbBiometryDatabaseWrapper, pbBiometryGUIWrapper, enrolType, pbBiometryEnrollConfig,
					parameters, status);

			if (status.getErrorCode() != 0) {
				throw new PBBiometryException(status.getErrorCode());
			}
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling enrollFinger", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Cancels any ongoing operation, unbinds the biometry service and releases the context of this instance.
	 * 
	 * @throws PBBiometryException
	 */
	public void close() throws PBBiometryException {

		// When the instance is not initialized, including after the service has disconnected,
		// close() releases any binding still held and then throws code 4.
		if (!isInitialized() && context != null) {
			try {
				context.unbindService(connection);
			} catch (IllegalArgumentException e) {
				PBLog.logW("MTKA API", "Service was not bound at close", e);
			}
			context = null;
		}
		checkInitializedOrThrowException();

		try {
			BiometryErrorCode errorCode = new BiometryErrorCode();
			// A failed cancel is only logged, so the unbind below still happens.
			IPBBiometry service = pbBiometry;
			if (service != null)
				service.cancel(errorCode);
		} catch (RemoteException e) {
			PBLog.logW("MTKA API", "Remote exception when calling cancel at close", e);
		}

		context.unbindService(connection);
		// After close the context is gone and isBound is false. Every later call fails with code
		// 4, and binding again requires a new instance.
		context = null;
		setInitialized(false);
		// The callback is used without a null check here as well.
		callback.uninitialized();
	}

	/**
	 * Captures finger images.
	 * 
	 * @param pbBiometryGUI
	 *            The pbBiometryGUI to treat biometry events. Can be null.
	 * @param parameters
	 *            Parameters for image capture. Bundles can contain specific data depending on the underlying service.
	 */
	public void captureImages(PBBiometryGUI pbBiometryGUI, Bundle parameters) throws PBBiometryException {
		checkInitializedOrThrowException();

		try {
			BiometryErrorCode status = new BiometryErrorCode();
			PBBiometryGUIWrapper pbBiometryGUIWrapper = pbBiometryGUI != null ? new PBBiometryGUIWrapper(pbBiometryGUI) : null;
			boundService().captureImages(clientAliveCallback, pbBiometryGUIWrapper, parameters, status);
			if (status.getErrorCode() != 0) {
				throw new PBBiometryException(status.getErrorCode());
			}
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling captureImages", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Captures finger images with minimum values.
	 * 
	 * @param pbBiometryGUI
	 *            The pbBiometryGUI to treat biometry events. Can be null.
	 * @param parameters
	 *            Parameters for image capture. Bundles can contain specific data depending on the underlying service.
	 */
	public void captureImages(PBBiometryGUI pbBiometryGUI, int minImages, int minFrames, Bundle parameters) throws PBBiometryException {
		checkInitializedOrThrowException();

		try {
			BiometryErrorCode status = new BiometryErrorCode();
			PBBiometryGUIWrapper pbBiometryGUIWrapper = pbBiometryGUI != null ? new PBBiometryGUIWrapper(pbBiometryGUI) : null;
			// minImages and minFrames are passed to the service without any range check.
			boundService().captureImagesWithMinValues(clientAliveCallback, pbBiometryGUIWrapper, minImages, minFrames, parameters, status);
			if (status.getErrorCode() != 0) {
				throw new PBBiometryException(status.getErrorCode());
			}
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling captureImages", e);
			throw new PBBiometryException(16);
		}
	}

	/**
	 * Cancels an ongoing fingerprint operation.
	 */
	public void cancel() throws PBBiometryException {
		checkInitializedOrThrowException();

		try {
			BiometryErrorCode status = new BiometryErrorCode();
			boundService().cancel(status);
			if (status.getErrorCode() != 0) {
				throw new PBBiometryException(status.getErrorCode());
			}
		} catch (RemoteException e) {
			PBLog.logE("MTKA API", "Remote exception when calling cancel", e);
			throw new PBBiometryException(16);
		}
	}

	private void setInitialized(boolean state) {
		synchronized (this) {
			isBound = state;
		}
	}

	/**
	 * Launches finger management Activity
	 * 
	 * @param context
	 *            The context to launch the activity
	 */
	public static void manageDeviceOwnerFingers(Context context) {
		Intent intent = new Intent("com.galnevan.android.intent.Enroll");
		// FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity.
		// FLAG_ACTIVITY_CLEAR_TASK works only together with it and clears any existing task before
		// the activity starts.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	private void checkVerificationTemplateType(PBBiometryTemplate.PBBiometryTemplateType templateType) throws PBBiometryException {
		// The ANSI 378 and ISO 19794 template types are refused for verification with code 1,
		// before the service is called.
		if (templateType == PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeANSI378_2004 || templateType == PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeANSI378_2009
				|| templateType == PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeISO19794_2005 || templateType == PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeISO19794_2011
				|| templateType == PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeISOCompactCard19794_2005
				|| templateType == PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeISOCompactCard19794_2011) {
			throw new PBBiometryException(1);
		}
	}

	private void checkNotNullParam(Object object) throws PBBiometryException {
		if (object == null) {
			throw new PBBiometryException(1);
		}
	}

	private void checkInitializedOrThrowException() throws PBBiometryException {
		if (!isInitialized()) {
			// Code 4 marks a call made while the service is not bound, whether before the
			// connection arrives or after a disconnect or close.
			throw new PBBiometryException(4);
		}
	}

	private IPBBiometry boundService() throws PBBiometryException {
		// A disconnect may drop the proxy after a caller passed the initialization check; that
		// caller gets code 4 as well.
		IPBBiometry service = this.pbBiometry;
		if (service == null) {
			throw new PBBiometryException(4);
		}
		return service;
	}
}
