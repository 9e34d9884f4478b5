/*
 * Binds the views of one inflated layout to typed fields, so an activity can reach its PIN entry
 * fields, validate button, labels, divider lines and ripple loader without repeated lookups.
 * inflate inflates the layout resource, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up each child by resource id in a fixed order and builds the binding only when
 * every lookup succeeds. If a lookup returns null, bind forms a message from decodeInto's output
 * plus the missing id's resource name and throws NullPointerException. Four static, unsynchronized
 * int counters are advanced modulo 128 throughout these calls.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mideria.mcm_framework.R;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.IndexHolder;
import support.MethodCache;
import support.RippleLoaderView;
import support.RootLayout;
import support.ViewFinder;

public final class ActivityBlackboxBinding {
  /**
   * Source characters for decodeInto, which maps each one through a reflected method before taking
   * its slice; the static block below initializes it.
   */
  private static char[] encodedChars;

  /**
   * Set only from bind, which casts the given root to RootLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  private final RootLayout rootView;

  public final CustomButton btnValidatePin;

  public final CustomEditTextView etConfirmPin;

  public final CustomEditTextView etEnterPin;

  public final CustomTextView headerEnterPinEdtxt;

  public final CustomTextView itIsHighlyTxt;

  public final View line1;

  public final View line2;

  public final RippleLoaderView materialDesignBallScaleRippleLoader;

  public final CustomTextView pinMustTxt;

  public final CustomTextView textHeader;

  public final CustomTextView txtNewPinProtect;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means no
   * public field is ever null.
   */
  private ActivityBlackboxBinding(RootLayout rootView,
      CustomButton btnValidatePin, CustomEditTextView etConfirmPin,
      CustomEditTextView etEnterPin, CustomTextView headerEnterPinEdtxt,
      CustomTextView itIsHighlyTxt, View line1,
      View line2,
      RippleLoaderView materialDesignBallScaleRippleLoader,
      CustomTextView pinMustTxt, CustomTextView textHeader,
      CustomTextView txtNewPinProtect) {
    this.rootView = rootView;
    this.btnValidatePin = btnValidatePin;
    this.etConfirmPin = etConfirmPin;
    this.etEnterPin = etEnterPin;
    this.headerEnterPinEdtxt = headerEnterPinEdtxt;
    this.itIsHighlyTxt = itIsHighlyTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
    this.pinMustTxt = pinMustTxt;
    this.textHeader = textHeader;
    this.txtNewPinProtect = txtNewPinProtect;
  }

  public final RootLayout getRoot() {
    // Adds 93 to the shared counter and keeps the result in 0..127, e.g. 100 + 93 = 193 stores 65.
    int step = sequenceIndex + 93;
    sequenceSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return rootView;
  }

  public static ActivityBlackboxBinding inflate(LayoutInflater inflater) {
    int step = sequenceSeed + 87;
    sequenceIndex = step % 128;
    return inflate(inflater, null, step % 2 != 0);
  }

  public static ActivityBlackboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that a parent only supplies layout params;
    // LayoutInflater would otherwise return the parent rather than the layout's own root, and bind
    // needs that root.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      int step = sequenceIndex + 27;
      sequenceSeed = step % 128;
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    ActivityBlackboxBinding binding = bind(root);
    int step = sequenceIndex + 107;
    sequenceSeed = step % 128;
    return binding;
  }

  public static ActivityBlackboxBinding bind(View rootView) {
    // Holds the id being looked up at each step, so the error path after a break can name the
    // exact view that was missing.
    int id;
    // Any break leaves this block and skips the return. If several views are missing, only the
    // first in this lookup order is reported.
    missingId: {
      id = 2131362109;
      CustomButton btnValidatePin = (CustomButton) ViewFinder.findChildViewById(rootView, id);
      if (btnValidatePin == null) {
        break missingId;
      }

      id = 2131362308;
      CustomEditTextView etConfirmPin = (CustomEditTextView) ViewFinder.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = 2131362311;
      CustomEditTextView etEnterPin = (CustomEditTextView) ViewFinder.findChildViewById(rootView, id);
      if (etEnterPin == null) {
        break missingId;
      }

      int step = sequenceSeed + 57;
      sequenceIndex = step % 128;

      id = 2131362384;
      CustomTextView headerEnterPinEdtxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (headerEnterPinEdtxt == null) {
        break missingId;
      }

      id = 2131362453;
      CustomTextView itIsHighlyTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (itIsHighlyTxt == null) {
        break missingId;
      }

      // This id is read from the library's R class, while the other lookups use numeric ids.
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131362469;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      step = sequenceSeed + 3;
      sequenceIndex = step % 128;

      id = 2131362547;
      RippleLoaderView materialDesignBallScaleRippleLoader = (RippleLoaderView) ViewFinder.findChildViewById(rootView, id);
      if (materialDesignBallScaleRippleLoader == null) {
        break missingId;
      }

      id = 2131362726;
      CustomTextView pinMustTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (pinMustTxt == null) {
        break missingId;
      }

      id = 2131362949;
      CustomTextView textHeader = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = 2131363015;
      CustomTextView txtNewPinProtect = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtNewPinProtect == null) {
        break missingId;
      }

      // The binding keeps the root as RootLayout, so the cast comes only after all children are
      // found.
      RootLayout rootView_ = (RootLayout) rootView;

      ActivityBlackboxBinding binding = new ActivityBlackboxBinding(rootView_, btnValidatePin, etConfirmPin, etEnterPin, headerEnterPinEdtxt, itIsHighlyTxt, line1, line2, materialDesignBallScaleRippleLoader, pinMustTxt, textHeader, txtNewPinProtect);
      step = sequenceSeed + 19;
      sequenceIndex = step % 128;
      return binding;
    }
    // getResources().getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String resourceName = rootView.getResources().getResourceName(id);
    Object[] result = new Object[1];
    decodeInto(new int[] {}, false, new byte[] {}, result);
    throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
  }

  /**
   * Writes a string into result[0]. param supplies offset, length, shift and rotation at indexes 0
   * to 3. The string is built in stages: each char of encodedChars is mapped, a slice is copied,
   * and the slice is chained through a per-char transform when handler is non-null. It is then
   * rotated, reversed when lenient is set, and has shift subtracted.
   */
  private static void decodeInto(int[] param, boolean lenient, byte[] handler, Object[] result) {
    try {
      IndexHolder counter = new IndexHolder();
      int offset = param[0];
      int length = param[1];
      int shift = param[2];
      int rotation = param[3];
      char[] source = encodedChars;
      if (source != null) {
        int l = source.length;
        char[] t = new char[l];
        for (int i = 0; i < l; i++) {
          char value;
          try {
            // The reflected method is cached under this numeric key, so later iterations and calls
            // reuse it instead of loading it again.
            Object method = MethodCache.lookup(-1183457156);
            if (method == null) {
              method = MethodCache.load((android.os.Process.getThreadPriority(0) + 20 >> 6) + 66,
                  KeyEvent.getDeadChar(0, 0) + 16,
                  (char) (3671 - android.os.Process.getGidForName("")), -563686322, false, "",
                  new Class[] {int.class});
            }
            value = (Character) ((Method) method).invoke(null, (int) source[i]);
          } catch (Throwable e) {
            // Reflection wraps failures in InvocationTargetException. Rethrowing the cause lets
            // the method's own exception propagate.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          t[i] = value;
        }
        source = t;
      }
      char[] chars = new char[length];
      // Throws if offset + length runs past the source length.
      System.arraycopy(source, offset, chars, 0, length);

      if (handler != null) {
        int step = sequenceStep + 73;
        sequenceCounter = step % 128;
        char[] t0 = new char[length];
        counter.index = 0;
        step = sequenceStep + 81;
        sequenceCounter = step % 128;
        // The first char is transformed against '\0'. Each later one is transformed against the
        // previous output char (set below), so a change in one output affects every char after it.
        char previous = '\0';
        while (counter.index < length) {
          // A flag of 1 picks one reflected transform and any other value picks the second;
          // handler must be at least length long.
          if (handler[counter.index] == 1) {
            int pos = counter.index;
            char current = chars[counter.index];
            char value;
            try {
              Object method = MethodCache.lookup(-531703238);
              if (method == null) {
                int first = ImageFormat.getBitsPerPixel(0) + 1553;
                int second = 19 - TextUtils.getCapsMode("", 0, 0);
                char third = (char) (47630 - TextUtils.indexOf("", "", 0));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                method = MethodCache.load(first, second, third, -2023887352, false,
                    buildString(zero, one, (byte) (one - 1)), new Class[] {int.class, int.class});
              }
              value = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            t0[pos] = value;
          } else {
            int pos = counter.index;
            char current = chars[counter.index];
            char value;
            try {
              Object method = MethodCache.lookup(-1980407106);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 356;
                int second = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                char third = (char) TextUtils.getCapsMode("", 0, 0);
                byte zero = (byte) 0;
                byte same = zero;
                method = MethodCache.load(first, second, third, -286894452, false,
                    buildString(zero, same, same), new Class[] {int.class, int.class});
              }
              value = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            t0[pos] = value;
          }
          previous = t0[counter.index];
          try {
            Object method = MethodCache.lookup(1008247164);
            if (method == null) {
              int first = Color.argb(0, 0, 0, 0) + 1227;
              long cpuTime = android.os.Process.getElapsedCpuTime();
              int second = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 70;
              char third = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              byte size = (byte) EMPTY_BYTES.length;
              method = MethodCache.load(first, second, third, 1527485774, false,
                  buildString((byte) 0, size, (byte) (size - 4)), new Class[] {Object.class, Object.class});
            }
            ((Method) method).invoke(null, counter, counter);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        chars = t0;
      }

      // Rotates left by rotation. For example, with length 5, rotation 2 and "abcde", "ab" goes to
      // positions 3 and 4 and "cde" goes to 0 to 2, giving "cdeab".
      if ((rotation > 0)) {
        char[] t1 = new char[length];
        System.arraycopy(chars, 0, t1, 0, length);
        System.arraycopy(t1, 0, chars, length - rotation, rotation);
        System.arraycopy(t1, rotation, chars, 0, length - rotation);
      }
      if (lenient) {
        char[] t2 = new char[length];
        counter.index = 0;
        while (counter.index < length) {
          int step = sequenceStep + 59;
          sequenceCounter = step % 128;
          int next;
          if (step % 2 != 0) {
            t2[counter.index] = chars[(length << counter.index) % 0];
            next = counter.index;
          } else {
            // Reverses the slice. With length 4, t2[0] takes chars[3] and t2[3] takes chars[0].
            t2[counter.index] = chars[(length - counter.index) - 1];
            next = counter.index + 1;
          }
          counter.index = next;
        }

        chars = t2;
      }

      if ((shift > 0)) {
        counter.index = 0;
        while (counter.index < length) {
          int step = sequenceCounter + 71;
          sequenceStep = step % 128;
          if (step % 2 == 0) {
            chars[counter.index] = (char) (chars[counter.index] - param[4]);
            counter.index >>= 1;
            continue;
          }
          // Subtracts shift from each char; the cast wraps the result into the 16-bit char range.
          chars[counter.index] = (char) (chars[counter.index] - param[2]);
          counter.index++;
        }

      }
      result[0] = new String(chars);
    } catch (Throwable e) {
      // Propagates any Throwable, checked or not, without wrapping it.
      throw rethrow(e);
    }
  }
  static {
    encodedChars = new char[] {
    };
  }
  static {
    EMPTY_BYTES = new byte []{};
  }

  /**
   * Starting values of the shared counters. Each update stores a sum modulo 128, so every counter
   * stays in 0..127.
   */
  private static int sequenceCounter = 0;
  private static int sequenceStep = 1;
  private static int sequenceIndex = 0;
  private static int sequenceSeed = 1;

  /**
   * Byte table that buildString walks by index; decodeInto also uses its length as a buildString
   * argument.
   */
  private static final byte[] EMPTY_BYTES;

  private static final int BLOCK_SIZE = 158;

  /**
   * Writes length + 115 into the first byte. Each later byte is the running value minus the next
   * table entry, starting at index 4 - 3·offset. Output length is 1 - 3·end, and the loop stops
   * when pos reaches -3·end. With end 0, only the first byte is written.
   */
  private static String buildString(int offset, short length, byte end) {
    int index = 3 - offset * 3;
    int value = length + 115;
    byte [] source = EMPTY_BYTES;
    int last = 0 - (end * 3);
    int pos = 0;
    if(source == null) {
      value = -index + last;
      pos = 0;
    }
    byte[] bytes = new byte[1 - (end * 3)];
    while(true) {
      bytes[pos] = (byte) value;
      if(pos == last) {
        break;
      }
      pos++;
      index++;
      value = -source[index] + value;
    }
    // The hibyte constructor sets each char to the byte's value & 0xff, so every output char lies
    // in 0..255.
    return new String(bytes, 0);
  }
  /**
   * T is inferred as an unchecked type at the call site, so checked exceptions escape undeclared.
   * The RuntimeException return type exists only so callers can write throw rethrow(e); the method
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
