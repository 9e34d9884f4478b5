/*
 * Supplies an int taken from the process start time and unwraps ValuePayload values as a transport
 * converter.
 */
package biometry;

final class SessionIdGenerator implements TransportRegistrar.Converter {
    public static int cachedId;
    public static int counter;

    private SessionIdGenerator() {
    }

    @Override // biometry.TransportRegistrar.Converter
    public final Object convert(Payload payload) {
        // Throws ClassCastException for any payload that is not a ValuePayload.
        return ((ValuePayload) payload).getValue();
    }

    public static int nextId() {
        // Re-reads the process start time only on every 5123280th call
        int i = counter % 5123280;
        counter++;
        if (i != 0) {
            return cachedId;
        }
        // The long elapsed-realtime value is narrowed to int, so only its low 32 bits are kept.
        int elapsedRealtime = (int) android.os.Process.getStartElapsedRealtime();
        cachedId = elapsedRealtime;
        return elapsedRealtime;
    }
}
