package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.view.View
import com.mideria.OfflineUnlockCallback
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener

/**
 * File Name:MCIAuthenticateValidateQRPin
 */

class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback,
    ResponseListener, MyIdentityOTP {




    companion object {
        private var decodeKey: Long = 0
        private var decodeChars: CharArray? = null
        private val emptyBytes = ByteArray(0)

        private var readCounter = 0
        private var writeCounter = 0

        /**
         * Loads the encoded character table and its key.
         */
        @JvmStatic
        internal fun initDecodeChars() {
            try {
                val asCharBuffer = ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer()
                val charArray = CharArray(1348)
                asCharBuffer.get(charArray, 0, 1348)
                decodeChars = charArray
                decodeKey = 6826338806245089650L
            } catch (th: Throwable) {
                throw th
            }
        }

        @JvmStatic
        fun dispatchGetDataFromServerManageQR(mCIAuthenticateValidateQRPin: MCIAuthenticateValidateQRPin) {
            var i = 2 % 2
            var i2 = readCounter + 95
            writeCounter = i2 % 128
            val i3 = i2 % 2
            getDataFromServerManageQRLambda4(mCIAuthenticateValidateQRPin)
            var i4 = writeCounter + 95
            readCounter = i4 % 128
            i = i4 % 2
        }


        /**
         * Builds a string from a seed value and the running differences in the byte table.
         */
        @JvmStatic
        private fun decodeString(s: Short, b: Byte,
                                 i: Int): String {
            var i2 = 3 - i * 3
            val bArr = emptyBytes
            var i3 = 122 - s * 53
            val i4 = 1 - b * 4
            val bArr2 = ByteArray(i4)
            var i5 = 0
            if (bArr == null) {
                i3 = -i3 + i4
            }
            loop0@ while (true) {
                val i6 = i5 + 1
                bArr2[i5] = i3.toByte()
                i2++
                when {
                    i6 == i4 -> break@loop0
                    else -> {
                        i3 = -bArr!![i2] + i3
                        i5 = i6
                    }
                }
            }
            return String(bArr2, charset("ISO-8859-1"))
        }

    }
}
