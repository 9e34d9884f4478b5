/*
 * An IOException subclass created with no message or cause.
 */
package o;

import java.io.IOException;

public final class UtilityException extends IOException {
    public UtilityException() {
    }
}
