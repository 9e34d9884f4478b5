/*
 * FPError holds an error record that Gson fills from the JSON keys Code, Message, MessageAr and
 * MessageEn. The explicit message getters, toString, hashCode and equals all step two counters in
 * the companion object, cursor and sequenceCounter, which wrap modulo 128 and are shared by every
 * instance. toString builds its text from four labels, each produced by unscramble from a packed
 * int array and a requested length. unscramble converts the key words through methods found with
 * ReflectionLookup, then runs a 16-round block transform over each pair of ints. decodeString
 * supplies the member names that ReflectionLookup.resolve receives.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import core.CipherState
import com.google.gson.annotations.SerializedName
import core.ReflectionLookup
import java.lang.reflect.Method
import kotlin.math.sign

class FPError {
    @JvmField
    @SerializedName("Code")
    var code: Int = 0

    @JvmField
    @SerializedName("Message")
    var message: String? = null

    /**
     * The getter is renamed to messageArValue because the explicit getMessageAr() below would
     * otherwise clash with the generated getter's JVM signature; the same applies to messageEn.
     */
    @SerializedName("MessageAr")
    @get:JvmName("messageArValue") var messageAr: String? = null

    @SerializedName("MessageEn")
    @get:JvmName("messageEnValue") var messageEn: String? = null

    /**
     * Reads cursor once, and the second write to sequenceCounter replaces the first, so only
     * (cursor + 11) % 128 remains; for example, cursor 1 leaves sequenceCounter at 12.
     */
    fun getMessageAr(): String? {
        val current = cursor
        sequenceCounter = (current + 63) % 128
        val value = messageAr
        sequenceCounter = (current + 11) % 128
        return value
    }

    /**
     * Sets cursor from sequenceCounter and then sequenceCounter from the new cursor; starting from
     * sequenceCounter 0, cursor becomes 61 and sequenceCounter becomes (61 + 117) % 128 = 50.
     */
    fun getMessageEn(): String? {
        val next = (sequenceCounter + 61) % 128
        cursor = next
        val value = messageEn
        sequenceCounter = (next + 117) % 128
        return value
    }

    /**
     * Joins four unscrambled labels with code, message, messageAr and messageEn in that order, and
     * closes the text with ')'; a null message is appended as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = intArrayOf()
        val firstLength = 13 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val firstOut = arrayOfNulls<Any>(1)
        unscramble(first, firstLength, firstOut)
        val withCode = builder.append((firstOut[0] as String).intern()).append(code)
        val second = intArrayOf()
        // TextUtils.indexOf("", "") returns 0, so this label is requested with length 10.
        val secondLength = 10 - TextUtils.indexOf("", "")
        val secondOut = arrayOfNulls<Any>(1)
        unscramble(second, secondLength, secondOut)
        val withMessage = withCode.append((secondOut[0] as String).intern()).append(message)
        val third = intArrayOf()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of the fraction, -1, 0 or 1, is added to 12; with zero data the fraction is 0,
        // giving 12.
        val thirdLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 12
        val thirdOut = arrayOfNulls<Any>(1)
        unscramble(third, thirdLength, thirdOut)
        val withMessageAr = withMessage.append((thirdOut[0] as String).intern()).append(messageAr)
        val fourth = intArrayOf()
        val fourthLength = 11 - TextUtils.indexOf("", '0', 0, 0)
        val fourthOut = arrayOfNulls<Any>(1)
        unscramble(fourth, fourthLength, fourthOut)
        val text = withMessageAr.append((fourthOut[0] as String).intern()).append(messageEn).append(')').toString()
        // The parity of cursor + 15 decides the outcome: cursor 1 gives 16, which is even, so the
        // text is returned; an odd sum throws NullPointerException after sequenceCounter has been
        // updated.
        val step = cursor + 15
        sequenceCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The parity of sequenceCounter + 15 selects the formula; sequenceCounter 0 gives 15, which is
     * odd, so the usual multiply-by-31 combination is used and cursor becomes 15. Null fields hash
     * to 0. In the even branch the JVM masks shift counts to five bits, so 104 acts as 8 and 43
     * acts as 11.
     */
    override fun hashCode(): Int {
        val step = sequenceCounter + 15
        cursor = step % 128
        val parity = step % 2
        val hash = code.hashCode()
        return if (parity == 0) {
            (hash / 126 + message.hashCode() shr 104 shl messageAr.hashCode() ushr 43) % messageEn.hashCode()
        } else {
            ((hash * 31 + message.hashCode()) * 31 + messageAr.hashCode()) * 31 + messageEn.hashCode()
        }
    }

    /**
     * Compares identity first, then type, then code, message, messageAr and messageEn in that
     * order; the counters change only when code or message differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FPError) {
            return false
        }
        if (code != other.code) {
            sequenceCounter = (cursor + 23) % 128
            return false
        }
        if (message == other.message) {
            if (messageAr != other.messageAr) return false
            return messageEn == other.messageEn
        }
        cursor = (sequenceCounter + 61) % 128
        return false
    }

    companion object {
        private const val BLOCK_SIZE = 244
        private val EMPTY_BYTES = byteArrayOf()
        private var sequenceIndex = 0
        private var sequenceStep = 1
        private var sequenceCounter = 0
        private var cursor = 1
        /**
         * The source key words; unscramble converts them and reads their count as the key length.
         */
        private var keyWords: IntArray? = intArrayOf()

        // Decrypts packed character data in 16-round Feistel blocks and stores the text in out[0].
        private fun unscramble(data: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the block position and the two 32-bit halves between this method
            // and the reflectively invoked helpers.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var words = keyWords
            if (words != null) {
                val size = words.size
                val converted = IntArray(size)
                // First pass: each key word is converted through a reflected single-int method,
                // and afterwards only the size of the converted array is used.
                sequenceStep = (sequenceIndex + 37) % 128
                var position = 0
                while (position < size) {
                    val step = sequenceStep + 115
                    sequenceIndex = step % 128
                    if (step % 2 != 0) {
                        val word = words[position]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            // The method is looked up by an int id first, and resolve is called
                            // only on a miss, with arguments built from platform calls, a name
                            // from decodeString and an int parameter type.
                            var method: Any? = ReflectionLookup.lookup(-450467155)
                            if (method == null) {
                                val first = 396 - Color.blue(0)
                                val second = 18 - ExpandableListView.getPackedPositionForGroup(0).sign
                                val third = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val b: Byte = 5
                                val b1 = (b - 5).toByte()
                                method = ReflectionLookup.resolve(
                                    first, second, third, -2110431585, false,
                                    decodeString(b.toShort(), b1, b1.toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown to let callers see the original exception rather than the
                            // wrapper.
                            throw e.cause ?: e
                        }
                        converted[position] = value
                        position = 0
                        continue
                    }
                    val word = words[position]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method: Any? = ReflectionLookup.lookup(-450467155)
                        if (method == null) {
                            val first = 396 - View.combineMeasuredStates(0, 0)
                            val second = 18 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val third = (SystemClock.elapsedRealtimeNanos().sign - 1).toChar()
                            val b: Byte = 5
                            val b1 = (b - 5).toByte()
                            method = ReflectionLookup.resolve(
                                first, second, third, -2110431585, false,
                                decodeString(b.toShort(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = value
                    position++
                }
                words = converted
            }
            // The key length equals the number of key words, and the rounds index key[0] through
            // key[17], so at least 18 words are required.
            val keyLength = words!!.size
            val key = IntArray(keyLength)
            // Second pass: the words are converted again from keyWords, and this copy is what
            // fills key.
            var source = keyWords
            if (source != null) {
                sequenceStep = (sequenceIndex + 55) % 128
                val size = source.size
                val converted = IntArray(size)
                for (position in 0 until size) {
                    val word = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method: Any? = ReflectionLookup.lookup(-450467155)
                        if (method == null) {
                            val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 396
                            val second = TextUtils.getCapsMode("", 0, 0) + 18
                            val third = (1 - SystemClock.uptimeMillis().sign).toChar()
                            val b: Byte = 5
                            val b1 = (b - 5).toByte()
                            method = ReflectionLookup.resolve(
                                first, second, third, -2110431585, false,
                                decodeString(b.toShort(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = value
                }
                source = converted
            }
            // Both passes start from keyWords, so source always holds at least keyLength entries
            // and the copy stays in bounds.
            System.arraycopy(source, 0, key, 0, keyLength)
            state.blockIndex = 0
            // Each block uses two ints, data[blockIndex] and data[blockIndex + 1], so data must
            // have an even size; blockIndex is never advanced in this method, so the loop relies
            // on the reflected call at the end of each block to move it.
            while (state.blockIndex < data.size) {
                // Each int is split into its high and low 16 bits; for example, 0x00410042 yields
                // block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (data[state.blockIndex] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                state.keysLeft = (block[0].code shl 16) + block[1].code
                state.keysRight = (block[2].code shl 16) + block[3].code
                // reorderKey runs once before the rounds and once after them for every block.
                CipherState.reorderKey(key)
                var round = 0
                // Each round XORs the left half with key[round], mixes it with roundFunction, and
                // passes the result to a reflected four-argument helper together with the state.
                // The old right half then becomes the left half and the helper's result becomes
                // the new right half.
                while (round < 16) {
                    sequenceStep = (sequenceIndex + 99) % 128
                    state.keysLeft = state.keysLeft xor key[round]
                    val mixed = CipherState.roundFunction(state.keysLeft)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionLookup.lookup(1944039880)
                        if (method == null) {
                            val first = Color.green(0) + 1492
                            val second = Color.green(0) + 11
                            val third = (ViewConfiguration.getZoomControlsTimeout().sign - 1).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = ReflectionLookup.resolve(
                                first, second, third, 348947962, false,
                                decodeString(b.toShort(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.keysLeft = state.keysRight
                    state.keysRight = result
                    round++
                    sequenceIndex = (sequenceStep + 71) % 128
                }
                // After the final round the halves are swapped back, and key[16] and key[17] are
                // XORed into the right and left halves.
                val swap = state.keysLeft
                state.keysLeft = state.keysRight
                state.keysRight = swap
                state.keysRight = state.keysRight xor key[16]
                state.keysLeft = state.keysLeft xor key[17]
                // ushr takes the high 16 bits without sign extension, matching the shr split used
                // on input, since only the low 16 bits survive toChar.
                block[0] = (state.keysLeft ushr 16).toChar()
                block[1] = state.keysLeft.toChar()
                block[2] = (state.keysRight ushr 16).toChar()
                block[3] = state.keysRight.toChar()
                CipherState.reorderKey(key)
                // Output positions are twice blockIndex, because each input int yields two chars.
                chars[state.blockIndex * 2] = block[0]
                chars[state.blockIndex * 2 + 1] = block[1]
                chars[state.blockIndex * 2 + 2] = block[2]
                chars[state.blockIndex * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionLookup.lookup(-1533633168)
                    if (method == null) {
                        val first = 1227 - TextUtils.indexOf("", "")
                        val second = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 71
                        val third = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        method = ReflectionLookup.resolve(
                            first, second, third, -1014650558, false,
                            decodeString(b.toShort(), b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed twice data.size;
            // otherwise the String constructor throws IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective member name from the offsets in EMPTY_BYTES.
        private fun decodeString(s: Short, b: Byte, s1: Short): String {
            // The first output value is 109 - s; each later value adds source[index], starting at
            // index b * 3 + 4.
            var value = 109 - s
            // Every call passes s1 = 0, so length is 1 and the loop stores a single char and
            // returns before EMPTY_BYTES is read.
            val length = 1 - s1 * 4
            var index = b * 3 + 4
            val source = EMPTY_BYTES
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                index++
                value = length + value
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff turns each signed byte into a char from 0 to 255.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source[index]
                index++
                value += step
                position = next
            }
        }
    }
}
