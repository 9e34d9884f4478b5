/*
 * Holds the mobile unique id and civil number sent with an authenticate request, which Gson writes
 * and reads under the names MobileUniqueId and CivilNo, and gives value-style equals and hashCode
 * over those two fields. toString builds its text around two string pieces that the companion's
 * main routine produces, writing each into a one-slot array. main transforms characters two at a
 * time over 16 rounds, and each step calls a static method that it gets from MethodCache or
 * resolves by name. getThumbnail builds those names from the data bytes. toString, hashCode and
 * equals also advance the companion's iconIndex and mediaIndex counters, which all instances
 * share.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeCursor
import support.MethodCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Both properties are nullable and default to null, so Gson or a no-argument call can create an
 * empty instance.
 */
class MyIDpostAuthenticateRequestIdentity(
    @JvmField @field:SerializedName("MobileUniqueId") var mobileUniqueId: String? = null,

    @JvmField @field:SerializedName("CivilNo") var civilNo: String? = null
) {

    override fun toString(): String {
        val builder = StringBuilder()
        // The sign of this packed position, mapped to -1, 0 or 1, is subtracted from 51 to give
        // the length of the leading piece.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val prefixOut = arrayOfNulls<Any>(1)
        // main has no return value; it stores the result in prefixOut[0], which is then cast to
        // String.
        main(charArrayOf(), 51 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), prefixOut)
        val withId = builder.append((prefixOut[0] as String).intern()).append(mobileUniqueId)
        val separatorOut = arrayOfNulls<Any>(1)
        // The separator length is 10 minus the dead-char value that KeyEvent reports for two zero
        // arguments.
        main(charArrayOf(), 10 - KeyEvent.getDeadChar(0, 0), separatorOut)
        val result = withId.append((separatorOut[0] as String).intern()).append(civilNo).append(')').toString()
        // Only the shared counter changes here, e.g. iconIndex 0 gives mediaIndex 25; the modulo
        // keeps it within 0..127.
        mediaIndex = (iconIndex + 25) % 128
        return result
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        val counter = iconIndex + 71
        mediaIndex = counter % 128
        val mobileUniqueId = this.mobileUniqueId
        val ONCREATEBUNDLENAME: Int
        // A null mobileUniqueId counts as 0, and so does a null civilNo on the return line.
        if (mobileUniqueId == null) {
            iconIndex = (mediaIndex + 87) % 128
            ONCREATEBUNDLENAME = 0
        } else {
            ONCREATEBUNDLENAME = mobileUniqueId.hashCode()
            mediaIndex = (iconIndex + 101) % 128
        }
        val ONCREATEBUNDLEaRRIVALINFO = 31
        val civilNo = this.civilNo
        // Example: mobileUniqueId with hash 2 and civilNo null give 2 * 31 + 0 = 62; with both
        // null the result is 0.
        return ONCREATEBUNDLENAME * ONCREATEBUNDLEaRRIVALINFO + (civilNo?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            iconIndex = (mediaIndex + 93) % 128
            return true
        }

        if (other !is MyIDpostAuthenticateRequestIdentity) {
            val current = iconIndex
            mediaIndex = (current + 89) % 128
            val next = current + 63
            mediaIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        } else {
            // Kotlin's != is null-safe, so two null ids count as equal here, and the same holds
            // for civilNo below.
            if (mobileUniqueId != other.mobileUniqueId) {
                return false
            }

            if (civilNo != other.civilNo) {
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * Source bytes for getThumbnail; the value at each index is added to the running byte.
         */
        private val data = byteArrayOf()
        private const val originalKey = 188
        /**
         * Updated in main only, always as (other + constant) % 128, so each stays in 0..127.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * Shared by toString, hashCode and equals in the same mod-128 way.
         */
        private var iconIndex = 0
        private var mediaIndex = 1
        /**
         * The four key characters used in main's rounds: parts 0 and 1 in the first half-step,
         * parts 2 and 3 in the second.
         */
        private var keyPart2 = '\u8a2b'
        private var keyPart3 = '\ud71f'
        private var keyPart0 = '\u9e99'
        private var keyPart1 = '\ucb30'

        /**
         * Builds a method name from the bytes in [data], used to resolve the decoding methods.
         */
        private fun getThumbnail(IMAGEEXISTSINCACHE: Int, SpannableStringInternal: Int, ARGUMENT: Byte): String {
            // The first byte is fixed by the first argument alone; each later byte is the previous
            // one plus a byte read from data.
            var ONCREATEBUNDLEATTEMPTINEW = 121 - IMAGEEXISTSINCACHE * 53
            var ONCREATEBUNDLEBYCLICKING = SpannableStringInternal + 4
            val source = data
            // ARGUMENT picks the length as 3n + 1; every call in main passes 0, so the length is 1
            // and the loop returns after writing only the start byte, without reading data.
            val length = ARGUMENT * 3 + 1
            val PROVIDERNAME = ByteArray(length)
            var ONCREATEBUNDLENAME = 0
            while (true) {
                val next = ONCREATEBUNDLENAME + 1
                ONCREATEBUNDLEBYCLICKING++
                PROVIDERNAME[ONCREATEBUNDLENAME] = ONCREATEBUNDLEATTEMPTINEW.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    return String(PROVIDERNAME, Charsets.ISO_8859_1)
                }
                // The read index starts at SpannableStringInternal + 5, because the counter begins
                // at +4 and is incremented before the first read.
                val step = source[ONCREATEBUNDLEBYCLICKING]
                ONCREATEBUNDLENAME = next
                ONCREATEBUNDLEATTEMPTINEW += step
            }
        }

        /**
         * Decodes the characters of [input] in pairs, 16 rounds each, and stores
         * the first [length] decoded characters as a string in out[0].
         */
        private fun main(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // Output has the same size as input; only the first length chars go into the result.
            val decoded = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            decodeTock = (decodeTick + 73) % 128
            // Reads position and position + 1 on each pass, so input is expected to have an even
            // length.
            while (cursor.position < input.size) {
                decodeTick = (decodeTock + 97) % 128
                pair[0] = input[cursor.position]
                pair[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; it is a
                // plain Int and is never masked.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeTick = (decodeTock + 117) % 128
                    val right = pair[1]
                    val left = pair[0]
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (keyPart0.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftKey = keyPart1
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, leftKey.code)
                        // The resolved Method is looked up by the id -1832832055 first; resolve
                        // runs only when find returns null.
                        var method: Any? = MethodCache.find(-1832832055)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            // The sign of the packed child position, -1, 0 or 1, is added to 397
                            // to give resolve's first argument.
                            val first = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 397
                            val second = View.MeasureSpec.getSize(0) + 18
                            val third = (Process.myPid() shr 22).toChar()
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            method = MethodCache.resolve(
                                first, second, third, -170784773, false,
                                getThumbnail(seed.toInt(), offset.toInt(), (offset + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap a thrown error in its cause, so the cause is
                        // rethrown when present, otherwise the error itself.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val leftChar = pair[0]
                    // Mirrors the first half-step, using the new right char with keyPart2 and
                    // keyPart3 to produce the new left char.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyPart2.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightKey = keyPart3
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(leftChar.code, mixedRight, shiftedRight, rightKey.code)
                        var method: Any? = MethodCache.find(-1832832055)
                        if (method == null) {
                            // Here the first argument is 396 minus the opacity Drawable resolves
                            // from two zeros.
                            val first = 396 - Drawable.resolveOpacity(0, 0)
                            val second = 18 - View.MeasureSpec.getSize(0)
                            val third = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            method = MethodCache.resolve(
                                first, second, third, -170784773, false,
                                getThumbnail(seed.toInt(), offset.toInt(), (offset + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After all 16 rounds, the pair goes back into the same two positions it came
                // from.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // advances the cursor to the next pair
                try {
                    // The cursor is passed as both arguments to the method with id 1303625070,
                    // which has two Object parameters.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.find(1303625070)
                    if (method == null) {
                        val first = 520 - TextUtils.indexOf("", '0', 0)
                        val second = (ViewConfiguration.getTouchSlop() shr 8) + 21
                        val third = (45540 - Color.argb(0, 0, 0, 0)).toChar()
                        val seed: Byte = 1
                        val offset = (-seed).toByte()
                        method = MethodCache.resolve(
                            first, second, third, 715163996, false,
                            getThumbnail(seed.toInt(), offset.toInt(), (offset + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of decoded become the string, so length must not exceed
            // the input size.
            out[0] = String(decoded, 0, length)
        }
    }

}
