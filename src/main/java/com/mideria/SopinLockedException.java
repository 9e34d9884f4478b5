/*
 * Package-private checked exception for a locked Security Officer PIN, with an error code that
 * stays empty unless the two-argument constructor supplies one.
 */
package com.mideria;

class SopinLockedException extends Exception
{
	public String mErrorCode;

	public SopinLockedException(String string, String errorCode)
	{
		super(string);
		mErrorCode = errorCode;
	}

	public SopinLockedException(String string)
	{
		super(string);
		mErrorCode = "";
	}

	public SopinLockedException()
	{
		super("Security Officer PIN locked");

		mErrorCode = "";
	}
}
