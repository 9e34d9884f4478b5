package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.Bundle
import android.view.View
import com.mideria.OfflineUnlockCallback
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback,
    ResponseListener, MyIdentityOTP {

    companion object {

        lateinit var mQrData: String

        private var counter: Long = 0

        private var mStatusScreen: String? = null

        // Lookup table for decodeStringJ
        private var encodedDataJ: ByteArray? = null

        // Lookup table for decodeStringD
        private var encodedDataD: ByteArray? = null

        fun setMStatusScreen(statusScreen: String?) {
            this.mStatusScreen = statusScreen
        }

        fun newInstance(qrData: String?, statusScreen: String): MCIAuthenticateValidateQRPin {
            val fragment = MCIAuthenticateValidateQRPin()
            val args = Bundle()
            if (qrData != null) {
                // This field is shared by all instances and is set only for non-null qrData;
                // reading it before any such call throws UninitializedPropertyAccessException.
                mQrData = qrData
                setMStatusScreen(statusScreen)
            }
            // The bundle stays empty, because the values are kept in the companion object.
            fragment.arguments = args
            return fragment
        }

        // Builds a string from encodedDataJ and stores it in result[0].
        private fun decodeStringJ(valueKey: Byte, indexKey: Byte, lengthKey: Short, result: Array<Any?>) {
            val lengthBase = lengthKey * 45
            var value = valueKey * 34 + 73
            val table = encodedDataJ
            var index = 67 - indexKey * 64
            // For example, lengthKey 1 gives 65 bytes, and the loop returns after writing index
            // 64.
            val bytes = ByteArray(lengthBase + 20)
            val last = lengthBase + 19
            var position: Int
            if (table == null) {
                value = last + index - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // The two-argument String constructor takes each byte as the low eight bits of
                    // a char with a zero high byte, so every byte becomes a char from 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + table!![index] - 3
                position = next
            }
        }

        // Builds a string from encodedDataD and stores it in result[0].
        private fun decodeStringD(indexKey: Byte, valueKey: Byte, lengthKey: Byte, result: Array<Any?>) {
            var index = 6 - indexKey * 3
            val table = encodedDataD
            var value = 119 - valueKey * 5
            // For example, lengthKey 0 gives 5 bytes; position starts at -1, so the first write is
            // at index 0.
            val bytes = ByteArray(5 - lengthKey)
            val last = 4 - lengthKey
            var position = -1
            if (table == null) {
                position = -1
                value = value + -index - 2
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = value + -table!![index] - 2
            }
        }

        // Throws any throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast is erased at run time, so any Throwable, checked or not, leaves here
            // unchanged; the return type lets a caller write throw rethrow(e).
            throw thrown as T
        }

    }

}
