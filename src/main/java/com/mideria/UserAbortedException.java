package com.mideria;

import java.util.Random;

/**
 * User aborted exception
 */
public final class UserAbortedException extends Exception
{
	public static int sampledValue;
	public static int sampleCount;

	// Refreshes the sampled random value once every 5817505 calls
	public static int sampleRandom()
	{
		int count = sampleCount;
		int remainder = count % 5817505;
		sampleCount = count + 1;
		if (remainder != 0)
		{
			return sampledValue;
		}
		return sampledValue = new Random().nextInt();
	}

	/**
	 * Create UserAbortedException with a detailed error message
	 * @param message detailed error message
	 */
	public UserAbortedException(String message)
	{
		super(message);
	}

    /**
     * Create UserAbortedException with default detailed error message
     */
    public UserAbortedException()
	{
		super("The user aborted the operation");
	}
}
