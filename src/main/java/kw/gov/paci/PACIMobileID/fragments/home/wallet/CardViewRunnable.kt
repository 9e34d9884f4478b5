/*
 * Runnable that calls onRun on the given CardViewFragment. The companion caches the calling
 * thread's id, refreshed on a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.os.Process

class CardViewRunnable(val fragment: CardViewFragment) : Runnable {
    override fun run() {
        fragment.onRun()
    }

    companion object {
        @JvmField
        var cachedValue = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached value only on every 5406118th call.
        @JvmStatic
        fun cachedThreadId(): Int {
            val count = callCount
            // Count 0 refreshes, and each of the following 5406117 calls returns the stored id,
            // even if made from another thread.
            val remainder = count % 5406118
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Process.myTid()
            return cachedValue
        }
    }
}
