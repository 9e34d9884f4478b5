/*
 * Binds a drawer-based screen layout to typed view references. The inflate overloads turn the
 * layout resource into a view tree, optionally add it to a parent, and pass it to bind, which
 * looks up every required child by id and builds an instance holding them. When a required child
 * is absent, bind looks up that id's resource name and throws a NullPointerException whose message
 * is a decoded prefix followed by the name. The prefix comes from decryptMessage, which runs pairs
 * of ints through a 16-round loop keyed by methodIds, resolving helper methods through
 * ReflectionCache with names built by decryptString.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

import common.ChildViews;
import common.DrawerContainer;
import support.ReflectionCache;
import o.SerialNumber;
import o.WaitingForValidClientActivity1;

public final class ActivityGeneralMobileCivilIdBinding {
    /**
     * Binding for the header child, built by that binding's own bind from the view found under the
     * header id.
     */
    public final ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader;

    public final TextView txtAppVersion;

    public final TextView txtIdentityLevel;
    /**
     * Static counters shared by every instance and every call; each assignment stores a sum taken
     * % 128, so stored values stay within 0..127.
     */
    private static int writeIndex = 0;
    private static int decodeIndexB = 1;

    public final WaitingForValidClientActivity1 navView;
    private static int readIndex = 1;
    /**
     * Holds the same DrawerContainer as drawerLayout, because bind passes the cast root view for
     * both arguments.
     */
    private final DrawerContainer rootView;
    public final CustomProgressDialogBinding customProgressDialog;
    public final DrawerContainer drawerLayout;
    private static int decodeIndexA = 0;

    public final DrawerContainer getRoot() {
        int zero = 2 % 2;
        int next = readIndex + 45;
        writeIndex = next % 128;
        int parity = next % 2;
        // The root is the view that bind was given, so for an inflated binding it is the layout's
        // top-level view.
        DrawerContainer container = this.rootView;
        if (parity == 0) {
            return container;
        }
        int trap = 45 / 0;
        return container;
    }

    public static ActivityGeneralMobileCivilIdBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = writeIndex + 103;
        readIndex = next % 128;
        int parity = next % 2;
        // Passing a null parent and false yields a detached tree, so no parent supplies layout
        // params for the root.
        ActivityGeneralMobileCivilIdBinding activityGeneralMobileCivilId = inflate(inflater, null, false);
        int next2 = writeIndex + 45;
        readIndex = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return activityGeneralMobileCivilId;
    }

    public static ActivityGeneralMobileCivilIdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int next = readIndex + 119;
        writeIndex = next % 128;
        int parity = next % 2;
        // Inflation always passes false for attaching; a non-null parent still lets the inflater
        // build layout params for the root, and attachment is done by hand below.
        View inflate = layoutInflater.inflate(2131558442, viewGroup, false);
        if (!attachToParent) {
            return bind(inflate);
        }
        int next2 = writeIndex + 115;
        readIndex = next2 % 128;
        int parity2 = next2 % 2;
        // Reached only when attachToParent is true, so viewGroup must be non-null here or addView
        // throws.
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    public static ActivityGeneralMobileCivilIdBinding bind(View view) {
        int zero = 2 % 2;
        // missingId always holds the id currently being checked, so when a lookup fails the error
        // at the end names the first absent child in the order header, progress dialog, nav view,
        // version text, identity text. Example: if the header is found but the progress view is
        // not, missingId is still 2131362218 when the name is looked up.
        int missingId = 2131362026;
        View headerView = ChildViews.findChildViewById(view, 2131362026);
        if (headerView != null) {
            ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader = ActivityGeneralActionbarHeaderBinding.bind(headerView);
            missingId = 2131362218;
            View progressView = ChildViews.findChildViewById(view, 2131362218);
            if (progressView != null) {
                int next = writeIndex + 67;
                readIndex = next % 128;
                int parity = next % 2;
                CustomProgressDialogBinding customProgressDialog = CustomProgressDialogBinding.bind(progressView);
                // The root itself must be a DrawerContainer; any other root type fails here with
                // ClassCastException rather than the named NullPointerException below.
                DrawerContainer drawerContainer = (DrawerContainer) view;
                missingId = 2131362639;
                // A view found under this id that is not a WaitingForValidClientActivity1 throws
                // ClassCastException; only an absent view falls through to the named error.
                WaitingForValidClientActivity1 navigationView = (WaitingForValidClientActivity1) ChildViews.findChildViewById(view, 2131362639);
                if (navigationView != null) {
                    int next2 = readIndex + 115;
                    writeIndex = next2 % 128;
                    int parity2 = next2 % 2;
                    missingId = 2131362994;
                    TextView textView = (TextView) ChildViews.findChildViewById(view, 2131362994);
                    if (textView != null) {
                        int next3 = readIndex + 93;
                        writeIndex = next3 % 128;
                        TextView textView2;
                        if (next3 % 2 != 0) {
                            textView2 = (TextView) ChildViews.findChildViewById(view, 2131363006);
                            int trap = 90 / 0;
                        } else {
                            textView2 = (TextView) ChildViews.findChildViewById(view, 2131363006);
                        }
                        if (textView2 != null) {
                            // Every lookup succeeded, so the constructor only ever receives
                            // non-null views from this path.
                            ActivityGeneralMobileCivilIdBinding activityGeneralMobileCivilIdBinding = new ActivityGeneralMobileCivilIdBinding(drawerContainer, activityGeneralActionbarHeader, customProgressDialog, drawerContainer, navigationView, textView, textView2);
                            int next4 = writeIndex + 35;
                            readIndex = next4 % 128;
                            int parity4 = next4 % 2;
                            return activityGeneralMobileCivilIdBinding;
                        }
                        // Records the identity text id so the failure message names it, since all
                        // earlier ids were found.
                        missingId = 2131363006;
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // getResourceName throws Resources.NotFoundException if missingId is not a known resource,
        // replacing the intended NullPointerException.
        String resourceName = resources.getResourceName(missingId);
        int[] encrypted = {};
        // For any touch slop below 256 the shift gives 0, so the length argument is 31.
        int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 31;
        Object[] result = new Object[1];
        decryptMessage(encrypted, windowTouchSlop, result);
        // The decoded prefix is interned and the resource name appended directly, with no
        // separator added here.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    private ActivityGeneralMobileCivilIdBinding(DrawerContainer rootView, ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader, CustomProgressDialogBinding customProgressDialog, DrawerContainer drawerLayout, WaitingForValidClientActivity1 navView, TextView txtAppVersion, TextView txtIdentityLevel) {
        // Fields are stored as given with no checks; null safety depends on bind having verified
        // each view.
        this.rootView = rootView;
        this.activityGeneralActionbarHeader = activityGeneralActionbarHeader;
        this.customProgressDialog = customProgressDialog;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.txtAppVersion = txtAppVersion;
        this.txtIdentityLevel = txtIdentityLevel;
    }

    /**
     * Supplies the byte deltas that decryptString adds after its first output byte.
     */
    private static final byte[] cipherBytes = {};
    /**
     * Example: 149 & 15 is 5, so callers pass start 5 and offset and size 5 - 5 = 0.
     */
    private static final int keySeed = 149;
    private static int[] methodIds;

    static {
        methodIds = new int[]{};
    }

    // Builds a short string from cipherBytes, starting at a derived value and adding byte deltas.
    private static String decryptString(short start, short offset, byte size) {
        // The first output byte is derived from start alone; every later byte adds one delta from
        // cipherBytes.
        int value = 109 - start;
        // Example: size 2 gives 7 bytes, the first value plus six delta steps; size 0 gives one
        // byte and the loop returns before reading cipherBytes.
        int length = size * 3 + 1;
        // Offset selects the read position in steps of four: offset 0 starts at index 4, offset 1
        // at index 0.
        int index = 4 - offset * 4;
        byte[] source = cipherBytes;
        byte[] output = new byte[length];
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + length;
            index = nextIndex;
        } else {
            position = 0;
        }
        // Each pass stores the running value truncated to its low 8 bits, and the method returns
        // as soon as length bytes are written.
        while (true) {
            int nextPosition = position + 1;
            output[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255, so no charset
                // decoding takes place.
                return new String(output, 0);
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            value += delta;
        }
    }

    // Decodes an obfuscated message with a keyed 16-round block cipher; the text is stored in result[0].
    private static void decryptMessage(int[] encrypted, int length, Object[] result) {
        // Any Throwable, checked ones included, leaves through sneakyThrow unchanged, so callers
        // see the original exception type without a throws clause.
        try {
            int zero = 2 % 2;
            SerialNumber serialNumber = new SerialNumber();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the buffer holds twice as many chars as the
            // input has ints.
            char[] output = new char[encrypted.length * 2];
            int[] keys = methodIds;
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                // Each raw key passes through one reflected static helper taking an int; the
                // Method is cached under one id, so the load runs only while the cache has nothing
                // stored.
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int resolvedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.get(-450467155);
                        if (method == null) {
                            int start = MotionEvent.axisFromString("") + 397;
                            int count = 17 - Process.getGidForName("");
                            char flag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            byte seed = (byte) (keySeed & 15);
                            byte offset = (byte) (seed - 5);
                            method = ReflectionCache.load(start, count, flag, -2110431585, false, decryptString(seed, offset, offset), new Class[]{int.class});
                        }
                        resolvedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException; rethrowing the cause surfaces that original
                        // exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    resolvedKeys[k] = resolvedKey;
                }
                keys = resolvedKeys;
            }
            int keyLength = keys.length;
            int[] schedule = new int[keyLength];
            // methodIds is resolved a second time for the schedule; keyLength from the first pass
            // bounds the copy, so both passes must yield at least that many entries.
            int[] sourceKeys = methodIds;
            if (sourceKeys != null) {
                int next = decodeIndexA + 117;
                decodeIndexB = next % 128;
                int parity = next % 2;
                int sourceCount = sourceKeys.length;
                int[] resolved = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int resolvedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.get(-450467155);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int start = 396 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int count = 17 - ExpandableListView.getPackedPositionChild(0L);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char flag = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            byte seed = (byte) (keySeed & 15);
                            byte offset = (byte) (seed - 5);
                            method = ReflectionCache.load(start, count, flag, -2110431585, false, decryptString(seed, offset, offset), new Class[]{int.class});
                        }
                        resolvedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    resolved[k] = resolvedKey;
                }
                sourceKeys = resolved;
            }
            System.arraycopy(sourceKeys, 0, schedule, 0, keyLength);
            // Only the reflected call at the end of each pass can move serialNumber.index; nothing
            // else in this method changes it after this reset.
            serialNumber.index = 0;
            while (serialNumber.index < encrypted.length) {
                // Two consecutive ints form one block split into four unsigned 16-bit halves, so
                // the input must hold an even number of ints at every index reached.
                block[0] = (char) (encrypted[serialNumber.index] >> 16);
                block[1] = (char) encrypted[serialNumber.index];
                block[2] = (char) (encrypted[serialNumber.index + 1] >> 16);
                block[3] = (char) encrypted[serialNumber.index + 1];
                // Chars are unsigned, so shifting and adding restores each int exactly: 0x12345678
                // splits into 0x1234 and 0x5678 and recombines to 0x12345678.
                serialNumber.left = (block[0] << 16) + block[1];
                serialNumber.right = (block[2] << 16) + block[3];
                // reverseKey is applied once before the rounds and again after the block is
                // unpacked, pairing the two calls around every block.
                SerialNumber.reverseKey(schedule);
                int next = decodeIndexA + 49;
                decodeIndexB = next % 128;
                int parity = next % 2;
                // Rounds read schedule[0] to schedule[15], and the final step reads schedule[16]
                // and schedule[17], so the schedule needs at least 18 entries.
                for (int round = 0; round < 16; round++) {
                    serialNumber.left ^= schedule[round];
                    int mixed = SerialNumber.roundFunction(serialNumber.left);
                    int swapped;
                    try {
                        // The helper receives the same SerialNumber three times plus the mixed
                        // value, and its int result becomes the new right half.
                        Object[] args = {serialNumber, mixed, serialNumber, serialNumber};
                        Object method = ReflectionCache.get(1944039880);
                        if (method == null) {
                            int start = 1492 - View.combineMeasuredStates(0, 0);
                            int count = 59 - AndroidCharacter.getMirror('0');
                            float origin = PointF.length(0.0F, 0.0F);
                            char flag = (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1);
                            byte seed = (byte) 0;
                            byte offset = seed;
                            method = ReflectionCache.load(start, count, flag, 348947962, false, decryptString(seed, offset, offset), new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        swapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Halves swap after every round, so each round keys a different half than the
                    // round before.
                    serialNumber.left = serialNumber.right;
                    serialNumber.right = swapped;
                }
                // Swapping back after the last round, then XORing with the two final schedule
                // entries, finishes the block.
                int temp = serialNumber.left;
                serialNumber.left = serialNumber.right;
                serialNumber.right = temp;
                serialNumber.right ^= schedule[16];
                serialNumber.left ^= schedule[17];
                block[0] = (char) (serialNumber.left >>> 16);
                block[1] = (char) serialNumber.left;
                block[2] = (char) (serialNumber.right >>> 16);
                block[3] = (char) serialNumber.right;
                SerialNumber.reverseKey(schedule);
                // A block read from int index i fills chars 2i to 2i+3, which matches the
                // two-chars-per-int layout of the output buffer.
                output[serialNumber.index * 2] = block[0];
                output[(serialNumber.index * 2) + 1] = block[1];
                output[(serialNumber.index * 2) + 2] = block[2];
                output[(serialNumber.index * 2) + 3] = block[3];
                try {
                    Object[] args = {serialNumber, serialNumber};
                    Object method = ReflectionCache.get(-1533633168);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1226;
                        int count = View.resolveSize(0, 0) + 71;
                        char flag = (char) (AndroidCharacter.getMirror('0') - 48);
                        byte seed = (byte) 2;
                        byte offset = (byte) (seed - 2);
                        method = ReflectionCache.load(start, count, flag, -1014650558, false, decryptString(seed, offset, offset), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars become the string, so length cannot exceed twice the
            // input int count.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same Throwable object is rethrown; the
        // RuntimeException return type lets callers write throw before the call to end their
        // control flow.
        throw (T) thrown;
    }
}
