/*
 * Supplies a fragment's argument Bundle through a zero-argument function: invoke delegates to
 * requireArguments, which returns fragment.arguments when set and otherwise assembles an
 * IllegalStateException message from strings produced by decode. decode copies a slice of a
 * character pool and passes each character through reflectively loaded transforms. It then
 * optionally rotates, reverses and shifts the slice, and decodeText supplies the names used by
 * those reflective loads. The companion counters are shared by every instance and advanced mod 128
 * on each call, so the parity test in requireArguments depends on the order of earlier calls.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.RemainingAttempts
import o.getAlgorithm

/**
 * Keeps only the fragment reference; being a Lambda of arity 0 and a Function0, it can be passed
 * where a () -> Any? is expected and yields the fragment's Bundle each time it is called.
 */
class NavArgsInvoker(
    private val fragment: Fragment
):Lambda<Any?>(0), Function0<Any?> {

    companion object {

        /**
         * Delta table for decodeText: each byte after the first is the previous byte minus the
         * entry read from here.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val tableLength: Int = 55
        private var cursor: Int = 0
        private var offset: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Character pool read by decode; it is first mapped char by char, then key[1] characters
         * are copied from index key[0].
         */
        private var table: CharArray = CharArray(0)

        // Decodes an obfuscated string into output[0]; the per-character steps are looked up reflectively.
        private fun decode(
            key: IntArray,
            reverse: Boolean,
            mask: ByteArray?,
            output: Array<Any?>
        ) {
            // Its write field is the loop index for the mask, reverse and shift loops, and it is
            // reset to 0 before each of them.
            val attempts = RemainingAttempts()
            // key must hold at least four ints: start offset into the pool, slice length, a shift
            // subtracted from every char, and a left-rotation count.
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = table
            // Mapping the whole pool first means start and length index the transformed
            // characters, not the raw ones; an empty pool gives an empty mapped array, and then
            // only start 0 with length 0 fits the copy below.
            if (source != null) {
                val size = source.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    decodedTable[index] = try {
                        // A non-null lookup by id reuses the cached Method; otherwise the longer
                        // read overload is called with a one-int parameter list to obtain it.
                        var method = getAlgorithm.read(-1183457156)
                        if (method == null) {
                            method = getAlgorithm.read(
                                66 - Color.argb(0, 0, 0, 0),
                                16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (ImageFormat.getBitsPerPixel(0) + 3673).toChar(),
                                -563686322,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the reflected method's own exception to the caller.
                        throw e.cause ?: e
                    }
                }
                source = decodedTable
            }
            var chars = CharArray(length)
            // start + length must not exceed the mapped pool size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                attempts.write = 0
                // previous starts as char code 0 and afterwards holds the last output char, so
                // each masked character depends on the one produced before it.
                var previous = '\u0000'
                while (true) {
                    if (attempts.write >= length) {
                        chars = masked
                        break
                    }
                    val counter = offset + 25
                    cursor = counter % 128
                    // A mask byte of exactly 1 selects the first transform and any other value the
                    // second; mask needs at least length entries.
                    if (mask[attempts.write].toInt() == 1) {
                        val index = attempts.write
                        val current = chars[attempts.write]
                        val decoded = try {
                            var method = getAlgorithm.read(-531703238)
                            if (method == null) {
                                val base = (android.os.Process.myTid() shr 22) + 1552
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val count = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 19
                                val seedChar = (47629 - MotionEvent.axisFromString("")).toChar()
                                val lengthKey: Byte = 0
                                val indexKey = (lengthKey - 1).toByte()
                                // The name argument comes from decodeText, and the declared
                                // parameter list of two ints matches the (current, previous) pair
                                // passed to invoke.
                                method = getAlgorithm.read(
                                    base,
                                    count,
                                    seedChar,
                                    -2023887352,
                                    false,
                                    decodeText(lengthKey.toInt(), indexKey.toShort(), (indexKey + 4).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = decoded
                    } else {
                        val index = attempts.write
                        val current = chars[attempts.write]
                        val decoded = try {
                            var method = getAlgorithm.read(-1980407106)
                            if (method == null) {
                                val base = 357 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val count = ExpandableListView.getPackedPositionGroup(0L) + 11
                                val seedChar = View.combineMeasuredStates(0, 0).toChar()
                                val lengthKey: Byte = 0
                                method = getAlgorithm.read(
                                    base,
                                    count,
                                    seedChar,
                                    -286894452,
                                    false,
                                    decodeText(lengthKey.toInt(), (lengthKey - 1).toByte().toShort(), encodedBytes.size.toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = decoded
                    }
                    // previous takes the freshly transformed character, so the next position is
                    // fed output rather than input.
                    previous = masked[attempts.write]
                    // Advances the loop index held by the state object.
                    try {
                        // This call is what moves attempts.write forward; the while(true) loop
                        // above has no other increment, so it ends only through this step.
                        var method = getAlgorithm.read(1008247164)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val base = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1227
                            val count = TextUtils.indexOf("", "", 0) + 71
                            val seedChar = Color.blue(0).toChar()
                            val lengthKey: Byte = 0
                            val indexKey = (lengthKey - 1).toByte()
                            method = getAlgorithm.read(
                                base,
                                count,
                                seedChar,
                                1527485774,
                                false,
                                decodeText(lengthKey.toInt(), indexKey.toShort(), (indexKey + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, attempts, attempts)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Left rotation: length 5, rotation 2 on "abcde" gives split 3, copies "ab" to the
            // tail and "cde" to the front, yielding "cdeab"; rotation must not exceed length or
            // split goes negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "abcde" rotated by 2 and then reversed becomes
            // "baedc".
            if (reverse) {
                val counter = cursor + 37
                offset = counter % 128
                val reversed = CharArray(length)
                attempts.write = 0
                while (attempts.write < length) {
                    val loopCounter = cursor + 15
                    offset = loopCounter % 128
                    // Index i takes the char from the mirrored position length - 1 - i; writing
                    // into a separate array keeps the source intact while reading.
                    reversed[attempts.write] = chars[length - attempts.write - 1]
                    attempts.write++
                    val nextCounter = cursor + 77
                    offset = nextCounter % 128
                }
                chars = reversed
            }
            // Each char code drops by key[2]: 'd' (100) with shift 3 becomes 'a' (97); a result
            // below zero wraps through toChar into the high char range.
            if (shift > 0) {
                attempts.write = 0
                while (attempts.write < length) {
                    val counter = offset + 83
                    cursor = counter % 128
                    chars[attempts.write] = (chars[attempts.write].code - key[2]).toChar()
                    attempts.write++
                }
            }
            // The result goes into output[0] because the function returns nothing; callers pass a
            // one-slot array and cast that slot to String.
            output[0] = String(chars)
        }

        /**
         * Builds a Latin-1 string whose first byte is 119 - valueKey and each following byte is
         * the previous one minus encodedBytes[position], with position starting at indexKey + 5;
         * its length is 1 - 2 * lengthKey, so lengthKey must be 0 or negative.
         */
        private fun decodeText(lengthKey: Int, indexKey: Short, valueKey: Short): String {
            val size = 1 - lengthKey * 2
            var value = 119 - valueKey
            val bytes = encodedBytes
            var position = indexKey + 4
            val out = ByteArray(size)
            var written: Int
            if (bytes == null) {
                written = 0
                value = -position + size
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                out[written] = value.toByte()
                // For lengthKey 0 the size is 1, so the method returns after writing the single
                // byte 119 - valueKey without reading encodedBytes; all three calls in this file
                // pass lengthKey 0.
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                written = next
                value = -step + value
            }
        }
    }

    /**
     * From the initial counters (stateA 0, stateB 1) this sets stateA to 44, requireArguments
     * moves stateB to 25 and stateA to 86, and the line after sets stateB to (86 + 83) % 128 = 41.
     */
    override fun invoke(): Any? {
        val counter = stateB + 43
        stateA = counter % 128
        val bundle = requireArguments()
        val nextCounter = stateA + 83
        stateB = nextCounter % 128
        return bundle
    }

    fun requireArguments(): Bundle {
        // The fragment's argument Bundle, which is null when no arguments were set.
        val arguments = this.fragment.arguments
        if (arguments != null) {
            val counter = stateB + 85
            val state = counter % 128
            stateA = state
            val nextCounter = state + 67
            stateB = nextCounter % 128
            // Starting from stateB 1: counter 86, nextCounter 153, which is odd, so stateB becomes
            // 25 and the Bundle is returned; later calls test whatever value the shared counters
            // have reached by then.
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
            return arguments
        }
        // A fragment without arguments ends up here; the message is laid out as decoded prefix,
        // then fragment.toString(), then decoded suffix, and it is thrown rather than returned.
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, null, prefix)
        // intern() returns the canonical instance of the decoded prefix; appending the fragment
        // uses its toString().
        builder.append((prefix[0] as String).intern()).append(this.fragment)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix goes through the masked path because a mask array is passed, while the prefix
        // used the reversed, unmasked path.
        decode(intArrayOf(), false, byteArrayOf(), suffix)
        val message = builder.append((suffix[0] as String).intern()).toString()
        throw IllegalStateException(message)
    }
}
