/*
 * Validates a number base. checkRadix returns its argument unchanged when write accepts it on the
 * range object built from 2 and 36; otherwise it throws IllegalArgumentException naming the value
 * and that range.
 */
package o;

public class CallbackResultContext {
    public static final int checkRadix(int i) {
        if (!new CallbackUncaughtExceptionHandler(2, 36).write(i)) {
            throw new IllegalArgumentException(new StringBuilder().append("radix ").append(i).append(" was not in valid range ").append(new CallbackUncaughtExceptionHandler(2, 36)).toString());
        }
        return i;
    }
}
