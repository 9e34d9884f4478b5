/*
 * Lists the app's framework log entries and looks up the file path of one entry, each
 * asynchronously and each reporting through a callback the caller supplies. Both operations share
 * the busy state inherited from ToggleFlag. While that state is disabled, a request is refused
 * with an OperationInProgressException posted to the main thread. Otherwise the request disables
 * it, stores its callback in a field and starts an AsyncTask on the main thread. Each task queries
 * a fresh MCMLogAdapter in doInBackground, then on the main thread re-enables the busy state and
 * calls the stored callback; the path task first refreshes time-stamped state held in static
 * fields reached through ReflectionCache.
 */
package com.mideria;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.logging.MCMLogAdapter;
import com.mideria.mcm.HostThreadWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import biometry.AttemptCounter;
import support.ReflectionCache;

/**
 * The inherited isEnabled/enable/disable state acts as one busy flag for both operations. A
 * request checks it and then disables it, and the finishing task enables it again, so a request
 * made while an earlier one is still pending gets the in-progress failure rather than a task.
 */
public final class IALogging extends ToggleFlag {
    /**
     * Holds the application context rather than the context passed in, so this object does not
     * keep a shorter-lived context such as an Activity alive.
     */
    private Context appContext;
    /**
     * Bound to the main looper, so every post made through it runs on the main thread, whatever
     * thread called the public method.
     */
    private Handler mainHandler;
    /**
     * Set when enumerateLogEntries accepts a request and read by the task when it finishes; the
     * next accepted request overwrites it, and nothing clears it.
     */
    private IEnumerateLogEntriesCallback enumerateCallback;
    /**
     * Set when prepareZipForLogEntry accepts a request and read by processResult on completion;
     * the next accepted request overwrites it.
     */
    private IPrepareZipForLogEntryCallback zipCallback;

    /**
     * The success value handed to the callback is the string returned by
     * MCMLogAdapter.getLogFilePath for entryIndex, produced on a background thread.
     */
    public final void prepareZipForLogEntry(final int entryIndex, final IPrepareZipForLogEntryCallback callback) {
        // The busy case is posted rather than called directly, so the callback never runs inside
        // this call, even when the caller is already on the main thread.
        if (!isEnabled()) {
            mainHandler.post(new Runnable() {
                public void run() {
                    callback.onPrepareZipForLogEntryFail(new OperationInProgressException());
                }
            });
            return;
        }
        // Disabling comes before the task is created, so a second request arriving before the task
        // runs is refused; processResult enables the state again.
        disable();
        zipCallback = callback;
        // AsyncTask must be executed from the main thread, so calls from other threads post the
        // launch through mainHandler instead.
        if (isMainThread()) {
            new PrepareZipTask().execute(new Integer[] { entryIndex });
            return;
        }
        mainHandler.post(new Runnable() {
            public void run() {
                new PrepareZipTask().execute(new Integer[] { entryIndex });
            }
        });
    }

    /**
     * Uses the same guard-disable-launch pattern as prepareZipForLogEntry, and the same busy
     * state, so a pending path lookup also blocks an enumeration and the reverse.
     */
    public final void enumerateLogEntries(final IEnumerateLogEntriesCallback callback) {
        if (!isEnabled()) {
            mainHandler.post(new Runnable() {
                public void run() {
                    callback.onEnumerateLogEntriesFail(new OperationInProgressException());
                }
            });
            return;
        }
        disable();
        enumerateCallback = callback;
        if (isMainThread()) {
            new EnumerateLogEntriesTask().execute(new Void[0]);
            return;
        }
        mainHandler.post(new Runnable() {
            public void run() {
                new EnumerateLogEntriesTask().execute(new Void[0]);
            }
        });
    }

