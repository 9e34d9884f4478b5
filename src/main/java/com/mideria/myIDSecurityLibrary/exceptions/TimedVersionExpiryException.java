/*
 * Checked exception with no extra state, created with or without a message.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public class TimedVersionExpiryException extends Exception {

    public TimedVersionExpiryException() {
        super();
    }

    public TimedVersionExpiryException(String message) {
        super(message);
    }
}
