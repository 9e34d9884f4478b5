/*
 * Holds one boolean that Gson fills from the JSON key "Success" and exposes it through getStatus,
 * equals, hashCode and toString. Each of those methods also steps the static counters flowState
 * and flowCounter by fixed amounts modulo 128, so the counters follow the call history of every
 * instance. toString gets its leading text from decodeString, which decodes a char array by
 * calling two methods that ReflectionCache supplies, loading them under names produced by
 * buildName when they are not yet cached.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.view.View
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import o.Sign
import java.lang.reflect.Method

class GtDvResponseData {

    /**
     * Stays false when the JSON has no "Success" key, since the property initializer sets it.
     */
    @field:SerializedName("Success")
    private var status: Boolean = false

    /**
     * Returns status unchanged. Both counter updates start from the same flowState, so only the
     * second write to flowCounter remains: with flowState 1, flowCounter ends at 48.
     */
    fun getStatus(): Boolean {
        val unused = 2 % 2
        val current = flowState
        val next = current + 25
        flowCounter = next % 128
        val parity = next % 2
        val result = status
        val next2 = current + 47
        flowCounter = next2 % 128
        val parity2 = next2 % 2
        return result
    }

    override fun toString(): String {
        val unused = 2 % 2
        val builder = StringBuilder()
        val encoded = charArrayOf()
        val offset = -ImageFormat.getBitsPerPixel(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, out)
        // Gives the decoded prefix, then true or false, then a closing parenthesis.
        val result = builder.append((out[0] as String).intern()).append(status).append(')').toString()
        val next = flowCounter + 13
        flowState = next % 128
        val parity = next % 2
        return result
    }

    /**
     * Goes on only when flowState is odd: with flowState 1, next is 24 and passes. flowCounter is
     * then even, so next2 is odd and the second check cannot throw. flowState becomes 37 and the
     * method returns status.hashCode().
     */
    override fun hashCode(): Int {
        val unused = 2 % 2
        val next = flowState + 23
        flowCounter = next % 128
        if (next % 2 != 0) {
            status.hashCode()
            throw NullPointerException()
        }
        val hashCode = status.hashCode()
        val next2 = flowCounter + 13
        flowState = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Two objects are equal exactly when both are GtDvResponseData with the same status. A type
     * mismatch returns before flowState is written, though flowCounter has already changed.
     */
    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        val next = flowState + 63
        var counter = next % 128
        flowCounter = counter
        val parity = next % 2
        if (this === other) {
            counter += 71
            flowState = counter % 128
            val parity2 = counter % 2
            return true
        }
        if (other !is GtDvResponseData) {
            return false
        }
        if (status != other.status) {
            counter += 53
            flowState = counter % 128
            val parity2 = counter % 2
            return false
        }
        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameKey = 53
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Shared by all instances, so a call on one object changes the branch that a later
         * hashCode on any other object takes.
         */
        private var flowCounter = 0
        private var flowState = 1
        private var decodeKey = 7847872035946853611L

        // Decodes an encoded string through reflectively resolved helper methods; the result is put in out[0].
        private fun decodeString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val state = Sign()
            // The first four chars of reorder's output act only as an XOR key. Decoding starts at
            // position 4, so they are never rewritten.
            val chars = Sign.reorder(decodeKey xor 0x27f7690c7ba627dcL, encoded, offset)
            state.position = 4
            val next = decodeCounterA + 13
            decodeCounterB = next % 128
            val parity = next % 2
            // Nothing in this loop body changes state.position. The loop ends only when the second
            // invoked method, which gets the state object, moves it forward.
            while (state.position < chars.size) {
                val loopNext = decodeCounterA + 73
                decodeCounterB = loopNext % 128
                val loopParity = loopNext % 2
                state.offset = state.position - 4
                val index = state.position
                // Chars are paired with the key cyclically: position 5 is XORed with chars[1], and
                // position 8 with chars[0].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val keyOffset = state.offset.toLong()
                val key = decodeKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = keyOffset
                    args[0] = mixed
                    // The method is loaded only when the cache has nothing under this id; later
                    // passes reuse the cached Method.
                    var method = ReflectionCache.get(-2041294196)
                    if (method == null) {
                        val first = View.resolveSizeAndState(0, 0, 0) + 937
                        val second = 27 - android.os.Process.getGidForName("")
                        val marker = View.getDefaultSize(0, 0).toChar()
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.load(first, second, marker, -515414338, false,
                                buildName(b.toInt(), b1, (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so an exception thrown by the invoked method
                    // reaches the caller itself, not as a reflection wrapper.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(736439531)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 460
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val second = 18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val marker = (43286 - View.MeasureSpec.getSize(0)).toChar()
                        val b: Byte = 0
                        val b1 = b
                        method = ReflectionCache.load(first, second, marker, 1291196633, false,
                                buildName(b.toInt(), b1, b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. If reorder returns exactly four chars, the result is an
            // empty string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from nameBytes for the reflective lookups above.
        private fun buildName(tableStart: Int, valueSeed: Byte, lengthSeed: Int): String {
            // The result has 1 - 3 × lengthSeed bytes. Each byte after the first adds the next
            // nameBytes entry to the previous value. Both callers pass lengthSeed 0, so one byte
            // is written and the loop returns before it reads the table.
            val length = lengthSeed * 3
            var value = 106 - valueSeed * 4
            var index = 4 - tableStart * 4
            val table: ByteArray? = nameBytes
            val result = ByteArray(1 - length)
            val last = 0 - length
            var position: Int
            if (table == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This constructor widens each byte to a char whose high byte is 0, so every
                    // char lies in 0..255.
                    return java.lang.String(result, 0).toString()
                }
                val step = table!![index]
                position++
                value += step
                index++
            }
        }
    }
}
