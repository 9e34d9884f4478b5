/*
 * Declares the abstract reader contract: naming, connecting by protocol to get a Card, and
 * presence checks or timed waits.
 */
package com.galnevan.android.mtk.api.smartcardio;

public abstract class CardTerminal {
  public abstract Card connect(String protocol)
    throws CardException;

  public abstract String getName();

  public abstract boolean isCardPresent()
    throws CardException;

  public abstract boolean waitForCardAbsent(long timeoutMillis)
    throws CardException;

  public abstract boolean waitForCardPresent(long timeoutMillis)
    throws CardException;
}
