/*
 * Holds the three JSON sections of a COVID record (identity, data and device details) and gives
 * them equality, hashing and a text form. toString gets each label from decryptText, which maps
 * the key table through transformIds and then runs every two-int block of its input through
 * sixteen Feistel-style rounds. The round step, the block advance and the per-entry key mapping
 * are methods fetched through MethodCache, and their names are built by decodeString from
 * encodedData. The companion's state and counter fields are shared by all instances and are
 * rewritten as these methods run.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.MethodCache
import o.SerialNumber
import java.lang.reflect.Method

public class COVIDModel(
    @JvmField
    @field:SerializedName("Identity")
    var identity: COVIDIdentity? = null,

    @JvmField
    @field:SerializedName("Data")
    var data: COVIDData? = null,

    @JvmField
    @field:SerializedName("DeviceData")
    var deviceDetails: DeviceDetails? = null

) {

    /**
     * Joins a decrypted label before each of the three properties and closes with ')'; each label
     * is a one-slot array that decryptText fills with a String.
     */
    public override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptText(intArrayOf(), View.MeasureSpec.getSize(0) + 20, prefix)
        // intern() makes repeated calls share one canonical copy of each decrypted label.
        val builder = StringBuilder().append((prefix[0] as String).intern()).append(identity)
        val complexToFloat = TypedValue.complexToFloat(0)
        val dataLabel = arrayOfNulls<Any>(1)
        // TypedValue.complexToFloat(0) is 0.0f, so the sign term is 0 and the requested length is
        // 7; the four ints form two blocks, which yield 8 chars, and decryptText keeps the first
        // 7.
        decryptText(
            intArrayOf(-2116096474, -763023967, 1341092953, 1379802095),
            7 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            dataLabel
        )
        builder.append((dataLabel[0] as String).intern()).append(data)
        val deviceLabel = arrayOfNulls<Any>(1)
        // getLongPressTimeout() is far below 65536 ms, so the shift gives 0 and the requested
        // length is 16.
        decryptText(intArrayOf(), 16 - (ViewConfiguration.getLongPressTimeout() shr 16), deviceLabel)
        val text = builder.append((deviceLabel[0] as String).intern()).append(deviceDetails).append(')').toString()
        val counter = counterA + 21
        counterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Uses the usual 31-multiplier scheme, where a null property adds 0; for identity hash 2, data
     * null and device hash 5 the result is (2*31+0)*31+5 = 1927. The counter updates along the way
     * never change the returned value.
     */
    public override fun hashCode(): Int {
        var hash = 0
        val currentIdentity = identity
        if (currentIdentity == null) {
            counterB = (counterA + 51) % 128
        } else {
            hash = currentIdentity.hashCode()
        }
        hash *= 31
        val currentData = data
        if (currentData == null) {
            counterB = (counterA + 101) % 128
        } else {
            hash += currentData.hashCode()
        }
        hash *= 31
        val currentDeviceDetails = deviceDetails
        if (currentDeviceDetails != null) {
            counterA = (counterB + 41) % 128
            hash += currentDeviceDetails.hashCode()
        }
        return hash
    }

    /**
     * Compares identity, then data, then deviceDetails; == on the nullable properties calls their
     * equals, and two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is COVIDModel) {
            counterB = (counterA + 83) % 128
            return false
        }
        if (identity != other.identity) {
            counterA = (counterB + 49) % 128
            counterB = (counterA + 41) % 128
            return false
        }
        if (data != other.data) {
            val counter = counterB + 107
            counterA = counter % 128
            return counter % 2 != 0
        }
        return deviceDetails == other.deviceDetails
    }

    public companion object {

        private val key: Int = 53

        /**
         * The state and counter fields are always stored modulo 128, so they stay between 0 and
         * 127.
         */
        private var stateA = 0

        private var stateB = 1

        private var counterA = 0

        private var counterB = 1

        /**
         * Source of the per-entry keys; decryptText sizes its key arrays from it, so the rounds
         * need at least 18 entries (0 to 15 per round, plus 16 and 17 for the final XORs).
         */
        private var keyTable: IntArray = IntArray(0)

        private val encodedData: ByteArray = byteArrayOf(
        )

        /**
         * Builds a method name of `3 * length + 1` chars, starting at `109 - count`
         * and adding the bytes of [encodedData] from offset `state + 5` on.
         */
        @JvmStatic
        private fun decodeString(
            state: Short,
            count: Int,
            length: Int
        ): String {
            // The buffer holds size + 1 chars, so a length of 0 still yields a one-char name and
            // reads no byte of encodedData.
            val size = length * 3
            val data = encodedData
            var value = 109 - count
            var offset = state + 4
            val buffer = ByteArray(size + 1)
            var i = -1
            // The first char is 109 - count; each later char adds the next byte, so every char is
            // a running sum, and ISO-8859-1 maps each byte straight to one char.
            while (true) {
                i++
                buffer[i] = value.toByte()
                offset++
                if (i == size) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                value += data[offset]
            }
        }

        /**
         * Decrypts [encryptedText] block by block with the transformed [keyTable]
         * and stores the first [length] chars in decryptedChars[0].
         */
        @JvmStatic
        private fun decryptText(
            encryptedText: IntArray,
            length: Int,
            decryptedChars: Array<Any?>
        ) {
            // tempEncryption carries the block position and the two 32-bit halves between the
            // rounds and the reflective calls.
            val tempEncryption = SerialNumber()
            val key = CharArray(4)
            // Each input int gives two 16-bit chars, so the output has room for two chars per int.
            val result = CharArray(2 * encryptedText.size)
            var ids = keyTable
            val transformed = IntArray(ids.size)
            var index = 0
            while (index < ids.size) {
                val counter = stateA + 39
                stateB = counter % 128
                transformed[index] = transformId(ids[index])
                // on an even counter the same position is processed again
                if (counter % 2 == 0) continue
                index++
            }
            ids = transformed
            val encryption = IntArray(ids.size)
            // Only entries 0 to 17 of this mapped copy are used as round and final XOR keys.
            System.arraycopy(transformIds(keyTable), 0, encryption, 0, ids.size)
            tempEncryption.index = 0
            // Each block reads the ints at index and index + 1, so encryptedText must hold an even
            // count of ints.
            while (tempEncryption.index < encryptedText.size) {
                stateB = (stateA + 109) % 128
                val blockIndex = tempEncryption.index
                val element = encryptedText[blockIndex]
                val charValue = element shr 16
                key[0] = charValue.toChar()
                key[1] = encryptedText[blockIndex].toChar()
                key[2] = (encryptedText[blockIndex + 1] shr 16).toChar()
                key[3] = encryptedText[blockIndex + 1].toChar()
                // Splitting an int into its high and low 16 bits and rejoining them gives the same
                // int back: 0x12345678 becomes chars 0x1234 and 0x5678, and then left becomes
                // 0x12345678 again.
                tempEncryption.left = (key[0].code shl 16) + key[1].code
                tempEncryption.right = (key[2].code shl 16) + key[3].code
                SerialNumber.reorderKeys(encryption)
                var i = 0
                while (i < 16) {
                    val currentKey = encryption[i]
                    stateA = (stateB + 121) % 128
                    tempEncryption.left = tempEncryption.left xor currentKey
                    val shifted = SerialNumber.roundFunction(tempEncryption.left)
                    // The reflective step receives the XORed left half through roundFunction and
                    // returns the value that becomes the new right half, while the old right half
                    // moves to the left.
                    val roundResult = try {
                        var method = MethodCache.lookup(1944039880)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val marker: Byte = -1
                            val nameOffset = (marker + 1).toByte()
                            method = MethodCache.load(
                                1492 - KeyEvent.getDeadChar(0, 0),
                                10 - TextUtils.lastIndexOf("", '0'),
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                348947962,
                                false,
                                decodeString(marker.toShort(), nameOffset.toInt(), nameOffset.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, tempEncryption, shifted, tempEncryption, tempEncryption) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException, so the cause is rethrown when present;
                        // otherwise the caught error itself is rethrown.
                        throw e.cause ?: e
                    }
                    tempEncryption.left = tempEncryption.right
                    tempEncryption.right = roundResult

                    ++i
                }

                // Swapping the halves back undoes the swap from the last round before the final
                // XORs with entries 16 and 17.
                val tempLeft = tempEncryption.left
                tempEncryption.left = tempEncryption.right
                tempEncryption.right = tempLeft
                val i1 = tempEncryption.right
                tempEncryption.right = i1 xor encryption[16]
                tempEncryption.left = tempEncryption.left xor encryption[17]
                val finalLeftHalf = tempEncryption.left
                key[0] = (finalLeftHalf ushr 16).toChar()
                key[1] = finalLeftHalf.toChar()
                val finalRightHalf = tempEncryption.right
                key[2] = (finalRightHalf ushr 16).toChar()
                key[3] = finalRightHalf.toChar()
                SerialNumber.reorderKeys(encryption)
                // The four chars of a block go to result[index*2] through result[index*2+3], so
                // block index 2 fills slots 4 to 7.
                result[tempEncryption.index * 2] = key[0]
                result[1 + tempEncryption.index * 2] = key[1]
                result[2 + tempEncryption.index * 2] = key[2]
                result[3 + tempEncryption.index * 2] = key[3]
                // moves the block position forward
                try {
                    var method = MethodCache.lookup(-1533633168)
                    if (method == null) {
                        val marker: Byte = -1
                        val nameOffset = (marker + 3).toByte()
                        method = MethodCache.load(
                            1227 - Color.red(0),
                            View.combineMeasuredStates(0, 0) + 71,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            -1014650558,
                            false,
                            decodeString(marker.toShort(), nameOffset.toInt(), (nameOffset - 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, tempEncryption, tempEncryption)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars become the string, so padding chars in the last block
            // can be dropped.
            decryptedChars[0] = String(result, 0, length)
        }

        @JvmStatic
        private fun transformIds(ids: IntArray): IntArray {
            val result = IntArray(ids.size)

            for (i in ids.indices) {
                result[i] = transformId(ids[i])
                val counter = stateA + 21
                stateB = counter % 128
            }

            return result
        }

        /** Maps one key table entry through the reflectively loaded transform. */
        @JvmStatic
        private fun transformId(id: Int): Int {
            // The Method is looked up by its cache id, and it is built only when lookup returns
            // null.
            try {
                var method = MethodCache.lookup(-450467155)
                if (method == null) {
                    val marker: Byte = -1
                    // -1 and 5 is 5, so the name length passed is 5 - 5 = 0 and the name is a
                    // single char.
                    val nameOffset = (marker.toInt() and 5).toByte()
                    method = MethodCache.load(
                        TextUtils.indexOf("", '0', 0, 0) + 397,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                        View.MeasureSpec.getMode(0).toChar(),
                        -2110431585,
                        false,
                        decodeString(marker.toShort(), nameOffset.toInt(), (nameOffset - 5).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                return (method as Method).invoke(null, id) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
