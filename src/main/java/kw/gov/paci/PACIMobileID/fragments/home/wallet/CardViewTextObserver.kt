/*
 * Sends each observed value to the static CardViewFragment.onTextChanged. The companion samples
 * the active thread count on a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import androidx.lifecycle.Observer

class CardViewTextObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-String value makes the cast throw.
        CardViewFragment.onTextChanged(value as String)
    }

    companion object {
        @JvmField
        var cachedValue = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached value only on every 8385284th call.
        @JvmStatic
        fun cachedThreadCount(): Int {
            val count = callCount
            val remainder = count % 8385284
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            // activeCount is an estimate for the current thread's group, taken only on refreshing
            // calls.
            cachedValue = Thread.activeCount()
            return cachedValue
        }
    }
}
