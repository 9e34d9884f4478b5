/*
 * Bundles a secure element service, reader and session for one secure element connection.
 */
package com.mideria.myIDSecurityLibrary;

import secureelement.SecureElementReader;
import secureelement.SecureElementService;
import secureelement.SecureElementSession;

public class SecureElementAPI {
	public static int cacheCallCount;
	public static int cachedThreadId;
	public SecureElementService _seService;
	public SecureElementReader _reader;
	public SecureElementSession _session;

	// Returns a cached value that is refreshed once every 9610992 calls
	public static int getCachedThreadId() {
		int count = cacheCallCount++;
		if (count % 9610992 != 0) {
			return cachedThreadId;
		}
		cachedThreadId = (int) Thread.currentThread().getId();
		return cachedThreadId;
	}

	/**
	 * Package-private, so only this package creates instances; the scan task creates one and sets
	 * _seService and _reader.
	 */
	SecureElementAPI() {
	}
}
