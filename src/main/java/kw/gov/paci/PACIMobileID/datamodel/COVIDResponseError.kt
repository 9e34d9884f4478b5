/*
 * Holds the error part of a COVID service response: a numeric code plus a general, Arabic and
 * English message, filled by Gson from the JSON names given in SerializedName. Equality and
 * hashing use all four fields in the same order, so two errors match only when every field
 * matches. toString builds its text from four label strings, each produced at run time by the
 * companion's decode, which writes its result into a one-slot array that the caller then reads.
 * decode gets its per-character step methods from MethodResolver and falls back to a longer lookup
 * that names the method through methodName.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import biometry.CipherState
import com.google.gson.annotations.SerializedName
import support.MethodResolver
import java.lang.reflect.Method

/**
 * The code and the two language-specific messages are mutable fields exposed directly to Java by
 * JvmField, while message is read-only.
 */
public class COVIDResponseError(
    @JvmField
    @field:SerializedName("Code")
    public var code: Int,
    @field:SerializedName("Message")
    public val message: String,
    @JvmField
    @field:SerializedName("MessageAr")
    public var messageAr: String,
    @JvmField
    @field:SerializedName("MessageEn")
    public var messageEn: String
) {
    /**
     * Alternates decoded labels with field values and closes with ')', giving the shape label code
     * label message label messageAr label messageEn ).
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // The key is a base constant adjusted by a system value shifted right by 16 bits, so any
        // value below 65536 adds nothing; for example, 100 shr 16 = 0 keeps the key at 6247.
        decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 6247, first)
        // intern swaps the freshly built label for its pooled canonical instance.
        builder.append((first[0] as String).intern()).append(code)
        val second = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 47417 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), second)
        builder.append((second[0] as String).intern()).append(message)
        val third = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 58061 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), third)
        builder.append((third[0] as String).intern()).append(messageAr)
        val fourth = arrayOfNulls<Any>(1)
        decode(charArrayOf(), (Process.myTid() shr 22) + 16811, fourth)
        return builder.append((fourth[0] as String).intern()).append(messageEn).append(')').toString()
    }

    /**
     * Folds the fields in with multiplier 31, in the same order equals compares them, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + messageAr.hashCode()
        result = 31 * result + messageEn.hashCode()
        return result
    }

    /**
     * Checks identity first, then type, then each field; the strings are compared by content, not
     * by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is COVIDResponseError) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (messageAr != other.messageAr) return false
        if (messageEn != other.messageEn) return false

        return true
    }

    companion object {
        /**
         * Never used raw: decode XORs it with a second constant and applies that mask to every
         * value from the first pass.
         */
        private const val KEY = 8566014254880429334L
        private val NAME_BYTES = byteArrayOf()

        // Decodes the encoded characters with the given key and stores the result in out[0];
        // the per-character steps are helper methods resolved by reflection.
        private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
            // state carries the key and the write cursor, and it is passed to the reflected step
            // methods so they can read and move both.
            val state = CipherState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.write = 0
            // First pass: one reflected call turns each char into a long, and a second reflected
            // call moves state.write, since this loop never advances the cursor itself.
            while (state.write < encoded.size) {
                val index = state.write
                val ch = encoded[state.write]
                val value = try {
                    // A cached Method is tried first, and the full lookup with its descriptor
                    // arguments runs only when the cache returns null.
                    var method = MethodResolver.read(2108690090)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = MethodResolver.read(
                            elapsedCpuTime.compareTo(0L) + 1172,
                            10 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.getCapsMode("", 0, 0) + 51816).toChar(),
                            446904984,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so that an exception thrown inside the invoked method
                    // surfaces as itself rather than wrapped in InvocationTargetException.
                    throw e.cause ?: e
                }
                values[index] = value xor (KEY xor 0x713685e1e8360f75L)
                try {
                    var method = MethodResolver.read(1681009078)
                    if (method == null) {
                        method = MethodResolver.read(
                            908 - (KeyEvent.getMaxKeyCode() shr 16),
                            Drawable.resolveOpacity(0, 0) + 15,
                            (View.MeasureSpec.getMode(0) + 12209).toChar(),
                            52501892,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: keeps only the low 16 bits of each long as a char; for example, 0x10041
            // becomes 0x0041.
            val chars = CharArray(length)
            // The reset is required because the first pass left the cursor at the end of the
            // input.
            state.write = 0
            while (state.write < encoded.size) {
                chars[state.write] = values[state.write].toInt().toChar()
                try {
                    var method = MethodResolver.read(1681009078)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodResolver.read(
                            View.MeasureSpec.getMode(0) + 908,
                            KeyEvent.getModifierMetaStateMask().toByte() + 16,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 12209).toChar(),
                            52501892,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from NAME_BYTES; each byte maps to one char (high byte 0).
        private fun methodName(offset: Byte, count: Byte, seed: Byte): String {
            // Writes seed + 113 as the first byte, then each next byte is the previous value minus
            // the next source byte, for count * 2 + 1 bytes in all.
            val start = seed + 113
            var value = offset * 4 + 4
            val source = NAME_BYTES
            val last = count * 2
            val result = ByteArray(last + 1)
            var delta: Int
            var written: Int
            var position: Int
            if (source == null) {
                delta = start
                written = 0
                position = value
            } else {
                result[0] = start.toByte()
                written = 1
                if (last == 0) {
                    // With count 0 only the first byte is written, so the name is a single
                    // character with code seed + 113; ISO-8859-1 maps each byte to the char with
                    // the same unsigned code.
                    return String(result, Charsets.ISO_8859_1)
                }
                delta = source[value].toInt()
                position = value
                value = start
            }
            while (true) {
                position++
                value -= delta
                result[written] = value.toByte()
                if (written++ == last) break
                delta = source[position].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
