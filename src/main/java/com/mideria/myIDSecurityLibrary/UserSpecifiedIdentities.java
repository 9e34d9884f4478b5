/*
 * Stores, for each protector string, named attribute maps: container to user-specified name,
 * container to default name, container to key chain internal name, and a known-to-identity-agent
 * flag. The whole map is saved with Java object serialization and Base64, either to
 * ExternalStorage through read and write or as bytes through getSerializedData and the byte-array
 * constructor. Reading resolves only the map classes, HashMap and String, and any failure leaves
 * an empty map. Container names are lowercased before storage, and the name getters return the
 * live inner maps.
 */
package com.mideria.myIDSecurityLibrary;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class UserSpecifiedIdentities
{
	/**
	 * Maps protector to identity; addIdentity here leaves an existing entry untouched, while the
	 * outer addIdentity also updates its flag.
	 */
	public static class UserSpecifiedIdentityMap extends HashMap<String, UserSpecifiedIdentity>
	{
		/**
		 * The serialVersionUID values must stay fixed so that stored data is read back into these
		 * classes; the static fields are not part of the serialized form.
		 */
		private static final long serialVersionUID = -7301210172030320133L;
		public static int callCount;
		public static int cachedUptime;

		// Returns the process start uptime, refreshed once every 8918534 calls
		public static int currentUptime()
		{
			// Refreshes when the count is a multiple of the period, including the first call at
			// count 0.
			int currentCallCount = callCount;
			callCount = currentCallCount + 1;
			if (currentCallCount % 8918534 != 0)
			{
				return cachedUptime;
			}
			cachedUptime = (int) android.os.Process.getStartUptimeMillis();
			return cachedUptime;
		}

		private UserSpecifiedIdentityMap()
		{
			super();
		}

		private void addIdentity(String identity, boolean isKnownToIdentityAgent)
		{
			if (!containsKey(identity))
			{
				UserSpecifiedIdentity thisIdentity = new UserSpecifiedIdentity();
				thisIdentity.addIsKnownToIdentityAgent(isKnownToIdentityAgent);

				put(identity, thisIdentity);
			}
		}

		public void removeIdentity(String identity)
		{
			remove(identity);
		}

		public UserSpecifiedIdentity getIdentity(String identity)
		{
			return get(identity);
		}

	}

	/**
	 * Keys are the four constant names declared below, each mapping to a string map for that
	 * attribute.
	 */
	public static class UserSpecifiedIdentity extends HashMap<String, UserSpecifiedIdentityAttributes>
	{
		private static final long serialVersionUID = -7901659932650183781L;
		public static int callCount;
		public static int cachedUptime;

		// Returns the process start uptime, refreshed once every 9706381 calls
		public static int nextCallCount()
		{
			// Returns cachedUptime, not the count; the first call, at count 0, fetches it.
			int currentCallCount = callCount;
			callCount = currentCallCount + 1;
			if (currentCallCount % 9706381 != 0)
			{
				return cachedUptime;
			}
			cachedUptime = (int) android.os.Process.getStartUptimeMillis();
			return cachedUptime;
		}

		private void removeIsKnownToIdentityAgent()
		{
			remove(IS_KNOWN_TO_IDENTITY_AGENT);
		}	

		private UserSpecifiedIdentity()
		{
			super();
		}

		/**
		 * Creates and stores an empty map on first access, so even a read through
		 * getSpecifiedNames adds an entry that is later serialized; the two getters below follow
		 * the same pattern.
		 */
		private UserSpecifiedIdentityAttributes getContainerNameMapping()
		{
			UserSpecifiedIdentityAttributes mapping = get(CONTAINER_TO_USER_NAME);
			if (mapping == null)
			{
				mapping = new UserSpecifiedIdentityAttributes();
				put(CONTAINER_TO_USER_NAME, mapping);
			}
			return mapping;
		}

		private UserSpecifiedIdentityAttributes getKeyChainInternalNameMapping()
		{
			UserSpecifiedIdentityAttributes mapping = get(CONTAINER_TO_KEY_CHAIN_INTERNAL_NAME);
			if (mapping == null)
			{
				mapping = new UserSpecifiedIdentityAttributes();
				put(CONTAINER_TO_KEY_CHAIN_INTERNAL_NAME, mapping);
			}
			return mapping;
		}

		private UserSpecifiedIdentityAttributes getDefaultContainerNameMapping()
		{
			UserSpecifiedIdentityAttributes mapping = get(CONTAINER_TO_DEFAULT_USER_NAME);
			if (mapping == null)
			{
				mapping = new UserSpecifiedIdentityAttributes();
				put(CONTAINER_TO_DEFAULT_USER_NAME, mapping);
			}
			return mapping;
		}

		private boolean getIsKnownToIdentityAgent()
		{
			boolean isKnownToIdentityAgent = false;

			UserSpecifiedIdentityAttributes mapping = get(IS_KNOWN_TO_IDENTITY_AGENT);
			if (mapping != null)
			{
				// Only a stored "true", in any letter case, gives true; a missing map or key gives
				// false.
				String isKnown = mapping.get("isKnown");
				isKnownToIdentityAgent = Boolean.valueOf(isKnown);
			}

			return isKnownToIdentityAgent;
		}

		private void addIsKnownToIdentityAgent(boolean isKnownToIdentityAgent)
		{
			UserSpecifiedIdentityAttributes mapping = new UserSpecifiedIdentityAttributes();
			mapping.put("isKnown", Boolean.toString(isKnownToIdentityAgent).toString());
			put(IS_KNOWN_TO_IDENTITY_AGENT, mapping);
		}

		/**
		 * Containers are lowercased with the English locale, so "MyCard" and "mycard" share one
		 * entry and a later name replaces the earlier one; the name keeps its case.
		 */
		private void addContainerNameMapping(String container, String userSpecifiedName)
		{
			getContainerNameMapping().put(container.toLowerCase(Locale.ENGLISH), userSpecifiedName);
		}

		private void addContainerKeyChainInternalNameMapping(String container, String keyChainInternalName)
		{
			getKeyChainInternalNameMapping().put(container.toLowerCase(Locale.ENGLISH), keyChainInternalName);
		}

		private void addContainerDefaultNameMapping(String container, String userSpecifiedName)
		{
			getDefaultContainerNameMapping().put(container.toLowerCase(Locale.ENGLISH), userSpecifiedName);
		}
	}

	static class UserSpecifiedIdentityAttributes extends HashMap<String, String>
	{
		private static final long serialVersionUID = 6956147266622646554L;

		private UserSpecifiedIdentityAttributes()
		{
			super();
		}
	}

	/**
	 * These strings are the keys saved inside each serialized identity, so changing one hides
	 * attributes already stored under the old value.
	 */
	private static final String CONTAINER_TO_DEFAULT_USER_NAME = "CONTAINER_TO_DEFAULT_USER_NAME";
	private static final String CONTAINER_TO_KEY_CHAIN_INTERNAL_NAME = "CONTAINER_TO_KEY_CHAIN_INTERNAL_NAME";
	private static final String CONTAINER_TO_USER_NAME = "CONTAINER_TO_USER_NAME";
	private static final String IS_KNOWN_TO_IDENTITY_AGENT = "IS_KNOWN_TO_IDENTITY_AGENT";

	private UserSpecifiedIdentityMap identities = new UserSpecifiedIdentityMap();

	private static ObjectInputStream createIdentityInputStream(byte[] data) throws IOException
	{
		return new ObjectInputStream(new ByteArrayInputStream(data))
		{
			// Each class descriptor in the stream is checked by name; any other class throws
			// InvalidClassException, which both callers catch.
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				String name = desc.getName();
				if (!name.equals(UserSpecifiedIdentityMap.class.getName())
						&& !name.equals(UserSpecifiedIdentity.class.getName())
						&& !name.equals(UserSpecifiedIdentityAttributes.class.getName())
						&& !name.equals(HashMap.class.getName())
						&& !name.equals(String.class.getName()))
				{
					throw new InvalidClassException(name, "Unexpected class in identity data");
				}
				return super.resolveClass(desc);
			}
		};
	}

	private void read()
	{
		ExternalStorage storage = new ExternalStorage();
		String valueString = storage.readData();

		// Missing or empty storage, bad Base64, a rejected class or an object of another class all
		// leave the empty map from the field initializer.
		if ((valueString != null) && (!valueString.isEmpty()))
		{
			try
			{
				byte [] data = Base64.decode(valueString, Base64.DEFAULT);
				ObjectInputStream ois = createIdentityInputStream(data);
				Object obj = ois.readObject();
				Class<?> objectClass = obj.getClass();

				if (objectClass == UserSpecifiedIdentityMap.class)
				{
					identities = (UserSpecifiedIdentityMap) obj;
				}
			}
			catch (Exception ex)
			{
			}
		}
	}

	public final void write()
	{
		ExternalStorage storage = new ExternalStorage();

		if ((identities == null) || (identities.isEmpty()))
		{
			storage.writeData("");
		}

		// Base64.DEFAULT output includes line breaks; a failure here is only logged.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
		try
		{
			ObjectOutput out = new ObjectOutputStream(baos);
			out.writeObject(identities);
			String serializedData = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
			storage.writeData(serializedData);
		}
		catch (Exception e)
		{
			String errorMsg = "write throws exception: " + e.toString();
			MyIDSecurityLibraryPrivate.log(Log.ERROR, errorMsg);
		}
	}

	/**
	 * Unlike the default-name and key-chain setters, this creates the identity, with the flag
	 * false, for an unknown protector, so it returns true.
	 */
	public final boolean addUserSpecifiedName(String protector, String container, String userSpecifiedName)
	{
		boolean returnVal = false;

		UserSpecifiedIdentity identity = getIdentity(protector);

		if (identity == null)
		{
			identities.addIdentity(protector, false);
			identity = getIdentity(protector);
		}

		if (identity != null)
		{
			identity.addContainerNameMapping(container, userSpecifiedName);
			returnVal = true;
		}

		return returnVal;
	}

	/**
	 * Returns false and stores nothing when the protector has no identity yet;
	 * addKeyChainInternalName behaves the same.
	 */
	public final boolean addDefaultUserSpecifiedName(String protector, String container, String userSpecifiedName)
	{
		boolean returnVal = false;

		UserSpecifiedIdentity identity = getIdentity(protector);
		if (identity != null)
		{
			identity.addContainerDefaultNameMapping(container, userSpecifiedName);
			returnVal = true;
		}

		return returnVal;
	}

	public final boolean addKeyChainInternalName(String protector, String container, String keyChainInternalName)
	{
		boolean returnVal = false;

		UserSpecifiedIdentity identity = getIdentity(protector);
		if (identity != null)
		{
			identity.addContainerKeyChainInternalNameMapping(container, keyChainInternalName);
			returnVal = true;
		}

		return returnVal;
	}

	/**
	 * For an existing identifier only the flag changes; its name mappings are kept.
	 */
	public final void addIdentity(String identifier, boolean isKnownToIdentityAgent)
	{
		if (!identities.containsKey(identifier))
		{
			identities.addIdentity(identifier, isKnownToIdentityAgent);
		}
		else
		{
			UserSpecifiedIdentity ident = identities.get(identifier);

			// Update the knownToIdentityAgent value, remove any old value first
			ident.removeIsKnownToIdentityAgent();
			ident.addIsKnownToIdentityAgent(isKnownToIdentityAgent);
		}
	}

	private UserSpecifiedIdentity getIdentity(String protector)
	{
		UserSpecifiedIdentity identity = null;

		if (identities.containsKey(protector))
		{
			identity = identities.get(protector);
		}

		return identity;
	}

	/**
	 * Null or empty input keeps the current map and returns true; any decoding or class failure
	 * resets to an empty map and returns false, a result the constructor ignores.
	 */
	private Boolean initWithSerializedData(byte[] serialzedData)
	{
		boolean returnVal = true;
		if ((serialzedData != null) && (serialzedData.length != 0))
		{
			try
			{
				byte [] data = Base64.decode(serialzedData, Base64.DEFAULT);
				ObjectInputStream ois = createIdentityInputStream(data);
				identities = (UserSpecifiedIdentityMap) ois.readObject();
			}
			catch (Exception ex)
			{
				identities = new UserSpecifiedIdentityMap();
				returnVal = false;
			}
		}
		return returnVal;
	}

	public final byte[] getSerializedData()
	{
		byte[] valToReturn = null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);

		try
		{
			ObjectOutput out = new ObjectOutputStream(baos);
			out.writeObject(identities);
			// Gives the Base64 bytes that the byte-array constructor reads back, or null if
			// serialization fails.
			valToReturn = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
		}
		catch (Exception e)
		{
			String errorMsg = "getSerializedData throws exception: " + e.toString();
			MyIDSecurityLibraryPrivate.log(Log.ERROR, errorMsg);
		}

		return valToReturn;
	}

	/**
	 * Null for an unknown protector; otherwise the live map keyed by lowercased container, created
	 * empty if absent, so edits to it change the stored identity. getKeyChainInternalNames and
	 * getDefaultNames behave the same.
	 */
	public final Map<String, String> getSpecifiedNames(String protector)
	{
		Map<String, String> specifiedNames = null;
		UserSpecifiedIdentity identity = getIdentity(protector);
		if (identity != null)
		{
			specifiedNames = identity.getContainerNameMapping();
		}
		return specifiedNames;
	}

	public final Map<String, String> getKeyChainInternalNames(String protector)
	{
		Map<String, String> keyChainNames = null;
		UserSpecifiedIdentity identity = getIdentity(protector);
		if (identity != null)
		{
			keyChainNames = identity.getKeyChainInternalNameMapping();
		}
		return keyChainNames;
	}

	public final Map<String, String> getDefaultNames(String protector)
	{
		Map<String, String> defaultNames = null;
		UserSpecifiedIdentity identity = getIdentity(protector);
		if (identity != null)
		{
			defaultNames = identity.getDefaultContainerNameMapping();
		}
		return defaultNames;
	}

	/**
	 * A live view, so removing a name from it removes that identity.
	 */
	public final Set<String> identityNames()
	{
		return identities.keySet();
	}

	public final int numberOfIdentities()
	{
		return identities.size();
	}

	public final boolean isIdentityKnownToIdentityAgent(String protector)
	{
		boolean isKnownToIdentityAgent = false;
		UserSpecifiedIdentity identity = getIdentity(protector);
		if (identity != null)
		{
			isKnownToIdentityAgent = identity.getIsKnownToIdentityAgent();
		}
		return isKnownToIdentityAgent;
	}

	public final boolean doesIdentityExist(String protector)
	{
		UserSpecifiedIdentity identity = getIdentity(protector);
		return (identity != null);
	}

	// Initialising with a serialized version
	public UserSpecifiedIdentities(byte[] serializedData)
	{
		// Does not touch external storage; the data stays in memory until write or
		// getSerializedData.
		initWithSerializedData(serializedData);
	}

	// Initialiser that loads the identities from external storage
	public UserSpecifiedIdentities()
	{
		super();

		read();
	}
}
