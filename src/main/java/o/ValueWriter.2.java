package o;

public interface ValueWriter {
    /**
     * The interface has only one abstract method, so a lambda can implement it.
     */
    void write(charAt<?> item, int i);
}
