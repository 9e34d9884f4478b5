/*
 * Caches the thread id: getThreadId reads Process.myTid() when the call counter is a multiple of
 * INTERVAL (calls 0, 8900687, and so on) and otherwise returns the stored value.
 */
package com.mideria.myIDSecurityLibrary;

public class KSAccessThreadId {

    private static final int INTERVAL = 8900687;
    public static int ksAccessCounter = 0;
    public static int threadId = 0;

    public static int getThreadId() {
        int accessCounter = ksAccessCounter++;
        int remainder = accessCounter % INTERVAL;
        if (remainder == 0) {
            threadId = android.os.Process.myTid();
        }

        return threadId;
    }
}
