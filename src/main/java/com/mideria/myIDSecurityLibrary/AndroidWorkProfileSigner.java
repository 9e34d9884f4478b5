/*
 * Signer for credentials installed into the Android work profile and tracked through
 * "AWP"-prefixed item ids. PIN, touch ID, signing and decryption methods return fixed false or
 * null values. hasCertificateForCertIdent and hasPrivateKeyForKeyIdent report true without looking
 * anything up. The working calls list ids by prefix through SignerUtilities, count certificate ids
 * through a SoftCertIdentitiesMap, and ask a new SoftCertSecureSigner for unique ids. mContext is
 * set once by the constructor and shared with the provisioner subclass.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;

class AndroidWorkProfileSigner implements SoftCertSignerProtocol
{
    static final String UNIQUE_ID_ANDROID_WORK_PROFILE_IDENT = "AndroidWorkProfile";
    /**
     * Context handed to every helper this class creates per call.
     */
    final Context mContext;

    @Override
    public boolean authenticateWithSecurityOfficerPINAndThenSetUserPIN(String securityOfficerPin, String userPin) {
        return false;
    }
    @Override
    public boolean canVerifyUsingTouchID() {
        return false;
    }
    @Override
    public byte[] decryptData(byte[] data, String keyIdent) {
        return null;
    }
    @Override
    public void enableTouchID(boolean enable) {
    }
    @Override
    public boolean existsPassword() {
        return false;
    }
    @Override
    public boolean forSecurityOfficerChangeOldPINToNewPIN(String oldPin, String newPin) {
        return false;
    }
    @Override
    public byte[] getPinPolicy() {
        return null;
    }
    @Override
    public boolean hasCertificateForCertIdent(String certIdent)
    {
        // True for any ident, including null, with no store lookup.
        return true;
    }
    @Override
    public boolean hasPrivateKeyForKeyIdent(String keyIdent)
    {
        // True for any ident, including null, with no store lookup.
        return true;
    }
    @Override
    public boolean isPINBlocked() {
        return false;
    }
    @Override
    public byte[] privateKeyDataForKeyIdent(String keyIdent) {
        return null;
    }
    protected byte[] readCertificateForPrivateKeyItemID(String privateKeyItemId) {
        return null;
    }
    @Override
    public boolean readKeyCertDataForContainerIDAndIdentity(SoftCertSecureSigner.KeyItemIDsAndCertData keyItemIDsAndCertData, String containerId, String identity) {
        return false;
    }
    @Override
    public void readAllKeyIDsAndCertData(SoftCertSecureSigner.KeyItemIDsAndCertData keyItemIDsAndCertData) {
        // Fills the holder with ids starting with "AWP", the same prefix
        // AndroidWorkProfileProvisioner puts on the item ids it writes.
        SignerUtilities.readAllIdsForIdentityMapPrefix(mContext, keyItemIDsAndCertData, "AWP");
    }
    @Override
    public String remainingAttempts() {
        return null;
    }
    @Override
    public String remainingSecurityOfficerPINAttempts() {
        return null;
    }
    @Override
    public byte[] signData(byte[] data, String keyIdent) {
        return null;
    }
    @Override
    public boolean touchIDAllowed() {
        return false;
    }
    @Override
    public boolean verifyPassword(String password, boolean flag) {
        return false;
    }
    @Override
    public boolean verifyUserPin(String pin) {
        return false;
    }
    @Override
    public boolean verifyUsingTouchID() {
        return false;
    }
    @Override
    public String getUniqueIDForCredentialStoreWithIdentifier(String identifier) {
        return new SoftCertSecureSigner(null, mContext).getUniqueIDForCredentialStoreWithIdentifier(identifier);
    }

    /**
     * Counts certificate item ids that begin with "AWP"; a null or empty id list gives 0. For ids
     * {"AWPx", "AKCy", "AWPz"} the result is 2. Each id in the list must be non-null, since
     * startsWith is called on it.
     */
    protected int numberOfCertificates() {
        SoftCertSecureSigner eid_signer = new SoftCertSecureSigner(null,mContext);
        SoftCertIdentitiesMap map = eid_signer.createSoftCertIdentitiesMap();
        SoftCertIdentitiesMap.KeyAndCertificateItemIDs ids = new SoftCertIdentitiesMap.KeyAndCertificateItemIDs();
        // Get a list of all the key item ids;
        map.getItemIDsForKeysAndCertificates(ids);
        int count = 0;
        if (ids.certificateItemIDs != null && ids.certificateItemIDs.length != 0) {
            for (String item_id : ids.certificateItemIDs) {
                if (item_id.startsWith("AWP")) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public String getContainerName(String containerId, String identity) {
        // Returns an empty name for any container and identity.
        return "";
    }

    AndroidWorkProfileSigner(Context aContext)
    {
        this.mContext = aContext;
    }
}
