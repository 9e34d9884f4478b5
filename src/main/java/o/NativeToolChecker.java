/*
 * Loads the tool-checker native library when the class initializes, and exposes its two native
 * methods plus a flag telling whether loading succeeded.
 */
package o;

public final class NativeToolChecker {
    private static boolean loaded;

    public final native int write(boolean enabled);

    public final native int read(Object[] values);

    public static boolean isLoaded() {
        return loaded;
    }

    static {
        try {
            System.loadLibrary("tool-checker");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            NativeLoadFailure.report();
            NativeLoadFailure.report();
        }
    }
}
