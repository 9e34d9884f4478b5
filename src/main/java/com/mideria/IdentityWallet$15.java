package com.mideria;

public class IdentityWallet$15 {
    public static int callCount;
    public static int cachedPid;

    // Refreshes the sampled process id once every 8075933 calls
    public static int read() {
        int i = callCount;
        int remainder = i % 8075933;
        callCount = i + 1;
        if (remainder != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }
}
