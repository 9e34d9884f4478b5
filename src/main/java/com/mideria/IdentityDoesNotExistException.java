package com.mideria;

/**
 * Thrown when no identity is provisioned on the device.
 */
public final class IdentityDoesNotExistException extends Exception {

    /**
     * These are static, shared by all callers and unrelated to any exception instance.
     */
    public static int callCounter = 0;
    public static int cachedUid = 0;

    // Refreshes the cached UID once every 9186501 calls
    public static int readUid() {
        // The first call, with the counter at 0, reads the UID. It is read again only when the
        // counter reaches 9186501, 18373002, and so on.
        if ((callCounter++ % 9186501) != 0)
            return cachedUid;

        cachedUid = android.os.Process.myUid();

        return cachedUid;
    }
	public IdentityDoesNotExistException(String message)
	{
		super(message);
	}

	public IdentityDoesNotExistException()
	{
		super("There is no identity provisioned");
	}
}
