/*
 * Abstract list base that maps size to count and remove(int) to removeAt, so a subclass implements
 * those two plus get. It also offers a cached read of the process start uptime.
 */
package o;

import java.util.AbstractList;

public abstract class DataList<E> extends AbstractList<E> implements java.util.List<E>, setScrollTimeInSec {
   public static int cachedStartUptime;
   public static int startUptimeCallCount;

   public abstract int count();

   @Override
   public final E remove(int index) {
      return this.removeAt(index);
   }

   public abstract E removeAt(int index);

   @Override
   public final int size() {
      return this.count();
   }

   // Re-reads the process start uptime only on every 9900242nd call
   public static int startUptime() {
      // The first call, at count 0, reads the uptime; the long result is narrowed to int.
      int count = startUptimeCallCount;
      int remainder = count % 9900242;
      startUptimeCallCount = count + 1;
      if (remainder != 0) {
         return cachedStartUptime;
      }
      return cachedStartUptime = (int) android.os.Process.getStartUptimeMillis();
   }
}
