/*
 * Declares a single operation that maps one temporal value to an adjusted one.
 */
package app;

public interface DateAdjuster {
    TemporalValue adjust(TemporalValue temporal);
}
