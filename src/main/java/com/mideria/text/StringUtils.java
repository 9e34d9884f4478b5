/*
 * Helpers for formatting and parsing strings: placeholder substitution, blank checks, splitting,
 * and turning delimited text into Hashtables of name/value pairs. All pair parsers go through
 * splitOn and splitTokens. parseSemicolonPairs and parseDelimitedPairs get a delimiter string at
 * run time from decrypt, which builds each character through methods fetched from MethodCache and
 * invoked by reflection on a VerifyPassword instance. The small cleanup helpers and truncate stand
 * alone.
 */
package com.mideria.text;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import support.MethodCache;
import o.VerifyPassword;

public class StringUtils {

	/**
	 * Read by lookupName when it builds a name longer than one byte.
	 */
	private static final byte[] NAME_BYTES = {};
	/**
	 * longKey, intKey and charKey are each XORed with a fixed mask and folded into every character
	 * that decrypt produces.
	 */
	private static long longKey = 3188973143427877449L;
	private static int intKey = -1807250871;
	private static char charKey = '\u4834';

	/**
	 * Replaces every "{i}" with args[i], one index at a time. For example, format("{0}-{1}", "a",
	 * 7) gives "a-7".
	 */
	public static String format(String format, Object... args) {
		// A null format makes the StringBuffer constructor throw NullPointerException before any
		// check runs.
		StringBuffer stringBuffer = new StringBuffer(format);
		if (isNotBlank(format) && args != null && args.length > 0) {
			for (int index = 0; index < args.length; index++) {
				Object obj = args[index];
				if (obj == null) {
					// A null argument is replaced by a plain Object, so its toString text is
					// inserted in place of the placeholder.
					obj = new Object();
				}
				String sb = new StringBuilder().append("{").append(index).append("}").toString();
				while (true) {
					int indexOf = stringBuffer.toString().indexOf(sb);
					if (indexOf < 0) {
						break;
					}
					// The search starts again from the beginning after each replacement, so every
					// occurrence of this placeholder is replaced.
					stringBuffer.delete(indexOf, sb.length() + indexOf);
					stringBuffer.insert(indexOf, obj);
				}
			}
		}
		String toString = stringBuffer.toString();
		return toString;
	}

	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}

	/**
	 * Decodes a one-character string and uses it as the name/value delimiter, with ";" separating
	 * the pairs.
	 */
	public static Hashtable<String, String> parseSemicolonPairs(String data) {
		Object[] out = new Object[1];
		decrypt((char) (View.resolveSizeAndState(0, 0, 0) + 24111), new char[]{}, new char[]{},
				1722984772 + (ViewConfiguration.getTouchSlop() >> 8), new char[]{'\ubefb'}, out);
		return parsePairs(data, ((String) out[0]).intern(), ";");
	}

	public static Hashtable<String, String> parseEqualsPairs(String data) {
		return parseDelimitedPairs(data, "=");
	}

	// Parts holding the delimiter name the next quoted part, which becomes its value.
	public static Hashtable<String, String> parseDelimitedPairs(String data, String pairDelim) {
		Hashtable<String, String> pairs = new Hashtable<>();
		String pendingName = "";
		// Splits on double quotes. For name="bob" the parts are name= and bob, so the result maps
		// name to bob.
		for (String part : splitOn(data, "\"")) {
			String dataPart = part.trim();
			if (hasText(dataPart)) {
				int index = dataPart.indexOf(pairDelim);
				if (index >= 0) {
					// The text before the delimiter becomes the pending name. A quoted part that
					// contains the delimiter is therefore read as a name, not a value.
					pendingName = truncate(dataPart, index).trim();
					Object[] out = new Object[1];
					decrypt((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9026), new char[]{}, new char[]{},
							-1637128085 + Color.rgb(0, 0, 0), new char[]{'\ub73a'}, out);
					int separator = pendingName.indexOf(((String) out[0]).intern());
					if (separator >= 0) {
						// keep only the text after the last separator
						int start;
						while (true) {
							start = separator + 1;
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							out = new Object[1];
							decrypt((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9025),
									new char[]{}, new char[]{}, -1653905301 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									new char[]{'\ub73a'}, out);
							// Moves separator forward to each later occurrence, so start ends just
							// after the last one and only the final segment of the name is kept.
							if (pendingName.indexOf(((String) out[0]).intern(), start) <= 0) {
								break;
							}
							out = new Object[1];
							decrypt((char) (TextUtils.getTrimmedLength("") + 9026), new char[]{}, new char[]{},
									(KeyEvent.getMaxKeyCode() >> 16) - 1653905301, new char[]{'\ub73a'}, out);
							separator = pendingName.indexOf(((String) out[0]).intern(), start);
						}
						pendingName = pendingName.substring(start);
					}
				} else {
					// A part without the delimiter is a value. It is stored only when a name is
					// pending, and the name is always cleared afterward, so each name takes one
					// value. A repeated name overwrites the earlier one.
					if (isNotBlank(pendingName)) {
						pairs.put(pendingName, dataPart);
					}
					pendingName = "";
				}
			}
		}
		return pairs;
	}

	/**
	 * Example: "a=1;b=2" with "=" and ";" gives {A=1, B=2}. Names are trimmed and upper-cased,
	 * values are trimmed, and parts that do not split into exactly two pieces are dropped. Text
	 * that has no pairSet at all yields no pairs, because splitTokens returns nothing.
	 */
	public static Hashtable<String, String> parsePairs(String data, String pairKv, String pairSet) {
		Hashtable<String, String> pairs = new Hashtable();
		for (String part : splitOn(data, pairSet)) {
			part = part.trim();
			if (hasText(part)) {
				String[] pair = splitOn(part, pairKv);
				if (pair.length == 2) {
					pairs.put(pair[0].trim().toUpperCase(), pair[1].trim());
				}
			}
		}
		return pairs;
	}

	/**
	 * The first argument is the text and the second is the separator, whatever the parameter names
	 * say.
	 */
	public static String[] splitOn(String separator, String data) {
		return splitTokens(separator, data, false);
	}

	/**
	 * Trims the text first, then removes only the ASCII space character. Tabs and other whitespace
	 * inside the text are kept. Null gives "".
	 */
	public static String stripSpaces(String string) {
		StringBuffer stringBuffer = new StringBuffer();
		if (string != null) {
			string = string.trim();
			int length = string.length();
			int i = 0;
			while (i < length) {
				if (string.charAt(i) != '\u0020') {
					stringBuffer.append(string.charAt(i));
				}
				i++;
			}
		}
		return stringBuffer.toString();
	}

	/**
	 * Joins every digit in the text. For example, "a1b2" gives 12. A text with no digits gives -1.
	 * Null throws, and more digits than fit in an int make parseInt throw.
	 */
	public static int parseDigits(String string) {
		StringBuffer stringBuffer = new StringBuffer();
		String str = "0123456789";
		int length = string.length();
		for (int i = 0; i < length; i++) {
			if (str.indexOf(string.charAt(i)) >= 0) {
				stringBuffer.append(string.charAt(i));
			}
		}
		int i2 = -1;
		if (stringBuffer.length() > 0) {
			i2 = Integer.parseInt(stringBuffer.toString());
		}
		return i2;
	}

	public static boolean hasText(String str) {
		return !isBlank(str);
	}

	/**
	 * Text or separator that is blank, or text without the separator, gives an empty array, not
	 * the whole text. suppressEmpty is not read.
	 */
	public static String[] splitTokens(String tokenStr, String separator, boolean suppressEmpty) {
		List<String> arr = new ArrayList();
		if (isNotBlank(tokenStr) && isNotBlank(separator) && containsDelimiter(tokenStr, separator)) {
			while (true) {
				int i = tokenStr.indexOf(separator);
				if (i < 0) {
					break;
				}
				// Adjacent separators produce empty tokens, and these are kept.
				String token = i == 0 ? "" : tokenStr.substring(0, i);
				tokenStr = tokenStr.substring(i + separator.length());
				arr.add(token);
			}
			// The remainder after the last separator is added only if it is not blank.
			if (isNotBlank(tokenStr)) {
				arr.add(tokenStr);
			}
		}
		String[] ret = new String[arr.size()];
		arr.toArray(ret);
		return ret;
	}

	public static boolean containsDelimiter(String text, String delim) {
		return text != null && text.length() > 0 && delim != null && delim.length() > 0 && text.indexOf(delim) >= 0 ? true : false;
	}

	/**
	 * A negative maxSize returns val unchanged, even when it is null. For example,
	 * truncate("hello", 3) gives "hel".
	 */
	public static String truncate(String val, int maxSize) {
		if (maxSize >= 0) {
			if (val == null) {
				val = "";
			}
			if (val.length() > maxSize) {
				val = val.substring(0, maxSize);
			}
		}
		return val;
	}

	// Decodes the encoded characters and stores the resulting string in out[0].
	private static void decrypt(char key, char[] keyChars, char[] stateChars, int offset, char[] encoded, Object[] out) {
		// Copies the key and state arrays, then produces one output character per encoded
		// character, with verifyPassword.read as the index.
		try {
			VerifyPassword verifyPassword = new VerifyPassword();
			char[] state = new char[stateChars.length];
			char[] keys = new char[keyChars.length];
			System.arraycopy(stateChars, 0, state, 0, state.length);
			System.arraycopy(keyChars, 0, keys, 0, keys.length);
			state[0] = (char) (state[0] ^ key);
			keys[2] = (char) (keys[2] + offset);
			char[] result = new char[encoded.length];
			verifyPassword.read = 0;
			while (verifyPassword.read < result.length) {
				try {
					// Each reflective method is first looked up by a numeric id and, if that
					// returns null, fetched again with a full set of arguments. The first two
					// calls give the indexes first and second into keys and state.
					Object method = MethodCache.read(206354423);
					if (method == null) {
						method = MethodCache.read(123 - (ViewConfiguration.getTapTimeout() >> 16),
								(android.os.Process.myTid() >> 22) + 19, (char) TextUtils.getOffsetBefore("", 0),
								1801421765, false, "", new Class[]{Object.class});
					}
					int first = (Integer) ((Method) method).invoke(null, new Object[]{verifyPassword});

					method = MethodCache.read(1939976382);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						method = MethodCache.read(357 - KeyEvent.getDeadChar(0, 0),
								(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
								(char) (48 - AndroidCharacter.getMirror('0')), 347243660, false,
								lookupName((byte) 0, (byte) 0, (short) 2), new Class[]{Object.class});
					}
					int second = (Integer) ((Method) method).invoke(null, new Object[]{verifyPassword});

					// Mixes the state slot for the current position with the key selected by
					// first, and passes both into verifyPassword.
					int mixed = state[verifyPassword.read % 4] * 32718;
					char keyChar = keys[first];
					method = MethodCache.read(1642086227);
					if (method == null) {
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						float value = TypedValue.complexToFloat(0);
						method = MethodCache.read((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1074,
								33 - (ViewConfiguration.getLongPressTimeout() >> 16),
								(char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), 116591457, false,
								lookupName((byte) 0, (byte) 0, (short) 0),
								new Class[]{Object.class, int.class, int.class});
					}
					((Method) method).invoke(null, new Object[]{verifyPassword, mixed, (int) keyChar});

					int mixed2 = state[second] * 32718;
					char keyChar2 = keys[first];
					method = MethodCache.read(1411140903);
					if (method == null) {
						method = MethodCache.read(MotionEvent.axisFromString("") + 612,
								TextUtils.getOffsetAfter("", 0) + 27, (char) View.getDefaultSize(0, 0), 856652053,
								false, lookupName((byte) 0, (byte) 0, (short) 1), new Class[]{int.class, int.class});
					}
					// The returned character replaces the key at second, and
					// verifyPassword.current replaces the state at second. Both feed the following
					// positions, so the order of the steps matters.
					char next = (Character) ((Method) method).invoke(null, new Object[]{mixed2, (int) keyChar2});

					keys[second] = next;
					state[second] = verifyPassword.current;
					int index = verifyPassword.read;
					// The output character is the state slot XORed with the encoded character and
					// the three masked static keys.
					result[index] = (char) (state[second] ^ encoded[index] ^ (longKey ^ 0x2c41822d94478a49L)
							^ (int) (intKey ^ 0x2c41822d94478a49L)
							^ (char) (int) (charKey ^ 0x2c41822d94478a49L));
					// read is advanced only after result[index] has been written, since every step
					// before this uses the current index.
					verifyPassword.read++;
				} catch (Throwable e) {
					// An exception from a reflective call arrives wrapped, so its cause is thrown
					// in its place.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			out[0] = new String(result);
		} catch (Throwable e) {
			// rethrow lets any Throwable, checked or not, leave this method without being
			// declared.
			throw rethrow(e);
		}
	}

	// Builds the name used to look up a cached method.
	private static String lookupName(byte lengthSeed, byte offsetSeed, short valueSeed) {
		// For lengthSeed 0 the length is 1, so a single byte derived from valueSeed is written and
		// the method returns before reading NAME_BYTES. The two-argument String constructor uses
		// each byte as the low half of a char.
		int value = 101 - valueSeed;
		int index = 3 - offsetSeed * 4;
		byte[] source = NAME_BYTES;
		int length = 1 - lengthSeed * 4;
		byte[] bytes = new byte[length];
		int pos = 0;
		if (source == null) {
			value = -value + length;
		}
		while (true) {
			int next = pos + 1;
			index++;
			bytes[pos] = (byte) value;
			if (next == length) {
				return new String(bytes, 0);
			}
			value = -source[index] + value;
			pos = next;
		}
	}

	/**
	 * The cast to T is unchecked and erased, so the original Throwable propagates unwrapped. The
	 * RuntimeException return type lets callers write "throw rethrow(e)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
