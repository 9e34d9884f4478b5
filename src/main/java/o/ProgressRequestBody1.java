/*
 * Holds one value of type T behind two accessors, and supplies resolveTokens, a static routine
 * that inspects the runtime environment and returns a four-slot array of int holders.
 * resolveTokens gets class, method, field and property names from decipher, a 16-round Feistel
 * block routine whose key words and round function pass through methods reached by reflection, and
 * from decodeString and decryptBytes, which rebuild names from running byte differences. Members
 * reached through ReflectionCache are first looked up by a numeric key and are resolved only when
 * that lookup returns null. The counters stateA, stateB, rotationCounter and rotationIndex are
 * static and shared: read, read(T), decipher and resolveTokens advance them, and resolveTokens
 * returns at once when slot 0 of its array no longer equals tokenLength.
 */
package o;

import support.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.fragments.general.SupportFragment;

/**
 * Extends ValueHolder and adds a private value slot. The public constructor passes null to the
 * superclass constructor through the private byte overload.
 */
public class ProgressRequestBody1<T> extends ValueHolder<T> {
    /**
     * Difference table read by decodeString. Each output byte is the previous byte minus the next
     * entry, starting at the index that decodeString derives from its offset argument.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesSeed;
    private static int rotationCounter;
    private static int rotationIndex;
    /**
     * Difference table read by decryptBytes. resolveTokens also reads single entries of it
     * (indexes 3, 7, 8, 10, 16 and 28) and uses them as the byte arguments it passes to
     * decryptBytes.
     */
    private static final byte[] encodedTable;
    private static final int encodedTableSeed;
    // Opaque-predicate state, updated on every call.
    private static int stateA;
    /**
     * Partner of stateA. Each update writes (other counter + constant) % 128 into one of the pair,
     * so both stay in 0..127 while their inputs are non-negative. For example, from the initial
     * stateA of 0, read() sets stateB to 53.
     */
    private static int stateB;
    /**
     * Source words for the key schedule in decipher. Each word is passed through a reflected
     * int-to-int method before use, and the schedule has as many words as this array. The rounds
     * read schedule[0] to schedule[17], so at least 18 words are needed.
     */
    private static int[] keyWords;

    /**
     * The slot that read(T) writes and read() returns. It is null until the first store.
     */
    private T value;

