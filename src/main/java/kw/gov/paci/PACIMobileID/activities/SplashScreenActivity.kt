package kw.gov.paci.PACIMobileID.activities

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class SplashScreenActivity : BaseActivity(), ResponseListener {

    private val mTAG = ""
    private var isUpgradeVersion = false
    private var allowRemoteSelfEnrollment = false
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = null
    @JvmField
    val VERIFICATION_LEVEL: String = ""

    companion object {
        private val emptyBytesC = "".toByteArray(StandardCharsets.ISO_8859_1)

        private const val seedOffset = 14
        private var decodeCounterA = 0x0
        private var decodeCounterB = 0x1
        private val encodedBytes = "".toByteArray(StandardCharsets.ISO_8859_1)
        private const val decodeKey = 0x66
        private val byteTableA = "".toByteArray(StandardCharsets.ISO_8859_1)
        private const val intKeyB = 0x98
        private var stateIndex = 0x0
        private var stateStep = 0x1

        // Character table unpacked from the packed ISO-8859-1 string.
        private var charTable = CharArray(1817).also {
            ByteBuffer.wrap("".toByteArray(StandardCharsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1817)
        }
        private var seedValue = 2786508702967552780L
    }

}
