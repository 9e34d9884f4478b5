/*
 * Exposes a native security library to Android callers through one shared instance. A static
 * onStart overload checks that the context is an Activity, builds a package context and creates
 * the instance, whose constructor starts the native side; onStop stops the native side and clears
 * the instance. Many public methods are thin wrappers that refuse to run on the main thread and
 * then call a static native method. The synchronized natives share the class lock with instance
 * creation and teardown. Headless signing and card-state notifications run on AsyncTask workers,
 * the latter only after a hash check in CardStateChangeTask.
 */
package com.mideria.myIDSecurityLibrary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import guard.DecodeState;
import support.ReflectionCache;

/**
 * Final with a private constructor, so instances come only from the static onStart overloads
 * through createLibrary.
 */
public final class MyIDSecurityLibrary
{

    // Constants :
    public static final String IdentityAgentPackageName = "com.mideria.mcm";

    static {
        // Tries the first native library and loads the second only if the first cannot be linked.
        // If the fallback also fails, its UnsatisfiedLinkError escapes class initialization and
        // the class cannot be used.
        try {
            System.loadLibrary("MCMAppNativeLibrary");
        } catch ( UnsatisfiedLinkError e ) {
            System.loadLibrary("MyIDSecurityLibrary");
        }
    }

    private static native String securityLibraryGetVersion();
    /**
     * Unlike the signing and crypto wrappers, this runs no main-thread check, and the native call
     * it makes is not synchronized, so it does not wait on the class lock.
     */
    public final String versionNumber() {
        return securityLibraryGetVersion();
    }

    /**
     * enumerateCertificates returns arrays of these straight from the native call; no Java code
     * here sets the instance fields.
     */
    public static class CertificateData {
        /**
         * Call counter for sample(). After Integer.MAX_VALUE calls it wraps to negative values,
         * and the modulus still gives a zero remainder only at multiples of the period.
         */
        public static int sampleCount;
        public static int RemoteActionCompatParcelizer;
        public String displayName;
        public String subject;
        public String issuer;
        public byte[] certificate;
        public byte[] serialNumber;
        public byte[] thumbprint;
        public Date validFrom;
        public Date validTo;

        // Refreshes the sampled value from the CPU time once every 5280428 calls
        public static int sample() {
            // With the counter at 0 the remainder is 0, so the first call reads the CPU time.
            // Counts 1 through 5280427 return the cached value, and count 5280428 refreshes it
            // again.
            int count = sampleCount;
            int remainder = count % 5280428;
            sampleCount = count + 1;
            if (remainder != 0) {
                return RemoteActionCompatParcelizer;
            }
            // getElapsedCpuTime returns a long in milliseconds; the int cast keeps only its low 32
            // bits.
            return RemoteActionCompatParcelizer = (int) android.os.Process.getElapsedCpuTime();
        }
    }

    /**
     * Pairs a private key with its certificate chain. The client-credential lookups cast the
     * native Object result to this type, so a native result of any other type fails with
     * ClassCastException.
     */
    public static class ClientCredentialData {
        public static int sampledValue;
        public static int sampleCount;
        public final PrivateKey     privateKey;
        public final X509Certificate[]     certificates;

        // Refreshes the sampled value from the thread id once every 7496751 calls
        public static int sample() {
            // Same counting pattern as CertificateData.sample with a 7496751 period: count 0 reads
            // the thread id, and counts 1 to 7496750 reuse it.
            int count = ClientCredentialData.sampleCount;
            int remainder = count % 7496751;
            ClientCredentialData.sampleCount = count + 1;
            if (remainder != 0) {
                return sampledValue;
            }
            // myTid gives the calling thread's id, so the cached value belongs to whichever thread
            // happened to hit the refresh.
            return sampledValue = android.os.Process.myTid();
        }

        public ClientCredentialData (PrivateKey privateKey, X509Certificate[] certificates) {
            this.privateKey = privateKey;
            this.certificates = certificates;
        }
    }

    // Logging level settings :
    public enum SecurityLibraryLogging {
        /**
         * The native setter receives this int rather than the ordinal; values run 0 through 5 in
         * declaration order.
         */
        fatalLogging(0),
        errorLogging(1),
        warningLogging(2),
        infoLogging(3),
        debugLogging(4),
        noLogging(5);
        private final int intValue;
        public final int getValue() { return intValue; }
        private SecurityLibraryLogging (int i) {
            intValue = i;
        }
    }
    private static synchronized native void securityLibraryLoggingLevel(final int value);
    /**
     * No main-thread check. The native setter is synchronized, so it waits for any synchronized
     * native call already in progress.
     */
    public final void loggingLevel(SecurityLibraryLogging level) {
        securityLibraryLoggingLevel(level.getValue());
    }

