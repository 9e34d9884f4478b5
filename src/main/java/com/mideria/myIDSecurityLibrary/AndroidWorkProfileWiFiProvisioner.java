/*
 * Imports a PKCS#12 bundle into a work-profile Wi-Fi setup and forwards carrier-key and delete
 * operations to SoftCertSecureProvisioner. The delegating methods build a new provisioner on each
 * call, so this class keeps no state of its own beyond the inherited mContext. The import loads
 * the bundle into an in-memory KeyStore and reads only its first alias. It serializes that alias's
 * private key and certificate with Java serialization and passes both bytes arrays to a static
 * method on a host application class found through reflection. It then records the certificate
 * serial number and names through ProvisionerUtilities.writeToMaps.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

class AndroidWorkProfileWiFiProvisioner extends AndroidWorkProfileWiFiSigner implements SoftCertProvisionerProtocol {
    public byte[] decryptAndUnpadDataUsingKeyWithContainerIDAndIdentity(byte[] data, String containerID, String identity) {
        return null;
    }

    public boolean writeCarrierPrivateKeyForSerialNum(byte[] carrierPrivateKey, String serialNum) {
        // The null first argument means no identity source is given; the delete-all methods below
        // pass a SoftStoreIdentitySource instead.
        SoftCertSecureProvisioner provisioner = new SoftCertSecureProvisioner(null, mContext);

        return provisioner.writeCarrierPrivateKeyForSerialNum(carrierPrivateKey, serialNum);
    }

    public boolean importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity(
            byte[] pkcs12,
            String password,
            String displayName,
            String containerId,
            String identity,
            String backwardCompatibleIdentity) {
        boolean retval = false;

        try {
            KeyStore keyStore = KeyStore.getInstance("pkcs12");

            // pkcs12 and password must be non-null; a null would throw NullPointerException, which
            // the catch below does not cover.
            keyStore.load(new ByteArrayInputStream(pkcs12), password.toCharArray());

            Enumeration<String> aliases = keyStore.aliases();

            // An empty store, for example when the bundle held nothing readable, returns false
            // before anything is sent to the host.
            if (aliases.hasMoreElements() == false) {
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Unable to decode contents of PKCS#12");
                return false;
            }

            // Only the first alias is used, and any other entries in the bundle are ignored.
            String alias = aliases.nextElement();

            // A certificate-only entry has no private key to hand over, so the import stops with
            // false.
            if(keyStore.isKeyEntry(alias) == false) {
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Failed to locate private key in PKCS#12");
                return false;
            }

            // The entry is unlocked with the same password as the store, so bundles whose key
            // password differs fail here with an exception.
            KeyStore.PrivateKeyEntry privateKeyEntry =
                    (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, new KeyStore.PasswordProtection(password.toCharArray()));

            PrivateKey privateKey = privateKeyEntry.getPrivateKey();

            Certificate certificate = keyStore.getCertificate(alias);
            // A non-X.509 certificate skips the hand-off, so the entry is still deleted and false
            // is returned.
            if (certificate instanceof X509Certificate) {
                X509Certificate x509Certificate = (X509Certificate) certificate;

                // BigInteger.toString gives a decimal string; for example, serial 0x1F becomes
                // "31".
                String serialNum = x509Certificate.getSerialNumber().toString();

                Object[] setPrivateKeyAndCertificateArguments = new Object[2];

                // toByteArray returns null if serialization fails, and that null is passed on as
                // the argument.
                setPrivateKeyAndCertificateArguments[0] = toByteArray(privateKey);
                setPrivateKeyAndCertificateArguments[1] = toByteArray(certificate);

                try {
                    // A missing class or method, or an exception thrown by the invoked method,
                    // lands in the inner catch and leaves retval false.
                    Class hostApplicationClass = Class.forName("com.mideria.mcm.HostApplication");

                    Method setPrivateKeyAndCertificateMethod = hostApplicationClass.getDeclaredMethod(
                            "setPrivateKeyAndCertificate", byte[].class, byte[].class);

                    setPrivateKeyAndCertificateMethod.setAccessible(true);
                    // The null target means the method must be static.
                    setPrivateKeyAndCertificateMethod.invoke(null, setPrivateKeyAndCertificateArguments);

                    // The second name is prefixed; for example, displayName "Corp" is stored
                    // alongside "AWIFICorp".
                    retval = ProvisionerUtilities.writeToMaps(mContext, serialNum, displayName, "AWIFI" + displayName, containerId, identity);

                } catch (Exception e) {
                    MyIDSecurityLibraryPrivate.log(Log.ERROR, "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: " + e.getLocalizedMessage());
                }
            }

            // This removes the entry only from the KeyStore loaded in memory, not from the input
            // bytes.
            keyStore.deleteEntry(alias);
        }
        catch(GeneralSecurityException | IOException e) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Exception - " + e.getLocalizedMessage());
        }

        return retval;
    }

    public String getContainerName(String displayName, String serialNum) {
        return "";
    }

    public byte[] getCarrierPrivateKey(String serialNum) {
        SoftCertSecureProvisioner provisioner = new SoftCertSecureProvisioner(null, mContext);

        return provisioner.getCarrierPrivateKey(serialNum);
    }

    public boolean deleteCarrierKeyForSerialNum(String serialNum) {
        SoftCertSecureProvisioner provisioner = new SoftCertSecureProvisioner(null, mContext);

        return provisioner.deleteCarrierKeyForSerialNum(serialNum);
    }

    public boolean deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(String identity, String backwardCompatibleIdentity) {
        SoftCertSecureProvisioner provisioner = new SoftCertSecureProvisioner(new SoftStoreIdentitySource(), mContext);

        return provisioner.deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(identity, backwardCompatibleIdentity);
    }

    public boolean deleteAllCertificatesAndPrivateKeys() {
        SoftCertSecureProvisioner provisioner = new SoftCertSecureProvisioner(new SoftStoreIdentitySource(), mContext);

        return provisioner.deleteAllCertificatesAndPrivateKeys();
    }

    public byte[] decryptAndUnpadDataUsingPrivateKeyData(byte[] data, byte[] privateKeyData) {
        // Without key bytes there is nothing to decrypt with, so null is returned and OpenSSL is
        // never called.
        if(privateKeyData == null) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "decryptAndUnpadDataUsingPrivateKeyData: Private key data is empty");
            return null;
        }

        AndroidSignerOperationsWithOpenSSL ops = new AndroidSignerOperationsWithOpenSSL();

        return ops.decryptAndUnpadDataWithPrivateKey(data, privateKeyData);
    }

    /**
     * Serializes any object with ObjectOutputStream and returns null on any exception; 2048 is
     * only the starting buffer size, and it grows as needed.
     */
    private byte[] toByteArray(Object data)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream( 2048 );
        ObjectOutputStream oos = null;

        try
        {
            oos = new ObjectOutputStream( baos );
            oos.writeObject( data );
            return baos.toByteArray();
        }
        catch ( Exception ioe )
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "getSerializedData throws exception: " + ioe.toString());

            return null;
        }
    }

    /**
     * The context goes to the superclass, which supplies the mContext used by every method above.
     */
    public AndroidWorkProfileWiFiProvisioner(Context context) {
        super(context);
    }
}
