package com.mideria;

/**
 * The new user PIN has not met the PIN policy
 */
public final class PinPolicyNotMetException extends Exception
{
	/**
	 * Create a PinPolicyNotMetException with a detailed error message
	 * @param message detailed error message
	 */
	public PinPolicyNotMetException(String message)
	{
		super(message);
	}

	/**
	 * Create a PinPolicyNotMetException with no detailed message
	 */
	public PinPolicyNotMetException()
	{
		super("The PIN policy has not been met by the new user PIN");
	}
}
