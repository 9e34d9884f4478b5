/*
 * List adapter whose rows are the days of the week, starting from the calendar's first day of
 * week. Each row shows a short name, or a narrow name on Android O and later. A single UTC
 * calendar, cleared at construction, is shared. getView sets its DAY_OF_WEEK before reading names
 * from it, so rows are filled one at a time on that shared state. getItem maps positions to
 * Calendar day numbers using the same wrap as getView.
 */
package o;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class WeekdayAdapter extends BaseAdapter {
    /**
     * Selects Calendar.NARROW_FORMAT (4) from Android O onward and Calendar.SHORT (1) before that.
     */
    private static final int FORMAT_STYLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 4 : 1;

    private final Calendar calendar;
    private final int maxDays;
    private final int firstDayOfWeek;

    @Override
    public final int getCount() {
        return maxDays;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // A new view is inflated only when no recycled view is passed in.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(2131558596, parent, false);
        }
        Calendar calendar = this.calendar;
        // Wraps past the last day. For example, with Monday (2) as first day and 7 days, position
        // 6 gives 8, which becomes 1, Sunday.
        int position2 = position + firstDayOfWeek;
        if (position2 > maxDays) {
            position2 -= maxDays;
        }
        calendar.set(Calendar.DAY_OF_WEEK, position2);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(this.calendar.getDisplayName(
                Calendar.DAY_OF_WEEK, FORMAT_STYLE, locale));
        // The content description uses the full day name in the default locale, unlike the visible
        // text, which uses the resources' locale.
        String string = String.format(
                parent.getContext().getString(2131952307),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        );
        textView.setContentDescription(string);
        return textView;
    }

    @Override
    public final Object getItem(int param) {
        // Positions at or past the count have no item and return null.
        if (param >= maxDays) {
            return null;
        }
        int dayOfWeek = this.firstDayOfWeek + param;
        return dayOfWeek > maxDays ? dayOfWeek - maxDays : dayOfWeek;
    }

    @Override
    public final long getItemId(int param) {
        return 0;
    }

    public WeekdayAdapter() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        this.calendar = calendar;
        // Field 7 is Calendar.DAY_OF_WEEK. Its maximum sets both the row count and the wrap limit.
        this.maxDays = this.calendar.getMaximum(7);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }
}
