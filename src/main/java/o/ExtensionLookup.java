/*
 * ExtensionLookup wraps an object map: EMPTY uses an immutable empty map, while the
 * package-private constructor gives a mutable HashMap. Class loading probes for the protobuf
 * Extension class and discards the result, and getInstance delegates to ExtensionLookupFactory.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionLookup {
    static final ExtensionLookup EMPTY;
    private final Map<Object, Object> map;

    static {
        // The result is not stored, so this call only triggers the class lookup during static
        // initialisation.
        loadExtensionClass();
        EMPTY = new ExtensionLookup((byte) 0);
    }

    // Returns null when the protobuf Extension class is not on the classpath.
    private static Class<?> loadExtensionClass() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionLookup getInstance() {
        return ExtensionLookupFactory.create();
    }

    ExtensionLookup() {
        this.map = new HashMap<>();
    }

    private ExtensionLookup(byte b) {
        this.map = Collections.emptyMap();
    }
}
