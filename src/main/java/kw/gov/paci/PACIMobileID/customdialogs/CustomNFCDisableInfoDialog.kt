/*
 * Shows a dialog that inflates its layout, clears the window background and ignores outside
 * touches. Its two buttons react to nothing.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import kw.gov.paci.PACIMobileID.databinding.CustomNfcDisableInfoDialogWindowBinding

class CustomNFCDisableInfoDialog(var activity: Activity) :
    Dialog(activity) {
    /**
     * Null until onCreate runs. Outside code may read it, but only the dialog assigns it.
     */
    var binding: CustomNfcDisableInfoDialogWindowBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomNfcDisableInfoDialogWindowBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.root?.let { setContentView(it) }
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(false)
        // These empty listeners mean a tap on either button neither saves anything nor closes the
        // dialog.
        binding?.enableBtn?.setOnClickListener { }
        binding?.disableBtn?.setOnClickListener { }
    }
}
