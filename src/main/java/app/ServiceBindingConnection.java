/*
 * Queues intents for a service in the app's own package, binds to that service when needed, and
 * hands each queued intent to the bound binder's intent handler. enqueue adds a BindRequest,
 * schedules a 20-second timeout task for it and calls drain. drain either delivers queued requests
 * to a live binder or starts a single bind. onServiceConnected stores the binder and drains again,
 * while a failed or refused bind completes every queued request with a null result. The queue, the
 * binder and the binding flag are read and written under the connection's own monitor, and
 * BindRequest also holds static routines that build strings from tables, use them to reach values
 * through reflection from a Context, and return a four-slot array whose last slot is a hash of the
 * input value and a salt.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeUIdentityTermsConditions;

/**
 * Passed as the ServiceConnection to bindService, so the system's connection callbacks arrive on
 * this same object, whose monitor also guards the queue, the binder and the binding flag.
 */
final class ServiceBindingConnection implements ServiceConnection {

    /**
     * Requests not yet handed to a binder, in arrival order; drain takes them from the head one at
     * a time and failPending empties it. Every access happens inside a synchronized(this) block,
     * including failPending, whose two callers both hold the lock.
     */
    private final Queue<BindRequest> pending = new ArrayDeque<>();

    /**
     * Last binder received in onServiceConnected. Nothing in this class resets it to null, so
     * after a disconnect it still refers to the old binder and drain relies on isBinderAlive to
     * choose between delivering and rebinding. drain assigns it to a Binder local, which means
     * ServiceBinder is a Binder subclass.
     */
    private ServiceBinder service;

    /**
     * True from the moment drain starts bindService until onServiceConnected runs or the bind
     * attempt fails; while it is set, drain leaves requests queued instead of starting a second
     * bind.
     */
    private boolean bindingInProgress = false;

    /**
     * The application context taken in the constructor, so the binding holds no reference to a
     * shorter-lived context passed in by the caller.
     */
    private final Context appContext;
    /**
     * Action intent limited by setPackage to the app's own package, so bindService can only
     * resolve a service inside this app.
     */
    private final Intent bindIntent;
    /**
     * Runs the timeout tasks and the completion listeners that receive their futures.
     */
    private final ScheduledExecutorService executor;

    /**
     * Takes the executor as a parameter so the scheduler can be chosen by the caller; the
     * package-visible constructor supplies the default one.
     */
    private ServiceBindingConnection(Context context, String action, ScheduledExecutorService executor) {
        this.appContext = context.getApplicationContext();
        this.bindIntent = new Intent(action).setPackage(this.appContext.getPackageName());
        this.executor = executor;
    }

    /**
     * The default scheduler has a core pool size of 0, so it keeps no core threads reserved, and
     * its threads are named by the given factory.
     */
    ServiceBindingConnection(Context context, String action) {
        this(context, action,
                new ScheduledThreadPoolExecutor(0 /* corePoolSize */,
                        new NamedThreadFactory("Firebase-FirebaseInstanceIdServiceConnection")));
    }

    /**
     * Returns the request's task before delivery has happened, and callers observe completion
     * through it. Creation, timeout scheduling, queueing and the first drain all happen under one
     * lock, so no connection callback can drain the queue before the timeout listener is attached.
     */
    final PendingResult<Void> enqueue(Intent intent) {
        PendingResultImpl task;
        synchronized (this) {
            final BindRequest request = new BindRequest(intent);
            ScheduledExecutorService scheduler = executor;
            // Scheduled 20 seconds out; the future is cancelled once the request completes.
            ScheduledFuture<?> ret =
                    scheduler.schedule(
                            new RequestTimeoutTask(request), /* command */
                            20L, /* delay */
                            TimeUnit.SECONDS);
            // The listener runs on the scheduler and is given the timeout future. It is registered
            // before the request is queued, so it is in place before drain can deliver or complete
            // the request.
            request.result.task.addCompletionListener(scheduler, new KSAccessIdentity(ret));
            // Queued before draining so that drain sees this request on its first pass.
            pending.add(request);
            drain();
            // Read under the lock. This is the same task object the completion listener was
            // registered on.
            task = request.result.task;
        }
        return task;
    }

    /**
     * Loops while requests remain. With a live binder it delivers the head request and continues.
     * Otherwise it starts at most one bind and returns. When a bind is already running, it returns
     * without touching the queue and leaves onServiceConnected to drain later. Example: three
     * queued requests with a live binder are delivered in order in one call; with no binder, the
     * first pass starts binding and all three wait.
     */
    private void drain() {
        synchronized (this) {
            while (!pending.isEmpty()) {
                Binder binder = service;
                // A binder whose process has died fails isBinderAlive. That sends control to the
                // rebind path even though service is still non-null.
                if (binder != null && binder.isBinderAlive()) {
                    // Removed before delivery, so each polled request is handed to the handler at
                    // most once.
                    BindRequest pendingRequest = pending.poll();
                    final ServiceBinder currentService = service;
                    // Binder.getCallingUid returns this process's own uid when drain is not
                    // running inside an incoming binder transaction. The exception is therefore
                    // thrown only when a call from another uid reaches drain, and it propagates
                    // out of the synchronized block to whoever called drain.
                    if (Binder.getCallingUid() != android.os.Process.myUid()) {
                        throw new SecurityException("Binding only allowed within app");
                    }
                    // Runnable::run makes the completion listener execute directly on the thread
                    // that completes the handler's result; RequestCompleteListener receives the
                    // request it belongs to.
                    currentService.intentHandler.handle(pendingRequest.intent)
                            .addCompletionListener(Runnable::run, new RequestCompleteListener(pendingRequest));
                    // Goes back to the loop test, so the next request gets the same binder
                    // liveness check.
                    continue;
                }
                Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                if (!bindingInProgress) {
                    // Set before the bind call so that any drain that follows while the bind is
                    // pending returns instead of binding again.
                    bindingInProgress = true;
                    try {
                        // BIND_AUTO_CREATE creates the service if it is not running, and
                        // BIND_IMPORTANT asks for the service to be treated as important to this
                        // client. A true return means the bind was accepted and the binder arrives
                        // later through onServiceConnected, so drain returns and leaves the queue
                        // intact.
                        if (BindingTracker
                                .getInstance()
                                .bindService(
                                        appContext,
                                        appContext.getClass().getName(),
                                        bindIntent,
                                        this,
                                        Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT,
                                        null)) {
                            return;
                        }
                    } catch (
                            SecurityException e) {
                        // A refused binding is handled like a failed one below.
                    }
                    // Binding was unsuccessful. The pending requests we have should fail.
                    bindingInProgress = false;
                    // With the flag cleared just above, the next enqueue can try binding again.
                    // Every queued request, including ones queued before this one, is completed
                    // here with a null result.
                    failPending();
                }
                // Reached after starting a bind, after a failed bind, or when a bind is already in
                // progress; in the first and last cases the requests stay queued.
                return;
            }
        }
    }

