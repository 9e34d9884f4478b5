package com.obvario.smartcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.ToNativeContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.ProcessIdCache;

import support.CipherState;
import support.DecodeState;
import support.MethodLookup;
import support.SeedSource;

/**
 * The constructors add no state of their own. Every other member is static and belongs to the
 * check and its decoding helpers, so the shared counters below change on every call to any of
 * them, from any thread.
 */
public class InvalidDeviceStateException extends ReaderException {

  private static final long serialVersionUID = 1L;

  /**
   * Byte table read by decodeString. Every call in this class passes 0 as the third argument, and
   * the loop in decodeString returns before it reads any entry in that case.
   */
  private static final byte[] ENCODED_TABLE = {};
  private static final int decodeOffset;
  /**
   * decodeIndexA and decodeIndexB are a counter pair that the two decoding helpers set from each
   * other, each time by adding a constant and reducing modulo 128. Starting from non-negative
   * values, both therefore stay in 0..127. In decodeLongsToString, the parity of decodeIndexB plus
   * 51 picks one of two branches.
   */
  private static int decodeIndexA;
  private static int decodeIndexB;
  /**
   * stepCounter and stepSeed are the same kind of pair for verifyContext: each step sets one to
   * the other plus a constant, modulo 128, and takes the remainder modulo 2 to choose a branch.
   * With stepSeed at its initial 1, adding 85 gives 86, so stepCounter becomes 86 and the even
   * branch runs.
   */
  private static int stepCounter;
  private static int stepSeed;
  /**
   * keyA, keyB and keyChar are each XORed with the same 64-bit constant inside decryptChars, and
   * the three results are folded into every output char. keyC is passed as the mask argument to
   * the second reflected step of decodeLongsToString.
   */
  private static long keyA;
  private static int keyB;
  private static char keyChar;
  /**
   * Source chars for decodeLongsToString. They are read at offset + i, so the offset and length a
   * caller passes select the run that gets decoded.
   */
  private static char[] encodedChars;
  private static long keyC;

  static {
    // decodeOffset is a blank static final, so Java requires it to be assigned exactly once, here
    // in the static initializer.
    decodeOffset = 140;
    decodeIndexA = 0;
    decodeIndexB = 1;
    stepCounter = 0;
    stepSeed = 1;
    keyA = 3188973143427877449L;
    keyB = -1807250871;
    keyChar = '\u7de0';
    encodedChars = new char[]{};
    keyC = -5069349471791126469L;
  }

