/*
 * Holds a response made of an optional error object and an optional renewal payload, mapped by
 * Gson from the JSON keys "Error" and "Data". Both can be read only through getters, because the
 * setters are private. The getters, hashCode and toString also write the shared companion counters
 * stateA and stateB. toString builds its text around two labels from the companion's decode
 * routine. decode turns a char array into a string one char at a time by calling helpers that
 * MethodCache loads reflectively. When a helper is not yet cached, buildName produces the method
 * name that is passed to MethodCache.load.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodCache

/**
 * Both properties default to null and can be given values only through this constructor, so their
 * references stay fixed after creation.
 */
class CheckForRenewResponseData(error: CheckForRenewError? = null, data: CheckForRenew? = null) {

    @field:SerializedName("Error")
    var error: CheckForRenewError? = error
        get() {
            // Sets stateA and stateB from each other mod 128 before returning the backing field,
            // so each read changes the shared counters but never the value returned.
            val i = 2 % 2
            val counter = (stateB + 91) % 128
            stateA = counter
            val value = field
            stateB = (counter + 17) % 128
            return value
        }
        private set

    @field:SerializedName("Data")
    var data: CheckForRenew? = data
        get() {
            // Like the error getter, this only steps the shared counters around reading the field.
            val i = 2 % 2
            val counter = stateA
            stateB = (counter + 103) % 128
            val value = field
            stateB = (counter + 93) % 128
            return value
        }
        private set

    override fun toString(): String {
        val i = 2 % 2
        val str = StringBuilder()
        val prefixChars = charArrayOf()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The key is 21433 plus the sign (-1, 0 or 1) of the packed position from the platform, so
        // it can only be 21432, 21433 or 21434.
        val prefixKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 21433
        val prefix = arrayOfNulls<Any>(1)
        // decode writes its string into slot 0 of the one-element array, which is why the text is
        // read back as prefix[0].
        decode(prefixChars, prefixKey, prefix)
        val withError = str.append((prefix[0] as String).intern()).append(this.error)
        val separatorChars = charArrayOf()
        // The long-press timeout shifted right by 16 is subtracted from 46061, so any timeout
        // below 65536 ms leaves the key at 46061.
        val separatorKey = 46061 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val separator = arrayOfNulls<Any>(1)
        decode(separatorChars, separatorKey, separator)
        // The text is prefix, error, separator, data and a closing parenthesis; StringBuilder
        // writes a null property as "null".
        val result = withError.append((separator[0] as String).intern()).append(this.data).append(')').toString()
        stateA = (stateB + 15) % 128
        return result
    }

    /**
     * Returns 31 times the error hash plus the data hash, with null counting as 0; an error hash
     * of 2 and a data hash of 5 give 2 * 31 + 5 = 67. It hashes the same two properties that
     * equals compares.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        var counter = stateB
        stateA = (counter + 95) % 128
        val currentError = this.error
        var hashCode3 = 0
        val hashCode: Int
        if (currentError == null) {
            counter += 53
            stateA = counter % 128
            hashCode = 0
        } else {
            hashCode = currentError.hashCode()
        }
        val currentData = this.data
        if (currentData != null) {
            stateB = (stateA + 119) % 128
            hashCode3 = currentData.hashCode()
        }
        return hashCode * 31 + hashCode3
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val counter = stateB
            stateA = (counter + 51) % 128
            val next = counter + 1
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // Any object that is not a CheckForRenewResponseData, including null, is unequal.
        if (other !is CheckForRenewResponseData) {
            return false
        }
        // Kotlin's != calls equals on the properties and treats two nulls as equal, so two
        // responses match when both their errors and their data match.
        if (this.error != other.error) {
            return false
        }
        if (this.data != other.data) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Byte source read by buildName; every call here passes a length of 0, so buildName
         * returns before indexing it.
         */
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * decode masks this with 5 to get the name base: 195 and 5 is 1, which gives an offset and
         * length of 0.
         */
        private val KEY: Int = 195

        // Counters only used to drive opaque branch conditions.
        private var callCounter: Int = 0
        private var nextCallCounter: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * In decode each helper result is combined with this value and a fixed 64-bit constant, by
         * or and modulo in one branch and by xor in the other.
         */
        private var seed: Long = 3810509885565839153L

        // Builds a method name from EMPTY_BYTES; bytes are mapped one-to-one onto chars.
        private fun buildName(base: Int, offset: Short, length: Byte): String {
            var value = base + 113
            val source: ByteArray = EMPTY_BYTES
            // With length 0 the byte array holds one element and last is 0, so the loop writes one
            // byte and returns.
            var position = offset * 3 + 4
            val doubled = length * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            if (source == null) {
                var next = position
                next++
                value = position + last
                position = next
            }
            while (true) {
                // Each pass keeps the low 8 bits of value. At index == last the bytes become a
                // string through ISO-8859-1, which maps each byte to the char with the same code;
                // otherwise value grows by the next source byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                position++
                value += step
            }
        }

