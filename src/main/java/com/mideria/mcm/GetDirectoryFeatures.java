package com.mideria.mcm;

/**
 * The directory's own messages for a step's failure: features hold one "cuid=message" a line.
 */
public final class GetDirectoryFeatures {

	private GetDirectoryFeatures() {
	}

	public static String getMessageByCUID(String features, String message, String cuid, String stepName) {
		if (features == null || cuid == null) {
			return null;
		}
		for (String line : features.split("\n")) {
			int split = line.indexOf('=');
			if (split > 0 && line.substring(0, split).trim().equals(cuid)) {
				return line.substring(split + 1).trim();
			}
		}
		return null;
	}
}
