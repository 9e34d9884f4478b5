/*
 * Checked exception with a fixed message signalling that a requested operation is already running,
 * plus a static sampler that caches the process id.
 */
package com.mideria;

public class OperationInProgressException extends Exception
{
    public static int sampledValue;
    public static int sampleCount;

    // Refreshes the sampled process id once every 9000246 calls
    public static int samplePid()
    {
        int count = sampleCount;
        int remainder = count % 9000246;
        sampleCount = count + 1;
        // Refreshes when the count is 0, 9000246, 18000492 and so on; other calls reuse the cache.
        if (remainder != 0)
        {
            return sampledValue;
        }
        return sampledValue = android.os.Process.myPid();
    }

    public OperationInProgressException()
    {
        super("The requested operation is already in progress");
    }
}
