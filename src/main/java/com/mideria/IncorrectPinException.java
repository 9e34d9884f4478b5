package com.mideria;

import android.os.SystemClock;

/**
 * Error indicating that the user PIN is incorrect
 */
public final class IncorrectPinException extends Exception
{
	public static int sampleCount;
	public static int sampledValue;

	/**
	 * @serial The number of unlock attempts remaining
	 */
	public int numberOfAttemptsRemaining;

	// Refreshes the sampled uptime once every 5968013 calls
	public static int sampleUptime()
	{
		int count = sampleCount;
		int remainder = count % 5968013;
		sampleCount = count + 1;
		if (remainder != 0)
		{
			return sampledValue;
		}
		return sampledValue = (int) SystemClock.uptimeMillis();
	}

	/**
	 * Create IncorrectPinException with supplied number of remaining attempts
	 * @param attemptsRemaining the number of unlock attempts remaining
	 */
	public IncorrectPinException(int attemptsRemaining)
	{
		super("The supplied user PIN is incorrect");
		this.numberOfAttemptsRemaining = attemptsRemaining;
	}
}
