/*
 * Runs a stored IntentHandler against a stored Intent when the task executes, and offers a static
 * evaluate routine that inspects a Context and the runtime and returns a four-slot array: a
 * possibly changed copy of an int, the original int, a null slot and a check value. The class,
 * method, field and key names that evaluate needs are built at runtime by decode, methodName and
 * fieldName from static tables. Reflective members come from MemberCache, which is asked to
 * resolve a member whenever a lookup by id returns null. Shared static counters are stepped modulo
 * 128, and their parity picks between alternative arithmetic. Reflective failures are unwrapped to
 * their cause and leave unchecked through rethrow.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeAddMCIWalletCredentials;
import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeMobileCivilIDHome;
import o.CctBackendFactory;

/**
 * Runnable that hands an intent to its handler.
 */
public final class IntentDispatchTask implements Runnable {
    /**
     * Short table that decode reads only on the branch where encodedBytes is null. Entries are
     * XORed with the same long constant as the byte path, then offset by lengthKey or addKey.
     */
    private static short[] encodedShorts;
    /**
     * Delta table walked by methodName. Its length also feeds the base and offset arguments that
     * decode passes to methodName when it resolves the one-int member, so resizing it changes
     * those arguments.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    /**
     * decodeCounter and decodeToggle are stepped by fixed amounts and reduced modulo 128 inside
     * decode. The parity of decodeToggle + 49 chooses which element loop body runs, and
     * decodeCounter + 125 chooses which per-character formula is used.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Delta table walked by fieldName. evaluate also reads single entries of it (indices 1, 4, 9,
     * 10, 13 and 19) to derive the base, offset and last arguments it hands to fieldName, so the
     * table must be long enough for those reads.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameKey;
    /**
     * stateCounter and stateToggle are written in turn by run and evaluate, each time as a sum
     * reduced modulo 128. Their parity at each point selects which result layout or mixing formula
     * evaluate uses, so the order of these updates affects the results.
     */
    private static int stateCounter;
    private static int stateToggle;
    /**
     * offsetKey, lengthKey and decodeKey are read only inside decode. Changing any one of them
     * changes every string decode produces, and with it every class, method, field and key name
     * that evaluate depends on.
     */
    private static int offsetKey;
    /**
     * Passed with lengthSeed to the cached two-int member to get the output length. Its low bits
     * are also XORed with the long constant and added to a table entry when the length comes from
     * the tables.
     */
    private static int lengthKey;
    /**
     * Handed unchanged to the cached four-argument member, which receives the DecodeState and the
     * builder before the first character is appended.
     */
    private static int decodeKey;
    /**
     * Primary table for decode. Whether it is null selects between the byte path and the short
     * path, both for reading the length and for producing every character after the first.
     */
    private static byte[] encodedBytes;
    /**
     * Receives intent when run executes. It is not checked for null, so a missing handler fails
     * only at run time.
     */
    private IntentHandler hash;
    /**
     * Stored at construction and passed unchanged to the handler.
     */
    private Intent intent;

    static {
        methodNameKey = 18;
        decodeCounter = 0;
        decodeToggle = 1;
        fieldNameData = new byte[]{};
        fieldNameKey = 241;
        stateCounter = 0;
        stateToggle = 1;
        // These three keys are combined with the long constant 0x230a1134104412b7L inside decode.
        // Casting to int keeps only the low 32 bits of each XOR result.
        offsetKey = -451809045;
        lengthKey = 272896733;
        decodeKey = -1738548303;
        encodedBytes = new byte[]{};
    }

