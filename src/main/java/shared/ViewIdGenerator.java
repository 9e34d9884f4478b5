/*
 * Returns a fresh view ID, using the platform generator from API 17 on and an atomic counter
 * before that.
 */
package shared;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < 17) {
            while (true) {
                int i = nextId.get();
                int i2 = i + 1;
                // Wraps to 1 so IDs stay within 1..16777215: at 16777215, it returns that value
                // and stores 1.
                if (i2 > 16777215) {
                    i2 = 1;
                }
                // compareAndSet fails and retries when another thread advanced the counter, so no
                // two callers get the same value.
                if (nextId.compareAndSet(i, i2)) {
                    return i;
                }
            }
        } else {
            return View.generateViewId();
        }
    }
}
