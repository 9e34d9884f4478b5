/*
 * Keeps the state of one service binding and relays its connection callbacks to a map of
 * registered listeners. connect binds through the supervisor's connection tracker and posts a
 * delayed message to the supervisor's handler. onServiceConnected, the disconnect path and unbind
 * each remove pending messages of what 1 for this token. Disconnect and listener registration both
 * go through dispatch, which picks a handler from integer keys. The bind method runs a reflective
 * check before it removes a listener. Strings for the reflective calls are built at run time by
 * the private decode helpers, and sneakyThrow lets checked exceptions escape.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.Authentication$3;
import com.mideria.myIDSecurityLibrary.UserSpecifiedIdentities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment$$ExternalSyntheticLambda1;

/**
 * Tracks one service binding and forwards its connection callbacks to the registered listeners.
 */
final class ServiceBindingHandler implements ServiceConnection, onlineUnlockPin {
    /**
     * Offsets for decodeMethodName: each byte is added to a running value to give the next output
     * byte.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * decodeCounter and decodeToggle are kept in 0..127 by decodeChars; they do not change the
     * decoded text.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Offsets read by decodeReflectName, which subtracts 5 from the running value at each step.
     */
    private static final byte[] reflectNameBytes;
    private static final int reflectNameSeed;
    /**
     * Offsets read by decodeFieldName; bind also uses its seventh entry and fieldNameSeed to
     * derive that method's arguments.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * Many methods update flowCounter and flowToggle as (other field + constant) % 128, and some
     * branches follow their parity; in connect, that parity picks what 0 or what 1 for the delayed
     * message.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Passed as the second int argument of the per-character transform in decodeChars.
     */
    private static int charKey;
    /**
     * Source of the lock, handler, connection tracker, context and bind timeout, all read through
     * its static accessors.
     */
    final promptForNewUserPinWithConfirmAndPolicy supervisor;
    /**
     * Maps each caller's key to the listener that gets the callbacks; putting an existing key
     * again replaces its listener.
     */
    private final Map<ServiceConnection, ServiceConnection> connections;
    /**
     * 2 when idle, after a disconnect, after unbind or after a failed bind; 3 while connect runs;
     * 1 after onServiceConnected.
     */
    private int state;
    /**
     * Name from the latest connect or disconnect callback; null until the first one arrives.
     */
    private ComponentName component;
    private boolean connected;
    /**
     * Marks this binding's messages on the supervisor's handler and supplies the intent that
     * connect binds to.
     */
    private final isBiometricAuthenticationEnabled token;
    /**
     * Set by onServiceConnected and cleared by the disconnect path, so it is null while not
     * connected.
     */
    private IBinder binder;

    static {
        methodNameSeed = 24;
        decodeCounter = 0;
        decodeToggle = 1;
        reflectNameBytes = new byte[]{};
        reflectNameSeed = 240;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 214;
        flowCounter = 0;
        flowToggle = 1;
        charKey = -1930062759;
    }

