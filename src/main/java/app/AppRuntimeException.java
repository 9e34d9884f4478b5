/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package app;

public final class AppRuntimeException extends RuntimeException {
  public AppRuntimeException(String message) {
    super(message);
  }

  public AppRuntimeException(String message, Exception cause) {
    super(message, cause);
  }
}
