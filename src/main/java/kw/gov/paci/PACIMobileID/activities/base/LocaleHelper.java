/*
 * Wraps an Android Context so that its resources follow a chosen language, and runs a two-stage
 * consistency check whenever a base context is attached. wrap sets the JVM default locale and
 * writes the locale into the configuration, using setSystemLocale on API 24 and above or
 * setSystemLocaleLegacy below that, then wraps the resulting context in a new LocaleHelper.
 * attachBaseContext reads a stored long reading and a stored four-slot state array from static
 * fields found through MemberCache. It rebuilds and saves both when the reading is missing or too
 * far behind a fresh one, then compares the state's expected and actual ints and throws when they
 * differ. decryptChars, decodeName and buildName turn the static tables into the member names that
 * those reflective lookups take, and rethrowUnchecked lets any Throwable leave without being
 * wrapped.
 */
package kw.gov.paci.PACIMobileID.activities.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import runtime.IndexHolder;
import support.MemberCache;
import runtime.StateFactory;

/**
 * Extends ContextWrapper so that wrap can return it in place of the context it was given; every
 * call to the base class goes to the wrapped context.
 */
public class LocaleHelper extends ContextWrapper {
    /**
     * Read only by buildName, which subtracts its entries one at a time from a running byte value.
     */
    private static final byte[] SHORT_NAME_BYTES = {};
    private static final int SHORT_NAME_SEED;
    /**
     * decodeCounter and decodeToggle are touched only inside decryptChars; decodeToggle is always
     * stored as a remainder mod 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Read by decodeName as a table of deltas added to a running byte value, and indexed directly
     * in attachBaseContext to supply the start and length arguments passed to decodeName.
     */
    private static final byte[] NAME_BYTES;
    private static final int NAME_SEED;
    /**
     * branchCounter and branchToggle are shared by wrap, both locale setters and
     * attachBaseContext. Each update adds a constant to one of them and stores the sum mod 128 in
     * the other, so from the start values 0 and 1 both stay within 0..127.
     */
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Source text for decryptChars, which reads it at offset + position; callers must keep offset
     * + count within its length.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the mixing method for every character that
     * decryptChars decodes.
     */
    private static long charKey;

    static {
        SHORT_NAME_SEED = 156;
        decodeCounter = 0;
        decodeToggle = 1;
        NAME_BYTES = new byte[]{};
        NAME_SEED = 153;
        branchCounter = 0;
        branchToggle = 1;
        encodedChars = new char[]{};
        charKey = 6743071550406408726L;
    }

    /**
     * Only stores the base context; no locale is applied here, so wrap sets up the configuration
     * before it calls this constructor.
     */
    public LocaleHelper(Context context) {
        super(context);
    }

