/*
 * Unchecked exception built from either a message or a cause.
 */
package o;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String errorMsg) {
        super(errorMsg);
    }

    public WrappedRuntimeException(Throwable error) {
        super(error);
    }
}