        // Decodes a label through reflectively resolved helpers; the helper at key 1681009078 advances access.index.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val i = 2 % 2
            // DecodeState carries key and index between these loops and the reflective helpers,
            // and both helpers receive the same instance twice.
            val access = DecodeState()
            access.key = key
            val length = chars.size
            val values = LongArray(length)
            access.index = 0
            // The loop has no increment of its own; it ends only because each pass calls the
            // helper cached under 1681009078.
            while (access.index < chars.size) {
                val branch = callCounter + 39
                nextCallCounter = branch % 128
                // The parity of callCounter + 39 picks a branch. Both branches call the same two
                // helpers; they differ in how the result is combined with seed and in how the load
                // arguments are computed.
                if (branch % 2 == 0) {
                    val index = access.index
                    val c = chars[access.index]
                    val encoded = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = access
                        args[1] = access
                        args[0] = c.code
                        // MethodCache.get returns null until the helper is loaded. Only then are
                        // the load arguments built, from constants shifted by the sign of platform
                        // results, with parameter types Int, Any, Any matching args.
                        var method = MethodCache.get(2108690090)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val first = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1174
                            val maxVolume = AudioTrack.getMaxVolume()
                            val second = 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val third = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 51815).toChar()
                            val nameBase = (KEY and 5).toByte()
                            val nameOffset = (nameBase - 1).toByte()
                            method = MethodCache.load(first, second, third, 446904984, false, buildName(nameBase.toInt(), nameOffset.toShort(), nameOffset), arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        // Method.invoke wraps a helper's exception in an
                        // InvocationTargetException; rethrowing the cause hands the helper's own
                        // exception to the caller, and any other throwable is rethrown unchanged.
                        throw th.cause ?: th
                    }
                    // index was captured before the helper ran, so the result lands at the
                    // position of the char just read even if the helper changes access.
                    values[index] = encoded % (seed or 0x713685e1e8360f75L)
                    try {
                        val args = arrayOf<Any?>(access, access)
                        var method = MethodCache.get(1681009078)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 908
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val second = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 16
                            val third = (TextUtils.lastIndexOf("", '0', 0, 0) + 12210).toChar()
                            val nameBase: Byte = 0
                            val nameOffset: Byte = nameBase
                            method = MethodCache.load(first, second, third, 52501892, false, buildName(nameBase.toInt(), nameOffset.toShort(), nameOffset), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                } else {
                    val index = access.index
                    val c = chars[access.index]
                    val encoded = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = access
                        args[1] = access
                        args[0] = c.code
                        var method = MethodCache.get(2108690090)
                        if (method == null) {
                            val first = 1172 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val second = 11 - KeyEvent.normalizeMetaState(0)
                            val third = (51815 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val nameBase = (KEY and 5).toByte()
                            val nameOffset = (nameBase - 1).toByte()
                            method = MethodCache.load(first, second, third, 446904984, false, buildName(nameBase.toInt(), nameOffset.toShort(), nameOffset), arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // The xor counterpart of the modulo step in the other branch, storing the
                    // helper result at the captured index.
                    values[index] = encoded xor (seed xor 0x713685e1e8360f75L)
                    try {
                        val args = arrayOf<Any?>(access, access)
                        var method = MethodCache.get(1681009078)
                        if (method == null) {
                            val first = TextUtils.indexOf("", "") + 908
                            val second = Gravity.getAbsoluteGravity(0, 0) + 15
                            val third = (12209 - View.combineMeasuredStates(0, 0)).toChar()
                            val nameBase: Byte = 0
                            val nameOffset: Byte = nameBase
                            method = MethodCache.load(first, second, third, 52501892, false, buildName(nameBase.toInt(), nameOffset.toShort(), nameOffset), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                nextCallCounter = (callCounter + 71) % 128
            }
            // The second pass turns each stored Long into a char by keeping its low 16 bits:
            // 0x10041 becomes 65601 as an Int and then char code 65, since 65601 - 65536 = 65.
            val decodeCharwise = CharArray(length)
            // Resetting index lets the same stepping helper walk the array again from the start.
            access.index = 0
            while (access.index < chars.size) {
                decodeCharwise[access.index] = values[access.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(access, access)
                    var method = MethodCache.get(1681009078)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = 908 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        val second = Color.alpha(0) + 15
                        val third = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 12209).toChar()
                        val nameBase: Byte = 0
                        val nameOffset: Byte = nameBase
                        method = MethodCache.load(first, second, third, 52501892, false, buildName(nameBase.toInt(), nameOffset.toShort(), nameOffset), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The string goes into slot 0 of out, where toString reads it.
            out[0] = String(decodeCharwise)
        }
    }
}