    // Decodes an obfuscated string from the encoded tables and stores it in out[0].
    private static void decode(int start, byte xorKey, int seed, short addKey, int lengthSeed, Object[] out) {
        // Everything is wrapped so that any throwable, checked or not, leaves through rethrow
        // without a throws clause on decode.
        try {
            int i3 = 2 % 2;
            // Holds the running table index, the current and previous characters, and the count of
            // emitted characters. It is passed by reference to the four-argument member, so that
            // member can set the starting character and index before the loop continues from them.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int i4 = lengthKey;
            Throwable e;
            // Any failed reflective call sets e and breaks out of this block. The code after the
            // block then throws the wrapped cause if there is one, so an InvocationTargetException
            // surfaces as the exception the target threw.
            failure: {
                int intValue;
                try {
                    // The member is called as (lengthSeed, lengthKey) and must return an Integer.
                    // A return of -1 makes the length come from the tables instead.
                    Object[] args = new Object[2];
                    args[1] = i4;
                    args[0] = lengthSeed;
                    // MemberCache.get returns the member cached under this id. On null it is
                    // resolved with arguments built from platform calls plus fixed offsets and a
                    // name from methodName, and then invoked statically.
                    Object member = MemberCache.get(416509541);
                    if (member == null) {
                        int i5 = 414 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i6 = 17 - ExpandableListView.getPackedPositionGroup(0L);
                        char c = (char) TextUtils.getTrimmedLength("");
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        member = MemberCache.resolve(i5, i6, c, 2143312471, false, methodName(b1, b2, (byte) b2),
                                new Class[]{int.class, int.class});
                    }
                    // Unboxing the result means a member that returns null throws here. That
                    // failure goes to the failure handling like any other.
                    intValue = (Integer) ((Method) member).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                int i5;
                // The -1 sentinel sets i5 to 1, which has two effects: the length is then read
                // from the tables, and i5 is added into the starting index at the state.index
                // assignment.
                if (intValue == -1) {
                    int i6 = decodeCounter;
                    int i7 = i6 + 39;
                    decodeToggle = i7 % 128;
                    int i8 = i7 % 2;
                    int i9 = i6 + 71;
                    decodeToggle = i9 % 128;
                    int i10 = i9 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                // On the sentinel path, each element of encodedBytes is first passed through the
                // cached one-int member into a fresh array. Only that array's non-null status
                // matters for the length read that follows.
                if (i5 != 0) {
                    int i6 = decodeToggle + 105;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        int i8 = 0;
                        while (i8 < length) {
                            int i9 = decodeToggle + 49;
                            decodeCounter = i9 % 128;
                            // The parity of decodeToggle + 49 picks which loop body handles the
                            // element; both bodies pass the element through the same cached
                            // member.
                            if (i9 % 2 != 0) {
                                byte b1 = bytes[i8];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object member = MemberCache.get(-1728872);
                                    if (member == null) {
                                        int i10 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1371;
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        int i11 = 18 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                        float length2 = PointF.length(0.0F, 0.0F);
                                        char c = (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                                        byte b2 = (byte) methodNameData.length;
                                        member = MemberCache.resolve(i10, i11, c, -1728664918, false,
                                                methodName((byte) 0, b2, (byte) (b2 - 4)), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) member).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failure;
                                }
                                decoded[i8] = byteValue;
                                i8 %= 1;
                                continue;
                            }
                            byte b1 = bytes[i8];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object member = MemberCache.get(-1728872);
                                if (member == null) {
                                    int i10 = (ViewConfiguration.getTouchSlop() >> 8) + 1371;
                                    int i11 = 17 - ImageFormat.getBitsPerPixel(0);
                                    char c = (char) (-1 - android.os.Process.getGidForName(""));
                                    byte b2 = (byte) methodNameData.length;
                                    member = MemberCache.resolve(i10, i11, c, -1728664918, false,
                                            methodName((byte) 0, b2, (byte) (b2 - 4)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) member).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            decoded[i8] = byteValue;
                            i8++;
                        }
                        bytes = decoded;
                    }
                    // The length index comes from the two-int member applied to (start,
                    // offsetKey). The byte at that index, XORed and offset by lengthKey, becomes
                    // the new length.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int i8 = offsetKey;
                        int intValue1;
                        try {
                            Object[] args = new Object[2];
                            args[1] = i8;
                            args[0] = start;
                            Object member = MemberCache.get(416509541);
                            if (member == null) {
                                int i9 = 414 - Color.alpha(0);
                                int i10 = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char c = (char) Color.argb(0, 0, 0, 0);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                member = MemberCache.resolve(i9, i10, c, 2143312471, false, methodName(b1, b2, (byte) b2),
                                        new Class[]{int.class, int.class});
                            }
                            intValue1 = (Integer) ((Method) member).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        // Narrowing to byte limits this length to -128..127. A zero or negative
                        // result therefore yields an empty string rather than a failure.
                        intValue = (byte) ((byte) (int) (source[intValue1] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                    } else {
                        // Without a byte table, the length is read from encodedShorts at start
                        // plus the low 32 bits of offsetKey XORed with the constant. It is
                        // narrowed to a short, so it lies in -32768..32767.
                        intValue = (short) ((short) (int) (encodedShorts[start
                                + (int) (offsetKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                    }
                }
                // Only a positive length emits characters. Otherwise the builder stays empty and
                // out[0] receives the empty string.
                if (intValue > 0) {
                    int i6 = decodeCounter + 113;
                    decodeToggle = i6 % 128;
                    int i7 = i6 % 2;
                    // The start index subtracts 2 and adds the sentinel flag i5, so the same start
                    // reads one position further when the length came from the tables.
                    state.index = start + intValue - 2 + (int) (offsetKey ^ 0x230a1134104412b7L) + i5;
                    int key = decodeKey;
                    Object appended;
                    try {
                        // Argument order matters for the cached member: state, seed, decodeKey,
                        // builder. The returned object is treated as the StringBuilder and
                        // receives state.current as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object member = MemberCache.get(1131309483);
                        if (member == null) {
                            int i8 = 1571 - KeyEvent.normalizeMetaState(0);
                            int i9 = Color.green(0) + 35;
                            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 3);
                            member = MemberCache.resolve(i8, i9, c, 612195737, false, methodName(b1, b2, (byte) (b2 - 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) member).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Every later character is computed as an offset from the one before it, so
                    // previous must be updated after each append. Skipping this would make every
                    // character relative to the first.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    // An XORed copy is built, but the loop below reads encodedBytes directly; the
                    // copy only sets the byte-path flag i8.
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i8 = 0; i8 < length; i8++) {
                            int i9 = decodeCounter + 99;
                            decodeToggle = i9 % 128;
                            int i10 = i9 % 2;
                            decoded[i8] = (byte) (int) (bytes[i8] ^ 0x230a1134104412b7L);
                        }
                        bytes = decoded;
                    }
                    int i8 = bytes != null ? 1 : 0;
                    // Count starts at 1 because one character was already appended, so the loop
                    // adds length - 1 more. For a length of 3 it runs twice and the result has
                    // three characters.
                    state.count = 1;
                    while (state.count < intValue) {
                        // On the byte path, the parity of decodeCounter + 125 picks the formula.
                        // The odd branch sets the next character to previous plus ((byte)(b +
                        // addKey) ^ xorKey) and walks the index downward.
                        if (i8 != 0) {
                            int i9 = decodeCounter + 125;
                            decodeToggle = i9 % 128;
                            char c;
                            if (i9 % 2 == 0) {
                                byte[] source = encodedBytes;
                                int index = state.index;
                                state.index = 0;
                                byte b1 = (byte) (int) (source[index] | 0x230a1134104412b7L);
                                c = (char) (state.previous >>> ((byte) (b1 >> addKey) ^ xorKey));
                            } else {
                                // Worked example for this formula: previous 97, table byte after
                                // the XOR 2, addKey 1, xorKey 0. Then (byte) 3 ^ 0 is 3 and the
                                // new character is 100. A byte sum above 127 wraps negative and
                                // moves the character downward.
                                byte b1 = (byte) (int) (encodedBytes[state.index--]
                                        ^ 0x230a1134104412b7L);
                                c = (char) (state.previous + ((byte) (b1 + addKey) ^ xorKey));
                            }
                            state.current = c;
                        } else {
                            // The short path uses the same previous-plus-delta rule with
                            // short-width addition, which allows deltas of up to plus or minus
                            // 32767 per character.
                            short s1 = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((short) (s1 + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Results come back through out[0] because decode returns void. Callers pass a
                // fresh one-element array and cast the slot to String.
                out[0] = builder.toString();
                return;
            }
            // Reached only by a break out of the failure block. The unwrapped cause is thrown in
            // preference to the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        int i1 = stateToggle + 29;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Passes the Intent given to the constructor to the handler. The counter arithmetic before
        // and after changes only stateCounter and plays no part in the call.
        hash.handle(intent);
        int i3 = stateToggle + 1;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Returns four slots: [0] the possibly altered value, [1] the given value, [2] null, [3] a derived check value.
    public static Object[] evaluate(Context context, int value, int flags, int seed) {
        try {
            int i3 = 2 % 2;
            // stateToggle becomes stateCounter + 45 reduced modulo 128. The parity of the
            // unreduced sum then gates the line that follows.
            int i4 = stateCounter + 45;
            int i5 = i4 % 128;
            stateToggle = i5;
            if (i4 % 2 == 0) {
                int i6 = 92 / 0;
            }
            // With a null context, no reflection happens. Slots 0 and 1 both hold value, slot 2 is
            // null, and only the check value in slot 3 is computed.
            if (context == null) {
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                i5 += 91;
                stateCounter = i5 % 128;
                int i6;
                if (i5 % 2 != 0) {
                    i6 = 1;
                } else {
                    i6 = 0;
                }
                ((int[]) second)[0] = value;
                ((int[]) first)[0] = value;
                result[2] = null;
                // i7 is the complement of maxMemory truncated to int. The masked OR/NOT terms with
                // the opposite multipliers -184 and +184 combine it into the additive constant i8
                // used below.
                int i7 = ~(int) Runtime.getRuntime().maxMemory();
                int i8 = 1244275570 + (~(i7 | 0xfafdb7ff) | ~(0xdfcfea67 | i7)) * -184
                        + (0xc8a025 | ~(0xdf074a42 | i7) | ~(0xfa3517da | i7)) * 184 + 1281777624;
                int i9 = stateToggle;
                // (i9 ^ 9) + ((i9 & 9) << 1) equals i9 + 9. For example, stateToggle 4 gives 13,
                // which is odd, so the first branch runs.
                int i10 = (i9 ^ 9) + ((i9 & 9) << 1);
                int i11 = i10 % 128;
                stateCounter = i11;
                int i12;
                // Both branches end in the check value stored in slot 3, mixed from seed, i8 and
                // the parity bit i6. Which formula applies depends only on the counter parity, so
                // the same seed can give different check values on different calls.
                if (i10 % 2 != 0) {
                    int i13 = seed >> (i8 >> i6);
                    int i14 = i13 - 83;
                    int i15 = (i13 | i14) & ~(i13 & i14);
                    int i16 = i15 << 79;
                    int i17 = ~i15 & i16 | ~i16 & i15;
                    int i18 = i17 / 5;
                    i12 = ~i17 & i18 | ~i18 & i17;
                } else {
                    // (i8 & i6) + (i8 | i6) equals i8 + i6, and the next line likewise adds seed.
                    // The three steps after that apply x ^= x << 13, x ^= x >>> 17 and x ^= x <<
                    // 5, the shift triple of a 32-bit xorshift step, because (a | b) & ~(a & b) is
                    // a ^ b.
                    int i13 = (i8 & i6) + (i8 | i6);
                    int i14 = (seed & i13) + (seed | i13);
                    int i15 = i14 << 13;
                    int i16 = (i15 | i14) & ~(i14 & i15);
                    int i17 = i16 ^ i16 >>> 17;
                    i12 = i17 ^ i17 << 5;
                }
                ((int[]) result[3])[0] = i12;
                int i13 = (i11 ^ 0x3b) + ((i11 & 0x3b) << 1);
                stateToggle = i13 % 128;
                if (i13 % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // With a context, a class name and a no-argument method name are decoded, and that
            // method is invoked on the context. The object it returns is read reflectively below.
            Object appInfo;
            int i6;
            try {
                // Sign tests such as this turn a platform value into -1, 0 or 1 before it enters
                // the arithmetic, so only the sign of the CPU time matters here.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i7 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                int walletSeed = FragmentModule_ContributeAddMCIWalletCredentials.seed();
                int i8 = i7 * 141;
                // Throughout these lines, (a & b) + (a | b), (a ^ b) + ((a & b) << 1) and ((a | b)
                // << 1) - (a ^ b) each equal a + b in 32-bit arithmetic, and a ^ b | a & b equals
                // a | b. Here i9 is i8 + 0x6099b35b, and reading the other lines this way reduces
                // them to sums of products.
                int i9 = ((i8 | 0x6099b35b) << 1) - (i8 ^ 0x6099b35b);
                int i10 = -(-((walletSeed ^ 0xaaa1da3 | walletSeed & 0xaaa1da3) * 140));
                int i11 = (i9 & i10) + (i9 | i10);
                int i12 = ~i7;
                int i13 = ~(i12 ^ 0xaaa1da3 | i12 & 0xaaa1da3);
                int i14 = ~(~walletSeed | 0xaaa1da3);
                int i15 = (i13 ^ i14 | i13 & i14) * -280;
                int i16 = ~(0xf555e25c ^ i7 | 0xf555e25c & i7);
                int i17 = ~walletSeed;
                int i18 = ~(i17 ^ i7 | i17 & i7);
                int i19 = i16 ^ i18 | i16 & i18;
                int i20 = ~(~i7 | 0xaaa1da3 | walletSeed);
                byte b = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int i21 = 2011445082 - ~View.resolveSizeAndState(0, 0, 0);
                int i22 = -TextUtils.indexOf("", "", 0);
                int i23 = -TextUtils.lastIndexOf("", '0');
                Object[] classNameOut = new Object[1];
                // All five decode arguments are computed, and the decoded class name comes back in
                // classNameOut[0]. A change to any operand, including the seed values read from
                // other classes, changes the name produced.
                decode(((i11 | i15) << 1) - (i11 ^ i15) + (i19 & i20 | i19 ^ i20) * 140, b, i21,
                        (short) ((i22 ^ 0xffffffcf) + ((i22 & ~0x30) << 1)), (i23 & ~0x6b) + (i23 | 0xffffff94), classNameOut);
                // A name that does not match a loadable class throws ClassNotFoundException, which
                // the catch below rethrows.
                Class<?> contextClass = Class.forName((String) classNameOut[0]);
                int i24 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 178920891;
                byte b1 = (byte) Color.blue(0);
                int i25 = TextUtils.indexOf("", '0', 0, 0) + 2011445090;
                long uptimeMillis = SystemClock.uptimeMillis();
                int i26 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int i27 = InjectorSeed.value();
                int i28 = i26 * 905 - -72240;
                int i29 = ~i26;
                int i30 = ~(i29 ^ i27 | i29 & i27);
                int i31 = ~i27;
                int i32 = ~(i31 ^ 0xffffffb0 | i31 & ~0x4f);
                int i33 = (i30 ^ i32 | i32 & i30) * -1808;
                int i34 = (i28 & i33) + (i28 | i33);
                int i35 = i29 ^ 0x4f | i29 & 0x4f;
                int i36 = ~(i35 & i27 | i35 ^ i27);
                int i37 = i31 ^ i26 | i31 & i26;
                int i38 = ~(i37 ^ 0xffffffb0 | i37 & ~0x4f);
                int i39 = (i36 & i38 | i36 ^ i38) * 904;
                int i40 = ~(i29 ^ 0xffffffb0 | i29 & ~0x4f);
                int i41 = ~(0x4f & i27 | 0x4f ^ i27);
                int i42 = i40 & i41 | i40 ^ i41;
                int i43 = ~i37;
                short s = (short) (((i34 | i39) << 1) - (i39 ^ i34) + (i42 & i43 | i42 ^ i43) * 904);
                int defaultSize = View.getDefaultSize(0, 0);
                int i44 = defaultSize * 399;
                int i45 = ((i44 | 0xffff593b) << 1) - (i44 ^ 0xffff593b);
                int i46 = ~defaultSize;
                int i47 = ~(i46 | 0xffffff95);
                int i48 = ~(0x6a ^ defaultSize | 0x6a & defaultSize);
                int i49 = i47 ^ i48 | i47 & i48;
                int i50 = ~(0x6a ^ value | 0x6a & value);
                int i51 = (i49 ^ i50 | i49 & i50) * 398;
                i6 = ~value;
                int i52 = ~(0x6a ^ i6 | 0x6a & i6);
                int i53 = ~(i46 ^ 0xffffff95 | i46 & ~0x6a);
                int i54 = i52 ^ i53 | i53 & i52;
                int i55 = ~(defaultSize & 0x6a | 0x6a ^ defaultSize);
                Object[] methodNameOut = new Object[1];
                // Same decode scheme, this time producing the method name. Uptime sign, thread
                // priority, default view size and value all feed its arguments, so the name
                // depends on value.
                decode(i24, b1, i25, s,
                        (i45 & i51) + (i51 | i45) + (defaultSize ^ 0xffffff95 | defaultSize & ~0x6a) * -1194
                        + (i55 & i54 | i54 ^ i55) * 398, methodNameOut);
                // Passing null to getMethod and invoke means the method takes no parameters. The
                // result is kept as appInfo for the field read below.
                appInfo = contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
            } catch (Throwable e) {
                // Exceptions thrown inside the invoked method arrive wrapped, so the cause is
                // thrown in place of the wrapper when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second class name is decoded here and loaded as infoClass. Its public field, named
            // by the third decode, is then read from appInfo.
            int i7 = 178920908 - ~Color.red(0);
            byte b = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            int indexOf = TextUtils.indexOf("", '0', 0);
            int i8 = (indexOf ^ 0x77e4375c) + ((0x77e4375c & indexOf) << 1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short s = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 121);
            int i9 = android.os.Process.getThreadPriority(0) + 20 >> 6;
            int walletSeed = FragmentModule_ContributeAddMCIWalletCredentials.seed();
            int i10 = i9 * 471;
            int i11 = ((i10 | 0xffff3b23) << 1) - (i10 ^ 0xffff3b23);
            int i12 = -(-((i9 ^ 0xffffff95 | i9 & ~0x6a) * -470));
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            int i14 = ~i9;
            int i15 = ~(i14 & 0x6a | i14 ^ 0x6a);
            int i16 = ~(0x6a ^ walletSeed | 0x6a & walletSeed);
            int i17 = i15 ^ i16 | i15 & i16;
            int i18 = ~walletSeed;
            int i19 = i18 ^ i9 | i18 & i9;
            int i20 = ~(i19 ^ 0xffffff95 | i19 & ~0x6a);
            int i21 = -(-((i17 ^ i20 | i17 & i20) * -470));
            int i22 = (i13 ^ i21) + ((i21 & i13) << 1);
            int i23 = 0x6a ^ i9 | 0x6a & i9;
            int i24 = ~(i23 & walletSeed | i23 ^ walletSeed);
            int i25 = ~walletSeed;
            int i26 = i9 & i25 | i25 ^ i9;
            int i27 = ~(i26 & ~0x6a | i26 ^ 0xffffff95);
            int i28 = (i27 & i24 | i24 ^ i27) * 470;
            Object[] classNameOut = new Object[1];
            decode(i7, b, i8, s, ((i22 | i28) << 1) - (i28 ^ i22), classNameOut);
            Class<?> infoClass = Class.forName((String) classNameOut[0]);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i29 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            int i30 = ColorSeed.value();
            int i31 = i29 * -963;
            int i32 = ((i31 | 0xfffffc3c) << 1) - (i31 ^ 0xfffffc3c);
            int i33 = (i32 & 0x3342d226) + (0x3342d226 | i32) + (~i29 | ~(0xf555e211 ^ i30 | 0xf555e211 & i30)) * -964;
            int i34 = ~i30;
            int i35 = ~(i34 & 0xf555e211 | 0xf555e211 ^ i34);
            int i36 = ~(i29 & 0xf555e211 | 0xf555e211 ^ i29);
            int i37 = -(-((i36 & i35 | i35 ^ i36) * -964));
            int i38 = (i33 & i37) + (i37 | i33);
            byte b1 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            int i39 = FileSeed.value();
            int i40 = stateToggle;
            int i41 = (i40 & 0x37) + (i40 | 0x37);
            stateCounter = i41 % 128;
            int i42 = i41 % 2;
            int i43 = 595 * normalizeMetaState;
            int i44 = ~normalizeMetaState | 0x77e43760;
            int i45 = ~i44;
            int i46 = ~i39;
            int i47 = ~(0x77e43760 | i46);
            int i48 = ~i44 | ~(0x881bc89f ^ i39 | 0x881bc89f & i39);
            int i49 = ~(i46 & normalizeMetaState | i46 ^ normalizeMetaState);
            int i50 = (i43 & 0x18d33de0) + (i43 | 0x18d33de0) - ~-(-((i45 ^ i47 | i45 & i47) * -1188)) - 1
                    + (i48 & i49 | i48 ^ i49) * 594;
            int i51 = ~i39;
            int i52 = ~(i51 & 0x881bc89f | 0x881bc89f ^ i51);
            int i53 = ~(normalizeMetaState & 0x881bc89f | 0x881bc89f ^ normalizeMetaState);
            int i54 = i53 & i52 | i52 ^ i53;
            int i55 = (i49 & i54 | i54 ^ i49) * 594;
            int i56 = (i50 ^ i55) + ((i50 & i55) << 1);
            int threadPriority = android.os.Process.getThreadPriority(0);
            int i57 = InjectorSeed.value();
            int i58 = threadPriority * 434;
            int i59 = ~i57;
            int i60 = (0xffffde40 ^ i58) + ((i58 & ~0x21bf) << 1)
                    - ~(~(i59 & ~0x14 | 0xffffffeb ^ i59 | threadPriority) * 433) - 1;
            int i61 = ~threadPriority;
            int i62 = -(-((~(i61 & i57 | i61 ^ i57) | 0xffffffeb) * -433));
            int i63 = ((i60 | i62) << 1) - (i62 ^ i60);
            int i64 = -(-((~(threadPriority | 0x14) | ~(i57 & ~0x14 | 0xffffffeb ^ i57)) * 433));
            int i65 = -((i63 & i64) + (i64 | i63) >> 6);
            int i66 = MotionEvent.axisFromString("") - 106;
            Object[] fieldNameOut = new Object[1];
            // Decodes the field name. The short argument is i65 plus 0x63, where i65 is the
            // negated sum of the priority and seed terms shifted right by 6.
            decode(i38, b1, i56, (short) ((i65 ^ 0x63) + ((i65 & 0x63) << 1)), i66, fieldNameOut);
            Object[] result;
            // bit 2 of the decoded int field
            if ((infoClass.getField((String) fieldNameOut[0]).getInt(appInfo) & 2) != 0) {
                int i67 = stateToggle + 19;
                stateCounter = i67 % 128;
                int i68 = i67 % 2;
                // Taken when the tested bit (mask 2) of the field is set. Slot 1 keeps the input,
                // and slot 0 gets a changed value that makes the early return below fire.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) second)[0] = value;
                ((int[]) first)[0] = value & ~1 | i6 & 1;
                result[2] = null;
                // This check value mixes the truncated CPU time with seed values from other
                // classes and seed. The xorshift triple at the end of the branch then produces
                // slot 3.
                int i69 = (int) android.os.Process.getElapsedCpuTime();
                int i70 = -291479198 + (~(0xffd18615 | i69) | 0x421e8) * 576 + (~(~i69 | 0xffd5a7fd) | 0x26910210) * 576
                        + 155994624;
                int i71 = StateSeed.Primary.value();
                int i72 = -817 - ~-(-(i70 * 53));
                int i73 = ~i71;
                int i74 = i73 ^ 0x10 | i73 & 0x10;
                int i75 = -(-(~(i74 & i70 | i74 ^ i70) * 52));
                int i76 = ~i70;
                int i77 = ~i71;
                int i78 = ~(i77 & i76 | i76 ^ i77);
                int i79 = ~i70;
                int i80 = ~(i79 & 0x10 | i79 ^ 0x10);
                int i81 = ~(0xffffffef ^ i73 | i73 & ~0x10);
                int i82 = ~(~0x10 & i70 | 0xffffffef ^ i70);
                int i83 = ((i72 | i75) << 1) - (i72 ^ i75) + (i78 & i80 | i78 ^ i80 | ~(i73 | 0x10)) * -52
                        + (i82 & i81 | i81 ^ i82) * 52;
                int i84 = ColorSeed.value();
                int i85 = i83 * 755;
                int i86 = seed * -753;
                int i87 = (i85 & i86) + (i85 | i86);
                int i88 = ~i83;
                int i89 = ~(i88 ^ seed | i88 & seed);
                int i90 = ~i83;
                int i91 = ~(i90 | i84);
                int i92 = i89 ^ i91 | i91 & i89;
                int i93 = stateCounter;
                int i94 = ((i93 | 0x47) << 1) - (i93 ^ 0x47);
                stateToggle = i94 % 128;
                int i95;
                if (i94 % 2 == 0) {
                    int i96 = ~(seed | i84);
                    int i97 = -(-754 - (i96 & i92 | i92 ^ i96));
                    int i98 = i90 | seed;
                    int i99 = ~i84;
                    int i100 = i99 & i83 | i99 ^ i83;
                    i95 = ((i87 ^ i97) + ((i97 & i87) << 1))
                            % (-754 >> (~(i98 & i84 | i98 ^ i84) | ~(i100 & seed | i100 ^ seed)));
                } else {
                    int i96 = ~(seed ^ i84 | seed & i84);
                    int i97 = i87 - ~-(-((i96 & i92 | i92 ^ i96) * -754)) - 1;
                    int i98 = i88 | seed;
                    int i99 = ~(i98 & i84 | i98 ^ i84);
                    int i100 = ~i84;
                    int i101 = i100 & i83 | i100 ^ i83;
                    int i102 = ~(i101 & seed | i101 ^ seed);
                    int i103 = -(-((i99 & i102 | i99 ^ i102) * -754));
                    i95 = (i97 & i103) + (i103 | i97);
                }
                int i96 = i95 + 754 * (~i84 | i88);
                int i97 = i96 << 13;
                int i98 = i97 & ~i96 | ~i97 & i96;
                int i99 = i98 >>> 17;
                int i100 = (i98 | i99) & ~(i98 & i99);
                int i101 = i100 << 5;
                int i102 = ~i100 & i101 | ~i101 & i100;
                ((int[]) result[3])[0] = i102;
            } else {
                // Bit clear: slots 0 and 1 both carry value unchanged, and slot 3 is mixed from
                // uptime, a colour seed and seed.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                int i67 = stateCounter;
                int i68 = (i67 & 0x27) + (i67 | 0x27);
                stateToggle = i68 % 128;
                int i69 = i68 % 2;
                ((int[]) second)[0] = value;
                ((int[]) first)[0] = value;
                result[2] = null;
                int i70 = (int) SystemClock.uptimeMillis();
                int i71 = 1491224394 + (~(0x52a53cd | i70) | 0xd4120e4f) * -948 + ~(~i70 | 0xd53a5fcf) * -948
                        - 2070706972;
                int i72 = stateCounter + 51;
                stateToggle = i72 % 128;
                int i73;
                int i74;
                if (i72 % 2 == 0) {
                    i73 = ColorSeed.value();
                    int i75 = -i71;
                    i74 = 85 << ((i75 | 0x55) << 1) - (i75 ^ 0x55);
                } else {
                    i73 = ColorSeed.value();
                    i74 = i71 * 85;
                }
                int i75 = ~i73;
                int i76 = ~(0xffffffff ^ i75 | i75);
                int i77 = ~i71;
                int i78 = ~i73;
                int i79 = ~(i77 ^ i78 | i77 & i78);
                int i80 = -84 * (i76 ^ i79 | i76 & i79 | ~(i71 ^ i73 | i71 & i73));
                int i81 = (i74 ^ i80) + ((i74 & i80) << 1);
                int i82 = (~(i73 | ~i71) | ~(i75 ^ i71 | i75 & i71)) * -84;
                int i83 = ~(i78 | i71);
                int i84 = ~i71;
                int i85 = -(-((i81 ^ i82) + ((i82 & i81) << 1) - ~-(-((i83 & i84 | i83 ^ i84) * 84)) - 1));
                // (seed ^ i85) + ((i85 & seed) << 1) is seed + i85, and that sum is the input to
                // the xorshift triple on the odd branch.
                int i86 = (seed ^ i85) + ((i85 & seed) << 1);
                int i87 = stateCounter;
                int i88 = (i87 ^ 0x5d) + ((i87 & 0x5d) << 1);
                stateToggle = i88 % 128;
                if (i88 % 2 == 0) {
                    int i89 = i86 * 67;
                    int i90 = i89 & ~i86 | ~i89 & i86;
                    int i91 = i90 / 72;
                    int i92 = (i90 | i91) & ~(i90 & i91);
                    ((int[]) result[5])[0] = i92 ^ i92 - 4;
                } else {
                    int i89 = i86 << 13 ^ i86;
                    int i90 = i89 >>> 17;
                    int i91 = ~i89 & i90 | ~i90 & i89;
                    ((int[]) result[3])[0] = i91 ^ i91 << 5;
                }
            }
            // Returns only when slot 0 differs from value. The flipped-bit branch is the only one
            // here that produces a difference, since value ^ 1 never equals value, so that branch
            // skips every check that follows.
            if (((int[]) result[0])[0] != value) {
                return result;
            }
            Set set;
            // A no-argument static member named by fieldName returns a Set, which is used for two
            // membership tests. A missing member or a failed call is rethrown as its cause.
            try {
                Object member = MemberCache.get(702385993);
                if (member == null) {
                    int i67 = Color.green(0) + 1074;
                    int i68 = (ViewConfiguration.getTouchSlop() >> 8) + 33;
                    char c1 = (char) Color.alpha(0);
                    byte[] data = fieldNameData;
                    byte b2 = data[13];
                    byte b3 = (byte) -data[9];
                    Object[] nameOut = new Object[1];
                    fieldName((byte) (b2 + 1), (byte) b2, b3, nameOut);
                    member = MemberCache.resolve(i67, i68, c1, 1322171259, false, (String) nameOut[0], new Class[0]);
                }
                set = (Set) ((Method) member).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A static Field cached under this id is resolved on a miss with a name built by
            // fieldName. get(null) reads its static value for the membership test.
            Object firstField = MemberCache.get(1782280897);
            if (firstField == null) {
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                int i67 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1073;
                int i68 = 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte b2 = (byte) 46;
                byte b3 = (byte) fieldNameData[19];
                Object[] nameOut = new Object[1];
                fieldName(b2, (byte) (b2 & 0x17), b3, nameOut);
                firstField = MemberCache.resolve(i67, i68, c1, 220743411, false, (String) nameOut[0], null);
            }
            setCheck: {
                // The value of firstField being in the set goes straight to the API-level test.
                // Otherwise the value of secondField is tested, and if neither is present, control
                // skips to the flags test.
                if (!set.contains(((Field) firstField).get(null))) {
                    Object secondField = MemberCache.get(683666350);
                    if (secondField == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i67 = 1075 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int i68 = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
                        char c1 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte[] data = fieldNameData;
                        byte b2 = data[13];
                        byte b3 = (byte) -data[9];
                        Object[] nameOut = new Object[1];
                        fieldName((byte) (b2 + 1), (byte) b2, b3, nameOut);
                        secondField = MemberCache.resolve(i67, i68, c1, 1336729500, false, (String) nameOut[0], null);
                    }
                    if (!set.contains(((Field) secondField).get(null))) {
                        break setCheck;
                    }
                }
                // The special result is built only when the API level is exactly 30 and one of the
                // two values is in the set. At any other level, execution continues to the flags
                // test.
                if (Build.VERSION.SDK_INT == 30) {
                    int i67 = stateCounter + 53;
                    int i68 = i67 % 128;
                    stateToggle = i68;
                    Object[] sdkResult;
                    if (i67 % 2 == 0) {
                        sdkResult = new Object[5];
                        sdkResult[1] = new int[0];
                        sdkResult[0] = new int[0];
                        sdkResult[4] = new int[0];
                    } else {
                        sdkResult = new Object[4];
                        sdkResult[0] = new int[1];
                        sdkResult[1] = new int[1];
                        sdkResult[3] = new int[1];
                    }
                    int i69 = (i68 ^ 0xf) + ((i68 & 0xf) << 1);
                    stateCounter = i69 % 128;
                    int i70;
                    if (i69 % 2 != 0) {
                        Object slot;
                        Object slotAlias = slot = sdkResult[1];
                        ((int[]) slot)[1] = value;
                        ((int[]) slotAlias)[0] = value;
                        i70 = 4;
                    } else {
                        ((int[]) sdkResult[1])[0] = value;
                        ((int[]) sdkResult[0])[0] = value;
                        i70 = 2;
                    }
                    sdkResult[i70] = null;
                    // The check value here starts from a masked combination of value. (i71 << 1) -
                    // i71 on the next line is simply i71.
                    int i71 = 134955272 + (~(0xfe8f5caa | value) | 0x2552fa8d) * -366
                            + (~(0xffdffeaf | value) | 0x24025888) * 366;
                    int i72 = (i71 << 1) - i71;
                    int i73 = KeyChainSeed.Primary.value();
                    int i74 = i72 * 503;
                    int i75 = seed * 503;
                    int i76 = ((i74 | i75) << 1) - (i74 ^ i75);
                    int i77 = i72 ^ seed | i72 & seed;
                    int i78 = -(-(i77 * -502));
                    int i79 = ((i76 | i78) << 1) - (i78 ^ i76);
                    int i80 = ~i72;
                    int i81 = stateToggle;
                    int i82 = (i81 & 0x1b) + (i81 | 0x1b);
                    int i83 = i82 % 128;
                    stateCounter = i83;
                    int i84;
                    if (i82 % 2 != 0) {
                        int i85 = ~seed;
                        int i86 = ~(i85 & i80 | i80 ^ i85);
                        int i87 = ~i72;
                        int i88 = ~i73;
                        int i89 = ~(i87 & i88 | i87 ^ i88);
                        int i90 = i86 & i89 | i86 ^ i89;
                        int i91 = i72 | seed;
                        int i92 = ~(i91 & i73 | i91 ^ i73);
                        i84 = -503 - ~-(i92 & i90 | i90 ^ i92);
                    } else {
                        int i85 = ~seed;
                        int i86 = ~(i85 & i80 | i80 ^ i85);
                        int i87 = ~i72;
                        int i88 = ~i73;
                        int i89 = ~(i87 & i88 | i87 ^ i88);
                        i84 = (i89 & i86 | i86 ^ i89 | ~(i77 ^ i73 | i77 & i73)) * -502;
                    }
                    int i85 = -(-i84);
                    int i86 = (i79 ^ i85) + ((i85 & i79) << 1);
                    int i87 = ~i73;
                    int i88 = i87 & i80 | i80 ^ i87;
                    int i89 = ~(i88 & seed | i88 ^ seed);
                    int i90 = ~(i73 & i77 | i77 ^ i73);
                    int i91 = i89 & i90 | i89 ^ i90;
                    i83 += 67;
                    int i92 = stateToggle = i83 % 128;
                    int i93 = i83 % 2;
                    int i94 = 502 * i91;
                    int i95 = ((i86 | i94) << 1) - (i94 ^ i86);
                    // The xorshift triple appears again: i97 is i95 ^ (i95 << 13), i99 is i97 ^
                    // (i97 >>> 17), and the stored value is i99 ^ (i99 << 5).
                    int i96 = i95 << 13;
                    int i97 = (i95 | i96) & ~(i95 & i96);
                    int i98 = i97 >>> 17;
                    int i99 = (i97 | i98) & ~(i97 & i98);
                    int i100 = i99 << 5;
                    ((int[]) sdkResult[3])[0] = ~i99 & i100 | ~i100 & i99;
                    int i101 = i92 + 5;
                    stateCounter = i101 % 128;
                    int i102 = i101 % 2;
                    return sdkResult;
                }
            }
            // The comparison runs only when bit 0x20 of flags is clear. For example, flags 0x1f
            // runs it, while 0x20 or 0x21 skips to the unchanged result.
            if ((flags & 0x20) == 0) {
                boolean equals;
                int i67;
                // Every failure label ends at equals = false. earlyFailure and silentFailure also
                // set i67 to 16 on the way, and the caught exception is discarded. Only checkDone
                // carries a computed result to the test below.
                checkDone: {
                    lateFailure: {
                        silentFailure: {
                            earlyFailure: {
                                int i68;
                                int jumpTapTimeout;
                                Exception e;
                                newSdk: {
                                    char mirror;
                                    try {
                                        // Above API level 33, a String-to-Long member is used and
                                        // its result is reduced to a yes/no test. At or below that
                                        // level, a String-to-object member is called and its
                                        // result is compared with a decoded string.
                                        if (Build.VERSION.SDK_INT > 33) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int i69 = -(convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                            i68 = (i69 & 0xaaa1df4) + (i69 | 0xaaa1df4);
                                            jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                                            break newSdk;
                                        }
                                        mirror = AndroidCharacter.getMirror('0');
                                    } catch (Exception e1) {
                                        e = e1;
                                        break earlyFailure;
                                    }
                                    // The character from getMirror enters the start argument for
                                    // the key decode, along with value and its complement i6.
                                    int i69 = mirror * 477 + 911905120;
                                    int i70 = ~mirror;
                                    int i71 = ~(i70 & 0xaaa1de0 | i70 ^ 0xaaa1de0);
                                    int i72 = 0xf555e21f ^ mirror | 0xf555e21f & mirror;
                                    int i73 = ~(i72 & value | i72 ^ value);
                                    int i74 = -(-((i71 & i73 | i71 ^ i73) * -476));
                                    int i75 = 0xf555e21f & mirror | 0xf555e21f ^ mirror;
                                    int i76 = (i69 & i74) + (i69 | i74) + ~(i75 & value | i75 ^ value) * 952;
                                    int i77 = stateToggle;
                                    int i78 = (i77 ^ 0x6d) + ((i77 & 0x6d) << 1);
                                    stateCounter = i78 % 128;
                                    int i79 = i78 % 2;
                                    int i80;
                                    byte b2;
                                    try {
                                        int i81 = 0xf555e21f | i6;
                                        i80 = i76 + 476 * ~(i81 & mirror | i81 ^ mirror);
                                        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                                        i67 = 16;
                                        b2 = (byte) (maximumFlingVelocity >> 16);
                                    } catch (Exception e1) {
                                        e = e1;
                                        break earlyFailure;
                                    }
                                    int lastIndexOf;
                                    int i81;
                                    Exception e1;
                                    try {
                                        lastIndexOf = TextUtils.lastIndexOf("", '0');
                                        i81 = CctBackendFactory.RemoteActionCompatParcelizer();
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break lateFailure;
                                    }
                                    int i82 = ~lastIndexOf;
                                    int i83 = i82 ^ 0x881bc892 | i82 & 0x881bc892;
                                    int i84 = ~(i83 & i81 | i83 ^ i81);
                                    int i85 = ~i81;
                                    int i86 = i85 & 0x881bc892 | 0x881bc892 ^ i85;
                                    int i87 = ~(i86 & lastIndexOf | i86 ^ lastIndexOf);
                                    int i88 = lastIndexOf * -919 - 1682110539 - ~-(-((i84 & i87 | i84 ^ i87) * 920)) - 1;
                                    int i89 = stateToggle + 89;
                                    stateCounter = i89 % 128;
                                    int i90 = i89 % 2;
                                    int i91;
                                    int deadChar;
                                    try {
                                        int i92 = ~(0x881bc892 | i82);
                                        int i93 = ~lastIndexOf;
                                        int i94 = ~i81;
                                        int i95 = ~(i93 | i94);
                                        int i96 = -(-(920 * (i92 & i95 | i92 ^ i95)));
                                        int i97 = i82 | 0x881bc892;
                                        int i98 = 0x77e4376d & i93 | i93 ^ 0x77e4376d;
                                        int i99 = lastIndexOf & 0x881bc892 | 0x881bc892 ^ lastIndexOf;
                                        i91 = (i88 ^ i96) + ((i88 & i96) << 1) + (~(i81 & i99 | i99 ^ i81)
                                                | (~(i97 & i94 | i97 ^ i94) | ~(i98 & i81 | i98 ^ i81))) * 920;
                                        deadChar = KeyEvent.getDeadChar(0, 0);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break lateFailure;
                                    }
                                    int i92 = stateToggle + 3;
                                    stateCounter = i92 % 128;
                                    int i93 = i92 % 2;
                                    short s1;
                                    float minVolume;
                                    try {
                                        int i94 = deadChar * -494;
                                        int i95 = (i94 ^ 0x4f1e) + ((i94 & 0x4f1e) << 1);
                                        int i96 = ~(deadChar ^ 0xffffffd7 | deadChar & ~0x28) * -495;
                                        int i97 = deadChar ^ i6 | deadChar & i6;
                                        int i98 = (i95 & i96) + (i96 | i95) - ~(i97 * 495) - 1;
                                        int i99 = ~deadChar;
                                        int i100 = ~(i99 & 0x28 | i99 ^ 0x28);
                                        int i101 = ~i97;
                                        int i102 = (i101 & i100 | i100 ^ i101) * 495;
                                        s1 = (short) ((i98 & i102) + (i102 | i98));
                                        minVolume = AudioTrack.getMinVolume();
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break lateFailure;
                                    }
                                    int i94 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int i95 = i94 * 659;
                                    int i96 = (i95 ^ 0x1129b) + ((i95 & 0x1129b) << 1);
                                    int i97 = ~i94;
                                    int i98 = ~(i97 & ~0x6a | i97 ^ 0xffffff95) | ~(0x6a | i94);
                                    int i99 = ~(i94 | value);
                                    int i100 = (i98 & i99 | i98 ^ i99) * -658;
                                    int i101 = (i96 ^ i100) + ((i100 & i96) << 1);
                                    int i102 = ~(0x6a & i94 | 0x6a ^ i94);
                                    int i103 = -(-(i102 * 658));
                                    int i104 = (i101 ^ i103) + ((i101 & i103) << 1);
                                    int i105 = ~(i94 & value | i94 ^ value);
                                    int i106 = (i105 & i102 | i102 ^ i105) * 658;
                                    int i107 = ((i104 | i106) << 1) - (i106 ^ i104);
                                    int i108 = stateToggle + 11;
                                    stateCounter = i108 % 128;
                                    int i109 = i108 % 2;
                                    try {
                                        Object[] keyOut = new Object[1];
                                        // Decodes the key string passed to the member below. Any
                                        // Exception in this block, including a decode failure,
                                        // ends at equals = false through lateFailure.
                                        decode(i80, b2, i91, s1, i107, keyOut);
                                        String s2 = (String) keyOut[0];
                                        Object property;
                                        try {
                                            Object[] args = {s2};
                                            // A static member taking one String, cached under this
                                            // id and resolved on a miss with a fieldName-built
                                            // name. Its result is compared with the decoded string
                                            // that follows.
                                            Object member = MemberCache.get(-930621006);
                                            if (member == null) {
                                                int i110 = 416 - AndroidCharacter.getMirror('0');
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                int i111 = 12 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1);
                                                char c1 = (char) (3290 - View.combineMeasuredStates(0, 0));
                                                byte[] data = fieldNameData;
                                                byte b3 = (byte) data[1];
                                                byte b4 = (byte) (data[13] + 1);
                                                Object[] nameOut = new Object[1];
                                                fieldName(b3, (byte) (b3 + 3), b4, nameOut);
                                                member = MemberCache.resolve(i110, i111, c1, -1349194368, false,
                                                        (String) nameOut[0], new Class[]{String.class});
                                            }
                                            property = ((Method) member).invoke(null, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        int i110 = -(-ExpandableListView.getPackedPositionType(0L));
                                        int i111 = (i110 & 0xaaa1e1d) + (i110 | 0xaaa1e1d);
                                        byte b3 = (byte) TextUtils.indexOf("", "", 0, 0);
                                        int i112 = -ExpandableListView.getPackedPositionType(0L);
                                        int i113 = i112 * -391;
                                        int i114 = (i113 ^ 0xad29fa3f) + ((i113 & 0xad29fa3f) << 1);
                                        int i115 = ~(value | 0x77e4372b);
                                        int i116 = -(-((~(0x881bc8d4 & i112 | 0x881bc8d4 ^ i112) | i115) * -196));
                                        int i117 = (i114 ^ i116) + ((i116 & i114) << 1);
                                        int i118 = -(-((i112 ^ 0x77e4372b | 0x77e4372b & i112) * 392));
                                        int i119 = ~i112;
                                        int i120 = ~(i119 & 0x881bc8d4 | i119 ^ 0x881bc8d4);
                                        int i121 = (i117 ^ i118) + ((i118 & i117) << 1)
                                                - ~((i120 & i115 | i120 ^ i115) * 196) - 1;
                                        int i122 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                        int statusSeed = StatusSeed.value();
                                        int i123 = i122 * -813;
                                        int i124 = ((i123 | 0xffff9a00) << 1) - (i123 ^ 0xffff9a00);
                                        int i125 = ~(0x3f | i122);
                                        int i126 = ~(i122 | statusSeed);
                                        int i127 = (i125 & i126 | i125 ^ i126) * -814;
                                        int i128 = ~(0x3f | ~statusSeed);
                                        int i129 = ~i122;
                                        int i130 = ~(i129 ^ 0xffffffc0 | i129 & ~0x3f);
                                        int i131 = i128 & i130 | i128 ^ i130;
                                        int i132 = ~(i122 & statusSeed | i122 ^ statusSeed);
                                        int i133 = ~(i129 ^ 0xffffffc0 | i129 & ~0x3f);
                                        int i134 = ~(i129 ^ statusSeed | i129 & statusSeed);
                                        int i135 = i133 & i134 | i133 ^ i134;
                                        int i136 = ~(statusSeed ^ 0xffffffc0 | statusSeed & ~0x3f);
                                        int i137 = -108 - ~-KeyEvent.keyCodeFromString("");
                                        Object[] expectedOut = new Object[1];
                                        decode(i111, b3, i121,
                                                (short) (((i124 | i127) << 1) - (i127 ^ i124)
                                                - ~((i131 & i132 | i131 ^ i132) * 407) - 1
                                                + (i135 & i136 | i135 ^ i136) * 407), i137, expectedOut);
                                        // property.equals is called on the member's result, so a
                                        // null result throws NullPointerException. The catch turns
                                        // that into equals = false.
                                        equals = property.equals((String) expectedOut[0]);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break lateFailure;
                                    }
                                    int i110 = stateCounter + 113;
                                    stateToggle = i110 % 128;
                                    int i111 = i110 % 2;
                                    break checkDone;
                                }
                                byte b2 = (byte) (jumpTapTimeout >> 16);
                                int i69 = stateCounter + 57;
                                stateToggle = i69 % 128;
                                int i70 = i69 % 2;
                                int i71;
                                int i72;
                                int i73;
                                try {
                                    // Inputs for the key decode on the newer-API path. A failure
                                    // here goes to earlyFailure, so equals becomes false.
                                    i71 = 2011445033 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    i72 = android.os.Process.myPid() >> 22;
                                    i73 = FragmentModule_ContributeMobileCivilIDHome.seed();
                                } catch (Exception e1) {
                                    e = e1;
                                    break earlyFailure;
                                }
                                int i74 = ~i72;
                                int i75 = ~(i74 & ~0x35 | i74 ^ 0xffffffca | i73);
                                int i76 = ~i73;
                                int i77 = i76 & ~0x35 | 0xffffffca ^ i76;
                                int i78 = ~(i77 & i72 | i77 ^ i72);
                                int i79 = i72 * 51 - 2597 + (i72 ^ i73 | i72 & i73) * -50
                                        - ~-(-((i75 & i78 | i75 ^ i78) * 50)) - 1;
                                int i80 = ~i73;
                                int i81 = ~(~0x35 & i80 | 0xffffffca ^ i80);
                                int i82 = ~(0xffffffca | i72);
                                int i83 = i81 & i82 | i81 ^ i82;
                                int i84 = ~(i72 & i80 | i80 ^ i72);
                                int i85 = (i84 & i83 | i83 ^ i84) * 50;
                                int i86 = stateToggle + 109;
                                stateCounter = i86 % 128;
                                int i87 = i86 % 2;
                                long mixed;
                                // Both routes decode a key and pass it to the same cached
                                // String-to-Long member. The odd route mixes the result with the
                                // thread id, and the even route mixes it with value, giving a
                                // 64-bit mixed value.
                                valueComputed: {
                                    String s1;
                                    try {
                                        // The parity of stateToggle + 109 chooses the route. On
                                        // the odd route the length argument i88 is 103 shifted
                                        // right by the key repeat delay times 102.
                                        if (i87 != 0) {
                                            short s2 = (short) (i79 % i85);
                                            int i88 = 103 >> ViewConfiguration.getKeyRepeatDelay() * 102;
                                            Object[] keyOut = new Object[1];
                                            decode(i68, b2, i71, s2, i88, keyOut);
                                            String s3 = (String) keyOut[0];
                                            long longValue;
                                            try {
                                                Object[] args = {s3};
                                                Object member = MemberCache.get(-1211374821);
                                                if (member == null) {
                                                    int i89 = Color.argb(0, 0, 0, 0) + 1173;
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    int i90 = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    char c1 = (char) (51816 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                                    byte[] data = fieldNameData;
                                                    byte b3 = (byte) -data[4];
                                                    byte b4 = (byte) data[10];
                                                    Object[] nameOut = new Object[1];
                                                    fieldName(b3, b4, (byte) b4, nameOut);
                                                    member = MemberCache.resolve(i89, i90, c1, -791095511, false,
                                                            (String) nameOut[0], new Class[]{String.class});
                                                }
                                                // Unboxing means a null from the member throws. That
                                                // failure is rethrown out of this try, not caught by
                                                // the silentFailure handler.
                                                longValue = (Long) ((Method) member).invoke(null, args);
                                            } catch (Throwable e1) {
                                                Throwable cause = e1.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e1;
                                            }
                                            long l1 = 2136156981;
                                            long l2 = android.os.Process.myTid();
                                            long l3 = -1;
                                            long l4 = l2 ^ l3;
                                            long l5 = 521;
                                            long l6 = l1 ^ l3;
                                            // Long arithmetic keeps all 64 bits of the mixed
                                            // value. Only its two 32-bit halves are tested later.
                                            mixed = 522 * l1 + -520 * longValue + -1042 * (l1 | (l4 | longValue) ^ l3)
                                                    + (longValue | l2) * l5 + l5 * ((longValue | (l4 | l1)) ^ l3
                                                    | ((l6 | longValue ^ l3) ^ l3 | (l6 | l2) ^ l3)) + -2142541022;
                                            break valueComputed;
                                        }
                                        int i88 = -(-i85);
                                        int i89 = -108 - ~(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        Object[] keyOut = new Object[1];
                                        decode(i68, b2, i71, (short) ((i79 & i88) + (i88 | i79)), i89, keyOut);
                                        s1 = (String) keyOut[0];
                                    } catch (Exception e1) {
                                        // A failure while decoding the key goes to silentFailure
                                        // without unwrapping, which still yields equals = false.
                                        break silentFailure;
                                    }
                                    try {
                                        Object[] args = {s1};
                                        Object member = MemberCache.get(-1211374821);
                                        if (member == null) {
                                            int i88 = View.getDefaultSize(0, 0) + 1173;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            int i89 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                                            char c1 = (char) (TextUtils.indexOf("", '0', 0, 0) + 51817);
                                            byte[] data = fieldNameData;
                                            byte b3 = (byte) -data[4];
                                            byte b4 = (byte) data[10];
                                            Object[] nameOut = new Object[1];
                                            fieldName(b3, b4, (byte) b4, nameOut);
                                            member = MemberCache.resolve(i88, i89, c1, -791095511, false, (String) nameOut[0],
                                                    new Class[]{String.class});
                                        }
                                        // Same member and the same unboxing rule as the other
                                        // route. Here the mixed value also depends on value, so
                                        // different inputs can pass or fail differently.
                                        long longValue = (Long) ((Method) member).invoke(null, args);
                                        long l1 = 1315220610;
                                        long l2 = 184;
                                        long l3 = -1;
                                        long l4 = l1 ^ l3;
                                        long l5 = value;
                                        long l6 = l5 ^ l3;
                                        mixed = -183 * l1 + 185 * longValue
                                                + ((l4 | longValue) ^ l3 | (l6 | longValue) ^ l3) * l2
                                                + -184 * ((longValue ^ l3 | l1) ^ l3 | l5) + l2 * ((l4 | l6) ^ l3)
                                                + -1321604651;
                                    } catch (Throwable e1) {
                                        // A reflective wrapper is replaced by its cause. Any
                                        // Exception from that lands in earlyFailure.
                                        try {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        } catch (Exception e2) {
                                            e = e2;
                                            break earlyFailure;
                                        }
                                    }
                                }
                                // Because + binds tighter than &, i88 is the high 32 bits of mixed
                                // ANDed with the whole constant sum. i90 is built the same way
                                // from the low 32 bits.
                                int i88 = (int) (mixed >> 32) & 635053406 + (~(0xd5e0fbe0 | i6) | ~(0xd474ae74 | value)) * -370
                                        + (~(0xd5e0fbe0 | value) | ~(0xd474ae74 | i6) | 0xd460aa60) * -370 - 206160192;
                                int i89 = ~(0xa204a4b4 | value);
                                int i90 = (int) mixed & 818884229 + (~(0x5dfb5b4b | value) | 0x4a0 | ~(0xf7aefa5e | value)) * -880
                                        + (~(0x5dfb5b4b | i6) | 0x85105a1 | i89) * -880 + i89 * 880;
                                // i88 & i90 | i88 ^ i90 is i88 | i90, so the test passes only when
                                // one half-result is 1 and the other is 0 or 1.
                                if ((i88 & i90 | i88 ^ i90) == 1) {
                                    int i91 = stateToggle + 11;
                                    stateCounter = i91 % 128;
                                    int i92 = i91 % 2;
                                    equals = true;
                                } else {
                                    equals = false;
                                }
                                i67 = 16;
                                break checkDone;
                            }
                        }
                        i67 = 16;
                    }
                    // Reached only through one of the failure labels, so any failure in the
                    // comparison counts as no match.
                    equals = false;
                }
                // A match produces the altered result and returns at once. No match falls through
                // to the unchanged result.
                if (equals) {
                    // The altered value flips bits 1 and 3 of value. For example, 5 becomes 15, 10
                    // becomes 0 and 0 becomes 10.
                    int i68 = value ^ 0xa;
                    Object[] altered = new Object[4];
                    int[] first = (int[]) (altered[0] = new int[1]);
                    int[] second = (int[]) (altered[1] = new int[1]);
                    int i69 = stateCounter + 121;
                    stateToggle = i69 % 128;
                    if (i69 % 2 == 0) {
                        altered[3] = new int[1];
                        i67 = 49;
                    } else {
                        altered[3] = new int[1];
                    }
                    ((int[]) second)[0] = value;
                    ((int[]) first)[0] = i68;
                    altered[2] = null;
                    int i70 = ~android.os.Process.myTid();
                    int i71 = -2022292262 + (~(0x26b2f7bd | i70) | 0x10a625) * -828 + (i70 | 0x26b2f7bd) * -828
                            - 718883464;
                    int i72 = stateToggle + 73;
                    stateCounter = i72 % 128;
                    int i73 = i72 % 2;
                    // The check value mixes the negated thread id with an injector seed and i67.
                    // i67 is 16, or 49 when the parity test above chose that branch.
                    int i74 = InjectorSeed.value();
                    int i75 = i67 * 628 + i71 * 628;
                    int i76 = i71 ^ i74 | i71 & i74;
                    int i77 = ~i67;
                    int i78 = (i76 & i77 | i76 ^ i77) * -627;
                    int i79 = ~i71;
                    int i80 = ~(i79 & i74 | i79 ^ i74);
                    int i81 = ((i75 | i78) << 1) - (i75 ^ i78) - ~-(-((i80 & i67 | i67 ^ i80) * -627)) - 1;
                    int i82 = ~i74;
                    int i83 = ~(i82 & i71 | i82 ^ i71);
                    int i84 = ~(i74 & i67 | i67 ^ i74);
                    int i85 = -(-((i84 & i83 | i83 ^ i84) * 627));
                    int i86 = -(-((i81 & i85) + (i85 | i81)));
                    // ((seed | i86) << 1) - (i86 ^ seed) is seed + i86, which enters the xorshift
                    // triple.
                    int i87 = ((seed | i86) << 1) - (i86 ^ seed);
                    int i88 = i87 << 13 ^ i87;
                    int i89 = i88 >>> 17;
                    int i90 = ~i88 & i89 | ~i89 & i88;
                    int i91 = i90 << 5;
                    ((int[]) altered[3])[0] = (i90 | i91) & ~(i90 & i91);
                    return altered;
                }
            }
            // Default outcome: flags bit 0x20 set, or no match, with no earlier return. Value is
            // unchanged in slots 0 and 1.
            Object[] unchanged = new Object[4];
            int[] first = (int[]) (unchanged[0] = new int[1]);
            int[] second = (int[]) (unchanged[1] = new int[1]);
            unchanged[3] = new int[1];
            ((int[]) second)[0] = value;
            ((int[]) first)[0] = value;
            unchanged[2] = null;
            // Free memory truncated to int feeds a masked constant that is added to seed. The
            // xorshift triple then follows.
            int i67 = (int) Runtime.getRuntime().freeMemory();
            int i68 = (~(0x7e87476 | i67) | 0xd6bb99d0) * 262 - 1431653652 + (~(~i67 | 0x7e87476) | 0xd6bb99d0) * 262;
            int i69 = (seed & i68) + (seed | i68);
            int i70 = i69 << 13;
            int i71 = (i69 | i70) & ~(i69 & i70);
            int i72 = i71 >>> 17;
            int i73 = ~i71 & i72 | ~i72 & i71;
            int i74 = i73 << 5;
            ((int[]) unchanged[3])[0] = (i73 | i74) & ~(i73 & i74);
            return unchanged;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the handler and intent without checks. A null handler surfaces only when run calls
     * it.
     */
    public IntentDispatchTask(IntentHandler hash, Intent intent) {
        this.hash = hash;
        this.intent = intent;
    }

    // Builds a method name from the method name table.
    private static String methodName(int count, byte base, short offset) {
        // The first output byte is base * 2 + 97, and each later byte adds the next table delta.
        // For example, base 1 starts at 99.
        int current = base * 2 + 97;
        byte[] data = methodNameData;
        int doubled = count * 2;
        int index = offset * 3 + 4;
        // The output length is 1 - 2 * count, so only a count of 0 or below works. Count 0 yields
        // a single byte, count -1 yields three, and any positive count throws
        // NegativeArraySizeException.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (data == null) {
            current += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte is stored before the end test, so the last position is written too. When
            // count is 0, last is 0 and the loop returns after one write without reading the
            // table.
            out[pos] = (byte) current;
            int next = pos + 1;
            if (pos == last) {
                // new String(bytes, 0) sets the high byte of each char to 0. Each char is
                // therefore the byte read as unsigned, so (byte) -56 becomes char 200.
                return new String(out, 0);
            }
            // Deltas are read from index offset * 3 + 4 onward, so each step of offset moves the
            // start by three table entries.
            current += data[index];
            index++;
            pos = next;
        }
    }

    // Builds a field name from the field name table and stores it in out[0].
    private static void fieldName(int base, int offset, int last, Object[] out) {
        // The first character is 119 - base, and each later one adds the next table delta. For
        // example, base 19 gives 100, and a following delta of 3 gives 103.
        int current = 119 - base;
        // index is incremented before each write, so the first delta read is data[offset + 5], not
        // data[offset + 4].
        int index = offset + 4;
        byte[] data = fieldNameData;
        // The result has last + 1 characters. A last of 0 gives a single character without reading
        // the table, and a negative last throws NegativeArraySizeException.
        byte[] chars = new byte[last + 1];
        int pos;
        if (data == null) {
            current = last + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // As in methodName, the high byte is zero, so each byte becomes the char equal to its
            // unsigned value in the string built on return.
            chars[pos] = (byte) current;
            if (pos == last) {
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            // Deltas accumulate in an int and are narrowed only when stored, so overflow past 255
            // wraps the stored byte.
            current += data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves unchanged whether checked or not.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that path as ended even though the method never returns.
        throw (T) thrown;
    }
}
