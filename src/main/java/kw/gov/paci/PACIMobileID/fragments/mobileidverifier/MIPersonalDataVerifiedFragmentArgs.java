/*
 * Reads one navigation argument of type GuTiDtResponseData from a Bundle into a map and exposes it
 * with value-style equals, hashCode and toString. fromBundle is the only way to build an instance.
 * It throws unless the key is present, the class is Parcelable or Serializable, and the stored
 * value is non-null. Each key and message string is produced at run time by decodeString, which
 * rebuilds characters through methods looked up reflectively via MethodLoader, with decodeBytes
 * supplying their name bytes. The static flowState and counter fields are shared by all instances
 * and stepped modulo 128 as methods run.
 */
package kw.gov.paci.PACIMobileID.fragments.mobileidverifier;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData;

import support.CharDecoder;
import support.MethodLoader;
import androidx.navigation.NavArgs;

public class MIPersonalDataVerifiedFragmentArgs implements NavArgs {
  private static final byte[] encodedBytes = {};
  private static final int decodeSeed;
  private static int counterA;
  private static int counterB;
  private static int flowStateA;
  private static int flowStateB;
  private static long decodeKey;
  /**
   * Holds the single argument under the key returned by decodeString; only fromBundle puts into
   * it, so other instances cannot gain entries.
   */
  private final HashMap arguments = new HashMap();

  static {
    decodeSeed = 151;
    counterA = 0;
    counterB = 1;
    flowStateA = 0;
    flowStateB = 1;
    decodeKey = -6942387327997472033L;
  }

  /**
   * Private, so instances come only from fromBundle, which fills the map before returning.
   */
  private MIPersonalDataVerifiedFragmentArgs() {
  }

