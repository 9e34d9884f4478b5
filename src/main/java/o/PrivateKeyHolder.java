/*
 * Wraps one EC private key that is set once in the constructor.
 */
package o;

import java.security.interfaces.ECPrivateKey;

public final class PrivateKeyHolder {
    private ECPrivateKey privateKey;

    public PrivateKeyHolder(ECPrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
