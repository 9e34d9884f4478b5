package o;

public final class CompatibleVersion {
    public static final StringMarker NO_VALUE_MARKER = new StringMarker("NO_VALUE");

    public static Invoker create(Callback callback) {
        return (Invoker) (new Dispatcher<Object>(1, 1, callback));
    }

    // The index is masked, so the array length must be a power of two.
    public static final Object get(Object[] array, long index) {
        // The long is cast to int before masking, so the high bits are dropped. For example, with
        // length 8, index 13 maps to 5.
        return array[(int) index & (array.length - 1)];
    }

    public static final void set(Object[] array, long index, Object value) {
        array[(int) index & (array.length - 1)] = value;
    }
}
