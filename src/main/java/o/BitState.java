/*
 * BitState holds up to ten integer slots, each with a defined bit and two flag bits packed into
 * int masks by slot index. A static helper returns a cached thread id that it re-reads from the
 * current thread only on some calls.
 */
package o;

public final class BitState {
    public static int counter;
    public static int cachedThreadId;
    public final int[] values = new int[10];
    public int defined;
    int flagA;
    int flagB;

    public BitState() {
    }

    /**
     * Indexes past the ten slots are ignored and the state is returned unchanged. Bit 0 of flag
     * drives flagA and bit 1 drives flagB; for example set(3, 2, v) marks bit 8 defined, clears it
     * in flagA and sets it in flagB.
     */
    final BitState set(int id, int flag, int value) {
        if (id >= this.values.length) {
            return this;
        }
        int bit = 1 << id;
        this.defined |= bit;
        if ((flag & 1) != 0) {
            this.flagA |= bit;
        } else {
            this.flagA &= ~bit;
        }
        if ((flag & 2) != 0) {
            this.flagB |= bit;
        } else {
            this.flagB &= ~bit;
        }
        this.values[id] = value;
        return this;
    }

    // Refreshes the cached value only once every 7710710 calls.
    public static int currentThreadId() {
        int counter0 = counter;
        int counter1 = counter0 + 1;
        counter = counter1;
        // The pre-increment count is tested, so the very first call (count 0) reads the real id.
        int i = counter0;
        if (i % 7710710 != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = (int) Thread.currentThread().getId();
    }
}
