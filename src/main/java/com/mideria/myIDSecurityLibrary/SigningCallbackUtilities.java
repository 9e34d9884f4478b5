/*
 * Delivers signing outcomes to an ISigningResult on the main thread. Each invoke method wraps the
 * success response or the exception in a runnable and posts it to a Handler bound to the main
 * looper. The call returns at once, and the callback runs later in posting order.
 */
package com.mideria.myIDSecurityLibrary;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

// Posts ISigningResult callbacks to the main UI thread
public class SigningCallbackUtilities {
    public static int cachedUptimeMillis;
    public static int cacheCallCount;
    private Handler mMainHandler;
    ISigningResult mProvidedCallback;

    // Returns a cached value that is refreshed once every 7620663 calls
    public static int getCachedUptimeMillis() {
        // Call 0 refreshes and the next 7620662 calls reuse the value; uptimeMillis is narrowed to
        // int.
        int count = cacheCallCount++;
        if (count % 7620663 != 0) {
            return cachedUptimeMillis;
        }
        cachedUptimeMillis = (int) SystemClock.uptimeMillis();
        return cachedUptimeMillis;
    }

    public void invokeSigningSuccessCallback(final MyIdSignDataResponse response) {
        Runnable signingSuccessRunnable = new Runnable() {
            @Override
            public void run() {
                mProvidedCallback.signingSuccess(response);
            }
        };
        // Posting keeps the callback off the worker thread even when this method is called from
        // one.
        mMainHandler.post(signingSuccessRunnable);
    }

    public void invokeSigningErrorCallback(final Exception ex) {
        Runnable signingErrorRunnable = new Runnable() {
            @Override
            public void run() {
                mProvidedCallback.signingError(ex);
            }
        };
        mMainHandler.post(signingErrorRunnable);
    }

    private void unlock() {
        synchronized (this) {
            this.notify();
        }
    }
    private void lock() {
        synchronized (this) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public SigningCallbackUtilities(ISigningResult providedCallback) {
        // Bound to the main looper whatever thread builds this object, so the callbacks always run
        // on the main thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        this.mProvidedCallback = providedCallback;
    }
}
