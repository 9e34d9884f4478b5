/*
 * Turns encoded char arrays back into Strings through two routines, each writing its result into
 * slot 0 of a one-element array supplied by the caller. decryptPairs runs each pair of chars
 * through 16 two-half rounds, and the round function is a static method fetched from MethodCache.
 * decryptWithShift decodes the static substitution table and the grid width with another fetched
 * method, maps each char pair through grid-position rules, subtracts the key, then XORs the chars
 * with constants. initConstants fills the keys, table and encoded width that both routines read,
 * so it must run before either routine. When a reflected call fails, its cause is unwrapped and
 * the error is rethrown through unread.
 */
package internal;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Keeps all key material in static fields that both routines read, so every call shares one set of
 * keys and one encoded table.
 */
public class StringDecryptor extends JSONLocalDateTypeAdapter.RemoteActionCompatParcelizer {
    /**
     * Grid chars, still encoded; decryptWithShift decodes them into a fresh local array on each
     * call and never reassigns this field.
     */
    private static char[] table;
    /**
     * Decoded on each call into the row width of the grid, which row and column arithmetic use to
     * turn a position into a table index.
     */
    private static char encodedWidth;
    /**
     * teaKey0 and teaKey1 feed the first half of each round, teaKey2 and teaKey3 the second half;
     * teaKey0 and teaKey2 are XORed with a long constant before being narrowed back to char.
     */
    private static char teaKey0;
    private static char teaKey1;
    private static char teaKey2;
    private static char teaKey3;
    /**
     * Both counters are rewritten as a sum modulo 128 at many steps, and the parity of those sums
     * picks branches in several loops.
     */
    private static int opaqueState;
    private static int opaqueSeed;

