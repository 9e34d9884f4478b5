/*
 * Abstract base for a card-reader identity source: subclasses open the connection, return the ATR,
 * exchange APDUs and close, while native methods report reader open and close and card insertion
 * and removal. The nested interfaces hold int codes for reader kinds and connection states.
 */
package com.mideria.myIDSecurityLibrary;

abstract class IdentitySource {
	abstract public String getName();
	abstract public int establishSourceConnection();
	abstract public byte [] getATR();
	abstract public byte [] sendAPDU(byte [] command);
	abstract public boolean isT0();
	abstract public void closeReader();

	protected native void registerOpenedReader(int readerType);
	protected native void registerClosedReader();
	protected native void detectedCardInsertion();
	protected native void detectedCardRemoval();
	
	interface ReaderType {
		int UICC = 0;
		int SMART_CARD = 1;
		int ADVANCED_CARD_SYSTEMS_ACR38 = 2;
		int PRECISE_BIOMETRICS_TACTIVO = 4;;
	}
	interface ConnectionStatus {
		int READER_AVAILABLE = 0;
		int READER_UNINITIALISED = 1;
		int READER_UNAVAILABLE = 2;
		int SOURCE_CONNECTION_OK = 3;
		int SOURCE_CONNECTION_FAILURE = 4;
	}
}
