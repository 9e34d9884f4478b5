/*
 * Checked exception reporting a failed PIN unlock, with a default or caller-supplied message.
 */
package com.mideria;

public final class FailedUnlockException extends Exception{

	/**
	 * @param message Describing the exception
	 */
	public FailedUnlockException(String message)
	{
		super(message);
	}

	public FailedUnlockException()
	{
        super("Failed to unlock PIN");
	}
}
