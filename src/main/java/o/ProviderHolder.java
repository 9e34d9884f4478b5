/*
 * Keeps one shared Provider instance per temporal value and hands it out through static accessors.
 * The offset, date and time providers read a single TimeField when the accessor supports it and
 * return null otherwise. The strict zone, precision and calendar providers pass themselves to
 * FieldAccessor.query, and the zone provider tries the strict zone and then the offset. The
 * calendar provider's class also holds runChecks, which decodes strings, loads methods through
 * MethodCache using names from buildName and buildMethodName, reads files and returns a four-slot
 * result. These helpers share static step counters that they advance as they run.
 */
package o;

import support.DecodeCursor;
import support.MethodCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$56;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistration;

/** Shared providers that read values from a FieldAccessor. */
public final class ProviderHolder {
   /**
    * Answers precision queries by passing the UidProvider instance itself to FieldAccessor.query.
    */
   private static Provider<Precision> precisionProvider = new UidProvider();
   /**
    * Besides resolving CalendarSystem, this anonymous class owns the string decoder, the two name
    * builders, runChecks and the static counters they step.
    */
   private static Provider<CalendarSystem> calendarSystemProvider = new Provider<CalendarSystem>() {
      // Delta table for buildName: after the first byte, each output byte is the previous byte
      // plus the next table entry.
      private static final byte[] nameTable = {};
      private static final int nameSeed;
      // decodeCount and decodeState are reduced with % 128 each time decode updates them, so they
      // stay in 0..127, and their parity chooses between branches.
      private static int decodeCount;
      private static int decodeState;
      // Delta table for buildMethodName; runChecks also reads entry 5 of it to derive the seed it
      // passes to buildMethodName.
      private static final byte[] methodNameTable;
      private static final int methodNameSeed;
      // checkCount and checkState play the same stepping role for resolve and runChecks, and each
      // stays in 0..127.
      private static int checkCount;
      private static int checkState;
      // Characters that decode first maps one by one through a reflectively loaded method and then
      // indexes with the offset-adjusted index tables.
      private static char[] alphabet;
      // decode passes this key to a reflectively loaded int method and subtracts the int it
      // returns from every decoded character.
      private static int alphabetKey;
      // decode reads byte indices when useByteIndices is set, otherwise char indices when
      // useCharIndices is set, and otherwise int indices. With both flags true, as the static
      // block sets them, decode takes the byte path.
      private static boolean useCharIndices;
      private static boolean useByteIndices;

      static {
         // Each count starts at 0 and each state at 1. decode's first step is therefore 0 + 35 =
         // 35, which is odd, and resolve's first step is 1 + 17 = 18, which is even.
         nameSeed = 52;
         decodeCount = 0;
         decodeState = 1;
         methodNameTable = new byte[]{};
         methodNameSeed = 69;
         checkCount = 0;
         checkState = 1;
         alphabet = new char[]{};
         alphabetKey = -377664343;
         useCharIndices = true;
         useByteIndices = true;
      }

      // Builds a string from one of the index tables and the alphabet and stores it in result[0].
      private static void decode(char[] charIndices, int[] intIndices, byte[] byteIndices, int offset, Object[] result) throws Throwable {
         // The cursor holds index and length for the index-table loops and is passed to the
         // reflective step method as both arguments. The byte and char loops never change
         // cursor.index themselves, so they rely on that call to move forward.
         DecodeCursor cursor = new DecodeCursor();
         char[] chars = alphabet;
         Throwable failure;
         // Any reflective failure breaks out of this block with failure set. The code after the
         // block rethrows the failure's cause when there is one, so the caller sees the underlying
         // exception rather than the reflection wrapper.
         decoding: {
            // When the alphabet is present, each character is passed through a cached
            // int-to-Character method, and the mapped copy replaces chars for the index lookups.
            // The alphabet field itself keeps its original contents.
            if (chars != null) {
               int step = decodeCount + 35;
               int state = step % 128;
               decodeState = state;
               int length;
               char[] mapped;
               int index;
               // The parity of decodeCount + 35 sets where mapping starts. With the initial
               // decodeCount of 0 the step is 35, which is odd, so mapping begins at index 0 and
               // walks forward.
               if (step % 2 == 0) {
                  length = chars.length;
                  mapped = new char[length];
                  index = 1;
               } else {
                  length = chars.length;
                  mapped = new char[length];
                  index = 0;
               }
               state += 11;
               decodeCount = state % 128;
               while (index < length) {
                  int loopStep = decodeCount + 59;
                  decodeState = loopStep % 128;
                  if (loopStep % 2 == 0) {
                     char c = chars[index];
                     char value;
                     try {
                        Object[] args = {(int) c};
                        // The method is looked up by id in MethodCache and loaded only on a miss,
                        // so the load arguments below are computed only when the cache has nothing
                        // for that id.
                        Object method = MethodCache.get(-619388222);
                        if (method == null) {
                           // The load arguments come from fixed library results. Color.blue(0) is
                           // 0 and Color.rgb(0, 0, 0) is 0xFF000000, so first = 1298 and second =
                           // -16777201 + 16777216 = 15. getBitsPerPixel(0) is -1 for an unknown
                           // format, so tag is 33577, the same three values the forward branch
                           // computes.
                           int first = Color.blue(0) + 1298;
                           int second = -16777201 - Color.rgb(0, 0, 0);
                           char tag = (char) (ImageFormat.getBitsPerPixel(0) + 33578);
                           byte zero = (byte) 0;
                           byte three = (byte) (zero + 3);
                           // buildName(0, 3, 0) produces a one-byte name whose byte is 3 + 108 =
                           // 111, without reading nameTable.
                           method = MethodCache.load(first, second, tag, -1140336912, false, buildName(zero, three, (byte) (three - 3)),
                                 new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     mapped[index] = value;
                     index--;
                     continue;
                  }
                  char c = chars[index];
                  char value;
                  try {
                     Object[] args = {(int) c};
                     Object method = MethodCache.get(-619388222);
                     if (method == null) {
                        // These are the same arguments reached another way. The default scroll bar
                        // size is below 256, so the shift gives 0; TextUtils.indexOf("", "") is 0;
                        // and resolveSizeAndState(0, 0, 0) is 0. The results are 1298, 15 and
                        // 33577.
                        int first = 1298 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int second = 15 - TextUtils.indexOf("", "");
                        char tag = (char) (33577 - View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        method = MethodCache.load(first, second, tag, -1140336912, false, buildName(zero, three, (byte) (three - 3)),
                              new Class[]{int.class});
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  // Forward pass: store the mapped character and advance. An exception from the
                  // invoked method leaves mapped partly filled and aborts the whole decode.
                  mapped[index] = value;
                  index++;
               }
               chars = mapped;
            }
            // The shift comes from one reflective call on alphabetKey, made once per decode rather
            // than once per character.
            int key = alphabetKey;
            int shift;
            try {
               Object[] args = {key};
               Object method = MethodCache.get(-1567190001);
               if (method == null) {
                  // convertQuartSecToDecDegrees(0) is 0.0 and getMinVolume() is 0.0, so first is
                  // 254 and tag is 0. The global-action key timeout is positive, so second is 10.
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int first = 254 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                  long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int second = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 9;
                  float minVolume = AudioTrack.getMinVolume();
                  char tag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  // buildName(0, 0, 0) is a one-byte name with byte value 108.
                  method = MethodCache.load(first, second, tag, -981098435, false, buildName(zero, same, (byte) same),
                        new Class[]{int.class});
               }
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decoding;
            }
            // Byte path: characters are produced in reverse index order with the offset added. For
            // byteIndices {2, 5} and offset 1, decoded[0] is chars[6] - shift and decoded[1] is
            // chars[3] - shift.
            if (useByteIndices) {
               cursor.length = byteIndices.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               int step = decodeCount + 17;
               decodeState = step % 128;
               while (cursor.index < cursor.length) {
                  // The result is cast to char, so a shift larger than the character value wraps
                  // to a high code point instead of going negative.
                  decoded[cursor.index] = (char) (chars[byteIndices[cursor.length - 1 - cursor.index] + offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = MethodCache.get(1294190705);
                     if (method == null) {
                        // Process ids below 2^22 shift to 0, so first is 611, and Color.blue(0) +
                        // 27 is 27. + binds tighter than >>, and thread priorities lie in -20..19,
                        // so (priority + 20) >> 6 is 0 and tag is 0.
                        int first = 611 - (android.os.Process.myPid() >> 22);
                        int second = Color.blue(0) + 27;
                        char tag = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        method = MethodCache.load(first, second, tag, 707853379, false, buildName(zero, two, (byte) (two - 2)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
               }
               // While both flags keep their initial true values, only this byte path returns a
               // decoded string.
               result[0] = new String(decoded);
               return;
            }
            // next is used only by the int-index loop, which, unlike the other two loops, moves
            // the cursor itself.
            int next = 0;
            // Char path: the same reversed order, but the offset is subtracted. For charIndices
            // {10, 20} with offset 3, decode reads chars[17] and then chars[7].
            if (useCharIndices) {
               cursor.length = charIndices.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  int step = decodeState + 21;
                  decodeCount = step % 128;
                  decoded[cursor.index] = (char) (chars[charIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = MethodCache.get(1294190705);
                     if (method == null) {
                        // getMaxVolume() is 1.0 and scroll friction is positive, so first = 611
                        // and second = 27, matching the byte path. getDefaultSize(0, 0) gives tag
                        // 0.
                        float maxVolume = AudioTrack.getMaxVolume();
                        int first = 612 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        float friction = ViewConfiguration.getScrollFriction();
                        int second = 28 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                        char tag = (char) View.getDefaultSize(0, 0);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        method = MethodCache.load(first, second, tag, 707853379, false, buildName(zero, two, (byte) (two - 2)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // Here the cause is rethrown directly instead of going through the shared
                     // failure exit at the end.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               result[0] = new String(decoded);
               return;
            }
            cursor.length = intIndices.length;
            char[] decoded = new char[cursor.length];
            while (true) {
               cursor.index = next;
               if (cursor.index >= cursor.length) {
                  break;
               }
               int step = decodeState + 99;
               decodeCount = step % 128;
               if (step % 2 != 0) {
                  decoded[cursor.index] = (char) (chars[intIndices[cursor.length >>> cursor.index] * offset] / shift);
                  next = cursor.index;
                  continue;
               }
               // Even steps fill the current slot from the reversed int table minus offset and
               // minus shift, then move next on by one.
               decoded[cursor.index] = (char) (chars[intIndices[cursor.length - 1 - cursor.index] - offset] - shift);
               next = cursor.index + 1;
            }
            result[0] = new String(decoded);
            return;
         }
         // Reached only through a break with failure set. Unwrapping the cause means an exception
         // thrown inside an invoked method surfaces as itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      }

      @Override
      public final CalendarSystem resolve(FieldAccessor source) {
         // Steps checkCount from checkState. With the initial checkState of 1 the step is 18,
         // which is even, so the provider passes itself to source.query and returns whatever the
         // accessor answers.
         int step = checkState + 17;
         checkCount = step % 128;
         CalendarSystem system;
         if (step % 2 != 0) {
            system = source.query(this);
            int trap = 40 / 0;
         } else {
            system = source.query(this);
         }
         return system;
      }

      // Probes the runtime environment; returns {status cell, input cell, detail, hash cell}.
      public static Object[] runChecks(int value, int key) throws Throwable {
         // inverted is ~value, and many formulas below pair it with value, so both the argument
         // and its complement feed the hashes.
         int inverted = ~value;
         Preflight.run();
         Object[] result;
         checked: {
            failed: {
               String[] names;
               int index;
               try {
                  names = new String[2];
                  byte meta = (byte) KeyEvent.getModifierMetaStateMask();
                  int sample = DaggerAppComponent$56.sample();
                  // The arithmetic in this method relies on fixed identities. (a ^ b) + ((a & b)
                  // << 1), (a & b) + (a | b) and ((a | b) << 1) - (a ^ b) all equal a + b, and x -
                  // ~y - 1 equals x + y. (a & b) | (a ^ b) equals a | b, and -(-x) is x.
                  int metaScaled = meta * -494;
                  int metaTerm = (metaScaled & ~0xf6ff) + (metaScaled | 0xffff0900) + ~(meta ^ 0x80 | meta & 0x80) * -495;
                  int notSample = ~sample;
                  int sampleTerm = (notSample & meta | meta ^ notSample) * 495;
                  int notMeta = ~meta;
                  Object[] decoded = new Object[1];
                  // Two names are decoded up front into names, with offsets blended from the
                  // meta-state mask byte and DaggerAppComponent$56.sample(). An Exception while
                  // building them skips all probes and goes straight to the exception result after
                  // the failed block.
                  decode(null, null, new byte[0],
                        (metaTerm ^ sampleTerm) + ((sampleTerm & metaTerm) << 1)
                              + (~(meta | ~sample) | ~(notMeta & ~0x80 | notMeta ^ 0xffffff7f)) * 495,
                        decoded);
                  names[0] = (String) decoded[0];
                  // The second offset depends on the sign of elapsedRealtimeNanos, negated into
                  // sign, and on value. For a positive clock reading, sign is -1, signScaled is
                  // 381 and signSum is 381 + 0x6000 = 24957.
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  int sign = -(nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                  int signScaled = sign * -381;
                  int signSum = (signScaled & 0x6000) + (signScaled | 0x6000);
                  int notSignScaled = ~sign * -191;
                  int valueHigh = ~(value ^ 0x80 | value & 0x80);
                  int notSign = ~sign;
                  decoded = new Object[1];
                  decode(null, null, new byte[0],
                        ((signSum | notSignScaled) << 1) - (notSignScaled ^ signSum)
                              - ~((valueHigh & sign | sign ^ valueHigh) * 191) - 1
                              + (~(notSign & 0x80 | notSign ^ 0x80) | ~(inverted & 0x80 | inverted ^ 0x80)) * 191,
                        decoded);
                  names[1] = (String) decoded[0];
                  index = 0;
               } catch (Exception e) {
                  break failed;
               }
               // Each pass either probes names[index] or, once both names have been tried without
               // success, builds the pass result. A probe whose method returns true ends the loop
               // with the bit-flipped result.
               while (true) {
                  String methodName;
                  byte[] classBytes;
                  probe: {
                     int[] status;
                     int[] input;
                     try {
                        // While index is 0 or 1, the pass prepares the method name and class bytes
                        // and jumps past the result-building code to the reflective lookup.
                        if (index < 2) {
                           methodName = names[index];
                           classBytes = new byte[]{};
                           break probe;
                        }
                        // Both probes returned false, so status equals value, and only that
                        // outcome lets runChecks go on to the next stage.
                        result = new Object[4];
                        status = (int[]) (result[0] = new int[1]);
                        input = (int[]) (result[1] = new int[1]);
                        result[3] = new int[1];
                     } catch (Exception e) {
                        break;
                     }
                     int step = checkCount + 7;
                     checkState = step % 128;
                     int tid;
                     try {
                        // input[0] keeps the original argument in each result shape, and the later
                        // stages compare status[0] against value.
                        input[0] = value;
                        status[0] = value;
                        result[2] = null;
                        tid = android.os.Process.myTid();
                     } catch (Exception e) {
                        break;
                     }
                     // The hash seed mixes the thread id with fixed masks. The parity of next then
                     // picks one of two ways to fold in key and inverted before the shift-xor
                     // rounds.
                     int tidMix = 930004594 + (~(tid | 0xf3a0368e) | 0xccdc98ab) * -465
                           + (0xf3a0368e | ~(0xccdc98ab | tid)) * 930 + (tid | 0xfffcbeaf) * 465;
                     int state = checkState;
                     int next = (state ^ 0x75) + ((state & 0x75) << 1);
                     checkCount = next % 128;
                     int tidScaled = tidMix * 765;
                     int sum;
                     int bits;
                     if (next % 2 != 0) {
                        int shifted = -1527 >>> key;
                        sum = (tidScaled & shifted) + (tidScaled | shifted);
                        bits = ~(inverted ^ tidMix | inverted & tidMix) | key;
                     } else {
                        sum = tidScaled - ~-(-(key * -1527)) - 1;
                        int neither = ~(inverted ^ tidMix | inverted & tidMix);
                        bits = neither & key | key ^ neither;
                     }
                     // sum - ~-(-(764 * bits)) - 1 reduces to sum + 764 * bits by the identities
                     // above.
                     int total = sum - ~-(-(764 * bits)) - 1;
                     int notTidMix = ~tidMix;
                     int tidNorKey = ~(notTidMix & key | notTidMix ^ key);
                     int weighted = (~(inverted ^ key | inverted & key) | tidNorKey) * -1528;
                     int notKey = ~key;
                     int keyNorTid = ~(notKey & tidMix | notKey ^ tidMix);
                     int hash = (total & weighted) + (weighted | total)
                           + (tidNorKey & keyNorTid | tidNorKey ^ keyNorTid | ~(inverted ^ tidMix | inverted & tidMix)) * 764;
                     // These three rounds form one xorshift32 step: hash ^= hash << 13, then ^=
                     // hash >>> 17, then ^= hash << 5, with xor written as (a | b) & ~(a & b) or
                     // an equivalent. For hash 1 the steps give 0x2001, 0x2001 and 0x42021.
                     int shl13 = hash << 13;
                     int afterShl13 = (shl13 | hash) & ~(hash & shl13);
                     int shr17 = afterShl13 >>> 17;
                     int afterShr17 = (afterShl13 | shr17) & ~(afterShl13 & shr17);
                     int shl5 = afterShr17 << 5;
                     int afterShl5 = ~afterShr17 & shl5 | ~shl5 & afterShr17;
                     try {
                        ((int[]) result[3])[0] = afterShl5;
                        break checked;
                     } catch (Exception e) {
                        break;
                     }
                  }
                  // Probe: a class name is decoded with offset (0 & 0x7f) + (0 | 0x7f) = 127,
                  // since Color.red(0) is 0. The named public no-argument method is then invoked
                  // with the Class object as receiver, which a static method ignores, and a false
                  // result moves to the next name.
                  int lookupStep = checkState + 65;
                  checkCount = lookupStep % 128;
                  try {
                     int red = Color.red(0);
                     Object[] decoded = new Object[1];
                     decode(null, null, classBytes, (red & 0x7f) + (red | 0x7f), decoded);
                     Class<?> type = Class.forName((String) decoded[0]);
                     if (!(Boolean) type.getMethod(methodName).invoke(type, (Object[]) null)) {
                        index++;
                        continue;
                     }
                  } catch (Exception e) {
                     // Any exception here ends the loop and leads to the exception result,
                     // including a missing class or method, a null return or a non-Boolean return.
                     break;
                  }
                  int resultStep = checkState + 71;
                  checkCount = resultStep % 128;
                  // A probe returned true, so status is value with its lowest bit flipped; for
                  // example, 100 becomes 101.
                  int flipped = value & ~1 | inverted & 1;
                  try {
                     result = new Object[4];
                     int[] status = (int[]) (result[0] = new int[1]);
                     int[] input = (int[]) (result[1] = new int[1]);
                     result[3] = new int[1];
                     input[0] = value;
                     status[0] = flipped;
                     result[2] = null;
                     // This hash folds value and inverted into fixed masks, then blends in
                     // ToNativeContext.read(), SampledValue.sample() and key before the same
                     // xorshift32 rounds.
                     int mixed = 2118173970 + (~(0x231df26f | value) | 0xdc420480 | ~(0x3a5ab73 | value)) * -744
                           + (0x305a263 | inverted) * 744 + (0x23bdfb7f | value) * 744;
                     int nativeSample = com.sun.jna.ToNativeContext.read();
                     int scaled = -(-(mixed * 319));
                     int partial = (~0x13cf & scaled) + (scaled | 0xffffec30);
                     int notMixed = ~mixed;
                     int mixedMask = notMixed & ~0x10 | 0xffffffef ^ notMixed;
                     int mixedNorNative = ~(mixedMask & nativeSample | mixedMask ^ nativeSample);
                     int notNative = ~nativeSample;
                     int nativeMask = notNative & 0x10 | notNative ^ 0x10;
                     int nativeNorMixed = ~(nativeMask & mixed | nativeMask ^ mixed);
                     int crossTerm = (mixedNorNative & nativeNorMixed | mixedNorNative ^ nativeNorMixed) * -318;
                     int partialSum = (partial ^ crossTerm) + ((crossTerm & partial) << 1);
                     int mixedLow = ~(notMixed | 0x10);
                     int nativeLow = ~(nativeSample ^ 0x10 | nativeSample & 0x10);
                     int lowTerm = -(-((mixedLow & nativeLow | mixedLow ^ nativeLow) * -318));
                     int nativeHigh = ~(nativeSample | 0xffffffef);
                     int folded = ((partialSum | lowTerm) << 1) - (lowTerm ^ partialSum)
                           - ~((nativeHigh & notMixed | notMixed ^ nativeHigh) * 318) - 1;
                     int logSample = SampledValue.sample();
                     int foldedScaled = folded * -519;
                     int keyScaled = -(-(key * 521));
                     int keySum = (foldedScaled ^ keyScaled) + ((foldedScaled & keyScaled) << 1);
                     int notKey = ~key;
                     int foldedMask = ~folded | notKey;
                     int notLog = ~logSample;
                     int keyTerm = (~(key ^ logSample | key & logSample) | ~(foldedMask ^ notLog | foldedMask & notLog)) * 520;
                     int keyTotal = (keySum ^ keyTerm) + ((keyTerm & keySum) << 1);
                     int keyNorLog = ~(notKey ^ notLog | notKey & notLog);
                     int logNorFolded = ~(logSample & folded | folded ^ logSample);
                     int logTerm = (keyNorLog & logNorFolded | keyNorLog ^ logNorFolded) * -1040;
                     int logTotal = (keyTotal & logTerm) + (logTerm | keyTotal);
                     int notFolded = ~folded;
                     int foldedNorLog = ~(notFolded & notLog | notFolded ^ notLog);
                     int keyNorFolded = ~(notKey ^ folded | notKey & folded);
                     int combined = foldedNorLog & keyNorFolded | foldedNorLog ^ keyNorFolded;
                     int combinedTerm = (logNorFolded & combined | combined ^ logNorFolded) * 520;
                     int hash = (logTotal & combinedTerm) + (combinedTerm | logTotal);
                     int shl13 = hash << 13;
                     int afterShl13 = (shl13 | hash) & ~(hash & shl13);
                     int shr17 = afterShl13 >>> 17;
                     int afterShr17 = ~afterShl13 & shr17 | ~shr17 & afterShl13;
                     ((int[]) result[3])[0] = afterShr17 ^ afterShr17 << 5;
                     break checked;
                  } catch (Exception e) {
                     break;
                  }
               }
            }
            // Exception result: reached when building names, probing or filling a result throws.
            // ~(v & 2) & (v | 2) is v ^ 2, so status 100 becomes 102.
            result = new Object[4];
            int[] status = (int[]) (result[0] = new int[1]);
            int[] input = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            input[0] = value;
            status[0] = ~(value & 2) & (value | 2);
            result[2] = null;
            // The hash starts from the process id mixed with fixed masks, adds terms that depend
            // on value and inverted, and then adds key before the xorshift32 rounds.
            int pid = android.os.Process.myPid();
            int notPid = ~pid;
            int pidMix = 1866682952 + (~(0xef5e1c76 | notPid) | ~(0xe9de45a6 | notPid)) * -867
                  + (~(0xef5e1c76 | pid) | 0x1021a209 | ~(0xe9de45a6 | pid)) * -1734
                  + (~(pid | 0xf9ffe7af) | (~(notPid | 0xefde5df6) | ~(0xff7fbe7f | pid))) * 867;
            int pidScaled = pidMix * 471;
            int pidSum = (0xec0 ^ pidScaled) + ((pidScaled & 0xec0) << 1);
            int invertedLow = ~(0xffffffef ^ inverted | ~0x10 & inverted);
            int invertedTerm = (invertedLow & pidMix | pidMix ^ invertedLow) * -235;
            int runningSum = (pidSum & invertedTerm) + (invertedTerm | pidSum);
            int valueLow = ~(~0x10 & value | 0xffffffef ^ value);
            int valueTerm = -(-((valueLow & pidMix | pidMix ^ valueLow) * -470));
            int subtotal = ((runningSum | valueTerm) << 1) - (valueTerm ^ runningSum);
            int notPidMix = ~pidMix;
            int pidLow = ~(notPidMix & 0x10 | notPidMix ^ 0x10);
            int pidMask = ~0x10 & pidMix | 0xffffffef ^ pidMix;
            int maskNorValue = ~(pidMask & value | pidMask ^ value);
            int maskTerm = -(-((maskNorValue & pidLow | pidLow ^ maskNorValue) * 235));
            int total = -(-((subtotal & maskTerm) + (maskTerm | subtotal)));
            // (key & total) + (total | key) is key + total.
            int hash = (key & total) + (total | key);
            int shl13 = hash << 13;
            int afterShl13 = shl13 & ~hash | ~shl13 & hash;
            int afterShr17 = afterShl13 ^ afterShl13 >>> 17;
            int shl5 = afterShr17 << 5;
            ((int[]) result[3])[0] = (afterShr17 | shl5) & ~(afterShr17 & shl5);
         }
         // Only the case where both probes returned false keeps status equal to value; any other
         // status is returned immediately.
         if (value != ((int[]) result[0])[0]) {
            return result;
         }
         // Next stage: a cached no-argument method returning Long is invoked. Its name is built by
         // buildMethodName from methodNameTable[5] minus 1, used as all three arguments.
         long probeValue;
         try {
            Object method = MethodCache.get(884879037);
            if (method == null) {
               // TextUtils.indexOf finds nothing in an empty range and returns -1, so first is
               // 598, and Color.rgb(0, 0, 0) + 16777229 is 13. The default touch slop is below
               // 256, so tag is 0.
               int first = 597 - TextUtils.indexOf("", '0', 0, 0);
               int second = Color.rgb(0, 0, 0) + 16777229;
               char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
               byte seed = (byte) (methodNameTable[5] - 1);
               byte same = (byte) seed;
               Object[] name = new Object[1];
               buildMethodName(seed, same, (byte) same, name);
               method = MethodCache.load(first, second, tag, 1403853455, false, (String) name[0], new Class[0]);
            }
            probeValue = (Long) ((Method) method).invoke(null, (Object[]) null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // combined is a long-valued blend of probeValue and value around the fixed base, and only
         // its high and low 32-bit halves are used below.
         long base = -493184466;
         long allOnes = -1;
         long notBase = base ^ allOnes;
         long valueLong = value;
         long weight = 566;
         long notProbe = probeValue ^ allOnes;
         long combined = 567 * base + -565 * probeValue + -566 * ((notBase | probeValue) ^ allOnes | (notBase | valueLong) ^ allOnes)
               + ((base | notProbe) ^ allOnes) * weight + weight * ((valueLong | (notBase | notProbe)) ^ allOnes) + 2119334227;
         int notCpu = ~(int) android.os.Process.getElapsedCpuTime();
         // Because + binds tighter than &, the whole masked sum built from the CPU time is the
         // right operand of &. highPart is therefore the upper half of combined ANDed with that
         // sum.
         int highPart = (int) (combined >> 32)
               & -576475954 + (~(0x9290abb8 | notCpu) | 0x17c4fe9c) * -983 + (~(notCpu | 0x17c4fe9c) | 0x80100120) * 983;
         int randomValue = new Random().nextInt(1569834141);
         int notRandom = ~randomValue;
         // lowPart likewise ANDs the lower half of combined with a mask sum that includes a fresh
         // Random value below 1569834141.
         int lowPart = (int) combined & -1023682560 + (~(notRandom | 0xf5150da1) | 0xb5409cb4) * -1042 + (0xf5150da1 | randomValue) * 521
               + (~(randomValue | 0x4abf634b) | 0xb5000ca0 | ~(notRandom | 0xf5559db5)) * 521;
         int count = checkCount;
         int countStep = count + 47;
         checkState = countStep % 128;
         Object[] checkedResult;
         // (h & l) | (h ^ l) is h | l, so this branch runs only when the OR of the two halves is
         // exactly 1.
         if ((highPart & lowPart | highPart ^ lowPart) == 1) {
            // In this branch status becomes value ^ 0xa; for example, 100 becomes 110.
            int flippedValue = value ^ 0xa;
            checkedResult = new Object[4];
            int[] status = new int[1];
            checkedResult[0] = status;
            int[] input = (int[]) (checkedResult[1] = new int[1]);
            int[] hashCell = (int[]) (checkedResult[3] = new int[1]);
            int jump = count + 65;
            checkState = jump % 128;
            int branch = (count & 0x23) + (count | 0x23);
            checkState = branch % 128;
            if (branch % 2 == 0) {
               input[0] = value;
               status[1] = flippedValue;
            } else {
               input[0] = value;
               status[0] = flippedValue;
            }
            checkedResult[2] = null;
            int invertedMask = ~(inverted | 0xf1293532);
            int mixed = 848810986 + (~(0xed6cacd | value) | ~(inverted | 0x359a68b0) | invertedMask) * -516
                  + (~(0xcef7dfcf | value) | ~(inverted | 0xfb6db77f)) * 516 + (0x4924880 | invertedMask) * 516;
            // The hash seed here is mixed + 16 + key, written with the a + b identity, followed by
            // the same xorshift32 rounds.
            int seeded = (mixed & 0x10) + (mixed | 0x10) + key;
            int afterShl13 = seeded ^ seeded << 13;
            int afterShr17 = afterShl13 ^ afterShl13 >>> 17;
            int settle = (count & 0x29) + (count | 0x29);
            checkState = settle % 128;
            int shl5 = afterShr17 << 5;
            hashCell[0] = ~afterShr17 & shl5 | ~shl5 & afterShr17;
         } else {
            // Otherwise status stays equal to value and the result goes on to the file checks. Its
            // hash blends free heap memory, value, inverted and key.
            checkedResult = new Object[4];
            int[] status = (int[]) (checkedResult[0] = new int[1]);
            int[] input = (int[]) (checkedResult[1] = new int[1]);
            checkedResult[3] = new int[1];
            input[0] = value;
            status[0] = value;
            checkedResult[2] = null;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int notFree = ~freeMemory;
            int memoryMix = 964298594 + (0x4184c8c | notFree) * -192 + (~(0xde184eac | notFree) | 0xc3a003) * -384
                  + (~(freeMemory | 0x25fffddf) | (~(notFree | 0xdedbeeaf) | ~(0xff3c5ffc | freeMemory))) * 192;
            int notValue = ~value;
            int memoryTerm = -(-(memoryMix * -903))
                  - ~((~(0xffffffff ^ value | value) | ~(notValue ^ memoryMix | notValue & memoryMix)) * -1808) - 1;
            int notMemory = ~memoryMix;
            int memoryMask = 0xffffffff ^ notMemory | notMemory;
            int maskNorValue = ~(memoryMask & value | memoryMask ^ value);
            int current = checkCount;
            int branch = (current & 0x4b) + (current | 0x4b);
            checkState = branch % 128;
            int folded;
            if (branch % 2 == 0) {
               int invertedNorMemory = ~(inverted ^ memoryMix | inverted & memoryMix);
               int quotient = memoryTerm / (904 % (invertedNorMemory & maskNorValue | maskNorValue ^ invertedNorMemory));
               int memoryNone = ~(0xffffffff ^ memoryMix | memoryMix);
               int memoryNorValue = ~(notMemory & value | notMemory ^ value);
               int memoryBits = memoryNone & memoryNorValue | memoryNone ^ memoryNorValue;
               int notInverted = ~inverted;
               folded = quotient - ~-(904 >> (memoryBits & notInverted | memoryBits ^ notInverted)) - 1;
            } else {
               int invertedNorMemory = ~(inverted | memoryMix);
               int product = (maskNorValue & invertedNorMemory | maskNorValue ^ invertedNorMemory) * 904;
               int memoryNone = ~(0xffffffff ^ memoryMix | memoryMix);
               int memoryNorValue = ~(notMemory ^ value | notMemory & value);
               int memoryBits = memoryNone & memoryNorValue | memoryNone ^ memoryNorValue;
               int restoredValue = ~notValue;
               folded = ((memoryTerm | product) << 1) - (memoryTerm ^ product)
                     - ~-(-((memoryBits & restoredValue | memoryBits ^ restoredValue) * 904)) - 1;
            }
            int cardSample = ((CardEncoding.Sampler) null).sample();
            int foldedScaled = folded * 69;
            int keyScaled = -(-(key * -67));
            int keySum = (foldedScaled ^ keyScaled) + ((foldedScaled & keyScaled) << 1);
            int notFolded = ~folded;
            int notCard = ~cardSample;
            int allClear = ~(~key | notFolded | notCard);
            int settle = checkState + 93;
            checkCount = settle % 128;
            int foldedNorKey = ~(folded ^ key | folded & key);
            int cardTerm = -(-(-68 * (~(cardSample & key | key ^ cardSample) | (allClear & foldedNorKey | allClear ^ foldedNorKey))));
            int runningSum = (keySum & cardTerm) + (cardTerm | keySum);
            int foldedMask = ~folded | notCard;
            int maskTerm = -(-(~(foldedMask & key | foldedMask ^ key) * -68));
            int notKey = ~key;
            int hash = (runningSum & maskTerm) + (maskTerm | runningSum) + (~(notKey & notCard | notKey ^ notCard) | notFolded) * 68;
            int afterShl13 = hash << 13 ^ hash;
            int shr17 = afterShl13 >>> 17;
            int afterShr17 = ~afterShl13 & shr17 | ~shr17 & afterShl13;
            int shl5 = afterShr17 << 5;
            ((int[]) checkedResult[3])[0] = (afterShr17 | shl5) & ~(afterShr17 & shl5);
         }
         // A status that differs from value ends this stage, and checkedResult is returned.
         if (value != ((int[]) checkedResult[0])[0]) {
            int current = checkCount;
            int step = ((current | 0x33) << 1) - (current ^ 0x33);
            int state = step % 128;
            checkState = state;
            if (step % 2 == 0) {
               throw null;
            }
            int settle = (state ^ 0x4b) + ((state & 0x4b) << 1);
            checkCount = settle % 128;
            return checkedResult;
         }
         // First file check: a path is decoded and the file's first line is compared with a
         // decoded expected line. Only a readable file whose first line differs keeps that line in
         // firstLine. A matching line, an unreadable file or a failing read leaves firstLine null.
         String firstLine;
         unmatched: {
            matched: {
               readFailed: {
                  unreadable: {
                     try {
                        int gravity = -Gravity.getAbsoluteGravity(0, 0);
                        Object[] decoded = new Object[1];
                        // The path offset is -getAbsoluteGravity(0, 0) + 127 = 127, since the
                        // absolute gravity of 0 is 0.
                        decode(null, null, new byte[0], ((gravity | 0x7f) << 1) - (gravity ^ 0x7f), decoded);
                        File file = new File((String) decoded[0]);
                        if (!file.canRead()) {
                           break unreadable;
                        }
                        // Both readers are closed on every exit from this read: when it throws,
                        // when the line differs and when it matches.
                        Reader reader = new FileReader(file);
                        BufferedReader lineReader = new BufferedReader(reader);
                        boolean matches;
                        try {
                           firstLine = lineReader.readLine();
                           // axisFromString("") returns -1 for an unknown name, so axis is 1 and
                           // the expected-line offset is 1 + 126 = 127. An empty file gives a null
                           // line, the equals call throws, and firstLine ends up null.
                           int axis = -MotionEvent.axisFromString("");
                           Object[] expected = new Object[1];
                           decode(null, null, new byte[0], ((axis | 0x7e) << 1) - (axis ^ 0x7e), expected);
                           matches = firstLine.equals((String) expected[0]);
                        } catch (Throwable e) {
                           reader.close();
                           lineReader.close();
                           throw e;
                        }
                        if (!matches) {
                           reader.close();
                           lineReader.close();
                           // A differing first line exits the outer block directly and keeps its
                           // text in firstLine for the detail slot.
                           break unmatched;
                        }
                        reader.close();
                        lineReader.close();
                     } catch (Exception e) {
                        break readFailed;
                     }
                     int current = checkState;
                     int step = (current & 0x4f) + (current | 0x4f);
                     checkCount = step % 128;
                     break matched;
                  }
                  int current = checkState;
                  int step = (current ^ 0x59) + ((current & 0x59) << 1);
                  checkCount = step % 128;
                  if (step % 2 != 0) {
                     try {
                        ((Object) null).hashCode();
                        throw null;
                     } catch (Exception e) {
                        // the null dereference above always lands here
                     }
                  }
               }
            }
            // Every other outcome of the first file check arrives here.
            firstLine = null;
         }
         // Second file stage: a flag file must be readable and its first line must equal a decoded
         // value, otherwise the method falls through to the default result.
         verified: {
            valueUnreadable: {
               closeFailed: {
                  Reader reader;
                  BufferedReader lineReader;
                  Throwable failure;
                  readError: {
                     String valueLine;
                     byte[] expectedBytes;
                     int axisResult;
                     try {
                        Object[] decoded = new Object[1];
                        // Color.green(0) + 127 is 127, and the expected-line offset below is also
                        // 127 while the process id is below 2^22.
                        decode(null, null, new byte[0], Color.green(0) + 127, decoded);
                        File flagFile = new File((String) decoded[0]);
                        if (!flagFile.canRead()) {
                           break verified;
                        }
                        Reader flagReader = new FileReader(flagFile);
                        BufferedReader flagLines = new BufferedReader(flagReader);
                        boolean flagMatches;
                        try {
                           String flagLine = flagLines.readLine();
                           int start = 127 - (android.os.Process.myPid() >> 22);
                           Object[] expected = new Object[1];
                           decode(null, null, new byte[]{-102}, start, expected);
                           flagMatches = flagLine.equals((String) expected[0]);
                        } finally {
                           flagReader.close();
                           flagLines.close();
                        }
                        if (!flagMatches) {
                           break verified;
                        }
                        // The value-file path offset depends on the sign of the scroll friction
                        // and on value and inverted, so the path can vary with the argument.
                        float friction = ViewConfiguration.getScrollFriction();
                        int frictionSign = friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1;
                        int frictionScaled = frictionSign * -337;
                        int frictionSum = (frictionScaled & 0xa6da) + (frictionScaled | 0xa6da);
                        int notSign = ~frictionSign;
                        int signTerm = ~(notSign ^ inverted | notSign & inverted) | ~(0xffffff81 ^ frictionSign | ~0x7e & frictionSign);
                        int signNorValue = ~(frictionSign ^ value | frictionSign & value);
                        int crossTerm = -(-((signTerm & signNorValue | signTerm ^ signNorValue) * -338));
                        int signNorInverted = ~(notSign & inverted | notSign ^ inverted);
                        int signMask = frictionSign & 0x7e | frictionSign ^ 0x7e;
                        int maskNorValue = ~(signMask & value | signMask ^ value);
                        Object[] valuePath = new Object[1];
                        decode(null, null, new byte[0],
                              (frictionSum ^ crossTerm) + ((crossTerm & frictionSum) << 1) - ~(~(~frictionSign | 0x7e) * 338) - 1
                                    - ~((maskNorValue & signNorInverted | signNorInverted ^ maskNorValue) * 338) - 1,
                              valuePath);
                        // An unreadable value file leaves through valueUnreadable rather than
                        // through the verified exit.
                        File valueFile = new File((String) valuePath[0]);
                        if (!valueFile.canRead()) {
                           break valueUnreadable;
                        }
                        reader = new FileReader(valueFile);
                        lineReader = new BufferedReader(reader);
                        try {
                           valueLine = lineReader.readLine();
                           expectedBytes = new byte[]{-102};
                           axisResult = MotionEvent.axisFromString("");
                        } catch (Throwable e) {
                           failure = e;
                           break readError;
                        }
                     } catch (Exception e) {
                        break closeFailed;
                     }
                     // The expected-value offset mixes the axis value 1 with value and inverted.
                     // In each branch a second term is added to partial using an a + b identity,
                     // and the step parity picks which term is added.
                     int axis = -axisResult;
                     int axisMask = axis ^ 0x7e | axis & 0x7e;
                     int notAxisMask = ~axisMask;
                     int axisNorValue = ~(axis ^ value | axis & value);
                     int axisTerm = notAxisMask & axisNorValue | notAxisMask ^ axisNorValue;
                     int valueNorMask = ~(value ^ 0x7e | value & 0x7e);
                     int partial = axis * -743 - 93618 + (axisTerm & valueNorMask | axisTerm ^ valueNorMask) * -744;
                     int step = checkState + 65;
                     checkCount = step % 128;
                     int left;
                     int right;
                     if (step % 2 != 0) {
                        int notAxis = ~axis;
                        int axisBits = ~(notAxis & ~0x7e | notAxis ^ 0xffffff81);
                        int shifted = -(744 << (axisBits & inverted | inverted ^ axisBits));
                        left = partial & shifted;
                        right = shifted | partial;
                     } else {
                        int weighted = (~(~axis | 0xffffff81) | ~value) * 744;
                        left = partial ^ weighted;
                        right = (weighted & partial) << 1;
                     }
                     // decodeOffset equals left + right + 744 * (axisMask | value).
                     int decodeOffset = left + right - ~-(-(744 * (axisMask ^ value | axisMask & value))) - 1;
                     boolean matches;
                     try {
                        Object[] expected = new Object[1];
                        decode(null, null, expectedBytes, decodeOffset, expected);
                        matches = valueLine.equals((String) expected[0]);
                     } catch (Throwable e) {
                        failure = e;
                        break readError;
                     }
                     try {
                        reader.close();
                     } catch (Exception e) {
                        break closeFailed;
                     }
                     // Only an odd step here can reach the flagged result. That path also needs
                     // the value line to match and firstLine to be non-null, which happens only
                     // when the first file's line differed from its expected text.
                     int closeCount = checkCount;
                     int closeStep = ((closeCount | 0x13) << 1) - (closeCount ^ 0x13);
                     checkState = closeStep % 128;
                     if (closeStep % 2 != 0) {
                        try {
                           lineReader.close();
                           if (!matches || firstLine == null) {
                              break verified;
                           }
                        } catch (Exception e) {
                           break closeFailed;
                        }
                        // The flagged status is value ^ 0x14, so 100 becomes 112, and the detail
                        // slot carries firstLine.
                        int flaggedValue = ~(value & 0x14) & (value | 0x14);
                        Object[] flaggedResult = new Object[4];
                        int[] status = new int[1];
                        flaggedResult[0] = status;
                        int current = checkCount;
                        int advanced = (current & 0xd) + (current | 0xd);
                        int state = advanced % 128;
                        checkState = state;
                        int[] input = (int[]) (flaggedResult[1] = new int[1]);
                        flaggedResult[3] = new int[1];
                        int branch = state + 61;
                        checkCount = branch % 128;
                        if (branch % 2 != 0) {
                           status[0] = value;
                           status[1] = flaggedValue;
                        } else {
                           input[0] = value;
                           status[0] = flaggedValue;
                        }
                        int settled = (state & 0x23) + (state | 0x23);
                        checkCount = settled % 128;
                        flaggedResult[2] = firstLine;
                        // The flagged hash mixes inverted with fixed masks and adds 16. It then
                        // blends in SampledValue.sample() and key before the xorshift32 rounds.
                        int invertedMask = ~(0x2368399c | inverted);
                        int mixed = (0x20201998 | invertedMask) * -374 + 1246379034 + (invertedMask | 0x3482004) * 374;
                        int seeded = (mixed ^ 0x10) + ((mixed & 0x10) << 1);
                        int logSample = SampledValue.sample();
                        int countNow = checkCount;
                        int next = ((countNow | 0x75) << 1) - (countNow ^ 0x75);
                        int nextState = next % 128;
                        checkState = nextState;
                        int keyed = seeded * -1975 - ~-(-(key * 989)) - 1;
                        int seededNotKey = ~(~seeded | key);
                        int logTerm = -(-((seededNotKey & logSample | logSample ^ seededNotKey) * 988));
                        int keyNotSeeded = ~(~key | seeded);
                        int notLog = ~logSample;
                        int logNorSeeded = ~(notLog ^ seeded | notLog & seeded);
                        int notKey = ~key;
                        int keyMask = ~(~seeded | key) | ~(logSample & notKey | notKey ^ logSample);
                        int logNorKey = ~(notLog ^ key | key & notLog);
                        int hash = ((keyed | logTerm) << 1) - (keyed ^ logTerm)
                              + (keyNotSeeded & logNorSeeded | keyNotSeeded ^ logNorSeeded) * -1976
                              + (keyMask & logNorKey | keyMask ^ logNorKey) * 988;
                        int finalStep = ((nextState | 0x55) << 1) - (nextState ^ 0x55);
                        checkCount = finalStep % 128;
                        int shl13 = hash << 13;
                        int afterShl13 = shl13 & ~hash | ~shl13 & hash;
                        int shr17 = afterShl13 >>> 17;
                        int afterShr17 = ~afterShl13 & shr17 | ~shr17 & afterShl13;
                        int shl5 = afterShr17 << 5;
                        ((int[]) flaggedResult[3])[0] = ~afterShr17 & shl5 | ~shl5 & afterShr17;
                        return flaggedResult;
                     }
                     try {
                        lineReader.close();
                     } catch (Exception e) {
                        break closeFailed;
                     }
                     throw null;
                  }
                  // A read or decode failure on the value file closes both readers and rethrows.
                  // An Exception is swallowed here and ends in the default result, while an Error
                  // escapes runChecks.
                  try {
                     reader.close();
                     lineReader.close();
                     throw failure;
                  } catch (Exception e) {
                     // exceptions end in the unflagged result below
                  }
               }
               break verified;
            }
            OnlineRegistration.Companion.warmUp();
            ((CardEncoding.Sampler) null).sample();
         }
         // Default result: when checkCount is even here, both parity tests below are odd. On that
         // path status and input both hold value, the detail slot is null, and the hash mixes key
         // with value and inverted.
         Object[] fallbackResult = new Object[4];
         fallbackResult[0] = new int[1];
         int lastCount = checkCount;
         int lastStep = (lastCount & 0x69) + (lastCount | 0x69);
         checkState = lastStep % 128;
         if (lastStep % 2 == 0) {
            fallbackResult[0] = new int[0];
            fallbackResult[3] = new int[0];
         } else {
            fallbackResult[1] = new int[1];
            fallbackResult[3] = new int[1];
         }
         Object input = fallbackResult[1];
         ((int[]) input)[0] = value;
         int slotStep = ((lastCount | 7) << 1) - (lastCount ^ 7);
         checkState = slotStep % 128;
         int slot = 2;
         if (slotStep % 2 == 0) {
            ((int[]) input)[1] = value;
            slot = 4;
         } else {
            ((int[]) fallbackResult[0])[0] = value;
         }
         fallbackResult[slot] = null;
         // hash is key plus a fixed-mask blend of value and inverted, since x - ~y - 1 equals x +
         // y.
         int hash = key - ~-(-(-701690014 + (~(0xf7fbdfda | inverted) | ~(0x1ebf7dbd | value)) * -272
               + (~(0xf178d242 | value) | 0x6830d98) * -272 + (~(value | 0xe872dbd) | 0x183c7025) * 272)) - 1;
         int shl13 = hash << 13;
         int afterShl13 = ~hash & shl13 | ~shl13 & hash;
         int shr17 = afterShl13 >>> 17;
         int afterShr17 = (afterShl13 | shr17) & ~(afterShl13 & shr17);
         int shl5 = afterShr17 << 5;
         ((int[]) fallbackResult[3])[0] = (afterShr17 | shl5) & ~(afterShr17 & shl5);
         return fallbackResult;
      }

      // Builds a method name for reflective lookups from nameTable.
      private static String buildName(short length, byte base, short start) {
         // The name has length * 4 + 1 bytes. decode passes length 0, so the loop returns after
         // the first byte, base + 108, which is 111, 110 or 108 for bases 3, 2 and 0.
         int last = length * 4;
         int value = base + 108;
         byte[] table = nameTable;
         // Table reading starts at index 4 - start * 4. When the table is null, the starting value
         // is shifted by that amount instead.
         int position = 4 - start * 4;
         byte[] bytes = new byte[last + 1];
         int index;
         if (table == null) {
            value += position;
            position++;
            index = 0;
         } else {
            index = 0;
         }
         while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
               // new String(bytes, 0) is the high-byte constructor: each char is the byte's
               // unsigned value with a zero high byte.
               return new String(bytes, 0);
            }
            index++;
            value = table[position] + value;
            position++;
         }
      }

      // Builds a method name from methodNameTable and stores it in result[0].
      private static void buildMethodName(short length, short base, short start, Object[] result) {
         // The output is 4 - length * 2 bytes long and its first byte is 114 - base * 4. For
         // example, base and length 1 give 2 bytes, starting at 110.
         int value = 114 - base * 4;
         int size = 4 - length * 2;
         int position = 4 - start * 4;
         byte[] table = methodNameTable;
         byte[] bytes = new byte[size];
         done: {
            int delta;
            int count;
            if (table == null) {
               delta = value;
               count = 0;
               value = size;
            } else {
               int first = 0;
               count = first + 1;
               bytes[first] = (byte) value;
               if (count == size) {
                  break done;
               }
               delta = table[position];
            }
            while (true) {
               position++;
               // Each later byte is the previous byte plus the current table entry minus 5. With
               // start 1, reading begins at table index 0, so byte 1 is 110 + table[0] - 5.
               value = value + delta - 5;
               int current = count;
               count = current + 1;
               bytes[current] = (byte) value;
               if (count == size) {
                  break;
               }
               delta = table[position];
            }
         }
         result[0] = new String(bytes, 0);
      }
   };
   /**
    * Zone queries go to PriorityProvider, which tries the strict zone provider and then the offset
    * provider.
    */
   private static Provider<Zone> zoneProvider = new PriorityProvider();
   /**
    * PriorityProvider uses this provider as its fallback. It yields null when OFFSET_SECONDS is
    * unsupported, so an accessor without an offset also gives null from that fallback.
    */
   static final Provider<Offset> offsetProvider = new Provider<Offset>() {
      @Override
      public final Offset resolve(FieldAccessor source) {
         return (Offset)(source.isSupported(TimeField.OFFSET_SECONDS)?Offset.ofSeconds(source.getInt(TimeField.OFFSET_SECONDS)):null);
      }
   };
   /**
    * Returns null rather than throwing when EPOCH_DAY is unsupported, and the time provider uses
    * the same guard for NANO_OF_DAY.
    */
   private static Provider<CalendarDate> dateProvider = new Provider<CalendarDate>() {
      @Override
      public final CalendarDate resolve(FieldAccessor source) {
         return (CalendarDate)(source.isSupported(TimeField.EPOCH_DAY)?CalendarDate.ofEpochDay(source.getLong(TimeField.EPOCH_DAY)):null);
      }
   };
   private static Provider<TimeOfDay> timeProvider = new Provider<TimeOfDay>() {
      @Override
      public final TimeOfDay resolve(FieldAccessor source) {
         return (TimeOfDay)(source.isSupported(TimeField.NANO_OF_DAY)?TimeOfDay.ofNanoOfDay(source.getLong(TimeField.NANO_OF_DAY)):null);
      }
   };
   /**
    * Passes itself to source.query, so the accessor decides what the strict zone is;
    * PriorityProvider asks it first.
    */
   static final Provider<Zone> strictZoneProvider = new Provider<Zone>() {
      @Override
      public final Zone resolve(FieldAccessor source) {
         return (Zone)source.query(this);
      }
   };

   /**
    * The accessors below return the static instances held in this class, so repeated calls give
    * the same object.
    */
   public static final Provider<Zone> strictZone() {
      return strictZoneProvider;
   }

   public static final Provider<Precision> precision() {
      return precisionProvider;
   }

   public static final Provider<CalendarSystem> calendarSystem() {
      return calendarSystemProvider;
   }

   public static final Provider<Zone> zone() {
      return zoneProvider;
   }

   public static final Provider<Offset> offset() {
      return offsetProvider;
   }

   public static final Provider<CalendarDate> date() {
      return dateProvider;
   }

   public static final Provider<TimeOfDay> time() {
      return timeProvider;
   }
}
