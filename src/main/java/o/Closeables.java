/*
 * Closes a resource after a block that may have failed. With no earlier failure, a close error
 * propagates unchecked. With an earlier failure, the close error is added to it as suppressed and
 * swallowed, so the original cause stays primary.
 */
package o;

import java.io.Closeable;

public final class Closeables {

    public static final void close(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    Diagnostics.checkNotNull(cause, "");
                    Diagnostics.checkNotNull(closeError, "");
                    // A throwable cannot suppress itself, so the same object is skipped.
                    if (cause != closeError) {
                        SuppressorHolder.STRATEGY.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
