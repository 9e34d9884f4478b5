/*
 * Rebuilds a table of 121 strings once, at class initialization, and then hands them out by index
 * to a writer. The static block first calls loadEncodedChars to load a 1553-character source table
 * and a long seed. It then calls decode once per slot, with an offset, key and length computed
 * from platform calls whose sign tests and shifts reduce to small fixed terms. decode passes each
 * character through reflectively resolved helpers and returns the text in a one-element array,
 * with buildName supplying name arguments for those lookups and sneakyThrow rethrowing any failure
 * unchecked. strings is assigned only after every slot is decoded.
 */
package o;

import support.ReflectionCache;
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

/**
 * Implements SoftCertSerializeableMap by writing a name taken from the static table; instances
 * carry no state of their own.
 */
public final class SoftStoreIdentitySource implements SoftCertSerializeableMap {
	/**
	 * Seed passed as the third argument to the per-character helper in decode; loadEncodedChars
	 * sets it, so it has to run before any decode call.
	 */
	private static long decodeKey;
	/**
	 * Source table that decode reads at offset plus position; each segment requested by the static
	 * block lies inside its 1553 characters.
	 */
	private static char[] encodedChars;
	/**
	 * Byte deltas that buildName adds while extending a name past its first byte; the shown call
	 * sites only ask for one-byte names, so no element is read.
	 */
	private static final byte[] nameTable = {};
	private static final int nameSeed;
	/**
	 * Decoded table served by IconCompatParcelizer; assigned once, at the end of static
	 * initialization, after all 121 slots have been written.
	 */
	private static final String[] strings;

