/*
 * Shows a list of options as radio buttons built from the intent extras. Submit stores the checked
 * index on the host application and closes the screen, while Back and the back button return to
 * the menu. Before the base context is attached, attachBaseContext runs two rounds of reflective
 * stamp checks. Each round either reuses a cached four-slot result array or builds and stores a
 * new one, and it throws when the two int slots of the result differ. The member names it needs
 * are built at run time by decodeChars, decodeBytes and decodeName and resolved through
 * MemberCache. Static counters are shared across all methods, and the static initializer must fill
 * the tables before any decoding runs.
 */
package com.mideria.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mideria.i18n.TranslateHelper;
import com.mideria.mcm.BaseMcmActivity;
import com.mideria.mcm_framework.R;
import com.mideria.text.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CharCounter;
import guard.IntegrityState;
import support.MemberCache;
import guard.TableCounter;

/**
 * Implements View.OnClickListener so that onClick can route the back-to-menu and submit buttons by
 * view ID.
 */
public class SelectMultiOptionActivity  extends BaseMcmActivity implements View.OnClickListener {
    /**
     * Passed as the third argument to the per-character mixing method in decodeChars. It is set
     * only by initTables, so a decode that runs before the static initializer finishes would see
     * 0.
     */
    private static long charSeed;
    /**
     * Source table for decodeChars, which reads encodedChars[offset + position]. Every caller must
     * keep offset + length within its bounds, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Delta table for decodeName. It is read from index indexSeed * 4 + 4 onward, and only when
     * more than one byte is produced.
     */
    private static final byte[] nameBytes = {};
    /**
     * Masked with 0xf7 to form the value seed whenever decodeChars resolves its counter-advancing
     * method. For example, 61 & 0xf7 = 53.
     */
    private static final int nameKey;
    /**
     * Updated by the decode methods; each assignment is reduced modulo 128, so the value stays in
     * 0..127.
     */
    private static int decodeCycle;
    /**
     * Paired with decodeCycle. The decode methods write one counter from the other plus a
     * constant, then take the result modulo 128.
     */
    private static int decodePhase;
    /**
     * Table read by decodeBytes. attachBaseContext also reads single entries (indexes 14, 17, 27,
     * 39, 51, 52, 64, 74) as seeds, so the table must be long enough for all of them.
     */
    private static final byte[] stringBytes;
    private static final int stringKey;
    /**
     * Written once at the end of the static initializer.
     */
    private static int initPhase;
    /**
     * Starts at 1. The static initializer adds 39 to it to derive initPhase.
     */
    private static int initCycle;
    /**
     * Shared with phase by the lifecycle and click methods. Each method sets one counter to the
     * other plus a constant, modulo 128.
     */
    private static int cycle;
    /**
     * Counterpart of cycle, updated the same way in onCreate, onClick, selectMultiOption and the
     * other callbacks.
     */
    private static int phase;
    /**
     * Source table for decodeTable. When it is non-null, every char is first mapped through a
     * reflectively resolved method before a slice is taken.
     */
    private static char[] tableChars;

    static {
        // All static counters and keys are assigned here, before any instance or static method can
        // use them.
        nameKey = 61;
        decodeCycle = 0;
        decodePhase = 1;
        stringBytes = new byte[]{};
        stringKey = 98;
        initPhase = 0;
        initCycle = 1;
        cycle = 0;
        phase = 1;
        // initTables fills encodedChars and charSeed. It must run before any decodeChars call,
        // which happens as early as attachBaseContext.
        initTables();
        tableChars = new char[]{};
        // With initCycle = 1, flow is 40, so initPhase becomes 40 % 128 = 40.
        int flow = initCycle + 39;
        initPhase = flow % 128;
        int parity = flow % 2;
    }

