/*
 * Turns a numeric status code into display text. getErrorDisplayName first maps the code to a
 * string resource and asks PBResources for it. It falls back to the hard-coded English table when
 * resources are not initialized, when the lookup returns null, or when the resource classes cannot
 * be loaded. Both switches cover the same codes, 0 to 18 and 1000, so the two paths must be kept
 * in step.
 */
package com.galnevan.android.mtk.biometrics;

import com.galnevan.android.mtk.PBResources;
import com.galnevan.android.mtk.R;

public class DisplayStrings {
	
	/**
	 * Fallback table; any code outside 0..18 and 1000, for example 42 or -1, yields "Unknown".
	 */
	private static String getErrorDisplayNameHardCoded(int errorCode)
	{
		switch (errorCode) {
		case 0: return "OK";
		case 1: return "Invalid Parameter";
		case 2: return "Wrong Data Format";
		case 3: return "Wrong Buffer Size";
		case 4: return "Not Initialized";
		case 5: return "Not Found";
		case 6: return "Canceled";
		case 7: return "Timed Out";
		case 8: return "Memory Allocation Failed";
		case 9: return "File Error";
		case 10: return "Reader Not Available";
		case 11: return "Reader Busy";
		case 12: return "Enrollment Verification Failed";
		case 13: return "Finger Blocked";
		case 14: return "Wrong Process";
		case 15: return "Not Supported";
		case 16: return "Communication Error";
		case 17: return "Already Exists";
		case 18: return "Permission Denied";
		case 1000: return "Fatal";
		}
		return "Unknown";
	}
	
	public static String getErrorDisplayName(int errorCode)
	{
		try {
			// Starts at the unknown-status resource so a code missing from the switch still
			// resolves to a string.
			int resourceId = R.string.status_unknown;
			switch (errorCode) {
			case 0: resourceId = R.string.status_ok;
				break;
			case 1: resourceId = R.string.status_invalid_parameter;
				break;
			case 2: resourceId = R.string.status_wrong_data_format;
				break;
			case 3: resourceId = R.string.status_wrong_buffer_size;
				break;
			case 4: resourceId = R.string.status_not_initialized;
				break;
			case 5: resourceId = R.string.status_not_found;
				break;
			case 6: resourceId = R.string.status_canceled;
				break;
			case 7: resourceId = R.string.status_timed_out;
				break;
			case 8: resourceId = R.string.status_memory_allocation_failed;
				break;
			case 9: resourceId = R.string.status_file_error;
				break;
			case 10: resourceId = R.string.status_reader_not_available;
				break;
			case 11: resourceId = R.string.status_reader_busy;
				break;
			case 12: resourceId = R.string.status_enrollment_verification_failed;
				break;
			case 13: resourceId = R.string.status_finger_blocked;
				break;
			case 14: resourceId = R.string.status_wrong_process;
				break;
			case 15: resourceId = R.string.status_not_supported;
				break;
			case 16: resourceId = R.string.status_communication_error;
				break;
			case 17: resourceId = R.string.status_already_exists;
				break;
			case 18: resourceId = R.string.status_permission_denied;
				break;
			case 1000: resourceId = R.string.status_fatal;
				break;
			}
			if (PBResources.isInitialized()) {
				String result = PBResources.getString(resourceId);
				// A null lookup drops through to the hard-coded text rather than being returned.
				if (result != null) {
					return result;
				}
			}
		}
		catch (NoClassDefFoundError e) { }
		return getErrorDisplayNameHardCoded(errorCode);
	}
}
