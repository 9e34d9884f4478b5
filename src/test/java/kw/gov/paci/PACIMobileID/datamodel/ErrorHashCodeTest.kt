package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test

/** Error objects whose message fields are absent from the response can still be hashed. */
class ErrorHashCodeTest {

    private val json = """{"Code":1,"Message":"failed"}"""

    @Test
    fun errorsWithoutMessageFieldsGoIntoSets() {
        val agrdoc = Gson().fromJson(json, AGRDOCError::class.java)
        assertTrue(hashSetOf(agrdoc).contains(agrdoc))
        val authSignDetailsError = Gson().fromJson(json, AuthSignDetailsError::class.java)
        assertTrue(hashSetOf(authSignDetailsError).contains(authSignDetailsError))
        val credentialTypesError = Gson().fromJson(json, CredentialTypesError::class.java)
        assertTrue(hashSetOf(credentialTypesError).contains(credentialTypesError))
        val gtDvStResponseError = Gson().fromJson(json, GtDvStResponseError::class.java)
        assertTrue(hashSetOf(gtDvStResponseError).contains(gtDvStResponseError))
        val responseBodyError = Gson().fromJson(json, ResponseBodyError::class.java)
        assertTrue(hashSetOf(responseBodyError).contains(responseBodyError))
        val tokenRenewalResponseError = Gson().fromJson(json, TokenRenewalResponseError::class.java)
        assertTrue(hashSetOf(tokenRenewalResponseError).contains(tokenRenewalResponseError))
        val uiAgreeMentDocError = Gson().fromJson(json, UIAgreeMentDocError::class.java)
        assertTrue(hashSetOf(uiAgreeMentDocError).contains(uiAgreeMentDocError))
        val uiCompleteError = Gson().fromJson(json, UICompleteError::class.java)
        assertTrue(hashSetOf(uiCompleteError).contains(uiCompleteError))
    }
}
