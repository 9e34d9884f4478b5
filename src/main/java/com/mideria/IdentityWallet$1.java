package com.mideria;

public class IdentityWallet$1 {
    public static int callCount;
    public static int cachedTid;

    // Refreshes the sampled thread id once every 6690581 calls
    public static int next() {
        int i = callCount;
        int remainder = i % 6690581;
        callCount = i + 1;
        if (remainder != 0) {
            return cachedTid;
        }
        return cachedTid = android.os.Process.myTid();
    }
}
