/*
 * Holds typed references to the views of a progress dialog layout: the root, which is also exposed
 * as layout, a ripple loader, a dialog root and a background view. bind finds each child by id in
 * turn and builds the instance. If a child is missing, it throws a NullPointerException whose
 * message is a decoded prefix followed by the resource name of the first missing id. decode
 * produces that prefix in two passes over a shared DecodeState, calling a per-character method and
 * an advance method fetched from ReflectionCache, with buildName supplying the names used to load
 * them. The static counters are shared across calls and rewritten on each one.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.BindingRootLayout;
import support.DecodeState;
import support.ProgressRootLayout;
import support.ReflectionCache;
import support.RippleLoaderView;
import support.ViewFinder;

public final class CustomProgressDialogBinding {
   private static final byte[] nameBytes = {};
   /**
    * With nameSeed 4, buildName gets a start of 0 for the per-character method and 1 for the
    * advance method.
    */
   private static final int nameSeed;
   private static int decodeCounter;
   private static int decodeMirror;
   /**
    * Shared counters updated modulo 128 on each call, so they stay in 0..127; in bind, their
    * parity picks between branches.
    */
   private static int flowCounter;
   private static int flowMirror;
   /**
    * XORed with a fixed long before use; the result masks each value returned by the per-character
    * method.
    */
   private static long decodeMask;
   private final BindingRootLayout rootView;
   /**
    * bind sets this to the same object as rootView.
    */
   public final BindingRootLayout layout;
   public final RippleLoaderView materialDesignBallScaleRippleLoader;
   public final ProgressRootLayout progressBarDialogRoot;
   public final View viewBg;

   static {
      nameSeed = 4;
      decodeCounter = 0;
      decodeMirror = 1;
      flowCounter = 0;
      flowMirror = 1;
      decodeMask = 3366791153268513939L;
   }

   /**
    * Called only from bind, after all three lookups have returned views.
    */
   private CustomProgressDialogBinding(BindingRootLayout rootView, BindingRootLayout layout,
         RippleLoaderView materialDesignBallScaleRippleLoader, ProgressRootLayout progressBarDialogRoot,
         View viewBg) {
      this.rootView = rootView;
      this.layout = layout;
      this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
      this.progressBarDialogRoot = progressBarDialogRoot;
      this.viewBg = viewBg;
   }

   // Decodes the encrypted chars one by one; the text is stored in result[0].
   private static void decode(char[] encoded, int seed, Object[] result) {
      // state.seed carries the caller's seed into the reflective methods, which receive the state
      // object. Every failure leaves unchecked through sneakyThrow.
      try {
         int zero = 2 % 2;
         DecodeState state = new DecodeState();
         state.seed = seed;
         int length = encoded.length;
         long[] values = new long[length];
         state.position = 0;
         // First pass: each char goes through the per-character method, and the masked long result
         // is stored in values. The loop ends only when the advance method moves state.position,
         // because nothing else here changes it.
         while (state.position < encoded.length) {
            // index is read before the calls, so each value lands in the slot of the char that
            // produced it even after the methods move state.position.
            int index = state.position;
            char current = encoded[state.position];
            Throwable failure;
            failed: {
               long value;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(2108690090);
                  if (method == null) {
                     // For empty input, getCapsMode gives 0 and indexOf gives -1, so offset is
                     // 1173 and nameKey is 51816. The shift by 16 leaves nameLength at 11 for any
                     // duration below 65536.
                     int offset = TextUtils.getCapsMode("", 0, 0) + 1173;
                     int nameLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                     char nameKey = (char) (51815 - TextUtils.indexOf("", '0'));
                     byte start = (byte) (nameSeed - 4);
                     byte count = (byte) start;
                     method = ReflectionCache.load(offset, nameLength, nameKey, 446904984, false,
                           buildName(start, count, (byte) count),
                           new Class[]{int.class, Object.class, Object.class});
                  }
                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               // The mask is decodeMask XOR the constant, computed on each pass through the loop;
               // the 64-bit result is kept until the second pass narrows it.
               values[index] = value ^ (decodeMask ^ 0x713685e1e8360f75L);
               try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.lookup(1681009078);
                  if (method == null) {
                     // lastIndexOf on empty text gives -1, so offset is 908; getOffsetAfter at the
                     // end of empty text gives 0, so nameLength is 15.
                     int offset = TextUtils.lastIndexOf("", '0') + 909;
                     int nameLength = 15 - TextUtils.getOffsetAfter("", 0);
                     char nameKey = (char) (KeyEvent.getDeadChar(0, 0) + 12209);
                     byte start = (byte) (nameSeed - 3);
                     byte count = (byte) (start - 1);
                     method = ReflectionCache.load(offset, nameLength, nameKey, 52501892, false,
                           buildName(start, count, (byte) count),
                           new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               int step = decodeCounter + 85;
               decodeMirror = step % 128;
               int parity = step % 2;
               continue;
            }
            // A failure wrapped by reflection is unwrapped to its cause when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // Second pass: resets the position and keeps the low 16 bits of each stored value as a
         // char. It advances through the same cache key as the first pass, so the load path here
         // runs only if that entry is absent.
         char[] decoded = new char[length];
         state.position = 0;
         while (state.position < encoded.length) {
            decoded[state.position] = (char) (int) values[state.position];
            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.lookup(1681009078);
               if (method == null) {
                  // These calls give the same 908, 15 and 12209 as the first pass when the shifted
                  // timeout, argb and key code results are 0.
                  int offset = 908 - (ViewConfiguration.getTapTimeout() >> 16);
                  int nameLength = 15 - Color.argb(0, 0, 0, 0);
                  char nameKey = (char) (KeyEvent.keyCodeFromString("") + 12209);
                  byte start = (byte) (nameSeed - 3);
                  byte count = (byte) (start - 1);
                  method = ReflectionCache.load(offset, nameLength, nameKey, 52501892, false,
                        buildName(start, count, (byte) count),
                        new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
         }
         String text = new String(decoded);
         int step = decodeCounter + 87;
         decodeMirror = step % 128;
         int parity = step % 2;
         result[0] = text;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Checks the loader, the dialog root and the background view in that order. missingId is set
    * before each lookup, so the exception names the first view that came back null. The root is
    * cast from view rather than looked up.
    */
   public static CustomProgressDialogBinding bind(View view) {
      int zero = 2 % 2;
      int step = flowMirror + 105;
      flowCounter = step % 128;
      int parity = step % 2;
      int missingId = 2131362547;
      missing: {
         BindingRootLayout rootView;
         RippleLoaderView loader;
         if (parity != 0) {
            rootView = (BindingRootLayout) view;
            loader = (RippleLoaderView) ViewFinder.findChildView(view, 2131362547);
            int trap = 86 / 0;
            if (loader == null) {
               break missing;
            }
         } else {
            rootView = (BindingRootLayout) view;
            loader = (RippleLoaderView) ViewFinder.findChildView(view, 2131362547);
            if (loader == null) {
               break missing;
            }
         }

         // The parity of this counter step picks the branch for the dialog-root lookup.
         int rootStep = flowMirror + 69;
         flowCounter = rootStep % 128;
         int rootParity = rootStep % 2;
         missingId = 2131362746;
         ProgressRootLayout progressBarDialogRoot;
         if (rootParity != 0) {
            progressBarDialogRoot = (ProgressRootLayout) ViewFinder.findChildView(view, 2131362746);
            int trap = 64 / 0;
            if (progressBarDialogRoot == null) {
               break missing;
            }
         } else {
            progressBarDialogRoot = (ProgressRootLayout) ViewFinder.findChildView(view, 2131362746);
            if (progressBarDialogRoot == null) {
               break missing;
            }
         }

         int bgStep = flowCounter + 35;
         flowMirror = bgStep % 128;
         int bgParity = bgStep % 2;
         missingId = 2131363091;
         View viewBg = ViewFinder.findChildView(view, 2131363091);
         if (viewBg != null) {
            // rootView fills both the root field and the layout field.
            return new CustomProgressDialogBinding(rootView, rootView, loader, progressBarDialogRoot, viewBg);
         }
      }

      // The missing id's full resource name becomes the tail of the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      char[] encoded = {};
      // The seed is 7717 whenever the edge slop is below 65536, because the shift by 16 then gives
      // 0.
      int seed = 7717 - (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] result = new Object[1];
      decode(encoded, seed, result);
      String message = ((String) result[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Builds a member name for the reflective lookup from nameBytes.
   private static String buildName(int start, short count, int offset) {
      // Produces count * 4 + 1 bytes, starting from 114 - start and adding each following byte of
      // nameBytes from index offset * 4 + 4. decode passes count 0, so only the first byte is
      // written: 114 for start 0 and 113 for start 1.
      int value = 114 - start;
      byte[] source = nameBytes;
      int index = offset * 4 + 4;
      int last = count * 4;
      byte[] out = new byte[last + 1];
      int position;
      // With nameBytes null, the start value gains the initial index, and reading begins one place
      // later.
      if (source == null) {
         int previous = index;
         index++;
         value += previous;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         out[position] = (byte) value;
         if (position == last) {
            // Each byte becomes a char whose high byte is zero.
            return new String(out, 0);
         }
         position++;
         byte next = source[index];
         index++;
         value = next + value;
      }
   }

   /**
    * Rethrows any throwable without declaring it, so decode can end its catch with throw
    * sneakyThrow(thrown) and still be typed as throwing nothing checked.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