    /**
     * Completes each remaining request with a null result, in queue order, until the queue is
     * empty, and does nothing on an empty queue. The caller must hold the connection's lock, as
     * both callers do.
     */
    private void failPending() {
        while (!pending.isEmpty()) {
            pending
                    .poll()
                    .result
                    .task
                    .setResult(null);
        }
    }

    /**
     * Takes the lock so the callback cannot interleave with enqueue or drain running on another
     * thread.
     */
    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        synchronized (this) {
            // The pending bind has finished either way, so the flag is cleared before the type
            // check; after a rejected binder, the next enqueue starts a new bind.
            bindingInProgress = false;
            // A binder of any other type, including null, is handled like a failed bind: queued
            // requests complete with a null result and nothing is stored.
            if (!(service instanceof ServiceBinder)) {
                // Bad service
                failPending();
                return;
            }

            // Stored before draining so that drain's liveness check finds this binder and delivers
            // every request queued while the bind was pending.
            this.service = (ServiceBinder) service;
            drain();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Not synchronized itself, because drain takes the lock. Since service still holds the
        // disconnected binder, drain delivers nothing once isBinderAlive fails and instead starts
        // a new bind if requests are waiting. With an empty queue the call has no effect.
        drain();
    }

    /**
     * Pairs an intent to deliver to the bound service with the result that is completed once the
     * service has handled {@link #intent}.
     */
    public static class BindRequest {
        /**
         * Byte deltas that methodName adds to its running value after the first character; a
         * one-character name never reads it.
         */
        private static final byte[] NAME_DELTAS = {};
        private static final int NAME_SEED;
        /**
         * Counters that the decode routines advance modulo 128. Their parity chooses between
         * branches, and they never hold decoded data.
         */
        private static int decodeState;
        private static int decodeStep;
        /**
         * Package-visible counters that check and access$3200 advance modulo 128; each branch
         * choice in check depends on the parity of the next value computed from them.
         */
        static int flowState;
        static int flowStep;
        /**
         * Source tables for decodeMasked and decodeShifted. Each routine first maps every table
         * char through a method loaded by reflection before indexing into the mapped copy.
         */
        private static char[] maskedTable;
        private static char[] shiftedTable;
        /**
         * Passed through a reflective int method in decodeShifted; the value that method returns
         * is subtracted from every output character.
         */
        private static int shiftKey;
        /**
         * Select which input array decodeShifted reads. byteInputMode wins when set, then
         * charInputMode, and the int array is used only when both are false.
         */
        private static boolean charInputMode;
        private static boolean byteInputMode;

        /**
         * Completed when the intent has been handled.
         */
        final ResultHolder<Void> result = new ResultHolder<>();

        /**
         * The intent to deliver to the bound service.
         */
        final Intent intent;

        static {
            // The static state starts from the same values in every process, so the branch choices
            // depend only on the order of calls into these routines.
            NAME_SEED = 115;
            decodeState = 0;
            decodeStep = 1;
            flowState = 0;
            flowStep = 1;
            maskedTable = new char[]{};
            shiftedTable = new char[]{};
            shiftKey = -377664290;
            charInputMode = true;
            byteInputMode = true;
        }

        /**
         * Each request owns a fresh ResultHolder, so completing one request never completes
         * another.
         */
        BindRequest(Intent intent) {
            this.intent = intent;
        }

        static void access$3200(ScheduledFuture future) {
            int remainder = 2 % 2;
            int step = flowStep + 7;
            flowState = step % 128;
            int parity = step % 2;
            // Passing false cancels the future without interrupting it, so a timeout task that has
            // already started is allowed to finish.
            future.cancel(false);
            int step2 = flowStep + 71;
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                int crash = 40 / 0;
            }
        }

