/*
 * Builds the four-slot Object array that resolveTarget returns. Slots 0, 1 and 3 each hold a
 * one-element int array, and slot 2 is null. When a context is given, names produced by
 * transformChars and cipherChars drive a chain of reflective lookups. That chain reads entries
 * from an object obtained through the context, turns each entry's bytes into a parsed object, and
 * compares a value read from it against two expected objects built first; a match returns value
 * with its low bit flipped in slot 0. A null context, a scan with no match, or a caught failure
 * returns value unchanged in slot 0, with slot 3 holding a shift-and-xor mix of salt plus a
 * derived term. Two pairs of static counters, checkFlow/checkFlowNext and flowLow/flowHigh, are
 * advanced modulo 128 and shared across calls.
 */
package o;

import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Random;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$41;

/**
 * Every member is static; the class keeps decoding keys, a literal table and parity counters, and
 * exposes resolveTarget as its entry point.
 */
public final class setActiveSelection {
    /**
     * keyCharMask, keyMask and keySalt each enter cipherChars XORed with the same 64-bit constant,
     * and each result is folded into every output char.
     */
    private static char keyCharMask;
    /**
     * Used only as one of the three XOR masks in the output formula of cipherChars.
     */
    private static long keyMask;
    /**
     * Widened to long before the constant is applied in cipherChars, then narrowed back to int.
     */
    private static int keySalt;
    /**
     * decodeLiteral reads this table only after writing its first byte, so a one-byte literal
     * never touches it.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    private static final int LITERAL_SEED;
    /**
     * flowLow and flowHigh are updated by transformChars and cipherChars as (other + constant) %
     * 128. Starting from non-negative values, they stay in 0..127.
     */
    private static int flowLow;
    private static int flowHigh;
    /**
     * checkFlow and checkFlowNext play the same role inside resolveTarget. Several steps pick a
     * branch from the parity of the sum before the modulo is applied, so the path taken depends on
     * how many earlier updates have run.
     */
    private static int checkFlow;
    private static int checkFlowNext;
    /**
     * Source chars for transformChars. Each call first maps every char through a cached helper,
     * then slices the mapped copy with the offset and length from params.
     */
    private static char[] keyChars;

    static {
        // Fixed starting values, so for the same sequence of calls the parity-driven branch
        // choices repeat on every process start.
        LITERAL_SEED = 190;
        flowLow = 0;
        flowHigh = 1;
        checkFlow = 0;
        checkFlowNext = 1;
        keySalt = -1807250871;
        keyCharMask = 13484;
        keyMask = 3188973143427877449L;
        keyChars = new char[0];
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens at run time and checked
        // throwables escape without a throws clause. The RuntimeException return type only lets
        // callers write throw rethrow(t), so the compiler treats the call as ending the path.
        throw (T) thrown;
    }

