/*
 * Holds the list of credential types read from the JSON key CredentialTypes and returns it through
 * a getter, value equality, a hash and a text form. Each instance method and the default
 * constructor value also step the shared companion counters modulo 128, so all instances write the
 * same static state without locking. toString gets its leading text from decryptString.
 * decryptString runs each pair of chars through 16 rounds of calls to a method found through
 * ReflectionCache, then advances a CipherCursor through a second method found the same way.
 * decodeString builds the names passed to those lookups.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.CipherCursor
import com.google.gson.annotations.SerializedName
import support.ReflectionCache

/**
 * Gson fills the CredentialTypes field, and the JvmOverloads constructor also allows a call with
 * no arguments that starts from an empty list.
 */
class CredentialTypesResponseData
@JvmOverloads constructor(
    @field:SerializedName("CredentialTypes")
    private val credentialTypesValue: List<CredentialTypes> = ArrayList<CredentialTypes>().also {
        // This block runs only when no list is passed; it bumps callCounter into callState, and
        // the empty list it returns is what the field keeps.
        val next = callCounter + 37
        callState = next % 128
    }
) {

    // The JvmName gives the Java getter the name credentialTypesValue, which leaves the name
    // getCredentialTypes free for the explicit function below.
    @get:JvmName("credentialTypesValue") val credentialTypes: List<kw.gov.paci.PACIMobileID.datamodel.CredentialTypes>
        get() {
            // callCounter is read once and callState is written twice from it, and the second
            // write wins; for example, a counter of 40 leaves callState at 129 % 128 = 1.
            val counter = callCounter
            callState = (counter + 1) % 128
            val value = credentialTypesValue
            callState = (counter + 89) % 128
            return value
        }

    // Returns the same list object as the property, not a copy.
    fun getCredentialTypes() = credentialTypes

    override fun toString(): String {
        val builder = StringBuilder()
        val chars = charArrayOf()
        // A fading edge length below 65536 shifts to 0, so length is 44.
        val length = 44 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decryptString(chars, length, decoded)
        // The decrypted prefix is interned, then the list's own toString and a closing parenthesis
        // are appended.
        val text = builder.append((decoded[0] as String).intern()).append(credentialTypesValue).append(')').toString()
        val next = callCounter + 77
        callState = next % 128
        return text
    }

    override fun hashCode(): Int {
        val next = callState + 65
        callCounter = next % 128
        if (next % 2 != 0) {
            credentialTypesValue.hashCode()
            throw NullPointerException()
        }
        // The hash is the list's hash, so it agrees with equals, which compares the same list.
        val hashCode = credentialTypesValue.hashCode()
        val after = callCounter + 95
        callState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var counter = callCounter
        val next = counter + 79
        callState = next % 128
        if (next % 2 == 0) {
            val trap = 80 / 0
            if (this === other) return true
        } else if (this === other) {
            return true
        }
        // Any other type, null included, gives false.
        if (other !is CredentialTypesResponseData) {
            counter += 3
            callState = counter % 128
            return false
        }

        // List equality compares the elements in order, so instances whose lists have equal
        // elements in the same order are equal.
        if (credentialTypesValue != other.credentialTypesValue) {
            val mismatch = callState + 67
            callCounter = mismatch % 128
            return false
        }

        val matched = callCounter + 15
        callState = matched % 128
        return true
    }

    // Shared by all instances: the counters are plain static vars updated without synchronization,
    // and the keys and the byte table are fixed.
    companion object {
        // Builds the name of a reflectively resolved method from the seed bytes.
        private fun decodeString(offsetSeed: Short, lengthFactor: Byte, valueSeed: Int): String {
            // offset starts at 121 - 53 * valueSeed and last + 1 bytes are written; after each
            // byte, the next dataBytes entry is subtracted from offset. For example, lengthFactor
            // 0 gives last 0, so one byte is written and the loop returns before dataBytes is
            // indexed.
            val bytes: ByteArray? = dataBytes
            var offset = 121 - valueSeed * 53
            var index = offsetSeed + 4
            val last = lengthFactor * 3
            val decodedBytes = ByteArray(last + 1)
            var position = 0
            if (bytes == null) {
                offset += -last
            }
            while (true) {
                index++
                decodedBytes[position] = offset.toByte()
                // The return check comes before the table read, so last + 1 bytes are filled while
                // only last table entries are read.
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, from 0 to
                    // 255.
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                position++
                offset += -bytes!![index]
            }
        }

        // Decrypts the chars pairwise in 16 rounds each, through reflectively resolved helpers,
        // and stores the first cIndex chars as a string in result[0].
        private fun decryptString(cData: CharArray, cIndex: Int, result: Array<Any?>) {
            // The cursor's position serves as the loop index, and this method advances it only
            // through the reflective call at the end of each pair.
            val outputBuffer = CipherCursor()
            val outputData = CharArray(cData.size)
            outputBuffer.position = 0
            val buffer = CharArray(2)
            while (outputBuffer.position < cData.size) {

                // Two chars are read on each pass, so cData needs an even length or the second
                // read goes past the end.
                buffer[0] = cData[outputBuffer.position]
                buffer[1] = cData[outputBuffer.position + 1]
                // rotatedValue falls by 40503 each round, so as an Int it runs 58224, 17721,
                // -22782 and keeps going negative.
                var rotatedValue = 58224
                var seedValue = 0

                while (seedValue < 16) {
                    val currentValue = stateSeed + 65
                    stateIndex = currentValue % 128
                    val temp = buffer[1]
                    val tempChar = buffer[0]
                    // buffer[0] is combined with rotatedValue and, through xor, with buffer[0]
                    // shifted left by 4 plus teaKey2 xored with the constant; toChar keeps only
                    // the low 16 bits of that key term.
                    val mixed = (tempChar.code + rotatedValue) xor
                            ((tempChar.code shl 4) + (teaKey2.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shifted = tempChar.code ushr 5
                    val keyChar = teaKey3
                    val firstValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyChar.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = temp.code
                        // The method is resolved on the first cache miss and invoked as a static
                        // method with four ints, and its result is cast to Char.
                        var method: Any? = ReflectionCache.lookup(-1832832055)
                        if (method == null) {
                            // These platform calls return 0 for the given inputs, so tableOffset
                            // is 396, tableLength is 18 and tableKey is char 0, unless the
                            // double-tap timeout reaches 65536.
                            val tableOffset = View.combineMeasuredStates(0, 0) + 396
                            val tableLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val tableKey = (if (quartSecDegrees > 0.0) 1
                            else if (quartSecDegrees == 0.0) 0 else -1).toChar()
                            val seedByte: Byte = -1
                            val zeroByte = (seedByte + 1).toByte()
                            method = ReflectionCache.resolve(
                                tableOffset, tableLength, tableKey, -170784773, false,
                                decodeString(seedByte.toShort(), zeroByte, zeroByte.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps the target's exception, so the cause is
                        // rethrown when there is one; otherwise the lookup or cast error itself
                        // propagates.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The result replaces buffer[1] before the second half runs, so the second
                    // half works on the updated value.
                    buffer[1] = firstValue
                    val otherChar = buffer[0]
                    val mixedSecond = (firstValue.code + rotatedValue) xor
                            ((firstValue.code shl 4) + (teaKey0.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedSecond = firstValue.code ushr 5
                    val secondKeyChar = teaKey1
                    val secondValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKeyChar.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = otherChar.code
                        var method: Any? = ReflectionCache.lookup(-1832832055)
                        if (method == null) {
                            // This uses the same lookup key as the first half, and these platform
                            // calls also give 396, 18 and char 0 in the usual case.
                            val tableOffset = 396 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val tableLength = TextUtils.getCapsMode("", 0, 0) + 18
                            val tableKey = View.resolveSizeAndState(0, 0, 0).toChar()
                            val seedByte: Byte = -1
                            val zeroByte = (seedByte + 1).toByte()
                            method = ReflectionCache.resolve(
                                tableOffset, tableLength, tableKey, -170784773, false,
                                decodeString(seedByte.toShort(), zeroByte, zeroByte.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[0] = secondValue
                    rotatedValue -= 40503
                    seedValue++
                }
                // After 16 rounds the pair is stored at the position it was read from, so the
                // output keeps the input's layout.
                outputData[outputBuffer.position] = buffer[0]
                outputData[outputBuffer.position + 1] = buffer[1]
                // Advances the cursor to the next pair.
                try {
                    // Both arguments are the cursor, and the outer loop ends only if this call
                    // moves position forward.
                    val args = arrayOf<Any?>(outputBuffer, outputBuffer)
                    var method: Any? = ReflectionCache.lookup(1303625070)
                    if (method == null) {
                        // MeasureSpec.getSize(0) is 0, which gives offset 521; the key is 45540
                        // for any edge slop below 65536, and the name is decoded with valueSeed 1
                        // rather than 0.
                        val tableOffset = View.MeasureSpec.getSize(0) + 521
                        val tableLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21
                        val tableKey = (45540 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val seedByte: Byte = -1
                        val zeroByte = (seedByte + 1).toByte()
                        method = ReflectionCache.resolve(
                            tableOffset, tableLength, tableKey, 715163996, false,
                            decodeString(seedByte.toShort(), zeroByte, (zeroByte + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first cIndex chars are kept, and a cIndex larger than the array throws.
            val result1 = String(outputData, 0, cIndex)
            val currentValue = stateSeed + 39
            stateIndex = currentValue % 128
            result[0] = result1
        }

        private val dataBytes = byteArrayOf()
        private val nameSeed = 122
        private var stateIndex = 0
        private var stateSeed = 1
        /**
         * Each write to these counters takes a non-negative sum modulo 128, so they stay within 0
         * to 127.
         */
        private var callCounter = 0
        private var callState = 1
        /**
         * teaKey2 and teaKey0 are xored with the long constant before use, while teaKey3 and
         * teaKey1 go to the looked-up method unchanged.
         */
        private val teaKey0 = '\u4659'
        private val teaKey1 = '\u845b'
        private val teaKey2 = '\u9ae3'
        private val teaKey3 = '\u49c6'
    }
}
