package com.mideria.myIDSecurityLibrary;

import android.os.Process;

public class ACR38Monitor$1
{
    public static int lastValue;
    public static int counter;

    // Refreshes the cached value once every 6717087 calls, starting with the first one.
    public static int write() {
        int current = ACR38Monitor$1.counter;
        int remainder = current % 6717087;
        ACR38Monitor$1.counter = current + 1;
        if (remainder != 0) {
            return ACR38Monitor$1.lastValue;
        }
        // The long start uptime is narrowed to int, so only its low 32 bits are kept and cached.
        return ACR38Monitor$1.lastValue = (int)Process.getStartUptimeMillis();
    }
}
