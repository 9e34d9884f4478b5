/*
 * Builds the navigation action that moves from one screen to a PIN-request screen and carries two
 * string arguments in a per-instance map, exposing them as a Bundle through NavDirections. Callers
 * go through the static factory. The private constructor stores the first argument, stores the
 * second only when it is non-null, and otherwise throws IllegalArgumentException. Each map key,
 * bundle key, error message and toString label is produced at run time by decode, which writes its
 * string into a one-element Object array that the caller then interns. Most methods also advance
 * static counters shared by all instances, and sampleFreeMemory keeps its own static call counter
 * and cached value.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import common.CipherState;
import androidx.navigation.NavDirections;
import support.MethodCache;

public class MCICancelDirections {
	/**
	 * Number of calls to sampleFreeMemory so far; its remainder modulo 8629177 decides whether the
	 * cached value is refreshed or reused.
	 */
	public static int freeMemoryCallCount;
	/**
	 * Last free-heap sample, narrowed to int; it stays 0 until the first call to sampleFreeMemory
	 * stores a value.
	 */
	public static int cachedFreeMemory;

	/**
	 * The constructor is private, so callers create the action only here; passing a null payload
	 * makes construction throw instead of returning an object.
	 */
	public static ActionMCICancelToMCICancelPinRequest actionMCICancelToMCICancelPinRequest(String serial, String payload) {
		return new ActionMCICancelToMCICancelPinRequest(serial, payload);
	}

	// Refreshes the cached free memory value only once every 8629177 calls.
	public static int sampleFreeMemory() {
		// The counter is read before it is incremented, so call number 0 refreshes: count 0 gives
		// remainder 0 and stores a sample, counts 1 through 8629176 return the cache, and count
		// 8629177 refreshes again.
		int count = freeMemoryCallCount;
		int remainder = count % 8629177;
		freeMemoryCallCount = count + 1;
		if (remainder != 0) {
			return cachedFreeMemory;
		}
		// Runtime.freeMemory returns a long byte count, and the int cast keeps only its low 32
		// bits.
		return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
	}

	/**
	 * The arguments map belongs to each instance, while the decoding tables and the counter fields
	 * are static and shared by every instance and thread.
	 */
	public static class ActionMCICancelToMCICancelPinRequest implements NavDirections {
      private static final byte[] ENCODED_TABLE = {};
      private static final int NAME_BYTE_MASK;
      private static int decodeParity;
      /**
       * decodeSeed and decodeParity are advanced only inside decode; each update keeps a value
       * from 0 to 127 because it is taken modulo 128.
       */
      private static int decodeSeed;
      private static int flowParity;
      /**
       * flowSeed and flowParity are advanced by the public methods, so calling getMsg, getStatus
       * or getActionId changes state that the other methods read next.
       */
      private static int flowSeed;
      /**
       * decode maps every entry of this alphabet through a reflectively resolved char-to-char
       * method before use; as initialised here it is empty.
       */
      private static char[] keyTable;
      /**
       * Raw grid width; decode passes it through the same reflective char mapping before using the
       * result as the row length of the table.
       */
      private static char gridSize;
      /**
       * Raw map from decoded key strings to the argument values, which is why getArguments needs
       * the unchecked suppression.
       */
      private final HashMap arguments = new HashMap();

      static {
        NAME_BYTE_MASK = 255;
        decodeParity = 0;
        decodeSeed = 1;
        flowParity = 0;
        flowSeed = 1;
        keyTable = new char[]{};
        gridSize = '\u3165';
      }

      private ActionMCICancelToMCICancelPinRequest(String serial, String payload) {
        char[] msgKeyChars = {};
        // View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec and
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so this key is decoded with offset 109 and
        // length 3.
        byte msgKeyOffset = (byte) (View.getDefaultSize(0, 0) + 109);
        int msgKeyLength = Gravity.getAbsoluteGravity(0, 0) + 3;
        Object[] msgKey = new Object[1];
        decode(msgKeyChars, msgKeyOffset, msgKeyLength, msgKey);
        // getMsg later decodes its lookup key from the same empty array with offset 109 and length
        // 3, so it reads back the value stored here under the first parameter.
        this.arguments.put(((String) msgKey[0]).intern(), serial);
        if (payload != null) {
          char[] statusKeyChars = {};
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          // A positive CPU time gives offset 72 and a zero time gives 73; makeMeasureSpec(0, 0) is
          // 0, so the length is 6.
          byte statusKeyOffset = (byte) (73 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
          int statusKeyLength = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
          Object[] statusKey = new Object[1];
          decode(statusKeyChars, statusKeyOffset, statusKeyLength, statusKey);
          // The second value is stored only on this branch, so every constructed instance holds
          // both entries.
          this.arguments.put(((String) statusKey[0]).intern(), payload);
          int step = flowParity + 53;
          flowSeed = step % 128;
          if (step % 2 == 0) {
            int trap = 45 / 0;
          }
        } else {
          char[] messageChars = {};
          byte messageOffset = (byte) (View.combineMeasuredStates(0, 0) + 113);
          // Thread priorities lie between -20 and 19, so priority plus 20 is below 64 and the
          // shift yields 0, giving a message length of 68.
          int messageLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 68;
          Object[] message = new Object[1];
          decode(messageChars, messageOffset, messageLength, message);
          String errorMessage = ((String) message[0]).intern();
          throw new IllegalArgumentException(errorMessage);
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      public Bundle getArguments() {
        int unused = 2 % 2;
        // The bundle starts empty and receives only the keys present in the map; absent entries
        // are omitted rather than stored as null.
        Bundle mCICancelToMCICancelPinRequest = new Bundle();
        char[] msgKeyChars = {};
        byte msgKeyOffset = (byte) (109 - View.getDefaultSize(0, 0));
        int msgKeyLength = 3 - TextUtils.getTrimmedLength("");
        Object[] msgKey = new Object[1];
        decode(msgKeyChars, msgKeyOffset, msgKeyLength, msgKey);
        if (this.arguments.containsKey(((String) msgKey[0]).intern())) {
          char[] getKeyChars = {};
          byte getKeyOffset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 109);
          // getPackedPositionChild(0L) returns -1 because position 0 is packed as a group, so the
          // read key has length 3 and offset 109, matching the presence check above.
          int getKeyLength = ExpandableListView.getPackedPositionChild(0L) + 4;
          Object[] getKey = new Object[1];
          decode(getKeyChars, getKeyOffset, getKeyLength, getKey);
          String serial = (String) this.arguments.get(((String) getKey[0]).intern());
          char[] putKeyChars = {};
          byte putKeyOffset = (byte) (109 - (ViewConfiguration.getWindowTouchSlop() >> 8));
          int putKeyLength = View.resolveSize(0, 0) + 3;
          Object[] putKey = new Object[1];
          decode(putKeyChars, putKeyOffset, putKeyLength, putKey);
          // The value is copied under a key decoded with the same offset and length as the map
          // key, so bundle and map use matching names.
          mCICancelToMCICancelPinRequest.putString(((String) putKey[0]).intern(), serial);
        }
        char[] statusKeyChars = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the offset is 72, the same status key offset
        // the constructor uses for a positive CPU time.
        byte statusKeyOffset = (byte) (73 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int statusKeyLength = 6 - KeyEvent.keyCodeFromString("");
        Object[] statusKey = new Object[1];
        decode(statusKeyChars, statusKeyOffset, statusKeyLength, statusKey);
        if (this.arguments.containsKey(((String) statusKey[0]).intern())) {
          int step = flowSeed + 75;
          flowParity = step % 128;
          int parity = step % 2;
          char[] getKeyChars = {};
          byte getKeyOffset = (byte) (TextUtils.indexOf("", '0', 0) + 73);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          // currentThreadTimeMillis is never below -1, so the comparison contributes 1 and the
          // length is 6.
          int getKeyLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
          Object[] getKey = new Object[1];
          decode(getKeyChars, getKeyOffset, getKeyLength, getKey);
          String payload = (String) this.arguments.get(((String) getKey[0]).intern());
          char[] putKeyChars = {};
          byte putKeyOffset = (byte) (72 - (KeyEvent.getMaxKeyCode() >> 16));
          int putKeyLength = TextUtils.getOffsetAfter("", 0) + 6;
          Object[] putKey = new Object[1];
          decode(putKeyChars, putKeyOffset, putKeyLength, putKey);
          // TextUtils.getOffsetAfter("", 0) is 0, giving length 6 and offset 72, the same key that
          // was checked and read above.
          mCICancelToMCICancelPinRequest.putString(((String) putKey[0]).intern(), payload);
        }
        int endStep = flowSeed + 81;
        flowParity = endStep % 128;
        int endParity = endStep % 2;
        return mCICancelToMCICancelPinRequest;
      }

      public String getMsg() {
        int unused = 2 % 2;
        int step = flowParity + 89;
        flowSeed = step % 128;
        int parity = step % 2;
        char[] keyChars = {};
        // The map lookup returns null when no entry matches the decoded key.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout sign adds 1, so the key is decoded with offset 109, the key under
        // which the constructor stores its first parameter.
        byte keyOffset = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 108);
        int keyLength = 3 - Color.red(0);
        Object[] key = new Object[1];
        decode(keyChars, keyOffset, keyLength, key);
        String msg = (String) this.arguments.get(((String) key[0]).intern());
        int endStep = flowSeed + 85;
        flowParity = endStep % 128;
        if (endStep % 2 != 0) {
          throw null;
        }
        return msg;
      }

      public String getStatus() {
        int unused = 2 % 2;
        int step = flowParity + 121;
        flowSeed = step % 128;
        Object statusKey;
        // Which key is decoded depends on the parity of flowParity plus 121, so the result depends
        // on earlier calls that moved the shared counter.
        if (step % 2 == 0) {
          char[] keyChars = {};
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          byte keyOffset = (byte) (75 << (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
          int keyLength = 39 % TextUtils.indexOf("", "", 1);
          Object[] key = new Object[1];
          decode(keyChars, keyOffset, keyLength, key);
          statusKey = key[0];
        } else {
          char[] keyChars = {};
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          // With a positive timeout this branch decodes offset 72, the key the constructor uses
          // for the second parameter when CPU time is positive.
          byte keyOffset = (byte) (73 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
          int keyLength = 6 - TextUtils.indexOf("", "", 0);
          Object[] key = new Object[1];
          decode(keyChars, keyOffset, keyLength, key);
          statusKey = key[0];
        }
        // A missing key yields null, which equals and hashCode treat as a value of its own.
        String statusValue = (String) this.arguments.get(((String) statusKey).intern());
        int endStep = flowParity + 97;
        flowSeed = endStep % 128;
        int endParity = endStep % 2;
        return statusValue;
      }

      @Override
      public int getActionId() {
        int unused = 2 % 2;
        int seed = ActionMCICancelToMCICancelPinRequest.flowSeed;
        int step = seed + 9;
        flowParity = step % 128;
        int parity = step % 2;
        int endStep = seed + 57;
        flowParity = endStep % 128;
        if (endStep % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        // The id is one constant for every instance, so it never separates two actions in equals
        // and adds the same term to every hashCode.
        return 2131361933;
      }

      @Override
      public boolean equals(Object object) {
        int unused = 2 % 2;
        int step = flowParity + 113;
        flowSeed = step % 128;
        int parity = step % 2;
        // Identity and exact class are checked before any key is decoded, so null, other types and
        // subclasses return false without touching the maps.
        if (this == object) {
          return true;
        }
        if (object == null || getClass() != object.getClass()) {
          return false;
        }
        ActionMCICancelToMCICancelPinRequest that = (ActionMCICancelToMCICancelPinRequest) object;
        char[] msgKeyChars = {};
        byte msgKeyOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 109);
        int msgKeyLength = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] msgKey = new Object[1];
        decode(msgKeyChars, msgKeyOffset, msgKeyLength, msgKey);
        boolean hasMsg = this.arguments.containsKey(((String) msgKey[0]).intern());
        char[] otherMsgKeyChars = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0, so its sign adds nothing and this key also uses offset 109,
        // matching the key checked on this object.
        byte otherMsgKeyOffset = (byte) (109 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int otherMsgKeyLength = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] otherMsgKey = new Object[1];
        decode(otherMsgKeyChars, otherMsgKeyOffset, otherMsgKeyLength, otherMsgKey);
        // A key present on one side only returns false here; when the key is missing on both sides
        // the check passes and the value comparison below sees two nulls.
        if (hasMsg != that.arguments.containsKey(((String) otherMsgKey[0]).intern())) {
          return false;
        }
        // getMsg is called up to three times here, and each call moves the shared counters before
        // the next one runs.
        if (getMsg() != null ? !getMsg().equals(that.getMsg()) : that.getMsg() != null) {
          return false;
        }
        char[] statusKeyChars = {};
        byte statusKeyOffset = (byte) (TextUtils.indexOf("", '0', 0) + 73);
        int statusKeyLength = 6 - KeyEvent.getDeadChar(0, 0);
        Object[] statusKey = new Object[1];
        decode(statusKeyChars, statusKeyOffset, statusKeyLength, statusKey);
        boolean hasStatus = this.arguments.containsKey(((String) statusKey[0]).intern());
        char[] otherStatusKeyChars = {};
        // The scroll bar size shifted right by 8 is 0 for the small sizes it returns, giving
        // offset 72 and, through the thread-time sign, length 6.
        byte otherStatusKeyOffset = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 72);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int otherStatusKeyLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
        Object[] otherStatusKey = new Object[1];
        decode(otherStatusKeyChars, otherStatusKeyOffset, otherStatusKeyLength, otherStatusKey);
        if (hasStatus != that.arguments.containsKey(((String) otherStatusKey[0]).intern())) {
          int falseStep = flowParity + 91;
          flowSeed = falseStep % 128;
          int falseParity = falseStep % 2;
          return false;
        }
        // Values are compared null-safely: two nulls are equal, while a null and a non-null value
        // are not.
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
          return false;
        }
        // Because both sides return the same constant id, reaching this line means the two actions
        // are equal.
        if (getActionId() == that.getActionId()) {
          return true;
        } else {
          int falseStep = flowParity + 77;
          flowSeed = falseStep % 128;
          int falseParity = falseStep % 2;
          return false;
        }
      }

      @Override
      public int hashCode() {
        int unused = 2 % 2;
        int step = flowSeed + 123;
        flowParity = step % 128;
        int parity = step % 2;
        // The hash folds msg, then status, then action id with multiplier 31; with both values
        // null it is 31 * (31 * 31 + 0) + 0 plus the id, that is 29791 plus the id, wrapping on
        // overflow.
        int result = 1;
        int msgHash;
        // Absent values contribute 0, so an instance with a null status still hashes consistently
        // with equals.
        if (getMsg() != null) {
          int msgStep = flowSeed + 121;
          flowParity = msgStep % 128;
          int msgParity = msgStep % 2;
          msgHash = getMsg().hashCode();
        } else {
          msgHash = 0;
        }
        int statusHash = getStatus() != null ? getStatus().hashCode() : 0;
        result = 31 * result + msgHash;
        result = 31 * result + statusHash;
        result = 31 * result + (this.getActionId());
        return result;
      }

      @Override
      public String toString() {
        int unused = 2 % 2;
        // The text is label, action id, label, msg, label, status and a one-character suffix;
        // StringBuilder.append writes the word null for an absent msg or status.
        StringBuilder builder = new StringBuilder();
        char[] actionIdLabelChars = {};
        byte actionIdLabelOffset = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 88);
        int actionIdLabelLength = 45 - android.os.Process.getGidForName("");
        Object[] actionIdLabel = new Object[1];
        decode(actionIdLabelChars, actionIdLabelOffset, actionIdLabelLength, actionIdLabel);
        StringBuilder newBuilder = builder.append(((String) actionIdLabel[0]).intern()).append(getActionId());
        char[] msgLabelChars = {};
        byte msgLabelOffset = (byte) (11 - View.MeasureSpec.makeMeasureSpec(0, 0));
        // TextUtils.lastIndexOf("", '0', 0, 0) returns -1, so this label is decoded with length 6.
        int msgLabelLength = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] msgLabel = new Object[1];
        decode(msgLabelChars, msgLabelOffset, msgLabelLength, msgLabel);
        StringBuilder msgAppended = newBuilder.append(((String) msgLabel[0]).intern()).append(getMsg());
        char[] statusLabelChars = {};
        byte statusLabelOffset = (byte) (30 - TextUtils.indexOf("", '0', 0));
        int statusLabelLength = KeyEvent.keyCodeFromString("") + 9;
        Object[] statusLabel = new Object[1];
        decode(statusLabelChars, statusLabelOffset, statusLabelLength, statusLabel);
        StringBuilder finalBuilder = msgAppended.append(((String) statusLabel[0]).intern()).append(getStatus());
        char[] suffixChars = {'\u3625'};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte suffixOffset = (byte) (63 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        // Length 1 is odd, so decode takes its single-character path for the suffix: the offset is
        // subtracted and the mask applied, with no grid lookup.
        int suffixLength = TextUtils.getTrimmedLength("") + 1;
        Object[] suffix = new Object[1];
        decode(suffixChars, suffixOffset, suffixLength, suffix);
        String stringValue = finalBuilder.append(((String) suffix[0]).intern()).toString();
        int endStep = flowParity + 81;
        flowSeed = endStep % 128;
        if (endStep % 2 == 0) {
          int trap = 64 / 0;
        }
        return stringValue;
      }

      // Decodes an obfuscated string: characters are substituted in pairs over the key table
      // (Playfair-like grid of gridSize columns), then XOR-ed with a fixed mask.
      private static void decode(char[] encoded, byte offset, int length, Object[] result) {
        try {
          int unused = 2 % 2;
          // The pair helpers receive this one state object in several argument slots, and the rows
          // and most columns read afterwards are never assigned in this method, so they come from
          // those helpers or from CipherState itself.
          CipherState state = new CipherState();
          char[] table = keyTable;
          Throwable failure;
          // Any failing reflective step stores its Throwable and leaves this block; the code after
          // it rethrows the cause, so callers see the helper's own exception rather than the
          // reflection wrapper.
          decoding: {
            if (table != null) {
              int tableLength = table.length;
              char[] mappedTable = new char[tableLength];
              int i = 0;
              // With the empty keyTable set in the static block the loop body never runs and table
              // becomes an empty array.
              while (i < tableLength) {
                int step = decodeSeed + 89;
                decodeParity = step % 128;
                if (step % 2 != 0) {
                  char entry = table[i];
                  char mapped;
                  try {
                    Object[] args = {(int) entry};
                    // Resolved methods are looked up by numeric id first; only on a miss is the
                    // method resolved from computed arguments and a name built by decodeToString,
                    // and it is then invoked statically.
                    Object method = MethodCache.lookup(127419691);
                    if (method == null) {
                      // Every fallback site computes the same triple by different routes: here 0 +
                      // 680, 0 + 15 and 0 + 50199; the third site gives 50198 - (-1) = 50199
                      // because indexOf finds no '0' in an empty string.
                      int offsetArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 680;
                      int lengthArg = TextUtils.indexOf("", "", 0) + 15;
                      char keyArg = (char) (Color.red(0) + 50199);
                      byte nameStart = (byte) 0;
                      byte nameCount = (byte) nameStart;
                      method = MethodCache.resolve(offsetArg, lengthArg, keyArg, 1619751193, false,
                              decodeToString(nameStart, nameCount, (byte) (nameCount + 1)), new Class[]{int.class});
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  mappedTable[i] = mapped;
                  i <<= 1;
                  continue;
                }
                char entry = table[i];
                char mapped;
                try {
                  Object[] args = {(int) entry};
                  Object method = MethodCache.lookup(127419691);
                  if (method == null) {
                    int offsetArg = 680 - View.resolveSizeAndState(0, 0, 0);
                    int lengthArg = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char keyArg = (char) (android.os.Process.getGidForName("") + 50200);
                    byte nameStart = (byte) 0;
                    byte nameCount = (byte) nameStart;
                    method = MethodCache.resolve(offsetArg, lengthArg, keyArg, 1619751193, false,
                            decodeToString(nameStart, nameCount, (byte) (nameCount + 1)), new Class[]{int.class});
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                mappedTable[i] = mapped;
                i++;
              }
              table = mappedTable;
            }
            char sizeEntry = gridSize;
            char size;
            try {
              Object[] args = {(int) sizeEntry};
              Object method = MethodCache.lookup(127419691);
              if (method == null) {
                int offsetArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 680;
                int lengthArg = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                char keyArg = (char) (50198 - TextUtils.indexOf("", '0', 0, 0));
                byte nameStart = (byte) 0;
                byte nameCount = (byte) nameStart;
                method = MethodCache.resolve(offsetArg, lengthArg, keyArg, 1619751193, false,
                        decodeToString(nameStart, nameCount, (byte) (nameCount + 1)), new Class[]{int.class});
              }
              // The mapped width becomes the row length of the grid: a cell in row r and column c
              // sits at index r * size + c.
              size = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            char[] decoded = new char[length];
            int pairLimit;
            // An odd length leaves one trailing character without a partner, so it is only shifted
            // by the offset; for length 3 pairLimit is 2, positions 0 and 1 form one pair and
            // position 2 is shifted alone.
            if (length % 2 != 0) {
              int step = decodeParity + 75;
              decodeSeed = step % 128;
              int parity = step % 2;
              pairLimit = length - 1;
              decoded[pairLimit] = (char) (encoded[pairLimit] - offset);
            } else {
              pairLimit = length;
            }
            // A pair needs two characters, so lengths 0 and 1 skip the grid entirely and go
            // straight to the mask loop.
            if (pairLimit > 1) {
              state.position = 0;
              while (state.position < pairLimit) {
                state.first = encoded[state.position];
                state.second = encoded[state.position + 1];
                // Two identical characters cannot be placed as a pair in the grid, so both are
                // just shifted by the offset.
                if (state.first == state.second) {
                  decoded[state.position] = (char) (state.first - offset);
                  decoded[state.position + 1] = (char) (state.second - offset);
                } else {
                  int column;
                  try {
                    Object[] args = new Object[13];
                    args[12] = state;
                    args[11] = (int) size;
                    args[10] = state;
                    args[9] = state;
                    args[8] = (int) size;
                    args[7] = state;
                    args[6] = state;
                    args[5] = (int) size;
                    args[4] = state;
                    args[3] = state;
                    args[2] = (int) size;
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.lookup(1884955977);
                    if (method == null) {
                      int offsetArg = (KeyEvent.getMaxKeyCode() >> 16) + 461;
                      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                      int lengthArg = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                              + 18;
                      char keyArg = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43286);
                      byte nameStart = (byte) 0;
                      byte nameCount = (byte) nameStart;
                      method = MethodCache.resolve(offsetArg, lengthArg, keyArg, 390664571, false,
                              decodeToString(nameStart, nameCount, (byte) nameCount),
                              new Class[]{Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class});
                    }
                    // The column returned here is compared with the second character's column to
                    // pick one of three substitution rules.
                    column = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  // Same-column pairs take the first index from a second helper, while the second
                  // index is computed directly from the stored row and column.
                  if (column == state.secondColumn) {
                    int shiftedIndex;
                    try {
                      Object[] args = new Object[11];
                      args[10] = state;
                      args[9] = (int) size;
                      args[8] = state;
                      args[7] = (int) size;
                      args[6] = (int) size;
                      args[5] = state;
                      args[4] = state;
                      args[3] = (int) size;
                      args[2] = (int) size;
                      args[1] = state;
                      args[0] = state;
                      Object method = MethodCache.lookup(211949123);
                      if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.resolve((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 190,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (char) (TextUtils.indexOf("", '0', 0) + 1), 1806770801, false, "",
                                new Class[]{Object.class, Object.class, int.class, int.class,
                                Object.class, Object.class, int.class, int.class, Object.class,
                                int.class, Object.class});
                      }
                      shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decoding;
                    }
                    int secondIndex = state.secondRow * size + state.secondColumn;
                    decoded[state.position] = table[shiftedIndex];
                    decoded[state.position + 1] = table[secondIndex];
                    int step = decodeSeed + 63;
                    decodeParity = step % 128;
                    int parity = step % 2;
                  } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + size - 1) % size;
                    state.secondColumn = (state.secondColumn + size - 1) % size;
                    int firstIndex = state.firstRow * size + state.firstColumn;
                    int secondIndex = state.secondRow * size + state.secondColumn;
                    decoded[state.position] = table[firstIndex];
                    decoded[state.position + 1] = table[secondIndex];
                  } else {
                    int firstIndex = state.firstRow * size + state.secondColumn;
                    int secondIndex = state.secondRow * size + state.firstColumn;
                    decoded[state.position] = table[firstIndex];
                    decoded[state.position + 1] = table[secondIndex];
                  }
                }
                state.position += 2;
              }
            }
            // The mask is applied to every output character, including equal pairs and an odd
            // trailing character, after all substitution is done.
            for (int i = 0; i < length; i++) {
              decoded[i] ^= 0x359a;
            }
            String value = new String(decoded);
            int step = decodeSeed + 55;
            decodeParity = step % 128;
            if (step % 2 != 0) {
              int trap = 57 / 0;
              result[0] = value;
              return;
            }
            // The string is handed back through the caller's one-element array because the method
            // returns nothing.
            result[0] = value;
            return;
          }
          // Reflective invoke wraps a thrown exception in InvocationTargetException, so the cause
          // is rethrown when present and the original failure otherwise.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          // Every Throwable, checked ones included, leaves this method unchanged through rethrow.
          throw rethrow(thrown);
        }
      }

      // Builds the name of a reflectively loaded method from the delta table.
      private static String decodeToString(int indexDecoded, short sizeDecoded, byte xorValue) {
        // Output bytes form a running sum: the first is 120 - 3 * xorValue and each later one adds
        // the next table byte, starting at index 4 - 4 * indexDecoded; sizeEncoded + 1 bytes are
        // produced.
        int indexEncoded = 3 - indexDecoded * 4;
        int sizeEncoded = sizeDecoded * 4;
        byte[] encodedTable = ENCODED_TABLE;
        int startValue = 120 - xorValue * 3;
        // With sizeDecoded 0, as at every call site here, the loop stores only the start byte and
        // returns before reading the table, so the empty ENCODED_TABLE is never indexed.
        byte[] decodedArray = new byte[sizeEncoded + 1];
        int j;
        if (encodedTable == null) {
          j = 0;
          startValue += sizeEncoded;
        } else {
          j = 0;
        }
        while (true) {
          decodedArray[j] = (byte) startValue;
          if (j == sizeEncoded) {
            // The two-argument String constructor puts its second argument in the high byte of
            // each char, so with 0 every byte becomes a character from 0 to 255.
            return new String(decodedArray, 0);
          }
          indexEncoded++;
          j++;
          startValue += encodedTable[indexEncoded];
        }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
      }
	}

}
