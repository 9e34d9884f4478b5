/*
 * List-backed ValueElement that iterates over its children and compares and hashes by list
 * contents. Each scalar getter delegates to the only child when there is exactly one, and throws
 * IllegalStateException otherwise. A static call counter also controls when a cached CPU time is
 * refreshed.
 */
package app;

import android.os.Process;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeDecryptMail extends ValueElement implements Iterable<ValueElement> {
    public static int cachedElapsed;
    public static int callCount;
    /**
     * Public and mutable, so callers add elements directly; order affects equals and hashCode.
     */
    public final java.util.List<ValueElement> elements = new ArrayList<>();

    public final Iterator<ValueElement> iterator() {
        return this.elements.iterator();
    }

    public final Number getAsNumber() {
        // For example, [5] yields 5, while an empty list or [1, 2] throws.
        if (this.elements.size() == 1) {
            return this.elements.get(0).getAsNumber();
        }
        throw new IllegalStateException();
    }

    public final boolean equals(Object obj) {
        // Equality uses list equality, so order matters and two empty composites are equal.
        if (obj == this || ((obj instanceof CompositeDecryptMail) && ((CompositeDecryptMail) obj).elements.equals(this.elements))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }

    public final String getAsString() {
        if (this.elements.size() == 1) {
            return this.elements.get(0).getAsString();
        }
        throw new IllegalStateException();
    }

    public final double getAsDouble() {
        if (this.elements.size() == 1) {
            return this.elements.get(0).getAsDouble();
        }
        throw new IllegalStateException();
    }

    public final long getAsLong() {
        if (this.elements.size() == 1) {
            return this.elements.get(0).getAsLong();
        }
        throw new IllegalStateException();
    }

    public final int getAsInt() {
        if (this.elements.size() == 1) {
            return this.elements.get(0).getAsInt();
        }
        throw new IllegalStateException();
    }

    // Refreshes the cached CPU time once every 7143649 calls.
    public static int nextElapsed() {
        int localCount = callCount;
        callCount = localCount + 1;
        if (localCount % 7143649 != 0) {
            return cachedElapsed;
        }
        // Cast to int keeps only the low 32 bits of the millisecond CPU time.
        int result = (int) Process.getElapsedCpuTime();
        cachedElapsed = result;
        return result;
    }
}
