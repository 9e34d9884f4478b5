/*
 * Forwards each activity lifecycle event (start, resume, pause, stop) to a
 * LifecycleEventDispatcher as a Result value. On resume and pause it also updates the paused flag
 * and pendingTask that a ReaderOnStateChangeListener holds. A pause, when the listener allows it
 * and is not already paused, schedules a NotifyTask 5000 ms later and keeps the future in
 * pendingTask; the next resume takes that future out and cancels it. Every callback advances the
 * static counters modulo 128, and their parity picks between branches. The private decodeChars
 * helper builds a String from a char array through two methods found via MethodCache and invoked
 * by reflection.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import lifecycle.Result;

/**
 * Forwards activity lifecycle events to a dispatcher and tracks pauses.
 */
public class LifecycleCallbacks extends JSONLocalDateTypeAdapter.ActivityCallbacks {

    private static char[] charTable;

    private static char firstKeyChar;

    private static char secondKeyChar;

    private static char thirdKeyChar;

    private static char fourthKeyChar;

    private static char fifthKeyChar;

    private static final byte[] EXTRA_NAME_BYTES = {};

    private static final int EXTRA_NAME_OFFSET;

    private static int decodeCounter;

    private static int decodeSeed;

    private static final byte[] NAME_BYTES;

    private static final int NAME_OFFSET;

    private static int initSeed;

    private static int initCounter;

    private static int btWeb;

    private static int btWebFile;

    /**
     * Assigned in the static initializer after initStatics returns; decodeChars combines it with a
     * constant to mask each code, ANDing in one branch and XORing in the other.
     */
    private static long exportVideo;

    /**
     * Receives each lifecycle event as a Result value, always before any pause-state change.
     */
    private final LifecycleEventDispatcher exportResult;

    /**
     * Holds the pause state shared by the resume and pause callbacks: the paused flag, the
     * pendingTask reference, the scheduleOnPause switch and the executor.
     */
    private final ReaderOnStateChangeListener stateListener;

