/*
 * Models a JSON response with a single "Success" flag that Gson fills through the field
 * annotation, with equality and hashing based on that flag alone. Its toString does not use the
 * generated data-class form. It computes argument values from platform calls and passes them to
 * decryptToOutput, which rebuilds a text prefix from the companion's key integers and byte or
 * short tables. decryptToOutput looks up helper methods in ReflectionRegistry by numeric id, or
 * resolves them with a name built by buildName, and writes the prefix into result[0].
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import common.DecodeState
import com.google.gson.annotations.SerializedName
import common.ReflectionRegistry

data class CredentialGetDeviceResponseData(
    @field:SerializedName("Success")
    @get:JvmName("successValue") val success: Boolean = false
){
    fun getSuccess() = success

    companion object{
        /**
         * Empty, so buildName can read no element from it; with count 0 buildName returns before
         * any read.
         */
        private val dataBytes = byteArrayOf()
        private val keySeed = 181
        private var keyA = -687046462
        private var keyB = 272896657
        private var keyC = -1023339901
        /**
         * Starts as a non-null empty array, so decryptToOutput takes its byte-table branches
         * rather than the shortData ones.
         */
        private var byteData: ByteArray? = byteArrayOf()
        private var shortData: ShortArray? = null

        // Decodes an encrypted string from byteData/shortData into result[0]
        private fun decryptToOutput(shift: Short, start: Int, index: Int, mask: Byte, offset: Int, result: Array<Any?>) {
            // Holds position, current, previous and count across the reflective helper call and
            // the decoding loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val objectKey = keyB
            try {
                // Each lookup tries the cache by id first and resolves only on a miss, using
                // arguments derived from platform values and a name from buildName.
                var lengthMethod = ReflectionRegistry.getCached(416509541)
                if (lengthMethod == null) {
                    lengthMethod = ReflectionRegistry.resolve(
                        (Process.myTid() shr 22) + 414,
                        17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        2143312471, false, buildName(0, 0, -1),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                // The helper takes index and keyB; a result of -1 marks a failed lookup.
                var length = (lengthMethod as Method).invoke(null, index, objectKey) as Int
                val lookupFailed = if (length == -1) 1 else 0
                // Length lookup failed: read it from the encrypted tables instead
                if ((lookupFailed xor 1) != 1) {
                    var bytes = byteData
                    if (bytes != null) {
                        // The transformed bytes go into a new array, and byteData is left
                        // unchanged; the later reads index byteData itself.
                        val decoded = ByteArray(bytes.size)
                        for (i in bytes.indices) {
                            var byteMethod = ReflectionRegistry.getCached(-1728872)
                            if (byteMethod == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val sizeByte = dataBytes.size.toByte()
                                byteMethod = ReflectionRegistry.resolve(
                                    Color.green(0) + 1371,
                                    19 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    -1728664918, false, buildName(0, sizeByte.toShort(), (sizeByte - 5).toByte()),
                                    arrayOf<Class<*>>(Int::class.java))
                            }
                            decoded[i] = (byteMethod as Method).invoke(null, bytes[i].toInt()) as Byte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        var positionMethod = ReflectionRegistry.getCached(416509541)
                        if (positionMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            positionMethod = ReflectionRegistry.resolve(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 413,
                                17 - Drawable.resolveOpacity(0, 0),
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                2143312471, false, buildName(0, 0, -1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        val position = (positionMethod as Method).invoke(null, offset, keyA) as Int
                        // One table byte plus keyB is truncated to a signed byte, so the length
                        // falls in -128..127.
                        length = ((byteData!![position].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                                (keyB.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                    } else {
                        length = ((shortData!![offset + (keyA.toLong() xor 0x230a1134104412b7L).toInt()].toLong() xor 0x230a1134104412b7L).toInt().toShort() +
                                (keyB.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less appends nothing, so result[0] becomes an empty string.
                if (length > 0) {
                    // The start index lies near the end of the run because the loop reads
                    // backwards; the final term adds 1 only when the length came from the tables.
                    state.position = offset + length - 2 + (keyA.toLong() xor 0x230a1134104412b7L).toInt() +
                            (if ((lookupFailed xor 1) != 0) 0 else 1)
                    var firstCharMethod = ReflectionRegistry.getCached(1131309483)
                    if (firstCharMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        firstCharMethod = ReflectionRegistry.resolve(
                            1571 - (Process.myPid() shr 22),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            612195737, false, buildName(0, 3, -1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                    }
                    // The helper receives state, start, keyC and builder and is expected to set
                    // state.current; that value is appended as the first character.
                    val target = (firstCharMethod as Method).invoke(null, state, start, keyC, builder) as StringBuilder
                    target.append(state.current)
                    state.previous = state.current
                    var decodedBytes = byteData
                    if (decodedBytes != null) {
                        val copy = ByteArray(decodedBytes.size)
                        for (i in decodedBytes.indices) {
                            copy[i] = (decodedBytes[i].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        }
                        decodedBytes = copy
                    }
                    val useBytes = decodedBytes != null
                    // Starts at 1 because the first character is already in the builder.
                    state.count = 1
                    // Each character is chained to the previous one, reading the table backwards
                    while (state.count < length) {
                        if (useBytes) {
                            // The post-decrement moves the read position one step backwards for
                            // each character.
                            val byteValue = (byteData!![state.position--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            // Each character is the previous code plus ((value + shift) xor mask);
                            // for example, previous 97 with a result of 2 gives code 99.
                            state.current = (state.previous.code + ((byteValue + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val shortValue = (shortData!![state.position--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                            state.current = (state.previous.code + ((shortValue + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // Reached on both paths, so the caller always gets a string in slot 0 unless an
                // exception is thrown.
                result[0] = builder.toString()
            } catch (e: Throwable) {
                // Method.invoke wraps helper failures, so the cause is rethrown to expose the
                // underlying exception.
                throw e.cause ?: e
            }
        }

        // Builds a member name for the reflective lookups from dataBytes
        private fun buildName(count: Int, seed: Short, position: Byte): String {
            // With count 0 the output has one slot and last is 0, so the loop stores value =
            // seed*2+97 once and returns a one-character string. For example, seed 3 gives code
            // 103.
            val length = count * 3
            val bytes = dataBytes
            var value = seed * 2 + 97
            var index = position + 4
            val output = ByteArray(1 - length)
            val last = 0 - length
            var i = 0
            while (true) {
                index++
                output[i] = value.toByte()
                if (i == last) {
                    // Each byte is masked with 0xff so that negative bytes map to chars 128..255
                    // instead of sign-extended values.
                    return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                }
                i++
                value = -bytes[index] + value
            }
        }
    }

    /**
     * Produces the decoded prefix, then the flag value, then a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The arguments for decryptToOutput come from platform calls with fixed inputs, each
        // reduced to a sign or a shifted value.
        val shift = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toShort()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val start = 750452752 + (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val index = TextUtils.lastIndexOf("", '0', 0, 0) + 3
        val mask = (89 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
        val offset = 951545227 - TextUtils.getOffsetAfter("", 0)
        val result = arrayOfNulls<Any>(1)
        decryptToOutput(shift, start, index, mask, offset, result)
        // The decoded prefix is interned before it is appended.
        return builder.append((result[0] as String).intern()).append(success).append(')').toString()
    }

    override fun hashCode(): Int {
        // Uses only the flag, consistent with equals.
        return success.hashCode()
    }

    /**
     * Two instances are equal exactly when both have the same success value.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CredentialGetDeviceResponseData -> false
            success != other.success -> false
            else -> true
        }
    }
}
