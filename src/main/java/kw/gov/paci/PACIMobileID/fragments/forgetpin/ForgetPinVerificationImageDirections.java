/*
 * Builds the navigation action from the forget-PIN image verification screen to the OTP mobile
 * screen, carrying one mobile-number argument. The static factory creates the nested NavDirections
 * action. Its constructor stores the number in a map under a key string produced by decode.
 * getArguments, getMobileNumber, equals and toString rebuild their keys or literal text through
 * decode at call time rather than keeping them. decode runs each encoded char through three helper
 * methods looked up reflectively via MethodCache, and decodeName builds name arguments for some of
 * those lookups. Static counters are shared by all instances, and most methods advance them modulo
 * 128 and branch on their parity.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import runtime.CipherState;
import support.MethodCache;

/**
 * Holds only the factory, so callers get the action object here rather than through its private
 * constructor.
 */
public class ForgetPinVerificationImageDirections {
  public static ActionForgetPinVerificationImageToForgetPinOtpMobile actionForgetPinVerificationImageToForgetPinOtpMobile(
      String mobileNumber) {
    // The number is passed through unchanged; a null number is stored as is, because HashMap
    // accepts null values.
    return new ActionForgetPinVerificationImageToForgetPinOtpMobile(mobileNumber);
  }

  /**
   * Carries the action id and the mobile-number argument, and equality and hashing use both, so
   * two actions with the same number compare equal.
   */
  public static class ActionForgetPinVerificationImageToForgetPinOtpMobile implements NavDirections {
    private static final byte[] NAME_BYTES = {};
    /**
     * Only the low four bits of this seed are used, in one decodeName call inside decode.
     */
    private static final int NAME_SEED;
    /**
     * decode alone advances decodeFlowSeed and decodeFlowState, and the instance methods advance
     * flowSeed and flowState; being static, all of them are shared across every instance.
     */
    private static int decodeFlowSeed;
    private static int decodeFlowState;
    private static int flowSeed;
    private static int flowState;
    /**
     * Each of these three keys is XORed with the same long constant in decode and folded into
     * every decoded char.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Maps the decoded key to the mobile number; the map is raw, so readers cast the value back to
     * String.
     */
    private final HashMap arguments = new HashMap<>();

    static {
      // Counters start at 0 and 1, so the steps of an early call are predictable; for example, a
      // first getActionId computes 1 + 125 = 126, which is even and reaches the return.
      NAME_SEED = 226;
      decodeFlowSeed = 0;
      decodeFlowState = 1;
      flowSeed = 0;
      flowState = 1;
      xorKeyLong = 3188973143427877449L;
      xorKeyInt = -1807250871;
      xorKeyChar = '\u7bbe';
    }

    private ActionForgetPinVerificationImageToForgetPinOtpMobile(String mobileNumber) {
      // The seed and offset come from platform calls, and the number is stored under whatever key
      // decode yields; later lookups decode that key again instead of keeping it.
      char seedChar = (char) View.combineMeasuredStates(0, 0);
      char[] table = {};
      char[] state = {};
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      // Reduces the packed position to its sign, -1, 0 or 1, and uses that as the table offset.
      int tableOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(seedChar, table, state, tableOffset, encoded, result);
      arguments.put(((String) result[0]).intern(), mobileNumber);
    }

