/*
 * Runnable that, when run, reports a provisioning failure to the callback supplied at
 * construction, always passing a new OperationInProgressException.
 */
package com.mideria;

/**
 * Provisioning fail notifier runnable
 *
 */
public class ProvisionFailNotifier implements Runnable
{
    public static int sampledValue;
    public static int sampleCount;
    final IdentityWallet wallet;
    final IProvisionCallback callback;

    // Refreshes the sampled thread priority once every 6138314 calls
    public static int sampleThreadPriority()
    {
        // The first call (count 0) refreshes the cached priority; the following 6138313 calls
        // return it unchanged.
        int count = sampleCount;
        int remainder = count % 6138314;
        sampleCount = count + 1;
        if (remainder != 0)
        {
            return sampledValue;
        }
        return sampledValue = Thread.currentThread().getPriority();
    }

    ProvisionFailNotifier(IdentityWallet owner, IProvisionCallback callback)
    {
        wallet         = owner;
        this.callback  = callback;
    }

    @Override
    public void run()
    {
        // Uses the stored callback rather than the wallet's provisionCallback, so the failure goes
        // to the callback passed in even if the wallet now holds another.
        this.callback.onProvisionIdentityFail(new OperationInProgressException());
    }
}
