/*
 * Models a JSON response carrying an optional error and an optional data object. Its toString,
 * hashCode and equals work over those two fields while stepping shared counters in the companion
 * object. toString gets its fixed text from decryptString, which runs each pair of chars through
 * 16 rounds of a two-half mixing scheme. Each round calls a method looked up through
 * MethodRegistry by numeric id, and decodeKeyString builds the name passed when that method has to
 * be loaded.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.CipherState
import com.google.gson.annotations.SerializedName
import common.MethodRegistry
import common.ObjectEquality

/**
 * Both properties are nullable and default to null; the SerializedName annotations bind them to
 * the JSON keys "Error" and "Data".
 */
class CivilIDShareResponseModel(
    @SerializedName("Error") val error: CivilIDShareResponseError? = null,
    @SerializedName("Data") val data: CivilIDShareResponseData? = null
) {
    companion object {
        // Branch counters; their parity never changes, so the guarded traps are never taken.
        private var stateB: Int = 0
        private var stateA: Int = 1
        /**
         * Has no initializer here; the init block below assigns it before any use.
         */
        private var sequenceA: Int
        private var keyC: Char = 0.toChar()
        private var sequenceB: Int = 1
        private var keyA: Char = 0.toChar()
        private var keyB: Char = 0.toChar()
        private var keyD: Char = 0.toChar()

        init {
            // keyC and keyD feed the first half-round of decryptString, and keyA and keyB feed the
            // second.
            keyA = '\u8ee2'
            keyB = '\u7a1b'
            keyC = '\u1a57'
            keyD = '\udea8'
            stateB = 0
            stateA = 1
            sequenceA = 0
            sequenceB = 1
        }

        /**
         * Only its low three bits are used: 153 and 7 gives 1, which becomes the name seed for the
         * method loaded after each pair.
         */
        private val keyMask: Int = 153

        // Decrypts pairs of chars in 16 rounds; the round functions are resolved reflectively.
        private fun decryptString(
            keyBytes: CharArray,
            keyLength: Int,
            output: Array<Any?>
        ) {
            val b1 = 2 % 2
            val cipherState = CipherState()
            val dataBytes = CharArray(keyBytes.size)
            cipherState.index = 0
            val arrayOfChar = CharArray(2)
            // Each pass reads index and index + 1, so the input needs an even length. Nothing in
            // this loop moves the index except the reflected call on cipherState after the rounds.
            while (cipherState.index < keyBytes.size) {
                val step = sequenceB + 39
                sequenceA = step % 128
                val parity = step % 2
                arrayOfChar[0] = keyBytes[cipherState.index]
                arrayOfChar[1] = keyBytes[cipherState.index + 1]
                // The round constant falls by 40503 each round: 58224, then 17721, then -22782,
                // and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val keyCharArray = arrayOfChar[1]
                    val dataChar0 = arrayOfChar[0]
                    // The new value comes from the other half as (half + sum) xor ((half shl 4) +
                    // k). Only the low 16 bits of the long XOR survive toChar, so k stays within
                    // 0..65535.
                    val mixed = (dataChar0.code + sum) xor
                            ((dataChar0.code shl 4) + (keyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shifted = dataChar0.code ushr 5
                    val charValue: Char = try {
                        // The method is fetched by id and loaded only on a miss. Both half-rounds
                        // use the same id, and the same four int parameter types, so one round
                        // function serves both halves.
                        var method = MethodRegistry.find(-1832832055)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val nameSeed: Byte = 0
                            val nameLength: Byte = nameSeed
                            method = MethodRegistry.load(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 396,
                                18 - KeyEvent.getDeadChar(0, 0),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                -170784773,
                                false,
                                decodeKeyString(nameSeed.toShort(), nameLength.toShort(), nameLength),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(
                            null,
                            *arrayOfNulls<Any>(4).apply {
                                set(0, keyCharArray.code)
                                set(1, mixed)
                                set(2, shifted)
                                set(3, keyD.code)
                            }
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in its cause, so the cause is
                        // rethrown to surface the target's own exception.
                        throw e.cause ?: e
                    }
                    // The second half is replaced before the next half-round, so that half-round
                    // mixes from the new value while also taking the untouched first half.
                    arrayOfChar[1] = charValue
                    val mixed1 = (charValue.code + sum) xor
                            ((charValue.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shifted1 = charValue.code ushr 5
                    val charValue1: Char = try {
                        var method = MethodRegistry.find(-1832832055)
                        if (method == null) {
                            val nameSeed: Byte = 0
                            val nameLength: Byte = nameSeed
                            method = MethodRegistry.load(
                                396 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                18 - TextUtils.indexOf("", "", 0),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                -170784773,
                                false,
                                decodeKeyString(nameSeed.toShort(), nameLength.toShort(), nameLength),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(
                            null,
                            *arrayOfNulls<Any>(4).apply {
                                set(0, dataChar0.code)
                                set(1, mixed1)
                                set(2, shifted1)
                                set(3, keyB.code)
                            }
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    arrayOfChar[0] = charValue1
                    sum -= 40503
                    round += 1
                }
                // The pair is stored at the same position it was read from, so the output lines up
                // with the input.
                dataBytes[cipherState.index] = arrayOfChar[0]
                dataBytes[cipherState.index + 1] = arrayOfChar[1]
                try {
                    // This call gets the shared cipherState as both arguments and is the only step
                    // that can move the loop index on.
                    var method = MethodRegistry.find(1303625070)
                    if (method == null) {
                        // nameSeed is 1 and nameLength is 0, so decodeKeyString(1, 0, 0) starts at
                        // 121 - 53 = 68 and returns a one-byte name.
                        val nameSeed = (keyMask and 7).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        method = MethodRegistry.load(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 521,
                            21 - (ViewConfiguration.getTouchSlop() shr 8),
                            (45540 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            715163996,
                            false,
                            decodeKeyString(nameSeed.toShort(), nameLength.toShort(), nameLength),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherState, cipherState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = sequenceA + 93
                sequenceB = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 3 / 4
                }
            }
            // keyLength must not exceed the input length, or the String constructor throws an
            // index exception.
            output[0] = String(dataBytes, 0, keyLength)
        }

        // Builds the name of a reflectively resolved member from the seed values.
        private fun decodeKeyString(str: Short, value: Short, init: Byte): String {
            // The start index into source is 4 - init * 4, the name has value * 2 + 1 bytes, and
            // the first byte is 121 - str * 53. With all seeds 0, the one-byte result is 121, and
            // source is never read.
            var i4 = 4 - init * 4
            val i2: Int = value * 2
            var i3 = 121 - str * 53
            val source: ByteArray = encodedBytes
            val bArr = ByteArray(i2 + 1)
            var i = 0
            if (source == null) {
                i3 += -i4
                i4 += 1
            }
            while (true) {
                // A byte is stored before the length check, so even a zero value yields one byte.
                bArr[i] = i3.toByte()
                if (i == i2) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                i += 1
                // Each later byte is the previous one minus the next source byte, so source must
                // hold at least value * 2 entries from the start index.
                i3 += -source[i4]
                i4 += 1
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()

    }

    /**
     * Joins a decoded prefix, the error, a decoded separator, the data and a closing parenthesis.
     * Null fields are appended as "null" by StringBuilder.
     */
    override fun toString(): String {
        val res1 = 2 % 2
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // Color.green(0) is 0, so 32 decoded chars are asked for.
        decryptString(charArrayOf(), 32 - Color.green(0), prefix)
        val builder1 = builder.append((prefix[0] as String).intern()).append(error)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 7 - (android.os.Process.myPid() shr 22), separator)
        val text = builder1.append((separator[0] as String).intern()).append(data).append(')').toString()
        val res2 = stateA + 45
        stateB = res2 % 128
        val res3 = res2 % 2
        return text
    }

    /**
     * Mixes the two field hashes as errorHash * 31 + dataHash, and a null error contributes 0.
     */
    override fun hashCode(): Int {
        val res1 = 2 % 2
        var result = stateB
        val res2 = result + 91
        stateA = res2 % 128
        var dataHash = if (res2 % 2 == 0) 1 else 0
        // The counter steps on either branch, so hashCode writes to companion state even though it
        // is only a read.
        val errorHash = if (error != null) {
            error.hashCode()
        } else {
            result += 57
            stateA = result % 128
            val res3 = result % 2
            0
        }
        if (data != null) {
            val res4 = stateB + 49
            stateA = res4 % 128
            if (res4 % 2 == 0) {
                dataHash = data.hashCode()
                val res5 = 16 / 0
            } else {
                dataHash = data.hashCode()
            }
        }
        // For example, an error hash of 2 and a data hash of 5 give 2 * 31 + 5 = 67.
        return errorHash * 31 + dataHash
    }

    /**
     * Follows the usual order: identity, then type, then the error field, then the data field,
     * each compared through ObjectEquality.areEqual.
     */
    override fun equals(other: Any?): Boolean {
        val res1 = 2 % 2
        if (this === other) {
            val res2 = stateA + 63
            stateB = res2 % 128
            if (res2 % 2 != 0) {
                return true
            } else {
                return true
            }
        } else if (other !is CivilIDShareResponseModel) {
            val res3 = stateB + 109
            stateA = res3 % 128
            if (res3 % 2 != 0) {
                return false
            } else {
                return false
            }
        } else if (ObjectEquality.areEqual(error, other.error)) {
            if (!ObjectEquality.areEqual(data, other.data)) {
                val res4 = stateB + 77
                stateA = res4 % 128
                if (res4 % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        } else {
            val res5 = stateA + 49
            stateB = res5 % 128
            if (res5 % 2 != 0) {
                return false
            } else {
                return false
            }
        }
    }
}
