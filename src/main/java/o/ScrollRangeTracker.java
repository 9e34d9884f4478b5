/*
 * Keeps a start/end pair. update sets the pair from the latest values and swaps the two sides when
 * reversed, while reset stores new defaults. Integer.MIN_VALUE marks a side as unknown and leaves
 * that side unchanged.
 */
package o;

final class ScrollRangeTracker {
    int startX = 0;
    int endX = 0;
    /**
     * MIN_VALUE here means no update has recorded a value yet.
     */
    int lastStart = Integer.MIN_VALUE;
    int lastEnd = Integer.MIN_VALUE;
    int defaultStart = 0;
    int defaultEnd = 0;
    boolean reversed = false;
    boolean hasValues = false;

    public final void update(int start, int end) {
        this.lastStart = start;
        this.lastEnd = end;
        this.hasValues = true;
        // When reversed, the sides swap: update(10, 40) sets startX to 40 and endX to 10.
        if (this.reversed) {
            if (end != Integer.MIN_VALUE) {
                this.startX = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.endX = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.startX = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.endX = end;
        }
    }

    public final void reset(int start, int end) {
        // Only the defaults and the current pair change here; lastStart and lastEnd keep the
        // previous update's values.
        this.hasValues = false;
        if (start != Integer.MIN_VALUE) {
            this.defaultStart = start;
            this.startX = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.defaultEnd = end;
            this.endX = end;
        }
    }
}
