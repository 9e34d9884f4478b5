/*
 * Holds a civil number and a mobile unique ID as a Gson-mapped data class, with hand-written
 * toString, hashCode and equals over those two fields. toString gets its two label strings from
 * decodeString, which reads chars from the shared charTable and passes each through methods
 * fetched from MethodLoader and called by reflection. decodeName supplies method names for those
 * lookups from fallbackBytes. The companion's counters cursor, stepSize, tempIndexA and tempIndexB
 * are static, so every instance and every thread reads and rewrites the same values, each kept
 * below 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.DecodeState
import support.MethodLoader
import java.nio.ByteBuffer

data class NotificationListIdentity(
    /** Civil number */
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,

    /** Unique mobile identifier */
    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null
) {

    /**
     * Returns the first label, then civilNo, then the second label, then mobileUniqueId, then ')';
     * a null field is appended as the text null by StringBuilder.append.
     */
    override fun toString(): String {
        val unused = 2 % 2
        val builder = StringBuilder()
        val firstOffset = TextUtils.indexOf("", "", 0)
        // Shifting a ViewConfiguration timeout right by 16 gives 0 for any value below 65536, so a
        // timeout of 100 yields a length of 0 + 33 = 33.
        val firstLength = (ViewConfiguration.getTapTimeout() shr 16) + 33
        val firstKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 1615).toChar()
        val firstResult = arrayOfNulls<Any>(1)
        // decodeString writes its result into firstResult[0], so the cast on the next line holds
        // on every normal return from decodeString.
        decodeString(firstOffset, firstLength, firstKey, firstResult)
        // intern returns the pooled instance of an equal string, so the appended content is the
        // same either way.
        val withCivilNo = builder.append((firstResult[0] as String).intern()).append(civilNo)
        val secondOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
        val secondLength = TextUtils.indexOf("", '0', 0) + 18
        val secondKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val secondResult = arrayOfNulls<Any>(1)
        // The second label is decoded the same way, from its own offset, length and key into a
        // separate one-slot array.
        decodeString(secondOffset, secondLength, secondKey, secondResult)
        val text = withCivilNo.append((secondResult[0] as String).intern()).append(mobileUniqueId).append(')').toString()
        // This step only rewrites the shared cursor from stepSize; the returned text does not
        // depend on it.
        val next = stepSize + 13
        cursor = next % 128
        val parity = next % 2
        return text
    }


    /**
     * Combines the field hashes as civilHash * 31 + mobileHash, using 0 for a null field; for
     * example, civilNo null and a mobileUniqueId hashing to 7 give 0 * 31 + 7 = 7. Equal fields
     * give equal hashes, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        val unused = 2 % 2
        // The property is a mutable var, so it is copied into a local val to let Kotlin smart-cast
        // it to non-null before calling hashCode.
        val civilNo = this.civilNo
        var mobileHash = 0
        val civilHash: Int
        if (civilNo == null) {
            civilHash = 0
        } else {
            civilHash = civilNo.hashCode()
            val next = stepSize + 43
            cursor = next % 128
            val parity = next % 2
        }
        val mobileUniqueId = this.mobileUniqueId
        if (mobileUniqueId != null) {
            val next = stepSize + 15
            cursor = next % 128
            if (next % 2 != 0) {
                mobileUniqueId.hashCode()
                throw NullPointerException()
            }
            mobileHash = mobileUniqueId.hashCode()
        }
        return civilHash * 31 + mobileHash
    }

    /**
     * Compares by field values: true for the same reference, false for any other type, then
     * civilNo and then mobileUniqueId. Kotlin's == calls equals and treats two nulls as equal, so
     * two instances with both fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        var base = stepSize
        val next = base + 67
        var reduced = next % 128
        cursor = reduced
        val parity = next % 2
        if (this === other) {
            reduced += 91
            stepSize = reduced % 128
            val sameParity = reduced % 2
            return true
        }

        // After this check other is smart-cast to NotificationListIdentity, which is what allows
        // reading other.civilNo below.
        if (other !is NotificationListIdentity) {
            base += 65
            cursor = base % 128
            val typeParity = base % 2
            return false
        }
        // civilNo is checked first, so a mismatch there returns false without comparing
        // mobileUniqueId.
        if (civilNo != other.civilNo) {
            val step = cursor + 119
            stepSize = step % 128
            val civilParity = step % 2
            return false
        }
        if (mobileUniqueId != other.mobileUniqueId) {
            val step = stepSize + 23
            cursor = step % 128
            val mobileParity = step % 2
            return false
        }

        return true
    }

    /**
     * Everything here is static: the counters and tables are shared by all instances.
     */
    companion object {
        private val fallbackBytes: ByteArray = byteArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val keyMask: Int = 239
        private const val decodeKey: Int = 215
        /**
         * cursor and stepSize are rewritten by toString, hashCode and equals, each time to a sum
         * taken modulo 128.
         */
        private var cursor: Int = 0
        private var stepSize: Int = 1
        /**
         * seed is passed with each char's position into the second per-char transform in
         * decodeString.
         */
        private var seed: Long = -3726513669200189689L

        // Character table read as UTF-16 chars from the ISO-8859-1 bytes of the embedded data
        private var charTable: CharArray = CharArray(2009).also {
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 2009)
        }
        /**
         * tempIndexA and tempIndexB hold the counters that decodeString's second loop updates
         * modulo 128.
         */
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
        private var readBase: Int = 0
        private var nextSlot: Int = 0

        // Decodes count chars of charTable starting at offset and stores the result in out[0].
        // Each char is transformed by methods resolved through MethodLoader; the reflective
        // call taking the state twice advances state.index.
        private fun decodeString(offset: Int, count: Int, key: Char, out: Array<Any?>) {
                val padding = 2 % 2
                // DecodeState carries the loop position for both passes; state.index is reset to 0
                // before each pass.
                val state = DecodeState()
                // ls keeps the transformed value for each position from the first pass until the
                // second pass turns those values into chars.
                val ls = LongArray(count)
                state.index = 0
                while (state.index < count) {
                        val position = state.index
                        // offset + count must stay within the 2009 chars of charTable, or this
                        // read throws ArrayIndexOutOfBoundsException.
                        val encoded = charTable[offset + position]
                        val longValue: Long = try {
                                val args = arrayOf<Any?>(encoded.code)
                                // A method is first looked up by its integer ID; when that returns
                                // null, the longer MethodLoader.read overload is called with a
                                // name from decodeName and the parameter types.
                                var method = MethodLoader.read(648081927)
                                if (method == null) {
                                        val loaderOffset = TextUtils.indexOf("", "", 0) + 414
                                        val loaderLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 17
                                        val loaderKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                                        // decodeKey is 215, which is odd, so decodeKey and 1 is 1,
                                        // which makes nameSeed 1 and nameShift 0.
                                        val nameSeed = (decodeKey and 1).toByte()
                                        val nameShift = (nameSeed - 1).toByte()
                                        method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, 1102300725, false,
                                                decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original exception, while errors from the lookup itself are
                                // rethrown as they are.
                                val cause = e.cause
                                if (cause != null) {
                                        throw cause
                                }
                                throw e
                        }
                        // The position and seed both feed the second transform, so the
                        // same char at two positions can decode differently.
                        val l = position.toLong()
                        val l1 = seed
                        val longValue1: Long = try {
                                // The second transform takes the first result, the position, seed
                                // and the key char code, in that order, matching the four
                                // parameter types passed when it is resolved.
                                val args = arrayOf<Any?>(longValue, l, l1, key.code)
                                var method = MethodLoader.read(16836517)
                                if (method == null) {
                                        method = MethodLoader.read(TextUtils.indexOf("", '0', 0) + 174,
                                                (ViewConfiguration.getTouchSlop() shr 8) + 17,
                                                (KeyEvent.keyCodeFromString("") + 12818).toChar(), 1712575383, false, "C",
                                                arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                                        Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                                }
                                (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                        throw cause
                                }
                                throw e
                        }
                        // Stored before the state-advancing call below, so position still names
                        // the slot this value belongs to.
                        ls[position] = longValue1
                        try {
                                val args = arrayOf<Any?>(state, state)
                                var method = MethodLoader.read(-277636701)
                                if (method == null) {
                                        val loaderOffset = 264 - TextUtils.indexOf("", "", 0)
                                        val loaderLength = TextUtils.indexOf("", "") + 14
                                        val loaderKey = KeyEvent.keyCodeFromString("").toChar()
                                        val nameSeed = 0.toByte()
                                        val nameShift = nameSeed
                                        method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, -2006930031, false,
                                                decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                        throw cause
                                }
                                throw e
                        }
                }

                // In the second pass only the values already in ls are read; charTable is not
                // touched.
                val cs = CharArray(count)
                state.index = 0
                // tempIndexA is rewritten from tempIndexB before the loop, and each iteration
                // derives tempIndexB from tempIndexA and branches on the parity of that sum.
                val counter = tempIndexB + 99
                tempIndexA = counter % 128
                val parity = counter % 2
                while (state.index < count) {
                        val step = tempIndexA + 7
                        tempIndexB = step % 128
                        if (step % 2 == 0) {
                                cs[state.index] = ls[state.index].toInt().toChar()
                                try {
                                        val args = arrayOf<Any?>(state, state)
                                        var method = MethodLoader.read(-277636701)
                                        if (method == null) {
                                                val loaderOffset = TextUtils.indexOf("", '0') + 265
                                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                                val loaderLength = 15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                                val loaderKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                                val nameSeed = 0.toByte()
                                                val nameShift = nameSeed
                                                method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, -2006930031, false,
                                                        decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                        }
                                        (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                                throw cause
                                        }
                                        throw e
                                }
                                // this branch always ends in a NullPointerException
                                throw NullPointerException()
                        }
                        // Converting to Int and then to Char keeps only the low 16 bits, so a
                        // value of 0x10041 becomes the char 0x0041.
                        cs[state.index] = ls[state.index].toInt().toChar()
                        // As in the first pass, this reflective call advances state.index; without
                        // it the loop would never end.
                        try {
                                val args = arrayOf<Any?>(state, state)
                                var method = MethodLoader.read(-277636701)
                                if (method == null) {
                                        val loaderOffset = View.resolveSize(0, 0) + 264
                                        val loaderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14
                                        val loaderKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                        val nameSeed = 0.toByte()
                                        val nameShift = nameSeed
                                        method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, -2006930031, false,
                                                decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                        throw cause
                                }
                                throw e
                        }
                }
                // The finished chars become a new String placed in out[0], which is how callers
                // receive the result.
                out[0] = String(cs)
        }

        // Builds a string by accumulating offsets from fallbackBytes.
        private fun decodeName(base: Short, sizeCode: Byte, offsetCode: Int): String {
            // The result holds sizeCode * 4 + 1 bytes; with sizeCode 0 that is 1 byte, so only the
            // start value is written and source is never read.
            val length = sizeCode * 4 + 1
            val source = fallbackBytes
            // Reading starts at offsetCode * 2 + 4 in source and moves forward one byte per output
            // byte.
            var index = offsetCode * 2 + 4
            var value = base * 53 + 69
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // value is an Int, and toByte keeps only its low 8 bits, so the running sum can
                // grow past 255 without affecting the stored byte.
                result[position] = value.toByte()
                if (++position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next signed byte of source, so
                // source holds differences rather than the bytes themselves.
                value += source[index]
                index++
            }
        }

        // Builds a string by accumulating offsets from encodedBytes.
        private fun decodeLookup(base: Short, lengthCode: Short, indexCode: Byte, out: Array<Any?>) {
            // Produces 4 - lengthCode * 3 bytes: the first is 115 - base and each later byte adds
            // the next source byte plus 6 to the running value, with reading starting at index 10
            // - indexCode * 3. With lengthCode 1 the length is 1, so first equals last and it
            // returns after a single byte.
            var value = 10 - indexCode * 3
            val source = encodedBytes
            val scaled = lengthCode * 3
            val start = 115 - base
            val result = ByteArray(4 - scaled)
            val last = 3 - scaled
            run decode@{
                var step: Int
                var index: Int
                var position: Int
                if (source == null) {
                    step = last
                    index = value
                    position = 0
                } else {
                    val first = 0
                    index = value
                    value = start
                    result[first] = value.toByte()
                    position = first + 1
                    if (first == last) {
                        return@decode
                    }
                    step = source[index].toInt()
                }
                while (true) {
                    // Each step adds the previously read source byte and a fixed 6 to the running
                    // value before storing its low 8 bits.
                    value = value + step + 6
                    index++
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    // The loop stops after writing the slot at last, the final index of result.
                    if (current == last) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            // Bytes are read as ISO-8859-1, which maps each byte to the char with the same code,
            // so the length in chars equals the byte count.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * The cast to T is erased at run time, so thrown is thrown unchanged, including checked
         * exceptions; the RuntimeException return type lets a caller write throw rethrow(e).
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

}