    // Where to get identity from :
    public enum SecurityLibraryIdentitySourcePreference {
        /**
         * Numbers are not contiguous: no constant maps to 5, and the last constant sends 6.
         */
        softwareKeystore(1),
        UICC(2),
        anyCardReader(3),
        advancedCardSystemsACR38(4),
        galneVanTactivo(6);
        private final int intValue;
        public final int getValue() { return intValue; }
        private SecurityLibraryIdentitySourcePreference (int i) {
            intValue = i;
        }
    }
    private static synchronized native void securityLibraryIdentitySourcePreference(int value);
    /**
     * Passes the preference's own number, so reordering constants changes nothing, but renumbering
     * changes what the native side is told.
     */
    public final void identitySource(@NonNull SecurityLibraryIdentitySourcePreference preference) {
        securityLibraryIdentitySourcePreference(preference.getValue());
    }

    /**
     * Preferred authentication type for the MyIDSecurityLibrary
     */
    public enum SecurityLibraryAuthenticationPreference {
        /**
         * undefined sends 0; keyboardPin and fingerprint send 1 and 2.
         */
        undefined (0),
        keyboardPin(1),
        fingerprint(2);
        private final int intValue;
        public final int getValue() { return intValue; }
        private SecurityLibraryAuthenticationPreference (int i) {
            intValue = i;
        }
    }
    private static synchronized native void securityLibraryAuthenticationTypePreference(int value);
    public final void authenticationType(@NonNull SecurityLibraryAuthenticationPreference type) {
        securityLibraryAuthenticationTypePreference(type.getValue());
    }

    // Working with eySigning.MAIL :
    private static synchronized native boolean securityLibraryVerifyMail(String rawMail);
    /**
     * Blocking call: it throws NotRunningOnBackgroundThreadException on the main thread, then
     * holds the class lock for the whole native verification.
     */
    public final boolean verifyMail(String rawMail) {
        backgroundThreadCheck();
        return securityLibraryVerifyMail(rawMail);
    }

    // Working with eySigning.DATA :
    private static synchronized native boolean securityLibraryVerifyData(byte[] data);
    public final boolean verifyData(byte[] data) {
        backgroundThreadCheck();
        return securityLibraryVerifyData(data);
    }

    // eySigning consumer api :
    private static synchronized native String securityLibrarySignMail(String mailDetails);
    /**
     * Returns whatever string the native signer builds from mailDetails; the Java side adds only
     * the thread check.
     */
    public final String signMail(String mailDetails) {
        backgroundThreadCheck();
        return securityLibrarySignMail(mailDetails);
    }


    /**
     * One native entry point serves both byte-signing wrappers; they differ only in the credential
     * selector int.
     */
    private static synchronized native byte[] securityLibrarySignData(byte[] data, int desiredCredential);

    /**
     * Selects the credential by passing the int that Credential.DesiredCredential.get yields for a
     * set holding only CLIENT_AUTH.
     */
    @Nullable
    public final byte[] signDataWithAuthCertificate(byte[] data) {
        backgroundThreadCheck();
        return securityLibrarySignData( data, Credential.DesiredCredential.get(EnumSet.of(Credential.DesiredCredential.CLIENT_AUTH)));
    }

    /**
     * Same native call with a set holding only SIGN; the annotation allows a null result.
     */
    @Nullable
    public final byte[] signData(byte[] data) {
        backgroundThreadCheck();
        return securityLibrarySignData(data, Credential.DesiredCredential.get(EnumSet.of(Credential.DesiredCredential.SIGN)));
    }

    /**
     * Called from SignDataHeadlessTask on a worker thread rather than from a wrapper here. It
     * returns void, so results travel back through the ISigningResult and IPinCallback objects it
     * receives.
     */
    private static synchronized native void securityLibrarySignDataHeadless(byte[] data,
                                         String container,
                                         String identity,
                                         SigningAlgorithm algorithmToAttemptFirst,
                                         String defaultPrompt,
                                         String defaultCancelText,
                                         IPinCallback pinCallback,
                                         int permittedAuthentication,
                                         ISigningResult signingResult);

    /**
     * Bundles the four arguments of the headless signData so they travel as the single AsyncTask
     * parameter. The package-private fields are read only by SignDataHeadlessTask.
     */
    public class SignDataHeadlessParameters {
        /**
         * sampleCount and read drive sample(); read is refreshed from Thread.activeCount once per
         * period.
         */
        public static int sampleCount;
        public static int read;
        byte[] data;
        MyIdSigningParameters signing;
        MyIdAuthenticationParameters auth;
        ISigningResult signRes;

        // Refreshes the sampled value from the active thread count once every 8511825 calls
        public static int sample() {
            // Count 0 refreshes read, counts 1 to 8511824 return it unchanged, and count 8511825
            // refreshes it again.
            int count = sampleCount;
            int remainder = count % 8511825;
            sampleCount = count + 1;
            if (remainder != 0) {
                return read;
            }
            return read = Thread.activeCount();
        }

