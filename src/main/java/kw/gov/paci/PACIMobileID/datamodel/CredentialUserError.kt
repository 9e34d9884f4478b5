/*
 * Holds one error from a response: a numeric code plus a general, Arabic and English message, each
 * mapped from a JSON key through Gson's SerializedName on the backing field. equals and hashCode
 * compare all four fields by value. toString builds its field labels at run time through decrypt.
 * decrypt runs a character buffer through two static methods that it finds by reflection, caches
 * in MethodCache, and names through methodName. The companion's empty nameBytes array and the
 * constant cipherKey are the only shared state.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import common.Equality
import com.google.gson.annotations.SerializedName
import support.MethodCache
import o.Sign

class CredentialUserError {
    /**
     * Returns the error code of the response
     */
    @field:SerializedName("Code")
    var code: Int = 0
        /**
         * The setter is private, so code outside this class cannot assign the code. It changes
         * only through direct field writes such as Gson's. The same holds for messageAr and
         * messageEn.
         */
        private set
    /**
     * The error message of the response
     */
    @field:SerializedName("Message")
    @JvmField
    var message: String? = null
    /**
     * Returns the error message in Arabic language of the response
     */
    @field:SerializedName("MessageAr")
    var messageAr: String? = null
        private set
    /**
     * Returns the error message in English language of the response
     */
    @field:SerializedName("MessageEn")
    var messageEn: String? = null
        private set

    override fun toString(): String {
        // Each label goes into a one-slot array because decrypt returns its result through out[0].
        // Each length argument is computed from a platform call rather than written as a literal.
        val codeLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0), codeLabel)
        val messageLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1 - (ViewConfiguration.getTapTimeout() shr 16), messageLabel)
        val messageArLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), View.getDefaultSize(0, 0) + 1, messageArLabel)
        val messageEnLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1, messageEnLabel)
        // Labels and values alternate in declaration order, and the text ends with ')'. A null
        // message field is appended as the text "null".
        return StringBuilder()
            .append((codeLabel[0] as String).intern())
            .append(code)
            .append((messageLabel[0] as String).intern())
            .append(message)
            .append((messageArLabel[0] as String).intern())
            .append(messageAr)
            .append((messageEnLabel[0] as String).intern())
            .append(messageEn)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        // On a nullable String, Kotlin's hashCode returns 0 for null, so missing messages still
        // hash. Multiplying by 31 at each step makes the result depend on field order.
        var result: Int = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + messageAr.hashCode()
        result = 31 * result + messageEn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CredentialUserError) return false
        // The code is compared with ==, and the three messages are compared through
        // Equality.areEqual.
        return code == other.code &&
                Equality.areEqual(message, other.message)                                     && Equality.areEqual(messageAr, other.messageAr)
                                                                               && Equality.areEqual(messageEn, other.messageEn)
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * The key is used twice: XORed with another constant to seed Sign.reorder, and passed
         * unchanged to every per-character call.
         */
        private const val cipherKey = -4493583009666193233L

        /**
         * Decodes an encoded label; the result is stored in out[0].
         */
        private fun decrypt(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = Sign()
            // The first four characters of the buffer act only as a mask and are left out of the
            // output.
            val buffer = Sign.reorder(cipherKey xor 0x27f7690c7ba627dcL, chars, length)
            state.index = 4
            while (state.index < buffer.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                // Each character is XORed with one of the four leading characters. For example, at
                // index 6 it is mixed with buffer[2], and keyIndex is 2.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = cipherKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, keyIndex, key)
                    // The method is cached under a fixed id, so the reflective lookup below runs
                    // only on a cache miss.
                    var method = MethodCache.get(-2041294196)
                    if (method == null) {
                        val first = 936 - Process.getGidForName("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val second = 28 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val marker = Color.alpha(0).toChar()
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = MethodCache.load(first, second, marker, -515414338, false,
                            methodName(low.toInt(), high.toInt(), high.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown
                    // when one exists.
                    throw e.cause ?: e
                }
                // The decoded character overwrites its own slot, and later positions read only the
                // four-character prefix.
                buffer[position] = decoded
                try {
                    // No other statement changes state.index, so the loop ends only if this call
                    // moves it forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(736439531)
                    if (method == null) {
                        val value = TypedValue.complexToFloat(0)
                        val first = 461 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)
                        val uptime = SystemClock.uptimeMillis()
                        val second = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 18
                        val marker = (TextUtils.indexOf("", '0', 0, 0) + 43287).toChar()
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = MethodCache.load(first, second, marker, 1291196633, false,
                            methodName(low.toInt(), high.toInt(), (high + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output skips the four-character prefix. A buffer of exactly four characters
            // yields an empty string.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Builds the name of the method that is looked up by reflection.
         */
        private fun methodName(first: Int, second: Int, third: Int): String {
            val bytes = nameBytes
            var value = third * 4 + 102
            var index = first + 4
            val doubled = second * 2
            // The result length is 1 - 2*second, and the loop stops once position reaches
            // -2*second. Both callers pass second = 0, so the name is a single character and
            // nameBytes is never read.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -bytes[index]
            }
        }
    }

}
