/*
 * An AppCompatTextView whose one addition, the static accept, needs no instance: it sends text to
 * the info log under the TextSink tag.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class TextSink extends androidx.appcompat.widget.AppCompatTextView {
    public TextSink(Context context) {
        super(context);
    }

    public TextSink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Writes one line of text to the log.
    public static void accept(String text) {
        Log.i("TextSink", text);
    }
}
