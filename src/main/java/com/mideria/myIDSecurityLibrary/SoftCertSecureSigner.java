package com.mideria.myIDSecurityLibrary;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

/**
 * Stores soft certificates, keys and settings as items in SoftCertFileKeyChain, indexed by an
 * identities map and a user-defined settings map.
 */
class SoftCertSecureSigner implements SoftCertSignerProtocol {

    static final String DEVICE_KNOWN_BY_MOBILE_DEVICE_IDENTIFIER = "I0aqLkTxbY2a1veo7r1v";
    static final String MOBILE_DEVICE_IDENTIFIER = "k3i2BjT88WxTVhzk4Sqt";
    static final String UNIQUE_ID_SECURE_KEY_CHAIN_IDENT = "SecureAndroidKeyChain";
    static final String USER_DEFINED_SETTINGS_MAP = "sMmo3yz479yvk7iV7qIT";
    static final String IDENTITIES_MAP = "DJ7cBYhJxe4u0eXrGac4";
    static final String UNIQUE_ID_IDENTITY_AGENT_KEY_CHAIN_IDENT = "IdentityAgentSecureAndroidKeyChain";

    // Placeholder salt bytes
    static final byte[] SALT_PART2 = {0, 0, 0, 0, 0, 0, 0, 0};

    private static final String UNIQUE_ID = "UniqueID_";

    protected SoftStoreIdentitySource mOldIdentitySource;

    private FingerprintAuthenticator mFingerprintAuthenticator;

    private Set<SoftCertSecureSigner.UserDefinedSettingsNames> mDeletionUnderwayNames;

    private String mIdentityAgentCachedPin;

    private SoftCertSecureKeyChainPINRetry mSoftCertSecureKeyChainPINRetry;

    protected SoftCertSecureKeyChainEncryption mSoftCertSecureKeyChainEncryption;

    protected AndroidSignerOperationsWithOpenSSL mSignerOperationsWithOpenSSL;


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
        if (mDeletionUnderwayNames != null)
        {
            Iterator<SoftCertSecureSigner.UserDefinedSettingsNames> iterator = mDeletionUnderwayNames.iterator();
            while (iterator.hasNext())
            {
                SoftCertSecureSigner.UserDefinedSettingsNames names = iterator.next();
                // Names are matched ignoring case. The matched entry is removed so that a pending
                // display name is carried over to only one new identity.
                if (names.defaultName.equalsIgnoreCase(oldName))
                {
                    userDefinedName = names.displayName;
                    iterator.remove();
                    break;
                }
            }
        }

        // Add / Update the user specified name
        UserSpecifiedIdentities userSpecializedIdentities = new UserSpecifiedIdentities(fileKeyChain.getKeyChainItemForID(USER_DEFINED_SETTINGS_MAP));
        userSpecializedIdentities.addIdentity(entryKeyIdentifier, true);
        // With no pending entry, the user-specified name falls back to oldName, while the default
        // name is always oldName.
        userSpecializedIdentities.addUserSpecifiedName(entryKeyIdentifier, serialNumber, (userDefinedName == null) ? oldName : userDefinedName);
        userSpecializedIdentities.addDefaultUserSpecifiedName(entryKeyIdentifier, serialNumber, oldName);

