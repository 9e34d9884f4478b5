package kw.gov.paci.PACIMobileID.fragments.home

import android.app.Activity
import android.view.View
import android.widget.Toast
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.Utility

class MCIHomeFragment : HomeBaseFragment(),
    View.OnClickListener, ResponseListener {

    private var Vaccine_Data_Auto_Refresh_Call: Boolean = false

    override fun onFailureResults(
        response: Any?,
        responseData: WebServiceTypes,
        extraObj: Any?
    ) {
        val step = counter + 107
        slot = step % 128
        hideLoading()
        // Dispatch on the ordinal of the failed web service type
        when (responseData.ordinal) {
            28 -> {
                if (Vaccine_Data_Auto_Refresh_Call) {
                    Vaccine_Data_Auto_Refresh_Call = false
                    hideLoading()
                    return
                }
                checkRenewData()
            }

            2 -> {
                Toast.makeText(
                    requireActivity(),
                    response.toString(), Toast.LENGTH_SHORT
                ).show()
                if (activity != null) {
                    val activity1 = activity
                    val mciHomeActivity = activity1 as MCIHomeActivity
                    mciHomeActivity.setOnResumeCalled(false)
                }
            }

            19 -> {
                hideLoading()
                val utility: Utility =
                    this.utility
                val activity = requireActivity()
                val activity2: Activity = activity
                var text: String? = null
                if (response != null) {
                    val nextStep = counter + 15
                    slot = nextStep % 128
                    if (nextStep % 2 == 0) {
                        response.toString()
                        throw NullPointerException()
                    }
                    text = response.toString()
                }
                val message = StringBuilder().append(text!!).toString()
                val string = requireActivity().resources.getString(R.string.something_went_wrong)
                utility.showCustomToastDialog(activity2, message, string, false)
            }

            else -> {
                val nextStep = counter + 87
                slot = nextStep % 128
                if (responseData.ordinal == 39) {
                    hideLoading()
                    Toast.makeText(
                        requireActivity(),
                        response.toString(), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object {

        // Branch counters updated while handling failures
        private var counter: Int = 0
        private var slot: Int = 0
        private var decodeKey: Long = 0
        private lateinit var decodeChars: CharArray
        private val DEFAULT_BYTE_ARRAY = byteArrayOf()

        // Builds a string by walking the byte table from the given start value and offset
        private fun decryptString(
            seed: Byte, offset: Short, lengthFactor: Short
        ): String {
            val length = lengthFactor * 3 + 1
            val table = DEFAULT_BYTE_ARRAY
            var value = 122 - seed * 53
            var index = 3 - offset * 2
            val out = ByteArray(length)
            if (table == null) {
                value = length + index
            }
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += table[index]
                pos = next
            }
        }

        // Fills the character table and key used for string decoding
        internal fun initDecodeTables() {
            try {
                val v0 = CharArray(0x309)
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer()
                    .get(v0, 0, 0x309);
                decodeChars = v0
                decodeKey = -8461482016710397812L
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}
