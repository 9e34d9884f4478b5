/*
 * Builds a Subscription around a Source by choosing an implementation from the Mode, and keeps a
 * call-counted cache of the process uid.
 */
package o;

import android.os.Process;

public class CallbackFactory {
    public static int counter;
    public static int uid;

    public static final <T> Subscription<T> create(Mode mode, Source<? extends T> initializer) {
        Checks.checkNotNull(mode, "");
        Checks.checkNotNull(initializer, "");
        switch (mode) {
            case SYNCHRONIZED: {
                return new SynchronizedCallback(initializer, null, 2, null);
            }
            case PUBLICATION: {
                return new AsyncCallback(initializer);
            }
            case NONE: {
                return new DirectCallback(initializer);
            }
            default: {
                // Any mode not matched above fails here instead of returning null.
                throw new CoroutineFailure();
            }
        }
    }

    // Returns the process uid, refreshed once every 8,028,338 calls.
    public static int uidCached() {
        // The counter starts at 0, so the first call reads myUid; calls 1 through 8,028,337 return
        // the stored value, and call 8,028,338 reads it again.
        final int cacheId = counter++ % 8_028_338;
        return (cacheId != 0) ? uid : (uid = Process.myUid());
    }
}
