/*
 * Holds the server's reply to online registration as an optional error and optional data, both
 * filled from JSON through the Gson @SerializedName keys. equals and hashCode compare both fields
 * by value. toString builds its text from two pieces produced at run time by the companion's
 * decryptString. decryptString drives a fresh CipherState through helper methods fetched via
 * ReflectionCache, and decodeMethodName supplies the names for three of those four lookups. Calls
 * share no per-call data, only the companion's fields.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import protection.IndexState as CipherState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * Specifies the response used in online registration
 */
class OnlineRegistrationModelResponseData(
    error: OnlineRegistrationModelError? = null,
    data: OnlineRegistration? = null
) {

    /**
     * error response  by the server when error occurred
     */
    @field:SerializedName("Error")
    val error: OnlineRegistrationModelError? = error

    /**
     * registration data response on success.
     */
    @field:SerializedName("Data")
    val data: OnlineRegistration? = data

    /**
     * Output is prefix, error, separator, data, then a closing parenthesis, with both text pieces
     * rebuilt on every call.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // The shr 16 term is zero whenever the velocity is below 65536, so the key then equals the
        // constant.
        val key = (44881 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        val table = charArrayOf()
        val seed = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // Reduces the float to a sign of 1, 0 or -1, so a minimum volume of 0.0 gives 0. A NaN
        // fails both tests and gives -1.
        val shift = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val encoded = charArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        // The result comes back through prefix[0], which is why a one-slot array is passed.
        decryptString(key, table, seed, shift, encoded, prefix)
        val builder1 = builder.append((prefix[0] as String).intern()).append(error)
        val key2 = (Process.getGidForName("") + 1).toChar()
        val table2 = charArrayOf()
        val seed2 = charArrayOf()
        val shift2 = -737749205 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val encoded2 = charArrayOf()
        val separator = arrayOfNulls<Any>(1)
        decryptString(key2, table2, seed2, shift2, encoded2, separator)
        // StringBuilder.append writes a null error or data as the text "null", so null fields
        // never throw here.
        return builder1.append((separator[0] as String).intern()).append(data).append(')').toString()
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike. With both fields null the
     * hash is 0.
     */
    override fun hashCode(): Int =
        (error?.hashCode() ?: 0) * 31 + (data?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check also turns away a null argument.
        if (other !is OnlineRegistrationModelResponseData) {
            return false
        }
        return error == other.error &&
                data == other.data
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * This and the two fields below are xored with one fixed mask before being mixed into each
         * output char in decryptString.
         */
        private var cipherKey = -4010999757369237421L
        private var cipherSalt = -1807250871
        private var cipherChar = '\u8a49'

        /**
         * Decodes an obfuscated string and stores it in out[0].
         */
        private fun decryptString(
            key: Char,
            table: CharArray,
            seed: CharArray,
            shift: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // A new state per call keeps concurrent or nested calls from sharing the index.
            val state = CipherState()
            val length = seed.size
            val seedCopy = CharArray(length)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Works on copies, so the caller's seed and table arrays are never changed.
            System.arraycopy(seed, 0, seedCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first seed char takes the key and only the third table char takes the
            // shift, so seed needs at least one char and table at least three.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                var first = 0
                var second = 0
                try {
                    // Looks up a cached Method by id and, on a null result, loads it with the
                    // given arguments before invoking.
                    var method = ReflectionCache.find(206354423)
                    if (method == null) {
                        method = ReflectionCache.load(
                            122 - ImageFormat.getBitsPerPixel(0),
                            Process.getGidForName("") + 20,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            1801421765,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The value read from the state becomes the table index used below.
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectionCache.find(1939976382)
                    if (method2 == null) {
                        val zero: Byte = 0
                        method2 = ReflectionCache.load(
                            KeyEvent.normalizeMetaState(0) + 357,
                            11 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            347243660,
                            false,
                            decodeMethodName(zero.toInt(), zero.toShort(), (zero + 2).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original error. The wrapper itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // Seed positions cycle through 0 to 3 by output index, so index 5 reads seed[1].
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.find(1642086227)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            1074 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            16777249 + Color.rgb(0, 0, 0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            116591457,
                            false,
                            decodeMethodName(zero.toInt(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // tableCopy has not changed since it was last read, so this reads the same char as
                // tableChar.
                val mixed2 = seedCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val next: Char = try {
                    var method = ReflectionCache.find(1411140903)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 611,
                            27 - (Process.myTid() shr 22),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            856652053,
                            false,
                            decodeMethodName(zero.toInt(), zero.toShort(), (zero + 1).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the table and seed lets each later step see the updated
                // values.
                tableCopy[second] = next
                seedCopy[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The salt and char terms are cut to Int, and the char term to 16 bits, before
                // being widened again. The final toInt().toChar() keeps only the low 16 bits, so
                // the high bits of the long terms never reach the output.
                result[position] = (seedCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (cipherKey xor 0x2c41822d94478a49L)
                        xor (cipherSalt.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The caller reads this slot and casts it to String.
            out[0] = String(result)
        }

        /**
         * Builds a string one byte at a time: it starts from 101 minus base, then adds successive
         * nameBytes entries as a running sum, and maps each byte to one char.
         */
        private fun decodeMethodName(offset: Int, size: Short, base: Byte): String {
            var value = 101 - base
            val count = size * 3
            val bytes = nameBytes
            var index = 3 - offset * 3
            // The length is 1 minus three times size, so a size of 0 yields a one-byte buffer.
            val out = ByteArray(1 - count)
            val last = 0 - count
            var pos = -1
            if (bytes == null) {
                value += last
            }
            while (true) {
                pos++
                index++
                out[pos] = value.toByte()
                // last is minus count, so with a size of 0 the loop returns on its first pass,
                // before reading nameBytes.
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each stored byte is the previous value plus the next nameBytes entry, read from
                // index 4 onward when offset is 0.
                value += bytes[index]
            }
        }
    }

}