    static {
        encodedBytesSeed = 205;
        rotationCounter = 0;
        // Starts at 1, so the first key tick in decipher computes 1 + 19 = 20 and sets
        // rotationCounter to 20.
        rotationIndex = 1;
        encodedTable = new byte[]{};
        encodedTableSeed = 52;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    /**
     * Delegates to the private constructor. The byte argument only selects that overload.
     */
    public ProgressRequestBody1() {
        this((byte) 0);
    }

    /**
     * Hands null to ValueHolder. The field value is separate from whatever the superclass keeps
     * and stays null until read(T) runs.
     */
    private ProgressRequestBody1(byte unused) {
        super(null);
    }

    /**
     * Overrides the ValueHolder getter. It sets stateB to (stateA + 53) % 128 before reading and
     * stateA to (stateB + 75) % 128 after. From stateA 0 that gives stateB 53, then stateA (53 +
     * 75) % 128 = 0 again.
     */
    @Override
    protected final T read() {
        int zero = 2 % 2;
        int next = stateA + 53;
        stateB = next % 128;
        if (next % 2 == 0) {
            java.lang.Object o = null;
            o.hashCode();
            throw null;
        }
        T result = value;
        int after = stateB + 75;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Overrides the ValueHolder setter. stateA is written twice, first as (stateB + 49) % 128 and
     * then as (stateB + 37) % 128, so only the second value survives. With stateB at 53, stateA
     * ends at 90.
     */
    @Override
    protected final void read(T value) {
        int zero = 2 % 2;
        int counter = stateB;
        int next = counter + 49;
        stateA = next % 128;
        int parity = next % 2;
        this.value = value;
        if (parity != 0) {
            int crash = 9 / 0;
        }
        // counter still holds the stateB that was read on entry, so this step does not depend on
        // the first write to stateA.
        counter += 37;
        stateA = counter % 128;
        int trailing = counter % 2;
    }

    // Block-deciphers the packed words in data and stores the first length chars as a String in out[0].
    private static void decipher(int[] data, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // block carries the two 32-bit halves and the current word index. It is shared with
            // the reflected round and advance methods, which receive it as an argument.
            SerialNumber block = new SerialNumber();
            // Four 16-bit chars of one 64-bit block. The array is reused for input and output.
            char[] halves = new char[4];
            // Each input int yields two chars, so the buffer holds twice data.length chars. The
            // length argument trims it at the end.
            char[] chars = new char[data.length * 2];
            int[] keys = keyWords;
            Throwable error;
            decode: {
                // When key words exist, each one is passed through a static int-to-int method
                // found under cache key -450467155. Any throwable leaves the labelled block with
                // error set and skips decoding.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        // rotationIndex + 19 picks a branch by parity and is stored in
                        // rotationCounter. Both branches map the same word through the same cached
                        // method and differ only in how they compute the lookup arguments used on
                        // a cache miss.
                        int tick = rotationIndex + 19;
                        rotationCounter = tick % 128;
                        if (tick % 2 != 0) {
                            int word = keys[index];
                            int result;
                            try {
                                Object[] args = {word};
                                // A non-null cache hit is used as is. Only on null are offset,
                                // size and seed computed and the member resolved by name with one
                                // int parameter.
                                Object method = ReflectionCache.read(-450467155);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    // For a non-negative thread time the sign term is 1, so offset
                                    // is 396. The other branch reaches the same 396 through
                                    // Color.rgb.
                                    int offset = 397 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    int size = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                                    char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.read(offset, size, seed, -2110431585, false,
                                            decodeString(first, second, (byte) (second + 5)), new Class[]{int.class});
                                }
                                // Reflective invoke boxes the int argument and returns an Integer,
                                // which is unboxed into result.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mapped[index] = result;
                        } else {
                            int word = keys[index];
                            int result;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.read(-450467155);
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so
                                    // offset is -16776820 + 16777216 = 396.
                                    int offset = -16776820 - Color.rgb(0, 0, 0);
                                    // resolveSizeAndState(0, 0, 0) returns 0, so size is 18.
                                    int size = 18 - View.resolveSizeAndState(0, 0, 0);
                                    char seed = (char) (MotionEvent.axisFromString("") + 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.read(offset, size, seed, -2110431585, false,
                                            decodeString(first, second, (byte) (second + 5)), new Class[]{int.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mapped[index] = result;
                        }
                    }
                    // keys now holds the mapped words. Its length sets the schedule size.
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // The schedule is filled from keyWords mapped a second time through the same
                // cached method, not from keys.
                int[] source = keyWords;
                if (source != null) {
                    // rotationIndex + 85 goes into rotationCounter. Its parity sets the starting
                    // index of the mapping loop.
                    int tick = rotationIndex + 85;
                    rotationCounter = tick % 128;
                    int sourceCount;
                    int[] converted;
                    int position;
                    if (tick % 2 != 0) {
                        sourceCount = source.length;
                        converted = new int[sourceCount];
                        position = 1;
                    } else {
                        sourceCount = source.length;
                        converted = new int[sourceCount];
                        position = 0;
                    }
                    while (position < sourceCount) {
                        int word = source[position];
                        int result;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.read(-450467155);
                            if (method == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                // For a positive elapsed time the sign term is 1 and offset is
                                // 396, matching the two lookups above.
                                int offset = 397 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                                // A packed position of 0 has type 0, so size is 18.
                                int size = 18 - ExpandableListView.getPackedPositionType(0L);
                                // Any pid below 4194304 shifts to 0, giving seed 0.
                                char seed = (char) (android.os.Process.myPid() >> 22);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.read(offset, size, seed, -2110431585, false,
                                        decodeString(first, second, (byte) (second + 5)), new Class[]{int.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[position] = result;
                        position++;
                        int spin = rotationIndex + 35;
                        rotationCounter = spin % 128;
                        int spinParity = spin % 2;
                    }
                    source = converted;
                }
                // source and keys both come from keyWords and so have keyCount entries. The copy
                // therefore fills the whole schedule.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                block.position = 0;
                blocks: while (true) {
                    // Each pass consumes two ints, one 64-bit block, starting at block.position,
                    // so data must hold an even number of ints. The loop body changes position
                    // only through the reflected call at its end. That call has to move the
                    // position forward for the loop to finish.
                    if (block.position < data.length) {
                        int tick = rotationCounter + 87;
                        rotationIndex = tick % 128;
                        int tickParity = tick % 2;
                        // Splits the two ints into four chars and rejoins them. block.left ends up
                        // equal to data[position] and block.right to data[position + 1], because
                        // (char)(x >> 16) shifted back and added to (char)x restores x.
                        halves[0] = (char) (data[block.position] >> 16);
                        halves[1] = (char) data[block.position];
                        halves[2] = (char) (data[block.position + 1] >> 16);
                        halves[3] = (char) data[block.position + 1];
                        block.left = (halves[0] << 16) + halves[1];
                        block.right = (halves[2] << 16) + halves[3];
                        // The schedule goes through SerialNumber.rotateKeys before the sixteen
                        // rounds and again after them. The rounds read whatever order the first
                        // call leaves.
                        SerialNumber.rotateKeys(schedule);
                        // Each round xors the round key into left and passes the result through
                        // SerialNumber.read and a reflected combining method. The halves then move
                        // so that old right becomes left and the combined value becomes right.
                        for (int round = 0; round < 16; round++) {
                            int spin = rotationCounter + 85;
                            rotationIndex = spin % 128;
                            int spinParity = spin % 2;
                            block.left ^= schedule[round];
                            int mixed = SerialNumber.read(block.left);
                            int result;
                            try {
                                // The arguments are filled as (block, mixed, block, block),
                                // matching the Object, int, Object, Object parameter list given
                                // when the method is resolved.
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.read(1944039880);
                                if (method == null) {
                                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1492;
                                    int size = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.read(offset, size, seed, 348947962, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = result;
                        }
                        // Undoes the last round's exchange of halves, then xors schedule[16] into
                        // right and schedule[17] into left. These are the two words after the
                        // sixteen round keys.
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= schedule[16];
                        block.left ^= schedule[17];
                        int leftCopy = block.left;
                        int rightCopy = block.right;
                        // >>> takes the top 16 bits without sign extension, and the char cast
                        // keeps only the low 16 bits for the second half.
                        halves[0] = (char) (block.left >>> 16);
                        halves[1] = (char) block.left;
                        halves[2] = (char) (block.right >>> 16);
                        halves[3] = (char) block.right;
                        SerialNumber.rotateKeys(schedule);
                        // Output chars sit at twice the int index. A block at position p fills
                        // chars 2p to 2p + 3, which stay inside the 2 * data.length buffer.
                        chars[block.position * 2] = halves[0];
                        chars[block.position * 2 + 1] = halves[1];
                        chars[block.position * 2 + 2] = halves[2];
                        chars[block.position * 2 + 3] = halves[3];
                        try {
                            // The two-argument method under cache key -1533633168 runs after every
                            // block, and continue then returns to the position test. A throwable
                            // from it breaks out with error set.
                            Object[] args = {block, block};
                            Object method = ReflectionCache.read(-1533633168);
                            if (method == null) {
                                int offset = 1227 - KeyEvent.normalizeMetaState(0);
                                int size = 71 - (android.os.Process.myPid() >> 22);
                                char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.read(offset, size, seed, -1014650558, false,
                                        decodeString(first, second, (byte) (second + 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars become the string, so length must not exceed 2 *
                    // data.length.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap failures in InvocationTargetException. Rethrowing the cause
            // exposes the original exception; when there is no cause, the caught throwable itself
            // is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Returns {int[] token, int[] tokenLength, null, int[] mixed hash}.
    public static Object[] resolveTokens(Context context, int tokenLength, int flags, int hash) {
        try {
            int zero = 2 % 2;
            // current keeps the old stateA for a later step. stateB becomes (current + 5) % 128,
            // and its parity selects the path.
            int current = ProgressRequestBody1.stateA;
            int next = current + 5;
            stateB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // With no context there is nothing to inspect. Slots 0 and 1 both get tokenLength,
            // slot 2 stays null, and slot 3 gets a xorshift of hash plus a seed derived from cpu
            // time.
            if (context == null) {
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) second)[0] = tokenLength;
                ((int[]) first)[0] = tokenLength;
                // (a & b) + (a | b) equals a + b, so step is current + 23. With current 5: 5 & 23
                // is 5, 5 | 23 is 23, and the sum is 28.
                int step = (current & 0x17) + (current | 0x17);
                stateB = step % 128;
                int stepParity = step % 2;
                result[2] = null;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int notCpu = ~cpuTime;
                // The seed mixes the process cpu time with fixed masks and weights, so its value
                // changes from call to call.
                int seed = 272883684 + (~(0xd7bc61fb | cpuTime) | ~(0x29dffefd | notCpu)) * 497
                        + (~(cpuTime | 0x29dffefd) | (~(0xd7a00123 | notCpu) | 0x1c60d8)) * 497;
                int counter = ProgressRequestBody1.stateA + 107;
                stateB = counter % 128;
                int counterParity = counter % 2;
                // (~seed) | seed sets every bit, so allBits is -1 for any seed.
                int allBits = 0xffffffff ^ seed | seed;
                // Both weighted terms collapse. ~(~t | t) is ~(-1) = 0, and the last term becomes
                // - ~0 - 1 = 0, leaving mixed as seed * -751.
                int mixed = seed * -751 + ~(0xffffffff ^ tokenLength | tokenLength) * 1504
                        - ~(~(tokenLength & allBits | allBits ^ tokenLength) * -1504) - 1;
                // inverse is ~(-1) = 0 and same is seed, so term is seed * 752.
                int inverse = ~(0xffffffff ^ seed | seed);
                int same = ~~seed;
                int term = (inverse & same | inverse ^ same) * 752;
                // sum is mixed + term = seed * (-751 + 752) = seed. state is therefore hash +
                // seed.
                int sum = (mixed & term) + (term | mixed);
                int state = (hash & sum) + (hash | sum);
                // A xorshift step, x ^= x << 13, x ^= x >>> 17, x ^= x << 5, written with and/or
                // forms that equal xor. The third step is completed when slot 3 is written.
                int shifted = state << 13;
                int xorShift = ~state & shifted | ~shifted & state;
                int rightShifted = xorShift >>> 17;
                int combined = (xorShift | rightShifted) & ~(xorShift & rightShifted);
                ((int[]) result[3])[0] = combined ^ combined << 5;
                return result;
            }
            Throwable error;
            resolve: {
                int[] encodedName;
                int keyCode;
                try {
                    // encodedName is the packed input for the class name. The key code and
                    // tokenLength feed the arithmetic that produces the length passed to decipher.
                    encodedName = new int[]{};
                    keyCode = KeyEvent.keyCodeFromString("");
                } catch (Throwable e) {
                    error = e;
                    break resolve;
                }
                int negKey = -keyCode;
                int scaled = negKey * 673;
                // 0xffff8757 is ~0x78a8, and (a ^ c) + ((a & c) << 1) is a + c. base is therefore
                // scaled + ~0x78a8, that is negKey * 673 - 30889.
                int base = (scaled ^ 0xffff8757) + ((scaled & ~0x78a8) << 1);
                int previous = stateB;
                // ((a | b) << 1) - (a ^ b) equals a + b, so shuffle is previous + 59. Its parity
                // picks one of two formulas for the name length.
                int shuffle = ((previous | 0x3b) << 1) - (previous ^ 0x3b);
                ProgressRequestBody1.stateA = shuffle % 128;
                int parity = shuffle % 2;
                Object info;
                try {
                    int partial;
                    int mask;
                    if (parity != 0) {
                        int quotient = base % (672 >> (~(negKey ^ tokenLength | negKey & tokenLength) | 0x17));
                        int notKey = ~negKey;
                        int notLength = ~tokenLength;
                        int both = ~(notKey ^ notLength | notKey & notLength);
                        int outside = ~(tokenLength ^ 0x17 | tokenLength & 0x17);
                        partial = quotient + -672 / (both ^ outside | outside & both);
                        mask = 0xffffffe8 ^ notLength | ~0x17 & notLength;
                    } else {
                        int partialBase = base + (~(negKey ^ tokenLength | negKey & tokenLength) | 0x17) * 672;
                        int notKey = ~negKey;
                        int notLength = ~tokenLength;
                        int both = ~(notKey & notLength | notKey ^ notLength);
                        int outside = ~(tokenLength ^ 0x17 | tokenLength & 0x17);
                        int product = (both ^ outside | both & outside) * -672;
                        partial = (partialBase & product) + (product | partialBase);
                        mask = 0xffffffe8 | notLength;
                    }
                    int inverted = ~mask;
                    int keyMask = ~(~0x17 & negKey | 0xffffffe8 ^ negKey);
                    // The last term adds 672 times a mask built from negKey and tokenLength. The
                    // total is the number of chars decipher keeps for the class name.
                    int nameLength = partial + 672 * (keyMask & inverted | inverted ^ keyMask);
                    Object[] className = new Object[1];
                    decipher(encodedName, nameLength, className);
                    // The deciphered name is loaded as a class. A second deciphered name then
                    // selects a public no-argument method on that class, which is invoked on
                    // context; its return value becomes info.
                    Class<?> contextClass = Class.forName((String) className[0]);
                    int[] encodedMethod = {};
                    int methodOffset = -TextUtils.indexOf("", "");
                    Object[] methodName = new Object[1];
                    // ((x | 18) << 1) - (x ^ 18) is x + 18, so the method name length is
                    // methodOffset + 18.
                    decipher(encodedMethod, ((methodOffset | 0x12) << 1) - (methodOffset ^ 0x12), methodName);
                    info = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable e) {
                    error = e;
                    break resolve;
                }
                int[] encodedFieldClass = {};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int cpuSign = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                int runtimeSeed = RuntimeSeed.nextValue();
                int scaledSign = cpuSign * -375;
                // By the same addition identity, offsetSign is cpuSign * -375 + 0xffffcfa9, that
                // is cpuSign * -375 - 12375. With cpuSign 1 it is -12750.
                int offsetSign = ((scaledSign | 0xffffcfa9) << 1) - (scaledSign ^ 0xffffcfa9);
                int notSign = ~cpuSign;
                int snapshot = ProgressRequestBody1.stateA;
                // (s ^ 15) + ((s & 15) << 1) is s + 15. Its parity picks one of the two formulas
                // for classOffset.
                int step = (snapshot ^ 0xf) + ((snapshot & 0xf) << 1);
                stateB = step % 128;
                int classOffset;
                if (step % 2 == 0) {
                    int low = ~(notSign ^ 0xffffffde | notSign & ~0x21);
                    int high = ~(~runtimeSeed | cpuSign);
                    int rest = ~(cpuSign & 0x21 | cpuSign ^ 0x21);
                    classOffset = offsetSign * (376 >>> (runtimeSeed ^ low | low & runtimeSeed | ~(cpuSign | 0x21)))
                            << -377 - ~-(high & rest | high ^ rest);
                } else {
                    int low = ~(notSign ^ 0xffffffde | notSign & ~0x21);
                    int merged = low & runtimeSeed | runtimeSeed ^ low;
                    int rest = ~(cpuSign | 0x21);
                    int product = -(-((merged & rest | merged ^ rest) * 376));
                    int sum = (offsetSign & product) + (offsetSign | product);
                    int notSeed = ~runtimeSeed;
                    int high = ~(notSeed & cpuSign | notSeed ^ cpuSign);
                    int outside = ~(cpuSign ^ 0x21 | cpuSign & 0x21);
                    int correction = (high & outside | high ^ outside) * -376;
                    classOffset = ((sum | correction) << 1) - (correction ^ sum);
                }
                int remainder = ~(notSign ^ runtimeSeed | notSign & runtimeSeed);
                // x - ~y - 1 equals x + y, and (r & 33 | r ^ 33) is r | 33. The class name length
                // is therefore classOffset + 376 * (remainder | 33).
                int fieldClassLength = classOffset - ~((remainder & 0x21 | remainder ^ 0x21) * 376) - 1;
                Object[] fieldClassName = new Object[1];
                decipher(encodedFieldClass, fieldClassLength, fieldClassName);
                // A second class is named by another deciphered string. One of its public int
                // fields, named by a third string, is then read from info.
                Class<?> infoClass = Class.forName((String) fieldClassName[0]);
                int[] encodedFieldName = {};
                long realtime = SystemClock.elapsedRealtimeNanos();
                int realtimeSign = realtime < 0L ? -1 : realtime == 0L ? 0 : 1;
                int scaledRealtime = realtimeSign * -518;
                // stateA + 9 goes into stateB. Its parity picks how fieldOffset is formed from the
                // realtime sign and tokenLength.
                int turn = ProgressRequestBody1.stateA + 9;
                stateB = turn % 128;
                int fieldOffset;
                int notRealtime;
                if (turn % 2 == 0) {
                    int inverse = ~realtimeSign;
                    int notLength = ~tokenLength;
                    fieldOffset = scaledRealtime << -522 >>> (519 >> (~(inverse & notLength | inverse ^ notLength) | 4));
                    notRealtime = ~realtimeSign;
                } else {
                    scaledRealtime -= 2072;
                    notRealtime = ~realtimeSign;
                    fieldOffset = scaledRealtime + (~(~tokenLength | notRealtime) | 4) * 519;
                }
                int either = notRealtime | ~tokenLength;
                int lowBits = ~(either & 4 | either ^ 4);
                int withFour = realtimeSign ^ 4 | realtimeSign & 4;
                int noneOfFour = ~(withFour & tokenLength | withFour ^ tokenLength);
                int outsideFour = ~(tokenLength ^ 4 | tokenLength & 4);
                Object[] fieldName = new Object[1];
                decipher(encodedFieldName, fieldOffset - ~-(-(-519 * (lowBits & noneOfFour | lowBits ^ noneOfFour))) - 1
                        - ~((realtimeSign & outsideFour | realtimeSign ^ outsideFour) * 519) - 1, fieldName);
                Object[] tokens;
                // Bit 0x2 of that int field decides the path. When it is set, slot 0 becomes
                // tokenLength ^ 1; when it is clear, slot 0 keeps tokenLength. In both cases slot
                // 1 keeps tokenLength.
                if ((infoClass.getField((String) fieldName[0]).getInt(info) & 2) != 0) {
                    int pulse = ProgressRequestBody1.stateA + 117;
                    int pulseState = pulse % 128;
                    stateB = pulseState;
                    int pulseParity = pulse % 2;
                    // Flipping the low bit makes slot 0 differ from tokenLength, for example 6
                    // becomes 7 and 7 becomes 6. The check after the two branches relies on this
                    // to return at once.
                    int flipped = tokenLength ^ 1;
                    tokens = new Object[4];
                    int[] firstSlot = (int[]) (tokens[0] = new int[1]);
                    int[] secondSlot = (int[]) (tokens[1] = new int[1]);
                    tokens[3] = new int[1];
                    // (a & 21) + (a | 21) is a + 21. The result is stored in stateA.
                    int spin = (pulseState & 0x15) + (pulseState | 0x15);
                    int spinState = spin % 128;
                    ProgressRequestBody1.stateA = spinState;
                    int spinParity = spin % 2;
                    ((int[]) secondSlot)[0] = tokenLength;
                    // spinState + 27 goes into stateB. Its parity picks the source of seed:
                    // process start time or total heap memory.
                    int cycle = ((spinState | 0x1b) << 1) - (spinState ^ 0x1b);
                    stateB = cycle % 128;
                    int cycleParity = cycle % 2;
                    int[] target = (int[]) firstSlot;
                    int seed;
                    if (cycleParity == 0) {
                        target[0] = flipped;
                        tokens[4] = null;
                        int startTime = (int) android.os.Process.getStartElapsedRealtime();
                        int notStart = ~startTime;
                        seed = 172594496 + (~(0xd01e1f3 | notStart) | 0xc03a0008) * 98
                                + (~(notStart | 0xcc3a8029) | 0xd01e1f3 | ~(0x33c57fd6 | startTime)) * -49
                                + (~(startTime | 0xd01e1f3) | 0xc008021) * 49;
                    } else {
                        target[0] = flipped;
                        tokens[2] = null;
                        // The seed is built from the current total heap size, masked with fixed
                        // constants and weighted by 130.
                        int totalMemory = (int) Runtime.getRuntime().totalMemory();
                        seed = ~(~totalMemory | 0x2acdf725) * 130 - 489786066
                                + (~(totalMemory | 0x2acdf725) | 0x11500) * 130;
                    }
                    int beat = stateB + 35;
                    ProgressRequestBody1.stateA = beat % 128;
                    int beatParity = beat % 2;
                    int scaledSeed = seed * -375;
                    // offsetSeed is scaledSeed + 0xffffe890, that is seed * -375 - 6000, by the
                    // ((a | b) << 1) - (a ^ b) identity.
                    int offsetSeed = ((0xffffe890 | scaledSeed) << 1) - (scaledSeed ^ 0xffffe890);
                    int notSeed = ~seed;
                    int maskedSeed = ~(notSeed & ~0x10 | 0xffffffef ^ notSeed);
                    int seedTerm = (maskedSeed & tokenLength | tokenLength ^ maskedSeed | ~(0x10 ^ seed | 0x10 & seed)) * 376;
                    // (a ^ b) + ((a & b) << 1) is a + b, so seedSum is offsetSeed + seedTerm.
                    // total then adds correction in the same way.
                    int seedSum = (offsetSeed ^ seedTerm) + ((seedTerm & offsetSeed) << 1);
                    int notLength = ~tokenLength;
                    int lengthBits = ~(notLength & 0x10 | notLength ^ 0x10);
                    int seedBits = ~(seed | 0x10);
                    int correction = -(-((lengthBits & seedBits | lengthBits ^ seedBits) * -376));
                    int total = (seedSum & correction) + (correction | seedSum);
                    int divisorBase = ~(0xffffffef | tokenLength) | seed;
                    // Two values from
                    // DaggerAppComponent.MCIAuthenticateSignRequestScreenSubcomponentImpl.seedValue()
                    // are masked and weighted into two sums. The comparison of those sums decides
                    // how mixed and hashTerm are formed.
                    int componentSeed = DaggerAppComponent.MCIAuthenticateSignRequestScreenSubcomponentImpl.seedValue();
                    int maskLow = ~(0xdfffea3f & componentSeed | 0xdfffea3f ^ componentSeed);
                    int notComponent = ~componentSeed;
                    int maskMix = 0xd7a7482c ^ notComponent | 0xd7a7482c & notComponent;
                    int maskHigh = ~(maskMix ^ 0xe38355c8 | maskMix & 0xe38355c8);
                    int maskProduct = -(-((maskLow ^ maskHigh | maskLow & maskHigh) * 497));
                    int maskInverse = ~(0x1c7caa37 & notComponent | 0x1c7caa37 ^ notComponent);
                    int maskUnion = maskInverse & 0xc3834008 | maskInverse ^ 0xc3834008;
                    int maskOutside = ~(componentSeed | 0xf7a75dec);
                    int checkSeed = DaggerAppComponent.MCIAuthenticateSignRequestScreenSubcomponentImpl.seedValue();
                    int notCheckSeed = ~checkSeed;
                    int notCheckSeedCopy = ~checkSeed;
                    int checkProduct = -(-((~(0x26648349 | checkSeed) | ~(0xf9d7103e ^ notCheckSeed | 0xf9d7103e & notCheckSeed)
                            | ~(notCheckSeedCopy ^ 0xd99b7cb6 | notCheckSeedCopy & 0xd99b7cb6)) * 959));
                    int checkSum = ((0x9ef21aae | checkProduct) << 1) - (checkProduct ^ 0x9ef21aae);
                    int checkLow = ~(0x26648349 | notCheckSeed);
                    int checkHigh = ~(0xf9d7103e ^ checkSeed | 0xf9d7103e & checkSeed);
                    int checkUnion = checkLow & checkHigh | checkLow ^ checkHigh;
                    int checkOutside = ~(0xd99b7cb6 & checkSeed | 0xd99b7cb6 ^ checkSeed);
                    int divisor = divisorBase * 376;
                    int mixed;
                    int companionSeed;
                    int hashTerm;
                    if (((0x25cfdd70 | maskProduct) << 1) - (maskProduct ^ 0x25cfdd70) + (maskOutside & maskUnion | maskUnion ^ maskOutside) * 497
                            <= (checkSum & 0x2143e208) + (checkSum | 0x2143e208) + (checkUnion & checkOutside | checkUnion ^ checkOutside) * 959) {
                        mixed = total / divisor;
                        companionSeed = ((SupportFragment.Companion) null).startUptime();
                        hashTerm = (659 >>> mixed) * (-657 >> hash);
                    } else {
                        // -(-divisor) is divisor, and total - ~divisor - 1 is total + divisor.
                        mixed = total - ~-(-divisor) - 1;
                        companionSeed = ((SupportFragment.Companion) null).startUptime();
                        // hashTerm is mixed * 659 - hash * 657. The -658 and 658 terms that follow
                        // add back the bits that mixed and hash share or lack.
                        hashTerm = mixed * 659 + hash * -657;
                    }
                    int notMixed = ~mixed;
                    int notHash = ~hash;
                    int exclusive = ~(notMixed & hash | notMixed ^ hash) | ~(notHash & mixed | notHash ^ mixed);
                    int joined = mixed | companionSeed;
                    int notJoined = ~joined;
                    int exclusiveTerm = -658 * (exclusive & notJoined | exclusive ^ notJoined);
                    int partialSum = ((hashTerm | exclusiveTerm) << 1) - (hashTerm ^ exclusiveTerm);
                    int notHashAgain = ~hash;
                    int outsideTerm = ~(notHashAgain | mixed) * 658;
                    int runningSum = (partialSum & outsideTerm) + (partialSum | outsideTerm);
                    int outsideBits = ~(notHashAgain & mixed | notHashAgain ^ mixed);
                    int phaseState = stateB;
                    // ((s | 25) << 1) - (s ^ 25) is s + 25. It is stored in stateA, and its parity
                    // chooses how the final sum is folded.
                    int phase = ((phaseState | 0x19) << 1) - (phaseState ^ 0x19);
                    int phaseValue = phase % 128;
                    ProgressRequestBody1.stateA = phaseValue;
                    if (phase % 2 != 0) {
                        int shiftTerm = 658 >>> (~(companionSeed & mixed | mixed ^ companionSeed) | outsideBits);
                        int finalSum = (runningSum & shiftTerm) + (shiftTerm | runningSum);
                        int folded = finalSum / 100 ^ finalSum;
                        int refolded = folded ^ folded % 52;
                        int quarter = refolded >>> 2;
                        ((int[]) tokens[2])[1] = ~refolded & quarter | ~quarter & refolded;
                    } else {
                        int notJoinedAgain = ~joined;
                        int finalSum = runningSum - ~((notJoinedAgain & outsideBits | outsideBits ^ notJoinedAgain) * 658) - 1;
                        // The same xorshift triple as the other branches: shift left 13, shift
                        // right 17, shift left 5, each combined by xor.
                        int shifted = finalSum << 13;
                        int xorShift = shifted & ~finalSum | ~shifted & finalSum;
                        int rightShifted = xorShift ^ xorShift >>> 17;
                        int leftShifted = rightShifted << 5;
                        ((int[]) tokens[3])[0] = (rightShifted | leftShifted) & ~(rightShifted & leftShifted);
                    }
                    phaseValue += 91;
                    stateB = phaseValue % 128;
                    int phaseParity = phaseValue % 2;
                } else {
                    // Bit clear: slots 0 and 1 both get tokenLength. Slot 3 gets a xorshift of
                    // hash plus a seed built either from tokenLength or from the thread count,
                    // together with StateSeed.currentValue().
                    tokens = new Object[4];
                    int[] firstSlot = (int[]) (tokens[0] = new int[1]);
                    int[] secondSlot = (int[]) (tokens[1] = new int[1]);
                    tokens[3] = new int[1];
                    ((int[]) secondSlot)[0] = tokenLength;
                    ((int[]) firstSlot)[0] = tokenLength;
                    int rollState = ProgressRequestBody1.stateA;
                    // ((s | 19) << 1) - (s ^ 19) is s + 19, and its parity picks the seed source.
                    int roll = ((rollState | 0x13) << 1) - (rollState ^ 0x13);
                    stateB = roll % 128;
                    int seedBase;
                    int seedExtra;
                    if (roll % 2 == 0) {
                        tokens[4] = null;
                        int notLength = ~tokenLength;
                        seedBase = -2022292262 + (~(0xfebb9bbf | notLength) | 0x28080223) * -828 + (notLength | 0xfebb9bbf) * -828;
                        seedExtra = 422854400;
                    } else {
                        tokens[2] = null;
                        int activeCount = Thread.activeCount();
                        seedBase = (~(activeCount | 0x8c4938e) | 0x1dff0a54) * 56 + 1004743994;
                        seedExtra = (~(~activeCount | 0x1dff0a54) | 0x8c4938e) * 56;
                    }
                    int seed = seedBase + seedExtra;
                    int stateSeed = StateSeed.currentValue();
                    // -(-x) is x. The first sum is scaledUp + scaledDown = seed * 367 - seed * 366
                    // = seed, and the tail adds -366 * (seed & ~stateSeed). So blended is seed -
                    // 366 * (seed & ~stateSeed).
                    int scaledUp = -(-(seed * 367));
                    int scaledDown = -(-(seed * -366));
                    int notSeed = ~seed;
                    int blended = (scaledUp ^ scaledDown) + ((scaledUp & scaledDown) << 1) - ~-(-(~(notSeed | stateSeed) * -366)) - 1;
                    int sway = stateB + 101;
                    ProgressRequestBody1.stateA = sway % 128;
                    int state;
                    int shiftedState;
                    if (sway % 2 != 0) {
                        int notSeedAgain = ~seed;
                        int adjust = -((~(stateSeed & notSeedAgain | notSeedAgain ^ stateSeed) | ~(0xffffffff ^ seed | seed)) + 366);
                        state = hash << ((blended | adjust) << 1) - (adjust ^ blended);
                        shiftedState = state + 13;
                    } else {
                        // ~(stateSeed | ~seed) is seed & ~stateSeed, and the added 366 times it
                        // cancels the term inside blended. In this branch state is exactly hash +
                        // seed.
                        state = hash + (blended - ~-(-(~(stateSeed & notSeed | notSeed ^ stateSeed) * 366)) - 1);
                        shiftedState = state << 13;
                    }
                    // Xorshift of state into slot 3: x ^ (x << 13), then ^ (x >>> 17), then ^ (x
                    // << 5), the last written as an and/or form of xor.
                    int xorShift = state ^ shiftedState;
                    int rightShifted = xorShift ^ xorShift >>> 17;
                    int leftShifted = rightShifted << 5;
                    int combined = (rightShifted | leftShifted) & ~(rightShifted & leftShifted);
                    ((int[]) tokens[3])[0] = combined;
                }
                // When slot 0 no longer equals tokenLength, the bit test above fired. The set, API
                // level and flag checks below are then skipped.
                if (((int[]) tokens[0])[0] != tokenLength) {
                    return tokens;
                }
                Set entries;
                try {
                    // A static no-argument method, found under cache key 702385993 or resolved by
                    // a name from decryptBytes, returns the Set that the next two membership tests
                    // search.
                    Object method = ReflectionCache.read(702385993);
                    if (method == null) {
                        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and
                        // shifting right by 6 gives 0. That makes offset 1074 and size 33.
                        int offset = 1074 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // convertQuartSecToDecDegrees(0) is 0.0, so seedChar is 0.
                        char seedChar = (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1);
                        byte[] table = encodedTable;
                        byte first = (byte) (table[10] - 1);
                        byte second = (byte) table[7];
                        Object[] name = new Object[1];
                        decryptBytes(first, second, (byte) 46, name);
                        method = ReflectionCache.read(offset, size, seedChar, 1322171259, false, (String) name[0], new Class[0]);
                    }
                    entries = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A static field under cache key 1782280897. Its value, read with get(null), is
                // tested for membership in the set.
                Object field = ReflectionCache.read(1782280897);
                if (field == null) {
                    // getAbsoluteGravity(0, 0) returns 0, so offset is 1074, the same base as the
                    // set lookup.
                    int offset = 1074 - Gravity.getAbsoluteGravity(0, 0);
                    int size = TextUtils.lastIndexOf("", '0', 0) + 34;
                    long realtimeMillis = SystemClock.elapsedRealtime();
                    // A positive elapsed time gives sign 1, and 1 - 1 makes seedChar 0.
                    char seedChar = (char) ((realtimeMillis < 0L ? -1 : realtimeMillis == 0L ? 0 : 1) - 1);
                    byte first = (byte) encodedTable[28];
                    byte second = (byte) (first - 4);
                    Object[] name = new Object[1];
                    decryptBytes(first, second, (byte) second, name);
                    field = ReflectionCache.read(offset, size, seedChar, 220743411, false, (String) name[0], null);
                }
                check: {
                    // When the first field's value is absent, a second static field under key
                    // 683666350 is tried. The API level 30 branch is skipped only when both values
                    // are absent.
                    if (!entries.contains(((Field) field).get(null))) {
                        Object otherField = ReflectionCache.read(683666350);
                        if (otherField == null) {
                            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1074;
                            int size = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                            char seedChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            byte[] table = encodedTable;
                            byte first = (byte) (table[10] - 1);
                            byte second = (byte) table[7];
                            Object[] name = new Object[1];
                            decryptBytes(first, second, (byte) 46, name);
                            otherField = ReflectionCache.read(offset, size, seedChar, 1336729500, false, (String) name[0], null);
                        }
                        if (!entries.contains(((Field) otherField).get(null))) {
                            break check;
                        }
                    }
                    // Reached when either value is in the set. On API level 30 it returns at once:
                    // slots 0 and 1 hold tokenLength and slot 3 a xorshift of a mix of hash,
                    // tokenLength and fixed constants. Other levels go on to the flag checks.
                    if (Build.VERSION.SDK_INT == 30) {
                        int lastState = stateB;
                        // (s & 13) + (s | 13) is s + 13. stateA is written again with (s + 55) %
                        // 128 before the result is filled.
                        int drift = (lastState & 0xd) + (lastState | 0xd);
                        ProgressRequestBody1.stateA = drift % 128;
                        Object[] result;
                        int[] lastSlot;
                        int lastIndex;
                        if (drift % 2 != 0) {
                            result = new Object[2];
                            result[0] = new int[0];
                            result[0] = new int[1];
                            lastSlot = new int[1];
                            lastIndex = 5;
                        } else {
                            result = new Object[4];
                            result[0] = new int[1];
                            result[1] = new int[1];
                            lastSlot = new int[1];
                            lastIndex = 3;
                        }
                        lastState += 55;
                        ProgressRequestBody1.stateA = lastState % 128;
                        int driftParity = lastState % 2;
                        result[lastIndex] = lastSlot;
                        int notLength = ~tokenLength;
                        NewPinMustBeDifferentException.ensureLoaded();
                        ((int[]) result[1])[0] = tokenLength;
                        ((int[]) result[0])[0] = tokenLength;
                        result[2] = null;
                        // The seed here depends only on tokenLength and fixed masks, so equal
                        // tokenLength values give equal seeds.
                        int seed = -1336547246 + (0xd6f7bffa | notLength) * -490 + (~(0x12e5a7ba | tokenLength) | 0xc4121840) * 490
                                - 1577009260;
                        int mixed = seed * -115 + hash * -115 + ~(notLength & seed | notLength ^ seed | hash) * -116
                                + (seed ^ tokenLength | seed & tokenLength) * 116;
                        int notSeed = ~seed;
                        int notHash = ~hash;
                        int neither = ~(notSeed & notHash | notSeed ^ notHash);
                        int hashOnly = ~(tokenLength | ~hash);
                        int correction = (neither & hashOnly | neither ^ hashOnly) * 116;
                        // By the ((a | b) << 1) - (a ^ b) identity, state is mixed + correction.
                        int state = ((mixed | correction) << 1) - (correction ^ mixed);
                        int shifted = state << 13;
                        int xorShift = (shifted | state) & ~(state & shifted);
                        int rightShifted = xorShift >>> 17;
                        int folded = ~xorShift & rightShifted | ~rightShifted & xorShift;
                        int leftShifted = folded << 5;
                        ((int[]) result[3])[0] = (folded | leftShifted) & ~(folded & leftShifted);
                        return result;
                    }
                }
                fallback: {
                    // When bit 0x20 of flags is set, both environment checks are skipped and
                    // control goes straight to the final result.
                    if ((flags & 0x20) == 0) {
                        flagged: {
                            failed: {
                                Exception failure;
                                newerSdk: {
                                    int[] encodedProperty;
                                    int tapTimeout;
                                    try {
                                        // Above API level 33 the check reads a long by a
                                        // deciphered key, not a string property. The label jump
                                        // leads to that code.
                                        if (Build.VERSION.SDK_INT > 33) {
                                            break newerSdk;
                                        }
                                        encodedProperty = new int[]{};
                                        tapTimeout = ViewConfiguration.getTapTimeout();
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                    // tapTimeout >> 16 is 0 for any timeout below 65536 ms, and
                                    // tapSeed is then 0.
                                    int tapSeed = -(tapTimeout >> 16);
                                    int scaledTap = tapSeed * -518;
                                    // 0xffffe5b2 is ~0x1a4d, so tapBase is scaledTap + ~0x1a4d,
                                    // that is scaledTap - 6734. With tapSeed 0 it is -6734.
                                    int tapBase = (scaledTap ^ 0xffffe5b2) + ((scaledTap & ~0x1a4d) << 1);
                                    int notTap = ~tapSeed;
                                    int tapState = stateB;
                                    int tapStep = tapState + 65;
                                    ProgressRequestBody1.stateA = tapStep % 128;
                                    int propertyOffset;
                                    if (tapStep % 2 != 0) {
                                        int notLength = ~tokenLength;
                                        int neitherTap = ~(notTap & notLength | notTap ^ notLength);
                                        propertyOffset = tapBase * ((neitherTap & 0xd | neitherTap ^ 0xd) * 519);
                                        notTap = ~tapSeed;
                                    } else {
                                        int tapTerm = (~(~tokenLength | notTap) | 0xd) * 519;
                                        propertyOffset = ((tapBase & tapTerm) << 1) + (tapBase ^ tapTerm);
                                    }
                                    // ((s | 1) << 1) - (s ^ 1) is s + 1.
                                    int tapNext = ((tapState | 1) << 1) - (tapState ^ 1);
                                    ProgressRequestBody1.stateA = tapNext % 128;
                                    int tapParity = tapNext % 2;
                                    Object property;
                                    int[] expected;
                                    try {
                                        int anyBits = notTap | ~tokenLength;
                                        int lowTap = ~(anyBits & 0xd | anyBits ^ 0xd);
                                        int noneTap = ~(tapSeed ^ 0xd | tapSeed & 0xd | tokenLength);
                                        int tapProduct = -(-(-519 * (lowTap & noneTap | lowTap ^ noneTap)));
                                        int tapSum = (propertyOffset & tapProduct) + (tapProduct | propertyOffset);
                                        int tapCorrection = (tapSeed | ~(tokenLength ^ 0xd | tokenLength & 0xd)) * 519;
                                        Object[] propertyName = new Object[1];
                                        // (a ^ b) + ((b & a) << 1) is a + b. The property name
                                        // length is therefore tapSum + tapCorrection.
                                        decipher(encodedProperty, (tapSum ^ tapCorrection) + ((tapCorrection & tapSum) << 1), propertyName);
                                        String key = (String) propertyName[0];
                                        try {
                                            Object[] args = {key};
                                            // A static getter taking one String, cached under
                                            // -930621006, returns the property value for the
                                            // deciphered key.
                                            Object getter = ReflectionCache.read(-930621006);
                                            if (getter == null) {
                                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 368;
                                                float length = PointF.length(0.0F, 0.0F);
                                                // PointF.length(0, 0) is 0.0, so the sign term is 0
                                                // and size is 11.
                                                int size = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11;
                                                char seedChar = (char) (3289 - TextUtils.indexOf("", '0', 0));
                                                byte[] table = encodedTable;
                                                byte first = (byte) -table[8];
                                                byte second = (byte) -table[16];
                                                Object[] name = new Object[1];
                                                decryptBytes(first, second, (byte) (second + 5), name);
                                                getter = ReflectionCache.read(offset, size, seedChar, -1349194368, false,
                                                        (String) name[0], new Class[]{String.class});
                                            }
                                            property = ((Method) getter).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Packed words for the string that the property value is
                                        // compared with.
                                        expected = new int[]{-1323520478, 835754974};
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                    int match = stateB + 35;
                                    ProgressRequestBody1.stateA = match % 128;
                                    int matchParity = match % 2;
                                    try {
                                        int expectedLength = -MotionEvent.axisFromString("");
                                        Object[] expectedName = new Object[1];
                                        decipher(expected, expectedLength, expectedName);
                                        // An equal value takes the flagged exit, where slot 0
                                        // becomes tokenLength ^ 10. Any other value goes to the
                                        // normal final result.
                                        if (property.equals((String) expectedName[0])) {
                                            break flagged;
                                        }
                                        break fallback;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                int sdkState = stateB;
                                int sdkStep = (sdkState ^ 0x19) + ((sdkState & 0x19) << 1);
                                ProgressRequestBody1.stateA = sdkStep % 128;
                                int sdkParity = sdkStep % 2;
                                try {
                                    long propertyValue;
                                    if (sdkParity != 0) {
                                        int[] encodedKey = {};
                                        long cpuTimeNow = android.os.Process.getElapsedCpuTime();
                                        // For a positive cpu time the sign is 1. The key length is
                                        // then 40 >>> 1 = 20 here and 1 + 27 = 28 in the other
                                        // branch.
                                        int keyLength = 40 >>> (cpuTimeNow < 0L ? -1 : cpuTimeNow == 0L ? 0 : 1);
                                        Object[] keyName = new Object[1];
                                        decipher(encodedKey, keyLength, keyName);
                                        String key = (String) keyName[0];
                                        try {
                                            Object[] args = {key};
                                            Object getter = ReflectionCache.read(-1211374821);
                                            if (getter == null) {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                // Both branches build the lookup for cache key
                                                // -791095511 from 1172 plus a sign term and seedChar
                                                // 51816 plus a zero adjustment. getMaxVolume()
                                                // returns 1.0, giving offset 1173 here.
                                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1172;
                                                int size = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                                                float length = PointF.length(0.0F, 0.0F);
                                                char seedChar = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 51816);
                                                byte second = (byte) -encodedTable[3];
                                                Object[] name = new Object[1];
                                                decryptBytes((byte) 23, second, (byte) 41, name);
                                                getter = ReflectionCache.read(offset, size, seedChar, -791095511, false, (String) name[0],
                                                        new Class[]{String.class});
                                            }
                                            // The getter returns a boxed Long, which is unboxed
                                            // into propertyValue.
                                            propertyValue = (Long) ((Method) getter).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        int[] encodedKey = {};
                                        long cpuTimeNow = android.os.Process.getElapsedCpuTime();
                                        int keyLength = (cpuTimeNow < 0L ? -1 : cpuTimeNow == 0L ? 0 : 1) + 27;
                                        Object[] keyName = new Object[1];
                                        decipher(encodedKey, keyLength, keyName);
                                        String key = (String) keyName[0];
                                        try {
                                            Object[] args = {key};
                                            Object getter = ReflectionCache.read(-1211374821);
                                            if (getter == null) {
                                                long nanosNow = SystemClock.elapsedRealtimeNanos();
                                                int offset = (nanosNow < 0L ? -1
                                                        : nanosNow == 0L ? 0 : 1) + 1172;
                                                int size = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                char seedChar = (char) (51816 - View.combineMeasuredStates(0, 0));
                                                byte second = (byte) -encodedTable[3];
                                                Object[] name = new Object[1];
                                                decryptBytes((byte) 23, second, (byte) 41, name);
                                                getter = ReflectionCache.read(offset, size, seedChar, -791095511, false, (String) name[0],
                                                        new Class[]{String.class});
                                            }
                                            propertyValue = (Long) ((Method) getter).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // combined mixes the long value with fixed constants and the
                                    // thread count. Its high word is masked with a value from
                                    // tokenLength and its low word with one from the process uid.
                                    // The result counts as flagged only when high | low is exactly
                                    // 1.
                                    long constant = 1414566325;
                                    int activeCount = Thread.activeCount();
                                    long weight = 983;
                                    long allOnes = -1;
                                    long notValue = propertyValue ^ allOnes;
                                    long notConstant = constant ^ allOnes;
                                    long notActive = activeCount ^ allOnes;
                                    long combined = -1965 * constant + 984 * propertyValue + (constant | notValue) * weight
                                            + -983 * (notConstant | (notValue | notActive) ^ allOnes)
                                            + weight * ((notActive | notConstant) ^ allOnes | (propertyValue | notConstant) ^ allOnes) + -1420950366;
                                    int notLengthMask = ~tokenLength | 0x18d768ed;
                                    int high = (int) (combined >> 32) & 1456599318 + notLengthMask * 495 + (~notLengthMask | 0x18d268ad) * 495;
                                    int myUid = android.os.Process.myUid();
                                    int notUid = ~myUid;
                                    int low = (int) combined & -2038855459
                                            + (~(0x4bd7d4df | myUid) | ~(0xbdffafef | notUid)) * 920
                                            + (~(0x4bd2d0da | notUid) | 0xb4282b20) * 920 + (~(myUid | 0xbdffafef)
                                            | (~(0x4bd7d4df | notUid) | ~(0xfffafbfa | myUid))) * 920;
                                    // (a & b | a ^ b) is a | b.
                                    if ((high & low | high ^ low) == 1) {
                                        break flagged;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            // Every way out of the failed block, including a caught exception and
                            // a non-matching value, reaches this jump to the normal final result,
                            // not the flagged one.
                            break fallback;
                        }
                        // ~(t & 10) & (t | 10) is t ^ 10. With t = 5, 5 & 10 is 0 and 5 | 10 is
                        // 15, so slot 0 becomes 15 while slot 1 stays 5.
                        int flippedLength = ~(tokenLength & 0xa) & (tokenLength | 0xa);
                        Object[] result = new Object[4];
                        int[] firstSlot = (int[]) (result[0] = new int[1]);
                        int[] secondSlot = (int[]) (result[1] = new int[1]);
                        int[] lastSlot = (int[]) (result[3] = new int[1]);
                        ((int[]) secondSlot)[0] = tokenLength;
                        ((int[]) firstSlot)[0] = flippedLength;
                        result[2] = null;
                        int notLength = ~tokenLength;
                        // -(-x) is x. The seed depends only on tokenLength and fixed masks.
                        int seed = -(-(763219590 + (~(0xe6e1a39c | notLength) | ~(0xf25abe80 | tokenLength)) * -370
                                + (~(notLength | 0xf25abe80) | ~(tokenLength | 0xe6e1a39c) | 0xe240a280) * -370 + 23780624));
                        // ((a | b) << 1) - (a ^ b) is a + b, so state is hash + seed. A xorshift
                        // of it goes into slot 3.
                        int state = ((hash | seed) << 1) - (seed ^ hash);
                        int shifted = state << 13;
                        int xorShift = shifted & ~state | ~shifted & state;
                        int rightShifted = xorShift >>> 17;
                        int folded = (xorShift | rightShifted) & ~(xorShift & rightShifted);
                        int leftShifted = folded << 5;
                        ((int[]) lastSlot)[0] = ~folded & leftShifted | ~leftShifted & folded;
                        return result;
                    }
                }
                Object[] result = new Object[4];
                result[0] = new int[1];
                int shuffleStep = ProgressRequestBody1.stateA + 49;
                int shuffleState = shuffleStep % 128;
                stateB = shuffleState;
                if (shuffleStep % 2 == 0) {
                    result[0] = new int[1];
                    result[2] = new int[0];
                } else {
                    result[1] = new int[1];
                    result[3] = new int[1];
                }
                Object slot;
                Object alias = slot = result[1];
                ((int[]) slot)[0] = tokenLength;
                // ((s | 125) << 1) - (s ^ 125) is s + 125. The result goes to stateA, and its
                // parity decides which slot is written with tokenLength.
                int flip = ((shuffleState | 0x7d) << 1) - (shuffleState ^ 0x7d);
                ProgressRequestBody1.stateA = flip % 128;
                int nullIndex;
                if (flip % 2 != 0) {
                    ((int[]) alias)[0] = tokenLength;
                    nullIndex = 5;
                } else {
                    ((int[]) result[0])[0] = tokenLength;
                    nullIndex = 2;
                }
                result[nullIndex] = null;
                // The seed comes from the process start uptime and fixed masks. state is hash +
                // seed by the same addition identity.
                int uptime = (int) android.os.Process.getStartUptimeMillis();
                int seed = -(-(-1447660836 + (~(0xffffe19b | ~uptime) | 0xd93c8081) * -591 + (uptime | 0xffffe19b) * 591));
                int state = ((hash | seed) << 1) - (seed ^ hash);
                int xorShift = state << 13 ^ state;
                int rightShifted = xorShift ^ xorShift >>> 17;
                int leftShifted = rightShifted << 5;
                int finalState = stateB;
                // (s & 93) + (s | 93) is s + 93. Its parity chooses where the xorshift result is
                // stored.
                int finalStep = (finalState & 0x5d) + (finalState | 0x5d);
                ProgressRequestBody1.stateA = finalStep % 128;
                if (finalStep % 2 != 0) {
                    ((int[]) result[3])[1] = (rightShifted | leftShifted) & ~(rightShifted & leftShifted);
                } else {
                    ((int[]) result[3])[0] = (rightShifted | leftShifted) & ~(rightShifted & leftShifted);
                }
                return result;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string by running differences over the encoded byte table.
    private static String decodeString(int offset, int count, byte seed) {
        byte[] table = encodedBytes;
        // The first output byte is 109 - seed, and each later byte is the previous one minus the
        // next table entry.
        int current = 109 - seed;
        // Deltas are read from table[offset * 3 + 4] onward, one entry per later byte.
        int index = offset * 3 + 4;
        // count * 4 + 1 bytes are produced. For example, offset 2, count 1 and seed 9 start at
        // 100, make five bytes and read table[10] to table[13].
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        build: {
            int delta;
            int nextPos;
            if (table == null) {
                current = index;
                delta = last;
                nextPos = 0;
            } else {
                int pos = 0;
                bytes[pos] = (byte) current;
                nextPos = pos + 1;
                // With count 0, last is 0 and the string is the single starting byte, with no
                // table entry read.
                if (pos == last) {
                    break build;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                current += -delta;
                int pos = nextPos;
                bytes[pos] = (byte) current;
                nextPos = pos + 1;
                if (pos == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // String(byte[], 0) makes each char (0 << 8) | (b & 0xff), so bytes map one for one to
        // chars 0 to 255.
        return new String(bytes, 0);
    }

    // Builds a string by running differences over the encoded table and stores it in out[0].
    private static void decryptBytes(short offset, byte lengthSeed, int valueSeed, Object[] out) {
        // The first byte is valueSeed + 73, truncated to a byte when stored.
        int current = valueSeed + 73;
        // Deltas are read from table[offset + 4] onward.
        int index = offset + 4;
        // 20 - lengthSeed bytes are built, so lengthSeed must be below 20 for any output. For
        // example, lengthSeed 15, valueSeed 10 and offset 0 give five bytes starting at 83 and
        // read table[4] to table[7].
        int length = 20 - lengthSeed;
        byte[] table = encodedTable;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            current = index++ + -current;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) current;
            // The length test runs before the next delta is read, so the last byte consumes no
            // table entry.
            if (++pos == length) {
                // Same high-byte-zero conversion as in decodeString. The string is handed back
                // through out[0].
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current += -delta;
        }
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable be rethrown unchanged without a
     * throws clause. The RuntimeException return type is never produced; it only lets callers
     * write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
