/*
 * CardTerminals is an abstract base whose subclasses supply list(State) and waitForChange(long),
 * while the no-argument list() and waitForChange() and getTerminal(String) are built on top of
 * them. getTerminal walks list() and, before each step of the walk, runs a state check: it reads a
 * cached Object[] and a timestamp from two static fields resolved through ReflectionCache, keeps
 * the cached array while it is recent and otherwise loads a fresh one from a verifier class found
 * by reflection, then stores the array and the time back. The check then compares the two int
 * slots of that array. Class, method and field names are produced by the private decode helpers
 * from the static tables. The static counters counterA/counterB and stateIndexA/stateIndexB are
 * shared across all calls, and their parity picks branches.
 */
package com.galnevan.android.mtk.api.smartcardio;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.IndexHolder;
import support.ReflectionCache;

/**
 * Provides access to the available {@link CardTerminal} objects.
 */
public abstract class CardTerminals {

    /**
     * States which CardTerminal should be returned by <code>list()</code>.
     */
    public static enum State {
        /**
         * Specifies that all CardTerminals should be listed.
         */
        ALL,
        /**
         * Specifies that only CardTerminals that currently do not have a Card present should be
         * listed.
         */
        CARD_ABSENT,
        /**
         * Specifies that only CardTerminals that currently have a Card inserted should be listed.
         */
        CARD_INSERTION,
        /**
         * Specifies that only CardTerminals that currently do have a Card present should be listed.
         */
        CARD_PRESENT,
        /**
         * Specifies that only CardTerminals that currently have a Card removed should be listed.
         */
        CARD_REMOVAL;
    }

    /**
     * Returns a List of the available CardTerminals that match the given state.
     *
     * @param state
     *            Specifies which CardTerminals should be listed.
     * @return A list of the available CardTerminals matching state
     */
    public abstract List<CardTerminal> list(final CardTerminals.State state);

    /**
     * Shared modulo-128 counter written by getTerminal and waitForChange and read by list(),
     * getTerminal and waitForChange; each update is a non-negative sum taken % 128, so it stays in
     * 0..127.
     */
    private static int counterA = 0;

    /**
     * Partner of counterA with the same 0..127 range; list() and getTerminal write it, and
     * waitForChange and getTerminal derive counterA from it.
     */
    private static int counterB = 1;

