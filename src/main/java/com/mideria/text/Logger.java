/*
 * Logs messages tagged with the caller's class, method and line, and can keep the most recent of
 * them in memory. Each public level method returns at once when currentLevel is NONE and otherwise
 * goes through logWithCaller or emit. Those read the caller from the stack, join the arguments and
 * hand everything to dispatch. dispatch cuts long messages into chunks while enabled is set and
 * appends to recentLogs while recording is set. The separators that joinArgs and emit add are
 * built by decodeChars from cipherChars and cipherSeed, which the static initializer fills before
 * any logging call can run.
 */
package com.mideria.text;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import loader.DecodeState;
import support.MethodCache;

/**
 * Logger.java
 * <p/>
 * Logs messages with caller information and can keep a record of recent messages.
 */

public class Logger {

	// Class used to hold caller information
	static class CallerInfo {
		public String className = "";
		public String methodName = "";
		public int lineNumber = 0;

		/**
		 * Private, so only Logger's getCallerInfo creates these holders.
		 */
		private CallerInfo() {}
	}

	/**
	 * NONE switches off every public method and dispatch. SECRET takes the same output branch as
	 * INFO and WARN, but it is left out of recentLogs while enabled is false.
	 */
	public static enum LogLevel {
		NONE,
		VERBOSE,
		DEBUG,
		INFO,
		WARN,
		ERROR,
		SECRET
	}

	/**
	 * initCipherData sets these, and decodeChars reads them by offset and length.
	 */
	private static char[] cipherChars;
	private static long cipherSeed;

	/**
	 * decipherString reads its step values from this array.
	 */
	private static final byte[] cipherBytes = {};

	private static final int cipherSalt = 194;

	private static int rotateBase = 0;
	private static int rotateNext = 1;
	private static int counterA = 0;
	private static int counterB = 1;
	private static int counterC = 0;
	private static int baseOffset = 1;

	/**
	 * Only disable() changes this, and only to NONE. log() and printSeparator also use it as the
	 * level of the message.
	 */
	private static LogLevel currentLevel = LogLevel.INFO; // Default to info //
	/**
	 * Gates the chunking loop in dispatch, and together with recording decides whether SECRET
	 * messages are kept.
	 */
	private static boolean enabled = true;
	/**
	 * Set only by enableRecording(), and nothing here clears it again.
	 */
	private static boolean recording = false;

	/**
	 * Oldest-first list of at most 1000 entries, each formatted as "Class _ method _ line :
	 * message".
	 */
	private static List<String> recentLogs = new ArrayList<String>();

	static {
		// Runs when the class initializes, so cipherChars exists before joinArgs or emit call
		// decodeChars.
		initCipherData();
	}

	// **********************************************************************************************
	public static void log(Object... message) {

		// Only log if we're processing logs //
		if (currentLevel != LogLevel.NONE) {
			// The message takes the current level, so at the default INFO a log() call is sent as
			// INFO.
			logWithCaller(currentLevel, message);
		}

	}

	// **********************************************************************************************
	private static void logWithCaller(LogLevel level, Object... message) {

		if (currentLevel == LogLevel.NONE)
			return;

		String classNameAndLine = "<no class info>";
		// Stack index 5 is the caller only at this exact depth: one public method, then
		// logWithCaller or emit, then getCallerInfo. Adding a wrapper layer shifts the reported
		// caller.
		CallerInfo callerInfo = getCallerInfo();

		if (callerInfo != null) {
			// For example, "MainActivity _ onCreate _ 42".
			classNameAndLine = callerInfo.className + " _ " + callerInfo.methodName + " _ " + callerInfo.lineNumber;
		}

		dispatch(level, classNameAndLine, joinArgs(message));

	}

	// **********************************************************************************************
	public static void verbose(Object... message) {
		if (currentLevel == LogLevel.NONE)
			return;

		logWithCaller(LogLevel.VERBOSE, message);

	}

	// **********************************************************************************************
	public static void debug(Object... message) {
		if (currentLevel != LogLevel.NONE) {
			logWithCaller(LogLevel.DEBUG, message);
		}
	}

	// **********************************************************************************************
	public static void info(Object... message) {
		if (currentLevel != LogLevel.NONE) {
			logWithCaller(LogLevel.INFO, message);
		}
	}

	// **********************************************************************************************
	public static void warn(Object... message) {
		if (currentLevel != LogLevel.NONE) {
			logWithCaller(LogLevel.WARN,message);
		}
	}

	// **********************************************************************************************
	public static void error(Object... message) {
		if (currentLevel != LogLevel.NONE) {
			logWithCaller(LogLevel.ERROR, message);
		}
	}

	// **********************************************************************************************
	public static void printSeparator() {
		if (currentLevel != LogLevel.NONE) {
			// "+" is passed through emit, so the separator line carries the caller's method name
			// and a decoded prefix.
			emit(currentLevel, "+");
		}
	}