    static {
        EXTRA_NAME_OFFSET = 135;
        decodeCounter = 0;
        decodeSeed = 1;
        NAME_BYTES = new byte[]{};
        NAME_OFFSET = 79;
        initSeed = 0;
        initCounter = 1;
        // btWebFile starts at 1, which is odd, and only onActivityStopped rewrites it here,
        // keeping it odd. Each tick in the callbacks adds an odd constant to it, so every tick is
        // even, and each callback takes the branch that dispatches and returns normally.
        btWeb = 0;
        btWebFile = 1;
        initStatics();
        exportVideo = -8907772210103916119L;
        // If initSeed is still 0 here, tick is 19, which is odd, so the division below is not
        // evaluated, and initCounter becomes 19.
        int tick = initSeed + 19;
        initCounter = tick % 128;
        if (tick % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Neither argument is checked; a null dispatcher or listener shows up as a
     * NullPointerException in the first callback that uses it.
     */
    public LifecycleCallbacks(LifecycleEventDispatcher dispatchContainer, ReaderOnStateChangeListener activityMonitor) {
        this.exportResult = dispatchContainer;
        this.stateListener = activityMonitor;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = 2 % 2;
        // With btWebFile at 1, tick is 94 and btWeb becomes 94, with no effect on the START
        // dispatch.
        int tick = btWebFile + 93;
        btWeb = tick % 128;
        int parity = tick % 2;
        this.exportResult.dispatch(activity, Result.START);
        int nextTick = btWebFile + 9;
        btWeb = nextTick % 128;
        int nextParity = nextTick % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = 2 % 2;
        int tick = btWebFile + 97;
        btWeb = tick % 128;
        ScheduledFuture pending;
        // An odd tick would mark the listener paused on resume. With btWebFile odd the tick is
        // even (1 + 97 = 98), so the else branch runs and clears paused.
        if (tick % 2 != 0) {
            this.exportResult.dispatch(activity, Result.RESUME);
            ReaderOnStateChangeListener listener = this.stateListener;
            listener.paused = true;
            pending = listener.pendingTask.getAndSet(null);
            if (pending != null) {
                pending.cancel(false);
            }
        } else {
            // The dispatch comes before the state change, so the dispatcher sees RESUME while
            // paused may still be true from the last pause.
            this.exportResult.dispatch(activity, Result.RESUME);
            ReaderOnStateChangeListener listener = this.stateListener;
            listener.paused = false;
            // getAndSet(null) takes the future out atomically, so a pending NotifyTask is
            // cancelled at most once and a later pause can store a fresh one; cancel(false) does
            // not interrupt a task already running.
            pending = listener.pendingTask.getAndSet(null);
            if (pending != null) {
                pending.cancel(false);
            }
        }
        // 1 + 99 = 100 is even, so the null dereference below is skipped and the callback returns
        // normally.
        int nextTick = btWebFile + 99;
        btWeb = nextTick % 128;
        if (nextTick % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = 2 % 2;
        // With btWebFile at 1, tick is 98, so the branch that dispatches and then throws is
        // skipped.
        int tick = btWebFile + 97;
        btWeb = tick % 128;
        if (tick % 2 != 0) {
            this.exportResult.dispatch(activity, Result.PAUSE);
            boolean scheduleOnPause = this.stateListener.scheduleOnPause;
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        this.exportResult.dispatch(activity, Result.PAUSE);
        ReaderOnStateChangeListener listener = this.stateListener;
        // Only the first pause after a resume schedules work. paused is set before scheduling, so
        // a second pause without a resume finds it true and does nothing; with scheduleOnPause
        // false, no delayed notification is made.
        if (listener.scheduleOnPause && !listener.paused) {
            listener.paused = true;
            rejected: {
                AtomicReference taskRef;
                ScheduledFuture future;
                RejectedExecutionException e;
                try {
                    taskRef = listener.pendingTask;
                    // The NotifyTask runs on the listener's executor 5000 ms after the pause
                    // unless a resume cancels it first.
                    future = listener.executor.schedule(new NotifyTask(listener),
                            5000L, TimeUnit.MILLISECONDS);
                } catch (RejectedExecutionException e1) {
                    // After a rejection, paused stays true and nothing is stored in pendingTask;
                    // control falls through to Pair.onScheduleRejected.
                    e = e1;
                    break rejected;
                }
                int nextTick = btWebFile + 43;
                btWeb = nextTick % 128;
                int nextParity = nextTick % 2;
                // If compareAndSet fails because another future is already held, the loop ends
                // without storing this new one, so a resume cancels only the held future.
                try {
                    // Stores the scheduled task unless another one is already pending.
                    while (!taskRef.compareAndSet(null, future) && taskRef.get() == null) {}
                    // Returning here skips onScheduleRejected, which runs only when schedule was
                    // rejected.
                    return;
                } catch (RejectedExecutionException e1) {
                    e = e1;
                }
            }
            Pair.onScheduleRejected();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = 2 % 2;
        // With btWebFile at 1, tick is 86, so the throwing branch is skipped and the STOP dispatch
        // below runs.
        int tick = btWebFile + 85;
        btWeb = tick % 128;
        if (tick % 2 != 0) {
            this.exportResult.dispatch(activity, Result.STOP);
            throw null;
        }
        this.exportResult.dispatch(activity, Result.STOP);
        // Unlike the other callbacks, this one reads btWeb and writes btWebFile. btWeb is 86, so
        // nextTick is 103 and btWebFile becomes 103. Because btWeb is even at this point, nextTick
        // is always odd, which keeps btWebFile odd and this branch untaken.
        int nextTick = btWeb + 17;
        btWebFile = nextTick % 128;
        if (nextTick % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Decodes the given chars with the given seed and stores the result as a string in charSink[0].
     */
    private static void decodeChars(char[] data, int step, Object[] charSink) {
        // Works in two passes over state.index. The first maps each input char to a long code
        // through a reflectively invoked method and masks it with exportVideo; the second narrows
        // each code to a char. Nothing in this method increments state.index: each step advances
        // only through the (state, state) call to method 1681009078, and a pass ends when
        // state.index reaches data.length. Empty input passes the first check at once and stores
        // an empty string.
        try {
            int i = 2 % 2;
            // DecodeState carries the seed and the running index, and is passed as both Object
            // arguments to each invoked method.
            DecodeState state = new DecodeState();
            state.seed = step;
            int length = data.length;
            // Holds one long per input char between the two passes.
            long[] codes = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                failed: {
                    // Entered once the first pass has covered every char; it resets the index and
                    // starts the second pass.
                    if (state.index >= data.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < data.length) {
                            // decodeSeed stays 1 in the shown code, so tick is 78 and even; the
                            // branch below is skipped and the narrowing after it is the one used.
                            int tick = decodeSeed + 77;
                            decodeCounter = tick % 128;
                            if (tick % 2 != 0) {
                                decoded[state.index] = (char) (int) codes[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.lookup(1681009078);
                                    if (method == null) {
                                        int lookupOffset = 908 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int lookupLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char lookupKey = (char) (12210
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 52501892, false,
                                                decodeName(first, second, (byte) (second | 0x2d)), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                throw null;
                            }
                            // The cast keeps only the low 16 bits of each code.
                            decoded[state.index] = (char) (int) codes[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1681009078);
                                if (method == null) {
                                    int lookupOffset = TextUtils.getOffsetAfter("", 0) + 908;
                                    int lookupLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                                    char lookupKey = (char) (ExpandableListView.getPackedPositionType(0L) + 12209);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 52501892, false,
                                            decodeName(first, second, (byte) (second | 0x2d)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Method.invoke wraps exceptions from the called method in
                                // InvocationTargetException, so the cause is rethrown when
                                // present; otherwise the reflection failure itself is thrown.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // Only reached after both passes finish; the string is returned through
                        // the caller's array.
                        charSink[0] = new String(decoded);
                        return;
                    }
                    // With decodeSeed at 1, tick is 72 and even, so the else branch computes each
                    // code.
                    int tick = decodeSeed + 71;
                    decodeCounter = tick % 128;
                    if (tick % 2 != 0) {
                        int index = state.index;
                        char c = data[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = MethodCache.lookup(2108690090);
                            if (method == null) {
                                int lookupOffset = TextUtils.indexOf("", "", 0) + 1173;
                                int lookupLength = 10 - TextUtils.lastIndexOf("", '0');
                                char lookupKey = (char) (51864 - AndroidCharacter.getMirror('0'));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 446904984, false,
                                        decodeName(first, second, (byte) (second | 0x2e)),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // Addition binds tighter than &, so the returned long is ANDed with the
                        // sum of exportVideo and the constant.
                        codes[index] = longValue & LifecycleCallbacks.exportVideo + 8157854980338225013L;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1681009078);
                            if (method == null) {
                                int lookupOffset = Color.blue(0) + 908;
                                int lookupLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                                char lookupKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 12209);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 52501892, false,
                                        decodeName(first, second, (byte) (second | 0x2d)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    } else {
                        int index = state.index;
                        char c = data[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            // The char is passed as its int value, followed by state twice; the
                            // returned Object is cast to Long, and a wrong type ends in the outer
                            // handler.
                            args[0] = (int) c;
                            // MethodCache.lookup is tried first. Only when it returns null is the
                            // method obtained from MethodCache.resolve, with decodeName's result
                            // as the name and (int, Object, Object) as parameter types.
                            Object method = MethodCache.lookup(2108690090);
                            if (method == null) {
                                int lookupOffset = TextUtils.getCapsMode("", 0, 0) + 1173;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int lookupLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char lookupKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 51816);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 446904984, false,
                                        decodeName(first, second, (byte) (second | 0x2e)),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // Each code is the returned long XORed with exportVideo XOR a constant;
                        // only the low 16 bits survive the later narrowing.
                        codes[index] = longValue ^ (LifecycleCallbacks.exportVideo ^ 0x713685e1e8360f75L);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1681009078);
                            if (method == null) {
                                int lookupOffset = 908 - (ViewConfiguration.getTouchSlop() >> 8);
                                int lookupLength = 15 - Drawable.resolveOpacity(0, 0);
                                char lookupKey = (char) (12209 - Color.red(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 52501892, false,
                                        decodeName(first, second, (byte) (second | 0x2d)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the loop, either for the next char or, once
                            // state.index reaches data.length, for the second pass.
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Every break out of the failed block lands here with e set; the cause of a
                // wrapped exception is preferred over the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, goes to rethrowUnchecked and the value it returns is
            // thrown, so this method needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }
}
