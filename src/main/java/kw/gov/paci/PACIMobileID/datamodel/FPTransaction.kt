/*
 * Models a transaction that holds a single nullable id, which Gson reads from the "TransactionId"
 * key. getTransactionId, toString, hashCode and equals share two companion counters that are kept
 * modulo 128, and the parity of their sums chooses between returning a value and throwing.
 * toString gets its label from decodeChars. decodeChars takes a slice of the decodedChars table
 * and transforms it in order: it maps each table char, maps each position in a chain through the
 * previous output char, rotates the slice left, optionally reverses it and finally subtracts a
 * shift. decodeText builds the name strings that MethodLoader.load is given when a helper is not
 * found.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName
import support.MethodLoader
import o.RemainingAttempts

class FPTransaction {

    companion object {
        private val decodeSeed = 239
        private val decodeTable: ByteArray = byteArrayOf()

        // Rolling counters driving the opaque branch checks
        private var flagA = 0
        private var flagB = 1
        private var sequenceState = 0
        /**
         * Both counters are shared by all instances and stay in 0..127 because every update is a
         * non-negative sum taken % 128.
         */
        private var sequenceBase = 1

        /**
         * Source table for decodeChars; when it is non-null, every char is passed through a helper
         * before slicing, and the mapped copy is not stored back.
         */
        private var decodedChars: CharArray? = charArrayOf()

        // Decodes a slice of the character table (offset, length, shift, rotation in inputChars); the result goes to cs[0]
        private fun decodeChars(inputChars: IntArray, b: Boolean, bs: ByteArray?, cs: Array<Any?>) {
            // attempts.index serves as the loop cursor; the mapping loop never increments it
            // directly, so that loop only moves on when the helper that receives attempts advances
            // it.
            val attempts = RemainingAttempts()
            // inputChars must hold at least four entries: offset, length, shift and rotation, in
            // that order.
            val offset = inputChars[0]
            val length = inputChars[1]
            val shiftAmount = inputChars[2]
            val rotateAmount = inputChars[3]
            var chars: CharArray? = decodedChars
            if (chars != null) {
                val tableSize = chars.size
                val xCharArray = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val c = chars[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodLoader.find(-1183457156)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodLoader.load(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 65,
                                Color.red(0) + 16, (3672 - Drawable.resolveOpacity(0, 0)).toChar(), -563686322,
                                false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    xCharArray[index] = charValue
                }
                chars = xCharArray
            }
            var decryptedChars = CharArray(length)
            // A slice that runs past the end of the table (offset + length greater than the table
            // size) makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(chars, offset, decryptedChars, 0, length)
            // A null bs skips the per-position mapping entirely.
            if (bs != null) {
                val first = flagB + 57
                flagA = first % 128

                val mapped = CharArray(length)
                attempts.index = 0
                var previous = '\u0000'

                while (true) {
                    if (attempts.index >= length) {
                        decryptedChars = mapped
                        break
                    }
                    val next = flagB + 117
                    flagA = next % 128
                    // flagB stays fixed inside the loop, so every position uses the same test: an
                    // odd sum selects the first helper when the byte is 0, and an even sum selects
                    // it when the byte is 1.
                    if (if (next % 2 != 0) bs[attempts.index].toInt() == 0 else bs[attempts.index].toInt() == 1) {
                        val index = attempts.index
                        val current = decryptedChars[attempts.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodLoader.find(-531703238)
                            if (method == null) {
                                val x = 1552 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val y = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                                val maxVolume = AudioTrack.getMaxVolume()
                                val id = (47631 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                val keyByte = (decodeSeed and 3).toByte()
                                val startByte = (keyByte - 3).toByte()
                                method = MethodLoader.load(x, y, id, -2023887352, false,
                                    decodeText(keyByte.toShort(), startByte.toShort(), (startByte - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                    } else {
                        val index = attempts.index
                        val current = decryptedChars[attempts.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodLoader.find(-1980407106)
                            if (method == null) {
                                val x = (KeyEvent.getMaxKeyCode() shr 16) + 357
                                val y = (ViewConfiguration.getWindowTouchSlop() shr 8) + 11
                                val id = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                                val keyByte = decodeTable.size.toByte()
                                val startByte = (keyByte - 4).toByte()
                                method = MethodLoader.load(x, y, id, -286894452, false,
                                    decodeText(keyByte.toShort(), startByte.toShort(), (startByte - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                    }
                    // previous is read from mapped, the new output, and not from the source slice.
                    previous = mapped[attempts.index]
                    try {
                        val args = arrayOf<Any?>(attempts, attempts)
                        var method = MethodLoader.find(1008247164)
                        if (method == null) {
                            val x = 1227 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val y = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 70
                            val id = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val keyByte: Byte = 0
                            val startByte: Byte = keyByte
                            method = MethodLoader.load(x, y, id, 1527485774, false,
                                decodeText(keyByte.toShort(), startByte.toShort(), (startByte - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotateAmount, which must not exceed length. With "abcde" and 2,
            // split is 3, "ab" moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotateAmount > 0) {
                val copy = CharArray(length)
                System.arraycopy(decryptedChars, 0, copy, 0, length)
                val split = length - rotateAmount
                System.arraycopy(copy, 0, decryptedChars, split, rotateAmount)
                System.arraycopy(copy, rotateAmount, decryptedChars, 0, split)
            }
            // The reversal runs after the rotation, so the two steps act in that order.
            if (b) {
                val reversed = CharArray(length)
                attempts.index = 0
                while (attempts.index < length) {
                    reversed[attempts.index] = decryptedChars[length - attempts.index - 1]
                    attempts.index++
                }
                decryptedChars = reversed
            }
            // Subtracting an Int from a Char yields a Char, so 'd' with a shift of 3 becomes 'a'.
            if (shiftAmount > 0) {
                attempts.index = 0
                while (attempts.index < length) {
                    val next = flagB + 85
                    flagA = next % 128
                    decryptedChars[attempts.index] = decryptedChars[attempts.index] - inputChars[2]
                    attempts.index++
                }
            }
            // The method returns Unit; the decoded text reaches the caller through cs[0].
            cs[0] = String(decryptedChars)
        }

        // Builds a short string from the byte table; each byte maps to the char with the same low eight bits
        private fun decodeText(s: Short, s2: Short, i: Int): String {
            // The output holds 1-2*s2 bytes, so s2 must be zero or negative. value starts at
            // 119-s, index starts at i+4 and is pre-incremented each round, and the table is read
            // only after a byte is written. With s2 0 the method writes one byte and returns
            // without reading the table.
            val doubled = s2 * 2
            var value = 119 - s
            val bytes = decodeTable
            var index = i + 4
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (bytes == null) {
                value = index + last
            }
            while (true) {
                index++
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes[index]
            }
        }

    }

    @field:SerializedName("TransactionId")
    private var transactionId : String? = null

    /**
     * Traced from sequenceBase 1: the sums 84 and 62 are both even, so the id is returned. From 2,
     * the first sum is 85, which is odd, so ArithmeticException is thrown.
     */
    fun getTransactionId(): String? {
        var base = sequenceBase
        val first = base + 83
        sequenceState = first % 128
        val transactionId = this.transactionId
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        base += 61
        sequenceState = base % 128
        if (base % 2 != 0) {
            throw NullPointerException()
        }
        return transactionId
    }

    /**
     * The decoded label is interned and followed by the id and a closing parenthesis; sequenceBase
     * is then reset from sequenceState+11.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        val dArr = intArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeChars(dArr, true, byteArrayOf(), os)
        val internedString = (os[0] as String).intern()
        val s = stringBuilder.append(internedString).append(this.transactionId).append(')').toString()
        sequenceBase = (sequenceState + 11) % 128
        return s
    }

    /**
     * A null transactionId throws NullPointerException through !!. Otherwise its hash is returned
     * when sequenceBase+109 is even, for example base 1 giving 110.
     */
    override fun hashCode(): Int {
        val next = sequenceBase + 109
        sequenceState = next % 128
        val transactionId = this.transactionId
        if (next % 2 != 0) {
            transactionId!!.hashCode()
            throw NullPointerException()
        }
        return transactionId!!.hashCode()
    }

    /**
     * Ids are compared with Kotlin's !=, which uses String equality and treats two null ids as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            sequenceBase = (sequenceState + 21) % 128
            return true
        }
        if (other !is FPTransaction) {
            return false
        }
        if (this.transactionId != other.transactionId) {
            sequenceBase = (sequenceState + 47) % 128
            return false
        }
        return true
    }
}
