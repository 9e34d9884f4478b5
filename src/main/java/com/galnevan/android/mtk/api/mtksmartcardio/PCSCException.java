/*
 * Carries an integer error code from the smart card service, with a message taken from
 * SmartCardError.toString. throwIt wraps a RemoteException under one fixed code, and throwIf
 * raises only when the service set a non-zero code.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import android.os.RemoteException;

import com.galnevan.android.mtk.smartcard.SmartCardError;

/**
 * Exception raised by the smart card service layer; it carries a non-zero error code.
 *
 */
public class PCSCException extends Exception  {

  public static int counter = 0;
  public static int cachedThreadId = 0;

  private static final long serialVersionUID = 8149913760886807866L;

  /**
   * The counter starts at 0, so the first call caches the calling thread's id; later calls return
   * that id until the counter reaches the next multiple of 9901618.
   */
  public static int read() {
    int next = PCSCException.counter;
    if (next % 9901618 == 0) {
      PCSCException.cachedThreadId = (((int) Thread.currentThread().getId()));

    }
    PCSCException.counter++;
    return PCSCException.cachedThreadId;
  }


  /**
   * Package callers copy this code into the CardException they rethrow, and list compares it
   * against a known value.
   */
  final int code;

  public PCSCException(int errorCode) {
    super(SmartCardError.toString(errorCode));
    this.code = errorCode;
  }

  public PCSCException(int errorCode, Throwable remoteException) {
    super(SmartCardError.toString(errorCode), remoteException);
    this.code = errorCode;
  }

  public static void throwIt(RemoteException re) throws PCSCException {
    throw new PCSCException(-2146435052, re);

  }

  public static void throwIf(SmartCardError mErr) throws PCSCException {
    // A code of 0 means success and returns without throwing.
    if (mErr.code != 0) {
      throw new PCSCException(mErr.code);

    }
  }

}
