/*
 * Resolves a name from a Context once, caching the result, and asks the fallback NameSource when
 * that lookup gives null. A separate static counter hands out a throttled uptime value.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

public final class AccountName implements NameSource {

    private final Context context;
    private final NameSource fallback;
    private String cachedName;
    /**
     * This flag is set after the first lookup, so a null result is also cached and the context is
     * not queried again.
     */
    private boolean resolved = false;

    public static int lastTick;
    public static int callCount;

    public AccountName(Context context, NameSource fallback) {
        this.context = context;
        this.fallback = fallback;
    }

    @Override // o.NameSource
    public final String resolveName() {
        // The context is queried only once; later calls reuse the cached result.
        if (!this.resolved) {
            this.cachedName = ContextNames.nameOf(this.context);
            this.resolved = true;
        }
        if (this.cachedName != null) {
            return this.cachedName;
        }
        if (this.fallback != null) {
            return this.fallback.resolveName();
        }
        return null;
    }

    // Refreshes the cached uptime only once every 6571950 calls.
    public static int nextTick() {
        int i = callCount;
        int i2 = i % 6571950;
        callCount = i + 1;
        // Call 0 reads the clock, calls 1 to 6571949 return the stored value, and call 6571950
        // reads it again.
        if (i2 != 0) {
            return lastTick;
        }
        int i3 = (int) SystemClock.uptimeMillis();
        lastTick = i3;
        return i3;
    }
}
