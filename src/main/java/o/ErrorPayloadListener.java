/*
 * Receives a reported ErrorPayload through onError; it also extends ErrorSource.
 */
package o;

public interface ErrorPayloadListener extends ErrorSource {
    void onError(ErrorPayload errorPayload);
}
