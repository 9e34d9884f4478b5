/*
 * The contract each signing store implements. It covers user and security officer PIN checks,
 * changes and remaining attempts, enabling and verifying Touch ID, finding certificates and
 * private keys by ident, reading key and certificate item IDs, and signing or decrypting data with
 * a key named by its ident.
 */
package com.mideria.myIDSecurityLibrary;

/**
 * What a signing store (soft store, Android Key Chain, work profile) offers. Written from its
 * implementers.
 */
interface SoftCertSignerProtocol {

	boolean authenticateWithSecurityOfficerPINAndThenSetUserPIN(String securityOfficerPin, String userPin);

	boolean canVerifyUsingTouchID();

	byte[] decryptData(byte[] data, String keyIdent);

	void enableTouchID(boolean enable);

	boolean existsPassword();

	boolean forSecurityOfficerChangeOldPINToNewPIN(String oldPin, String newPin);

	byte[] getPinPolicy();

	boolean hasCertificateForCertIdent(String certIdent);

	boolean hasPrivateKeyForKeyIdent(String keyIdent);

	boolean isPINBlocked();

	byte[] privateKeyDataForKeyIdent(String keyIdent);

	boolean readKeyCertDataForContainerIDAndIdentity(SoftCertSecureSigner.KeyItemIDsAndCertData keyItemIDsAndCertData, String containerId, String identity);

	/**
	 * Results go into the holder passed in; AndroidWorkProfileWiFiSigner reads certItemIDs back
	 * from it after the call.
	 */
	void readAllKeyIDsAndCertData(SoftCertSecureSigner.KeyItemIDsAndCertData keyItemIDsAndCertData);

	String remainingAttempts();

	String remainingSecurityOfficerPINAttempts();

	byte[] signData(byte[] data, String keyIdent);

	boolean touchIDAllowed();

	boolean verifyPassword(String password, boolean securityOfficer);

	boolean verifyUserPin(String pin);

	boolean verifyUsingTouchID();

	String getUniqueIDForCredentialStoreWithIdentifier(String identifier);

	String getContainerName(String containerId, String identity);
}
