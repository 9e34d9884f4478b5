package kw.gov.paci.PACIMobileID.fragments.home.wallet

import java.util.Random

import androidx.lifecycle.Observer

/**
 * Observer that forwards each emitted Boolean to [MCIWalletCredentialsCategory].
 */
class CredentialsWalletListener(private val category: MCIWalletCredentialsCategory) :
    Observer<Boolean> {
    companion object {
        var cachedValue: Int = 0
        var callCounter: Int = 0

        /**
         * Returns the cached random value, refreshed only when the call counter is a multiple of the cycle.
         */
        @JvmStatic
        fun randomCached(): Int {
            val counter = callCounter
            val cycle = 8123585
            val remainder = counter % cycle
            val next = counter + 1
            callCounter = next
            if (remainder == 0) {
                cachedValue = Random().nextInt()
            }
            return cachedValue
        }

    }

    override fun onChanged(valueOldException: Boolean) {
        MCIWalletCredentialsCategory.onCredentialsWalletChanged(category, valueOldException)
    }
}
