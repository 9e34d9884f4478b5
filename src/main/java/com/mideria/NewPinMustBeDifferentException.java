package com.mideria;

/**
 * Error indicating that the new user PIN is the same as the current one
 */
public final class NewPinMustBeDifferentException extends Exception
{
	public NewPinMustBeDifferentException()
	{
		super("The new user PIN must be different from the current one");
	}
}
