/*
 * Supplies a fragment's argument Bundle through a zero-argument function object. invoke hands off
 * to readArguments, which returns the fragment's arguments or, when they are absent, throws an
 * IllegalStateException. The message of that exception is built from two strings produced by
 * decode. decode runs each input char through two methods fetched from MethodCache and then
 * narrows the results to chars, while decodeName supplies the method names that MethodCache.load
 * needs on a cache miss. stateA, stateB and sequenceB live in the companion, so every instance
 * shares them; each write to them is a sum taken modulo 128.
 */
package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import androidx.fragment.app.Fragment
import shared.CipherState
import shared.LambdaBase
import support.MethodCache

/**
 * Holds the fragment whose arguments are read; callers use it as a Function0, and invoke returns
 * the Bundle typed as Any?.
 */
class MCIDigitalSignValidPinNavArgs(internal val fragment: Fragment) :
    LambdaBase(0),
    Function0<Any?> {
    /**
     * Returns the Bundle from readArguments; before and after that call it advances stateB from
     * stateA, modulo 128.
     */
    override fun invoke(): Any? {
        val step = stateA + 27
        stateB = step % 128
        if (step % 2 == 0) {
            readArguments()
            throw NullPointerException()
        }
        val invoke = readArguments()
        val next = stateA + 61
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return invoke
    }

    /**
     * Reads fragment.arguments once and returns a non-null Bundle as it is; null leads to an
     * IllegalStateException whose message includes the fragment.
     */
    fun readArguments(): Bundle {
        val step = stateB + 113
        stateA = step % 128
        val arguments = fragment.arguments
        if (arguments != null) {
            val next = stateA + 119
            stateB = next % 128
            val last = stateB + 37
            stateA = last % 128
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            return arguments
        }
        // The message is the first decoded string, then the fragment's toString, then the second
        // decoded string.
        val builder = StringBuilder()
        // convertQuartSecToDecDegrees(0) yields 0.0, so the signum expression below is 0 and the
        // key passed to decode is 43133.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 43133, prefix)
        builder.append((prefix[0] as String).intern()).append(fragment)
        val suffix = arrayOfNulls<Any>(1)
        // makeMeasureSpec(0, 0) returns 0, giving key 6221; intern returns the pooled instance of
        // the decoded text.
        decode(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 6221, suffix)
        throw IllegalStateException(builder.append((suffix[0] as String).intern()).toString())
    }

    private companion object {
        /**
         * Its parity selects the branch in decode; only sequenceB is written, each time as step %
         * 128.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private const val KEY_MODULUS: Int = 248
        /**
         * Folded into every Long that decode produces, by or in one branch and by xor in the
         * other.
         */
        private var keyMask: Long = 5_022_964_456_082_317_295
        /**
         * Counter pair advanced by invoke and readArguments.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Byte source for decodeName; with count 0 it is never indexed.
         */
        private val EMPTY_KEY_BYTES: ByteArray =
            ByteArray(0)

        // Decodes a protected string; the cipher steps are resolved reflectively through MethodCache.
        @JvmStatic
        private fun decode(chars: CharArray, key: Int, result: Array<Any?>) {
            // Works in two passes over chars. The first pass turns each char into a Long stored in
            // values, and the second narrows each Long to a char. Neither loop increments
            // state.index itself, so the index advances only through the method cached under
            // 1681009078, which receives the state.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = sequenceA + 69
                sequenceB = step % 128
                // Both branches fetch the same two methods and differ only in how keyMask is
                // folded into the Long.
                if (step % 2 == 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val mixed = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        var method = MethodCache.lookup(2108690090)
                        if (method == null) {
                            val offset = 1173 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val size = 11 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            // resolveSizeAndState(0, 0, 0) is 0, so mark is 51816, matching the
                            // other branch; size is 11 - 0 = 11.
                            val mark = (View.resolveSizeAndState(0, 0, 0) + 51816).toChar()
                            method = MethodCache.load(
                                offset, size, mark, 446904984, false, decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException, and rethrowing its cause surfaces the
                        // original; a throwable without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // Only the low 16 bits of this Long survive the narrowing in the second pass.
                    values[position] = mixed or (keyMask - 8157854980338225013L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(1681009078)
                        if (method == null) {
                            val offset = 908 - Color.argb(0, 0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            // getMaxVolume() is 1.0f, so size is 16 - 1 = 15, and PointF.length(0,
                            // 0) is 0, so mark is 12209; the other two loaders of this method
                            // compute the same values.
                            val size = 16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val mark = (12209 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            method = MethodCache.load(
                                offset, size, mark, 52501892, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val mixed = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        var method = MethodCache.lookup(2108690090)
                        if (method == null) {
                            // getTrimmedLength("") is 0 and lastIndexOf finds nothing (-1), giving
                            // offset 1173 and size 11. getMirror('0') returns '0', so mark is 48 +
                            // 51768 = 51816.
                            val offset = TextUtils.getTrimmedLength("") + 1173
                            val size = 10 - TextUtils.lastIndexOf("", '0')
                            val mark = AndroidCharacter.getMirror('0') + 51768
                            method = MethodCache.load(
                                offset, size, mark, 446904984, false, decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed xor (keyMask xor 0x713685e1e8360f75L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(1681009078)
                        if (method == null) {
                            val offset = 908 - View.combineMeasuredStates(0, 0)
                            val size = 15 - View.MeasureSpec.getMode(0)
                            val mark = (12209 - Color.alpha(0)).toChar()
                            method = MethodCache.load(
                                offset, size, mark, 52501892, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = sequenceA + 75
                sequenceB = next % 128
            }
            // In the second pass, state.index is reset and again advances only through the
            // reflective call; toInt().toChar() keeps the low 16 bits of each Long.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(1681009078)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val offset = 908 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val size = 15 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        val mark = (Color.green(0) + 12209).toChar()
                        method = MethodCache.load(
                            offset, size, mark, 52501892, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text goes back through the caller's one-element array.
            result[0] = String(decoded)
        }

        // Builds the name of a reflectively loaded method from EMPTY_KEY_BYTES.
        @JvmStatic
        private fun decodeName(count: Short, offset: Int, base: Short): String {
            // Writes count * 4 + 1 bytes. The first byte is base + 113, and each later one
            // subtracts the next source byte, with reading starting at index 4 - offset * 2. With
            // count 0 the loop stores one byte and returns before reading source. The bytes are
            // read as ISO-8859-1, one char per byte.
            val source: ByteArray? = EMPTY_KEY_BYTES
            var index = 4 - offset * 2
            var value = base + 113
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = -index + last
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The check follows the write, so the byte at index last is filled before the
                // method returns.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source!![index]
                index++
                position = next
                value = -b + value
            }
        }
    }
}