    /**
     * Returns the CardTerminals listed for {@link State#ALL}.
     *
     * @return A list of all available CardTerminals
     */
    public List<CardTerminal> list() {
        // Only counterB changes here; counterA, which decides the branch below, is written by
        // getTerminal and waitForChange.
        counterB = ((counterA + 103) % 128);
        // Every terminal is requested, whatever its card state, by passing State.ALL to the
        // subclass.
        List<CardTerminal> list = list(State.ALL);
        int next = counterA + 83;
        counterB = next % 128;
        // The result depends on the parity of counterA + 83. With counterA at its starting value 0
        // the sum is 83, which is odd, so the list is returned; an even sum throws a
        // NullPointerException instead.
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns a specific CardTerminal by name. If the CardTerminal is not found, null is returned.
     * Before each terminal is compared, an integrity check is run.
     *
     * @param name
     *            name of CardTerminal to return
     * @return the CardTerminal with the given name, or null if none matches
     */
    public CardTerminal getTerminal(final String name) {
        // Everything from reflection, including checked exceptions, escapes through sneakyThrow,
        // so the method declares no throws clause.
        try {
            // A CardException raised anywhere in the body, including one unwrapped from the
            // verifier call, ends the lookup with null rather than propagating.
            try {
                counterB = (counterA + 97) % 128;
                // The iterator is taken once, and the check block runs at the top of every pass.
                // For n terminals with no match, the check therefore runs n + 1 times; if the
                // second of two terminals matches, it runs twice.
                Iterator<CardTerminal> iterator = list().iterator();
                while (true) {
                    Object[] state;
                    // Reuses the cached state while it is recent, otherwise asks the verifier for a new one
                    stateReady: {
                        refresh: {
                            // The one-argument read returns a previously resolved object or null;
                            // on null, the same field is resolved through the longer read overload
                            // with arguments computed on the spot.
                            Object lastCheckField = ReflectionCache.read(-306343376);
                            if (lastCheckField == null) {
                                // resolveSize(0, 0) with an unspecified measure spec yields 0, the
                                // length of (0, 0) is 0 and normalizeMetaState(0) is 0, so pos,
                                // size and tag come out as 923, 14 and 0.
                                int pos = View.resolveSize(0, 0) + 923;
                                float length = PointF.length(0.0F, 0.0F);
                                int size = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14;
                                char tag = (char) KeyEvent.normalizeMetaState(0);
                                // seedB is 163, and 163 & 5 is 1, so keyA is 1, arglen is 0 and
                                // the third decodeLabel argument is 1.
                                byte keyA = (byte) (seedB & 5);
                                byte arglen = (byte) (keyA - 1);
                                Object[] label = new Object[1];
                                decodeLabel(keyA, arglen, (byte) (arglen + 1), label);
                                lastCheckField = ReflectionCache.read(pos, size, tag, -1968265726, false,
                                        (String) label[0], null);
                            }
                            // The field is static, hence the null receiver; it holds the time of
                            // the last verifier call.
                            long lastCheck = ((Field) lastCheckField).getLong(null);
                            // -1 marks a timestamp that has never been set, so the cached array is
                            // ignored and the refresh path below runs.
                            if (lastCheck == -1L) {
                                break refresh;
                            }
                            counterB = (counterA + 81) % 128;
                            Object[] clockName = new Object[1];
                            // The clock class and its static no-argument method come from
                            // decodeChars, and the method must return a Long for the unboxing
                            // below.
                            decodeChars(new byte[]{}, new int[]{}, false, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            Object[] clockMethod = new Object[1];
                            decodeChars(new byte[]{}, new int[]{}, true, clockMethod);
                            // The cache is reused only while at most 2033 clock units have passed.
                            // For example, with lastCheck 10000 a reading of 12000 reuses it
                            // (12033 >= 12000), and 12100 falls through to the verifier.
                            if (lastCheck + 2033L >= ((Long) clock.getDeclaredMethod((String) clockMethod[0])
                                    .invoke(null)).longValue()) {
                                // This id and the one used on the store path below resolve the
                                // same field; both call decodeLabel with (0, 1, 0) and pass the id
                                // -794518015.
                                Object stateField = ReflectionCache.read(-1212700109);
                                if (stateField == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // elapsedRealtimeNanos is positive on a running device, which
                                    // gives pos 923, matching the other resolutions of this field.
                                    int pos = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 922;
                                    int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
                                    char tag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    byte keyA = (byte) 0;
                                    byte arglen = (byte) (keyA + 1);
                                    Object[] label = new Object[1];
                                    decodeLabel(keyA, arglen, (byte) (arglen - 1), label);
                                    stateField = ReflectionCache.read(pos, size, tag, -794518015, false,
                                            (String) label[0], null);
                                }
                                // The stored array holds int[1] holders in slots 0 and 1 and
                                // Strings in slots 2 and 3. A new five-slot array with new holders
                                // is filled from it, so the stored holders are never written here.
                                Object[] cached = (Object[]) ((Field) stateField).get(null);
                                state = new Object[5];
                                int[] first = (int[]) (state[0] = new int[1]);
                                int[] second = (int[]) (state[1] = new int[1]);
                                state[4] = new int[1];
                                int firstValue = ((int[]) cached[0])[0];
                                int secondValue = ((int[]) cached[1])[0];
                                String firstText = (String) cached[2];
                                String secondText = (String) cached[3];
                                first[0] = firstValue;
                                second[0] = secondValue;
                                state[2] = firstText;
                                state[3] = secondText;
                                int identityHashCode = System.identityHashCode(this);
                                // Slot 4 is seeded from the identity hash of this instance mixed
                                // with fixed masks; the constant -717692215 also appears as the
                                // last verifier argument.
                                int seed = 1530371272 + (0xfdffd9fb | identityHashCode) * -627
                                        + (~(0xe6893614 | identityHashCode) | 0x266a66f) * -627
                                        + (~(identityHashCode | 0x266a66f) | ~(~identityHashCode | 0x1976c9eb)) * 627
                                        - 717692215;
                                // These three lines are a xorshift step with shifts 13, 17 and 5,
                                // and the result becomes the slot-4 value.
                                int shifted = seed << 13 ^ seed;
                                int mixed = shifted ^ shifted >>> 17;
                                ((int[]) state[4])[0] = mixed ^ mixed << 5;
                                // Leaving stateReady here skips the verifier, the store and the
                                // timestamp update, so a recent cache costs only two field reads
                                // and a clock call.
                                break stateReady;
                            }
                        }
                        Context context;
                        // A Context is obtained from a static no-argument getter on a class whose
                        // names come from decodeChars, and it may end up null.
                        contextReady: {
                            Object[] providerName = new Object[1];
                            decodeChars(new byte[]{}, new int[]{}, true, providerName);
                            Class<?> provider = Class.forName((String) providerName[0]);
                            Object[] getterName = new Object[1];
                            decodeChars(new byte[]{}, new int[]{}, true, getterName);
                            context = (Context) provider.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                            if (context == null) {
                                break contextReady;
                            }
                            // When counterB + 89 is even, a ContextWrapper that has no base
                            // context is treated as no context; any other context is replaced by
                            // its application context.
                            int step = counterB + 89;
                            counterA = step % 128;
                            if (step % 2 == 0) {
                                if (context instanceof ContextWrapper
                                        && ((ContextWrapper) context).getBaseContext() == null) {
                                    context = null;
                                    break contextReady;
                                }
                                context = context.getApplicationContext();
                                break contextReady;
                            }
                            boolean isWrapper = context instanceof ContextWrapper;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        int nameLength;
                        // A null name contributes length 0, so a lookup of "Reader 1" passes 8
                        // while a null lookup passes 0.
                        if (name == null) {
                            nameLength = 0;
                        } else {
                            counterB = (counterA + 5) % 128;
                            nameLength = name.length();
                        }
                        try {
                            // The slots follow the parameter order Context, int, int, int given to
                            // getMethod, and each int is boxed and unboxed by Method.invoke.
                            Object[] verifierArgs = new Object[4];
                            verifierArgs[3] = -717692215;
                            verifierArgs[2] = 0;
                            verifierArgs[1] = nameLength;
                            verifierArgs[0] = context;
                            // Bytes 42 and 15 of tableD feed decodeMemberName, in that order for
                            // the class name and swapped for the method name.
                            byte[] keys = tableD;
                            byte classFirst = (byte) keys[42];
                            byte classThird = (byte) keys[15];
                            Object[] verifierName = new Object[1];
                            decodeMemberName(classFirst, (byte) classFirst, classThird, verifierName);
                            Class<?> verifier = Class.forName((String) verifierName[0]);
                            byte methodFirst = (byte) keys[15];
                            byte methodThird = (byte) keys[42];
                            Object[] verifierMethod = new Object[1];
                            decodeMemberName(methodFirst, (byte) methodFirst, methodThird, verifierMethod);
                            state = (Object[]) verifier.getMethod((String) verifierMethod[0], Context.class, int.class,
                                    int.class, int.class).invoke(null, verifierArgs);
                        } catch (Throwable t) {
                            // Method.invoke wraps a failure of the target in
                            // InvocationTargetException, so the cause is rethrown to expose the
                            // verifier's own exception; only exceptions with no cause are rethrown
                            // as they are.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Without a context the new array is used for this pass but is neither
                        // stored nor timestamped, so the next pass calls the verifier again.
                        if (context == null) {
                            break stateReady;
                        }
                        // Stores the fresh array first, then records the time, so a later call
                        // within 2033 units finds both.
                        counterA = (counterB + 53) % 128;
                        Object stateField = ReflectionCache.read(-1212700109);
                        if (stateField == null) {
                            // Thread ids are small enough that the shift gives 0, and
                            // Color.alpha(0) and resolveSize(0, 0) are 0, so the values match the
                            // other resolutions of this field: 923, 14 and 0.
                            int pos = 923 - (android.os.Process.myTid() >> 22);
                            int size = Color.alpha(0) + 14;
                            char tag = (char) View.resolveSize(0, 0);
                            byte keyA = (byte) 0;
                            byte arglen = (byte) (keyA + 1);
                            Object[] label = new Object[1];
                            decodeLabel(keyA, arglen, (byte) (arglen - 1), label);
                            stateField = ReflectionCache.read(pos, size, tag, -794518015, false, (String) label[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long now;
                        // The clock is read through the same decoded class and method as the
                        // freshness test. Any failure is turned into a RuntimeException that
                        // carries no cause.
                        try {
                            Object[] clockName = new Object[1];
                            decodeChars(new byte[]{}, new int[]{}, false, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            Object[] clockMethod = new Object[1];
                            decodeChars(new byte[]{}, new int[]{}, true, clockMethod);
                            now = ((Long) clock.getDeclaredMethod((String) clockMethod[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // This resolves the same timestamp field as the first read, with the same
                        // id -1968265726 and the same decodeLabel arguments.
                        Object lastCheckField = ReflectionCache.read(-306343376);
                        if (lastCheckField == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Scroll friction is positive, complexToFraction(0, 0, 0) is 0 and the
                            // global-action timeout is positive, so pos, size and tag are 923, 14
                            // and 0 again.
                            int pos = 924 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int size = 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char tag = (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte keyA = (byte) (seedB & 5);
                            byte arglen = (byte) (keyA - 1);
                            Object[] label = new Object[1];
                            decodeLabel(keyA, arglen, (byte) (arglen + 1), label);
                            lastCheckField = ReflectionCache.read(pos, size, tag, -1968265726, false,
                                    (String) label[0], null);
                        }
                        ((Field) lastCheckField).set(null, Long.valueOf(now));
                    }
                    // The check passes when the int in slot 0 equals the int in slot 1 of
                    // whichever array was chosen above.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // A copy of the checked array is built with a new slot-4 value derived
                        // from the old one, so the rolling value advances on each passing check.
                        Object[] next = new Object[5];
                        int[] nextFirst = (int[]) (next[0] = new int[1]);
                        int[] nextSecond = (int[]) (next[1] = new int[1]);
                        next[4] = new int[1];
                        int rolling = ((int[]) state[4])[0];
                        int firstValue = ((int[]) state[0])[0];
                        int secondValue = ((int[]) state[1])[0];
                        String firstText = (String) state[2];
                        String secondText = (String) state[3];
                        nextFirst[0] = firstValue;
                        nextSecond[0] = secondValue;
                        next[2] = firstText;
                        next[3] = secondText;
                        int identityHashCode = System.identityHashCode(this);
                        // Adds a masked mix of the identity hash to the previous rolling value
                        // before the same 13/17/5 xorshift.
                        int seed = rolling + ((~(0xde04f4f2 | identityHashCode) | 0x190a00) * -283 + 931888730
                                + ~(identityHashCode | 0xde1dfef2) * 283);
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) next[4])[0] = mixed ^ mixed << 5;
                    } else {
                        List<String> values = new ArrayList<>();
                        values.add((String) state[2]);
                        values.add((String) state[3]);
                        // A mismatch always fails here with an exception
                        int[] resources = new int[actual];
                        // For actual 3, last is 2 and the index actual * last % 2 - 1 is -1. The
                        // product of two consecutive ints is even even after overflow, so the
                        // index is -1 for every positive actual, and actual of zero or less fails
                        // at the allocation or at the store above.
                        int last = actual - 1;
                        resources[last] = 1;
                        Toast.makeText(null, resources[actual * last % 2 - 1], 1).show();
                        Object[] next = new Object[5];
                        int[] nextFirst = (int[]) (next[0] = new int[1]);
                        int[] nextSecond = (int[]) (next[1] = new int[1]);
                        next[4] = new int[1];
                        int rolling = ((int[]) state[4])[0];
                        int firstValue = ((int[]) state[0])[0];
                        int secondValue = ((int[]) state[1])[0];
                        String firstText = (String) state[2];
                        String secondText = (String) state[3];
                        nextFirst[0] = firstValue;
                        nextSecond[0] = secondValue;
                        next[2] = firstText;
                        next[3] = secondText;
                        int inverted = ~System.identityHashCode(this);
                        int seed = rolling
                                + (-900622300 + ~(0xeebdbcef | inverted) * -783 + (~(inverted | 0xea999cc5) | 0xcebc2c6a) * 783);
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) next[4])[0] = mixed ^ mixed << 5;
                    }
                    // The end of the list is detected only after the check, so an empty list still
                    // runs the check once before returning null.
                    if (!iterator.hasNext()) {
                        return null;
                    }
                    CardTerminal ct = iterator.next();
                    // The comparison is exact and case-sensitive, and the first terminal with that
                    // name wins; a null name never equals a terminal name, so it walks the whole
                    // list and returns null.
                    if (!ct.getName().equals(name)) {
                        continue;
                    }
                    return ct;
                }
            } catch (CardException ex) {
                return null;
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable itself, so callers see reflection and
            // verifier errors unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Waits for a change in card or card terminal state.
     *
     * @param timeout
     *            how long to wait
     * @return whether a change in card state occurred
     * @throws CardException
     *             unrecoverable card terminal issue
     */
    public abstract boolean waitForChange(final long timeout) throws CardException;

    /*
	 * Waits for a change in card or card terminal state.
	 *
	 * @throws CardException unrecoverable card terminal issue
	 */
    public void waitForChange() throws CardException {
        // counterA takes (counterB + 89) % 128, and its parity picks the timeout. With counterB at
        // its starting 1 this gives 90, which is even, so the call waits with 0.
        counterA = ((counterB + 89) % 128);
        waitForChange((counterA % 2 != 0) ? 1L : 0L);
    }

    private static final byte[] seedBytes = {};
    /**
     * Read by decodeLabel.
     */
    private static final byte[] tableA;
    /**
     * Read by decodeMemberName and by getTerminal, which picks bytes 42 and 15 from it.
     */
    private static final byte[] tableD;
    private static final int seedA = 169;
    /**
     * Used only as seedB & 5 in getTerminal, which gives 1.
     */
    private static final int seedB = 163;
    private static final int seedE = 34;
    /**
     * Non-final, and decodeChars reads it on every call to take the character slice it decodes.
     */
    private static char[] charTable;

    static {
        tableD = new byte[]{};
        tableA = new byte[]{};
        charTable = new char[]{};
    }

    /**
     * Pair of modulo-128 counters advanced by decodeChars; the parity of stateIndexB + 63 picks
     * which args slot the shift step subtracts.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    /**
     * Builds 4 + arglen bytes: the first is 119 - 5 * keyB, and each later byte adds the tableA
     * byte at keyIndex, minus 2, to the one before, starting at keyIndex 7 - 3 * keyA. For keyA 1,
     * arglen 0 and keyB 1, it writes four bytes starting at 114, using tableA[4] through
     * tableA[6].
     */
    private static void decodeLabel(int keyA, byte arglen, int keyB, Object[] vals) {
        byte[] keys = tableA;
        int keyIndex = 7 - (keyA * 3);
        int val = 119 - (keyB * 5);
        byte[] lbytes = new byte[4 + arglen];
        int limit = arglen + 3;
        int termIndex;
        if (keys == null) {
            termIndex = 0;
            val = limit + val - 2;
            keyIndex++;
        } else {
            termIndex = 0;
        }

        while (true) {
            lbytes[termIndex] = (byte) (val);
            if (termIndex == limit) {
                // The String(byte[], int) constructor puts the given high byte above each byte, so
                // with 0 every char is the byte's unsigned value from 0 to 255.
                vals[0] = new String(lbytes, 0);
                return;
            }
            termIndex++;
            val = val + keys[keyIndex] - 2;
            keyIndex++;
        }
    }

    /**
     * Decodes args[1] chars taken from charTable at args[0], in up to four stages: per-char
     * mapping, chained pairwise decoding driven by keys, rotation by args[3], and reversal. When
     * args[2] is positive it then lowers each char, and the string is returned in vals[0].
     */
    private static void decodeChars(byte[] keys, int[] args, boolean reverse, Object[] vals) {
        try {
            IndexHolder cursor = new IndexHolder();
            int offset = args[0];
            int length = args[1];
            int shift = args[2];
            int rotation = args[3];
            char[] chars = charTable;
            Throwable error;
            decode: {
                // Each table char goes through a static method taking an int and returning a
                // Character, resolved once through ReflectionCache and then reused from it.
                if (chars != null) {
                    stateIndexA = (stateIndexB + 29) % 128;
                    char[] mapped = new char[chars.length];
                    for (int i = 0; i < chars.length; i++) {
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) chars[i]};
                            Object method = ReflectionCache.read(-1183457156);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int pos = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 66;
                                int size = View.MeasureSpec.getMode(0) + 16;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ReflectionCache.read(pos, size,
                                        (char) (3672
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        -563686322, false, "", new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    stateIndexA = (stateIndexB + 89) % 128;
                    chars = mapped;
                }
                // Takes the slice [offset, offset + length), so offset + length must not exceed
                // the table length or arraycopy throws.
                char[] min = new char[length];
                System.arraycopy(chars, offset, min, 0, length);
                if (keys != null) {
                    char[] deky = new char[length];
                    cursor.index = 0;
                    char xor = '\0';
                    while (cursor.index < length) {
                        stateIndexA = (stateIndexB + 119) % 128;
                        // keys[i] == 1 selects one of two static (int, int) methods. Each receives
                        // the current char and the previously decoded char, which starts at '\0',
                        // so every output depends on the one before it.
                        if (keys[cursor.index] == 1) {
                            stateIndexA = (stateIndexB + 23) % 128;
                            int target = cursor.index;
                            char source = min[cursor.index];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) xor;
                                callArgs[0] = (int) source;
                                Object method = ReflectionCache.read(-531703238);
                                if (method == null) {
                                    int pos = 1551 - android.os.Process.getGidForName("");
                                    int size = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47629);
                                    byte preFirst = (byte) 0;
                                    byte preSecond = (byte) preFirst;
                                    method = ReflectionCache.read(pos, size, tag, -2023887352, false,
                                            buildKeyString(preFirst, preSecond, (byte) (preSecond + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            deky[target] = decoded;
                        } else {
                            int target = cursor.index;
                            char source = min[cursor.index];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) xor;
                                callArgs[0] = (int) source;
                                Object method = ReflectionCache.read(-1980407106);
                                if (method == null) {
                                    int pos = (ViewConfiguration.getFadingEdgeLength() >> 16) + 357;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int size = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
                                    char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    byte preFirst = (byte) 0;
                                    byte preSecond = (byte) preFirst;
                                    method = ReflectionCache.read(pos, size, tag, -286894452, false,
                                            buildKeyString(preFirst, preSecond, (byte) preSecond),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            deky[target] = decoded;
                        }
                        // The decoded char is kept to be paired with the next position.
                        xor = deky[cursor.index];
                        // advances the cursor
                        try {
                            // The loop only ends if this reflective call moves cursor.index toward
                            // length, which is why the index lives in a shared IndexHolder rather
                            // than in a local.
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.read(1008247164);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int pos = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1226;
                                int size = 71 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char tag = (char) Color.argb(0, 0, 0, 0);
                                byte preFirst = (byte) 0;
                                method = ReflectionCache.read(pos, size, tag, 1527485774, false,
                                        buildKeyString(preFirst, (byte) preFirst, (byte) seedBytes.length),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    min = deky;
                }
                // Rotates left by rotation. For "abcde" with rotation 2, split is 3, "ab" is
                // copied to the end and "cde" to the front, giving "cdeab"; rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] dect = new char[length];
                    System.arraycopy(min, 0, dect, 0, length);
                    int split = length - rotation;
                    System.arraycopy(dect, 0, min, split, rotation);
                    System.arraycopy(dect, rotation, min, 0, split);
                }
                // Reverses the chars, so "cdeab" becomes "baedc"; stateIndexB is advanced once per
                // char.
                if (reverse) {
                    char[] deky = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        deky[cursor.index] = min[length - cursor.index - 1];
                        cursor.index++;
                        stateIndexB = (stateIndexA + 3) % 128;
                    }
                    min = deky;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = stateIndexB + 63;
                        stateIndexA = step % 128;
                        int next;
                        // stateIndexB does not change inside this loop, so every pass takes the
                        // same branch; on the even branch each char is lowered by args[2] and the
                        // cursor moves one step.
                        if (step % 2 != 0) {
                            min[cursor.index] = (char) (min[cursor.index] - args[5]);
                            next = cursor.index >> 1;
                        } else {
                            min[cursor.index] = (char) (min[cursor.index] - args[2]);
                            next = cursor.index + 1;
                        }
                        cursor.index = next;
                    }
                }
                vals[0] = new String(min);
                return;
            }
            // Failures from the reflective calls are collected into error, unwrapped to their
            // cause when one exists, and then rethrown through sneakyThrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds 44 - 18 * third bytes, starting at 111 - 34 * second and adding the tableD byte at
     * keyIndex, minus 2, at each step from keyIndex 25 * first + 4. For first 0, second 0 and
     * third 1, it writes 26 bytes from 111, reading tableD[4] through tableD[28].
     */
    private static void decodeMemberName(short first, int second, short third, Object[] vals) {
        int keyIndex = first * 25 + 4;
        int val = 111 - second * 34;
        byte[] keys = tableD;
        int count = 44 - third * 18;
        byte[] lbytes = new byte[count];
        int termIndex;
        if (keys == null) {
            int start = keyIndex;
            keyIndex++;
            val = start + count - 2;
            termIndex = 0;
        } else {
            termIndex = 0;
        }
        while (true) {
            int next = termIndex + 1;
            lbytes[termIndex] = (byte) (val);
            // The end is tested before the table is read, so the last byte consumes no key and
            // count - 1 keys are read in total.
            if (next == count) {
                vals[0] = new String(lbytes, 0);
                return;
            }
            byte key = keys[keyIndex];
            keyIndex++;
            val = val + key - 2;
            termIndex = next;
        }
    }

    /**
     * Makes a string of 2 * preFirst + 1 chars: the first char is length + 115, and each later one
     * subtracts the seedBytes byte at keyIndex, starting at 3 * preSecond + 4, from the previous
     * char.
     */
    private static String buildKeyString(byte preFirst, byte preSecond, short length) {
        byte[] keys = seedBytes;
        int last = length + 115;
        int count = (preFirst * 2) + 1;
        int keyIndex = (preSecond * 3) + 4;
        byte[] lbytes = new byte[count];
        decode: {
            int step;
            int termIndex;
            if (keys == null) {
                step = count;
                termIndex = 0;
            } else {
                lbytes[0] = (byte) last;
                termIndex = 1;
                // With preFirst 0 the count is 1, so the string is the single first char and
                // seedBytes is never read; every caller in decodeChars passes preFirst 0.
                if (termIndex == count) {
                    break decode;
                }
                step = keys[keyIndex];
            }
            while (true) {
                keyIndex++;
                last -= step;
                lbytes[termIndex++] = (byte) last;
                if (termIndex == count) {
                    break;
                }
                step = keys[keyIndex];
            }
        }
        return new String(lbytes, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged with no
        // cast check. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t) so the compiler accepts that the path ends.
        throw (T) thrown;
    }
}
