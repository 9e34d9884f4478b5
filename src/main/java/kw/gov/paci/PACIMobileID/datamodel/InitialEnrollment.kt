/*
 * Holds one enrollment record (civil number, card serial, nationality code, passport number,
 * captured photo, mobile, email, two NFC flags and a certificate string) that Gson maps to and
 * from JSON through the SerializedName keys and that Android passes between components as a
 * Parcelable. The companion's private helpers rebuild the label text that toString prints:
 * decodeKeyed and decodeIndexed turn char data into strings through per-character methods fetched
 * from MethodCache, resolving them by reflection when the cache lookup returns null.
 * decodeMethodName supplies the names for those reflective lookups. equals and hashCode cover all
 * ten constructor properties in declaration order.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.CharCipherState
import common.CharIndexState
import com.google.gson.annotations.SerializedName
import support.MethodCache
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writer and CREATOR from the primary constructor, so adding or
 * reordering constructor properties changes the parcel layout. capturedPhoto is a var exposed as a
 * public JVM field and takes part in equals and hashCode, so changing it while the object sits in
 * a hash-based collection leaves it under a stale hash.
 */
@Parcelize
data class InitialEnrollment
    (
    @field:SerializedName("CivilNo")val civilNo : String,
    @field:SerializedName("CardSerialNumber")val cardSerialNumber : String?,
    @field:SerializedName("Nationality")val nationality : Int,
    @field:SerializedName("PassportNumber")val passportNumber : String,
    @field:SerializedName("CapturedPhoto")@JvmField var capturedPhoto : String,
    @field:SerializedName("MobileNumber")val mobileNumber : String,
    @field:SerializedName("Email")val email : String,
    @field:SerializedName("NFCRead")val nFCRead: Boolean? = false,
    @field:SerializedName("NFC")val nFC: Boolean? = false,
    @field:SerializedName("CIDCertificate")val cIDCertificate: String? = null)
    : Parcelable {

    // Accepts every field except nFC, which it always passes as false.
    constructor(civilNo: String, cardSerialNumber: String?, nationality: Int, passportNumber: String, capturedPhoto: String,
                mobileNumber: String, email: String, nFCRead: Boolean?, CIDCertificate: String?) :
            this(civilNo, cardSerialNumber, nationality, passportNumber, capturedPhoto, mobileNumber, email, nFCRead, false, CIDCertificate)

    // Gives Java callers getters named NFCRead() and CIDCertificate() that return the same values
    // as nFCRead and cIDCertificate.
    @get:JvmName("NFCRead") val NFCRead get() = nFCRead
    @get:JvmName("CIDCertificate") val CIDCertificate get() = cIDCertificate

    companion object {
        /**
         * Key mixed into CharCipherState.prepare by xor and passed unchanged as the third argument
         * to each per-character decode call.
         */
        private var cipherKey: Long = 4183908786913261051L
        /**
         * Source chars for decodeIndexed, which maps each of them through a reflective method
         * before slicing.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Byte steps read by decodeMethodName; its size also seeds one of the names built in
         * decodeIndexed.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /** Decodes a keyed string fragment, resolving the per-char decoder by reflection. */
        private fun decodeKeyed(encoded: CharArray, length: Int): String {
            val state = CharCipherState()
            // The first four chars of the prepared array act as a repeating mask, and decoded text
            // starts at index 4.
            val chars = CharCipherState.prepare(cipherKey xor 0x27f7690c7ba627dcL, encoded, length)
            state.position = 4
            while (state.position < chars.size) {
                // offset is the position inside the output, so position 4 has offset 0.
                state.offset = state.position - 4
                val target = state.position
                // Each char is xored with one of the four mask chars chosen by position % 4;
                // position 9 uses chars[1]. The mask chars are never overwritten, because writes
                // start at index 4.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                try {
                    // The cached method is resolved only when lookup returns null, and resolution
                    // needs the parameter types to match three longs.
                    var decodeChar = MethodCache.lookup(-2041294196)
                    if (decodeChar == null) {
                        decodeChar = MethodCache.resolve(
                            TextUtils.getTrimmedLength("") + 937,
                            76 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            -515414338,
                            false,
                            decodeMethodName(0, 0x11, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The decoded char is written back in place at the current position.
                    chars[target] = (decodeChar as Method).invoke(null, mixed, offset, key) as Char
                    var advance = MethodCache.lookup(736439531)
                    if (advance == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advance = MethodCache.resolve(
                            462 - java.lang.Long.signum(elapsedRealtime),
                            19 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (43286 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            1291196633,
                            false,
                            decodeMethodName(0, 0xd, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause so that callers see the real error rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars; a 10-char prepared array yields a 6-char string.
            return String(chars, 4, chars.size - 4)
        }

        /** Decodes a string fragment from [charTable], using per-char flags, rotation, reversal and shift. */
        private fun decodeIndexed(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val state = CharIndexState()
            // params must hold at least four entries, read as start, length, shift and rotation; a
            // shorter array throws an index error here.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            try {
                val decoded = CharArray(table.size)
                // Every char in charTable is mapped first, even though only the slice starting at
                // start is kept.
                for (i in table.indices) {
                    val c = table[i]
                    var decodeChar = MethodCache.lookup(-1183457156)
                    if (decodeChar == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        decodeChar = MethodCache.resolve(
                            66 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 3672).toChar(),
                            -563686322,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    decoded[i] = (decodeChar as Method).invoke(null, c.code) as Char
                }
                table = decoded
                var chars = CharArray(length)
                // Throws if start + length runs past the mapped table.
                System.arraycopy(table, start, chars, 0, length)
                // flags needs at least length entries and picks, per position, which of two
                // combine methods is used.
                if (flags != null) {
                    val out = CharArray(length)
                    state.position = 0
                    var previous = '\u0000'
                    while (state.position < length) {
                        val target = state.position
                        val current = chars[state.position]
                        if (flags[state.position] == 1.toByte()) {
                            var combine = MethodCache.lookup(-531703238)
                            if (combine == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                combine = MethodCache.resolve(
                                    1552 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    java.lang.Long.signum(zoomControlsTimeout) + 18,
                                    (Color.rgb(0, 0, 0) + 16824846).toChar(),
                                    -2023887352,
                                    false,
                                    decodeMethodName(0, 3, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            out[target] = (combine as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var combine = MethodCache.lookup(-1980407106)
                            if (combine == null) {
                                val size = nameBytes.size.toByte()
                                combine = MethodCache.resolve(
                                    357 - Color.alpha(0),
                                    11 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    -286894452,
                                    false,
                                    decodeMethodName(0, size.toShort(), (size - 4).toByte().toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            out[target] = (combine as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // The combined output, not the input char, becomes the previous value for
                        // the next position, so each result depends on all earlier ones.
                        previous = out[state.position]
                        var advance = MethodCache.lookup(1008247164)
                        if (advance == null) {
                            advance = MethodCache.resolve(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1227,
                                70 - KeyEvent.getModifierMetaStateMask().toByte(),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                1527485774,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    chars = out
                }
                // Moves the first rotation chars to the end: "abcde" with rotation 2 gives split 3
                // and becomes "cdeab". A rotation greater than length makes split negative and the
                // copy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val out = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        // Reversal runs after rotation, so "cdeab" becomes "baedc".
                        out[state.position] = chars[length - state.position - 1]
                        state.position++
                    }
                    chars = out
                }
                if (shift > 0) {
                    state.position = 0
                    while (state.position < length) {
                        // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'.
                        chars[state.position] = (chars[state.position].code - params[2]).toChar()
                        state.position++
                    }
                }
                return String(chars)
            } catch (e: Throwable) {
                // Same unwrapping as in decodeKeyed.
                throw e.cause ?: e
            }
        }

        /** Builds a reflective method name from [nameBytes]. */
        private fun decodeMethodName(count: Int, seed: Short, start: Int): String {
            // Source reading starts at index 4 - 2 * start.
            var index = 4 - start * 2
            var value = 119 - seed
            val source = nameBytes
            // The result has count * 4 + 1 chars.
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var i = 0
            // Each pass stores the running value, returns once the last slot is filled, and
            // otherwise subtracts the next source byte. With count 0, as in every call here, it
            // writes one byte and returns before reading nameBytes, so the name is a single char
            // with code 119 - seed.
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val b = source[index]
                i++
                value -= b
                index++
            }
        }
    }

    // Prints each label followed by its value and closes with ')'. intern returns the pooled copy
    // of each rebuilt label, and a null cardSerialNumber, flag or certificate is appended as
    // "null".
    override fun toString(): String {
        val builder = StringBuilder()
        return builder
            .append(decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()).append(civilNo)
            .append(decodeKeyed(charArrayOf(), -TextUtils.indexOf("", '0')).intern()).append(cardSerialNumber)
            .append(decodeKeyed(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 1).intern()).append(nationality)
            .append(decodeKeyed(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern()).append(passportNumber)
            .append(decodeKeyed(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()).append(capturedPhoto)
            .append(decodeIndexed(byteArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), true).intern()).append(mobileNumber)
            .append(decodeKeyed(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 1).intern()).append(email)
            .append(decodeKeyed(charArrayOf(), (android.os.Process.myTid() shr 22) + 1).intern()).append(nFCRead)
            .append(decodeKeyed(charArrayOf(), View.MeasureSpec.getSize(0) + 1).intern()).append(nFC)
            .append(decodeIndexed(byteArrayOf(), intArrayOf(), true).intern()).append(cIDCertificate)
            .append(')')
            .toString()
    }
    
    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain, which overflows silently.
        var result = civilNo.hashCode()
        val prime = 31
        result = prime * result
        // cardSerialNumber is nullable, and Kotlin's hashCode on a null receiver gives 0, matching
        // the explicit ?: 0 used on the other nullable fields.
        result += cardSerialNumber.hashCode()
        result = prime * result
        result += nationality.hashCode()
        result = prime * result
        result += passportNumber.hashCode()
        result = prime * result
        result += capturedPhoto.hashCode()
        result = prime * result
        result += mobileNumber.hashCode()
        result = prime * result
        result += email.hashCode()
        result = prime * result
        // Hashes the same ten fields that equals compares, which keeps equal objects on equal
        // hashes.
        result += (nFCRead?.hashCode() ?: 0)
        result = prime * result
        result += (nFC?.hashCode() ?: 0)
        result = prime * result
        result += (cIDCertificate?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this type check also rules out subclasses.
        if (other !is InitialEnrollment) {
            return false
        }
        
        if (civilNo != other.civilNo)
            return false
        if (cardSerialNumber != other.cardSerialNumber)
            return false
        if (nationality != other.nationality)
            return false
        if (passportNumber != other.passportNumber)
            return false
        if (capturedPhoto != other.capturedPhoto)
            return false
        if (mobileNumber != other.mobileNumber)
            return false
        if (email != other.email)
            return false
        // Nullable fields compare with ==, so two nulls are equal and null never equals a value.
        if (nFCRead != other.nFCRead) return false
        if (nFC != other.nFC) return false
        return cIDCertificate == other.cIDCertificate
    }
}
