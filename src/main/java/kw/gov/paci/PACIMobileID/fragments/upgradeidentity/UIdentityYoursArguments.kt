/*
 * Supplies a fragment's arguments Bundle as a zero-argument function: invoke delegates to
 * argumentsOrThrow, which returns fragment.arguments or throws IllegalStateException. The
 * exception message is the fragment's toString between two strings produced by decryptString.
 * decryptString copies a slice of charTable after mapping every table char through a reflectively
 * loaded method, then optionally chains a per-char transform, rotates, reverses and subtracts an
 * offset. decodeString supplies method names from encodedStrings. The companion counters are
 * shared by every instance and updated mod 128 on each pass.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.graphics.ImageFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import runtime.DecodeCursor
import support.MethodCache

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DIVISION_BY_ZERO", "UNUSED_VARIABLE")
class UIdentityYoursArguments(private val fragment: Fragment)
    : Lambda<Bundle>(0), Function0<Bundle> {

    /**
     * Implementing Function0 lets an instance be passed wherever a () -> Bundle is expected; the
     * counter updates around the call do not affect the returned Bundle.
     */
    override fun invoke(): Bundle {
        val entryBranch = stateA + 99
        stateB = entryBranch % 128
        val bundle = argumentsOrThrow()
        val exitBranch = stateB + 69
        stateA = exitBranch % 128
        return bundle
    }

    /**
     * A null arguments Bundle is treated as a broken precondition rather than being replaced with
     * an empty Bundle.
     */
    fun argumentsOrThrow(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            val branch = stateA + 3
            var next = branch % 128
            stateB = next
            if (branch % 2 == 0) {
                val trap = 22 / 0
            }
            next += 85
            stateA = next % 128
            return arguments
        }
        // decryptString returns nothing and writes its result into element 0, so a one-element
        // array serves as the out-parameter.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, byteArrayOf(), prefix)
        // The message is assembled as prefix, then fragment.toString(), then the suffix appended
        // below.
        val builder = StringBuilder().append((prefix[0] as String).intern()).append(fragment)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, byteArrayOf(), suffix)
        throw IllegalStateException(builder.append((suffix[0] as String).intern()).toString())
    }

    companion object {
        // Branch counters mixed into the control flow; they do not change any result.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private val decodeKey: Int = 113
        private val encodedStrings: ByteArray = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the shared char table and stores it in output[0].
        private fun decryptString(spec: IntArray, shouldReverse: Boolean, mutationMask: ByteArray?,
                output: Array<Any?>) {
            val state = DecodeCursor()
            // spec layout: [0] is the start index into the table, [1] is the output length, [2] is
            // the amount subtracted from each char, and [3] is the rotation amount.
            val startIndex = spec[0]
            val charCount = spec[1]
            val charOffset = spec[2]
            val rotationFactor = spec[3]
            var table: CharArray? = charTable

            // The decoded table goes into a fresh array on every call and charTable itself is
            // never reassigned, so each call starts from the same input.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val currentChar = table[index]
                    decodedTable[index] = try {
                        // The Method is looked up by id and is loaded only when the cache has no
                        // entry; it maps one int code to a Char.
                        val method = (MethodCache.find(-1183457156) ?: MethodCache.load(
                                65 - TextUtils.lastIndexOf("", '0'),
                                MotionEvent.axisFromString("") + 17,
                                (3672 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                -563686322, false, "", arrayOf<Class<*>>(Integer.TYPE))) as Method
                        method.invoke(null, currentChar.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }

            var resultBuffer = CharArray(charCount)
            // Requires startIndex + charCount to be no greater than the table size, or arraycopy
            // throws IndexOutOfBoundsException; a null table throws NullPointerException here.
            System.arraycopy(table, startIndex, resultBuffer, 0, charCount)

            // Each char is transformed together with the previously produced output char, so every
            // output char depends on the whole chain before it; the mask must hold at least
            // charCount bytes.
            if (mutationMask != null) {
                val maskedChars = CharArray(charCount)
                state.index = 0
                // The first char has no predecessor, so it is paired with NUL.
                var previousChar = '\u0000'
                while (state.index < charCount) {
                    val position = state.index
                    val currentChar = resultBuffer[state.index]
                    // A mask byte of exactly 1 selects this method; any other value selects the
                    // second one.
                    if (mutationMask[state.index] == 1.toByte()) {
                        maskedChars[position] = try {
                            var method = MethodCache.find(-531703238)
                            if (method == null) {
                                val offset = 1552 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val length = 19 - (if (packedPosition < 0L) -1
                                        else if (packedPosition == 0L) 0 else 1)
                                val key = (47630 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                val nameSeed: Byte = 3
                                val nameShift = (nameSeed - 3).toByte()
                                method = MethodCache.load(offset, length, key, -2023887352, false,
                                        decodeString(nameSeed, nameShift.toInt(), nameShift),
                                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            (method as Method).invoke(null, currentChar.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        maskedChars[position] = try {
                            var method = MethodCache.find(-1980407106)
                            if (method == null) {
                                val offset = 356 - TextUtils.indexOf("", '0', 0, 0)
                                val length = 11 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val key = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                val nameSeed = encodedStrings.size.toByte()
                                val nameShift = (nameSeed - 4).toByte()
                                method = MethodCache.load(offset, length, key, -286894452, false,
                                        decodeString(nameSeed, nameShift.toInt(), nameShift),
                                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            (method as Method).invoke(null, currentChar.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the transformed char forward, not the original input char.
                    previousChar = maskedChars[state.index]
                    // Advances the cursor through a reflectively loaded method.
                    try {
                        // The loop body never increments state.index itself, so the loop ends only
                        // if this call changes the index.
                        var method = MethodCache.find(1008247164)
                        if (method == null) {
                            val offset = 1226 - ImageFormat.getBitsPerPixel(0)
                            val length = 70 - TextUtils.indexOf("", '0')
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val nameSeed: Byte = 0
                            val nameShift = nameSeed
                            method = MethodCache.load(offset, length, key, 1527485774, false,
                                    decodeString(nameSeed, nameShift.toInt(), nameShift),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultBuffer = maskedChars
            }

            // A rotation factor of 0 or less leaves the buffer unchanged.
            if (rotationFactor > 0) {
                val branch = cursorA + 65
                cursorB = branch % 128
                if (branch % 2 == 0) {
                    val tempBuffer = CharArray(charCount)
                    System.arraycopy(resultBuffer, 0, tempBuffer, 1, charCount)
                    System.arraycopy(tempBuffer, 0, resultBuffer, charCount * rotationFactor, rotationFactor)
                    System.arraycopy(tempBuffer, rotationFactor, resultBuffer, 1, charCount + rotationFactor)
                } else {
                    val workingBuffer = CharArray(charCount)
                    System.arraycopy(resultBuffer, 0, workingBuffer, 0, charCount)
                    // Rotates left by rotationFactor: with charCount 5, factor 2 and "abcde", "ab"
                    // lands at positions 3..4 and "cde" at 0..2, giving "cdeab". A factor larger
                    // than charCount makes arraycopy throw.
                    System.arraycopy(workingBuffer, 0, resultBuffer, charCount - rotationFactor, rotationFactor)
                    System.arraycopy(workingBuffer, rotationFactor, resultBuffer, 0, charCount - rotationFactor)
                }
            }

            // Position i takes the char at charCount - 1 - i, so "cdeab" becomes "baedc".
            if (shouldReverse) {
                val reversedBuffer = CharArray(charCount)
                state.index = 0
                while (state.index < charCount) {
                    reversedBuffer[state.index] = resultBuffer[(charCount - state.index) - 1]
                    state.index++
                }
                resultBuffer = reversedBuffer
            }

            if (charOffset > 0) {
                state.index = 0
                while (state.index < charCount) {
                    val branch = cursorA + 73
                    cursorB = branch % 128
                    if (branch % 2 == 0) {
                        resultBuffer[state.index] = resultBuffer[state.index] - spec[5]
                        state.index /= 0
                        continue
                    }
                    // Shifts each code down by spec[2]; for example, 'e' (101) with an offset of 3
                    // becomes 'b' (98).
                    resultBuffer[state.index] = resultBuffer[state.index] - spec[2]
                    state.index++
                }
            }

            output[0] = String(resultBuffer)
        }

        // Builds a method name from the running differences in encodedStrings.
        private fun decodeString(b: Byte, i: Int, b1: Byte): String {
            // Output length is 1 - 2*b1, so b1 = 0 gives one byte and negative b1 gives more; a
            // positive b1 makes the array size negative and throws NegativeArraySizeException.
            var sourceIndex = 3 - i * 4
            var value = 119 - b
            val doubled = b1 * 2
            val source: ByteArray? = encodedStrings
            val decodedBytes = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var outputIndex = 0

            // With a null source only the first byte can be written, because the later read
            // through !! throws NullPointerException.
            if (source == null) {
                value = -value + sourceIndex
            }

            // Each later byte is the previous value minus source[sourceIndex]; the index is
            // incremented before it is read, so reading starts at 4 - 4*i. Tracing b = 0, i = 0,
            // b1 = 0 gives lastIndex 0, so the loop writes 119 - b once and returns without
            // reading source.
            while (true) {
                sourceIndex++
                decodedBytes[outputIndex] = value.toByte()
                if (outputIndex == lastIndex) {
                    // The deprecated String(byte[], hibyte) constructor turns each byte into a
                    // char whose high byte is hibyte, here 0.
                    return java.lang.String(decodedBytes, 0).toString()
                }
                value = -source!![sourceIndex] + value
                outputIndex++
            }
        }
    }
}
