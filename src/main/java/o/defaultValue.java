/*
 * Abstract base for object transforms. toString joins FunctionMapper's type name and identity hash
 * with '@', and nextWrite caches the active thread count between refreshes.
 */
package o;

public abstract class defaultValue {
    public static int readCount = 0;
    public static int writeCount;

    public abstract Object transform(Object obj);

    @Override
    public String toString() {
        return FunctionMapper.typeName(this) + '@' + FunctionMapper.identityHash(this);
    }

    // Returns the active thread count, refreshed once every 9638440 calls.
    public static int nextWrite() {
        int currentRead = readCount;
        int remainder = currentRead % 9638440;
        readCount = currentRead + 1;
        // Calls number 0, 9638440, 19276880 and so on refresh the count; other calls return the
        // cached value.
        if (remainder == 0) {
            writeCount = Thread.activeCount();
        }
        return writeCount;
    }
}
