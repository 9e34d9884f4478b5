/*
 * Keeps a call counter and an int copy of the runtime's total memory; all three static accessors
 * go through read, so they share one counter and one cached value, and memory is re-read only when
 * the counter is a multiple of 5933186.
 */
package com.sun.jna;

public class ToNativeContext {

    public static int MediaBrowserCompatCustomActionResultReceiver;
    public static int write;

    ToNativeContext() {
    }

    /** Returns the cached total memory, refreshed once every 5933186 calls. */
    public static int read() {
        int k = MediaBrowserCompatCustomActionResultReceiver;
        // The first call sees counter 0, and 0 % 5933186 is 0, so it reads memory; until then
        // write holds its default of 0.
        int m = k % 5933186;
        MediaBrowserCompatCustomActionResultReceiver = k + 1;
        if (m != 0)
            return write;

        // totalMemory returns a long, which is narrowed to int before being cached and returned.
        int n = (int) Runtime.getRuntime().totalMemory();
        write = n;
        return n;
    }

    public static int checkMask() {
        return read();
    }

    public static int IconCompatParcelizer() {
        return read();
    }
}
