/*
 * Checked exception that carries a message and a public error code, which the first two
 * constructors set to empty and the third takes from the caller.
 */
package com.mideria;

public final class PinLockedException extends java.lang.Exception {

    public String mErrorCode;

    public PinLockedException() {
        super();
        mErrorCode = "";
    }

    public PinLockedException(String message) {
        super(message);
        mErrorCode = "";
    }

    public PinLockedException(String message, String errorCode) {
        super(message);
        mErrorCode = errorCode;
    }
}
