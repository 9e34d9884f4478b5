/*
 * Keeps a serializable two-level map of identities, held in the inherited mSerializeableMap field:
 * each identity name maps to an Identity, whose section keys (certificates, private keys, PIN
 * policy, carrier, card layouts, provisioning flag) map to IdentityAttributes, which map container
 * IDs or fixed attribute keys to item ID strings. The public get, replace and delete methods find
 * an identity through getMapForIdentityName, which creates a missing identity on demand, and then
 * read or edit one section. Agent entries use names made of IDENTITY_AGENT_ID plus a serial number
 * or key container. Deleting one card layout also runs a reflective check whose result and time
 * are cached in static fields, and it throws when two slots of that result differ. The decode
 * helpers build the names for those reflective calls from static tables.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import biometry.CipherState;
import support.ReflectionCache;

@SuppressWarnings("serial")
final class SoftCertIdentitiesMap extends SoftCertSerializeableMap
{
	/**
	 * Prefix for agent identity names, to which callers append a serial number or key container;
	 * for example the serial "1234" gives the identity "MyIDIdentityAgent.1234". The bulk deletion
	 * and the identity search both skip names carrying this prefix.
	 */
	public static final String IDENTITY_AGENT_ID = "MyIDIdentityAgent.";

	/**
	 * Attribute key whose presence alone marks a container as provisioned; readHasBeenProvisioned
	 * never compares the stored value.
	 */
	private static final String HAS_BEEN_PROVISIONED = "HAS_BEEN_PROVISIONED";
	private static final String POLICIES = "POLICIES";
	/**
	 * CERTIFICATES, PRIVATE_KEYS, CARD_LAYOUT_DATA, PIN_POLICY_DATA, CARRIER_ID_DATA and
	 * HAS_BEEN_PROVISIONED_DATA are section keys of an Identity, while CARRIER_KEY, CARRIER_ID,
	 * PIN_POLICY, ALL_BADGES and HAS_BEEN_PROVISIONED are fixed attribute keys inside a section.
	 */
	private static final String CERTIFICATES = "CERTIFICATES";
	private static final String CARD_LAYOUT_DATA = "CARD_LAYOUT_DATA";
	private static final String PIN_POLICY_DATA = "PIN_POLICY_DATA";
	private static final String CARRIER_KEY = "CARRIER_KEY";
	private static final String PRIVATE_KEYS = "PRIVATE_KEYS";
	private static final String CARRIER_ID = "CARRIER_ID";
	private static final String CARRIER_ID_DATA = "CARRIER_ID_DATA";
	private static final String PIN_POLICY = "PIN_POLICY";
	private static final String ALL_BADGES = "ALL_BADGES";
	private static final String HAS_BEEN_PROVISIONED_DATA = "HAS_BEEN_PROVISIONED_DATA";

	/*
	 * Identities
	 */
	public static class Identities extends HashMap<String,Identity>
	{
		/**
		 * A fixed version ID lets maps serialized earlier keep deserializing as long as the class
		 * shape is unchanged.
		 */
		private static final long serialVersionUID = 6935105083756418601L;

		
		public void removeIdentity(final String identityName)
		{
			remove(identityName);
		}
		
		
		/**
		 * This is a plain lookup with no side effect, so callers use it before getIdentity to
		 * avoid creating an entry. A name that maps to a null value also reports false.
		 */
		public boolean hasIdentity(final String identityName)
		{
			return (get(identityName) != null);
		}
		
		/**
		 * Get-or-create: a missing name gets a new Identity with empty CERTIFICATES and
		 * PRIVATE_KEYS sections, and that Identity is stored. Later calls return the same
		 * instance, so edits made to it persist in the map. The other sections stay absent until
		 * they are added.
		 */
		public Identity getIdentity(final String identityName)
		{
			Identity identity = get(identityName);

			if (identity == null) {
				identity = new Identity();
				identity.addCertificates(new IdentityAttributes());
				identity.addPrivateKeys(new IdentityAttributes());
				addIdentity( identityName, identity );
			}

			return identity;
		}
		
		public void addIdentity(final String identityName, final Identity identity)
		{
			put(identityName, identity);
		}
	}

	/*
	 * Identity
	 */
	public static class Identity extends HashMap<String,IdentityAttributes>
	{
		private static final long serialVersionUID = 8878903139521293314L;

		//removal
		public void removePolicies()
		{
			// Drops the whole PIN policy section; the next getPolicies or
			// replacePinPolicyKeyItemIDForSerialNum call recreates it.
			remove(PIN_POLICY_DATA);
		}

		public void removeCarriers()
		{
			remove(CARRIER_ID_DATA);
		}

		public void removeCardLayouts()
		{
			remove(CARD_LAYOUT_DATA);
		}

		//fetch
		public IdentityAttributes getPrivateKeys()
		{
			// All four getters follow the same get-or-create pattern: a missing section is created
			// empty and stored. The result is therefore never null, and a plain read can add an
			// entry.
			IdentityAttributes attributes = get(PRIVATE_KEYS);

			if (attributes == null) {
				attributes = new IdentityAttributes();
				addPrivateKeys(attributes);
			}

			return attributes;
		}
		
		public IdentityAttributes getPolicies()
		{
			IdentityAttributes attributes = get(PIN_POLICY_DATA);

			if (attributes == null) {
				attributes = new IdentityAttributes();
				addPolicies(attributes);
			}

			return attributes;
		}

		public IdentityAttributes getCertificates()
		{
			IdentityAttributes attributes = get(CERTIFICATES);

			if (attributes == null) {
				attributes = new IdentityAttributes();
				addCertificates(attributes);
			}

			return attributes;
		}

		public IdentityAttributes getCardLayouts()
		{
			IdentityAttributes attributes = get(CARD_LAYOUT_DATA);


			if (attributes == null) {
				attributes = new IdentityAttributes();
				addCardLayouts(attributes);
			}

			return attributes;
		}

		//add
		public void addProvisionedData(final IdentityAttributes identityAttributes)
		{
			// writeHasBeenProvisioned calls this only when no provisioning section exists, so it
			// runs at most once per identity.
			put(HAS_BEEN_PROVISIONED_DATA, identityAttributes);
		}

		public void addPrivateKeys(final IdentityAttributes identityAttributes)
		{
			put(PRIVATE_KEYS, identityAttributes);
		}
		
		public void addPolicies(final IdentityAttributes identityAttributes)
		{
			put(PIN_POLICY_DATA, identityAttributes );
		}
		
		public void addCertificates(final IdentityAttributes identityAttributes)
		{
			put(CERTIFICATES, identityAttributes);
		}

		public void addCarriers(final IdentityAttributes identityAttributes)
		{
			put(CARRIER_ID_DATA, identityAttributes);
		}

		public void addCardLayouts(final IdentityAttributes identityAttributes)
		{
			put(CARD_LAYOUT_DATA, identityAttributes);
		}
	}

	/*
	 * IdentityAttributes
	 */
	public static class IdentityAttributes extends HashMap<String,String>
	{
		private static final long serialVersionUID = 8179601057597674326L;
	}

	/*
	 * KeyAndCertificateItemIDs
	 */
	public static class KeyAndCertificateItemIDs {
		
		/**
		 * getItemIDsForKeysAndCertificates fills both arrays together, and only when it found at
		 * least one key ID and one certificate item ID; otherwise they keep their previous values.
		 */
		String[] keyItemIDs;
		String[] certificateItemIDs;
	}


	/**
	 * The byte tables are read as running differences by decodeLookupName (A), decodeClassName (D)
	 * and decodeMethodName (C). The check in deleteCardLayoutItemIDForIdentityName also takes its
	 * decode keys from fixed positions in A and D.
	 */
	private static final byte[] stringTableA = {};
	private static final byte[] stringTableD = {};
	private static final byte[] stringTableC = {};

	// substitution table and its width for decodeReflectiveName
	private static char[] keyTable = {};
	/**
	 * This char goes through the same reflectively resolved char decoder as keyTable, and the
	 * result is the grid width used by decodeReflectiveName.
	 */
	private static char cipherKey = '\u3167';

		
	public SoftCertIdentitiesMap()
	{
		// Every method below casts mSerializeableMap to Identities and relies on this map type;
		// their null checks cover the case where the field is null.
		mSerializeableMap = new Identities();
	}
	

	// 
	// Private Key
	//
	public final void writeHasBeenProvisioned(final String keyContainer)
	{
		// getMapForIdentityName creates the agent identity if it is missing. The flag is added
		// only when no provisioning section exists, so repeated calls leave an existing section
		// untouched.
		Identity identity = getMapForIdentityName(IDENTITY_AGENT_ID + keyContainer);
		if (identity != null) {
			if (identity.get(HAS_BEEN_PROVISIONED_DATA) == null) {
				IdentityAttributes identityAttributes = new IdentityAttributes();
				identityAttributes.put(HAS_BEEN_PROVISIONED, "true");
				identity.addProvisionedData(identityAttributes);
			}
		}
	}

	public final boolean readHasBeenProvisioned(final String keyContainer)
	{
		// Returns true once writeHasBeenProvisioned has run for this container, because only the
		// presence of the HAS_BEEN_PROVISIONED key is tested. The lookup itself creates an empty
		// agent identity when none exists.
		return getItemIDForContainerIDMapKeyIdentityName(HAS_BEEN_PROVISIONED, HAS_BEEN_PROVISIONED_DATA, IDENTITY_AGENT_ID + keyContainer) != null;
	}

	public final String getPrivateKeyItemIDForContainerIDIdentityName(final String containerID, final String identityName)
	{
		// Returns null when either the PRIVATE_KEYS section or the containerID entry in it is
		// missing.
		return getItemIDForContainerIDMapKeyIdentityName(containerID, PRIVATE_KEYS, identityName);
	}

	public final String replacePrivateKeyItemIDForContainerIDIdentityName(final String itemID, final String containerID, final String identityName)
	{
		// Returns the replaced item ID. It returns null when there was no previous ID, when the ID
		// is unchanged, or when the section is absent. The method name is passed only for log
		// messages.
		return replaceItemIDForContainerIDMapKeyIdentityNameOperation(itemID, containerID, PRIVATE_KEYS, identityName, "replacePrivateKeyItemIDForContainerIDIdentityName");
	}


	//
	// Policy
	//
	public final String getPinPolicyKeyItemIDForSerialNum(final String serialNum)
	{
		return getItemIDForContainerIDMapKeyIdentityName(PIN_POLICY, PIN_POLICY_DATA, IDENTITY_AGENT_ID + serialNum);
	}
	
	public final String replacePinPolicyKeyItemIDForSerialNum(final String itemID, final String serialNum)
	{
		// Unlike the container-based replacement, a missing PIN policy section is created here
		// with the new ID, and null is returned because there was no previous ID. For example,
		// with no section, itemID "p1" stores {PIN_POLICY: "p1"} and returns null; a later call
		// with "p2" returns "p1".
		final Identity identity = getMapForIdentityName(IDENTITY_AGENT_ID + serialNum);
		if (identity != null) {
			IdentityAttributes attributes = identity.get(PIN_POLICY_DATA);

			if (attributes != null) {
				return replaceItemIdInMap(itemID, attributes, PIN_POLICY);
			}

			attributes = new IdentityAttributes();
			attributes.put(PIN_POLICY, itemID);
			identity.addPolicies(attributes);
		}

		return null;
	}

	//
	// Carriers
	//
	public final String getCarrierIdKeyItemIDForSerialNum(final String serialNum)
	{
		return getItemIDForContainerIDMapKeyIdentityName(CARRIER_ID, CARRIER_ID_DATA, IDENTITY_AGENT_ID + serialNum);
	}

	public final String getCarrierPrivateKeyItemIDForSerialNum(final String serialNum)
	{
		// The carrier private key shares the agent's PRIVATE_KEYS section under the fixed name
		// CARRIER_KEY, which is why the key-listing methods filter CARRIER_KEY out.
		return getItemIDForContainerIDMapKeyIdentityName(CARRIER_KEY, PRIVATE_KEYS, IDENTITY_AGENT_ID + serialNum);
	}

	public final String replaceCarrierIdItemIDForSerialNum(final String itemID, final String serialNum)
	{
		// Follows the same create-or-replace flow as the PIN policy replacement, applied to the
		// CARRIER_ID_DATA section.
		final Identity identity = getMapForIdentityName(IDENTITY_AGENT_ID + serialNum);
		if (identity != null) {
			IdentityAttributes attributes = identity.get(CARRIER_ID_DATA);

			if (attributes != null) {
				return replaceItemIdInMap(itemID, attributes, CARRIER_ID);
			}

			attributes = new IdentityAttributes();
			attributes.put(CARRIER_ID, itemID);
			identity.addCarriers(attributes);
		}

		return null;
	}

	public final String replaceCarrierPrivateKeyItemIDForSerialNum(final String itemID, final String serialNum)
	{
		// Uses CARRIER_KEY as the container ID, so the agent's PRIVATE_KEYS section must exist. A
		// newly created agent identity always has that section.
		return replaceItemIDForContainerIDMapKeyIdentityNameOperation(itemID, CARRIER_KEY, PRIVATE_KEYS, IDENTITY_AGENT_ID + serialNum, "replaceCarrierPrivateKeyItemIDForSerialNum");
	}

	// 
	// CERTIFICATES
	//
	public final String getCertificateItemIDForContainerIDIdentityName(final String containerID, final String identityName) 
	{
		return getItemIDForContainerIDMapKeyIdentityName(containerID, CERTIFICATES, identityName);
	}
	

	public final String replaceCertificateItemIDForContainerIDIdentityName(final String itemID, final String containerID, final String identityName)
	{
		return replaceItemIDForContainerIDMapKeyIdentityNameOperation(itemID, containerID, CERTIFICATES, identityName, "replaceCertificateItemIDForContainerIDIdentityName");
	}


	// 
	// Card Layouts
	//
	public final String getCardLayoutItemIDForIdentityName(final String identityName) 
	{ 
		// Each identity holds a single card layout item ID, stored under ALL_BADGES in
		// CARD_LAYOUT_DATA.
		return getItemIDForContainerIDMapKeyIdentityName(ALL_BADGES, CARD_LAYOUT_DATA, identityName); 
	}

	public final String replaceCardLayoutItemIDForIdentityName(final String itemID, final String identityName) 
	{
		// Create-or-replace as for PIN policies: if there is no card layout section, one is added
		// and null is returned.
		final Identity map = getMapForIdentityName(identityName);

		if (map != null) {
			final IdentityAttributes cardLayoutData = map.get(CARD_LAYOUT_DATA);

			if (cardLayoutData != null) {
				return replaceItemIdInMap(itemID, cardLayoutData, ALL_BADGES);
			}
			
			final IdentityAttributes cardLayoutDataNew = new IdentityAttributes();
			cardLayoutDataNew.put(ALL_BADGES, itemID);
			map.addCardLayouts(cardLayoutDataNew);

		}
		
		return null;
	}

	public final String deleteCardLayoutItemIDForIdentityName(final String identityName) 
	{
		// Checked exceptions from the reflective calls reach the outer catch and are rethrown
		// unchanged through rethrowUnchecked, so the signature declares none.
		try {
			final Identities map = (Identities)mSerializeableMap;
			
			// hasIdentity is checked first so that deleting for an unknown name does not create an
			// empty identity through getIdentity.
			if ( ( map != null ) && ( map.hasIdentity(identityName) ) ) {
				final Identity identity = map.getIdentity(identityName);
				final IdentityAttributes cardLayoutData = identity.get(CARD_LAYOUT_DATA);
				
				if (cardLayoutData != null) {
					// The ID is read before the section is removed so it can be returned. The
					// removal happens before the check below, so it stays in effect even when the
					// check throws.
					final String previousCardLayoutItemID = cardLayoutData.get(ALL_BADGES);
					identity.removeCardLayouts();

					// integrity check: reuse a recent cached result, otherwise run the check again
					Object lastCheckField = ReflectionCache.lookup(1239506836);
					if (lastCheckField == null) {
						final byte key = stringTableA[6];
						lastCheckField = ReflectionCache.resolve(357, 11, (char) 0, 787639206, false, decodeLookupName(key, (byte) (key - 1), key), null);
					}
					// This reads a static field, hence the null receiver. A stored value of -1
					// skips the cache branch and forces a fresh check.
					final long lastCheck = ((Field) lastCheckField).getLong(null);
					Object[] checkResult;

					// Labelled block: the cache branch assigns checkResult and breaks out,
					// otherwise a fresh check assigns it. Either way checkResult is set before the
					// comparison after the block.
					check: {
						if (lastCheck != -1L) {
							final Class<?> clock = Class.forName(decodeReflectiveName(22, new char[] {}, (byte) 10));
							final String clockMethod = decodeReflectiveName(15, new char[] {}, (byte) 120);

							// The cached result is reused while the stored time plus 1858 is at
							// least the current value of the reflectively named clock method. For
							// example, a stored 10000 with a clock of 11500 reuses the cache,
							// while a clock of 12000 runs the check again.
							if (lastCheck + 1858L >= ((Long) clock.getDeclaredMethod(clockMethod).invoke(null)).longValue()) {
								Object cachedResultField = ReflectionCache.lookup(975190253);
								if (cachedResultField == null) {
									final byte key = stringTableA[6];
									cachedResultField = ReflectionCache.resolve(357, 11, (char) 0, 1563626719, false, decodeLookupName((byte) (key - 1), key, (byte) (key - 1)), null);
								}
								final Object[] cachedResult = (Object[]) ((Field) cachedResultField).get(null);

								// A new four-slot array is built instead of passing on the cached
								// one. Slots 0 and 1 copy the first int of each cached array, and
								// slot 2 copies the cached string.
								checkResult = new Object[4];
								checkResult[1] = new int[] { ((int[]) cachedResult[1])[0] };
								checkResult[0] = new int[] { ((int[]) cachedResult[0])[0] };
								checkResult[2] = (String) cachedResult[2];

								// Slot 3 gets a value derived from this object's identity hash,
								// mixed by the arithmetic below and then by three shift-and-XOR
								// steps of 13, 17 and 5 bits.
								final int seed = ~System.identityHashCode(this);
								int token = -337968379 + ~(0xff7eb377 | seed) * -783
										+ (~(seed | 0x233e3136) | 0xfc7a9353) * 783 + 1408152245;
								token = token << 13 ^ token;
								token = token ^ token >>> 17;
								checkResult[3] = new int[] { token ^ token << 5 };
								break check;
							}
						}

						// Fresh check: a static method of a reflectively named class supplies the
						// current Context.
						final Class<?> appClass = Class.forName(decodeReflectiveName(26, new char[] {}, (byte) 86));
						final String contextMethod = decodeReflectiveName(18, new char[] {}, (byte) 1);
						Context context = (Context) appClass.getMethod(contextMethod).invoke(null, (Object[]) null);

						// A ContextWrapper without a base context is treated as no context; any
						// other context is replaced by its application context.
						if (context != null) {
							if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
								context = null;
							} else {
								context = context.getApplicationContext();
							}
						}

						// The length of the identity name (0 for a null name) goes to the checker
						// together with the context and a constant.
						final int length = (identityName != null) ? identityName.length() : 0;

						try {
							final Object[] checkArgs = { context, length, 1408152245 };
							final byte key = stringTableD[22];
							final Class<?> checker = Class.forName(decodeClassName((byte) (key - 1), key, (byte) (key - 1)));
							final String checkMethod = decodeClassName(key, (byte) (key - 1), key);
							// Invokes the reflectively named static checker method taking
							// (Context, int, int), whose Object[] result is compared below.
							checkResult = (Object[]) checker.getMethod(checkMethod, Context.class, int.class, int.class).invoke(null, checkArgs);
						} catch (Throwable e) {
							// Reflective failures arrive wrapped, so the underlying cause is
							// rethrown when present, and otherwise the throwable itself.
							final Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						// The result and time are cached only when a context was available, so a
						// run without a context does not refresh the cache.
						if (context != null) {
							Object cachedResultField = ReflectionCache.lookup(975190253);
							if (cachedResultField == null) {
								final byte key = stringTableA[6];
								cachedResultField = ReflectionCache.resolve(357, 11, (char) 0, 1563626719, false, decodeLookupName((byte) (key - 1), key, (byte) (key - 1)), null);
							}
							((Field) cachedResultField).set(null, checkResult);

							long now;
							try {
								final Class<?> clock = Class.forName(decodeReflectiveName(22, new char[] {}, (byte) 10));
								final String clockMethod = decodeReflectiveName(15, new char[] {}, (byte) 120);
								now = ((Long) clock.getDeclaredMethod(clockMethod).invoke(null)).longValue();
							} catch (Exception e) {
								// A failure reading the clock becomes a bare RuntimeException. The
								// result stored above stays, but the new time is not stored.
								throw new RuntimeException();
							}

							lastCheckField = ReflectionCache.lookup(1239506836);
							if (lastCheckField == null) {
								final byte key = stringTableA[6];
								lastCheckField = ReflectionCache.resolve(357, 11, (char) 0, 787639206, false, decodeLookupName(key, (byte) (key - 1), key), null);
							}
							((Field) lastCheckField).set(null, Long.valueOf(now));
						}
					}

					// The check passes only when slots 0 and 1 hold the same first int. Otherwise
					// a NullPointerException is thrown after the card layout has already been
					// removed.
					if (((int[]) checkResult[1])[0] != ((int[]) checkResult[0])[0]) {
						throw new NullPointerException();
					}

					return previousCardLayoutItemID;
				}
			}
			
			// Returns null without changing anything when the identity or its card layout section
			// does not exist.
			return null;
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

	public final List<String> deleteCardLayoutItemIDsForAllIdentities()
	{
		// The result is null only when the map itself is null; otherwise it is a list, which is
		// empty when no identity had a card layout. A layout section without ALL_BADGES adds a
		// null entry.
		List<String> itemIDs = null;
		Identities map = (Identities)mSerializeableMap;

		if (map != null) {
			itemIDs = new ArrayList<String>();
			Iterator<String> it = map.keySet().iterator(); 
			
			while ( it.hasNext() ) {
				final String identityName = it.next();
				// Every iterated name is found by getIdentity, so nothing is created and the key
				// set does not change while it is being iterated.
				Identity identity = map.getIdentity(identityName);
				
				final IdentityAttributes cardLayoutData = identity.get(CARD_LAYOUT_DATA);
				
				if (cardLayoutData != null) {
					final String value = cardLayoutData.get(ALL_BADGES);
					identity.removeCardLayouts();
					itemIDs.add(value);
				}
			}
		}

		return itemIDs;
	}


	//A Call to delete an Identity Container
	public final String[] deleteCertificatesAndPrivateKeysForContainerIdentityName(final String containerID, final String identityName) 
	{
		// Returns null when the map is null or the identity is unknown. Otherwise the array holds
		// the removed certificate ID and then the removed private key ID for containerID, each
		// only when present and non-empty, so it has 0 to 2 entries.
		String[] itemIDs = null;
		final Identities map = (Identities)mSerializeableMap;
		
		if (map != null) {
			if ( map.hasIdentity(identityName) ) {
				final Identity identity = map.getIdentity(identityName);

				List<String> itemIDsList = new ArrayList<String>();
				deleteFromIdentityContainerForMapKeyReturningItemIDs(identity, containerID, CERTIFICATES, itemIDsList);
				deleteFromIdentityContainerForMapKeyReturningItemIDs(identity, containerID, PRIVATE_KEYS, itemIDsList);
				itemIDs = itemIDsList.toArray(new String[0]);
			}
		}
		
		return itemIDs;
	}

	//A Call to delete all certificates and private keys of an Identity
	public final String[] deleteAllCertificatesAndPrivateKeysForIdentityName(final String identityName) 
	{
		final Identities map = (Identities)mSerializeableMap;
		String[] itemIDs = null;

		if (map != null) {
			if ( map.hasIdentity(identityName)) {
				final Identity identity = map.getIdentity(identityName);

				List<String> itemIDsList = new ArrayList<String>();
				// Both sections must exist, because the helper reads each section without a null
				// check.
				deleteFromIdentityAllContentsForMapKeyReturningItemIDs(identity, CERTIFICATES, itemIDsList);
				deleteFromIdentityAllContentsForMapKeyReturningItemIDs(identity, PRIVATE_KEYS, itemIDsList);
				itemIDs = itemIDsList.toArray(new String[0]);
			}
		}

		return itemIDs;
	}

	//  removes all certificates and private keys of all Identities at once.
	public final String[] deleteAllCertificatesAndPrivateKeys() 
	{
		Identities map = (Identities)mSerializeableMap;
		String[] itemIDs = null;
		
		if (map != null) {
			List<String> itemIDsList = new ArrayList<String>();
			Iterator<String> it = map.keySet().iterator(); 
			
			while ( it.hasNext() ) {
				final String identityName = it.next();

				// skip identity agent entries
				if ( identityName.contains(SoftCertIdentitiesMap.IDENTITY_AGENT_ID) ) {
					continue;
				}

				Identity identity = map.getIdentity(identityName);
				
				deleteFromIdentityAllContentsForMapKeyReturningItemIDs(identity, CERTIFICATES, itemIDsList);
				deleteFromIdentityAllContentsForMapKeyReturningItemIDs(identity, PRIVATE_KEYS, itemIDsList);
			}

			// The result is null only for a null map; otherwise it is an array, possibly empty.
			itemIDs = itemIDsList.toArray(new String[0]);
		}

		return itemIDs;
	}


	// 
	//  Utility Methods
	//
	private void deleteFromIdentityAllContentsForMapKeyReturningItemIDs(final Identity identity, final String mapKey, List<String> itemIDsList)
	{
		// Precondition: the mapKey section exists. Null or empty IDs are left out of the result
		// but still cleared. The section is replaced by a new empty one rather than cleared in
		// place, so references to the old section obtained earlier still see the old entries.
		IdentityAttributes map = identity.get(mapKey);
		
		Iterator<String> it = map.keySet().iterator(); 
										
		while ( it.hasNext() ) {
			String itemId = map.get(it.next());

			if ((itemId != null) && (itemId.length() != 0)) {
				itemIDsList.add(itemId);
			}
		}

		identity.put(mapKey, new IdentityAttributes());
	}


	private void deleteFromIdentityContainerForMapKeyReturningItemIDs(final Identity identity, final String containerID, final String mapKey, List<String> itemIDsList)
	{
		// Removes only the single containerID entry, and only when its ID is non-empty; an
		// empty-string entry is left in place.
		IdentityAttributes map = identity.get(mapKey);
		
		if (map != null) {
			final String itemIDForContainerIDInMapKey = map.get(containerID);
			
			if ((itemIDForContainerIDInMapKey != null) 
					&& (itemIDForContainerIDInMapKey.length() != 0)) {
				itemIDsList.add(itemIDForContainerIDInMapKey);
				map.remove(containerID);
			}
		}
	}


	/**
	 * Returns null only when the backing map is null. Otherwise it goes through
	 * Identities.getIdentity, so every lookup made through here may add an identity.
	 */
	private Identity getMapForIdentityName(final String identityName) 
	{
		final Identities identities = (Identities)mSerializeableMap;
		if ( identities == null ) return null;
		
		return identities.getIdentity(identityName);
	}
	
	
	/**
	 * Returns null when the section or the entry is missing. Callers pass either a real container
	 * ID or a fixed attribute key such as PIN_POLICY as containerID.
	 */
	private String getItemIDForContainerIDMapKeyIdentityName(final String containerID, final String mapKey, final String identityName) 
	{
		String itemID = null;
		
		final Identity map = getMapForIdentityName(identityName);
		
		if ( map != null ) {
			final IdentityAttributes containersData = map.get(mapKey);
			if (containersData != null) {
				itemID = containersData.get(containerID);
			}
		}
		
		return itemID;
	}
	
	
	/**
	 * Returns the previous ID. It returns null when none was set, or when itemId equals the
	 * previous ID, in which case nothing is written and an error is logged. For example,
	 * {ALL_BADGES: "a"} with "b" stores "b" and returns "a"; with "a" it returns null.
	 */
	public final String replaceItemIdInMap(final String itemId, final IdentityAttributes attributes, final String attributesKey) 
	{
		final String oldItemId = attributes.get(attributesKey);

		if (oldItemId != null) {
			if (oldItemId.equals(itemId)) {
				MyIDSecurityLibraryPrivate.log(Log.ERROR, "replaceItemIDInMap: item ID already set to " + itemId);
				return null;
			}

			MyIDSecurityLibraryPrivate.log(Log.DEBUG, "replaceItemIDInMap: overwriting previous item ID!");
		}

		attributes.put(attributesKey,  itemId);

		return oldItemId;
	}
	
	/**
	 * Applies the same replacement rule as replaceItemIdInMap, but when the mapKey section is
	 * absent nothing is stored and null is returned, which the caller cannot tell apart from
	 * having no previous ID.
	 */
	private String replaceItemIDForContainerIDMapKeyIdentityNameOperation(final String itemID, final String containerID, final String mapKey, final String identityName, final String methodNameForLogging) 
	{
		final Identity map = getMapForIdentityName(identityName);
		
		if ( map == null ) return null;
		
		final IdentityAttributes containersData = map.get(mapKey);
		
		if (containersData != null) {
			final String oldItemId = containersData.get(containerID);

			if (oldItemId != null) {
				if (oldItemId.equals(itemID)) {
					MyIDSecurityLibraryPrivate.log(Log.ERROR, methodNameForLogging + ": item ID already set to " + itemID);
					return null;
				}

				MyIDSecurityLibraryPrivate.log(Log.DEBUG, methodNameForLogging + ": overwriting previous item ID!");
			}

			containersData.put(containerID, itemID);

			return oldItemId;
		}

		return null;
	}

	//
	// Utility data
	//
	public final int numberOfCertificates() 
	{
		// Counts every entry in each identity's CERTIFICATES section, including entries whose item
		// ID is empty, and skips identities without that section.
		int maxCertContainers = 0;
		
		final Identities map = (Identities)mSerializeableMap;
		
		if (map != null) {
			Iterator<Map.Entry<String, Identity>> it = map.entrySet().iterator(); 
			
			while ( it.hasNext() ) {
	            Identity identity = it.next().getValue();
	        	IdentityAttributes containersData = identity.get(CERTIFICATES);

	        	if (containersData != null) {
					maxCertContainers+= containersData.size();			
	        	}
			}
		}
        
		return maxCertContainers;
	}
	

	public final void getItemIDsForKeysAndCertificates(KeyAndCertificateItemIDs itemIDs)
	{
		List<String> certItemIDs = null;
		List<String> keyItemIDs = null;
		String itemId;

		Identities map = (Identities)mSerializeableMap;
		
		if (map != null) {
			Iterator<Map.Entry<String, Identity>> it = map.entrySet().iterator(); 
			
			while ( it.hasNext() ) {
	            Identity identity = it.next().getValue();
	        	// getCertificates creates an empty CERTIFICATES section for any identity lacking
	        	// one, so this read can change the map. Private keys are read with a plain get
	        	// instead.
	        	IdentityAttributes containersData = identity.getCertificates();

	        	if (containersData != null) {
	        		Iterator<Map.Entry<String, String>> certsIT = containersData.entrySet().iterator();

	        		while ( certsIT.hasNext() ) {
			            itemId =  certsIT.next().getValue();
			            
						if ( ( itemId != null ) && ( itemId.length() != 0 ) ) {
							if ( certItemIDs == null ) {
								certItemIDs = new ArrayList<String>();
							}
	
							certItemIDs.add(itemId);
						}
	        		}
				}
	        	
	        	containersData = identity.get(PRIVATE_KEYS);
	        	
	        	if (containersData != null) {
					Iterator<String> privateKeysIT = containersData.keySet().iterator();

					while ( privateKeysIT.hasNext() ) {
						String key = privateKeysIT.next();

						// The carrier key is excluded, so only the other private keys are listed.
						if (!key.equals(CARRIER_KEY)) {
							itemId = (String)containersData.get(key);

							if ( ( itemId != null ) && ( itemId.length() != 0 ) ) {
								if ( keyItemIDs == null ) {
									keyItemIDs = new ArrayList<String>();
								}

								keyItemIDs.add(itemId);
							}
						}
					}
				}
			}
		}
        
		// Output is written only when both lists are non-null, meaning at least one non-empty
		// certificate ID and one non-empty key ID exist. Otherwise itemIDs keeps its previous
		// arrays.
		if ( ( certItemIDs != null ) && ( keyItemIDs != null ) ) {
			itemIDs.certificateItemIDs = certItemIDs.toArray(new String[0]);
			itemIDs.keyItemIDs = keyItemIDs.toArray(new String[0]);	
		}
	}
	

	/**
	 * Compares each private key item ID with fingerPrint, ignoring case, and returns the first
	 * matching container name, or the empty string when nothing matches. When several match,
	 * HashMap iteration order decides which one is returned.
	 */
	public final String getContainerName( String fingerPrint, String itemId )
	{
		Identities map = (Identities)mSerializeableMap;

		if (map != null) {

			Iterator<String> it = map.keySet().iterator();

			while (it.hasNext()) {
				Identity identity = map.get(it.next());
				IdentityAttributes containersData = identity.get(PRIVATE_KEYS);

				if (containersData != null) {
					Iterator<String> containersDataIT = containersData.keySet().iterator();

					while (containersDataIT.hasNext()) {
						String containerName = containersDataIT.next();

						if (containersData.get(containerName).equalsIgnoreCase(fingerPrint)) {
							return containerName;
						}
					}
				}
			}
		}

		return "";
	}

	//Returns the container IDs of all private keys except the carrier key
	public final List<String> getContainerIDsForAllPrivateKeys()
	{   
		// Always returns a list, empty for a null map. Container names may repeat because each
		// identity adds its own keys.
		List<String> containers = new ArrayList<String>();
		Identities map = (Identities)mSerializeableMap;

		if (map != null) {

			Iterator<Map.Entry<String, Identity>> it = map.entrySet().iterator();

			while (it.hasNext()) {
				Identity identity = it.next().getValue();
				IdentityAttributes containersData = identity.get(PRIVATE_KEYS);

				if (containersData != null) {
					Iterator<String> privateKeys = containersData.keySet().iterator();

					while (privateKeys.hasNext()) {
						String containerName = privateKeys.next();

						if (!containerName.equals(CARRIER_KEY)) {
							containers.add(containerName);
						}
					}
				}
			}
		}

		return containers;
	}

	//Returns the container IDs of all certificates
	public final List<String> getContainerIDsForAllCertificates()
	{
		List<String> containers = new ArrayList<String>();
		Identities map = (Identities)mSerializeableMap;

		if (map != null) {
			Iterator<Map.Entry<String, Identity>> it = map.entrySet().iterator(); 

			while ( it.hasNext() ) {
				Identity identity = it.next().getValue();
				IdentityAttributes containersData = identity.get(CERTIFICATES);

				if (containersData != null) {
					// Adds every certificate container name, including those whose item ID is
					// empty.
					containers.addAll(containersData.keySet());
				}
			}
		}

		return containers;
	}

	public final Set<String> getAllIdenties()
	{   
		Set<String> identities = null;

		Identities map = (Identities)mSerializeableMap;
		
		if (map != null) {
			// Returns the HashMap's live key-set view, so identities added later, for example by
			// getMapForIdentityName, appear in it, and removing a name from the view removes that
			// identity.
			identities = map.keySet();
		}

		return identities;
	}

	
	static final String ANDROID_KEY_CHAIN_PREFIX = "";
	static final String ANDROID_WORK_PROFILE_PREFIX = "";
	static final String MOBILE_IRON_PREFIX = "";
	static final String ANDROID_WORK_PROFILE_WIFI_PREFIX = "AWIFI";

	public final String findFirstIdentityWithPrivateKeyContainerID(final String containerID)
	{
		// Names starting with the agent prefix are skipped. getPrivateKeys creates an empty
		// PRIVATE_KEYS section for an identity lacking one. Iteration order decides which identity
		// is reported first.
		for (String identityName: getAllIdenties()) {
			if (identityName.regionMatches(0, IDENTITY_AGENT_ID, 0, IDENTITY_AGENT_ID.length()) == false) {
				if (getMapForIdentityName(identityName).getPrivateKeys().containsKey(containerID)){
					return identityName;
				}
			}
		}

		return null;
	}

	//
	// Name decoding
	//
	private static String decodeMethodName(final short lengthKey, final byte indexKey, final short valueKey)
	{
		// Builds last+1 bytes, where last is -2*lengthKey, so a lengthKey of -1 yields three
		// bytes. The first byte is valueKey*3+117, and each following byte adds the next
		// stringTableC entry, starting at index indexKey+5. The String constructor with high byte
		// 0 turns each byte into one char.
		int index = indexKey + 4;
		final int last = 0 - lengthKey * 2;
		int value = valueKey * 3 + 117;
		final byte[] out = new byte[last + 1];
		int pos = -1;

		while (true) {
			pos++;
			index++;
			out[pos] = (byte) value;

			if (pos == last) {
				return new String(out, 0);
			}

			value += stringTableC[index];
		}
	}

	private static String decodeLookupName(final int valueKey, final byte lengthKey, final short indexKey)
	{
		// Produces lengthKey*7+20 bytes, for example 34 for a lengthKey of 2. The first byte is
		// 77-valueKey*4, and each following byte subtracts the next stringTableA entry, starting
		// at index 23-indexKey*19.
		int value = 77 - valueKey * 4;
		int index = 22 - indexKey * 19;
		final int length = lengthKey * 7 + 20;
		final byte[] out = new byte[length];
		int pos = 0;

		while (true) {
			index++;
			out[pos++] = (byte) value;

			if (pos == length) {
				return new String(out, 0);
			}

			value -= stringTableA[index];
		}
	}

	private static String decodeClassName(final int indexKey, final short valueKey, final byte lengthKey)
	{
		// Produces 29-lengthKey bytes. The first byte is valueKey*29+82, and each following byte
		// subtracts the next stringTableD entry plus 6, starting at index indexKey*28+4. For
		// example, a lengthKey of 3 gives 26 bytes and 25 table reads.
		int index = indexKey * 28 + 4;
		int value = valueKey * 29 + 82;
		final byte[] out = new byte[29 - lengthKey];
		final int last = 28 - lengthKey;
		int pos = 0;

		out[pos] = (byte) value;

		while (pos != last) {
			pos++;
			value = value - stringTableD[index] - 6;
			index++;
			out[pos] = (byte) value;
		}

		return new String(out, 0);
	}

	// digraph substitution over keyTable, followed by an XOR mask
	private static String decodeReflectiveName(final int length, final char[] encoded, final byte offset)
	{
		try {
			try {
				// state carries the current pair, and its row and column fields are read after the
				// locate call.
				final CipherState state = new CipherState();
				char[] table = keyTable;

				// Each table char, and also cipherKey, is mapped through the same reflectively
				// resolved static char-from-int method before use. The handle is kept in
				// ReflectionCache after the first resolve.
				if (table != null) {
					final char[] decodedTable = new char[table.length];

					for (int k = 0; k < table.length; k++) {
						Object charDecoder = ReflectionCache.lookup(127419691);
						if (charDecoder == null) {
							charDecoder = ReflectionCache.resolve(680, 15, (char) 50199, 1619751193, false,
									decodeMethodName((short) 0, (byte) -1, (short) 0), new Class[] { int.class });
						}
						decodedTable[k] = (Character) ((Method) charDecoder).invoke(null, (int) table[k]);
					}

					table = decodedTable;
				}

				Object charDecoder = ReflectionCache.lookup(127419691);
				if (charDecoder == null) {
					charDecoder = ReflectionCache.resolve(680, 15, (char) 50199, 1619751193, false,
							decodeMethodName((short) 0, (byte) -1, (short) 0), new Class[] { int.class });
				}
				final char width = (Character) ((Method) charDecoder).invoke(null, (int) cipherKey);

				final char[] out = new char[length];
				int evenLength;

				// With an odd length, the last char has no partner and is only shifted down by
				// offset; the remaining chars are decoded in pairs.
				if (length % 2 != 0) {
					evenLength = length - 1;
					out[evenLength] = (char) (encoded[evenLength] - offset);
				} else {
					evenLength = length;
				}

				if (evenLength > 1) {
					state.index = 0;

					while (state.index < evenLength) {
						state.first = encoded[state.index];
						state.second = encoded[state.index + 1];

						// A pair of equal chars is not substituted, only shifted down by offset.
						if (state.first == state.second) {
							out[state.index] = (char) (state.first - offset);
							out[state.index + 1] = (char) (state.second - offset);
						} else {
							final Object[] locateArgs = { state, state, (int) width, state, state, (int) width,
									state, state, (int) width, state, state, (int) width, state };
							Object locate = ReflectionCache.lookup(1884955977);
							if (locate == null) {
								locate = ReflectionCache.resolve(461, 19, (char) 43286, 390664571, false,
										decodeMethodName((short) 0, (byte) -1, (short) 1),
										new Class[] { Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class, Object.class, int.class,
										Object.class, Object.class, int.class, Object.class });
							}
							final int column = (Integer) ((Method) locate).invoke(null, locateArgs);

							// Three grid cases follow, each computing a position as row*width+col.
							// The first case uses a reflectively resolved helper for the first
							// char, the second shifts both columns one step left with wraparound,
							// and the third swaps the two columns.
							if (column == state.col2) {
								final Object[] shiftArgs = { state, state, (int) width, (int) width, state, state,
										(int) width, (int) width, state, (int) width, state };
								Object shift = ReflectionCache.lookup(211949123);
								if (shift == null) {
									shift = ReflectionCache.resolve(190, 16, (char) 0, 1806770801, false, "",
											new Class[] { Object.class, Object.class, int.class, int.class,
											Object.class, Object.class, int.class, int.class, Object.class,
											int.class, Object.class });
								}
								final int firstPosition = (Integer) ((Method) shift).invoke(null, shiftArgs);
								final int secondPosition = state.row2 * width + state.col2;
								out[state.index] = table[firstPosition];
								out[state.index + 1] = table[secondPosition];
							} else if (state.row1 == state.row2) {
								// Adding width-1 before the modulo keeps the column non-negative;
								// for example, width 5 and column 0 give (0+4)%5 = 4.
								state.col1 = (state.col1 + width - 1) % width;
								state.col2 = (state.col2 + width - 1) % width;
								final int firstPosition = state.row1 * width + state.col1;
								final int secondPosition = state.row2 * width + state.col2;
								out[state.index] = table[firstPosition];
								out[state.index + 1] = table[secondPosition];
							} else {
								// Rectangle case: each char takes the other char's column in its
								// own row. For example, with width 5, (row1 1, col1 0) and (row2
								// 2, col2 3) give positions 8 and 10.
								final int firstPosition = state.row1 * width + state.col2;
								final int secondPosition = state.row2 * width + state.col1;
								out[state.index] = table[firstPosition];
								out[state.index + 1] = table[secondPosition];
							}
						}

						state.index += 2;
					}
				}

				for (int k = 0; k < length; k++) {
					// Every char, whether substituted or not, is then XORed with 0x359a to produce
					// the final name.
					out[k] ^= 0x359a;
				}

				return new String(out);
			} catch (Throwable e) {
				// Unwraps a reflective failure to its cause before the outer catch rethrows it
				// unchecked.
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T
	{
		// The cast to T is erased, so any throwable, checked or not, leaves here unchanged without
		// being declared. The RuntimeException return type only lets callers write throw
		// rethrowUnchecked(t).
		throw (T) thrown;
	}
}
