/*
 * Holds the request ID and device ID sent in an authentication request, gives them value equality,
 * and gives them a text form. Gson annotations map both values to JSON keys. toString builds its
 * text from two strings that the companion's decode rebuilds at run time. decode reads a length
 * and a start position through methods fetched from ReflectionCache, then walks a stored table
 * backwards, adding each decoded value to the previous character. methodName supplies the names
 * that ReflectionCache.resolve is given when a lookup misses. The companion's counters and keys
 * are static, so toString, hashCode, equals and decode all read or advance the same shared state.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.DecodeState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache

class MyIDGetAuthenRequestModelData(
    @JvmField @field:SerializedName("requestID") var requestID: String? = null,
    @JvmField @field:SerializedName("DeviceId") var deviceId: String? = null
) {
    /**
     * Static state shared by all instances; each counter update takes a sum modulo 128, keeping
     * the counters in 0..127.
     */
    companion object {
        private var encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 213
        private var decodeCounter = 0
        private var decodeStep = 1
        private var flowCounter = 0
        private var flowStep = 1
        /**
         * lengthKey, indexKey and decoderKey are passed to reflective helpers, and lengthKey and
         * indexKey are also XORed with the 64-bit constant and cut to Int before they join length
         * or index arithmetic.
         */
        private var indexKey = 2056047026
        private var lengthKey = 272896761
        private var decoderKey = 291274808
        /**
         * A non-null encodedBytes selects the byte-table path in decode; when it is null, decode
         * reads from encodedShorts instead.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string literal and stores it in out[0].
        private fun decode(
            offset: Short,
            shift: Int,
            lengthSeed: Int,
            xorKey: Byte,
            indexSeed: Int,
            out: Array<Any?>
        ) {
            // state carries position, index, current and previous between the reflective helper
            // and the loop below, while builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthValue = lengthKey
            // The first length comes from the two-int helper cached under key 416509541, called
            // with lengthSeed and lengthKey; on a cache miss ReflectionCache.resolve builds it,
            // using a name from methodName.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthValue
                args[0] = lengthSeed
                var method = ReflectionCache.lookup(416509541)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        414 - TextUtils.indexOf("", "", 0),
                        17 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        2143312471,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException, so its
                // cause is rethrown to surface the original error, or e itself when there is no
                // cause.
                throw e.cause ?: e
            }
            val fromBytes: Int
            // A length of -1 means the real length must be read from a table; any other value is
            // used as it is.
            if (length == -1) {
                val step = decodeStep + 39
                decodeCounter = step % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                // Each table byte goes through the single-int helper under key -1728872 into a
                // fresh array, so encodedBytes itself is not modified.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    val step = decodeStep + 91
                    decodeCounter = step % 128
                    for (i in 0 until size) {
                        val loopStep = decodeStep + 95
                        decodeCounter = loopStep % 128
                        val value = bytes[i]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.lookup(-1728872)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1371,
                                    17 - TextUtils.indexOf("", '0', 0),
                                    View.getDefaultSize(0, 0).toChar(),
                                    -1728664918,
                                    false,
                                    methodName(0, 0, nameBytes!!.size),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = decoded
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val step = decodeStep + 105
                    decodeCounter = step % 128
                    val source = encodedBytes
                    val indexValue = indexKey
                    // The table position comes from the same two-int helper as the length, this
                    // time called with indexSeed and indexKey.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexValue
                        args[0] = indexSeed
                        var method = ReflectionCache.lookup(416509541)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = ReflectionCache.resolve(
                                TextUtils.lastIndexOf("", '0', 0) + 415,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 17,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                2143312471,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the byte at that position, XORed and cut to a byte, plus the
                    // transformed lengthKey, then truncated to a signed byte, so this path yields
                    // lengths in -128..127.
                    length = ((source!![position].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from encodedShorts at indexSeed
                    // plus the transformed indexKey, with the same XOR and add but truncated to a
                    // signed short.
                    length = ((encodedShorts!![indexSeed + (indexKey.toLong() xor 0x230a1134104412b7L).toInt()]
                        .toLong() xor 0x230a1134104412b7L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // Reading starts at indexSeed + length - 2 + the transformed indexKey, plus one on
                // the byte path, and moves towards lower positions.
                val start = indexSeed + length - 2 + (indexKey.toLong() xor 0x230a1134104412b7L).toInt()
                val extra: Int
                if (fromBytes != 0) {
                    val step = decodeStep + 17
                    decodeCounter = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = start + extra
                val decoderValue = decoderKey
                // The helper under key 1131309483 gets state, shift, decoderKey and builder; its
                // result is cast to StringBuilder and state.current is appended as the first
                // character, which also seeds state.previous.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = decoderValue
                    args[1] = shift
                    args[0] = state
                    var method = ReflectionCache.lookup(1131309483)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            (Process.myPid() shr 22) + 1571,
                            35 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            612195737,
                            false,
                            methodName(0, 0, 3),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // useBytes becomes 1 exactly when encodedBytes is non-null, because the XORed copy
                // is null only when the table is.
                var plain = encodedBytes
                if (plain != null) {
                    val size = plain.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        copy[i] = (plain[i].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                    }
                    plain = copy
                }
                val useBytes: Int
                if (plain != null) {
                    val step = decodeStep + 121
                    decodeCounter = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.index = 1
                // The loop runs index from 1 to length - 1, so together with the first character
                // the output has length characters; for example, length 4 reads three slots, at
                // position, position - 1 and position - 2.
                while (state.index < length) {
                    val step = decodeCounter + 43
                    decodeStep = step % 128
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        // Each character is a delta: the slot value plus offset, truncated to the
                        // slot's width and XORed with xorKey, is added to the previous character's
                        // code, so one wrong slot shifts every later character.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // The result leaves through out[0] rather than a return value, and callers cast it to
            // String.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively loaded method from nameBytes.
        private fun methodName(s: Short, i: Int, i1: Int): String {
            // next starts at i1 * 2 + 97, and each later output byte adds the next source byte to
            // it; with i = 0, last is 0, so the loop stores next once and returns one character,
            // e.g. i1 = 3 gives character code 103.
            var next = i1 * 2 + 97
            val source = nameBytes
            // position starts at 4 - s * 2, so s = 0 begins reading source at index 4.
            var position = 4 - s * 2
            val last = i * 4
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                next = last + next
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = next.toByte()
                if (index == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                    // a negative byte such as -1 becomes char 255.
                    return java.lang.String(result, 0).toString()
                }
                val b = source!![position]
                index++
                next += b
                position++
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The platform values shifted right by 16 are 0 whenever the value is under 65536;
        // getOffsetAfter("", 0) returns 0, and Color.alpha(0) is 0, which makes lengthSeed -79.
        val offset = TextUtils.getOffsetAfter("", 0).toShort()
        val shift = -18387522 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val lengthSeed = Color.alpha(0) - 79
        val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte()
        val indexSeed = -1791548165 + (ViewConfiguration.getPressedStateDuration() shr 16)
        val out = arrayOfNulls<Any>(1)
        decode(offset, shift, lengthSeed, key, indexSeed, out)
        // StringBuilder.append writes "null" for a null requestID or deviceId, so the text is
        // still built when a field is unset.
        val prefix = builder.append((out[0] as String).intern()).append(requestID)
        val offset1 = TextUtils.indexOf("", "").toShort()
        val shift1 = ImageFormat.getBitsPerPixel(0) - 18387554
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and lengthSeed1 is -79, the
        // same as the first call.
        val lengthSeed1 = -78 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so adding 16777216 makes key1 0.
        val key1 = (Color.rgb(0, 0, 0) + 16777216).toByte()
        val indexSeed1 = -1791548125 + (Process.myTid() shr 22)
        val out1 = arrayOfNulls<Any>(1)
        decode(offset1, shift1, lengthSeed1, key1, indexSeed1, out1)
        // The finished text is the first decoded string, requestID, the second decoded string,
        // deviceId, and a closing ')'.
        val text = prefix.append((out1[0] as String).intern()).append(deviceId).append(')').toString()
        // For example, flowStep 1 gives 46, so flowCounter becomes 46 and the text is returned.
        val step = flowStep + 45
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Returns requestHash * 31 + deviceHash, with 0 for a null field, so two null fields hash to
     * 0; equals compares the same two fields, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        val requestID = this.requestID
        var deviceHash = 0
        val requestHash: Int
        if (requestID == null) {
            // This branch only advances the shared counters, and the hash part for a null
            // requestID stays 0.
            val step = flowCounter + 63
            flowStep = step % 128
            val next = flowStep + 85
            flowCounter = next % 128
            requestHash = 0
        } else {
            requestHash = requestID.hashCode()
        }
        val deviceId = this.deviceId
        if (deviceId != null) {
            val step = flowStep + 41
            flowCounter = step % 128
            deviceHash = deviceId.hashCode()
        }
        // Int arithmetic wraps on overflow, so the result may be negative.
        return requestHash * 31 + deviceHash
    }

    /**
     * Two objects are equal when they are the same instance, or when other is of this class and
     * both requestID and deviceId match under Kotlin ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowCounter + 71
            flowStep = step % 128
            return true
        }
        if (other !is MyIDGetAuthenRequestModelData) {
            return false
        }
        if (requestID == other.requestID) {
            if (deviceId != other.deviceId) {
                val step = flowStep + 75
                flowCounter = step % 128
                return false
            }
            return true
        }
        return false
    }
}
