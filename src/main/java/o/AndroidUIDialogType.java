/*
 * Hands work off to an adapter's executor from run, and the rest of the class holds static helpers
 * that build strings one character at a time. run reads its three instance fields and submits a
 * new AndroidUICertDialogRunnable2, built from the runnable and callback, to adapter.executor.
 * decryptChars and decryptTable look up Method objects through getAlgorithm.read, invoke them for
 * each character, and write the finished string into out[0]. The static initializer calls
 * initTables before anything can call decryptTable, because decryptTable indexes table.
 * decryptChars, decryptTable and initTables pass any Throwable on unchanged through rethrow.
 */
package o;

import java.nio.ByteBuffer;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class AndroidUIDialogType implements Runnable {
    /**
     * Set only by initTables; decryptTable reads table[start + i] for i below length, so start +
     * length must not exceed the table's length or an ArrayIndexOutOfBoundsException is raised.
     */
    private static long tableKey;
    private static char[] table;
    private static final byte[] extraBytes = {};
    private static final int extraBase;
    /**
     * These counters and the similar pairs below are kept in 0..127 by the % 128 updates scattered
     * through the methods.
     */
    private static int decodeState;
    private static int decodeStateNext;
    private static final byte[] nameBytes;
    private static final int nameBase;
    private static int initState;
    private static int initStateNext;
    private static int runStateNext;
    private static int runState;
    private static long cipherKey;
    /**
     * Read by run; adapter must be non-null when run executes, or it throws NullPointerException
     * before submitting anything.
     */
    private AndroidUICertAdapter adapter;
    private Runnable runnable;
    private createLayout.Callback callback;

    static {
        extraBase = 166;
        decodeState = 0;
        decodeStateNext = 1;
        nameBytes = new byte[]{};
        nameBase = 198;
        initState = 0;
        initStateNext = 1;
        runStateNext = 0;
        runState = 1;
        // Runs during class initialization, so table and tableKey are filled before any static
        // method can use them.
        initTables();
        cipherKey = -2354553874086867529L;
        // With initState at 0, i is 45, which is odd, so throw null is skipped and initStateNext
        // becomes 45.
        int i = initState + 45;
        initStateNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decrypts the given characters with the cipher key and stores the resulting string in out[0].
    private static void decryptChars(char[] chars, int offset, Object[] out) {
        try {
            int i1 = 2 % 2;
            Sign sign = new Sign();
            // The first four unpacked chars act as a rotating key and are dropped from the result,
            // so the text starts at index 4.
            char[] cs1 = Sign.unpack(AndroidUIDialogType.cipherKey
                    ^ 0x27f7690c7ba627dcL, chars, offset);
            sign.index = 4;
            int i2 = decodeState + 59;
            decodeStateNext = i2 % 128;
            int i3 = i2 % 2;
            // Nothing in this method increments sign.index, so the loop ends only if the second
            // reflected call, which receives sign, moves it forward.
            while (sign.index < cs1.length) {
                int i4 = decodeState + 59;
                decodeStateNext = i4 % 128;
                int i5 = i4 % 2;
                sign.offset = sign.index - 4;
                int i6 = sign.index;
                long l = cs1[sign.index]
                        ^ cs1[sign.index % 4];
                long l1 = sign.offset;
                long key = AndroidUIDialogType.cipherKey;
                Throwable e;
                failed: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = key;
                        os1[1] = l1;
                        os1[0] = l;
                        Object o1 = getAlgorithm.read(-2041294196);
                        // A null lookup result means no Method is cached yet, so one is requested
                        // with a parameter list of three longs; the first three arguments come
                        // from platform calls.
                        if (o1 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i7 = 938 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int i8 = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte b = (byte) -1;
                            o1 = getAlgorithm.read(i7, i8, c, -515414338, false, decodeName((byte) 20, b, (byte) (b + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The reflected call gets the XORed char, its position in the output
                        // (index - 4) and cipherKey, and its Character result replaces cs1[i6].
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    cs1[i6] = charValue;
                    try {
                        // The same sign object is passed as both arguments.
                        Object[] os1 = {sign, sign};
                        Object o1 = getAlgorithm.read(736439531);
                        if (o1 == null) {
                            int i7 = TextUtils.lastIndexOf("", '0') + 462;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i8 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
                            char c = (char) (43286 - TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) -1;
                            o1 = getAlgorithm.read(i7, i8, c, 1291196633, false, decodeName((byte) 16, b, (byte) (b + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Method.invoke wraps errors thrown inside the target in an
                // InvocationTargetException, so the cause is unwrapped and thrown when present;
                // otherwise the original error is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An unpacked array of exactly four chars yields an empty string; a shorter one makes
            // this constructor throw.
            out[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts length characters of the table starting at start and stores the resulting string in out[0].
    private static void decryptTable(int start, int length, char key, Object[] out) {
        try {
            int i2 = 2 % 2;
            ReadAllKeyIDsAndCertData data = new ReadAllKeyIDsAndCertData();
            // A negative length throws NegativeArraySizeException here; zero skips both loops and
            // yields an empty string.
            long[] ls = new long[length];
            data.index = 0;
            // First pass: each table char is turned into a long by one reflected call, then mixed
            // with its index, tableKey and key by a second, and the result is stored in ls.
            while (data.index < length) {
                int i3 = data.index;
                char c1 = table[start + i3];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object o1 = getAlgorithm.read(648081927);
                    if (o1 == null) {
                        int i4 = TextUtils.getOffsetAfter("", 0) + 414;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i5 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16;
                        char c2 = (char) View.getDefaultSize(0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        o1 = getAlgorithm.read(i4, i5, c2, 1102300725, false, decodeName(b, b1, (byte) (b1 + 1)),
                                new Class[]{int.class});
                    }
                    // Errors from the reflected call are unwrapped the same way as in
                    // decryptChars.
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long l = i3;
                long l1 = tableKey;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) key;
                    os1[2] = l1;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o1 = getAlgorithm.read(16836517);
                    if (o1 == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i4 = 173
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int i5 = View.resolveSizeAndState(0, 0, 0) + 17;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        o1 = getAlgorithm.read(i4, i5, (char) (12818 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                1712575383, false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The four arguments are the converted char, its index, tableKey and key
                    // widened to int, matching the looked-up parameter list.
                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ls[i3] = longValue1;
                try {
                    // As in decryptChars, data.index is not incremented here, so this call
                    // receiving data is what the loop depends on to advance.
                    Object[] os1 = {data, data};
                    Object o1 = getAlgorithm.read(-277636701);
                    if (o1 == null) {
                        int i4 = KeyEvent.getDeadChar(0, 0) + 264;
                        int i5 = ExpandableListView.getPackedPositionChild(0L) + 15;
                        char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte b = (byte) -1;
                        o1 = getAlgorithm.read(i4, i5, c2, -2006930031, false, decodeName((byte) 53, b, (byte) (b + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cs = new char[length];
            // Second pass: the index is reset so the same stepping call walks ls again from the
            // start.
            data.index = 0;
            while (data.index < length) {
                int i3 = decodeState + 1;
                decodeStateNext = i3 % 128;
                int i4 = i3 % 2;
                // Narrowing keeps only the low 16 bits; 0x10041, for example, becomes 'A'.
                cs[data.index] = (char) (int) ls[data.index];
                try {
                    Object[] os1 = {data, data};
                    Object o1 = getAlgorithm.read(-277636701);
                    if (o1 == null) {
                        int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 264;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13;
                        char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte b = (byte) -1;
                        o1 = getAlgorithm.read(i5, i6, c1, -2006930031, false, decodeName((byte) 53, b, (byte) (b + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The counters change on every character but do not affect the decoded output.
                int i5 = decodeStateNext + 1;
                decodeState = i5 % 128;
                int i6 = i5 % 2;
            }
            out[0] = new String(cs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        // Fields are copied into locals before use, so the submitted task captures the values
        // present at this moment.
        AndroidUICertAdapter adapter = this.adapter;
        Runnable runnable = this.runnable;
        createLayout.Callback callback = this.callback;
        // Submission returns at once; the runnable and callback run later on whatever thread the
        // executor uses.
        adapter.executor.execute(new AndroidUICertDialogRunnable2(runnable, callback));
        // With runState at 1, i1 is 10, which is even, so the throwing branch is skipped and
        // runStateNext becomes 10.
        int i1 = runState + 9;
        runStateNext = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Loads the char table from the packed string and sets the key.
    static void initTables() {
        try {
            // ISO-8859-1 turns each string char into one byte, and asCharBuffer reads bytes in
            // big-endian pairs by default, so 1958 chars need 3916 bytes; get throws
            // BufferUnderflowException if fewer are available.
            char[] chars = new char[1958];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1958);
            table = chars;
            // This key is used by decryptTable for every table char.
            tableKey = 105422974783860498L;
        } catch (Throwable error) {
            // The unchecked UnsupportedEncodingException from getBytes and any buffer error leave
            // through rethrow, which fails class initialization.
            throw rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
