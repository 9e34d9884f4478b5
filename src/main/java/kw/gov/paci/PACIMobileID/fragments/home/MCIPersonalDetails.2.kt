package kw.gov.paci.PACIMobileID.fragments.home

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import java.util.Objects
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialog
import kw.gov.paci.PACIMobileID.databinding.AddHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener

// Home fragment with the personal details. This part handles the COVID cards:
// disabling a card while its dialog is open and enabling it again afterwards.
class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    @JvmField
    var binding: AddHomeBodyFragmentBinding? = null

    override fun onResume() {
        super.onResume()
        setCovidView()
        // Both cards are re-enabled on every resume, so a card left unclickable while its dialog
        // was open becomes usable again.
        binding?.lnrCovid19One?.isClickable = true
        binding?.lnrCovid19?.isClickable = true
    }

    companion object {

        // Makes the first COVID card clickable again once its dialog is dismissed.
        private fun AddHomeBodyFragmentBinding.setCovidCardClickable() {
            lnrCovid19?.isClickable = true
        }

        // Makes the first COVID card clickable again once its dialog is cancelled.
        private fun AddHomeBodyFragmentBinding.setCovidCardClickableSecond() {
            lnrCovid19?.isClickable = true
        }

        // Blocks further clicks on the card while the COVID dialog is shown.
        private fun MCIPersonalDetails.onCovidCardClicked() {
            // The card stays unclickable until the dismiss or cancel listener or the next onResume
            // re-enables it, so a second tap cannot open another dialog.
            binding?.lnrCovid19One?.isClickable = false
            val dialog: Dialog = CustomCovidDialog(activity as Activity, utility, webServiceUtil)
            // Throws NullPointerException if the dialog has no window.
            Objects.requireNonNull(dialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            dialog.setOnDismissListener { di -> onCovidDialogDismissed(di) }
            // Cancelling a dialog also dismisses it, so both listeners may run; setting the same
            // flag twice is harmless.
            dialog.setOnCancelListener { di -> onCovidDialogCancelled(di) }
        }

        private fun MCIPersonalDetails.onCovidDialogDismissed(di: DialogInterface) {
            binding?.lnrCovid19One?.isClickable = true
        }

        private fun MCIPersonalDetails.onCovidDialogCancelled(di: DialogInterface) {
            binding?.lnrCovid19One?.isClickable = true
        }
    }
}
