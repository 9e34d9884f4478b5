/*
 * Picks, once at class load, which Delay implementation getDispatcher returns.
 */
package o;

public final class DispatcherHolder {
    private static final Delay dispatcher;

    static {
        String value = SystemProps.getProperty("kotlinx.coroutines.main.delay");
        Delay chosen;
        // The main dispatcher is considered only when the property parses as true. It is rejected
        // in favour of DefaultExecutor if its immediate form is a MissingMainDispatcher or if it
        // does not implement Delay.
        if (value != null && Boolean.parseBoolean(value)) {
            MainDispatcher fastMain = MainDispatcherLoader.getMainDispatcher();
            Object created = fastMain;
            Object immediate = fastMain.getImmediate();
            chosen = (immediate instanceof MissingMainDispatcher || !(created instanceof Delay))
                    ? (Delay) DefaultExecutor.INSTANCE
                    : (Delay) created;
        } else {
            chosen = (Delay) DefaultExecutor.INSTANCE;
        }
        dispatcher = chosen;
    }

    public static Delay getDispatcher() {
        return dispatcher;
    }
}