	/**
	 * Hands the string at slot index to writer.name; index must lie in 0..120, or the array access
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public final void IconCompatParcelizer(getUserAuthenticationMechanismPreference writer, int index) {
		writer.name(strings[index]);
	}

	// Decodes length characters starting at offset of the encoded table into out[0].
	private static void decode(int offset, char key, int length, Object[] out) {
		// Works in two passes over positions 0..length-1: the first fills values with one long per
		// source character, and the second narrows each long to a char and builds the String.
		// Neither pass increments cursor.index itself. Each relies on the reflective call made
		// with (cursor, cursor) to move it forward, so both loops end only when that call brings
		// the index to length.
		try {
			// Shared position holder whose index field is the loop counter for both passes; it is
			// reset to 0 before each pass.
			ReadAllKeyIDsAndCertData cursor = new ReadAllKeyIDsAndCertData();
			long[] values = new long[length];
			cursor.index = 0;
			// Holds the exception from whichever reflective call failed; every break out of the
			// outer loop sets it first, so it is never read unset.
			Throwable failure;
			while (true) {
				// Once the first pass has covered every position, control switches to the second
				// pass.
				if (cursor.index >= length) {
					char[] chars = new char[length];
					// Reset so the second pass starts again at position 0.
					cursor.index = 0;
					while (true) {
						if (cursor.index >= length) {
							// Success path: out[0] is the only way the result leaves, since the
							// method returns void.
							out[0] = new String(chars);
							return;
						}
						// The cast keeps only the low 16 bits of each long.
						chars[cursor.index] = (char) (int) values[cursor.index];
						try {
							Object[] args = {cursor, cursor};
							// A cached Method is tried first. Only when lookup returns null are
							// the name parameters computed and resolve called, and its result is
							// cast to Method, so it has to yield one.
							Object method = ReflectionCache.lookup(-277636701);
							if (method == null) {
								float friction = ViewConfiguration.getScrollFriction();
								// With a positive scroll friction the sign is 1, giving 264 here
								// and a length of 14 below. The matching call in the first pass
								// reaches the same 264 and 14 from a non-negative thread time and
								// a key-repeat timeout below 65536.
								int nameOffset = 265 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
								float friction1 = ViewConfiguration.getScrollFriction();
								int nameLength = (friction1 > 0.0F ? 1 : friction1 == 0.0F ? 0 : -1) + 13;
								// 0 for any jump-tap timeout below 65536, matching the key of 0
								// that getCapsMode gives in the first pass.
								char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
								byte first = (byte) -1;
								// first is -1 and second 0, so buildName receives (-1, 0, 0):
								// value 0*53 + 69 = 69, size 1, a one-character name produced
								// without reading nameTable.
								byte second = (byte) (first + 1);
								method = ReflectionCache.resolve(nameOffset, nameLength, nameKey, -2006930031, false, buildName(first, second, (byte) second),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							// A failure ends decoding: this break leaves the inner loop, and the
							// break after it leaves the outer one, reaching the rethrow below.
							failure = e;
							break;
						}
					}
					break;
				}
				int position = cursor.index;
				// Segment bounds come from the caller; offset + length must not exceed 1553, or
				// this read throws ArrayIndexOutOfBoundsException.
				char encoded = encodedChars[offset + position];
				long mixed;
				try {
					// The char is widened to int to match the helper's int.class parameter; the
					// helper returns a boxed Long.
					Object[] args = {(int) encoded};
					Object method = ReflectionCache.lookup(648081927);
					if (method == null) {
						// indexOf of an empty string in an empty string is 0, so the name offset
						// is 414. The length is 17 while the drawing cache size stays below 2^24,
						// and the key is 0 because MeasureSpec.getSize(0) is 0.
						int nameOffset = 414 - TextUtils.indexOf("", "");
						int nameLength = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
						char nameKey = (char) View.MeasureSpec.getSize(0);
						byte first = (byte) -1;
						// second is 1 and second - 1 is 0, so buildName gets (-1, 1, 0): value
						// 1*53 + 69 = 122, size 1, again a single byte.
						byte second = (byte) -first;
						method = ReflectionCache.resolve(nameOffset, nameLength, nameKey, 1102300725, false, buildName(first, second, (byte) (second - 1)),
								new Class[]{int.class});
					}
					// Unboxing expects a non-null Long; a null would throw NullPointerException,
					// which the catch handles like any other failure.
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				long index = position;
				long seed = decodeKey;
				long value;
				try {
					// The array is filled from its last slot down, but its element order is mixed,
					// index, seed, key, matching the declared parameter types long, long, long,
					// int.
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = seed;
					args[1] = index;
					args[0] = mixed;
					Object method = ReflectionCache.lookup(16836517);
					if (method == null) {
						// Name offset 173 and length 17 hold while the scroll bar size is below
						// 256 and the tap timeout below 65536, and the key is 12818 likewise.
						// Unlike the other two lookups, this one passes an empty name rather than
						// calling buildName.
						method = ReflectionCache.resolve(173 - (ViewConfiguration.getScrollBarSize() >> 8),
								(ViewConfiguration.getTapTimeout() >> 16) + 17,
								(char) (12818 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 1712575383, false, "",
								new Class[]{long.class, long.class, long.class, int.class});
					}
					value = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				// Stored by position, so the second pass reads the values in the same order.
				values[position] = value;
				try {
					Object[] args = {cursor, cursor};
					// Same lookup id as the cursor-advancing call in the second pass; whichever
					// pass resolves it first leaves it for lookup to find.
					Object method = ReflectionCache.lookup(-277636701);
					if (method == null) {
						long threadTime = SystemClock.currentThreadTimeMillis();
						// Thread time is at least 0, which is above -1, so the sign is 1 and the
						// offset 264, the same value the second pass derives.
						int nameOffset = 265 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
						int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
						char nameKey = (char) TextUtils.getCapsMode("", 0, 0);
						byte first = (byte) -1;
						byte second = (byte) (first + 1);
						method = ReflectionCache.resolve(nameOffset, nameLength, nameKey, -2006930031, false, buildName(first, second, (byte) second),
								new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
					// The call has moved the cursor, so the loop continues with the next position.
					continue;
				} catch (Throwable e) {
					failure = e;
				}
				// Reached only from the catch just above.
				break;
			}
			// Method.invoke wraps an exception thrown by the target in InvocationTargetException,
			// so the cause is rethrown when there is one; a failure without a cause is thrown as
			// it is.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves through sneakyThrow, so no throws clause is
			// needed. An exception other than an Error that escapes during static initialization
			// is reported as ExceptionInInitializerError.
			throw sneakyThrow(thrown);
		}
	}

	static {
		nameSeed = 28;
		// Must come before any decode call, because decode reads both encodedChars and decodeKey.
		loadEncodedChars();
		int offset;
		char key;
		int length;
		Object[] out;
		long longValue;
		float floatValue;
		// Local table: the 121 blocks below write each of its 121 slots exactly once, with no
		// index repeated, before it is published.
		String[] table = new String[121];

		// The blocks lay the segments back to back in encodedChars. This one starts at 0 when
		// getGidForName reports -1 for the empty name, and its length is 48 - 36 = 12, since '0'
		// has no mirror character and getMirror returns it unchanged.
		offset = -1 - android.os.Process.getGidForName("");
		key = (char) (TextUtils.indexOf("", "", 0, 0) + 61601);
		length = AndroidCharacter.getMirror('0') - 36;
		// Each call gets a fresh one-element array to carry its result.
		out = new Object[1];
		decode(offset, key, length, out);
		table[91] = (String) out[0];

		// Starts at 12, the end of the first segment, when keyCodeFromString("") returns 0.
		offset = 12 - KeyEvent.keyCodeFromString("");
		key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57991);
		length = 13 - TextUtils.getOffsetBefore("", 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[89] = (String) out[0];

		// Color.alpha(0) is 0, so this segment starts at 25 = 12 + 13, right after the previous
		// one.
		offset = Color.alpha(0) + 25;
		key = (char) (KeyEvent.keyCodeFromString("") + 33172);
		length = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[83] = (String) out[0];

		// indexOf finds no '0' in an empty string and returns -1, giving 38 = 25 + 13.
		offset = TextUtils.indexOf("", '0', 0, 0) + 39;
		key = (char) KeyEvent.normalizeMetaState(0);
		floatValue = TypedValue.complexToFloat(0);
		// complexToFloat(0) is 0.0, so the sign is 0 and the length 7.
		length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 7;
		out = new Object[1];
		decode(offset, key, length, out);
		table[100] = (String) out[0];

		longValue = SystemClock.uptimeMillis();
		// A running device has positive uptime, so the offset is 46 - 1 = 45 = 38 + 7.
		offset = 46 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		key = (char) TextUtils.indexOf("", "", 0, 0);
		length = 14 - TextUtils.indexOf("", "", 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[90] = (String) out[0];

		offset = KeyEvent.getDeadChar(0, 0) + 59;
		key = (char) (46432 - Color.red(0));
		length = TextUtils.indexOf("", "", 0, 0) + 13;
		out = new Object[1];
		decode(offset, key, length, out);
		table[86] = (String) out[0];

		offset = 72 - View.MeasureSpec.makeMeasureSpec(0, 0);
		key = (char) (48919 - ExpandableListView.getPackedPositionType(0L));
		length = TextUtils.indexOf("", "", 0) + 17;
		out = new Object[1];
		decode(offset, key, length, out);
		table[6] = (String) out[0];

		offset = 89 - View.getDefaultSize(0, 0);
		key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
		length = 8 - View.MeasureSpec.getMode(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[47] = (String) out[0];

		offset = 97 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
		length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
		out = new Object[1];
		decode(offset, key, length, out);
		table[5] = (String) out[0];

		// 151 - 48 = 103, which is the previous segment's 97 + 6.
		offset = 151 - AndroidCharacter.getMirror('0');
		key = (char) (20963 - (ViewConfiguration.getTapTimeout() >> 16));
		length = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		out = new Object[1];
		decode(offset, key, length, out);
		table[13] = (String) out[0];

		offset = (ViewConfiguration.getEdgeSlop() >> 16) + 124;
		key = (char) (KeyEvent.getMaxKeyCode() >> 16);
		length = 19 - TextUtils.indexOf("", "", 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[58] = (String) out[0];

		offset = 143 - (KeyEvent.getMaxKeyCode() >> 16);
		key = (char) (5969 - View.MeasureSpec.getMode(0));
		// With getGidForName returning -1, the length is 12, and 143 + 12 gives the next offset of
		// 155.
		length = 11 - android.os.Process.getGidForName("");
		out = new Object[1];
		decode(offset, key, length, out);
		table[75] = (String) out[0];

		offset = 155 - TextUtils.getOffsetBefore("", 0);
		key = (char) (TextUtils.lastIndexOf("", '0') + 1);
		length = Color.alpha(0) + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[70] = (String) out[0];

		offset = KeyEvent.keyCodeFromString("") + 164;
		key = (char) ExpandableListView.getPackedPositionGroup(0L);
		length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		out = new Object[1];
		decode(offset, key, length, out);
		table[64] = (String) out[0];

		offset = Color.green(0) + 171;
		key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
		length = ExpandableListView.getPackedPositionGroup(0L) + 19;
		out = new Object[1];
		decode(offset, key, length, out);
		table[32] = (String) out[0];

		longValue = android.os.Process.getElapsedCpuTime();
		// Positive elapsed CPU time makes the offset 190. The thread time is at least 0, so the
		// length is 19 - 1 = 18, and 190 + 18 = 208 is where the next segment begins.
		offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 189;
		key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		longValue = SystemClock.currentThreadTimeMillis();
		length = 19 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[60] = (String) out[0];

		longValue = SystemClock.elapsedRealtime();
		offset = 209 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		key = (char) (ViewConfiguration.getTapTimeout() >> 16);
		length = 5 - ExpandableListView.getPackedPositionChild(0L);
		out = new Object[1];
		decode(offset, key, length, out);
		table[105] = (String) out[0];

		// Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216. So
		// 16777430 - 16777216 = 214 = 208 + 6, where the previous length is 5 minus
		// getPackedPositionChild(0L), which is -1 for a group position.
		offset = Color.rgb(0, 0, 0) + 16777430;
		floatValue = TypedValue.complexToFloat(0);
		key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 30205);
		longValue = ExpandableListView.getPackedPositionForChild(0, 0);
		length = 12 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[87] = (String) out[0];

		offset = 227 - View.getDefaultSize(0, 0);
		key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
		length = Color.blue(0) + 6;
		out = new Object[1];
		decode(offset, key, length, out);
		table[28] = (String) out[0];

		longValue = SystemClock.currentThreadTimeMillis();
		offset = 234 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
		key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		length = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[25] = (String) out[0];

		offset = TextUtils.getTrimmedLength("") + 243;
		key = (char) View.combineMeasuredStates(0, 0);
		longValue = ViewConfiguration.getZoomControlsTimeout();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 17;
		out = new Object[1];
		decode(offset, key, length, out);
		table[66] = (String) out[0];

		longValue = ViewConfiguration.getZoomControlsTimeout();
		// A positive zoom timeout gives 261, which is 243 + 18 from the block above.
		offset = 262 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		key = (char) KeyEvent.keyCodeFromString("");
		length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
		out = new Object[1];
		decode(offset, key, length, out);
		table[16] = (String) out[0];

		offset = android.os.Process.getGidForName("") + 282;
		floatValue = TypedValue.complexToFloat(0);
		key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
		length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[4] = (String) out[0];

		offset = 285 - TextUtils.getCapsMode("", 0, 0);
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 28935);
		length = Color.green(0) + 12;
		out = new Object[1];
		decode(offset, key, length, out);
		table[26] = (String) out[0];

		offset = (ViewConfiguration.getTouchSlop() >> 8) + 297;
		key = (char) (56103 - (ViewConfiguration.getTouchSlop() >> 8));
		length = 11 - (KeyEvent.getMaxKeyCode() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[72] = (String) out[0];

		offset = ImageFormat.getBitsPerPixel(0) + 309;
		key = (char) (KeyEvent.keyCodeFromString("") + 60708);
		length = KeyEvent.normalizeMetaState(0) + 8;
		out = new Object[1];
		decode(offset, key, length, out);
		table[15] = (String) out[0];

		longValue = SystemClock.currentThreadTimeMillis();
		offset = 317 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
		longValue = ViewConfiguration.getZoomControlsTimeout();
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 5834);
		length = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
		out = new Object[1];
		decode(offset, key, length, out);
		table[20] = (String) out[0];

		offset = KeyEvent.keyCodeFromString("") + 329;
		key = (char) (ViewConfiguration.getTapTimeout() >> 16);
		length = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[37] = (String) out[0];

		offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 336;
		// The same opaque-black term gives a key of 16824369 - 16777216 = 47153.
		key = (char) (Color.rgb(0, 0, 0) + 16824369);
		length = TextUtils.indexOf("", "", 0) + 11;
		out = new Object[1];
		decode(offset, key, length, out);
		table[12] = (String) out[0];

		offset = TextUtils.indexOf("", "") + 347;
		key = (char) ((android.os.Process.myPid() >> 22) + 30506);
		// The length is 16777243 - 16777216 = 27, so the next segment starts at 347 + 27 = 374.
		length = Color.rgb(0, 0, 0) + 16777243;
		out = new Object[1];
		decode(offset, key, length, out);
		table[103] = (String) out[0];

		// myPid() >> 22 is 0 for any pid below 4194304.
		offset = 374 - (android.os.Process.myPid() >> 22);
		longValue = SystemClock.uptimeMillis();
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
		length = 21 - ExpandableListView.getPackedPositionType(0L);
		out = new Object[1];
		decode(offset, key, length, out);
		table[112] = (String) out[0];

		offset = 395 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		key = (char) ExpandableListView.getPackedPositionType(0L);
		length = 17 - TextUtils.indexOf("", '0', 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[49] = (String) out[0];

		longValue = SystemClock.currentThreadTimeMillis();
		offset = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 412;
		key = (char) (48 - AndroidCharacter.getMirror('0'));
		length = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[107] = (String) out[0];

		offset = 421 - TextUtils.getOffsetAfter("", 0);
		// Thread priorities span -20..19, so priority + 20 lies in 0..39 and the shift by 6 yields
		// 0.
		key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
		longValue = android.os.Process.getElapsedCpuTime();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[17] = (String) out[0];

		offset = 430 - TextUtils.lastIndexOf("", '0', 0, 0);
		key = (char) (android.os.Process.myTid() >> 22);
		longValue = SystemClock.currentThreadTimeMillis();
		length = 11 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[62] = (String) out[0];

		floatValue = TypedValue.complexToFloat(0);
		offset = 441 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
		floatValue = AudioTrack.getMaxVolume();
		key = (char) (45064 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
		longValue = android.os.Process.getElapsedCpuTime();
		length = 11 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[39] = (String) out[0];

		offset = 451 - TextUtils.getOffsetBefore("", 0);
		key = (char) (31859 - (ViewConfiguration.getFadingEdgeLength() >> 16));
		length = Color.alpha(0) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[110] = (String) out[0];

		offset = 461 - (ViewConfiguration.getTapTimeout() >> 16);
		key = (char) (43144 - (ViewConfiguration.getPressedStateDuration() >> 16));
		longValue = android.os.Process.getElapsedCpuTime();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[85] = (String) out[0];

		offset = 472 - TextUtils.indexOf("", "", 0, 0);
		key = (char) (Color.red(0) + 25543);
		length = Color.red(0) + 19;
		out = new Object[1];
		decode(offset, key, length, out);
		table[120] = (String) out[0];

		offset = 490 - TextUtils.lastIndexOf("", '0');
		key = (char) (TextUtils.lastIndexOf("", '0', 0) + 27381);
		length = TextUtils.lastIndexOf("", '0', 0, 0) + 21;
		out = new Object[1];
		decode(offset, key, length, out);
		table[40] = (String) out[0];

		offset = TextUtils.lastIndexOf("", '0', 0, 0) + 512;
		key = (char) (31025 - (ViewConfiguration.getJumpTapTimeout() >> 16));
		length = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[96] = (String) out[0];

		offset = 524 - TextUtils.lastIndexOf("", '0', 0, 0);
		floatValue = AudioTrack.getMaxVolume();
		key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 58631);
		length = 9 - View.resolveSize(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[2] = (String) out[0];

		offset = 534 - View.MeasureSpec.getMode(0);
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		length = 12 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[97] = (String) out[0];

		offset = (android.os.Process.myPid() >> 22) + 545;
		key = (char) (41935 - TextUtils.indexOf("", "", 0));
		length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28;
		out = new Object[1];
		decode(offset, key, length, out);
		table[59] = (String) out[0];

		offset = 573 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		key = (char) (981 - TextUtils.indexOf("", '0', 0, 0));
		// 61 - 48 = 13, so the next segment starts at 573 + 13 = 586.
		length = 61 - AndroidCharacter.getMirror('0');
		out = new Object[1];
		decode(offset, key, length, out);
		table[21] = (String) out[0];

		offset = (android.os.Process.myPid() >> 22) + 586;
		key = (char) (TextUtils.indexOf("", "") + 55175);
		length = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[98] = (String) out[0];

		longValue = ViewConfiguration.getZoomControlsTimeout();
		offset = 597 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14399);
		length = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[102] = (String) out[0];

		longValue = ExpandableListView.getPackedPositionForGroup(0);
		offset = 604 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
		length = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
		out = new Object[1];
		decode(offset, key, length, out);
		table[114] = (String) out[0];

		offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 626;
		key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 50145);
		length = 9 - Color.blue(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[10] = (String) out[0];

		offset = TextUtils.getOffsetAfter("", 0) + 635;
		key = (char) (62566 - MotionEvent.axisFromString(""));
		length = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
		out = new Object[1];
		decode(offset, key, length, out);
		table[0] = (String) out[0];

		offset = 642 - TextUtils.lastIndexOf("", '0');
		key = (char) (31700 - TextUtils.indexOf("", '0'));
		length = 12 - TextUtils.indexOf("", "", 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[68] = (String) out[0];

		offset = (android.os.Process.myPid() >> 22) + 655;
		longValue = ExpandableListView.getPackedPositionForChild(0, 0);
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1);
		length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27;
		out = new Object[1];
		decode(offset, key, length, out);
		table[44] = (String) out[0];

		offset = TextUtils.lastIndexOf("", '0', 0) + 683;
		longValue = SystemClock.uptimeMillis();
		key = (char) (56943 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
		length = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
		out = new Object[1];
		decode(offset, key, length, out);
		table[51] = (String) out[0];

		offset = 694 - ExpandableListView.getPackedPositionGroup(0L);
		key = (char) (-1 - android.os.Process.getGidForName(""));
		length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[82] = (String) out[0];

		offset = 703 - View.MeasureSpec.getSize(0);
		key = (char) ExpandableListView.getPackedPositionType(0L);
		length = 14 - View.MeasureSpec.makeMeasureSpec(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[115] = (String) out[0];

		offset = Color.red(0) + 717;
		key = (char) (29676 - ExpandableListView.getPackedPositionGroup(0L));
		length = TextUtils.indexOf("", '0', 0, 0) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[67] = (String) out[0];

		offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 726;
		longValue = android.os.Process.getElapsedCpuTime();
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 26689);
		length = 12 - (android.os.Process.myPid() >> 22);
		out = new Object[1];
		decode(offset, key, length, out);
		table[19] = (String) out[0];

		floatValue = AudioTrack.getMaxVolume();
		offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 737;
		// The key is -16716526 - (-16777216) = 60690.
		key = (char) (-16716526 - Color.rgb(0, 0, 0));
		// getAbsoluteGravity(0, 0) is 0, so the length is 14.
		length = 14 - Gravity.getAbsoluteGravity(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[106] = (String) out[0];

		offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 752;
		key = (char) (TextUtils.indexOf("", '0', 0) + 54607);
		length = Gravity.getAbsoluteGravity(0, 0) + 6;
		out = new Object[1];
		decode(offset, key, length, out);
		table[35] = (String) out[0];

		offset = 758 - (ViewConfiguration.getEdgeSlop() >> 16);
		key = (char) (977 - Color.blue(0));
		length = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		out = new Object[1];
		decode(offset, key, length, out);
		table[18] = (String) out[0];

		longValue = SystemClock.currentThreadTimeMillis();
		offset = 776 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
		key = (char) (android.os.Process.getGidForName("") + 31793);
		length = 13 - TextUtils.getCapsMode("", 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[93] = (String) out[0];

		offset = 788 - Gravity.getAbsoluteGravity(0, 0);
		key = (char) (KeyEvent.getMaxKeyCode() >> 16);
		length = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[7] = (String) out[0];

		offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 798;
		key = (char) (-1 - android.os.Process.getGidForName(""));
		length = 14 - Color.blue(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[48] = (String) out[0];

		offset = 812 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		key = (char) ExpandableListView.getPackedPositionType(0L);
		length = 9 - MotionEvent.axisFromString("");
		out = new Object[1];
		decode(offset, key, length, out);
		table[104] = (String) out[0];

		offset = 822 - (android.os.Process.myPid() >> 22);
		floatValue = AudioTrack.getMinVolume();
		key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
		length = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[113] = (String) out[0];

		offset = TextUtils.indexOf("", '0', 0) + 828;
		key = (char) (49504 - (android.os.Process.myPid() >> 22));
		length = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
		out = new Object[1];
		decode(offset, key, length, out);
		table[69] = (String) out[0];

		longValue = ExpandableListView.getPackedPositionForGroup(0);
		offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 846;
		key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
		length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[81] = (String) out[0];

		longValue = SystemClock.elapsedRealtimeNanos();
		offset = 857 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		longValue = android.os.Process.getElapsedCpuTime();
		key = (char) (62790 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
		length = 3 - View.MeasureSpec.getMode(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[95] = (String) out[0];

		offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 859;
		key = (char) (43309 - (ViewConfiguration.getTouchSlop() >> 8));
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 12;
		out = new Object[1];
		decode(offset, key, length, out);
		table[23] = (String) out[0];

		offset = 872 - Color.argb(0, 0, 0, 0);
		key = (char) TextUtils.getOffsetAfter("", 0);
		length = Color.alpha(0) + 5;
		out = new Object[1];
		decode(offset, key, length, out);
		table[84] = (String) out[0];

		offset = 877 - View.MeasureSpec.makeMeasureSpec(0, 0);
		key = (char) TextUtils.getTrimmedLength("");
		length = Color.argb(0, 0, 0, 0) + 16;
		out = new Object[1];
		decode(offset, key, length, out);
		table[43] = (String) out[0];

		offset = 893 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		key = (char) TextUtils.getOffsetAfter("", 0);
		length = TextUtils.indexOf("", '0') + 19;
		out = new Object[1];
		decode(offset, key, length, out);
		table[27] = (String) out[0];

		offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 911;
		key = (char) (android.os.Process.myTid() >> 22);
		length = TextUtils.getCapsMode("", 0, 0) + 22;
		out = new Object[1];
		decode(offset, key, length, out);
		table[50] = (String) out[0];

		offset = TextUtils.indexOf("", '0') + 934;
		key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		length = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[116] = (String) out[0];

		floatValue = AudioTrack.getMaxVolume();
		offset = 942 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
		key = (char) (android.os.Process.myTid() >> 22);
		length = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[56] = (String) out[0];

		offset = Color.green(0) + 952;
		longValue = SystemClock.elapsedRealtimeNanos();
		key = (char) (27925 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
		length = ExpandableListView.getPackedPositionChild(0L) + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[24] = (String) out[0];

		offset = (ViewConfiguration.getEdgeSlop() >> 16) + 960;
		key = (char) (android.os.Process.myPid() >> 22);
		length = 14 - TextUtils.getOffsetAfter("", 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[55] = (String) out[0];

		longValue = SystemClock.elapsedRealtime();
		offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 973;
		longValue = SystemClock.currentThreadTimeMillis();
		key = (char) (61870 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1));
		length = (android.os.Process.myPid() >> 22) + 16;
		out = new Object[1];
		decode(offset, key, length, out);
		table[61] = (String) out[0];

		offset = 990 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		floatValue = PointF.length(0.0F, 0.0F);
		key = (char) (11690 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
		length = TextUtils.indexOf("", '0', 0) + 17;
		out = new Object[1];
		decode(offset, key, length, out);
		table[1] = (String) out[0];

		offset = View.resolveSize(0, 0) + 1006;
		key = (char) (KeyEvent.normalizeMetaState(0) + 33788);
		length = TextUtils.indexOf("", '0', 0, 0) + 11;
		out = new Object[1];
		decode(offset, key, length, out);
		table[53] = (String) out[0];

		offset = 1016 - KeyEvent.keyCodeFromString("");
		key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
		length = 17 - TextUtils.indexOf("", '0');
		out = new Object[1];
		decode(offset, key, length, out);
		table[63] = (String) out[0];

		offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1034;
		longValue = android.os.Process.getElapsedCpuTime();
		key = (char) (4412 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
		length = 68 - AndroidCharacter.getMirror('0');
		out = new Object[1];
		decode(offset, key, length, out);
		table[92] = (String) out[0];

		offset = TextUtils.getOffsetBefore("", 0) + 1054;
		key = (char) (TextUtils.getOffsetBefore("", 0) + 23501);
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 15;
		out = new Object[1];
		decode(offset, key, length, out);
		table[111] = (String) out[0];

		offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1070;
		key = (char) (4567 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
		length = 17 - ExpandableListView.getPackedPositionType(0L);
		out = new Object[1];
		decode(offset, key, length, out);
		table[99] = (String) out[0];

		offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1087;
		key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
		length = TextUtils.lastIndexOf("", '0') + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[36] = (String) out[0];

		offset = 1095 - TextUtils.indexOf("", "", 0, 0);
		key = (char) (58619 - Gravity.getAbsoluteGravity(0, 0));
		length = 9 - Gravity.getAbsoluteGravity(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[8] = (String) out[0];

		offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1104;
		longValue = android.os.Process.getElapsedCpuTime();
		key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
		length = 26 - android.os.Process.getGidForName("");
		out = new Object[1];
		decode(offset, key, length, out);
		table[34] = (String) out[0];

		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1130;
		key = (char) (KeyEvent.getMaxKeyCode() >> 16);
		length = View.resolveSize(0, 0) + 13;
		out = new Object[1];
		decode(offset, key, length, out);
		table[74] = (String) out[0];

		offset = 1144 - Color.alpha(0);
		key = (char) (35890 - (ViewConfiguration.getPressedStateDuration() >> 16));
		length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
		out = new Object[1];
		decode(offset, key, length, out);
		table[80] = (String) out[0];

		floatValue = AudioTrack.getMinVolume();
		offset = 1151 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
		key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
		length = 3 - TextUtils.indexOf("", '0', 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[73] = (String) out[0];

		offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1155;
		key = (char) (android.os.Process.myTid() >> 22);
		length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[14] = (String) out[0];

		offset = 1165 - View.resolveSizeAndState(0, 0, 0);
		key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 33249);
		length = Gravity.getAbsoluteGravity(0, 0) + 14;
		out = new Object[1];
		decode(offset, key, length, out);
		table[42] = (String) out[0];

		offset = 1179 - TextUtils.getCapsMode("", 0, 0);
		key = (char) (47169 - (ViewConfiguration.getTapTimeout() >> 16));
		length = TextUtils.indexOf("", '0', 0, 0) + 19;
		out = new Object[1];
		decode(offset, key, length, out);
		table[45] = (String) out[0];

		// axisFromString("") returns -1, giving 1197, which is 1179 plus the previous length of 19
		// - 1.
		offset = MotionEvent.axisFromString("") + 1198;
		key = (char) (24572 - TextUtils.lastIndexOf("", '0', 0, 0));
		length = View.getDefaultSize(0, 0) + 4;
		out = new Object[1];
		decode(offset, key, length, out);
		table[78] = (String) out[0];

		offset = 1201 - TextUtils.getOffsetBefore("", 0);
		key = (char) ExpandableListView.getPackedPositionType(0L);
		longValue = android.os.Process.getElapsedCpuTime();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[94] = (String) out[0];

		offset = KeyEvent.normalizeMetaState(0) + 1212;
		key = (char) (35771 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
		longValue = ExpandableListView.getPackedPositionForChild(0, 0);
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 5;
		out = new Object[1];
		decode(offset, key, length, out);
		table[108] = (String) out[0];

		offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1217;
		key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6362);
		length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
		out = new Object[1];
		decode(offset, key, length, out);
		table[119] = (String) out[0];

		offset = ExpandableListView.getPackedPositionChild(0L) + 1234;
		key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
		length = KeyEvent.keyCodeFromString("") + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[9] = (String) out[0];

		offset = Color.red(0) + 1242;
		key = (char) (Color.argb(0, 0, 0, 0) + 15133);
		length = 10 - ExpandableListView.getPackedPositionGroup(0L);
		out = new Object[1];
		decode(offset, key, length, out);
		table[31] = (String) out[0];

		floatValue = AudioTrack.getMaxVolume();
		offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1251;
		floatValue = ViewConfiguration.getScrollFriction();
		key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 1);
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 6;
		out = new Object[1];
		decode(offset, key, length, out);
		table[3] = (String) out[0];

		offset = 1258 - MotionEvent.axisFromString("");
		key = (char) (View.combineMeasuredStates(0, 0) + 37671);
		length = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[46] = (String) out[0];

		offset = 1280 - TextUtils.lastIndexOf("", '0', 0, 0);
		key = (char) (60625 - MotionEvent.axisFromString(""));
		length = 15 - Color.alpha(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[41] = (String) out[0];

		offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1296;
		key = (char) Color.blue(0);
		floatValue = AudioTrack.getMaxVolume();
		length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 10;
		out = new Object[1];
		decode(offset, key, length, out);
		table[57] = (String) out[0];

		longValue = ExpandableListView.getPackedPositionForGroup(0);
		offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1307;
		key = (char) KeyEvent.keyCodeFromString("");
		length = ExpandableListView.getPackedPositionGroup(0L) + 20;
		out = new Object[1];
		decode(offset, key, length, out);
		table[30] = (String) out[0];

		offset = 1327 - Color.red(0);
		key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1497);
		length = 11 - TextUtils.getCapsMode("", 0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[22] = (String) out[0];

		offset = 1338 - KeyEvent.getDeadChar(0, 0);
		key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		length = 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[65] = (String) out[0];

		// -16775858 + 16777216 = 1358, which is 1338 + 20 from the segment before.
		offset = -16775858 - Color.rgb(0, 0, 0);
		key = (char) (54546 - Drawable.resolveOpacity(0, 0));
		length = 17 - TextUtils.getTrimmedLength("");
		out = new Object[1];
		decode(offset, key, length, out);
		table[33] = (String) out[0];

		offset = 1375 - (android.os.Process.myPid() >> 22);
		key = (char) (25915 - TextUtils.lastIndexOf("", '0'));
		length = 7 - View.combineMeasuredStates(0, 0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[101] = (String) out[0];

		offset = KeyEvent.normalizeMetaState(0) + 1382;
		longValue = android.os.Process.getElapsedCpuTime();
		key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
		length = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
		out = new Object[1];
		decode(offset, key, length, out);
		table[109] = (String) out[0];

		longValue = ViewConfiguration.getZoomControlsTimeout();
		offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1409;
		key = (char) (Drawable.resolveOpacity(0, 0) + 843);
		length = 17 - Color.red(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[79] = (String) out[0];

		offset = 1427 - TextUtils.getOffsetAfter("", 0);
		key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57689);
		length = TextUtils.indexOf("", "", 0, 0) + 9;
		out = new Object[1];
		decode(offset, key, length, out);
		table[38] = (String) out[0];

		offset = 1436 - View.resolveSizeAndState(0, 0, 0);
		key = (char) (45159 - TextUtils.lastIndexOf("", '0', 0, 0));
		longValue = ViewConfiguration.getGlobalActionKeyTimeout();
		length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 12;
		out = new Object[1];
		decode(offset, key, length, out);
		table[88] = (String) out[0];

		offset = (KeyEvent.getMaxKeyCode() >> 16) + 1449;
		key = (char) View.combineMeasuredStates(0, 0);
		length = 5 - Color.alpha(0);
		out = new Object[1];
		decode(offset, key, length, out);
		table[54] = (String) out[0];

		offset = 1454 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18009);
		length = ExpandableListView.getPackedPositionChild(0L) + 8;
		out = new Object[1];
		decode(offset, key, length, out);
		table[71] = (String) out[0];

		offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1461;
		key = (char) Drawable.resolveOpacity(0, 0);
		length = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
		out = new Object[1];
		decode(offset, key, length, out);
		table[11] = (String) out[0];

		offset = ExpandableListView.getPackedPositionType(0L) + 1465;
		key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		longValue = ExpandableListView.getPackedPositionForGroup(0);
		length = 17 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[52] = (String) out[0];

		offset = TextUtils.indexOf("", "", 0) + 1482;
		key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 43770);
		length = 27 - (android.os.Process.myTid() >> 22);
		out = new Object[1];
		decode(offset, key, length, out);
		table[29] = (String) out[0];

		offset = 1508 - TextUtils.indexOf("", '0', 0, 0);
		floatValue = AudioTrack.getMinVolume();
		key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 55234);
		length = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
		out = new Object[1];
		decode(offset, key, length, out);
		table[77] = (String) out[0];

		offset = 1521 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
		floatValue = ViewConfiguration.getScrollFriction();
		length = 13 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[118] = (String) out[0];

		offset = 1532 - TextUtils.indexOf("", '0');
		key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 37617);
		length = TextUtils.getOffsetBefore("", 0) + 8;
		out = new Object[1];
		decode(offset, key, length, out);
		table[117] = (String) out[0];

		// Final segment: offset 1541, and length 12 for a positive elapsed realtime, ending at
		// 1553, the size of encodedChars.
		offset = (ViewConfiguration.getTapTimeout() >> 16) + 1541;
		key = (char) (55320 - KeyEvent.getDeadChar(0, 0));
		longValue = SystemClock.elapsedRealtime();
		length = 13 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
		out = new Object[1];
		decode(offset, key, length, out);
		table[76] = (String) out[0];

		// Published only after all 121 decodes succeed; if any of them throws, class
		// initialization fails and strings is never set.
		strings = table;
	}

	/**
	 * Reads the literal as ISO-8859-1 bytes, one byte per char code 0..255, and views them through
	 * asCharBuffer in ByteBuffer's default big-endian order, so each pair of bytes becomes one
	 * char.
	 */
	static void loadEncodedChars() {
		try {
			char[] chars = new char[1553];
			// Filling 1553 chars needs at least 3106 bytes; with fewer, CharBuffer.get throws
			// BufferUnderflowException, which is rethrown through sneakyThrow.
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1553);
			encodedChars = chars;
			// Set together with the table, because decode reads both for every character.
			decodeKey = 2856208522377201572L;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds the name of a reflectively resolved helper from the name table.
	private static String buildName(int position, byte base, byte half) {
		// The first byte is base*53 + 69, and size = 2*half + 1 bytes are produced in all. index
		// starts 4 past position and walks nameTable, adding one delta for each further byte.
		// Example: (-1, 0, 0) gives value 69 and size 1.
		int value = base * 53 + 69;
		int size = half * 2 + 1;
		int index = position + 4;
		byte[] source = nameTable;
		byte[] bytes = new byte[size];
		int count;
		// nameTable is a final array initialized where it is declared, so it is never null and the
		// else branch is the one taken.
		if (source == null) {
			count = 0;
			value = size + value;
		} else {
			count = 0;
		}
		while (true) {
			// The narrowing keeps only the low 8 bits of the running value.
			bytes[count] = (byte) value;
			count++;
			index++;
			// Checked before the next delta is read, so a size of 1 returns without any nameTable
			// access.
			if (count == size) {
				// new String(bytes, 0) uses the high-byte constructor: each char is (0 << 8) | (b
				// & 0xFF), a code between 0 and 255.
				return new String(bytes, 0);
			}
			// For sizes above 1, this reads nameTable from position + 5 onward, one element per
			// extra byte, so the array must reach that far.
			value += source[index];
		}
	}

	/**
	 * The cast to T is erased at run time, so the original throwable, checked or not, propagates
	 * without wrapping. The RuntimeException return type only lets callers write throw
	 * sneakyThrow(...); the method always throws and never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Class initialization builds the table before the first instance exists, so construction has
	 * nothing to set up.
	 */
	public SoftStoreIdentitySource() {
	}
}
