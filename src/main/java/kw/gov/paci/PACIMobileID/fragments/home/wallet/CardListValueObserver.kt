/*
 * Forwards each new LiveData value to the static CardListViewFragment.onTextChanged, so no
 * fragment instance is needed. The companion samples process CPU time on a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.os.Process
import androidx.lifecycle.Observer

class CardListValueObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws for a null or non-String value, so the observed data must hold Strings.
        CardListViewFragment.onTextChanged(value as String)
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        // Refreshes the cached value only on every 8083950th call.
        @JvmStatic
        fun cachedCpuTime(): Int {
            val count = callCount
            // Count 0 refreshes, then the next 8083949 calls return the cached value.
            val remainder = count % 8083950
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Process.getElapsedCpuTime().toInt()
            return cachedValue
        }
    }
}
