package com.galnevan.android.mtk.api.smartcardio;

/** What a terminal factory provides: the card terminals it knows. */
public abstract class TerminalFactorySpi {

	protected TerminalFactorySpi() {
	}

	protected abstract CardTerminals engineTerminals();
}
