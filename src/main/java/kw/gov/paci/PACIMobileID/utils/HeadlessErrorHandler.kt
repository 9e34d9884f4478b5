/*
 * Builds a readable error string from an exception: the localized message comes first, then, for
 * three exception types, a label followed by the exception's HTTP status or error code. Each label
 * is produced at run time by decodeString, which offsets every char, passes it through a method
 * fetched from MethodCache by reflection, and may rotate and reverse the result before it is
 * interned. decodeName supplies the name argument for one of those method lookups. The object
 * keeps no mutable state of its own; its two fields are constants.
 */
package kw.gov.paci.PACIMobileID.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import biometry.DecodeState
import support.MethodCache
import com.mideria.NetworkFailureException
import com.mideria.PinLockedException
import com.mideria.UnrecoverableErrorException
import java.lang.reflect.Method

object HeadlessErrorHandler {
    /**
     * Only the first matching type branch runs. A NetworkFailureException can therefore add up to
     * two suffixes, status then code, while the other two types add at most one, and any other
     * exception yields just the message. A null localizedMessage is appended as the text null by
     * StringBuilder.
     */
    fun extractErrorResult(exception: Exception): String {
        var builder = StringBuilder()
        builder.append(exception.localizedMessage)

        if (exception is NetworkFailureException) {
            // Null or empty fields are skipped, so no label is ever appended without a value after
            // it.
            if (exception.mHttpStatus != null && exception.mHttpStatus.isNotEmpty()) {
                // Only the sign of this CPU time reading is used: a negative, zero or positive
                // reading moves the offset argument by -1, 0 or +1.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                builder.append(
                        appendExceptionDetails(
                                decodeString(
                                        14 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        true,
                                        110 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        KeyEvent.keyCodeFromString("") + 7,
                                        charArrayOf()).intern(),
                                exception.mHttpStatus))
            }

            if (exception.mErrorCode != null && exception.mErrorCode.isNotEmpty()) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                builder.append(
                        appendExceptionDetails(
                                decodeString(
                                        18 - TextUtils.getOffsetAfter("", 0),
                                        false,
                                        (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 115,
                                        KeyEvent.keyCodeFromString("") + 3,
                                        charArrayOf()).intern(),
                                exception.mErrorCode))
            }
        } else if (exception is PinLockedException) {
            if (exception.mErrorCode != null && exception.mErrorCode.isNotEmpty()) {
                builder.append(
                        appendExceptionDetails(
                                decodeString(
                                        18 - TextUtils.indexOf("", "", 0),
                                        false,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 116,
                                        TextUtils.getOffsetAfter("", 0) + 3,
                                        charArrayOf()).intern(),
                                exception.mErrorCode))
            }
        } else if (exception is UnrecoverableErrorException) {
            if (exception.mErrorCode != null && exception.mErrorCode.isNotEmpty()) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                builder.append(
                        appendExceptionDetails(
                                decodeString(
                                        TextUtils.getTrimmedLength("") + 19,
                                        false,
                                        (if (elapsedRealtimeNanos < 0L) -1
                                        else if (elapsedRealtimeNanos == 0L) 0 else 1) + 112,
                                        4 - Drawable.resolveOpacity(0, 0),
                                        charArrayOf()).intern(),
                                exception.mErrorCode))
            }
        }

        return builder.toString()
    }

    /**
     * Plain concatenation with no separator, label first, so a label L and code 42 give L42.
     */
    private fun appendExceptionDetails(exceptionName: String, errorCode: String): String {
        return StringBuilder().append(exceptionName).append(errorCode).toString()
    }

    // Decodes an embedded string: each char is offset and passed through a reflectively
    // resolved method, then the result is optionally rotated and reversed.
    private fun decodeString(length: Int, reverse: Boolean, offset: Int, shift: Int, chars: CharArray): String {
        // state carries the loop index and current char, and it is the object handed to the second
        // reflective call in each pass.
        val state = DecodeState()
        var decoded = CharArray(length)
        state.index = 0
        // No statement in this loop changes state.index itself. Only the reflective call receives
        // state, so any progress through the chars comes from that call.
        while (state.index < length) {
            state.current = chars[state.index]
            // The offset is added to the char code before the key-based transform below replaces
            // the char.
            decoded[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val encoded = decoded[position]
            val key = decodeKey
            decoded[position] = try {
                // The method is looked up by a numeric id and loaded only when the lookup returns
                // null. Its two int parameters match the char code and decodeKey passed to invoke.
                var method = MethodCache.find(1854787122)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = MethodCache.load(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 81,
                            22 - View.MeasureSpec.getSize(0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33533).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, encoded.code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing its
                // cause surfaces the invoked method's own exception, and the wrapper itself is
                // thrown when there is no cause.
                throw e.cause ?: e
            }
            try {
                var method = MethodCache.find(-45872333)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = MethodCache.load(
                            431 - Color.blue(0),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 8,
                            (34432 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            -1705558271,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates left by shift using a full copy. With length 5 and shift 2, abcde becomes cdeab:
        // the first 2 chars move to the end and the other 3 move to the front.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            // shift must not exceed length, or the copy ranges fall outside the arrays and
            // arraycopy throws.
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
        }

        // Applied after any rotation, so in the example above cdeab becomes baedc.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1]
                // As in the first loop, the index advances only through this reflective call with
                // state.
                try {
                    var method = MethodCache.find(-45872333)
                    if (method == null) {
                        method = MethodCache.load(
                                431 - (android.os.Process.myPid() shr 22),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9,
                                ((android.os.Process.myTid() shr 22) + 34431).toChar(),
                                -1705558271,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = reversed
        }

        return String(decoded)
    }

    /**
     * Builds a byte array and turns it into a string. With all arguments zero, as every caller
     * here passes, index starts at 3, lastIndex is 0 and the result holds one byte. The loop
     * writes value into that byte and returns on the first pass, before nameBytes is ever read.
     */
    private fun decodeName(first: Byte, second: Byte, third: Byte): String {
        var index = 3 - third * 4
        val lastIndex = 0 - second * 2
        var value = first * 4 + 66
        val source = nameBytes
        val result = ByteArray(1 - second * 2)
        var position = 0
        while (true) {
            index++
            result[position] = value.toByte()
            if (position == lastIndex) {
                // The String(byte[], int) constructor uses its int as the high byte of every char;
                // here that is 0.
                return java.lang.String(result, 0).toString()
            }
            position++
            value = -source[index] + value
        }
    }

    private val nameBytes = byteArrayOf()
    /**
     * Passed as the second argument to the per-char reflective call in decodeString.
     */
    private val decodeKey = -1930062755
}
