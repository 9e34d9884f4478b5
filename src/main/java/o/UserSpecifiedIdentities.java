/*
 * Writes a value using a context; implementations may throw IOException.
 */
package o;

import java.io.IOException;

public interface UserSpecifiedIdentities<TValue, TContext> {
    void write(TValue value, TContext context) throws IOException;
}
