/*
 * Provides one static check that always returns false; loading the class runs a static
 * initializer.
 */
package o;

public final class readULEB128 {
    public static final boolean IconCompatParcelizer() {
        return false;
    }

    static {
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal<>();
        }
    }
}
