/*
 * Reads and writes Boolean values through a ValueReader and ValueWriter: a NULL token gives null,
 * a STRING token is parsed with Boolean.parseBoolean, and any other token is read with
 * nextBoolean. The read and write overrides hand off to two static helpers. Along the way each
 * step moves the static counters stateC and stateD: it adds a fixed step to one and stores the sum
 * modulo 128 in the other, and the parity of the sum picks a branch. A static initializer fills a
 * char table and a key for two private routines. Those routines build Strings by invoking methods
 * that MethodCache looks up by numeric id.
 */
package o;

import support.DecodeState;
import java.nio.ByteBuffer;
import support.MethodCache;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Adapter for Boolean values; a boolean given as a string is parsed as well.
 */
public final class IdentitySourceBooleanPreference extends ValueAdapter
{
    /**
     * Key set by initTables and passed unchanged as the third argument of method 16836517 for
     * every char that decodeString handles.
     */
    private static long decodeKey;
    /**
     * Table of 1958 chars filled by initTables. decodeString reads a run of it, starting at the
     * offset it is given.
     */
    private static char[] encodedChars;
    private static final byte[] emptyBytes = {};
    private static final int xorSeedLength;
    /**
     * evenCounter and oddCounter feed each other: each update adds a constant to one and stores
     * the result modulo 128 in the other, so both stay in 0..127.
     */
    private static int evenCounter;
    private static int oddCounter;
    private static final byte[] encodedBytes;
    private static final int seedOffset;
    /**
     * stateA through stateD follow the same modulo-128 scheme as evenCounter and oddCounter, but
     * only the static block, read, write and the two helpers use them.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Mask that decodeChars combines with a fixed constant before applying it to each value it
     * computes; it is assigned only after initTables has run.
     */
    private static long charMask;

    /**
     * The counters are given their start values before initTables runs, and charMask is set after
     * it. The last lines then advance stateA from stateB.
     */
    static
    {
        xorSeedLength = 212;
        evenCounter = 0;
        oddCounter = 1;
        encodedBytes = new byte[] {};
        seedOffset = 247;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initTables();
        charMask = 1571793616632482459L;
        // stateB is 1 at this point, so i is 66 and stateA becomes 66. The sum is even, so the
        // branch below is not taken during class setup.
        int i = stateB + 65;
        stateA = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
    }

