package o;

import support.MethodCache;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;

public abstract class EnvironmentProbe<T> {
   private static final byte[] tableBytes = new byte[]{};
   private static final int tableSize = 156;
   private static int cursorA = 0;
   private static int cursorB = 1;
   private static final byte[] tableBytesB = new byte[]{};
   private static final int tableSizeB = 107;
   private static int stateA = 0;
   private static int stateB = 1;
   private static char[] charTable = new char[]{};

   // Decodes an obfuscated string from charTable into out[0].
   private static void decodeString(byte[] flags, int[] params, boolean reverse, Object[] out) {
      try {
         RemainingAttempts counter = new RemainingAttempts();
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = charTable;
         Throwable failure;
         decode: {
            if (source != null) {
               int sourceLength = source.length;
               char[] mapped = new char[sourceLength];
               for (int index = 0; index < sourceLength; index++) {
                  char original = source[index];
                  char mappedChar;
                  try {
                     Object[] args = {(int) original};
                     Object method = MethodCache.get(-1183457156);
                     if (method == null) {
                        int tableOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 66;
                        int tableLength = Gravity.getAbsoluteGravity(0, 0) + 16;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.load(tableOffset, tableLength,
                              (char) (3672 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), -563686322, false, "",
                              new Class[]{int.class});
                     }
                     mappedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decode;
                  }
                  mapped[index] = mappedChar;
               }
               source = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
               int step = cursorA + 67;
               cursorB = step % 128;
               char[] decoded;
               char previous;
               if (step % 2 == 0) {
                  decoded = new char[length];
                  counter.position = 1;
                  previous = '\u0001';
               } else {
                  decoded = new char[length];
                  counter.position = 0;
                  previous = '\0';
               }
               while (counter.position < length) {
                  int loopStep = cursorB + 121;
                  cursorA = loopStep % 128;
                  if (loopStep % 2 != 0 ? flags[counter.position] == 0 : flags[counter.position] == 1) {
                     int target = counter.position;
                     char current = chars[counter.position];
                     char result;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = MethodCache.get(-531703238);
                        if (method == null) {
                           int tableOffset = 1551 - TextUtils.indexOf("", '0', 0, 0);
                           float minVolume = AudioTrack.getMinVolume();
                           int tableLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
                           char tableKey = (char) (47630 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                           byte base = (byte) 1;
                           byte count = (byte) (base - 1);
                           method = MethodCache.load(tableOffset, tableLength, tableKey, -2023887352, false,
                                 unpackString(base, count, (byte) (count - 1)), new Class[]{int.class, int.class});
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     decoded[target] = result;
                  } else {
                     int target = counter.position;
                     char current = chars[counter.position];
                     char result;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = MethodCache.get(-1980407106);
                        if (method == null) {
                           long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                           int tableOffset = 358 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
                           long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                           int tableLength = 11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                           char tableKey = (char) (android.os.Process.myTid() >> 22);
                           byte base = (byte) 0;
                           byte count = (byte) base;
                           method = MethodCache.load(tableOffset, tableLength, tableKey, -286894452, false,
                                 unpackString(base, count, (byte) (count - 1)), new Class[]{int.class, int.class});
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     decoded[target] = result;
                     int afterStep = cursorB + 3;
                     cursorA = afterStep % 128;
                  }
                  previous = decoded[counter.position];
                  try {
                     Object[] args = {counter, counter};
                     Object method = MethodCache.get(1008247164);
                     if (method == null) {
                        int tableOffset = 1227 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int tableLength = 71 - View.resolveSizeAndState(0, 0, 0);
                        char tableKey = (char) View.MeasureSpec.getMode(0);
                        byte base = (byte) tableBytes.length;
                        byte count = (byte) (base - 4);
                        method = MethodCache.load(tableOffset, tableLength, tableKey, 1527485774, false,
                              unpackString(base, count, (byte) (count - 1)), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decode;
                  }
               }
               chars = decoded;
            }
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
               int step = cursorA + 125;
               cursorB = step % 128;
               char[] reversed = new char[length];
               counter.position = 0;
               while (counter.position < length) {
                  reversed[counter.position] = chars[length - counter.position - 1];
                  counter.position++;
               }
               chars = reversed;
            }
            if (shift > 0) {
               int step = cursorB + 43;
               cursorA = step % 128;
               counter.position = 0;
               while (counter.position < length) {
                  chars[counter.position] = (char) (chars[counter.position] - params[2]);
                  counter.position++;
               }
            }
            out[0] = new String(chars);
            return;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Returns {status, key, detail, checksum}; status equals key only when no check reported anything.
   public static Object[] probeEnvironment(int key, int salt) {
      try {
         Object[] result;
         computed: {
            fallback: {
               byte[] secondFlags;
               int[] secondParams;
               String[] methodNames;
               try {
                  methodNames = new String[2];
                  byte[] firstFlags = {};
                  int[] firstParams = {};
                  Object[] decoded = new Object[1];
                  decodeString(firstFlags, firstParams, true, decoded);
                  methodNames[0] = (String) decoded[0];
                  secondFlags = new byte[]{1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0};
                  secondParams = new int[]{};
               } catch (Exception e) {
                  break fallback;
               }
               int state = stateB;
               int step = ((state | 0x21) << 1) - (state ^ 0x21);
               stateA = step % 128;
               int index;
               try {
                  Object[] decoded = new Object[1];
                  decodeString(secondFlags, secondParams, true, decoded);
                  methodNames[1] = (String) decoded[0];
                  index = 0;
               } catch (Exception e) {
                  break fallback;
               }
               while (true) {
                  if (index < 2) {
                     int lookupStep = stateA + 115;
                     stateB = lookupStep % 128;
                     int lookupParity = lookupStep % 2;
                     Class<?> type;
                     Method method;
                     try {
                        String name;
                        Object className;
                        if (lookupParity == 0) {
                           name = methodNames[index];
                           byte[] classFlags = {};
                           int[] classParams = {};
                           Object[] decoded = new Object[1];
                           decodeString(classFlags, classParams, false, decoded);
                           className = decoded[0];
                        } else {
                           name = methodNames[index];
                           byte[] classFlags = {};
                           int[] classParams = {};
                           Object[] decoded = new Object[1];
                           decodeString(classFlags, classParams, true, decoded);
                           className = decoded[0];
                        }
                        type = Class.forName((String) className);
                        method = type.getMethod(name);
                     } catch (Exception e) {
                        break;
                     }
                     int invokeState = stateA;
                     int invokeStep = (invokeState ^ 0x65) + ((invokeState & 0x65) << 1);
                     stateB = invokeStep % 128;
                     int invokeParity = invokeStep % 2;
                     detected: {
                        boolean evenResult;
                        evenPath: {
                           boolean oddResult;
                           try {
                              if (invokeParity == 0) {
                                 evenResult = (Boolean) method.invoke(type, (Object[]) null);
                                 break evenPath;
                              }
                              oddResult = (Boolean) method.invoke(type, (Object[]) null);
                           } catch (Exception e) {
                              break;
                           }
                           if (!oddResult) {
                              index = ((index | 1) << 1) - (index ^ 1);
                              continue;
                           }
                           break detected;
                        }
                        try {
                           int trap = 53 / 0;
                        } catch (Exception e) {
                           break;
                        }
                        if (!evenResult) {
                           index = ((index | 1) << 1) - (index ^ 1);
                           continue;
                        }
                     }
                     int resultStep = stateB + 111;
                     stateA = resultStep % 128;
                     try {
                        result = new Object[4];
                        int[] status = (int[]) (result[0] = new int[1]);
                        int[] echo = (int[]) (result[1] = new int[1]);
                        int[] checksum = (int[]) (result[3] = new int[1]);
                        echo[0] = key;
                        status[0] = ~(key & 1) & (key | 1);
                        result[2] = null;
                        int notKey = ~key;
                        int code = -1234959982 + (~(0x63bee7b | key) | 0x28c40004) * 336
                              + (0x2006221 | ~(key | 0x2cff8c5e)) * -168
                              + (0x63bee7b | ~(0x2cff8c5e | notKey)) * 168;
                        int scaled = -8001 - ~-(-(code * -500));
                        int notCode = ~code;
                        int lowMask = ~(notCode ^ 0x10 | notCode & 0x10);
                        int codeMask = 0xffffffef ^ code | ~0x10 & code;
                        int keyMask = ~(codeMask ^ key | codeMask & key);
                        int maskTerm = (lowMask ^ keyMask | keyMask & lowMask) * 501;
                        int sum = ((scaled | maskTerm) << 1) - (scaled ^ maskTerm);
                        int notCodeAgain = ~code;
                        int highTerm = ~(0xffffffef ^ notCodeAgain | notCodeAgain & ~0x10) * 1002;
                        int keyLowMask = 0xffffffef ^ notKey | notKey & ~0x10;
                        int mixed = ((sum | highTerm) << 1) - (highTerm ^ sum)
                              - ~(~(keyLowMask & code | keyLowMask ^ code) * 501) - 1;
                        int salted = (salt ^ mixed) + ((mixed & salt) << 1);
                        int shiftedUp = salted << 13;
                        int firstRound = (shiftedUp | salted) & ~(salted & shiftedUp);
                        int secondRound = firstRound ^ firstRound >>> 17;
                        int shiftedFive = secondRound << 5;
                        checksum[0] = (secondRound | shiftedFive) & ~(secondRound & shiftedFive);
                        break computed;
                     } catch (Exception e) {
                        break;
                     }
                  }
                  int[] status;
                  int[] echo;
                  try {
                     result = new Object[4];
                     status = (int[]) (result[0] = new int[1]);
                     echo = (int[]) (result[1] = new int[1]);
                     result[3] = new int[1];
                  } catch (Exception e) {
                     break;
                  }
                  int uptimeStep = stateB + 89;
                  stateA = uptimeStep % 128;
                  long uptime;
                  try {
                     echo[0] = key;
                     status[0] = key;
                     result[2] = null;
                     uptime = SystemClock.uptimeMillis();
                  } catch (Exception e) {
                     break;
                  }
                  int uptimeBits = (int) uptime;
                  int code = ~(0xff57fe2f | uptimeBits) * 521 - 372925110
                        + (~(~uptimeBits | 0xff57fe2f) | 0x16104008) * 521;
                  int noiseState = stateB;
                  int noiseStep = ((noiseState | 0x7b) << 1) - (noiseState ^ 0x7b);
                  stateA = noiseStep % 128;
                  int noiseParity = noiseStep % 2;
                  int noise;
                  int weighted;
                  try {
                     if (noiseParity != 0) {
                        noise = MixingSeed.next();
                        weighted = (-661 - code) % (-661 - salt);
                     } else {
                        noise = MixingSeed.next();
                        weighted = code * -661 + salt * -661;
                     }
                  } catch (Exception e) {
                     break;
                  }
                  int notNoise = ~noise;
                  int codeAndSalt = ~(~code | ~salt);
                  int noiseTerm = 1324 * (notNoise & codeAndSalt | notNoise ^ codeAndSalt);
                  int neitherCodeNoise = ~(code ^ noise | code & noise);
                  int neitherNoiseSalt = ~(noise & salt | salt ^ noise);
                  int partial = (weighted & noiseTerm) + (weighted | noiseTerm)
                        + (neitherNoiseSalt & neitherCodeNoise | neitherCodeNoise ^ neitherNoiseSalt) * -1324;
                  int notCode = ~code;
                  int neitherCodeSalt = ~(notCode & salt | notCode ^ salt);
                  int notSalt = ~salt;
                  int codeOrNotSalt = ~(code & notSalt | notSalt ^ code);
                  int saltTerm = (neitherCodeSalt & codeOrNotSalt | neitherCodeSalt ^ codeOrNotSalt) * 662;
                  int mixed = (partial & saltTerm) + (saltTerm | partial);
                  int shiftedUp = mixed << 13;
                  int finalState = stateA;
                  int finalStep = ((finalState | 0x75) << 1) - (finalState ^ 0x75);
                  stateB = finalStep % 128;
                  int finalParity = finalStep % 2;
                  try {
                     if (finalParity == 0) {
                        int firstRound = shiftedUp & ~mixed | ~shiftedUp & mixed;
                        int divided = firstRound / 0;
                        int secondRound = ~firstRound & divided | ~divided & firstRound;
                        int shiftedDown = secondRound >> 5;
                        ((int[]) result[3])[0] = ~secondRound & shiftedDown | ~shiftedDown & secondRound;
                        break computed;
                     }
                     int firstRound = shiftedUp ^ mixed;
                     int secondRound = firstRound ^ firstRound >>> 17;
                     ((int[]) result[3])[0] = secondRound ^ secondRound << 5;
                     break computed;
                  } catch (Exception e) {
                     break;
                  }
               }
            }
            int notKey = ~key;
            result = new Object[4];
            int[] status = (int[]) (result[0] = new int[1]);
            int[] echo = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            echo[0] = key;
            status[0] = key & ~2 | notKey & 2;
            result[2] = null;
            int code = 281963018 + (~(0xff822210 | key) | 0xd9820000) * -502 + ~(notKey | 0xffc7bff3) * -502
                  + (0xff822210 | ~(0xd9ba400c | key)) * 502;
            int seed = FallbackSeed.next();
            int scaled = code * 319;
            int adjusted = (~0x13cf & scaled) + (scaled | 0xffffec30);
            int notCode = ~code;
            int codeMask = notCode & ~0x10 | 0xffffffef ^ notCode;
            int seedMask = ~seed | 0x10;
            int maskTerm = (~(codeMask & seed | codeMask ^ seed) | ~(seedMask & code | seedMask ^ code)) * -318;
            int notCodeAgain = ~code;
            int codeHigh = ~(notCodeAgain | 0x10);
            int seedHigh = ~(seed | 0x10);
            int seedLow = ~(seed & ~0x10 | 0xffffffef ^ seed);
            int value = ((adjusted | maskTerm) << 1) - (maskTerm ^ adjusted) + (codeHigh & seedHigh | codeHigh ^ seedHigh) * -318
                  + (seedLow & notCodeAgain | notCodeAgain ^ seedLow) * 318;
            int noise = MixingSeed.next();
            int valueTerm = value * 569;
            int saltTerm = -(-(salt * 569));
            int sum = ((valueTerm | saltTerm) << 1) - (valueTerm ^ saltTerm);
            int notValue = ~value;
            int notSalt = ~salt;
            int neitherValueSalt = ~(notValue ^ notSalt | notValue & notSalt);
            int notValueAgain = ~value;
            int notNoise = ~noise;
            int valueAndNoise = ~(notValueAgain | notNoise);
            int pair = neitherValueSalt ^ valueAndNoise | valueAndNoise & neitherValueSalt;
            int saltAndNoise = ~(notSalt ^ notNoise | notSalt & notNoise);
            int pairTerm = (pair ^ saltAndNoise | pair & saltAndNoise) * -1136;
            int total = ((sum | pairTerm) << 1) - (pairTerm ^ sum);
            int valueNotNoise = ~(notValueAgain | noise);
            int saltNotNoise = ~(notSalt ^ noise | notSalt & noise);
            int notNoisePair = valueNotNoise & saltNotNoise | valueNotNoise ^ saltNotNoise;
            int notNoiseAgain = ~noise;
            int noiseOrValue = notNoiseAgain & value | notNoiseAgain ^ value;
            int excluded = ~(noiseOrValue & salt | noiseOrValue ^ salt);
            int excludedTerm = -(-((notNoisePair & excluded | notNoisePair ^ excluded) * -568));
            int noiseValue = ~(notNoise ^ value | value & notNoise);
            int noiseSalt = ~(notNoise & salt | notNoise ^ salt);
            int noisePair = noiseValue & noiseSalt | noiseValue ^ noiseSalt;
            int notSaltAgain = ~salt;
            int valueOrSalt = notValue & notSaltAgain | notValue ^ notSaltAgain;
            int noiseExcluded = ~(noise & valueOrSalt | valueOrSalt ^ noise);
            int mixed = (total & excludedTerm) + (excludedTerm | total)
                  - ~-(-((noisePair & noiseExcluded | noisePair ^ noiseExcluded) * 568)) - 1;
            int firstRound = mixed << 13 ^ mixed;
            int shiftedDown = firstRound >>> 17;
            int secondRound = ~firstRound & shiftedDown | ~shiftedDown & firstRound;
            int shiftedFive = secondRound << 5;
            ((int[]) result[3])[0] = ~secondRound & shiftedFive | ~shiftedFive & secondRound;
         }
         if (key != ((int[]) result[0])[0]) {
            int state = stateB;
            int step = (state ^ 0x53) + ((state & 0x53) << 1);
            stateA = step % 128;
            if (step % 2 != 0) {
               int trap = 21 / 0;
            }
            return result;
         }
         long reflectedValue;
         try {
            Object method = MethodCache.get(884879037);
            if (method == null) {
               int tableOffset = 598 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
               int tableLength = 13 - KeyEvent.keyCodeFromString("");
               char tableKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
               byte base = (byte) (tableBytesB[5] - 1);
               byte start = (byte) base;
               Object[] decoded = new Object[1];
               decodeSecondary(base, start, (byte) start, decoded);
               method = MethodCache.load(tableOffset, tableLength, tableKey, 1403853455, false, (String) decoded[0],
                     new Class[0]);
            }
            reflectedValue = (Long) ((Method) method).invoke(null, (Object[]) null);
         } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
               throw cause;
            }
            throw t;
         }
         long offsetConstant = -6420910;
         long weight = -406;
         long allBits = -1;
         long notValue = reflectedValue ^ allBits;
         long keyBits = key;
         long notKeyBits = keyBits ^ allBits;
         long combined = -405 * offsetConstant + 407 * reflectedValue
               + ((notValue | keyBits) ^ allBits | (notKeyBits | offsetConstant | reflectedValue) ^ allBits) * weight
               + weight * ((notValue | notKeyBits | offsetConstant) ^ allBits)
               + 406 * (allBits ^ (notKeyBits | reflectedValue) | (keyBits | offsetConstant ^ allBits) ^ allBits) + 1632570671;
         int counterState = stateB;
         int checkStep = ((counterState | 0x39) << 1) - (counterState ^ 0x39);
         stateA = checkStep % 128;
         int keyMask = ~(0xe8aadad2 | key);
         int highCheck = (int) (combined >> 32) & (0x8455a00a | keyMask) * -658 + 1458789070 + (keyMask | 0x4552008) * 658;
         int branchStep = (counterState & 0x25) + (counterState | 0x25);
         int branchState = branchStep % 128;
         stateA = branchState;
         int notKey = ~key;
         int keyMaskLow = ~(0x67c9a7ae | key);
         int lowCheck = (int) combined & 818884229 + (~(0x98365851 | key) | 0x428802a6 | ~(0xbd73fd58 | key)) * -880
               + (~(0x98365851 | notKey) | 0x428c02a7 | keyMaskLow) * -880 + keyMaskLow * 880;
         Object[] checked;
         if ((highCheck & lowCheck | highCheck ^ lowCheck) == 1) {
            checked = new Object[4];
            int[] status = (int[]) (checked[0] = new int[1]);
            int[] echo = (int[]) (checked[1] = new int[1]);
            int[] checksum = (int[]) (checked[3] = new int[1]);
            echo[0] = key;
            status[0] = key ^ 0xa;
            checked[2] = null;
            int code = 1866682952 + (~(0xc85b2e5f | notKey) | ~(0x10e133bd | notKey)) * -867
                  + (~(0xc85b2e5f | key) | 0x2704c000 | ~(0x10e133bd | key)) * -1734
                  + (~(0xd8fb3fff | notKey) | ~(0xef5fee5f | key) | ~(0x37e5f3bd | key)) * 867 + 16;
            int codeTerm = code * 714;
            int saltTerm = -(-(salt * -712));
            int sum = ((codeTerm | saltTerm) << 1) - (codeTerm ^ saltTerm);
            int notCode = ~code;
            int neitherCodeKey = ~(notCode & notKey | notCode ^ notKey);
            int codeNotSalt = ~(~code | salt);
            int pair = neitherCodeKey & codeNotSalt | neitherCodeKey ^ codeNotSalt;
            int notSalt = ~salt;
            int notSaltOrCode = notSalt | code;
            int excluded = ~(notSaltOrCode & key | notSaltOrCode ^ key);
            int pairTerm = (pair & excluded | pair ^ excluded) * -713;
            int mixed = (sum & pairTerm) + (pairTerm | sum);
            int notSaltAgain = ~salt;
            int mixStep = ((branchState | 0x5d) << 1) - (branchState ^ 0x5d);
            stateB = mixStep % 128;
            int rounded;
            int shifted;
            if (mixStep % 2 == 0) {
               int saltOrCode = notSaltAgain & code | notSaltAgain ^ code;
               rounded = (mixed >>> 1426 / ~(saltOrCode & key | saltOrCode ^ key)) / (~(notSalt & notKey | notSalt ^ notKey) + 713);
               shifted = rounded >>> 90;
            } else {
               int saltOrCodeTerm = ~(notSaltAgain & code | notSaltAgain ^ code | key) * 1426;
               rounded = ~(notSalt | notKey) * 713 + ((mixed ^ saltOrCodeTerm) + ((saltOrCodeTerm & mixed) << 1));
               shifted = rounded << 13;
            }
            int firstRound = ~rounded & shifted | ~shifted & rounded;
            int shiftedDown = firstRound >>> 17;
            int secondRound = (firstRound | shiftedDown) & ~(firstRound & shiftedDown);
            int shiftedFive = secondRound << 5;
            int finalValue = (secondRound | shiftedFive) & ~(secondRound & shiftedFive);
            checksum[0] = finalValue;
         } else {
            checked = new Object[4];
            int[] status = (int[]) (checked[0] = new int[1]);
            int[] echo = (int[]) (checked[1] = new int[1]);
            int[] checksum = new int[1];
            int slotStep = (counterState ^ 0x47) + ((counterState & 0x47) << 1);
            int slotState = slotStep % 128;
            stateA = slotState;
            int divisor;
            if (slotStep % 2 != 0) {
               checked[3] = checksum;
               divisor = 1;
            } else {
               checked[3] = checksum;
               divisor = 0;
            }
            echo[0] = key;
            status[0] = key;
            slotState += 27;
            stateB = slotState % 128;
            int code;
            if (slotState % 2 == 0) {
               checked[3] = null;
               int uid = android.os.Process.myUid();
               int notUid = ~uid;
               code = (-304215848 + (~(0xfdd0eeb3 | notUid) | 0xdb6b7369) * -865 + ~(uid | 0x22f114c) * 865
                     + (~(0xdb6b7369 | notUid) | ~(notUid | 0x22f114c)) * 865) % divisor;
            } else {
               checked[2] = null;
               int startTime = (int) android.os.Process.getStartElapsedRealtime();
               int notStartTime = ~startTime;
               code = -1040786674 + (~(0xf3c39724 | notStartTime) | ~(0x1ebf7ddf | startTime)) * -831
                     + ~(0xfbc7b727 | startTime) * -1662
                     + (~(startTime | 0xc3c68db) | (~(notStartTime | 0xe578caf8) | ~(0x1a873507 | startTime))) * 831
                     + divisor;
            }
            int seed = CheckSeed.next();
            int codeTerm = code * 673;
            int saltTerm = salt * -1343;
            int sum = ((codeTerm | saltTerm) << 1) - (codeTerm ^ saltTerm);
            int neitherCodeSeed = ~(code ^ seed | code & seed);
            int mixState = stateA;
            int mixStep = (mixState ^ 5) + ((mixState & 5) << 1);
            int mixStateNext = mixStep % 128;
            stateB = mixStateNext;
            int mixed;
            if (mixStep % 2 == 0) {
               int notCode = ~code;
               int notSeed = ~seed;
               int codeAndSeed = ~(notCode & notSeed | notCode ^ notSeed);
               int neitherSaltSeed = ~(salt | seed);
               mixed = sum * (672 << (neitherCodeSeed & salt | salt ^ neitherCodeSeed))
                     * ((codeAndSeed & neitherSaltSeed | codeAndSeed ^ neitherSaltSeed) - 672);
            } else {
               int notCode = ~code;
               int notSeed = ~seed;
               mixed = sum + (neitherCodeSeed & salt | salt ^ neitherCodeSeed) * 672
                     + (~(notCode & notSeed | notCode ^ notSeed) | ~(salt ^ seed | salt & seed)) * -672;
            }
            int seedAndSalt = ~(~seed | ~salt);
            int saltNotCode = ~(~salt | code);
            int total = mixed + 672 * (seedAndSalt & saltNotCode | seedAndSalt ^ saltNotCode);
            int shiftedUp = total << 13;
            int roundStep = ((mixStateNext | 0x77) << 1) - (mixStateNext ^ 0x77);
            stateA = roundStep % 128;
            int firstRound = shiftedUp & ~total | ~shiftedUp & total;
            int shiftedDown = firstRound >>> 17;
            int secondRound = ~firstRound & shiftedDown | ~shiftedDown & firstRound;
            int shiftedFive = secondRound << 5;
            ((int[]) checked[3])[0] = ~secondRound & shiftedFive | ~shiftedFive & secondRound;
         }
         if (key != ((int[]) checked[0])[0]) {
            return checked;
         }
         String firstLine;
         keepLine: {
            noLine: {
               readFailed: {
                  Reader fileReader;
                  BufferedReader lineReader;
                  try {
                     byte[] pathFlags = {};
                     int[] pathParams = {};
                     Object[] decoded = new Object[1];
                     decodeString(pathFlags, pathParams, true, decoded);
                     String path = (String) decoded[0];
                     File file = new File(path);
                     if (!file.canRead()) {
                        break noLine;
                     }
                     fileReader = new FileReader(file);
                     lineReader = new BufferedReader(fileReader);
                  } catch (Exception e) {
                     break readFailed;
                  }
                  int readState = stateB;
                  int readStep = (readState ^ 0x2b) + ((readState & 0x2b) << 1);
                  stateA = readStep % 128;
                  boolean equals;
                  try {
                     firstLine = lineReader.readLine();
                     byte[] expectedFlags = {0, 1, 1};
                     int[] expectedParams = {};
                     Object[] decoded = new Object[1];
                     decodeString(expectedFlags, expectedParams, true, decoded);
                     equals = firstLine.equals((String) decoded[0]);
                  } catch (Throwable t) {
                     try {
                        fileReader.close();
                        lineReader.close();
                        throw t;
                     } catch (Exception e) {
                        break readFailed;
                     }
                  }
                  if (!equals) {
                     int closeState = stateA;
                     int closeStep = (closeState & 0x59) + (closeState | 0x59);
                     stateB = closeStep % 128;
                     try {
                        fileReader.close();
                        lineReader.close();
                        break keepLine;
                     } catch (Exception e) {
                        // a failed close falls through to the failure path
                     }
                  } else {
                     try {
                        fileReader.close();
                        lineReader.close();
                     } catch (Exception e) {
                        // ignored, the line is dropped either way
                     }
                  }
               }
               int failState = stateA;
               int failStep = ((failState | 0x45) << 1) - (failState ^ 0x45);
               stateB = failStep % 128;
            }
            firstLine = null;
         }
         noReport: {
            secondUnreadable: {
               thirdUnreadable: {
                  try {
                     byte[] pathFlags = {0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1,
                           1, 0, 0, 1, 0};
                     int[] pathParams = {};
                     Object[] decoded = new Object[1];
                     decodeString(pathFlags, pathParams, false, decoded);
                     String path = (String) decoded[0];
                     File file = new File(path);
                     if (!file.canRead()) {
                        break secondUnreadable;
                     }
                     Reader fileReader = new FileReader(file);
                     BufferedReader lineReader = new BufferedReader(fileReader);
                     boolean equals;
                     try {
                        String line = lineReader.readLine();
                        byte[] expectedFlags = {1};
                        int[] expectedParams = {};
                        Object[] expected = new Object[1];
                        decodeString(expectedFlags, expectedParams, true, expected);
                        equals = line.equals((String) expected[0]);
                     } finally {
                        fileReader.close();
                        lineReader.close();
                     }
                     if (!equals) {
                        break noReport;
                     }
                     byte[] nextFlags = {};
                     int[] nextParams = {};
                     Object[] nextDecoded = new Object[1];
                     decodeString(nextFlags, nextParams, true, nextDecoded);
                     String nextPath = (String) nextDecoded[0];
                     File nextFile = new File(nextPath);
                     if (!nextFile.canRead()) {
                        break thirdUnreadable;
                     }
                     Reader nextFileReader = new FileReader(nextFile);
                     BufferedReader nextLineReader = new BufferedReader(nextFileReader);
                     boolean nextEquals;
                     try {
                        String nextLine = nextLineReader.readLine();
                        byte[] expectedFlags = {1};
                        int[] expectedParams = {};
                        Object[] expected = new Object[1];
                        decodeString(expectedFlags, expectedParams, true, expected);
                        nextEquals = nextLine.equals((String) expected[0]);
                     } finally {
                        nextFileReader.close();
                        nextLineReader.close();
                     }
                     if (!nextEquals) {
                        break noReport;
                     }
                  } catch (Exception e) {
                     break noReport;
                  }
                  int reportState = stateB;
                  int reportStep = (reportState & 0x4f) + (reportState | 0x4f);
                  stateA = reportStep % 128;
                  if (firstLine != null) {
                     int layoutStep = reportState + 21;
                     stateA = layoutStep % 128;
                     int status;
                     Object[] report;
                     if (layoutStep % 2 != 0) {
                        status = key & ~0x38 | notKey & 0x38;
                        report = new Object[3];
                     } else {
                        status = key & ~0x14 | notKey & 0x14;
                        report = new Object[4];
                     }
                     int[] statusSlot = (int[]) (report[0] = new int[1]);
                     int[] echoSlot = (int[]) (report[1] = new int[1]);
                     report[3] = new int[1];
                     echoSlot[0] = key;
                     statusSlot[0] = status;
                     report[2] = firstLine;
                     int freeMemory = (int) Runtime.getRuntime().freeMemory();
                     int memoryCode = 930331122 + (0xefc46227 | freeMemory) * 376
                           + (~(~freeMemory | 0x1b4c00c5) | 0xe4806222) * -376
                           + (~(freeMemory | 0xe4b3ff3a) | 0xb779d1d) * 376;
                     int code = (memoryCode & 0x10) + (0x10 | memoryCode);
                     int seed = DaggerAppComponent.AboutLanguagFragmentSubcomponentImpl.nextSeed();
                     int codeTerm = -(-(code * 530));
                     int sum = ((codeTerm | 0x422) << 1) - (codeTerm ^ 0x422) - ~-(-(salt * 530)) - 1;
                     int notSeed = ~seed;
                     int neitherSeedCode = ~(notSeed & code | notSeed ^ code);
                     int neitherCodeSalt = ~(code ^ salt | code & salt);
                     int pairTerm = -(-((neitherSeedCode & neitherCodeSalt | neitherSeedCode ^ neitherCodeSalt) * 529));
                     int total = ((sum | pairTerm) << 1) - (pairTerm ^ sum);
                     int excludedTerm = (~(code & seed | code ^ seed) | ~salt) * 529;
                     int mixed = (total ^ excludedTerm) + ((excludedTerm & total) << 1);
                     int shiftedUp = mixed << 13;
                     int firstRound = (shiftedUp | mixed) & ~(mixed & shiftedUp);
                     int roundStep = stateB + 91;
                     stateA = roundStep % 128;
                     if (roundStep % 2 != 0) {
                        int added = firstRound + 79;
                        int secondRound = ~firstRound & added | ~added & firstRound;
                        int scaled = secondRound * 4;
                        ((int[]) report[4])[1] = (secondRound | scaled) & ~(secondRound & scaled);
                     } else {
                        int shiftedDown = firstRound >>> 17;
                        int secondRound = (firstRound | shiftedDown) & ~(firstRound & shiftedDown);
                        int shiftedFive = secondRound << 5;
                        ((int[]) report[3])[0] = (secondRound | shiftedFive) & ~(secondRound & shiftedFive);
                     }
                     return report;
                  }
                  break noReport;
               }
               int thirdState = stateA;
               int thirdStep = ((thirdState | 0xd) << 1) - (thirdState ^ 0xd);
               stateB = thirdStep % 128;
               break noReport;
            }
            int secondState = stateB;
            int secondStep = ((secondState | 0x3b) << 1) - (secondState ^ 0x3b);
            int secondNext = stateA = secondStep % 128;
            int afterStep = secondNext + 69;
            stateB = afterStep % 128;
         }
         Object[] fallbackResult = new Object[4];
         int[] fallbackStatus = (int[]) (fallbackResult[0] = new int[1]);
         int[] fallbackEcho = (int[]) (fallbackResult[1] = new int[1]);
         fallbackResult[3] = new int[1];
         fallbackEcho[0] = key;
         fallbackStatus[0] = key;
         fallbackResult[2] = null;
         int priority = Thread.currentThread().getPriority();
         int notPriority = ~priority;
         int code = 750796778 + (~(0xdf38f989 | notPriority) | 0xfa036893 | ~(0x20c70676 | priority)) * -564
               + ~(priority | 0xfac76ef7) * 1128 + (~(0xfa036893 | notPriority) | 0xda006881) * 564;
         int salted = (salt & code) + (salt | code);
         int firstRound = salted ^ salted << 13;
         int shiftedDown = firstRound >>> 17;
         int secondRound = (firstRound | shiftedDown) & ~(firstRound & shiftedDown);
         ((int[]) fallbackResult[3])[0] = secondRound ^ secondRound << 5;
         int endState = stateB;
         int endStep = ((endState | 0x2f) << 1) - (endState ^ 0x2f);
         stateA = endStep % 128;
         if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return fallbackResult;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static String unpackString(byte base, short count, int start) {
      int position = start + 4;
      byte[] table = tableBytes;
      int limit = count * 2;
      int current = base + 115;
      byte[] buffer = new byte[limit + 1];
      int index;
      if (table == null) {
         index = 0;
         current = limit + current;
      } else {
         index = 0;
      }

      while (true) {
         buffer[index] = (byte) current;
         position++;
         if (index == limit) {
            return new String(buffer, 0);
         }

         byte delta = table[position];
         index++;
         current += delta;
      }
   }

   private static void decodeSecondary(int base, int start, short seed, Object[] out) {
      int current = seed * 3 + 114;
      int position = start * 2 + 4;
      int doubled = base * 2;
      byte[] table = tableBytesB;
      byte[] buffer = new byte[4 - doubled];
      int limit = 3 - doubled;
      int index;
      if (table == null) {
         index = 0;
         current = current + limit - 5;
         position++;
      } else {
         index = 0;
      }

      while (true) {
         buffer[index] = (byte) current;
         if (index == limit) {
            out[0] = new String(buffer, 0);
            return;
         }

         index++;
         current = current + table[position] - 5;
         position++;
      }
   }

   public abstract T getValue();

   public abstract Wrapper getWrapper();

   public abstract NullableIntSupplier getSource();

   public abstract Integer getCount();

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
