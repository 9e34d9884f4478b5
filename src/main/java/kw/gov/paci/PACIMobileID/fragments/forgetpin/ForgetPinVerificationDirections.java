/*
 * Supplies a navigation direction for one action resource and decodes text from a static character
 * table, both as static helpers. The static initializer fills decodedChars and seedValue and sets
 * the counters that the two methods later rewrite. decodeString reads table entries from a start
 * offset and turns each into a long through a reflectively invoked method. A second reflective
 * method mixes that long with its position, seedValue and a caller char, and the result is kept in
 * a long array. A second pass narrows those values to chars and builds the String that is stored
 * in what[0]; every reflective method is looked up by a numeric id through MethodResolver.find
 * and, when that yields null, obtained from MethodResolver.load.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import kw.gov.paci.PACIMobileID.R;
import support.ActionOnlyDirection;
import androidx.navigation.NavDirections;
import support.IndexHolder;
import support.MethodResolver;

public class ForgetPinVerificationDirections {
   private static final byte[] emptyBytes = {};
   private static final int seedOffsetA;
   /**
    * decodeString overwrites this with (rotationSlot + 67) % 128 or (rotationSlot + 25) % 128,
    * which are 68 and 26 while rotationSlot is 1.
    */
   private static int rotationSeed;
   /**
    * Base of both counter updates and of the branch test in decodeString; only the static
    * initializer assigns it, so it stays 1.
    */
   private static int rotationSlot;
   private static final byte[] keyBytes;
   private static final int keyLength;
   /**
    * Base for stepIndex in the navigation method; only the static initializer assigns it, so it
    * stays 0.
    */
   private static int baseIndex;
   private static int stepIndex;
   /**
    * Table that decodeString indexes from its start offset; it is filled once in the static
    * initializer.
    */
   private static char[] decodedChars;
   /**
    * Passed as the third argument of the 16836517 call for every decoded value.
    */
   private static long seedValue;

   static {
      try {
         seedOffsetA = 174;
         rotationSeed = 0;
         rotationSlot = 1;
         keyBytes = new byte[]{};
         keyLength = 205;
         baseIndex = 0;
         stepIndex = 1;
         // Unpack the character table from its ISO-8859-1 byte form.
         char[] chars = new char[1959];
         ByteBuffer.wrap(""
                 .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1959);
         decodedChars = chars;
         seedValue = 1743046197828348682L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

    /**
     * Returns a NavDirections that carries only the generated action id, and updates stepIndex as
     * a side effect.
     */
    public static NavDirections actionForgetPinVerificationToForgetPinVerificationImage() {
        int parity = 2 % 2;
        ActionOnlyDirection direction = new ActionOnlyDirection(R.id.action_ForgetPinVerification_to_ForgetPinVerificationImage);
        // stepIndex becomes (baseIndex + 55) modulo 128. For example, a base of 0 gives
        // 55.
        int step = baseIndex + 55;
        stepIndex = step % 128;
        // With baseIndex at 0 the step is 55, which is odd, so the call returns the direction.
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return direction;
    }

    // Decodes "next" characters of the table, starting at "error", and stores the text in what[0].
    private static void decodeString(int error, int next, char colon, Object[] what) {
        try {
            int parity = 2 % 2;
            // holder.index is the cursor for both passes and is assigned only when it is reset to
            // 0; the -277636701 call receives the holder, so the loops end only once that call has
            // moved the index to next or beyond.
            IndexHolder holder = new IndexHolder();
            // Holds one mixed value per output character; a negative next throws
            // NegativeArraySizeException, which leaves through sneakyThrow.
            long[] values = new long[next];
            holder.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // All next values are mixed, so the cursor resets and the second pass narrows
                    // them to chars.
                    if (holder.index >= next) {
                        char[] chars = new char[next];
                        holder.index = 0;
                        while (true) {
                            if (holder.index >= next) {
                                String result = new String(chars);
                                // Same counter update as in the first pass but with an offset of
                                // 67, so rotationSlot 1 gives 68.
                                int step = rotationSlot + 67;
                                rotationSeed = step % 128;
                                int stepParity = step % 2;
                                // The result leaves through the array argument, so what needs at
                                // least one slot or this store throws.
                                what[0] = result;
                                return;
                            }
                            // The cast keeps only the low 16 bits; for example, a value of 0x10041
                            // becomes char 0x41.
                            chars[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                // When find yields null, load receives a start of 264, since
                                // getOffsetBefore of an empty string at 0 is 0, and a length of
                                // 14, since combineMeasuredStates(0, 0) is 0.
                                Object method = MethodResolver.find(-277636701);
                                if (method == null) {
                                    int start = 264 - TextUtils.getOffsetBefore("", 0);
                                    int length = View.combineMeasuredStates(0, 0) + 14;
                                    float minVolume = AudioTrack.getMinVolume();
                                    char mask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.load(start, length, mask, -2006930031, false,
                                            decodeLookupName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure here is kept in failure and unwrapped after the
                                // labelled block.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // rotationSlot is only ever 1, so step is always 26 and even, and this
                        // branch runs on each pass.
                        int step = rotationSlot + 25;
                        rotationSeed = step % 128;
                        if (step % 2 == 0) {
                            int position = holder.index;
                            // Here the table index is error shifted left by the position; for
                            // example, error 3 at position 2 reads decodedChars[12].
                            char encoded = decodedChars[error << position];
                            long decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodResolver.find(648081927);
                                if (method == null) {
                                    int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 414;
                                    int length = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so the mask
                                    // works out to 0.
                                    char mask = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.load(start, length, mask, 1102300725, false,
                                            decodeLookupName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class});
                                }
                                // The resolved method must return a boxed Long, which is unboxed
                                // here; any other result fails the cast.
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions in InvocationTargetException, so
                                // rethrowing the cause passes the underlying exception on to the
                                // outer catch and sneakyThrow.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long positionValue = position;
                            long seed = seedValue;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) colon;
                                args[2] = seed;
                                args[1] = positionValue;
                                args[0] = decoded;
                                Object method = MethodResolver.find(16836517);
                                if (method == null) {
                                    method = MethodResolver.load(173 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            17 - TextUtils.indexOf("", ""),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 12818), 1712575383, false, "C",
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Results are stored by position, so the char pass reads them back in
                            // table order.
                            values[position] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = MethodResolver.find(-277636701);
                                if (method == null) {
                                    // getDefaultSize(0, 0) is 0 and Color.alpha(0) is 0, so start
                                    // and length are 264 and 14, the same values the other two
                                    // lookups of this id pass.
                                    int start = 264 - View.getDefaultSize(0, 0);
                                    int length = 14 - Color.alpha(0);
                                    char mask = (char) Gravity.getAbsoluteGravity(0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.load(start, length, mask, -2006930031, false,
                                            decodeLookupName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the outer loop, which tests the moved cursor against
                                // next.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = holder.index;
                        // Reads decodedChars[error] through decodedChars[error + next - 1]. This line sits
                        // outside any try, so a range past the table's end ends the decode with an
                        // index exception.
                        char encoded = decodedChars[error + position];
                        long decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodResolver.find(648081927);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // getPackedPositionForChild sets the sign bit for child positions,
                                // so the sign term is -1 and start is 414.
                                int start = 413 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int length = ExpandableListView.getPackedPositionChild(0L) + 18;
                                char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.load(start, length, mask, 1102300725, false,
                                        decodeLookupName(first, second, (byte) (second + 1)),
                                        new Class[]{int.class});
                            }
                            // In this branch, failures of all three reflective calls are kept in
                            // failure and handled after the labelled block instead of being
                            // rethrown in place.
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        long positionValue = position;
                        long seed = seedValue;
                        long mixed;
                        try {
                            // Each value is mixed from four inputs: the decoded character, its
                            // position, seedValue, and colon widened to int. The same table entry
                            // therefore gives different output at another position, seed or colon.
                            Object[] args = new Object[4];
                            args[3] = (int) colon;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = decoded;
                            Object method = MethodResolver.find(16836517);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // A positive zoom controls timeout makes the sign term 1, so start
                                // is 173.
                                method = MethodResolver.load(174
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (View.MeasureSpec.getMode(0) + 12818), 1712575383, false, "C",
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Stores the mixed value in the same position-indexed slot that the char
                        // pass reads.
                        values[position] = mixed;
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodResolver.find(-277636701);
                            if (method == null) {
                                int start = 264 - KeyEvent.normalizeMetaState(0);
                                int length = (ViewConfiguration.getTapTimeout() >> 16) + 14;
                                char mask = (char) TextUtils.indexOf("", "");
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.load(start, length, mask, -2006930031, false,
                                        decodeLookupName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue re-enters the outer loop before failure is read, so failure
                            // is read only on the error path, where each break has assigned it.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Unwraps one level: a reflective failure surfaces as the exception thrown inside
                // the invoked method, and any other throwable is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so any Throwable from the loop, including
            // unwrapped causes, leaves through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Relies on type erasure: the cast to T is not checked at run time, so any Throwable, checked
     * or not, leaves a method that declares none. Callers write throw sneakyThrow(...) so the
     * compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
