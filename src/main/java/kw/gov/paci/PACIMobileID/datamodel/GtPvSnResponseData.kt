/*
 * Holds a response that Gson maps from the JSON keys Error and Data into an error string and a
 * ServiceConfig payload, and gives it value semantics through equals, hashCode and toString.
 * toString builds its text from two pieces that decodeString produces at call time from parameters
 * derived from Android framework calls, then appends the error, the payload and a closing
 * parenthesis. decodeString resolves static helper methods through MethodLookup, invokes them
 * reflectively, and walks a DecodeCursor backwards over a key table to chain characters into a
 * StringBuilder. The companion's counter and sequence fields are shared mutable state that the
 * getter, toString, hashCode, equals and decodeString read and advance without synchronization.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import common.DecodeCursor
import com.google.gson.annotations.SerializedName
import support.MethodLookup
import java.lang.reflect.Method

class GtPvSnResponseData(
    @field:SerializedName("Error")
    @JvmField
    var error: String? = null,
    @field:SerializedName("Data")
    private var dataValue: ServiceConfig? = null
) {
    /**
     * Read-only view of the private payload; each read also advances counterA from counterB before
     * returning dataValue unchanged.
     */
    val data: ServiceConfig?
        get() {
            val zero = 2 % 2
            val next = counterB + 49
            // Taking the remainder by 128 keeps the counter within 0 to 127 for non-negative sums,
            // so repeated calls cannot overflow it.
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val data = dataValue
            return data
        }

    /**
     * Static state shared by all instances: the counter and sequence fields change on most calls,
     * while the key integers and byte arrays are assigned in init and only read afterwards.
     */
    companion object {
        private val seed: Int
        private var shortTable: ShortArray? = null
        private var sequenceA: Int
        private var sequenceB: Int
        private var counterA: Int
        private var counterB: Int
        private val encodedBytes: ByteArray
        private var keyBytes: ByteArray
        private var offsetKey: Int
        private var readKey: Int
        private var writeKey: Int

        /**
         * counterB and sequenceB start at 1 while their partners start at 0; the three key
         * integers are never used directly but are first XORed with a fixed 64-bit constant inside
         * decodeString.
         */
        init {
            seed = 227
            sequenceA = 0
            sequenceB = 1
            counterA = 0
            counterB = 1
            encodedBytes = byteArrayOf()
            offsetKey = 477339154
            readKey = 272896747
            writeKey = -510551124
            keyBytes =
                byteArrayOf()
        }

        /** Builds the name of a reflectively resolved member from [encodedBytes]. */
        private fun readEncodedText(first: Byte, step: Byte, offset: Short): String {
            // The output length is 1 - 3 * step; for example, step 0 gives 1 character and step -2
            // gives 7.
            val length = 1 - step * 3
            val source = encodedBytes
            var index = offset + 4
            // The first byte is 105 - 2 * first; each later byte is the running value minus the
            // next source byte.
            var value = 105 - first * 2
            val out = ByteArray(length)
            var written: Int
            if (source == null) {
                value += -length
                written = 0
            } else {
                written = 0
            }
            // index starts at offset + 4 and is incremented before each write, so the first source
            // byte read is at offset + 5, and it is read only when more than one byte is needed.
            while (true) {
                val next = written + 1
                index++
                out[written] = value.toByte()
                if (next == length) {
                    // Each byte is widened to 0..255 and mapped one-to-one to a char, so the
                    // result is Latin-1 text with no charset decoding.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -source[index]
                written = next
            }
        }

        /** Decodes an obfuscated string and stores it in result[0]. */
        @JvmStatic
        private fun decodeString(delta: Short, cursorSeed: Int, lengthKey: Int, mask: Byte, start: Int, result: Array<Any?>) {
            try {
                val zero = 2 % 2
                val cursor = DecodeCursor()
                val builder = StringBuilder()
                val readValue = readKey
                var failure: Throwable? = null
                // The labelled do-while(false) block lets any reflective failure break out to the
                // rethrow code below, while the success path returns from inside it.
                decode@ do {
                    var count: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = readValue
                        args[0] = lengthKey
                        // The cached entry for this key is tried first; only when it yields null
                        // is the method resolved through the longer overload, with a name built by
                        // readEncodedText and two int parameter types.
                        var method: Any? = MethodLookup.read(416509541)
                        if (method == null) {
                            val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 414
                            val second = TextUtils.getOffsetBefore("", 0) + 17
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The flag is 0 for any thread time of 0 or more, because the nested
                            // comparison yields 1 there.
                            val flag = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            val nameStart = encodedBytes.size.toByte()
                            val nameStep = (nameStart - 4).toByte()
                            method = MethodLookup.read(
                                first,
                                second,
                                flag,
                                2143312471,
                                false,
                                readEncodedText(nameStart, nameStep, (nameStep - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        // The resolved method is static, so invoke gets null as its receiver; its
                        // Int result, computed from lengthKey and readKey, becomes the character
                        // count.
                        count = (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        failure = e1
                        break@decode
                    }
                    val negative: Int
                    // A count of -1 sets negative to 1, which later adds one to the cursor's start
                    // position and triggers the table-based recount below.
                    if (count == -1) {
                        val next = sequenceB + 125
                        sequenceA = next % 128
                        val parity = next % 2
                        negative = 1
                    } else {
                        negative = 0
                    }
                    // (negative xor 1) != 1 holds only when negative is 1, so the recount runs
                    // only after a -1 count.
                    if ((negative xor 1) != 1) {
                        // When keyBytes exists, each byte is passed through a one-argument helper
                        // to form a transformed copy; the copy only decides which branch follows,
                        // because the recount still reads keyBytes itself.
                        var bytes: ByteArray? = keyBytes
                        if (bytes != null) {
                            val size = bytes.size
                            val decoded = ByteArray(size)
                            for (index in 0 until size) {
                                val value = bytes[index]
                                val byteValue: Byte
                                try {
                                    val args = arrayOf<Any?>(value.toInt())
                                    var method: Any? = MethodLookup.read(-1728872)
                                    if (method == null) {
                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                        val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1370
                                        val second = 17 - Process.getGidForName("")
                                        val flag = View.resolveSizeAndState(0, 0, 0).toChar()
                                        val nameStart = 0.toByte()
                                        val nameStep = nameStart
                                        method = MethodLookup.read(
                                            first,
                                            second,
                                            flag,
                                            -1728664918,
                                            false,
                                            readEncodedText(nameStart, nameStep, (nameStep - 1).toByte().toShort()),
                                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                        )
                                    }
                                    byteValue = (method as Method).invoke(null, *args) as Byte
                                } catch (e1: Throwable) {
                                    failure = e1
                                    break@decode
                                }
                                decoded[index] = byteValue
                            }
                            bytes = decoded
                        }
                        if (bytes != null) {
                            val table = keyBytes
                            val offset = offsetKey
                            val position: Int
                            // The position comes from the same two-int helper used for the count,
                            // here applied to start and offsetKey.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = offset
                                args[0] = start
                                var method: Any? = MethodLookup.read(416509541)
                                if (method == null) {
                                    val first = 414 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    val second = 17 - Color.blue(0)
                                    val flag = Color.argb(0, 0, 0, 0).toChar()
                                    val nameStart = encodedBytes.size.toByte()
                                    val nameStep = (nameStart - 4).toByte()
                                    method = MethodLookup.read(
                                        first,
                                        second,
                                        flag,
                                        2143312471,
                                        false,
                                        readEncodedText(nameStart, nameStep, (nameStep - 1).toByte().toShort()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                    )
                                }
                                position = (method as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                failure = e1
                                break@decode
                            }
                            // The new count is the table byte at position, unmasked and narrowed
                            // to a byte, plus the unmasked readKey, narrowed again so it stays
                            // within -128 to 127.
                            count =
                                (((table[position].toLong() xor 0x230A1134104412B7L).toInt()
                                    .toByte()) + (readKey.toLong() xor 0x230A1134104412B7L)
                                    .toInt()).toByte().toInt()
                        } else {
                            // Without keyBytes, the count comes from shortTable at start plus the
                            // unmasked offsetKey, and the sum is narrowed to a 16-bit value.
                            count = ((shortTable!![start + (offsetKey.toLong() xor 0x230A1134104412B7L)
                                .toInt()].toLong() xor 0x230A1134104412B7L).toInt()
                                .toShort() + (readKey.toLong() xor 0x230A1134104412B7L).toInt()).toShort().toInt()
                        }
                    }
                    // A count of zero or less skips every decoding step, so result[0] receives an
                    // empty string.
                    if (count > 0) {
                        // The cursor starts at the end of the character run and moves backwards:
                        // start + count - 2 plus the unmasked offsetKey, plus one when negative is
                        // set.
                        cursor.position = start + count - 2 + (offsetKey.toLong() xor 0x230A1134104412B7L).toInt() + negative
                        val writeValue = writeKey
                        val target: Any?
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = builder
                            args[2] = writeValue
                            args[1] = cursorSeed
                            args[0] = cursor
                            // The four-argument helper receives the cursor, cursorSeed, writeKey
                            // and the builder, and returns a StringBuilder; the cursor's current
                            // character is appended to that returned object and becomes the base
                            // for the chain that follows.
                            var method: Any? = MethodLookup.read(1131309483)
                            if (method == null) {
                                val first = Color.green(0) + 1571
                                val second = 35 - View.MeasureSpec.getSize(0)
                                val flag = Drawable.resolveOpacity(0, 0).toChar()
                                // seed and 5 keeps bits 0 and 2 of seed; with seed 227 this gives
                                // a name start byte of 1 and a step of 0.
                                val nameStart = (seed and 5).toByte()
                                val nameStep = (nameStart - 1).toByte()
                                method = MethodLookup.read(
                                    first,
                                    second,
                                    flag,
                                    612195737,
                                    false,
                                    readEncodedText(nameStart, nameStep, (nameStep - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            target = (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            failure = e1
                            break@decode
                        }
                        (target as StringBuilder).append(cursor.current)
                        cursor.previous = cursor.current
                        // This pass builds an unmasked copy of keyBytes, starting at index 1 or 0
                        // depending on the sequence parity; like the earlier copy, it only affects
                        // whether useBytes can become 1.
                        var bytes: ByteArray? = keyBytes
                        if (bytes != null) {
                            val next = sequenceB + 11
                            sequenceA = next % 128
                            val size: Int
                            val decoded: ByteArray
                            var index: Int
                            if (next % 2 != 0) {
                                size = bytes.size
                                decoded = ByteArray(size)
                                index = 1
                            } else {
                                size = bytes.size
                                decoded = ByteArray(size)
                                index = 0
                            }
                            while (index < size) {
                                decoded[index] = (bytes[index].toLong() xor 0x230A1134104412B7L).toInt().toByte()
                                index++
                            }
                            bytes = decoded
                        }
                        val useBytes: Int
                        // useBytes is 1 only when the key bytes exist and the advanced sequence
                        // sum is odd.
                        if (bytes != null) {
                            val next = sequenceA + 119
                            sequenceB = next % 128
                            useBytes = if (next % 2 != 0) 1 else 0
                        } else {
                            useBytes = 0
                        }
                        // The loop emits count - 1 more characters into builder, one for each
                        // cursor index from 1 up to count - 1.
                        cursor.index = 1
                        while (cursor.index < count) {
                            val next = sequenceA + 63
                            sequenceB = next % 128
                            if (next % 2 == 0) {
                                (null as Any).hashCode()
                                throw NullPointerException()
                            }
                            // With useBytes 0, the 16-bit shortTable supplies the next value;
                            // otherwise keyBytes does, and in both cases the position moves down
                            // by one for each character.
                            if ((useBytes xor 1) != 0) {
                                // Each character is the previous character's code plus (value +
                                // delta, narrowed to the table's width) XOR mask, so every
                                // character depends on the one before it.
                                val value = (shortTable!![cursor.position].toLong() xor 0x230A1134104412B7L).toInt().toShort()
                                cursor.position--
                                cursor.current = (cursor.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                            } else {
                                val value = (keyBytes[cursor.position].toLong() xor 0x230A1134104412B7L).toInt().toByte()
                                cursor.position--
                                cursor.current = (cursor.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                            }
                            builder.append(cursor.current)
                            cursor.previous = cursor.current
                            cursor.index++
                        }
                    }
                    // The result goes out through the one-element array because the function
                    // returns nothing.
                    result[0] = builder.toString()
                    return
                } while (false)
                // When the captured throwable has a cause, that cause is thrown, so an exception
                // wrapped by Method.invoke surfaces as the original; otherwise the throwable
                // itself is rethrown.
                val cause = failure!!.cause
                if (cause != null) {
                    throw cause
                }
                throw failure!!
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }
    }

    /**
     * Produces the decoded prefix, then error, the decoded separator, dataValue and ')'; both text
     * pieces are decoded again on every call.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val builder = StringBuilder()
        // Color.green(0) is 0, so delta is -92; the other framework terms here either return fixed
        // values for these arguments or shift a small setting right by 16 bits.
        val delta = (Color.green(0) - 92).toShort()
        val cursorSeed = TextUtils.indexOf("", "", 0, 0) + 237664044
        val lengthKey = (ViewConfiguration.getTapTimeout() shr 16) - 93
        val mask = (78 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
        val start = -204967077 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        decodeString(delta, cursorSeed, lengthKey, mask, start, prefix)
        // intern() returns the pooled canonical copy of the decoded text, so repeated calls share
        // a single String instance for it.
        val withError = builder.append((prefix[0] as String).intern())
            .append(error)
        val separatorDelta = (-64 - KeyEvent.getDeadChar(0, 0)).toShort()
        val separatorSeed = 237664017 - (ViewConfiguration.getEdgeSlop() shr 16)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom-controls timeout selects the length key; a positive timeout gives
        // -92 - 1 = -93.
        val separatorLengthKey = -92 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val uptimeMillis = SystemClock.uptimeMillis()
        // The mask is likewise 1 + 9 = 10 whenever uptime is positive.
        val separatorMask = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9).toByte()
        val separatorStart = -204967052 - (ViewConfiguration.getScrollBarSize() shr 8)
        val separator = arrayOfNulls<Any>(1)
        decodeString(separatorDelta, separatorSeed, separatorLengthKey, separatorMask, separatorStart, separator)
        // A null payload is appended as the text null, as StringBuilder.append does for any null
        // reference; the same holds for a null error above.
        val text = withError.append((separator[0] as String).intern())
            .append(dataValue).append(')')
            .toString()
        // This counter update does not affect the returned text.
        val next = counterA + 107
        counterB = next % 128
        val parity = next % 2
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = counterA + 39
        counterB = next % 128
        val parity = next % 2
        var errorHash = 0
        var dataHash: Int
        // The parity of the advanced counter selects between two paths; in both, a present error
        // sets errorHash to the string's hash and starts dataHash at 0.
        if (parity == 0) {
            val error = this.error
            dataHash = 1
            if (error != null) {
                errorHash = 1
                val hashCode = error.hashCode()
                dataHash = errorHash
                errorHash = hashCode
            }
        } else {
            val error = this.error
            if (error == null) {
                dataHash = 0
            } else {
                val hashCode = error.hashCode()
                dataHash = errorHash
                errorHash = hashCode
            }
        }
        val data = this.dataValue
        // A non-null payload's hash replaces dataHash outright, whatever the branches above
        // assigned.
        if (data != null) {
            val step = counterB + 71
            counterA = step % 128
            val stepParity = step % 2
            dataHash = data.hashCode()
        }
        // For example, an error hash of 5 and a payload hash of 7 give 5 * 31 + 7 = 162; larger
        // values wrap on Int overflow.
        val result = errorHash * 31 + dataHash
        val last = counterA + 99
        counterB = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // Identity short-circuits before any field comparison.
        if (this === other) {
            val next = counterB + 75
            counterA = next % 128
            val parity = next % 2
            return true
        }
        if (other is GtPvSnResponseData) {
            // String comparison with != is null-safe, so two null errors count as equal here.
            if (error != other.error) {
                val next = counterB + 33
                counterA = next % 128
                val parity = next % 2
                return false
            }
            // Kotlin == calls ServiceConfig.equals and treats two null payloads as equal.
            return dataValue == other.dataValue
        }
        // Any other type, including null, is never equal.
        return false
    }
}
