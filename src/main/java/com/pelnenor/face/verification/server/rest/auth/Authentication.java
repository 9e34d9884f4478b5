package com.pelnenor.face.verification.server.rest.auth;

import com.pelnenor.face.verification.server.rest.Pair;

import java.util.List;
import java.util.Map;

/** A way of authenticating requests to the server. */
public interface Authentication {
    /** Adds this authentication to the query and header parameters of a request. */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
