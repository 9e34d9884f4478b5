/*
 * Declares the Room queries for three tables: credential records, their specific attributes and
 * their attachments. Rows are inserted one at a time, removed either per table or by an id, and
 * read back as lists. Attribute and attachment rows are matched on a credential type id column,
 * while credentials are matched on id.
 */
package kw.gov.paci.PACIMobileID.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes

/**
 * Data Access Object (DAO) for the stored credentials, their specific attributes and attachments.
 */
@Dao
interface CredentailsDao {

    /**
     * Uses Room's default conflict strategy, so inserting a row whose primary key already exists
     * throws instead of replacing it.
     */
    @Insert
    fun insert(credentials: CredentialStoreResponse)

    @Insert
    fun insertSpecificAttributes(specificAttributes: SpecificAttributes)

    @Insert
    fun insertAttachments(attachments: Attachments)

    @Query("DELETE FROM CredentialStoreResponse")
    fun clearAllCredentialsTableData()

    @Query("DELETE FROM SpecificAttributes")
    fun clearAllSpecificAttributesTableData()

    @Query("DELETE FROM Attachments")
    fun clearAllAttachmentsTableData()

    @Query("DELETE FROM CredentialStoreResponse WHERE id = :id")
    fun deleteCredentialsById(id: Int)

    /**
     * Matches the credential type id column rather than a primary key, so one call can remove
     * several rows.
     */
    @Query("DELETE FROM SpecificAttributes WHERE SpecificAttributesCredentialTypeId = :id")
    fun deleteSpecificAttributesById(id: Int)

    @Query("DELETE FROM Attachments WHERE credentialTypeId = :id")
    fun deleteAttachmentById(id: Int)


    @Query("SELECT * FROM CredentialStoreResponse")
    fun getAllCredentialsList(): List<CredentialStoreResponse>

    /**
     * Returns an empty list, not null, when no attribute row carries the given type id.
     */
    @Query("SELECT * FROM SpecificAttributes WHERE SpecificAttributesCredentialTypeId = :id")
    fun getSpecificAttributesById(id: Int): List<SpecificAttributes>

    @Query("SELECT * FROM Attachments WHERE credentialTypeId = :id")
    fun getAttachmentById(id: Int): List<Attachments>

    /**
     * Counts rows of the credentials table only; attribute and attachment rows are not included.
     */
    @Query("SELECT COUNT(*) FROM CredentialStoreResponse")
    fun numberOfItemsInDB(): Int
}
