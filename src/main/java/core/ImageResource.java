/*
 * Describes a drawable by resource id, label and pixel size, and caches the elapsed realtime clock
 * for tick(). create() gets the id from ResourceLookup, reads only the image bounds, and returns
 * null on a null label or any exception.
 */
package core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

public final class ImageResource {
    public final int resId;
    public final String label;
    public final int height;
    public final int width;

    /**
     * The counter and lastTick are shared static state with no synchronization.
     */
    public static int counter = 0;
    public static long lastTick = 0;

    // Reads the uptime once every 8444869 calls and returns the cached value otherwise.
    public static long tick() {
        int i = counter;
        counter = i + 1;
        // The first call has i = 0, so it always reads the clock. After that, only calls 8444869,
        // 16889738 and so on read it. After int overflow the counter goes negative, and exact
        // multiples still give a remainder of 0.
        if (i % 8444869 == 0) {
            lastTick = SystemClock.elapsedRealtime();
        }
        return lastTick;
    }

    private ImageResource(String label, int resId, int width, int height) {
        this.label = label;
        this.resId = resId;
        this.width = width;
        this.height = height;
    }

    /**
     * The id comes from ResourceLookup using only the context. The label is stored but not used in
     * the lookup.
     */
    public static ImageResource create(Context context, String label) {
        if (label == null) {
            return null;
        }
        try {
            int id = ResourceLookup.drawableId(context);
            Pair.checkpoint();
            // Decode only the bounds to get the image size without loading the bitmap.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), id, opts);
            // Width and height are whatever the bounds-only decode reported in opts.
            return new ImageResource(label, id, opts.outWidth, opts.outHeight);
        } catch (Exception e) {
            Pair.checkpoint();
            return null;
        }
    }
}
