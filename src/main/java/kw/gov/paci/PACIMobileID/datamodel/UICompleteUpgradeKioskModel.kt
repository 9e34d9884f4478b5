/*
 * Holds three nullable parts, identity, data and device details, that Gson maps to JSON keys, and
 * gives value equality and a hash over those three parts. toString gets its field labels from
 * decrypt, which turns packed int words into chars through a 16-round Feistel loop. That loop's
 * key words and per-round steps come from methods fetched through MethodCache and called by
 * reflection. methodName builds the names of those methods from encodedBytes, and keyTable is run
 * through a helper on each decrypt.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.BlockState
import support.MethodCache
import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each property under its SerializedName key, and JvmField exposes it as a
 * plain Java field; all three default to null, so an empty model can be built and filled later.
 */
data class UICompleteUpgradeKioskModel(
    // Tag Identity
    @JvmField
    @field:SerializedName("Identity")
    var identity: UICompleteIdentity? = null,

    // Tag Data
    @JvmField
    @field:SerializedName("Data")
    var data: UICompleteUpgradeKioskData? = null,

    // Tag DeviceData
    @JvmField
    @field:SerializedName("DeviceData")
    var deviceDetails: DeviceDetails? = null
) {
	/**
	 * Each label comes from decrypt with a length worked out from a runtime value, giving label,
	 * identity, label, data, label, device details and a closing ')'.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
		val identityLabel = arrayOfNulls<Any>(1)
		// The timeout's sign maps to -1, 0 or 1, so a positive timeout makes the length 37.
		decrypt(intArrayOf(), (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 36, identityLabel)
		builder.append((identityLabel[0] as String).intern()).append(identity)
		val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
		val dataLabel = arrayOfNulls<Any>(1)
		// The same sign mapping is subtracted here, so a positive timeout makes the length 7.
		decrypt(intArrayOf(), 8 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1), dataLabel)
		builder.append((dataLabel[0] as String).intern()).append(data)
		val deviceLabel = arrayOfNulls<Any>(1)
		// Color.rgb(0, 0, 0) is opaque black, -16777216, so the length here is 16.
		decrypt(intArrayOf(), -16777200 - Color.rgb(0, 0, 0), deviceLabel)
		return builder.append((deviceLabel[0] as String).intern()).append(deviceDetails).append(')').toString()
	}

	/**
	 * Kotlin's hashCode on a nullable value gives 0 for null. It uses the same three fields as
	 * equals, so equal models hash alike.
	 */
	override fun hashCode(): Int = (identity.hashCode() * 31 + data.hashCode()) * 31 + deviceDetails.hashCode()

	/**
	 * Compares the fields with ==, which treats two nulls as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UICompleteUpgradeKioskModel) return false

		if (identity != other.identity) return false
		if (data != other.data) return false
		if (deviceDetails != other.deviceDetails) return false

		return true
	}

    companion object {
		/**
		 * Only its low five bits are read, which gives an offset of 5 in the round step lookup.
		 */
		private const val keyMask: Int = 37
		private val keyTable: IntArray? = intArrayOf()
		private val encodedBytes: ByteArray? = byteArrayOf()

		/**
		 * Decodes packed 32-bit words with a 16-round Feistel cipher and
		 * stores the first [length] characters as a String in out[0].
		 */
		private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
			val state = BlockState()
			val block = CharArray(4)
			val chars = CharArray(input.size * 2)

			// The key table is run through a reflectively loaded helper before use
			val table = keyTable
			var keys: IntArray? = table
			if (table != null) {
				val decoded = IntArray(table.size)
				for (i in table.indices) {
					val value: Int
					try {
						// Looks the helper up by id first and builds it through load only when
						// find returns null.
						var method: Any? = MethodCache.find(-450467155)
						if (method == null) {
							method = MethodCache.load(
								396 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
								(ViewConfiguration.getTouchSlop() shr 8) + 18,
								Color.argb(0, 0, 0, 0).toChar(),
								-2110431585,
								false,
								methodName(0, 0, 0),
								arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
							)
						}
						value = (method as Method).invoke(null, table[i]) as Int
					} catch (e: Throwable) {
						// Reflection wraps a helper's exception in InvocationTargetException, so
						// rethrowing the cause passes the helper's own exception to the caller.
						throw e.cause ?: e
					}
					decoded[i] = value
				}
				keys = decoded
			}

			// This first pass only supplies the count. roundKeys needs at least 18 entries because
			// the rounds read 0 to 15 and the finish reads 16 and 17.
			val keyCount = keys!!.size
			val roundKeys = IntArray(keyCount)
			val copyTable = keyTable
			var copyKeys: IntArray? = copyTable
			if (copyTable != null) {
				val decoded = IntArray(copyTable.size)
				for (i in copyTable.indices) {
					val value: Int
					try {
						var method: Any? = MethodCache.find(-450467155)
						if (method == null) {
							val pointLength = PointF.length(0.0f, 0.0f)
							method = MethodCache.load(
								395 - KeyEvent.getModifierMetaStateMask().toByte(),
								(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 18,
								(ImageFormat.getBitsPerPixel(0) + 1).toChar(),
								-2110431585,
								false,
								methodName(0, 0, 0),
								arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
							)
						}
						value = (method as Method).invoke(null, copyTable[i]) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					decoded[i] = value
				}
				copyKeys = decoded
			}
			// The second pass repeats the lookups, and its decoded words become roundKeys, a fresh
			// array, so permuteKeys never changes keyTable itself.
			System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount)

			state.index = 0
			// Input is read two ints per block, so its size should be even.
			while (state.index < input.size) {
				// Each pair of ints holds one 64-bit block as four chars
				block[0] = (input[state.index] shr 16).toChar()
				block[1] = input[state.index].toChar()
				block[2] = (input[state.index + 1] shr 16).toChar()
				block[3] = input[state.index + 1].toChar()
				// Rejoining the high and low chars restores each int, so 0x00410042 splits into
				// 0x0041 and 0x0042 and becomes 0x00410042 again.
				state.left = (block[0].code shl 16) + block[1].code
				state.right = (block[2].code shl 16) + block[3].code
				BlockState.permuteKeys(roundKeys)

				for (round in 0 until 16) {
					state.left = state.left xor roundKeys[round]
					val mixed = BlockState.roundFunction(state.left)
					val next: Int
					try {
						var method: Any? = MethodCache.find(1944039880)
						if (method == null) {
							val offset = (keyMask and 0x1f).toByte()
							val shift = (offset - 5).toByte()
							method = MethodCache.load(
								1492 - Color.green(0),
								11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
								(-1 - MotionEvent.axisFromString("")).toChar(),
								348947962,
								false,
								methodName(offset, shift.toInt(), shift),
								arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
							)
						}
						// The helper gets the state and the mixed value, and its result becomes
						// the new right half while the old right moves to the left.
						next = (method as Method).invoke(null, state, mixed, state, state) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					state.left = state.right
					state.right = next
				}

				// Undoes the last round's swap before the two final key words are folded in.
				val swap = state.left
				state.left = state.right
				state.right = swap
				state.right = state.right xor roundKeys[16]
				state.left = state.left xor roundKeys[17]
				block[0] = (state.left ushr 16).toChar()
				block[1] = state.left.toChar()
				block[2] = (state.right ushr 16).toChar()
				block[3] = state.right.toChar()
				BlockState.permuteKeys(roundKeys)

				// Writing at state.index * 2 lines each block's four chars up with its two input
				// ints, so index 2 fills chars 4 to 7.
				chars[state.index * 2] = block[0]
				chars[state.index * 2 + 1] = block[1]
				chars[state.index * 2 + 2] = block[2]
				chars[state.index * 2 + 3] = block[3]

				// Advances state.index to the next block
				try {
					var method: Any? = MethodCache.find(-1533633168)
					if (method == null) {
						val offset: Byte = 3
						val shift = (offset - 3).toByte()
						method = MethodCache.load(
							View.combineMeasuredStates(0, 0) + 1227,
							70 - TextUtils.lastIndexOf("", '0', 0, 0),
							(ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
							-1014650558,
							false,
							methodName(offset, shift.toInt(), shift),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			// Keeps only the first length chars of the decoded buffer.
			out[0] = String(chars, 0, length)
		}

		/**
		 * Builds the name of a reflectively loaded method from [encodedBytes].
		 */
		private fun methodName(offset: Byte, count: Int, shift: Byte): String {
			val bytes = encodedBytes
			// The result holds 1 - 3 * count bytes and the loop returns after writing position -3
			// * count, so a count of 0 gives one byte; every call here passes 0.
			val scaled = count * 3
			var index = 4 - shift * 4
			// The first byte is offset + 104, and each later byte adds the next encodedBytes
			// entry, starting at index 4 - 4 * shift.
			var value = offset + 104
			val result = ByteArray(1 - scaled)
			val last = 0 - scaled
			var position = -1
			// When encodedBytes is null, the starting value becomes index + last and index moves
			// up by one.
			if (bytes == null) {
				value = index + last
				index++
			}
			while (true) {
				position++
				result[position] = value.toByte()
				if (position == last) {
					// ISO_8859_1 maps each byte to exactly one char, so the name keeps the array's
					// length.
					return String(result, Charsets.ISO_8859_1)
				}
				value += bytes!![index]
				index++
			}
		}
	}
}
