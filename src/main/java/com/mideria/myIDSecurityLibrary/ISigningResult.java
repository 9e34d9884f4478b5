package com.mideria.myIDSecurityLibrary;

/**
 * Receives the outcome of a headless signing operation. Written from its callers.
 */
public interface ISigningResult {

	void signingSuccess(MyIdSignDataResponse response);

	void signingError(Exception ex);
}
