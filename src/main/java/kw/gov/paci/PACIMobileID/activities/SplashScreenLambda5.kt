/*
 * Runnable that passes the captured activity and extraDataToDisplay to
 * SplashScreenActivity.showErrorAndExit. Its companion caches Thread.activeCount() and re-reads it
 * at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

class SplashScreenLambda5(activity: SplashScreenActivity, extraDataToDisplay: Any?) : Runnable {
    @JvmField
    val activity: SplashScreenActivity = activity
    @JvmField
    val extraDataToDisplay: Any? = extraDataToDisplay

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastThreadCount = 0

        // Re-reads the value on the first call and then once every 8770701 calls
        @JvmStatic
        fun sampleThreadCount(): Int {
            val count = callCount
            val remainder = count % 8770701
            // Call 0 counts threads, and calls 1 to 8770700 return lastThreadCount.
            callCount = count + 1
            if (remainder != 0) {
                return lastThreadCount
            }
            lastThreadCount = Thread.activeCount()
            return lastThreadCount
        }
    }

    override fun run() {
        // Both values are fixed at construction, so running this later uses them as they were
        // captured.
        SplashScreenActivity.showErrorAndExit(activity, extraDataToDisplay)
    }
}
