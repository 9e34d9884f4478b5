/*
 * Supplies the cells of a one-month calendar grid. Positions before firstDayOffset are blank
 * leading cells, and the month's days follow. dateAt turns a position into UTC millis for that
 * day. getView builds or reuses a TextView, sets its day number, content description and
 * visibility, then calls styleDay. styleDay picks a DayStyle by checking the validator, then the
 * model's selected days, then today. highlightDay restyles one visible cell for a given date. The
 * DayStyles helper is created lazily on the first getView, and styleDay depends on it.
 */
package o;

import android.content.Context;
import android.icu.text.DateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

class CalendarAdapter extends BaseAdapter {
    /**
     * Set in the static block to the largest WEEK_OF_MONTH value of a cleared UTC calendar.
     */
    static final int MAX_WEEKS;
    private CalendarBounds settings;
    DayStyles helper;
    /**
     * Captured once at construction; styleDay reads model.selectedDays() again on each call
     * instead.
     */
    Collection<Long> selected;
    final CalendarMonth month;
    final DaySelector<?> model;

    @Override
    public Object getItem(int position) {
        return this.dateAt(position);
    }

    CalendarAdapter(CalendarMonth month, DaySelector<?> model, CalendarBounds settings) {
        this.month = month;
        this.model = model;
        this.settings = settings;
        this.selected = model.selectedDays();
    }

