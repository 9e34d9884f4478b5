/*
 * Wraps a COVID service response as an Error part and a Data part, both nullable and filled by
 * Gson from those JSON names. getError and getData return the fields as stored. Equality treats
 * two nulls as equal, and hashing counts a null part as 0. toString joins two run-time decoded
 * labels with the two parts through the companion's decode, which reorders the input with
 * Sign.reorder and then rewrites it with per-character steps found through MethodResolver.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.MethodResolver
import o.Sign
import java.lang.reflect.Method

/**
 * The data getter is renamed dataValue for Java so that it does not clash with the explicit
 * getData method below.
 */
public class COVIDResponseModel(
    @field:SerializedName("Error")
    private val error: COVIDResponseError? = null,
    @field:SerializedName("Data")
    @get:JvmName("dataValue") val data: COVIDResponseData? = null
) {
    public fun getError(): COVIDResponseError? {
        return error
    }

    public fun getData(): COVIDResponseData? {
        return data
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        decode(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, first)
        builder.append((first[0] as String).intern()).append(error)
        val second = arrayOfNulls<Any>(1)
        decode(charArrayOf(), KeyEvent.getMaxKeyCode() shr 16, second)
        return builder.append((second[0] as String).intern()).append(data).append(')').toString()
    }

    /**
     * A null part contributes 0; for example, a null error and data with hash h give 31 * 0 + h =
     * h.
     */
    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is COVIDResponseModel) return false

        if (error != other.error) return false
        if (data != other.data) return false

        return true
    }

    companion object {
        /**
         * Used twice: XORed with a second constant to seed Sign.reorder, and passed unchanged to
         * every per-character step.
         */
        private const val KEY = -7363240314093832328L
        private val NAME_BYTES = byteArrayOf()

        // Decodes the encoded characters with the given key and stores the result in out[0];
        // the first four decoded chars are a header and are not part of the result.
        private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
            val sign = Sign()
            val chars = Sign.reorder(KEY xor 0x27f7690c7ba627dcL, encoded, key)
            // Starts at 4 because positions 0 to 3 act as a header; each later char is XORed with
            // header char position % 4, so position 6 uses chars[2].
            sign.position = 4
            while (sign.position < chars.size) {
                // offset counts from 0 over the body and is passed to the step together with the
                // mixed value and the key.
                sign.offset = sign.position - 4
                val index = sign.position
                val mixed = (chars[sign.position].code xor chars[sign.position % 4].code).toLong()
                val offset = sign.offset.toLong()
                val decoded = try {
                    var method = MethodResolver.read(-2041294196)
                    if (method == null) {
                        method = MethodResolver.read(
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 936,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 28,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            -515414338,
                            false,
                            methodName(1, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back in place at positions 4 and up, so the header chars that later
                // positions read are never overwritten.
                chars[index] = decoded
                // This reflected call advances sign.position, since the loop has no increment of
                // its own.
                try {
                    var method = MethodResolver.read(736439531)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = MethodResolver.read(
                            461 - View.resolveSize(0, 0),
                            Color.argb(0, 0, 0, 0) + 19,
                            (43286 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                            1291196633,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, sign, sign)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header chars so only the decoded body becomes the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from NAME_BYTES; each byte maps to one char (high byte 0).
        private fun methodName(offset: Byte, start: Short, count: Short): String {
            // Produces 1 - count * 3 bytes; with count 0 that is a single byte holding 106 -
            // offset * 4, so offset 1 gives 102. Each further byte would add the next source byte
            // to the running value.
            val length = 1 - count * 3
            var value = 106 - offset * 4
            val source = NAME_BYTES
            var position = start * 3 + 4
            val result = ByteArray(length)
            var written = 0
            if (source == null) {
                value = length + position
                position++
            }
            while (true) {
                result[written] = value.toByte()
                // The check comes after the write, so at least one byte is always stored before
                // the method returns.
                if (++written == length) return String(result, Charsets.ISO_8859_1)
                value += source[position]
                position++
            }
        }
    }
}
