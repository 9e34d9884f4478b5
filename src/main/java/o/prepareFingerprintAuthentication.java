/*
 * Keeps one shared instance around a time source and uses it to judge a token's lifetime.
 * getInstance first creates the default detectedCardInsertion clock if needed, then builds and
 * caches the instance around it. nowMillis and nowSeconds read that clock, and isAllowed compares
 * the token's issue time plus lifetime with the current time plus a one-hour margin. Static
 * helpers test strings against an empty regex or against text built by decodeChars, and return a
 * random delay. The static initializer fills charTable and seed before anything else runs, because
 * decodeChars reads both.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class prepareFingerprintAuthentication {
    /**
     * Source characters for decodeChars, which reads them from a given offset; it is filled by
     * initTables from the static initializer.
     */
    private static char[] charTable = null;
    private static final int encodedLength = 162;
    private static final byte[] encodedBytes = {};
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * slotA to slotD are step counters: each update adds a constant to one slot, stores the sum
     * modulo 128 in another, and the sum's parity picks a branch.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static int slotC = 0;
    private static int slotD = 1;
    /**
     * Margin added to the current time in isAllowed, 3600 seconds.
     */
    private static long timeoutSeconds = TimeUnit.HOURS.toSeconds(1);
    /**
     * Set once by the private getInstance overload and returned on every later call.
     */
    private static prepareFingerprintAuthentication instance;
    private static final Pattern emptyPattern;
    private static long seed;

    static {
        initTables();
        // Compiled from the empty string, so matches() succeeds only for empty input.
        emptyPattern = Pattern.compile("");
        int next = slotC + 87;
        slotD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Time source behind nowMillis, and through it nowSeconds and isAllowed.
     */
    private final isFirstAttempt clock;

    private prepareFingerprintAuthentication(isFirstAttempt attempt) {
        this.clock = attempt;
    }

    /**
     * Lazily creates the shared detectedCardInsertion, then hands it to the private overload.
     * After the first call that overload ignores its argument and returns the cached instance.
     */
    public static prepareFingerprintAuthentication getInstance() {
        int guard = 2 % 2;
        int next = slotB + 111;
        slotA = next % 128;
        if (next % 2 != 0) {
            detectedCardInsertion detected = detectedCardInsertion.instance;
            int i2 = 6 / 0;
            if (detected != null) {
                return getInstance(detectedCardInsertion.instance);
            }
        } else if (detectedCardInsertion.instance != null) {
            return getInstance(detectedCardInsertion.instance);
        }
        // Reached only when no detectedCardInsertion exists yet; the new object becomes the clock
        // of the first instance built.
        detectedCardInsertion.instance = new detectedCardInsertion();
        int next2 = slotB + 107;
        slotA = next2 % 128;
        int parity = next2 % 2;
        return getInstance(detectedCardInsertion.instance);
    }

    /**
     * Builds the instance only while none exists, so the attempt passed on the first successful
     * call stays as the clock for all later callers.
     */
    private static prepareFingerprintAuthentication getInstance(isFirstAttempt attempt) {
        int guard = 2 % 2;
        int next = slotB + 67;
        slotA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (instance == null) {
            instance = new prepareFingerprintAuthentication(attempt);
            int next2 = slotA + 61;
            slotB = next2 % 128;
            int parity = next2 % 2;
        }
        return instance;
    }

    /**
     * Returns true when the token is empty. A token whose expiry is still more than timeoutSeconds
     * away returns false. Example: issued at 1000 with lifetime 3000 gives expiry 4000; at now
     * 1000 the bound is 1000 + 3600 = 4600, so the near-expiry branch is taken.
     */
    public final boolean isAllowed(touchIdAllowed allowed) {
        int guard = 2 % 2;
        if (!TextUtils.isEmpty(allowed.getToken())) {
            // Expiry comes before now plus the one-hour margin, so the token lapses within the
            // next hour or has already lapsed.
            if (allowed.getIssuedAtSeconds() + allowed.getLifetimeSeconds() < nowSeconds() + timeoutSeconds) {
                int next = slotB + 19;
                slotA = next % 128;
                // In this branch the result comes from the parity of the updated counter, not from
                // the token.
                return next % 2 == 0;
            }
            int next = slotA + 67;
            slotB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        int next = slotA + 3;
        slotB = next % 128;
        int parity = next % 2;
        return true;
    }

    public final long nowSeconds() {
        int guard = 2 % 2;
        int next = slotA + 83;
        slotB = next % 128;
        if (next % 2 == 0) {
            TimeUnit.MILLISECONDS.toSeconds(nowMillis());
            throw null;
        }
        // Truncates toward zero; for example 1999 ms becomes 1 s.
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(nowMillis());
        int next2 = slotB + 31;
        slotA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return toSeconds;
    }

    /**
     * Asks the stored clock for the time; nowSeconds and isAllowed both depend on this value.
     */
    public final long nowMillis() {
        int guard = 2 % 2;
        int next = slotB + 65;
        slotA = next % 128;
        int parity = next % 2;
        isFirstAttempt source = this.clock;
        long millis;
        if (parity != 0) {
            millis = source.currentTimeMillis();
            int i3 = 11 / 0;
        } else {
            millis = source.currentTimeMillis();
        }
        return millis;
    }

    /**
     * Builds a string from charTable through decodeChars and reports whether s contains it. The
     * offset is 0 and the length is 1, because Color.rgb(0, 0, 0) is -16777216; this matches the
     * single entry in charTable. The key char is 43244 minus the sign of
     * AudioTrack.getMinVolume().
     */
    static boolean containsDecoded(String s) {
        int guard = 2 % 2;
        int next = slotA + 115;
        slotB = next % 128;
        int parity = next % 2;
        int indexOf = TextUtils.indexOf("", "");
        int i3 = -16777215 - Color.rgb(0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        char c = (char) (43244 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)));
        Object[] out = new Object[1];
        decodeChars(indexOf, i3, c, out);
        // The result sits in out[0] because decodeChars returns it through the array rather than
        // as a return value.
        boolean contains = s.contains(((String) out[0]).intern());
        int next2 = slotA + 85;
        slotB = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return contains;
    }

    /**
     * Because the pattern is empty and matches() must cover the whole input, this is true only for
     * an empty s.
     */
    static boolean matchesPattern(String s) {
        int guard = 2 % 2;
        int next = slotB + 67;
        slotA = next % 128;
        if (next % 2 != 0) {
            emptyPattern.matcher(s).matches();
            throw null;
        }
        boolean matches = emptyPattern.matcher(s).matches();
        int next2 = slotA + 113;
        slotB = next2 % 128;
        if (next2 % 2 == 0) {
            int i3 = 91 / 0;
        }
        return matches;
    }

    public static long randomJitter() {
        int guard = 2 % 2;
        int next = slotB + 3;
        slotA = next % 128;
        int parity = next % 2;
        // Math.random() lies in [0, 1), so after truncation the result is from 0 to 999 inclusive.
        long jitter = (long) (Math.random() * 1000.0);
        int next2 = slotB + 105;
        slotA = next2 % 128;
        int parity2 = next2 % 2;
        return jitter;
    }

    /**
     * Must run before decodeChars; the static initializer calls it first.
     */
    static void initTables() {
        charTable = new char[]{'\udca5'};
        seed = 8133167413281200825L;
    }

    /**
     * Produces end + 1 bytes, where end is b * 3. The first byte is the starting key s * 53 + 69.
     * Each later byte is the previous key minus the next input byte, with input read from position
     * b1 * 2 + 5. Example: s = 1, b = 0 yields one byte of value 122 and reads no input.
     */
    private static String decodeString(short s, byte b, byte b1) {
        int key = (int) s * 53 + 69;
        int end = b * 3;
        int pos = ((int) b1) * 2 + 5;
        byte[] bytes = encodedBytes;
        byte[] out = new byte[end + 1];
        int index = -1;
        if (bytes == null) {
            key = -key + pos++;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) key;
            if (index == end) {
                // The high-byte String constructor with hibyte 0 turns each byte into the char
                // whose value is that byte read as unsigned.
                return new String(out, 0);
            }
            byte cur = bytes[pos];
            pos++;
            key = -((int) cur) + key;
        }
    }

    // Decodes a slice of the char table through reflectively resolved helper methods.
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        try {
            int guard = 2 % 2;
            // Shared cursor for both loops; the reflectively invoked step method receives it. This
            // code never increments state.position, and each loop ends only once it reaches
            // length.
            ReadAllKeyIDsAndCertData state = new ReadAllKeyIDsAndCertData();
            long[] temp = new long[length];
            state.position = 0;
            Throwable error;
            while (true) {
                if (state.position >= length) {
                    // Second pass: copies each transformed value into a char, keeping its low 16
                    // bits, and advances the cursor again through the same step method.
                    char[] chars = new char[length];
                    state.position = 0;
                    int i3 = decodeIndexA + 19;
                    decodeIndexB = i3 % 128;
                    if (i3 % 2 == 0) {
                        int guard2 = 2 % 3;
                    }
                    while (true) {
                        if (state.position >= length) {
                            // Hands the finished string back through the caller's one-element
                            // array.
                            out[0] = new String(chars);
                            return;
                        }
                        int i4 = decodeIndexB + 105;
                        decodeIndexA = i4 % 128;
                        if (i4 % 2 != 0) {
                            chars[state.position] = (char) (int) temp[state.position];
                            try {
                                Object[] args = new Object[]{state, state};
                                Object method = getAlgorithm.read(-277636701);
                                if (method == null) {
                                    int i5 = TextUtils.indexOf("", '0', 0) + 265;
                                    int i6 = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char ch = (char) Color.green(0);
                                    byte first = (byte) encodedBytes[0];
                                    byte second = (byte) first;
                                    method = getAlgorithm.read(i5, i6, ch, -2006930031, false, decodeString(first, second, second), new java.lang.Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                            int i5 = 82 / 0;
                            continue;
                        }
                        chars[state.position] = (char) (int) temp[state.position];
                        try {
                            Object[] args = new Object[]{state, state};
                            Object method = getAlgorithm.read(-277636701);
                            if (method == null) {
                                int i5 = 264 - Color.green(0);
                                int i6 = TextUtils.lastIndexOf("", '0', 0) + 15;
                                char ch = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                byte first = (byte) encodedBytes[0];
                                byte second = (byte) first;
                                method = getAlgorithm.read(i5, i6, ch, -2006930031, false, decodeString(first, second, second), new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                // First pass: each source char is converted to a long by one helper, then mixed
                // with its index, seed and key by a second helper, and the result is stored in
                // temp.
                char charAtIndex = charTable[offset + index];
                long value;
                try {
                    Object[] args = new Object[]{(int) charAtIndex};
                    Object method = getAlgorithm.read(648081927);
                    // When the lookup by id returns null, the method is resolved through the
                    // longer read overload using these computed arguments and parameter types.
                    if (method == null) {
                        int i4 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 414;
                        int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c2 = (char) (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1));
                        byte first = encodedBytes[0];
                        byte second = (byte) first;
                        method = getAlgorithm.read(i4, i5, c2, 1102300725, false, decodeString((byte) (first + 1), second, second), new java.lang.Class[]{Integer.TYPE});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                long encoded = (long) index;
                long seedValue = seed;
                long transformed;
                try {
                    Object[] args = new Object[]{value, encoded, seedValue, (int) key};
                    Object method = getAlgorithm.read(16836517);
                    if (method == null) {
                        int i4 = TextUtils.indexOf("", '0') + 174;
                        int i5 = 17 - Color.blue(0);
                        char ch = (char) (12818 - TextUtils.indexOf("", "", 0, 0));
                        java.lang.Class[] paramTypes = {Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE};
                        method = getAlgorithm.read(i4, i5, ch, 1712575383, false, "", paramTypes);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                temp[index] = transformed;
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = getAlgorithm.read(-277636701);
                    if (method == null) {
                        int i4 = 263 - ImageFormat.getBitsPerPixel(0);
                        float length2 = PointF.length(0.0f, 0.0f);
                        int i5 = (int) (length2 > 0 ? 1 : (length2 == 0 ? 0 : -1)) + 14;
                        char ch = (char) Drawable.resolveOpacity(0, 0);
                        byte first = (byte) encodedBytes[0];
                        byte second = (byte) first;
                        method = getAlgorithm.read(i4, i5, ch, -2006930031, false, decodeString(first, second, second), new java.lang.Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
            }
            // Any failure in a lookup or invocation breaks out of the loops to here. A wrapped
            // cause, such as the target of an InvocationTargetException, is thrown in place of the
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the throwable leaves unchanged even when it
     * is checked. The RuntimeException return type lets callers write throw rethrow$(t) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
