package kw.gov.paci.PACIMobileID.activities.base

import kw.gov.paci.PACIMobileID.databinding.ActivityAboutMobileCivilIdBinding

/** Base of the signed-in screens: the drawer layout with the app bar, bottom navigation and home navigation host. */
open class MobileCivilID : BaseActivity() {

    @JvmField
    var bindingActivityAboutMobileCivilId: ActivityAboutMobileCivilIdBinding? = null

    override fun initViewBinding() {
        val binding = ActivityAboutMobileCivilIdBinding.inflate(layoutInflater)
        bindingActivityAboutMobileCivilId = binding
        setContentView(binding.root)
    }
}
