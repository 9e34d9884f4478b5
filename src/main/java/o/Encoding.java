/*
 * Value type for a non-null encoding name, with equality and hashing based on the name alone. It
 * also holds a static helper that caches the current thread id.
 */
package o;

public final class Encoding {
    public static int cachedTid = 0;
    public static int tidCounter = 0;
    public final String name;

    public Encoding(String name) {
        this.name = name;
        // The name is stored before the null check, but the exception aborts the constructor, so
        // no Encoding with a null name can exist.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return Encoding.class.isInstance(obj) && name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // The name's hash is XORed with a fixed constant, so equal names always give equal hashes.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

    // Reads the thread id only once every 7771414 calls and returns the cached value otherwise.
    public static int tid() {
        int counter = tidCounter;
        // Trace: on the first call the counter is 0, the remainder is 0, and myTid is read. Calls
        // 1 to 7771413 return the cached value, and call 7771414 reads it again.
        int rem = counter % 7771414;
        tidCounter = (counter + 1);
        if (rem != 0) {
            return cachedTid;
        } else {
            int tid = android.os.Process.myTid();
            return cachedTid = tid;
        }
    }
}
