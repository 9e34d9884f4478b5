package com.mideria.myIDSecurityLibrary;

/**
 * Error indicating that the Identity Agent Framework has no valid licence: registration with the
 * application's registration key failed.
 */
public final class UnlicencedException extends RuntimeException
{
	public UnlicencedException(String message)
	{
		super(message);
	}
}
