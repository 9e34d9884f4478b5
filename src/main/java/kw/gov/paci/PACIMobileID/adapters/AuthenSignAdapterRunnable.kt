/*
 * Forwards its view holder to a static method on AuthenSignAdapter when run, and keeps a shared
 * call counter with a cached CPU time value in its companion.
 */
package kw.gov.paci.PACIMobileID.adapters

class AuthenSignAdapterRunnable(
    private val holder: AuthenSignAdapter.CustomViewHolder
) : Runnable {

    override fun run() {
        AuthenSignAdapter.`$r8$lambda$amdv9_jiXGWfAKbrenc_XNEKXDE`(holder)
    }

    companion object {
        @JvmField
        var stateB = 0

        @JvmField
        var bespokeSha256Checksum = 0

        // Returns the cached CPU time, refreshed once every 7143602 calls.
        @JvmStatic
        fun stateC(): Int {
            // The counter starts at 0, so the very first call takes the refresh path.
            val i = stateB
            val classPackagePrefix = i % 7143602
            stateB = i + 1
            if (classPackagePrefix != 0) {
                return bespokeSha256Checksum
            }
            // getElapsedCpuTime returns milliseconds as a Long, and toInt keeps only its low 32
            // bits.
            bespokeSha256Checksum = android.os.Process.getElapsedCpuTime().toInt()
            return bespokeSha256Checksum
        }
    }
}
