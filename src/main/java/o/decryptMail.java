/*
 * Builds a SimpleDateFormat for a date style and a time style by joining a date pattern, a string
 * produced by decodeLoop and a time pattern, in Locale.US. decodeLoop turns a char array into a
 * string in three stages. First it maps each cipherChars entry and seedChar through a reflectively
 * loaded method, giving a lookup table and its row width. Then it rewrites the input two chars at
 * a time using row and column lookups in that table, and finally it XORs every char with one
 * constant. decodeString supplies the name argument for the reflective loads. The static counters
 * are read and rewritten on most steps, and their parity picks branches, so some results depend on
 * how many calls came before.
 */
package o;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class decryptMail {
    /**
     * Values outside 0 to 3 are rejected with IllegalArgumentException by dateStylePattern, which
     * runs first, before anything else is built.
     */
    public static DateFormat dateFormatFor(int dateStyle, int timeStyle) {
        StringBuilder pattern = new StringBuilder().append(dateStylePattern(dateStyle));
        char[] scratchBuffer = new char[]{'\u35c3'};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and transformValue is 9; decodeLoop
        // subtracts it from chars that skip the table lookup.
        byte transformValue = (byte) (9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        // decodeLoop reads input[0] up to input[length-1], so this length must not exceed
        // scratchBuffer's single element.
        int length = KeyEvent.keyCodeFromString("") + 1;
        Object[] outputBuffer = new Object[1];
        decodeLoop(scratchBuffer, transformValue, length, outputBuffer);
        // decodeLoop returns void and leaves its string in outputBuffer[0]; intern returns the
        // canonical instance for equal contents.
        String decodedA = ((String) outputBuffer[0]).intern();
        pattern.append(decodedA).append(timeStylePattern(timeStyle));
        // Locale.US fixes month and weekday names to English whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(pattern.toString(), Locale.US);
        int step = stateB + 77;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return format;
    }

    /**
     * Style 0 gives the full weekday pattern, 2 the short-month pattern and 3 an empty pattern;
     * other values throw.
     */
    private static String dateStylePattern(int style) {
        int step = stateB + 77;
        int current = stateA = step % 128;
        if (style != 0) {
            int next = current + 79;
            int wrapped = next % 128;
            stateB = wrapped;
            // Style 1 depends on the parity of next: when odd it returns an empty pattern, when
            // even it falls through and is rejected like an unknown style. With stateB 1, current
            // is 78 and next is 157, which is odd, so style 1 gives an empty pattern.
            if (next % 2 == 0 ? style != 0 : style != 1) {
                if (style != 2) {
                    if (style != 3) {
                        throw new IllegalArgumentException("Unknown DateFormat style: " + style);
                    }
                    wrapped += 65;
                    stateA = wrapped % 128;
                    if (wrapped % 2 != 0) {
                        int trap = 79 / 0;
                    }
                    return "";
                }
                return "MMM d, yyyy";
            }
            return "";
        }
        return "EEEE, MMMM d, yyyy";
    }

    /**
     * Each accepted style, 0 through 3, returns an empty pattern; other values raise
     * IllegalArgumentException once step has passed the parity test.
     */
    private static String timeStylePattern(int style) {
        int step = stateA + 55;
        int current = step % 128;
        stateB = current;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (style != 0 && style != 1) {
            if (style != 2) {
                if (style != 3) {
                    throw new IllegalArgumentException("Unknown DateFormat style: " + style);
                }
                return "";
            }
            // Only style 2 advances stateA here.
            current += 111;
            stateA = current % 128;
            return "";
        }
        return "";
    }

    // Decodes the input pairs through the substitution table and stores the result in output[0].
    private static void decodeLoop(char[] input, byte keyOffset, int length, Object[] output) {
        // Any Throwable raised inside, including checked ones unwrapped from reflective calls,
        // leaves through sneakyThrow without being declared.
        try {
            // rsaKeyData carries the current pair's index and chars, and it is passed as every
            // Object argument of the reflective pair calls.
            loadPrivateExponent rsaKeyData = new loadPrivateExponent();
            char[] keyRepeated = cipherChars;
            // When cipherChars is set, each char is replaced by the reflective method's result,
            // and that copy becomes the lookup table keyRepeated.
            if (keyRepeated != null) {
                int keyLen = keyRepeated.length;
                char[] duplicatedKey = new char[keyLen];
                int byteIdx = 0;
                while (byteIdx < keyLen) {
                    int step = counterA + 67;
                    counterB = step % 128;
                    // Only the odd-step branch advances byteIdx; the even-step branch writes the
                    // same slot, and the loop repeats it after the counters move. For example,
                    // counterA 0 gives step 67, which is odd, so the index advances and counterA
                    // becomes (67+101)%128 = 40.
                    if (step % 2 == 0) {
                        char valueA = keyRepeated[byteIdx];
                        char resultA;
                        try {
                            // The method cached under this id is reused, and it is loaded only on
                            // a miss. Every platform call here evaluates to a fixed value, so the
                            // load arguments are 680, 15 and 50199, the same as at the other two
                            // mapping sites.
                            Object methodA = getAlgorithm.cachedMethod(127419691);
                            if (methodA == null) {
                                int offsetA = View.MeasureSpec.makeMeasureSpec(0, 0) + 680;
                                int sizeA = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char markerA = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 50199);
                                methodA = getAlgorithm.loadMethod(offsetA, sizeA, markerA, 1619751193, false,
                                        decodeString(0, (short) 0, 0), new Class[]{int.class});
                            }
                            // The method takes an int and returns a boxed Character, which is
                            // unboxed into the table slot.
                            resultA = (Character) ((Method) methodA).invoke(null, new Object[]{(int) valueA});
                        } catch (Throwable throwA) {
                            // Method.invoke wraps failures in InvocationTargetException, so its
                            // cause is rethrown to surface the method's own exception; other
                            // throwables pass through unchanged.
                            Throwable causeA = throwA.getCause();
                            if (causeA != null) throw causeA;
                            throw throwA;
                        }
                        duplicatedKey[byteIdx] = resultA;
                    } else {
                        char valueB = keyRepeated[byteIdx];
                        char resultB;
                        try {
                            Object methodB = getAlgorithm.cachedMethod(127419691);
                            if (methodB == null) {
                                int offsetB = TextUtils.indexOf("", '0') + 681;
                                int sizeB = TextUtils.getCapsMode("", 0, 0) + 15;
                                char markerB = (char) (50199 - (ViewConfiguration.getTapTimeout() >> 16));
                                methodB = getAlgorithm.loadMethod(offsetB, sizeB, markerB, 1619751193, false,
                                        decodeString(0, (short) 0, 0), new Class[]{int.class});
                            }
                            resultB = (Character) ((Method) methodB).invoke(null, new Object[]{(int) valueB});
                        } catch (Throwable throwB) {
                            Throwable causeB = throwB.getCause();
                            if (causeB != null) throw causeB;
                            throw throwB;
                        }
                        duplicatedKey[byteIdx] = resultB;
                        byteIdx++;
                    }
                    int nextStep = counterB + 101;
                    counterA = nextStep % 128;
                }
                keyRepeated = duplicatedKey;
            }
            // seedChar goes through the same mapping, and resultC then serves as the row width in
            // every row*resultC+column index below.
            char c = seedChar;
            char resultC;
            try {
                Object method = getAlgorithm.cachedMethod(127419691);
                if (method == null) {
                    int offsetC = 679 - ImageFormat.getBitsPerPixel(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int sizeC = 16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    char markerC = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50199);
                    method = getAlgorithm.loadMethod(offsetC, sizeC, markerC, 1619751193, false,
                            decodeString(0, (short) 0, 0), new Class[]{int.class});
                }
                resultC = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
            } catch (Throwable throwC) {
                Throwable causeC = throwC.getCause();
                if (causeC != null) {
                    throw causeC;
                }
                throw throwC;
            }
            char[] equalizedBuffer = new char[length];
            int oddTail;
            // An odd final char has no partner, so it is only shifted down by keyOffset, and
            // oddTail stops the pair loop before it. For example, length 5 gives oddTail 4, pairs
            // at 0-1 and 2-3, and input[4]-keyOffset in slot 4.
            if (length % 2 != 0) {
                oddTail = length - 1;
                equalizedBuffer[oddTail] = (char) (input[oddTail] - keyOffset);
            } else {
                oddTail = length;
            }
            // oddTail is even here, so index+1 always stays inside the first oddTail chars.
            if (oddTail > 1) {
                int step = counterA + 119;
                counterB = step % 128;
                rsaKeyData.index = 0;
                while (rsaKeyData.index < oddTail) {
                    int pairStep = counterA + 7;
                    counterB = pairStep % 128;
                    rsaKeyData.firstChar = input[rsaKeyData.index];
                    rsaKeyData.secondChar = input[rsaKeyData.index + 1];
                    // Identical chars in a pair skip the table and are only shifted by keyOffset.
                    if (rsaKeyData.firstChar == rsaKeyData.secondChar) {
                        equalizedBuffer[rsaKeyData.index] = (char) (rsaKeyData.firstChar - keyOffset);
                        equalizedBuffer[rsaKeyData.index + 1] = (char) (rsaKeyData.secondChar - keyOffset);
                    } else {
                        int valueC;
                        try {
                            // This method assigns no row or column field on rsaKeyData before they
                            // are read below; it sets only index and the two chars before these
                            // calls.
                            Object methodC = getAlgorithm.cachedMethod(1884955977);
                            if (methodC == null) {
                                int offsetD = 460 - TextUtils.lastIndexOf("", '0', 0);
                                int sizeD = 19 - View.getDefaultSize(0, 0);
                                char markerD = (char) (43285 - android.os.Process.getGidForName(""));
                                methodC = getAlgorithm.loadMethod(offsetD, sizeD, markerD, 390664571, false,
                                        decodeString(0, (short) 0, 1),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            valueC = (Integer) ((Method) methodC).invoke(null, new Object[]{rsaKeyData, rsaKeyData,
                                    (int) resultC, rsaKeyData, rsaKeyData, (int) resultC, rsaKeyData, rsaKeyData,
                                    (int) resultC, rsaKeyData, rsaKeyData, (int) resultC, rsaKeyData});
                        } catch (Throwable throwD) {
                            Throwable causeD = throwD.getCause();
                            if (causeD != null) throw causeD; else throw throwD;
                        }
                        // When the reflective result equals secondColumn, the first char comes
                        // from table slot valueD and the second from
                        // secondRow*resultC+secondColumn; with width 5, row 2 and column 3 that
                        // slot is 2*5+3 = 13.
                        if (valueC == rsaKeyData.secondColumn) {
                            int valueD;
                            try {
                                Object methodD = getAlgorithm.cachedMethod(211949123);
                                if (methodD == null) {
                                    methodD = getAlgorithm.loadMethod(AndroidCharacter.getMirror('0') + 142,
                                            View.getDefaultSize(0, 0) + 16,
                                            (char) (-1 - TextUtils.indexOf("", '0', 0)), 1806770801, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                valueD = (Integer) ((Method) methodD).invoke(null, new Object[]{rsaKeyData,
                                        rsaKeyData, (int) resultC, (int) resultC, rsaKeyData, rsaKeyData,
                                        (int) resultC, (int) resultC, rsaKeyData, (int) resultC, rsaKeyData});
                            } catch (Throwable throwE) {
                                Throwable causeE = throwE.getCause();
                                if (causeE != null) throw causeE; else throw throwE;
                            }
                            int cellIndexCalc = (rsaKeyData.secondRow * resultC) + rsaKeyData.secondColumn;
                            equalizedBuffer[rsaKeyData.index] = keyRepeated[valueD];
                            equalizedBuffer[rsaKeyData.index + 1] = keyRepeated[cellIndexCalc];
                        } else if (rsaKeyData.firstRow == rsaKeyData.secondRow) {
                            // When both chars share a row, each column steps back one with
                            // wraparound. Adding resultC first keeps the sum non-negative, so with
                            // width 5 column 0 becomes (0+5-1)%5 = 4, and the shifted columns are
                            // written back into rsaKeyData.
                            rsaKeyData.firstColumn = ((rsaKeyData.firstColumn + resultC) - 1) % resultC;
                            rsaKeyData.secondColumn = ((rsaKeyData.secondColumn + resultC) - 1) % resultC;
                            int cellIndexA = (rsaKeyData.firstRow * resultC) + rsaKeyData.firstColumn;
                            int cellIndexB = (rsaKeyData.secondRow * resultC) + rsaKeyData.secondColumn;
                            equalizedBuffer[rsaKeyData.index] = keyRepeated[cellIndexA];
                            equalizedBuffer[rsaKeyData.index + 1] = keyRepeated[cellIndexB];
                        } else {
                            // When the rows differ, each char keeps its own row and takes the
                            // other's column. For rows 1 and 3 with columns 0 and 4 at width 5,
                            // the slots are 1*5+4 = 9 and 3*5+0 = 15.
                            int cellIndexC = (rsaKeyData.firstRow * resultC) + rsaKeyData.secondColumn;
                            int cellIndexD = (rsaKeyData.secondRow * resultC) + rsaKeyData.firstColumn;
                            equalizedBuffer[rsaKeyData.index] = keyRepeated[cellIndexC];
                            equalizedBuffer[rsaKeyData.index + 1] = keyRepeated[cellIndexD];
                        }
                    }
                    rsaKeyData.index += 2;
                }
            }
            int index = 0;
            while (index < length) {
                // The XOR runs after the pair loop because that loop writes these slots. It covers
                // every char, including the odd tail and equal pairs.
                equalizedBuffer[index] = (char) (equalizedBuffer[index] ^ 13722);
                index++;
                int xorStep = counterA + 77;
                counterB = xorStep % 128;
            }
            output[0] = new String(equalizedBuffer);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // this path end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces offset*3+1 chars. The first byte is seed*3+117, and each later byte adds
     * keys[length] to the previous one, reading keys from index keyIndex*2+4 onward. For example,
     * decodeString(0, 0, 0) gives finalOffset 0, so the single byte 117 is stored and returned
     * before keys is read.
     */
    private static String decodeString(int keyIndex, short offset, int seed) {
        int finalOffset = offset * 3;
        byte[] keys = keyBytes;
        int length = keyIndex * 2 + 4;
        int currentOffset = seed * 3 + 117;
        byte[] encoded = new byte[finalOffset + 1];
        int idx = 0;
        // When keys is null, the start value becomes length+finalOffset and reading begins one
        // index later.
        if (keys == null) {
            currentOffset = length + finalOffset;
            length++;
        }
        while (true) {
            encoded[idx] = (byte) currentOffset;
            if (idx == finalOffset) {
                // String(byte[], int) takes its int as the high byte of every char, so with 0 each
                // byte becomes the char of the same unsigned value.
                return new String(encoded, 0);
            }
            idx++;
            byte keyValue = keys[length];
            length++;
            currentOffset += keyValue;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is;
        // callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }

    private static final byte[] keyBytes = new byte[]{};
    private static final int keyLength = 192;
    // Counters that only drive the branch checks above.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateA and stateB are rewritten by dateFormatFor and both pattern helpers, and their parity
     * picks branches there.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Each entry is mapped through the reflective method in decodeLoop to build the lookup table,
     * so the table has one slot per entry.
     */
    private static char[] cipherChars = new char[]{'\u04d8'};
    /**
     * Mapped the same way in decodeLoop, and the mapped value becomes the table's row width.
     */
    private static char seedChar = '\u3163';
}
