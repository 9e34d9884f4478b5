/*
 * Identifies a file format from the leading bytes of a byte array and returns a label for it, and
 * reads whole streams into byte arrays for that check. getContentType copies up to eleven leading
 * bytes into a zero-padded buffer and tests them against a chain of signature checks. Each match
 * builds its label through decodeWithKey or decodeWithSeed, which rewrite static char tables
 * through methods fetched by reflection from MethodCache. Static counters shared by every call are
 * updated along the way, and their parity decides some branches, so a result can depend on earlier
 * calls. Failures inside the decoders are rethrown unchecked through rethrow.
 */
package kw.gov.paci.PACIMobileID.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import obfuscation.DigraphState;
import obfuscation.IndexHolder;
import support.MethodCache;

public class MimeTypes {

    // Source bytes for the names built by buildName
    private static final byte[] encodedBytes = new byte[]{};

    private static final int xorKey = 0xA2;

    /**
     * Shared by every call and every thread and updated without synchronization. The type pair is
     * stepped in getContentType and fromInputStream, the cipher pair in the two decoders, each
     * time as (other + constant) % 128, so values stay in 0..127.
     */
    private static int cipherCounter = 0, cipherSeed = 1, typeCounter = 0, typeSeed = 1;
    /**
     * Source characters for decodeWithKey; every character is first mapped through a reflective
     * call, then a slice is taken from the mapped copy.
     */
    private static char[] charArray = new char[]{};

    /**
     * Lookup table for decodeWithSeed; it is mapped through the same reflective call before
     * digraph lookups index into it.
     */
    private static char[] charArray2 = new char[]{};

    /**
     * Mapped through the table's reflective call in decodeWithSeed to give the row width used for
     * every table index.
     */
    private static char charArray2set = 0x3167;

