/*
 * Abstracts a source of the current time, returned as a long.
 */
package common;

public interface Clock {
    long now();
}
