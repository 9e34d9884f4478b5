/*
 * Hands out the process ID, asking the platform on the first call and every 7655138th call after
 * it, else returning the cached value.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

// Cache of current process ID
public class ProcessIdCache {
    public static int callCount;
    public static int cachedPid;

    public static int nextPid() {
        int count = callCount;
        callCount = count + 1;
        if (count % 7655138 != 0) return cachedPid;
        return cachedPid = android.os.Process.myPid();
    }
}
