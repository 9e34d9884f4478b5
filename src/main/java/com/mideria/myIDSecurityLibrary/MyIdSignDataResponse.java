/*
 * Carries the result of a signing call: the signed bytes, the certificate bytes and the container
 * name, stored as given by the constructor.
 */
package com.mideria.myIDSecurityLibrary;

import android.os.Process;

public final class MyIdSignDataResponse {
    public static int cacheCallCount;
    public static int cachedStartElapsedRealtime;
    public byte[] signedData;
    public byte[] certificateData;
    public String containerName;

    // Returns a cached value that is refreshed once every 7865299 calls
    public static int getCachedStartElapsedRealtime() {
        // Post-increment means the first call sees 0 and refreshes, and calls 1 to 7865298 reuse
        // the stored value; the static fields are shared by every caller.
        int count = cacheCallCount++;
        if (count % 7865299 != 0) {
            return cachedStartElapsedRealtime;
        }
        // The long elapsed-realtime value is narrowed to int, keeping only its low 32 bits.
        cachedStartElapsedRealtime = (int) Process.getStartElapsedRealtime();
        return cachedStartElapsedRealtime;
    }

    public MyIdSignDataResponse(byte[] signedData, byte[] certificateData, String containerName) {
        // Both arrays are stored by reference, so later changes by the caller show through this
        // response.
        this.signedData = signedData;
        this.certificateData = certificateData;
        this.containerName = containerName;
    }

}
