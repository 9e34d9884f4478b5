/*
 * Process-wide singleton holding four device-state objects. Each is built from the application
 * context and the same tracking service.
 */
package o;

import android.content.Context;

public class DeviceStateRegistry {
    private static DeviceStateRegistry instance;
    public ProtocolErrorState protocolError;
    public PowerFailureState powerFailure;
    public ClearState clearState;
    public InvalidState invalidState;

    public static DeviceStateRegistry getInstance(Context context, TrackingService trackingService) {
        DeviceStateRegistry result;
        // Locking on the class makes concurrent first calls create just one instance. Later calls
        // ignore their arguments and return the existing instance.
        synchronized (DeviceStateRegistry.class) {
            if (instance == null) {
                instance = new DeviceStateRegistry(context, trackingService);
            }
            result = instance;
        }
        return result;
    }

    private DeviceStateRegistry(Context context, TrackingService trackingService) {
        // The application context is kept instead of the caller's context, so a short-lived
        // context such as an Activity is not held by the singleton.
        Context applicationContext = context.getApplicationContext();
        this.protocolError = new ProtocolErrorState(applicationContext, trackingService);
        this.powerFailure = new PowerFailureState(applicationContext, trackingService);
        this.clearState = new ClearState(applicationContext, trackingService);
        this.invalidState = new InvalidState(applicationContext, trackingService);
    }
}
