package internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Random;

import kw.gov.paci.PACIMobileID.fragments.home.authentication.MCIAuthenticateSignRequestScreen;

/**
 * Subclasses supply the three values; the class holds no instance state, and none of the static
 * members of its Builder touch an instance.
 */
public abstract class TimedRecord {
    public abstract long getDuration();

    public abstract String getTitle();

    public abstract long getTimestamp();

    /**
     * The setters return Builder so calls can be chained before toBase; the static fields and
     * helpers below are used by decodeResult and its decoders and are shared by every subclass and
     * thread.
     */
    public static abstract class Builder {
        /**
         * Table read by decodeString. It has no entries, so decodeString can only finish when it
         * needs no table entry at all, which is the case when its count is zero.
         */
        private static final byte[] EMPTY_BYTES = new byte[]{};
        /**
         * Fixed at 8 and never reassigned; decryptString shifts it right by two to form the lead
         * byte it passes to decodeString.
         */
        private static final int decodeShift;
        /**
         * sequenceIndex and sequenceStep form one counter pair kept below 128 by the modulo: each
         * character in decryptString sets sequenceIndex from sequenceStep plus 45, and the end of
         * each call sets sequenceStep from sequenceIndex plus 83.
         */
        private static int sequenceIndex;
        /**
         * Because sequenceStep does not change inside the loop, a non-empty run always leaves
         * sequenceIndex at (sequenceStep + 45) % 128; starting from 1 that is 46.
         */
        private static int sequenceStep;
        /**
         * Table read by decodeResult and decodeInto; decodeInto adds each entry it reads, minus 5,
         * to a running byte.
         */
        private static final byte[] payloadBytes;
        private static final int BLOCK_SIZE;
        /**
         * writeIndex and stepIndex form the second counter pair, used only in decodeResult: each
         * step sets one from the other plus a constant modulo 128, and the parity of the sum picks
         * between branches that build the same kind of result.
         */
        private static int writeIndex;
        private static int stepIndex;
        /**
         * With one shared 64-bit mask these three values are folded into every output character of
         * decryptString; since the casts keep only the low 16 bits of the combined value, together
         * they act as one fixed 16-bit xor term.
         */
        private static long keyLong;
        private static int keyInt;
        private static char keyChar;

        static {
            // The counters start at fixed values each time the class is loaded, so the first
            // parity choices are the same on every run until the counters move.
            decodeShift = 8;
            sequenceIndex = 0;
            sequenceStep = 1;
            payloadBytes = new byte[]{};
            BLOCK_SIZE = 27;
            writeIndex = 0;
            stepIndex = 1;
            keyLong = 45237309380772788L;
            keyInt = -1807250871;
            keyChar = '\u8a49';
        }

