/*
 * Process-wide singleton holding a set of StringPair entries, created lazily by getInstance.
 */
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VersionRegistry {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * registry.
     */
    private static volatile VersionRegistry instance;
    private final Set<StringPair> entries = new HashSet();

    VersionRegistry() {
    }

    /**
     * Returns a read-only view, not a copy: later changes to the set show through it, and the lock
     * covers only creating the view, not reads through it.
     */
    final Set<StringPair> getEntries() {
        Set<StringPair> unmodifiableSet;
        synchronized (this.entries) {
            unmodifiableSet = Collections.unmodifiableSet(this.entries);
        }
        return unmodifiableSet;
    }

    public static VersionRegistry getInstance() {
        if (instance == null) {
            synchronized (VersionRegistry.class) {
                if (instance == null) {
                    instance = new VersionRegistry();
                }
            }
        }
        return instance;
    }
}
