package com.mideria;

/**
 * Error indicating an unrecoverable error
 */
public final class UnrecoverableErrorException extends Exception
{
	public static int sampleCount;
	public static int sampledValue;
	public String mErrorCode;

	// Refreshes the sampled process start time once every 8396862 calls
	public static int sampleStartTime()
	{
		int count = sampleCount;
		int remainder = count % 8396862;
		sampleCount = count + 1;
		if (remainder != 0)
		{
			return sampledValue;
		}
		return sampledValue = (int) android.os.Process.getStartElapsedRealtime();
	}

	public UnrecoverableErrorException(String string, String errorCode)
	{
		super(string);

		mErrorCode = errorCode;
	}
}
