/*
 * Holds the three nullable parts of a renewal-complete payload, which Gson fills from the keys
 * Identity, Data and DeviceData, and builds its text form from labels produced at run time.
 * toString computes an offset and a length for each label from Android calls that return fixed
 * values for zero arguments, passes them to decode, and appends each label before its field.
 * decode first maps the character table through a method fetched from ReflectionCache, then turns
 * the input into characters pair by pair using a grid of that table, and finally XORs every
 * character. Each reflective lookup tries ReflectionCache.get first and calls load only on a miss;
 * methodName supplies the name load needs.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import util.CipherState
import support.ReflectionCache
import com.google.gson.annotations.SerializedName

data class CheckForRenewCompleteModel(
    @SerializedName("Identity")
    var identity: CheckForRenewIdentity? = null,

    @SerializedName("Data")
    var data: CheckForRenewCompleteData? = null,

    @SerializedName("DeviceData")
    var deviceDetails: DeviceDetails? = null
)
{

    override fun toString(): String {
        val builder = StringBuilder()
        // makeMeasureSpec(0, 0) yields 0, so the offset is 55; PointF.length(0, 0) is 0, which
        // picks the middle branch and gives a length of 36.
        val identityOffset = (55 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
        val pointLength = PointF.length(0.0f, 0.0f)
        val identityLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 36
        builder.append(decode(charArrayOf(), identityOffset, identityLength).intern()).append(identity)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A running device has a positive elapsedRealtime, so the sign term is 1 and the offset is
        // 8; resolveSize(0, 0) returns 0, so the length is 7.
        val dataOffset = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 7).toByte()
        val dataLength = View.resolveSize(0, 0) + 7
        builder.append(decode(charArrayOf(), dataOffset, dataLength).intern()).append(data)
        // Color.blue(0) is 0, giving offset 123, and resolveOpacity(0, 0) returns its equal inputs
        // unchanged, giving length 16; the closing parenthesis ends the text.
        val deviceOffset = (123 - Color.blue(0)).toByte()
        val deviceLength = 16 - Drawable.resolveOpacity(0, 0)
        builder.append(decode(charArrayOf(), deviceOffset, deviceLength).intern()).append(deviceDetails).append(')')
        return builder.toString()
    }

    private companion object {
        /**
         * Passed through the reflective character mapping in decode, this value becomes the grid
         * width.
         */
        private var marker: Char = 0x3164.toChar()
        private var charTable: CharArray? = charArrayOf()
        private val nameBytes = byteArrayOf()

        /** Runs a reflective call and rethrows the underlying cause of a failure. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // A reflective failure arrives wrapped, so the cause is rethrown when there is one
                // and callers see the exception the target method raised.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /** Decodes an encoded string two characters at a time against [charTable]. */
        private fun decode(input: CharArray, offset: Byte, length: Int): String {
            // Holds the running pair index, the two characters of the current pair and their grid
            // rows and columns, which the reflective calls read and update.
            val state = CipherState()
            var table = charTable
            if (table != null) {
                // Mapped characters go into a new array, so charTable itself stays as it is across
                // calls.
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    mapped[index] = unwrapping {
                        var method = ReflectionCache.get(127419691)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getTouchSlop() shr 8) + 680,
                                MotionEvent.axisFromString("") + 16,
                                (50199 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                1619751193, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value.code) as Char
                    }
                }
                table = mapped
            }
            // The width sets the grid layout: the character at row r and column c sits at table[r
            // * width + c].
            val width = unwrapping {
                var method = ReflectionCache.get(127419691)
                if (method == null) {
                    method = ReflectionCache.load(
                        680 - KeyEvent.normalizeMetaState(0),
                        15 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 50199).toChar(),
                        1619751193, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, marker.code) as Char
            }.code
            val output = CharArray(length)
            val end: Int
            // With an odd length the last character has no partner, so it is only shifted down by
            // the offset; for length 7, end is 6 and output[6] becomes input[6] minus offset.
            if (length % 2 != 0) {
                end = length - 1
                output[end] = (input[end].code - offset).toChar()
            } else {
                end = length
            }
            // With end below 2 there are no pairs, and only the XOR pass below is applied.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of two identical characters does not use the grid; each character is
                    // just shifted down by the offset.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // This call receives the shared state and the width and returns a value
                        // that is compared with the second column to choose one of three grid
                        // cases.
                        val position = unwrapping {
                            var method = ReflectionCache.get(1884955977)
                            if (method == null) {
                                val edge = (ViewConfiguration.getEdgeSlop() shr 16) + 461
                                val friction = ViewConfiguration.getScrollFriction()
                                val count = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 18
                                method = ReflectionCache.load(
                                    edge, count,
                                    (MotionEvent.axisFromString("") + 43287).toChar(),
                                    390664571, false, methodName(0, 0, 1),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            (method as Method).invoke(null, *args) as Int
                        }
                        // In this case only the first table index comes from another reflective
                        // call, while the second index is read directly from the second row and
                        // column.
                        if (position == state.secondColumn) {
                            val firstIndex = unwrapping {
                                var method = ReflectionCache.get(211949123)
                                if (method == null) {
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = ReflectionCache.load(
                                        189 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                        16 - (ViewConfiguration.getTapTimeout() shr 16),
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                (method as Method).invoke(null, *args) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: swap the columns
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves on by a whole pair, so when end is even the loop never reads past end.
                    state.index += 2
                }
            }
            // Runs last, over every position including the odd tail and identical pairs, so each
            // output character is XORed with the same constant once.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Builds the name of a reflectively loaded method from [nameBytes]. */
        private fun methodName(seed: Byte, count: Int, start: Byte): String {
            // The first output byte is always start * 3 + 117, so start 0 gives 117 and start 1
            // gives 120.
            var value = start * 3 + 117
            val bytes = nameBytes
            var position = 4 - seed * 2
            // The result always has count * 4 + 1 bytes; with count 0, as in every call here, only
            // the seed byte is written and nameBytes is never read.
            val size = count * 4
            val out = ByteArray(size + 1)
            var index = -1
            // Without a byte array the seed drops by the result size and reading starts one
            // position later.
            if (bytes == null) {
                value += -size
                position++
            }
            while (true) {
                index++
                out[index] = value.toByte()
                // The check comes right after each write, so the loop stops once byte index size
                // is filled and never writes past the array.
                if (index == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each further byte is the running value minus the next entry of nameBytes, with
                // the position starting at 4 - seed * 2.
                value += -bytes[position]
                position++
            }
        }
    }

}
