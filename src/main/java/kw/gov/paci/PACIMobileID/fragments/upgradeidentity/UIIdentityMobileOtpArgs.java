/*
 * Holds the single UIInitialOnlineResponseData navigation argument for the mobile OTP screen in a
 * private map. fromBundle checks the Bundle, checks the value's type and copies the value in; the
 * getter, equals, hashCode and toString all read it back by the same key. Every key and message
 * string is produced at call time by decode, which runs a 16-round Feistel block routine over
 * packed ints. Its round keys and per-round mixing come from methods resolved through MethodCache,
 * whose names buildName assembles. Static counters, shared by all instances, are updated in each
 * public method and steer the parity checks.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;

import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData;

import support.MethodCache;
import androidx.navigation.NavArgs;
import o.SerialNumber;

/**
 Navigation arguments for the identity mobile OTP screen.
 */
public class UIIdentityMobileOtpArgs implements NavArgs {
  /**
   * Signed byte steps that buildName adds up into method names; only buildName reads it.
   */
  private static final byte[] methodNameTable = {};
  /**
   * Only the low four bits are used: at 332, 35 & 0xf gives 3, and 3 - 3 makes the name count 0.
   */
  private static final int methodNameSeed;
  /**
   * decode writes these two alternately, each time adding an odd constant mod 128 to the other.
   * From 0 and 1, decodeCounter therefore stays even and decodeSeed odd.
   */
  private static int decodeCounter;
  private static int decodeSeed;
  /**
   * Every write adds an odd constant to the other counter mod 128, so from 0 and 1 branchCounter
   * stays even and branchSeed odd. As a result, each check of branchSeed plus an odd number comes
   * out even.
   */
  private static int branchCounter;
  private static int branchSeed;
  /**
   * Source of decode's round keys; each entry passes through a reflectively resolved int-to-int
   * method before use, and entries 16 and 17 are the final XOR keys.
   */
  private static int[] roundKeys;
  /**
   * Holds the one argument under the 27-character decoded key; only fromBundle writes to it.
   */
  private final java.util.HashMap arguments = new java.util.HashMap();

  static {
    methodNameSeed = 35;
    decodeCounter = 0;
    decodeSeed = 1;
    branchCounter = 0;
    branchSeed = 1;
    roundKeys = new int[]{};
  }

  /**
   * Private, so instances come only from fromBundle.
   */
  private UIIdentityMobileOtpArgs() {
  }

