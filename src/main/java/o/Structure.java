/*
 * Supplies the NO_OWNER marker object and creates new locks as MutexLock instances typed as
 * StringArray.
 */
package o;

public final class Structure {
    private static final NativeStringStringMemory NO_OWNER = new NativeStringStringMemory("NO_OWNER");

    static {
        new NativeStringStringMemory("ALREADY_LOCKED_BY_OWNER");
    }

    public static final NativeStringStringMemory noOwner() {
        return NO_OWNER;
    }

    public static StringArray newLock() {
        return (StringArray) new MutexLock(false);
    }
}
