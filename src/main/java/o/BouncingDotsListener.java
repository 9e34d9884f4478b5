/*
 * Scale listener for one dot. Each animation update copies the animator's first value into that
 * dot's slot in dotScales and asks the drawable's target to redraw. It also caches the runtime's
 * total memory between refreshes.
 */
package o;

final class BouncingDotsListener implements ValueAnimation.UpdateListener {
    public static int cachedTotalMemory;
    public static int callCount;
    private BouncingDotsDrawable drawable;
    private int index;

    BouncingDotsListener(BouncingDotsDrawable bouncingDotsDrawable, int i) {
        this.drawable = bouncingDotsDrawable;
        this.index = i;
    }

    @Override
    public final void onUpdate(ValueAnimation animator) {
        AnimatedValueHolder[] values = animator.values;
        this.drawable.dotScales[this.index] = ((Float) (values != null && values.length > 0 ? values[0].getAnimatedValue() : null)).floatValue();
        this.drawable.target.postInvalidate();
    }

    // Re-reads the runtime's total memory only once every 6290939 calls.
    public static int totalMemory() {
        int n = callCount;
        int result = n % 6290939;
        callCount = n + 1;
        if (result != 0) {
            return cachedTotalMemory;
        }
        // The byte count is narrowed to int, so totals above 2^31-1 wrap.
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }
}
