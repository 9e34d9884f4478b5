/*
 * Builds an in-memory Room database, stores one credential of type 7 with two attachments, and
 * adds one attribute for type 7 and one for type 8. It reads them back by type, then deletes the
 * type-7 rows. It checks the stored civil number, the values and order read back by id, that the
 * credential count falls to zero, and that type 8's attribute survives.
 */
package kw.gov.paci.PACIMobileID.database

import androidx.room.Room
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wallet's stored credentials: a credential with its attachments and attributes is kept, read by type and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CredentailsDaoTest {

    @Test
    fun credentialIsStoredReadByTypeAndRemoved() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CredentialsRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.credentailsDao()
        dao.insert(CredentialStoreResponse().apply { credentialUser = CredentialUser(credentialTypeId = 7, civilNo = "290010112345") })
        // Both attachments carry 7, the type id of the credential above, and getAttachmentById(7)
        // returns them in the order they were inserted.
        dao.insertAttachments(Attachments(null, 7, "ar", "en", "pdf", "QUJD", true))
        dao.insertAttachments(Attachments(null, 7, "ar", "en", "png", "REVG", false))
        dao.insertSpecificAttributes(SpecificAttributes(null, 7, "a", "Blood", "b", "O+", "text"))
        // An attribute for type 8, which has no credential; it must survive the type-7 deletes
        // below.
        dao.insertSpecificAttributes(SpecificAttributes(null, 8, "a", "Plate", "b", "123", "text"))

        val stored = dao.getAllCredentialsList().single()
        assertEquals("290010112345", stored.credentialUser.civilNo)
        assertEquals(listOf("pdf", "png"), dao.getAttachmentById(7).map { it.fileType })
        assertEquals(listOf("O+"), dao.getSpecificAttributesById(7).map { it.getAttrValueEN() })

        dao.deleteAttachmentById(7)
        dao.deleteSpecificAttributesById(7)
        // The credential is deleted by the id read back from its stored row, not by the type 7.
        dao.deleteCredentialsById(stored.id)
        assertEquals(0, dao.numberOfItemsInDB())
        assertEquals(0, dao.getAttachmentById(7).size)
        assertEquals(1, dao.getSpecificAttributesById(8).size)
        // Closing releases the in-memory database, and its data goes with it.
        db.close()
    }
}
