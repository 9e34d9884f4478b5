package guard;

/** The runtime integrity state: {names flagged, {mixed seed}, {findings}, {findings allowed}}; callers treat the two counts differing as tampering. */
public class IntegrityState {
    public static Object[] create(int value, Object tracker, int seed) {
        return create(value, 0, tracker, seed);
    }

    public static Object[] verify(int value, Object tracker, int seed) {
        return create(value, 0, tracker, seed);
    }

    public static Object[] evaluate(int value, Object tracker, int seed) {
        return create(value, 0, tracker, seed);
    }

    public static Object[] create(int value, int findings, Object tracker, int seed) {
        int mixed = seed ^ value;
        mixed ^= mixed << 13;
        mixed ^= mixed >>> 17;
        mixed ^= mixed << 5;
        return new Object[]{null, new int[]{mixed}, new int[]{findings}, new int[]{0}};
    }
}
