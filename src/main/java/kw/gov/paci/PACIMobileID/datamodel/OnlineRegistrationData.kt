/*
 * Holds five optional text fields for an online registration request and overrides hashCode,
 * equals and toString over them, with Gson reading and writing each field under the key given in
 * its annotation. hashCode and equals work over all five fields in declared order. toString puts a
 * label built by the companion's decode routine before each field value. decode remaps a character
 * table and a key through methods that MethodCache resolves by reflection, and methodName supplies
 * the names for those lookups. The companion's step counters are mutable state shared by every
 * instance, and each of these methods updates them on every call with no synchronization.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.DecodeCursor
import support.MethodCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class OnlineRegistrationData(
    @JvmField
    @field:SerializedName("CivilNo")
    var civilNo: String? = null,
    @JvmField
    @field:SerializedName("CardSerialNumber")
    var cardSerialNumber: String? = null,
    @JvmField
    @field:SerializedName("PassportNumber")
    var passportNumber: String? = null,
    @JvmField
    @field:SerializedName("MobileNumber")
    var mobileNumber: String? = null,
    @JvmField
    @field:SerializedName("Email")
    var email: String? = null
) {

    /**
     * Folds the field hashes with the usual multiplier 31 in declared order, and a null field
     * counts as 0. For example, if every field hashes to 1, the result is
     * (((1*31+1)*31+1)*31+1)*31+1 = 954305; larger hashes wrap on Int overflow.
     */
    override fun hashCode(): Int {
        // Moves the shared counters; % 128 keeps them below 128 while they stay non-negative.
        val step = stepA + 55
        stepB = step % 128
        val parity = step % 2
        var emailHash = 0
        // Both branches compute the same value, so parity never changes the civilNo hash.
        val civilNoHash = if (parity == 0) {
            civilNo?.hashCode() ?: 0
        } else {
            civilNo?.hashCode() ?: 0
        }
        val cardSerialNumber = this.cardSerialNumber
        val cardSerialNumberHash: Int
        if (cardSerialNumber == null) {
            val next = stepB + 57
            stepA = next % 128
            cardSerialNumberHash = 0
        } else {
            cardSerialNumberHash = cardSerialNumber.hashCode()
        }
        val passportNumber = this.passportNumber
        val passportNumberHash = passportNumber?.hashCode() ?: 0
        val mobileNumber = this.mobileNumber
        val mobileNumberHash: Int
        if (mobileNumber == null) {
            val next = stepB + 45
            stepA = next % 128
            mobileNumberHash = if (next % 2 != 0) 1 else 0
        } else {
            mobileNumberHash = mobileNumber.hashCode()
        }
        val email = this.email
        if (email != null) {
            val next = stepB + 37
            stepA = next % 128
            if (next % 2 != 0) {
                email.hashCode()
                throw NullPointerException()
            }
            emailHash = email.hashCode()
        }
        // The order of the fields here must match equals, so equal objects give equal hashes.
        return (((civilNoHash * 31 + cardSerialNumberHash) * 31 + passportNumberHash) * 31 + mobileNumberHash) * 31 + emailHash
    }

    /**
     * A reference to the same object returns true at once, before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        var step = stepA
        val next = step + 83
        stepB = next % 128
        if (this === other) return true
        if (other !is OnlineRegistrationData) {
            step += 51
            stepB = step % 128
            return step % 2 == 0
        }

        // All five fields must match; Kotlin == on nullable strings is null-safe, so two null
        // fields count as equal, and civilNo is checked first.
        if (civilNo == other.civilNo) {
            if (cardSerialNumber != other.cardSerialNumber) return false
            if (passportNumber != other.passportNumber) return false
            if (mobileNumber != other.mobileNumber) return false
            if (email != other.email) return false
            return true
        }

        return false
    }

    /**
     * Builds the text in declared field order: a decoded label, then the raw field value, and a
     * closing ')' at the end. StringBuilder.append writes a null field as the four letters "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val civilNoLabel = byteArrayOf()
        // A platform value shifted right by 16 adds 0 for any value below 65536, so the offset
        // passed to decode is 127 in that range.
        val civilNoShift = (ViewConfiguration.getLongPressTimeout() shr 16) + 127
        val civilNoOut = arrayOfNulls<Any>(1)
        decode(null, null, civilNoLabel, civilNoShift, civilNoOut)
        // decode must have stored a String in out[0]; if it left null, the cast throws before
        // anything is appended.
        val withCivilNo = builder.append((civilNoOut[0] as String).intern()).append(civilNo)
        val cardSerialNumberLabel = byteArrayOf()
        // complexToFraction of data 0 has a zero mantissa, so the result is 0.0, the sign term is
        // 0 and the offset is 127.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val cardSerialNumberShift =
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 127
        val cardSerialNumberOut = arrayOfNulls<Any>(1)
        decode(null, null, cardSerialNumberLabel, cardSerialNumberShift, cardSerialNumberOut)
        val withCardSerialNumber =
            withCivilNo.append((cardSerialNumberOut[0] as String).intern()).append(cardSerialNumber)
        val passportNumberLabel = byteArrayOf()
        val passportNumberShift = 126 - TextUtils.indexOf("", '0')
        val passportNumberOut = arrayOfNulls<Any>(1)
        decode(null, null, passportNumberLabel, passportNumberShift, passportNumberOut)
        val withPassportNumber =
            withCardSerialNumber.append((passportNumberOut[0] as String).intern()).append(passportNumber)
        val mobileNumberLabel = byteArrayOf()
        // As with the long-press timeout, the edge slop shifted right by 16 adds 0 for small
        // values, giving 127.
        val mobileNumberShift = (ViewConfiguration.getEdgeSlop() shr 16) + 127
        val mobileNumberOut = arrayOfNulls<Any>(1)
        decode(null, null, mobileNumberLabel, mobileNumberShift, mobileNumberOut)
        val withMobileNumber =
            withPassportNumber.append((mobileNumberOut[0] as String).intern()).append(mobileNumber)
        val emailLabel = byteArrayOf()
        // Here the shifted value is subtracted, and for a tap timeout below 65536 the offset is
        // again 127.
        val emailShift = 127 - (ViewConfiguration.getTapTimeout() shr 16)
        val emailOut = arrayOfNulls<Any>(1)
        decode(null, null, emailLabel, emailShift, emailOut)
        val text = withMobileNumber.append((emailOut[0] as String).intern()).append(email).append(')').toString()
        val step = stepB + 25
        stepA = step % 128
        if (step % 2 != 0) {
            val unused = 33 / 0
        }
        return text
    }

    /**
     * Everything here is shared by all instances and is read and written without locks.
     */
    companion object {
        /**
         * methodName reads these bytes as successive amounts subtracted from a running value.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()
        private const val NAME_TABLE_BASE = 60
        /**
         * Each counter is only ever set to another counter plus a constant, modulo 128.
         */
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var stepA = 0
        private var stepB = 1
        /**
         * decode remaps every entry before indexing it; when the table is null it is indexed as it
         * stands.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * This value is not subtracted directly: decode first passes it through a reflected method
         * and subtracts that method's result.
         */
        private var charKey = -377664348
        /**
         * decode checks useByteIndex first, then useCharIndex, and falls back to the int array
         * only when both are false.
         */
        private var useCharIndex = true
        private var useByteIndex = true

        // Rebuilds a string from the character table, picking entries by the given index array
        private fun decode(
            indexChars: CharArray?,
            indexInts: IntArray?,
            indexBytes: ByteArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // The cursor carries the index and length; in the byte and char loops the body never
            // increments cursor.index itself, so those loops end only if the reflected call that
            // receives the cursor moves the index forward.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val step = decodeStepA + 71
                decodeStepB = step % 128
                val length: Int
                val mapped: CharArray
                if (step % 2 == 0) {
                    length = table.size
                    mapped = CharArray(length)
                } else {
                    length = table.size
                    mapped = CharArray(length)
                }
                // Each entry is replaced by the Char that a cached, reflectively resolved method
                // returns for the entry's code; the method is resolved only once the cache lookup
                // returns null.
                for (i in 0 until length) {
                    val c = table[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.get(-619388222)
                        if (method == null) {
                            val first = (ViewConfiguration.getTapTimeout() shr 16) + 1298
                            val second = 15 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val marker = (33576 - TextUtils.indexOf("", '0')).toChar()
                            val seed: Byte = 3
                            val zero = (seed - 3).toByte()
                            method = MethodCache.resolve(
                                first, second, marker, -1140336912, false,
                                methodName(seed.toInt(), zero, zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception, so the cause is rethrown when
                        // present, and callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            val key = charKey
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = MethodCache.get(-1567190001)
                if (method == null) {
                    val first = 254 - (ViewConfiguration.getTapTimeout() shr 16)
                    val second = (ViewConfiguration.getScrollBarSize() shr 8) + 10
                    val marker = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val seed: Byte = 0
                    val zero = seed
                    method = MethodCache.resolve(
                        first, second, marker, -981098435, false,
                        methodName(seed.toInt(), zero, zero.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Index bytes are read from the end: with three indices, decoded[0] comes from
            // indexBytes[2]. Each byte is signed, so byte plus offset must land inside the table,
            // or the lookup throws.
            if (useByteIndex) {
                // The !! throws if no byte array is given while this flag is set.
                cursor.length = indexBytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![indexBytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.get(1294190705)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val first = 612 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val second = Color.red(0) + 27
                            val marker = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val seed: Byte = 2
                            val zero = (seed - 2).toByte()
                            method = MethodCache.resolve(
                                first, second, marker, 707853379, false,
                                methodName(seed.toInt(), zero, zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            var next = 0
            // This branch subtracts the offset from each index, where the byte branch adds it.
            if (useCharIndex) {
                cursor.length = indexChars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![indexChars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.get(1294190705)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val first = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 610
                            val second = (android.os.Process.myPid() shr 22) + 27
                            val marker = ExpandableListView.getPackedPositionType(0L).toChar()
                            val seed: Byte = 2
                            val zero = (seed - 2).toByte()
                            method = MethodCache.resolve(
                                first, second, marker, 707853379, false,
                                methodName(seed.toInt(), zero, zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeStepB + 89
                    decodeStepA = step % 128
                    val parity = step % 2
                }
                out[0] = String(decoded)
                return
            }
            // This loop is reached only when both flags are false, and it needs a non-null int
            // array.
            cursor.length = indexInts!!.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                val step = decodeStepA + 21
                decodeStepB = step % 128
                if (step % 2 == 0) {
                    decoded[cursor.index] =
                        (table!![indexInts[cursor.length - cursor.index] % offset].code / keyValue).toChar()
                    next = cursor.index
                    continue
                }
                decoded[cursor.index] =
                    (table!![indexInts[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                next = cursor.index + 1
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively looked-up method from the name table
        private fun methodName(seed: Int, step: Byte, start: Int): String {
            var pos = 4 - start * 4
            var value = seed + 108
            val lengthDelta = step * 3
            val table = methodNameTable
            val result = ByteArray(1 - lengthDelta)
            val last = 0 - lengthDelta
            var index = -1
            // With a null table, the first value becomes last - pos and pos then increments; only
            // a one-byte result returns before the table!! dereference, which would otherwise
            // throw.
            if (table == null) {
                value = last + -pos++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes a char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = table!![pos]
                pos++
                value += -delta
            }
        }
    }
}
