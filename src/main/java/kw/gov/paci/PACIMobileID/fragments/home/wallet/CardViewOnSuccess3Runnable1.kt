/*
 * When run, has the CardViewFragment build a dialog with the default failure title and response
 * error message, makes the window transparent and shows the dialog. The companion keeps a sampled
 * process start uptime.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardViewOnSuccess3Runnable1(private val fragment: CardViewFragment) : Runnable {
    override fun run() {
        // requireActivity throws if the fragment is detached when this runnable executes.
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
        var cachedValue = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached value only on every 7991468th call.
        @JvmStatic
        fun cachedStartUptime(): Int {
            val count = callCount
            // With callCount at 0 the first call refreshes. Calls 2 through 7991468 then return
            // the stored value.
            val remainder = count % 7991468
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            // Start uptime is a Long in milliseconds, and toInt truncates it to 32 bits.
            cachedValue = Process.getStartUptimeMillis().toInt()
            return cachedValue
        }
    }
}
