/*
 * Holds a civil number and a device id that Gson reads and writes under the JSON keys CivilNo and
 * DeviceId, with value-based equals and hashCode. toString builds its fixed text at runtime by
 * calling decodeString for a prefix and a separator. decodeString maps the shared character table
 * and width through Methods fetched via MethodLookup, undoes a pair-wise table substitution, and
 * then XORs every character. methodName supplies the name strings passed to those lookups. The
 * companion fields are shared by every call and decodeString only reads them.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.CipherState
import com.google.gson.annotations.SerializedName
import support.MethodLookup
import java.lang.reflect.Method

class CheckForRenewData
(@JvmField @field:SerializedName("CivilNo") var civilNo: String? = null,
 @JvmField @field:SerializedName("DeviceId") var deviceId: String? = null) {

    override fun toString(): String {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of the complex value 0 is 0, so the sign term is 0 and prefixKey is
        // 110.
        val prefixKey = (110 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
        // Any long-press timeout below 65536 ms shifts to 0, which gives a prefix length of 26.
        val prefixLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
        val builder = StringBuilder().append(decodeString(charArrayOf(), prefixKey, prefixLength).intern()).append(civilNo)
        // normalizeMetaState(0) returns 0, so separatorKey is 32. complexToFloat(0) is 0, so
        // separatorLength on the next lines works out to 11.
        val separatorKey = (32 - KeyEvent.normalizeMetaState(0)).toByte()
        val complexToFloat = TypedValue.complexToFloat(0)
        val separatorLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 11
        // Both field values are appended as they are, and a null field is written as the text
        // null.
        return builder.append(decodeString(charArrayOf(), separatorKey, separatorLength).intern()).append(deviceId).append(')').toString()
    }

    // Uses the usual 31-multiplier combination. Both fields null gives 0, and civilNo null with a
    // non-null deviceId gives just deviceId's hash.
    override fun hashCode(): Int {
        var result: Int = if (civilNo!=null)civilNo.hashCode() else 0
        result = 31 * result + (deviceId?.hashCode()?:0)
        return result
    }

    // String == in Kotlin compares content and treats two nulls as equal, so two instances with
    // both fields null are equal, in line with hashCode.
    override fun equals(other: Any?): Boolean {
        if(this === other){return true}
        if(other !is CheckForRenewData){return false}
        val other2 = other as CheckForRenewData?
        if(civilNo != other2!!.civilNo){return false}
        return deviceId == other2.deviceId
    }


    companion object{

        private val nameBytes = byteArrayOf()
        private var encodedTable = charArrayOf()
        /**
         * decodeString turns this character into the table's row width through a fetched Method,
         * so the value used for indexing is the mapped one, not this literal.
         */
        private var encodedWidth = '\u3167'

        // Decodes an encrypted string pairwise over a character table (Playfair-style).
        // The table characters and the table width are first mapped through a method resolved at runtime.
        private fun decodeString(encoded: CharArray, key: Byte, length: Int): String {
            // A single CipherState holds the current pair index and both characters for the whole
            // loop, and it is also passed as the arguments to the fetched helpers.
            val state = CipherState()
            var table = encodedTable
            val decodedTable = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val tableChar = table[position]
                val mapped = try {
                    val arguments = arrayOf<Any?>(tableChar.code)
                    // A cached Method is tried first. Only when this returns null is the longer
                    // read overload used, with arguments computed from platform calls and
                    // methodName.
                    var method: Any? = MethodLookup.read(127419691)
                    if (method == null) {
                        val start = android.os.Process.getGidForName("") + 681
                        val count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val seed = (50200 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val nameStart: Byte = 1
                        val nameLength = (nameStart - 1).toByte()
                        method = MethodLookup.read(start, count, seed, 1619751193, false,
                            methodName(nameStart.toInt(), nameLength, nameLength.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. Rethrowing the cause brings back the original
                    // exception, and e itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                decodedTable[position] = mapped
                position++
            }
            // Only the local reference is replaced and encodedTable is left unchanged, so every
            // call maps the table again.
            table = decodedTable

            // The mapped width is the row length for row-major indexing, index = row * width +
            // column.
            val width = try {
                val arguments = arrayOf<Any?>(encodedWidth.code)
                var method: Any? = MethodLookup.read(127419691)
                if (method == null) {
                    val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 680
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val count = 15 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val seed = (50198 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val nameStart: Byte = 1
                    val nameLength = (nameStart - 1).toByte()
                    method = MethodLookup.read(start, count, seed, 1619751193, false,
                        methodName(nameStart.toInt(), nameLength, nameLength.toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // For example, length 11 gives pairLength 10, so index 10 is only shifted. Length 26
            // is handled entirely as 13 pairs.
            if (length % 2 != 0) {
                // an odd trailing character is only shifted by the key
                pairLength = length - 1
                result[pairLength] = (encoded[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A doubled character is only shifted by the key and never looked up in the
                    // table.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The column returned by this helper is compared with state.secondColumn
                        // to pick one of the three cases below.
                        val column = try {
                            val arguments = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state)
                            var method: Any? = MethodLookup.read(1884955977)
                            if (method == null) {
                                val start = (ViewConfiguration.getWindowTouchSlop() shr 8) + 461
                                val count = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                                val seed = (43286 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                val nameStart: Byte = 0
                                val nameLength = nameStart
                                method = MethodLookup.read(start, count, seed, 390664571, false,
                                    methodName(nameStart.toInt(), nameLength, nameLength.toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java))
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // same column
                            val firstIndex = try {
                                val arguments = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state)
                                var method: Any? = MethodLookup.read(211949123)
                                if (method == null) {
                                    method = MethodLookup.read(Gravity.getAbsoluteGravity(0, 0) + 190,
                                        16 - ExpandableListView.getPackedPositionType(0L),
                                        (TextUtils.lastIndexOf("", '0') + 1).toChar(), 1806770801, false, "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with width 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // same row: step one column back
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width before subtracting 1 keeps the value non-negative. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, the last column.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // rectangle: swap the columns
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            // For example, width 5, rows 1 and 2, and columns 0 and 3 give indices
                            // 1*5+3 = 8 and 2*5+0 = 10.
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs never overlap because pairLength is even, so index + 1 always stays
                    // below pairLength.
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                // This runs last, over every position, including the odd trailing character that
                // was only shifted.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Builds a string one byte at a time, starting from 120 - valueSeed*3 and adding
         * successive nameBytes entries from index 4 - positionSeed*2.
         */
        private fun methodName(valueSeed: Int, lengthSeed: Byte, positionSeed: Short): String {
            val bytes = nameBytes
            // The callers pass lengthSeed 0, which makes size 1, so the loop returns after writing
            // the first byte and never reads nameBytes.
            val size = lengthSeed * 3 + 1
            var value = 120 - valueSeed * 3
            var position = 4 - positionSeed * 2
            val out = ByteArray(size)
            var count = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running sum, so the sum may grow past
                // 255 while each stored byte wraps.
                out[count] = value.toByte()
                if (++count == size) {
                    // each byte becomes one character (high byte 0)
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each step reads the next table byte and adds it to the running value for the
                // following output byte.
                val next = bytes[position]
                position++
                value += next
            }
        }
    }
}
