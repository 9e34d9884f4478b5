/*
 * Fetches the holder's vaccination status when the dialog is created and on each tap of the
 * refresh icon. load() shows the progress bar, builds the request from two encrypted preference
 * values and the device details, and registers this dialog as the listener. onSuccessResults shows
 * the status only for a response that passes its checks and hands any other to onFailureResults,
 * which hides the progress bar and shows a toast.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.JsonElement
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.CovidDataDialogBinding
import kw.gov.paci.PACIMobileID.datamodel.COVIDData
import kw.gov.paci.PACIMobileID.datamodel.COVIDIdentity
import kw.gov.paci.PACIMobileID.datamodel.COVIDModel
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.decodeText
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.unscrambleText
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.securityLibraryAuthenticationTypePreference
import retrofit2.Response

// Shows the holder's own COVID status, fetched (xtndat) when the dialog opens and on refresh.
class CustomCovidDialog(activity: Activity?, var utility: Utility, var webServiceUtil: WebServiceUtil) : Dialog(activity!!), ResponseListener {
    var binding: CovidDataDialogBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CovidDataDialogBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.root?.let { setContentView(it) }
        binding?.closeBtn?.setOnClickListener { dismiss() }
        // Refresh sends the same kind of request again and shows the progress bar until a callback
        // hides it.
        binding?.imgRefresh?.setOnClickListener { load() }
        load()
    }

    private fun load() {
        binding?.progressBarLl?.visibility = View.VISIBLE
        val deviceDetails = utility.deviceDetails
        // Both identity values are read from encrypted preferences by keys from decodeText;
        // COVIDData has no fields, so only the identity and the device details carry data.
        val model = COVIDModel(COVIDIdentity(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(97, charArrayOf(), 7).intern()),
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(38, charArrayOf(), 8).intern())), COVIDData(), deviceDetails)
        // deviceDetails must have appNotificationId and deviceDatetime set, or !! throws before
        // the request is sent.
        webServiceUtil.callWebserviceApi(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(20, charArrayOf(), 22).intern()),
            model, WebServiceTypes.xtndat, decodeText(14, charArrayOf(), 8).intern(), this,
            RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!))
    }

    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, extra: Any?) {
        binding?.progressBarLl?.visibility = View.GONE
        // Throws ClassCastException if the listener is given anything other than a Retrofit
        // Response.
        val result = response as Response<*>
        // Rejected unless the HTTP status is successful and one response header equals GRSHV of
        // the body text; the body is read, and must be non-null, only once the status check has
        // passed.
        if (!result.isSuccessful || result.headers()[unscrambleText(intArrayOf(), byteArrayOf(), true).intern()] != RsTag.GRSHV(result.body()!!.toString())) {
            onFailureResults(response, webServiceTypes, extra)
            return
        }
        val data = securityLibraryAuthenticationTypePreference().read(result.body()!! as JsonElement, COVIDResponseModel::class.java).data
        val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Right-to-left layouts get the Arabic status and others the English one; if the chosen
        // text is missing, the not-yet-vaccinated string is shown.
        binding?.vaccineStatus?.text = (if (rtl) data?.vaccinationStatusAr else data?.vaccinationStatusEn)
            ?: context.getString(R.string.not_yet_vaccinated)
    }

    override fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, extra: Any?) {
        binding?.progressBarLl?.visibility = View.GONE
        // Also called for rejected responses from onSuccessResults, and the toast then shows that
        // Response's toString().
        Toast.makeText(context, response.toString(), Toast.LENGTH_LONG).show()
    }
}
