/*
 * Gives a fragment's arguments as a Bundle through the function type () -> Bundle. When the
 * arguments are null it throws IllegalStateException, whose message is the fragment's text placed
 * between two strings produced by decodeInts. decodeInts turns seedWords into a key table with a
 * reflectively resolved int-to-int method. It then runs pairs of ints through 16 rounds with that
 * table and writes the chars through an out-array.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.graphics.Color
import androidx.fragment.app.Fragment
import biometry.CipherState
import support.MethodResolver
import java.lang.reflect.Method

/**
 * Being a () -> Bundle, an instance can be passed anywhere a no-argument bundle supplier is
 * expected.
 */
class GetMCIInfoNavArgs(private val fragment: Fragment) : () -> Bundle {
    /**
     * The message builder runs only on the null path; a present Bundle is returned at once.
     */
    override fun invoke(): Bundle = fragment.arguments ?: error(buildString {
        val prefix = arrayOfNulls<Any>(1)
        // decodeInts returns nothing; it puts its String into slot 0 of the one-element array,
        // which is read back and cast here.
        decodeInts(intArrayOf(), 9 - (ViewConfiguration.getScrollBarSize() shr 8), prefix)
        append((prefix[0] as String).intern())
        append(fragment)
        val suffix = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 18 - android.os.Process.getGidForName(""), suffix)
        append((suffix[0] as String).intern())
    })


    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val baseShift: Int = 232
        // Writes 1 - 2*i bytes: the first is s + 104, and each next one subtracts the next
        // encodedBytes entry, starting at index 4 - 2*i1. For i = -1 that is three bytes at
        // indexes 0..2, stopping when i6 reaches i5 = 2; the String(bytes, 0) constructor gives
        // each byte a zero high byte.
        private fun unpackShortString(i: Int, s: Short, i1: Int): String {
            var i2 = 3 - i1 * 2
            var i3 = s + 104
            val bs = encodedBytes
            val i4 = i * 2
            val bs1 = ByteArray(1 - i4)
            val i5 = 0 - i4
            var i6: Int
            if (bs == null) {
                i6 = 0
                i3 += -i5
            } else {
                i6 = 0
            }
            while (true) {
                i2++
                bs1[i6] = i3.toByte()
                if (i6 == i5) {
                    return java.lang.String(bs1, 0).toString()
                }
                i6++
                i3 += -bs[i2]
            }
        }

        // Each word goes through the resolved int-to-int method before it becomes key material.
        private var seedWords: IntArray = intArrayOf()

        // Decodes an encrypted int array block by block with a 16-round Feistel network; parts are resolved by reflection.
        private fun decodeInts(input: IntArray, length: Int, out: Array<Any?>) {
            // Holds the left and right halves and blockIndex, and is passed to the reflective
            // round and block calls.
            val freeSlot = CipherState()
            val result = CharArray(4)
            val output = CharArray(input.size * 2)
            var initialBlock = seedWords
            val transformed = IntArray(initialBlock.size)
            for (idx in initialBlock.indices) {
                transformed[idx] = try {
                    // The method is looked up by id first; only when that yields null is the full
                    // descriptor resolution tried.
                    var method = MethodResolver.resolve(-450467155)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val b = (encodedBytes[0] - 1).toByte()
                        val b1 = b
                        method = MethodResolver.resolve(
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 395,
                            18 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            -2110431585, false, unpackShortString(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, initialBlock[idx]) as Int
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the invoked method's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
            }
            // The same seed words are transformed twice; only the second result reaches keySpace,
            // copied up to initialBlock.size, which equals its length.
            initialBlock = transformed
            val keySpace = IntArray(initialBlock.size)
            var expanded = seedWords
            val transformedAgain = IntArray(expanded.size)
            for (idx in expanded.indices) {
                transformedAgain[idx] = try {
                    var method = MethodResolver.resolve(-450467155)
                    if (method == null) {
                        val b = (encodedBytes[0] - 1).toByte()
                        val b1 = b
                        method = MethodResolver.resolve(
                            Color.alpha(0) + 396,
                            18 - Color.green(0),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            -2110431585, false, unpackShortString(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, expanded[idx]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            expanded = transformedAgain
            System.arraycopy(expanded, 0, keySpace, 0, initialBlock.size)
            freeSlot.blockIndex = 0
            // Each block reads two ints at blockIndex and blockIndex + 1, so input must hold a
            // whole number of pairs.
            while (freeSlot.blockIndex < input.size) {
                result[0] = (input[freeSlot.blockIndex] shr 16).toChar()
                result[1] = (input[freeSlot.blockIndex]).toChar()
                result[2] = (input[freeSlot.blockIndex + 1] shr 16).toChar()
                result[3] = (input[freeSlot.blockIndex + 1]).toChar()
                // Splitting into 16-bit chars and joining again gives back the original int:
                // 0x00410042 becomes 'A' and 'B', then 0x00410042 again.
                freeSlot.left = (result[0].code shl 16) + result[1].code
                freeSlot.right = (result[2].code shl 16) + result[3].code
                // expandKey is called on keySpace before and after each block.
                CipherState.expandKey(keySpace)
                var rounds = 0
                // Each round XORs left with keySpace[round], applies CipherState.round, and takes
                // the new right half from the reflective call; the old right half moves to the
                // left.
                while (rounds < 16) {
                    freeSlot.left = freeSlot.left xor keySpace[rounds]
                    val f = CipherState.round(freeSlot.left)
                    val ciphered1 = try {
                        var method = MethodResolver.resolve(1944039880)
                        if (method == null) {
                            val b = (encodedBytes[0] - 1).toByte()
                            val b1 = (b + 5).toByte()
                            method = MethodResolver.resolve(
                                TextUtils.lastIndexOf("", '0', 0) + 1493,
                                11 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                348947962, false, unpackShortString(b.toInt(), b1.toShort(), (b1 - 5).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, freeSlot, f, freeSlot, freeSlot) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    freeSlot.left = freeSlot.right
                    freeSlot.right = ciphered1
                    rounds++
                }
                // Swaps the halves back after the last round, then XORs with keySpace[16] and
                // [17], so keySpace needs at least 18 entries.
                freeSlot.left = freeSlot.right.also { freeSlot.right = freeSlot.left }
                freeSlot.right = freeSlot.right xor keySpace[16]
                freeSlot.left = freeSlot.left xor keySpace[17]
                // ushr keeps a negative half from sign-extending, and toChar keeps only the low 16
                // bits.
                result[0] = (freeSlot.left ushr 16).toChar()
                result[1] = (freeSlot.left).toChar()
                result[2] = (freeSlot.right ushr 16).toChar()
                result[3] = (freeSlot.right).toChar()
                CipherState.expandKey(keySpace)
                // A block is two ints, or four chars, so the output offset is blockIndex * 2.
                output[freeSlot.blockIndex * 2] = result[0]
                output[freeSlot.blockIndex * 2 + 1] = result[1]
                output[freeSlot.blockIndex * 2 + 2] = result[2]
                output[freeSlot.blockIndex * 2 + 3] = result[3]
                try {
                    var method = MethodResolver.resolve(-1533633168)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val b = (encodedBytes[0] - 1).toByte()
                        val b1 = (b + 3).toByte()
                        method = MethodResolver.resolve(
                            1227 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            View.getDefaultSize(0, 0) + 71,
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            -1014650558, false, unpackShortString(b.toInt(), b1.toShort(), (b1 - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, freeSlot, freeSlot)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // output holds twice input.size chars; only the first length of them form the result.
            out[0] = String(output, 0, length)
        }
    }
}
