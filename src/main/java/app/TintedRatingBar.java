/*
 * A RatingBar that checks its theme on creation and hands attribute loading to a helper. When the
 * helper has a sample tile bitmap, it widens its measured width to fit one tile per star.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class TintedRatingBar extends RatingBar {
    private final RatingBarHelper helper;

    public TintedRatingBar(Context context) {
        this(context, (AttributeSet) null);
    }

    public TintedRatingBar(Context context, AttributeSet attributeSet) {
        // The two-argument constructor passes this style attribute id as the default, so the
        // three-argument path always loads attributes.
        this(context, attributeSet, 2130969339);
    }

    public TintedRatingBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ThemeCheck.verify(getContext());
        RatingBarHelper ratingBarHelper = new RatingBarHelper(this);
        this.helper = ratingBarHelper;
        ratingBarHelper.loadFromAttributes(attributeSet, i);
    }

    @Override
    protected synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap tile = this.helper.getSampleTile();
        // With no sample tile, the measurement from the superclass stays as it is.
        if (tile != null) {
            // The wanted width is tile width × star count, resolved against the width spec. For
            // example, a 24px tile with 5 stars asks for 120, which an AT_MOST 100 spec cuts to
            // 100. The height is kept from super.
            setMeasuredDimension(View.resolveSizeAndState(tile.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
