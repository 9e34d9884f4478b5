package o

import android.app.Application
import android.content.Context
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The JSON-in-SharedPreferences store: a list put under a key reads back with its element type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {
    @Test
    fun listReadsBackTypedAndARemovedKeyGivesAnEmptyList() {
        PreferenceStore.instance = PreferenceStore().apply {
            prefs = RuntimeEnvironment.getApplication().getSharedPreferences("store", Context.MODE_PRIVATE)
        }
        PreferenceStore.put("attachments", listOf(Attachments(1, 7, "وصف", "Photo", "jpg", "AAEC", true)))
        val read = PreferenceStore.getList<Attachments>("attachments", Attachments::class.java)
        assertEquals(1, read.size)
        assertEquals("Photo", read[0].descriptionEN)
        assertEquals(7, read[0].credentialTypeId)
        PreferenceStore.remove("attachments")
        assertTrue(PreferenceStore.getList<Attachments>("attachments", Attachments::class.java).isEmpty())
    }
}
