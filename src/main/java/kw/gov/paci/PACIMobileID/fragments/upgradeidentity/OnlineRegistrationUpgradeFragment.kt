/*
 * validUserData runs a fixed chain of local checks, and each one shows a dialog and returns before
 * anything is sent. It checks that a civil ID or serial was entered, the civil ID's length, its
 * check digit and equality with the stored value, then the serial's equality with the stored
 * value, then the network. Only after all of these pass does it show the loading view and send one
 * scanUser request. The request's identity, data and tag are built from the typed fields and
 * stored values. onSuccessResults ignores other service types and rejects non-2xx statuses or a
 * mismatched header value. When the result has data, it stores it in SettingsUtil before
 * navigating to the verification step.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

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
import kw.gov.paci.PACIMobileID.databinding.OnlineRegistrationUpgradeBinding
import kw.gov.paci.PACIMobileID.datamodel.CardNFCDataModel
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineData
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineIdentity
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineModel
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest.Companion.decodeBytes
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest.Companion.decodeChars
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import o.securityLibraryAuthenticationTypePreference
import retrofit2.Response

/** The upgrade's civil ID form: checks it against the stored identity, starts the upgrade (scanUser), then goes to the verification. */
class OnlineRegistrationUpgradeFragment : HomeBaseFragment(), ResponseListener {

    private var binding: OnlineRegistrationUpgradeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnlineRegistrationUpgradeBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backBtn?.setOnClickListener { findNavController().navigateUp() }
        binding?.clearText?.setOnClickListener {
            binding?.edtCivil?.text?.clear()
            binding?.edtSerialNumber?.text?.clear()
            binding?.edtPassport?.text?.clear()
        }
        binding?.nextBtn?.setOnClickListener { validUserData() }
    }

    private fun validUserData() {
        val civilNo = binding?.edtCivil?.text.toString()
        val serialNumber = binding?.edtSerialNumber?.text.toString()
        val passport = binding?.edtPassport?.text.toString()
        // Only the case where both are empty stops here. An empty civil ID with a serial entered
        // still fails at the length check below.
        if (civilNo.isEmpty() && serialNumber.isEmpty()) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.emptySerialNoErrorMsg), getString(R.string.Notification), false)
            return
        }
        // The length test comes first, so checkCivilId, which reads the first 11 characters, only
        // sees strings of 12 or more. The typed value must then also equal the one kept in
        // encrypted preferences.
        if (civilNo.length < 12 || !checkCivilId(civilNo) ||
            civilNo != PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeBytes(null, null, byteArrayOf(), 127).intern())) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.invalid_civil_id), getString(R.string.Notification), false)
            return
        }
        // The serial must match the stored one exactly. The passport field is never checked and
        // may be empty.
        if (serialNumber != PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeChars(charArrayOf(), 10).intern())) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.UI_InVaildUserErrorMessage_txt), getString(R.string.Notification), false)
            return
        }
        if (!utility.isNetworkAvailable) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.connection_error_2), getString(R.string.alert_title), false)
            return
        }
        showLoading()
        // Read with the same key expression as the civil ID comparison above.
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeBytes(null, null, byteArrayOf(), 127).intern())
        val dataValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeChars(charArrayOf(), 14).intern())
        val cardNFCDataModel = CardNFCDataModel(civilNo, serialNumber, passport, "", "", true, true)
        // The card model holds the typed values plus fixed empty and true fields.
        // IconCompatParcelizer converts it, and the result becomes the last field of
        // UIInitialOnlineData.
        val cardData = securityLibraryAuthenticationTypePreference().IconCompatParcelizer(cardNFCDataModel, cardNFCDataModel.javaClass)
        val data = UIInitialOnlineData(civilNo, serialNumber, identityValue, dataValue, null, cardData)
        val user = UIInitialOnlineModel(UIInitialOnlineIdentity(civilNo, identityValue), data, utility.deviceDetails)
        // The request tag is derived from the whole model plus the notification id and datetime.
        // The !! calls throw if the device details lack either one.
        webServiceUtil.callWebserviceApi(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeChars(charArrayOf(), 22).intern()),
            user, WebServiceTypes.scanUser, decodeBytes(null, null, byteArrayOf(), 127).intern(), this,
            RqTag.GRHV(user, user.deviceDetails?.appNotificationId!!, user.deviceDetails?.deviceDatetime!!)
        )
    }

    /**
     * Weighted check digit: each of the first 11 digits is multiplied by its weight, and 11 minus
     * the sum modulo 11 must equal the last character. For 123456789011, the products are 2, 2,
     * 18, 12, 35, 54, 70, 40, 72, 0 and 2, so the sum is 307. 307 % 11 is 10, and 11 - 10 = 1
     * matches the final 1.
     */
    private fun checkCivilId(civilId: String): Boolean {
        val weights = intArrayOf(2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = weights.indices.sumOf { weights[it] * civilId[it].digitToInt() }
        return 11 - sum % 11 == civilId.substring(civilId.length - 1).toInt()
    }

    override fun onSuccessResults(response: Any?, serviceTypes: WebServiceTypes, data: Any?) {
        // Answers for any other service type are ignored entirely, including the loading view.
        if (serviceTypes != WebServiceTypes.scanUser) return
        hideLoading()
        response as Response<*>
        // Any status outside 200..299 shows the generic error without reading the body.
        if (response.code() !in 200..299) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.something_wrong), getString(R.string.alert_title), false)
            return
        }
        // The header is looked up with the same expression that was passed to callWebserviceApi. A
        // mismatch with RsTag.GRSHV of the body text shows the non-verified error instead of the
        // result.
        if (response.headers()[decodeBytes(null, null, byteArrayOf(), 127).intern()] != RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
            utility.generalErrorMessage(requireActivity(), getString(R.string.non_verfied_error), getString(R.string.alert_title), false, decodeChars(charArrayOf(), 19).intern())
            return
        }
        val result = securityLibraryAuthenticationTypePreference().read(response.body()!! as JsonElement, UIInitialOnlineResponseModel::class.java)
        if (result?.data != null) {
            // Stored before navigating. UpgradeIdentityCaptureFragment takes the transaction id
            // from this field and passes the data on to the terms screen.
            SettingsUtil.uiInitialOnlineResponseData = result.data
            val action = OnlineRegistrationUpgradeFragmentDirections.actionOnlineRegistrationUpgradeToUIIdentityVerificvation()
            findNavController().navigate(action.actionId, action.arguments)
        } else {
            // The same expression is both the default and the compared value, so when nothing is
            // stored under the key, the message is taken from messageAr.
            val arabic = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodeChars(charArrayOf(), 15).intern(),
                decodeBytes(null, null, byteArrayOf(-112, -113), 127).intern()) == decodeBytes(null, null, byteArrayOf(-112, -113), 127).intern()
            utility.showCustomToastDialog(requireActivity(), (if (arabic) result?.error?.messageAr else result?.error?.messageEn).toString(), getString(R.string.alert_title), false)
        }
    }

    override fun onFailureResults(response: Any?, serviceTypes: WebServiceTypes, errorBody: Any?) {
        if (serviceTypes != WebServiceTypes.scanUser) return
        hideLoading()
        Toast.makeText(requireActivity(), response.toString(), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
