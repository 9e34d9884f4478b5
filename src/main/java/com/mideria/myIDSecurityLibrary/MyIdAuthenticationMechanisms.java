/*
 * Enumerates five authentication choices, each tied to a fixed integer code from 1 to 5 that
 * getValue returns.
 */
package com.mideria.myIDSecurityLibrary;

public enum MyIdAuthenticationMechanisms {
    BIO_WITH_PIN_FALLBACK(1),
    FINGERPRINT_WITH_PIN_FALLBACK(2),
    PIN_ONLY(3),
    BIO_ONLY(4),
    FINGERPRINT_ONLY(5);

    private int val;

    public final int getValue() {
        return this.val;
    }

    private MyIdAuthenticationMechanisms(int x) {
        this.val = x;
    }
}
