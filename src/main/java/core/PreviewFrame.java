/*
 * Wraps one raw camera preview buffer with its pixel format and rotation, and turns it into usable
 * output. transformPoint maps a point found inside the crop rectangle back into full-frame
 * coordinates and mirrors x once flip has been called. cropRegion rotates the buffer, then cuts
 * out the rectangle as a FrameSource. toBitmap compresses to JPEG, decodes at half size and
 * rotates. setRect must run before transformPoint or cropRegion, since both read rect. Static
 * counters shared by every instance are advanced by most methods, and decodeString builds part of
 * the constructor's error message.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

public final class PreviewFrame {
    /**
     * These four static counters are shared by all instances; methods add fixed amounts and keep
     * the result modulo 128, and decodeString and setRect branch on the parity of the sum.
     */
    private static int guardCounter;
    private static int guardSlot;
    private static int guardState;
    private static int guardStep;
    private static final int keySeed;
    private static int keyMask;
    /**
     * Character table that decodeString pushes through a reflectively loaded method before using
     * it as a lookup table.
     */
    private static char[] encodedChars;
    private static final byte[] encodedData;
    /**
     * The two flags choose which input array decodeString reads; the static block sets both to
     * true, so the byte-array branch is the one taken.
     */
    private static boolean useForward;
    private static boolean useReverse;
    /**
     * Crop rectangle in rotated-frame coordinates; it stays null until setRect, and transformPoint
     * and cropRegion dereference it.
     */
    private Rect rect;
    private boolean flipped;
    /**
     * Factor from crop coordinates to frame coordinates; nothing in this class changes it from 1.
     */
    private int scale = 1;
    /**
     * Holds the unrotated buffer with the width and height given to the constructor.
     */
    private RawImage bounds;
    /**
     * Degrees, used both as a Matrix rotation and in the modulo-180 test that picks which side is
     * horizontal after rotating.
     */
    private int rotation;
    /**
     * ImageFormat constant handed unchanged to YuvImage in toBitmap.
     */
    private int format;

    // Decodes an encoded string into result[0] using reflectively loaded helpers.
    private static void decodeString(char[] chars, int[] codes, byte[] bytes, int offset, Object[] result) {
        try {
            // The cursor carries length and position, and it is passed to the reflective step
            // method, so the loops below share their index with that call.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = encodedChars;
            if (table != null) {
                // Decoding writes into a fresh array, so encodedChars itself is left as it was and
                // the work repeats on every call.
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    int counter = guardState + 39;
                    guardCounter = counter % 128;
                    // Both branches invoke the same cached method on the character; they differ
                    // only in how the arguments for MethodCache.load are computed when the cache
                    // is empty.
                    if (counter % 2 != 0) {
                        char encoded = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(-619388222);
                            // A null from lookup means the method is not cached yet; load resolves
                            // it, and later calls reuse the cached Method.
                            if (method == null) {
                                int first = 1297 - ImageFormat.getBitsPerPixel(0);
                                int second = 15 - Color.green(0);
                                char marker = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33577);
                                byte b = (byte) 3;
                                byte b1 = (byte) (b - 3);
                                method = MethodCache.load(first, second, marker, -1140336912, false,
                                        unpackString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // The target is static, so invoke gets a null receiver and the boxed
                            // result is unboxed to char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception, so the cause is
                            // rethrown when there is one, and the wrapper only when there is none.
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        decodedTable[index] = charValue;
                    } else {
                        char encoded = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(-619388222);
                            if (method == null) {
                                int first = 1298 - Color.alpha(0);
                                int second = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                                char marker = (char) (android.os.Process.getGidForName("") + 33578);
                                byte b = (byte) 3;
                                byte b1 = (byte) (b - 3);
                                method = MethodCache.load(first, second, marker, -1140336912, false,
                                        unpackString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        decodedTable[index] = charValue;
                    }
                }
                table = decodedTable;
            }
            // The numeric key applied to every output character comes from keyMask through another
            // cached helper.
            int mask = keyMask;
            int key;
            try {
                Object[] args = {mask};
                Object method = MethodCache.lookup(-1567190001);
                if (method == null) {
                    int first = KeyEvent.keyCodeFromString("") + 254;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int second = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11;
                    char marker = (char) KeyEvent.getDeadChar(0, 0);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    method = MethodCache.load(first, second, marker, -981098435, false,
                            unpackString(b, b1, (byte) b1), new Class[]{int.class});
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // Byte-array branch: output length equals bytes.length, and chars and codes are not
            // read, so callers may pass null for them.
            if (useForward) {
                int counter = guardCounter + 63;
                guardState = counter % 128;
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    int step = guardCounter + 87;
                    guardState = step % 128;
                    // Parity of the shared counter picks the formula for this character, so the
                    // result depends on the counter state left by earlier calls.
                    if (step % 2 == 0) {
                        decoded[cursor.position] = (char) (table[bytes[cursor.length * cursor.position] >>> offset] * key);
                        // The cached two-argument method receives the cursor twice; nothing else
                        // in this loop changes cursor.position, so the loop relies on that call to
                        // advance it.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(1294190705);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 610;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int second = 27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char marker = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                method = MethodCache.load(first, second, marker, 707853379, false,
                                        unpackString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    } else {
                        // Reads bytes from the end, shifts by offset and indexes the table; with
                        // the constructor's input {-127} and offset 127 the index is 0, giving
                        // table[0] minus key.
                        decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(1294190705);
                            if (method == null) {
                                int first = 611 - Color.blue(0);
                                int second = 26 - TextUtils.lastIndexOf("", '0');
                                char marker = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                method = MethodCache.load(first, second, marker, 707853379, false,
                                        unpackString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                }
                // The string goes back through result[0] because the method returns void.
                result[0] = new String(decoded);
                return;
            }
            // Char-array branch, read back to front like the byte branch but without the parity
            // split.
            if (useReverse) {
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(1294190705);
                        if (method == null) {
                            int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 611;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int second = 26 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            char marker = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            byte b = (byte) 2;
                            byte b1 = (byte) (b - 2);
                            method = MethodCache.load(first, second, marker, 707853379, false,
                                    unpackString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Fallback over codes; here the for loop moves the position itself instead of the
            // reflective step method.
            cursor.length = codes.length;
            char[] decoded = new char[cursor.length];
            for (cursor.position = 0; cursor.position < cursor.length; cursor.position++) {
                int step = guardCounter + 85;
                guardState = step % 128;
                decoded[cursor.position] = (char) (table[codes[cursor.length - 1 - cursor.position] - offset] - key);
            }
            String text = new String(decoded);
            int counter = guardCounter + 17;
            guardState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // Passes checked exceptions from reflection on unchanged without a throws clause on
            // this method.
            throw rethrow(thrown);
        }
    }

    /**
     * The buffer must hold at least one byte per pixel; rotation and format are stored before the
     * check, so a rejected call simply throws.
     */
    public PreviewFrame(byte[] data, int width, int height, int format, int rotation) {
        this.bounds = new RawImage(data, width, height);
        this.rotation = rotation;
        this.format = format;
        // A 640 by 480 frame needs 307200 bytes or more; a full NV21 frame of that size has
        // 460800, so it passes.
        if(width * height <= data.length) {
            int counter = guardStep + 67;
            guardSlot = counter % 128;
            return;
        }
        StringBuilder message = new StringBuilder("Image data does not match the resolution. ").append(width);
        byte[] encoded = {-127};
        int offset = 127 - TextUtils.indexOf("", "", 0);
        Object[] decoded = new Object[1];
        // Null chars and codes are only acceptable because the byte-array branch is selected; the
        // result lands in decoded[0].
        decodeString(null, null, encoded, offset, decoded);
        // The message reads width, the decoded separator, height, " > " and the actual byte count.
        String text = message.append(((String) decoded[0]).intern()).append(height).append(" > ").append(data.length).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Parity of the updated counter decides whether the null dereference below runs after the
     * rectangle is stored.
     */
    public final void setRect(Rect rect) {
        int counter = guardSlot + 41;
        guardStep = counter % 128;
        int parity = counter % 2;
        this.rect = rect;
        if(parity == 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }

    /**
     * Mirroring is one-way: no method here resets flipped.
     */
    public final void flip() {
        int base = guardStep;
        int counter = base + 29;
        guardSlot = counter % 128;
        this.flipped = true;
        int next = base + 99;
        guardSlot = next % 128;
    }

    public final FramePoint transformPoint(FramePoint point) {
        int counter = guardSlot + 109;
        guardStep = counter % 128;
        // Scales and then offsets by the crop origin; with scale 1, point (10, 20) in a rectangle
        // at left 100 and top 50 becomes (110, 70).
        float x = point.getX() * ((float)this.scale) + ((float)this.rect.left);
        float y = point.getY() * ((float)this.scale) + ((float)this.rect.top);
        if(this.flipped) {
            // Mirrors across the rotated frame's width, which is the stored height for 90 or 270
            // degrees; at 90 with height 480, x 110 becomes 370, and y is unchanged.
            x = (this.rotation % 180 == 0 ? this.bounds.width : this.bounds.height) - x;
            int next = guardSlot + 77;
            guardStep = next % 128;
        }

        return new FramePoint(x, y);
    }

    public final FrameSource cropRegion() {
        // Rotating first means rect is read in rotated coordinates, matching transformPoint.
        RawImage rotated = this.bounds.rotate(this.rotation).crop(this.rect, this.scale);
        FrameSource croppedImage = new FrameSource(rotated.data, rotated.width,
                                                   rotated.height, 0, 0, rotated.width,
                                                   rotated.height, false);
        int counter = guardSlot + 23;
        guardStep = counter % 128;
        return croppedImage;
    }

    public final Bitmap toBitmap() {
        Rect rect = new Rect(0, 0, this.bounds.width, this.bounds.height);
        // YuvImage accepts only NV21 or YUY2 and throws IllegalArgumentException for any other
        // format; the null strides let it derive row sizes from the width.
        YuvImage mImageFormat = new YuvImage(this.bounds.data, this.format, this.bounds.width, this.bounds.height, null);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        mImageFormat.compressToJpeg(rect, 90, os);
        byte[] data = os.toByteArray();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so 640 by 480 decodes to 320 by 240.
        opts.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        // At rotation 0 the decoded bitmap is returned directly; otherwise a rotated copy is made
        // with filtering off.
        if(this.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(this.rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            int counter = guardStep + 123;
            guardSlot = counter % 128;
        }

        return bitmap;
    }

    static {
        // Starting values for the counters and the decoding inputs; encodedData is empty and
        // useForward is true.
        PreviewFrame.useForward = true;
        PreviewFrame.guardCounter = 0;
        PreviewFrame.guardState = 1;
        PreviewFrame.guardSlot = 0;
        PreviewFrame.guardStep = 1;
        PreviewFrame.encodedChars = new char[]{'\u4cf1'};
        PreviewFrame.keyMask = -377664407;
        encodedData = new byte[0];
        keySeed = 165;
        PreviewFrame.useReverse = true;
    }

    /**
     * Writes count * 3 + 1 bytes, each adding the next data byte to a running value that starts at
     * base + 108.
     */
    private static String unpackString(byte base, short count, short start) {
        int value = base + 108;
        int last = count * 3;
        byte[] data = PreviewFrame.encodedData;
        int index = 4 - start * 4;
        byte[] out = new byte[last + 1];
        int position = 0;
        // Only reached if encodedData were null; the static block sets it to an empty array.
        if(data == null) {
            int previous = index;
            index++;
            value += previous;
        }

        while(true) {
            out[position] = (byte)value;
            // With count 0, as in every call here, last is 0, so one byte is written and the
            // method returns before data is indexed; new String(out, 0) fills each char's high
            // byte with 0.
            if(position == last) {
                return new String(out, 0);
            }

            position++;
            byte next = data[index];
            index++;
            value = next + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable leaves as it is; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
