/*
 * Segment is an immutable holder of four int positions plus their derived total, with a static
 * helper that returns a cached int re-sampled from the runtime's free memory only on some calls.
 */
package o;

final class Segment {
    public static int counter;
    public static int cachedId;
    final int start;
    final int end;
    final int offset;
    final int length;
    final int total;

    /**
     * Parameters arrive as start, offset, length, end, an order unlike the field order, and total
     * is always offset + length.
     */
    Segment(int start, int offset, int length, int end) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;
        this.total = offset + length;
    }

    // Refreshes the cached value only once every 6839591 calls.
    public static int nextId() {
        int counter0 = counter;
        int counter1 = counter0 + 1;
        counter = counter1;
        // The pre-increment count is tested, so the first call samples immediately; the long
        // free-memory value keeps only its low 32 bits when cast to int.
        int i = counter0;
        if (i % 6839591 != 0) {
            return cachedId;
        }
        return cachedId = (int) Runtime.getRuntime().freeMemory();
    }
}