  /**
   * The key must be present, else IllegalArgumentException is thrown; a present key holding null
   * is stored as null.
   */
  @SuppressWarnings("unchecked")
  public static UIIdentityMobileOtpArgs fromBundle(Bundle bundle) {
    int i = 2 % 2;
    UIIdentityMobileOtpArgs __result = new UIIdentityMobileOtpArgs();
    // Lets the Bundle unmarshal the app's own Parcelable classes, which the default loader may not
    // find.
    bundle.setClassLoader(UIIdentityMobileOtpArgs.class.getClassLoader());
    int[] keyData = {};
    // normalizeMetaState(0) is 0, so the length is 27; the key reads at 112, 147, 372 and 378 also
    // come to 27, and they must match for the lookups to hit.
    int keyLength = 27 - KeyEvent.normalizeMetaState(0);
    Object[] keyOut = new Object[1];
    decode(keyData, keyLength, keyOut);
    if (bundle.containsKey(((String) keyOut[0]).intern())) {
      // With branchSeed odd, branchSeed + 23 is even, so the throwing branch is skipped.
      int branch = branchSeed + 23;
      branchCounter = branch % 128;
      if (branch % 2 != 0) {
        Parcelable.class.isAssignableFrom(UIInitialOnlineResponseData.class);
        ((Object) null).hashCode();
        throw null;
      }
      // The argument type must be Parcelable or Serializable to travel in a Bundle; if it is
      // neither, the error message starts with the class name.
      if (!Parcelable.class.isAssignableFrom(UIInitialOnlineResponseData.class)
          && !Serializable.class.isAssignableFrom(UIInitialOnlineResponseData.class)) {
        StringBuilder builder = new StringBuilder().append(UIInitialOnlineResponseData.class.getName());
        int[] messageData = {};
        int messageLength = 62 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] messageOut = new Object[1];
        decode(messageData, messageLength, messageOut);
        String message = builder.append(((String) messageOut[0]).intern()).toString();
        throw new UnsupportedOperationException(message);
      }
      int[] valueKeyData = {};
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      // 26 plus the sign of the thread's CPU time, giving 27 once that time is nonzero.
      int valueKeyLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 26;
      Object[] valueKeyOut = new Object[1];
      decode(valueKeyData, valueKeyLength, valueKeyOut);
      // Bundle.get returns Object, so a value of another type stored under this key fails here
      // with ClassCastException.
      UIInitialOnlineResponseData uIInitialOnlineResponseData =
          (UIInitialOnlineResponseData) bundle.get(((String) valueKeyOut[0]).intern());
      AbstractMap argumentMap = __result.arguments;
      int[] putKeyData = {};
      int putKeyLength = 27 - TextUtils.getTrimmedLength("");
      Object[] putKeyOut = new Object[1];
      decode(putKeyData, putKeyLength, putKeyOut);
      // TextUtils.getTrimmedLength("") is 0, so this key is 27 characters long, matching the read
      // at 147.
      argumentMap.put(((String) putKeyOut[0]).intern(), uIInitialOnlineResponseData);
      // branchSeed is odd, so adding 71 gives an even number and the method returns normally.
      int exitBranch = branchSeed + 71;
      branchCounter = exitBranch % 128;
      if (exitBranch % 2 != 0) {
        int trap = 34 / 0;
      }
      return __result;
    }
    int[] messageData = {};
    // Color.argb(0, 0, 0, 0) is 0, so the message is 100 characters long.
    int messageLength = 100 - Color.argb(0, 0, 0, 0);
    Object[] messageOut = new Object[1];
    decode(messageData, messageLength, messageOut);
    String message = ((String) messageOut[0]).intern();
    throw new IllegalArgumentException(message);
  }

  public UIInitialOnlineResponseData getUIInitialOnlineResponseData() {
    int i = 2 % 2;
    // branchSeed + 107 is even, so the else branch runs, where the key length is 27 - 0 = 27.
    int branch = branchSeed + 107;
    branchCounter = branch % 128;
    AbstractMap argumentMap;
    Object key;
    if (branch % 2 != 0) {
      argumentMap = this.arguments;
      int[] keyData = {};
      int keyLength = 117 / TextUtils.getOffsetBefore("", 0);
      Object[] keyOut = new Object[1];
      decode(keyData, keyLength, keyOut);
      key = keyOut[0];
    } else {
      argumentMap = this.arguments;
      int[] keyData = {};
      int keyLength = 27 - TextUtils.getOffsetBefore("", 0);
      Object[] keyOut = new Object[1];
      decode(keyData, keyLength, keyOut);
      key = keyOut[0];
    }
    // Returns the stored value, which is null when the Bundle held null.
    return (UIInitialOnlineResponseData) argumentMap.get(((String) key).intern());
  }

  // Decodes an obfuscated string from packed int pairs into out[0], keeping the given length.
  private static void decode(int[] data, int length, Object[] out) {
    try {
      int i = 2 % 2;
      // state carries the block index and the left and right halves, and is handed to the
      // reflective round and advance calls.
      SerialNumber state = new SerialNumber();
      char[] block = new char[4];
      // Each input int yields two 16-bit chars.
      char[] chars = new char[data.length * 2];
      int[] keys = roundKeys;
      Throwable error;
      decoding: {
        // Only this copy's length reaches keyCount below; the values copied into roundKey come
        // from the second pass at 199.
        if (keys != null) {
          int branch = decodeCounter + 83;
          decodeSeed = branch % 128;
          int parity = branch % 2;
          int count = keys.length;
          int[] transformed = new int[count];
          for (int k = 0; k < count; k++) {
            int key = keys[k];
            int value;
            try {
              Object[] callArgs = {key};
              // On a null lookup, resolve builds the int-to-int method from the given offset,
              // length, flag and a name from buildName.
              Object method = MethodCache.lookup(-450467155);
              if (method == null) {
                int offset = 396 - View.combineMeasuredStates(0, 0);
                int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char flag = (char) (1
                    - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                byte nameSeed = (byte) 0;
                byte nameCount = (byte) nameSeed;
                method = MethodCache.resolve(offset, nameLength, flag, -2110431585, false,
                    buildName(nameSeed, nameCount, (byte) nameCount), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              // Jumps to the handler at 349, which rethrows the cause when the throwable wraps
              // one, such as an InvocationTargetException.
              error = thrown;
              break decoding;
            }
            transformed[k] = value;
          }
          keys = transformed;
        }
        int keyCount = keys.length;
        int[] roundKey = new int[keyCount];
        int[] source = roundKeys;
        if (source != null) {
          int sourceCount = source.length;
          int[] transformed = new int[sourceCount];
          for (int k = 0; k < sourceCount; k++) {
            int branch = decodeCounter + 31;
            decodeSeed = branch % 128;
            int parity = branch % 2;
            int key = source[k];
            int value;
            try {
              Object[] callArgs = {key};
              Object method = MethodCache.lookup(-450467155);
              if (method == null) {
                int offset = TextUtils.indexOf("", '0', 0) + 397;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int nameLength = 18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char flag = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                byte nameSeed = (byte) 0;
                byte nameCount = (byte) nameSeed;
                method = MethodCache.resolve(offset, nameLength, flag, -2110431585, false,
                    buildName(nameSeed, nameCount, (byte) nameCount), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              // Unlike the first pass, failures here rethrow the wrapped cause immediately.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            transformed[k] = value;
          }
          source = transformed;
        }
        // Copies keyCount transformed entries into the working key array, which the permutations
        // below then reorder in place.
        System.arraycopy(source, 0, roundKey, 0, keyCount);
        state.index = 0;
        blockLoop: while (true) {
          // Each block uses data[index] and data[index + 1], so data needs an even length.
          if (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            // Rebuilding from the two chars restores the original int; for example, 0x0001 and
            // 0x0002 give 0x00010002.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The keys are permuted before the rounds and again at 320 after them, so each block
            // sees a different arrangement.
            SerialNumber.permuteKeys(roundKey);
            int round = 0;
            while (round < 16) {
              int branch = decodeSeed + 93;
              decodeCounter = branch % 128;
              // decodeSeed is odd, so decodeSeed + 93 is even and the else path below runs,
              // advancing one round at a time for 16 rounds.
              if (branch % 2 != 0) {
                state.left ^= roundKey[round];
                int mixed = SerialNumber.roundFunction(state.left);
                int value;
                try {
                  Object[] callArgs = new Object[4];
                  callArgs[3] = state;
                  callArgs[2] = state;
                  callArgs[1] = mixed;
                  callArgs[0] = state;
                  Object method = MethodCache.lookup(1944039880);
                  if (method == null) {
                    int offset = 1492 - (ViewConfiguration.getTapTimeout() >> 16);
                    int nameLength = Color.alpha(0) + 11;
                    char flag = (char) TextUtils.getTrimmedLength("");
                    byte nameSeed = (byte) 5;
                    byte nameCount = (byte) (nameSeed - 5);
                    method = MethodCache.resolve(offset, nameLength, flag, 348947962, false,
                        buildName(nameSeed, nameCount, (byte) nameCount),
                        new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                  error = thrown;
                  break blockLoop;
                }
                state.left = state.right;
                state.right = value;
                round += 19;
                continue;
              }
              // A round XORs left with its key, mixes it, and has the reflective call combine the
              // result with state into the new right half; the halves then swap.
              state.left ^= roundKey[round];
              int mixed = SerialNumber.roundFunction(state.left);
              int value;
              try {
                Object[] callArgs = new Object[4];
                callArgs[3] = state;
                callArgs[2] = state;
                callArgs[1] = mixed;
                callArgs[0] = state;
                Object method = MethodCache.lookup(1944039880);
                if (method == null) {
                  int offset = TextUtils.indexOf("", "", 0) + 1492;
                  int nameLength = 10 - MotionEvent.axisFromString("");
                  char flag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                  byte nameSeed = (byte) 5;
                  byte nameCount = (byte) (nameSeed - 5);
                  method = MethodCache.resolve(offset, nameLength, flag, 348947962, false,
                      buildName(nameSeed, nameCount, (byte) nameCount),
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, callArgs);
              } catch (Throwable thrown) {
                error = thrown;
                break blockLoop;
              }
              state.left = state.right;
              state.right = value;
              round++;
            }
            // Undoes the last round's swap before the two final XORs with keys 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKey[16];
            state.left ^= roundKey[17];
            int leftValue = state.left;
            int rightValue = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            SerialNumber.permuteKeys(roundKey);
            // The output offset is index * 2 because each int in data produces two chars.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
              // Nothing else in this method advances state.index after 235, so the loop moves
              // forward only through this call's effect on state.
              Object[] callArgs = {state, state};
              Object method = MethodCache.lookup(-1533633168);
              if (method == null) {
                int offset = Color.green(0) + 1227;
                int nameLength = 71 - TextUtils.indexOf("", "", 0, 0);
                char flag = (char) Color.blue(0);
                byte nameSeed = (byte) (methodNameSeed & 0xf);
                byte nameCount = (byte) (nameSeed - 3);
                method = MethodCache.resolve(offset, nameLength, flag, -1014650558, false,
                    buildName(nameSeed, nameCount, (byte) nameCount),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, callArgs);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Keeps the first length chars; a length above chars.length throws
          // StringIndexOutOfBoundsException.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // Passes checked throwables through unchanged without declaring them.
      throw rethrow(undeclared);
    }
  }

  /**
   * Equal when the classes match, both maps agree on holding the key, and the values are equal or
   * both null. Since branchSeed + 13 is even, differing key presence returns false.
   */
  @Override
  public boolean equals(Object object) {
    int i = 2 % 2;
    if (this == object) {
      int branch = branchCounter + 27;
      branchSeed = branch % 128;
      int parity = branch % 2;
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      UIIdentityMobileOtpArgs that = (UIIdentityMobileOtpArgs) object;
      AbstractMap thisArguments = this.arguments;
      int[] keyData = {};
      int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
      Object[] keyOut = new Object[1];
      decode(keyData, keyLength, keyOut);
      boolean containsKey = thisArguments.containsKey(((String) keyOut[0]).intern());
      AbstractMap thatArguments = that.arguments;
      int[] otherKeyData = {};
      int otherKeyLength = TextUtils.indexOf("", "") + 27;
      Object[] otherKeyOut = new Object[1];
      decode(otherKeyData, otherKeyLength, otherKeyOut);
      if (containsKey != thatArguments.containsKey(((String) otherKeyOut[0]).intern())) {
        int branch = branchSeed + 13;
        branchCounter = branch % 128;
        return branch % 2 != 0;
      }
      if (getUIInitialOnlineResponseData() != null ? !getUIInitialOnlineResponseData().equals(that.getUIInitialOnlineResponseData()) : that.getUIInitialOnlineResponseData() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Value hash plus 31; a null value gives 0 + 31 = 31. branchSeed + 63 is even, so the method
   * never reaches the throw.
   */
  @Override
  public int hashCode() {
    int i = 2 % 2;
    int result;
    if (getUIInitialOnlineResponseData() != null) {
      result = getUIInitialOnlineResponseData().hashCode();
    } else {
      int branch = branchCounter + 119;
      branchSeed = branch % 128;
      int parity = branch % 2;
      result = 0;
    }
    result += 31;
    int branch = branchSeed + 63;
    branchCounter = branch % 128;
    if (branch % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * getMaximumDrawingCacheSize() >> 24 is 0, so the prefix length is 52; append prints a null
   * value as "null".
   */
  @Override
  public String toString() {
    int i = 2 % 2;
    StringBuilder builder = new StringBuilder();
    int[] prefixData = {};
    int prefixLength = 52 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    Object[] prefixOut = new Object[1];
    decode(prefixData, prefixLength, prefixOut);
    StringBuilder withValue = builder.append(((String) prefixOut[0]).intern()).append(getUIInitialOnlineResponseData());
    int[] suffixData = {-203868448, -1052871761};
    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777217 gives 1, and only
    // the first of the four decoded chars is kept.
    int suffixLength = Color.rgb(0, 0, 0) + 16777217;
    Object[] suffixOut = new Object[1];
    decode(suffixData, suffixLength, suffixOut);
    String text = withValue.append(((String) suffixOut[0]).intern()).toString();
    int branch = branchSeed + 113;
    branchCounter = branch % 128;
    if (branch % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return text;
  }

  // Builds the name of a reflectively loaded method from the byte table.
  private static String buildName(byte seed, int offset, short count) {
    byte[] table = methodNameTable;
    // The result has 2 * count + 1 bytes. The first byte is seed + 104, and each later byte adds
    // the next table entry, reading from offset * 2 + 4.
    int last = count * 2;
    int position = offset * 2 + 4;
    int value = seed + 104;
    byte[] bytes = new byte[last + 1];
    int index;
    if (table == null) {
      int start = position;
      index = 0;
      position++;
      value = start + last;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        // The high byte 0 makes each char the byte's unsigned value.
        return new String(bytes, 0);
      }
      byte step = table[position];
      index++;
      position++;
      value += step;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the throwable leaves as is; the return type only lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
