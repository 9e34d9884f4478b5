/*
 * Checked exception with no extra state, created with or without a message.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public class BiometricEncryptedKeyNotSetException extends Exception{
    public BiometricEncryptedKeyNotSetException() {
        super();
    }

    public BiometricEncryptedKeyNotSetException(String message) {
        super(message);
    }
}
