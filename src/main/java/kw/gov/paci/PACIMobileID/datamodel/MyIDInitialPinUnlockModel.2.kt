package kw.gov.paci.PACIMobileID.datamodel

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import common.SerializedKey

// Text form, equality and hashing over the three fields of the unlock request.
class MyIDInitialPinUnlockModel(@JvmField @field:SerializedKey("Identity") var identity: MyIDIntializeUnlockPinModelIdentity? = null
    , @JvmField @field:SerializedKey("Data") var data: MyIDIntializeUnlockPinModelData? = null
    , @JvmField @field:SerializedKey("DeviceData") var deviceDetails: DeviceDetails? = null
) {

    companion object {
        private val offsetBytes = byteArrayOf()

        // Set during class initialisation.
        private val tableBytes: ByteArray?

        // Builds a string by adding each delta from offsetBytes to a running value.
        private fun decodeDeltaString(start: Byte, lengthFactor: Byte, base: Short): String {
            var offset = 3 - start * 3
            val deltas = offsetBytes
            var value = 114 - base
            val scaled = lengthFactor * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (deltas == null) {
                value = offset + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                offset++
                value += deltas[offset]
                pos = next
            }
        }

        // Builds a string from tableBytes, starting at the given index, into result[0].
        private fun decodeTableString(start: Short, lengthFactor: Byte, base: Byte, result: Array<Any?>) {
            var value = base + 75
            val table = tableBytes
            var index = start * 3 + 4
            val length = 4 - lengthFactor * 3
            val out = ByteArray(length)
            run decode@{
                var delta: Int
                var pos: Int
                if (table == null) {
                    delta = value
                    pos = 0
                    value = index
                } else {
                    pos = 1
                    out[0] = value.toByte()
                    if (pos == length) {
                        return@decode
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + delta + 6
                    val current = pos
                    pos = current + 1
                    out[current] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte.
            result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
        }

        private fun rethrow(thrown: Throwable): RuntimeException = throw thrown
    }

    // The field labels are decoded at runtime by decodeString and decodeIndexed.
    override fun toString(): String {
        val builder = StringBuilder()
        val identityLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 20848 - TextUtils.indexOf("", '0', 0, 0), identityLabel)
        builder.append((identityLabel[0] as String).intern()).append(identity)
        val nanos = SystemClock.elapsedRealtimeNanos()
        val dataLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 27968 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), dataLabel)
        builder.append((dataLabel[0] as String).intern()).append(data)
        val deviceDetailsLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, byteArrayOf(), MotionEvent.axisFromString("") + 128, deviceDetailsLabel)
        return builder.append((deviceDetailsLabel[0] as String).intern()).append(deviceDetails).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyIDInitialPinUnlockModel) return false

        if (identity != other.identity) return false

        if (data != other.data) return false

        if (deviceDetails != other.deviceDetails) return false

        return true
    }
    override fun hashCode(): Int {
        var result = identity?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (deviceDetails?.hashCode() ?: 0)
        return result
    }
}
