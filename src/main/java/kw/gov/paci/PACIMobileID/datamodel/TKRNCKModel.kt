/*
 * Holds a record with identity, data and device-details parts that Gson fills from the JSON keys
 * "Identity", "Data" and "DeviceData", and compares and hashes all three. toString joins these
 * parts with label text that decode rebuilds at run time from int codes. decode first runs each
 * keyTable entry through a method fetched from ReflectionCache, then puts each block of codes
 * through a 16-round keyed loop whose round step is also a reflective call. decodeName makes the
 * name string passed when a method has to be loaded. The companion counters are shared by every
 * instance and change on each call to getDeviceDetails, toString, hashCode and equals.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.CipherState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import java.lang.reflect.Method

data class TKRNCKModel(
    @field:SerializedName("Identity")
    @JvmField
    var identity: TKRNCKIdentity? = null,

    @field:SerializedName("Data")
    @JvmField
    var data: TKRNCKData? = null,
    @field:SerializedName("DeviceData")
    private var deviceDetails: DeviceDetails? = null
) {
    companion object {
        /**
         * decodeName reads this table by offset and subtracts each entry from the running char
         * code.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed = 244

        // Branch counters; their parity keeps the guarded throws from firing.
        private var decodeState = 0
        private var decodeToggle = 1
        private var branchState = 0
        private var branchToggle = 1

        private var keyTable: IntArray? = intArrayOf()

        // Decrypts the encoded string in codes and stores it in out[0].
        private fun decode(codes: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves of the current block and the read position index
            // into codes.
            val state = CipherState()
            val block = CharArray(4)
            // Each int code yields two 16-bit chars, so four codes fill eight chars before the
            // result is cut down to length.
            val chars = CharArray(codes.size * 2)
            var table = keyTable
            if (table != null) {
                val tableSize = table.size
                val converted = IntArray(tableSize)
                // Each key entry is replaced by the int that the reflective method returns for it,
                // so the key is only usable after this conversion.
                for (index in 0 until tableSize) {
                    val entry = table[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(entry)
                        // find looks the method up by id. Only on a miss are the load arguments
                        // worked out from platform queries and passed to ReflectionCache.load with
                        // a single int parameter type.
                        var method = ReflectionCache.find(-450467155)
                        if (method == null) {
                            val id = 395 - KeyEvent.getModifierMetaStateMask().toByte()
                            val size = View.getDefaultSize(0, 0) + 18
                            val c = (AndroidCharacter.getMirror('0').code - 48).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.load(id, size, c, -2110431585, false, decodeName(b, b1, b1.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception, so its cause is rethrown to
                        // surface the original error instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                table = converted
            }
            // The size of the converted table sets how many key words are copied. The block loop
            // reads key[16] and key[17], so it must be at least 18.
            val size = table!!.size
            val key = IntArray(size)
            var source = keyTable
            if (source != null) {
                val sourceSize = source.size
                val converted = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val step = decodeToggle + 1
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        val entry = source[index]
                        val value: Int = try {
                            val args = arrayOf<Any?>(entry)
                            var method = ReflectionCache.find(-450467155)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val id = 397 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                val nameSize = TextUtils.indexOf("", "") + 18
                                val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = ReflectionCache.load(id, nameSize, c, -2110431585, false, decodeName(b, b1, b1.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index = 0
                        continue
                    }
                    val entry = source[index]
                    val value: Int = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionCache.find(-450467155)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val id = 395 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val nameSize = -16777198 - Color.rgb(0, 0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val c = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.load(id, nameSize, c, -2110431585, false, decodeName(b, b1, b1.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                source = converted
            }
            // key is a fresh copy, so reverseKey and the rounds below change only this copy and
            // never keyTable itself.
            System.arraycopy(source, 0, key, 0, size)
            state.index = 0
            while (state.index < codes.size) {
                // Two ints are split into four 16-bit chars and rejoined as halves, high part
                // first. For example, 0x00010002 gives block[0] = 1 and block[1] = 2, and left =
                // (1 shl 16) + 2 = 0x00010002.
                block[0] = (codes[state.index] shr 16).toChar()
                block[1] = codes[state.index].toChar()
                block[2] = (codes[state.index + 1] shr 16).toChar()
                block[3] = codes[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The same call follows the block at the end, so every block is handled between
                // two reverseKey calls on the shared key array.
                CipherState.reverseKey(key)
                // In each round, left is mixed with key[round] and passed through feistel. The
                // reflective call then returns the new right half from that value and state, and
                // the old right becomes left.
                for (round in 0 until 16) {
                    val step = decodeState + 99
                    decodeToggle = step % 128
                    state.left = state.left xor key[round]
                    val mixed = CipherState.feistel(state.left)
                    val value: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.find(1944039880)
                        if (method == null) {
                            val id = 1492 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val nameSize = 11 - View.MeasureSpec.getMode(0)
                            val c = (-1 - MotionEvent.axisFromString("")).toChar()
                            val b: Byte = 5
                            val b1 = (b - 5).toByte()
                            method = ReflectionCache.load(id, nameSize, c, 348947962, false, decodeName(b, b1, b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The swap undoes the last round's rotation before key[16] and key[17] are mixed
                // into the two halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKey(key)
                // The four chars for this block go to positions index*2 through index*2+3, which
                // matches two chars for each int code consumed.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // No statement here moves state.index. The loop relies on the reflective calls
                // that receive state to move it forward, or it would not end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-1533633168)
                    if (method == null) {
                        val id = (android.os.Process.myPid() shr 22) + 1227
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameSize = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 70
                        val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        method = ReflectionCache.load(id, nameSize, c, -1014650558, false, decodeName(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any chars past length in the last block are
            // dropped.
            val text = String(chars, 0, length)
            val step = decodeState + 123
            decodeToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The result is handed back through out[0] as an Any?, and callers cast it to String.
            out[0] = text
        }

        // Builds the name of a reflectively loaded method from nameTable.
        private fun decodeName(b: Byte, b1: Byte, s: Short): String {
            // s picks the starting offset into nameTable, b sets the first char code as b + 104,
            // and b1 sets how many bytes are built.
            var offset = 3 - s * 4
            var code = b + 104
            val doubled = b1 * 2
            val table = nameTable
            // When b1 is zero the array holds one byte and the loop returns on its first pass. So
            // every call in decode, where b1 is 0, gets a one-char name whose code is b + 104, for
            // example 109 when b is 5.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                code += -offset
                index = -1
            }
            while (true) {
                index++
                bytes[index] = code.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // This step runs only when b1 is negative. Each later byte is the previous code
                // minus the next nameTable entry.
                offset++
                code += -table[offset]
            }
        }
    }

    fun getDeviceDetails(): DeviceDetails? {
        val step = branchState + 39
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return deviceDetails
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixCodes = intArrayOf()
        val prefixLength = 21 - Drawable.resolveOpacity(0, 0)
        val prefixOut = arrayOfNulls<Any>(1)
        // Each label is decoded and interned before it is appended. The labels go in the order
        // identity, data and deviceDetails, and a closing ')' ends the string.
        decode(prefixCodes, prefixLength, prefixOut)
        val withIdentity = builder.append((prefixOut[0] as String).intern()).append(identity)
        val dataCodes = intArrayOf()
        val maxVolume = AudioTrack.getMaxVolume()
        // The label length is taken from a platform query instead of a literal, and decode trims
        // its output to this value.
        val dataLength = 8 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val dataOut = arrayOfNulls<Any>(1)
        decode(dataCodes, dataLength, dataOut)
        val withData = withIdentity.append((dataOut[0] as String).intern()).append(data)
        val detailsCodes = intArrayOf()
        val detailsLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
        val detailsOut = arrayOfNulls<Any>(1)
        decode(detailsCodes, detailsLength, detailsOut)
        val result = withData.append((detailsOut[0] as String).intern()).append(deviceDetails)
            .append(')').toString()
        val step = branchToggle + 29
        branchState = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val crash = 31 / 0
        }
        return result
    }

    /**
     * A null part adds 0, and the parts are combined with a multiplier of 31. For hashes 1, 2 and
     * 3 the result is (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        val step = branchState + 47
        branchToggle = step % 128
        val identity = this.identity
        var detailsHash = 0
        val identityHash = if (identity == null) 0 else identity.hashCode()
        val data = this.data
        val dataHash = if (data == null) 0 else data.hashCode()
        val deviceDetails = this.deviceDetails
        if (deviceDetails != null) {
            val toggle = branchToggle + 105
            branchState = toggle % 128
            if (toggle % 2 != 0) {
                detailsHash = deviceDetails.hashCode()
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val crash = 15 / 0
            } else {
                detailsHash = deviceDetails.hashCode()
            }
        }
        return (identityHash * 31 + dataHash) * 31 + detailsHash
    }

    override fun equals(other: Any?): Boolean {
        val step = branchState + 39
        branchToggle = step % 128
        // The same reference returns true at once. After that the three parts are compared in
        // order, and the first mismatch returns false.
        if (this === other) {
            return true
        }
        if (other !is TKRNCKModel) {
            return false
        }
        // Kotlin's != on nullable values calls equals with null handling, so two null parts count
        // as equal.
        if (identity != other.identity) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (deviceDetails != other.deviceDetails) {
            val toggle = branchToggle + 33
            branchState = toggle % 128
            return false
        }
        val toggle = branchState + 97
        branchToggle = toggle % 128
        return true
    }
}