    // Decrypts the chars in pairs with a 16-round Feistel cipher whose round function is loaded by reflection.
    private static void decryptPairs(char[] encryptedChars, int len, Object[] resultHolder) {
        try {
            int length = 2 % 2;
            StoreRSAPrivateKey cursor = new StoreRSAPrivateKey();
            // Sized to the whole input, but only the first len chars become the String at the end,
            // so padding added to make an even count is dropped: 6 input chars with len 5 give a
            // 5-char result.
            char[] resultChars = new char[encryptedChars.length];
            // The cursor is an object rather than a local int so that the reflected advance call
            // below can move index.
            cursor.index = 0;
            char[] block = new char[2];
            int state = opaqueSeed + 63;
            opaqueState = state % 128;
            int parity = state % 2;
            // Each pass consumes index and index + 1, so the input length must be even, or the
            // last pass reads past the end.
            while (cursor.index < encryptedChars.length) {
                int pairState = opaqueSeed + 111;
                opaqueState = pairState % 128;
                int pairParity = pairState % 2;
                int scancode = 58224;
                int round;
                if (pairParity != 0) {
                    block[1] = encryptedChars[cursor.index];
                    block[1] = encryptedChars[cursor.index % 1];
                    round = 1;
                } else {
                    block[0] = encryptedChars[cursor.index];
                    block[1] = encryptedChars[cursor.index + 1];
                    round = 0;
                }
                // Each round first replaces the right half using the left half, then replaces the
                // left half using that new right half.
                while (round < 16) {
                    int roundState = opaqueSeed + 9;
                    opaqueState = roundState % 128;
                    int roundParity = roundState % 2;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + scancode) ^ ((left << 4) +
                    // key); the key is teaKey0 XORed as a long, with only its low 16 bits kept by
                    // the char cast.
                    int mixed = left + scancode ^ (left << 4) + (char) (int) (teaKey0 ^ 0x2981d1103289556eL);
                    int shifted = left >>> 5;
                    char keyPart = teaKey1;
                    char newRight;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) keyPart};
                        // MethodCache.read with one id returns a cached method or null; on null,
                        // the seven-argument overload is called with numbers computed from
                        // platform calls, a name from methodName and the four int parameter types.
                        Object method = MethodCache.read(-1832832055);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int start = 396 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int size = ExpandableListView.getPackedPositionType(0L) + 18;
                            float minVolume = AudioTrack.getMinVolume();
                            char mask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte nameSeed = (byte) 0;
                            byte nameKey = (byte) nameSeed;
                            method = MethodCache.read(start, size, mask, -170784773, false,
                                    methodName(nameSeed, nameKey, (byte) (nameKey | 0x35)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Invoked with a null receiver, so the fetched method must be static; its
                        // boxed Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                        // cause surfaces the original error instead of the reflection wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stored before the second half runs, because the left-half update must mix in
                    // the new right value, not the old one.
                    block[1] = newRight;
                    char oldLeft = block[0];
                    // Same mixing shape as the first half, but seeded from the new right half and
                    // using teaKey2 and teaKey3.
                    int mixedRight = newRight + scancode ^ (newRight << 4)
                            + (char) (int) (teaKey2 ^ 0x2981d1103289556eL);
                    int shiftedRight = newRight >>> 5;
                    char rightKeyPart = teaKey3;
                    char newLeft;
                    try {
                        Object[] args = {(int) oldLeft, mixedRight, shiftedRight, (int) rightKeyPart};
                        Object method = MethodCache.read(-1832832055);
                        if (method == null) {
                            int start = 396 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int size = View.resolveSize(0, 0) + 18;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char mask = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            byte nameSeed = (byte) 0;
                            byte nameKey = (byte) nameSeed;
                            method = MethodCache.read(start, size, mask, -170784773, false,
                                    methodName(nameSeed, nameKey, (byte) (nameKey | 0x35)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = newLeft;
                    scancode -= 40503;
                    round++;
                }
                // Both halves are written back at the positions they were read from, so output
                // order matches input order pair by pair.
                resultChars[cursor.index] = block[0];
                resultChars[cursor.index + 1] = block[1];
                // Advances the cursor to the next pair.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.read(1303625070);
                    if (method == null) {
                        int start = TextUtils.indexOf("", "", 0) + 521;
                        int size = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char mask = (char) (45540 - View.resolveSize(0, 0));
                        byte nameSeed = (byte) 0;
                        byte nameKey = (byte) nameSeed;
                        method = MethodCache.read(start, size, mask, 715163996, false,
                                methodName(nameSeed, nameKey, (byte) nameKey),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Throws if len exceeds the input length, since the String is cut from resultChars
            // starting at 0.
            resultHolder[0] = new String(resultChars, 0, len);
        } catch (Throwable th) {
            // Every failure, including errors thrown by reflected calls, leaves through whatever
            // unread returns.
            throw unread(th);
        }
    }

    // Decodes a digraph cipher over the substitution table, then XORs every char.
    private static void decryptWithShift(byte key, char[] chars, int len, Object[] resultHolder) {
        try {
            int length = 2 % 2;
            // Carries the write position, the current pair's chars and the row and column fields
            // that the reflected position call fills in.
            PairState substitutionKey = new PairState();
            // Works on a local reference so the decoded grid replaces only the copy used in this
            // call; a null table skips decoding.
            char[] fullTable = table;
            if (fullTable != null) {
                int tableLength = fullTable.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char encoded = fullTable[index];
                    char plain;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.read(127419691);
                        if (method == null) {
                            int start = 680 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int size = Color.argb(0, 0, 0, 0) + 15;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char mask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50198);
                            byte nameSeed = (byte) 0;
                            byte nameKey = (byte) nameSeed;
                            method = MethodCache.read(start, size, mask, 1619751193, false,
                                    methodName(nameSeed, nameKey, (byte) (nameKey | 0x31)),
                                    new Class[]{int.class});
                        }
                        plain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[index] = plain;
                }
                fullTable = decoded;
            }
            // The width goes through the same char-decoding method, id 127419691, that the table
            // entries use.
            char encoded = encodedWidth;
            char width;
            try {
                Object[] args = {(int) encoded};
                Object method = MethodCache.read(127419691);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int start = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 680;
                    int size = Color.argb(0, 0, 0, 0) + 15;
                    char mask = (char) (50199 - ExpandableListView.getPackedPositionGroup(0L));
                    byte nameSeed = (byte) 0;
                    byte nameKey = (byte) nameSeed;
                    method = MethodCache.read(start, size, mask, 1619751193, false,
                            methodName(nameSeed, nameKey, (byte) (nameKey | 0x31)),
                            new Class[]{int.class});
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] outChars = new char[len];
            int evenLength;
            // With an odd length the last char is handled on its own and the pair loop stops
            // before it: len 7 gives evenLength 6, so pairs cover 0 to 5 and index 6 is handled
            // separately.
            if (len % 2 != 0) {
                int state = opaqueSeed + 55;
                opaqueState = state % 128;
                if (state % 2 != 0) {
                    evenLength = len + 119;
                    outChars[evenLength] = (char) (chars[evenLength] << key);
                } else {
                    // The leftover last char only has the key subtracted and is never looked up in
                    // the grid.
                    evenLength = len - 1;
                    outChars[evenLength] = (char) (chars[evenLength] - key);
                }
            } else {
                evenLength = len;
            }
            // Fewer than two chars means there is no pair to map, so only the single-char step and
            // the XOR pass apply.
            if (evenLength > 1) {
                substitutionKey.write = 0;
                int state = opaqueSeed + 41;
                opaqueState = state % 128;
                int parity = state % 2;
                while (substitutionKey.write < evenLength) {
                    int pairState = opaqueSeed + 75;
                    opaqueState = pairState % 128;
                    int pairParity = pairState % 2;
                    substitutionKey.first = chars[substitutionKey.write];
                    substitutionKey.read = chars[substitutionKey.write + 1];
                    // A pair of identical chars skips the grid: both chars just have the key
                    // subtracted.
                    if (substitutionKey.first == substitutionKey.read) {
                        outChars[substitutionKey.write] = (char) (substitutionKey.first - key);
                        outChars[substitutionKey.write + 1] = (char) (substitutionKey.read - key);
                    } else {
                        int position;
                        try {
                            // The reflected method receives the pair state and the width; the row
                            // and column fields read after it are taken from substitutionKey as
                            // that call leaves them.
                            Object[] args = {substitutionKey, substitutionKey, (int) width, substitutionKey,
                                    substitutionKey, (int) width, substitutionKey, substitutionKey, (int) width,
                                    substitutionKey, substitutionKey, (int) width, substitutionKey};
                            Object method = MethodCache.read(1884955977);
                            if (method == null) {
                                int start = 461 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int size = Color.blue(0) + 19;
                                char mask = (char) (TextUtils.getOffsetAfter("", 0) + 43286);
                                byte nameSeed = (byte) 0;
                                byte nameKey = (byte) nameSeed;
                                method = MethodCache.read(start, size, mask, 390664571, false,
                                        methodName(nameSeed, nameKey, (byte) (nameKey | 0x34)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Three cases follow: a position matching secondColumn takes both indices
                        // from further reflected or row and column math; a shared row shifts each
                        // column; any other pair swaps columns.
                        if (position == substitutionKey.secondColumn) {
                            int columnState = opaqueSeed + 75;
                            opaqueState = columnState % 128;
                            int columnParity = columnState % 2;
                            int intValue;
                            try {
                                Object[] args = {substitutionKey, substitutionKey, (int) width, (int) width,
                                        substitutionKey, substitutionKey, (int) width, (int) width,
                                        substitutionKey, (int) width, substitutionKey};
                                Object method = MethodCache.read(211949123);
                                if (method == null) {
                                    method = MethodCache.read(Color.red(0) + 190, 16 - TextUtils.getTrimmedLength(""),
                                            (char) TextUtils.getCapsMode("", 0, 0), 1806770801, false, "v",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // The second char's index comes from secondRow and secondColumn as
                            // they stand, while the first char's index comes from the reflected
                            // call.
                            int secondIndex = substitutionKey.secondRow * width + substitutionKey.secondColumn;
                            outChars[substitutionKey.write] = fullTable[intValue];
                            outChars[substitutionKey.write + 1] = fullTable[secondIndex];
                        } else if (substitutionKey.firstRow == substitutionKey.secondRow) {
                            // Adding width - 1 before the modulo moves one column left with
                            // wraparound and never goes negative: with width 7, column 0 becomes 6
                            // and column 3 becomes 2.
                            substitutionKey.firstColumn = (substitutionKey.firstColumn + width - 1) % width;
                            substitutionKey.secondColumn = (substitutionKey.secondColumn + width - 1) % width;
                            int firstIndex = substitutionKey.firstRow * width + substitutionKey.firstColumn;
                            int secondIndex = substitutionKey.secondRow * width + substitutionKey.secondColumn;
                            outChars[substitutionKey.write] = fullTable[firstIndex];
                            outChars[substitutionKey.write + 1] = fullTable[secondIndex];
                            int rowState = opaqueState + 87;
                            opaqueSeed = rowState % 128;
                            if (rowState % 2 == 0) {
                                int unused = 4 % 3;
                            }
                        } else {
                            // Each char keeps its own row but takes the other char's column: with
                            // width 7, positions (1,2) and (3,5) give indices 12 and 23.
                            int firstIndex = substitutionKey.firstRow * width + substitutionKey.secondColumn;
                            int secondIndex = substitutionKey.secondRow * width + substitutionKey.firstColumn;
                            outChars[substitutionKey.write] = fullTable[firstIndex];
                            outChars[substitutionKey.write + 1] = fullTable[secondIndex];
                        }
                    }
                    // Moves to the next pair; the loop ends once write reaches evenLength.
                    substitutionKey.write += 2;
                }
            }
            int state = opaqueState + 9;
            opaqueSeed = state % 128;
            int parity = state % 2;
            int index = 0;
            // The final pass XORs chars with a constant; XOR with the same constant is its own
            // inverse, so this step can undo a matching XOR.
            while (index < len) {
                int step = opaqueSeed + 89;
                opaqueState = step % 128;
                if (step % 2 != 0) {
                    outChars[index] ^= 0x6411;
                    index += 57;
                    continue;
                }
                outChars[index] ^= 0x359a;
                index++;
            }
            // Unlike decryptPairs, the whole output array becomes the String, since outChars is
            // already exactly len long.
            resultHolder[0] = new String(outChars);
        } catch (Throwable th) {
            throw unread(th);
        }
    }

    /**
     * Must run before either routine: it sets all four round keys, the encoded 49-entry grid and
     * the encoded width that the routines read.
     */
    static void initConstants() {
        teaKey2 = '\u22d4';
        teaKey3 = '\ubcdc';
        teaKey0 = '\ua6ec';
        teaKey1 = '\u6b1b';
        table = new char[]{'\u0493', '\u04a3', '\u04ac', '\u0761', '\u049e', '\u04d5',
                '\u049d', '\u04c0', '\u049b', '\u0765', '\u049f', '\u049a', '\u04b5', '\u0767', '\u048b', '\u0480',
                '\u0491', '\u04d7', '\u0499', '\u048a', '\u0763', '\u076a', '\u0766', '\u0764', '\u04b9', '\u04b1',
                '\u0496', '\u04ad', '\u0760', '\u0497', '\u0762', '\u04a8', '\u04a7', '\u048d', '\u0492', '\u0498',
                '\u0490', '\u0488', '\u04d8', '\u04be', '\u048e', '\u04bc', '\u049c', '\u0495', '\u0494', '\u04a5',
                '\u0481', '\u04d6', '\u048c'};
        encodedWidth = '\u3165';
    }
}
