package kw.gov.paci.PACIMobileID.fragments.home.wallet

import androidx.lifecycle.Observer

/**
 * Observer that forwards each emitted Boolean to [MCIWalletCredentialsCategory].
 */
class CredentialsBooleanListener(private val category: MCIWalletCredentialsCategory) :
    Observer<Boolean> {
    companion object {
        var cachedValue: Int = 0
        var callCounter: Int = 0

        /**
         * Returns the cached CPU time, refreshed only when the call counter is a multiple of the cycle.
         */
        @JvmStatic
        fun elapsedCpuTimeCached(): Int {
            val counter = callCounter
            val cycle = 9283574
            val remainder = counter % cycle
            val next = counter + 1
            callCounter = next
            if (remainder == 0) {
                cachedValue = android.os.Process.getElapsedCpuTime().toInt()
            }
            return cachedValue
        }

    }

    override fun onChanged(valueOldException: Boolean) {
        MCIWalletCredentialsCategory.onCredentialsBooleanChanged(category, valueOldException)
    }
}