    /**
     * Starts idle (state 2) with no listeners and no binder.
     */
    public ServiceBindingHandler(promptForNewUserPinWithConfirmAndPolicy supervisor, isBiometricAuthenticationEnabled token) {
        super();
        this.supervisor = supervisor;
        this.token = token;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    /**
     * Routes the arguments either to the disconnect handler or to the listener registration,
     * depending on the key values passed in.
     */
    public static Object dispatch(Object[] args, int seed, int multiplier, int offset, int factor, int salt, int base) {
        // Builds bitwise masks from base, offset and seed. These feed a polynomial over every key
        // that uses wrapping int arithmetic.
        int baseOrOffset = base | offset;
        int notSeed = ~seed;
        int maskOr = baseOrOffset | notSeed;
        int maskNor = ~(notSeed | base);
        int maskMixed = ~baseOrOffset | maskNor;
        int maskAnd = maskNor | ~(~base | ~offset);
        // The squared sum and the later mix feed the final test, so every argument affects the
        // branch.
        int sum = base + offset + salt + 1699743442 * factor + 2071835342 * multiplier;
        int sumSquared = sum * sum;
        int mix = base * -355764420 - 259725689 + offset * -355764420 + maskOr * 521 + maskMixed * -521 + maskAnd * 521
                + salt * -355763899 + factor * 2119243930 + multiplier * -943812730 + sumSquared * -597164032;
        // Runs handleAddConnection only when the whole expression equals exactly 1, and
        // handleDisconnection otherwise. args must match the handler chosen: {binding, name} for
        // disconnection, {binding, key, listener, action} for registration.
        return base * -557635572 - 1375207424 + -557635572 * offset + maskOr * -2106796043 + 2106796043 * maskMixed
                + -2106796043 * maskAnd + 1630535680 * salt + -648019968 * factor + -1801453568 * multiplier
                + 1296564224 * sumSquared + mix * mix * 58195968 != 1
                ? handleDisconnection(args) : handleAddConnection(args);
    }

    /**
     * args[0] is the binding and args[1] the ComponentName. This runs for both
     * onServiceDisconnected and onBindingDied.
     */
    private static Object handleDisconnection(Object[] args) {
        ServiceBindingHandler binding = (ServiceBindingHandler) args[0];
        ComponentName name = (ComponentName) args[1];
        // Holds the supervisor's lock so the binder, component, listeners and state change
        // together with onServiceConnected.
        synchronized (promptForNewUserPinWithConfirmAndPolicy.getConnectionLock(binding.supervisor)) {
            // Removes any pending what-1 message for this token, because the binding has now
            // reported back.
            promptForNewUserPinWithConfirmAndPolicy.getHandler(binding.supervisor).removeMessages(1, binding.token);
            binding.binder = null;
            binding.component = name;
            // Every listener hears the disconnect with the same name; the connected flag is left
            // as it was.
            for (ServiceConnection connection : binding.connections.values()) {
                connection.onServiceDisconnected(name);
            }
            binding.state = 2;
            return null;
        }
    }

    /**
     * args[0] is the binding, args[1] the key, args[2] the listener and args[3] an action string
     * that is never read.
     */
    private static Object handleAddConnection(Object[] args) {
        ServiceBindingHandler binding = (ServiceBindingHandler) args[0];
        ServiceConnection key = (ServiceConnection) args[1];
        ServiceConnection connection = (ServiceConnection) args[2];
        String action = (String) args[3];
        int unused = 2 % 2;
        int next = flowCounter + 119;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            binding.connections.put(key, connection);
            int trap = 11 / 0;
        } else {
            // HashMap.put replaces the listener of a key that is already present; this map is
            // changed outside the supervisor's lock.
            binding.connections.put(key, connection);
        }
        int after = flowToggle + 37;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return null;
    }

