package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.os.Process
import android.view.View
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    override fun signingSuccess(response: MyIdSignDataResponse) {
        val entryStep = flowSeed + 47
        flowCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        val exitStep = flowSeed + 43
        flowCounter = exitStep % 128
    }

    companion object {

        private var decodeTable: CharArray? = null
        lateinit var mQrData: String
        private var decodeKey = 0L
        private val encodedBytes = byteArrayOf()
        private var decodeSeed = 0
        internal var flowCounter = 0
        internal var flowSeed = 0

        var cachedCpuTime = 0
        var cpuSampleCounter = 0

        // Fills the character table from its packed ISO-8859-1 form.
        @JvmStatic
        internal fun initDecodeTable() {
            val chars = CharArray(627)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 627)
            decodeTable = chars
            decodeKey = -2869324237173860859L
        }

        // Rebuilds a string byte by byte from the encoded table.
        private fun decodeString(seed: Int, lengthParam: Byte, offsetParam: Int): String {
            var value = seed * 53 + 69
            val lengthTimesFour = lengthParam * 4
            val source = encodedBytes
            var index = offsetParam * 2 + 4
            val out = ByteArray(1 - lengthTimesFour)
            val last = 0 - lengthTimesFour
            var position: Int
            if (source == null) {
                var next = index
                next++
                value += -index
                index = next
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val current = source[index]
                index++
                value += -current
            }
        }

        // Returns the cached CPU time, refreshing it once every 6970460 calls.
        @JvmStatic
        fun readCpuTime(): Int {
            val current = cpuSampleCounter
            val remainder = current % 6970460
            cpuSampleCounter = current + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            cachedCpuTime = Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }

}
