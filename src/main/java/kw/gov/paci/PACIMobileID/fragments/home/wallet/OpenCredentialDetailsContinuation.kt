/*
 * Starts navigation from a wallet credentials category to the credential details screen, and
 * decodes a message for the exception thrown on any other label. Callers enter through the
 * two-argument invoke. It passes through the typed invoke, which runs create and then
 * invokeSuspend with a successful Unit result. The counters live in the companion object, so every
 * instance reads and writes the same callCounterA/B and decryptCounterA/B values. The decoder maps
 * a character table and a key through methods fetched by reflection, undoes pairs of characters on
 * a grid, and then applies an XOR pass.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import o.CipherState
import o.CoroutineLambda
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import support.MethodCache
import o.NavigationHelper
import o.NullChecks
import kotlin.coroutines.Continuation
import o.PCSCState
import o.SuspensionState

/**
 * Suspend lambda of arity 2 that keeps the category it was built with and hands that category to
 * each copy made by create.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal class OpenCredentialDetailsContinuation(
    @JvmField internal val category: MCIWalletCredentialsCategory,
    continuation: Continuation<in OpenCredentialDetailsContinuation>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invokeSuspend. It starts at 0, so an instance built by create takes
     * the navigation branch.
     */
    @JvmField
    internal var label = 0

    /**
     * Returns Unit once navigation has run, or throws. The exception type depends on counter
     * parity or on a nonzero label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val zero = 2 % 2
        // The parity of callCounterA + 113 decides whether a NullPointerException is thrown before
        // navigation. Starting from callCounterA = 0, step is 113, which is odd, so execution
        // continues and callCounterB becomes 113.
        val step = callCounterA + 113
        callCounterB = step % 128
        if (step % 2 == 0) {
            val suspended = SuspensionState.COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        if (label == 0) {
            // Checks the incoming Result before any side effect, so a failed result never reaches
            // navigation.
            PCSCState.checkResult(result)
            // The category must be a Fragment. Any other type fails here with ClassCastException.
            val fragment = category as Fragment
            NullChecks.checkValue(fragment, "")
            // Asks the fragment's navigation controller for the fragmentMCredDetails destination,
            // with both extra arguments null.
            NavigationHelper.findController(fragment).read(R.id.fragmentMCredDetails, null, null)
            val unit = Unit
            // Continuing the trace: 113 + 27 = 140, so callCounterA becomes 140 % 128 = 12.
            // Because 140 is even, no exception is thrown and Unit is returned.
            val nextStep = callCounterB + 27
            callCounterA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }
        // Any label other than 0 ends here. The message is decoded from an empty input with an
        // offset and length taken from platform values, and then thrown as IllegalStateException.
        val encoded = charArrayOf()
        val offset = (49 - KeyEvent.keyCodeFromString("")).toByte()
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 47
        val output = arrayOfNulls<Any>(1)
        decrypt(encoded, offset, length, output)
        val message = (output[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Runs the lambda body directly. A fresh copy is built through create, so this instance's
     * label is never consulted.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val zero = 2 % 2
        val step = callCounterA + 99
        callCounterB = step % 128
        val parity = step % 2
        // The cast matches what create returns. The success(Unit) result passes the check in
        // invokeSuspend.
        val outcome = (create(scope, continuation) as OpenCredentialDetailsContinuation)
            .invokeSuspend(Result.success(Unit))
        val nextStep = callCounterB + 61
        callCounterA = nextStep % 128
        val nextParity = nextStep % 2
        return outcome
    }

    /**
     * Untyped entry point for Function2. It casts the first argument to CoroutineScope and the
     * second to Continuation, and fails with ClassCastException on other types.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val zero = 2 % 2
        val step = callCounterA + 69
        callCounterB = step % 128
        val parity = step % 2
        // Trace from zeroed counters: this entry sets callCounterB to 69, the typed invoke sets it
        // to 99, create sets it to 39, and invokeSuspend sets it to 113. On the way back,
        // callCounterA ends at 12.
        val outcome = invoke(first as CoroutineScope, second as Continuation<in Unit>)
        val nextStep = callCounterB + 27
        callCounterA = nextStep % 128
        val nextParity = nextStep % 2
        return outcome
    }

    /**
     * Ignores value and builds a new instance around the same category and the given completion.
     * Its label is 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val zero = 2 % 2
        val created = OpenCredentialDetailsContinuation(
            category,
            completion as Continuation<in OpenCredentialDetailsContinuation>
        ) as Continuation<Unit>
        val step = callCounterA + 39
        callCounterB = step % 128
        val parity = step % 2
        return created
    }

    companion object {
        /**
         * Source bytes for decodeName. Because the array is non-null, decodeName never takes its
         * null branch.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 81

        // Counters rotated by the string decoder
        private var decryptCounterA = 0
        private var decryptCounterB = 1

        // Counters rotated by the coroutine entry points
        private var callCounterA = 0
        private var callCounterB = 1

        /**
         * Starts empty, so the mapping loop in decrypt runs zero times and the table stays empty.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the reflected int-to-Char method to get the grid width used by every
         * index calculation.
         */
        private var keyChar = '\u3167'

        // Decodes a string with a digraph table cipher whose table and key are mapped through reflected methods
        private fun decrypt(input: CharArray, offset: Byte, length: Int, output: Array<Any?>) {
            val zero = 2 % 2
            val state = CipherState()
            // The table is rebuilt on every call: each character is replaced by the result of the
            // reflected method. The stored charTable itself is never changed.
            var table = charTable
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                var position = 0
                while (position < tableSize) {
                    val source = table[position]
                    val mappedChar: Char
                    try {
                        val arguments = arrayOf<Any?>(source.code)
                        // A lookup by a single number comes first. Only when it yields null does
                        // the longer MethodCache.read overload supply the Method, from
                        // platform-derived numbers and a decoded name.
                        var method = MethodCache.read(127419691)
                        if (method == null) {
                            val first = (ViewConfiguration.getTouchSlop() shr 8) + 680
                            val second = -16777201 - Color.rgb(0, 0, 0)
                            val third = (ImageFormat.getBitsPerPixel(0) + 50200).toChar()
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            method = MethodCache.read(
                                first, second, third, 1619751193, false, decodeName(low, high.toInt(), high),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // Method.invoke with a null receiver, so the target must be static. It
                        // takes the character's int code and returns a Char.
                        mappedChar = (method as Method).invoke(null, *arguments) as Char
                    } catch (error: Throwable) {
                        // Method.invoke wraps exceptions from the target method. Rethrowing the
                        // cause surfaces the original exception, and the error itself is thrown
                        // only when it has no cause.
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    mapped[position] = mappedChar
                    position++
                    val step = decryptCounterA + 99
                    decryptCounterB = step % 128
                    val parity = step % 2
                }
                table = mapped
            }
            val key = keyChar
            val width: Char
            try {
                val arguments = arrayOf<Any?>(key.code)
                var method = MethodCache.read(127419691)
                if (method == null) {
                    val first = 680 - Drawable.resolveOpacity(0, 0)
                    val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15
                    val third = (50199 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    method = MethodCache.read(
                        first, second, third, 1619751193, false, decodeName(low, high.toInt(), high),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // The resulting width is used as the row length: index = row * width + column.
                width = (method as Method).invoke(null, *arguments) as Char
            } catch (error: Throwable) {
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one unpaired last character, which only has the offset
            // subtracted. For example, with length 7 the pairs cover indices 0 to 5 and index 6 is
            // shifted alone.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (input[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            // Input is read two characters at a time, using state.index for the first and
            // state.index + 1 for the second.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val step = decryptCounterB + 17
                    decryptCounterA = step % 128
                    val parity = step % 2
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Identical characters skip the grid lookup, and each one only has the offset
                    // subtracted.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - offset).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            // The reflected call receives the shared CipherState several times
                            // along with the width. The code then reads state.firstRow, secondRow,
                            // firstColumn and secondColumn.
                            val arguments = arrayOfNulls<Any>(13)
                            arguments[12] = state
                            arguments[11] = width.code
                            arguments[10] = state
                            arguments[9] = state
                            arguments[8] = width.code
                            arguments[7] = state
                            arguments[6] = state
                            arguments[5] = width.code
                            arguments[4] = state
                            arguments[3] = state
                            arguments[2] = width.code
                            arguments[1] = state
                            arguments[0] = state
                            var method = MethodCache.read(1884955977)
                            if (method == null) {
                                val first = 461 - View.resolveSize(0, 0)
                                val second = TextUtils.lastIndexOf("", '0') + 20
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val third = (43287 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                val low: Byte = -1
                                val high = (-low).toByte()
                                method = MethodCache.read(
                                    first, second, third, 390664571, false,
                                    decodeName(low, high.toInt(), (high - 1).toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java
                                    )
                                )
                            }
                            column = (method as Method).invoke(null, *arguments) as Int
                        } catch (error: Throwable) {
                            val cause = error.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw error
                        }
                        // When the returned column equals secondColumn, the first index comes from
                        // another reflected call. The second index is computed directly from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val arguments = arrayOfNulls<Any>(11)
                                arguments[10] = state
                                arguments[9] = width.code
                                arguments[8] = state
                                arguments[7] = width.code
                                arguments[6] = width.code
                                arguments[5] = state
                                arguments[4] = state
                                arguments[3] = width.code
                                arguments[2] = width.code
                                arguments[1] = state
                                arguments[0] = state
                                var method = MethodCache.read(211949123)
                                if (method == null) {
                                    method = MethodCache.read(
                                        190 - Drawable.resolveOpacity(0, 0),
                                        16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), 1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                firstIndex = (method as Method).invoke(null, *arguments) as Int
                            } catch (error: Throwable) {
                                val cause = error.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw error
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For two characters in the same row, both columns move one step left,
                            // wrapping around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4,
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows. With width
                            // 5, rows 1 and 3, and columns 2 and 4, the indices are 1*5 + 4 = 9
                            // and 3*5 + 2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances past both characters of the pair. Because pairedLength is even, the
                    // loop never reads past the last pair.
                    state.index += 2
                }
            }
            // Each step adds 29 to decryptCounterA and stores the result in decryptCounterB. An
            // even sum XORs the current character with 0x29b4 and jumps 55 positions ahead. An odd
            // sum XORs it with 0x359a and moves to the next position.
            var position = 0
            while (position < length) {
                val step = decryptCounterA + 29
                decryptCounterB = step % 128
                if (step % 2 == 0) {
                    decoded[position] = (decoded[position].code xor 0x29b4).toChar()
                    position += 55
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The result goes back through the one-element output array, which invokeSuspend reads
            // as a String.
            output[0] = String(decoded)
        }

        // Builds a reflected method name from the seed bytes
        private fun decodeName(start: Byte, seed: Int, count: Byte): String {
            // The cursor starts 4 past start, so with start -1 the first read from nameBytes would
            // be at index 4 after the increment.
            var cursor = start + 4
            val doubledCount = count * 2
            val source = nameBytes
            // Seed 0 gives a starting value of 117. The third call site passes seed 1, which gives
            // 120.
            var value = seed * 3 + 117
            // The array holds 1 - 2*count bytes, and the loop ends once the write at index
            // -2*count is done. With count 0 that is one byte.
            val bytes = ByteArray(1 - doubledCount)
            val last = 0 - doubledCount
            var position: Int
            if (source == null) {
                position = 0
                value = cursor + value
            } else {
                position = 0
            }
            while (true) {
                // With count 0, the only byte is written and the name returns before nameBytes is
                // indexed. Otherwise each later byte is the previous value plus the next source
                // byte.
                bytes[position] = value.toByte()
                cursor++
                val next = position + 1
                if (position == last) {
                    // The bytes are read as ISO-8859-1, so each byte becomes one character with
                    // the same code.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source!![cursor]
                position = next
                value = delta + value
            }
        }
    }
}
