/*
 * Result value that holds a name, raw bytes, pins, a ResultType and an optional property map. The
 * constructors chain to the full one, taking the timestamp from the clock and the bit length from
 * the byte count when these are not given.
 */
package o;

import java.util.EnumMap;
import java.util.Map;

public final class SigningCallbackUtilities
{
    public final byte[] data;
    public Pin[] pins;
    public final ResultType connected;
    private final int bitLength;
    private final long timestamp;
    public Map<PropertyKey, Object> properties;
    public final String name;
    
    public SigningCallbackUtilities(final String name, final byte[] data, final Pin[] pins, final ResultType connected) {
        this(name, data, pins, connected, System.currentTimeMillis());
    }
    
    private SigningCallbackUtilities(final String name, final byte[] data, final Pin[] pins, final ResultType connected, final long timestamp) {
        // Bit length is eight per byte and zero for null data, so three bytes give 24.
        this(name, data, 8 * ((data == null) ? 0 : data.length), pins, connected, timestamp);
    }
    
    public SigningCallbackUtilities(final String name, final byte[] data, final int bitLength, final Pin[] pins, final ResultType connected, final long timestamp) {
        this.name = name;
        this.data = data;
        this.bitLength = bitLength;
        this.pins = pins;
        this.connected = connected;
        this.properties = null;
        this.timestamp = timestamp;
    }
    
    public final void putProperty(final PropertyKey key, final Object value) {
        // properties stays null until the first putProperty call, and putting an existing key
        // again replaces its value.
        if (this.properties == null) {
            this.properties = new EnumMap<PropertyKey, Object>(PropertyKey.class);
        }
        this.properties.put(key, value);
    }
    
    @Override
    public final String toString() {
        // Returns only the name, which may be null.
        return this.name;
    }
}
