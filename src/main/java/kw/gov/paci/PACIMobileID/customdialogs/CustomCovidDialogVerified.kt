/*
 * Shows a vaccination status the caller already holds, in the same layout as the fetching dialog,
 * without sending any request.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import kw.gov.paci.PACIMobileID.databinding.CovidDataDialogBinding
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

// Shows the COVID status of a verified Mobile ID, from the data its caller already holds.
class CustomCovidDialogVerified(
    activity: Activity?,
    var utility: Utility,
    var webServiceUtil: WebServiceUtil,
    private val covidData: COVIDResponseData?,
    private val hideRefresh: Boolean = false
) : Dialog(activity!!) {
    var binding: CovidDataDialogBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CovidDataDialogBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.root?.let { setContentView(it) }
        // With hideRefresh the refresh icon is removed from the layout; by default it stays
        // visible.
        if (hideRefresh) binding?.imgRefresh?.visibility = View.GONE
        val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Right-to-left layouts get the Arabic status and others the English one; there is no
        // fallback, so a null covidData or status leaves the text empty.
        binding?.vaccineStatus?.text =
            if (rtl) covidData?.vaccinationStatusAr else covidData?.vaccinationStatusEn
        binding?.closeBtn?.setOnClickListener { dismiss() }
    }
}
