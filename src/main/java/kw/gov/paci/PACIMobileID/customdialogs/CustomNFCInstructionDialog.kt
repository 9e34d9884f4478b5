/*
 * Shows a dialog with scan and manual buttons that do nothing when tapped. It only inflates its
 * layout, clears the background and ignores outside touches.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import kw.gov.paci.PACIMobileID.databinding.CustomNfcInstructionsDialogWindowBinding

class CustomNFCInstructionDialog(var activity: Activity) :
    Dialog(activity) {
    /**
     * Stays null until onCreate. Other code can read the binding but not replace it.
     */
    var binding: CustomNfcInstructionsDialogWindowBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomNfcInstructionsDialogWindowBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.root?.let { setContentView(it) }
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(false)
        // No action is attached, so a tap on either button leaves the dialog open.
        binding?.scanBtn?.setOnClickListener { }
        binding?.manualBtn?.setOnClickListener { }
    }
}
