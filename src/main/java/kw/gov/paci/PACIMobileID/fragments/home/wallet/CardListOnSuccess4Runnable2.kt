/*
 * Runnable that asks the CardListViewFragment for a dialog with the default failure title and
 * response error message, clears its background to transparent, then displays it.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardListOnSuccess4Runnable2(private val fragment: CardListViewFragment) : Runnable {
    override fun run() {
        val dialog: Dialog = fragment.CustomToastKioskDialog(
            fragment.requireActivity() as Activity,
            fragment.getString(R.string.default_failure_title),
            fragment.getString(R.string.response_error_msg),
            true
        )
        // A missing window makes requireNonNull throw before the dialog is shown.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
    }
}
