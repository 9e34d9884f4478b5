/*
 * MaxValueInputFilter rejects any edit to a text field whose resulting text would not parse as an
 * int no greater than max.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

final class MaxValueInputFilter implements InputFilter {
    private int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Splices the incoming text into the current contents to get what the field would
            // hold; for example "12" plus a typed "5" gives "125", rejected when max is 100.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= this.max) {
                // Null tells the framework to accept the edit unchanged.
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            // Empty or non-numeric results land here; for a pure deletion source is empty, so
            // returning "" still lets the deletion through.
            return "";
        }
    }
}
