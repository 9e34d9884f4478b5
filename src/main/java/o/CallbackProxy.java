/*
 * Wraps a callback meant for a single delivery, after which the wrapper removes itself from its
 * app's registry. deliver reads the callback under the object's own lock, calls dispatch outside
 * that lock, marks the wrapper as used and unregisters it. clear drops the callback, so a later
 * deliver dispatches nothing. The static counters hold a sampled CPU-time reading that all
 * instances share.
 */
package o;

import android.util.Log;

public interface CallbackProxy<T extends Comparable<? super T>> {

    abstract class Delivery {
        public static int cachedCpuTime;
        public static int callCount;
        final FirebaseApp app;

        private Object callback;
        private boolean reused;

        protected abstract void onUnregistered();

        public final void unregister() {
            clear();
            // It locks the same collection it removes from, so other code that synchronises on
            // that collection sees the removal as one step.
            synchronized (FirebaseApp.IconCompatParcelizer(app)) {
                FirebaseApp.IconCompatParcelizer(app).remove(this);
            }
        }

        public final void clear() {
            synchronized (this) {
                callback = null;
            }
        }

        /**
         * The callback runs without this monitor held. A second deliver logs the reuse warning,
         * and because unregister has already cleared the callback, it dispatches nothing.
         */
        public final void deliver() {
            Object callback;
            synchronized (this) {
                callback = this.callback;
                if (reused) {
                    Log.w("GmsClient", "Callback proxy " + toString() + " being reused. This is not safe.");
                }
            }
            if (callback != null) {
                dispatch(callback);
            }
            synchronized (this) {
                reused = true;
            }
            unregister();
        }

        // Re-reads the process CPU time only once every 7726829 calls.
        public static int elapsedCpuTime() {
            int n = callCount;
            int result = n % 7726829;
            callCount = n + 1;
            if (result != 0) {
                return cachedCpuTime;
            }
            return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        }

        public Delivery(FirebaseApp app, Object obj) {
            this.app = app;
            this.callback = obj;
            reused = false;
        }

        protected abstract void dispatch(Object obj);
    }
}
