package com.mideria;

import android.os.SystemClock;

/**
 * Provisioning link exception - The data in the link is malformed.
 */
public final class ProvisionLinkException extends Exception
{
    public static int sampledValue;
    public static int sampleCount;

    // Refreshes the sampled elapsed realtime once every 5512904 calls
    public static int sampleElapsedRealtime(){
        int count = sampleCount;
        int remainder = count % 5512904;
        sampleCount = count + 1;
        if (remainder != 0){
            return sampledValue;
        }
        return sampledValue = (int) SystemClock.elapsedRealtime();
    }

    public ProvisionLinkException(String message){
        super(message);
    }

    public ProvisionLinkException(){
        super("The information provided in the provisioning link is not valid");
    }

}
