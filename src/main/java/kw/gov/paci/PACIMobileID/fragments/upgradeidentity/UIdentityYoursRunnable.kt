/*
 * Runnable that forwards run to owner.runDeferred, alongside a shared, rarely refreshed uptime
 * value.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.os.SystemClock

class UIdentityYoursRunnable(@JvmField val owner: UIdentityYours) : Runnable {

    companion object {
        @JvmField
        var counter: Int = 0
        @JvmField
        var timestamp: Int = 0

        // Refreshes the cached uptime only once every 6264429 calls.
        @JvmStatic
        fun nextTimestamp(): Int = counter++.rem(6264429).let {
            // The first call (counter 0) sets timestamp; later calls return the stored value until
            // the next multiple, and toInt keeps only the low 32 bits of the millisecond uptime.
            if (it == 0) {
                timestamp = SystemClock.elapsedRealtime().toInt()
            }
            timestamp
        }
    }

    override fun run() {
        owner.runDeferred()
    }
}
