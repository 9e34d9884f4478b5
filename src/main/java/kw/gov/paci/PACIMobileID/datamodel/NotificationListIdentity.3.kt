package kw.gov.paci.PACIMobileID.datamodel

import android.text.TextUtils
import android.view.ViewConfiguration
import o.securityLibraryIsCardPresent

data class NotificationListIdentity(
        @JvmField
        @field:securityLibraryIsCardPresent(read = "CivilNo")
        var civilNo: String? = null,
        @JvmField
        @field:securityLibraryIsCardPresent(read = "MobileUniqueId")
        var mobileUniqueId: String? = null
) {

    override fun toString(): String {
        val unused = 2 % 2
        val builder = StringBuilder()
        val firstOffset = TextUtils.indexOf("", "", 0)
        val firstLength = (ViewConfiguration.getTapTimeout() shr 16) + 33
        val firstKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 1615).toChar()
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstOffset, firstLength, firstKey, firstResult)
        val withCivilNo = builder.append((firstResult[0] as String).intern()).append(civilNo)
        val secondOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
        val secondLength = TextUtils.indexOf("", '0', 0) + 18
        val secondKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(secondOffset, secondLength, secondKey, secondResult)
        val text = withCivilNo.append((secondResult[0] as String).intern()).append(mobileUniqueId).append(')').toString()
        val next = seed + 13
        counter = next % 128
        val parity = next % 2
        return text
    }


    override fun hashCode(): Int {
        val unused = 2 % 2
        val civilNo = this.civilNo
        var mobileHash = 0
        val civilHash: Int
        if (civilNo == null) {
            civilHash = 0
        } else {
            civilHash = civilNo.hashCode()
            val next = seed + 43
            counter = next % 128
            val parity = next % 2
        }
        val mobileUniqueId = this.mobileUniqueId
        if (mobileUniqueId != null) {
            val next = seed + 15
            counter = next % 128
            if (next % 2 != 0) {
                mobileUniqueId.hashCode()
                throw NullPointerException()
            }
            mobileHash = mobileUniqueId.hashCode()
        }
        return civilHash * 31 + mobileHash
    }

    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        var base = seed
        val next = base + 67
        var reduced = next % 128
        counter = reduced
        val parity = next % 2
        if (this === other) {
            reduced += 91
            seed = reduced % 128
            val sameParity = reduced % 2
            return true
        }

        if (other !is NotificationListIdentity) {
            base += 65
            counter = base % 128
            val typeParity = base % 2
            return false
        }
        if (civilNo != other.civilNo) {
            val step = counter + 119
            seed = step % 128
            val civilParity = step % 2
            return false
        }
        if (mobileUniqueId != other.mobileUniqueId) {
            val step = seed + 23
            counter = step % 128
            val mobileParity = step % 2
            return false
        }

        return true
    }

    companion object {
        private val stringBytes = byteArrayOf()
        private val lookupBytes: ByteArray?
        private var counter = 0
        private var seed = 0

        // Builds a string by accumulating offsets from stringBytes.
        private fun decodeName(base: Short, sizeCode: Byte, offsetCode: Int): String {
            val length = sizeCode * 4 + 1
            val source = stringBytes
            var index = offsetCode * 2 + 4
            var value = base * 53 + 69
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }

        // Builds a string by accumulating offsets from lookupBytes.
        private fun decodeLookup(base: Short, lengthCode: Short, indexCode: Byte, out: Array<Any?>) {
            var value = 10 - indexCode * 3
            val source = lookupBytes
            val scaled = lengthCode * 3
            val start = 115 - base
            val result = ByteArray(4 - scaled)
            val last = 3 - scaled
            run decode@{
                var step: Int
                var index: Int
                var position: Int
                if (source == null) {
                    step = last
                    index = value
                    position = 0
                } else {
                    val first = 0
                    index = value
                    value = start
                    result[first] = value.toByte()
                    position = first + 1
                    if (first == last) {
                        return@decode
                    }
                    step = source[index].toInt()
                }
                while (true) {
                    value = value + step + 6
                    index++
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

    }
}