    /**
     * Marks the binding as in progress and binds the token's intent with flags 4225 on the given
     * executor. On success it posts a message delayed by the supervisor's bind timeout; on failure
     * it returns to state 2 and unbinds. Every path, thrown ones included, restores the StrictMode
     * VM policy it saved.
     */
    public final void connect(String action, Executor executor) {
        try {
            int unused = 2 % 2;
            int next = flowCounter + 97;
            flowToggle = next % 128;
            StrictMode.VmPolicy vmPolicy;
            permit: {
                // Both branches do the same work; the parity only moves the flow counters.
                if (next % 2 == 0) {
                    state = 3;
                    vmPolicy = StrictMode.getVmPolicy();
                    // The policy is loosened only when showProgressView.needsUnsafeIntentLaunch()
                    // is true; otherwise it stays as saved.
                    if (!showProgressView.needsUnsafeIntentLaunch()) {
                        break permit;
                    }
                } else {
                    state = 3;
                    vmPolicy = StrictMode.getVmPolicy();
                    if (!showProgressView.needsUnsafeIntentLaunch()) {
                        break permit;
                    }
                }
                // Builds on the saved policy so only permitUnsafeIntentLaunch is added, and the
                // saved object can be put back later.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
            }
            done: {
                Throwable failure;
                bound: {
                    try {
                        promptForNewUserPinWithConfirmAndPolicy supervisor = this.supervisor;
                        // The result of bindService is stored in connected, which isConnected
                        // reports.
                        if (connected = promptForNewUserPinWithConfirmAndPolicy.getConnectionTracker(supervisor)
                                .bindService(promptForNewUserPinWithConfirmAndPolicy.getContext(supervisor), action,
                                token.getServiceIntent(promptForNewUserPinWithConfirmAndPolicy.getContext(supervisor)),
                                this, 4225, executor)) {
                            break bound;
                        }
                        // A refused bind goes back to idle, then unbinds so the tracker keeps no
                        // record of this connection.
                        state = 2;
                        try {
                            promptForNewUserPinWithConfirmAndPolicy current = this.supervisor;
                            promptForNewUserPinWithConfirmAndPolicy.getConnectionTracker(current)
                                    .unbindService(promptForNewUserPinWithConfirmAndPolicy.getContext(current), this);
                        } catch (IllegalArgumentException ignored) {
                            // An IllegalArgumentException from unbindService is ignored, and the
                            // code goes on to restore the policy.
                            break done;
                        }
                    } catch (Throwable thrown) {
                        // The policy is restored before the exception is rethrown, so a failing
                        // bind does not leave the loosened policy in place.
                        failure = thrown;
                        StrictMode.setVmPolicy(vmPolicy);
                        throw failure;
                    }
                    int step = flowToggle + 123;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    break done;
                }
                // The parity of this step picks what 0 or what 1 for the delayed message; only
                // what 1 is removed on connect, disconnect and unbind.
                int step = flowToggle + 27;
                flowCounter = step % 128;
                int stepParity = step % 2;
                try {
                    Message message;
                    Handler handler;
                    long delay;
                    if (stepParity != 0) {
                        message = promptForNewUserPinWithConfirmAndPolicy.getHandler(this.supervisor)
                                .obtainMessage(0, token);
                        handler = promptForNewUserPinWithConfirmAndPolicy.getHandler(this.supervisor);
                        delay = promptForNewUserPinWithConfirmAndPolicy.getBindTimeout(this.supervisor);
                    } else {
                        message = promptForNewUserPinWithConfirmAndPolicy.getHandler(this.supervisor)
                                .obtainMessage(1, token);
                        handler = promptForNewUserPinWithConfirmAndPolicy.getHandler(this.supervisor);
                        delay = promptForNewUserPinWithConfirmAndPolicy.getBindTimeout(this.supervisor);
                    }
                    // The message carries the token as its obj, which lets the removeMessages
                    // calls elsewhere target this binding alone.
                    handler.sendMessageDelayed(message, delay);
                    break done;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                // Restores the policy when posting the message throws, then rethrows.
                StrictMode.setVmPolicy(vmPolicy);
                throw failure;
            }
            // Normal exit for both the bound and the refused paths.
            StrictMode.setVmPolicy(vmPolicy);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the flag from the last connect or unbind; disconnect callbacks do not clear it.
     */
    public final boolean isConnected() {
        int unused = 2 % 2;
        int next = flowToggle + 101;
        int counter = next % 128;
        flowCounter = counter;
        boolean connected;
        if (next % 2 != 0) {
            connected = this.connected;
            int trap = 15 / 0;
        } else {
            connected = this.connected;
        }
        counter += 87;
        flowToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return connected;
    }

    /**
     * Removes the pending what-1 message, unbinds through the tracker and resets to idle. Unlike
     * the failed-bind path in connect, an IllegalArgumentException from unbindService is not
     * caught here.
     */
    public final void unbind(String action) {
        int unused = 2 % 2;
        int next = flowToggle + 53;
        flowCounter = next % 128;
        int parity = next % 2;
        isBiometricAuthenticationEnabled token = this.token;
        promptForNewUserPinWithConfirmAndPolicy.getHandler(this.supervisor).removeMessages(1, token);
        promptForNewUserPinWithConfirmAndPolicy supervisor = this.supervisor;
        promptForNewUserPinWithConfirmAndPolicy.getConnectionTracker(supervisor)
                .unbindService(promptForNewUserPinWithConfirmAndPolicy.getContext(supervisor), this);
        // The flag and state are cleared after the unbind call, so if unbindService throws they
        // keep their old values.
        this.connected = false;
        this.state = 2;
        int after = flowToggle + 29;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Under the supervisor's lock, cancels the pending what-1 message, stores the binder and name,
     * and notifies every listener. State 1 is set only after all of them return.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (promptForNewUserPinWithConfirmAndPolicy.getConnectionLock(this.supervisor)) {
            promptForNewUserPinWithConfirmAndPolicy.getHandler(this.supervisor).removeMessages(1, this.token);
            this.binder = binder;
            this.component = name;
            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceConnected(name, binder);
            }
            this.state = 1;
        }
    }

    /**
     * Routes the disconnect through dispatch with {this, name}. The keys come from static calls on
     * other classes, and offset and base are a pair of constants with opposite signs.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Object[] args = {this, name};
        int seed = setEchoLcdStartPosition.selectorSeed();
        int salt = Authentication$3.RemoteActionCompatParcelizer();
        int factor = verifySecurityOfficerPIN.selectorSeed();
        dispatch(args, seed, HomeBaseFragment$$ExternalSyntheticLambda1.write(), -876627509, factor, salt,
                876627509);
    }

    /**
     * Passes the same argument layout and constants as onServiceDisconnected, so a dead binding
     * goes through the same dispatch.
     */
    @Override
    public final void onBindingDied(ComponentName name) {
        int unused = 2 % 2;
        int next = flowToggle + 9;
        flowCounter = next % 128;
        int parity = next % 2;
        Object[] args = {this, name};
        int seed = setEchoLcdStartPosition.selectorSeed();
        int salt = Authentication$3.RemoteActionCompatParcelizer();
        int factor = verifySecurityOfficerPIN.selectorSeed();
        dispatch(args, seed, HomeBaseFragment$$ExternalSyntheticLambda1.write(), -876627509, factor, salt,
                876627509);
        int after = flowCounter + 15;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Registers a listener through dispatch with the four-entry argument layout and its own pair
     * of constants.
     */
    public final void addConnection(ServiceConnection key, ServiceConnection connection, String action) {
        Object[] args = {this, key, connection, action};
        int seed = setMinWidthResource.selectorSeed();
        int salt = ISigningResult.selectorSeed();
        int factor = ((MCIHomeActivityresolveIntentInBackground.Selector) null).selectorSeed();
        dispatch(args, seed, UserSpecifiedIdentities.UserSpecifiedIdentityMap.read(), -777740472, factor, salt,
                777740473);
    }

    /**
     * Runs the stored integrity check, refreshing it when it is missing or stale, and then
     * removes the given listener.
     */
    public final void bind(ServiceConnection connection, String action) {
        // The flow-counter lines only move shared counters; the checking starts with the stored
        // value below.
        try {
            int unused = 2 % 2;
            int next = flowCounter + 117;
            flowToggle = next % 128;
            int parity = next % 2;
            // The long field is resolved with getAlgorithm.resolveMember only when
            // getAlgorithm.getCached returns null for its id.
            Object longField = getAlgorithm.getCached(1239506836);
            if (longField == null) {
                int memberOffset = (KeyEvent.getMaxKeyCode() >> 16) + 357;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int memberLength = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char memberKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                byte nameStart = (byte) fieldNameBytes[6];
                byte nameCount = (byte) -nameStart;
                Object[] nameOut = new Object[1];
                decodeFieldName(nameStart, nameCount, (byte) nameCount, nameOut);
                longField = getAlgorithm.resolveMember(memberOffset, memberLength, memberKey, 787639206, false,
                        (String) nameOut[0], null);
            }
            // A stored value of -1 means there is no earlier result, so a fresh check runs.
            long lastCheck = ((Field) longField).getLong(null);
            Object[] check;
            verified: {
                if (lastCheck != -1L) {
                    // A stored result is reused while the stored value plus 1873 is at least the
                    // value returned by the reflectively named no-argument static method.
                    long limit = lastCheck + 1873L;
                    char[] sourceChars = {};
                    int sourceShift = TextUtils.getOffsetAfter("", 0) + 12;
                    int sourceLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                    int sourceKey = AndroidCharacter.getMirror('0') + 76;
                    Object[] sourceOut = new Object[1];
                    decodeChars(sourceChars, sourceShift, true, sourceLength, sourceKey, sourceOut);
                    Class<?> sourceClass = Class.forName((String) sourceOut[0]);
                    char[] readerChars = {};
                    int readerShift = 3 - TextUtils.lastIndexOf("", '0', 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int readerLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int readerKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 128;
                    Object[] readerOut = new Object[1];
                    decodeChars(readerChars, readerShift, true, readerLength, readerKey, readerOut);
                    // This comparison picks between reusing the cached array and running a fresh
                    // check.
                    if (limit >= (Long) sourceClass.getDeclaredMethod((String) readerOut[0]).invoke(null)) {
                        Object arrayField = getAlgorithm.getCached(975190253);
                        if (arrayField == null) {
                            int memberOffset = 357 - TextUtils.getOffsetBefore("", 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int memberLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10;
                            char memberKey = (char) TextUtils.indexOf("", "");
                            byte nameStart = (byte) (fieldNameSeed & 0x3b);
                            byte nameCount = (byte) (fieldNameBytes[6] + 1);
                            Object[] nameOut = new Object[1];
                            decodeFieldName(nameStart, nameCount, (byte) nameCount, nameOut);
                            arrayField = getAlgorithm.resolveMember(memberOffset, memberLength, memberKey, 1563626719,
                                    false, (String) nameOut[0], null);
                        }
                        // The cached array holds two one-element int arrays and a String; new
                        // holders are filled from them so the cache is not aliased.
                        Object[] cached = (Object[]) ((Field) arrayField).get(null);
                        check = new Object[4];
                        int[] first = (int[]) (check[0] = new int[1]);
                        int[] second = (int[]) (check[1] = new int[1]);
                        check[3] = new int[1];
                        int cachedSecond = ((int[]) cached[1])[0];
                        int cachedFirst = ((int[]) cached[0])[0];
                        String cachedText = (String) cached[2];
                        second[0] = cachedSecond;
                        first[0] = cachedFirst;
                        check[2] = cachedText;
                        // Fills check[3] by mixing free heap size with constants and then applying
                        // xorshift steps (shift left 13, right 17, left 5).
                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                        int mixed = -1672425886 + (~(0xf2e6e4be | freeMemory) | 0xe6557d5e) * -948
                                + ~(~freeMemory | 0xf6f7fdfe) * -948 + 70206887;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) check[3])[0] = folded ^ folded << 5;
                        break verified;
                    }
                }
                // A fresh check needs a Context. It comes from a reflectively named no-argument
                // static getter on a reflectively loaded class.
                char[] providerChars = {};
                int providerShift = TextUtils.lastIndexOf("", '0', 0) + 24;
                int providerLength = Color.blue(0) + 26;
                int providerKey = 124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] providerOut = new Object[1];
                decodeChars(providerChars, providerShift, true, providerLength, providerKey, providerOut);
                Class<?> providerClass = Class.forName((String) providerOut[0]);
                char[] getterChars = {};
                int getterShift = KeyEvent.normalizeMetaState(0) + 5;
                int getterLength = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int getterKey = 130 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] getterOut = new Object[1];
                decodeChars(getterChars, getterShift, false, getterLength, getterKey, getterOut);
                Context context = (Context) providerClass.getMethod((String) getterOut[0]).invoke(null, null);
                if (context != null) {
                    int step = flowToggle + 89;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    // A ContextWrapper with no base context counts as absent; any other context is
                    // replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int actionLength;
                // A null action counts as length 0, so it never throws here.
                if (action != null) {
                    int step = flowToggle + 69;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    actionLength = action.length();
                } else {
                    actionLength = 0;
                }
                try {
                    // The reflected method takes (Context, int, int) and gets the context, the
                    // action length and a fixed constant, in that order.
                    Object[] checkArgs = new Object[3];
                    checkArgs[2] = 327207515;
                    checkArgs[1] = actionLength;
                    checkArgs[0] = context;
                    byte[] nameBytes = reflectNameBytes;
                    byte nameByte = nameBytes[17];
                    byte classCount = (byte) nameByte;
                    Object[] checkClassOut = new Object[1];
                    // The class name and method name come from the same table entry, with the
                    // start and count swapped and offset by one.
                    decodeReflectName((byte) (nameByte - 1), classCount, (byte) classCount, checkClassOut);
                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                    byte methodStart = (byte) nameBytes[17];
                    byte methodCount = (byte) (methodStart - 1);
                    Object[] checkMethodOut = new Object[1];
                    decodeReflectName(methodStart, methodCount, (byte) methodCount, checkMethodOut);
                    check = (Object[]) checkClass.getMethod((String) checkMethodOut[0], Context.class, int.class,
                            int.class).invoke(null, checkArgs);
                } catch (Throwable thrown) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown
                    // when there is one; otherwise the throwable itself is.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The new result and timestamp are stored only when a context was found; without
                // one, the next call runs the check again.
                if (context != null) {
                    int step = flowToggle + 109;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    // Stores the fresh array in the cached static field, which the reuse branch
                    // reads on later calls.
                    Object arrayField = getAlgorithm.getCached(975190253);
                    if (arrayField == null) {
                        int memberOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 357;
                        int memberLength = KeyEvent.keyCodeFromString("") + 11;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char memberKey = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                        byte nameStart = (byte) (fieldNameSeed & 0x3b);
                        byte nameCount = (byte) (fieldNameBytes[6] + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(nameStart, nameCount, (byte) nameCount, nameOut);
                        arrayField = getAlgorithm.resolveMember(memberOffset, memberLength, memberKey, 1563626719,
                                false, (String) nameOut[0], null);
                    }
                    ((Field) arrayField).set(null, check);
                    long now;
                    try {
                        char[] sourceChars = {};
                        int sourceShift = Color.green(0) + 12;
                        int sourceLength = 22 - Color.alpha(0);
                        int sourceKey = TextUtils.indexOf("", "", 0, 0) + 124;
                        Object[] sourceOut = new Object[1];
                        decodeChars(sourceChars, sourceShift, true, sourceLength, sourceKey, sourceOut);
                        Class<?> sourceClass = Class.forName((String) sourceOut[0]);
                        char[] readerChars = {};
                        int readerShift = 3 - ImageFormat.getBitsPerPixel(0);
                        int readerLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int readerKey = KeyEvent.getDeadChar(0, 0) + 128;
                        Object[] readerOut = new Object[1];
                        decodeChars(readerChars, readerShift, true, readerLength, readerKey, readerOut);
                        now = (Long) sourceClass.getDeclaredMethod((String) readerOut[0]).invoke(null);
                    } catch (Exception e) {
                        // Any failure while reading the current value is replaced by a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    // Stores the value just read as the new reference for the 1873 window, so
                    // later calls within it reuse the result.
                    Object storedField = getAlgorithm.getCached(1239506836);
                    if (storedField == null) {
                        int memberOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 357;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int memberLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char memberKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte nameStart = (byte) fieldNameBytes[6];
                        byte nameCount = (byte) -nameStart;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(nameStart, nameCount, (byte) nameCount, nameOut);
                        storedField = getAlgorithm.resolveMember(memberOffset, memberLength, memberKey, 787639206,
                                false, (String) nameOut[0], null);
                    }
                    ((Field) storedField).set(null, stamp);
                }
            }
            // The two ints must match; if they differ, the call stops with a RuntimeException
            // carrying the second value, and the listener is not removed.
            int expected = ((int[]) check[0])[0];
            int actual = ((int[]) check[1])[0];
            if (actual != expected) {
                throw new RuntimeException(String.valueOf(actual));
            }
            Object[] result = new Object[4];
            int[] resultFirst = (int[]) (result[0] = new int[1]);
            int[] resultSecond = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            int checkValue = ((int[]) check[3])[0];
            int secondValue = ((int[]) check[1])[0];
            int firstValue = ((int[]) check[0])[0];
            String checkText = (String) check[2];
            resultSecond[0] = secondValue;
            resultFirst[0] = firstValue;
            result[2] = checkText;
            int inverted = ~System.identityHashCode(this);
            int mixed = checkValue + (1244275570 + (~(inverted | 0x2f4ef3eb) | ~(0xf7fdee77 | inverted)) * -184
                    + (0x27084023 | ~(0xd0f5ae54 | inverted) | ~(0x846b3c8 | inverted)) * 184 - 827629240);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) result[3])[0] = folded ^ folded << 5;
            // Removes the listener by its key; a key that is absent leaves the map unchanged.
            this.connections.remove(connection);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds key to each source char and passes the sum through a reflectively resolved (int, int)
     * method with charKey. It then rotates the result left by shift when shift is positive and
     * reverses it when reverse is true, and writes the String to out[0].
     */
    private static void decodeChars(char[] source, int shift, boolean reverse, int length, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            PinBlocked cursor = new PinBlocked();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            // Nothing in this loop increments cursor.index; it relies on the reflective advance
            // call that takes the cursor twice.
            decode: while (true) {
                if (cursor.index >= length) {
                    if (shift > 0) {
                        int step = decodeToggle + 57;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation: with length 5 and shift 2, "abcde" becomes "cdeab",
                        // because the first two chars move to the end.
                        System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    }
                    // Reversing comes after rotation, so the example above would end as "baedc".
                    if (reverse) {
                        int step = decodeCounter + 97;
                        decodeToggle = step % 128;
                        int stepParity = step % 2;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            // Fills from the far end, so position i takes the char at length - 1 -
                            // i.
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advance = getAlgorithm.getCached(-45872333);
                                if (advance == null) {
                                    int memberOffset = 431 - View.MeasureSpec.getMode(0);
                                    int memberLength = TextUtils.indexOf("", "") + 9;
                                    char memberKey = (char) (34431 - ExpandableListView.getPackedPositionType(0L));
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    advance = getAlgorithm.resolveMember(memberOffset, memberLength, memberKey,
                                            -1705558271, false, decodeMethodName(nameStart, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each output char starts as the source char plus key and is then replaced by the
                // transform result.
                cursor.current = source[cursor.index];
                decoded[cursor.index] = (char) (key + cursor.current);
                int position = cursor.index;
                char value = decoded[position];
                int mask = charKey;
                char transformed;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = mask;
                    transformArgs[0] = (int) value;
                    Object transform = getAlgorithm.getCached(1854787122);
                    if (transform == null) {
                        transform = getAlgorithm.resolveMember(82 - TextUtils.getOffsetAfter("", 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 22,
                                (char) ((android.os.Process.myTid() >> 22) + 33533), 161413632, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The reflected method returns a Character, which is unboxed into the output
                    // buffer.
                    transformed = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = transformed;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = getAlgorithm.getCached(-45872333);
                    if (advance == null) {
                        int memberOffset = View.MeasureSpec.getSize(0) + 431;
                        int memberLength = Color.green(0) + 9;
                        char memberKey = (char) (34431 - TextUtils.indexOf("", ""));
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        advance = getAlgorithm.resolveMember(memberOffset, memberLength, memberKey, -1705558271,
                                false, decodeMethodName(nameStart, nameCount, (byte) nameCount),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Advancing with no error goes on to the next char; any error leaves the loop
                    // with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Failures from the reflective calls are unwrapped to their cause when present and
            // then rethrown through sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when a listener is registered under this key, using the key's equals and hashCode.
     */
    public final boolean hasConnection(ServiceConnection connection) {
        int unused = 2 % 2;
        int next = flowCounter + 105;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            this.connections.containsKey(connection);
            ((Object) null).hashCode();
            throw null;
        }
        boolean contained = this.connections.containsKey(connection);
        int after = flowToggle + 111;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 24 / 0;
        }
        return contained;
    }

    /**
     * True when no listeners are registered.
     */
    public final boolean hasNoConnections() {
        int unused = 2 % 2;
        int next = flowToggle + 123;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            this.connections.isEmpty();
            throw null;
        }
        boolean empty = this.connections.isEmpty();
        int after = flowToggle + 1;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return empty;
    }

    /**
     * Returns the binder from the latest connect callback, or null after a disconnect or before
     * any connection.
     */
    public final IBinder getBinder() {
        int unused = 2 % 2;
        int toggle = flowToggle;
        int next = toggle + 41;
        flowCounter = next % 128;
        int parity = next % 2;
        IBinder binder = this.binder;
        int after = toggle + 87;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return binder;
    }

    /**
     * Returns the name from the latest connect or disconnect callback.
     */
    public final ComponentName getComponent() {
        int unused = 2 % 2;
        int toggle = flowToggle;
        int next = toggle + 29;
        flowCounter = next % 128;
        int parity = next % 2;
        ComponentName component = this.component;
        int after = toggle + 85;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return component;
    }

    /**
     * Returns the state code: 1 connected, 2 idle, 3 binding in progress.
     */
    public final int getState() {
        int unused = 2 % 2;
        int next = flowCounter + 37;
        flowToggle = next % 128;
        int parity = next % 2;
        int state = this.state;
        if (parity == 0) {
            int trap = 7 / 0;
        }
        return state;
    }

    /**
     * Produces size*4 + 1 bytes. The first is base*4 + 66, and each next one adds the next table
     * byte to the previous value, starting at table index 4 - offset*4.
     */
    private static String decodeMethodName(byte base, int size, int offset) {
        int value = base * 4 + 66;
        int index = 4 - offset * 4;
        int last = size * 4;
        byte[] data = methodNameBytes;
        byte[] decoded = new byte[last + 1];
        int position;
        if (data == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The value is written before the end test, so the last written value is never
            // followed by another table read.
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char.
                return new String(decoded, 0);
            }
            value = data[index] + value;
            index++;
            position = nextPosition;
        }
    }

    /**
     * Produces 27 - count*7 bytes starting from 77 - base*4; with count 1 that gives 20 bytes.
     */
    private static void decodeFieldName(short start, int count, byte base, Object[] out) {
        byte[] data = fieldNameBytes;
        int reduction = count * 7;
        int value = 77 - base * 4;
        int index = start + 4;
        byte[] decoded = new byte[27 - reduction];
        int last = 26 - reduction;
        int position = -1;
        if (data == null) {
            position = -1;
            value = index + last;
        }
        while (true) {
            // The index grows before each read, so the first table byte used is at start + 5.
            index++;
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = data[index] + value;
        }
    }

    /**
     * The length is 20 - lengthSeed*3, reading starts at table index 20 - indexSeed*16, and the
     * first value is 111 - valueSeed*38; with lengthSeed 2, 14 bytes are produced.
     */
    private static void decodeReflectName(int valueSeed, int indexSeed, byte lengthSeed, Object[] out) {
        int length = 20 - lengthSeed * 3;
        int index = 20 - indexSeed * 16;
        int value = 111 - valueSeed * 38;
        byte[] data = reflectNameBytes;
        byte[] decoded = new byte[length];
        int position;
        if (data == null) {
            value = length + index - 5;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            decoded[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Each next byte is the previous value plus the table byte minus 5, truncated to a
            // byte when stored.
            value = value + data[index] - 5;
            index++;
            position = nextPosition;
        }
    }

    /**
     * Never returns. Because T is inferred as an unchecked type, callers can rethrow checked
     * throwables without declaring them, and writing throw sneakyThrow(t) tells the compiler the
     * path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
