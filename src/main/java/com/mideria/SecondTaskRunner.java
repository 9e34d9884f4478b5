/*
 * Runnable that, when run, builds and executes a new CheckForUpdatesTask bound to its wallet; a
 * static sampler caches a thread id.
 */
package com.mideria;

public class SecondTaskRunner implements Runnable
{
    public static int sampledValue;
    public static int sampleCount;
    final IdentityWallet wallet;

    // Refreshes the sampled thread id once every 5904146 calls
    public static int sampleTid()
    {
        int count = sampleCount;
        int remainder = count % 5904146;
        sampleCount = count + 1;
        if (remainder != 0)
        {
            return sampledValue;
        }
        // The cached id belongs to whichever thread made the refreshing call, so other threads may
        // later receive that thread's id.
        return sampledValue = android.os.Process.myTid();
    }

    SecondTaskRunner(IdentityWallet owner)
    {
        wallet = owner;
    }

    @Override
    public void run()
    {
        wallet.new CheckForUpdatesTask().execute();
    }
}
