package kw.gov.paci.PACIMobileID.activities

import android.os.Bundle
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.MobileGeneralCivilID
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityRemoteSelfEnr

/** Start of the identity upgrade: the remote self-enrolment step, to which the capture screen goes back. */
class UpgradeIdentityActivity : MobileGeneralCivilID() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utility.setSecureCapture(this)
        if (savedInstanceState == null) {
            setFragment(R.id.fl_civil_id_container, UIdentityRemoteSelfEnr.newInstance(), UIdentityRemoteSelfEnr::class.java.simpleName)
        }
    }
}
