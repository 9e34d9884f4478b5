/*
 * Shows ErrorDialogFragment with a message and true through the framework fragment manager, then
 * finds the AlertDialog it builds through Robolectric's latest-dialog record. It checks the
 * message and that clicking the positive button makes the activity finish.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The capture screens' error that can't be gone past: its OK closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorDialogFragmentTest {

    @Test
    fun okOnAFinishingErrorClosesTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ErrorDialogFragment.newInstance("No camera", true).show(activity.fragmentManager, null)
        // show commits the fragment transaction without running it at once, so the looper is idled
        // to create the dialog before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("No camera", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idled again so any work the button's handler posts runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