        SignDataHeadlessParameters(byte[] data,
                                   MyIdSigningParameters signing,
                                   MyIdAuthenticationParameters auth,
                                   ISigningResult signingResult) {
            this.data = data;
            this.signing = signing;
            this.auth = auth;
            this.signRes = signingResult;
        }
    };

    /**
     * Runs the native headless signing off the calling thread. Because the constructor is private,
     * only this class and its enclosing class can create a task.
     */
    static class SignDataHeadlessTask extends AsyncTask<SignDataHeadlessParameters, Void, Void> {
        private SignDataHeadlessParameters params;

        @Override
        protected Void doInBackground(SignDataHeadlessParameters... params) {
            // Only the first element is used. Any extra parameters are ignored, and a call with no
            // parameters fails on index 0.
            this.params = params[0];
            // Every field is unpacked before the call, so a null signing or auth object fails here
            // on the worker thread with NullPointerException, not in signData.
            securityLibrarySignDataHeadless(this.params.data,
                                            this.params.signing.container,
                                            this.params.signing.identity,
                                            this.params.signing.algorithm,
                                            this.params.auth.prompt,
                                            this.params.auth.cancelText,
                                            this.params.auth.pinCallback,
                                            this.params.auth.permittedAuthentication.getValue(),
                                            this.params.signRes);
            return null;
        }

        private SignDataHeadlessTask() {}
    }

    /**
     * Controls the process of signing data
     * <p>
     * After this method returns, various callbacks on {@link ISigningResult} will
     * be invoked, as a result of which the caller can continue the signature process, succeed or fail with the appropriate message.
     * @param data data to sign
     * @param signingParameters data which affects the signing operation itself: preferred algorithm, preferred container
     * @param authenticationParameters data which affects the user's normal experience: prompt text, cancel text, pin callback
     * @param signingResult interface to be supplied by the caller which gets called back on various stages of the signing operation
     */
    public final void signData(byte[] data,
                               MyIdSigningParameters signingParameters,
                               MyIdAuthenticationParameters authenticationParameters,
                               ISigningResult signingResult) {
        // Returns before any signing happens. This overload runs no background-thread check, which
        // fits AsyncTask's rule that execute be called from the main thread.
        SignDataHeadlessParameters params = new SignDataHeadlessParameters(data, signingParameters, authenticationParameters, signingResult);
        // An AsyncTask can run only once, so a new task is created on each call.
        SignDataHeadlessTask task = new SignDataHeadlessTask();
        task.execute(params);
    }

    // eySigning.MAIL (and other) decryption :

    private static synchronized native String securityLibraryDecryptMail(String mail);
    /**
     * Blocking; it holds the class lock for the whole native decryption.
     */
    public final String decryptMail(String email) {
        backgroundThreadCheck();
        return securityLibraryDecryptMail(email);
    }

    private static synchronized native byte[] securityLibraryDecryptData(byte[] data);
    /**
     * Same pattern for raw bytes: it throws on the main thread, then blocks on the synchronized
     * native call.
     */
    public final byte[] decryptData(byte[] data) {
        backgroundThreadCheck();
        return securityLibraryDecryptData(data);
    }

    private static synchronized native boolean securityLibraryIsCardPresent();
    /**
     * No main-thread check, so UI code can poll it, but it still waits on the class lock while
     * another synchronized native call runs.
     */
    public final boolean isCardPresent() {
        return securityLibraryIsCardPresent();
    }

    private static synchronized native CertificateData[] securityLibraryEnumerateCertificates();
    /**
     * The array comes straight from native code; nothing here ties its length to
     * numberOfCertificates.
     */
    public final CertificateData[] enumerateCertificates() {
        backgroundThreadCheck();
        return securityLibraryEnumerateCertificates();
    }

    /**
     * Neither client-credential native is synchronized, so these lookups do not take the class
     * lock.
     */
    private static native Object securityLibraryGetClientCredentialFromMideriaKeyStore(int desiredCredential);
    /**
     * The credential is chosen by the CLIENT_AUTH selector. The Object result is cast and fails
     * with ClassCastException if native code returns another type.
     */
    public final ClientCredentialData getClientCredential(ClientCertRequest request) {
        backgroundThreadCheck();
        int dc = Credential.DesiredCredential.get(EnumSet.of(Credential.DesiredCredential.CLIENT_AUTH));
        return (ClientCredentialData) securityLibraryGetClientCredentialFromMideriaKeyStore(dc);
    }
    private static native Object securityLibraryGetClientCredentialFromMideriaKeystoreWithThumbprint(byte[] thumbprint);
    /**
     * Picks the credential by thumbprint bytes instead of a selector. A null native result passes
     * the cast and is returned as null.
     */
    public final ClientCredentialData getClientCredentialWithThumbprint(ClientCertRequest request, byte[] thumbprint) {
        backgroundThreadCheck();
        return (ClientCredentialData) securityLibraryGetClientCredentialFromMideriaKeystoreWithThumbprint(thumbprint);
    }

