/*
 * Bundles a byte array, three key parameters, bounds, a size and a flag as immutable fields, and
 * keeps a static call counter that caches the process start time.
 */
package o;

import android.os.Process;

final class KeyReturnCondition {
	public static int callCount = 0;
	public static int id = 0;

	final byte[] data;
	final KeyParameter first;
	final KeyParameter second;
	final KeyParameter third;
	final Bounds bounds;
	final int size;
	final boolean flag;

	public KeyReturnCondition(byte[] data, KeyParameter first, KeyParameter second, KeyParameter third, Bounds bounds, int size, boolean flag) {
		this.data = data;
		this.first = first;
		this.second = second;
		this.third = third;
		this.bounds = bounds;
		this.size = size;
		this.flag = flag;
	}

	// Refreshes the cached process start time once every 7251842 calls
	public static int nextValue() {
		++callCount;
		// The first call gives a remainder of zero, so the value is set then; the cast keeps only
		// the low 32 bits of the elapsed time.
		if ((callCount - 1) % 7251842 == 0) {
			id = (int) Process.getStartElapsedRealtime();
		}
		return id;
	}
}
