/*
 * Runs one request and handles its answer through the ResponseListener callbacks. The next button
 * checks the code length and the network, then shows the loading view. It builds a TKRNCKModel
 * from two values in encrypted preferences, the typed code and the device details, and passes it
 * to webServiceUtil with a request tag from RqTag.GRHV. Both callbacks hide the loading view
 * first. onSuccessResults accepts the answer only when the HTTP status is successful and a
 * response header equals RsTag.GRSHV of the body text. Only then is the body read into
 * TKRNCKResponseModel, whose data decides between finishing the activity and showing the error.
 */
package kw.gov.paci.PACIMobileID.fragments.tokenrenewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.gson.JsonElement
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.RenewalTokenMobileOtpBinding
import kw.gov.paci.PACIMobileID.datamodel.TKRNCKData
import kw.gov.paci.PACIMobileID.datamodel.TKRNCKIdentity
import kw.gov.paci.PACIMobileID.datamodel.TKRNCKModel
import kw.gov.paci.PACIMobileID.datamodel.TKRNCKResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.decodeText
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.unscrambleText
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.securityLibraryAuthenticationTypePreference
import retrofit2.Response

/** Token renewal: the six-digit code sent by SMS goes to the token check (tkrnck) as the device token; on success the renewal activity ends. */
class TokenRenewalMobileOtp : HomeBaseFragment(), ResponseListener {

    private var binding: RenewalTokenMobileOtpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RenewalTokenMobileOtpBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.previousBtn?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.nextBtn?.setOnClickListener {
            val otp = binding?.edtOtp?.text.toString()
            // Only the length is tested: 123456 and abcdef both pass, while 12345 shows the
            // incorrect-code dialog.
            if (otp.length != 6) {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.incorrect_otp_code_message), getString(R.string.retry_message), false)
            } else if (!utility.isNetworkAvailable) {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.no_internet_msg), getString(R.string.retry_message), false)
            } else {
                showLoading()
                // Read once, so the model and the request tag carry the same notification id and
                // datetime. The !! on those two fields throws if either is null.
                val deviceDetails = utility.deviceDetails
                val model = TKRNCKModel(TKRNCKIdentity(), TKRNCKData(
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(97, charArrayOf(), 7).intern()),
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(38, charArrayOf(), 8).intern()), otp), deviceDetails)
                webServiceUtil.callWebserviceApi(
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(20, charArrayOf(), 22).intern()),
                    model, WebServiceTypes.renew, decodeText(14, charArrayOf(), 8).intern(), this,
                    RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!))
            }
        }
    }

    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        hideLoading()
        val result = response as Response<*>
        // Either a non-2xx status or a header that differs from the value RsTag.GRSHV computes
        // from the body's string form rejects the whole answer before it is parsed.
        if (!result.isSuccessful || result.headers()[unscrambleText(intArrayOf(), byteArrayOf(), true).intern()] != RsTag.GRSHV(result.body()!!.toString())) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.fail_message), getString(R.string.retry_message), false)
            return
        }
        // The body must be a JsonElement for this cast. read maps it onto TKRNCKResponseModel.
        val answer = securityLibraryAuthenticationTypePreference().read(result.body()!! as JsonElement, TKRNCKResponseModel::class.java)
        if (answer.data != null) {
            // Finishing the activity ends the renewal flow. Nothing from the answer is stored
            // here.
            requireActivity().finish()
        } else {
            utility.showCustomToastDialog(requireActivity(), answer.error?.getMessageEn().toString(), getString(R.string.retry_message), false)
        }
    }

    override fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        hideLoading()
        // Shows the failure object's string form as given, with no mapping to a message resource.
        Toast.makeText(requireActivity(), response.toString(), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
