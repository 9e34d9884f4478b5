/*
 * Holds a response with an optional error string and an optional RqDtsData payload, and gives it
 * value-based equality, hashing and a text form. toString gets its two literal pieces from the
 * companion's decryptString, which writes its output into slot 0 of a one-element array that the
 * caller then casts to String and interns. decryptString steps a CipherState through the salt
 * array and calls three helper methods by reflection, combining their results with XOR against
 * fixed companion constants. decodeBytes builds the name argument that decryptString passes to
 * MethodLookup.resolve.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kw.gov.paci.PACIMobileID.datamodel.CharCipherState as CipherState
import support.MethodLookup
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Both properties are nullable with null defaults, so the class can be built with no arguments.
 * The SerializedName annotations map them to the JSON keys Error and Data for Gson.
 */
class RqDtsResponseData(
    @JvmField
    @field:SerializedName("Error")
    var error: String? = null,
    @field:SerializedName("Data")
    val data: RqDtsData? = null
) {

    /**
     * The text is the first produced piece, then error, then the second piece, then data, then a
     * closing parenthesis. A null error or data is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // The char and offset arguments are computed from platform calls at run time rather than
        // written as literals. The output lands in prefix[0].
        decryptString(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.keyCodeFromString(""),
            charArrayOf(),
            prefix
        )
        // prefix[0] is cast to String without a null check, so this line needs decryptString to
        // have filled slot 0.
        val withError = builder.append((prefix[0] as String).intern()).append(error)
        val separator = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 62048374,
            charArrayOf(),
            separator
        )
        return withError.append((separator[0] as String).intern()).append(data).append(')').toString()
    }

    /**
     * Combines the two fields with the usual multiplier of 31, using 0 for a null field, so
     * objects that are equal under equals get the same hash. For example, null error and null data
     * give 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = if (error != null) error.hashCode() else 0
        result = result * 31 + if (data != null) data.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check accepts RqDtsResponseData and its subclasses, so the cast on the next line
        // cannot fail.
        if (other == null || other !is RqDtsResponseData) return false
        val response: RqDtsResponseData = other as RqDtsResponseData
        // Kotlin == on the nullable fields compares with equals and treats two nulls as equal.
        return error == response.error &&
                data == response.data
    }

    companion object {
        private val tableBytes = byteArrayOf(
        )

        private val saltSeed = 23
        private val keyMask: Long = 3188973143427877449L
        private val keySeed: Int = -1807250871
        private val xorKey: Char = '\u833a'

        // Builds a short name from the seed values and the byte table
        private fun decodeBytes(
            byteCount: Short,
            arraySize: Int,
            modifier: Byte
        ): String {
            // resultSize is 1 - 2 * arraySize. All three callers in decryptString pass arraySize
            // 0, so resultSize is 1. In that case only the first byte, byteCount + 99, is written,
            // and tableBytes is never indexed.
            val resultSize = 1 - arraySize * 2
            var saltIndex = modifier + 4
            var currentKey = byteCount + 99
            val saltBytes = tableBytes
            val result = ByteArray(resultSize)
            if (saltBytes == null) {
                currentKey = -currentKey + resultSize
            }
            var i = 0
            // The byte is written before the size check, so with resultSize 1 the method returns
            // after one write and before reading saltBytes.
            while (true) {
                result[i] = currentKey.toByte()
                i++
                saltIndex++
                if (i == resultSize) {
                    return String(result, Charsets.ISO_8859_1)
                }
                currentKey = -saltBytes[saltIndex] + currentKey
            }
        }

        // Decodes an obfuscated string; the result is stored in metadata[0]
        private fun decryptString(
            keyIndex: Char,
            staticData: CharArray,
            encryptedData: CharArray,
            offset: Int,
            saltData: CharArray,
            metadata: Array<Any?>
        ) {
            // The state object is shared with the three reflective helpers. Its position drives
            // the loop, and its lastKey is read back after each step.
            val state = CipherState()
            // Copies are changed in place below, so the caller's arrays stay unmodified.
            val localEncryptedData = encryptedData.copyOf()
            val localStaticData = staticData.copyOf()
            localEncryptedData[0] = (localEncryptedData[0].code xor keyIndex.code).toChar()
            localStaticData[2] = (localStaticData[2].code + offset.toChar().code).toChar()
            val result = CharArray(saltData.size)

            // Main decryption loop
            state.position = 0
            // The output has one char per saltData entry, so an empty saltData produces an empty
            // string.
            while (state.position < saltData.size) {
                val firstIndex = try {
                    // Each helper is first fetched from MethodLookup by an integer key and is
                    // resolved with the given arguments only when that lookup returns null. The
                    // object is then cast to Method and invoked with a null receiver, as a static
                    // method.
                    var method: Any? = MethodLookup.lookup(206354423)
                    if (method == null) {
                        method = MethodLookup.resolve(
                            123 - TextUtils.indexOf("", "", 0),
                            18 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            1801421765,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error. A throwable without
                    // a cause is rethrown as is.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method: Any? = MethodLookup.lookup(1939976382)
                    if (method == null) {
                        val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 357
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = 12 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val marker = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val seed: Byte = 0
                        val size: Byte = seed
                        method = MethodLookup.resolve(
                            start,
                            count,
                            marker,
                            347243660,
                            false,
                            decodeBytes(seed.toShort(), size.toInt(), (size - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four entries of the encrypted copy feed keyValue, because the
                // index is position mod 4, and that char code is multiplied by 32718.
                val keyValue = localEncryptedData[state.position % 4].code * 32718
                val tableChar = localStaticData[firstIndex]
                try {
                    var method: Any? = MethodLookup.lookup(1642086227)
                    if (method == null) {
                        val start = 1074 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = 34 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val marker = View.resolveSizeAndState(0, 0, 0).toChar()
                        // saltSeed is 23, and 23 and 0xa is 2, so seed is 2 and size is 0.
                        val seed = (saltSeed and 0xa).toByte()
                        val size = (seed - 2).toByte()
                        method = MethodLookup.resolve(
                            start,
                            count,
                            marker,
                            116591457,
                            false,
                            decodeBytes(seed.toShort(), size.toInt(), (size - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixValue = localEncryptedData[secondIndex].code * 32718
                val mixChar = localStaticData[firstIndex]
                val mixed = try {
                    var method: Any? = MethodLookup.lookup(1411140903)
                    if (method == null) {
                        val start = 611 - (ViewConfiguration.getTapTimeout() shr 16)
                        val count = (KeyEvent.getMaxKeyCode() shr 16) + 27
                        val minVolume = AudioTrack.getMinVolume()
                        val marker = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        // 23 and 1 is 1, so seed is 1 and size is 0.
                        val seed = (saltSeed and 1).toByte()
                        val size = (seed - 1).toByte()
                        method = MethodLookup.resolve(
                            start,
                            count,
                            marker,
                            856652053,
                            false,
                            decodeBytes(seed.toShort(), size.toInt(), (size - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixValue, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both arrays at secondIndex makes later iterations depend on
                // earlier ones, so positions must be processed in order.
                localStaticData[secondIndex] = mixed
                localEncryptedData[secondIndex] = state.lastKey
                val position = state.position
                val cipherChar = saltData[state.position]
                // XOR with salt value and the static keys
                result[position] = ((localEncryptedData[secondIndex].code xor cipherChar.code).toLong() xor
                        (keyMask xor 0x2c41822d94478a49L) xor
                        (keySeed.toLong() xor 0x2c41822d94478a49L).toInt().toLong() xor
                        (xorKey.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }

            // Set result in metadata array
            metadata[0] = String(result)
        }
    }
}
