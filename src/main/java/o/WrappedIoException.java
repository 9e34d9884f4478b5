/*
 * Unchecked wrapper that makes an IOException its cause and also exposes it through two fields,
 * one final and one reassignable.
 */
package o;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException ioException;
    public IOException ioCause;

    public WrappedIoException(IOException iOException) {
        super((Throwable) iOException);
        NullChecks.checkNotNull(iOException, "");
        this.ioException = iOException;
        this.ioCause = iOException;
    }
}
