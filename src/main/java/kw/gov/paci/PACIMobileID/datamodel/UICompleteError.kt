/*
 * Holds an error for the UI that Gson fills from the JSON keys Code, Message, MessageAr and
 * MessageEn, and gives it value equality, a hash and a text form. toString builds that text from
 * four labels, one before each field. It gets each label from the companion's decodeString, which
 * takes a length, key offset and rotation computed from platform calls. decodeString passes each
 * char through two methods fetched by reflection from MethodCache, then rotates the result and can
 * reverse it; decodeBytes supplies a name argument for one of those lookups. Most members also
 * update the shared counters flowCounterEven and flowCounterOdd, and each write to them is a sum
 * taken modulo 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.CharDecodeState
import com.google.gson.annotations.SerializedName
import support.MethodCache

class UICompleteError {
    @SerializedName("Code")
    @JvmField
    var code: Int = 0

    @SerializedName("Message")
    private var message: String? = null

    @SerializedName("MessageAr")
    @JvmField
    var messageAr: String? = null

    @SerializedName("MessageEn")
    @JvmField
    var messageEn: String? = null

    /**
     * Returns the stored message unchanged; the counter steps before it do not change the result.
     */
    fun getMessage(): String? {
        val i = 2 % 2
        val step = flowCounterEven + 75
        flowCounterOdd = step % 128
        val next = flowCounterOdd + 43
        flowCounterEven = next % 128
        return message
    }

    /**
     * Appends a decoded label before each of code, message, messageAr and messageEn, then a
     * closing parenthesis; null strings are appended as "null" by StringBuilder.
     */
    override fun toString(): String {
        val i = 2 % 2
        val builder = StringBuilder()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the timeout, -1, 0 or 1, is added to 20, so the length is 21 when the
        // timeout is positive.
        val length1 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 20
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset1 = 237 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val rotation1 = 17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val output1 = arrayOfNulls<Any>(1)
        decodeString(length1, false, offset1, rotation1, charArrayOf(), output1)
        // The decoded value comes back through the one-slot output array and is cast to String
        // before being interned.
        val builder1 = builder.append((output1[0] as String).intern()).append(code)

        val length2 = 9 - Process.getGidForName("")
        val offset2 = 227 - KeyEvent.getDeadChar(0, 0)
        val rotation2 = TextUtils.indexOf("", "") + 6
        val output2 = arrayOfNulls<Any>(1)
        decodeString(length2, false, offset2, rotation2, charArrayOf(), output2)
        val builder2 = builder1.append((output2[0] as String).intern()).append(message)

        val length3 = 12 - KeyEvent.getDeadChar(0, 0)
        val offset3 = TextUtils.indexOf("", "") + 228
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        val rotation3 = (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1) + 10
        val output3 = arrayOfNulls<Any>(1)
        decodeString(length3, false, offset3, rotation3, charArrayOf(), output3)
        val builder3 = builder2.append((output3[0] as String).intern()).append(messageAr)

        val complexToFloat = TypedValue.complexToFloat(0)
        val length4 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12
        val offset4 = 227 - ExpandableListView.getPackedPositionChild(0L)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the rotation here works out to
        // -16777212 + 16777216 = 4.
        val rotation4 = -16777212 - Color.rgb(0, 0, 0)
        val output4 = arrayOfNulls<Any>(1)
        decodeString(length4, false, offset4, rotation4, charArrayOf(), output4)
        val result = builder3.append((output4[0] as String).intern()).append(messageEn).append(')').toString()

        val step = flowCounterEven + 57
        flowCounterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val step = flowCounterEven + 91
        flowCounterOdd = step % 128
        // In the odd-step branch each field is folded in with multiplier 31, and null strings
        // count as 0; for example code 5 with all three strings null gives 5*31*31*31 = 148955.
        val result = if (step % 2 == 0) {
            (((code.hashCode() / 35 * message!!.hashCode() + 107) % messageAr!!.hashCode()) shl 116) -
                messageEn!!.hashCode()
        } else {
            ((code.hashCode() * 31 + (message?.hashCode() ?: 0)) * 31 + (messageAr?.hashCode() ?: 0)) * 31 +
                (messageEn?.hashCode() ?: 0)
        }
        val step2 = flowCounterEven + 97
        flowCounterOdd = step2 % 128
        if (step2 % 2 == 0) {
            val unused = 85 / 0
        }
        return result
    }

    /**
     * Checks identity first, then type, then code, message, messageAr and messageEn in that order,
     * returning at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is UICompleteError) {
            val current = flowCounterEven
            val step = current + 13
            flowCounterOdd = step % 128
            val step2 = current + 83
            flowCounterOdd = step2 % 128
            return false
        }
        if (code != other.code) {
            val step = flowCounterEven + 19
            flowCounterOdd = step % 128
            return false
        }
        // Kotlin != on nullable strings calls equals, so two null messages count as equal.
        if (message != other.message) {
            val step = flowCounterOdd + 73
            flowCounterEven = step % 128
            return false
        }
        // A messageAr mismatch returns false without touching either counter.
        if (messageAr != other.messageAr) {
            return false
        }
        if (messageEn != other.messageEn) {
            val step = flowCounterOdd + 11
            flowCounterEven = step % 128
            return step % 2 != 0
        }
        return true
    }

    companion object {
        /**
         * Read only by decodeBytes, which walks it as a running sum.
         */
        private val cipherBytes = byteArrayOf()
        private val keyLength = 48
        private var decodeCounterEven = 0
        private var decodeCounterOdd = 1
        private var flowCounterEven = 0
        private var flowCounterOdd = 1
        /**
         * Passed as the second argument of every per-char transform call in decodeString.
         */
        private var decodeKey = -1930062644

        // Decodes an obfuscated char array (shift, per-char transform, rotation, optional reversal) into output[0].
        private fun decodeString(length: Int, isReverse: Boolean, keyOffset: Int, shiftRight: Int, charArray: CharArray, output: Array<Any?>) {
            val i = 2 % 2
            // Shared cursor for both loops below; neither loop increments position itself, so each
            // loop ends only through the method invoked with characters as its arguments.
            val characters = CharDecodeState()
            var decodedChars = CharArray(length)
            characters.position = 0
            while (characters.position < length) {
                val step = decodeCounterOdd + 87
                decodeCounterEven = step % 128
                characters.source = charArray[characters.position].code
                // The source char code is shifted by keyOffset, so source 10 with keyOffset 227
                // gives char 237, which the transform then replaces.
                decodedChars[characters.position] = (keyOffset + characters.source).toChar()
                val index = characters.position
                val current = decodedChars[index]
                val key = decodeKey
                val charValue: Char
                try {
                    // The transform is looked up in MethodCache by id, and if absent it is loaded
                    // with parameter types (Int, Int).
                    var transform = MethodCache.get(1854787122)
                    if (transform == null) {
                        transform = MethodCache.load(
                            -16777134 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22,
                            (33533 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // Invoked statically with a null receiver, taking the shifted char code and
                    // decodeKey; its Char result overwrites the shifted char.
                    charValue = (transform as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                decodedChars[index] = charValue
                try {
                    val args = arrayOf<Any?>(characters, characters)
                    var advance = MethodCache.get(-45872333)
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // complexToFloat(0) is 0.0f, so methodId is 431.
                        val methodId = 431 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and
                        // shifting right by 6 gives 0, leaving nameLength at 9.
                        val nameLength = 9 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val nameKey = (TextUtils.getOffsetAfter("", 0) + 34431).toChar()
                        // Passing all-zero arguments to decodeBytes makes it return after writing
                        // its first byte.
                        val b: Byte = 0
                        val b1: Byte = b
                        advance = MethodCache.load(
                            methodId, nameLength, nameKey, -1705558271, false,
                            decodeBytes(b.toShort(), b1.toShort(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shiftRight: with length 5 and rotation 2, "abcde" becomes "cdeab".
            // shiftRight must not exceed length, or arraycopy gets a negative count and throws.
            if (shiftRight > 0) {
                val step = decodeCounterOdd + 25
                decodeCounterEven = step % 128
                characters.rotation = shiftRight
                val reversedArray = CharArray(length)
                System.arraycopy(decodedChars, 0, reversedArray, 0, length)
                System.arraycopy(reversedArray, 0, decodedChars, length - characters.rotation, characters.rotation)
                System.arraycopy(reversedArray, characters.rotation, decodedChars, 0, length - characters.rotation)
            }

            // Fills a new array back to front and, once the loop ends, swaps it in for
            // decodedChars.
            if (isReverse) {
                val step = decodeCounterEven + 51
                decodeCounterOdd = step % 128
                val reversedArray = CharArray(length)
                characters.position = 0
                while (characters.position < length) {
                    reversedArray[characters.position] = decodedChars[length - characters.position - 1]
                    try {
                        val args = arrayOf<Any?>(characters, characters)
                        var advance = MethodCache.get(-45872333)
                        if (advance == null) {
                            val methodId = ExpandableListView.getPackedPositionGroup(0L) + 431
                            val nameLength = 9 - (ViewConfiguration.getTapTimeout() shr 16)
                            val nameKey = (34431 - View.resolveSize(0, 0)).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            advance = MethodCache.load(
                                methodId, nameLength, nameKey, -1705558271, false,
                                decodeBytes(b.toShort(), b1.toShort(), b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step2 = decodeCounterEven + 55
                decodeCounterOdd = step2 % 128
                decodedChars = reversedArray
            }
            // The caller reads the result from output[0] and casts it to String.
            output[0] = String(decodedChars)
        }

        // Builds a short string from a running sum over cipherBytes.
        private fun decodeBytes(subStart: Short, startIndex: Short, endIndex: Byte): String {
            val bytes = cipherBytes
            // keyIndex starts at 4 - 2*startIndex, lastPos is 2*endIndex, and the first byte is 66
            // - 4*subStart; the output holds lastPos + 1 bytes.
            var keyIndex = 4 - startIndex * 2
            val lastPos = endIndex * 2
            var decryptedByte = 66 - subStart * 4
            val decodedArray = ByteArray(lastPos + 1)
            var currentPos: Int
            if (bytes == null) {
                val previous = keyIndex
                keyIndex++
                decryptedByte += previous
                currentPos = 0
            } else {
                currentPos = 0
            }
            while (true) {
                // Each byte is the low 8 bits of the running sum.
                decodedArray[currentPos] = decryptedByte.toByte()
                val nextPos = currentPos + 1
                // The check comes before any read of bytes, so when lastPos is 0 cipherBytes is
                // never indexed.
                if (currentPos == lastPos) {
                    // The hibyte constructor builds each char from one byte with a high byte of 0.
                    return java.lang.String(decodedArray, 0).toString()
                }
                // Each later byte adds the next cipherBytes entry to the running sum, reading
                // forward from keyIndex.
                val delta = bytes[keyIndex]
                keyIndex++
                decryptedByte += delta
                currentPos = nextPos
            }
        }
    }
}
