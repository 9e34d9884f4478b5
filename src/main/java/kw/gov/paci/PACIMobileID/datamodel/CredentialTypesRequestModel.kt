/*
 * Holds three nullable request parts that Gson serializes under the keys "Identity", "Data" and
 * "DeviceData", and gives the class value-style toString, hashCode and equals. toString builds the
 * text label for each part at runtime by calling decryptString. decryptString shifts each source
 * char by a base, passes it through methods that MethodCache loads by reflection, then rotates the
 * result and may reverse it. The result comes back in a one-element array. hashCode and equals
 * compare the fields in a fixed order. Every override, and decryptString, rewrites the companion
 * counters on each call, and those counters are shared by all instances and threads.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.CipherState
import com.google.gson.annotations.SerializedName
import support.MethodCache

class CredentialTypesRequestModel(
    @JvmField
    @field:SerializedName("Identity")
    var identity: CredentialProvidersIdentity? = null,
    @JvmField
    @field:SerializedName("Data")
    var data: CredentialTypesData? = null,
    @JvmField
    @field:SerializedName("DeviceData")
    var deviceDetails: DeviceDetails? = null
) {

    companion object {
        private val encodedData = byteArrayOf()
        private val keyMask = 240
        /**
         * Each counter is rewritten as another counter plus a constant, modulo 128, so it stays in
         * 0..127 while its inputs stay non-negative; some branches read their parity.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Passed unchanged as the second argument of the per-character method that decryptString
         * invokes.
         */
        private var seed = -1930062822

        // Builds a method name from encodedData; each byte becomes the char with the same low 8 bits
        private fun decodeBytes(bOffset: Byte, sBase: Short, count: Short): String {
            // The first output byte is sBase * 2 + 66, and each later byte adds the next
            // encodedData byte to the running total, starting at index bOffset + 5 because pos is
            // incremented before the read.
            var acc = sBase * 2 + 66
            var pos = bOffset + 4
            val data = encodedData
            // The output has count * 3 + 1 bytes, because the loop writes once more than it reads.
            val length = count * 3
            val out = ByteArray(length + 1)
            var idx: Int
            if (data == null) {
                acc = length + acc
                idx = 0
            } else {
                idx = 0
            }
            while (true) {
                out[idx] = acc.toByte()
                pos++
                val next = idx + 1
                // The bound check comes after the write, so a count of 0 writes exactly one byte
                // and never touches data.
                if (idx == length) break
                acc += data!![pos]
                idx = next
            }
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }

        // Decodes an obfuscated string and stores it in output[0]
        private fun decryptString(
            length: Int,
            reverse: Boolean,
            base: Int,
            shift: Int,
            source: CharArray,
            output: Array<Any?>
        ) {
            // The reflective helpers receive state itself, so they can read and change its index,
            // current char and shift.
            val state = CipherState()
            var buf = CharArray(length)
            state.index = 0
            // The loop body never increments state.index; the loop ends only when the method
            // invoked at 117 advances it.
            while (state.index < length) {
                val step = counterB + 5
                counterA = step % 128
                state.current = source[state.index]
                // Adds base to each source char code; for example, base 191 and a char code of 10
                // give 201 before the reflective transform.
                buf[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = buf[position]
                val key = seed
                val converted = try {
                    // The method is looked up by a numeric id and loaded only on a miss, so later
                    // characters reuse the cached Method.
                    var method = MethodCache.find(1854787122)
                    if (method == null) {
                        method = MethodCache.load(
                            82 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            22 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ExpandableListView.getPackedPositionChild(0L) + 33534).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (t: Throwable) {
                    // Unwraps the reflection wrapper so that callers see the exception the invoked
                    // method threw, not InvocationTargetException.
                    throw t.cause ?: t
                }
                // The transformed char replaces the one written at 80, at the same position.
                buf[position] = converted
                try {
                    var method = MethodCache.find(-45872333)
                    if (method == null) {
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodCache.load(
                            View.MeasureSpec.getMode(0) + 431,
                            MotionEvent.axisFromString("") + 10,
                            (34431 - TextUtils.indexOf("", "")).toChar(),
                            -1705558271,
                            false,
                            decodeBytes(b, b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Rotates left by shift. With length 5, shift 2 and "abcde", "ab" moves to the end and
            // "cde" to the front, giving "cdeab". Shift must not exceed length, or arraycopy
            // throws.
            if (shift > 0) {
                state.shift = shift
                val tmp = CharArray(length)
                System.arraycopy(buf, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, buf, length - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, buf, 0, length - state.shift)
                val step = counterA + 35
                counterB = step % 128
            }
            // Reversal copies into a separate array so that reads from buf are not disturbed by
            // writes.
            if (reverse) {
                val tmp = CharArray(length)
                state.index = 0
                val step = counterB + 37
                counterA = step % 128
                while (state.index < length) {
                    val next = counterB + 17
                    counterA = next % 128
                    // Which copy rule applies depends on the parity of counterB + 17, so it varies
                    // with the shared counter state.
                    if (next % 2 != 0) {
                        tmp[state.index] = buf[length shl state.index shl 1]
                        try {
                            var method = MethodCache.find(-45872333)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val nameOffset = 432 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9
                                val nameKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 34431).toChar()
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                method = MethodCache.load(
                                    nameOffset,
                                    nameLength,
                                    nameKey,
                                    -1705558271,
                                    false,
                                    decodeBytes(b, b1.toShort(), b1.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        // Mirrors the index: with length 5, tmp[0] takes buf[4] and tmp[4] takes
                        // buf[0].
                        tmp[state.index] = buf[length - state.index - 1]
                        try {
                            var method = MethodCache.find(-45872333)
                            if (method == null) {
                                val nameOffset = 430 - TextUtils.indexOf("", '0', 0)
                                val nameLength = 9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 34430).toChar()
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                method = MethodCache.load(
                                    nameOffset,
                                    nameLength,
                                    nameKey,
                                    -1705558271,
                                    false,
                                    decodeBytes(b, b1.toShort(), b1.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                }
                // buf now points to the reversed copy, which is the array that output[0] receives.
                buf = tmp
            }
            // Callers read output[0] and cast it to String, so this write must always happen
            // before the method returns.
            output[0] = String(buf)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The one-element array serves as an out-parameter, because decryptString returns Unit.
        val identityLabel = arrayOfNulls<Any>(1)
        // Each argument adds a platform value to a constant. A term shifted right by 16 is 0
        // whenever that value is below 65536.
        decryptString(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
            true,
            191 - (android.os.Process.myPid() shr 22),
            12 - TextUtils.getOffsetBefore("", 0),
            charArrayOf(),
            identityLabel
        )
        // interned labels are shared across calls. A null field is appended as the text "null"
        // rather than failing.
        val withIdentity = builder.append((identityLabel[0] as String).intern()).append(identity)
        val dataLabel = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.indexOf("", '0', 0, 0) + 8,
            false,
            168 - TextUtils.getOffsetBefore("", 0),
            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            dataLabel
        )
        // Appends the second label and then the data field, following the same pattern as the
        // identity part.
        val withData = withIdentity.append((dataLabel[0] as String).intern()).append(data)
        val complexToFloat = TypedValue.complexToFloat(0)
        // The sign term is -1, 0 or 1, so detailsLength falls in 15..17;
        // TypedValue.complexToFloat(0) yields 0.0, which gives 16.
        val detailsLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16
        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of uptimeMillis keeps detailsBase within 179..181; a positive uptime gives 181.
        val detailsBase = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 180
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // A positive elapsedRealtimeNanos gives a shift of 7; the value can range from 7 to 9.
        val detailsShift = 8 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val detailsLabel = arrayOfNulls<Any>(1)
        decryptString(detailsLength, true, detailsBase, detailsShift, charArrayOf(), detailsLabel)
        // The closing ')' is appended directly, so the three labels carry any separators
        // themselves.
        val result = withData.append((detailsLabel[0] as String).intern()).append(deviceDetails).append(')').toString()
        val step = stateA + 103
        stateB = step % 128
        if (step % 2 == 0) {
            50 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val step = stateB + 49
        stateA = step % 128
        val identity = this.identity
        // A null field contributes 0, which matches the data class convention, so two models with
        // all three fields null hash equal.
        var hash = if (identity != null) {
            identity.hashCode()
        } else {
            val next = stateA + 39
            stateB = next % 128
            0
        }
        val data = this.data
        val dataHash = if (data == null) {
            0
        } else {
            val value = data.hashCode()
            val next = stateA + 91
            stateB = next % 128
            value
        }
        // Combines the fields with multiplier 31 in the order identity, data, deviceDetails. For
        // example, hashes 1, 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        hash = 31 * hash + dataHash
        var detailsHash = 0
        val deviceDetails = this.deviceDetails
        // Both branches take deviceDetails.hashCode(), so the counter update does not change the
        // value that is combined.
        if (deviceDetails != null) {
            val next = stateA + 79
            stateB = next % 128
            if (next % 2 == 0) {
                detailsHash = deviceDetails.hashCode()
                31 / 0
            } else {
                detailsHash = deviceDetails.hashCode()
            }
        }
        // The counter writes in this method never feed into hash, which depends only on the three
        // field hashes.
        hash = 31 * hash + detailsHash
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val step = stateB + 95
        stateA = step % 128
        if (this === other) {
            val next = stateA + 29
            stateB = next % 128
            return next % 2 != 0
        }
        // Only CredentialTypesRequestModel instances, including subclasses, can compare equal; any
        // other type returns false right after its counter update.
        if (other !is CredentialTypesRequestModel) {
            val next = stateA + 99
            stateB = next % 128
            return false
        }
        // Kotlin's != on nullable values calls equals and treats two nulls as equal, so a null
        // field matches only a null field.
        if (identity != other.identity) {
            val next = stateA + 109
            stateB = next % 128
            if (next % 2 == 0) {
                24 / 0
            }
            return false
        }
        if (data != other.data) return false
        if (deviceDetails != other.deviceDetails) return false
        // Reached only when all three fields compare equal, in the same field order that hashCode
        // uses.
        return true
    }
}
