package kw.gov.paci.PACIMobileID.activities

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity

/** Hosts the terms and conditions (TermsConditionsFragment, named by its layout). */
class TermsConditionsActivity : BaseActivity() {

    override fun initViewBinding() {
        setContentView(R.layout.activity_terms_conditions)
    }
}
