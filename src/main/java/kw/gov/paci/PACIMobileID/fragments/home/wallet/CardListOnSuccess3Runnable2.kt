/*
 * When run, has the CardListViewFragment build a dialog from the default failure title and
 * response error message, makes the window background transparent and shows the dialog.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardListOnSuccess3Runnable2(private val fragment: CardListViewFragment) : Runnable {
    override fun run() {
        val dialog: Dialog = fragment.CustomToastKioskDialog(
            fragment.requireActivity() as Activity,
            fragment.getString(R.string.default_failure_title),
            fragment.getString(R.string.response_error_msg),
            true
        )
        // requireNonNull throws if the dialog has no window, so the background is only set on an
        // existing window.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
    }
}
