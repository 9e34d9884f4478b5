/*
 * Generic callback with one no-argument write method; T goes unused.
 */
package o;

public interface List<T> {
    void write();
}
