/*
 * Provides the navigation actions that lead away from the scan screen. One action takes no
 * argument. The other carries one GuTiDtResponseData record, stored in a map under a key string.
 * That key, and the texts used in messages and toString, are rebuilt by decodeString on every
 * call. decodeString reads an encoded char table, mixes each entry with decodeKey through
 * reflective helpers fetched from MethodCache, and uses decodeName for lookup names, while
 * rethrowUnchecked lets checked failures escape. Several methods step static counters that all
 * instances share.
 */
package kw.gov.paci.PACIMobileID.fragments.general;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData;

import support.DecodeCursor;
import support.MethodCache;
import androidx.navigation.NavDirections;
import support.SimpleNavigationAction;

/**
 * Groups static factories for the actions that leave the scan screen; the outer class holds no
 * state of its own.
 */
public class ScanFragmentDirections {
  /**
   * A null record makes the constructor throw IllegalArgumentException, so the returned action
   * always holds a non-null record as its argument.
   */
  public static ActionScanFragmentToMIPersonalDataVerifiedFragment actionScanFragmentToMIPersonalDataVerifiedFragment(
      GuTiDtResponseData personalData) {
    return new ActionScanFragmentToMIPersonalDataVerifiedFragment(personalData);
  }

  /**
   * Takes no argument; the action is identified only by the resource id passed in.
   */
  public static NavDirections actionScanFragmentToMIVerified() {
    return new SimpleNavigationAction(R.id.action_scanFragment_to_MIVerified);
  }

  /**
   * Carries one record as a navigation argument. Two instances are equal when both hold equal
   * records, or both hold none, and they have the same action id.
   */
  public static class ActionScanFragmentToMIPersonalDataVerifiedFragment implements NavDirections {
    /**
     * Byte table that decodeName adds into its running value after it writes the first byte.
     */
    private static final byte[] nameBytes = {};

    /**
     * decodeString masks this with 7 to get the first decodeName argument for the
     * conversion-method lookup; 17 & 7 gives 1.
     */
    private static final int nameSeed;

    /**
     * First counter pair, written only by decodeString; each step adds a constant and reduces
     * modulo 128, so the stored value is always in 0..127.
     */
    private static int decodeCounter;

    private static int decodeParity;

    /**
     * Second counter pair, stepped the same way by the constructor and the public methods; being
     * static, it is shared by every instance and thread.
     */
    private static int callCounter;

    private static int callParity;

    /**
     * Encoded character table; decodeString reads the entries from offset through offset + length
     * - 1.
     */
    private static char[] encodedChars;

    /**
     * Passed unchanged as the third argument of the mixing method for every character decoded.
     */
    private static long decodeKey;

    /**
     * Raw map from interned key string to record; only the constructor writes to it, so it holds
     * at most one entry.
     */
    private final HashMap arguments = new HashMap();

    static {
      nameSeed = 17;
      decodeCounter = 0;
      decodeParity = 1;
      callCounter = 0;
      callParity = 1;
      encodedChars = new char[]{};
      decodeKey = 9008624546254194422L;
    }

    private ActionScanFragmentToMIPersonalDataVerifiedFragment(
        GuTiDtResponseData personalData) {
      if (personalData != null) {
        // The offset, length and key character for the key come from platform calls with constant
        // arguments; every method that decodes the key must get the same string here, or map
        // lookups would miss.
        int keyOffset = Color.argb(0, 0, 0, 0);
        int keyLength = 12 - View.combineMeasuredStates(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char keyChar = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keyChar, keyOut);
        // Interning yields the canonical String instance, but HashMap still matches keys with
        // equals, so lookups work either way.
        arguments.put(((String) keyOut[0]).intern(), personalData);
        // Steps the shared call counter; the remainder computed after it is not used.
        int step = callParity + 93;
        callCounter = step % 128;
        int parity = step % 2;
        return;
      }
      // The message for the null case is decoded from another region of the table, starting
      // further along than the key.
      int messageOffset = Color.argb(0, 0, 0, 0) + 12;
      int messageLength = 73 - android.os.Process.getGidForName("");
      char messageChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4959);
      Object[] messageOut = new Object[1];
      decodeString(messageOffset, messageLength, messageChar, messageOut);
      String message = ((String) messageOut[0]).intern();
      throw new IllegalArgumentException(message);
    }

