/*
 * Common state for USB card readers: each starts UNINITIALISED, subclasses move it to AVAILABLE
 * when opened, and finishedWith marks it UNAVAILABLE. It also holds the reader name, the OS device
 * name and the flag isT0 returns.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;

public abstract class USBReader extends IdentitySource 
{
	protected enum ReaderStates{UNINITIALISED, UNAVAILABLE, AVAILABLE};

	protected ReaderStates _readerState;
    protected Context _context;
	protected String _osDeviceName;
	protected String _name;
	protected boolean _isT0;

	public static int callCount;
	public static int cachedUptime;

	// Returns the process start uptime, refreshed once every 6172933 calls
	public static int currentUptime()
	{
		int currentCallCount = callCount;
		callCount = currentCallCount + 1;
		// A count of 0 also matches, so the first call fetches the value instead of returning 0.
		if (currentCallCount % 6172933 != 0)
		{
			return cachedUptime;
		}
		cachedUptime = (int) android.os.Process.getStartUptimeMillis();
		return cachedUptime;
	}

	/**
	 * Each byte becomes two lowercase hex digits plus a space, so {0x3B, 0x8F} gives "3b 8f "; an
	 * empty array gives an empty string.
	 */
	protected String toHexString(byte byteArray[])
	{
		StringBuilder	sb = new StringBuilder();
		
		for (byte currentByte : byteArray)
		{
			sb.append(String.format("%02x ", currentByte));
		}
		
		return sb.toString();
	}
	
	public boolean readerUnAvailable()
	{
		return _readerState == ReaderStates.UNAVAILABLE;
	}
	
	@Override
	public boolean isT0()
	{
		return _isT0;
	}
	
	@Override
	public String getName()
	{
		return _name;
	}
	
	public String getDeviceName()
	{
		return _osDeviceName;
	}
	
	public void finishedWith()
	{
		_readerState = ReaderStates.UNAVAILABLE;
	}

	protected abstract void powerDownReader();
	protected abstract void openReader(UsbDevice theDevice);

	protected USBReader(Context theContext, String osDeviceName)
	{
		super();
		MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering USBReader ctor");
		_context = theContext;
		_osDeviceName = osDeviceName;
		_readerState = ReaderStates.UNINITIALISED;
	}
}
