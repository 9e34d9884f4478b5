/*
 * Holds the three child views of one dialog layout and provides inflate and bind, where bind looks
 * up each child by id and throws NullPointerException naming the first one missing. It also hosts
 * a static checkState that runs staged probes and returns a four-slot array whose flag differs
 * from the input value by an XOR that names the exit taken. The stages are two reflective boolean
 * calls, a reflective long-valued call mixed with the heap limit, and first-line comparisons on up
 * to three files. Messages, paths and method and class names come from decodeString, which reads
 * the shared encodedChars table and does per-character work through methods fetched from
 * MethodCache. The static branchState and branchSeed counters are stepped mod 128 by getRoot,
 * inflate, bind and checkState, and one branch in checkState depends on their parity, so earlier
 * calls can change its path.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import common.ActionButton;
import common.AnimatedImageView;
import common.LoopCounter;
import support.MethodCache;
import common.RootLayout;
import common.ViewLookup;

/**
 * Binding for a layout whose RootLayout root holds two ActionButtons and an AnimatedImageView; the
 * constructor is private, so instances come only from bind.
 */
public final class CustomNfcDisableInfoDialogWindowBinding {
    /**
     * Delta table read by decodeName from index + 5 upward.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Delta table for decodeMethodName; checkState reads entry [5] to derive all three of that
     * method's numeric arguments.
     */
    private static final byte[] methodNameBytes;
    private static final int methodNameSeed;
    /**
     * branchState and branchSeed step each other mod 128; checkState's file stage branches on the
     * parity of branchState + 35, so their values at that point matter.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Shared table that decodeString reads at offset + i for every string it builds.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the second per-character call in decodeString.
     */
    private static long decodeKey;
    /**
     * The layout root, the same View object that was handed to bind.
     */
    private final RootLayout rootView;
    public final ActionButton disableBtn;
    public final ActionButton enableBtn;
    public final AnimatedImageView scanGifImageView;

    static {
        nameSeed = 212;
        decodeState = 0;
        decodeSeed = 1;
        methodNameBytes = new byte[]{};
        methodNameSeed = 83;
        branchState = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = 223678742680109409L;
    }

    /**
     * Only reached from bind, after all three child lookups returned non-null.
     */
    private CustomNfcDisableInfoDialogWindowBinding(RootLayout rootView, ActionButton disableBtn, ActionButton enableBtn,
            AnimatedImageView scanGifImageView) {
        this.rootView = rootView;
        this.disableBtn = disableBtn;
        this.enableBtn = enableBtn;
        this.scanGifImageView = scanGifImageView;
    }

    /**
     * Returns the root captured by bind; as a side effect branchSeed advances by 52 mod 128, e.g.
     * branchSeed 1 gives step 18, branchState 18, then branchSeed 53.
     */
    public final RootLayout getRoot() {
        int unused = 2 % 2;
        int step = branchSeed + 17;
        int state = branchState = step % 128;
        int parity = step % 2;
        RootLayout rootView = this.rootView;
        int nextStep = state + 35;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return rootView;
    }

    /**
     * Inflates the layout and hands the view to bind, which throws if any expected child is
     * absent. Only branchState is written here; branchSeed keeps its value. group must be non-null
     * whenever attachToParent is true, since addView is then called on it.
     */
    public static CustomNfcDisableInfoDialogWindowBinding inflate(LayoutInflater inflater, ViewGroup group,
            boolean attachToParent) {
        int unused = 2 % 2;
        int step = branchSeed + 61;
        branchState = step % 128;
        View view;
        if (step % 2 != 0) {
            // attachToRoot is false so the inflater does not attach the view, while a non-null
            // group still supplies its layout params; attaching is done by hand just below.
            view = inflater.inflate(2131558490, group, false);
            if (attachToParent) {
                group.addView(view);
            }
        } else {
            view = inflater.inflate(2131558490, group, false);
            if (!!attachToParent) {
                group.addView(view);
            }
        }
        CustomNfcDisableInfoDialogWindowBinding binding = bind(view);
        int nextStep = branchSeed + 51;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
        return binding;
    }

