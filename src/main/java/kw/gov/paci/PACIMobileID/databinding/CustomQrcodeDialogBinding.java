/*
 * Binds the views of the QR-code dialog layout into typed public fields and, separately, runs a
 * reflection-driven comparison over data obtained from a Context. inflate inflates the layout
 * detached, can add it to a parent, and hands it to bind, which looks up five child views in a
 * fixed order and throws a NullPointerException naming the first one missing. callSite gets every
 * class, constructor, method and field name it uses from decodeText or decodeFlagged, and returns
 * four slots whose first differs from the seed only on a match. Static counters, kept mod 128, are
 * shared and advanced by several methods, and the decoders call methods obtained through
 * MethodCache.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import core.CharDecoder;
import core.CloseButton;
import core.IndexHolder;
import support.MethodCache;
import core.ViewFinder;

/**
 * Instances are created only by bind, which checks every view for null first, so each public field
 * of an existing binding is non-null.
 */
public final class CustomQrcodeDialogBinding {
  /**
   * Serves as the byte source read by decryptKey and, through its length of zero, as a constant in
   * decodeFlagged.
   */
  private static final byte[] EMPTY_BYTES = {};
  /**
   * Only ever read as BLOCK_SIZE & 7, which is 3 for 171.
   */
  private static final int BLOCK_SIZE;
  /**
   * sequenceIndex and sequenceStep are rewritten by the two decoders on every run, always reduced
   * mod 128; the reverse branch of decodeFlagged picks its start index by the parity of
   * sequenceIndex + 27.
   */
  private static int sequenceIndex;
  private static int sequenceStep;
  /**
   * callCounter and callOffset are advanced by the public methods, always reduced mod 128;
   * getRoot, the one-argument inflate and callSite branch on the parity of the step values.
   */
  private static int callCounter;
  private static int callOffset;
  /**
   * XORed with a fixed constant to form the key given to CharDecoder.decode, and passed unchanged
   * as the third argument of the per-character method in decodeText.
   */
  private static long keySeed;
  /**
   * Starts as an empty array, not null, so decodeFlagged always takes its mapping pass over this
   * table.
   */
  private static char[] charTable;

  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CloseButton closeBtnImg;

  public final ImageView imgQrPreview;

  public final RelativeLayout parentRel;

  public final CustomTextView txtQrFooter;

  public final CustomTextView txtQrTitle;

  static {
    BLOCK_SIZE = 171;
    sequenceIndex = 0;
    sequenceStep = 1;
    callCounter = 0;
    callOffset = 1;
    keySeed = -2518842175233426270L;
    charTable = new char[]{};
  }

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CustomQrcodeDialogBinding(RelativeLayout rootView,
      CloseButton closeBtnImg, ImageView imgQrPreview,
      RelativeLayout parentRel, CustomTextView txtQrFooter,
      CustomTextView txtQrTitle) {
    this.rootView = rootView;
    this.closeBtnImg = closeBtnImg;
    this.imgQrPreview = imgQrPreview;
    this.parentRel = parentRel;
    this.txtQrFooter = txtQrFooter;
    this.txtQrTitle = txtQrTitle;
  }

  public final RelativeLayout getRoot() {
    int unused = 2 % 2;
    // Starting from callOffset 1 the step is 40, which is even.
    int step = callOffset + 39;
    callCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return this.rootView;
  }