    // Decodes the chars of cs, keyed by i, into a String stored in os[0].
    private static void decodeChars(char[] cs, int i, Object[] os)
    {
        // Works in two passes over cs. The first pass sends each char, with the DecodeState twice,
        // to method 2108690090, masks the returned long and stores it in ls. The second pass
        // narrows each long back to a char and wraps the char array in a String. Neither loop
        // increments access.index itself, so both rely on the invoked method 1681009078 to advance
        // it between elements.
        try
        {
            int i1 = 2 % 2;
            DecodeState access = new DecodeState();
            access.seed = i;
            // ls and the result array both have one slot per input char, so an empty cs yields a
            // zero-length String and no method is invoked.
            int length = cs.length;
            long[] ls = new long[length];
            access.index = 0;
            while (true)
            {
                Throwable e;
                failed:
                {
                    if (access.index >= cs.length)
                    {
                        char[] cs1 = new char[length];
                        access.index = 0;
                        // The counter step here only updates evenCounter; the parity i3 is not
                        // used.
                        int i2 = oddCounter + 37;
                        evenCounter = i2 % 128;
                        int i3 = i2 % 2;
                        while (true)
                        {
                            if (access.index >= cs.length)
                            {
                                os[0] = new String(cs1);
                                return;
                            }
                            // Only the low 16 bits of each stored long survive the narrowing cast
                            // to char.
                            cs1[access.index] = (char) (int) ls[access.index];
                            try
                            {
                                Object[] os1 = {access, access};
                                // If the lookup returns null, the method is resolved with a
                                // two-Object parameter signature. All three call sites for id
                                // 1681009078 pass the same id and signature.
                                Object o1 = MethodCache.lookup(1681009078);
                                if (o1 == null)
                                {
                                    int i4 = TextUtils.indexOf("", '0') + 909;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int i5 = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    char c = (char) (View.getDefaultSize(0, 0) + 12209);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = MethodCache.resolve(i4, i5, c, 52501892, false, decodeName(b, b1, (byte) (b1 & 0x2c)),
                                            new Class[] {Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            }
                            catch (Throwable e1)
                            {
                                // An exception in the second pass breaks out of the inner loop and
                                // falls through to the shared unwrap-and-throw code below.
                                e = e1;
                                break;
                            }
                        }
                    }
                    else
                    {
                        // Adding 51 to evenCounter and taking the parity chooses how the mask is
                        // applied. For example, if evenCounter is 0 the sum is 51, which is odd,
                        // so the XOR path below runs.
                        int i2 = evenCounter + 51;
                        oddCounter = i2 % 128;
                        if (i2 % 2 == 0)
                        {
                            int index = access.index;
                            char c = cs[access.index];
                            long longValue;
                            try
                            {
                                Object[] os1 = new Object[3];
                                os1[2] = access;
                                os1[1] = access;
                                os1[0] = (int) c;
                                // Method 2108690090 takes the char code as an int plus the state
                                // object twice, and returns a Long that is unboxed here. A null
                                // result would throw on unboxing.
                                Object o1 = MethodCache.lookup(2108690090);
                                if (o1 == null)
                                {
                                    int i3 = 1172 - ExpandableListView.getPackedPositionChild(0L);
                                    int i4 = Color.red(0) + 11;
                                    char c1 = (char) (51816 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = MethodCache.resolve(i3, i4, c1, 446904984, false, decodeName(b, b1, (byte) (b1 & 0x2d)),
                                            new Class[] {int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) o1).invoke(null, os1);
                            }
                            catch (Throwable e1)
                            {
                                // Reflection wraps exceptions thrown by the target in an
                                // InvocationTargetException, so the cause is thrown when there is
                                // one, and the raw throwable otherwise.
                                Throwable cause = e1.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // On this branch the value is ANDed with the mask OR-ed with the
                            // constant, so only bits set in one of them survive.
                            ls[index] = longValue & (IdentitySourceBooleanPreference.charMask
                                    | 0x713685e1e8360f75L);
                            try
                            {
                                Object[] os1 = {access, access};
                                Object o1 = MethodCache.lookup(1681009078);
                                if (o1 == null)
                                {
                                    int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 908;
                                    int i4 = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char c1 = (char) (TextUtils.indexOf("", '0') + 12210);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    o1 = MethodCache.resolve(i3, i4, c1, 52501892, false, decodeName(b, b1, (byte) (b1 & 0x2c)),
                                            new Class[] {Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                                // Goes back to the top of the loop, where the updated access.index
                                // is checked against cs.length again.
                                continue;
                            }
                            catch (Throwable e1)
                            {
                                Throwable cause = e1.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int index = access.index;
                        char c = cs[access.index];
                        long longValue;
                        try
                        {
                            Object[] os1 = new Object[3];
                            os1[2] = access;
                            os1[1] = access;
                            os1[0] = (int) c;
                            Object o1 = MethodCache.lookup(2108690090);
                            if (o1 == null)
                            {
                                int i3 = 1172 - TextUtils.indexOf("", '0');
                                int i4 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char c1 = (char) (51816 - TextUtils.indexOf("", "", 0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = MethodCache.resolve(i3, i4, c1, 446904984, false, decodeName(b, b1, (byte) (b1 & 0x2d)),
                                        new Class[] {int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        }
                        catch (Throwable e1)
                        {
                            e = e1;
                            break failed;
                        }
                        // On this branch the value is XORed with charMask XOR-ed with the
                        // constant, so the combined key flips bits rather than clearing them.
                        ls[index] = longValue ^ (IdentitySourceBooleanPreference.charMask
                                ^ 0x713685e1e8360f75L);
                        try
                        {
                            Object[] os1 = {access, access};
                            Object o1 = MethodCache.lookup(1681009078);
                            if (o1 == null)
                            {
                                int i3 = 908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int i4 = KeyEvent.normalizeMetaState(0) + 15;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char c1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12208);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = MethodCache.resolve(i3, i4, c1, 52501892, false, decodeName(b, b1, (byte) (b1 & 0x2c)),
                                        new Class[] {Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        }
                        catch (Throwable e1)
                        {
                            e = e1;
                        }
                    }
                }
                // The one place where failures from either pass end up: the target's cause is
                // thrown in preference to the wrapper.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            // rethrow lets the checked Throwable leave a method that declares none, and the throw
            // statement ends the method for the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    // Decodes i chars of the shared table from offset i1, keyed by c, into a String stored in os[0].
    private static void decodeString(int i, int i1, char c, Object[] os)
    {
        // Decodes i entries of encodedChars starting at offset i1. Each entry is turned into a
        // long by method 648081927. That long, the entry's position, decodeKey and c go to method
        // 16836517, whose Long result is stored. Method -277636701 then advances the cursor. A
        // second pass narrows each stored value to a char and builds the String placed in os[0].
        try
        {
            int i2 = 2 % 2;
            IndexCursor data = new IndexCursor();
            // The work array has i slots, so a zero i builds an empty String without invoking any
            // method, and a negative i throws NegativeArraySizeException.
            long[] ls = new long[i];
            data.index = 0;
            Throwable e;
            while (true)
            {
                if (data.index >= i)
                {
                    char[] cs = new char[i];
                    data.index = 0;
                    while (true)
                    {
                        if (data.index >= i)
                        {
                            String s = new String(cs);
                            // After the String is built, evenCounter is advanced from oddCounter,
                            // and the parity of the sum decides the branch below.
                            int i3 = evenCounter + 5;
                            oddCounter = i3 % 128;
                            if (i3 % 2 == 0)
                            {
                                throw null;
                            }
                            os[0] = s;
                            return;
                        }
                        int i3 = oddCounter + 103;
                        evenCounter = i3 % 128;
                        int i4 = i3 % 2;
                        cs[data.index] = (char) (int) ls[data.index];
                        try
                        {
                            Object[] os1 = {data, data};
                            Object o1 = MethodCache.lookup(-277636701);
                            if (o1 == null)
                            {
                                int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 264;
                                int i6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                                char c1 = (char) TextUtils.indexOf("", "", 0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                o1 = MethodCache.resolve(i5, i6, c1, -2006930031, false, decodeName(b, b1, (byte) (b1 + 1)),
                                        new Class[] {Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        }
                        catch (Throwable e1)
                        {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // The parity of oddCounter plus 111 picks between two branches. They differ in how
                // the table index is formed and in the arguments used to resolve methods on a
                // cache miss.
                int i3 = oddCounter + 111;
                evenCounter = i3 % 128;
                if (i3 % 2 != 0)
                {
                    int i4 = data.index;
                    char c1 = encodedChars[i1 * i4];
                    long longValue;
                    try
                    {
                        Object[] os1 = {(int) c1};
                        Object o1 = MethodCache.lookup(648081927);
                        if (o1 == null)
                        {
                            int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 414;
                            int i6 = ExpandableListView.getPackedPositionType(0L) + 17;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c2 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            o1 = MethodCache.resolve(i5, i6, c2, 1102300725, false, decodeName(b, b1, (byte) (b1 & 0x35)),
                                    new Class[] {int.class});
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    }
                    catch (Throwable e1)
                    {
                        e = e1;
                        break;
                    }
                    // The element's position is widened to long and passed as the second argument,
                    // so the result for the same table char can differ from one position to the
                    // next.
                    long l = i4;
                    long l1 = decodeKey;
                    long longValue1;
                    try
                    {
                        // The argument order must match the resolved signature (long, long, long,
                        // int): the per-char long, the position, decodeKey, then c widened to int.
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = l1;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object o1 = MethodCache.lookup(16836517);
                        if (o1 == null)
                        {
                            o1 = MethodCache.resolve(173 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    16 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (12818 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 1712575383,
                                    false, "", new Class[] {long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) o1).invoke(null, os1);
                    }
                    catch (Throwable e1)
                    {
                        e = e1;
                        break;
                    }
                    // Each result is stored at the element's own position before the cursor moves
                    // on, so ls is filled in order from index 0.
                    ls[i4] = longValue1;
                    try
                    {
                        Object[] os1 = {data, data};
                        Object o1 = MethodCache.lookup(-277636701);
                        if (o1 == null)
                        {
                            int i5 = 264 - Color.green(0);
                            int i6 = TextUtils.indexOf("", "", 0, 0) + 14;
                            char c2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            o1 = MethodCache.resolve(i5, i6, c2, -2006930031, false, decodeName(b, b1, (byte) (b1 + 1)),
                                    new Class[] {Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    }
                    catch (Throwable e1)
                    {
                        e = e1;
                    }
                }
                else
                {
                    int i4 = data.index;
                    // Here the index is i1 plus the position. For example, with i1 of 10 and
                    // position 3, the char at index 13 is read.
                    char c1 = encodedChars[i1 + i4];
                    long longValue;
                    try
                    {
                        Object[] os1 = {(int) c1};
                        Object o1 = MethodCache.lookup(648081927);
                        if (o1 == null)
                        {
                            int i5 = 414 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
                            char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            o1 = MethodCache.resolve(i5, i6, c2, 1102300725, false, decodeName(b, b1, (byte) (b1 & 0x35)),
                                    new Class[] {int.class});
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    }
                    catch (Throwable e1)
                    {
                        e = e1;
                        break;
                    }
                    long l = i4;
                    long l1 = decodeKey;
                    long longValue1;
                    try
                    {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = l1;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object o1 = MethodCache.lookup(16836517);
                        if (o1 == null)
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            o1 = MethodCache.resolve(174 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16,
                                    (char) (TextUtils.indexOf("", '0', 0) + 12819), 1712575383, false, "",
                                    new Class[] {long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) o1).invoke(null, os1);
                    }
                    catch (Throwable e1)
                    {
                        e = e1;
                        break;
                    }
                    ls[i4] = longValue1;
                    try
                    {
                        Object[] os1 = {data, data};
                        Object o1 = MethodCache.lookup(-277636701);
                        if (o1 == null)
                        {
                            int i5 = (ViewConfiguration.getScrollBarSize() >> 8) + 264;
                            int i6 = -16777202 - Color.rgb(0, 0, 0);
                            char c2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            o1 = MethodCache.resolve(i5, i6, c2, -2006930031, false, decodeName(b, b1, (byte) (b1 + 1)),
                                    new Class[] {Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    }
                    catch (Throwable e1)
                    {
                        e = e1;
                    }
                }
                // Reached only after one of the catch blocks has set e. The code after the loop
                // then unwraps and throws it.
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw e;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private with no state of its own; all the data the adapter uses is static.
     */
    IdentitySourceBooleanPreference()
    {
    }

    /**
     * Returns whatever readBoolean yields, which may be null. The counter updates around the call
     * only change stateC.
     */
    @Override
    public final Object read(ValueReader reader)
    {
        int i = 2 % 2;
        int j = stateD + 121;
        stateC = j % 128;
        int k = j % 2;
        Boolean b = readBoolean(reader);
        int l = stateD + 121;
        stateC = l % 128;
        int i1 = l % 2;
        return b;
    }

    /**
     * obj is cast to Boolean before anything is written, so a non-Boolean value throws
     * ClassCastException and the writer is left untouched.
     */
    @Override
    public final void write(ValueWriter writer, Object obj)
    {
        int i = 2 % 2;
        int j = stateC + 99;
        stateD = j % 128;
        int k = j % 2;
        writeBoolean(writer, (Boolean) obj);
        if (k == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Relies on peek not consuming the token: exactly one of nextNull, nextString or nextBoolean
     * then consumes it.
     */
    private static Boolean readBoolean(ValueReader reader)
    {
        int i = 2 % 2;
        ValueToken token = reader.peek();
        if (token == ValueToken.NULL)
        {
            int j = stateD + 121;
            stateC = j % 128;
            int k = j % 2;
            // The null token must be consumed so that the reader stays positioned on the next
            // value.
            reader.nextNull();
            return null;
        }
        if (token == ValueToken.STRING)
        {
            // The counter step sets stateD from stateC plus 33, and its parity chooses between the
            // two parse calls below.
            int j = stateC + 33;
            stateD = j % 128;
            if (j % 2 == 0)
            {
                Boolean b = Boolean.parseBoolean(reader.nextString());
                int k = 49 / 0;
                return b;
            }
            // Boolean.parseBoolean returns true only for "true" in any letter case, so "TRUE"
            // gives true while "yes", "1" or "" give false.
            return Boolean.parseBoolean(reader.nextString());
        }
        // Every token that is neither NULL nor STRING goes to nextBoolean, so what happens on
        // numbers or objects depends on that reader method.
        return reader.nextBoolean();
    }

    /**
     * Passes the boxed value straight to writer.value. stateC is advanced before the write and
     * stateD after it.
     */
    private static void writeBoolean(ValueWriter writer, Boolean value)
    {
        int i = 2 % 2;
        int j = stateD + 89;
        stateC = j % 128;
        int k = j % 2;
        writer.value(value);
        int l = stateC + 5;
        stateD = l % 128;
        if (l % 2 == 0)
        {
            throw null;
        }
    }

    // Unpacks the encoded character table and sets the decoding key.
    static void initTables() {
        // ISO-8859-1 maps each char of the string to one byte. ByteBuffer's default big-endian
        // order then joins each pair of bytes into one char, so 1958 chars take 3916 bytes.
        try {
            char[] cs = new char[1958];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1958);
            encodedChars = cs;
            // decodeKey is set only after encodedChars has been filled, so both are in place
            // before any decodeString call.
            decodeKey = -255346986400297952L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown
     * unchanged, whether or not it is checked. The RuntimeException return type lets callers write
     * throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