    private static synchronized native int securityLibraryNumberOfCertificates();
    /**
     * Runs no main-thread check, like isCardPresent.
     */
    public final int numberOfCertificates() {
        return securityLibraryNumberOfCertificates();
    }

    // Encryption - Mail :
    // Encryption - Data :
    public final byte[] encryptDataWithCertificate (byte[] data, byte[] certificate) {
        // The thread check runs before argument validation, so a main-thread call throws even with
        // empty input. Null or zero-length data or certificate returns null without reaching
        // native code.
        backgroundThreadCheck();
        if ( data == null || data.length == 0 || certificate == null || certificate.length == 0 )
            return null;

        return securityLibraryEncryptDataWithCertifcate(data, certificate);
    }
    private static synchronized native byte[] securityLibraryEncryptDataWithCertifcate(byte[] data, byte[] certificate);

    private static synchronized native String securityLibraryEncryptMail(String mail);
    /**
     * Blocking wrapper; it throws on the main thread and holds the class lock while encrypting.
     */
    public final String encryptMail(String mail) {backgroundThreadCheck(); return securityLibraryEncryptMail(mail);}

    private static synchronized native byte[] securityLibraryEncryptData(byte[] data, int desiredCredential);
    /**
     * Uses the ENCRYPT selector, in the same selector-int pattern as the byte signing methods.
     */
    public final byte[] encryptData(byte[] data) {
        backgroundThreadCheck();
        return securityLibraryEncryptData( data, Credential.DesiredCredential.get(EnumSet.of(Credential.DesiredCredential.ENCRYPT)));
    }


    // Lifecycle callbacks :

    /**
     * Initialises the native security library.
     * @param activity        the context of the calling activity
     * @param securityLibraryContext       the context of the library
     */
    private static native void securityLibraryOnStart(Context activity, Context securityLibraryContext);

    /**
     * Called only from destroyLibrary, before the instance is cleared.
     */
    private static native void securityLibraryOnStop();

    /**
     * Every throwable is caught, including the checked NameNotFoundException and
     * InvalidContextException, and rethrown unchanged but undeclared, so callers of this overload
     * are not forced to handle them.
     */
    public static MyIDSecurityLibrary onStart(Context activity, String fullPackageName) {

        MyIDSecurityLibrary result = null;

        try
        {
            // Runs before createPackageContext, so a non-Activity context is rejected before any
            // package lookup.
            checkContextType(activity);

            // Flag 0 requests a plain package context. For the one-argument overload the name is
            // the caller's own package.
            Context ctx = activity.createPackageContext(fullPackageName, 0);

            result = createLibrary(activity, ctx);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }

        return result;
    }

    /**
     * Unlike the two-argument overload, this one declares its checked exceptions instead of hiding
     * them.
     */
    public static MyIDSecurityLibrary onStart(Context activity, MyIDSecurityLibraryCardObserver cardObserver, String fullPackageName)
            throws PackageManager.NameNotFoundException, InvalidContextException {

        checkContextType(activity);

        Context ctx = activity.createPackageContext(fullPackageName, 0);

        // If an instance already exists it is reused and only its observer is replaced.
        return createLibrary(activity, ctx, cardObserver);
    }

    public static MyIDSecurityLibrary onStart(Context activity, MyIDSecurityLibraryCardObserver cardObserver)
            throws PackageManager.NameNotFoundException, InvalidContextException {
        // Uses the caller's own package name as the target package.
        return onStart(activity, cardObserver, activity.getPackageName());
    }

    public static MyIDSecurityLibrary onStart(Context activity) {
        // Passes no observer, so an observer set by an earlier onStart is cleared.
        return onStart(activity, activity.getPackageName());
    }

    public final void onStop()
    {
        // Afterwards, the next onStart creates a fresh instance and starts the native side again.
        destroyLibrary();
    }

    // Internal & private

    public MyIDSecurityLibraryCardObserver _observer;

    /**
     * Releases the resources allocated to the native security library.
     */
    private void destroyLibrary()
    {
        // The native stop runs before any lock is taken and does not itself take the class lock.
        securityLibraryOnStop();

        synchronized(MyIDSecurityLibrary.class)
        {
            // Lock order here is class monitor, then _observerLock. Holding _observerLock while
            // clearing stops cardStateChange from reading the instance and its observer halfway
            // through.
            if ( _libraryInstance != null )
            {
                _observerLock.lock();
                _libraryInstance = null;
                _observerLock.unlock();
            }
        }
    }

    /**
     * Volatile, so the unlocked first check in createLibrary sees a fully constructed instance
     * once it is published.
     */
    private static volatile MyIDSecurityLibrary _libraryInstance = null;
    /**
     * Guards the read of _libraryInstance and its observer in cardStateChange and the clearing in
     * destroyLibrary.
     */
    private static Lock _observerLock = new ReentrantLock();

