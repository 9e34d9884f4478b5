/*
 * Shows the CardViewFragment's failure dialog, with the default failure title and response error
 * message, on a transparent window background.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardViewOnSuccess3Runnable2(private val fragment: CardViewFragment) : Runnable {
    override fun run() {
        val dialog: Dialog = fragment.CustomToastKioskDialog(
            fragment.requireActivity() as Activity,
            fragment.getString(R.string.default_failure_title),
            fragment.getString(R.string.response_error_msg),
            true
        )
        // requireNonNull throws when the dialog lacks a window, so show is only reached with one.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
    }
}
