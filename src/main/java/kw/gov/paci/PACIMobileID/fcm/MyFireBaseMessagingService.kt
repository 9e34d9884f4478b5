/*
 * Turns each incoming push message into a high-importance system notification whose title and text
 * come from the message data map. A tap relaunches the splash activity, and the notification
 * clears itself. Dagger fills two injected fields when the service is created.
 */
package kw.gov.paci.PACIMobileID.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.SplashScreenActivity
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

/** Receives the server's push messages and shows each as a notification that opens the app. */
class MyFireBaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    @Inject
    lateinit var utility: Utility

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are assigned before any
        // other service work.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every message; creating a channel whose id already exists does not add a second
        // channel, and a later importance change is not applied to it.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        val intent = Intent(this, SplashScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_pac_logo)
            .setContentTitle(message.data["title"] ?: getString(R.string.app_name))
            .setContentText(message.data["body"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Millisecond time truncated to Int gives most notifications distinct ids so they stack;
        // two messages in the same millisecond share an id and the second replaces the first.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        private const val CHANNEL_ID = "paci_notifications"
    }
}
