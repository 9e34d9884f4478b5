package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK utilities for use when obtaining data from signing containers
 */
public final class SignerUtilities {
	public static int cacheCallCount;
	public static int cachedElapsedCpuTime;

	// Returns a cached value that is refreshed once every 5871386 calls
	public static int getCachedElapsedCpuTime() {
		// Count 0 reads the CPU time. Calls 1 to 5871385 reuse it. The long is narrowed to its low
		// 32 bits.
		int count = cacheCallCount++;
		if (count % 5871386 != 0) {
			return cachedElapsedCpuTime;
		}
		cachedElapsedCpuTime = (int) Process.getElapsedCpuTime();
		return cachedElapsedCpuTime;
	}

	SignerUtilities() {
	}

	/**
	 * Reads all the certificate and key item IDs that start with a particular identity map prefix
	 * 
	 * @param context android Context for gaining access to file storage operations.
	 * @param keyItemIDsAndCertData output parameter - data that this method will populate
	 * @param identityMapPrefix store prefix.
	 */
	static void readAllIdsForIdentityMapPrefix(Context context, SoftCertSecureSigner.KeyItemIDsAndCertData keyItemIDsAndCertData, String identityMapPrefix) {
		SoftCertSecureSigner certSigner = new SoftCertSecureSigner(null, context);
		SoftCertIdentitiesMap softCertIdentitiesMap = certSigner.createSoftCertIdentitiesMap();
		
		// A null map leaves the output object untouched.
		if (softCertIdentitiesMap == null) {
			return;
		}
		SoftCertIdentitiesMap.KeyAndCertificateItemIDs keyAndCertificateItemIDs = new SoftCertIdentitiesMap.KeyAndCertificateItemIDs();
		softCertIdentitiesMap.getItemIDsForKeysAndCertificates(keyAndCertificateItemIDs);
		
		// certData is always cleared here. If either ID list is missing, the certItemIDs and
		// keyItemIDs already in the output are kept.
		keyItemIDsAndCertData.certData = null;
		if (keyAndCertificateItemIDs.certificateItemIDs != null && keyAndCertificateItemIDs.keyItemIDs != null) {
			List<String> certIDs = new ArrayList<String>();
			List<String> keyIDs = new ArrayList<String>();

			for(String certID : keyAndCertificateItemIDs.certificateItemIDs)
			{
				// Case-sensitive prefix match. Output order follows the map's order.
				if (certID.startsWith(identityMapPrefix))
				{
					certIDs.add(certID);
				}
			}
		    keyItemIDsAndCertData.certItemIDs = certIDs.toArray(new String[certIDs.size()]);

			// do the same for the key IDs list
			for(String keyID2 : keyAndCertificateItemIDs.keyItemIDs)
			{
				if (keyID2.startsWith(identityMapPrefix))
				{
					keyIDs.add(keyID2);
				}
			}
			keyItemIDsAndCertData.keyItemIDs = keyIDs.toArray(new String[keyIDs.size()]);	
		}
	}
	
	/**
	 * Returns whether the specified container ID represents a store for which we can get accessible cert data
	 * @param containerId container ID to check
	 * @return whether the specified container ID represents a store for which we can get accessible cert data
	 */
	static boolean doesStoreSupportAccessibleCertificateData(String containerId) {
		// Case-sensitive prefix test, and containerId must not be null. Any ID starting with one
		// of these prefixes reports no accessible certificate data.
		return !containerId.startsWith("AWP") && !containerId.startsWith("AWIFI") && !containerId.startsWith("AKC") && !containerId.startsWith("MI");
	}
}
