/*
 * Reports whether tracing is enabled. While no reflective method is cached, it tries
 * Trace.isEnabled and falls back if that method or class is missing. On API 18 and above, the
 * fallback reflectively looks up TRACE_TAG_APP and isTagEnabled once, caches them and calls
 * isTagEnabled with that tag. Exceptions thrown inside isTagEnabled are rethrown unchecked; other
 * reflection failures, and lower API levels, give false.
 */
package o;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat {

    private static long traceTagApp;

    private static Method isTagEnabledMethod;

    public static boolean isTraceEnabled() {
        try {
            // Once the reflective method is cached, every later call skips Trace.isEnabled and
            // goes straight to the fallback.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }

        return isTraceEnabledApi18();
    }

    private static boolean isTraceEnabledApi18() {
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                if (isTagEnabledMethod == null) {
                    Class traceClass = Trace.class;

                    Field traceTagAppField = traceClass.getField("TRACE_TAG_APP");
                    traceTagApp = traceTagAppField.getLong(null);

                    isTagEnabledMethod = traceClass.getMethod("isTagEnabled", Long.TYPE);
                }

                return (boolean) isTagEnabledMethod.invoke(null, traceTagApp);
            } catch (Exception ex) {
                if (ex instanceof InvocationTargetException) {
                    Throwable cause = ex.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
            }
        }

        return false;
    }
}
