/*
 * Shows the CardListViewFragment's failure dialog, titled with the default failure text and
 * carrying the response error message, over a transparent window background.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardListOnSuccess4Runnable1(private val fragment: CardListViewFragment) : Runnable {
    override fun run() {
        val dialog: Dialog = fragment.CustomToastKioskDialog(
            fragment.requireActivity() as Activity,
            fragment.getString(R.string.default_failure_title),
            fragment.getString(R.string.response_error_msg),
            true
        )
        // If the dialog has no window, requireNonNull throws here and show is never reached.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
    }
}
