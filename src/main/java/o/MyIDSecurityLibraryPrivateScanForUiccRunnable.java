/*
 * Wraps a MyIdAuthenticationParameters value behind map-facing adapters. The outer class forwards
 * hashCode, equals and toString to whatever resolveValue returns for its parameters field.
 * LazyIterator wraps a map-entry iterator and turns each entry whose value is the outer class into
 * a LazyEntry, which shows the resolved value through getValue and replaces the wrapped value
 * through setValue. LazyEntry also holds static helpers that rebuild strings from packed int and
 * byte tables, and computeState, which builds a four-slot result from a Context, an input, flags
 * and a seed. getKey, getValue, setValue and computeState all rewrite the shared static counters
 * entryCounter and entryToggle on every call.
 */
package o;

import support.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton$2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The storedValue, pendingState and cachedState fields that LazyEntry.setValue rewrites are
 * reached through a MyIdAuthenticationMechanisms reference, so they belong to the superclass; this
 * class adds only the parameters field and the three Object overrides.
 */
public final class MyIDSecurityLibraryPrivateScanForUiccRunnable extends MyIdAuthenticationMechanisms {
    /**
     * Passed to resolveValue by hashCode, equals, toString and LazyEntry.getValue; none of them
     * uses the field as it stands.
     */
    MyIdAuthenticationParameters parameters;

    @Override
    public final int hashCode() {
        // Hashes the resolved value rather than the wrapper, so a wrapper and its resolved value
        // produce the same hash, in line with equals below.
        return resolveValue(this.parameters).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the resolved value with obj as given; obj itself is not resolved first, so the
        // outcome rests entirely on the resolved value's own equals.
        return resolveValue(this.parameters).equals(obj);
    }

    @Override
    public final String toString() {
        // The text comes from the resolved value, so printing the wrapper shows the same text as
        // printing its value.
        return resolveValue(this.parameters).toString();
    }

    /**
     * Map.Entry view over an entry whose value is the outer wrapper: the key passes through
     * untouched, while the value is seen and replaced as a MyIdAuthenticationParameters instead of
     * as the wrapper.
     */
    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        /**
         * Delta table walked by buildLookupName; one call site in decryptString also indexes it
         * directly to get the shift argument.
         */
        private static final byte[] lookupNameData = {};
        private static final int lookupNameBase;
        /**
         * Counter pair advanced only by decryptString; each update adds a constant to one counter
         * and stores the sum mod 128 in the other, so both stay in 0 to 127 and only parity is
         * ever tested.
         */
        private static int decodeCounter;
        private static int decodeToggle;
        /**
         * Delta table walked by buildMemberName and also indexed directly at computeState's call
         * sites to pick the lead and trail bytes passed to it.
         */
        private static final byte[] memberNameData;
        private static final int memberNameBase;
        /**
         * Shared by getKey, getValue, setValue and computeState; wherever the code tests one of
         * these sums, it tests only its parity, to choose between two branches.
         */
        private static int entryCounter;
        private static int entryToggle;
        /**
         * Key words for decryptString. Each word is passed through a reflectively resolved
         * int-to-int method before use, and the array is never written after static
         * initialization, so every decode starts from the same words.
         */
        private static int[] cipherKey;
        /**
         * Backing entry; every read and write goes through it, so a value replaced in the map is
         * seen by the next getValue without rebuilding this view.
         */
        private Map.Entry<K, MyIDSecurityLibraryPrivateScanForUiccRunnable> entry;

        static {
            // Both counter pairs start at 0 and 1, so the first getKey call computes 0 + 17 = 17
            // for entryToggle.
            lookupNameBase = 28;
            decodeCounter = 0;
            decodeToggle = 1;
            memberNameData = new byte[]{};
            memberNameBase = 181;
            entryCounter = 0;
            entryToggle = 1;
            cipherKey = new int[]{};
        }

        @Override
        public K getKey() {
            int i = 2 % 2;
            // Advances the shared counters. With entryCounter 0 this stores 17 in entryToggle,
            // then 17 + 87 = 104 becomes entryCounter; both parities are computed and then unused.
            int step = entryCounter + 17;
            entryToggle = step % 128;
            int parity = step % 2;
            // The key comes straight from the backing entry with no wrapping or resolution.
            K key = this.entry.getKey();
            int step2 = entryToggle + 87;
            entryCounter = step2 % 128;
            int parity2 = step2 % 2;
            return key;
        }

