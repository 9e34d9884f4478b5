/*
 * Drives a smart card terminal attached over USB. openReader sets up a 512-byte response buffer,
 * reports a card already in the slot and starts a background task that waits on the terminal and
 * reports each insertion and removal. establishSourceConnection connects to a present card and
 * opens its basic channel, and sendAPDU sends commands through that channel. A failed transmit
 * closes the card, so the next connection attempt reconnects. closeReader cancels the task, closes
 * the card and clears the terminal, which the task and caller threads both read.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.AsyncTask;
import android.util.Log;

import com.galnevan.android.mtk.api.smartcardio.Card;
import com.galnevan.android.mtk.api.smartcardio.CardChannel;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.api.smartcardio.CardTerminal;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

class TactivoUSBReader extends USBReader
{
	/**
	 * Alternates between waiting for removal and waiting for insertion, each wait bounded by one
	 * second, so a cancel or a cleared terminal is noticed within about a second; a wait that
	 * times out returns false and the loop simply waits again.
	 */
	class CardStateChangeTask extends AsyncTask<Void, Void, Void>	
	{
		private CardStateChangeTask()
		{
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			boolean actionResult = true;
			
			// Loop around until we are told to exit or the other end raises an exception
			while (!isCancelled()) 
			{
				String errorMessage = "";

				// Read once into a local because closeReader can set the field to null from
				// another thread while this loop runs; a null ends the task.
				CardTerminal cardTerminal = _cardTerminal;
				if (cardTerminal == null)
				{
					break;
				}

				try
				{
					if (isCardPresent())
					{
						// The card is present, now wait for it to be removed
						errorMessage = "CardException whilst waiting for card removal";
						actionResult = cardTerminal.waitForCardAbsent(CARD_STATE_CHANGE_TIMEOUT_MILLI_SECONDS);

						// If card is absent then tell the calling code
						if (actionResult && !isCancelled())
						{
							detectedCardRemoval();
						}
					}
					else
					{
						// The card is not present, now wait for it to be inserted
						errorMessage = "CardException whilst waiting for card insertion";
						actionResult = cardTerminal.waitForCardPresent(CARD_STATE_CHANGE_TIMEOUT_MILLI_SECONDS);

						// If card is present then tell the calling code
						if (actionResult && !isCancelled())
						{
							detectedCardInsertion();
						}
					}
				}
				catch (CardException ex)
				{
					// A failed wait ends the task, and card changes go unreported until openReader
					// starts a new one.
					MyIDSecurityLibraryPrivate.log(Log.DEBUG, errorMessage);

					// Stop the AsyncTask
					break;
				}			
			}
			
			return null;
		}		
	}

	private static final int RESPONSE_BUFFER_SIZE = 512;
	
	private static final String TACTIVO_NAME = "Precise Tactivo";
	
	private static final long CARD_STATE_CHANGE_TIMEOUT_MILLI_SECONDS = 1000;
	
	private CardTerminal _cardTerminal;
	private Card _card;
	private CardChannel _cardChannel;
	/**
	 * Reused for every transmit and rewound before each use; allocated by openReader and set to
	 * null by closeReader.
	 */
	private ByteBuffer _responseBuffer;
	private CardStateChangeTask cardStateChangeTask;
	private boolean _useCardStateChangeTask;

	public TactivoUSBReader(Context theContext, CardTerminal cardTerminal, String osDeviceName)
	{
		super(theContext, osDeviceName);

		this._name = TACTIVO_NAME;
		this._cardTerminal = cardTerminal;
	}

	@Override
	public byte[] sendAPDU(byte[] apduToSend)
	{
		// The message logged when null is returned; it starts as the not-opened case and each
		// later stage overwrites it.
		String errorText = "Failed to send APDU command because card is not opened";

		byte [] returnVal = null;

		if  (apduToSend.length != 0)
		{
		 	if (_card != null && _cardChannel != null) 
		 	{
		        // Set before the transmit so that a BufferOverflowException, whose handler is
		        // empty, is logged with this text; a CardException replaces it with the card's
		        // message.
		        errorText = "Buffer has overflown " + RESPONSE_BUFFER_SIZE + " bytes";

		        boolean transmitted = false;

		 		try
		 		{
			        _responseBuffer.rewind();
		 			_cardChannel.transmit(ByteBuffer.wrap(apduToSend), _responseBuffer);
		 			transmitted = true;
		 		}
		 		catch (CardException ex) 
		 		{
		 			errorText = "CardException on transmit: " + ex.getMessage();
		 		}
		 		catch (BufferOverflowException BOEx)
		 		{
		 		}

		 		if (!transmitted)
		 		{
		 			MyIDSecurityLibraryPrivate.log(Log.ERROR, errorText);

		 			// close connection to the reader, just in case it has been damaged
		 			closeCard();

		 			return null;
		 		}

		 		// The array is sized by the buffer position after the transmit, then the buffer is
		 		// rewound and read from its start, so exactly the written response bytes are
		 		// copied.
		 		returnVal = new byte[_responseBuffer.position()];
		        errorText = "ByteBuffer has underflowed";

		 		try
		 		{
			        _responseBuffer.rewind();
		 			_responseBuffer.get(returnVal);
		 		}
		 		catch (BufferUnderflowException BUEx)
		 		{
		 			returnVal = null;
		 		}			 		
		 	}    			        
		}
	 	else
	 	{
            errorText = "Empty data to send";
	 	}

		if (returnVal == null)
		{
			MyIDSecurityLibraryPrivate.log(Log.ERROR, errorText);
		}

		return returnVal;
	}

	private boolean isCardPresent()
	{
		boolean isCardPresent = false;
		
		try 
		{
			// Any exception, including the NullPointerException once closeReader has cleared
			// _cardTerminal, counts as no card.
			isCardPresent = _cardTerminal.isCardPresent();
		}
		catch (Exception ex)
		{
		}
		
		return isCardPresent;
	}
	
	/**
	 * Closes the channel, then disconnects the card, ignoring failures of either; both fields end
	 * up null even when closing throws.
	 */
	private void closeCard()
	{
		if (_cardChannel != null)
		{
			try
			{
				_cardChannel.close();
			} 
			catch (CardException e) 
			{
			}
			
			_cardChannel = null;
		}

		if (_card != null)
		{
			try {
				_card.disconnect(true);
			} 
			catch (CardException e) 
			{
			}

			_card = null;
		}
	}

	@Override
	protected void powerDownReader()
	{
		// Closes the card when one is open or a card sits in the slot; otherwise it does nothing.
		if (isCardPresent() || _card != null || _cardChannel != null)
		{
			closeCard();		
		}
	}

	@Override
	protected void openReader(UsbDevice theDevice)
	{
		_card = null;
		_cardChannel = null;
		_readerState = ReaderStates.AVAILABLE;
        _responseBuffer = ByteBuffer.allocate(RESPONSE_BUFFER_SIZE);
        _useCardStateChangeTask = true;

		registerOpenedReader(4);

		// The background task only reports changes, and with a card present it starts by waiting
		// for removal, so a card already inserted is reported here.
		if (isCardPresent())
		{
			detectedCardInsertion();
		}

		// Shares this lock with closeReader, which cancels whatever task it finds here.
		synchronized (this)
		{
			if (_useCardStateChangeTask)
			{
				cardStateChangeTask = new CardStateChangeTask();
				cardStateChangeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else
			{
				cardStateChangeTask = null;
			}
		}
	}

	@Override
	public byte[] getATR()
	{
		// Needs a card opened by establishSourceConnection.
		return _card.getATR().getBytes();
	}

	@Override
	public int establishSourceConnection() 
	{
		int connectionResult;
		
		// Returns 1 before openReader, 3 when a card is already open or was just connected, 0 when
		// the slot is empty, 4 when connecting fails and 2 in any other state, such as after
		// closeReader.
		switch (_readerState)
		{
			case UNINITIALISED:
				connectionResult = 1;
			break;

			case AVAILABLE:
				if (_card != null)
				{
					connectionResult = 3;
				}
				else
				{
					if (isCardPresent()) 
					{
						MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Card is present but not yet open");

						try
						{
				            _card = _cardTerminal.connect("*");
				            // _isT0 is true only when the card's protocol string equals T=0,
				            // ignoring case.
				            _isT0 = (_card.getProtocol().compareToIgnoreCase("T=0") == 0);
				            MyIDSecurityLibraryPrivate.log(Log.DEBUG, "ATR: " + toHexString(_card.getATR().getBytes()));				       
				            _cardChannel = _card.getBasicChannel();				            					      				          	
				            connectionResult = 3;				            
						}
						catch (CardException e) 
						{
							MyIDSecurityLibraryPrivate.log(Log.WARN, "Failed to connect to card");
							_card = null;	
							connectionResult = 4;
						}
					}
					else
					{
						connectionResult = 0;
					}
					
				}
			break;
			
			default:
				MyIDSecurityLibraryPrivate.log(Log.DEBUG, "establishCardConnection: reader state is unavailable");
				connectionResult = 2;
		}

		return connectionResult;
	}

	@Override
	public void closeReader()
	{
		_useCardStateChangeTask = false;

		synchronized(this)
		{
			if (cardStateChangeTask != null)
			{
				// cancel(false) does not interrupt the task; it stops at its next isCancelled
				// check, once the current wait of at most one second returns.
				cardStateChangeTask.cancel(false);
			}
		}

		registerClosedReader();
		_readerState = ReaderStates.UNAVAILABLE;
		closeCard();
		_cardTerminal = null;
		_responseBuffer = null;
	}
}
