/*
 * Checked exception with no extra state, created with or without a message.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public final class DataNotSignedException extends java.lang.Exception {

    public DataNotSignedException() {
        super();
    }

    public DataNotSignedException(String message) {
        super(message);
    }
}