    /**
     * Compares the current thread with the thread of the main looper by identity, which is what
     * decides whether execute may be called directly.
     */
    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * The handler is built on the main looper explicitly, so the object may be constructed on any
     * thread.
     */
    public IALogging(Context context) {
        appContext = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        // The HostThreadWrapper singleton is initialised with the application context each time an
        // instance is constructed.
        HostThreadWrapper.getInstance().init(appContext, null);
    }

    /**
     * Loads the entry list off the main thread and hands it to enumerateCallback on the main
     * thread.
     */
    class EnumerateLogEntriesTask extends AsyncTask<Void, Void, List<FrameworkLogEntry>> {
        protected List<FrameworkLogEntry> loadEntries(Void... param) {
            // A new adapter is created for every load, so no adapter state is carried from one
            // enumeration to the next.
            List<FrameworkLogEntry> list = new MCMLogAdapter().getLogEntries();
            return list;
        }

        protected void deliverEntries(List<FrameworkLogEntry> entries) {
            // Enabling before the callback runs lets the callback start another enumeration or
            // path lookup at once without being refused.
            enable();
            // Guards against a caller that passed a null callback; the busy state is still
            // released in that case.
            if (enumerateCallback != null)
                enumerateCallback.onEnumerateLogEntriesSuccess(entries);
        }

        /**
         * Runs on the main thread after doInBackground returns and forwards its list unchanged to
         * deliverEntries.
         */
        protected void onPostExecute(List<FrameworkLogEntry> result) {
            List<FrameworkLogEntry> entries = result;
            deliverEntries(entries);
        }

        /**
         * Runs on the AsyncTask worker thread, so the adapter query does not block the main
         * thread.
         */
        protected List<FrameworkLogEntry> doInBackground(Void... params) {
            return loadEntries((Void[]) params);
        }

        private EnumerateLogEntriesTask() {
        }
    }


    /**
     * doInBackground resolves the log file path for the requested index. On the main thread,
     * onPostExecute passes it to processResult, which enables the busy state, validates or
     * rebuilds cached state stored in static fields reached through reflection, and then reports
     * the path to zipCallback.
     */
    class PrepareZipTask extends AsyncTask<Integer, Void, String> {
        /**
         * Byte tables and seeds read by the three name decoders below; each decoder starts reading
         * at an index derived from its arguments.
         */
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed;
        private static int decodeBranchState;
        /**
         * decodeBranchState and decodeBranchSeed form the same kind of counter pair as branchState
         * and branchSeed, but are updated only inside decodeString.
         */
        private static int decodeBranchSeed;
        private static final byte[] classNameBytes;
        private static final int classNameSeed;
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        // Counters that steer the parity checks below
        private static int branchState;
        /**
         * Each step adds a constant to one member of the pair and stores the sum modulo 128 in the
         * other. Example: with branchSeed at 1, fetchLogText computes 1 + 23 = 24 and sets
         * branchState to 24.
         */
        private static int branchSeed;
        private static char[] encodedChars;

        static {
            // Initial seeds and counters: both counter pairs start at state 0 and seed 1.
            methodNameSeed = 117;
            decodeBranchState = 0;
            decodeBranchSeed = 1;
            classNameBytes = new byte[]{};
            classNameSeed = 30;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 197;
            branchState = 0;
            branchSeed = 1;
            encodedChars = new char[]{};
        }

        /**
         * Only indices[0] is read, so extra arguments are ignored and an empty array fails with
         * ArrayIndexOutOfBoundsException before the adapter is created.
         */
        protected String fetchLogText(Integer... indices) {
            int zero = 2 % 2;
            int index= indices[0];
            // A fresh adapter maps the entry index to its file path; that path is the task's
            // result and reaches zipCallback unchanged.
            String logFileName = new MCMLogAdapter().getLogFilePath(index);
            int counter = branchSeed + 23;
            branchState = counter % 128;
            int parity = counter % 2;
            return logFileName;
        }

