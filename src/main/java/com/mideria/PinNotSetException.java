/*
 * Checked exception with no extra state, built with or without a message.
 */
package com.mideria;

public final class PinNotSetException extends java.lang.Exception {

    public PinNotSetException() {
        super();
    }

    public PinNotSetException(String message) {
        super(message);
    }
}
