/*
 * Builds the navigation action that carries four values (a message, a signing status, an
 * NFC-required flag and a service name) to the PIN-validation destination, and exposes them as a
 * Bundle, typed getters, equals, hashCode and toString. The values live in one HashMap whose keys
 * are not literals: each key and each toString label is rebuilt on every use by one of two private
 * decoders, unscramble or decryptString, so a write and a later read meet only if both decode the
 * same key. Both decoders map characters through methods looked up via ReflectionCache and read
 * shared static tables. Static counters are stepped modulo 128 by nearly every method, and their
 * parity picks between branches, so the branch a call takes depends on the calls made before it,
 * across every instance. The outer class adds a factory for the action and a rate-limited clock
 * read.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import kw.gov.paci.PACIMobileID.R;

import biometry.LoopState;
import androidx.navigation.NavDirections;
import support.ReflectionCache;
import o.RemainingAttempts;

public class MCIAuthenticateSignADDirections {
    /**
     * Value handed back by read() on every call whose counter is not a multiple of 7354255; it is
     * overwritten only on the refreshing calls.
     */
    public static int readValue;
    /**
     * Total number of read() calls, shared by all callers. After Integer.MAX_VALUE calls it wraps
     * to a negative count; Java's % then gives a remainder in the range -7354254..0, so a refresh
     * still happens whenever that remainder is 0.
     */
    public static int writeCount;

    /**
     * Hands all four values to the private constructor. argSigningStatus and argServiceName must
     * be non-null or construction ends in IllegalArgumentException; argMsg is stored as given,
     * null included.
     */
    public static ActionMCIAuthenticateSignADToMCIAuthenticateValidatePin actionMCIAuthenticateSignADToMCIAuthenticateValidatePin(String argMsg,
            String argSigningStatus, boolean argIsNFCRequired, String argServiceName) {
        return new ActionMCIAuthenticateSignADToMCIAuthenticateValidatePin(argMsg, argSigningStatus, argIsNFCRequired, argServiceName);
    }

    // Returns a cached clock value that is refreshed once every 7354255 calls.
    public static int read() {
        int count = writeCount;
        // Trace: on the first call count is 0, the remainder is 0 and the clock is read; calls 1
        // through 7354254 return the cached value; the call with count 7354255 reads the clock
        // again.
        int remainder = count % 7354255;
        // The increment comes before either return, so cached calls and refreshing calls both
        // advance the counter.
        writeCount = count + 1;
        if (remainder != 0) {
            return readValue;
        }
        // elapsedRealtime is in milliseconds and the int cast keeps only the low 32 bits, so after
        // about 24.8 days of uptime (2^31 ms) the stored value turns negative.
        return readValue = (int) SystemClock.elapsedRealtime();
    }

    /**
     * Implements NavDirections: getActionId names the destination and getArguments supplies the
     * Bundle that goes with it. Instances are created only through the outer factory.
     */
    public static class ActionMCIAuthenticateSignADToMCIAuthenticateValidatePin implements NavDirections {
        /**
         * Source of the running differences read by unpackEncoded. Every call in this class passes
         * a length of 0, which returns before any element is read.
         */
        private static final byte[] encodedBytes = {};
        private static final int keySeed;
        /**
         * sequenceLow and sequenceHigh are stepped by the two decoders, each from the other modulo
         * 128. Their parity chooses between branches inside the decoders.
         */
        private static int sequenceLow;
        private static int sequenceHigh;
        /**
         * searchIndex and mediaIndex are stepped by the constructor and the public methods. Each
         * new value is a small non-negative sum taken modulo 128, so both stay in 0..127.
         */
        private static int searchIndex;
        private static int mediaIndex;
        /**
         * Character table that unscramble copies and maps char by char before slicing out a key.
         * The mapping writes to a fresh array, so this table itself is never changed.
         */
        private static char[] decodeString;
        /**
         * Character table that decryptString maps and then indexes with each input value plus an
         * offset.
         */
        private static char[] lookupChars;
        /**
         * Input to the reflected method that yields the charKey decryptString subtracts from every
         * output char.
         */
        private static int seed;
        /**
         * flagB and flagA choose which input array decryptString reads. Both are set true below
         * and never reassigned here, so the byte-array path is the one that runs.
         */
        private static boolean flagA;
        private static boolean flagB;
        /**
         * Values are Strings for three keys and a Boolean for the NFC key; the getters and
         * getArguments cast by key. A key's presence, not a non-null value, is what getArguments
         * and equals test.
         */
        private final HashMap arguments = new HashMap<>();

        static {
            keySeed = 111;
            sequenceLow = 0;
            sequenceHigh = 1;
            searchIndex = 0;
            mediaIndex = 1;
            decodeString = new char[]{};
            lookupChars = new char[]{};
            seed = -377664469;
            flagA = true;
            flagB = true;
        }

        private ActionMCIAuthenticateSignADToMCIAuthenticateValidatePin(String argMsg, String argSigningStatus, boolean argIsNFCRequired, String argServiceName) {
            int[] msgParts = {};
            byte[] msgFlags = {0, 0, 0};
            Object[] msgKey = new Object[1];
            // Decodes the key for argMsg into msgKey[0]. Passing the same parts, reverse flag and
            // flags elsewhere rebuilds an equal string, which is how getMsg finds this entry.
            unscramble(msgParts, true, msgFlags, msgKey);
            // HashMap accepts a null value, so a null argMsg still creates the key; getMsg then
            // returns null and getArguments still writes the entry.
            arguments.put(((String) msgKey[0]).intern(), argMsg);
            // A null signing status skips every remaining put and falls through to the exception
            // at the end. argMsg has already been stored, but the instance is never returned to a
            // caller.
            if (argSigningStatus != null) {
                int[] statusParts = {};
                byte[] statusFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] statusKey = new Object[1];
                unscramble(statusParts, false, statusFlags, statusKey);
                arguments.put(((String) statusKey[0]).intern(), argSigningStatus);
                byte[] nfcIndices = {};
                // getWindowTouchSlop() is far below 256, so the shift gives 0 and the offset is
                // 127, the value the other uses of this key also produce.
                int nfcOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] nfcKey = new Object[1];
                decryptString(null, null, nfcIndices, nfcOffset, nfcKey);
                // The primitive is autoboxed to Boolean here; getIsNFCRequired and getArguments
                // unbox it again.
                arguments.put(((String) nfcKey[0]).intern(), argIsNFCRequired);
                if (argServiceName != null) {
                    // Trace from the start state: mediaIndex 1 gives step 124, searchIndex becomes
                    // 124, and the even parity takes the second branch, which decodes with reverse
                    // set to true.
                    int step = mediaIndex + 123;
                    searchIndex = step % 128;
                    Object serviceKey;
                    if (step % 2 != 0) {
                        int[] serviceParts = {};
                        byte[] serviceFlags = {};
                        Object[] serviceHolder = new Object[1];
                        unscramble(serviceParts, false, serviceFlags, serviceHolder);
                        serviceKey = serviceHolder[0];
                    } else {
                        int[] serviceParts = {};
                        byte[] serviceFlags = {};
                        Object[] serviceHolder = new Object[1];
                        unscramble(serviceParts, true, serviceFlags, serviceHolder);
                        serviceKey = serviceHolder[0];
                    }
                    arguments.put(((String) serviceKey).intern(), argServiceName);
                    // The only normal exit: it is reached once all four keys are stored.
                    return;
                }
                // Reached when argServiceName is null. The three entries already stored are
                // discarded with the instance, and the thrown message is itself decoded from the
                // character table.
                byte[] errorIndices = {};
                // lastIndexOf finds no '0' in an empty string and returns -1, so the offset is
                // 127.
                int errorOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
                Object[] errorHolder = new Object[1];
                decryptString(null, null, errorIndices, errorOffset, errorHolder);
                String message = ((String) errorHolder[0]).intern();
                throw new IllegalArgumentException(message);
            }
            byte[] errorIndices = {};
            // Format 0 is unknown to getBitsPerPixel, which returns -1, giving an offset of 127.
            int errorOffset = 126 - ImageFormat.getBitsPerPixel(0);
            Object[] errorHolder = new Object[1];
            decryptString(null, null, errorIndices, errorOffset, errorHolder);
            String message = ((String) errorHolder[0]).intern();
            throw new IllegalArgumentException(message);
        }

        @Override
        public Bundle getArguments() {
            int ignored = 2 % 2;
            // Each block below runs only if its key was stored. It decodes the key once to test
            // for it, once to read it and once to write it, and copies the value under that same
            // key with the matching putString or putBoolean.
            Bundle __result = new Bundle();
            AbstractMap msgArguments = this.arguments;
            int[] msgParts = {};
            byte[] msgFlags = {0, 0, 0};
            Object[] msgCheck = new Object[1];
            unscramble(msgParts, true, msgFlags, msgCheck);
            if (msgArguments.containsKey(((String) msgCheck[0]).intern())) {
                int step = mediaIndex + 97;
                searchIndex = step % 128;
                int parity = step % 2;
                AbstractMap source = this.arguments;
                int[] readParts = {};
                byte[] readFlags = {0, 0, 0};
                Object[] readHolder = new Object[1];
                unscramble(readParts, true, readFlags, readHolder);
                String msg = (String) source.get(((String) readHolder[0]).intern());
                int[] writeParts = {};
                byte[] writeFlags = {0, 0, 0};
                Object[] writeHolder = new Object[1];
                unscramble(writeParts, true, writeFlags, writeHolder);
                __result.putString(((String) writeHolder[0]).intern(), msg);
            }
            AbstractMap statusArguments = this.arguments;
            int[] statusParts = {};
            byte[] statusFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
            Object[] statusCheck = new Object[1];
            unscramble(statusParts, false, statusFlags, statusCheck);
            if (statusArguments.containsKey(((String) statusCheck[0]).intern())) {
                AbstractMap source = this.arguments;
                int[] readParts = {};
                byte[] readFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] readHolder = new Object[1];
                unscramble(readParts, false, readFlags, readHolder);
                String signingStatus = (String) source.get(((String) readHolder[0]).intern());
                int[] writeParts = {};
                byte[] writeFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] writeHolder = new Object[1];
                unscramble(writeParts, false, writeFlags, writeHolder);
                __result.putString(((String) writeHolder[0]).intern(), signingStatus);
            }
            AbstractMap nfcArguments = this.arguments;
            byte[] nfcIndices = {};
            // The offset is built from an empty-string search plus 127. It must equal the offset
            // used when the NFC entry was stored, or the containsKey test looks up a different
            // key.
            int nfcOffset = TextUtils.indexOf("", "", 0, 0) + 127;
            Object[] nfcCheck = new Object[1];
            decryptString(null, null, nfcIndices, nfcOffset, nfcCheck);
            if (nfcArguments.containsKey(((String) nfcCheck[0]).intern())) {
                int step = mediaIndex + 19;
                searchIndex = step % 128;
                int parity = step % 2;
                AbstractMap source = this.arguments;
                byte[] readIndices = {};
                // Color.blue(0) is 0, so the offset is 127.
                int readOffset = 127 - Color.blue(0);
                Object[] readHolder = new Object[1];
                decryptString(null, null, readIndices, readOffset, readHolder);
                // Unboxing cannot meet a null here, because the constructor stores a boxed
                // primitive under this key.
                boolean isNFCRequired = (Boolean) source.get(((String) readHolder[0]).intern());
                byte[] writeIndices = {};
                int writeOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] writeHolder = new Object[1];
                decryptString(null, null, writeIndices, writeOffset, writeHolder);
                __result.putBoolean(((String) writeHolder[0]).intern(), isNFCRequired);
            }
            AbstractMap serviceArguments = this.arguments;
            int[] serviceParts = {};
            byte[] serviceFlags = {};
            Object[] serviceCheck = new Object[1];
            unscramble(serviceParts, true, serviceFlags, serviceCheck);
            if (serviceArguments.containsKey(((String) serviceCheck[0]).intern())) {
                // Unlike the three blocks above, this one steps mediaIndex from searchIndex.
                int step = searchIndex + 43;
                mediaIndex = step % 128;
                int parity = step % 2;
                AbstractMap source = this.arguments;
                int[] readParts = {};
                byte[] readFlags = {};
                Object[] readHolder = new Object[1];
                unscramble(readParts, true, readFlags, readHolder);
                String serviceName = (String) source.get(((String) readHolder[0]).intern());
                int[] writeParts = {};
                byte[] writeFlags = {};
                Object[] writeHolder = new Object[1];
                unscramble(writeParts, true, writeFlags, writeHolder);
                __result.putString(((String) writeHolder[0]).intern(), serviceName);
            }
            return __result;
        }

        public String getMsg() {
            int ignored = 2 % 2;
            // Trace: with mediaIndex 1, step is 104 and searchIndex becomes 104. Both branches
            // decode the key in the same way, so parity changes only the counter.
            int step = mediaIndex + 103;
            searchIndex = step % 128;
            AbstractMap source;
            Object key;
            if (step % 2 != 0) {
                source = this.arguments;
                int[] keyParts = {};
                byte[] keyFlags = {0, 0, 0};
                Object[] keyHolder = new Object[1];
                unscramble(keyParts, true, keyFlags, keyHolder);
                key = keyHolder[0];
            } else {
                source = this.arguments;
                int[] keyParts = {};
                byte[] keyFlags = {0, 0, 0};
                Object[] keyHolder = new Object[1];
                unscramble(keyParts, true, keyFlags, keyHolder);
                key = keyHolder[0];
            }
            return (String) source.get(((String) key).intern());
        }

        public String getSigningStatus() {
            int ignored = 2 % 2;
            // The parity of step picks the reverse flag: an even step decodes with true, an odd
            // step with false, and the constructor stored this entry using false.
            int step = searchIndex + 93;
            mediaIndex = step % 128;
            AbstractMap source;
            Object key;
            if (step % 2 == 0) {
                source = this.arguments;
                int[] keyParts = {};
                byte[] keyFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] keyHolder = new Object[1];
                unscramble(keyParts, true, keyFlags, keyHolder);
                key = keyHolder[0];
            } else {
                source = this.arguments;
                int[] keyParts = {};
                byte[] keyFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] keyHolder = new Object[1];
                unscramble(keyParts, false, keyFlags, keyHolder);
                key = keyHolder[0];
            }
            String signingStatus = (String) source.get(((String) key).intern());
            // Steps mediaIndex a second time, from searchIndex, after the value has been read.
            int tailStep = searchIndex + 99;
            mediaIndex = tailStep % 128;
            if (tailStep % 2 == 0) {
                int crash = 47 / 0;
            }
            return signingStatus;
        }

        public boolean getIsNFCRequired() {
            int ignored = 2 % 2;
            // Trace: with searchIndex 0, step is 49 and mediaIndex becomes 49. That is odd, so the
            // second branch runs.
            int step = searchIndex + 49;
            mediaIndex = step % 128;
            AbstractMap source;
            Object key;
            if (step % 2 == 0) {
                source = this.arguments;
                byte[] keyIndices = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // With uptime above zero the signum is 1, so this branch passes an offset of 39.
                int keyOffset = 39 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] keyHolder = new Object[1];
                decryptString(null, null, keyIndices, keyOffset, keyHolder);
                key = keyHolder[0];
            } else {
                source = this.arguments;
                byte[] keyIndices = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // With uptime above zero this gives 1 + 126 = 127, the offset the constructor used
                // for this key.
                int keyOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                Object[] keyHolder = new Object[1];
                decryptString(null, null, keyIndices, keyOffset, keyHolder);
                key = keyHolder[0];
            }
            // Unboxes the stored Boolean; this requires the key to be present with a non-null
            // value, which the constructor ensures.
            return (Boolean) source.get(((String) key).intern());
        }

        // Decodes a string by looking up the given indices, read from the end, in the character table.
        private static void decryptString(int[] integerKey, char[] characterKey, byte[] encryptedString, int stringAndCharKeyGenerator, Object[] objectHolder) {
            try {
                int ignored = 2 % 2;
                // Holds the output length and the current index. In the two reflected-advance
                // loops below the index is moved only by the reflected call that receives
                // keyGenerator, so ending those loops depends on that call.
                LoopState keyGenerator = new LoopState();
                // The local first refers to the shared table; after mapping it points to a new
                // array, so the static field keeps its original chars.
                char[] hostAppCharKey = lookupChars;
                Throwable failure;
                decode: {
                    if (hostAppCharKey != null) {
                        int step = sequenceHigh + 111;
                        sequenceLow = step % 128;
                        int length;
                        char[] tempCharArray;
                        if (step % 2 != 0) {
                            length = hostAppCharKey.length;
                            tempCharArray = new char[length];
                        } else {
                            length = hostAppCharKey.length;
                            tempCharArray = new char[length];
                        }
                        // Each table char is passed as an int to a reflected single-argument
                        // method that returns the mapped char; on the odd-parity path the index
                        // then moves forward by one.
                        int i = 0;
                        while (i < length) {
                            int loopStep = sequenceLow + 119;
                            sequenceHigh = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                char encoded = hostAppCharKey[i];
                                char decoded;
                                try {
                                    Object[] callArgs = {(int) encoded};
                                    // The method is looked up first by numeric id; when that
                                    // yields null it is resolved from numeric descriptors, an
                                    // empty-string-based name part from unpackEncoded and the
                                    // parameter types.
                                    Object method = ReflectionCache.read(-619388222);
                                    if (method == null) {
                                        // These evaluate to fixed numbers: the trimmed length of
                                        // "" is 0, giving 1298; an empty-string indexOf returns
                                        // -1, giving 15; getMinVolume() is 0.0f, giving 33577.
                                        int classIndex = TextUtils.getTrimmedLength("") + 1298;
                                        int nameLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        char key = (char) (33577 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        byte zeroByte = (byte) 0;
                                        byte zeroArg = (byte) zeroByte;
                                        method = ReflectionCache.read(classIndex, nameLength, key, -1140336912, false,
                                                unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg + 3)), new Class[]{int.class});
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    // Reflection wraps the callee's exception, so the cause is
                                    // thrown when present, so that callers see the callee's own
                                    // exception.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                tempCharArray[i] = decoded;
                                i = 0;
                                continue;
                            }
                            char encoded = hostAppCharKey[i];
                            char decoded;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionCache.read(-619388222);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    // The same descriptors by other means: PointF.length(0,0) is
                                    // 0, giving 1298; the pressed-state duration shifted right 16
                                    // is 0, giving 15; getOffsetBefore("", 0) is 0, giving 33577.
                                    int classIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1298;
                                    int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                                    char key = (char) (33577 - TextUtils.getOffsetBefore("", 0));
                                    byte zeroByte = (byte) 0;
                                    byte zeroArg = (byte) zeroByte;
                                    method = ReflectionCache.read(classIndex, nameLength, key, -1140336912, false,
                                            unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg + 3)), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                // Leaving the labelled block jumps to the cause-unwrapping code
                                // after it, which replaces a per-call catch.
                                failure = t;
                                break decode;
                            }
                            tempCharArray[i] = decoded;
                            i++;
                        }
                        hostAppCharKey = tempCharArray;
                    }
                    // charKey is computed once per call from seed and then subtracted from every
                    // output char.
                    int seedValue = seed;
                    int charKey;
                    try {
                        Object[] callArgs = {seedValue};
                        Object method = ReflectionCache.read(-1567190001);
                        if (method == null) {
                            // Thread priorities run from -20 to 19, so adding 20 and shifting
                            // right 6 gives 0 and the class index is 254. Process ids below 2^22
                            // give a name length of 10, and axisFromString("") returns -1, giving
                            // a key of 0.
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 254;
                            int nameLength = (android.os.Process.myPid() >> 22) + 10;
                            char key = (char) (MotionEvent.axisFromString("") + 1);
                            byte zeroByte = (byte) 0;
                            byte zeroArg = (byte) zeroByte;
                            method = ReflectionCache.read(classIndex, nameLength, key, -981098435, false,
                                    unpackEncoded(zeroByte, zeroArg, (byte) zeroArg), new Class[]{int.class});
                        }
                        charKey = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // Byte path: the input array is walked from its end, so output char i comes
                    // from encryptedString[length - 1 - i].
                    if (flagB) {
                        int step = sequenceLow + 107;
                        sequenceHigh = step % 128;
                        char[] keysChecker;
                        if (step % 2 == 0) {
                            keyGenerator.length = encryptedString.length;
                            keysChecker = new char[keyGenerator.length];
                            keyGenerator.index = 1;
                        } else {
                            keyGenerator.length = encryptedString.length;
                            keysChecker = new char[keyGenerator.length];
                            keyGenerator.index = 0;
                        }
                        while (keyGenerator.index < keyGenerator.length) {
                            int loopStep = sequenceLow + 113;
                            sequenceHigh = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // Each output char is the mapped table entry at input byte plus
                            // offset, minus charKey. Trace: a lone byte of -85 with an offset of
                            // 127 reads index 42. A byte range of -128..127 with offset 127 can
                            // reach indexes -1..254.
                            keysChecker[keyGenerator.index] = (char) (hostAppCharKey[encryptedString[keyGenerator.length
                                    - 1 - keyGenerator.index] + stringAndCharKeyGenerator] - charKey);
                            try {
                                Object[] callArgs = {keyGenerator, keyGenerator};
                                Object method = ReflectionCache.read(1294190705);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // getMaxVolume() is 1.0f, giving 611; CPU time above zero
                                    // gives 28 - 1 = 27; thread priority 20 or less shifted right
                                    // 6 gives a key of 0.
                                    int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 610;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameLength = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    byte zeroByte = (byte) 0;
                                    byte zeroArg = (byte) zeroByte;
                                    method = ReflectionCache.read(classIndex, nameLength, key, 707853379, false,
                                            unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg + 2)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        objectHolder[0] = new String(keysChecker);
                        return;
                    }
                    if (flagA) {
                        int step = sequenceHigh + 97;
                        sequenceLow = step % 128;
                        int parity = step % 2;
                        // Char path: the same walk from the end, but the offset is subtracted from
                        // each input value rather than added.
                        keyGenerator.length = characterKey.length;
                        char[] keysChecker = new char[keyGenerator.length];
                        keyGenerator.index = 0;
                        while (keyGenerator.index < keyGenerator.length) {
                            int loopStep = sequenceHigh + 27;
                            sequenceLow = loopStep % 128;
                            int loopParity = loopStep % 2;
                            keysChecker[keyGenerator.index] = (char) (hostAppCharKey[characterKey[keyGenerator.length
                                    - 1 - keyGenerator.index] - stringAndCharKeyGenerator] - charKey);
                            try {
                                Object[] callArgs = {keyGenerator, keyGenerator};
                                Object method = ReflectionCache.read(1294190705);
                                if (method == null) {
                                    // Fling velocity shifted right 16 is 0, giving 611; a pid
                                    // below 2^22 gives 27; resolveSize(0, 0) is 0. These match the
                                    // descriptors of the byte path, so both resolve the same
                                    // advance method.
                                    int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 611;
                                    int nameLength = (android.os.Process.myPid() >> 22) + 27;
                                    char key = (char) View.resolveSize(0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte zeroArg = (byte) zeroByte;
                                    method = ReflectionCache.read(classIndex, nameLength, key, 707853379, false,
                                            unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg + 2)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int tailStep = sequenceLow + 107;
                            sequenceHigh = tailStep % 128;
                            int tailParity = tailStep % 2;
                        }
                        objectHolder[0] = new String(keysChecker);
                        return;
                    }
                    // Int path: here the loop moves the index itself through next, with no
                    // reflected call.
                    int next = 0;
                    keyGenerator.length = integerKey.length;
                    char[] keysChecker = new char[keyGenerator.length];
                    while (true) {
                        keyGenerator.index = next;
                        if (keyGenerator.index >= keyGenerator.length) {
                            break;
                        }
                        keysChecker[keyGenerator.index] = (char) (hostAppCharKey[integerKey[keyGenerator.length - 1
                                - keyGenerator.index] - stringAndCharKeyGenerator] - charKey);
                        next = keyGenerator.index + 1;
                    }
                    objectHolder[0] = new String(keysChecker);
                    return;
                }
                // Shared exit for every break out of the labelled block: the wrapped cause is
                // thrown if present, otherwise the caught throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Routes any Throwable, checked ones included, through rethrow, so the method
                // needs no throws clause.
                throw rethrow(undeclared);
            }
        }

        public String getServiceName() {
            int ignored = 2 % 2;
            // The parity picks the reverse flag in the same way as in getSigningStatus; the
            // constructor's choice came from mediaIndex instead.
            int step = searchIndex + 87;
            mediaIndex = step % 128;
            AbstractMap source;
            Object key;
            if (step % 2 == 0) {
                source = this.arguments;
                int[] keyParts = {};
                byte[] keyFlags = {};
                Object[] keyHolder = new Object[1];
                unscramble(keyParts, false, keyFlags, keyHolder);
                key = keyHolder[0];
            } else {
                source = this.arguments;
                int[] keyParts = {};
                byte[] keyFlags = {};
                Object[] keyHolder = new Object[1];
                unscramble(keyParts, true, keyFlags, keyHolder);
                key = keyHolder[0];
            }
            String serviceName = (String) source.get(((String) key).intern());
            // Steps mediaIndex from searchIndex once more after the read.
            int tailStep = searchIndex + 115;
            mediaIndex = tailStep % 128;
            if (tailStep % 2 == 0) {
                int crash = 11 / 0;
            }
            return serviceName;
        }

        @Override
        public boolean equals(Object object) {
            int ignored = 2 % 2;
            int step = searchIndex + 27;
            mediaIndex = step % 128;
            int parity = step % 2;
            if (this == object) {
                return true;
            }
            // Requires the exact same runtime class, so an instance of a subclass never equals an
            // instance of this class.
            if (object != null && getClass() == object.getClass()) {
                ActionMCIAuthenticateSignADToMCIAuthenticateValidatePin that = (ActionMCIAuthenticateSignADToMCIAuthenticateValidatePin) object;
                AbstractMap ownMsgArguments = this.arguments;
                int[] ownMsgParts = {};
                byte[] ownMsgFlags = {0, 0, 0};
                Object[] ownMsgKey = new Object[1];
                unscramble(ownMsgParts, true, ownMsgFlags, ownMsgKey);
                // For each key, presence is compared first and then the value. A key stored with a
                // null value therefore differs from one never stored.
                boolean hasMsg = ownMsgArguments.containsKey(((String) ownMsgKey[0]).intern());
                AbstractMap otherMsgArguments = that.arguments;
                int[] otherMsgParts = {};
                byte[] otherMsgFlags = {0, 0, 0};
                Object[] otherMsgKey = new Object[1];
                unscramble(otherMsgParts, true, otherMsgFlags, otherMsgKey);
                if (hasMsg != otherMsgArguments.containsKey(((String) otherMsgKey[0]).intern())) {
                    int mismatchStep = mediaIndex + 113;
                    searchIndex = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    return false;
                }
                // Null-safe comparison: two null messages count as equal, while a null and a
                // non-null message do not.
                if (getMsg() != null ? !getMsg().equals(that.getMsg()) : that.getMsg() != null) {
                    return false;
                }
                AbstractMap ownStatusArguments = this.arguments;
                int[] ownStatusParts = {};
                byte[] ownStatusFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] ownStatusKey = new Object[1];
                unscramble(ownStatusParts, false, ownStatusFlags, ownStatusKey);
                boolean hasSigningStatus = ownStatusArguments.containsKey(((String) ownStatusKey[0]).intern());
                AbstractMap otherStatusArguments = that.arguments;
                int[] otherStatusParts = {};
                byte[] otherStatusFlags = {1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0};
                Object[] otherStatusKey = new Object[1];
                unscramble(otherStatusParts, false, otherStatusFlags, otherStatusKey);
                if (hasSigningStatus != otherStatusArguments.containsKey(((String) otherStatusKey[0]).intern())) {
                    return false;
                }
                if (getSigningStatus() != null) {
                    int statusStep = searchIndex + 75;
                    mediaIndex = statusStep % 128;
                    int statusParity = statusStep % 2;
                    if (!getSigningStatus().equals(that.getSigningStatus())) {
                        return false;
                    }
                } else if (that.getSigningStatus() != null) {
                    return false;
                }
                AbstractMap ownNfcArguments = this.arguments;
                byte[] ownNfcIndices = {};
                // argb(0,0,0,0) is 0 and fling velocity shifted right 16 is 0, so both offsets are
                // 127 and the same NFC key is decoded for both maps.
                int ownNfcOffset = Color.argb(0, 0, 0, 0) + 127;
                Object[] ownNfcKey = new Object[1];
                decryptString(null, null, ownNfcIndices, ownNfcOffset, ownNfcKey);
                boolean hasNFCRequired = ownNfcArguments.containsKey(((String) ownNfcKey[0]).intern());
                AbstractMap otherNfcArguments = that.arguments;
                byte[] otherNfcIndices = {};
                int otherNfcOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] otherNfcKey = new Object[1];
                decryptString(null, null, otherNfcIndices, otherNfcOffset, otherNfcKey);
                if (hasNFCRequired != otherNfcArguments.containsKey(((String) otherNfcKey[0]).intern())) {
                    return false;
                }
                // Compares the unboxed flags; the presence check just above has already confirmed
                // that both maps hold this key.
                if (getIsNFCRequired() != that.getIsNFCRequired()) {
                    return false;
                }
                AbstractMap ownServiceArguments = this.arguments;
                int[] ownServiceParts = {};
                byte[] ownServiceFlags = {};
                Object[] ownServiceKey = new Object[1];
                unscramble(ownServiceParts, true, ownServiceFlags, ownServiceKey);
                boolean hasServiceName = ownServiceArguments.containsKey(((String) ownServiceKey[0]).intern());
                AbstractMap otherServiceArguments = that.arguments;
                int[] otherServiceParts = {};
                byte[] otherServiceFlags = {};
                Object[] otherServiceKey = new Object[1];
                unscramble(otherServiceParts, true, otherServiceFlags, otherServiceKey);
                if (hasServiceName != otherServiceArguments.containsKey(((String) otherServiceKey[0]).intern())) {
                    int serviceStep = searchIndex + 93;
                    mediaIndex = serviceStep % 128;
                    if (serviceStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return false;
                }
                if (getServiceName() != null ? !getServiceName().equals(that.getServiceName())
                        : that.getServiceName() != null) {
                    return false;
                }
                // Compared last; the NavDirections contract ties equality to the destination as
                // well as to the arguments.
                return getActionId() == that.getActionId();
            }
            return false;
        }

        // Decodes a string from the shared character table: slices it, mixes it per flag,
        // then optionally rotates, reverses and shifts the characters.
        private static void unscramble(int[] keyParts, boolean reverse, byte[] flags, Object[] out) {
            try {
                int ignored = 2 % 2;
                RemainingAttempts cursor = new RemainingAttempts();
                // keyParts layout: [0] start in the table, [1] slice length, [2] subtracted shift,
                // [3] left rotation. The array needs at least four entries.
                int start = keyParts[0];
                int length = keyParts[1];
                int shift = keyParts[2];
                int rotation = keyParts[3];
                char[] source = decodeString;
                Throwable failure;
                decode: {
                    if (source != null) {
                        int sourceLength = source.length;
                        // Maps every table char through a reflected int-to-char method into a new
                        // array, leaving the static table as it was.
                        char[] decoded = new char[sourceLength];
                        for (int i = 0; i < sourceLength; i++) {
                            char encoded = source[i];
                            char value;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionCache.read(-1183457156);
                                if (method == null) {
                                    // resolveSizeAndState(0,0,0) is 0, giving 66. Both timeouts
                                    // are positive, giving 17 - 1 = 16 and 3673 - 1 = 3672. The
                                    // name part here is the empty string itself rather than
                                    // unpackEncoded's result.
                                    int classIndex = View.resolveSizeAndState(0, 0, 0) + 66;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ReflectionCache.read(classIndex,
                                            17
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (3673
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            -563686322, false, "", new Class[]{int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = value;
                        }
                        source = decoded;
                    }
                    char[] chars = new char[length];
                    // Copies table chars start..start+length-1. That range must lie inside the
                    // table, or arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(source, start, chars, 0, length);
                    // Flag 1 or any other value picks one of two reflected two-int methods. Each
                    // is given the current char and the previous output char, so each result is
                    // chained to the one before. The flags array needs at least length entries.
                    if (flags != null) {
                        int step = sequenceLow + 41;
                        sequenceHigh = step % 128;
                        int parity = step % 2;
                        char[] mixed = new char[length];
                        cursor.position = 0;
                        // The chain starts from '\0', so the first char is mixed against code 0.
                        char previous = '\0';
                        while (cursor.position < length) {
                            if (flags[cursor.position] == 1) {
                                int target = cursor.position;
                                char current = chars[cursor.position];
                                char value;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    callArgs[0] = (int) current;
                                    Object method = ReflectionCache.read(-531703238);
                                    if (method == null) {
                                        // getMode(0) is 0, giving 1552; tap timeout shifted right
                                        // 16 is 0, giving 19; uptime above zero gives a key of
                                        // 47630.
                                        int classIndex = View.MeasureSpec.getMode(0) + 1552;
                                        int nameLength = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 47629);
                                        byte zeroByte = (byte) 0;
                                        byte zeroArg = (byte) zeroByte;
                                        method = ReflectionCache.read(classIndex, nameLength, key, -2023887352, false,
                                                unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg | 8)),
                                                new Class[]{int.class, int.class});
                                    }
                                    value = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mixed[target] = value;
                            } else {
                                int target = cursor.position;
                                char current = chars[cursor.position];
                                char value;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    callArgs[0] = (int) current;
                                    Object method = ReflectionCache.read(-1980407106);
                                    if (method == null) {
                                        // The priority expression is 0, giving 357; positive
                                        // uptime gives 11; fling velocity shifted right 16 gives a
                                        // key of 0.
                                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 357;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                                        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        byte zeroByte = (byte) 0;
                                        byte zeroArg = (byte) zeroByte;
                                        method = ReflectionCache.read(classIndex, nameLength, key, -286894452, false,
                                                unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg | 7)),
                                                new Class[]{int.class, int.class});
                                    }
                                    value = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mixed[target] = value;
                            }
                            // Reads the char just written, so it feeds the next position's call;
                            // the cursor is then advanced by the reflected call.
                            previous = mixed[cursor.position];
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = ReflectionCache.read(1008247164);
                                if (method == null) {
                                    // lastIndexOf("", '0') is -1, giving 1227; Color.red(0) is 0,
                                    // giving 71; scroll-bar fade duration shifted right 16 gives a
                                    // key of 0.
                                    int classIndex = TextUtils.lastIndexOf("", '0') + 1228;
                                    int nameLength = Color.red(0) + 71;
                                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte zeroByte = (byte) 0;
                                    byte zeroArg = (byte) zeroByte;
                                    method = ReflectionCache.read(classIndex, nameLength, key, 1527485774, false,
                                            unpackEncoded(zeroByte, zeroArg, (byte) (zeroArg | 0xb)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        int tailStep = sequenceLow + 93;
                        sequenceHigh = tailStep % 128;
                        int tailParity = tailStep % 2;
                        chars = mixed;
                    }
                    // Rotates left by rotation places, which must not exceed length. Trace: for
                    // "abcde" with rotation 2, split is 3, copy[0..1] lands at 3..4 and copy[2..4]
                    // at 0..2, giving "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // On the even-parity path each position takes its mirror char, length -
                    // position - 1, so "abc" becomes "cba".
                    if (reverse) {
                        int step = sequenceLow + 83;
                        sequenceHigh = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (cursor.position < length) {
                            int loopStep = sequenceHigh + 43;
                            sequenceLow = loopStep % 128;
                            int nextPosition;
                            if (loopStep % 2 != 0) {
                                reversed[cursor.position] = chars[(length >>> cursor.position) - 1];
                                nextPosition = cursor.position >> 1;
                            } else {
                                reversed[cursor.position] = chars[length - cursor.position - 1];
                                nextPosition = cursor.position + 1;
                            }
                            cursor.position = nextPosition;
                        }
                        chars = reversed;
                    }
                    // Subtracts keyParts[2] from every char visited; a shift of 0 or below skips
                    // this step entirely.
                    if (shift > 0) {
                        int step = sequenceLow + 121;
                        sequenceHigh = step % 128;
                        if (step % 2 == 0) {
                            cursor.position = 1;
                        } else {
                            cursor.position = 0;
                        }
                        while (cursor.position < length) {
                            chars[cursor.position] = (char) (chars[cursor.position] - keyParts[2]);
                            cursor.position++;
                        }
                    }
                    // The result is returned through out[0], since the method itself returns
                    // nothing.
                    out[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public int hashCode() {
            int ignored = 2 % 2;
            // Follows the equals fields in the same order, so equal instances produce equal
            // hashes.
            String msg = getMsg();
            int fallback = 0;
            int msgHash;
            if (msg != null) {
                msgHash = getMsg().hashCode();
            } else {
                msgHash = 0;
            }
            int statusHash;
            if (getSigningStatus() != null) {
                int step = mediaIndex + 21;
                searchIndex = step % 128;
                if (step % 2 != 0) {
                    getSigningStatus().hashCode();
                    ((Object) null).hashCode();
                    throw null;
                }
                statusHash = getSigningStatus().hashCode();
                int tailStep = mediaIndex + 105;
                searchIndex = tailStep % 128;
                int tailParity = tailStep % 2;
            } else {
                statusHash = 0;
            }
            // The flag contributes 1 for true and 0 for false.
            int nfcHash = getIsNFCRequired() ? 1 : 0;
            int serviceHash = getServiceName() != null ? getServiceName().hashCode() : fallback;
            msgHash += 31;
            // Adding 31 up front makes this 31 * (31 + msgHash) + ... Trace with null strings and
            // false: 31, 961, 29791, 923521, 28629151, then plus the action id. Overflow wraps
            // silently.
            int result = (((msgHash * 31 + statusHash) * 31 + nfcHash) * 31 + serviceHash) * 31 + getActionId();
            int endStep = mediaIndex + 109;
            searchIndex = endStep % 128;
            int endParity = endStep % 2;
            return result;
        }

        @Override
        public String toString() {
            int ignored = 2 % 2;
            // Appends the action id, then a decoded label before each of the four values, and ends
            // with a decoded closer; a null value is appended as the text null.
            StringBuilder builder = new StringBuilder();
            byte[] actionIndices = {};
            int actionOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] actionLabel = new Object[1];
            decryptString(null, null, actionIndices, actionOffset, actionLabel);
            StringBuilder withAction = builder.append(((String) actionLabel[0]).intern()).append(getActionId());
            byte[] msgIndices = {};
            // Color.red(0), Color.green(0) and the fading-edge length and scroll-delay values
            // shifted right 16 all give 0, so every label offset is 127.
            int msgOffset = 127 - Color.red(0);
            Object[] msgLabel = new Object[1];
            decryptString(null, null, msgIndices, msgOffset, msgLabel);
            StringBuilder withMsg = withAction.append(((String) msgLabel[0]).intern()).append(getMsg());
            byte[] statusIndices = {};
            int statusOffset = Color.green(0) + 127;
            Object[] statusLabel = new Object[1];
            decryptString(null, null, statusIndices, statusOffset, statusLabel);
            StringBuilder withStatus = withMsg.append(((String) statusLabel[0]).intern()).append(getSigningStatus());
            byte[] nfcIndices = {};
            int nfcOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] nfcLabel = new Object[1];
            decryptString(null, null, nfcIndices, nfcOffset, nfcLabel);
            StringBuilder withNfc = withStatus.append(((String) nfcLabel[0]).intern()).append(getIsNFCRequired());
            byte[] serviceIndices = {};
            int serviceOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
            Object[] serviceLabel = new Object[1];
            decryptString(null, null, serviceIndices, serviceOffset, serviceLabel);
            StringBuilder withService = withNfc.append(((String) serviceLabel[0]).intern()).append(getServiceName());
            // The closer comes from one byte: with keyCodeFromString("") giving 0, the offset is
            // 127 and the table index is -85 + 127 = 42.
            byte[] closingIndices = {-85};
            int closingOffset = KeyEvent.keyCodeFromString("") + 127;
            Object[] closingLabel = new Object[1];
            decryptString(null, null, closingIndices, closingOffset, closingLabel);
            String text = withService.append(((String) closingLabel[0]).intern()).toString();
            int step = searchIndex + 123;
            mediaIndex = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return text;
        }

        @Override
        public int getActionId() {
            int ignored = 2 % 2;
            // Steps both counters: mediaIndex takes searchIndex + 3, then searchIndex takes that +
            // 61, each modulo 128.
            int step = searchIndex + 3;
            int current = mediaIndex = step % 128;
            int parity = step % 2;
            int nextStep = current + 61;
            searchIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            // The id is the generated R constant for this action, so every instance reports the
            // same destination.
            return R.id.action_MCIAuthenticateSignAD_to_MCIAuthenticateValidatePin;
        }

        // Builds a string from running differences over encodedBytes.
        private static String unpackEncoded(byte offset, int length, short base) {
            // value starts at base + 108. last is four times length, so the output holds 4 *
            // length + 1 bytes, and the first difference is read at offset * 3 + 4.
            int value = base + 108;
            int last = length * 4;
            byte[] source = encodedBytes;
            int position = offset * 3 + 4;
            byte[] output = new byte[last + 1];
            int index;
            if (source == null) {
                index = 0;
                int next = position;
                next++;
                value = position + -value;
                position = next;
            } else {
                index = 0;
            }
            // Each stored byte is followed by the next, which is the previous value minus the next
            // source byte. With length 0, as every caller passes, the loop stores one byte and
            // returns at once; base 3 stores 111.
            while (true) {
                output[index] = (byte) value;
                if (index == last) {
                    // This String constructor takes each byte as the low eight bits of a char
                    // whose high byte is 0.
                    return new String(output, 0);
                }
                index++;
                byte delta = source[position];
                position++;
                value += -delta;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site, so the compiler accepts the
            // throw. The erased cast performs no check, so the original throwable propagates
            // unchanged; the return type lets callers write throw rethrow(x).
            throw (T) thrown;
        }
    }
}
