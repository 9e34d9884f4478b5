/*
 * Reads and writes the start and end margins of MarginLayoutParams across Android versions. On API
 * 17 and above each call goes through Api17Impl to the relative-margin methods. Below that, start
 * maps to leftMargin and end to rightMargin, because those releases have no
 * layout-direction-relative margins.
 */
package app;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginParamsHelper {
    /**
     * Keeps the API 17 method calls in their own nested class, reached only after an SDK_INT check
     * passes.
     */
    static class Api17Impl {
        static int readStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginStart();
        }

        static int readEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginEnd();
        }

        static void writeStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
            marginLayoutParams.setMarginStart(margin);
        }

        static void writeEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
            marginLayoutParams.setMarginEnd(margin);
        }
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Api17Impl.readStart(marginLayoutParams);
        }
        // Before API 17, start is taken to be the left margin, so right-to-left layouts get no
        // mirroring here.
        return marginLayoutParams.leftMargin;
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Api17Impl.readEnd(marginLayoutParams);
        }
        return marginLayoutParams.rightMargin;
    }

    /**
     * Writes to the same storage that the matching getter reads at this SDK level, so a set
     * followed by a get returns the value set.
     */
    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        if (Build.VERSION.SDK_INT >= 17) {
            Api17Impl.writeStart(marginLayoutParams, margin);
        } else {
            marginLayoutParams.leftMargin = margin;
        }
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        if (Build.VERSION.SDK_INT >= 17) {
            Api17Impl.writeEnd(marginLayoutParams, margin);
        } else {
            marginLayoutParams.rightMargin = margin;
        }
    }
}
