/*
 * Presents a secure element reached through a SecureElementAPI as an identity source. The
 * constructor opens the reader when one exists, establishSourceConnection opens a session on
 * demand, and sendAPDU routes commands: a SELECT by AID opens a fresh logical channel to that
 * applet, and all other commands go through the channel from the last select. closeReader closes
 * channels and session, reports removal, shuts the service down and drops the API, after which
 * each method gives its no-reader result.
 */
package com.mideria.myIDSecurityLibrary;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import secureelement.SecureElementChannel;

class UiccIdentitySource extends IdentitySource
{

	private SecureElementAPI _api;
	/**
	 * The logical channel from the last SELECT by AID; null until a select succeeds and again
	 * after closeChannelsAndSession.
	 */
	SecureElementChannel _channel;




	@Override
	public String getName()
	{
		String ret = "";
		// Empty when there is no API or reader, as after closeReader or a failed presence check.
		if(_api != null && _api._reader != null)
		{
			ret = _api._reader.name;
		}
		return ret;
	}

	@Override
	public boolean isT0()
	{
		return false;
	}

	@Override
	public byte[] sendAPDU(byte[] apduToSend)
	{
		byte[] ret = null;
		byte[] successResponse = {(byte) 0x90, 0x00};
		if(_api != null && _api._session != null && !_api._session.isClosed())
		{
			// Process the apduToSend in order to determine whether we need to reopen a channel becasue a new applet is being reselected
			try
			{
				MyIDSecurityLibraryPrivate.log(Log.DEBUG, "::TX APDU::");
				MyIDSecurityLibraryPrivate.log(Log.VERBOSE, bytesToHexString(apduToSend));
				MyIDSecurityLibraryPrivate.log(Log.DEBUG, "::END::0");

				// A command too short to hold INS and P1 throws here, and the catch below turns
				// that into a logged error and a null result.
				byte insByte = apduToSend[1];
				byte p1 = apduToSend[2];
				byte lcByte = 0;

					// If the data is long enough then read out Lc
					if (apduToSend.length > 4)
					{
						lcByte = apduToSend[4];
					}

					// INS A4 with P1 04 is a SELECT by name; the AID is the Lc bytes after the
					// five-byte header, so Lc 07 copies bytes 5 to 11.
					if (((insByte & 0xff) == 0xa4) && p1 == 0x04)
					{
						byte[] aidBytes;

						// lcByte is signed, so only lengths 1 to 127 open a channel; with any
						// other value ret stays null.
						if (lcByte > 0)
						{
							aidBytes = new byte[lcByte];
							System.arraycopy(apduToSend, 5, aidBytes, 0, lcByte);

							// Open a channel to the applet
							_api._session.closeChannels(); // Closes _channel
							// Only one logical channel is kept, and a null result leaves _channel
							// null so later commands fail until the next successful select.
							_channel = _api._session.openLogicalChannel(aidBytes);
							if (_channel == null)
							{
								MyIDSecurityLibraryPrivate.log(Log.ERROR, "send APDU fail: no logical channel");

								return ret;
							}

							ret = _channel.getSelectResponse();

							// If the select failed then return a 9000 response to the caller
							if (ret == null)
							{
								MyIDSecurityLibraryPrivate.log(Log.DEBUG, "select response is null: return 9000");
								ret = successResponse;
							}
						}
					}
					else
					{
						// Commands other than a select need the channel from an earlier select;
						// without one null is returned.
						if (_channel == null)
						{
							MyIDSecurityLibraryPrivate.log(Log.ERROR, "No AID selected so no channel present");
							return ret;
						}

						ret = _channel.transmit(apduToSend);
					}

				MyIDSecurityLibraryPrivate.log(Log.DEBUG, "::RX APDU::");
				MyIDSecurityLibraryPrivate.log(Log.VERBOSE, bytesToHexString(ret));
				MyIDSecurityLibraryPrivate.log(Log.DEBUG, "::END::0");
			}
			catch(Exception ex)
			{
				MyIDSecurityLibraryPrivate.log(Log.ERROR, "send APDU exception: " + ex.getMessage());
			}
		}
		else
		{
			MyIDSecurityLibraryPrivate.log(Log.DEBUG, "No session therefore not sending APDU sequence");
		}
		return ret;
	}

