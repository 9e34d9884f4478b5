package com.mideria.mcm;

import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses a provisioning link: its query parameters named in IntentExtras. A link that is not a
 * hierarchical URI, or that lacks a job id, is refused with IllegalArgumentException. Written
 * from its callers.
 */
public final class LinkParser {

	private final Map<String, String> content = new LinkedHashMap<String, String>();

	public LinkParser(String link) {
		Uri uri = Uri.parse(link);
		if (!uri.isHierarchical()) {
			throw new IllegalArgumentException("Not a provisioning link: " + link);
		}
		for (String name : new String[] {IntentExtras.JOB_ID, IntentExtras.GUID, IntentExtras.OTP, IntentExtras.SERVER_ADDRESS}) {
			String value = uri.getQueryParameter(name);
			if (value != null) {
				content.put(name, value);
			}
		}
		if (!content.containsKey(IntentExtras.JOB_ID)) {
			throw new IllegalArgumentException("Provisioning link without job id: " + link);
		}
	}

	public Map<String, String> parse() {
		return content;
	}

	public void applyTo(Intent intent) {
		for (Map.Entry<String, String> e : content.entrySet()) {
			intent.putExtra(e.getKey(), e.getValue());
		}
	}
}