    @Override
    public Bundle getArguments() {
      int unused = 2 % 2;
      Bundle __result = new Bundle();
      AbstractMap argumentMap = this.arguments;
      int keyOffset = ViewConfiguration.getPressedStateDuration() >> 16;
      int keyLength = View.MeasureSpec.getMode(0) + 12;
      char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] keyOut = new Object[1];
      decodeString(keyOffset, keyLength, keyChar, keyOut);
      // If the key is missing, the fresh Bundle is returned empty; a Bundle is built anew on each
      // call.
      if (argumentMap.containsKey(((String) keyOut[0]).intern())) {
        AbstractMap valueMap = this.arguments;
        int valueOffset = View.MeasureSpec.getMode(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int valueLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
        char valueChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] valueOut = new Object[1];
        decodeString(valueOffset, valueLength, valueChar, valueOut);
        GuTiDtResponseData personalData = (GuTiDtResponseData) valueMap.get(((String) valueOut[0]).intern());
        // A null record also takes this branch: Class.cast accepts null, and the Bundle then
        // stores null under the key.
        if (Parcelable.class.isAssignableFrom(GuTiDtResponseData.class) || personalData == null) {
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int putOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
          int putLength = 11 - ImageFormat.getBitsPerPixel(0);
          char putChar = (char) KeyEvent.keyCodeFromString("");
          Object[] putOut = new Object[1];
          decodeString(putOffset, putLength, putChar, putOut);
          __result.putParcelable(((String) putOut[0]).intern(), (Parcelable) Parcelable.class.cast(personalData));
        } else {
          // A record type that is not Parcelable goes in with putSerializable when it is
          // Serializable; any other type is rejected below.
          int step = callCounter + 77;
          callParity = step % 128;
          if (step % 2 == 0) {
            Serializable.class.isAssignableFrom(GuTiDtResponseData.class);
            throw null;
          }
          if (!Serializable.class.isAssignableFrom(GuTiDtResponseData.class)) {
            // The exception message is the record's class name followed by a decoded suffix.
            StringBuilder builder = new StringBuilder().append(GuTiDtResponseData.class.getName());
            int messageOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 86;
            int messageLength = 62 - Color.green(0);
            char messageChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, messageLength, messageChar, messageOut);
            String message = builder.append(((String) messageOut[0]).intern()).toString();
            throw new UnsupportedOperationException(message);
          }
          // Steps the shared counter again before the Serializable put; the parity is not read.
          int nextStep = callParity + 93;
          callCounter = nextStep % 128;
          int parity = nextStep % 2;
          int offsetBefore = TextUtils.getOffsetBefore("", 0);
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int putLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
          float complexToFloat = TypedValue.complexToFloat(0);
          char putChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          Object[] putOut = new Object[1];
          decodeString(offsetBefore, putLength, putChar, putOut);
          __result.putSerializable(((String) putOut[0]).intern(), (Serializable) Serializable.class.cast(personalData));
        }
      }
      return __result;
    }

    // Decodes an obfuscated string of the given length from the encoded table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
      // Works in two passes over cursor.position. First, each encoded char becomes a long through
      // a conversion method, and a mixing method combines it with its index, decodeKey and the key
      // char. Second, every long is narrowed to a char, and the resulting string is placed in
      // out[0]. Each reflective method is fetched from MethodCache by an int id and loaded only
      // when the cache has none.
      try {
        int unused = 2 % 2;
        DecodeCursor cursor = new DecodeCursor();
        // Holds each character's mixed value until the second pass narrows it.
        long[] decoded = new long[length];
        cursor.position = 0;
        int step = decodeCounter + 7;
        decodeParity = step % 128;
        int parity = step % 2;
        while (true) {
          Throwable failure;
          failed: {
            // The second pass starts once the first pass has covered every index below length.
            if (cursor.position >= length) {
              char[] chars = new char[length];
              cursor.position = 0;
              while (cursor.position < length) {
                int charStep = decodeParity + 29;
                decodeCounter = charStep % 128;
                if (charStep % 2 != 0) {
                  // The cast to char keeps only the low 16 bits of each mixed long.
                  chars[cursor.position] = (char) (int) decoded[cursor.position];
                  try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = MethodCache.get(-277636701);
                    if (advance == null) {
                      int nameOffset = 264 - View.getDefaultSize(0, 0);
                      int nameLength = (android.os.Process.myPid() >> 22) + 14;
                      char nameChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                      byte seed = (byte) 0;
                      byte count = (byte) (seed - 1);
                      advance = MethodCache.load(nameOffset, nameLength, nameChar, -2006930031, false,
                          decodeName(seed, count, (byte) (count + 1)),
                          new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                  } catch (Throwable e) {
                    failure = e;
                    break failed;
                  }
                  throw null;
                }
                // Narrows the current slot before the cursor method is called with it.
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                  // The cursor is passed as both arguments; nothing else here changes
                  // cursor.position, so both loops depend on this call to move forward.
                  Object[] advanceArgs = {cursor, cursor};
                  Object advance = MethodCache.get(-277636701);
                  if (advance == null) {
                    int nameOffset = AndroidCharacter.getMirror('0') + 216;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int nameLength = 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    char nameChar = (char) View.getDefaultSize(0, 0);
                    byte seed = (byte) 0;
                    byte count = (byte) (seed - 1);
                    advance = MethodCache.load(nameOffset, nameLength, nameChar, -2006930031, false,
                        decodeName(seed, count, (byte) (count + 1)), new Class[]{Object.class, Object.class});
                  }
                  ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                  // A reflective call wraps the called method's exception in
                  // InvocationTargetException; throwing the cause passes the original exception
                  // upward.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              String result = new String(chars);
              int endStep = decodeCounter + 105;
              decodeParity = endStep % 128;
              if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              // out is the caller's one-element array, and the result goes in its only slot.
              out[0] = result;
              return;
            }
            int index = cursor.position;
            // The table index is offset plus the current position, so offset chooses where in the
            // table this string starts.
            char encoded = encodedChars[offset + index];
            long charValue;
            try {
              Object[] convertArgs = {(int) encoded};
              Object convert = MethodCache.get(648081927);
              if (convert == null) {
                int nameOffset = View.resolveSizeAndState(0, 0, 0) + 414;
                int nameLength = MotionEvent.axisFromString("") + 18;
                char nameChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte seed = (byte) (nameSeed & 7);
                byte count = (byte) -seed;
                convert = MethodCache.load(nameOffset, nameLength, nameChar, 1102300725, false,
                    decodeName(seed, count, (byte) (count + 1)), new Class[]{int.class});
              }
              // The conversion method takes the char as an int and returns a boxed Long, which is
              // unboxed here.
              charValue = (Long) ((Method) convert).invoke(null, convertArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            long indexValue = index;
            long keyValue = decodeKey;
            long mixedValue;
            try {
              Object[] mixArgs = new Object[4];
              // The slots follow the parameter types given to MethodCache.load: the converted
              // value, the index and decodeKey as longs, then the key char as an int.
              mixArgs[3] = (int) key;
              mixArgs[2] = keyValue;
              mixArgs[1] = indexValue;
              mixArgs[0] = charValue;
              Object mix = MethodCache.get(16836517);
              if (mix == null) {
                mix = MethodCache.load((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 173,
                    (ViewConfiguration.getTapTimeout() >> 16) + 17,
                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 12818), 1712575383,
                    false, "", new Class[]{long.class, long.class, long.class, int.class});
              }
              mixedValue = (Long) ((Method) mix).invoke(null, mixArgs);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // The result goes back into the same index that was read, so the output keeps the
            // table's order.
            decoded[index] = mixedValue;
            try {
              Object[] advanceArgs = {cursor, cursor};
              Object advance = MethodCache.get(-277636701);
              if (advance == null) {
                int nameOffset = TextUtils.getCapsMode("", 0, 0) + 264;
                float complexToFloat = TypedValue.complexToFloat(0);
                int nameLength = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char nameChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte seed = (byte) 0;
                byte count = (byte) (seed - 1);
                advance = MethodCache.load(nameOffset, nameLength, nameChar, -2006930031, false,
                    decodeName(seed, count, (byte) (count + 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) advance).invoke(null, advanceArgs);
              // Returns to the top of the loop to test whether the first pass is complete.
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Every failure captured in the first pass ends up here; the wrapped cause is thrown in
          // preference to the wrapper.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // Checked throwables from reflection leave without a throws clause because of the generic
        // cast in rethrowUnchecked.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Returns whatever the constructor stored under the decoded key; if the entry were missing,
     * the map lookup would give null.
     */
    public GuTiDtResponseData getPersonalData() {
      int unused = 2 % 2;
      int step = callCounter + 103;
      callParity = step % 128;
      int parity = step % 2;
      AbstractMap argumentMap = this.arguments;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int keyOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      int keyLength = View.resolveSize(0, 0) + 12;
      char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
      Object[] keyOut = new Object[1];
      decodeString(keyOffset, keyLength, keyChar, keyOut);
      GuTiDtResponseData result = (GuTiDtResponseData) argumentMap.get(((String) keyOut[0]).intern());
      int nextStep = callParity + 71;
      callCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        throw null;
      }
      return result;
    }

    @Override
    public boolean equals(Object object) {
      int unused = 2 % 2;
      // The same reference is equal at once, without decoding any key.
      if (this == object) {
        int step = callCounter + 119;
        callParity = step % 128;
        int parity = step % 2;
        return true;
      }
      if (object != null) {
        int step = callCounter + 113;
        callParity = step % 128;
        if (step % 2 == 0) {
          object.getClass();
          ((Object) null).hashCode();
          throw null;
        }
        // Requires an exact class match, so no instance of another class ever compares equal here.
        if (getClass() == object.getClass()) {
          ActionScanFragmentToMIPersonalDataVerifiedFragment that = (ActionScanFragmentToMIPersonalDataVerifiedFragment) object;
          AbstractMap argumentMap = this.arguments;
          int keyOffset = View.MeasureSpec.getSize(0);
          int keyLength = View.resolveSizeAndState(0, 0, 0) + 12;
          char keyChar = (char) Color.alpha(0);
          Object[] keyOut = new Object[1];
          decodeString(keyOffset, keyLength, keyChar, keyOut);
          // Key presence is checked in each map separately; if one map holds the key and the other
          // does not, the instances are unequal.
          boolean containsKey = argumentMap.containsKey(((String) keyOut[0]).intern());
          AbstractMap otherArgumentMap = that.arguments;
          int otherKeyOffset = View.MeasureSpec.getSize(0);
          int otherKeyLength = (android.os.Process.myPid() >> 22) + 12;
          char otherKeyChar = (char) TextUtils.getOffsetAfter("", 0);
          Object[] otherKeyOut = new Object[1];
          decodeString(otherKeyOffset, otherKeyLength, otherKeyChar, otherKeyOut);
          if (containsKey != otherArgumentMap.containsKey(((String) otherKeyOut[0]).intern())) {
            return false;
          }
          // The record comparison handles null: two null records match, while one null and one
          // non-null record do not.
          if (getPersonalData() != null) {
            int dataStep = callParity + 67;
            callCounter = dataStep % 128;
            if (dataStep % 2 != 0) {
              getPersonalData().equals(that.getPersonalData());
              throw null;
            }
            if (!getPersonalData().equals(that.getPersonalData())) {
              return false;
            }
          } else if (that.getPersonalData() != null) {
            return false;
          }
          // Action ids are compared last; both sides get theirs from getActionId.
          if (getActionId() != that.getActionId()) {
            int actionStep = callCounter + 61;
            callParity = actionStep % 128;
            int parity = actionStep % 2;
            return false;
          }
          return true;
        }
      }
      // Reached when the other object is null or of a different class.
      int step = callCounter + 37;
      callParity = step % 128;
      int parity = step % 2;
      return false;
    }

    @Override
    public int hashCode() {
      int unused = 2 % 2;
      int step = callParity + 3;
      callCounter = step % 128;
      int parity = step % 2;
      int result;
      if (getPersonalData() != null) {
        int dataStep = callCounter + 13;
        callParity = dataStep % 128;
        int dataParity = dataStep % 2;
        result = getPersonalData().hashCode();
        int nextStep = callParity + 33;
        callCounter = nextStep % 128;
        int nextParity = nextStep % 2;
      } else {
        result = 0;
      }
      // Adding 31 before multiplying keeps a zero record hash from reducing the result to the
      // action id alone.
      result += 31;
      return result * 31 + getActionId();
    }

    @Override
    public String toString() {
      int unused = 2 % 2;
      StringBuilder builder = new StringBuilder();
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int prefixOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 147;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int prefixLength = 61 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      char prefixChar = (char) (54444 - ExpandableListView.getPackedPositionType(0L));
      Object[] prefixOut = new Object[1];
      decodeString(prefixOffset, prefixLength, prefixChar, prefixOut);
      // Appending the int action id writes its decimal form straight after the prefix.
      StringBuilder withActionId = builder.append(((String) prefixOut[0]).intern()).append(getActionId());
      int separatorOffset = (ViewConfiguration.getTapTimeout() >> 16) + 208;
      int separatorLength = View.MeasureSpec.getMode(0) + 15;
      char separatorChar = (char) ((android.os.Process.myPid() >> 22) + 59790);
      Object[] separatorOut = new Object[1];
      decodeString(separatorOffset, separatorLength, separatorChar, separatorOut);
      // getPersonalData decodes the key once more here, so a single toString call runs
      // decodeString four times.
      StringBuilder withPersonalData = withActionId.append(((String) separatorOut[0]).intern()).append(getPersonalData());
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int suffixOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 222;
      int suffixLength = -TextUtils.indexOf("", '0');
      char suffixChar = (char) (50326 - Color.blue(0));
      Object[] suffixOut = new Object[1];
      decodeString(suffixOffset, suffixLength, suffixChar, suffixOut);
      String result = withPersonalData.append(((String) suffixOut[0]).intern()).toString();
      // Steps the shared counter after the string is built; the string itself does not depend on
      // the counter.
      int step = callCounter + 35;
      callParity = step % 128;
      if (step % 2 == 0) {
        int i2 = 72 / 0;
      }
      return result;
    }

    @Override
    public int getActionId() {
      int unused = 2 % 2;
      int current = callParity;
      int step = current + 123;
      callCounter = step % 128;
      int parity = step % 2;
      int nextStep = current + 53;
      callCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return 2131362016;
    }

    // Builds a reflective member name from the byte table, starting at the given index.
    private static String decodeName(short value, byte index, byte count) {
      int position = index + 4;
      int current = value * 53 + 69;
      int size = 1 - count * 2;
      byte[] source = nameBytes;
      byte[] result = new byte[size];
      int written;
      // With a null table, the starting value is replaced by size plus the starting position.
      if (source == null) {
        current = size + position;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        position++;
        result[written] = (byte) current;
        if (++written == size) {
          // The String(byte[], int) constructor with high byte 0 turns each byte into a char
          // holding that byte's unsigned value.
          return new String(result, 0);
        }
        // The running value is truncated to a byte only at write time, so any overflow past a byte
        // wraps when stored.
        current += source[position];
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
