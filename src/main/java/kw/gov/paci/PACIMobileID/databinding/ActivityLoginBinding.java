/*
 * Binds the login screen's view tree to typed fields. The two inflate overloads inflate
 * activity_login and hand the root to bind. bind looks up the fragment container and the logo view
 * by id and wraps them with the root. If either lookup fails, bind resolves the resource name of
 * the id that was not found and calls decodeString before building a NullPointerException. Every
 * public method also updates the static counters, which are shared by all calls.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import support.DecodeCursor;
import support.LogoView;
import support.MethodCache;
import support.RootLayout;
import support.ViewLookup;

/**
 * The constructor is private, so the only way to get an instance is through inflate or bind.
 */
public final class ActivityLoginBinding {
  // Opaque counters; their values never change the result.
  private static int offsetState = 0;

  private static int stepIndex = 0;

  private static int flagState = 1;

  private static int nextStep = 1;

  private static final byte[] EMPTY_BYTES = new byte[] {};

  /**
   * Source characters for decodeString. Each one is first mapped through a reflectively loaded
   * method, and the mapped copy is then sliced, so this array itself is never written.
   */
  private static char[] encodedChars = new char[] {};

  private static final int KEY_SEED = 118;

  /**
   * bind casts the root to RootLayout before storing it here, and getRoot returns it unchanged.
   */
  private final RootLayout rootView;

  public final FragmentContainerView loginNavHostFragment;

  public final LogoView paciLogo;

  private ActivityLoginBinding(RootLayout rootView,
      FragmentContainerView loginNavHostFragment, LogoView paciLogo) {
    this.rootView = rootView;
    this.loginNavHostFragment = loginNavHostFragment;
    this.paciLogo = paciLogo;
  }

