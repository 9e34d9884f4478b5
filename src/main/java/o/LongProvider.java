/*
 * Single-method interface that supplies a long value on demand.
 */
package o;

public interface LongProvider {
    public long getLong();
}
