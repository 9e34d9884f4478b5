/*
 * Checked exception; its two constructors either pass a message to Exception or leave it unset.
 */
package com.mideria.myIDSecurityLibrary;

public final class NotRunningOnBackgroundThreadException extends Exception {
    public NotRunningOnBackgroundThreadException(String message) {
        super(message);
    }

    public NotRunningOnBackgroundThreadException() {
    }

}
