/*
 * A view that reads a text, a drawable and a resource id from its styled XML attributes once, at
 * construction, and keeps them as final fields.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class LabelView extends View {
    public final Drawable drawable;
    public final int resourceId;
    public final CharSequence text;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int[] attrs = AppResources.styleable.labelViewAttrs;
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs));
        this.text = attributes.typedArray.getText(2);
        this.drawable = attributes.getDrawable(0);
        this.resourceId = attributes.typedArray.getResourceId(1, 0);
        // Recycling after all three reads returns the TypedArray to the pool; reading from it
        // afterwards would be invalid.
        attributes.typedArray.recycle();
    }
}
