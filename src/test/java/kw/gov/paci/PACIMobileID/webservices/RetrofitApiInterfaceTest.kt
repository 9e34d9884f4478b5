package kw.gov.paci.PACIMobileID.webservices

import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.FPIdentity
import kw.gov.paci.PACIMobileID.datamodel.FPOtpData
import kw.gov.paci.PACIMobileID.datamodel.FPOtpRequestModel
import kw.gov.paci.PACIMobileID.datamodel.FPUNRequestModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnData
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnModel
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnResponseData
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationData
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import o.securityLibraryAuthenticationTypePreference
import server.PaciServerStandIn

/** The app's server calls, with their request models, against the server stand-in on 127.0.0.1. */
class RetrofitApiInterfaceTest {
    private val server = PaciServerStandIn.start(0)
    private val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        .build().create(RetrofitApiInterface::class.java)
    private val headers = hashMapOf(WebServiceUtil.HEADER_TOKEN to "token")
    private val civilNo = "290010112345"
    private val device = DeviceDetails("notification-1", null)

    @After
    fun stop() = server.http.stop(0)

    /**
     * A false Success fails the test with the whole body as its message, so a refused call shows
     * why.
     */
    private fun Response<JsonObject?>.data(): JsonObject {
        val body = body()!!
        assertTrue(body.toString(), body["Success"].asBoolean)
        return body["Data"].asJsonObject
    }

    // Read into the app's model through its Gson bridge, as the home screen reads it.
    private suspend fun status() = securityLibraryAuthenticationTypePreference()
        .read(api.getdvst(headers, GtDvStModel(GtDvStIdentity(civilNo, "device-1"), null, device)).body()!!, GtDvStResponseData::class.java).data

    private suspend fun register() =
        api.ckrmenrlg(headers, OnlineRegistrationModelModel(OnlineRegistrationData(civilNo, "CS1"), device)).data()

    @Test
    fun onlineRegistrationMakesTheDeviceStatusPending() = runBlocking {
        // Before registration the status is 0; after it, the status is 1 with one notification.
        assertEquals(0, status().status)
        assertTrue(register()["IsEligible"].asBoolean)
        val status = status()
        assertEquals(1, status.status)
        assertEquals(1, status.getNotificationsCount())
    }

    @Test
    fun forgottenPinIsUnlockedOnlyWithTheOtpOfItsTransaction() = runBlocking {
        register()
        val id = api.opnlkint(headers, FPUNRequestModel(FPIdentity(civilNo), null, device)).data()["TransactionId"].asString
        val otp = api.opnlktp(headers, FPOtpRequestModel(FPIdentity(civilNo), FPOtpData(id), device)).data()["Otp"].asString
        // An OTP with an extra leading character is refused and only the exact OTP for that
        // transaction id succeeds. The refusal is read from the raw body, because data() would
        // fail the test on it.
        assertFalse(api.opnlkcmp(headers, FPOtpRequestModel(FPIdentity(civilNo), FPOtpData(id, "x$otp"), device)).body()!!["Success"].asBoolean)
        assertTrue(api.opnlkcmp(headers, FPOtpRequestModel(FPIdentity(civilNo), FPOtpData(id, otp), device)).data()["Success"].asBoolean)
    }

    @Test
    fun serviceVersionAndOutageAreReadIntoTheServiceSettings() = runBlocking {
        server.version = "13.2"
        server.serviceStatus = 1
        val config = securityLibraryAuthenticationTypePreference()
            .read(api.postGtPvSn(headers, GtPvSnModel(GtPvSnData("Android"), device)).body()!!, GtPvSnResponseData::class.java).data!!
        assertEquals("13.2", config.version)
        assertEquals(1, config.serviceStatus)
        assertEquals("The service is unavailable.", config.statusMessageEn)
        assertTrue(config.allowRemoteSelfEnrollment)
    }
}
