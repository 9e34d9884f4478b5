/*
 * Manages software certificates and their encrypted private keys in the file key chain singleton,
 * and uses those keys to sign and decrypt data. A serialized identities map stored as one key
 * chain item indexes where each certificate, key, card layout and carrier item lives. Display
 * names are kept in a separate serialized settings item. Methods that change records reload the
 * map through createSoftCertIdentitiesMap, edit that fresh copy, delete or create the referenced
 * items, and write the map back. Private keys are decrypted only while the encryption helper
 * reports the key chain unlocked, and signData and decryptData zero them after use. PIN checks and
 * retry counts go to helper objects keyed by per-store unique IDs, which are created on first
 * request and mirrored into the older KSAccess store. Names of a deleted certificate are parked on
 * the instance so a later write of the same default name can restore the user's display name.
 */
package com.mideria.myIDSecurityLibrary;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import decoding.CipherState;
import decoding.IndexHolder;
import support.MethodCache;

class SoftCertSecureSigner implements SoftCertSignerProtocol {

    /**
     * Key chain item ID; factoryReset deletes the item with this same literal value.
     */
    static final String DEVICE_KNOWN_BY_MOBILE_DEVICE_IDENTIFIER = "I0aqLkTxbY2a1veo7r1v";
    /**
     * Key chain item that holds a device identifier as UTF-8 text; while it exists,
     * isDeviceKnownByAndroidId returns false.
     */
    static final String MOBILE_DEVICE_IDENTIFIER = "k3i2BjT88WxTVhzk4Sqt";
    /**
     * Identifier of the default credential store. Its unique ID is stored under UNIQUE_ID plus
     * this value, and only this identifier has its unique ID mirrored into KSAccess.
     */
    static final String UNIQUE_ID_SECURE_KEY_CHAIN_IDENT = "SecureAndroidKeyChain";
    /**
     * Key chain item that holds the serialized UserSpecifiedIdentities;
     * writeModifiedUserDefinedSettingsMap deletes it when the serialization is empty.
     */
    static final String USER_DEFINED_SETTINGS_MAP = "sMmo3yz479yvk7iV7qIT";
    /**
     * Key chain item that holds the serialized identities map; createSoftCertIdentitiesMap and
     * factoryReset use the same value as a literal.
     */
    static final String IDENTITIES_MAP = "DJ7cBYhJxe4u0eXrGac4";
    /**
     * Identifier of the identity agent store; its unique ID is the key for provisioning state, the
     * PIN policy item and the carrier items.
     */
    static final String UNIQUE_ID_IDENTITY_AGENT_KEY_CHAIN_IDENT = "IdentityAgentSecureAndroidKeyChain";

    // Placeholder salt bytes
    static final byte[] SALT_PART2 = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Prefix for unique-ID item IDs; with UNIQUE_ID_SECURE_KEY_CHAIN_IDENT the item ID is
     * "UniqueID_SecureAndroidKeyChain".
     */
    private static final String UNIQUE_ID = "UniqueID_";

    /**
     * Source of the older KSAccess store. Most methods call getKsAccess on it without a null
     * check, so the constructor must set it; only getUniqueIDForCredentialStoreWithIdentifier
     * tolerates null.
     */
    protected SoftStoreIdentitySource mOldIdentitySource;

    /**
     * touchIDAllowed checks this for null, but doesSupportFingerprint and canVerifyUsingTouchID
     * also lead to touchIdAllowed on it.
     */
    private FingerprintAuthenticator mFingerprintAuthenticator;

    /**
     * Names parked by
     * deleteCertificateAndPrivateKeyForContainerIdentityAndBackwardCompatibleIdentity and consumed
     * by writeNameForUserSpecifiedDataOfCertificateDataIdentity. It is null until the first park.
     */
    private Set<SoftCertSecureSigner.UserDefinedSettingsNames> mDeletionUnderwayNames;

    /**
     * Only setUserPin, resetUserPin and getCachedUserPin touch this.
     */
    private String mIdentityAgentCachedPin;

    /**
     * Holds the PIN retry counters, keyed by the unique ID of the default store.
     */
    private SoftCertSecureKeyChainPINRetry mSoftCertSecureKeyChainPINRetry;

    /**
     * Checks and changes PINs, manages the Touch ID key and decrypts private key items; it is
     * built with a reference back to this signer.
     */
    protected SoftCertSecureKeyChainEncryption mSoftCertSecureKeyChainEncryption;

    protected AndroidSignerOperationsWithOpenSSL mSignerOperationsWithOpenSSL;


    /**
     * Records the display and default names for an identity under its certificate serial number. A
     * parked entry whose default name equals oldName, ignoring case, supplies the display name and
     * is removed, so a rename survives a delete and re-import. Otherwise oldName is used for both
     * names. Returns false when there is no key chain, and otherwise returns the result of the
     * settings write.
     */
    boolean writeNameForUserSpecifiedDataOfCertificateDataIdentity(String oldName, byte[] certificateData, String entryKeyIdentifier)
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        if (fileKeyChain == null)
        {
            return false;
        }

        // Get the serial number of the certificate
        String serialNumber = mSignerOperationsWithOpenSSL.serialNumberOfCertificate(certificateData);

        String userDefinedName = null;
        // The set stays null until a deletion has parked names, and then there is nothing to
        // restore.
        if (mDeletionUnderwayNames != null)
        {
            Iterator<SoftCertSecureSigner.UserDefinedSettingsNames> iterator = mDeletionUnderwayNames.iterator();
            while (iterator.hasNext())
            {
                SoftCertSecureSigner.UserDefinedSettingsNames names = iterator.next();
                if (names.defaultName != null && names.defaultName.equalsIgnoreCase(oldName))
                {
                    userDefinedName = names.displayName;
                    // Removing through the iterator avoids a ConcurrentModificationException. The
                    // break means only the first matching entry is consumed, even if duplicates
                    // were parked.
                    iterator.remove();
                    break;
                }
            }
        }

        // Add / Update the user specified name
        UserSpecifiedIdentities userSpecializedIdentities = new UserSpecifiedIdentities(fileKeyChain.getKeyChainItemForID(USER_DEFINED_SETTINGS_MAP));
        // The settings object is built from the stored item bytes, so names already recorded for
        // other identities are kept when the map is written back.
        userSpecializedIdentities.addIdentity(entryKeyIdentifier, true);
        // Example: parked default "Cert A" with display "My cert", and oldName "cert a". The
        // display name becomes "My cert" and the default name becomes "cert a".
        userSpecializedIdentities.addUserSpecifiedName(entryKeyIdentifier, serialNumber, (userDefinedName == null) ? oldName : userDefinedName);
        userSpecializedIdentities.addDefaultUserSpecifiedName(entryKeyIdentifier, serialNumber, oldName);

