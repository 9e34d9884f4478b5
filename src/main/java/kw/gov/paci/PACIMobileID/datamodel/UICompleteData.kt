/*
 * Holds a transaction identifier and a one-time password, mapped by Gson to the JSON keys
 * TransactionId and OTP, and gives the pair value-based equals and hashCode plus a toString whose
 * label text is produced at run time by decrypt. decrypt turns pairs of ints into chars through a
 * 16-round Feistel loop whose key words and round step come from static methods looked up by
 * reflection through MethodCache, and methodName builds those methods' names from a byte table.
 * branchState and branchToggle are static counters that several methods rewrite modulo 128, and in
 * places their parity decides whether a method throws.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import common.BlockState
import com.google.gson.annotations.SerializedName
import support.MethodCache
import java.lang.reflect.Method

/**
 * Both properties are nullable and mutable; transactionId's default comes from
 * defaultTransactionId, which returns null after stepping the shared counters.
 */
public class UICompleteData(
    @field:SerializedName("TransactionId")
    @JvmField
    public var transactionId: String? = defaultTransactionId(),

    @field:SerializedName("OTP")
    @JvmField
    public var otp: String? = null,
) {

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixData = intArrayOf()
        val prefixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29
        val prefix = arrayOfNulls<Any>(1)
        // decrypt writes its String into prefix[0]; the cast on the next line relies on that slot
        // being filled.
        decrypt(prefixData, prefixLength, prefix)
        // Interning returns the canonical instance of the decoded text, so repeated toString calls
        // append the same String object.
        val withId = builder.append((prefix[0] as String).intern()).append(transactionId)
        val separatorData = intArrayOf()
        val separatorLength = (KeyEvent.getMaxKeyCode() shr 16) + 6
        val separator = arrayOfNulls<Any>(1)
        decrypt(separatorData, separatorLength, separator)
        // The closing ')' ends the text opened by the decoded prefix; otp is appended even when
        // null, giving the text "null".
        val result = withId.append((separator[0] as String).intern()).append(otp).append(')').toString()
        // The sum is stored modulo 128 in branchState, and an odd sum throws instead of returning;
        // with branchToggle at its initial 1 the sum is 58, so the result is returned.
        val step = branchToggle + 57
        branchState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val transactionId = this.transactionId
        val first: Int
        // A null transactionId counts as 0 and steps branchToggle from branchState; starting from
        // 0 it becomes 37.
        if (transactionId == null) {
            val step = branchState + 37
            branchToggle = step % 128
            first = 0
        } else {
            first = transactionId.hashCode()
        }
        val otp = this.otp
        val second: Int
        if (otp != null) {
            val step = branchState + 111
            branchToggle = step % 128
            second = otp.hashCode()
        } else {
            second = 0
        }
        // Same combination a data class uses: transactionId hash 5 and a null otp give 5 * 31 + 0
        // = 155, with Int overflow wrapping silently.
        val result = first * 31 + second
        val step = branchToggle + 57
        branchState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // toggle is read once, so the later parity checks add to this local copy rather than to
        // the field just updated.
        var toggle = branchToggle
        val step = toggle + 113
        branchState = step % 128
        if (this === other) {
            toggle += 95
            branchState = toggle % 128
            // With branchToggle at 1, toggle becomes 96, which is even, so identity returns true.
            if (toggle % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is UICompleteData) {
            toggle += 91
            branchState = toggle % 128
            if (toggle % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Kotlin's != on String? compares contents and treats two nulls as equal, so two instances
        // with null ids still match.
        if (transactionId != other.transactionId) {
            return false
        }
        if (otp != other.otp) {
            return false
        }
        return true
    }

    /**
     * Shared static state: the byte table and seed for names, the key words read by decrypt, and
     * the counters stepped by every method.
     */
    companion object {
        private val NAME_DATA: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 227
        private var cipherCounter = 0
        private var cipherFlow = 1
        private var branchState = 0
        private var branchToggle = 1
        private val cipherKey: IntArray? = intArrayOf()

        /**
         * Always returns null; its only effect is advancing branchToggle and branchState, e.g.
         * from branchState 0 to toggle 99 and then state (99 + 39) % 128 = 10.
         */
        private fun defaultTransactionId(): String? {
            val step = branchState + 99
            branchToggle = step % 128
            branchState = (branchToggle + 39) % 128
            return null
        }

        // Decodes an encrypted string: each pair of ints is a 64-bit block run through
        // a 16-round Feistel network keyed by the expanded cipher key.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key word is passed through the reflected one-int method and the mapped values
            // replace keys; when cipherKey is null the pass is skipped.
            var keys = cipherKey
            if (keys != null) {
                val step = cipherCounter + 111
                cipherFlow = step % 128
                val size = keys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val value = keys[i]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        // MethodCache.get returns null when nothing is cached under this id;
                        // resolve is then given the computed ints, a char, the name from
                        // methodName and the parameter types.
                        var method = MethodCache.get(-450467155)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val first = 396 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val second = TextUtils.lastIndexOf("", '0', 0, 0) + 19
                            val third = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val base: Byte = 0
                            val offset: Byte = base
                            method = MethodCache.resolve(
                                first, second, third, -2110431585, false,
                                methodName(base.toShort(), offset.toShort(), offset.toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing its
                        // cause lets callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                val next = cipherCounter + 25
                cipherFlow = next % 128
                keys = transformed
            }
            // If cipherKey is null, keys is still null here and !! throws NullPointerException.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // keys supplies only the size above; the round keys copied below come from this second
            // mapping of cipherKey.
            var expandedKeys = cipherKey
            if (expandedKeys != null) {
                val keyCount = expandedKeys.size
                val transformed = IntArray(keyCount)
                for (i in 0 until keyCount) {
                    val value = expandedKeys[i]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = MethodCache.get(-450467155)
                        if (method == null) {
                            val first = TextUtils.indexOf("", '0') + 397
                            val second = 18 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val third = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                            val base: Byte = 0
                            val offset: Byte = base
                            method = MethodCache.resolve(
                                first, second, third, -2110431585, false,
                                methodName(base.toShort(), offset.toShort(), offset.toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                expandedKeys = transformed
            }
            // roundKeys must hold at least 18 words, since rounds use indexes 0 to 15 and
            // whitening uses 16 and 17.
            System.arraycopy(expandedKeys, 0, roundKeys, 0, size)
            state.index = 0
            // state.index is not changed in this loop body; it moves on only through the reflected
            // calls that receive state.
            while (state.index < data.size) {
                val step = cipherCounter + 125
                cipherFlow = step % 128
                // Each int splits into a high and low 16-bit char, so data[index + 1] must exist
                // and data needs an even size.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds the two 32-bit halves: chars 0x0001 and 0x0002 give left = 65536 + 2 =
                // 65538.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.swapKeys(roundKeys)
                // Each round XORs left with its key, mixes it, gets the new right from the
                // reflected call, and shifts the old right into left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.get(1944039880)
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            val first = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 1491
                            val second = (android.os.Process.myTid() shr 22) + 11
                            val third = TextUtils.getOffsetAfter("", 0).toChar()
                            val base: Byte = 0
                            val offset = (base + 5).toByte()
                            method = MethodCache.resolve(
                                first, second, third, 348947962, false,
                                methodName(base.toShort(), offset.toShort(), (offset - 5).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                            )
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's exchange, then XORs the final two key words into the
                // halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.swapKeys(roundKeys)
                // Input int i yields chars 2i and 2i + 1, so a block starting at index i fills
                // chars 2i to 2i + 3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-1533633168)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1227
                        val second = 70 - KeyEvent.getModifierMetaStateMask().toByte()
                        val friction = ViewConfiguration.getScrollFriction()
                        val third = (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                        val base: Byte = 0
                        val offset = (base + 3).toByte()
                        method = MethodCache.resolve(
                            first, second, third, -1014650558, false,
                            methodName(base.toShort(), offset.toShort(), (offset - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length larger than chars.size makes the
            // String constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Builds the name of a reflectively resolved method from the byte table.
        private fun methodName(start: Short, offset: Short, step: Short): String {
            // When start is 0, result has one byte and last is 0, so the loop stores offset + 104
            // once and returns before reading the table.
            val bytes = NAME_DATA
            var value = offset + 104
            val scaled = start * 4
            var position = 3 - step * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (bytes == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each further byte adds the table entry at position, which starts at 3 - step * 3
                // and advances one per byte.
                index++
                value += bytes!![position]
            }
        }
    }
}
