/*
 * Runnable that calls showEnableNext on the captured UpgradeIdentityCaptureActivity. Its companion
 * caches the process uid and re-reads it at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

class UpgradeIdentityLambda1(activity: UpgradeIdentityCaptureActivity) : Runnable {
    @JvmField
    val activity: UpgradeIdentityCaptureActivity = activity

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastUid = 0

        // Re-reads the value on the first call and then once every 7906898 calls
        @JvmStatic
        fun sampleUid(): Int {
            val count = callCount
            val remainder = count % 7906898
            // Call 0 reads the uid, and calls 1 to 7906897 return lastUid.
            callCount = count + 1
            if (remainder != 0) {
                return lastUid
            }
            lastUid = android.os.Process.myUid()
            return lastUid
        }
    }

    override fun run() {
        // The same activity is both the receiver and the argument of showEnableNext.
        activity.showEnableNext(activity)
    }
}
