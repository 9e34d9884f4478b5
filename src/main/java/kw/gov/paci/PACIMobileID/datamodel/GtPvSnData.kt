/*
 * A Gson-mapped holder of one nullable "Platform" string, whose equality and hash depend on that
 * value alone. Its toString prefixes the value with text rebuilt at runtime by the companion's
 * decode routine. decode copies a slice of a character table and maps each character through
 * static methods fetched from the getAlgorithm cache. It can then rotate, reverse and shift the
 * characters down by a delta. buildName produces the member names passed to those cache lookups.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.RemainingAttempts
import support.MethodCache as getAlgorithm
import com.google.gson.annotations.SerializedName

class GtPvSnData(
        @JvmField
        @field:SerializedName("Platform")
        var platform: String? = null
) {
    companion object {
        /**
         * Source characters that decode slices from. When null, the per-character mapping pass is
         * skipped.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Running deltas that buildName adds one by one to form name bytes. Its size also seeds
         * nameBase in the non-selected branch of decode.
         */
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string out of charTable into out[0]
        private fun decode(ints: IntArray, reverse: Boolean, selectors: ByteArray?, out: Array<Any?>) {
            // ra's write field serves as the loop counter for every pass below, and ra itself is
            // handed to the reflective step call.
            val ra = RemainingAttempts()
            // ints layout: [0] start offset in the table, [1] slice length, [2] amount subtracted
            // from each char, [3] rotation shift.
            val offset = ints[0]
            val length = ints[1]
            val delta = ints[2]
            val shift = ints[3]
            var table = charTable
            if (table != null) {
                val source = table
                // Each table character goes through a one-int static method taken from the cache
                // by key. When the cache has no entry, a fuller descriptor is used to fetch it.
                table = CharArray(source.size) {
                    val c = source[it]
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = getAlgorithm.read(-1183457156)
                        if (method == null) {
                            method = getAlgorithm.read((ViewConfiguration.getScrollDefaultDelay() shr 16) + 66,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3672).toChar(), -563686322,
                                    false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException, so
                        // rethrowing the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset.
            System.arraycopy(table, offset, chars, 0, length)

            // A selector of 1 at a position picks one two-int mapper, and any other value picks
            // the other. Both receive the current char and the previous output char, so each
            // result depends on the one before it.
            if (selectors != null) {
                val mixed = CharArray(length)
                ra.write = 0
                var previous = '\u0000'
                while (ra.write < length) {
                    if (selectors[ra.write].toInt() == 1) {
                        val index = ra.write
                        val c = chars[ra.write]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = getAlgorithm.read(-531703238)
                            if (method == null) {
                                val nameBase: Byte = 3
                                val nameCount = (nameBase - 3).toByte()
                                method = getAlgorithm.read(ImageFormat.getBitsPerPixel(0) + 1553,
                                        18 - MotionEvent.axisFromString(""),
                                        (47630 - KeyEvent.normalizeMetaState(0)).toChar(), -2023887352, false,
                                        buildName(nameBase.toInt(), nameCount.toShort(), nameCount.toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    } else {
                        val index = ra.write
                        val c = chars[ra.write]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = getAlgorithm.read(-1980407106)
                            if (method == null) {
                                val nameBase = nameBytes.size.toByte()
                                val nameCount = (nameBase - 4).toByte()
                                method = getAlgorithm.read((ViewConfiguration.getKeyRepeatDelay() shr 16) + 357,
                                        11 - TextUtils.getOffsetAfter("", 0),
                                        Color.alpha(0).toChar(), -286894452, false,
                                        buildName(nameBase.toInt(), nameCount.toShort(), nameCount.toInt()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    }
                    // Feeds the char just produced into the next position's mapping.
                    previous = mixed[ra.write]
                    // Nothing in this loop raises ra.write directly. It moves on only through this
                    // reflective call, which receives ra as both arguments.
                    try {
                        val args = arrayOf<Any?>(ra, ra)
                        var method = getAlgorithm.read(1008247164)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameBase: Byte = 0
                            val nameCount = nameBase
                            method = getAlgorithm.read((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1227,
                                    72 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                    1527485774, false,
                                    buildName(nameBase.toInt(), nameCount.toShort(), nameCount.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // This rotates left by shift. For example, with length 5 and shift 2, "abcde" has "ab"
            // copied to positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (shift > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - shift
                System.arraycopy(copy, 0, chars, split, shift)
                System.arraycopy(copy, shift, chars, 0, split)
            }

            // Writes into a new array read back to front, so "cdeab" becomes "baedc".
            if (reverse) {
                chars = CharArray(length).apply {
                    ra.write = 0
                    while (ra.write < length) {
                        this[ra.write] = chars[length - ra.write - 1]
                        ra.write = ra.write + 1
                    }
                }
            }

            if (delta > 0) {
                ra.write = 0
                while (ra.write < length) {
                    // Lowers each char code by ints[2], the same value as delta. For example, 'd'
                    // with delta 3 becomes 'a'.
                    chars[ra.write] = chars[ra.write] - ints[2]
                    ra.write++
                }
            }

            // The result goes back through out[0] because decode returns nothing.
            out[0] = String(chars)
        }

        // Builds a member name for the reflective lookups out of nameBytes
        private fun buildName(base: Int, count: Short, start: Int): String {
            val size = count * 4 + 1
            var index = 3 - start * 2
            val source = nameBytes
            var value = 119 - base
            val result = ByteArray(size)
            var position: Int
            // When the source is null, the start value is raised by size.
            if (source == null) {
                value += size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // This deprecated constructor with high byte 0 turns each byte into a char in
                    // 0..255.
                    return java.lang.String(result, 0).toString()
                }
                value += source[index]
                position = next
            }
        }
    }

    /**
     * Decodes the prefix into out, interns it, and appends platform, which appears as "null" when
     * unset, followed by ')'.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(intArrayOf(),
            true, byteArrayOf(), out
        )

        return (out[0] as String).intern() +
            platform +
            ')'
    }


    override fun hashCode(): Int {
        // A null platform hashes to 0. This matches equals, where two null platforms compare
        // equal.
        return platform?.hashCode() ?: 0
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so an is-check is enough to require the exact type.
        if (other !is GtPvSnData) return false

        // Kotlin's != here calls equals with a null check, so two null platforms count as equal.
        if (platform != other.platform) return false

        return true
    }
}
