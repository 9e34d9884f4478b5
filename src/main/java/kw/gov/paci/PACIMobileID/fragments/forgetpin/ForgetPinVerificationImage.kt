/*
 * Runs the face step of a forgotten-PIN flow: once the needed permission is granted, it builds an
 * operation client, prepares the NFV capture engine and starts a liveness capture. The capture
 * runs on a worker thread. Its status goes through OperationApi validation and finishOperation. On
 * success the image is stored in SettingsUtil and the next button appears; on failure the capture
 * repeats. Pressing next sends the stored image as Base64 JPEG, together with identity values from
 * encrypted preferences, through webServiceUtil with this fragment as listener. The reply either
 * leads to the OTP step or turns the next button into a try-again button. The mAppClosing flag,
 * written by UI callbacks and read by the capture thread, keeps a late capture result from
 * touching the screen once the fragment is leaving.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelnenor.face.verification.client.NFaceVerificationClient
import com.pelnenor.face.verification.client.NStatus
import com.pelnenor.face.verification.server.rest.ApiClient
import com.pelnenor.face.verification.server.rest.ApiException
import com.pelnenor.face.verification.server.rest.api.OperationApi
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.ForgetVerificationImageBinding
import kw.gov.paci.PACIMobileID.datamodel.FPFaceData
import kw.gov.paci.PACIMobileID.datamodel.FPFaceRequestModel
import kw.gov.paci.PACIMobileID.datamodel.FPIdentity
import kw.gov.paci.PACIMobileID.datamodel.FPResponseSuccess
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.NFV
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import retrofit2.Response
import runtime.CipherCursor
import runtime.CipherState
import support.MethodCache

class ForgetPinVerificationImage : HomeBaseFragment(), ResponseListener {
    /**
     * Every access goes through safe calls, so any code that runs while the binding is unset
     * simply does nothing.
     */
    internal var binding: ForgetVerificationImageBinding? = null
    /**
     * Set true in onStop and when backing out with the previous button; set false in onResume and
     * before each manual retry. checkLiveness reads it after finishOperation returns and drops the
     * result when it is true.
     */
    var mAppClosing = false
    /**
     * Filled by InitializationTask from NFV.getInstance(); the capture, stop and failure paths
     * call NFV.getInstance() directly rather than reading this field.
     */
    var mNFV: NFaceVerificationClient? = null
    /**
     * Log tag passed to both PaciLog.e calls; computed once per fragment instance.
     */
    private val mTAG: String = unscrambleText(intArrayOf(), byteArrayOf(), false).intern()

    /**
     * Holds the timer most recently started by clearAfterTimerFinish; each failed capture replaces
     * the reference with a new timer.
     */
    var mStatusTimer: CountDownTimer? = null
    /**
     * Built lazily by getOperationAPI. If it is still null when a capture finishes, the safe call
     * skips validate and finishOperation receives null.
     */
    var mOperationApi: OperationApi? = null
    /**
     * Rebuilt on every matching permission result, mapping each requested permission name to its
     * grant code.
     */
    private val mPermissions: MutableMap<String, Int> = HashMap()
    /**
     * Request code sent with the permission request; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private val REQUEST_CAMERA_PERMISSION = 10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = ForgetVerificationImageBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button's label is its state. A try-again label, set by onSuccessResults after a
        // rejected reply, restarts the capture. Any other label submits the captured image.
        binding?.nextBtn?.setOnClickListener {
            // Without a network both branches are skipped and only the no-connection dialog
            // appears.
            if (utility.isNetworkAvailable()) {
                if (binding?.nextBtn?.text == getString(R.string.try_again_btn_txt)) {
                    // Clears the previous capture and hides the button, so it cannot be pressed
                    // again until checkLiveness succeeds and shows it.
                    SettingsUtil.setBitmap(null)
                    binding?.nextBtn?.text = getString(R.string.next)
                    binding?.nextBtn?.isEnabled = false
                    binding?.nextBtn?.visibility = View.GONE
                    binding?.nextBtn?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.button_bg
                    )
                    mAppClosing = false
                    checkLiveness()
                } else {
                    // A bitmap exists only after a successful capture, because checkLiveness
                    // stores one only on NStatus.SUCCESS and every retry path clears it first.
                    if (SettingsUtil.getBitmap() != null) {
                        binding?.veryImageDesc?.visibility = View.VISIBLE
                        showLoading()
                        // Compresses at JPEG quality 100. Base64.DEFAULT then inserts line breaks
                        // into the encoded text and ends it with one.
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        SettingsUtil.getBitmap()?.compress(
                            Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream
                        )
                        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                        val stringImage = Base64.encodeToString(byteArray, Base64.DEFAULT)
                        val deviceDetails = utility.deviceDetails


                        // Both identity fields come from encrypted preferences under keys produced
                        // by decodeText; a missing value is passed on as the store returns it.
                        val fpIdentity = FPIdentity(
                            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                decodeText(
                                    (TextUtils.getOffsetBefore("", 0) + 97).toByte(),
                                    charArrayOf(),
                                    7 - (Process.myTid() shr 22)
                                ).intern()
                            ),
                            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                decodeText(
                                    (Color.argb(0, 0, 0, 0) + 38).toByte(),
                                    charArrayOf(),
                                    KeyEvent.getDeadChar(0, 0) + 8
                                ).intern()
                            )
                        )
                        // The transaction id comes from PaciConstants at the moment of sending,
                        // not from the capture.
                        val fpFaceData = FPFaceData(
                            PaciConstants.getTransactionId(), stringImage
                        )

                        /**
                         * Live Request Model
                         */
                        val fpFaceRequestModel = FPFaceRequestModel(
                            fpIdentity, fpFaceData, deviceDetails
                        )

                        // Read from encrypted preferences and passed unchanged as the first
                        // argument of the web-service call.
                        val preferenceValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                            decodeText(
                                (TextUtils.indexOf("", "") + 20).toByte(),
                                charArrayOf(),
                                ExpandableListView.getPackedPositionType(0L) + 22
                            ).intern()
                        )

                        try {

                            // The reply arrives in onSuccessResults or onFailureResults tagged
                            // opnlkvfc, the only type either handler acts on. The RqTag.GRHV value
                            // is derived from the same request model plus the notification id and
                            // device time. If either of those is null, the !! throws and the catch
                            // below logs the exception.
                            webServiceUtil.callWebserviceApi(
                                preferenceValue,
                                fpFaceRequestModel,
                                WebServiceTypes.opnlkvfc,
                                decodeText(
                                    ((Process.myTid() shr 22) + 14).toByte(),
                                    charArrayOf(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 8
                                ).intern(),
                                this,
                                RqTag.GRHV(
                                    fpFaceRequestModel,
                                    deviceDetails.appNotificationId!!,
                                    deviceDetails.deviceDatetime!!
                                )
                            )
                        } catch (e: Exception) {

                            PaciLog.e(
                                mTAG,
                                unscrambleText(intArrayOf(), byteArrayOf(), false).intern() + e.printStackTrace()
                            )
                        }
                    } else {
                        // Pressing next with no stored capture hides the progress text and loading
                        // indicator and shows a toast dialog instead of sending.
                        binding?.veryImageDesc?.visibility = View.GONE
                        hideLoading()
                        utility.showCustomToastDialog(
                            requireActivity(),
                            decodeText(
                                (Process.getGidForName("") + 31).toByte(),
                                charArrayOf(),
                                33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ).intern(),
                            getString(R.string.alert_str),
                            false
                        )
                    }
                }
            } else {
                utility.showCustomToastDialog(
                    requireActivity(),
                    getString(R.string.no_internet_connection),
                    getString(R.string.alert_str),
                    false
                )
            }
        }

        // The previous button uses the same label-as-state scheme. A try-again label restarts the
        // capture; otherwise it leaves the screen and marks the fragment as closing, so a capture
        // still running drops its result.
        binding?.previousBtn?.setOnClickListener {
            if (binding?.previousBtn?.text == getString(R.string.try_again_btn_txt)) {

                SettingsUtil.setBitmap(null)
                binding?.previousBtn?.text = getString(R.string.previous)

                // The next button stays hidden until the restarted capture succeeds.
                binding?.nextBtn?.visibility = View.GONE
                binding?.nextBtn?.isEnabled = false

                mAppClosing = false
                checkLiveness()

            } else {
                findNavController().popBackStack()
                this.mAppClosing = true

            }
        }



    }

    /**
     * Runs each time the fragment becomes visible again, so a capture cancelled in onStop starts
     * over on return.
     */
    override fun onResume() {
        super.onResume()
        handleViewOmResume()
    }

    private fun handleViewOmResume() {
        // Resets both buttons to their starting labels and backgrounds, which also clears a
        // try-again label left from an earlier rejected reply.
        binding?.previousBtn?.text = getString(R.string.previous)
        binding?.nextBtn?.text = getString(R.string.next)

        binding?.nextBtn?.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.button_bg
        )
        binding?.previousBtn?.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.button_enabled_bg
        )

        binding?.nextBtn?.isEnabled = false
        binding?.nextBtn?.visibility = View.GONE

        mAppClosing = false

        // The context is handed to NFaceVerificationClient before the permission check, and so
        // before InitializationTask obtains the NFV instance.
        NFaceVerificationClient.setContext(requireContext())

        val permissions = notGrantedPermissions

        // With nothing missing, setup starts at once. Otherwise onRequestPermissionsResult runs
        // the same two steps after the user grants the permission.
        if (permissions.isEmpty()) {
            getOperationAPI()
            InitializationTask().execute()
        } else {
            requestPermissions(permissions)
        }
    }

    override fun onStop() {
        // The flag is raised before cancelling, so a capture thread that returns from
        // finishOperation after this point drops its result.
        mAppClosing = true
        adjustBrightness(false)

        try {
            // A SecurityException from cancel is swallowed so that super.onStop still runs; other
            // exceptions propagate.
            NFV.getInstance()?.cancel()
        } catch (e: SecurityException) {
            e.message
        }

        super.onStop()
    }

    /**
     * The three engine calls run one after another and hand back their results directly, so they
     * run on a new thread. The chain is: startCheckLiveness yields a status, OperationApi.validate
     * turns it into an operation status, and finishOperation turns that into the final result with
     * image and status.
     */
    fun checkLiveness() {
        binding?.capInstruction?.visibility = View.VISIBLE
        Thread {
            try {
                // Screen brightness is raised to full for the capture and restored on success, on
                // each exception, and in onStop.
                adjustBrightness(true)

                // Cancels any operation still running, such as one from a previous attempt, before
                // starting a new one.
                NFV.getInstance()?.cancel()

                val bioStatus = NFV.getInstance()?.startCheckLiveness()

                val bioOpStatus = mOperationApi?.validate(bioStatus)

                val result = NFV.getInstance()?.finishOperation(bioOpStatus)

                // Checked only after the blocking calls return, so a result that arrives after
                // onStop or a back press changes nothing on screen.
                if (mAppClosing) {
                    return@Thread
                }

                if (result?.status == NStatus.SUCCESS) {
                    // Button and label changes are posted to the UI thread because this code runs
                    // on the worker thread.
                    requireActivity().runOnUiThread {
                        binding?.nextBtn?.text = getString(R.string.next)
                        binding?.nextBtn?.isEnabled = true
                        binding?.nextBtn?.visibility = View.VISIBLE
                        binding?.nextBtn?.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.button_bg
                        )
                        binding?.previousBtn?.text = getString(R.string.previous)
                        binding?.capInstruction?.visibility = View.INVISIBLE
                    }

                    // This stored bitmap is what a later press of next compresses and sends.
                    SettingsUtil.setBitmap(result?.image)

                    binding?.captureImage?.setEventInfo(result)

                    adjustBrightness(false)

                    binding?.livenessErrorDesc?.visibility = View.GONE
                } else {
                    // Posts to the main looper with no delay. It shows the error text, starts the
                    // 3-second timer that hides it, and calls checkLiveness again from the main
                    // thread. Retries therefore continue until a capture succeeds, an exception is
                    // thrown, or mAppClosing stops the loop at the check above.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.livenessErrorDesc?.text = getString(R.string.try_again)
                        binding?.livenessErrorDesc?.visibility = View.VISIBLE
                        clearAfterTimerFinish()
                        checkLiveness()
                    }, 0)
                }
            } catch (e: ApiException) {
                // Unlike a failed status, an exception ends the retry loop: the user sees a
                // message, brightness is restored and no new capture starts.
                lifecycleScope.launch(Dispatchers.Main) {
                    showInfo(getString(R.string.try_again))
                }
                adjustBrightness(false)
            } catch (e: Throwable) {
                // Any other throwable takes the same path, including the IllegalStateException
                // from requireActivity when the fragment has already detached.
                lifecycleScope.launch(Dispatchers.Main) {
                    showInfo(getString(R.string.try_again))
                }
                adjustBrightness(false)
            }
        }.start()
    }

    fun getOperationAPI() {
        try {
            // Builds a new client only when none exists yet or SettingsUtil reports that the
            // client must be updated; otherwise the existing API object is kept.
            if (mOperationApi == null || SettingsUtil.isUpdateClientNeeded()) {

                val client = ApiClient()

                // Connect timeout of 60000 milliseconds, which is 60 seconds.
                client.setConnectTimeout(60000)

                val context = requireContext().applicationContext

                // Authentication is applied to the client with the application context before
                // OperationApi wraps it.
                SettingsUtil.updateClientAuthentification(client, context)

                mOperationApi = OperationApi(client)

            }
        } catch (e: Exception) {
            // On failure the previous mOperationApi, possibly null, stays in place.
            e.printStackTrace()
        }
    }

    /**
     * Checks one permission and returns an array with at most one entry. An empty array means
     * nothing is missing. The name that is checked and the name that is added come from two
     * separate decodeText calls.
     */
    private val notGrantedPermissions: Array<String>
        get() {
            val permissions = ArrayList<String>()

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    decodeText(
                        (125 - TextUtils.getOffsetBefore("", 0)).toByte(),
                        charArrayOf(),
                        KeyEvent.keyCodeFromString("") + 25
                    ).intern()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(
                    decodeText(
                        (ImageFormat.getBitsPerPixel(0) + 126).toByte(),
                        charArrayOf(),
                        25 - TextUtils.getTrimmedLength("")
                    ).intern()
                )
            }

            return permissions.toTypedArray()
        }

    private fun requestPermissions(permissions: Array<String>) {
        // Sends the request through the host activity with request code 10.
        ActivityCompat.requestPermissions(requireActivity(), permissions, REQUEST_CAMERA_PERMISSION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // The map is cleared first, so results from an earlier request never count toward this
            // one.
            mPermissions.clear()

            // An empty result set leaves setup undone; the next onResume checks the permission
            // again.
            if (grantResults.isEmpty()) {
                return
            }

            for (i in permissions.indices) {
                mPermissions[permissions[i]] = grantResults[i]
            }

            // The lookup yields null when the decoded name was not part of this result, which
            // counts as not granted below.
            val permissionCamera = mPermissions[
                decodeText(
                    (125 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                    charArrayOf(),
                    26 - AudioTrack.getMaxVolume().compareTo(0.0f)
                ).intern()
            ]

            // Granted runs the same setup as onResume. Any other outcome shows an error instead.
            if (permissionCamera != null && permissionCamera == PackageManager.PERMISSION_GRANTED) {
                getOperationAPI()
                InitializationTask().execute()
            } else {
                showError(
                    unscrambleText(
                        intArrayOf(),
                        byteArrayOf(0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1),
                        true
                    ).intern(),
                    true
                )
            }
        }
    }


    /**
     * onPreExecute shows the loading indicator on the UI thread, doInBackground prepares the
     * engine, and onPostExecute hides the indicator and schedules the first capture.
     */
    inner class InitializationTask :
        AsyncTask<Any?, Void?, Boolean>() {

        override fun onPreExecute() {
            super.onPreExecute()

            showLoading()
        }

        override fun doInBackground(vararg params: Any?): Boolean {
            try {
                // Stored so the preview listener below is attached to the same NFV instance that
                // the capture calls use.
                mNFV = NFV.getInstance()

                val context = requireContext().applicationContext

                // Settings load with the application context, which stays valid even if the
                // fragment detaches while this runs.
                SettingsUtil.loadSettings(context)

                // The listener receives this fragment, so preview events can reach its views.
                mNFV?.setCapturePreviewListener(ForgetPinCapturePreviewListener(this@ForgetPinVerificationImage))

            } catch (e: Exception) {
                // Any exception makes the task report false, but onPostExecute ignores that flag.
                e.message
                return false
            }

            return true
        }

        override fun onPostExecute(b: Boolean) {
            super.onPostExecute(b)
            hideLoading()
            // Handler() binds to the current looper. onPostExecute runs on the main thread, so the
            // capture starts from the main thread about 50 ms later, whether or not initialization
            // succeeded.
            Handler().postDelayed({ checkLiveness() }, 50)
        }
    }

    /**
     * A dialog with one OK button. typeDecision 1 pops the back stack, 0 resets the previous
     * button, and any other value only dismisses. Both call sites in this fragment pass 2 and give
     * the OK label as the title.
     */
    inner class CustomErrorDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val typeDecision: Int
    ) : Dialog(activity), View.OnClickListener {
        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Opening the dialog also locks the host activity to portrait orientation.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.cust_error_dialog)

            // A tap outside does not close the dialog, so the user has to respond through the
            // button.
            setCanceledOnTouchOutside(false)

            ok_btn = findViewById(R.id.ok_btn)
            message_txt = findViewById(R.id.message_txt)
            title_txt = findViewById(R.id.title)

            message_txt?.text = message
            title_txt?.text = title

            ok_btn?.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view.id == R.id.ok_btn) {
                dismiss()
                // The choice is made after the first dismiss; every branch ends with the dismiss
                // below as well.
                when (typeDecision) {
                    // Pops the fragment's back stack through the outer fragment's nav controller.
                    1 -> findNavController().popBackStack()
                    0 -> {
                        binding?.previousBtn?.text = getString(R.string.previous)
                        binding?.previousBtn?.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.button_enabled_bg
                        )
                    }

                    else -> {
                        dismiss()
                    }
                }
            }

            dismiss()
        }

    }


    // Response Interface from the webservice.
    override fun onSuccessResults(response: Any?, webServiceType: WebServiceTypes, callId: Any?) {
        // Only replies tagged opnlkvfc are handled; every other type is ignored.
        when (webServiceType) {
            WebServiceTypes.opnlkvfc -> {
                try {
                    // Loading is hidden before the reply is inspected, so it also ends on the
                    // error paths below.
                    hideLoading()

                    binding?.veryImageDesc?.visibility = View.GONE

                    // An unchecked cast. A reply of another type throws ClassCastException, which
                    // the catch below logs.
                    val result = response as Response<JsonObject>
                    // A reply that is not successful falls through with no dialog and no button
                    // change.
                    if (result.isSuccessful) {
                        // The value of one response header is compared with RsTag.GRSHV computed
                        // over the body text. Any mismatch, including a missing header, shows a
                        // general error and returns before the body is parsed. A null body makes
                        // the !! throw, which is logged by the catch.
                        val responseHash = result.headers()[
                            unscrambleText(intArrayOf(), byteArrayOf(), true).intern()
                        ]
                        if (responseHash != RsTag.GRSHV(result.body()!!.toString())) {
                            utility.generalErrorMessage(
                                requireActivity(),
                                getString(R.string.error_title),
                                getString(R.string.error_message),
                                false,
                                unscrambleText(
                                    intArrayOf(),
                                    byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0),
                                    false
                                ).intern()
                            )
                            return
                        }

                        // Both data and error may be null after parsing; the checks below handle
                        // data, and the message step needs error.
                        val responseSuccess = Gson().fromJson(result.body()!!, FPResponseSuccess::class.java)
                        val data = responseSuccess.data
                        val error = responseSuccess.error

                        // Read from one encrypted key, falling back to a second key when the first
                        // returns null.
                        val mobileNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                            unscrambleText(
                                intArrayOf(),
                                byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1),
                                true
                            ).intern()
                        ) ?: PaciSharedPreferences.getStringEncryptedSharedPreferences(
                            decodeText(
                                (40 - Color.blue(0)).toByte(),
                                charArrayOf(),
                                13 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                            ).intern()
                        )

                        // A positive result leads straight to the OTP screen with the mobile
                        // number; every other case falls through to the retry setup.
                        if (data != null && data.success) {
                            findNavController().navigate(
                                ForgetPinVerificationImageDirections.actionForgetPinVerificationImageToForgetPinOtpMobile(
                                    mobileNumber
                                )
                            )
                            return
                        }

                        // The new try-again label is what the next-button handler tests to restart
                        // capture instead of resending.
                        binding?.nextBtn?.text = activity?.resources?.getString(R.string.try_again_btn_txt)
                        binding?.nextBtn?.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.button_active_bg
                        )
                        binding?.previousBtn?.text = getString(R.string.previous)
                        binding?.previousBtn?.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.button_enabled_bg
                        )

                        // Reads a stored preference, with a default, and compares it with a fixed
                        // decoded value. A match picks the Arabic message and anything else picks
                        // the English one. If error or the chosen message is null, the !! below
                        // throws and the catch logs it, so no dialog appears even though the
                        // button has already changed.
                        val message = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                unscrambleText(intArrayOf(), byteArrayOf(), false).intern(),
                                decodeText(
                                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 46).toByte(),
                                    charArrayOf('\u0016', '\u001e'),
                                    50 - AndroidCharacter.getMirror('0').code
                                ).intern()
                            ) == decodeText(
                                (Color.alpha(0) + 47).toByte(),
                                charArrayOf('\u0016', '\u001e'),
                                2 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                            ).intern()
                        ) {
                            error?.messageAr
                        } else {
                            error?.messageEn
                        }

                        // typeDecision 2 makes the OK button only dismiss the dialog.
                        val customErrorDialog = CustomErrorDialog(
                            requireActivity(),
                            message!!,
                            getString(R.string.ok),
                            2
                        )
                        // ColorDrawable(0) is fully transparent, so only the dialog layout's own
                        // drawing shows. requireNonNull throws if the dialog has no window.
                        Objects.requireNonNull(customErrorDialog.window)?.setBackgroundDrawable(ColorDrawable(0))

                        customErrorDialog.show()
                    }

                } catch (e: Exception) {
                    // Logs under mTAG; the exception's stack trace is printed by the
                    // printStackTrace call inside the message.
                    PaciLog.e(
                        mTAG,
                        decodeText(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 124).toByte(),
                            charArrayOf(),
                            36 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ).intern() + e.printStackTrace()
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Handles only opnlkvfc failures. It hides loading, cancels any engine operation, and shows
     * errorMessage.toString() in a dismiss-only dialog. A null errorMessage is shown as the text
     * "null", since Kotlin's toString on a null value returns that.
     */
    override fun onFailureResults(
        errorMessage: Any?, webServiceType: WebServiceTypes, callId: Any?
    ) {
        try {
            when (webServiceType) {
                WebServiceTypes.opnlkvfc -> {
                    hideLoading()

                    NFV.getInstance()?.cancel()

                    binding?.veryImageDesc?.visibility = View.GONE

                    val customErrorDialog: CustomErrorDialog = CustomErrorDialog(
                        requireActivity(),
                        errorMessage.toString(),
                        getString(R.string.ok),
                        2
                    )
                    Objects.requireNonNull(customErrorDialog.window)?.setBackgroundDrawable(ColorDrawable(0))

                    customErrorDialog.show()
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Exceptions here, such as a detached fragment in requireActivity, are printed and the
            // dialog is skipped.
            e.printStackTrace()
        }
    }

    private fun adjustBrightness(bright: Boolean) {
        // Returns early when the fragment is not attached, because requireActivity below would
        // throw; this lets the capture thread call it at any time.
        if (!isAdded) {
            return
        }

        val activity = activity

        // Window attributes are changed on the UI thread, so the capture thread can call this
        // directly.
        activity?.runOnUiThread {
            val params = requireActivity().window.attributes

            // 1.0f forces full brightness; -1.0f clears the override so the window follows the
            // user's normal brightness again.
            params.screenBrightness = if (bright) 1.0f else -1.0f

            requireActivity().window.attributes = params
        }
    }

    private fun clearAfterTimerFinish() {

        // Runs 3000 ms with a tick each 1000 ms. The ticks do nothing; only the finish hides the
        // liveness error text, so the text stays visible for about 3 seconds.
        mStatusTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                binding?.livenessErrorDesc?.visibility = View.GONE
                this.cancel()
            }
        }.start()
    }


    /**
     * Shared lookup tables for both decoders, filled once when the class loads and read by every
     * decode call.
     */
    companion object {
        private val nameData = byteArrayOf()
        private var scrambledChars: CharArray? = null
        private var cipherTable: CharArray? = null
        private var cipherWidth = '\u0000'

        init {
            loadCipherTables()
        }

        private fun loadCipherTables() {
            scrambledChars = charArrayOf()
            cipherTable = charArrayOf()
            // cipherWidth is not used directly: decodeText maps it through a reflected method to
            // get the table width.
            cipherWidth = '\u3164'
        }

        // Reflective helpers throw wrapped exceptions; the underlying cause is rethrown instead.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string constant from the scrambled character table.
        internal fun unscrambleText(ranges: IntArray, mask: ByteArray?, reverse: Boolean): String {
            // ranges holds offset, length, shift and rotation in that order. The steps always run
            // in this order: map the table, copy the slice, optional mask chain, rotation,
            // reversal, then shift.
            val cursor = CipherCursor()
            val offset = ranges[0]
            val length = ranges[1]
            val shift = ranges[2]
            val rotation = ranges[3]
            var source = scrambledChars
            // Each table character is mapped through a static method found by id in MethodCache,
            // loaded on the first miss and invoked with a null receiver.
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    decoded[i] = rethrowingCause {
                        var method = MethodCache.cached(-1183457156)
                        if (method == null) {
                            method = MethodCache.load(
                                66 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionChild(0L) + 17,
                                (3672 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                -563686322,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset from the mapped table.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Each output character depends on the one produced before it (previous), so the
                // characters must be processed in order. A mask byte of 1 selects one reflected
                // method and any other byte selects a second.
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index] == 1.toByte()) {
                        masked[position] = rethrowingCause {
                            var method = MethodCache.cached(-531703238)
                            if (method == null) {
                                method = MethodCache.load(
                                    1552 - ExpandableListView.getPackedPositionGroup(0L),
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19,
                                    (TextUtils.indexOf("", '0', 0) + 47631).toChar(),
                                    -2023887352,
                                    false,
                                    decodeName(0, 0, nameData.size.toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        masked[position] = rethrowingCause {
                            var method = MethodCache.cached(-1980407106)
                            if (method == null) {
                                method = MethodCache.load(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 357,
                                    Color.rgb(0, 0, 0) + 16777227,
                                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                    -286894452,
                                    false,
                                    decodeName(0, 0, 5),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = masked[cursor.index]
                    // The loop has no other increment, so this reflected call with the cursor is
                    // what moves cursor.index forward.
                    rethrowingCause {
                        var method = MethodCache.cached(1008247164)
                        if (method == null) {
                            method = MethodCache.load(
                                1228 - SystemClock.uptimeMillis().compareTo(0L),
                                72 - AudioTrack.getMaxVolume().compareTo(0.0f),
                                TextUtils.indexOf("", "", 0).toChar(),
                                1527485774,
                                false,
                                decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = masked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Left rotation. For example, length 5 and rotation 2 give split 3, so copy[0..1]
                // lands at 3..4 and copy[2..4] at 0..2, turning abcde into cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Mirrors the array: with length 4, index 0 takes element 3 and index 3 takes
                    // element 0.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts the shift from each character code; for example, shift 3 turns
                    // code 100 into 97.
                    chars[cursor.index] = (chars[cursor.index].code - ranges[2]).toChar()
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Decodes an obfuscated string constant with the pair cipher table.
        internal fun decodeText(key: Byte, data: CharArray, length: Int): String {
            val state = CipherState()
            // The table is mapped character by character through the same reflected method, under
            // the same cache id, that the next step uses to compute the width.
            var table = cipherTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    decoded[i] = rethrowingCause {
                        var method = MethodCache.cached(127419691)
                        if (method == null) {
                            method = MethodCache.load(
                                AudioTrack.getMinVolume().compareTo(0.0f) + 680,
                                KeyEvent.getDeadChar(0, 0) + 15,
                                (50199 - TextUtils.indexOf("", "", 0)).toChar(),
                                1619751193,
                                false,
                                decodeName(0, 0, nameData[1]),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                table = decoded
            }
            val width = rethrowingCause {
                var method = MethodCache.cached(127419691)
                if (method == null) {
                    method = MethodCache.load(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 680,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                        (50199 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        1619751193,
                        false,
                        decodeName(0, 0, nameData[1]),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, cipherWidth.code) as Char
            }
            // With an odd length the last character has no partner. It is decoded alone by
            // subtracting key, and only the first length - 1 characters are handled as pairs; for
            // example, length 7 gives 6 paired characters plus one single.
            val out = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                out[pairLength] = (data[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two equal characters in a pair are each decoded by subtracting key, without
                    // a table lookup.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The state is passed to a reflected method together with the width, and
                        // the result is compared with secondColumn. The row and column fields the
                        // branches read are not assigned earlier in this method.
                        val column = rethrowingCause {
                            var method = MethodCache.cached(1884955977)
                            if (method == null) {
                                method = MethodCache.load(
                                    AudioTrack.getMaxVolume().compareTo(0.0f) + 460,
                                    View.MeasureSpec.getSize(0) + 19,
                                    (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 43286).toChar(),
                                    390664571,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            ) as Int
                        }
                        // Same column: the first index comes from another reflected call, and the
                        // second is row times width plus column.
                        if (column == state.secondColumn) {
                            val firstIndex = rethrowingCause {
                                var method = MethodCache.cached(211949123)
                                if (method == null) {
                                    method = MethodCache.load(
                                        191 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                        AndroidCharacter.getMirror('0').code - 32,
                                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                        1806770801,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left, wrapping around; with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table!![secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped. With width 5,
                            // first (row 1, column 2) and second (row 3, column 4) give indexes
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, whether paired, single or taken from an equal pair, is XORed
            // with the same constant as a last step.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a lookup name from the encoded name bytes.
        private fun decodeName(count: Int, start: Short, base: Byte): String {
            val data = nameData
            // The first byte is 120 minus base, and each later byte adds the next nameData value
            // to the running total.
            var value = 120 - base
            val doubled = count * 2
            // Reading of nameData starts at position 4 when start is 0, and each step moves one
            // position forward.
            var position = 4 - start * 4
            // With count 0 the array holds a single byte and last is 0, so the loop body never
            // runs and the result is one character.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                index++
                value += data[position]
                position++
                bytes[index] = value.toByte()
            }
            // Each byte is read as unsigned (0 to 255) before it becomes a character, so negative
            // bytes do not turn into large character codes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