    // Returns a context whose configuration uses the given language; an empty language keeps the current one.
    public static ContextWrapper wrap(Context context, String language) {
        int zero = 2 % 2;
        int step = branchCounter + 115;
        branchToggle = step % 128;
        int parity = step % 2;
        // The configuration comes from the context's current resources and is changed below,
        // before it is used to make or update the returned context.
        Configuration configuration = context.getResources().getConfiguration();
        // A null language throws NullPointerException from equals. Only the empty string skips
        // every locale change, and in that case the original context is wrapped as it is.
        if (!language.equals("")) {
            Locale locale = new Locale(language);
            // Changes the default for the whole process, so formatting elsewhere in the app also
            // follows this language, not just the returned context.
            Locale.setDefault(locale);
            // From API 24 the locale goes in through Configuration.setLocale; older releases get
            // the public locale field assigned directly.
            if (Build.VERSION.SDK_INT >= 24) {
                int branch = branchToggle + 87;
                branchCounter = branch % 128;
                if (branch % 2 != 0) {
                    setSystemLocale(configuration, locale);
                    int trap = 5 / 0;
                } else {
                    setSystemLocale(configuration, locale);
                }
            } else {
                setSystemLocaleLegacy(configuration, locale);
                int branch = branchToggle + 11;
                branchCounter = branch % 128;
                if (branch % 2 != 0) {
                    int filler = 5 % 5;
                }
            }
            // From API 17 createConfigurationContext returns a new context, and reassigning
            // context makes the wrapper below hold it. Older releases instead update the existing
            // resources in place with the changed configuration.
            if (Build.VERSION.SDK_INT >= 17) {
                configuration.setLayoutDirection(locale);
                context = context.createConfigurationContext(configuration);
            } else {
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
        }
        // The wrapper is built after the locale steps, so it holds either the new configuration
        // context or the original one when language was empty.
        LocaleHelper helper = new LocaleHelper(context);
        int exitStep = branchCounter + 11;
        branchToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return helper;
    }

    /**
     * Used below API 24, where the configuration's locale is set by assigning its public field.
     */
    public static void setSystemLocaleLegacy(Configuration configuration, Locale locale) {
        int zero = 2 % 2;
        int step = branchToggle + 117;
        branchCounter = step % 128;
        int parity = step % 2;
        configuration.locale = locale;
        if (parity != 0) {
            int trap = 17 / 0;
        }
        int exitStep = branchCounter + 37;
        branchToggle = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Used from API 24 on; Configuration.setLocale makes the given locale the configuration's only
     * locale.
     */
    public static void setSystemLocale(Configuration configuration, Locale locale) {
        int zero = 2 % 2;
        int step = branchCounter + 47;
        branchToggle = step % 128;
        int parity = step % 2;
        configuration.setLocale(locale);
        int exitStep = branchToggle + 81;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    // Attaches the base context, then refreshes and compares the stored check state; a mismatch throws.
    @Override
    public void attachBaseContext(Context context) {
        // The whole body sits in one try, so every Throwable, checked ones included, leaves
        // through rethrowUnchecked with no wrapping.
        try {
            int zero = 2 % 2;
            int entryStep = branchCounter + 25;
            branchToggle = entryStep % 128;
            int entryParity = entryStep % 2;
            // The base context is attached before any check runs, so it stays set even when a
            // check below throws.
            super.attachBaseContext(context);
            // Each MemberCache.lookup that returns null is followed by MemberCache.resolve with
            // the same key constant, so a member comes from the cache when it is there and is
            // resolved otherwise. Key 1684993866 is the stored first-stage reading; the same key
            // is used at the write further down.
            Object cachedValueField = MemberCache.lookup(1684993866);
            // Shared by both failure loops near the end of this method; neither stage uses it
            // before that point.
            int index = 0;
            if (cachedValueField == null) {
                int fieldOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 667;
                int fieldLength = ExpandableListView.getPackedPositionGroup(0L) + 13;
                char fieldKey = (char) (View.MeasureSpec.getSize(0) + 42106);
                byte[] bytes = NAME_BYTES;
                byte nameStart = (byte) -bytes[64];
                byte nameLength = (byte) bytes[18];
                Object[] name = new Object[1];
                decodeName(nameStart, nameLength, (byte) 89, name);
                cachedValueField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, 58573688, false, (String) name[0], null);
            }
            // A static long field, so getLong takes null as its target.
            long cachedValue = ((Field) cachedValueField).getLong(null);
            Throwable failure;
            // The failed block collects failures from reflective calls and leads to the
            // cause-unwrapping code after it. stateReady is left either by the break that follows
            // a restored state or by falling through after a rebuild.
            failed: {
                Object[] state;
                stateReady: {
                    // A stored reading of -1 skips the restore test and forces a rebuild of the
                    // state and the reading.
                    if (cachedValue != -1L) {
                        int step = branchToggle + 101;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        int classOffset = TextUtils.indexOf("", '0', 0) + 1;
                        int classLength = View.MeasureSpec.getMode(0) + 22;
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The sign of the timeout minus one, so a positive timeout gives key 0.
                        char classKey = (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1);
                        Object[] className = new Object[1];
                        decryptChars(classOffset, classLength, classKey, className);
                        Class<?> sourceClass = Class.forName(((String) className[0]).intern());
                        // Built from the application's target SDK version minus 12; the same
                        // expression gives the method-name offset at each of the other readings,
                        // so all of them decode the same stretch of encodedChars.
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 12;
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext();
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 34);
                        Object[] methodName = new Object[1];
                        decryptChars(methodOffset, 15, methodKey, methodName);
                        // A freshness test: the stored reading plus a margin just under 2^62 is
                        // compared with a current reading from a reflected no-argument static
                        // method. When the sum is at least the current reading, the saved state is
                        // restored. For example, a stored 1000 against a current 5000 passes; only
                        // a current reading more than about 2^62 above the stored one, or a sum
                        // that overflows past Long.MAX_VALUE, sends control to the rebuild.
                        if (cachedValue + 4611686018427387875L
                                >= ((Long) sourceClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue()) {
                            // Key -181588290 is the same state field that the rebuild path writes
                            // to, so this reads what an earlier rebuild saved.
                            Object stateField = MemberCache.lookup(-181588290);
                            if (stateField == null) {
                                int fieldOffset = 667 - (android.os.Process.myTid() >> 22);
                                int fieldLength = 12 - ImageFormat.getBitsPerPixel(0);
                                char fieldKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 42106);
                                byte[] bytes = NAME_BYTES;
                                byte nameStart = (byte) bytes[70];
                                byte nameLength = (byte) bytes[7];
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameLength, (byte) 62, name);
                                stateField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, -1841423732, false, (String) name[0], null);
                            }
                            // Saved state layout: slot 0 holds a String array, slot 1 a one-int
                            // seed, slot 2 the expected int and slot 3 the actual int.
                            Object[] savedState = (Object[]) ((Field) stateField).get(null);
                            // Slots 1 to 3 get new one-element arrays holding copied values, while
                            // slot 0 shares the saved String array by reference; writes to the
                            // copied ints leave the saved state unchanged.
                            state = new Object[4];
                            state[1] = new int[1];
                            int[] expected = (int[]) (state[2] = new int[1]);
                            int[] actual = (int[]) (state[3] = new int[1]);
                            int savedExpected = ((int[]) savedState[2])[0];
                            int savedActual = ((int[]) savedState[3])[0];
                            String[] entries = (String[]) savedState[0];
                            expected[0] = savedExpected;
                            actual[0] = savedActual;
                            state[0] = entries;
                            // The new seed comes from this object's identity hash, mixed through
                            // bitwise terms with constants; the trailing -517870119 matches the
                            // constant handed to StateFactory.create on the rebuild path.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int masked = ~(identityHashCode | 0xbbffbedf);
                            int seed = 2082268568 + (~(0xe498f563 | inverted) | 0x3050a0c | masked) * -713 + masked * 1426
                                    + ~(0xa39dbe4f | inverted) * 713 - 517870119;
                            // Lines from here to the store apply one xorshift step with shifts 13,
                            // 17 and 5 to the seed and put the result in slot 1.
                            int mixed = seed << 13 ^ seed;
                            int shifted = mixed ^ mixed >>> 17;
                            ((int[]) state[1])[0] = shifted ^ shifted << 5;
                            break stateReady;
                        }
                    }
                    // The rebuild path. The class name offset is a character code taken from one
                    // of the app's string resources plus 5, so it depends on that resource's text.
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131951977)
                            .substring(4, 5).codePointAt(0) + 5;
                    // 17 minus the sign of the process CPU time, so a positive CPU time gives a
                    // length of 16.
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int classLength = 17 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131952559).substring(10, 11).codePointAt(0) + 45579);
                    Object[] className = new Object[1];
                    decryptChars(classOffset, classLength, classKey, className);
                    Class<?> hashClass = Class.forName(((String) className[0]).intern());
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 19;
                    // TextUtils.lastIndexOf finds nothing in an empty string and returns -1,
                    // giving a length of 16.
                    int methodLength = TextUtils.lastIndexOf("", '0') + 17;
                    char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().length() + 58337);
                    Object[] methodName = new Object[1];
                    decryptChars(methodOffset, methodLength, methodKey, methodName);
                    // A reflected static method takes an Object and is called with this; its
                    // Integer result, unboxed, seeds the new state.
                    int selfCode = ((Integer) hashClass.getMethod(((String) methodName[0]).intern(), Object.class).invoke(null, this))
                            .intValue();
                    Object seedObject;
                    // The seed object comes from a cached constructor that takes one int, called
                    // with 562683605. Any failure here, including an exception wrapped by the
                    // constructor call, goes to the failed block.
                    try {
                        Object[] constructorArgs = {562683605};
                        Object constructor = MemberCache.lookup(1561868626);
                        seedObject = ((Constructor) (constructor == null
                                ? MemberCache.resolve(638 - KeyEvent.keyCodeFromString(""),
                                29 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 64204), 973802848, false, null,
                                new Class[]{int.class}) : constructor)).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // StateFactory.create builds the new four-slot state from the self code, the
                    // seed object and -517870119.
                    state = StateFactory.create(selfCode, seedObject, -517870119);
                    // Same key as the restore path, so the rebuilt state is saved where a later
                    // attach will read it.
                    Object stateField = MemberCache.lookup(-181588290);
                    if (stateField == null) {
                        int fieldOffset = View.resolveSize(0, 0) + 667;
                        float distance = PointF.length(0.0F, 0.0F);
                        int fieldLength = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 13;
                        char fieldKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 42106);
                        byte[] bytes = NAME_BYTES;
                        byte nameStart = (byte) bytes[70];
                        byte nameLength = (byte) bytes[7];
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, (byte) 62, name);
                        stateField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, -1841423732, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // A fresh reading is stored after the state, so the next attach compares
                    // against the time of this rebuild.
                    long currentValue;
                    try {
                        int sourceOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952689)
                                .substring(6, 7).codePointAt(0) - 32;
                        int sourceLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952732)
                                .substring(25, 26).codePointAt(0) - 10;
                        char sourceKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952711).substring(5, 6).codePointAt(0) - 32);
                        Object[] sourceName = new Object[1];
                        decryptChars(sourceOffset, sourceLength, sourceKey, sourceName);
                        Class<?> sourceClass = Class.forName(((String) sourceName[0]).intern());
                        int getterOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 12;
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext();
                        // The character at index 5 of the literal is 'a', code 97, so the length
                        // is 97 - 82 = 15, the same length given as a literal on the other
                        // readings.
                        int getterLength = "You can not enter consecutive digits".codePointAt(5) - 82;
                        char getterKey = (char) KeyEvent.keyCodeFromString("");
                        Object[] getterName = new Object[1];
                        decryptChars(getterOffset, getterLength, getterKey, getterName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod(((String) getterName[0]).intern()).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading becomes a RuntimeException with no message or
                        // cause, which the outer catch passes on unchanged.
                        throw new RuntimeException();
                    }
                    Long boxedValue = currentValue;
                    // Same key as the read at the top of the method, so the value written here is
                    // the one tested there on the next attach.
                    Object valueField = MemberCache.lookup(1684993866);
                    if (valueField == null) {
                        int fieldOffset = ImageFormat.getBitsPerPixel(0) + 668;
                        int fieldLength = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                        char fieldKey = (char) (42106 - TextUtils.getOffsetBefore("", 0));
                        byte[] bytes = NAME_BYTES;
                        byte nameStart = (byte) -bytes[64];
                        byte nameLength = (byte) bytes[18];
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, (byte) 89, name);
                        valueField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, 58573688, false, (String) name[0], null);
                    }
                    ((Field) valueField).set(null, boxedValue);
                    int step = branchCounter + 111;
                    branchToggle = step % 128;
                    int parity = step % 2;
                }
                // Stage one passes only when slot 2 equals slot 3; the rebuild path leaves
                // whatever StateFactory.create put in them.
                int actualValue = ((int[]) state[3])[0];
                if (((int[]) state[2])[0] == actualValue) {
                    int step = branchToggle + 31;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    // On a pass, a successor state is copied from the current one in the same way
                    // as the restore, and its seed is the previous seed plus a term mixed from the
                    // current thread id, followed by the same xorshift step.
                    Object[] nextState = new Object[4];
                    nextState[1] = new int[1];
                    int[] expected = (int[]) (nextState[2] = new int[1]);
                    int[] actual = (int[]) (nextState[3] = new int[1]);
                    int previousSeed = ((int[]) state[1])[0];
                    int previousExpected = ((int[]) state[2])[0];
                    int previousActual = ((int[]) state[3])[0];
                    String[] entries = (String[]) state[0];
                    expected[0] = previousExpected;
                    actual[0] = previousActual;
                    nextState[0] = entries;
                    int myTid = android.os.Process.myTid();
                    int inverted = ~myTid;
                    int seed = previousSeed + (-324139569
                            + (~(0xf7edf2ea | inverted) | ~(0xf87aefdf | myTid) | ~(0x9fdfddfd | myTid)) * 765
                            + (~(0xf068e2ca | inverted) | 0x8120d15) * 1530
                            + (~(myTid | 0xf068e2ca) | ~(inverted | 0x9fdfddfd)) * 765);
                    int mixed = seed << 13 ^ seed;
                    int shifted = mixed ^ mixed >>> 17;
                    ((int[]) nextState[1])[0] = shifted ^ shifted << 5;
                    // The second stage repeats the restore-or-rebuild pattern with its own fields:
                    // key -1616507992 holds its reading and key -1287289141 its state.
                    Object secondValueField = MemberCache.lookup(-1616507992);
                    if (secondValueField == null) {
                        int fieldOffset = 440 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int fieldLength = 20 - TextUtils.lastIndexOf("", '0', 0);
                        char fieldKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte[] bytes = NAME_BYTES;
                        byte nameStart = (byte) (bytes[51] - 1);
                        byte nameLength = (byte) bytes[6];
                        byte namePosition = (byte) bytes[4];
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, namePosition, name);
                        secondValueField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, -122339430, false, (String) name[0], null);
                    }
                    long secondValue = ((Field) secondValueField).getLong(null);
                    Object[] secondState;
                    secondStateReady: {
                        // As in stage one, a stored -1 forces a rebuild.
                        if (secondValue != -1L) {
                            int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(2131952446).substring(26, 27).codePointAt(0) - 32;
                            // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and
                            // shifting right by 6 gives 0, which makes the length 22.
                            int classLength = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char classKey = (char) View.combineMeasuredStates(0, 0);
                            Object[] className = new Object[1];
                            decryptChars(classOffset, classLength, classKey, className);
                            Class<?> sourceClass = Class.forName(((String) className[0]).intern());
                            int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 12;
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(6) - 31;
                            char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34);
                            Object[] methodName = new Object[1];
                            decryptChars(methodOffset, methodLength, methodKey, methodName);
                            // The margin here is only 1991, so a restore needs the current reading
                            // to be at most 1991 above the stored one. For example, a stored 10000
                            // restores against 11500 (10000 + 1991 = 11991 ≥ 11500) but rebuilds
                            // against 12500.
                            if (secondValue + 1991L >= ((Long) sourceClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null))
                                    .longValue()) {
                                int branch = branchCounter + 123;
                                branchToggle = branch % 128;
                                int branchParity = branch % 2;
                                Object secondStateField = MemberCache.lookup(-1287289141);
                                if (secondStateField == null) {
                                    int fieldOffset = 440 - TextUtils.getOffsetAfter("", 0);
                                    int fieldLength = 21 - TextUtils.indexOf("", "", 0, 0);
                                    char fieldKey = (char) Color.blue(0);
                                    byte[] bytes = NAME_BYTES;
                                    byte nameStart = (byte) -bytes[64];
                                    byte nameLength = (byte) bytes[18];
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameLength, (byte) 89, name);
                                    secondStateField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, -732515591, false, (String) name[0], null);
                                }
                                // Restores the same way as stage one, with new int slots and a
                                // shared String array; the seed comes from the elapsed CPU time
                                // cut to its low 32 bits.
                                Object[] savedState = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                secondState[1] = new int[1];
                                int[] storedExpectedSlot = (int[]) (secondState[2] = new int[1]);
                                int[] storedActualSlot = (int[]) (secondState[3] = new int[1]);
                                int storedExpected = ((int[]) savedState[2])[0];
                                int storedActual = ((int[]) savedState[3])[0];
                                String[] storedEntries = (String[]) savedState[0];
                                storedExpectedSlot[0] = storedExpected;
                                storedActualSlot[0] = storedActual;
                                secondState[0] = storedEntries;
                                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                                int cpuInverted = ~cpuTime;
                                // The trailing -743791202 matches the third argument that the
                                // rebuild path passes to its state builder.
                                int cpuSeed = 519945418 + (~(0xc4e26d1a | cpuInverted) | 0xc0a2a6c2) * -865
                                        + ~(cpuTime | 0x3b1d92e5) * 865 + (~(0xc0a2a6c2 | cpuInverted) | ~(cpuInverted | 0x3b1d92e5)) * 865
                                        - 743791202;
                                int cpuMixed = cpuSeed << 13 ^ cpuSeed;
                                int cpuShifted = cpuMixed ^ cpuMixed >>> 17;
                                ((int[]) secondState[1])[0] = cpuShifted ^ cpuShifted << 5;
                                break secondStateReady;
                            }
                        }
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 3;
                        // A one-character substring always has length 1, so the length is 16,
                        // provided the resource string has at least 11 characters.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952173)
                                .substring(10, 11).length() + 15;
                        char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 45587);
                        Object[] className = new Object[1];
                        decryptChars(classOffset, classLength, classKey, className);
                        Class<?> hashClass = Class.forName(((String) className[0]).intern());
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952276)
                                .substring(20, 21).codePointAt(0) + 21;
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131951628)
                                .substring(7, 8).codePointAt(0) - 16;
                        // Again a one-character substring, so the key is 1 + 58360 = 58361.
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952063).substring(4, 5).length() + 58360);
                        Object[] methodName = new Object[1];
                        decryptChars(methodOffset, methodLength, methodKey, methodName);
                        int selfCode = ((Integer) hashClass.getMethod(((String) methodName[0]).intern(), Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // The builder takes three ints in the order self code, 0 and
                            // -743791202; slots are filled last to first, but index order decides
                            // the argument order.
                            Object[] builderArgs = new Object[3];
                            builderArgs[2] = -743791202;
                            builderArgs[1] = 0;
                            builderArgs[0] = selfCode;
                            Object builder = MemberCache.lookup(-569807910);
                            if (builder == null) {
                                int builderOffset = 440 - View.getDefaultSize(0, 0);
                                int builderLength = 21 - View.resolveSizeAndState(0, 0, 0);
                                char builderKey = (char) TextUtils.getTrimmedLength("");
                                // NAME_BYTES[51] minus 1 serves as both the length and the start
                                // position given to decodeName.
                                byte nameLength = (byte) (NAME_BYTES[51] - 1);
                                Object[] builderName = new Object[1];
                                decodeName((byte) 41, nameLength, (byte) nameLength, builderName);
                                builder = MemberCache.resolve(builderOffset, builderLength, builderKey, -1189453848, false, (String) builderName[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            // The second-stage state is the array returned by the reflected static
                            // builder; a failure inside it is collected by the failed block.
                            secondState = (Object[]) ((Method) builder).invoke(null, builderArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Saves the rebuilt state under the key that the restore branch reads.
                        Object secondStateField = MemberCache.lookup(-1287289141);
                        if (secondStateField == null) {
                            int fieldOffset = View.resolveSizeAndState(0, 0, 0) + 440;
                            int fieldLength = 20 - (byte) KeyEvent.getModifierMetaStateMask();
                            char fieldKey = (char) (android.os.Process.myTid() >> 22);
                            byte[] bytes = NAME_BYTES;
                            byte nameStart = (byte) -bytes[64];
                            byte nameLength = (byte) bytes[18];
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameLength, (byte) 89, name);
                            secondStateField = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, -732515591, false, (String) name[0], null);
                        }
                        ((Field) secondStateField).set(null, secondState);
                        long currentValue;
                        try {
                            // lastIndexOf on an empty string returns -1, so the offset is -1 -
                            // (-1) = 0.
                            int sourceOffset = -1 - TextUtils.lastIndexOf("", '0');
                            int sourceLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(2131952712).substring(5, 6).codePointAt(0) - 10;
                            char sourceKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34);
                            Object[] sourceName = new Object[1];
                            decryptChars(sourceOffset, sourceLength, sourceKey, sourceName);
                            Class<?> sourceClass = Class.forName(((String) sourceName[0]).intern());
                            int getterOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 12;
                            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null, null)).getApplicationContext();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Sign of the uptime minus one, so a positive elapsed realtime gives
                            // key 0.
                            char getterKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            Object[] getterName = new Object[1];
                            decryptChars(getterOffset, 15, getterKey, getterName);
                            currentValue = ((Long) sourceClass.getDeclaredMethod(((String) getterName[0]).intern()).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The fresh reading goes under key -1616507992, the field tested at the
                        // start of stage two on the next attach.
                        Long boxedValue = currentValue;
                        Object secondValueSlot = MemberCache.lookup(-1616507992);
                        if (secondValueSlot == null) {
                            int fieldOffset = 439 - TextUtils.lastIndexOf("", '0', 0);
                            int fieldLength = TextUtils.indexOf("", '0', 0) + 22;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char fieldKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte[] bytes = NAME_BYTES;
                            byte nameStart = (byte) (bytes[51] - 1);
                            byte nameLength = (byte) bytes[6];
                            byte namePosition = (byte) bytes[4];
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameLength, namePosition, name);
                            secondValueSlot = MemberCache.resolve(fieldOffset, fieldLength, fieldKey, -122339430, false, (String) name[0], null);
                        }
                        ((Field) secondValueSlot).set(null, boxedValue);
                    }
                    // Stage two passes only when its expected and actual ints are equal.
                    int secondActualValue = ((int[]) secondState[3])[0];
                    int secondExpectedValue = ((int[]) secondState[2])[0];
                    if (secondExpectedValue == secondActualValue) {
                        int branch = branchCounter + 55;
                        branchToggle = branch % 128;
                        int branchParity = branch % 2;
                        // On a pass, a final state is copied from the second one, and its seed is
                        // advanced by a term mixed from the application configuration's mcc,
                        // followed by the same xorshift step.
                        Object[] finalState = new Object[4];
                        finalState[1] = new int[1];
                        int[] finalExpected = (int[]) (finalState[2] = new int[1]);
                        int[] finalActual = (int[]) (finalState[3] = new int[1]);
                        int lastSeed = ((int[]) secondState[1])[0];
                        int lastExpected = ((int[]) secondState[2])[0];
                        int lastActual = ((int[]) secondState[3])[0];
                        String[] lastEntries = (String[]) secondState[0];
                        finalExpected[0] = lastExpected;
                        finalActual[0] = lastActual;
                        finalState[0] = lastEntries;
                        int mcc = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getResources().getConfiguration().mcc;
                        int mccInverted = ~mcc;
                        int mccSeed = lastSeed + (-1660721953 + (~(0xc03e34a6 | mccInverted) | ~(0xc546df36 | mcc)) * 217
                                + (~(mcc | 0xc03e34a6) | 0x3a810049) * 217 + (~(0xc546df36 | mccInverted) | 0x3fc1cb59) * 217);
                        int mccMixed = mccSeed << 13 ^ mccSeed;
                        int mccShifted = mccMixed ^ mccMixed >>> 17;
                        ((int[]) finalState[1])[0] = mccShifted ^ mccShifted << 5;
                        // The only normal exit of this method; every other path ends in a throw.
                        return;
                    }
                    // On a stage-two mismatch the entries are copied into a list, and the method
                    // throws a RuntimeException whose message is the expected value in decimal;
                    // for example, an expected value of 7 gives the message "7".
                    List list = new ArrayList<>();
                    String[] failedEntries = (String[]) secondState[0];
                    if (failedEntries != null) {
                        for (; index < failedEntries.length; index++) {
                            list.add(failedEntries[index]);
                        }
                    }
                    throw new RuntimeException(String.valueOf(secondExpectedValue));
                }
                // On a stage-one mismatch the entries are walked with a stride picked by the
                // parity of branchToggle + 65. branchToggle does not change inside the loop, so
                // every pass uses the same stride: a branchToggle of 4 gives 69, which is odd, and
                // a stride of 8, while 3 gives 68 and a stride of 1.
                List list = new ArrayList<>();
                String[] entries = (String[]) state[0];
                if (entries != null) {
                    while (index < entries.length) {
                        int step = branchToggle + 65;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            list.add(entries[index]);
                            index += 8;
                            continue;
                        }
                        list.add(entries[index]);
                        index++;
                    }
                }
                // Throwing null raises a NullPointerException, which the outer catch rethrows
                // unchanged.
                throw null;
            }
            // Method.invoke and Constructor.newInstance wrap a callee's exception, so the cause is
            // thrown when there is one and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword is only there so the compiler sees
            // that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes count characters of encodedChars, starting at offset, into out[0].
    private static void decryptChars(int offset, int count, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            // The holder is passed by reference to the advancing method, which is what moves
            // holder.index; nothing else in the loop changes it.
            IndexHolder holder = new IndexHolder();
            // One long per output character, filled in the first phase and cut to chars in the
            // second.
            long[] decoded = new long[count];
            holder.index = 0;
            int step = decodeCounter + 23;
            decodeToggle = step % 128;
            int parity = step % 2;
            while (true) {
                Throwable failure;
                failed: {
                    // The first phase runs until holder.index reaches count; after that the
                    // decoded values are turned into chars and the method returns. A count of 0
                    // goes straight to an empty string.
                    if (holder.index >= count) {
                        char[] chars = new char[count];
                        holder.index = 0;
                        while (holder.index < count) {
                            int branch = decodeCounter + 109;
                            decodeToggle = branch % 128;
                            if (branch % 2 == 0) {
                                chars[holder.index] = (char) (int) decoded[holder.index];
                                try {
                                    Object[] advanceArgs = {holder, holder};
                                    // Key -277636701 is the advancing method, resolved with the
                                    // same name arguments and parameter types at each of its three
                                    // call sites.
                                    Object advance = MemberCache.lookup(-277636701);
                                    if (advance == null) {
                                        int methodOffset = 264 - Drawable.resolveOpacity(0, 0);
                                        int methodLength = View.combineMeasuredStates(0, 0) + 14;
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char methodKey = (char) (-1 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1));
                                        byte zeroByte = (byte) 0;
                                        byte minusOne = (byte) (zeroByte - 1);
                                        advance = MemberCache.resolve(methodOffset, methodLength, methodKey, -2006930031, false,
                                                buildName(zeroByte, minusOne, (byte) -minusOne),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // (char)(int) keeps only the low 16 bits of each decoded value, so
                            // 65601 (0x10041) becomes 65.
                            chars[holder.index] = (char) (int) decoded[holder.index];
                            try {
                                Object[] advanceArgs = {holder, holder};
                                Object advance = MemberCache.lookup(-277636701);
                                if (advance == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int methodOffset = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 264;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int methodLength = 14 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    char methodKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    advance = MemberCache.resolve(methodOffset, methodLength, methodKey, -2006930031, false,
                                            buildName(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                // A failure in the advancing call ends the loop through the failed
                                // block instead of retrying.
                                failure = e;
                                break failed;
                            }
                            int next = decodeCounter + 85;
                            decodeToggle = next % 128;
                            int nextParity = next % 2;
                        }
                        // The result goes out through out[0], since the method has no return
                        // value.
                        out[0] = new String(chars);
                        return;
                    }
                    // The position is captured before the advance call so that decoded[position]
                    // gets the value that was just computed.
                    int position = holder.index;
                    // An offset + position past the end of encodedChars throws
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    char encoded = encodedChars[offset + position];
                    long mapped;
                    try {
                        // The mapping method takes the encoded char as an int and returns a Long,
                        // which is unboxed into mapped.
                        Object[] mapArgs = {(int) encoded};
                        Object mapper = MemberCache.lookup(648081927);
                        if (mapper == null) {
                            int methodOffset = 414 - TextUtils.getCapsMode("", 0, 0);
                            int methodLength = AndroidCharacter.getMirror('0') - 31;
                            char methodKey = (char) View.resolveSizeAndState(0, 0, 0);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            mapper = MemberCache.resolve(methodOffset, methodLength, methodKey, 1102300725, false,
                                    buildName(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) mapper).invoke(null, mapArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    long positionValue = position;
                    long keyValue = charKey;
                    long decodedValue;
                    try {
                        // The mixing method takes the mapped value, the position, charKey and the
                        // key as an int, in that order; the slots are filled from last to first.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = keyValue;
                        mixArgs[1] = positionValue;
                        mixArgs[0] = mapped;
                        Object mixer = MemberCache.lookup(16836517);
                        if (mixer == null) {
                            mixer = MemberCache.resolve(173 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    17 - View.resolveSizeAndState(0, 0, 0), (char) (12818 - Color.alpha(0)), 1712575383,
                                    false, "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) mixer).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Stored before the advance call, so if advancing fails the value is still in
                    // place.
                    decoded[position] = decodedValue;
                    try {
                        Object[] advanceArgs = {holder, holder};
                        Object advance = MemberCache.lookup(-277636701);
                        if (advance == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodOffset = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 263;
                            int methodLength = 14 - View.MeasureSpec.getSize(0);
                            char methodKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            advance = MemberCache.resolve(methodOffset, methodLength, methodKey, -2006930031, false,
                                    buildName(zeroByte, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // Loops back only after the holder has been advanced, so each pass handles
                        // the next position.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // The same cause-unwrapping as in attachBaseContext: the callee's exception is
                // thrown when the reflective call wrapped one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a member name of halfLength * 2 + 1 bytes from SHORT_NAME_BYTES.
    private static String buildName(int halfLength, int position, short start) {
        // The table read starts just past position + 4, since index is incremented before each
        // read; with position -1, as every call passes, the first entry read would be index 4.
        int index = position + 4;
        int count = halfLength * 2;
        byte[] bytes = SHORT_NAME_BYTES;
        // The first byte written is 122 - start * 53; each later byte subtracts the next table
        // entry from it.
        int current = 122 - start * 53;
        byte[] result = new byte[count + 1];
        int written = -1;
        if (bytes == null) {
            current += -count;
        }
        while (true) {
            index++;
            written++;
            result[written] = (byte) current;
            // Stops once count + 1 bytes are written. With halfLength 0, as every call in
            // decryptChars passes, it returns right after the first byte and never reads the
            // table.
            if (written == count) {
                // The hibyte-0 String constructor maps each byte to the char with code b & 0xff,
                // so every char falls within 0..255.
                return new String(result, 0);
            }
            current += -bytes[index];
        }
    }

    // Builds a member name of lengthUnits * 8 + 4 bytes from NAME_BYTES into out[0].
    private static void decodeName(short start, int lengthUnits, byte position, Object[] out) {
        // For example, lengthUnits 2 gives 2 * 8 + 4 = 20 bytes. A negative lengthUnits makes
        // count negative, and the array allocation then throws NegativeArraySizeException.
        int count = lengthUnits * 8 + 4;
        byte[] bytes = NAME_BYTES;
        // The table read starts at 93 - position, since index is incremented before each read:
        // position 89 first reads entry 4 and position 62 first reads entry 31.
        int index = 92 - position;
        int current = start + 73;
        byte[] result = new byte[count];
        int written;
        if (bytes == null) {
            current += index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) current;
            // Returns after exactly count bytes, so count - 1 table entries are read.
            if (next == count) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // A running sum; each written byte keeps only the low 8 bits of it, and the hibyte-0
            // String constructor maps each byte to a char in 0..255.
            current = bytes[index] + current;
            written = next;
        }
    }

    /**
     * Casting to the type parameter T is unchecked, so any Throwable, checked ones included, is
     * thrown as it is. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) so the compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
