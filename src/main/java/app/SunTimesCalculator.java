/*
 * Computes the rise and set times around a given instant for a latitude and longitude, using the
 * -6 degree threshold, and stores them with a day or night status. Each call to calculate
 * overwrites all three fields, so they should be read after it returns. Times are epoch
 * milliseconds, or -1 when the sun never crosses the threshold that day.
 */
package app;

final class SunTimesCalculator {
    static SunTimesCalculator instance;
    public long riseTime;
    public long setTime;
    // 0: day, 1: night
    public int status;

    public final void calculate(long timeMillis, double latitude, double longitude) {
        // 946728000000L is 2000-01-01 12:00 UTC in milliseconds
        float daysSince2000 = (timeMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double meanAnomalyValue = meanAnomaly;
        double solarLongitude = Math.sin(meanAnomalyValue) * 0.03341960161924362 + meanAnomalyValue
                + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;
        double westLongitude = -longitude / 360.0;
        // Rounding snaps to a whole day count shifted by the longitude fraction, so the transit is
        // measured in days from the reference noon.
        double solarTransit = Math.round(daysSince2000 - 0.0009F - westLongitude) + 0.0009F + westLongitude
                + Math.sin(meanAnomalyValue) * 0.0053 + Math.sin(2.0 * solarLongitude) * -0.0069;
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(0.4092797040939331));
        double latitudeRadians = 0.01745329238474369 * latitude;
        // -0.10471975803375244 rad is -6 degrees (civil twilight)
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRadians) * Math.sin(declination))
                / (Math.cos(latitudeRadians) * Math.cos(declination));
        // A cosine of 1 or more means the sun stays below the threshold all day, so the status is
        // night and there is no rise or set.
        if (cosHourAngle >= 1.0) {
            status = 1;
            setTime = -1L;
            riseTime = -1L;
            return;
        }
        // A cosine of -1 or less means the sun stays above the threshold all day, so the status is
        // day.
        if (cosHourAngle <= -1.0) {
            status = 0;
            setTime = -1L;
            riseTime = -1L;
            return;
        }
        // Dividing by 2π turns the angle into a fraction of a day: a cosine of 0 gives acos π/2,
        // so hourAngle is 0.25 and rise and set fall six hours either side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        setTime = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        // It is day only when now lies strictly between rise and set; any other instant is night.
        if ((riseTime = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < timeMillis
                && setTime > timeMillis) {
            status = 0;
            return;
        }
        status = 1;
    }
}
