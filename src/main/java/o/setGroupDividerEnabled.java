/*
 * Extends setShortcut with the three usual view constructors and lets text that gets cut off on a
 * single line wrap to two lines, with a text size taken from a style.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;

public class setGroupDividerEnabled extends setShortcut {
    public setGroupDividerEnabled(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }

    public setGroupDividerEnabled(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public setGroupDividerEnabled(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int i2, int i3) {
        super.onMeasure(i2, i3);
        Layout layout = getLayout();
        // Runs only when a layout exists, has at least one line, and its last line is still
        // ellipsized after the first measure.
        if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
            setSingleLine(false);
            setMaxLines(2);
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, getViewModelStore.MediaBrowserCompatCustomActionResultReceiver.setDropDownVerticalOffset, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(getViewModelStore.MediaBrowserCompatCustomActionResultReceiver.setPopupBackgroundDrawable, 0);
            if (dimensionPixelSize != 0) {
                // Unit 0 is pixels, so the styled dimension is applied unscaled; a zero or missing
                // value leaves the current size unchanged.
                setTextSize(0, dimensionPixelSize);
            }
            obtainStyledAttributes.recycle();
            // Measures again, because the new line count and text size make the first measurement
            // out of date.
            super.onMeasure(i2, i3);
        }
    }
}
