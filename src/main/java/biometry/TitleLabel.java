/*
 * AppCompatTextView with no added behaviour; the two-argument constructor lets layout XML inflate
 * it with attributes.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class TitleLabel extends androidx.appcompat.widget.AppCompatTextView {
    public TitleLabel(Context context) {
        super(context);
    }

    public TitleLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
