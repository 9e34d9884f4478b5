/*
 * Supplies elapsed time in milliseconds through one method that implementations define.
 */
package o;

public interface TimeSource {
    long elapsedMillis();
}
