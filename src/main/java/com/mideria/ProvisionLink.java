package com.mideria;

import com.mideria.mcm.IntentExtras;
import com.mideria.mcm.LinkParser;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Represents a provisioning link
 */
public final class ProvisionLink
{
    public static int sampleCount;
    public static int sampledValue;

    public String mUrl = null;

    public String mJobId;
    public String mGuid;
    public String mOtp;
    public String mServerAddress;

    // Refreshes the sampled process start time once every 7549832 calls
    public static int sampleStartTime()
    {
        int count = sampleCount;
        int remainder = count % 7549832;
        sampleCount = count + 1;
        if (remainder != 0)
        {
            return sampledValue;
        }
        return sampledValue = (int) android.os.Process.getStartElapsedRealtime();
    }

    /**
     * Constructor for scanning provisioning link/reading from a URL
     * @param url the provisioning link URL
     */
	public ProvisionLink(String url)
	{
		mJobId = 
		mGuid = 
		mOtp = 
		mServerAddress = null;

		mUrl = url;

		try
		{
			LinkParser parser = new LinkParser(url);
			Map<String, String> content = parser.parse();
			mJobId = content.get(IntentExtras.JOB_ID);
			mGuid = content.get(IntentExtras.GUID);
			mOtp = content.get(IntentExtras.OTP);
			mServerAddress = content.get(IntentExtras.SERVER_ADDRESS);			
		}
		catch(Exception e)
		{
			// Thrown unchecked, as this constructor declares no checked exceptions
			throw sneakyThrow(new ProvisionLinkException());
		}
	}

	/**
     * Constructor for provisioning link
     * @param jobId Job ID from the provisioning server
     * @param guid GUID from the provisioning server
     * @param otp One time passcode from the provisioning server
     * @param serverAddress Address of the provisioning server
     */
	public ProvisionLink(String jobId, String guid, String otp, String serverAddress) throws ProvisionLinkException
	{
		mJobId = jobId;
		mGuid = guid;
		mOtp = otp;
		mServerAddress = serverAddress;

		try
		{
			// Needed to validate server address is well formed
			new URL(mServerAddress);
		}
		catch(MalformedURLException e)
		{
			throw new ProvisionLinkException(e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