  // Decodes a run of encodedChars through reflected helpers and stores the text in out[0].
  private static void decodeLongsToString(int offset, int length, char key, Object[] out) {
    // Every step below runs through Method.invoke, so its failures arrive wrapped. Anything that
    // escapes the handlers is passed to rethrow, which throws it unchanged even though this method
    // declares no exceptions.
    try {
      int i2 = 2 % 2;
      // state.index is the loop cursor for both passes. Nothing in this method increments it, so
      // each pass depends on the third reflected call, which receives state, to move it forward.
      DecodeState state = new DecodeState();
      // Holds one long per output char: the first pass fills it and the second narrows each entry
      // to a char.
      long[] decoded = new long[length];
      state.index = 0;
      while (true) {
        Throwable e;
        // When a reflected step fails, its throwable is stored in e and this block is left, so
        // control reaches the unwrapping code after the block rather than the next step.
        failed: {
          if (state.index < length) {
            int i3 = state.index;
            char c1 = encodedChars[offset + i3];
            long longValue;
            try {
              Object[] os1 = {(int) c1};
              // Step one maps the source char, passed as an int, to a long. The Method is first
              // looked up in the cache by id, and findMethod runs only on a miss, with arguments
              // derived from platform calls and a name built by decodeString.
              Object o1 = MethodLookup.cachedMethod(648081927);
              if (o1 == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                // (x > 0 ? 1 : x == 0 ? 0 : -1) is the sign of x, so this is 413 plus the sign of
                // the maximum volume. The same sign idiom recurs for longs and floats throughout
                // the class.
                int i4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 413;
                int i5 = TextUtils.getCapsMode("", 0, 0) + 17;
                char c2 = (char) KeyEvent.normalizeMetaState(0);
                byte b = (byte) 0;
                o1 = MethodLookup.findMethod(i4, i5, c2, 1102300725, false, decodeString(b, (byte) (b | 0x35), b),
                    new Class[]{int.class});
              }
              // A null receiver in Method.invoke calls a static method. The boxed result is cast
              // to Long, so the target must return long, or the cast throws.
              longValue = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            // Step two combines the char's long with its index, the keyC mask and the caller's key
            // char. The four-slot array is filled in reverse order to match the long, long, long,
            // int parameter list.
            long l = i3;
            long mask = keyC;
            long longValue1;
            try {
              Object[] os1 = new Object[4];
              os1[3] = (int) key;
              os1[2] = mask;
              os1[1] = l;
              os1[0] = longValue;
              Object o1 = MethodLookup.cachedMethod(16836517);
              if (o1 == null) {
                o1 = MethodLookup.findMethod(172 - TextUtils.lastIndexOf("", '0', 0, 0),
                    17 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) (View.combineMeasuredStates(0, 0) + 12818), 1712575383, false, "",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              longValue1 = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            decoded[i3] = longValue1;
            try {
              // Step three passes state in both slots, the same (Object, Object) shape as the
              // advancing call in the second pass.
              Object[] os1 = {state, state};
              Object o1 = MethodLookup.cachedMethod(-277636701);
              if (o1 == null) {
                int i4 = 264 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i5 = 14 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char c2 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                o1 = MethodLookup.findMethod(i4, i5, c2, -2006930031, false, decodeString(b, b1, (byte) b1),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            // decodeIndexA becomes decodeIndexB plus 3, modulo 128; for example, 1 gives 4.
            int i4 = decodeIndexB + 3;
            decodeIndexA = i4 % 128;
            int i5 = i4 % 2;
            continue;
          }
          // Second pass: state.index is reset to 0 so the same advancing call walks the decoded
          // longs again. Each long is narrowed to a char, which keeps its low 16 bits.
          char[] out2 = new char[length];
          state.index = 0;
          // decodeIndexB becomes decodeIndexA plus 125, modulo 128; from 4 that is 129 % 128 = 1.
          int i3 = decodeIndexA + 125;
          decodeIndexB = i3 % 128;
          int i4 = i3 % 2;
          while (true) {
            // Once the cursor reaches length, the collected chars become the result in out[0]. A
            // length of 0 ends both passes at once.
            if (state.index >= length) {
              out[0] = new String(out2);
              return;
            }
            // The parity of decodeIndexB plus 51 picks one of two copies of the same
            // copy-and-advance step. They differ in how the findMethod arguments are derived and
            // in how the branch ends.
            int i5 = decodeIndexB + 51;
            decodeIndexA = i5 % 128;
            if (i5 % 2 != 0) {
              out2[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] os1 = {state, state};
                Object o1 = MethodLookup.cachedMethod(-277636701);
                if (o1 == null) {
                  int i6 = 263 - (byte) KeyEvent.getModifierMetaStateMask();
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int i7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
                  char c1 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  o1 = MethodLookup.findMethod(i6, i7, c1, -2006930031, false, decodeString(b, b1, (byte) b1),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                // A failure in this branch is unwrapped and thrown at once, rather than going
                // through the shared handler at the end of the failed block.
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              throw null;
            }
            out2[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] os1 = {state, state};
              Object o1 = MethodLookup.cachedMethod(-277636701);
              if (o1 == null) {
                int i6 = 264 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int i7 = 13 - MotionEvent.axisFromString("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c1 = (char) ((globalActionKeyTimeout < 0L ? -1
                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                o1 = MethodLookup.findMethod(i6, i7, c1, -2006930031, false, decodeString(b, b1, (byte) b1),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              // If the advancing call fails, the inner loop is left. Control then runs off the end
              // of the failed block into the unwrapping code.
              e = e1;
              break;
            }
          }
        }
        // Method.invoke wraps whatever the target throws in an InvocationTargetException, so its
        // cause is rethrown when there is one. Throwables that are not wrapped, such as lookup
        // errors, have no cause and pass through unchanged.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable undeclared) {
      // rethrow never returns. Its RuntimeException return type only gives this throw statement an
      // expression, so the compiler treats the path as ending here.
      throw rethrow(undeclared);
    }
  }

  // Decrypts chars with the key material in chars2/chars3 and stores the text in out[0].
  private static void decryptChars(char[] chars, int i, char[] chars2, char ascii, char[] chars3, Object[] out) {
    // The method works on copies of chars3 and chars2, so the caller's arrays are left unchanged.
    // The copies are then adjusted with the caller's ascii and i before the loop starts.
    try {
      int i1 = 2 % 2;
      CipherState state = new CipherState();
      int length = chars3.length;
      char[] digest = new char[length];
      int length1 = chars2.length;
      char[] table = new char[length1];
      System.arraycopy(chars3, 0, digest, 0, length);
      System.arraycopy(chars2, 0, table, 0, length1);
      // digest[0] is XORed with ascii and table[2] is raised by i, both truncated to a char. Equal
      // arrays with a different i or ascii therefore start from different states. For example, an
      // i of 65537 adds just 1, because the char cast keeps only the low 16 bits.
      digest[0] ^= ascii;
      table[2] += (char) i;
      int length2 = chars.length;
      char[] rotor = new char[length2];
      state.index = 0;
      // One output char is produced per input char. Here state.index is incremented at the end of
      // each round, unlike in decodeLongsToString.
      while (state.index < length2) {
        // decodeIndexB becomes decodeIndexA plus 19, modulo 128, each round; with decodeIndexA at
        // 120, that is 139 % 128 = 11.
        int i2 = decodeIndexA + 19;
        decodeIndexB = i2 % 128;
        int i3 = i2 % 2;
        int intValue;
        try {
          Object[] os1 = {state};
          // The first two reflected calls read state and return the ints that index table and
          // digest in this round. Both use the same cache-then-find lookup as the other helper.
          Object o1 = MethodLookup.cachedMethod(206354423);
          if (o1 == null) {
            int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 123;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            o1 = MethodLookup.findMethod(i4,
                19
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (char) View.MeasureSpec.getMode(0), 1801421765, false, "", new Class[]{Object.class});
          }
          intValue = (Integer) ((Method) o1).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int intValue1;
        try {
          Object[] os1 = {state};
          Object o1 = MethodLookup.cachedMethod(1939976382);
          if (o1 == null) {
            int i4 = 357 - TextUtils.getOffsetAfter("", 0);
            int i5 = TextUtils.lastIndexOf("", '0', 0) + 12;
            char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte b = (byte) 0;
            o1 = MethodLookup.findMethod(i4, i5, c1, 347243660, false, decodeString(b, (byte) (b | 0x1e), b),
                new Class[]{Object.class});
          }
          intValue1 = (Integer) ((Method) o1).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The digest entry is chosen cyclically by position modulo 4 and scaled by 32718 in int
        // arithmetic, so large products wrap. The third call receives state, that product and the
        // table char, and returns nothing. Any effect it has reaches this method only through
        // state, whose value field is copied into digest below.
        int i4 = digest[state.index % 4] * 32718;
        char c1 = table[intValue];
        try {
          Object[] os1 = new Object[3];
          os1[2] = (int) c1;
          os1[1] = i4;
          os1[0] = state;
          Object o1 = MethodLookup.cachedMethod(1642086227);
          if (o1 == null) {
            int i5 = ImageFormat.getBitsPerPixel(0) + 1075;
            int i6 = TextUtils.indexOf("", '0', 0) + 34;
            char c2 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            byte b = (byte) 0;
            o1 = MethodLookup.findMethod(i5, i6, c2, 116591457, false, decodeString(b, (byte) (b | 0x20), b),
                new Class[]{Object.class, int.class, int.class});
          }
          ((Method) o1).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The fourth call turns the scaled digest entry at intValue1 and the same table char into
        // a new char, which replaces table[intValue1]. digest[intValue1] then takes state.value,
        // so both arrays change from round to round.
        int i5 = digest[intValue1] * 32718;
        char c2 = table[intValue];
        char charValue;
        try {
          Object[] os1 = new Object[2];
          os1[1] = (int) c2;
          os1[0] = i5;
          Object o1 = MethodLookup.cachedMethod(1411140903);
          if (o1 == null) {
            int i6 = 611 - Drawable.resolveOpacity(0, 0);
            int i7 = TextUtils.getCapsMode("", 0, 0) + 27;
            char c3 = (char) (TextUtils.indexOf("", '0') + 1);
            byte b = (byte) 0;
            o1 = MethodLookup.findMethod(i6, i7, c3, 856652053, false, decodeString(b, (byte) (b | 0x1f), b),
                new Class[]{int.class, int.class});
          }
          charValue = (Character) ((Method) o1).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        table[intValue1] = charValue;
        digest[intValue1] = state.value;
        int position = state.index;
        char c3 = chars[state.index];
        // The output char is the updated digest entry XORed with the input char and the three key
        // terms. Each key term is first XORed with the same constant and then cut to a long, an
        // int or a char. The final cast to char keeps the low 16 bits of the combined value.
        rotor[position] = (char) (int) (digest[intValue1] ^ c3 ^ (keyA ^ 0x2c41822d94478a49L)
            ^ (int) (keyB ^ 0x2c41822d94478a49L)
            ^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
        state.index++;
      }
      // The finished buffer becomes the string stored in out[0]. The counter update between these
      // two lines only advances the shared pair.
      String dataString = new String(rotor);
      int i2 = decodeIndexA + 59;
      decodeIndexB = i2 % 128;
      int i3 = i2 % 2;
      out[0] = dataString;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns a four-slot array in which slots 0 and 1 are int[1] boxes for values derived from i.
   * Slot 2 is null on the paths that keep slot 3. Slot 3 is an int[1] holding i1 and other inputs
   * mixed by three xorshift steps. The scan below puts i ^ 1 into one box when it finds a match,
   * while the fallback at the end stores i in both boxes.
   */
  public static Object[] verifyContext(Context context, int i, int i1) {
    int i2 = 2 % 2;
    // A null context skips all reflection. The result is built right here: i is copied into the
    // boxes, and slot 3 comes from an arithmetic seed, a process id from ProcessIdCache, a value
    // from ToNativeContext.read() and i1.
    if (context == null) {
      Object[] os = new Object[4];
      int[] is = (int[]) (os[0] = new int[1]);
      int[] is1 = (int[]) (os[1] = new int[1]);
      os[3] = new int[1];
      ((int[]) is1)[0] = i;
      int[] is2 = (int[]) is;
      // stepCounter becomes stepSeed plus 85, modulo 128, and its parity picks the seed formula:
      // one branch derives the seed from i, the other from the active thread count.
      int i3 = stepSeed + 85;
      stepCounter = i3 % 128;
      int i4;
      if (i3 % 2 != 0) {
        is2[1] = i;
        os[3] = null;
        int i5 = ~i;
        // Terms of the form ~(a | b) are bitwise NORs; scaled and summed, they give one fixed
        // integer per input. i4 is therefore a deterministic function of i in this branch, and of
        // Thread.activeCount() in the other.
        i4 = 797024386 + (~(0x1de765e | i5) | ~(0xfea39de1 | i)) * -831 + ~(0x29fe765f | i) * -1662
            + (~(i | 0xfe2189a1) | (~(i5 | 0xd75debbe) | ~(0x28a21441 | i))) * 831;
      } else {
        is2[0] = i;
        os[2] = null;
        int activeCount = Thread.activeCount();
        int i5 = ~activeCount;
        i4 = -675006030 + (~(0xf537ffdb | activeCount) | ~(0xffcfeae7 | i5)) * 920
            + (~(0xe4347759 | i5) | 0xac80024) * 920
            + (~(activeCount | 0xffcfeae7) | (~(0xf537ffdb | i5) | ~(0xeefc777d | activeCount))) * 920;
      }
      int i5 = ProcessIdCache.nextPid();
      // ~(0xffffffff ^ i4 | i4) is always 0, because ~i4 | i4 sets every bit. i6 is therefore 0,
      // and it drops out of the OR chains that use it below.
      int i6 = ~(0xffffffff ^ i4 | i4);
      int i7 = ~i4;
      int i8 = ~i7;
      int i9 = ~i4;
      int i10 = stepCounter;
      // (a ^ b) + ((a & b) << 1) equals a + b: the carry-free part plus the carries. This
      // identity, along with (a & b) + (a | b) and ((a | b) << 1) - (a ^ b), serves as addition
      // throughout. Here stepSeed becomes stepCounter plus 111, modulo 128; for example, 86 gives
      // 197 % 128 = 69.
      int i11 = (i10 ^ 0x6f) + ((i10 & 0x6f) << 1);
      stepSeed = i11 % 128;
      int i12 = i11 % 2;
      // x - ~y - 1 equals x + y, because ~y is -y - 1, and -(-y) is simply y. With these rules,
      // i13 and i19 reduce to sums that mix i4 with the process id.
      int i13 = i4 * 399 - ~-(-((i8 & i6 | i6 ^ i8 | ~(i9 ^ i5 | i9 & i5)) * 398)) - 1 - ~(i4 * -1194) - 1;
      int i14 = ~i5;
      int i15 = ~(i14 & i7 | i7 ^ i14);
      int i16 = i15 & i6 | i15 ^ i6;
      int i17 = ~i9;
      int i18 = (i16 & i17 | i16 ^ i17) * 398;
      int i19 = (i13 & i18) + (i18 | i13);
      int nativeValue = ToNativeContext.read();
      int i20 = i19 * -55;
      int i21 = -(-(i1 * -55));
      int i22 = stepSeed + 125;
      stepCounter = i22 % 128;
      int i23 = i22 % 2;
      // i24 through i30 combine i19, i1 and the native value, using factors -55 and 56 and the
      // addition identities, into the value that gets hashed.
      int i24 = (i20 ^ i21) + ((i20 & i21) << 1) + 56 * (i1 | ~(i19 ^ nativeValue | i19 & nativeValue));
      int i25 = -(-(~(i19 | i1) * -56));
      int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
      int i27 = ~nativeValue;
      int i28 = ~(i27 & i1 | i27 ^ i1);
      int i29 = (i28 & i19 | i19 ^ i28) * 56;
      int i30 = (i26 ^ i29) + ((i29 & i26) << 1);
      // These are three xorshift steps. (a | b) & ~(a & b) and ~a & b | ~b & a both equal a ^ b,
      // so the code is x ^= x << 13, then x ^= x >>> 17, then x ^= x << 5. For x = 1 the steps
      // give 8193, then 8193, then 270369.
      int i31 = i30 << 13;
      int i32 = (i31 | i30) & ~(i30 & i31);
      int i33 = i32 >>> 17;
      int i34 = ~i32 & i33 | ~i33 & i32;
      ((int[]) os[3])[0] = i34 ^ i34 << 5;
      return os;
    }
    // The labelled blocks route every failure. finished is left when the entry scan ends without
    // returning, failed collects a throwable in e1, and the inner labels collect one in e, e2, e3
    // and so on, unwrapping its cause before passing it outward. Every route except a returned
    // match ends at the fallback result after these blocks.
    finished: {
      failed: {
        Throwable e;
        Throwable e1;
        failedFirst: {
          Object[] os;
          Object[] os1;
          char[] cs;
          int indexOf;
          int nativeValue;
          try {
            // Each decryptChars call gets its char run and key arrays, plus an int and a char
            // derived from platform calls or constants. It hands back its string in slot 0 of a
            // one-element array.
            char[] cs1 = {};
            int i3 = -2 - ~-TextUtils.indexOf("", '0');
            char[] cs2 = {};
            char c = (char) (android.os.Process.myPid() >> 22);
            char[] cs3 = {};
            Object[] os2 = new Object[1];
            decryptChars(cs1, i3, cs2, c, cs3, os2);
            // The first decoded name is loaded as a class, and a two-element array of that type is
            // created. It holds the two reference objects built next, and the compare loop later
            // checks against exactly these two slots.
            os = (Object[]) Array.newInstance(Class.forName((String) os2[0]), 2);
            char[] cs4 = {};
            int i4 = 28683229 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char[] cs5 = {};
            char c1 = (char) (61592 - TextUtils.indexOf("", "", 0, 0));
            char[] cs6 = {};
            Object[] os3 = new Object[1];
            decryptChars(cs4, i4, cs5, c1, cs6, os3);
            String s = (String) os3[0];
            try {
              // os1 wraps the second decoded string as the only argument for a String constructor.
              os1 = new Object[]{s};
              cs = new char[]{};
              indexOf = TextUtils.indexOf("", '0', 0, 0);
              nativeValue = ToNativeContext.read();
            } catch (Throwable e2) {
              e = e2;
              break failedFirst;
            }
          } catch (Throwable e2) {
            e1 = e2;
            break failed;
          }
          // i14, the offset for the next decryptChars call, is computed from indexOf, the native
          // value and constants. The parity of stepSeed plus 71 picks one of two formulas for it.
          int i3 = indexOf * -300;
          int i4 = ((i3 | 0x12e) << 1) - (i3 ^ 0x12e);
          int i5 = -(-(~(indexOf ^ 1 | indexOf & 1 | nativeValue) * -301));
          int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
          int i7 = ~(0xfffffffe ^ nativeValue | ~1 & nativeValue);
          int i8 = ~nativeValue;
          int i9 = ~(i8 ^ indexOf | i8 & indexOf);
          int i10 = (i7 ^ i9 | i9 & i7) * -301;
          int i11 = ((i6 | i10) << 1) - (i6 ^ i10);
          int i12 = stepSeed + 71;
          stepCounter = i12 % 128;
          int i13 = i12 % 2;
          int i14;
          int i15;
          int i16;
          int i17;
          char[] cs1;
          try {
            if (i13 != 0) {
              int i18 = ~(~indexOf | nativeValue);
              i14 = i11 - (301 << (i18 & ~1 | 0xfffffffe ^ i18));
              cs1 = new char[]{};
              i15 = -TextUtils.lastIndexOf("", '(');
              i16 = SeedSource.next();
              i17 = -115 % i15;
            } else {
              int i18 = ~(~indexOf | nativeValue);
              i14 = i11 + (i18 & ~1 | 0xfffffffe ^ i18) * 301;
              cs1 = new char[]{};
              i15 = -TextUtils.lastIndexOf("", '0');
              i16 = SeedSource.next();
              i17 = i15 * -115;
            }
          } catch (Throwable e2) {
            e = e2;
            break failedFirst;
          }
          // i18 through i30 build the char key for the next class-name decoding from i15, i16 and
          // the constants 0x73 and 116, using the addition identities noted above.
          int i18 = (i17 & 0x73) + (i17 | 0x73);
          int i19 = ~i16;
          int i20 = i19 ^ i15 | i19 & i15;
          int i21 = ~(~i20 | i20) * -116;
          int i22 = ((i18 | i21) << 1) - (i18 ^ i21);
          int i23 = -(-((i15 | i16) * 116));
          int i24 = (i22 & i23) + (i22 | i23);
          int i25 = ~i15;
          int i26 = stepSeed + 1;
          stepCounter = i26 % 128;
          int i27 = i26 % 2;
          Object o1;
          try {
            int i28 = ~i25;
            int i29 = ~i16;
            int i30 = -(-(116 * (i28 & i29 | i28 ^ i29)));
            char[] cs2 = {};
            Object[] os2 = new Object[1];
            decryptChars(cs, i14, cs1, (char) (((i24 | i30) << 1) - (i30 ^ i24)), cs2, os2);
            // getDeclaredConstructor(String.class) needs a constructor that takes a single String.
            // A class without one throws NoSuchMethodException, which is routed to the failure
            // path and so to the fallback.
            o1 = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
          } catch (Throwable e2) {
            e = e2;
            break failedFirst;
          }
          char[] cs2;
          try {
            // The first reference object goes into slot 0 of the typed array. An object of another
            // type would raise an ArrayStoreException here.
            os[0] = o1;
            cs2 = new char[]{};
          } catch (Throwable e2) {
            e1 = e2;
            break failed;
          }
          int i28 = stepSeed;
          int i29 = ((i28 | 0x23) << 1) - (i28 ^ 0x23);
          stepCounter = i29 % 128;
          int i30 = i29 % 2;
          Throwable e2;
          failedSecond: {
            int i31;
            Object[] os2;
            char[] cs3;
            int indexOf1;
            char[] cs4;
            int i32;
            int i33;
            try {
              int i34;
              char[] cs5;
              int i35;
              int i36;
              int i37;
              // The parity of stepSeed plus 35 picks how the offset i34, the product i36 and the
              // constant i37 are set. i37 is 29199 in one branch and 30235 in the other, and it
              // feeds the char key built below.
              if (i30 != 0) {
                i34 = 58574102 >>> Color.green(0);
                cs5 = new char[]{};
                i35 = -TextUtils.indexOf("", "", 0, 0);
                i36 = 522 >>> i35;
                i37 = 29199;
              } else {
                int i38 = -(-Color.green(0));
                cs5 = new char[]{};
                i35 = -TextUtils.indexOf("", "", 0, 0);
                i36 = i35 * 522;
                i37 = 30235;
                i34 = (i38 & 0x37dc516) + (i38 | 0x37dc516);
              }
              int i38 = i36 - ~(-520 * i37) - 1;
              // i31 is ~i and is kept for reuse. Many later key computations combine it with i, so
              // the decoded names depend on the caller's i.
              i31 = ~i;
              int i39 = ~(i31 ^ i37 | i31 & i37);
              int i40 = -(-((i39 & i35 | i35 ^ i39) * -1042));
              int i41 = (i38 & i40) + (i38 | i40) - ~-(-((i37 | i) * 521)) - 1;
              int i42 = ~i35;
              int i43 = ~i37;
              int i44 = ~(i42 ^ i43 | i42 & i43);
              int i45 = ~i35;
              int i46 = ~(i45 ^ i | i45 & i);
              int i47 = i44 ^ i46 | i44 & i46;
              int i48 = i35 | i31;
              int i49 = ~(i48 & i37 | i48 ^ i37);
              int i50 = -(-((i49 & i47 | i47 ^ i49) * 521));
              char c = (char) ((i41 & i50) + (i50 | i41));
              char[] cs6 = {};
              Object[] os3 = new Object[1];
              decryptChars(cs2, i34, cs5, c, cs6, os3);
              String s = (String) os3[0];
              try {
                os2 = new Object[]{s};
                cs3 = new char[]{};
                indexOf1 = TextUtils.indexOf("", "", 0, 0);
                cs4 = new char[]{};
                i32 = -TextUtils.lastIndexOf("", '0', 0, 0);
                i33 = SeedSource.next();
              } catch (Throwable e3) {
                e2 = e3;
                break failedSecond;
              }
            } catch (Throwable e3) {
              e1 = e3;
              break failed;
            }
            int i34 = i32 * -495 + 495;
            int i35 = stepSeed;
            int i36 = (i35 ^ 0x47) + ((i35 & 0x47) << 1);
            int i37 = i36 % 128;
            stepCounter = i37;
            int i38;
            if (i36 % 2 != 0) {
              int i39 = ~i32;
              int i40 = ~i39;
              int i41 = ~(i39 ^ i33 | i39 & i33);
              i38 = 992 << (i40 ^ i41 | i40 & i41);
            } else {
              int i39 = ~i32;
              i38 = 992 * (~~i32 | ~(i39 ^ i33 | i39 & i33));
            }
            int i39 = (i34 ^ i38) + ((i38 & i34) << 1);
            int i40 = ~i32;
            int i41 = ~i40;
            int i42 = ~(i40 & i33 | i40 ^ i33);
            int i43 = i42 & i41 | i41 ^ i42;
            int i44 = ~i33;
            int i45 = i32 & i44 | i44 ^ i32;
            int i46 = ~(i45 | ~i45);
            int i47 = (i43 & i46 | i43 ^ i46) * -496;
            int i48 = (i39 & i47) + (i47 | i39);
            i37 += 53;
            stepSeed = i37 % 128;
            int i49 = i37 % 2;
            int i50 = 496 * (0xffffffff ^ i33 | i33);
            char c = (char) (((i48 | i50) << 1) - (i48 ^ i50));
            Object o2;
            try {
              char[] cs5 = {};
              Object[] os3;
              Object[] os4 = os3 = new Object[1];
              decryptChars(cs3, indexOf1, cs4, c, cs5, os3);
              // The second reference object is built the same way, from its own decoded class and
              // String argument, and is stored in os[1].
              o2 = Class.forName((String) os4[0]).getDeclaredConstructor(String.class).newInstance(os2);
            } catch (Throwable e3) {
              e2 = e3;
              break failedSecond;
            }
            Object o3;
            try {
              os[1] = o2;
              try {
                int mode = View.MeasureSpec.getMode(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i51 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] os3 = new Object[1];
                // The length here is (i51 & 0x16) + (i51 | 0x16), which equals i51 + 22, where i51
                // is the negated sign of a packed list position.
                decodeLongsToString(mode, (i51 & 0x16) + (i51 | 0x16), c1, os3);
                Class<?> c2 = Class.forName((String) os3[0]);
                char[] cs5 = {};
                int i52 = ViewConfiguration.getJumpTapTimeout() >> 16;
                int i53 = SeedSource.next();
                int i54 = i52 * -167;
                int i55 = (i54 ^ 0xef95b77c) + ((i54 & 0xef95b77c) << 1);
                int i56 = ~i52;
                int i57 = ~i53;
                int i58 = (~(0x41d16023 | i56) | ~(0x41d16023 ^ i57 | i57 & 0x41d16023)) * 168;
                int i59 = i56 ^ 0x41d16023 | i56 & 0x41d16023;
                int i60 = ((i55 | i58) << 1) - (i58 ^ i55) + ~(i59 & i53 | i59 ^ i53) * 168;
                int i61 = ~i52;
                int i62 = ~i53;
                int i63 = ~(i56 ^ 0xbe2e9fdc | i56 & 0xbe2e9fdc) | ~(i61 ^ i62 | i61 & i62);
                int i64 = i52 & 0x41d16023 | 0x41d16023 ^ i52;
                int i65 = ~(i64 & i53 | i64 ^ i53);
                int i66 = -(-((i65 & i63 | i63 ^ i65) * 168));
                char[] cs6 = {};
                char c3 = (char) (AndroidCharacter.getMirror('0') + 23367);
                char[] cs7 = {};
                Object[] os4 = new Object[1];
                decryptChars(cs5, (i60 & i66) + (i66 | i60), cs6, c3, cs7, os4);
                // Calls a public no-argument method, named by a decoded string, on the context. A
                // null parameter array means no parameters. The result, o3, becomes the receiver
                // of the two-argument call further down.
                o3 = c2.getMethod((String) os4[0], null).invoke(context, null);
              } catch (Throwable e3) {
                Throwable cause = e3.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e3;
              }
            } catch (Throwable e3) {
              e1 = e3;
              break failed;
            }
            int i51 = stepCounter + 5;
            stepSeed = i51 % 128;
            int i52 = i51 % 2;
            Object o4;
            int i53;
            try {
              int keyCodeFromString = KeyEvent.keyCodeFromString("");
              int i54 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
              int i55 = i54 * 50;
              i53 = ~i;
              int i56 = ~(0xffffffe8 | i53);
              int i57 = ~(0xffffffe8 ^ i54 | ~0x17 & i54);
              int i58 = (i55 & ~0x8b6) + (i55 | 0xfffff749) + (i56 & i57 | i56 ^ i57) * 98;
              int i59 = 0xffffffe8 | ~(~i54 | i31);
              int i60 = ~(i54 ^ i | i54 & i);
              int i61 = (i59 & i60 | i59 ^ i60) * -49;
              int i62 = ((i58 | i61) << 1) - (i58 ^ i61);
              int i63 = ~(~0x17 & i | 0xffffffe8 ^ i);
              int i64 = ~(i54 | 0x17);
              int i65 = -(-((i64 & i63 | i63 ^ i64) * 49));
              char c1 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
              Object[] os3 = new Object[1];
              // The length is derived from i, i31 and a key-repeat timeout with constants 50, 98
              // and 49. The offset is the key code parsed from an empty name.
              decodeLongsToString(keyCodeFromString, ((i62 | i65) << 1) - (i65 ^ i62), c1, os3);
              Class<?> c2 = Class.forName((String) os3[0]);
              char[] cs5 = {};
              int i66 = ViewConfiguration.getEdgeSlop() >> 16;
              char[] cs6 = {};
              int i67 = -(ViewConfiguration.getPressedStateDuration() >> 16);
              int i68 = DaggerAppComponent.MCIAddWalletCredentialsSubcomponentImpl.opaqueInt();
              int i69 = i67 * -500 - 22721500;
              int i70 = ~(0xffff4e7c | i67);
              int i71 = ~i67;
              int i72 = i71 | 0xb183;
              int i73 = ~(i72 ^ i68 | i72 & i68);
              int i74 = (i70 ^ i73 | i73 & i70) * 501;
              int i75 = (i69 ^ i74) + ((i74 & i69) << 1);
              int i76 = ~(i71 ^ 0xffff4e7c | i71 & ~0xb183) * 1002;
              int i77 = (i75 ^ i76) + ((i76 & i75) << 1);
              int i78 = ~i67;
              int i79 = ~i68;
              int i80 = i78 & i79 | i78 ^ i79;
              int i81 = ~(i80 & 0xb183 | i80 ^ 0xb183) * 501;
              char[] cs7 = {};
              Object[] os4 = new Object[1];
              // The char key for the method name mixes the pressed-state duration, an int from the
              // component's opaqueInt and constants. The method is then called with no arguments
              // on the context.
              decryptChars(cs5, i66, cs6, (char) (((i77 | i81) << 1) - (i81 ^ i77)), cs7, os4);
              // o4 must be a String, because it fills the String parameter of the call on o3
              // below. Any other type makes invoke throw, which leads to the fallback.
              o4 = c2.getMethod((String) os4[0], null).invoke(context, null);
            } catch (Throwable e3) {
              try {
                Throwable cause = e3.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e3;
              } catch (Throwable e4) {
                e1 = e4;
                break failed;
              }
            }
            int i54 = stepCounter + 79;
            stepSeed = i54 % 128;
            int i55 = i54 % 2;
            Throwable e3;
            failedLookup: {
              Object[] os3;
              int i56;
              int i57;
              try {
                // os3 is the argument pair for the (String, int) method: o4 and the int 64.
                os3 = new Object[2];
                os3[1] = 64;
                os3[0] = o4;
                long uptimeMillis = SystemClock.uptimeMillis();
                i56 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                i57 = SeedSource.next();
              } catch (Throwable e4) {
                e3 = e4;
                break failedLookup;
              }
              int i58 = ~i56;
              int i59 = ~i57;
              int i60 = ~(i58 & i59 | i58 ^ i59);
              int i61 = ~(~0x18 & i56 | 0xffffffe7 ^ i56);
              int i62 = stepCounter + 75;
              stepSeed = i62 % 128;
              int i63 = i62 % 2;
              int i64 = ~i56;
              // i56 through i70 give the decodeLongsToString offset for the next class name, built
              // from the sign of the uptime, a SeedSource value and constants.
              int i65 = i56 * -337 + 8136 + (i60 & i61 | i60 ^ i61 | ~(i56 ^ i57 | i56 & i57)) * -338
                  + 338 * ~(i64 | 0x18);
              int i66 = ~(i64 & i59 | i64 ^ i59);
              int i67 = i56 & 0x18 | i56 ^ 0x18;
              int i68 = ~(i67 & i57 | i67 ^ i57);
              int i69 = (i68 & i66 | i66 ^ i68) * 338;
              int i70 = (i65 ^ i69) + ((i69 & i65) << 1);
              Class c1;
              int i71;
              int i72;
              float complexToFraction;
              try {
                int i73 = -android.os.Process.getGidForName("");
                char c2 = (char) View.MeasureSpec.getSize(0);
                Object[] os4 = new Object[1];
                // The length is (i73 & 0x20) + (i73 | 0x20), which is i73 + 32.
                decodeLongsToString(i70, (i73 & 0x20) + (i73 | 0x20), c2, os4);
                c1 = Class.forName((String) os4[0]);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i74 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                int i75 = ~i74;
                int i76 = ~(i75 ^ 0xffffffc7 | i75 & ~0x38);
                int i77 = ~(~i74 | i);
                // i71 and i72 become the offset and length for the method name decoded below. i72
                // is 15 plus the negated sign of the zoom controls timeout.
                int i78 = i74 * -751 - 42056 + (i76 & i77 | i76 ^ i77) * 1504;
                int i79 = i75 & 0x38 | i75 ^ 0x38;
                int i80 = -(-(~(i79 ^ i | i79 & i) * -1504));
                int i81 = (i78 ^ i80) + ((i78 & i80) << 1);
                int i82 = ~i79;
                int i83 = ~(i74 & ~0x38 | 0xffffffc7 ^ i74);
                int i84 = (i83 & i82 | i82 ^ i83) * 752;
                i71 = ((i81 | i84) << 1) - (i84 ^ i81);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i85 = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                i72 = (i85 ^ 0xf) + ((i85 & 0xf) << 1);
                complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              } catch (Throwable e4) {
                e3 = e4;
                break failedLookup;
              }
              int i73 = stepSeed + 23;
              stepCounter = i73 % 128;
              int i74 = i73 % 2;
              int i75 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
              int handleValue;
              try {
                handleValue = SeedSource.next();
              } catch (Throwable e4) {
                e3 = e4;
                break failedLookup;
              }
              int i76 = i75 * -209;
              int i77 = (i76 ^ 0xff3bb8a5) + ((i76 & ~0xc4475a) << 1);
              int i78 = ~i75;
              int i79 = ~(i78 ^ 0xffff0f94 | i78 & ~0xf06b) * 210;
              int i80 = (i77 & i79) + (i79 | i77);
              int i81 = ~handleValue;
              int i82 = ~(0xffff0f94 | i81);
              int i83 = ~i75;
              int i84 = ~(i83 ^ handleValue | i83 & handleValue);
              int i85 = -(-((i82 ^ i84 | i82 & i84) * 210));
              int i86 = i81 & i78 | i78 ^ i81;
              int i87 = ~(i86 & 0xf06b | i86 ^ 0xf06b);
              int i88 = stepSeed;
              int i89 = ((i88 | 0x27) << 1) - (i88 ^ 0x27);
              stepCounter = i89 % 128;
              int i90 = i89 % 2;
              int i91 = i75 & ~0xf06b | 0xffff0f94 ^ i75;
              int i92 = ~(i91 & handleValue | i91 ^ handleValue);
              // The char key for that method name mixes the sign of a fraction conversion with a
              // SeedSource value and the constants 0xf06b, 209 and 210.
              char c2 = (char) (((i80 | i85) << 1) - (i80 ^ i85) + 210 * (i87 & i92 | i87 ^ i92));
              Object o5;
              try {
                Object[] os4 = new Object[1];
                decodeLongsToString(i71, i72, c2, os4);
                // The decoded (String, int) method is invoked on o3 with o4 and 64. Its result,
                // o5, is the object whose decoded field is read next.
                o5 = c1.getMethod((String) os4[0], String.class, int.class).invoke(o3, os3);
              } catch (Throwable e4) {
                e3 = e4;
                break failedLookup;
              }
              char[] cs5;
              int makeMeasureSpec;
              char[] cs6;
              int myTid;
              try {
                cs5 = new char[]{};
                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                cs6 = new char[]{};
                myTid = android.os.Process.myTid();
              } catch (Throwable e4) {
                e1 = e4;
                break failed;
              }
              // i93 to i114 fold the thread id (shifted right by 22), i, i31 and i53 into the char
              // key for the class whose field is read.
              int i93 = -(myTid >> 22);
              int i94 = i93 * 615;
              int i95 = stepSeed;
              int i96 = (i95 & 0x6b) + (i95 | 0x6b);
              int i97 = stepCounter = i96 % 128;
              int i98 = i96 % 2;
              int i99 = ~i93;
              int i100 = ~(i99 | 0x8731);
              int i101 = i100 & i | i ^ i100;
              int i102 = ~(0xffff78ce ^ i93 | ~0x8731 & i93);
              int i103 = ~i93;
              int i104 = ~(i103 & i31 | i103 ^ i31);
              int i105 = ~(i99 ^ 0x8731 | i99 & 0x8731);
              int i106 = ((i94 | 0xfebc47ab) << 1) - (i94 ^ 0xfebc47ab)
                  - ~(614 * (i101 ^ i102 | i101 & i102)) - 1
                  + (i104 ^ i105 | i104 & i105 | ~(i53 ^ 0x8731 | i53 & 0x8731)) * -1228;
              int i107 = ~(i99 & ~0x8731 | i99 ^ 0xffff78ce | i53);
              int i108 = i93 & i31 | i31 ^ i93;
              int i109 = i97 + 79;
              stepSeed = i109 % 128;
              int i110 = i109 % 2;
              Class c3;
              int i111;
              int i112;
              long elapsedCpuTime;
              try {
                int i113 = ~(i108 | 0x8731);
                int i114 = 614 * (i113 & i107 | i107 ^ i113);
                char[] cs7 = {};
                Object[] os4;
                Object[] os5 = os4 = new Object[1];
                decryptChars(cs5, makeMeasureSpec, cs6, (char) (((i106 | i114) << 1) - (i114 ^ i106)), cs7, os4);
                c3 = Class.forName((String) os5[0]);
                float complexToFloat = TypedValue.complexToFloat(0);
                int i115 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                // The field-name offset is 70 minus the sign of a float conversion, and the length
                // is 10 minus the sign of a fraction conversion. Both use the carry identity as
                // addition.
                i111 = (i115 ^ 0x46) + ((i115 & 0x46) << 1);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                i112 = 10 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              } catch (Throwable e4) {
                e1 = e4;
                break failed;
              }
              int i113 = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
              int i114 = i113 * -445;
              int i115 = ((i114 | 0xffc6c407) << 1) - (i114 ^ 0xffc6c407);
              int i116 = ~i113;
              int i117 = ~(i116 ^ 0xffffdf12 | i116 & ~0x20ed);
              int i118 = stepCounter;
              int i119 = (i118 ^ 0x1f) + ((i118 & 0x1f) << 1);
              stepSeed = i119 % 128;
              int i120 = i119 % 2;
              Object[] os4;
              int length;
              int i121;
              try {
                int i122 = -(-(446 * (i117 | ~(0xffffdf12 ^ i31 | ~0x20ed & i31))));
                int i123 = (i115 & i122) + (i122 | i115);
                int i124 = ~0x20ed & i113 | 0xffffdf12 ^ i113;
                int i125 = (~(i116 & 0x20ed | i116 ^ 0x20ed) | ~(i124 & i | i124 ^ i)) * 446;
                int i126 = (i123 & i125) + (i125 | i123);
                int i127 = ~i113;
                int i128 = ~(i127 & ~0x20ed | i127 ^ 0xffffdf12) * 446;
                Object[] os5 = new Object[1];
                decodeLongsToString(i111, i112, (char) (((i126 | i128) << 1) - (i128 ^ i126)), os5);
                // The decoded field of o5 must hold an array of a reference type, or the cast
                // fails and the fallback result is returned. The array's length bounds the entry
                // scan, and an empty array goes straight to the fallback.
                os4 = (Object[]) c3.getField((String) os5[0]).get(o5);
                length = os4.length;
                i121 = 0;
              } catch (Throwable e4) {
                e1 = e4;
                break failed;
              }
              // Each entry is compared against the two objects built above.
              entries: while (i121 < length) {
                // stepSeed becomes stepCounter plus 47, modulo 128, and its parity picks how i125
                // is derived from the maximum key code. Both branches read the same entry o6.
                int i122 = stepCounter;
                int i123 = (i122 ^ 0x2f) + ((i122 & 0x2f) << 1);
                stepSeed = i123 % 128;
                int i124 = i123 % 2;
                Throwable e4;
                failedEntry: {
                  Object o6;
                  Object o7;
                  Class c4;
                  char[] cs7;
                  int combineMeasuredStates;
                  int handleValue1;
                  try {
                    int i125;
                    char[] cs8;
                    if (i124 == 0) {
                      o6 = os4[i121];
                      cs8 = new char[]{};
                      int maxKeyCode = KeyEvent.getMaxKeyCode();
                      i125 = (maxKeyCode ^ 0x21) + ((maxKeyCode & 0x21) << 1);
                    } else {
                      o6 = os4[i121];
                      cs8 = new char[]{};
                      i125 = KeyEvent.getMaxKeyCode() >> 16;
                    }
                    int i126 = i125 * 477;
                    int i127 = (i126 & 0x3dce17a0) + (i126 | 0x3dce17a0);
                    int i128 = ~i125;
                    int i129 = 0x99bae8df & i125 | 0x99bae8df ^ i125;
                    int i130 = ~(i129 & i | i129 ^ i);
                    int i131 = -(-((~(i128 & 0x66451720 | i128 ^ 0x66451720) | i130) * -476));
                    int i132 = (i127 & i131) + (i131 | i127) + i130 * 952;
                    int i133 = 0x99bae8df & i53 | 0x99bae8df ^ i53;
                    int i134 = -(-(~(i133 & i125 | i133 ^ i125) * 476));
                    int i135 = (i132 & i134) + (i134 | i132);
                    char[] cs9 = {};
                    char mirror = AndroidCharacter.getMirror('0');
                    int i136 = mirror * -711;
                    int i137 = (i136 & 0xe3a765) + (i136 | 0xe3a765);
                    int i138 = -(-((~(0xffffae42 ^ mirror | ~0x51bd & mirror) | ~(i31 | mirror))
                        * -712));
                    int i139 = (i137 ^ i138) + ((i138 & i137) << 1);
                    int i140 = ~0x51bd & i31 | 0xffffae42 ^ i31;
                    int i141 = ~(i140 & mirror | i140 ^ mirror);
                    int i142 = mirror & 0x51bd | mirror ^ 0x51bd;
                    int i143 = ~(i142 & i | i142 ^ i);
                    int i144 = -(-((i143 & i141 | i141 ^ i143) * -712));
                    int i145 = ~(i31 ^ mirror | mirror & i31);
                    char[] cs10 = {};
                    Object[] os5 = new Object[1];
                    // The char key for the first per-entry name mixes the mirror char of '0', i
                    // and i31 through the constants 711, 712 and 0x51bd.
                    decryptChars(cs8, i135, cs9,
                        (char) ((i139 & i144) + (i144 | i139)
                        + (i145 & ~0x51bd | 0xffffae42 ^ i145) * 712), cs10, os5);
                    String s = (String) os5[0];
                    try {
                      Object[] os6 = {s};
                      char[] cs11 = {};
                      int i146 = TextUtils.indexOf("", "", 0, 0) + 1580732696;
                      char[] cs12 = {};
                      float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      char c5 = (char) (complexToFraction1 > 0.0F ? 1
                          : complexToFraction1 == 0.0F ? 0 : -1);
                      char[] cs13 = {};
                      Object[] os7 = new Object[1];
                      decryptChars(cs11, i146, cs12, c5, cs13, os7);
                      Class<?> c6 = Class.forName((String) os7[0]);
                      char[] cs14 = {};
                      int i147 = -1629878476 - ~-(-MotionEvent.axisFromString(""));
                      char[] cs15 = {};
                      char c7 = (char) View.MeasureSpec.getMode(0);
                      char[] cs16 = {};
                      Object[] os8 = new Object[1];
                      decryptChars(cs14, i147, cs15, c7, cs16, os8);
                      // A public static method that takes one String is looked up on a decoded
                      // class and called with a null receiver and the decoded string s. The
                      // result, o7, is the object that later parses each entry's bytes.
                      o7 = c6.getMethod((String) os8[0], String.class).invoke(null, os6);
                    } catch (Throwable e5) {
                      Throwable cause = e5.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e5;
                    }
                    try {
                      char[] cs11 = {};
                      int i146 = ViewConfiguration.getTapTimeout() >> 16;
                      char[] cs12 = {};
                      char c5 = (char) (63431 - ~-Color.argb(0, 0, 0, 0));
                      char[] cs13 = {};
                      Object[] os6 = new Object[1];
                      decryptChars(cs11, i146, cs12, c5, cs13, os6);
                      // c4 is the class whose no-argument method returns the entry's bytes. cs7
                      // and handleValue1 feed the name decoding for that method.
                      c4 = Class.forName((String) os6[0]);
                      cs7 = new char[]{};
                      combineMeasuredStates = View.combineMeasuredStates(0, 0);
                      handleValue1 = SeedSource.next();
                    } catch (Throwable e5) {
                      e4 = e5;
                      break failedEntry;
                    }
                  } catch (Throwable e5) {
                    e1 = e5;
                    break;
                  }
                  // i125 to i133 build the offset for the byte-method name from
                  // combineMeasuredStates and a SeedSource value. The parity of stepSeed plus 19
                  // selects either a shift-based or a product-based formula for i127.
                  int i125 = combineMeasuredStates * 165;
                  int i126 = stepSeed + 19;
                  stepCounter = i126 % 128;
                  int i127;
                  if (i126 % 2 != 0) {
                    int i128 = ~handleValue1;
                    i127 = (i125 >> -1804088684) - ~-(-329
                        - ~-(~(i128 ^ 0x652ccfa4 | i128 & 0x652ccfa4) | combineMeasuredStates))
                        - 1;
                  } else {
                    int i128 = ~handleValue1;
                    int i129 = ~(i128 & 0x652ccfa4 | i128 ^ 0x652ccfa4);
                    i127 = (i125 & 0x9477ca94) + (i125 | 0x9477ca94) - ~-(-((i129
                        & combineMeasuredStates | combineMeasuredStates ^ i129) * -328)) - 1;
                  }
                  int i128 = ~(~combineMeasuredStates | 0x9ad3305b);
                  int i129 = ~(0x9ad3305b ^ handleValue1 | 0x9ad3305b & handleValue1);
                  int i130 = i128 ^ i129 | i129 & i128;
                  int i131 = ~handleValue1;
                  int i132 = ~(i131 & combineMeasuredStates | i131 ^ combineMeasuredStates
                      | 0x652ccfa4);
                  int i133 = i127
                      + 164 * (combineMeasuredStates ^ handleValue1 | combineMeasuredStates & handleValue1)
                      - ~((i130 & i132 | i130 ^ i132) * 164) - 1;
                  byte[] bs;
                  try {
                    char[] cs8 = {};
                    char c5 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char[] cs9 = {};
                    Object[] os5 = new Object[1];
                    decryptChars(cs7, i133, cs8, c5, cs9, os5);
                    // The decoded method is called on the entry o6 and must return a byte[]. A
                    // different return type fails the cast and ends the scan at the fallback.
                    bs = (byte[]) c4.getMethod((String) os5[0], null).invoke(o6, null);
                  } catch (Throwable e5) {
                    e4 = e5;
                    break failedEntry;
                  }
                  Throwable e5;
                  failedParse: {
                    Object[] os5;
                    char[] cs8;
                    int i134;
                    char[] cs9;
                    try {
                      // The bytes are wrapped in an in-memory stream, which becomes the only
                      // argument to the InputStream method on o7.
                      ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                      try {
                        os5 = new Object[]{stream};
                        cs8 = new char[]{};
                        i134 = 1580732695 - ~-(-View.combineMeasuredStates(0, 0));
                        cs9 = new char[]{};
                      } catch (Throwable e6) {
                        e5 = e6;
                        break failedParse;
                      }
                    } catch (Throwable e6) {
                      e1 = e6;
                      break;
                    }
                    int i135 = stepSeed;
                    int i136 = ((i135 | 0x45) << 1) - (i135 ^ 0x45);
                    stepCounter = i136 % 128;
                    int i137 = i136 % 2;
                    Class c5;
                    int i138;
                    int i139;
                    int sourceValue;
                    try {
                      long elapsedRealtime = SystemClock.elapsedRealtime();
                      char c6 = (char) (-2
                          - ~(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                      char[] cs10 = {};
                      Object[] os6;
                      Object[] os7 = os6 = new Object[1];
                      decryptChars(cs8, i134, cs9, c6, cs10, os6);
                      c5 = Class.forName((String) os7[0]);
                      int i140 = -(byte) KeyEvent.getModifierMetaStateMask();
                      i138 = (i140 ^ 0x4f) + ((i140 & 0x4f) << 1);
                      i139 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                      sourceValue = SeedSource.next();
                    } catch (Throwable e6) {
                      e5 = e6;
                      break failedParse;
                    }
                    // i140 to i155 give the length for the parsing method's name from a timeout
                    // sign, a SeedSource value and constants. The counter updates in between move
                    // stepCounter to stepSeed plus 105, and then stepSeed to that value plus 79,
                    // each modulo 128.
                    int i140 = i139 * -495 - 9405;
                    int i141 = ~i139;
                    int i142 = ~(i141 | 0xffffffec);
                    int i143 = ~i139;
                    int i144 = stepSeed + 105;
                    int i145 = i144 % 128;
                    stepCounter = i145;
                    int i146 = i144 % 2;
                    int i147 = ~(i143 ^ sourceValue | i143 & sourceValue);
                    int i148 = ~(i141 | 0xffffffec);
                    int i149 = ~(i143 | sourceValue);
                    int i150 = i148 & i149 | i148 ^ i149;
                    int i151 = ~sourceValue;
                    int i152 = ~(i151 & i139 | i151 ^ i139 | 0x13);
                    int i153 = (i145 & 0x4f) + (i145 | 0x4f);
                    stepSeed = i153 % 128;
                    int i154 = i153 % 2;
                    int i155 = i140 - ~-(-(992 * (i147 & i142 | i142 ^ i147))) - 1
                        + (i150 & i152 | i150 ^ i152) * -496
                        + 496 * (0x13 ^ sourceValue | 0x13 & sourceValue);
                    Object o8;
                    try {
                      int i156 = -(android.os.Process.myTid() >> 22);
                      Object[] os6 = new Object[1];
                      decodeLongsToString(i138, i155, (char) ((i156 ^ 0xb137) + ((i156 & 0xb137) << 1)), os6);
                      // o8 is the parsed object for this entry. A failure here routes through
                      // failedParse and ends the scan.
                      o8 = c5.getMethod((String) os6[0], InputStream.class).invoke(o7, os5);
                    } catch (Throwable e6) {
                      e5 = e6;
                      break failedParse;
                    }
                    int i156;
                    try {
                      int length1 = os.length;
                      i156 = 0;
                    } catch (Throwable e6) {
                      e1 = e6;
                      break;
                    }
                    while (true) {
                      Throwable e6;
                      failedCompare: {
                        Object o9;
                        String s;
                        try {
                          // The bound 2 is the length os was created with, so the entry is checked
                          // against os[0] first and then os[1].
                          if (i156 >= 2) {
                            break;
                          }
                          o9 = os[i156];
                          try {
                            char[] cs10 = {};
                            float length1 = PointF.length(0.0F, 0.0F);
                            int i157 = length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1;
                            char[] cs11 = {};
                            char c6 = (char) Drawable.resolveOpacity(0, 0);
                            char[] cs12 = {};
                            Object[] os6 = new Object[1];
                            decryptChars(cs10, i157, cs11, c6, cs12, os6);
                            s = (String) os6[0];
                          } catch (Throwable e7) {
                            e6 = e7;
                            break failedCompare;
                          }
                        } catch (Throwable e7) {
                          e1 = e7;
                          break entries;
                        }
                        int i157 = stepSeed + 33;
                        stepCounter = i157 % 128;
                        int i158 = i157 % 2;
                        Object o10;
                        try {
                          // For each reference, a decoded class and its no-argument method are
                          // looked up and called on o8. The returned o10 is then compared with the
                          // reference through the reference's own equals.
                          Class<?> c6 = Class.forName(s);
                          char[] cs10 = {};
                          int alpha = Color.alpha(0);
                          char[] cs11 = {};
                          char c7 = (char) ExpandableListView.getPackedPositionGroup(0L);
                          char[] cs12 = {};
                          Object[] os6;
                          Object[] os7 = os6 = new Object[1];
                          decryptChars(cs10, (alpha ^ 0x491d04f9) + ((0x491d04f9 & alpha) << 1), cs11,
                              c7, cs12, os6);
                          o10 = c6.getMethod((String) os7[0], null).invoke(o8, null);
                        } catch (Throwable e7) {
                          e6 = e7;
                          break failedCompare;
                        }
                        int i159;
                        int[] is;
                        int[] is1;
                        Object[] os6;
                        int[] is2;
                        try {
                          // If there is no match, the next reference is tried. Once both fail, the
                          // loop exits, the entry index advances and the next entry is scanned.
                          if (!o9.equals(o10)) {
                            i156++;
                            continue;
                          }
                          // ~(i & 1) & (i | 1) equals i ^ 1, which flips the lowest bit: an i of 6
                          // gives 7, and 7 gives 6. This flipped value is what marks a match in
                          // the returned boxes.
                          i159 = ~(i & 1) & (i | 1);
                          os6 = new Object[4];
                          is = (int[]) (os6[0] = new int[1]);
                          is1 = new int[1];
                          os6[1] = is1;
                          os6[3] = new int[1];
                          is2 = (int[]) is1;
                        } catch (Throwable e7) {
                          e1 = e7;
                          break entries;
                        }
                        int i160 = stepCounter;
                        int i161 = (i160 & 0x77) + (i160 | 0x77);
                        stepSeed = i161 % 128;
                        int i162 = i161 % 2;
                        int i163;
                        int nativeValue1;
                        try {
                          // Both branches first write i into os6[1]. The even branch then
                          // overwrites it with i ^ 1 and leaves os6[0] at 0. The odd branch puts i
                          // ^ 1 into os6[0] and leaves os6[1] at i.
                          if (i162 == 0) {
                            is2[0] = i;
                            ((int[]) is1)[0] = i159;
                            os6[3] = null;
                            i163 = (~(0xdaa8ebdb | i) | 0x243b9d9a) * 398 - 2052236526
                                + (~(0xdaa8ebdb | i31) | 0x243b9d9a) * 398;
                          } else {
                            is2[0] = i;
                            ((int[]) is)[0] = i159;
                            os6[2] = null;
                            int i164 = ~(0x9868da8 | i);
                            i163 = i164 * 880 + (1731352258 + (~(0xf6797257 | i) | 0x9040028
                                | ~(0xe2c2efc5 | i)) * -880
                                + (~(0xf6797257 | i31) | 0x1d3d103a | i164) * -880);
                          }
                          nativeValue1 = ToNativeContext.read();
                        } catch (Throwable e7) {
                          e1 = e7;
                          break entries;
                        }
                        // The slot-3 value for a match starts from i163, which is built from i and
                        // i31, then scaled by 569 and offset by 0x2390. The parity of stepSeed
                        // plus 125 picks a shift or a scaled sum to produce i169.
                        int i164 = -(-(i163 * 569));
                        int i165 = (0x2390 & i164) + (i164 | 0x2390);
                        int i166 = stepSeed;
                        int i167 = (i166 ^ 0x7d) + ((i166 & 0x7d) << 1);
                        stepCounter = i167 % 128;
                        int i168 = i167 % 2;
                        try {
                          int i169;
                          if (i168 != 0) {
                            int i170 = ~i163;
                            int i171 = ~(0xffffffef ^ i170 | ~0x10 & i170);
                            int i172 = ~nativeValue1;
                            int i173 = ~(0xffffffef | i172);
                            int i174 = i171 & i173 | i171 ^ i173;
                            int i175 = ~(i170 & i172 | i170 ^ i172);
                            int i176 = -(-(i175 & i174 | i174 ^ i175));
                            i169 = i165 >>> ((i176 | 0xfffffb90) << 1) - (i176 ^ 0xfffffb90);
                          } else {
                            int i170 = ~i163;
                            int i171 = ~(0xffffffef ^ i170 | ~0x10 & i170);
                            int i172 = ~nativeValue1;
                            int i173 = ~(i172 & ~0x10 | 0xffffffef ^ i172);
                            int i174 = i171 & i173 | i171 ^ i173;
                            int i175 = ~nativeValue1;
                            int i176 = ~(i170 & i175 | i170 ^ i175);
                            int i177 = -(-((i176 & i174 | i174 ^ i176) * -1136));
                            i169 = ((i177 & i165) << 1) + (i165 ^ i177);
                          }
                          int i170 = ~(0xffffffef ^ nativeValue1 | ~0x10 & nativeValue1);
                          int i171 = ~i163;
                          int i172 = ~(i171 & nativeValue1 | i171 ^ nativeValue1);
                          int i173 = i170 & i172 | i170 ^ i172;
                          int i174 = ~nativeValue1;
                          int i175 = i174 ^ 0x10 | i174 & 0x10;
                          int i176 = ~(i175 ^ i163 | i175 & i163);
                          int i177 = ~i175;
                          int i178 = ~(i174 & i163 | i174 ^ i163);
                          int i179 = i177 & i178 | i177 ^ i178;
                          int i180 = ~i163 | 0xffffffef;
                          int i181 = ~(nativeValue1 & i180 | i180 ^ nativeValue1);
                          // i182 adds i1 to the combination of i169 and the native value. The
                          // three xorshift steps that follow produce the value stored in slot 3 of
                          // the match result.
                          int i182 = i1 + (i169 + (i173 & i176 | i173 ^ i176) * -568
                              - ~-(-((i181 & i179 | i179 ^ i181) * 568)) - 1);
                          int i183 = i182 << 13;
                          int i184 = (i182 | i183) & ~(i182 & i183);
                          int i185 = i184 >>> 17;
                          int i186 = ~i184 & i185 | ~i185 & i184;
                          int i187 = i186 ^ i186 << 5;
                          ((int[]) os6[3])[0] = i187;
                          return os6;
                        } catch (Throwable e7) {
                          e1 = e7;
                          break entries;
                        }
                      }
                      try {
                        Throwable cause = e6.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw e6;
                      } catch (Throwable e7) {
                        e1 = e7;
                        break entries;
                      }
                    }
                    int i157 = stepCounter;
                    int i158 = (i157 & 0x27) + (i157 | 0x27);
                    stepSeed = i158 % 128;
                    int i159 = i158 % 2;
                    // ((x | 0x35) << 1) - (x ^ 0x35) is x + 53, so subtracting 52 advances the
                    // entry index by one: 0 becomes 1, and 1 becomes 2.
                    i121 = ((i121 | 0x35) << 1) - (i121 ^ 0x35) - 52;
                    continue;
                  }
                  try {
                    // A parsing failure is unwrapped, moved into e1, and then the scan is ended.
                    Throwable cause = e5.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e5;
                  } catch (Throwable e6) {
                    e1 = e6;
                    break;
                  }
                }
                try {
                  Throwable cause = e4.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e4;
                } catch (Throwable e5) {
                  e1 = e5;
                  break;
                }
              }
              // Reached when the scan ends without a match, either because every entry was
              // compared or because a failure broke the loop. Both cases lead to the fallback
              // result below.
              break finished;
            }
            try {
              // Failures from the steps that produce o3, o4 and o5 arrive here. They are unwrapped
              // and passed on to failed.
              Throwable cause = e3.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e3;
            } catch (Throwable e4) {
              e1 = e4;
              break failed;
            }
          }
          try {
            Throwable cause = e2.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e2;
          } catch (Throwable e3) {
            e1 = e3;
            break failed;
          }
        }
        try {
          // Failures from building the first reference object are unwrapped here. This last
          // handler falls through to the end of failed instead of breaking.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable e2) {
          e1 = e2;
        }
      }
    }
    // Fallback result for every path that did not return a match: both boxes hold i unchanged,
    // slot 2 is null, and slot 3 gets a value mixed from the process id, i and i1.
    Object[] os = new Object[4];
    int[] is = (int[]) (os[0] = new int[1]);
    int[] is1 = (int[]) (os[1] = new int[1]);
    os[3] = new int[1];
    ((int[]) is1)[0] = i;
    ((int[]) is)[0] = i;
    os[2] = null;
    int myPid = android.os.Process.myPid();
    int i3 = ~myPid;
    // i4 depends only on the process id. i5 to i13 then fold in i with factors 471 and 470 before
    // i1 is added.
    int i4 = (~(i3 | 0xec541887) | (~(0xc5907aa4 | i3) | 0x122b8558)) * -397 + 432904494
        + (myPid | 0xd63b9ddc) * 397;
    int i5 = i4 * 471 - ~-(-(i4 * -470)) - 1;
    int i6 = ~i4;
    int i7 = ~i;
    int i8 = -(-((~(i6 & i | i6 ^ i) | ~(i7 & i4 | i7 ^ i4)) * -470));
    int i9 = ~i4;
    int i10 = ~(i9 & i | i9 ^ i);
    int i11 = ~i;
    int i12 = ~(i11 & i4 | i11 ^ i4);
    int i13 = i1 + (((i5 | i8) << 1) - (i5 ^ i8) - ~-(-((i12 & i10 | i10 ^ i12) * 470)) - 1);
    // The same three xorshift steps, written with a plain ^ for the first two and in the (a | b) &
    // ~(a & b) form for the last.
    int i14 = i13 ^ i13 << 13;
    int i15 = i14 ^ i14 >>> 17;
    int i16 = i15 << 5;
    ((int[]) os[3])[0] = (i15 | i16) & ~(i15 & i16);
    return os;
  }

  /**
   * Each constructor forwards its message and cause to the matching ReaderException constructor;
   * the no-argument one calls the no-argument super constructor implicitly.
   */
  public InvalidDeviceStateException(Throwable e) {
    super(e);
  }

  public InvalidDeviceStateException(String s, Throwable e) {
    super(s, e);
  }

  public InvalidDeviceStateException(String s) {
    super(s);
  }

  public InvalidDeviceStateException() {}

  // Builds a reflection name from ENCODED_TABLE.
  private static String decodeString(int i, int i1, byte b) {
    // idx1 starts at i * 2 + 4 and advances by one table byte per output byte. length is b * 4, so
    // the result holds b * 4 + 1 bytes.
    int idx1 = i * 2 + 4;
    int length = b * 4;
    byte[] t = ENCODED_TABLE;
    // The first byte is i1 + 69. Each later byte is the previous one minus the next table entry,
    // wrapping within a byte.
    int value = i1 + 69;
    byte[] result = new byte[length + 1];
    int i2;
    if (t == null) {
      i2 = 0;
      value = idx1 + -value;
      idx1++;
    } else {
      i2 = 0;
    }
    while (true) {
      result[i2] = (byte) value;
      // The check comes after the write, so when b is 0 the single starting byte is returned and
      // the table is never read.
      if (i2 == length) {
        // String(byte[], int) with a hibyte of 0 maps each byte to the char with the same unsigned
        // value, without any charset decoding.
        return new String(result, 0);
      }
      byte diff = t[idx1];
      i2++;
      value += -diff;
      idx1++;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked and erased at runtime, so any throwable, checked
    // or not, is thrown exactly as it was received.
    throw (T) thrown;
  }
}
