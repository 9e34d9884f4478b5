/*
 * Holds a view's target top and left displacements relative to base positions and applies them;
 * separately caches the process uid, re-reading it only now and then.
 */
package o;

import android.view.View;

final class SopinLockedException {
    public static int uidCallCount = 0;
    public static int cachedUid;
    int topTarget;
    int baseTop;
    int baseLeft;
    private int leftTarget;
    boolean enabled;
    private boolean ready;
    final View view;

    public SopinLockedException(View view) {
        this.enabled = true;
        this.ready = true;
        this.view = view;
    }

    final void applyOffsets() {
        // Shifts by the target minus the current displacement, e.g. baseTop 100, top 110 and
        // topTarget 30 move the view down 20.
        ViewOffsets.offsetVertically(this.view, this.topTarget - (this.view.getTop() - this.baseTop));
        ViewOffsets.offsetHorizontally(this.view, this.leftTarget - (this.view.getLeft() - this.baseLeft));
    }

    // Refreshes the cached uid once every 7874110 calls.
    public static int uid() {
        int count = uidCallCount;
        int remainder = count % 7874110;
        uidCallCount = count + 1;
        // Case 0 has no break and falls into default, so the first call fills cachedUid before it
        // is returned.
        switch(remainder) {
            case 0:
                cachedUid = android.os.Process.myUid();
            default:
                return cachedUid;
        }
    }
}
