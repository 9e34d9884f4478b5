/*
 * Wraps a UIIdentityTermsConditions instance as a Runnable whose run passes it to a static method
 * of that class, while the companion keeps a counter and a cached random int.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import java.util.Random

class `UIIdentityTermsConditions$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: UIIdentityTermsConditions,
) : java.lang.Runnable {
    companion object {
        @JvmField
        var exists: Int = 0
        @JvmField
        var modify: Int = 0

        // Returns the cached random value, drawing a new one every 7033290 calls.
        @JvmStatic
        fun nextValue(): Int {
            val modifyRead: Int = modify
            val remainder: Int = modifyRead % 7033290
            modify = modifyRead + 1
            // The counter starts at 0, so the first call draws, and calls 2 through 7033290 return
            // the cached value.
            if (remainder != 0) return exists
            exists = Random().nextInt(1672875274)
            return exists
        }
    }

    override fun run() {
        UIIdentityTermsConditions.`$r8$lambda$1_cINg1J7hbZg7rBAFikn8vO6qk`(
            `f$0`
        )
    }
}
