/*
 * Holds two nullable text values that Gson reads and writes under the JSON keys MobileUniqueId and
 * CivilNo, and gives them value behaviour through equals, hashCode and toString. toString asks the
 * companion's decodeString for two fixed text pieces and joins them with both fields and a closing
 * parenthesis. decodeString finds its helper methods at run time through MethodLookup, and builds
 * any missing method name with buildName from keyTable. Most methods, including the constructor
 * defaults, also advance static counters shared by every instance, so the branch each parity test
 * takes depends on earlier calls anywhere in the process.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import biometry.IndexState
import support.MethodLookup
import biometry.ObjectEquality
import java.lang.reflect.Method

class MyIDpostGetAuthIdentityQRIdentity (
    @JvmField @field:SerializedName("MobileUniqueId") var mobileUniqueId: String? = defaultMobileUniqueId(),
    @JvmField @field:SerializedName("CivilNo") var civilNo: String? = defaultCivilNo()
) {
    companion object {
        private val keyTable: ByteArray? = byteArrayOf()
        /**
         * Used only through bit masks: 203 and 7 is 3, and 203 and 5 is 1. These give the
         * nameStart values passed to buildName.
         */
        private val BLOCK_SIZE = 203
        /**
         * decodeRound/decodeRoundSeed and callRound/callRoundSeed are updated as the other counter
         * plus a constant, modulo 128. They stay in 0..127 while their inputs are non-negative.
         */
        private var decodeRound: Int = 0
        private var decodeRoundSeed: Int = 1
        private var callRound: Int = 0
        private var callRoundSeed: Int = 1
        private var table: CharArray? = charArrayOf()
        /**
         * Passed to the method looked up under id -1567190001, whose Int result becomes the offset
         * subtracted or added in every decode branch.
         */
        private var seed: Int = -377664347
        /**
         * readMode is true and is never reassigned in this class, so decodeString returns from the
         * bytes branch. The writeMode and ints branches run only if readMode is false.
         */
        private var writeMode: Boolean = true
        private var readMode: Boolean = true

        /**
         * Always returns null. Traced from the initial callRoundSeed of 1: step is 14, so
         * callRound becomes 14.
         */
        private fun defaultMobileUniqueId(): String? {
            val step = callRoundSeed + 13
            callRound = step % 128
            if (step % 2 == 0) {
                2 % 2
            }
            return null
        }

        /**
         * Kotlin evaluates default arguments in parameter order, so on a first no-argument
         * construction this runs after defaultMobileUniqueId. callRound 14 plus 59 gives 73,
         * stored as callRoundSeed.
         */
        private fun defaultCivilNo(): String? {
            val step = callRound + 59
            callRoundSeed = step % 128
            step % 2
            2 % 2
            return null
        }

        // Decodes an obfuscated string and stores it in results[0]
        private fun decodeString(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, shift: Int, results: Array<Any?>) {
            // The result comes back through results[0] rather than a return value. First each char
            // of table is mapped through a looked-up Int-to-Char method. Then a looked-up offset
            // is computed. Then exactly one of three branches fills a char array, reading its
            // input array from the end towards the start.
            2 % 2
            val state = IndexState()
            // If table is null, the mapping pass is skipped and source stays null, so the later
            // source!! reads would throw.
            var source: CharArray? = table
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodeRoundSeed + 53
                    decodeRound = step % 128
                    if (step % 2 != 0) {
                        val value = source[position]
                        val mapped = try {
                            // read(id) is tried first. Only when it yields null is the longer
                            // overload called with two ints, a char key, the same id, a flag, a
                            // name from buildName and the parameter types.
                            var method = MethodLookup.read(-619388222)
                            if (method == null) {
                                val first = AndroidCharacter.getMirror('0').code + 1250
                                val second = AndroidCharacter.getMirror('0').code - 33
                                val minVolume = AudioTrack.getMinVolume()
                                val key = (33577 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                                val nameStart: Byte = 0
                                val nameNext: Byte = nameStart
                                method = MethodLookup.read(first, second, key, -1140336912, false,
                                    buildName(nameStart, nameNext, nameNext), arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, value.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps any exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception.
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                        continue
                    }
                    val value = source[position]
                    val mapped = try {
                        var method = MethodLookup.read(-619388222)
                        if (method == null) {
                            val first = 1298 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val second = View.MeasureSpec.getSize(0) + 15
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val key = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 33577).toChar()
                            val nameStart: Byte = 0
                            val nameNext: Byte = nameStart
                            method = MethodLookup.read(first, second, key, -1140336912, false,
                                buildName(nameStart, nameNext, nameNext), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = mapped
                    position++
                }
                source = decoded
            }
            // Resolved once per decodeString call and shared by all characters of that call.
            val offset = try {
                var method = MethodLookup.read(-1567190001)
                if (method == null) {
                    val first = TextUtils.lastIndexOf("", '0', 0, 0) + 255
                    val second = TextUtils.getOffsetBefore("", 0) + 10
                    val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val nameStart = (BLOCK_SIZE and 7).toByte()
                    val nameNext = (nameStart - 3).toByte()
                    method = MethodLookup.read(first, second, key, -981098435, false,
                        buildName(nameStart, nameNext, nameNext), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each character is read from the bytes array in reverse order. The byte, adjusted by
            // shift, is used as an index into source, and the offset is then removed from the char
            // found there.
            if (readMode) {
                state.length = bytes!!.size
                val charData = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeRoundSeed + 55
                    decodeRound = step % 128
                    if (step % 2 != 0) {
                        charData[state.index] =
                            (source!![bytes[state.length - state.index].toInt() shr shift].code ushr offset).toChar()
                        // The loop body never changes state.index itself. Progress depends on the
                        // method looked up under id 1294190705, which receives the same state
                        // object as both arguments.
                        try {
                            var method = MethodLookup.read(1294190705)
                            if (method == null) {
                                // With a process id below 2^22, first is 611. TextUtils.indexOf
                                // finds no '0' in the empty text and returns -1, so second is 27.
                                // Both lookups in this loop therefore ask for the same method.
                                val first = 611 - (android.os.Process.myPid() shr 22)
                                val second = TextUtils.indexOf("", '0', 0) + 28
                                val key = View.resolveSize(0, 0).toChar()
                                val nameStart = (BLOCK_SIZE and 5).toByte()
                                val nameNext = (nameStart - 1).toByte()
                                method = MethodLookup.read(first, second, key, 707853379, false,
                                    buildName(nameStart, nameNext, nameNext),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        charData[state.index] =
                            (source!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                        try {
                            var method = MethodLookup.read(1294190705)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val first = 611 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val second = 27 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1)
                                val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val nameStart = (BLOCK_SIZE and 5).toByte()
                                val nameNext = (nameStart - 1).toByte()
                                method = MethodLookup.read(first, second, key, 707853379, false,
                                    buildName(nameStart, nameNext, nameNext),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                results[0] = String(charData)
                return
            }
            // The parity of decodeRound + 105 decides whether filling starts at index 0 or index
            // 1. Indices are then mirrored as length - 1 - index.
            if (writeMode) {
                val step = decodeRound + 105
                decodeRoundSeed = step % 128
                val charData: CharArray
                if (step % 2 == 0) {
                    state.length = chars!!.size
                    charData = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars!!.size
                    charData = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    val loopStep = decodeRoundSeed + 65
                    decodeRound = loopStep % 128
                    loopStep % 2
                    charData[state.index] =
                        (source!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    try {
                        var method = MethodLookup.read(1294190705)
                        if (method == null) {
                            // Color.alpha(0) is 0, so second is 27. first is 611 while the minimum
                            // fling velocity is below 65536, which matches the other lookups for
                            // id 1294190705.
                            val first = 611 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val second = 27 - Color.alpha(0)
                            val key = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val nameStart = (BLOCK_SIZE and 5).toByte()
                            val nameNext = (nameStart - 1).toByte()
                            method = MethodLookup.read(first, second, key, 707853379, false,
                                buildName(nameStart, nameNext, nameNext),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                results[0] = String(charData)
                return
            }
            // Fallback when both mode flags are false. Here the loop advances state.index itself,
            // and only in the even-step branch.
            state.length = ints!!.size
            val charData = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeRoundSeed + 13
                decodeRound = step % 128
                val next: Int
                if (step % 2 != 0) {
                    charData[state.index] =
                        (source!![ints[(state.length - 1) % state.index] shl shift].code + offset).toChar()
                    next = state.index
                } else {
                    charData[state.index] =
                        (source!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                    next = state.index + 1
                }
                state.index = next
            }
            results[0] = String(charData)
        }

        // Builds the name of a reflectively looked-up method from keyTable
        private fun buildName(first: Byte, second: Byte, third: Byte): String {
            // The output holds 2 * third + 1 bytes. The first byte is 111 - first, and each later
            // byte is the previous one minus keyTable at a position that starts at 3 - 4 * second
            // and is incremented before each read.
            val last = third * 2
            var value = 111 - first
            var position = 3 - second * 4
            val source = keyTable
            val out = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                position++
                out[index] = value.toByte()
                // The loop ends right after writing index last, so it writes last + 1 bytes and
                // reads keyTable last times.
                if (index == last) {
                    // Each byte becomes the char of its unsigned value (high byte 0)
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source!![position]
            }
        }

    }

    /**
     * The text is built as decoded prefix, mobileUniqueId, decoded separator, civilNo, then ')'.
     * StringBuilder appends a null field as the text "null".
     */
    override fun toString(): String {
        2 % 2
        val builder = StringBuilder()
        val prefixResult = arrayOfNulls<Any>(1)
        decodeString(null, null, byteArrayOf(), 127 - Color.red(0), prefixResult)
        val withId = builder.append((prefixResult[0] as String).intern()).append(mobileUniqueId)
        val separatorResult = arrayOfNulls<Any>(1)
        decodeString(null, null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), separatorResult)
        val text = withId.append((separatorResult[0] as String).intern()).append(civilNo).append(')').toString()
        val step = callRoundSeed + 17
        callRound = step % 128
        step % 2
        return text
    }

    override fun equals(other: Any?): Boolean {
        2 % 2
        var round = callRoundSeed
        val step = round + 61
        callRound = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        // mobileUniqueId is compared first, and the first mismatch returns false. Only that
        // mismatch path also moves callRoundSeed.
        if (other is MyIDpostGetAuthIdentityQRIdentity) {
            if (!ObjectEquality.equal(mobileUniqueId, other.mobileUniqueId)) {
                val next = callRound + 97
                callRoundSeed = next % 128
                next % 2
                return false
            }
            if (!ObjectEquality.equal(civilNo, other.civilNo)) {
                return false
            }
            return true
        }
        // For a non-null other of another type, callRound is advanced from the locally held round
        // rather than from the latest counter.
        round += 71
        callRound = round % 128
        round % 2
        return false
    }

    /**
     * The hash combines the two fields as hash(mobileUniqueId) * 31 + hash(civilNo), with a null
     * field counting as 0. For example, id "a" (hash 97) with a null civilNo gives 3007, and both
     * fields null give 0.
     */
    override fun hashCode(): Int {
        2 % 2
        var round = callRound
        val step = round + 5
        callRoundSeed = step % 128
        step % 2
        val uniqueId = this.mobileUniqueId
        var result2 = 0
        val result1: Int
        if (uniqueId == null) {
            round += 101
            callRoundSeed = round % 128
            round % 2
            result1 = 0
        } else {
            result1 = uniqueId.hashCode()
        }
        val civil = this.civilNo
        // callRoundSeed is rewritten on every path and callRound only when civilNo is non-null.
        // This is why the counters depend on which fields are set.
        if (civil != null) {
            val next = callRound + 11
            callRoundSeed = next % 128
            next % 2
            result2 = civil.hashCode()
            val after = callRoundSeed + 35
            callRound = after % 128
            after % 2
        }
        return result1 * 31 + result2
    }

}
