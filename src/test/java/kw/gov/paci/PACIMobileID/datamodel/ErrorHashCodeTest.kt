/*
 * Parses the same JSON, which has only Code and Message, into each of eight error classes with
 * Gson. It checks that each result can be put in a HashSet and found again.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test

/** Error objects whose message fields are absent from the response can still be hashed. */
class ErrorHashCodeTest {

    /**
     * Only these two keys are present, so Gson sets no other field of any class; those fields keep
     * whatever they hold when the object is made.
     */
    private val json = """{"Code":1,"Message":"failed"}"""

    @Test
    fun errorsWithoutMessageFieldsGoIntoSets() {
        listOf(
            AGRDOCError::class.java, AuthSignDetailsError::class.java, CredentialTypesError::class.java,
            GtDvStResponseError::class.java, ResponseBodyError::class.java, TokenRenewalResponseError::class.java,
            UIAgreeMentDocError::class.java, UICompleteError::class.java
        ).forEach { type ->
            val error = Gson().fromJson(json, type)
            // The class name is the failure message, so a failing class is named in the report.
            assertTrue(type.simpleName, hashSetOf(error).contains(error))
        }
    }
}