	/**
	 * A RuntimeException from the presence check drops the reader, so establishSourceConnection
	 * later returns 2; the reader is registered as opened either way.
	 */
	protected void openReader()
	{
		boolean isPresent = false;
		MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering UICC openReader");
		try
		{
			isPresent = _api._reader.isSecureElementPresent();
		}
		catch (RuntimeException ex)
		{
			// The reader cannot be used, so forget it
			_api._reader = null;
			MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Caught exception in UICC openReader: " + ex.getMessage());
		}

		registerOpenedReader(0);
		if (isPresent)
		{
			detectedCardInsertion();
		}
		else
		{
			MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Secure element not present in reader");
		}
		MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Exiting UICC openReader");
	}

	@Override
	public byte[] getATR()
	{
		byte[] returnVal = new byte[0];
		if (_api != null)
		{
			if (_api._session != null)
			{
				returnVal = _api._session.getATR();
			}
		}
		return returnVal;
	}

	@Override
	public int establishSourceConnection()
	{
		int returnVal;
		try
		{
			// Returns 3 when a session exists or opens, 0 when openSession gives null or throws
			// IOException, and 2 without an API or reader; a failed open leaves the session null
			// so the next call tries again.
			if (_api != null && _api._reader != null)
			{
				returnVal = 3;
				if (_api._session == null)
				{
					_api._session = _api._reader.openSession();
					if (_api._session == null)
					{
						returnVal = 0;
						MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Session is null - bad reader");
					}
					else
					{
						MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Opened session OK");
					}
				}
			}
			else
			{
				returnVal = 2;
				MyIDSecurityLibraryPrivate.log(Log.DEBUG, "No reader established");
			}
		}
		catch (IOException e)
		{
			_api._session = null;

			returnVal = 0;
			MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Open session fail: " + e.getMessage());
		}
		return returnVal;

	}

	@Override
	public void closeReader()
	{
		// Needs a non-null API; the service is shut down only after channels and session are
		// closed and the reader is unregistered.
		MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering UICC closeReader");
		closeChannelsAndSession();
		detectedCardRemoval();
		registerClosedReader();
		_api._seService.shutdown();
		_api._seService = null;
		_api = null;
		MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Exiting UICC closeReader");
	}


	private void closeChannelsAndSession()
	{
		MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Closing channels and session");
		_channel = null;
		try
		{
			if (_api._session != null)
			{
				_api._session.closeChannels();
				_api._session.close();
			}
			if (_api._reader != null)
			{
				_api._reader.closeSessions();
			}

		}
		catch (RuntimeException ex)
		{
			MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Caught RuntimeException: " + ex.getMessage());
		}
		// Cleared even when closing throws, so a later establishSourceConnection sees no reader
		// and returns 2 rather than reopening.
		_api._session = null;
		_api._reader = null;
	}

	private String bytesToHexString(byte[] b)
	{
		StringBuffer sb = new StringBuffer();
		if (b != null)
		{
			for (byte x : b)
			{
				// Adding 256 forces three hex digits and the substring keeps the last two, so 0x0A
				// gives 266, "10a", then "0A"; output is uppercase without separators, and null
				// gives an empty string.
				int k = x & 0xFF;
				sb.append(Integer.toHexString(k + 256).substring(1, 3).toUpperCase(Locale.US));
			}
		}
		return sb.toString();
	}



	/**
	 * With a null API or reader nothing is opened, and establishSourceConnection then returns 2.
	 */
	public UiccIdentitySource(SecureElementAPI api)
	{
		super();
		_api = api;

		if (_api != null && _api._reader != null)
		{
			// Open the SE reader
			openReader();
		}
	}
}
