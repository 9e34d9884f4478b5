/*
 * Enum with two constants, EXPONENTIAL and LINEAR.
 */
package o;

public enum GrowthMode {
    EXPONENTIAL,
    LINEAR
}
