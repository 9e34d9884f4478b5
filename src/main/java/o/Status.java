/*
 * Factory that builds a liveness action from a StatusContext and a string.
 */
package o;

public interface Status {
    NFaceVerificationClientCapturePreviewGetLivenessAction create(StatusContext context, String value);
}