  public static MIPersonalDataVerifiedFragmentArgs fromBundle(Bundle bundle) {
    int ignored = 2 % 2;
    MIPersonalDataVerifiedFragmentArgs mIPersonalDataVerifiedFragmentArgs = new MIPersonalDataVerifiedFragmentArgs();
    // The Bundle needs this class loader to unmarshal app-defined Parcelable classes such as
    // GuTiDtResponseData when bundle.get is called.
    bundle.setClassLoader(MIPersonalDataVerifiedFragmentArgs.class.getClassLoader());
    Object[] decoded = new Object[1];
    // The count argument evaluates to 1, because the mirror of '0' is '0' (48) and 48 - 47 = 1.
    decodeString(new char[]{}, AndroidCharacter.getMirror('0') - 47, decoded);
    String str = ((String) decoded[0]).intern();
    // A missing key skips to the final IllegalArgumentException at the end of the method.
    if (bundle.containsKey(str)) {
      int next = flowStateA + 111;
      flowStateB = next % 128;
      int parity = next % 2;
      // The argument class must be Parcelable or Serializable for bundle.get to return it;
      // otherwise an UnsupportedOperationException carrying the class name is thrown.
      if (Parcelable.class.isAssignableFrom(GuTiDtResponseData.class) || Serializable.class.isAssignableFrom(GuTiDtResponseData.class)) {
        Object[] decoded2 = new Object[1];
        decodeString(new char[]{}, 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), decoded2);
        GuTiDtResponseData personalData = (GuTiDtResponseData) bundle.get(((String) decoded2[0]).intern());
        // A key mapped to null is rejected with IllegalArgumentException rather than stored.
        if (personalData != null) {
          int next2 = flowStateB + 59;
          flowStateA = next2 % 128;
          int parity2 = next2 % 2;
          Object[] decoded3 = new Object[1];
          decodeString(new char[]{}, 1 - TextUtils.indexOf("", ""), decoded3);
          mIPersonalDataVerifiedFragmentArgs.arguments.put(((String) decoded3[0]).intern(), personalData);
          int next3 = flowStateA + 113;
          flowStateB = next3 % 128;
          if (next3 % 2 == 0) {
            throw null;
          }
          return mIPersonalDataVerifiedFragmentArgs;
        }
        Object[] decoded3 = new Object[1];
        decodeString(new char[]{}, 1 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded3);
        str = ((String) decoded3[0]).intern();
        throw new IllegalArgumentException(str);
      }
      StringBuilder append = new StringBuilder().append(GuTiDtResponseData.class.getName());
      Object[] decoded2 = new Object[1];
      decodeString(new char[]{}, TextUtils.indexOf("", "") + 1, decoded2);
      throw new UnsupportedOperationException(append.append(((String) decoded2[0]).intern()).toString());
    }
    Object[] decoded2 = new Object[1];
    decodeString(new char[]{}, 1 - View.getDefaultSize(0, 0), decoded2);
    throw new IllegalArgumentException(((String) decoded2[0]).intern());
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decodeString(char[] encodedChars, int count, Object[] result) {
    try {
      int ignored = 2 % 2;
      CharDecoder state = new CharDecoder();
      // prepare receives decodeKey XORed with a constant. The returned array is then rewritten in
      // place from index 4 onward.
      char[] chars = CharDecoder.prepare(decodeKey ^ 0x27f7690c7ba627dcL, encodedChars, count);
      state.position = 4;
      // The first four chars serve only as a mixing prefix and are dropped when the String is
      // built after the loop.
      while (state.position < chars.length) {
        int next = counterA + 41;
        counterB = next % 128;
        int parity = next % 2;
        state.keyIndex = state.position - 4;
        int target = state.position;
        // Each char is XORed with one of the first four chosen by position modulo 4; for example,
        // position 9 uses chars[1].
        long mixed = chars[state.position] ^ chars[state.position % 4];
        long keyIndex = state.keyIndex;
        long key = decodeKey;
        Throwable error;
        invoke:
        {
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = keyIndex;
            args[0] = mixed;
            // The Method is read from a cache by id. When absent, it is resolved from a name
            // offset, length and key plus name bytes from decodeBytes.
            Object decodeMethod = MethodLoader.read(-2041294196);
            if (decodeMethod == null) {
              int nameOffset = 937 - TextUtils.getOffsetBefore("", 0);
              int nameLength = 76 - AndroidCharacter.getMirror('0');
              char nameKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              byte zero = (byte) 0;
              byte zero2 = zero;
              decodeMethod = MethodLoader.read(nameOffset, nameLength, nameKey, -515414338, false, decodeBytes(zero, zero2, zero2),
                  new Class[]{long.class, long.class, long.class});
            }
            charValue = (Character) ((Method) decodeMethod).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break invoke;
          }
          // The decoded char must be written before the advance call, because that call changes
          // the position the next iteration reads.
          chars[target] = charValue;
          try {
            Object[] args = {state, state};
            Object advanceMethod = MethodLoader.read(736439531);
            if (advanceMethod == null) {
              int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 461;
              int nameLength = ImageFormat.getBitsPerPixel(0) + 20;
              char nameKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 43286);
              byte zero = (byte) 0;
              byte zero2 = zero;
              advanceMethod = MethodLoader.read(nameOffset, nameLength, nameKey, 1291196633, false, decodeBytes(zero, zero2, (byte) (zero2 + 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, args);
            // The loop only terminates if the advance call moves state.position forward. continue
            // skips the error handling below.
            continue;
          } catch (Throwable e) {
            error = e;
          }
        }
        // Reflective invocation wraps exceptions thrown by the target, so the underlying cause is
        // rethrown when there is one.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      String str = new String(chars, 4, chars.length - 4);
      int next = counterA + 71;
      counterB = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      result[0] = str;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables leave this method without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns whatever the map holds for the key, or null if the key is absent, since HashMap.get
   * returns null for missing keys.
   */
  public GuTiDtResponseData getPersonalData() {
    int ignored = 2 % 2;
    int next = flowStateB + 117;
    flowStateA = next % 128;
    Object[] decoded = new Object[1];
    if (next % 2 != 0) {
      ViewConfiguration.getScrollDefaultDelay();
      decodeString(new char[]{}, 0, decoded);
    } else {
      decodeString(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, decoded);
    }
    return (GuTiDtResponseData) arguments.get(((String) decoded[0]).intern());
  }

  @Override
  public boolean equals(Object needle) {
    int ignored = 2 % 2;
    int next = flowStateB + 91;
    int state = next % 128;
    flowStateA = state;
    int parity = next % 2;
    if (this == needle) {
      return true;
    }
    if (needle != null) {
      state += 7;
      flowStateB = state % 128;
      if (state % 2 == 0) {
        needle.getClass();
        throw null;
      }
      // Requires an exact class match, then compares key presence on both sides, then compares the
      // values with a null-aware equals.
      if (getClass() == needle.getClass()) {
        MIPersonalDataVerifiedFragmentArgs mIPersonalDataVerifiedFragmentArgs = (MIPersonalDataVerifiedFragmentArgs) needle;
        Object[] decoded = new Object[1];
        decodeString(new char[]{}, 1 - Color.alpha(0), decoded);
        boolean containsKey = arguments.containsKey(((String) decoded[0]).intern());
        Object[] decoded2 = new Object[1];
        decodeString(new char[]{}, TextUtils.indexOf("", "", 0) + 1, decoded2);
        if (containsKey != mIPersonalDataVerifiedFragmentArgs.arguments.containsKey(((String) decoded2[0]).intern())) {
          return false;
        }
        if (getPersonalData() != null) {
          if (!getPersonalData().equals(mIPersonalDataVerifiedFragmentArgs.getPersonalData())) {
            return false;
          }
        } else if (mIPersonalDataVerifiedFragmentArgs.getPersonalData() != null) {
          return false;
        }
        return true;
      }
    }
    int next2 = flowStateA + 41;
    flowStateB = next2 % 128;
    if (next2 % 2 == 0) {
      throw null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int ignored = 2 % 2;
    int hashCode;
    if (getPersonalData() != null) {
      int next = flowStateA + 87;
      flowStateB = next % 128;
      int parity = next % 2;
      hashCode = getPersonalData().hashCode();
    } else {
      hashCode = 0;
    }
    // The value's hash is offset by 31, so an absent value yields 31 and a value hashing to 5
    // yields 36.
    hashCode += 31;
    int next = flowStateB + 87;
    flowStateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    int ignored = 2 % 2;
    StringBuilder builder = new StringBuilder();
    float complexToFloat = TypedValue.complexToFloat(0);
    Object[] decoded = new Object[1];
    // The comparison yields 0 because complexToFloat(0) is 0.0f, so the count is 1.
    decodeString(new char[]{}, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 1, decoded);
    // StringBuilder.append(Object) writes "null" when no value is stored, so toString does not
    // throw for an empty map.
    StringBuilder append = builder.append(((String) decoded[0]).intern()).append(getPersonalData());
    Object[] decoded2 = new Object[1];
    decodeString(new char[]{}, 1 - Color.argb(0, 0, 0, 0), decoded2);
    String str = append.append(((String) decoded2[0]).intern()).toString();
    int next = flowStateB + 111;
    flowStateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return str;
  }

  // Builds a short string from encodedBytes, used as a reflective method name.
  private static String decodeBytes(short offset, short size, int seed) {
    // The code traces as follows for offset 0 and size 0. scaledSize and lastIndex are 0, output
    // has one byte, and the loop stores seed * 4 + 102 once and returns, giving 102 for seed 0 and
    // 106 for seed 1.
    int scaledSize = size * 4;
    byte[] table = encodedBytes;
    int tableIndex = 3 - offset * 2;
    int value = seed * 4 + 102;
    byte[] output = new byte[1 - scaledSize];
    int lastIndex = 0 - scaledSize;
    int index;
    // encodedBytes is non-null, so the else branch is taken and index starts at 0.
    if (table == null) {
      value = -value + lastIndex;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      output[index] = (byte) value;
      int nextIndex = index + 1;
      if (index == lastIndex) {
        // The String(byte[], int) constructor uses 0 as the high byte of each char, so each char
        // equals its byte read as unsigned.
        return new String(output, 0);
      }
      tableIndex++;
      value = -table[tableIndex] + value;
      index = nextIndex;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of type erasure the cast is unchecked, so the throwable propagates unchanged
    // whatever its declared type.
    throw (T) thrown;
  }
}
