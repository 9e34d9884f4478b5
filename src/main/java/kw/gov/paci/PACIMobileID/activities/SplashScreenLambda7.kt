/*
 * Runnable that passes the captured activity and managedDataToLaunch to
 * SplashScreenActivity.showFailureAndExit. Its companion caches the process start realtime and
 * re-reads it at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

class SplashScreenLambda7(activity: SplashScreenActivity, managedDataToLaunch: Any?) : Runnable {
    @JvmField
    val activity: SplashScreenActivity = activity
    @JvmField
    val managedDataToLaunch: Any? = managedDataToLaunch

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastStartRealtime = 0

        // Re-reads the value on the first call and then once every 8310228 calls
        @JvmStatic
        fun sampleStartRealtime(): Int {
            val count = callCount
            val remainder = count % 8310228
            // Call 0 reads the value, and calls 1 to 8310227 return lastStartRealtime.
            callCount = count + 1
            if (remainder != 0) {
                return lastStartRealtime
            }
            // getStartElapsedRealtime returns a Long, and toInt keeps only its low 32 bits.
            lastStartRealtime = android.os.Process.getStartElapsedRealtime().toInt()
            return lastStartRealtime
        }
    }

    override fun run() {
        SplashScreenActivity.showFailureAndExit(activity, managedDataToLaunch)
    }
}
