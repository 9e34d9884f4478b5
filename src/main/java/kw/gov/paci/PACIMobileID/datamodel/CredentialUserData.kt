/*
 * Holds three Gson-mapped account fields and builds a labelled text form of them. toString gets
 * each of its three labels from decodeInto, cut to a length computed from platform calls, and
 * appends a field value after each one. decodeInto passes cipherKeys through a method found by
 * reflection, then runs a 16-round loop over pairs of ints, with further reflected calls for each
 * round and each block; decodeString supplies the names used when loading those methods. The
 * companion counters are shared, mutable and updated as a side effect of each override.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import common.BlockState
import support.MethodCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Account data of a PACI Mobile ID user.
 */
class CredentialUserData (
    /**
     * Civil number of the account holder.
     */
    @field:SerializedName("CivilNo")
    var civilNo: String? = null,
    /**
     * Device ID of the account holder.
     */
    @field:SerializedName("DeviceId")
    var deviceId: String? = null,
    /**
     * Credential type of the account.
     */
    @field:SerializedName("CredentialTypeId")
    var credentialProviderId: Int? = 0
) {
    /**
     * Everything here is static, so the counters and key arrays are shared by every instance and
     * every call, with no locking around their updates.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 153
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        private val cipherKeys: IntArray? = intArrayOf()

        /**
         * Decodes [input], two packed characters per int, with a 16-round block cipher keyed by
         * [cipherKeys] and stores the first [charCount] characters as a String in output[0].
         */
        private fun decodeInto(input: IntArray, charCount: Int, output: Array<Any?>) {
            // The loop below never advances state.index itself, so moving from one block to the
            // next depends on the method invoked with state at the end of each block.
            val state = BlockState()
            val block = CharArray(4)
            // Two chars per input int, because each int carries one char in its high 16 bits and
            // one in its low 16 bits.
            val out = CharArray(input.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    decodeEvenCounter = (decodeOddCounter + 91) % 128
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The method is looked up by a fixed id and loaded only when the cache
                        // misses; MeasureSpec.getSize(0) is 0, so first becomes 396 and third
                        // becomes the zero char.
                        var method = MethodCache.find(-450467155)
                        if (method == null) {
                            val first = 396 - View.MeasureSpec.getSize(0)
                            val second = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val third = View.MeasureSpec.getSize(0).toChar()
                            val b: Byte = 5
                            val b1 = (b - 5).toByte()
                            method = MethodCache.load(
                                first, second, third, -2110431585, false,
                                decodeString(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown and callers
                        // see the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                keys = transformed
            }
            // Only the size of this first transformed array is used: it sets how many round keys
            // there are. A null cipherKeys fails here with a NullPointerException.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            // cipherKeys goes through the same reflected transform a second time, and this second
            // result, not the first, is what gets copied into roundKeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                decodeOddCounter = (decodeEvenCounter + 3) % 128
                val sourceLength = sourceKeys.size
                val transformed = IntArray(sourceLength)
                var index = 0
                while (index < sourceLength) {
                    decodeEvenCounter = (decodeOddCounter + 63) % 128
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.find(-450467155)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            // A positive max volume gives 1, which makes first 396, the same value
                            // the first pass computes.
                            val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 395
                            val second = 17 - android.os.Process.getGidForName("")
                            val third = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val b: Byte = 5
                            val b1 = (b - 5).toByte()
                            method = MethodCache.load(
                                first, second, third, -2110431585, false,
                                decodeString(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                    decodeEvenCounter = (decodeOddCounter + 51) % 128
                }
                sourceKeys = transformed
            }
            // Copies length entries, so both passes must yield arrays of the same size for the
            // copy to stay in bounds.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length)
            state.index = 0
            while (state.index < input.size) {
                // Each pair of input ints forms one block of four chars; for example, the int
                // 0x00410042 gives the chars 0x41 and 0x42.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // The high and low chars are joined back into 32-bit halves, so left and right
                // equal the two input ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKeys runs once before the rounds and once after the output, so the key
                // order each block sees depends on every earlier block.
                BlockState.shuffleKeys(roundKeys)
                // In each round, left is XORed with that round's key and fed to roundFunction. The
                // reflected method combines the result with state, its value becomes the new
                // right, and the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.find(1944039880)
                        if (method == null) {
                            val first = 1492 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val second = (ViewConfiguration.getScrollBarSize() shr 8) + 11
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val third = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(
                                first, second, third, 348947962, false,
                                decodeString(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the swap made by the last round, then XORs the halves with keys 16 and
                // 17, so any non-empty input needs at least 18 round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr and shr give the same char here, because toChar keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffleKeys(roundKeys)
                // The block's chars go to index*2 onward, so when index rises by 2 per block, each
                // block fills the next four slots of out.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(-1533633168)
                    if (method == null) {
                        val first = 1227 - Gravity.getAbsoluteGravity(0, 0)
                        val second = 71 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val third = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        method = MethodCache.load(
                            first, second, third, -1014650558, false,
                            decodeString(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // charCount must lie within out.size, which is twice the input length, or the String
            // constructor throws.
            output[0] = String(out, 0, charCount)
        }

        /**
         * Builds a short string from [nameBytes], used as a method name for the reflective lookups.
         */
        private fun decodeString(encodedLength: Short, key: Int, offset: Int): String {
            // Every caller passes key 0 and offset 0. That gives position 3, a one-byte buffer and
            // lastPos 0, so the loop writes one byte and returns without reading nameBytes.
            var position = 3 - offset * 2
            val doubledKey = key * 2
            val bytes = nameBytes
            // Kept as an Int; toByte later keeps only its low 8 bits, and the 0xff mask turns that
            // byte into a char in 0..255.
            var decodedByte = 109 - encodedLength
            val tempBytes = ByteArray(1 - doubledKey)
            val lastPos = 0 - doubledKey
            var bytePos = -1
            // A null nameBytes is tolerated only while no byte is read from it; any output longer
            // than one char would dereference it.
            if (bytes == null) {
                decodedByte += position
                bytePos = -1
            }
            while (true) {
                bytePos++
                tempBytes[bytePos] = decodedByte.toByte()
                if (bytePos == lastPos) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(tempBytes.size) { (tempBytes[it].toInt() and 0xff).toChar() })
                }
                position++
                decodedByte = bytes!![position] + decodedByte
            }
        }
    }

    /**
     * The text has the form label, civilNo, label, deviceId, label, credentialProviderId, then
     * ')'. A null field is appended as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixChars = intArrayOf()
        // With a key repeat timeout under 65536 ms, the shift gives 0, so the label is cut to 27
        // chars.
        val prefixLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27
        val prefix = arrayOfNulls<Any>(1)
        decodeInto(prefixChars, prefixLength, prefix)
        val withCivilNo = builder.append((prefix[0] as String).intern()).append(civilNo)
        val deviceIdChars = intArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device is running, giving a length of 11.
        val deviceIdLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 10
        val deviceIdLabel = arrayOfNulls<Any>(1)
        decodeInto(deviceIdChars, deviceIdLength, deviceIdLabel)
        val withDeviceId = withCivilNo.append((deviceIdLabel[0] as String).intern()).append(deviceId)
        val providerChars = intArrayOf()
        // Color.blue(0) is 0, so the length is 23.
        val providerLength = Color.blue(0) + 23
        val providerLabel = arrayOfNulls<Any>(1)
        decodeInto(providerChars, providerLength, providerLabel)
        val text = withDeviceId.append((providerLabel[0] as String).intern()).append(credentialProviderId).append(')').toString()
        evenCounter = (oddCounter + 69) % 128
        return text
    }

    /**
     * Uses the same three fields that equals compares, combined with multiplier 31, with 0 for a
     * null; civilNo "a" with both other fields null gives (97*31+0)*31+0 = 93217.
     */
    override fun hashCode(): Int {
        val step = oddCounter + 71
        var counter = step % 128
        evenCounter = counter
        val civilNo = this.civilNo
        val civilNoHash: Int
        if (civilNo == null) {
            counter += 53
            oddCounter = counter % 128
            civilNoHash = 0
        } else {
            civilNoHash = civilNo.hashCode()
        }
        return (civilNoHash * 31 + (deviceId?.hashCode() ?: 0)) * 31 + (credentialProviderId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        val step = oddCounter + 25
        var counter = step % 128
        evenCounter = counter
        if (step % 2 != 0) {
            36 / 0
        }
        if (this === other) {
            counter += 15
            oddCounter = counter % 128
            return counter % 2 != 0
        }
        // The field checks use Kotlin ==, which is null-aware, so two null values count as equal.
        // The first field that differs returns false.
        if (other !is CredentialUserData) {
            return false
        }
        if (civilNo != other.civilNo) {
            return false
        }
        if (deviceId != other.deviceId) {
            oddCounter = (evenCounter + 39) % 128
            return false
        }
        if (credentialProviderId != other.credentialProviderId) {
            evenCounter = (oddCounter + 99) % 128
            return false
        }
        return true
    }
}
