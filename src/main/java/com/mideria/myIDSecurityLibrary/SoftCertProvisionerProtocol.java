/*
 * Adds provisioning to the signing contract: decrypting with a stored key or with raw private key
 * data, importing a PKCS#12 bundle into a container under an identity and its backward-compatible
 * identity, deleting certificates and keys, and keeping carrier private keys by serial number.
 */
package com.mideria.myIDSecurityLibrary;

/**
 * What a store that can be provisioned offers besides signing. Written from its implementers.
 */
interface SoftCertProvisionerProtocol extends SoftCertSignerProtocol {

	byte[] decryptAndUnpadDataUsingKeyWithContainerIDAndIdentity(byte[] data, String containerId, String identity);

	byte[] decryptAndUnpadDataUsingPrivateKeyData(byte[] data, byte[] privateKeyData);

	boolean deleteAllCertificatesAndPrivateKeys();

	boolean deleteAllCertificatesAndPrivateKeysForIdentityAndBackwardCompatibleIdentity(String identity, String backwardCompatibleIdentity);

	boolean deleteCarrierKeyForSerialNum(String serialNumber);

	byte[] getCarrierPrivateKey(String serialNumber);

	boolean importPKCS12WithPasswordForDisplayNameContainerIdIdentityBackwardCompatibleIdentity(byte[] pkcs12Data, String pkcs12Password, String requestedDisplayName, String containerId, String identity, String backwardCompatibleIdentity);

	boolean writeCarrierPrivateKeyForSerialNum(byte[] carrierPrivateKey, String serialNumber);
}
