package com.mideria;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.webkit.URLUtil;

import com.mideria.card.CardRenderer;
import com.mideria.logging.MCMLogAdapter;
import com.mideria.mcm.HostJavaSecureKeystore;
import com.mideria.mcm.HostThreadWrapper;
import com.mideria.mcm.LinkParser;
import com.mideria.mcm.StartupRegistration;
import com.mideria.mcm.WorkflowControlActivity;
import com.mideria.myIDSecurityLibrary.InvalidContextException;
import com.mideria.myIDSecurityLibrary.KSAccess;
import com.mideria.myIDSecurityLibrary.NotRunningOnBackgroundThreadException;
import com.mideria.myIDSecurityLibrary.UnlicencedException;
import com.mideria.text.PrefsHelper;
import com.mideria.xml.CardListParser;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 
 * 
 * Main myID Identity Agent class for applications to use.
 * 

 * 
 */
public class IdentityAgentInterface {

	/**
	 * Throws if the context passed to a framework call wraps an Application context.
	 */
	
	private static void requireActivityContext(Context context) throws InvalidContextException{
		// Only one level of ContextWrapper is removed. The check rejects only when that base is an
		// Application; every other context passes.
		boolean isActivityContext = true;
		if ( context instanceof ContextWrapper )
			context = ((ContextWrapper)context).getBaseContext();
		
		if ( context instanceof android.app.Application )  
			isActivityContext = false;
		
		if ( !isActivityContext )
			throw new InvalidContextException("MyID Identity Agent Framework requires an Activity but an Application context was passed in");	          
	}
	
	
	/**
	 * 
	 * Starts provisioning for export from the given URL. The workflow is started from the calling Activity.
	 * 
	 * 
	 * @param activity
	 *            Activity that starts the workflow.
	 * @param triggerActivity
	 *            URL to provision from.
	 * @param responseCallback
	 *            Callback to receive the provisioning result.
	 * @throws InvalidContextException 
	 */
	public static void provisionIdentityFromURLForExport(Activity activity,
			String triggerActivity, ProvisionResponseCallback responseCallback) throws InvalidContextException {
		// The two URL entry points differ only in the export flag passed on.
		provisionIdentityFromUrlInternal(activity, triggerActivity,
				responseCallback, true);
	}
	
	/**
	 * 
	 * 
	 * Starts provisioning from the given URL. The workflow is started from the calling Activity.
	 * 
	 * 
	 * @param activity
	 *            Activity that starts the workflow.
	 * @param triggerActivity
	 *            URL to provision from.
	 * @param responseCallback
	 *            Callback to receive the provisioning result.
	 * @throws InvalidContextException 
	 */
	public static void provisionIdentityFromURL(Activity activity,
			String triggerActivity, ProvisionResponseCallback responseCallback) throws InvalidContextException {
		provisionIdentityFromUrlInternal(activity, triggerActivity,
				responseCallback, false);
	}
	
	/**
	 * Order matters: context check, set context, parse the link. An unparsable link reports Error
	 * to the callback and returns without starting the workflow.
	 */
	private static void provisionIdentityFromUrlInternal(Activity activity,
			String triggerActivity,
			ProvisionResponseCallback responseCallback,
			boolean exportingCertificate) throws InvalidContextException {
		
		requireActivityContext(activity); 
		
		HostThreadWrapper.getInstance().setContext(activity);
		LinkParser parser;
		try {
			parser = new LinkParser(triggerActivity);
		} catch (Exception e) {
			if (responseCallback != null){
				responseCallback.OnProvisionFinished(ProvisionResponseCallback.ResponseStatus.Error);
			}
			return;
		}
		
		// The callback is stored only after the link parses, so a failed parse leaves any
		// previously stored callback in place.
		HostThreadWrapper.getInstance().setProvisionCallback(responseCallback);
		
		// Try to start trigger from Intent...
		Intent intent = new Intent(activity, WorkflowControlActivity.class);
		// StartMode picks the workflow: 6 URL provisioning, 1 QR code, 7 collect updates, 8 online
		// unlock, 9 offline unlock, 10 fingerprint, 11 change PIN.
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 6);
		intent.putExtra("com.interecede.mcm.WorkflowControlActivity.ProvisionForExport", exportingCertificate);
		
