/*
 * Hands each observed Boolean to the given MCIAddWalletCredentials' onEnabledChanged. The
 * companion samples free JVM heap bytes on a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import androidx.lifecycle.Observer

class MCIAddWalletCredentialsObserver(val credentials: MCIAddWalletCredentials) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The observed data must hold Booleans, because a null or other type makes this cast
        // throw.
        credentials.onEnabledChanged(value as Boolean)
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedValue = 0

        // Refreshes the cached value only on every 8623670th call.
        @JvmStatic
        fun cachedFreeMemory(): Int {
            val count = callCount
            // The first call (count 0) samples memory. Calls 2 through 8623670 return that sample,
            // and call 8623671 samples again.
            val remainder = count % 8623670
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Runtime.getRuntime().freeMemory().toInt()
            return cachedValue
        }
    }
}