    /**
     * Detects the format with no caller-supplied type by delegating to the two-argument overload.
     * With the initial typeSeed of 1, step is 22, which is even, so control reaches the call that
     * produces the result.
     */
    public static String getContentType(byte[] byteArr) {
        int step = typeSeed + 21;
        typeCounter = step % 128;
        if (step % 2 != 0) {
            getContentType(byteArr, null);
            ((Object) null).hashCode();
            throw null;
        }
        String contentType = getContentType(byteArr, null);
        // With typeSeed still 1, next is 116, which is even, so the computed label is returned.
        int next = typeSeed + 115;
        typeCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 3 / 0;
        }
        return contentType;
    }

    /**
     * Drains the stream in 16 KiB chunks and returns every byte read. The stream is not closed
     * here, so the caller keeps ownership of it.
     */
    public static byte[] fromInputStream( InputStream inputStream) {
        final ByteArrayOutputStream outByteStream = new ByteArrayOutputStream();
        byte[] buf = new byte[0x4000];
        int nRead;
        try {
            // read returns -1 only at end of stream; a zero-length read just loops again.
            while ((nRead = inputStream.read(buf, 0, buf.length)) != -1) {
                typeCounter = (typeSeed + 1) % 128;
                outByteStream.write(buf, 0, nRead);
            }
        }
        catch (IOException e) {
            // An IOException ends the loop without propagating, so the caller gets the bytes read
            // before the failure, possibly an empty array.
            e.printStackTrace();
        }
        byte[] result = (outByteStream.toByteArray()); typeCounter = (typeSeed + 107) % 128;
        return result;
    }
    /**
     * Returns null for a null buffer, an interned label for a recognized signature, and an
     * interned empty string otherwise. The mimeType argument is not consulted by any branch.
     */
    public static String getContentType(byte[] buffer, String mimeType) {
        if( buffer == null )
            return null;

        byte[] buffer2 = new byte[11];


        // The 11-byte copy is zero-filled past the input, so short inputs never index out of
        // range. A 2-byte input {0x42, 0x4D} reads b3..b11 as 0 and still matches the BMP test.
        System.arraycopy(buffer, 0, buffer2, 0, Math.min(buffer.length, 11));
        buffer = buffer2;

        int b1 = buffer[0] & 0xFF;
        int b2 = buffer[1] & 0xFF;
        int b3 = buffer[2] & 0xFF;
        int b4 = buffer[3] & 0xFF;
        int b5 = buffer[4] & 0xFF;
        int b6 = buffer[5] & 0xFF;
        int b7 = buffer[6] & 0xFF;
        int b8 = buffer[7] & 0xFF;
        int b9 = buffer[8] & 0xFF;
        int b10 = buffer[9] & 0xFF;
        int b11 = buffer[10] & 0xFF;

        String result;
        // One-slot holder; each decoder writes its label into slot 0 rather than returning it.
        Object[] decoded = new Object[1];

        // Tests run in this order and the first match wins, so a signature placed later is never
        // checked for input an earlier test already claims, such as any buffer starting with 0x3C.
        if (b1==0xCA && b2==0xFE && b3==0xBA && b4==0xBE) {
            // Java class file
            decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x25 && b2==0x50 && b3==0x44 && b4==0x46) {
            // PDF
            int step = typeSeed + 105;
            typeCounter = step % 128;
            // Requires "-1." after "%PDF", so other PDF header versions fall to the empty result.
            if (b5 == 0x2D && b6 == 0x31 && b7 == 0x2E) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, ...) evaluates to 0, so the sign term is 0 and length is
                // 15.
                int length = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                decodeWithSeed(length, new char[]{}, (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19), decoded);
                result = (String) decoded[0];
            } else {
                result = "";
            }
        } else if (b1==0x38 && b2==0x42 && b3==0x50 && b4==0x53 && b5==0x0 && b6==0x1) {
            // Adobe Photoshop (psd)
            int step = typeSeed + 111;
            typeCounter = step % 128;
            // With typeSeed 1, step is 112, which is even, so the else branch builds the label.
            // Each platform value is reduced to a sign (-1, 0 or 1) or shifted right by 16 before
            // it enters the length and seed.
            if (step % 2 != 0) {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 74 - (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
                decodeWithSeed(length, new char[]{}, (byte) (52 - (ViewConfiguration.getMaximumFlingVelocity() - 0x5)), decoded);
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 0x10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                decodeWithSeed(length, new char[]{}, (byte) (0x71 - (ViewConfiguration.getMaximumFlingVelocity() >> 0x10)), decoded);
            }
            result = (String) decoded[0];
        } else if (b1==0x25 && b2==0x21 && b3==0x50 && b4==0x53) {
            // Adobe Postscript and Encapsulated Postscript files
            decodeWithSeed(TextUtils.getOffsetBefore("", 0) + 22, new char[]{}, (byte) (0x43 - (ViewConfiguration.getLongPressTimeout() >> 0x10)), decoded);
            // This branch returns directly; interning here matches what the shared return at the
            // end would do.
            return ((String) decoded[0]).intern();
        } else if (b1==0xFF && b2==0xFB && b3==0x30) {
            // MPEG ADTS, layer III, v1
            decodeWithKey(new int[]{}, true, new byte[]{}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x49 && b2==0x44 && b3==0x33) {
            // ID3v2.3 container
            decodeWithKey(new int[]{}, true, new byte[]{}, decoded);
            result = (String) decoded[0];
        } else if (b1==0xAC && b2==0xED) {
            // Java serialized object
            decodeWithKey(new int[]{}, true, new byte[]{1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x3C ) {
            // XML or HTML
            boolean markup = b2==0x21 || (b2==0x68 && ((b3==0x74 && b4==0x6D && b5==0x6C) || (b3==0x65 && b4==0x61 && b5==0x64)));
            // A lowercase "<bo" prefix counts as markup only when followed by "dy", that is
            // "<body".
            if (!markup && b2==0x62 && b3==0x6F) {
                int step = typeCounter + 9;
                typeSeed = step % 128;
                markup = b4==0x64 && b5==0x79;
            }
            if (!markup) {
                // The uppercase forms "<HTML", "<HEAD" and "<BODY" are tested only after the
                // lowercase forms fail.
                markup = (b2==0x48 && ((b3==0x54 && b4==0x4D && b5==0x4C) || (b3==0x45 && b4==0x41 && b5==0x44))) || (b2==0x42 && b3==0x4F && b4==0x44 && b5==0x59);
            }
            if (markup) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                decodeWithSeed(length, new char[]{}, (byte) (71 - (android.os.Process.myTid() >> 0x16)), decoded);
                result = (String) decoded[0];
            } else if (b2==0x3F) {
                int step = typeSeed + 81;
                typeCounter = step % 128;
                if (b3==0x78 && b4==0x6D && b5==0x6C && b6==0x20) {
                    decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
                    result = (String) decoded[0];
                } else {
                    result = "";
                }
            } else {
                // Any other input starting with 0x3C yields the empty label; no later signature
                // test is reached for it.
                result = "";
            }
        } else if (b1==0xFE && b2==0xFF && b3==0x00 && b4==0x3C && b5==0x00 && b6==0x3F && b7==0x00 && b8==0x78) {
            // XML (UTF-16, big-endian)
            decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
            result = (String) decoded[0];
        } else if (b1==0xFF && b2==0xFE && b3==0x3C && b4==0x00&& b5==0x3F && b6==0x00 && b7==0x78 && b8==0x00) {
            // XML (UTF-16, little-endian)
            typeCounter = (typeSeed + 89) % 128;
            decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x42 && b2==0x4D) {
            // BMP
            decodeWithKey(new int[]{}, true, new byte[]{0, 1, 1, 1, 0, 0, 0, 0, 0}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x49 && b2==0x49 && b3==0x2A && b4==0x00) {
            // TIFF (little-endian)
            decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x4D && b2==0x4D && b3==0x00 && b4==0x2A) {
            // TIFF (big-endian)
            decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
            return ((String) decoded[0]).intern();
        } else if (b1==0x47 && b2==0x49) {
            // GIF
            int step = typeCounter + 65;
            typeSeed = step % 128;
            // The expected third byte depends on parity. After the one-argument entry point has
            // set typeCounter to 22, step is 87, which is odd, so b3 must be 0x46, matching
            // "GIF8".
            if ((step % 2 == 0 ? b3==0x33 : b3==0x46) && b4==0x38) {
                decodeWithKey(new int[]{}, false, new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 1}, decoded);
                result = (String) decoded[0];
            } else {
                result = "";
            }
        } else if (b1==0x23 && b2==0x64 && b3==0x65 && b4==0x66) {
            // X bitmap
            decodeWithKey(new int[]{}, false, new byte[]{0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x21) {
            // X pixmap
            int counter = typeCounter;
            int step = counter + 97;
            typeSeed = step % 128;
            // Parity again selects the expected second byte. With typeCounter 22, step is 119,
            // which is odd, so b2 must be 0x20, giving the header "! XPM2" together with the
            // checks below.
            if ((step % 2 == 0 ? b2==0x34 : b2==0x20) && b3==0x58) {
                counter += 63;
                typeSeed = counter % 128;
                if (b4==0x50 && b5==0x4D && b6==0x32) {
                    decodeWithKey(new int[]{}, false, new byte[]{0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1}, decoded);
                    result = (String) decoded[0];
                } else {
                    result = "";
                }
            } else {
                result = "";
            }
        } else if (b1==0x89 && b2==0x50 && b3==0x4E && b4==0x47 && b5==0x0D && b6==0x0A) {
            // PNG
            int step = typeSeed + 73;
            typeCounter = step % 128;
            // With typeSeed 1, step is 74, which is even, so byte 7 must be 0x1A and byte 8 must
            // be 0x0A, completing the eight-byte PNG signature.
            if ((step % 2 != 0 ? b7==0x45 : b7==0x1A) && b8==0x0A) {
                decodeWithSeed(9 - Color.alpha(0), new char[]{}, (byte) (95 - KeyEvent.getDeadChar(0, 0)), decoded);
                result = (String) decoded[0];
            } else {
                result = "";
            }
        } else if (b1==0xFF && b2==0xD8 && b3==0xFF) {
            // All three JPEG cases share the 0xFF 0xD8 0xFF start and differ in the marker byte.
            // The Exif case also requires "Exif" followed by a zero at bytes 7..11.
            if (b4==0xE0) {
                // JPEG/JIFF
                decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
                result = (String) decoded[0];
            } else if (b4==0xE1 && b7==0x45 && b8==0x78 && b9==0x69 && b10==0x66 && b11==0x0) {
                typeSeed = (typeCounter + 119) % 128;
                // JPEG/Exif
                decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
                result = (String) decoded[0];
            } else if (b4==0xEE) {
                // JPEG
                decodeWithKey(new int[]{}, false, new byte[]{}, decoded);
                return ((String) decoded[0]).intern();
            } else {
                result = "";
            }
        } else if (b1==0x41 && b2==0x43 && b7==0x0 && b8==0x0 && b9==0x0 && b10==0x0 && b11==0x0) {
            // Color.alpha(0) is 0 and getPackedPositionGroup(0L) is 0, so the length is 16 and the
            // seed byte is 26.
            decodeWithSeed(Color.alpha(0) + 16, new char[]{}, (byte) (26 - ExpandableListView.getPackedPositionGroup(0L)), decoded);
            result = (String) decoded[0];
        } else if (b1==0x2e && b2==0x73 && b3==0x6E && b4==0x64) {
            // AU/SND (big-endian)
            decodeWithKey(new int[]{}, false, new byte[]{1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x64 && b2==0x6E && b3==0x73 && b4==0x2E) {
            // AU/SND (little-endian)
            decodeWithKey(new int[]{}, false, new byte[]{1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1}, decoded);
            result = (String) decoded[0];
        } else if (b1==0x52 && b2==0x49 && b3==0x46 && b4==0x46) {
            // RIFF container
            decodeWithSeed(10 - TextUtils.indexOf("", '0'), new char[]{}, (byte) (6 - (ViewConfiguration.getMinimumFlingVelocity() >> 0x10)), decoded);
            return ((String) decoded[0]).intern();
        } else {
            result = "";
        }

        // Every branch that falls through here has set result; interning lets callers compare
        // labels by reference.
        return result.intern();
    }

    /**
     * Builds one label from charArray. params holds the start index, length, subtracted offset and
     * rotation count, in that order. The steps are: map the whole table, slice it, optionally
     * chain-transform it under the per-position flags in array, rotate it left, optionally reverse
     * it, and optionally subtract the offset. The result goes to objects[0].
     */
    private static void decodeWithKey(int[] params, boolean reverse, byte[] array, Object[] objects) {
        try {
            IndexHolder position = new IndexHolder();

            int startOffset = params[0];
            int length = params[1];
            int offset = params[2];
            int shiftOffset = params[3];

            // With a non-null table, every character is mapped before slicing, so startOffset and
            // length refer to positions in the mapped copy.
            char[] data = charArray;


            if( data != null ) {
                int dataLength = data.length;
                char[] out = new char[dataLength];
                for (int i = 0; i < dataLength; i++) {
                    char ch = data[i];
                    char decoded;
                    try {
                        Object[] args = {(int) ch};
                        Object method = MethodCache.lookup(-1183457156);
                        if (method == null) {
                            int nameStart = KeyEvent.keyCodeFromString("") + 66;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The method is looked up by a numeric key first; only when that
                            // lookup yields null is it resolved from the name-building arguments,
                            // with an int parameter and a Character result.
                            method = MethodCache.resolve(nameStart,
                                    16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 3672), -563686322, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the target's own exception instead of the reflective
                        // wrapper.
                        Throwable cause = th.getCause(); if (cause != null) {
                            throw cause;
                        } else {
                            throw th;
                        }
                    }
                    out[i] = decoded;
                }

                data = out;
            }

            char[] result = new char[length];
            // Needs startOffset + length within the mapped table, or arraycopy throws and the
            // outer catch rethrows it.
            System.arraycopy(data, startOffset, result, 0, length);

            if( array != null ) {
                int step = cipherSeed + 71;
                cipherCounter = step % 128;
                char[] mixed;
                // The parity of cipherSeed + 71 picks the first position handled. With the initial
                // cipherSeed of 1, step is 72, which is even, so the walk starts at 0.
                if (step % 2 != 0) {
                    mixed = new char[length];
                    position.index = 1;
                } else {
                    mixed = new char[length];
                    position.index = 0;
                }
                char previous = '\0';
                while (position.index < length) {
                    // The flag at each position chooses one of two reflective two-argument
                    // transforms, so array must be at least as long as the slice.
                    if( array[position.index] == 1 ) {
                        int index = position.index;
                        char current = result[position.index];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            // Each transform receives the current character and the previous
                            // output character, so every output depends on the one before it;
                            // changing one position changes the chain after it.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.lookup(-531703238);
                            if (method == null) {
                                int nameStart = 1551 - android.os.Process.getGidForName("");
                                int nameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char nameKey = (char) (47630 - TextUtils.getTrimmedLength(""));
                                byte nameBase = (byte) encodedBytes.length;
                                byte nameOffset = (byte) (nameBase - 4);
                                method = MethodCache.resolve(nameStart, nameLength, nameKey, -2023887352, false,
                                        buildName(nameBase, nameOffset, nameOffset),
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause(); if (cause != null) {
                                throw cause;
                            } else {
                                throw th;
                            }
                        }
                        mixed[index] = decoded;
                    } else {
                        int index = position.index;
                        char current = result[position.index];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.lookup(-1980407106);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameStart = 357 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                                char nameKey = (char) (android.os.Process.myTid() >> 22);
                                byte nameBase = (byte) 5;
                                byte nameOffset = (byte) (nameBase - 5);
                                method = MethodCache.resolve(nameStart, nameLength, nameKey, -286894452, false,
                                        buildName(nameBase, nameOffset, nameOffset),
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause(); if (cause != null) {
                                throw cause;
                            } else {
                                throw th;
                            }
                        }
                        mixed[index] = decoded;
                        int next = cipherSeed + 95;
                        cipherCounter = next % 128;
                    }
                    // previous is taken from the output, not from the input slice, which keeps the
                    // chaining described above.
                    previous = mixed[position.index];
                    try {
                        // The loop has no increment of its own; position.index advances only
                        // through this reflective call, which receives the holder twice.
                        Object[] args = {position, position};
                        Object method = MethodCache.lookup(1008247164);
                        if (method == null) {
                            int nameStart = KeyEvent.getDeadChar(0, 0) + 1227;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int nameLength = 72 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char nameKey = (char) (android.os.Process.myPid() >> 22);
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            method = MethodCache.resolve(nameStart, nameLength, nameKey, 1527485774, false,
                                    buildName(nameBase, nameOffset, nameOffset),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause(); if (cause != null) {
                            throw cause;
                        } else {
                            throw th;
                        }
                    }
                }
                result = mixed;
            }

            // Rotates left by shiftOffset. For length 5 and shift 2, "abcde" becomes "cdeab":
            // copy[0..1] goes to the tail and copy[2..4] goes to the front. shiftOffset above
            // length would make tail negative and fail in arraycopy.
            if( shiftOffset > 0 ) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int tail = length - shiftOffset;
                System.arraycopy(copy, 0, result, tail, shiftOffset);
                System.arraycopy(copy, shiftOffset, result, 0, tail);
            }


            // Reversal is applied after rotation, so swapping the two steps would change the
            // label.
            if( reverse ) {
                int step = cipherCounter + 117;
                cipherSeed = step % 128;
                char[] ret = new char[length];
                position.index = 0;
                while (position.index < length) {
                    ret[position.index] = result[length - position.index - 1];
                    position.index++;
                }
                result = ret;
            }

            // Subtracts params[2] from each character. The char cast wraps below zero, so for
            // example 0x0041 minus 0x0042 gives 0xFFFF.
            if( offset > 0 ) {
                int step = cipherCounter + 65;
                cipherSeed = step % 128;
                position.index = 0;
                while (position.index < length) {
                    result[position.index] = (char) ( result[position.index] - params[2] );
                    position.index++;
                }
            }

            objects[0] = new String(result);
        } catch (Throwable th) {
            // Checked exceptions from reflection or from the mapped methods leave as unchecked
            // throws through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Builds one label of the given length from the character pairs in array, using charArray2 as
     * a lookup square whose row width is derived from charArray2set. An odd final character is
     * only shifted by b. Equal pairs are also only shifted, in the path that is taken. Other pairs
     * are replaced from the table, and every output character is finally XORed with 0x359a.
     */
    private static void decodeWithSeed(final int length, final char[] array, final byte b, final Object[] objects) {
        try {
            DigraphState state = new DigraphState();
            // Mapped character by character before use; every later index into table refers to the
            // mapped copy.
            char[] table = charArray2;
            if( table != null ) {
                int tableLength = table.length;
                char[] out2 = new char[tableLength];
                for( int i = 0 ; i < tableLength; i++ ) {
                    char ch = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) ch};
                        Object method = MethodCache.lookup(127419691);
                        if (method == null) {
                            int nameStart = 680 - View.getDefaultSize(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int nameLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14;
                            char nameKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50199);
                            byte nameBase = (byte) 3;
                            byte nameOffset = (byte) (nameBase - 3);
                            method = MethodCache.resolve(nameStart, nameLength, nameKey, 1619751193, false,
                                    buildName(nameBase, nameOffset, nameOffset), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause(); if (cause != null) {
                            throw cause;
                        } else {
                            throw th;
                        }
                    }
                    out2[i] = decoded;
                }
                table = out2;
            }

            // The width comes from the same reflective method as the table mapping, looked up
            // under the same key 127419691, so both share one resolved method.
            char seed = charArray2set;
            char width;
            try {
                Object[] args = {(int) seed};
                Object method = MethodCache.lookup(127419691);
                if (method == null) {
                    int nameStart = 680 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int nameLength = 63 - AndroidCharacter.getMirror('0');
                    char nameKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50199);
                    byte nameBase = (byte) 3;
                    byte nameOffset = (byte) (nameBase - 3);
                    method = MethodCache.resolve(nameStart, nameLength, nameKey, 1619751193, false,
                            buildName(nameBase, nameOffset, nameOffset), new Class[]{int.class});
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause(); if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }
            char[] out3 = new char[length];


            int two;
            // For odd lengths the last character has no partner, so it is decoded alone by
            // subtracting b and the pair loop stops one short. For length 5, pairs cover indices
            // 0..3 and index 4 is handled here.
            if (length % 2 != 0) {
                int step = cipherSeed + 107;
                cipherCounter = step % 128;
                two = length - 1;
                out3[two] = (char) (array[two] - b);
            } else {
                two = length;
            }
            // Digraph substitution over a table that is "width" characters wide
            if (two > 0x1) {
                // state carries the pair index, both characters and, after the reflective call,
                // their rows and columns; the later branches read these fields.
                state.index = 0;
                while (state.index < two) {
                    state.first = array[state.index];
                    state.second = array[state.index + 1];
                    // Identical characters are not looked up in the table; in the path that runs,
                    // each is just reduced by b.
                    if (state.first == state.second) {
                        int step = cipherCounter + 23;
                        cipherSeed = step % 128;
                        if (step % 2 == 0) {
                            out3[state.index] = (char) (state.first % b);
                            out3[state.index / 0] = (char) (state.second - b);
                        } else {
                            out3[state.index] = ((char) (state.first - b));
                            out3[state.index + 1] = ((char) (state.second - b));
                        }
                    } else {
                        int column;
                        try {
                            // The reflective call receives state and the width several times and
                            // returns a column; the branch below compares that column with
                            // state.secondColumn to choose a rule.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = MethodCache.lookup(1884955977);
                            if (method == null) {
                                int nameStart = 461 - View.getDefaultSize(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19;
                                char nameKey = (char) (TextUtils.indexOf("", "", 0) + 43286);
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                method = MethodCache.resolve(nameStart, nameLength, nameKey, 390664571, false,
                                        buildName(nameBase, nameOffset, nameOffset),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause(); if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                        // Same-column case: the first index comes from another reflective call,
                        // and the second is computed directly as row * width + column.
                        if (column == state.secondColumn) {
                            int step = cipherSeed + 15;
                            cipherCounter = step % 128;
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = MethodCache.lookup(211949123);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve(191
                                            - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                            16 - Color.blue(0), (char) View.getDefaultSize(0, 0), 1806770801, false,
                                            "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause(); if (cause3 == null) {
                                    throw th3;
                                }
                                throw cause3;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            out3[state.index] = table[firstIndex];
                            out3[state.index + 1] = table[secondIndex];
                            int next = cipherCounter + 49;
                            cipherSeed = next % 128;
                        } else if (state.firstRow == state.secondRow) {
                            int step = cipherCounter + 93;
                            cipherSeed = step % 128;
                            // Adding width - 1 before the modulo keeps the result non-negative.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            out3[state.index] = table[firstIndex];
                            out3[state.index + 1] = table[secondIndex];
                        } else {
                            // Rectangle case: each character takes the other's column within its
                            // own row. With width 4, positions (1,0) and (2,3) give indices 1*4+3
                            // = 7 and 2*4+0 = 8.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            out3[state.index] = table[firstIndex];
                            out3[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Advances by a whole pair; the loop bound two is even, so state.index + 1
                    // stays inside array.
                    state.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // The XOR runs over all length characters, including an odd trailing one, and
                // happens last, after every table lookup.
                out3[i] ^= 0x359a;
            }
            objects[0] = new String(out3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string as a running sum over encodedBytes. The first byte is 120 - base, and each
     * later byte adds the next source byte to the previous value. The output holds 1 - 4 * size
     * bytes, so size must be zero or negative: size 0 gives one byte and never reads the source,
     * while size -1 gives five.
     */
    private static String buildName(short base, int start, byte size) {
        int scaled = size * 4;
        int value = 120 - base;
        byte[] source = encodedBytes;
        // position is pre-incremented before each use, so the first source byte read is at index 4
        // - 4 * start; for start 0 that is index 4.
        int position = 3 - start * 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (source == null) {
            value += position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            out[i] = (byte) value;
            if (i == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes a character in 0..255.
                return new String(out, 0);
            }
            i++;
            // The sum is narrowed to a byte only when stored in out, so the running value itself
            // can leave the byte range between steps.
            value = source[position] + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(th) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
