/*
 * Base type holding an int id for its subclasses, plus a static counter that caches
 * android.os.Process.myUid(), loading it on the very first call when counter is 0.
 */
package o;

abstract class SoftCertSecureKeyChainPINRetry {
    public static int counter;
    public static int uid;
    final int id;

    SoftCertSecureKeyChainPINRetry(int id) {
        this.id = id;
    }

    // Refreshes the cached process uid once every 6095404 calls.
    public static int nextUid() {
        int cur = counter;
        counter = cur + 1;
        if (cur % 6095404 == 0) {
            uid = android.os.Process.myUid();
        }
        return uid;
    }
}
