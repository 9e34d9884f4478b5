/*
 * onResume prepares each visit: it hides next and gives the face client the context. With camera
 * permission, it creates an OperationApi when none exists or SettingsUtil reports an update is
 * needed, then starts the liveness check; without permission, it only requests it. checkLiveness
 * runs capture and server validation on a worker thread and repeats until a result has SUCCESS
 * status, then stores the image in SettingsUtil and shows next. verify sends that image as Base64
 * JPEG with the transaction id from SettingsUtil.uiInitialOnlineResponseData. On a verified
 * answer, onSuccessResults navigates to the terms with the response data, the agreement and
 * PaciConstants.otpCode. mAppClosing, set by back and onStop, keeps a finished worker from
 * touching the UI.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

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
import com.google.gson.JsonElement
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
import kw.gov.paci.PACIMobileID.databinding.UiidentityCaptureBinding
import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocResponseModel
import kw.gov.paci.PACIMobileID.datamodel.UIFaceData
import kw.gov.paci.PACIMobileID.datamodel.UIFaceIdentity
import kw.gov.paci.PACIMobileID.datamodel.UIFaceModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.decodeText
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage.Companion.unscrambleText
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.NFV
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import o.securityLibraryAuthenticationTypePreference
import retrofit2.Response

/** The upgrade's face capture: a live photo (liveness checked) is verified by the server for the upgrade's transaction, then on to the terms. */
class UpgradeIdentityCaptureFragment : HomeBaseFragment(), ResponseListener {

    private var binding: UiidentityCaptureBinding? = null
    /**
     * Written on the main thread and read on the liveness thread. It stays true from back or
     * onStop until the next onResume.
     */
    var mAppClosing = false
    /**
     * Kept across resumes, so the client and its authentication are built only when missing or
     * when SettingsUtil asks for an update.
     */
    var mOperationApi: OperationApi? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UiidentityCaptureBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.previousBtn?.setOnClickListener {
            // Set before popping, so a liveness result that arrives afterwards is dropped.
            mAppClosing = true
            findNavController().popBackStack()
        }
        binding?.nextBtn?.setOnClickListener { verify() }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume. Only a new successful liveness result shows it again.
        binding?.nextBtn?.visibility = View.GONE
        mAppClosing = false
        NFaceVerificationClient.setContext(requireContext())
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (mOperationApi == null || SettingsUtil.isUpdateClientNeeded()) {
                val client = ApiClient()
                client.setConnectTimeout(60000)
                SettingsUtil.updateClientAuthentification(client, requireContext().applicationContext)
                mOperationApi = OperationApi(client)
            }
            SettingsUtil.loadSettings(requireContext().applicationContext)
            // Preview frames go to the capture view. After onDestroyView the binding is null and
            // frames are ignored.
            NFV.getInstance().setCapturePreviewListener { binding?.captureImage?.setEvent(it) }
            checkLiveness()
        } else {
            // Uses request code 10. When permission is missing, this method does not start the
            // check.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 10)
        }
    }

    override fun onStop() {
        mAppClosing = true
        NFV.getInstance().cancel()
        super.onStop()
    }

    private fun checkLiveness() {
        binding?.capInstruction?.visibility = View.VISIBLE
        Thread {
            try {
                // Cancels any operation still running on the shared NFV instance before starting a
                // new one.
                NFV.getInstance().cancel()
                // Starts the liveness capture, validates its result through the server API and
                // lets NFV finish the operation, all on this worker thread rather than the main
                // thread.
                val result = NFV.getInstance().finishOperation(mOperationApi?.validate(NFV.getInstance().startCheckLiveness()))
                // Checked after those calls return, so a result that arrives after back or onStop
                // is discarded.
                if (mAppClosing) return@Thread
                requireActivity().runOnUiThread {
                    if (result.status == NStatus.SUCCESS) {
                        SettingsUtil.setBitmap(result.image)
                        binding?.captureImage?.setEventInfo(result)
                        binding?.nextBtn?.visibility = View.VISIBLE
                        binding?.capInstruction?.visibility = View.INVISIBLE
                    } else {
                        // Any non-success status starts a new check on a new thread, repeating
                        // until success or until the screen closes.
                        checkLiveness()
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable from the capture chain or from requireActivity is shown as
                // try_again on the main thread, and the check is not restarted.
                lifecycleScope.launch(Dispatchers.Main) { showInfo(getString(R.string.try_again)) }
            }
        }.start()
    }

    private fun verify() {
        // Returns silently when no image has been captured yet.
        val bitmap = SettingsUtil.getBitmap() ?: return
        if (!utility.isNetworkAvailable) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.no_internet_connection), getString(R.string.alert_str), false)
            return
        }
        showLoading()
        binding?.veryImageDesc?.visibility = View.VISIBLE
        val stream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality. Base64.DEFAULT output includes line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val deviceDetails = utility.deviceDetails
        // The transaction id comes from the initial online response that
        // OnlineRegistrationUpgradeFragment stored in SettingsUtil.
        val model = UIFaceModel(
            UIFaceIdentity(PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(97, charArrayOf(), 7).intern()),
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(38, charArrayOf(), 8).intern())),
            UIFaceData(SettingsUtil.uiInitialOnlineResponseData?.getTransactionId(), Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)),
            deviceDetails)
        webServiceUtil.callWebserviceApi(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeText(20, charArrayOf(), 22).intern()),
            model, WebServiceTypes.scanUser, decodeText(14, charArrayOf(), 8).intern(), this,
            RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!))
    }

    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        hideLoading()
        binding?.veryImageDesc?.visibility = View.GONE
        val result = response as Response<*>
        // A non-2xx status or a header that differs from RsTag.GRSHV of the body text shows the
        // general error and stops before parsing.
        if (!result.isSuccessful || result.headers()[unscrambleText(intArrayOf(), byteArrayOf(), true).intern()] != RsTag.GRSHV(result.body()!!.toString())) {
            utility.generalErrorMessage(requireActivity(), getString(R.string.error_title), getString(R.string.error_message), false,
                unscrambleText(intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0), false).intern())
            return
        }
        val answer = securityLibraryAuthenticationTypePreference().read(result.body()!! as JsonElement, UIAgreeMentDocResponseModel::class.java)
        val agreement = answer.data
        // Requires both a non-null agreement and a true isSuccess. Otherwise the English error, or
        // try_again when there is none, is shown.
        if (agreement != null && agreement.isSuccess()) {
            // The OTP given to the terms screen is read from PaciConstants.otpCode at this moment.
            val action = UpgradeIdentityCaptureFragmentDirections.actionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions(
                SettingsUtil.uiInitialOnlineResponseData, agreement, PaciConstants.otpCode)
            findNavController().navigate(action.actionId, action.arguments)
        } else {
            showInfo(answer.error?.getMessageEn() ?: getString(R.string.try_again))
        }
    }

    override fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        hideLoading()
        showInfo(response.toString())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
