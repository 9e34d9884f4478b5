/*
 * Holds a description text and a bitmap for one slider entry, with value equality and hashing over
 * both fields. Every accessor and override steps the shared companion counters indexA and indexB,
 * each kept in 0..127 by modulo 128. The parity of the stepped sum decides whether a call returns
 * normally or throws, so results depend on the order of calls across all instances. toString
 * builds its text from pieces produced by decryptString, which runs a 16-round two-char transform
 * whose round and cursor-advance functions are found through MethodLoader and invoked by
 * reflection.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import cipher.CipherCursor
import support.MethodLoader

/**
 * Both values are only read and never replaced, so equality and hash stay stable for an instance's
 * lifetime.
 */
class SliderItem (private val rawDescription: String,
                  private val rawImageBitmap: Bitmap){
    /**
     * Returns rawDescription either way. Even sums reach an integer division by zero, which throws
     * ArithmeticException. From the starting indexA of 0, next is 57 and next2 is 19, both odd, so
     * the call returns and indexB ends at 19.
     */
    val description: String
        get() {
            val parity = 2 % 2
            val currentToken = indexA
            val next = currentToken + 57
            indexB = next % 128
            val result: String
            if (next % 2 == 0) {
                result = rawDescription
                val parity2 = 56 / 0
            } else {
                result = rawDescription
            }
            val next2 = currentToken + 19
            indexB = next2 % 128
            if (next2 % 2 == 0) {
                val parity3 = 15 / 0
            }
            return result
        }
    /**
     * Sets indexA from indexB + 21 and throws NullPointerException when that sum is odd. From the
     * starting indexB of 1 the sum is 22, which is even, so the bitmap is returned and indexA
     * becomes 22.
     */
    val imageBitmap: Bitmap
        get() {
            val parity = 2 % 2
            val next = indexB + 21
            indexA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return rawImageBitmap
        }

    /**
     * The result reads: first decoded piece, description, second decoded piece, bitmap, then ')'.
     * Each piece comes back through the one-element out array that decryptString fills.
     */
    override fun toString(): String {
        val parity = 2 % 2
        val first = arrayOfNulls<Any?>(1)
        decryptString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 23, first)
        val builder = StringBuilder().append((first[0] as String).intern()).append(rawDescription)
        val second = arrayOfNulls<Any?>(1)
        decryptString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 15, second)

        val finalValue = builder.append((second[0] as String).intern()).append(rawImageBitmap).append(')').toString()

        // The counter is updated after the text is built; its parity is computed but does not
        // change what is returned.
        val next = indexB + 41
        indexA = next % 128
        val parity2 = next % 2

        return finalValue
    }

    override fun hashCode(): Int {
        val parity = 2 % 2
        val next = indexB + 9
        indexA = next % 128
        val parity2 = next % 2
        // Hashes the same two fields that equals compares, as 31 * description hash + bitmap hash;
        // field hashes 2 and 5 give 67.
        val result = 31 * rawDescription.hashCode() + rawImageBitmap.hashCode()
        val next2 = indexA + 51
        indexB = next2 % 128
        // Runs after the hash is computed, so an even indexA + 51 discards the result and throws.
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return result;
    }

    override fun equals(other: Any?): Boolean {
        val parity = 2 % 2
        // The parity check runs before any comparison, so an odd indexB + 111 throws even when
        // other is this same instance.
        val next = indexB + 111
        indexA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is SliderItem) {
            val next2 = indexA + 99
            indexB = next2 % 128
            val parity2 = next2 % 2
            return false
        }
        if (rawDescription != other.rawDescription) {
            val next2 = indexA + 19
            indexB = next2 % 128
            val parity2 = next2 % 2
            return false
        }
        // Uses ==, which delegates to Bitmap.equals.
        if (rawImageBitmap != other.rawImageBitmap) {
            return false
        }
        // Reached only when both fields match; an odd indexB + 11 throws instead of returning
        // true.
        val next2 = indexB + 11
        indexA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        private val cipherLength = 30

        // Counters stepped on each call; their parity picks the branches taken.
        private var indexA = 0
        private var indexB = 1

        /**
         * keyC and keyD feed the first half-round of each decryptString round, and keyA and keyB
         * feed the second.
         */
        private val keyA = '\u63D3'
        private val keyB = '\uFEC7'
        private val keyC = '\uE583'
        private val keyD = '\uC131'

        /**
         * cursorNext is recomputed from cursorStep at the start, on each pair and at the end;
         * cursorStep itself is never changed here.
         */
        private var cursorStep = 1
        private var cursorNext = 0

        /**
         * Table read by decodeText, which subtracts successive entries to form each output byte.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Decodes [encoded] two chars at a time over 16 rounds, calling the round function
         * through reflection, and puts the first [length] chars into out[0].
         */
        private fun decryptString(
            encoded: CharArray,
            length: Int,
            out: Array<Any?>
        ) {
            try {
                val parity = 2 % 2
                // Carries the read position. Nothing in this method moves it except the reflective
                // call after each pair, so the while loop depends on that call to end.
                val index = CipherCursor()
                val decoded = CharArray(encoded.size)
                index.position = 0
                val parts = CharArray(2)
                val start = cursorStep + 59
                cursorNext = start % 128
                val startParity = start % 2

                while (index.position < encoded.size) {
                    val step = cursorStep + 53
                    cursorNext = step % 128
                    val stepParity = step % 2
                    var _runningState = 58224
                    // When stepParity is 0 the second char comes from position + 1; otherwise both
                    // chars are read from the same position.
                    val _sdkAssets = if (stepParity != 0) index.position else index.position + 1
                    parts[0] = encoded[index.position]
                    parts[1] = encoded[_sdkAssets]

                    // Each round updates parts[1] from parts[0], then parts[0] from the new
                    // parts[1], so the two half-rounds must stay in this order. _runningState
                    // starts at 58224 and drops by 40503 per round.
                    for (i in 0 until 16) {
                        val device = parts[1]
                        val dependencies = parts[0]
                        // Mix term: (left + state) xor ((left shl 4) + a key-derived constant). It
                        // is passed with left ushr 5 and keyD to the resolved method.
                        val temp_backup = (dependencies.code + _runningState) xor
                            ((dependencies.code shl 4) + (keyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                        val backup = dependencies.code ushr 5

                        val _bitmapView = try {
                            val args = arrayOf<Any?>(device.code, temp_backup, backup, keyD.code)
                            // find is tried first, and load is called only when nothing is cached
                            // for this id; both half-rounds use the same id and the same four-int
                            // signature.
                            var method = MethodLoader.find(-1832832055)
                            if (method == null) {
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = MethodLoader.load(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 396,
                                    Color.blue(0) + 18,
                                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    -170784773,
                                    false,
                                    decodeText(zero.toShort(), one, (one - 1).toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps thrown exceptions in InvocationTargetException,
                            // so the cause is rethrown to surface the real error.
                            throw e.cause ?: e
                        }
                        parts[1] = _bitmapView

                        val left = parts[0]
                        val mixed = (_bitmapView.code + _runningState) xor
                            ((_bitmapView.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                        val shifted = _bitmapView.code ushr 5
                        parts[0] = try {
                            val args = arrayOf<Any?>(left.code, mixed, shifted, keyB.code)
                            var method = MethodLoader.find(-1832832055)
                            if (method == null) {
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = MethodLoader.load(
                                    View.MeasureSpec.getMode(0) + 396,
                                    18 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    -170784773,
                                    false,
                                    decodeText(zero.toShort(), one, (one - 1).toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        _runningState -= 40503
                    }

                    // decoded has the same size as encoded, and each pass fills two slots, so
                    // input is consumed in whole pairs.
                    decoded[index.position] = parts[0]
                    decoded[index.position + 1] = parts[1]
                    try {
                        val args = arrayOf<Any?>(index, index)
                        var method = MethodLoader.find(1303625070)
                        if (method == null) {
                            val zero: Byte = 0
                            method = MethodLoader.load(
                                TextUtils.indexOf("", "", 0, 0) + 521,
                                21 - (Process.myTid() shr 22),
                                (45540 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                715163996,
                                false,
                                decodeText(zero.toShort(), zero, zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Only the first length chars of decoded are kept.
                val result = String(decoded, 0, length)
                val end = cursorStep + 89
                cursorNext = end % 128
                val endParity = end % 2
                out[0] = result
            } catch (  th: Throwable) {
                // rethrow throws th itself, so this throw statement is never reached and th
                // propagates unchanged.
                throw rethrow(th)
            }
        }

        /**
         * Builds the string handed to the reflective loader from [encodedBytes].
         */
        private fun decodeText(init1: Short, init2: Byte, init3: Short): String {
            // Output length is init1 * 2 + 1. i5 starts at init2 * 53 + 68, and each later byte is
            // the previous one minus encodedBytes[i2], read from offset 4 - init3 * 4. Every call
            // here passes 0 for init1, so one byte is stored and the loop returns at once.
            var i2 = 4 - init3 * 4
            var i5 = init2 * 53 + 68
            val str = encodedBytes
            val last = init1 * 2
            val bArr2 = ByteArray(last + 1)
            var i  = 0
            if (str == null) {
                i5 = -i5 + last
                i2++
            }
            while (true) {
                bArr2[i] = i5.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                i5 = -str[i2] + i5
                i2++
                i++
            }
        }

        /**
         * Rethrow the original exception without adding the stack trace of the calling method.
         * This method is intended for control flow, like if it was a `throw` instruction.
         *
         * @return Nothing, because this method throws.
         */
        @Throws(Throwable::class)
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
