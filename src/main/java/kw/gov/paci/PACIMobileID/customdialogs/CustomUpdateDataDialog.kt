/*
 * Shows a view-bound update prompt with a transparent window background that cannot be dismissed
 * by an outside touch. It exposes its binding so callers can reach updateBtn and cancelBtn once
 * onCreate has run.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import kw.gov.paci.PACIMobileID.databinding.CustomUpdateDataDialogWindowBinding

class CustomUpdateDataDialog(private val activity: Activity) :
    Dialog(activity) {


    /**
     * Null until onCreate inflates the layout, and the private setter means only this dialog
     * assigns it.
     */
    var binding: CustomUpdateDataDialogWindowBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CustomUpdateDataDialogWindowBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding!!.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCanceledOnTouchOutside(false)

        binding?.updateBtn?.setOnClickListener {}

        binding?.cancelBtn?.setOnClickListener {}
    }


}
