/*
 * Plain holder of two package-visible boolean flags, with no behaviour.
 */
package o;

public final class LiveDataLifecycleBoundObserver {
    boolean active;
    boolean read;
}
