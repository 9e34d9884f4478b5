/*
 * Checked exception signalling that biometric authentication is already on, with a default or
 * caller-supplied message.
 */
package com.mideria;

public final class BiometricAuthenticationEnabledException extends Exception
{
	public BiometricAuthenticationEnabledException(String message) 
	{
		super(message);
	}

	public BiometricAuthenticationEnabledException()
	{
		super("Biometric authentication already enabled");
	}

}
