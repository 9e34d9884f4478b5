/*
 * Coordinates timed requests, each pairing a duration with a weakly held Listener, across two
 * slots: a current request and a next one. Every public state change runs under lock. The
 * main-looper Handler built in the constructor receives a what-0 message carrying a Request when
 * its timeout expires, and dismisses that request with reason 2 if it still holds a slot.
 * onDismissed clears the current slot and promotes the next request through showNextRequest.
 * scheduleTimeout posts the delayed message with the request as its token so later calls can
 * remove it.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.lang.ref.WeakReference;

public final class TimedRequestManager {
    public static int callCount = 0;
    public static TimedRequestManager instance = null;
    public static int cachedCpuTime = 0;
    public Request currentRequest;
    public final Handler handler;
    public final Object lock = new Object();
    public Request nextRequest;

    public interface Listener {
        void onDismiss(int i);

        void onTimeout();
    }

    // Refreshes the cached CPU time only once every 6432605 calls.
    public static int sampleCpuTime() {
        int i = callCount;
        int i2 = i % 6432605;
        callCount = i + 1;
        if (i2 != 0) {
            return cachedCpuTime;
        }
        int elapsedCpuTime = (int) Process.getElapsedCpuTime();
        cachedCpuTime = elapsedCpuTime;
        return elapsedCpuTime;
    }

    public static final class Request {
        public static int cachedUptime = 0;
        public static int callCount = 0;
        public int duration;
        /**
         * Held weakly so the request does not keep its listener alive; once the reference is
         * cleared, cancelRequest returns false and showNextRequest drops the request.
         */
        public final WeakReference<Listener> listener;
        /**
         * Set while the timeout message is removed, so that restoreTimeoutIfPaused knows to
         * schedule it again.
         */
        boolean paused;

        public Request(int duration, Listener listener) {
            this.listener = new WeakReference<>(listener);
            this.duration = duration;
        }

        // Refreshes the cached start uptime only once every 8083149 calls.
        public static int sampleStartUptime() {
            // The first call, with callCount 0, always reads the start uptime; the next 8083148
            // calls return the cached value.
            int i = callCount;
            int i2 = i % 8083149;
            callCount = i + 1;
            if (i2 != 0) {
                return cachedUptime;
            }
            int startUptimeMillis = (int) Process.getStartUptimeMillis();
            cachedUptime = startUptimeMillis;
            return startUptimeMillis;
        }
    }

    public TimedRequestManager() {
        TimedRequestManager owner = this;
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Messages with any other what value are left unhandled by returning false.
                if (message.what != 0) {
                    return false;
                }
                TimedRequestManager nodes = owner;
                Request pending = (Request) message.obj;
                synchronized (nodes.lock) {
                    // The request is dismissed only if it still holds a slot; a timeout for a
                    // request that has already been replaced is ignored.
                    if (nodes.currentRequest == pending || nodes.nextRequest == pending) {
                        nodes.cancelRequest(pending, 2);
                    }
                }
                return true;
            }
        });
    }

    public final void dismiss(Listener listener, int i) {
        synchronized (this.lock) {
            // The current slot is checked first, so a listener that matches both slots dismisses
            // the current request; i is passed through to onDismiss.
            if (isCurrent(listener)) {
                cancelRequest(this.currentRequest, i);
            } else if (isNext(listener)) {
                cancelRequest(this.nextRequest, i);
            }
        }
    }

    public final void onDismissed(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                // Only the current listener's dismissal frees the slot; a call for the next
                // listener or an unknown one changes nothing.
                this.currentRequest = null;
                if (this.nextRequest != null) {
                    showNextRequest();
                }
            }
        }
    }

    public final void pauseTimeout(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                if (!this.currentRequest.paused) {
                    this.currentRequest.paused = true;
                    // Removing messages by the request token drops the pending timeout. The
                    // elapsed time is not kept, so resuming waits the full duration again.
                    this.handler.removeCallbacksAndMessages(this.currentRequest);
                }
            }
        }
    }

    public final void restoreTimeoutIfPaused(Listener listener) {
        synchronized (this.lock) {
            if (isCurrent(listener)) {
                if (this.currentRequest.paused) {
                    this.currentRequest.paused = false;
                    scheduleTimeout(this.currentRequest);
                }
            }
        }
    }

    public final boolean isCurrentOrNext(Listener listener) {
        boolean result;
        synchronized (this.lock) {
            result = isCurrent(listener) || isNext(listener);
        }
        return result;
    }

    /**
     * onDismissed calls this while holding lock. If the promoted request's listener has been
     * collected, the current slot is cleared instead of notifying it.
     */
    public final void showNextRequest() {
        if (this.nextRequest != null) {
            this.currentRequest = this.nextRequest;
            this.nextRequest = null;
            Listener listener = this.currentRequest.listener.get();
            if (listener != null) {
                listener.onTimeout();
            } else {
                this.currentRequest = null;
            }
        }
    }

    public final boolean cancelRequest(Request request, int i) {
        Listener listener = request.listener.get();
        if (listener == null) {
            return false;
        }
        // The pending timeout is removed before the listener is told, so no timeout fires for a
        // dismissed request. cancelRequest leaves currentRequest and nextRequest as they are.
        this.handler.removeCallbacksAndMessages(request);
        listener.onDismiss(i);
        return true;
    }

    public boolean isCurrent(Listener listener) {
        // The check compares the referent by identity, so a cleared weak reference never matches.
        return this.currentRequest != null && listener != null && this.currentRequest.listener.get() == listener;
    }

    private boolean isNext(Listener listener) {
        return this.nextRequest != null && listener != null && this.nextRequest.listener.get() == listener;
    }

    // A duration of -2 never times out; -1 uses the short delay, other non-positive values the long one.
    public final void scheduleTimeout(Request request) {
        // For example, a duration of 4000 waits 4000 ms, -1 waits 1500 ms, 0 or -3 waits 2750 ms,
        // and -2 posts nothing.
        if (request.duration != -2) {
            int i = 2750;
            if (request.duration > 0) {
                i = request.duration;
            } else if (request.duration == -1) {
                i = 1500;
            }
            // An earlier timeout for the same request is removed first so only one stays pending;
            // the request is both the message object and the token that later removals match.
            this.handler.removeCallbacksAndMessages(request);
            Handler handler = this.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 0, request), (long) i);
        }
    }
}
