/*
 * Adds the configured API key to an outgoing request, as a query pair or as a header named
 * paramName, depending on location.
 */
package com.pelnenor.face.verification.server.rest.auth;

import com.pelnenor.face.verification.server.rest.Pair;

import java.util.List;
import java.util.Map;

/** An API key sent in a header or a query parameter ("header" or "query") under paramName. */
public class ApiKeyAuth implements Authentication {
    private final String location;
    private final String paramName;
    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public void applyToParams(List<Pair> queryParams, Map<String, String> headerParams) {
        // With no key set, nothing is added.
        if (apiKey == null) {
            return;
        }
        // A location other than exactly "query" or "header" adds nothing. A header replaces any
        // existing header of the same name.
        if ("query".equals(location)) {
            queryParams.add(new Pair(paramName, apiKey));
        } else if ("header".equals(location)) {
            headerParams.put(paramName, apiKey);
        }
    }
}
