/*
 * Binds one inflated layout's root view and three of its child views (a title, a background image
 * and a list) to typed final fields. The one-argument inflate calls the three-argument inflate,
 * which inflates the layout and can add it to a parent, then passes the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only if all three are found.
 * Otherwise it builds a message from decodeStringChars plus the resource name of the missing id
 * and throws it. getRoot, both inflate overloads and bind all read and write the shared static
 * counters stateA and stateB, and decodeStringChars uses opCounter, charTable and seedLong.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import common.BackgroundImageView;
import common.IndexHolder;
import support.ReflectionCache;
import common.RootLayout;
import common.TitleView;
import common.ViewLookup;

public final class FragmentAddActivityLogsScreenBinding {
    /**
     * Byte deltas that decodeLiteral adds one by one to its running value; the static block sets
     * this to an empty array.
     */
    private static final byte[] scrambleTable;
    private static final int xorKey;
    /**
     * opCounter is read by decodeStringChars to pick one of its two per-character paths, and the
     * updated value, reduced modulo 128, goes into opCounterNext.
     */
    private static int opCounter;
    private static int opCounterNext;
    /**
     * Counters that getRoot, inflate and bind advance by a constant, reduced modulo 128; each
     * method reads one of the pair and writes the other.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Source characters read by decodeStringChars at index offset plus position, or offset shifted
     * right by position.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument to the reflective mixing method for every character.
     */
    private static long seedLong;

    /**
     * Public handles to the child views, set once by the constructor after bind has checked that
     * none is null.
     */
    public final TitleView activityLogsTitle;
    public final BackgroundImageView backgroundImage;
    public final RecyclerView recyclerViewActivity;
    private final RootLayout rootView;

    /**
     * Private, so bind is the only place that creates instances, and it calls this only after all
     * three lookups succeed.
     */
    private FragmentAddActivityLogsScreenBinding(RootLayout rootView, TitleView activityLogsTitle, BackgroundImageView backgroundImage, RecyclerView recyclerViewActivity) {
        this.rootView = rootView;
        this.activityLogsTitle = activityLogsTitle;
        this.backgroundImage = backgroundImage;
        this.recyclerViewActivity = recyclerViewActivity;
    }

    /**
     * Returns the view that bind received, already cast to RootLayout.
     */
    public final RootLayout getRoot() {
        int unused = 2 % 2;
        // Advances the shared counters before returning; the root itself comes from the final
        // field.
        int next = stateB + 75;
        stateA = next % 128;
        int parity = next % 2;
        RootLayout root = this.rootView;
        if (parity != 0) {
            int fault = 5 / 0;
        }
        return root;
    }

    /**
     * Convenience form for callers with no parent: the view is not attached anywhere.
     */
    public static FragmentAddActivityLogsScreenBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int next = stateA + 27;
        stateB = next % 128;
        int parity = next % 2;
        // Delegates with a null parent and false, so no addView call happens on this path.
        FragmentAddActivityLogsScreenBinding binding = inflate(inflater, null, false);
        int after = stateB + 51;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static FragmentAddActivityLogsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        // The inflater is always told not to attach; attaching, when requested, is done below with
        // addView so that bind sees the inflated root itself.
        View root = inflater.inflate(2131558525, parent, false);
        if (attachToParent) {
            int branch = stateA + 19;
            stateB = branch % 128;
            if (branch % 2 == 0) {
                parent.addView(root);
                throw null;
            }
            parent.addView(root);
        }
        // bind fails with a NullPointerException naming the id if any required child is missing.
        return bind(root);
    }

    /**
     * The root must be a RootLayout, because the constructor call casts it; any other view type
     * fails the cast.
     */
    public static FragmentAddActivityLogsScreenBinding bind(View rootView) {
        int unused = 2 % 2;
        int next = stateA + 71;
        stateB = next % 128;
        int parity = next % 2;
        // id always holds the id currently being looked up, so the failure path below names the
        // first view that was not found.
        int id = 2131362030;
        if (parity == 0) {
            TitleView activityLogsTitle = (TitleView) ViewLookup.findChildViewById(rootView, 2131362030);
            ((Object) null).hashCode();
            throw null;
        }
        // The title is checked first, then the background image and then the list, each only if
        // the one before was found.
        TitleView activityLogsTitle = (TitleView) ViewLookup.findChildViewById(rootView, 2131362030);
        if (activityLogsTitle != null) {
            int branch = stateB + 25;
            stateA = branch % 128;
            int branchParity = branch % 2;
            // id is updated before the lookup, so a null result here leaves id pointing at the
            // background image.
            id = 2131362072;
            BackgroundImageView backgroundImage = (BackgroundImageView) ViewLookup.findChildViewById(rootView, 2131362072);
            if (branchParity != 0) {
                int fault = 50 / 0;
            }
            if (backgroundImage != null) {
                id = 2131362760;
                RecyclerView recyclerViewActivity = (RecyclerView) ViewLookup.findChildViewById(rootView, 2131362760);
                if (recyclerViewActivity != null) {
                    // Only reached when all three lookups return non-null views.
                    return new FragmentAddActivityLogsScreenBinding((RootLayout) rootView, activityLogsTitle, backgroundImage, recyclerViewActivity);
                }
            }
        }
        // For example, if the list lookup fails, id is still 2131362760 and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        int offset = ViewConfiguration.getEdgeSlop() >> 16;
        // lastIndexOf on an empty string finds nothing and returns -1, so length comes to 31.
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 32;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The key is 29437 plus the sign of the uptime, so it is 29438 once the clock has advanced
        // past zero.
        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29437);
        Object[] result = new Object[1];
        decodeStringChars(offset, length, key, result);
        // The decoded prefix is interned, then joined with the resource name to form the exception
        // message.
        String message = ((String) result[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decodes "length" chars of charTable through reflectively resolved helpers; the result goes to out[0].
    private static void decodeStringChars(int offset, int length, char key, Object[] out) {
        try {
            int unused = 2 % 2;
            // holder.index is changed only by the reflective call that is given holder twice, so
            // this loop ends only if that call advances the index.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                // The parity of the counter chooses a path; the two paths differ in how they index
                // charTable and in the expressions that build the loadMethod arguments.
                int next = opCounter + 49;
                opCounterNext = next % 128;
                if (next % 2 == 0) {
                    int position = holder.index;
                    char source = charTable[offset >>> position];
                    long first;
                    try {
                        Object[] args = {(int) source};
                        // A Method is looked up in ReflectionCache by a numeric key; only on a
                        // miss is it resolved through loadMethod with its parameter types, here a
                        // single int.
                        Object method = ReflectionCache.getCached(648081927);
                        if (method == null) {
                            int cacheOffset = android.os.Process.getGidForName("") + 415;
                            int cacheLength = TextUtils.lastIndexOf("", '0') + 18;
                            char cacheKey = (char) Drawable.resolveOpacity(0, 0);
                            byte count = (byte) 0;
                            byte start = (byte) count;
                            method = ReflectionCache.loadMethod(cacheOffset, cacheLength, cacheKey, 1102300725, false,
                                    decodeLiteral(count, start, (byte) start), new Class[]{int.class});
                        }
                        first = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflective calls wrap failures, so the cause, when present, is thrown
                        // instead and callers see the original throwable.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long positionValue = position;
                    long seed = seedLong;
                    long mixed;
                    try {
                        // Arguments are placed in the order (long, long, long, int) to match the
                        // parameter types passed to loadMethod below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = first;
                        Object method = ReflectionCache.getCached(16836517);
                        if (method == null) {
                            method = ReflectionCache.loadMethod(173 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    17 - KeyEvent.getDeadChar(0, 0),
                                    (char) (12817 - (byte) KeyEvent.getModifierMetaStateMask()), 1712575383, false,
                                    "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Each character produces one long, stored at its own position so the second
                    // pass can read them in order.
                    decoded[position] = mixed;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.getCached(-277636701);
                        if (method == null) {
                            int cacheOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 265;
                            int cacheLength = 14 - KeyEvent.getDeadChar(0, 0);
                            char cacheKey = (char) TextUtils.getOffsetBefore("", 0);
                            byte count = (byte) 0;
                            byte start = (byte) count;
                            method = ReflectionCache.loadMethod(cacheOffset, cacheLength, cacheKey, -2006930031, false,
                                    decodeLiteral(count, start, (byte) (start + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    continue;
                }
                int position = holder.index;
                char source = charTable[offset + position];
                long first;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.getCached(648081927);
                    if (method == null) {
                        // myPid() shifted right by 22 is 0 for any pid below 4194304, which gives
                        // 414.
                        int cacheOffset = (android.os.Process.myPid() >> 22) + 414;
                        int cacheLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char cacheKey = (char) ExpandableListView.getPackedPositionType(0L);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        method = ReflectionCache.loadMethod(cacheOffset, cacheLength, cacheKey, 1102300725, false,
                                decodeLiteral(count, start, (byte) start), new Class[]{int.class});
                    }
                    first = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long positionValue = position;
                long seed = seedLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = first;
                    // This is the same cache key as on the other path, so a Method loaded by
                    // either path is reused by both.
                    Object method = ReflectionCache.getCached(16836517);
                    if (method == null) {
                        method = ReflectionCache.loadMethod((ViewConfiguration.getPressedStateDuration() >> 16) + 173,
                                TextUtils.lastIndexOf("", '0', 0) + 18,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12818),
                                1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.getCached(-277636701);
                    if (method == null) {
                        int cacheOffset = 263 - TextUtils.indexOf("", '0', 0);
                        int cacheLength = 62 - AndroidCharacter.getMirror('0');
                        char cacheKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        method = ReflectionCache.loadMethod(cacheOffset, cacheLength, cacheKey, -2006930031, false,
                                decodeLiteral(count, start, (byte) (start + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Second pass: the index is reset and reused, and again advanced only by the
            // reflective call.
            char[] chars = new char[length];
            holder.index = 0;
            int tail = opCounter + 53;
            opCounterNext = tail % 128;
            int tailParity = tail % 2;
            while (holder.index < length) {
                // The cast to char keeps only the low 16 bits of each decoded long.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.getCached(-277636701);
                    if (method == null) {
                        int cacheOffset = 264 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int cacheLength = 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char cacheKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        method = ReflectionCache.loadMethod(cacheOffset, cacheLength, cacheKey, -2006930031, false,
                                decodeLiteral(count, start, (byte) (start + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The result goes back through the one-element array that the caller reads as
            // result[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave this method even though it
            // has no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count times 4 plus 1 bytes: the first is 122 minus 53 times base, and each later one
     * adds the next scrambleTable entry, starting after index 3 minus 3 times start. Every call
     * site passes count 0, so a single byte is stored and the table is never read.
     */
    private static String decodeLiteral(byte count, byte start, short base) {
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        int value = 122 - base * 53;
        int position = 3 - start * 3;
        byte[] table = scrambleTable;
        // If there is no table, the start value is shifted by last and the index is reset.
        if (table == null) {
            index = 0;
            value = last + value;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The break comes before the table read, so with last 0 the loop writes exactly one
            // byte.
            if (index == last) break;
            byte delta = table[++position];
            ++index;
            // The sum is cast back to byte, so it wraps into the range -128 to 127.
            value = (byte) (value + delta);
        }
        // With a high byte of 0, each byte becomes one char in the range 0 to 255.
        return new String(bytes, 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Initial values for all shared statics; the counters start at 0 and 1, and both tables
        // start out empty.
        xorKey = 233;
        scrambleTable = new byte[0];
        opCounter = 0;
        opCounterNext = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[0];
        seedLong = -6163194470209439003L;
    }
}
