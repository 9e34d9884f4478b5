/*
 * Shows each custom dialog over a themed plain Activity and drives its buttons. The toast dialog
 * finishes the activity only when built with true. The wallet dialog fills its title and message
 * and closes. The picture dialog sets FLAG_SECURE only when asked. The status dialog picks its
 * icon by StatusType and, on OK or back, starts MCIHomeActivity and finishes the activity. Started
 * activities are read from the activity's Robolectric shadow.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dialogs that tell, confirm and show over a screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomDialogsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and one test's
     * finish does not carry into the next.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }

    /**
     * Reads a TextView's text by id; the !! fails the test if the dialog's layout lacks that id.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theToastDialogClosesItsScreenOnlyWhenAskedTo() {
        // The false last argument keeps the activity open when OK is clicked; the dialog two lines
        // below passes true and does finish it.
        val stay = CustomToastDialog(activity, "Saved", "Wallet", false).apply { show() }
        assertEquals("Saved", stay.text(R.id.message_txt))
        stay.ok_btn!!.performClick()
        assertFalse(stay.isShowing)
        assertFalse(activity.isFinishing)
        CustomToastDialog(activity, "Expired", "Wallet", true).apply { show() }.ok_btn!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWalletDialogShowsItsMessageAndCloses() {
        val dialog = CustomWalletDialog(activity, "Not available", "Civil ID").apply { show() }
        assertEquals("Civil ID", dialog.text(R.id.title_txt))
        assertEquals("Not available", dialog.text(R.id.message_txt))
        dialog.findViewById<TextView>(R.id.close_btn)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun thePictureIsShownSecureOnlyWhenAskedAndClosesOnTap() {
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val secure = MyUserProfileDialog(activity, picture, true).apply { show() }
        // Masks the window flags down to the FLAG_SECURE bit; a non-zero result means the bit is
        // set for this dialog's window.
        assertTrue(secure.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertSame(picture, (secure.binding.imgPreview.drawable as BitmapDrawable).bitmap)
        secure.binding.imgPreview.performClick()
        assertFalse(secure.isShowing)
        // Built without the third argument, the dialog leaves FLAG_SECURE unset, as the next line
        // checks.
        val open = MyUserProfileDialog(activity, picture).apply { show() }
        assertEquals(0, open.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start. If
     * nothing was started it returns null and the call throws; otherwise the check is true only
     * for an intent that targets MCIHomeActivity.
     */
    private fun openedHome() = shadowOf(activity).nextStartedActivity.component!!.className == MCIHomeActivity::class.java.name

    @Test
    fun anOutcomeShowsItsIconAndOkGoesHome() {
        val dialog = CustomStatusDialog(activity, "PIN unlocked", StatusType.UnLockSuccess).apply { show() }
        assertEquals("PIN unlocked", dialog.binding.statusBody.text.toString())
        // createdFromResId tells which drawable resource the status image's background was loaded
        // from.
        assertEquals(R.drawable.successful_icon, shadowOf(dialog.binding.statusImage.background).createdFromResId)
        dialog.binding.okBtn.performClick()
        assertTrue(openedHome())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedUnlockShowsItsIconAndOkGoesHome() {
        val dialog = CustomStatusDialog(activity, "PIN not unlocked", StatusType.UnLockFail).apply { show() }
        assertEquals(R.drawable.unsuccessful_icon, shadowOf(dialog.binding.statusImage.background).createdFromResId)
        dialog.binding.okBtn.performClick()
        assertTrue(openedHome())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUpdateShowsNoIconAndBackAlsoGoesHome() {
        val dialog = CustomStatusDialog(activity, "Data updated", StatusType.Update).apply { show() }
        // Update has no icon: the image view is GONE, so it takes no space in the layout.
        assertEquals(View.GONE, dialog.binding.statusImage.visibility)
        @Suppress("DEPRECATION")
        dialog.onBackPressed()
        // Dialog cancel and dismiss handling goes through messages on the main looper, so the
        // looper is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(openedHome())
        // A second read returns null, so back started MCIHomeActivity exactly once.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
