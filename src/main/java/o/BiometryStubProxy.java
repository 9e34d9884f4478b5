package o;

import java.util.Collections;
import java.util.Set;

public class BiometryStubProxy extends BiometryDatabaseStub {
    public static int cachedThreadId;
    public static int callCount;

    /**
     * Size 0 returns a shared constant, size 1 returns a new singleton, and larger sets are
     * returned as the same object.
     */
    public static final <T> Set<T> compactSet(Set<? extends T> set) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(set, "");
        switch (set.size()) {
            case 0:
                return (Set) describeContents.IconCompatParcelizer;
            case 1:
                set = Collections.singleton(set.iterator().next());
                setIndicatorEnabled.write(set, "");
                return (Set<T>) set;
            default:
                return (Set<T>) set;
        }
    }

    // Refreshes the cached thread id only once every 6161125 calls.
    public static synchronized int currentThreadId() {
        int tid;
        int i = callCount;
        int i2 = i % 6161125;
        callCount++;
        // The first call always reads myTid. After that, calls 6161125, 12322250 and so on refresh
        // the cache, and other calls read myTid for the calling thread without storing it.
        if (i2 == 0) {
            tid = android.os.Process.myTid();
            cachedThreadId = tid;
        } else {
            tid = android.os.Process.myTid();
        }
        return tid;
    }
}
