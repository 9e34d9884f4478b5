/*
 * Serializes values of a base type whose concrete subclass is chosen at run time, and builds a
 * four-slot result array from two ints. serialize asks the encoder for a subtype serializer, then
 * writes the subtype's serial name and the value inside one structure; when no serializer is found
 * it throws an EncodingException that names the classes involved. resolveArgs fills its slots
 * directly when given no Context. With a Context it first runs a chain of reflective lookups whose
 * class, method and field names come from decryptChars and xorDecode, and compares parsed entries
 * with two reference objects. Both decoders, and several reflective steps, fetch helper methods
 * from MethodCache by numeric id. The static counters stateA, stateB, counter and counterNext are
 * shared across these methods and stepped as they run, so the branch a call takes depends on the
 * calls made before it.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.IdentityWallet$15;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$13;
import kw.gov.paci.PACIMobileID.fragments.home.MCIVerifyQRCode$$ExternalSyntheticLambda0;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIManageScreenDirections;

public abstract class PolymorphicSerializerBase<T> implements Serializer<T> {
    /**
     * Seed values mixed into every decoded character. xorDecode XORs seedChar, seedInt and
     * seedLong into each output char, and decryptChars passes seedInt2 as the second argument of
     * its per-character helper. Changing any of them changes every string those methods produce.
     */
    private static char seedChar = '\u8a49';
    private static int seedInt = -1807250871;
    private static long seedLong = -2612165929347006026L;
    private static int seedInt2 = -1930062774;
    // Running counters, stepped on each call; only their parity is ever inspected.
    private static int stateA = 0, stateB = 1, counter, counterNext;
    /**
     * Delta table read by unscrambleLiteral. Every call site passes a length and hash of 0, so the
     * loop there returns after storing its first byte and never indexes this array.
     */
    private static final byte[] xorKey = {};
    private static final int keyLength = 165;

    static {counter = 0;counterNext = 1;}

    // Decodes seed with the two key arrays and stores the resulting string in res[0].
    private static void xorDecode(char[] seed, int val, char[] encrypted, char xorKey, char[] decryptArray, Object[] res) {
        try {
            int zero = 2 % 2;
            // cursor carries the output position (pos) and a value field. The reflective helpers
            // receive the cursor object itself, and the loop later copies cursor.value into the
            // key copy, so whatever the helpers leave in the cursor flows straight into the
            // output.
            IntCursor cursor = new IntCursor();
            int length = decryptArray.length;
            char[] obfuscatedKey = new char[length];
            int encryptedLength = encrypted.length;
            char[] originalKey = new char[encryptedLength];
            // The loop rewrites entries in the copies, so the caller's key and encrypted arrays
            // are left as they were. Each call starts from the same inputs regardless of earlier
            // calls.
            System.arraycopy(decryptArray, 0, obfuscatedKey, 0, length);
            System.arraycopy(encrypted, 0, originalKey, 0, encryptedLength);
            obfuscatedKey[0] = (char) (obfuscatedKey[0] ^ xorKey);
            originalKey[2] = (char) (originalKey[2] + val);
            int seedLength = seed.length;
            char[] chars = new char[seedLength];
            cursor.pos = 0;
            // Produces one output char per seed char. The loop advances cursor.pos by one at the
            // end of each pass, so the output length is always seed.length.
            while (cursor.pos < seedLength) {
                // Steps the shared counters: tick is counterNext + 111 and counter keeps it modulo
                // 128. For example, counterNext 20 gives tick 131 and counter 3.
                int tick = counterNext + 111;
                counter = tick % 128;
                int parity = tick % 2;
                int sourceIndex;
                try {
                    Object[] objArr = {cursor};
                    // Each helper is looked up in MethodCache by a fixed id. Only when find
                    // returns null are base, size and mark computed and MethodCache.resolve called
                    // with them, the name and the parameter types, so the platform calls in that
                    // block run only on a miss.
                    Object method = MethodCache.find(206354423);
                    if (method == null) {
                        // getOffsetAfter on an empty string at offset 0 gives 0, and
                        // getPackedPositionType(0L) gives 0 for a group position. That makes base
                        // 123 and size 19. The mark char is 1 minus the sign of the uptime, which
                        // is 0 once the clock is positive.
                        int base = TextUtils.getOffsetAfter("", 0) + 123;
                        int size = 19 - ExpandableListView.getPackedPositionType(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.resolve(base, size,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 1801421765, false,
                                "", new Class[]{Object.class});
                    }
                    // The first helper returns an index into the working encrypted copy. The char
                    // at that index is read twice below, once for each of the last two helper
                    // calls.
                    sourceIndex = (Integer) ((Method) method).invoke(null, objArr);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception thrown by the helper in
                    // InvocationTargetException. getCause unwraps it so the helper's own exception
                    // reaches the outer catch, and the wrapper itself is rethrown only when it has
                    // no cause. The same unwrapping follows every reflective call in this class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    Object[] objArr2 = {cursor};
                    Object method = MethodCache.find(1939976382);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // base is 358 minus the sign of elapsedRealtime, which is 357 for a
                        // positive clock. size is 11 plus the sign of
                        // convertQuartSecToDecDegrees(0), and that call returns 0.0, so size is
                        // 11.
                        int base = 358 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int size = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 11;
                        // The key-repeat delay shifted right 16 bits is 0 for any delay below
                        // 65536, so the mark char is normally 0.
                        char mark = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte lengthByte = (byte) 0;
                        byte hashByte = lengthByte;
                        // The helper name comes from unscrambleLiteral with offset 0x21, which
                        // yields a one-character string whose code is 0x21 + 66 = 99.
                        method = MethodCache.resolve(base, size, mark, 347243660, false,
                                unscrambleLiteral(lengthByte, hashByte, (byte) (hashByte | 0x21)),
                                new Class[]{Object.class});
                    }
                    // The second helper returns intValue, the slot in both working arrays that
                    // this pass overwrites. The same slot is also the key entry read for scaled2.
                    intValue = (Integer) ((Method) method).invoke(null, objArr2);
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e2;
                }
                // scaled takes the key char at pos modulo 4, so only the first four key entries
                // feed this product. The third helper receives scaled, the source char and the
                // cursor, and its return value is ignored. Its only visible effect on this loop is
                // through the cursor it was handed.
                int scaled = obfuscatedKey[cursor.pos % 4] * 32718;
                char c = originalKey[sourceIndex];
                try {
                    Object method = MethodCache.find(1642086227);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int base = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1073;
                        int size = 33 - TextUtils.getOffsetAfter("", 0);
                        char mark = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte lengthByte = (byte) 0;
                        byte hashByte = lengthByte;
                        method = MethodCache.resolve(base, size, mark, 116591457, false,
                                unscrambleLiteral(lengthByte, hashByte, (byte) (hashByte | 0x23)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, Integer.valueOf(scaled), Integer.valueOf(c)});
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e3;
                }
                // scaled2 uses the key slot chosen by intValue rather than pos. The fourth helper
                // combines it with the same source char and returns the char that replaces the
                // encrypted entry at intValue.
                int scaled2 = obfuscatedKey[intValue] * 32718;
                char c2 = originalKey[sourceIndex];
                char charValue;
                try {
                    Object method = MethodCache.find(1411140903);
                    if (method == null) {
                        int base = 611 - TextUtils.indexOf("", "");
                        int size = 27 - View.resolveSize(0, 0);
                        char mark = (char) View.MeasureSpec.getSize(0);
                        byte lengthByte = (byte) 0;
                        byte hashByte = lengthByte;
                        method = MethodCache.resolve(base, size, mark, 856652053, false,
                                unscrambleLiteral(lengthByte, hashByte, (byte) (hashByte | 0x22)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = ((Character) ((Method) method).invoke(null, new Object[]{Integer.valueOf(scaled2), Integer.valueOf(c2)})).charValue();
                } catch (Throwable e4) {
                    Throwable cause4 = e4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw e4;
                }
                // Writing the results back into the working copies makes each pass depend on the
                // passes before it. Output chars must therefore be produced strictly in order, and
                // skipping or reordering a pass changes every later char.
                originalKey[intValue] = charValue;
                obfuscatedKey[intValue] = cursor.value;
                // Each output char is the updated key slot XOR the seed char XOR the three seed
                // fields, each first XORed with the same 64-bit constant and narrowed to int or
                // char. The whole expression is computed in long, then cut to 16 bits by the final
                // char cast.
                chars[cursor.pos] = (char) (int) (obfuscatedKey[intValue] ^ seed[cursor.pos] ^ (seedLong ^ 0x2c41822d94478a49L)
                        ^ (int) (seedInt ^ 0x2c41822d94478a49L) ^ (char) (int) (seedChar ^ 0x2c41822d94478a49L));
                cursor.pos++;
                // Leaves counterNext at (counter + 87) mod 128 for the next pass or the next
                // caller. For example, counter 3 gives 90.
                int tick2 = counter + 87;
                counterNext = tick2 % 128;
                int parity2 = tick2 % 2;
            }
            // The result is handed out through res[0] rather than returned. Callers pass a
            // one-element array and cast slot 0 to String.
            res[0] = new String(chars);
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no throws clause.
            throw rethrow(th);
        }
    }



    // Decodes seed, optionally rotated by shift and reversed, and stores the string in decryptArray[0].
    private static void decryptChars(int val, boolean xorEncrypted, char[] seed, int shift, int encrypted, Object[] decryptArray) {
        int zero = 2 % 2;
        try {
            // charCursor holds index, the current source char and the shift. Neither loop below
            // increments index itself, so progress through the chars depends entirely on the
            // helper that receives charCursor in both argument slots.
            CharCursor charCursor = new CharCursor();
            // The output length is the encrypted argument, not seed.length. seed must therefore
            // hold at least that many chars, and a length of 0 yields an empty string.
            char[] chars = new char[encrypted];
            charCursor.index = 0;
            Throwable e;
            decode:
            while (true) {
                // First phase: at each position val is added to the source char, and the helper
                // keyed 1854787122 turns that code and seedInt2 into the final char. For example,
                // source code 97 with val 3 gives 100 before the helper is applied.
                if (charCursor.index < encrypted) {
                    int tick = counter + 33;
                    counterNext = tick % 128;
                    int parity = tick % 2;
                    charCursor.current = seed[charCursor.index];
                    chars[charCursor.index] = (char) (charCursor.current + val);
                    int position = charCursor.index;
                    char c = chars[position];
                    int mask = seedInt2;
                    char charValue;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = mask;
                        objArr[0] = (int) c;
                        Object method = MethodCache.find(1854787122);
                        if (method == null) {
                            // The fling velocity shifted right 16 bits is 0 for any value below
                            // 65536, and getPackedPositionType(0L) is 0. So base is normally 82
                            // and size 22, and the mark is 33532 plus the sign of elapsedRealtime.
                            int base = 82 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int size = ExpandableListView.getPackedPositionType(0L) + 22;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodCache.resolve(base, size,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33532),
                                    161413632, false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable e2) {
                        e = e2;
                        break;
                    }
                    chars[position] = charValue;
                    try {
                        // The same helper id, -45872333, is used again in the reversal loop below.
                        // That shared helper is the only place index can move forward.
                        Object[] objArr2 = {charCursor, charCursor};
                        Object method = MethodCache.find(-45872333);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // base is 432 minus the sign of the process CPU time. The mark is
                            // 34431 minus keyCodeFromString(""), and the name comes from
                            // unscrambleLiteral with offset 0, which is the single char of code
                            // 66.
                            int base = 432 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                            char mark = (char) (34431 - KeyEvent.keyCodeFromString(""));
                            byte lengthByte = (byte) 0;
                            byte hashByte = lengthByte;
                            method = MethodCache.resolve(base, size, mark, -1705558271, false,
                                    unscrambleLiteral(lengthByte, hashByte, hashByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e2) {
                        e = e2;
                        break;
                    }
                    int tick2 = counterNext + 17;
                    counter = tick2 % 128;
                    int parity2 = tick2 % 2;
                } else {
                    // Second phase rotates the chars left by shift, moving the first shift chars
                    // to the end. For "abcde" with shift 2, "ab" is copied to index 3 and "cde" to
                    // index 0, giving "cdeab". A shift of 0 or less skips the rotation, and a
                    // shift larger than the length makes arraycopy throw.
                    if (shift > 0) {
                        int tick3 = counterNext + 101;
                        counter = tick3 % 128;
                        int parity3 = tick3 % 2;
                        charCursor.shift = shift;
                        char[] copy = new char[encrypted];
                        System.arraycopy(chars, 0, copy, 0, encrypted);
                        System.arraycopy(copy, 0, chars, encrypted - charCursor.shift, charCursor.shift);
                        System.arraycopy(copy, charCursor.shift, chars, 0, encrypted - charCursor.shift);
                    }
                    // Third phase runs only when the boolean flag is set. It builds a new array
                    // from the rotated chars, one position per helper-driven step.
                    if (xorEncrypted) {
                        char[] reversedChars = new char[encrypted];
                        charCursor.index = 0;
                        while (true) {
                            if (charCursor.index >= encrypted) {
                                break;
                            }
                            int tick4 = counter + 109;
                            counterNext = tick4 % 128;
                            if (tick4 % 2 == 0) {
                                reversedChars[charCursor.index] = chars[(charCursor.index + encrypted) % 0];
                                try {
                                    Object[] objArr3 = {charCursor, charCursor};
                                    Object method = MethodCache.find(-45872333);
                                    if (method == null) {
                                        int base = View.MeasureSpec.getSize(0) + 431;
                                        int size = 9 - ExpandableListView.getPackedPositionType(0L);
                                        char mark = (char) (34431 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte lengthByte = (byte) 0;
                                        byte hashByte = lengthByte;
                                        method = MethodCache.resolve(base, size, mark, -1705558271, false,
                                                unscrambleLiteral(lengthByte, hashByte, hashByte),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, objArr3);
                                } catch (Throwable e3) {
                                    e = e3;
                                    break decode;
                                }
                            } else {
                                // On this branch, position index takes chars[length - index - 1],
                                // which reverses the array. Rotated "cdeab" becomes "baedc".
                                reversedChars[charCursor.index] = chars[(encrypted - charCursor.index) - 1];
                                try {
                                    Object[] objArr4 = {charCursor, charCursor};
                                    Object method = MethodCache.find(-45872333);
                                    if (method == null) {
                                        int base = 431 - View.getDefaultSize(0, 0);
                                        int size = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        char mark = (char) (34431 - KeyEvent.keyCodeFromString(""));
                                        byte lengthByte = (byte) 0;
                                        byte hashByte = lengthByte;
                                        method = MethodCache.resolve(base, size, mark, -1705558271, false,
                                                unscrambleLiteral(lengthByte, hashByte, hashByte),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, objArr4);
                                } catch (Throwable e4) {
                                    e = e4;
                                    break decode;
                                }
                            }
                            int tick5 = counterNext + 7;
                            counter = tick5 % 128;
                            int parity5 = tick5 % 2;
                        }
                        // The new array replaces chars only after every position has been filled.
                        chars = reversedChars;
                    }
                    // As in xorDecode, the string is handed out through slot 0 of the caller's
                    // array.
                    decryptArray[0] = new String(chars);
                    return;
                }
            }
            // Reached only through the break statements taken when a helper call fails. The
            // unwrapped cause, or the exception itself when it has none, is thrown to the outer
            // catch.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Returns four slots: [0] and [1] hold one, [2] is null and [3] a value hashed from two.
    // With a context, entries reached through reflective lookups are compared against expected values first.
    public static Object[] resolveArgs(Context ctx, int one, int two) {
        int zero = 2 % 2;
        // Without a context the reflective check is skipped entirely and the slots are filled
        // directly. The branch taken depends on the parity of stateB + 97.
        if (ctx == null) {
            int tick1 = stateB + 97;
            stateA = tick1 % 128;
            Object[] result;
            int[] slot;
            int slotIndex;
            if (tick1 % 2 != 0) {
                result = new Object[4];
                result[1] = new int[0];
                result[1] = new int[1];
                slot = new int[0];
                slotIndex = 5;
            } else {
                // On the even branch slots 0, 1 and 3 each get a one-element int array. Slots 0
                // and 1 receive one, and slot 3 receives the hash computed below.
                result = new Object[4];
                result[0] = new int[1];
                result[1] = new int[1];
                slot = new int[1];
                slotIndex = 3;
            }
            result[slotIndex] = slot;
            IdentityWallet$15.read();
            ((int[]) result[1])[0] = one;
            ((int[]) result[0])[0] = one;
            int tick2 = stateB + 111;
            stateA = tick2 % 128;
            int parity2 = tick2 % 2;
            result[2] = null;
            // term1 is a fixed-mask mix of one. It is later combined with
            // ValueProviders.Primary.value(), so the hash in slot 3 depends on that provider as
            // well as on one and two.
            int term1 = (~(one | 0xffe5e26f) | 0xa0404c) * 501 - 1173754282 + ~(~one | 0xffe5e26f) * 501;
            int provided = ValueProviders.Primary.value();
            int term2 = term1 * -743;
            // (x << 1) - x is just x, so term3 equals term2.
            int term3 = (term2 << 1) - term2;
            int term4 = ~term1;
            int term5 = ~provided;
            int term6 = (term4 & term5 | term4 ^ term5 | ~(term1 ^ provided | term1 & provided)) * -744;
            // (a ^ b) + ((a & b) << 1) adds a and b by handling the carry bits separately, so
            // term7 is term3 + term6. This identity, along with (a & b) + (a | b) and ((a | b) <<
            // 1) - (a ^ b), recurs throughout the method as a plain addition.
            int term7 = (term3 ^ term6) + ((term6 & term3) << 1);
            int term8 = ~provided * 744;
            // a - ~b - 1 equals a + b because ~b is -b - 1. So mixed is two plus the negated-twice
            // sum, that is, two plus the provider-dependent term.
            int mixed = two - ~-(-((term7 & term8) + (term8 | term7) + (term1 | provided) * 744)) - 1;
            int state = stateA;
            // (s & 0x21) + (s | 0x21) is s + 0x21, so stateB becomes (stateA + 33) mod 128.
            int tick3 = (state & 0x21) + (state | 0x21);
            stateB = tick3 % 128;
            int parity3 = tick3 % 2;
            // Xorshift step with shifts 13, 17 and 5, where ~a & b | ~b & a is a ^ b. hash1 =
            // mixed ^ (mixed << 13), hash2 = hash1 ^ (hash1 >>> 17), and slot 3 gets hash2 ^
            // (hash2 << 5). For mixed = 1: hash1 is 1 ^ 8192 = 8193, the right shift adds nothing,
            // and 8193 ^ 262176 = 270369.
            int shiftedLeft = mixed << 13;
            int hash1 = ~mixed & shiftedLeft | ~shiftedLeft & mixed;
            int hash2 = hash1 ^ hash1 >>> 17;
            int shiftedAgain = hash2 << 5;
            ((int[]) result[3])[0] = ~hash2 & shiftedAgain | ~shiftedAgain & hash2;
            return result;
        }
        // With a context, each stage runs inside a try block whose catch stores the exception and
        // breaks to an enclosing label. From there the exception is unwrapped into error and
        // control reaches the fallback after this block, which builds its result without looking
        // at which error occurred.
        failed:
        {
            Object[] expected;
            char[] literal;
            int maximumFlingVelocity;
            Throwable error;
            try {
                char[] seedChars = {};
                int red = Color.red(0);
                char[] encryptedChars = {};
                char key = (char) TextUtils.indexOf("", "", 0);
                char[] keyChars = {};
                Object[] decoded = new Object[1];
                // The first decoded string names a class. expected becomes a two-element array of
                // that class and receives the two reference objects built below.
                xorDecode(seedChars, red, encryptedChars, key, keyChars, decoded);
                expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);
                literal = new char[]{};
                maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            } catch (Throwable caught) {
                error = caught;
                break failed;
            }
            // velocityShift is the maximum fling velocity shifted right 16 bits. Its negation
            // feeds the offset of the next decode.
            int velocityShift = maximumFlingVelocity >> 16;
            MCIVerifyQRCode$$ExternalSyntheticLambda0.prepare();
            int invertedOne;
            int invertedOneCopy;
            long packedPositionForGroup;
            try {
                int negVelocity = -velocityShift;
                char[] encryptedChars = {};
                int axis = -MotionEvent.axisFromString("");
                char[] keyChars = {};
                Object[] decoded = new Object[1];
                // invertedOne and invertedOneCopy both hold ~one and are reused in the bit
                // expressions that build later offsets and lengths.
                invertedOne = ~one;
                invertedOneCopy = ~one;
                // (a ^ b) + ((a & b) << 1) makes the offset 0x27b4d88f + negVelocity. ((axis |
                // 0xa1cd) << 1) - (axis ^ 0xa1cd) is axis + 0xa1cd, so the key char is 0xa1cd
                // minus axisFromString("") when that fits in a char.
                xorDecode(literal, (0x27b4d88f ^ negVelocity) + ((negVelocity & 0x27b4d88f) << 1), encryptedChars,
                        (char) (((axis | 0xa1cd) << 1) - (axis ^ 0xa1cd)), keyChars, decoded);
                // firstName becomes the single constructor argument for the object stored in
                // expected[0].
                String firstName = (String) decoded[0];
                Object reference;
                try {
                    Object[] ctorArgs = {firstName};
                    char[] seedChars = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // nanosSign is minus the sign of elapsedRealtimeNanos, which is -1 once the
                    // clock is positive. ((s | 1) << 1) - (s ^ 1) is s + 1, so the offset is then
                    // 0.
                    int nanosSign = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char[] encryptedChars2 = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The key char is 1 minus the sign of AudioTrack.getMaxVolume(), so a positive
                    // maximum volume gives 0.
                    char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    char[] keyChars2 = {};
                    Object[] className = new Object[1];
                    xorDecode(seedChars, ((nanosSign | 1) << 1) - (nanosSign ^ 1), encryptedChars2, key, keyChars2,
                            className);
                    // The decoded class is loaded and built through its String constructor with
                    // firstName. newInstance wraps a constructor exception in
                    // InvocationTargetException, which is unwrapped before the outer catch sees
                    // it.
                    reference = Class.forName((String) className[0]).getDeclaredConstructor(String.class)
                            .newInstance(ctorArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                expected[0] = reference;
                packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            } catch (Throwable caught) {
                error = caught;
                break failed;
            }
            int groupSign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            int state1 = stateB;
            // (s & 0x25) + (s | 0x25) is s + 0x25, so stateA becomes (stateB + 37) mod 128.
            int tick4 = (state1 & 0x25) + (state1 | 0x25);
            stateA = tick4 % 128;
            int parity4 = tick4 % 2;
            Throwable lookupError;
            lookupFailed:
            {
                Class lookupClass;
                int nameOffset;
                char[] nameChars;
                int measureSpec;
                int providedCount;
                try {
                    int negGroupSign = -groupSign;
                    // offset1 is 0x5f - groupSign by the same addition identity. groupSign is the
                    // sign of getPackedPositionForGroup(0).
                    int offset1 = ((0x5f | negGroupSign) << 1) - (negGroupSign ^ 0x5f);
                    char[] literal2 = {};
                    int states = -View.combineMeasuredStates(0, 0);
                    // combineMeasuredStates(0, 0) is 0 | 0, so states is 0 and shift1 is 0x1d,
                    // that is 29.
                    int shift1 = (states ^ 0x1d) + ((states & 0x1d) << 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int childSign = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                    // term9 through term18 fold one and the sign of getPackedPositionForChild(0,
                    // 0) into the length passed to decryptChars. Because one and ~one appear in
                    // those terms, the decoded name's length depends on the caller's first
                    // argument.
                    int term9 = childSign * -115 - 3680;
                    int term10 = invertedOne ^ childSign | invertedOne & childSign;
                    int term11 = -(-(~(term10 ^ 0x20 | term10 & 0x20) * -116));
                    int term12 = ((term9 | term11) << 1) - (term9 ^ term11);
                    int term13 = -(-((childSign | one) * 116));
                    int term14 = ((term12 | term13) << 1) - (term12 ^ term13);
                    int term15 = ~childSign;
                    int term16 = ~(term15 & ~0x20 | term15 ^ 0xffffffdf);
                    int term17 = ~(0xffffffdf ^ one | ~0x20 & one);
                    int term18 = (term16 ^ term17 | term16 & term17) * 116;
                    Object[] decoded2 = new Object[1];
                    // secondName is decoded without reversal, rotated by shift1, and becomes the
                    // constructor argument for expected[1].
                    decryptChars(offset1, false, literal2, shift1, ((term14 | term18) << 1) - (term18 ^ term14), decoded2);
                    String secondName = (String) decoded2[0];
                    Object reference2;
                    try {
                        Object[] ctorArgs2 = {secondName};
                        char[] seedChars2 = {};
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        char[] encryptedChars3 = {};
                        char key2 = (char) ExpandableListView.getPackedPositionType(0L);
                        char[] keyChars3 = {};
                        Object[] className2 = new Object[1];
                        xorDecode(seedChars2, capsMode, encryptedChars3, key2, keyChars3, className2);
                        reference2 = Class.forName((String) className2[0]).getDeclaredConstructor(String.class)
                                .newInstance(ctorArgs2);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    expected[1] = reference2;
                    try {
                        char[] seedChars3 = {};
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        // SeedProvider.read() and the dead char for (0, 0) are mixed through
                        // term19 to term31 into the offset used to decode the next class name.
                        int provided = SeedProvider.read();
                        int term19 = deadChar * 522 - 1268599384;
                        int term20 = ~provided;
                        int term21 = ~(term20 & 0xccf2068b | term20 ^ 0xccf2068b);
                        int term22 = -(-((term21 & deadChar | deadChar ^ term21) * -1042));
                        int term23 = ((term19 | term22) << 1) - (term19 ^ term22);
                        int term24 = (provided | 0xccf2068b) * 521;
                        int term25 = ~deadChar;
                        int term26 = ~(term25 ^ 0x330df974 | term25 & 0x330df974);
                        int term27 = ~deadChar;
                        int term28 = ~(term27 ^ provided | term27 & provided);
                        int term29 = term26 ^ term28 | term26 & term28;
                        int term30 = ~provided;
                        int term31 = ~(deadChar & term30 | term30 ^ deadChar | 0xccf2068b);
                        char[] encryptedChars4 = {};
                        char key3 = (char) ExpandableListView.getPackedPositionType(0L);
                        char[] keyChars4 = {};
                        Object[] className3 = new Object[1];
                        // The offset is term23 + term24 + 521 * (term31 | term29), written with
                        // the addition identities. A different provider value gives a different
                        // class name.
                        xorDecode(seedChars3, ((term23 | term24) << 1) - (term24 ^ term23) + (term31 & term29 | term29 ^ term31) * 521,
                                encryptedChars4, key3, keyChars4, className3);
                        // lookupClass owns the no-argument method that is invoked on ctx below to
                        // obtain lookupTarget.
                        lookupClass = Class.forName((String) className3[0]);
                        // The process id shifted right 22 bits is 0 for any id below 4194304, so
                        // nameOffset is then 110.
                        nameOffset = 110 - (android.os.Process.myPid() >> 22);
                        nameChars = new char[]{};
                        measureSpec = -View.MeasureSpec.makeMeasureSpec(0, 0);
                        providedCount = CountProvider.current();
                    } catch (Throwable caught) {
                        lookupError = caught;
                        break lookupFailed;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                // term32 through term38 fold the measure spec and CountProvider.current() into
                // nameShift, the rotation applied to the next method name.
                int term32 = measureSpec * -244;
                int term33 = ~providedCount;
                int term34 = ~(0xfffffff7 ^ term33 | ~8 & term33);
                // StatusProvider.read() is called here between two steps; its result is not
                // stored.
                StatusProvider.read();
                int term35 = ~(0xfffffff7 ^ measureSpec | ~8 & measureSpec);
                int term36 = (term32 & 0x7b0) + (term32 | 0x7b0) + -245 * (term34 ^ term35 | term34 & term35);
                int term37 = ~(0xfffffff7 ^ providedCount | ~8 & providedCount) * -245;
                int term38 = ~(0xfffffff7 ^ providedCount | providedCount & ~8);
                int nameShift = ((term36 | term37) << 1) - (term37 ^ term36)
                        - ~((measureSpec & term38 | measureSpec ^ term38) * 245) - 1;
                int negIndex;
                int provided2;
                try {
                    negIndex = -TextUtils.lastIndexOf("", '0');
                    provided2 = SeedProvider.read();
                } catch (Throwable caught) {
                    lookupError = caught;
                    break lookupFailed;
                }
                // negIndex is minus TextUtils.lastIndexOf("", '0'), and together with a fresh
                // SeedProvider.read() it feeds nameLength, the length of the method name decoded
                // next.
                int term39 = negIndex * -523 + 4208;
                int term40 = ~negIndex;
                int state2 = stateB;
                // ((s | 0x7b) << 1) - (s ^ 0x7b) is s + 0x7b, so stateA becomes (stateB + 123) mod
                // 128.
                int tick5 = ((state2 | 0x7b) << 1) - (state2 ^ 0x7b);
                stateA = tick5 % 128;
                int parity5 = tick5 % 2;
                int term41 = ~(0xffffffef ^ negIndex | ~0x10 & negIndex);
                int term42 = ~(term40 ^ 0x10 | term40 & 0x10) | term41;
                int term43 = ~(0xffffffef ^ provided2 | ~0x10 & provided2);
                int term44 = -(-(262 * (term42 ^ term43 | term43 & term42)));
                int term45 = ((term39 | term44) << 1) - (term44 ^ term39);
                int term46 = term41 * -786;
                int term47 = ~provided2;
                int term48 = ~(term47 & ~0x10 | 0xffffffef ^ term47);
                int term49 = ~negIndex;
                int term50 = ~(term49 & 0x10 | term49 ^ 0x10);
                int nameLength = (term45 & term46) + (term45 | term46)
                        + (term48 & term50 | term48 ^ term50 | ~(~0x10 & negIndex | 0xffffffef ^ negIndex)) * 262;
                Object lookupTarget;
                try {
                    Object[] methodName = new Object[1];
                    // The decoded method name is looked up with no parameter types and invoked on
                    // ctx with no arguments. A null parameter list and a null argument array both
                    // mean none for getMethod and invoke.
                    decryptChars(nameOffset, false, nameChars, nameShift, nameLength, methodName);
                    lookupTarget = lookupClass.getMethod((String) methodName[0], null).invoke(ctx, null);
                } catch (Throwable caught) {
                    lookupError = caught;
                    break lookupFailed;
                }
                // The parity of stateA + 91 picks one of two formulas for the offset of the next
                // class name.
                int tick6 = stateA + 91;
                stateB = tick6 % 128;
                int parity6 = tick6 % 2;
                Object lookupName;
                try {
                    char[] seedChars4;
                    int offset2;
                    char[] encryptedChars5;
                    if (parity6 == 0) {
                        seedChars4 = new char[]{};
                        offset2 = -856553845 / (ViewConfiguration.getScrollDefaultDelay() - 81);
                        encryptedChars5 = new char[]{};
                    } else {
                        seedChars4 = new char[]{};
                        offset2 = -856553845 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        encryptedChars5 = new char[]{};
                    }
                    char key4 = (char) TextUtils.indexOf("", "", 0, 0);
                    char[] keyChars5 = {};
                    Object[] className4 = new Object[1];
                    xorDecode(seedChars4, offset2, encryptedChars5, key4, keyChars5, className4);
                    // nameSource and its no-argument method, again invoked on ctx, give
                    // lookupName. It becomes the first argument of the query call below.
                    Class<?> nameSource = Class.forName((String) className4[0]);
                    char[] seedChars5 = {};
                    int fadeShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                    char[] encryptedChars6 = {};
                    char key5 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 30382);
                    char[] keyChars6 = {};
                    Object[] methodName2 = new Object[1];
                    xorDecode(seedChars5, fadeShift, encryptedChars6, key5, keyChars6, methodName2);
                    lookupName = nameSource.getMethod((String) methodName2[0], null).invoke(ctx, null);
                } catch (Throwable caught) {
                    // A failure at this stage is unwrapped and routed straight to the fallback
                    // rather than through lookupFailed.
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break failed;
                    }
                }
                int state3 = stateB;
                int tick7 = (state3 & 0x29) + (state3 | 0x29);
                stateA = tick7 % 128;
                int parity7 = tick7 % 2;
                Throwable queryError;
                queryFailed:
                {
                    Object[] queryArgs;
                    Method query;
                    try {
                        // The query method takes a String and an int, so lookupName must be a
                        // String at run time or invoke rejects it. The int argument is fixed at
                        // 64, and the call is made on lookupTarget.
                        queryArgs = new Object[2];
                        queryArgs[1] = 64;
                        queryArgs[0] = lookupName;
                        char[] seedChars6 = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so offset3 is -2111649284.
                        int offset3 = -2111649284 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char[] encryptedChars7 = {};
                        char key6 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char[] keyChars7 = {};
                        Object[] className5 = new Object[1];
                        xorDecode(seedChars6, offset3, encryptedChars7, key6, keyChars7, className5);
                        Class<?> queryOwner = Class.forName((String) className5[0]);
                        char[] seedChars7 = {};
                        int cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        char[] encryptedChars8 = {};
                        // 9975 - ~x is 9976 + x, so the key char is 9976 plus
                        // getAbsoluteGravity(0, 0).
                        char key7 = (char) (9975 - ~-(-Gravity.getAbsoluteGravity(0, 0)));
                        char[] keyChars8 = {};
                        Object[] methodName3 = new Object[1];
                        xorDecode(seedChars7, cacheShift, encryptedChars8, key7, keyChars8, methodName3);
                        query = queryOwner.getMethod((String) methodName3[0], String.class, int.class);
                    } catch (Throwable caught) {
                        queryError = caught;
                        break queryFailed;
                    }
                    int tick8 = stateA + 5;
                    stateB = tick8 % 128;
                    int parity8 = tick8 % 2;
                    Object lookupResult;
                    try {
                        // lookupResult is the object whose public field, read below, holds the
                        // entries to check.
                        lookupResult = query.invoke(lookupTarget, queryArgs);
                    } catch (Throwable caught) {
                        queryError = caught;
                        break queryFailed;
                    }
                    Class fieldOwner;
                    int fieldOffset;
                    char[] fieldChars;
                    int deadCharValue;
                    try {
                        int scrollShift = ViewConfiguration.getScrollBarSize() >> 8;
                        char[] seedChars8 = {};
                        int bitsShift = -ImageFormat.getBitsPerPixel(0);
                        int classLength = KeyEvent.getDeadChar(0, 0) + 30;
                        Object[] className6 = new Object[1];
                        // (a & 0x6b) + (a | 0x6b) is a + 0x6b and (b & 0x11) + (b | 0x11) is b +
                        // 0x11. The owner class is therefore decoded with offset 107 plus the
                        // scroll-bar term and shift 17 minus the bits per pixel of format 0.
                        decryptChars((scrollShift & 0x6b) + (scrollShift | 0x6b), false, seedChars8,
                                (bitsShift & 0x11) + (bitsShift | 0x11), classLength, className6);
                        fieldOwner = Class.forName((String) className6[0]);
                        int negGroup = -ExpandableListView.getPackedPositionGroup(0L);
                        // getPackedPositionGroup(0L) is 0, so fieldOffset is 0x77, that is 119.
                        fieldOffset = (negGroup & 0x77) + (negGroup | 0x77);
                        fieldChars = new char[]{};
                        deadCharValue = KeyEvent.getDeadChar(0, 0);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // term51 through term57 fold the dead char, one and ~one into fieldShift, the
                    // rotation for the field name.
                    int negDeadChar = -deadCharValue;
                    int term51 = negDeadChar * 714;
                    int term52 = ((term51 | 0xffffe9c0) << 1) - (term51 ^ 0xffffe9c0);
                    int term53 = ~negDeadChar;
                    int term54 = ~(term53 ^ invertedOneCopy | term53 & invertedOneCopy);
                    int tick9 = stateA + 21;
                    stateB = tick9 % 128;
                    int parity9 = tick9 % 2;
                    int fieldShift;
                    int negBlack;
                    int provided3;
                    try {
                        int term55 = ~(term53 & 8 | term53 ^ 8);
                        int term56 = 0xfffffff7 ^ negDeadChar | ~8 & negDeadChar;
                        int term57 = negDeadChar & ~8 | 0xfffffff7 ^ negDeadChar;
                        fieldShift = term52 + -713 * (term55 & term54 | term54 ^ term55 | ~(term56 & one | term56 ^ one))
                                + ~(term57 & one | term57 ^ one) * 1426
                                + ~(0xfffffff7 ^ invertedOneCopy | ~8 & invertedOneCopy) * 713;
                        // Color.rgb(0, 0, 0) is opaque black, 0xff000000, so negBlack is
                        // 0x01000000. It is mixed with MCIManageScreenDirections.seedValue() into
                        // the field-name length.
                        negBlack = -Color.rgb(0, 0, 0);
                        provided3 = MCIManageScreenDirections.seedValue();
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int term58 = negBlack * 624;
                    int term59 = (term58 & 0x6dffe7b4) + (term58 | 0x6dffe7b4);
                    int term60 = 0xfffff5 | negBlack;
                    int term61 = ~(term60 & provided3 | term60 ^ provided3) * 623;
                    int term62 = ~provided3;
                    int term63 = ~negBlack;
                    int term64 = ~(term63 ^ 0xff00000a | term63 & ~0xfffff5);
                    int term65 = ((term59 | term61) << 1) - (term61 ^ term59)
                            - ~-(-((term62 ^ term64 | term62 & term64) * -623)) - 1;
                    int term66 = ~(0xfffff5 | negBlack);
                    int state4 = stateA;
                    // (s & 0x51) + (s | 0x51) is s + 0x51, so stateB becomes (stateA + 81) mod
                    // 128.
                    int tick10 = (state4 & 0x51) + (state4 | 0x51);
                    stateB = tick10 % 128;
                    int parity10 = tick10 % 2;
                    Object[] entries;
                    int entryCount;
                    int entryIndex;
                    try {
                        int term67 = ~(0xfffff5 & provided3 | 0xfffff5 ^ provided3);
                        int term68 = -(-(623 * (~(negBlack & provided3 | negBlack ^ provided3)
                                | (term67 & term66 | term66 ^ term67))));
                        Object[] fieldName = new Object[1];
                        // The field name is decoded with reversal on. Its value is read from
                        // lookupResult and cast to Object[], and each element is one entry for the
                        // loop below.
                        decryptChars(fieldOffset, true, fieldChars, fieldShift, ((term65 | term68) << 1) - (term68 ^ term65),
                                fieldName);
                        entries = (Object[]) fieldOwner.getField((String) fieldName[0]).get(lookupResult);
                        entryCount = entries.length;
                        entryIndex = 0;
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Each entry is turned into a parsed object, and a value read from it is
                    // compared with both references. The first entry that equals either reference
                    // builds the success result and returns; running out of entries leads to the
                    // fallback.
                    entryLoop:
                    while (true) {
                        Throwable entryError;
                        entryFailed:
                        {
                            Object entry;
                            Object factory;
                            int timeSign;
                            int slotValue;
                            try {
                                // entryIndex reaches entryCount only after every entry has failed
                                // to match. An empty array goes straight to the fallback.
                                if (entryIndex >= entryCount) {
                                    break entryLoop;
                                }
                                entry = entries[entryIndex];
                                int negLastIndex = -TextUtils.lastIndexOf("", '0', 0);
                                int term69 = ~negLastIndex;
                                int term70 = ~(term69 ^ 0x43 | term69 & 0x43);
                                int term71 = ~(~0x43 & negLastIndex | 0xffffffbc ^ negLastIndex);
                                int term72 = ~(0xffffffbc ^ invertedOne | ~0x43 & invertedOne);
                                int term73 = ~(term69 | 0x43);
                                // classOffset is 17621 plus terms built from lastIndexOf("", '0',
                                // 0), one and ~one. It is the offset for decoding the factory
                                // argument.
                                int classOffset = negLastIndex * -523 + 17621
                                        + (term70 & term71 | term70 ^ term71 | ~(0xffffffbc ^ one | ~0x43 & one)) * 262
                                        + ~(0xffffffbc | negLastIndex) * -786
                                        - ~((~(negLastIndex & ~0x43 | 0xffffffbc ^ negLastIndex)
                                                | (term73 & term72 | term72 ^ term73)) * 262) - 1;
                                char[] seedChars9 = {};
                                int negScroll = -(ViewConfiguration.getScrollBarSize() >> 8);
                                int provided4 = com.sun.jna.ELFAnalyser.ELFSectionHeaderEntry.RemoteActionCompatParcelizer();
                                int term74 = negScroll * -375 - 1500;
                                int term75 = ~negScroll;
                                int term76 = ~(term75 & ~4 | term75 ^ 0xfffffffb) | provided4;
                                int term77 = ~(negScroll | 4);
                                int term78 = -(-((term76 ^ term77 | term76 & term77) * 376));
                                int term79 = (term74 & term78) + (term74 | term78);
                                int term80 = ~provided4;
                                int term81 = ~(term80 & negScroll | term80 ^ negScroll);
                                int term82 = ~(negScroll ^ 4 | negScroll & 4);
                                int term83 = (term81 ^ term82 | term81 & term82) * -376;
                                int term84 = (term79 & term83) + (term83 | term79);
                                int term85 = (~(~negScroll | provided4) | 4) * 376;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0.0, so classLength2 is 5.
                                int classLength2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                                Object[] className7 = new Object[1];
                                decryptChars(classOffset, true, seedChars9, (term84 & term85) + (term85 | term84), classLength2,
                                        className7);
                                // factoryName is the String passed to the static factory method
                                // looked up below.
                                String factoryName = (String) className7[0];
                                try {
                                    Object[] factoryArgs = {factoryName};
                                    int gidForName = android.os.Process.getGidForName("");
                                    int provided5 = DaggerAppComponent$13.write();
                                    int term86 = gidForName * 303;
                                    int term87 = ~gidForName;
                                    int term88 = ~provided5;
                                    int term89 = term88 & term87 | term87 ^ term88;
                                    int term90 = ~(term89 & 0x6f | term89 ^ 0x6f);
                                    int term91 = gidForName ^ 0x6f | gidForName & 0x6f;
                                    int term92 = ~(term91 ^ provided5 | term91 & provided5);
                                    int term93 = (term86 ^ 0xffff7d7d) + ((term86 & ~0x8282) << 1)
                                            + (term90 ^ term92 | term90 & term92) * -302;
                                    int term94 = term87 & 0x6f | term87 ^ 0x6f;
                                    int term95 = ~(term94 & provided5 | term94 ^ provided5) * -604;
                                    int term96 = (term93 & term95) + (term95 | term93);
                                    int term97 = ~(gidForName & ~0x6f | 0xffffff90 ^ gidForName);
                                    int term98 = ~(provided5 & 0x6f | provided5 ^ 0x6f);
                                    int term99 = -(-((term97 & term98 | term97 ^ term98) * 302));
                                    char[] seedChars10 = {};
                                    int negScroll2 = -(ViewConfiguration.getScrollBarSize() >> 8);
                                    int classLength3 = 37 - ~-(-TextUtils.lastIndexOf("", '0', 0));
                                    Object[] className8 = new Object[1];
                                    // The owner class name is decoded with reversal. Its shift is
                                    // 0x16 minus the scroll-bar term, and its length is 37 plus
                                    // the lastIndexOf result plus one by the ~ identity.
                                    decryptChars(((term96 | term99) << 1) - (term99 ^ term96), true, seedChars10,
                                            (negScroll2 & 0x16) + (negScroll2 | 0x16), classLength3, className8);
                                    Class<?> factoryOwner = Class.forName((String) className8[0]);
                                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                                    // ModeProvider.read() and indexOf("", "", 0, 0) feed
                                    // methodOffset. AudioTrack.getMinVolume() and the tap timeout
                                    // feed the shift and length of the factory method name.
                                    int provided6 = ModeProvider.read();
                                    int term100 = indexOf * 85;
                                    int term101 = (term100 & 0x2585) + (term100 | 0x2585);
                                    int term102 = ~indexOf;
                                    int term103 = ~(term102 ^ 0xffffff8e | term102 & ~0x71);
                                    int term104 = ~provided6;
                                    int term105 = ~(term102 ^ term104 | term102 & term104);
                                    int term106 = term103 ^ term105 | term103 & term105;
                                    int term107 = ~provided6;
                                    int term108 = ~(0xffffff8e | term107);
                                    int term109 = -(-((term106 ^ term108 | term108 & term106 | ~(indexOf | 0x71 | provided6)) * -84));
                                    int term110 = ~(term104 ^ 0x71 | term104 & 0x71);
                                    int term111 = ~(indexOf ^ 0x71 | indexOf & 0x71);
                                    int methodOffset = ((term101 | term109) << 1) - (term109 ^ term101) - ~-(-((~(~0x71 & provided6
                                            | 0xffffff8e ^ provided6) | indexOf | ~(term107 ^ 0x71 | term107 & 0x71)) * -84)) - 1
                                            + (term110 & term111 | term110 ^ term111) * 84;
                                    char[] seedChars11 = {};
                                    float minVolume = AudioTrack.getMinVolume();
                                    int volumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int term112 = ~volumeSign;
                                    int term113 = ~volumeSign | 0xfffffff6;
                                    int methodShift = volumeSign * 284 - 2538
                                            + (~(term112 & one | term112 ^ one) | ~(term112 ^ 9 | term112 & 9)) * -283
                                            - ~(~(~9 & volumeSign | 0xfffffff6 ^ volumeSign) * 283) - 1
                                            + ~(term113 & one | term113 ^ one) * 283;
                                    int tapShift = ViewConfiguration.getTapTimeout() >> 16;
                                    int term114 = tapShift * 659;
                                    int term115 = ~(~tapShift | 0xb);
                                    int term116 = ~0xb & tapShift | 0xfffffff4 ^ tapShift;
                                    int term117 = ~term116;
                                    int term118 = tapShift | one;
                                    int term119 = (term114 & ~0x1c3a) + (term114 | 0xffffe3c5)
                                            - ~-(-((~term118 | (term115 ^ term117 | term115 & term117)) * -658)) - 1;
                                    int term120 = -(-(~term116 * 658));
                                    int term121 = (term119 & term120) + (term120 | term119);
                                    int term122 = ~(~0xb & tapShift | 0xfffffff4 ^ tapShift);
                                    int term123 = ~term118;
                                    int term124 = -(-((term122 & term123 | term122 ^ term123) * 658));
                                    Object[] methodName4 = new Object[1];
                                    decryptChars(methodOffset, false, seedChars11, methodShift,
                                            (term121 ^ term124) + ((term124 & term121) << 1), methodName4);
                                    // invoke with a null receiver only works for a static method.
                                    // The method must take a single String and receives
                                    // factoryName, and its result is the receiver for the parser
                                    // call.
                                    factory = factoryOwner.getMethod((String) methodName4[0], String.class).invoke(null,
                                            factoryArgs);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                try {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // currentThreadTimeMillis is at least 0 and so greater than
                                    // -1, which makes timeSign -1.
                                    timeSign = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                    slotValue = ((KeystoreLocation.Slot) null).write();
                                } catch (Throwable caught) {
                                    entryError = caught;
                                    break entryFailed;
                                }
                            } catch (Throwable caught) {
                                error = caught;
                                break entryLoop;
                            }
                            int term125 = timeSign * -1335;
                            int term126 = ((term125 | 0xfffedecb) << 1) - (term125 ^ 0xfffedecb);
                            int state5 = stateA;
                            // ((s | 0x49) << 1) - (s ^ 0x49) is s + 0x49, so stateB becomes
                            // (stateA + 73) mod 128. stateA then becomes (stateB + 0x17) mod 128.
                            int tick11 = ((state5 | 0x49) << 1) - (state5 ^ 0x49);
                            int stateValue = tick11 % 128;
                            stateB = stateValue;
                            int parity11 = tick11 % 2;
                            int term127 = timeSign ^ slotValue | timeSign & slotValue;
                            int term128 = -(-((~term127 | 0xffffff90) * -668));
                            int term129 = (term126 & term128) + (term126 | term128);
                            int term130 = ~(0xffffff90 ^ slotValue | ~0x6f & slotValue) | timeSign;
                            int tick12 = ((stateValue | 0x17) << 1) - (stateValue ^ 0x17);
                            stateA = tick12 % 128;
                            int parity12 = tick12 % 2;
                            int branchValue;
                            char[] bytesChars;
                            int bytesOffset;
                            int bytesShift;
                            boolean reversed;
                            int resolveSize;
                            int provided7;
                            try {
                                int term131 = term130 * 1336;
                                // The parity of stateA selects the settings for the next decode.
                                // One branch turns reversal on and sets branchValue to 55; the
                                // other leaves reversal off, sets branchValue to 28 and uses a
                                // shift of the process group id plus 0x1b.
                                if (parity12 != 0) {
                                    int term132 = term129 - ~-term131 - 1;
                                    int term133 = -(-(term127 | 0xffffff90));
                                    int term134 = -((term133 & 0x29c) + (term133 | 0x29c));
                                    bytesChars = new char[]{};
                                    bytesShift = 6 / android.os.Process.getGidForName("");
                                    branchValue = 55;
                                    bytesOffset = (term132 & term134) + (term134 | term132);
                                    reversed = true;
                                } else {
                                    int term132 = (term129 & term131) + (term129 | term131);
                                    int term133 = timeSign | slotValue;
                                    int term134 = -(-((term133 & ~0x6f | term133 ^ 0xffffff90) * 668));
                                    bytesChars = new char[]{};
                                    int gid = -(-android.os.Process.getGidForName(""));
                                    branchValue = 28;
                                    bytesOffset = (term132 ^ term134) + ((term134 & term132) << 1);
                                    bytesShift = (gid ^ 0x1b) + ((gid & 0x1b) << 1);
                                    reversed = false;
                                }
                                resolveSize = View.resolveSize(0, 0);
                                provided7 = CountProvider.current();
                            } catch (Throwable caught) {
                                entryError = caught;
                                break entryFailed;
                            }
                            // term135 through term140 combine View.resolveSize(0, 0), branchValue
                            // and CountProvider.current(). term140 is the base from which
                            // bytesLength is derived.
                            int term135 = resolveSize * 141 + branchValue * -279;
                            int term136 = (branchValue ^ provided7 | branchValue & provided7) * 140;
                            int term137 = ~resolveSize;
                            int term138 = term137 & branchValue | term137 ^ branchValue;
                            int term139 = ~provided7;
                            int term140 = (term135 & term136) + (term135 | term136)
                                    - ~((~(term139 ^ branchValue | term139 & branchValue) | ~term138) * -280) - 1;
                            int provided8 = SeedProvider.read();
                            int term141 = (0x8ef17fdf | ~provided8) * -490;
                            int term142 = ((0x84cb0429 | term141) << 1) - (0x84cb0429 ^ term141);
                            int term143 = ~(0x84f12158 ^ provided8 | 0x84f12158 & provided8);
                            int term144 = (0xa005e87 ^ term143 | term143 & 0xa005e87) * 490;
                            int term145 = (invertedOne ^ 0x20042050 | invertedOne & 0x20042050) * -192;
                            int term146 = ((0x8c35cb14 | term145) << 1) - (0x8c35cb14 ^ term145);
                            int term147 = ~(0x6825685d ^ invertedOneCopy | 0x6825685d & invertedOneCopy);
                            int term148 = (0x95ca0422 ^ term147 | 0x95ca0422 & term147) * -384;
                            int term149 = ((term146 | term148) << 1) - (term146 ^ term148);
                            int term150 = (~(0x6a35fbdd | one) | ~(invertedOne | 0xfdef6c7f)
                                    | ~(0xb7deb7f2 ^ one | 0xb7deb7f2 & one)) * 192;
                            int bytesLength;
                            // Two sums built from SeedProvider.read(), one and ~one are compared.
                            // The outcome picks how bytesLength comes from term140: a left shift
                            // in one case, an added term in the other.
                            if ((term142 ^ term144) + ((term142 & term144) << 1) - -1560030822
                                    <= ((term149 | term150) << 1) - (term149 ^ term150)) {
                                int term151 = ~branchValue;
                                int term152 = ~(term151 & resolveSize | term151 ^ resolveSize) | ~(resolveSize | term139);
                                int term153 = ~(provided7 | term138);
                                bytesLength = term140 << (140 >>> (term152 & term153 | term152 ^ term153));
                            } else {
                                int term151 = ~branchValue;
                                int term152 = ~(term151 & resolveSize | term151 ^ resolveSize);
                                int term153 = ~(resolveSize & term139 | term139 ^ resolveSize);
                                int term154 = (term152 & term153 | term152 ^ term153
                                        | ~(provided7 & term138 | term138 ^ provided7)) * 140;
                                bytesLength = (term140 & term154) + (term154 | term140);
                            }
                            int tick13 = stateA + 39;
                            stateB = tick13 % 128;
                            int parity13 = tick13 % 2;
                            byte[] entryBytes;
                            try {
                                Class bytesOwner;
                                char[] bytesNameChars;
                                int methodOffset2;
                                int methodShift2;
                                int methodLength2;
                                // Both branches decode and load the same owner class with the same
                                // arguments. They differ only in the offset, shift and length used
                                // for the method name; the odd branch uses offset 113 and length
                                // 11.
                                if (parity13 == 0) {
                                    Object[] className9 = new Object[1];
                                    decryptChars(bytesOffset, reversed, bytesChars, bytesShift, bytesLength, className9);
                                    bytesOwner = Class.forName((String) className9[0]);
                                    int negOffset = -TextUtils.getOffsetAfter("", 0);
                                    bytesNameChars = new char[]{};
                                    methodShift2 = 58 / TextUtils.indexOf("", '\u001f', 1, 0);
                                    methodOffset2 = ((negOffset | 0x73) << 1) - (negOffset ^ 0x73);
                                    methodLength2 = 108;
                                } else {
                                    Object[] className9 = new Object[1];
                                    decryptChars(bytesOffset, reversed, bytesChars, bytesShift, bytesLength, className9);
                                    bytesOwner = Class.forName((String) className9[0]);
                                    methodOffset2 = TextUtils.getOffsetAfter("", 0) + 113;
                                    methodLength2 = 11;
                                    bytesNameChars = new char[]{};
                                    int negIndexOf = -(-TextUtils.indexOf("", '0', 0, 0));
                                    methodShift2 = ((negIndexOf | 9) << 1) - (negIndexOf ^ 9);
                                }
                                // Color.green(0) is 0, so the length is unchanged.
                                int methodLength3 = methodLength2 - Color.green(0);
                                Object[] methodName5 = new Object[1];
                                decryptChars(methodOffset2, false, bytesNameChars, methodShift2, methodLength3, methodName5);
                                // The no-argument method invoked on each entry must return a byte
                                // array. Anything else fails the cast, and that failure leads to
                                // the fallback.
                                entryBytes = (byte[]) bytesOwner.getMethod((String) methodName5[0], null).invoke(entry, null);
                            } catch (Throwable caught) {
                                entryError = caught;
                                break entryFailed;
                            }
                            Throwable parseError;
                            parseFailed:
                            {
                                Object[] parseArgs;
                                int parserOffset;
                                char[] parserChars;
                                int gid2;
                                try {
                                    // The entry's bytes are wrapped in an in-memory stream because
                                    // the parser method looked up below takes an InputStream.
                                    ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                                    try {
                                        parseArgs = new Object[]{stream};
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int negComplex = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        // complexToFloat(0) is 0.0, so negComplex is 0 and
                                        // parserOffset is 0x6e, that is 110.
                                        parserOffset = (negComplex & 0x6e) + (negComplex | 0x6e);
                                        parserChars = new char[]{};
                                        gid2 = android.os.Process.getGidForName("");
                                    } catch (Throwable caught) {
                                        parseError = caught;
                                        break parseFailed;
                                    }
                                } catch (Throwable caught) {
                                    error = caught;
                                    break entryLoop;
                                }
                                int state6 = stateA;
                                int tick14 = ((state6 | 0x7b) << 1) - (state6 ^ 0x7b);
                                stateB = tick14 % 128;
                                int parity14 = tick14 % 2;
                                int negGid = -gid2;
                                // ((0x15 | x) << 1) - (x ^ 0x15) is x + 0x15, so parserShift is 21
                                // minus the group id returned for the empty name.
                                int parserShift = ((0x15 | negGid) << 1) - (negGid ^ 0x15);
                                int deadChar2;
                                try {
                                    deadChar2 = KeyEvent.getDeadChar(0, 0);
                                } catch (Throwable caught) {
                                    parseError = caught;
                                    break parseFailed;
                                }
                                int term155 = deadChar2 * 595;
                                int term156 = (term155 & ~0xab8e) + (term155 | 0xffff5471);
                                int term157 = ~deadChar2;
                                int term158 = ~(term157 & 0x25 | term157 ^ 0x25);
                                int term159 = ~(invertedOne ^ 0x25 | invertedOne & 0x25);
                                int term160 = (term158 & term159 | term158 ^ term159) * -1188;
                                int term161 = ~deadChar2;
                                int term162 = ~(term161 & 0x25 | term161 ^ 0x25);
                                int term163 = ~(~0x25 & one | 0xffffffda ^ one);
                                int term164 = invertedOne ^ deadChar2 | invertedOne & deadChar2;
                                int state7 = stateB;
                                int tick15 = ((state7 | 0x29) << 1) - (state7 ^ 0x29);
                                stateA = tick15 % 128;
                                int parity15 = tick15 % 2;
                                // term155 through term170 mix the dead char with one and ~one into
                                // parserLength, the length of the parser class name.
                                int term165 = ((term156 | term160) << 1) - (term160 ^ term156)
                                        - ~-(-(594 * (term162 & term163 | term162 ^ term163 | ~term164))) - 1;
                                int term166 = ~(~0x25 & invertedOne | 0xffffffda ^ invertedOne);
                                int term167 = ~(deadChar2 | 0xffffffda);
                                int term168 = term166 & term167 | term166 ^ term167;
                                int term169 = ~term164;
                                int term170 = -(-((term168 & term169 | term168 ^ term169) * 594));
                                int parserLength = (term165 & term170) + (term170 | term165);
                                Object parsed;
                                try {
                                    Object[] className10 = new Object[1];
                                    // The parser class name is decoded with reversal. Its method
                                    // name comes from xorDecode with an offset of 0x3f5e590b minus
                                    // the pid term.
                                    decryptChars(parserOffset, true, parserChars, parserShift, parserLength, className10);
                                    Class<?> parserOwner = Class.forName((String) className10[0]);
                                    char[] seedChars12 = {};
                                    int negPid = -(android.os.Process.myPid() >> 22);
                                    char[] encryptedChars9 = {};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key8 = (char) (56489 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    char[] keyChars9 = {};
                                    Object[] methodName6 = new Object[1];
                                    xorDecode(seedChars12, ((negPid | 0x3f5e590b) << 1) - (negPid ^ 0x3f5e590b),
                                            encryptedChars9, key8, keyChars9, methodName6);
                                    // The parser method takes one InputStream and is invoked on
                                    // factory with the entry's stream. parsed is the object whose
                                    // value is compared with the references.
                                    parsed = parserOwner.getMethod((String) methodName6[0], InputStream.class).invoke(factory,
                                            parseArgs);
                                } catch (Throwable caught) {
                                    parseError = caught;
                                    break parseFailed;
                                }
                                int referenceIndex;
                                try {
                                    int expectedCount = expected.length;
                                    referenceIndex = 0;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break entryLoop;
                                }
                                Throwable compareError;
                                while (true) {
                                    Object expectedValue;
                                    int valueOffset;
                                    char[] valueChars;
                                    int valueShift;
                                    int negFling;
                                    int provided9;
                                    try {
                                        // Once both references have been tried without a match,
                                        // entryIndex advances and the next entry is checked. (e &
                                        // ~0x6e) + (e | ~0x6e) is e - 0x6f, and adding 0x70 gives
                                        // e + 1; for e = 0 the steps are -111 and then 1.
                                        if (referenceIndex >= 2) {
                                            int stepped = (entryIndex & ~0x6e) + (entryIndex | 0xffffff91);
                                            entryIndex = (stepped & 0x70) + (stepped | 0x70);
                                            continue entryLoop;
                                        }
                                        expectedValue = expected[referenceIndex];
                                        try {
                                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                            int term171 = combineMeasuredStates * 303;
                                            int term172 = ~combineMeasuredStates | invertedOne;
                                            int term173 = ~(term172 & 0x69 | term172 ^ 0x69);
                                            int term174 = combineMeasuredStates ^ 0x69 | combineMeasuredStates & 0x69;
                                            int term175 = ~(term174 & one | term174 ^ one);
                                            int term176 = ((term171 | 0xffff848b) << 1) - (term171 ^ 0xffff848b)
                                                    + (term173 & term175 | term173 ^ term175) * -302;
                                            int term177 = ~combineMeasuredStates;
                                            int term178 = term177 & 0x69 | term177 ^ 0x69;
                                            int term179 = -(-(~(term178 & one | term178 ^ one) * -604));
                                            int term180 = ((term176 | term179) << 1) - (term179 ^ term176);
                                            int term181 = ~(~0x69 & combineMeasuredStates
                                                    | 0xffffff96 ^ combineMeasuredStates);
                                            int term182 = ~(one ^ 0x69 | one & 0x69);
                                            int term183 = -(-((term181 & term182 | term181 ^ term182) * 302));
                                            // valueOffset and valueShift are built from
                                            // combineMeasuredStates(0, 0), the scroll-bar term,
                                            // one and ~one, so they depend on the caller's first
                                            // argument.
                                            valueOffset = ((term180 | term183) << 1) - (term183 ^ term180);
                                            valueChars = new char[]{};
                                            int scrollShift2 = ViewConfiguration.getScrollBarSize() >> 8;
                                            int term184 = scrollShift2 * 592;
                                            int term185 = ((term184 | 0xffffd436) << 1) - (term184 ^ 0xffffd436);
                                            int term186 = ~scrollShift2;
                                            int term187 = -(-(~(term186 & 0x13 | term186 ^ 0x13) * -1182));
                                            int term188 = ~scrollShift2;
                                            int term189 = term188 | 0xffffffec;
                                            int term190 = ~(term189 & invertedOneCopy | term189 ^ invertedOneCopy);
                                            int term191 = ~(scrollShift2 & 0x13 | scrollShift2 ^ 0x13);
                                            int term192 = one ^ term188 | term188 & one;
                                            valueShift = (term185 ^ term187) + ((term187 & term185) << 1)
                                                    + (term191 & term190 | term190 ^ term191) * -591
                                                    + (term192 & ~0x13 | term192 ^ 0xffffffec) * 591;
                                            negFling = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            provided9 = DaggerAppComponent.UIdentityYoursSubcomponentImpl.read();
                                        } catch (Throwable caught) {
                                            compareError = caught;
                                            break;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break entryLoop;
                                    }
                                    int term193 = negFling * 755 - 25602;
                                    int term194 = ~negFling;
                                    int term195 = ~(term194 ^ 0x22 | term194 & 0x22);
                                    int term196 = ~(term194 | provided9);
                                    int term197 = term195 & term196 | term195 ^ term196;
                                    int term198 = ~(provided9 ^ 0x22 | provided9 & 0x22);
                                    int term199 = -(-((term197 & term198 | term197 ^ term198) * -754));
                                    int term200 = (term193 ^ term199) + ((term193 & term199) << 1);
                                    int term201 = ~negFling;
                                    int term202 = term201 ^ 0x22 | term201 & 0x22;
                                    int state8 = stateA;
                                    int tick16 = (state8 ^ 0x41) + ((state8 & 0x41) << 1);
                                    stateB = tick16 % 128;
                                    int parity16 = tick16 % 2;
                                    Object parsedValue;
                                    try {
                                        Class valueOwner;
                                        char[] valueNameChars;
                                        // The parity of stateA + 0x41 picks one of two formulas
                                        // for the length of the value-owner class name. Both use
                                        // negFling and the provider value read above.
                                        if (parity16 == 0) {
                                            int term203 = ~(term202 | provided9);
                                            int term204 = ~provided9;
                                            int term205 = negFling & term204 | term204 ^ negFling;
                                            int term206 = ~(term205 & 0x22 | term205 ^ 0x22);
                                            int valueLength = term200 * (-754 << (term206 & term203 | term203 ^ term206))
                                                    % (754 >> (term194 ^ term204 | term204 & term194));
                                            Object[] className11 = new Object[1];
                                            decryptChars(valueOffset, false, valueChars, valueShift, valueLength, className11);
                                            valueOwner = Class.forName((String) className11[0]);
                                            valueNameChars = new char[]{};
                                        } else {
                                            int term203 = ~(term202 | provided9);
                                            int term204 = negFling | ~provided9;
                                            int term205 = ~(term204 & 0x22 | term204 ^ 0x22);
                                            int term206 = term200 - ~((term205 & term203 | term203 ^ term205) * -754) - 1;
                                            int term207 = ~provided9;
                                            int term208 = (term207 & term201 | term201 ^ term207) * 754;
                                            Object[] className11 = new Object[1];
                                            decryptChars(valueOffset, false, valueChars, valueShift,
                                                    ((term206 | term208) << 1) - (term208 ^ term206), className11);
                                            valueOwner = Class.forName((String) className11[0]);
                                            valueNameChars = new char[]{};
                                        }
                                        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                                        char[] encryptedChars10 = {};
                                        char key9 = (char) Color.argb(0, 0, 0, 0);
                                        char[] keyChars10 = {};
                                        Object[] methodName7 = new Object[1];
                                        // a - ~b is a + b + 1, so the offset is 255731796 plus the
                                        // long-press timeout shifted right 16 bits.
                                        xorDecode(valueNameChars, 255731795 - ~(longPressTimeout >> 16), encryptedChars10, key9,
                                                keyChars10, methodName7);
                                        // parsedValue is read from parsed through a no-argument
                                        // method. It must equal one of the references for the
                                        // entry to count as a match.
                                        parsedValue = valueOwner.getMethod((String) methodName7[0], null).invoke(parsed, null);
                                    } catch (Throwable caught) {
                                        compareError = caught;
                                        break;
                                    }
                                    try {
                                        // equals is called on the reference, so the reference's
                                        // own equals decides the match. On a mismatch
                                        // referenceIndex steps by one: (r & ~0x1b) + (r | ~0x1b)
                                        // is r - 28, and adding 0x1d gives r + 1.
                                        if (!expectedValue.equals(parsedValue)) {
                                            int stepped2 = (referenceIndex & ~0x1b) + (referenceIndex | 0xffffffe4);
                                            referenceIndex = (stepped2 ^ 0x1d) + ((stepped2 & 0x1d) << 1);
                                            continue;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break entryLoop;
                                    }
                                    int state9 = stateA;
                                    int tick17 = (state9 ^ 0x73) + ((state9 & 0x73) << 1);
                                    int stateValue2 = tick17 % 128;
                                    stateB = stateValue2;
                                    int parity17 = tick17 % 2;
                                    Object[] result;
                                    int firstValue;
                                    int[] secondSlot;
                                    try {
                                        int[] firstSlot;
                                        int firstIndex;
                                        // On the four-slot branch, slots 0 and 1 get fresh arrays
                                        // and firstValue is one ^ 1, which flips the lowest bit;
                                        // one = 6 gives 7. Slot 1 is first set to one.
                                        if (parity17 == 0) {
                                            result = new Object[2];
                                            firstSlot = new int[1];
                                            firstIndex = 1;
                                            firstValue = one;
                                        } else {
                                            result = new Object[4];
                                            firstSlot = new int[1];
                                            firstIndex = 0;
                                            firstValue = one ^ 1;
                                        }
                                        result[firstIndex] = firstSlot;
                                        secondSlot = new int[1];
                                        result[1] = secondSlot;
                                        result[3] = new int[1];
                                        secondSlot[0] = one;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break entryLoop;
                                    }
                                    stateValue2 += 27;
                                    stateA = stateValue2 % 128;
                                    int parity18 = stateValue2 % 2;
                                    int activeCount;
                                    try {
                                        // Depending on parity18, the flipped value goes into slot
                                        // 1 or slot 0. Either way slots 0 and 1 do not both hold
                                        // one, which sets a match apart from the fallback, where
                                        // both hold one.
                                        if (parity18 != 0) {
                                            secondSlot[0] = firstValue;
                                        } else {
                                            ((int[]) result[0])[0] = firstValue;
                                        }
                                        result[2] = null;
                                        activeCount = Thread.activeCount();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break entryLoop;
                                    }
                                    // term209 and term210 mix Thread.activeCount() into the amount
                                    // added to two. The success hash therefore also depends on how
                                    // many threads are live at the time of the call.
                                    int term209 = ~(0xfe906077 | activeCount) | 0x1439e08;
                                    int term210 = 197244930 + term209 * 992 + (term209 | ~(~activeCount | 0x257fffda)) * -496
                                            + (activeCount | 0x2553fe5a) * 496;
                                    int term211 = -(-((term210 & 0x10) + (term210 | 0x10)));
                                    // (a ^ b) + ((a & b) << 1) is two + term211. The same 13, 17,
                                    // 5 xorshift as the context-free path then fills slot 3.
                                    int mixed = (two ^ term211) + ((two & term211) << 1);
                                    int hash3 = mixed << 13 ^ mixed;
                                    int hash4 = hash3 ^ hash3 >>> 17;
                                    int shifted = hash4 << 5;
                                    int state10 = stateB;
                                    int tick18 = (state10 ^ 1) + ((state10 & 1) << 1);
                                    stateA = tick18 % 128;
                                    int parity19 = tick18 % 2;
                                    try {
                                        ((int[]) result[3])[0] = hash4 ^ shifted;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break entryLoop;
                                    }
                                    int tick19 = state10 + 7;
                                    stateA = tick19 % 128;
                                    if (tick19 % 2 != 0) {
                                        throw null;
                                    }
                                    return result;
                                }
                                try {
                                    // This block and the nested ones after it each unwrap their
                                    // stored error once and pass it on as error. Whichever stage
                                    // failed, execution then reaches the fallback.
                                    Throwable cause = compareError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw compareError;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break entryLoop;
                                }
                            }
                            try {
                                Throwable cause = parseError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw parseError;
                            } catch (Throwable caught) {
                                error = caught;
                                break entryLoop;
                            }
                        }
                        try {
                            Throwable cause = entryError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw entryError;
                        } catch (Throwable caught) {
                            error = caught;
                            break entryLoop;
                        }
                    }
                    // Running out of entries, or any error that broke entryLoop, skips the query
                    // and lookup error handlers and goes straight to the fallback.
                    break failed;
                }
                try {
                    Throwable cause = queryError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw queryError;
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
            }
            try {
                Throwable cause = lookupError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw lookupError;
            } catch (Throwable caught) {
                error = caught;
            }
        }
        // Fallback result: slots 0 and 1 hold one, slot 2 is null and slot 3 holds a hash. No
        // provider is read here, so the hash depends only on the two arguments. The context-free
        // path adds a provider value, so the two paths need not give equal hashes for the same
        // arguments.
        Object[] result = new Object[4];
        int[] firstSlot = (int[]) (result[0] = new int[1]);
        int[] secondSlot = (int[]) (result[1] = new int[1]);
        int[] hashSlot = (int[]) (result[3] = new int[1]);
        secondSlot[0] = one;
        firstSlot[0] = one;
        result[2] = null;
        int invertedOne = ~one;
        // mixed is two plus 1653115890 plus three masked multiples of 184 taken from one and ~one.
        int mixed = two + (1653115890 + (~(0xfd489ab8 | invertedOne) | 0x330102) * 184 + (one | 0xd4009890) * -184
                + ~(0xd684fcd5 | invertedOne) * 184);
        int shiftedLeft = mixed << 13;
        int hash1 = ~mixed & shiftedLeft | ~shiftedLeft & mixed;
        int shiftedRight = hash1 >>> 17;
        // hash2 is hash1 ^ (hash1 >>> 17), written with the same XOR identity. Slot 3 then
        // receives hash2 ^ (hash2 << 5).
        int hash2 = ~hash1 & shiftedRight | ~shiftedRight & hash1;
        int shifted = hash2 << 5;
        hashSlot[0] = ~hash2 & shifted | ~shifted & hash2;
        return result;
    }

    // Builds a short name from the key bytes for the reflective method lookups.
    private static String unscrambleLiteral(byte length, byte hash, short offset) {
        // last is hash * 4, so with hash 0 the result holds a single byte. value starts at offset
        // + 66 and position at 4 - length * 4, which is 4 for length 0.
        int last = hash * 4;
        byte[] source = xorKey;
        int value = offset + 66;
        int position = 4 - length * 4;
        byte[] res = new byte[last + 1];
        int index = -1;
        // source is the static xorKey array, which is not null, so this adjustment is skipped.
        if (source == null) {
            int next = position;
            next++;
            value = position + value;
            position = next;
        }
        // Each pass stores value and stops once index reaches last; otherwise the next delta from
        // source is added. With last 0 it returns after the first byte, so offset 0x22 gives the
        // single code 100 without ever reading source.
        while (true) {
            index++;
            res[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) takes the high byte of every char from the second argument.
                // With 0, byte b becomes char b & 0xff.
                return new String(res, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast lets the compiler infer an unchecked T, so a checked exception passes
     * through without a throws clause. Callers write throw rethrow(th) so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }


    // Writes the value with the serializer found for its runtime class, or fails with a descriptive message.
    @Override
    public final void serialize(Encoder encoder, T value) {
        int zero = 2 % 2;
        // Steps the shared counters: stateA becomes (stateB + 87) mod 128.
        int tick = stateB + 87;
        stateA = tick % 128;
        int parity = tick % 2;
        NullChecks.checkNotNull(encoder, "");
        NullChecks.checkNotNull(value, "");
        NullChecks.checkNotNull(this, "");
        NullChecks.checkNotNull(encoder, "");
        NullChecks.checkNotNull(value, "");
        NullChecks.checkNotNull(encoder, "");
        NullChecks.checkNotNull(value, "");
        // The subtype serializer is looked up on the object returned by encoder.write(), using the
        // base class and the value's runtime type. A null result means no serializer is registered
        // for that subtype.
        SubtypeSerializer actualSerializer = encoder.write().findSerializer(getBaseClass(), value);

        if (actualSerializer != null) {
            // Steps the shared counters: stateB becomes (stateA + 51) mod 128.
            int tick1 = stateA + 51;
            stateB = tick1 % 128;
            int parity1 = tick1 % 2;

            // One structure holds two elements: first the subtype's serial name, taken from the
            // found serializer's description, then the value itself at index 1. structure.write
            // closes the structure with the same descriptor that opened it.
            TypeDescriptor descriptor = getDescriptor();
            StructureEncoder structure = encoder.beginStructure(descriptor);
            structure.encodeTypeName(getDescriptor(), actualSerializer.describe().getSerialName());
            TypeDescriptor descriptor2 = getDescriptor();
            NullChecks.checkNotNullValue(actualSerializer, "");
            // The value is encoded by the subtype serializer, not by this one, so the subtype's
            // own format decides how the value's fields are written.
            structure.encodeElement(descriptor2, 1, actualSerializer, value);
            structure.write(descriptor);
            return;
        }

        // With no serializer, the error message names the value's runtime class by its simple
        // name. When the simple name is null, String.valueOf of the class reference is used
        // instead.
        ClassRef actualClass = ClassRefs.read(value.getClass());
        ClassRef<T> baseClass = getBaseClass();
        NullChecks.checkNotNull(actualClass, "");
        NullChecks.checkNotNull(baseClass, "");

        String str = actualClass.getSimpleName();
        if (str == null) {
            int tick2 = stateB + 103;
            stateA = tick2 % 128;
            if (tick2 % 2 != 0) {
                String.valueOf(actualClass);
                ((Object) null).hashCode();
                throw null;
            }
            str = String.valueOf(actualClass);
        }


        NullChecks.checkNotNull(baseClass, "");
        // stringBuilder holds the scope phrase naming the base class, and the message below embeds
        // it.
        String stringBuilder = new StringBuilder("in the polymorphic scope of '").append(baseClass.getSimpleName()).append('\'').toString();
        String message;
        if (str == null) {
            message = new StringBuilder("Class discriminator was missing and no default serializers were registered ").append(stringBuilder).append('.').toString();
            int tick3 = stateB + 67;
            stateA = tick3 % 128;
            int parity3 = tick3 % 2;
        } else {
            // The message repeats the subclass name for the missing serializer and the serial
            // name. It also states that the subclass must be @Serializable and the base class
            // sealed and @Serializable.
            message = new StringBuilder("Serializer for subclass '").append(str).append("' is not found ").append(stringBuilder).append(".\nCheck if class with serial name '").append(str).append("' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '").append(str).append("' has to be '@Serializable', and the base class '").append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        // The missing-serializer path ends here, and nothing has been written to the encoder
        // before the exception.
        throw new EncodingException(message);
    }

    /**
     * Supplies the base type used both for the serializer lookup and for the scope named in error
     * messages.
     */
    public abstract ClassRef<T> getBaseClass();
}
