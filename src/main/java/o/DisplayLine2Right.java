/*
 * Decodes encoded arrays into strings through three private static routines, each writing its
 * result into out[0] instead of returning it. Every helper step is a method fetched from a cache
 * by an integer key. When the cache returns null, the method is resolved through a longer read
 * overload with computed start, count and tag arguments, and is then invoked reflectively. The
 * routines share static mod-128 counters whose parity picks between code paths. decodeString also
 * depends on the table, offset and flags that initialiseTables sets. A failure is unwrapped to its
 * cause where one exists and passed through rethrow.
 */
package o;

import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class DisplayLine2Right implements initialiseFile, ContextComponent {
    private static char[] MediaBrowserCompatItemReceiver;
    private static boolean MediaBrowserCompatMediaItem;
    private static int MediaDescriptionCompat;
    /**
     * Source of the round keys in decodeInts. It must be non-null there, because its length is
     * read without a guard. It must also hold at least 18 entries, because decodeInts indexes the
     * keys up to 17.
     */
    private static int[] MediaMetadataCompat;
    private static boolean MediaSessionCompatResultReceiverWrapper;
    private static final byte[] emptyBytes = {};
    private static final int rotationBase;
    /**
     * rotationOffset and rotationStep are kept in 0..127 by % 128. Each update sets one of them to
     * the other plus a constant, and the parity of that sum chooses between two code paths.
     */
    private static int rotationOffset;
    private static int rotationStep;
    private static final byte[] emptyKey;
    private static final int keyLength;
    private static int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    private static int RatingCompat;
    private static int MediaSessionCompatToken;
    private static int MediaSessionCompatQueueItem;
    /**
     * The four key chars feed decodeChars. write and MediaBrowserCompatSearchResultReceiver key
     * the first half of each round, and read and RemoteActionCompatParcelizer key the second half.
     */
    private static char read;
    private static char RemoteActionCompatParcelizer;
    private static char write;
    private static char MediaBrowserCompatSearchResultReceiver;
    private Context IconCompatParcelizer;
    private String MediaBrowserCompatCustomActionResultReceiver;
    /**
     * Lookup table for decodeString. Each entry is passed through a reflected int-to-char mapping
     * before it is indexed, so the raw values are never emitted directly.
     */
    private static char[] encodedChars;
    /**
     * Mode flags for decodeString. reversedByBytes is tested first, so it wins whenever both flags
     * are true.
     */
    private static boolean reversedByIndices;
    private static boolean reversedByBytes;
    private static int[] keyTable;
    /**
     * Counters that decodeString keeps in 0..127. The parity of cursorB + 109 picks the start
     * index in the keyBytes branch.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Passed through a reflected int-to-int call in decodeString. The result is subtracted from
     * every output char.
     */
    private static int keyOffset;

    static {
        rotationBase = 21;
        rotationOffset = 0;
        rotationStep = 1;
        emptyKey = new byte[]{};
        keyLength = 8;
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        RatingCompat = 1;
        MediaSessionCompatToken = 0;
        MediaSessionCompatQueueItem = 1;
        // Runs before the four key chars are assigned, so anything it does cannot rely on those
        // fields yet.
        IconCompatParcelizer();
        read = '\u2067';
        RemoteActionCompatParcelizer = '\u9ff7';
        write = '\u0adf';
        MediaBrowserCompatSearchResultReceiver = '\uf1a1';
        // If RatingCompat is still 1 here, counter is 78, so the field becomes 78 and parity is 0.
        int counter = RatingCompat + 77;
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = counter % 128;
        int parity = counter % 2;
    }

    // Decodes the characters pair by pair over sixteen rounds; each round step is a method looked up reflectively
    private static void decodeChars(char[] encoded, int resultLength, Object[] out) {
        try {
            int parity = 2 % 2;
            // The RemoteActionCompatParcelizer field of this object is the input cursor. Nothing
            // in this method increments it directly; only the reflected call after each pair can
            // move it.
            StoreRSAPrivateKey storeRSAPrivateKey = new StoreRSAPrivateKey();
            // The output is as long as the input. Only the first resultLength chars become the
            // string, so resultLength must not exceed encoded.length, or new String throws.
            char[] chars = new char[encoded.length];
            storeRSAPrivateKey.RemoteActionCompatParcelizer = 0;
            char[] chars1 = new char[2];
            // Each pass consumes two chars at the cursor, so an odd-length input makes the read of
            // encoded[cursor + 1] throw on the last pass.
            while (storeRSAPrivateKey.RemoteActionCompatParcelizer < encoded.length) {
                int counter = rotationOffset + 81;
                rotationStep = counter % 128;
                // The parity of counter chooses how the pair is loaded. For example, with
                // rotationOffset at 0, counter is 81, which is odd, so the second branch loads the
                // char at the cursor and the one after it.
                if (counter % 2 == 0) {
                    chars1[0] = encoded[storeRSAPrivateKey.RemoteActionCompatParcelizer];
                    chars1[0] = encoded[storeRSAPrivateKey.RemoteActionCompatParcelizer % 1];
                } else {
                    chars1[0] = encoded[storeRSAPrivateKey.RemoteActionCompatParcelizer];
                    chars1[1] = encoded[storeRSAPrivateKey.RemoteActionCompatParcelizer + 1];
                }
                int nextCounter = rotationStep + 7;
                rotationOffset = nextCounter % 128;
                int nextParity = nextCounter % 2;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // after the first round and -22782 after the second. Int overflow simply wraps.
                int sum = 58224;
                int round = 0;
                // The labeled block acts as a failure path. break step means a reflected call
                // threw, and control lands after the block, where the error is unwrapped and
                // rethrown.
                while (true) {
                    Throwable error;
                    step: {
                        // Each round updates the right char from the left, then the left from the
                        // new right. The two halves stay stored in chars1 between rounds.
                        if (round < 16) {
                            int roundCounter = rotationStep + 75;
                            rotationOffset = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = chars1[1];
                            char left = chars1[0];
                            // Addition binds tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + key). The key is the low 16 bits of write XORed with the long
                            // constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (write ^ 0x2981d1103289556eL);
                            int shifted = left >>> 5;
                            char keyChar = MediaBrowserCompatSearchResultReceiver;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Looks the round method up by key. Only on a null result is it
                                // resolved below and returned for invocation.
                                Object method = getAlgorithm.read(-1832832055);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // start, count and tag each add the sign (-1, 0 or 1) of a
                                    // platform value to a constant, so the method that gets
                                    // resolved follows from those values.
                                    int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 395;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int count = 17
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                    char tag = (char) ((zoomControlsTimeout1 < 0L ? -1
                                            : zoomControlsTimeout1 == 0L ? 0 : 1) - 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(start, count, tag, -170784773, false,
                                            decodeText(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The return value is cast to Character. Any other type raises
                                // ClassCastException, which the catch below turns into the error
                                // path.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            // The new right char must be stored before the second half runs,
                            // because mixed1 and shifted1 are computed from it. Swapping the order
                            // would feed the old value into the left update.
                            chars1[1] = charValue;
                            char left1 = chars1[0];
                            int mixed1 = charValue + sum ^ (charValue << 4) + (char) (int) (read ^ 0x2981d1103289556eL);
                            int shifted1 = charValue >>> 5;
                            char keyChar1 = RemoteActionCompatParcelizer;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar1;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) left1;
                                Object method = getAlgorithm.read(-1832832055);
                                if (method == null) {
                                    int start = 396 - ExpandableListView.getPackedPositionGroup(0L);
                                    int count = 18 - Color.argb(0, 0, 0, 0);
                                    char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(start, count, tag, -170784773, false,
                                            decodeText(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            chars1[0] = charValue1;
                            // sum changes only after both halves of a round, so both halves see
                            // the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Writes the finished pair back at the same two positions it was read
                        // from.
                        chars[storeRSAPrivateKey.RemoteActionCompatParcelizer] = chars1[0];
                        chars[storeRSAPrivateKey.RemoteActionCompatParcelizer + 1] = chars1[1];
                        try {
                            // Passes the cursor holder as both arguments to the reflected step
                            // that ends each pair.
                            Object[] args = {storeRSAPrivateKey, storeRSAPrivateKey};
                            Object method = getAlgorithm.read(1303625070);
                            if (method == null) {
                                int start = 521 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 21;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char tag = (char) (45541
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = getAlgorithm.read(start, count, tag, 715163996, false,
                                        decodeText(zero, zeroCopy, (byte) (zeroCopy | 0x35)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner while(true) only on success, returning to the outer
                            // loop to test the cursor again.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective invoke wraps exceptions from the target. Throwing the cause, when
                    // present, surfaces the original failure instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Builds the string from the first resultLength decoded chars.
            out[0] = new String(chars, 0, resultLength);
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones from reflection, goes through rethrow, and
            // its result is thrown, since the method declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes pairs of ints as 16-bit halves over sixteen rounds with a reflectively resolved round function
    private static void decodeInts(int[] encoded, int resultLength, Object[] out) {
        try {
            int parity = 2 % 2;
            // SerialNumber carries the input cursor in
            // MediaBrowserCompatCustomActionResultReceiver and the two 32-bit halves of the
            // current block in IconCompatParcelizer (left) and RemoteActionCompatParcelizer
            // (right).
            SerialNumber serialNumber = new SerialNumber();
            char[] chars = new char[4];
            // Each int yields two 16-bit chars, so the output holds twice as many chars as the
            // input has ints.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = MediaMetadataCompat;
            Throwable error;
            prepare: {
                // Maps every key through a reflected int-to-int call into a copy. Below, only the
                // length of this copy is used, to size roundKeys.
                if (keys != null) {
                    int length = keys.length;
                    int[] keysCopy = new int[length];
                    for (int index = 0; index < length; index++) {
                        int value = keys[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = getAlgorithm.read(-450467155);
                            if (method == null) {
                                int start = TextUtils.indexOf("", '0') + 397;
                                int count = 18 - TextUtils.indexOf("", "");
                                char tag = (char) KeyEvent.getDeadChar(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = getAlgorithm.read(start, count, tag, -2110431585, false,
                                        decodeText(zero, zeroCopy, (byte) (zeroCopy | 0x11)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break prepare;
                        }
                        keysCopy[index] = intValue;
                    }
                    keys = keysCopy;
                }
                // Throws NullPointerException when MediaMetadataCompat is null, because keys is
                // then still null.
                int length = keys.length;
                int[] roundKeys = new int[length];
                // Re-reads the static array and maps it again separately. These mapped values are
                // the ones copied into roundKeys.
                int[] source = MediaMetadataCompat;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] sourceCopy = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int counter = rotationStep + 73;
                        rotationOffset = counter % 128;
                        // The parity of counter chooses which of the two equivalent resolution
                        // paths maps the value.
                        if (counter % 2 != 0) {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    int start = 396 - View.MeasureSpec.getSize(0);
                                    int count = Color.red(0) + 18;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char tag = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(start, count, tag, -2110431585, false,
                                            decodeText(zero, zeroCopy, (byte) (zeroCopy | 0x11)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break prepare;
                            }
                            sourceCopy[index] = intValue;
                        } else {
                            // Maps the value, stores it, and advances index.
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 396;
                                    int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                                    char tag = (char) ExpandableListView.getPackedPositionType(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(start, count, tag, -2110431585, false,
                                            decodeText(zero, zeroCopy, (byte) (zeroCopy | 0x11)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break prepare;
                            }
                            sourceCopy[index] = intValue;
                            index++;
                        }
                    }
                    // Updates the shared counter once, after the key mapping completes.
                    int endCounter = rotationOffset + 121;
                    rotationStep = endCounter % 128;
                    int endParity = endCounter % 2;
                    source = sourceCopy;
                }
                // Copies length entries, which is the same as the mapped source length because
                // both come from the same static array.
                System.arraycopy(source, 0, roundKeys, 0, length);
                serialNumber.MediaBrowserCompatCustomActionResultReceiver = 0;
                blocks: while (true) {
                    if (serialNumber.MediaBrowserCompatCustomActionResultReceiver < encoded.length) {
                        // Splits two ints into four 16-bit chars and then reassembles them. For
                        // example, encoded[i] = 0x00010002 gives chars 1 and 2, and left becomes
                        // (1 << 16) + 2 = 0x00010002 again.
                        chars[0] = (char) (encoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                        chars[1] = (char) encoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver];
                        chars[2] = (char) (encoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                        chars[3] = (char) encoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver + 1];
                        serialNumber.IconCompatParcelizer = (chars[0] << 16) + chars[1];
                        serialNumber.RemoteActionCompatParcelizer = (chars[2] << 16) + chars[3];
                        // Called with roundKeys once before the rounds and once after the block is
                        // split back into chars, for every block.
                        SerialNumber.IconCompatParcelizer(roundKeys);
                        int round = 0;
                        // Each round XORs the left half with roundKeys[round], applies
                        // SerialNumber.read to it, and passes that result and the holder to the
                        // reflected round function. The holder's right half moves left and the
                        // function's result becomes the new right.
                        while (round < 16) {
                            int counter = rotationOffset + 1;
                            rotationStep = counter % 128;
                            if (counter % 2 == 0) {
                                serialNumber.IconCompatParcelizer ^= roundKeys[round];
                                int read = SerialNumber.read(serialNumber.IconCompatParcelizer);
                                int nextValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = serialNumber;
                                    args[2] = serialNumber;
                                    args[1] = read;
                                    args[0] = serialNumber;
                                    Object method = getAlgorithm.read(1944039880);
                                    if (method == null) {
                                        int start = (ViewConfiguration.getTouchSlop() >> 8) + 1492;
                                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                                        char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = getAlgorithm.read(start, count, tag, 348947962, false,
                                                decodeText(zero, zeroCopy, (byte) (zeroCopy | 0xc)),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    nextValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                serialNumber.IconCompatParcelizer = serialNumber.RemoteActionCompatParcelizer;
                                serialNumber.RemoteActionCompatParcelizer = nextValue;
                                round += 50;
                                continue;
                            }
                            // Same round as the branch above. Here round advances by one, so all
                            // 16 round keys, indexes 0 to 15, are used in order.
                            serialNumber.IconCompatParcelizer ^= roundKeys[round];
                            int read = SerialNumber.read(serialNumber.IconCompatParcelizer);
                            int nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = serialNumber;
                                args[2] = serialNumber;
                                args[1] = read;
                                args[0] = serialNumber;
                                Object method = getAlgorithm.read(1944039880);
                                if (method == null) {
                                    int start = 1492 - View.MeasureSpec.getMode(0);
                                    int count = 11 - View.getDefaultSize(0, 0);
                                    char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(start, count, tag, 348947962, false,
                                            decodeText(zero, zeroCopy, (byte) (zeroCopy | 0xc)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                nextValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            serialNumber.IconCompatParcelizer = serialNumber.RemoteActionCompatParcelizer;
                            serialNumber.RemoteActionCompatParcelizer = nextValue;
                            round++;
                        }
                        // Swaps the halves back after the last round, then XORs in roundKeys[16]
                        // and roundKeys[17]. This is why at least 18 keys are needed.
                        int temp = serialNumber.IconCompatParcelizer;
                        serialNumber.IconCompatParcelizer = serialNumber.RemoteActionCompatParcelizer;
                        serialNumber.RemoteActionCompatParcelizer = temp;
                        serialNumber.RemoteActionCompatParcelizer ^= roundKeys[16];
                        serialNumber.IconCompatParcelizer ^= roundKeys[17];
                        int leftHalf = serialNumber.IconCompatParcelizer;
                        int rightHalf = serialNumber.RemoteActionCompatParcelizer;
                        // Splits each 32-bit half back into its high and low 16 bits, using an
                        // unsigned shift so the sign does not leak into the high char.
                        chars[0] = (char) (serialNumber.IconCompatParcelizer >>> 16);
                        chars[1] = (char) serialNumber.IconCompatParcelizer;
                        chars[2] = (char) (serialNumber.RemoteActionCompatParcelizer >>> 16);
                        chars[3] = (char) serialNumber.RemoteActionCompatParcelizer;
                        SerialNumber.IconCompatParcelizer(roundKeys);
                        // The block at int cursor i lands at chars i*2 to i*2+3. With the cursor
                        // stepping two ints per block, cursor 2 writes chars 4 to 7 and blocks
                        // never overlap.
                        decoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver * 2] = chars[0];
                        decoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = chars[1];
                        decoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = chars[2];
                        decoded[serialNumber.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = chars[3];
                        try {
                            // This reflected step is the only place inside the blocks loop that
                            // can move the cursor. The encoded array must have even length,
                            // because encoded[cursor + 1] is read for every block.
                            Object[] args = {serialNumber, serialNumber};
                            Object method = getAlgorithm.read(-1533633168);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1226;
                                int count = MotionEvent.axisFromString("") + 72;
                                char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = getAlgorithm.read(start, count, tag, -1014650558, false,
                                        decodeText(zero, zeroCopy, (byte) (zeroCopy | 0xe)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the top of the blocks loop to test the cursor against
                            // encoded.length.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // resultLength must not exceed twice encoded.length. Extra trailing chars from
                    // the last block are dropped.
                    out[0] = new String(decoded, 0, resultLength);
                    return;
                }
            }
            // Reached only through break prepare or break blocks, after a reflected call failed.
            // The cause is preferred over the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from the reversed index array chosen by the active mode flags.
    private static void decodeString(byte[] b, int[] indices, char[] keyBytes, int shift, Object[] out) {
        try {
            // The cursor holds index and length for the output loops. The two reflected branches
            // depend on the call that receives it.
            DecodeCursor m = new DecodeCursor();
            char[] chars = encodedChars;
            // When the table is set, every entry is mapped through a reflected call into a fresh
            // array, and the static table itself is left unchanged.
            if (chars != null) {
                // Updates the shared counters once per call, before and after allocating the
                // mapped copy.
                cursorA = (cursorB + 11) % 128;
                int len = chars.length;
                char[] rotated = new char[len];
                cursorB = (cursorA + 17) % 128;
                for (int i = 0; i < len; i++) {
                    char value;
                    try {
                        Object[] args = {(int) chars[i]};
                        Object method = MethodCache.read(-619388222);
                        if (method == null) {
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
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    rotated[i] = value;
                }
                chars = rotated;
            }

            // The mapped keyOffset becomes objVal2, which is subtracted from every output char in
            // all three branches.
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

            // Walks b from its end. For b of length 3, output position 0 reads b[2] and position 2
            // reads b[0]. Each byte value plus shift must fall inside the mapped table.
            if (reversedByBytes) {
                m.length = b.length;
                char[] result = new char[m.length];
                m.index = 0;
                while (m.index < m.length) {
                    // Note that this branch adds shift to the byte, while the two branches below
                    // subtract it from the element.
                    result[m.index] =
                            (char) (chars[b[(m.length - 1) - m.index] + shift] - objVal2);
                    // The reflected call advances the cursor.
                    try {
                        Object[] args = {m, m};
                        Object method = MethodCache.read(1294190705);
                        if (method == null) {
                            int nameStart = 611 - TextUtils.getOffsetAfter("", 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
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

            // Used only when reversedByBytes is false. It reads keyBytes in reverse, subtracting
            // shift from each char to index the table.
            if (reversedByIndices) {
                int next = cursorB + 109;
                cursorA = next % 128;
                char[] result;
                // The parity of next sets whether the loop starts at index 0 or index 1.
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

            // Default path when neither flag is set. The cursor advances locally here with no
            // reflected call.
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
            // All failures, including unwrapped causes from the branches above, leave through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the static tables and flags that decodeString reads. Until this runs, encodedChars is
     * null and both flags are false, so decodeString would index a null table in its default
     * branch.
     */
    static void initialiseTables() {
        // Eighteen entries, the same count as the round keys decodeInts indexes (0 to 17).
        keyTable = new int[]{
                -2048460336, 1484964199, 726055500, -730799351, -103995249,
                1011459043, 1649064744, -1680203954, 578791516, -166330495,
                -34515231, -1183921242, 1299959770, 87078188, -1690700562,
                -962961640, -2020766177, -807223927
        };

        // Thirty-nine entries. Every table index computed in decodeString must lie in 0..38, or
        // the access throws.
        encodedChars = new char[]{
                '\u4c09', '\u4ccd', '\u4cc7', '\u4cc2', '\u4cd3', '\u4ccb', '\u4cc0', '\u4cce', '\u4cd6', '\u4cc9',
                '\u4cc8', '\u4cd9', '\u4cdf', '\u4cdd', '\u4cd2', '\u4c08', '\u4cca', '\u4ccc', '\u4cd7', '\u4cc3',
                '\u4cd1', '\u4c2e', '\u4cd5', '\u4c28', '\u4c3f', '\u4c37', '\u4cd0', '\u4c32', '\u4c74', '\u4c23',
                '\u4c22', '\u4c30', '\u4c0b', '\u4c06', '\u4c04', '\u4c2b', '\u4c3d', '\u4c29', '\u4cc1'
        };
        keyOffset = -377664386;
        // With both flags true, decodeString always takes the byte-array branch, because
        // reversedByBytes is tested first.
        reversedByIndices = true;
        reversedByBytes = true;
    }
}
