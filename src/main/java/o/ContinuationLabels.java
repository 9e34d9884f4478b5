package o;

import java.lang.reflect.Field;

public final class ContinuationLabels {
    // Reads the "label" field reflectively and returns it minus one, or -1 if it can't be read.
    static final int readLabel(ContinuationBase continuation) {
        Object obj = null;
        try {
            Field declaredField = continuation.getClass().getDeclaredField("label");
            declaredField.setAccessible(true);
            Object obj2 = declaredField.get(continuation);
            // A non-integer or null label counts as 0, so the result is -1, the same as on
            // failure.
            if (obj2 instanceof Integer) {
                obj = obj2;
            }
            Integer num = (Integer) obj;
            return (num != null ? num.intValue() : 0) - 1;
        } catch (Exception unused) {
            return -1;
        }
    }
}
