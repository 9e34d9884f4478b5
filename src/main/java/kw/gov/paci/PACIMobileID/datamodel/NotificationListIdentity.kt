package kw.gov.paci.PACIMobileID.datamodel

import annotations.JsonKey
import java.nio.ByteBuffer

class NotificationListIdentity {

    /** Civil number */
    @JsonKey(read = "CivilNo")
    @JvmField
    var civilNo: String? = null

    /** Unique mobile identifier */
    @JsonKey(read = "MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null

    companion object {
        private val fallbackBytes: ByteArray = byteArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val keyMask: Int = 239
        private const val decodeKey: Int = 215
        private var cursor: Int = 0
        private var stepSize: Int = 1
        private var seed: Long = -3726513669200189689L

        // Character table read as UTF-16 chars from the ISO-8859-1 bytes of the embedded data
        private var charTable: CharArray = CharArray(2009).also {
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 2009)
        }
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
    }

}
