/*
 * Holds a civil number and a mobile unique id, mapped by Gson to the JSON keys "CivilNo" and
 * "MobileUniqueId", with value-based equality and hashing over both fields. toString calls the
 * companion's decrypt twice to produce the text placed before and between the two fields. decrypt
 * walks its input one character at a time, and for each step it invokes methods fetched from
 * MethodRegistry, resolving them on first use. Those methods read and update a CipherState object
 * that lives for one decrypt call. keyExchangeForwardMigration supplies a name argument for some
 * of those resolutions.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import biometry.CipherState
import com.google.gson.annotations.SerializedName
import biometry.MethodRegistry
import java.lang.reflect.Method

class NotificationUpdateIdentity(
    @JvmField @field:SerializedName("CivilNo") var civilNo: String? = null,
    @JvmField @field:SerializedName("MobileUniqueId") var mobileUniqueId: String? = null
) {

    override fun toString(): String {
        var i = 2 % 2
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val prefix = arrayOfNulls<Any?>(1)
        // The seed is the sign of the converted value as -1, 0 or 1, and the offset is a constant
        // shifted by a library call's result; decrypt applies both to its working copies of the
        // tables.
        decrypt(
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
            charArrayOf(), charArrayOf(), 1325460691 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), prefix
        )
        val separator = arrayOfNulls<Any?>(1)
        decrypt(
            (Color.green(0) + 65224).toChar(),
            charArrayOf(), charArrayOf(), 898267901 + SystemClock.uptimeMillis().compareTo(0L), charArrayOf(), separator
        )
        // decrypt always fills result[0] with a String before it returns normally, so the casts
        // hold; a null field is concatenated as the text "null".
        return (prefix[0] as String).intern() + civilNo + (separator[0] as String).intern() + mobileUniqueId + ')'
    }

    override fun hashCode(): Int {
        var i = 2 % 2
        // Uses the usual multiply-by-31 combination, and a null field counts as 0, so two
        // instances with both fields null hash to 0.
        return (civilNo?.hashCode() ?: 0) * 31 + (mobileUniqueId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        var i = 2 % 2
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only instances of this exact
        // class.
        if (other !is NotificationUpdateIdentity) return false
        // Kotlin's == on nullable strings treats two nulls as equal, matching hashCode's handling
        // of null.
        if (civilNo != other.civilNo) return false
        return mobileUniqueId == other.mobileUniqueId
    }

    companion object {
        private val KEY_TABLE = byteArrayOf()
        private const val KEY_SEED = 148
        /**
         * keyLong, keyInt and keyChar are each XORed with the same constant and folded into every
         * output character of decrypt.
         */
        private var keyLong: Long = -3809392399354934953L
        private var keyInt: Int = -1807250871
        private var keyChar: Char = '\u8a49'

        // Decodes an obfuscated string into result[0]; the key schedule steps run through methods resolved at runtime.
        private fun decrypt(
            seed: Char, keyCharTable: CharArray, keyCharTableClone: CharArray, offset: Int, encrypted: CharArray, result: Array<Any?>
        ) {
            var i = 2 % 2
            val decryptor = CipherState()
            // The tables are copied before they are changed, so the arrays passed in by the caller
            // stay as they were.
            val keyCharTableCloneTemp = CharArray(keyCharTableClone.size)
            val keyCharTableTemp = CharArray(keyCharTable.size)
            System.arraycopy(keyCharTableClone, 0, keyCharTableCloneTemp, 0, keyCharTableCloneTemp.size)
            System.arraycopy(keyCharTable, 0, keyCharTableTemp, 0, keyCharTableTemp.size)
            keyCharTableCloneTemp[0] = (keyCharTableCloneTemp[0].code xor seed.code).toChar()
            keyCharTableTemp[2] = (keyCharTableTemp[2].code + offset).toChar()
            val decrypted = CharArray(encrypted.size)
            // The loop counter lives in decryptor.index, and the same decryptor object is passed
            // to each reflective call below.
            decryptor.index = 0
            while (decryptor.index < decrypted.size) {
                val tableIndex: Int
                val scheduleIndex: Int
                try {
                    // A cached Method is reused when MethodRegistry.lookup finds one; otherwise
                    // resolve builds it from the numeric, character and name arguments given here.
                    var indexMethod = MethodRegistry.lookup(206354423)
                    if (indexMethod == null) {
                        indexMethod = MethodRegistry.resolve(
                            TextUtils.lastIndexOf("", '0', 0) + 124,
                            19 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), 1801421765, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    tableIndex = (indexMethod as Method).invoke(null, decryptor) as Int
                    var scheduleMethod = MethodRegistry.lookup(1939976382)
                    if (scheduleMethod == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val start = 357 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val count = 11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        scheduleMethod = MethodRegistry.resolve(
                            start, count, key, 347243660, false, keyExchangeForwardMigration(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    scheduleIndex = (scheduleMethod as Method).invoke(null, decryptor) as Int
                } catch (e: Throwable) {
                    // Reflective invocation wraps a callee's exception, so the cause is rethrown
                    // when present to surface the original error.
                    throw e.cause ?: e
                }
                // The key character is chosen by position modulo 4, so it cycles through the first
                // four entries of the copied clone table.
                val mixed = keyCharTableCloneTemp[decryptor.index % 4].code * 32718
                val tableChar = keyCharTableTemp[tableIndex]
                try {
                    var mixMethod = MethodRegistry.lookup(1642086227)
                    if (mixMethod == null) {
                        val start = 1073 - KeyEvent.getModifierMetaStateMask().toByte()
                        val count = TextUtils.getCapsMode("", 0, 0) + 33
                        val key = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        mixMethod = MethodRegistry.resolve(
                            start, count, key, 116591457, false, keyExchangeForwardMigration(b, b1, (b1 + 2).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (mixMethod as Method).invoke(null, decryptor, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scheduled = keyCharTableCloneTemp[scheduleIndex].code * 32718
                val nextChar = keyCharTableTemp[tableIndex]
                val charValue: Char
                try {
                    var charMethod = MethodRegistry.lookup(1411140903)
                    if (charMethod == null) {
                        val start = TextUtils.getTrimmedLength("") + 611
                        val count = 27 - ExpandableListView.getPackedPositionGroup(0L)
                        val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        charMethod = MethodRegistry.resolve(
                            start, count, key, 856652053, false, keyExchangeForwardMigration(b, b1, (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The resolved method takes the scaled schedule entry and the table character,
                    // and it returns the character written into the table at scheduleIndex.
                    charValue = (charMethod as Method).invoke(null, scheduled, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both tables are updated in place at scheduleIndex, so later iterations depend on
                // the results of earlier ones, and the characters must be processed in order.
                keyCharTableTemp[scheduleIndex] = charValue
                keyCharTableCloneTemp[scheduleIndex] = decryptor.value
                val position = decryptor.index
                val encryptedChar = encrypted[decryptor.index]
                // Each output character XORs the updated schedule entry with the input character
                // and the three companion key values, and the result is truncated back to a 16-bit
                // char.
                decrypted[position] = ((keyCharTableCloneTemp[scheduleIndex].code xor encryptedChar.code).toLong()
                        xor (keyLong xor 0x2C41822D94478A49L)
                        xor (keyInt.toLong() xor 0x2C41822D94478A49L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x2C41822D94478A49L).toInt().toChar().code.toLong()).toInt().toChar()
                decryptor.index++
            }
            result[0] = String(decrypted)
        }

        // Builds a method name for the reflective lookups from the byte table.
        private fun keyExchangeForwardMigration(b: Byte, b1: Byte, s: Short): String {
            val bArr = KEY_TABLE
            // Every caller passes b and b1 as zero, so length is 1 and the loop returns after
            // writing a single byte derived from s alone, without indexing KEY_TABLE.
            val length = b1 * 3 + 1
            var tableIndex = 3 - b * 3
            var value = s + 99
            val bytes = ByteArray(length)
            if (bArr == null) {
                value = tableIndex + value
            }
            var position = 0
            while (true) {
                val next = position + 1
                tableIndex++
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character in the range 0 to 255, so
                    // the string has the same length as the byte array.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += bArr[tableIndex]
                position = next
            }
        }
    }
}
