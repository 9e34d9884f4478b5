package kw.gov.paci.PACIMobileID.database

import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes

/**
 * Data Access Object (DAO) for the stored credentials, their specific attributes and attachments.
 */
interface CredentailsDao {

    fun insert(credentials: CredentialStoreResponse)

    fun insertSpecificAttributes(specificAttributes: SpecificAttributes)

    fun insertAttachments(attachments: Attachments)

    fun clearAllCredentialsTableData()

    fun clearAllSpecificAttributesTableData()

    fun clearAllAttachmentsTableData()

    fun deleteCredentialsById(id: Int)

    fun deleteSpecificAttributesById(id: Int)

    fun deleteAttachmentById(id: Int)


    fun getAllCredentialsList(): List<CredentialStoreResponse>

    fun getSpecificAttributesById(id: Int): List<SpecificAttributes>

    fun getAttachmentById(id: Int): List<Attachments>

    fun numberOfItemsInDB(): Int
}
