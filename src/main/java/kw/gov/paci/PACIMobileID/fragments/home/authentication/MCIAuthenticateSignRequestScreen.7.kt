package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.Bundle
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class MCIAuthenticateSignRequestScreen: HomeBaseFragment(),
    ResponseListener, DigitalSignInterface {


    companion object {
        private var readSeed: Long = 0


        private var decodedChars: CharArray? = null
        private val decodeTable = byteArrayOf()

        private var writeCount = 0

        // Unpacks the character table from its ISO-8859-1 byte form.
        fun initDecodeTables() {
            val result = CharArray(985)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(result, 0, 985)
            decodedChars = result
            readSeed = -3716257710723456337L
        }

        // Rebuilds a string byte by byte from running sums over decodeTable.
        private fun decodeString(units: Byte, seed: Int, tableIndex: Short): String {
            var offset = 122 - seed * 53
            var index = tableIndex * 4 + 4
            val table = decodeTable
            val length = units * 3
            val output = ByteArray(length + 1)
            var i: Int
            if (table == null) {
                offset += index
                index++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                output[i] = offset.toByte()
                if (i == length) {
                    return String(output, Charsets.ISO_8859_1)
                }
                i++
                offset += table[index]
                index++
            }
        }

        init {
            initDecodeTables()
        }

        var isAuthenticateRequest: Boolean = false

        fun newInstance(authenticateRequest: Boolean): MCIAuthenticateSignAD {

            val authenticateSignRequestIOS = MCIAuthenticateSignAD()

            val args = Bundle()

            isAuthenticateRequest = authenticateRequest

            authenticateSignRequestIOS.arguments = args

            return authenticateSignRequestIOS
        }







        var callCount = 0
        var threadId = 0

        // Refreshes the cached thread id once every 7596301 calls.
        fun currentThreadId(): Int {


            if (callCount++ % 7596301 == 0) {
                threadId = Thread.currentThread().id.toInt()
            }

            return threadId
        }


    }


}
