package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the security library's native core (MCMAppNativeLibrary / MyIDSecurityLibrary)
 * behind MyIDSecurityLibrary: a Robolectric shadow that tests name in {@code @Config(shadows = ...)}.
 * It skips the class setup's System.loadLibrary, keeps the core's state between calls (started with
 * the library's context or stopped, logging level, identity source, authentication type) and signs
 * with the credentials the library's Java side keeps in its soft store (SoftCertSecureSigner over
 * SoftCertFileKeyChain), choosing the certificate by the desired credential. It shows none of the
 * core's own PIN or fingerprint prompts, so a key chain the Java side hasn't unlocked signs nothing;
 * no card reader is connected from Java, so card sources hold no credential. Every failure is null,
 * the answer MyIDSecurityLibrary's callers check for.
 */
@Implements(MyIDSecurityLibrary.class)
public class ShadowMyIDSecurityLibrary {

    private static final String CLIENT_AUTH_USAGE = "1.3.6.1.5.5.7.3.2";

    private static Context libraryContext;
    private static int loggingLevel = MyIDSecurityLibrary.SecurityLibraryLogging.errorLogging.getValue();
    private static int identitySource;
    private static int authenticationType;

    /** The class's own setup less the native library: its card observer lock. */
    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(MyIDSecurityLibrary.class, "_observerLock", new ReentrantLock());
    }

    @Resetter
    public static void reset() {
        libraryContext = null;
        loggingLevel = MyIDSecurityLibrary.SecurityLibraryLogging.errorLogging.getValue();
        identitySource = 0;
        authenticationType = 0;
        SoftCertFileKeyChain.setApplicationContext(null);
    }

    /** The core opens the soft store in the library's context (nothing in Java sets it). */
    @Implementation
    protected static void securityLibraryOnStart(Context activity, Context securityLibraryContext) {
        libraryContext = securityLibraryContext;
        SoftCertFileKeyChain.setApplicationContext(securityLibraryContext);
    }

    @Implementation
    protected static void securityLibraryOnStop() {
        libraryContext = null;
    }

    @Implementation
    protected static void securityLibraryLoggingLevel(int value) {
        loggingLevel = value;
    }

    @Implementation
    protected static void securityLibraryIdentitySourcePreference(int value) {
        identitySource = value;
    }

    /** Kept for the core's PIN / fingerprint prompt, which this stand-in doesn't show. */
    @Implementation
    protected static void securityLibraryAuthenticationTypePreference(int value) {
        authenticationType = value;
    }

    @Implementation
    protected static byte[] securityLibrarySignData(byte[] data, int desiredCredential) {
        if (libraryContext == null || data == null || data.length == 0) {
            log("signData: the library is not started or there is no data");
            return null;
        }
        if (identitySource > MyIDSecurityLibrary.SecurityLibraryIdentitySourcePreference.softwareKeystore.getValue()) {
            log("signData: no card reader is connected for identity source " + identitySource);
            return null;
        }
        SoftCertSecureSigner signer = new SoftCertSecureSigner(new SoftStoreIdentitySource(), libraryContext);
        SoftCertSecureSigner.KeyItemIDsAndCertData items = new SoftCertSecureSigner.KeyItemIDsAndCertData();
        signer.readAllKeyIDsAndCertData(items);
        if (items.certData != null && items.keyItemIDs != null) {
            for (int i = 0; i < items.certData.length && i < items.keyItemIDs.length; i++) {
                if (items.certData[i] != null && fits(items.certData[i], desiredCredential)) {
                    byte[] signature = signer.signData(data, items.keyItemIDs[i]);
                    if (signature == null)
                        log("signData: the key chain is locked or the key unreadable");
                    return signature;
                }
            }
        }
        log("signData: no credential in the soft store for " + desiredCredential);
        return null;
    }

    /** Whether a stored certificate serves the desired credential (Credential.DesiredCredential bits). */
    private static boolean fits(byte[] der, int desired) {
        try {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
            if ((desired & Credential.DesiredCredential.VALID_TIME.getValue()) != 0)
                cert.checkValidity();
            boolean[] usage = cert.getKeyUsage();
            if ((desired & Credential.DesiredCredential.IGNORE_TYPE.getValue()) != 0 || usage == null)
                return true;
            if ((desired & Credential.DesiredCredential.SIGN.getValue()) != 0 && !usage[1])
                return false;
            if ((desired & Credential.DesiredCredential.CLIENT_AUTH.getValue()) != 0) {
                List<String> extended = cert.getExtendedKeyUsage();
                return usage[0] && (extended == null || extended.contains(CLIENT_AUTH_USAGE));
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The core's error log, at the level the app set (fatal only or none drop it). */
    private static void log(String message) {
        if (loggingLevel >= MyIDSecurityLibrary.SecurityLibraryLogging.errorLogging.getValue()
                && loggingLevel != MyIDSecurityLibrary.SecurityLibraryLogging.noLogging.getValue())
            MyIDSecurityLibraryPrivate.log(Log.ERROR, message);
    }
}
