/*
 * Binds an existing bottom-navigation layout to typed fields; this class has no inflate method.
 * bind casts the given root to RelativeLayout and uses it as both root and container, then looks
 * up the navigation view by id. If that lookup fails, bind resolves the id's resource name and
 * calls decodeChars before building a NullPointerException. decodeChars runs paired chars through
 * 16 rounds of two reflective half-steps, using the static key and argument chars.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import support.BlockCursor;
import support.MethodCache;
import support.NavigationBar;
import support.ViewLookup;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class ActivityMainBottomBinding {
  // Opaque counters; their values never change the result.
  private static int offsetState = 0;

  private static int flagState = 1;

  /**
   * Passed as the last argument to the reflective round function when computing the new right
   * half. secondRoundArgument plays the same role for the new left half.
   */
  private static char firstRoundArgument = 17614;

  private static char secondRoundArgument = 38708;

  /**
   * Used in each round by XOR with a 64-bit constant and narrowing to char, which keeps only the
   * low 16 bits. secondRoundKey is used the same way for the second half-step.
   */
  private static char firstRoundKey = 54388;

  private static char secondRoundKey = 24982;

  private static int stepIndex = 0;

  private static int nextStep = 1;

  private static final byte[] EMPTY_BYTES = new byte[] {};

  private static final int KEY_SEED = 162;

  private final RelativeLayout rootView;

  public final RelativeLayout container;

  public final NavigationBar navigation;

  private ActivityMainBottomBinding(RelativeLayout rootView, RelativeLayout container,
      NavigationBar navigation) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
  }

  public static ActivityMainBottomBinding bind(View rootView) {
    int i = 2 % 2;
    int step = flagState + 115;
    offsetState = step % 128;
    int parity = step % 2;
    RelativeLayout relativeLayout = (RelativeLayout) rootView;
    NavigationBar navigation = (NavigationBar) ViewLookup.findChildViewById(rootView, R.id.navigation);
    if (navigation != null) {
      // The root itself is the container, so one reference fills both fields.
      ActivityMainBottomBinding activityMainBottomBinding = new ActivityMainBottomBinding(relativeLayout, relativeLayout, navigation);
      int stepAfter = offsetState + 57;
      flagState = stepAfter % 128;
      if (stepAfter % 2 == 0) {
        int trap = 37 / 0;
      }
      return activityMainBottomBinding;
    }
    String resourceName = rootView.getResources().getResourceName(R.id.navigation);
    char[] encoded = {};
    int length = 30 - ExpandableListView.getPackedPositionChild(0L);
    Object[] result = new Object[1];
    decodeChars(encoded, length, result);
    throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
  }

  // Decodes pairs of obfuscated chars in 16 rounds and stores the first `length` chars in out[0].
  private static void decodeChars(char[] encoded, int length, Object[] out) {
    // Reads encoded two chars at a time, runs 16 rounds on each pair, and writes the pair back at
    // the same positions. The pair-at-a-time reads require an even encoded.length. The first
    // length decoded chars become out[0], so length must not exceed encoded.length.
    try {
      int i = 2 % 2;
      BlockCursor cursor = new BlockCursor();
      char[] decoded = new char[encoded.length];
      cursor.index = 0;
      char[] block = new char[2];
      // The cursor advances only through the reflective call after the rounds.
      while (cursor.index < encoded.length) {
        int step = stepIndex + 41;
        nextStep = step % 128;
        int parity = step % 2;
        int sum = 58224;
        if (parity == 0) {
          block[1] = encoded[cursor.index];
          block[0] = encoded[cursor.index << 1];
        } else {
          block[0] = encoded[cursor.index];
          block[1] = encoded[cursor.index + 1];
        }
        int round = 0;
        while (true) {
          Throwable failure;
          rounds: {
            if (round < 16) {
              char right = block[1];
              char left = block[0];
              // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key).
              int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x2981d1103289556eL);
              int shiftedLeft = left >>> 5;
              char leftArgument = firstRoundArgument;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) leftArgument;
                args[2] = shiftedLeft;
                args[1] = mixedLeft;
                args[0] = (int) right;
                Object method = MethodCache.get(-1832832055);
                if (method == null) {
                  int base = 396 - Color.alpha(0);
                  int size = View.MeasureSpec.getSize(0) + 18;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  char tag = (char) ((threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) - 1);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodCache.load(base, size, tag, -170784773, false, decodeName(zero, same, (byte) same),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                // The round function's result becomes the new right half, which the second
                // half-step uses right away.
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break rounds;
              }
              block[1] = newRight;
              char target = block[0];
              int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0x2981d1103289556eL);
              int shiftedRight = newRight >>> 5;
              char rightArgument = secondRoundArgument;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) rightArgument;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) target;
                Object method = MethodCache.get(-1832832055);
                if (method == null) {
                  int base = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 396;
                  int size = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                  char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodCache.load(base, size, tag, -170784773, false, decodeName(zero, same, (byte) same),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break rounds;
              }
              block[0] = newLeft;
              // The sum runs in plain int arithmetic. After 16 rounds it is 58224 - 16*40503 =
              // -589824, and each block starts again at 58224.
              sum -= 40503;
              round++;
              continue;
            }
            // Results go back into the positions the pair was read from.
            decoded[cursor.index] = block[0];
            decoded[cursor.index + 1] = block[1];
            try {
              Object[] args = {cursor, cursor};
              Object method = MethodCache.get(1303625070);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int base = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 520;
                float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                int size = 22 - (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1);
                char tag = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45540);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                method = MethodCache.load(base, size, tag, 715163996, false, decodeName(zero, same, (byte) (same + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // This break leaves the round loop only after the cursor call succeeds. A failure
              // falls through to the unwrap below.
              break;
            } catch (Throwable thrown) {
              failure = thrown;
            }
          }
          // Unwraps InvocationTargetException from reflective invoke so the original exception
          // propagates.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Only the first length chars become the string; any chars after that are dropped.
      String text = new String(decoded, 0, length);
      int step = nextStep + 35;
      stepIndex = step % 128;
      if (step % 2 != 0) {
        int trap = 49 / 0;
        out[0] = text;
        return;
      }
      out[0] = text;
    } catch (Throwable thrown) {
      // Rethrows any checked throwable unchecked through the erased cast.
      throw sneakyThrow(thrown);
    }
  }

  // Rebuilds a reflective member name from EMPTY_BYTES.
  private static String decodeName(short start, short count, byte seed) {
    // Size is 1 - count*2 and the first byte is 121 - seed*53. Each later byte subtracts the next
    // table entry. Every call site passes count 0, so one byte is written and the table is never
    // read.
    int position = 3 - start * 3;
    int value = 121 - seed * 53;
    int size = 1 - count * 2;
    byte[] table = EMPTY_BYTES;
    byte[] bytes = new byte[size];
    int index;
    if (table == null) {
      value = position + -value;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      position++;
      if (next == size) {
        return new String(bytes, 0);
      }
      value += -table[position];
      index = next;
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable is rethrown as is.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