  /**
   * Returns the stored root. The counter arithmetic around it does not touch the returned
   * reference.
   */
  public final RootLayout getRoot() {
    int i = 2 % 2;
    int state = offsetState;
    int step = state + 23;
    flagState = step % 128;
    int parity = step % 2;
    RootLayout root = this.rootView;
    int stepAfter = state + 111;
    flagState = stepAfter % 128;
    int parityAfter = stepAfter % 2;
    return root;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new tree is not added to any
   * view.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    int i = 2 % 2;
    int step = flagState + 103;
    offsetState = step % 128;
    int parity = step % 2;
    ActivityLoginBinding inflate = inflate(inflater, (ViewGroup) null, false);
    int stepAfter = offsetState + 31;
    flagState = stepAfter % 128;
    int parityAfter = stepAfter % 2;
    return inflate;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    // The layout is always inflated without attaching. When asked to attach, the explicit addView
    // does it, so bind and the caller still get the layout's own root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
      int step = offsetState + 99;
      flagState = step % 128;
      int parity = step % 2;
    }
    // Lookups run after any attach, on the same root that was inflated.
    ActivityLoginBinding bind = bind(root);
    int stepAfter = offsetState + 33;
    flagState = stepAfter % 128;
    if (stepAfter % 2 != 0) {
      return bind;
    }
    int trap = 16 / 0;
    return bind;
  }

  public static ActivityLoginBinding bind(View rootView) {
    int i = 2 % 2;
    int step = flagState + 97;
    offsetState = step % 128;
    int parity = step % 2;
    // Tracks which lookup failed. It starts as the container id and is reassigned just before the
    // logo lookup. For example, if the container is found but the logo is not, the error reports
    // paci_logo.
    int missingId = R.id.login_nav_host_fragment;
    FragmentContainerView loginNavHostFragment = (FragmentContainerView) ViewLookup.findChildViewById(rootView, R.id.login_nav_host_fragment);
    if (loginNavHostFragment != null) {
      int stepAfter = offsetState + 33;
      flagState = stepAfter % 128;
      int parityAfter = stepAfter % 2;
      missingId = R.id.paci_logo;
      LogoView paciLogo = (LogoView) ViewLookup.findChildViewById(rootView, R.id.paci_logo);
      if (paciLogo != null) {
        // The cast requires the bound view to be a RootLayout; any other root type raises
        // ClassCastException.
        return new ActivityLoginBinding((RootLayout) rootView, loginNavHostFragment, paciLogo);
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    int[] params = {};
    byte[] mask = {};
    Object[] result = new Object[1];
    // decodeString returns nothing and writes its text into result[0], which the next line reads.
    decodeString(params, true, mask, result);
    // The message is the decoded text followed by the missing view's resource name.
    throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
  }

  // Decodes an obfuscated string from encodedChars into out[0].
  private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
    // Text is built in stages. Every source char is mapped, then params[1] chars are copied
    // starting at params[0]. When a mask is given, each char is mixed with the previous output
    // char. The result is then rotated by params[3], optionally reversed, and shifted down by
    // params[2]. Any failure is unwrapped and rethrown unchecked.
    try {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = encodedChars;
      Throwable failure;
      decode: {
        if (source != null) {
          int sourceLength = source.length;
          char[] converted = new char[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            char ch = source[index];
            char charValue;
            try {
              Object[] args = {(int) ch};
              // Methods are cached by an int key. On a miss they are loaded with arguments
              // computed from platform calls, then invoked statically with a null receiver.
              Object method = MethodCache.get(-1183457156);
              if (method == null) {
                method = MethodCache.load(66 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    TextUtils.indexOf("", '0') + 17,
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3672), -563686322, false,
                    "", new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            converted[index] = charValue;
          }
          source = converted;
        }
        char[] chars = new char[length];
        // Throws IndexOutOfBoundsException unless offset plus length fits inside the mapped
        // source.
        System.arraycopy(source, offset, chars, 0, length);
        if (mask != null) {
          char[] mixed = new char[length];
          cursor.index = 0;
          // The first char is mixed with '\0'. After that, previous is the last output char, so
          // each result depends on everything before it.
          char previous = '\0';
          while (cursor.index < length) {
            // A mask byte of 1 selects one mixing method and any other value selects the other.
            // The mask must be at least length long.
            if (mask[cursor.index] == 1) {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.get(-531703238);
                if (method == null) {
                  int base = KeyEvent.normalizeMetaState(0) + 1552;
                  int size = android.os.Process.getGidForName("") + 20;
                  char tag = (char) (AndroidCharacter.getMirror('0') + 47582);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = MethodCache.load(base, size, tag, -2023887352, false, decodeName(zero, one, (byte) -one),
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              mixed[position] = charValue;
            } else {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.get(-1980407106);
                if (method == null) {
                  int base = 357 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  int size = TextUtils.getOffsetAfter("", 0) + 11;
                  char tag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = MethodCache.load(base, size, tag, -286894452, false, decodeName(zero, same, (byte) (same - 1)),
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              mixed[position] = charValue;
              int step = nextStep + 73;
              stepIndex = step % 128;
              int parity = step % 2;
            }
            previous = mixed[cursor.index];
            try {
              // The loop only moves forward through this reflective call, which receives the
              // cursor twice.
              Object[] args = {cursor, cursor};
              Object method = MethodCache.get(1008247164);
              if (method == null) {
                int base = TextUtils.getOffsetAfter("", 0) + 1227;
                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 71;
                char tag = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                byte tableLength = (byte) EMPTY_BYTES.length;
                method = MethodCache.load(base, size, tag, 1527485774, false, decodeName((byte) 0, tableLength, (byte) (tableLength - 5)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          chars = mixed;
        }
        if (rotation > 0) {
          int step = stepIndex + 9;
          nextStep = step % 128;
          // With an odd step this is a left rotation. For example, "abcde" with rotation 2 gives
          // remaining 3: copy[0..2) goes to chars[3..5) and copy[2..5) goes to chars[0..3), giving
          // "cdeab".
          if (step % 2 == 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 1, copy, 1, length);
            System.arraycopy(copy, 1, chars, length << rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
          } else {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int remaining = length - rotation;
            System.arraycopy(copy, 0, chars, remaining, rotation);
            System.arraycopy(copy, rotation, chars, 0, remaining);
          }
        }
        // Builds a reversed copy, so "abc" becomes "cba".
        if (reverse) {
          char[] reversed = new char[length];
          cursor.index = 0;
          int step = nextStep + 97;
          stepIndex = step % 128;
          int parity = step % 2;
          while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1];
            cursor.index++;
          }
          chars = reversed;
        }
        // Subtracts params[2] (the same value as shift) from each char, starting at the cursor
        // position set by the parity branch. For example, 'd' with 3 becomes 'a'.
        if (shift > 0) {
          int step = nextStep + 51;
          stepIndex = step % 128;
          if (step % 2 != 0) {
            cursor.index = 1;
          } else {
            cursor.index = 0;
          }
          while (cursor.index < length) {
            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            cursor.index++;
          }
        }
        out[0] = new String(chars);
        return;
      }
      // Reflective invoke wraps a thrown exception in InvocationTargetException, so the underlying
      // cause is rethrown when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Lets checked throwables escape a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rebuilds a reflective member name from EMPTY_BYTES.
  private static String decodeName(short start, short seed, short offset) {
    // Builds a byte array of size 1 - start*4. Its first byte is seed + 115, and each later byte
    // subtracts the next table entry from the running value. The call sites pass start 0, so the
    // size is 1 and the loop returns before reading the table.
    byte[] table = EMPTY_BYTES;
    int position = offset + 4;
    int value = seed + 115;
    int size = 1 - start * 4;
    byte[] bytes = new byte[size];
    int index;
    if (table == null) {
      value = -value + position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      bytes[index] = (byte) value;
      if (++index == size) {
        // The hibyte constructor with 0 turns each byte into a char of its unsigned value.
        return new String(bytes, 0);
      }
      value = -table[position] + value;
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
   * RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
