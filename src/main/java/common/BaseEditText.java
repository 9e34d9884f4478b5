/*
 * An AppCompatEditText subclass whose three constructors forward to the superclass, plus
 * getSpannableFactory, which reads TextView's private mSpannableFactory field from this view by
 * reflection.
 */
package common;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;
import java.lang.reflect.Field;

public class BaseEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Spannable.Factory getSpannableFactory() {
        try {
            // getDeclaredField searches only the named class, so the lookup must name TextView,
            // where the field is declared, and setAccessible is needed because it is private.
            Field field = TextView.class.getDeclaredField("mSpannableFactory");
            field.setAccessible(true);
            return (Spannable.Factory) field.get(this);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an unchecked IllegalStateException wrapping
            // the cause, so callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
