package com.mideria.myIDSecurityLibrary;

/**
 * The software store as a source of identities: it gives access to the keystore that holds the
 * soft certificates of older installations. Written from its callers.
 */
class SoftStoreIdentitySource {

	private final KSAccess ksAccess = new KSAccess();

	KSAccess getKsAccess() {
		return ksAccess;
	}
}