  // Decodes an encoded character block and stores the resulting string in out[0].
  private static void decodeText(char[] encoded, int offset, Object[] out) {
    try {
      int unused = 2 % 2;
      CharDecoder charDecoder = new CharDecoder();
      // The decoded array keeps four leading characters that never reach the result; each later
      // character is first XORed with array[index % 4], so that prefix acts as a repeating
      // four-character key.
      char[] array = CharDecoder.decode(CustomQrcodeDialogBinding.keySeed ^ 0x27f7690c7ba627dcL, encoded, offset);
      // Starting at 4 makes the loop skip the key prefix.
      charDecoder.index = 4;
      int step = sequenceStep + 47;
      sequenceIndex = step % 128;
      int parity = step % 2;
      // The loop body never increments index itself; it moves on only through the second
      // reflective call, which receives the decoder as both of its arguments.
      while (charDecoder.index < array.length) {
        int loopStep = sequenceIndex + 49;
        sequenceStep = loopStep % 128;
        int loopParity = loopStep % 2;
        charDecoder.offset = charDecoder.index - 4;
        int position = charDecoder.index;
        // For index 9 the partner character is array[1], and offset becomes 5.
        long mixed = array[charDecoder.index] ^ array[charDecoder.index % 4];
        long charOffset = charDecoder.offset;
        long seed = CustomQrcodeDialogBinding.keySeed;
        Throwable error;
        failure: {
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = seed;
            args[1] = charOffset;
            args[0] = mixed;
            // Looked up by id first; only on a null result are the resolution arguments built and
            // resolve called.
            Object method = MethodCache.lookup(-2041294196);
            if (method == null) {
              int methodStart = 937 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              // resolveOpacity returns its first argument when both are equal, so this is 0 and
              // the length is 28.
              int methodLength = Drawable.resolveOpacity(0, 0) + 28;
              char methodKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
              byte zero = (byte) 0;
              // With count and offset both 0, decryptKey(17, 0, 0) returns one character of code
              // 119 - 17 = 102.
              method = MethodCache.resolve(methodStart, methodLength, methodKey, -515414338, false,
                  decryptKey((byte) 17, zero, (byte) zero), new Class[]{long.class, long.class, long.class});
            }
            // Replaces the character in place; the result is unboxed from Character, so the
            // resolved method must return a char.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          array[position] = decoded;
          try {
            Object[] args = {charDecoder, charDecoder};
            Object method = MethodCache.lookup(736439531);
            if (method == null) {
              int methodStart = KeyEvent.normalizeMetaState(0) + 461;
              int methodLength = KeyEvent.getDeadChar(0, 0) + 19;
              char methodKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43286);
              byte zero = (byte) 0;
              method = MethodCache.resolve(methodStart, methodLength, methodKey, 1291196633, false,
                  decryptKey((byte) 13, zero, (byte) zero), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // Success jumps to the next iteration; the code after the labelled block runs only
            // when one of the two calls failed.
            continue;
          } catch (Throwable e) {
            error = e;
          }
        }
        // Method.invoke wraps the real exception in an InvocationTargetException, so its cause is
        // thrown when present.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Drops the four key characters: an array of length 10 yields a 6-character string.
      out[0] = new String(array, 4, array.length - 4);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  public static CustomQrcodeDialogBinding inflate(LayoutInflater layoutInflater) {
    int unused = 2 % 2;
    int step = callOffset + 27;
    callCounter = step % 128;
    // The parent passed on is always null, and the attach flag is the parity of callOffset + 27;
    // from callOffset 1 the step is 28, so the flag is false.
    CustomQrcodeDialogBinding inflate = inflate(layoutInflater, null, step % 2 != 0);
    int nextStep = callCounter + 123;
    callOffset = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return inflate;
  }

  public static CustomQrcodeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    int unused = 2 % 2;
    // Always inflates with attachToRoot false so that the returned view is the layout root itself,
    // which bind casts to RelativeLayout; attaching is done by hand below.
    View inflate = layoutInflater.inflate(R.layout.custom_qrcode_dialog, viewGroup, false);
    if (attachToParent) {
      int step = callOffset + 27;
      callCounter = step % 128;
      int parity = step % 2;
      // A non-null viewGroup is required whenever attachToParent is true.
      viewGroup.addView(inflate);
      int nextStep = callCounter + 49;
      callOffset = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    return bind(inflate);
  }

  public static CustomQrcodeDialogBinding bind(View view) {
    int unused = 2 % 2;
    int step = callOffset + 117;
    callCounter = step % 128;
    int parity = step % 2;
    // id always holds the resource currently being searched, so the failure message names the
    // first view that was not found.
    int id = R.id.closeBtnImg;
    CloseButton closeButton = (CloseButton) ViewFinder.find(view, R.id.closeBtnImg);
    if (closeButton != null) {
      id = R.id.imgQrPreview;
      ImageView imageView = (ImageView) ViewFinder.find(view, R.id.imgQrPreview);
      if (imageView != null) {
        int previewStep = callCounter + 75;
        callOffset = previewStep % 128;
        int previewParity = previewStep % 2;
        id = R.id.parentRel;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view, R.id.parentRel);
        if (relativeLayout != null) {
          int parentStep = callOffset + 5;
          callCounter = parentStep % 128;
          int parentParity = parentStep % 2;
          id = R.id.txtQrFooter;
          CustomTextView footerView = (CustomTextView) ViewFinder.find(view, R.id.txtQrFooter);
          if (footerView != null) {
            int footerStep = callOffset + 63;
            callCounter = footerStep % 128;
            int footerParity = footerStep % 2;
            id = R.id.txtQrTitle;
            CustomTextView titleView = (CustomTextView) ViewFinder.find(view, R.id.txtQrTitle);
            if (titleView != null) {
              // The root is cast rather than searched for, so view itself must be a
              // RelativeLayout.
              RelativeLayout root = (RelativeLayout) view;
              return new CustomQrcodeDialogBinding(root, closeButton, imageView, relativeLayout, footerView, titleView);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName gives the full package:type/entry
    // name of that id.
    String resourceName = view.getResources().getResourceName(id);
    char[] encoded = {};
    int opacity = Drawable.resolveOpacity(0, 0);
    Object[] decoded = new Object[1];
    decodeText(encoded, opacity, decoded);
    // The decoded prefix is joined with the resource name to form the exception message.
    String message = ((String) decoded[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes a slice of the character table (optionally transformed per flag, rotated, reversed and shifted) into out[0].
  private static void decodeFlagged(byte[] flags, int[] params, boolean reverse, Object[] out) {
    try {
      int unused = 2 % 2;
      IndexHolder indexHolder = new IndexHolder();
      // params holds start, length, shift and rotation in that order; start + length must lie
      // within the table or arraycopy throws.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = charTable;
      // Every table character is mapped through a one-argument method before slicing, so the slice
      // comes from the mapped copy and charTable itself is left unchanged.
      if (table != null) {
        int step = sequenceStep + 85;
        sequenceIndex = step % 128;
        int parity = step % 2;
        int tableLength = table.length;
        char[] mapped = new char[tableLength];
        for (int i = 0; i < tableLength; i++) {
          char current = table[i];
          char charValue;
          try {
            Object[] args = {(int) current};
            Object method = MethodCache.lookup(-1183457156);
            if (method == null) {
              // On an empty string indexOf and lastIndexOf return -1 and resolveSizeAndState(0, 0,
              // 0) returns 0, so these evaluate to 66, 16 and 3672.
              method = MethodCache.resolve(65 - TextUtils.indexOf("", '0', 0),
                  16 - View.resolveSizeAndState(0, 0, 0),
                  (char) (3671 - TextUtils.lastIndexOf("", '0')), -563686322, false, "",
                  new Class[]{int.class});
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[i] = charValue;
        }
        table = mapped;
      }
      char[] result = new char[length];
      System.arraycopy(table, start, result, 0, length);
      // A null flags array skips this pass; otherwise a flag of 1 selects one two-argument method
      // and any other value selects another.
      if (flags != null) {
        int flagStep = sequenceStep + 37;
        sequenceIndex = flagStep % 128;
        int flagParity = flagStep % 2;
        char[] decoded = new char[length];
        indexHolder.index = 0;
        // Both branches pass the previously decoded character as the second argument, so each
        // output depends on the one before it; the first character is paired with '\0'.
        char previous = '\0';
        while (indexHolder.index < length) {
          Throwable error;
          failure: {
            if (flags[indexHolder.index] == 1) {
              int position = indexHolder.index;
              char current = result[indexHolder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-531703238);
                if (method == null) {
                  int methodStart = 1552 - (KeyEvent.getMaxKeyCode() >> 16);
                  long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int methodLength = 20
                      - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                  char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 47630);
                  // 171 & 7 is 3 and second is 0, so decryptKey returns the single character of
                  // code 116.
                  byte first = (byte) (BLOCK_SIZE & 7);
                  byte second = (byte) (first - 3);
                  method = MethodCache.resolve(methodStart, methodLength, methodKey, -2023887352, false,
                      decryptKey(first, second, (byte) second), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              decoded[position] = charValue;
            } else {
              int position = indexHolder.index;
              char current = result[indexHolder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-1980407106);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int methodStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 357;
                  int methodLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                  char methodKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                  byte first = (byte) EMPTY_BYTES.length;
                  byte second = (byte) (first - 4);
                  method = MethodCache.resolve(methodStart, methodLength, methodKey, -286894452, false,
                      decryptKey(first, second, (byte) second), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              decoded[position] = charValue;
            }
            // previous is taken from the decoded output, not from the input, which chains the
            // transformation along the string.
            previous = decoded[indexHolder.index];
            try {
              // As in decodeText, the index advances only through this reflective call.
              Object[] args = {indexHolder, indexHolder};
              Object method = MethodCache.lookup(1008247164);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int methodStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1227;
                int methodLength = TextUtils.getOffsetBefore("", 0) + 71;
                char methodKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = MethodCache.resolve(methodStart, methodLength, methodKey, 1527485774, false,
                    decryptKey(first, second, (byte) second), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
            }
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        result = decoded;
      }
      // Left rotation: for length 5 and rotation 2, split is 3 and abcde becomes cdeab.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, result, split, rotation);
        System.arraycopy(copy, rotation, result, 0, split);
      }
      if (reverse) {
        int reverseStep = sequenceIndex + 27;
        sequenceStep = reverseStep % 128;
        char[] reversed;
        // The start index depends on the parity of sequenceIndex + 27; starting from 0 the loop
        // gives the full reversal, abc to cba.
        if (reverseStep % 2 == 0) {
          reversed = new char[length];
          indexHolder.index = 1;
        } else {
          reversed = new char[length];
          indexHolder.index = 0;
        }
        int loopStep = sequenceIndex + 33;
        sequenceStep = loopStep % 128;
        int loopParity = loopStep % 2;
        while (indexHolder.index < length) {
          reversed[indexHolder.index] = result[length - indexHolder.index - 1];
          indexHolder.index++;
        }
        result = reversed;
      }
      // Subtracts shift from every character, so with shift 3 a code of 100 becomes 97.
      if (shift > 0) {
        indexHolder.index = 0;
        while (indexHolder.index < length) {
          result[indexHolder.index] = (char) (result[indexHolder.index] - params[2]);
          indexHolder.index++;
        }
      }
      // The result is built from whichever array the last applied step produced.
      out[0] = new String(result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Returns {int[1], int[1], null, int[1]}; the first slot differs from the seed only when a
  // decoded entry of the context matches one of the expected references.
  public static Object[] callSite(Context context, int seed, int generatorValue) {
    int unused = 2 % 2;
    // With no context nothing is resolved; the seed is returned unchanged in slots 0 and 1 and
    // slot 3 receives a scrambled value.
    if (context == null) {
      Object[] result = new Object[4];
      int[] first = (int[]) (result[0] = new int[1]);
      int[] second = (int[]) (result[1] = new int[1]);
      result[3] = new int[1];
      second[0] = seed;
      first[0] = seed;
      result[2] = null;
      // The process start time, truncated to int, is folded into generatorValue with fixed masks
      // before scrambling.
      int startTime = (int) android.os.Process.getStartElapsedRealtime();
      int mixed = generatorValue + (-1106013994 + (~(startTime | 0xe739756a) | 0xc075d787) * -465
          + (0xe739756a | ~(0xc075d787 | startTime)) * 930 + (startTime | 0xe77df7ef) * 465);
      // xorshift scramble
      int shifted = mixed ^ mixed << 13;
      // Shifts of 13, 17 and 5 form the standard 32-bit xorshift step; >>> keeps the right shift
      // unsigned.
      int scrambled = shifted ^ shifted >>> 17;
      ((int[]) result[3])[0] = scrambled ^ scrambled << 5;
      int step = callOffset + 109;
      callCounter = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return result;
    }
    // Any throwable inside this labelled block breaks out to the fallback at its end, so failures
    // return the seed unchanged instead of propagating.
    failure: {
      Object[] expected;
      String firstSpec;
      Throwable error;
      try {
        char[] className = {};
        int argb = Color.argb(0, 0, 0, 0);
        Object[] decoded = new Object[1];
        decodeText(className, argb, decoded);
        // A two-element array whose component class is named by decoded text; both slots are later
        // filled with objects built through a one-String constructor.
        expected = (Object[]) Array.newInstance(Class.forName(((String) decoded[0]).intern()), 2);
        byte[] flags = {};
        int[] params = {};
        Object[] decodedSpec = new Object[1];
        decodeFlagged(flags, params, true, decodedSpec);
        firstSpec = ((String) decodedSpec[0]).intern();
      } catch (Throwable e) {
        error = e;
        break failure;
      }
      int counterStep = callCounter + 43;
      callOffset = counterStep % 128;
      int counterParity = counterStep % 2;
      Object firstEntry;
      try {
        Object[] args = {firstSpec};
        char[] className = {};
        float minVolume = AudioTrack.getMinVolume();
        int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] decoded = new Object[1];
        decodeText(className, volumeSign, decoded);
        // Reflective constructor failures are unwrapped to their cause before jumping to the
        // fallback.
        firstEntry = Class.forName(((String) decoded[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
      } catch (Throwable e) {
        try {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable inner) {
          error = inner;
          break failure;
        }
      }
      try {
        // The first reference is stored before the second is built, so a failure here leaves
        // expected half filled, but the fallback then returns without reading it.
        expected[0] = firstEntry;
        byte[] flags = {};
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeFlagged(flags, params, false, decoded);
        String secondSpec = ((String) decoded[0]).intern();
        Object secondEntry;
        try {
          Object[] args = {secondSpec};
          char[] className = {};
          int offsetBefore = TextUtils.getOffsetBefore("", 0);
          Object[] decodedClass = new Object[1];
          decodeText(className, offsetBefore, decodedClass);
          secondEntry = Class.forName(((String) decodedClass[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        expected[1] = secondEntry;
      } catch (Throwable e) {
        error = e;
        break failure;
      }
      int serviceStep = callOffset + 49;
      callCounter = serviceStep % 128;
      int serviceParity = serviceStep % 2;
      Object service;
      try {
        byte[] flags = {};
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeFlagged(flags, params, false, decoded);
        Class<?> contextClass = Class.forName(((String) decoded[0]).intern());
        int[] nameParams = {};
        Object[] decodedName = new Object[1];
        decodeFlagged(null, nameParams, true, decodedName);
        // The service object comes from a no-argument method, found by decoded name, invoked on
        // the context.
        service = contextClass.getMethod(((String) decodedName[0]).intern(), null).invoke(context, null);
      } catch (Throwable e) {
        try {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable inner) {
          error = inner;
          break failure;
        }
      }
      int valueStep = callOffset + 35;
      callCounter = valueStep % 128;
      int valueParity = valueStep % 2;
      Object contextValue;
      try {
        byte[] flags = {};
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeFlagged(flags, params, false, decoded);
        Class<?> contextClass = Class.forName(((String) decoded[0]).intern());
        char[] methodName = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int frictionSign = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decodedName = new Object[1];
        decodeText(methodName, frictionSign, decodedName);
        // A second no-argument method on the context supplies the String passed as the first
        // argument below.
        contextValue = contextClass.getMethod(((String) decodedName[0]).intern(), null).invoke(context, null);
      } catch (Throwable e) {
        try {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable inner) {
          error = inner;
          break failure;
        }
      }
      Object info;
      try {
        Object[] args = new Object[2];
        // The call below takes that String and the int 64 and is invoked on the service object.
        args[1] = 64;
        args[0] = contextValue;
        byte[] flags = {};
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeFlagged(flags, params, true, decoded);
        Class<?> serviceClass = Class.forName(((String) decoded[0]).intern());
        char[] methodName = {};
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] decodedName = new Object[1];
        decodeText(methodName, resolveSizeAndState, decodedName);
        info = serviceClass.getMethod(((String) decodedName[0]).intern(), String.class, int.class).invoke(service, args);
      } catch (Throwable e) {
        try {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable inner) {
          error = inner;
          break failure;
        }
      }
      Object[] entries;
      int entryCount;
      int entryIndex;
      try {
        char[] className = {};
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] decoded = new Object[1];
        decodeText(className, resolveSizeAndState, decoded);
        Class<?> infoClass = Class.forName(((String) decoded[0]).intern());
        char[] fieldName = {};
        int fieldOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] decodedField = new Object[1];
        decodeText(fieldName, fieldOffset, decodedField);
        // Reads a public array field of the returned object; each element is handled by the loop
        // below.
        entries = (Object[]) infoClass.getField(((String) decodedField[0]).intern()).get(info);
        // A null field throws here and ends in the fallback; an empty array skips the loop
        // entirely.
        entryCount = entries.length;
        entryIndex = 0;
      } catch (Throwable e) {
        error = e;
        break failure;
      }
      entriesLoop:
      while (true) {
        Object parsed;
        int expectedIndex;
        try {
          if (entryIndex >= entryCount) {
            break;
          }
          Object entry = entries[entryIndex];
          byte[] specFlags = {};
          int[] specParams = {};
          Object[] decodedSpec = new Object[1];
          decodeFlagged(specFlags, specParams, true, decodedSpec);
          String factorySpec = ((String) decodedSpec[0]).intern();
          Object factory;
          try {
            Object[] args = {factorySpec};
            // These flags and an empty params array are used again below, so both calls decode the
            // factory class name from identical inputs.
            byte[] factoryFlags = {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 0,
                0, 1, 1, 1, 1, 0, 1, 1, 1, 1};
            int[] factoryParams = {};
            Object[] decodedFactory = new Object[1];
            decodeFlagged(factoryFlags, factoryParams, false, decodedFactory);
            Class<?> factoryClass = Class.forName(((String) decodedFactory[0]).intern());
            int[] methodParams = {};
            Object[] decodedMethod = new Object[1];
            decodeFlagged(null, methodParams, true, decodedMethod);
            // A static method taking one String returns the factory object used for parsing every
            // entry.
            factory = factoryClass.getMethod(((String) decodedMethod[0]).intern(), String.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          byte[] entryBytes;
          try {
            char[] className = {};
            int colorOffset = Color.rgb(0, 0, 0) + 16777216;
            Object[] decodedClass = new Object[1];
            decodeText(className, colorOffset, decodedClass);
            Class<?> entryClass = Class.forName(((String) decodedClass[0]).intern());
            char[] methodName = {};
            int barOffset = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] decodedMethod = new Object[1];
            decodeText(methodName, barOffset, decodedMethod);
            // Each entry yields raw bytes through a no-argument method.
            entryBytes = (byte[]) entryClass.getMethod(((String) decodedMethod[0]).intern(), null).invoke(entry, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The bytes are wrapped in a stream and handed to the factory's InputStream method to
          // get the parsed object.
          ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
          try {
            Object[] args = {stream};
            byte[] factoryFlags = {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 0,
                0, 1, 1, 1, 1, 0, 1, 1, 1, 1};
            int[] factoryParams = {};
            Object[] decodedFactory = new Object[1];
            decodeFlagged(factoryFlags, factoryParams, false, decodedFactory);
            Class<?> factoryClass = Class.forName(((String) decodedFactory[0]).intern());
            char[] methodName = {};
            int indexOffset = -1 - TextUtils.indexOf("", '0', 0);
            Object[] decodedMethod = new Object[1];
            decodeText(methodName, indexOffset, decodedMethod);
            parsed = factoryClass.getMethod(((String) decodedMethod[0]).intern(), InputStream.class).invoke(factory, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int expectedCount = expected.length;
          expectedIndex = 0;
        } catch (Throwable e) {
          error = e;
          break;
        }
        while (true) {
          try {
            // The bound is the literal 2, matching the two-element expected array.
            if (expectedIndex >= 2) {
              entryIndex++;
              break;
            }
          } catch (Throwable e) {
            error = e;
            break entriesLoop;
          }
          int matchStep = callCounter + 63;
          callOffset = matchStep % 128;
          int matchParity = matchStep % 2;
          try {
            Object reference = expected[expectedIndex];
            Object key;
            try {
              byte[] keyFlags = {0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1,
                  0, 0, 0, 1, 1, 1, 1, 1};
              int[] keyParams = {};
              Object[] decodedClass = new Object[1];
              decodeFlagged(keyFlags, keyParams, true, decodedClass);
              Class<?> parsedClass = Class.forName(((String) decodedClass[0]).intern());
              char[] methodName = {};
              int repeatOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
              Object[] decodedMethod = new Object[1];
              decodeText(methodName, repeatOffset, decodedMethod);
              // The key compared with the references comes from a no-argument method on the parsed
              // object.
              key = parsedClass.getMethod(((String) decodedMethod[0]).intern(), null).invoke(parsed, null);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // equals is called on the reference, so a null key simply counts as no match and the
            // next reference is tried.
            if (!reference.equals(key)) {
              expectedIndex++;
              continue;
            }
          } catch (Throwable e) {
            error = e;
            break entriesLoop;
          }
          int foundStep = callOffset + 11;
          callCounter = foundStep % 128;
          int foundParity = foundStep % 2;
          try {
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = seed;
            // This is the only path where slot 0 differs from slot 1: the low bit is flipped, so
            // seed 6 gives 6 in slot 1 and 7 in slot 0.
            first[0] = seed ^ 1;
            result[2] = null;
            int inverted = ~seed;
            int masked = ~(0xf3b39ddf | seed);
            // The seed is mixed into generatorValue with fixed masks, then given the same xorshift
            // step.
            int mixed = generatorValue + ((~(0xccce768 | inverted) | 0x33100003 | masked) * -252 + 1787011286
                + (~(inverted | 0x3fdce76b) | masked) * 252 + 16);
            int shifted = mixed ^ mixed << 13;
            int scrambled = shifted ^ shifted >>> 17;
            third[0] = scrambled ^ scrambled << 5;
            return result;
          } catch (Throwable e) {
            error = e;
            break entriesLoop;
          }
        }
      }
    }
    // Fallback for both a loop that finished without a match and any failure above; slot 0 equals
    // the seed.
    Object[] result = new Object[4];
    int[] first = (int[]) (result[0] = new int[1]);
    int[] second = (int[]) (result[1] = new int[1]);
    result[3] = new int[1];
    second[0] = seed;
    first[0] = seed;
    result[2] = null;
    // Here the current thread's priority, not the start time, is mixed into generatorValue.
    int priority = Thread.currentThread().getPriority();
    int inverted = ~priority;
    int mixed = generatorValue + (-62257182 + (~(0xa392151 | inverted) | 0x14825c80) * 184 + (priority | 0x2310140) * -184
        + ~(0xe375836e | inverted) * 184);
    int shifted = mixed ^ mixed << 13;
    int scrambled = shifted ^ shifted >>> 17;
    ((int[]) result[3])[0] = scrambled ^ scrambled << 5;
    return result;
  }

  /**
   * With count and offset both 0 the buffer has one byte, lastIndex is 0 and the loop returns at
   * once, giving one character of code 119 - base, e.g. 102 for base 17.
   */
  private static String decryptKey(int base, int count, int offset) {
    int value = 119 - base;
    int sizeFactor = offset * 4;
    int sourceIndex = 3 - count * 2;
    byte[] source = EMPTY_BYTES;
    // The buffer length is 1 - 4 * offset and the loop stops after writing index -4 * offset;
    // between writes the value drops by the next byte of source.
    byte[] output = new byte[1 - sizeFactor];
    int lastIndex = 0 - sizeFactor;
    int outIndex;
    if (source == null) {
      value += -sourceIndex;
      outIndex = 0;
    } else {
      outIndex = 0;
    }
    while (true) {
      output[outIndex] = (byte) value;
      int nextIndex = outIndex + 1;
      sourceIndex++;
      if (outIndex == lastIndex) {
        // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes a char
        // from 0 to 255.
        return new String(output, 0);
      }
      value += -source[sourceIndex];
      outIndex = nextIndex;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
