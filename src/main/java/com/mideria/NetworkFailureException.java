/*
 * Checked exception for a failed network call, carrying a server error code and HTTP status as
 * strings; the no-argument form sets both to empty strings instead of leaving them null.
 */
package com.mideria;

import java.util.Random;

public final class NetworkFailureException extends Exception
{
	public static int sampleCount;
	public static int sampledValue;
	public String mHttpStatus;
	public String mErrorCode;

	// Refreshes the sampled random value once every 5057318 calls
	public static int sampleRandom()
	{
		int count = sampleCount;
		int remainder = count % 5057318;
		sampleCount = count + 1;
		if (remainder != 0)
		{
			return sampledValue;
		}
		// Unlike a bounded nextInt, this can return any int, negatives included.
		return sampledValue = new Random().nextInt();
	}

	/**
	 * The codes are stored as given, so either may be null here.
	 */
	public NetworkFailureException(String message, String sErrorCode, String sHttpStatus)
	{
		super(message);
		mErrorCode = sErrorCode;
		mHttpStatus = sHttpStatus;
	}

	public NetworkFailureException()
	{
		super("The network has failed, please check connectivity");

		mHttpStatus = "";
		mErrorCode = "";
	}
}