    /**
     * Example: with firstDayOffset 3 and 30 days, positions 3 to 32 are valid. Position 3 maps to
     * day 1 and position 32 to day 30. Positions 0 to 2 and 33 onward return null. Field 5 is
     * DAY_OF_MONTH.
     */
    public final Long dateAt(int day) {
        if (day >= this.month.firstDayOffset() && day <= this.month.firstDayOffset() + this.month.daysInMonth - 1) {
            CalendarMonth month = this.month;
            day = day - month.firstDayOffset() + 1;
            Calendar dateCal = UtcCalendars.copy(month.calendar);
            dateCal.set(5, day);
            return dateCal.getTimeInMillis();
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the grid row. With 7 days per week, positions 0 to 6 give 0 and positions 7 to
        // 13 give 1, which hasStableIds relies on.
        return (long)(position / this.month.daysInWeek);
    }

    @Override
    public int getCount() {
        // Counts the leading blanks plus the days, with no trailing padding; an offset of 3 with
        // 30 days gives 33.
        return this.month.daysInMonth + this.month.firstDayOffset();
    }

    /**
     * Acts only when the date falls in this adapter's month and year. Grid children are indexed
     * from the first visible position. Example: offset 3, day 10 and first visible 0 gives child
     * 12. An off-screen cell yields null, which styleDay ignores.
     */
    final void highlightDay(MonthGridView monthGrid, long dateMillis) {
        Calendar selectedCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selectedCal.clear();
        selectedCal.setTimeInMillis(dateMillis);
        CalendarMonth selectedMonth = new CalendarMonth(selectedCal);
        if (selectedMonth.equals(this.month)) {
            Calendar selectedDate = UtcCalendars.copy(this.month.calendar);
            selectedDate.setTimeInMillis(dateMillis);
            int day = selectedDate.get(5);
            int dayView = monthGrid.monthAdapter().month.firstDayOffset();
            View view = monthGrid.getChildAt(dayView + (day - 1) - monthGrid.getFirstVisiblePosition());
            styleDay((TextView)view, dateMillis);
        }

    }

    private void styleDay(TextView view, long dateMillis) {
        if (view != null) {
            DayStyle style;
            // Invalid days are disabled and get invalidDay whether or not they are selected. Valid
            // days choose, in order of priority, selected, then today, then the plain day style.
            if (this.settings.validator.isValid(dateMillis)) {
                view.setEnabled(true);
                // A day matching any selected date gets the selected style
                Iterator<Long> iterator = this.model.selectedDays().iterator();
                boolean isSelected = false;
                // Stops at the first match.
                while (!isSelected && iterator.hasNext()) {
                    long selectedDate = iterator.next();
                    Calendar dateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    dateCal.clear();
                    dateCal.setTimeInMillis(dateMillis);
                    // The cell's date and each selected date go through the same UtcCalendars.copy
                    // conversion, so equality is judged on the converted millis.
                    long dateMillisLocal = UtcCalendars.copy(dateCal).getTimeInMillis();
                    Calendar selectedCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    selectedCal.clear();
                    selectedCal.setTimeInMillis(selectedDate);
                    isSelected = dateMillisLocal == UtcCalendars.copy(selectedCal).getTimeInMillis();
                }
                if (isSelected) {
                    style = this.helper.selectedDay;
                } else if (UtcCalendars.today().getTimeInMillis() == dateMillis) {
                    style = this.helper.today;
                } else {
                    style = this.helper.day;
                }
            } else {
                view.setEnabled(false);
                style = this.helper.invalidDay;
            }

            style.applyTo(view);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // Needs a Context, so the helper is only created once a parent view is available.
        if (helper == null) {
            helper = new DayStyles(context);
        }

        TextView dayView = (TextView)convertView;
        // A recycled convertView is reused; a new cell is inflated only when none is given.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            dayView = (TextView)inflater.inflate(2131558595, parent, false);
        }

        // The day index is zero-based, so a position inside the month gives 0 to daysInMonth - 1.
        int day = position - this.month.firstDayOffset();
        if (day >= 0 && day < this.month.daysInMonth) {
            // The args are built before day is incremented, but both hold day + 1, the 1-based day
            // number shown.
            Object[] args = new Object[]{day + 1};
            day = day + 1;
            dayView.setTag(this.month);
            Locale locale = dayView.getResources().getConfiguration().locale;
            dayView.setText(String.format(locale, "%d", args));
            Calendar tempCal = UtcCalendars.copy(this.month.calendar);
            tempCal.set(5, day);
            long dateMillis = tempCal.getTimeInMillis();
            CalendarMonth currentMonth = new CalendarMonth(UtcCalendars.today());
            // Months in the current year get a description without the year (skeleton "MMMEd");
            // other years add it ("yMMMEd"). Below API 24 both branches fall back to the FULL date
            // format, which includes the year.
            if (this.month.year == currentMonth.year) {
                Locale defaultLocale = Locale.getDefault();
                String description;
                if (Build.VERSION.SDK_INT >= 24) {
                    DateFormat skeletonFormat = DateFormat.getInstanceForSkeleton("MMMEd", defaultLocale);
                    skeletonFormat.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
                    description = skeletonFormat.format(new Date(dateMillis));
                } else {
                    java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(0, defaultLocale);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    description = dateFormat.format(new Date(dateMillis));
                }

                dayView.setContentDescription(description);
            } else {
                Locale defaultLocale = Locale.getDefault();
                String description;
                if (Build.VERSION.SDK_INT >= 24) {
                    DateFormat skeletonFormat = DateFormat.getInstanceForSkeleton("yMMMEd", defaultLocale);
                    skeletonFormat.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
                    description = skeletonFormat.format(new Date(dateMillis));
                } else {
                    java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(0, defaultLocale);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    description = dateFormat.format(new Date(dateMillis));
                }

                dayView.setContentDescription(description);
            }

            // 0 is VISIBLE. Blank cells below get 8, GONE, and are disabled.
            dayView.setVisibility(0);
            dayView.setEnabled(true);
        } else {
            dayView.setVisibility(8);
            dayView.setEnabled(false);
        }

        // dateAt returns null for exactly the blank positions, so only day cells are styled, and
        // styling may disable them again.
        Long date = this.dateAt(position);
        if (date != null) {
            long dateValue = date.longValue();
            this.styleDay(dayView, dateValue);
        }

        return dayView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    static {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        MAX_WEEKS = utc.getMaximum(4);
    }
}
