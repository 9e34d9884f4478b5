/*
 * Three ordered levels: a default level, very low, and highest.
 */
package o;

public enum wrap {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
