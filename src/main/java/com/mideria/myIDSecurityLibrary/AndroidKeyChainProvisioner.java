/*
 * Installs a PKCS#12 credential into the Android key chain and records it in the identity maps
 * under an "AKC"-prefixed item id. The import registers this object as the installation listener,
 * checks that the key chain install intent can be created, and reads the certificate serial number
 * through the native helper. It then hands the PKCS#12 bytes, password and display name to the
 * host activity's progress view and blocks until installationActivityFinished delivers a result
 * code. mInstallationFinished and mInstallationResultCode are the state the import thread and the
 * callback share, guarded by this object's monitor. The delete and carrier-key operations build a
 * new SoftCertSecureProvisioner on every call.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.os.Bundle;
import android.security.KeyChain;

import com.mideria.mcm.HostThreadWrapper;
import com.mideria.mcm.InstallationActivityListener;

final class AndroidKeyChainProvisioner extends AndroidKeyChainSigner implements InstallationActivityListener,
                                                                                SoftCertProvisionerProtocol
{
    private static final String EXTRA_PKCS12_PASSWORD = "PKCS12_PASSWORD";
    /**
     * Cleared before the install UI is shown and set by installationActivityFinished; it is only
     * read or written while holding this object's monitor, and the import's wait loop ends on it.
     */
    private boolean mInstallationFinished;
    /**
     * Result code from the install callback; -1 is the only value that leads the import to write
     * the maps.
     */
    private int mInstallationResultCode;

    @Override
    public final byte[] decryptAndUnpadDataUsingKeyWithContainerIDAndIdentity(byte[] data,
                                                                              String containerId,
                                                                              String identity)
    {
        // Returns null for every input, so this provisioner gives no plaintext for a container and
        // identity pair.
        return null;
    }

    @Override
    public final byte[] decryptAndUnpadDataUsingPrivateKeyData(byte[] data, byte[] privateKeyData)
    {
        byte[] ret = null;
        // A null key logs and returns null without reaching native code; an empty, non-null array
        // is passed through to the native decrypt.
        if (privateKeyData == null)
        {
            MyIDSecurityLibraryPrivate.log(6, "decryptAndUnpadDataUsingPrivateKeyData: Private key data is empty");
        }
        else
            ret = new AndroidSignerOperationsWithOpenSSL().decryptAndUnpadDataWithPrivateKey(data, privateKeyData);
        return ret;
    }

    @Override
    public final boolean deleteAllCertificatesAndPrivateKeys()
    {
        // A fresh provisioner backed by a SoftStoreIdentitySource is built on each call, so
        // nothing is cached between calls.
        return new SoftCertSecureProvisioner(new SoftStoreIdentitySource(), mContext).deleteAllCertificatesAndPrivateKeys();
    }

    @Override
    public final boolean deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(String identity,
                                                                                                     String backwardCompatibleIdentity)
    {
        return new SoftCertSecureProvisioner(new SoftStoreIdentitySource(), mContext).deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(identity, backwardCompatibleIdentity);
    }

    @Override
    public final boolean deleteCarrierKeyForSerialNum(String serialNumber)
    {
        // Carrier-key operations pass a null identity source, unlike the delete-all operations
        // above.
        return new SoftCertSecureProvisioner(null, mContext).deleteCarrierKeyForSerialNum(serialNumber);
    }

    @Override
    public final byte[] getCarrierPrivateKey(String serialNumber)
    {
        return new SoftCertSecureProvisioner(null, mContext).getCarrierPrivateKey(serialNumber);
    }

    @Override
    public final void installationActivityFinished(int result) {
        synchronized (this) {
            // The result code is stored before the flag is set, so a thread that wakes on the flag
            // reads this call's code.
            mInstallationResultCode = result;
            mInstallationFinished = true;
            notify();
        }
    }

    @Override
    public final boolean importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity(byte[] pkcs12Data,
                                                                                                             String aPkcs12Password,
                                                                                                             String requestedDisplayName,
                                                                                                             String aContainerID,
                                                                                                             String anIdentity,
                                                                                                             String aBackwardCompatibleIdentity)
    {
        // The listener is registered before anything else, so a result from the install UI is
        // routed to this instance.
        HostThreadWrapper.getInstance().setInstallationListener(this);
        boolean result = false;
        try
        {
            // The intent is created only to check availability; any exception logs and returns
            // false before the install UI is shown.
            KeyChain.createInstallIntent();
        }catch(Exception ex){
            MyIDSecurityLibraryPrivate.log(6, "Import of PKCS#12 to Android Key Chain is not supported on this device");
            return false;
        }
        AndroidSignerOperationsWithOpenSSL import_helper = new AndroidSignerOperationsWithOpenSSL();
        AndroidSignerOperationsWithOpenSSL.CertificateAndPrivateKeyResults temp = new AndroidSignerOperationsWithOpenSSL.CertificateAndPrivateKeyResults();
        String serialNumOfCert= null;
        // If extraction fails, serialNumOfCert stays null and is passed on as null to
        // getDisplayName and writeToMaps.
        if (import_helper.extractContentsOfPKCS12WithPasswordReturningCertificateAndPrivateKey(pkcs12Data,
                                                                                               aPkcs12Password, temp))
        {
            serialNumOfCert = import_helper.serialNumberOfCertificate(temp.certificateData);
        }
        // Clear the extracted private key; only the certificate serial number is needed here.
        if(temp.privateKeyData != null) {
            for(int i = 0; i < temp.privateKeyData.length; i++) temp.privateKeyData[i] = 0;
        }
        String anIdentityMapKeyPrefix = "AKC";
        String displayName = ProvisionerUtilities.getDisplayName(mContext,"AKC", serialNumOfCert, requestedDisplayName, anIdentity);
        // For a display name of "Work cert", the item id becomes "AKCWork cert"; the signer counts
        // and lists ids by this same "AKC" prefix.
        String item_id = anIdentityMapKeyPrefix+displayName;
        Bundle option = new Bundle();
        option.putByteArray("PKCS12", pkcs12Data);
        option.putString("PKCS12_PASSWORD",aPkcs12Password);
        option.putString(KeyChain.EXTRA_NAME,displayName);
        synchronized (this) {
            // The flag is reset before the UI is shown, so a finish flag left over from an earlier
            // import cannot end this wait early.
            mInstallationFinished = false;
        }
        HostThreadWrapper.getInstance().getHostActivity().getProgressViewHost().showProgressView(option);
        // Block until installationActivityFinished reports the result.
        synchronized (this) {
            // The loop re-checks the flag after every wake-up, so spurious wake-ups and interrupts
            // do not end the wait; interrupts are swallowed. This method must not run on the
            // thread that delivers installationActivityFinished, or that callback could never run.
            while (!mInstallationFinished) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Do Nothing; will loop
                }
            }
        }
        if(mInstallationResultCode == -1)
            result = ProvisionerUtilities.writeToMaps(mContext,serialNumOfCert,displayName,item_id,aContainerID,anIdentity);
        return result;
    }

    @Override
    public final boolean writeCarrierPrivateKeyForSerialNum(byte[] carrierPrivateKey, String serialNumber)
    {
        return new SoftCertSecureProvisioner(null, mContext).writeCarrierPrivateKeyForSerialNum(carrierPrivateKey, serialNumber);
    }

    public AndroidKeyChainProvisioner(Context aContext) {
        super(aContext);
    }
}
