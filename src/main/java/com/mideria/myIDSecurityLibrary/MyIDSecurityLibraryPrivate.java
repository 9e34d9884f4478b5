package com.mideria.myIDSecurityLibrary;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The security library's internal side: its log, and the identity sources (card readers) found at
 * run time, which the library reads credentials from.
 */
final class MyIDSecurityLibraryPrivate
{
	private static final String TAG = "MyIDSecurityLibrary";

	private final List<IdentitySource> identitySources = new ArrayList<IdentitySource>();

	/** Logs msg at the android.util.Log priority given. */
	static void log(int priority, String msg)
	{
		Log.println(priority, TAG, msg == null ? "null" : msg);
	}

	/** Adds a UICC (SIM secure element) reader found by ScanForUiccTask. */
	synchronized void registerUiccIdentitySource(UiccIdentitySource source)
	{
		if (!identitySources.contains(source))
		{
			identitySources.add(source);
		}
	}

}
