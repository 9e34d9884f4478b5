package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomToastDialog
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIHomeCardViewFragment :
    HomeBaseFragment(),
    View.OnClickListener,
    ResponseListener {

    companion object {
        private var charTableKey = 0L
        private var charTable: CharArray? = null

        // Fills the lookup table and key read by decodeString.
        @JvmStatic
        internal fun initCharTable() {
            val table = CharArray(824)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 824)
            charTable = table
            charTableKey = -786750398825361827L
        }
    }
    private var Vaccine_Data_Auto_Refresh_Call = false
    override fun onFailureResults(
        apiResponse: Any?,
        webServiceType: WebServiceTypes,
        errorCode: Any?
    ) {
        hideLoading()
        when (webServiceType) {
            WebServiceTypes.GET_CIVIL_ID -> {
                Toast.makeText(
                    requireActivity(),
                    apiResponse.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                if (activity != null) {
                    (activity as MCIHomeActivity?)!!.onResumeCalled = false
                }
            }

            WebServiceTypes.DASHBOARD -> {
                if (Vaccine_Data_Auto_Refresh_Call) {
                    Vaccine_Data_Auto_Refresh_Call = false
                    hideLoading()
                } else {
                    checkRenewData()
                }
            }

            WebServiceTypes.PASS_CODE_VALIDATION -> {
                hideLoading()
                backToHomeFragment(apiResponse.toString())
            }

            WebServiceTypes.RECORDS -> {
                hideLoading()
                Toast.makeText(
                    requireActivity(), requireActivity()?.getResources()
                        ?.getString(R.string.records_data_failed), Toast.LENGTH_SHORT
                ).show()
            }

            WebServiceTypes.LOGIN_INFO -> {
                hideLoading()
                utility!!.showCustomToastDialog(
                    requireActivity(),
                    apiResponse?.toString()!!,
                    requireActivity().resources.getString(2131951939), false
                )
            }

            else -> {}
        }
    }

    private fun backToHomeFragment(bodyResponse: String) {
        val customUserConsentDialog =
            CustomToastDialog(
                requireActivity(),
                bodyResponse,
                getString(R.string.home_toast),
                false
            )
        customUserConsentDialog.setCanceledOnTouchOutside(false)
        val window = customUserConsentDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customUserConsentDialog.show()
        customUserConsentDialog.ok_btn?.setOnClickListener {
            customUserConsentDialog.dismiss()
            openHomeFragment()
        }
        customUserConsentDialog.setOnCancelListener {
            customUserConsentDialog.dismiss()
            openHomeFragment()
        }
    }

    private fun openHomeFragment() {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0', 0, 0) + 225,
            (TextUtils.getCapsMode("", 0, 0) + 40738).toChar(),
            29 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            decoded
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((decoded[0] as String).intern(), false)
        (activity as MCIHomeActivity?)!!.navigateHomeTabWithClearStack(R.id.navigation_home)
    }

    // Nothing to set up here.
    fun setCovidView() {
    }

}
