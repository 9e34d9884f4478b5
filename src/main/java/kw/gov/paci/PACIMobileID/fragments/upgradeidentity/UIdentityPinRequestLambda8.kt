/*
 * Observer that forwards each value, cast to Boolean?, together with its UIdentityPinRequest to
 * onCloseNFCDialog.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import java.util.Random

import androidx.lifecycle.Observer

class UIdentityPinRequestLambda8(@JvmField val request: UIdentityPinRequest) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        UIdentityPinRequest.onCloseNFCDialog(request, value as Boolean?)
    }

    companion object {

        @JvmField
        var counter = 0

        @JvmField
        var cachedValue = 0

        @JvmStatic
        fun nextValue(): Int {
            val c = counter
            val m = c % 7969289
            counter = (c + 1)
            // Only a call that sees a counter that is a multiple of 7969289, such as the first
            // call at 0, draws a new Random value; every other call returns the cached one.
            if (m != 0) return cachedValue
            val result = Random().nextInt()
            cachedValue = result
            return result
        }
    }
}
