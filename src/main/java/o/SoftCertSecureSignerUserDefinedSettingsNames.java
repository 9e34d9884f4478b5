/*
 * Builds, once when the class loads, a lookup table from decoded field names to small integer ids,
 * and answers lookups through write. The static initializer first fills charTable and seedValue
 * through loadCharTable. It then calls decodeString many times, each with an offset, a key char
 * and a length; decodeString turns that slice of charTable into a String by passing each char
 * through helpers resolved by reflection from MethodCache. Each decoded name goes into a HashMap
 * with a fixed id, and the finished map is published to idsByName. write maps the name from
 * reader.nextName() to its id, or to -1 when the name is absent. decodeString reads charTable and
 * seedValue as shared static state, so loadCharTable must run before any decoding.
 */
package o;

import support.MethodCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * All state is static and is built by the static initializer before any instance can call write,
 * so instances carry no fields of their own and any number of them share one map.
 */
public final class SoftCertSecureSignerUserDefinedSettingsNames implements getSerializedData {
    private static final int BLOCK_SIZE = 184;
    /**
     * Filled once by loadCharTable with 1553 chars. decodeString reads charTable[offset +
     * position], so every offset plus length passed to it must stay within 1553, or the read
     * throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable;
    /**
     * Shared zero-length array used as the delta table in buildStringFromTable. Because it is
     * empty, that method returns normally only when halfLength is 0; any larger value reaches
     * table[position] and throws.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Assigned once, at the end of the static initializer, and only read afterwards by write. It
     * is a plain HashMap, so lookups rely on nothing writing to it after class initialization.
     */
    private static final Map<String, Integer> idsByName;
    /**
     * Set in loadCharTable and passed unchanged as the third argument to the mixing helper for
     * every char. Each decoded char therefore depends on this seed as well as on its position and
     * the key.
     */
    private static long seedValue;

    // Maps each decoded name to its id.
    static {
        // Must come first: decodeString reads charTable and seedValue, which hold null and 0 until
        // this call. Decoding before it would throw NullPointerException on the first table read.
        loadCharTable();
        // Built in a local and assigned to idsByName only after every entry is in, so the field
        // only ever points to the complete map.
        Map<String, Integer> map = new HashMap<>();
        // Each decodeString call writes its String into decoded[0]. A fresh array is made before
        // every call, so one entry's result is never read as the next entry's.
        Object[] decoded;

        decoded = new Object[1];
        // Each entry passes three ints built from Android API calls on fixed inputs combined with
        // literals. The first is the start offset in charTable, the second is cast to char and
        // used as that string's key, and the third is how many chars to decode. The literal parts
        // of the offsets generally climb down the block, so successive entries read later slices
        // of the table.
        decodeString(compareToZero(ViewConfiguration.getScrollFriction()) - 1,
                (char) (5244 - View.resolveSizeAndState(0, 0, 0)),
                Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 11, decoded);
        // The cast assumes decodeString stored a String. If a decode throws, the exception escapes
        // the static initializer as ExceptionInInitializerError, and later uses of the class get
        // NoClassDefFoundError.
        map.put((String) decoded[0], 66);

        decoded = new Object[1];
        // Android thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting
        // right by 6 leaves 0. The length is then 13 plus that result.
        decodeString(11 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (android.os.Process.myPid() >> 22),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, decoded);
        // If two entries decoded to the same name, HashMap.put would keep only the id of the later
        // entry. The order of entries would then decide which id write returns.
        map.put((String) decoded[0], 106);

        decoded = new Object[1];
        // Color.rgb packs a full alpha byte into the top bits, so rgb(0, 0, 0) is -16777216. This
        // offset therefore works out to -16777191 + 16777216 = 25.
        decodeString(-16777191 - Color.rgb(0, 0, 0),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3725),
                Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 12, decoded);
        map.put((String) decoded[0], 3);

        decoded = new Object[1];
        decodeString(38 - TextUtils.getTrimmedLength(""),
                (char) (65404 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                6 - TextUtils.lastIndexOf("", '0', 0), decoded);
        map.put((String) decoded[0], 119);

        decoded = new Object[1];
        decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 45,
                (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 61274),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14, decoded);
        map.put((String) decoded[0], 65);

        decoded = new Object[1];
        decodeString(59 - ExpandableListView.getPackedPositionType(0L),
                (char) ExpandableListView.getPackedPositionType(0L),
                13 - View.combineMeasuredStates(0, 0), decoded);
        map.put((String) decoded[0], 55);

        decoded = new Object[1];
        decodeString((android.os.Process.myPid() >> 22) + 72,
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                View.getDefaultSize(0, 0) + 17, decoded);
        map.put((String) decoded[0], 73);

