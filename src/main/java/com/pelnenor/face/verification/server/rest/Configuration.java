/*
 * Holds one process-wide ApiClient, made on the first get. Both methods lock the class, so
 * concurrent first gets share a single instance.
 */
package com.pelnenor.face.verification.server.rest;

/** Holds the ApiClient used where none is given. */
public class Configuration {
    private static ApiClient defaultApiClient;

    public static synchronized ApiClient getDefaultApiClient() {
        if (defaultApiClient == null) {
            defaultApiClient = new ApiClient();
        }
        return defaultApiClient;
    }

    public static synchronized void setDefaultApiClient(ApiClient apiClient) {
        defaultApiClient = apiClient;
    }
}
