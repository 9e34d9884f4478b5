/*
 * Runs a fixed chain of checks in the static read method and returns a five-slot result array at
 * the first check that reports a finding, or after the last one. With a null context it runs four
 * checks that each call a reflectively obtained static method, mix the returned long with
 * constants and runtime values, and test the mix against derived masks. With a context it scans a
 * string field reachable from the context, runs an external command for matching segments,
 * optionally walks a list when bit 0 of flags is clear, then runs four more mixed checks. Failures
 * are unwrapped to their cause and rethrown through sneakyThrow.
 */
package o;

import support.MemberCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements Probes.Probe, but all the shown work is in static methods and no instance field
 * exists. Calls therefore share only the static byte tables and the members that MemberCache hands
 * back. No lock guards read, apart from the monitor that the command step takes around running a
 * process.
 */
public class NFaceVerificationClientGetCurrentCamera implements Probes.Probe {
    private static final byte[] NAME_BYTES = {};
    /**
     * Read by decodeString and by the call sites that pick single bytes out of it as decode
     * arguments, at indexes 6, 8, 16, 23 and 26, and also its length. The table must hold at least
     * 27 entries, or those reads throw ArrayIndexOutOfBoundsException. Inside the try blocks that
     * exception is caught and rethrown through the l1 failure path. Changing any byte changes
     * every string decoded from the affected offsets.
     */
    private static final byte[] STRING_BYTES;
    private static int counter;
    private static boolean read;

