/*
 * Holds the Error and Data parts of a response under Gson field names, with value equality,
 * hashing and a text form. toString gets two strings from the private decode routine through
 * one-element output arrays, then joins them with the two fields and a closing parenthesis. decode
 * maps a character table through a method found by reflection and reads the grid width from that
 * same method. It then decodes its input two characters at a time against that grid and XORs every
 * result character with a fixed constant. decodeName builds the name passed when a reflected
 * method has to be loaded.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import shared.CipherState
import com.google.gson.annotations.SerializedName
import support.MethodCache

/**
 * Both fields default to null, so either may be missing; equals, hashCode and toString all accept
 * null values.
 */
class UIInitialOnlineResponseModel constructor(
    @field:SerializedName("Error")
    val error: UIInitialOnlineError? = null,
    @field:SerializedName("Data")
    val data: UIInitialOnlineResponseData? = null
) {

    override fun toString(): String {
        val builder = StringBuilder()
        // decode returns nothing and writes its String into slot 0 of this array, which is then
        // cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (TextUtils.indexOf("", "") + 34).toByte(),
            ExpandableListView.getPackedPositionForChild(0, 0).sign + 36,
            prefix
        )
        // The decoded text is interned, so repeated calls share one String instance.
        builder.append((prefix[0] as String).intern()).append(error)
        val separator = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (19 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            SystemClock.elapsedRealtimeNanos().sign + 6,
            separator
        )
        return builder.append((separator[0] as String).intern()).append(data).append(')').toString()
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the multiplier 31 and uses 0 for a null field. For
        // example, a null error and data hash 5 gives 31 * 0 + 5 = 5. Equal models therefore hash
        // alike, as equals compares the same two fields.
        var result = error?.hashCode() ?: 0; result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UIInitialOnlineResponseModel) {
            return false
        }

        // Compares with ==, which calls equals on the field type and treats two nulls as equal.
        if (error != other.error) {
            return false
        }
        if (this.data != other.data) {
            return false
        }
        return true
    }

    private companion object {

        /**
         * Supplies the per-step byte increments in decodeName; if it is null, decodeName instead
         * adds the start position to the first value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private const val NAME_BASE: Int = 230

        // Character table the encoded strings are looked up in.
        private val alphabet: CharArray? = charArrayOf()

        /**
         * This is passed to the same reflected method as the table characters, and the code of the
         * char it returns is used as the grid width.
         */
        private val widthKey: Char = '\u3167'

        // Decodes a string stored as character pairs looked up in the alphabet table.
        private fun decode(input: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // The same state object is passed many times to the reflected methods, and afterwards
            // its row and column fields are read without being assigned in this method.
            val state = CipherState()
            var grid = alphabet
            if (grid != null) {
                val mapped = CharArray(grid.size)
                for (index in grid.indices) {
                    // Each table character is replaced by the char the reflected one-int method
                    // returns for its code, so later lookups index the mapped table.
                    val mappedChar = try {
                        var method = MethodCache.find(127419691)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getTapTimeout() shr 16) + 680,
                                15 - ExpandableListView.getPackedPositionType(0L),
                                (50199 - Color.argb(0, 0, 0, 0)).toChar(),
                                1619751193,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, grid[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown inside the target in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                grid = mapped
            }

            val gridWidth = try {
                var method = MethodCache.find(127419691)
                if (method == null) {
                    method = MethodCache.load(
                        680 - KeyEvent.getDeadChar(0, 0),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (TextUtils.getOffsetBefore("", 0) + 50199).toChar(),
                        1619751193,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                ((method as Method).invoke(null, widthKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length, the last character has no partner and is only shifted down. For
            // example, with length 5 and shift 3, result[4] is input[4] minus 3, and pairs cover
            // indices 0 to 3.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }

            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the grid and is only shifted down.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // If no method is cached under this key, it is loaded and then invoked
                        // with the state and the grid width. The Int it returns is compared with
                        // state.secondColumn to choose one of three grid cases.
                        val firstColumn = try {
                            var method = MethodCache.find(1884955977)
                            if (method == null) {
                                method = MethodCache.load(
                                    460 - TextUtils.indexOf("", '0', 0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                                    (43287 - SystemClock.uptimeMillis().sign).toChar(),
                                    390664571,
                                    false,
                                    decodeName(0, 1, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (firstColumn == state.secondColumn) {
                            // Same-column case: the first index comes from another reflected
                            // method, and the second is computed directly as row times width plus
                            // column.
                            val firstIndex = try {
                                var method = MethodCache.find(211949123)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = MethodCache.load(
                                        ExpandableListView.getPackedPositionChild(0L) + 191,
                                        TextUtils.indexOf("", "", 0) + 16,
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                        1806770801,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: both columns move one step left, and column 0 wraps
                            // to the last column. For example, with width 8, column 0 becomes (0 +
                            // 8 - 1) % 8 = 7.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = state.firstRow * gridWidth + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Otherwise each character takes its own row and the other character's
                            // column. For example, with width 8, firstRow 1 and secondColumn 3,
                            // the first index is 1 * 8 + 3 = 11.
                            val firstIndex = state.firstRow * gridWidth + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth + state.firstColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop ends when the index reaches pairedLength,
                    // which is always even.
                    state.index += 2
                }
            }

            // The XOR runs over every position, including the odd trailing character and identical
            // pairs, after all the grid work is done.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The result goes to the caller's array instead of being returned.
            out[0] = String(result)
        }

        // Builds the name used to look up a decoding method.
        private fun decodeName(offset: Short, base: Int, size: Int): String {
            // The walk starts at index 3 - 2 * offset in nameBytes, and the output holds size * 4
            // + 1 bytes.
            var position = 3 - offset * 2
            val last = size * 4
            val bytes = nameBytes
            // For example, decodeName(0, 0, 0) gives last 0, writes one byte whose value is 117
            // when nameBytes is not null, and returns before reading nameBytes.
            var value = base * 3 + 117
            val buffer = ByteArray(last + 1)
            var index = 0
            if (bytes == null) {
                value = position + value
            }
            while (true) {
                // The position advances before each read, so the first increment comes from the
                // start index plus one.
                position++
                buffer[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next nameBytes entry, truncated
                // to a byte when stored.
                index++
                value = bytes!![position] + value
            }
        }
    }
}
