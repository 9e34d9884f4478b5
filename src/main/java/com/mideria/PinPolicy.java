package com.mideria;

/**
 * The length bounds a new user PIN must meet.
 */
public final class PinPolicy {

	public final int minLength;
	public final int maxLength;

	public PinPolicy(int minLength, int maxLength) {
		this.minLength = minLength;
		this.maxLength = maxLength;
	}
}
