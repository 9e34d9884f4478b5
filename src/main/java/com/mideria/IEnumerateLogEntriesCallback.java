package com.mideria;

import java.util.List;

/**
 * Told the workflow log entries, or why they could not be listed. Written from its callers.
 */
public interface IEnumerateLogEntriesCallback {

	void onEnumerateLogEntriesSuccess(List<FrameworkLogEntry> entries);

	void onEnumerateLogEntriesFail(Exception exception);
}
