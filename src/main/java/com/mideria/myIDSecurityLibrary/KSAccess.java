/*
 * Keeps the legacy keystore as one java.util.Properties item under KS_ITEM in the file key chain.
 * Every read reloads the whole store, and every change loads, edits and saves it back. Known
 * certificates are keys "cert.identity/container", and card layouts are keys "card.identity" whose
 * value is the layout XML. With no key chain, reads see an empty store and writes are dropped.
 */
package com.mideria.myIDSecurityLibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Access to the secure keystore of older installations, and its types: its entries (unique ID,
 * passwords, known certificates, card layouts) are kept as one properties item in the file key
 * chain. Written from its callers.
 */
public final class KSAccess {

	private static final String KS_ITEM = "KSAccessStore";
	private static final String UNIQUE_ID = "uniqueID";
	private static final String CERT = "cert.";
	private static final String CARD = "card.";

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

	/** Card layouts and their identities, index for index. */
	public static final class CardDataAndIdentityArrays {
		public String[] identity;
		public String[] cardLayoutData;
	}

	/**
	 * An absent item and an unreadable one both give an empty store, the latter after an error
	 * log, so callers cannot tell them apart.
	 */
	private Properties load() {
		Properties store = new Properties();
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		byte[] data = keyChain == null ? null : keyChain.getKeyChainItemForID(KS_ITEM);
		if (data != null) {
			try {
				store.load(new ByteArrayInputStream(data));
			} catch (IOException e) {
				MyIDSecurityLibraryPrivate.log(6, "KSAccess: unreadable store");
			}
		}
		return store;
	}

	private void save(Properties store) {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		if (keyChain == null)
			return;
		// An empty store deletes the item instead of writing empty properties text, which is how
		// clearStore removes everything.
		if (store.isEmpty()) {
			keyChain.deleteKeyChainItemForID(KS_ITEM);
			return;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// If storing fails, nothing is written and the previous item stays as it was.
			store.store(out, null);
		} catch (IOException e) {
			return;
		}
		keyChain.updateKeyChainItemForID(KS_ITEM, out.toByteArray());
	}

	private void removeWithPrefix(String prefix) {
		Properties store = load();
		// stringPropertyNames returns a set that the store does not back, so removing entries
		// inside this loop does not disturb the iteration.
		for (String name : store.stringPropertyNames()) {
			if (name.startsWith(prefix))
				store.remove(name);
		}
		save(store);
	}

	public String getUniqueID() {
		return load().getProperty(UNIQUE_ID);
	}

	public void setUniqueID(String uniqueID) {
		Properties store = load();
		store.setProperty(UNIQUE_ID, uniqueID);
		save(store);
	}

	public boolean existsPassword(boolean securityOfficer) {
		// Only tests that the entry is present; the two passwords are separate keys and neither
		// value is read.
		return load().containsKey(securityOfficer ? "securityOfficerPassword" : "password");
	}

	/** The known certificates, one "identity/container" entry each. */
	public List<String> getAllKeyIDsAndCertData() {
		List<String> ids = new ArrayList<String>();
		for (String name : load().stringPropertyNames()) {
			if (name.startsWith(CERT))
				ids.add(name.substring(CERT.length()));
		}
		return ids;
	}

	public void deleteCertificate(String identity, String containerID) {
		Properties store = load();
		// The key must match identity and container exactly. A missing entry changes nothing, but
		// the store is still saved.
		store.remove(CERT + identity + "/" + containerID);
		save(store);
	}

	public void clearKnownCertificates() {
		removeWithPrefix(CERT);
	}

	public void clearAllCardLayoutData() {
		removeWithPrefix(CARD);
	}

	public void clearStore() {
		save(new Properties());
	}

	public List<CardDataAndIdentity> getCardLayoutsForAllIdentities() {
		Properties store = load();
		List<CardDataAndIdentity> cards = new ArrayList<CardDataAndIdentity>();
		// The order follows the property-name set, which has no defined order.
		for (String name : store.stringPropertyNames()) {
			if (name.startsWith(CARD))
				cards.add(new CardDataAndIdentity(name.substring(CARD.length()), store.getProperty(name)));
		}
		return cards;
	}
}
