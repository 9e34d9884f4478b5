/*
 * Holds one migration record made of an identity part, a data part and device details, which Gson
 * fills from the JSON keys "Identity", "Data" and "DeviceData". Equality and hashing compare and
 * combine those three fields in a fixed order. toString builds its text from three labels that
 * decodeString rebuilds at run time. Those labels come from a private character table through
 * methods loaded by reflection. All instances share the companion's counters and tables.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.Equality
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import o.RemainingAttempts

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and an empty instance can be created before its fields are assigned.
 */
class GtDvStModelMigration(
    @field:SerializedName("Identity")
    @JvmField
    var identity: GtDvStIdentity? = null,
    @field:SerializedName("Data")
    @JvmField
    var data: GtDvStDataMigration? = null,
    @field:SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
) {
    /**
     * Compares identity, then data, then deviceDetails, returning false at the first pair
     * Equality.areEqual reports as different, and true only when all three match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or foreign-typed argument ends here, before any field is read from it.
        if (other !is GtDvStModelMigration) {
            // The step and counter updates in these methods only touch the shared bookkeeping
            // values, reducing them modulo 128; they do not change what equals returns.
            val step = guard + 29
            counter = step % 128
            return false
        }
        if (!Equality.areEqual(identity, other.identity)) {
            val step = guard + 1
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (!Equality.areEqual(data, other.data)) {
            val step = guard + 33
            counter = step % 128
            return false
        }
        if (!Equality.areEqual(deviceDetails, other.deviceDetails)) {
            return false
        }
        return true
    }

    /**
     * Combines the three field hashes with the usual multiplier of 31, using 0 for each null
     * field, so objects equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        val identity = this.identity
        var detailsHash = 0
        val identityHash = identity?.hashCode() ?: 0
        val data = this.data
        val dataHash: Int
        if (data == null) {
            val step = guard + 11
            counter = step % 128
            dataHash = 0
        } else {
            dataHash = data.hashCode()
        }
        val deviceDetails = this.deviceDetails
        if (deviceDetails != null) {
            val step = guard + 85
            counter = step % 128
            detailsHash = deviceDetails.hashCode()
            val next = guard + 93
            counter = next % 128
        }
        // For example, identityHash 2, dataHash 3 and a null deviceDetails give (2 * 31 + 3) * 31
        // + 0 = 65 * 31 = 2015.
        return (identityHash * 31 + dataHash) * 31 + detailsHash
    }

    /**
     * Appends a decoded label before each of identity, data and deviceDetails, then a closing
     * parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes the rebuilt text into the single slot of the
        // array it is given, which is then cast to String and interned.
        decodeString(intArrayOf(), false, byteArrayOf(), first)
        val withIdentity = builder.append((first[0] as String).intern()).append(identity)
        val second = arrayOfNulls<Any>(1)
        // This label is decoded with the reverse flag set and no mask, unlike the other two.
        decodeString(intArrayOf(), true, null, second)
        val withData = withIdentity.append((second[0] as String).intern()).append(data)
        val third = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, byteArrayOf(), third)
        val text = withData.append((third[0] as String).intern())
            .append(deviceDetails)
            .append(')')
            .toString()
        val step = counter + 111
        guard = step % 128
        return text
    }

    private companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val limit: Int = 100
        /**
         * In the code shown, seedA is only read and seedB only written, each time as seedA plus a
         * constant, modulo 128.
         */
        private var seedA: Int = 0
        private var seedB: Int = 1
        /**
         * counter and guard are updated from each other, modulo 128, by the methods above; equals
         * also branches on the parity of guard plus 1.
         */
        private var counter: Int = 0
        private var guard: Int = 1
        /**
         * When present, every character of this table is run through a reflectively loaded
         * transform before any slice of it is taken.
         */
        private var charTable: CharArray? = charArrayOf()

        // Builds a string from encodedBytes, starting at the given offsets
        private fun decodeText(first: Short, second: Short, count: Int): String {
            // The first output byte is 119 minus first, and each later byte adds the next entry of
            // encodedBytes to the running value.
            var value = 119 - first
            // The output holds count * 2 + 1 bytes, so a count of 0 gives a single byte and never
            // reads encodedBytes.
            val last = count * 2
            // Reading from encodedBytes starts at index second * 3 + 4.
            var source = second * 3 + 4
            val bytes = encodedBytes
            val decoded = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = last + source
                source++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals
                    // the number of bytes written.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value += bytes!![source]
                source++
                position = next
            }
        }

        // Decodes a slice of charTable described by params (offset, length, shift, rotation)
        // through reflectively loaded transforms and stores the result in out[0]
        private fun decodeString(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // Only the index field of this object is used here, as the loop counter for the mask,
            // reverse and shift stages.
            val attempts = RemainingAttempts()
            // params must hold at least four entries: start offset in the table, slice length,
            // amount subtracted from each char, and left rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val original = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(original.code)
                        // The transform is fetched from ReflectionCache by its key and only
                        // loaded, with the given parameter types, on a cache miss.
                        var method = ReflectionCache.get(-1183457156)
                        if (method == null) {
                            method = ReflectionCache.load(
                                65 - ExpandableListView.getPackedPositionChild(0L),
                                15 - TextUtils.lastIndexOf("", '0'),
                                (AndroidCharacter.getMirror('0').code + 3624).toChar(),
                                -563686322, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps the callee's exception, so its cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                    val step = seedA + 91
                    seedB = step % 128
                }
                table = converted
            }
            var result = CharArray(length)
            // offset + length must lie within the table, or arraycopy throws.
            System.arraycopy(table, offset, result, 0, length)
            // With a mask, each char is rewritten from its own value and the previously produced
            // char, so the output chains from left to right.
            if (mask != null) {
                val masked = CharArray(length)
                attempts.index = 0
                val step = seedA + 15
                seedB = step % 128
                var previous = '\u0000'
                while (attempts.index < length) {
                    // A mask byte of 1 selects one two-argument transform; any other byte value
                    // selects a different one, loaded under its own cache key.
                    if (mask[attempts.index] == 1.toByte()) {
                        val branchStep = seedA + 107
                        seedB = branchStep % 128
                        if (branchStep % 2 == 0) {
                            val position = attempts.index
                            val current = result[attempts.index]
                            val value = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.get(-531703238)
                                if (method == null) {
                                    val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1552
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val second = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18
                                    val key = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 47630).toChar()
                                    val b: Byte = 3
                                    val b1: Byte = (b - 3).toByte()
                                    method = ReflectionCache.load(
                                        first, second, key, -2023887352, false,
                                        decodeText(b.toShort(), b1.toShort(), b1.toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                            throw NullPointerException()
                        }
                        val position = attempts.index
                        val current = result[attempts.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.get(-531703238)
                            if (method == null) {
                                val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 1552
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val second = 20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                val elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime()
                                val key = (47631 - (if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1)).toChar()
                                val b: Byte = 3
                                val b1: Byte = (b - 3).toByte()
                                method = ReflectionCache.load(
                                    first, second, key, -2023887352, false,
                                    decodeText(b.toShort(), b1.toShort(), b1.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = attempts.index
                        val current = result[attempts.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.get(-1980407106)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 357
                                val second = 11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val key = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                                val b: Byte = encodedBytes!!.size.toByte()
                                val b1: Byte = (b - 4).toByte()
                                method = ReflectionCache.load(
                                    first, second, key, -286894452, false,
                                    decodeText(b.toShort(), b1.toShort(), b1.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // The char just produced becomes the second argument for the next position.
                    previous = masked[attempts.index]
                    // The loop body never increments attempts.index itself, so it relies on this
                    // reflective call, given attempts twice, to move to the next position.
                    try {
                        val args = arrayOf<Any?>(attempts, attempts)
                        var method = ReflectionCache.get(1008247164)
                        if (method == null) {
                            val first = 1227 - (KeyEvent.getMaxKeyCode() shr 16)
                            val distance = PointF.length(0.0f, 0.0f)
                            val second = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 71
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val key = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.load(
                                first, second, key, 1527485774, false,
                                decodeText(b.toShort(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on, the masked chars replace the plain slice.
                result = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3, copy[0..1] goes
            // to result[3..4] and copy[2..4] to result[0..2], so "abcde" becomes "cdeab". rotation
            // must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the two steps together are not the same as rotating
            // the reversed slice.
            if (reverse) {
                val reversed = CharArray(length)
                attempts.index = 0
                while (attempts.index < length) {
                    val step = seedA + 115
                    seedB = step % 128
                    reversed[attempts.index] = result[length - attempts.index - 1]
                    attempts.index++
                }
                result = reversed
            }
            // Subtracts the shift from every char code; with shift 3, 'd' becomes 'a'. A zero or
            // negative shift skips this step.
            if (shift > 0) {
                attempts.index = 0
                while (attempts.index < length) {
                    result[attempts.index] = (result[attempts.index].code - params[2]).toChar()
                    attempts.index++
                }
            }
            // The result is handed back through out[0] rather than returned.
            out[0] = String(result)
        }
    }
}
