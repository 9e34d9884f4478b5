package o;

/** The app-local broadcast registry (androidx LocalBroadcastManager) under the name AndroidUI uses. */
public final class ReceiverRegistry {
    public static androidx.localbroadcastmanager.content.LocalBroadcastManager getInstance(android.content.Context context) {
        return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }
}
