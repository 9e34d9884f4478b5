package com.galnevan.android.mtk.api.smartcardio;

public class CardNotPresentException extends CardException {
  /**
   * Required for Serializable
   */
  private static final long serialVersionUID = -7170190988936674471L;

  /**
   * Constructs a CardNotPresentException with a given cause.
   *
   * @param cause the cause
   * @param smartCardError
   */
  public CardNotPresentException(Throwable cause, int smartCardError) {
    super(cause, smartCardError);
  }

  /**
   * Constructs a CardNotPresentException with a given cause.
   *
   * @param cause the cause
   */
  public CardNotPresentException(Throwable cause) {
    super(cause);
  }

  /**
   * Constructs a CardNotPresentException with a given message and cause.
   *
   * @param message the message
   * @param cause   the cause
   * @param smartCardError
   */
  public CardNotPresentException(String message, Throwable cause, int smartCardError) {
    super(message, cause, smartCardError);
  }

  /**
   * Constructs a CardNotPresentException with a given message and cause.
   *
   * @param message the message
   * @param cause   the cause
   */
  public CardNotPresentException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a CardNotPresentException with a given message.
   *
   * @param message the message
   * @param smartCardError
   */
  public CardNotPresentException(String message, int smartCardError) {
    super(message, smartCardError);
  }

  /**
   * Constructs a CardNotPresentException with a given message.
   *
   * @param message the message
   */
  public CardNotPresentException(String message) {
    super(message);
  }
}
