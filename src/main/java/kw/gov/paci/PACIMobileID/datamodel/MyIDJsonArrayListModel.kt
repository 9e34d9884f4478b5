/*
 * Holds a JSON reply whose "Error" key maps to an untyped value and whose "Data" key maps to a
 * list of Datum, with Gson filling the annotated fields. Equality and hashing use both fields. The
 * text form is built around two label strings that the companion's decode routine produces from
 * char arrays. Decode runs each pair of chars through 16 rounds of mixing and calls methods
 * fetched from ReflectionCache for the per-round step and for advancing a CipherState; methodName
 * builds the names passed to those lookups.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import biometry.CipherState
import biometry.EqualityHelper
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * Gson writes both fields directly by their serialized names, so dataValue can stay private and
 * still be filled from the "Data" key.
 */
class MyIDJsonArrayListModel(
    @field:SerializedName("Error")
    @JvmField
    var error: Any? = null,
    @field:SerializedName("Data")
    private var dataValue: ArrayList<Datum>? = null
) {


    /**
     * Gives read-only access, so code outside the class cannot swap the list reference, though the
     * list itself stays mutable.
     */
    val data: ArrayList<Datum>? get() = dataValue

    /**
     * Two models are equal when both error and dataValue match according to
     * EqualityHelper.areEqual.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyIDJsonArrayListModel) return false
        val objIns = (other as? MyIDJsonArrayListModel)
        return EqualityHelper.areEqual(error, objIns?.error) &&
                EqualityHelper.areEqual(dataValue, objIns?.dataValue)
    }

    override fun hashCode(): Int {
        // Follows the usual 31-multiplier scheme with null counted as 0, so a model with both
        // fields null hashes to 0.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (dataValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The sign of the minimum volume picks the prefix length: 28 chars when it is positive, 29
        // when zero, 30 when negative.
        val minVolume = AudioTrack.getMinVolume()
        val prefix = decode(
            charArrayOf(),
            29 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        ).intern()
        // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so the separator
        // length works out to 7.
        val separator = decode(charArrayOf(), 7 - View.getDefaultSize(0, 0)).intern()
        // The output is the prefix, then error, then the separator, then the list, then a closing
        // parenthesis.
        return StringBuilder()
            .append(prefix)
            .append(error)
            .append(separator)
            .append(dataValue)
            .append(')')
            .toString()
    }

    companion object {
        /**
         * Supplies the step added to the running byte value on each pass of methodName.
         */
        private val NAME_TABLE: ByteArray = byteArrayOf()

        /**
         * Each of these constants is xored with a 64-bit mask and cut down to a char before it
         * enters a round.
         */
        private const val FIRST_ROUND_KEY = '\u1c35'
        private const val FIRST_ROUND_MIX = '\ud0fe'
        private const val SECOND_ROUND_KEY = '\u5f12'
        private const val SECOND_ROUND_MIX = '\u54b8'

        /**
         * Decodes [encoded] two chars at a time in 16 rounds, using routines
         * that are looked up reflectively, and returns the first [length] chars.
         */
        private fun decode(encoded: CharArray, length: Int): String {
            // The CipherState's index marks the start of the pair being decoded and is moved on
            // only by the reflective call after each pair.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass reads the chars at index and index + 1, so the input is taken two chars at
            // a time.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 per round, so it is 17721 in
                // the second round and -22782 in the third.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with the round sum and with itself shifted left by 4;
                    // the shift right by 5 is passed separately.
                    val firstMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val first = try {
                        // A non-null cached Method is reused; only when lookup returns null is the
                        // Method loaded with these arguments.
                        var method: Any? = ReflectionCache.lookup(-1832832055)
                        if (method == null) {
                            method = ReflectionCache.load(
                                396 - ((Process.getThreadPriority(0) + 20) shr 6),
                                18 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                -170784773,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, FIRST_ROUND_MIX.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException, so rethrowing
                        // the cause surfaces the exception thrown by the called method.
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val other = block[0]
                    val secondMix = (first.code + sum) xor
                            ((first.code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val secondShift = first.code ushr 5
                    val second = try {
                        var method: Any? = ReflectionCache.lookup(-1832832055)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.load(
                                396 - (ViewConfiguration.getTouchSlop() shr 8),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 17,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                -170784773,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, other.code, secondMix, secondShift, SECOND_ROUND_MIX.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    // Both halves of the pair are updated before the sum changes, so every round's
                    // two steps use the same sum.
                    sum -= 40503
                    round++
                }
                // The decoded pair goes back to the same positions it came from, so the output has
                // the same size as the input.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Moves the cipher state on to the next pair
                try {
                    var method: Any? = ReflectionCache.lookup(1303625070)
                    if (method == null) {
                        method = ReflectionCache.load(
                            521 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            21 - View.combineMeasuredStates(0, 0),
                            (45540 - TextUtils.indexOf("", "", 0)).toChar(),
                            715163996,
                            false,
                            methodName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and String throws if length is larger than the
            // decoded array.
            return String(decoded, 0, length)
        }

        /**
         * Builds length * 2 + 1 bytes, each taken as a char with a zero high byte.
         */
        private fun methodName(offset: Int, seed: Byte, length: Int): String {
            val table = NAME_TABLE
            // The start value is 121 minus 53 times seed, so seed 1 starts at 68; offset 1 moves
            // the table position to 1.
            var current = 121 - seed * 53
            val last = length * 2
            var position = 4 - offset * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                // The exit check comes before the table read, so when length is 0 the result is
                // one char and NAME_TABLE is not touched.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                current += table[position]
                position++
            }
        }
    }

}