        /**
         * Runs on the main thread from onPostExecute. Every exception, checked ones included, is
         * caught at the end and rethrown unchanged through sneakyThrow.
         */
        protected void processResult(String result) {
            try {
                int zero = 2 % 2;
                // The parity of branchSeed + 115 selects one of two paths. Both call enable()
                // first and then read the same timestamp field.
                int next = branchSeed + 115;
                branchState = next % 128;
                if (next % 2 != 0) {
                    enable();
                    Object lastCheckField = ReflectionCache.read(1853689676);
                    if (lastCheckField == null) {
                        int offset = KeyEvent.keyCodeFromString("") + 357;
                        int length = 11 - KeyEvent.normalizeMetaState(0);
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte first = (byte) (fieldNameBytes[5] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) second, name);
                        lastCheckField = ReflectionCache.read(offset, length, key, 158219134, false, (String) name[0], null);
                    }
                    ((Field) lastCheckField).getLong(null);
                    throw null;
                }
                // Enabling happens before any reflective work, so the busy state is released even
                // when a later step throws.
                enable();
                // Timestamp of the last check, cached behind reflection
                Object lastCheckField = ReflectionCache.read(1853689676);
                // On a cache miss, the field is looked up with arguments built from platform calls
                // and a decoded name, under the same key that is read just above.
                if (lastCheckField == null) {
                    int offset = MotionEvent.axisFromString("") + 358;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte first = (byte) (fieldNameBytes[5] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) second, name);
                    lastCheckField = ReflectionCache.read(offset, length, key, 158219134, false, (String) name[0], null);
                }
                // The field is static, so no instance is passed. A value of -1 means no timestamp
                // has been recorded yet.
                long lastCheck = ((Field) lastCheckField).getLong(null);
                Object[] state;
                // Leaving the block through break check reuses the cached state; falling through
                // it builds a new state, stores it and records a new timestamp.
                check: {
                    if (lastCheck != -1L) {
                        byte[] flags = {};
                        int[] layout = {};
                        Object[] className = new Object[1];
                        decodeString(flags, layout, false, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodFlags = {};
                        int[] methodLayout = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodFlags, methodLayout, true, methodName);
                        // The cached state is reused while the stored timestamp plus 1895 is at
                        // least the value returned by the reflected method. Example: stored 10000
                        // with current 11500 gives 11895 >= 11500, so it is reused; current 12000
                        // falls through and a new state is built.
                        if (lastCheck + 1895L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            // Recent enough: reuse the cached state
                            Object stateField = ReflectionCache.read(246372986);
                            if (stateField == null) {
                                int offset = 357 - View.combineMeasuredStates(0, 0);
                                int length = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                                char key = (char) Color.alpha(0);
                                byte seed = fieldNameBytes[5];
                                byte negated = (byte) -seed;
                                Object[] name = new Object[1];
                                decodeFieldName((byte) (seed + 1), negated, (byte) negated, name);
                                stateField = ReflectionCache.read(offset, length, key, 1773956680, false, (String) name[0], null);
                            }
                            // The cached array holds an int[1] at 0 and at 1, a String at 2 and an
                            // int[1] at 3. Its values are copied into new arrays, so writes to
                            // state leave the cached array unchanged.
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            int[] first = (int[]) (state[0] = new int[1]);
                            int[] second = (int[]) (state[1] = new int[1]);
                            state[3] = new int[1];
                            int secondValue = ((int[]) cached[1])[0];
                            int firstValue = ((int[]) cached[0])[0];
                            String message = (String) cached[2];
                            second[0] = secondValue;
                            first[0] = firstValue;
                            state[2] = message;
                            // The token in slot 3 starts from the identity hash of this task,
                            // mixed with fixed masks and multipliers.
                            int identityHashCode = System.identityHashCode(this);
                            int mixed = -1767432105 + (~(identityHashCode | 0x24039d6) | 0x2483640c) * 191
                                    + (~(~identityHashCode | 0x24039d6) | 0x24834408) * 191 - 1885292139;
                            // Three xorshift steps (13, 17, 5) spread the bits of the mixed value.
                            // Example: 1 becomes 8193 after the first step, stays 8193 after the
                            // second, and ends as 270369.
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[3])[0] = folded ^ folded << 5;
                            break check;
                        }
                    }
                    int textLength;
                    // A null path counts as length 0, so building a new state does not fail on a
                    // missing file name.
                    if (result != null) {
                        textLength = result.length();
                    } else {
                        int elseCounter = branchState + 105;
                        branchSeed = elseCounter % 128;
                        int elseParity = elseCounter % 2;
                        textLength = 0;
                    }
                    int counter = branchState + 95;
                    int counterSeed = branchSeed = counter % 128;
                    int counterParity = counter % 2;
                    int nextCounter = counterSeed + 53;
                    branchState = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    // A reflectively found static method taking two ints returns the new state
                    // array; it receives the path length and a fixed constant.
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = -1885292139;
                        arguments[0] = textLength;
                        byte[] nameBytes = classNameBytes;
                        byte low = nameBytes[25];
                        byte high = (byte) -nameBytes[18];
                        Object[] className = new Object[1];
                        decodeReflectionName((byte) low, high, (byte) low, className);
                        Class<?> stateClass = Class.forName((String) className[0]);
                        byte other = nameBytes[18];
                        byte last = (byte) nameBytes[25];
                        Object[] methodName = new Object[1];
                        decodeReflectionName((byte) -other, last, (byte) -other, methodName);
                        state = (Object[]) stateClass.getMethod((String) methodName[0], int.class, int.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object stateField = ReflectionCache.read(246372986);
                    if (stateField == null) {
                        int offset = Color.argb(0, 0, 0, 0) + 357;
                        int length = TextUtils.indexOf("", '0', 0, 0) + 12;
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte seed = fieldNameBytes[5];
                        byte negated = (byte) -seed;
                        Object[] name = new Object[1];
                        decodeFieldName((byte) (seed + 1), negated, (byte) negated, name);
                        stateField = ReflectionCache.read(offset, length, key, 1773956680, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long now;
                    try {
                        byte[] flags = {};
                        int[] layout = {};
                        Object[] className = new Object[1];
                        decodeString(flags, layout, false, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodFlags = {};
                        int[] methodLayout = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodFlags, methodLayout, true, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object timestampField = ReflectionCache.read(1853689676);
                    if (timestampField == null) {
                        int offset = 357 - TextUtils.getTrimmedLength("");
                        int length = 11 - View.MeasureSpec.getSize(0);
                        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                        byte first = (byte) (fieldNameBytes[5] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) second, name);
                        timestampField = ReflectionCache.read(offset, length, key, 158219134, false, (String) name[0], null);
                    }
                    ((Field) timestampField).set(null, boxedNow);
                }
                // The success callback is reached only when state[0] and state[1] hold equal
                // values; otherwise an exception leaves processResult.
                int expected = ((int[]) state[0])[0];
                if (((int[]) state[1])[0] != expected) {
                    new ArrayList<>().add((String) state[2]);
                    throw null;
                }
                Object[] nextState = new Object[4];
                int[] first = (int[]) (nextState[0] = new int[1]);
                int[] second = (int[]) (nextState[1] = new int[1]);
                nextState[3] = new int[1];
                int token = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                String message = (String) state[2];
                second[0] = secondValue;
                first[0] = firstValue;
                nextState[2] = message;
                int identityHashCode = System.identityHashCode(this);
                int mixed = token + (-593324868 + ~(0xffc7aef5 | identityHashCode) * 623
                        + (~identityHashCode | 0x830cd0) * -623
                        + (~(identityHashCode | 0x13872cd4) | (~(0xecc38ef1 | identityHashCode) | 0x38510a)) * 623);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[3])[0] = folded ^ folded << 5;
                int finalCounter = branchState + 79;
                branchSeed = finalCounter % 128;
                int finalParity = finalCounter % 2;
                // zipCallback receives the path string from doInBackground; a null callback skips
                // reporting, but the busy state has already been released.
                if (zipCallback != null)
                    zipCallback.onPrepareZipForLogEntrySuccess(result);
            } catch (Throwable thrown) {
                // Lets checked throwables from reflection leave a method that declares none; they
                // propagate out of onPostExecute on the main thread.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a string in stages: it optionally maps every char of encodedChars through a
         * reflected method, slices out length chars starting at layout[0], and, when flags is
         * non-null, combines each char with the previous result char. It then rotates by
         * layout[3], optionally reverses, and subtracts layout[2] from each char.
         */
        private static void decodeString(byte[] flags, int[] layout, boolean reverse, Object[] out) throws Throwable {
            int zero = 2 % 2;
            // The cursor's index drives the flag loop and the reverse loop. The flag loop never
            // increments it itself, so that loop relies on the reflected advancer call to move it
            // forward.
            AttemptCounter cursor = new AttemptCounter();
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            // Any failure of a reflected call breaks out of this block to the code at its end,
            // which rethrows the underlying cause.
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int counter = decodeBranchSeed + 91;
                        decodeBranchState = counter % 128;
                        int parity = counter % 2;
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] arguments = {(int) value};
                            Object mapper = ReflectionCache.read(-1183457156);
                            if (mapper == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                mapper = ReflectionCache.read(65
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3672), -563686322, false, "",
                                        new Class[]{int.class});
                            }
                            // The mapper is found once and cached under its key; every later char
                            // reuses the cached Method.
                            charValue = (Character) ((Method) mapper).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // arraycopy throws IndexOutOfBoundsException when offset + length runs past the
                // mapped source.
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] transformed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        // A flag of 1 picks one combiner and any other value picks a second one.
                        // Both receive the current char and the previous output char, which starts
                        // at '\0'.
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object combiner = ReflectionCache.read(-531703238);
                                if (combiner == null) {
                                    int nameOffset = Color.alpha(0) + 1552;
                                    int nameLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char key = (char) (47630 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte first = (byte) (methodNameSeed & 3);
                                    byte second = (byte) (first - 1);
                                    combiner = ReflectionCache.read(nameOffset, nameLength, key, -2023887352, false,
                                            decodeMethodName(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) combiner).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object combiner = ReflectionCache.read(-1980407106);
                                if (combiner == null) {
                                    int nameOffset = 357 - ExpandableListView.getPackedPositionType(0L);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 11;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    combiner = ReflectionCache.read(nameOffset, nameLength, key, -286894452, false,
                                            decodeMethodName(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) combiner).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[position] = charValue;
                            int counter = decodeBranchState + 105;
                            decodeBranchSeed = counter % 128;
                            int parity = counter % 2;
                        }
                        // Each output char feeds the next combiner call, so a change at one
                        // position alters every later char.
                        previous = transformed[cursor.index];
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object advancer = ReflectionCache.read(1008247164);
                            if (advancer == null) {
                                int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1227;
                                int nameLength = AndroidCharacter.getMirror('0') + 23;
                                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte first = (byte) methodNameBytes.length;
                                byte second = (byte) (first - 4);
                                advancer = ReflectionCache.read(nameOffset, nameLength, key, 1527485774, false,
                                        decodeMethodName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = transformed;
                }
                // Rotates left by rotation places. Example: length 5 with rotation 2 gives split
                // 3, and "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the rotated chars. Example: "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // When the counter parity is odd, the subtraction starts at index 1 and leaves the
                // first char untouched.
                if (shift > 0) {
                    int counter = decodeBranchSeed + 15;
                    decodeBranchState = counter % 128;
                    if (counter % 2 != 0) {
                        cursor.index = 1;
                    } else {
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        int loopCounter = decodeBranchState + 47;
                        decodeBranchSeed = loopCounter % 128;
                        int parity = loopCounter % 2;
                        // layout[2] is the same value as shift, so each covered char drops by
                        // shift, wrapping within the char range.
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        cursor.index++;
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
        }

        /**
         * Runs on the main thread; processResult does the state handling and the callback, and the
         * counters around it only update the static pair.
         */
        protected void onPostExecute(String result) {
            int zero = 2 % 2;
            int counter = branchSeed + 73;
            branchState = counter % 128;
            int parity = counter % 2;
            processResult(result);
            int nextCounter = branchSeed + 45;
            branchState = nextCounter % 128;
            if (nextCounter % 2 != 0) {
                int trap = 86 / 0;
            }
        }

        /**
         * Both parity branches call fetchLogText with the same arguments, so the resolved path
         * does not depend on the counter.
         */
        protected String doInBackground(Integer... params) {
            int zero = 2 % 2;
            int counter = branchSeed + 53;
            branchState = counter % 128;
            int parity = counter % 2;
            String logFileName;
            if (parity != 0) {
                logFileName = fetchLogText(params);
                int trap = 79 / 0;
            } else {
                logFileName = fetchLogText(params);
            }
            int nextCounter = branchSeed + 71;
            branchState = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return logFileName;
        }

        /**
         * The first output byte is seed + 115. Each later byte is the previous one minus the next
         * table byte, read from index 4 - step * 3 on, and the output holds 1 - count * 2 bytes.
         * Example: count -2 gives 5 bytes.
         */
        private static String decodeMethodName(short seed, byte step, byte count) {
            int index = 4 - step * 3;
            int value = seed + 115;
            int size = 1 - count * 2;
            byte[] source = methodNameBytes;
            byte[] decoded = new byte[size];
            int position;
            if (source == null) {
                value = index + -value;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                decoded[position] = (byte) value;
                if (nextPosition == size) {
                    // The String(byte[], int) constructor with a high byte of 0 turns each byte
                    // into the char with the same unsigned value.
                    return new String(decoded, 0);
                }
                value += -source[index];
                index++;
                position = nextPosition;
            }
        }

        /**
         * The first byte is seed * 2 + 77, and each later byte adds the next fieldNameBytes entry
         * starting at start * 37 + 4. The length is 38 - step * 8; for example, step 1 gives 30
         * bytes, with position 29 last.
         */
        private static void decodeFieldName(short seed, byte step, int start, Object[] out) {
            int value = seed * 2 + 77;
            int index = start * 37 + 4;
            byte[] source = fieldNameBytes;
            int span = step * 8;
            byte[] decoded = new byte[38 - span];
            int last = 37 - span;
            int position = -1;
            if (source == null) {
                value = last + value;
                index++;
            }
            while (true) {
                position++;
                decoded[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                value += source[index];
                index++;
            }
        }

        /**
         * The first byte is 111 - seed * 38, and each later byte is the previous one minus the
         * next classNameBytes entry plus 2, reading from start * 8 + 4. The length is 20 - step *
         * 11; for example, step -1 gives 31 bytes.
         */
        private static void decodeReflectionName(int start, short step, byte seed, Object[] out) {
            byte[] source = classNameBytes;
            int value = 111 - seed * 38;
            int span = step * 11;
            int index = start * 8 + 4;
            byte[] decoded = new byte[20 - span];
            int last = 19 - span;
            int position;
            if (source == null) {
                int nextIndex = index;
                nextIndex++;
                position = 0;
                value = last + -index + 2;
                index = nextIndex;
            } else {
                position = 0;
            }
            while (true) {
                decoded[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                byte current = source[index];
                position++;
                index++;
                value = value + -current + 2;
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so thrown leaves unchanged. The
            // RuntimeException return type lets callers write throw sneakyThrow(...), which tells
            // the compiler the path ends there.
            throw (T) thrown;
        }
    }


}
