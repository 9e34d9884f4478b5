package o;

public interface ErrorListener extends ErrorSource {
    /**
     * Receives a payload rather than the original throwable.
     */
    void onError(ErrorPayload errorPayload);
}
