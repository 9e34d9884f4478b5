/*
 * Keeps one private-keys encryption key in memory and stores copies of it in the file key chain,
 * each encrypted under a different wrapping key. One wrapping key is derived by PBKDF2 from the
 * user PIN, one from the security officer PIN, and one is the hardware Touch ID key. A successful
 * verify unwraps a copy into mPrivateKeysEncryptionKey, which
 * usePrivateKeysEncryptionKeyToDecryptData then uses. PIN changes first verify, then rewrap the
 * held key under the new PIN key. PIN checks go through the retry counter; Touch ID does not.
 */
package com.mideria.myIDSecurityLibrary;

/**
 * Holds the key that encrypts the stored private keys, wrapped in the file key chain under keys
 * derived from the user PIN, the security officer PIN and the hardware Touch ID key; the key chain
 * is unlocked while the unwrapped key is held. Written from its callers.
 */
class SoftCertSecureKeyChainEncryption {

	static final byte[] SALT_PART3 = {0, 0, 0, 0, 0, 0, 0, 0};
	private static final String USER_PIN_KEY = "PrivateKeysEncryptionKeyUserPIN";
	private static final String SOPIN_KEY = "PrivateKeysEncryptionKeySOPIN";
	private static final String TOUCH_ID_KEY = "PrivateKeysEncryptionKeyTouchID";

	private final SoftCertSecureSigner mSigner;
	private final SoftCertSecureKeyChainPINRetry mPINRetry;
	private final String mAndroidId;
	private final AndroidSignerOperationsWithOpenSSL mOperations = new AndroidSignerOperationsWithOpenSSL();
	/**
	 * Null while locked. Set by a successful verify and cleared by resetPrivateKeysEncryptionKey
	 * or factoryReset.
	 */
	private byte[] mPrivateKeysEncryptionKey;

	SoftCertSecureKeyChainEncryption(SoftCertSecureSigner signer, SoftStoreIdentitySource identitySource, SoftCertSecureKeyChainPINRetry pinRetry, String androidId) {
		mSigner = signer;
		mPINRetry = pinRetry;
		mAndroidId = androidId;
	}

	private byte[] unwrap(String itemID, byte[] wrappingKey) {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		byte[] wrapped = keyChain == null ? null : keyChain.getKeyChainItemForID(itemID);
		// A missing key chain, item or wrapping key all read as a failed unwrap, which verify
		// counts as a wrong PIN.
		if (wrapped == null || wrappingKey == null)
			return null;
		return mOperations.decryptDataWithPrivateKeysEncryptionKey(wrapped, wrappingKey);
	}

	private boolean wrap(String itemID, byte[] wrappingKey) {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		// Wrapping needs the key already unwrapped, so initialiseWithTouchID and every PIN change
		// work only after a verify in the same session.
		if (keyChain == null || wrappingKey == null || mPrivateKeysEncryptionKey == null)
			return false;
		byte[] wrapped = mOperations.encryptDataWithPrivateKeysEncryptionKey(mPrivateKeysEncryptionKey, wrappingKey);
		return wrapped != null && keyChain.updateKeyChainItemForID(itemID, wrapped);
	}

	private byte[] pinKey(String pin) {
		// The salt comes from the Android ID and the store's unique ID with hyphens removed, so
		// the same PIN gives a different key on another device or store.
		return mOperations.derivePBKDF2KeyFromPINAndInitialSalt(pin, mAndroidId, mSigner.getUniqueID().replace("-", ""));
	}

	private boolean has(String itemID) {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		return keyChain != null && keyChain.hasKeyChainItemForID(itemID);
	}

	private boolean verify(String itemID, String pin, boolean securityOfficer) {
		String uniqueID = mSigner.getUniqueID();
		// A blocked or locked PIN fails before any decryption and leaves its retry count
		// unchanged.
		if (securityOfficer ? mPINRetry.isSecurityOfficerPINLocked(uniqueID) : mPINRetry.isPINBlocked(uniqueID))
			return false;
		byte[] key = unwrap(itemID, pinKey(pin));
		// Only a null unwrap counts as a failure here, and each such attempt lowers the matching
		// retry count once.
		if (key == null) {
			if (securityOfficer)
				mPINRetry.decrementSecurityOfficerPINRetryCount(uniqueID);
			else
				mPINRetry.decrementPINRetryCount(uniqueID);
			return false;
		}
		mPrivateKeysEncryptionKey = key;
		if (securityOfficer)
			mPINRetry.resetSecurityOfficerPINRetryCount(uniqueID);
		else
			mPINRetry.resetPINRetryCount(uniqueID);
		return true;
	}

	boolean verifyUserPIN(String pin) {
		return verify(USER_PIN_KEY, pin, false);
	}

	boolean verifySecurityOfficerPIN(String pin) {
		return verify(SOPIN_KEY, pin, true);
	}

	boolean verifyUsingTouchID() {
		byte[] key = unwrap(TOUCH_ID_KEY, mOperations.getHardTouchIDPrivateKey());
		if (key == null)
			return false;
		mPrivateKeysEncryptionKey = key;
		return true;
	}

	boolean isLocked() {
		return mPrivateKeysEncryptionKey == null;
	}

	boolean forUserChangeOldPINToNewPin(String oldPin, String newPin) {
		// If the old PIN fails, nothing is rewritten. On success the key chain item is replaced in
		// place, so the old PIN no longer unwraps it.
		return verifyUserPIN(oldPin) && wrap(USER_PIN_KEY, pinKey(newPin));
	}

	boolean forSecurityOfficerChangeOldPINToNewPIN(String oldPin, String newPin) {
		return verifySecurityOfficerPIN(oldPin) && wrap(SOPIN_KEY, pinKey(newPin));
	}

	boolean authenticateWithSecurityOfficerPINAndThenSetUserPIN(String securityOfficerPin, String userPin) {
		// The user retry count is reset only after the new user PIN wrap succeeds; verify has
		// already reset the officer count.
		return verifySecurityOfficerPIN(securityOfficerPin) && wrap(USER_PIN_KEY, pinKey(userPin))
				&& mPINRetry.resetPINRetryCount(mSigner.getUniqueID());
	}

	boolean isKeyChainInitialisedForUserPIN() {
		return has(USER_PIN_KEY);
	}

	boolean isKeyChainInitialisedForTouchID() {
		return has(TOUCH_ID_KEY);
	}

	void initialiseWithTouchID() {
		// The wrap result is ignored, so while locked this silently does nothing.
		wrap(TOUCH_ID_KEY, mOperations.getHardTouchIDPrivateKey());
	}

	void removeTouchID() {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		if (keyChain != null)
			keyChain.deleteKeyChainItemForID(TOUCH_ID_KEY);
	}

	byte[] usePrivateKeysEncryptionKeyToDecryptData(byte[] data) {
		return mPrivateKeysEncryptionKey == null ? null : mOperations.decryptDataWithPrivateKeysEncryptionKey(data, mPrivateKeysEncryptionKey);
	}

	void resetPrivateKeysEncryptionKey() {
		mPrivateKeysEncryptionKey = null;
	}

	/**
	 * Deletes all three wrapped copies, after which neither PIN nor Touch ID can unlock this store
	 * again.
	 */
	void factoryReset() {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		if (keyChain != null) {
			keyChain.deleteKeyChainItemForID(USER_PIN_KEY);
			keyChain.deleteKeyChainItemForID(SOPIN_KEY);
			keyChain.deleteKeyChainItemForID(TOUCH_ID_KEY);
		}
		mPrivateKeysEncryptionKey = null;
	}
}
