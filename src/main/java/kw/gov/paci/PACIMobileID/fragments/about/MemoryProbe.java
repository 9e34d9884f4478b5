/*
 * Caches Runtime.totalMemory() as an int, reading the runtime on the first call and then once per
 * interval of calls.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

public class MemoryProbe {
    public static int cachedTotalMemory;
    public static int callCount;

    // Refreshes the cached total memory only once every 6612786 calls
    public static int sampleTotalMemory() {
        int count = callCount;
        int remainder = count % 6612786;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTotalMemory;
        }
        // The long byte count is narrowed to int.
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }
}
