/*
 * Imports a PKCS#12 credential into the device's work profile key store through
 * DevicePolicyManager and records it in the identity maps under an "AWP"-prefixed item id. The
 * PKCS#12 is parsed in memory with a java.security KeyStore, and only the first alias is used. A
 * serial number from the X.509 certificate feeds the display name and the map entry. Error text is
 * gathered into one string and logged once at the end, so each failure path only sets that string.
 * The delete and carrier-key operations build a new SoftCertSecureProvisioner on every call, as in
 * AndroidKeyChainProvisioner.
 */
package com.mideria.myIDSecurityLibrary;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

class AndroidWorkProfileProvisioner extends AndroidWorkProfileSigner implements SoftCertProvisionerProtocol {
    @Override
    public byte[] decryptAndUnpadDataUsingKeyWithContainerIDAndIdentity(byte[] data, String containerId, String identity) {
        // Returns null for every input, so no plaintext is given for a container and identity
        // pair.
        return null;
    }
    @Override
    public byte[] decryptAndUnpadDataUsingPrivateKeyData(byte[] data, byte[] privateKeyData) {
        byte[] ret = null;
        // A null key logs and returns null; a non-null key, even an empty one, goes to the native
        // decrypt.
        if (privateKeyData == null)
        {
            MyIDSecurityLibraryPrivate.log(6, "decryptAndUnpadDataUsingPrivateKeyData: Private key data is empty");
        }
        else
            ret = new AndroidSignerOperationsWithOpenSSL().decryptAndUnpadDataWithPrivateKey(data, privateKeyData);
        return ret;
    }
    @Override
    public boolean deleteAllCertificatesAndPrivateKeys() {
        return new SoftCertSecureProvisioner(new SoftStoreIdentitySource(), mContext).deleteAllCertificatesAndPrivateKeys();
    }
    @Override
    public boolean deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(String identity, String backwardCompatibleIdentity) {
        return new SoftCertSecureProvisioner(new SoftStoreIdentitySource(), mContext).deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(identity, backwardCompatibleIdentity);
    }
    @Override
    public boolean deleteCarrierKeyForSerialNum(String serialNumber) {
        return new SoftCertSecureProvisioner(null, mContext).deleteCarrierKeyForSerialNum(serialNumber);
    }
    @Override
    public byte[] getCarrierPrivateKey(String serialNumber) {
        return new SoftCertSecureProvisioner(null, mContext).getCarrierPrivateKey(serialNumber);
    }
    @Override
    public boolean importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity(byte[] pkcs12Data, String pkcs12Password, String requestedDisplayName, String containerId, String identity, String backwardCompatibleIdentity)
    {
        String errorMessage = "";
        boolean result = false;
        // SDK_INT above 20 means API 21 or later, the level from which
        // DevicePolicyManager.installKeyPair exists; older devices get only the logged message and
        // false.
        if (Build.VERSION.SDK_INT > 20) {
            try
            {
                Enumeration<String> aliases;
                KeyStore keyStore = KeyStore.getInstance("pkcs12");
                // Loads from the byte array only; pkcs12Password must be non-null, because
                // toCharArray on null throws an exception this method does not catch.
                keyStore.load(new ByteArrayInputStream(pkcs12Data), pkcs12Password.toCharArray());
                aliases = keyStore.aliases();
                // Only the first alias is examined; any further entries in the PKCS#12 are
                // ignored.
                if(aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    if(keyStore.isKeyEntry(alias)) {
                        // The entry is opened with the same password that opened the store.
                        KeyStore.PrivateKeyEntry privateKey_entry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, new KeyStore.PasswordProtection(pkcs12Password.toCharArray()));
                        PrivateKey private_key = privateKey_entry.getPrivateKey();
                        Certificate certificate = keyStore.getCertificate(alias);
                        X509Certificate x5c = null;
                        String serial_number = null;
                        // For a non-X.509 certificate, serial_number stays null and is passed on
                        // as null. Otherwise it is the decimal form of the serial, so 0x1234
                        // becomes "4660".
                        if (certificate instanceof X509Certificate) {
                            x5c = (X509Certificate) certificate;
                            serial_number = x5c.getSerialNumber().toString();
                        }
                        String displayName = ProvisionerUtilities.getDisplayName(mContext, "AWP", serial_number, requestedDisplayName, identity);
                        DevicePolicyManager dpm = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
                        // The map is written only after the key pair installs; result then becomes
                        // writeToMaps' outcome.
                        if (dpm.installKeyPair(null, private_key, certificate, displayName)) {
                            MyIDSecurityLibraryPrivate.log(2, "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: DevicePolicyManager successfully installed private key and certificate");
                            // With display name "VPN", the item id is "AWPVPN", the prefix
                            // AndroidWorkProfileSigner lists and counts by.
                            result = ProvisionerUtilities.writeToMaps(mContext, serial_number, displayName, "AWP" + displayName, containerId, identity);
                            // Tidy up after ourselves.
                            keyStore.deleteEntry(alias);
                        }
                        else {
                            MyIDSecurityLibraryPrivate.log(6, "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: DevicePolicyManager failed to install");
                            // Removing the alias affects only the in-memory KeyStore; the caller's
                            // pkcs12Data array is not written back.
                            keyStore.deleteEntry(alias);
                        }
                    }
                    else {
                        errorMessage = "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Failed to locate private key in PKCS#12";
                    }
                }
                else {
                        errorMessage = "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Unable to decode contents of PKCS#12";
                    }
            }catch (GeneralSecurityException | IOException ex) {
                // Any parse, password or install exception leaves result false and records the
                // exception text for the single log call below.
                result = false;
                errorMessage = "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Exception - " + ex.getLocalizedMessage();
            }
        }
        else {
            errorMessage = "importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity: Writing to Android Work Profile key store only supported from API 21";
        }
        // The install-failure branch logs on its own and leaves errorMessage empty, so it is not
        // logged twice.
        if(!errorMessage.isEmpty())
            MyIDSecurityLibraryPrivate.log(6, errorMessage);
        return result;
    }
    @Override
    public boolean writeCarrierPrivateKeyForSerialNum(byte[] carrierPrivateKey, String serialNumber) {
        return new SoftCertSecureProvisioner(null, mContext).writeCarrierPrivateKeyForSerialNum(carrierPrivateKey, serialNumber);
    }
    @Override
    public String getContainerName(String containerId, String identity) {
        // Returns an empty name for any container and identity.
        return "";
    }
    public AndroidWorkProfileProvisioner(Context aContext)
    {
        super(aContext);
    }
}
