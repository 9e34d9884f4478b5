/*
 * Creates threads sharing one name and daemon flag; the companion keeps a random value, redrawn on
 * a call-counter schedule.
 */
package o

import java.util.Random
import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        val thread = Thread(runnable, name)
        thread.isDaemon = daemon
        return thread
    }

    companion object {
        @JvmField
        var cachedValue = 0
        @JvmField
        var counter = 0

        // Draws a new random value once every 6459939 calls, else returns the cached one.
        @JvmStatic
        fun nextValue(): Int {
            // The counter is tested before incrementing, so calls 1, 6459940 and 12919879 draw
            // anew; each draw lies in 0 to 1814943456.
            if (counter++ % 6459939 == 0) {
                cachedValue = Random().nextInt(1814943457)
            }
            return cachedValue
        }

    }

}
