package com.mideria;

/**
 * Thrown when no server address is configured.
 */
public final class NoServerUrlException extends Exception {

	public NoServerUrlException() {
		super("No server URL is configured");
	}
}
