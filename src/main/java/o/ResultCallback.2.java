package o;

/**
 * Completion takes no arguments, while failure carries the exception.
 */
public interface ResultCallback {
    void onComplete();

    void onFailure(UserAuthenticationNotSupportedException exception);
}
