/*
 * Holds a renewal-check error as a numeric code, a general message and two further message fields,
 * all filled from JSON by Gson through their SerializedName keys. equals and hashCode both use all
 * four fields, so instances with equal values match in sets and maps. toString joins the fields
 * with labels produced at runtime by decode. decode runs a character buffer through two methods
 * resolved by ReflectionCache and keeps everything after its first four characters. buildName
 * supplies the names for that lookup from NAME_TABLE.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import support.CharCipherState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache

class CheckForRenewError {

    @field:SerializedName("MessageAr")
    var messageAr: String = ""
        private set

    @field:SerializedName("MessageEn")
    var messageEn: String = ""
        private set

    @SerializedName("Code")
    @JvmField
    var code: Int = 0

    @SerializedName("Message")
    @JvmField
    var message: String = ""

    override fun toString(): String {
        val sb = StringBuilder()
                .append(decode(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign + 1).intern())
                .append(code)
                .append(decode(charArrayOf(), 1 - TextUtils.getTrimmedLength("")).intern())
                .append(message)
                .append(decode(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern())
                .append(messageAr)
                .append(decode(charArrayOf(), Process.getElapsedCpuTime().sign).intern())
                .append(messageEn)
                .append(')')
        return sb.toString()
    }

    /**
     * Strings are compared with ==, which compares content in Kotlin; the fields are non-null, so
     * no null checks are needed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckForRenewError) return false
        val e = other
        return code == e.code && message == e.message
                && messageAr == e.messageAr && messageEn == e.messageEn
    }

    /**
     * Uses the same four fields as equals so equal objects hash equally; for example, code 2 with
     * three empty strings (hash 0) gives ((2*31+0)*31+0)*31+0 = 59582.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + message.hashCode()
        result = 31 * result + messageAr.hashCode()
        result = 31 * result + messageEn.hashCode()
        return result
    }

    companion object {
        /**
         * CIPHER_KEY is XORed into the seed passed to CharCipherState.expand and is also passed
         * unchanged to every step call.
         */
        private const val CIPHER_KEY = 5303007791107454065L
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string; the per-character steps are methods looked up by reflection.
        private fun decode(chars: CharArray, length: Int): String {
            // Nothing in the loop body changes state.position directly, so the loop depends on the
            // advance method, which receives state, to move it forward.
            val state = CharCipherState()
            val buffer = CharCipherState.expand(CIPHER_KEY xor 0x27f7690c7ba627dcL, chars, length)
            // Starting at 4 skips the first four buffer characters, which act as the repeating XOR
            // key through position % 4 and are dropped from the result.
            state.position = 4
            try {
                while (state.position < buffer.size) {
                    state.offset = state.position - 4
                    val index = state.position
                    // For example, at position 9 the character is XORed with buffer[1], because 9
                    // % 4 = 1.
                    val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    // The lookup runs for every character, and load runs only when find returns
                    // null; the result is cast to Method and invoked statically with a null
                    // receiver.
                    var step = ReflectionCache.find(-2041294196)
                    if (step == null) {
                        step = ReflectionCache.load(
                                936 - TextUtils.indexOf("", '0', 0),
                                28 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                -515414338, false, buildName(0, 0, 0),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                    }
                    buffer[index] = (step as Method).invoke(null, mixed, offset, CIPHER_KEY) as Char
                    var advance = ReflectionCache.find(736439531)
                    if (advance == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = ReflectionCache.load(
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 461,
                                18 - ExpandableListView.getPackedPositionChild(0L),
                                (43286 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                1291196633, false, buildName(0, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
            // The result has buffer.size - 4 characters; for example, a 12-character buffer yields
            // 8.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflected method from the name table.
        private fun buildName(first: Int, second: Int, third: Int): String {
            // value starts at 4*second + 102, and the output has third*4 + 1 bytes; with third 0,
            // as in both calls here, the loop returns after one byte and never reads the table.
            var value = second * 4 + 102
            val table = NAME_TABLE
            var cursor = first * 2 + 4
            val last = third * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            // A null table folds cursor into value and advances cursor; with last 0 the table is
            // still never read.
            if (table == null) {
                value += cursor++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps negative bytes to character codes 128–255 rather than
                    // to negative values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table!![cursor]
                cursor++
            }
        }
    }

}
