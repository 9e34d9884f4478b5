/*
 * Represents one calendar month, fixed to its first day. The constructor derives the month, year,
 * days per week, days in the month and first-day millis from the calendar. create builds a cleared
 * UTC calendar from a year and a zero-based month. Parcelling writes only the year and month, and
 * CREATOR rebuilds the month through create. Equality and hashing use the month and year; ordering
 * uses the calendars.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

final class CalendarMonth implements Comparable, Parcelable {
    final int daysInWeek;
    String label;
    final int month;
    final int year;
    final Calendar calendar;
    final int daysInMonth;
    final long firstMillis;
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override
        public CalendarMonth createFromParcel(Parcel src) {
            // Reads the year then the month, matching the order in writeToParcel. The label is not
            // restored.
            return CalendarMonth.create(src.readInt(), src.readInt());
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };

    @Override
    public int compareTo(Object other) {
        CalendarMonth otherMonth = (CalendarMonth)other;
        // Calendar.compareTo orders by time in millis.
        return this.calendar.compareTo(otherMonth.calendar);
    }

    CalendarMonth(Calendar calendar) {
        // The caller's calendar is changed in place to day 1 before the copy is taken.
        calendar.set(5, 1);
        this.calendar = UtcCalendars.copy(calendar);
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        this.daysInWeek = this.calendar.getMaximum(7);
        // The actual month length, e.g. 29 for February 2024, and 30 for a month such as April.
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.firstMillis = this.calendar.getTimeInMillis();
    }

    static CalendarMonth create(int year, int month) {
        Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing first leaves day 1 at midnight UTC once the year and month are set.
        startCal.clear();
        startCal.set(1, year);
        startCal.set(2, month);
        return new CalendarMonth(startCal);
    }

    final int firstDayOffset() {
        // Example: the month starts on a Wednesday (4) and weeks start on Monday (2), giving 2. A
        // Sunday start (1) gives -1, which wraps to 6.
        int offset = this.calendar.get(7) - this.calendar.getFirstDayOfWeek();
        return offset < 0 ? offset + this.daysInWeek : offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarMonth)) {
            return false;
        } else {
            CalendarMonth otherMonth = (CalendarMonth)other;
            return this.month == otherMonth.month && this.year == otherMonth.year;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.month, this.year});
    }

    final int monthsUntil(CalendarMonth other) {
        if (!(this.calendar instanceof GregorianCalendar)) {
            throw new IllegalArgumentException("Only Gregorian calendars are supported.");
        } else {
            // Example: from November 2023 (month 10) to February 2024 (month 1) gives 12 + (1 -
            // 10) = 3.
            return (other.year - this.year) * 12 + (other.month - this.month);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
