package com.mideria;

/**
 * Outcome of asking the identity server for credential updates. Written from its callers.
 */
public enum CheckUpdatesStatus {
	NoCredentials,
	NoServerURL,
	NoUpdates,
	UpdatesPresent,
	UserAborted,
	NoNetwork,
	InvalidClient
}
