/*
 * Holds a JSON response with an optional error object and an optional data object, which Gson maps
 * through the keys "Error" and "Data". The getters, equals, hashCode and toString each also
 * advance two counters kept in the companion object, so every instance shares them. toString
 * builds its text from two strings made by decode, which looks up helper methods through
 * MethodResolver. Each helper is looked up by a numeric id first, and only if that returns null by
 * a fuller lookup whose name may come from resolveName. The JvmName annotations rename the
 * property getters to errorValue and dataValue, so the explicit getError and getData methods do
 * not clash with them.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.MethodResolver
import support.IndexHolder as ReadAllKeyIDsAndCertData
import java.lang.reflect.Method

/**
 * Both fields default to null, so either may be absent from the JSON; null then flows through
 * equals, through hashCode's safe calls and into toString as the text null.
 */
class InitiateRenewResponseData(
    @field:SerializedName("Error") @get:JvmName("errorValue") val error: InitiateRenewError? = null,
    @field:SerializedName("Data") @get:JvmName("dataValue") val data: InitiateRenew? = null

) {
    /**
     * Every member here is static, so the counters, rotors and tables are shared by all instances
     * of the class.
     */
    companion object {
        // Obfuscation counters, updated on most member calls.
        private var writeState: Int = 1
        private var remoteState: Int = 0

        /**
         * Passed unchanged as the third argument to the second helper for every character, so each
         * decoded value depends on it as well as on the key and the position.
         */
        private val keyRead: Long = -696884079217735113L
        /**
         * Masked with 5 to give the name offset for the index-advancing helper lookup; 203 and 5
         * is 1.
         */
        private val keyWrite: Int = 203
        private var rotorA: Int = 0
        private var rotorB: Int = 1

        /**
         * Byte table read by resolveName; with a start of 0 it is never indexed.
         */
        private val values: ByteArray = byteArrayOf()
        /**
         * Source characters for decode, read at offset plus the current position.
         */
        private val interfaces: CharArray = charArrayOf()

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // Holds the loop index; neither loop increments it directly, so the helper called with
            // state at the end of each pass is what moves it forward.
            val state = ReadAllKeyIDsAndCertData()
            val decoded = LongArray(length)
            state.index = 0
            val start = rotorB + 55
            rotorA = start % 128
            while (state.index < length) {
                val step = rotorB + 93
                rotorA = step % 128
                val position = state.index
                val encoded = interfaces[offset + position]
                val mixed = try {
                    // The cached lookup by id is tried first; the platform calls below run only
                    // when it returns null.
                    var method = MethodResolver.read(648081927)
                    if (method == null) {
                        val base = Color.alpha(0) + 414
                        val size = TextUtils.getTrimmedLength("") + 17
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        // The sign of the elapsed-time reading minus one gives the marker, so any
                        // positive reading yields char code 0.
                        val marker = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                        val nameOffset: Byte = 0
                        val nameStart: Byte = nameOffset
                        method = MethodResolver.read(base, size, marker, 1102300725, false,
                                resolveName(nameOffset.toInt(), nameStart.toShort(), nameStart.toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown inside a helper, so its cause is
                    // rethrown when present; a failed lookup or cast propagates as itself.
                    throw e.cause ?: e
                }
                // The second helper takes the first result, the position, keyRead and the key's
                // code, and its Long result is stored for that position.
                val value = try {
                    var method = MethodResolver.read(16836517)
                    if (method == null) {
                        // This fuller lookup passes an empty name and a signature of three Longs
                        // and an Int, matching the invoke call below it.
                        method = MethodResolver.read(TextUtils.getOffsetAfter("", 0) + 173,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17,
                                (-16764398 - Color.rgb(0, 0, 0)).toChar(), 1712575383, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), keyRead, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value
                // Advances state through the helper; the while loop has no other way to reach
                // length.
                try {
                    var method = MethodResolver.read(-277636701)
                    if (method == null) {
                        val base = ImageFormat.getBitsPerPixel(0) + 265
                        val size = Color.red(0) + 14
                        val marker = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val nameOffset = (keyWrite and 5).toByte()
                        val nameStart = (nameOffset - 1).toByte()
                        method = MethodResolver.read(base, size, marker, -2006930031, false,
                                resolveName(nameOffset.toInt(), nameStart.toShort(), nameStart.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to Char, keeping only the low 16
            // bits, so 0x10041 becomes 0x0041.
            val chars = CharArray(length)
            // Reset because the first pass left the index at the end.
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = MethodResolver.read(-277636701)
                    if (method == null) {
                        val base = (ViewConfiguration.getLongPressTimeout() shr 16) + 264
                        val size = 13 - TextUtils.lastIndexOf("", '0')
                        val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val nameOffset = (keyWrite and 5).toByte()
                        val nameStart = (nameOffset - 1).toByte()
                        method = MethodResolver.read(base, size, marker, -2006930031, false,
                                resolveName(nameOffset.toInt(), nameStart.toShort(), nameStart.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the string back from slot 0, so result must have at least one
            // element.
            result[0] = String(chars)
        }

        // Builds a helper method name from the byte table.
        private fun resolveName(offset: Int, start: Short, count: Short): String {
            // With start s the output holds 1 - 2s bytes and its last index is -2s, so start 0
            // gives a single byte; both calls in this class pass 0.
            val doubled = start * 2
            var current = 122 - offset * 53
            val source = values
            // Position begins at 2*count+4 and moves one table byte forward for each further
            // output byte.
            var position = count * 2 + 4
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            block@ do {
                var step: Int
                var written: Int
                if (source == null) {
                    step = last
                    written = 0
                } else {
                    val index = 0
                    out[index] = current.toByte()
                    written = index + 1
                    if (index == last) {
                        break@block
                    }
                    step = source[position].toInt()
                }
                while (true) {
                    // Each later byte is the previous value minus the next table byte, and toByte
                    // keeps only its low 8 bits.
                    current += -step
                    position++
                    val index = written
                    out[index] = current.toByte()
                    written = index + 1
                    if (index == last) {
                        break
                    }
                    step = source[position].toInt()
                }
            } while (false)
            // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char from 0
            // to 255 without a charset.
            return java.lang.String(out, 0).toString()
        }
    }

    /**
     * Returns the Error field, advancing both shared counters by fixed steps modulo 128 before and
     * after the read.
     */
    fun getError(): InitiateRenewError? {
        val step = remoteState + 43
        var next = step % 128
        writeState = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val error = this.error
        next += 81
        remoteState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return error
    }

    /**
     * Returns the Data field; remoteState is written twice and ends as writeState plus 39 modulo
     * 128, so a writeState of 1 leaves 40.
     */
    fun getData(): InitiateRenew? {
        val current = writeState
        val step = current + 95
        remoteState = step % 128
        val data = this.data
        val next = current + 39
        remoteState = next % 128
        return data
    }

    /**
     * Combines 31 times the error hash (0 when error is null) with the data hash when data is
     * present; error hash 2 and data hash 5 give 67.
     */
    override fun hashCode(): Int {
        val step = writeState + 59
        remoteState = step % 128
        val result: Int
        var dataHash: Int
        if (step % 2 != 0) {
            result = error?.hashCode() ?: 0
            dataHash = 1
        } else {
            result = error?.hashCode() ?: 0
            dataHash = 0
        }
        if (data != null) {
            val next = writeState + 37
            remoteState = next % 128
            dataHash = data.hashCode()
        }
        return result * 31 + dataHash
    }

    /**
     * Equal when other is this same instance, or another InitiateRenewResponseData whose error and
     * data each compare equal through their own equals, two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        var current = writeState
        val step = current + 17
        remoteState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is InitiateRenewResponseData) {
            current += 43
            remoteState = current % 128
            if (current % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }

        if (error != other.error) return false
        if (data != other.data) return false

        val next = remoteState + 103
        // Only a successful field-by-field match updates writeState here.
        writeState = next % 128
        return true
    }

    /**
     * The text is a decoded prefix, the error, a second decoded segment, the data and a closing
     * parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstOffset = ViewConfiguration.getEdgeSlop() shr 16
        val firstLength = 32 - KeyEvent.getDeadChar(0, 0)
        val firstKey = (57572 - TextUtils.getOffsetBefore("", 0)).toChar()
        val first = arrayOfNulls<Any>(1)
        decode(firstOffset, firstLength, firstKey, first)
        // intern returns the pooled copy of the decoded string, so repeated calls share one
        // instance.
        val withError = builder.append((first[0] as String).intern()).append(error)
        // View.resolveSizeAndState(0, 0, 0) returns the size 0 for an unspecified spec, so the
        // second segment starts at index 32 of the character table.
        val secondOffset = 32 - View.resolveSizeAndState(0, 0, 0)
        val secondLength = 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val secondKey = ExpandableListView.getPackedPositionType(0L).toChar()
        val second = arrayOfNulls<Any>(1)
        decode(secondOffset, secondLength, secondKey, second)
        val text = withError.append((second[0] as String).intern()).append(data).append(')').toString()
        val step = remoteState + 51
        writeState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

}
