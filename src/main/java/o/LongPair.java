/*
 * Immutable pair of two long values fixed in the constructor, plus a Builder holding two mutable
 * longs that start at zero.
 */
package o;

public final class LongPair {
    public final long first;
    public final long second;

    public static final class Builder {
        public long first = 0;
        public long second = 0;
    }

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    static {
        Builder builder = new Builder();
        new LongPair(builder.first, builder.second);
    }
}