    private static MyIDSecurityLibrary createLibrary(Context activityContext, Context securityLibraryContext, MyIDSecurityLibraryCardObserver observer)
    {
        // The first check skips locking once an instance exists. The second check, under the class
        // lock, stops two racing callers from both running the constructor, which would start the
        // native side twice.
        if (_libraryInstance == null)
        {
            synchronized(MyIDSecurityLibrary.class)
            {
                if ( _libraryInstance == null )
                    _libraryInstance = new MyIDSecurityLibrary(activityContext, securityLibraryContext);
            }
        }
        // Assigned on every call, even when the instance already existed. Example:
        // onStart(activity, observer) followed by onStart(activity) leaves no observer, so later
        // card changes start no task.
        _libraryInstance._observer = observer;

        return _libraryInstance;

    }

    private static MyIDSecurityLibrary createLibrary(Context activityContext, Context securityLibraryContext)
    {
        return createLibrary(activityContext, securityLibraryContext, null);
    }


    private static void checkContextType(Context context) throws InvalidContextException {
        // Only Activity instances pass. An Application or Service context is logged with its
        // toString and rejected with InvalidContextException.
        if (!(context instanceof Activity)) {
            String message = "MyID Security Library requires an Activity but a different context type was passed in";
            MyIDSecurityLibraryPrivate.log(Log.ERROR, message + ": " + context.toString());
            throw new InvalidContextException(message);
        }
    }

    /**
     * Notifies the registered observer, if any, of a card state change on a background task
     */
    private static void cardStateChange(boolean connected)
    {
        // Each branch releases the lock before anything else happens, so observer callbacks never
        // run with _observerLock held. The local copy keeps the observer usable even if
        // destroyLibrary clears the instance afterwards.
        _observerLock.lock();
        if (_libraryInstance != null && _libraryInstance._observer != null)
        {
            MyIDSecurityLibraryCardObserver observer = _libraryInstance._observer;
            _observerLock.unlock();

            CardStateChangeTask cardTask = new CardStateChangeTask();
            // Arguments travel as Object: index 0 is the Boolean and index 1 the observer, the
            // order in which verifyAndNotify casts them back.
            cardTask.execute(connected, observer);
        }
        else
            _observerLock.unlock();
    }

    /**
     * Delivers a card state change to an observer on an AsyncTask worker. doInBackground calls
     * verifyAndNotify, which compares a hash over a value from a reflectively named static method
     * with an expected int before calling cardPresent or cardNotPresent.
     */
    static class CardStateChangeTask extends AsyncTask<Object, Void, Void>
    {
        // Encoded name tables and state used by the integrity check
        private static final byte[] DECODE_NAME_BYTES = {};
        private static final int DECODE_NAME_SEED;
        /**
         * The shadow and state counters are stepped as (other + constant) % 128, so they stay
         * within 0 to 127; their parity picks branches in decodeString and verifyAndNotify.
         */
        private static int decodeShadow;
        private static int decodeState;
        private static final byte[] CHECK_NAME_BYTES;
        private static final int CHECK_NAME_SEED;
        private static int branchShadow;
        private static int branchState;
        /**
         * decodeString folds this into each decoded value, adding a masked copy on one parity
         * branch and XORing on the other. Nothing in this class reassigns it after initialization.
         */
        private static long decodeKey;

        static {
            DECODE_NAME_SEED = 50;
            decodeShadow = 0;
            decodeState = 1;
            CHECK_NAME_BYTES = new byte[]{};
            CHECK_NAME_SEED = 225;
            branchShadow = 0;
            branchState = 1;
            decodeKey = -5842856705246378754L;
        }

