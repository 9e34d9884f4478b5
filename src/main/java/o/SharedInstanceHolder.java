/*
 * Holds a process-wide SharedService, set at class load to a DefaultSharedService built with null
 * and read through getInstance.
 */
package o;

public final class SharedInstanceHolder {
    private static final SharedService DEFAULT_INSTANCE;
    private static volatile SharedService instance;

    public static SharedService getInstance() {
        return instance;
    }

    static {
        DEFAULT_INSTANCE = new DefaultSharedService(null);
        instance = DEFAULT_INSTANCE;
    }
}
