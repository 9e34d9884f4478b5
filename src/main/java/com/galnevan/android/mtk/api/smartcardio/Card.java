package com.galnevan.android.mtk.api.smartcardio;

/** A smart card connected through a CardTerminal. */
public abstract class Card {

	/** The card's answer to reset. */
	public abstract ATR getATR();

	/** The protocol in use: "T=0" or "T=1". */
	public abstract String getProtocol();

	/** The basic logical channel (channel 0). */
	public abstract CardChannel getBasicChannel();

	/** Ends the connection, resetting the card if reset is true. */
	public abstract void disconnect(boolean reset) throws CardException;
}
