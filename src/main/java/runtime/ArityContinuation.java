/*
 * Defines an abstract continuation that stores a fixed arity, plus a static routine, runChecks,
 * that inspects the runtime through reflection and reports the outcome in a four-slot array.
 * runChecks gets every class, method and field name it needs from decodeString, decodeMethodName
 * or decodeFieldName, which rebuild text from the static tables and keys declared below. Members
 * found that way are first requested from ReflectionCache and loaded only when that lookup returns
 * null. Each complete result holds int[1] boxes in slots 0, 1 and 3 and null in slot 2; slot 0
 * equals the input value unless a check takes a flagged branch. The counters flowCounter and
 * flowParity, and decodeCounter and decodeParity, are advanced modulo 128 by getArity, toString,
 * decodeString and runChecks, and their low bit chooses between branch variants.
 */
package runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.snackbar.BaseTransientBottomBar$11;
import com.galnevan.android.mtk.api.mtksmartcardio.MTKTerminals$1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCardListViewFragment;
import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeMCINADSLLATEST;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalRequestScreen;

/**
 * Abstract, so only subclasses are instantiated; each instance carries the arity given to the
 * constructor and the completion kept by ContinuationBase.
 */
public abstract class ArityContinuation extends ContinuationBase implements ArityFunction<Object> {
    /**
     * Character source for decodeString whenever byteTable is null; entries are read at a position
     * that moves downward and are XORed with the 64-bit constant before being truncated to short.
     */
    private static short[] shortTable;
    /**
     * Deltas consumed by decodeMethodName, which subtracts successive entries starting at offset *
     * 3 + 4; its length also seeds the start and length arguments that decodeString passes to
     * decodeMethodName.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    /**
     * Advanced modulo 128 only inside decodeString, together with decodeParity; the low bit of
     * each new sum picks one of two equivalent branch arms, so the values stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Source for decodeFieldName, and also read at fixed indexes such as 4, 10, 16, 23 and 28 by
     * runChecks to form the arguments it passes to decodeFieldName.
     */
    private static final byte[] fieldNameData;
    /**
     * Masked with 0x37 at one call site in runChecks to form the offset argument of
     * decodeFieldName.
     */
    private static final int fieldNameKey;
    /**
     * Shared step counter for getArity, toString and runChecks; each update adds a small constant
     * to the other counter and keeps the result modulo 128.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * Used only after XOR with 0x230a1134104412b7L and truncation to int, where it shifts the
     * start of the table walk in decodeString; in its raw form it is the second argument of the
     * reflective index method.
     */
    private static int tableOffset;
    /**
     * Passed raw, with lengthSeed, to the reflective length method; after the same XOR and
     * truncation it is added to the length entry read from the tables.
     */
    private static int lengthMask;
    /**
     * Passed unchanged to the reflective step method that produces the first decoded character.
     */
    private static int charKey;
    /**
     * When non-null it replaces shortTable as the source of both the length entry and the
     * characters in decodeString.
     */
    private static byte[] byteTable;
    /**
     * Number of parameters reported by getArity; final, so it never changes after construction.
     */
    private final int arity;

    static {
        // Starting values for keys and counters; byteTable begins as a non-null empty array, so
        // decodeString takes its byteTable branches rather than the shortTable ones.
        methodNameKey = 18;
        decodeCounter = 0;
        decodeParity = 1;
        fieldNameData = new byte[]{};
        fieldNameKey = 222;
        flowCounter = 0;
        flowParity = 1;
        tableOffset = -52144527;
        lengthMask = 272896688;
        charKey = -233049368;
        byteTable = new byte[]{};
    }

    /**
     * Hands completion to ContinuationBase and records arity, which getArity later returns
     * unchanged.
     */
    public ArityContinuation(int arity, ContinuationRef<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Returns the arity given at construction; the surrounding arithmetic only advances
     * flowCounter and flowParity, which start at 0 and 1 and stay within 0..127 because each
     * update is taken modulo 128.
     */
    @Override
    public int getArity() {
        int i = 2 % 2;
        int i1 = flowCounter + 41;
        int i2 = flowParity = i1 % 128;
        int i3 = i1 % 2;
        int arity = this.arity;
        int i4 = i2 + 49;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 13 / 0;
        }
        return arity;
    }

