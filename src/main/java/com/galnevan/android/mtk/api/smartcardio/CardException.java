package com.galnevan.android.mtk.api.smartcardio;

public class CardException extends Exception {
  /**
   * Required for Serializable
   */
  private static final long serialVersionUID = -1782664145880838381L;
  private int smartCardError;
  public static final int STATUS_NOT_SET = 0;
  public static final int STATUS_UNKNOWN_ERROR = -2146435052;
  public static final int STATUS_NO_SMARTCARD = -2146435060;
  public static final int STATUS_NOT_READY = -2146435056;
  public static final int STATUS_PROTO_MISMATCH = -2146435057;
  public static final int STATUS_INVALID_PARAMETER = -2146435068;
  public static final int STATUS_SHARING_VIOLATION = -2146435061;
  public static final int STATUS_TIMEOUT = -2146435062;
  public static final int STATUS_NOT_TRANSACTED = -2146435050;
  public static final int STATUS_READER_UNAVAILABLE = -2146435049;
  public static final int STATUS_NO_READERS_AVAILABLE = -2146435026;
  public static final int STATUS_NO_SERVICE = -2146435043;
  public static final int STATUS_UNSUPPORTED_FEATURE = -2146435038;
  public static final int STATUS_COMM_ERROR = -2146435053;
  public static final int STATUS_UNEXPECTED = -2146435041;
  public static final int STATUS_UNSUPPORTED_CARD = -2146434971;
  public static final int STATUS_UNRESPONSIVE_CARD = -2146434970;
  public static final int STATUS_REMOVED_CARD = -2146434967;

  public int getSmartCardError() {
    return smartCardError;
  }


  /**
   * Constructs a CardException with a given cause.
   *
   * @param cause the cause
   * @param smartCardError
   */
  public CardException(
      Throwable cause,
      int smartCardError) {
    super(cause);
    this.smartCardError = smartCardError;
  }

  /**
   * Constructs a CardException with a given cause.
   *
   * @param cause the cause
   */
  public CardException(
      Throwable cause) {
    super(cause);
    this.smartCardError = STATUS_NOT_SET;
  }

  /**
   * Constructs a CardException with a given message and cause.
   *
   * @param message the message
   * @param cause   the cause
   * @param smartCardError
   */
  public CardException(
      String message,
      Throwable cause,
      int smartCardError) {
    super(message, cause);
    this.smartCardError = smartCardError;
  }

  /**
   * Constructs a CardException with a given message and cause.
   *
   * @param message the message
   * @param cause   the cause
   */
  public CardException(
      String message,
      Throwable cause) {
    super(message, cause);
    this.smartCardError = STATUS_NOT_SET;
  }

  /**
   * Constructs a CardException with a given message.
   *
   * @param message the message
   * @param smartCardError
   */
  public CardException(
      String message,
      int smartCardError) {
    super(message);
    this.smartCardError = smartCardError;
  }

  /**
   * Constructs a CardException with a given message.
   *
   * @param message the message
   */
  public CardException(
      String message) {
    super(message);
    this.smartCardError = STATUS_NOT_SET;
  }

  /**
   * Constructs a CardException without a message and cause.
   *
   * @param smartCardError
   */
  public CardException(int smartCardError) {
    this.smartCardError = smartCardError;
  }
}
