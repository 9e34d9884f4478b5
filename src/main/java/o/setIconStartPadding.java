/*
 * Implements the write callback by draining a Cursor into the Map given to the constructor. It
 * groups rows into HashSets keyed by the long in column 0, and adds to each set an entry built
 * from the strings in columns 1 and 2. The two private static helpers build strings by invoking
 * methods looked up through getAlgorithm.read: first by an int key, and when that returns null,
 * through a longer overload that takes extra arguments, a name from decodeString and the parameter
 * types. The static initializer sets the shared counters and keys before either helper can run.
 */
package o;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class setIconStartPadding implements setEnsureMinTouchTargetSize.write {

    /**
     * Shared character table read by decodeTableChars at positions start through start + length -
     * 1; an index outside it throws, and that throwable goes to rethrow.
     */
    private static char[] IconCompatParcelizer;
    /**
     * Key passed unchanged as the third argument of every per-character call in decodeTableChars.
     */
    private static long write;
    private static final byte[] emptyBytes = {};
    private static final int emptyBytesOffset;
    /**
     * flowCounterA and flowCounterB are reassigned from sums taken % 128, so after any update they
     * stay in 0..127, and the parity of each sum picks a branch.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    private static final byte[] keyBytes;
    private static final int keyLength;
    /**
     * These four counters play the same role for read(Object) and the static initializer.
     */
    private static int MediaBrowserCompatSearchResultReceiver;
    private static int MediaBrowserCompatMediaItem;
    private static int MediaBrowserCompatCustomActionResultReceiver;
    private static int MediaBrowserCompatItemReceiver;
    /**
     * Key used by decodeEncodedChars, both XORed with a constant for the first call and passed
     * as-is for each character.
     */
    private static long RemoteActionCompatParcelizer;
    /**
     * Caller's map, updated in place by read(Object); its keys are boxed Long values from column
     * 0.
     */
    private Map read;

    static {
        emptyBytesOffset = 84;
        flowCounterA = 0;
        flowCounterB = 1;
        keyBytes = new byte[]{};
        keyLength = 175;
        MediaBrowserCompatSearchResultReceiver = 0;
        MediaBrowserCompatMediaItem = 1;
        MediaBrowserCompatCustomActionResultReceiver = 0;
        MediaBrowserCompatItemReceiver = 1;
        // Runs before the next line assigns the long field of the same name, so anything this call
        // reads from that field is still the default 0L.
        RemoteActionCompatParcelizer();
        RemoteActionCompatParcelizer = -275623952871941333L;
        // With the value set just above, 0 + 43 = 43, so MediaBrowserCompatMediaItem becomes 43 %
        // 128 = 43.
        int counter = MediaBrowserCompatSearchResultReceiver + 43;
        MediaBrowserCompatMediaItem = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Keeps the reference, so rows that read(Object) adds land in the caller's own map.
     */
    public setIconStartPadding(Map map) {
        this.read = map;
    }

    // Decodes the characters after the four-character key prefix into a string stored in result[0].
    private static void decodeEncodedChars(char[] encoded, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            Sign sign = new Sign();
            // The returned array holds the decoded material; its first four characters act as a
            // repeating key for every later character, and the loop writes only to index 4 and up,
            // so that key never changes while the loop runs.
            char[] chars = Sign.MediaBrowserCompatCustomActionResultReceiver(RemoteActionCompatParcelizer
                    ^ 0x27f7690c7ba627dcL, encoded, offset);
            sign.MediaBrowserCompatCustomActionResultReceiver = 4;
            int flow = flowCounterB + 57;
            flowCounterA = flow % 128;
            if (flow % 2 != 0) {
                int two = 4 / 2;
            }
            while (sign.MediaBrowserCompatCustomActionResultReceiver < chars.length) {
                int step = flowCounterA + 109;
                flowCounterB = step % 128;
                int stepParity = step % 2;
                // Position relative to the payload: index 4 gives 0, index 9 gives 5.
                sign.IconCompatParcelizer = sign.MediaBrowserCompatCustomActionResultReceiver - 4;
                int index = sign.MediaBrowserCompatCustomActionResultReceiver;
                // Each payload character is XORed with the key character at index % 4, for example
                // index 6 with chars[2] and index 8 with chars[0].
                long mixed = chars[sign.MediaBrowserCompatCustomActionResultReceiver]
                        ^ chars[sign.MediaBrowserCompatCustomActionResultReceiver % 4];
                long position = sign.IconCompatParcelizer;
                long key = RemoteActionCompatParcelizer;
                Throwable failure;
                invokeFailed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // Looks up a cached method by int key; on null, it resolves one with three
                        // long parameters through the longer overload.
                        Object method = getAlgorithm.read(-2041294196);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 937;
                            int second = 28 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char marker = (char) (android.os.Process.getGidForName("") + 1);
                            byte zeroByte = (byte) 0;
                            method = getAlgorithm.read(first, second, marker, -515414338, false,
                                    decodeString(zeroByte, (byte) (zeroByte | 0x21), zeroByte),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The invoked method's result is unboxed to a char and overwrites the
                        // working character in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {sign, sign};
                        // This call receives sign twice, and nothing else in the loop changes
                        // sign.MediaBrowserCompatCustomActionResultReceiver, so the loop depends
                        // on this call to move to the next index.
                        Object method = getAlgorithm.read(736439531);
                        if (method == null) {
                            int first = KeyEvent.normalizeMetaState(0) + 461;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int second = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char marker = (char) (43287 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte zeroByte = (byte) 0;
                            method = getAlgorithm.read(first, second, marker, 1291196633, false,
                                    decodeString(zeroByte, (byte) (zeroByte | 0x25), zeroByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // A successful step skips the failure handling below and re-tests the loop
                        // bound.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so the cause is rethrown when present, and the
                // throwable itself when not.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key characters; a 10-character array yields a 6-character string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Any throwable from this method, checked or not, is handed to rethrow, and what it
            // returns is thrown.
            throw rethrow(thrown);
        }
    }

    // Decodes length characters of the shared table starting at start into a string stored in result[0].
    private static void decodeTableChars(int start, int length, char mask, Object[] result) {
        try {
            int zero = 2 % 2;
            ReadAllKeyIDsAndCertData data = new ReadAllKeyIDsAndCertData();
            // Works in two passes: the first fills values with one decoded long per character, and
            // the second narrows them into chars.
            long[] values = new long[length];
            data.IconCompatParcelizer = 0;
            Throwable failure;
            decodeLoop: while (true) {
                // Reached once every value is computed; the index is reset to 0 and reused for the
                // second pass.
                if (data.IconCompatParcelizer >= length) {
                    char[] chars = new char[length];
                    data.IconCompatParcelizer = 0;
                    while (data.IconCompatParcelizer < length) {
                        int flow = flowCounterB + 119;
                        flowCounterA = flow % 128;
                        if (flow % 2 != 0) {
                            chars[data.IconCompatParcelizer] = (char) (int) values[data.IconCompatParcelizer];
                            try {
                                Object[] args = {data, data};
                                Object method = getAlgorithm.read(-277636701);
                                if (method == null) {
                                    int first = Color.blue(0) + 264;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int second = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 14;
                                    char marker = (char) Color.green(0);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = getAlgorithm.read(first, second, marker, -2006930031, false,
                                            decodeString(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeLoop;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The cast keeps only the low 16 bits, so a value of 0x10041 becomes 'A'.
                        chars[data.IconCompatParcelizer] = (char) (int) values[data.IconCompatParcelizer];
                        try {
                            Object[] args = {data, data};
                            // The same advancing call as in the first pass moves
                            // data.IconCompatParcelizer forward; without it this inner loop would
                            // not end.
                            Object method = getAlgorithm.read(-277636701);
                            if (method == null) {
                                int first = android.os.Process.getGidForName("") + 265;
                                int second = 14 - (android.os.Process.myTid() >> 22);
                                char marker = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = getAlgorithm.read(first, second, marker, -2006930031, false,
                                        decodeString(zeroByte, sameByte, (byte) sameByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decodeLoop;
                        }
                        int step = flowCounterB + 73;
                        flowCounterA = step % 128;
                        int stepParity = step % 2;
                    }
                    // Builds the result from all length characters; a length of 0 skips both
                    // passes and stores an empty string.
                    result[0] = new String(chars);
                    return;
                }
                int step = flowCounterB + 63;
                flowCounterA = step % 128;
                int stepParity = step % 2;
                int index = data.IconCompatParcelizer;
                // Reads the table at the caller's offset, so start plus index must stay inside
                // IconCompatParcelizer.
                char tableChar = IconCompatParcelizer[start + index];
                long longValue;
                try {
                    // The table character is widened to int, and the call returns a boxed Long
                    // that is unboxed below.
                    Object[] args = {(int) tableChar};
                    Object method = getAlgorithm.read(648081927);
                    if (method == null) {
                        int first = KeyEvent.keyCodeFromString("") + 414;
                        int second = 16 - TextUtils.lastIndexOf("", '0', 0);
                        char marker = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zeroByte = (byte) 0;
                        method = getAlgorithm.read(first, second, marker, 1102300725, false,
                                decodeString(zeroByte, (byte) (zeroByte | 0x35), zeroByte),
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long key = write;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    // The mask is widened to int and passed with the raw value, the index and the
                    // key from field write.
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = getAlgorithm.read(16836517);
                    if (method == null) {
                        method = getAlgorithm.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 173,
                                17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (12817 - TextUtils.lastIndexOf("", '0')), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored at the same index it was read from, so values keeps the table's order.
                values[index] = decodedValue;
                try {
                    // The call with data twice is what moves data.IconCompatParcelizer forward,
                    // because the loop itself never increments it.
                    Object[] args = {data, data};
                    Object method = getAlgorithm.read(-277636701);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = 265 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int second = 14 - KeyEvent.getDeadChar(0, 0);
                        float length1 = PointF.length(0.0F, 0.0F);
                        char marker = (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = getAlgorithm.read(first, second, marker, -2006930031, false,
                                decodeString(zeroByte, sameByte, (byte) sameByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                // Reached only when the advancing call threw, so failure is always set before the
                // handling below.
                break;
            }
            // Unwrapped and rethrown in the same way as in decodeEncodedChars.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Groups the cursor's rows by the id in column 0, collecting the entries built from columns 1 and 2.
    @Override
    public final Object read(Object r) {
        int i = 2 % 2;
        int i2 = MediaBrowserCompatCustomActionResultReceiver + 51;
        MediaBrowserCompatItemReceiver = i2 % 128;
        if (i2 % 2 == 0) {
            Cursor cursor = (Cursor) r;
            throw null;
        }
        Map map = this.read;
        Cursor cursor = (Cursor) r;
        // Consumes the cursor from its current position to the end; it is not closed here, so
        // closing it remains with the caller.
        while (cursor.moveToNext()) {
            // The long is autoboxed to Long, so the map must be keyed by Long for later lookups of
            // the same id to find the same set.
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            // The first row for an id creates its set; ids already in the map, including ones from
            // earlier calls, get rows appended to their existing set.
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            // Each row adds one entry made from columns 1 and 2, and the HashSet decides through
            // the entry's equals and hashCode whether a repeated pair is kept.
            set.add(new setEnsureMinTouchTargetSize.read(cursor.getString(1), cursor.getString(2)));
        }
        int i3 = MediaBrowserCompatItemReceiver + 115;
        MediaBrowserCompatCustomActionResultReceiver = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Results reach the caller only through the map, and the value returned is null.
        return null;
    }
}
