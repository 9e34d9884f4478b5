/*
 * Holds a path step that ignores most of its size arguments, and a heap limit lookup cached behind
 * a shared call counter.
 */
package o;

public class MemoryLimitHelper {
    public static int callCount;
    public static int maxMemoryCache;

    public void applyScale(float scale, float anchorSize, float minSize, PathBuilder path) {
        // Only scale is used: the line goes to (scale, 0), and anchorSize and minSize are ignored.
        path.lineTo(scale, 0.0f);
    }

    // Refreshes the cached heap limit only once every 9630180 calls.
    public static int maxMemory() {
        int target = callCount;
        int remainder = target % 9630180;
        callCount = target + 1;
        if (remainder != 0)
            return maxMemoryCache;

        // maxMemory returns a long, and the cast keeps only its low 32 bits.
        maxMemoryCache = (int)Runtime.getRuntime().maxMemory();
        return maxMemoryCache;
    }
}
