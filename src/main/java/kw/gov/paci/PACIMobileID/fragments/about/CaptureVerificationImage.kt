/*
 * Runs the face-capture step of enrolment. On resume it checks camera permission, builds the
 * verification client and posts initialisation, which starts a background liveness loop. A
 * successful capture stores the image in SettingsUtil and reveals the next button. enroll() sends
 * the image and device details with the model; a verified reply moves on to the mobile-number
 * step. mAppClosing tells the background thread to drop late results.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelnenor.face.verification.client.NFaceVerificationClient
import com.pelnenor.face.verification.client.NStatus
import com.pelnenor.face.verification.server.rest.ApiClient
import com.pelnenor.face.verification.server.rest.api.OperationApi
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.CaptureVerificationImageBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.decodeText
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.unscrambleText
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.NFV
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import retrofit2.Response

/** Enrolment face capture: a live photo (liveness checked) goes with the enrolment data to the server, then on to the mobile code step. */
class CaptureVerificationImage : HomeBaseFragment(), ResponseListener {

    /**
     * Nulled in onDestroyView; every access uses ?. so callbacks after the view is gone do
     * nothing.
     */
    private var binding: CaptureVerificationImageBinding? = null
    /**
     * Set true when leaving, false on resume; the liveness thread checks it before touching the
     * UI.
     */
    var mAppClosing = false
    /**
     * Cached between resumes; getOperationAPI rebuilds it only when missing or when SettingsUtil
     * asks for a new client.
     */
    var mOperationApi: OperationApi? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CaptureVerificationImageBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation arguments, when present, replace the model shared through the companion
        // object.
        arguments?.let { initialEnrollmentModel = InitialEnrollmentModel(CaptureVerificationImageArgs.fromBundle(it).getInitialEnrollmentModel()) }
        binding?.previousBtn?.setOnClickListener {
            // Marked closing before navigating so an in-flight liveness result is thrown away.
            mAppClosing = true
            val action = CaptureVerificationImageDirections.actionCaptureVerificationImageToAboutLanguagFragment()
            findNavController().navigate(action.actionId, action.arguments)
        }
        binding?.nextBtn?.setOnClickListener { enroll() }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume; only a new successful liveness check shows it again.
        binding?.nextBtn?.visibility = View.GONE
        mAppClosing = false
        // The verification client gets the context before any NFV call runs.
        NFaceVerificationClient.setContext(requireContext())
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            getOperationAPI()
            view?.post(InitializationTaskRunnable(this))
        } else {
            // The permission result is not handled here, so capture starts on a later resume once
            // the permission is granted.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 10)
        }
    }

    override fun onStop() {
        mAppClosing = true
        // Cancelling makes a blocked NFV call on the liveness thread return, so the thread can
        // end.
        NFV.getInstance().cancel()
        super.onStop()
    }

    private fun getOperationAPI() {
        // Connect timeout is 60000 ms; authentication settings are applied before OperationApi
        // wraps the client.
        if (mOperationApi == null || SettingsUtil.isUpdateClientNeeded()) {
            val client = ApiClient()
            client.setConnectTimeout(60000)
            SettingsUtil.updateClientAuthentification(client, requireContext().applicationContext)
            mOperationApi = OperationApi(client)
        }
    }

    /**
     * Runs on a new thread because the NFV and server calls block; any earlier operation is
     * cancelled first. When mOperationApi is null, validate is skipped and null reaches
     * finishOperation.
     */
    fun checkLiveness() {
        binding?.capInstruction?.visibility = View.VISIBLE
        Thread {
            try {
                NFV.getInstance().cancel()
                val result = NFV.getInstance().finishOperation(mOperationApi?.validate(NFV.getInstance().startCheckLiveness()))
                if (mAppClosing) return@Thread
                if (result.status == NStatus.SUCCESS) {
                    // enroll() later reads this image back through SettingsUtil.getBitmap.
                    SettingsUtil.setBitmap(result.image)
                    requireActivity().runOnUiThread {
                        binding?.captureImage?.setEventInfo(result)
                        binding?.nextBtn?.visibility = View.VISIBLE
                        binding?.capInstruction?.visibility = View.INVISIBLE
                        binding?.livenessErrorDesc?.visibility = View.GONE
                    }
                } else {
                    requireActivity().runOnUiThread {
                        binding?.livenessErrorDesc?.visibility = View.VISIBLE
                        // A failed check shows the error and starts another attempt, repeating
                        // until success or until mAppClosing drops the result.
                        checkLiveness()
                    }
                }
            } catch (e: Throwable) {
                // Any exception shows a retry message on the main thread; no new attempt starts by
                // itself.
                lifecycleScope.launch(Dispatchers.Main) { showInfo(getString(R.string.try_again)) }
            }
        }.start()
    }

    private fun enroll() {
        val model = initialEnrollmentModel
        val bitmap = SettingsUtil.getBitmap()
        // Quietly does nothing until both the model data and a captured image exist.
        if (model?.data == null || bitmap == null) return
        if (!utility.isNetworkAvailable) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.no_internet_connection), getString(R.string.alert_str), false)
            return
        }
        showLoading()
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // JPEG at quality 100; Base64.DEFAULT inserts line breaks into the encoded photo.
        model.data!!.capturedPhoto = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        // One deviceDetails object goes into both the model and the request tag so they agree; its
        // notification id and timestamp must be non-null.
        val deviceDetails = utility.deviceDetails
        model.deviceDetails = deviceDetails
        webServiceUtil.callWebserviceApi(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(20, charArrayOf(), 22).intern()),
            model, WebServiceTypes.InitiateRemoteEnrollment, decodeText(14, charArrayOf(), 8).intern(), this,
            RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!))
    }

    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        hideLoading()
        val result = response as Response<*>
        // Success needs an HTTP success code and a response header equal to RsTag.GRSHV of the
        // body text; the body must be non-null.
        if (!result.isSuccessful || result.headers()[unscrambleText(intArrayOf(), byteArrayOf(), true).intern()] != RsTag.GRSHV(result.body()!!.toString())) {
            utility.generalErrorMessage(requireActivity(), getString(R.string.error_title), getString(R.string.error_message), false,
                unscrambleText(intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0), false).intern())
            return
        }
        val mobileNumber = initialEnrollmentModel?.data?.mobileNumber
        // The mobile number fills the OTP instruction text and is also passed on as its own
        // argument.
        val action = CaptureVerificationImageDirections.actionCaptureVerificationImageToProceedCollectingMobile(
            getString(R.string.otp_instruction).format(mobileNumber), mobileNumber)
        findNavController().navigate(action.actionId, action.arguments)
    }

    override fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        hideLoading()
        showInfo(response.toString())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Sets up settings and sends preview frames to captureImage before checkLiveness starts, so
     * frames are shown from the first capture.
     */
    object InitializationTask {
        @JvmStatic
        fun runInitialization(image: CaptureVerificationImage) {
            SettingsUtil.loadSettings(image.requireContext().applicationContext)
            NFV.getInstance().setCapturePreviewListener { image.binding?.captureImage?.setEvent(it) }
            image.checkLiveness()
        }
    }

    companion object {
        /**
         * Shared by every instance; setInitialEnrollmentModel fills it, and onViewCreated
         * overwrites it when arguments exist.
         */
        private var initialEnrollmentModel: InitialEnrollmentModel? = null

        fun setInitialEnrollmentModel(model: InitialEnrollmentModel) {
            initialEnrollmentModel = model
        }
    }
}
