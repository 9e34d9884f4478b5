/*
 * Returns a cached elapsed-realtime value, refreshed on the first call and again every 9311660
 * calls.
 */
package o;

import android.os.SystemClock;

public class ElapsedTimeCounter extends CounterBase {
  public static int counter;
  public static int baseTime;

  public static int nextTimestamp() {
    int c = counter;
    counter = c + 1;
    if ((c % 9311660) == 0) {
      baseTime = (int) SystemClock.elapsedRealtime();
    }
    return baseTime;
  }
}
