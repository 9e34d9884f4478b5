package com.mideria.myIDSecurityLibrary;

import android.content.Context;

import java.util.Locale;
import java.util.Map;

/**
 * Package-private utilities for use when provisioning certificates in the SDK.
 */
final class ProvisionerUtilities {

	/**
	 * Writes data associated with this software certificate to the user-specified identities map and the identities map
	 * 
	 * @param context Android context for accessing files.
	 * @param originalProviderName if not <code>null</code>, the user-specified identities map is updated as well
	 * @param certificateItemName certificate item name stored in the user-specified identities map
	 * @param containerID ID of the container that's been updated
	 * @param containerName name of the container that's been updated
	 * @param displayName display name for the container
	 * @return <code>true</code> if the update was successful, <code>false</code> if there was an error
	 */
	static boolean writeToMaps(Context context, String originalProviderName, String certificateItemName, String containerID, String containerName, String displayName) {
		// Stays true when no provider name is given, so then only the identities map write decides
		// the result.
		boolean writeModifiedUserDefinedSettingsMap = true;
		
		
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		SoftCertSecureSigner certSigner = new SoftCertSecureSigner(null, context);
		SoftCertIdentitiesMap softCertIdentitiesMap = certSigner.createSoftCertIdentitiesMap();
		
		// The user-specified map is touched only when a provider name is given.
		if (originalProviderName != null) {
			UserSpecifiedIdentities userSpecifiedUserDefinedSettingsMap = new UserSpecifiedIdentities(keyChain.getKeyChainItemForID("sMmo3yz479yvk7iV7qIT"));
			// Adds the identity only once, so repeating the call does not duplicate it.
			if (!userSpecifiedUserDefinedSettingsMap.identityNames().contains(displayName)) {
				userSpecifiedUserDefinedSettingsMap.addIdentity(displayName, true);
			}
			// Records the provider and certificate item name under the display name.
			userSpecifiedUserDefinedSettingsMap.addKeyChainInternalName(displayName, originalProviderName, certificateItemName);
			
			writeModifiedUserDefinedSettingsMap = certSigner.writeModifiedUserDefinedSettingsMap(keyChain, userSpecifiedUserDefinedSettingsMap);
		}

		// update the identities map with the latest data
		softCertIdentitiesMap.replaceCertificateItemIDForContainerIDIdentityName(containerID, containerName, displayName);
		softCertIdentitiesMap.replacePrivateKeyItemIDForContainerIDIdentityName(containerID, containerName, displayName);

		// Written even when the user-specified write failed. Both outcomes are combined on return.
		boolean writeModifiedIdentitiesMap = certSigner.writeModifiedIdentitiesMap(keyChain, softCertIdentitiesMap);
		
		return writeModifiedUserDefinedSettingsMap && writeModifiedIdentitiesMap;
	}

	/**
	 * Returns the display name already stored for the certificate item, or else creates a unique default display name
	 * 
	 * Ensure that the name we give this container is unique with respect to:
	 * 
	 * a) Existing certificate IDs 
	 * b) Names already in the user-specified identities map
	 * 
	 * If there is a conflict with either a) or b) then add an incrementing number to the display name until there
	 * is not a conflict
	 */
	static String getDisplayName(Context context, String originalProviderName, String certificateItemName, String displayName, String containerID) {
		SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
		String uniqueDisplayName = null;
		SoftCertSecureSigner certSigner = new SoftCertSecureSigner(null, context);
		SoftCertIdentitiesMap softCertIdentitiesMap = certSigner.createSoftCertIdentitiesMap();
		Map<String, String> certificateItemNames = null;
		// Without a certificate item name the stored lookup is skipped and certificateItemNames
		// stays null, so only item IDs are checked for clashes.
		if (certificateItemName != null) {
			UserSpecifiedIdentities userSpecifiedUserDefinedSettingsMap = new UserSpecifiedIdentities(keyChain.getKeyChainItemForID("sMmo3yz479yvk7iV7qIT"));
			certificateItemNames = userSpecifiedUserDefinedSettingsMap.getKeyChainInternalNames(containerID);
			if (certificateItemNames != null) {
				// The key is lower-cased with Locale.ENGLISH, so the lookup does not depend on the
				// device locale. An entry stored under a mixed-case key is not found.
				uniqueDisplayName = certificateItemNames.get(certificateItemName.toLowerCase(Locale.ENGLISH));
			}
		}

		// An empty stored name counts as none, and a new unique name is generated.
		if ((uniqueDisplayName == null) || (uniqueDisplayName.length() == 0)) {
			SoftCertIdentitiesMap.KeyAndCertificateItemIDs keyAndCertificateItemIDs = new SoftCertIdentitiesMap.KeyAndCertificateItemIDs();
			softCertIdentitiesMap.getItemIDsForKeysAndCertificates(keyAndCertificateItemIDs);

			// The bare name is tried first. The first clash gives "Name (2)", the next "Name (3)",
			// and so on.
			int suffix = 2;
			uniqueDisplayName = displayName;
			// Item IDs are matched against provider name plus candidate, ignoring case. For
			// example, provider "P" with "Name" checks "PName", then "PName (2)".
			String defaultDisplayName = originalProviderName + displayName;
			boolean conflicts;
			// Repeats until the candidate clashes with neither source. Each retry rebuilds both
			// candidates from the original displayName.
			do {
				conflicts = false;
				if (keyAndCertificateItemIDs.certificateItemIDs != null) {
					for (String certificateItemID : keyAndCertificateItemIDs.certificateItemIDs) {
						if (certificateItemID.equalsIgnoreCase(defaultDisplayName)) {
							conflicts = true;
							break;
						}
					}
				}

				// Consulted only when no item ID clashed. This value comparison is case-sensitive.
				if ((!conflicts) && (certificateItemNames != null)) {
					conflicts = certificateItemNames.containsValue(uniqueDisplayName);
				}

				if (conflicts) {
					uniqueDisplayName = displayName + " (" + suffix + ")";
					defaultDisplayName = originalProviderName + uniqueDisplayName;
					suffix++;
				}
			} while (conflicts);
		}
		return uniqueDisplayName;
	}

}
