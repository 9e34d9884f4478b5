/*
 * A checked exception for smart-card reader failures, with constructors for a message, a cause,
 * both, or neither.
 */
package com.obvario.smartcard;

/**
 * A failure of a smart-card reader.
 */
public class ReaderException extends Exception {

  public ReaderException() {
  }

  public ReaderException(String message) {
    super(message);
  }

  public ReaderException(Throwable cause) {
    super(cause);
  }

  public ReaderException(String message, Throwable cause) {
    super(message, cause);
  }
}
