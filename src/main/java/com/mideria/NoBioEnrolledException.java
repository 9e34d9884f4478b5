package com.mideria;

public final class NoBioEnrolledException extends Exception
{
	/**
	 * Create a NoBioEnrolledException with a detail message
	 * @param message detail message
	 */
	public NoBioEnrolledException(String message)
	{
		super(message);
	}

	/**
	 * Create a NoBioEnrolledException with no specific error message
	 */
	public NoBioEnrolledException()
	{
		super("There are no enrolled biometrics");
	}
}
