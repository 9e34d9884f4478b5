/*
 * Holds a context and a PropertySource, with removedCard left for later assignment. nextTid caches
 * the calling thread's id, refreshing it on the first call and on every 9647549th call, so other
 * threads may get another thread's id.
 */
package o;

import android.content.Context;
import android.os.Process;

public final class UnresponsiveCardException {
    public static int sCallCount = 0;
    public static int sTid;
    final Context context;
    final PropertySource property;
    RemovedCardException removedCard;

    public UnresponsiveCardException(Context context) {
        this(context, new PropertySource());
    }

    private UnresponsiveCardException(Context context, PropertySource property) {
        this.context = context;
        this.property = property;
    }

    public static int nextTid() {
        int i = sCallCount % 9647549;
        sCallCount++;
        if (i != 0) {
            return sTid;
        }
        sTid = Process.myTid();
        return sTid;
    }
}
