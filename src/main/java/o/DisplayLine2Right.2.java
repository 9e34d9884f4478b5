package o;

import support.MethodCache;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Holds the shared tables for decodeString. initialiseTables must run first: with encodedChars
 * still null the mapping step is skipped, and the first chars[...] read then fails.
 */
public final class DisplayLine2Right implements ContextComponent {
    private static char[] encodedChars;
    private static boolean reversedByIndices;
    private static boolean reversedByBytes;
    private static int[] keyTable;
    private static int cursorA;
    private static int cursorB;
    private static int keyOffset;
    private Context context;

    // Rebuilds a string from the reversed index array chosen by the active mode flags.
    private static void decodeString(byte[] b, int[] indices, char[] keyBytes, int shift, Object[] out) {
        try {
            DecodeCursor m = new DecodeCursor();
            char[] chars = encodedChars;
            if (chars != null) {
                // Taking the remainder mod 128 keeps both cursors in 0..127.
                cursorA = (cursorB + 11) % 128;
                int len = chars.length;
                // The mapped values go into a new array, so the static encodedChars is left as it
                // was.
                char[] rotated = new char[len];
                cursorB = (cursorA + 17) % 128;
                for (int i = 0; i < len; i++) {
                    char value;
                    try {
                        Object[] args = {(int) chars[i]};
                        Object method = MethodCache.read(-619388222);
                        // The method is resolved only on a cache miss; later calls reuse the
                        // cached instance.
                        if (method == null) {
                            // These calls reduce to constants. indexOf on an empty string gives
                            // -1, so nameStart is 1298. A max key code below 65536 shifts to 0,
                            // and a priority from -20 to 19 plus 20 is under 64, so it also shifts
                            // to 0.
                            int nameStart = 1297 - TextUtils.indexOf("", '0');
                            int nameLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                            char nameKey = (char) (33577 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.read(nameStart, nameLength, nameKey, -1140336912, false,
                                    lookupName(zero, zeroCopy, (byte) (zeroCopy | 0xa)), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        // Method.invoke wraps errors from the target in InvocationTargetException.
                        // The cause is rethrown so the target's own exception is the one that
                        // propagates. Errors with no cause, such as access failures, pass through
                        // unchanged.
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    rotated[i] = value;
                }
                chars = rotated;
            }

            // The reflected result for keyOffset is subtracted from every output char.
            int param2 = keyOffset;
            int objVal2;
            try {
                Object[] args = {param2};
                Object method = MethodCache.read(-1567190001);
                if (method == null) {
                    int nameStart = 254 - TextUtils.getOffsetBefore("", 0);
                    int nameLength = View.MeasureSpec.getSize(0) + 10;
                    char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodCache.read(nameStart, nameLength, nameKey, -981098435, false,
                            lookupName(zero, zeroCopy, (byte) (zeroCopy | 0xd)), new Class[]{int.class});
                }
                objVal2 = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) throw cause;
                throw ex;
            }

            // This mode is checked before reversedByIndices. After initialiseTables both flags are
            // true, so this branch runs and neither indices nor keyBytes is read.
            if (reversedByBytes) {
                m.length = b.length;
                char[] result = new char[m.length];
                m.index = 0;
                while (m.index < m.length) {
                    // Reads b from its end. For length 3, index 0 takes b[2]. Here shift is added,
                    // while the other two paths subtract it, and the result must fall within chars
                    // (39 entries).
                    result[m.index] =
                            (char) (chars[b[(m.length - 1) - m.index] + shift] - objVal2);
                    // The reflected call advances the cursor.
                    try {
                        Object[] args = {m, m};
                        Object method = MethodCache.read(1294190705);
                        if (method == null) {
                            int nameStart = 611 - TextUtils.getOffsetAfter("", 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // convertQuartSecToDecDegrees(0) is 0.0, so nameLength is 27.
                            int nameLength = 27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            char nameKey = (char) ExpandableListView.getPackedPositionType(0L);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.read(nameStart, nameLength, nameKey, 707853379, false,
                                    lookupName(zero, zeroCopy, (byte) (zeroCopy | 0xb)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                }
                out[0] = new String(result);
                return;
            }

            if (reversedByIndices) {
                int next = cursorB + 109;
                cursorA = next % 128;
                char[] result;
                // The parity of the cursor sum picks the start index. When it starts at 1,
                // result[0] is never written and keeps the char value 0.
                if (next % 2 != 0) {
                    m.length = keyBytes.length;
                    result = new char[m.length];
                    m.index = 1;
                } else {
                    m.length = keyBytes.length;
                    result = new char[m.length];
                    m.index = 0;
                }
                while (m.index < m.length) {
                    result[m.index] =
                            (char) (chars[keyBytes[(m.length - 1) - m.index] - shift] - objVal2);
                    try {
                        Object[] args = {m, m};
                        Object method = MethodCache.read(1294190705);
                        if (method == null) {
                            int nameStart = KeyEvent.getDeadChar(0, 0) + 611;
                            int nameLength = View.getDefaultSize(0, 0) + 27;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char nameKey = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.read(nameStart, nameLength, nameKey, 707853379, false,
                                    lookupName(zero, zeroCopy, (byte) (zeroCopy | 0xb)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                }
                out[0] = new String(result);
                return;
            }

            m.length = indices.length;
            char[] result = new char[m.length];
            m.index = 0;
            while (m.index < m.length) {
                result[m.index] =
                        (char) (chars[indices[(m.length - 1) - m.index] - shift] - objVal2);
                m.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every failure, including ones from reflected calls, leaves through rethrow, and
            // out[0] is then not set.
            throw rethrow(thrown);
        }
    }

    static void initialiseTables() {
        keyTable = new int[]{
                -2048460336, 1484964199, 726055500, -730799351, -103995249,
                1011459043, 1649064744, -1680203954, 578791516, -166330495,
                -34515231, -1183921242, 1299959770, 87078188, -1690700562,
                -962961640, -2020766177, -807223927
        };

        encodedChars = new char[]{
                '\u4c09', '\u4ccd', '\u4cc7', '\u4cc2', '\u4cd3', '\u4ccb', '\u4cc0', '\u4cce', '\u4cd6', '\u4cc9',
                '\u4cc8', '\u4cd9', '\u4cdf', '\u4cdd', '\u4cd2', '\u4c08', '\u4cca', '\u4ccc', '\u4cd7', '\u4cc3',
                '\u4cd1', '\u4c2e', '\u4cd5', '\u4c28', '\u4c3f', '\u4c37', '\u4cd0', '\u4c32', '\u4c74', '\u4c23',
                '\u4c22', '\u4c30', '\u4c0b', '\u4c06', '\u4c04', '\u4c2b', '\u4c3d', '\u4c29', '\u4cc1'
        };
        keyOffset = -377664386;
        reversedByIndices = true;
        reversedByBytes = true;
    }
}
