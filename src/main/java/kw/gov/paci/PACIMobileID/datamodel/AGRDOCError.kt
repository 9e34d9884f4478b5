/*
 * Holds one error record read from JSON through Gson annotations: a numeric code plus a message in
 * three string fields. The two message getters, toString, equals and hashCode all step two shared
 * counters, readState and writeState, kept in the companion object, so what they do depends on the
 * order in which calls were made. toString takes its separator text from decode, which builds each
 * character through Method objects fetched from MethodLookup. decode shifts, rotates and
 * optionally reverses a char buffer, and decodeName builds a Latin-1 name from the ENCODED table.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName
import shared.Cursor
import support.MethodLookup

class AGRDOCError {
    @SerializedName("Code")
    @JvmField
    var code: Int = 0

    @SerializedName("Message")
    @JvmField
    var message: String? = null

    /**
     * Renaming the generated getter to messageArValue keeps its JVM signature from clashing with
     * the explicit getMessageAr() declared below.
     */
    @SerializedName("MessageAr")
    @get:JvmName("messageArValue") var messageAr: String? = null

    @SerializedName("MessageEn")
    @get:JvmName("messageEnValue") var messageEn: String? = null

    /**
     * Returns messageAr after advancing the shared counters; for example, with writeState 1, first
     * is 48, readState becomes 48, second is 159, writeState becomes 31, and since 159 is odd the
     * value is returned.
     */
    fun getMessageAr(): String? {
        val zero = 2 % 2
        val first = writeState + 47
        val state = first % 128
        readState = state
        val parity = first % 2
        val result = messageAr
        val second = state + 111
        writeState = second % 128
        // An even second sum makes this call throw NullPointerException instead of returning, so
        // the outcome depends on the counter state left by earlier calls.
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Starting from writeState 1, first is 110 (even, so no throw here), readState becomes 110,
     * state becomes 153, writeState becomes 25, and 153 is odd, so messageEn is returned.
     */
    fun getMessageEn(): String? {
        val zero = 2 % 2
        val first = writeState + 109
        var state = first % 128
        readState = state
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val result = messageEn
        state += 43
        writeState = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Builds the text from four decoded separators, each followed by a field value in declaration
     * order, and closes with ')'; every decode call receives a length, shift and offset derived
     * from platform static calls.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val builder = StringBuilder()
        val length1 = 17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val shift1 = 130 - ExpandableListView.getPackedPositionType(0L)
        val offset1 = KeyEvent.normalizeMetaState(0) + 3
        val result1 = arrayOfNulls<Any>(1)
        // decode stores its string in result1[0]; the cast to String depends on decode having set
        // that slot.
        decode(length1, true, shift1, offset1, charArrayOf(), result1)
        val builder1 = builder.append((result1[0] as String).intern()).append(code)

        val length2 = 9 - TextUtils.lastIndexOf("", '0', 0, 0)
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val shift2 = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 132
        val offset2 = 10 - Drawable.resolveOpacity(0, 0)
        val result2 = arrayOfNulls<Any>(1)
        decode(length2, false, shift2, offset2, charArrayOf(), result2)
        val builder2 = builder1.append((result2[0] as String).intern()).append(message)

        val length3 = 12 - (KeyEvent.getMaxKeyCode() shr 16)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val shift3 = 133 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        val offset3 = 11 - KeyEvent.getModifierMetaStateMask().toByte()
        val result3 = arrayOfNulls<Any>(1)
        decode(length3, false, shift3, offset3, charArrayOf(), result3)
        val builder3 = builder2.append((result3[0] as String).intern()).append(messageAr)

        val length4 = 12 - KeyEvent.normalizeMetaState(0)
        val shift4 = View.resolveSize(0, 0) + 132
        val packed1 = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset4 = (if (packed1 < 0L) -1 else if (packed1 == 0L) 0 else 1) + 13
        val result4 = arrayOfNulls<Any>(1)
        decode(length4, false, shift4, offset4, charArrayOf(), result4)
        val text = builder3.append((result4[0] as String).intern()).append(messageEn).append(')').toString()

        // Only readState changes here; writeState is left as it was for the next caller.
        val step = writeState + 55
        readState = step % 128
        val parity = step % 2
        return text
    }

    /**
     * Compares in a fixed order: identity, type, code, message, messageAr, messageEn. Kotlin's !=
     * on the nullable strings is null-safe, so two null messages count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) return true

        if (other !is AGRDOCError) {
            return false
        }

        // Each early mismatch return also writes readState, which affects later getter and
        // hashCode calls.
        if (code != other.code) {
            val step = writeState + 1
            readState = step % 128
            val parity = step % 2
            return false
        }

        if (message != other.message) {
            val step = writeState + 25
            readState = step % 128
            val parity = step % 2
            return false
        }

        if (messageAr != other.messageAr) {
            val step = writeState + 23
            readState = step % 128
            val parity = step % 2
            return false
        }

        if (messageEn != other.messageEn) {
            return false
        }
        return true
    }

    /**
     * Picks one of two formulas by the parity of readState + 85 and writes writeState both before
     * and after.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val first = readState + 85
        writeState = first % 128
        // With the initial readState of 0, first is 85, which is odd, so the 31-multiplier
        // combination runs; for code 1 and all strings null it gives ((1*31+0)*31+0)*31+0 = 29791.
        val hash = if (first % 2 == 0) {
            ((code.hashCode() shl 92) - message!!.hashCode()) / 85 / messageAr!!.hashCode() / 111 * messageEn!!.hashCode()
        } else {
            ((code.hashCode() * 31 + (message?.hashCode() ?: 0)) * 31 + (messageAr?.hashCode() ?: 0)) * 31 + (messageEn?.hashCode() ?: 0)
        }
        val second = readState + 115
        writeState = second % 128
        val parity = second % 2
        return hash
    }

    /**
     * A single copy of these values is shared by every instance; each counter update applies %
     * 128, which keeps the stored values in 0..127.
     */
    companion object {
        private val ENCODED = byteArrayOf()
        private const val KEY_BASE = 90
        private var counterA = 0
        private var counterB = 1
        private var readState = 0
        private var writeState = 1
        /**
         * Passed as the second argument to the per-character transform in decode.
         */
        private var keyValue = -1930062740

        // Decodes a character sequence; the transforming and cursor-stepping helpers are resolved reflectively.
        @JvmStatic
        private fun decode(
            length: Int,
            reverse: Boolean,
            shift: Int,
            offset: Int,
            source: CharArray,
            result: Array<Any?>
        ) {
            // Each character is built by adding shift to the source char, then replacing that sum
            // with the Char returned by a resolved method called with (code, keyValue). After the
            // loop, the buffer is rotated by offset and optionally reversed.
            val zero = 2 % 2
            val cursor = Cursor()
            var buffer = CharArray(length)

            cursor.index = 0
            // The loop body never changes cursor.index directly, so the loop ends only when the
            // resolved cursor call moves the index forward.
            while (cursor.index < length) {
                cursor.value = source[cursor.index]
                buffer[cursor.index] = (shift + cursor.value.code).toChar()
                val position = cursor.index
                val current = buffer[position]
                val key = keyValue
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The lookup first tries a cached Method by numeric id; on null it resolves
                    // one using values computed from platform calls, then invokes it with a null
                    // receiver, which calls it as a static method.
                    var method = MethodLookup.cached(1854787122)
                    if (method == null) {
                        val first = 82 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val second = TextUtils.indexOf("", '0') + 23
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = MethodLookup.resolve(
                            first,
                            second,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 33532).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause surfaces the exception the target itself raised.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                // advances the cursor
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodLookup.cached(-45872333)
                    if (method == null) {
                        val first = 431 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val second = 10 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)
                        val complex = TypedValue.complexToFloat(0)
                        val third = ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 34431).toChar()
                        val start = ENCODED[3]
                        val base = start
                        method = MethodLookup.resolve(
                            first,
                            second,
                            third,
                            -1705558271,
                            false,
                            decodeName(start.toInt(), base, base.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only counterB is written here; counterA is read but not changed anywhere in
                // decode.
                val step = counterA + 61
                counterB = step % 128
                val parity = step % 2
            }
            // This rotates the buffer left by offset. For "abcde" with offset 2, charArray2[0..2)
            // goes to buffer[3..5) and charArray2[2..5) goes to buffer[0..3), giving "cdeab".
            // Offsets of 0 or below skip the rotation.
            if (offset > 0) {
                cursor.offset = offset
                val charArray2 = CharArray(length)
                System.arraycopy(buffer, 0, charArray2, 0, length)
                System.arraycopy(
                    charArray2,
                    0,
                    buffer,
                    length - cursor.offset,
                    cursor.offset
                )
                System.arraycopy(
                    charArray2,
                    cursor.offset,
                    buffer,
                    0,
                    length - cursor.offset
                )
            }
            // Copies the buffer back to front into a new array, so "cdeab" becomes "baedc"; this
            // runs after the rotation, so the two steps combine in that order.
            if (reverse) {
                val i7 = counterA + 93
                counterB = i7 % 128
                val parity7 = i7 % 2
                val charArray3 = CharArray(length)
                cursor.index = 0
                val i8 = counterA + 85
                counterB = i8 % 128
                val parity8 = i8 % 2
                while (cursor.index < length) {
                    charArray3[cursor.index] = buffer[(length - cursor.index) - 1]
                    // advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodLookup.cached(-45872333)
                        if (method == null) {
                            val first = 431 - ExpandableListView.getPackedPositionType(0L)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val second = 10 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val elapsed = SystemClock.elapsedRealtime()
                            val third = (34432 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                            val start = ENCODED[3]
                            val base = start
                            method = MethodLookup.resolve(
                                first,
                                second,
                                third,
                                -1705558271,
                                false,
                                decodeName(start.toInt(), base, base.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = charArray3
            }
            // The sole output goes to result[0], which is how callers receive the string.
            result[0] = String(buffer)
        }

        // Builds a name from the ENCODED table; each byte becomes one Latin-1 char.
        @JvmStatic
        private fun decodeName(start: Int, base: Byte, count: Int): String {
            // Produces count * 2 + 1 bytes. The first byte comes from base * 3 + 66, and each
            // later byte is the previous value minus the next ENCODED entry, read from index start
            // * 3 + 4 onward. For example, count 2 yields a five-character string.
            val table = ENCODED
            var index = start * 3 + 4
            var value = base * 3 + 66
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = index++ + -value
            }
            // The table check uses the index before the increment, so each step consumes one table
            // entry; the loop returns as soon as position reaches last, before reading past the
            // final needed entry.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[index]
                index++
                value += -step
            }
        }
    }
}
