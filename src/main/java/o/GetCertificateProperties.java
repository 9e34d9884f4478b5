/*
 * Holds an event's type and payload for toString(), and caches the process id, reread only when
 * the call counter is a multiple of 7778466.
 */
package o;

public final class GetCertificateProperties<T> {
    public static int sample;
    public static int calls;
    public Class<T> type;
    private T payload;

    @Override
    public final String toString() {
        // A null type or payload prints as null.
        String format = String.format("Event{type: %s, payload: %s}", this.type, this.payload);
        return format;
    }

    // Refreshes the cached value only once every 7778466 calls
    public static int samplePid() {
        int count = calls;
        int remainder = count % 7778466;
        calls = count + 1;
        if (remainder != 0) {
            return sample;
        }
        sample = android.os.Process.myPid();
        return sample;
    }
}
