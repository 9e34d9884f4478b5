/*
 * Builds debug labels: a hex identity hash, a simple class name, and a continuation label that
 * uses toString() for SelfDescribing instances and otherwise appends '@' and the identity hash.
 */
package o;

import kotlin.coroutines.Continuation;

public final class FunctionMapper {
    public static final String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String debugString(Continuation<?> config) {
        String result;
        if (config instanceof SelfDescribing) {
            result = config.toString();
        } else {
            Object obj;
            try {
                // Appending config invokes its toString(), which may throw; the catch keeps that
                // failure from escaping this method.
                obj = Outcome.of(new StringBuilder().append(config).append('@').append(Integer.toHexString(System.identityHashCode(config))).toString());
            } catch (Throwable throwable) {
                obj = Outcome.of(PCSCState.failure(throwable));
            }
            // Falls back to the class name when toString() threw
            if (Outcome.exceptionOf(obj) != null) {
                // For example, class a.B with identity hash 0x1b6d3586 gives a.B@1b6d3586.
                result = new StringBuilder().append(config.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(config))).toString();
            } else {
                result = (String) obj;
            }
        }
        return result;
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }
}
