/*
 * Runnable that calls SplashScreenActivity.returnToLogin with the activity captured at
 * construction. Its companion caches the process pid and re-reads it at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

class SplashScreenLambda4(activity: SplashScreenActivity) : Runnable {
    @JvmField
    val activity: SplashScreenActivity = activity

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastPid = 0

        // Re-reads the value on the first call and then once every 9613757 calls
        @JvmStatic
        fun samplePid(): Int {
            val count = callCount
            val remainder = count % 9613757
            // Call 0 reads the pid, and calls 1 to 9613756 return lastPid.
            callCount = count + 1
            if (remainder != 0) {
                return lastPid
            }
            lastPid = android.os.Process.myPid()
            return lastPid
        }
    }

    override fun run() {
        // The activity captured at construction is handed to returnToLogin when this runs.
        SplashScreenActivity.returnToLogin(activity)
    }
}
