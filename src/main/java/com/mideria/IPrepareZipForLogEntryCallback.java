package com.mideria;

/**
 * Told the path of the zip prepared for a log entry, or why it could not be made. Written from
 * its callers.
 */
public interface IPrepareZipForLogEntryCallback {

	void onPrepareZipForLogEntrySuccess(String zipFilePath);

	void onPrepareZipForLogEntryFail(Exception exception);
}