        decoded = new Object[1];
        decodeString(89 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) Color.green(0),
                8 - TextUtils.indexOf("", ""), decoded);
        map.put((String) decoded[0], 42);

        decoded = new Object[1];
        decodeString(TextUtils.getOffsetBefore("", 0) + 97,
                (char) (59993 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                TextUtils.getOffsetBefore("", 0) + 6, decoded);
        map.put((String) decoded[0], 23);

        decoded = new Object[1];
        decodeString(102 - TextUtils.indexOf("", '0', 0),
                (char) (32946 - TextUtils.indexOf("", "", 0)),
                20 - android.os.Process.getGidForName(""), decoded);
        map.put((String) decoded[0], 53);

        decoded = new Object[1];
        decodeString((ViewConfiguration.getTouchSlop() >> 8) + 124,
                (char) (64482 - TextUtils.indexOf("", '0', 0)),
                18 - TextUtils.lastIndexOf("", '0'), decoded);
        map.put((String) decoded[0], 19);

        decoded = new Object[1];
        decodeString(TextUtils.getOffsetAfter("", 0) + 143,
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 37452),
                12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
        map.put((String) decoded[0], 111);

        decoded = new Object[1];
        decodeString(156 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                (char) (46221 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 8, decoded);
        map.put((String) decoded[0], 20);

        decoded = new Object[1];
        decodeString(Drawable.resolveOpacity(0, 0) + 164,
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                Color.red(0) + 7, decoded);
        map.put((String) decoded[0], 41);

        decoded = new Object[1];
        decodeString(171 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                19 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), decoded);
        map.put((String) decoded[0], 81);

        decoded = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 191,
                (char) (40610 - (KeyEvent.getMaxKeyCode() >> 16)),
                19 - compareToZero(ViewConfiguration.getScrollFriction()), decoded);
        map.put((String) decoded[0], 109);

        decoded = new Object[1];
        decodeString(209 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                ExpandableListView.getPackedPositionType(0L) + 6, decoded);
        map.put((String) decoded[0], 61);

        decoded = new Object[1];
        decodeString(215 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 26798),
                TextUtils.lastIndexOf("", '0') + 14, decoded);
        map.put((String) decoded[0], 45);

        decoded = new Object[1];
        decodeString(MotionEvent.axisFromString("") + 228,
                (char) KeyEvent.getDeadChar(0, 0),
                6 - Color.red(0), decoded);
        map.put((String) decoded[0], 63);

        decoded = new Object[1];
        decodeString(Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 232,
                (char) (1019 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                10 - KeyEvent.getDeadChar(0, 0), decoded);
        map.put((String) decoded[0], 5);

        decoded = new Object[1];
        decodeString(243 - TextUtils.getCapsMode("", 0, 0),
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                19 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), decoded);
        map.put((String) decoded[0], 88);

        decoded = new Object[1];
        decodeString(-16776955 - Color.rgb(0, 0, 0),
                (char) (TextUtils.indexOf("", '0', 0) + 24911),
                20 - (android.os.Process.myTid() >> 22), decoded);
        map.put((String) decoded[0], 30);

        decoded = new Object[1];
        decodeString(280 - TextUtils.indexOf("", '0', 0),
                (char) (TextUtils.getOffsetAfter("", 0) + 41620),
                4 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
        map.put((String) decoded[0], 4);

        decoded = new Object[1];
        decodeString((byte) KeyEvent.getModifierMetaStateMask() + 286,
                (char) KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, decoded);
        map.put((String) decoded[0], 49);

        decoded = new Object[1];
        decodeString(296 - android.os.Process.getGidForName(""),
                (char) View.combineMeasuredStates(0, 0),
                11 - compareToZero(AudioTrack.getMinVolume()), decoded);
        map.put((String) decoded[0], 115);

        decoded = new Object[1];
        decodeString(Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 307,
                (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, decoded);
        map.put((String) decoded[0], 70);

        decoded = new Object[1];
        decodeString(View.getDefaultSize(0, 0) + 316,
                (char) (TextUtils.lastIndexOf("", '0') + 14084),
                13 - (ViewConfiguration.getJumpTapTimeout() >> 16), decoded);
        map.put((String) decoded[0], 95);

        decoded = new Object[1];
        decodeString(329 - Color.blue(0),
                (char) Drawable.resolveOpacity(0, 0),
                Color.red(0) + 7, decoded);
        map.put((String) decoded[0], 69);

        decoded = new Object[1];
        decodeString(compareToZero(ViewConfiguration.getScrollFriction()) + 335,
                (char) compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                11 - Gravity.getAbsoluteGravity(0, 0), decoded);
        map.put((String) decoded[0], 28);

        decoded = new Object[1];
        decodeString(347 - compareToZero(AudioTrack.getMinVolume()),
                (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 27, decoded);
        map.put((String) decoded[0], 72);

        decoded = new Object[1];
        decodeString(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 373,
                (char) KeyEvent.keyCodeFromString(""),
                (ViewConfiguration.getScrollBarSize() >> 8) + 21, decoded);
        // An id of 0 is an ordinary value in the map. Only -1 from write means a name was not
        // found, so callers must not treat 0 as a miss.
        map.put((String) decoded[0], 0);

        decoded = new Object[1];
        decodeString(395 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (52150 - Color.argb(0, 0, 0, 0)),
                18 - Gravity.getAbsoluteGravity(0, 0), decoded);
        map.put((String) decoded[0], 104);

        decoded = new Object[1];
        decodeString(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 412,
                (char) TextUtils.indexOf("", "", 0, 0),
                TextUtils.getOffsetBefore("", 0) + 8, decoded);
        map.put((String) decoded[0], 67);

        decoded = new Object[1];
        decodeString(421 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) TextUtils.indexOf("", "", 0, 0),
                11 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L), decoded);
        map.put((String) decoded[0], 18);

        decoded = new Object[1];
        decodeString(432 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                KeyEvent.getDeadChar(0, 0) + 10, decoded);
        map.put((String) decoded[0], 110);

        decoded = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 442,
                (char) (52176 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                View.getDefaultSize(0, 0) + 10, decoded);
        map.put((String) decoded[0], 112);

        decoded = new Object[1];
        decodeString(compareToZero(AudioTrack.getMaxVolume()) + 450,
                (char) View.MeasureSpec.getSize(0),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10, decoded);
        map.put((String) decoded[0], 113);

        decoded = new Object[1];
        decodeString(compareToZero(ViewConfiguration.getScrollFriction()) + 460,
                (char) View.combineMeasuredStates(0, 0),
                11 - KeyEvent.normalizeMetaState(0), decoded);
        map.put((String) decoded[0], 101);

        decoded = new Object[1];
        // With Color.rgb(0, 0, 0) equal to -16777216, this key is -16777216 + 16777216 = 0 before
        // the cast to char.
        decodeString(472 - Color.blue(0),
                (char) (-16777216 - Color.rgb(0, 0, 0)),
                19 - TextUtils.getTrimmedLength(""), decoded);
        map.put((String) decoded[0], 114);

        decoded = new Object[1];
        // AndroidCharacter.getMirror returns its argument when the char has no mirror form, so
        // this offset is 48 + 443 = 491.
        decodeString(AndroidCharacter.getMirror('0') + 443,
                (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1),
                (android.os.Process.myPid() >> 22) + 20, decoded);
        map.put((String) decoded[0], 78);

        decoded = new Object[1];
        decodeString(511 - TextUtils.getOffsetAfter("", 0),
                (char) (48162 - TextUtils.indexOf("", "")),
                14 - Drawable.resolveOpacity(0, 0), decoded);
        map.put((String) decoded[0], 22);

        decoded = new Object[1];
        decodeString(524 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                (char) View.MeasureSpec.getSize(0),
                10 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L), decoded);
        map.put((String) decoded[0], 68);

        decoded = new Object[1];
        decodeString(534 - Color.green(0),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
        map.put((String) decoded[0], 120);

        decoded = new Object[1];
        decodeString(544 - TextUtils.lastIndexOf("", '0'),
                (char) (14482 - KeyEvent.getDeadChar(0, 0)),
                28 - Color.green(0), decoded);
        map.put((String) decoded[0], 57);

        decoded = new Object[1];
        decodeString(572 - TextUtils.indexOf("", '0', 0),
                (char) compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                TextUtils.indexOf("", '0', 0) + 14, decoded);
        map.put((String) decoded[0], 86);

        decoded = new Object[1];
        decodeString(585 - TextUtils.indexOf("", '0'),
                (char) (52594 - Color.argb(0, 0, 0, 0)),
                Color.green(0) + 10, decoded);
        map.put((String) decoded[0], 27);

        decoded = new Object[1];
        decodeString(View.resolveSizeAndState(0, 0, 0) + 596,
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                7 - MotionEvent.axisFromString(""), decoded);
        map.put((String) decoded[0], 118);

        decoded = new Object[1];
        decodeString(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 603,
                (char) TextUtils.getOffsetAfter("", 0),
                22 - KeyEvent.keyCodeFromString(""), decoded);
        map.put((String) decoded[0], 76);

        decoded = new Object[1];
        decodeString(626 - ExpandableListView.getPackedPositionType(0L),
                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                8 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), decoded);
        map.put((String) decoded[0], 56);

        decoded = new Object[1];
        decodeString(635 - compareToZero(PointF.length(0.0F, 0.0F)),
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50077),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8, decoded);
        map.put((String) decoded[0], 15);

        decoded = new Object[1];
        decodeString(643 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (60997 - AndroidCharacter.getMirror('0')),
                12 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
        map.put((String) decoded[0], 54);

        decoded = new Object[1];
        // The length here is -16777216 + 16777243 = 27, using the packed value of Color.rgb(0, 0,
        // 0).
        decodeString(Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 654,
                (char) (2207 - compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F))),
                Color.rgb(0, 0, 0) + 16777243, decoded);
        map.put((String) decoded[0], 117);

        decoded = new Object[1];
        decodeString(682 - TextUtils.indexOf("", "", 0, 0),
                (char) (52968 - TextUtils.indexOf("", '0', 0)),
                12 - compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)), decoded);
        map.put((String) decoded[0], 100);

        decoded = new Object[1];
        decodeString(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 693,
                (char) View.resolveSize(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 9, decoded);
        map.put((String) decoded[0], 35);

        decoded = new Object[1];
        decodeString(703 - TextUtils.getOffsetBefore("", 0),
                (char) (compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 65068),
                (android.os.Process.myPid() >> 22) + 14, decoded);
        map.put((String) decoded[0], 80);

        decoded = new Object[1];
        decodeString(KeyEvent.getDeadChar(0, 0) + 717,
                (char) (3095 - TextUtils.getOffsetBefore("", 0)),
                TextUtils.getTrimmedLength("") + 9, decoded);
        map.put((String) decoded[0], 32);

        decoded = new Object[1];
        decodeString(726 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                TextUtils.getOffsetBefore("", 0) + 12, decoded);
        map.put((String) decoded[0], 9);

        decoded = new Object[1];
        decodeString(738 - Gravity.getAbsoluteGravity(0, 0),
                (char) (ImageFormat.getBitsPerPixel(0) + 47554),
                compareToZero(PointF.length(0.0F, 0.0F)) + 14, decoded);
        map.put((String) decoded[0], 24);

        decoded = new Object[1];
        decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 751,
                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                6 - View.MeasureSpec.getMode(0), decoded);
        map.put((String) decoded[0], 116);

        decoded = new Object[1];
        decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 758,
                (char) (15162 - (ViewConfiguration.getTapTimeout() >> 16)),
                Color.rgb(0, 0, 0) + 16777233, decoded);
        map.put((String) decoded[0], 75);

        decoded = new Object[1];
        decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 774,
                (char) (44374 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                -16777203 - Color.rgb(0, 0, 0), decoded);
        map.put((String) decoded[0], 108);

        decoded = new Object[1];
        decodeString(788 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                9 - TextUtils.lastIndexOf("", '0', 0, 0), decoded);
        map.put((String) decoded[0], 48);

        decoded = new Object[1];
        decodeString(798 - TextUtils.getTrimmedLength(""),
                (char) (MotionEvent.axisFromString("") + 47731),
                14 - TextUtils.getOffsetBefore("", 0), decoded);
        map.put((String) decoded[0], 58);

        decoded = new Object[1];
        decodeString(Color.rgb(0, 0, 0) + 16778028,
                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                TextUtils.indexOf("", '0', 0, 0) + 11, decoded);
        map.put((String) decoded[0], 105);

        decoded = new Object[1];
        decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 822,
                (char) compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                5 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
        map.put((String) decoded[0], 64);

        decoded = new Object[1];
        decodeString(AndroidCharacter.getMirror('0') + 779,
                (char) compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                (byte) KeyEvent.getModifierMetaStateMask() + 20, decoded);
        map.put((String) decoded[0], 39);

        decoded = new Object[1];
        decodeString(846 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (Color.blue(0) + 4591),
                (android.os.Process.myPid() >> 22) + 10, decoded);
        map.put((String) decoded[0], 17);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0') + 857,
                (char) (TextUtils.getOffsetBefore("", 0) + 2498),
                2 - TextUtils.lastIndexOf("", '0', 0), decoded);
        map.put((String) decoded[0], 52);

        decoded = new Object[1];
        decodeString(859 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) (1 - Long.compare(SystemClock.uptimeMillis(), 0L)),
                13 - (ViewConfiguration.getScrollBarSize() >> 8), decoded);
        map.put((String) decoded[0], 77);

        decoded = new Object[1];
        decodeString(872 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) ExpandableListView.getPackedPositionGroup(0L),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 5, decoded);
        map.put((String) decoded[0], 47);

        decoded = new Object[1];
        decodeString(876 - MotionEvent.axisFromString(""),
                (char) (TextUtils.indexOf("", '0', 0) + 1),
                TextUtils.indexOf("", '0', 0) + 17, decoded);
        map.put((String) decoded[0], 62);

        decoded = new Object[1];
        decodeString(Color.blue(0) + 893,
                (char) (Long.compare(SystemClock.uptimeMillis(), 0L) + 29888),
                (ViewConfiguration.getTapTimeout() >> 16) + 18, decoded);
        map.put((String) decoded[0], 85);

        decoded = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0') + 912,
                (char) (TextUtils.getOffsetAfter("", 0) + 30796),
                23 - Long.compare(SystemClock.elapsedRealtime(), 0L), decoded);
        map.put((String) decoded[0], 13);

        decoded = new Object[1];
        decodeString(933 - compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                (char) (16357 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)),
                TextUtils.getCapsMode("", 0, 0) + 8, decoded);
        map.put((String) decoded[0], 31);

        decoded = new Object[1];
        decodeString(Color.green(0) + 941,
                (char) (13969 - Color.argb(0, 0, 0, 0)),
                compareToZero(AudioTrack.getMinVolume()) + 11, decoded);
        map.put((String) decoded[0], 25);

        decoded = new Object[1];
        decodeString(952 - compareToZero(TypedValue.complexToFloat(0)),
                (char) (android.os.Process.myPid() >> 22),
                Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 7, decoded);
        map.put((String) decoded[0], 2);

        decoded = new Object[1];
        decodeString(compareToZero(AudioTrack.getMaxVolume()) + 959,
                (char) (TextUtils.indexOf("", '0', 0) + 24378),
                13 - TextUtils.lastIndexOf("", '0', 0), decoded);
        map.put((String) decoded[0], 46);

        decoded = new Object[1];
        // This length is 48 - 32 = 16, because getMirror('0') gives back '0' unchanged.
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 975,
                (char) KeyEvent.normalizeMetaState(0),
                AndroidCharacter.getMirror('0') - 32, decoded);
        map.put((String) decoded[0], 96);

        decoded = new Object[1];
        decodeString(990 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) View.resolveSize(0, 0),
                TextUtils.indexOf("", '0') + 17, decoded);
        map.put((String) decoded[0], 60);

        decoded = new Object[1];
        decodeString(View.combineMeasuredStates(0, 0) + 1006,
                (char) (TextUtils.getOffsetAfter("", 0) + 33259),
                9 - TextUtils.lastIndexOf("", '0', 0, 0), decoded);
        map.put((String) decoded[0], 98);

        decoded = new Object[1];
        decodeString(1016 - TextUtils.indexOf("", "", 0, 0),
                (char) (53526 - View.resolveSize(0, 0)),
                18 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)), decoded);
        map.put((String) decoded[0], 12);

        decoded = new Object[1];
        decodeString(Color.argb(0, 0, 0, 0) + 1034,
                (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20, decoded);
        map.put((String) decoded[0], 40);

        decoded = new Object[1];
        decodeString(1053 - TextUtils.indexOf("", '0'),
                (char) (37591 - ExpandableListView.getPackedPositionType(0L)),
                16 - compareToZero(AudioTrack.getMinVolume()), decoded);
        map.put((String) decoded[0], 71);

        decoded = new Object[1];
        decodeString(1071 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15061),
                View.MeasureSpec.getMode(0) + 17, decoded);
        map.put((String) decoded[0], 33);

        decoded = new Object[1];
        decodeString(compareToZero(PointF.length(0.0F, 0.0F)) + 1087,
                (char) (57688 - View.getDefaultSize(0, 0)),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 8, decoded);
        map.put((String) decoded[0], 99);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0') + 1096,
                (char) KeyEvent.getDeadChar(0, 0),
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 8, decoded);
        map.put((String) decoded[0], 94);

        decoded = new Object[1];
        decodeString(1152 - AndroidCharacter.getMirror('0'),
                (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                27 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), decoded);
        map.put((String) decoded[0], 21);

        decoded = new Object[1];
        decodeString(1179 - AndroidCharacter.getMirror('0'),
                (char) (27642 - KeyEvent.keyCodeFromString("")),
                13 - (android.os.Process.myTid() >> 22), decoded);
        map.put((String) decoded[0], 26);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0') + 1145,
                (char) (compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 54262),
                7 - TextUtils.getTrimmedLength(""), decoded);
        map.put((String) decoded[0], 84);

        decoded = new Object[1];
        decodeString(1199 - AndroidCharacter.getMirror('0'),
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 64292),
                4 - (ViewConfiguration.getFadingEdgeLength() >> 16), decoded);
        map.put((String) decoded[0], 102);

        decoded = new Object[1];
        decodeString(1155 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                9 - android.os.Process.getGidForName(""), decoded);
        map.put((String) decoded[0], 38);

        decoded = new Object[1];
        decodeString(1165 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (Color.rgb(0, 0, 0) + 16838535),
                TextUtils.getOffsetAfter("", 0) + 14, decoded);
        map.put((String) decoded[0], 11);

        decoded = new Object[1];
        decodeString(compareToZero(ViewConfiguration.getScrollFriction()) + 1178,
                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                18 - (ViewConfiguration.getScrollBarSize() >> 8), decoded);
        map.put((String) decoded[0], 1);

        decoded = new Object[1];
        decodeString(1197 - Color.red(0),
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38423),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, decoded);
        map.put((String) decoded[0], 34);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 1202,
                (char) (compareToZero(AudioTrack.getMinVolume()) + 51474),
                11 - TextUtils.indexOf("", ""), decoded);
        map.put((String) decoded[0], 90);

        decoded = new Object[1];
        decodeString(AndroidCharacter.getMirror('0') + 1164,
                (char) (Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 28459),
                4 - KeyEvent.keyCodeFromString(""), decoded);
        map.put((String) decoded[0], 8);

        decoded = new Object[1];
        decodeString(ExpandableListView.getPackedPositionType(0L) + 1216,
                (char) (Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1),
                18 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), decoded);
        map.put((String) decoded[0], 89);

        decoded = new Object[1];
        decodeString(1233 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) (Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1),
                Gravity.getAbsoluteGravity(0, 0) + 9, decoded);
        map.put((String) decoded[0], 93);

        decoded = new Object[1];
        decodeString(1242 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) (TextUtils.indexOf("", "", 0) + 61974),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 10, decoded);
        map.put((String) decoded[0], 79);

        decoded = new Object[1];
        decodeString(1252 - TextUtils.getTrimmedLength(""),
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13279),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 7, decoded);
        map.put((String) decoded[0], 16);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 1260,
                (char) ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getTapTimeout() >> 16) + 22, decoded);
        map.put((String) decoded[0], 87);

        decoded = new Object[1];
        decodeString(1281 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)),
                14 - TextUtils.indexOf("", '0', 0), decoded);
        map.put((String) decoded[0], 36);

        decoded = new Object[1];
        decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1296,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                android.os.Process.getGidForName("") + 12, decoded);
        map.put((String) decoded[0], 91);

        decoded = new Object[1];
        decodeString(1307 - compareToZero(PointF.length(0.0F, 0.0F)),
                (char) Color.alpha(0),
                20 - Color.alpha(0), decoded);
        map.put((String) decoded[0], 51);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0) + 1328,
                (char) View.resolveSizeAndState(0, 0, 0),
                11 - compareToZero(AudioTrack.getMinVolume()), decoded);
        map.put((String) decoded[0], 14);

        decoded = new Object[1];
        decodeString(1338 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                19 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), decoded);
        map.put((String) decoded[0], 6);

        decoded = new Object[1];
        decodeString(View.resolveSizeAndState(0, 0, 0) + 1358,
                (char) (1 - Long.compare(SystemClock.uptimeMillis(), 0L)),
                Color.argb(0, 0, 0, 0) + 17, decoded);
        map.put((String) decoded[0], 103);

        decoded = new Object[1];
        decodeString(1375 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (ViewConfiguration.getTouchSlop() >> 8),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 7, decoded);
        map.put((String) decoded[0], 29);

        decoded = new Object[1];
        decodeString(1381 - TextUtils.indexOf("", '0', 0),
                (char) (36073 - ImageFormat.getBitsPerPixel(0)),
                ImageFormat.getBitsPerPixel(0) + 29, decoded);
        map.put((String) decoded[0], 59);

        decoded = new Object[1];
        decodeString(1410 - Color.blue(0),
                (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1),
                TextUtils.indexOf("", "", 0) + 17, decoded);
        map.put((String) decoded[0], 43);

        decoded = new Object[1];
        decodeString(1427 - compareToZero(PointF.length(0.0F, 0.0F)),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), decoded);
        map.put((String) decoded[0], 37);

        decoded = new Object[1];
        decodeString(AndroidCharacter.getMirror('0') + 1388,
                (char) (29792 - TextUtils.indexOf("", "")),
                (ViewConfiguration.getTouchSlop() >> 8) + 13, decoded);
        map.put((String) decoded[0], 92);

        decoded = new Object[1];
        decodeString(compareToZero(AudioTrack.getMinVolume()) + 1449,
                (char) compareToZero(AudioTrack.getMinVolume()),
                TextUtils.indexOf("", '0') + 6, decoded);
        map.put((String) decoded[0], 107);

        decoded = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 1455,
                (char) Color.argb(0, 0, 0, 0),
                7 - View.MeasureSpec.getMode(0), decoded);
        map.put((String) decoded[0], 44);

        decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0) + 1462,
                (char) (14974 - Gravity.getAbsoluteGravity(0, 0)),
                (byte) KeyEvent.getModifierMetaStateMask() + 5, decoded);
        map.put((String) decoded[0], 50);

        decoded = new Object[1];
        decodeString(1465 - KeyEvent.keyCodeFromString(""),
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 61346),
                TextUtils.lastIndexOf("", '0') + 18, decoded);
        map.put((String) decoded[0], 82);

        decoded = new Object[1];
        decodeString(1482 - TextUtils.indexOf("", "", 0, 0),
                (char) Drawable.resolveOpacity(0, 0),
                26 - TextUtils.indexOf("", '0'), decoded);
        map.put((String) decoded[0], 83);

        decoded = new Object[1];
        decodeString(1508 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (compareToZero(TypedValue.complexToFloat(0)) + 3532),
                TextUtils.getTrimmedLength("") + 12, decoded);
        map.put((String) decoded[0], 7);

        decoded = new Object[1];
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1521,
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 16387),
                (KeyEvent.getMaxKeyCode() >> 16) + 12, decoded);
        map.put((String) decoded[0], 74);

        decoded = new Object[1];
        decodeString(View.getDefaultSize(0, 0) + 1533,
                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                9 - compareToZero(ViewConfiguration.getScrollFriction()), decoded);
        map.put((String) decoded[0], 97);

        decoded = new Object[1];
        // Last entry in the block. Its offset plus length has to end within the 1553 chars loaded
        // into charTable, like every other entry.
        decodeString(KeyEvent.keyCodeFromString("") + 1541,
                (char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1),
                compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 12, decoded);
        map.put((String) decoded[0], 10);

        // Publishing the map last means a failure in any decode leaves idsByName unassigned and
        // the class unusable, rather than holding a partly filled map.
        idsByName = map;
    }

    /**
     * Views the bytes of a string as big-endian UTF-16 chars and copies exactly 1553 of them, then
     * sets the shared seed. CharBuffer.get needs at least 3106 bytes (two per char), otherwise it
     * throws BufferUnderflowException. That exception, like any other here, is rethrown unchanged
     * through sneakyThrow.
     */
    static void loadCharTable() {
        try {
            // Sized to 1553 chars, the span that every decodeString offset plus length must fit
            // inside.
            char[] table = new char[1553];
            // ISO-8859-1 maps each char of the literal to one byte. Each pair of those bytes then
            // becomes one table char, high byte first, because a freshly wrapped ByteBuffer is
            // big-endian.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1553);
            // Assigned only after the copy succeeds, so charTable is never left holding a partly
            // filled array.
            charTable = table;
            // Fixed seed shared by every decode. Changing it changes every name decodeString
            // produces, and with them every key in idsByName.
            seedValue = 7174303306004677090L;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked UnsupportedEncodingException from getBytes leave
            // without a throws clause. The throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int write(cardPresent reader) {
        // HashMap accepts a null key. A null name simply finds nothing and yields -1, because
        // every stored key came from a new String and is never null.
        Integer num = idsByName.get(reader.nextName());
        if (num == null) {
            return -1;
        }
        // Unboxing happens only after the null check, so it cannot throw NullPointerException.
        return num.intValue();
    }

    /**
     * Builds halfLength * 2 + 1 bytes. The first byte is seed * 53 + 69 truncated to a byte, and
     * each later byte adds the next delta read from table, starting at index start * 4 + 4. Every
     * call shown passes halfLength 0, so last is 0 and the bytes array has one slot. The loop
     * writes that one byte, sees index == last, and returns a one-char String without touching
     * table.
     */
    private static String buildStringFromTable(byte seed, short halfLength, byte start) {
        int last = halfLength * 2;
        int value = seed * 53 + 69;
        int position = start * 4 + 4;
        byte[] table = EMPTY_BYTES;
        // last + 1 slots are needed because the loop writes a byte before testing index == last,
        // so index runs from 0 through last inclusive.
        byte[] bytes = new byte[last + 1];
        int index = 0;
        if (table == null) {
            value = position + last;
            position++;
        }
        while (true) {
            // The cast keeps only the low 8 bits of the running sum. value may keep growing while
            // each stored byte wraps around.
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xFF, so no charset takes part.
                return new String(bytes, 0);
            }
            // Reached only when last is above 0. With the empty EMPTY_BYTES table this index is
            // out of range, so only halfLength 0 returns normally.
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Decodes length chars of the char table from offset through reflectively resolved helpers.
    private static void decodeString(int offset, char key, int length, Object[] result) {
        // The body has two passes. The first pass turns each table char into a long through two
        // helpers, and the second narrows those longs to chars. Both passes step through the same
        // counter object.
        try {
            // counter.index is the shared loop index. Neither loop increments it itself; both rely
            // on the third helper, called with counter as both arguments, to move it forward on
            // each pass. If that helper did not advance it, the loops would never end.
            ReadAllKeyIDsAndCertData counter = new ReadAllKeyIDsAndCertData();
            // One long per output char. The first loop keeps its results here, and only the second
            // loop narrows them to chars.
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // Copied into a local before the helpers run. The table read, the mixing argument
                // and the store into values then all use the same position, even though a later
                // helper changes counter.index.
                int position = counter.index;
                // Precondition: offset + length must not exceed 1553, the table length. Otherwise
                // this read throws ArrayIndexOutOfBoundsException, which leaves unchecked through
                // sneakyThrow.
                char encoded = charTable[offset + position];
                long widened;
                try {
                    // A boxed int that matches the Class[]{int.class} signature requested below;
                    // reflective invoke unboxes it.
                    Object[] args = {(int) encoded};
                    // MethodCache.get is tried first with a fixed id. Only when it returns null is
                    // the Method resolved from the numeric arguments and a short name built by
                    // buildStringFromTable.
                    Object method = MethodCache.get(648081927);
                    if (method == null) {
                        method = MethodCache.resolve(
                                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 414,
                                17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) TextUtils.getOffsetBefore("", 0), 1102300725, false,
                                buildStringFromTable((byte) 1, (short) 0, (byte) 0),
                                new Class[]{int.class});
                    }
                    // A static method is invoked with a null receiver. The cast assumes the helper
                    // returns a long; any other return type throws ClassCastException here, which
                    // the catch below rethrows.
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException. Throwing its cause surfaces the helper's own
                    // exception, while a throwable with no cause, such as IllegalAccessException,
                    // is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long mixed;
                try {
                    // Combines the widened char with its position, the shared seedValue and the
                    // key. The same encoded char therefore decodes differently at different
                    // positions or under different keys.
                    Object[] args = {widened, (long) position, seedValue, (int) key};
                    // A separate cache id and a four-parameter signature from the first helper.
                    // The empty name string passed to resolve is left as it is.
                    Object method = MethodCache.get(16836517);
                    if (method == null) {
                        method = MethodCache.resolve(Long.compare(SystemClock.uptimeMillis(), 0L) + 172,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17,
                                (char) (12818 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at position rather than counter.index, so the value lands in the slot of
                // the char it came from.
                values[position] = mixed;
                try {
                    // Both arguments are the same counter object. In this loop, this call is the
                    // only place where the index can advance.
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-277636701);
                    if (method == null) {
                        method = MethodCache.resolve(264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                View.combineMeasuredStates(0, 0) + 14,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), -2006930031, false,
                                buildStringFromTable((byte) 0, (short) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to char, keeping its low 16 bits. counter.index is
            // reset to 0 so this loop starts again from the first slot.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // Indexing by counter.index directly is consistent, because nothing between this
                // read and the helper call changes it.
                chars[counter.index] = (char) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-277636701);
                    if (method == null) {
                        // Uses the same cache id, -277636701, and the same parameter types as the
                        // advancing call in the first loop, so both loops reach the same helper
                        // whenever the cache holds it.
                        method = MethodCache.resolve(
                                265 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                                compareToZero(ViewConfiguration.getScrollFriction()) + 13,
                                (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                                -2006930031, false,
                                buildStringFromTable((byte) 0, (short) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Written only after both loops finish, so result[0] stays null if anything throws.
            // With length 0 both loops are skipped and the result is an empty String.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unwrapped. Inside the static initializer it
            // becomes ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    // 1 above zero, 0 at zero, -1 below zero or NaN.
    private static int compareToZero(float value) {
        // -0.0F compares equal to 0.0F, so negative zero returns 0 rather than -1.
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    // 1 above zero, 0 at zero, -1 below zero or NaN.
    private static int compareToZero(double value) {
        // Picked by overload resolution for double arguments, such as the result of
        // CdmaCellLocation.convertQuartSecToDecDegrees. -0.0 also returns 0 here.
        return value > 0.0 ? 1 : value == 0.0 ? 0 : -1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable at runtime, so it cannot fail, and the throwable keeps
        // its real type, checked or not, as it propagates.
        throw (T) thrown;
    }
}
