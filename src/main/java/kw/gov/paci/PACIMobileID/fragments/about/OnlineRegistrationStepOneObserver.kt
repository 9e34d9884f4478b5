/*
 * Passes each InitialEnrollment the observer receives, null included, to handleEnrollment along
 * with the owning OnlineRegistrationStepOne; the companion keeps a shared call counter and cached
 * thread id for readThreadId.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import androidx.lifecycle.Observer

class OnlineRegistrationStepOneObserver(private val owner: OnlineRegistrationStepOne) : Observer<InitialEnrollment?> {
    override fun onChanged(value: InitialEnrollment?) {
        OnlineRegistrationStepOne.handleEnrollment(owner, value)
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var threadId = 0

        // Returns the cached thread id, refreshing it once every 5185287 calls.
        @JvmStatic
        fun readThreadId(): Int {
            val value = counter
            counter = value + 1
            // Counter values 0, 5185287, 10370574 and so on re-read the thread, so from a counter
            // of 0 the first call reads it; every other call returns the cached value.
            return if (value % 5185287 != 0) {
                threadId
            } else {
                // The Long thread id is narrowed with toInt before caching.
                threadId = Thread.currentThread().id.toInt()
                threadId
            }
        }
    }
}
