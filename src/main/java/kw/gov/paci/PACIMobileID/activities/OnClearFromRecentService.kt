package kw.gov.paci.PACIMobileID.activities

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by the splash screen; it stays until the user removes the app's task from the recent
 * apps, then stops itself with it.
 */
class OnClearFromRecentService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }
}
