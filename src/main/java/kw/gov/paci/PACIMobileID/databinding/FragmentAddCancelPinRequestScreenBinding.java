/*
 * Binds the views of the add/cancel PIN request layout and exposes them as fields: inflate
 * inflates the layout and hands the root to bind, which looks up each child by id and builds the
 * binding through the private constructor. If any child is absent, bind has decode rebuild a
 * message prefix from static tables and reflectively resolved helper methods, appends the missing
 * view's resource name and throws a NullPointerException. Every entry point advances the static
 * counter pair modulo 128, and the parity of each step picks which branch runs.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.ActionButton;
import common.DecodeState;
import common.LabelTextView;
import support.MethodCache;
import common.RootLayout;
import common.ViewLookup;

public final class FragmentAddCancelPinRequestScreenBinding {
  private static short[] encodedShorts;
  private static final byte[] methodNameBytes = {};
  private static final int NAME_SEED;
  /**
   * Branch counters used inside decode; each update stores a value reduced modulo 128, so they
   * stay in 0 to 127.
   */
  private static int branchCounter;
  private static int branchState;
  /**
   * Counters shared by getRoot, inflate and bind; they are only ever set from a sum modulo 128.
   */
  private static int opaqueCounter;
  private static int opaqueState;
  /**
   * Keys passed into decode's reflective calls or XORed with the 64-bit mask; after the cast to
   * int, only the low 32 bits of each XOR survive.
   */
  private static int tableOffset;
  private static int lengthKey;
  private static int decodeKey;
  /**
   * Byte source that decode reads when its table path is taken; decode copies it before
   * transforming it, so the static array itself is never rewritten.
   */
  private static byte[] encodedBytes;

  @NonNull
  public final ActionButton confirmNewRequestPin;

  @NonNull
  public final LabelTextView headerEnterPinEdtxt;

  @NonNull
  public final CustomEditTextView newPin;

  @NonNull
  public final CustomTextView pinlockedTxt;

  /**
   * Kept private and returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LabelTextView subHeaderEnterPinEdtxt;

  @NonNull
  public final View viewV2;

  static {
    // Counters start at fixed values, so the branch parities taken on the first calls after class
    // loading follow from these numbers.
    NAME_SEED = 45;
    branchCounter = 0;
    branchState = 1;
    opaqueCounter = 0;
    opaqueState = 1;
    tableOffset = 920834552;
    lengthKey = 272896763;
    decodeKey = 1572921613;
    encodedBytes = new byte[]{};
  }

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentAddCancelPinRequestScreenBinding(@NonNull RootLayout rootView,
      @NonNull ActionButton confirmNewRequestPin, @NonNull LabelTextView headerEnterPinEdtxt,
      @NonNull CustomEditTextView newPin, @NonNull CustomTextView pinlockedTxt,
      @NonNull LabelTextView subHeaderEnterPinEdtxt, @NonNull View viewV2) {
    this.rootView = rootView;
    this.confirmNewRequestPin = confirmNewRequestPin;
    this.headerEnterPinEdtxt = headerEnterPinEdtxt;
    this.newPin = newPin;
    this.pinlockedTxt = pinlockedTxt;
    this.subHeaderEnterPinEdtxt = subHeaderEnterPinEdtxt;
    this.viewV2 = viewV2;
  }

  /**
   * Example: with opaqueCounter 0, step is 69, opaqueState becomes 69, next is 194 and
   * opaqueCounter becomes 66; since 194 is even, the stored root is returned.
   */
  @NonNull
  public final RootLayout getRoot() {
    int unused = 2 % 2;
    int step = opaqueCounter + 69;
    int state = opaqueState = step % 128;
    int unusedParity = step % 2;
    RootLayout root = this.rootView;
    int next = state + 125;
    opaqueCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return root;
  }

  /**
   * Inflates the layout and returns its binding, adding the root to parent first when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAddCancelPinRequestScreenBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    int unused = 2 % 2;
    int step = opaqueState + 17;
    opaqueCounter = step % 128;
    View root;
    if (step % 2 != 0) {
      // The inflater is always told not to attach, so it returns the layout root rather than
      // parent, and bind receives the view that holds the ids.
      root = inflater.inflate(R.layout.fragment_add_cancel_pin_request_screen, parent, false);
      if (!attachToParent) {
        return bind(root);
      }
    } else {
      root = inflater.inflate(R.layout.fragment_add_cancel_pin_request_screen, parent, false);
      if (!attachToParent) {
        return bind(root);
      }
    }
    // Reached only when attachToParent is true, so parent must be non-null in that case; the view
    // is added before bind runs.
    parent.addView(root);
    int next = opaqueState + 67;
    opaqueCounter = next % 128;
    int unusedParity = next % 2;
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing, so the error names
   * only that first id.
   */
  @NonNull
  public static FragmentAddCancelPinRequestScreenBinding bind(@NonNull View rootView) {
    int unused = 2 % 2;
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns it into an exception.
    missingId: {
      int step = opaqueState + 115;
      opaqueCounter = step % 128;
      // id is set before each lookup so that the failure path can report the view that was being
      // looked for.
      id = R.id.confirm_new_request_pin;
      if (step % 2 != 0) {
        ActionButton unusedButton = (ActionButton) ViewLookup.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      ActionButton confirmNewRequestPin = (ActionButton) ViewLookup.findChildViewById(rootView, id);
      if (confirmNewRequestPin == null) {
        break missingId;
      }

      step = opaqueCounter + 37;
      opaqueState = step % 128;
      id = R.id.header_enter_pin_edtxt;
      if (step % 2 == 0) {
        LabelTextView unusedHeader = (LabelTextView) ViewLookup.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      LabelTextView headerEnterPinEdtxt = (LabelTextView) ViewLookup.findChildViewById(rootView, id);
      if (headerEnterPinEdtxt == null) {
        break missingId;
      }

      id = R.id.new_pin;
      CustomEditTextView newPin = (CustomEditTextView) ViewLookup.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.pinlocked_txt;
      CustomTextView pinlockedTxt = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
      if (pinlockedTxt == null) {
        break missingId;
      }

      step = opaqueState + 53;
      opaqueCounter = step % 128;
      id = R.id.subHeader_enter_pin_edtxt;
      if (step % 2 != 0) {
        LabelTextView unusedSubHeader = (LabelTextView) ViewLookup.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      LabelTextView subHeaderEnterPinEdtxt = (LabelTextView) ViewLookup.findChildViewById(rootView, id);
      if (subHeaderEnterPinEdtxt == null) {
        break missingId;
      }

      id = R.id.view_v2;
      View viewV2 = ViewLookup.findChildViewById(rootView, id);
      if (viewV2 == null) {
        break missingId;
      }

      // rootView must really be a RootLayout; any other root fails this cast even when all
      // children were found.
      return new FragmentAddCancelPinRequestScreenBinding((RootLayout) rootView,
          confirmNewRequestPin, headerEnterPinEdtxt, newPin, pinlockedTxt, subHeaderEnterPinEdtxt,
          viewV2);
    }
    // getResources().getResourceName returns the id's full package:type/entry name, which becomes
    // the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Each platform value below adds only its sign (-1, 0 or 1) or its high bits to a fixed
    // constant, so the arguments to decode are those constants moved by a small amount.
    float minVolume = AudioTrack.getMinVolume();
    short charShift = (short)((minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 70);
    final int key = TextUtils.indexOf("", "", 0) - 1300558701;
    int lengthSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 77;
    byte xorByte = (byte)Color.blue(0);
    float length = PointF.length(0.0F, 0.0F);
    final int offset = (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) - 648463183;
    Object[] result;
    Object[] resultAlias = result = new Object[1];
    // decode gives back its text in result[0]; the array is the only channel for its result.
    decode(charShift, key, lengthSeed, xorByte, offset, result);
    // The decoded prefix is interned and the resource name is appended to it, so the thrown
    // message reads prefix then id name.
    String message = ((String)resultAlias[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Decodes an encoded message and stores it in result[0].
  private static void decode(short charShift, int key, int lengthSeed, byte xorByte, int offset,
      Object[] result) {
    // Every failure inside, including causes unwrapped from reflective calls, leaves through the
    // outer catch and rethrow without being declared.
    try {
      int unused = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      // Reads the static key once so the reflective call below receives a single consistent value.
      int lengthKeyValue = lengthKey;
      int length;
      try {
        Object[] args = new Object[2];
        args[1] = lengthKeyValue;
        args[0] = lengthSeed;
        // Resolved methods are cached under numeric keys; on a miss, resolve is given a computed
        // name and a parameter list, and its result is used the same way as a cache hit.
        Object method = MethodCache.get(416509541);
        if (method == null) {
          int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 414;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int count = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          char seed = (char) Color.green(0);
          byte minusOne = (byte) -1;
          byte zero = (byte) (minusOne + 1);
          method = MethodCache.resolve(start, count, seed, 2143312471, false,
              methodName(minusOne, zero, (byte) zero), new Class[]{int.class, int.class});
        }
        // A null receiver means the resolved method is static, and its boxed result is unboxed as
        // the string length.
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable error) {
        // Reflective invoke wraps the target's exception, so the underlying cause is thrown when
        // one exists, and otherwise the throwable itself.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      int useTable;
      // A length of -1 signals the table path, where the real length is read from the tables
      // instead.
      if (length == -1) {
        useTable = 1;
      } else {
        useTable = 0;
      }
      Throwable failure;
      decoding: {
        if (useTable != 0) {
          int step = branchCounter + 69;
          branchState = step % 128;
          byte[] table;
          copyTable: {
            if (step % 2 == 0) {
              table = encodedBytes;
              int unusedQuotient = 78 / 0;
              if (table == null) {
                break copyTable;
              }
            } else {
              table = encodedBytes;
              if (table == null) {
                break copyTable;
              }
            }
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            // Each byte is sent through a second reflected int-to-byte method into a fresh array,
            // so the static table itself keeps its contents.
            for (int j = 0; j < tableLength; j++) {
              byte current = table[j];
              byte decodedByte;
              try {
                Object[] args = {(int) current};
                Object method = MethodCache.get(-1728872);
                if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1371;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int count = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                  char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                  byte minusOne = (byte) -1;
                  method = MethodCache.resolve(start, count, seed, -1728664918, false,
                      methodName(minusOne, (byte) (minusOne + 1), (byte) methodNameBytes.length),
                      new Class[]{int.class});
                }
                decodedByte = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              decoded[j] = decodedByte;
            }
            table = decoded;
          }
          // With a byte table, another reflective call maps offset to an index and the length
          // comes from that byte; without one, it comes from the short table at offset plus the
          // masked tableOffset.
          if (table != null) {
            byte[] source = encodedBytes;
            int offsetKey = tableOffset;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKey;
              args[0] = offset;
              Object method = MethodCache.get(416509541);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                int start = 414 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
                float secondLength = PointF.length(0.0F, 0.0F);
                char seed = (char) (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1);
                byte minusOne = (byte) -1;
                byte zero = (byte) (minusOne + 1);
                method = MethodCache.resolve(start, count, seed, 2143312471, false,
                    methodName(minusOne, zero, (byte) zero), new Class[]{int.class, int.class});
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            length = (byte) ((byte) (int) (source[index] ^ 0x230a1134104412b7L)
                + (int) (lengthKey ^ 0x230a1134104412b7L));
          } else {
            length = (short) ((short) (int) (encodedShorts[offset
                + (int) (tableOffset ^ 0x230a1134104412b7L)]
                ^ 0x230a1134104412b7L) + (int) (lengthKey ^ 0x230a1134104412b7L));
          }
        }
        // A length of zero or less skips all appending, so result[0] gets an empty string.
        if (length > 0) {
          int step = branchCounter + 41;
          branchState = step % 128;
          int start;
          int flag;
          if (step % 2 == 0) {
            start = (offset >> length) / 3
                >>> (int) (tableOffset - 2524849456403452599L);
            if (useTable == 0) {
              flag = 0;
            } else {
              flag = 1;
            }
          } else {
            start = offset + length - 2
                + (int) (tableOffset ^ 0x230a1134104412b7L);
            if (useTable == 0) {
              flag = 0;
            } else {
              flag = 1;
            }
          }
          // Sets the read position where the backward walk below starts, one further along when
          // the table path was used.
          state.position = start + flag;
          int decodeKeyValue = decodeKey;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = decodeKeyValue;
            args[1] = key;
            args[0] = state;
            Object method = MethodCache.get(1131309483);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int methodStart = 1572 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34;
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              char seed = (char) (-1
                  - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
              byte minusOne = (byte) -1;
              byte zero = (byte) (minusOne + 1);
              method = MethodCache.resolve(methodStart, count, seed, 612195737, false,
                  methodName(minusOne, zero, (byte) (zero + 3)),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            // The reflected method gets the state, key, decodeKey and builder; its return is
            // treated as the StringBuilder, and the character it leaves in state.current becomes
            // the first one appended.
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          // Builds an XOR-masked copy of the byte table, but only its non-null status is used
          // afterwards; the loop below indexes encodedBytes directly.
          byte[] table = encodedBytes;
          if (table != null) {
            int next = branchState + 21;
            int nextState = next % 128;
            branchCounter = nextState;
            int tableLength;
            byte[] decoded;
            int j;
            if (next % 2 != 0) {
              tableLength = table.length;
              decoded = new byte[tableLength];
              j = 1;
            } else {
              tableLength = table.length;
              decoded = new byte[tableLength];
              j = 0;
            }
            nextState += 121;
            branchState = nextState % 128;
            int unusedParity = nextState % 2;
            for (; j < tableLength; j++) {
              decoded[j] = (byte) (int) (table[j] ^ 0x230a1134104412b7L);
            }
            table = decoded;
          }
          // Chooses between the byte and short sources for every remaining character of this call.
          int fromTable = table != null ? 1 : 0;
          state.count = 1;
          // count starts at 1 because one character is already in the builder. Example: length 3
          // reads two more entries, at position and then position minus 1, giving three
          // characters.
          while (state.count < length) {
            if (fromTable != 0) {
              byte encoded = (byte) (int) (encodedBytes[state.position--]
                  ^ 0x230a1134104412b7L);
              // Each character is the previous one plus the shifted, XORed value. Example:
              // previous 100, encoded plus charShift equal to 5 and xorByte 0 give 105.
              state.current = (char) (state.previous + ((byte) (encoded + charShift) ^ xorByte));
            } else {
              short encoded = (short) (int) (encodedShorts[state.position--]
                  ^ 0x230a1134104412b7L);
              state.current = (char) (state.previous + ((short) (encoded + charShift) ^ xorByte));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // Reached only when no reflective call failed; the built text is stored for the caller.
        result[0] = builder.toString();
        return;
      }
      // Reflective failures caught inside the loops land here, and their cause is preferred when
      // present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow never returns; writing throw keeps the compiler satisfied that this path ends.
      throw rethrow(thrown);
    }
  }

  // Builds the name of a reflectively resolved method.
  private static String methodName(byte start, int span, short base) {
    // out holds 1 - 3*span slots, so span must be zero or negative. Example: span 0 gives one
    // slot, last is 0, and the loop ends after writing base*2+97 without reading methodNameBytes.
    int index = start + 4;
    byte[] source = methodNameBytes;
    int scaled = span * 3;
    int value = base * 2 + 97;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int position;
    if (source == null) {
      value = -value + last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      // Each slot takes the running value, and after that the next source byte is subtracted from
      // it.
      out[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each output
        // byte becomes one character in the range 0 to 255.
        return new String(out, 0);
      }
      value = -source[index] + value;
      position = next;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the type parameter lets the caller infer RuntimeException, so checked
    // throwables pass through undeclared.
    throw (T) thrown;
  }
}
