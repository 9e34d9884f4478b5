/*
 * Passes each observed Boolean to the given CardViewFragment's onEnabledChanged. The companion
 * samples free JVM heap bytes, refreshing once per 7964256 calls.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import androidx.lifecycle.Observer

class CardViewEnabledObserver(val fragment: CardViewFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        fragment.onEnabledChanged(value as Boolean)
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        // Refreshes the cached value only on every 7964256th call.
        @JvmStatic
        fun cachedFreeMemory(): Int {
            val count = callCount
            val remainder = count % 7964256
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            // freeMemory gives bytes as a Long, and toInt keeps only the low 32 bits, so large
            // heaps can yield a wrapped number.
            cachedValue = Runtime.getRuntime().freeMemory().toInt()
            return cachedValue
        }
    }
}
