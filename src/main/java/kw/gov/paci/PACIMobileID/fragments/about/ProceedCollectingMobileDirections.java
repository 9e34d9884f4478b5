/*
 * Builds the navigation action that carries a QR data string to the next screen, keeping it in a
 * map under a key name that decode rebuilds at run time. The constructor, getArguments,
 * getMQrData, equals and toString each call decode for that name or their text, then read or write
 * the arguments map. decode runs cachedChars through a reflectively loaded method, indexes the
 * result with a key array plus an offset, and subtracts a mask that another reflectively loaded
 * method derives from seedKey. Most methods also step the static counters counterA, counterB,
 * position and cursor modulo 128. The outer class also caches the process ID, refreshing it only
 * on some calls.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import biometry.IndexState;
import biometry.ReflectionLookup;

public class ProceedCollectingMobileDirections {
  /**
   * Hands mQrData to the private constructor, which throws IllegalArgumentException when it is
   * null.
   */
  public static ActionProceedCollectingMobileToGetMCIInfo actionProceedCollectingMobileToGetMCIInfo(
      String mQrData) {
    return new ActionProceedCollectingMobileToGetMCIInfo(mQrData);
  }

  /**
   * Last value read from Process.myPid; it holds 0 only until the first call to currentProcessId.
   */
  public static int processId;

  public static int callCounter;

  public static int currentProcessId() {
    int c = callCounter;
    // Refreshes on call counts 0, 9623968, 19247936 and so on; every other call returns the cached
    // processId.
    int r = c % 9623968;
    callCounter += 1;
    if(r != 0) {
      return processId;
    } else {
      return processId = android.os.Process.myPid();
    }
  }

  /**
   * Navigation action whose single argument, the QR data string, lives in arguments; getArguments
   * copies it into a Bundle, and equals and hashCode depend on it and on the action ID.
   */
  public static class ActionProceedCollectingMobileToGetMCIInfo implements NavDirections {
    /**
     * Raw HashMap keyed by the decoded name, so values are cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Byte deltas that decodeString adds up to build names for the reflective lookups.
     */
    private static final byte[] encodedBytes = {};

    private static final int keyLength = 235;

    /**
     * counterA and counterB, like position and cursor, form a pair: each update stores a sum
     * modulo 128 into the other member of the pair, shared by every instance.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    private static int position = 0;

    private static int cursor = 1;

    /**
     * Character table that decode first remaps char by char, then indexes with key entries shifted
     * by the offset.
     */
    private static char[] cachedChars = new char[]{};

    /**
     * Argument passed to the reflectively loaded method that returns the mask subtracted from
     * every decoded char.
     */
    private static int seedKey = -377664307;

    /**
     * Both flags start true and nothing in this class changes them, so decode takes the
     * key-indexed path.
     */
    private static boolean useReverse = true;

    private static boolean useForward = true;

    private ActionProceedCollectingMobileToGetMCIInfo(String mQrData) {
      // Non-null data is stored under the decoded name; null falls through to decode an error
      // message and throw.
      if (mQrData != null) {
        byte[] key = {};
        // Each offset passed to decode is a constant plus an Android call on fixed inputs; decode
        // adds it to every key entry before reading the remapped table.
        int keyOffset = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] decoded = new Object[1];
        decode(null, null, key, keyOffset, decoded);
        // Interning gives every lookup of the decoded name the same String instance.
        arguments.put(((String) decoded[0]).intern(), mQrData);
        int j = cursor + 107;
        position = j % 128;
        if (j % 2 != 0) {
          int i = 43 / 0;
        }
        return;
      }
      byte[] key = {};
      // The same decode, with its own platform-derived offset, yields the text of the exception
      // message.
      int keyOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      Object[] decoded = new Object[1];
      decode(null, null, key, keyOffset, decoded);
      String message = ((String) decoded[0]).intern();
      throw new IllegalArgumentException(message);
    }

    @Override
    public Bundle getArguments() {
      int zero = 2 % 2;
      Bundle result = new Bundle();
      AbstractMap map = this.arguments;
      byte[] key = {};
      int keyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
      Object[] decoded = new Object[1];
      decode(null, null, key, keyOffset, decoded);
      if (map.containsKey(((String) decoded[0]).intern())) {
        int step = cursor + 73;
        position = step % 128;
        int parity = step % 2;
        AbstractMap source = this.arguments;
        byte[] lookupKey = {};
        int lookupOffset = 127 - TextUtils.indexOf("", "", 0, 0);
        Object[] lookupName = new Object[1];
        decode(null, null, lookupKey, lookupOffset, lookupName);
        // The map is read with a freshly decoded name rather than the one tested by containsKey.
        String mQrData = (String) source.get(((String) lookupName[0]).intern());
        byte[] bundleKey = {};
        int bundleOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] bundleName = new Object[1];
        decode(null, null, bundleKey, bundleOffset, bundleName);
        // The Bundle key is decoded separately from the map key, so the receiving screen reads the
        // value by this name.
        result.putString(((String) bundleName[0]).intern(), mQrData);
        int nextStep = cursor + 113;
        position = nextStep % 128;
        if (nextStep % 2 != 0) {
          int i = 2 / 2;
        }
      }
      return result;
    }

    /**
     * Both branches read the same map and differ only in how the offset for decoding the name is
     * computed.
     */
    public String getMQrData() {
      int zero = 2 % 2;
      int step = position + 47;
      cursor = step % 128;
      AbstractMap map;
      Object name;
      if (step % 2 == 0) {
        map = this.arguments;
        byte[] key = {};
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of ViewConfiguration.getZoomControlsTimeout(), one of -1, 0 or 1, feeds the
        // offset.
        int keyOffset = 119 >> (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decode(null, null, key, keyOffset, decoded);
        name = decoded[0];
      } else {
        map = this.arguments;
        byte[] key = {};
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        int keyOffset = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 126;
        Object[] decoded = new Object[1];
        decode(null, null, key, keyOffset, decoded);
        name = decoded[0];
      }
      return (String) map.get(((String) name).intern());
    }

    @Override
    public boolean equals(Object object) {
      int zero = 2 % 2;
      if (this == object) {
        int step = cursor + 9;
        position = step % 128;
        return step % 2 == 0;
      }
      // getClass rather than instanceof, so an instance of a subclass never equals an instance of
      // this class.
      if (object != null && getClass() == object.getClass()) {
        ActionProceedCollectingMobileToGetMCIInfo thisObject = (ActionProceedCollectingMobileToGetMCIInfo) object;
        AbstractMap map = this.arguments;
        byte[] key = {};
        int keyOffset = TextUtils.getTrimmedLength("") + 127;
        Object[] decoded = new Object[1];
        decode(null, null, key, keyOffset, decoded);
        boolean containsKey = map.containsKey(((String) decoded[0]).intern());
        AbstractMap otherMap = thisObject.arguments;
        byte[] otherKey = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int otherOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
        Object[] otherDecoded = new Object[1];
        decode(null, null, otherKey, otherOffset, otherDecoded);
        // Differing presence of the argument means differing argument sets, so the objects differ.
        if (containsKey != otherMap.containsKey(((String) otherDecoded[0]).intern())) {
          int step = position + 7;
          cursor = step % 128;
          int parity = step % 2;
          return false;
        }
        // Null-aware comparison: both null passes, exactly one null fails, otherwise String.equals
        // decides.
        if (getMQrData() != null) {
          int step = position + 105;
          cursor = step % 128;
          if (step % 2 == 0) {
            boolean same = getMQrData().equals(thisObject.getMQrData());
            int i = 12 / 0;
            if (!same) {
              return false;
            }
          } else if (!getMQrData().equals(thisObject.getMQrData())) {
            return false;
          }
        } else if (thisObject.getMQrData() != null) {
          return false;
        }
        // The action ID is compared last, after the data already matched.
        if (getActionId() != thisObject.getActionId()) {
          int step = cursor + 59;
          position = step % 128;
          int parity = step % 2;
          return false;
        }
        return true;
      }
      int step = cursor + 109;
      position = step % 128;
      int parity = step % 2;
      return false;
    }

    @Override
    public int hashCode() {
      int zero = 2 % 2;
      int dataHash;
      if (getMQrData() != null) {
        int step = position + 61;
        cursor = step % 128;
        int parity = step % 2;
        dataHash = getMQrData().hashCode();
      } else {
        int step = cursor + 55;
        position = step % 128;
        int parity = step % 2;
        dataHash = 0;
      }
      int result = dataHash + 31;
      return result * 31 + getActionId();
    }

    @Override
    public String toString() {
      int zero = 2 % 2;
      StringBuilder builder = new StringBuilder();
      byte[] prefixKey = {};
      int prefixOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
      Object[] prefix = new Object[1];
      decode(null, null, prefixKey, prefixOffset, prefix);
      StringBuilder append = builder.append(((String) prefix[0]).intern()).append(getActionId());
      byte[] separatorKey = {};
      int separatorOffset = 126 - TextUtils.lastIndexOf("", '0', 0);
      Object[] separator = new Object[1];
      decode(null, null, separatorKey, separatorOffset, separator);
      StringBuilder append2 = append.append(((String) separator[0]).intern()).append(getMQrData());
      // This key has one entry, so the decoded suffix is exactly one character long.
      byte[] suffixKey = {-90};
      int suffixOffset = View.resolveSize(0, 0) + 127;
      Object[] suffix = new Object[1];
      decode(null, null, suffixKey, suffixOffset, suffix);
      String text = append2.append(((String) suffix[0]).intern()).toString();
      int step = position + 83;
      cursor = step % 128;
      if (step % 2 == 0) {
        int i = 80 / 0;
      }
      return text;
    }

    // Decodes an obfuscated string into decoded[0], taking indices from key, array or offset.
    private static void decode(char[] array, int[] offset, byte[] key, int i, Object[] decoded) {
      // Every throwable, including checked ones from reflection, leaves through sneakyThrow, so
      // decode declares no exceptions.
      try {
        int zero = 2 % 2;
        // IndexState carries the loop length and index; the reflectively invoked method receives
        // it as both arguments.
        IndexState state = new IndexState();
        char[] chars = cachedChars;
        // First pass builds a remapped copy of cachedChars in temp by passing each char through a
        // reflectively loaded int-to-Character method; cachedChars itself is left unchanged and
        // the copy serves only this call.
        if (chars != null) {
          int length = chars.length;
          char[] temp = new char[length];
          int index = 0;
          while (index < length) {
            int step = counterB + 11;
            counterA = step % 128;
            if (step % 2 != 0) {
              char c = chars[index];
              char value;
              try {
                Object[] args = {(int) c};
                // When getCached yields null, load is called with platform-derived numbers, a name
                // from decodeString and int as the parameter type.
                Object method = ReflectionLookup.getCached(-619388222);
                if (method == null) {
                  long uptime = SystemClock.uptimeMillis();
                  int start = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1297;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  int span = 16 - (threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1);
                  float complex = TypedValue.complexToFloat(0);
                  char seed = (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)
                      + 33577);
                  byte base = (byte) 0;
                  byte shift = (byte) base;
                  method = ReflectionLookup.load(start, span, seed, -1140336912, false, decodeString(base, shift, (byte) shift),
                      new Class[]{int.class});
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown when present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              temp[index] = value;
              continue;
            }
            char c = chars[index];
            char value;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionLookup.getCached(-619388222);
              if (method == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int start = 1298 - (degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int span = 16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                char seed = (char) (TextUtils.indexOf("", '0', 0) + 33578);
                byte base = (byte) 0;
                byte shift = (byte) base;
                method = ReflectionLookup.load(start, span, seed, -1140336912, false, decodeString(base, shift, (byte) shift),
                    new Class[]{int.class});
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            temp[index] = value;
            index++;
          }
          int step = counterA + 3;
          counterB = step % 128;
          int parity = step % 2;
          chars = temp;
        }
        // The mask comes from invoking a reflectively loaded method on seedKey; any failure leaves
        // the labeled block and reaches the rethrow at its end.
        int secret = seedKey;
        Throwable failure;
        lookup: {
          int mask;
          try {
            Object[] args = {secret};
            Object method = ReflectionLookup.getCached(-1567190001);
            if (method == null) {
              int start = TextUtils.getOffsetAfter("", 0) + 254;
              int span = 9 - ExpandableListView.getPackedPositionChild(0L);
              char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
              byte base = (byte) 0;
              byte shift = (byte) (base + 3);
              method = ReflectionLookup.load(start, span, seed, -981098435, false, decodeString(base, shift, (byte) (shift - 3)),
                  new Class[]{int.class});
            }
            mask = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break lookup;
          }
          // Output char n is chars[key[length-1-n] + i] - mask, so the key is read back to front;
          // for key {5, 9} and offset 2, the result is chars[11]-mask followed by chars[7]-mask.
          if (useForward) {
            state.length = key.length;
            char[] temp = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              temp[state.index] = (char) (chars[key[state.length
                  - 1 - state.index] + i] - mask);
              try {
                // The loop body never advances state.index itself; the invoked method gets state
                // and has to advance it, or this loop keeps running.
                Object[] args = {state, state};
                Object method = ReflectionLookup.getCached(1294190705);
                if (method == null) {
                  int start = TextUtils.indexOf("", "", 0) + 611;
                  int span = 27 - KeyEvent.normalizeMetaState(0);
                  char seed = (char) ExpandableListView.getPackedPositionType(0L);
                  byte base = (byte) 0;
                  byte shift = (byte) (base + 1);
                  method = ReflectionLookup.load(start, span, seed, 707853379, false, decodeString(base, shift, (byte) (shift - 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break lookup;
              }
            }
            decoded[0] = new String(temp);
            return;
          }
          // Same scheme over array, except the offset is subtracted from each entry.
          if (useReverse) {
            state.length = array.length;
            char[] temp = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              temp[state.index] = (char) (chars[array[state.length
                  - 1 - state.index] - i] - mask);
              try {
                Object[] args = {state, state};
                Object method = ReflectionLookup.getCached(1294190705);
                if (method == null) {
                  int start = TextUtils.getCapsMode("", 0, 0) + 611;
                  int span = 27 - View.resolveSizeAndState(0, 0, 0);
                  char seed = (char) Color.green(0);
                  byte base = (byte) 0;
                  byte shift = (byte) (base + 1);
                  method = ReflectionLookup.load(start, span, seed, 707853379, false, decodeString(base, shift, (byte) (shift - 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break lookup;
              }
              int step = counterB + 69;
              counterA = step % 128;
              int parity = step % 2;
            }
            decoded[0] = new String(temp);
            return;
          }
          // Final path over offset entries; here the loop advances state.index itself instead of
          // through reflection.
          state.length = offset.length;
          char[] temp = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            int step = counterA + 41;
            counterB = step % 128;
            int parity = step % 2;
            temp[state.index] = (char) (chars[offset[state.length - 1
                - state.index] - i] - mask);
            state.index++;
            int nextStep = counterA + 117;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
          }
          decoded[0] = new String(temp);
          return;
        }
        // A reflective failure is unwrapped to its cause when it has one, the same as in the
        // remapping pass.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable b17) {
        // Rethrows unchanged, with no wrapping exception added.
        throw sneakyThrow(b17);
      }
    }

    @Override
    public int getActionId() {
      int zero = 2 % 2;
      int step = position + 37;
      cursor = step % 128;
      if (step % 2 == 0) {
        int i = 89 / 0;
      }
      return 2131362011;
    }

    // Builds a method name for the reflective lookups from encodedBytes.
    private static String decodeString(byte b, short s, byte b1) {
      // With b1 = 0, as in every call in this class, length is 1, so the loop stores the starting
      // value and returns before reading encodedBytes.
      int length = 1 - b1 * 3;
      int value = 111 - s;
      int source = 4 - b * 3;
      byte[] bytes = encodedBytes;
      byte[] result = new byte[length];
      int index;
      // encodedBytes is a final non-null array, so only the else branch runs here.
      if (bytes == null) {
        int next = source;
        next++;
        index = 0;
        value = source + value;
        source = next;
      } else {
        index = 0;
      }
      // Each later byte is the previous value plus the next entry of encodedBytes, read from
      // source onward.
      while (true) {
        int next = index + 1;
        result[index] = (byte) value;
        if (next == length) {
          // The String(byte[], int) constructor with high byte 0 maps each byte b to char (b &
          // 0xFF).
          return new String(result, 0);
        }
        byte delta = bytes[source];
        source++;
        index = next;
        value = delta + value;
      }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown as is;
     * the RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
