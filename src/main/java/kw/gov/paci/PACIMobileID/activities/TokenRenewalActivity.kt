package kw.gov.paci.PACIMobileID.activities

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity

/** Hosts the token renewal's mobile OTP step (TokenRenewalMobileOtp, named by its layout). */
class TokenRenewalActivity : BaseActivity() {

    override fun initViewBinding() {
        setContentView(R.layout.activity_token_renewal)
    }
}
