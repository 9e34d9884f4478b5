/*
 * Returns a milliseconds-since-boot value that is reread only periodically and otherwise served
 * from a static cache shared by all callers.
 */
package app;

import android.os.SystemClock;

public final class ElapsedTimeSampler {
   public static int counter = 0;
   public static int cachedTime = 0;
   public int mode = 1;

   // Refreshes the cached elapsed time only once every 5672367 calls.
   public static int sample() {
      int counter = ElapsedTimeSampler.counter;
      // Counter 0 refreshes, 1 through 5672366 reuse the cache, and 5672367 refreshes again.
      int remainder = counter % 5672367;
      ElapsedTimeSampler.counter = counter + 1;
      if(remainder != 0) {
         return cachedTime;
      } else {
         ElapsedTimeSampler.cachedTime = (int)SystemClock.elapsedRealtime();
         return cachedTime;
      }
   }
}
