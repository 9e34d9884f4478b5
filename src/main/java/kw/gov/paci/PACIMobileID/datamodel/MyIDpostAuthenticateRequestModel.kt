/*
 * Holds the body of the authentication request, three optional parts that Gson writes under the
 * keys Identity, Data and DeviceData. toString makes three calls to decryptString, each of which
 * builds a text piece and hands it back in a one-slot array, and puts the three fields between
 * those pieces. decryptString and decodeString get their character-mapping and index-advancing
 * methods by reflection through MethodLookup. Each call to toString, hashCode or equals also
 * updates counters in the companion, which all instances share.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodLookup
import java.lang.reflect.Method

/**
 * Model class to send request MyID
 * Authentication API
 */

class MyIDpostAuthenticateRequestModel (
        @JvmField
        @field:SerializedName("Identity")
        var identity: MyIDpostAuthenticateRequestIdentity? = null,
        @JvmField
        @field:SerializedName("Data")
        var data: MyIDPostAuthenticateRequestData? = null,
        @JvmField
        @field:SerializedName("DeviceData")
        var deviceDetails: DeviceDetails? = null
) {
    /**
     * Static state shared by every instance; the counter pairs are rewritten modulo 128 on each
     * call, so they stay within 0 to 127.
     */
    companion object {
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        /**
         * Only its low four bits are used: 98 and 0xf is 2, so b is 2 and b1 is 0 where it is
         * read.
         */
        private val KEY_MASK = 98
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1
        private var encodedChars: CharArray? = CharArray(0)
        /**
         * Passed through a reflected method to get intVal, the amount subtracted from each output
         * character.
         */
        private var seedValue = -377664502
        /**
         * readMode is checked first and returns early; writeMode is reached only when readMode is
         * false, and when false it selects the int-array path over the char-array path.
         */
        private var writeMode = true
        private var readMode = true

        /**
         * Decodes an obfuscated string and stores it in objects[0].
         */
        private fun decryptString(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, i: Int, objects: Array<Any?>) {
            // The loops below read state.index and state.length but never increase the index
            // themselves, so each loop ends only if the reflected method invoked with state
            // advances it.
            val state = DecodeState()
            var source = encodedChars
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                // Replaces each character of encodedChars with the Char returned by a reflected
                // method before any lookup into source.
                while (index < length) {
                    val c = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // find returns a cached Method for the id or null; only on null is resolve
                        // called, with arguments computed from platform calls, for example
                        // MeasureSpec.getMode(0) is 0, so first is 1298.
                        var method = MethodLookup.find(-619388222)
                        if (method == null) {
                            val first = View.MeasureSpec.getMode(0) + 1298
                            val second = 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val symbol = (Color.red(0) + 33577).toChar()
                            val b = 3.toByte()
                            val b1 = (b - 3).toByte()
                            method = MethodLookup.resolve(first, second, symbol, -1140336912, false,
                                    decodeString(b.toInt(), b1, b1), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to give callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                    val next = stateB + 39
                    stateA = next % 128
                }
                source = decoded
            }
            val seed = seedValue
            val intVal: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method = MethodLookup.find(-1567190001)
                if (method == null) {
                    val first = TextUtils.getTrimmedLength("") + 254
                    val length = PointF.length(0.0f, 0.0f)
                    val second = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10
                    val symbol = TextUtils.indexOf("", "", 0, 0).toChar()
                    val b = 0.toByte()
                    val b1 = b
                    method = MethodLookup.resolve(first, second, symbol, -981098435, false,
                            decodeString(b.toInt(), b1, b1), arrayOf<Class<*>>(Integer.TYPE))
                }
                intVal = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The three branches share one scheme: read the index array from its last element
            // backwards, shift each value by i, use it as an index into source, and subtract
            // intVal from the character found.
            if (readMode) {
                val next = stateB + 61
                stateA = next % 128
                state.length = bytes!!.size
                val chArr = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For an array of length 3, index 0 reads bytes[2], index 1 reads bytes[1],
                    // index 2 reads bytes[0]; the byte plus i selects the source character.
                    chArr[state.index] = (source!![bytes[state.length - 1 - state.index] + i].code - intVal).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodLookup.find(1294190705)
                        if (method == null) {
                            val first = View.MeasureSpec.getSize(0) + 611
                            val second = TextUtils.indexOf("", "") + 27
                            val symbol = (-1 - MotionEvent.axisFromString("")).toChar()
                            val b = (KEY_MASK and 0xf).toByte()
                            val b1 = (b - 2).toByte()
                            method = MethodLookup.resolve(first, second, symbol, 707853379, false,
                                    decodeString(b.toInt(), b1, b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(chArr)
                val after = stateB + 41
                stateA = after % 128
                // The result is returned through objects[0], which is why callers pass a one-slot
                // array and cast slot 0 to String.
                objects[0] = result
                return
            }
            var position = 0
            if (!writeMode) {
                state.length = ints!!.size
                val chArr = CharArray(state.length)
                while (true) {
                    state.index = position
                    if (state.index >= state.length) break
                    val next = stateA + 49
                    stateB = next % 128
                    if (next % 2 == 0) {
                        chArr[state.index] = (source!![ints[state.length % 1 % state.index] % i].code shl intVal).toChar()
                        position = state.index
                        continue
                    }
                    chArr[state.index] = (source!![ints[state.length - 1 - state.index] - i].code - intVal).toChar()
                    position = state.index + 1
                }
                objects[0] = String(chArr)
                return
            }
            // Same as the byte path, except each char's code minus i, not plus i, selects the
            // source character.
            state.length = chars!!.size
            val chArr = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chArr[state.index] = (source!![chars[state.length - 1 - state.index].code - i].code - intVal).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodLookup.find(1294190705)
                    if (method == null) {
                        val first = 611 - (ViewConfiguration.getTouchSlop() shr 8)
                        val second = 27 - TextUtils.indexOf("", "")
                        val symbol = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val b = (KEY_MASK and 0xf).toByte()
                        val b1 = (b - 2).toByte()
                        method = MethodLookup.resolve(first, second, symbol, 707853379, false,
                                decodeString(b.toInt(), b1, b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            objects[0] = String(chArr)
        }

        /**
         * Builds the name handed to the method lookup from ENCODED_BYTES.
         */
        private fun decodeString(i: Int, del: Byte, key: Byte): String {
            // Writes key * 2 + 1 bytes: the first is i + 108, and each later byte is the previous
            // value minus the next ENCODED_BYTES entry, read from index 4 - del * 2.
            val byteArray = ENCODED_BYTES
            val last = key * 2
            var value = i + 108
            // With del 0, reading starts at index 4.
            var index = 4 - del * 2
            val bytes = ByteArray(last + 1)
            var position = -1
            // When there is no array, value is reset to last minus the starting index before the
            // first byte is written.
            if (byteArray == null) {
                val previous = index
                index++
                value = last + -previous
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Every call in this file passes key 0, so last is 0 and the loop returns after
                // writing just i + 108, without reading ENCODED_BYTES.
                if (position == last) {
                    // ISO_8859_1 turns each byte into exactly one character, so the string length
                    // equals last + 1.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = byteArray!![index]
                index++
                value += -step
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // getPackedPositionType(0L) gives the group type, 0, so the offset passed is 127.
        decryptString(null, null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionType(0L), first)
        val withIdentity = builder.append((first[0] as String).intern()).append(identity)
        val length = PointF.length(0.0f, 0.0f)
        val second = arrayOfNulls<Any>(1)
        // The length of a zero vector is 0, so the sign term is 0 and the offset is again 127.
        decryptString(null, null, byteArrayOf(), 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), second)
        val withData = withIdentity.append((second[0] as String).intern()).append(data)
        val uptimeMillis = SystemClock.uptimeMillis()
        val third = arrayOfNulls<Any>(1)
        // uptimeMillis is positive once the device is running, so this is 128 - 1 = 127, matching
        // the other two calls.
        decryptString(null, null, byteArrayOf(), 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), third)
        // Null fields are appended as the text null by StringBuilder.append.
        val result = withData.append((third[0] as String).intern()).append(deviceDetails).append(')').toString()
        // Only updates the shared counter; the returned string does not depend on it.
        val next = counterA + 105
        counterB = next % 128
        return result
    }


    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        // The counter parity sets the starting value of deviceHash, which is kept only when
        // deviceDetails is null.
        val next = counterB + 43
        var step = next % 128
        counterA = step
        var deviceHash = if (next % 2 != 0) 1 else 0
        val identityHash: Int
        val identity = this.identity
        if (identity != null) {
            identityHash = identity.hashCode()
        } else {
            // With identity null and counterB at 0, next is 43, so deviceHash starts at 1; step
            // becomes 150, counterB 22, and identityHash 1 because 150 is even.
            step += 107
            counterB = step % 128
            identityHash = if (step % 2 != 0) 0 else 1
        }
        // A null data field contributes 0.
        val dataHash = data?.hashCode() ?: 0
        val deviceDetails = this.deviceDetails
        if (deviceDetails != null) {
            deviceHash = deviceDetails.hashCode()
            counterA = (counterB + 9) % 128
        }
        // Combines the parts with multiplier 31; hashes 1, 2, 3 give (31 + 2) * 31 + 3 = 1026.
        return (identityHash * 31 + dataHash) * 31 + deviceHash
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference returns true without comparing fields.
        if (this === other) {
            counterB = (counterA + 71) % 128
            return true
        }
        if (other is MyIDpostAuthenticateRequestModel) {
            // Kotlin != on nullable fields calls equals and counts two nulls as equal, so each
            // field is compared by its own equals.
            if (identity != other.identity) return false
            if (data != other.data) return false
            if (deviceDetails != other.deviceDetails) return false
            val next = counterB + 45
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        val next = counterB + 15
        counterA = next % 128
        return next % 2 != 0
    }
}
