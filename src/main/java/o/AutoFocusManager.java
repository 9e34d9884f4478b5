/*
 * Runs repeated camera autofocus. Each attempt calls Camera.autoFocus, and the camera's result
 * callback posts follow-up work to the handler. scheduleAutoFocus queues a delayed message, which
 * the message callback turns into the next attempt. The focusing flag keeps attempts from
 * overlapping, and the stopped flag, set by stop and cleared by start, blocks both new attempts
 * and scheduling. Autofocus runs only when the configuration supports it and the camera's current
 * focus mode is auto or macro.
 */
package o;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;

public final class AutoFocusManager {
    /**
     * Any focus mode outside these two disables autofocus cycles.
     */
    private static final Collection<String> FOCUS_MODES = new ArrayList(2);
    boolean focusing;
    private final Handler.Callback callback = new FocusMessageCallback();
    private final Camera.AutoFocusCallback autoFocusCallback = new FocusResultCallback();
    private final Camera camera;
    /**
     * Uses the looper of the thread that constructs the manager, so queued retries run on that
     * thread.
     */
    private Handler handler = new Handler(this.callback);
    private int focusMessageId = 1;
    private final boolean useAutoFocus;
    private boolean stopped;

    class FocusMessageCallback implements Handler.Callback {
        FocusMessageCallback() {
        }

        @Override
        public final boolean handleMessage(Message message) {
            // Returning false for other codes leaves them to the handler's own handleMessage.
            if (message.what != AutoFocusManager.this.focusMessageId) {
                return false;
            }
            AutoFocusManager.this.startAutoFocus();
            return true;
        }
    }

    class FocusResultCallback implements Camera.AutoFocusCallback {
        FocusResultCallback() {
        }

        @Override
        public final void onAutoFocus(boolean success, Camera camera) {
            // The success value is ignored; the follow-up is posted to the handler rather than run
            // inside the camera callback.
            AutoFocusManager.this.handler.post(new IsOK(this));
        }
    }

    static {
        FOCUS_MODES.add("auto");
        FOCUS_MODES.add("macro");
    }

    // Clears the focusing flag; always returns false.
    static boolean access$3200(AutoFocusManager manager) {
        manager.focusing = false;
        return false;
    }

    public AutoFocusManager(Camera camera, CameraConfig config) {
        this.camera = camera;
        String focusMode = camera.getParameters().getFocusMode();
        // Example: autofocus is supported but the mode is outside FOCUS_MODES, so useAutoFocus is
        // false and startAutoFocus never calls the camera.
        this.useAutoFocus = config.autoFocusSupported && FOCUS_MODES.contains(focusMode);
        this.stopped = false;
        startAutoFocus();
    }

    // Queues another focus attempt in two seconds unless one is already pending.
    final void scheduleAutoFocus() {
        // Synchronized so the pending check and the send happen together; two callers cannot both
        // queue a message.
        synchronized (this) {
            if (!this.stopped && !this.handler.hasMessages(this.focusMessageId)) {
                // Example: a failure at time t queues one message for t+2000 ms, and further calls
                // before then add nothing.
                this.handler.sendMessageDelayed(this.handler.obtainMessage(this.focusMessageId), 2000);
            }
        }
    }

    public final void start() {
        // Cleared first because startAutoFocus returns without acting while stopped is set.
        this.stopped = false;
        startAutoFocus();
    }

    private void startAutoFocus() {
        // Skipped while an earlier request is still marked as focusing, so requests do not
        // overlap.
        if (this.useAutoFocus && !this.stopped && !this.focusing) {
            try {
                this.camera.autoFocus(this.autoFocusCallback);
                // Set only after autoFocus returns without throwing.
                this.focusing = true;
            } catch (RuntimeException e) {
                // A failed call queues another attempt two seconds later instead of propagating
                // the exception.
                scheduleAutoFocus();
            }
        }
    }

    public final void stop() {
        // Set before removing messages so that later callbacks cannot start or queue another
        // attempt.
        this.stopped = true;
        this.focusing = false;
        this.handler.removeMessages(this.focusMessageId);
        if (this.useAutoFocus) {
            try {
                // Failures while cancelling are ignored so stop always completes.
                this.camera.cancelAutoFocus();
            } catch (RuntimeException e) {
            }
        }
    }
}
