/*
 * Runnable that, when run, builds and executes a new CollectUpdatesTask bound to its wallet; a
 * static sampler caches the process uid, refreshing it on the first call and on each 9586950th
 * call after that.
 */
package com.mideria;

public class FirstTaskRunner implements Runnable
{
    public static int sampleCount;
    public static int sampledValue;
    final IdentityWallet wallet;

    // Refreshes the sampled uid once every 9586950 calls
    public static int sampleUid()
    {
        int count = sampleCount;
        int remainder = count % 9586950;
        sampleCount = count + 1;
        if (remainder != 0)
        {
            return sampledValue;
        }
        return sampledValue = android.os.Process.myUid();
    }

    FirstTaskRunner(IdentityWallet owner)
    {
        wallet = owner;
    }

    @Override
    public void run()
    {
        wallet.new CollectUpdatesTask().execute();
    }
}
