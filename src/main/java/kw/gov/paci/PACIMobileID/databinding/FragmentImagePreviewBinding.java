/*
 * Wraps the inflated image-preview layout, holding its root LinearLayout and the ImageView inside
 * it so a fragment can reach them without repeated lookups. Inflation runs inflate(inflater), then
 * inflate(inflater, parent, attach), then bind(root), which finds the image view and builds the
 * instance through the private constructor. Every public method also advances two shared static
 * counters, altIndex and altStep, each kept in 0..127 by taking it modulo 128, and some paths
 * branch on their parity. When the image view is absent, bind builds its exception message with
 * decode, which maps a character table through reflectively loaded helpers and reads its input
 * array from the end.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import runtime.DecodeCursor;
import support.MethodCache;
import runtime.ViewFinder;

public final class FragmentImagePreviewBinding {
  /**
   * Image view found under R.id.imgPreview in bind; it is never null in a built instance, because
   * bind throws before construction when the lookup fails.
   */
  public final ImageView imgPreview;

  /**
   * The same object as rootView: bind passes the one cast root view for both arguments.
   */
  public final LinearLayout lnrPreviewImage;

  /**
   * Returned by getRoot; fixed at construction.
   */
  private final LinearLayout rootView;

  private FragmentImagePreviewBinding(LinearLayout rootView, ImageView imgPreview,
      LinearLayout lnrPreviewImage) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.lnrPreviewImage = lnrPreviewImage;
  }

  /**
   * Advances altIndex from altStep. Example: with the initial altStep of 1, step is 18, altIndex
   * becomes 18 and the even parity returns rootView.
   */
  public LinearLayout getRoot() {
    int i = 2 % 2;
    int step = altStep + 17;
    altIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Counter trace from the initial state: altStep 1 gives step 40 and altIndex 40, then 40 + 45 =
   * 85 is stored in altStep.
   */
  public static FragmentImagePreviewBinding inflate(LayoutInflater inflater) {
    int i = 2 % 2;
    int step = altStep + 39;
    altIndex = step % 128;
    int parity = step % 2;
    FragmentImagePreviewBinding inflate = inflate(inflater, null, false);
    int nextStep = altIndex + 45;
    altStep = nextStep % 128;
    int nextParity = nextStep % 2;
    return inflate;
  }

  public static FragmentImagePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int step = altIndex + 29;
    altStep = step % 128;
    int parity = step % 2;
    // Always inflates with attachToParent false and attaches by hand below; when attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      int attachStep = altStep + 33;
      altIndex = attachStep % 128;
      if (attachStep % 2 != 0) {
        parent.addView(root);
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object wraps the same root whether or
    // not it was added to the parent.
    FragmentImagePreviewBinding bind = bind(root);
    int nextStep = altStep + 93;
    altIndex = nextStep % 128;
    int nextParity = nextStep % 2;
    return bind;
  }

  /**
   * The root must be a LinearLayout; any other view type fails with a ClassCastException at the
   * cast below, after the image lookup succeeds.
   */
  public static FragmentImagePreviewBinding bind(View rootView) {
    int i = 2 % 2;
    int step = altIndex + 1;
    altStep = step % 128;
    int parity = step % 2;
    int id = R.id.imgPreview;
    ImageView imgPreview = (ImageView) ViewFinder.findById(rootView, id);
    // A missing image view is reported as a NullPointerException whose message is a decoded prefix
    // followed by the resource name of the missing id.
    if (imgPreview == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      // makeMeasureSpec(0, 0) packs size 0 with the UNSPECIFIED mode, which is 0, so the offset
      // handed to decode is 127.
      int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] result = new Object[1];
      decode(null, null, EMPTY_BYTES, 127 + measureSpec, result);
      // decode returns its text through the one-element array; the text is interned before the
      // resource name is appended.
      String concat = ((String) result[0]).intern().concat(resourceName);
      throw new NullPointerException(concat);
    }
    LinearLayout linearLayout = (LinearLayout) rootView;
    FragmentImagePreviewBinding fragmentImagePreviewBinding = new FragmentImagePreviewBinding((LinearLayout) rootView, imgPreview, linearLayout);
    int nextStep = altStep + 103;
    altIndex = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return fragmentImagePreviewBinding;
  }

  static {
    // Initial counter values; sequenceStep and altStep start at 1 and both index counters at 0.
    // The two flags choose decode's branch, and useForward is checked first.
    BLOCK_SIZE = 99;
    sequenceIndex = 0;
    sequenceStep = 1;
    altIndex = 0;
    altStep = 1;
    table = new char[]{};
    key = -377664470;
    useReverse = true;
    useForward = true;
  }

  // Decodes an encoded string through the character table and stores it in out[0].
  private static void decode(char[] chars, int[] codes, byte[] bytes, int offset, Object[] out) {
    try {
      int i = 2 % 2;
      // The cursor carries index and length into the reflective step helper; the forward and
      // reverse loops never change cursor.index themselves, so their progress comes from that
      // helper call.
      DecodeCursor cursor = new DecodeCursor();
      char[] tableChars = table;
      // Each table character is replaced by the char a cached int-to-char helper returns for it,
      // and the results go into a new array, so the table field itself is left as it was.
      if (tableChars != null) {
        int length = tableChars.length;
        char[] mapped = new char[length];
        for (int j = 0; j < length; j++) {
          char c = tableChars[j];
          try {
            Object[] args = {Integer.valueOf(c)};
            // A method is looked up by its numeric id and loaded only when the lookup returns
            // null; the loaded Method is then called statically with the boxed character.
            Object method = MethodCache.get(-619388222);
            if (method == null) {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = Integer.TYPE;
              int pidOffset = 1298 - (android.os.Process.myPid() >> 22);
              int blue = Color.blue(0) + 15;
              char charSeed = (char) (View.resolveSize(0, 0) + 33577);
              byte seed = (byte) (BLOCK_SIZE & 15);
              byte span = (byte) (seed - 3);
              method = MethodCache.load(pidOffset, blue, charSeed, -1140336912, false, buildName(seed, span, (byte) span), paramTypes);
            }
            c = ((Character) ((Method) method).invoke(null, args)).charValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[j] = c;
        }
        tableChars = mapped;
      }
      // The stored key is passed through a second reflective int helper, and the result is
      // subtracted from every mapped character below.
      int keyValue = key;
      int intValue;
      try {
        Object[] keyArgs = {Integer.valueOf(keyValue)};
        Object keyMethod = MethodCache.get(-1567190001);
        if (keyMethod == null) {
          Class[] keyParamTypes = new Class[1];
          keyParamTypes[0] = Integer.TYPE;
          long threadTime = SystemClock.currentThreadTimeMillis();
          int threadOffset = 255 - (threadTime < -1 ? -1 : threadTime == -1 ? 0 : 1);
          int typeOffset = 10 - ExpandableListView.getPackedPositionType(0L);
          char scrollBarSize = (char) (ViewConfiguration.getScrollBarSize() >> 8);
          byte seed = (byte) 0;
          keyMethod = MethodCache.load(threadOffset, typeOffset, scrollBarSize, -981098435, false, buildName(seed, seed, (byte) seed), keyParamTypes);
        }
        intValue = ((Integer) ((Method) keyMethod).invoke(null, keyArgs)).intValue();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (useForward) {
        int forwardStep = sequenceStep + 105;
        sequenceIndex = forwardStep % 128;
        char[] result;
        if (forwardStep % 2 != 0) {
          cursor.length = bytes.length;
          result = new char[cursor.length];
        } else {
          cursor.length = bytes.length;
          result = new char[cursor.length];
        }
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          // Reads the input from its end: with length 3, index 0 reads bytes[2], and index 2 reads
          // bytes[0]. It adds offset to pick a table entry, then subtracts the transformed key.
          result[cursor.index] = (char) (tableChars[bytes[(cursor.length - 1) - cursor.index] + offset] - intValue);
          try {
            Object[] stepArgs = {cursor, cursor};
            Object stepMethod = MethodCache.get(1294190705);
            if (stepMethod == null) {
              Class[] stepParamTypes = new Class[2];
              stepParamTypes[0] = Object.class;
              stepParamTypes[1] = Object.class;
              int minimumFlingVelocity = 611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              int indexOf = 28 + TextUtils.indexOf((CharSequence) "", '0');
              char deadChar = (char) KeyEvent.getDeadChar(0, 0);
              byte seed = (byte) (BLOCK_SIZE & 14);
              byte span = (byte) (seed - 2);
              stepMethod = MethodCache.load(minimumFlingVelocity, indexOf, deadChar, 707853379, false, buildName(seed, span, (byte) span), stepParamTypes);
            }
            ((Method) stepMethod).invoke(null, stepArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // The decoded characters go back through out[0] instead of a return value, which matches
        // how bind reads them.
        out[0] = new String(result);
        return;
      }
      if (useReverse) {
        int reverseStep = sequenceStep + 87;
        sequenceIndex = reverseStep % 128;
        char[] result;
        if (reverseStep % 2 != 0) {
          cursor.length = chars.length;
          result = new char[cursor.length];
          cursor.index = 1;
        } else {
          cursor.length = chars.length;
          result = new char[cursor.length];
          cursor.index = 0;
        }
        while (cursor.index < cursor.length) {
          int loopStep = sequenceIndex + 49;
          sequenceStep = loopStep % 128;
          if (loopStep % 2 == 0) {
            result[cursor.index] = (char) (tableChars[chars[cursor.length << cursor.index] >> offset] % intValue);
            try {
              Object[] stepArgs = {cursor, cursor};
              Object stepMethod = MethodCache.get(1294190705);
              if (stepMethod == null) {
                Class[] stepParamTypes = new Class[2];
                stepParamTypes[0] = Object.class;
                stepParamTypes[1] = Object.class;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int timeoutOffset = 612 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1);
                int indexOf = 27 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
                char packedPositionType = (char) ExpandableListView.getPackedPositionType(0);
                byte seed = (byte) (BLOCK_SIZE & 14);
                byte span = (byte) (seed - 2);
                stepMethod = MethodCache.load(timeoutOffset, indexOf, packedPositionType, 707853379, false, buildName(seed, span, (byte) span), stepParamTypes);
              }
              ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            // Mirrors the forward branch but reads chars from the end and subtracts offset from
            // each code before the table lookup.
            result[cursor.index] = (char) (tableChars[chars[(cursor.length - 1) - cursor.index] - offset] - intValue);
            try {
              Object[] stepArgs = {cursor, cursor};
              Object stepMethod = MethodCache.get(1294190705);
              if (stepMethod == null) {
                Class[] stepParamTypes = new Class[2];
                stepParamTypes[0] = Object.class;
                stepParamTypes[1] = Object.class;
                int resolveSize = 611 - View.resolveSize(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int positionOffset = 26 - (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1);
                char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte seed = (byte) (BLOCK_SIZE & 14);
                byte span = (byte) (seed - 2);
                stepMethod = MethodCache.load(resolveSize, positionOffset, keyRepeatDelay, 707853379, false, buildName(seed, span, (byte) span), stepParamTypes);
              }
              ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }
        out[0] = new String(result);
        return;
      }
      // Last branch, taken when both flags are false; it walks codes from the end and advances the
      // index itself instead of calling the step helper.
      int next = 0;
      cursor.length = codes.length;
      char[] result = new char[cursor.length];
      while (true) {
        cursor.index = next;
        if (cursor.index >= cursor.length) {
          out[0] = new String(result);
          return;
        }
        result[cursor.index] = (char) (tableChars[codes[(cursor.length - 1) - cursor.index] - offset] - intValue);
        next = cursor.index + 1;
      }
    } catch (Throwable e) {
      // Any failure, including checked ones from reflection, leaves through rethrow without being
      // wrapped.
      throw rethrow(e);
    }
  }

  // Builds the name used to look up a helper method.
  private static String buildName(byte start, int half, byte shift) {
    // Writes a first byte from start + 108, then forms each later byte by subtracting the next
    // source byte, stopping once index reaches -2 * half; the array length is 1 - 2 * half.
    int value = start + 108;
    int doubled = half * 2;
    int position = 4 - (shift * 2);
    byte[] source = EMPTY_BYTES;
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int index = -1;
    if (source == null) {
      int previous = position;
      position++;
      value = previous + (-last);
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        // This String constructor sets each char's high byte to 0, so every byte becomes a char in
        // 0..255.
        return new String(result, 0);
      }
      value += -source[position];
      position++;
    }
  }

  /**
   * Counter pair used only by decode; both are set modulo 128, so they stay in 0..127.
   */
  private static int sequenceIndex;

  private static int sequenceStep;

  // Throws any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // The cast to T is unchecked and erased, so no checked exception has to be declared; the
    // RuntimeException return type lets callers write throw rethrow(e) to satisfy flow analysis.
    throw (T) th;
  }

  /**
   * Counter pair shared by getRoot, both inflate methods and bind, each updated modulo 128.
   */
  private static int altIndex;

  private static int altStep;

  /**
   * Masked in decode to derive the byte arguments passed to buildName.
   */
  private static int BLOCK_SIZE;

  private static char[] table;

  private static int key;

  private static boolean useReverse;

  private static boolean useForward;

  /**
   * Shared zero-length array passed to decode by bind and read as the source by buildName.
   */
  private static final byte[] EMPTY_BYTES = new byte[0];
}