		// The parsed link is applied to the intent before the workflow is launched.
		parser.applyTo(intent);
		activity.startActivity(intent);
	}
	
	/**
	 * 
	 * Initiates a picture take dialogue to permit the user to take a QRCode picture that is used as input for provisioning. The dialog is linked back to the calling Activity.
	 * 
	 * 
	 * @param activity
	 *            Activity that starts the workflow.
	 * @param responseCallback
	 *            Callback to receive the provisioning result.
	 * @throws InvalidContextException 
	 */
	public static void provisionIdentityFromQRCodeForExport(Activity activity,
			ProvisionResponseCallback responseCallback) throws InvalidContextException {
		provisionIdentityFromQRCodeInternal(activity, responseCallback, true);
	}

	/**
	 * 
	 * Initiates a picture take dialogue to permit the user to take a QRCode picture that is used as input for provisioning. The dialog is linked back to the calling Activity.
	 * 
	 * 
	 * @param activity
	 *            Activity that starts the workflow.
	 * @param responseCallback
	 *            Callback to receive the provisioning result.
	 * @throws InvalidContextException 
	 */
	public static void provisionIdentityFromQRCode(Activity activity,
			ProvisionResponseCallback responseCallback) throws InvalidContextException {
		provisionIdentityFromQRCodeInternal(activity, responseCallback, false);
	}

	private static void provisionIdentityFromQRCodeInternal(Activity activity,
			ProvisionResponseCallback responseCallback,
			boolean exportingCertificate) throws InvalidContextException {
		// There is no link to parse here, so nothing can fail between the context check and
		// storing the callback.
		requireActivityContext(activity); 
		
		HostThreadWrapper.getInstance().setContext(activity);
		HostThreadWrapper.getInstance().setProvisionCallback(responseCallback);

		// Try to start trigger from Intent...
		Intent intent = new Intent(activity, WorkflowControlActivity.class);
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 1);
		intent.putExtra("com.interecede.mcm.WorkflowControlActivity.ProvisionForExport", exportingCertificate);
		activity.startActivity(intent);
	}
	
	/**
	 * Sends the action that waitForUpdateCheck treats as a user abort. It only has an effect while
	 * a check is waiting.
	 */
	public static void abortCheckingForUpdates(Context context)
	{
		Intent intent = new Intent("UserAbortedCheckForUpdates");
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Blocks until the command thread reports its state. The thread check runs before the context
	 * check, so a call from the UI thread always throws NotRunningOnBackgroundThreadException.
	 */
	public static CheckUpdatesStatus checkForUpdates(Context context) throws InvalidContextException, NotRunningOnBackgroundThreadException {

		// Throws an exception if we are on the UI thread
		requireBackgroundThread();
		requireActivityContext(context); 

		CredentialUpdates credentialUpdates = new CredentialUpdates(context);
		
		return credentialUpdates.checkUpdates(context);
	}

	private static void requireBackgroundThread() throws NotRunningOnBackgroundThreadException {
		// Detect if we are running on the UI thread.
		if ( Looper.getMainLooper().getThread() == Thread.currentThread() )
			throw new NotRunningOnBackgroundThreadException("MyID Identity Agent Framework is not running on a background worker thread");
		
	}

	/**
	 * 
	 * Checks for certificate updates and if updates are present, initiates the
	 * provisioning process. This call is blocking and must be placed on a
	 * background worker thread that is not the main thread
	 * 
	 * 
	 * @param activity
	 *            Activity which provides the current context.
	 * @param responseCallback
	 *            The callback to indicate the result of collecting updates
	 *            @throws InvalidContextException
	 *            @throws NotRunningOnBackgroundThreadException
	 */
	public static void collectUpdates(Context activity, CollectUpdatesResponseCallback responseCallback) throws InvalidContextException, NotRunningOnBackgroundThreadException {
		// The background-thread check happens only later, inside checkForUpdates. With no
		// identity, the callback gets NoCredentialsInstalled even on the UI thread.
		requireActivityContext(activity); 

		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		
		hostThreadWrapper.setContext(activity);
		
		if (!HostThreadWrapper.hasProvisionedIdentity()) {
			if (responseCallback != null) 
				responseCallback.onCollectUpdatesComplete(CollectUpdatesResponseCallback.ResponseStatus.NoCredentialsInstalled);
			return;
		}
        
        // Every status other than NoUpdates and UpdatesPresent, such as abort, no network or
        // invalid client, is reported as Error.
        CheckUpdatesStatus updateStatus = checkForUpdates(activity);
        
        if (updateStatus == CheckUpdatesStatus.NoUpdates)
        {
            if (responseCallback != null)
                    responseCallback.onCollectUpdatesComplete(CollectUpdatesResponseCallback.ResponseStatus.NoUpdatesAvailable);
                return;
        }
        else if (updateStatus != CheckUpdatesStatus.UpdatesPresent)
        {
            if (responseCallback != null)
                    responseCallback.onCollectUpdatesComplete(CollectUpdatesResponseCallback.ResponseStatus.Error);
                return;
        }
		
		// The PIN lock is checked only after updates are confirmed, so PinLocked is reported only
		// when there is something to collect.
		if (hostThreadWrapper.isUserPinLocked()) {
			if (responseCallback != null) 
					responseCallback.onCollectUpdatesComplete(CollectUpdatesResponseCallback.ResponseStatus.PinLocked);
			return;
		}

		// The callback is stored only when the workflow actually starts. The early exits report to
		// it directly.
		hostThreadWrapper.setCollectUpdatesCallback(responseCallback);
		Intent intent = new Intent(activity, WorkflowControlActivity.class);
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 7);
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.intentExtraCollectUpdatesParam1", "viaIdentityAgentInterface");
		activity.startActivity(intent);
	}

	/**
	 * Indexes into this list are what prepareZipForLogEntry expects.
	 */
	public static List<FrameworkLogEntry> enumerateLogEntries(Context context) throws InvalidContextException {

		requireActivityContext(context); 
		
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(context);
		
		return new MCMLogAdapter().getLogEntries();
	}
	
	/**
	 * Gets the Server address for the configured MCM instance.
	 */
	public static String getServerAddress(Context context)
			throws InvalidContextException {
		
		requireActivityContext(context); 
		
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(context);
		
		// Reads the preference directly rather than going through the wrapper's configuration.
		return PrefsHelper.getString(context, "main_url");
	}
	
	/**
	 * Sets the server address if it is a valid URL.
	 * 
	 * @return true if the address was set, false if it is not a valid URL.
	 */
	public static boolean setServerAddress(Context context, String address) throws InvalidContextException {
		
		requireActivityContext(context); 

		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(context);
		
		// An invalid URL returns false and nothing is stored, although the context has already
		// been set.
		if (!URLUtil.isValidUrl(address))
		{
			return false;
		}
		else
		{
			hostThreadWrapper.getConfiguration().setServerAddress(address);
			hostThreadWrapper.restartCommandThread();
		}
		
		return true;
	}
	
	/**
	 * No Activity is required: the application context is used, and registration must succeed
	 * before the keychain is listed.
	 */
	public static List<KeychainEntry> exportKeychainContents(Context context) throws UnlicencedException {
		
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();

		Context ctx = context.getApplicationContext();

		if (!StartupRegistration.doRegistrationWithOnlyApplicationContext(ctx, hostThreadWrapper.getRegistrationKey(ctx).getValue())) {
			throw new UnlicencedException("Identity Agent Framework is unlicenced");
		}
		
		return listKeychainEntries();
	}	
	
	/**
	 * Returns a new list that native code fills in.
	 */
	static List<KeychainEntry> listKeychainEntries() {
		
		List<KeychainEntry> list = new ArrayList<KeychainEntry>();
		
		populateKeychainList( list);
		
		return list;
	}

	/**
	 * Neither checks nor sets the context. renameCertificate does both before calling this.
	 */
	public static boolean renameCertificateCommon(byte[] certificate, String name) {
		return performCertificateRename(certificate, name);
	}

	public static boolean renameCertificate(Context context, byte[] certificate, String name) throws InvalidContextException {
		requireActivityContext(context);

		HostThreadWrapper.getInstance().setContext(context);
		return renameCertificateCommon(certificate, name);
	}

	public static boolean removeIdentity(Context context) throws InvalidContextException {
		requireActivityContext(context);

		HostThreadWrapper.getInstance().setContext(context);
		HostJavaSecureKeystore.factoryReset();
		// Success is judged by the keystore being empty afterwards, not by the reset call.
		return !HostJavaSecureKeystore.hasCredentials();
	}

	public static void onlineUnlockPin(Context context, UnlockResponseCallback responseCallback) throws InvalidContextException {
		requireActivityContext(context); 
		
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		
		// Ensure we have correct context
		hostThreadWrapper.setContext(context);
		
		if (!HostThreadWrapper.hasProvisionedIdentity()) {
			if (responseCallback != null) {
				responseCallback.OnUnlockFinished(UnlockResponseCallback.ResponseStatus.Error);
			}
			return;
		}

		if (HostJavaSecureKeystore.isAutoGeneratedUserPinInUse())
		{
			if (responseCallback != null) {
				responseCallback.OnUnlockFinished(UnlockResponseCallback.ResponseStatus.Error);
			}
			return;
		}

		hostThreadWrapper.setUnlockCallback(responseCallback);
		
		// Try to start trigger from Intent...
		Intent intent = new Intent(context, WorkflowControlActivity.class);
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 8);
		context.startActivity(intent);
	}
	
	public static void offlineUnlockPin(Context context, UnlockResponseCallback responseCallback) throws InvalidContextException {
		requireActivityContext(context); 

		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		
		// Ensure we have correct context
		hostThreadWrapper.setContext(context);
		
		if (!HostThreadWrapper.hasProvisionedIdentity()) {
			if (responseCallback != null) {
				responseCallback.OnUnlockFinished(UnlockResponseCallback.ResponseStatus.Error);
			}
			return;
		}

		if (HostJavaSecureKeystore.isAutoGeneratedUserPinInUse())
		{
			if (responseCallback != null) {
				responseCallback.OnUnlockFinished(UnlockResponseCallback.ResponseStatus.Error);
			}
			return;
		}

		hostThreadWrapper.setUnlockCallback(responseCallback);
		
		// Try to start trigger from Intent...
		Intent intent = new Intent(context, WorkflowControlActivity.class);
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 9);
		context.startActivity(intent);
	}

	public static boolean isPinLocked(Context context) throws PinNotSetException, InvalidContextException, NotRunningOnBackgroundThreadException {
		requireActivityContext(context);
		requireBackgroundThread();

		HostThreadWrapper.getInstance().setContext(context);

		if (!HostThreadWrapper.hasProvisionedIdentity()) {
			throw new PinNotSetException();
		}

		if (HostJavaSecureKeystore.isAutoGeneratedUserPinInUse()) {
			throw new PinNotSetException();
		}

		return HostJavaSecureKeystore.isPinLocked();
	}

	public static void enableFingerprintAuthentication(Context context, EnableFingerprintResponseCallback responseCallback) throws InvalidContextException {
		requireActivityContext(context);

		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(context);

		if (!HostThreadWrapper.hasProvisionedIdentity()) {
			if (responseCallback != null) {
				responseCallback.OnEnableFingerprintFinished(EnableFingerprintResponseCallback.ResponseStatus.NoCredentialsPresent);
			}
			return;
		}

		// When several conditions apply, check order decides the status: no credentials, then PIN
		// locked, then conditions not met, then already enabled.
		if (HostJavaSecureKeystore.isPinLocked()) {
			if (responseCallback != null) {
				responseCallback.OnEnableFingerprintFinished(EnableFingerprintResponseCallback.ResponseStatus.PinLocked);
			}
			return;
		}

		if (!HostJavaSecureKeystore.touchIDAllowed()) {
			if (responseCallback != null) {
				responseCallback.OnEnableFingerprintFinished(EnableFingerprintResponseCallback.ResponseStatus.FingerprintConditionsNotMet);
			}
			return;
		}

		// An existing fingerprint key is reported as FingerprintEnabled without starting the
		// workflow.
		if (HostJavaSecureKeystore.hasTouchIDEncryptedKey()) {
			if (responseCallback != null) {
				responseCallback.OnEnableFingerprintFinished(EnableFingerprintResponseCallback.ResponseStatus.FingerprintEnabled);
			}
			return;
		}

		hostThreadWrapper.setFingerprintCallback(responseCallback);

		Intent intent = new Intent(context, WorkflowControlActivity.class);
		intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 10);
		context.startActivity(intent);
	}

    /**
     * Every early exit reports to the callback first and then throws. Only a locked PIN reports
     * PinLocked; every other exit reports Failure.
     */
    public static void changePin(Context context, ChangePinCallback cb) throws PinLockedException, PinNotSetException, InvalidContextException, NotRunningOnBackgroundThreadException, UnlicencedException {
        try {
            requireActivityContext(context);
            requireBackgroundThread();
        } catch (InvalidContextException e) {
            if (cb != null) {
                cb.onComplete(ChangePinCallback.ResponseStatus.Failure);
            }
            throw e;
        } catch (NotRunningOnBackgroundThreadException e) {
            if (cb != null) {
                cb.onComplete(ChangePinCallback.ResponseStatus.Failure);
            }
            throw e;
        }

        HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();

        // setContext can throw UnlicencedException here. It is reported as Failure and then
        // rethrown.
        try {
            hostThreadWrapper.setContext(context);
        } catch (UnlicencedException e) {
            if (cb != null) {
                cb.onComplete(ChangePinCallback.ResponseStatus.Failure);
            }
            throw e;
        }

        if (!HostThreadWrapper.hasProvisionedIdentity()) {
            if (cb != null) {
                cb.onComplete(ChangePinCallback.ResponseStatus.Failure);
            }
            throw new PinNotSetException();
        }

        if (HostJavaSecureKeystore.isAutoGeneratedUserPinInUse()) {
            if (cb != null) {
                cb.onComplete(ChangePinCallback.ResponseStatus.Failure);
            }
            throw new PinNotSetException();
        }

        if (hostThreadWrapper.isUserPinLocked()) {
            if (cb != null) {
                cb.onComplete(ChangePinCallback.ResponseStatus.PinLocked);
            }
            throw new PinLockedException();
        }

        hostThreadWrapper.setChangePinCallback(cb);

        Intent intent = new Intent(context, WorkflowControlActivity.class);
        intent.putExtra("com.mideria.mcm.WorkflowControlActivity.StartMode", 11);
        context.startActivity(intent);
    }
	
	

	
	/**
	 * Gets the current version of Identity Agent Framework library
	 * @return The version string
	 */
	public static String getVersion(){
		// The returned instance is not used; the singleton is fetched before the native version
		// call.
		HostThreadWrapper.getInstance();
		return getVersionNumber();
	}

	/**
	 * Prepares the zip archive for a log entry and returns its path.
	 * 
	 * @param callingActivity
	 *            Activity to get the context for the calling Activity.
	 * @param index
	 *            an index obtained from the enumerated log list used to identify
	 *            the requested log.
	 * @return Path to the prepared log file
	 * @throws InvalidContextException
	 */
	public static String prepareZipForLogEntry(Context callingActivity,
			int index) throws InvalidContextException {
		// The index should come from the list returned by enumerateLogEntries.
		requireActivityContext(callingActivity); 
	   
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(callingActivity);

		MCMLogAdapter adapter = new MCMLogAdapter();
		return adapter.getLogFilePath(index);
	}

	/**
	 * Get a list of the badge data that is stored in the keychain
	 * 
	 * @param context
	 *            Activity to get the context for the calling Activity.
	 * @param sourceBadgeWidth
	 *            The source badge width in pixels
	 * @param sourceBadgeHeight
	 *            The source badge height in pixels
	 * @throws NotRunningOnBackgroundThreadException
	 */
	public static BadgeData[] getBadgeData(Context context,
			int sourceBadgeWidth, int sourceBadgeHeight) throws NotRunningOnBackgroundThreadException {
		// Throws an exception if we are on the UI thread
		requireBackgroundThread();

		// Unlike most calls here, there is no Activity context check; only the background thread
		// is required.
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(context);

		return buildBadgeData(sourceBadgeWidth, sourceBadgeHeight);
	}

	/**
	 * Card XML from every identity is parsed into one list. There is one badge per card, in parse
	 * order, and all are rendered at the same size.
	 */
	static BadgeData[] buildBadgeData(int sourceBadgeWidth, int sourceBadgeHeight){
		List<KSAccess.CardDataAndIdentity> cardList = HostJavaSecureKeystore.getCardDataAndIdentities();
		ArrayList<CardListParser.Card2> cards = new ArrayList<CardListParser.Card2>();
		CardListParser parser = new CardListParser(cards);
		for (KSAccess.CardDataAndIdentity ci : cardList) {
			parser.parseXml(ci.cardData);
		}

		Pair<Integer,Integer> baseSize = computeBadgeSize(sourceBadgeWidth,sourceBadgeHeight);
		BadgeData[] data = new BadgeData[cards.size()];
		for (int i=0; i < cards.size(); i++) {
			data[i] = new BadgeData();
			data[i].Name = cards.get(i).name;
			data[i].Description = cards.get(i).description;
			data[i].Badge = CardRenderer.renderDefaultSize(cards.get(i).layout, baseSize.first, baseSize.second);
		}
		return data;
	}

	/**
	 * Fits the source to the 536:846 badge ratio by shrinking one side. With 1000x1000, the height
	 * factor is 1578 and the width factor is 634, so the result is 634x1000. With 500x1000, the
	 * height factor is 789, so the result is 500x789.
	 */
	private static Pair<Integer, Integer> computeBadgeSize(int sourceWidth, int sourceHeight) {
		final int targetWidth = 536;
		final int targetHeight = 846;

		if ( sourceWidth > 0 && sourceHeight > 0 ){
			int targetHeightFactor = Math.round(sourceWidth * (float)targetHeight / (float)targetWidth );
			int targetWidthFactor = Math.round(sourceHeight * (float)targetWidth / (float)targetHeight );

			// Keep the badge aspect ratio by shrinking whichever side is too long
			if ( targetWidthFactor - sourceWidth  > 0 )
			{
				sourceHeight = targetHeightFactor;
			}
			else if (targetHeightFactor - sourceHeight > 0)
			{
				sourceWidth = targetWidthFactor;
			}
		}else{
			// A zero or negative side on either dimension falls back to 536x846.
			sourceWidth = targetWidth;
			sourceHeight = targetHeight;
		}
		return new Pair<Integer, Integer>(sourceWidth,sourceHeight);
	}
	
	
	public static boolean deleteSoftwareCertificates(Context context) throws InvalidContextException
	{
		requireActivityContext(context); 
		
		HostThreadWrapper.getInstance().setContext(context);
        // Success is judged by no credentials remaining, not by the delete call.
        HostJavaSecureKeystore.deleteCertificates();
		return !HostJavaSecureKeystore.hasCredentials();
	}

	/**
	 * Check if Fingerprint authentication is enabled.
	 * 
	 * @param context
	 *            Activity context
	 * @return true if a fingerprint protected key is present, false otherwise.
	 * @throws InvalidContextException
	 */
	public static boolean isFingerprintAuthenticationEnabled(Context context) throws InvalidContextException {
		requireActivityContext(context);
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		hostThreadWrapper.setContext(context);
		// Only reports whether the key exists; no workflow is started.
		return HostJavaSecureKeystore.hasTouchIDEncryptedKey();
	}

	private static native String getVersionNumber();

	private static native boolean performCertificateRename(byte[] certificate, String name);

	private static native void populateKeychainList(List<KeychainEntry> list);

}
