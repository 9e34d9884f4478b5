package com.mideria;

/**
 * Thrown when enabling biometric authentication conflicts with policy.
 */
public class BiometricAuthenticationConflictsWithPolicyException extends Exception
{
	/**
	 * @param message Describing the exception
	 */
	public BiometricAuthenticationConflictsWithPolicyException(String message) 
	{
		super(message);
	}

    /**
     * The no-argument form supplies a default message when the caller has nothing more specific.
     */
    public BiometricAuthenticationConflictsWithPolicyException()
    {
        super("Biometric authentication conflicts with policy");
    }
}
