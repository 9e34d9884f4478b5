/*
 * Pairs an int tag with a byte array, and offers a static helper returning a cached
 * java.util.Random value.
 */
package o;

import java.util.Random;

final class SoftCertSecureSigner {
    final int tag;
    final byte[] payload;

    /**
     * The array is stored as given, not copied, so the caller's later changes show through
     * payload.
     */
    SoftCertSecureSigner(int tag, byte[] data) {
        this.tag = tag;
        this.payload = data;
    }

    public static int counter;
    public static int seed;

    // Refreshes the cached random value once every 8764753 calls.
    public static int nextSeed() {
        int cur = counter;
        counter = cur + 1;
        if (cur % 8764753 == 0) {
            seed = new Random().nextInt();
        }
        return seed;
    }
}