        // An empty serialization deletes the settings item instead of storing zero bytes.
        return writeModifiedUserDefinedSettingsMap(fileKeyChain, userSpecializedIdentities);
    }

    /**
     * Writes the settings item, or deletes it when the serialization is null or empty. With
     * nothing to write and no item present, it returns true.
     */
    protected boolean writeModifiedUserDefinedSettingsMap(SoftCertFileKeyChain fileKeyChain, UserSpecifiedIdentities userSpecializedIdentities)
    {
        boolean writeSuccess = false;
        byte[] userSpecializedPlist = userSpecializedIdentities.getSerializedData();
        if (userSpecializedPlist != null && userSpecializedPlist.length != 0)
        {
            writeSuccess = fileKeyChain.updateKeyChainItemForID(USER_DEFINED_SETTINGS_MAP, userSpecializedPlist);
        }
        else
        {
            writeSuccess = true;
            if (fileKeyChain.hasKeyChainItemForID(USER_DEFINED_SETTINGS_MAP))
            {
                writeSuccess = fileKeyChain.deleteKeyChainItemForID(USER_DEFINED_SETTINGS_MAP);
            }
        }
        return writeSuccess;
    }

    /**
     * Works like writeModifiedUserDefinedSettingsMap for the identities map item: it stores a
     * non-empty serialization, and otherwise removes the item if it exists.
     */
    protected boolean writeModifiedIdentitiesMap(SoftCertFileKeyChain fileKeyChain, SoftCertIdentitiesMap identitiesMap)
    {
        boolean writeSuccess = false;
        byte[] newIdentitiesMap = identitiesMap.getSerializedData();
        if (newIdentitiesMap != null && newIdentitiesMap.length != 0)
        {
            writeSuccess = fileKeyChain.updateKeyChainItemForID(IDENTITIES_MAP, newIdentitiesMap);
        }
        else
        {
            writeSuccess = true;
            if (fileKeyChain.hasKeyChainItemForID(IDENTITIES_MAP))
            {
                writeSuccess = fileKeyChain.deleteKeyChainItemForID(IDENTITIES_MAP);
            }
        }
        return writeSuccess;
    }

    /**
     * Stores the carrier ID data as a new item, points the map's entry for the serial number at
     * it, deletes the replaced item, and saves the map. The new item is created before the old one
     * is deleted, so a failed create leaves the previous carrier ID in place. Returns true only
     * when the map update reports success.
     */
    public boolean writeCarrierId(byte[] newCarrierIdData, String carrierIdSerialNum)
    {
        boolean updatedIdInPlist = false;

        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if ((fileKeyChain != null) && (identitiesMap != null))
        {
            String carrierId_itemID = fileKeyChain.createKeyChainItemForData(newCarrierIdData);
            if ((carrierId_itemID != null) && (carrierId_itemID.length() != 0))
            {
                // Write the carrier ID cert ID to the plist
                String oldCarrierId_itemID = identitiesMap.replaceCarrierIdItemIDForSerialNum(carrierId_itemID, carrierIdSerialNum);
                // A null or empty return means no earlier carrier ID was recorded for this serial
                // number, so there is no item to delete.
                if ((oldCarrierId_itemID != null) && (oldCarrierId_itemID.length() != 0))
                {
                    fileKeyChain.deleteKeyChainItemForID(oldCarrierId_itemID);
                }
                // This writes with updateKeyChainItemForID directly, not through
                // writeModifiedIdentitiesMap, so an empty serialization is passed on as it is.
                updatedIdInPlist = fileKeyChain.updateKeyChainItemForID(IDENTITIES_MAP, identitiesMap.getSerializedData());
            }
        }

        return updatedIdInPlist;
    }

    @Override
    public boolean verifyUsingTouchID()
    {
        return mSoftCertSecureKeyChainEncryption.verifyUsingTouchID();
    }

    @Override
    public boolean verifyUserPin(String inputPin)
    {
        return mSoftCertSecureKeyChainEncryption.verifyUserPIN(inputPin);
    }

    /**
     * The flag selects whether the security officer PIN or the user PIN is checked.
     */
    @Override
    public boolean verifyPassword(String inputPassword, boolean securityOfficer)
    {
        boolean success = false;

        if (securityOfficer)
        {
            success = mSoftCertSecureKeyChainEncryption.verifySecurityOfficerPIN(inputPassword);
        }
        else
        {
            success = mSoftCertSecureKeyChainEncryption.verifyUserPIN(inputPassword);
        }

        return success;
    }

    /**
     * Returns false when no fingerprint authenticator exists; otherwise the authenticator decides.
     */
    @Override
    public boolean touchIDAllowed()
    {
        boolean allowed = false;

        if (mFingerprintAuthenticator != null)
        {
            allowed = mFingerprintAuthenticator.touchIdAllowed();
        }

        return allowed;
    }

    /**
     * Decrypts the private key item, signs the data with it through the OpenSSL helper, and then
     * zeroes the plaintext key. Returns null when decryption fails; decryptPrivateKeyWithItemID
     * has already logged the cause.
     */
    @Override
    public byte[] signData(byte[] dataToSign, String privateKeyItemID)
    {
        // Decrypt the private key data, then sign the data
        byte[] signature = null;

        byte[] decryptedPrivateKey = decryptPrivateKeyWithItemID(privateKeyItemID);
        if (decryptedPrivateKey == null)
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "signDataWithKeyIdent: Unable to decrypt the private key data");
            return null;
        }

        // The plaintext key is zeroed right after signing, so it does not stay in memory after the
        // call.
        signature = mSignerOperationsWithOpenSSL.signDataWithPrivateKey(dataToSign, decryptedPrivateKey);

        // Zero out the decrypted data bytes
        resetDataBytes(decryptedPrivateKey);

        return signature;
    }

    /**
     * Stores the identifier as UTF-8, which also makes isDeviceKnownByAndroidId return false.
     * deviceIdentifier must be non-null, and the key chain singleton must exist.
     */
    protected boolean setNonAndroidIdDeviceIdentifier(String deviceIdentifier)
    {
        boolean success = SoftCertFileKeyChain.getSoftCertFileKeyChain().updateKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER, deviceIdentifier.getBytes(Charset.forName("UTF-8")));

        return success;
    }

    /**
     * Deleting the identifier item makes isDeviceKnownByAndroidId return true. The existence check
     * means nothing is deleted when the item is absent.
     */
    protected void setDeviceKnownByAndroidId()
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        if (fileKeyChain.hasKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER))
        {
            fileKeyChain.deleteKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER);
        }
    }

    /**
     * Overwrites the array in place with zeros. A null array is ignored.
     */
    protected void resetDataBytes(byte[] bytes)
    {
        if (bytes != null)
        {
            for (int i = 0; i < bytes.length; i++)
            {
                bytes[i] = 0;
            }
        }
    }

    /**
     * Each call to getUniqueID can create and store the default unique ID if none exists yet.
     */
    @Override
    public String remainingSecurityOfficerPINAttempts()
    {
        return Integer.toString(mSoftCertSecureKeyChainPINRetry.getSecurityOfficerPINRetryCount(getUniqueID()));
    }

    /**
     * The count is converted to a decimal string; for example, 3 retries left gives "3".
     */
    @Override
    public String remainingAttempts()
    {
        return Integer.toString(mSoftCertSecureKeyChainPINRetry.getPINRetryCount(getUniqueID()));
    }

    public String readSerialNumber()
    {
        String serialString = "";

        return serialString;
    }

    /**
     * Output holder filled by the read methods. readAllKeyIDsAndCertData fills certItemIDs and
     * certData as arrays of the same length, in matching order, and sets keyItemIDs last.
     * readKeyCertDataForContainerIDAndIdentity fills only one-element certData and keyItemIDs
     * arrays.
     */
    public static class KeyItemIDsAndCertData
    {
        byte[][] certData;
        String[] certItemIDs;
        String[] keyItemIDs;
    }

    /**
     * Looks up the certificate bytes and private key item ID for one container and identity and
     * stores them in the one-element arrays of data. An empty or null certIdent is replaced by the
     * first identity that holds a private key for that container. Returns false when either store
     * is missing, no identity or item ID is found, or the certificate item is empty.
     */
    @Override
    public boolean readKeyCertDataForContainerIDAndIdentity(KeyItemIDsAndCertData data, String keyIdent, String certIdent)
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if ((fileKeyChain == null) || (openedPlist == null))
        {
            return false;
        }

        if ((certIdent == null) || (certIdent.length() == 0))
        {
            // No identity given: use the first one holding a private key for this container
            certIdent = openedPlist.findFirstIdentityWithPrivateKeyContainerID(keyIdent);
            if (certIdent == null)
            {
                return false;
            }
        }

        // Create return array elements
        String certItemID = openedPlist.getCertificateItemIDForContainerIDIdentityName(keyIdent, certIdent);
        String keyItemID = openedPlist.getPrivateKeyItemIDForContainerIDIdentityName(keyIdent, certIdent);

        // The arrays are allocated before the item IDs are checked, so a false return can leave
        // data with arrays whose elements are null.
        data.certData = new byte[1][];
        data.keyItemIDs = new String[1];
        if ((certItemID == null) || (certItemID.length() == 0) || (keyItemID == null) || (keyItemID.length() == 0))
        {
            return false;
        }
        // Update the data bytes in the return array
        data.certData[0] = fileKeyChain.getKeyChainItemForID(certItemID);
        // A certificate item that exists but has zero bytes is treated the same as a missing item.
        if ((data.certData[0] == null) || (data.certData[0].length == 0))
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "readKeyCertDataForContainerIDAndIdentity: Failed to recover certificate data from key chain");
            return false;
        }

        data.keyItemIDs[0] = keyItemID;

        return true;
    }

    /**
     * Provisioning state is read for the identity agent unique ID; that call creates the ID if it
     * is missing.
     */
    boolean readHasBeenProvisioned()
    {
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if (openedPlist == null)
        {
            return false;
        }
        return openedPlist.readHasBeenProvisioned(getIdentityAgentUniqueID());
    }

    /**
     * Reads every key item ID and certificate and returns the certificate at the index where the
     * key item ID matches. This relies on the identities map giving key and certificate item IDs
     * in matching order. keyItemIDSearched must be non-null. Returns null when nothing matches.
     */
    protected byte[] readCertificateForPrivateKeyItemID(String keyItemIDSearched)
    {
        if (SoftCertFileKeyChain.getSoftCertFileKeyChain() == null)
        {
            return null;
        }
        byte[] certificate = null;
        KeyItemIDsAndCertData certsAndKeyIDs = new KeyItemIDsAndCertData();
        readAllKeyIDsAndCertData(certsAndKeyIDs);
        // readAllKeyIDsAndCertData sets keyItemIDs last, so a null here covers every early exit,
        // including a failed certificate read.
        if (certsAndKeyIDs.keyItemIDs == null)
        {
            return null;
        }
        for (int i = 0; i < certsAndKeyIDs.keyItemIDs.length; i++)
        {
            if (keyItemIDSearched.equals(certsAndKeyIDs.keyItemIDs[i]))
            {
                certificate = certsAndKeyIDs.certData[i];
                break;
            }
        }

        return certificate;
    }

    /**
     * Fills data with every certificate item ID and its bytes, plus every key item ID, taken from
     * the identities map. When any certificate read fails for a store that supports accessible
     * certificate data, certData is set to null and keyItemIDs is left as it was.
     */
    @Override
    public void readAllKeyIDsAndCertData(KeyItemIDsAndCertData data)
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if ((fileKeyChain == null) || (openedPlist == null))
        {
            return;
        }

        SoftCertIdentitiesMap.KeyAndCertificateItemIDs itemIDs = new SoftCertIdentitiesMap.KeyAndCertificateItemIDs();
        openedPlist.getItemIDsForKeysAndCertificates(itemIDs);
        if ((itemIDs.certificateItemIDs == null) || (itemIDs.keyItemIDs == null))
        {
            data.certData = null;
            return;
        }

        // Create return array
        data.certItemIDs = new String[itemIDs.certificateItemIDs.length];
        // The slots are filled in the same order as certificateItemIDs, so certItemIDs[i] names
        // the item whose bytes are certData[i].
        data.certData = new byte[itemIDs.certificateItemIDs.length][];

        // Get the data bytes for each item ID
        int itemIndex = 0;
        for (String itemID : itemIDs.certificateItemIDs)
        {
            byte[] itemData = fileKeyChain.getKeyChainItemForID(itemID);
            // A missing item is allowed when SignerUtilities reports that the store does not
            // support accessible certificate data; that slot then holds null, and its item ID is
            // still recorded.
            if ((itemData == null) && (SignerUtilities.doesStoreSupportAccessibleCertificateData(itemID)))
            {
                MyIDSecurityLibraryPrivate.log(Log.ERROR, "readKeyIDsAndCertData: Failed to recover data from key chain");

                data.certData = null;
                return;
            }
            data.certItemIDs[itemIndex] = itemID;
            data.certData[itemIndex] = itemData;
            itemIndex++;
        }

        data.keyItemIDs = itemIDs.keyItemIDs;
    }

    /**
     * Returns the plaintext private key, or null when it cannot be decrypted; this method does not
     * zero the returned array.
     */
    @Override
    public byte[] privateKeyDataForKeyIdent(String privateKeyItemID)
    {
        byte[] decryptedPKCS8Der = decryptPrivateKeyWithItemID(privateKeyItemID);
        if (decryptedPKCS8Der == null)
        {
            return null;
        }

        return decryptedPKCS8Der;
    }

    /**
     * Counts the certificate item IDs in the identities map that do not start with "AKC", and adds
     * the certificates held by the older KSAccess store. Example: map IDs "AKC1", "X2" and "X3",
     * plus 2 in the old store, gives 4. Returns 0 when the map cannot be loaded, without asking
     * the old store.
     */
    protected int numberOfCertificates()
    {
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if (openedPlist == null)
        {
            return 0;
        }

        int totalCerts = 0;
        SoftCertIdentitiesMap.KeyAndCertificateItemIDs itemIDs = new SoftCertIdentitiesMap.KeyAndCertificateItemIDs();
        openedPlist.getItemIDsForKeysAndCertificates(itemIDs);
        if ((itemIDs.certificateItemIDs != null) && (itemIDs.certificateItemIDs.length != 0))
        {
            for (String certItemID : itemIDs.certificateItemIDs)
            {
                if (!certItemID.startsWith("AKC"))
                {
                    totalCerts++;
                }
            }
        }
        // The older store is counted without a null check, so mOldIdentitySource must be set.
        totalCerts += mOldIdentitySource.getKsAccess().getAllKeyIDsAndCertData().size();

        return totalCerts;
    }

    @Override
    public boolean isPINBlocked()
    {
        return mSoftCertSecureKeyChainPINRetry.isPINBlocked(getUniqueID());
    }

    boolean isLocked()
    {
        return mSoftCertSecureKeyChainEncryption.isLocked();
    }

    /**
     * True exactly when no device identifier item is stored; see setNonAndroidIdDeviceIdentifier.
     */
    protected boolean isDeviceKnownByAndroidId()
    {
        return !SoftCertFileKeyChain.getSoftCertFileKeyChain().hasKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER);
    }

    /**
     * Despite the parameter name, the value is compared with the set of container IDs that hold a
     * private key.
     */
    @Override
    public boolean hasPrivateKeyForKeyIdent(String privateKeyItemID)
    {
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if (openedPlist == null)
        {
            return false;
        }
        return openedPlist.getContainerIDsForAllPrivateKeys().contains(privateKeyItemID);
    }

    /**
     * Uses the map's own certificate count. Unlike numberOfCertificates, it neither skips "AKC"
     * items nor adds the older store.
     */
    boolean hasCredentials()
    {
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if (openedPlist == null)
        {
            return false;
        }
        int totalCerts = openedPlist.numberOfCertificates();

        return totalCerts > 0;
    }

    /**
     * True when the identities map lists the given value among the container IDs of its
     * certificates.
     */
    @Override
    public boolean hasCertificateForCertIdent(String certItemID)
    {
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if (openedPlist == null)
        {
            return false;
        }
        return openedPlist.getContainerIDsForAllCertificates().contains(certItemID);
    }

    @Override
    public String getUniqueIDForCredentialStoreWithIdentifier(String uniqueIDKeyChainIdentifier)
    {
        // For the default key chain, a unique ID held by the old KSAccess store
        // is reused when none is stored in the key chain yet, and the KSAccess
        // copy is kept in step with the stored value. Other key chains get
        // their own generated unique ID and do not touch KSAccess.

        String uniqueID = null;
        String legacyUniqueID = null;
        // Only the default store mirrors its ID into KSAccess. uniqueIDKeyChainIdentifier must be
        // non-null because equals is called on it.
        boolean isDefaultKeyChain = uniqueIDKeyChainIdentifier.equals(UNIQUE_ID_SECURE_KEY_CHAIN_IDENT);

        KSAccess ksAccess = null;
        if (mOldIdentitySource != null)
        {
            ksAccess = mOldIdentitySource.getKsAccess();
        }

        boolean usesLegacyStore = isDefaultKeyChain && ksAccess != null;
        if (usesLegacyStore)
            legacyUniqueID = ksAccess.getUniqueID();

        // A generated UUID is used only when the legacy store has no ID or an empty one.
        boolean canGenerate = legacyUniqueID == null || legacyUniqueID.length() == 0;
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        // getSoftCertFileKeyChain is not checked for null here, so the key chain must already
        // exist.
        byte[] uniqueIADataInKeyChain = fileKeyChain.getKeyChainItemForID(UNIQUE_ID + uniqueIDKeyChainIdentifier);
        if (uniqueIADataInKeyChain == null)
        {
            // No stored ID yet: reuse the legacy one or generate a new UUID
            uniqueID = canGenerate ? UUID.randomUUID().toString() : legacyUniqueID;
            fileKeyChain.createKeyChainItemForID(UNIQUE_ID + uniqueIDKeyChainIdentifier, uniqueID.getBytes(Charset.forName("UTF-8")));
        }
        else
        {
            uniqueID = new String(uniqueIADataInKeyChain, Charset.forName("UTF-8"));
        }

        // This writes to KSAccess when a new ID was generated or when the stored ID differs from
        // the legacy one. For example, stored "xyz" and legacy "abc" sets KSAccess to "xyz".
        if (usesLegacyStore && (canGenerate || !uniqueID.equals(legacyUniqueID)))
        {
            ksAccess.setUniqueID(uniqueID);
        }

        return uniqueID;
    }

    /**
     * Unique ID of the default store; the PIN retry lookups key their counters by it.
     */
    public String getUniqueID()
    {
        return getUniqueIDForCredentialStoreWithIdentifier(UNIQUE_ID_SECURE_KEY_CHAIN_IDENT);
    }

    /**
     * Returns the PIN policy bytes stored for the identity agent unique ID, or null when there is
     * no map or no policy item. fileKeyChain is not checked separately because a null key chain
     * already makes the map null.
     */
    @Override
    public byte[] getPinPolicy()
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if (openedPlist == null)
        {
            return null;
        }

        String pinPolicyKeyItemID = openedPlist.getPinPolicyKeyItemIDForSerialNum(getIdentityAgentUniqueID());

        byte[] readPinPolicy = null;
        if ((pinPolicyKeyItemID != null) && !pinPolicyKeyItemID.isEmpty())
        {
            readPinPolicy = fileKeyChain.getKeyChainItemForID(pinPolicyKeyItemID);
        }

        return readPinPolicy;
    }

    /**
     * Returns the stored device identifier decoded as UTF-8, or null when no item exists.
     */
    protected String getNonAndroidIdDeviceIdentifier()
    {
        String keyIdentifier = null;

        byte[] keyIdentifierData = SoftCertFileKeyChain.getSoftCertFileKeyChain().getKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER);
        if (keyIdentifierData != null)
        {
            keyIdentifier = new String(keyIdentifierData, Charset.forName("UTF-8"));
        }

        return keyIdentifier;
    }

    /**
     * Unique ID of the identity agent store. It is created on first use and is not mirrored into
     * KSAccess.
     */
    public String getIdentityAgentUniqueID()
    {
        return getUniqueIDForCredentialStoreWithIdentifier(UNIQUE_ID_IDENTITY_AGENT_KEY_CHAIN_IDENT);
    }

    /**
     * Looks up the private key item ID for the container and identity in the given map and
     * decrypts it. It logs and returns null when there is no item ID. The plaintext is returned
     * unzeroed.
     */
    protected byte[] getDataForPrivateKeyFromIdentitiesMapForContainerIDIdentity(SoftCertIdentitiesMap identitiesMap, String containerID, String identityName)
    {
        String privateKeyItemID = identitiesMap.getPrivateKeyItemIDForContainerIDIdentityName(containerID, identityName);
        if ((privateKeyItemID == null) || (privateKeyItemID.length() == 0))
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "getDataForPrivateKeyFromIdentitiesMapForContainerIDIdentity: No private key found in Identities Map");
            return null;
        }

        return decryptPrivateKeyWithItemID(privateKeyItemID);
    }

    @Override
    public String getContainerName(String keyIdent, String certIdent)
    {
        // A null or empty key identifier is logged and returns null before any store is opened.
        if ((keyIdent == null) || (keyIdent.isEmpty()))
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "read policy data: Empty key identifier");
            return null;
        }

        String containerName = null;

        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        if ((fileKeyChain == null) || (openedPlist == null))
        {
            return null;
        }

        // certIdent is passed on as it is, and may be null or empty.
        containerName = openedPlist.getContainerName(keyIdent, certIdent);

        return containerName;
    }

    /**
     * Returns null when either store is missing and an empty string when no carrier ID item
     * exists. Otherwise it returns the item decoded as UTF-8, so callers can tell "store
     * unavailable" from "no carrier ID".
     */
    public String getCarrierId(String serialNumber) {
        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        if (softCertFileKeyChain == null || softCertIdentitiesMap == null)
            return null;

        byte[] carrierId = softCertFileKeyChain.getKeyChainItemForID(softCertIdentitiesMap.getCarrierIdKeyItemIDForSerialNum(serialNumber));

        if (carrierId == null)
            return "";

        return new String(carrierId, Charset.forName("UTF-8"));
    }

    public boolean forUserChangeOldPINToNewPIN(String oldPIN, String newPIN) {
        return mSoftCertSecureKeyChainEncryption.forUserChangeOldPINToNewPin(oldPIN, newPIN);
    }

    @Override
    public boolean forSecurityOfficerChangeOldPINToNewPIN(String oldSecurityOfficerPIN, String newSecurityOfficerPIN) {
        return mSoftCertSecureKeyChainEncryption.forSecurityOfficerChangeOldPINToNewPIN(oldSecurityOfficerPIN, newSecurityOfficerPIN);
    }


    /**
     * Clears the old store, all certificates, keys and card layouts, and the external storage
     * file. It then removes the identity agent's carrier key and carrier ID items and the fixed
     * map, identifier and settings items. Last, it resets the auto-PIN flag, both retry counters
     * and the encryption helper. The encryption reset runs only when both stores exist.
     */
    public void factoryReset() {
        removeIdentities(true);
        new ExternalStorage().deleteFile();

        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        // The map is reloaded here because removeIdentities has already rewritten it.
        if ((softCertFileKeyChain != null) && (softCertIdentitiesMap != null)) {
            // Both carrier lookups call getIdentityAgentUniqueID, so they must run before that
            // unique-ID item is deleted below. The map changes made here are not saved, because
            // the map item itself is deleted next.
            String keyItemID = softCertIdentitiesMap.replaceCarrierPrivateKeyItemIDForSerialNum(null, getIdentityAgentUniqueID());

            if ((keyItemID != null) && !keyItemID.isEmpty())
                softCertFileKeyChain.deleteKeyChainItemForID(keyItemID);

            String carrierIdItemID = softCertIdentitiesMap.replaceCarrierIdItemIDForSerialNum(null, getIdentityAgentUniqueID());
            
            if ((carrierIdItemID != null) && !carrierIdItemID.isEmpty())
                softCertFileKeyChain.deleteKeyChainItemForID(carrierIdItemID);

            // Same value as IDENTITIES_MAP.
            softCertFileKeyChain.deleteKeyChainItemForID("DJ7cBYhJxe4u0eXrGac4");

            // Same value as DEVICE_KNOWN_BY_MOBILE_DEVICE_IDENTIFIER.
            softCertFileKeyChain.deleteKeyChainItemForID("I0aqLkTxbY2a1veo7r1v");

            // Same value as MOBILE_DEVICE_IDENTIFIER, so after the reset the device counts as
            // known by Android ID.
            softCertFileKeyChain.deleteKeyChainItemForID("k3i2BjT88WxTVhzk4Sqt");

            // UNIQUE_ID plus UNIQUE_ID_SECURE_KEY_CHAIN_IDENT; the next call to getUniqueID will
            // create or adopt a new ID.
            softCertFileKeyChain.deleteKeyChainItemForID("UniqueID_SecureAndroidKeyChain");

            // Unique-ID items of further store identifiers, which are not named by constants in
            // this class.
            softCertFileKeyChain.deleteKeyChainItemForID("UniqueID_AndroidKeyChain");

            softCertFileKeyChain.deleteKeyChainItemForID("UniqueID_AndroidWorkProfile");

            softCertFileKeyChain.deleteKeyChainItemForID("UniqueID_AndroidWorkProfileWiFi");

            softCertFileKeyChain.deleteKeyChainItemForID("UniqueID_MobileIronKeyChain");

            // UNIQUE_ID plus UNIQUE_ID_IDENTITY_AGENT_KEY_CHAIN_IDENT.
            softCertFileKeyChain.deleteKeyChainItemForID("UniqueID_IdentityAgentSecureAndroidKeyChain");

            // Same value as USER_DEFINED_SETTINGS_MAP, so all stored display names are removed.
            softCertFileKeyChain.deleteKeyChainItemForID("sMmo3yz479yvk7iV7qIT");

            new SoftCertAutoGeneratedUserPin().setAutoPinInUse(false);

            // The retry counters are cleared after the unique-ID items are deleted. Whether they
            // depend on the unique ID is decided inside the retry helper.
            mSoftCertSecureKeyChainPINRetry.clearPINRetryCount();
            mSoftCertSecureKeyChainPINRetry.clearSecurityOfficerPINRetryCount();

            mSoftCertSecureKeyChainEncryption.factoryReset();
        }
    }

    /**
     * True when either the new key chain has a user PIN or the older store reports a password. The
     * new key chain is checked first, but both values are computed before the OR.
     */
    @Override
    public boolean existsPassword() {
        KSAccess ksAccess = mOldIdentitySource.getKsAccess();
        boolean softCertPasswordExists = mSoftCertSecureKeyChainEncryption.isKeyChainInitialisedForUserPIN();

        return softCertPasswordExists || ksAccess.existsPassword(false);
    }

    /**
     * true sets up the Touch ID key, and false removes it.
     */
    @Override
    public void enableTouchID(boolean doIt) {
        if (doIt) {
            mSoftCertSecureKeyChainEncryption.initialiseWithTouchID();
        } else {
            mSoftCertSecureKeyChainEncryption.removeTouchID();
        }
    }

    public boolean doesSupportFingerprint() {
        return mFingerprintAuthenticator != null ? mFingerprintAuthenticator.touchIdAllowed() : false;
    }

    /**
     * Deletes every item in itemIDs and keeps going after a failure. It then writes the map,
     * whatever the deletions returned. Example: three items where the second delete fails gives
     * false, but the third item is still deleted and the map is still written. A null array leaves
     * only the map write.
     */
    protected boolean deleteCertificateAndPrivateKeyItemsFromSoftCertFileKeyChainAndIdentitiesMap(String[] itemIDs, SoftCertFileKeyChain softCertFileKeyChain, SoftCertIdentitiesMap softCertIdentitiesMap) {
        boolean result = true;

        if (itemIDs != null) {
            boolean removedAll = true;

            for (String itemID : itemIDs) {
                boolean removed = softCertFileKeyChain.deleteKeyChainItemForID(itemID);

                // Once removedAll is false it stays false; this is a running AND of all delete
                // results.
                if (!removedAll || !removed)
                    removedAll = false;
            }

            result = removedAll;
        }

        // The map write runs even if deletions failed, so the map never keeps pointing at items
        // that are already gone.
        boolean modifiedOK = writeModifiedIdentitiesMap(softCertFileKeyChain, softCertIdentitiesMap);

        return result && modifiedOK;
    }

    /**
     * Fetches the encrypted key item and decrypts it with the private keys encryption key. It
     * returns null and logs one message when the item is missing, the key chain is locked, or
     * decryption fails. The missing-item check comes first, so a locked key chain with a missing
     * item reports the missing item. The caller owns the returned plaintext.
     */
    byte[] decryptPrivateKeyWithItemID(String itemID) {
        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();

        if (softCertFileKeyChain == null)
            return null;

        String error;

        byte[] encryptedPrivateKey = softCertFileKeyChain.getKeyChainItemForID(itemID);

        if (encryptedPrivateKey == null)
            error = "decryptPrivateKeyWithItemID: Failed to get private key data from key chain";
        else if (isLocked())
            error = "decryptPrivateKeyWithItemID: Unable to get private key data because the key chain is locked";
        else {
            byte[] privateKey = this.mSoftCertSecureKeyChainEncryption.usePrivateKeysEncryptionKeyToDecryptData(encryptedPrivateKey);

            if (privateKey != null)
                return privateKey;

            error = "Unable to decrypt the private key data";
        }

        MyIDSecurityLibraryPrivate.log(Log.ERROR, error);

        return null;
    }

    /**
     * Decrypts the private key, uses it through the OpenSSL helper to decrypt the data, and zeroes
     * the key before returning. Returns null when the key cannot be decrypted.
     */
    @Override
    public byte[] decryptData(byte[] decryptData, String keyItemID) {
        byte[] privateKey = decryptPrivateKeyWithItemID(keyItemID);
        if (privateKey == null) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "decryptDataWithKeyIdent: Unable to decrypt the private key data");

            return null;
        }

        byte[] decryptedData = mSignerOperationsWithOpenSSL.decryptDataWithPrivateKey(decryptData, privateKey);

        resetDataBytes(privateKey);

        return decryptedData;
    }

    /**
     * Builds a new map object from the identities map item on every call, so changes to it last
     * only after a writeModifiedIdentitiesMap call. Returns null when the key chain is missing or
     * initWithSerializedData reports failure.
     */
    protected SoftCertIdentitiesMap createSoftCertIdentitiesMap() {
        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();

        if (softCertFileKeyChain == null)
            return null;

        byte[] rawAppDataKeyChainItem = softCertFileKeyChain.getKeyChainItemForID("DJ7cBYhJxe4u0eXrGac4");

        SoftCertIdentitiesMap newSoftCertIdentitiesMap = new SoftCertIdentitiesMap();
        if (newSoftCertIdentitiesMap.initWithSerializedData(rawAppDataKeyChainItem))
            return newSoftCertIdentitiesMap;

        return null;
    }

    @Override
    public boolean canVerifyUsingTouchID() {
        // Both conditions are required: Touch ID must be allowed and a Touch ID key must be set
        // up.
        return touchIDAllowed() ? hasTouchIDEncryptedKey() : false;
    }

    @Override
    public boolean authenticateWithSecurityOfficerPINAndThenSetUserPIN(String secPIN, String new_pin) {
        return mSoftCertSecureKeyChainEncryption.authenticateWithSecurityOfficerPINAndThenSetUserPIN(secPIN, new_pin);
    }

    /**
     * Decrypts the key for the container and identity and signs with it. It returns null when
     * there is no map or the key cannot be recovered.
     */
    private byte[] signDataUsingKeyWithContainerIDAndIdentity(byte[] dataToSign, String containerID, String identity) {
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();
        if (identitiesMap == null)
            return null;

        byte[] privateKey = getDataForPrivateKeyFromIdentitiesMapForContainerIDIdentity(identitiesMap, containerID, identity);

        if (privateKey == null) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "signDataUsingKeyWithContainerIDAndIdentity: Failed to recover private key data");
            return null;
        }

        return mSignerOperationsWithOpenSSL.signDataWithPrivateKey(dataToSign, privateKey);
    }

    private void setUserPin(String pin) {
        mIdentityAgentCachedPin = pin;
    }

    private void resetUserPin() {
        mIdentityAgentCachedPin = null;
    }

    /**
     * With allIdentities the whole older store is cleared; otherwise only its known certificates
     * are. The new store's certificates and keys are removed, including the identity agent only
     * when allIdentities is true. Card layouts are removed last, using a freshly reloaded map.
     */
    private void removeIdentities(boolean allIdentities) {
        KSAccess ksAccess = mOldIdentitySource.getKsAccess();

        if (allIdentities)
            ksAccess.clearStore();
        else
            ksAccess.clearKnownCertificates();

        removeAllCertificatesAndKeys(allIdentities);
        removeCardLayouts();
    }

    /**
     * For each identity, clears the card layout entry in the map and deletes the item it pointed
     * to. Identities without a layout are skipped. Returns false when a store is missing;
     * otherwise it returns the result of the map write.
     */
    private boolean removeCardLayouts() {
        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (softCertIdentitiesMap == null))
            return false;

        Set<String> identityNames = softCertIdentitiesMap.getAllIdenties();

        for (String identityName : identityNames) {
            String cardLayoutItemID = softCertIdentitiesMap.deleteCardLayoutItemIDForIdentityName(identityName);
            if ((cardLayoutItemID == null) || (cardLayoutItemID.length() == 0))
                continue;

            softCertFileKeyChain.deleteKeyChainItemForID(cardLayoutItemID);
        }

        return writeModifiedIdentitiesMap(softCertFileKeyChain, softCertIdentitiesMap);
    }

    /**
     * Clears every card layout in the older store, then deletes every card layout item listed in
     * the new map and saves the map. A failed save is only logged. The parameters are not read.
     */
    private void removeCardLayouts(final String containerIndex, final String identity) {
        KSAccess ksAccess = mOldIdentitySource.getKsAccess();

        ksAccess.clearAllCardLayoutData();

        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (softCertIdentitiesMap == null))
            return;

        List<String> cardLayoutItemIDs = softCertIdentitiesMap.deleteCardLayoutItemIDsForAllIdentities();

        for (String cardLayoutItemID : cardLayoutItemIDs) {
            if ((cardLayoutItemID == null) || (cardLayoutItemID.length() == 0))
                continue;

            softCertFileKeyChain.deleteKeyChainItemForID(cardLayoutItemID);
        }

        if (!writeModifiedIdentitiesMap(softCertFileKeyChain, softCertIdentitiesMap))
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "removeCardLayouts: Failed to write modified Identities Map");
    }

    /**
     * Clears the older store's known certificates, then removes certificate and key items identity
     * by identity. Identity agent entries, those whose name contains "MyIDIdentityAgent.", are
     * removed only when includeIdentityAgent is true. The map is rewritten after each identity.
     * Returns true only if every identity's deletions and writes succeeded; with no identities it
     * returns true.
     */
    private boolean removeAllCertificatesAndKeys(boolean includeIdentityAgent) {
        KSAccess ksAccess = mOldIdentitySource.getKsAccess();

        ksAccess.clearKnownCertificates();

        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (softCertIdentitiesMap == null))
            return false;

        boolean removedAll = true;

        Set<String> identities = softCertIdentitiesMap.getAllIdenties();

        for (String identity : identities) {
            if (!includeIdentityAgent && identity.contains("MyIDIdentityAgent."))
                continue;

            String[] itemIDs = softCertIdentitiesMap.deleteAllCertificatesAndPrivateKeysForIdentityName(identity);

            boolean removed = deleteCertificateAndPrivateKeyItemsFromSoftCertFileKeyChainAndIdentitiesMap(itemIDs, softCertFileKeyChain, softCertIdentitiesMap);

            if (!removedAll || !removed)
                removedAll = false;
        }

        return removedAll;
    }

    /**
     * Remaining user PIN attempts as an int, keyed by the default unique ID.
     */
    private int numberOfRetriesRemaining() {
        return mSoftCertSecureKeyChainPINRetry.getPINRetryCount(getUniqueID());
    }

    /**
     * Delegates to resetPrivateKeysEncryptionKey on the encryption helper.
     */
    private void lockKeyChain() {
        mSoftCertSecureKeyChainEncryption.resetPrivateKeysEncryptionKey();
    }

    private boolean hasTouchIDEncryptedKey() {
        return mSoftCertSecureKeyChainEncryption.isKeyChainInitialisedForTouchID();
    }

    /**
     * True when the map gives a non-empty private key item ID. identity is passed as the container
     * ID and containerIndex as the identity name.
     */
    private boolean hasContainerName(final String containerIndex, final String identity) {
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if (identitiesMap == null)
            return false;

        String privateKeyItemID = identitiesMap.getPrivateKeyItemIDForContainerIDIdentityName(identity, containerIndex);

        return ((privateKeyItemID != null) && (privateKeyItemID.length() != 0));
    }

    /**
     * Fills arrays with card layouts from the new store first and then those from the older store.
     * Both arrays are sized for all identities plus all legacy entries, and identities without
     * layout data are skipped. Example: 3 identities, one without a layout, and 2 legacy entries
     * give length 5. Slots 0-1 are new, slots 2-3 are legacy, and slot 4 stays null. When a store
     * is missing, arrays is left unchanged.
     */
    private void getCardLayoutsForAllIdentities(KSAccess.CardDataAndIdentityArrays arrays) {
        KSAccess ksAccess = mOldIdentitySource.getKsAccess();

        List<KSAccess.CardDataAndIdentity> cardDetails = ksAccess.getCardLayoutsForAllIdentities();

        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (softCertIdentitiesMap == null))
            return;

        int index = 0;

        Set<String> identields = softCertIdentitiesMap.getAllIdenties();

        // With no identities in the new store, the arrays hold exactly the legacy entries.
        if (identields.size() != 0) {
            arrays.identity = new String[identields.size() + cardDetails.size()];
            arrays.cardLayoutData = new String[identields.size() + cardDetails.size()];

            for (String identity : identields) {
                String cardLayoutItemID = softCertIdentitiesMap.getCardLayoutItemIDForIdentityName(identity);
                if ((cardLayoutItemID == null) || (cardLayoutItemID.length() == 0))
                    continue;

                byte[] cardLayoutRawData = softCertFileKeyChain.getKeyChainItemForID(cardLayoutItemID);
                if ((cardLayoutRawData == null) || (cardLayoutRawData.length == 0))
                    continue;

                arrays.identity[index] = identity;
                // The layout item bytes are decoded as UTF-8, matching how cardLayoutData stores
                // them.
                arrays.cardLayoutData[index] = new String(cardLayoutRawData, Charset.forName("UTF-8"));

                index++;
            }
        } else {
            arrays.identity = new String[cardDetails.size()];
            arrays.cardLayoutData = new String[cardDetails.size()];
        }

        // index continues from the new-store entries, so legacy entries follow directly after the
        // last filled slot.
        for (KSAccess.CardDataAndIdentity cardDetail : cardDetails) {
            arrays.identity[index] = cardDetail.identity;
            arrays.cardLayoutData[index] = cardDetail.cardData;

            index++;
        }
    }

    private String getCachedUserPin() {
        return mIdentityAgentCachedPin;
    }

    /**
     * Deletes the certificate from the older store under both identity names, then from the new
     * store. Before deleting, it moves the certificate's default and display names out of the
     * settings item and parks them in mDeletionUnderwayNames. Returns false when a store is
     * missing; otherwise it returns the combined delete and map-write result.
     */
    private boolean deleteCertificateAndPrivateKeyForContainerIdentityAndBackwardCompatibleIdentity(final String containerID, final String identity, final String backwardCompatibleIdentity) {
        KSAccess ksAccess = mOldIdentitySource.getKsAccess();

        ksAccess.deleteCertificate(backwardCompatibleIdentity, containerID);
        ksAccess.deleteCertificate(identity, containerID);

        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap softCertIdentitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (softCertIdentitiesMap == null))
            return false;

        String certificateID = softCertIdentitiesMap.getCertificateItemIDForContainerIDIdentityName(containerID, identity);

        // Names are parked only when the certificate item ID exists and a serial number can be
        // read; otherwise only the deletion runs.
        if (certificateID != null && !certificateID.isEmpty()) {

            byte[] certificate = softCertFileKeyChain.getKeyChainItemForID(certificateID);
            String certificateSerialNumber = mSignerOperationsWithOpenSSL.serialNumberOfCertificate(certificate);
            if (certificateSerialNumber != null && !certificateSerialNumber.isEmpty()) {
                UserSpecifiedIdentities userSpecifiedIdentities = new UserSpecifiedIdentities(softCertFileKeyChain.getKeyChainItemForID("sMmo3yz479yvk7iV7qIT"));

                Map<String, String> mapNamesByDefaultNames = userSpecifiedIdentities.getDefaultNames(identity);
                Map<String, String> mapNamesBySerialNumber = userSpecifiedIdentities.getSpecifiedNames(identity);

                if ((mapNamesByDefaultNames != null) && (mapNamesBySerialNumber != null)) {
                    // Lookups use the lower-case serial. Locale.ENGLISH keeps the case mapping
                    // independent of the device locale.
                    certificateSerialNumber = certificateSerialNumber.toLowerCase(Locale.ENGLISH);
                    // save the 2 certificate names to be deleted
                    UserDefinedSettingsNames userDefinedNames = new UserDefinedSettingsNames();
                    // Either value may be null if the maps have no entry for this serial; the pair
                    // is still parked.
                    userDefinedNames.defaultName = mapNamesByDefaultNames.get(certificateSerialNumber);
                    userDefinedNames.displayName = mapNamesBySerialNumber.get(certificateSerialNumber);

                    // remove them from the user defined settings map
                    mapNamesByDefaultNames.remove(certificateSerialNumber);
                    // The settings item is written before the certificate is deleted, so the names
                    // are already gone from storage when the delete runs.
                    mapNamesBySerialNumber.remove(certificateSerialNumber);

                    // write modified user defined settings map to key chain
                    writeModifiedUserDefinedSettingsMap(softCertFileKeyChain, userSpecifiedIdentities);

                    // mark default names and user names as deletion underway
                    if (mDeletionUnderwayNames == null) {
                        // Created lazily; writeNameForUserSpecifiedDataOfCertificateDataIdentity
                        // treats null as an empty set.
                        mDeletionUnderwayNames = new HashSet<UserDefinedSettingsNames>();
                    }

                    // UserDefinedSettingsNames does not override equals, so each deletion adds a
                    // separate entry even when the names repeat.
                    mDeletionUnderwayNames.add(userDefinedNames);
                }
            }
        }

        String[] itemIDs = softCertIdentitiesMap.deleteCertificatesAndPrivateKeysForContainerIdentityName(containerID, identity);

        return deleteCertificateAndPrivateKeyItemsFromSoftCertFileKeyChainAndIdentitiesMap(itemIDs, softCertFileKeyChain, softCertIdentitiesMap);
    }

    /**
     * Stores the layout text as a new UTF-8 item, points the identity's entry at it, deletes the
     * replaced item and saves the map. The new item is created first, so a failed create leaves
     * the old layout in place and only logs. resourceItemID is not read.
     */
    private void cardLayoutData(String cardLayoutData, String identity, String resourceItemID) {
        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (identitiesMap == null)) {
            return;
        }
        String newKeyChainItemID = softCertFileKeyChain.createKeyChainItemForData(cardLayoutData.getBytes(Charset.forName("UTF-8")));

        if ((newKeyChainItemID == null) || (newKeyChainItemID.length() == 0)) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "cardLayoutData: Failed to create new card layout object");
            return;
        }

        String oldKeyChainItemID = identitiesMap.replaceCardLayoutItemIDForIdentityName(newKeyChainItemID, identity);

        // A null or empty previous ID means the identity had no layout, so there is no item to
        // delete.
        if ((oldKeyChainItemID != null) && (oldKeyChainItemID.length() != 0)) {

            softCertFileKeyChain.deleteKeyChainItemForID(oldKeyChainItemID);

        }

        writeModifiedIdentitiesMap(softCertFileKeyChain, identitiesMap);

    }

    /**
     * Decrypts the private key for the container and identity and returns the block size the
     * OpenSSL helper reports for it. Returns 0 when there is no map or the key cannot be
     * recovered.
     */
    private int blockSizeOfPrivateKeyForContainerIDAndIdentity(String containerID, String identityName)
    {
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if (identitiesMap == null) {
            return 0;
        }

        byte privateKeyData[] = getDataForPrivateKeyFromIdentitiesMapForContainerIDIdentity(identitiesMap, containerID, identityName);

        if (privateKeyData == null) {
             MyIDSecurityLibraryPrivate.log(Log.ERROR, "blockSizeOfPrivateKeyForContainerIDAndIdentity: Failed to recover private key data");
            return 0;
        }

        return  mSignerOperationsWithOpenSSL.blockSizeOfPrivateKey(privateKeyData);
    }

    public SoftCertSecureSigner(SoftStoreIdentitySource identitySource, Context androidContext)
    {
        mOldIdentitySource = identitySource;

        // ANDROID_ID is read once and given to both the retry helper and the encryption helper.
        String androidID = Settings.Secure.getString(androidContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The retry helper is created first because the encryption helper's constructor takes it.
        mSoftCertSecureKeyChainPINRetry = new SoftCertSecureKeyChainPINRetry(mOldIdentitySource, androidID);
        // The encryption helper is given this signer while the constructor is still running,
        // before the OpenSSL and fingerprint helpers are set.
        mSoftCertSecureKeyChainEncryption = new SoftCertSecureKeyChainEncryption(this, mOldIdentitySource, mSoftCertSecureKeyChainPINRetry, androidID);
        mSignerOperationsWithOpenSSL = new AndroidSignerOperationsWithOpenSSL();
        mFingerprintAuthenticator = new FingerprintAuthenticator(androidContext);
    }

    public boolean pkcsRecoveredCertificates() { return true; }
    public void postInitialise() {}

    /**
     * Pairs a certificate's default name with its display name while its deletion is parked. Its
     * static members hold a char table, sequence counters and seed values used by two
     * string-decoding routines.
     */
    public static class UserDefinedSettingsNames {
        private static final byte[] emptyBytes = {};
        private static final int keyLength = 175;
        private static int sequenceIndex = 0;
        private static int sequenceStep = 1;
        private static final byte[] encodedStrings = {};
        private static final int decodeKey = 20;
        private static int indexA = 0;
        private static int indexB = 1;
        private static int indexC = 0;
        private static int indexD = 1;
        static {
            // Loads the char table first, then assigns the seed values that decodeCipherString
            // mixes into every output char.
            loadTables();
            seedLong = 3188973143427877449l;
            readKey = -1807250871;
            mask = (char)58585;
            int step = indexA + 93;
            indexB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private static char[] chars;
        private static long seedLong;

        private static int readKey;
        private static char mask;
        private static long writeSeed;
        /**
         * Name shown to the user; written back by
         * writeNameForUserSpecifiedDataOfCertificateDataIdentity when defaultName matches.
         */
        public String displayName;
        /**
         * Name the certificate was given by default; compared with oldName, ignoring case.
         */
        public String defaultName;

        // Decodes a string from the shared char table through reflectively resolved helper methods.
        private static void decodeTableString(int offset, int length, char key, Object[] out) {
            // The first pass maps each table char at offset plus position through one resolved
            // method, and mixes the result with the position, writeSeed and key through a second
            // one. The second pass narrows each long to a char. A resolved method, called with the
            // shared IndexHolder as both arguments, advances the position in both passes. The
            // string is returned in out[0].
            try {
                int unusedParity = 2 % 2;
                IndexHolder counter = new IndexHolder();
                long[] decoded = new long[length];
                counter.index = 0;
                Throwable failure;
                // Leaving the loop with break means a reflective call failed, and the failure is
                // handled after the loop.
                outer: while (true) {
                    if (counter.index >= length) {
                        char[] result = new char[length];
                        counter.index = 0;
                        while (counter.index < length) {
                            int step = sequenceStep + 49;
                            sequenceIndex = step % 128;
                            if (step % 2 != 0) {
                                result[counter.index] = (char) (int) decoded[counter.index];
                                try {
                                    Object[] args = {counter, counter};
                                    Object method = MethodCache.get(-277636701);
                                    if (method == null) {
                                        int tableOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 264;
                                        int tableLength = View.combineMeasuredStates(0, 0) + 14;
                                        char tableKey = (char) (TextUtils.indexOf("", '0') + 1);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = MethodCache.resolve(tableOffset, tableLength, tableKey, -2006930031, false,
                                                decodeString(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break outer;
                                }
                                throw null;
                            }
                            // Narrowing to char keeps only the low 16 bits of each mixed value.
                            result[counter.index] = (char) (int) decoded[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object method = MethodCache.get(-277636701);
                                if (method == null) {
                                    int tableOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 264;
                                    int tableLength = 14 - TextUtils.getCapsMode("", 0, 0);
                                    char tableKey = (char) (android.os.Process.getGidForName("") + 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(tableOffset, tableLength, tableKey, -2006930031, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break outer;
                            }
                            int nextStep = sequenceStep + 23;
                            sequenceIndex = nextStep % 128;
                            int parity = nextStep % 2;
                        }
                        // The result goes into out[0] because the method returns void.
                        out[0] = new String(result);
                        return;
                    }
                    int position = counter.index;
                    // chars must hold at least offset plus length entries, or this index throws.
                    char encoded = chars[offset + position];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(648081927);
                        if (method == null) {
                            int tableOffset = Color.argb(0, 0, 0, 0) + 414;
                            int tableLength = 17 - View.MeasureSpec.getMode(0);
                            char tableKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            byte first = (byte) 0;
                            method = MethodCache.resolve(tableOffset, tableLength, tableKey, 1102300725, false,
                                    decodeString((byte) 53, first, (byte) first),
                                    new Class[]{int.class});
                        }
                        // Each resolved method is fetched from MethodCache by its id first, and
                        // resolve is called only when that returns null.
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long positionValue = position;
                    long seed = writeSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // The argument order must match the Class array passed to resolve: long,
                        // long, long, int.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = expanded;
                        Object method = MethodCache.get(16836517);
                        if (method == null) {
                            method = MethodCache.resolve(173 - Color.blue(0),
                                    17 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (12817 - android.os.Process.getGidForName("")), 1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // Each decoded value is stored at its position before the counter advances, so
                    // the second pass reads them in the same order.
                    decoded[position] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.get(-277636701);
                        if (method == null) {
                            int tableOffset = 264 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int tableLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
                            char tableKey = (char) Color.blue(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(tableOffset, tableLength, tableKey, -2006930031, false,
                                    decodeString(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    break;
                }
                // A reflective call wraps the thrown exception, so its cause is thrown when
                // present, and the wrapper itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // The rethrow helper lets checked throwables leave this method without a throws
                // clause.
                throw rethrow(undeclared);
            }
        }

        // Decodes a string with a keyed stream cipher whose steps are reflectively resolved helper methods.
        private static void decodeCipherString(char keyChar, char[] table, char[] seeds, int shift, char[] input, Object[] out) {
            // Works on copies of seeds and table, so the caller's arrays are not changed. keyChar
            // is XORed into the first seed and shift is added to table[2], so table needs at least
            // 3 entries and seeds at least 4. Each round gets a table index and a seed index from
            // resolved methods, and updates the state from a seed product and a table char. It
            // then writes a new table char and sets the seed from state.currentChar. The output
            // char is that seed XORed with the input char and the fixed seed values.
            try {
                int unusedParity = 2 % 2;
                CipherState state = new CipherState();
                int seedsLength = seeds.length;
                char[] seedCopy = new char[seedsLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(seeds, 0, seedCopy, 0, seedsLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                seedCopy[0] ^= keyChar;
                tableCopy[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.position = 0;
                int step = sequenceIndex + 109;
                sequenceStep = step % 128;
                int parity = step % 2;
                while (state.position < inputLength) {
                    int loopStep = sequenceIndex + 89;
                    sequenceStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Throwable failure;
                    round: {
                        int tableIndex;
                        int seedIndex;
                        try {
                            Object[] args = {state};
                            Object method = MethodCache.get(206354423);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(123
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        19 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) Drawable.resolveOpacity(0, 0), 1801421765, false, "",
                                        new Class[]{Object.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] seedArgs = {state};
                            Object seedMethod = MethodCache.get(1939976382);
                            if (seedMethod == null) {
                                int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 357;
                                int methodLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                byte first = (byte) 0;
                                seedMethod = MethodCache.resolve(methodOffset, methodLength, methodKey, 347243660, false,
                                        decodeString((byte) 30, first, (byte) first),
                                        new Class[]{Object.class});
                            }
                            seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break round;
                        }
                        // position % 4 cycles through the first four seeds: positions 0, 4 and 8
                        // all use seedCopy[0].
                        int seedProduct = seedCopy[state.position % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = seedProduct;
                            args[0] = state;
                            Object method = MethodCache.get(1642086227);
                            if (method == null) {
                                int methodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1074;
                                int methodLength = 32 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char methodKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                byte first = (byte) emptyBytes[2];
                                byte second = (byte) 0;
                                method = MethodCache.resolve(methodOffset, methodLength, methodKey, 116591457, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break round;
                        }
                        // Unlike the product above, this one uses the seed at the index returned
                        // for this round.
                        int indexedProduct = seedCopy[seedIndex] * 32718;
                        char currentTableChar = tableCopy[tableIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) currentTableChar;
                            args[0] = indexedProduct;
                            Object method = MethodCache.get(1411140903);
                            if (method == null) {
                                int methodOffset = 611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int methodLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 27;
                                char methodKey = (char) (android.os.Process.getGidForName("") + 1);
                                byte first = (byte) (emptyBytes[2] - 1);
                                byte second = (byte) 0;
                                method = MethodCache.resolve(methodOffset, methodLength, methodKey, 856652053, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break round;
                        }
                        tableCopy[seedIndex] = charValue;
                        // The updated seed is the one XORed into the output below, so each round
                        // depends on the state from earlier rounds.
                        seedCopy[seedIndex] = (char) state.currentChar;
                        int position = state.position;
                        char inputChar = input[state.position];
                        // seedLong, readKey and mask are each XORed with the same 64-bit constant
                        // and then folded in. Only the low 16 bits remain after the char cast.
                        output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (seedLong ^ 0x2c41822d94478a49L)
                                ^ (int) (readKey ^ 0x2c41822d94478a49L)
                                ^ (char) (int) (mask ^ 0x2c41822d94478a49L));
                        state.position++;
                        continue;
                    }
                    // As in decodeTableString, the cause of a reflective failure is thrown in
                    // place of its wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(output);
                int endStep = sequenceIndex + 71;
                sequenceStep = endStep % 128;
                int endParity = endStep % 2;
                out[0] = result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }


        /**
         * Sets chars, the table that decodeTableString indexes by offset plus position.
         */
        private static void loadTables() {
            chars = new char[]{};
        }

        private static String decodeString(byte first, byte second, byte third) {
            throw new IllegalStateException("hidden string table is empty");
        }

        /**
         * Because the cast to T is erased, the compiler treats the throw as unchecked. Declaring a
         * RuntimeException return lets callers write "throw rethrow(e)" so every path visibly
         * ends.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
