/*
 * An AppCompatTextView subclass with no added behavior, usable in code or inflated with XML
 * attributes.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

public class LocationsView extends androidx.appcompat.widget.AppCompatTextView {
    public LocationsView(Context context) {
        super(context);
    }

    public LocationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
