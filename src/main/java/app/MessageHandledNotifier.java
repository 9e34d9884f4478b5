/*
 * Reports a received message as handled and decodes encoded character data into strings. run()
 * packs the message id and optional product id into a Bundle, sends it through MessengerClient
 * with sendOneWay, and attaches a LatchReleasingListener built from the latch to the returned
 * PendingResult. The two private static helpers each run two passes: first each encoded character
 * becomes a long through methods fetched from MethodCache by numeric id and invoked reflectively,
 * then each long is narrowed to a char. Every class field is static except context, payload and
 * latch, and all run() calls share the counters, keys and tables.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MessageHandledNotifier implements Runnable {
    public final Context context;
    public final MessageMetadata payload;
    public final CountDownLatch latch;

    /**
     * Source table for decryptFromTable, read at start + position. It must hold at least start +
     * length entries; a shorter table throws ArrayIndexOutOfBoundsException inside the outer try,
     * so it is thrown through rethrow.
     */
    private static char[] encodedChars;

    /**
     * Passed unchanged as the third long argument to the per-character decode call for every
     * position in decryptFromTable.
     */
    private static long baseKey;

    private static final byte[] encodedNames = {};

    private static final int seedA;

    private static int counterA;

    private static int counterB;

    private static final byte[] encodedStrings;

    private static final int seedB;

    private static int indexA;

    private static int stepA;

    private static int indexB;

    private static int stepB;

    /**
     * XORed with a fixed constant in decryptChars to form the mask applied to every decoded value.
     */
    private static long xorKey;

    static {
        seedA = 182;
        counterA = 0;
        counterB = 1;
        encodedStrings = new byte[]{};
        seedB = 79;
        indexA = 0;
        stepA = 1;
        indexB = 0;
        stepB = 1;
        // initTables() runs after the seeds and counters above are set but before xorKey is
        // assigned, so any code it reaches reads xorKey as 0.
        initTables();
        xorKey = 5732495481362567077L;
        int g = indexA + 35;
        // Counter steps keep their results in 0..127 through % 128; with indexA still 0 this gives
        // stepA = 35.
        stepA = g % 128;
        int h = g % 2;
    }

    // Reports the message as handled (when it has an id) and releases the latch once that completes.
    @Override
    public final void run() {
        int a = 2 % 2;
        MessageMetadata message = payload;
        PendingResult pendingResult;
        // TextUtils.isEmpty treats both null and "" as empty, so a message without an id sends
        // nothing.
        if (TextUtils.isEmpty(message.getMessageId())) {
            int c = stepB + 39;
            indexB = c % 128;
            int d = c % 2;
            // An already completed result stands in for the send, so the shared listener
            // registration below covers this path as well.
            pendingResult = PendingResults.completedWith(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("google.message_id", message.getMessageId());
            Integer product = message.getProductId();
            // The product id is optional; when it is null the key is left out of the Bundle.
            if (product != null) {
                bundle.putInt("google.product_id", product);
            }
            Context appContext = context;
            bundle.putBoolean("supports_message_handled", true);
            // The Bundle holds the id, the optional product id and the supports_message_handled
            // flag before it is sent.
            pendingResult = MessengerClient.getInstance(appContext).sendOneWay(2, bundle);
            int e = stepB + 35;
            indexB = e % 128;
            if (e % 2 != 0) {
                int f = 2 / 5;
            }
        }
        CountDownLatch finalLatch = this.latch;
        // Runnable::run executes each task directly on the calling thread, so the listener holding
        // the latch runs wherever the result completes rather than on a separate executor.
        pendingResult.addCompletionListener(Runnable::run, new LatchReleasingListener(finalLatch));
    }

    // Each character goes through a reflectively resolved cipher step; the cursor is advanced the same way.
    private static void decryptChars(char[] input, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor carries the key and the index into every reflective call. Nothing in this
            // loop increments the index; the advancing call does that, so the loop ends only if it
            // does.
            KeyedIndex cursor = new KeyedIndex();
            cursor.key = key;
            int length = input.length;
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < input.length) {
                int index = cursor.index;
                char current = input[cursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    Object method = MethodCache.get(2108690090);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // getMinVolume() returns 0.0, so the sign term is 0 and the offset is
                        // 1173.
                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1173;
                        int count = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char mask = (char) (Color.green(0) + 51816);
                        byte b = (byte) -1;
                        method = MethodCache.resolve(offset, count, mask, 446904984, false, decodeString(b, (byte) (b & 0x2d), (byte) 0),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The invoked method maps the char and cursor to a long, stored at the index
                    // read before the call.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in an
                    // InvocationTargetException; rethrowing its cause surfaces the target's own
                    // exception, and errors from reflection itself pass through unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each stored value is the reflective result XORed with xorKey ^
                // 0x713685e1e8360f75L.
                values[index] = longValue ^ (xorKey ^ 0x713685e1e8360f75L);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(1681009078);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the offset is 908, the count 15 and the
                        // mask 12209, matching the second resolution of the same id below, so
                        // whichever runs first resolves with identical arguments.
                        int offset = 908 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int count = Color.red(0) + 15;
                        char mask = (char) (KeyEvent.keyCodeFromString("") + 12209);
                        byte b = (byte) -1;
                        method = MethodCache.resolve(offset, count, mask, 52501892, false, decodeString(b, (byte) (b & 0x2c), (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // The index is reset because the first pass left it at input.length; without this the
            // second loop would not run.
            cursor.index = 0;
            int step = counterA + 89;
            counterB = step % 128;
            int parity = step % 2;
            while (cursor.index < input.length) {
                // The cast keeps only the low 16 bits, so a value of 0x10041 becomes 0x0041.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(1681009078);
                    if (method == null) {
                        int offset = MotionEvent.axisFromString("") + 909;
                        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the count is 15;
                        // axisFromString("") gives -1, offset 908, and getMirror('0') returns '0',
                        // mask 12257 - 48 = 12209.
                        int count = Color.rgb(0, 0, 0) + 16777231;
                        char mask = (char) (12257 - AndroidCharacter.getMirror('0'));
                        byte b = (byte) -1;
                        method = MethodCache.resolve(offset, count, mask, 52501892, false, decodeString(b, (byte) (b & 0x2c), (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = counterB + 99;
                counterA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The result goes out through out[0]; callers read it from the array they passed in.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, ends here and the value returned by rethrow is
            // thrown.
            throw rethrow(undeclared);
        }
    }

    // Decodes a run of characters from the shared table, starting at the given offset.
    private static void decryptFromTable(int start, int length, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            CharIndex cursor = new CharIndex();
            // Unlike decryptChars, the cursor carries only a position, and the key reaches the
            // decode call as an int argument.
            long[] values = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int position = cursor.position;
                char encoded = encodedChars[start + position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.get(648081927);
                    if (method == null) {
                        // resolveSizeAndState(0, 0, 0) is 0, so the offset is 414; the fading edge
                        // length shifted by 16 is 0, so the count is 17.
                        int offset = 414 - View.resolveSizeAndState(0, 0, 0);
                        int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
                        // The thread priority lies in -20..19, so adding 20 and shifting by 6
                        // yields mask 0.
                        char mask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte b = (byte) -1;
                        method = MethodCache.resolve(offset, count, mask, 1102300725, false, decodeString(b, (byte) (b & 0x35), (byte) 0),
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = position;
                long seed = baseKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = longValue;
                    // Four arguments go in: the per-character long, the position, baseKey and the
                    // key widened to int.
                    Object method = MethodCache.get(16836517);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // getMaxVolume() returns 1.0, so the offset is 173; the long-press timeout
                        // shifted by 16 is 0, so the count is 17.
                        method = MethodCache.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 172,
                                17 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12818), 1712575383,
                                false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(-277636701);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // getPackedPositionForChild(0, 0) sets the top bit and is negative, so the
                        // offset is 264 and the count 14, the same values the second pass derives
                        // from lastIndexOf and Color.blue.
                        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 265;
                        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                        int count = 13 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
                        char mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.resolve(offset, count, mask, -2006930031, false, decodeString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = counterB + 19;
                counterA = step % 128;
                int parity = step % 2;
            }
            char[] chars = new char[length];
            // The position is reset so the narrowing pass starts at 0 after the first pass stopped
            // at length.
            cursor.position = 0;
            while (cursor.position < length) {
                chars[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(-277636701);
                    if (method == null) {
                        int offset = TextUtils.lastIndexOf("", '0') + 265;
                        int count = Color.blue(0) + 14;
                        char mask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.resolve(offset, count, mask, -2006930031, false, decodeString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // counterB = (counterA + 75) % 128; with counterA at 35, counterB becomes 110.
                int step = counterA + 75;
                counterB = step % 128;
                if (step % 2 == 0) {
                    int half = 4 / 2;
                }
            }
            // Like decryptChars, the string is returned only through out[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
