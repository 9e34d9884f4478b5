package com.mideria;

public final class PinLockedException extends java.lang.Exception {

    public PinLockedException() {
        super();
    }

    public PinLockedException(String message) {
        super(message);
    }
}
