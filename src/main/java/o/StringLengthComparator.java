/*
 * Comparator for strings that sorts shorter strings first and breaks length ties with natural
 * String order.
 */
package o;

import java.util.Comparator;

/**
 * Orders strings by length first, then lexicographically.
 */
final class StringLengthComparator implements Comparator {
  public static int counter, cachedValue;

  @Override
  public final int compare(Object left, Object right) {
    String s1 = (String) left;
    String s2 = (String) right;
    // "zz" versus "abc" gives 2 - 3 = -1, so "zz" sorts first; "ab" versus "ac" falls to
    // compareTo. Non-String arguments fail the casts with ClassCastException.
    return s1.length() == s2.length() ? s1.compareTo(s2) : s1.length() - s2.length();
  }

  /**
   * Refreshes the cached CPU time on calls where the counter is a multiple of 5722924, starting
   * with the first call.
   */
  public static int nextValue() {
    int i = counter % 5722924;
    counter++;
    if (i != 0) {
      return cachedValue;
    }
    cachedValue = (int) android.os.Process.getElapsedCpuTime();
    return cachedValue;
  }
}
