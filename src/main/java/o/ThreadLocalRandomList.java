/*
 * Gives each thread its own ArrayList on first access. A static cache holds a random int, redrawn
 * on the first call and on every 9349267th call after it.
 */
package o;

import java.util.ArrayList;
import java.util.Random;

final class ThreadLocalRandomList extends ThreadLocal {
  public static int counter;
  public static int cachedRandom;

  // Refreshes the cached value once every 9349267 calls.
  public static int randomValue() {
    int counterValue = counter;
    counter = counterValue + 1;
    if ((counterValue % 9349267) != 0) {
      return cachedRandom;
    }
    return cachedRandom = new Random().nextInt();
  }

  @Override
  protected final Object initialValue() {
    return new ArrayList<>();
  }
}
