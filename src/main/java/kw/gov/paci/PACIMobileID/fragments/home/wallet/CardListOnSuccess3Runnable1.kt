/*
 * Builds and shows a failure dialog through the given CardListViewFragment, using its default
 * failure title and response error message, on a transparent window background. The companion
 * counts calls and keeps a sampled process CPU time.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class CardListOnSuccess3Runnable1(private val fragment: CardListViewFragment) : Runnable {
    override fun run() {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is on screen.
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

        // Refreshes the cached value only on every 5867763rd call.
        @JvmStatic
        fun cachedCpuTime(): Int {
            // callCount starts at 0, so the first call refreshes; calls 2 through 5867763 reuse
            // the value, and call 5867764 (count 5867763) refreshes again.
            val count = callCount
            val remainder = count % 5867763
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            // getElapsedCpuTime returns milliseconds as a Long, and toInt keeps only the low 32
            // bits.
            cachedValue = Process.getElapsedCpuTime().toInt()
            return cachedValue
        }
    }
}
