/*
 * Reads its navigation arguments once in onViewCreated and keeps the next button disabled until
 * both checkboxes are ticked. Next checks the network, shows loading and sends a UICompleteModel.
 * Its identity comes from two stored values, and its data carries the transaction id of the
 * initial online response and the OTP from the arguments. onSuccessResults ignores other service
 * types and rejects a non-2xx status or a header value that differs from RsTag.GRSHV of the body.
 * It then reads UICompleteResponseModel. With data, it posts a runnable built with this fragment
 * to the root view; without data, it shows the English error.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.UiidentityTermsconditionsBinding
import kw.gov.paci.PACIMobileID.datamodel.UICompleteData
import kw.gov.paci.PACIMobileID.datamodel.UICompleteIdentity
import kw.gov.paci.PACIMobileID.datamodel.UICompleteModel
import kw.gov.paci.PACIMobileID.datamodel.UICompleteResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityMobileOtp.Companion.decodeLongString
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityMobileOtp.Companion.decodeString
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.securityLibraryAuthenticationTypePreference
import retrofit2.Response

/** The upgrade's terms: both boxes ticked, next completes the upgrade (transaction and OTP of the arguments), then the app restarts. */
class UIIdentityTermsConditions : HomeBaseFragment(), ResponseListener {

    private var binding: UiidentityTermsconditionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UiidentityTermsconditionsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromBundle requires the arguments set by the navigation action. The response data here
        // is the one the capture screen passed on.
        val args = UIIdentityTermsConditionsArgs.fromBundle(requireArguments())
        val first = binding!!.checkbox
        val second = binding!!.checkbox1
        val next = binding!!.nextBtn
        // Both listeners compute the same AND, so the button is enabled only while both boxes are
        // checked and turns off as soon as either is cleared.
        next.isEnabled = false
        first.setOnCheckedChangeListener { _, _ -> next.isEnabled = first.isChecked && second.isChecked }
        second.setOnCheckedChangeListener { _, _ -> next.isEnabled = first.isChecked && second.isChecked }
        binding?.previousBtn?.setOnClickListener { findNavController().navigateUp() }
        next.setOnClickListener {
            if (!utility.isNetworkAvailable) {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.no_internet_msg), getString(R.string.retry_message), false)
                return@setOnClickListener
            }
            showLoading()
            val identity = UICompleteIdentity(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeLongString(7, 21, 55170.toChar()).intern()),
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(intArrayOf(), byteArrayOf(1, 1, 0, 0, 0, 1, 1, 1), true).intern()))
            // The OTP comes from the arguments, which the capture screen fills from
            // PaciConstants.otpCode.
            val model = UICompleteModel(identity, UICompleteData(args.getUIInitialOnlineResponseData()?.getTransactionId(), args.getOtp()), utility.deviceDetails)
            // It is sent as scanUser, the same type the other upgrade screens use, so the type
            // check in onSuccessResults does not tell these requests apart.
            webServiceUtil.callWebserviceApi(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(intArrayOf(), byteArrayOf(), false).intern()),
                model, WebServiceTypes.scanUser, decodeLongString(8, 0, 0.toChar()).intern(), this,
                RqTag.GRHV(model, model.deviceDetails?.getAppNotificationId()!!, model.deviceDetails?.getDeviceDatetime()!!))
        }
    }

    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, requestTag: Any?) {
        if (webServiceTypes != WebServiceTypes.scanUser) return
        hideLoading()
        response as Response<*>
        // Status and header are tested together, so either failure shows the same fail_message
        // dialog.
        if (response.code() !in 200..299 ||
            response.headers()[decodeLongString(3, 28, 0.toChar()).intern()] != RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.fail_message), getString(R.string.retry_message), false)
            return
        }
        val result = securityLibraryAuthenticationTypePreference().read(response.body()!! as JsonElement, UICompleteResponseModel::class.java)
        if (result.data != null) {
            // Posting runs the runnable after this callback has returned. If the binding is
            // already cleared, nothing is posted.
            binding?.root?.post(`UIIdentityTermsConditions$$ExternalSyntheticLambda0`(this))
        } else {
            utility.showCustomToastDialog(requireActivity(), result.error?.messageEn.toString(), getString(R.string.retry_message), false)
        }
    }

    override fun onFailureResults(errorResponse: Any?, webServiceTypes: WebServiceTypes, requestObj: Any?) {
        hideLoading()
        Toast.makeText(requireActivity(), errorResponse.toString(), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun `$r8$lambda$1_cINg1J7hbZg7rBAFikn8vO6qk`(fragment: UIIdentityTermsConditions) {
            val activity = fragment.activity ?: return
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            fragment.startActivity(intent)
            activity.finish()
        }
    }
}
