/*
 * Holds the keystore path in static state shared across the process. It starts at a fixed path.
 * setPackageNameKeystoreLocation moves it to a file under the app's data directory, which needs
 * setContext to be called first, and setDefaultKeystoreLocation restores the fixed path.
 * getProcessTime caches the process CPU time in milliseconds, refreshing it on call 0 and on every
 * 6589379th call after that.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.util.Log;

public final class KeystoreLocation{

    private final static String KEY_CHAIN_LOCATION = "/data/data/com.mideria.settings/MideriaKeyChainV1";
    private static String mKeyStoreLocation = KEY_CHAIN_LOCATION;
    private static Context mContext = null;
    private static final int PROCESS_TIME_INTERVAL = 6589379;
    public static int accessCounter = 0;
    public static int processTime = 0;

    public static int getProcessTime() {
        int accessCnt = accessCounter++;
        int remainder = accessCnt % PROCESS_TIME_INTERVAL;
        if(remainder == 0) {
            processTime = (int)android.os.Process.getElapsedCpuTime();
        }

        return processTime;
    }
	
	public static void setPackageNameKeystoreLocation()
	{
	    try {
	        // If setContext was never called, the null context throws; the exception is logged and
	        // the path stays as it was.
	        mKeyStoreLocation = mContext.getApplicationInfo().dataDir +
                    "/IntercedeKeyChainV1";
    }
	  catch(Exception e)
	  {
          MyIDSecurityLibraryPrivate.log(Log.ERROR,
                                         "setPackageNameKeystoreLocation exception: " +
                                         e.toString());
	  }
	}
	
	public static void setDefaultKeystoreLocation()
	{
        mKeyStoreLocation = KEY_CHAIN_LOCATION;
	}
	
	public static void setContext(Context context) {
	    mContext = context;
	}
	/**
	 * get the location of the keystore
	 * @return the keystore location
	 */
	public static String getKeystoreLocation()
	{
		return mKeyStoreLocation;
	}
}
