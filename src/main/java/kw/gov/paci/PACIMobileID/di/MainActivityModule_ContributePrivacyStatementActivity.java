/*
 * Registers a Dagger subcomponent that builds the injector for PrivacyStatementActivity, and holds
 * a private routine that turns a slice of a static char table into a String. The table and a fixed
 * long key are set once in the static initializer. decodeString runs in two phases: it first maps
 * each table char to a long through two helper methods, fed with the char's position, keyLong and
 * the caller's seed, then narrows each long to a char. The helpers are fetched from MethodCache by
 * int id; on a miss, a second lookup is passed a short name built by decodeBytes. Checked
 * throwables are passed on unchecked through rethrow.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import kw.gov.paci.PACIMobileID.activities.PrivacyStatementActivity;

import dagger.android.AndroidInjector;
import runtime.DecoderState;
import support.MethodCache;

public abstract class MainActivityModule_ContributePrivacyStatementActivity {
    /**
     * Supplies the base byte handed to decodeBytes in each fallback lookup.
     */
    private static final byte[] emptyBytes = new byte[0];
    private static final int keySeedA = 145;
    /**
     * The byte source that decodeBytes subtracts from its running value.
     */
    private static final byte[] emptyArray = new byte[0];
    /**
     * Starting value in decodeBytes, before the start argument is subtracted.
     */
    private static final int keySeedB = 182;
    /**
     * Rewritten in decodeString as stateB plus a step, modulo 128, before each branch choice.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Table read by decodeString at index offset plus position, so offset plus length must stay
     * within its 1959 chars.
     */
    private static char[] decodedChars;
    /**
     * Passed as the third argument of the mixing helper for every char, whatever the slice.
     */
    private static long keyLong;
    static {
        try {
            // Reads the encoded character table from the ISO-8859-1 bytes of the literal.
            decodedChars = new char[1959];
            // asCharBuffer uses the buffer's default big-endian order, so each pair of ISO-8859-1
            // bytes forms one char.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 1959);
            keyLong = 9219829628428629194L;
        } catch (Throwable thrown) {
            // Lets a failure during class initialization escape unchecked, so the class fails to
            // initialize instead of holding a partial table.
            throw rethrow(thrown);
        }
    }

    /**
     * Subcomponent whose AndroidInjector performs member injection for PrivacyStatementActivity.
     */
    public interface PrivacyStatementActivitySubcomponent extends AndroidInjector<PrivacyStatementActivity> {
        /**
         * Builder type that Dagger implements; it is what the binding below exposes.
         */
        abstract class Builder extends AndroidInjector.Builder<PrivacyStatementActivity> {
        }
    }

    /**
     * Binds the subcomponent builder as the AndroidInjector.Factory for Activity types, which is
     * how dagger.android finds the injector for PrivacyStatementActivity.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivacyStatementActivitySubcomponent.Builder builder);

    // Decodes length chars of the table from offset into result[0]; each step runs through reflectively resolved methods.
    private static void decodeString(int offset, int length, char seed, Object[] result) {
       // Nothing in this method increments state.index, so both loops move forward only through
       // the helper invoked with the state object after each step.
       try {
          int opaque = 2 % 2;
          DecoderState state = new DecoderState();
          // One mixed long per output char, filled in the first phase and read in the second.
          long[] values = new long[length];
          state.index = 0;
          while (true) {
             Throwable failure;
             failed: {
                // Once every position has a value, the method switches to building the string.
                if (state.index >= length) {
                   char[] chars = new char[length];
                   state.index = 0;
                   while (true) {
                      if (state.index >= length) {
                         // The caller receives the text through the one-element result array,
                         // since the method itself returns nothing.
                         result[0] = new String(chars);
                         return;
                      }
                      // With stateB at its initial 1, step is 10 and stateA becomes 10; the even
                      // step takes the path below.
                      int step = stateB + 9;
                      stateA = step % 128;
                      if (step % 2 != 0) {
                         chars[state.index] = (char) (int) values[state.index];
                         try {
                            Object[] args = {state, state};
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                               int first = 264 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                               int second = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                               char third = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                               byte base = emptyBytes[0];
                               byte lowered = (byte) (base - 1);
                               method = MethodCache.read(first, second, third, -2006930031, false,
                                     decodeBytes(lowered, (byte) lowered, (byte) base), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                         } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                         }
                         int trap = 2 / 0;
                         continue;
                      }
                      // The cast keeps only the low 16 bits of the mixed long; for example,
                      // 0x10041 becomes 'A'.
                      chars[state.index] = (char) (int) values[state.index];
                      try {
                         Object[] args = {state, state};
                         // The index-advancing helper is looked up by id; on a miss, the fallback
                         // passes id -2006930031 with two Object parameter types.
                         Object method = MethodCache.read(-277636701);
                         if (method == null) {
                            int first = 263 - ExpandableListView.getPackedPositionChild(0L);
                            int second = 14 - TextUtils.getOffsetBefore("", 0);
                            char third = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            byte base = emptyBytes[0];
                            byte lowered = (byte) (base - 1);
                            method = MethodCache.read(first, second, third, -2006930031, false, decodeBytes(lowered, (byte) lowered, (byte) base),
                                  new Class[]{Object.class, Object.class});
                         }
                         ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                         failure = thrown;
                         break;
                      }
                   }
                } else {
                   // With stateB at 1, step is 102 and stateA becomes 102; the even step takes the
                   // branch below.
                   int step = stateB + 101;
                   stateA = step % 128;
                   if (step % 2 == 0) {
                      int position = state.index;
                      // The position is captured before any helper runs, so the value is stored at
                      // the same slot it was read from.
                      char encoded = decodedChars[offset + position];
                      long transformed;
                      try {
                         // The char is widened to int to match the helper's single int parameter,
                         // and its result is unboxed as a Long.
                         Object[] args = {(int) encoded};
                         Object method = MethodCache.read(648081927);
                         if (method == null) {
                            int first = TextUtils.indexOf("", "") + 414;
                            int second = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
                            char third = (char) View.resolveSizeAndState(0, 0, 0);
                            byte lowered = (byte) (emptyBytes[0] - 1);
                            byte copy = (byte) lowered;
                            method = MethodCache.read(first, second, third, 1102300725, false, decodeBytes(lowered, copy, (byte) copy),
                                  new Class[]{int.class});
                         }
                         transformed = (Long) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                         // Reflection wraps the helper's own exception in an
                         // InvocationTargetException; throwing the cause passes the original error
                         // on to the caller.
                         Throwable cause = thrown.getCause();
                         if (cause != null) {
                            throw cause;
                         }
                         throw thrown;
                      }
                      long positionValue = position;
                      long keyValue = keyLong;
                      long mixed;
                      try {
                         // Arguments are placed in the order long, long, long, int (transformed
                         // value, position, key, seed), matching the Class array of the fallback
                         // lookup.
                         Object[] args = new Object[4];
                         args[3] = (int) seed;
                         args[2] = keyValue;
                         args[1] = positionValue;
                         args[0] = transformed;
                         Object method = MethodCache.read(16836517);
                         if (method == null) {
                            method = MethodCache.read(173 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                  17 - (android.os.Process.myPid() >> 22),
                                  (char) (12818 - View.resolveSizeAndState(0, 0, 0)), 1712575383, false, "",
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
                      // Stored at the position read above, for the second phase to narrow into a
                      // char.
                      values[position] = mixed;
                      try {
                         Object[] args = {state, state};
                         Object method = MethodCache.read(-277636701);
                         if (method == null) {
                            int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 264;
                            int second = 14 - ExpandableListView.getPackedPositionGroup(0L);
                            char third = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            byte base = emptyBytes[0];
                            byte lowered = (byte) (base - 1);
                            method = MethodCache.read(first, second, third, -2006930031, false, decodeBytes(lowered, (byte) lowered, (byte) base),
                                  new Class[]{Object.class, Object.class});
                         }
                         ((Method) method).invoke(null, args);
                         // Restarts the outer loop, which either handles the next index or moves
                         // to the second phase.
                         continue;
                      } catch (Throwable thrown) {
                         Throwable cause = thrown.getCause();
                         if (cause != null) {
                            throw cause;
                         }
                         throw thrown;
                      }
                   }
                   int position = state.index;
                   char encoded = decodedChars[offset / position];
                   long transformed;
                   try {
                      Object[] args = {(int) encoded};
                      Object method = MethodCache.read(648081927);
                      if (method == null) {
                         int first = ExpandableListView.getPackedPositionChild(0L) + 415;
                         int second = TextUtils.getOffsetBefore("", 0) + 17;
                         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                         char third = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                         byte lowered = (byte) (emptyBytes[0] - 1);
                         byte copy = (byte) lowered;
                         method = MethodCache.read(first, second, third, 1102300725, false, decodeBytes(lowered, copy, (byte) copy),
                               new Class[]{int.class});
                      }
                      transformed = (Long) ((Method) method).invoke(null, args);
                   } catch (Throwable thrown) {
                      // The failure is recorded and the labelled block is left, so the shared
                      // unwrapping below deals with it.
                      failure = thrown;
                      break failed;
                   }
                   long positionValue = position;
                   long keyValue = keyLong;
                   long mixed;
                   try {
                      Object[] args = new Object[4];
                      args[3] = (int) seed;
                      args[2] = keyValue;
                      args[1] = positionValue;
                      args[0] = transformed;
                      Object method = MethodCache.read(16836517);
                      if (method == null) {
                         method = MethodCache.read(TextUtils.lastIndexOf("", '0') + 174,
                               17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                               (char) ((ViewConfiguration.getTouchSlop() >> 8) + 12818), 1712575383, false,
                               "", new Class[]{long.class, long.class, long.class, int.class});
                      }
                      mixed = (Long) ((Method) method).invoke(null, args);
                   } catch (Throwable thrown) {
                      failure = thrown;
                      break failed;
                   }
                   values[position] = mixed;
                   try {
                      Object[] args = {state, state};
                      Object method = MethodCache.read(-277636701);
                      if (method == null) {
                         int first = 263 - ImageFormat.getBitsPerPixel(0);
                         int second = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                         char third = (char) Color.alpha(0);
                         byte base = emptyBytes[0];
                         byte lowered = (byte) (base - 1);
                         method = MethodCache.read(first, second, third, -2006930031, false, decodeBytes(lowered, (byte) lowered, (byte) base),
                               new Class[]{Object.class, Object.class});
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                   } catch (Throwable thrown) {
                      failure = thrown;
                   }
                }
             }
             // Common exit for recorded failures: the cause is thrown if present, otherwise the
             // failure itself.
             Throwable cause = failure.getCause();
             if (cause != null) {
                throw cause;
             }
             throw failure;
          }
       } catch (Throwable undeclared) {
          // Any throwable, including checked ones taken from a cause, leaves as unchecked through
          // rethrow, so callers declare nothing.
          throw rethrow(undeclared);
       }
    }

    // Builds the short name used to look up the reflective helpers.
    private static String decodeBytes(byte start, byte half, byte offset) {
        // The first output byte is keySeedB minus start; for a start of -1 it is 183, stored as
        // the signed byte -73.
        int value = keySeedB - start;
        // The output holds half times two plus one bytes; for example, a half of 1 gives three
        // bytes.
        int last = half * 2;
        byte[] source = emptyArray;
        // The position is incremented before each read, so the first byte taken from source is at
        // offset plus 6.
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The constructor with a high byte of 0 maps each byte to the char of its unsigned
                // value, so -73 becomes U+00B7.
                return new String(bytes, 0);
            }
            // Each later byte is the running value minus the next source byte, so every byte
            // depends on all the bytes before it.
            value = -source[position] + value;
            index++;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared.
     * The method never returns, and its RuntimeException return type lets callers write throw
     * rethrow(x) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
