/*
 * Holds a mobile unique id and a civil number that Gson maps under the keys "MobileUniqueId" and
 * "CivilNo", with value-style toString, hashCode and equals over those two fields. toString builds
 * its text from two strings produced by decodeString, which runs each pair of ints in its input
 * through a 16-round Feistel network keyed by intTable. The key entries are passed through a
 * method that ReflectionCache looks up or resolves, and decodeLiteral supplies a name argument for
 * each resolve. The companion counters are changed as a side effect of these calls, but no
 * returned value depends on them.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.ReflectionCache
import o.SerialNumber
import com.google.gson.annotations.SerializedName

class MyIDPostUpdateSigningRequestIdentity(
    @JvmField
    @field:SerializedName("MobileUniqueId")
    var mobileUniqueId: String? = null,
    @JvmField
    @field:SerializedName("CivilNo")
    var civilNo: String? = null
) {

    companion object {
        /**
         * Each update to these four counters takes a value modulo 128, so once written they stay
         * in 0..127.
         */
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
        private var decodeRoundCounter: Int = 0
        private var decodeLoopCounter: Int = 1
        /**
         * With the arguments used here, decodeLiteral returns before reading this table, so its
         * being empty is never reached.
         */
        private val literalTable: ByteArray = byteArrayOf()
        private val literalSeed: Int = 154
        /**
         * decodeString reads this key table twice. The rounds index its entries 0 to 17, so
         * decoding any non-empty data needs at least 18 entries.
         */
        private var intTable: IntArray? = intArrayOf()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so the requested length is 52 characters.
        decodeString(intArrayOf(), Color.argb(0, 0, 0, 0) + 52, first)
        val prefix = builder.append((first[0] as String).intern()).append(mobileUniqueId)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val second = arrayOfNulls<Any>(1)
        // Time since boot is normally positive, so the sign term is 1 and the requested length is
        // 10.
        decodeString(
            intArrayOf(),
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
            second
        )
        val result = prefix.append((second[0] as String).intern())
            .append(civilNo)
            .append(')')
            .toString()
        // This counter update does not change the string that is returned.
        val step = primaryCounter + 109
        secondaryCounter = step % 128
        return result
    }

    /**
     * This uses the usual 31-multiplier combination, with 0 for a null field. For example, a null
     * id and a civil number whose hash is 97 give 0 * 31 + 97 = 97.
     */
    override fun hashCode(): Int {
        val mobile = mobileUniqueId
        val mobileHash: Int
        if (mobile == null) {
            val step = secondaryCounter + 15
            primaryCounter = step % 128
            mobileHash = 0
        } else {
            mobileHash = mobile.hashCode()
        }
        var civilHash = 0
        val civil = civilNo
        if (civil != null) {
            val step = secondaryCounter + 33
            primaryCounter = step % 128
            civilHash = civil.hashCode()
            val after = primaryCounter + 77
            secondaryCounter = after % 128
        }
        return mobileHash * 31 + civilHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyIDPostUpdateSigningRequestIdentity) return false
        // Kotlin's != compares by equals and treats two nulls as equal, so two instances whose
        // fields are both null are equal.
        if (mobileUniqueId != other.mobileUniqueId) {
            val counter = secondaryCounter
            primaryCounter = (counter + 67) % 128
            primaryCounter = (counter + 3) % 128
            return false
        }
        if (civilNo != other.civilNo) return false
        return true
    }

    // Builds a short name string from the literal table, used for reflective lookups.
    private fun decodeLiteral(offset: Int, scale: Byte, start: Int): String {
        // Tracing decodeLiteral(0, 0, start): value is start + 104, position is 4, scaled is 0,
        // the chunk holds one byte and last is 0. The first loop pass stores the byte and returns
        // at once, giving a one-byte ISO-8859-1 string.
        var value = start + 104
        var position = offset * 3 + 4
        val scaled = scale * 3
        val table: ByteArray? = literalTable
        val chunk = ByteArray(1 - scaled)
        val last = 0 - scaled
        var counter = -1
        if (table == null) {
            val next = position + 1
            value = position - last
            position = next
        }
        while (true) {
            counter++
            chunk[counter] = value.toByte()
            if (counter == last) return String(chunk, Charsets.ISO_8859_1)
            // This is reached only when scale is negative, because last = -3 * scale must exceed
            // 0. Each later byte is the previous value minus the next table entry.
            val symbol = table!![position]
            position++
            value -= symbol
        }
    }

    // Decrypts an encoded string block by block with a 16-round Feistel scheme.
    private fun decodeString(data: IntArray, outSize: Int, decoded: Array<Any?>) {
        // The state carries the block index and the left and right halves. It is also handed to
        // the reflective round and index-advance calls.
        val state = SerialNumber()
        val keyParts = CharArray(4)
        val outChars = CharArray(data.size * 2)

        // Each key is replaced by the result of a static int method found through ReflectionCache.
        // The cache is tried first by id, and the method is resolved only on a miss.
        var keys = intTable
        if (keys != null) {
            val count = keys.size
            val resolved = IntArray(count)
            for (i in 0 until count) {
                val step = decodeLoopCounter + 123
                decodeRoundCounter = step % 128
                val key = keys[i]
                resolved[i] = try {
                    var method = ReflectionCache.lookup(-450467155)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            TextUtils.indexOf("", "") + 396,
                            18 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            -2110431585,
                            false,
                            decodeLiteral(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }
            keys = resolved
        }
        // The first transformed array only sets the length. The key material that is used comes
        // from the second pass below.
        val length = keys!!.size
        val tempKeys = IntArray(length)

        var source = intTable
        if (source != null) {
            val count = source.size
            val resolved = IntArray(count)
            val step = decodeRoundCounter + 63
            decodeLoopCounter = step % 128
            for (i in 0 until count) {
                val inner = decodeLoopCounter + 17
                decodeRoundCounter = inner % 128
                val key = source[i]
                resolved[i] = try {
                    var method = ReflectionCache.lookup(-450467155)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            396 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            18 - Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            -2110431585,
                            false,
                            decodeLiteral(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = resolved
        }
        // This copies exactly as many entries as the first pass counted.
        System.arraycopy(source!!, 0, tempKeys, 0, length)

        state.index = 0
        val step = decodeLoopCounter + 19
        decodeRoundCounter = step % 128
        // Each block reads data[index] and data[index + 1], so data is expected to have an even
        // size.
        while (state.index < data.size) {
            // Splitting each int into high and low 16-bit chars and joining them again restores
            // the int. For example, 0x00010002 becomes 1 and 2, and then 65538.
            keyParts[0] = (data[state.index] shr 16).toChar()
            keyParts[1] = data[state.index].toChar()
            keyParts[2] = (data[state.index + 1] shr 16).toChar()
            keyParts[3] = data[state.index + 1].toChar()
            state.left = (keyParts[0].code shl 16) + keyParts[1].code
            state.right = (keyParts[2].code shl 16) + keyParts[3].code
            // permuteKeys is applied to the shared key copy before and after each block, so every
            // block sees the keys in the order left by the previous one.
            SerialNumber.permuteKeys(tempKeys)
            for (round in 0 until 16) {
                // In each round the left half is mixed with a round key and passed through
                // roundValue. The reflective result then becomes the new right half, and the old
                // right half becomes the left.
                state.left = state.left xor tempKeys[round]
                val sub = SerialNumber.roundValue(state.left)
                val next = try {
                    var method = ReflectionCache.lookup(1944039880)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            View.combineMeasuredStates(0, 0) + 1492,
                            11 - Drawable.resolveOpacity(0, 0),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            348947962,
                            false,
                            decodeLiteral(0, 0, 5),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, sub, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // This swap undoes the last round's exchange, and round keys 16 and 17 are then XORed
            // into the halves.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor tempKeys[16]
            state.left = state.left xor tempKeys[17]
            keyParts[0] = (state.left ushr 16).toChar()
            keyParts[1] = state.left.toChar()
            keyParts[2] = (state.right ushr 16).toChar()
            keyParts[3] = state.right.toChar()
            SerialNumber.permuteKeys(tempKeys)
            // The four 16-bit output chars are stored at index * 2 onward, where index is the
            // block position held in the state.
            outChars[state.index * 2] = keyParts[0]
            outChars[state.index * 2 + 1] = keyParts[1]
            outChars[state.index * 2 + 2] = keyParts[2]
            outChars[state.index * 2 + 3] = keyParts[3]
            // Advances the block index held in the state.
            try {
                var method = ReflectionCache.lookup(-1533633168)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        1227 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        71 - Drawable.resolveOpacity(0, 0),
                        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                        -1014650558,
                        false,
                        decodeLiteral(0, 0, 3),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first outSize characters are kept, so outSize must not exceed twice the length
        // of data.
        decoded[0] = String(outChars, 0, outSize)
    }
}