        return writeModifiedUserDefinedSettingsMap(fileKeyChain, userSpecializedIdentities);
    }

    /**
     * A null or empty serialization means the map has no content. The stored item is then deleted
     * rather than written empty, and an already absent item counts as success.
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
     * This follows the same rule as the settings map: empty content deletes the item, and a
     * missing item counts as success.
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

    public boolean writeCarrierId(byte[] newCarrierIdData, String carrierIdSerialNum)
    {
        boolean updatedIdInPlist = false;

        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if ((fileKeyChain != null) && (identitiesMap != null))
        {
            // The new item is created before the old one is looked up. If creation fails, the map
            // and the old item are left untouched.
            String carrierId_itemID = fileKeyChain.createKeyChainItemForData(newCarrierIdData);
            if ((carrierId_itemID != null) && (carrierId_itemID.length() != 0))
            {
                // Write the carrier ID cert ID to the plist
                String oldCarrierId_itemID = identitiesMap.replaceCarrierIdItemIDForSerialNum(carrierId_itemID, carrierIdSerialNum);
                if ((oldCarrierId_itemID != null) && (oldCarrierId_itemID.length() != 0))
                {
                    // The result of this delete is ignored. Only the map write at the end decides
                    // the return value.
                    fileKeyChain.deleteKeyChainItemForID(oldCarrierId_itemID);
                }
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

    @Override
    public boolean verifyPassword(String inputPassword, boolean securityOfficer)
    {
        // The securityOfficer flag picks which PIN is checked. Both branches defer to the key
        // chain encryption object.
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

    @Override
    public boolean touchIDAllowed()
    {
        // With no fingerprint authenticator set, fingerprint use is always reported as not
        // allowed.
        boolean allowed = false;

        if (mFingerprintAuthenticator != null)
        {
            allowed = mFingerprintAuthenticator.touchIdAllowed();
        }

        return allowed;
    }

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

        // The decrypted key is wiped right after signing, whether or not signing produced a
        // signature.
        signature = mSignerOperationsWithOpenSSL.signDataWithPrivateKey(dataToSign, decryptedPrivateKey);

        // Zero out the decrypted data bytes
        resetDataBytes(decryptedPrivateKey);

        return signature;
    }

    /**
     * Storing any identifier here makes isDeviceKnownByAndroidId return false. It is written as
     * UTF-8, matching the decoding in getNonAndroidIdDeviceIdentifier.
     */
    protected boolean setNonAndroidIdDeviceIdentifier(String deviceIdentifier)
    {
        boolean success = SoftCertFileKeyChain.getSoftCertFileKeyChain().updateKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER, deviceIdentifier.getBytes(Charset.forName("UTF-8")));

        return success;
    }

    protected void setDeviceKnownByAndroidId()
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        if (fileKeyChain.hasKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER))
        {
            fileKeyChain.deleteKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER);
        }
    }

    /**
     * This overwrites the array in place so the plaintext does not stay in memory. A null array is
     * ignored.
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

    @Override
    public String remainingSecurityOfficerPINAttempts()
    {
        // The retry counts are keyed by the default key chain unique ID and returned as decimal
        // strings, for example 3 becomes "3".
        return Integer.toString(mSoftCertSecureKeyChainPINRetry.getSecurityOfficerPINRetryCount(getUniqueID()));
    }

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
     * This holds parallel arrays filled by the read methods. Index i in each array refers to the
     * same entry.
     */
    public static class KeyItemIDsAndCertData
    {
        byte[][] certData;
        String[] certItemIDs;
        String[] keyItemIDs;
    }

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

        // The one-slot arrays are allocated before the item IDs are validated, so they are
        // replaced even when the method returns false. certItemIDs is never set here.
        data.certData = new byte[1][];
        data.keyItemIDs = new String[1];
        if ((certItemID == null) || (certItemID.length() == 0) || (keyItemID == null) || (keyItemID.length() == 0))
        {
            return false;
        }
        // Update the data bytes in the return array
        data.certData[0] = fileKeyChain.getKeyChainItemForID(certItemID);
        if ((data.certData[0] == null) || (data.certData[0].length == 0))
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "readKeyCertDataForContainerIDAndIdentity: Failed to recover certificate data from key chain");
            return false;
        }

        data.keyItemIDs[0] = keyItemID;

        return true;
    }

    boolean readHasBeenProvisioned()
    {
        // Provisioning state is keyed by the identity agent unique ID, which is created on first
        // call if absent.
        return createSoftCertIdentitiesMap().readHasBeenProvisioned(getIdentityAgentUniqueID());
    }

    protected byte[] readCertificateForPrivateKeyItemID(String keyItemIDSearched)
    {
        if (SoftCertFileKeyChain.getSoftCertFileKeyChain() == null)
        {
            return null;
        }
        byte[] certificate = null;
        KeyItemIDsAndCertData certsAndKeyIDs = new KeyItemIDsAndCertData();
        readAllKeyIDsAndCertData(certsAndKeyIDs);
        // This pairs keyItemIDs[i] with certData[i] by index, so both arrays are expected to list
        // identities in the same order.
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
        data.certData = new byte[itemIDs.certificateItemIDs.length][];

        // Get the data bytes for each item ID
        int itemIndex = 0;
        for (String itemID : itemIDs.certificateItemIDs)
        {
            byte[] itemData = fileKeyChain.getKeyChainItemForID(itemID);
            // A null item is tolerated only for IDs whose store does not expose certificate data.
            // These stay as null entries. Any other null aborts with certData set to null and
            // certItemIDs only partly filled.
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

        // keyItemIDs is set only when every certificate read succeeded. On the early returns it
        // keeps whatever the caller passed in.
        data.keyItemIDs = itemIDs.keyItemIDs;
    }

    @Override
    public byte[] privateKeyDataForKeyIdent(String privateKeyItemID)
    {
        // Unlike signData, the decrypted key bytes are returned without being zeroed here.
        byte[] decryptedPKCS8Der = decryptPrivateKeyWithItemID(privateKeyItemID);
        if (decryptedPKCS8Der == null)
        {
            return null;
        }

        return decryptedPKCS8Der;
    }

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
                // Certificate item IDs starting with "AKC" are left out of the count. Certificates
                // from the old identity source are then added on top.
                if (!certItemID.startsWith("AKC"))
                {
                    totalCerts++;
                }
            }
        }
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
     * The device counts as known by Android ID exactly when no MOBILE_DEVICE_IDENTIFIER item
     * exists. setDeviceKnownByAndroidId deletes that item, and setNonAndroidIdDeviceIdentifier
     * stores it.
     */
    protected boolean isDeviceKnownByAndroidId()
    {
        return !SoftCertFileKeyChain.getSoftCertFileKeyChain().hasKeyChainItemForID(MOBILE_DEVICE_IDENTIFIER);
    }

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

    boolean hasCredentials()
    {
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();
        int totalCerts = openedPlist.numberOfCertificates();

        return totalCerts > 0;
    }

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
        boolean isDefaultKeyChain = uniqueIDKeyChainIdentifier.equals(UNIQUE_ID_SECURE_KEY_CHAIN_IDENT);

        KSAccess ksAccess = null;
        if (mOldIdentitySource != null)
        {
            ksAccess = mOldIdentitySource.getKsAccess();
        }

        boolean usesLegacyStore = isDefaultKeyChain && ksAccess != null;
        if (usesLegacyStore)
            legacyUniqueID = ksAccess.getUniqueID();

        // This is also true for every non-default key chain, since the legacy ID stays null there,
        // so those key chains always get a fresh UUID on first use.
        boolean canGenerate = legacyUniqueID == null || legacyUniqueID.length() == 0;
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        // The item is looked up under the "UniqueID_" prefix plus the key chain identifier, so
        // each identifier keeps its own ID.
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

        // The legacy copy is rewritten when it was empty, so it gets the new UUID, or when it
        // differs from the key chain value, so the key chain value wins. For example, if the
        // legacy store holds "abc" and nothing is stored yet, "abc" is written to the key chain
        // and the legacy store is left as it is.
        if (usesLegacyStore && (canGenerate || !uniqueID.equals(legacyUniqueID)))
        {
            ksAccess.setUniqueID(uniqueID);
        }

        return uniqueID;
    }

    public String getUniqueID()
    {
        return getUniqueIDForCredentialStoreWithIdentifier(UNIQUE_ID_SECURE_KEY_CHAIN_IDENT);
    }

    @Override
    public byte[] getPinPolicy()
    {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap openedPlist = createSoftCertIdentitiesMap();

        // The PIN policy is keyed by the identity agent unique ID, not the default one. Calling
        // this may create that ID if none is stored yet.
        String pinPolicyKeyItemID = openedPlist.getPinPolicyKeyItemIDForSerialNum(getIdentityAgentUniqueID());

        byte[] readPinPolicy = null;
        if ((pinPolicyKeyItemID != null) && !pinPolicyKeyItemID.isEmpty())
        {
            readPinPolicy = fileKeyChain.getKeyChainItemForID(pinPolicyKeyItemID);
        }

        return readPinPolicy;
    }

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

    public String getIdentityAgentUniqueID()
    {
        return getUniqueIDForCredentialStoreWithIdentifier(UNIQUE_ID_IDENTITY_AGENT_KEY_CHAIN_IDENT);
    }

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
        // An empty key identifier is rejected before the key chain is opened. certIdent is passed
        // on unchecked.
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

        containerName = openedPlist.getContainerName(keyIdent, certIdent);

        return containerName;
    }
}
