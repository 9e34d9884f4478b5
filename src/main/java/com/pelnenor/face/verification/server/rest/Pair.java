/*
 * An immutable name and value; ApiKeyAuth adds one to the query list when the key belongs in the
 * query.
 */
package com.pelnenor.face.verification.server.rest;

/** A query parameter: name and value. */
public class Pair {
    private final String name;
    private final String value;

    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
