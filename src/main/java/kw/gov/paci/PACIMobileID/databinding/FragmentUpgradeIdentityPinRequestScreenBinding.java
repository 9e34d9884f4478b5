/*
 * Gives typed access to a screen layout's root and six child views, and builds the error text used
 * when the layout lacks one of them. inflate creates the view tree, optionally attaches it, and
 * hands the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all six are found. If one is missing, bind throws a NullPointerException whose message
 * is a prefix made by decryptChars followed by that view's resource name. decryptChars maps
 * character pairs through a key table, using reflected static helpers fetched through MethodCache,
 * then XORs every output character. The static counters are shared by every call and are updated
 * modulo 128, so they stay in 0..127.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.ActionButton;
import biometry.DecoderState;
import biometry.HeaderTextView;
import support.MethodCache;
import biometry.RootLayout;
import biometry.ViewFinder;

public final class FragmentUpgradeIdentityPinRequestScreenBinding {
   private static final byte[] NAME_BYTES = {};
   private static final int SEED_VALUE = 170;
   // Counters driving the opaque branch checks.
   private static int decodeCounter = 0;
   private static int decodeState = 1;
   private static int bindCounter = 0;
   private static int bindState = 1;
   /**
    * Key table that decryptChars reads as rows of Cout characters at index row * Cout + column.
    * Each entry is first passed through a reflected transform into a local copy, so this array
    * itself is never changed.
    */
   private static char[] keyChars = new char[]{};
   /**
    * Passed through the same reflected transform as the key table to give Cout, the row width used
    * in all of decryptChars' index arithmetic and column wrapping.
    */
   private static char keyWidth = '\u3167';
   @NonNull
   private final RootLayout rootView;
   @NonNull
   public final ActionButton confirmNewRequestPin;
   @NonNull
   public final HeaderTextView headerEnterPinEdtxt;
   @NonNull
   public final CustomEditTextView newPin;
   @NonNull
   public final CustomTextView pinlockedTxt;
   @NonNull
   public final HeaderTextView subHeaderEnterPinEdtxt;
   @NonNull
   public final View viewV2;

   /**
    * Private, so bind is the only way to get an instance, and only after all six lookups are
    * non-null.
    */
   private FragmentUpgradeIdentityPinRequestScreenBinding(@NonNull RootLayout rootView, @NonNull ActionButton confirmNewRequestPin, @NonNull HeaderTextView headerEnterPinEdtxt, @NonNull CustomEditTextView newPin, @NonNull CustomTextView pinlockedTxt, @NonNull HeaderTextView subHeaderEnterPinEdtxt, @NonNull View viewV2) {
      this.rootView = rootView;
      this.confirmNewRequestPin = confirmNewRequestPin;
      this.headerEnterPinEdtxt = headerEnterPinEdtxt;
      this.newPin = newPin;
      this.pinlockedTxt = pinlockedTxt;
      this.subHeaderEnterPinEdtxt = subHeaderEnterPinEdtxt;
      this.viewV2 = viewV2;
   }

   @NonNull
   public final RootLayout getRoot() {
      // Each entry point advances the shared bindState from bindCounter by its own step; here the
      // step is 9.
      int counter = bindCounter + 9;
      bindState = counter % 128;
      RootLayout root = this.rootView;
      if (counter % 2 == 0) {
         int unusedQuotient = 60 / 0;
      }
      return root;
   }

   @NonNull
   public static FragmentUpgradeIdentityPinRequestScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      int counter = bindCounter + 39;
      bindState = counter % 128;
      // Inflating with attachToParent false makes the call return the layout's own root rather
      // than the parent, which is the view bind must receive. Attaching is then done separately
      // below.
      View root = inflater.inflate(2131558566, parent, false);
      // When attachToParent is true, parent must be non-null, or addView fails.
      if (attachToParent) {
         counter = bindCounter + 39;
         bindState = counter % 128;
         parent.addView(root);
         counter = bindCounter + 103;
         bindState = counter % 128;
      }

      return bind(root);
   }

   @NonNull
   public static FragmentUpgradeIdentityPinRequestScreenBinding bind(@NonNull View rootView) {
      int counter = bindCounter + 5;
      bindState = counter % 128;
      // id always holds the id of the view being looked up, so after a failed lookup it names the
      // first missing child.
      int id = 2131362187;
      if (counter % 2 == 0) {
         ActionButton confirmNewRequestPin = (ActionButton)ViewFinder.findChildViewById(rootView, 2131362187);
         throw null;
      }
      ActionButton confirmNewRequestPin = (ActionButton)ViewFinder.findChildViewById(rootView, 2131362187);
      // The lookups are nested, so one null result skips every later lookup and falls through to
      // the throw below.
      if (confirmNewRequestPin != null) {
         id = 2131362384;
         HeaderTextView headerEnterPinEdtxt = (HeaderTextView)ViewFinder.findChildViewById(rootView, 2131362384);
         if (headerEnterPinEdtxt != null) {
            id = 2131362647;
            CustomEditTextView newPin = (CustomEditTextView)ViewFinder.findChildViewById(rootView, 2131362647);
            if (newPin != null) {
               id = 2131362730;
               CustomTextView pinlockedTxt = (CustomTextView)ViewFinder.findChildViewById(rootView, 2131362730);
               if (pinlockedTxt != null) {
                  counter = bindState + 123;
                  bindCounter = counter % 128;
                  id = 2131362884;
                  HeaderTextView subHeaderEnterPinEdtxt = (HeaderTextView)ViewFinder.findChildViewById(rootView, 2131362884);
                  if (subHeaderEnterPinEdtxt != null) {
                     id = 2131363104;
                     View viewV2 = ViewFinder.findChildViewById(rootView, 2131363104);
                     if (viewV2 != null) {
                        // rootView must be a RootLayout, or this cast throws ClassCastException.
                        FragmentUpgradeIdentityPinRequestScreenBinding binding = new FragmentUpgradeIdentityPinRequestScreenBinding((RootLayout)rootView, confirmNewRequestPin, headerEnterPinEdtxt, newPin, pinlockedTxt, subHeaderEnterPinEdtxt, viewV2);
                        counter = bindState + 101;
                        bindCounter = counter % 128;
                        if (counter % 2 != 0) {
                           ((Object) null).hashCode();
                           throw null;
                        }
                        return binding;
                     }
                  }
               }
            }
         }
      }

      // Resources.getResourceName turns the failing id into its full resource name, and throws if
      // the id is not defined.
      String resourceName = rootView.getResources().getResourceName(id);
      char[] encoded = {};
      byte noise = (byte)((ViewConfiguration.getJumpTapTimeout() >> 16) + 67);
      int size = 31 - Gravity.getAbsoluteGravity(0, 0);
      Object[] holder = new Object[1];
      // decryptChars writes its result into holder[0] instead of returning it.
      decryptChars(encoded, noise, size, holder);
      // The message is the decoded prefix with the missing view's resource name appended.
      String message = ((String)holder[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Builds a name from NAME_BYTES, starting at the given base value.
   private static String decodeName(int base, int offset, short count) {
      // value starts at base * 3 + 117 and length is 1 - count * 2. For count 0 the length is 1,
      // so the loop writes one byte and returns before it reads source at all.
      int value = base * 3 + 117;
      int position = 3 - offset * 2;
      int length = 1 - count * 2;
      byte[] source = NAME_BYTES;
      byte[] result = new byte[length];
      int written;
      if (source == null) {
         written = 0;
         value = position + length;
      } else {
         written = 0;
      }

      // Each pass writes the current value, then steps position and adds the next source byte to
      // value, so each output byte is the running sum of the bytes read so far.
      while(true) {
         position++;
         int next = written + 1;
         result[written] = (byte)value;
         if (next == length) {
            // The String(byte[], int) constructor with hibyte 0 turns each byte into a char whose
            // high byte is zero.
            return new String(result, 0);
         }

         byte step = source[position];
         written = next;
         value += step;
      }
   }

   /**
    * Because of erasure the cast to T is not checked, which lets a checked Throwable be rethrown
    * from a method that declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable $ex) throws T {
      throw (T) $ex;
   }

   // Decodes the given characters pairwise through the key table and stores the result in stringHolder[0].
   private static void decryptChars(char[] string, byte startCharNoise, int size, Object[] stringHolder) {
      // Holds the working state for the current pair: its index, its two characters, and the row
      // and column fields that the reflected helpers are given and the index arithmetic below
      // reads.
      DecoderState Cmemset = new DecoderState();
      char[] Cin = keyChars;
      // Builds Cin_final by passing each key character through the reflected int-to-Character
      // method stored in MethodCache under 127419691. The method is loaded and cached on the first
      // miss.
      if (Cin != null) {
         int Cin_size = Cin.length;
         char[] Cin_final = new char[Cin_size];
         int Cin_idx = 0;

         while(Cin_idx < Cin_size) {
            int counter = decodeState + 61;
            decodeCounter = counter % 128;
            char keyChar = Cin[Cin_idx];
            char transformed;
            if (counter % 2 != 0) {
               try {
                  Object[] args = {(int) keyChar};
                  Object method = MethodCache.get(127419691);
                  if (method == null) {
                     int offset = 680 - Color.argb(0, 0, 0, 0);
                     int length = 15 - TextUtils.getCapsMode("", 0, 0);
                     char marker = (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 50199);
                     byte nameByte = (byte)0;
                     method = MethodCache.load(offset, length, marker, 1619751193, false, decodeName(nameByte, nameByte, nameByte), new Class[]{int.class});
                  }
                  transformed = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  throw rethrow$(cause != null ? cause : e);
               }
               Cin_final[Cin_idx] = transformed;
               Cin_idx >>= 1;
               continue;
            }

            try {
               Object[] args = {(int) keyChar};
               Object method = MethodCache.get(127419691);
               if (method == null) {
                  int offset = 680 - View.combineMeasuredStates(0, 0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int length = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  char marker = (char)(50200 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                  byte nameByte = (byte)0;
                  method = MethodCache.load(offset, length, marker, 1619751193, false, decodeName(nameByte, nameByte, nameByte), new Class[]{int.class});
               }
               transformed = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw rethrow$(cause != null ? cause : e);
            }
            Cin_final[Cin_idx] = transformed;
            ++Cin_idx;
         }

         // From here on the local transformed copy is used; the static keyChars stays as it was.
         Cin = Cin_final;
      }

      char Cout;
      try {
         // Cout comes from keyWidth through the same cached transform. It must be positive, since
         // it is used as a divisor in the modulo steps below.
         Object[] args = {(int) keyWidth};
         Object method = MethodCache.get(127419691);
         if (method == null) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = 681 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int length = 15 - (ViewConfiguration.getTouchSlop() >> 8);
            char marker = (char)((ViewConfiguration.getJumpTapTimeout() >> 16) + 50199);
            byte nameByte = (byte)0;
            method = MethodCache.load(offset, length, marker, 1619751193, false, decodeName(nameByte, nameByte, nameByte), new Class[]{int.class});
         }
         Cout = (Character)((Method)method).invoke(null, args);
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         throw rethrow$(cause != null ? cause : e);
      }

      char[] Sout = new char[size];
      int Sout_idx;
      // An odd size leaves the last character with no partner, so it only has the noise
      // subtracted. For size 5, index 4 is handled here and the pairs (0,1) and (2,3) are handled
      // by the loop.
      if (size % 2 != 0) {
         Sout_idx = size - 1;
         Sout[Sout_idx] = (char)(string[Sout_idx] - startCharNoise);
      } else {
         Sout_idx = size;
      }

      if (Sout_idx > 1) {
         Cmemset.index = 0;
         // Walks the input two characters at a time, up to Sout_idx, and writes both output slots
         // for each pair.
         while(Cmemset.index < Sout_idx) {
            Cmemset.first = string[Cmemset.index];
            Cmemset.second = string[Cmemset.index + 1];
            // A pair of identical characters bypasses the key table, and each one only has the
            // noise subtracted.
            if (Cmemset.first == Cmemset.second) {
               int counter = decodeCounter + 31;
               decodeState = counter % 128;
               Sout[Cmemset.index] = (char)(Cmemset.first - startCharNoise);
               Sout[Cmemset.index + 1] = (char)(Cmemset.second - startCharNoise);
            } else {
               int columnCheck;
               try {
                  Object[] args = new Object[13];
                  args[12] = Cmemset;
                  args[11] = (int) Cout;
                  args[10] = Cmemset;
                  args[9] = Cmemset;
                  args[8] = (int) Cout;
                  args[7] = Cmemset;
                  args[6] = Cmemset;
                  args[5] = (int) Cout;
                  args[4] = Cmemset;
                  args[3] = Cmemset;
                  args[2] = (int) Cout;
                  args[1] = Cmemset;
                  args[0] = Cmemset;
                  Object method = MethodCache.get(1884955977);
                  if (method == null) {
                     int offset = 461 - ExpandableListView.getPackedPositionType(0L);
                     int length = Color.blue(0) + 19;
                     char marker = (char)(43285 - MotionEvent.axisFromString(""));
                     byte nameBase = (byte)1;
                     byte nameOffset = (byte)(nameBase - 1);
                     method = MethodCache.load(offset, length, marker, 390664571, false, decodeName(nameBase, nameOffset, nameOffset), new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                  }
                  // The reflected helper gets the pair state and Cout, and its integer result,
                  // compared with secondColumn, picks which of the three table rules below
                  // applies.
                  columnCheck = (Integer)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  throw rethrow$(cause != null ? cause : e);
               }

               // In this case a second helper supplies the first index, and the second index comes
               // straight from secondRow and secondColumn.
               if (columnCheck == Cmemset.secondColumn) {
                  int firstIndex;
                  try {
                     Object[] args = new Object[11];
                     args[10] = Cmemset;
                     args[9] = (int) Cout;
                     args[8] = Cmemset;
                     args[7] = (int) Cout;
                     args[6] = (int) Cout;
                     args[5] = Cmemset;
                     args[4] = Cmemset;
                     args[3] = (int) Cout;
                     args[2] = (int) Cout;
                     args[1] = Cmemset;
                     args[0] = Cmemset;
                     Object method = MethodCache.get(211949123);
                     if (method == null) {
                        method = MethodCache.load(TextUtils.getTrimmedLength("") + 190, KeyEvent.getDeadChar(0, 0) + 16, (char)(ViewConfiguration.getScrollBarSize() >> 8), 1806770801, false, "", new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                     }
                     firstIndex = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     throw rethrow$(cause != null ? cause : e);
                  }
                  int secondIndex = Cmemset.secondRow * Cout + Cmemset.secondColumn;
                  Sout[Cmemset.index] = Cin[firstIndex];
                  Sout[Cmemset.index + 1] = Cin[secondIndex];
               } else if (Cmemset.firstRow == Cmemset.secondRow) {
                  int counter = decodeCounter + 125;
                  decodeState = counter % 128;
                  Cmemset.firstColumn = (Cmemset.firstColumn + Cout - 1) % Cout;
                  Cmemset.secondColumn = (Cmemset.secondColumn + Cout - 1) % Cout;
                  int firstIndex = Cmemset.firstRow * Cout + Cmemset.firstColumn;
                  int secondIndex = Cmemset.secondRow * Cout + Cmemset.secondColumn;
                  Sout[Cmemset.index] = Cin[firstIndex];
                  Sout[Cmemset.index + 1] = Cin[secondIndex];
               } else {
                  int firstIndex = Cmemset.firstRow * Cout + Cmemset.secondColumn;
                  int secondIndex = Cmemset.secondRow * Cout + Cmemset.firstColumn;
                  Sout[Cmemset.index] = Cin[firstIndex];
                  Sout[Cmemset.index + 1] = Cin[secondIndex];
               }
            }
            // Moves to the next pair. The state object is reused, so each pass overwrites the
            // previous pair's fields.
            Cmemset.index += 2;
         }
      }

      // The XOR runs over all size characters, so the paired output and the lone odd character are
      // both included.
      for(int k = 0; k < size; ++k) {
         Sout[k] ^= 0x359a;
      }

      // The caller reads holder[0] and casts it to String.
      stringHolder[0] = new String(Sout);
   }
}
