/*
 * An IOException subclass that carries only a caller-supplied message string.
 */
package o;

import java.io.IOException;

public final class AuthenticationMechanismException extends IOException {
    public AuthenticationMechanismException(String str) {
        super(str);
    }
}
