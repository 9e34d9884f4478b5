/*
 * Gives each thread its own ArrayList, created on that thread's first get(). A separate static
 * cache samples the process start elapsed-realtime on the first call and on every 6502434th call
 * after it.
 */
package o;

import java.util.ArrayList;

public final class ThreadLocalElapsedList extends ThreadLocal {
  public static int counter;
  public static int cachedElapsed;

  ThreadLocalElapsedList() {}

  // Refreshes the cached value once every 6502434 calls.
  public static int elapsedValue() {
    int counterValue = counter;
    counter = counterValue + 1;
    if ((counterValue % 6502434) != 0) {
      return cachedElapsed;
    }
    return cachedElapsed = (int) android.os.Process.getStartElapsedRealtime();
  }

  @Override
  protected final Object initialValue() {
    return new ArrayList<>();
  }
}
