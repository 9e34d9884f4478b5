/*
 * Runs the renewal signing job against the shadowed security library with no credential
 * provisioned, then checks what the screen sees once the job has run. execute().get() waits for
 * the background part. The test then checks that the confirm button is still disabled and idles
 * the main looper so the posted result is handled. After that it expects the progress view gone,
 * the PIN field and confirm button enabled again, and an alert asking to try again later under the
 * app name.
 */
package kw.gov.paci.PACIMobileID.utils

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.mideria.myIDSecurityLibrary.ShadowMyIDSecurityLibrary
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The PIN screens' signing job, started as the renewal screen starts it, with no credential provisioned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMyIDSecurityLibrary::class])
class MISLibrarySignDataAsyncTaskTest {

    @Test
    fun withNoProvisionedCredentialTheControlsComeBackAndTheUserIsAskedToTryLater() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val progress = View(activity)
        val pin = EditText(activity).apply { isEnabled = false }
        val confirm = Button(activity)
        // Both callbacks throw AssertionError: this path is expected to end in the dialog, not in
        // the listener.
        val screen = object : ResponseListener {
            override fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, extra: Any?) = throw AssertionError()
            override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, extra: Any?) = throw AssertionError()
        }
        val keyAttestationData = "key attestation of the renewal".toByteArray()
        val signing = MISLibrarySignDataAsyncTask()

        // The same progress view fills both progress slots. get() returns once the background part
        // ends, while the main-thread part is still queued, which is why confirm is still disabled
        // on the next line.
        signing.SignDataAsyncTaskRenewValidPin(keyAttestationData, progress, pin, confirm, Utility(activity), false,
            progress, null, screen, activity).execute().get()
        assertFalse(confirm.isEnabled)
        // The job creates the library instance while it runs; it is stopped at the end of the
        // test.
        val library = signing.myIdSecurityLibraryObject
        assertNotNull(library)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, progress.visibility)
        assertTrue(confirm.isEnabled && pin.isEnabled)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(activity.getString(R.string.please_try_again_later), dialog.message)
        assertEquals(activity.getString(R.string.app_name), dialog.title)
        library!!.onStop()
    }
}
