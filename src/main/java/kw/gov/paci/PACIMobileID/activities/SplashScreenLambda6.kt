/*
 * Runnable that calls SplashScreenActivity.runDeviceStatusCheck with the captured activity. Its
 * companion caches the process's elapsed CPU time and re-reads it at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

class SplashScreenLambda6(activity: SplashScreenActivity) : Runnable {
    @JvmField
    val activity: SplashScreenActivity = activity

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastCpuTime = 0

        // Re-reads the value on the first call and then once every 7359604 calls
        @JvmStatic
        fun sampleCpuTime(): Int {
            val count = callCount
            val remainder = count % 7359604
            // Call 0 reads the value, and calls 1 to 7359603 return lastCpuTime.
            callCount = count + 1
            if (remainder != 0) {
                return lastCpuTime
            }
            // getElapsedCpuTime returns a Long, and toInt keeps only its low 32 bits.
            lastCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return lastCpuTime
        }
    }

    override fun run() {
        SplashScreenActivity.runDeviceStatusCheck(activity)
    }


}
