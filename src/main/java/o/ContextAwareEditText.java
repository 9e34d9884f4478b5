/*
 * Deprecated InputFieldView subclass that only forwards its constructors; the single-argument form
 * passes a null AttributeSet.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class ContextAwareEditText extends InputFieldView {
    public ContextAwareEditText(Context context) {
        this(context, null);
    }

    public ContextAwareEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