    /**
     * Compares stored time stamps against freshly computed values and refreshes the cached
     * integrity results; throws when the computed values do not match.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int i = 2 % 2;
            // The base context is attached first. The rest of the method fetches the current
            // application through ActivityThread and passes this activity to reflected methods.
            super.attachBaseContext(context);
            // Every member lookup in this class follows the same pattern: MemberCache.get by a
            // numeric ID, and on null, resolve with a start, count, key, ID and optionally a
            // decoded name and parameter types.
            Object firstStampField = MemberCache.get(1684993866);
            int index = 0;
            if (firstStampField == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is time since boot and is positive, so its sign is 1 and
                // start is 667. The later lookup of the same ID computes 667 as well.
                int start = 668 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                // View.getDefaultSize(0, 0) returns 0, so count is 13. This matches the later
                // resolution of the same ID.
                int count = View.getDefaultSize(0, 0) + 13;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The default scroll friction is positive, so the key is 42106. The lookup of this
                // ID near the end of the first round also arrives at 42106.
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42105);
                byte[] bytes = stringBytes;
                // The three seeds for the stamp field name come from fixed entries of stringBytes.
                // The same entries (17, 64, 51) are used wherever ID 1684993866 is resolved.
                byte lengthSeed = (byte) bytes[17];
                byte valueSeed = (byte) bytes[64];
                byte indexSeed = (byte) bytes[51];
                Object[] name = new Object[1];
                decodeBytes(lengthSeed, valueSeed, indexSeed, name);
                firstStampField = MemberCache.resolve(start, count, key, 58573688, false, (String) name[0], null);
            }
            // The resolved member is a static long field, so getLong takes a null receiver. A
            // value of -1 means no stamp has been stored yet.
            long firstStamp = ((Field) firstStampField).getLong(null);
            Throwable e;
            // Labeled block. Any reflective failure breaks out of it to the cause-unwrapping code
            // after the block.
            failed: {
                Object[] firstResult;
                // Inner block. Reaching its end means a fresh result was built and stored, while
                // break firstChecked means the cached result was reused.
                firstChecked: {
                    // A stored stamp of -1 skips the freshness test and goes straight to
                    // rebuilding the result.
                    if (firstStamp != -1L) {
                        // A one-character substring always has length 1, so classLength is 22. The
                        // resource string must have at least 24 characters, or substring throws.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952100)
                                .substring(23, 24).length() + 21;
                        // Color.green(0) is 0, so the class name is decoded from the start of
                        // encodedChars.
                        int classOffset = Color.green(0);
                        // Converting 0 quarter-seconds gives 0.0, so its sign is 0 and the key is
                        // exactly 9080.
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char classKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9080);
                        Object[] className = new Object[1];
                        decodeChars(classLength, classOffset, classKey, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        // The six-character prefix gives 6 + 9 = 15 characters for the method
                        // name.
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952126)
                                .substring(0, 6).length() + 9;
                        // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting
                        // right by 6 gives 0. methodOffset is therefore 22.
                        int methodOffset = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        // Again a one-character substring, so the key is 58750. The same key is
                        // produced for the stamp method at the end of the first round.
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951967).substring(10, 11).length() + 58749);
                        Object[] methodName = new Object[1];
                        decodeChars(methodLength, methodOffset, methodKey, methodName);
                        // The cached result is reused only while the stored stamp plus the fixed
                        // allowance is at least the freshly returned value. Otherwise control
                        // falls through to the rebuild below.
                        if (firstStamp + 4611686018427387824L
                                >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            // ID -181588290 names the static field that holds the cached
                            // first-round result array, read here and written after a rebuild.
                            Object cachedField = MemberCache.get(-181588290);
                            if (cachedField == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 666;
                                int count = KeyEvent.keyCodeFromString("") + 13;
                                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 42106);
                                byte[] bytes = stringBytes;
                                // Seeds for this field name are bytes[14] - 1, bytes[39] and the
                                // negated bytes[74]. Every resolution of this ID uses the same
                                // three.
                                byte lengthSeed = (byte) (bytes[14] - 1);
                                byte valueSeed = (byte) bytes[39];
                                byte indexSeed = (byte) -bytes[74];
                                Object[] name = new Object[1];
                                decodeBytes(lengthSeed, valueSeed, indexSeed, name);
                                cachedField = MemberCache.resolve(start, count, key, -1841423732, false, (String) name[0], null);
                            }
                            // Layout of a result array: [0] is a String[] of messages, [1] is an
                            // int[1] hash slot, and [2] and [3] are int[1] values compared later.
                            Object[] cached = (Object[]) ((Field) cachedField).get(null);
                            // A fresh array is built so the cached int[] holders are not shared.
                            // Only their current values and the message array reference are
                            // carried over.
                            firstResult = new Object[4];
                            firstResult[1] = new int[1];
                            int[] left = (int[]) (firstResult[2] = new int[1]);
                            int[] right = (int[]) (firstResult[3] = new int[1]);
                            int cachedLeft = ((int[]) cached[2])[0];
                            int cachedRight = ((int[]) cached[3])[0];
                            String[] cachedMessages = (String[]) cached[0];
                            ((int[]) left)[0] = cachedLeft;
                            ((int[]) right)[0] = cachedRight;
                            firstResult[0] = cachedMessages;
                            // Volume of stream 3 (AudioManager.STREAM_MUSIC), inverted after
                            // OR-ing with a mask. This feeds the hash for slot 1.
                            int volumeMask = ~(((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getSystemService("audio"))
                                    .getStreamVolume(3) | 0x4d8c19d5);
                            int hash = (0x45800980 | volumeMask) * -196 - 2070671048 + (volumeMask | 0x80c1055) * 196 - 1906909234;
                            // The shifts 13, 17 and 5 form the xorshift32 mixing step. The same
                            // three steps finish every hash in this method.
                            int shifted = hash << 13 ^ hash;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) firstResult[1])[0] = folded ^ folded << 5;
                            // Skips the rebuild and the stamp update, so a reused result leaves
                            // the stored stamp unchanged.
                            break firstChecked;
                        }
                    }
                    // The length depends on the app's targetSdkVersion, so changing the target SDK
                    // changes which class name is decoded here.
                    int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 18;
                    // getMirror('0') returns '0' (48) because digits have no mirror, so
                    // classOffset is 85 - 48 = 37.
                    int classOffset = 85 - AndroidCharacter.getMirror('0');
                    char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131952427).substring(29, 30).length() - 1);
                    Object[] className = new Object[1];
                    decodeChars(classLength, classOffset, classKey, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131952631)
                            .substring(16, 17).length() + 15;
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 19;
                    char methodKey = (char) (5788 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] methodName = new Object[1];
                    decodeChars(methodLength, methodOffset, methodKey, methodName);
                    // The resolved static method takes one Object, receives this activity and
                    // returns an Integer. That integer seeds the new result.
                    int seedValue = ((Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object checker;
                    try {
                        // The checker is built by a constructor with a single int parameter,
                        // resolved by parameter types with no name.
                        Object[] args = {-1430863566};
                        Object constructor = MemberCache.get(1561868626);
                        checker = ((Constructor) (constructor == null
                                ? MemberCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 638,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64204), 973802848, false, null,
                                new Class[]{int.class}) : constructor)).newInstance(args);
                    } catch (Throwable thrown) {
                        // Failures are kept in e. After the outer block, e is unwrapped to its
                        // cause if it has one, so an InvocationTargetException surfaces as the
                        // real error.
                        e = thrown;
                        break failed;
                    }
                    // Builds the new first-round result from the seed, 0, the checker and a
                    // constant.
                    firstResult = IntegrityState.create(seedValue, 0, checker, -1906909234);
                    Object cachedField = MemberCache.get(-181588290);
                    if (cachedField == null) {
                        int start = 667 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        // axisFromString("") returns -1, so count is 13. This matches the other
                        // resolutions of this field ID.
                        int count = 12 - MotionEvent.axisFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Scroll friction is positive, so the key is 42107 - 1 = 42106, the same
                        // as at the top of the round.
                        char key = (char) (42107 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte[] bytes = stringBytes;
                        byte lengthSeed = (byte) (bytes[14] - 1);
                        byte valueSeed = (byte) bytes[39];
                        byte indexSeed = (byte) -bytes[74];
                        Object[] name = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, indexSeed, name);
                        cachedField = MemberCache.resolve(start, count, key, -1841423732, false, (String) name[0], null);
                    }
                    ((Field) cachedField).set(null, firstResult);
                    long longValue;
                    // Computes the new stamp through a second reflected class and method. Any
                    // failure here becomes a plain RuntimeException with no cause.
                    try {
                        int stampClassLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952052)
                                .substring(24, 25).codePointAt(0) - 10;
                        int stampClassOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().length() - 24;
                        char stampClassKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 9046);
                        Object[] stampClassName = new Object[1];
                        decodeChars(stampClassLength, stampClassOffset, stampClassKey, stampClassName);
                        Class<?> stampClass = Class.forName((String) stampClassName[0]);
                        // A packed position of 0 has type 0, so the method name is 15 characters
                        // long.
                        int stampMethodLength = ExpandableListView.getPackedPositionType(0L) + 15;
                        int stampMethodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952073)
                                .substring(3, 4).codePointAt(0) - 10;
                        // getGidForName("") returns -1 for an unknown name, so the key is 58750.
                        char stampMethodKey = (char) (android.os.Process.getGidForName("") + 58751);
                        Object[] stampMethodName = new Object[1];
                        decodeChars(stampMethodLength, stampMethodOffset, stampMethodKey, stampMethodName);
                        longValue = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        throw new RuntimeException();
                    }
                    // Autoboxed because Field.set takes an Object. The target field is a static
                    // long and accepts the Long through unboxing.
                    Long newStamp = longValue;
                    Object stampField = MemberCache.get(1684993866);
                    if (stampField == null) {
                        // PIDs and TIDs are below 2^22, so both shifts give 0. This yields start
                        // 667 and count 13, the same as the first lookup of this ID.
                        int start = (android.os.Process.myPid() >> 22) + 667;
                        int count = (android.os.Process.myTid() >> 22) + 13;
                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 42106);
                        byte[] bytes = stringBytes;
                        byte lengthSeed = (byte) bytes[17];
                        byte valueSeed = (byte) bytes[64];
                        byte indexSeed = (byte) bytes[51];
                        Object[] name = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, indexSeed, name);
                        stampField = MemberCache.resolve(start, count, key, 58573688, false, (String) name[0], null);
                    }
                    ((Field) stampField).set(null, newStamp);
                }
                // The round passes when slots [2] and [3] of the result hold equal values.
                int rightValue = ((int[]) firstResult[3])[0];
                int leftValue = ((int[]) firstResult[2])[0];
                if (leftValue == rightValue) {
                    // On a pass, a copy is built with the same values and a new hash derived from
                    // the old hash and the display height.
                    Object[] copy = new Object[4];
                    copy[1] = new int[1];
                    int[] copyLeft = (int[]) (copy[2] = new int[1]);
                    int[] copyRight = (int[]) (copy[3] = new int[1]);
                    int hashValue = ((int[]) firstResult[1])[0];
                    int leftCopy = ((int[]) firstResult[2])[0];
                    int rightCopy = ((int[]) firstResult[3])[0];
                    String[] messages = (String[]) firstResult[0];
                    ((int[]) copyLeft)[0] = leftCopy;
                    ((int[]) copyRight)[0] = rightCopy;
                    copy[0] = messages;
                    // heightPixels comes from the application resources, so the hash depends on
                    // the device's display metrics.
                    int heightPixels = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getResources().getDisplayMetrics().heightPixels;
                    int inverted = ~heightPixels;
                    int masked = ~(inverted | 0x61c82368);
                    int hash = hashValue + (-975809220
                            + (~(0xe9fed71b | inverted) | 0x2060 | ~(0x9e37dc97 | inverted) | ~(0x77c92bec | heightPixels)) * -84
                            + (~(heightPixels | 0x9e37dc97) | 0x160128e4 | masked) * -84 + (0x8836d413 | masked) * 84);
                    int shifted = hash << 13 ^ hash;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) copy[1])[0] = folded ^ folded << 5;
                } else {
                    // On a mismatch, the messages from slot [0] are collected into a list. A null
                    // message array is skipped.
                    List list = new ArrayList<>();
                    String[] messages = (String[]) firstResult[0];
                    if (messages != null) {
                        int flow = cycle + 47;
                        phase = flow % 128;
                        int parity = flow % 2;
                        // Copies the messages in order, one list entry per array element.
                        for (int position = 0; position < messages.length; position++) {
                            list.add(messages[position]);
                        }
                    }
                    Toast.makeText(null, leftValue / ((leftValue - 1) * leftValue % 2), 0).show();
                    Object[] copy = new Object[4];
                    copy[1] = new int[1];
                    int[] copyLeft = (int[]) (copy[2] = new int[1]);
                    int[] copyRight = (int[]) (copy[3] = new int[1]);
                    int hashValue = ((int[]) firstResult[1])[0];
                    int leftCopy = ((int[]) firstResult[2])[0];
                    int rightCopy = ((int[]) firstResult[3])[0];
                    String[] copiedMessages = (String[]) firstResult[0];
                    ((int[]) copyLeft)[0] = leftCopy;
                    ((int[]) copyRight)[0] = rightCopy;
                    copy[0] = copiedMessages;
                    // Uses the current thread's priority in the mismatch-branch hash in place of
                    // the display height.
                    int priorityMask = ~(~Thread.currentThread().getPriority() | 0x737aaba9);
                    int hash = hashValue + ((0x73300b08 | priorityMask) * -970 - 787581294 + (priorityMask | 0x4aa0a1) * 970);
                    int shifted = hash << 13 ^ hash;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) copy[1])[0] = folded ^ folded << 5;
                }
                // Second round. It has the same structure as the first with different member IDs,
                // a small allowance of 1982 and a different rebuild method.
                Object secondStampField = MemberCache.get(-1616507992);
                if (secondStampField == null) {
                    // getGidForName("") is -1, so start is 440. Every other resolution of this
                    // field ID also computes 440 with count 21 and key 0.
                    int start = 439 - android.os.Process.getGidForName("");
                    int count = (android.os.Process.myPid() >> 22) + 21;
                    // indexOf on an empty string returns -1, so the key is 0.
                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                    byte lengthSeed = (byte) stringBytes[27];
                    // The seeds are derived from a single stringBytes entry: value = length - 3,
                    // index = value | 0x45.
                    byte valueSeed = (byte) (lengthSeed - 3);
                    Object[] name = new Object[1];
                    decodeBytes(lengthSeed, valueSeed, (byte) (valueSeed | 0x45), name);
                    secondStampField = MemberCache.resolve(start, count, key, -122339430, false, (String) name[0], null);
                }
                // Static long stamp for the second round, where -1 again means none is stored.
                long secondStamp = ((Field) secondStampField).getLong(null);
                Object[] secondResult;
                secondChecked: {
                    if (secondStamp != -1L) {
                        int flow = cycle + 115;
                        phase = flow % 128;
                        int parity = flow % 2;
                        // A one-character substring gives a class name length of 22, as in the
                        // first round.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131951967)
                                .substring(10, 11).length() + 21;
                        // Reads the code point at index 13 of the package name. The package name
                        // must be at least 14 characters long.
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(13) - 65;
                        char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 9056);
                        Object[] className = new Object[1];
                        decodeChars(classLength, classOffset, classKey, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131951618)
                                .substring(22, 23).length() + 14;
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952438)
                                .substring(3, 4).length() + 21;
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 58726);
                        Object[] methodName = new Object[1];
                        decodeChars(methodLength, methodOffset, methodKey, methodName);
                        // The cached second-round result is reused only while the stored stamp
                        // plus 1982 is at least the value now returned by the reflected method.
                        if (secondStamp + 1982L >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object cachedField = MemberCache.get(-1287289141);
                            if (cachedField == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The zoom controls timeout is positive, so start is 441 - 1 =
                                // 440.
                                int start = 441 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                // The fading edge length is far below 2^16, so the shift gives 0
                                // and count is 21.
                                int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 21;
                                // The key-repeat timeout shifted right by 16 is 0, matching the
                                // key of the other lookups of this ID.
                                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte[] bytes = stringBytes;
                                byte lengthSeed = (byte) bytes[17];
                                byte valueSeed = (byte) bytes[64];
                                byte indexSeed = (byte) bytes[51];
                                Object[] name = new Object[1];
                                decodeBytes(lengthSeed, valueSeed, indexSeed, name);
                                cachedField = MemberCache.resolve(start, count, key, -732515591, false, (String) name[0], null);
                            }
                            // The cached second-round array has the same four-slot layout as the
                            // first.
                            Object[] cached = (Object[]) ((Field) cachedField).get(null);
                            secondResult = new Object[4];
                            secondResult[1] = new int[1];
                            int[] left = (int[]) (secondResult[2] = new int[1]);
                            int[] right = (int[]) (secondResult[3] = new int[1]);
                            int cachedLeft = ((int[]) cached[2])[0];
                            int cachedRight = ((int[]) cached[3])[0];
                            String[] cachedMessages = (String[]) cached[0];
                            ((int[]) left)[0] = cachedLeft;
                            ((int[]) right)[0] = cachedRight;
                            secondResult[0] = cachedMessages;
                            // The navigation type from the configuration feeds the hash slot of
                            // the reused result.
                            int navigation = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getResources()
                                    .getConfiguration().navigation;
                            int inverted = ~navigation;
                            int hash = 248731702 + (navigation | 0x808810) * 988
                                    + (~(0x3cfcb915 | inverted) | 0x1020208) * -1976
                                    + (~(navigation | 0xc281ccf2) | 0x808810 | ~(0x3d7e330d | inverted)) * 988 - 990159400;
                            int shifted = hash << 13 ^ hash;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) secondResult[1])[0] = folded ^ folded << 5;
                            break secondChecked;
                        }
                    }
                    // The same targetSdkVersion-based length as the first round, but with a
                    // different offset and key.
                    int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 18;
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131951690)
                            .substring(9, 10).codePointAt(0) + 5;
                    char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 34);
                    Object[] className = new Object[1];
                    decodeChars(classLength, classOffset, classKey, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    // getMirror('0') is 48, so the method name is 16 characters long.
                    int methodLength = AndroidCharacter.getMirror('0') - 32;
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131952371)
                            .substring(2, 3).length() + 52;
                    char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(15) + 5715);
                    Object[] methodName = new Object[1];
                    decodeChars(methodLength, methodOffset, methodKey, methodName);
                    // Seed obtained the same way as in the first round: a static method taking one
                    // Object, called with this activity.
                    int seedValue = ((Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The arguments are filled back to front: seed, 0 and a constant, matching
                        // the three int parameter types given to resolve.
                        Object[] args = new Object[3];
                        args[2] = -990159400;
                        args[1] = 0;
                        args[0] = seedValue;
                        Object computeMethod = MemberCache.get(-569807910);
                        if (computeMethod == null) {
                            // An empty search in an empty string returns 0, so start is 440. count
                            // is 21 because Color.blue(0) is 0, and the key is 1 - 1 = 0.
                            int start = TextUtils.indexOf("", "", 0) + 440;
                            int count = Color.blue(0) + 21;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte lengthSeed = (byte) stringBytes[52];
                            Object[] name = new Object[1];
                            // The value and index seeds here are literals, and only the length
                            // seed comes from stringBytes.
                            decodeBytes(lengthSeed, (byte) 41, (byte) 88, name);
                            computeMethod = MemberCache.resolve(start, count, key, -1189453848, false, (String) name[0],
                                    new Class[]{int.class, int.class, int.class});
                        }
                        // The resolved static method returns the new second-round result array
                        // directly.
                        secondResult = (Object[]) ((Method) computeMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    Object cachedField = MemberCache.get(-1287289141);
                    if (cachedField == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int start = 441 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        // The edge slop shifted right by 16 is 0, so count is 21. The key from
                        // getDefaultSize(0, 0) is 0.
                        int count = (ViewConfiguration.getEdgeSlop() >> 16) + 21;
                        char key = (char) View.getDefaultSize(0, 0);
                        byte[] bytes = stringBytes;
                        byte lengthSeed = (byte) bytes[17];
                        byte valueSeed = (byte) bytes[64];
                        byte indexSeed = (byte) bytes[51];
                        Object[] name = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, indexSeed, name);
                        cachedField = MemberCache.resolve(start, count, key, -732515591, false, (String) name[0], null);
                    }
                    ((Field) cachedField).set(null, secondResult);
                    long longValue;
                    try {
                        // The stamp class name is 6 characters longer than the other
                        // targetSdkVersion-based class names.
                        int stampClassLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Scroll friction is positive, so the offset is 1 - 1 = 0.
                        int stampClassOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                        char stampClassKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 9046);
                        Object[] stampClassName = new Object[1];
                        decodeChars(stampClassLength, stampClassOffset, stampClassKey, stampClassName);
                        Class<?> stampClass = Class.forName((String) stampClassName[0]);
                        // A 34-character prefix minus 19 gives 15. The resource string must have
                        // at least 34 characters.
                        int stampMethodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131951787)
                                .substring(0, 34).length() - 19;
                        int stampMethodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952519)
                                .substring(17, 18).codePointAt(0) - 10;
                        // 58798 - 48 = 58750, the same key as the first-round stamp method.
                        char stampMethodKey = (char) (58798 - AndroidCharacter.getMirror('0'));
                        Object[] stampMethodName = new Object[1];
                        decodeChars(stampMethodLength, stampMethodOffset, stampMethodKey, stampMethodName);
                        longValue = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        // As in the first round, any failure while computing the stamp is replaced
                        // by a RuntimeException without a cause.
                        throw new RuntimeException();
                    }
                    Long newStamp = longValue;
                    Object stampField = MemberCache.get(-1616507992);
                    if (stampField == null) {
                        // indexOf of '0' in an empty string is -1, so start is 440 again.
                        int start = TextUtils.indexOf("", '0', 0) + 441;
                        int count = 21 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte lengthSeed = (byte) stringBytes[27];
                        byte valueSeed = (byte) (lengthSeed - 3);
                        Object[] name = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, (byte) (valueSeed | 0x45), name);
                        stampField = MemberCache.resolve(start, count, key, -122339430, false, (String) name[0], null);
                    }
                    ((Field) stampField).set(null, newStamp);
                }
                int secondRight = ((int[]) secondResult[3])[0];
                int secondLeft = ((int[]) secondResult[2])[0];
                // A pass in the second round ends attachBaseContext normally. This is the only
                // normal return of the method.
                if (secondLeft == secondRight) {
                    int flow = phase + 85;
                    cycle = flow % 128;
                    int parity = flow % 2;
                    Object[] copy = new Object[4];
                    copy[1] = new int[1];
                    int[] copyLeft = (int[]) (copy[2] = new int[1]);
                    int[] copyRight = (int[]) (copy[3] = new int[1]);
                    int hashValue = ((int[]) secondResult[1])[0];
                    int leftCopy = ((int[]) secondResult[2])[0];
                    int rightCopy = ((int[]) secondResult[3])[0];
                    String[] messages = (String[]) secondResult[0];
                    ((int[]) copyLeft)[0] = leftCopy;
                    ((int[]) copyRight)[0] = rightCopy;
                    copy[0] = messages;
                    // The layout direction (0 for LTR, 1 for RTL) feeds the hash of the copy.
                    int directionMask = ~(~((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getResources().getConfiguration().getLayoutDirection() | 0x23fda242);
                    int hash = hashValue + ((0x2180a202 | directionMask) * -374 - 909558386 + (directionMask | 0x27d0040) * 374);
                    int shifted = hash << 13 ^ hash;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) copy[1])[0] = folded ^ folded << 5;
                    return;
                }
                // On a second-round mismatch, the messages are gathered using the index variable
                // declared at the top of the method, which starts at 0.
                List list = new ArrayList<>();
                String[] messages = (String[]) secondResult[0];
                if (messages != null) {
                    for (; index < messages.length; index++) {
                        list.add(messages[index]);
                    }
                }
                // A mismatch makes attachBaseContext throw, with the left slot value as the
                // message, so the activity does not start.
                throw new RuntimeException(String.valueOf(secondLeft));
            }
            // Reached only through break failed. A wrapped cause is rethrown so the underlying
            // error propagates.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes {@code length} characters of {@code encodedChars}, starting at {@code offset},
     * with the given key into {@code out[0]}.
     */
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            int i = 2 % 2;
            // counter.index is the loop index for both phases. The first phase has no increment in
            // its own code and advances only through the reflected method called with (counter,
            // counter).
            CharCounter counter = new CharCounter();
            // Holds one mixed long per output character before any of them is narrowed to a char.
            long[] values = new long[length];
            counter.index = 0;
            Throwable e;
            failed: while (true) {
                // Second phase: once all values are filled, counter.index is reset and each long
                // is narrowed to a char.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (counter.index < length) {
                        int flow = decodeCycle + 33;
                        decodePhase = flow % 128;
                        if (flow % 2 == 0) {
                            chars[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object member = MemberCache.get(-277636701);
                                if (member == null) {
                                    int memberStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 264;
                                    int memberCount = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                                    char memberKey = (char) (MotionEvent.axisFromString("") + 1);
                                    // nameKey & 0xf7 is 53. decodeName is given a length seed of
                                    // 0, so it produces a one-byte name.
                                    byte valueSeed = (byte) (nameKey & 0xf7);
                                    byte lengthSeed = (byte) 0;
                                    member = MemberCache.resolve(memberStart, memberCount, memberKey, -2006930031, false,
                                            decodeName(valueSeed, lengthSeed, (byte) lengthSeed),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of the mixed long as the output
                        // character.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object member = MemberCache.get(-277636701);
                            if (member == null) {
                                int memberStart = View.getDefaultSize(0, 0) + 264;
                                int memberCount = 14 - TextUtils.getCapsMode("", 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char memberKey = (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1);
                                byte valueSeed = (byte) (nameKey & 0xf7);
                                byte lengthSeed = (byte) 0;
                                member = MemberCache.resolve(memberStart, memberCount, memberKey, -2006930031, false,
                                        decodeName(valueSeed, lengthSeed, (byte) lengthSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        int exitFlow = decodePhase + 91;
                        decodeCycle = exitFlow % 128;
                        int exitParity = exitFlow % 2;
                    }
                    // The decoded string is returned through out[0], because the method itself
                    // returns void.
                    out[0] = new String(chars);
                    return;
                }
                int position = counter.index;
                // Precondition: offset + length must not exceed encodedChars.length.
                char encoded = encodedChars[offset + position];
                long longValue;
                try {
                    // Each encoded character is first mapped to a long by a resolved static method
                    // taking one int.
                    Object[] args = {(int) encoded};
                    Object member = MemberCache.get(648081927);
                    if (member == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so its sign is 0 and start is 414.
                        int memberStart = 414 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int memberCount = TextUtils.indexOf("", "", 0) + 17;
                        char memberKey = (char) View.MeasureSpec.getSize(0);
                        byte valueSeed = (byte) 0;
                        byte lengthSeed = (byte) valueSeed;
                        member = MemberCache.resolve(memberStart, memberCount, memberKey, 1102300725, false,
                                decodeName(valueSeed, lengthSeed, (byte) lengthSeed), new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) member).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long longPosition = position;
                long seed = charSeed;
                long mixed;
                try {
                    // The mixing method receives the mapped value, the position as a long,
                    // charSeed and the key as an int, so the same character decodes differently at
                    // different positions.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = longPosition;
                    args[0] = longValue;
                    Object member = MemberCache.get(16836517);
                    if (member == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        member = MemberCache.resolve(174 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (12818 - (ViewConfiguration.getEdgeSlop() >> 16)), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) member).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                // The mixed value is stored at its position. The reflected call below then
                // advances counter.index.
                values[position] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object member = MemberCache.get(-277636701);
                    if (member == null) {
                        int memberStart = 264 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int memberCount = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
                        char memberKey = (char) KeyEvent.normalizeMetaState(0);
                        byte valueSeed = (byte) (nameKey & 0xf7);
                        byte lengthSeed = (byte) 0;
                        member = MemberCache.resolve(memberStart, memberCount, memberKey, -2006930031, false,
                                decodeName(valueSeed, lengthSeed, (byte) lengthSeed),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) member).invoke(null, args);
                    // Returns to the loop top, where counter.index >= length moves on to the
                    // conversion phase.
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                // Reached only after the advance call fails and e is set.
                break;
            }
            // Failures inside the reflected calls arrive wrapped, and the cause is rethrown when
            // present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a slice of {@code tableChars} described by {@code params} (start, count, shift,
     * rotation), optionally unmasked and reversed, into {@code out[0]}.
     */
    private static void decodeTable(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            int i = 2 % 2;
            // counter.index drives the mask loop and the reverse and shift loops that follow.
            TableCounter counter = new TableCounter();
            // params layout: [0] start, [1] count, [2] shift, [3] rotation. The shift loop also
            // reads params[4], so params must have at least five entries when shift > 0.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = tableChars;
            Throwable e;
            failed: {
                // When tableChars is null, the raw table is skipped, and the arraycopy below would
                // then throw a NullPointerException.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    // Builds a mapped copy of the whole table, so tableChars itself is never
                    // modified.
                    for (int position = 0; position < length; position++) {
                        int flow = decodePhase + 71;
                        decodeCycle = flow % 128;
                        int parity = flow % 2;
                        char original = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object member = MemberCache.get(-1183457156);
                            if (member == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                member = MemberCache.resolve(67 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 3671), -563686322, false, "", new Class[]{int.class});
                            }
                            // A resolved static method maps each table char to a Character, which
                            // is unboxed here.
                            charValue = (Character) ((Method) member).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        decodedTable[position] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // Precondition: start + count must not exceed the table length.
                System.arraycopy(table, start, chars, 0, count);
                // With a mask, each output char is computed from the current char and the previous
                // output char. mask[i] == 1 selects one resolved method and any other value
                // selects the other.
                if (mask != null) {
                    char[] unmasked = new char[count];
                    counter.index = 0;
                    // The first character is combined with '\0' as its predecessor.
                    char previous = '\0';
                    while (counter.index < count) {
                        if (mask[counter.index] == 1) {
                            int flow = decodeCycle + 23;
                            decodePhase = flow % 128;
                            int parity = flow % 2;
                            int position = counter.index;
                            char current = chars[counter.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object member = MemberCache.get(-531703238);
                                if (member == null) {
                                    int memberStart = 1552 - Drawable.resolveOpacity(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int memberCount = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char memberKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47630);
                                    byte lengthSeed = (byte) 0;
                                    member = MemberCache.resolve(memberStart, memberCount, memberKey, -2023887352, false,
                                            decodeName((byte) 6, lengthSeed, (byte) lengthSeed),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            // Stores the result at the position captured before the call, even
                            // though the reflected advance below may change counter.index.
                            unmasked[position] = charValue;
                        } else {
                            int position = counter.index;
                            char current = chars[counter.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object member = MemberCache.get(-1980407106);
                                if (member == null) {
                                    int memberStart = 357 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int memberCount = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    char memberKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    byte lengthSeed = (byte) 0;
                                    member = MemberCache.resolve(memberStart, memberCount, memberKey, -286894452, false,
                                            decodeName((byte) 7, lengthSeed, (byte) lengthSeed),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            unmasked[position] = charValue;
                        }
                        // Chaining uses the unmasked output, not the input, so one altered char
                        // changes every char that follows it.
                        previous = unmasked[counter.index];
                        try {
                            // The mask loop, like decodeChars, advances only through this
                            // reflected call on the counter.
                            Object[] args = {counter, counter};
                            Object member = MemberCache.get(1008247164);
                            if (member == null) {
                                int memberStart = 1226 - TextUtils.indexOf("", '0');
                                int memberCount = 119 - AndroidCharacter.getMirror('0');
                                char memberKey = (char) TextUtils.indexOf("", "");
                                byte valueSeed = (byte) 3;
                                byte lengthSeed = (byte) (valueSeed - 3);
                                member = MemberCache.resolve(memberStart, memberCount, memberKey, 1527485774, false,
                                        decodeName(valueSeed, lengthSeed, (byte) lengthSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation. For example, count 5, rotation 2 and "abcde":
                // copy[0..1] goes to positions 3..4 and copy[2..4] to 0..2, giving "cdeab".
                // rotation must not exceed count.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int tail = count - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reverses the slice into a new array. For "cdeab" this gives "baedc".
                if (reverse) {
                    int flow = decodePhase + 19;
                    decodeCycle = flow % 128;
                    int parity = flow % 2;
                    char[] reversed = new char[count];
                    counter.index = 0;
                    while (counter.index < count) {
                        reversed[counter.index] = chars[count - counter.index - 1];
                        counter.index++;
                    }
                    chars = reversed;
                }
                // Subtracts a shift from each char. The parity of the counter chooses params[2] or
                // params[4], so with shift 3 a 'd' becomes 'a'.
                if (shift > 0) {
                    int flow = decodeCycle + 57;
                    decodePhase = flow % 128;
                    int parity = flow % 2;
                    counter.index = 0;
                    while (counter.index < count) {
                        int stepFlow = decodePhase + 73;
                        decodeCycle = stepFlow % 128;
                        int next;
                        if (stepFlow % 2 != 0) {
                            chars[counter.index] = (char) (chars[counter.index] - params[4]);
                            next = counter.index >> 1;
                        } else {
                            chars[counter.index] = (char) (chars[counter.index] - params[2]);
                            next = counter.index + 1;
                        }
                        counter.index = next;
                    }
                }
                // The final string is returned through out[0].
                out[0] = new String(chars);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called only from the static initializer, before tableChars is assigned. It sets the table
     * and seed that decodeChars relies on.
     */
    static void initTables() {
        encodedChars = new char[]{};
        charSeed = 2464688214304406021L;
    }

    @Override
    public void onPause() {
        int i = 2 % 2;
        int flow = cycle + 67;
        phase = flow % 128;
        int parity = flow % 2;
        // The superclass onPause runs before the counters are updated a second time.
        super.onPause();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int exitFlow = cycle + 67;
        phase = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    @Override
    public void onResume() {
        int i = 2 % 2;
        int flow = phase + 35;
        cycle = flow % 128;
        int parity = flow % 2;
        // Superclass onResume is always called before the second counter update.
        super.onResume();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int exitFlow = cycle + 73;
        phase = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    @Override
    public void onStart() {
        int i = 2 % 2;
        int flow = cycle + 93;
        phase = flow % 128;
        int parity = flow % 2;
        // Delegates to the superclass onStart after updating phase from cycle.
        super.onStart();
        if (parity == 0) {
            int quotient = 37 / 0;
        }
    }

    /**
     * Stores the index of the checked radio button as the selected option and
     * navigates back to the activity that started this one.
     * @param view view from which this method has been invoked.
     */
    public final void selectMultiOption(View view) {
        int i = 2 % 2;
        // Updates phase from cycle (cycle + 103, modulo 128) before the selection is read.
        int flow = cycle + 103;
        phase = flow % 128;
        int parity = flow % 2;

        // Get the RadioGroup on the UI
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        if (parity == 0) {
            int index = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
            getHostThread().getApplication().setSelectedOption(index);
            completeActivity();
            throw null;
        }

        // Get the ID of the radio button which is currently selected
        int selectedButtonId = radioGroup.getCheckedRadioButtonId();

        // Get the View from the ID
        View checkedRadioButton = radioGroup.findViewById(selectedButtonId);

        // Get the index of the checked View from the radio group
        int index = radioGroup.indexOfChild(checkedRadioButton);

        // Set the selected option
        getHostThread().getApplication().setSelectedOption(index);


        // Navigate back to the Activity which called this one
        completeActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = 2 % 2;
        // Updates phase from cycle before the layout is inflated.
        int flow = cycle + 125;
        phase = flow % 128;
        int parity = flow % 2;
        super.onCreate(bundle);
        // The layout must define radioGroup1, headerText, subHeaderText, submitButton and
        // backToMenuBtn, which this class looks up by ID.
        setContentView(R.layout.activity_select_multi_option);
        // Sets the submit button label through TranslateHelper using the host thread and
        // R.string.submitText.
        TranslateHelper.setTranslatedText(findViewById(R.id.submitButton), getHostThread(), "", R.string.submitText);

        // Get the object which contains all the properties which have been sent to this Activity
        Bundle extras = getIntent().getExtras();

        // Put the options in a String array
        String[] options = extras.getStringArray("options");
        int[] keyParams = {};
        byte[] keyMask = {};
        Object[] key = new Object[1];
        // The extras key for the header text is produced by decodeTable and interned before the
        // lookup.
        decodeTable(keyParams, false, keyMask, key);
        String headerText = extras.getString(((String) key[0]).intern());
        // setTextViewText leaves the layout's own text when the header is null or empty.
        setTextViewText(R.id.headerText, headerText);

        // The subheader is optional and is handled the same way as the header.
        String subHeaderText = extras.getString("subHeaderText");
        setTextViewText(R.id.subHeaderText, subHeaderText);

        ImageButton backToMenuBtn = (ImageButton) findViewById(R.id.backToMenuBtn);
        // Hides the action bar so the layout's own header and back button are the only navigation
        // shown.
        getActionBar().hide();

        // Get the RadioGroup on the UI
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

        // Dynamically create a radio button for each option, using its position as the ID
        int length = options.length;
        // Each option becomes one radio button, added in order, with 18sp black text.
        for (int position = 0; position < length; position++) {
            RadioButton radioButton = new RadioButton(this);
            radioGroup.addView(radioButton);
            radioButton.setTextSize(18.0F);
            radioButton.setTextColor(Color.BLACK);
            radioButton.setText(options[position]);
            // Using the position as the ID keeps IDs and child indexes equal, which
            // selectMultiOption and check(0) depend on.
            radioButton.setId(position);
        }

        // Check the first radio button in the group
        radioGroup.check(0);
        // Make sure the select radio button is highlighted
        radioGroup.invalidate();
        // Final counter update: cycle becomes (phase + 65) % 128.
        int exitFlow = phase + 65;
        cycle = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    @Override
    public void onClick(View view) {
        int i = 2 % 2;
        // Routes by view ID. Clicks from any other view fall through and do nothing.
        int viewId = view.getId();
        if (viewId == R.id.backToMenuBtn) {
            int flow = phase + 23;
            cycle = flow % 128;
            int parity = flow % 2;
            // Returns to the menu with an empty string and true, the same call that onBackPressed
            // makes.
            returnToMenu("", true);
            return;
        }
        if (viewId == R.id.submitButton) {
            int flow = phase + 43;
            cycle = flow % 128;
            int parity = flow % 2;
            // Submit stores the checked option and finishes through selectMultiOption.
            selectMultiOption(view);
            int exitFlow = phase + 91;
            cycle = exitFlow % 128;
            int exitParity = exitFlow % 2;
        }
    }

    @Override
    public void onBackPressed() {
        int i = 2 % 2;
        int flow = phase + 85;
        cycle = flow % 128;
        int parity = flow % 2;
        // The superclass onBackPressed is not called, so the system back behaviour is replaced by
        // returning to the menu.
        returnToMenu("", true);
        int exitFlow = cycle + 97;
        phase = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    /**
     * Shows the text in the TextView with the given ID when the text is not empty.
     */
    private void setTextViewText(int id, String text) {
        int i = 2 % 2;
        // Precondition: id must name a TextView in the current layout, or the cast throws.
        TextView view = (TextView) findViewById(id);
        // StringUtils.isNotEmpty guards the update, so null or empty text keeps the layout's text.
        if (StringUtils.isNotEmpty(text)) {
            int flow = cycle + 91;
            phase = flow % 128;
            int parity = flow % 2;
            view.setText(text);
            if (parity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        // Reached on both paths. It updates cycle from phase whether or not the text was set.
        int flow = phase + 65;
        cycle = flow % 128;
        int parity = flow % 2;
    }

    /**
     * The output length is 1 - 2 * lengthSeed. With lengthSeed 0 there is one byte, 122 -
     * valueSeed, and the loop returns before reading nameBytes. With lengthSeed -2 there are five
     * bytes, each adding the next delta to the previous value.
     */
    private static String decodeName(short valueSeed, short lengthSeed, int indexSeed) {
        int doubled = lengthSeed * 2;
        int value = 122 - valueSeed;
        int sourceIndex = indexSeed * 4 + 4;
        byte[] source = nameBytes;
        // A positive lengthSeed gives a negative size and NegativeArraySizeException, so callers
        // pass 0 or negative seeds.
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            value += last;
            sourceIndex++;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                return new String(decoded, 0);
            }
            byte delta = source[sourceIndex];
            index++;
            value += delta;
            sourceIndex++;
        }
    }

    /**
     * Produces 44 - 8 * lengthSeed bytes. The first byte is valueSeed + 73, and each later byte
     * subtracts the next stringBytes entry from the previous one, starting at index indexSeed + 5.
     * For example, lengthSeed 5 gives 4 bytes.
     */
    private static void decodeBytes(short lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
        int value = valueSeed + 73;
        byte[] source = stringBytes;
        // lengthSeed must be at most 5 for a non-empty result. At exactly 5.5 or more, the length
        // would reach zero or go negative.
        int length = 44 - lengthSeed * 8;
        int sourceIndex = indexSeed + 4;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                // The bytes become chars through the hibyte-0 String constructor, one char per
                // byte.
                out[0] = new String(decoded, 0);
                return;
            }
            sourceIndex++;
            // sourceIndex is incremented before the read, so the first delta comes from
            // stringBytes[indexSeed + 5].
            value = -source[sourceIndex] + value;
            index = next;
        }
    }

    /**
     * Rethrows any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect at run time and the original Throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
