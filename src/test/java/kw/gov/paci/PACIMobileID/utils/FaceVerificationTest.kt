package kw.gov.paci.PACIMobileID.utils

import android.Manifest
import android.app.Application
import android.hardware.Camera
import camera.ShadowCameraStandIn
import com.google.gson.reflect.TypeToken
import com.pelnenor.face.verification.client.NFaceVerificationClient
import com.pelnenor.face.verification.client.NStatus
import com.pelnenor.face.verification.client.ShadowNFaceVerificationClient
import com.pelnenor.face.verification.client.ShadowNFaceVerificationClientJNI
import com.pelnenor.face.verification.server.rest.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import server.FaceVerificationServerStandIn

/**
 * The face check the capture screens run: the face client captures a live face from the camera,
 * the template goes to the face server set by paci.face.url, and the client finishes the operation
 * with the server's reply. OperationApi.validate itself can't run here (its integrity check and
 * ApiClient.selectHeaderAccept/buildCall read hidden tables), so the request is made the way its
 * validateCall makes it, with the ApiClient the screens set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.pelnenor.face.verification.client"],
    shadows = [ShadowNFaceVerificationClient::class, ShadowNFaceVerificationClient.ShadowNCapturePreview::class,
        ShadowNFaceVerificationClient.ShadowNOperationResult::class, ShadowNFaceVerificationClient.ShadowNObjectUnref::class,
        ShadowNFaceVerificationClientJNI::class, ShadowCameraStandIn::class])
class FaceVerificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: FaceVerificationServerStandIn

    /** A 320x240 picture: a bright face on a dark background, its left edge at x. */
    private fun face(x: Int) = ByteArray(320 * 240) { i -> if (i % 320 in x until x + 80 && i / 320 in 70 until 170) 200.toByte() else 30 }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        NFaceVerificationClient.setContext(app)
        server = FaceVerificationServerStandIn.start(0)
        server.enrol(320, 240, face(120))
        System.setProperty("paci.face.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("paci.face.url")
        server.http.stop(0)
    }

    private fun validate(template: ByteArray): ByteArray {
        val client = ApiClient()
        SettingsUtil.updateClientAuthentification(client, app)
        val headers = hashMapOf("Accept" to "application/octet-stream", "Content-Type" to "application/octet-stream")
        val request = client.buildRequest("/validate", "POST", ArrayList(), ArrayList(), template, headers, HashMap(), arrayOf("authToken"), null)
        return client.execute<ByteArray>(client.httpClient.newCall(request), object : TypeToken<ByteArray>() {}.type).data
    }

    @Test
    fun aLiveFaceIsCheckedByTheServerAndMatchedWithItsReply() {
        ShadowCameraStandIn.scene = listOf(face(100), face(120), face(140), face(120))
        val result = NFV.getInstance().finishOperation(validate(NFV.getInstance().startCheckLiveness()))
        assertEquals(NStatus.SUCCESS, result.status)
        assertNotNull(result.image)
    }

    @Test
    fun aStillPictureIsRefusedAndGivesNoReply() {
        ShadowCameraStandIn.scene = listOf(face(120))
        val template = NFV.getInstance().startCheckLiveness()
        assertThrows(Throwable::class.java) { validate(template) }
    }
}
