/*
 * An unchecked exception that carries a native error code with its message and has no cause.
 */
package com.pelnenor.face.verification.client;

public class NException extends RuntimeException {

	private int errorCode;

	public NException(String message, int errorCode) {
		super(message, null);
		this.errorCode = errorCode;
	}
}