    // Compares values read through reflection with the expected entries and returns
    // {int[1], int[1], null, int[1]}; falls back to a computed result when the lookup fails.
    public static Object[] resolveTarget(Context context, int value, int salt) {
        int flowCheck = 2 % 2;
        // Without a context no reflective work is possible, so the result is built directly. Both
        // int cells get value unchanged, slot 2 is null, and slot 3 gets the hash of salt plus a
        // value-derived term.
        if (context == null) {
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            // checkFlow becomes (checkFlowNext + 107) % 128; with checkFlowNext = 1, that gives
            // 108.
            int flow = checkFlowNext + 107;
            checkFlow = flow % 128;
            int flowParity = flow % 2;
            int[] second = (int[]) (result[1] = new int[1]);
            int[] hash = (int[]) (result[3] = new int[1]);
            ((int[]) second)[0] = value;
            ((int[]) first)[0] = value;
            result[2] = null;
            // The nested ~- and - wrappers cancel: salt - ~E - 1 equals salt + E. So seed is salt
            // plus E, where E mixes value with two fixed masks, each scaled by 529, around a fixed
            // offset.
            int seed = salt
                    - ~-(-(1090314758 + (~(~value | 0xf483b8c) | 0xe0848421) * 529 + (~(value | 0xf483b8c) | 0xe8849da9) * 529))
                    - 1;
            // Three xor-shift rounds run in turn: seed ^= seed << 13, then ^= >>> 17, then ^= <<
            // 5. They are written as ~a & b | ~b & a and (a | b) & ~(a & b), both of which equal a
            // ^ b. For seed = 1 the rounds give 8193, then 8193 again (the >>> 17 term is 0), then
            // 8193 ^ 262176 = 270369.
            int shifted = seed << 13;
            int mixed = ~seed & shifted | ~shifted & seed;
            int folded = mixed ^ mixed >>> 17;
            int rotated = folded << 5;
            ((int[]) hash)[0] = (folded | rotated) & ~(folded & rotated);
            return result;
        }
        // Each stage below sits in its own labeled block. On failure it stores the throwable and
        // breaks out; the code after the block unwraps getCause and stores the result in error. A
        // caught failure therefore ends at the fallback result after verify.
        verify: {
            char[] seedChars;
            char[] stateChars;
            char[] inputChars;
            int mode;
            Object[] expected;
            Throwable error;
            try {
                // The 38 flags choose, per char of the decoded slice, which of two cached mixing
                // helpers transformChars applies. The name produced here is loaded with
                // Class.forName to give the element type of the expected array.
                byte[] flags = {0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1,
                        1, 0, 1, 1, 1, 1, 0, 1};
                int[] params = {};
                Object[] out = new Object[1];
                transformChars(flags, params, false, out);
                // expected has exactly two slots, matching the fixed bound of 2 in the comparison
                // loop further down. Both slots are filled with objects built through a one-String
                // constructor of a class named by the same flags.
                expected = (Object[]) Array.newInstance(Class.forName((String) out[0]), 2);
                seedChars = new char[]{};
                stateChars = new char[]{};
                inputChars = new char[]{};
                // MeasureSpec.getMode(0) is 0, so negMode below is 0 and the terms built from it
                // reduce to their fixed masks.
                mode = View.MeasureSpec.getMode(0);
            } catch (Throwable caught) {
                error = caught;
                break verify;
            }
            int counter = checkFlowNext;
            // step is counter + 0x51, because (a ^ b) + ((a & b) << 1) equals a + b. With
            // checkFlowNext = 1, checkFlow becomes 82.
            int step = (counter ^ 0x51) + ((counter & 0x51) << 1);
            checkFlow = step % 128;
            int stepParity = step % 2;
            int negMode;
            int libraryValue;
            try {
                negMode = -mode;
                libraryValue = com.mideria.UserAbortedException.sampleRandom();
            } catch (Throwable caught) {
                error = caught;
                break verify;
            }
            int flowValue = checkFlow;
            // (a & b) + (a | b) is another spelling of a + b, so checkFlowNext becomes (checkFlow
            // + 0x31) % 128.
            int step2 = (flowValue & 0x31) + (flowValue | 0x31);
            checkFlowNext = step2 % 128;
            int step2Parity = step2 % 2;
            int scaled = -55 * negMode;
            // With negMode 0, scaled is 0 and offsetBase is just 0x9be8ca82. The ((a | b) << 1) -
            // (a ^ b) form used for step3 and partial is a third spelling of a + b.
            int offsetBase = (scaled ^ 0x9be8ca82) + ((scaled & 0x9be8ca82) << 1);
            int step3 = ((flowValue | 0x6f) << 1) - (flowValue ^ 0x6f);
            checkFlowNext = step3 % 128;
            int step3Parity = step3 % 2;
            // inverted is ~(negMode | libraryValue), since (a ^ b) | (a & b) equals a | b. It
            // feeds term, and through partial it reaches the shift passed to cipherChars.
            int inverted = ~(negMode ^ libraryValue | negMode & libraryValue);
            int term = -(-(56 * (inverted & 0xb2b14b72 | 0xb2b14b72 ^ inverted)));
            int partial = ((offsetBase | term) << 1) - (offsetBase ^ term);
            JSONLocalDateTypeAdapter.Hook.touch();
            FlowHook.touch();
            Throwable entryError;
            entries: {
                Object[] ctorArgs;
                Class entryClass;
                Class[] ctorTypes;
                try {
                    int term2 = -(-(~(negMode ^ 0xb2b14b72 | negMode & 0xb2b14b72) * -56));
                    int notLibrary = ~libraryValue;
                    int argb = Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    // The shift argument sums partial, term2 and a third masked term scaled by 56,
                    // since x - ~y - 1 equals x + y. The mask is Color.argb(0, 0, 0, 0), which is
                    // 0, plus 0x5c70, giving 0x5c70.
                    cipherChars(seedChars, stateChars, inputChars,
                            (partial & term2) + (term2 | partial) - ~-(-((negMode | ~(notLibrary & 0xb2b14b72 | notLibrary ^ 0xb2b14b72)) * 56)) - 1,
                            (char) ((argb ^ 0x5c70) + ((argb & 0x5c70) << 1)), out);
                    String first = (String) out[0];
                    Object firstEntry;
                    try {
                        // first, the string produced by cipherChars, is the single constructor
                        // argument for the first expected object.
                        Object[] args = {first};
                        byte[] flags = {0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0,
                                1, 1, 1, 0, 1, 1, 1, 1, 0, 1};
                        int[] params = {};
                        Object[] className = new Object[1];
                        transformChars(flags, params, false, className);
                        // The class is built through its declared constructor that takes one
                        // String. Reflection wraps a constructor failure, so the catch rethrows
                        // getCause when present, letting the outer catch record the underlying
                        // exception.
                        firstEntry = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // The first expected value is now in place; the second is built from a string
                    // produced by transformChars rather than cipherChars.
                    expected[0] = firstEntry;
                    byte[] flags = {};
                    int[] params = {};
                    Object[] secondOut = new Object[1];
                    // The empty flags array is not null, so transformChars still runs its per-char
                    // mixing pass over the slice.
                    transformChars(flags, params, false, secondOut);
                    String second = (String) secondOut[0];
                    try {
                        ctorArgs = new Object[]{second};
                        byte[] classFlags = {0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1,
                                0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1};
                        int[] classParams = {};
                        Object[] className = new Object[1];
                        transformChars(classFlags, classParams, false, className);
                        entryClass = Class.forName((String) className[0]);
                        ctorTypes = new Class[1];
                    } catch (Throwable caught) {
                        entryError = caught;
                        break entries;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break verify;
                }
                int flowValue2 = checkFlow;
                // checkFlowNext becomes (checkFlow + 0x3b) % 128, using the (a & b) + (a | b) = a
                // + b form.
                int step4 = (flowValue2 & 0x3b) + (flowValue2 | 0x3b);
                checkFlowNext = step4 % 128;
                int step4Parity = step4 % 2;
                Object secondEntry;
                try {
                    ctorTypes[0] = String.class;
                    // ctorTypes is filled with String.class only here, then used to find the
                    // one-String constructor again. A failure leaves through the entries label and
                    // is unwrapped after that block.
                    secondEntry = entryClass.getDeclaredConstructor(ctorTypes).newInstance(ctorArgs);
                } catch (Throwable caught) {
                    entryError = caught;
                    break entries;
                }
                int counter2 = checkFlowNext;
                // step5 is counter2 + 0x47, and its parity picks between the two branches below;
                // both branches store secondEntry into expected[1].
                int step5 = (counter2 ^ 0x47) + ((counter2 & 0x47) << 1);
                int flowNow = step5 % 128;
                checkFlow = flowNow;
                int step5Parity = step5 % 2;
                try {
                    if (step5Parity != 0) {
                        expected[1] = secondEntry;
                        int trap = 6 / 0;
                    } else {
                        expected[1] = secondEntry;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break verify;
                }
                // checkFlowNext becomes (flowNow + 7) % 128.
                int step6 = ((flowNow | 7) << 1) - (flowNow ^ 7);
                checkFlowNext = step6 % 128;
                int step6Parity = step6 % 2;
                Throwable lookupError;
                // This stage builds a class name with cipherChars, gets a public no-argument
                // method named by transformChars, and calls it on context to obtain provider.
                lookup: {
                    char[] classSeed;
                    char[] classState;
                    char[] classInput;
                    int emptyIndex;
                    try {
                        classSeed = new char[]{};
                        classState = new char[]{};
                        classInput = new char[]{};
                        emptyIndex = TextUtils.indexOf("", "", 0);
                    } catch (Throwable caught) {
                        lookupError = caught;
                        break lookup;
                    }
                    int counter3 = checkFlowNext;
                    int step7 = (counter3 ^ 0x57) + ((counter3 & 0x57) << 1);
                    checkFlow = step7 % 128;
                    int step7Parity = step7 % 2;
                    int saltValue;
                    int scaledIndex;
                    try {
                        // 0x310 is 784, so the odd branch computes emptyIndex + 784 and the even
                        // branch emptyIndex * 784. Both branches read SaltProvider.next().
                        if (step7Parity != 0) {
                            saltValue = SaltProvider.next();
                            scaledIndex = (emptyIndex ^ 0x310) + ((emptyIndex & 0x310) << 1);
                        } else {
                            saltValue = SaltProvider.next();
                            scaledIndex = emptyIndex * 784;
                        }
                    } catch (Throwable caught) {
                        lookupError = caught;
                        break lookup;
                    }
                    // shifted1 is scaledIndex + 0x84249960 and shifted2 is shifted1 + 0x14e52fdf.
                    // Both sums wrap modulo 2^32 like all int arithmetic.
                    int shifted1 = (scaledIndex ^ 0x84249960) + ((scaledIndex & 0x84249960) << 1);
                    int shifted2 = ((shifted1 | 0x14e52fdf) << 1) - (0x14e52fdf ^ shifted1);
                    int counter4 = checkFlowNext;
                    // step8 and step9 are both counter4 + 37, so checkFlow is written twice with
                    // the same value.
                    int step8 = counter4 + 37;
                    checkFlow = step8 % 128;
                    int step8Parity = step8 % 2;
                    int notIndex = ~emptyIndex;
                    int notSalt = ~saltValue;
                    // combined is ~emptyIndex | ~saltValue, that is ~(emptyIndex & saltValue).
                    // maskedTerm scales a masked form of it by -783, and classOffset is shifted2 +
                    // maskedTerm.
                    int combined = notIndex ^ notSalt | notIndex & notSalt;
                    int maskedTerm = -(-(~(combined ^ 0x9909c630 | combined & 0x9909c630) * -783));
                    int classOffset = (shifted2 & maskedTerm) + (maskedTerm | shifted2);
                    int step9 = counter4 + 37;
                    checkFlow = step9 % 128;
                    int step9Parity = step9 % 2;
                    Method providerGetter;
                    try {
                        int invIndex = ~emptyIndex;
                        int invSalt = ~saltValue;
                        int maskedSalt = ~(invSalt & 0x9909c630 | invSalt ^ 0x9909c630);
                        // extra is the matching term scaled by 783. The shift passed to
                        // cipherChars is classOffset + extra.
                        int extra = (invIndex & maskedSalt | invIndex ^ maskedSalt) * 783;
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        Object[] out = new Object[1];
                        // The mask is (threadPriority + 20) >> 6, because + binds tighter than >>.
                        // For thread priorities from -20 to 19 that sum lies in 0..39, so the mask
                        // is 0.
                        cipherChars(classSeed, classState, classInput, ((classOffset | extra) << 1) - (classOffset ^ extra),
                                (char) ((threadPriority & 0x14) + (threadPriority | 0x14) >> 6), out);
                        Class<?> contextClass = Class.forName((String) out[0]);
                        byte[] flags = {};
                        int[] params = {};
                        Object[] methodName = new Object[1];
                        transformChars(flags, params, true, methodName);
                        // A null parameter-types array selects a public method with no parameters.
                        providerGetter = contextClass.getMethod((String) methodName[0], null);
                    } catch (Throwable caught) {
                        lookupError = caught;
                        break lookup;
                    }
                    int step10 = checkFlowNext + 31;
                    checkFlow = step10 % 128;
                    int step10Parity = step10 % 2;
                    Object provider;
                    try {
                        // A null argument array is accepted for a no-argument method. provider
                        // becomes the receiver for the info getter further down.
                        provider = providerGetter.invoke(context, null);
                    } catch (Throwable caught) {
                        lookupError = caught;
                        break lookup;
                    }
                    Throwable nameError;
                    // This stage resolves a second class and method the same way and calls that
                    // method on context; its result, name, becomes the first argument of the info
                    // getter.
                    nameLookup: {
                        char[] nameSeed;
                        char[] nameState;
                        char[] nameInput;
                        int capsMode;
                        try {
                            nameSeed = new char[]{};
                            nameState = new char[]{};
                            nameInput = new char[]{};
                            capsMode = TextUtils.getCapsMode("", 0, 0);
                        } catch (Throwable caught) {
                            nameError = caught;
                            break nameLookup;
                        }
                        // negCaps is -capsMode, and capsTerm is negCaps * -500 + 0x18e8ea40. The
                        // following terms combine negCaps, value and the mask 0x9909c630 (whose
                        // complement, 0x66f639cf, also appears), scaled by 501 and 1002.
                        int negCaps = -capsMode;
                        int capsScaled = negCaps * -500;
                        int capsTerm = ((capsScaled | 0x18e8ea40) << 1) - (capsScaled ^ 0x18e8ea40);
                        int notCaps = ~negCaps;
                        int capsMask = notCaps | 0x9909c630;
                        int valueTerm = (~(capsMask ^ value | capsMask & value) | ~(0x66f639cf & negCaps | 0x66f639cf ^ negCaps)) * 501;
                        int sum1 = (capsTerm & valueTerm) + (capsTerm | valueTerm);
                        int doubled = ~(notCaps ^ 0x66f639cf | 0x66f639cf & notCaps) * 1002;
                        int sum2 = (sum1 ^ doubled) + ((doubled & sum1) << 1);
                        int notValue = ~value;
                        int valueMask = ~(notCaps & notValue | notCaps ^ notValue | 0x9909c630) * 501;
                        // step11 is checkFlowNext + 27. Its parity chooses between two lookups
                        // that differ only in the shift, the fling-based mask, and the Color.argb
                        // and packed-position inputs.
                        int step11 = checkFlowNext + 27;
                        checkFlow = step11 % 128;
                        int step11Parity = step11 % 2;
                        Object name;
                        try {
                            Class nameClass;
                            int argb;
                            char[] methodState;
                            char[] methodSeed;
                            char[] methodInput;
                            int positionType;
                            if (step11Parity != 0) {
                                int negMask = -valueMask;
                                // Java masks an int shift distance to five bits, so >> 39 acts as
                                // >> 7; the other branch shifts by 16.
                                char flingKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 39);
                                Object[] out = new Object[1];
                                // The shift ((sum2 | negMask) << 1) - (sum2 ^ negMask) equals sum2
                                // - valueMask, while the even branch passes sum2 + valueMask.
                                cipherChars(nameSeed, nameState, nameInput, ((sum2 | negMask) << 1) - (sum2 ^ negMask), flingKey, out);
                                nameClass = Class.forName((String) out[0]);
                                methodSeed = new char[]{};
                                methodState = new char[]{};
                                methodInput = new char[]{};
                                // Color.argb(0, 0, 0, 1) is 1 here and 0 in the other branch. It
                                // becomes the shift for the method-name decode, while the packed
                                // position type feeds typeTerm.
                                argb = Color.argb(0, 0, 0, 1);
                                positionType = ExpandableListView.getPackedPositionType(1L);
                            } else {
                                char flingKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Object[] out = new Object[1];
                                cipherChars(nameSeed, nameState, nameInput, sum2 + valueMask, flingKey, out);
                                nameClass = Class.forName((String) out[0]);
                                methodSeed = new char[]{};
                                methodState = new char[]{};
                                methodInput = new char[]{};
                                argb = Color.argb(0, 0, 0, 0);
                                positionType = ExpandableListView.getPackedPositionType(0L);
                            }
                            // typeTerm is positionType * 193 + 7466784. The terms that follow mix
                            // positionType, value and the mask 0x9720 (complement 0xffff68df) into
                            // the char mask for the method name.
                            int typeTerm = positionType * 193 + 7466784;
                            int notType = ~positionType;
                            int typeMask = ~(notType ^ 0x9720 | notType & 0x9720);
                            int valueTerm2 = -(-((notValue ^ typeMask | typeMask & notValue) * -192));
                            int sum3 = (typeTerm & valueTerm2) + (valueTerm2 | typeTerm);
                            int low = ~(notType & ~0x9720 | notType ^ 0xffff68df);
                            int high = ~(0xffff68df ^ notValue | ~0x9720 & notValue);
                            int crossTerm = (low ^ high | low & high) * -384;
                            // sum4 is sum3 + crossTerm, written in the xor-plus-carry form of
                            // addition.
                            int sum4 = (sum3 ^ crossTerm) + ((sum3 & crossTerm) << 1);
                            int notType2 = ~positionType;
                            int typeUnion = notType2 ^ 0xffff68df | notType2 & ~0x9720;
                            int typeValue = ~(typeUnion & value | typeUnion ^ value);
                            int valueUnion = 0xffff68df | notValue;
                            int valueType = ~(valueUnion ^ positionType | valueUnion & positionType);
                            int joined = typeValue ^ valueType | typeValue & valueType;
                            int typeBits = positionType ^ 0x9720 | positionType & 0x9720;
                            int typeValue2 = ~(typeBits & value | typeBits ^ value);
                            int finalTerm = -(-((joined & typeValue2 | joined ^ typeValue2) * 192));
                            Object[] out = new Object[1];
                            // Only the low 16 bits of sum4 + finalTerm survive the char cast and
                            // become the cipherChars mask.
                            cipherChars(methodSeed, methodState, methodInput, argb, (char) ((sum4 ^ finalTerm) + ((finalTerm & sum4) << 1)), out);
                            // The decoded name must belong to a public no-argument method of
                            // nameClass; it is invoked on context.
                            name = nameClass.getMethod((String) out[0], null).invoke(context, null);
                        } catch (Throwable caught) {
                            nameError = caught;
                            break nameLookup;
                        }
                        int flowValue3 = checkFlow;
                        // checkFlowNext becomes (checkFlow + 0x4f) % 128, and its parity picks how
                        // infoArgs and the provider class name are built.
                        int step12 = (flowValue3 ^ 0x4f) + ((flowValue3 & 0x4f) << 1);
                        checkFlowNext = step12 % 128;
                        int step12Parity = step12 % 2;
                        Throwable infoError;
                        infoLookup: {
                            Object[] infoArgs;
                            Method infoGetter;
                            try {
                                Class providerClass;
                                char[] infoInput;
                                char[] infoState;
                                int argb;
                                char[] infoSeed;
                                if (step12Parity == 0) {
                                    infoArgs = new Object[4];
                                    infoArgs[1] = 64;
                                    infoArgs[1] = name;
                                    byte[] flags = {};
                                    int[] params = {};
                                    Object[] className = new Object[1];
                                    transformChars(flags, params, false, className);
                                    providerClass = Class.forName((String) className[0]);
                                    infoSeed = new char[]{};
                                    infoState = new char[]{};
                                    infoInput = new char[]{};
                                    argb = Color.argb(0, 1, 0, 1);
                                } else {
                                    // These are the arguments for the (String, int) getter looked
                                    // up below: name first, then the boxed int 64.
                                    infoArgs = new Object[2];
                                    infoArgs[1] = 64;
                                    infoArgs[0] = name;
                                    byte[] flags = {};
                                    int[] params = {};
                                    Object[] className = new Object[1];
                                    // This branch decodes the class name with reverse set to true
                                    // and the other with false, so the two read the decoded slice
                                    // in opposite order.
                                    transformChars(flags, params, true, className);
                                    providerClass = Class.forName((String) className[0]);
                                    infoSeed = new char[]{};
                                    infoState = new char[]{};
                                    infoInput = new char[]{};
                                    argb = Color.argb(0, 0, 0, 0);
                                }
                                // The mask for the info method name mixes the fling velocity
                                // shifted right by 16 with MaskProvider.next() and the constant
                                // 0xce08, scaled by 518 and 519.
                                int negFling = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int methodKey = MaskProvider.next();
                                int flingScaled = negFling * -518;
                                int flingTerm = ((flingScaled | 0xfe5f1bd0) << 1) - (flingScaled ^ 0xfe5f1bd0);
                                int notFling = ~negFling;
                                int keyFling = ~(~methodKey | notFling);
                                int keyTerm = -(-((keyFling ^ 0xce08 | keyFling & 0xce08) * 519));
                                int notKey = ~methodKey;
                                int unionMask = ~(notFling ^ notKey | notFling & notKey | 0xce08);
                                int flingMask = ~(negFling ^ 0xce08 | negFling & 0xce08 | methodKey);
                                int keySum = ((flingTerm | keyTerm) << 1) - (flingTerm ^ keyTerm) - ~((unionMask ^ flingMask | unionMask & flingMask) * -519) - 1;
                                int keyMaskBits = ~(methodKey & 0xce08 | methodKey ^ 0xce08);
                                int keyExtra = (negFling & keyMaskBits | negFling ^ keyMaskBits) * 519;
                                Object[] out = new Object[1];
                                cipherChars(infoSeed, infoState, infoInput, argb, (char) (((keySum | keyExtra) << 1) - (keySum ^ keyExtra)), out);
                                // The getter must be public and take exactly (String, int),
                                // matching the two-element infoArgs.
                                infoGetter = providerClass.getMethod((String) out[0], String.class, int.class);
                            } catch (Throwable caught) {
                                infoError = caught;
                                break infoLookup;
                            }
                            int flowValue4 = checkFlow;
                            int step13 = (flowValue4 & 0x7b) + (flowValue4 | 0x7b);
                            checkFlowNext = step13 % 128;
                            int step13Parity = step13 % 2;
                            Object info;
                            try {
                                // Calls the getter on provider; a failure is stored in infoError
                                // and unwrapped after the infoLookup block.
                                info = infoGetter.invoke(provider, infoArgs);
                            } catch (Throwable caught) {
                                infoError = caught;
                                break infoLookup;
                            }
                            Object[] entries;
                            int entryCount;
                            int entryIndex;
                            try {
                                char[] fieldSeed = {};
                                char[] fieldState = {};
                                char[] fieldInput = {};
                                // MeasureSpec.getSize(0) is 0, so size, the shift for the
                                // class-name decode, is 0.
                                int size = View.MeasureSpec.getSize(0);
                                // repeat keeps the high 16 bits of the key repeat timeout.
                                // Combined with iconValue and 0x30d3 through several a + b
                                // identities, it yields the decode mask.
                                int repeat = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                int iconValue = ((ExtendedFloatingActionButton.write) null).MediaDescriptionCompat();
                                int repeatScaled = repeat * -405;
                                int repeatTerm = ((repeatScaled | 0x4d9f75) << 1) - (repeatScaled ^ 0x4d9f75);
                                int iconMask = ~(0xffffcf2c ^ iconValue | ~0x30d3 & iconValue);
                                int notIcon = ~iconValue;
                                int iconRepeat = notIcon ^ repeat | notIcon & repeat;
                                int iconRepeatMask = ~(iconRepeat & 0x30d3 | iconRepeat ^ 0x30d3);
                                int iconTerm = -(-((iconRepeatMask & iconMask | iconMask ^ iconRepeatMask) * -406));
                                int iconBits = ~0x30d3 & notIcon | 0xffffcf2c ^ notIcon;
                                int notRepeat = ~repeat;
                                int repeatIcon = ~(notRepeat & iconValue | notRepeat ^ iconValue);
                                int notIcon2 = ~iconValue;
                                int iconMask2 = ~(notIcon2 & 0x30d3 | notIcon2 ^ 0x30d3);
                                Object[] out = new Object[1];
                                cipherChars(fieldSeed, fieldState, fieldInput, size,
                                        (char) ((repeatTerm ^ iconTerm) + ((iconTerm & repeatTerm) << 1) - ~(~(iconBits & repeat | iconBits ^ repeat) * -406)
                                        - 1 + (repeatIcon & iconMask2 | repeatIcon ^ iconMask2) * 406), out);
                                Class<?> infoClass = Class.forName((String) out[0]);
                                byte[] flags = {};
                                int[] params = {};
                                Object[] fieldName = new Object[1];
                                transformChars(flags, params, false, fieldName);
                                // entries is a public field of info, read by name and cast to
                                // Object[]. entryCount fixes the scan length, so an empty array
                                // ends the scan at once.
                                entries = (Object[]) infoClass.getField((String) fieldName[0]).get(info);
                                entryCount = entries.length;
                                entryIndex = 0;
                            } catch (Throwable caught) {
                                error = caught;
                                break verify;
                            }
                            // Scans entries in order. Each entry is decoded, parsed and checked
                            // against both expected objects, and the first match on any entry
                            // returns from resolveTarget.
                            signatures: while (true) {
                                Throwable signatureError;
                                signature: {
                                    Object entry;
                                    char[] bytesSeed;
                                    char[] bytesState;
                                    char[] bytesInput;
                                    int childOffset;
                                    int alpha;
                                    int daggerValue;
                                    Object factory;
                                    try {
                                        // Once every entry has been checked without a match, this
                                        // break ends the loop and control reaches break verify,
                                        // which gives the fallback result.
                                        if (entryIndex >= entryCount) {
                                            break;
                                        }
                                        entry = entries[entryIndex];
                                        byte[] flags = {};
                                        int[] params = {};
                                        Object[] typeOut = new Object[1];
                                        // A static method taking one String, on a class named by
                                        // transformChars, is called with the decoded type string
                                        // to obtain factory. The factory is rebuilt for every
                                        // entry.
                                        transformChars(flags, params, true, typeOut);
                                        String type = (String) typeOut[0];
                                        try {
                                            Object[] args = {type};
                                            byte[] classFlags = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 0,
                                                    1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                                            int[] classParams = {};
                                            Object[] className = new Object[1];
                                            transformChars(classFlags, classParams, true, className);
                                            Class<?> factoryClass = Class.forName((String) className[0]);
                                            byte[] methodFlags = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                                            int[] methodParams = {};
                                            Object[] methodName = new Object[1];
                                            transformChars(methodFlags, methodParams, true, methodName);
                                            factory = factoryClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        try {
                                            bytesSeed = new char[]{};
                                            bytesState = new char[]{};
                                            bytesInput = new char[]{};
                                            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                            // childOffset is the packed child position plus one,
                                            // computed as (a ^ 1) + ((a & 1) << 1).
                                            childOffset = (packedPositionChild ^ 1) + ((packedPositionChild & 1) << 1);
                                            // Color.alpha(0) is 0, so alpha is 0 and several terms
                                            // below reduce to their masks.
                                            alpha = Color.alpha(0);
                                            daggerValue = DaggerAppComponent$41.next();
                                        } catch (Throwable caught) {
                                            signatureError = caught;
                                            break signature;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                    int counter5 = checkFlowNext;
                                    int step14 = (counter5 ^ 0x33) + ((counter5 & 0x33) << 1);
                                    int flowNext = step14 % 128;
                                    checkFlow = flowNext;
                                    // With alpha 0, alphaTerm is 0 on odd parity and 144075 on
                                    // even parity. checkFlow is (checkFlowNext + 0x33) % 128.
                                    int alphaTerm = step14 % 2 != 0 ? -174530 * alpha : alpha * -563 + 144075;
                                    int notAlpha = ~alpha;
                                    // daggerMask, alphaSum and alphaExtra fold
                                    // DaggerAppComponent$41.next(), restricted by 0xff, into the
                                    // mask; alphaTotal is alphaSum + alphaExtra.
                                    int daggerMask = ~(daggerValue ^ 0xff | ~0xff & ~daggerValue);
                                    int alphaSum = alphaTerm + -564 * (notAlpha ^ daggerMask | notAlpha & daggerMask | ~(daggerValue & 0xff | daggerValue ^ 0xff));
                                    int notAlpha2 = ~alpha;
                                    int alphaBits = notAlpha2 & 0xff | notAlpha2 ^ 0xff;
                                    int alphaExtra = -(-(~(alphaBits & daggerValue | alphaBits ^ daggerValue) * 1128));
                                    int alphaTotal = (alphaSum ^ alphaExtra) + ((alphaSum & alphaExtra) << 1);
                                    int step15 = (flowNext & 0x17) + (flowNext | 0x17);
                                    checkFlowNext = step15 % 128;
                                    int alphaFinal;
                                    if (step15 % 2 == 0) {
                                        int invAlpha = ~alpha;
                                        int invDagger = ~daggerValue;
                                        // Both branches derive alphaFinal from alpha and
                                        // daggerValue under the 0xff mask; the odd branch scales
                                        // the result by 564.
                                        alphaFinal = 563 - ~-(~(invAlpha & invDagger | invAlpha ^ invDagger) | ~(alpha ^ 0xff | alpha & 0xff));
                                    } else {
                                        int invAlpha = ~alpha;
                                        int invDagger = ~daggerValue;
                                        int both = ~(invAlpha & invDagger | invAlpha ^ invDagger);
                                        int alphaOnly = ~(alpha ^ 0xff | alpha & 0xff);
                                        alphaFinal = (both & alphaOnly | both ^ alphaOnly) * 564;
                                    }
                                    // alphaTotal - ~alphaFinal - 1 equals alphaTotal + alphaFinal;
                                    // the char cast keeps its low 16 bits as the mask.
                                    char bytesKey = (char) (alphaTotal - ~alphaFinal - 1);
                                    byte[] encoded;
                                    try {
                                        Object[] out = new Object[1];
                                        cipherChars(bytesSeed, bytesState, bytesInput, childOffset, bytesKey, out);
                                        Class<?> entryType = Class.forName((String) out[0]);
                                        byte[] flags = {};
                                        int[] params = {};
                                        Object[] methodName = new Object[1];
                                        transformChars(flags, params, true, methodName);
                                        // A public no-argument method of the decoded class is
                                        // called on the entry and must return a byte array, which
                                        // is parsed next.
                                        encoded = (byte[]) entryType.getMethod((String) methodName[0], null).invoke(entry, null);
                                    } catch (Throwable caught) {
                                        signatureError = caught;
                                        break signature;
                                    }
                                    Throwable certificateError;
                                    certificate: {
                                        Object[] streamArgs;
                                        Class parserClass;
                                        char[] parseSeed;
                                        char[] parseState;
                                        char[] parseInput;
                                        int parseOffset;
                                        int minimumFlingVelocity;
                                        try {
                                            // The bytes are wrapped in a stream because the parse
                                            // method is looked up with a single InputStream
                                            // parameter.
                                            ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                                            try {
                                                streamArgs = new Object[]{stream};
                                                byte[] flags = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1,
                                                        0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                                                int[] params = {};
                                                Object[] className = new Object[1];
                                                transformChars(flags, params, true, className);
                                                parserClass = Class.forName((String) className[0]);
                                                parseSeed = new char[]{};
                                                parseState = new char[]{};
                                                parseInput = new char[]{};
                                                // TextUtils.lastIndexOf on an empty string returns
                                                // -1, so parseOffset is 660815129 + 1 = 660815130.
                                                parseOffset = 660815129 - TextUtils.lastIndexOf("", '0');
                                                minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                            } catch (Throwable caught) {
                                                certificateError = caught;
                                                break certificate;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                        // flingShift is the minimum fling velocity shifted right
                                        // by 16, and the branch below is chosen by the parity of
                                        // checkFlowNext + 21.
                                        int flingShift = minimumFlingVelocity >> 16;
                                        int step16 = checkFlowNext + 21;
                                        checkFlow = step16 % 128;
                                        int flingBase;
                                        if (step16 % 2 != 0) {
                                            try {
                                                flingBase = -515 % flingShift + 4;
                                            } catch (Throwable caught) {
                                                certificateError = caught;
                                                break certificate;
                                            }
                                        } else {
                                            int flingScaled2 = flingShift * -515;
                                            // flingBase is flingShift * -515 + 0x3209e3, since (a
                                            // | b) + (a & b) equals a + b.
                                            flingBase = (flingScaled2 | 0x3209e3) + (flingScaled2 & 0x3209e3);
                                        }
                                        FlowHook.touch();
                                        ((ExtendedFloatingActionButton.write) null).MediaDescriptionCompat();
                                        int valueBits = ~(~0x18c7 & value | 0xffffe738 ^ value);
                                        int valueFling = ~(notValue ^ flingShift | notValue & flingShift);
                                        int valueUnion2 = valueBits & valueFling | valueBits ^ valueFling;
                                        int valueMask2 = ~(notValue ^ 0x18c7 | notValue & 0x18c7);
                                        int counter6 = checkFlowNext;
                                        int step17 = (counter6 ^ 0x17) + ((counter6 & 0x17) << 1);
                                        checkFlow = step17 % 128;
                                        int step17Parity = step17 % 2;
                                        int invertedValue;
                                        Method parse;
                                        try {
                                            // parseSum adds unionTerm to flingBase, then adds a
                                            // 516-scaled term built from flingShift, value and
                                            // 0x18c7 (complement 0xffffe738). The char mask passed
                                            // to cipherChars is parseSum + parseExtra.
                                            int unionTerm = -516 * (valueUnion2 ^ valueMask2 | valueUnion2 & valueMask2);
                                            int notFlingShift = ~flingShift;
                                            invertedValue = ~value;
                                            int flingValue = notFlingShift ^ invertedValue | notFlingShift & invertedValue;
                                            int parseSum = ((flingBase | unionTerm) << 1) - (flingBase ^ unionTerm) + (~(notFlingShift ^ 0xffffe738
                                                    | notFlingShift & ~0x18c7 | value) | ~(flingValue & 0x18c7 | flingValue ^ 0x18c7)) * 516;
                                            int parseExtra = (~(notFlingShift & 0x18c7 | notFlingShift ^ 0x18c7) | ~(invertedValue ^ 0x18c7 | invertedValue & 0x18c7))
                                                    * 516;
                                            Object[] out;
                                            Object[] methodOut = out = new Object[1];
                                            cipherChars(parseSeed, parseState, parseInput, parseOffset, (char) ((parseSum & parseExtra) + (parseSum | parseExtra)), out);
                                            // The parse method must be public and take one
                                            // InputStream. It is invoked with factory as the
                                            // receiver and the stream as its only argument.
                                            parse = parserClass.getMethod((String) methodOut[0], InputStream.class);
                                        } catch (Throwable caught) {
                                            certificateError = caught;
                                            break certificate;
                                        }
                                        int step18 = checkFlowNext + 105;
                                        checkFlow = step18 % 128;
                                        int step18Parity = step18 % 2;
                                        Object parsed;
                                        try {
                                            // Both parity branches make the identical call.
                                            if (step18Parity != 0) {
                                                parsed = parse.invoke(factory, streamArgs);
                                            } else {
                                                parsed = parse.invoke(factory, streamArgs);
                                            }
                                        } catch (Throwable caught) {
                                            certificateError = caught;
                                            break certificate;
                                        }
                                        int expectedIndex;
                                        try {
                                            int expectedCount = expected.length;
                                            expectedIndex = 0;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                        // Compares the parsed entry with expected[0], then
                                        // expected[1]. When both miss, entryIndex is incremented
                                        // and the outer scan continues with the next entry.
                                        while (true) {
                                            Object candidate;
                                            try {
                                                if (expectedIndex >= 2) {
                                                    // This computes entryIndex + 1 as (a ^ 1) + ((a & 1)
                                                    // << 1): 2 gives 3 + 0 = 3, and 3 gives 2 + 2 = 4.
                                                    entryIndex = (entryIndex ^ 1) + ((entryIndex & 1) << 1);
                                                    continue signatures;
                                                }
                                                candidate = expected[expectedIndex];
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            int flowValue5 = checkFlow;
                                            int step19 = (flowValue5 ^ 0x1b) + ((flowValue5 & 0x1b) << 1);
                                            checkFlowNext = step19 % 128;
                                            int step19Parity = step19 % 2;
                                            Object encodedValue;
                                            try {
                                                char[] valueSeed = {};
                                                char[] valueState = {};
                                                char[] valueInput = {};
                                                int keyCode = KeyEvent.getMaxKeyCode() >> 16;
                                                // View.resolveSize(0, 0) is 0, so the mask is 0; the
                                                // shift is the maximum key code shifted right by 16.
                                                char resolved = (char) View.resolveSize(0, 0);
                                                Object[] out = new Object[1];
                                                cipherChars(valueSeed, valueState, valueInput, keyCode, resolved, out);
                                                Class<?> parsedClass = Class.forName((String) out[0]);
                                                byte[] flags = {};
                                                int[] params = {};
                                                Object[] methodName = new Object[1];
                                                transformChars(flags, params, true, methodName);
                                                // A no-argument method of the decoded class, read
                                                // from parsed, gives encodedValue, the value
                                                // compared with each expected object.
                                                encodedValue = parsedClass.getMethod((String) methodName[0], null).invoke(parsed, null);
                                            } catch (Throwable caught) {
                                                // Unwraps the reflective wrapper so error holds the
                                                // underlying cause. The break then leaves the
                                                // comparison loop, and the break that follows ends
                                                // the scan.
                                                try {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                } catch (Throwable rethrown) {
                                                    error = rethrown;
                                                    break;
                                                }
                                            }
                                            try {
                                                // equals is called on the expected object, so the
                                                // comparison follows that class's equals with
                                                // encodedValue as the argument.
                                                if (candidate.equals(encodedValue)) {
                                                    // On a match, the low bit of value is replaced by
                                                    // the low bit of ~value, which flips it: 6 becomes 7
                                                    // and 7 becomes 6. The second cell keeps value, and
                                                    // this flipped bit in slot 0 is what separates a
                                                    // match from every other returned result.
                                                    Object[] result = new Object[4];
                                                    int[] first = (int[]) (result[0] = new int[1]);
                                                    int[] second = (int[]) (result[1] = new int[1]);
                                                    result[3] = new int[1];
                                                    ((int[]) second)[0] = value;
                                                    ((int[]) first)[0] = value & ~1 | invertedValue & 1;
                                                    result[2] = null;
                                                    int myTid = android.os.Process.myTid();
                                                    int notTid = ~myTid;
                                                    // tidHash mixes the thread id with fixed masks
                                                    // scaled by -754 and 754. tidSalt is tidHash + 0x10,
                                                    // and seed is salt + tidSalt.
                                                    int tidHash = -945798726 + (~(0xd362f7e8 | myTid) | 0x4990814
                                                            | ~(0xfa2695cb | myTid)) * -754
                                                            + (~(0xfb66f7eb | myTid) | ~(0xfebf9ddf | notTid)) * -754
                                                            + (notTid | 0xd362f7e8) * 754;
                                                    int tidSalt = (tidHash & 0x10) + (tidHash | 0x10);
                                                    int seed = (salt ^ tidSalt) + ((salt & tidSalt) << 1);
                                                    // These are the same three xor-shift rounds as in
                                                    // the null-context branch: seed ^ seed << 13, then ^
                                                    // >>> 17, then ^ << 5.
                                                    int shifted = seed << 13 ^ seed;
                                                    int folded = shifted >>> 17;
                                                    int mixed = (shifted | folded) & ~(shifted & folded);
                                                    int rotated = mixed << 5;
                                                    ((int[]) result[3])[0] = (mixed | rotated) & ~(mixed & rotated);
                                                    return result;
                                                }
                                                // This computes expectedIndex + 1 as ((a | 1) << 1)
                                                // - (a ^ 1): 0 gives 2 - 1 = 1, and 1 gives 2 - 0 =
                                                // 2, which ends the loop.
                                                expectedIndex = ((expectedIndex | 1) << 1) - (expectedIndex ^ 1);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        // Reached only after the comparison loop broke with error
                                        // set; it ends the entry scan.
                                        break;
                                    }
                                    try {
                                        // certificateError comes from the parse stage. Its cause,
                                        // if any, replaces it in error before the scan ends.
                                        Throwable cause = certificateError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw certificateError;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                }
                                try {
                                    // signatureError comes from the factory, bytes or decode steps
                                    // and is unwrapped the same way before the scan ends.
                                    Throwable cause = signatureError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw signatureError;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                            }
                            // Reached when the scan stops, whether all entries were checked or an
                            // error was recorded; both cases lead to the fallback.
                            break verify;
                        }
                        try {
                            // infoError is unwrapped to its cause, if any, and the result goes to
                            // the fallback.
                            Throwable cause = infoError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw infoError;
                        } catch (Throwable caught) {
                            error = caught;
                            break verify;
                        }
                    }
                    try {
                        // nameError is unwrapped the same way before leaving verify.
                        Throwable cause = nameError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw nameError;
                    } catch (Throwable caught) {
                        error = caught;
                        break verify;
                    }
                }
                try {
                    // lookupError is unwrapped the same way before leaving verify.
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                } catch (Throwable caught) {
                    error = caught;
                    break verify;
                }
            }
            try {
                // entryError, from building the second expected object, is unwrapped the same way;
                // falling out of this block reaches the fallback.
                Throwable cause = entryError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw entryError;
            } catch (Throwable caught) {
                error = caught;
            }
        }
        // Fallback result, reached after a caught failure or a scan with no match; slot 0 is not
        // flipped here.
        Object[] result = new Object[4];
        int[] first = new int[1];
        result[0] = first;
        int[] second = new int[1];
        result[1] = second;
        result[3] = new int[1];
        // step is checkFlowNext + 0x27; for example, checkFlowNext = 1 gives 40, which is even, so
        // both cells get value and slot is 2, the null slot.
        int counter = checkFlowNext;
        int step = (counter ^ 0x27) + ((counter & 0x27) << 1);
        int flowNow = step % 128;
        checkFlow = flowNow;
        int slot;
        if (step % 2 != 0) {
            ((int[]) first)[0] = value;
            ((int[]) second)[1] = value;
            slot = 5;
        } else {
            ((int[]) second)[0] = value;
            ((int[]) first)[0] = value;
            slot = 2;
        }
        // checkFlowNext becomes (flowNow + 0x69) % 128; only an odd step2 goes on to the hash
        // computation below.
        int step2 = (flowNow ^ 0x69) + ((flowNow & 0x69) << 1);
        checkFlowNext = step2 % 128;
        if (step2 % 2 == 0) {
            result[slot] = null;
            new Random().nextInt(1367074987);
            HashProvider.next();
            throw null;
        }
        result[slot] = null;
        int notValue = ~value;
        // seedBase mixes value with the masks 0x2672faff, 0xf9ad1510 and 0xf9fdb7f3, scaled by
        // -252 and 252, around the fixed offset 1982068054.
        int valueMask = ~(value | 0x2672faff);
        int seedBase = (~(0xf9ad1510 | notValue) | 0x50a2e3 | valueMask) * -252 + 1982068054 + (valueMask | ~(notValue | 0xf9fdb7f3)) * 252;
        int hashValue = HashProvider.next();
        int notSeed = ~seedBase;
        // seedZero is always 0: 0xffffffff ^ notSeed is seedBase, notSeed | seedBase is all ones,
        // and its complement is 0. hashZero and hashOnes are 0 for the same reason, so zeros is 0
        // and seedOnes is seedBase.
        int seedZero = ~(notSeed | 0xffffffff ^ notSeed);
        int hashZero = ~(0xffffffff ^ hashValue | hashValue);
        int zeros = seedZero & hashZero | seedZero ^ hashZero;
        int notSeed2 = ~seedBase;
        int seedHash = ~(notSeed2 & hashValue | notSeed2 ^ hashValue);
        int notHash = ~hashValue;
        int hashOnes = ~(0xffffffff ^ notHash | notHash);
        int seedOnes = seedBase & hashOnes | seedBase ^ hashOnes;
        int notHash2 = ~hashValue;
        // Unwrapped, combinedSeed is 881*seedBase - 880*(seedBase & ~hash) - 880*(seedBase |
        // ~hash). Adding hashTerm = 880*~hash and using (a & b) + (a | b) = a + b, mixedSeed
        // reduces to seedBase modulo 2^32, so the HashProvider value cancels out.
        int combinedSeed = -1 - ~-(-(seedBase * 881)) - ~-(-((zeros & seedHash | zeros ^ seedHash) * -880)) - 1 + (seedOnes & notHash2 | seedOnes ^ notHash2) * -880;
        int hashTerm = -(-(~hashValue * 880));
        int mixedSeed = ((combinedSeed | hashTerm) << 1) - (hashTerm ^ combinedSeed);
        // seed is salt + mixedSeed, and the same three xor-shift rounds as in the other branches
        // fill slot 3.
        int seed = (salt & mixedSeed) + (salt | mixedSeed);
        int shifted = seed << 13;
        int mixed = (seed | shifted) & ~(seed & shifted);
        int folded = mixed >>> 17;
        int merged = (mixed | folded) & ~(mixed & folded);
        int rotated = merged << 5;
        ((int[]) result[3])[0] = ~merged & rotated | ~rotated & merged;
        int counterEnd = checkFlowNext;
        int stepEnd = (counterEnd & 0x49) + (counterEnd | 0x49);
        checkFlow = stepEnd % 128;
        int stepEndParity = stepEnd % 2;
        return result;
    }

    // Builds a short literal from the literal table.
    private static String decodeLiteral(short lengthSeed, int start, short base) {
        // The output length is 1 - 3 * lengthSeed, so lengthSeed 0 gives one byte and each step
        // below zero adds three. position starts at 3 - 3 * start.
        int scaled = lengthSeed * 3;
        byte[] table = EMPTY_BYTES;
        // The first byte is base + 99, truncated to a byte; base 5, for instance, would give 104.
        int current = base + 99;
        int position = 3 - start * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // table is the empty constant and never null, so only the else branch runs and current
        // stays base + 99.
        if (table == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        // Each round writes current and returns once index reaches last; otherwise it adds the
        // next table byte to current. With lengthSeed 0, last is 0, so the first write returns
        // without reading the table.
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) uses 0 as the high byte of each char, so each char equals
                // its byte value in 0..255.
                return new String(bytes, 0);
            }
            position++;
            index++;
            current += table[position];
        }
    }

    // Decodes a slice of keyChars: optional per-char transforms, rotation, reversal and shift.
    private static void transformChars(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // Every throwable, including checked ones from reflection, is rethrown unchanged through
        // rethrow, so the signature declares nothing.
        try {
            int flowCheck = 2 % 2;
            // attempts carries the loop index as a mutable field. A cached helper called each
            // round receives it, and the mixing loop relies on that call to move to the next
            // position.
            RemainingAttempts attempts = new RemainingAttempts();
            // params holds offset, length, shift and rotation in that order. It needs at least
            // four entries, and offset + length must lie within keyChars.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = keyChars;
            Throwable error;
            decode: {
                if (chars != null) {
                    int keyLength = chars.length;
                    char[] decoded = new char[keyLength];
                    int index = 0;
                    // Each key char goes through a cached one-int helper that returns a Character.
                    // MethodCache.get is tried first by numeric id; when it returns null,
                    // MethodCache.load is called with fixed numbers, a key char and the parameter
                    // types.
                    while (index < keyLength) {
                        char keyChar = chars[index];
                        char mapped;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = MethodCache.get(-1183457156);
                            if (method == null) {
                                float complex = TypedValue.complexToFloat(0);
                                method = MethodCache.load((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)
                                        + 66, View.combineMeasuredStates(0, 0) + 16,
                                        (char) (3672 - (android.os.Process.myTid() >> 22)), -563686322, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        decoded[index] = mapped;
                        index++;
                        int flow = flowHigh + 77;
                        flowLow = flow % 128;
                        int flowParity = flow % 2;
                    }
                    chars = decoded;
                }
                // Copies length chars, starting at offset, from the mapped key chars; the original
                // keyChars array is not written.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                // A non-null flags array chooses, per position, between two cached two-int
                // helpers. Each helper receives the current char and the previous output char,
                // starting from '\0', so every output char depends on the one before it. flags
                // must be at least length long.
                if (flags != null) {
                    char[] mixed = new char[length];
                    attempts.index = 0;
                    char previous = '\0';
                    while (attempts.index < length) {
                        if (flags[attempts.index] == 1) {
                            int position = attempts.index;
                            char current = result[attempts.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-531703238);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    int start = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1551;
                                    int count = 18 - TextUtils.lastIndexOf("", '0', 0);
                                    float complex = TypedValue.complexToFloat(0);
                                    char key = (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)
                                            + 47630);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(start, count, key, -2023887352, false,
                                            decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x11)), new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            mixed[position] = mapped;
                        } else {
                            int position = attempts.index;
                            char current = result[attempts.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1980407106);
                                if (method == null) {
                                    int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 357;
                                    int count = Color.argb(0, 0, 0, 0) + 11;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char key = (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(start, count, key, -286894452, false,
                                            decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x10)), new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            mixed[position] = mapped;
                            int flow = flowHigh + 59;
                            flowLow = flow % 128;
                            int flowParity = flow % 2;
                        }
                        // previous is taken from the char just written, before the helper below
                        // advances attempts.index.
                        previous = mixed[attempts.index];
                        try {
                            // attempts is passed as both arguments. The loop body never increments
                            // the index itself, so this call is what moves the loop to the next
                            // position.
                            Object[] args = {attempts, attempts};
                            Object method = MethodCache.get(1008247164);
                            if (method == null) {
                                int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1227;
                                int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71;
                                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(start, count, key, 1527485774, false, decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x14)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Reflection wraps the helper's own exception; rethrowing its cause
                            // lets the outer catch pass on the underlying exception.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                    result = mixed;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, split is 3 and
                // abcde becomes cdeab. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal runs after rotation, so the order of the two steps matters: abcde
                // rotated by 2 and then reversed gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    attempts.index = 0;
                    while (attempts.index < length) {
                        reversed[attempts.index] = result[length - attempts.index - 1];
                        attempts.index++;
                    }
                    result = reversed;
                }
                // Each char is lowered by params[2] as the last step. The char cast keeps 16 bits,
                // so values below the shift wrap around.
                if (shift > 0) {
                    int flow = flowLow + 19;
                    flowHigh = flow % 128;
                    int flowParity = flow % 2;
                    attempts.index = 0;
                    while (attempts.index < length) {
                        int step = flowHigh + 37;
                        flowLow = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            result[attempts.index] = (char) (result[attempts.index] - params[2]);
                            next = attempts.index;
                        } else {
                            result[attempts.index] = (char) (result[attempts.index] - params[2]);
                            next = attempts.index + 1;
                        }
                        attempts.index = next;
                    }
                }
                // The result is handed back through out[0] because the method itself is void.
                out[0] = new String(result);
                return;
            }
            // Reached only when a helper call in the decode block failed; the cause, or the error
            // itself, is thrown and passed through rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes input with a keyed stream cipher driven by reflective helper calls.
    private static void cipherChars(char[] seedChars, char[] stateChars, char[] input, int shift, char mask, Object[] out) {
        // Works on copies of seedChars and stateChars, so the caller's arrays are not written.
        // seed[0] is XORed with mask and state[2] is raised by shift before any char is produced,
        // so both arrays need those indices.
        try {
            int flowCheck = 2 % 2;
            // password holds index and resultChar. The cached helpers receive it, and the loop
            // reads resultChar back after they run.
            VerifyPassword password = new VerifyPassword();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int stateLength = stateChars.length;
            char[] state = new char[stateLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(stateChars, 0, state, 0, stateLength);
            seed[0] ^= mask;
            state[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            password.index = 0;
            // For each input char, two helpers give stateIndex and seedIndex from password. A
            // third takes password, seed[index % 4] * 32718 and state[stateIndex], and a fourth
            // returns the char stored into state[seedIndex].
            while (password.index < inputLength) {
                int flow = flowHigh + 17;
                flowLow = flow % 128;
                int flowParity = flow % 2;
                int stateIndex;
                try {
                    Object[] args = {password};
                    Object method = MethodCache.get(206354423);
                    if (method == null) {
                        // The load arguments mix fixed numbers with platform values.
                        // (threadPriority + 20) >> 6 is 0 for priorities from -20 to 19, and
                        // convertQuartSecToDecDegrees(0) is 0.0, whose sign term is 0.
                        int start = 123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.load(start,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 19, (char) TextUtils.getOffsetAfter("", 0), 1801421765, false, "",
                                new Class[]{Object.class});
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {password};
                    Object method = MethodCache.get(1939976382);
                    if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int start = 358 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                        int count = TextUtils.getCapsMode("", 0, 0) + 11;
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(start, count, key, 347243660, false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through the first four seed chars, so seedChars needs at least
                // four entries; for example, index 6 reads seed[2].
                int seedTerm = seed[password.index % 4] * 32718;
                char stateChar = state[stateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = seedTerm;
                    args[0] = password;
                    Object method = MethodCache.get(1642086227);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int start = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1073;
                        int count = 33 - (ViewConfiguration.getTouchSlop() >> 8);
                        char key = (char) TextUtils.getOffsetAfter("", 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(start, count, key, 116591457, false, decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedTerm = seed[seedIndex] * 32718;
                char currentChar = state[stateIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentChar;
                    args[0] = mixedTerm;
                    Object method = MethodCache.get(1411140903);
                    if (method == null) {
                        int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 611;
                        long uptime = SystemClock.uptimeMillis();
                        int count = 28 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(start, count, key, 856652053, false, decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{int.class, int.class});
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // seed[seedIndex] is replaced with password.resultChar before it is used, so the
                // output char depends on this round's helper results.
                state[seedIndex] = nextChar;
                seed[seedIndex] = password.resultChar;
                int position = password.index;
                char inputChar = input[password.index];
                // The output char is seed[seedIndex] ^ input char, further XORed with keyMask,
                // keySalt and keyCharMask, each first XORed with the same 64-bit constant. The
                // casts keep only the low 16 bits.
                output[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (keyMask ^ 0x2c41822d94478a49L)
                        ^ (int) (keySalt ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (keyCharMask ^ 0x2c41822d94478a49L));
                password.index++;
                int flowAfter = flowHigh + 113;
                flowLow = flowAfter % 128;
                int flowAfterParity = flowAfter % 2;
            }
            // The decoded string, one char per input char, is handed back through out[0].
            String result = new String(output);
            int flowEnd = flowLow + 89;
            flowHigh = flowEnd % 128;
            int flowEndParity = flowEnd % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
