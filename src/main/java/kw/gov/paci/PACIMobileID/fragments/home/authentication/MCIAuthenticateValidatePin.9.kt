package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    companion object {
        private val encodedBytes = "".toByteArray()
        private lateinit var cipherTable: CharArray
        private var cipherKey: Long = 0
        private var switchCounter = 0
        private var switchFlag = 0

        lateinit var mQrData: String
        var resultCode = 0
        var readCount = 0

        // Unpacks the character table from the packed string and sets its key
        internal fun loadCipherTable() {
            val chars = CharArray(716)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 716)
            cipherTable = chars
            cipherKey = 1923117301225028533L
        }

        // Builds a string whose characters are running sums over encodedBytes
        private fun decodeString(count: Short, offset: Int, seed: Int): String {
            val source: ByteArray? = encodedBytes
            val length = count * 3 + 1
            var index = 3 - offset * 3
            var value = 122 - seed * 53
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val b = source!![index]
                position = next
                value = b + value
            }
        }
    }
    class CustomAuthenticationDialog(private val activity: Activity, private val title: String, private val message: String) : Dialog(
        activity
    ), View.OnClickListener {

        companion object{
            private val encodedBytes = byteArrayOf()
            private val decodeSeed: Int = 118
            private var switchCounter: Int = 0
            private var switchFlag: Int = 1
            private var branchIndex = 0
            private var branchStep = 1
            private var cipherTable: CharArray = charArrayOf()
            private var cipherKey: Char = 0x3164.toChar()
        }

        private lateinit var title_txt: TextView
        private lateinit var message_txt: TextView
        private lateinit var btn_cancel: Button
        private lateinit var btn_upgrade: Button
    }
}
