/*
 * Exception subclass that records one of three error codes, with or without a message.
 */
package o;

public final class FingerprintAuthenticator extends BiometricException {

    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    private final ErrorCode errorCode;

    public FingerprintAuthenticator(ErrorCode errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public FingerprintAuthenticator(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

}
