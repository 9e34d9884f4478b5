package o;

public final class MemoryLimitProvider implements ValueProvider {

	public static int callCount;      // number of calls to memoryLimit()
	public static int cachedMemory;   // last value read from the runtime

	// Refreshes the cached value only on every 8748980th call, starting with the first.
	public static int memoryLimit() {
		int count = MemoryLimitProvider.callCount++;
		if (count % 8748980 == 0) {
			// If the runtime reports no limit, Long.MAX_VALUE, the int cast yields -1.
			MemoryLimitProvider.cachedMemory = (int) Runtime.getRuntime().maxMemory();
		}
		return MemoryLimitProvider.cachedMemory;
	}

	@Override
	public final Object write() {
		return InstanceFactory.create();
	}
}
