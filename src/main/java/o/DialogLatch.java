/*
 * Pairs an AlertDialog.Builder with a Latch whose single-count CountDownLatch the click listeners
 * release after recording the answer in confirmed. pid() caches the process id, reading it on the
 * first call and again whenever the call counter is a multiple of its divisor, and Latch.tid()
 * does the same for the thread id.
 */
package o;

import android.app.AlertDialog;

import java.util.concurrent.CountDownLatch;

final class DialogLatch {

    public static int counter;
    public static int pidValue;

    final AlertDialog.Builder builder;

    final Latch latch;

    DialogLatch(AlertDialog.Builder builder, Latch latch) {
        this.latch = latch;
        this.builder = builder;
    }

    interface Callback {
        void invoke();
    }

    static final class Latch {

        public static int counter;
        public static int tidValue;

        boolean confirmed = false;

        final CountDownLatch countDown = new CountDownLatch(1);

        private Latch() {}

        Latch(byte b) {
            this();
        }

        public static int tid() {
            int m = counter % 7595474;
            counter += 1;
            if (m != 0) {
                return tidValue;
            }
            return tidValue = android.os.Process.myTid();
        }
    }

    public static int pid() {
        int m = counter % 8511938;
        counter += 1;
        if (m != 0) {
            return pidValue;
        }
        return pidValue = android.os.Process.myPid();
    }
}
