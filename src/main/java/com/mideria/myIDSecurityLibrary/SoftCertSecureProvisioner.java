/*
 * Every operation first fetches the shared file key chain and builds a fresh identities map, and
 * returns false or null when either is missing. Deletions ask the map for the item IDs tied to an
 * identity name. They then hand those IDs to the inherited helper, which removes the items from
 * both the key chain and the map. Carrier keys are stored as key chain items, and the map keeps
 * each item's ID per serial number. Writes and deletes swap that ID, drop the replaced item and
 * then persist the map through writeModifiedIdentitiesMap.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;

import java.util.Set;

/**
 * The soft store as a store that can be provisioned: deletes identities' certificates and keys,
 * and keeps the identity agent's carrier private key per serial number in the file key chain.
 * Written from its callers.
 */
class SoftCertSecureProvisioner extends SoftCertSecureSigner {

    SoftCertSecureProvisioner(SoftStoreIdentitySource identitySource, Context androidContext) {
        super(identitySource, androidContext);
    }

    /**
     * Returns true only if every identity's items were removed; &= on booleans evaluates both
     * sides, so one failure still lets the remaining identities be processed.
     */
    boolean deleteAllCertificatesAndPrivateKeys() {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();
        if (fileKeyChain == null || identitiesMap == null)
            return false;
        boolean removedAll = true;
        Set<String> identities = identitiesMap.getAllIdenties();
        // Iterates over an array copy, so entries removed from the map during the loop do not
        // change what the loop walks.
        for (String identity : identities.toArray(new String[0])) {
            // Names containing "MyIDIdentityAgent." are skipped, so the agent identity's
            // certificates and keys survive a delete-all.
            if (identity.contains("MyIDIdentityAgent."))
                continue;
            String[] itemIDs = identitiesMap.deleteAllCertificatesAndPrivateKeysForIdentityName(identity);
            removedAll &= deleteCertificateAndPrivateKeyItemsFromSoftCertFileKeyChainAndIdentitiesMap(itemIDs, fileKeyChain, identitiesMap);
        }
        return removedAll;
    }

    boolean deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(String identity, String backwardCompatibleIdentity) {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();
        if (fileKeyChain == null || identitiesMap == null)
            return false;
        boolean removed = deleteCertificateAndPrivateKeyItemsFromSoftCertFileKeyChainAndIdentitiesMap(
                identitiesMap.deleteAllCertificatesAndPrivateKeysForIdentityName(identity), fileKeyChain, identitiesMap);
        // The second name is processed only when it is given and differs from the first, so the
        // same name is never deleted twice.
        if (backwardCompatibleIdentity != null && !backwardCompatibleIdentity.equals(identity))
            removed &= deleteCertificateAndPrivateKeyItemsFromSoftCertFileKeyChainAndIdentitiesMap(
                    identitiesMap.deleteAllCertificatesAndPrivateKeysForIdentityName(backwardCompatibleIdentity), fileKeyChain, identitiesMap);
        return removed;
    }

    boolean writeCarrierPrivateKeyForSerialNum(byte[] carrierPrivateKey, String serialNumber) {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();
        if (fileKeyChain == null || identitiesMap == null)
            return false;
        // The new item is created before the map changes, so a failed write leaves the old carrier
        // key in place.
        String itemID = fileKeyChain.createKeyChainItemForData(carrierPrivateKey);
        if (itemID == null)
            return false;
        // A null or empty previous ID means no carrier key was stored for this serial number, so
        // nothing is deleted.
        String oldItemID = identitiesMap.replaceCarrierPrivateKeyItemIDForSerialNum(itemID, serialNumber);
        if (oldItemID != null && !oldItemID.isEmpty())
            fileKeyChain.deleteKeyChainItemForID(oldItemID);
        return writeModifiedIdentitiesMap(fileKeyChain, identitiesMap);
    }

    byte[] getCarrierPrivateKey(String serialNumber) {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();
        if (fileKeyChain == null || identitiesMap == null)
            return null;
        String itemID = identitiesMap.getCarrierPrivateKeyItemIDForSerialNum(serialNumber);
        return itemID == null || itemID.isEmpty() ? null : fileKeyChain.getKeyChainItemForID(itemID);
    }

    boolean deleteCarrierKeyForSerialNum(String serialNumber) {
        SoftCertFileKeyChain fileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();
        if (fileKeyChain == null || identitiesMap == null)
            return false;
        // Replacing with null clears the serial number's entry and returns the ID it held.
        String itemID = identitiesMap.replaceCarrierPrivateKeyItemIDForSerialNum(null, serialNumber);
        if (itemID != null && !itemID.isEmpty())
            fileKeyChain.deleteKeyChainItemForID(itemID);
        return writeModifiedIdentitiesMap(fileKeyChain, identitiesMap);
    }
}
