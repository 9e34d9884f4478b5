/*
 * Holds one Gson-mapped boolean, read from the JSON key "Success", and gives it value-based
 * equality, hashing and a text form. The success getter, toString, hashCode and equals all step
 * the shared companion counters indexA and indexB modulo 128, so these counters are global to the
 * class and change on calls from any instance. toString gets its prefix from decodeChars.
 * decodeChars copies a slice of charBuffer and maps each char through methods fetched from
 * MethodCache. It can then rotate, reverse and shift the slice before storing the String in
 * out[0]. decodeString builds the name strings passed to MethodCache.resolve during those lookups.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.MethodCache
import o.RemainingAttempts
import java.lang.reflect.Method

class UICompleteResponseData {

    companion object {
        private val keyBytes = byteArrayOf()
        private val keyMask: Int = 254
        /**
         * Source table for decodeChars: when non-null, each char is remapped first, and the slice
         * bounds then come from params[0] and params[1].
         */
        private var charBuffer: CharArray? = charArrayOf()

        /**
         * counterHigh and counterLow are stepped only inside decodeChars, while indexA and indexB
         * are stepped by the public members. All four stay in 0..127, because each update takes %
         * 128 of a non-negative value plus a positive constant.
         */
        private var counterHigh = 0
        private var counterLow = 1
        private var indexA = 0
        private var indexB = 1
    }

    /**
     * The annotation targets the backing field, so Gson writes it directly under the name
     * "Success" without going through the custom getter. The initializer leaves it false when the
     * key is absent.
     */
    @field:SerializedName("Success")
    val success: Boolean = false
        get() {
            // Worked example: with indexA = 0, step is 43, so indexB becomes 43; next is then 88,
            // so indexA becomes 88.
            val step = indexA + 43
            indexB = step % 128
            val next = indexB + 45
            indexA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val out = arrayOfNulls<Any>(1)
        // decodeChars returns its result through the one-slot out array. The true flag asks for
        // the reversal pass, and the byte array picks, per output position, which of two resolved
        // transforms applies.
        decodeChars(intArrayOf(), true, byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0), out)
        // The result reads prefix + success + ')'. intern() returns the pooled copy of the decoded
        // prefix, so repeated calls share one String instance.
        val result = builder.append((out[0] as String).intern()).append(success).append(')').toString()
        val step = indexA + 71
        indexB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        // indexA is written twice here, and only the second value, (indexB + 49) % 128, survives;
        // for example, indexB = 1 leaves indexA = 50.
        val step = indexB + 29
        indexA = step % 128
        // The hash depends only on success, which matches equals, so equal objects always hash
        // alike.
        val hash = success.hashCode()
        val next = indexB + 49
        indexA = next % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // indexB is read once into low, so every later counter write in this call derives from
        // that snapshot even after indexA changes.
        var low = indexB
        val step = low + 25
        var high = step % 128
        indexA = high
        if (this === other) {
            val next = low + 73
            indexA = next % 128
            low += 59
            indexA = low % 128
            if (low % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // A null argument fails this is-check, so equals(null) returns false.
        if (other !is UICompleteResponseData) {
            high += 39
            indexB = high % 128
            return false
        }
        // success is the only compared state, which keeps this consistent with hashCode.
        if (success != other.success) {
            low += 103
            indexA = low % 128
            return false
        }
        return true
    }

    // Decodes an obfuscated string and stores it in out[0]; the char transforms are looked up by reflection.
    private fun decodeChars(params: IntArray, reverse : Boolean, mask: ByteArray?, out: Array<Any?>) {
        // state holds the loop index so the reflective advance call can change it in place between
        // iterations.
        val state = RemainingAttempts()
        // params layout: [0] is the start offset into the table, [1] the slice length, [2] the key
        // subtracted from each char and [3] the rotation amount. params[5] is read only in the
        // other key branch.
        val begin = params[0]
        val size = params[1]
        val key = params[2]
        val replaceBegin = params[3]

        var chars = charBuffer
        if (chars != null) {
            val step = counterLow + 115
            counterHigh = step % 128
            val decoded = CharArray(chars.size)
            for (i in chars.indices) {
                val original = chars[i]
                decoded[i] = try {
                    var method = MethodCache.find(-1183457156)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        // On a cache miss, the sign of the packed position (-1, 0 or 1) plus 17
                        // forms the second resolve argument.
                        method = MethodCache.resolve(
                            66 - TextUtils.indexOf("", "", 0, 0),
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 17,
                            (3672 - Color.blue(0)).toChar(), -563686322, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, original.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the transform's own exception, or the
                    // reflective error itself when there is no cause.
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }

        var buffer = CharArray(size)
        // arraycopy throws IndexOutOfBoundsException if begin or size is negative, or if begin +
        // size exceeds the table length.
        System.arraycopy(chars, begin, buffer, 0, size)

        if (mask != null) {
            val step = counterLow + 11
            counterHigh = step % 128
            val tmp = CharArray(size)
            state.index = 0
            val step2 = counterLow + 75
            counterHigh = step2 % 128
            var previous = '\u0000'
            while (state.index < size) {
                val position = state.index
                val current = buffer[state.index]
                val zero: Byte = 0
                if (mask[state.index].toInt() == 1) {
                    tmp[position] = try {
                        var method = MethodCache.find(-531703238)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                1553 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                                (47630 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                -2023887352, false, decodeString(zero, zero, (zero + 3).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    tmp[position] = try {
                        var method = MethodCache.find(-1980407106)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodCache.resolve(
                                357 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                11 - Color.red(0),
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                                -286894452, false, decodeString(zero, zero, keyBytes.size.toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous must come from the freshly written output rather than the input,
                // because that is what chains each char to the one before it.
                previous = tmp[state.index]
                // Advances state.index
                try {
                    var method = MethodCache.find(1008247164)
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.resolve(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1227,
                            70 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar(),
                            1527485774, false, decodeString(zero, zero, zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val step3 = counterHigh + 119
            counterLow = step3 % 128
            buffer = tmp
        }

        // Rotates left by replaceBegin, which must not exceed size. For example, "abcde" with
        // replaceBegin 2 becomes "cdeab". The tmp snapshot is needed because buffer is overwritten
        // in place.
        if (replaceBegin > 0) {
            val tmp = CharArray(size)
            System.arraycopy(buffer, 0, tmp, 0, size)
            System.arraycopy(tmp, 0, buffer, size - replaceBegin, replaceBegin)
            System.arraycopy(tmp, replaceBegin, buffer, 0, size - replaceBegin)
        }

        // Writes chars in reverse order into a fresh array, so "abc" becomes "cba".
        if (reverse) {
            val tmp = CharArray(size)
            state.index = 0
            while (state.index < size) {
                tmp[state.index] = buffer[size - state.index - 1]
                state.index++
            }
            buffer = tmp
        }

        // When the parity of counterLow + 93 is even, each char code is lowered by params[2], the
        // same value as key. For example, key 3 turns 'd' (100) into 'a' (97).
        if (key > 0) {
            state.index = 0
            while (state.index < size) {
                val step = counterLow + 93
                counterHigh = step % 128
                val next: Int
                if (step % 2 != 0) {
                    buffer[state.index] = (buffer[state.index].code ushr params[5]).toChar()
                    next = state.index
                } else {
                    buffer[state.index] = (buffer[state.index].code - params[2]).toChar()
                    next = state.index + 1
                }
                state.index = next
            }
        }

        out[0] = String(buffer)
    }

    // Builds a name from keyBytes for the reflective lookups
    private fun decodeString(b: Byte, b1: Byte, i: Int): String {
        // The result holds 1 - 4*b bytes. The first byte is 119 - i, and each later byte adds the
        // next keyBytes entry, read from index 4 - 4*b1, to a running value truncated to 8 bits.
        // With b = 0 the array has a single byte, so the loop returns before reading keyBytes.
        var source = 4 - b1 * 4
        val start = b * 4
        val bytes = keyBytes
        var value = 119 - i
        val result = ByteArray(1 - start)
        val last = 0 - start
        var index = -1
        if (bytes == null) {
            val nextSource = source + 1
            index = -1
            value = source + value
            source = nextSource
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                // The (bytes, 0) constructor uses 0 as the high byte of every char, so each byte
                // becomes a char code in 0..255.
                return java.lang.String(result, 0).toString()
            }
            val next = bytes[source]
            source++
            value = next + value
        }
    }

}
