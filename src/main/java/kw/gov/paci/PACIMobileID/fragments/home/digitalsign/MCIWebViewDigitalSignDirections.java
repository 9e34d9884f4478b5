/*
 * Builds the navigation action from the web-view signing screen to the PIN-validation screen,
 * carrying a required message string and an NFC flag. The factory calls the private constructor,
 * which stores both values in a map under keys produced by decoded. getArguments, the getters and
 * equals recompute those same keys, so decoded must return the same string for a given input every
 * time. decoded runs decode, which maps each char through a reflectively resolved method and steps
 * with advance, then interns the result.
 */
package kw.gov.paci.PACIMobileID.fragments.home.digitalsign;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.HashMap;

import biometry.DecodeState;
import support.MethodCache;
import androidx.navigation.NavDirections;

public class MCIWebViewDigitalSignDirections {
  /**
   * A null msg makes the constructor throw IllegalArgumentException, so no action is built without
   * a message.
   */
  public static ActionMCIWebViewDigitalSignToMCIDigitalSignValidPin actionMCIWebViewDigitalSignToMCIDigitalSignValidPin(
      String msg, boolean isNFCRequired) {
    return new ActionMCIWebViewDigitalSignToMCIDigitalSignValidPin(msg, isNFCRequired);
  }

  public static class ActionMCIWebViewDigitalSignToMCIDigitalSignValidPin implements NavDirections {
    private static final byte[] METHOD_NAME_DELTAS = {};
    private static final long DECODE_MASK = -184424942282524600L;
    /**
     * This raw map holds the String message and the boxed Boolean flag, keyed by decoded strings.
     */
    private final HashMap arguments = new HashMap();

    private ActionMCIWebViewDigitalSignToMCIDigitalSignValidPin(String msg,
        boolean isNFCRequired) {
      if (msg == null) {
        throw new IllegalArgumentException(decoded(new char[]{}, 55291));
      }
      this.arguments.put(decoded(new char[]{}, 52051), msg);
      this.arguments.put(decoded(new char[]{}, 26479), isNFCRequired);
    }

    private static String decoded(char[] encoded, int key) {
      Object[] out = new Object[1];
      decode(encoded, key, out);
      // Interning makes repeated calls for the same key return one shared String instance.
      return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string; each character goes through a reflectively resolved transform.
    private static void decode(char[] encoded, int key, Object[] out) {
      // Runs two passes over the input: the first stores a long per character from the reflective
      // transform, and the second narrows each long to a char.
      try {
        DecodeState state = new DecodeState();
        state.key = key;
        int length = encoded.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
          int index = state.index;
          char c = encoded[state.index];
          long value;
          try {
            Object[] args = {(int) c, state, state};
            // The method cache is checked first; resolve, with a name built by methodName and the
            // parameter types, is called only when lookup returns null.
            Object method = MethodCache.lookup(2108690090);
            if (method == null) {
              method = MethodCache.resolve(1173, 11, (char) 51816, 446904984, false,
                  methodName((byte) -1, (byte) 0, (byte) 0),
                  new Class[]{int.class, Object.class, Object.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Each transformed value is XORed with the combination of the two long constants before
          // being stored.
          values[index] = value ^ (DECODE_MASK ^ 0x713685e1e8360f75L);
          // The while condition ends the loop only once advance has moved state.index to
          // encoded.length.
          advance(state);
        }
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
          // The cast keeps only the low 16 bits of each long.
          chars[state.index] = (char) (int) values[state.index];
          advance(state);
        }
        out[0] = new String(chars);
      } catch (Throwable e) {
        // sneakyThrow always throws, so its return value is never used; this lets checked
        // throwables leave decode without a throws clause.
        throw sneakyThrow(e);
      }
    }

    // Moves the decode state on to the next character.
    private static void advance(DecodeState state) throws Throwable {
      try {
        Object[] args = {state, state};
        Object method = MethodCache.lookup(1681009078);
        if (method == null) {
          method = MethodCache.resolve(908, 15, (char) 12209, 52501892, false,
              methodName((byte) -1, (byte) 0, (byte) 1),
              new Class[]{Object.class, Object.class});
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; the constructor always stores both.
      if (arguments.containsKey(decoded(new char[]{}, 52051))) {
        String msg = (String) arguments.get(decoded(new char[]{}, 52051));
        __result.putString(decoded(new char[]{}, 52051), msg);
      }
      if (arguments.containsKey(decoded(new char[]{}, 26479))) {
        boolean isNFCRequired = (boolean) arguments.get(decoded(new char[]{}, 26479));
        __result.putBoolean(decoded(new char[]{}, 26479), isNFCRequired);
      }
      return __result;
    }

    public String getMsg() {
      return (String) arguments.get(decoded(new char[]{}, 52051));
    }

    public boolean getIsNFCRequired() {
      // Unboxing would throw NullPointerException if the flag were absent, but the constructor
      // always stores it.
      return (boolean) arguments.get(decoded(new char[]{}, 26479));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMCIWebViewDigitalSignToMCIDigitalSignValidPin that = (ActionMCIWebViewDigitalSignToMCIDigitalSignValidPin) object;
      // Key presence is compared before values, and the message comparison is null-safe on both
      // sides.
      if (arguments.containsKey(decoded(new char[]{}, 52051)) != that.arguments.containsKey(decoded(new char[]{}, 52051))) {
        return false;
      }
      if (getMsg() != null ? !getMsg().equals(that.getMsg()) : that.getMsg() != null) {
        return false;
      }
      if (arguments.containsKey(decoded(new char[]{}, 26479)) != that.arguments.containsKey(decoded(new char[]{}, 26479))) {
        return false;
      }
      if (getIsNFCRequired() != that.getIsNFCRequired()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With message hash h and the flag true, the result is ((31+h)*31+1)*31 plus the action ID,
      // with int overflow wrapping.
      result = 31 * result + (getMsg() != null ? getMsg().hashCode() : 0);
      result = 31 * result + (getIsNFCRequired() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Interleaves four decoded fragments with the action ID, message and flag; only the last
      // fragment has a non-empty input.
      return decoded(new char[]{}, 42323) + getActionId()
          + decoded(new char[]{}, 4493) + getMsg()
          + decoded(new char[]{}, 65393) + getIsNFCRequired()
          + decoded(new char[]{'\u3740'}, 60859);
    }

    @Override
    public int getActionId() {
      // The same constant is returned for every instance, so it never makes equals fail between
      // two objects of this class.
      return 2131361951;
    }

    // Builds a reflective method name from the delta table.
    private static String methodName(byte start, short count, byte offset) {
      // Writes count*2+1 bytes, starting at 114-offset and adding the delta at each next position.
      // For example, with count 0 one byte is written and the method returns before the empty
      // delta table is read. The bytes become a String with high byte 0.
      int position = start + 4;
      byte[] deltas = METHOD_NAME_DELTAS;
      int value = 114 - offset;
      int last = count * 2;
      byte[] bytes = new byte[last + 1];
      int i = 0;
      if (deltas == null) {
        value = last + value;
      }
      while (true) {
        position++;
        bytes[i] = (byte) value;
        if (i == last) {
          return new String(bytes, 0);
        }
        i++;
        value += deltas[position];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