    @Override
    public Bundle getArguments() {
      int opaque = 2 % 2;
      Bundle bundle = new Bundle();
      AbstractMap arguments = this.arguments;
      char hasKeySeed = (char) View.MeasureSpec.getSize(0);
      char[] hasKeyTable = {};
      char[] hasKeyState = {};
      int hasKeyOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
      char[] hasKeyData = {};
      Object[] hasKeyResult = new Object[1];
      decode(hasKeySeed, hasKeyTable, hasKeyState, hasKeyOffset, hasKeyData, hasKeyResult);
      if (arguments.containsKey(((String) hasKeyResult[0]).intern())) {
        // Advances the shared counter; for example, flowSeed 0 gives step 121, so flowState
        // becomes 121.
        int step = flowSeed + 121;
        flowState = step % 128;
        int parity = step % 2;
        AbstractMap currentArguments = this.arguments;
        char getKeySeed = (char) KeyEvent.getDeadChar(0, 0);
        char[] getKeyTable = {};
        char[] getKeyState = {};
        int getKeyOffset = TextUtils.indexOf("", '0') + 1;
        char[] getKeyData = {};
        Object[] getKeyResult = new Object[1];
        decode(getKeySeed, getKeyTable, getKeyState, getKeyOffset, getKeyData, getKeyResult);
        String mobileNumber = (String) currentArguments.get(((String) getKeyResult[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With the usual positive uptime, the sign is 1, so the seed is 1 - 1 = 0.
        char putKeySeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        char[] putKeyTable = {};
        char[] putKeyState = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the sign minus one gives an offset of 0.
        int putKeyOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        char[] putKeyData = {};
        Object[] putKeyResult = new Object[1];
        decode(putKeySeed, putKeyTable, putKeyState, putKeyOffset, putKeyData, putKeyResult);
        bundle.putString(((String) putKeyResult[0]).intern(), mobileNumber);
      }
      // flowSeed is written from flowState here, so the two counters feed each other across calls.
      int exitStep = flowState + 113;
      flowSeed = exitStep % 128;
      if (exitStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return bundle;
    }

    /**
     * Both branches decode the key from sign comparisons and resolveOpacity results, then read the
     * map; the result is null when the key is absent.
     */
    public String getMobileNumber() {
      int opaque = 2 % 2;
      // For example, flowState 1 gives step 78, so flowSeed becomes 78 and the even step selects
      // the else branch.
      int step = flowState + 77;
      flowSeed = step % 128;
      AbstractMap arguments;
      Object key;
      if (step % 2 != 0) {
        arguments = this.arguments;
        float complexToFraction = TypedValue.complexToFraction(1, 1.0F, 2.0F);
        char seedChar = (char) (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1);
        char[] table = {};
        char[] state = {};
        int tableOffset = Drawable.resolveOpacity(1, 1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seedChar, table, state, tableOffset, encoded, result);
        key = result[0];
      } else {
        arguments = this.arguments;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char seedChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char[] table = {};
        char[] state = {};
        int tableOffset = Drawable.resolveOpacity(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seedChar, table, state, tableOffset, encoded, result);
        key = result[0];
      }
      // The cast holds because the constructor stores only a String or null under this key.
      return (String) arguments.get(((String) key).intern());
    }

    @Override
    public int getActionId() {
      int opaque = 2 % 2;
      int step = flowState + 125;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return R.id.action_forgetPinVerificationImage_to_forgetPinOtpMobile;
    }

    @Override
    public boolean equals(Object object) {
      int opaque = 2 % 2;
      if (this == object) {
        return true;
      }
      if (object != null) {
        // For example, flowSeed 0 gives step 11, so flowState becomes 11 and the odd step skips
        // the inner branch.
        int step = flowSeed + 11;
        flowState = step % 128;
        if (step % 2 == 0) {
          object.getClass();
          throw null;
        }
        // Uses an exact class comparison rather than instanceof, so instances of different classes
        // never compare equal here.
        if (getClass() == object.getClass()) {
          ActionForgetPinVerificationImageToForgetPinOtpMobile that = (ActionForgetPinVerificationImageToForgetPinOtpMobile) object;
          AbstractMap arguments = this.arguments;
          char ownKeySeed = (char) KeyEvent.getDeadChar(0, 0);
          char[] ownKeyTable = {};
          char[] ownKeyState = {};
          int ownKeyOffset = ExpandableListView.getPackedPositionType(0L);
          char[] ownKeyData = {};
          Object[] ownKeyResult = new Object[1];
          decode(ownKeySeed, ownKeyTable, ownKeyState, ownKeyOffset, ownKeyData, ownKeyResult);
          boolean containsKey = arguments.containsKey(((String) ownKeyResult[0]).intern());
          AbstractMap otherArguments = that.arguments;
          char otherKeySeed = (char) ExpandableListView.getPackedPositionGroup(0L);
          char[] otherKeyTable = {};
          char[] otherKeyState = {};
          int otherKeyOffset = ViewConfiguration.getEdgeSlop() >> 16;
          char[] otherKeyData = {};
          Object[] otherKeyResult = new Object[1];
          decode(otherKeySeed, otherKeyTable, otherKeyState, otherKeyOffset, otherKeyData, otherKeyResult);
          // The presence check decodes the key twice with different inputs, once for each map.
          if (containsKey != otherArguments.containsKey(((String) otherKeyResult[0]).intern())) {
            return false;
          }
          // Each call to getMobileNumber decodes the key again and advances the shared counters,
          // so this comparison can run decode up to four times.
          if (getMobileNumber() != null) {
            if (!getMobileNumber().equals(that.getMobileNumber())) {
              int mismatchStep = flowSeed + 1;
              flowState = mismatchStep % 128;
              if (mismatchStep % 2 == 0) {
                int opaqueMismatch = 4 % 4;
              }
              return false;
            }
          } else if (that.getMobileNumber() != null) {
            return false;
          }
          if (getActionId() != that.getActionId()) {
            int idStep = flowState + 61;
            flowSeed = idStep % 128;
            int idParity = idStep % 2;
            return false;
          }
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int opaque = 2 % 2;
      int step = flowSeed + 35;
      flowState = step % 128;
      if (step % 2 == 0) {
        getMobileNumber();
        throw null;
      }
      int result;
      if (getMobileNumber() != null) {
        result = getMobileNumber().hashCode();
      } else {
        result = 0;
      }
      result += 31;
      int combined = result * 31 + getActionId();
      int exitStep = flowSeed + 25;
      flowState = exitStep % 128;
      int exitParity = exitStep % 2;
      return combined;
    }

    @Override
    public String toString() {
      int opaque = 2 % 2;
      StringBuilder builder = new StringBuilder();
      char prefixSeed = (char) TextUtils.getOffsetAfter("", 0);
      char[] prefixTable = {};
      char[] prefixState = {};
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int prefixOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
      char[] prefixData = {};
      Object[] prefixResult = new Object[1];
      decode(prefixSeed, prefixTable, prefixState, prefixOffset, prefixData, prefixResult);
      StringBuilder withActionId = builder.append(((String) prefixResult[0]).intern()).append(getActionId());
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      char mobileSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44320);
      char[] mobileTable = {};
      char[] mobileState = {};
      int mobileOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1716607081;
      char[] mobileData = {};
      Object[] mobileResult = new Object[1];
      decode(mobileSeed, mobileTable, mobileState, mobileOffset, mobileData, mobileResult);
      StringBuilder withMobileNumber = withActionId.append(((String) mobileResult[0]).intern()).append(getMobileNumber());
      char suffixSeed = (char) (10803 - ExpandableListView.getPackedPositionChild(0L));
      char[] suffixTable = {};
      char[] suffixState = {};
      int suffixOffset = 925317751 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      char[] suffixData = {'\ud448'};
      Object[] suffixResult = new Object[1];
      decode(suffixSeed, suffixTable, suffixState, suffixOffset, suffixData, suffixResult);
      String text = withMobileNumber.append(((String) suffixResult[0]).intern()).toString();
      int exitStep = flowState + 47;
      flowSeed = exitStep % 128;
      int exitParity = exitStep % 2;
      return text;
    }

    // Decodes an encrypted string through reflectively resolved helper methods; the result goes to result[0].
    private static void decode(char seedChar, char[] table, char[] state, int tableOffset, char[] encoded, Object[] result) {
      // Wraps the whole decode so that any Throwable, checked ones included, leaves through
      // rethrow without being wrapped.
      try {
        int opaque = 2 % 2;
        CipherState cipher = new CipherState();
        // Works on copies so the caller's arrays are not modified. Before the loop, the seed is
        // XORed into the first state char and the offset is added to the third table char.
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        stateCopy[0] ^= seedChar;
        tableCopy[2] += (char) tableOffset;
        int encodedLength = encoded.length;
        char[] decoded = new char[encodedLength];
        // cipher.index is the loop position; the reflected helpers receive the same cipher object,
        // and the index advances only after a char is written.
        cipher.index = 0;
        int step = decodeFlowSeed + 63;
        decodeFlowState = step % 128;
        int parity = step % 2;
        while (cipher.index < encodedLength) {
          int loopStep = decodeFlowState + 101;
          decodeFlowSeed = loopStep % 128;
          int loopParity = loopStep % 2;
          Throwable failure;
          // A helper failure breaks out of this labelled block with the throwable in failure; a
          // normal pass ends in continue and never reaches the code after the block.
          invocation: {
            int tableIndex;
            int slotIndex;
            try {
              Object[] tableIndexArgs = {cipher};
              // Each helper is first looked up in MethodCache by an integer id and is resolved
              // with platform-derived arguments only when the cache returns null.
              Object tableIndexMethod = MethodCache.get(206354423);
              if (tableIndexMethod == null) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int lookupStart = 124 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                int lookupLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                tableIndexMethod = MethodCache.resolve(lookupStart, lookupLength,
                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                    1801421765, false, "", new Class[]{Object.class});
              }
              // invoke gets null as its receiver, so the helpers are static; their results are
              // unboxed into the table and slot indexes.
              tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
              Object[] slotIndexArgs = {cipher};
              Object slotIndexMethod = MethodCache.get(1939976382);
              if (slotIndexMethod == null) {
                int lookupStart = Color.argb(0, 0, 0, 0) + 357;
                int lookupLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char lookupChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte nameSeed = (byte) (NAME_SEED & 0xf);
                byte nameStart = (byte) (nameSeed - 2);
                slotIndexMethod = MethodCache.resolve(lookupStart, lookupLength, lookupChar, 347243660, false,
                    decodeName(nameSeed, nameStart, (byte) nameStart), new Class[]{Object.class});
              }
              slotIndex = (Integer) ((Method) slotIndexMethod).invoke(null, slotIndexArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break invocation;
            }
            // The state char at position index modulo 4, scaled by 32718, goes to the update
            // helper together with the table char at tableIndex.
            int scaledState = stateCopy[cipher.index % 4] * 32718;
            char tableChar = tableCopy[tableIndex];
            try {
              Object[] updateArgs = new Object[3];
              updateArgs[2] = (int) tableChar;
              updateArgs[1] = scaledState;
              updateArgs[0] = cipher;
              Object updateMethod = MethodCache.get(1642086227);
              if (updateMethod == null) {
                int lookupStart = 1074 - Drawable.resolveOpacity(0, 0);
                int lookupLength = (android.os.Process.myPid() >> 22) + 33;
                char lookupChar = (char) (-1 - android.os.Process.getGidForName(""));
                byte nameSeed = (byte) 0;
                byte nameStart = (byte) nameSeed;
                updateMethod = MethodCache.resolve(lookupStart, lookupLength, lookupChar, 116591457, false,
                    decodeName(nameSeed, nameStart, (byte) nameStart),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) updateMethod).invoke(null, updateArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break invocation;
            }
            // The slot index picks the state char that is scaled for mixing, and also the entries
            // that are overwritten below.
            int scaledSlot = stateCopy[slotIndex] * 32718;
            char slotTableChar = tableCopy[tableIndex];
            char mixedChar;
            try {
              Object[] mixArgs = new Object[2];
              mixArgs[1] = (int) slotTableChar;
              mixArgs[0] = scaledSlot;
              Object mixMethod = MethodCache.get(1411140903);
              if (mixMethod == null) {
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                int lookupStart = 612 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                int lookupLength = 27 - TextUtils.getOffsetBefore("", 0);
                char lookupChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte nameSeed = (byte) 1;
                byte nameStart = (byte) (nameSeed - 1);
                mixMethod = MethodCache.resolve(lookupStart, lookupLength, lookupChar, 856652053, false,
                    decodeName(nameSeed, nameStart, (byte) nameStart),
                    new Class[]{int.class, int.class});
              }
              mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break invocation;
            }
            // Writes the mixed char into the table and the cipher's current char into the state at
            // the same slot, so each later position depends on the earlier ones.
            tableCopy[slotIndex] = mixedChar;
            stateCopy[slotIndex] = cipher.currentChar;
            int position = cipher.index;
            char encodedChar = encoded[cipher.index];
            // Each output char is the updated state char XOR the encoded char XOR the three keys,
            // each unmasked with the same long constant; the cast to char keeps the low 16 bits.
            decoded[position] = (char) (int) (stateCopy[slotIndex] ^ encodedChar
                ^ (xorKeyLong ^ 0x2c41822d94478a49L)
                ^ (int) (xorKeyInt ^ 0x2c41822d94478a49L)
                ^ (char) (int) (xorKeyChar ^ 0x2c41822d94478a49L));
            cipher.index++;
            continue;
          }
          // Unwraps one level, since Method.invoke wraps a helper's exception in
          // InvocationTargetException; a throwable with no cause is thrown as is.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // Reached once every encoded position has been written.
        result[0] = new String(decoded);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Builds length * 2 + 1 bytes. The first byte is 101 - seed, and each following byte adds the
     * NAME_BYTES entry at a position starting at 4 - start * 3. The bytes become chars with a zero
     * high byte, and length 0 returns a single byte without reading NAME_BYTES.
     */
    private static String decodeName(short seed, int start, int length) {
      int value = 101 - seed;
      int position = 3 - start * 3;
      int end = length * 2;
      byte[] source = NAME_BYTES;
      byte[] bytes = new byte[end + 1];
      int written = -1;
      if (source == null) {
        value = end + position;
        written = -1;
      }
      while (true) {
        written++;
        position++;
        bytes[written] = (byte) value;
        if (written == end) {
          return new String(bytes, 0);
        }
        value += source[position];
      }
    }

    /**
     * The cast to the inferred unchecked type lets decode throw any Throwable without declaring
     * it; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
