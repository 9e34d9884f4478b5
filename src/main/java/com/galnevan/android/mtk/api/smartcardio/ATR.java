/*
 * Wraps an answer-to-reset byte sequence in a CardATR and exposes it as a serializable value.
 * getBytes and getHistoricalBytes hand out clones of the wrapped arrays, and equals and hashCode
 * both work on the full byte array, so they stay consistent with each other. toString builds its
 * text byte by byte, passing each step through decodeText. decodeText finds two reflective helpers
 * through MethodCache, naming them with buildName, and lets their checked throwables escape
 * through rethrow. Every public method also rewrites the shared static stateA/stateB fields.
 */
package com.galnevan.android.mtk.api.smartcardio;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.galnevan.android.mtk.smartcard.CardATR;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;

import biometry.DecodeState;
import support.MethodCache;

public final class ATR implements Serializable {
  private static final long serialVersionUID = 2586317576182780925L;
  /**
   * Set only in the constructor; every accessor reads the byte arrays through it.
   */
  private CardATR atr;
  private static long decodeKey = -8895058300554516502L;
  private static final int keyLength = 14;
    /**
     * Static and unsynchronized, so every instance and thread shares these; each method stores a
     * neighbour plus a constant, reduced modulo 128, keeping them in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Used as buildName's table; both callers ask for a one-byte name, so it is never indexed.
     */
    private static final byte[] emptyBytes = new byte[0];

  @Override
  public final String toString() {
      int zero = 2 % 2;
      int start = stateB;
      int next = start + 119;
      stateA = next % 128;
      if (next % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      // A missing wrapper yields an empty result instead of failing on atr.array().
      if (atr == null) {
          start += 115;
          stateA = start % 128;
          if (start % 2 != 0) {
              ((Object) null).hashCode();
              throw null;
          }
          return "";
      }

    String out = new String();

    byte[] bytes = atr.array();

    // Each pass rebuilds out from its previous value, then appends the formatted byte and the
    // string decodeText left in objArr[0].
    for (int i = 0; i < bytes.length; i++) {
        StringBuilder append = new StringBuilder(String.valueOf(out))
                .append(String.format("", Byte.valueOf(bytes[i])));
        char[] encoded = {};
        // The pressed-state duration shifted right by 16 is what decodeText receives as its
        // offset.
        int offset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] objArr = new Object[1];
        decodeText(encoded, offset, objArr);
        out = append.append(((String) objArr[0]).intern()).toString();
    }


    return out;
  }

  @Override
  public final int hashCode() {
    int zero = 2 % 2;
    int next = stateB + 59;
    stateA = next % 128;
    int hashCode;
    if (next % 2 != 0) {
      // Hashes the full ATR contents, so two instances that equals accepts get the same hash.
      hashCode = Arrays.hashCode(atr.array());
      int unused = 36 / 0;
    } else {
      hashCode = Arrays.hashCode(atr.array());
    }
    int after = stateB + 77;
    stateA = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }

    return hashCode;
  }

  public final byte[] getHistoricalBytes() {
    int zero = 2 % 2;
    int next = stateA + 33;
    stateB = next % 128;
    int parity = next % 2;
      // Clone gives the caller a fresh array it may change without touching whatever CardATR
      // holds.
      byte[] bytes = (byte[]) atr.getHistoricalBytes().clone();
    int after = stateA + 25;
    stateB = after % 128;
    int parityAfter = after % 2;
    return bytes;
  }

  public final byte[] getBytes() {
    int zero = 2 % 2;
    int next = stateB + 65;
    stateA = next % 128;
    if (next % 2 != 0) {
      byte[] bytes = (byte[]) atr.array().clone();
      throw null;
    }

    byte[] bytes = (byte[]) atr.array().clone();
    int after = stateA + 119;
    stateB = after % 128;
    int parity = after % 2;
    return bytes;

  }

  @Override
  public final boolean equals(Object obj) {
      int zero = 2 % 2;
      int start = stateA;
      int next = start + 57;
      stateB = next % 128;
      int parity = next % 2;
      // Also rejects null, since instanceof is false for null.
      if (!(obj instanceof ATR)) {
          return false;
      }
      // Identity shortcut skips the array comparison.
      if (this == obj) {
          int after = start + 1;
          stateB = after % 128;
          int parityAfter = after % 2;
          return true;
      }
      // Equality is content equality of the whole ATR; the other side's bytes come from its cloned
      // getBytes.
      if (Arrays.equals(atr.array(), ((ATR) obj).getBytes())) {
          return true;
      }
      return false;

  }

  /**
   * The only place atr is assigned.
   */
  public ATR(byte[] data) {
    atr = new CardATR(data);
  }

    // Decodes an obfuscated character array and stores the resulting string in out[0].
    private static void decodeText(char[] encoded, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // The key passed in is decodeKey XORed with a constant; the first four unscrambled
            // chars act as a mask, not as output.
            char[] chars = DecodeState.unscramble(ATR.decodeKey ^ 0x27f7690c7ba627dcL, encoded, offset);
            // Starting at 4 skips the mask chars; each later char is XORed with mask char position
            // % 4.
            decodeState.position = 4;
            int next = counterB + 7;
            counterA = next % 128;
            if (next % 2 != 0) {
                int unused = 2 % 4;
            }
            while (decodeState.position < chars.length) {
                decodeState.offset = decodeState.position - 4;
                int index = decodeState.position;
                long mixed = chars[decodeState.position]
                        ^ chars[decodeState.position % 4];
                long keyOffset = decodeState.offset;
                long key = ATR.decodeKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyOffset;
                    args[0] = mixed;
                    // The helper is looked up by id and loaded only on a cache miss, with a (long,
                    // long, long) signature; its Character result replaces chars[index].
                    Object method = MethodCache.get(-2041294196);
                    if (method == null) {
                        int first = 937 - TextUtils.indexOf("", "", 0, 0);
                        int second = 28 - View.MeasureSpec.getSize(0);
                        char c = (char) Color.blue(0);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(first, second, c, -515414338, false, buildName(b, b1, (byte) b1),
                                new Class[]{long.class, long.class, long.class});
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);

                    // The loop has no other increment of position, so it ends only because this
                    // call moves decodeState.position forward.
                    Object[] stepArgs = {decodeState, decodeState};
                    Object step = MethodCache.get(736439531);
                    if (step == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 460;
                        int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                        char c = (char) (AndroidCharacter.getMirror('0') + 43238);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        step = MethodCache.load(first, second, c, 1291196633, false, buildName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) step).invoke(null, stepArgs);
                } catch (Throwable th) {
                    // Reflective calls wrap a thrown exception, so the underlying cause is
                    // rethrown when present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four mask chars; a char array of length 4 gives an empty string.
            String result = new String(chars, 4, chars.length - 4);
            int after = counterB + 7;
            counterA = after % 128;
            if (after % 2 != 0) {
                int unused = 58 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // Returning through rethrow lets checked throwables leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a name string from the byte table, starting from the given seeds.
    private static String buildName(byte seed, int lengthFactor, byte indexSeed) {
        int index = 3 - indexSeed * 2;
        byte[] table = emptyBytes;
        int value = seed * 4 + 102;
        // Both callers pass 0 here, so length is 1 and the loop writes one byte and returns before
        // it reads table.
        int length = 1 - lengthFactor * 3;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value = -value + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            result[pos] = (byte) value;
            index++;
            if (nextPos == length) {
                // Uses the high-byte String constructor with a high byte of 0, so each byte
                // becomes one char.
                return new String(result, 0);
            }
            value = -table[index] + value;
            pos = nextPos;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged; the return
        // type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
