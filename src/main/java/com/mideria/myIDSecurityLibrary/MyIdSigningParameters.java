/*
 * Holds what a signing request needs: identity, container, algorithm and authentication data, all
 * as public fields. The no-argument constructor leaves them null or unset.
 */
package com.mideria.myIDSecurityLibrary;

public class MyIdSigningParameters {
    public static int cacheCallCount;
    public static int cachedThreadId;

    // Returns a cached value that is refreshed once every 9017856 calls
    public static int getCachedThreadId() {
        // The count before increment decides the refresh, so call 0 reads the thread ID and the
        // next 9017855 calls return that stored value.
        int count = cacheCallCount++;
        if (count % 9017856 != 0) {
            return cachedThreadId;
        }
        // The ID comes from whichever thread makes the refreshing call, and all threads then get
        // it until the next refresh.
        cachedThreadId = (int) Thread.currentThread().getId();
        return cachedThreadId;
    }

    public MyIdSigningParameters() {
    }

    public MyIdSigningParameters(String identity, String container, SigningAlgorithm algorithm, byte[] authData) {
        this.identity = identity;
        this.container = container;
        this.algorithm = algorithm;
        this.authData = authData;
    }

    public String identity;
    public String container;
    public SigningAlgorithm algorithm;
    public byte[] authData;
}
