/*
 * Builds the NavDirections for the three actions whose ids begin with action_allowRemoteSelfEnr.
 * Two of them carry only an action id, wrapped in setSharedElementNames; the third returns an
 * inner NavDirections that holds four arguments. That inner class keeps its arguments in a HashMap
 * whose string keys are produced at run time by decodeStream or decodeBlocks. The constructor,
 * getArguments, the getters, equals and toString all redo that decoding whenever they need a key.
 * Both decoders hand per-char or per-block work to methods fetched from ReflectionCache by int id,
 * and resolve them on a miss. Static counters shared by every instance change as a side effect of
 * most calls.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.PointF;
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
import java.util.HashMap;

import biometry.DecodeState;
import biometry.DecodeKeyState;
import support.ReflectionCache;
import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

/**
 * Each factory returns a NavDirections for exactly one action id; only the step-one action carries
 * arguments.
 */
public class AllowRemoteSelfEnrDirections {
  /**
   * Carries the action id alone, so the destination receives no arguments from this direction.
   */
  public static NavDirections actionAllowRemoteSelfEnrToGetMCI() {
    return new setSharedElementNames(R.id.action_allowRemoteSelfEnr_to_getMCI);
  }

  public static NavDirections actionAllowRemoteSelfEnrToOnlineRegistration() {
    return new setSharedElementNames(R.id.action_allowRemoteSelfEnr_to_online_registration);
  }

  /**
   * The values are stored unchanged, and null strings are accepted; getArguments later writes a
   * null string as a null Bundle value.
   */
  public static ActionAllowRemoteSelfEnrToOnlineRegistrationStepOne actionAllowRemoteSelfEnrToOnlineRegistrationStepOne(boolean EnableNFCData,
      String civilIDNumber, String passportNumber, String serialNumber) {
    return new ActionAllowRemoteSelfEnrToOnlineRegistrationStepOne(EnableNFCData, civilIDNumber, passportNumber, serialNumber);
  }

  /**
   * Immutable after construction: the constructor fills the map once, and every later method only
   * reads it.
   */
  public static class ActionAllowRemoteSelfEnrToOnlineRegistrationStepOne implements NavDirections {
    // Source bytes for reflective method names built by buildName.
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    // Counters driving the branch predicates of the string decoders.
    private static int cipherFlow;
    private static int cipherSeed;
    // Counters driving the branch predicates of the accessors.
    private static int accessFlow;
    private static int accessStep;
    /**
     * Base key for decodeStream: it is XORed with a constant before DecodeState.prepare, and
     * passed unchanged as the third argument to each per-char helper.
     */
    private static long streamKey;
    /**
     * decodeBlocks reads all four block keys. The first and third are XORed with a long constant
     * and truncated to a char, then added into each round's mix; the second and fourth go straight
     * to the round helper.
     */
    private static char blockKeyThird;
    private static char blockKeyFourth;
    private static char blockKeyFirst;
    private static char blockKeySecond;
    /**
     * Raw HashMap from decoded key to boxed value, so every read casts to the expected type, and
     * unboxing a missing Boolean would throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    static {
      // The counters start at 0 and 1 and are rewritten modulo 128 by most calls, so their values
      // depend on the whole sequence of calls made on any instance.
      nameBase = 69;
      cipherFlow = 0;
      cipherSeed = 1;
      accessFlow = 0;
      accessStep = 1;
      streamKey = 4697007620104612228L;
      blockKeyThird = '\u6887';
      blockKeyFourth = '\u948f';
      blockKeyFirst = '\uffff';
      blockKeySecond = '\u4dba';
    }

    /**
     * Decodes the key for each of the four arguments and stores the matching parameter under it;
     * the same lengths must be used wherever that key is decoded again.
     */
    private ActionAllowRemoteSelfEnrToOnlineRegistrationStepOne(boolean EnableNFCData,
        String civilIDNumber, String passportNumber, String serialNumber) {
      char[] enableKey = {};
      long nanos = SystemClock.elapsedRealtimeNanos();
      // elapsedRealtimeNanos counts since boot, so its sign is 1 and the length is 1 - 1 = 0.
      int enableLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1;
      Object[] enableOut = new Object[1];
      decodeStream(enableKey, enableLength, enableOut);
      // intern() makes the key a canonical string, shared with the keys decoded in getArguments
      // and the getters; HashMap still matches keys by equals.
      this.arguments.put(((String) enableOut[0]).intern(), EnableNFCData);
      char[] civilKey = {};
      // getFadingEdgeLength returns a small pixel count, so the shift by 16 gives 0 and the civil
      // ID key is decoded with length 13.
      int civilLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
      Object[] civilOut = new Object[1];
      decodeBlocks(civilKey, civilLength, civilOut);
      this.arguments.put(((String) civilOut[0]).intern(), civilIDNumber);
      char[] passportKey = {};
      // Thread ids below 4194304 shift down to 0, giving length 0, the same length the other
      // passport key decodes use.
      int passportLength = android.os.Process.myTid() >> 22;
      Object[] passportOut = new Object[1];
      decodeStream(passportKey, passportLength, passportOut);
      this.arguments.put(((String) passportOut[0]).intern(), passportNumber);
      char[] serialKey = {};
      int serialLength = android.os.Process.getGidForName("") + 13;
      Object[] serialOut = new Object[1];
      decodeBlocks(serialKey, serialLength, serialOut);
      this.arguments.put(((String) serialOut[0]).intern(), serialNumber);
    }