    /**
     * Without a completion the object is rendered by LambdaRenderer and the text is passed to
     * NullChecks.checkNotNull before being returned; with a completion the superclass form is
     * returned; both paths advance the shared counters.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        int i1 = flowParity + 29;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            getCompletion();
            ((Object) null).hashCode();
            throw null;
        }
        String text;
        if (getCompletion() == null) {
            int i2 = flowParity + 61;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            text = LambdaRenderer.render((ArityFunction) this);
            NullChecks.checkNotNull(text, "");
        } else {
            text = super.toString();
            int i2 = flowCounter + 65;
            flowParity = i2 % 128;
            int i3 = i2 % 2;
        }
        return text;
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void decodeString(short delta, byte xorKey, int lengthSeed, int offset, int stepSeed, Object[] out) {
        // Builds the text in three stages: a length from the two-int reflective method cached
        // under 416509541, a first character from the four-argument step method cached under
        // 1131309483, then the remaining characters read backward from byteTable or shortTable.
        // Any Throwable from a reflective call is caught into e, unwrapped to its cause when one
        // exists, and rethrown unchecked through rethrow. A length of zero or less appends
        // nothing, so out[0] becomes the empty string.
        try {
            int i3 = 2 % 2;
            // DecodeState carries position, count and the previous and current characters between
            // this method and the reflective step method, which receives it as its first argument.
            DecodeState state = new DecodeState();
            // Also handed to the step method; the first character is appended to the StringBuilder
            // that method returns, and all later characters to builder itself.
            StringBuilder builder = new StringBuilder();
            int i4 = lengthMask;
            Throwable e;
            l1: {
                int intValue;
                try {
                    // Asks the two-int method for the length, lengthSeed first and lengthMask
                    // second; a result of -1 switches to reading the length from the tables
                    // instead.
                    Object[] args = new Object[2];
                    args[1] = i4;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.get(416509541);
                    if (method == null) {
                        // TextUtils.indexOf finds nothing in an empty string and returns -1, so i5
                        // is 414 and i6 is 17; the platform calls here only produce the fixed
                        // arguments for ReflectionCache.load.
                        int i5 = TextUtils.indexOf("", '0', 0, 0) + 415;
                        int i6 = TextUtils.indexOf("", '0') + 18;
                        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte b1 = (byte) methodNameData.length;
                        method = ReflectionCache.load(i5, i6, c, 2143312471, false,
                                decodeMethodName((byte) 0, b1, (byte) (b1 - 4)), new Class[]{int.class, int.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5;
                // i5 records whether the table length is used; it is also added to the start
                // position later, so in that case the walk starts one entry further along.
                if (intValue == -1) {
                    int i6 = decodeParity + 105;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    // Each byte of byteTable is passed through the one-int reflective method
                    // cached under -1728872 to fill a new array bs of the same length; the length
                    // entry below is then read from byteTable itself through tableRef.
                    byte[] table = byteTable;
                    if (table != null) {
                        int i6 = decodeCounter + 47;
                        decodeParity = i6 % 128;
                        int length;
                        byte[] bs;
                        if (i6 % 2 == 0) {
                            length = table.length;
                            bs = new byte[length];
                        } else {
                            length = table.length;
                            bs = new byte[length];
                        }
                        int i7 = 0;
                        while (i7 < length) {
                            byte b1 = table[i7];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.get(-1728872);
                                if (method == null) {
                                    // ImageFormat.getBitsPerPixel returns -1 for format 0 and
                                    // Color.green(0) is 0, so i8 is 1371 and i9 is 18;
                                    // elapsedRealtimeNanos is positive on a running device, so its
                                    // sign minus one gives char 0.
                                    int i8 = 1370 - ImageFormat.getBitsPerPixel(0);
                                    int i9 = Color.green(0) + 18;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char c = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    method = ReflectionCache.load(i8, i9, c, -1728664918, false,
                                            decodeMethodName(b2, b3, (byte) b3), new Class[]{int.class});
                                }
                                // The reflective result is unboxed as a Byte, so the method must
                                // return a byte-compatible wrapper or the cast throws, which is
                                // caught and rethrown like other failures.
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs[i7] = byteValue;
                            i7++;
                            int i8 = decodeParity + 121;
                            decodeCounter = i8 % 128;
                            int i9 = i8 % 2;
                        }
                        table = bs;
                    }
                    if (table != null) {
                        // Gets an index from the same two-int method, now with offset first and
                        // tableOffset second, and reads the length from byteTable at that index.
                        int i6 = decodeParity + 1;
                        decodeCounter = i6 % 128;
                        int i7 = i6 % 2;
                        byte[] tableRef = byteTable;
                        int i8 = tableOffset;
                        int intValue1;
                        try {
                            Object[] args = new Object[2];
                            args[1] = i8;
                            args[0] = offset;
                            Object method = ReflectionCache.get(416509541);
                            if (method == null) {
                                int i9 = 414 - TextUtils.getTrimmedLength("");
                                int i10 = 16 - android.os.Process.getGidForName("");
                                char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                byte b1 = (byte) methodNameData.length;
                                method = ReflectionCache.load(i9, i10, c, 2143312471, false,
                                        decodeMethodName((byte) 0, b1, (byte) (b1 - 4)), new Class[]{int.class, int.class});
                            }
                            intValue1 = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The (int) cast keeps the low 32 bits of each long XOR and the (byte)
                        // casts keep the low 8, so the table length is the wrapped byte sum of the
                        // decoded entry and the decoded lengthMask, in -128..127.
                        intValue = (byte) ((byte) (int) (tableRef[intValue1] ^ 0x230a1134104412b7L)
                                + (int) (lengthMask ^ 0x230a1134104412b7L));
                    } else {
                        // With no byteTable the length comes from shortTable at offset plus the
                        // decoded tableOffset and is truncated to a short, so it lies in
                        // -32768..32767.
                        intValue = (short) ((short) (int) (shortTable[offset
                                + (int) (tableOffset ^ 0x230a1134104412b7L)]
                                ^ 0x230a1134104412b7L) + (int) (lengthMask ^ 0x230a1134104412b7L));
                    }
                }
                // Nonpositive lengths skip all decoding, including the step method call.
                if (intValue > 0) {
                    // The walk starts at offset + length - 2 plus the decoded tableOffset, plus
                    // one more when the table length was used, and moves down one entry per
                    // character. For offset 10, length 4 and a decoded tableOffset of 0, the start
                    // is 12 and the three characters after the first read entries 12, 11 and 10.
                    int i6 = offset + intValue - 2
                            + (int) (tableOffset ^ 0x230a1134104412b7L);
                    int i7;
                    if (i5 != 0) {
                        int i8 = decodeCounter + 117;
                        decodeParity = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    state.position = i6 + i7;
                    int key = charKey;
                    Object stepResult;
                    try {
                        // The step method receives state, stepSeed, charKey and builder in that
                        // order and must leave the first character in state.current; its return
                        // value must be a StringBuilder or the cast below throws.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = stepSeed;
                        args[0] = state;
                        Object method = ReflectionCache.get(1131309483);
                        if (method == null) {
                            int i8 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1571;
                            int i9 = 35 - View.MeasureSpec.getMode(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char c = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            method = ReflectionCache.load(i8, i9, c, 612195737, false,
                                    decodeMethodName(b1, b2, (byte) (b2 - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        stepResult = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) stepResult).append(state.current);
                    // previous must hold the last emitted character before the loop, because each
                    // later character is computed as an offset from it.
                    state.previous = state.current;
                    // This XORed copy of byteTable only sets the flag i8; the loop itself reads
                    // byteTable directly and applies the XOR per entry.
                    byte[] table = byteTable;
                    if (table != null) {
                        int i8 = decodeParity + 5;
                        decodeCounter = i8 % 128;
                        int length;
                        byte[] bs;
                        if (i8 % 2 != 0) {
                            length = table.length;
                            bs = new byte[length];
                        } else {
                            length = table.length;
                            bs = new byte[length];
                        }
                        for (int i9 = 0; i9 < length; i9++) {
                            bs[i9] = (byte) (int) (table[i9] ^ 0x230a1134104412b7L);
                        }
                        table = bs;
                    }
                    int i8 = table != null ? 1 : 0;
                    // count starts at 1 because the step method already produced one character, so
                    // a length of n yields n characters in total.
                    state.count = 1;
                    while (state.count < intValue) {
                        if ((i8 ^ 1) != 0) {
                            // Each character is the previous one plus ((entry + delta) ^ xorKey),
                            // truncated to char; for a previous value 100, entry 3, delta 2 and
                            // xorKey 1, the sum 5 XOR 1 is 4, giving 104.
                            short s1 = (short) (int) (shortTable[state.position--]
                                    ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((short) (s1 + delta) ^ xorKey));
                        } else {
                            byte b1 = (byte) (int) (byteTable[state.position--] ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((byte) (b1 + delta) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Callers read the decoded text from out[0]; the one-element array is this
                // method's only output channel.
                out[0] = builder.toString();
                return;
            }
            // Reflective invocation wraps exceptions thrown inside the target, so the wrapped
            // cause is thrown in preference to the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a four-slot array: int[1] boxes in slots 0, 1 and 3, null in slot 2. A null context
     * returns at once. Otherwise a method called on context yields an object whose int field is
     * read; if its bit with value 2 is set, slot 0 becomes value ^ 1. Later checks test static
     * field values against a reflectively obtained Set, consult SDK_INT and, when flags lacks
     * 0x20, compare a looked-up string or long; a hit there puts value ^ 0xa in slot 0. Paths that
     * find nothing leave slot 0 equal to value.
     */
    public static Object[] runChecks(Context context, int value, int flags, int seed) {
        try {
            int i3 = 2 % 2;
            int i4 = flowParity;
            int i5 = i4 + 21;
            int i6 = i5 % 128;
            flowCounter = i6;
            int i7 = i5 % 2;
            // A null context cannot be queried, so a result is built at once from value, seed and
            // cardListSeed without any reflective work.
            if (context == null) {
                int i8 = (i4 & 0x41) + (i4 | 0x41);
                flowCounter = i8 % 128;
                Object[] result;
                if (i8 % 2 != 0) {
                    result = new Object[]{new int[1], new int[1]};
                    result[4] = new int[0];
                } else {
                    // Slots 0, 1 and 3 hold int[1] boxes so the caller can read plain numbers out
                    // of an Object[]; slot 2 stays null.
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    result[3] = new int[1];
                }
                int i9 = i4 + 93;
                flowCounter = i9 % 128;
                ((int[]) (i9 % 2 != 0 ? result[0] : result[1]))[0] = value;
                ((int[]) result[0])[0] = value;
                result[2] = null;
                i4 += 117;
                flowCounter = i4 % 128;
                int i10 = i4 % 2;
                // The products of AND, OR and NOT terms are linear rewrites of ordinary
                // arithmetic; i11 and i15 only feed the number written into slot 3.
                int i11 = (~(0xe46607a9 | value) | 0x10b05dda) * 262 - 1310081134 + (~(~value | 0xe46607a9) | 0x10b05dda) * 262;
                int i12 = FragmentModule_ContributeCardListViewFragment.cardListSeed();
                int i13 = flowCounter + 19;
                int i14 = i13 % 128;
                flowParity = i14;
                int i15;
                if (i13 % 2 == 0) {
                    int i16 = -seed;
                    int i17 = ~i12;
                    int i18 = i17 & i11 | i17 ^ i11;
                    i15 = (-51 >>> i11 >> ((i16 | 0x35) << 1) - (i16 ^ 0x35)) / (52 << ~(i18 & seed | i18 ^ seed));
                } else {
                    int i16 = i11 * -51;
                    int i17 = -(-(seed * 53));
                    // (a ^ b) + ((a & b) << 1) equals a + b, since XOR is the sum without carries
                    // and the shifted AND supplies the carries: for a = 6 and b = 3 this is 5 + 4
                    // = 9. The forms ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) give the same
                    // sum, 14 - 5 and 2 + 7.
                    i15 = (i16 ^ i17) + ((i16 & i17) << 1) - ~-(-(~(~i12 | i11 | seed) * 52)) - 1;
                }
                int i16 = ~seed;
                int i17 = ~i12;
                int i18 = ~(i16 | i17);
                int i19 = ~(i16 | i11);
                int i20 = i19 & i18 | i18 ^ i19 | ~(i17 & i11 | i17 ^ i11);
                i14 += 73;
                flowCounter = i14 % 128;
                int i21 = i14 % 2;
                int i22 = i15 + -52 * i20;
                int i23 = ~i11;
                int i24 = ~i12;
                int i25 = ~(i24 & i23 | i23 ^ i24);
                int i26 = ~(seed & i23 | i23 ^ seed);
                int i27 = -(-((i25 & i26 | i25 ^ i26) * 52));
                int i28 = (i22 ^ i27) + ((i27 & i22) << 1);
                // Three shift-XOR steps, x ^= x << 13, x ^= x >>> 17 and x ^= x << 5, form one
                // 32-bit xorshift round; a & ~b | ~a & b and (a | b) & ~(a & b) are both spellings
                // of a ^ b.
                int i29 = i28 << 13;
                int i30 = i29 & ~i28 | ~i29 & i28;
                int i31 = i30 >>> 17;
                int i32 = (i30 | i31) & ~(i30 & i31);
                ((int[]) result[3])[0] = i32 ^ i32 << 5;
                return result;
            }
            // With a context present, the first stage decodes a class name and resolves it with
            // Class.forName; a failure in any guarded step jumps to the rethrow after label l1.
            int i8 = (i6 & 0x2d) + (i6 | 0x2d);
            flowParity = i8 % 128;
            int i9 = i8 % 2;
            Throwable e;
            l1: {
                short s;
                byte b;
                int i10;
                char mirror;
                try {
                    // The expression x < 0 ? -1 : x == 0 ? 0 : 1 is the sign of x; these signs and
                    // the platform values derive the delta, xorKey and length seed for
                    // decodeString, and none computed in this try uses value.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i11 = -(-(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    s = (short) ((i11 & 0x10) + (i11 | 0x10));
                    int i12 = -View.resolveSizeAndState(0, 0, 0);
                    int i13 = FragmentModule_ContributeCardListViewFragment.cardListSeed();
                    int i14 = i12 * 55;
                    int i15 = ~i12;
                    int i16 = ~(i15 | 0x23);
                    int i17 = ~i13;
                    int i18 = ~(i17 ^ 0x23 | i17 & 0x23);
                    int i19 = ~(i15 & i13 | i15 ^ i13) | ~(0xffffffdc ^ i12 | ~0x23 & i12);
                    int i20 = ~(i17 | i12);
                    // x - ~y - 1 equals x + y because ~y is -y - 1; for x = 10 and y = 4, ~4 is -5
                    // and 10 + 5 - 1 = 14. The same pattern recurs below.
                    int i21 = (i14 ^ 0xfffff15f) + ((i14 & ~0xea0) << 1) - ~((i16 ^ i18 | i16 & i18) * -108) - 1
                            - ~-(-((i19 & i20 | i19 ^ i20) * 54)) - 1;
                    int i22 = (~(0xffffffdc | i12) | i13) * 54;
                    b = (byte) ((i21 ^ i22) + ((i22 & i21) << 1));
                    int i23 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    i10 = (i23 ^ 0xfffffff8) + ((i23 & ~7) << 1);
                    mirror = AndroidCharacter.getMirror('0');
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i11 = mirror * 193;
                int i12 = (i11 & 0x9b2c028a) + (i11 | 0x9b2c028a);
                // i13 and i20 are both ~value; later expressions such as value & ~0xa | i13 & 0xa
                // depend on this.
                int i13 = ~value;
                int i14 = ~mirror;
                int i15 = ~(i14 ^ 0x135fbb0a | i14 & 0x135fbb0a);
                int i16 = -(-((i13 ^ i15 | i15 & i13) * -192));
                int i17 = (i12 & i16) + (i12 | i16);
                int i18 = i14 & 0xeca044f5 | i14 ^ 0xeca044f5;
                int i19 = ~i18;
                int i20 = ~value;
                int i21 = ~(0xeca044f5 | i20);
                int i22 = (i19 ^ i21 | i21 & i19) * -384;
                int i23 = (i17 & i22) + (i17 | i22);
                int i24 = ~(i18 | value);
                int i25 = ~(0xeca044f5 & i20 | 0xeca044f5 ^ i20 | mirror);
                int i26 = i24 & i25 | i24 ^ i25;
                int i27 = mirror & 0x135fbb0a | mirror ^ 0x135fbb0a;
                int i28 = ~(i27 & value | i27 ^ value);
                int i29 = flowParity + 87;
                flowCounter = i29 % 128;
                int i30 = i29 % 2;
                int i31 = 192 * (i28 & i26 | i26 ^ i28);
                // i32 becomes the offset argument of the first decodeString call below.
                int i32 = ((i23 | i31) << 1) - (i31 ^ i23);
                Class targetClass;
                short s1;
                int indexOf;
                try {
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    int apduSeed = ApduSeed.value();
                    int i33 = capsMode * 236 - 2120555602;
                    int i34 = ~capsMode;
                    int i35 = ~apduSeed;
                    int i36 = ~(i34 & i35 | i34 ^ i35);
                    int i37 = (i36 & 0x1da02002 | i36 ^ 0x1da02002) * -235;
                    int i38 = ~capsMode;
                    int i39 = ~(i38 ^ apduSeed | i38 & apduSeed);
                    int i40 = ((i33 | i37) << 1) - (i33 ^ i37) - ~-(-((i39 ^ 0x1da02002 | i39 & 0x1da02002) * -470)) - 1;
                    int i41 = ~(0xe25fdffd ^ capsMode | capsMode & 0xe25fdffd);
                    int i42 = ~(apduSeed | (i38 & 0x1da02002 | i38 ^ 0x1da02002));
                    int i43 = -(-((i42 & i41 | i41 ^ i42) * 235));
                    // decodeString reports through nameOut; Class.forName throws when no class has
                    // the decoded name, and that throwable is captured in e and rethrown after
                    // label l1.
                    Object[] nameOut = new Object[1];
                    decodeString(s, b, i10, i32, ((i40 | i43) << 1) - (i43 ^ i40), nameOut);
                    targetClass = Class.forName((String) nameOut[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i44 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    s1 = (short) (((i44 | 0xffffffcb) << 1) - (i44 ^ 0xffffffcb));
                    // TextUtils.indexOf with an empty needle returns the start index 0, so b1
                    // below is (0x66 & 0) + (0 | 0x66), which is 0x66.
                    indexOf = TextUtils.indexOf("", "", 0);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i33 = flowParity + 121;
                flowCounter = i33 % 128;
                int i34 = i33 % 2;
                int i35 = -indexOf;
                byte b1 = (byte) ((0x66 & i35) + (i35 | 0x66));
                Object target;
                try {
                    int resolveSize = View.resolveSize(0, 0);
                    int i36 = ((resolveSize | 0xfffffff8) << 1) - (resolveSize ^ 0xfffffff8);
                    int red = Color.red(0);
                    int i37 = CertSeed.value();
                    int i38 = red * -244;
                    int i39 = ((i38 | 0x9dfdffd6) << 1) - (i38 ^ 0x9dfdffd6);
                    int i40 = ~i37;
                    int i41 = (~(0xeca044ae ^ red | 0xeca044ae & red) | ~(0xeca044ae ^ i40 | i40 & 0xeca044ae)) * -245;
                    int i42 = ((i39 | i41) << 1) - (i41 ^ i39);
                    int i43 = 0xeca044ae ^ i37 | i37 & 0xeca044ae;
                    int i44 = -(-(~i43 * -245));
                    int i45 = ~i43;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i46 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    Object[] nameOut = new Object[1];
                    decodeString(s1, b1, i36, ((i42 | i44) << 1) - (i44 ^ i42) + (i45 & red | red ^ i45) * 245,
                            ((i46 | 0x1da02007) << 1) - (i46 ^ 0x1da02007), nameOut);
                    // getMethod with a null parameter array finds a public method with no
                    // parameters, and invoke with null arguments calls it on context; its return
                    // value becomes target, whose field is read below.
                    target = targetClass.getMethod((String) nameOut[0], null).invoke(context, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                short s2 = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 76);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i36 = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int i37 = i36 * 55;
                int i38 = ~i36;
                int i39 = ~(i38 & 0x45 | i38 ^ 0x45);
                int i40 = ~(i13 ^ 0x45 | i13 & 0x45);
                int i41 = ((i37 | 0xffffe329) << 1) - (i37 ^ 0xffffe329) + (i39 & i40 | i39 ^ i40) * -108;
                int i42 = ~i36;
                int i43 = ~(i42 & value | i42 ^ value);
                int i44 = ~(~0x45 & i36 | 0xffffffba ^ i36);
                int i45 = i43 & i44 | i43 ^ i44;
                int i46 = ~(i20 ^ i36 | i20 & i36);
                int i47 = (i45 & i46 | i45 ^ i46) * 54;
                int i48 = ~(i36 | 0xffffffba);
                byte b2 = (byte) ((i41 & i47) + (i47 | i41) + (i48 & value | value ^ i48) * 54);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i49 = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int i50 = (i49 & ~6) + (i49 | 0xfffffff9);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                int i51 = resolveSizeAndState * -574 - 1889937402;
                int i52 = ~resolveSizeAndState;
                int i53 = ~(i52 | i13);
                int i54 = ~(0xeca0449c & value | 0xeca0449c ^ value);
                int i55 = -(-((i53 & i54 | i53 ^ i54) * 1150));
                int i56 = ((i51 | i55) << 1) - (i51 ^ i55);
                int i57 = (~(0xeca0449c & value | 0xeca0449c ^ value) | ~(0x135fbb63 | i13)) * -575;
                int i58 = ~(i52 ^ value | i52 & value);
                int i59 = ~(resolveSizeAndState & i13 | i13 ^ resolveSizeAndState);
                int i60 = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] classNameOut = new Object[1];
                // A second class name is decoded; it names the class that declares the field read
                // from target.
                decodeString(s2, b2, i50, ((i56 | i57) << 1) - (i57 ^ i56) + (i58 & i59 | i58 ^ i59) * 575,
                        ((i60 | 0x1da02002) << 1) - (i60 ^ 0x1da02002), classNameOut);
                // The field is looked up on fieldOwner but read from target, so unless the field
                // is static, target must be an instance of that class or getInt throws.
                Class<?> fieldOwner = Class.forName((String) classNameOut[0]);
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                int i61 = flowCounter + 113;
                flowParity = i61 % 128;
                int i62 = i61 % 2;
                short s3 = (short) (longPressTimeout >> 16);
                int i63 = -(ViewConfiguration.getLongPressTimeout() >> 16);
                byte b3 = (byte) ((i63 ^ 0xffffff86) + ((i63 & ~0x79) << 1));
                int i64 = -ExpandableListView.getPackedPositionGroup(0L);
                int mciSeed = FragmentModule_ContributeMCINADSLLATEST.mciSeed();
                int i65 = i64 * -432 - 3472;
                int i66 = ~i64;
                int i67 = ~mciSeed;
                int i68 = i66 ^ i67 | i67 & i66;
                int i69 = ~(i68 ^ 0xfffffff8 | i68 & ~7) * 433;
                int i70 = (i65 & i69) + (i65 | i69);
                int i71 = ~(7 & mciSeed | 7 ^ mciSeed);
                int i72 = -(-((i71 & i66 | i66 ^ i71) * -433));
                int i73 = ~(mciSeed & i66 | i66 ^ mciSeed);
                int i74 = ~(i64 & ~7 | i64 ^ 0xfffffff8);
                int i75 = ((i70 | i72) << 1) - (i70 ^ i72) + (i74 & i73 | i73 ^ i74) * 433;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i76 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                int i77 = (i76 ^ 0x135fbb84) + ((i76 & 0x135fbb84) << 1);
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                int i78 = -(packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
                int i79 = flowCounter;
                int i80 = (i79 ^ 0x15) + ((i79 & 0x15) << 1);
                flowParity = i80 % 128;
                int i81 = i80 % 2;
                int i82 = i78 * -523;
                int i83 = ~i78;
                int i84 = ~(i83 & 0x1da02007 | i83 ^ 0x1da02007);
                int i85 = (i82 & 0x6f80e731) + (i82 | 0x6f80e731)
                        - ~-(-((~(0xe25fdff8 | value) | (~(0xe25fdff8 ^ i78 | 0xe25fdff8 & i78) | i84)) * 262)) - 1;
                int i86 = ~(0xe25fdff8 | i78) * -786;
                int i87 = (i85 ^ i86) + ((i86 & i85) << 1);
                int i88 = ~(0xe25fdff8 ^ i20 | 0xe25fdff8 & i20);
                int i89 = (~(0xe25fdff8 & i78 | 0xe25fdff8 ^ i78) | (i88 & i84 | i88 ^ i84)) * 262;
                Object[] fieldNameOut = new Object[1];
                // The field name is decoded last, just before its value is needed.
                decodeString(s3, b3, i75, i77, (i87 ^ i89) + ((i89 & i87) << 1), fieldNameOut);
                Object[] checkResult;
                // Only the bit with value 2 of the field decides between the two result layouts.
                if ((fieldOwner.getField((String) fieldNameOut[0]).getInt(target) & 2) != 0) {
                    checkResult = new Object[4];
                    int[] slot0 = (int[]) (checkResult[0] = new int[1]);
                    int[] slot1 = (int[]) (checkResult[1] = new int[1]);
                    checkResult[3] = new int[1];
                    ((int[]) slot1)[0] = value;
                    ((int[]) slot0)[0] = ~(value & 1) & (value | 1);
                    checkResult[2] = null;
                    int i90 = -528555710 + (~(0xde129e78 | value) | ~(0x4d63c5b | i13)) * -1808
                            + (~(0xff3bdffc | value) | ~(0x25ff7ddf | i13)) * 904
                            + (~(0xfb29c3a4 | value) | 0x21294184 | ~(0x21ed6187 | i13)) * 904;
                    int i91 = MCIRenewalRequestScreen.Companion.renewalSeed();
                    int i92 = -(-(i90 * -195));
                    int i93 = (0xffffe790 ^ i92) + ((i92 & ~0x186f) << 1);
                    int i94 = ~i90;
                    int i95 = ~(i94 & 0x10 | i94 ^ 0x10);
                    int i96 = i91 & i90 | i90 ^ i91;
                    int i97 = ~i96;
                    int i98 = -(-((i95 & i97 | i95 ^ i97) * -196));
                    int i99 = (i93 & i98) + (i98 | i93);
                    int i100 = -(-((i90 | 0x10) * 392));
                    int i101 = ((i99 | i100) << 1) - (i100 ^ i99);
                    int i102 = ~(~i90 | 0xffffffef);
                    int i103 = ~i96;
                    int i104 = -(-((i103 & i102 | i102 ^ i103) * 196));
                    // seed is added before the xorshift round, so the number in slot 3 changes
                    // with seed as well as value.
                    int i105 = seed + (((i101 | i104) << 1) - (i104 ^ i101));
                    int i106 = i105 << 13;
                    int i107 = (i105 | i106) & ~(i105 & i106);
                    int i108 = i107 >>> 17;
                    int i109 = (i107 | i108) & ~(i107 & i108);
                    int i110 = i109 << 5;
                    ((int[]) checkResult[3])[0] = (i109 | i110) & ~(i109 & i110);
                } else {
                    // Slot 0 equals value here, so the test below does not return this result and
                    // the checks go on.
                    checkResult = new Object[4];
                    int[] slot0 = (int[]) (checkResult[0] = new int[1]);
                    int[] slot1 = (int[]) (checkResult[1] = new int[1]);
                    checkResult[3] = new int[1];
                    int i90 = flowCounter + 69;
                    int i91 = flowParity = i90 % 128;
                    int i92 = i90 % 2;
                    ((int[]) slot1)[0] = value;
                    ((int[]) slot0)[0] = value;
                    int i93 = i91 + 107;
                    flowCounter = i93 % 128;
                    int i94 = i93 % 2;
                    checkResult[2] = null;
                    int i95 = 1210308098 + (~(0xcb37c621 | value) | 0x30c82004) * 1504 + ~(0xfbffe625 | value) * -1504
                            + 1189326944;
                    int i96 = MTKTerminals$1.IconCompatParcelizer();
                    int i97 = ~(0xffffffff ^ i95 | i95) | ~(0xffffffff ^ i96 | i96);
                    int i98 = ~(i95 | i96);
                    int i99 = -(-(i95 * -753)) - ~-(-((i97 & i98 | i97 ^ i98) * -754)) - 1;
                    int i100 = 0xffffffff ^ i95 | i95;
                    int i101 = ~(i100 & i96 | i100 ^ i96);
                    int i102 = ~i96;
                    int i103 = ~(i95 & i102 | i102 ^ i95);
                    int i104 = -(-((i103 & i101 | i101 ^ i103) * -754));
                    int i105 = ((i99 | i104) << 1) - (i104 ^ i99);
                    int i106 = -(-((i102 | 0xffffffff ^ i102) * 754));
                    int i107 = ((i105 | i106) << 1) - (i106 ^ i105);
                    int i108 = i107 * 398 + seed * -396;
                    int i109 = ~i107;
                    int i110 = ~(i109 ^ i20 | i109 & i20);
                    int i111 = flowCounter;
                    int i112 = (i111 & 0x27) + (i111 | 0x27);
                    flowParity = i112 % 128;
                    int i113 = i112 % 2;
                    int i114 = ~(i109 ^ seed | i109 & seed);
                    int i115 = i110 & i114 | i110 ^ i114;
                    int i116 = ~(i13 ^ seed | i13 & seed);
                    int i117 = -397 * (i115 & i116 | i115 ^ i116);
                    int i118 = (i108 & i117) + (i108 | i117);
                    int i119 = ~i107;
                    int i120 = ~(i119 & seed | i119 ^ seed) * -397;
                    int i121 = (i118 & i120) + (i120 | i118);
                    int i122 = ~(i109 ^ seed | i109 & seed);
                    int i123 = i122 & value | value ^ i122;
                    int i124 = ~(i107 | ~seed);
                    int i125 = -(-((i123 & i124 | i123 ^ i124) * 397));
                    int i126 = ((i121 | i125) << 1) - (i125 ^ i121);
                    int i127 = i126 << 13;
                    int i128 = (i127 | i126) & ~(i126 & i127);
                    int i129 = i128 >>> 17;
                    int i130 = (i128 | i129) & ~(i128 & i129);
                    int i131 = i130 << 5;
                    ((int[]) checkResult[3])[0] = (i130 | i131) & ~(i130 & i131);
                }
                // A slot 0 that differs from value marks a hit; of the two layouts above only the
                // bit-2 one produces it.
                if (((int[]) checkResult[0])[0] != value) {
                    return checkResult;
                }
                Set set;
                try {
                    // A static no-argument method, cached under 702385993, supplies the Set
                    // against which the following static field values are tested.
                    Object method = ReflectionCache.get(702385993);
                    if (method == null) {
                        int i90 = 1074 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int i91 = 33 - ExpandableListView.getPackedPositionType(0L);
                        char c2 = (char) KeyEvent.getDeadChar(0, 0);
                        byte[] data = fieldNameData;
                        // The decodeFieldName arguments come from fixed positions of
                        // fieldNameData, so that array's contents decide which names are produced.
                        byte b4 = (byte) -data[10];
                        byte b5 = (byte) data[28];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(b4, b5, (byte) (b5 - 4), nameOut);
                        method = ReflectionCache.load(i90, i91, c2, 1322171259, false, (String) nameOut[0], new Class[0]);
                    }
                    set = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // The static field cached under 1782280897 is read with get(null), and its value
                // is looked up in the set.
                Object field = ReflectionCache.get(1782280897);
                if (field == null) {
                    int i90 = TextUtils.getTrimmedLength("") + 1074;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i91 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char c2 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    byte[] data = fieldNameData;
                    byte b4 = (byte) data[23];
                    byte b5 = (byte) -data[16];
                    Object[] nameOut = new Object[1];
                    decodeFieldName(b4, b5, (byte) 46, nameOut);
                    field = ReflectionCache.load(i90, i91, c2, 220743411, false, (String) nameOut[0], null);
                }
                l2: {
                    // If the first field's value is absent, a second static field cached under
                    // 683666350 is tried; when neither value is in the set, the SDK check is
                    // skipped and control moves on to the flags check.
                    if (!set.contains(((Field) field).get(null))) {
                        int i90 = flowParity;
                        int i91 = (i90 & 0x13) + (i90 | 0x13);
                        flowCounter = i91 % 128;
                        if (i91 % 2 != 0) {
                            Object otherField = ReflectionCache.get(683666350);
                            if (otherField == null) {
                                int i92 = View.MeasureSpec.getMode(0) + 1074;
                                int i93 = View.getDefaultSize(0, 0) + 33;
                                char c2 = (char) (-16777216 - Color.rgb(0, 0, 0));
                                byte[] data = fieldNameData;
                                byte b4 = (byte) -data[10];
                                byte b5 = (byte) data[28];
                                Object[] nameOut = new Object[1];
                                decodeFieldName(b4, b5, (byte) (b5 - 4), nameOut);
                                otherField = ReflectionCache.load(i92, i93, c2, 1336729500, false, (String) nameOut[0], null);
                            }
                            set.contains(((Field) otherField).get(null));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Object otherField = ReflectionCache.get(683666350);
                        if (otherField == null) {
                            int i92 = Drawable.resolveOpacity(0, 0) + 1074;
                            int i93 = android.os.Process.getGidForName("") + 34;
                            char c2 = (char) Color.red(0);
                            byte[] data = fieldNameData;
                            byte b4 = (byte) -data[10];
                            byte b5 = (byte) data[28];
                            Object[] nameOut = new Object[1];
                            decodeFieldName(b4, b5, (byte) (b5 - 4), nameOut);
                            otherField = ReflectionCache.load(i92, i93, c2, 1336729500, false, (String) nameOut[0], null);
                        }
                        if (!set.contains(((Field) otherField).get(null))) {
                            break l2;
                        }
                    }
                    // Reached only when one of the field values is in the set; at SDK level 30 a
                    // result with slot 0 equal to value is returned at once, so the flags checks
                    // do not run there.
                    if (Build.VERSION.SDK_INT == 30) {
                        int i90 = flowParity;
                        int i91 = ((i90 | 0x6d) << 1) - (i90 ^ 0x6d);
                        flowCounter = i91 % 128;
                        int i92 = i91 % 2;
                        Object[] result = new Object[4];
                        int[] slot0 = (int[]) (result[0] = new int[1]);
                        int[] slot1 = (int[]) (result[1] = new int[1]);
                        result[3] = new int[1];
                        ((int[]) slot1)[0] = value;
                        ((int[]) slot0)[0] = value;
                        result[2] = null;
                        // i93 feeds only the slot 3 number, together with ApduSeed and seed.
                        int i93 = 174779680 + (~(0x333e649 | i13) | 0x29f7842c) * 226
                                + (~(0xd6087bd3 | value) | 0x1338408 | ~(0x2bf7e66d | i13)) * -113 + ~(value | 0x333e649) * 113;
                        int apduSeed = ApduSeed.value();
                        int i94 = i93 * 371;
                        int i95 = -(-(seed * 371));
                        int i96 = (i94 & i95) + (i94 | i95);
                        int i97 = ~apduSeed;
                        int i98 = ~i93;
                        int i99 = -(-((~(~seed | i97) | ~(i98 & apduSeed | i98 ^ apduSeed)) * -370));
                        int i100 = ~i93;
                        int i101 = ~(i100 & i97 | i100 ^ i97);
                        int i102 = ~(apduSeed | ~seed);
                        int i103 = i102 & i101 | i101 ^ i102;
                        int i104 = seed & i93 | i93 ^ seed;
                        int i105 = ~i104;
                        int i106 = (i96 ^ i99) + ((i99 & i96) << 1) - ~-(-((i103 & i105 | i103 ^ i105) * -370)) - 1
                                + ~i104 * 370;
                        int i107 = i106 << 13;
                        int i108 = i107 & ~i106 | ~i107 & i106;
                        int i109 = flowParity;
                        int i110 = (i109 ^ 0x29) + ((i109 & 0x29) << 1);
                        flowCounter = i110 % 128;
                        int i111 = i110 % 2;
                        int i112 = i108 >>> 17;
                        int i113 = (i108 | i112) & ~(i108 & i112);
                        int i114 = i113 << 5;
                        ((int[]) result[3])[0] = (i113 | i114) & ~(i113 & i114);
                        return result;
                    }
                }
                l3: {
                    // The bit with value 0x20 in flags gates the last group of checks; when it is
                    // set, control goes straight to the default result at the end.
                    if ((flags & 0x20) == 0) {
                        int i90 = flowParity;
                        int i91 = (i90 ^ 0x41) + ((i90 & 0x41) << 1);
                        flowCounter = i91 % 128;
                        int i92 = i91 % 2;
                        l4: {
                            l5: {
                                int i93;
                                int unpadSeed;
                                Exception e1;
                                l6: {
                                    String lookupKey;
                                    try {
                                        // Counter parity picks the API threshold, above level 1 in
                                        // one arm and above 33 in the other; when the threshold is
                                        // met the long-valued check after l6 runs, otherwise the
                                        // string comparison below runs.
                                        if (i92 != 0) {
                                            if (Build.VERSION.SDK_INT > 1) {
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                i93 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                                unpadSeed = UnpadSeed.value();
                                                break l6;
                                            }
                                        } else if (Build.VERSION.SDK_INT > 33) {
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            i93 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                            unpadSeed = UnpadSeed.value();
                                            break l6;
                                        }
                                        // Derives the arguments for decoding the lookup key; i113
                                        // mixes in the sign of the thread CPU time compared with
                                        // -1.
                                        int i94 = -(-AndroidCharacter.getMirror('0'));
                                        short s5 = (short) ((i94 & 0x30) + (i94 | 0x30));
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int i95 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        byte b4 = (byte) ((i95 ^ 0x43) + ((i95 & 0x43) << 1));
                                        int i96 = -ImageFormat.getBitsPerPixel(0);
                                        int i97 = MTKTerminals$1.IconCompatParcelizer();
                                        int i98 = ~i97;
                                        int i99 = ~(~i96 | 8) | ~(~i96 | i98);
                                        int i100 = ~(8 ^ i98 | 8 & i98);
                                        int i101 = i99 & i100 | i99 ^ i100;
                                        int i102 = i96 ^ 0xfffffff7 | i96 & ~8;
                                        int i103 = ~(i102 | i97);
                                        int i104 = i96 * 85 - 765 - ~-(-((i101 & i103 | i101 ^ i103) * -84)) - 1;
                                        int i105 = ~(8 ^ i97 | 8 & i97);
                                        int i106 = i96 & i105 | i96 ^ i105;
                                        int i107 = ~(i98 ^ 0xfffffff7 | i98 & ~8);
                                        int i108 = -(-((i106 & i107 | i106 ^ i107) * -84));
                                        int i109 = ((i104 | i108) << 1) - (i108 ^ i104);
                                        int i110 = ~i97;
                                        int i111 = -(-((~(i110 & ~8 | i110 ^ 0xfffffff7) | ~i102) * 84));
                                        int i112 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int i113 = 497033236 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1);
                                        Object[] nameOut;
                                        Object[] nameRef = nameOut = new Object[1];
                                        decodeString(s5, b4, ((i109 | i111) << 1) - (i111 ^ i109),
                                                (i112 & 0x135fbba6) + (i112 | 0x135fbba6), i113, nameOut);
                                        lookupKey = (String) nameRef[0];
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                    Object lookedUp;
                                    try {
                                        // The decoded key goes to a static method taking a String,
                                        // cached under -930621006; its result is compared with a
                                        // second decoded string.
                                        Object[] args = {lookupKey};
                                        Object method = ReflectionCache.get(-930621006);
                                        if (method == null) {
                                            int i94 = TextUtils.getTrimmedLength("") + 368;
                                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                            int i95 = 12 - (zoomControlsTimeout1 < 0L ? -1
                                                    : zoomControlsTimeout1 == 0L ? 0 : 1);
                                            char c2 = (char) (Color.red(0) + 3290);
                                            byte b4 = (byte) fieldNameData[23];
                                            byte b5 = (byte) (b4 - 3);
                                            Object[] nameOut = new Object[1];
                                            decodeFieldName(b4, b5, (byte) (b5 | 0x16), nameOut);
                                            method = ReflectionCache.load(i94, i95, c2, -1349194368, false, (String) nameOut[0],
                                                    new Class[]{String.class});
                                        }
                                        lookedUp = ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        try {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        } catch (Exception e3) {
                                            e1 = e3;
                                            break l5;
                                        }
                                    }
                                    try {
                                        short s5 = (short) (ExpandableListView.getPackedPositionChild(0L) - 40);
                                        int i94 = -View.resolveSizeAndState(0, 0, 0);
                                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int i95 = -(globalActionKeyTimeout1 < 0L ? -1
                                                : globalActionKeyTimeout1 == 0L ? 0 : 1);
                                        int i96 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int i97 = -android.os.Process.getGidForName("");
                                        Object[] nameOut;
                                        Object[] nameRef = nameOut = new Object[1];
                                        decodeString(s5, (byte) ((i94 & 0x2b) + (i94 | 0x2b)), (i95 & ~6) + (i95 | 0xfffffff9),
                                                ((i96 | 0x135fbbb3) << 1) - (i96 ^ 0x135fbbb3),
                                                ((i97 | 0x1da01fd1) << 1) - (i97 ^ 0x1da01fd1), nameOut);
                                        // Equal strings count as a hit and lead to the l4 result;
                                        // unequal strings lead to the default result, and any
                                        // Exception along this path also ends there through l5.
                                        if (lookedUp.equals((String) nameRef[0])) {
                                            break l4;
                                        }
                                        break l3;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                }
                                // This group turns the sign of the uptime, i93, and UnpadSeed into
                                // the delta for the next decode.
                                int i94 = unpadSeed ^ 0xffffffb6 | unpadSeed & ~0x49;
                                int i95 = ~i93;
                                int i96 = i93 * -380 - 28268 - ~((i94 & i95 | i94 ^ i95) * -381) - 1;
                                int i97 = ~i93;
                                int i98 = ~(i97 ^ 0x49 | i97 & 0x49);
                                int i99 = ~unpadSeed;
                                int i100 = ~(i99 & ~0x49 | i99 ^ 0xffffffb6);
                                int i101 = i100 & i98 | i98 ^ i100;
                                int i102 = ~(i93 & ~0x49 | i93 ^ 0xffffffb6);
                                int i103 = -(-((i102 & i101 | i101 ^ i102) * 381));
                                int i104 = (i96 ^ i103) + ((i103 & i96) << 1);
                                int i105 = ~(i97 ^ 0xffffffb6 | i97 & ~0x49);
                                int i106 = flowParity;
                                int i107 = (i106 ^ 0x3f) + ((i106 & 0x3f) << 1);
                                flowCounter = i107 % 128;
                                int i108;
                                int i109;
                                short s4;
                                int i110;
                                int i111;
                                if (i107 % 2 != 0) {
                                    try {
                                        s4 = (short) (i104 << 381 / i105);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        i108 = scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1;
                                        i109 = PaddingSeed.value();
                                        i110 = 628 % i108;
                                        i111 = 121;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                } else {
                                    int i112 = i105 * 381;
                                    s4 = (short) (((i104 | i112) << 1) - (i112 ^ i104));
                                    try {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        // The sign of the scroll friction, times 628, becomes
                                        // i110; i109 from PaddingSeed and i111 then form the
                                        // xorKey byte below.
                                        i108 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                                        i109 = PaddingSeed.value();
                                        i110 = i108 * 628;
                                        i111 = 52;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                }
                                try {
                                    int i112 = ~i111;
                                    int i113 = ~(i112 & i109 | i112 ^ i109);
                                    int i114 = ~i109;
                                    int i115 = ~(i111 & i114 | i114 ^ i111);
                                    int i116 = ~(i108 & i109 | i108 ^ i109);
                                    byte b4 = (byte) (i110 + 628 * i111 + (i111 ^ i109 | i111 & i109 | ~i108) * -627
                                            + (i113 & i108 | i108 ^ i113) * -627 + (i116 & i115 | i115 ^ i116) * 627);
                                    int i117 = -10 - ~-ImageFormat.getBitsPerPixel(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i118 = 325041034 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int i119 = 497033168 - (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] nameOut;
                                    Object[] nameRef = nameOut = new Object[1];
                                    // The decoded text is the argument of the next reflective
                                    // lookup.
                                    decodeString(s4, b4, i117, i118, i119, nameOut);
                                    String lookupName = (String) nameRef[0];
                                    long longValue;
                                    try {
                                        // The name goes to a static method taking a String, cached
                                        // under -1211374821, whose result is unboxed as a Long.
                                        Object[] args = {lookupName};
                                        Object method = ReflectionCache.get(-1211374821);
                                        if (method == null) {
                                            int i120 = 1173 - (KeyEvent.getMaxKeyCode() >> 16);
                                            int i121 = (ViewConfiguration.getTapTimeout() >> 16) + 11;
                                            char c2 = (char) (ExpandableListView.getPackedPositionType(0L) + 51816);
                                            byte b5 = (byte) (fieldNameKey & 0x37);
                                            byte[] data = fieldNameData;
                                            byte b6 = (byte) data[23];
                                            byte b7 = (byte) data[4];
                                            Object[] memberOut = new Object[1];
                                            decodeFieldName(b5, b6, b7, memberOut);
                                            method = ReflectionCache.load(i120, i121, c2, -791095511, false, (String) memberOut[0],
                                                    new Class[]{String.class});
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    // The looked-up long is combined with value through the same
                                    // kind of linear AND/OR/NOT terms; working in long keeps all
                                    // 64 bits of the result.
                                    long base = 857648838;
                                    long factor = -754;
                                    long allOnes = -1;
                                    long baseInverse = base ^ allOnes;
                                    long baseMixed = baseInverse | longValue;
                                    long valueLong = value;
                                    long valueInverse = valueLong ^ allOnes;
                                    long mixed = 755 * base + -753 * longValue
                                            + (baseMixed ^ allOnes | (baseInverse | valueLong) ^ allOnes | (longValue | valueLong) ^ allOnes) * factor
                                            + factor * ((baseMixed | valueLong) ^ allOnes | (longValue | (base | valueInverse)) ^ allOnes)
                                            + 754 * (baseInverse | valueInverse)
                                            + -864032879;
                                    int i120 = ~(0xbec3b50b | i13);
                                    // The high and low 32-bit halves are each masked with numbers
                                    // derived from i13, which is ~value, and OR-ed together; only
                                    // a combined result of exactly 1 counts as a hit and leads to
                                    // the l4 result.
                                    if (((int) (mixed >> 32)
                                            & (0x28011500 | i120) * -970 - 1403945476 + (i120 | 0x96c2a00b) * 970
                                            | (int) mixed & 1392517806 + (~(0xba696e56 | i13) | 0x9b40e753) * -983
                                            + (~(0x9b40e753 | i13) | 0x20290804) * 983) == 1) {
                                        break l4;
                                    }
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            }
                            // Every path that leaves l5 without reaching l4 ends here and takes
                            // the default result.
                            break l3;
                        }
                        // Because i13 is ~value, this keeps the bits of value outside 0xa and
                        // takes the bits inside it from ~value, which is value ^ 0xa: value 5
                        // gives 15 and value 12 gives 6.
                        int i93 = value & ~0xa | i13 & 0xa;
                        Object[] result = new Object[4];
                        result[0] = new int[1];
                        result[1] = new int[1];
                        result[3] = new int[1];
                        int apduSeed = ApduSeed.value();
                        int i94 = ~(0xae230ce0 ^ apduSeed | 0xae230ce0 & apduSeed);
                        int i95 = -203751266 + (i94 & 0x1158e00f | 0x1158e00f ^ i94) * 336;
                        int i96 = ~(0x9d58ecaf ^ apduSeed | 0x9d58ecaf & apduSeed);
                        int i97 = -(-((i96 & 0x22230040 | 0x22230040 ^ i96) * -168));
                        int i98 = ((i95 | i97) << 1) - (i95 ^ i97);
                        int i99 = ~apduSeed;
                        int i100 = -(-((~(i99 & 0x9d58ecaf | i99 ^ 0x9d58ecaf) | 0xae230ce0) * 168));
                        int i101 = ~(0xbbbb7dec & i13 | 0xbbbb7dec ^ i13);
                        int i102 = ~(0x7e7fdf17 & value | 0x7e7fdf17 ^ value);
                        int i103 = 1059785962 + (i101 & i102 | i101 ^ i102) * -272;
                        int i104 = ~(0x839071ec & value | 0x839071ec ^ value);
                        int i105 = (i104 & 0x382b0c00 | 0x382b0c00 ^ i104) * -272;
                        int i106 = ((i103 | i105) << 1) - (i105 ^ i103);
                        int i107 = ~(0x7c6f8e13 & value | 0x7c6f8e13 ^ value);
                        int i108 = (i107 & 0x4654d317 | 0x4654d317 ^ i107) * 272;
                        // Two numbers derived from ApduSeed and value are compared to decide where
                        // value and i93 are written.
                        if (((i98 | i100) << 1) - (i100 ^ i98) <= (i106 & i108) + (i108 | i106)) {
                            Object slot;
                            Object slotRef = slot = result[1];
                            ((int[]) slot)[1] = value;
                            ((int[]) slotRef)[0] = i93;
                        } else {
                            ((int[]) result[1])[0] = value;
                            ((int[]) result[0])[0] = i93;
                        }
                        int i109 = flowParity + 97;
                        flowCounter = i109 % 128;
                        int i110 = i109 % 2;
                        result[2] = null;
                        int i111 = -1237903016 + (0x3a5dfee0 | i13) * -757 + ~(0x3bdffefd | value) * 1514
                                + (~(i13 | 0x139a60fd) | 0x28459e00 | ~(value | 0xfe7dffe2)) * 757 + 16;
                        // The slot 3 number for this hit mixes i111 and seed with the value
                        // returned by RemoteActionCompatParcelizer.
                        int i112 = BaseTransientBottomBar$11.RemoteActionCompatParcelizer();
                        int i113 = i111 * 141 - ~-(-(seed * -279)) - 1;
                        int i114 = (seed ^ i112 | seed & i112) * 140;
                        int i115 = ((i113 | i114) << 1) - (i113 ^ i114);
                        int i116 = ~i111;
                        int i117 = i116 & seed | i116 ^ seed;
                        int i118 = ~i117;
                        int i119 = ~i112;
                        int i120 = ~(i119 ^ seed | i119 & seed);
                        int i121 = -(-((i118 & i120 | i118 ^ i120) * -280));
                        int i122 = (i115 & i121) + (i121 | i115);
                        int i123 = ~seed;
                        int i124 = i123 & i111 | i123 ^ i111;
                        int i125 = flowParity;
                        int i126 = i125 + 117;
                        flowCounter = i126 % 128;
                        int i127;
                        int i128;
                        // Counter parity picks the left-shift amount, 83 or 13; Java uses only the
                        // low five bits of an int shift count, so 83 acts as 19.
                        if (i126 % 2 != 0) {
                            int i129 = ~i124;
                            int i130 = ~i112;
                            int i131 = ~(i111 & i130 | i130 ^ i111);
                            int i132 = i129 & i131 | i129 ^ i131;
                            int i133 = ~(i112 & i117 | i117 ^ i112);
                            i127 = i122 - (139 - ~(i133 & i132 | i132 ^ i133));
                            i128 = 83;
                        } else {
                            int i129 = ~i124 | ~(i119 ^ i111 | i119 & i111);
                            int i130 = ~i111;
                            int i131 = seed & i130 | i130 ^ seed;
                            int i132 = ~(i112 & i131 | i131 ^ i112);
                            i127 = i122 - ~((i132 & i129 | i129 ^ i132) * 140) - 1;
                            i128 = 13;
                        }
                        i125 += 45;
                        flowCounter = i125 % 128;
                        int i129 = i125 % 2;
                        // Same xorshift pattern as the other paths, with the first shift chosen
                        // above.
                        int i130 = i127 << i128 ^ i127;
                        int i131 = i130 >>> 17;
                        int i132 = ~i130 & i131 | ~i131 & i130;
                        int i133 = i132 << 5;
                        ((int[]) result[3])[0] = (i132 | i133) & ~(i132 & i133);
                        return result;
                    }
                }
                // Default result: slots 0 and 1 both hold value, as on the other paths that find
                // nothing.
                Object[] result = new Object[4];
                int[] slot0 = (int[]) (result[0] = new int[1]);
                int[] slot1 = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) slot1)[0] = value;
                int i90 = flowParity + 119;
                flowCounter = i90 % 128;
                int i91 = i90 % 2;
                ((int[]) slot0)[0] = value;
                result[2] = null;
                // Thread priority, FormSeed and seed feed only the number placed in slot 3.
                int i92 = ~(Thread.currentThread().getPriority() | 0xfd1c0993);
                int i93 = 47055130 + (0xd6586bb0 | i92) * -220 + (i92 | 0x2406220) * 220 + 1755174024;
                int i94 = FormSeed.value();
                int i95 = i93 * 965;
                int i96 = (0xfffffc3c ^ i95) + ((i95 & ~0x3c3) << 1);
                int i97 = ~i93;
                int i98 = ~(i97 | i94);
                int i99 = (0xffffffff ^ i98 | i98) * -964;
                int i100 = ~i94;
                int i101 = ((i96 | i99) << 1) - (i99 ^ i96) - ~-(-((~(i100 & i97 | i97 ^ i100) | ~~i93) * -964)) - 1;
                int i102 = FormSeed.value();
                int i103 = ~i101;
                int i104 = ~seed;
                int i105 = i101 * -661 - ~-(-(seed * -661)) - 1 + (~i102 | ~(i103 & i104 | i103 ^ i104)) * 1324;
                int i106 = flowParity + 115;
                flowCounter = i106 % 128;
                int i107;
                int i108;
                if (i106 % 2 != 0) {
                    int i109 = ~(i101 ^ i102 | i101 & i102);
                    int i110 = ~(i102 & seed | seed ^ i102);
                    i107 = i105 >> (-1324 >> (i109 & i110 | i109 ^ i110));
                    int i111 = ~i101;
                    i108 = ~(seed & i111 | i111 ^ seed);
                } else {
                    int i109 = ~(i101 ^ i102 | i101 & i102);
                    int i110 = ~(i102 & seed | seed ^ i102);
                    i107 = (i109 & i110 | i109 ^ i110) * -1324 + i105;
                    int i111 = ~i101;
                    i104 = ~seed;
                    i108 = ~(i111 & seed | i111 ^ seed);
                }
                int i109 = ~(i104 ^ i101 | i104 & i101);
                int i110 = i107 - ~-(-(662 * (i108 & i109 | i108 ^ i109))) - 1;
                // The same xorshift round as elsewhere: shift left 13, unsigned right 17, left 5,
                // each XORed back in.
                int i111 = i110 ^ i110 << 13;
                int i112 = i111 >>> 17;
                int i113 = (i111 | i112) & ~(i111 & i112);
                int i114 = i113 << 5;
                int i115 = ~i113 & i114 | ~i114 & i113;
                ((int[]) result[3])[0] = i115;
                return result;
            }
            // Reached only through break l1 from a guarded reflective step, since every other path
            // inside l1 returns; the wrapped cause is thrown when one exists.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow passes any throwable, checked or not, to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from methodNameData.
    private static String decodeMethodName(short offset, byte start, int length) {
        // Produces length * 3 + 1 bytes: the first is 105 - start * 2 and each later one is the
        // previous minus methodNameData[index], with index starting at offset * 3 + 4 and rising
        // by one. For start 2 the first byte is 101, and entries 3 and -2 then give 98 and 100.
        int index = offset * 3 + 4;
        byte[] data = methodNameData;
        int current = 105 - start * 2;
        int last = length * 3;
        byte[] out = new byte[last + 1];
        int pos;
        if (data == null) {
            pos = 0;
            current = index + -last;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            // The test follows the store, so the byte at position last is written before returning
            // and exactly last entries of methodNameData are read.
            if (pos == last) {
                // new String(byte[], int) uses its second argument as the high byte of each char,
                // so with 0 every byte b becomes the char b & 0xff, in 0..255, without any
                // charset.
                return new String(out, 0);
            }
            pos++;
            current += -data[index];
            index++;
        }
    }

    // Decodes a reflective member name from fieldNameData into out[0].
    private static void decodeFieldName(short offset, short length, short start, Object[] out) {
        // Writes length + 1 bytes, starting with 119 - start; index is raised before each store,
        // so the first entry read is fieldNameData[offset + 5]. For start 46 the first byte is 73,
        // and an entry of 2 makes the second byte 71.
        byte[] data = fieldNameData;
        int size = length + 1;
        int current = 119 - start;
        int index = offset + 4;
        byte[] bytes = new byte[size];
        int pos;
        if (data == null) {
            current = -current + size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) current;
            // A length of 0 gives a single byte and reads nothing from fieldNameData.
            if (next == size) {
                // As in decodeMethodName, the high-byte String constructor maps each byte to a
                // char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            current = -data[index] + current;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(x) so the compiler sees the path end, and no value is ever returned.
        throw (T) thrown;
    }
}
