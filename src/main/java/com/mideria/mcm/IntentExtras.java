package com.mideria.mcm;

/**
 * Names of the provisioning values a provisioning link carries as query parameters, and that
 * LinkParser hands to the workflow as intent extras. Written from its callers.
 */
public final class IntentExtras {
	public static final String JOB_ID = "jobId";
	public static final String GUID = "guid";
	public static final String OTP = "otp";
	public static final String SERVER_ADDRESS = "server";

	private IntentExtras() {
	}
}
