/*
 * Shifts a temporal value by whole days onto a chosen weekday, forward or back by mode, and offers
 * a static helper that hands out a periodically refreshed process start uptime held in two shared
 * static fields.
 */
package app;

public final class DateAdjusters {
    public static final class WeekdayAdjuster implements DateAdjuster {
        public static int counter;
        public static int cachedValue;
        private final int mode;
        private final int startDay;

        public WeekdayAdjuster(int mode, Weekday dayOfWeek, byte b) {
            this(mode, dayOfWeek);
        }

        private WeekdayAdjuster(int mode, Weekday dayOfWeek) {
            ArgumentChecks.requireNonNull(dayOfWeek, "dayOfWeek");
            this.mode = mode;
            // Stored 1-based so it can be compared directly with the DAY_OF_WEEK field read in
            // adjust.
            this.startDay = dayOfWeek.ordinal() + 1;
        }

        // Modes below 2 keep a date already on the target day; even modes move forward, odd modes move back.
        @Override
        public final TemporalValue adjust(TemporalValue temporal) {
            int currentDay = temporal.get(DateField.DAY_OF_WEEK);
            int i = this.mode;
            if (i < 2 && currentDay == this.startDay) {
                return temporal;
            }
            if ((i & 1) != 0) {
                // For startDay 3, day 5 gives i2 = -2, so minus 2 days; day 1 gives i2 = 2, so
                // minus 5.
                int i2 = this.startDay - currentDay;
                return temporal.minus(i2 >= 0 ? 7 - i2 : -i2, DateUnit.DAYS);
            }
            // For startDay 3, day 5 gives i3 = 2, so plus 5 days; day 1 gives -2, so plus 2; the
            // same day in mode 2 or above gives 0, so a full week.
            int i3 = currentDay - this.startDay;
            return temporal.plus(i3 >= 0 ? 7 - i3 : -i3, DateUnit.DAYS);
        }

        // Refreshes the cached process start uptime once every 6993286 calls.
        public static int nextValue() {
            int i = counter;
            // With counter at its default 0, the first call loads the value.
            if (i % 6993286 == 0) {
                cachedValue = (int) android.os.Process.getStartUptimeMillis();
            }
            counter = i + 1;
            return cachedValue;
        }
    }
}
