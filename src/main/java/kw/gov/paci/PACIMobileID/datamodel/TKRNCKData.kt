/*
 * Holds three nullable text fields, bound by Gson to the JSON keys CivilNo, DeviceId and
 * DeviceToken, with value-based equals and hashCode over them. toString builds its text from three
 * pieces produced at run time by the companion's decrypt helper. decrypt gets a character table
 * from subtractionKey and a seed from a reflectively invoked method, then maps each input element
 * through that table. Every reflective helper is fetched from MethodCache by a numeric key and,
 * when absent, loaded using a name built by decodeString.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import com.google.gson.annotations.SerializedName
import runtime.DecodeState
import support.MethodCache

class TKRNCKData(
    @JvmField
    @field:SerializedName("CivilNo")
    var civilNo: String? = null,

    @JvmField
    @field:SerializedName("DeviceId")
    var deviceId: String? = null,

    @JvmField
    @field:SerializedName("DeviceToken")
    var deviceToken: String? = null
) {


    override fun toString(): String {
        // Each piece gets a fresh one-slot array because decrypt returns its text through bArr[0]
        // rather than as a return value.
        val prefix = arrayOfNulls<Any?>(1)
        // TextUtils.indexOf on empty text finds nothing and returns -1, so the offset comes from
        // that call plus 128.
        decrypt(null, null, byteArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 128, prefix)
        val separator1 = arrayOfNulls<Any?>(1)
        decrypt(null, null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), separator1)
        val separator2 = arrayOfNulls<Any?>(1)
        decrypt(null, null, byteArrayOf(), TextUtils.indexOf("", '0', 0) + 128, separator2)

        // The pieces come before each field value in turn, and the literal ")" closes the text; a
        // null field appears as "null".
        return "${(prefix[0] as String).intern()}${this.civilNo}${(separator1[0] as String).intern()}${this.deviceId}${(separator2[0] as String).intern()}${this.deviceToken})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals a TKRNCKData,
        // even with matching fields.
        if (other?.javaClass != javaClass) {
            return false
        }

        other as TKRNCKData

        if (this.civilNo != other.civilNo) {
            return false
        }

        if (this.deviceId != other.deviceId) {
            return false
        }
        if (this.deviceToken != other.deviceToken) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold with 0 for a null field, so equal objects hash alike;
        // all-null fields give 0.
        var result = civilNo?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (deviceToken?.hashCode() ?: 0)
        return result
    }

    companion object {
        private val keyBytes = byteArrayOf()

        /**
         * Passed to the reflected seed method on every decrypt call; its result is subtracted from
         * each table character.
         */
        private var seedValue: Int = -377664280

        /**
         * Source for subtractionKey; a null value would make decrypt fail at key!!.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * With flagForward set, decrypt takes the byte branch first; flagReverse only matters when
         * flagForward is false.
         */
        private var flagReverse = true
        private var flagForward = true

        // Decodes an obfuscated string into bArr[0]; helper methods are resolved reflectively.
        private fun decrypt(charArray: CharArray?, intArray: IntArray?, bytes: ByteArray?, xOff: Int, bArr: Array<Any?>) {
            val state = DecodeState()
            // A new mapped table is built on every call, so the cost of the reflective mapping
            // repeats for each decoded piece.
            val key = subtractionKey()
            val seed = try {
                var method = MethodCache.get(-1567190001)
                if (method == null) {
                    // Lookup arguments are computed from platform calls at run time instead of
                    // being fixed constants.
                    val start = 254 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val count = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10
                    val marker = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val nameSeed: Byte = 3
                    val nameOffset = (nameSeed - 4).toByte()
                    method = MethodCache.load(
                        start, count, marker, -981098435, false,
                        decodeString(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the called method, so the cause is rethrown
                // to surface the real error.
                throw e.cause ?: e
            }

            when {
                flagForward -> {
                    // bytes!! throws if this branch runs with a null byte array; a zero-length
                    // array yields a zero-length string.
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read from last to first, so output position i uses input
                        // position length - 1 - i; each byte plus xOff selects a table character,
                        // and the seed is subtracted from it.
                        result[state.index] = (key!![bytes[state.length - 1 - state.index] + xOff].code - seed).toChar()
                        // Nothing in this loop's own code changes state.index, so progress rests
                        // on the reflected method that receives state.
                        try {
                            var method = MethodCache.get(1294190705)
                            if (method == null) {
                                val start = TextUtils.indexOf("", "") + 611
                                val count = 27 - (ViewConfiguration.getTapTimeout() shr 16)
                                val marker = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                                val nameSeed: Byte = 1
                                val nameOffset = (-nameSeed).toByte()
                                method = MethodCache.load(
                                    start, count, marker, 707853379, false,
                                    decodeString(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bArr[0] = String(result)
                }
                // Same reversed walk as the byte branch, but each character's code minus xOff is
                // the table index.
                flagReverse -> {
                    state.length = charArray!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (key!![charArray[state.length - 1 - state.index].code - xOff].code - seed).toChar()
                        try {
                            var method = MethodCache.get(1294190705)
                            if (method == null) {
                                val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 611
                                val cpuTime = Process.getElapsedCpuTime()
                                val count = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 26
                                val marker = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                val nameSeed: Byte = 1
                                val nameOffset = (-nameSeed).toByte()
                                method = MethodCache.load(
                                    start, count, marker, 707853379, false,
                                    decodeString(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bArr[0] = String(result)
                }
                else -> {
                    // Only this branch advances state.index itself, one step per element.
                    state.length = intArray!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (key!![intArray[state.length - 1 - state.index] - xOff].code - seed).toChar()
                        state.index = state.index + 1
                    }
                    bArr[0] = String(result)
                }
            }
        }

        // Maps every character of the table through a reflectively resolved method.
        private fun subtractionKey(): CharArray? {
            // A null table is returned unchanged as null.
            var charArray: CharArray? = this.charTable
            if (charArray != null) {
                // Results go into a new array, so charTable itself is never altered.
                val mapped = CharArray(charArray.size)
                for (index in charArray.indices) {
                    val ch = charArray[index]
                    val converted = try {
                        var method = MethodCache.get(-619388222)
                        if (method == null) {
                            val floatValue = TypedValue.complexToFloat(0)
                            val start = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 1298
                            val count = 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val marker = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 33577).toChar()
                            val nameSeed: Byte = 0
                            val nameOffset = (nameSeed - 1).toByte()
                            method = MethodCache.load(
                                start, count, marker, -1140336912, false,
                                decodeString(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                charArray = mapped
            }
            return charArray
        }

        // Builds a short name from keyBytes; each byte becomes one char (high byte zero).
        private fun decodeString(s: Byte, x: Int, pos: Int): String {
            // keyIndex starts at x + 4 and moves one step before each added byte; b starts at 111
            // - s and accumulates keyBytes entries.
            var keyIndex = x + 4
            var b = 111 - s
            val doubled = pos * 2
            val bs = keyBytes
            // Output length is 1 - 2·pos, so pos must be zero or negative; for pos = -1 the length
            // is 3 and decLen is 2.
            val result = ByteArray(1 - doubled)
            val decLen = 0 - doubled
            var i = 0
            while (true) {
                result[i] = b.toByte()
                // The loop ends after writing position decLen, the final slot, and decodes the
                // bytes as ISO-8859-1, so each byte maps to one char.
                if (i == decLen) {
                    return String(result, Charsets.ISO_8859_1)
                }
                i++
                keyIndex++
                b += bs[keyIndex]
            }
        }
    }
}
