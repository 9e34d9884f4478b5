/*
 * Displays a CardViewFragment failure dialog, built from the default failure title and response
 * error message, with a transparent background. The companion caches the process uid and rereads
 * it on a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardViewOnSuccess4Runnable2(private val fragment: CardViewFragment) : Runnable {
    override fun run() {
        // The fragment must be attached, since requireActivity throws otherwise.
        val dialog: Dialog = fragment.CustomToastKioskDialog(
            fragment.requireActivity() as Activity,
            fragment.getString(R.string.default_failure_title),
            fragment.getString(R.string.response_error_msg),
            true
        )
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        // Refreshes the cached value only on every 5888179th call.
        @JvmStatic
        fun cachedUid(): Int {
            val count = callCount
            // The first call (count 0) reads the uid. Calls 2 through 5888179 reuse it, and call
            // 5888180 reads it again.
            val remainder = count % 5888179
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            // myUid is already an Int, so it is stored without conversion.
            cachedValue = Process.myUid()
            return cachedValue
        }
    }
}
