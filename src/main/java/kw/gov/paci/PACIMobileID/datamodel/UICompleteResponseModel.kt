/*
 * Pairs an optional UICompleteError and an optional UICompleteResponseData under the JSON keys
 * "Error" and "Data", with equality, hashing and a text form over both. The getters, toString,
 * hashCode and equals all advance the shared companion counters indexA and indexB modulo 128,
 * while decryptChars advances counterHigh and counterLow. toString decrypts two labels with
 * decryptChars and interleaves them with error and data. decryptChars makes two passes: the first
 * turns each char into a long through a reflectively resolved method and a fixed mask, and the
 * second narrows each long back to a char.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import core.CipherState
import com.google.gson.annotations.SerializedName
import support.MethodCache
import java.lang.reflect.Method

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * and both fields start as null when it is used.
 */
class UICompleteResponseModel(error: UICompleteError? = null, data: UICompleteResponseData? = null) {

    companion object {
        private val keyBytes = byteArrayOf()
        private val keyMask: Int = 93
        /**
         * Always used XORed with one fixed constant, so together they act as a single constant
         * mask on every decrypted long.
         */
        private val seed = -1885796973110873539L
        private var counterHigh = 0
        private var counterLow = 1
        private var indexA = 0
        private var indexB = 1
    }

    @field:SerializedName("Error")
    val error: UICompleteError? = error
        get() {
            // Both indexB writes derive from this snapshot, so the second overwrites the first;
            // indexA = 0 leaves indexB = 39.
            val current = indexA
            val step = current + 115
            indexB = step % 128
            val value = field
            val next = current + 39
            indexB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    @field:SerializedName("Data")
    val data: UICompleteResponseData? = data
        get() {
            // Worked example: with indexA = 0, indexB becomes 77, then next is 198, so indexA
            // becomes 70.
            val step = indexA + 77
            indexB = step % 128
            val value = field
            val next = indexB + 121
            indexA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and firstKey is 60811.
        val firstKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 60811
        val first = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), firstKey, first)
        val withError = builder.append((first[0] as String).intern()).append(error)
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The key is 27029, 27030 or 27031, depending on whether the timeout is negative, zero or
        // positive.
        val secondKey = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 27030
        val second = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), secondKey, second)
        // The output reads label + error + label + data + ')'. StringBuilder appends a null part
        // as "null".
        val result = withError.append((second[0] as String).intern())
            .append(data)
            .append(')').toString()
        val step = indexB + 119
        indexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val step = indexA + 79
        indexB = step % 128
        // Uses the usual 31-multiplier combination with 0 for a null part, so two null fields give
        // a hash of 0.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        val next = indexB + 19
        indexA = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var current = indexB
        val step = current + 29
        indexA = step % 128
        if (this === other) return true
        if (other !is UICompleteResponseModel) {
            current += 99
            indexA = current % 128
            return false
        }
        // error is compared with UICompleteError's own equals. data is compared with
        // UICompleteResponseData.equals, which looks only at success.
        if (error != other.error) return false
        if (data != other.data) {
            val next = indexA + 47
            indexB = next % 128
            return false
        }
        val next = indexB + 103
        indexA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    // Decrypts an obfuscated string with the given key and stores it in out[0]
    private fun decryptChars(cs: CharArray, key: Int, out: Array<Any?>) {
        // state carries the key and the loop index into the reflective calls, and is passed as
        // both object arguments.
        val state = CipherState()
        state.key = key
        val length = cs.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < cs.size) {
            val step = counterHigh + 123
            counterLow = step % 128
            val position = state.index
            val current = cs[state.index]
            val zero: Byte = 0
            val value = try {
                var method = MethodCache.find(2108690090)
                if (method == null) {
                    method = MethodCache.resolve(
                        Color.red(0) + 1173,
                        Color.blue(0) + 11,
                        (TextUtils.indexOf("", "", 0, 0) + 51816).toChar(),
                        446904984, false, decodeString(zero.toShort(), zero.toShort(), zero.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, current.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the low 16 bits of this masked long survive the second pass, because
            // toInt().toChar() drops the rest.
            values[position] = value xor (seed xor 0x713685e1e8360f75L)
            // Advances state.index
            try {
                var method = MethodCache.find(1681009078)
                if (method == null) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val one = (zero + 1).toByte()
                    method = MethodCache.resolve(
                        909 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                        15 - Color.argb(0, 0, 0, 0),
                        ((Process.myPid() shr 22) + 12209).toChar(),
                        52501892, false, decodeString(zero.toShort(), one.toShort(), (one - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second pass uses the same cache key, 1681009078, to advance state.index, so a method
        // resolved during the first pass is reused here. state.index must be reset to 0 before
        // this pass starts.
        val buffer = CharArray(length)
        state.index = 0
        while (state.index < cs.size) {
            val step = counterLow + 41
            counterHigh = step % 128
            buffer[state.index] = values[state.index].toInt().toChar()
            try {
                var method = MethodCache.find(1681009078)
                if (method == null) {
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    method = MethodCache.resolve(
                        907 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 15,
                        (12209 - Color.green(0)).toChar(),
                        52501892, false, decodeString(zero.toShort(), one.toShort(), (one - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // out[0] receives a String of the same length as cs, so an empty input gives an empty
        // String.
        out[0] = String(buffer)
    }

    // Builds a name from keyBytes for the reflective lookups
    private fun decodeString(s: Short, s1: Short, s2: Short): String {
        // Produces 4*s2 + 1 bytes. The first byte is 114 - s1, and each later byte adds keyBytes
        // entries, starting at index 4*s + 4. Every call here passes s2 = 0, so a single byte is
        // produced and keyBytes is never read.
        val bytes = keyBytes
        var value = 114 - s1
        val last = s2 * 4
        var source = s * 4 + 4
        val result = ByteArray(last + 1)
        var index: Int
        if (bytes == null) {
            val start = source
            index = 0
            source++
            value = last + start
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                return java.lang.String(result, 0).toString()
            }
            index++
            val next = bytes[source]
            source++
            value += next
        }
    }
}
