/*
 * Checked exception with no extra state, created with or without a message.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public class UserAuthenticationObjectIsNullException extends Exception{
    public UserAuthenticationObjectIsNullException() {
        super();
    }

    public UserAuthenticationObjectIsNullException(String message) {
        super(message);
    }
}
