/*
 * One click handler checks the two fields and, only when both hold the same non-empty PIN, hands
 * it to KM and finishes with RESULT_OK, so the caller learns it was set.
 */
package kw.gov.paci.PACIMobileID.activities

import android.view.View
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.databinding.ActivityBlackboxBinding

/** Sets the PIN that protects the app's key store: entered twice, then kept (hashed, encrypted) by KM. */
class BlackBoxActivity : BaseActivity() {

    override fun initViewBinding() {
        val binding = ActivityBlackboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utility.setSecureCapture(this)
        binding.btnValidatePin.setOnClickListener {
            val pin = binding.etEnterPin.text.toString()
            // An empty first field is rejected before the comparison, so two empty fields never
            // count as a match.
            if (pin.isEmpty()) {
                utility.showCustomToastDialog(this, getString(R.string.Text_Enter_Mpin), getString(R.string.app_name), false)
            } else if (pin != binding.etConfirmPin.text.toString()) {
                utility.showCustomToastDialog(this, getString(R.string.msg_pin_mismatch), getString(R.string.app_name), false)
            } else {
                binding.materialDesignBallScaleRippleLoader.visibility = View.VISIBLE
                KM(this).SNPN(pin)
                // Set before finish so the starting activity receives RESULT_OK; leaving the
                // screen any other way keeps the default cancelled result.
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
