package kw.gov.paci.PACIMobileID.fragments.home

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener{

    private var Vaccine_Data_Auto_Refresh_Call: Boolean = false


    override fun onFailureResults(response: Any?, mServicesName: WebServiceTypes, toString: Any?) {
        hideLoading()

        if (mServicesName == WebServiceTypes.gtdvst) {
            Toast.makeText(requireActivity(),response.toString(),Toast.LENGTH_SHORT).show()
            if (activity != null) {
                (activity as MCIHomeActivity).setOnResumeCalled(false)
            }
        } else if (mServicesName == WebServiceTypes.xtndat) {
            if(Vaccine_Data_Auto_Refresh_Call){
                Vaccine_Data_Auto_Refresh_Call = false
                setCovidView()
            }else {
                checkRenewData()
            }
        }
        else if (mServicesName == WebServiceTypes.idshr) {
            hideLoading()
            Toast.makeText(
                requireActivity(),
                response.toString(),
                Toast.LENGTH_SHORT
            ).show()
        }else if (mServicesName == WebServiceTypes.renew){
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), response?.toString()+"", requireActivity().resources.getString(
                R.string.txt_ok),false)
        }
    }


    fun validateString(stValue: String?): String {
        if (stValue == null || stValue.trim().isEmpty()) {
            // Fallback text is stored encoded and decoded at runtime
            val result = arrayOfNulls<Any>(1)
            decodeText(
                android.os.Process.getGidForName("") + 265,
                (52431 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                SystemClock.elapsedRealtimeNanos().compareTo(0L),
                result
            )
            return (result[0] as String).intern()
        }
        return stValue
    }
    fun setCovidView() {


        }

    companion object {
        // Lookup table and key used when decoding stored texts
        private var decodeChars: CharArray? = null
        private var decodeKey: Long = 0
        private val byteTable = byteArrayOf()

        @JvmStatic
        fun initDecodeTable() {
            val chars = CharArray(809)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 809)
            decodeChars = chars
            decodeKey = -304638368382148357L
        }

        // Builds a short text from the byte table, starting at the given offsets
        private fun decodeBytes(first: Short, second: Int, third: Short): String {
            val table: ByteArray? = byteTable
            var value = third * 53 + 69
            var index = 4 - first * 4
            val length = 1 - second * 3
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                val next = index + 1
                pos = 0
                value = index + length
                index = next
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (++pos == length) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(out, 0).toString()
                }
                val b = table!![index]
                index++
                value = b + value
            }
        }
    }

}
