/*
 * Creates the messaging service through Robolectric and passes it a RemoteMessage built from a
 * bundle with title and body keys. It then reads the one notification posted, through the
 * NotificationManager's shadow. It checks the title and text extras, and that tapping the
 * notification would start SplashScreenActivity. The application is stopped after the test.
 */
package kw.gov.paci.PACIMobileID.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import kw.gov.paci.PACIMobileID.ScreenTestApplication
import kw.gov.paci.PACIMobileID.activities.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The server's push messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class MyFireBaseMessagingServiceTest {
    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    @Test
    fun aPushIsShownAsANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
        // The title and body are plain bundle entries, so they reach the service as the message's
        // data rather than as a notification payload.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Renewal")
            putString("body", "Your Mobile ID expires soon")
        }))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the service posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Renewal", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your Mobile ID expires soon", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent the PendingIntent was made from; its component names the
        // screen a tap opens.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
