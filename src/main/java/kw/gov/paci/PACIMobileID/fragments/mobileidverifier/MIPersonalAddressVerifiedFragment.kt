package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.os.Bundle
import android.view.View
import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData
import kw.gov.paci.PACIMobileID.fragments.home.MCIPersonalAddress

/**
 * The address tab of a verified Mobile ID: shows the address of the scanned person's data as the
 * home screen's address tab does, with its article number, beside MIPersonalDetailsVerifiedFragment's
 * personal tab.
 */
class MIPersonalAddressVerifiedFragment(
    val data: MobileCivilIdData? = null
) : MCIPersonalAddress(data?.address) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.articleNoText?.text = data?.articleNo
    }
}
