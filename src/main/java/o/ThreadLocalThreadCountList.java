/*
 * Gives each thread its own ArrayList on first access. A static cache samples the active thread
 * count on the first call and on every 8038200th call after it.
 */
package o;

import java.util.ArrayList;

final class ThreadLocalThreadCountList extends ThreadLocal {
  public static int counter;
  public static int cachedCount;

  // Refreshes the cached value once every 8038200 calls.
  public static int threadCount() {
    int counterValue = counter;
    counter = counterValue + 1;
    if ((counterValue % 8038200) != 0) {
      return cachedCount;
    }
    return cachedCount = Thread.activeCount();
  }

  @Override
  protected final Object initialValue() {
    return new ArrayList<>();
  }
}
