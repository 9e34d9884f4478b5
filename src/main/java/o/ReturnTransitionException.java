/*
 * Unchecked AndroidRuntimeException that carries only a message string.
 */
package o;

import android.util.AndroidRuntimeException;

final class ReturnTransitionException extends AndroidRuntimeException {
    public ReturnTransitionException(String str) {
        super(str);
    }
}
