/*
 * Holds two nullable strings that Gson maps to the JSON keys DeviceId and CivilNo, and gives them
 * value-based equals and hashCode plus a custom toString. toString gets its fixed text pieces from
 * the companion's decryptString. That method first maps a character table through a method loaded
 * by reflection, then gets a seed from a second loaded method. It then writes each output char
 * from encoded input indexed into the table and offset by the seed. buildName supplies the member
 * name passed to each load. The rolling and counter fields live in the companion, so every
 * instance reads and updates the same values from toString, equals and hashCode.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import core.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodLoader
import java.lang.reflect.Method

/**
 * Gson reads and writes these through the SerializedName keys, and JvmField exposes them as plain
 * public fields, so Java callers and reflection see no getter or setter.
 */
class MyIDpostGetAuthIdentityQRData(
    @field:SerializedName("DeviceId") @JvmField var deviceId: String? = null,
    @field:SerializedName("CivilNo") @JvmField var civilNo: String? = null,
) {
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 198
        /**
         * The % 128 updates keep these four rolling and counter values within 0..127, and all
         * instances share them.
         */
        private var rollingA: Int = 0
        private var rollingB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * The table the decoder indexes into. When it is non-null, each call remaps it char by
         * char into a fresh local array, so the stored table itself is not reassigned.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to the seed method, whose int result is added to or subtracted from every table
         * char the decoder emits.
         */
        private var seedValue: Int = -377664292
        private var flagA: Boolean = true
        private var flagB: Boolean = true

        // Decodes an encoded string into result[0]; the key bytes, chars or ints index into the character table.
        private fun decryptString(
            value: CharArray?,
            indices: IntArray?,
            encodedKey: ByteArray,
            shift: Int,
            result: Array<Any?>
        ) {
            // mode carries the length and cursor shared by the loops here and by the loaded step
            // method, which receives mode as both of its arguments.
            val mode = DecodeState()
            var table = charTable
            // Every table character is first mapped through a reflectively loaded transform
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val original = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        // find is tried first with a numeric id. Only when it yields null is load
                        // called, with arguments built from system values and buildName. The
                        // result is then cast to Method and invoked statically with the boxed char
                        // code.
                        var method: Any? = MethodLoader.find(-619388222)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The sign comparison yields -1, 0 or 1, so the argument stays within
                            // one of the constant. For example, any positive thread time gives 1 +
                            // 1297.
                            val first = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1297
                            val realtime = SystemClock.elapsedRealtime()
                            val second = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 14
                            val realtimeAgain = SystemClock.elapsedRealtime()
                            val key = ((if (realtimeAgain < 0L) -1 else if (realtimeAgain == 0L) 0 else 1) + 33576).toChar()
                            val base: Byte = 0
                            val top = (base + 3).toByte()
                            method = MethodLoader.load(
                                first, second, key, -1140336912, false,
                                buildName(base, top.toInt(), (top - 3).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the invoked method's own exception.
                        // Failures that have no cause are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                    rollingB = (rollingA + 69) % 128
                }
                rollingB = (rollingA + 45) % 128
                table = mapped
            }
            // The seed is fetched once per call, after the table is remapped, and the same value
            // is reused for every output char.
            val seed = try {
                val args = arrayOf<Any?>(seedValue)
                var method: Any? = MethodLoader.find(-1567190001)
                if (method == null) {
                    val first = Color.red(0) + 254
                    val cpuTime = Process.getElapsedCpuTime()
                    val second = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 9
                    val key = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val base: Byte = 0
                    val top: Byte = base
                    method = MethodLoader.load(
                        first, second, key, -981098435, false,
                        buildName(base, top.toInt(), top.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagB is tested before flagA, so when both are true only the encoded-key branch
            // runs, and it returns before the others.
            if (flagB) {
                rollingA = (rollingB + 43) % 128
                mode.length = encodedKey.size
                val chars = CharArray(mode.length)
                mode.position = 0
                // The loaded method advances mode.position
                while (mode.position < mode.length) {
                    val turn = rollingB + 81
                    rollingA = turn % 128
                    // The parity of rollingB + 81 picks the branch for each char. An odd value
                    // indexes with the key byte shifted left and adds the seed. An even value
                    // indexes with the reversed key byte plus shift and subtracts the seed.
                    if (turn % 2 != 0) {
                        chars[mode.position] = (table!![encodedKey[mode.length / 0 * mode.position].toInt() shl shift].code + seed).toChar()
                        try {
                            val args = arrayOf<Any?>(mode, mode)
                            var method: Any? = MethodLoader.find(1294190705)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 611
                                val second = 27 - ExpandableListView.getPackedPositionType(0L)
                                val key = View.MeasureSpec.getSize(0).toChar()
                                val base: Byte = 0
                                val top = (base + 2).toByte()
                                method = MethodLoader.load(
                                    first, second, key, 707853379, false,
                                    buildName(base, top.toInt(), (top - 2).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Indexing with mode.length - 1 - position reverses the key. With length
                        // 3, position 0 reads byte 2 and position 2 reads byte 0. The step call
                        // that follows must advance position, or this loop would not end.
                        chars[mode.position] = (table!![encodedKey[mode.length - 1 - mode.position] + shift].code - seed).toChar()
                        try {
                            val args = arrayOf<Any?>(mode, mode)
                            var method: Any? = MethodLoader.find(1294190705)
                            if (method == null) {
                                val first = TextUtils.getOffsetAfter("", 0) + 611
                                val second = TextUtils.getOffsetAfter("", 0) + 27
                                val key = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                val base: Byte = 0
                                val top = (base + 2).toByte()
                                method = MethodLoader.load(
                                    first, second, key, 707853379, false,
                                    buildName(base, top.toInt(), (top - 2).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The decoded text goes into result[0] instead of being returned, so callers pass
                // a one-slot array and cast the slot back to String.
                result[0] = String(chars)
                return
            }
            if (flagA) {
                mode.length = value!!.size
                val chars = CharArray(mode.length)
                mode.position = 0
                while (mode.position < mode.length) {
                    chars[mode.position] = (table!![value[mode.length - 1 - mode.position].code - shift].code - seed).toChar()
                    try {
                        val args = arrayOf<Any?>(mode, mode)
                        var method: Any? = MethodLoader.find(1294190705)
                        if (method == null) {
                            val first = TextUtils.getTrimmedLength("") + 611
                            val second = TextUtils.indexOf("", "", 0, 0) + 27
                            val key = TextUtils.getOffsetAfter("", 0).toChar()
                            val base: Byte = 0
                            val top = (base + 2).toByte()
                            method = MethodLoader.load(
                                first, second, key, 707853379, false,
                                buildName(base, top.toInt(), (top - 2).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(chars)
                return
            }
            // This path reads an int array in reverse and subtracts shift before indexing. Unlike
            // the other two paths, it advances position itself.
            mode.length = indices!!.size
            val chars = CharArray(mode.length)
            mode.position = 0
            while (mode.position < mode.length) {
                chars[mode.position] = (table!![indices[mode.length - 1 - mode.position] - shift].code - seed).toChar()
                mode.position++
            }
            result[0] = String(chars)
        }

        // Builds a reflective member name from nameBytes
        private fun buildName(base: Byte, offset: Int, count: Short): String {
            // Starts from offset + 108, writes that value, and then subtracts each source byte in
            // turn, producing count * 3 + 1 bytes. Each byte is widened with and 0xFF, so stored
            // values 128 to 255 become chars in that range instead of negative numbers.
            var current = offset + 108
            val last = count * 3
            val source: ByteArray? = nameBytes
            // The source read position starts at 4 - base * 2, so a base of 0 begins reading at
            // index 4.
            var sourceIndex = 4 - base * 2
            val out = ByteArray(last + 1)
            var outIndex = -1
            if (source == null) {
                val nextIndex = sourceIndex + 1
                outIndex = -1
                current = -sourceIndex + last
                sourceIndex = nextIndex
            }
            while (true) {
                outIndex++
                out[outIndex] = current.toByte()
                // When count is 0, last is 0, so only the first byte is written, and it is
                // returned without reading source at all.
                if (outIndex == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                val delta = source!![sourceIndex]
                sourceIndex++
                current = -delta + current
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixResult = arrayOfNulls<Any>(1)
        // The decoded prefix, deviceId, the decoded separator, civilNo and a closing parenthesis
        // are appended in that order. intern returns the pooled copy of each decoded piece. A null
        // field is appended as the text null.
        decryptString(null, null, byteArrayOf(), TextUtils.getCapsMode("", 0, 0) + 127, prefixResult)
        val withDeviceId = builder.append((prefixResult[0] as String).intern()).append(deviceId)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume gives -1, 0 or 1, which is added to 127 to form the shift
        // used for the separator decode.
        val separatorShift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127
        val separatorResult = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), separatorShift, separatorResult)
        val text = withDeviceId.append((separatorResult[0] as String).intern()).append(civilNo).append(')').toString()
        val turn = counterA + 69
        counterB = turn % 128
        // When counterA + 69 is even, this throws NullPointerException instead of returning the
        // text. counterB receives that sum mod 128 in either case.
        if (turn % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the field hashes as deviceHash * 31 + civilHash, with 0 for a null field. For
     * example, deviceId "a" (hash 97) and a null civilNo give 97 * 31 + 0 = 3007. It uses the same
     * two fields as equals, so equal objects hash alike, and the counter updates do not affect the
     * result.
     */
    override fun hashCode(): Int {
        val deviceId = this.deviceId
        val deviceHash: Int
        if (deviceId == null) {
            counterA = (counterB + 75) % 128
            counterB = (counterA + 107) % 128
            deviceHash = 0
        } else {
            deviceHash = deviceId.hashCode()
        }
        val civilNo = this.civilNo
        val hash = deviceHash * 31 + (civilNo?.hashCode() ?: 0)
        counterA = (counterB + 115) % 128
        return hash
    }

    /**
     * Identity is checked first as a shortcut, and any other type returns false. Both fields are
     * then compared with Kotlin ==, which handles null on either side. The counter updates do not
     * change the outcome.
     */
    override fun equals(other: Any?): Boolean {
        counterA = (counterB + 5) % 128
        if (this === other) return true
        if (other !is MyIDpostGetAuthIdentityQRData) return false
        if (deviceId != other.deviceId) return false
        if (civilNo != other.civilNo) {
            counterA = (counterB + 73) % 128
            return false
        }
        return true
    }
}
