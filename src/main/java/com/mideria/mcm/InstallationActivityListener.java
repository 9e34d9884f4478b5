package com.mideria.mcm;

/**
 * Told the result code of the host's certificate-installation activity. Written from its callers.
 */
public interface InstallationActivityListener {

	void installationActivityFinished(int result);
}
