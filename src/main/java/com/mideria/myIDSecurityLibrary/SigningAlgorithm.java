/*
 * Lists two signing algorithms, each paired with a fixed integer code returned by getValue.
 */
package com.mideria.myIDSecurityLibrary;

public enum SigningAlgorithm {
    SHA256_PKCS15_PKCS7(1),
    PreSHA256_PKCS15_PKCS1(2);

    private int val;

    public final int getValue() {
        return this.val;
    }

    private SigningAlgorithm(int x) {
        this.val = x;
    }
}