    // Decodes an XOR-stream encoded string and stores it in out[0].
    private static void decodeStream(char[] encoded, int length, Object[] out) {
      try {
        int ignored = 2 % 2;
        DecodeState state = new DecodeState();
        // prepare returns the working buffer. Its first four chars act as per-string key material,
        // and the real text starts at index 4.
        char[] chars = DecodeState.prepare(streamKey ^ 0x27f7690c7ba627dcL, encoded, length);
        // Starting at 4 leaves chars 0–3 untouched, so every later char can still be XORed with
        // chars[position % 4]; for example, position 6 uses chars[2].
        state.position = 4;
        int step = cipherSeed + 1;
        cipherFlow = step % 128;
        int parity = step % 2;
        while (state.position < chars.length) {
          int loopStep = cipherFlow + 41;
          cipherSeed = loopStep % 128;
          int loopParity = loopStep % 2;
          // offset is the zero-based index of the output char, passed to the helper together with
          // the XORed char and streamKey.
          state.offset = state.position - 4;
          int target = state.position;
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long index = state.offset;
          long key = streamKey;
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = index;
            args[0] = mixed;
            // Helpers are cached under an int id. On a miss, resolve is given three numbers, a tag
            // char, a second id, a name from buildName and the parameter types.
            Object method = ReflectionCache.lookup(-2041294196);
            if (method == null) {
              // These calls return fixed values: getDefaultSize(0, 0) is 0, so first is 937, and
              // Color.rgb(0, 0, 0) is -16777216, so size is 28.
              int first = View.getDefaultSize(0, 0) + 937;
              int size = Color.rgb(0, 0, 0) + 16777244;
              char tag = (char) KeyEvent.keyCodeFromString("");
              byte zero = (byte) 0;
              method = ReflectionCache.resolve(first, size, tag, -515414338, false, buildName(zero, (byte) (zero | 0x22), zero),
                  new Class[]{long.class, long.class, long.class});
            }
            // The helper's char is written back in place; only positions 0–3 are read as key
            // chars, so overwriting later positions is harmless.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // getCause() surfaces the helper's own exception instead.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[target] = decoded;
          try {
            // Nothing else in this loop changes state.position, so the loop ends only because this
            // helper advances it.
            Object[] args = {state, state};
            Object method = ReflectionCache.lookup(736439531);
            if (method == null) {
              int first = 461 - KeyEvent.getDeadChar(0, 0);
              int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
              char tag = (char) (KeyEvent.normalizeMetaState(0) + 43286);
              byte zero = (byte) 0;
              method = ReflectionCache.resolve(first, size, tag, 1291196633, false, buildName(zero, (byte) (zero | 0x26), zero),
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
        // Drops the four key chars at the front, so the result has chars.length - 4 chars.
        out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        // Any failure, checked or not, propagates to the caller unwrapped; none of these methods
        // catches it.
        throw sneakyThrow(thrown);
      }
    }

    // Decodes a string enciphered in 16-round char-pair blocks and stores it in out[0].
    private static void decodeBlocks(char[] encoded, int length, Object[] out) {
      try {
        int ignored = 2 % 2;
        DecodeKeyState state = new DecodeKeyState();
        // Pairs are read at position and position + 1, so encoded needs an even length; length
        // must not exceed encoded.length, or the String constructor at the end throws.
        char[] decoded = new char[encoded.length];
        state.position = 0;
        char[] pair = new char[2];
        while (state.position < encoded.length) {
          int step = cipherSeed + 49;
          cipherFlow = step % 128;
          int parity = step % 2;
          // sum falls by 40503 per round, so it runs 58224, 17721, -22782 and so on; its sixteen
          // values form the round constants.
          int sum = 58224;
          if (parity != 0) {
            pair[0] = encoded[state.position];
            pair[0] = encoded[state.position >> 1];
          } else {
            pair[0] = encoded[state.position];
            pair[1] = encoded[state.position + 1];
          }
          // Each round first replaces pair[1] using pair[0], then pair[0] using the new pair[1],
          // so the two halves alternate as in a two-word block cipher.
          int round = 0;
          while (true) {
            Throwable failure;
            // A helper failure records the throwable and breaks out of this labeled block to the
            // shared rethrow below; the only normal exit is the break after the state update.
            rounds: {
              if (round < 16) {
                char right = pair[1];
                char left = pair[0];
                // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key), all
                // computed as int.
                int mixedLeft = left + sum ^ (left << 4) + (char) (int) (blockKeyFirst ^ 0x2981d1103289556eL);
                int shiftedLeft = left >>> 5;
                char secondKey = blockKeySecond;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) right;
                  // Both half-rounds use the same helper id and signature, so a cached helper
                  // serves both, whichever path resolved it first.
                  Object method = ReflectionCache.lookup(-1832832055);
                  if (method == null) {
                    // MeasureSpec.getMode(0) is 0, so first is 396. The second path's 395 -
                    // getPackedPositionChild(0L) is also 396, because a group position has child
                    // -1.
                    int first = 396 - View.MeasureSpec.getMode(0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int size = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                        + 17;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char tag = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte zero = (byte) 0;
                    method = ReflectionCache.resolve(first, size, tag, -170784773, false, buildName(zero, (byte) nameBytes[0], zero),
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break rounds;
                }
                // The new right half must be in place before the left half is updated, because the
                // second mix is built from it.
                pair[1] = newRight;
                char currentLeft = pair[0];
                int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (blockKeyThird ^ 0x2981d1103289556eL);
                int shiftedRight = newRight >>> 5;
                char fourthKey = blockKeyFourth;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) fourthKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) currentLeft;
                  Object method = ReflectionCache.lookup(-1832832055);
                  if (method == null) {
                    int first = 395 - ExpandableListView.getPackedPositionChild(0L);
                    int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
                    char tag = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte zero = (byte) 0;
                    method = ReflectionCache.resolve(first, size, tag, -170784773, false,
                        buildName(zero, (byte) nameBytes[0], zero),
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break rounds;
                }
                pair[0] = newLeft;
                // The sum changes only after both halves are updated, so both half-rounds of one
                // round share the same sum.
                sum -= 40503;
                round++;
                continue;
              }
              // After 16 rounds the finished pair is written to the same two positions it was read
              // from.
              decoded[state.position] = pair[0];
              decoded[state.position + 1] = pair[1];
              try {
                Object[] args = {state, state};
                // Like decodeStream's state helper, this one must advance state.position, here
                // past the pair just written, or the outer loop never ends.
                Object method = ReflectionCache.lookup(1303625070);
                if (method == null) {
                  // Color.green(0) is 0 and AudioTrack.getMinVolume() is 0.0, so first is 521 and
                  // size is 21.
                  int first = Color.green(0) + 521;
                  float minVolume = AudioTrack.getMinVolume();
                  int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21;
                  char tag = (char) (45540 - KeyEvent.keyCodeFromString(""));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(first, size, tag, 715163996, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // Leaves the rounds loop for this pair; falling out of the try with a recorded
                // failure reaches the rethrow instead.
                break;
              } catch (Throwable e) {
                failure = e;
              }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // Truncates to the requested length, which drops any padding char in the last pair.
        String result = new String(decoded, 0, length);
        int step = cipherSeed + 17;
        cipherFlow = step % 128;
        int parity = step % 2;
        out[0] = result;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      int ignored = 2 % 2;
      Bundle __result = new Bundle();
      char[] enableKey = {};
      int enableLength = TextUtils.getOffsetBefore("", 0);
      Object[] enableOut = new Object[1];
      decodeStream(enableKey, enableLength, enableOut);
      // The constructor always stores all four keys, so on any instance this test and the three
      // below succeed.
      if (this.arguments.containsKey(((String) enableOut[0]).intern())) {
        int step = accessStep + 29;
        accessFlow = step % 128;
        boolean EnableNFCData;
        Object bundleKey;
        // Both branches use a length of 0, because the platform's drawing-cache size is a multiple
        // of 4 below 2^24, so either path reads the same key.
        if (step % 2 != 0) {
          char[] lookupKey = {};
          int lookupLength = ViewConfiguration.getMaximumDrawingCacheSize() % 4;
          Object[] lookupOut = new Object[1];
          decodeStream(lookupKey, lookupLength, lookupOut);
          // The cast unboxes the stored value; it cannot be null because it came from a primitive
          // boolean parameter.
          EnableNFCData = (Boolean) this.arguments.get(((String) lookupOut[0]).intern());
          char[] putKey = {};
          int putLength = TextUtils.indexOf("", "");
          Object[] putOut = new Object[1];
          decodeStream(putKey, putLength, putOut);
          bundleKey = putOut[0];
        } else {
          char[] lookupKey = {};
          int lookupLength = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
          Object[] lookupOut = new Object[1];
          decodeStream(lookupKey, lookupLength, lookupOut);
          EnableNFCData = (Boolean) this.arguments.get(((String) lookupOut[0]).intern());
          char[] putKey = {};
          int putLength = TextUtils.indexOf("", "");
          Object[] putOut = new Object[1];
          decodeStream(putKey, putLength, putOut);
          bundleKey = putOut[0];
        }
        __result.putBoolean(((String) bundleKey).intern(), EnableNFCData);
      }
      char[] civilKey = {};
      // TextUtils.lastIndexOf on an empty string returns -1, so the length is 13, matching the
      // civil ID length used in the constructor.
      int civilLength = TextUtils.lastIndexOf("", '0', 0) + 14;
      Object[] civilOut = new Object[1];
      decodeBlocks(civilKey, civilLength, civilOut);
      if (this.arguments.containsKey(((String) civilOut[0]).intern())) {
        char[] lookupKey = {};
        int lookupLength = 13 - KeyEvent.keyCodeFromString("");
        Object[] lookupOut = new Object[1];
        decodeBlocks(lookupKey, lookupLength, lookupOut);
        String civilIDNumber = (String) this.arguments.get(((String) lookupOut[0]).intern());
        char[] putKey = {};
        // indexOf on an empty string is -1, so 12 - (-1) gives 13 again; the Bundle key and the
        // map key come from the same decode.
        int putLength = 12 - TextUtils.indexOf("", '0', 0);
        Object[] putOut = new Object[1];
        decodeBlocks(putKey, putLength, putOut);
        __result.putString(((String) putOut[0]).intern(), civilIDNumber);
      }
      char[] passportKey = {};
      int passportLength = -1 - (byte) KeyEvent.getModifierMetaStateMask();
      Object[] passportOut = new Object[1];
      decodeStream(passportKey, passportLength, passportOut);
      if (this.arguments.containsKey(((String) passportOut[0]).intern())) {
        char[] lookupKey = {};
        int lookupLength = TextUtils.getCapsMode("", 0, 0);
        Object[] lookupOut = new Object[1];
        decodeStream(lookupKey, lookupLength, lookupOut);
        String passportNumber = (String) this.arguments.get(((String) lookupOut[0]).intern());
        char[] putKey = {};
        int putLength = Color.alpha(0);
        Object[] putOut = new Object[1];
        decodeStream(putKey, putLength, putOut);
        __result.putString(((String) putOut[0]).intern(), passportNumber);
      }
      char[] serialKey = {};
      // A packed position of 0 is a group, so getPackedPositionType gives 0 and the serial key
      // length is 12.
      int serialLength = 12 - ExpandableListView.getPackedPositionType(0L);
      Object[] serialOut = new Object[1];
      decodeBlocks(serialKey, serialLength, serialOut);
      if (this.arguments.containsKey(((String) serialOut[0]).intern())) {
        int step = accessFlow + 93;
        accessStep = step % 128;
        int parity = step % 2;
        char[] lookupKey = {};
        long nanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive, so 13 - 1 gives 12, the same serial length as the
        // presence test above.
        int lookupLength = 13 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        Object[] lookupOut = new Object[1];
        decodeBlocks(lookupKey, lookupLength, lookupOut);
        String serialNumber = (String) this.arguments.get(((String) lookupOut[0]).intern());
        char[] putKey = {};
        int putLength = TextUtils.getOffsetAfter("", 0) + 12;
        Object[] putOut = new Object[1];
        decodeBlocks(putKey, putLength, putOut);
        __result.putString(((String) putOut[0]).intern(), serialNumber);
        int exitStep = accessStep + 55;
        accessFlow = exitStep % 128;
        int exitParity = exitStep % 2;
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableNFCData() {
      int ignored = 2 % 2;
      int step = accessFlow + 123;
      accessStep = step % 128;
      Object key;
      if (step % 2 == 0) {
        char[] encoded = {};
        int length = Color.argb(1, 1, 1, 0);
        Object[] out = new Object[1];
        decodeStream(encoded, length, out);
        key = out[0];
      } else {
        char[] encoded = {};
        int length = Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decodeStream(encoded, length, out);
        key = out[0];
      }
      boolean EnableNFCData = (Boolean) this.arguments.get(((String) key).intern());
      int exitStep = accessStep + 91;
      accessFlow = exitStep % 128;
      if (exitStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return EnableNFCData;
    }

    @SuppressWarnings("unchecked")
    public String getCivilIDNumber() {
      int ignored = 2 % 2;
      int step = accessStep + 41;
      accessFlow = step % 128;
      Object key;
      if (step % 2 != 0) {
        char[] encoded = {};
        long threadMillis = SystemClock.currentThreadTimeMillis();
        int length = 53 / (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1);
        Object[] out = new Object[1];
        decodeBlocks(encoded, length, out);
        key = out[0];
      } else {
        char[] encoded = {};
        long threadMillis = SystemClock.currentThreadTimeMillis();
        int length = (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 12;
        Object[] out = new Object[1];
        decodeBlocks(encoded, length, out);
        key = out[0];
      }
      // Returns exactly the civil ID passed to the constructor, including null.
      return (String) this.arguments.get(((String) key).intern());
    }

    @SuppressWarnings("unchecked")
    public String getPassportNumber() {
      int ignored = 2 % 2;
      int step = accessStep + 63;
      accessFlow = step % 128;
      int parity = step % 2;
      char[] encoded = {};
      // makeMeasureSpec(0, 0) is 0, so the length matches the passport key used in the
      // constructor.
      int length = View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] out = new Object[1];
      decodeStream(encoded, length, out);
      String passportNumber = (String) this.arguments.get(((String) out[0]).intern());
      int exitStep = accessStep + 79;
      accessFlow = exitStep % 128;
      int exitParity = exitStep % 2;
      return passportNumber;
    }

    @SuppressWarnings("unchecked")
    public String getSerialNumber() {
      int ignored = 2 % 2;
      int step = accessStep + 3;
      accessFlow = step % 128;
      Object key;
      if (step % 2 != 0) {
        char[] encoded = {};
        int length = View.MeasureSpec.getSize(1) + 56;
        Object[] out = new Object[1];
        decodeBlocks(encoded, length, out);
        key = out[0];
      } else {
        char[] encoded = {};
        // MeasureSpec.getSize(0) is 0, giving the serial key length of 12.
        int length = View.MeasureSpec.getSize(0) + 12;
        Object[] out = new Object[1];
        decodeBlocks(encoded, length, out);
        key = out[0];
      }
      String serialNumber = (String) this.arguments.get(((String) key).intern());
      int exitStep = accessFlow + 125;
      accessStep = exitStep % 128;
      if (exitStep % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return serialNumber;
    }

    @Override
    public int getActionId() {
      int ignored = 2 % 2;
      int current = accessStep;
      int step = current + 121;
      accessFlow = step % 128;
      int parity = step % 2;
      int exitStep = current + 19;
      accessFlow = exitStep % 128;
      if (exitStep % 2 != 0) {
        throw null;
      }
      return R.id.action_allowRemoteSelfEnr_to_online_registration_step_one;
    }

    @Override
    public boolean equals(Object object) {
      int ignored = 2 % 2;
      if (this == object) {
        int step = accessStep + 1;
        accessFlow = step % 128;
        int parity = step % 2;
        return true;
      }
      // getClass() equality rather than instanceof, so an instance of a subclass is never equal to
      // one of this class.
      if (object != null && getClass() == object.getClass()) {
        ActionAllowRemoteSelfEnrToOnlineRegistrationStepOne that = (ActionAllowRemoteSelfEnrToOnlineRegistrationStepOne) object;
        char[] thisEnableKey = {};
        // resolveOpacity(0, 0) returns 0, and PointF.length(0, 0) is 0.0 with sign 0, so both
        // sides decode the flag key with length 0.
        int thisEnableLength = Drawable.resolveOpacity(0, 0);
        Object[] thisEnableOut = new Object[1];
        decodeStream(thisEnableKey, thisEnableLength, thisEnableOut);
        boolean hasEnable = this.arguments.containsKey(((String) thisEnableOut[0]).intern());
        char[] thatEnableKey = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int thatEnableLength = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        Object[] thatEnableOut = new Object[1];
        decodeStream(thatEnableKey, thatEnableLength, thatEnableOut);
        if (hasEnable != that.arguments.containsKey(((String) thatEnableOut[0]).intern())) {
          return false;
        }
        if (getEnableNFCData() != that.getEnableNFCData()) {
          return false;
        }
        char[] thisCivilKey = {};
        // getDefaultSize(0, 0) is 0 and complexToFloat(0) is 0.0, so both civil keys decode with
        // length 13.
        int thisCivilLength = 13 - View.getDefaultSize(0, 0);
        Object[] thisCivilOut = new Object[1];
        decodeBlocks(thisCivilKey, thisCivilLength, thisCivilOut);
        boolean hasCivil = this.arguments.containsKey(((String) thisCivilOut[0]).intern());
        char[] thatCivilKey = {};
        float complexValue = TypedValue.complexToFloat(0);
        int thatCivilLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 13;
        Object[] thatCivilOut = new Object[1];
        decodeBlocks(thatCivilKey, thatCivilLength, thatCivilOut);
        if (hasCivil != that.arguments.containsKey(((String) thatCivilOut[0]).intern())) {
          return false;
        }
        // Two null civil IDs count as equal; otherwise String.equals decides.
        if (getCivilIDNumber() != null ? !getCivilIDNumber().equals(that.getCivilIDNumber()) : that.getCivilIDNumber() != null) {
          return false;
        }
        char[] thisPassportKey = {};
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int thisPassportLength = packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1;
        Object[] thisPassportOut = new Object[1];
        decodeStream(thisPassportKey, thisPassportLength, thisPassportOut);
        boolean hasPassport = this.arguments.containsKey(((String) thisPassportOut[0]).intern());
        char[] thatPassportKey = {};
        int thatPassportLength = TextUtils.indexOf("", "");
        Object[] thatPassportOut = new Object[1];
        decodeStream(thatPassportKey, thatPassportLength, thatPassportOut);
        if (hasPassport != that.arguments.containsKey(((String) thatPassportOut[0]).intern())) {
          int current = accessStep;
          int step = current + 101;
          accessFlow = step % 128;
          int parity = step % 2;
          int exitStep = current + 51;
          accessFlow = exitStep % 128;
          if (exitStep % 2 != 0) {
            throw null;
          }
          return false;
        }
        if (getPassportNumber() != null) {
          int step = accessStep + 65;
          accessFlow = step % 128;
          int parity = step % 2;
          if (!getPassportNumber().equals(that.getPassportNumber())) {
            return false;
          }
        } else if (that.getPassportNumber() != null) {
          return false;
        }
        char[] thisSerialKey = {};
        // Process ids below 4194304 shift to 0, and the zoom timeout is positive, so both serial
        // keys decode with length 12.
        int thisSerialLength = (android.os.Process.myPid() >> 22) + 12;
        Object[] thisSerialOut = new Object[1];
        decodeBlocks(thisSerialKey, thisSerialLength, thisSerialOut);
        boolean hasSerial = this.arguments.containsKey(((String) thisSerialOut[0]).intern());
        char[] thatSerialKey = {};
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int thatSerialLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11;
        Object[] thatSerialOut = new Object[1];
        decodeBlocks(thatSerialKey, thatSerialLength, thatSerialOut);
        if (hasSerial != that.arguments.containsKey(((String) thatSerialOut[0]).intern())) {
          return false;
        }
        if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
          return false;
        }
        // The action id is a constant, so once every argument has matched, this test returns true.
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    public int hashCode() {
      int ignored = 2 % 2;
      int step = accessStep + 71;
      accessFlow = step % 128;
      int parity = step % 2;
      int nfcHash = getEnableNFCData() ? 1 : 0;
      String civilIDNumber = getCivilIDNumber();
      int serialHash = 0;
      int civilHash;
      if (civilIDNumber != null) {
        civilHash = getCivilIDNumber().hashCode();
      } else {
        int nullStep = accessFlow + 111;
        accessStep = nullStep % 128;
        int nullParity = nullStep % 2;
        civilHash = 0;
      }
      // Null strings add 0 at their place in the fold, the same way the civil and serial hashes
      // do.
      int passportHash = getPassportNumber() != null ? getPassportNumber().hashCode() : 0;
      if (getSerialNumber() != null) {
        int serialStep = accessFlow + 15;
        accessStep = serialStep % 128;
        int serialParity = serialStep % 2;
        serialHash = getSerialNumber().hashCode();
      }
      // Adding 31 here is the seed 1 times 31, combined with the flag's 0 or 1.
      nfcHash += 31;
      int __result = (((nfcHash * 31 + civilHash) * 31 + passportHash) * 31 + serialHash) * 31 + getActionId();
      int exitStep = accessFlow + 125;
      accessStep = exitStep % 128;
      int exitParity = exitStep % 2;
      return __result;
    }

    @Override
    public String toString() {
      int ignored = 2 % 2;
      StringBuilder builder = new StringBuilder();
      char[] headerKey = {};
      int headerLength = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
      Object[] headerOut = new Object[1];
      decodeStream(headerKey, headerLength, headerOut);
      // lastIndexOf("", '0', 0, 0) is -1, so the header key decodes with length 0.
      builder.append(((String) headerOut[0]).intern()).append(getActionId());
      char[] enableKey = {};
      int enableLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      Object[] enableOut = new Object[1];
      decodeBlocks(enableKey, enableLength, enableOut);
      builder.append(((String) enableOut[0]).intern()).append(getEnableNFCData());
      char[] civilKey = {};
      int civilLength = TextUtils.indexOf("", '0') + 17;
      Object[] civilOut = new Object[1];
      decodeBlocks(civilKey, civilLength, civilOut);
      builder.append(((String) civilOut[0]).intern()).append(getCivilIDNumber());
      char[] passportKey = {};
      int passportLength = View.MeasureSpec.getMode(0) + 17;
      Object[] passportOut = new Object[1];
      decodeBlocks(passportKey, passportLength, passportOut);
      builder.append(((String) passportOut[0]).intern()).append(getPassportNumber());
      char[] serialKey = {};
      long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int serialLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1;
      Object[] serialOut = new Object[1];
      decodeStream(serialKey, serialLength, serialOut);
      builder.append(((String) serialOut[0]).intern()).append(getSerialNumber());
      // The suffix is a single two-char block truncated to one char, since getDeadChar(0, 0)
      // returns 0.
      char[] closingKey = {'\u7909', '\ued07'};
      int closingLength = KeyEvent.getDeadChar(0, 0) + 1;
      Object[] closingOut = new Object[1];
      decodeBlocks(closingKey, closingLength, closingOut);
      String result = builder.append(((String) closingOut[0]).intern()).toString();
      int step = accessStep + 87;
      accessFlow = step % 128;
      if (step % 2 != 0) {
        int quotient = 85 / 0;
      }
      return result;
    }

    // Builds a reflective method name from nameBytes.
    private static String buildName(int seed, byte start, byte shift) {
      int scaled = seed * 4;
      byte[] source = nameBytes;
      int value = start + 68;
      int index = 3 - shift * 4;
      byte[] result = new byte[1 - scaled];
      int last = 0 - scaled;
      int position = -1;
      if (source == null) {
        value += -index;
        position = -1;
      }
      while (true) {
        position++;
        result[position] = (byte) value;
        index++;
        if (position == last) {
          // The hibyte String constructor maps each byte b to the char (b & 0xff), so every name
          // char lies in the range 0–255.
          return new String(result, 0);
        }
        value += -source[index];
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is rethrown unchanged; the RuntimeException
      // return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
