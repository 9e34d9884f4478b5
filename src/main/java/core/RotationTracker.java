/*
 * Watches device orientation and notifies the listener given to start only when the display
 * rotation differs from the last value seen. The sensor listener, window manager, callback and
 * last rotation live in package-visible fields that the anonymous listener reads on each event.
 */
package core;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class RotationTracker {
    RotationChangeListener callback;
    int lastRotation;
    OrientationEventListener orientationListener;
    WindowManager windowManager;

    public final void start(Context context, RotationChangeListener listener) {
        RotationTracker tracker = this;
        // Calling start again disables the earlier sensor listener, so only one is active.
        if(tracker.orientationListener != null) {
            tracker.orientationListener.disable();
        }

        tracker.orientationListener = null;
        tracker.windowManager = null;
        tracker.callback = null;
        Context applicationContext = context.getApplicationContext();
        tracker.callback = listener;
        tracker.windowManager = (WindowManager)applicationContext.getSystemService("window");
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        tracker.orientationListener = new OrientationEventListener(applicationContext, 3) {
            @Override
            public final void onOrientationChanged(int orientation) {
                WindowManager manager = tracker.windowManager;
                RotationChangeListener current = tracker.callback;
                if(tracker.windowManager == null) {
                    return;
                }

                if(current == null) {
                    return;
                }

                int rotation = manager.getDefaultDisplay().getRotation();
                // Sensor events arrive for every small tilt; only a change in display rotation
                // reaches the callback.
                if(rotation == tracker.lastRotation) {
                    return;
                }

                tracker.lastRotation = rotation;
                current.onRotationChanged();
            }
        };
        tracker.orientationListener.enable();
        // Recording the current rotation as a baseline keeps the first event at an unchanged angle
        // from firing the callback.
        tracker.lastRotation = tracker.windowManager.getDefaultDisplay().getRotation();
    }
}
