/*
 * Wraps the views of the update-data dialog layout: inflate creates the layout under an optional
 * parent and passes it to bind, which looks up the cancel and update buttons by id and stores them
 * with the root in a new instance that getRoot returns. inflate, bind, getRoot and decodeString
 * each advance shared static counters modulo 128, and the parity of each new value picks between
 * two code paths, so the order of calls decides which path runs. When bind cannot find a required
 * button, it builds an exception message through decodeString, which drives reflectively loaded
 * helpers and decodeName, and throws a NullPointerException naming the missing resource.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.ActionButton;
import common.DecodeState;
import support.ReflectionCache;
import common.RootLayout;
import common.ViewFinder;
import kw.gov.paci.PACIMobileID.R;

public final class CustomUpdateDataDialogWindowBinding {
  private static final byte[] encodedBytes = {};
  private static final int keySeed;
  /**
   * Counters used by decodeString; each step adds a constant and keeps the result modulo 128, so
   * values stay in 0..127.
   */
  private static int decoderFlow;
  private static int decoderFlowNext;
  /**
   * Counters shared by getRoot, inflate and bind, updated the same way; their parity at each step
   * selects a branch.
   */
  private static int bindingFlow;
  private static int bindingFlowNext;
  /**
   * Source characters that decodeString reads, indexed from its offset argument plus the current
   * position.
   */
  private static char[] encodedChars;
  /**
   * Passed unchanged as the third argument of the per-character helper call in decodeString.
   */
  private static long encryptionKey;

  private final RootLayout rootView;

  /**
   * Found by id inside rootView; never null in a constructed instance, because bind checks it
   * first.
   */
  public final ActionButton cancelBtn;

  public final ActionButton updateBtn;

  static {
    keySeed = 9;
    decoderFlow = 0;
    decoderFlowNext = 1;
    bindingFlow = 0;
    bindingFlowNext = 1;
    encodedChars = new char[]{};
    encryptionKey = -6466121688828004516L;
  }

  /**
   * Instances are only created by bind, after both button lookups returned non-null.
   */
  private CustomUpdateDataDialogWindowBinding(final RootLayout rootView,
                                              final ActionButton cancelBtn,
                                              final ActionButton updateBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.updateBtn = updateBtn;
  }

  public final RootLayout getRoot() {
    int seed = 2 % 2;
    // Trace from the initial bindingFlowNext of 1: step is 98, so the even path runs; next becomes
    // 98 plus 109, which is 207, and bindingFlowNext is stored as 79.
    int step = bindingFlowNext + 97;
    int next = step % 128;
    bindingFlow = next;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    RootLayout rootView = this.rootView;
    next += 109;
    bindingFlowNext = next % 128;
    int parity = next % 2;
    return rootView;
  }

  public static CustomUpdateDataDialogWindowBinding inflate(final LayoutInflater layoutInflater,
                                                            final ViewGroup parent,
                                                            final boolean attachToParent) {
    int seed = 2 % 2;
    int step = bindingFlow + 73;
    bindingFlowNext = step % 128;
    int parity = step % 2;
    // Always inflated unattached; when attachToParent is true the view is added with addView
    // below, so parent must then be non-null.
    View layout = layoutInflater.inflate(R.layout.custom_update_data_dialog_window, parent, false);
    if (attachToParent) {
      int attachStep = bindingFlow + 75;
      bindingFlowNext = attachStep % 128;
      if (attachStep % 2 == 0) {
        parent.addView(layout);
        ((Object) null).hashCode();
        throw null;
      }
      parent.addView(layout);
      int doneStep = bindingFlowNext + 29;
      bindingFlow = doneStep % 128;
      int doneParity = doneStep % 2;
    }
    // Binding happens after any attach, so the buttons are looked up in the same view that was
    // added.
    return bind(layout);
  }

  public static CustomUpdateDataDialogWindowBinding bind(final View rootView) {
    int seed = 2 % 2;
    // From the initial bindingFlow of 0, step is 27 and parity is 1, so the first call takes the
    // else branch.
    int step = bindingFlow + 27;
    bindingFlowNext = step % 128;
    int parity = step % 2;
    // missingId tracks which lookup is running, so the error path below can name the first id that
    // returned null.
    int missingId = R.id.cancel_btn;
    lookup: {
      ActionButton cancelBtn;
      if (parity == 0) {
        cancelBtn = (ActionButton) ViewFinder.findView(rootView, R.id.cancel_btn);
        int trap = 52 / 0;
        if (cancelBtn == null) {
          break lookup;
        }
      } else {
        cancelBtn = (ActionButton) ViewFinder.findView(rootView, R.id.cancel_btn);
        if (cancelBtn == null) {
          break lookup;
        }
      }
      // Updated before the second lookup so a null update button is reported by its own id.
      missingId = R.id.update_btn;
      ActionButton updateBtn = (ActionButton) ViewFinder.findView(rootView, R.id.update_btn);
      if (updateBtn != null) {
        // The cast requires the layout's root to be a RootLayout; any other root type throws
        // ClassCastException.
        RootLayout root = (RootLayout) rootView;
        CustomUpdateDataDialogWindowBinding binding = new CustomUpdateDataDialogWindowBinding(root, cancelBtn,
            updateBtn);
        int doneStep = bindingFlowNext + 13;
        bindingFlow = doneStep % 128;
        int doneParity = doneStep % 2;
        return binding;
      }
    }
    // A required view is missing: report it by its resource name
    String resourceName = rootView.getResources().getResourceName(missingId);
    // The message prefix comes from decodeString with arguments derived from system values: a
    // positive scroll friction gives offset 0, a long-press timeout below 65536 shifts to 0 and
    // gives length 31, and complexToFloat(0) is 0, so key is 58374.
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
    int length = 31 - (ViewConfiguration.getLongPressTimeout() >> 16);
    float complexToFloat = TypedValue.complexToFloat(0);
    char key = (char) (58374 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
    Object[] result = new Object[1];
    decodeString(offset, length, key, result);
    // intern returns the pooled copy; the resource name is appended after the decoded prefix.
    String message = ((String) result[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes "length" chars of encodedChars starting at "offset" through reflectively loaded helpers;
  // the decoded string is stored in result[0].
  private static void decodeString(int offset, int length, char key, Object[] result) {
    try {
      int seed = 2 % 2;
      // state.token is the loop index for both passes; it is reset before each pass, and inside
      // the loops only the reflective calls receive state.
      DecodeState state = new DecodeState();
      // Holds one long per output character, filled by the first pass and narrowed to char in the
      // second.
      long[] decoded = new long[length];
      state.token = 0;
      int startStep = decoderFlowNext + 49;
      decoderFlow = startStep % 128;
      int startParity = startStep % 2;
      while (state.token < length) {
        // Each iteration advances the decoder counters, and the parity picks one of two branches
        // that make the same three reflective calls in the same order.
        int step = decoderFlow + 105;
        decoderFlowNext = step % 128;
        Throwable failure;
        // Any throwable from the three calls is stored in failure and breaks out of this block to
        // the shared rethrow below; successful iterations leave through continue.
        failed: {
          if (step % 2 == 0) {
            int position = state.token;
            char encoded = encodedChars[offset % position];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              // The cache is checked by key first; only on null is ReflectionCache.load called,
              // and the result is invoked as a static Method with a null receiver.
              Object method = ReflectionCache.get(648081927);
              if (method == null) {
                // getBitsPerPixel(0) returns -1 for an unknown format, so base is 414;
                // makeMeasureSpec(0, 0) is 0, so span is 17; a positive uptime makes tag 0.
                int base = 413 - ImageFormat.getBitsPerPixel(0);
                int span = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                char tag = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte first = (byte) 0;
                byte second = (byte) first;
                // decodeName gets zero seeds here, so it returns a one-byte name without reading
                // encodedBytes.
                method = ReflectionCache.load(base, span, tag, 1102300725, false,
                    decodeName(first, second, (byte) second), new Class[]{int.class});
              }
              // The helper maps the source char to a long; the cast requires it to return a Long.
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            long positionValue = position;
            long keyValue = encryptionKey;
            long decodedValue;
            try {
              // Filled in reverse but landing in order: char value, position, encryptionKey, key,
              // matching the long, long, long, int parameter list.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = positionValue;
              args[0] = charValue;
              Object method = ReflectionCache.get(16836517);
              if (method == null) {
                // A packed child position has its top bit set and is negative, so base here is 172
                // plus 1, which is 173.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ReflectionCache.load(172
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    16 - TextUtils.indexOf("", '0', 0, 0),
                    (char) (12818 - Gravity.getAbsoluteGravity(0, 0)), 1712575383, false, "",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            // Stored at the index read before the calls, so a later change to state.token does not
            // move the value.
            decoded[position] = decodedValue;
            try {
              // The same state object is passed twice; this call is the only step in the loop body
              // that can change state.token, so the loop's progress depends on it.
              Object[] args = {state, state};
              Object method = ReflectionCache.get(-277636701);
              if (method == null) {
                int base = 264 - Drawable.resolveOpacity(0, 0);
                int span = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
                char tag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(base, span, tag, -2006930031, false,
                    decodeName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // continue skips the rethrow code, which is reached only through break failed or a
              // failed advance call.
              continue;
            } catch (Throwable caught) {
              failure = caught;
            }
          } else {
            int position = state.token;
            char encoded = encodedChars[offset + position];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.get(648081927);
              if (method == null) {
                int base = 414 - TextUtils.indexOf("", "", 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int span = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char tag = (char) KeyEvent.getDeadChar(0, 0);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(base, span, tag, 1102300725, false,
                    decodeName(first, second, (byte) second), new Class[]{int.class});
              }
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            long positionValue = position;
            long keyValue = encryptionKey;
            long decodedValue;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = positionValue;
              args[0] = charValue;
              Object method = ReflectionCache.get(16836517);
              if (method == null) {
                // For tap timeout and fading edge values below 65536 both shifts give 0, so base
                // is 173 and span is 17.
                int base = 173 - (ViewConfiguration.getTapTimeout() >> 16);
                int span = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ReflectionCache.load(base, span,
                    (char) (12819
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    1712575383, false, "",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            decoded[position] = decodedValue;
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(-277636701);
              if (method == null) {
                int base = 264 - View.MeasureSpec.getMode(0);
                int span = Gravity.getAbsoluteGravity(0, 0) + 14;
                char tag = (char) View.getDefaultSize(0, 0);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(base, span, tag, -2006930031, false,
                    decodeName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable caught) {
              failure = caught;
            }
          }
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // rethrown when present to surface the helper's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Second pass narrows each long to its low 16 bits as a char.
      char[] chars = new char[length];
      state.token = 0;
      while (state.token < length) {
        // This pass reads decoderFlowNext and overwrites decoderFlow each step, so the counters
        // keep moving after decoding.
        int step = decoderFlowNext + 35;
        decoderFlow = step % 128;
        int parity = step % 2;
        chars[state.token] = (char) (int) decoded[state.token];
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.get(-277636701);
          if (method == null) {
            int base = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 264;
            int span = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
            char tag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            byte first = (byte) 0;
            byte second = (byte) first;
            method = ReflectionCache.load(base, span, tag, -2006930031, false,
                decodeName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          // Unwrapped the same way as in the first pass.
          Throwable cause = caught.getCause();
          if (cause != null) {
            throw cause;
          }
          throw caught;
        }
      }
      // result is an out parameter; callers read result[0] and cast it to String.
      result[0] = new String(chars);
    } catch (Throwable thrown) {
      // Checked exceptions from reflection leave unchanged through sneakyThrow, since this method
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a name from encodedBytes, one byte per step, each the running difference of the previous.
  private static String decodeName(int lengthSeed, int indexSeed, short valueSeed) {
    // With the seeds every caller passes (0, 0, and 0 or 1), count is 0 and index is 4.
    int count = lengthSeed * 4;
    int index = indexSeed * 3 + 4;
    byte[] source = encodedBytes;
    // value starts at 122 for valueSeed 0 and at 69 for valueSeed 1.
    int value = 122 - valueSeed * 53;
    // Length is 1 minus count, so any positive lengthSeed gives a negative size and
    // NegativeArraySizeException.
    byte[] bytes = new byte[1 - count];
    int last = 0 - count;
    int position;
    // A null source consumes index early and subtracts it from value before the loop.
    if (source == null) {
      int nextIndex = index;
      nextIndex++;
      position = 0;
      value = -index + value;
      index = nextIndex;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      // last is 0 minus count, so with count 0 the loop returns after writing the first byte and
      // never reads source.
      if (position == last) {
        // The two-argument constructor sets each char's high byte to 0 and takes the low byte from
        // the array.
        return new String(bytes, 0);
      }
      position++;
      byte delta = source[index];
      index++;
      // Each following byte is the previous value minus the next source entry.
      value = -delta + value;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable, so checked exceptions pass without a throws clause;
    // the RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