    /**
     * Finds the three children in a fixed order and wraps them with the root. Only branchState is
     * written; branchSeed is read but kept.
     */
    public static CustomNfcDisableInfoDialogWindowBinding bind(View view) {
        int unused = 2 % 2;
        int step = branchSeed + 123;
        branchState = step % 128;
        int parity = step % 2;
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // it names exactly the view that was not found.
        int missingId = 2131362252;
        ActionButton disableButton = (ActionButton) ViewLookup.findChildById(view, 2131362252);
        if (disableButton != null) {
            missingId = 2131362294;
            ActionButton enableButton = (ActionButton) ViewLookup.findChildById(view, 2131362294);
            if (enableButton != null) {
                int nextStep = branchSeed + 27;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                missingId = 2131362789;
                AnimatedImageView gifView = (AnimatedImageView) ViewLookup.findChildById(view, 2131362789);
                if (gifView != null) {
                    // The root is not looked up: the passed view itself is cast, which throws
                    // ClassCastException if the layout root is another type.
                    RootLayout root = (RootLayout) view;
                    return new CustomNfcDisableInfoDialogWindowBinding(root, disableButton, enableButton, gifView);
                }
            }
        }
        // Failure path: getResourceName turns the missing id into its resource name, which is
        // appended to a decoded message prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        // getPackedPositionType(0L) yields 0 as the offset, resolveSize(0, 0) yields key 0, and
        // the length is 32 minus the sign of elapsed CPU time, so 31 whenever that time is
        // positive.
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char key = (char) View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decodeString(packedPositionType, length, key, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // Throwing instead of returning null means callers of bind and inflate never get a partly
        // filled binding.
        throw new NullPointerException(message);
    }

    // Decodes a string of the given length from the encoded character table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Works in two passes over one LoopCounter: the first turns each encodedChars[offset + i]
        // into a long through three reflective calls, the second narrows each long to a char. Any
        // throwable escapes through rethrow without being declared.
        try {
            int unused = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // length must not exceed encodedChars.length - offset, or the table read below throws
            // ArrayIndexOutOfBoundsException.
            long[] values = new long[length];
            counter.index = 0;
            // Nothing in this loop body writes counter.index directly; the loop relies on the
            // third reflective call, which takes counter as both arguments, to move it forward.
            while (counter.index < length) {
                int position = counter.index;
                char encoded = encodedChars[offset + position];
                Throwable error;
                // The labelled block sends a failure of any of the three reflective calls to the
                // single handler after it; the normal path leaves through continue and never
                // reaches that handler.
                failed: {
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // First step: a one-argument method, taken from MethodCache by id or
                        // loaded there on a miss, maps the raw char, widened to int, to a long.
                        Object method = MethodCache.lookup(648081927);
                        if (method == null) {
                            int nameOffset = (KeyEvent.getMaxKeyCode() >> 16) + 414;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nameLength = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char methodKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.load(nameOffset, nameLength, methodKey, 1102300725, false,
                                    decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                        }
                        // invoke gets a null receiver, so the loaded method has to be static; a
                        // return value that is not a Long throws ClassCastException here.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Second step passes charValue, position, decodeKey and the caller's key in
                    // that order, matching the long, long, long, int parameter list given to load.
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = charValue;
                        Object method = MethodCache.lookup(16836517);
                        if (method == null) {
                            method = MethodCache.load((ViewConfiguration.getScrollBarSize() >> 8) + 173,
                                    17 - KeyEvent.keyCodeFromString(""),
                                    (char) (12818 - (ViewConfiguration.getScrollBarSize() >> 8)), 1712575383, false,
                                    "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    values[position] = decodedValue;
                    try {
                        // Third step: counter is passed as both arguments; per the loop condition,
                        // this call is what must advance counter.index.
                        Object[] args = {counter, counter};
                        Object method = MethodCache.lookup(-277636701);
                        if (method == null) {
                            int nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 265;
                            int nameLength = Gravity.getAbsoluteGravity(0, 0) + 14;
                            char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.load(nameOffset, nameLength, methodKey, -2006930031, false,
                                    decodeName(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int step = decodeSeed + 61;
                    decodeState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Method.invoke wraps exceptions from the called method, so the cause is rethrown
                // when present; lookup or cast failures with no cause are rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Second pass: counter is reset to 0 and each long keeps only its low 16 bits, e.g.
            // 65601 (0x10041) becomes char 0x41.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int step = decodeSeed + 61;
                decodeState = step % 128;
                int parity = step % 2;
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    // Same cache id -277636701 as the counter-advancing call in the first pass;
                    // only the loader arguments are computed differently.
                    Object method = MethodCache.lookup(-277636701);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameOffset = (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 263;
                        int nameLength = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char methodKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.load(nameOffset, nameLength, methodKey, -2006930031, false,
                                decodeName(zero, minusOne, (byte) -minusOne),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // The string comes back through out[0] because the method is void; callers cast it to
            // String and intern it.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Each result holds a flag in [0], the input value in [1], a line read from a file or null in [2]
    // and a derived value in [3].
    public static Object[] checkState(int value, int seed) {
        // Stops at the first stage whose flag differs from value, so callers can read the exit
        // from flag ^ value: 1 or 2 from stage one, 0xa from stage two, 0x14 from the file stage,
        // 0 only at the final exit. Exceptions in stage one become a result; failures of the
        // stage-two call propagate.
        try {
            int unused = 2 % 2;
            Object[] state;
            checked: {
                try {
                    // Two method names are decoded up front; the class name is decoded again on
                    // each loop pass, and the first method returning true ends stage one.
                    String[] methodNames = new String[2];
                    int firstOffset = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int firstLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                    char firstKey = (char) (TextUtils.indexOf("", '0') + 1);
                    Object[] firstName = new Object[1];
                    decodeString(firstOffset, firstLength, firstKey, firstName);
                    methodNames[0] = ((String) firstName[0]).intern();
                    int secondOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 50;
                    int secondLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char secondKey = (char) (TextUtils.indexOf("", "") + 28018);
                    Object[] secondName = new Object[1];
                    decodeString(secondOffset, secondLength, secondKey, secondName);
                    methodNames[1] = ((String) secondName[0]).intern();
                    for (int index = 0; index < 2; index++) {
                        String methodName = methodNames[index];
                        int classOffset = TextUtils.indexOf("", '0', 0) + 69;
                        int classLength = 15 - TextUtils.lastIndexOf("", '0', 0);
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] className = new Object[1];
                        decodeString(classOffset, classLength, classKey, className);
                        Class target = Class.forName(((String) className[0]).intern());
                        // getMethod with no parameter types finds a public no-arg method and the
                        // Class object passed as receiver is ignored for static ones. A null
                        // result throws NullPointerException on unboxing and a non-Boolean one
                        // ClassCastException, both landing in the catch below.
                        if ((Boolean) target.getMethod(methodName).invoke(target, null)) {
                            state = new Object[4];
                            int[] flag = (int[]) (state[0] = new int[1]);
                            int[] input = (int[]) (state[1] = new int[1]);
                            int[] derived = (int[]) (state[3] = new int[1]);
                            ((int[]) input)[0] = value;
                            ((int[]) flag)[0] = value ^ 1;
                            state[2] = null;
                            // seed and value are folded through a fixed expression, then scrambled
                            // by the 13, 17, 5 xorshift step; that step alone maps 1 to 270369 (1
                            // ^ 1<<13 = 8193, >>>17 adds nothing, 8193 ^ 8193<<5 = 270369).
                            int mixed = seed + (-1473476522 + (0xeaff9e73 | value) * -381
                                    + (~(~value | 0xe8e29e33) | 0x2afd9e63) * 381 + 1100033388);
                            int mixedLeft = mixed ^ mixed << 13;
                            int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                            ((int[]) derived)[0] = mixedRight ^ mixedRight << 5;
                            break checked;
                        }
                    }
                    // Reached when neither method returned true: flag equals value, so execution
                    // goes on to stage two.
                    state = new Object[4];
                    int[] flag = (int[]) (state[0] = new int[1]);
                    int[] input = (int[]) (state[1] = new int[1]);
                    int[] derived = (int[]) (state[3] = new int[1]);
                    ((int[]) input)[0] = value;
                    ((int[]) flag)[0] = value;
                    state[2] = null;
                    int notValue = ~value;
                    int mixed = seed + (-1117187886 + (~(0x152ec79a | notValue) | 0x901040) * 184
                            + (0x42a0192 | value) * -184 + ~(notValue | 0xee6b29b7) * 184);
                    int mixedLeft = mixed ^ mixed << 13;
                    int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                    ((int[]) derived)[0] = mixedRight ^ mixedRight << 5;
                } catch (Exception e) {
                    state = new Object[4];
                    int[] flag = (int[]) (state[0] = new int[1]);
                    int[] input = (int[]) (state[1] = new int[1]);
                    state[3] = new int[1];
                    ((int[]) input)[0] = value;
                    ((int[]) flag)[0] = value ^ 2;
                    state[2] = null;
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int maskedCpuTime = ~(~cpuTime | 0xfe7f7bd9);
                    int mixed = seed + (333060712 + (~(0x7829d76 | cpuTime) | 0x28442209 | maskedCpuTime) * -470
                            + (~(cpuTime | 0x2fc6bf7f) | maskedCpuTime) * 470 + 16);
                    int mixedLeft = mixed ^ mixed << 13;
                    int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                    ((int[]) state[3])[0] = mixedRight ^ mixedRight << 5;
                    break checked;
                }
                // Only the no-match path reaches this step, and the branchState it writes may
                // still be current when the file stage tests its parity.
                int step = branchSeed + 13;
                branchState = step % 128;
                int parity = step % 2;
            }
            // Early exit for both stage-one outcomes that changed the flag.
            if (value != ((int[]) state[0])[0]) {
                return state;
            }
            long reportedValue;
            try {
                // Stage two fetches a no-argument static method returning Long, whose name
                // decodeMethodName builds from methodNameBytes[5]; any failure here is rethrown
                // rather than reported in a result.
                Object method = MethodCache.lookup(884879037);
                if (method == null) {
                    int nameOffset = 598 - ExpandableListView.getPackedPositionGroup(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                    char methodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte base = methodNameBytes[5];
                    byte next = (byte) (base + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(next, (byte) next, (byte) base, name);
                    method = MethodCache.load(nameOffset, nameLength, methodKey, 1403853455, false,
                            (String) name[0], new Class[0]);
                }
                reportedValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // reportedValue is mixed with a fixed constant and the runtime's maximum heap size,
            // truncated to int, through a fixed linear-bitwise expression; the 64-bit outcome is
            // tested below.
            long constant = 717340738;
            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            long factor = -754;
            long allBits = -1;
            long notConstant = constant ^ allBits;
            long combined = notConstant | reportedValue;
            long memory = maxMemory;
            long notMemory = memory ^ allBits;
            long mixedValue = 755 * constant + -753 * reportedValue
                    + (combined ^ allBits | (notConstant | memory) ^ allBits | (reportedValue | memory) ^ allBits)
                            * factor
                    + factor * ((combined | memory) ^ allBits | allBits ^ (reportedValue | (constant | notMemory)))
                    + 754 * (notConstant | notMemory) + 908809023;
            int inverted = ~value;
            Object[] checkResult;
            // Operator precedence makes this (high word & mask1) | (low word & mask2) == 1, with
            // both masks depending on value; when it holds the result carries value ^ 0xa (value 5
            // gives 15) and returns early.
            if (((int) (mixedValue >> 32)
                    & -1320242614 + (~(0x26a75687 | value) | 0x5850a830) * 1504 + ~(0x7ef7feb7 | value) * -1504
                            - 897611424
                    | (int) mixedValue
                    & -1167395856 + (~(0x3dcafdcc | inverted) | 0x17df57dd) * -983
                            + (~(0x17df57dd | inverted) | 0x2800a800) * 983)
                    == 1) {
                checkResult = new Object[4];
                int[] flag = (int[]) (checkResult[0] = new int[1]);
                int[] input = (int[]) (checkResult[1] = new int[1]);
                int[] derived = (int[]) (checkResult[3] = new int[1]);
                ((int[]) input)[0] = value;
                ((int[]) flag)[0] = value ^ 0xa;
                checkResult[2] = null;
                int mixed = seed
                        + ((~(0xfe8d2a2c | value) | 0x2215d0) * -566 + 1914689474 + ~(0xfeaf3ffc | value) * 566 + 16);
                int mixedLeft = mixed ^ mixed << 13;
                int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                ((int[]) derived)[0] = mixedRight ^ mixedRight << 5;
            } else {
                // Otherwise the flag equals value, so the file stage runs.
                checkResult = new Object[4];
                int[] flag = (int[]) (checkResult[0] = new int[1]);
                int[] input = (int[]) (checkResult[1] = new int[1]);
                int[] derived = (int[]) (checkResult[3] = new int[1]);
                ((int[]) input)[0] = value;
                ((int[]) flag)[0] = value;
                checkResult[2] = null;
                int mixed = seed + (-82324622 + (0xd94fe7e3 | inverted) * 184
                        + (~(0xdc4e3 | inverted) | 0xd947e3e3) * 184);
                int mixedLeft = mixed ^ mixed << 13;
                int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                ((int[]) derived)[0] = mixedRight ^ mixedRight << 5;
            }
            if (value != ((int[]) checkResult[0])[0]) {
                return checkResult;
            }
            // firstLine ends up non-null only when the first file is readable and its first line
            // differs from the decoded expected text; an unreadable file, a match, an empty file
            // or any Exception leaves it null.
            String firstLine;
            firstFileRead: {
                firstFileMissing: {
                    try {
                        int pathOffset = 84 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int pathLength = android.os.Process.getGidForName("") + 41;
                        char pathKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] path = new Object[1];
                        decodeString(pathOffset, pathLength, pathKey, path);
                        String pathName = ((String) path[0]).intern();
                        File file = new File(pathName);
                        // canRead is tested first so an absent or unreadable file goes straight to
                        // the null case without opening a reader.
                        if (!file.canRead()) {
                            break firstFileMissing;
                        }
                        Reader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        boolean equals;
                        try {
                            firstLine = bufferedReader.readLine();
                            // convertQuartSecToDecDegrees(0) is 0.0, so the expected text is
                            // decoded from offset 124 with length 3.
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int expectedOffset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 124;
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int expectedLength = 3 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                            char expectedKey = (char) (40952 - (android.os.Process.myPid() >> 22));
                            Object[] expected = new Object[1];
                            decodeString(expectedOffset, expectedLength, expectedKey, expected);
                            equals = firstLine.equals(((String) expected[0]).intern());
                        } catch (Throwable caught) {
                            fileReader.close();
                            bufferedReader.close();
                            throw caught;
                        }
                        // A mismatch keeps the line just read and leaves the block past the
                        // assignment that would clear it.
                        if (!equals) {
                            fileReader.close();
                            bufferedReader.close();
                            break firstFileRead;
                        }
                        fileReader.close();
                        bufferedReader.close();
                    } catch (Exception e) {
                        break firstFileMissing;
                    }
                    int step = branchSeed + 19;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        int unusedRemainder = 3 % 5;
                    }
                }
                // Reached on a match, an unreadable file or any Exception.
                firstLine = null;
            }
            // The second and third files are both compared with text decoded from offset 158 with
            // key 56370. A readable second file must match to go on to the third. An unreadable
            // one leaves it to parity: step = branchState + 35, so branchState 18 gives 53, odd,
            // and skips the third file, while 19 gives 54 and checks it.
            filesChecked: {
                fileError: {
                    Exception failure;
                    secondFileMatched: {
                        try {
                            // complexToFraction(0, 0, 0) is 0.0, so pathLength is 31.
                            int pathOffset = TextUtils.indexOf("", "", 0, 0) + 127;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int pathLength = 31 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char pathKey = (char) (21443 - TextUtils.indexOf("", ""));
                            Object[] path = new Object[1];
                            decodeString(pathOffset, pathLength, pathKey, path);
                            String pathName = ((String) path[0]).intern();
                            File file = new File(pathName);
                            if (file.canRead()) {
                                Reader fileReader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(fileReader);
                                boolean equals;
                                try {
                                    String line = bufferedReader.readLine();
                                    int expectedOffset = ExpandableListView.getPackedPositionGroup(0L) + 158;
                                    int expectedLength = -MotionEvent.axisFromString("");
                                    double convertQuartSecToDecDegrees = CdmaCellLocation
                                            .convertQuartSecToDecDegrees(0);
                                    char expectedKey = (char) (56370 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    Object[] expected = new Object[1];
                                    decodeString(expectedOffset, expectedLength, expectedKey, expected);
                                    // readLine gives null on an empty file, so equals throws
                                    // NullPointerException; finally closes both readers and the
                                    // catch below turns it into the fileError exit.
                                    equals = line.equals(((String) expected[0]).intern());
                                } finally {
                                    fileReader.close();
                                    bufferedReader.close();
                                }
                                if (equals) {
                                    break secondFileMatched;
                                }
                                // A readable second file whose line does not match ends the stage
                                // at the default result.
                                break filesChecked;
                            }
                        } catch (Exception caught) {
                            // Any Exception in the second or third check skips to the default
                            // result with flag equal to value.
                            failure = caught;
                            break fileError;
                        }
                        // This parity step also overwrites branchSeed, which getRoot, inflate and
                        // bind read on their next call.
                        int step = branchState + 35;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            break filesChecked;
                        }
                    }
                    // Third file: unreadable, non-matching or failing ends the stage at the
                    // default result.
                    try {
                        int pathOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159;
                        int pathLength = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char pathKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] path = new Object[1];
                        decodeString(pathOffset, pathLength, pathKey, path);
                        String pathName = ((String) path[0]).intern();
                        File file = new File(pathName);
                        if (!file.canRead()) {
                            break filesChecked;
                        }
                        Reader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        boolean equals;
                        try {
                            String line = bufferedReader.readLine();
                            int expectedOffset = KeyEvent.normalizeMetaState(0) + 158;
                            int expectedLength = -(byte) KeyEvent.getModifierMetaStateMask();
                            char expectedKey = (char) (56370 - Gravity.getAbsoluteGravity(0, 0));
                            Object[] expected = new Object[1];
                            decodeString(expectedOffset, expectedLength, expectedKey, expected);
                            equals = line.equals(((String) expected[0]).intern());
                        } finally {
                            fileReader.close();
                            bufferedReader.close();
                        }
                        if (!equals) {
                            break filesChecked;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break fileError;
                    }
                    int step = branchSeed + 23;
                    branchState = step % 128;
                    int parity = step % 2;
                    // Only when the third file matched and the first file gave a non-matching line
                    // is that line returned, in slot [2], with flag value ^ 0x14 (value 5 gives
                    // 17).
                    if (firstLine != null) {
                        Object[] lineResult = new Object[4];
                        int[] flag = (int[]) (lineResult[0] = new int[1]);
                        int[] input = (int[]) (lineResult[1] = new int[1]);
                        lineResult[3] = new int[1];
                        ((int[]) input)[0] = value;
                        ((int[]) flag)[0] = value ^ 0x14;
                        lineResult[2] = firstLine;
                        // Here [3] is derived from the current thread's priority and seed instead
                        // of value.
                        int priority = Thread.currentThread().getPriority();
                        int notPriority = ~priority;
                        int maskedPriority = ~(priority | 0x137ffddd);
                        int mixed = seed + (-312514640
                                + (~(0xec841672 | notPriority) | 0x1343a005 | maskedPriority) * -502
                                + (maskedPriority | ~(notPriority | 0xffc7b677)) * 502 + 16);
                        int mixedLeft = mixed ^ mixed << 13;
                        int mixedRight = mixedLeft ^ mixedLeft >>> 17;
                        ((int[]) lineResult[3])[0] = mixedRight ^ mixedRight << 5;
                        return lineResult;
                    }
                }
            }
            // Default exit: flag equals value and [2] is null; [3] depends on seed and value
            // alone, so the same arguments always reach the same derived value on this path.
            Object[] finalResult = new Object[4];
            int[] flag = (int[]) (finalResult[0] = new int[1]);
            int[] input = (int[]) (finalResult[1] = new int[1]);
            int[] derived = (int[]) (finalResult[3] = new int[1]);
            ((int[]) input)[0] = value;
            ((int[]) flag)[0] = value;
            finalResult[2] = null;
            int mixed = seed + (-675006030 + (~(0xd7bbdff7 | value) | ~(inverted | 0x29dcff3f)) * 920
                    + (~(0xd7a382e5 | inverted) | 0x28442008) * 920
                    + (~(value | 0x29dcff3f) | (~(0xd7bbdff7 | inverted) | ~(0xffe7a2ed | value))) * 920);
            int mixedLeft = mixed ^ mixed << 13;
            int mixedRight = mixedLeft ^ mixedLeft >>> 17;
            ((int[]) derived)[0] = mixedRight ^ mixedRight << 5;
            return finalResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the deltas stored in nameBytes.
    private static String decodeName(byte count, int index, short start) {
        // length is 1 - 4 * count, so count must be zero or negative or the array allocation
        // throws NegativeArraySizeException; e.g. count -1 gives 5 bytes. Writing starts at 122 -
        // 53 * start, and each later byte subtracts the next delta, read from nameBytes[index + 5]
        // upward.
        int length = 1 - count * 4;
        int current = 122 - start * 53;
        int position = index + 4;
        byte[] source = nameBytes;
        byte[] output = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            current = -position + length;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            output[written] = (byte) current;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value, so byte -1 becomes char 255.
                return new String(output, 0);
            }
            byte delta = source[position];
            written = next;
            // current is an int but is cast to byte on each write, so it wraps mod 256 when
            // stored.
            current = -delta + current;
        }
    }

    // Builds a name from the deltas stored in methodNameBytes into out[0].
    private static void decodeMethodName(byte count, int start, byte index, Object[] out) {
        // Output length is 2 * count + 4, starting at 4 * start + 114; each next byte is the
        // previous value minus the next table entry minus 5, read from methodNameBytes[index + 5]
        // upward, e.g. count 1 gives 6 bytes and reads five entries.
        byte[] source = methodNameBytes;
        int position = index + 4;
        int current = start * 4 + 114;
        int doubled = count * 2;
        byte[] output = new byte[doubled + 4];
        int last = doubled + 3;
        int written;
        if (source == null) {
            written = 0;
            current = current + -last - 5;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) current;
            if (written == last) {
                // As in decodeName, hibyte 0 maps each stored byte to the char of its unsigned
                // value.
                out[0] = new String(output, 0);
                return;
            }
            written++;
            position++;
            current = current + -source[position] - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; at each call
        // site T is inferred as RuntimeException, letting checked exceptions pass without a throws
        // clause. It never returns, and the throw at each call site only satisfies the compiler.
        throw (T) thrown;
    }
}
