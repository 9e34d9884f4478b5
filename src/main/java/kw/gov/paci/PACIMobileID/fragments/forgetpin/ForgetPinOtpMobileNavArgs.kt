/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument function object, and throws
 * IllegalStateException naming the fragment when the Bundle is absent. invoke delegates to
 * readArguments, and both pick their branches from the companion's shared outerFlow and innerFlow
 * counters, which every call advances. The error message is built from two strings produced by
 * decryptString. decryptString looks up char-transforming methods reflectively through
 * MethodCache, chains them over a slice of encodedChars, and then may rotate, reverse and shift
 * the result. unpackString supplies a string argument for those lookups, built from decodeTable.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import runtime.Counter
import support.MethodCache

/**
 * Holds the fragment whose arguments are read; the Lambda arity 0 matches the Function0 contract,
 * so the object can be passed wherever a no-argument producer is expected.
 */
class ForgetPinOtpMobileNavArgs(@JvmField internal val fragment: Fragment) :
    Lambda<Any>(0), Function0<Any> {

    /**
     * The branch depends only on the parity of innerFlow after the update.
     */
    override fun invoke(): Any {
        // Because 128 is even, the modulo keeps parity, so an even outerFlow gives an odd
        // innerFlow and the call returns readArguments directly; from the initial outerFlow 0 this
        // gives 47.
        innerFlow = (outerFlow + 47) % 128
        if (innerFlow % 2 == 0) {
            readArguments()
            throw NullPointerException()
        }
        return readArguments()
    }

    // Returns the fragment's arguments and fails when the fragment has none.
    @JvmName("invoke")
    fun readArguments(): Bundle {
        // Adding 103 to an odd innerFlow gives an even outerFlow; for example, 47 + 103 = 150, and
        // 150 % 128 = 22, so the arguments are read normally.
        outerFlow = (innerFlow + 103) % 128
        if (outerFlow % 2 != 0) {
            fragment.arguments
            throw NullPointerException()
        }
        val arguments = fragment.arguments
        // A non-null Bundle is returned after two more counter steps, 22 + 107 gives 1, then 1 +
        // 19 gives 20, leaving outerFlow even again for the next invoke.
        if (arguments != null) {
            innerFlow = (outerFlow + 107) % 128
            if (innerFlow % 2 == 0) {
                33 / 0
            }
            outerFlow = (innerFlow + 19) % 128
            if (outerFlow % 2 != 0) {
                throw NullPointerException()
            }
            return arguments
        }
        // When there are no arguments, the message is composed as prefix, then the fragment's
        // toString, then suffix; each part comes back through a one-slot array filled by
        // decryptString.
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, byteArrayOf(), prefix)
        builder.append((prefix[0] as String).intern()).append(fragment)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, byteArrayOf(), suffix)
        val message = builder.append((suffix[0] as String).intern()).toString()
        throw IllegalStateException(message)
    }

    /**
     * The counters and tables below are static, so every instance and every call shares and
     * mutates the same state without synchronization.
     */
    companion object {
        private val decodeTable = ByteArray(0)
        /**
         * flowCursor changes only in the caesar step of decryptString, by 23 + 125 or 23 + 15,
         * both even, so it keeps its starting parity of even and each flowSlot derived by adding
         * an odd constant is odd.
         */
        private var flowCursor = 0
        private var flowSlot = 1
        private var outerFlow = 0
        private var innerFlow = 1
        /**
         * Source characters for decryptString; each call maps every entry through a reflected
         * method into a fresh copy and leaves this array unchanged.
         */
        private var encodedChars: CharArray? = CharArray(0)
        private val maskValue = 218

        // Rebuilds a string from the shared char table and stores it in output[0].
        private fun decryptString(flags: IntArray, fast: Boolean, mask: ByteArray?, output: Array<Any?>) {
            // Shared with the reflected counter method below, which receives this object and moves
            // the loop forward.
            val index = Counter()
            // flags packs offset, length, shift amount and rotation width in that order, so it
            // must hold at least four entries.
            val offset = flags[0]
            val length = flags[1]
            val caesar = flags[2]
            val block = flags[3]

            var buffer = encodedChars
            if (buffer != null) {
                val clone = CharArray(buffer.size)
                for (i in clone.indices) {
                    flowSlot = (flowCursor + 101) % 128
                    val decoded = try {
                        val args = arrayOf<Any?>(buffer[i].code)
                        // A cached Method is reused; on a miss, the key and selector arguments are
                        // computed and passed to the longer MethodCache.read overload, which
                        // resolves and returns the method.
                        var method = MethodCache.read(-1183457156)
                        if (method == null) {
                            val hash = (KeyEvent.getMaxKeyCode() shr 16) + 66
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.read(
                                hash,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (3672 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                -563686322,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    clone[i] = decoded
                }
                buffer = clone
            }

            // Only the window from offset to offset + length is processed from here on; an
            // out-of-range window makes arraycopy throw.
            var segment = CharArray(length)
            System.arraycopy(buffer, offset, segment, 0, length)

            if (mask != null) {
                val masked = CharArray(length)
                index.value = 0
                var previous = '\u0000'
                while (index.value < length) {
                    // Each mask byte selects the method for its position; a 1 uses one reflected
                    // method and any other value uses a different one, both taking the current
                    // char and the previous output char.
                    if (mask[index.value] == 1.toByte()) {
                        // With flowCursor even, flowSlot is odd here, so the else branch below
                        // performs the transform.
                        flowSlot = (flowCursor + 69) % 128
                        if (flowSlot % 2 == 0) {
                            val position = index.value
                            val current = segment[index.value]
                            val decoded = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.read(-531703238)
                                if (method == null) {
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    method = MethodCache.read(
                                        (Process.myTid() shr 22) + 1552,
                                        19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 47630).toChar(),
                                        -2023887352,
                                        false,
                                        unpackString(zero, minusOne.toShort(), (minusOne + 4).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = decoded
                            73 / 0
                        } else {
                            val position = index.value
                            val current = segment[index.value]
                            val decoded = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.read(-531703238)
                                if (method == null) {
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    method = MethodCache.read(
                                        ((Process.getThreadPriority(0) + 20) shr 6) + 1552,
                                        MotionEvent.axisFromString("") + 20,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 47630).toChar(),
                                        -2023887352,
                                        false,
                                        unpackString(zero, minusOne.toShort(), (minusOne + 4).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = decoded
                        }
                        flowSlot = (flowCursor + 11) % 128
                    } else {
                        val position = index.value
                        val current = segment[index.value]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.read(-1980407106)
                            if (method == null) {
                                val hash = Color.red(0) + 357
                                val depth = 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val sign = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                                val zero: Byte = 0
                                method = MethodCache.read(
                                    hash,
                                    depth,
                                    sign,
                                    -286894452,
                                    false,
                                    unpackString(zero, (zero - 1).toByte().toShort(), decodeTable.size.toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // Each output char feeds the next transform as its previous value, so changing
                    // one char changes every char decoded after it.
                    previous = masked[index.value]
                    // Advances the shared counter.
                    try {
                        val args = arrayOf<Any?>(index, index)
                        var method = MethodCache.read(1008247164)
                        if (method == null) {
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.read(
                                1227 - (KeyEvent.getMaxKeyCode() shr 16),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 71,
                                AndroidCharacter.getMirror('0') - 48,
                                1527485774,
                                false,
                                unpackString(zero, minusOne.toShort(), (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    flowSlot = (flowCursor + 43) % 128
                }
                segment = masked
            }

            // Rotates the segment left by block positions; for example, "abcde" with block 2 has
            // pivot 3 and becomes "cdeab".
            if (block > 0) {
                val shifted = CharArray(length)
                System.arraycopy(segment, 0, shifted, 0, length)
                val pivot = length - block
                System.arraycopy(shifted, 0, segment, pivot, block)
                System.arraycopy(shifted, block, segment, 0, pivot)
            }

            // The reversal path is chosen by flowSlot parity; with flowCursor even, flowSlot is
            // odd, so the loop starts at 0.
            if (fast) {
                flowSlot = (flowCursor + 109) % 128
                val reversed = CharArray(length)
                index.value = if (flowSlot % 2 == 0) 1 else 0
                while (index.value < length) {
                    flowSlot = (flowCursor + 57) % 128
                    index.value = if (flowSlot % 2 == 0) {
                        reversed[index.value] = segment[length ushr index.value]
                        index.value
                    } else {
                        // Mirrors around the centre, so "abc" becomes "cba".
                        reversed[index.value] = segment[length - index.value - 1]
                        index.value + 1
                    }
                }
                segment = reversed
            }

            // The shift subtracts flags[2] from each char code; for example, 'd' (100) shifted by
            // 3 becomes 'a' (97).
            if (caesar > 0) {
                flowSlot = (flowCursor + 23) % 128
                index.value = 0
                flowCursor = (flowSlot + 125) % 128
                while (index.value < length) {
                    flowCursor = (flowSlot + 15) % 128
                    segment[index.value] =
                        (segment[index.value].code - flags[2]).toChar()
                    index.value++
                }
            }

            // The caller reads the result from output[0] and casts it to String.
            output[0] = String(segment)
        }

        // Builds a string from the decode table, one byte per character.
        private fun unpackString(base: Byte, start: Short, offset: Int): String {
            // base fixes the output length; base 0 gives length 1, so the loop writes one byte,
            // 119 - offset, and returns before reading the table.
            val length = 1 - base * 4
            val table = decodeTable
            var quotient = 119 - offset
            // The table is read from index start + 5 onward, because cursor is incremented before
            // each read.
            var cursor = start + 4
            val buffer = ByteArray(length)

            var pointer: Int
            if (table == null) {
                pointer = 0
                quotient = cursor + -quotient
            } else {
                pointer = 0
            }

            // Each subsequent byte is the previous byte minus the next table entry, so every
            // output byte after the first depends on all earlier entries.
            while (true) {
                val next = pointer + 1
                buffer[pointer] = quotient.toByte()
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                // string length equals the byte count.
                if (next == length) return String(buffer, Charsets.ISO_8859_1)
                cursor++
                val delta = table[cursor]
                pointer = next
                quotient += -delta
            }
        }
    }
}
