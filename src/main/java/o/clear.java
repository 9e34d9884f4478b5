/*
 * Tracks device connectivity and pushes each new state through notifyConnectionState. A state
 * holds four flags: connected, validated, metered and not roaming. On SDK 24 and above it listens
 * through a default-network callback; below that, it listens for the connectivity-change
 * broadcast. The constructor creates only the listener for the current SDK, and startTracking and
 * stopTracking register and unregister that same object. getInitialState returns a snapshot taken
 * on demand.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class clear extends Features {
    /**
     * The field initializer runs after the superclass constructor, so the inherited context is
     * already set here.
     */
    private final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
    private NetworkCallbackImpl networkCallback;
    private ConnectivityReceiver connectivityReceiver;
    static final String TAG = setOffscreenPageLimit.createTag("NetworkStateTracker");

    final class ConnectivityReceiver extends BroadcastReceiver {
        ConnectivityReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Ignores null intents, intents without an action and other actions.
            if (!(intent == null || intent.getAction() == null || !intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))) {
                String tag = clear.TAG;
                setOffscreenPageLimit.get();
                // Rebuilds the full state from ConnectivityManager instead of reading the
                // broadcast extras.
                clear.this.notifyConnectionState(clear.this.getConnectionState());
            }
        }
    }

    final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        NetworkCallbackImpl() {
        }

        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            String str = clear.TAG;
            setOffscreenPageLimit.get();
            Object[] args = new Object[1];
            args[0] = capabilities;
            clear.this.notifyConnectionState(clear.this.getConnectionState());
        }

        @Override
        public final void onLost(Network network) {
            String str = clear.TAG;
            setOffscreenPageLimit.get();
            clear.this.notifyConnectionState(clear.this.getConnectionState());
        }
    }

    public clear(Context context, getMsgIndex index) {
        super(context, index);
        // Exactly one of the two listeners is non-null, matching the SDK branch in startTracking
        // and stopTracking.
        if (Build.VERSION.SDK_INT >= 24) {
            this.networkCallback = new NetworkCallbackImpl();
        } else {
            this.connectivityReceiver = new ConnectivityReceiver();
        }
    }

    @Override
    public final void startTracking() {
        Throwable[] thArr;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                setOffscreenPageLimit.get();
                this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
            } catch (IllegalArgumentException | SecurityException e) {
                setOffscreenPageLimit.get();
                thArr = new Throwable[1];
                thArr[0] = e;
            }
        } else {
            setOffscreenPageLimit.get();
            this.context.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    public final void stopTracking() {
        Throwable[] thArr;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                setOffscreenPageLimit.get();
                this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            } catch (IllegalArgumentException | SecurityException e) {
                setOffscreenPageLimit.get();
                thArr = new Throwable[1];
                thArr[0] = e;
            }
        } else {
            setOffscreenPageLimit.get();
            // Android throws if this receiver was never registered, so on this path stopTracking
            // must follow startTracking.
            this.context.unregisterReceiver(this.connectivityReceiver);
        }
    }

    final WorkManagerInitializer getConnectionState() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        // With no active network, both connected and not-roaming come out false.
        return new WorkManagerInitializer(isConnected, hasInternetCapability(), values.isActiveNetworkMetered(this.connectivityManager), networkInfo != null && !networkInfo.isRoaming());
    }

    private boolean hasInternetCapability() {
        // getActiveNetwork only exists from SDK 23, so older devices report no validated internet.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            // 16 = NET_CAPABILITY_VALIDATED
            return networkCapabilities != null && networkCapabilities.hasCapability(16);
        } catch (SecurityException e) {
            setOffscreenPageLimit.get();
            Throwable[] thArr = new Throwable[1];
            thArr[0] = e;
            return false;
        }
    }

    @Override
    public final Object getInitialState() {
        return getConnectionState();
    }
}
