/*
 * Carries the two request fields of a renewal check, both nullable and mapped by Gson from
 * MobileUniqueId and CivilNo. The two-argument constructor assigns its first argument to civilNo
 * and its second to mobileUniqueId. equals and hashCode use both fields with null-aware handling.
 * toString builds its labels through decode, which transforms characters two at a time over 16
 * rounds, using a round method and an advance method resolved through ReflectionCache. buildName
 * supplies those method names from NAME_TABLE.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import com.google.gson.annotations.SerializedName
import support.PairCipherState
import support.ReflectionCache

class CheckForRenewIdentity {

    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null

    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null

    /**
     * This constructor leaves both fields null; Gson can use it when it builds instances from
     * JSON.
     */
    constructor() {}

    /**
     * Argument order matters: the first value becomes civilNo and the second becomes
     * mobileUniqueId, so swapping them swaps the stored fields.
     */
    constructor(sessionIdRemember: String?, sessionToken: String?) {
        this.civilNo = sessionIdRemember
        this.mobileUniqueId = sessionToken
    }

    override fun toString(): String {
        // Kotlin string concatenation appends a null field as the text null, so toString never
        // fails on unset fields.
        return decode(charArrayOf(), Color.rgb(0, 0, 0) + 16777246).intern() + civilNo + decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 18).intern() + mobileUniqueId + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CheckForRenewIdentity)
            return false
        // The conditional expressions below yield the other object's field in both branches, so
        // each check is a plain != comparison, which Kotlin makes null-safe.
        val that = other as CheckForRenewIdentity?
        if (this.civilNo != if (that!!.civilNo === null) that.civilNo else that.civilNo) return false
        return if (this.mobileUniqueId != if (that.mobileUniqueId === null) that.mobileUniqueId else that.mobileUniqueId)
            false
        else
            true
    }

    /**
     * Null fields count as 0; for example, two null fields give 31*0 + 0 = 0, which is consistent
     * with equals treating two all-null objects as equal.
     */
    override fun hashCode(): Int {
        var result = civilNo?.hashCode() ?: 0
        result = 31 * result + (mobileUniqueId?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * The shift keys are XORed with a long constant and truncated to a char before being added
         * into the mix, while the round keys are passed to the round method unchanged.
         */
        private const val FIRST_SHIFT_KEY = '\u3869'
        private const val FIRST_ROUND_KEY = '\u1373'
        private const val SECOND_SHIFT_KEY = '\uc70e'
        private const val SECOND_ROUND_KEY = '\uaa8c'
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string two characters at a time over 16 rounds;
        // the round and advance steps are methods looked up by reflection.
        private fun decode(chars: CharArray, length: Int): String {
            // Nothing in the loop body changes state.position directly, so the loop depends on the
            // advance method, which receives state, to move to the next pair.
            val state = PairCipherState()
            val output = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            try {
                // Each pass reads position + 1, so the input length must be even, or the last pair
                // read goes out of bounds.
                while (state.position < chars.size) {
                    pair[0] = chars[state.position]
                    pair[1] = chars[state.position + 1]
                    // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it has
                    // fallen by 648048.
                    var sum = 58224
                    repeat(16) {
                        val right = pair[1]
                        val left = pair[0]
                        // mixed XORs left + sum with left shifted four bits plus the truncated
                        // shift key; all arithmetic stays in Int until the round method returns a
                        // Char.
                        val mixed = (left.code + sum) xor ((left.code shl 4)
                                + (FIRST_SHIFT_KEY.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        var step = ReflectionCache.find(-1832832055)
                        if (step == null) {
                            step = ReflectionCache.load(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 397,
                                    18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    -170784773, false, buildName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        // The round method gets the right half, the mixed value, the shifted left
                        // half and the first round key, and its Char result replaces the right
                        // half, which the second half-round then mixes.
                        val newRight = (step as Method).invoke(null, right.code, mixed, shifted, FIRST_ROUND_KEY.code) as Char
                        pair[1] = newRight
                        val newLeftSource = pair[0]
                        val mixedSecond = (newRight.code + sum) xor ((newRight.code shl 4)
                                + (SECOND_SHIFT_KEY.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                        val shiftedSecond = newRight.code ushr 5
                        // This uses the same lookup id as the first half-round, so both
                        // half-rounds call one method, with different keys and inputs.
                        var secondStep = ReflectionCache.find(-1832832055)
                        if (secondStep == null) {
                            secondStep = ReflectionCache.load(
                                    View.MeasureSpec.getSize(0) + 396,
                                    TextUtils.indexOf("", '0') + 19,
                                    (1 - SystemClock.uptimeMillis().sign).toChar(),
                                    -170784773, false, buildName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        pair[0] = (secondStep as Method).invoke(null, newLeftSource.code, mixedSecond, shiftedSecond, SECOND_ROUND_KEY.code) as Char
                        sum -= 40503
                    }
                    // After the 16 rounds, the pair is written to the same positions in output,
                    // which keeps input and output aligned.
                    output[state.position] = pair[0]
                    output[state.position + 1] = pair[1]
                    var advance = ReflectionCache.find(1303625070)
                    if (advance == null) {
                        val first = TypedValue.complexToFloat(0)
                        val second = TypedValue.complexToFloat(0)
                        advance = ReflectionCache.load(
                                521 - (if (first > 0f) 1 else if (first == 0f) 0 else -1),
                                (if (second > 0f) 1 else if (second == 0f) 0 else -1) + 21,
                                (45539 - TextUtils.lastIndexOf("", '0')).toChar(),
                                715163996, false, buildName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
            // Only the first length characters of output are returned, so length must not exceed
            // chars.size.
            return String(output, 0, length)
        }

        // Builds the name of a reflected method from the name table.
        private fun buildName(first: Int, second: Int, third: Int): String {
            // value starts at 121 - 53*third, and bytes has 1 - 4*second entries; both calls pass
            // second 0, giving one byte, so the loop returns on its first pass without reading the
            // table.
            var value = 121 - third * 53
            val span = second * 4
            var cursor = first * 3 + 4
            val table = NAME_TABLE
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            // A null table adds last to value and advances cursor; with second 0, last is 0, so
            // value is unchanged.
            if (table == null) {
                value += last
                cursor++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps negative bytes to character codes 128–255 rather than
                    // to negative values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += table!![cursor]
                cursor++
            }
        }
    }
}
