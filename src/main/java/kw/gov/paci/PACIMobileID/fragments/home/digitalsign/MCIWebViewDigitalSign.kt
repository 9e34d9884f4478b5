/*
 * Shows a sign request that newInstance stored in the companion: showRequest parses that response,
 * puts the details and URL scheme into shared state, and fills the view in Arabic or English. The
 * sign button goes to PIN validation with the stored message and the NFC flag that showRequest
 * set. Cancel and back both go up. newInstance must run before the view is created, or the screen
 * stays blank.
 */
package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenWebviewSignDataDisplayScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.AuthReqDetailsData
import kw.gov.paci.PACIMobileID.datamodel.GetSignRequestDetailsModel
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import retrofit2.Response
import java.util.Locale

// Shows a digital-sign request's details; signing goes on to the PIN screen.
class MCIWebViewDigitalSign : HomeBaseFragment() {

    private var binding: FragmentAuthenWebviewSignDataDisplayScreenBinding? = null
    /**
     * Set only by showRequest, and read when the sign button is tapped, so it stays false if
     * parsing produced no data.
     */
    private var isNFCRequired = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAuthenWebviewSignDataDisplayScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRequest()
        binding?.signDigital?.setOnClickListener {
            // mMsg comes from the companion, so it is whatever the most recent newInstance call
            // stored.
            findNavController().navigate(
                MCIWebViewDigitalSignDirections.actionMCIWebViewDigitalSignToMCIDigitalSignValidPin(mMsg, isNFCRequired)
            )
        }
        binding?.cancelDigital?.setOnClickListener { findNavController().navigateUp() }
        binding?.imageMenuBack?.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding?. calls do nothing, so no view outlives its lifecycle.
        binding = null
    }

    private fun showRequest() {
        // With no stored response, no details are shown and isNFCRequired stays false.
        val response = mResponse ?: return
        val model = securityLibraryAuthenticationTypePreference()
            .read(response.body() as JsonElement, GetSignRequestDetailsModel::class.java)
        val data: AuthReqDetailsData = model.data ?: run {
            // If error or its message is missing, toString turns the null into the text "null".
            Toast.makeText(requireActivity(), model.error?.message.toString(), Toast.LENGTH_SHORT).show()
            return
        }
        // Both the scheme and the whole details object go into shared state, so other code can
        // read them after this screen.
        PaciConstants.setServiceProviderURLScheme(data.serviceProviderURLScheme)
        getUtility().setAuthRequestDetailsModel(data)
        // Any right-to-left default locale picks the Arabic fields; every other locale gets
        // English.
        val arabic = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        binding?.apply {
            txtNationalBankOfKuwait.text = if (arabic) data.serviceNameAR else data.serviceNameEN
            txtCustomerOnlineRegOnboarding.text = if (arabic) data.promptAr else data.promptEn
            txtPurposeOfSigningValue.text = if (arabic) data.authenticationReasonAr else data.authenticationReasonEn
            txtRequestTimeNow.text = getUtility().createDateFormatConvert(data.createdAt)
            // A non-String icon becomes null through as?, and the image is only replaced when a
            // bitmap comes back.
            getUtility().convertBase64ToBitmap(data.icon as? String, true)?.let { imgIconProvider.setImageBitmap(it) }
        }
        // Only authenticationMethod 2 sets the flag. That flag both shows the NFC notice and is
        // passed on at the sign button.
        isNFCRequired = data.authenticationMethod == 2
        binding?.nfcRequiredTextView?.visibility = if (isNFCRequired) View.VISIBLE else View.GONE
    }

    companion object {
        private var mMsg: String = ""
        /**
         * These fields are shared by every instance and stay set after the fragment is gone, so
         * each newInstance call overwrites the previous request.
         */
        private var mResponse: Response<*>? = null

        fun newInstance(msg: String, response: Response<*>): MCIWebViewDigitalSign {
            mMsg = msg
            mResponse = response
            return MCIWebViewDigitalSign()
        }
    }
}