        @Override
        public Object getValue() {
            int i = 2 % 2;
            int step = entryCounter + 77;
            entryToggle = step % 128;
            int parity = step % 2;
            // The wrapper is read fresh from the backing entry on every call, so a replaced map
            // value is picked up at once.
            MyIDSecurityLibraryPrivateScanForUiccRunnable value = this.entry.getValue();
            // A null wrapper has nothing to resolve, so no resolveValue call is made for it.
            if (value == null) {
                int step2 = entryToggle + 113;
                entryCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    throw null;
                }
                return null;
            }
            // Uses the same resolution path as the outer hashCode and equals, so getValue and
            // those methods see one value.
            MyIdAuthenticationParameters parameters = value.resolveValue(value.parameters);
            int step2 = entryToggle + 3;
            entryCounter = step2 % 128;
            if (step2 % 2 != 0) {
                int crash = 17 / 0;
            }
            return parameters;
        }

        @Override
        public Object setValue(Object value2) {
            int i = 2 % 2;
            // entryToggle is read once and both entryCounter writes derive from that snapshot:
            // with entryToggle 10, step 65 gives entryCounter 65, then 10 + 79 = 89 gives
            // entryCounter 89.
            int toggle = entryToggle;
            int step = toggle + 55;
            entryCounter = step % 128;
            int parity = step % 2;
            if (!(value2 instanceof MyIdAuthenticationParameters)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            toggle += 79;
            entryCounter = toggle % 128;
            MyIdAuthenticationParameters previous;
            if (toggle % 2 != 0) {
                MyIdAuthenticationMechanisms value = (MyIDSecurityLibraryPrivateScanForUiccRunnable) this.entry.getValue();
                MyIdAuthenticationParameters parameters = (MyIdAuthenticationParameters) value2;
                previous = value.storedValue;
                value.pendingState = null;
                value.cachedState = null;
                value.storedValue = parameters;
                int crash = 32 / 0;
            } else {
                // Updates the wrapper in place: the new value goes into storedValue while
                // pendingState and cachedState are cleared, and the old storedValue is returned,
                // as Map.setValue requires. The parameters field read by getValue is not touched
                // here.
                MyIdAuthenticationMechanisms value = (MyIDSecurityLibraryPrivateScanForUiccRunnable) this.entry.getValue();
                MyIdAuthenticationParameters parameters = (MyIdAuthenticationParameters) value2;
                previous = value.storedValue;
                value.pendingState = null;
                value.cachedState = null;
                value.storedValue = parameters;
            }
            return previous;
        }

        /**
         * Holds the given entry without copying it.
         */
        private LazyEntry(Map.Entry<K, MyIDSecurityLibraryPrivateScanForUiccRunnable> entry2) {
            this.entry = entry2;
        }

        /**
         * The byte argument is ignored; LazyIterator builds its views through this form.
         */
        LazyEntry(Map.Entry entry2, byte marker) {
            this(entry2);
        }

        // Decodes data packed two chars per int with a 16-round Feistel network keyed by cipherKey.
        private static void decryptString(int[] data, int length, Object[] result) {
            // Writes the result to result[0] instead of returning it. data holds two chars per
            // int, one in the high half and one in the low, and ints are taken in pairs, so data
            // must have even length. length then trims the 2 * data.length chars of output; for
            // example, 4 ints give 8 chars, and a length of 5 keeps the first 5.
            try {
                int i = 2 % 2;
                // state carries the block halves and the read position through every round and
                // into the reflective calls, which receive it as an argument.
                SerialNumber state = new SerialNumber();
                char[] block = new char[4];
                char[] output = new char[data.length * 2];
                int[] key = cipherKey;
                Throwable failure;
                decode: {
                    // First pass: maps each cipherKey word through the reflectively resolved
                    // method. The mapped array only sets keyLength, because the words actually
                    // used are copied from the second pass below.
                    if (key != null) {
                        int step = decodeCounter + 77;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        int keyLength = key.length;
                        int[] decodedKey = new int[keyLength];
                        for (int k = 0; k < keyLength; k++) {
                            int step2 = decodeToggle + 95;
                            decodeCounter = step2 % 128;
                            // Both parity branches map the word the same way. They differ only in
                            // failure handling: the odd branch rethrows the cause at once, while
                            // the even branch records the failure and leaves it for the shared
                            // rethrow after the decode block.
                            if (step2 % 2 != 0) {
                                int word = key[k];
                                int decodedWord;
                                try {
                                    Object[] args = {word};
                                    // A null from ReflectionCache.lookup is treated as a miss. The
                                    // member is then resolved from computed arguments plus a name
                                    // built by buildLookupName and invoked as a static method on
                                    // the word.
                                    Object method = ReflectionCache.lookup(-450467155);
                                    if (method == null) {
                                        // The resolve arguments come from ViewConfiguration and
                                        // View results rather than literals. All three mapping
                                        // sites use the same member id, so whichever runs first
                                        // fills the cache for the others.
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 395;
                                        int size = View.MeasureSpec.getSize(0) + 18;
                                        char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        byte zero = (byte) 0;
                                        byte zero2 = (byte) zero;
                                        method = ReflectionCache.resolve(offset, size, tag, -2110431585, false,
                                                buildLookupName(zero, zero2, (byte) (zero2 + 5)), new Class[]{int.class});
                                    }
                                    decodedWord = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    // Reflective invoke wraps failures; when a cause is present it
                                    // is thrown instead, so callers see the underlying exception.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                decodedKey[k] = decodedWord;
                            } else {
                                int word = key[k];
                                int decodedWord;
                                try {
                                    Object[] args = {word};
                                    Object method = ReflectionCache.lookup(-450467155);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 395;
                                        int size = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        char tag = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                        byte zero = (byte) 0;
                                        byte zero2 = (byte) zero;
                                        method = ReflectionCache.resolve(offset, size, tag, -2110431585, false,
                                                buildLookupName(zero, zero2, (byte) (zero2 + 5)), new Class[]{int.class});
                                    }
                                    decodedWord = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                decodedKey[k] = decodedWord;
                            }
                        }
                        int step3 = decodeToggle + 43;
                        decodeCounter = step3 % 128;
                        int parity3 = step3 % 2;
                        key = decodedKey;
                    }
                    int keyLength = key.length;
                    int[] roundKey = new int[keyLength];
                    // Second pass repeats the mapping on cipherKey to produce the words actually
                    // copied into roundKey.
                    int[] sourceKey = cipherKey;
                    if (sourceKey != null) {
                        int sourceLength = sourceKey.length;
                        int[] decodedSource = new int[sourceLength];
                        for (int k = 0; k < sourceLength; k++) {
                            int word = sourceKey[k];
                            int decodedWord;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.lookup(-450467155);
                                if (method == null) {
                                    int offset = 396 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int size = MotionEvent.axisFromString("") + 19;
                                    char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    method = ReflectionCache.resolve(offset, size, tag, -2110431585, false, buildLookupName(zero, zero2, (byte) (zero2 + 5)),
                                            new Class[]{int.class});
                                }
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decodedSource[k] = decodedWord;
                        }
                        int step = decodeCounter + 61;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        sourceKey = decodedSource;
                    }
                    // roundKey is a fresh copy because permuteKey rewrites it in place twice per
                    // block; copying keeps cipherKey unchanged for the next call.
                    System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
                    state.index = 0;
                    blocks: while (true) {
                        // state.index changes only through the reflective call at the end of each
                        // block, so the loop depends on that call to move the position toward
                        // data.length.
                        if (state.index < data.length) {
                            // Splits the two ints into 16-bit chars and rejoins them; (char)(x >>
                            // 16) << 16 plus (char) x gives x back. For example, 0x00410042 yields
                            // chars 0x0041 and 0x0042 and left 0x00410042.
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The round key is permuted before the rounds and again after the
                            // output is written, so each block sees a different key order.
                            SerialNumber.permuteKey(roundKey);
                            for (int round = 0; round < 16; round++) {
                                // Each round xors left with one round-key word and mixes it. The
                                // reflective call turns the state and the mixed value into the new
                                // right half, and the old right becomes left. The rounds consume
                                // roundKey[0] through roundKey[15].
                                state.left ^= roundKey[round];
                                int mixed = SerialNumber.mix(state.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // Member id 1944039880 caches the round method. It receives
                                    // state three times plus the mixed int, and its Integer result
                                    // becomes the new right half.
                                    Object method = ReflectionCache.lookup(1944039880);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1491;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int size = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        float minVolume = AudioTrack.getMinVolume();
                                        char tag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        byte zero = (byte) 0;
                                        byte zero2 = (byte) zero;
                                        method = ReflectionCache.resolve(offset, size, tag, 348947962, false, buildLookupName(zero, zero2, (byte) zero2),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = next;
                            }
                            // Undoes the last round's swap, then whitens right with roundKey[16]
                            // and left with roundKey[17], so the key must have at least 18 words.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= roundKey[16];
                            state.left ^= roundKey[17];
                            int leftOut = state.left;
                            int rightOut = state.right;
                            // Unsigned shifts split the halves back into chars; a negative left
                            // such as 0xFFFF0001 yields 0xFFFF and 0x0001.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            SerialNumber.permuteKey(roundKey);
                            // For read position i, the four chars land at 2i through 2i + 3, which
                            // matches two chars for each int read.
                            output[state.index * 2] = block[0];
                            output[state.index * 2 + 1] = block[1];
                            output[state.index * 2 + 2] = block[2];
                            output[state.index * 2 + 3] = block[3];
                            try {
                                // Called only for its effect on state, with its result ignored.
                                // Success continues with the next block; failure leaves for the
                                // shared rethrow.
                                Object[] args = {state, state};
                                // Member id -1533633168 caches the end-of-block method, resolved
                                // with two Object parameters.
                                Object method = ReflectionCache.lookup(-1533633168);
                                if (method == null) {
                                    int offset = 1227 - TextUtils.getOffsetAfter("", 0);
                                    int size = View.resolveSizeAndState(0, 0, 0) + 71;
                                    char tag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.resolve(offset, size, tag, -1014650558, false,
                                            buildLookupName(zero, (byte) zero, (byte) lookupNameData[2]), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        // Only the first length chars are kept; a length beyond 2 * data.length
                        // makes the String constructor throw.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                // Shared exit for failures from the even key branch, the round calls and the
                // end-of-block call; when the wrapper has a cause, the cause is thrown in its
                // place.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Everything, checked or not, leaves through sneakyThrow, so the method needs no
                // throws clause.
                throw sneakyThrow(undeclared);
            }
        }

        // Returns {derived value, input, null, hash}; the derived value depends on the context and platform checks.
        public static Object[] computeState(Context context, int input, int flags, int seed) {
            // Slots 0, 1 and 3 are each int[1], and slot 2 is null on every path. Slot 1 always
            // holds the unchanged input, slot 0 the derived value, and slot 3 a mix of seed with
            // other terms, finished with shift-and-xor steps.
            try {
                int term3 = 2 % 2;
                int toggle = entryToggle;
                // (x ^ c) + ((x & c) << 1) equals x + c, because xor adds without carries and the
                // shifted and restores them; with x 10 and c 0x4d (77), 71 + 16 = 87. The ((x | c)
                // << 1) - (x ^ c) form used throughout also equals x + c.
                int term4 = (toggle ^ 0x4d) + ((toggle & 0x4d) << 1);
                entryCounter = term4 % 128;
                if (term4 % 2 != 0) {
                    int term5 = 0 / 0;
                }
                int term5 = (toggle ^ 0x4f) + ((toggle & 0x4f) << 1);
                int term6 = term5 % 128;
                entryCounter = term6;
                contextPresent: {
                    // A null context takes the early return below. Any non-null context goes on to
                    // the reflective reads that start at the toggle update.
                    if (term5 % 2 != 0) {
                        int term7 = 95 / 0;
                        if (context != null) {
                            break contextPresent;
                        }
                    } else if (context != null) {
                        break contextPresent;
                    }
                    // Null-context result: slot 0 equals the input, and slot 3 mixes seed with a
                    // value derived from the process uid.
                    Object[] state = new Object[4];
                    int[] first = (int[]) (state[0] = new int[1]);
                    int[] second = (int[]) (state[1] = new int[1]);
                    state[3] = new int[1];
                    ((int[]) second)[0] = input;
                    ((int[]) first)[0] = input;
                    state[2] = null;
                    int term7 = ((term6 | 0x33) << 1) - (term6 ^ 0x33);
                    entryToggle = term7 % 128;
                    int term8 = term7 % 2;
                    int myUid = android.os.Process.myUid();
                    // term9 depends only on the uid, so within one process, calls with the same
                    // seed that take the same branch produce the same slot 3.
                    int term9 = (~(0xf7f3ff3d | myUid) | 0x10301d18) * 501 - 1189268928 + ~(~myUid | 0xf7f3ff3d) * 501;
                    int term10 = entryCounter + 87;
                    entryToggle = term10 % 128;
                    int term11;
                    // The branch depends on entryCounter's parity, not on the arguments, so two
                    // calls with equal arguments can take different mixes.
                    if (term10 % 2 == 0) {
                        int term12 = seed * term9;
                        int term13 = term12 >>> 29;
                        // ~a & b | ~b & a is a ^ b; this branch xors seed * term9 with its own
                        // shift by 29, then with its quotient by 16, then with a shift by 5.
                        int term14 = ~term12 & term13 | ~term13 & term12;
                        int term15 = term14 / 16;
                        int term16 = ~term14 & term15 | ~term15 & term14;
                        term11 = term16 ^ term16 >>> 5;
                    } else {
                        // seed - ~term9 - 1 equals seed + term9. The next lines xor that sum with
                        // its shift left by 13, then right by 17, then left by 5; for an input of
                        // 1 the steps give 8193, 8193 and 270369.
                        int term12 = seed - ~-(-term9) - 1;
                        int term13 = term12 << 13;
                        int term14 = (term12 | term13) & ~(term12 & term13);
                        int term15 = term14 ^ term14 >>> 17;
                        int term16 = term15 << 5;
                        term11 = ~term15 & term16 | ~term16 & term15;
                    }
                    ((int[]) state[3])[0] = term11;
                    return state;
                }
                // Non-null path: resolves a class from a decoded name and calls a no-argument
                // method of it on context; the result, info, is read further down.
                toggle += 29;
                entryCounter = toggle % 128;
                int term7 = toggle % 2;
                Throwable failure;
                failed: {
                    int[] encryptedClass;
                    int combineMeasuredStates;
                    try {
                        encryptedClass = new int[]{};
                        // View.combineMeasuredStates(0, 0) feeds only the length arithmetic for
                        // the class-name decode.
                        combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    int counterSnapshot = entryCounter;
                    int term8 = ((counterSnapshot | 0x29) << 1) - (counterSnapshot ^ 0x29);
                    entryToggle = term8 % 128;
                    int term9 = term8 % 2;
                    int term10 = combineMeasuredStates * -963 + 21231;
                    int term11 = -(-((~combineMeasuredStates | ~(0xffffffe8 | input)) * -964));
                    int term12 = ((term10 | term11) << 1) - (term10 ^ term11);
                    int term13 = ((counterSnapshot | 0x55) << 1) - (counterSnapshot ^ 0x55);
                    entryToggle = term13 % 128;
                    int term14 = term13 % 2;
                    int term15;
                    Class contextClass;
                    int[] encryptedMethod;
                    try {
                        term15 = ~input;
                        int term16 = ~(~0x17 & term15 | 0xffffffe8 ^ term15);
                        int term17 = ~(combineMeasuredStates | 0xffffffe8);
                        Object[] decoded = new Object[1];
                        // The decode length is built from input and combineMeasuredStates using
                        // add-by-parts forms; a decode or Class.forName failure here is recorded
                        // and rethrown, cause first, at the end.
                        decryptString(encryptedClass, term12 + -964 * (term17 & term16 | term16 ^ term17), decoded);
                        contextClass = Class.forName((String) decoded[0]);
                        encryptedMethod = new int[]{};
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    int term16 = entryCounter + 117;
                    entryToggle = term16 % 128;
                    int term17 = term16 % 2;
                    Object info;
                    int[] encryptedOwner;
                    int normalizeMetaState;
                    int term18;
                    resolved: {
                        evenParity: {
                            try {
                                if (term17 == 0) {
                                    // getPackedPositionForGroup feeds only the sign test that sets
                                    // the method-name decode length.
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                                    int term19 = 18
                                            - (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decryptString(encryptedMethod, term19, decoded);
                                    // Both parity branches decode the method name and call it on
                                    // context; getMethod with null parameter types finds a
                                    // no-argument method. They differ in the length formula and in
                                    // term18, which becomes 100 when term17 is 0 and 34 otherwise.
                                    info = contextClass.getMethod((String) decoded[0], null).invoke(context, null);
                                    break evenParity;
                                }
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int term19 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                                Object[] decoded = new Object[1];
                                decryptString(encryptedMethod, (term19 & 0x12) + (term19 | 0x12), decoded);
                                info = contextClass.getMethod((String) decoded[0], null).invoke(context, null);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            encryptedOwner = new int[]{};
                            normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            term18 = 34;
                            break resolved;
                        }
                        encryptedOwner = new int[]{};
                        normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        term18 = 100;
                    }
                    int counterSnapshot2 = entryCounter;
                    int term19 = ((counterSnapshot2 | 0x25) << 1) - (counterSnapshot2 ^ 0x25);
                    entryToggle = term19 % 128;
                    int term20 = term19 % 2;
                    int term21 = ((ISigningResult.Sampler) null).sample();
                    int term22;
                    int term23;
                    int term24;
                    if (term20 == 0) {
                        term22 = -445 % normalizeMetaState >> term18 - 445;
                        int term25 = ~normalizeMetaState;
                        int term26 = ~term18;
                        term23 = term25 ^ term26;
                        term24 = term26 & term25;
                    } else {
                        int term25 = normalizeMetaState * -445;
                        int term26 = -(-(term18 * -445));
                        term22 = ((term25 & term26) << 1) + (term25 ^ term26);
                        int term27 = ~normalizeMetaState;
                        int term28 = ~term18;
                        term23 = term27 ^ term28;
                        term24 = term27 & term28;
                    }
                    int term25 = ~term18;
                    int term26 = term22 + 446 * (~(~term21 | term25) | ~(term23 | term24));
                    int term27 = ~normalizeMetaState;
                    int term28 = ~(term27 | term18);
                    int term29 = normalizeMetaState & term25 | term25 ^ normalizeMetaState;
                    int term30 = ~(term29 & term21 | term29 ^ term21);
                    int term31 = (term28 & term30 | term28 ^ term30) * 446;
                    int term32 = ((term26 | term31) << 1) - (term26 ^ term31);
                    int term33 = -(-(~(term27 | term25) * 446));
                    int term34 = (term32 ^ term33) + ((term33 & term32) << 1);
                    // Decodes an owner class name and then a field name; the field's int value,
                    // read from info, chooses the branch below.
                    Object[] ownerName = new Object[1];
                    decryptString(encryptedOwner, term34, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    int[] encryptedField = {};
                    int term35 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
                    Object[] fieldName = new Object[1];
                    decryptString(encryptedField, (term35 ^ 5) + ((term35 & 5) << 1), fieldName);
                    Object[] state;
                    // getField finds only public fields; a missing one, or a failed getInt,
                    // propagates through the outer catch rather than the recorded-failure path.
                    if ((ownerClass.getField((String) fieldName[0]).getInt(info) & 2) != 0) {
                        int term36 = entryToggle + 87;
                        entryCounter = term36 % 128;
                        int term37 = term36 % 2;
                        // Bit 0x2 set: slot 0 becomes input with its low bit flipped, since ~(x &
                        // 1) & (x | 1) is x ^ 1; so 6 gives 7 and 7 gives 6.
                        state = new Object[4];
                        int[] first = (int[]) (state[0] = new int[1]);
                        int[] second = (int[]) (state[1] = new int[1]);
                        int[] fourth = (int[]) (state[3] = new int[1]);
                        ((int[]) second)[0] = input;
                        ((int[]) first)[0] = ~(input & 1) & (input | 1);
                        state[2] = null;
                        int term38 = ~input;
                        int term39 = 1503728085 + (~(0xfebc31fa | input) | ~(0xdbfffeff | term38)) * 497
                                + (~(0xfe803122 | term38) | 0x3c00d8 | ~(0xdbfffeff | input)) * 497;
                        int term40 = (term39 ^ 0x10) + ((term39 & 0x10) << 1);
                        int term41 = term40 * -1939;
                        int term42 = -(-(seed * 971));
                        int term43 = ((term41 | term42) << 1) - (term41 ^ term42);
                        int term44 = ~seed;
                        int term45 = (~(term15 ^ seed | term15 & seed) | ~(term44 ^ term40 | term44 & term40)) * -970;
                        int term46 = (term43 & term45) + (term45 | term43);
                        int term47 = ~term40;
                        int term48 = -(-(~(term47 ^ seed | term47 & seed) * 1940));
                        int term49 = ~(term47 & term44 | term47 ^ term44);
                        int term50 = ~(term38 & seed | term38 ^ seed);
                        int term51 = (term46 ^ term48) + ((term48 & term46) << 1) + (term49 & term50 | term49 ^ term50) * 970;
                        // Shift-and-xor finish (13, 17, 5) applied to a mix of seed and input.
                        int term52 = term51 << 13;
                        int term53 = (term52 | term51) & ~(term51 & term52);
                        int term54 = term53 ^ term53 >>> 17;
                        int term55 = term54 << 5;
                        ((int[]) fourth)[0] = ~term54 & term55 | ~term55 & term54;
                    } else {
                        // Bit clear: slot 0 stays equal to input, so execution continues past the
                        // early return to the set checks.
                        state = new Object[4];
                        int[] first = (int[]) (state[0] = new int[1]);
                        int[] second = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        ((int[]) second)[0] = input;
                        ((int[]) first)[0] = input;
                        state[2] = null;
                        int term36 = ~(0xfb4fbee5 | input);
                        int term37 = 908525450 + (0x2082080 | term36) * -476 + term36 * 952 + ~(~input | 0xfb4fbee5) * 476;
                        // Slot 3 here mixes input, seed and two sampled ints before the same 13,
                        // 17, 5 finish.
                        int sample = NFaceVerificationClientFinishOperation.sample();
                        int term38 = term37 * 407;
                        int term39 = ~term37;
                        int term40 = ~(term39 & sample | term39 ^ sample);
                        int term41 = ~sample;
                        int term42 = ~(term41 ^ term37 | term41 & term37);
                        int term43 = (term40 & term42 | term40 ^ term42) * -406;
                        int term44 = ~term37;
                        int term45 = ~sample;
                        int term46 = ((term38 | term43) << 1) - (term38 ^ term43) - ~-(-(~(term44 & term45 | term44 ^ term45) * -406)) - 1
                                - ~((~(sample | 0xffffffff ^ sample) | ~(term41 ^ term37 | term37 & term41)) * 406) - 1;
                        int term47 = ExtendedFloatingActionButton$2.MediaBrowserCompatMediaItem();
                        int term48 = term46 * 567;
                        int term49 = -(-(seed * -565));
                        int term50 = (term48 ^ term49) + ((term48 & term49) << 1);
                        int term51 = ~term46;
                        int term52 = ~(term51 ^ seed | term51 & seed);
                        int term53 = ~(term51 ^ term47 | term51 & term47);
                        int term54 = (term52 & term53 | term52 ^ term53) * -566;
                        int term55 = ~seed;
                        int term56 = (term50 ^ term54) + ((term54 & term50) << 1) + ~(term55 ^ term46 | term46 & term55) * 566
                                + ~(term47 | (term51 | term55)) * 566;
                        int term57 = term56 << 13;
                        int term58 = term57 & ~term56 | ~term57 & term56;
                        int term59 = term58 >>> 17;
                        int term60 = (term58 | term59) & ~(term58 & term59);
                        int term61 = term60 << 5;
                        ((int[]) state[3])[0] = (term60 | term61) & ~(term60 & term61);
                        int term62 = entryCounter + 91;
                        entryToggle = term62 % 128;
                        int term63 = term62 % 2;
                    }
                    // Only the bit-set branch changes slot 0, so it returns here; the bit-clear
                    // case goes on to the set, SDK and flag checks.
                    if (((int[]) state[0])[0] != input) {
                        return state;
                    }
                    // Fetches a Set from a reflectively resolved static no-argument method, then
                    // tests whether it contains the value of one static field, or failing that, of
                    // a second one.
                    Set names;
                    try {
                        Object member = ReflectionCache.lookup(702385993);
                        if (member == null) {
                            int term36 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1074;
                            int term37 = 33 - View.resolveSize(0, 0);
                            char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            byte[] nameData = memberNameData;
                            byte lead = (byte) nameData[0];
                            byte trail = (byte) -nameData[28];
                            Object[] name = new Object[1];
                            buildMemberName(lead, (byte) (lead >>> 1), trail, name);
                            member = ReflectionCache.resolve(term36, term37, tag, 1322171259, false, (String) name[0], new Class[0]);
                        }
                        names = (Set) ((Method) member).invoke(null, null);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Field ids 1782280897 and 683666350 cache the two static fields whose values
                    // are looked up in the set; Field.get(null) reads them as statics.
                    Object field = ReflectionCache.lookup(1782280897);
                    if (field == null) {
                        int term36 = View.MeasureSpec.getSize(0) + 1074;
                        int term37 = 33 - (android.os.Process.myTid() >> 22);
                        char tag = (char) (Color.rgb(0, 0, 0) + 16777216);
                        byte[] nameData = memberNameData;
                        byte lead = (byte) (nameData[10] + 1);
                        byte trail = (byte) nameData[16];
                        Object[] name = new Object[1];
                        buildMemberName(lead, trail, (byte) trail, name);
                        field = ReflectionCache.resolve(term36, term37, tag, 220743411, false, (String) name[0], null);
                    }
                    sdkCheck: {
                        // If either field value is in the set, the SDK test below runs. If neither
                        // is, the SDK test is skipped and the flag check follows.
                        if (!names.contains(((Field) field).get(null))) {
                            Object otherField = ReflectionCache.lookup(683666350);
                            if (otherField == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int term36 = 1075
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int term37 = (android.os.Process.myTid() >> 22) + 33;
                                char tag = (char) Gravity.getAbsoluteGravity(0, 0);
                                byte[] nameData = memberNameData;
                                byte lead = (byte) nameData[0];
                                byte trail = (byte) -nameData[28];
                                Object[] name = new Object[1];
                                buildMemberName(lead, (byte) (lead >>> 1), trail, name);
                                otherField = ReflectionCache.resolve(term36, term37, tag, 1336729500, false, (String) name[0], null);
                            }
                            if (!names.contains(((Field) otherField).get(null))) {
                                break sdkCheck;
                            }
                        }
                        // Matches only API level 30; other levels fall through to the flag check
                        // even when a field value was found.
                        if (Build.VERSION.SDK_INT == 30) {
                            Object[] result = new Object[4];
                            int[] first = (int[]) (result[0] = new int[1]);
                            int[] second = (int[]) (result[1] = new int[1]);
                            result[3] = new int[1];
                            int term36 = entryCounter + 31;
                            entryToggle = term36 % 128;
                            int term37 = term36 % 2;
                            ((int[]) second)[0] = input;
                            ((int[]) first)[0] = input;
                            result[2] = null;
                            // uid-based mix like the null-context path, here also combined with a
                            // sampled int and seed before the 13, 17, 5 finish.
                            int myUid = android.os.Process.myUid();
                            int term38 = ~myUid;
                            int term39 = -2113490406 + (~(0xd3f12910 | myUid) | 0x40a100c | ~(0xfab4c6f3 | myUid)) * -754
                                    + (~(0xfbf5eff3 | myUid) | ~(0xfebed6ff | term38)) * -754 + (term38 | 0xd3f12910) * 754;
                            int term40 = OnEnableFingerprintFinished.sample();
                            int snapshot = entryToggle;
                            int term41 = ((snapshot | 0x37) << 1) - (snapshot ^ 0x37);
                            entryCounter = term41 % 128;
                            int term42 = term41 % 2;
                            int term43 = -1 - ~-(-(term39 * -69));
                            int term44 = ~(0xffffffff ^ term39 | term39);
                            int term45 = ~(term39 ^ term40 | term39 & term40);
                            int term46 = -(-((term44 & term45 | term44 ^ term45) * -140));
                            int term47 = (term43 & term46) + (term43 | term46) - ~-(-(~(term39 ^ term40 | term39 & term40) * 70)) - 1;
                            int term48 = (~term40 | ~~term39) * 70;
                            int term49 = -(-((term47 & term48) + (term48 | term47)));
                            // (seed & t) + (t | seed) equals seed + t, since and and or together
                            // count each bit the same as a plain sum.
                            int term50 = (seed & term49) + (term49 | seed);
                            int term51 = term50 << 13;
                            int term52 = (term51 | term50) & ~(term50 & term51);
                            int term53 = term52 ^ term52 >>> 17;
                            int term54 = term53 << 5;
                            ((int[]) result[3])[0] = (term53 | term54) & ~(term53 & term54);
                            return result;
                        }
                    }
                    defaultResult: {
                        // Flags bit 0x20 skips both property checks and goes straight to the
                        // default result; for example, flags 0x21 skips them and 0x01 does not.
                        if ((flags & 0x20) == 0) {
                            flagged: {
                                errorPath: {
                                    int[] encryptedProperty;
                                    int green;
                                    Exception exception;
                                    legacy: {
                                        long longValue;
                                        try {
                                            // At API level 33 or below, a string property is
                                            // compared with an expected decoded string. Higher
                                            // levels read a long through a String-to-Long static
                                            // method and test a mix of it with input.
                                            if (Build.VERSION.SDK_INT <= 33) {
                                                encryptedProperty = new int[]{};
                                                green = Color.green(0);
                                                break legacy;
                                            }
                                            int[] encryptedArgument = {};
                                            int term36 = -(-View.MeasureSpec.getMode(0));
                                            Object[] decoded = new Object[1];
                                            decryptString(encryptedArgument, (term36 & 0x1c) + (term36 | 0x1c), decoded);
                                            String argument = (String) decoded[0];
                                            try {
                                                Object[] args = {argument};
                                                // Member id -1211374821 caches the String-to-Long
                                                // method, resolved with a single String parameter;
                                                // its long feeds the mix below.
                                                Object member = ReflectionCache.lookup(-1211374821);
                                                if (member == null) {
                                                    int term37 = 1173 - (ViewConfiguration.getTouchSlop() >> 8);
                                                    int term38 = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                    char tag = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 51817);
                                                    byte[] nameData = memberNameData;
                                                    byte lead = (byte) (nameData[10] + 1);
                                                    byte trail = (byte) nameData[14];
                                                    Object[] name = new Object[1];
                                                    buildMemberName((byte) 41, lead, trail, name);
                                                    member = ReflectionCache.resolve(term37, term38, tag, -791095511, false,
                                                            (String) name[0], new Class[]{String.class});
                                                }
                                                longValue = (Long) ((Method) member).invoke(null, args);
                                            } catch (Throwable error) {
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                        } catch (Exception error) {
                                            exception = error;
                                            break errorPath;
                                        }
                                        // The counters advance between the read and the mix; the
                                        // parity of entryToggle + 0x1d picks one of two mix
                                        // formulas.
                                        int snapshot = entryToggle;
                                        int term36 = (snapshot & 0x1d) + (snapshot | 0x1d);
                                        entryCounter = term36 % 128;
                                        long mixed;
                                        int term37;
                                        int term38;
                                        int term39;
                                        if (term36 % 2 != 0) {
                                            long part1 = 1088557753;
                                            long part2 = -1;
                                            long part3 = part1 ^ part2;
                                            long part4 = longValue ^ part2;
                                            long part5 = part3 | part4;
                                            long part6 = 765;
                                            long part7 = input;
                                            long part8 = part7 ^ part2;
                                            mixed = -1529 * part1 + -764 * longValue + ((part5 | part8) ^ part2
                                                    | (part3 | longValue | part7) ^ part2 | (part4 | part1 | part7) ^ part2) * part6
                                                    + 1530 * (part5 ^ part2 | (part3 | part8) ^ part2)
                                                    + part6 * (part2 ^ (part4 | part8 | part1) | (part3 | part7) ^ part2) + -1094941794;
                                            // Java masks a long shift count to six bits, so >> 91
                                            // shifts by 27; the other branch's >> 32 takes the
                                            // upper half.
                                            term37 = (int) (mixed >> 91);
                                            int term40 = ~input;
                                            int term41 = ~(0xde7ffef7 | input);
                                            term38 = 1678915988 + (~(0x65da555d | term40) | 0x2100a2 | term41) * -713
                                                    + term41 * 1426;
                                            term39 = ~(term40 | 0x447b54f7) * 713;
                                        } else {
                                            long part1 = 742724802;
                                            long part2 = -1;
                                            long part3 = part1 ^ part2;
                                            long part4 = input;
                                            long part5 = (part3 | part4) ^ part2;
                                            long part6 = 140;
                                            long part7 = longValue ^ part2;
                                            long part8 = part4 ^ part2;
                                            mixed = 141 * part1 + -139 * longValue + -280 * ((part3 | longValue) ^ part2 | part5)
                                                    + (part5 | (part7 | part4) ^ part2) * part6 + part6 * (part2 ^ (part1 | (part7 | part8))
                                                    | ((part3 | part7 | part4) ^ part2 | (part3 | part8 | longValue) ^ part2)) + -749108843;
                                            term37 = (int) (mixed >> 32);
                                            term38 = -1198679551 + (~(0x5fcca4af | input) | 0xa224f04) * -465
                                                    + (0x5fcca4af | ~(0xa224f04 | input)) * 930;
                                            term39 = (0x5feeefaf | input) * 465;
                                        }
                                        // Because + binds tighter than &, this is term37 & (term38
                                        // + term39).
                                        int term40 = term37 & term38 + term39;
                                        int term41 = ~input;
                                        // The cast applies to mixed alone, and & applies to the
                                        // whole sum that follows.
                                        int term42 = (int) mixed & (~(0x27414964 | term41) | 0xd096b29a) * -241 + 385252911
                                                + (~(term41 | 0xf7d7fbfe) | 0x1004120) * 241;
                                        // a & b | a ^ b is a | b. An or of exactly 1 selects the
                                        // flagged result; any other value selects the default.
                                        if ((term40 & term42 | term40 ^ term42) == 1) {
                                            break flagged;
                                        }
                                        break defaultResult;
                                    }
                                    // Property branch: the decode length for the property name is
                                    // built from the negated Color.green(0) value and input.
                                    int term36 = -green;
                                    int term37 = term36 * -1335;
                                    int term38 = entryToggle + 117;
                                    entryCounter = term38 % 128;
                                    int term39 = term38 % 2;
                                    Object property;
                                    int[] encryptedExpected;
                                    int indexOf;
                                    try {
                                        int term40 = ~(term36 | input);
                                        int term41 = ~(0xfffffff2 | input);
                                        Object[] decoded = new Object[1];
                                        decryptString(encryptedProperty, ((term37 | 0xffffde21) << 1) - (term37 ^ 0xffffde21)
                                                + (term40 & ~0xd | 0xfffffff2 ^ term40) * -668
                                                - ~((term41 & term36 | term36 ^ term41) * 1336) - 1
                                                - ~-(-((term36 & input | term36 ^ input | 0xfffffff2) * 668)) - 1, decoded);
                                        String argument = (String) decoded[0];
                                        try {
                                            Object[] args = {argument};
                                            // Member id -930621006 caches the String-to-Object
                                            // method whose result is the property value compared
                                            // below.
                                            Object member = ReflectionCache.lookup(-930621006);
                                            if (member == null) {
                                                int term42 = (android.os.Process.myPid() >> 22) + 368;
                                                int term43 = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                char tag = (char) (3291 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1));
                                                byte lead = (byte) (memberNameData[10] + 1);
                                                Object[] name = new Object[1];
                                                buildMemberName((byte) 24, lead, (byte) lead, name);
                                                member = ReflectionCache.resolve(term42, term43, tag, -1349194368, false,
                                                        (String) name[0], new Class[]{String.class});
                                            }
                                            property = ((Method) member).invoke(null, args);
                                        } catch (Throwable error) {
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                        encryptedExpected = new int[]{1950283824, -196750672};
                                        indexOf = TextUtils.indexOf("", "", 0, 0);
                                    } catch (Exception error) {
                                        exception = error;
                                        break errorPath;
                                    }
                                    // The decode length for the expected string is built from the
                                    // negated TextUtils.indexOf result, input and term15, which is
                                    // ~input.
                                    int term40 = -indexOf;
                                    int term41 = term40 * 503;
                                    int term42 = (term41 ^ 0x1f7) + ((term41 & 0x1f7) << 1);
                                    int term43 = term40 ^ 1 | term40 & 1;
                                    int counterSnapshot3 = entryCounter;
                                    int term44 = (counterSnapshot3 ^ 0xb) + ((counterSnapshot3 & 0xb) << 1);
                                    int term45 = term44 % 128;
                                    entryToggle = term45;
                                    int term46;
                                    int term47;
                                    int term48;
                                    if (term44 % 2 == 0) {
                                        term46 = term42 >> (-502 >>> term43);
                                        term47 = ~(~term40 | 0xfffffffe);
                                        int term49 = ~term40;
                                        int term50 = ~input;
                                        term48 = ~(term49 & term50 | term49 ^ term50);
                                    } else {
                                        term46 = term42 + term43 * -502;
                                        int term49 = ~term40;
                                        term48 = ~(term49 & term15 | term49 ^ term15);
                                        term47 = ~(term49 | 0xfffffffe);
                                    }
                                    int term49 = term47 & term48 | term47 ^ term48;
                                    int term50 = term43 & input | term43 ^ input;
                                    int term51 = ~term50;
                                    int term52 = -502 * (term49 & term51 | term49 ^ term51);
                                    int term53 = (term46 ^ term52) + ((term46 & term52) << 1);
                                    int term54 = ~term40;
                                    int term55 = term54 & term15 | term54 ^ term15;
                                    int term56 = ((term45 | 0x41) << 1) - (term45 ^ 0x41);
                                    entryCounter = term56 % 128;
                                    int term57 = term56 % 2;
                                    boolean equals;
                                    try {
                                        int term58 = 502 * (~(term55 | 1) | ~term50);
                                        Object[] decoded = new Object[1];
                                        decryptString(encryptedExpected, (term53 & term58) + (term58 | term53), decoded);
                                        // property.equals compares the fetched object with the
                                        // decoded expected string; a null property throws here,
                                        // and the code sends that Exception to the default result.
                                        equals = property.equals((String) decoded[0]);
                                    } catch (Exception error) {
                                        exception = error;
                                        break errorPath;
                                    }
                                    int term58 = entryToggle + 71;
                                    entryCounter = term58 % 128;
                                    int term59 = term58 % 2;
                                    // An equal property takes the flagged result; an unequal one
                                    // falls through to the default.
                                    if (equals) {
                                        break flagged;
                                    }
                                }
                                break defaultResult;
                            }
                            int term36 = ~input;
                            // Flagged result: input & ~0xa | ~input & 0xa is input ^ 0xa, so slot
                            // 0 differs from input in bits 1 and 3; for example, 3 becomes 9.
                            int term37 = input & ~0xa | term36 & 0xa;
                            Object[] result = new Object[4];
                            int[] first = (int[]) (result[0] = new int[1]);
                            int[] second = (int[]) (result[1] = new int[1]);
                            result[3] = new int[1];
                            ((int[]) second)[0] = input;
                            ((int[]) first)[0] = term37;
                            result[2] = null;
                            // Slot 3 mixes input, seed and a sampled int, then one of the two
                            // parity branches below finishes it.
                            int term38 = -1234959982 + (~(0xe5e1d7ed | input) | 0x8042010) * 336
                                    + (~(input | 0xca575d0) | 0xe140822d) * -168 + (0xe5e1d7ed | ~(term36 | 0xca575d0)) * 168;
                            int term39 = (term38 ^ 0x10) + ((0x10 & term38) << 1);
                            int term40 = SampleSource.Holder.sample();
                            int term41 = term39 * 141;
                            int counterSnapshot3 = entryCounter;
                            int term42 = counterSnapshot3 + 67;
                            entryToggle = term42 % 128;
                            int term43 = term42 % 2;
                            int term44 = -(-(-139 * seed));
                            int term45 = ~term39;
                            int term46 = ~(term45 ^ seed | term45 & seed);
                            int term47 = ~term39;
                            int term48 = ~(term47 ^ term40 | term47 & term40);
                            int term49 = (term41 ^ term44) + ((term41 & term44) << 1) + (term46 & term48 | term46 ^ term48) * -280;
                            int term50 = ~seed;
                            int term51 = -(-((~(term47 ^ term40 | term47 & term40) | ~(term50 ^ term40 | term50 & term40)) * 140));
                            int term52 = (term49 & term51) + (term51 | term49);
                            int term53 = ~seed;
                            int term54 = term53 & term47 | term47 ^ term53;
                            int term55 = ~(term54 & term40 | term54 ^ term40);
                            int term56 = ~term40;
                            int term57 = ~(seed | (term45 & term56 | term45 ^ term56));
                            int term58 = term57 & term55 | term55 ^ term57;
                            int term59 = term56 | term50;
                            int term60 = ~(term39 & term59 | term59 ^ term39);
                            int term61 = ((counterSnapshot3 | 0x2b) << 1) - (counterSnapshot3 ^ 0x2b);
                            entryToggle = term61 % 128;
                            if (term61 % 2 == 0) {
                                int term62 = term52 / (140 >>> (term60 & term58 | term58 ^ term60));
                                int term63 = term62 / 67 ^ term62;
                                int term64 = term63 << 126;
                                int term65 = ~term63 & term64 | ~term64 & term63;
                                ((int[]) result[4])[0] = term65 ^ term65 - 4;
                                return result;
                            }
                            // Odd-parity finish: adds 140 times the or of term60 and term58 to
                            // term52, then applies the 13, 17, 5 shift-and-xor steps.
                            int term62 = (term60 | term58) * 140;
                            int term63 = (term52 ^ term62) + ((term62 & term52) << 1);
                            int term64 = term63 << 13;
                            int term65 = (term64 | term63) & ~(term63 & term64);
                            int term66 = term65 ^ term65 >>> 17;
                            int term67 = term66 << 5;
                            ((int[]) result[3])[0] = ~term66 & term67 | ~term67 & term66;
                            return result;
                        }
                    }
                    // Default result: slot 0 equals input, and slot 3 is the shift-and-xor finish
                    // of seed plus a mix that depends only on input, so the same input and seed
                    // always give the same slot 3 here.
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    int[] fourth = (int[]) (result[3] = new int[1]);
                    int term36 = entryCounter + 39;
                    int term37 = term36 % 128;
                    entryToggle = term37;
                    int term38 = term36 % 2;
                    ((int[]) second)[0] = input;
                    ((int[]) first)[0] = input;
                    int term39 = term37 + 89;
                    entryCounter = term39 % 128;
                    int term40 = term39 % 2;
                    result[2] = null;
                    int term41 = ~input;
                    int term42 = (term37 ^ 0x5f) + ((term37 & 0x5f) << 1);
                    int term43 = term42 % 128;
                    entryCounter = term43;
                    int term44 = term42 % 2;
                    int term45 = seed + (-300963734 + (~(0xeeb5f439 | term41) | 0xea866de3 | ~(0x114a0bc6 | input)) * -564
                            + ~(input | 0xfbce6fe7) * 1128 + (~(0xea866de3 | term41) | 0xea846421) * 564);
                    int term46 = term45 ^ term45 << 13;
                    int term47 = term46 >>> 17;
                    int term48 = (term46 | term47) & ~(term46 & term47);
                    int term49 = term48 << 5;
                    int term50 = ((term43 | 0x45) << 1) - (term43 ^ 0x45);
                    int term51 = entryToggle = term50 % 128;
                    int term52 = term50 % 2;
                    ((int[]) fourth)[0] = ~term48 & term49 | ~term49 & term48;
                    int term53 = term51 + 31;
                    entryCounter = term53 % 128;
                    int term54 = term53 % 2;
                    return result;
                }
                // Failures recorded while resolving the class and calling its method on context
                // leave here, cause first.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Builds 1 - 4 * start bytes. The first is 109 - shift, and each later byte subtracts the
         * next lookupNameData entry, read from index 4 - 4 * offset onward. A start of 0 gives one
         * byte and reads no table entry. new String(bytes, 0) uses 0 as the high byte, so each
         * byte becomes a char from 0 to 255.
         */
        private static String buildLookupName(byte start, byte offset, short shift) {
            byte[] source = lookupNameData;
            int current = 109 - shift;
            int position = 3 - offset * 4;
            int scaled = start * 4;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (source == null) {
                index = 0;
                current = position + -last;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                if (index == last) {
                    return new String(bytes, 0);
                }
                position++;
                byte delta = source[position];
                index++;
                current += -delta;
            }
        }

        /**
         * Writes count + 1 bytes into result[0]. The first is seed + 73, and each later byte adds
         * memberNameData at the current position, starting at index 27 - start. A count of 0
         * yields one byte and reads no table entry.
         */
        private static void buildMemberName(int seed, short start, byte count, Object[] result) {
            int position = 27 - start;
            int length = count + 1;
            byte[] source = memberNameData;
            int current = seed + 73;
            byte[] bytes = new byte[length];
            int index;
            if (source == null) {
                index = 0;
                current = length + current;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                if (++index == length) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                current += source[position];
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged and the
            // method never returns. Its RuntimeException return type lets callers write throw
            // sneakyThrow(x), so the compiler treats the call site as exiting.
            throw (T) thrown;
        }
    }

    /**
     * Iterator over map entries that swaps in LazyEntry views where the value is the wrapper type,
     * so callers see resolved values instead of wrappers.
     */
    static final class LazyIterator<K> implements Iterator {
        /**
         * Count of memoryKey calls, read before each increment to decide when to refresh.
         */
        public static int callCount;
        /**
         * Last value from Runtime.totalMemory, cut to int; it is 0 until the first memoryKey call
         * sets it.
         */
        public static int cachedTotalMemory;
        private Iterator<Map.Entry<K, Object>> iterator;

        /**
         * Keeps the given iterator without copying it; hasNext, next and remove all go straight to
         * it.
         */
        public LazyIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public final void remove() {
            this.iterator.remove();
        }

        @Override // java.util.Iterator
        public final Object next() {
            Map.Entry next = this.iterator.next();
            // Only entries holding the wrapper are replaced by a LazyEntry; other entries,
            // including those with a null value, which fails instanceof, are returned as they are,
            // so callers can receive either kind.
            if (next.getValue() instanceof MyIDSecurityLibraryPrivateScanForUiccRunnable) {
                return new LazyEntry(next, (byte) 0);
            }
            return next;
        }

        // Refreshes the cached total memory once every 6346340 calls.
        public static int memoryKey() {
            // callCount is read before it is incremented, so the first call (count 0) refreshes,
            // calls 2 through 6346340 return the cache, and the call that sees count 6346340
            // refreshes again.
            int count = callCount;
            int remainder = count % 6346340;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedTotalMemory;
            }
            // Casting the long keeps its low 32 bits, so a total of 4294967301 bytes is cached as
            // 5.
            return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        }
    }
}
