/*
 * Counts calls and returns a cached free-heap figure from Runtime.freeMemory(), cast to int; the
 * sample is refreshed on the first call and then once every 8213839 calls.
 */
package com.mideria.mcm;

public class CameraCapture$1 {
    public static int callCount;
    public static int cachedFreeMemory;

    public static int newCount() {
        int i = callCount;
        int remainder = i % 8213839;
        callCount = i + 1;
        if (remainder != 0) {
            return cachedFreeMemory;
        }
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }
}
