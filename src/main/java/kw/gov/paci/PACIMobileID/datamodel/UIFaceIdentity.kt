/*
 * Holds a civil number and a mobile unique id, with Gson field names, and gives the pair value
 * equality, a hash and a text form. `toString` builds its text by calling `decrypt` twice and
 * reading each result from a one-slot array. `decrypt` turns each character of `alphabet` and
 * `gridKey` into a lookup table and a grid width through static helpers that `ReflectionCache`
 * finds by numeric id, then reverses a pairwise grid cipher. The companion counters are shared by
 * every instance and are updated by `decrypt`, `toString`, `hashCode` and `equals`.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.CipherState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache

/**
 * Both properties are nullable and default to null, so a Gson object missing "CivilNo" or
 * "MobileUniqueId" leaves that field null.
 */
class UIFaceIdentity(@JvmField @field:SerializedName("CivilNo") var civilNo : String? = null, @JvmField @field:SerializedName("MobileUniqueId") var mobileUniqueId : String? = null) {

    companion object {
        // Byte table read by buildName
        private val NAME_TABLE = byteArrayOf()

        private const val NAME_SEED = 35

        // Counters that are only stepped to vary control flow
        private var cipherStep = 0

        private var cipherTurn = 1

        /**
         * `objectStep` and `objectTurn` are stepped by `toString`, `hashCode` and `equals` in the
         * same way that `cipherStep` and `cipherTurn` are stepped by `decrypt`.
         */
        private var objectStep = 0

        private var objectTurn = 1

        /**
         * Source characters that `decrypt` maps one by one through a helper to build its lookup
         * table.
         */
        private var alphabet = charArrayOf()

        /**
         * Mapped through the same helper as `alphabet`, and the code of the result is used as the
         * grid width.
         */
        private var gridKey = '\u3167'

        /**
         * Decrypts [data] with a pair substitution cipher over a character grid and stores the text in out[0].
         */
        @JvmStatic
        private fun decrypt(data: CharArray, key: Byte, length: Int, out: Array<Any?>) {
            // `state` holds the read position and the current pair of input characters, and after
            // the column helper runs it also holds their row and column positions.
            val state = CipherState()
            var table = alphabet
            val size = table.size
            val converted = CharArray(size)
            // The converted table is read in row-major order, with `index = row * grid + column`.
            for (i in 0 until size) {
                val step = cipherTurn + 29
                cipherStep = step % 128
                val c = table[i]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.lookup(127419691)
                    // A cached `Method` is used when one exists, and otherwise `resolve` builds
                    // one with id 1619751193 and a single int parameter; it is invoked with a null
                    // receiver, so it must be static.
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val first = 681 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val second = MotionEvent.axisFromString("") + 16
                        val friction = ViewConfiguration.getScrollFriction()
                        val third = (50200 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                        val low: Byte = 0
                        val high: Byte = low
                        method = ReflectionCache.resolve(first, second, third, 1619751193, false,
                            buildName(low.toInt(), high.toShort(), (high - 1).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception that reflection wraps around the helper's own failure,
                    // so callers see the original exception.
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            val afterTable = cipherTurn + 43
            cipherStep = afterTable % 128
            table = converted

            // Uses the same helper as the table loop, this time applied to `gridKey`; the numeric
            // code of the returned char becomes the grid width.
            val gridSize = try {
                val args = arrayOf<Any?>(gridKey.code)
                var method = ReflectionCache.lookup(127419691)
                if (method == null) {
                    val first = 680 - TextUtils.indexOf("", "", 0, 0)
                    val second = 14 - MotionEvent.axisFromString("")
                    val realtime = SystemClock.elapsedRealtime()
                    val third = (50200 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)).toChar()
                    val low: Byte = 0
                    val high: Byte = low
                    method = ReflectionCache.resolve(first, second, third, 1619751193, false,
                        buildName(low.toInt(), high.toShort(), (high - 1).toByte()),
                        arrayOf<Class<*>>(Integer.TYPE))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val grid = gridSize.code

            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one unpaired last character, which only has `key` subtracted.
            // For example, length 5 gives pairLength 4, and `result[4] = data[4] - key`.
            if (length % 2 != 0) {
                val step = cipherTurn + 91
                cipherStep = step % 128
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                val step = cipherStep + 91
                cipherTurn = step % 128
                state.index = 0
                // Reads two characters per pass; because `pairLength` is even, `state.index + 1`
                // always stays inside the paired part.
                while (state.index < pairLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal characters skips the grid and only has `key` subtracted from
                    // each.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // This helper receives `state` and `grid`. The `firstRow`, `firstColumn`,
                        // `secondRow` and `secondColumn` values that later branches read are the
                        // ones it leaves in `state`.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, grid, state, state, grid, state, state, grid,
                                state, state, grid, state)
                            var method = ReflectionCache.lookup(1884955977)
                            if (method == null) {
                                val first = 461 - KeyEvent.keyCodeFromString("")
                                val second = Gravity.getAbsoluteGravity(0, 0) + 19
                                val third = (TextUtils.lastIndexOf("", '0', 0) + 43287).toChar()
                                val low: Byte = 0
                                val high: Byte = (low + 1).toByte()
                                method = ReflectionCache.resolve(first, second, third, 390664571, false,
                                    buildName(low.toInt(), high.toShort(), (-high).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches the second character's column, the
                        // first output index comes from a second helper (id 211949123) and the
                        // second is computed directly.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, grid, grid, state, state, grid, grid, state,
                                    grid, state)
                                var method = ReflectionCache.lookup(211949123)
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = ReflectionCache.resolve(
                                        190 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                        View.resolveSize(0, 0) + 16, Color.argb(0, 0, 0, 0).toChar(), 1806770801,
                                        false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Integer.TYPE, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * grid + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = cipherStep + 35
                            cipherTurn = rowStep % 128
                            // Same row: each column moves one step left, wrapping around. Adding
                            // `grid - 1` keeps the value non-negative, so with grid 5, column 0
                            // becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + grid - 1) % grid
                            state.secondColumn = (state.secondColumn + grid - 1) % grid
                            val firstIndex = state.firstRow * grid + state.firstColumn
                            val secondIndex = state.secondRow * grid + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val afterRow = cipherTurn + 43
                            cipherStep = afterRow % 128
                        } else {
                            // Different row and column: each character takes the other's column.
                            // For example, with first (1, 2) and second (3, 0), the indices are `1
                            // * grid + 0` and `3 * grid + 2`.
                            val firstIndex = state.firstRow * grid + state.secondColumn
                            val secondIndex = state.secondRow * grid + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // The XOR runs over every position, including equal pairs and an odd last
                // character.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The text goes out through `out[0]`, and callers cast it back to String.
            out[0] = String(result)
        }

        /**
         * Builds a method name from [NAME_TABLE].
         */
        @JvmStatic
        private fun buildName(lengthSeed: Int, valueSeed: Short, indexSeed: Byte): String {
            // Starts with one byte whose value is `valueSeed * 3 + 117`. Each later byte subtracts
            // the next `NAME_TABLE` entry from the running value, starting at `indexSeed + 5`.
            // With `lengthSeed` 0 the length is 1, so the method returns after the first byte and
            // never reads the table.
            var index = indexSeed + 4
            var value = valueSeed * 3 + 117
            val table = NAME_TABLE
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -table[index] + value
                position = next
            }
        }
    }

    /**
     * The output is the first decrypted fragment, then `civilNo`, then the second fragment, then
     * `mobileUniqueId`, then ')'. A null field is appended as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = charArrayOf()
        val firstKey = (TextUtils.indexOf("", '0', 0) + 61).toByte()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The fragment length depends on the sign of the global action key timeout, so `decrypt`
        // is asked for 22 characters plus -1, 0 or 1.
        val firstLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 22
        val firstOut = arrayOfNulls<Any>(1)
        decrypt(first, firstKey, firstLength, firstOut)
        // `intern` returns the pooled instance of the decrypted fragment before it is appended.
        val partial = builder.append((firstOut[0] as String).intern()).append(civilNo)
        val second = charArrayOf()
        val secondKey = (77 - TextUtils.indexOf("", '0', 0, 0)).toByte()
        val secondLength = 16 - TextUtils.indexOf("", '0')
        val secondOut = arrayOfNulls<Any>(1)
        decrypt(second, secondKey, secondLength, secondOut)
        val text = partial.append((secondOut[0] as String).intern()).append(mobileUniqueId).append(')').toString()
        val step = objectStep + 117
        objectTurn = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the two field hashes with the usual multiply-by-31 scheme. For example, civil hash
     * 2 and id hash 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        val civilNo = this.civilNo
        val civilHash: Int
        if (civilNo == null) {
            val step = objectTurn + 27
            objectStep = step % 128
            civilHash = if (step % 2 != 0) 1 else 0
        } else {
            civilHash = civilNo.hashCode()
        }
        val mobileUniqueId = this.mobileUniqueId
        // A null `mobileUniqueId` contributes 0.
        val result = civilHash * 31 + (mobileUniqueId?.hashCode() ?: 0)
        val step = objectStep + 49
        objectTurn = step % 128
        return result
    }

    /**
     * Two instances are equal when both fields match, using Kotlin `!=`, which treats two nulls as
     * equal and calls `equals` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        val step = objectStep + 31
        var next = step % 128
        objectTurn = next
        if (step % 2 == 0) {
            59 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // After this check `other` is smart-cast, so its fields can be read directly.
        if (other !is UIFaceIdentity) {
            next += 61
            objectStep = next % 128
            return false
        }
        // `civilNo` is compared first, and a mismatch there returns before `mobileUniqueId` is
        // read.
        if (civilNo != other.civilNo) {
            val mismatch = objectStep + 33
            objectTurn = mismatch % 128
            return false
        }
        if (mobileUniqueId != other.mobileUniqueId) {
            return false
        }
        return true
    }
}
