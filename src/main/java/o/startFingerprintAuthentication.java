/*
 * Holds an immutable response of five values (a uri, an installation id, a refresh token, an auth
 * token and a response code), filled through the nested ResponseBuilder and compared, hashed and
 * printed over all five. The static evaluate method inspects a Context through reflection and
 * returns a four-slot array: slot 0 is the input value or a bit-flipped copy, slot 1 the input,
 * slot 2 null and slot 3 an xorshift-mixed hash. decode, methodName and buildName produce at run
 * time the class, method, field and property names that evaluate and decode look up through
 * getAlgorithm. Nearly every method advances the shared static counters stateA/stateB or
 * counterA/counterB modulo 128, and several branches depend on their parity.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

public final class startFingerprintAuthentication extends ISigningResult {
   /**
    * Byte source read by methodName: each byte after the first is the previous byte minus the next
    * entry taken from here.
    */
   private static final byte[] encodedBytes = new byte[0];
   private static final int keyMask = 225;
   /**
    * counterA and counterB are stepped only by decode; each write stores a non-negative sum modulo
    * 128, so from their start values both stay in 0..127.
    */
   private static int counterA = 0;
   private static int counterB = 1;
   /**
    * Byte source read by buildName, and indexed directly in evaluate to derive the start and
    * offset bytes passed to buildName.
    */
   private static final byte[] stringBytes = new byte[0];
   private static final int seed = 57;
   /**
    * stateA and stateB are stepped by the getters, equals, hashCode, toString and evaluate; each
    * write stores a non-negative sum modulo 128, so both stay in 0..127.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   /**
    * Character grid that decode first maps, entry by entry, through a reflectively resolved
    * char-to-char method before using the mapped copy for its position lookups.
    */
   private static char[] stringChars = new char[0];
   /**
    * Passed through the same mapping method as the grid; the mapped char becomes the grid width
    * that decode uses for rows and columns.
    */
   private static char fallbackChar = 12644;
   private final String uri;
   private final String installationId;
   private final String refreshToken;
   /**
    * The auth token is compared and hashed through its own equals and hashCode, so its type
    * decides what counts as equal here.
    */
   private final attemptsRemaining authToken;
   private final ISigningResult.ResponseCode responseCode;

   /**
    * Stores the five values exactly as given; no argument is checked, so any of them may be null,
    * and equals, hashCode and toString each handle null fields.
    */
   private startFingerprintAuthentication(String uri, String installationId, String refreshToken, attemptsRemaining authToken, ISigningResult.ResponseCode responseCode) {
      this.uri = uri;
      this.installationId = installationId;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   /**
    * Package-private entry used by ResponseBuilder.build; the byte argument is ignored and only
    * makes this signature differ from the private one.
    */
   startFingerprintAuthentication(String uri, String installationId, String refreshToken, attemptsRemaining authToken, ISigningResult.ResponseCode responseCode, byte marker) {
      this(uri, installationId, refreshToken, authToken, responseCode);
   }

   /**
    * Returns the stored uri; the steps around it only rewrite stateB, ending at (stateA + 39) %
    * 128, so with stateA 100 stateB becomes 11, and the returned value never depends on them.
    */
   @Override
   public final String getUri() {
      int unused = 2 % 2;
      int current = stateA;
      int step = current + 5;
      stateB = step % 128;
      int parity = step % 2;
      String uri = this.uri;
      int nextStep = current + 39;
      stateB = nextStep % 128;
      int nextParity = nextStep % 2;
      return uri;
   }

   /**
    * Returns the stored installation id after stepping stateA from stateB: with stateB 3 the first
    * step is 14, and the final write leaves stateA at (3 + 31) % 128 = 34.
    */
   @Override
   public final String getInstallationId() {
      int unused = 2 % 2;
      int current = stateB;
      int step = current + 11;
      stateA = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      String installationId = this.installationId;
      current += 31;
      stateA = current % 128;
      int parity = current % 2;
      return installationId;
   }

   /**
    * Follows the same pattern as getInstallationId with offsets 59 and 29: from stateB 1 the first
    * step is 60 and the final stateA is 30.
    */
   @Override
   public final String getRefreshToken() {
      int unused = 2 % 2;
      int current = stateB;
      int step = current + 59;
      stateA = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      String refreshToken = this.refreshToken;
      current += 29;
      stateA = current % 128;
      int parity = current % 2;
      return refreshToken;
   }

   /**
    * Returns the stored auth token reference itself; the counter steps add 101 and then 3 to
    * stateB and store each result in stateA modulo 128.
    */
   @Override
   public final attemptsRemaining getAuthToken() {
      int unused = 2 % 2;
      int current = stateB;
      int step = current + 101;
      stateA = step % 128;
      attemptsRemaining authToken;
      if (step % 2 != 0) {
         authToken = this.authToken;
         int crash = 82 / 0;
      } else {
         authToken = this.authToken;
      }

      current += 3;
      stateA = current % 128;
      if (current % 2 != 0) {
         int crash = 37 / 0;
      }

      return authToken;
   }

   /**
    * Returns the stored response code; the steps write stateB from stateA, first plus 29 and then
    * plus 123, each modulo 128.
    */
   @Override
   public final ISigningResult.ResponseCode getResponseCode() {
      int unused = 2 % 2;
      int current = stateA;
      int step = current + 29;
      stateB = step % 128;
      int parity = step % 2;
      ISigningResult.ResponseCode responseCode = this.responseCode;
      int nextStep = current + 123;
      stateB = nextStep % 128;
      if (nextStep % 2 == 0) {
         int crash = 80 / 0;
      }

      return responseCode;
   }

   /**
    * Builds a brace-wrapped listing of the five fields; a null field prints as the text null
    * because StringBuilder.append writes that for a null reference.
    */
   @Override
   public final String toString() {
      int unused = 2 % 2;
      StringBuilder builder = new StringBuilder();
      builder.append("InstallationResponse{uri=");
      builder.append(this.uri);
      builder.append("");
      builder.append(this.installationId);
      builder.append(", refreshToken=");
      builder.append(this.refreshToken);
      builder.append(", authToken=");
      builder.append(this.authToken);
      builder.append(", responseCode=");
      builder.append(this.responseCode);
      builder.append("}");
      String text = builder.toString();
      // After the text is built, stateA is set to (stateB + 125) % 128; the returned string does
      // not depend on this step.
      int step = stateB + 125;
      stateA = step % 128;
      int parity = step % 2;
      return text;
   }

   /**
    * Accepts any ISigningResult, not only this class, and reads the other side through its
    * getters, so comparing two instances of this class also steps the shared counters through
    * those getters.
    */
   @Override
   public final boolean equals(Object other) {
      int unused = 2 % 2;
      // equal starts false and is set true only after all five fields have matched.
      boolean equal = false;
      if (other == this) {
         int step = stateB + 89;
         stateA = step % 128;
         return step % 2 == 0 ? true : equal;
      }

      // Fields are compared in declaration order and the first mismatch leaves equal false; each
      // test is null-safe, so two nulls match and a null against a non-null does not.
      if (other instanceof ISigningResult) {
         ISigningResult result = (ISigningResult) other;
         String uri = this.uri;
         if (uri == null ? result.getUri() == null : uri.equals(result.getUri())) {
            String installationId = this.installationId;
            if (installationId == null ? result.getInstallationId() == null : installationId.equals(result.getInstallationId())) {
               String refreshToken = this.refreshToken;
               if (refreshToken == null ? result.getRefreshToken() == null : refreshToken.equals(result.getRefreshToken())) {
                  attemptsRemaining authToken = this.authToken;
                  if (authToken == null ? result.getAuthToken() == null : authToken.equals(result.getAuthToken())) {
                     ISigningResult.ResponseCode responseCode = this.responseCode;
                     // The response code gets the same null-safe test written as separate
                     // branches: null on this side requires null on the other, otherwise equals
                     // decides.
                     if (responseCode == null) {
                        int step = stateA + 73;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                           result.getResponseCode();
                           ((Object) null).hashCode();
                           throw null;
                        }

                        if (result.getResponseCode() != null) {
                           return equal;
                        }
                     } else if (!responseCode.equals(result.getResponseCode())) {
                        return equal;
                     }

                     // Reached only when uri, installation id, refresh token, auth token and
                     // response code all matched.
                     equal = true;
                  }
               }
            }
         }
      }

      return equal;
   }

   /**
    * Combines the five field hashes with the multiplier 1000003, counting a null field as 0, so
    * two instances of this class with equal fields get equal hashes.
    */
   @Override
   public final int hashCode() {
      int unused = 2 % 2;
      String uri = this.uri;
      int fallback = 0;
      int uriHash;
      // The null branches also step the shared counters; these steps do not enter the hash.
      if (uri == null) {
         int step = stateA + 89;
         stateB = step % 128;
         int parity = step % 2;
         uriHash = 0;
      } else {
         uriHash = uri.hashCode();
      }

      String installationId = this.installationId;
      int installationIdHash;
      if (installationId == null) {
         int step = stateB + 5;
         stateA = step % 128;
         int parity = step % 2;
         installationIdHash = 0;
      } else {
         installationIdHash = installationId.hashCode();
      }

      String refreshToken = this.refreshToken;
      int refreshTokenHash;
      if (refreshToken == null) {
         int step = stateA + 85;
         stateB = step % 128;
         int parity = step % 2;
         refreshTokenHash = 0;
      } else {
         refreshTokenHash = refreshToken.hashCode();
      }

      attemptsRemaining authToken = this.authToken;
      int authTokenHash;
      if (authToken == null) {
         int step = stateB + 43;
         stateA = step % 128;
         int parity = step % 2;
         authTokenHash = 0;
      } else {
         authTokenHash = authToken.hashCode();
      }

      ISigningResult.ResponseCode responseCode = this.responseCode;
      // Starts from 1000003, then for each field XORs in its hash and multiplies by 1000003,
      // except that the last field is XORed in with no multiply after it; products wrap in 32-bit
      // int arithmetic. With every field null only the start value remains, multiplied by 1000003
      // four times.
      return (authTokenHash ^ (((uriHash ^ 1000003) * 1000003 ^ installationIdHash) * 1000003 ^ refreshTokenHash) * 1000003) * 1000003
            ^ (responseCode != null ? responseCode.hashCode() : fallback);
   }

   // Decodes an obfuscated string: character pairs are mapped through the character table, then each character is unmasked by XOR.
   private static void decode(int length, char[] data, byte offset, Object[] out) {
      // Failures inside the labeled block are stored in failure and leave through break; the code
      // after the block rethrows the failure's cause when it has one, else the failure itself, and
      // the outer catch passes that on through rethrow unchanged.
      try {
         int unused = 2 % 2;
         // Scratch record shared with the reflected helpers: this method sets index, first and
         // second itself, and the row and column fields it reads later are whatever the helpers
         // that received state left there.
         loadPrivateExponent state = new loadPrivateExponent();
         char[] table = stringChars;
         Throwable failure;
         decoding: {
            // With a grid present, every char is mapped into a fresh array and that copy replaces
            // the local table; stringChars itself is never written.
            if (table != null) {
               int counter = counterA + 25;
               counterB = counter % 128;
               int tableLength;
               char[] mapped;
               if (counter % 2 == 0) {
                  tableLength = table.length;
                  mapped = new char[tableLength];
               } else {
                  tableLength = table.length;
                  mapped = new char[tableLength];
               }

               for (int index = 0; index < tableLength; index++) {
                  int step = counterA + 11;
                  counterB = step % 128;
                  int parity = step % 2;
                  char current = table[index];
                  char converted;
                  try {
                     Object[] args = {(int) current};
                     // getAlgorithm.find is tried first with the numeric id; only when it yields
                     // null is resolve called with derived offset, length and key arguments, the
                     // id, a name from methodName and a one-int parameter list.
                     Object method = getAlgorithm.find(127419691);
                     if (method == null) {
                        int offsetArg = TextUtils.indexOf("", "", 0) + 680;
                        int lengthArg = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char keyArg = (char) (50198 - ExpandableListView.getPackedPositionChild(0L));
                        byte nameByte = (byte) 0;
                        byte nameShift = (byte) nameByte;
                        method = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 1619751193, false, methodName(nameByte, nameShift, (byte) nameShift),
                              new Class[]{int.class});
                     }
                     // invoke is given a null receiver, so the call succeeds only for a static
                     // method; its Character result is unboxed into the mapped grid.
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  // Each mapped char keeps the index of its source char, so grid positions mean
                  // the same before and after mapping.
                  mapped[index] = converted;
               }
               table = mapped;
            }

            // The width comes from the same char mapping applied to fallbackChar; every row and
            // column calculation below is in units of this width.
            char seedChar = fallbackChar;
            char width;
            try {
               Object[] args = {(int) seedChar};
               Object method = getAlgorithm.find(127419691);
               if (method == null) {
                  int offsetArg = TextUtils.getOffsetBefore("", 0) + 680;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  int lengthArg = 16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  char keyArg = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 50200);
                  byte nameByte = (byte) 0;
                  byte nameShift = (byte) nameByte;
                  method = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 1619751193, false, methodName(nameByte, nameShift, (byte) nameShift),
                        new Class[]{int.class});
               }
               width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Unlike the grid loop, a failure here is rethrown at once: the wrapped cause when
               // there is one, else the exception itself.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // Odd lengths set their last char aside before pairing: for length 5, pairLimit is 4,
            // result[4] is data[4] minus offset, and the pairs are (0,1) and (2,3).
            char[] result = new char[length];
            int pairLimit;
            if (length % 2 != 0) {
               pairLimit = length - 1;
               result[pairLimit] = (char) (data[pairLimit] - offset);
               int step = counterB + 75;
               counterA = step % 128;
               int parity = step % 2;
            } else {
               pairLimit = length;
            }

            // Pairing needs at least two chars; with length 1 pairLimit is 0, so only the single
            // char shifted by offset reaches the XOR pass.
            if (pairLimit > 1) {
               int step = counterB + 61;
               counterA = step % 128;
               int parity = step % 2;
               state.index = 0;
               while (state.index < pairLimit) {
                  int loopStep = counterA + 93;
                  counterB = loopStep % 128;
                  int loopParity = loopStep % 2;
                  state.first = data[state.index];
                  state.second = data[state.index + 1];
                  // A pair of two equal chars is not looked up in the grid; each char is only
                  // shifted down by offset.
                  if (state.first == state.second) {
                     result[state.index] = (char) (state.first - offset);
                     result[state.index + 1] = (char) (state.second - offset);
                  } else {
                     int firstColumn;
                     try {
                        // The 13 arguments repeat the state record and the width in a fixed order
                        // that must match the parameter list given to resolve below, where each
                        // int slot receives the width.
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) width;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) width;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) width;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) width;
                        args[1] = state;
                        args[0] = state;
                        Object method = getAlgorithm.find(1884955977);
                        if (method == null) {
                           int offsetArg = 460 - TextUtils.lastIndexOf("", '0', 0);
                           int lengthArg = KeyEvent.normalizeMetaState(0) + 19;
                           char keyArg = (char) (43286 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                           // 225 & 7 is 1, so methodName receives start 1 and shift 0 for this
                           // helper's name.
                           byte nameByte = (byte) (keyMask & 7);
                           byte nameShift = (byte) (nameByte - 1);
                           method = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 390664571, false, methodName(nameByte, nameShift, (byte) nameShift),
                                 new Class[]{Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class});
                        }
                        // The helper's result is compared with state.col2 to choose among the
                        // three placement rules that follow.
                        firstColumn = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }

                     // When that result equals col2, a second helper supplies the first position
                     // and the second is row2 * width + col2; for width 5, row2 2 and col2 3 that
                     // is 13.
                     if (firstColumn == state.col2) {
                        int columnStep = counterB + 63;
                        counterA = columnStep % 128;
                        int columnParity = columnStep % 2;
                        int firstPosition;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int) width;
                           args[8] = state;
                           args[7] = (int) width;
                           args[6] = (int) width;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int) width;
                           args[2] = (int) width;
                           args[1] = state;
                           args[0] = state;
                           Object method = getAlgorithm.find(211949123);
                           if (method == null) {
                              method = getAlgorithm.resolve(190 - TextUtils.getTrimmedLength(""),
                                    15 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) TextUtils.getCapsMode("", 0, 0), 1806770801, false, "",
                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class});
                           }
                           firstPosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        int secondPosition = state.row2 * width + state.col2;
                        result[state.index] = table[firstPosition];
                        result[state.index + 1] = table[secondPosition];
                     } else if (state.row1 == state.row2) {
                        state.col1 = (state.col1 + width - 1) % width;
                        state.col2 = (state.col2 + width - 1) % width;
                        // Positions are row-major, row * width + column, indexing the mapped grid;
                        // with width 5, row 1 and column 4 give 9.
                        int firstPosition = state.row1 * width + state.col1;
                        int secondPosition = state.row2 * width + state.col2;
                        result[state.index] = table[firstPosition];
                        result[state.index + 1] = table[secondPosition];
                     } else {
                        int firstPosition = state.row1 * width + state.col2;
                        int secondPosition = state.row2 * width + state.col1;
                        result[state.index] = table[firstPosition];
                        result[state.index + 1] = table[secondPosition];
                     }
                  }
                  // Moves to the next pair; the index lives in the shared record, so helpers
                  // invoked with state see the current pair position.
                  state.index += 2;
               }
            }

            // Final pass XORs chars in place with a constant chosen by counterA's parity; on the
            // odd-step path each char gets 0x359a and position moves on by one.
            int position = 0;
            while (position < length) {
               int step = counterA + 97;
               counterB = step % 128;
               if (step % 2 == 0) {
                  result[position] ^= 0x70e3;
                  position += 111;
                  continue;
               }
               result[position] ^= 0x359a;
               position++;
            }
            // The decoded text is handed back through out[0], which is this method's only output.
            out[0] = new String(result);
            return;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Returns four slots: the (possibly flipped) value, the value, null, and a mixed hash.
   public static Object[] evaluate(Context context, int value, int flags, int salt) {
      // Structured like decode: failures from the reflective steps are stored in failure and break
      // out of the checks block, then rethrown as their cause where one exists, through rethrow so
      // checked exceptions need no throws clause.
      try {
         int unused = 2 % 2;
         // A null context skips every reflective check and returns slot 0 and slot 1 both holding
         // value, with slot 3 hashed from the process id and salt.
         if (context == null) {
            int previous = stateB;
            // ((x | c) << 1) - (x ^ c) equals x + c, so this is stateB + 103; with stateB 30 it is
            // 133, stored as 5.
            int step = ((previous | 0x67) << 1) - (previous ^ 0x67);
            stateA = step % 128;
            int stepParity = step % 2;
            Object[] result = new Object[4];
            // Each numeric slot is a one-element int array, so a caller reads element 0 of the
            // array in slot 0, 1 or 3.
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            ((int[]) second)[0] = value;
            ((int[]) first)[0] = value;
            result[2] = null;
            int pid = android.os.Process.myPid();
            int notPid = ~pid;
            int mixed = 901742638 + (~(0xfcfe5ab5 | pid) | ~(0x23c1fdda | notPid)) * -406 + ~(notPid | 0xfffffabd) * -406
                  + (~(pid | 0xdc3e0767) | ~(0x301a54a | notPid)) * 406;
            int mixedScaled = mixed * 367;
            int saltScaled = salt * 367;
            // (a ^ b) + ((a & b) << 1) equals a + b, so sum is 367 * mixed + 367 * salt with
            // 32-bit wraparound.
            int sum = (mixedScaled ^ saltScaled) + ((mixedScaled & saltScaled) << 1);
            int orTerm = -(-((mixed ^ salt | mixed & salt) * -366));
            int total = (sum ^ orTerm) + ((orTerm & sum) << 1);
            int notSalt = ~salt;
            int neither = ~(notSalt & value | notSalt ^ value);
            int neitherTerm = -(-((neither & mixed | mixed ^ neither) * -366));
            int mixedOnly = ~(~mixed | salt);
            int notSaltAgain = ~salt;
            int notSaltOrMixed = notSaltAgain & mixed | notSaltAgain ^ mixed;
            int remainder = ~(value & notSaltOrMixed | notSaltOrMixed ^ value);
            int hash = (total & neitherTerm) + (neitherTerm | total) + (remainder & mixedOnly | mixedOnly ^ remainder) * 366;
            // x & ~y | ~x & y and (x | y) & ~(x & y) both equal x ^ y, so these lines apply the
            // xorshift steps h ^= h << 13, h ^= h >>> 17 and h ^= h << 5; the unsigned right shift
            // brings in zero bits instead of copies of the sign bit.
            int shifted = hash << 13;
            int round1 = shifted & ~hash | ~shifted & hash;
            int shiftedRight = round1 >>> 17;
            int round2 = (round1 | shiftedRight) & ~(round1 & shiftedRight);
            int shiftedAgain = round2 << 5;
            ((int[]) result[3])[0] = (round2 | shiftedAgain) & ~(round2 & shiftedAgain);
            int nextStep = stateA + 83;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
               throw null;
            }
            return result;
         }

         // Every failure point in this block stores its exception in failure and jumps to the
         // rethrow code that follows the block.
         Throwable failure;
         checks: {
            int classNameLength;
            char[] classNameData;
            int scrollDelay;
            try {
               // The first decoded name's length is mixed from the maximum fling velocity and
               // signingError.Holder.value(); the result goes straight to decode as its length.
               int flingShift = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
               int errorValue = signingError.Holder.value();
               int flingScaled = flingShift * -519;
               int notFling = ~flingShift;
               int notFlingMasked = notFling | 0xffffffe8;
               int notError = ~errorValue;
               int maskA = ~(notFlingMasked ^ notError | notFlingMasked & notError);
               int maskB = ~(errorValue ^ 0x17 | errorValue & 0x17);
               int flingOrError = flingShift ^ errorValue | errorValue & flingShift;
               int partial = (flingScaled ^ 0x2ecf) + ((flingScaled & 0x2ecf) << 1) + (maskA ^ maskB | maskB & maskA) * 520
                     + (~flingOrError | ~(0xffffffe8 | notError)) * -1040;
               int maskC = ~(notFling ^ notError | notFling & notError);
               int maskD = ~(~0x17 & flingShift | 0xffffffe8 ^ flingShift);
               int maskCD = maskC & maskD | maskC ^ maskD;
               int notFlingOrError = ~flingOrError;
               int term = (maskCD & notFlingOrError | maskCD ^ notFlingOrError) * 520;
               classNameLength = (partial ^ term) + ((term & partial) << 1);
               classNameData = new char[]{};
               scrollDelay = ViewConfiguration.getScrollDefaultDelay();
            } catch (Throwable e) {
               failure = e;
               break checks;
            }
            int step = stateB + 111;
            stateA = step % 128;
            int stepParity = step % 2;
            int delayShift = scrollDelay >> 16;
            int delayScaled = delayShift * 934;
            int delayTerm = (delayScaled & ~0x1a64f) + (delayScaled | 0xfffe59b0);
            int notDelay = ~delayShift;
            int notValue = ~value;
            int termA = -(-((~(notDelay & notValue | notDelay ^ notValue) | 0xffffff8b) * -933));
            int termB = ~(~0x74 & notValue | 0xffffff8b ^ notValue);
            int invertedValue = ~value;
            int termC = ~(0xffffff8b | delayShift);
            // The key passed to decode is only the low 8 bits of this mixed sum; the byte cast
            // drops the rest.
            byte classNameKey = (byte) ((delayTerm & termA) + (termA | delayTerm) + 933 * (termB ^ termC | termB & termC)
                  - ~(~(delayShift & 0x74 | delayShift ^ 0x74) * 933) - 1);
            Class contextClass;
            int methodNameLength;
            char[] methodNameData;
            int gravity;
            int injectorValue;
            try {
               Object[] decoded = new Object[1];
               // The decoded text names a class loaded with Class.forName; a class that cannot be
               // found ends the checks with ClassNotFoundException.
               decode(classNameLength, classNameData, classNameKey, decoded);
               contextClass = Class.forName((String) decoded[0]);
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
               int packedSign = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
               // (a & b) + (a | b) equals a + b, so the method name length is 17 plus the sign of
               // the packed position.
               methodNameLength = (packedSign & 0x11) + (packedSign | 0x11);
               methodNameData = new char[]{};
               gravity = Gravity.getAbsoluteGravity(0, 0);
               injectorValue = supportFragmentInjector.Holder.value();
            } catch (Throwable e) {
               failure = e;
               break checks;
            }
            int gravityScaled = gravity * -1939;
            int step2 = stateB + 15;
            int step2Mod = step2 % 128;
            stateA = step2Mod;
            int step2Parity = step2 % 2;
            int gravityTerm = (gravityScaled & 0x1a8d) + (gravityScaled | 0x1a8d);
            int gravityMask = ~(0xfffffff8 | gravity);
            int notInjector = ~injectorValue;
            int injectorMask = ~(notInjector ^ 7 | notInjector & 7);
            int maskTerm = (gravityMask ^ injectorMask | injectorMask & gravityMask) * -970;
            int notGravity = ~gravity;
            int gravitySum = (gravityTerm & maskTerm) + (maskTerm | gravityTerm) + ~(notGravity ^ 7 | notGravity & 7) * 1940;
            int gravityLow = ~(notGravity | 0xfffffff8);
            int step3 = ((step2Mod | 0x49) << 1) - (step2Mod ^ 0x49);
            stateB = step3 % 128;
            int step3Parity = step3 % 2;
            int injectorLow = ~(~injectorValue | 7);
            int lowTerm = 970 * (injectorLow & gravityLow | gravityLow ^ injectorLow);
            // By the identity ((a | b) << 1) - (a ^ b) = a + b, the key is the low byte of
            // gravitySum + lowTerm.
            byte methodNameKey = (byte) (((gravitySum | lowTerm) << 1) - (lowTerm ^ gravitySum));
            Object target;
            try {
               Object[] decoded = new Object[1];
               decode(methodNameLength, methodNameData, methodNameKey, decoded);
               // The decoded name selects a public no-argument method of the loaded class, invoked
               // on context; its result is the object whose field is read next.
               target = contextClass.getMethod((String) decoded[0], (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
               failure = e;
               break checks;
            }
            int afterOffset = -(-TextUtils.getOffsetAfter("", 0));
            char[] fieldClassData = {};
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // ~(-s) equals s - 1, so the key is 121 - s: 121 when the elapsed CPU time is zero,
            // 120 when it is positive.
            byte fieldClassKey = (byte) (120 - ~-(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            Object[] fieldClassName = new Object[1];
            // The length passed here is afterOffset + 0x22, by the (a ^ b) + ((a & b) << 1)
            // identity.
            decode((afterOffset ^ 0x22) + ((afterOffset & 0x22) << 1), fieldClassData, fieldClassKey, fieldClassName);
            Class<?> fieldClass = Class.forName((String) fieldClassName[0]);
            int indexShift = -TextUtils.indexOf("", "", 0, 0);
            // By the same identity the field name length is indexShift + 5.
            int fieldNameLength = (indexShift ^ 5) + ((indexShift & 5) << 1);
            char[] fieldNameData = {};
            int step4 = stateA + 63;
            stateB = step4 % 128;
            int step4Parity = step4 % 2;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int fractionSign = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            int fractionScaled = fractionSign * -1975;
            int fractionTerm = ((fractionScaled | 0x92ce) << 1) - (fractionScaled ^ 0x92ce);
            int notFraction = ~fractionSign;
            int fractionMask = ~(notFraction & 0x26 | notFraction ^ 0x26);
            int valueTerm = (fractionMask & value | value ^ fractionMask) * 988;
            int fractionLow = ~(0xffffffd9 | fractionSign);
            int current = stateA;
            int step5 = ((current | 0x25) << 1) - (current ^ 0x25);
            stateB = step5 % 128;
            int step5Parity = step5 % 2;
            int invertedMask = ~(invertedValue ^ fractionSign | invertedValue & fractionSign);
            int fractionHigh = ~(~fractionSign | 0x26);
            int valueHigh = ~(~0x26 & value | 0xffffffd9 ^ value);
            Object[] fieldName = new Object[1];
            // The key for the field name is computed from value and from the sign of
            // TypedValue.complexToFraction(0, 0, 0).
            decode(fieldNameLength, fieldNameData,
                  (byte) ((fractionTerm & valueTerm) + (valueTerm | fractionTerm) - ~(-1976 * (invertedMask & fractionLow | fractionLow ^ invertedMask)) - 1
                  - ~((fractionHigh & valueHigh | fractionHigh ^ valueHigh | ~(invertedValue ^ 0x26 | invertedValue & 0x26)) * 988) - 1), fieldName);
            int flagSet;
            // Reads the named public int field of the target object and tests the bit with value
            // 2; flagSet records the outcome as 1 or 0.
            if ((fieldClass.getField((String) fieldName[0]).getInt(target) & 2) != 0) {
               int previous = stateB;
               int step6 = ((previous | 0x75) << 1) - (previous ^ 0x75);
               stateA = step6 % 128;
               int step6Parity = step6 % 2;
               flagSet = 1;
            } else {
               flagSet = 0;
            }

            Object[] result;
            // (flagSet ^ 1) != 1 holds exactly when flagSet is 1, so a set bit takes the flipped
            // branch.
            if ((flagSet ^ 1) != 1) {
               // x & ~1 | ~x & 1 equals x ^ 1, flipping only the lowest bit: value 6 gives 7 and
               // value 7 gives 6.
               int flipped = value & ~1 | invertedValue & 1;
               result = new Object[4];
               int[] first = (int[]) (result[0] = new int[1]);
               int[] second = (int[]) (result[1] = new int[1]);
               result[3] = new int[1];
               int previous = stateA;
               // (p ^ c) + ((p & c) << 1) is p + 0x63, so stateB becomes (stateA + 99) % 128.
               int step7 = (previous ^ 0x63) + ((previous & 0x63) << 1);
               int step7Mod = step7 % 128;
               stateB = step7Mod;
               int step7Parity = step7 % 2;
               int step8 = ((step7Mod | 7) << 1) - (step7Mod ^ 7);
               stateA = step8 % 128;
               int step8Parity = step8 % 2;
               ((int[]) second)[0] = value;
               ((int[]) first)[0] = flipped;
               int step9 = ((step7Mod | 0xb) << 1) - (step7Mod ^ 0xb);
               stateA = step9 % 128;
               int base;
               // Both parity branches set slot 2 to null and derive base from value with different
               // constant masks; only base differs between them.
               if (step9 % 2 != 0) {
                  result[2] = null;
                  int oddMask = ~(0xe625710c | invertedValue);
                  base = ((0x421000c | oddMask | ~(0x19da8ef3 | value)) * -338 - 1705660998
                        + (oddMask | ~(0x1dfb8eff | value)) * 338) * 16;
               } else {
                  result[2] = null;
                  int evenMask = (~(0x8558bd3 | invertedValue) | ~(0xd0e6d649 | value) | ~(invertedValue | 0x2f1929b6)) * 959 - 279758139
                        + (~(0x8558bd3 | value) | ~(0xd0e6d649 | invertedValue) | ~(value | 0x2f1929b6)) * 959;
                  base = ((evenMask | 0x10) << 1) - (evenMask ^ 0x10);
               }
               // base, salt and IdentityWallet16.value() are combined before the xorshift, so
               // equal inputs give an equal slot 3.
               int walletValue = IdentityWallet16.value();
               int scaled = base * 398 + salt * -396;
               int notBase = ~base;
               int notWallet = ~walletValue;
               int maskBW = ~(notBase ^ notWallet | notBase & notWallet);
               int maskBS = ~(notBase | salt);
               int maskBWS = maskBW & maskBS | maskBW ^ maskBS;
               int maskWS = ~(notWallet & salt | notWallet ^ salt);
               int walletTerm = (maskWS & maskBWS | maskBWS ^ maskWS) * -397;
               int maskNotBaseSalt = ~(notBase ^ salt | notBase & salt);
               int notSalt = ~salt;
               int mixed = (scaled ^ walletTerm) + ((scaled & walletTerm) << 1) - ~(~(notBase ^ salt | notBase & salt) * -397) - 1
                     - ~-(-((walletValue & maskNotBaseSalt | walletValue ^ maskNotBaseSalt | ~(base & notSalt | notSalt ^ base)) * 397)) - 1;
               // The same three xorshift steps as in the null-context path finish slot 3.
               int shifted = mixed << 13;
               int round1 = shifted & ~mixed | ~shifted & mixed;
               int shiftedRight = round1 >>> 17;
               int round2 = ~round1 & shiftedRight | ~shiftedRight & round1;
               int shiftedAgain = round2 << 5;
               ((int[]) result[3])[0] = (round2 | shiftedAgain) & ~(round2 & shiftedAgain);
            } else {
               // Bit clear: slot 0 and slot 1 both hold value, and slot 3 hashes a value-derived
               // constant plus salt.
               result = new Object[4];
               int[] first = (int[]) (result[0] = new int[1]);
               int[] second = (int[]) (result[1] = new int[1]);
               int[] third = (int[]) (result[3] = new int[1]);
               ((int[]) second)[0] = value;
               ((int[]) first)[0] = value;
               result[2] = null;
               int mixed = -371670262 + (0xf6efe6af | value) * -676 + (~(0x16ef448e | invertedValue) | 0x9101950) * 676
                     + (~(0xf02ba6ab | invertedValue) | 0x6c44004 | ~(0x1fff5dde | value)) * 676;
               // (a & b) + (a | b) equals a + b, so salted is salt + mixed.
               int salted = (salt & mixed) + (mixed | salt);
               int shifted = salted << 13;
               int round1 = ~salted & shifted | ~shifted & salted;
               int shiftedRight = round1 >>> 17;
               int round2 = ~round1 & shiftedRight | ~shiftedRight & round1;
               int shiftedAgain = round2 << 5;
               ((int[]) third)[0] = ~round2 & shiftedAgain | ~shiftedAgain & round2;
            }

            // Only the flipped branch makes slot 0 differ from value, so a set bit returns here
            // and skips every later check.
            if (((int[]) result[0])[0] != value) {
               int previous = stateA;
               int step10 = (previous & 0x7d) + (previous | 0x7d);
               stateB = step10 % 128;
               int step10Parity = step10 % 2;
               return result;
            }

            Set set;
            try {
               // Resolves and calls a static no-argument method returning a Set; the values of two
               // static fields read below are tested for membership in it.
               Object lookup = getAlgorithm.find(702385993);
               if (lookup == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  int offsetArg = 1074 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                  long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                  int lengthArg = 34 - (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1);
                  char keyArg = (char) KeyEvent.getDeadChar(0, 0);
                  byte[] bytes = stringBytes;
                  byte nameStart = (byte) (bytes[10] - 1);
                  byte nameEnd = (byte) bytes[7];
                  Object[] name = new Object[1];
                  buildName(nameStart, (byte) nameStart, nameEnd, name);
                  lookup = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 1322171259, false, (String) name[0], new Class[0]);
               }
               set = (Set) ((Method) lookup).invoke(null, (Object[]) null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int previousB = stateB;
            int step11 = (previousB & 0x1f) + (previousB | 0x1f);
            stateA = step11 % 128;
            if (step11 % 2 != 0) {
               Object fieldLookup = getAlgorithm.find(1782280897);
               if (fieldLookup == null) {
                  int offsetArg = View.combineMeasuredStates(0, 0) + 1074;
                  int lengthArg = 33 - KeyEvent.keyCodeFromString("");
                  char keyArg = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                  byte nameByte = (byte) stringBytes[28];
                  Object[] name = new Object[1];
                  buildName((byte) 46, nameByte, (byte) (nameByte - 4), name);
                  fieldLookup = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 220743411, false, (String) name[0], null);
               }
               set.contains(((Field) fieldLookup).get(null));
               ((Object) null).hashCode();
               throw null;
            }

            // Resolves a static field by id and reads its value with a null receiver; that value
            // is the first one tested against the set.
            Object fieldLookup = getAlgorithm.find(1782280897);
            if (fieldLookup == null) {
               int offsetArg = TextUtils.indexOf("", "", 0) + 1074;
               int lengthArg = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
               char keyArg = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
               byte nameByte = (byte) stringBytes[28];
               Object[] name = new Object[1];
               buildName((byte) 46, nameByte, (byte) (nameByte - 4), name);
               fieldLookup = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 220743411, false, (String) name[0], null);
            }
            // If either field value is in the set, the API-level test follows; if neither is,
            // control jumps past it to the flags check.
            versionCheck: {
               if (!set.contains(((Field) fieldLookup).get(null))) {
                  Object otherLookup = getAlgorithm.find(683666350);
                  if (otherLookup == null) {
                     int offsetArg = 1074 - View.resolveSize(0, 0);
                     int lengthArg = AndroidCharacter.getMirror('0') - 15;
                     long realtime = SystemClock.elapsedRealtimeNanos();
                     char keyArg = (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1);
                     byte[] bytes = stringBytes;
                     byte nameStart = (byte) (bytes[10] - 1);
                     byte nameEnd = (byte) bytes[7];
                     Object[] name = new Object[1];
                     buildName(nameStart, (byte) nameStart, nameEnd, name);
                     otherLookup = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, 1336729500, false, (String) name[0], null);
                  }
                  if (!set.contains(((Field) otherLookup).get(null))) {
                     break versionCheck;
                  }
               }

               // On API level 30 exactly, a result with slot 0 and slot 1 both equal to value is
               // returned at once, with slot 3 hashed from the thread priority and salt.
               if (Build.VERSION.SDK_INT == 30) {
                  int step12 = stateB + 1;
                  int step12Mod = step12 % 128;
                  stateA = step12Mod;
                  Object[] early;
                  if (step12 % 2 != 0) {
                     early = new Object[4];
                     early[0] = new int[1];
                  } else {
                     early = new Object[4];
                     early[0] = new int[1];
                  }
                  int[] second = (int[]) (early[1] = new int[1]);
                  early[3] = new int[1];
                  // ((m | 0x21) << 1) - (m ^ 0x21) equals m + 33, so stateB becomes (stateA + 33)
                  // % 128.
                  int step13 = ((step12Mod | 0x21) << 1) - (step12Mod ^ 0x21);
                  int step13Mod = stateB = step13 % 128;
                  int step13Parity = step13 % 2;
                  ((int[]) second)[0] = value;
                  int step14 = step13Mod + 21;
                  int step14Mod = stateA = step14 % 128;
                  int step14Parity = step14 % 2;
                  ((int[]) early[0])[0] = value;
                  int step15 = step14Mod + 103;
                  stateB = step15 % 128;
                  if (step15 % 2 == 0) {
                     early[2] = null;
                     android.os.Process.myTid();
                     ((Object) null).hashCode();
                     throw null;
                  }
                  early[2] = null;
                  int priority = Thread.currentThread().getPriority();
                  int priorityMask = ~(0xe64d2ad0 | priority);
                  int notPriority = ~priority;
                  // salt is added to a priority-derived constant before the xorshift; mixed ^
                  // mixed << 13 groups as mixed ^ (mixed << 13) because shifts bind tighter than
                  // XOR.
                  int mixed = salt + (258109874 + (0x10a2150c | priorityMask) * -280 + (priorityMask | ~(0xf2ef374c | priority)) * 140
                        + (~(notPriority | 0xfbfff76f) | (~(0xf6ef3fdc | priority) | ~(0xef5deaf3 | notPriority))) * 140);
                  int round1 = mixed ^ mixed << 13;
                  int shiftedRight = round1 >>> 17;
                  int round2 = (round1 | shiftedRight) & ~(round1 & shiftedRight);
                  int shiftedAgain = round2 << 5;
                  ((int[]) early[3])[0] = ~round2 & shiftedAgain | ~shiftedAgain & round2;
                  return early;
               }
            }

            flagCheck: {
               // With bit 0x20 of flags set both device checks are skipped and the default result
               // follows; flags 0x21, for example, goes straight there.
               if ((flags & 0x20) == 0) {
                  matched: {
                     failed: {
                        int gravityShift;
                        int thresholdValue;
                        Exception error;
                        try {
                           // On API 33 and below the check compares a string-keyed lookup with a
                           // decoded expected string; above 33 it compares a mixed number with 1.
                           if (Build.VERSION.SDK_INT <= 33) {
                              int mode = View.MeasureSpec.getMode(0);
                              int notMode = ~mode;
                              int notModeAgain = ~mode;
                              int modeMaskA = ~(notModeAgain & notValue | notModeAgain ^ notValue | 0xd);
                              int modeOr = mode ^ 0xd | mode & 0xd;
                              int modeMaskB = ~(modeOr & value | modeOr ^ value);
                              int valueMask = ~(value ^ 0xd | value & 0xd);
                              char[] propertyData = {};
                              long uptime = SystemClock.uptimeMillis();
                              // The key byte is 111 minus the sign of the uptime, so 110 whenever
                              // uptime is positive.
                              byte propertyKey = (byte) (111 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                              Object[] propertyName = new Object[1];
                              decode(mode * -518 - 6734 - ~((~(notMode & notValue | notMode ^ notValue) | 0xd) * 519) - 1
                                    + (modeMaskA & modeMaskB | modeMaskA ^ modeMaskB) * -519 - ~((mode & valueMask | mode ^ valueMask) * 519)
                                    - 1, propertyData, propertyKey, propertyName);
                              String key = (String) propertyName[0];
                              Object property;
                              try {
                                 Object[] args = {key};
                                 Object lookup = getAlgorithm.find(-930621006);
                                 if (lookup == null) {
                                    int offsetArg = (ViewConfiguration.getScrollBarSize() >> 8) + 368;
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int lengthArg = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10;
                                    char keyArg = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3290);
                                    byte[] bytes = stringBytes;
                                    byte nameStart = (byte) (bytes[25] + 1);
                                    byte nameMiddle = (byte) bytes[28];
                                    byte nameEnd = (byte) -bytes[16];
                                    Object[] name = new Object[1];
                                    buildName(nameStart, nameMiddle, nameEnd, name);
                                    lookup = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, -1349194368, false,
                                          (String) name[0], new Class[]{String.class});
                                 }
                                 // The resolved static method takes the decoded key; a null result
                                 // makes property.equals throw NullPointerException, which the
                                 // catch below turns into the default result.
                                 property = ((Method) lookup).invoke(null, args);
                              } catch (Throwable e) {
                                 // A wrapped cause that is an Exception is caught below and leads
                                 // to the default result; an Error cause passes out of evaluate
                                 // through the outer catch.
                                 Throwable cause = e.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e;
                              }
                              int barShift = ViewConfiguration.getScrollBarSize() >> 8;
                              int barScaled = barShift * -515;
                              int barTerm = (barScaled ^ 0x205) + ((barScaled & 0x205) << 1);
                              int lowBit = ~(~1 & value | 0xfffffffe ^ value);
                              int barMask = ~(invertedValue ^ barShift | invertedValue & barShift);
                              int combined = lowBit & barMask | lowBit ^ barMask;
                              int notValueLow = ~(notValue ^ 1 | notValue & 1);
                              int combinedTerm = (combined & notValueLow | combined ^ notValueLow) * -516;
                              int sumA = ((barTerm | combinedTerm) << 1) - (combinedTerm ^ barTerm);
                              int notBar = ~barShift;
                              int notBarLow = notBar ^ 0xfffffffe | notBar & ~1;
                              int maskE = ~(notBarLow & value | notBarLow ^ value);
                              int notBarAgain = ~barShift;
                              int barOrNotValue = notBarAgain & notValue | notBarAgain ^ notValue;
                              int maskF = ~(barOrNotValue & 1 | barOrNotValue ^ 1);
                              int termEF = (maskF & maskE | maskE ^ maskF) * 516;
                              int sumB = ((sumA | termEF) << 1) - (termEF ^ sumA);
                              int maskG = ~(notBar ^ 1 | notBar & 1);
                              int maskH = ~(invertedValue | 1);
                              int termGH = (maskG & maskH | maskG ^ maskH) * 516;
                              // The expected text's length is assembled with the same addition
                              // identities from the scroll bar size and value.
                              int expectedLength = (sumB ^ termGH) + ((termGH & sumB) << 1);
                              char[] expectedData = {'\u3600'};
                              int measured = -View.combineMeasuredStates(0, 0);
                              int retryValue = clearSecurityOfficerPINRetryCount.value();
                              int measuredScaled = measured * 141;
                              int measuredTerm = (measuredScaled ^ 0xffffa35d) + ((measuredScaled & ~0x5ca2) << 1);
                              int retryTerm = (retryValue ^ 0x55 | retryValue & 0x55) * 140;
                              int notMeasured = ~measured;
                              int maskI = ~(notMeasured & 0x55 | notMeasured ^ 0x55);
                              int notRetry = ~retryValue;
                              int maskJ = ~(notRetry & 0x55 | notRetry ^ 0x55);
                              int maskK = ~(0xffffffaa | measured);
                              int maskL = ~(~retryValue | measured);
                              int notMeasuredAgain = ~measured;
                              Object[] expected = new Object[1];
                              decode(expectedLength, expectedData,
                                    (byte) ((measuredTerm ^ retryTerm) + ((retryTerm & measuredTerm) << 1)
                                    + (maskI & maskJ | maskI ^ maskJ) * -280
                                    + (~(notMeasuredAgain & 0x55 | notMeasuredAgain ^ 0x55 | retryValue) | (maskK & maskL | maskK ^ maskL)) * 140),
                                    expected);
                              // A match leads to the matched result with bits 1 and 3 of value
                              // flipped; any other text leads to the default result.
                              if (property.equals((String) expected[0])) {
                                 break matched;
                              }
                              break flagCheck;
                           }
                           // Above API 33 the gravity value and
                           // NFaceVerificationClientSetQualityThreshold.Holder.value() are
                           // combined into the name length for the next lookup.
                           gravityShift = -Gravity.getAbsoluteGravity(0, 0);
                           thresholdValue = ((NFaceVerificationClientSetQualityThreshold.Holder) null).value();
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                        int shiftScaled = gravityShift * 165;
                        int notThreshold = ~thresholdValue;
                        int thresholdMask = ~(notThreshold ^ 0x1c | notThreshold & 0x1c);
                        int shiftTerm = (shiftScaled ^ 0xffffee2c) + ((shiftScaled & ~0x11d3) << 1)
                              + (thresholdMask & gravityShift | gravityShift ^ thresholdMask) * -328;
                        int orTerm = (gravityShift ^ thresholdValue | gravityShift & thresholdValue) * 164;
                        int previousState = stateB;
                        // (p & c) + (p | c) equals p + 0x47, so stateA becomes (stateB + 71) %
                        // 128.
                        int step16 = (previousState & 0x47) + (previousState | 0x47);
                        int step16Mod = step16 % 128;
                        stateA = step16Mod;
                        int partialSum;
                        if (step16 % 2 != 0) {
                           try {
                              // The remainder throws ArithmeticException when orTerm is 0; the
                              // catch stores it and the default result follows.
                              partialSum = shiftTerm % orTerm;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        } else {
                           partialSum = shiftTerm + orTerm;
                        }
                        int notShift = ~gravityShift;
                        int shiftMask = ~(notShift & ~0x1c | notShift ^ 0xffffffe3);
                        int step17 = (step16Mod ^ 0x7d) + ((step16Mod & 0x7d) << 1);
                        stateB = step17 % 128;
                        int maskSum;
                        int maskOr;
                        if (step17 % 2 == 0) {
                           int thresholdLow = ~(thresholdValue | 0xffffffe3);
                           maskSum = thresholdLow & shiftMask | shiftMask ^ thresholdLow;
                           int shiftOrNot = gravityShift & notThreshold | notThreshold ^ gravityShift;
                           maskOr = shiftOrNot & 0x1c | shiftOrNot ^ 0x1c;
                           try {
                              try {
                                 int crash = 91 / 0;
                              } catch (Exception e) {
                                 error = e;
                                 break failed;
                              }
                           } catch (Throwable e) {
                              throw e;
                           }
                        } else {
                           int thresholdLow = ~(~0x1c & thresholdValue | 0xffffffe3 ^ thresholdValue);
                           int notThresholdAgain = ~thresholdValue;
                           int shiftOrNot = gravityShift & notThresholdAgain | notThresholdAgain ^ gravityShift;
                           maskOr = shiftOrNot & 0x1c | shiftOrNot ^ 0x1c;
                           maskSum = thresholdLow & shiftMask | shiftMask ^ thresholdLow;
                        }
                        int notMaskOr = ~maskOr;
                        int orMaskTerm = -(-(164 * (notMaskOr & maskSum | maskSum ^ notMaskOr)));
                        // By the (a & b) + (a | b) identity, nameLength is partialSum +
                        // orMaskTerm.
                        int nameLength = (partialSum & orMaskTerm) + (orMaskTerm | partialSum);
                        String keyName;
                        try {
                           char[] keyData = {};
                           int absGravity = -(-Gravity.getAbsoluteGravity(0, 0));
                           Object[] decodedKey = new Object[1];
                           decode(nameLength, keyData, (byte) ((absGravity & 0x29) + (absGravity | 0x29)), decodedKey);
                           keyName = (String) decodedKey[0];
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                        int stateNow = stateA;
                        int step18 = (stateNow ^ 0x13) + ((stateNow & 0x13) << 1);
                        stateB = step18 % 128;
                        int step18Parity = step18 % 2;
                        long longValue;
                        long constant;
                        try {
                           Object[] args = {keyName};
                           // Resolves a static method from String to Long; its result is mixed
                           // with the active thread count and a fixed constant.
                           Object lookup = getAlgorithm.find(-1211374821);
                           if (lookup == null) {
                              float friction = ViewConfiguration.getScrollFriction();
                              int offsetArg = 1174 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                              int lengthArg = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                              char keyArg = (char) (51816 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                              byte nameStart = (byte) stringBytes[4];
                              byte nameMiddle = (byte) (nameStart | 0x12);
                              Object[] name = new Object[1];
                              buildName(nameStart, nameMiddle, (byte) (nameMiddle & 0x78), name);
                              lookup = getAlgorithm.resolve(offsetArg, lengthArg, keyArg, -791095511, false, (String) name[0],
                                    new Class[]{String.class});
                           }
                           longValue = (Long) ((Method) lookup).invoke(null, args);
                           constant = 2046176215;
                        } catch (Throwable e) {
                           // Exceptions from this lookup, after unwrapping, lead to the default
                           // result; a Throwable that is not an Exception leaves evaluate through
                           // the outer catch.
                           try {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Exception inner) {
                              error = inner;
                              break failed;
                           }
                        }
                        int threadCount;
                        try {
                           threadCount = Thread.activeCount();
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                        long factor = -712;
                        long allOnes = -1;
                        long invertedLong = longValue ^ allOnes;
                        long threads = threadCount;
                        long invertedThreads = threads ^ allOnes;
                        long maskM = (invertedThreads | constant) ^ allOnes;
                        // 64-bit mix of the looked-up long, the thread count and a fixed constant;
                        // only its high and low 32-bit halves are used below.
                        long mixedLong = -711 * constant + 713 * longValue + ((invertedLong | constant) ^ allOnes | maskM) * factor
                              + factor * ((invertedLong | invertedThreads | constant) ^ allOnes | (threads | (constant | longValue)) ^ allOnes)
                              + 712 * (invertedLong | maskM)
                              + -2052560256;
                        int valueMaskHigh = ~(0x24f5fdf5 | value);
                        // (int) (mixedLong >> 32) keeps the high half, which is then masked by a
                        // term built from value.
                        int highPart = (int) (mixedLong >> 32)
                              & (0x1441aa40 | valueMaskHigh) * -658 + 1181534762 + (valueMaskHigh | 0x10000200) * 658;
                        int step19 = stateB + 37;
                        stateA = step19 % 128;
                        int step19Parity = step19 % 2;
                        int lowPart = (int) mixedLong;
                        try {
                           int threadMask = ~(~Thread.activeCount() | 0xc4c6448b);
                           int lowMasked = lowPart & (0x400001 | threadMask) * -374 - 340948433 + (threadMask | 0xc486448a) * 374;
                           // x & y | x ^ y equals x | y, so a match needs the OR of the two masked
                           // halves to be exactly 1.
                           if ((highPart & lowMasked | highPart ^ lowMasked) == 1) {
                              break matched;
                           }
                        } catch (Exception e) {
                           // An exception from the thread count here also falls through to the
                           // default result.
                           error = e;
                        }
                     }
                     // Every path that ends the failed block without a match arrives at this break
                     // and so at the default result.
                     break flagCheck;
                  }
                  // x & ~0xa | ~x & 0xa equals x ^ 0xa, flipping bits 1 and 3: value 0 becomes 10
                  // and value 15 becomes 5.
                  int flippedValue = value & ~0xa | invertedValue & 0xa;
                  Object[] matchedResult = new Object[4];
                  int[] matchedFirst = (int[]) (matchedResult[0] = new int[1]);
                  int[] matchedSecond = (int[]) (matchedResult[1] = new int[1]);
                  matchedResult[3] = new int[1];
                  ((int[]) matchedSecond)[0] = value;
                  ((int[]) matchedFirst)[0] = flippedValue;
                  matchedResult[2] = null;
                  int matchedBase = -369015372 + ~(0xfa50b0e1 | invertedValue) * 979 + (value | 0x21144ec4) * -979
                        + (~(0xfa50b0e1 | value) | ~(invertedValue | 0x21144ec4)) * 979;
                  int matchedThreshold = ((NFaceVerificationClientSetQualityThreshold.Holder) null).value();
                  int maskN = ~(matchedBase ^ matchedThreshold | matchedBase & matchedThreshold);
                  int partN = -7424 + matchedBase * -929 - ~((maskN & ~0x10 | 0xffffffef ^ maskN) * -465) - 1;
                  int maskO = ~(0xffffffef ^ matchedThreshold | ~0x10 & matchedThreshold);
                  int termO = (maskO & matchedBase | matchedBase ^ maskO) * 930;
                  int baseOrThreshold = matchedThreshold | matchedBase;
                  // Using ((a | b) << 1) - (a ^ b) = a + b and a - ~b - 1 = a + b, matchedMixed is
                  // the sum of partN, termO and the 465 term.
                  int matchedMixed = ((partN | termO) << 1) - (partN ^ termO) - ~((baseOrThreshold & ~0x10 | baseOrThreshold ^ 0xffffffef) * 465) - 1;
                  // Salt is added, then the usual three xorshift steps fill slot 3 of the matched
                  // result.
                  int matchedSalted = (salt & matchedMixed) + (salt | matchedMixed);
                  int matchedShifted = matchedSalted << 13;
                  int matchedRound1 = (matchedSalted | matchedShifted) & ~(matchedSalted & matchedShifted);
                  int matchedRound2 = matchedRound1 ^ matchedRound1 >>> 17;
                  int matchedShiftedAgain = matchedRound2 << 5;
                  ((int[]) matchedResult[3])[0] = (matchedRound2 | matchedShiftedAgain) & ~(matchedRound2 & matchedShiftedAgain);
                  return matchedResult;
               }
            }
            // Default result: slot 0 and slot 1 both hold value, and slot 3 hashes value,
            // supportFragmentInjector.Holder.value(), the threshold value and salt.
            Object[] defaultResult = new Object[4];
            int[] defaultFirst = (int[]) (defaultResult[0] = new int[1]);
            int[] defaultSecond = (int[]) (defaultResult[1] = new int[1]);
            defaultResult[3] = new int[1];
            int currentA = stateA;
            int step20 = ((currentA | 0x55) << 1) - (currentA ^ 0x55);
            stateB = step20 % 128;
            int step20Parity = step20 % 2;
            ((int[]) defaultSecond)[0] = value;
            ((int[]) defaultFirst)[0] = value;
            defaultResult[2] = null;
            int defaultBase = -1644786138 + (~(0xf57c1dc8 | invertedValue) | 0x803a223) * 446 + (~(value | 0xfd7fbfeb) | 0x143c1988) * 446
                  - 162236166;
            int fragmentValue = supportFragmentInjector.Holder.value();
            int currentB = stateB;
            int step21 = (currentB ^ 0x63) + ((currentB & 0x63) << 1);
            stateA = step21 % 128;
            int step21Parity = step21 % 2;
            int notFragment = ~fragmentValue;
            int partP = defaultBase * 603 - ~-(-((~(0xffffffff ^ notFragment | notFragment) | defaultBase) * -602)) - 1;
            int notDefaultBase = ~defaultBase;
            int maskQ = ~(0xffffffff ^ notDefaultBase | notDefaultBase);
            int maskR = ~(0xffffffff ^ fragmentValue | fragmentValue);
            int maskQR = maskQ & maskR | maskQ ^ maskR;
            int notFragmentAgain = ~fragmentValue;
            int maskS = ~(notFragmentAgain ^ defaultBase | notFragmentAgain & defaultBase);
            int termS = (maskQR & maskS | maskQR ^ maskS) * -301;
            int sumP = (partP ^ termS) + ((partP & termS) << 1);
            // The parity of currentB + 3 picks how adjusted and scaledSum are formed: an odd sum
            // uses a shifted form, an even sum the additive form.
            int step22 = currentB + 3;
            stateA = step22 % 128;
            int adjusted;
            int thresholdAgain;
            int scaledSum;
            if (step22 % 2 != 0) {
               adjusted = sumP >> (301 >> ~(notFragmentAgain & defaultBase | notFragmentAgain ^ defaultBase));
               thresholdAgain = ((NFaceVerificationClientSetQualityThreshold.Holder) null).value();
               int shiftedConst = -381 >> adjusted;
               // This path divides by salt, so salt 0 throws ArithmeticException here, which
               // leaves evaluate through the outer catch unchanged.
               int divided = -(192 / salt);
               scaledSum = (shiftedConst & divided) + (shiftedConst | divided);
            } else {
               adjusted = ~(notFragment | defaultBase) * 301 + sumP;
               thresholdAgain = ((NFaceVerificationClientSetQualityThreshold.Holder) null).value();
               // By a - ~b - 1 = a + b, scaledSum is -381 * adjusted + 192 * salt.
               scaledSum = adjusted * -381 - ~-(-(salt * 192)) - 1;
            }
            int termT = -(-(-191 * ~adjusted));
            int sumT = ((scaledSum | termT) << 1) - (termT ^ scaledSum);
            int termU = -(-((~(salt | thresholdAgain) | adjusted) * 191));
            int notAdjusted = ~adjusted;
            int maskV = ~(notAdjusted & salt | notAdjusted ^ salt);
            int notThresholdAgain = ~thresholdAgain;
            int maskW = ~(salt & notThresholdAgain | notThresholdAgain ^ salt);
            // finalMixed is sumT + termU + 191 times the mask term, and the three xorshift steps
            // below turn it into slot 3.
            int finalMixed = ((sumT | termU) << 1) - (termU ^ sumT) - ~-(-((maskV & maskW | maskV ^ maskW) * 191)) - 1;
            int finalShifted = finalMixed << 13;
            int finalRound1 = finalShifted & ~finalMixed | ~finalShifted & finalMixed;
            int finalShiftedRight = finalRound1 >>> 17;
            int finalRound2 = ~finalRound1 & finalShiftedRight | ~finalShiftedRight & finalRound1;
            int finalShiftedAgain = finalRound2 << 5;
            int finalValue = (finalRound2 | finalShiftedAgain) & ~(finalRound2 & finalShiftedAgain);
            ((int[]) defaultResult[3])[0] = finalValue;
            return defaultResult;
         }
         // Reached only by a break out of checks: rethrows the stored failure's cause when
         // present, so callers see the invoked method's own exception rather than its wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a string byte by byte from encodedBytes: when the source is present the first byte is
    * start * 3 + 117 and each later byte is the previous one minus the next source entry, read
    * from index 4 - offset * 4 onward. The array holds 1 - 2 * length bytes and the loop stops
    * after writing index -2 * length, so length 0 writes exactly one byte and length -2 writes
    * five. new String(bytes, 0) makes each char from one byte with high byte 0.
    */
   private static String methodName(int start, short offset, int length) {
      int current = start * 3 + 117;
      int position = 4 - offset * 4;
      int doubled = length * 2;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[1 - doubled];
      int last = 0 - doubled;
      int index;
      if (source == null) {
         index = 0;
         current += -last;
         position++;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) current;
         if (index == last) {
            return new String(bytes, 0);
         }
         index++;
         current += -source[position];
         position++;
      }
   }

   /**
    * Same scheme as methodName over stringBytes: 20 - length bytes, the first being the low 8 bits
    * of 119 - start and each next one the previous minus stringBytes[offset + 4 + i], returned
    * through out[0]. length 0 gives 20 bytes; length 19 gives one byte and reads nothing from the
    * source.
    */
   private static void buildName(byte start, short offset, int length, Object[] out) {
      int position = offset + 4;
      int size = 20 - length;
      byte[] source = stringBytes;
      int current = 119 - start;
      byte[] bytes = new byte[size];
      int index;
      if (source == null) {
         int previous = position;
         index = 0;
         position++;
         current = previous + -size;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) current;
         // The size check runs before the next read, so the source is read size - 1 times.
         if (++index == size) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte next = source[position];
         position++;
         current += -next;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time and the original
      // throwable leaves unchanged; the RuntimeException return type lets callers write throw
      // rethrow(e) so the compiler sees the path end.
      throw (T) thrown;
   }

   /**
    * Mutable collector for the five values: each setter stores its argument, null included, and
    * returns this for chaining; build passes the current values into a new response and leaves the
    * builder as it is, so later builds reuse earlier settings.
    */
   static final class ResponseBuilder extends ISigningResult.Builder {
      private attemptsRemaining authToken;
      private String uri;
      private ISigningResult.ResponseCode responseCode;
      private String refreshToken;
      private String installationId;

      @Override
      public final ISigningResult.Builder setUri(String uri) {
         this.uri = uri;
         return this;
      }

      @Override
      public final ISigningResult.Builder setInstallationId(String installationId) {
         this.installationId = installationId;
         return this;
      }

      @Override
      public final ISigningResult.Builder setRefreshToken(String refreshToken) {
         this.refreshToken = refreshToken;
         return this;
      }

      @Override
      public final ISigningResult.Builder setAuthToken(attemptsRemaining authToken) {
         this.authToken = authToken;
         return this;
      }

      @Override
      public final ISigningResult.Builder setResponseCode(ISigningResult.ResponseCode responseCode) {
         this.responseCode = responseCode;
         return this;
      }

      @Override
      public final ISigningResult build() {
         // Fields never set go in as null; nothing is validated before the response is created.
         return new startFingerprintAuthentication(uri, installationId, refreshToken, authToken, responseCode, (byte) 0);
      }
   }
}
