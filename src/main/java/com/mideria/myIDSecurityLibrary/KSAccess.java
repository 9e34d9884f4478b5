package com.mideria.myIDSecurityLibrary;

/**
 * Access to the secure keystore, and its types. Written from its callers.
 */
public final class KSAccess {

	KSAccess() {
	}

	/** A provisioned identity together with the card XML that describes its badge. */
	public static final class CardDataAndIdentity {
		public final String identity;
		public final String cardData;

		public CardDataAndIdentity(String identity, String cardData) {
			this.identity = identity;
			this.cardData = cardData;
		}
	}
}
