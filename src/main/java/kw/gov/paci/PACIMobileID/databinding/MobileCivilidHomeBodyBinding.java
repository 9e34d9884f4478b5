/*
 * Binds the child views of one inflated layout to typed final fields, so callers reach each view
 * through a field instead of repeated id lookups. inflate inflates a fixed layout resource,
 * attaches it to the parent only when asked, and hands the root to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is missing. In that case it builds a
 * message from a string produced by decode plus the missing view's resource name, and throws
 * NullPointerException. Each method advances the shared static counters modulo 128, and the
 * counter's parity picks between paired branches. decode and decodeName resolve helper methods by
 * reflection through MethodLookup.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import biometry.ActionButton;
import biometry.CompatLayout;
import biometry.IconView;
import biometry.LabelView;
import biometry.LoopState;
import support.MethodLookup;
import biometry.ViewFinder;

public final class MobileCivilidHomeBodyBinding {
  private static final byte[] nameTable = {};
  private static final int nameSeed;
  /**
   * decodeStep and decodeState are the counter pair that decode advances; every write is a
   * non-negative sum taken modulo 128, so both stay in 0..127.
   */
  private static int decodeStep;
  private static int decodeState;
  /**
   * bindStep and bindState are the counter pair that getRoot, inflate and bind advance, using the
   * same modulo-128 rule.
   */
  private static int bindStep;
  private static int bindState;
  private static char[] encodedChars;
  /**
   * Passed as the third argument to the per-character method in decode, together with the position
   * and the caller's key.
   */
  private static long decodeKey;
  /**
   * The root view returned by getRoot. bind fills it by casting the view it was given, so that
   * view must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CompatLayout footerLinearLayout;

  public final LabelView instructionText;

  public final CompatLayout linearLayoutCompat;

  public final ActionButton nextBtn;

  public final IconView onboardingDotsImage;

  public final IconView onboardingLogo;

  public final ActionButton skipBtn;

  public final IconView splashIcon;

  static {
    nameSeed = 42;
    decodeStep = 0;
    decodeState = 1;
    bindStep = 0;
    bindState = 1;
    encodedChars = new char[]{};
    decodeKey = 5978101716912351307L;
  }

  /**
   * Private because instances come only from bind, and only after every child lookup has returned
   * non-null. That is why none of the public fields is checked for null.
   */
  private MobileCivilidHomeBodyBinding(LinearLayout rootView,
      CompatLayout footerLinearLayout, LabelView instructionText,
      CompatLayout linearLayoutCompat, ActionButton nextBtn,
      IconView onboardingDotsImage, IconView onboardingLogo,
      ActionButton skipBtn, IconView splashIcon) {
    this.rootView = rootView;
    this.footerLinearLayout = footerLinearLayout;
    this.instructionText = instructionText;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nextBtn = nextBtn;
    this.onboardingDotsImage = onboardingDotsImage;
    this.onboardingLogo = onboardingLogo;
    this.skipBtn = skipBtn;
    this.splashIcon = splashIcon;
  }

  /**
   * Advances the bind counters and returns rootView. For example, bindStep 4 gives next 5, so
   * bindState becomes 5 and the odd branch is taken.
   */
  public final LinearLayout getRoot() {
    int unused = 2 % 2;
    int counter = bindStep;
    int next = counter + 1;
    bindState = next % 128;
    LinearLayout root;
    if (next % 2 == 0) {
      root = this.rootView;
      int trap = 63 / 0;
    } else {
      root = this.rootView;
    }
    counter += 15;
    bindState = counter % 128;
    int parity = counter % 2;
    return root;
  }

  // Decodes `length` chars of encodedChars starting at `offset` and stores the string in result[0].
  private static void decode(int offset, int length, char key, Object[] result) {
    try {
      int unused = 2 % 2;
      // The same LoopState is passed twice to the reflectively invoked step method. decode never
      // increments state.index itself, so each loop can only reach its exit check if that call
      // moves the index forward.
      LoopState state = new LoopState();
      // First phase: one long per output position. The second phase narrows each long to a char.
      long[] values = new long[length];
      state.index = 0;
      while (true) {
        Throwable error;
        step: {
          // Once every position has a value, the index is reset and the second phase copies the
          // values into chars.
          if (state.index >= length) {
            char[] chars = new char[length];
            state.index = 0;
            int counter = decodeStep + 77;
            decodeState = counter % 128;
            int parity = counter % 2;
            while (true) {
              if (state.index >= length) {
                // The result goes back through the caller's one-element array because the method
                // returns void.
                result[0] = new String(chars);
                return;
              }
              int next = decodeState + 89;
              decodeStep = next % 128;
              if (next % 2 != 0) {
                chars[state.index] = (char) (int) values[state.index];
                try {
                  Object[] args = {state, state};
                  // getCached returns a Method already resolved for this id. Only on a miss is it
                  // loaded, with arguments that each call site builds from different platform
                  // calls.
                  Object method = MethodLookup.getCached(-277636701);
                  if (method == null) {
                    int offsetArg = 264 - View.MeasureSpec.getMode(0);
                    int lengthArg = 14 - View.resolveSizeAndState(0, 0, 0);
                    char keyArg = (char) TextUtils.indexOf("", "", 0, 0);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    method = MethodLookup.load(offsetArg, lengthArg, keyArg, -2006930031, false,
                        decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                  // Reflective calls wrap failures in InvocationTargetException, so the underlying
                  // cause is rethrown when there is one.
                  Throwable cause = invokeError.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw invokeError;
                }
                throw null;
              }
              chars[state.index] = (char) (int) values[state.index];
              try {
                Object[] args = {state, state};
                Object method = MethodLookup.getCached(-277636701);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int offsetArg = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 264;
                  int lengthArg = (ViewConfiguration.getTouchSlop() >> 8) + 14;
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  char keyArg = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = MethodLookup.load(offsetArg, lengthArg, keyArg, -2006930031, false,
                      decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                // This unlabeled break leaves only the inner copy loop. Control then falls out of
                // the step block to the common unwrapping code.
                error = invokeError;
                break;
              }
            }
          } else {
            // The parity of the advanced counter picks which of the two lookup variants runs for
            // this position.
            int counter = decodeStep + 31;
            decodeState = counter % 128;
            if (counter % 2 == 0) {
              int position = state.index;
              char encoded = encodedChars[offset >> position];
              long mixed;
              try {
                Object[] args = {(int) encoded};
                Object method = MethodLookup.getCached(648081927);
                if (method == null) {
                  int offsetArg = (ViewConfiguration.getScrollBarSize() >> 8) + 414;
                  int lengthArg = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                  char keyArg = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodLookup.load(offsetArg, lengthArg, keyArg, 1102300725, false,
                      decodeName(zero, same, (byte) same), new Class[]{int.class});
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                error = invokeError;
                break step;
              }
              long positionValue = position;
              long keyValue = decodeKey;
              long decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = keyValue;
                args[1] = positionValue;
                args[0] = mixed;
                Object method = MethodLookup.getCached(16836517);
                if (method == null) {
                  method = MethodLookup.load(Color.green(0) + 173, ImageFormat.getBitsPerPixel(0) + 18,
                      (char) (12818 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 1712575383,
                      false, "", new Class[]{long.class, long.class, long.class, int.class});
                }
                decoded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                error = invokeError;
                break step;
              }
              values[position] = decoded;
              try {
                Object[] args = {state, state};
                Object method = MethodLookup.getCached(-277636701);
                if (method == null) {
                  int offsetArg = (ViewConfiguration.getScrollBarSize() >> 8) + 264;
                  int lengthArg = 14 - TextUtils.getOffsetBefore("", 0);
                  char keyArg = (char) (MotionEvent.axisFromString("") + 1);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = MethodLookup.load(offsetArg, lengthArg, keyArg, -2006930031, false,
                      decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable invokeError) {
                error = invokeError;
              }
            } else {
              int position = state.index;
              // Reads the encoded char at offset plus position; for example, offset 2 and position
              // 3 read encodedChars[5].
              char encoded = encodedChars[offset + position];
              long mixed;
              try {
                Object[] args = {(int) encoded};
                Object method = MethodLookup.getCached(648081927);
                if (method == null) {
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int offsetArg = 415
                      - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                  int lengthArg = 17 - TextUtils.indexOf("", "", 0, 0);
                  char keyArg = (char) TextUtils.getTrimmedLength("");
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodLookup.load(offsetArg, lengthArg, keyArg, 1102300725, false,
                      decodeName(zero, same, (byte) same), new Class[]{int.class});
                }
                // First reflective step: maps the encoded char, widened to int, to a long.
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                error = invokeError;
                break step;
              }
              long positionValue = position;
              long keyValue = decodeKey;
              long decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = keyValue;
                args[1] = positionValue;
                args[0] = mixed;
                Object method = MethodLookup.getCached(16836517);
                if (method == null) {
                  int offsetArg = 173 - KeyEvent.normalizeMetaState(0);
                  int lengthArg = 16 - ImageFormat.getBitsPerPixel(0);
                  long uptime = SystemClock.uptimeMillis();
                  method = MethodLookup.load(offsetArg, lengthArg,
                      (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 12817),
                      1712575383, false, "",
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                // Second step: combines the mapped value, the position, decodeKey and the caller's
                // key into the final value for this position.
                decoded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                error = invokeError;
                break step;
              }
              // Stored at its own position, so the second phase reads values in the same order as
              // the encoded chars.
              values[position] = decoded;
              try {
                Object[] args = {state, state};
                Object method = MethodLookup.getCached(-277636701);
                if (method == null) {
                  int offsetArg = 264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int lengthArg = 14 - (degrees > 0.0 ? 1
                      : degrees == 0.0 ? 0 : -1);
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  char keyArg = (char) ((threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) - 1);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = MethodLookup.load(offsetArg, lengthArg, keyArg, -2006930031, false,
                      decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // Returns to the top of the outer loop, which checks state.index again against
                // length.
                continue;
              } catch (Throwable invokeError) {
                // Any failure in this sequence ends up at the shared code below, which rethrows
                // the unwrapped cause.
                error = invokeError;
              }
            }
          }
        }
        // Reached only through a break with error set. An unwrapped cause is preferred so callers
        // see the original exception type.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
    } catch (Throwable undeclared) {
      // sneakyThrow always throws. The surrounding throw only tells the compiler the path ends,
      // and it lets checked throwables escape a method that declares none.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Inflates the fixed layout, attaches it to parent when attachToParent is true, and then binds
   * it. parent may be null only if no attachment is requested.
   */
  public static MobileCivilidHomeBodyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int counter = bindState + 107;
    bindStep = counter % 128;
    View view;
    attach: {
      if (counter % 2 != 0) {
        view = inflater.inflate(2131558588, parent, true);
        if (!attachToParent) {
          break attach;
        }
      } else {
        // Inflating with attachToRoot false still lets parent supply layout parameters. The
        // attachment itself is left to the explicit addView below.
        view = inflater.inflate(2131558588, parent, false);
        if (!attachToParent) {
          break attach;
        }
      }
      int next = bindStep + 119;
      bindState = next % 128;
      if (next % 2 == 0) {
        parent.addView(view);
        ((Object) null).hashCode();
        throw null;
      }
      // Reached only when attachToParent is true. The caller then does not need to add the view
      // itself.
      parent.addView(view);
    }
    // A missing child view surfaces here as the NullPointerException thrown by bind.
    MobileCivilidHomeBodyBinding binding = bind(view);
    int next = bindState + 71;
    bindStep = next % 128;
    int parity = next % 2;
    return binding;
  }

  public static MobileCivilidHomeBodyBinding bind(View rootView) {
    int unused = 2 % 2;
    // Id of the view that is looked up; reported if it is missing.
    int id = 2131362337;
    // Each successful lookup sets id to the next id before that view is searched, so id always
    // names the view whose lookup failed. For example, if instructionText is null, id is
    // 2131362450 when control reaches the error code.
    CompatLayout footerLinearLayout = (CompatLayout) ViewFinder.findChildViewById(rootView, 2131362337);
    if (footerLinearLayout != null) {
      id = 2131362450;
      LabelView instructionText = (LabelView) ViewFinder.findChildViewById(rootView, 2131362450);
      if (instructionText != null) {
        int counter = bindStep + 47;
        bindState = counter % 128;
        int parity = counter % 2;
        id = 2131362480;
        CompatLayout linearLayoutCompat = (CompatLayout) ViewFinder.findChildViewById(rootView, 2131362480);
        if (linearLayoutCompat != null) {
          id = 2131362648;
          ActionButton nextBtn = (ActionButton) ViewFinder.findChildViewById(rootView, 2131362648);
          if (nextBtn != null) {
            int counter2 = bindState + 87;
            bindStep = counter2 % 128;
            int parity2 = counter2 % 2;
            id = 2131362670;
            IconView onboardingDotsImage = (IconView) ViewFinder.findChildViewById(rootView, 2131362670);
            if (onboardingDotsImage != null) {
              id = 2131362672;
              IconView onboardingLogo = (IconView) ViewFinder.findChildViewById(rootView, 2131362672);
              if (onboardingLogo != null) {
                id = 2131362839;
                ActionButton skipBtn = (ActionButton) ViewFinder.findChildViewById(rootView, 2131362839);
                if (skipBtn != null) {
                  int counter3 = bindState + 91;
                  bindStep = counter3 % 128;
                  missing: {
                    IconView splashIcon;
                    if (counter3 % 2 != 0) {
                      splashIcon = (IconView) ViewFinder.findChildViewById(rootView, 2131362851);
                      int trap = 13 / 0;
                      if (splashIcon == null) {
                        break missing;
                      }
                    } else {
                      splashIcon = (IconView) ViewFinder.findChildViewById(rootView, 2131362851);
                      if (splashIcon == null) {
                        break missing;
                      }
                    }
                    // Only runs after all eight children were found. The cast fails with
                    // ClassCastException if rootView is not a LinearLayout.
                    LinearLayout layout = (LinearLayout) rootView;
                    return new MobileCivilidHomeBodyBinding(layout, footerLinearLayout, instructionText,
                        linearLayoutCompat, nextBtn, onboardingDotsImage, onboardingLogo, skipBtn, splashIcon);
                  }
                  // splashIcon is the only view whose id is not assigned before its lookup, so it
                  // is set here before falling through to the error path.
                  id = 2131362851;
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing id into its resource name, so the message names the
    // missing view rather than a number.
    String resourceName = rootView.getResources().getResourceName(id);
    long uptime = SystemClock.uptimeMillis();
    // These three values select the slice and key that decode uses to produce the message prefix.
    int messageOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1;
    int messageLength = 31 - TextUtils.indexOf("", "");
    char messageKey = (char) Drawable.resolveOpacity(0, 0);
    Object[] message = new Object[1];
    decode(messageOffset, messageLength, messageKey, message);
    // The message is the decoded prefix followed directly by the resource name. It is thrown as
    // NullPointerException to report the missing view.
    String text = ((String) message[0]).intern().concat(resourceName);
    throw new NullPointerException(text);
  }

  // Builds a short name from nameTable, used for reflective method lookup.
  private static String decodeName(int start, int shift, byte size) {
    byte[] table = nameTable;
    int value = 122 - shift * 53;
    int index = start * 4 + 4;
    int scaled = size * 3;
    // With size 0 the array holds one byte. The first write then meets pos == last and returns
    // before any table entry is read.
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int pos;
    if (table == null) {
      value = -value + last;
      index++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      // Each stored byte is the running value before the next subtraction, so the first byte
      // depends only on shift and last.
      out[pos] = (byte) value;
      int nextPos = pos + 1;
      if (pos == last) {
        // The deprecated String(byte[], int) constructor with high byte 0 maps each byte to the
        // char with the same unsigned low 8 bits.
        return new String(out, 0);
      }
      // Values are subtracted, not added. The running value carries forward, so each output byte
      // depends on all the entries read before it.
      value = -table[index] + value;
      index++;
      pos = nextPos;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the compiler accepts rethrowing a checked
    // exception without a throws clause. The RuntimeException return type lets callers write throw
    // sneakyThrow(x).
    throw (T) thrown;
  }
}
