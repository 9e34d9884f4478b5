/*
 * Hands a CaptureVerificationImage to InitializationTask.runInitialization when run; the companion
 * keeps a call counter and a thread id cached from it.
 */
package kw.gov.paci.PACIMobileID.fragments.about

class InitializationTaskRunnable(private val image: CaptureVerificationImage) : Runnable {
    override fun run() {
        CaptureVerificationImage.InitializationTask.runInitialization(image);
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var lastThreadId = 0

        // Refreshes the cached thread id only once every 9846502 calls.
        @JvmStatic
        fun cachedThreadId(): Int {
            // The first call sees 0 and reads the current thread's id; later calls reuse it until
            // the counter returns to a multiple.
            val id = counter % 9846502
            counter = counter + 1;
            if (id == 0) {
                val thread = Thread.currentThread()
                lastThreadId = thread.id.toInt()
            }
            return lastThreadId
        }
    }
}
