package com.mideria;

/**
 * Thrown when the server holds no updates for the identity.
 */
public final class NoUpdatesAvailableException extends Exception {

	public NoUpdatesAvailableException() {
		super("No updates are available");
	}
}