        // Decodes an obfuscated character sequence and stores the resulting string in out[0].
        private static void decryptString(char[] cipher, int offset, char[] key, char seed, char[] salt, Object[] out) {
            // Any throwable from the body, including a cause unwrapped from a reflective call, is
            // passed to sneakyThrow, so callers see the original exception without a throws
            // clause.
            try {
                int unused = 2 % 2;
                // state carries index, the position of the character being decoded, and current,
                // which the loop reads back after the helper calls; it is local, so no
                // per-character state carries over between calls.
                CipherState state = new CipherState();
                int saltLength = salt.length;
                char[] saltCopy = new char[saltLength];
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                // Salt and key are copied first so the per-character rewrites of the copies never
                // change the caller's arrays; the seed then alters salt position 0 and the offset
                // is added to key position 2, so salt needs at least one element and key at least
                // three.
                System.arraycopy(salt, 0, saltCopy, 0, saltLength);
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                saltCopy[0] ^= seed;
                keyCopy[2] += (char) offset;
                // One output character is produced per cipher character; a zero-length cipher
                // skips the loop entirely.
                int cipherLength = cipher.length;
                char[] result = new char[cipherLength];
                state.index = 0;
                // Each pass makes four reflective calls in a fixed order: two take state and
                // return the key index and the slot, one takes state with the mixed salt and key
                // character and returns nothing, and one maps two ints to a char. state.current is
                // read only after the third call, and the fourth call's result replaces a key
                // entry, so the order cannot be changed.
                while (state.index < cipherLength) {
                    int next = sequenceStep + 45;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    Throwable failure;
                    // A throwable from any of the reflective calls breaks out of this block to the
                    // code after it, which rethrows the wrapped cause when there is one.
                    failed: {
                        int keyIndex;
                        int slot;
                        try {
                            Object[] args = {state};
                            // Methods are looked up by integer id; when cached gives null, resolve
                            // builds the method from arguments derived from platform calls plus a
                            // fixed id, and the parameter types passed to it must match the
                            // arguments later given to invoke, here a single Object.
                            Object method = AlgorithmMethods.cached(206354423);
                            if (method == null) {
                                int code = TextUtils.indexOf("", '0') + 124;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = AlgorithmMethods.resolve(code,
                                        20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) Color.blue(0), 1801421765, false, "", new Class[]{Object.class});
                            }
                            // The call is static, so the receiver is null; the result is unboxed
                            // from Integer, so a null return raises NullPointerException inside
                            // the try and ends the decode through the failure path.
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] slotArgs = {state};
                            Object slotMethod = AlgorithmMethods.cached(1939976382);
                            if (slotMethod == null) {
                                int code = 357 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int size = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char mark = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                // lead and step feed decodeString; in this call and in the two
                                // resolves below step works out to zero, so decodeString produces
                                // a single byte and never reads its empty table.
                                byte lead = (byte) (decodeShift >>> 2);
                                byte step = (byte) (lead - 2);
                                slotMethod = AlgorithmMethods.resolve(code, size, mark, 347243660, false,
                                        decodeString(lead, step, (byte) step), new Class[]{Object.class});
                            }
                            slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // salt is indexed by the position modulo 4, so once the cipher has four or
                        // more characters the salt must hold at least four elements; the product
                        // with 32718 is passed as an int argument.
                        int mixedSalt = saltCopy[state.index % 4] * 32718;
                        // keyIndex and slot come from the helpers and must lie inside the key and
                        // salt copies; an out-of-range value throws outside the inner try and
                        // leaves through the outer catch and sneakyThrow.
                        char keyValue = keyCopy[keyIndex];
                        try {
                            // Arguments are filled from the last position back, but their
                            // positions must match the resolved parameter list Object, int, int:
                            // state, then the mixed salt, then the key character.
                            Object[] args = new Object[3];
                            args[2] = (int) keyValue;
                            args[1] = mixedSalt;
                            args[0] = state;
                            Object method = AlgorithmMethods.cached(1642086227);
                            if (method == null) {
                                int code = 1074 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int size = 34 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                char mark = (char) TextUtils.getTrimmedLength("");
                                byte lead = (byte) 0;
                                byte step = (byte) lead;
                                method = AlgorithmMethods.resolve(code, size, mark, 116591457, false,
                                        decodeString(lead, step, (byte) step),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The second mix reads the salt at the slot chosen by the helper rather
                        // than at the position modulo 4.
                        int mixedSlot = saltCopy[slot] * 32718;
                        char slotKey = keyCopy[keyIndex];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) slotKey;
                            args[0] = mixedSlot;
                            Object method = AlgorithmMethods.cached(1411140903);
                            if (method == null) {
                                int code = 611 - Gravity.getAbsoluteGravity(0, 0);
                                int size = 26 - MotionEvent.axisFromString("");
                                char mark = (char) (android.os.Process.myPid() >> 22);
                                byte lead = (byte) 1;
                                byte step = (byte) (lead - 1);
                                method = AlgorithmMethods.resolve(code, size, mark, 856652053, false,
                                        decodeString(lead, step, (byte) step), new Class[]{int.class, int.class});
                            }
                            // The fourth helper maps the two ints to the character that replaces
                            // the key entry; unboxing a null result throws inside the try and ends
                            // the decode through the failure path.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The decoded character replaces the key at slot and state.current
                        // replaces the salt at slot, so every output character depends on the ones
                        // before it through these rolling copies.
                        keyCopy[slot] = decoded;
                        saltCopy[slot] = state.current;
                        int position = state.index;
                        char cipherChar = cipher[state.index];
                        // The output character is the slot salt, the cipher character and the
                        // fixed key term xored together; the long result is narrowed to int and
                        // then to char, so only its low 16 bits remain. Xor is its own inverse, so
                        // applying the same salt and key term to an output character gives back
                        // the cipher character.
                        result[position] = (char) (int) (saltCopy[slot] ^ cipherChar ^ (keyLong ^ 0x2c41822d94478a49L)
                                ^ (int) (keyInt ^ 0x2c41822d94478a49L)
                                ^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
                        // index advances only after the character is written, so each helper call
                        // in a pass sees the position of the character being decoded.
                        state.index++;
                        continue;
                    }
                    // Reflective invoke wraps a helper's exception in InvocationTargetException;
                    // throwing the cause keeps the helper's own exception type, and a throwable
                    // without a cause is rethrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The counter pair advances once more after the loop; with sequenceStep starting
                // at 1 and a non-empty cipher, sequenceIndex is 46, the sum 46 + 83 = 129 leaves
                // sequenceStep at 1, and the odd parity selects the final store.
                String decrypted = new String(result);
                int next = sequenceIndex + 83;
                sequenceStep = next % 128;
                if (next % 2 == 0) {
                    int trap = 59 / 0;
                    out[0] = decrypted;
                    return;
                }
                out[0] = decrypted;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Runs the environment checks; slot 0 of the result differs from value when one of them trips.
        public static Object[] decodeResult(int value, int salt) {
            // Failures rethrown inside, including reflective ones, end in sneakyThrow and escape
            // unchecked; exceptions caught around the individual checks are turned into results
            // instead.
            try {
                int term2 = 2 % 2;
                // The counter arithmetic here uses the identity ((a | b) << 1) - (a ^ b) = a + b.
                // From writeIndex 0 this is (0x61 << 1) - 0x61 = 194 - 97 = 97, so stepIndex
                // becomes 97 and the odd parity picks the two-entry methodNames array.
                int snapshot1 = writeIndex;
                int term3 = ((snapshot1 | 0x61) << 1) - (snapshot1 ^ 0x61);
                stepIndex = term3 % 128;
                int term4 = term3 % 2;
                Object[] result;
                // computed is left once a name check has set result; fallback is left on any
                // exception before that, and the code after fallback builds a result whose slot 0
                // is value ^ 2.
                computed: {
                    fallback: {
                        String[] methodNames;
                        char[] encodedName;
                        int term5;
                        char[] nameKey;
                        Exception error;
                        try {
                            // Both branches create the same 19-character encoded name; only the
                            // length of methodNames differs, and the loop below reads entries 0
                            // and 1 only.
                            if (term4 == 0) {
                                methodNames = new String[3];
                                encodedName = new char[19];
                            } else {
                                methodNames = new String[2];
                                encodedName = new char[19];
                            }
                            encodedName[0] = '\u1afb';
                            encodedName[1] = '\ue663';
                            encodedName[2] = '\u62b4';
                            encodedName[3] = '\u6305';
                            encodedName[4] = '\ub4c9';
                            encodedName[5] = '\u1fe1';
                            encodedName[6] = '\u53ea';
                            encodedName[7] = '\ud0b6';
                            encodedName[8] = '\u962e';
                            encodedName[9] = '\ua842';
                            encodedName[10] = '\u44ba';
                            encodedName[11] = '\u02c4';
                            encodedName[12] = '\u6ac9';
                            encodedName[13] = '\u22f5';
                            encodedName[14] = '\u1612';
                            encodedName[15] = '\u79c1';
                            encodedName[16] = '\u2895';
                            encodedName[17] = '\ud1ab';
                            encodedName[18] = '\u129d';
                            // term5 becomes the offset given to decryptString; by the same
                            // identity it is the argb value plus the constant.
                            int term6 = -(-Color.argb(0, 0, 0, 0));
                            term5 = ((term6 | 0x9a19843d) << 1) - (term6 ^ 0x9a19843d);
                            nameKey = new char[]{};
                        } catch (Exception exception) {
                            error = exception;
                            break fallback;
                        }
                        // Another counter step: (a & b) + (a | b) also equals a + b, so stepIndex
                        // becomes (writeIndex + 0x75) % 128 and its parity selects which decrypt
                        // branch runs.
                        int snapshot2 = writeIndex;
                        int term6 = (snapshot2 & 0x75) + (snapshot2 | 0x75);
                        stepIndex = term6 % 128;
                        int term7 = term6 % 2;
                        int attempt;
                        try {
                            char[] secondName;
                            int slot;
                            // Both branches decrypt the same encoded name into methodNames[0];
                            // they differ in the seed expression and in which entry the second
                            // decoded name is written to.
                            if (term7 == 0) {
                                char mark = (char) (1923 / TextUtils.indexOf("", ""));
                                char[] emptySalt = {};
                                Object[] out = new Object[1];
                                // Each decryptString call writes its string into a fresh
                                // one-element array, which is how the method returns a value.
                                decryptString(encodedName, term5, nameKey, mark, emptySalt, out);
                                methodNames[0] = (String) out[0];
                                secondName = new char[]{};
                                slot = 0;
                            } else {
                                int indexOf = TextUtils.indexOf("", "");
                                char[] emptySalt = {};
                                Object[] out = new Object[1];
                                decryptString(encodedName, term5, nameKey,
                                        (char) ((indexOf ^ 0x783) + ((indexOf & 0x783) << 1)), emptySalt, out);
                                methodNames[0] = (String) out[0];
                                secondName = new char[]{};
                                slot = 1;
                            }
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            char[] secondKey = {};
                            char mark = (char) (22700 - MotionEvent.axisFromString(""));
                            char[] secondSalt = {};
                            Object[] out = new Object[1];
                            // The second name is decrypted from its own empty inputs and stored at
                            // slot, so the order of the two decrypts decides what each entry
                            // finally holds.
                            decryptString(secondName, resolveOpacity, secondKey, mark, secondSalt, out);
                            methodNames[slot] = (String) out[0];
                            attempt = 0;
                        } catch (Exception exception) {
                            error = exception;
                            break fallback;
                        }
                        // Each pass tries one method name: the class is loaded and the method
                        // invoked reflectively; a false result moves on to the next name, a true
                        // result builds a tripped result, and once both names have returned false
                        // the loop builds a result whose slot 0 equals value.
                        while (true) {
                            String methodName;
                            char[] className;
                            int classOffset;
                            char[] classKey;
                            int pressedStateDuration;
                            probe: {
                                int[] first;
                                int[] second;
                                try {
                                    // While attempt is 0 or 1 the inputs for the class-name
                                    // decrypt are gathered and control leaves the probe block for
                                    // the reflective call; from attempt 2 on, the not-tripped
                                    // result is built here.
                                    if (attempt < 2) {
                                        methodName = methodNames[attempt];
                                        className = new char[]{};
                                        classOffset = ViewConfiguration.getTouchSlop() >> 8;
                                        classKey = new char[]{};
                                        pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                        break probe;
                                    }
                                    // The not-tripped result keeps value in both slot 0 and slot
                                    // 1, so the comparison after computed lets the remaining
                                    // checks run.
                                    result = new Object[4];
                                    first = new int[1];
                                    result[0] = first;
                                    second = new int[1];
                                    result[1] = second;
                                    result[3] = new int[1];
                                } catch (Exception exception) {
                                    error = exception;
                                    break;
                                }
                                // Counter step before filling the not-tripped result; its parity
                                // only swaps the order of two identical stores of value.
                                int term10 = stepIndex + 49;
                                writeIndex = term10 % 128;
                                int term11 = term10 % 2;
                                int activeCount;
                                try {
                                    int term12;
                                    if (term11 != 0) {
                                        first[0] = value;
                                        second[0] = value;
                                        term12 = 4;
                                    } else {
                                        second[0] = value;
                                        first[0] = value;
                                        term12 = 2;
                                    }
                                    result[term12] = null;
                                    activeCount = Thread.activeCount();
                                } catch (Exception exception) {
                                    error = exception;
                                    break;
                                }
                                // term12 depends on Thread.activeCount(), so the slot 3 value
                                // changes with the process state and is not fixed by value and
                                // salt alone.
                                int term12 = 930331122 + (0x3ec4662d | activeCount) * 376
                                        + (~(~activeCount | 0x32fc8a8a) | 0xc006425) * -376
                                        + (~(activeCount | 0xcd037575) | 0xf3c71358) * 376;
                                int term13 = -1 - ~(term12 * 569);
                                int term14 = ~term12;
                                int term15 = ~(0xffffffff ^ term14 | term14);
                                int term16 = ~value;
                                int term17 = ~(0xffffffff ^ term16 | term16);
                                int term18 = term17 & term15 | term15 ^ term17;
                                int term19 = ~term12;
                                int term20 = ~value;
                                int term21 = ~(term19 ^ term20 | term19 & term20);
                                int term22 = (term18 & term21 | term18 ^ term21) * -1136;
                                int term23 = (term13 ^ term22) + ((term13 & term22) << 1);
                                int term24 = writeIndex + 119;
                                int term25 = term24 % 128;
                                stepIndex = term25;
                                int term26;
                                int term27;
                                if (term24 % 2 == 0) {
                                    try {
                                        int term28 = ~(0xffffffff ^ value | value);
                                        int term29 = ~(term14 ^ value | term14 & value);
                                        int term30 = term28 & term29 | term28 ^ term29;
                                        int term31 = ~(term20 ^ term12 | term20 & term12);
                                        term26 = term23 / (-568 / (term30 & term31 | term30 ^ term31));
                                        term27 = ~term16;
                                    } catch (Exception exception) {
                                        error = exception;
                                        break;
                                    }
                                } else {
                                    int term28 = ~(0xffffffff ^ value | value);
                                    int term29 = ~(term19 & value | term19 ^ value);
                                    int term30 = term28 & term29 | term28 ^ term29;
                                    int term31 = ~(term20 ^ term12 | term20 & term12);
                                    term26 = term23 + (term30 & term31 | term30 ^ term31) * -568;
                                    term27 = ~term20;
                                }
                                term25 += 119;
                                writeIndex = term25 % 128;
                                int term28 = term25 % 2;
                                int term29;
                                int zipSeed;
                                int term30;
                                try {
                                    if (term28 != 0) {
                                        term29 = term26 >>> 568 + (term27 | ~(term16 ^ term12 | term12 & term16)
                                                | ~(0xffffffff ^ value | value));
                                        zipSeed = ((ZipSeed.Source) null).current();
                                        int term31 = (term29 & 0xdd) + (term29 | 0xdd);
                                        int term32 = -(-(-219 << salt));
                                        term30 = (term31 & term32) + (term31 | term32);
                                    } else {
                                        int term31 = ~(term16 | term12);
                                        int term32 = 568 * (term27 & term31 | term27 ^ term31
                                                | ~(0xffffffff ^ term14 | term14 | value));
                                        term29 = (term26 ^ term32) + ((term26 & term32) << 1);
                                        zipSeed = ((ZipSeed.Source) null).current();
                                        term30 = term29 * 221 - ~(salt * -219) - 1;
                                    }
                                } catch (Exception exception) {
                                    error = exception;
                                    break;
                                }
                                int term31 = ~term29;
                                int term32 = ~salt;
                                int term33 = ~(term31 & term32 | term31 ^ term32);
                                int term34 = ~zipSeed;
                                int term35 = term34 ^ term29 | term34 & term29;
                                int term36 = ~(term35 & salt | term35 ^ salt);
                                int term37 = -(-(220 * (term33 & term36 | term33 ^ term36)));
                                int term38 = ((term30 | term37) << 1) - (term37 ^ term30);
                                int term39 = ~(term34 ^ salt | term34 & salt);
                                int term40 = -(-((term39 & term29 | term29 ^ term39) * -440));
                                int term41 = (term38 ^ term40) + ((term40 & term38) << 1);
                                int term42 = stepIndex;
                                int term43 = (term42 & 0x39) + (term42 | 0x39);
                                writeIndex = term43 % 128;
                                int term44 = term43 % 2;
                                try {
                                    int term45 = -(-(220 * (term29 & salt | term29 ^ salt | zipSeed)));
                                    int term46 = ((term41 | term45) << 1) - (term45 ^ term41);
                                    // These are the rounds of a 32-bit xorshift, x ^= x << 13,
                                    // then x ^= x >>> 17, then x ^= x << 5, written with and, or
                                    // and not forms of xor. For x = 1: 1 ^ 8192 = 8193, then 8193
                                    // >>> 17 is 0 so it stays 8193, then 8193 ^ 262176 = 270369.
                                    int term47 = term46 << 13;
                                    int term48 = term47 & ~term46 | ~term47 & term46;
                                    int term49 = term48 ^ term48 >>> 17;
                                    int term50 = term49 << 5;
                                    ((int[]) result[3])[0] = ~term49 & term50 | ~term50 & term49;
                                    break computed;
                                } catch (Exception exception) {
                                    error = exception;
                                    break;
                                }
                            }
                            // Reached only through break probe: the counter steps run, then the
                            // seed for the class-name decrypt is computed from the pressed-state
                            // duration shifted down by 16, value and fixed constants.
                            int snapshot3 = writeIndex;
                            int term10 = snapshot3 + 123;
                            stepIndex = term10 % 128;
                            int term11 = term10 % 2;
                            int term12 = pressedStateDuration >> 16;
                            int term13 = term12 * 677;
                            int term14 = ((snapshot3 | 0x6b) << 1) - (snapshot3 ^ 0x6b);
                            stepIndex = term14 % 128;
                            int term15 = term14 % 2;
                            int term16;
                            Class type;
                            Class[] parameterTypes;
                            try {
                                int term17;
                                // The two parity branches compute term17 differently before it
                                // joins the same seed sum.
                                if (term15 == 0) {
                                    int term18 = term12 ^ value | term12 & value;
                                    term17 = term13 << -59744 >>> (-676 >> (term18 ^ 0xffff1942 | term18 & ~0xe6bd));
                                } else {
                                    int term18 = term13 - 39871575;
                                    int term19 = term12 ^ value | term12 & value;
                                    int term20 = (term19 ^ 0xffff1942 | term19 & ~0xe6bd) * -676;
                                    term17 = (term18 & term20) + (term18 | term20);
                                }
                                int term18 = ~value;
                                int term19 = ~term12;
                                term16 = ~value;
                                int term20 = ~(term19 & ~0xe6bd | term19 ^ 0xffff1942)
                                        | ~(0xffff1942 ^ term16 | ~0xe6bd & term16);
                                int term21 = term12 ^ 0xe6bd | term12 & 0xe6bd;
                                int term22 = ~(term21 & value | term21 ^ value);
                                char mark = (char) (term17
                                        - ~-(-((~(term18 ^ term12 | term18 & term12) | ~(0xffff1942 | term12)) * 676))
                                        - 1 + (term20 & term22 | term20 ^ term22) * 676);
                                char[] classSalt = {};
                                Object[] out = new Object[1];
                                decryptString(className, classOffset, classKey, mark, classSalt, out);
                                // Class.forName loads the decoded class name; a missing class
                                // throws ClassNotFoundException, which breaks the loop and leads
                                // to the value ^ 2 fallback result.
                                type = Class.forName((String) out[0]);
                                parameterTypes = new Class[0];
                            } catch (Exception exception) {
                                error = exception;
                                break;
                            }
                            int term17 = stepIndex;
                            int term18 = (term17 ^ 0x11) + ((term17 & 0x11) << 1);
                            writeIndex = term18 % 128;
                            int term19 = term18 % 2;
                            int term20;
                            int[] first;
                            try {
                                // The method is looked up with no parameters; invoke gets the
                                // Class object as receiver, which it ignores for a static method,
                                // and null as the argument array, meaning no arguments. The result
                                // is cast to Boolean, so any other return type throws
                                // ClassCastException and ends in the fallback result.
                                if (!(Boolean) type.getMethod(methodName, parameterTypes).invoke(type, null)) {
                                    attempt++;
                                    continue;
                                }
                                // ~(value & 1) & (value | 1) equals value ^ 1: value 6 gives 7 and
                                // 7 gives 6, so slot 0 always differs from value when a named
                                // method returns true.
                                term20 = ~(value & 1) & (value | 1);
                                result = new Object[4];
                                first = (int[]) (result[0] = new int[1]);
                            } catch (Exception exception) {
                                error = exception;
                                break;
                            }
                            int term21 = stepIndex + 59;
                            writeIndex = term21 % 128;
                            int term22 = term21 % 2;
                            int priority;
                            try {
                                int[] second = (int[]) (result[1] = new int[1]);
                                result[3] = new int[1];
                                second[0] = value;
                                first[0] = term20;
                                result[2] = null;
                                // The thread priority feeds the slot 3 hash, so this value also
                                // depends on the calling thread.
                                priority = Thread.currentThread().getPriority();
                            } catch (Exception exception) {
                                error = exception;
                                break;
                            }
                            int term23 = writeIndex + 53;
                            int term24 = term23 % 128;
                            stepIndex = term24;
                            int term25 = term23 % 2;
                            // term26 is a masked linear function of the thread priority; salt and
                            // value enter next, and the sum then passes through the same xorshift
                            // rounds into slot 3.
                            int term26 = (~(0xff6b32c5 | priority) | 0x900d12) * -566 + 1698726830
                                    + ~(priority | 0xfffb3fd7) * 566 + 16;
                            int term27 = term26 * -419 + salt * 421;
                            int term28 = (term24 & 0x21) + (term24 | 0x21);
                            writeIndex = term28 % 128;
                            int term29 = term28 % 2;
                            try {
                                int term30 = term27 + ~(salt | value) * 420;
                                int term31 = ~term26;
                                int term32 = -(-((salt ^ term31 | salt & term31) * -420));
                                int term33 = ~salt;
                                int term34 = ~(term33 & term31 | term31 ^ term33);
                                int term35 = ~(term16 | salt);
                                int term36 = ((term30 | term32) << 1) - (term30 ^ term32)
                                        - ~((term34 & term35 | term34 ^ term35) * 420) - 1;
                                int term37 = term36 << 13 ^ term36;
                                int term38 = term37 >>> 17;
                                int term39 = (term37 | term38) & ~(term37 & term38);
                                int term40 = term39 << 5;
                                ((int[]) result[3])[0] = ~term39 & term40 | ~term40 & term39;
                                break computed;
                            } catch (Exception exception) {
                                error = exception;
                                break;
                            }
                        }
                    }
                    // Fallback for an exception anywhere in the name checks: value & ~2 | ~value &
                    // 2 equals value ^ 2, so value 5 gives 7 and slot 0 differs from slot 1.
                    int term5 = ~value;
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    int[] hash = (int[]) (result[3] = new int[1]);
                    second[0] = value;
                    first[0] = value & ~2 | term5 & 2;
                    result[2] = null;
                    // This slot 3 hash depends only on value and salt, so the same inputs always
                    // give the same fallback hash.
                    int term6 = 1426026290 + ~(value | 0x3673b980) * 216 + (0x3ff3bb9d | term5) * -216
                            + (~(0x3673b980 | term5) | 0xf04fe462) * 216;
                    // term7 adds 16 to term6 through (a & b) + (a | b), for example 0 + 19 = 19
                    // when term6 is 3, and term8 then adds salt through the shifted-or identity
                    // before the xorshift rounds.
                    int term7 = -(-((term6 & 0x10) + (term6 | 0x10)));
                    int term8 = ((salt | term7) << 1) - (term7 ^ salt);
                    int term9 = term8 << 13;
                    int term10 = term9 & ~term8 | ~term9 & term8;
                    int term11 = term10 >>> 17;
                    int term12 = (term10 | term11) & ~(term10 & term11);
                    int term13 = term12 << 5;
                    hash[0] = (term12 | term13) & ~(term12 & term13);
                }
                // A result whose slot 0 differs from value is returned at once, so the later
                // checks run only when the name checks passed.
                if (value != ((int[]) result[0])[0]) {
                    int snapshot2 = writeIndex;
                    int term5 = (snapshot2 ^ 0x6f) + ((snapshot2 & 0x6f) << 1);
                    stepIndex = term5 % 128;
                    int term6 = term5 % 2;
                    return result;
                }
                long clockValue;
                try {
                    // The next check reads a long from a no-argument method resolved by id;
                    // decodeInto supplies the string passed to resolve, and because the parameter
                    // list is empty invoke receives null arguments.
                    Object method = AlgorithmMethods.cached(884879037);
                    if (method == null) {
                        int term5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 598;
                        int term6 = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char mark = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte lead = (byte) (payloadBytes[5] - 1);
                        byte step = (byte) lead;
                        Object[] out = new Object[1];
                        decodeInto(lead, step, (byte) step, out);
                        method = AlgorithmMethods.resolve(term5, term6, mark, 1403853455, false, (String) out[0],
                                new Class[0]);
                    }
                    clockValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable error) {
                    // As in decryptString, a wrapped exception is replaced by its cause; the throw
                    // reaches the outer catch and leaves through sneakyThrow.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // mixed combines the clock value, value and fixed constants through masked linear
                // terms; the test below compares a masked combination of its high and low 32-bit
                // words with 1 to choose between a tripped result and a passing one.
                long constant = -138621130;
                long allOnes = -1;
                long notConstant = constant ^ allOnes;
                long factor = 333;
                long wideValue = value;
                long notWide = wideValue ^ allOnes;
                long mixed = -665 * constant + 334 * clockValue + -333 * notConstant
                        + ((notConstant | notWide) ^ allOnes | (clockValue | wideValue) ^ allOnes) * factor
                        + factor * (allOnes ^ (notWide | clockValue) | (wideValue | notConstant) ^ allOnes) + 1764770891;
                int term5 = ~value;
                Object[] checked;
                if (((int) (mixed >> 32)
                        & 1704617878 + (~(0x49dd72 | value) | 0xaa960285) * 305
                        + (~(0x49dd72 | term5) | 0xaa9f87c7) * 305
                        | (int) mixed & -1962535419 + ~(0x5ecb96e6 | term5) * -560 + ~(0xfefffef6 | value) * -560
                        + (~(0x4b8a136f | term5) | 0x14418480) * 560) == 1) {
                    // Tripped branch: both forms flip bits of value, ~(value & 0xa) & (value |
                    // 0xa) being value ^ 0xa (value 0 gives 10) and the other being value ^ 0x68
                    // (value 0 gives 104), so slot 0 differs from value.
                    int term6 = stepIndex + 35;
                    int term7 = term6 % 128;
                    writeIndex = term7;
                    int term8;
                    if (term6 % 2 != 0) {
                        term8 = value & ~0x68 | term5 & 0x68;
                        checked = new Object[2];
                        checked[1] = new int[0];
                        checked[1] = new int[1];
                    } else {
                        term8 = ~(value & 0xa) & (value | 0xa);
                        checked = new Object[4];
                        checked[0] = new int[1];
                        checked[1] = new int[1];
                    }
                    int[] hash = (int[]) (checked[3] = new int[1]);
                    ((int[]) checked[1])[0] = value;
                    Object firstSlot = checked[0];
                    int term9 = (term7 & 0x6f) + (term7 | 0x6f);
                    stepIndex = term9 % 128;
                    int term10 = term9 % 2;
                    int[] first = (int[]) firstSlot;
                    int term11;
                    if (term10 == 0) {
                        first[0] = term8;
                        checked[5] = null;
                        term11 = 400510568 + (0xebeffaa7 | value) * -627
                                + (~(0x1550a779 | value) | 0x3c14455c) * -627
                                + (~(0xeaaf5886 | term5) | ~(0x3c14455c | value)) * 627;
                    } else {
                        first[0] = term8;
                        checked[2] = null;
                        int term12 = ~(0xfe7f97e1 | term5);
                        term11 = 329687992 + (~(0x39969be | value) | 0x28440601 | term12) * -470
                                + (~(0x2bdd6fbf | value) | term12) * 470;
                    }
                    // The slot 3 hash adds 16 to a value-derived constant, mixes in salt through
                    // the identity sums, and finishes with the same three xorshift rounds.
                    int term12 = term11 + 16;
                    int term13 = term12 * 784 - ~(salt * -782) - 1;
                    int term14 = ~salt * -783;
                    int term15 = (term13 ^ term14) + ((term13 & term14) << 1);
                    int term16 = ~term12;
                    int term17 = ~(term16 ^ term5 | term16 & term5 | salt) * -783;
                    int term18 = (term15 & term17) + (term17 | term15);
                    int term19 = ~(term5 ^ salt | term5 & salt);
                    int term20 = -(-((term16 & term19 | term16 ^ term19) * 783));
                    int term21 = (term18 ^ term20) + ((term20 & term18) << 1);
                    int term22 = term21 << 13;
                    int term23 = (term22 | term21) & ~(term21 & term22);
                    int term24 = term23 >>> 17;
                    int term25 = (term23 | term24) & ~(term23 & term24);
                    int term26 = term25 << 5;
                    int term27 = ~term25 & term26 | ~term26 & term25;
                    hash[0] = term27;
                    int term28 = ((term7 | 0x79) << 1) - (term7 ^ 0x79);
                    stepIndex = term28 % 128;
                    int term29 = term28 % 2;
                } else {
                    // Passing branch: slot 0 keeps value; the slot 3 hash is seeded from
                    // Random.nextInt(1265557532), a value in 0 to 1265557531, so it differs
                    // between calls.
                    checked = new Object[4];
                    int[] first = (int[]) (checked[0] = new int[1]);
                    int[] second = (int[]) (checked[1] = new int[1]);
                    checked[3] = new int[1];
                    second[0] = value;
                    first[0] = value;
                    checked[2] = null;
                    int nextInt = new Random().nextInt(1265557532);
                    int term6 = (~(0xe0b4073 | nextInt) | 0xc53a61da) * 262 - 1979081838
                            + (~(~nextInt | 0xe0b4073) | 0xc53a61da) * 262;
                    int term7 = term6 * -755;
                    int term8 = salt * -755;
                    int term9 = (term7 ^ term8) + ((term7 & term8) << 1);
                    int term10 = ~term6;
                    int term11 = -(-(~(~salt | term10) * 1512));
                    int term12 = (term9 ^ term11) + ((term11 & term9) << 1);
                    int term13 = term6 ^ salt | term6 & salt;
                    int term14 = (~(term10 | ~salt) | ~(term13 ^ value | term13 & value)) * -756;
                    int term15 = (term12 & term14) + (term14 | term12);
                    int term16 = ~value;
                    int term17 = -(-((term16 & term13 | term13 ^ term16) * 756));
                    int term18 = (term15 & term17) + (term17 | term15);
                    int term19 = term18 << 13;
                    int term20 = (term19 | term18) & ~(term18 & term19);
                    int term21 = term20 >>> 17;
                    int term22 = ~term20 & term21 | ~term21 & term20;
                    int term23 = term22 << 5;
                    ((int[]) checked[3])[0] = (term22 | term23) & ~(term22 & term23);
                    int snapshot2 = writeIndex;
                    int term24 = ((snapshot2 | 0x31) << 1) - (snapshot2 ^ 0x31);
                    stepIndex = term24 % 128;
                    int term25 = term24 % 2;
                }
                // Slot 0 differing from value means the clock-based check tripped, and checked is
                // then returned to the caller.
                if (value != ((int[]) checked[0])[0]) {
                    int term6 = ~value;
                    int term7 = term6 & 0x400794b2 | term6 ^ 0x400794b2;
                    int term8 = -921103463
                            - ~((~(0x56bfc913 & value | 0x56bfc913 ^ value)
                            | ~(term7 & 0xa94036ec | term7 ^ 0xa94036ec)) * -406);
                    int term9 = 0x56bfc913 & term5 | 0x56bfc913 ^ term5;
                    int term10 = -(-(~(term9 & 0x400794b2 | term9 ^ 0x400794b2) * -406));
                    int term11 = ~(0xbff86b4d & value | 0xbff86b4d ^ value);
                    int term12 = ~(term5 ^ 0xa94036ec | 0xa94036ec & term5);
                    int term13 = ~(0xcc107a8e & value | 0xcc107a8e ^ value);
                    int term14 = (term13 & 0x22408451 | 0x22408451 ^ term13) * -140;
                    int term15 = (0xd7f85793 & term14) + (term14 | 0xd7f85793) - ~(~(0xee50fedf | value) * 70) - 1;
                    int term16 = ~(0x2e50cedf | value);
                    int term17 = (term16 & 0xe240b451 | 0xe240b451 ^ term16) * 70;
                    if ((term8 & term10) + (term10 | term8) + (term11 & term12 | term11 ^ term12) * 406
                            > (term15 ^ term17) + ((term17 & term15) << 1)) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return checked;
                }
                // First line of a decoded file path; cleared when it matches the decoded expected text.
                String firstLine;
                // Any exception while decrypting the path, opening the file or reading it lands in
                // the catch and leaves firstLine null, the same outcome as an unreadable file.
                try {
                    char[] pathChars = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int term6 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                    int zipSeed = ((ZipSeed.Source) null).current();
                    int term7 = term6 * -1965;
                    int term8 = (term7 & ~0x3d7) + (term7 | 0xfffffc28);
                    int term9 = term6 * 983;
                    int term10 = (term8 ^ term9) + ((term9 & term8) << 1);
                    int term11 = ~term6;
                    int term12 = ~zipSeed;
                    int term13 = ~term12;
                    int term14 = -(-((term13 & term11 | term11 ^ term13) * -983));
                    char[] pathKey = {};
                    int term15 = -Color.green(0);
                    char[] pathSalt = {};
                    Object[] out = new Object[1];
                    decryptString(pathChars, ((term10 | term14) << 1) - (term14 ^ term10) - ~(~(term11 | term12) * 983) - 1,
                            pathKey, (char) (((term15 | 0x2e3) << 1) - (term15 ^ 0x2e3)), pathSalt, out);
                    String path = (String) out[0];
                    File file = new File(path);
                    // canRead is tested before FileReader opens the file; a missing or unreadable
                    // file leaves firstLine null.
                    if (file.canRead()) {
                        java.io.Reader reader = new FileReader(file);
                        BufferedReader lineReader = new BufferedReader(reader);
                        boolean matches;
                        // The readers are closed on every path: on a throwable before it is
                        // rethrown, and after the comparison whether or not it matched. A null
                        // first line makes equals throw NullPointerException, which closes the
                        // readers and falls to the outer catch.
                        try {
                            firstLine = lineReader.readLine();
                            char[] expected = {};
                            int term16 = -Color.green(0);
                            char[] expectedKey = {};
                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                            int term17 = 33084717 - ~-(-(combineMeasuredStates * 530));
                            int term18 = ~(term5 | combineMeasuredStates);
                            int term19 = ~(0xf3d6 & combineMeasuredStates | combineMeasuredStates ^ 0xf3d6);
                            int term20 = -(-((term18 & term19 | term18 ^ term19) * 529));
                            int term21 = (term17 & term20) + (term20 | term17);
                            int term22 = ~(combineMeasuredStates | value);
                            int term23 = (term22 & ~0xf3d6 | 0xffff0c29 ^ term22) * 529;
                            char[] expectedSalt = {};
                            Object[] expectedOut = new Object[1];
                            decryptString(expected, (term16 & 0x5ca44200) + (term16 | 0x5ca44200), expectedKey,
                                    (char) ((term21 & term23) + (term23 | term21)), expectedSalt, expectedOut);
                            matches = firstLine.equals((String) expectedOut[0]);
                        } catch (Throwable error) {
                            reader.close();
                            lineReader.close();
                            throw error;
                        }
                        // A mismatch keeps the line that was read in firstLine, and that line is
                        // what a flagged result later carries in slot 2; a match clears it.
                        if (!matches) {
                            reader.close();
                            lineReader.close();
                        } else {
                            reader.close();
                            lineReader.close();
                            firstLine = null;
                        }
                    } else {
                        firstLine = null;
                    }
                } catch (Exception error) {
                    firstLine = null;
                }
                // These labels route the second pair of file checks: leaving unreadable, leaving
                // readFailed or breaking checks all end at the passing result, and only both files
                // matching while firstLine is non-null returns the flagged result.
                checks: {
                    unreadable: {
                        readFailed: {
                            java.io.Reader reader;
                            BufferedReader lineReader;
                            Throwable failure;
                            Exception exception;
                            readError: {
                                String line;
                                char[] expected;
                                int expectedOffset;
                                char[] expectedKey;
                                try {
                                    char[] pathChars = {};
                                    int term7 = -2091415219 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char[] pathKey = {};
                                    int term8 = -View.MeasureSpec.getSize(0);
                                    int term9 = term8 * 784;
                                    int term10 = (term9 ^ 0xfcfa1a22) + ((term9 & 0xfcfa1a22) << 1);
                                    int term11 = (term10 ^ 0x306e646) + ((0x306e646 & term10) << 1);
                                    int term12 = ~term8;
                                    int term13 = term12 & term5 | term12 ^ term5;
                                    int term14 = -(-(~(term13 & 0xfd59 | term13 ^ 0xfd59) * -783));
                                    char[] pathSalt = {};
                                    Object[] out = new Object[1];
                                    decryptString(pathChars, term7, pathKey,
                                            (char) (((term11 | term14) << 1) - (term14 ^ term11)
                                            + (~term8 | ~(term5 ^ 0xfd59 | 0xfd59 & term5)) * 783), pathSalt, out);
                                    String path = (String) out[0];
                                    File file = new File(path);
                                    // If the first file of this pair cannot be read, control skips
                                    // to the counter update just before the passing result.
                                    if (!file.canRead()) {
                                        break unreadable;
                                    }
                                    java.io.Reader innerReader = new FileReader(file);
                                    BufferedReader innerLineReader = new BufferedReader(innerReader);
                                    boolean matches;
                                    // The finally block closes both readers whether readLine or
                                    // the comparison throws; an exception here reaches the
                                    // readFailed path and so the passing result.
                                    try {
                                        String content = innerLineReader.readLine();
                                        char[] contentChars = {'\u3bbf'};
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int term15 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        int term16 = (term15 & 0xefbf1c72) + (term15 | 0xefbf1c72);
                                        char[] contentKey = {};
                                        int term17 = -AndroidCharacter.getMirror('0');
                                        int term18 = term17 * -563 + 1598385;
                                        int term19 = ~term17;
                                        int term20 = ~(~0xb0d & term5 | 0xfffff4f2 ^ term5);
                                        int term21 = (term20 & term19 | term19 ^ term20 | ~(value | 0xb0d)) * -564;
                                        int term22 = term19 ^ 0xb0d | term19 & 0xb0d;
                                        int term23 = ((term18 | term21) << 1) - (term18 ^ term21)
                                                - ~-(-(~(term22 & value | term22 ^ value) * 1128)) - 1;
                                        int term24 = ~term17;
                                        int term25 = ~value;
                                        int term26 = ~(term24 & term25 | term24 ^ term25);
                                        int term27 = ~(term17 & 0xb0d | term17 ^ 0xb0d);
                                        int term28 = (term27 & term26 | term26 ^ term27) * 564;
                                        char[] contentSalt = {};
                                        Object[] contentOut = new Object[1];
                                        decryptString(contentChars, term16, contentKey,
                                                (char) (((term23 | term28) << 1) - (term28 ^ term23)), contentSalt,
                                                contentOut);
                                        matches = content.equals((String) contentOut[0]);
                                    } finally {
                                        innerReader.close();
                                        innerLineReader.close();
                                    }
                                    // A mismatch here, or an unreadable second file below, ends
                                    // the checks without flagging.
                                    if (!matches) {
                                        break checks;
                                    }
                                    char[] nextPathChars = {};
                                    int term15 = -(-TextUtils.indexOf("", '0', 0));
                                    char[] nextPathKey = {};
                                    char mark = (char) TextUtils.indexOf("", "", 0, 0);
                                    char[] nextPathSalt = {};
                                    Object[] nextOut = new Object[1];
                                    decryptString(nextPathChars, ((term15 | 1) << 1) - (term15 ^ 1), nextPathKey, mark,
                                            nextPathSalt, nextOut);
                                    String nextPath = (String) nextOut[0];
                                    File nextFile = new File(nextPath);
                                    if (!nextFile.canRead()) {
                                        break checks;
                                    }
                                    // This reader pair is opened outside any finally; a throwable
                                    // from reading is stored in failure, and the readError path
                                    // closes both readers before rethrowing it.
                                    reader = new FileReader(nextFile);
                                    lineReader = new BufferedReader(reader);
                                    try {
                                        line = lineReader.readLine();
                                        expected = new char[]{'\u3bbf'};
                                        expectedOffset = View.MeasureSpec.getSize(0) - 272688015;
                                        expectedKey = new char[]{};
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break readError;
                                    }
                                } catch (Exception caught) {
                                    exception = caught;
                                    break readFailed;
                                }
                                int snapshot2 = writeIndex;
                                int term7 = ((snapshot2 | 0x79) << 1) - (snapshot2 ^ 0x79);
                                stepIndex = term7 % 128;
                                int term8 = term7 % 2;
                                boolean matches;
                                try {
                                    int term9 = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int term10 = term9 * 495 - 1371033 + (term9 | 0xfffff522) * -988;
                                    int term11 = ~term9;
                                    int term12 = term11 ^ 0xadd | term11 & 0xadd;
                                    int term13 = (term5 & term12 | term12 ^ term5) * 494;
                                    int term14 = ~value;
                                    int term15 = ~(term11 ^ 0xfffff522 | term11 & ~0xadd)
                                            | ~(term14 & 0xadd | term14 ^ 0xadd);
                                    int term16 = ~(term9 & 0xadd | term9 ^ 0xadd);
                                    char[] expectedSalt = {};
                                    Object[] expectedOut = new Object[1];
                                    decryptString(expected, expectedOffset, expectedKey,
                                            (char) (((term10 | term13) << 1) - (term13 ^ term10)
                                            + (term15 & term16 | term15 ^ term16) * 494), expectedSalt, expectedOut);
                                    // A null line makes equals throw; the readError path then
                                    // closes the readers and the rethrown exception is caught,
                                    // which also ends at the passing result.
                                    matches = line.equals((String) expectedOut[0]);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break readError;
                                }
                                // Both readers are closed before the match is tested, so they are
                                // released whether or not the line matched.
                                try {
                                    reader.close();
                                    lineReader.close();
                                    if (!matches) {
                                        break checks;
                                    }
                                } catch (Exception caught) {
                                    exception = caught;
                                    break readFailed;
                                }
                                int snapshot3 = writeIndex;
                                int term9 = (snapshot3 & 0x13) + (snapshot3 | 0x13);
                                stepIndex = term9 % 128;
                                int term10 = term9 % 2;
                                // The flagged result needs both files of this pair to match and
                                // firstLine to be non-null, which means the earlier file was
                                // readable but its first line differed from the expected text.
                                if (firstLine != null) {
                                    // Slot 0 is value ^ 0x14 (value 0 gives 20 and value 20 gives
                                    // 0), slot 1 keeps value and slot 2 carries the line read from
                                    // the earlier file.
                                    Object[] flagged = new Object[4];
                                    int[] first = (int[]) (flagged[0] = new int[1]);
                                    int[] second = new int[1];
                                    int term11 = (snapshot3 & 0x23) + (snapshot3 | 0x23);
                                    int term12 = term11 % 128;
                                    stepIndex = term12;
                                    int term13 = term11 % 2;
                                    flagged[1] = second;
                                    flagged[3] = new int[1];
                                    second[0] = value;
                                    first[0] = value ^ 0x14;
                                    int term14 = (term12 & 0x11) + (term12 | 0x11);
                                    writeIndex = term14 % 128;
                                    int term15;
                                    if (term14 % 2 != 0) {
                                        flagged[2] = firstLine;
                                        int term16 = (int) SystemClock.uptimeMillis();
                                        term15 = ((~(0xdf4f63bd | term16) | 0xb0180) * 501 + 395829560
                                                + ~(~term16 | 0xdf4f63bd) * 501) / 16;
                                    } else {
                                        flagged[2] = firstLine;
                                        int term16 = ~((int) SystemClock.uptimeMillis() | 0x1f8487a1);
                                        int term17 = (0x188081a0 | term16) * -196 - 1978514530 + (term16 | 0x7040601) * 196;
                                        term15 = (term17 | 0x10) + (term17 & 0x10);
                                    }
                                    // This hash mixes an uptime-derived term, TaskSeed.current()
                                    // and salt; the even-parity path finishes with the same
                                    // xorshift rounds into slot 3.
                                    int taskSeed = TaskSeed.current();
                                    int term16 = ~salt;
                                    int term17 = ~(term16 & taskSeed | term16 ^ taskSeed);
                                    int term18 = ~taskSeed;
                                    int term19 = ~(term18 ^ term15 | term18 & term15);
                                    int term20 = term17 & term19 | term17 ^ term19;
                                    int term21 = ~(term18 ^ salt | term18 & salt);
                                    int term22 = -515 * term15 - ~(salt * 517) - 1
                                            - ~-(-((term20 & term21 | term20 ^ term21) * -516)) - 1;
                                    int term23 = ~term15;
                                    int term24 = ~salt;
                                    int term25 = term23 & term24 | term23 ^ term24;
                                    int term26 = ~term15;
                                    int term27 = term18 & term26 | term26 ^ term18;
                                    int term28 = -(-((~(term25 & taskSeed | term25 ^ taskSeed)
                                            | ~(term27 & salt | term27 ^ salt)) * 516));
                                    int term29 = (term22 ^ term28) + ((term22 & term28) << 1);
                                    int term30 = ~taskSeed;
                                    int term31 = (~(term30 & salt | term30 ^ salt) | ~(term26 & salt | term26 ^ salt)) * 516;
                                    int term32 = stepIndex;
                                    int term33 = (term32 & 0x6f) + (term32 | 0x6f);
                                    writeIndex = term33 % 128;
                                    if (term33 % 2 != 0) {
                                        int term34 = term29 >>> term31;
                                        int term35 = term34 << 68;
                                        int term36 = ~term34 & term35 | ~term35 & term34;
                                        int term37 = term36 >>> 56;
                                        int term38 = ~term36 & term37 | ~term37 & term36;
                                        int term39 = term38 >>> 2;
                                        ((int[]) flagged[3])[1] = (term38 | term39) & ~(term38 & term39);
                                        return flagged;
                                    }
                                    // term35 is the sum of term29 and term31 through the ((a | b)
                                    // << 1) - (a ^ b) identity, followed by the three xorshift
                                    // rounds.
                                    int term34 = -(-term31);
                                    int term35 = ((term29 | term34) << 1) - (term34 ^ term29);
                                    int term36 = term35 << 13;
                                    int term37 = (term36 | term35) & ~(term35 & term36);
                                    int term38 = term37 ^ term37 >>> 17;
                                    int term39 = term38 << 5;
                                    ((int[]) flagged[3])[0] = ~term38 & term39 | ~term39 & term38;
                                    return flagged;
                                }
                                break checks;
                            }
                            // Reached only through readError: both readers are closed and the
                            // stored throwable is rethrown. An Exception is caught at once and
                            // ends at the passing result, while an Error propagates to the outer
                            // catch and sneakyThrow.
                            try {
                                reader.close();
                                lineReader.close();
                                throw failure;
                            } catch (Exception caught) {
                                exception = caught;
                            }
                        }
                        break checks;
                    }
                    // Counter step on the path where the first file of the pair could not be read;
                    // control then falls through to the passing result.
                    int term6 = stepIndex + 93;
                    writeIndex = term6 % 128;
                    int term7 = term6 % 2;
                }
                // Passing result: slot 0 and slot 1 both hold value and slot 2 is null, so a
                // caller comparing slot 0 with value sees that no check tripped.
                Object[] passed = new Object[4];
                int[] first = (int[]) (passed[0] = new int[1]);
                int[] second = (int[]) (passed[1] = new int[1]);
                passed[3] = new int[1];
                second[0] = value;
                first[0] = value;
                passed[2] = null;
                // This hash starts from elapsedRealtime truncated to int and adds
                // ResponseSeed.current(), the seed from the imported screen class's companion, and
                // salt, so it changes between calls even for the same value.
                int term6 = (int) SystemClock.elapsedRealtime();
                int term7 = ~term6;
                int term8 = 1583680690 + (0xfbcf667b | term6) * -676 + (~(0x194b043b | term7) | 0x4309984) * 676
                        + (~(term6 | 0x1d7b9dbf) | (~(term7 | 0xf2876658) | 0x9480023)) * 676;
                int term9 = ResponseSeed.current();
                int term10 = stepIndex + 53;
                writeIndex = term10 % 128;
                int term11;
                // Both parity branches combine term8 and term9 into term11, which then joins the
                // same sum before salt and the screen seed are mixed in.
                if (term10 % 2 != 0) {
                    int term12 = -(832 >> term8);
                    int term13 = (0xfffffcc2 ^ term12) + ((term12 & ~0x33d) << 1);
                    int term14 = ~term8;
                    int term15 = ~term9;
                    int term16 = ~(term14 & term15 | term14 ^ term15);
                    int term17 = ~(term8 ^ term9 | term8 & term9);
                    int term18 = -831 >>> (term16 & term17 | term16 ^ term17);
                    term11 = ((term13 | term18) << 1) - (term18 ^ term13);
                } else {
                    int term12 = ~term8;
                    int term13 = ~term9;
                    term11 = (~(term12 & term13 | term12 ^ term13) | ~(term8 ^ term9 | term8 & term9)) * -831
                            + term8 * 832;
                }
                int term12 = ~term8;
                int term13 = -1662 * ~(term12 & term9 | term12 ^ term9);
                int term14 = ~term9;
                int term15 = ~(term14 | 0xffffffff ^ term14) | ~term9;
                int term16 = ~(term9 & term8 | term8 ^ term9);
                int term17 = ((term11 | term13) << 1) - (term11 ^ term13) + (term16 & term15 | term15 ^ term16) * 831;
                int screenSeed = MCIAuthenticateSignRequestScreen.Companion.seed();
                int term18 = term17 * 628 + salt * 628;
                int term19 = salt ^ screenSeed | salt & screenSeed;
                int term20 = ~term17;
                int term21 = -(-((term19 & term20 | term19 ^ term20) * -627));
                int term22 = ~salt;
                int term23 = ~(term22 & screenSeed | term22 ^ screenSeed);
                int term24 = ~screenSeed;
                int term25 = (term18 & term21) + (term18 | term21) - ~((term23 & term17 | term17 ^ term23) * -627) - 1
                        + (~(screenSeed & term17 | term17 ^ screenSeed) | ~(salt & term24 | term24 ^ salt)) * 627;
                // Same three xorshift rounds as elsewhere: shift left by 13, unsigned right by 17,
                // left by 5, each folded back in with xor.
                int term26 = term25 << 13;
                int term27 = term26 & ~term25 | ~term26 & term25;
                int term28 = term27 >>> 17;
                int term29 = (term27 | term28) & ~(term27 & term28);
                int term30 = term29 << 5;
                ((int[]) passed[3])[0] = ~term29 & term30 | ~term30 & term29;
                return passed;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rebuilds a string from running sums over the byte table.
        private static String decodeString(short s, byte offset, int count) {
            // Output byte 0 is 101 - s and each further byte adds the next table entry, so the
            // output has count * 4 + 1 bytes and reads count * 4 entries starting at offset * 2 +
            // 4; a count of zero reads none.
            int last = count * 4;
            byte[] table = EMPTY_BYTES;
            int position = offset * 2 + 4;
            int current = 101 - s;
            byte[] result = new byte[last + 1];
            int index;
            if (table == null) {
                int start = position;
                index = 0;
                position++;
                current = start + last;
            } else {
                index = 0;
            }
            while (true) {
                // Bytes are stored truncated to 8 bits; new String(bytes, 0) uses the hibyte
                // constructor, so each character is the unsigned byte value in the range 0 to 255.
                result[index] = (byte) current;
                if (index == last) {
                    return new String(result, 0);
                }
                // A table shorter than offset * 2 + 4 + count * 4 entries makes this read throw
                // ArrayIndexOutOfBoundsException.
                byte delta = table[position];
                index++;
                position++;
                current += delta;
            }
        }

        // Rebuilds a string from running sums over the payload table and stores it in outArray[0].
        private static void decodeInto(byte count, short s, int offset, Object[] outArray) {
            // Output byte 0 is s * 4 + 114 and each later byte adds the next table entry minus 5,
            // starting at position 4 - offset * 3; the output has count * 2 + 4 bytes, so a
            // non-negative count reads count * 2 + 3 entries, for example count 0 gives 4 bytes
            // from positions p, p + 1 and p + 2.
            int position = 4 - offset * 3;
            int current = s * 4 + 114;
            byte[] table = payloadBytes;
            int doubled = count * 2;
            byte[] result = new byte[doubled + 4];
            int last = doubled + 3;
            decode: {
                int delta;
                int next;
                if (table == null) {
                    current = last;
                    delta = position;
                    next = 0;
                } else {
                    int index = 0;
                    result[index] = (byte) current;
                    next = index + 1;
                    if (index == last) {
                        break decode;
                    }
                    delta = table[position];
                }
                while (true) {
                    position++;
                    // Subtracting 5 from each delta before adding it means a table entry of 5
                    // repeats the previous byte.
                    current = current + delta - 5;
                    int index = next;
                    result[index] = (byte) current;
                    next = index + 1;
                    if (index == last) {
                        break;
                    }
                    delta = table[position];
                }
            }
            // Same hibyte-zero String constructor as decodeString, so each character is one
            // unsigned byte.
            outArray[0] = new String(result, 0);
        }

        /**
         * Abstract; no member shown here calls it or any of the setters below.
         */
        public abstract TimedRecord toBase();

        /**
         * Each setter is declared to return a Builder, so calls can be chained.
         */
        public abstract Builder withName(String str);
        public abstract Builder withTime(long j) ;
        public abstract Builder withId(long j) ;

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the throwable is thrown unchanged whatever
            // its type; the declared RuntimeException return lets callers write throw
            // sneakyThrow(x) so the compiler treats the path as ending there.
            throw (T) thrown;
        }
    }
}
