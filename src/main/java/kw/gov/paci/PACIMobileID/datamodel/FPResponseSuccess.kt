/*
 * Models a Gson-mapped response that carries an optional error object and an optional data object,
 * with hand-written accessors, equality, hashing and text form. The companion adds reflectContext,
 * which resolves classes, methods and a field by names produced at runtime, calls them starting
 * from a Context, and reports through a four-slot array whether any value it reaches equals one of
 * two objects it builds. Those names come from decodeShuffled and decodeIndexed, which turn
 * companion char tables into strings through transforms fetched by numeric id from MethodLookup,
 * with decodeName supplying short lookup names. All instances share the companion's counters,
 * which accessors, equality, hashing and decoders keep rewriting modulo 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import biometry.LoopIndex
import support.MethodLookup
import biometry.Position
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method

class FPResponseSuccess(
    @field:SerializedName("Error") @get:JvmName("errorValue") val error: FPError? = defaultError(),
    @field:SerializedName("Data") @get:JvmName("dataValue") val data: FPSuccess? = defaultData()
) {

    /**
     * Returns the stored error unchanged and, as a side effect, stores (accessTick + 93) mod 128
     * into the shared accessTock; for example, with accessTick at 0 accessTock becomes 93. The
     * counter write happens on every call, so reading the property is not free of side effects on
     * companion state.
     */
    fun getError(): FPError? {
        val zero = 2 % 2
        val step = accessTick + 93
        accessTock = step % 128
        val parity = step % 2
        val error = this.error
        if (parity == 0) {
            val unreachable = 9 / 0
        }
        return error
    }

    /**
     * Returns the stored data and moves both shared counters in sequence: accessTick gets
     * (accessTock + 29) mod 128 and accessTock then gets (that tick + 125) mod 128. Tracing from
     * accessTock 1: step 30 makes accessTick 30, then 30 + 125 = 155 makes accessTock 27.
     */
    fun getData(): FPSuccess? {
        val zero = 2 % 2
        val step = accessTock + 29
        val tick = step % 128
        accessTick = tick
        val parity = step % 2
        val data = this.data
        val nextStep = tick + 125
        accessTock = nextStep % 128
        val nextParity = nextStep % 2
        return data
    }

    /**
     * Builds the text as a decoded prefix, the error's own text, a decoded separator, the data's
     * own text and a closing parenthesis, in that order. The prefix and separator are not literals
     * but come back from decodeShuffled through single-slot out arrays, and both are interned
     * before appending.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val builder = StringBuilder()
        val prefixOut = arrayOfNulls<Any>(1)
        // The flags array selects, per position of the decoded slice, which of two chained
        // transforms decodeShuffled applies; false means the slice is not reversed afterwards.
        decodeShuffled(intArrayOf(), false, byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1), prefixOut)
        val withError = builder.append((prefixOut[0] as String).intern()).append(error)
        val separatorOut = arrayOfNulls<Any>(1)
        // A null flags array makes decodeShuffled skip the chained transform stage entirely, and
        // true requests the reversal stage.
        decodeShuffled(intArrayOf(), true, null, separatorOut)
        val text = withError.append((separatorOut[0] as String).intern()).append(data).append(')').toString()
        val step = accessTick + 101
        accessTock = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the two property hashes as errorHash * 31 + dataHash, with a null property counting
     * as 0. For example, an error hashing to 2 and data hashing to 5 give 2 * 31 + 5 = 67; with
     * both null the result is 0, matching equals, which treats two null pairs as equal.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = accessTock + 33
        accessTick = step % 128
        val parity = step % 2
        val error = this.error
        var dataHash = 0
        // The error hash is taken first and the data hash only when data is non-null, so the
        // multiplication by 31 keeps swapped values from colliding in the common case.
        val errorHash = error?.hashCode() ?: 0
        val data = this.data
        if (data != null) {
            val dataStep = accessTock + 93
            accessTick = dataStep % 128
            if (dataStep % 2 != 0) {
                data.hashCode()
                throw NullPointerException()
            }
            dataHash = data.hashCode()
        }
        return errorHash * 31 + dataHash
    }

    /**
     * Two responses are equal only when both properties match through Kotlin's ==, which treats
     * two nulls as equal and otherwise calls equals on the left value. Identity is checked first
     * as a shortcut, then the type, then error before data, so data is never compared when the
     * errors already differ.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is FPResponseSuccess) {
            return false
        }
        if (error != other.error) {
            val step = accessTock + 55
            accessTick = step % 128
            val parity = step % 2
            return false
        }
        if (data == other.data) {
            return true
        }
        val step = accessTock + 23
        accessTick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Everything here is shared by every instance: the decoding tables and key used to rebuild
     * names at runtime, and four counters that many methods rewrite.
     */
    companion object {
        /**
         * Byte source read by decodeName; each byte after the first output is subtracted from the
         * running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Declared but not read by any code in this class.
         */
        private const val NAME_SEED = 166
        /**
         * decodeTick and decodeTock are rewritten only by decodeIndexed and decodeShuffled;
         * because they start at 0 and 1 and only nonnegative amounts are added before % 128, they
         * stay in the range 0 to 127.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * accessTick and accessTock are rewritten by the accessors, equality, hashing, defaults
         * and reflectContext, and stay in 0 to 127 by the same reasoning.
         */
        private var accessTick = 0
        private var accessTock = 1
        /**
         * Table sliced by decodeShuffled; when it is non-null, every char is first passed through
         * a reflectively loaded transform into a fresh array, so the table itself is not modified.
         */
        private var shuffledChars: CharArray? = charArrayOf()
        /**
         * Table read by decodeIndexed at offset + position for each output char.
         */
        private var indexedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the mixing transform for every char
         * decodeIndexed produces.
         */
        private var indexedKey = -9085019673480614167L

        // Default for the error property; also advances the access counters.
        private fun defaultError(): FPError? {
            // Both steps start from the same accessTock snapshot, so the second write to
            // accessTick replaces the first; with accessTock at 1 accessTick ends at 1 + 71 = 72.
            val tock = accessTock
            val firstStep = tock + 115
            accessTick = firstStep % 128
            val firstParity = firstStep % 2
            val secondStep = tock + 71
            accessTick = secondStep % 128
            val secondParity = secondStep % 2
            val zero = 2 % 2
            return null
        }

        // Default for the data property; throws on an even counter step.
        private fun defaultData(): FPSuccess? {
            // accessTock becomes (accessTick + 23) mod 128 before the null default is returned;
            // with accessTick at 0 it becomes 23.
            val step = accessTick + 23
            accessTock = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val zero = 2 % 2
            return null
        }

        // Decodes `length` chars of indexedChars starting at `offset` through reflectively resolved transforms.
        private fun decodeIndexed(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // LoopIndex holds the position in a mutable object so the reflectively loaded advance
            // step, which receives it twice as (loop, loop), can move it. Neither while loop
            // increments index itself, so both rely on that call to move toward length and end.
            val loop = LoopIndex()
            // One Long per output char; the first pass fills it and the second pass narrows it to
            // chars.
            val values = LongArray(length)
            loop.index = 0
            while (loop.index < length) {
                val step = decodeTock + 59
                decodeTick = step % 128
                val parity = step % 2
                val position = loop.index
                // Reading past the end of indexedChars throws, so offset + length must not exceed
                // the table size.
                val encoded = indexedChars[offset + position]
                val mapped: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each transform is first looked up by a numeric id; only when find returns
                    // null is it loaded, and only then is the lookup arithmetic below evaluated.
                    var method = MethodLookup.find(648081927)
                    if (method == null) {
                        // The offset, length and key passed to load are built from platform calls
                        // and constants rather than written as literals.
                        val lookupOffset = 414 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val lookupLength = 17 - View.combineMeasuredStates(0, 0)
                        val lookupKey = TextUtils.indexOf("", "", 0, 0).toChar()
                        val base: Byte = 0
                        // Converting 0 - 1 to a byte gives -1, so below is -1 and below and 0x35
                        // keeps the low bits of 0x35, giving 53 as decodeName's first value.
                        val below = (base - 1).toByte()
                        method = MethodLookup.load(lookupOffset, lookupLength, lookupKey, 1102300725, false,
                            decodeName(base, below.toShort(), (below.toInt() and 0x35).toByte().toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    // The first transform maps one encoded char code to a Long.
                    mapped = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the invoked method; rethrowing the
                    // cause when present surfaces that original exception to the caller instead of
                    // the wrapper.
                    throw e.cause ?: e
                }
                val mixed: Long
                try {
                    // The mixing transform gets the mapped value, the char's position, the shared
                    // indexedKey and the caller's key, so equal encoded chars at different
                    // positions or under different keys can yield different values.
                    val args = arrayOf<Any?>(mapped, position.toLong(), indexedKey, key.code)
                    var method = MethodLookup.find(16836517)
                    if (method == null) {
                        method = MethodLookup.load(173 - Color.red(0), 17 - View.MeasureSpec.getSize(0),
                            (12818 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), 1712575383, false,
                            "", arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by position, which is the index read before the advance call below moves
                // the loop.
                values[position] = mixed
                try {
                    // Passing the same LoopIndex as both arguments lets the loaded method read and
                    // update the position in place.
                    val args = arrayOf<Any?>(loop, loop)
                    var method = MethodLookup.find(-277636701)
                    if (method == null) {
                        val lookupOffset = View.MeasureSpec.getMode(0) + 264
                        val lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14
                        val lookupKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val base: Byte = 0
                        val below = (base - 1).toByte()
                        method = MethodLookup.load(lookupOffset, lookupLength, lookupKey, -2006930031, false,
                            decodeName(base, below.toShort(), (below + 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decode counters change once per char, independent of the decoded text.
                val nextStep = decodeTick + 71
                decodeTock = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Narrowing a Long to Int and then to Char keeps only its low 16 bits; for example
            // 65601 (0x10041) becomes char code 65.
            val chars = CharArray(length)
            loop.index = 0
            while (loop.index < length) {
                val step = decodeTock + 103
                decodeTick = step % 128
                val parity = step % 2
                chars[loop.index] = values[loop.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(loop, loop)
                    // Uses the same id as the advance step of the first loop, with its lookup
                    // arguments computed by different platform calls.
                    var method = MethodLookup.find(-277636701)
                    if (method == null) {
                        val lookupOffset = 264 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val complexValue = TypedValue.complexToFloat(0)
                        val lookupLength = 14 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                        val lookupKey = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val base: Byte = 0
                        val below = (base - 1).toByte()
                        method = MethodLookup.load(lookupOffset, lookupLength, lookupKey, -2006930031, false,
                            decodeName(base, below.toShort(), (below + 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Results leave through out[0], which callers read back and cast to String.
            out[0] = String(chars)
        }

        // Decodes a slice of shuffledChars: per-char transform, chained flag transform, rotation, reversal and shift.
        private fun decodeShuffled(params: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            val zero = 2 % 2
            // Position is advanced by a reflective call in the flag loop but by a plain ++ in the
            // reversal and shift loops.
            val position = Position()
            // params is read as four ints: slice start, slice length, per-char shift and rotation
            // count, in slots 0 to 3.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole table is mapped before slicing, so start and length index into the mapped
            // chars.
            var source = shuffledChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val encoded = source[index]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodLookup.find(-1183457156)
                        if (method == null) {
                            method = MethodLookup.load(65 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", '0') + 17,
                                (ImageFormat.getBitsPerPixel(0) + 3673).toChar(), -563686322, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        // The per-char transform returns a Char directly, unlike decodeIndexed's
                        // Long values.
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = decoded
                }
                source = mapped
            }
            var result = CharArray(length)
            // Copies the slice from start to start + length; the copy throws if that range does
            // not fit in the source.
            System.arraycopy(source, start, result, 0, length)
            // Each position picks one of two transforms by whether its flag is 1; both take the
            // current char and the previous output char, starting from char code 0, so each output
            // depends on the one before it. flags must hold at least length entries.
            if (flags != null) {
                val chained = CharArray(length)
                position.index = 0
                var previous = '\u0000'
                while (position.index < length) {
                    if (flags[position.index].toInt() == 1) {
                        val at = position.index
                        val current = result[position.index]
                        val decoded: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodLookup.find(-531703238)
                            if (method == null) {
                                val lookupOffset = 1552 - Drawable.resolveOpacity(0, 0)
                                val lookupLength = KeyEvent.normalizeMetaState(0) + 19
                                val lookupKey = (TextUtils.indexOf("", '0', 0, 0) + 47631).toChar()
                                val base: Byte = 0
                                val below = (base - 1).toByte()
                                method = MethodLookup.load(lookupOffset, lookupLength, lookupKey, -2023887352, false,
                                    decodeName(base, below.toShort(), (below.toInt() and 0x2f).toByte().toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            // Flag 1 selects this transform; any other flag value, including 0,
                            // selects the second one below.
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chained[at] = decoded
                    } else {
                        val at = position.index
                        val current = result[position.index]
                        val decoded: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodLookup.find(-1980407106)
                            if (method == null) {
                                val lookupOffset = 357 - View.resolveSizeAndState(0, 0, 0)
                                val lookupLength = TextUtils.lastIndexOf("", '0', 0, 0) + 12
                                val lookupKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                val base: Byte = 0
                                val below = (base - 1).toByte()
                                method = MethodLookup.load(lookupOffset, lookupLength, lookupKey, -286894452, false,
                                    decodeName(base, below.toShort(), (below.toInt() and 0x2e).toByte().toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chained[at] = decoded
                    }
                    // The value just produced, not the input char, becomes the previous input for
                    // the next position, chaining the outputs.
                    previous = chained[position.index]
                    try {
                        // The advance step gets the same Position twice, matching how
                        // decodeIndexed moves its loop.
                        val args = arrayOf<Any?>(position, position)
                        var method = MethodLookup.find(1008247164)
                        if (method == null) {
                            val lookupOffset = Drawable.resolveOpacity(0, 0) + 1227
                            val lookupLength = KeyEvent.normalizeMetaState(0) + 71
                            val lookupKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            val base: Byte = 0
                            val below = (base - 1).toByte()
                            method = MethodLookup.load(lookupOffset, lookupLength, lookupKey, 1527485774, false,
                                decodeName(base, below.toShort(), (below.toInt() and 0x32).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = chained
            }
            // Rotates the slice left by rotation places: with length 5 and rotation 2, chars at 0
            // and 1 move to 3 and 4, and chars 2 to 4 move to 0 to 2. A rotation larger than
            // length makes split negative and the copy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the two do not commute; the order here fixes the
            // result.
            if (reverse) {
                val step = decodeTick + 105
                decodeTock = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                position.index = 0
                while (position.index < length) {
                    reversed[position.index] = result[length - position.index - 1]
                    position.index++
                }
                result = reversed
            }
            // Subtracts the shift from every char code, wrapping within 16 bits; with shift 3 a
            // char of code 100 becomes 97. params[2] is the same value as shift.
            if (shift > 0) {
                val step = decodeTick + 43
                decodeTock = step % 128
                val parity = step % 2
                position.index = 0
                while (position.index < length) {
                    result[position.index] = result[position.index] - params[2]
                    position.index++
                }
            }
            // Result returned through out[0] like decodeIndexed's.
            out[0] = String(result)
        }

        /**
         * Compares objects derived from the context against two expected values and returns four slots:
         * two int holders with the seed, a null slot, and an int holder with a mixed value that differs on a match.
         */
        @JvmStatic
        fun reflectContext(context: Context?, e: Int, endeBitIndex: Int): Array<Any?> {
            val zero = 2 % 2
            // With no context the reflective path is skipped entirely; both int holders get e and
            // the fourth gets a value mixed from e and endeBitIndex.
            if (context == null) {
                val step = accessTick + 83
                accessTock = step % 128
                val parity = step % 2
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                val fourth = IntArray(1)
                result[3] = fourth
                second[0] = e
                first[0] = e
                result[2] = null
                // masked keeps the bits of e that are zero outside the constant's zero bits,
                // inverted; it feeds the linear mix below together with e's inverse.
                val masked = (0xfd6fefff.toInt() or e).inv()
                val mixed = endeBitIndex + (-729696350 + (0x14234910 or masked) * -476 + masked * 952 +
                        (e.inv() or 0xfd6fefff.toInt()).inv() * 476)
                // The three shift-xor lines are a xorshift step with shifts 13, 17 and 5; for
                // example mixed 1 becomes 8193, stays 8193 after the right shift, and ends as
                // 270369.
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                fourth[0] = folded xor (folded shl 5)
                return result
            }
            // Every class, method and field below is resolved by decoded name, so a name that does
            // not resolve, a failed cast or a throwing call ends the attempt in the catch and
            // yields the default result.
            try {
                val expectedClassOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), true, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0,
                    0, 0, 1, 0, 1, 1, 1, 1), expectedClassOut)
                @Suppress("UNCHECKED_CAST")
                val expected = ReflectArray.newInstance(Class.forName((expectedClassOut[0] as String).intern()), 2) as Array<Any?>
                val firstKey = View.resolveSize(0, 0).toChar()
                val firstOffset = View.combineMeasuredStates(0, 0)
                val complexValue = TypedValue.complexToFloat(0)
                val firstLength = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 31
                val firstTextOut = arrayOfNulls<Any>(1)
                decodeIndexed(firstKey, firstOffset, firstLength, firstTextOut)
                val firstText = (firstTextOut[0] as String).intern()
                val firstClassOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), true, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1,
                    0, 0, 0, 1, 0, 1, 1, 1, 1), firstClassOut)
                // The element class name is decoded with the same arguments as the array type, and
                // each element is constructed through its single String constructor from a
                // decodeIndexed text.
                expected[0] = Class.forName((firstClassOut[0] as String).intern())
                    .getDeclaredConstructor(String::class.java).newInstance(firstText)
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                val secondKey = (29413 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)).toChar()
                val secondOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 31
                val secondLength = (KeyEvent.getMaxKeyCode() shr 16) + 31
                val secondTextOut = arrayOfNulls<Any>(1)
                decodeIndexed(secondKey, secondOffset, secondLength, secondTextOut)
                val secondText = (secondTextOut[0] as String).intern()
                val secondClassOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), true, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1,
                    0, 0, 0, 1, 0, 1, 1, 1, 1), secondClassOut)
                // The second expected object uses the same class arguments but a different key,
                // offset and length for its constructor text.
                expected[1] = Class.forName((secondClassOut[0] as String).intern())
                    .getDeclaredConstructor(String::class.java).newInstance(secondText)

                val firstStep = accessTock + 99
                accessTick = firstStep % 128
                val firstParity = firstStep % 2

                val objectClassOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), false, byteArrayOf(), objectClassOut)
                val objectClass = Class.forName((objectClassOut[0] as String).intern())
                val objectKey = (8180 - (android.os.Process.myPid() shr 22)).toChar()
                val objectPosition = ExpandableListView.getPackedPositionForGroup(0)
                val objectOffset = (if (objectPosition < 0L) -1 else if (objectPosition == 0L) 0 else 1) + 62
                val objectLength = 17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val objectMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(objectKey, objectOffset, objectLength, objectMethodOut)
                // A zero-argument method, chosen by decoded name on a decoded class, is called on
                // the context; its result is the receiver of the lookup call further down.
                val contextObject = objectClass.getMethod((objectMethodOut[0] as String).intern()).invoke(context)

                val stringClassOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), false, byteArrayOf(), stringClassOut)
                val stringClass = Class.forName((stringClassOut[0] as String).intern())
                val stringKey = TextUtils.getCapsMode("", 0, 0).toChar()
                val stringOffset = 79 - Drawable.resolveOpacity(0, 0)
                val stringLength = 14 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val stringMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(stringKey, stringOffset, stringLength, stringMethodOut)
                // A second zero-argument method is called on the context; its result becomes the
                // String argument of the lookup call.
                val contextString = stringClass.getMethod((stringMethodOut[0] as String).intern()).invoke(context)

                val secondStep = accessTock + 107
                accessTick = secondStep % 128
                val secondParity = secondStep % 2

                val lookupClassOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), false, byteArrayOf(), lookupClassOut)
                val lookupClass = Class.forName((lookupClassOut[0] as String).intern())
                val lookupKey = (-1 - android.os.Process.getGidForName("")).toChar()
                val uptime = SystemClock.elapsedRealtime()
                val lookupOffset = 94 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val lookupLength = 14 - TextUtils.getTrimmedLength("")
                val lookupMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(lookupKey, lookupOffset, lookupLength, lookupMethodOut)
                // The lookup method takes a String and an int; it is called on the first context
                // result with the second one and the fixed value 64.
                val lookupResult = lookupClass.getMethod((lookupMethodOut[0] as String).intern(), String::class.java,
                    Int::class.javaPrimitiveType).invoke(contextObject, contextString, 64)

                val entriesKey = Color.alpha(0).toChar()
                val entriesOffset = Color.alpha(0) + 107
                val minVolume = AudioTrack.getMinVolume()
                val entriesLength = 30 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val entriesClassOut = arrayOfNulls<Any>(1)
                decodeIndexed(entriesKey, entriesOffset, entriesLength, entriesClassOut)
                val entriesClass = Class.forName((entriesClassOut[0] as String).intern())
                val entriesFieldOut = arrayOfNulls<Any>(1)
                decodeShuffled(intArrayOf(), false, byteArrayOf(), entriesFieldOut)
                @Suppress("UNCHECKED_CAST")
                val entries = entriesClass.getField((entriesFieldOut[0] as String).intern()).get(lookupResult) as Array<Any?>
                val count = entries.size

                val thirdStep = accessTick + 107
                accessTock = thirdStep % 128
                val thirdParity = thirdStep % 2

                var index = 0
                while (index < count) {
                    val loopStep = accessTick + 13
                    accessTock = loopStep % 128
                    val loopParity = loopStep % 2
                    val entry = entries[index]
                    val factoryArgOut = arrayOfNulls<Any>(1)
                    // The factory argument, factory class and factory method name are rebuilt on
                    // every entry rather than once before the loop.
                    decodeShuffled(intArrayOf(), false, byteArrayOf(0, 0, 1, 1, 1), factoryArgOut)
                    val factoryArg = (factoryArgOut[0] as String).intern()
                    val factoryClassOut = arrayOfNulls<Any>(1)
                    decodeShuffled(intArrayOf(), false, byteArrayOf(1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1,
                        1, 1, 0, 1, 0, 0, 1, 0, 1, 0), factoryClassOut)
                    val factoryClass = Class.forName((factoryClassOut[0] as String).intern())
                    val factoryMethodOut = arrayOfNulls<Any>(1)
                    decodeShuffled(intArrayOf(), false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), factoryMethodOut)
                    // The factory method is invoked with a null receiver, so it must be static;
                    // its result is the receiver of the parse call.
                    val factory = factoryClass.getMethod((factoryMethodOut[0] as String).intern(), String::class.java)
                        .invoke(null, factoryArg)

                    val bytesKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15862).toChar()
                    val bytesOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 137
                    val entryPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val bytesLength = 28 - (if (entryPosition < 0L) -1 else if (entryPosition == 0L) 0 else 1)
                    val bytesClassOut = arrayOfNulls<Any>(1)
                    decodeIndexed(bytesKey, bytesOffset, bytesLength, bytesClassOut)
                    val bytesClass = Class.forName((bytesClassOut[0] as String).intern())
                    val bytesMethodOut = arrayOfNulls<Any>(1)
                    decodeShuffled(intArrayOf(), false, byteArrayOf(), bytesMethodOut)
                    // A zero-argument method on the entry must return a ByteArray; a different
                    // return type fails the cast and ends the attempt.
                    val bytes = bytesClass.getMethod((bytesMethodOut[0] as String).intern()).invoke(entry) as ByteArray

                    val stream = ByteArrayInputStream(bytes)
                    val parseClassOut = arrayOfNulls<Any>(1)
                    decodeShuffled(intArrayOf(), false, byteArrayOf(1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1,
                        1, 1, 0, 1, 0, 0, 1, 0, 1, 0), parseClassOut)
                    val parseClass = Class.forName((parseClassOut[0] as String).intern())
                    val parseKey = Color.alpha(0).toChar()
                    val parseOffset = TextUtils.indexOf("", "", 0) + 165
                    val parseLength = 19 - TextUtils.indexOf("", "", 0)
                    val parseMethodOut = arrayOfNulls<Any>(1)
                    decodeIndexed(parseKey, parseOffset, parseLength, parseMethodOut)
                    // The entry's bytes are wrapped in a stream and passed to a method on the
                    // factory that takes an InputStream.
                    val parsed = parseClass.getMethod((parseMethodOut[0] as String).intern(), InputStream::class.java)
                        .invoke(factory, stream)
                    val expectedCount = expected.size

                    var candidate = 0
                    // Exactly two candidates are tried per entry, matching the two expected
                    // objects built above.
                    while (candidate < 2) {
                        val item = expected[candidate]
                        val candidateStep = accessTock + 35
                        accessTick = candidateStep % 128
                        val candidateParity = candidateStep % 2

                        val actualKey = (33213 - Color.argb(0, 0, 0, 0)).toChar()
                        val actualOffset = 184 - TextUtils.getCapsMode("", 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val actualLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 33
                        val actualClassOut = arrayOfNulls<Any>(1)
                        decodeIndexed(actualKey, actualOffset, actualLength, actualClassOut)
                        val actualClass = Class.forName((actualClassOut[0] as String).intern())
                        val actualMethodKey = (TextUtils.indexOf("", '0') + 34234).toChar()
                        val actualMethodOffset = KeyEvent.normalizeMetaState(0) + 218
                        val actualMethodLength = ExpandableListView.getPackedPositionType(0L) + 23
                        val actualMethodOut = arrayOfNulls<Any>(1)
                        decodeIndexed(actualMethodKey, actualMethodOffset, actualMethodLength, actualMethodOut)
                        // Each candidate compares against a value read from the parsed object
                        // through another zero-argument method chosen by decoded name.
                        val actual = actualClass.getMethod((actualMethodOut[0] as String).intern()).invoke(parsed)

                        // Both expected slots were assigned above, so the non-null assertion
                        // holds; comparison uses the expected object's equals.
                        if (item!! == actual) {
                            // On the first match the method returns at once. The first holder gets
                            // e xor 1 while the second keeps e, so the two differ only in this
                            // case: e of 6 yields 7 and 6.
                            val matched = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            matched[0] = first
                            val second = IntArray(1)
                            matched[1] = second
                            matched[3] = IntArray(1)
                            second[0] = e
                            first[0] = e xor 1
                            matched[2] = null
                            // The clock feeds the mix, so the fourth slot's value on a match
                            // varies from call to call, unlike the two other paths, which depend
                            // only on e and endeBitIndex.
                            val clock = SystemClock.elapsedRealtime().toInt()
                            val inverted = clock.inv()
                            val mixed = endeBitIndex + (-477858381 +
                                    ((0xc6d8e858.toInt() or inverted).inv() or (clock or 0xed9c863b.toInt()).inv()) * 333 +
                                    ((clock or 0xc6d8e858.toInt()).inv() or (inverted or 0xed9c863b.toInt()).inv()) * 333 + 16)
                            val shifted = mixed xor (mixed shl 13)
                            val folded = shifted xor (shifted ushr 17)
                            (matched[3] as IntArray)[0] = folded xor (folded shl 5)
                            return matched
                        }
                        candidate++
                    }
                    index++
                }
            } catch (ignored: Throwable) {
                // any failure falls through to the default result below
            }
            // Reached when no entry matched or when any step threw; both holders get e, and the
            // fourth is mixed with constants that differ from the null-context path.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            val fourth = IntArray(1)
            result[3] = fourth
            second[0] = e
            first[0] = e
            result[2] = null
            val inverted = e.inv()
            val masked = (e or 0x3fdeb5f7).inv()
            val mixed = endeBitIndex + (341520316 + ((0xc0a5ce09.toInt() or inverted).inv() or 0x18121012 or masked) * -713 +
                    masked * 1426 + (0x18969413 or inverted).inv() * 713)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            fourth[0] = folded xor (folded shl 5)
            return result
        }

        // Builds a short string from nameBytes; with a zero length seed only the first value is used.
        private fun decodeName(lengthSeed: Byte, start: Short, firstValue: Short): String {
            val source = nameBytes
            // The first byte read from nameBytes is at start + 5, since index is incremented
            // before each write.
            var index = start + 4
            // A zero seed gives length 1, so the loop writes firstValue + 69 once and returns
            // before reading nameBytes; a seed of -1 gives length 5; any positive seed gives a
            // negative size and the array creation throws.
            val length = 1 - lengthSeed * 4
            var value = firstValue + 69
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                written = 0
                value = -index + length
            } else {
                written = 0
            }
            while (true) {
                index++
                val next = written + 1
                // value is an Int that can leave the byte range after subtractions; toByte keeps
                // its low 8 bits, so 300 is stored as 44.
                bytes[written] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous value minus the next table byte, so the
                // table holds differences between consecutive outputs.
                val delta = source[index]
                written = next
                value = -delta + value
            }
        }
    }
}