    // Each returned array is {token, status, null, detail or null, mixed seed}; the status equals
    // the token unless one of the checks reports a finding.
    public static Object[] read(Context context, int i, int flags, int seed) {
        // The whole body sits in one try whose catch hands any Throwable to sneakyThrow. That lets
        // read propagate checked exceptions, including the causes unwrapped from reflective calls,
        // even though the method declares no throws clause. Callers must therefore be ready for
        // any exception type, not just RuntimeException.
        try {
            // Three strings are decoded before any branch. s is later used as a class name for
            // Class.forName and s1 as a public field name on that class. s2 becomes the class
            // whose methods drive the stream wrappers and the timed waits in the command step.
            // Each decode helper returns its text through a one-element Object array used as an
            // out-parameter.
            char[] cs = {};
            // Each decode key is a literal adjusted by a platform call on fixed inputs, here the
            // group of packed position 0. The decoded text depends on the exact key, so the
            // literal and the adjusting call have to stay together. Changing either one changes
            // the string that comes out.
            int i3 = ExpandableListView.getPackedPositionGroup(0L) + 39499;
            Object[] os = new Object[1];
            decodeChars(cs, i3, os);
            String s = (String) os[0];
            int[] is = {};
            int i4 = 7 - TextUtils.indexOf("", "");
            Object[] os1 = new Object[1];
            decodeInts(is, i4, os1);
            String s1 = (String) os1[0];
            int[] is1 = {};
            int i5 = AndroidCharacter.getMirror('0') - 32;
            Object[] os2 = new Object[1];
            decodeInts(is1, i5, os2);
            String s2 = (String) os2[0];
            // e collects any throwable raised while obtaining or invoking a reflective member in
            // the long-valued checks and window scans. Breaking out of l1 skips every later check.
            // The code after l1 then throws the throwable's cause if it has one, or the throwable
            // itself.
            Throwable e;
            l1: {
                // With no context the method runs only the four long-valued checks below, one
                // after another. It returns from inside this branch in every case: at the first
                // check whose status differs from the token, or after the fourth. In this branch
                // the flags argument is never read.
                if (context == null) {
                    // The string decoded here is the single argument passed to the reflective
                    // static method. Its Long result feeds the first mixed value, l7.
                    char[] cs1 = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The ternary is a signum: it gives 1 for a positive value, 0 for zero and -1
                    // for a negative one. Here it is applied to a fraction computed from zero
                    // inputs. The same signum pattern recurs throughout read wherever a key is
                    // shifted by the sign of a platform value.
                    int i6 = 18481 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] os3 = new Object[1];
                    decodeChars(cs1, i6, os3);
                    String s3 = (String) os3[0];
                    long longValue;
                    // The lookup and the call share one try, so any failure in either one breaks
                    // l1. That covers a missing member, an exception thrown by the invoked method,
                    // and a null result that cannot be unboxed. No later check runs after such a
                    // failure.
                    try {
                        Object[] os4 = {s3};
                        // The one-argument lookup is tried first. Only when it returns null does
                        // the code fall back to the seven-argument form, which takes two ints, a
                        // char, a second key, a boolean, a decoded name and the parameter types.
                        // The result is cast to Method and invoked statically with one String, so
                        // whatever the fallback returns has to be a static method with that
                        // signature.
                        Object o1 = MemberCache.read(-586372350);
                        if (o1 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // The first fallback argument is 1173 shifted by the signum of
                            // AudioTrack.getMinVolume(). Because the signum can only be -1, 0 or
                            // 1, this value lies between 1172 and 1174.
                            int i7 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1173;
                            int i8 = Color.blue(0) + 11;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The char argument is 51817 minus the signum of the elapsed-realtime
                            // clock in nanoseconds. A positive clock reading gives 51816 and a
                            // zero reading gives 51817.
                            char c = (char) (51817
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            // The name passed to the fallback is decoded from STRING_BYTES with
                            // arguments read from the same table: byte 8 for both the first and
                            // third parameters, and the negated byte 23 for the second. That reuse
                            // ties this name to those two table entries.
                            byte[] bs = STRING_BYTES;
                            byte b = bs[8];
                            byte b1 = (byte) -bs[23];
                            Object[] os5 = new Object[1];
                            decodeString((byte) b, b1, (byte) b, os5);
                            o1 = MemberCache.read(i7, i8, c, -1172332752, false, (String) os5[0],
                                    new Class[]{String.class});
                        }
                        // The Method is invoked with a null receiver, which Java reflection
                        // accepts only for static methods. The Long is unboxed on assignment. If
                        // the method returns null, that assignment throws NullPointerException
                        // inside this try, and the failure goes to l1 like any other.
                        longValue = (Long) ((Method) o1).invoke(null, os4);
                    } catch (Throwable e1) {
                        // Keeping the throwable and breaking out of l1 stops the check chain at
                        // once. Nothing is returned for this call, because the end of the method
                        // rethrows the throwable instead.
                        e = e1;
                        break l1;
                    }
                    // l3 is -1, so x ^ l3 is the bitwise complement of x. l4 is therefore ~i7, l5
                    // works out to i7 & ~l1 and l6 to l1 & ~l. Here l is the reflective result, l1
                    // a constant and i7 the low 32 bits of the process start uptime.
                    long l = longValue;
                    long l1 = 595373000;
                    int i7 = (int) android.os.Process.getStartUptimeMillis();
                    long l2 = 764;
                    long l3 = -1;
                    long l4 = i7 ^ l3;
                    long l5 = (l4 | l1) ^ l3;
                    long l6 = (l1 ^ l3 | l) ^ l3;
                    // l7 is a weighted sum of the reflective result, the constant and several
                    // bitwise terms built from them and from the start uptime, plus a fixed
                    // offset. All arithmetic is on long and wraps on overflow. Only the high and
                    // low 32-bit halves of l7 are used afterwards, in the test that decides the
                    // status.
                    long l7 = 765 * l1 + -1527 * l + (l | l5) * l2 + -1528 * (l6 | (l4 | l) ^ l3)
                            + l2 * (l6 | (l ^ l3 | l1) ^ l3 | l5) + -1640442509;
                    // maxMemory is a long, and the cast keeps only its low 32 bits. For example,
                    // 0x1_0000_0010 becomes 16. i9, i10 and i11 are complements built from that
                    // value and from the token; they become operands of the masks in the test
                    // below.
                    int i8 = (int) Runtime.getRuntime().maxMemory();
                    int i9 = ~i8;
                    int i10 = ~(i8 | 0xff95f397);
                    int i11 = ~i;
                    Object[] os4;
                    // Java binds + and * tighter than & and |, so this reads as (high half of l7 &
                    // first sum) | (low half of l7 & second sum), and that result is compared with
                    // zero. The first sum depends on maxMemory and the second on the token i.
                    // Regrouping the operators would change the outcome.
                    if (((int) (l7 >> 32) & (~(0x896a9cec | i9) | 0x56146213 | i10) * -252 + 297459806
                            + (i10 | ~(i9 | 0xdf7efeff)) * 252 | (int) l7 & 1453938690
                            + (~(0x3853249b | i11) | 0xe2a8cef1) * 519
                            + (~(0xfafbeefb | i11) | ~(0xe7acdff5 | i)) * -519 + (~(0xe2a8cef1 | i) | 0xc7acdb64) * 519)
                            != 0) {
                        // This branch records a finding. The token goes into slot 0 and i ^ 0x32
                        // into slot 1; since 0x32 is not zero, slot 1 can never equal the token.
                        // For token 100 the status is 86. Slots 2 and 3 stay null and slot 4
                        // receives the mixed seed computed below.
                        Object[] os5 = new Object[5];
                        int[] is2 = (int[]) (os5[0] = new int[1]);
                        int[] is3 = (int[]) (os5[1] = new int[1]);
                        os5[4] = new int[1];
                        ((int[]) is2)[0] = i;
                        ((int[]) is3)[0] = i ^ 0x32;
                        os5[2] = null;
                        os5[3] = null;
                        os4 = os5;
                        // The seed is offset by a fixed sum built from the current thread id, plus
                        // 16. It then runs through the 13, 17 and 5 shift steps of a 32-bit
                        // xorshift generator. For a sum of 1 the steps give 8193, then 8193, then
                        // 270369.
                        int myTid = android.os.Process.myTid();
                        int i12 = ~myTid;
                        int i13 = ~(myTid | 0x209c63a8);
                        int i14 = seed + (978635946 + (~(0xdfffff5f | i12) | ~(0xfb410cb2 | myTid)) * 520
                                + (~(0x4bef34d | i12) | i13) * -1040 + (i13 | (~(i12 | 0xdf639c57) | 0xdb410c12)) * 520
                                + 16);
                        int i15 = i14 ^ i14 << 13;
                        int i16 = i15 ^ i15 >>> 17;
                        ((int[]) os4[4])[0] = i16 ^ i16 << 5;
                    } else {
                        // This branch records no finding: slots 0 and 1 both hold the token, so
                        // the status check after it lets the next check run. The seed mixing still
                        // runs, from a sum over the token without the extra 16, so slot 4 differs
                        // from a finding's value.
                        Object[] os5 = new Object[5];
                        int[] is2 = (int[]) (os5[0] = new int[1]);
                        int[] is3 = (int[]) (os5[1] = new int[1]);
                        int[] is4 = (int[]) (os5[4] = new int[1]);
                        ((int[]) is2)[0] = i;
                        ((int[]) is3)[0] = i;
                        os5[2] = null;
                        os5[3] = null;
                        os4 = os5;
                        int i12 = seed + (-796676766 + (i | 0x4800) * 988 + (~(0x21eddc04 | i11) | 0xd8020052) * -1976
                                + (~(0x6106ba9 | i) | 0x4800 | ~(0xf9ef9456 | i11)) * 988);
                        int i13 = i12 ^ i12 << 13;
                        int i14 = i13 ^ i13 >>> 17;
                        ((int[]) is4)[0] = i14 ^ i14 << 5;
                    }
                    // Any status that differs from the token ends read here and returns the array
                    // as it stands. This early return is how the chain stops at the first finding.
                    if (((int[]) os4[1])[0] != i) {
                        return os4;
                    }
                    // The second check decodes its own argument with a key of 20 minus the minimum
                    // fling velocity shifted right by 16 bits. It passes that argument to the
                    // member stored under the same lookup key as the first check.
                    int[] is2 = {};
                    int i12 = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] os5 = new Object[1];
                    decodeInts(is2, i12, os5);
                    String s4 = (String) os5[0];
                    long longValue1;
                    try {
                        Object[] os6 = {s4};
                        // This is the same one-argument key as the first check, and its fallback
                        // builds a member with the same second key and descriptor. Only the
                        // derived fallback arguments differ, each shifted by a different platform
                        // value.
                        Object o1 = MemberCache.read(-586372350);
                        if (o1 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The first fallback argument is 1172 plus the signum of uptimeMillis,
                            // so a positive uptime gives 1173. The second is 11 minus the opacity
                            // resolved from two zero inputs.
                            int i13 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1172;
                            int i14 = 11 - Drawable.resolveOpacity(0, 0);
                            char c = (char) (TextUtils.lastIndexOf("", '0') + 51817);
                            byte[] bs = STRING_BYTES;
                            byte b = bs[8];
                            byte b1 = (byte) -bs[23];
                            Object[] os7 = new Object[1];
                            decodeString((byte) b, b1, (byte) b, os7);
                            o1 = MemberCache.read(i13, i14, c, -1172332752, false, (String) os7[0],
                                    new Class[]{String.class});
                        }
                        longValue1 = (Long) ((Method) o1).invoke(null, os6);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The mix for the second check uses the reflective result l8, the constant l9
                    // and a fresh new Random().nextInt(). Because of that random term, two calls
                    // with identical inputs can take different branches in the test below.
                    long l8 = longValue1;
                    long l9 = 86060957;
                    int nextInt = new Random().nextInt();
                    long l10 = 371;
                    long l11 = -370;
                    long l12 = l8 ^ l3;
                    long l13 = nextInt;
                    long l14 = l13 ^ l3;
                    long l15 = l9 ^ l3;
                    long l16 = (l9 | l8) ^ l3;
                    // l12, l14 and l15 are complements of the result, the random number and the
                    // constant, made by XOR with -1. The weights 371, 371, -370, -370 and 370 then
                    // combine these terms with a fixed offset into l17.
                    long l17 = l10 * l9 + l10 * l8 + ((l12 | l14) ^ l3 | (l15 | l13) ^ l3) * l11
                            + l11 * ((l15 | l14) ^ l3 | (l12 | l13) ^ l3 | l16) + 370 * l16 + -1131130466;
                    Object[] os6;
                    // As in the first check, the high and low halves of l17 are each ANDed with a
                    // sum before being ORed. Here both sums depend only on the token and its
                    // complement, and a nonzero result means a finding.
                    if (((int) (l17 >> 32)
                            & 161603906 + (~(0xd4df54e6 | i) | 0x80cb00c4) * -756 + (0xd4df54e6 | i11) * 756 | (int) l17
                            & 1320243365 + (~(0xd99206bd | i) | 0x265b102) * 1504 + ~(0xdbf7b7bf | i) * -1504
                            + 1177841136) != 0) {
                        // The finding status here is i ^ 0x3c. For token 100 that is 88. Each
                        // check position in the chain uses its own XOR constant, so the returned
                        // status shows which check fired.
                        Object[] os7 = new Object[5];
                        int[] is3 = (int[]) (os7[0] = new int[1]);
                        int[] is4 = (int[]) (os7[1] = new int[1]);
                        os7[4] = new int[1];
                        ((int[]) is3)[0] = i;
                        ((int[]) is4)[0] = i ^ 0x3c;
                        os7[2] = null;
                        os7[3] = null;
                        os6 = os7;
                        // The seed offset for this finding comes from the process start time on
                        // the elapsed-realtime clock, truncated to int. It is then mixed with +16
                        // and the same xorshift steps.
                        int i13 = (int) android.os.Process.getStartElapsedRealtime();
                        int i14 = seed + (1869115182 + ~(~i13 | 0xf5febeff) * 433
                                + (~(0xef03d148 | i13) | 0xf51ebe5c) * -433 + (~(i13 | 0xf51ebe5c) | 0xe5029048) * 433
                                + 16);
                        int i15 = i14 ^ i14 << 13;
                        int i16 = i15 ^ i15 >>> 17;
                        ((int[]) os6[4])[0] = i16 ^ i16 << 5;
                    } else {
                        Object[] os7 = new Object[5];
                        int[] is3 = (int[]) (os7[0] = new int[1]);
                        int[] is4 = (int[]) (os7[1] = new int[1]);
                        os7[4] = new int[1];
                        ((int[]) is3)[0] = i;
                        ((int[]) is4)[0] = i;
                        os7[2] = null;
                        os7[3] = null;
                        os6 = os7;
                        // In the no-finding branch the seed offset depends on
                        // Thread.activeCount(). Slot 4 therefore varies with the number of live
                        // threads, even though the status equals the token.
                        int activeCount = Thread.activeCount();
                        int i13 = seed + (3921416 + (~(activeCount | 0xfac43758) | 0xdee6c6fd) * -465
                                + (0xfac43758 | ~(0xdee6c6fd | activeCount)) * 930 + (activeCount | 0xfee6f7fd) * 465);
                        int i14 = i13 ^ i13 << 13;
                        int i15 = i14 ^ i14 >>> 17;
                        ((int[]) os6[4])[0] = i15 ^ i15 << 5;
                    }
                    // The chain stops here if the second check set a finding.
                    if (((int[]) os6[1])[0] != i) {
                        return os6;
                    }
                    // The third check decodes its argument with a key of 36 minus the key repeat
                    // delay shifted right by 16 bits. It then uses a different lookup key from the
                    // first two checks.
                    int[] is3 = {};
                    int i13 = 36 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] os7 = new Object[1];
                    decodeInts(is3, i13, os7);
                    String s5 = (String) os7[0];
                    long longValue2;
                    try {
                        Object[] os8 = {s5};
                        // Key 80841642 with fallback key 1673707416 selects the member for the
                        // third and fourth checks. Like the first, it is invoked statically with
                        // one String and must return a Long.
                        Object o1 = MemberCache.read(80841642);
                        if (o1 == null) {
                            int i14 = 1173 - Color.blue(0);
                            int i15 = android.os.Process.getGidForName("") + 12;
                            char c = (char) (51816 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte[] bs = STRING_BYTES;
                            // The first decodeString argument is the table length cast to byte.
                            // Lengths above 127 wrap: a length of 200 gives -56, and decodeString
                            // then starts its running value at 115 - (-56) = 171.
                            byte b = (byte) bs.length;
                            byte b1 = (byte) bs[26];
                            byte b2 = (byte) bs[8];
                            Object[] os9 = new Object[1];
                            decodeString(b, b1, b2, os9);
                            o1 = MemberCache.read(i14, i15, c, 1673707416, false, (String) os9[0],
                                    new Class[]{String.class});
                        }
                        longValue2 = (Long) ((Method) o1).invoke(null, os8);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The token itself enters this mix as l21, with l22 as its complement. l24 and
                    // i14 keep the token and its complement for the fourth check, which reads them
                    // instead of recomputing.
                    long l18 = longValue2;
                    long l19 = -497191761;
                    long l20 = 52;
                    long l21 = i;
                    long l22 = l21 ^ l3;
                    long l23 = l22 | l19;
                    int i14 = i11;
                    long l24 = l21;
                    long l25 = l18 ^ l3;
                    long l26 = l19 ^ l3;
                    long l27 = -51 * l19 + 53 * l18 + ((l23 | l18) ^ l3) * l20
                            + -52 * ((l25 | l22) ^ l3 | (l25 | l19) ^ l3 | l23 ^ l3)
                            + l20 * ((l18 | l26) ^ l3 | (l26 | l22) ^ l3) + 558334168;
                    // The live thread count feeds the mask for the low half of l27 in the test
                    // below. As a result, the outcome of this check can change with thread
                    // activity.
                    int activeCount = Thread.activeCount();
                    Object[] os8;
                    if (((int) l27 & ~(0xfffafbaf | activeCount) * 521 + 282923388
                            + (~(~activeCount | 0xfffafbaf) | 0x41a05001) * 521 | (int) (l27 >> 32) & 1783461450
                            + (~(0x7cffccd | i) | 0x5d7a5278) * -366 + (~(0x5ffffefd | i) | 0x54a5048) * 366) != 0) {
                        // The finding status for the third check is i ^ 0x50. For token 100 that
                        // is 52.
                        Object[] os9 = new Object[5];
                        int[] is4 = (int[]) (os9[0] = new int[1]);
                        int[] is5 = (int[]) (os9[1] = new int[1]);
                        os9[4] = new int[1];
                        ((int[]) is4)[0] = i;
                        ((int[]) is5)[0] = i ^ 0x50;
                        os9[2] = null;
                        os9[3] = null;
                        os8 = os9;
                        int myTid = android.os.Process.myTid();
                        int i15 = ~(myTid | 0x3401d322);
                        int i16 = seed + (-451959366 + (~(0xcbfe2cdd | myTid) | 0x24019120 | ~(0x182462c7 | myTid)) * -880
                                + (~(0xcbfe2cdd | ~myTid) | 0xe7db9d38 | i15) * -880 + i15 * 880 + 16);
                        int i17 = i16 ^ i16 << 13;
                        int i18 = i17 ^ i17 >>> 17;
                        ((int[]) os8[4])[0] = i18 ^ i18 << 5;
                    } else {
                        Object[] os9 = new Object[5];
                        int[] is4 = (int[]) (os9[0] = new int[1]);
                        int[] is5 = (int[]) (os9[1] = new int[1]);
                        os9[4] = new int[1];
                        ((int[]) is4)[0] = i;
                        ((int[]) is5)[0] = i;
                        os9[2] = null;
                        os9[3] = null;
                        Object[] os10 = os9;
                        // In the no-finding branch the seed offset comes from the low 32 bits of
                        // the free heap size. os10 is only an alias, and it is stored back into
                        // os8 before the status check.
                        int i15 = (int) Runtime.getRuntime().freeMemory();
                        int i16 = seed + (-1334665610 + (~(~i15 | 0x3fd1cb12) | 0x2410a5) * 529
                                + (~(i15 | 0x3fd1cb12) | 0x23f45ab7) * 529);
                        int i17 = i16 ^ i16 << 13;
                        int i18 = i17 ^ i17 >>> 17;
                        ((int[]) os10[4])[0] = i18 ^ i18 << 5;
                        os8 = os10;
                    }
                    // The third check ends the chain here if its status differs from the token.
                    if (((int[]) os8[1])[0] != i) {
                        return os8;
                    }
                    // The fourth null-context check uses the same lookup key and fallback key as
                    // the third. Its argument is decoded from chars instead of ints.
                    char[] cs2 = {};
                    int i15 = 19157 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] os9 = new Object[1];
                    decodeChars(cs2, i15, os9);
                    String s6 = (String) os9[0];
                    long longValue3;
                    try {
                        Object[] os10 = {s6};
                        Object o1 = MemberCache.read(80841642);
                        if (o1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The first fallback argument is 1174 minus the signum of
                            // elapsedRealtime, and the second is 10 plus the signum of the process
                            // CPU time. With both clocks positive these give 1173 and 11.
                            int i16 = 1174 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i17 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                            char c = (char) (51816 - View.combineMeasuredStates(0, 0));
                            byte[] bs = STRING_BYTES;
                            byte b = (byte) bs.length;
                            byte b1 = (byte) bs[26];
                            byte b2 = (byte) bs[8];
                            Object[] os11 = new Object[1];
                            decodeString(b, b1, b2, os11);
                            o1 = MemberCache.read(i16, i17, c, 1673707416, false, (String) os11[0],
                                    new Class[]{String.class});
                        }
                        longValue3 = (Long) ((Method) o1).invoke(null, os10);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    long l28 = longValue3;
                    long l29 = -84024566;
                    long l30 = 367;
                    long l31 = -366;
                    long l32 = l28 ^ l3;
                    // This mix reuses l24, the token kept by the third check, together with the
                    // reflective result l28 and the constant l29. The weights 367 and -366, and
                    // the final offset, combine them into l33.
                    long l33 = l30 * l29 + l30 * l28 + (l29 | l28) * l31 + l31 * (l29 | (l32 | l24) ^ l3)
                            + 366 * ((l29 | l32 | l24) ^ l3 | (l29 ^ l3 | l28) ^ l3) + 145166973;
                    int i16 = ~(0xe7e50db5 | i);
                    // nextInt1 lies in 0 to 241915247 and enters the mask for the low half of l33.
                    // Like the second check, this one can therefore vary between otherwise
                    // identical calls.
                    int nextInt1 = new Random().nextInt(241916248);
                    if (((int) (l33 >> 32) & -334238508 + (~(0xc2709c9f | i14) | i16) * 1150
                            + (~(i14 | 0x181af24a) | i16) * -575 + (~(0xc2709c9f | i) | ~(i14 | 0x3d8f6360)) * 575
                            | (int) l33 & -934842715 + (~(0x1d4609aa | nextInt1) | 0x38644bff) * -964
                            + (~(~nextInt1 | 0x1d4609aa) | 0x20204255) * -964) != 0) {
                        // The finding status here is i ^ 0x5a, which is 62 for token 100. The
                        // array is returned at once, so there is no status comparison after this
                        // branch.
                        Object[] os10 = new Object[5];
                        int[] is4 = (int[]) (os10[0] = new int[1]);
                        int[] is5 = (int[]) (os10[1] = new int[1]);
                        int[] is6 = (int[]) (os10[4] = new int[1]);
                        ((int[]) is4)[0] = i;
                        ((int[]) is5)[0] = i ^ 0x5a;
                        os10[2] = null;
                        os10[3] = null;
                        int i17 = ~(i14 | 0x348431d6);
                        int i18 = seed + ((0x10840152 | i17) * -374 - 1536131762 + (i17 | 0x24003084) * 374 + 16);
                        int i19 = i18 ^ i18 << 13;
                        int i20 = i19 ^ i19 >>> 17;
                        ((int[]) is6)[0] = i20 ^ i20 << 5;
                        return os10;
                    }
                    // When the fourth check finds nothing, the array carries the token as its
                    // status and is returned. This ends the null-context path, so a caller sees
                    // the token twice and a seed-derived slot 4.
                    Object[] os10 = new Object[5];
                    int[] is4 = (int[]) (os10[0] = new int[1]);
                    int[] is5 = (int[]) (os10[1] = new int[1]);
                    int[] is6 = (int[]) (os10[4] = new int[1]);
                    ((int[]) is4)[0] = i;
                    ((int[]) is5)[0] = i;
                    os10[2] = null;
                    os10[3] = null;
                    int i17 = seed + ((~(i14 | 0x25feb0af) | ~(0xfb7f5fd6 | i)) * 988 + 1935506414
                            + (~(i | 0x5a0a02b) | 0x205e1084 | ~(i14 | 0xfb7f5fd6)) * 988);
                    int i18 = i17 ^ i17 << 13;
                    int i19 = i18 ^ i18 >>> 17;
                    ((int[]) is6)[0] = i19 ^ i19 << 5;
                    return os10;
                }
                // From here the context is present. e1 collects failures of the class lookups and
                // of the reflective calls made on the context. After l2, its cause, or e1 itself
                // when there is none, is thrown out of read.
                Throwable e1;
                l2: {
                    char[] cs1;
                    try {
                        cs1 = new char[23];
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    // These 23 chars form the same table that is later decoded for c1. The two
                    // keys differ only in which empty-string TextUtils search is subtracted from
                    // 26292.
                    cs1[0] = '\ucf7d';
                    cs1[1] = '\ua9c7';
                    cs1[2] = '\u0212';
                    cs1[3] = '\ufb71';
                    cs1[4] = '\u55a7';
                    cs1[5] = '\ucefc';
                    cs1[6] = '\ua746';
                    cs1[7] = '\u01c1';
                    cs1[8] = '\ufad7';
                    cs1[9] = '\u532e';
                    cs1[10] = '\ucc60';
                    cs1[11] = '\ua6af';
                    cs1[12] = '\u1f05';
                    cs1[13] = '\uf843';
                    cs1[14] = '\u528e';
                    cs1[15] = '\ucba9';
                    cs1[16] = '\ua40f';
                    cs1[17] = '\u1d76';
                    cs1[18] = '\uf7c8';
                    cs1[19] = '\u5007';
                    cs1[20] = '\uc95d';
                    cs1[21] = '\ua3bd';
                    cs1[22] = '\u1ce6';
                    char[] cs2 = cs1;
                    Class c;
                    char[] cs3;
                    try {
                        int i6 = 26292 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] os3 = new Object[1];
                        decodeChars(cs2, i6, os3);
                        // The decoded name is loaded with Class.forName. A ClassNotFoundException
                        // here is routed through e1 and rethrown from read, so no result array is
                        // produced.
                        c = Class.forName((String) os3[0]);
                        cs3 = new char[14];
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    cs3[0] = '\ucf7b';
                    cs3[1] = '\u8a30';
                    cs3[2] = '\u45fa';
                    cs3[3] = '\u0097';
                    cs3[4] = '\uda59';
                    cs3[5] = '\u9512';
                    cs3[6] = '\u50c1';
                    cs3[7] = '\u2b82';
                    cs3[8] = '\ue533';
                    cs3[9] = '\ua0e8';
                    cs3[10] = '\u7b88';
                    cs3[11] = '\u355e';
                    cs3[12] = '\uf01d';
                    cs3[13] = '\u4bcc';
                    char[] cs4 = cs3;
                    String s3;
                    char[] cs5;
                    try {
                        int i6 = 17737 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] os3 = new Object[1];
                        decodeChars(cs4, i6, os3);
                        // Passing null as the parameter-type array to getMethod means a
                        // no-argument method, and passing null as the argument array to invoke
                        // calls it without arguments. The result is cast to String and becomes s3,
                        // the text searched for inside the field value below.
                        s3 = (String) c.getMethod((String) os3[0], null).invoke(context, null);
                        cs5 = new char[23];
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    cs5[0] = '\ucf7d';
                    cs5[1] = '\ua9c7';
                    cs5[2] = '\u0212';
                    cs5[3] = '\ufb71';
                    cs5[4] = '\u55a7';
                    cs5[5] = '\ucefc';
                    cs5[6] = '\ua746';
                    cs5[7] = '\u01c1';
                    cs5[8] = '\ufad7';
                    cs5[9] = '\u532e';
                    cs5[10] = '\ucc60';
                    cs5[11] = '\ua6af';
                    cs5[12] = '\u1f05';
                    cs5[13] = '\uf843';
                    cs5[14] = '\u528e';
                    cs5[15] = '\ucba9';
                    cs5[16] = '\ua40f';
                    cs5[17] = '\u1d76';
                    cs5[18] = '\uf7c8';
                    cs5[19] = '\u5007';
                    cs5[20] = '\uc95d';
                    cs5[21] = '\ua3bd';
                    cs5[22] = '\u1ce6';
                    char[] cs6 = cs5;
                    Class c1;
                    int[] is2;
                    try {
                        int i6 = 26292 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] os3 = new Object[1];
                        decodeChars(cs6, i6, os3);
                        c1 = Class.forName((String) os3[0]);
                        // The ten ints decode the name of a second no-argument method on the
                        // context. Its result, o2, is the object whose field s1 of class s is read
                        // repeatedly below.
                        is2 = new int[10];
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    is2[0] = -247930626;
                    is2[1] = 2008381324;
                    is2[2] = 2023121926;
                    is2[3] = -1397433905;
                    is2[4] = 1634931584;
                    is2[5] = -1146807180;
                    is2[6] = -940723311;
                    is2[7] = 1217891904;
                    is2[8] = -705362247;
                    is2[9] = -755303748;
                    int[] is3 = is2;
                    Object o1;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i6 = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] os3 = new Object[1];
                        decodeInts(is3, i6, os3);
                        o1 = c1.getMethod((String) os3[0], null).invoke(context, null);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    Object o2 = o1;
                    // The field is read by reflection and searched for s3. Only a positive index
                    // starts the scans, so a value that begins with s3, at index 0, is treated
                    // like one that lacks s3, at -1. A null field value throws
                    // NullPointerException here, outside the l1 and l2 tries, and it reaches the
                    // caller through sneakyThrow.
                    int indexOf = ((String) Class.forName(s).getField(s1).get(o2)).indexOf(s3);
                    Object[] os3;
                    l3: {
                        if (indexOf > 0) {
                            // The field is read again rather than reused, and it is scanned only
                            // when it has at least 16 chars.
                            String s4 = (String) Class.forName(s).getField(s1).get(o2);
                            if (s4.length() >= 16) {
                                int i6 = 0;
                                // Windows of 16 chars start at every index from 0 to length minus
                                // 16. A 20-char value gives five windows, starting at indexes 0
                                // through 4. Each window goes through its own reflective call and
                                // its own test.
                                while (i6 <= s4.length() - 16) {
                                    String s5 = s4.substring(i6, i6 + 16);
                                    String s6;
                                    long longValue;
                                    try {
                                        // The arguments are the window and the boxed int 931995,
                                        // matching the String and int parameter types that the
                                        // fallback lookup asks for.
                                        Object[] os4 = new Object[2];
                                        os4[1] = 931995;
                                        os4[0] = s5;
                                        Object[] os5 = os4;
                                        // Key 2059538621, with fallback key 500245647, supplies a
                                        // static method that takes a String and an int and returns
                                        // a Long. The 16-char scan, the 6-char scan and the list
                                        // walk all call the same member.
                                        Object o3 = MemberCache.read(2059538621);
                                        if (o3 == null) {
                                            int i7 = 1312 - TextUtils.lastIndexOf("", '0');
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            int i8 = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                            char c2 = (char) (22055 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                            byte[] bs = STRING_BYTES;
                                            byte b = (byte) bs[23];
                                            byte b1 = (byte) -bs[16];
                                            byte b2 = (byte) bs[8];
                                            // s6 keeps the field value under another name on both
                                            // branches of the lookup. The loop restores it into s4
                                            // before advancing, so the next window is cut from the
                                            // same text.
                                            s6 = s4;
                                            Object[] os6 = new Object[1];
                                            decodeString(b, b1, b2, os6);
                                            o3 = MemberCache.read(i7, i8, c2, 500245647, false, (String) os6[0],
                                                    new Class[]{String.class, int.class});
                                        } else {
                                            s6 = s4;
                                        }
                                        longValue = (Long) ((Method) o3).invoke(null, os5);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    // The mix uses the window's reflective result l, the constant
                                    // l1 and the token as l5. Its weights are -501, 503, -502,
                                    // -502 and 502, followed by a fixed offset.
                                    long l = longValue;
                                    long l1 = -1113064767;
                                    int i7 = i6;
                                    int i8 = indexOf;
                                    String s7 = s2;
                                    long l2 = -502;
                                    Object o3 = o2;
                                    String s8 = s1;
                                    long l3 = -1;
                                    long l4 = l ^ l3;
                                    String s9 = s;
                                    long l5 = i;
                                    long l6 = -501 * l1 + 503 * l + ((l4 | l5) ^ l3 | (l | l1) ^ l3) * l2
                                            + l2 * ((l4 | l5 ^ l3 | l1) ^ l3) + 502 * (l4 | (l1 ^ l3 | l5) ^ l3)
                                            + -1005246034;
                                    int i9 = ~(0xed0648b5 | i);
                                    int i10 = ~i;
                                    // Unlike the long-valued checks, this test compares the
                                    // combined halves with one exact value, -725904754, instead of
                                    // with zero. Any other value moves the scan on to the next
                                    // window.
                                    if (((int) (l6 >> 32) & 142589863 + (0xa00440 | i9) * -814
                                            + (i9 | (~(0x975bf30a | i10) | 0x85024000)) * 407
                                            + (~(0x12f9b74a | i) | 0x85024000 | ~(0x68a40cf5 | i)) * 407 | (int) l6
                                            & 776401511 + (~(i10 | 0x77d57fff) | ~(0xcd7fd5a9 | i)) * -318
                                            + (~(0x76c56bff | i) | 0x1101400) * -318
                                            + (~(0x893a9400 | i) | 0xcc6fc1a9) * 318) == -725904754) {
                                        // A window finding has status i ^ 0x14, which is 112 for
                                        // token 100. Slot 3 receives the whole field value,
                                        // re-read by reflection, so the caller gets the text in
                                        // which the window matched.
                                        Object[] os4 = new Object[5];
                                        os4[0] = new int[1];
                                        os4[1] = new int[1];
                                        os4[4] = new int[1];
                                        os3 = os4;
                                        String s10 = (String) Class.forName(s9).getField(s8).get(o3);
                                        ((int[]) os3[0])[0] = i;
                                        ((int[]) os3[1])[0] = i ^ 0x14;
                                        os3[2] = null;
                                        os3[3] = s10;
                                        // The seed offset comes from a random number below
                                        // 973707660, so two findings for the same token and seed
                                        // can differ in slot 4.
                                        int nextInt = new Random().nextInt(973707660);
                                        int i11 = seed + (~(nextInt | 0xdefe4789) * 420 - 1731069154
                                                + (~(~nextInt | 0xdefe4789) | 0x1cde0081) * 420 + 16);
                                        int i12 = i11 ^ i11 << 13;
                                        int i13 = i12 ^ i12 >>> 17;
                                        ((int[]) os3[4])[0] = i13 ^ i13 << 5;
                                        // Breaking l3 skips the remaining windows, the 6-char scan
                                        // and the segment step. Control goes straight to the
                                        // status comparison, which returns this array.
                                        break l3;
                                    }
                                    // The renamed locals are copied back so the next pass sees the
                                    // same field name, object, class names and index. Only i6
                                    // moves forward, by one position.
                                    s1 = s8;
                                    i6 = i7 + 1;
                                    o2 = o3;
                                    s4 = s6;
                                    s2 = s7;
                                    indexOf = i8;
                                    s = s9;
                                }
                            }
                            // The 6-char scan starts from the values that the 16-char scan left
                            // behind. It reads the field once more and runs only when the value
                            // holds at least 6 chars.
                            int i6 = indexOf;
                            String s5 = s;
                            Object o3 = o2;
                            String s6 = s2;
                            String s7 = (String) Class.forName(s5).getField(s1).get(o3);
                            if (s7.length() >= 6) {
                                String s8;
                                int i7;
                                // The loop advances by setting i8 to i7 + 1 and keeps the text
                                // unchanged through s8. For a 10-char value the windows start at
                                // indexes 0 through 4.
                                for (int i8 = 0; i8 <= s7.length() - 6; i8 = i7 + 1, s7 = s8) {
                                    String s9 = s7.substring(i8, i8 + 6);
                                    long longValue;
                                    try {
                                        Object[] os4 = new Object[2];
                                        os4[1] = 931995;
                                        os4[0] = s9;
                                        Object[] os5 = os4;
                                        // This is the same member and the same boxed 931995 as the
                                        // 16-char scan; only the window length differs. The
                                        // fallback arguments come from the resolved size, the
                                        // thread priority and the touch slop.
                                        Object o4 = MemberCache.read(2059538621);
                                        if (o4 == null) {
                                            int i9 = View.resolveSize(0, 0) + 1313;
                                            // getThreadPriority(0) reads the calling thread's
                                            // priority. Adding 20 and shifting right by 6 reduces
                                            // the usual priority range to a small value that is
                                            // subtracted from 15.
                                            int i10 = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            char c2 = (char) (22055 - (ViewConfiguration.getTouchSlop() >> 8));
                                            byte[] bs = STRING_BYTES;
                                            byte b = (byte) bs[23];
                                            byte b1 = (byte) -bs[16];
                                            byte b2 = (byte) bs[8];
                                            Object[] os6 = new Object[1];
                                            decodeString(b, b1, b2, os6);
                                            o4 = MemberCache.read(i9, i10, c2, 500245647, false, (String) os6[0],
                                                    new Class[]{String.class, int.class});
                                        }
                                        longValue = (Long) ((Method) o4).invoke(null, os5);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    // The 6-char mix pairs the reflective result with the constant
                                    // l1 and the token as l4. Its weights are 221, -219, 220, -440
                                    // and 220, followed by a fixed offset.
                                    long l = longValue;
                                    long l1 = -1110327665;
                                    s8 = s7;
                                    long l2 = 220;
                                    i7 = i8;
                                    long l3 = -1;
                                    String s10 = s1;
                                    long l4 = i;
                                    long l5 = l4 ^ l3;
                                    long l6 = 221 * l1 + -219 * l + ((l1 ^ l3 | l ^ l3) ^ l3 | (l5 | l1 | l) ^ l3) * l2
                                            + -440 * ((l5 | l) ^ l3 | l1) + l2 * (l1 | l | l4) + -1007983136;
                                    int i9 = ~i;
                                    // A window matches only when the combined halves equal
                                    // -2096167706. The high half is masked by a sum over the token
                                    // and its complement, and the low half by a sum over the
                                    // token.
                                    if (((int) (l6 >> 32) & 1312164762 + (~(0x80835534 | i) | 0x29d25520) * -948
                                            + ~(0xa9d35534 | i9) * -948 + 62913612 | (int) l6 & -1704616964
                                            + (~(0xc5b0a38c | i) | 0x1a4a5832) * 305
                                            + (~(i9 | 0xc5b0a38c) | 0x1b5af936) * 305) == -2096167706) {
                                        // A 6-char finding uses the same status i ^ 0x14 and the
                                        // same detail as a 16-char finding, so the two scans
                                        // cannot be told apart in the result. Its seed offset
                                        // depends on the live thread count.
                                        Object[] os4 = new Object[5];
                                        os4[0] = new int[1];
                                        os4[1] = new int[1];
                                        os4[4] = new int[1];
                                        Object[] os5 = os4;
                                        String s11 = (String) Class.forName(s5).getField(s10).get(o3);
                                        ((int[]) os5[0])[0] = i;
                                        ((int[]) os5[1])[0] = i ^ 0x14;
                                        os5[2] = null;
                                        os5[3] = s11;
                                        int activeCount = Thread.activeCount();
                                        int i10 = seed + (-2077438606 + (~(0xe50ceb03 | activeCount) | 0xff15a4a1) * -948
                                                + ~(~activeCount | 0xff1defa3) * -948 + 2029706204);
                                        int i11 = i10 ^ i10 << 13;
                                        int i12 = i11 ^ i11 >>> 17;
                                        ((int[]) os5[4])[0] = i12 ^ i12 << 5;
                                        os3 = os5;
                                        break l3;
                                    }
                                    // Only s1 is restored before the next window. The other values
                                    // stay as they were for the whole loop.
                                    s1 = s10;
                                }
                            }
                            // The prefix before the position of s3 is split on a decoded one-char
                            // text. String.split reads that text as a regular expression and drops
                            // trailing empty strings. For a prefix of length 5 the split covers
                            // indexes 0 through 4.
                            String s8 = ((String) Class.forName(s5).getField(s1).get(o3)).substring(0, i6);
                            char[] cs7 = {'\ucf33'};
                            float length = PointF.length(0.0F, 0.0F);
                            int i7 = 32713 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] os4 = new Object[1];
                            decodeChars(cs7, i7, os4);
                            String[] ss = s8.split((String) os4[0]);
                            int length1 = ss.length;
                            int i8 = 0;
                            int i9;
                            // The loop steps through the split segments. length1 is reassigned
                            // from i9 on each pass, and i8 moves on through i11.
                            for (; i8 < length1; length1 = i9) {
                                String s9 = ss[i8];
                                // A segment takes part in the command step only if splitting it on
                                // a second decoded delimiter gives more than one part. Other
                                // segments go straight to the next one without running a process.
                                int[] is4 = {-475234332, -752875104};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i10 = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                Object[] os5 = new Object[1];
                                decodeInts(is4, i10, os5);
                                String[] ss1;
                                int i11;
                                Object o4;
                                l4: {
                                    if (s9.split((String) os5[0]).length > 1) {
                                        int i12 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 923;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        // The Class returned by MemberCache.write serves as a
                                        // monitor, so only one thread at a time can run the
                                        // command block while holding it. If the lookup returns
                                        // null, the synchronized statement throws
                                        // NullPointerException, which leaves read through
                                        // sneakyThrow.
                                        Class c2 = (Class) MemberCache.write(i12,
                                                15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                        Object o5;
                                        l5: {
                                            synchronized (c2) {
                                                l6: {
                                                    Throwable e2;
                                                    l7: {
                                                        l8: {
                                                            char[] cs8;
                                                            IOException e3;
                                                            try {
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                // These 16 chars decode s10, the first text written
                                                                // to the process after the suffix below is appended
                                                                // to it.
                                                                cs8 = new char[16];
                                                            } catch (IOException e4) {
                                                                e3 = e4;
                                                                break l8;
                                                            }
                                                            char[] cs9;
                                                            try {
                                                                cs8[0] = '\ucf6c';
                                                                cs8[1] = '\u9a3e';
                                                                cs8[2] = '\u65a2';
                                                                cs8[3] = '\u309d';
                                                                cs8[4] = '\u9a49';
                                                                cs8[5] = '\u65e4';
                                                                cs8[6] = '\u30b2';
                                                                cs8[7] = '\u9a15';
                                                                cs8[8] = '\u6514';
                                                                cs8[9] = '\u30ba';
                                                                cs8[10] = '\u9a69';
                                                                cs8[11] = '\u6512';
                                                                cs8[12] = '\u30c9';
                                                                cs8[13] = '\u9a78';
                                                                cs8[14] = '\u652b';
                                                                cs8[15] = '\u30ce';
                                                                cs9 = cs8;
                                                            } catch (Throwable e4) {
                                                                e2 = e4;
                                                                break l6;
                                                            }
                                                            l9: {
                                                                IOException e4;
                                                                l10: {
                                                                    l11: {
                                                                        l12: {
                                                                            l13: {
                                                                                String s10;
                                                                                Exception e5;
                                                                                Runtime runtime;
                                                                                char[] cs10;
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                    // The signum of complexToFloat(0) shifts the decode
                                                                                    // key 21839 by at most one.
                                                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                                                    int i13 = (complexToFloat > 0.0F ? 1
                                                                                            : complexToFloat == 0.0F ? 0 : -1)
                                                                                            + 21839;
                                                                                    Object[] os6 = new Object[1];
                                                                                    decodeChars(cs9, i13, os6);
                                                                                    s10 = (String) os6[0];
                                                                                    try {
                                                                                        // A failure while getting the Runtime, allocating
                                                                                        // the command table or starting the process breaks
                                                                                        // l13. That path ends this segment's attempt and
                                                                                        // moves on to the next segment.
                                                                                        runtime = Runtime.getRuntime();
                                                                                        cs10 = new char[2];
                                                                                    } catch (Exception e6) {
                                                                                        e5 = e6;
                                                                                        break l13;
                                                                                    }
                                                                                } catch (IOException e6) {
                                                                                    e3 = e6;
                                                                                    break l8;
                                                                                }
                                                                                char[] cs11;
                                                                                try {
                                                                                    // These two chars decode the command passed to
                                                                                    // Runtime.exec.
                                                                                    cs10[0] = '\ucf6f';
                                                                                    cs10[1] = '\u8a45';
                                                                                    cs11 = cs10;
                                                                                } catch (Throwable e6) {
                                                                                    e2 = e6;
                                                                                    break l6;
                                                                                }
                                                                                Process process;
                                                                                InputStream inputStream;
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                    try {
                                                                                        int i13 = 17713
                                                                                                - (ViewConfiguration.getDoubleTapTimeout()
                                                                                                >> 16);
                                                                                        Object[] os6 = new Object[1];
                                                                                        decodeChars(cs11, i13, os6);
                                                                                        // With null for the environment and the directory,
                                                                                        // Runtime.exec runs the command with the parent's
                                                                                        // environment and working directory. The process's
                                                                                        // standard output is taken right after it starts.
                                                                                        process = runtime.exec((String) os6[0], null,
                                                                                                null);
                                                                                        inputStream = process.getInputStream();
                                                                                    } catch (Exception e6) {
                                                                                        e5 = e6;
                                                                                        break l13;
                                                                                    }
                                                                                } catch (IOException e6) {
                                                                                    e3 = e6;
                                                                                    break l8;
                                                                                }
                                                                                l14: {
                                                                                    Throwable e6;
                                                                                    Exception e7;
                                                                                    l15: {
                                                                                        Object o6;
                                                                                        l16: {
                                                                                            try {
                                                                                                Throwable e8;
                                                                                                l17: {
                                                                                                Object[] os6;
                                                                                                Object o7;
                                                                                                try {
                                                                                                // The standard output stream is wrapped by a
                                                                                                // constructor from key 467852372, whose fallback
                                                                                                // asks for a single InputStream parameter. The
                                                                                                // wrapper o6 is what the later field read draws the
                                                                                                // output text from.
                                                                                                os6 = new Object[]{inputStream};
                                                                                                o7 = MemberCache.read(467852372);
                                                                                                } catch (Throwable e9) {
                                                                                                e8 = e9;
                                                                                                break l17;
                                                                                                }
                                                                                                Object o8 = o7;
                                                                                                if (o8 == null) {
                                                                                                try {
                                                                                                o8 = MemberCache.read(TextUtils.indexOf("", "")
                                                                                                        + 877,
                                                                                                        14 - Gravity.getAbsoluteGravity(0, 0),
                                                                                                        (char) (Color.rgb(0, 0, 0) + 16777216),
                                                                                                        2096228454, false, null,
                                                                                                        new Class[]{InputStream.class});
                                                                                                } catch (Throwable e9) {
                                                                                                // If the constructor cannot be obtained, the current
                                                                                                // segment state is saved and the throwable goes to
                                                                                                // the e6 path. That path unwraps its cause, destroys
                                                                                                // nothing, and moves on to the next segment.
                                                                                                ss1 = ss;
                                                                                                i9 = length1;
                                                                                                i11 = i8;
                                                                                                o4 = o3;
                                                                                                e6 = e9;
                                                                                                break l15;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                o6 = ((Constructor) o8).newInstance(os6);
                                                                                                break l16;
                                                                                                } catch (Throwable e9) {
                                                                                                e8 = e9;
                                                                                                }
                                                                                                }
                                                                                                ss1 = ss;
                                                                                                i9 = length1;
                                                                                                i11 = i8;
                                                                                                o4 = o3;
                                                                                                e6 = e8;
                                                                                                break l15;
                                                                                            } catch (Throwable e8) {
                                                                                                e2 = e8;
                                                                                                break l6;
                                                                                            }
                                                                                        }
                                                                                        InputStream errorStream;
                                                                                        try {
                                                                                            if (false) {
                                                                                                throw (IOException) null;
                                                                                            }
                                                                                            try {
                                                                                                // The error stream is wrapped the same way, into o7,
                                                                                                // so that both output channels can be read after the
                                                                                                // process ends.
                                                                                                errorStream = process.getErrorStream();
                                                                                            } catch (Exception e8) {
                                                                                                e5 = e8;
                                                                                                break l13;
                                                                                            }
                                                                                        } catch (IOException e8) {
                                                                                            e3 = e8;
                                                                                            break l8;
                                                                                        }
                                                                                        Throwable e8;
                                                                                        l18: {
                                                                                            Object o7;
                                                                                            l19: {
                                                                                                try {
                                                                                                Throwable e9;
                                                                                                l20: {
                                                                                                Object[] os6;
                                                                                                Object o8;
                                                                                                try {
                                                                                                os6 = new Object[]{errorStream};
                                                                                                o8 = MemberCache.read(467852372);
                                                                                                } catch (Throwable e10) {
                                                                                                e9 = e10;
                                                                                                ss1 = ss;
                                                                                                break l20;
                                                                                                }
                                                                                                Object o9 = o8;
                                                                                                l21: {
                                                                                                if (o9 == null) {
                                                                                                Throwable e10;
                                                                                                l22: {
                                                                                                int i13;
                                                                                                int i14;
                                                                                                char c3;
                                                                                                try {
                                                                                                // These fallback arguments come from empty-string
                                                                                                // searches and the maximum drawing cache size
                                                                                                // shifted right by 24 bits. They are separate from
                                                                                                // the first wrapper's fallback, which derives them
                                                                                                // from other calls.
                                                                                                i13 = TextUtils.lastIndexOf("", '0') + 878;
                                                                                                i14 = 14 - TextUtils.getOffsetBefore("", 0);
                                                                                                c3 = (char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                                        >> 24);
                                                                                                ss1 = ss;
                                                                                                } catch (Throwable e11) {
                                                                                                e10 = e11;
                                                                                                ss1 = ss;
                                                                                                break l22;
                                                                                                }
                                                                                                try {
                                                                                                o9 = MemberCache.read(i13, i14, c3, 2096228454,
                                                                                                        false, null,
                                                                                                        new Class[]{InputStream.class});
                                                                                                break l21;
                                                                                                } catch (Throwable e11) {
                                                                                                e10 = e11;
                                                                                                }
                                                                                                }
                                                                                                e8 = e10;
                                                                                                i9 = length1;
                                                                                                i11 = i8;
                                                                                                o4 = o3;
                                                                                                break l18;
                                                                                                }
                                                                                                ss1 = ss;
                                                                                                }
                                                                                                try {
                                                                                                o7 = ((Constructor) o9).newInstance(os6);
                                                                                                break l19;
                                                                                                } catch (Throwable e10) {
                                                                                                e9 = e10;
                                                                                                }
                                                                                                }
                                                                                                i9 = length1;
                                                                                                i11 = i8;
                                                                                                o4 = o3;
                                                                                                e8 = e9;
                                                                                                break l18;
                                                                                                } catch (Throwable e9) {
                                                                                                e2 = e9;
                                                                                                break l6;
                                                                                                }
                                                                                            }
                                                                                            OutputStream stream;
                                                                                            try {
                                                                                                // Commands reach the process through a
                                                                                                // DataOutputStream on its standard input. If the
                                                                                                // stream cannot be opened, l12 is broken and the
                                                                                                // segment is given up.
                                                                                                OutputStream outputStream = process.getOutputStream();
                                                                                                stream = new DataOutputStream(outputStream);
                                                                                            } catch (Exception e9) {
                                                                                                try {
                                                                                                break l12;
                                                                                                } catch (Throwable e10) {
                                                                                                e2 = e10;
                                                                                                break l6;
                                                                                                }
                                                                                            }
                                                                                            Throwable e9;
                                                                                            l23: {
                                                                                                Throwable e10;
                                                                                                l24: {
                                                                                                l25: {
                                                                                                try {
                                                                                                Throwable e11;
                                                                                                l26: {
                                                                                                Class c3;
                                                                                                try {
                                                                                                // s6 holds the class decoded into s2 at the start of
                                                                                                // read. Its no-argument methods are invoked on o6
                                                                                                // and then on o7 before anything is written, so both
                                                                                                // wrappers are set up by the time the process gets
                                                                                                // input.
                                                                                                c3 = Class.forName(s6);
                                                                                                i9 = length1;
                                                                                                i11 = i8;
                                                                                                } catch (Throwable e12) {
                                                                                                e11 = e12;
                                                                                                i9 = length1;
                                                                                                i11 = i8;
                                                                                                break l26;
                                                                                                }
                                                                                                try {
                                                                                                int[] is5 = {};
                                                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                                int i13 = 6 - (elapsedCpuTime < 0L ? -1
                                                                                                        : elapsedCpuTime == 0L ? 0 : 1);
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeInts(is5, i13, os6);
                                                                                                c3.getMethod((String) os6[0], null)
                                                                                                        .invoke(o6, null);
                                                                                                } catch (Throwable e12) {
                                                                                                e11 = e12;
                                                                                                break l26;
                                                                                                }
                                                                                                try {
                                                                                                Class<?> c4 = Class.forName(s6);
                                                                                                int[] is5 = {};
                                                                                                int i13 = 5
                                                                                                        - (ViewConfiguration.getScrollDefaultDelay()
                                                                                                        >> 16);
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeInts(is5, i13, os6);
                                                                                                c4.getMethod((String) os6[0], null)
                                                                                                        .invoke(o7, null);
                                                                                                break l25;
                                                                                                } catch (Throwable e12) {
                                                                                                o4 = o3;
                                                                                                e10 = e12;
                                                                                                break l24;
                                                                                                }
                                                                                                }
                                                                                                o4 = o3;
                                                                                                e9 = e11;
                                                                                                break l23;
                                                                                                } catch (Throwable e11) {
                                                                                                e2 = e11;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                l27: {
                                                                                                Exception e11;
                                                                                                String s11;
                                                                                                char[] cs12;
                                                                                                try {
                                                                                                // The first line sent is s10 followed by a suffix
                                                                                                // decoded from two ints. The same two ints later
                                                                                                // decode the delimiter used to split the captured
                                                                                                // output.
                                                                                                StringBuilder builder = new StringBuilder()
                                                                                                        .append(s10);
                                                                                                int[] is5 = {1235248304, -1910826396};
                                                                                                int i13 = -(byte) KeyEvent.getModifierMetaStateMask();
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeInts(is5, i13, os6);
                                                                                                s11 = builder.append((String) os6[0]).toString();
                                                                                                cs12 = new char[5];
                                                                                                } catch (Exception e12) {
                                                                                                e11 = e12;
                                                                                                break l27;
                                                                                                }
                                                                                                char[] cs13;
                                                                                                try {
                                                                                                // These five chars decode the charset name passed to
                                                                                                // getBytes. The second write decodes the same five
                                                                                                // chars again.
                                                                                                cs12[0] = '\ucf49';
                                                                                                cs12[1] = '\u0439';
                                                                                                cs12[2] = '\u59b8';
                                                                                                cs12[3] = '\uad62';
                                                                                                cs12[4] = '\ue2e0';
                                                                                                cs13 = cs12;
                                                                                                } catch (Throwable e12) {
                                                                                                e2 = e12;
                                                                                                break l6;
                                                                                                }
                                                                                                String s12;
                                                                                                char[] cs14;
                                                                                                try {
                                                                                                int i13 = 52080 - TextUtils.indexOf("", '0');
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeChars(cs13, i13, os6);
                                                                                                // Each text is flushed right after it is written, so
                                                                                                // the process receives the first text before the
                                                                                                // second. getBytes throws
                                                                                                // UnsupportedEncodingException for an unknown
                                                                                                // charset name, and that exception goes to the l27
                                                                                                // failure path.
                                                                                                stream.write(s11.getBytes((String) os6[0]));
                                                                                                stream.flush();
                                                                                                // s12 is the second text sent to the process. It is
                                                                                                // decoded from an empty table with a key of 4 minus
                                                                                                // the axis looked up for an empty name.
                                                                                                int[] is5 = {};
                                                                                                int i14 = 4 - MotionEvent.axisFromString("");
                                                                                                Object[] os7 = new Object[1];
                                                                                                decodeInts(is5, i14, os7);
                                                                                                s12 = (String) os7[0];
                                                                                                cs14 = new char[5];
                                                                                                } catch (Exception e12) {
                                                                                                e11 = e12;
                                                                                                break l27;
                                                                                                }
                                                                                                char[] cs15;
                                                                                                try {
                                                                                                cs14[0] = '\ucf49';
                                                                                                cs14[1] = '\u0439';
                                                                                                cs14[2] = '\u59b8';
                                                                                                cs14[3] = '\uad62';
                                                                                                cs14[4] = '\ue2e0';
                                                                                                cs15 = cs14;
                                                                                                } catch (Throwable e12) {
                                                                                                e2 = e12;
                                                                                                break l6;
                                                                                                }
                                                                                                try {
                                                                                                int i13 = 52080
                                                                                                        - TextUtils.lastIndexOf("", '0', 0);
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeChars(cs15, i13, os6);
                                                                                                stream.write(s12.getBytes((String) os6[0]));
                                                                                                stream.flush();
                                                                                                } catch (Exception e12) {
                                                                                                e11 = e12;
                                                                                                break l27;
                                                                                                }
                                                                                                Throwable e12;
                                                                                                l28: {
                                                                                                l29: {
                                                                                                try {
                                                                                                Throwable e13;
                                                                                                l30: {
                                                                                                l31: {
                                                                                                InterruptedException e14;
                                                                                                l32: {
                                                                                                InterruptedException e15;
                                                                                                l33: {
                                                                                                long nanoTime;
                                                                                                TimeUnit unit;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                // The start time and a 2000 ms budget in nanoseconds
                                                                                                // frame the wait for the process to exit.
                                                                                                nanoTime = System.nanoTime();
                                                                                                unit = TimeUnit.MILLISECONDS;
                                                                                                } catch (InterruptedException e16) {
                                                                                                e15 = e16;
                                                                                                o4 = o3;
                                                                                                break l33;
                                                                                                } catch (Throwable e16) {
                                                                                                e13 = e16;
                                                                                                o4 = o3;
                                                                                                break l30;
                                                                                                }
                                                                                                long toNanos;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                toNanos = unit.toNanos(2000L);
                                                                                                } catch (InterruptedException e16) {
                                                                                                e15 = e16;
                                                                                                o4 = o3;
                                                                                                break l33;
                                                                                                } catch (Throwable e16) {
                                                                                                e13 = e16;
                                                                                                o4 = o3;
                                                                                                break l30;
                                                                                                }
                                                                                                while (true) {
                                                                                                InterruptedException e16;
                                                                                                l35: {
                                                                                                l36: {
                                                                                                Throwable e17;
                                                                                                l37: {
                                                                                                l38: {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                // Process.exitValue throws
                                                                                                // IllegalThreadStateException while the process is
                                                                                                // still running. A normal return means the process
                                                                                                // has exited, and the loop stops.
                                                                                                process.exitValue();
                                                                                                o5 = o3;
                                                                                                } catch (IllegalThreadStateException e18) {
                                                                                                l39: {
                                                                                                if (toNanos > 0L) {
                                                                                                long min;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                // The pause is the remaining time in milliseconds
                                                                                                // plus one, capped at 3. With 1500 ms left it is 3
                                                                                                // ms, and with 0.5 ms left it is 1 ms.
                                                                                                min = Math.min(TimeUnit.NANOSECONDS.toMillis(toNanos)
                                                                                                        + 1L, 3L);
                                                                                                } catch (InterruptedException e19) {
                                                                                                e16 = e19;
                                                                                                o5 = o3;
                                                                                                break l35;
                                                                                                } catch (Throwable e19) {
                                                                                                e17 = e19;
                                                                                                o5 = o3;
                                                                                                break l37;
                                                                                                }
                                                                                                Throwable e19;
                                                                                                l40: {
                                                                                                l41: {
                                                                                                Object[] os6;
                                                                                                Class c3;
                                                                                                char[] cs16;
                                                                                                try {
                                                                                                // The pause length is passed to a static method of
                                                                                                // class s6 that takes a long. The method's name is
                                                                                                // decoded from five chars.
                                                                                                os6 = new Object[]{min};
                                                                                                c3 = Class.forName(s6);
                                                                                                cs16 = new char[5];
                                                                                                } catch (Throwable e20) {
                                                                                                e19 = e20;
                                                                                                break l41;
                                                                                                }
                                                                                                cs16[0] = '\ucf6f';
                                                                                                cs16[1] = '\u6ddf';
                                                                                                cs16[2] = '\u8a27';
                                                                                                cs16[3] = '\u2774';
                                                                                                cs16[4] = '\u45d0';
                                                                                                char[] cs17 = cs16;
                                                                                                int i13;
                                                                                                try {
                                                                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                                i13 = 41647 - (packedPositionForGroup < 0L ? -1
                                                                                                        : packedPositionForGroup == 0L ? 0 : 1);
                                                                                                o5 = o3;
                                                                                                } catch (Throwable e20) {
                                                                                                e19 = e20;
                                                                                                break l41;
                                                                                                }
                                                                                                try {
                                                                                                Object[] os7 = new Object[1];
                                                                                                decodeChars(cs17, i13, os7);
                                                                                                c3.getMethod((String) os7[0], long.class)
                                                                                                        .invoke(null, os6);
                                                                                                break l39;
                                                                                                } catch (Throwable e20) {
                                                                                                e19 = e20;
                                                                                                break l40;
                                                                                                }
                                                                                                }
                                                                                                o5 = o3;
                                                                                                }
                                                                                                // Failures of the pause call are unwrapped to their
                                                                                                // cause. An InterruptedException ends the wait
                                                                                                // through the e16 path, and any other throwable goes
                                                                                                // through e17.
                                                                                                Throwable e20 = e19;
                                                                                                try {
                                                                                                Throwable cause = e20.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw e20;
                                                                                                } catch (InterruptedException e21) {
                                                                                                e16 = e21;
                                                                                                break l36;
                                                                                                } catch (Throwable e21) {
                                                                                                e17 = e21;
                                                                                                break l38;
                                                                                                }
                                                                                                }
                                                                                                o5 = o3;
                                                                                                }
                                                                                                long toNanos1;
                                                                                                long nanoTime1;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                toNanos1 = TimeUnit.MILLISECONDS.toNanos(2000L);
                                                                                                nanoTime1 = System.nanoTime();
                                                                                                } catch (InterruptedException e19) {
                                                                                                e15 = e19;
                                                                                                o4 = o5;
                                                                                                break;
                                                                                                } catch (Throwable e19) {
                                                                                                e13 = e19;
                                                                                                o4 = o5;
                                                                                                break l30;
                                                                                                }
                                                                                                // The remaining time is the 2000 ms budget minus the
                                                                                                // elapsed nanoseconds since the start. Polling
                                                                                                // continues only while that value is positive, so a
                                                                                                // process that never exits is waited on for about
                                                                                                // two seconds.
                                                                                                long l = toNanos1 - (nanoTime1 - nanoTime);
                                                                                                if (l > 0L) {
                                                                                                toNanos = l;
                                                                                                o3 = o5;
                                                                                                continue;
                                                                                                }
                                                                                                } catch (InterruptedException e18) {
                                                                                                e14 = e18;
                                                                                                o4 = o3;
                                                                                                break l32;
                                                                                                } catch (Throwable e18) {
                                                                                                e12 = e18;
                                                                                                o4 = o3;
                                                                                                break l28;
                                                                                                }
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                try {
                                                                                                // Standard input is closed after the wait, and an
                                                                                                // IOException from the close is ignored so the
                                                                                                // output can still be read.
                                                                                                stream.close();
                                                                                                } catch (IOException e18) {
                                                                                                IOException e19 = e18;
                                                                                                }
                                                                                                } catch (InterruptedException e18) {
                                                                                                e16 = e18;
                                                                                                break l36;
                                                                                                } catch (Throwable e18) {
                                                                                                e17 = e18;
                                                                                                break l38;
                                                                                                }
                                                                                                Throwable e18;
                                                                                                l42: {
                                                                                                Object[] os6;
                                                                                                Class c3;
                                                                                                char[] cs16;
                                                                                                try {
                                                                                                // A method of class s6 taking a long is invoked on
                                                                                                // the output wrapper with 100 and then on the error
                                                                                                // wrapper with 10, both after input is closed. The
                                                                                                // two name tables hold the same four chars; only
                                                                                                // their decode keys are shifted differently.
                                                                                                os6 = new Object[]{100L};
                                                                                                c3 = Class.forName(s6);
                                                                                                cs16 = new char[4];
                                                                                                } catch (Throwable e19) {
                                                                                                e18 = e19;
                                                                                                break l42;
                                                                                                }
                                                                                                cs16[0] = '\ucf76';
                                                                                                cs16[1] = '\u6c6c';
                                                                                                cs16[2] = '\u894b';
                                                                                                cs16[3] = '\u262f';
                                                                                                char[] cs17 = cs16;
                                                                                                try {
                                                                                                int i13 = (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                                        >> 24) + 41759;
                                                                                                Object[] os7 = new Object[1];
                                                                                                decodeChars(cs17, i13, os7);
                                                                                                c3.getMethod((String) os7[0], long.class)
                                                                                                        .invoke(o6, os6);
                                                                                                } catch (Throwable e19) {
                                                                                                e18 = e19;
                                                                                                break l42;
                                                                                                }
                                                                                                Throwable e19;
                                                                                                l43: {
                                                                                                Object[] os7;
                                                                                                Class c4;
                                                                                                char[] cs18;
                                                                                                try {
                                                                                                os7 = new Object[]{10L};
                                                                                                c4 = Class.forName(s6);
                                                                                                cs18 = new char[4];
                                                                                                } catch (Throwable e20) {
                                                                                                e19 = e20;
                                                                                                break l43;
                                                                                                }
                                                                                                cs18[0] = '\ucf76';
                                                                                                cs18[1] = '\u6c6c';
                                                                                                cs18[2] = '\u894b';
                                                                                                cs18[3] = '\u262f';
                                                                                                char[] cs19 = cs18;
                                                                                                try {
                                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                                int i13 = (currentThreadTimeMillis < -1L ? -1
                                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                                        + 41758;
                                                                                                Object[] os8 = new Object[1];
                                                                                                decodeChars(cs19, i13, os8);
                                                                                                c4.getMethod((String) os8[0], long.class)
                                                                                                        .invoke(o7, os7);
                                                                                                break l29;
                                                                                                } catch (Throwable e20) {
                                                                                                e19 = e20;
                                                                                                }
                                                                                                }
                                                                                                // A failure of the second call is unwrapped to its
                                                                                                // cause. An InterruptedException ends up in e15 and
                                                                                                // anything else in e13, and both routes end this
                                                                                                // segment's attempt.
                                                                                                o4 = o5;
                                                                                                Throwable e20 = e19;
                                                                                                try {
                                                                                                try {
                                                                                                Throwable cause = e20.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw e20;
                                                                                                } catch (InterruptedException e21) {
                                                                                                e15 = e21;
                                                                                                break;
                                                                                                }
                                                                                                } catch (Throwable e21) {
                                                                                                e13 = e21;
                                                                                                break l31;
                                                                                                }
                                                                                                }
                                                                                                o4 = o5;
                                                                                                Throwable e19 = e18;
                                                                                                try {
                                                                                                try {
                                                                                                Throwable cause = e19.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw e19;
                                                                                                } catch (InterruptedException e20) {
                                                                                                e15 = e20;
                                                                                                }
                                                                                                } catch (Throwable e20) {
                                                                                                e13 = e20;
                                                                                                break l31;
                                                                                                }
                                                                                                break;
                                                                                                }
                                                                                                }
                                                                                                e12 = e17;
                                                                                                o4 = o5;
                                                                                                break l28;
                                                                                                }
                                                                                                }
                                                                                                e14 = e16;
                                                                                                o4 = o5;
                                                                                                break l32;
                                                                                                }
                                                                                                }
                                                                                                e14 = e15;
                                                                                                }
                                                                                                try {
                                                                                                throw e14;
                                                                                                } catch (Throwable e15) {
                                                                                                e13 = e15;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                e12 = e13;
                                                                                                break l28;
                                                                                                } catch (Throwable e13) {
                                                                                                e2 = e13;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                l44: {
                                                                                                IOException e13;
                                                                                                l45: {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                // The process is destroyed before its captured
                                                                                                // output is read, and any Exception from destroy is
                                                                                                // ignored.
                                                                                                process.destroy();
                                                                                                break l45;
                                                                                                } catch (Exception e14) {
                                                                                                Exception e15 = e14;
                                                                                                }
                                                                                                } catch (IOException e14) {
                                                                                                e13 = e14;
                                                                                                break l44;
                                                                                                }
                                                                                                try {} catch (Throwable e14) {
                                                                                                e2 = e14;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                l46: {
                                                                                                Exception e14;
                                                                                                StringBuilder builder;
                                                                                                Object o8;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                builder = new StringBuilder();
                                                                                                // Key 2079835269, with fallback key 484765879 and a
                                                                                                // decoded name, supplies a Field. It is read from
                                                                                                // the output wrapper and then from the error
                                                                                                // wrapper. The two values' toString results are
                                                                                                // joined, output first.
                                                                                                o8 = MemberCache.read(2079835269);
                                                                                                } catch (Exception e15) {
                                                                                                e14 = e15;
                                                                                                break l46;
                                                                                                }
                                                                                                } catch (IOException e15) {
                                                                                                e13 = e15;
                                                                                                break l44;
                                                                                                }
                                                                                                l47: {
                                                                                                l48: {
                                                                                                Object o9;
                                                                                                l49: {
                                                                                                try {
                                                                                                o9 = o8;
                                                                                                if (o9 != null) {
                                                                                                break l49;
                                                                                                }
                                                                                                } catch (Throwable e15) {
                                                                                                e2 = e15;
                                                                                                break l6;
                                                                                                }
                                                                                                int i13;
                                                                                                try {
                                                                                                float length2 = PointF.length(0.0F, 0.0F);
                                                                                                i13 = (length2 > 0.0F ? 1
                                                                                                        : length2 == 0.0F ? 0 : -1) + 877;
                                                                                                } catch (Exception e15) {
                                                                                                try {
                                                                                                o4 = o5;
                                                                                                break l10;
                                                                                                } catch (Throwable e16) {
                                                                                                e2 = e16;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                int i14;
                                                                                                char c3;
                                                                                                byte b;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                i14 = (ViewConfiguration.getTouchSlop() >> 8)
                                                                                                        + 14;
                                                                                                c3 = (char) (android.os.Process.getThreadPriority(0)
                                                                                                        + 20 >> 6);
                                                                                                b = (byte) 33;
                                                                                                } catch (Exception e15) {
                                                                                                e14 = e15;
                                                                                                break l46;
                                                                                                }
                                                                                                } catch (IOException e15) {
                                                                                                e13 = e15;
                                                                                                break l44;
                                                                                                }
                                                                                                byte[] bs;
                                                                                                byte b1;
                                                                                                try {
                                                                                                bs = STRING_BYTES;
                                                                                                b1 = (byte) -bs[6];
                                                                                                } catch (Exception e15) {
                                                                                                try {
                                                                                                break l48;
                                                                                                } catch (Throwable e16) {
                                                                                                e2 = e16;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                byte b2 = (byte) bs[23];
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeString(b, b1, b2, os6);
                                                                                                o9 = MemberCache.read(i13, i14, c3, 484765879,
                                                                                                        false, (String) os6[0], null);
                                                                                                } catch (Exception e15) {
                                                                                                e14 = e15;
                                                                                                break l46;
                                                                                                }
                                                                                                } catch (IOException e15) {
                                                                                                e13 = e15;
                                                                                                break l44;
                                                                                                }
                                                                                                }
                                                                                                StringBuilder builder1;
                                                                                                Object o10;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                builder1 = builder.append(((Field) o9).get(o6)
                                                                                                        .toString());
                                                                                                o10 = MemberCache.read(2079835269);
                                                                                                } catch (Exception e15) {
                                                                                                e14 = e15;
                                                                                                break l46;
                                                                                                }
                                                                                                } catch (IOException e15) {
                                                                                                e13 = e15;
                                                                                                break l44;
                                                                                                }
                                                                                                l50: {
                                                                                                l51: {
                                                                                                Object o11;
                                                                                                Exception e15;
                                                                                                IOException e16;
                                                                                                l52: {
                                                                                                try {
                                                                                                o11 = o10;
                                                                                                if (o11 != null) {
                                                                                                break l52;
                                                                                                }
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                int i13;
                                                                                                int i14;
                                                                                                char c3;
                                                                                                byte b;
                                                                                                byte[] bs;
                                                                                                try {
                                                                                                // These fallback arguments differ from those of the
                                                                                                // first field lookup only in the platform calls they
                                                                                                // use. The name is decoded from the same table bytes
                                                                                                // 6 and 23 with the literal 33.
                                                                                                i13 = 877 - TextUtils.getCapsMode("", 0, 0);
                                                                                                i14 = 14 - View.MeasureSpec.makeMeasureSpec(0,
                                                                                                        0);
                                                                                                c3 = (char) (TextUtils.indexOf("", '0') + 1);
                                                                                                b = (byte) 33;
                                                                                                bs = STRING_BYTES;
                                                                                                } catch (Exception e17) {
                                                                                                try {
                                                                                                break l48;
                                                                                                } catch (Throwable e18) {
                                                                                                e2 = e18;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                byte b1 = (byte) -bs[6];
                                                                                                byte b2 = (byte) bs[23];
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeString(b, b1, b2, os6);
                                                                                                o11 = MemberCache.read(i13, i14, c3, 484765879,
                                                                                                        false, (String) os6[0], null);
                                                                                                } catch (Exception e17) {
                                                                                                e15 = e17;
                                                                                                break l51;
                                                                                                }
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                }
                                                                                                String[] ss2;
                                                                                                int length2;
                                                                                                int i13;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                String s13;
                                                                                                try {
                                                                                                s13 = builder1.append(((Field) o11).get(o7)
                                                                                                        .toString()).toString();
                                                                                                } catch (Exception e17) {
                                                                                                e15 = e17;
                                                                                                break l51;
                                                                                                }
                                                                                                // The joined output is split on the text decoded
                                                                                                // from the same two ints used for the suffix of the
                                                                                                // first write. Each part is then tested on its own.
                                                                                                int[] is5 = {1235248304, -1910826396};
                                                                                                int i14 = 1
                                                                                                        - ExpandableListView.getPackedPositionGroup(0L);
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeInts(is5, i14, os6);
                                                                                                ss2 = s13.split((String) os6[0]);
                                                                                                length2 = ss2.length;
                                                                                                i13 = 0;
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                // Parts are tested in order. When no part matches,
                                                                                                // the loop breaks l47, and the segment is left
                                                                                                // without a finding.
                                                                                                while (true) {
                                                                                                try {
                                                                                                if (i13 >= length2) {
                                                                                                break l47;
                                                                                                }
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                String s13;
                                                                                                int[] is5;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                s13 = ss2[i13];
                                                                                                is5 = new int[10];
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                int[] is6;
                                                                                                try {
                                                                                                // These ten ints decode the first prefix. A part
                                                                                                // that starts with it is skipped.
                                                                                                is5[0] = -239454309;
                                                                                                is5[1] = -1931931416;
                                                                                                is5[2] = -479390455;
                                                                                                is5[3] = -100678015;
                                                                                                is5[4] = 1464979014;
                                                                                                is5[5] = 380066635;
                                                                                                is5[6] = 499631764;
                                                                                                is5[7] = 1577628338;
                                                                                                is5[8] = -1179571460;
                                                                                                is5[9] = 1989557433;
                                                                                                is6 = is5;
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                boolean startsWith;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                int i14 = ExpandableListView.getPackedPositionChild(0L)
                                                                                                        + 20;
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeInts(is6, i14, os6);
                                                                                                startsWith = s13.startsWith((String) os6[0]);
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                Object o12;
                                                                                                l53: {
                                                                                                l54: {
                                                                                                try {
                                                                                                if (startsWith) {
                                                                                                break l54;
                                                                                                }
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                char[] cs16;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                cs16 = new char[20];
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                char[] cs17;
                                                                                                try {
                                                                                                // These twenty chars decode the second prefix. A
                                                                                                // part that starts with it is skipped as well.
                                                                                                cs16[0] = '\ucf6c';
                                                                                                cs16[1] = '\u75b6';
                                                                                                cs16[2] = '\ubae9';
                                                                                                cs16[3] = '\uff16';
                                                                                                cs16[4] = '\u2451';
                                                                                                cs16[5] = '\u6a8c';
                                                                                                cs16[6] = '\uafbb';
                                                                                                cs16[7] = '\ud4ab';
                                                                                                cs16[8] = '\u1927';
                                                                                                cs16[9] = '\u5e50';
                                                                                                cs16[10] = '\u849f';
                                                                                                cs16[11] = '\uc98b';
                                                                                                cs16[12] = '\u0ef9';
                                                                                                cs16[13] = '\ub33d';
                                                                                                cs16[14] = '\uf862';
                                                                                                cs16[15] = '\u3e8b';
                                                                                                cs16[16] = '\u63c3';
                                                                                                cs16[17] = '\ua80e';
                                                                                                cs16[18] = '\ued3e';
                                                                                                cs16[19] = '\u1223';
                                                                                                cs17 = cs16;
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                boolean startsWith1;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                                int i14 = (complexToFloat > 0.0F ? 1
                                                                                                        : complexToFloat == 0.0F ? 0 : -1)
                                                                                                        + 47819;
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeChars(cs17, i14, os6);
                                                                                                startsWith1 = s13.startsWith((String) os6[0]);
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                try {
                                                                                                if (startsWith1) {
                                                                                                break l54;
                                                                                                }
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                char[] cs18;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                cs18 = new char[8];
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                char[] cs19;
                                                                                                try {
                                                                                                // These eight chars decode the third prefix. Only
                                                                                                // parts that start with it, and with neither of the
                                                                                                // first two, reach the field comparison.
                                                                                                cs18[0] = '\ucf6c';
                                                                                                cs18[1] = '\ub4e6';
                                                                                                cs18[2] = '\u3849';
                                                                                                cs18[3] = '\ubda6';
                                                                                                cs18[4] = '\u2111';
                                                                                                cs18[5] = '\ua57c';
                                                                                                cs18[6] = '\u2adb';
                                                                                                cs18[7] = '\uae1b';
                                                                                                cs19 = cs18;
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                boolean startsWith2;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                int i14 = View.MeasureSpec.getMode(0) + 31643;
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeChars(cs19, i14, os6);
                                                                                                startsWith2 = s13.startsWith((String) os6[0]);
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                try {
                                                                                                if (!startsWith2) {
                                                                                                break l54;
                                                                                                }
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                byte[] bs;
                                                                                                int i14;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                // decodeBytes turns one byte, with a key of 127
                                                                                                // shifted by a signum, into the separator for the
                                                                                                // part. The result is interned before String.split
                                                                                                // reads it as a regular expression.
                                                                                                bs = new byte[]{-127};
                                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                                i14 = 127 - (complexToFloat > 0.0F ? 1
                                                                                                        : complexToFloat == 0.0F ? 0 : -1);
                                                                                                } catch (IOException e17) {
                                                                                                e16 = e17;
                                                                                                break l50;
                                                                                                }
                                                                                                l55: {
                                                                                                IOException e17;
                                                                                                String[] ss3;
                                                                                                int length3;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                Object[] os6 = new Object[1];
                                                                                                decodeBytes(null, null, bs, i14, os6);
                                                                                                ss3 = s13.split(((String) os6[0]).intern());
                                                                                                length3 = ss3.length;
                                                                                                } catch (IOException e18) {
                                                                                                e17 = e18;
                                                                                                break l55;
                                                                                                }
                                                                                                l56: {
                                                                                                try {
                                                                                                // A match needs at least two fields, and the second
                                                                                                // field must equal the current segment, s9, ignoring
                                                                                                // case. Breaking l5 leaves the synchronized block
                                                                                                // and records the finding.
                                                                                                if (length3 <= 1) {
                                                                                                break l56;
                                                                                                }
                                                                                                } catch (Throwable e18) {
                                                                                                e2 = e18;
                                                                                                break l6;
                                                                                                }
                                                                                                boolean equalsIgnoreCase;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                equalsIgnoreCase = ss3[1].equalsIgnoreCase(s9);
                                                                                                } catch (IOException e18) {
                                                                                                e17 = e18;
                                                                                                break l55;
                                                                                                }
                                                                                                try {
                                                                                                if (!equalsIgnoreCase) {
                                                                                                break l56;
                                                                                                }
                                                                                                } catch (Throwable e18) {
                                                                                                e2 = e18;
                                                                                                break l6;
                                                                                                }
                                                                                                break l5;
                                                                                                }
                                                                                                // A part with a single field, or with a second field
                                                                                                // that differs from the segment, moves the loop on
                                                                                                // to the next part.
                                                                                                try {
                                                                                                o12 = o5;
                                                                                                break l53;
                                                                                                } catch (Throwable e18) {
                                                                                                e2 = e18;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                o4 = o5;
                                                                                                break l7;
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                o12 = o5;
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                // The part index moves forward, and o5 keeps the
                                                                                                // field object for the finding built after the
                                                                                                // synchronized block.
                                                                                                try {
                                                                                                i13++;
                                                                                                o5 = o12;
                                                                                                } catch (Throwable e17) {
                                                                                                e2 = e17;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                break l48;
                                                                                                } catch (Throwable e15) {
                                                                                                e2 = e15;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                break l47;
                                                                                                } catch (Throwable e15) {
                                                                                                e2 = e15;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                // When the parts run out without a match, l10 is
                                                                                                // broken. That route creates and catches an
                                                                                                // IOException locally and then continues with the
                                                                                                // next segment.
                                                                                                try {
                                                                                                o4 = o5;
                                                                                                break l10;
                                                                                                } catch (Throwable e15) {
                                                                                                e2 = e15;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                o4 = o5;
                                                                                                break l7;
                                                                                                } catch (Throwable e15) {
                                                                                                e2 = e15;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                o4 = o5;
                                                                                                break l10;
                                                                                                } catch (Throwable e14) {
                                                                                                e2 = e14;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                o4 = o5;
                                                                                                break l7;
                                                                                                } catch (Throwable e13) {
                                                                                                e2 = e13;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                l57: {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                // A failure during the wait destroys the process
                                                                                                // first. The failure is then unwrapped and ends this
                                                                                                // segment's attempt through l14.
                                                                                                process.destroy();
                                                                                                break l57;
                                                                                                } catch (Exception e13) {
                                                                                                Exception e14 = e13;
                                                                                                }
                                                                                                } catch (IOException e13) {
                                                                                                e4 = e13;
                                                                                                break l9;
                                                                                                }
                                                                                                try {} catch (Throwable e13) {
                                                                                                e2 = e13;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                // Throwing e12 again and catching it as Exception
                                                                                                // stores it in e7 and leaves through l14. A failure
                                                                                                // that is not an Exception goes to l6 instead.
                                                                                                try {
                                                                                                try {
                                                                                                throw e12;
                                                                                                } catch (Exception e13) {
                                                                                                e7 = e13;
                                                                                                break l14;
                                                                                                }
                                                                                                } catch (IOException e13) {
                                                                                                e4 = e13;
                                                                                                break l9;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                break l11;
                                                                                                } catch (Throwable e11) {
                                                                                                e2 = e11;
                                                                                                break l6;
                                                                                                }
                                                                                                }
                                                                                                Throwable cause;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                // For a failure while starting the second wrapper
                                                                                                // call, the cause is taken and thrown so that it
                                                                                                // lands in e7 or e4. Either route moves on to the
                                                                                                // next segment.
                                                                                                cause = e10.getCause();
                                                                                                } catch (Exception e11) {
                                                                                                e7 = e11;
                                                                                                break l14;
                                                                                                }
                                                                                                } catch (IOException e11) {
                                                                                                e4 = e11;
                                                                                                break l9;
                                                                                                }
                                                                                                l58: {
                                                                                                Throwable e11;
                                                                                                try {
                                                                                                e11 = cause;
                                                                                                if (e11 == null) {
                                                                                                break l58;
                                                                                                }
                                                                                                } catch (Throwable e12) {
                                                                                                e2 = e12;
                                                                                                break l6;
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw e11;
                                                                                                } catch (Exception e12) {
                                                                                                e7 = e12;
                                                                                                break l14;
                                                                                                }
                                                                                                } catch (IOException e12) {
                                                                                                e4 = e12;
                                                                                                break l9;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw e10;
                                                                                                } catch (Exception e11) {
                                                                                                e7 = e11;
                                                                                                break l14;
                                                                                                }
                                                                                                } catch (IOException e11) {
                                                                                                e4 = e11;
                                                                                                break l9;
                                                                                                }
                                                                                            }
                                                                                            Throwable cause;
                                                                                            try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                // The same unwrapping is applied to a failure of the
                                                                                                // first wrapper call or of the class lookup before
                                                                                                // it.
                                                                                                cause = e9.getCause();
                                                                                                } catch (Exception e10) {
                                                                                                e7 = e10;
                                                                                                break l14;
                                                                                                }
                                                                                            } catch (IOException e10) {
                                                                                                e4 = e10;
                                                                                                break l9;
                                                                                            }
                                                                                            l59: {
                                                                                                Throwable e10;
                                                                                                try {
                                                                                                e10 = cause;
                                                                                                if (e10 == null) {
                                                                                                break l59;
                                                                                                }
                                                                                                } catch (Throwable e11) {
                                                                                                e2 = e11;
                                                                                                break l6;
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw e10;
                                                                                                } catch (Exception e11) {
                                                                                                e7 = e11;
                                                                                                break l14;
                                                                                                }
                                                                                                } catch (IOException e11) {
                                                                                                e4 = e11;
                                                                                                break l9;
                                                                                                }
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                throw e9;
                                                                                                } catch (Exception e10) {
                                                                                                e7 = e10;
                                                                                                break l14;
                                                                                                }
                                                                                            } catch (IOException e10) {
                                                                                                e4 = e10;
                                                                                                break l9;
                                                                                            }
                                                                                        }
                                                                                        Throwable cause;
                                                                                        try {
                                                                                            if (false) {
                                                                                                throw (IOException) null;
                                                                                            }
                                                                                            try {
                                                                                                // Failures while building the error-stream wrapper
                                                                                                // are unwrapped the same way before the segment is
                                                                                                // given up.
                                                                                                cause = e8.getCause();
                                                                                            } catch (Exception e9) {
                                                                                                e7 = e9;
                                                                                                break l14;
                                                                                            }
                                                                                        } catch (IOException e9) {
                                                                                            e4 = e9;
                                                                                            break l9;
                                                                                        }
                                                                                        l60: {
                                                                                            Throwable e9;
                                                                                            try {
                                                                                                e9 = cause;
                                                                                                if (e9 == null) {
                                                                                                break l60;
                                                                                                }
                                                                                            } catch (Throwable e10) {
                                                                                                e2 = e10;
                                                                                                break l6;
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                throw e9;
                                                                                                } catch (Exception e10) {
                                                                                                e7 = e10;
                                                                                                break l14;
                                                                                                }
                                                                                            } catch (IOException e10) {
                                                                                                e4 = e10;
                                                                                                break l9;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            try {
                                                                                                throw e8;
                                                                                            } catch (Exception e9) {
                                                                                                e7 = e9;
                                                                                                break l14;
                                                                                            }
                                                                                        } catch (IOException e9) {
                                                                                            e4 = e9;
                                                                                            break l9;
                                                                                        }
                                                                                    }
                                                                                    Throwable cause;
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (IOException) null;
                                                                                        }
                                                                                        try {
                                                                                            // Failures while building the output wrapper follow
                                                                                            // the same unwrapping route.
                                                                                            cause = e6.getCause();
                                                                                        } catch (Exception e8) {
                                                                                            e7 = e8;
                                                                                            break l14;
                                                                                        }
                                                                                    } catch (IOException e8) {
                                                                                        e4 = e8;
                                                                                        break l9;
                                                                                    }
                                                                                    l61: {
                                                                                        Throwable e8;
                                                                                        try {
                                                                                            e8 = cause;
                                                                                            if (e8 == null) {
                                                                                                break l61;
                                                                                            }
                                                                                        } catch (Throwable e9) {
                                                                                            e2 = e9;
                                                                                            break l6;
                                                                                        }
                                                                                        try {
                                                                                            try {
                                                                                                throw e8;
                                                                                            } catch (Exception e9) {
                                                                                                e7 = e9;
                                                                                                break l14;
                                                                                            }
                                                                                        } catch (IOException e9) {
                                                                                            e4 = e9;
                                                                                            break l9;
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        try {
                                                                                            throw e6;
                                                                                        } catch (Exception e8) {
                                                                                            e7 = e8;
                                                                                        }
                                                                                    } catch (IOException e8) {
                                                                                        e4 = e8;
                                                                                        break l9;
                                                                                    }
                                                                                }
                                                                                try {
                                                                                    break l10;
                                                                                } catch (Throwable e6) {
                                                                                    e2 = e6;
                                                                                    break l6;
                                                                                }
                                                                            }
                                                                            // These copies restore the loop state that the
                                                                            // failure paths left unset, so the next segment
                                                                            // starts from the same array, count and field
                                                                            // object.
                                                                            try {
                                                                                ss1 = ss;
                                                                            } catch (Throwable e5) {
                                                                                e2 = e5;
                                                                                break l6;
                                                                            }
                                                                        }
                                                                        try {
                                                                            i9 = length1;
                                                                            i11 = i8;
                                                                        } catch (Throwable e5) {
                                                                            e2 = e5;
                                                                            break l6;
                                                                        }
                                                                    }
                                                                    try {
                                                                        o4 = o3;
                                                                    } catch (Throwable e5) {
                                                                        e2 = e5;
                                                                        break l6;
                                                                    }
                                                                }
                                                                int[] is5;
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    // The fourteen ints decode the message of an
                                                                    // IOException that is created and caught right away.
                                                                    // Its only effect is to route control through l9
                                                                    // into l7, and from there to the next segment.
                                                                    is5 = new int[14];
                                                                } catch (IOException e5) {
                                                                    e4 = e5;
                                                                    break l9;
                                                                }
                                                                int[] is6;
                                                                try {
                                                                    is5[0] = 1306687959;
                                                                    is5[1] = -1738279715;
                                                                    is5[2] = 672186216;
                                                                    is5[3] = 61258484;
                                                                    is5[4] = 804309705;
                                                                    is5[5] = 2026858374;
                                                                    is5[6] = 410645067;
                                                                    is5[7] = 192024680;
                                                                    is5[8] = -993856111;
                                                                    is5[9] = -931604958;
                                                                    is5[10] = -422925206;
                                                                    is5[11] = 1081353284;
                                                                    is5[12] = -1194971921;
                                                                    is5[13] = -1200378273;
                                                                    is6 = is5;
                                                                } catch (Throwable e5) {
                                                                    e2 = e5;
                                                                    break l6;
                                                                }
                                                                try {
                                                                    int i13 = (ViewConfiguration.getJumpTapTimeout()
                                                                            >> 16) + 27;
                                                                    Object[] os6 = new Object[1];
                                                                    decodeInts(is6, i13, os6);
                                                                    String s10 = (String) os6[0];
                                                                    throw new IOException(s10);
                                                                } catch (IOException e5) {
                                                                    e4 = e5;
                                                                }
                                                            }
                                                            try {
                                                                break l7;
                                                            } catch (Throwable e4) {
                                                                e2 = e4;
                                                                break l6;
                                                            }
                                                        }
                                                        try {
                                                            ss1 = ss;
                                                        } catch (Throwable e3) {
                                                            e2 = e3;
                                                            break l6;
                                                        }
                                                        try {
                                                            i9 = length1;
                                                            i11 = i8;
                                                        } catch (Throwable e3) {
                                                            e2 = e3;
                                                            break l6;
                                                        }
                                                        try {
                                                            o4 = o3;
                                                        } catch (Throwable e3) {
                                                            e2 = e3;
                                                            break l6;
                                                        }
                                                    }
                                                    try {
                                                        break l4;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                    }
                                                }
                                                // A throwable routed to l6 ends with an
                                                // IllegalMonitorStateException, thrown out of the
                                                // synchronized block in place of the original
                                                // throwable. read then rethrows it through
                                                // sneakyThrow.
                                                throw new IllegalMonitorStateException();
                                            }
                                        }
                                        // A matching output field records status i ^ 0x14, the
                                        // same status the window scans use. Slot 3 holds the field
                                        // value re-read from the object kept in o5.
                                        Object[] os6 = new Object[5];
                                        os6[0] = new int[1];
                                        os6[1] = new int[1];
                                        os6[4] = new int[1];
                                        os3 = os6;
                                        String s10 = (String) Class.forName(s5).getField(s1).get(o5);
                                        ((int[]) os3[0])[0] = i;
                                        ((int[]) os3[1])[0] = i ^ 0x14;
                                        os3[2] = null;
                                        os3[3] = s10;
                                        // The seed offset for this finding depends only on the
                                        // token. So, unlike the window findings, slot 4 is the
                                        // same for equal token and seed.
                                        int i13 = seed + (-762596022 + (~(0x2152f73d | i) | 0x1c200080) * 336
                                                + (~(i | 0x3d306798) | 0x429025) * -168
                                                + (0x2152f73d | ~(0x3d306798 | ~i)) * 168 + 16);
                                        int i14 = i13 ^ i13 << 13;
                                        int i15 = i14 ^ i14 >>> 17;
                                        ((int[]) os3[4])[0] = i15 ^ i15 << 5;
                                        break l3;
                                    }
                                    // A segment that fails the delimiter test, or whose command
                                    // step ends without a match, advances the loop with the same
                                    // array, count and object.
                                    ss1 = ss;
                                    i9 = length1;
                                    i11 = i8;
                                    o4 = o3;
                                }
                                i8 = i11 + 1;
                                o3 = o4;
                                ss = ss1;
                            }
                        }
                        // The field scans and the segment step found nothing, or s3 was not at a
                        // positive index. The status carries the token, and the seed offset comes
                        // from the process uid.
                        Object[] os4 = new Object[5];
                        int[] is4 = (int[]) (os4[0] = new int[1]);
                        int[] is5 = (int[]) (os4[1] = new int[1]);
                        os4[4] = new int[1];
                        ((int[]) is4)[0] = i;
                        ((int[]) is5)[0] = i;
                        os4[2] = null;
                        os4[3] = null;
                        os3 = os4;
                        int myUid = android.os.Process.myUid();
                        int i6 = ~(0xeae324a4 | myUid) | 0x400905b;
                        int i7 = seed + (517194234 + i6 * 992 + (i6 | ~(~myUid | 0x17dcdfff)) * -496
                                + (myUid | 0x6c094ff) * 496);
                        int i8 = i7 ^ i7 << 13;
                        int i9 = i8 ^ i8 >>> 17;
                        ((int[]) os3[4])[0] = i9 ^ i9 << 5;
                    }
                    // Any finding from the window scans or the segment step is returned here.
                    if (((int[]) os3[1])[0] != i) {
                        return os3;
                    }
                    Object[] os4 = new Object[5];
                    int[] is4 = (int[]) (os4[0] = new int[1]);
                    int[] is5 = new int[1];
                    os4[1] = is5;
                    int[] is6 = (int[]) (os4[4] = new int[1]);
                    ((int[]) is4)[0] = i;
                    ((int[]) is5)[0] = i;
                    os4[2] = null;
                    os4[3] = null;
                    Object[] os5 = os4;
                    // i6 is the complement of the token. It enters the masks of the list walk and
                    // of the four closing checks, and the seed offset of this array.
                    int i6 = ~i;
                    int i7 = ~(0xfaf6a834 | i6);
                    int i8 = seed + (1082543586
                            + (~(0xdf1937d9 | i6) | 0x20e68824 | ~(0x50957cb | i6) | ~(0xfaf6e836 | i)) * -84
                            + (~(0x50957cb | i) | 0x20e6c826 | i7) * -84 + (0x50917c9 | i7) * 84);
                    int i9 = i8 ^ i8 << 13;
                    int i10 = i9 ^ i9 >>> 17;
                    ((int[]) is6)[0] = i10 ^ i10 << 5;
                    if (((int[]) is5)[0] != i) {
                        return os5;
                    }
                    // Bit 0 of flags turns the list walk off. Flags 2 runs it and flags 3 skips
                    // it, and all other bits are ignored.
                    if ((flags & 1) == 0) {
                        Object[] os6;
                        l62: {
                            // Below API level 21 the walk is skipped, and an array carrying the
                            // token is built instead.
                            if (Build.VERSION.SDK_INT >= 21) {
                                int[] is7 = {};
                                int i11 = 13 - Color.red(0);
                                Object[] os7 = new Object[1];
                                decodeInts(is7, i11, os7);
                                String s4 = (String) os7[0];
                                Throwable e2;
                                l63: {
                                    Object[] os8;
                                    char[] cs7;
                                    try {
                                        // The decoded string is the single argument passed to a
                                        // method of the class decoded from the 23-char table. It
                                        // is invoked on the context.
                                        os8 = new Object[]{s4};
                                        cs7 = new char[23];
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break l63;
                                    }
                                    cs7[0] = '\ucf7d';
                                    cs7[1] = '\ua9c7';
                                    cs7[2] = '\u0212';
                                    cs7[3] = '\ufb71';
                                    cs7[4] = '\u55a7';
                                    cs7[5] = '\ucefc';
                                    cs7[6] = '\ua746';
                                    cs7[7] = '\u01c1';
                                    cs7[8] = '\ufad7';
                                    cs7[9] = '\u532e';
                                    cs7[10] = '\ucc60';
                                    cs7[11] = '\ua6af';
                                    cs7[12] = '\u1f05';
                                    cs7[13] = '\uf843';
                                    cs7[14] = '\u528e';
                                    cs7[15] = '\ucba9';
                                    cs7[16] = '\ua40f';
                                    cs7[17] = '\u1d76';
                                    cs7[18] = '\uf7c8';
                                    cs7[19] = '\u5007';
                                    cs7[20] = '\uc95d';
                                    cs7[21] = '\ua3bd';
                                    cs7[22] = '\u1ce6';
                                    char[] cs8 = cs7;
                                    Class c2;
                                    char[] cs9;
                                    try {
                                        int i12 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26293;
                                        Object[] os9 = new Object[1];
                                        decodeChars(cs8, i12, os9);
                                        c2 = Class.forName((String) os9[0]);
                                        cs9 = new char[16];
                                    } catch (Throwable e3) {
                                        e2 = e3;
                                        break l63;
                                    }
                                    cs9[0] = '\ucf7b';
                                    cs9[1] = '\u1e86';
                                    cs9[2] = '\u6c96';
                                    cs9[3] = '\ubab2';
                                    cs9[4] = '\u8899';
                                    cs9[5] = '\ud694';
                                    cs9[6] = '\u2492';
                                    cs9[7] = '\u7280';
                                    cs9[8] = '\u4089';
                                    cs9[9] = '\uaeb8';
                                    cs9[10] = '\ufc8f';
                                    cs9[11] = '\uca9b';
                                    cs9[12] = '\u189e';
                                    cs9[13] = '\u6686';
                                    cs9[14] = '\ub48d';
                                    cs9[15] = '\u8288';
                                    char[] cs10 = cs9;
                                    l64: {
                                        Object o3;
                                        int[] is8;
                                        try {
                                            int i12 = 53759 - (ViewConfiguration.getTapTimeout() >> 16);
                                            Object[] os9 = new Object[1];
                                            decodeChars(cs10, i12, os9);
                                            // That method takes one String. A null result breaks
                                            // l64 and yields a no-finding array without walking
                                            // anything.
                                            o3 = c2.getMethod((String) os9[0], String.class).invoke(context, os8);
                                            if (o3 == null) {
                                                break l64;
                                            }
                                            is8 = new int[20];
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break l63;
                                        }
                                        is8[0] = 1156394834;
                                        is8[1] = -1865341898;
                                        is8[2] = -1238262134;
                                        is8[3] = 1964292930;
                                        is8[4] = 194211478;
                                        is8[5] = 2137692981;
                                        is8[6] = 204343107;
                                        is8[7] = 1059769295;
                                        is8[8] = 994741091;
                                        is8[9] = 1558470273;
                                        is8[10] = 2057056319;
                                        is8[11] = -1153385514;
                                        is8[12] = 1456160587;
                                        is8[13] = 265499340;
                                        is8[14] = 1647736462;
                                        is8[15] = 390747220;
                                        is8[16] = -646050269;
                                        is8[17] = -1259985637;
                                        is8[18] = -1121976371;
                                        is8[19] = 561871605;
                                        int[] is9 = is8;
                                        Class c3;
                                        int[] is10;
                                        try {
                                            int i12 = 36 - MotionEvent.axisFromString("");
                                            Object[] os9 = new Object[1];
                                            decodeInts(is9, i12, os9);
                                            c3 = Class.forName((String) os9[0]);
                                            is10 = new int[8];
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break l63;
                                        }
                                        is10[0] = -247930626;
                                        is10[1] = 2008381324;
                                        is10[2] = 11819664;
                                        is10[3] = 493595376;
                                        is10[4] = 1049359159;
                                        is10[5] = -373316409;
                                        is10[6] = -2061580679;
                                        is10[7] = -79992033;
                                        int[] is11 = is10;
                                        java.util.List list;
                                        try {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int i12 = 16 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                                            Object[] os9 = new Object[1];
                                            decodeInts(is11, i12, os9);
                                            // A no-argument method of the class decoded from the
                                            // twenty ints is invoked on the object just obtained,
                                            // and its result is cast to java.util.List. A null
                                            // list also ends the walk with no finding.
                                            list = (java.util.List) c3.getMethod((String) os9[0], null).invoke(o3, null);
                                            if (list == null) {
                                                break l64;
                                            }
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break l63;
                                        }
                                        // Each element is turned into a String by a no-argument
                                        // method. Its name is decoded from the same fourteen chars
                                        // as the method that produced s3.
                                        Iterator iterator = list.iterator();
                                        while (iterator.hasNext()) {
                                            Object o4 = iterator.next();
                                            int[] is12;
                                            try {
                                                is12 = new int[16];
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l63;
                                            }
                                            is12[0] = 1156394834;
                                            is12[1] = -1865341898;
                                            is12[2] = -1238262134;
                                            is12[3] = 1964292930;
                                            is12[4] = 1450973269;
                                            is12[5] = 432335145;
                                            is12[6] = 260246507;
                                            is12[7] = -1820185120;
                                            is12[8] = -1084170441;
                                            is12[9] = 2058317908;
                                            is12[10] = 1688704927;
                                            is12[11] = 2081569443;
                                            is12[12] = -1837399602;
                                            is12[13] = -491141572;
                                            is12[14] = -885497180;
                                            is12[15] = 2135860803;
                                            int[] is13 = is12;
                                            Class c4;
                                            char[] cs11;
                                            try {
                                                int i12 = 28 - MotionEvent.axisFromString("");
                                                Object[] os9 = new Object[1];
                                                decodeInts(is13, i12, os9);
                                                c4 = Class.forName((String) os9[0]);
                                                cs11 = new char[14];
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l63;
                                            }
                                            cs11[0] = '\ucf7b';
                                            cs11[1] = '\u8a30';
                                            cs11[2] = '\u45fa';
                                            cs11[3] = '\u0097';
                                            cs11[4] = '\uda59';
                                            cs11[5] = '\u9512';
                                            cs11[6] = '\u50c1';
                                            cs11[7] = '\u2b82';
                                            cs11[8] = '\ue533';
                                            cs11[9] = '\ua0e8';
                                            cs11[10] = '\u7b88';
                                            cs11[11] = '\u355e';
                                            cs11[12] = '\uf01d';
                                            cs11[13] = '\u4bcc';
                                            char[] cs12 = cs11;
                                            String s5;
                                            Object[] os9;
                                            int[] is14;
                                            try {
                                                int i12 = AndroidCharacter.getMirror('0') + 17689;
                                                Object[] os10 = new Object[1];
                                                decodeChars(cs12, i12, os10);
                                                s5 = (String) c4.getMethod((String) os10[0], null).invoke(o4, null);
                                                os9 = new Object[]{s5};
                                                is14 = new int[20];
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l63;
                                            }
                                            is14[0] = 1156394834;
                                            is14[1] = -1865341898;
                                            is14[2] = -1238262134;
                                            is14[3] = 1964292930;
                                            is14[4] = 194211478;
                                            is14[5] = 2137692981;
                                            is14[6] = 204343107;
                                            is14[7] = 1059769295;
                                            is14[8] = 994741091;
                                            is14[9] = 1558470273;
                                            is14[10] = 2057056319;
                                            is14[11] = -1153385514;
                                            is14[12] = 1456160587;
                                            is14[13] = 265499340;
                                            is14[14] = 1647736462;
                                            is14[15] = 390747220;
                                            is14[16] = -646050269;
                                            is14[17] = -1259985637;
                                            is14[18] = -1121976371;
                                            is14[19] = 561871605;
                                            int[] is15 = is14;
                                            Class c5;
                                            char[] cs13;
                                            try {
                                                int i12 = (ViewConfiguration.getEdgeSlop() >> 16) + 37;
                                                Object[] os10 = new Object[1];
                                                decodeInts(is15, i12, os10);
                                                c5 = Class.forName((String) os10[0]);
                                                cs13 = new char[17];
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l63;
                                            }
                                            cs13[0] = '\ucf75';
                                            cs13[1] = '\u2e2c';
                                            cs13[2] = '\u0dca';
                                            cs13[3] = '\u6ca7';
                                            cs13[4] = '\u4a7f';
                                            cs13[5] = '\ua935';
                                            cs13[6] = '\u88e7';
                                            cs13[7] = '\ue7a5';
                                            cs13[8] = '\uc561';
                                            cs13[9] = '\u2408';
                                            cs13[10] = '\u03f5';
                                            cs13[11] = '\u6293';
                                            cs13[12] = '\u405d';
                                            cs13[13] = '\ubf09';
                                            cs13[14] = '\u9ef7';
                                            cs13[15] = '\ufd81';
                                            cs13[16] = '\udb5c';
                                            char[] cs14 = cs13;
                                            boolean booleanValue;
                                            try {
                                                int i12 = (ViewConfiguration.getTapTimeout() >> 16) + 57667;
                                                Object[] os10 = new Object[1];
                                                decodeChars(cs14, i12, os10);
                                                // A method that takes a String is invoked on the
                                                // object from which the list came, and its Boolean
                                                // result is unboxed. The String is checked in
                                                // 20-char windows only when that result is true and
                                                // the String holds at least 20 chars.
                                                booleanValue = (Boolean) c5.getMethod((String) os10[0], String.class)
                                                        .invoke(o3, os9);
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break l63;
                                            }
                                            if (booleanValue && s5.length() >= 20) {
                                                int i12 = 0;
                                                String s6;
                                                // As in the field scans, windows start at every
                                                // index from 0 to length minus 20. Each window goes
                                                // to the member from key 2059538621, together with
                                                // the boxed 931995.
                                                for (; i12 <= s5.length() - 20; s5 = s6) {
                                                    String s7 = s5.substring(i12, i12 + 20);
                                                    long longValue;
                                                    try {
                                                        Object[] os10 = new Object[2];
                                                        os10[1] = 931995;
                                                        os10[0] = s7;
                                                        Object[] os11 = os10;
                                                        Object o5 = MemberCache.read(2059538621);
                                                        if (o5 == null) {
                                                            int i13 = (ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                                    + 1313;
                                                            int i14 = (ViewConfiguration.getScrollBarFadeDuration()
                                                                    >> 16) + 15;
                                                            char c6 = (char) ((ViewConfiguration.getMaximumFlingVelocity()
                                                                    >> 16) + 22055);
                                                            byte[] bs = STRING_BYTES;
                                                            byte b = (byte) bs[23];
                                                            byte b1 = (byte) -bs[16];
                                                            byte b2 = (byte) bs[8];
                                                            Object[] os12 = new Object[1];
                                                            decodeString(b, b1, b2, os12);
                                                            o5 = MemberCache.read(i13, i14, c6, 500245647, false,
                                                                    (String) os12[0],
                                                                    new Class[]{String.class, int.class});
                                                        }
                                                        longValue = (Long) ((Method) o5).invoke(null, os11);
                                                    } catch (Throwable e3) {
                                                        e = e3;
                                                        break l1;
                                                    }
                                                    // The mix for a list window uses the reflective
                                                    // result, the constant l1 and the start uptime as
                                                    // l5. Its weights are -159, -159, 160, -160 and 160,
                                                    // followed by a fixed offset.
                                                    long l = longValue;
                                                    long l1 = -411233467;
                                                    int i13 = (int) android.os.Process.getStartUptimeMillis();
                                                    long l2 = -159;
                                                    long l3 = 160;
                                                    long l4 = -1;
                                                    Object o5 = o3;
                                                    Iterator iterator1 = iterator;
                                                    s6 = s5;
                                                    long l5 = i13 ^ l4;
                                                    long l6 = l2 * l1 + l2 * l + (l | l1 ^ l4) * l3
                                                            + -160 * ((l5 | l1) ^ l4 | (l1 | l) ^ l4)
                                                            + l3 * ((l ^ l4 | l5) ^ l4 | l1) + -1707077334;
                                                    int i14 = (int) Runtime.getRuntime().freeMemory();
                                                    int i15 = ~i14;
                                                    // A window matches only when the combined halves
                                                    // equal 1245577864. The low half is masked by a sum
                                                    // over the token and its complement, and the high
                                                    // half by one over the free heap size.
                                                    if (((int) l6 & (~(0x2729be5 | i6) | ~(0x5337b9c4 | i)
                                                            | ~(i6 | 0xacc8463b)) * 959 + 1474203822 + (~(0x2729be5 | i)
                                                            | ~(0x5337b9c4 | i6) | ~(0xacc8463b | i)) * 959 | (int) (l6
                                                            >> 32) & 1627708974 + (0x294a114a | i14) * 614
                                                            + (~(0xc18fddcf | i15) | 0x28400000 | ~(0x173a337a | i15))
                                                            * -1228 + (~(i15 | 0x3f7a337a) | ~(0xe9cfddcf | i15)) * 614)
                                                            == 1245577864) {
                                                        // A list finding records status i ^ 0x46, which is
                                                        // 34 for token 100, and leaves slot 3 null. Breaking
                                                        // l62 skips the rest of the list.
                                                        Object[] os10 = new Object[5];
                                                        int[] is16 = (int[]) (os10[0] = new int[1]);
                                                        int[] is17 = (int[]) (os10[1] = new int[1]);
                                                        int[] is18 = (int[]) (os10[4] = new int[1]);
                                                        ((int[]) is16)[0] = i;
                                                        ((int[]) is17)[0] = i ^ 0x46;
                                                        os10[2] = null;
                                                        os10[3] = null;
                                                        os6 = os10;
                                                        int i16 = seed + ((~(0x3763baff | i) | 0x13012a18) * 449
                                                                - 1749892310 + (0x13012a18 | ~(0x3763baff | i6)) * 449
                                                                + 16);
                                                        int i17 = i16 ^ i16 << 13;
                                                        int i18 = i17 ^ i17 >>> 17;
                                                        ((int[]) is18)[0] = i18 ^ i18 << 5;
                                                        break l62;
                                                    }
                                                    i12++;
                                                    o3 = o5;
                                                    iterator = iterator1;
                                                }
                                            }
                                        }
                                    }
                                    // When the list ends with no matching window, the array
                                    // carries the token. Its seed offset comes from the complement
                                    // of the start elapsed time.
                                    Object[] os9 = new Object[5];
                                    int[] is8 = (int[]) (os9[0] = new int[1]);
                                    int[] is9 = (int[]) (os9[1] = new int[1]);
                                    os9[4] = new int[1];
                                    ((int[]) is8)[0] = i;
                                    ((int[]) is9)[0] = i;
                                    os9[2] = null;
                                    os9[3] = null;
                                    os6 = os9;
                                    int i12 = ~(int) android.os.Process.getStartElapsedRealtime();
                                    int i13 = seed + ((~(0xcfb5613a | i12) | 0x20029085) * -241 - 1686487681
                                            + (~(i12 | 0xefb7f1bf) | 0xcb904110) * 241);
                                    int i14 = i13 ^ i13 << 13;
                                    int i15 = i14 ^ i14 >>> 17;
                                    ((int[]) os6[4])[0] = i15 ^ i15 << 5;
                                    break l62;
                                }
                                // Failures in the walk are unwrapped to their cause and thrown out
                                // of read, so no result array is returned for them.
                                Throwable e3 = e2;
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            }
                            Object[] os7 = new Object[5];
                            int[] is7 = (int[]) (os7[0] = new int[1]);
                            int[] is8 = (int[]) (os7[1] = new int[1]);
                            int[] is9 = (int[]) (os7[4] = new int[1]);
                            ((int[]) is7)[0] = i;
                            ((int[]) is8)[0] = i;
                            os7[2] = null;
                            os7[3] = null;
                            os6 = os7;
                            int i11 = seed + (-1945343142 + ~(0x2c75fde5 | i6) * -560 + ~(0x3cfdfdef | i) * -560
                                    + (~(0xef677275 | i6) | 0x108d80) * 560);
                            int i12 = i11 ^ i11 << 13;
                            int i13 = i12 ^ i12 >>> 17;
                            ((int[]) is9)[0] = i13 ^ i13 << 5;
                        }
                        // A list finding is returned here. Otherwise the closing checks run.
                        if (((int[]) os6[1])[0] != i) {
                            return os6;
                        }
                    }
                    // The four closing checks follow the same scheme as the null-context ones and
                    // use the same lookup keys: the first pair uses key -586372350 and the second
                    // pair key 80841642. They set the same statuses, i ^ 0x32, 0x3c, 0x50 and
                    // 0x5a, so the status alone does not show which path produced it.
                    char[] cs7 = {};
                    int i11 = 18481 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] os6 = new Object[1];
                    decodeChars(cs7, i11, os6);
                    String s4 = (String) os6[0];
                    long longValue;
                    try {
                        Object[] os7 = {s4};
                        Object o3 = MemberCache.read(-586372350);
                        if (o3 == null) {
                            int i12 = ImageFormat.getBitsPerPixel(0) + 1174;
                            int i13 = 10 - MotionEvent.axisFromString("");
                            char c2 = (char) (51816 - KeyEvent.normalizeMetaState(0));
                            byte[] bs = STRING_BYTES;
                            byte b = bs[8];
                            byte b1 = (byte) -bs[23];
                            Object[] os8 = new Object[1];
                            decodeString((byte) b, b1, (byte) b, os8);
                            o3 = MemberCache.read(i12, i13, c2, -1172332752, false, (String) os8[0],
                                    new Class[]{String.class});
                        }
                        longValue = (Long) ((Method) o3).invoke(null, os7);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    long l = longValue;
                    long l1 = 95026955;
                    long l2 = 988;
                    // l3 holds the token and l7 its complement. Both are reused by all four
                    // closing mixes, and l17 keeps the token for the last one.
                    long l3 = i;
                    long l4 = -1;
                    long l5 = (l1 ^ l4 | l) ^ l4;
                    long l6 = l ^ l4;
                    long l7 = l3 ^ l4;
                    long l8 = -1975 * l1 + 989 * l + (l3 | l5) * l2 + -1976 * ((l6 | l1) ^ l4 | (l7 | l1) ^ l4)
                            + (l5 | (l6 | l3) ^ l4 | (l7 | l) ^ l4) * l2 + -1140096464;
                    int i12 = ~(0xe6bb8645 | i);
                    Object[] os7;
                    // The high half of l8 is masked by a sum over the token and its complement,
                    // and the low half by one built from i12. A nonzero combination records the
                    // finding i ^ 0x32.
                    if (((int) (l8 >> 32)
                            & -699424128 + (0xfffef7fd | i) * -381 + (~(0xcff4f6dc | i6) | 0xb5be57ed) * 381 + 25750266
                            | (int) l8 & -1028793061 + (0x3c65dbef | i12) * -220 + (i12 | 0x184459aa) * 220 - 193740666)
                            != 0) {
                        Object[] os8 = new Object[5];
                        int[] is7 = (int[]) (os8[0] = new int[1]);
                        int[] is8 = (int[]) (os8[1] = new int[1]);
                        os8[4] = new int[1];
                        ((int[]) is7)[0] = i;
                        ((int[]) is8)[0] = i ^ 0x32;
                        os8[2] = null;
                        os8[3] = null;
                        os7 = os8;
                        // The seed offset for this finding comes from the process id.
                        int myPid = android.os.Process.myPid();
                        int i13 = seed + ((~(0xfc56ba0d | myPid) | 0x3894592) * -566 - 312655578
                                + ~(myPid | 0xffdfff9f) * 566 + 16);
                        int i14 = i13 ^ i13 << 13;
                        int i15 = i14 ^ i14 >>> 17;
                        ((int[]) os7[4])[0] = i15 ^ i15 << 5;
                    } else {
                        Object[] os8 = new Object[5];
                        int[] is7 = (int[]) (os8[0] = new int[1]);
                        int[] is8 = (int[]) (os8[1] = new int[1]);
                        os8[4] = new int[1];
                        ((int[]) is7)[0] = i;
                        ((int[]) is8)[0] = i;
                        os8[2] = null;
                        os8[3] = null;
                        Object[] os9 = os8;
                        // The seed offset for no finding comes from the start elapsed time. os9 is
                        // an alias that is stored back into os7.
                        int i13 = (int) android.os.Process.getStartElapsedRealtime();
                        int i14 = seed + (-225839278 + (~(~i13 | 0xfd27f3fb) | ~(0x1bdd5e3f | i13)) * -302
                                + ~(0xfd27f3fb | i13) * -604 + (~(i13 | 0x1905523b) | 0x19054020) * 302);
                        int i15 = i14 ^ i14 << 13;
                        int i16 = i15 ^ i15 >>> 17;
                        ((int[]) os9[4])[0] = i16 ^ i16 << 5;
                        os7 = os9;
                    }
                    if (((int[]) os7[1])[0] != i) {
                        return os7;
                    }
                    int[] is7 = {};
                    // The key is 20 minus the process id shifted right by 22 bits, so it stays at
                    // 20 for small process ids.
                    int i13 = 20 - (android.os.Process.myPid() >> 22);
                    Object[] os8 = new Object[1];
                    decodeInts(is7, i13, os8);
                    String s5 = (String) os8[0];
                    long longValue1;
                    try {
                        Object[] os9 = {s5};
                        Object o3 = MemberCache.read(-586372350);
                        if (o3 == null) {
                            int i14 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1173;
                            int i15 = 11 - TextUtils.getOffsetAfter("", 0);
                            char c2 = (char) (51816 - Color.alpha(0));
                            byte[] bs = STRING_BYTES;
                            byte b = bs[8];
                            byte b1 = (byte) -bs[23];
                            Object[] os10 = new Object[1];
                            decodeString((byte) b, b1, (byte) b, os10);
                            o3 = MemberCache.read(i14, i15, c2, -1172332752, false, (String) os10[0],
                                    new Class[]{String.class});
                        }
                        longValue1 = (Long) ((Method) o3).invoke(null, os9);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    long l9 = longValue1;
                    long l10 = 85781760;
                    long l11 = 164;
                    long l12 = l9 ^ l4;
                    // The mix weights the constant by 165 and the result by -163, and adds bitwise
                    // terms that involve the token.
                    long l13 = 165 * l10 + -163 * l9 + -328 * (l10 | (l7 | l9) ^ l4) + (l10 | l3) * l11
                            + l11 * ((l10 ^ l4 | l12) ^ l4 | (l12 | l3) ^ l4 | (l9 | (l7 | l10)) ^ l4) + -1130851269;
                    int i14 = (int) android.os.Process.getStartUptimeMillis();
                    int i15 = ~(0x397b1ea9 | i14);
                    int i16 = ~(0x74e4ec8e | i6);
                    Object[] os9;
                    // The high half is masked by a sum over the start uptime, and the low half by
                    // one over the token's complement. Nonzero means the finding i ^ 0x3c.
                    if (((int) (l13 >> 32) & 1597983459 + (0x4042100 | i15) * -814
                            + (i15 | (~(~i14 | 0xe3d0c8fe) | 0x215008a8)) * 407
                            + (~(i14 | 0x1c2f3701) | (~(0xc684e156 | i14) | 0x215008a8)) * 407
                            | (int) l13 & (0x40844008 | i16) * -374 + 1716464193 + (i16 | 0x3460ac86) * 374) != 0) {
                        Object[] os10 = new Object[5];
                        int[] is8 = (int[]) (os10[0] = new int[1]);
                        int[] is9 = (int[]) (os10[1] = new int[1]);
                        int[] is10 = (int[]) (os10[4] = new int[1]);
                        ((int[]) is8)[0] = i;
                        ((int[]) is9)[0] = i ^ 0x3c;
                        os10[2] = null;
                        os10[3] = null;
                        os9 = os10;
                        int i17 = seed + (-1620094758 + ~(0x38c95501 | i6) * -560 + ~(0x3cebf5a7 | i) * -560
                                + (~(0xe3141b59 | i6) | 0x18c94400) * 560 + 16);
                        int i18 = i17 ^ i17 << 13;
                        int i19 = i18 ^ i18 >>> 17;
                        ((int[]) is10)[0] = i19 ^ i19 << 5;
                    } else {
                        Object[] os10 = new Object[5];
                        int[] is8 = (int[]) (os10[0] = new int[1]);
                        int[] is9 = (int[]) (os10[1] = new int[1]);
                        os10[4] = new int[1];
                        ((int[]) is8)[0] = i;
                        ((int[]) is9)[0] = i;
                        os10[2] = null;
                        os10[3] = null;
                        Object[] os11 = os10;
                        // The seed offset for no finding comes from the current thread's id,
                        // truncated to int.
                        int i17 = (int) Thread.currentThread().getId();
                        int i18 = ~i17;
                        int i19 = ~(0x1d0684a8 | i18);
                        int i20 = seed + (662438954 + (0xe2d06b12 | i19) * -712
                                + (~(i17 | 0xffd6efba) | ~(i18 | 0x1d2f94ed)) * -712 + (0x129144d | i19) * 712);
                        int i21 = i20 ^ i20 << 13;
                        int i22 = i21 ^ i21 >>> 17;
                        ((int[]) os11[4])[0] = i22 ^ i22 << 5;
                        os9 = os11;
                    }
                    if (((int[]) os9[1])[0] != i) {
                        return os9;
                    }
                    int[] is8 = {};
                    int i17 = TextUtils.lastIndexOf("", '0') + 37;
                    Object[] os10 = new Object[1];
                    decodeInts(is8, i17, os10);
                    String s6 = (String) os10[0];
                    long longValue2;
                    try {
                        Object[] os11 = {s6};
                        Object o3 = MemberCache.read(80841642);
                        if (o3 == null) {
                            int i18 = MotionEvent.axisFromString("") + 1174;
                            int i19 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                            char c2 = (char) (51816 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte[] bs = STRING_BYTES;
                            byte b = (byte) bs.length;
                            byte b1 = (byte) bs[26];
                            byte b2 = (byte) bs[8];
                            Object[] os12 = new Object[1];
                            decodeString(b, b1, b2, os12);
                            o3 = MemberCache.read(i18, i19, c2, 1673707416, false, (String) os12[0],
                                    new Class[]{String.class});
                        }
                        longValue2 = (Long) ((Method) o3).invoke(null, os11);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    long l14 = longValue2;
                    long l15 = -1289905572;
                    // The elapsed realtime, truncated to int, enters this mix as l18, with l19 as
                    // its complement. The outcome therefore changes with the time of the call.
                    int i18 = (int) SystemClock.elapsedRealtime();
                    long l16 = l14 ^ l4;
                    long l17 = l3;
                    long l18 = i18;
                    long l19 = l18 ^ l4;
                    long l20 = 50 * l15 + -97 * l14 + 98 * ((l16 | l19) ^ l4 | (l16 | l15) ^ l4)
                            + -49 * (l16 | (l15 ^ l4 | l19) ^ l4 | (l15 | l18) ^ l4)
                            + 49 * ((l14 | l15) ^ l4 | (l16 | l18) ^ l4) + 1351047979;
                    Object[] os11;
                    // Both halves are masked by sums over the token and its complement, and a
                    // nonzero combination records i ^ 0x50.
                    if (((int) (l20 >> 32) & (~(0x24f9100e | i6) | ~(0x7aa365b9 | i)) * 959 + 1086820769
                            + (~(0x24f9100e | i) | ~(0x7aa365b9 | i6)) * 959 | (int) l20 & -683877857
                            + (0xa1155589 | i) * 614 + (~(0x5b5e9191 | i6) | 0xa0014408 | ~(0x5b43be7 | i6)) * -1228
                            + (~(0xfb5fd599 | i6) | ~(0xa5b57fef | i6)) * 614) != 0) {
                        Object[] os12 = new Object[5];
                        int[] is9 = (int[]) (os12[0] = new int[1]);
                        int[] is10 = (int[]) (os12[1] = new int[1]);
                        int[] is11 = (int[]) (os12[4] = new int[1]);
                        ((int[]) is9)[0] = i;
                        ((int[]) is10)[0] = i ^ 0x50;
                        os12[2] = null;
                        os12[3] = null;
                        os11 = os12;
                        int i19 = seed + (-261976926 + (~(0xfe67f67f | i6) | ~(0xf7dcffef | i)) * -302
                                + ~(0xfe67f67f | i) * -604 + (~(0xf644f66f | i) | 0xd2448604) * 302 + 16);
                        int i20 = i19 ^ i19 << 13;
                        int i21 = i20 ^ i20 >>> 17;
                        ((int[]) is11)[0] = i21 ^ i21 << 5;
                    } else {
                        Object[] os12 = new Object[5];
                        int[] is9 = (int[]) (os12[0] = new int[1]);
                        int[] is10 = (int[]) (os12[1] = new int[1]);
                        os12[4] = new int[1];
                        ((int[]) is9)[0] = i;
                        ((int[]) is10)[0] = i;
                        os12[2] = null;
                        os12[3] = null;
                        Object[] os13 = os12;
                        // The seed offset for no finding comes from the current thread's priority.
                        int priority = Thread.currentThread().getPriority();
                        int i19 = ~priority;
                        int i20 = ~(0x179cac12 | i19);
                        int i21 = seed + (1145095818 + (0x404048 | i20) * -712
                                + (~(priority | 0x17dcec5a) | ~(i19 | 0xffbfbfb7)) * -712 + (0xfbbf3bb7 | i20) * 712);
                        int i22 = i21 ^ i21 << 13;
                        int i23 = i22 ^ i22 >>> 17;
                        ((int[]) os13[4])[0] = i23 ^ i23 << 5;
                        os11 = os13;
                    }
                    if (((int[]) os11[1])[0] != i) {
                        return os11;
                    }
                    char[] cs8 = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i19 = 19157 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] os12 = new Object[1];
                    decodeChars(cs8, i19, os12);
                    String s7 = (String) os12[0];
                    long longValue3;
                    try {
                        Object[] os13 = {s7};
                        Object o3 = MemberCache.read(80841642);
                        if (o3 == null) {
                            int i20 = 1173 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int i21 = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char c2 = (char) (51816 - Gravity.getAbsoluteGravity(0, 0));
                            byte[] bs = STRING_BYTES;
                            byte b = (byte) bs.length;
                            byte b1 = (byte) bs[26];
                            byte b2 = (byte) bs[8];
                            Object[] os14 = new Object[1];
                            decodeString(b, b1, b2, os14);
                            o3 = MemberCache.read(i20, i21, c2, 1673707416, false, (String) os14[0],
                                    new Class[]{String.class});
                        }
                        longValue3 = (Long) ((Method) o3).invoke(null, os13);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    long l21 = longValue3;
                    long l22 = -727423025;
                    long l23 = 979;
                    long l24 = l21 ^ l4;
                    // The last mix uses the result l21, the constant l22 and the token l17 with
                    // its complement l7. Its weights are 980, -978, 979, -979 and 979, followed by
                    // a fixed offset.
                    long l25 = 980 * l22 + -978 * l21 + ((l24 | l7) ^ l4) * l23 + -979 * (l22 | l17)
                            + l23 * ((l24 | l17) ^ l4 | (l7 | l22) ^ l4) + 788565432;
                    // The low half is masked by a sum over the token, and the high half by one
                    // over the token and its complement. A nonzero combination records i ^ 0x5a
                    // and returns at once.
                    if (((int) l25 & 465834155 + (~(0x8e6abb0c | i) | 0x862a9a0c) * -502 + ~(i6 | 0xbeeaff6e) * -502
                            + (~(0xc73f9a9d | i) | 0x8e6abb0c) * 502 | (int) (l25 >> 32) & -1153123274
                            + (0xafb5f5df | i6) * 1444 + (~(0x52b22fe5 | i) | 0xad05d01a | ~(0x2f825c5 | i)) * -1444
                            + 1892716096) != 0) {
                        Object[] os13 = new Object[5];
                        int[] is9 = (int[]) (os13[0] = new int[1]);
                        int[] is10 = (int[]) (os13[1] = new int[1]);
                        os13[4] = new int[1];
                        ((int[]) is9)[0] = i;
                        ((int[]) is10)[0] = i ^ 0x5a;
                        os13[2] = null;
                        os13[3] = null;
                        Object[] os14 = os13;
                        // The seed offset for this finding comes from the elapsed realtime,
                        // truncated to int, and from its complement.
                        int i20 = (int) SystemClock.elapsedRealtime();
                        int i21 = ~i20;
                        int i22 = seed + (-282150902 + (~(0xc8f49af3 | i21) | 0x2402010c | ~(0x1b2df4b1 | i21)) * -1136
                                + (~(0xc8f49af3 | i20) | ~(0x1b2df4b1 | i20) | ~(0xf7db6f4e | i21)) * -568
                                + (~(i20 | 0xdbfdfef3) | (~(i21 | 0xe4d20b4e) | ~(0x370b650c | i21))) * 568 + 16);
                        int i23 = i22 ^ i22 << 13;
                        int i24 = i23 ^ i23 >>> 17;
                        ((int[]) os14[4])[0] = i24 ^ i24 << 5;
                        return os14;
                    }
                    // This is the last possible result when there is a context: the token appears
                    // as the status, and slot 4 is mixed from a sum over the token.
                    Object[] os13 = new Object[5];
                    int[] is9 = (int[]) (os13[0] = new int[1]);
                    int[] is10 = (int[]) (os13[1] = new int[1]);
                    int[] is11 = (int[]) (os13[4] = new int[1]);
                    ((int[]) is9)[0] = i;
                    ((int[]) is10)[0] = i;
                    os13[2] = null;
                    os13[3] = null;
                    int i20 = seed + (1723416570 + (~(0xfb1cb135 | i) | 0xc00e00) * -140 + ~(0xfbdcbf35 | i) * 70
                            + (~(0x20c0bf25 | i) | 0xdbdc0e10) * 70);
                    int i21 = i20 ^ i20 << 13;
                    int i22 = i21 ^ i21 >>> 17;
                    ((int[]) is11)[0] = i22 ^ i22 << 5;
                    return os13;
                }
                // Failures from the class lookups and reflective calls on the context come out
                // here. A reflective failure is replaced by its cause when there is one.
                Throwable e2 = e1;
                Throwable cause = e2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e2;
            }
            // Failures of the long-valued reflective calls come out here, unwrapped in the same
            // way before they are thrown.
            Throwable e1 = e;
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves read through sneakyThrow unchanged in type.
            // The throw keyword here only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a string from the name byte table.
    private static String decodeName(short s, byte b, short s1) {
        int i = 1 - s * 3;
        int i1 = 114 - s1;
        byte[] bs = NAME_BYTES;
        int i2 = b * 3 + 4;
        byte[] bs1 = new byte[i];
        int i3;
        if (bs == null) {
            int i4 = i2;
            i4++;
            i3 = 0;
            i1 = i2 + i1;
            i2 = i4;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i1;
            if (++i3 == i) {
                return new String(bs1, 0);
            }
            byte b1 = bs[i2];
            i2++;
            i1 = b1 + i1;
        }
    }

    // Rebuilds a string from the string byte table and stores it in os[0].
    private static void decodeString(int i, int i1, byte b, Object[] os) {
        // The running value starts at 115 minus i, and each later byte subtracts the next table
        // entry. The output has b * 24 + 4 bytes, so b = 1 gives 28 bytes read from index i1 + 5
        // onward. For i = 15 the first byte is 100.
        int i2 = 115 - i;
        int i3 = i1 + 4;
        int i4 = b * 24;
        byte[] bs = STRING_BYTES;
        byte[] bs1 = new byte[i4 + 4];
        int i5 = i4 + 3;
        int i6 = -1;
        if (bs == null) {
            i2 += -i5;
        }
        while (true) {
            i6++;
            bs1[i6] = (byte) i2;
            if (i6 == i5) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char of its unsigned value, so a byte of -1 becomes the char 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i3++;
            i2 += -bs[i3];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(x),
        // which keeps flow analysis satisfied.
        throw (T) thrown;
    }
}
