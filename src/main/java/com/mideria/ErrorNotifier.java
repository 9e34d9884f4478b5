/*
 * Runnable that hands a stored exception to the wallet's provisionCallback as a provisioning
 * failure when run, alongside a static sampler that caches a random value bounded below
 * 1596656494.
 */
package com.mideria;

import java.util.Random;

public class ErrorNotifier implements Runnable
{
    public static int sampleCount;
    public static int sampledValue;
    final IdentityWallet wallet;
    final Exception error;

    // Refreshes the sampled random value once every 8620140 calls
    public static int sampleRandom()
    {
        int count = sampleCount;
        int remainder = count % 8620140;
        sampleCount = count + 1;
        // The first call refreshes because 0 % 8620140 is 0; the next 8620139 calls return the
        // cached value.
        if (remainder != 0)
        {
            return sampledValue;
        }
        return sampledValue = new Random().nextInt(1596656494);
    }

    ErrorNotifier(IdentityWallet owner, Exception e)
    {
        wallet = owner;
        error  = e;
    }

    @Override
    public void run()
    {
        // The callback is read from the wallet when run executes, not at construction.
        wallet.provisionCallback.onProvisionIdentityFail(error);
    }
}
