package com.mideria;

/**
 * Invalid client exception
 */
public final class InvalidClientVersionException extends Exception
{
	public static int sampleCount;
	public static int sampledValue;

	// Refreshes the sampled thread priority once every 7054622 calls
	public static int sampleThreadPriority()
	{
		int count = sampleCount;
		int remainder = count % 7054622;
		sampleCount = count + 1;
		if (remainder != 0)
		{
			return sampledValue;
		}
		return sampledValue = Thread.currentThread().getPriority();
	}

	/**
	 * Create an invalid client version exception.
	 */
	public InvalidClientVersionException()
	{
		super("The client application version is incorrect");
	}
}
