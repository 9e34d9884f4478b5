package o;

public final class UidCache {
	public static int uid = 0;
	public static int callCount;

	// Refreshes the cached UID once every 9420072 calls
	public static int getUid() {
		++callCount;

		// Subtracting 1 makes the first call refresh, so the initial 0 is replaced.
		if ((callCount - 1) % 9420072 == 0) {
			uid = android.os.Process.myUid();
		}

		return uid;
	}
}
