/*
 * Supplies a fragment's arguments Bundle as a no-argument function and fails with
 * IllegalStateException when the fragment has none. invoke delegates to readArguments. Both
 * methods bump the companion counters invokeCounter and invokeToggle modulo 128 and throw
 * NullPointerException for some parities. The failure message joins two strings built by decode
 * around the fragment's text form. decode rebuilds each string char by char through methods looked
 * up in MethodCache, one of them named by methodName, and because all counters live in the
 * companion, every instance shares them.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

import runtime.DecodeCursor
import support.MethodCache

class ProceedCollectingMobileNavArgs(private val fragment: Fragment) : Lambda<Bundle>(0),
    Function0<Bundle> {

    override fun invoke(): Bundle {
        // Trace of a first call from the starting values when the fragment has arguments:
        // invokeToggle becomes 65, readArguments leaves invokeCounter at 20, exit is 31,
        // invokeToggle ends at 31, and because 31 is odd the bundle is returned.
        val entry = invokeCounter + 65
        invokeToggle = entry % 128
        val bundle = readArguments()
        val exit = invokeCounter + 11
        invokeToggle = exit % 128
        // An even exit throws NullPointerException instead of returning, so the counter values
        // decide whether a valid bundle gets through.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return bundle
    }

    private fun readArguments(): Bundle {
        val entry = invokeToggle + 99
        invokeCounter = entry % 128
        // getArguments is null when no Bundle was set on the fragment, which leads to the
        // exception path below.
        val argv: Bundle? = fragment.getArguments()
        if (argv != null) {
            val step = invokeCounter + 43
            var next = step % 128
            invokeToggle = next
            // The same parity rule applies with arguments present: an even step throws
            // NullPointerException even though argv is non-null.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            next += 69
            invokeCounter = next % 128
            return argv
        }
        // The message is the first decoded string, then the fragment's toString, then the second
        // decoded string.
        val message = StringBuilder()
        // Each length, offset and rotation comes from a platform call with fixed arguments; first
        // is decoded with reverse set, second without it.
        val firstLength = 9 - Gravity.getAbsoluteGravity(0, 0)
        val firstOffset = 112 - TextUtils.lastIndexOf("", '0')
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val firstRotation = 2 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val first = arrayOfNulls<Any>(1)
        decode(firstLength, true, firstOffset, firstRotation, charArrayOf(), first)
        // intern returns the pooled canonical instance of the decoded text.
        message.append((first[0] as String).intern()).append(fragment)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val secondLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 18
        val secondOffset = Color.green(0) + 115
        val pointLength = PointF.length(0.0f, 0.0f)
        val secondRotation = 2 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val second = arrayOfNulls<Any>(1)
        decode(secondLength, false, secondOffset, secondRotation, charArrayOf(), second)
        throw IllegalStateException(
            message.append((second[0] as String).intern()).toString()
        )
    }

    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 195
        /**
         * These four counters are rewritten modulo 128 as decode, invoke and readArguments run,
         * and are shared by all instances and threads without synchronisation.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var invokeCounter = 0
        private var invokeToggle = 1
        /**
         * Passed as the second argument of the reflected char-mapping method for every character.
         */
        private var decodeKey = -1930062765

        // Rebuilds an encoded string: offsets each char, maps it through a reflected method,
        // then optionally rotates and reverses the result; the result goes to out[0].
        private fun decode(
            length: Int,
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // cursor carries the index, current char and shift, and is also handed to the
            // reflected helpers as their arguments.
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // Nothing here increments cursor.index, so the loop only ends if the reflected call
            // given (cursor, cursor) at the end of each pass changes it.
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val encoded = chars[position]
                val key = decodeKey
                // The char-mapping method is fetched from MethodCache by id and, on a miss,
                // resolved through the long form of MethodCache.read with two int parameter types;
                // it is invoked statically with the char code and decodeKey and must return a
                // Char.
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    var method = MethodCache.read(1854787122)
                    if (method == null) {
                        method = MethodCache.read(
                            KeyEvent.normalizeMetaState(0) + 82,
                            22 - (ViewConfiguration.getTouchSlop() shr 8),
                            (TextUtils.getCapsMode("", 0, 0) + 33533).toChar(),
                            161413632, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.read(-45872333)
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = MethodCache.read(
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 431,
                            9 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (TextUtils.getOffsetBefore("", 0) + 34431).toChar(),
                            -1705558271, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for "abcde" and rotation 2, the first copy writes
            // "ab" at indexes 3 and 4 and the second writes "cde" at 0 to 2, giving "cdeab"; a
            // rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = decodeCounter + 111
                decodeToggle = step % 128
                cursor.shift = rotation
                // A separate copy is needed because both arraycopy calls write into chars while
                // still reading the original order.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val step = decodeToggle + 79
                decodeCounter = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                // Indexes advance only through the same reflected cursor call used in the first
                // loop.
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.read(-45872333)
                        if (method == null) {
                            method = MethodCache.read(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 431,
                                TextUtils.indexOf("", '0') + 10,
                                (34431 - KeyEvent.normalizeMetaState(0)).toChar(),
                                -1705558271, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val done = decodeToggle + 43
                decodeCounter = done % 128
                chars = reversed
            }
            val text = String(chars)
            // An odd step throws NullPointerException, so out[0] is written only when this sum is
            // even.
            val step = decodeToggle + 25
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Builds a string with one byte per position: value starts at 66 - 2*first, index starts
         * at 4 - 4*second, each later byte is the previous value minus bytes[index], and the
         * result holds 1 - 4*third bytes.
         */
        private fun methodName(first: Int, second: Int, third: Short): String {
            var index = 4 - second * 4
            val bytes = NAME_BYTES
            val scaled = third * 4
            var value = 66 - first * 2
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                value = -value + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // With third at 0, last is 0, so the loop writes only the starting value and
                // returns on the first pass without reading bytes.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value = -bytes[index] + value
                index++
                position = next
            }
        }
    }
}
