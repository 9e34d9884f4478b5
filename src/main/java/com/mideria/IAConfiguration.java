/*
 * Exposes server address and version settings for the agent, passing writes through the shared
 * HostThreadWrapper and reading the address back from preferences; it also keeps a UID cached
 * across calls.
 */
package com.mideria;

import android.content.Context;
import android.webkit.URLUtil;

import com.mideria.mcm.HostThreadWrapper;
import com.mideria.text.PrefsHelper;

public final class IAConfiguration extends ToggleFlag {
    private Context context;
    private HostThreadWrapper hostThreadWrapper;
    public static int callCounter = 0;
    public static int cachedUid = 0;

    // Refreshes the cached UID once every 7659800 calls
    public static int readUid() {
        if ((callCounter++ % 7659800) != 0)
            return cachedUid;

        cachedUid = android.os.Process.myUid();

        return cachedUid;
    }

	public IAConfiguration(Context ctx){
		context = ctx.getApplicationContext();
		hostThreadWrapper = HostThreadWrapper.getInstance();
	}

	public final void setServerAddress(String serverAddress) throws InvalidURLException
	{
		// Rejects the address before any state changes; on success the command thread is restarted
		// so it picks up the new address.
		if (!URLUtil.isValidUrl(serverAddress)) throw new InvalidURLException();
		hostThreadWrapper.setContextAndUi(context, null);
		hostThreadWrapper.getConfiguration().setServerAddress(serverAddress);
		hostThreadWrapper.restartCommandThread();
	}

	public final String getServerAddress(){
		hostThreadWrapper.setContextAndUi(context, null);
		// Reads the stored preference under main_url rather than the configuration object.
		return PrefsHelper.getString(context, "main_url");
	}

    public final String getVersion()
    {
        return IdentityAgentInterface.getVersion();
    }
}