        /**
         * Runs the integrity check, then tells the observer about the card state
         */
        private Void verifyAndNotify(Object... params)
        {
            try {
                int unused = 2 % 2;
                // params[0] must be a Boolean and params[1] the observer; any other type fails
                // these casts with ClassCastException.
                boolean connected = (Boolean)params[0];

                MyIDSecurityLibraryCardObserver observer = (MyIDSecurityLibraryCardObserver)params[1];
                // The expected hash is read from a static int field named
                // RemoteActionCompatParcelizer. If ReflectionCache.get has nothing under the id,
                // ReflectionCache.resolve supplies the Field.
                Object cachedExpected = ReflectionCache.get(-727497892);
                int expectedHash = ((Field) (cachedExpected == null
                        ? ReflectionCache.resolve(TextUtils.indexOf("", "", 0) + 36,
                        (byte) KeyEvent.getModifierMetaStateMask() + 12, (char) (View.MeasureSpec.getMode(0) + 6372),
                        -1280280722, false, "RemoteActionCompatParcelizer", null) : cachedExpected)).getInt(null);
                char[] classNameChars = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int classNameKey = 62057 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] classNameOut = new Object[1];
                // decodeString writes its result into out[0]. That string names the class loaded
                // next, and a second decoded string names a no-argument static method on it.
                decodeString(classNameChars, classNameKey, classNameOut);
                Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                char[] methodNameChars = {};
                int methodNameKey = 43853 - Gravity.getAbsoluteGravity(0, 0);
                Object[] methodNameOut = new Object[1];
                decodeString(methodNameChars, methodNameKey, methodNameOut);
                // The method's long result has its low ten bits cleared, so candidate is a
                // multiple of 1024; for example, a result of 5000 becomes 4096.
                long candidate = ((Long) decodedClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue() & ~0x3ffL;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                long factor = -964;
                long allOnes = -1;
                long masked = allOnes ^ 0x3a85c0ec98021362L;
                long cpuValue = cpuTime;
                // Mixes the process CPU time into a second 64-bit value, which is hashed after
                // candidate in every attempt.
                long seed = -963 * 1756775343251521755L + factor + 965 * 4216988748497425250L
                        + (allOnes ^ 0x186151ddecac00dbL | (masked | cpuValue) ^ allOnes) * factor
                        + factor * ((masked | 0x186151ddecac00dbL) ^ allOnes | (masked | cpuValue ^ allOnes) ^ allOnes);
                // Up to ten candidates are tried. The eleventh pass, with attempt equal to 10,
                // takes the reporting branch instead.
                int attempt = 0;
                while (true) {
                    if (attempt != 10) {
                        Object hashField = ReflectionCache.get(-97048367);
                        if (hashField == null) {
                            hashField = ReflectionCache.resolve((ViewConfiguration.getTouchSlop() >> 8) + 24,
                                    MotionEvent.axisFromString("") + 13,
                                    (char) (8610 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), -1658577693, false,
                                    "read", null);
                        }
                        // The running hash starts from a static int field named read, fetched
                        // through the same cache-then-resolve steps as the expected value.
                        int hash = ((Field) hashField).getInt(null);
                        long value = candidate;
                        int round = 0;
                        while (true) {
                            int shift = 0;
                            // On the even branch, each step adds one byte of value, low byte
                            // first, to hash times 65599 (hash<<6 plus hash<<16 minus hash), so
                            // eight steps consume all eight bytes. The parity of branchState plus
                            // 125 picks the branch, and branchState does not change inside this
                            // loop.
                            while (shift != 8) {
                                int shiftCounter = branchState + 125;
                                branchShadow = shiftCounter % 128;
                                if (shiftCounter % 2 != 0) {
                                    hash = ((int) (value << shift) & 0x214c) - (hash - 113) >>> hash + 53 >>> hash;
                                    shift += 71;
                                } else {
                                    hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                                    shift++;
                                }
                            }
                            // The first round hashes candidate. Then round becomes non-zero, value
                            // switches to seed, and the second round hashes seed before the break.
                            if (round != 0) {
                                break;
                            }
                            int roundCounter = branchState + 109;
                            branchShadow = roundCounter % 128;
                            if (roundCounter % 2 != 0) {
                                round += 102;
                            } else {
                                round++;
                            }
                            value = seed;
                        }
                        // On a mismatch the next candidate is 1024 lower, so from 4096 the
                        // attempts continue at 3072, 2048 and so on, with the low ten bits still
                        // clear.
                        if (hash != expectedHash) {
                            candidate -= 1024L;
                            attempt++;
                            continue;
                        }
                    } else {
                        char[] reportClassChars = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int reportClassKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38500;
                        Object[] reportClassOut = new Object[1];
                        decodeString(reportClassChars, reportClassKey, reportClassOut);
                        // After ten misses, a class and a method named by decoded strings are
                        // looked up. The method takes one Object, here this task, and returns an
                        // Integer code.
                        Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                        char[] reportMethodChars = {};
                        float maxVolumeAgain = AudioTrack.getMaxVolume();
                        int reportMethodKey = (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 51328;
                        Object[] reportMethodOut = new Object[1];
                        decodeString(reportMethodChars, reportMethodKey, reportMethodOut);
                        int reportCode = ((Integer) reportClass.getMethod((String) reportMethodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        Object[] report;
                        try {
                            // The code goes in slot 0 of three int arguments, and the Method,
                            // cached or resolved with three int parameters, returns an Object
                            // array.
                            Object[] reportArgs = new Object[3];
                            reportArgs[2] = 1297316024;
                            reportArgs[1] = 0;
                            reportArgs[0] = reportCode;
                            Object reportMethod = ReflectionCache.get(-569807910);
                            if (reportMethod == null) {
                                int resolveOffset = 440 - KeyEvent.normalizeMetaState(0);
                                int resolveCount = 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char resolveSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte nameStart = (byte) (CHECK_NAME_BYTES[5] - 1);
                                byte nameStartCopy = (byte) nameStart;
                                Object[] nameOut = new Object[1];
                                decodeName(nameStart, nameStartCopy, (byte) nameStartCopy, nameOut);
                                reportMethod = ReflectionCache.resolve(resolveOffset, resolveCount, resolveSeed, -1189453848, false, (String) nameOut[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            report = (Object[]) ((Method) reportMethod).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Element 3 holds the expected code and element 2 the actual one, each as
                        // the first entry of an int array. When they agree, execution falls
                        // through and still notifies the observer.
                        int[] expectedCodes = (int[]) report[3];
                        int index = 0;
                        int expectedCode = expectedCodes[0];
                        int actualCode = ((int[]) report[2])[0];
                        if (actualCode != expectedCode) {
                            List<String> list = new ArrayList<>();
                            String[] messages = (String[]) report[0];
                            if (messages != null) {
                                int messageCounter = branchShadow + 57;
                                branchState = messageCounter % 128;
                                int messageParity = messageCounter % 2;
                                for (; index < messages.length; index++) {
                                    list.add(messages[index]);
                                }
                            }
                            // A differing code aborts the notification with a RuntimeException
                            // whose message is the actual code.
                            throw new RuntimeException(String.valueOf(actualCode));
                        }
                    }
                    // Reached after a hash match or an agreeing report. connected picks which
                    // observer callback runs, and it runs on the worker thread, not the main
                    // thread.
                    if ( connected ) {
                        int notifyCounter = branchShadow + 17;
                        branchState = notifyCounter % 128;
                        int notifyParity = notifyCounter % 2;
                        observer.cardPresent();
                    }
                    else {
                        observer.cardNotPresent();
                        int notifyCounter = branchShadow + 15;
                        branchState = notifyCounter % 128;
                        int notifyParity = notifyCounter % 2;
                    }

                    return null;
                }
            } catch (Throwable t) {
                // Any failure, checked or not, leaves through sneakyThrow, so no throws clause is
                // needed and AsyncTask sees the original exception.
                throw sneakyThrow(t);
            }
        }

        /**
         * Turns encoded chars into a String in two passes over one DecodeState. The first pass
         * computes one long per char through a reflectively resolved step method and decodeKey;
         * the second narrows each long to a char. The result goes into out[0] instead of being
         * returned.
         */
        private static void decodeString(char[] encoded, int key, Object[] out)
        {
            try {
                int unused = 2 % 2;
                DecodeState state = new DecodeState();
                state.key = key;
                int length = encoded.length;
                long[] decoded = new long[length];
                // state carries key and index between the step and advance calls. Nothing here
                // increments index, so both loops rely on the advance method to move it forward,
                // or they would never reach the end.
                state.index = 0;
                int counterAtEntry = decodeShadow + 41;
                decodeState = counterAtEntry % 128;
                if (counterAtEntry % 2 == 0) {
                    int unusedMod = 3 % 3;
                }
                Throwable failure;
                while (true) {
                    if (state.index >= encoded.length) {
                        // The second pass restarts index at 0 and copies each decoded long into a
                        // char, keeping only its low 16 bits.
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= encoded.length) {
                                String result = new String(chars);
                                int counterAtExit = decodeState + 59;
                                decodeShadow = counterAtExit % 128;
                                int exitParity = counterAtExit % 2;
                                // The string is published only after both passes complete; a
                                // failure leaves out[0] unset.
                                out[0] = result;
                                return;
                            }
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] advanceArgs = {state, state};
                                // All advance call sites share cache id 1681009078 and the Object,
                                // Object parameter signature.
                                Object advance = ReflectionCache.get(1681009078);
                                if (advance == null) {
                                    int resolveOffset = ImageFormat.getBitsPerPixel(0) + 909;
                                    int resolveCount = View.getDefaultSize(0, 0) + 15;
                                    char resolveSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12209);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    advance = ReflectionCache.resolve(resolveOffset, resolveCount, resolveSeed, 52501892, false,
                                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break;
                            }
                        }
                        break;
                    }
                    // The parity of decodeState plus 27 picks how decodeKey is folded in; both
                    // branches call the same step and advance methods.
                    int counterInLoop = decodeState + 27;
                    decodeShadow = counterInLoop % 128;
                    if (counterInLoop % 2 != 0) {
                        int slot = state.index;
                        char ch = encoded[state.index];
                        long decodedValue;
                        try {
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = state;
                            stepArgs[1] = state;
                            stepArgs[0] = (int) ch;
                            Object step = ReflectionCache.get(2108690090);
                            if (step == null) {
                                int resolveOffset = (android.os.Process.myPid() >> 22) + 1173;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int resolveCount = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 11;
                                char resolveSeed = (char) (Color.blue(0) + 51816);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                step = ReflectionCache.resolve(resolveOffset, resolveCount, resolveSeed, 446904984, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The step method receives the char as an int plus the state twice and
                            // returns a boxed Long.
                            decodedValue = (Long) ((Method) step).invoke(null, stepArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        // Odd branch: adds decodeKey masked by the constant.
                        decoded[slot] = decodedValue + (decodeKey & 0x713685e1e8360f75L);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionCache.get(1681009078);
                            if (advance == null) {
                                int resolveOffset = TextUtils.getOffsetBefore("", 0) + 908;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int resolveCount = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
                                char resolveSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 12209);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                advance = ReflectionCache.resolve(resolveOffset, resolveCount, resolveSeed, 52501892, false,
                                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            // continue resumes the first pass at the next index. If the catch runs
                            // instead, control falls to the shared break and the error path.
                            continue;
                        } catch (Throwable e1) {
                            failure = e1;
                        }
                    } else {
                        int slot = state.index;
                        char ch = encoded[state.index];
                        long decodedValue;
                        try {
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = state;
                            stepArgs[1] = state;
                            stepArgs[0] = (int) ch;
                            Object step = ReflectionCache.get(2108690090);
                            if (step == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int resolveOffset = 1174 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int resolveCount = 11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                char resolveSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 51817);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                step = ReflectionCache.resolve(resolveOffset, resolveCount, resolveSeed, 446904984, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            decodedValue = (Long) ((Method) step).invoke(null, stepArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        // Even branch: XORs with decodeKey XOR the constant instead of adding.
                        decoded[slot] = decodedValue ^ (decodeKey ^ 0x713685e1e8360f75L);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionCache.get(1681009078);
                            if (advance == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int resolveOffset = 909 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int resolveCount = 63 - AndroidCharacter.getMirror('0');
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char resolveSeed = (char) (12210 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                advance = ReflectionCache.resolve(resolveOffset, resolveCount, resolveSeed, 52501892, false,
                                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable e1) {
                            failure = e1;
                        }
                    }
                    break;
                }
                // Every path that breaks out of the loop sets failure first, so it is never null
                // here. Its cause, if any, is thrown in preference, as in verifyAndNotify.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected Void doInBackground(Object... params)
        {
            int unused = 2 % 2;
            int counterBefore = branchState + 47;
            branchShadow = counterBefore % 128;
            int parityBefore = counterBefore % 2;
            // All real work, including the observer callback, happens in verifyAndNotify on this
            // worker thread.
            Void result = verifyAndNotify(params);
            int counterAfter = branchState + 99;
            branchShadow = counterAfter % 128;
            if (counterAfter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        private CardStateChangeTask() {}

        /**
         * Builds a string by running sums. The first byte is 114 minus offset, and each next byte
         * adds the following table entry, read from index 4 minus twice start. new String(bytes,
         * 0) sets each char's high byte to 0, so every byte maps to a char from 0 to 255.
         */
        private static String decodeMethodName(byte start, int count, int offset)
        {
            int value = 114 - offset;
            byte[] table = DECODE_NAME_BYTES;
            int position = 3 - start * 2;
            int last = count * 4;
            // Produces count*4+1 bytes; for example, count 1 gives 5.
            byte[] bytes = new byte[last + 1];
            int index;
            if (table == null) {
                index = 0;
                value = position + last;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) value;
                if (index == last) {
                    return new String(bytes, 0);
                }
                index++;
                value = table[position] + value;
            }
        }

        /**
         * Uses the same running-sum scheme with length count*3+4, a start value of 114 minus three
         * times offset, and 5 subtracted at each step, reading the table from index 4 minus four
         * times start. For example, count 2 yields 10 bytes.
         */
        private static void decodeName(int count, short offset, byte start, Object[] out)
        {
            int position = 4 - start * 4;
            int length = count * 3 + 4;
            int value = 114 - offset * 3;
            byte[] table = CHECK_NAME_BYTES;
            byte[] bytes = new byte[length];
            int index;
            if (table == null) {
                int previous = position;
                position++;
                value = previous + length - 5;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int nextIndex = index + 1;
                bytes[index] = (byte) value;
                if (nextIndex == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[position];
                position++;
                value = value + delta - 5;
                index = nextIndex;
            }
        }
    }

    /**
     * Prevents the MyIDSecurityLibrary from being called on the main ui thread
     */
    private void backgroundThreadCheck()
    {
        try
        {
            // Compares the current thread with the main looper's thread. On a match it logs and
            // throws NotRunningOnBackgroundThreadException, which sneakyThrow passes on even
            // though this method declares nothing.
            if (Looper.getMainLooper().getThread() == Thread.currentThread())
            {
                String message = "Security Library is not running on a background worker thread";
                MyIDSecurityLibraryPrivate.log(Log.ERROR, message);
                throw new NotRunningOnBackgroundThreadException(message);
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private MyIDSecurityLibrary(Context activityContext, Context securityLibraryContext)
    {
        // Only createLibrary calls this, under the class lock, so the native start runs once per
        // instance.
        securityLibraryOnStart(activityContext, securityLibraryContext);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(t), so the compiler sees the path end.
        throw (T) thrown;
    }
}
