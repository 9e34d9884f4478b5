/*
 * Client bound to the static API object named "ClientTelemetry.API"; its read method turns
 * telemetry data into a request and submits it through the inherited machinery.
 */
package o;

import android.content.Context;

public final class FirebaseMessagingRegistrar extends setTabIndicatorAnimationMode<stopSelfResultHook> implements onStartCommand {
    public static final int VERSION;
    private static final setSelectedTabIndicatorGravity.MediaDescriptionCompat<onMessageReceived> CLIENT_KEY;
    private static final setSelectedTabIndicatorGravity.MediaBrowserCompatCustomActionResultReceiver<onMessageReceived, stopSelfResultHook> CLIENT_BUILDER = new alreadyReceivedMessage();
    private static final setSelectedTabIndicatorGravity<stopSelfResultHook> API;

    public FirebaseMessagingRegistrar(Context context, stopSelfResultHook hook) {
        super(context, API, hook, setTabIndicatorAnimationMode.read.write);
    }

    @Override // o.onStartCommand
    public final IdentityWallet14<Void> read(final handleIntent telemetryData) {
        setEndIconMode.RemoteActionCompatParcelizer builder = setEndIconMode.write();
        builder.write(ICollectUpdatesCallback.MediaBrowserCompatCustomActionResultReceiver);
        builder.RemoteActionCompatParcelizer(false);
        builder.RemoteActionCompatParcelizer(new dispatchMessage(telemetryData));
        return read(builder.read());
    }

    static {
        VERSION = 0;
        CLIENT_KEY = new setSelectedTabIndicatorGravity.MediaDescriptionCompat<>();
        // CLIENT_BUILDER is set in its declaration, which runs before this block, so API receives
        // a non-null builder.
        API = new setSelectedTabIndicatorGravity<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
