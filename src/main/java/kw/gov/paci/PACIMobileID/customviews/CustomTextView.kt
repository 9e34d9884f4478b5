/*
 * Text view whose constructors each build a tag string by running decodeString twice over one
 * shared character table, keeping only the second result in mTAG. Each constructor gets the start
 * index, length and key char for both runs from platform calls on fixed inputs instead of
 * literals, and the constructors differ only in which calls they use. decodeString turns each
 * table char into a code through reflectively obtained static methods and collects the codes into
 * a String. It takes each method from MethodCache by id, or resolves it from a descriptor and a
 * name from buildName when the cache has no entry.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import common.BaseTextView
import common.IndexHolder
import support.MethodCache

class CustomTextView : BaseTextView {
	/**
	 * Set in every constructor from the second decodeString result and interned, so equal tags
	 * share one String instance.
	 */
	private val mTAG: String

	constructor(context: Context) : super(context) {
		val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
		val start = 1 - zoomControlsTimeout.compareTo(0L)
		val elapsedRealtime = SystemClock.elapsedRealtime()
		val length = 15 - elapsedRealtime.compareTo(0L)
		val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		val key = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
		val first = arrayOfNulls<Any>(1)
		// The first result is only interned and then dropped; the cast relies on decodeString
		// filling out[0] with a String before it returns normally.
		decodeString(start, length, key, first)
		(first[0] as String).intern()
		// The second run produces the tag, with start, length and key taken from measure-spec,
		// edge-slop and measured-state calls.
		val tagStart = View.MeasureSpec.makeMeasureSpec(0, 0)
		val tagLength = 14 - (ViewConfiguration.getEdgeSlop() shr 16)
		val tagKey = View.combineMeasuredStates(0, 0).toChar()
		val second = arrayOfNulls<Any>(1)
		decodeString(tagStart, tagLength, tagKey, second)
		mTAG = (second[0] as String).intern()
	}
	constructor(context: Context,
				attr: AttributeSet) : super(context, attr) {
		val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
		val start = 1 - globalActionKeyTimeout.compareTo(0L)
		val length = (ViewConfiguration.getEdgeSlop() shr 16) + 14
		val key = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
		val first = arrayOfNulls<Any>(1)
		decodeString(start, length, key, first)
		(first[0] as String).intern()
		// Same two-step pattern as the first constructor, with the numbers taken from
		// size-resolution, spec-mode and caps-mode calls.
		val tagStart = View.resolveSize(0, 0)
		val tagLength = 14 - View.MeasureSpec.getMode(0)
		val tagKey = TextUtils.getCapsMode("", 0, 0).toChar()
		val second = arrayOfNulls<Any>(1)
		decodeString(tagStart, tagLength, tagKey, second)
		mTAG = (second[0] as String).intern()
	}
	constructor(context: Context,
				attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
		val start = TextUtils.getCapsMode("", 0, 0)
		val length = 13 - MotionEvent.axisFromString("")
		val key = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
		val first = arrayOfNulls<Any>(1)
		decodeString(start, length, key, first)
		(first[0] as String).intern()
		// Here the tag start comes from color arithmetic and its key from a green-channel read.
		val tagStart = -16777216 - Color.rgb(0, 0, 0)
		val tagLength = 14 - Gravity.getAbsoluteGravity(0, 0)
		val tagKey = Color.green(0).toChar()
		val second = arrayOfNulls<Any>(1)
		decodeString(tagStart, tagLength, tagKey, second)
		mTAG = (second[0] as String).intern()
	}

	companion object {
		/**
		 * Holds the differences that buildName subtracts; it reads entries only from index 4 - 2*b
		 * onward, and only after the first output byte.
		 */
		private val nameBytes = byteArrayOf()
		private const val nameSeed = 241
		private var loopCounter = 0
		private var loopState = 1
		/**
		 * Encoded chars read from start onward by decodeString; start + length must stay within
		 * the table or the read throws ArrayIndexOutOfBoundsException.
		 */
		private var charTable = charArrayOf()
		/**
		 * Passed unchanged as the third argument of the second reflective method for every char.
		 */
		private var charKey = -5736599917738579637L

		// Decodes length chars of charTable from start through reflectively loaded methods into out[0]
		private fun decodeString(start: Int, length: Int, key: Char, out: Array<Any?>) {
			2 % 2
			// The index lives in an IndexHolder so the reflective call below can receive it.
			// Nothing else in either loop changes holder.index, so that call must advance it or
			// the loop never ends.
			val holder = IndexHolder()
			val values = LongArray(length)
			holder.index = 0
			val step = loopCounter + 39
			loopState = step % 128
			step % 2
			while (holder.index < length) {
				val next = loopState + 33
				loopCounter = next % 128
				next % 2
				val position = holder.index
				val encoded = charTable[start + position]
				val decoded = try {
					// On a cache miss the method is resolved from a descriptor, with a one-byte
					// name from buildName(0, 0, 0) and a single Int parameter, then invoked with
					// the char code.
					var method = MethodCache.read(648081927)
					if (method == null) {
						val seed: Byte = 0
						method = MethodCache.read(
							(ViewConfiguration.getTouchSlop() shr 8) + 414,
							17 - (ViewConfiguration.getScrollBarSize() shr 8),
							(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
							1102300725, false, buildName(seed.toShort(), seed.toInt(), seed),
							arrayOf<Class<*>>(Int::class.java))
					}
					(method as Method).invoke(null, encoded.code) as Long
				} catch (e: Throwable) {
					// Method.invoke wraps a thrown exception in InvocationTargetException, so the
					// cause is rethrown to surface the underlying failure; a throwable without a
					// cause propagates as is.
					throw e.cause ?: e
				}
				// The second step passes the first result, the position, charKey and the caller's
				// key code to a static method with four parameters.
				val mixed = try {
					var method = MethodCache.read(16836517)
					if (method == null) {
						method = MethodCache.read(
							172 - TextUtils.indexOf("", '0', 0, 0),
							17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
							(12817 - TextUtils.lastIndexOf("", '0')).toChar(),
							1712575383, false, "",
							arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
					}
					(method as Method).invoke(null, decoded, position.toLong(), charKey, key.code) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// position was captured before the advancing call below, so each slot of values is
				// written for its own index.
				values[position] = mixed
				try {
					var method = MethodCache.read(-277636701)
					if (method == null) {
						// nameSeed and 7 is 1 and seedLow is 0, so buildName(1, 0, 0) starts from
						// 122 - 53 = 69 and returns a one-char name without touching nameBytes.
						val seed = (nameSeed and 7).toByte()
						val seedLow = (seed - 1).toByte()
						method = MethodCache.read(
							TextUtils.getTrimmedLength("") + 264,
							14 - View.MeasureSpec.makeMeasureSpec(0, 0),
							(ViewConfiguration.getScrollBarSize() shr 8).toChar(),
							-2006930031, false, buildName(seed.toShort(), seedLow.toInt(), seedLow),
							arrayOf<Class<*>>(Any::class.java, Any::class.java))
					}
					(method as Method).invoke(null, holder, holder)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// This pass keeps the low 16 bits of each Long as a Char and steps holder.index
			// through the same method used above.
			val chars = CharArray(length)
			holder.index = 0
			while (holder.index < length) {
				chars[holder.index] = values[holder.index].toInt().toChar()
				try {
					var method = MethodCache.read(-277636701)
					if (method == null) {
						val elapsedRealtime = SystemClock.elapsedRealtime()
						val seed = (nameSeed and 7).toByte()
						val seedLow = (seed - 1).toByte()
						method = MethodCache.read(
							(ViewConfiguration.getWindowTouchSlop() shr 8) + 264,
							14 - TextUtils.indexOf("", ""),
							(elapsedRealtime.compareTo(0L) - 1).toChar(),
							-2006930031, false, buildName(seed.toShort(), seedLow.toInt(), seedLow),
							arrayOf<Class<*>>(Any::class.java, Any::class.java))
					}
					(method as Method).invoke(null, holder, holder)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// An exception in any earlier step leaves out[0] unset.
			out[0] = String(chars)
		}

		// Builds a method name from nameBytes; each byte becomes one char
		private fun buildName(s: Short, i: Int, b: Byte): String {
			// Worked case: buildName(0, 0, 0) gives value 122, a result of length 1 and last 0, so
			// the loop stores 122 and returns at pos 0. A negative i lengthens the name, so i = -1
			// gives five bytes at positions 0 to 4.
			var value = 122 - s * 53
			val source = nameBytes
			var offset = 4 - b * 2
			val scaled = i * 4
			val result = ByteArray(1 - scaled)
			val last = 0 - scaled
			var pos = 0
			if (source == null) {
				value += -offset
				offset++
			}
			while (true) {
				result[pos] = value.toByte()
				val nextPos = pos + 1
				if (pos == last) {
					return String(result, Charsets.ISO_8859_1)
				}
				// Each later byte is the previous value minus the next nameBytes entry, truncated
				// by toByte.
				value += -source[offset]
				offset++
				pos = nextPos
			}
		}
	}

}