        // Builds a string from the shifted table, using bytes, ints or chars as indexes.
        private static void decodeShifted(byte[] bytes, int[] ints, char[] chars, int offset, Object[] out) {
            // All work sits inside one try, so any throwable, checked or not, leaves through
            // rethrow unchanged after the cause unwrapping at the end of the labelled block.
            try {
                int remainder = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                // A local copy of the table reference. The converted array replaces it only for
                // this call, and the static table itself is never written.
                char[] table = shiftedTable;
                Throwable failure;
                decode: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] converted = new char[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            char c = table[k];
                            char charValue;
                            try {
                                // Each char is widened to int and passed to the cached static
                                // method, whose Character result replaces it at the same index.
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.cached(-619388222);
                                // When ReflectionCache has no entry for this key, the method is
                                // loaded with arguments computed here and a name built by
                                // methodName.
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameStart = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1298;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int nameLength = 16 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                    char lookupKey = (char) (TextUtils.getTrimmedLength("") + 33577);
                                    byte lo = (byte) 0;
                                    byte hi = (byte) lo;
                                    method = ReflectionCache.load(nameStart, nameLength, lookupKey, -1140336912, false,
                                            methodName(lo, hi, (byte) (hi + 3)), new Class[]{int.class});
                                }
                                // Invoked with a null receiver, so the loaded method must be
                                // static.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // The labelled break skips all remaining work and jumps to the
                                // unwrapping after the block, so a failure on any element aborts
                                // the whole string.
                                failure = t;
                                break decode;
                            }
                            converted[k] = charValue;
                        }
                        table = converted;
                    }
                    // shiftKey is turned into keyValue by a second cached method. The same
                    // keyValue is subtracted from every output char in every input mode.
                    int shift = shiftKey;
                    int keyValue;
                    try {
                        Object[] args = {shift};
                        Object method = ReflectionCache.cached(-1567190001);
                        if (method == null) {
                            int nameStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 254;
                            int nameLength = 10 - Color.argb(0, 0, 0, 0);
                            char lookupKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte lo = (byte) 0;
                            byte hi = (byte) lo;
                            method = ReflectionCache.load(nameStart, nameLength, lookupKey, -981098435, false,
                                    methodName(lo, hi, (byte) hi), new Class[]{int.class});
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // Output is built back to front from the input. Position p reads bytes[length
                    // - 1 - p], adds offset, looks that index up in the table and subtracts
                    // keyValue. Example with three bytes: positions 0, 1 and 2 read bytes[2],
                    // bytes[1] and bytes[0].
                    if (byteInputMode) {
                        cursor.length = bytes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        // The loop never increments cursor.position itself. It ends only because
                        // the method invoked with the cursor advances it, so that call must move
                        // the position forward each time.
                        while (cursor.position < cursor.length) {
                            decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position]
                                    + offset] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.cached(1294190705);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameStart = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 611;
                                    int nameLength = 75 - AndroidCharacter.getMirror('0');
                                    float minVolume = AudioTrack.getMinVolume();
                                    char lookupKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte lo = (byte) 0;
                                    byte hi = (byte) lo;
                                    method = ReflectionCache.load(nameStart, nameLength, lookupKey, 707853379, false,
                                            methodName(lo, hi, (byte) (hi + 2)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // Counter update only; the output does not depend on this parity test.
                            int step = decodeStep + 111;
                            decodeState = step % 128;
                            if (step % 2 != 0) {
                                int one = 4 / 4;
                            }
                        }
                        // Returning here skips the cause unwrapping, which is reached only through
                        // a labelled break.
                        out[0] = new String(decoded);
                        return;
                    }
                    // Char input is used when byte mode is off. The parity of the advanced counter
                    // chooses which index expression builds each character.
                    if (charInputMode) {
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int step = decodeState + 65;
                            decodeStep = step % 128;
                            if (step % 2 == 0) {
                                decoded[cursor.position] = (char) (table[chars[cursor.length
                                        % 1 / cursor.position] >>> offset] % keyValue);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.cached(1294190705);
                                    if (method == null) {
                                        int nameStart = 611 - (android.os.Process.myPid() >> 22);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int nameLength = 27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                        char lookupKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        byte lo = (byte) 0;
                                        byte hi = (byte) lo;
                                        method = ReflectionCache.load(nameStart, nameLength, lookupKey, 707853379, false,
                                                methodName(lo, hi, (byte) (hi + 2)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            } else {
                                // Reverse read with offset subtracted: position p looks up
                                // chars[length - 1 - p] minus offset in the table, then keyValue
                                // is subtracted from the entry found.
                                decoded[cursor.position] = (char) (table[chars[cursor.length
                                        - 1 - cursor.position] - offset] - keyValue);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.cached(1294190705);
                                    if (method == null) {
                                        long elapsed = SystemClock.elapsedRealtime();
                                        int nameStart = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 610;
                                        int nameLength = 26 - TextUtils.lastIndexOf("", '0');
                                        char lookupKey = (char) KeyEvent.normalizeMetaState(0);
                                        byte lo = (byte) 0;
                                        byte hi = (byte) lo;
                                        method = ReflectionCache.load(nameStart, nameLength, lookupKey, 707853379, false,
                                                methodName(lo, hi, (byte) (hi + 2)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Int input path, used when neither mode flag is set; unlike the other paths
                    // it advances the position itself. Example with two ints: position 0 reads
                    // ints[1] and position 1 reads ints[0], each minus offset before the lookup.
                    cursor.length = ints.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    int step = decodeState + 59;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[ints[cursor.length - 1
                                - cursor.position] - offset] - keyValue);
                        cursor.position++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Method.invoke wraps whatever the invoked method throws in an
                // InvocationTargetException. The cause is therefore thrown when present, and the
                // captured throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow never returns. The throw statement is there only because the method must
                // end abruptly at this point.
                throw rethrow(thrown);
            }
        }

        // Builds a string from a slice of the masked table, then rotates, reverses and shifts it.
        private static void decodeMasked(byte[] mask, int[] layout, boolean reverse, Object[] out) {
            try {
                int remainder = 2 % 2;
                RemainingAttempts cursor = new RemainingAttempts();
                // layout holds, in order, the start index and length of the slice taken from the
                // table, the amount subtracted from each char at the end, and the left rotation.
                // It must have at least four entries.
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = maskedTable;
                Throwable failure;
                decode: {
                    // A null table skips the mapping pass, and the slice is then taken from the
                    // null reference, which throws into the catch.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] converted = new char[tableLength];
                        // Same per-char mapping as in decodeShifted, through a different cached
                        // method; a failure on any char aborts the string through the labelled
                        // break.
                        for (int k = 0; k < tableLength; k++) {
                            char c = table[k];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.cached(-1183457156);
                                if (method == null) {
                                    method = ReflectionCache.load((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 66,
                                            16 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (TextUtils.indexOf("", "") + 3672), -563686322, false, "",
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[k] = charValue;
                        }
                        table = converted;
                    }
                    char[] chars = new char[length];
                    // Copies length chars starting at start. A slice that runs past the end of the
                    // mapped table raises an IndexOutOfBoundsException, which leaves through
                    // rethrow.
                    System.arraycopy(table, start, chars, 0, length);
                    // A null mask skips this pass and keeps the slice exactly as copied.
                    if (mask != null) {
                        char[] unmasked = new char[length];
                        cursor.index = 0;
                        // previous carries the last output char into the next step, so each output
                        // depends on the one before it; the first step pairs with char 0.
                        char previous = '\0';
                        while (cursor.index < length) {
                            // A mask entry of 1 selects one two-argument method and any other
                            // value selects the other. Both receive the current char as the first
                            // argument and previous as the second.
                            if (mask[cursor.index] == 1) {
                                int target = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cached(-531703238);
                                    if (method == null) {
                                        int nameStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 1552;
                                        int nameLength = 19 - View.resolveSizeAndState(0, 0, 0);
                                        char lookupKey = (char) (47630 - Color.green(0));
                                        byte lo = (byte) 0;
                                        byte hi = (byte) lo;
                                        method = ReflectionCache.load(nameStart, nameLength, lookupKey, -2023887352, false,
                                                methodName(lo, hi, (byte) (hi | 8)), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                unmasked[target] = charValue;
                            } else {
                                int target = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cached(-1980407106);
                                    if (method == null) {
                                        int nameStart = 357 - TextUtils.indexOf("", "", 0);
                                        int nameLength = Color.green(0) + 11;
                                        char lookupKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        byte lo = (byte) 0;
                                        byte hi = (byte) lo;
                                        method = ReflectionCache.load(nameStart, nameLength, lookupKey, -286894452, false,
                                                methodName(lo, hi, (byte) (hi | 7)), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                unmasked[target] = charValue;
                            }
                            // Taken from the output array, not the input, so the chaining follows
                            // characters that have already been transformed.
                            previous = unmasked[cursor.index];
                            // As in decodeShifted, the loop advances only through this reflective
                            // call with the cursor, so that call must move index forward each
                            // time.
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.cached(1008247164);
                                if (method == null) {
                                    int nameStart = 1227 - Color.argb(0, 0, 0, 0);
                                    int nameLength = 71 - Color.red(0);
                                    char lookupKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    byte lo = (byte) 0;
                                    byte hi = (byte) lo;
                                    method = ReflectionCache.load(nameStart, nameLength, lookupKey, 1527485774, false,
                                            methodName(lo, hi, (byte) (hi | 0xb)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        int step = decodeState + 7;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        // The unmasked array replaces the copied slice for the rotation, reversal
                        // and shift passes that follow.
                        chars = unmasked;
                    }
                    // Rotates left by rotation places, so the first rotation chars move to the
                    // end. Example with length 5 and rotation 2: abcde becomes cdeab. A rotation
                    // larger than length makes split negative, and the copy then throws.
                    if (rotation > 0) {
                        int step = decodeStep + 19;
                        decodeState = step % 128;
                        int parity = step % 2;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // The counter parity chooses whether the reversal starts at index 0 or index
                    // 1. From that start index, each position i takes chars[length - 1 - i].
                    if (reverse) {
                        int step = decodeState + 23;
                        decodeStep = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            cursor.index = 1;
                        } else {
                            reversed = new char[length];
                            cursor.index = 0;
                        }
                        while (cursor.index < length) {
                            reversed[cursor.index] = chars[length - cursor.index - 1];
                            cursor.index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts layout[2] from each char from the chosen start index onward.
                    // Example with shift 3: a char of value 100 becomes 97.
                    if (shift > 0) {
                        int step = decodeStep + 37;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            cursor.index = 1;
                        } else {
                            cursor.index = 0;
                        }
                        while (cursor.index < length) {
                            chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                            cursor.index++;
                        }
                    }
                    // The result is always written to out[0] rather than returned, and callers
                    // read it from there.
                    out[0] = new String(chars);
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

        /**
         * Compares values read through reflection with two expected entries. A match yields a result
         * derived from the flipped value; without a match, or when any step fails, the result is
         * derived from the value itself.
         */
        public static Object[] check(Context context, int value, int salt) {
            int remainder = 2 % 2;
            // With no context nothing is looked up. out[0] and out[1] both hold value, out[2] is
            // null, and out[3] holds a hash of value, salt and IntegritySeed.value().
            if (context == null) {
                int step = flowStep;
                // The form (a ^ b) + ((a & b) << 1) equals a + b, so this is step + 113. Example:
                // step 1 gives 114, which is stored as flowState 114.
                int next = (step ^ 0x71) + ((step & 0x71) << 1);
                flowState = next % 128;
                int parity = next % 2;
                Object[] out = new Object[4];
                int[] firstSlot = (int[]) (out[0] = new int[1]);
                int[] secondSlot = (int[]) (out[1] = new int[1]);
                out[3] = new int[1];
                secondSlot[0] = value;
                firstSlot[0] = value;
                out[2] = null;
                int t1 = ~(0xd8c084b9 | value) | 0x27042204;
                int t2 = 197244930 + t1 * 992 + (t1 | ~(~value | 0xffbf7bde)) * -496 + (value | 0xff84229c) * 496;
                int seed = IntegritySeed.value();
                int t3 = t2 * -55;
                int t4 = salt * -55;
                // The form ((a | b) << 1) - (a ^ b) also equals a + b, so t5 is -55 times the sum
                // of t2 and salt.
                int t5 = ((t3 | t4) << 1) - (t3 ^ t4);
                int state = flowState;
                // (a & b) + (a | b) is another form of a + b, so next2 is state + 13; its parity
                // decides how t8 is formed.
                int next2 = (state & 0xd) + (state | 0xd);
                flowStep = next2 % 128;
                int parity2 = next2 % 2;
                int t6 = ~(t2 ^ seed | t2 & seed);
                int t7 = salt & t6 | salt ^ t6;
                int t8;
                if (parity2 == 0) {
                    int negated = -t7;
                    t8 = t5 / (((negated | 0x38) << 1) - (negated ^ 0x38));
                } else {
                    // a - ~b - 1 equals a + b because ~b is -b - 1, so t8 is t5 + 56 * t7.
                    t8 = t5 - ~(t7 * 56) - 1;
                }
                int t9 = -56 * ~(t2 ^ salt | t2 & salt);
                int t10 = (t8 ^ t9) + ((t9 & t8) << 1);
                // -(-x) is x, so t11 is 56 times the bracketed value.
                int t11 = -(-((~(~seed | salt) | t2) * 56));
                int mixed = ((t10 | t11) << 1) - (t11 ^ t10);
                // The last three steps are the xorshift rounds x ^= x << 13, x ^= x >>> 17 and x
                // ^= x << 5. They are written with (a | b) & ~(a & b) and ~a & b | ~b & a, which
                // both equal a ^ b.
                int shifted13 = mixed << 13;
                int round1 = (shifted13 | mixed) & ~(mixed & shifted13);
                int round2 = round1 ^ round1 >>> 17;
                int shifted5 = round2 << 5;
                int hash = ~round2 & shifted5 | ~shifted5 & round2;
                ((int[]) out[3])[0] = hash;
                return out;
            }
            // Every throwable inside this block, such as a failed class lookup, a missing method
            // or a failed cast, is swallowed by the catch and leads to the fallback result at the
            // end.
            try {
                // Mask for decodeMasked. The decoded string is loaded with Class.forName and
                // becomes the element type of the two-element expected array.
                byte[] classMask = {0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1,
                        0, 0, 0, 1, 0, 1, 1, 1, 1};
                int[] layout = {};
                Object[] decoded = new Object[1];
                decodeMasked(classMask, layout, true, decoded);
                // Array.newInstance creates an array whose element type is the loaded class; it
                // holds the two expected entries built below.
                Object[] expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);
                byte[] shiftInput = {};
                int red = Color.red(0);
                int negRed = -red;
                // Color.red(0) is 0, so negRed is 0 and base is just its constant term.
                int base = negRed * -167 - 21209;
                int state = flowState;
                // This equals state + 109. An even result takes the else branch, which throws a
                // NullPointerException that the catch turns into the fallback result.
                int next = ((state | 0x6d) << 1) - (state ^ 0x6d);
                flowStep = next % 128;
                if (next % 2 != 0) {
                    int t1 = ~negRed;
                    int t2 = ~(t1 & ~0x7f | t1 ^ 0xffffff80);
                    int notValue = ~value;
                    int t3 = ~(0xffffff80 ^ notValue | ~0x7f & notValue);
                    int t4 = -(-(168 * (t2 ^ t3 | t2 & t3)));
                    int t5 = (base ^ t4) + ((base & t4) << 1);
                    int t6 = ~negRed;
                    // Advancing state here also drives flowStep, which feeds the later parity
                    // choices.
                    state += 41;
                    flowStep = state % 128;
                    int parity = state % 2;
                    int t7 = t6 | 0xffffff80;
                    int t8 = ~negRed;
                    int t9 = ~(t8 & notValue | t8 ^ notValue);
                    int t10 = ~(t6 & 0x7f | t6 ^ 0x7f);
                    int t11 = t10 & t9 | t9 ^ t10;
                    int t12 = negRed & ~0x7f | 0xffffff80 ^ negRed;
                    int t13 = ~(t12 & value | t12 ^ value);
                    Object[] firstName = new Object[1];
                    // The offset passed to decodeShifted is computed from value, so the decoded
                    // first argument depends on the caller's value.
                    decodeShifted(shiftInput, null, null,
                            t5 + 168 * ~(t7 & value | t7 ^ value) - ~((t13 & t11 | t11 ^ t13) * 168) - 1, firstName);
                    String firstArgument = (String) firstName[0];
                    int step2 = flowStep;
                    int next2 = ((step2 | 0x77) << 1) - (step2 ^ 0x77);
                    flowState = next2 % 128;
                    int parity2 = next2 % 2;
                    Object[] firstArgs = {firstArgument};
                    byte[] classMask2 = {0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1,
                            1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1};
                    int[] layout2 = {};
                    Object[] decoded2 = new Object[1];
                    decodeMasked(classMask2, layout2, true, decoded2);
                    // Both expected entries are created through a public constructor taking one
                    // String, each with its own decoded argument.
                    Object firstEntry = Class.forName((String) decoded2[0]).getDeclaredConstructor(String.class)
                            .newInstance(firstArgs);
                    expected[0] = firstEntry;
                    int[] layout3 = {};
                    Object[] secondName = new Object[1];
                    // No mask is applied to this name, so decodeMasked only slices, rotates,
                    // reverses and shifts.
                    decodeMasked(null, layout3, true, secondName);
                    String secondArgument = (String) secondName[0];
                    int step3 = flowStep;
                    int next3 = ((step3 | 0x3b) << 1) - (step3 ^ 0x3b);
                    int state3 = flowState = next3 % 128;
                    int parity3 = next3 % 2;
                    Object[] secondArgs = new Object[]{secondArgument};
                    byte[] classMask3 = new byte[]{0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1,
                            1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1};
                    int next4 = state3 + 105;
                    flowStep = next4 % 128;
                    int parity4 = next4 % 2;
                    Class entryClass;
                    // Parity only chooses whether the class name is reversed while decoding; both
                    // branches load a class and use it the same way.
                    if (parity4 == 0) {
                        int[] innerLayout = {};
                        Object[] innerName = new Object[1];
                        decodeMasked(classMask3, innerLayout, false, innerName);
                        entryClass = Class.forName((String) innerName[0]);
                    } else {
                        int[] innerLayout = {};
                        Object[] innerName = new Object[1];
                        decodeMasked(classMask3, innerLayout, true, innerName);
                        entryClass = Class.forName((String) innerName[0]);
                    }
                    Object secondEntry = entryClass.getDeclaredConstructor(String.class).newInstance(secondArgs);
                    expected[1] = secondEntry;
                    byte[] contextMask = {};
                    int[] contextLayout = {};
                    Object[] contextName = new Object[1];
                    decodeMasked(contextMask, contextLayout, true, contextName);
                    // The decoded name is loaded as a class. One of its zero-argument methods is
                    // later invoked on the context.
                    Class contextClass = Class.forName((String) contextName[0]);
                    int step5 = flowStep;
                    int next5 = (step5 ^ 0x53) + ((step5 & 0x53) << 1);
                    flowState = next5 % 128;
                    int parity5 = next5 % 2;
                    byte[] shiftInput2;
                    int scrollDelay;
                    int addend;
                    int shiftBits;
                    // The addend and shift amount depend on parity. Java uses only the low five
                    // bits of an int shift count, so 51 acts as 19 while 16 stays 16.
                    if (parity5 != 0) {
                        shiftInput2 = new byte[]{};
                        scrollDelay = ViewConfiguration.getScrollDefaultDelay();
                        addend = 95;
                        shiftBits = 51;
                    } else {
                        shiftInput2 = new byte[]{};
                        scrollDelay = ViewConfiguration.getScrollDefaultDelay();
                        addend = 127;
                        shiftBits = 16;
                    }
                    int t14 = -(-(scrollDelay >> shiftBits));
                    int t15 = (addend ^ t14) + ((t14 & addend) << 1);
                    Object[] queryName = new Object[1];
                    decodeShifted(shiftInput2, null, null, t15, queryName);
                    // getMethod with null parameter types looks up a public zero-argument method.
                    // Invoking it on the context with null arguments yields queried, the receiver
                    // of the lookup call further down.
                    Object queried = contextClass.getMethod((String) queryName[0], null).invoke(context, null);
                    int next6 = flowStep + 27;
                    flowState = next6 % 128;
                    int parity6 = next6 % 2;
                    Class ownerClass;
                    byte[] ownerMask;
                    int[] ownerLayout;
                    // Both branches decode a name the same way and load a class from it; the owner
                    // mask and layout set here are used for the next name.
                    if (parity6 != 0) {
                        byte[] innerMask = {};
                        int[] innerLayout = {};
                        Object[] innerName = new Object[1];
                        decodeMasked(innerMask, innerLayout, true, innerName);
                        ownerClass = Class.forName((String) innerName[0]);
                        ownerMask = new byte[]{};
                        ownerLayout = new int[]{};
                    } else {
                        byte[] innerMask = {};
                        int[] innerLayout = {};
                        Object[] innerName = new Object[1];
                        decodeMasked(innerMask, innerLayout, true, innerName);
                        ownerClass = Class.forName((String) innerName[0]);
                        ownerMask = new byte[]{};
                        ownerLayout = new int[]{};
                    }
                    int state7 = flowState;
                    int next7 = ((state7 | 0x5b) << 1) - (state7 ^ 0x5b);
                    flowStep = next7 % 128;
                    int parity7 = next7 % 2;
                    Object identifier;
                    int flags;
                    // Either branch reads identifier through a zero-argument method on the
                    // context. Only the flags value, 52 or 64, differs by parity.
                    if (parity7 == 0) {
                        Object[] innerName = new Object[1];
                        decodeMasked(ownerMask, ownerLayout, false, innerName);
                        identifier = ownerClass.getMethod((String) innerName[0], null).invoke(context, null);
                        flags = 52;
                    } else {
                        Object[] innerName = new Object[1];
                        decodeMasked(ownerMask, ownerLayout, false, innerName);
                        identifier = ownerClass.getMethod((String) innerName[0], null).invoke(context, null);
                        flags = 64;
                    }
                    int state8 = flowState;
                    int next8 = ((state8 | 0x4b) << 1) - (state8 ^ 0x4b);
                    flowStep = next8 % 128;
                    int parity8 = next8 % 2;
                    Object[] lookupArgs;
                    Object lookupClassName;
                    // The odd branch orders the arguments as identifier then flags, matching the
                    // String and int parameter types set below.
                    if (parity8 == 0) {
                        lookupArgs = new Object[4];
                        lookupArgs[0] = flags;
                        lookupArgs[1] = identifier;
                        byte[] innerMask = {};
                        int[] innerLayout = {};
                        Object[] innerName = new Object[1];
                        decodeMasked(innerMask, innerLayout, true, innerName);
                        lookupClassName = innerName[0];
                    } else {
                        lookupArgs = new Object[2];
                        lookupArgs[1] = flags;
                        lookupArgs[0] = identifier;
                        byte[] innerMask = {};
                        int[] innerLayout = {};
                        Object[] innerName = new Object[1];
                        decodeMasked(innerMask, innerLayout, false, innerName);
                        lookupClassName = innerName[0];
                    }
                    Class lookupClass = Class.forName((String) lookupClassName);
                    byte[] shiftInput3 = new byte[]{};
                    int scrollBarSize = ViewConfiguration.getScrollBarSize();
                    int barBits = -(scrollBarSize >> 8);
                    int state9 = flowState;
                    int next9 = ((state9 | 0x37) << 1) - (state9 ^ 0x37);
                    int step9 = next9 % 128;
                    flowStep = step9;
                    int y1;
                    // y1 takes one of two arithmetic forms chosen by parity; both start from
                    // barBits, the negated scroll bar size shifted right by 8.
                    if (next9 % 2 == 0) {
                        int inverted = ~barBits;
                        int product = (-666 - inverted) * 207;
                        int negatedSum = -(((inverted | 0xfffffeb3) << 1) - (inverted ^ 0xfffffeb3));
                        y1 = (product ^ negatedSum) + ((product & negatedSum) << 1);
                    } else {
                        y1 = barBits * -665 - -42418 + ~barBits * -333;
                    }
                    int invertedBar = ~barBits;
                    int invertedValue = ~value;
                    int valueMask = value ^ 0x7f | value & 0x7f;
                    int y2 = 333 * (~valueMask | ~(invertedBar | invertedValue));
                    int y3 = (y1 ^ y2) + ((y2 & y1) << 1);
                    int next10 = ((step9 | 0x31) << 1) - (step9 ^ 0x31);
                    flowState = next10 % 128;
                    int parity10 = next10 % 2;
                    int y4 = ~(invertedBar & value | invertedBar ^ value);
                    int y5 = ~(notValue ^ 0x7f | notValue & 0x7f);
                    int y6 = 333 * (y4 & y5 | y4 ^ y5);
                    Object[] lookupName = new Object[1];
                    // ((a | b) << 1) - (a ^ b) is y3 + y6, the offset used to decode the lookup
                    // method name.
                    decodeShifted(shiftInput3, null, null, ((y3 | y6) << 1) - (y3 ^ y6), lookupName);
                    String lookupMethod = (String) lookupName[0];
                    Class[] argTypes = new Class[2];
                    int next11 = flowState + 33;
                    flowStep = next11 % 128;
                    int parity11 = next11 % 2;
                    Object info;
                    // Both branches make the same call: the decoded method taking String and int
                    // is invoked on queried with lookupArgs, and its result becomes info.
                    if (parity11 == 0) {
                        argTypes[0] = String.class;
                        argTypes[1] = int.class;
                        info = lookupClass.getMethod(lookupMethod, argTypes).invoke(queried, lookupArgs);
                    } else {
                        argTypes[0] = String.class;
                        argTypes[1] = int.class;
                        info = lookupClass.getMethod(lookupMethod, argTypes).invoke(queried, lookupArgs);
                    }
                    byte[] holderMask = {};
                    int[] holderLayout = {};
                    Object[] holderName = new Object[1];
                    decodeMasked(holderMask, holderLayout, false, holderName);
                    Class<?> holderClass = Class.forName((String) holderName[0]);
                    byte[] shiftInput4 = {};
                    int fieldKey = 126 - ~-(ViewConfiguration.getTouchSlop() >> 8);
                    Object[] fieldName = new Object[1];
                    decodeShifted(shiftInput4, null, null, fieldKey, fieldName);
                    // A public field named by decodeShifted is read from info and cast to an array
                    // of entries, which the loop below scans.
                    Object[] entries = (Object[]) holderClass.getField((String) fieldName[0]).get(info);
                    int count = entries.length;
                    int position = 0;
                    // Scans entries in order, and the first entry whose derived value equals
                    // either expected entry returns the matched result. When no entry matches, the
                    // loop ends and control falls through to the fallback result after the try.
                    scan:
                    while (position < count) {
                        Object entry = entries[position];
                        byte[] typeMask = {};
                        int[] typeLayout = {};
                        Object[] typeName = new Object[1];
                        decodeMasked(typeMask, typeLayout, true, typeName);
                        String typeArgument = (String) typeName[0];
                        Object[] typeArgs = new Object[]{typeArgument};
                        byte[] shiftInput5 = {};
                        int packed = -ExpandableListView.getPackedPositionChild(0L);
                        int u1 = packed * 784 + 909;
                        int u2 = ~packed;
                        int u3 = u2 ^ notValue | u2 & notValue;
                        int u4 = -(-(~(u3 ^ 0x7e | u3 & 0x7e) * -783));
                        int u5 = (u1 & u4) + (u1 | u4);
                        int u6 = ~(invertedValue ^ 0x7e | invertedValue & 0x7e);
                        int u7 = -(-((u2 & u6 | u2 ^ u6) * 783));
                        Object[] typeOwnerName = new Object[1];
                        // By the same sum identity, this offset is u5 + u7; it decodes the name of
                        // the class that supplies the static method producing product.
                        decodeShifted(shiftInput5, null, null, ((u5 | u7) << 1) - (u5 ^ u7), typeOwnerName);
                        String typeOwnerClassName = (String) typeOwnerName[0];
                        int next12 = flowState + 79;
                        flowStep = next12 % 128;
                        int parity12 = next12 % 2;
                        Class typeOwner;
                        String typeMethod;
                        int paramCount;
                        if (parity12 == 0) {
                            typeOwner = Class.forName(typeOwnerClassName);
                            byte[] innerMask = {};
                            int innerKey = 72 << Color.alpha(1);
                            Object[] innerName = new Object[1];
                            decodeShifted(innerMask, null, null, innerKey, innerName);
                            typeMethod = (String) innerName[0];
                            paramCount = 0;
                        } else {
                            typeOwner = Class.forName(typeOwnerClassName);
                            byte[] innerMask = {};
                            int innerKey = 126 - ~-(-Color.alpha(0));
                            Object[] innerName = new Object[1];
                            decodeShifted(innerMask, null, null, innerKey, innerName);
                            typeMethod = (String) innerName[0];
                            paramCount = 1;
                        }
                        Class[] paramTypes = new Class[paramCount];
                        paramTypes[0] = String.class;
                        // typeMethod is invoked with a null receiver, so it must be static. It
                        // receives the decoded typeArgument and returns product, which later
                        // receives each entry's byte stream.
                        Object product = typeOwner.getMethod(typeMethod, paramTypes).invoke(null, typeArgs);
                        byte[] shiftInput6 = new byte[]{};
                        int touchSlop = ViewConfiguration.getTouchSlop();
                        int slopBits = touchSlop >> 8;
                        int state13 = flowState;
                        int next13 = (state13 ^ 0x7b) + ((state13 & 0x7b) << 1);
                        flowStep = next13 % 128;
                        int parity13 = next13 % 2;
                        int v1 = slopBits * -743;
                        int next14 = (state13 & 0x5f) + (state13 | 0x5f);
                        flowStep = next14 % 128;
                        int parity14 = next14 % 2;
                        int v2 = ~(slopBits ^ 0x7f | slopBits & 0x7f) | ~(slopBits ^ value | slopBits & value);
                        int v3 = ~valueMask;
                        // The parity of next14 picks one of two constant forms for the first term,
                        // and v6 and v8 then add the remaining terms by the sum identity.
                        int v4 = (parity14 == 0 ? ((v1 | 0xffffff94) << 1) - (v1 ^ 0xffffff94)
                                : ((v1 | 0xfffe8f67) << 1) - (0xfffe8f67 ^ v1))
                                + -744 * (v2 ^ v3 | v2 & v3);
                        int v5 = (~(~slopBits | 0xffffff80) | invertedValue) * 744;
                        int v6 = (v4 ^ v5) + ((v4 & v5) << 1);
                        int v7 = -(-((slopBits & 0x7f | slopBits ^ 0x7f | value) * 744));
                        int v8 = (v6 ^ v7) + ((v7 & v6) << 1);
                        Object[] entryTypeName = new Object[1];
                        decodeShifted(shiftInput6, null, null, v8, entryTypeName);
                        Class entryType = Class.forName((String) entryTypeName[0]);
                        // Mask for the name of a zero-argument method read from each entry. Its
                        // return value must be a byte array, or the cast below fails into the
                        // catch.
                        byte[] bytesMask = new byte[]{1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1};
                        int next15 = flowState + 21;
                        flowStep = next15 % 128;
                        int parity15 = next15 % 2;
                        Object raw;
                        if (parity15 == 0) {
                            int[] innerLayout = {};
                            Object[] innerName = new Object[1];
                            decodeMasked(bytesMask, innerLayout, true, innerName);
                            raw = entryType.getMethod((String) innerName[0], null).invoke(entry, null);
                        } else {
                            int[] innerLayout = {};
                            Object[] innerName = new Object[1];
                            decodeMasked(bytesMask, innerLayout, true, innerName);
                            raw = entryType.getMethod((String) innerName[0], null).invoke(entry, null);
                        }
                        byte[] encoded = (byte[]) raw;
                        // The entry's bytes are wrapped in an in-memory stream, which becomes the
                        // single argument of the method invoked on product.
                        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                        Object[] streamArgs = new Object[]{stream};
                        byte[] shiftInput7 = new byte[]{};
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        int tapBits = tapTimeout >> 16;
                        int next16 = flowStep + 11;
                        flowState = next16 % 128;
                        int parity16 = next16 % 2;
                        int w1;
                        // Parity selects one of two forms for w1; the final offset w6 adds the
                        // remaining terms by the sum identities.
                        if (parity16 != 0) {
                            int negatedTap = -tapBits;
                            w1 = (negatedTap & 0x1eb) + (negatedTap | 0x1eb) - 62103;
                        } else {
                            w1 = -62103 + tapBits * 491;
                        }
                        int w2 = w1 - ~-(-(-490 * (~tapBits | 0xffffff80 | invertedValue))) - 1;
                        int w3 = (~(~0x7f & value | 0xffffff80 ^ value)
                                | ~(0xffffff80 ^ tapBits | ~0x7f & tapBits)) * 490;
                        int w4 = ((w2 | w3) << 1) - (w2 ^ w3);
                        int w5 = ~tapBits * 490;
                        int w6 = (w4 ^ w5) + ((w5 & w4) << 1);
                        Object[] generatorOwnerName = new Object[1];
                        decodeShifted(shiftInput7, null, null, w6, generatorOwnerName);
                        Class generatorOwner = Class.forName((String) generatorOwnerName[0]);
                        byte[] generatorMask = {};
                        int[] generatorLayout = {};
                        Object[] generatorName = new Object[1];
                        decodeMasked(generatorMask, generatorLayout, false, generatorName);
                        String generatorMethod = (String) generatorName[0];
                        int next17 = flowStep + 35;
                        flowState = next17 % 128;
                        int parity17 = next17 % 2;
                        Method generator;
                        if (parity17 != 0) {
                            Class[] generatorTypes = new Class[0];
                            generatorTypes[0] = InputStream.class;
                            generator = generatorOwner.getMethod(generatorMethod, generatorTypes);
                        } else {
                            generator = generatorOwner.getMethod(generatorMethod, InputStream.class);
                        }
                        // The method taking an InputStream is invoked on product with the entry's
                        // bytes, and generated is the object compared against the expected
                        // entries.
                        Object generated = generator.invoke(product, streamArgs);
                        int flipped;
                        Object[] out;
                        int[] firstSlot;
                        int[] secondSlot;
                        int[] hashSlot;
                        int expectedCount = expected.length;
                        int candidate = 0;
                        // Compares generated with expected[0] and then expected[1]. After both
                        // fail, position advances and the outer scan continues with the next
                        // entry.
                        while (true) {
                            if (candidate >= 2) {
                                // (a ^ 1) + ((a & 1) << 1) is a + 1. Example: position 2 gives 3 +
                                // 0 = 3, and position 1 gives 0 + 2 = 2.
                                position = (position ^ 1) + ((position & 1) << 1);
                                continue scan;
                            }
                            Object known = expected[candidate];
                            byte[] keyClassMask = {};
                            int keyClassKey = -TextUtils.indexOf("", '0');
                            Object[] keyClassName = new Object[1];
                            decodeShifted(keyClassMask, null, null, (keyClassKey ^ 0x7e) + ((keyClassKey & 0x7e) << 1),
                                    keyClassName);
                            Class<?> keyClass = Class.forName((String) keyClassName[0]);
                            byte[] keyMethodMask = {};
                            int keyMethodKey = KeyEvent.keyCodeFromString("") + 127;
                            Object[] keyMethodName = new Object[1];
                            decodeShifted(keyMethodMask, null, null, keyMethodKey, keyMethodName);
                            // A zero-argument method named by decodeShifted is called on
                            // generated. Its result is compared with the expected entry through
                            // equals, so the expected object's equals decides the match.
                            Object actual = keyClass.getMethod((String) keyMethodName[0], null)
                                    .invoke(generated, null);
                            if (known.equals(actual)) {
                                // A match puts value with its lowest bit flipped into out[0].
                                // Example: value 6 gives 7, and value 7 gives 6.
                                flipped = value ^ 1;
                                out = new Object[4];
                                firstSlot = (int[]) (out[0] = new int[1]);
                                secondSlot = (int[]) (out[1] = new int[1]);
                                hashSlot = new int[1];
                                break;
                            }
                            candidate++;
                        }
                        int next18 = flowStep + 79;
                        flowState = next18 % 128;
                        int parity18 = next18 % 2;
                        int factor;
                        // Parity picks factor 50 or 16, which enters the hash; out[3] receives the
                        // same slot in both branches.
                        if (parity18 != 0) {
                            out[3] = hashSlot;
                            factor = 50;
                        } else {
                            out[3] = hashSlot;
                            factor = 16;
                        }
                        // out[1] keeps the original value and out[0] the flipped one, while out[2]
                        // stays null as in the other result paths.
                        secondSlot[0] = value;
                        firstSlot[0] = flipped;
                        out[2] = null;
                        int x1 = 1592939290 + (0xd8b761fc | notValue) * -490
                                + (~(0x874064 | value) | 0xd8302198) * 490 - 894268880;
                        // A second integrity input, from another class's static method, enters the
                        // hash alongside factor and value.
                        int x2 = FragmentModule_ContributeUIdentityTermsConditions.UIIdentityTermsConditionsSubcomponent.Builder.integrityValue();
                        int x3 = factor * -563 - ~(x1 * 565) - 1;
                        int x4 = ~factor;
                        int x5 = ~(~x1 | ~x2);
                        int x6 = x5 & x4 | x4 ^ x5;
                        int x7 = ~(x1 ^ x2 | x1 & x2);
                        int x8 = -(-((x6 & x7 | x6 ^ x7) * -564));
                        int x9 = (x3 ^ x8) + ((x3 & x8) << 1);
                        int x10 = x4 ^ x1 | x4 & x1;
                        int x11 = -(-(~(x10 & x2 | x10 ^ x2) * 1128));
                        int x12 = (x9 ^ x11) + ((x11 & x9) << 1);
                        int state19 = flowStep;
                        int next19 = (state19 ^ 0x17) + ((state19 & 0x17) << 1);
                        flowState = next19 % 128;
                        int parity19 = next19 % 2;
                        int x13 = ~x2;
                        int x14 = ~(x13 & x4 | x4 ^ x13);
                        int x15 = ~(x1 & factor | factor ^ x1);
                        // salt is added last, and then the same three xorshift rounds used in the
                        // no-context path mix the sum into the hash in out[3].
                        int mixed = salt + (x12 + 564 * (x14 & x15 | x14 ^ x15));
                        int shifted13 = mixed << 13;
                        int round1 = (mixed | shifted13) & ~(mixed & shifted13);
                        int shifted17 = round1 >>> 17;
                        int round2 = (round1 | shifted17) & ~(round1 & shifted17);
                        int shifted5 = round2 << 5;
                        ((int[]) out[3])[0] = (round2 | shifted5) & ~(round2 & shifted5);
                        return out;
                    }
                } else {
                    ((Object) null).hashCode();
                    throw null;
                }
            } catch (Throwable ignored) {
                // Any failure falls back to the result computed below.
            }
            // Fallback for a failed lookup or for no match: both slots hold the unchanged value,
            // out[2] is null and out[3] holds a hash of value and salt.
            Object[] out = new Object[4];
            int[] firstSlot = (int[]) (out[0] = new int[1]);
            int[] secondSlot = (int[]) (out[1] = new int[1]);
            int step = flowStep;
            int next = step + 87;
            flowState = next % 128;
            if (next % 2 != 0) {
                out[3] = new int[1];
            } else {
                out[3] = new int[1];
            }
            secondSlot[0] = value;
            firstSlot[0] = value;
            out[2] = null;
            // t1 depends only on value and constants, and t4 then adds weighted terms of t1 and
            // ~value.
            int t1 = 1304723609 + (~(value | 0x9996c17) | 0xe2d5ce34) * -465
                    + (0x9996c17 | ~(0xe2d5ce34 | value)) * 930
                    + (0xebddee37 | value) * 465;
            // Equals step + 23 by the sum identity; the result only updates flowState.
            int next2 = ((step | 0x17) << 1) - (step ^ 0x17);
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            int t2 = ~t1;
            int t3 = ~value;
            int t4 = t1 * -215 - ~-(-(~value * 216)) - 1 - ~-(-((t2 & t3 | t2 ^ t3) * -216)) - 1;
            // Equals step + 55; its parity selects one of the two final branches.
            int next3 = (step ^ 0x37) + ((step & 0x37) << 1);
            flowState = next3 % 128;
            int parity3 = next3 % 2;
            // Double negation leaves value unchanged.
            int t5 = ~~value;
            int rounded;
            int shiftBits;
            // Java keeps only the low five bits of an int shift count, so in this branch << 65
            // acts as << 1 and the later >>> 115 acts as >>> 19.
            if (parity3 != 0) {
                int t6 = -(216 >> (t5 & t1 | t1 ^ t5));
                int t7 = -(-(((t4 | t6) << 1) - (t6 ^ t4)));
                int t8 = ((salt | t7) << 1) - (salt ^ t7);
                int t9 = t8 << 65;
                rounded = t9 & ~t8 | ~t9 & t8;
                shiftBits = 115;
            } else {
                // This branch applies x ^= x << 13 and then the >>> 17 round below, the same
                // rounds as in the other hash paths.
                int t6 = (t5 | t1) * 216;
                int t7 = -(-((t4 ^ t6) + ((t6 & t4) << 1)));
                int t8 = ((salt | t7) << 1) - (salt ^ t7);
                int t9 = t8 << 13;
                rounded = (t9 | t8) & ~(t8 & t9);
                shiftBits = 17;
            }
            int t10 = rounded >>> shiftBits;
            int t11 = (rounded | t10) & ~(rounded & t10);
            // << binds tighter than ^, so this is t11 ^ (t11 << 5), the last xorshift round.
            int hash = t11 ^ t11 << 5;
            ((int[]) out[3])[0] = hash;
            return out;
        }

        // Builds a reflective method name from the delta table.
        private static String methodName(byte lengthKey, short startKey, byte valueKey) {
            // The result has 1 - 4 * lengthKey bytes, and its first byte is valueKey + 108. Each
            // later byte adds the next delta from the table, starting at index 4 - 2 * startKey.
            byte[] deltas = NAME_DELTAS;
            int length = 1 - lengthKey * 4;
            int index = 4 - startKey * 2;
            int current = valueKey + 108;
            byte[] chars = new byte[length];
            int position;
            // With no delta table, the start index is folded into the first value and then
            // advanced.
            if (deltas == null) {
                position = 0;
                current = index + current;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                chars[position] = (byte) current;
                // A length of 1 returns right after the first byte, so the delta table is never
                // read. A length of 0 makes the first write throw, and a negative length fails
                // when the array is created.
                if (++position == length) {
                    // The String(byte[], int) constructor uses 0 as each char's high byte, so each
                    // byte b becomes the char b & 0xFF.
                    return new String(chars, 0);
                }
                current += deltas[index];
                index++;
            }
        }

        // Throws a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
            // even when it is checked. The RuntimeException return type lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
