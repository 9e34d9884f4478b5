/*
 * Holds one string navigation argument and rebuilds it from a Bundle. fromBundle checks the Bundle
 * for a key, copies its string value into the private arguments map, and throws
 * IllegalArgumentException when the key is absent or its value is null. getMQrData, equals,
 * hashCode and toString all read that map entry back. Every key and message string is produced at
 * run time by decode, which turns packed int pairs into chars through a 16-round cipher whose
 * helper methods are fetched by reflection. Static counters in the 0–127 range are advanced on
 * each call and pick which of two equivalent branches runs.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import support.MethodCache;
import o.SerialNumber;

public class GetMCIInfoArgs implements NavArgs {
   /**
    * Delta table walked by buildName: each byte read is subtracted from the running character
    * value.
    */
   private static final byte[] nameBytes = {};
   /**
    * Masked with small constants to form the first argument passed to buildName when decode
    * resolves its round methods.
    */
   private static final int nameSeed;
   /**
    * decodeIndex and decodeSeed are step counters updated only inside decode, each kept below 128
    * by a modulo.
    */
   private static int decodeIndex;
   private static int decodeSeed;
   /**
    * branchIndex and branchSeed are the matching counters for the public methods; their parity
    * selects between branches.
    */
   private static int branchIndex;
   private static int branchSeed;
   /**
    * Key table that decode maps through a reflective int-to-int method before copying it into the
    * per-call round keys.
    */
   private static int[] keys;
   /**
    * Single-entry store for the parsed argument, filled only by fromBundle, because the
    * constructor is private.
    */
   private final HashMap arguments = new HashMap<>();

   static {
      nameSeed = 71;
      decodeIndex = 0;
      decodeSeed = 1;
      branchIndex = 0;
      branchSeed = 1;
      keys = new int[]{};
   }

   private GetMCIInfoArgs() {
   }

   /**
    * Gives a parsed instance when the decoded key is present with a non-null string, and throws
    * IllegalArgumentException otherwise, using one of two decoded messages.
    */
   public static GetMCIInfoArgs fromBundle(Bundle bundle) {
      int unused = 2 % 2;
      GetMCIInfoArgs result = new GetMCIInfoArgs();
      // Lets the Bundle deserialize its contents with this app's class loader before any lookup.
      bundle.setClassLoader(GetMCIInfoArgs.class.getClassLoader());
      int[] keyData = {};
      // Shifting right by 16 yields 0 for any value below 65536, so the key length here comes out
      // as 7.
      int keyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
      Object[] keyOut = new Object[1];
      decode(keyData, keyLength, keyOut);
      if (bundle.containsKey(((String) keyOut[0]).intern())) {
         // Both branches below fetch the same decoded key. Only the length arithmetic differs:
         // resolveSize(1, 1) returns 1 here and resolveSize(0, 0) returns 0.
         int step = branchSeed + 97;
         branchIndex = step % 128;
         valueCheck: {
            String qrData;
            if (step % 2 != 0) {
               int[] lookupData = {};
               int lookupLength = View.resolveSize(1, 1) * 106;
               Object[] lookupOut = new Object[1];
               decode(lookupData, lookupLength, lookupOut);
               qrData = bundle.getString(((String) lookupOut[0]).intern());
               // A present key holding null is rejected through the labelled break, which falls
               // through to the second exception below.
               if (qrData == null) {
                  break valueCheck;
               }
            } else {
               int[] lookupData = {};
               int lookupLength = 7 - View.resolveSize(0, 0);
               Object[] lookupOut = new Object[1];
               decode(lookupData, lookupLength, lookupOut);
               qrData = bundle.getString(((String) lookupOut[0]).intern());
               if (qrData == null) {
                  break valueCheck;
               }
            }
            int next = branchSeed + 107;
            branchIndex = next % 128;
            int parity = next % 2;
            AbstractMap arguments = result.arguments;
            int[] putData = {};
            int putLength = TextUtils.lastIndexOf("", '0', 0) + 8;
            Object[] putOut = new Object[1];
            decode(putData, putLength, putOut);
            // The value is stored under a freshly decoded key; getMQrData and equals must decode
            // the same string to find it again.
            arguments.put(((String) putOut[0]).intern(), qrData);
            return result;
         }
         // Reached only when the key exists but its string is null.
         int[] messageData = {};
         int messageLength = TextUtils.getOffsetAfter("", 0) + 69;
         Object[] messageOut = new Object[1];
         decode(messageData, messageLength, messageOut);
         String message = ((String) messageOut[0]).intern();
         throw new IllegalArgumentException(message);
      }
      // Reached when the Bundle lacks the key entirely. The message length depends on the sign of
      // a packed list position.
      int[] messageData = {};
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int messageLength = 79 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      Object[] messageOut = new Object[1];
      decode(messageData, messageLength, messageOut);
      String message = ((String) messageOut[0]).intern();
      throw new IllegalArgumentException(message);
   }

   /**
    * Returns the stored string, or null when the map has no entry under the decoded key.
    */
   public String getMQrData() {
      int unused = 2 % 2;
      int step = branchSeed + 77;
      branchIndex = step % 128;
      int parity = step % 2;
      AbstractMap arguments = this.arguments;
      int[] keyData = {};
      int keyLength = 7 - TextUtils.indexOf("", "", 0);
      Object[] keyOut = new Object[1];
      decode(keyData, keyLength, keyOut);
      String qrData = (String) arguments.get(((String) keyOut[0]).intern());
      int next = branchSeed + 1;
      branchIndex = next % 128;
      if (next % 2 != 0) {
         int trap = 9 / 0;
      }
      return qrData;
   }

   // Decodes the packed ints into a string of the given length and stores it in out[0].
   private static void decode(int[] data, int length, Object[] out) {
      try {
         int unused = 2 % 2;
         SerialNumber state = new SerialNumber();
         char[] block = new char[4];
         // Each packed int supplies two chars, so two ints fill one 4-char block.
         char[] chars = new char[data.length * 2];
         int[] keyTable = GetMCIInfoArgs.keys;
         Throwable failure;
         decoding: {
            // The key table is first mapped element-wise through a reflective static method. A
            // failure here is recorded and skips straight to the rethrow at the end.
            if (keyTable != null) {
               int step = decodeSeed + 113;
               decodeIndex = step % 128;
               int parity = step % 2;
               int keyCount = keyTable.length;
               int[] converted = new int[keyCount];
               for (int k = 0; k < keyCount; k++) {
                  int key = keyTable[k];
                  int value;
                  try {
                     Object[] args = {key};
                     // A cached Method is read by id; on a miss it is resolved from an id, a name
                     // length, a marker char and a name built by buildName. It is invoked with a
                     // null receiver, so it must be static.
                     Object method = MethodCache.read(-450467155);
                     if (method == null) {
                        int id = 395 - android.os.Process.getGidForName("");
                        int nameLength = 18 - View.getDefaultSize(0, 0);
                        char marker = (char) (android.os.Process.myPid() >> 22);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.read(id, nameLength, marker, -2110431585, false, buildName(first, second, (byte) second),
                                new Class[]{int.class});
                     }
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decoding;
                  }
                  converted[k] = value;
               }
               keyTable = converted;
            }
            // roundKeys is sized from the converted table, but its contents come from a second
            // conversion of the original keys below.
            int keyCount = keyTable.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = GetMCIInfoArgs.keys;
            if (sourceKeys != null) {
               int step = decodeIndex + 93;
               decodeSeed = step % 128;
               int sourceCount;
               int[] converted;
               if (step % 2 == 0) {
                  sourceCount = sourceKeys.length;
                  converted = new int[sourceCount];
               } else {
                  sourceCount = sourceKeys.length;
                  converted = new int[sourceCount];
               }
               for (int k = 0; k < sourceCount; k++) {
                  int key = sourceKeys[k];
                  int value;
                  try {
                     Object[] args = {key};
                     Object method = MethodCache.read(-450467155);
                     if (method == null) {
                        int id = 396 - KeyEvent.getDeadChar(0, 0);
                        int nameLength = 18 - View.MeasureSpec.getSize(0);
                        char marker = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.read(id, nameLength, marker, -2110431585, false, buildName(first, second, (byte) second),
                                new Class[]{int.class});
                     }
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decoding;
                  }
                  converted[k] = value;
               }
               int after = decodeSeed + 45;
               decodeIndex = after % 128;
               int afterParity = after % 2;
               sourceKeys = converted;
            }
            // Round keys are copied into a local array, so the static table is never written by
            // the rounds.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Processes two ints per block. A data array of odd length fails on the index+1 read,
            // and that failure is rethrown by the outer catch.
            blocks: while (true) {
               if (state.index < data.length) {
                  block[0] = (char) (data[state.index] >> 16);
                  block[1] = (char) data[state.index];
                  block[2] = (char) (data[state.index + 1] >> 16);
                  block[3] = (char) data[state.index + 1];
                  // Each half rejoins its two 16-bit chars into one 32-bit word.
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  // prepareKeys runs on the round keys before each block and again after it.
                  SerialNumber.prepareKeys(roundKeys);
                  int round = 0;
                  // Feistel rounds: XOR left with the round key, mix it, feed the mix and the
                  // state to the reflective round function, then rotate the halves.
                  while (round < 16) {
                     state.left ^= roundKeys[round];
                     int mixed = SerialNumber.read(state.left);
                     int value;
                     try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.read(1944039880);
                        if (method == null) {
                           int id = 1492 - TextUtils.getTrimmedLength("");
                           int nameLength = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                           char marker = (char) Color.red(0);
                           byte first = (byte) (nameSeed & 0x1d);
                           byte second = (byte) (first - 5);
                           method = MethodCache.read(id, nameLength, marker, 348947962, false, buildName(first, second, (byte) second),
                                   new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break blocks;
                     }
                     state.left = state.right;
                     state.right = value;
                     round++;
                     int step = decodeSeed + 69;
                     decodeIndex = step % 128;
                     int parity = step % 2;
                  }
                  // Undoes the final rotation, then whitens with the last two keys, so roundKeys
                  // needs at least 18 entries.
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int leftWord = state.left;
                  int rightWord = state.right;
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  SerialNumber.prepareKeys(roundKeys);
                  // Block i lands at chars[2i..2i+3], so blocks fill the char array in order.
                  chars[state.index * 2] = block[0];
                  chars[state.index * 2 + 1] = block[1];
                  chars[state.index * 2 + 2] = block[2];
                  chars[state.index * 2 + 3] = block[3];
                  // Only this reflective call on state can move state.index. It has to advance the
                  // index for the loop to reach its end.
                  try {
                     Object[] args = {state, state};
                     Object method = MethodCache.read(-1533633168);
                     if (method == null) {
                        int id = (android.os.Process.myPid() >> 22) + 1227;
                        int nameLength = 71 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char marker = (char) View.resolveSize(0, 0);
                        byte first = (byte) (nameSeed & 0xb);
                        byte second = (byte) (first - 3);
                        method = MethodCache.read(id, nameLength, marker, -1014650558, false, buildName(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
               }
               // The result is cut to the requested length. For example, two ints give four chars,
               // and a length of 1 keeps only the first one.
               out[0] = new String(chars, 0, length);
               return;
            }
         }
         // Reflective calls wrap the real exception, so its cause is thrown in preference to the
         // wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean equals(Object other) {
      int unused = 2 % 2;
      // Identity short-circuits before any decoding.
      if (this == other) {
         int step = branchSeed + 99;
         branchIndex = step % 128;
         int parity = step % 2;
         return true;
      }
      if (other != null) {
         int step = branchSeed + 41;
         branchIndex = step % 128;
         if (step % 2 != 0) {
            Class ownClass = getClass();
            Class otherClass = other.getClass();
            int trap = 53 / 0;
            if (ownClass != otherClass) {
               return false;
            }
         } else if (getClass() != other.getClass()) {
            return false;
         }
         GetMCIInfoArgs that = (GetMCIInfoArgs) other;
         AbstractMap arguments = this.arguments;
         int[] keyData = {};
         int keyLength = 7 - TextUtils.getCapsMode("", 0, 0);
         Object[] keyOut = new Object[1];
         decode(keyData, keyLength, keyOut);
         // Two instances differ if only one of them holds the key, even when both values would be
         // null.
         boolean hasValue = arguments.containsKey(((String) keyOut[0]).intern());
         AbstractMap otherArguments = that.arguments;
         int[] otherKeyData = {};
         int otherKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
         Object[] otherKeyOut = new Object[1];
         decode(otherKeyData, otherKeyLength, otherKeyOut);
         if (hasValue != otherArguments.containsKey(((String) otherKeyOut[0]).intern())) {
            return false;
         }
         // Null-safe comparison: two null values count as equal.
         if (getMQrData() != null ? !getMQrData().equals(that.getMQrData()) : that.getMQrData() != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public int hashCode() {
      int unused = 2 % 2;
      int step = branchIndex + 93;
      branchSeed = step % 128;
      if (step % 2 == 0) {
         getMQrData();
         ((Object) null).hashCode();
         throw null;
      }
      int hashCode;
      // Hash is the value's hashCode plus 31, so an instance with no value hashes to 31.
      if (getMQrData() != null) {
         hashCode = getMQrData().hashCode();
      } else {
         hashCode = 0;
      }
      hashCode += 31;
      int next = branchSeed + 61;
      branchIndex = next % 128;
      int parity = next % 2;
      return hashCode;
   }

   @Override
   public String toString() {
      int unused = 2 % 2;
      StringBuilder builder = new StringBuilder();
      int[] prefixData = {};
      int prefixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23;
      Object[] prefixOut = new Object[1];
      decode(prefixData, prefixLength, prefixOut);
      // Output is a decoded prefix, then the value (or "null"), then a decoded suffix.
      StringBuilder withValue = builder.append(((String) prefixOut[0]).intern()).append(getMQrData());
      int[] suffixData = {1550535044, 915245530};
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // complexToFraction with zero input returns 0.0, so the sign term is 0 and the suffix keeps
      // 1 char of its 4.
      int suffixLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1;
      Object[] suffixOut = new Object[1];
      decode(suffixData, suffixLength, suffixOut);
      String text = withValue.append(((String) suffixOut[0]).intern()).toString();
      int step = branchSeed + 111;
      branchIndex = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return text;
   }

   // Builds a reflective method name from the name bytes.
   private static String buildName(short start, short count, short offset) {
      byte[] source = nameBytes;
      // Each step reads three bytes further into the table, starting from 4 - offset*3.
      int position = 4 - offset * 3;
      int span = count * 3;
      int current = start + 104;
      // The array holds 1 - count*3 bytes, so a count of 0 gives one byte and the loop returns
      // after writing it.
      byte[] result = new byte[1 - span];
      int end = 0 - span;
      int written;
      if (source == null) {
         int previous = position;
         written = 0;
         position++;
         current = previous + -end;
      } else {
         written = 0;
      }
      // Writes the current value, then lowers it by the next table byte until the index reaches
      // end.
      while (true) {
         result[written] = (byte) current;
         if (written == end) {
            // The high-byte constructor makes each char the byte's low 8 bits.
            return new String(result, 0);
         }
         written++;
         byte delta = source[position];
         position++;
         current += -delta;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast erases to Throwable, so checked exceptions escape undeclared. Callers
      // write throw rethrow(...) so the compiler sees the path end.
      throw (T) thrown;
   }
}