	// **********************************************************************************************
	private static void emit(LogLevel level, Object... message) {
		if (currentLevel == LogLevel.NONE)
			return;

		String classNameAndLine = "<no class info>";
		CallerInfo callerInfo = getCallerInfo();

		if (callerInfo != null) {
			classNameAndLine = callerInfo.className + " _ " + callerInfo.methodName + " _ " + callerInfo.lineNumber;
		}

		// This is empty when the stack was too shallow to name a caller.
		String methodName = callerInfo == null ? "" : callerInfo.methodName;
		Object[] decoded = new Object[1];
		// decodeChars hands back its string through the one-element array, so decoded[0] is set
		// once this returns without throwing.
		decodeChars(KeyEvent.normalizeMetaState(0), View.getDefaultSize(0, 0) + 1, ((char) (16013 - (ViewConfiguration.getJumpTapTimeout() >> 16))), decoded);
		methodName += ((String) decoded[0]).intern();

		dispatch(level, classNameAndLine, methodName + joinArgs(message));
	}

	// **********************************************************************************************
	private static CallerInfo getCallerInfo() {
		CallerInfo callerInfo = null;
		String fullClassName;
		// If the stack holds fewer than six frames, the method returns null and callers fall back
		// to "<no class info>".
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

		// Index 5 is the code that called the public logging method
		if (stackTrace != null && stackTrace.length >= 6 && stackTrace[5] != null) {
			callerInfo = new CallerInfo();
			fullClassName = stackTrace[5].getClassName();
			// A name without a period gives an empty class name, not the full name.
			callerInfo.className = simpleClassName(fullClassName);
			callerInfo.methodName = stackTrace[5].getMethodName();
			callerInfo.lineNumber = stackTrace[5].getLineNumber();
		}
		return callerInfo;
	}

	// **********************************************************************************************
	private static void dispatch(LogLevel level, String classNameAndLine, String message) {

		if (currentLevel == LogLevel.NONE)
			return;

		if (enabled) {

			// The list starts with the whole message, so blank messages and messages of 1000
			// characters or fewer go out as a single item.
			List<String> messages = new ArrayList<String>();
			messages.add(message);

			// Long messages are cut into chunks of 1000 characters
			if (!StringUtils.isBlank(message)) {
				// For 2500 characters the loop adds [0,1000) and [1000,2000) and stops when
				// endIndex reaches 3000, then the tail [2000,2500) is added. For exactly 2000
				// characters it adds [0,1000) and the tail [1000,2000).
				if (message.length() > 1000) {
					messages.clear();

					int beginIndex = 0;
					int endIndex = beginIndex + 1000;
					while (endIndex < message.length()) {
						messages.add(message.substring(beginIndex, endIndex));
						beginIndex = endIndex;
						endIndex += 1000;
					}

					if (beginIndex < message.length()) {
						messages.add(message.substring(beginIndex));
					}

				}
			}

			// No output is written for any level
			for (String fragment : messages) {

				if (level == LogLevel.VERBOSE || level == LogLevel.DEBUG) {
				} else if (level == LogLevel.SECRET || level == LogLevel.INFO || level == LogLevel.WARN) {
				} else if (level == LogLevel.ERROR) {
				}

			}

		}

		// Add message in recentLogs
		// Secret messages are only recorded while enabled is set
		if (recording && (enabled || (level != LogLevel.SECRET))) {
			// The oldest entry is dropped before the new one is added, so the size never goes past
			// 1000. The stored text is the whole message, not the chunks.
			if (recentLogs.size() >= 1000) {
				recentLogs.remove(0);
			}
			String logMessage = classNameAndLine + " : " + message;
			recentLogs.add(logMessage);
		}

	}

	// **********************************************************************************************
	private static String joinArgs(Object... args) {
		// An empty argument list yields an empty string. A null argument is written as "null".
		StringBuffer buffer = new StringBuffer();
		for (Object arg : args) {
			String strArg = arg == null ? "null" : arg.toString();
			buffer.append(strArg);
			Object[] separator = new Object[1];
			// A separator is decoded and appended after every argument, including the last one, so
			// the result ends with it.
			decodeChars(ViewConfiguration.getTouchSlop() >> 8, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, ((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 16013)), separator);
			buffer.append(((String) separator[0]).intern());
		}

		return buffer.toString();
	}

	// **********************************************************************************************
	private static String simpleClassName(String fullClassName) {
		// remove everything up to and including the last period
		String simpleClassName = "";
		if (StringUtils.isNotBlank(fullClassName) && fullClassName.contains(".")) {
			// "com.app.Foo" gives "Foo". A leading period at index 0 fails the check and leaves
			// the result empty.
			int lastPeriodIndex = fullClassName.lastIndexOf(".");
			if (lastPeriodIndex > 0)
				simpleClassName = fullClassName.substring(lastPeriodIndex + 1);
		}
		return simpleClassName;
	}

