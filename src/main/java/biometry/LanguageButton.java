/*
 * AppCompatButton subclass with no added behavior; the constructors forward context and XML
 * attributes to the superclass.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;

public class LanguageButton extends androidx.appcompat.widget.AppCompatButton {
    public LanguageButton(Context context) {
        super(context);
    }

    public LanguageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
