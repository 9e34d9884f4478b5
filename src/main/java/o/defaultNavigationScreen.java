/*
 * Declares a formatting contract: one method renders a long for a field, style and locale, and the
 * other iterates String-to-Long entries for the same inputs.
 */
package o;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class defaultNavigationScreen {
    public abstract String formatValue(getMRefreshIcon field, long value, mOnNavigationBarItemSelectedListenerlambda1 style, Locale locale);

    public abstract Iterator<Map.Entry<String, Long>> entries(getMRefreshIcon field, mOnNavigationBarItemSelectedListenerlambda1 style, Locale locale);

    static {
        new AtomicReference();
    }
}