	// **********************************************************************************************
	public static void disable() {

		// Nothing in this class restores a level afterwards, so all logging and recording stop for
		// good.
		currentLevel = LogLevel.NONE;

	}

	// **********************************************************************************************
	public static void setEnabled(boolean logging) {
		// This does not override the NONE check. It only controls the chunking loop and whether
		// SECRET messages are recorded.
		enabled = logging;

	}

	public static void enableRecording() {

		recording = true;

	}

	// Decodes length characters of cipherChars from offset; each step runs through methods resolved at run time
	private static void decodeChars(int offset, int length, char key, Object[] results) {
		// Every character passes through two reflectively invoked methods. The first maps the
		// encoded char to a long, and the second combines that with the position, cipherSeed and
		// key. A second pass then narrows each long to a char.
		try {
			DecodeState state = new DecodeState();
			long[] values = new long[length];
			state.index = 0;
			// Only the third invoked method, which receives state twice, changes state.index here,
			// so the loop ends only if that method advances it.
			while (state.index < length) {
				int position = state.index;
				// offset + length must stay within cipherChars. Otherwise the array access throws,
				// and rethrow passes that exception on.
				char encoded = cipherChars[offset + position];

				long mapped;
				try {
					// The method is looked up by numeric id. If that returns null,
					// MethodCache.load supplies it, and it is invoked as a static method with a
					// null receiver.
					Object method = MethodCache.find(648081927);
					if (method == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						byte offsetByte = (byte) 0;
						byte startByte = (byte) (offsetByte + 1);
						method = MethodCache.load(414 - Drawable.resolveOpacity(0, 0), android.os.Process.getGidForName("") + 18,
								(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 1102300725, false,
								decipherString(offsetByte, startByte, (byte) (startByte - 1)), new Class[]{int.class});
					}
					mapped = (Long) ((Method) method).invoke(null, (int) encoded);
				} catch (Throwable e) {
					// A reflective call wraps the target's exception, so its cause is thrown
					// instead to surface the original failure.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				long decoded;
				try {
					Object method = MethodCache.find(16836517);
					if (method == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = MethodCache.load(173 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17,
								(char) (12819 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 1712575383, false, "",
								new Class[]{long.class, long.class, long.class, int.class});
					}
					decoded = (Long) ((Method) method).invoke(null, mapped, (long) position, cipherSeed, (int) key);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				values[position] = decoded;

				try {
					Object method = MethodCache.find(-277636701);
					if (method == null) {
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						byte offsetByte = (byte) 0;
						byte startByte = (byte) offsetByte;
						method = MethodCache.load(263 - MotionEvent.axisFromString(""), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 14,
								(char) (-1 - TextUtils.indexOf("", '0', 0)), -2006930031, false,
								decipherString(offsetByte, startByte, (byte) startByte), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, state, state);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			char[] returnable = new char[length];
			state.index = 0;
			while (state.index < length) {
				// The cast through int keeps only the low 16 bits of each value.
				returnable[state.index] = (char) (int) values[state.index];
				try {
					Object method = MethodCache.find(-277636701);
					if (method == null) {
						float complexToFloat = TypedValue.complexToFloat(0);
						byte offsetByte = (byte) 0;
						byte startByte = (byte) offsetByte;
						method = MethodCache.load(264 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSize(0, 0) + 14,
								(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -2006930031, false,
								decipherString(offsetByte, startByte, (byte) startByte), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, state, state);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			results[0] = new String(returnable);
		} catch (Throwable thrown) {
			// rethrow always throws, so checked throwables escape from this method without a
			// throws clause.
			throw rethrow(thrown);
		}

	}

	/**
	 * Package-private; calling it again resets cipherChars and cipherSeed.
	 */
	static void initCipherData() {

		cipherChars = new char[]{'\u4ade'};
		cipherSeed = 1172601251925283245L;

	}

	// Builds a string of count * 2 + 1 bytes from cipherBytes
	private static String decipherString(int seed, short flags, byte length) {

		// The output holds length * 2 + 1 bytes. With length 0, as in the calls here, one byte is
		// written and returned before source is read.
		int top = flags * 53 + 69;
		int lastIndex = length * 2;
		byte[] source = cipherBytes;
		int sourceIndex = 4 - seed * 4;
		byte[] cs = new byte[lastIndex + 1];
		int pos = -1;

		if (source == null) {
			top = sourceIndex++ + top;
		}

		while (true) {
			pos++;
			cs[pos] = (byte) top;
			if (pos == lastIndex) {
				// With hibyte 0, each byte becomes one char whose high byte is zero.
				return new String(cs, 0);
			}
			byte next = source[sourceIndex];
			sourceIndex++;
			top += next;
		}

	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, and the cast is erased, so the
		// original Throwable propagates unchanged.
		throw (T) thrown;
	}

}
