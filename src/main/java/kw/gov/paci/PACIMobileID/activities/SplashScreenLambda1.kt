/*
 * Runnable that calls SplashScreenActivity.retryUpdate with the activity captured at construction.
 * Its companion caches the process uid and re-reads it at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

class SplashScreenLambda1(activity: SplashScreenActivity) : Runnable {
    @JvmField
    val activity: SplashScreenActivity = activity

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastUid = 0

        // Re-reads the value on the first call and then once every 6070876 calls
        @JvmStatic
        fun sampleUid(): Int {
            val count = callCount
            val remainder = count % 6070876
            // Call 0 reads the uid, and calls 1 to 6070875 return lastUid.
            callCount = count + 1
            if (remainder != 0) {
                return lastUid
            }
            lastUid = android.os.Process.myUid()
            return lastUid
        }
    }

    override fun run() {
        // Uses the activity stored at construction, so the Runnable can be posted and run later.
        SplashScreenActivity.retryUpdate(activity)
    }
}
