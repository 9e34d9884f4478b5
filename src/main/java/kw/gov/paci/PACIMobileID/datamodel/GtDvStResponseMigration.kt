/*
 * Holds one response body whose Error and Data parts Gson binds from the JSON keys named in the
 * annotations, and exposes them through getters, toString, equals and hashCode. Every getter and
 * override also updates the companion counters stateRead and stateWrite, each from the other, so
 * these counters are shared by all instances. toString builds its label text through decodeString,
 * which shifts each character by a key and passes it through methods looked up by number in
 * MethodRegistry and invoked by reflection.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.DecodeState
import support.MethodRegistry
import com.google.gson.annotations.SerializedName

class GtDvStResponseMigration(
    @field:SerializedName("Error")
    private val error: GtDvStResponseError? = null,
    @field:SerializedName("Data")
    private val data: GtDvResponseData? = null
) {
    companion object {

        /**
         * Byte table that buildMethodName steps through with its index, adding each entry to the
         * running value.
         */
        private val EMPTY_BYTES = byteArrayOf()

        private const val BLOCK_SIZE = 229

        // Counters that drive the opaque branch conditions in this class
        private var sequenceIndex = 0

        /**
         * stateRead and stateWrite are companion fields, so every instance and caller reads and
         * writes the same pair; each update takes the result modulo 128, keeping them in 0..127.
         */
        private var sequenceStep = 1

        private var stateRead = 0

        private var stateWrite = 1
        /**
         * Passed with each character as the second argument of the per-character registry call in
         * decodeString.
         */
        private var seedKey = -1930062654

        // Decodes an obfuscated character table into a string stored in result[0]
        private fun decodeString(
            length: Int,
            reverse: Boolean,
            key: Int,
            reverseCount: Int,
            source: CharArray,
            result: Array<Any?>
        ) {
            // The loop body never increments state.index itself, so the loop ends only if the
            // second reflective call advances it.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each output character is the source character's code plus key, before the
                // registry method transforms it further.
                decoded[state.index] = (key + state.current.code).toChar()
                val position = state.index
                val ch = decoded[position]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seedKey
                    args[0] = ch.code
                    var method = MethodRegistry.find(1854787122)
                    if (method == null) {
                        // load is reached only when find returns null for this number.
                        method = MethodRegistry.load(
                            82 - Color.blue(0), Color.blue(0) + 22,
                            (TextUtils.getCapsMode("", 0, 0) + 33533).toChar(), 161413632, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause passes on the target's
                    // own exception.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodRegistry.find(-45872333)
                    if (method == null) {
                        val methodOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 431
                        val methodLength = 9 - TextUtils.getOffsetAfter("", 0)
                        val methodKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 34431).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodRegistry.load(
                            methodOffset, methodLength, methodKey, -1705558271, false,
                            buildMethodName(b.toShort(), b1.toInt(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by reverseCount: with length 5 and shift 2, "abcde" becomes "cdeab". A
            // shift larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (reverseCount > 0) {
                state.shift = reverseCount
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Runs after the rotation, so the reversed text is the rotated text read from the end,
            // e.g. "cdeab" becomes "baedc".
            if (reverse) {
                val start = sequenceStep + 39
                sequenceIndex = start % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = sequenceStep + 91
                    sequenceIndex = step % 128
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodRegistry.find(-45872333)
                        if (method == null) {
                            val methodOffset = Color.red(0) + 431
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val methodLength =
                                10 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val methodKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 34431).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodRegistry.load(
                                methodOffset, methodLength, methodKey, -1705558271, false,
                                buildMethodName(b.toShort(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The result goes out through the caller's one-element array, not as a return value.
            result[0] = String(decoded)
        }

        // Builds a reflective method name from the byte table
        private fun buildMethodName(seed: Short, offset: Int, base: Byte): String {
            // The output length is 1 - 3 * seed. With seed, offset and base all 0, out has one
            // byte and the loop returns right after writing out[0], because position then equals
            // last.
            val scaled = seed * 3
            val bytes = EMPTY_BYTES
            var index = 4 - offset * 4
            var value = 66 - base * 2
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (bytes == null) {
                value = index + value
                index++
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes each char as the high byte (here 0) shifted
                    // left by 8, joined with the low byte from out.
                    return java.lang.String(out, 0).toString()
                }
                value += bytes[index]
                index++
            }
        }
    }

    fun getError(): GtDvStResponseError? {
        // Sets stateRead to (stateWrite + 77) % 128 before returning error; with stateWrite 10 it
        // becomes 87.
        val next = stateWrite + 77
        stateRead = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return error
    }

    fun getData(): GtDvResponseData? {
        // Works from a local copy of stateRead and leaves stateWrite at (stateRead + 25) % 128;
        // with stateRead 10 it is first set to 31, then to 35.
        var read = stateRead
        val next = read + 21
        stateWrite = next % 128
        val data: GtDvResponseData?
        if (next % 2 == 0) {
            data = this.data
            98 / 0
        } else {
            data = this.data
        }
        read += 25
        stateWrite = read % 128
        return data
    }

    override fun toString(): String {
        // The text is the first decoded label, then error, then the second decoded label, then
        // data, then ')'.
        val builder = StringBuilder()
        val uptimeMillis = SystemClock.uptimeMillis()
        val firstLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 29
        val firstKey = MotionEvent.axisFromString("") + 231
        val firstShift = 5 - ExpandableListView.getPackedPositionType(0L)
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(firstLength, true, firstKey, firstShift, charArrayOf(), firstDecoded)
        // StringBuilder.append(Object) writes "null" for a null error or data, so toString still
        // works when either part is missing.
        val prefixed = builder.append((firstDecoded[0] as String).intern()).append(error)
        val secondLength = TextUtils.getCapsMode("", 0, 0) + 7
        val complexToFloat = TypedValue.complexToFloat(0)
        val secondKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 208
        val secondShift = 7 - (KeyEvent.getMaxKeyCode() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(secondLength, false, secondKey, secondShift, charArrayOf(), decoded)
        val text = prefixed.append((decoded[0] as String).intern()).append(data).append(')').toString()
        val next = stateWrite + 125
        stateRead = next % 128
        if (next % 2 != 0) {
            32 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        // A null data contributes 0 to the result.
        var dataCode = 0
        val code: Int
        if (error == null) {
            val next = stateWrite + 93
            stateRead = next % 128
            code = if (next % 2 != 0) 1 else 0
        } else {
            code = error.hashCode()
            val next = stateRead + 65
            stateWrite = next % 128
        }
        if (data != null) {
            val next = stateWrite + 97
            stateRead = next % 128
            dataCode = data.hashCode()
        }
        // Combines the two parts the usual way: an error hash of 2 and a data hash of 5 give 2 *
        // 31 + 5 = 67.
        return code * 31 + dataCode
    }

    override fun equals(other: Any?): Boolean {
        val entry = stateWrite + 43
        var step = entry % 128
        stateRead = step
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        var areEqual = true
        // The same reference is equal to itself without comparing either field.
        if (this === other) {
            step += 89
            stateWrite = step % 128
            return true
        }
        if (other !is GtDvStResponseMigration) {
            return false
        }
        val migration = other
        // Kotlin != calls equals and handles null on either side, so two null errors count as
        // equal.
        if (error != migration.error) {
            val next = stateWrite + 3
            var nextStep = next % 128
            stateRead = nextStep
            if (next % 2 == 0) {
                areEqual = false
            }
            nextStep += 69
            stateWrite = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return areEqual
        }
        // Reached only after the error check has passed, so data decides the result.
        if (data != migration.data) {
            return false
        }
        return true
    }
}
