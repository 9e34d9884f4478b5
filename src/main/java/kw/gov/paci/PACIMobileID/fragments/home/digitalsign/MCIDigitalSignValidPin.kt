/*
 * Runs the PIN screen that approves or declines a pending signing request and posts the outcome to
 * the web service. In onCreateView it compares mQrData with a decoded value. When they differ, the
 * PIN entry is hidden and an update-signing request with status 3 is sent at once. Otherwise
 * onClick checks the lock state and the PIN, then gets signed data in one of two ways: directly
 * through KM, or through MISLibrarySignDataAsyncTask, whose signingSuccess callback posts the
 * request. The reply comes back through onSuccessResults and onFailureResults, which check a
 * response header before showing a success or failure dialog. The NFC branches share
 * customNFCDialog, timerNFC, onEnableNFC and the host activity's NFC flags, while the companion's
 * decrypt supplies every preference key, tag and compared value.
 */
package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.gov.paci.PACIMobileID.BuildConfig
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomAlertDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.AppUtilities
import kw.gov.paci.PACIMobileID.utils.CommonUtils
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import common.ActionButton
import common.ClickableView
import common.ContainerLayout
import common.DecryptionState
import common.InputEditText
import common.InputLayout
import common.Injected
import common.LabelTextView
import support.MethodCache
import common.RootLayout
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.log.PaciLog
import android.widget.Toast
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.utils.ContextUtil
import kw.gov.paci.PACIMobileID.utils.Utils
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.blackbox.KM
import android.content.res.Resources
import android.text.AndroidCharacter
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import javax.inject.Inject
import android.graphics.ImageFormat
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomStatusDialog
import kw.gov.paci.PACIMobileID.customdialogs.StatusType
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.UtRqResponseData
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import retrofit2.Response
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import kw.gov.paci.PACIMobileID.utils.AppConstants
import kw.gov.paci.PACIMobileID.utils.MISLibraryUtils
import android.graphics.drawable.Drawable
import common.ProgressLayout
import common.StyledEditText
import common.TextCompare
import android.os.Process
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import java.nio.ByteBuffer

/**
 * Acts as the confirm button's click listener, as the ResponseListener that receives web service
 * replies, and as the sign-data callback. Each web and sign callback here first enables the
 * confirm button and hides the progress layout again, so the screen can be used after any reply.
 */
class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener ,
    ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    /**
     * Decoded once for each instance, at construction, and interned. Every PaciLog.e call in this
     * fragment uses it as the log tag.
     */
    private val mTAG = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(0, '\u0000', 22, out)
        (out[0] as String).intern()
    }

    /**
     * The navArgs delegate reads the fragment arguments lazily on first access. isNFCRequired and
     * isFromDigitalSignOnlineFlow come from here, so the fragment must have arguments before
     * either flag is read.
     */
    val args: MCIDigitalSignValidPinArgs by navArgs()

    /**
     * Read once, when the instance is constructed, so a later change to the preference is not seen
     * by this instance. Every reader applies !!, so a null stored value throws a
     * NullPointerException at the first place the flag is used.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(22, '\u0000', 22, out)
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences((out[0] as String).intern())
    }

    /**
     * Compared in onAttach, onClick and validUserData against a decoded two-character value,
     * always at offset 278. An equal value together with IS_ONLINE_REGISTRATION being false
     * selects the headless-handler and async-task path instead of the KM path.
     */
    @JvmField
    val VERIFICATION_LEVEL: String? = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(44, '\u0000', 17, out)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out[0] as String).intern())
    }

     /**
      * Set in digitalSignService from the async task after execute starts. onStop calls its onStop
      * and clears it, so the field holds the library only from the start of a signing until the
      * next stop.
      */
     private var myIDSecurityLibrary: MyIDSecurityLibrary? = null

    private var mParentView: FragmentAuthSignEnterPinBinding? = null

    /**
     * Epoch milliseconds of the last click accepted by the debounce in onClick. It starts at 0, so
     * the first click always passes: the current time minus 0 is far above 5000.
     */
    private var mLastClickTime: Long = 0

    /**
     * Created in onViewCreated. timerNFC, the activity observers and checkNFCAvailability all
     * touch it without a check, so none of them may run before onViewCreated.
     */
    private lateinit var customNFCDialog: CustomNFCLoadingDialog

    private var customNFCInstructionDialog : CustomNFCInstructionDialog? =
        null

    private var addHomeInteractionListener : AddHomeInteractionListener? = null

    /**
     * Built only in onAttach, and only when registration is not online and the verification level
     * matches. In every other case it stays null, and onClick's "?: false" then treats the PIN as
     * not locked.
     */
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null

    //views
    private var mPlsEnterHeaderTxt: CustomTextView? = null

    private var mPinMustBeTxt: CustomTextView? = null

    private var mEnterPinTxt: setSupportActionBar? = null

    private var mItIsHighlyTxt: CustomTextView? = null

    private var mEnterPinLnr: setAppSearchData? = null

    private var mConfirmRequestPinBtn: ActionButton? = null

    private var mProgressBarLnr: pointerByRefToString? = null

    private var menterPinTitleTxt: LabelTextView? = null

    private lateinit var passport: String

    private lateinit var civilNo: String

    private var cIDCertificate: String? = null

    private lateinit var serialNumber: String

        /**
         * True when mQrData differs from the decoded comparison value. It is set in onCreateView
         * and computed again in onClick and validUserData. It picks status 3 over 2 in onClick,
         * skips the NFC check, and in onSuccessResults forces the dialog branch.
         */
        private var cancelDigitalSignStatus: Boolean = false

    /**
     * Assigned only in signingSuccess(String). validUserData's verification-level branch sends it,
     * so that branch needs an earlier signingSuccess call or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myIdentitySigningData: String

    /**
     * Injected, but setupNormalNFCAction and setupNFCAction replace it with another instance.
     * digitalSignService always uses whichever instance was stored last.
     */
    @Inject
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    /**
     * Set to true by the dialog's enable button just before the settings screen opens. onResume
     * clears it and checks NFC again, so the check runs once per visit to settings.
     */
    private var onEnableNFC : Boolean = false

    /**
     * Counts down 30 seconds with one-second ticks that do nothing. If nothing cancels it first,
     * onFinish turns off online NFC on the host and closes the NFC dialog. checkNFCAvailability
     * starts it, and onPause cancels it.
     */
    private val timerNFC = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if(activity is MCIHomeActivity){
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The parity of branchMirror plus 107 chooses whether the binding is attached to
        // container. Starting from 0, the sum is 107, which is odd, so branchCounter becomes 107
        // and the attach branch runs. Both branches bind the same header view.
        val branch = branchMirror + 107
        branchCounter = branch % 128
        if (branch % 2 != 0) {
            mParentView = FragmentAuthSignEnterPinBinding.inflate(layoutInflater, container, true)
            mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        } else {
            mParentView = FragmentAuthSignEnterPinBinding.inflate(layoutInflater, container, false)
            mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        }

        /** TextViews and Buttons **/
        menterPinTitleTxt = mParentView?.enterPinTitle
        // Each let block runs only when the binding exists. It also updates the shared counters,
        // and later parity checks read those counters.
        mEnterPinTxt = mParentView?.let {
            branchMirror = (branchCounter + 93) % 128
            it.etNewPin
        }
        mConfirmRequestPinBtn = mParentView?.let {
            val next = branchCounter + 97
            branchMirror = next % 128
            if (next % 2 == 0) {
                it.confirmRequestPin
                throw NullPointerException()
            }
            it.confirmRequestPin
        }
        mItIsHighlyTxt = mParentView?.itIsHighlyTxt
        mPinMustBeTxt = mParentView?.pinMustTxt
        mEnterPinLnr = mParentView?.pinNewLayoutRoot
        mProgressBarLnr = mParentView?.progressBarLl
        mPlsEnterHeaderTxt?.let {
            branchCounter = (branchMirror + 69) % 128
            it.setText(R.string.label_title_msg_signature)
        }
        menterPinTitleTxt?.setText(R.string.title_activity_security_code)

        // Both hint texts start hidden. Only the title texts and the PIN field are shown before
        // the user acts.
        mItIsHighlyTxt?.visibility = View.INVISIBLE
        mPinMustBeTxt?.also {
            val next = branchCounter + 21
            branchMirror = next % 128
            if (next % 2 == 0) {
                it.visibility = 3
            } else {
                it.visibility = View.INVISIBLE
            }
        }
        mConfirmRequestPinBtn?.let {
            branchMirror = (branchCounter + 5) % 128
            it.setOnClickListener(this)
        }
        // IME_ACTION_DONE makes the keyboard show a done action rather than moving to a next
        // field. The hint comes from the password string resource.
        mEnterPinTxt?.imeOptions = EditorInfo.IME_ACTION_DONE
        mEnterPinTxt?.setHint(R.string.hint_password)
        // Written into the companion, so every instance of this fragment reads whatever message
        // was assigned last. onClick and validUserData compare it again later.
        mQrData = getArgs().msg
        val statusText = arrayOfNulls<Any>(1)
        // The decoded value is the one that mQrData must equal for the normal PIN flow. Any other
        // message sets cancelDigitalSignStatus.
        decrypt(
            256 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25277).toChar(),
            KeyEvent.getModifierMetaStateMask().toByte() + 23,
            statusText
        )
        cancelDigitalSignStatus = mQrData != (statusText[0] as String).intern()
        // When the status is set, the title, button and PIN layout are hidden and the progress
        // layout is shown. The request is then posted straight away, without waiting for any PIN
        // input.
        if (cancelDigitalSignStatus){
            mPlsEnterHeaderTxt?.let {
                val next = branchMirror + 97
                branchCounter = next % 128
                if (next % 2 != 0) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.INVISIBLE
                }
            }
            menterPinTitleTxt?.visibility = View.INVISIBLE
            mConfirmRequestPinBtn?.let {
                branchMirror = (branchCounter + 107) % 128
                it.visibility = View.INVISIBLE
            }
            mEnterPinLnr?.visibility = View.INVISIBLE
            mProgressBarLnr?.visibility = View.VISIBLE


            // The stored session data is Base64-decoded with NO_WRAP and passed to
            // utility.encryptBASE64. The result is saved under a second key and also sent as the
            // sessionToken field of the request data.
            val sessionKey = arrayOfNulls<Any>(1)
            decrypt(
                AudioTrack.getMaxVolume().compareTo(0.0f) + 92,
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                AudioTrack.getMaxVolume().compareTo(0.0f) + 27,
                sessionKey
            )
            val encodedSessionData = Base64.decode(PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (sessionKey[0] as String).intern()), Base64.NO_WRAP)
            val sessionToken: String = utility.encryptBASE64(encodedSessionData)
            val savedTokenKey = arrayOfNulls<Any>(1)
            decrypt(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 489,
                (View.MeasureSpec.getSize(0) + 15653).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 15,
                savedTokenKey
            )
            PaciSharedPreferences.saveStringEncryptedSharedPreferences((savedTokenKey[0] as String).intern(), sessionToken)
            // deviceDetails provides appNotificationId and deviceDatetime, which are unwrapped
            // with !! inside the try below. A null value in either is caught and logged rather
            // than crashing the view.
            val deviceDetails: DeviceDetails = utility.deviceDetails

            val serviceIdKey = arrayOfNulls<Any>(1)
            decrypt(
                280 - (android.os.Process.myPid() shr 22),
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 18,
                serviceIdKey
            )
            val encodedServiceId: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((serviceIdKey[0] as String).intern())
            val requestTokenKey = arrayOfNulls<Any>(1)
            decrypt(
                121 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                View.MeasureSpec.getMode(0).toChar(),
                22 - AudioTrack.getMinVolume().compareTo(0.0f),
                requestTokenKey
            )
            val encodedRequestToken: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestTokenKey[0] as String).intern())
            val citizenIdKey = arrayOfNulls<Any>(1)
            decrypt(
                143 - ExpandableListView.getPackedPositionGroup(0L),
                (ExpandableListView.getPackedPositionChild(0L) + 32429).toChar(),
                View.MeasureSpec.getMode(0) + 8,
                citizenIdKey
            )
            val encodedCitizenId: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((citizenIdKey[0] as String).intern())
            val apiKeyKey = arrayOfNulls<Any>(1)
            decrypt(
                150 - android.os.Process.getGidForName(""),
                (Color.green(0) + 2438).toChar(),
                6 - TextUtils.lastIndexOf("", '0', 0),
                apiKeyKey
            )
            val encodedAPIKEy: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((apiKeyKey[0] as String).intern())

            val identity =
                MyIDPostUpdateSigningRequestIdentity(
                    encodedCitizenId,
                    encodedAPIKEy
                )


            // Status 3 is used here and on onClick's cancelled path. The normal paths in onClick,
            // signingSuccess and validUserData send 2.
            val updateSigningRequestData =
                MyIDPostUpdateSigningRequestData(
                    encodedServiceId,
                    encodedCitizenId,
                    sessionToken,
                    3
                )

            val myIDPostUpdateSigningRequestModel = MyIDPostUpdateSigningRequestModel(
                identity,
                updateSigningRequestData,
                deviceDetails
            )

            try {
                val requestTag = arrayOfNulls<Any>(1)
                decrypt(
                    ExpandableListView.getPackedPositionChild(0L) + 159,
                    Color.alpha(0).toChar(),
                    Color.rgb(0, 0, 0) + 16777240,
                    requestTag
                )
                // Passing this as the listener sends the reply to onSuccessResults or
                // onFailureResults with type postUpdateSigningRequest, which both methods handle.
                webServiceUtil.callWebserviceApi(
                    encodedRequestToken,
                    myIDPostUpdateSigningRequestModel,
                    WebServiceTypes.postUpdateSigningRequest,
                    (requestTag[0] as String).intern(),
                    this,
                    RqTag.GRHV(myIDPostUpdateSigningRequestModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
                )
            }catch (mE: java.lang.Exception){
                val exceptionText = arrayOfNulls<Any>(1)
                decrypt(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 182,
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5315).toChar(),
                    31 - View.resolveSize(0, 0),
                    exceptionText
                )
                PaciLog.e(
                    mTAG,
                    "${(exceptionText[0] as String).intern()}${mE.printStackTrace()}"
                )
            }
        }

        return mParentView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setCanceledOnTouchOutside(false) keeps a stray tap from closing the dialog during the
        // NFC exchange. Only the close icon, the buttons or the back key close it.
        customNFCDialog = CustomNFCLoadingDialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
        }
        // Both observers use the activity as lifecycle owner, so they stay registered for the
        // activity's lifetime rather than the view's. Each call to onViewCreated adds one more
        // pair of observers.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).getUpdateNFCOnlineCivilIdData()
                .observe(requireActivity()) { initialEnrollment: InitialEnrollment? ->
                    if (initialEnrollment != null) {
                        // Only a NullPointerException is caught here. It shows a retry toast, when
                        // an activity exists, and closes the dialog. Other exceptions propagate to
                        // LiveData's dispatch.
                        try {
                            // Sends the enrollment data once the fragment is at least created
                            lifecycleScope.launchWhenCreated {
                                // The UI work (loading indicator, NFC flags, dialog and its close
                                // icon) runs on Main. Then onNFCEnrollmentSuccess runs on IO with
                                // this fragment, the context, an enrollment request and the
                                // received data.
                                withContext(Dispatchers.Main) {
                                    showLoading()
                                    if (activity is MCIHomeActivity) {
                                        (activity as MCIHomeActivity).apply {
                                            setEnableOnlineNFC(false)
                                            setOnNewIntentNFC(false)
                                        }
                                    }
                                    customNFCDialog.show()
                                    customNFCDialog.ivClick.setOnClickListener {
                                        customNFCDialog.dismiss()
                                        hideLoading()
                                    }
                                }
                                withContext(Dispatchers.IO) {
                                    ContextUtil.getInstance().getIdentitiesObject()?.onNFCEnrollmentSuccess(
                                        this@MCIDigitalSignValidPin,
                                        requireContext(),
                                        Utils.getEnrollmentRequest(requireContext()),
                                        initialEnrollment
                                    )
                                }
                            }
                            // launch returns without waiting, so these lines and the reset below
                            // run without waiting for the coroutine's IO step to finish.
                            if (activity is MCIHomeActivity) {
                                (activity as MCIHomeActivity).apply {
                                    setEnableOnlineNFC(false)
                                    setOnNewIntentNFC(false)
                                }
                            }
                            // Setting null dispatches again to this observer, and the null check
                            // at the top of the lambda ignores it. Because LiveData gives its
                            // latest value to new observers, this also stops a later observer from
                            // handling the same enrollment again.
                            customNFCDialog.dismiss()
                            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.setValue(null)
                        } catch (e: NullPointerException) {
                            if (activity != null) {
                                Toast.makeText(activity,
                                    getString(R.string.please_try_again_later),
                                    Toast.LENGTH_SHORT).show()
                            }
                            customNFCDialog.dismiss()
                            hideLoading()
                        }
                    }
                }
            (activity as MCIHomeActivity).getCloseNFCDialog()
                .observe(requireActivity()) { isClose: Boolean? ->
                    if (customNFCDialog.isShowing &&
                        isClose!!
                    ) {
                        // isClose!! is evaluated only while the dialog is showing, because &&
                        // stops at a false left side. A null value posted while the dialog is
                        // closed does not throw.
                        customNFCDialog.dismiss()
                    }
                }
        }
    }

    override fun onClick(v: View) {
        // Ignore repeated clicks within five seconds for this verification level
        if(!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL ==kotlin.run {
                val decoded = arrayOfNulls<Any>(1)
                decrypt(278 - (android.os.Process.getThreadPriority(0) + 20 shr 6), 60799.toChar(), 2, decoded)
                (decoded[0] as String).intern()
            }){
            // If the last accepted click was at 10000 ms and this one is at 13000 ms, the
            // difference of 3000 is below 5000 and the click is dropped. A dropped click does not
            // update mLastClickTime, so the window counts from the last accepted click.
            if (Date().time - mLastClickTime < 5000) return
            mLastClickTime = Date().time
        }
        when (v.id) {

            R.id.mConfirmRequestPinBtn -> try {
                // The lock state comes from the headless handler on the verification-level path,
                // and from KM.IPL on every other path.
                val isPinLocked = if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == kotlin.run {
                        val decoded = arrayOfNulls<Any>(1)
                        decrypt(278, 60799.toChar(), 2, decoded)
                        (decoded[0] as String).intern()
                    }) {
                    headlessUnlockPinCallbackHandler?.isPinLocked ?: false
                } else {
                    KM(requireActivity() as Context).IPL()
                }

                // A locked PIN only shows an information dialog. The button was not disabled on
                // this path, so nothing needs to be restored.
                if (isPinLocked) {
                    getUtility().showCustomToastDialog(
                        activity as MCIHomeActivity,
                        activity?.resources?.getString(R.string.txt_ioex33)!!,
                        activity?.resources?.getString(R.string.information)!!,
                        false
                    )
                } else {
                    // The button stays disabled while a request is in flight. Every early exit
                    // below (empty input, pattern hit, low verify result, no network, exception)
                    // enables it again.
                    mConfirmRequestPinBtn?.isEnabled = false
                    // The raw text is checked here without trimming, so input made only of spaces
                    // gets past this check and is trimmed below.
                    if (mEnterPinTxt!!.text.toString().isEmpty()) {
                        mConfirmRequestPinBtn?.isEnabled = true
                        getUtility().showCustomToastDialog(
                            activity as MCIHomeActivity,
                            activity?.resources?.getString(R.string.txt_cnf09a)!!,
                            activity?.resources?.getString(R.string.information)!!,
                            false
                        )
                    } else {
                        // The predicate "it <= ' '" strips leading and trailing characters with
                        // codes up to and including the space, which covers control characters
                        // such as tab and newline.
                        val password: String = mEnterPinTxt!!.text.toString().trim { it <= ' ' }
                        val PASSWORD_PATTERN: String = kotlin.run {
                            val decoded = arrayOfNulls<Any>(1)
                            decrypt(TextUtils.getCapsMode("", 0, 0) +
                                    366, 10147.toChar(), 123, decoded)
                            (decoded[0] as String).intern()
                        }
                        // Pattern.matches must match the whole trimmed PIN. A full match means
                        // rejection: the button is enabled again and the txt_ioex21 message is
                        // shown.
                        val matcher = Pattern.matches(PASSWORD_PATTERN, password)

                        if (matcher) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                activity?.resources?.getString(R.string.txt_ioex21)!!,
                                activity?.resources?.getString(R.string.information)!!,
                                false
                            )
                        } else {
                            mProgressBarLnr?.visibility = View.VISIBLE
                            // Computed again because mQrData lives in the companion and may have
                            // been replaced since onCreateView ran.
                            cancelDigitalSignStatus = mQrData != kotlin.run {
                                val decoded = arrayOfNulls<Any>(1)
                                decrypt(256, 25277.toChar(), 22, decoded)
                                (decoded[0] as String).intern()
                            }

                            if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL ==kotlin.run {
                                    val decoded = arrayOfNulls<Any>(1)
                                    decrypt(278, 60799.toChar(), 2, decoded)
                                    (decoded[0] as String).intern()
                                })
                            {
                                // Hands off to the async sign task. The result comes back through
                                // signingSuccess(String), not through this method.
                                getDataFromServer()
                            } else {
                                /** Step-1: verify the PIN */
                                val km = KM(requireActivity() as Context)
                                // KM.VP's result is unwrapped and converted to an Int. A null
                                // result or non-numeric text throws, and the outer catch restores
                                // the button and the progress layout.
                                val verifyPinResult = km.VP(mEnterPinTxt!!.text.toString())!!.toInt()
                                val storedPreference = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    kotlin.run {
                                        val decoded = arrayOfNulls<Any>(1)
                                        decrypt(280, 0.toChar(), 18, decoded)
                                        (decoded[0] as String).intern()
                                    }
                                )
                                // A result of 5 or more continues to signing. A result of 3, for
                                // example, shows the txt_pin_blocked text formatted with 3 under
                                // Locale.ENGLISH and keeps the PIN field usable.
                                if (verifyPinResult >= 5) {
                                    /** Step-2: Sign Data and get sign data*/
                                    val signDataResult = km.SD(
                                        mEnterPinTxt!!.text.toString(),
                                        PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                            kotlin.run {
                                                val decoded = arrayOfNulls<Any>(1)
                                                decrypt(298, 64996.toChar(), 24, decoded)
                                                (decoded[0] as String).intern()
                                            }
                                        )!!
                                    )

                                    if (!this@MCIDigitalSignValidPin.cancelDigitalSignStatus) {
                                        /*** When NFC is required, check NFC availability;
                                         * otherwise send the signing request.  */
                                        if (args.isNFCRequired) {
                                            checkNFCAvailability()
                                            mEnterPinTxt?.isEnabled = false
                                            mConfirmRequestPinBtn?.isEnabled = true
                                        } else {
                                            // The network check comes last, after signing. Without
                                            // a network, the button and progress layout are
                                            // restored and a toast is shown, so no request is
                                            // sent.
                                            if (getUtility().isNetworkAvailable()) {
                                                digitalSigningRequestSignPost(
                                                    storedPreference!!,
                                                    signDataResult!!, 2,
                                                    mProgressBarLnr, webServiceUtil, this,
                                                    getUtility()
                                                )
                                            } else {
                                                mConfirmRequestPinBtn?.isEnabled = true
                                                mProgressBarLnr?.visibility = View.GONE
                                                Toast.makeText(
                                                    activity,
                                                    activity?.resources?.getString(R.string.err_msg_check_network),
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                        }
                                    } else {
                                        // When cancelDigitalSignStatus is set, the NFC requirement
                                        // is ignored and status 3 is posted with the same stored
                                        // value and signed data.
                                        if (getUtility().isNetworkAvailable()) {
                                            digitalSigningRequestSignPost(
                                                storedPreference!!,
                                                signDataResult!!, 3,
                                                mProgressBarLnr, webServiceUtil, this,
                                                getUtility()
                                            )
                                        } else {
                                            mConfirmRequestPinBtn?.isEnabled = true
                                            mProgressBarLnr?.visibility = View.GONE
                                            Toast.makeText(
                                                activity,
                                                activity?.resources?.getString(R.string.err_msg_check_network),
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    }
                                } else {
                                    // Below the threshold, the button and progress layout are
                                    // restored before the message appears, so the user can try
                                    // again.
                                    mConfirmRequestPinBtn?.isEnabled = true
                                    mProgressBarLnr?.visibility = View.GONE
                                    getUtility().showCustomToastDialog(
                                        requireActivity() as Activity,
                                        String.format(
                                            Locale.ENGLISH,
                                            activity?.resources?.getString(R.string.txt_pin_blocked)!!,
                                            verifyPinResult
                                        ),
                                        requireActivity().resources.getString(R.string.information),
                                        false
                                    )
                                }

                            }


                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception inside the branch, including the unwraps above, ends here. The
                // button and progress layout are restored, but no message is shown.
                mConfirmRequestPinBtn?.isEnabled = true
                mProgressBarLnr?.visibility = View.GONE
                e.printStackTrace()
            }

            else -> {}
        }
    }

    //-------------------------------------   Custom Methods  ---------------------------------------
    private fun init() {
        // Every view is unwrapped with !!, so this may only run between onCreateView and
        // onDestroyView, while the binding and views exist.
        mPlsEnterHeaderTxt!!.text = getString(R.string.str_please_enter)
        mPinMustBeTxt!!.text = getString(R.string.str_pin_must_be)

        /* add validation on password*/
        attachPinLoginValidation(
            requireActivity(),
            mEnterPinTxt!!,
            mEnterPinLnr!!, mConfirmRequestPinBtn!!,
            mParentView!!.labelPassword, BaseActivity.INPUT_TYPE_ERROR
        )

        CommonUtils.red = -1

        enterPinAddValidationTextChangedListener(
            requireActivity(), mEnterPinTxt!!,
            mEnterPinLnr!!, mParentView!!.labelPassword
        )

    }

    private fun validateData() {

        // The keyboard is hidden first, then the checks run in order: empty input, PIN format,
        // network, and finally the flow choice.
        CommonUtils.hideSoftKeyboard(activity)

        if (mEnterPinTxt!!.text.toString().isEmpty()) {
            passwordValidationAlert = CustomAlertDialog()
            passwordValidationAlert!!.showDefault(
                requireActivity(), "",
                getString(R.string.str_enter_your_password)
            )
            return
        } else if (BuildConfig.PRODUCTION) {
            if (!AppUtilities.isValidPin(mEnterPinTxt!!.text.toString())) {
                inValidPasswordDailog =
                    AppUtilities.showDefaultPopup(
                        requireActivity(),
                        CommonUtils.INVALID_PASSWORD_ALERT_MESSAGE
                    )
                return
            }
        }else{
            if (mEnterPinTxt!!.text.toString().length < 4) {
                inValidPasswordDailog =
                    AppUtilities.showDefaultPopup(
                        requireActivity(),
                        CommonUtils.INVALID_PASSWORD_ALERT_MESSAGE_4
                    )
                return
            }
        }

        // context?.let yields null once the fragment is detached, and the !! then throws instead
        // of showing the connectivity dialog.
        if (context?.let { AppUtilities.isConnectingToInternet(it) }!!) {
            if(args.isFromDigitalSignOnlineFlow){
                setupOnlineNFCAction()
            }else{
                // An empty serialNumber is replaced by the current time in milliseconds as text,
                // then signing starts. A non-empty one leads to cancelMessage. Reading
                // serialNumber before any assignment throws, because it is lateinit.
                if (serialNumber.isEmpty()) {
                    serialNumber = (getTimeInMillis()).toString()
                    signMessage(serialNumber)
                } else
                    cancelMessage()
            }
        } else {
            CommonUtils.internetConnectivityAlertDialog(activity)
        }
    }

    /**
     * Launched in the activity's lifecycleScope on IO, so it outlives this fragment's view. Dialog
     * calls are switched to Main because views may only be touched there.
     */
    private fun setupOnlineNFCAction() = requireActivity().lifecycleScope.launch(Dispatchers.IO) {

        withContext(Dispatchers.Main){
            displayNFCLoadingDialog("")
        }

        withContext(Dispatchers.Main){
            displayNFCLoadingDialog("")
        }

    }

    /* sign data using my identity sdk*/
    private fun signMessage(serialNumber: String) {
          // Requests the identity OTP first, then calls displayGuideForcePinReset with empty text.
          getIdentityOTP()

          displayGuideForcePinReset("")
    }

    private fun setupNormalNFCAction() {

        // A fresh handler and task are built with empty serial number and PIN. The task replaces
        // the injected field before signMessageOnBackground uses it.
        val handler : HeadlessUnlockPinCallbackHandler  = HeadlessUnlockPinCallbackHandler()

        val misLibrarySignDataAsyncTask = MISLibrarySignDataAsyncTask(handler,this)
        misLibrarySignDataAsyncTask.setSerialNumber("")
        misLibrarySignDataAsyncTask.setPin("")
        this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask
        signMessageOnBackground()

    }

    private fun displayGuideForcePinReset(mPINNumber: String) {
    }

    /*Setup the NFC Action*/
    private fun setupNFCAction(mPINNumber: String,misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask) {
        /* set misLibrarySignDataAsyncTask*/
        this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask

        if(args.isFromDigitalSignOnlineFlow && (activity is MCIHomeActivity))(activity as MCIHomeActivity).onEnabledNFC()

    }

    /*sign Message on background*/
    private fun signMessageOnBackground() {
      // isInitialized guards the lateinit field, so a call before injection or assignment does
      // nothing instead of throwing UninitializedPropertyAccessException.
      if(this::misLibrarySignDataAsyncTask.isInitialized){
          misLibrarySignDataAsyncTask.forceActError()
      }
    }

    override fun onResume() {
        super.onResume()
        // onEnableNFC is cleared before the check, so a second resume without pressing enable
        // again does not repeat it.
        if (onEnableNFC) {
            onEnableNFC = false
            checkNFCAvailability()
        }
    }

    override fun onPause() {
        // The NFC new-intent flag is turned off and the timer cancelled before super.onPause. This
        // keeps a paused screen from handling tag intents or having the timer close its dialog.
        if (getActivity() is MCIHomeActivity) {
            (getActivity() as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        timerNFC.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }

    /**
     * Companion fields are static, so the counters, mQrData and the decode tables are shared by
     * all instances of this fragment.
     */
    companion object {
        private const val METHOD_NAME_SEED = 245

        private val methodNameBytes = byteArrayOf()

        private lateinit var encryptedChars: CharArray

        private var decryptionKey = 0L

        /**
         * lateinit with a single slot shared by all instances. Reading it before any onCreateView
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mQrData: String

        init {
            // The companion initializer runs when the class is first loaded, before any instance's
            // field initializer calls decrypt.
            initDecodeTable()
        }

        /* decodes a string from the encrypted character table through reflectively resolved helpers*/
        private fun decrypt(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // state.index drives both loops, but only the reflective third call changes it, so
            // each loop relies on that call to advance the index.
            val state = DecryptionState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads encryptedChars at offset plus position. For every call, offset plus length
                // must stay within the table.
                val encrypted = encryptedChars[offset + position]
                val mapped = try {
                    // When MethodCache.cached returns null for an id, MethodCache.load is called
                    // with that id and the parameter types. The first step takes the character
                    // code as an Int and returns a Long.
                    var method = MethodCache.cached(648081927)
                    if (method == null) {
                        val seed = (METHOD_NAME_SEED and 3).toByte()
                        val seedNext = (seed - 1).toByte()
                        method = MethodCache.load(
                            414, 17, '\u0000', 1102300725, false,
                            decodeString(seed.toInt(), seedNext, seedNext.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                val transformed = try {
                    var method = MethodCache.cached(16836517)
                    if (method == null) {
                        method = MethodCache.load(
                            173, 17, 12818.toChar(), 1712575383, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, position.toLong(), decryptionKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    var method = MethodCache.cached(-277636701)
                    if (method == null) {
                        method = MethodCache.load(
                            264, 14, '\u0000', -2006930031, false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Narrowing Long to Int to Char keeps only the low 16 bits. For example, 65601
                // (0x10041) becomes the character 0x0041.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = MethodCache.cached(-277636701)
                    if (method == null) {
                        method = MethodCache.load(
                            264, 14, '\u0000', -2006930031, false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers get the text through the first slot of out, cast it to String and intern it.
            out[0] = String(chars)
        }

        // Counters that pick between the alternate branches in the methods below.
        private var branchCounter = 0

        private var branchMirror = 0

        private var cipherChars: CharArray? = null

        private var timestamp: Long = 0

        private var decodeTable: CharArray? = null

        private var decodeKey = 0L

        private val encodedBytes = byteArrayOf()

        private var decodeSeed = 0

        internal var flowCounter = 0

        internal var flowSeed = 0

        /**
         * Holds the last CPU-time sample. readCpuTime returns it between refreshes.
         */
        var cachedCpuTime = 0

        var cpuSampleCounter = 0

        // Fills the character table from its packed ISO-8859-1 form.
        @JvmStatic
        internal fun initDecodeTable() {
            // ByteBuffer defaults to big-endian order, so each character is built from two bytes,
            // high byte first. Filling 627 characters takes 1254 bytes.
            val chars = CharArray(627)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 627)
            decodeTable = chars
            // decodeKey and decodeTable are set here, but decrypt reads decryptionKey and
            // encryptedChars.
            decodeKey = -2869324237173860859L
        }

        // Rebuilds a string byte by byte from the encoded table.
        private fun decodeString(seed: Int, lengthParam: Byte, offsetParam: Int): String {
            // The first output byte is seed times 53 plus 69, truncated to a byte. Each later byte
            // is the previous value minus the next source byte, read from position offsetParam
            // times 2 plus 4.
            var value = seed * 53 + 69
            val lengthTimesFour = lengthParam * 4
            val source = encodedBytes
            var index = offsetParam * 2 + 4
            // The output holds 1 minus 4 times lengthParam bytes. A lengthParam of 0 gives 1 byte
            // and -1 gives 5, so positive values would ask for a negative array size.
            val out = ByteArray(1 - lengthTimesFour)
            val last = 0 - lengthTimesFour
            var position: Int
            if (source == null) {
                var next = index
                next++
                value += -index
                index = next
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                // The loop stops once the byte at index last has been written. The bytes are read
                // as ISO-8859-1, so each byte becomes exactly one character.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val current = source[index]
                index++
                value += -current
            }
        }

        // Returns the cached CPU time, refreshing it once every 6970460 calls.
        @JvmStatic
        fun readCpuTime(): Int {
            // The counter goes up on every call, and a refresh happens only when its old value is
            // a multiple of 6970460. Calls 0, 6970460 and 13940920 refresh; all others return the
            // cached value.
            val current = cpuSampleCounter
            val remainder = current % 6970460
            cpuSampleCounter = current + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            // Process.getElapsedCpuTime gives this process's CPU time in milliseconds as a Long,
            // narrowed here to Int.
            cachedCpuTime = Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }

    override fun onAttach(context: Context) {
        val branch = branchCounter + 109
        branchMirror = branch % 128
        val isOnlineRegistration: Boolean
        if (branch % 2 == 0) {
            super.onAttach(context)
            isOnlineRegistration = IS_ONLINE_REGISTRATION!!
            // Division by zero: this branch always ends in an ArithmeticException.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 4 / 0
        } else {
            super.onAttach(context)
            isOnlineRegistration = IS_ONLINE_REGISTRATION!!
        }

        // The headless handler is built only for non-online registration with the matching
        // two-character level. The same condition later routes onClick to the handler's lock
        // state.
        if (!isOnlineRegistration) {
            val levelText = arrayOfNulls<Any>(1)
            decrypt(
                TextUtils.getOffsetBefore("", 0) + 278,
                (60799 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 2,
                levelText
            )
            if (VERIFICATION_LEVEL == (levelText[0] as String).intern()) {
                // The application context comes from the attached activity. A null activity makes
                // the !! below throw before the handler exists.
                val applicationContext = activity?.let {
                    val appContext = it.applicationContext
                    branchCounter = (branchMirror + 57) % 128
                    appContext
                }
                // The handler is built with the application context and then initialise is called
                // with the application context again.
                headlessUnlockPinCallbackHandler =
                    HeadlessUnlockPinCallbackHandler(applicationContext!!).also {
                        it.initialise(activity?.applicationContext!!)
                    }
            }
        }

        // The host must implement AddHomeInteractionListener. Otherwise attaching fails with a
        // RuntimeException whose message is the context's string form followed by decoded text.
        // The handler above is already built by then.
        if (context is AddHomeInteractionListener) {
            this.addHomeInteractionListener = context
        } else {
            val errorText = arrayOfNulls<Any>(1)
            decrypt(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 322,
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 31127).toChar(),
                44 - (ViewConfiguration.getTouchSlop() shr 8),
                errorText
            )
            throw RuntimeException(requireContext().toString() + (errorText[0] as String).intern())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener and every view reference lets the destroyed view hierarchy be
        // collected. onAttach sets the listener again when the fragment is attached again.
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustBeTxt = null
        mItIsHighlyTxt = null
        mEnterPinLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
        mProgressBarLnr = null
        mParentView = null
        // The host is cast to MCIHomeActivity without a type check, and its onResumeCalled flag is
        // reset.
        if (activity != null) {
            (activity as MCIHomeActivity).onResumeCalled = false
        }
    }

    /**
     * Below function is used to post the update signing request with the signed data
     * to the web service
     * @param signingData        : signedData from the myIdentity sdk
     * @param checkSigningStatus : status code of the signed data
     * @param mProgressBarLinLayout : progressbar reference, shown while the request runs
     * @param mWebServiceUtil    : class used to call the web service
     * @param mCallBackReq       : Interface class that receives the web service response
     * @param mUtility           : Class reference that supplies the device details
     */
    private fun digitalSigningRequestSignPost(
        pin: String,
        signingData: String,
        checkSigningStatus: Int,
        mProgressBarLinLayout: pointerByRefToString?,
        mWebServiceUtil: WebServiceUtil,
        mCallBackReq: ResponseListener,
        mUtility: Utility
    ) {
        // The progress layout is shown here as well, because signingSuccess hides it just before
        // calling this method.
        if (mProgressBarLinLayout != null) {
            mProgressBarLinLayout.visibility = View.VISIBLE
        }

        // Each decodeString call writes its decoded text into the single-element array
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val msisdnKeyOut = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, giving offset 121. getPackedPositionForChild sets the sign bit, so
        // compareTo(0L) is -1 and the key is 0. The fade duration shifted right by 16 is 0, giving
        // length 22. This matches the request-token read in onCreateView.
        decrypt(Color.red(0) + 121, (-1 - packedPositionForChild.compareTo(0L)).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22, msisdnKeyOut)
        val mCurrentMSISDN = PaciSharedPreferences.getStringEncryptedSharedPreferences((msisdnKeyOut[0] as String).intern())

        val userIdKeyOut = arrayOfNulls<Any>(1)
        // The offset 143 and key 32428 match the citizen-ID read in onCreateView, where 143 - 0
        // and -1 + 32429 give the same pair.
        decrypt(143 - View.MeasureSpec.getSize(0), (32428 - Color.green(0)).toChar(), 8 - TextUtils.indexOf("", "", 0), userIdKeyOut)
        val mCurrentUserId = PaciSharedPreferences.getStringEncryptedSharedPreferences((userIdKeyOut[0] as String).intern())

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val appIdentityKeyOut = arrayOfNulls<Any>(1)
        // getPackedPositionForGroup(0) is 0, so the offset is 151. With the window touch slop
        // shifted right by 8 giving 0, the key is 2438. validUserData's licenseNumber read uses
        // the same offset and key.
        decrypt(packedPositionForGroup.compareTo(0L) + 151, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 2438).toChar(), 7 - (ViewConfiguration.getPressedStateDuration() shr 16), appIdentityKeyOut)
        val resetPinDataAppIdentity = PaciSharedPreferences.getStringEncryptedSharedPreferences((appIdentityKeyOut[0] as String).intern())

        val postUpdateSignRequestModelIdentity = MyIDPostUpdateSigningRequestIdentity(mCurrentUserId,resetPinDataAppIdentity)
        // The pin argument fills the first field of the request data, the slot that onCreateView
        // fills with encodedServiceId. cIDCertificate is passed as the fifth field.
        val myIDPostUpdateSigningRequestData = MyIDPostUpdateSigningRequestData(pin, mCurrentUserId, signingData, checkSigningStatus, cIDCertificate)
        val deviceDetails = mUtility.deviceDetails
        val postUpdateSignRequestModel = MyIDPostUpdateSigningRequestModel(postUpdateSignRequestModelIdentity, myIDPostUpdateSigningRequestData, deviceDetails)
        try {
            val url = WebServiceTypes.postUpdateSigningRequest
            // Both device fields are unwrapped inside the try, so a null value is logged instead
            // of propagating.
            val appNotificationId = deviceDetails.appNotificationId!!
            val deviceDatetime = deviceDetails.deviceDatetime!!
            val requestKeyOut = arrayOfNulls<Any>(1)
            // Thread CPU time is never negative, so compareTo(-1L) is 1 and the offset is 158. A
            // positive global-action timeout makes the length 24, the same pair onCreateView uses
            // for its request tag.
            decrypt(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 157, TextUtils.indexOf("", "").toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 23, requestKeyOut)
            val rqTag = RqTag.GRHV(postUpdateSignRequestModel, appNotificationId, deviceDatetime)
            mWebServiceUtil.callWebserviceApi(
                mCurrentMSISDN,
                postUpdateSignRequestModel,
                url,
                (requestKeyOut[0] as String).intern(),
                mCallBackReq,
                rqTag
            )
        } catch (exe: Exception) {
            val logMessageOut = arrayOfNulls<Any>(1)
            decrypt(Color.blue(0) + 182, (5315 - (android.os.Process.myTid() shr 22)).toChar(), android.os.Process.getElapsedCpuTime().compareTo(0L) + 30, logMessageOut)
            PaciLog.e(mTAG, (logMessageOut[0] as String).intern() + exe.printStackTrace())
        }
    }

    /**
     * here the function calls the digitalSignService method and restores the
     * confirm button and progress bar when a resource is missing
     */
    private fun getDataFromServer() {
        try {
            // Only Resources.NotFoundException is caught here. Any other exception propagates to
            // onClick's catch, which also restores the button and progress layout.
            digitalSignService()

        } catch (exe: Resources.NotFoundException) {

            mConfirmRequestPinBtn?.isEnabled = true

            mProgressBarLnr?.let {
                it.visibility = View.GONE
            }

            val logMessageOut = arrayOfNulls<Any>(1)
            decrypt(213 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (43684 - View.combineMeasuredStates(0, 0)).toChar(), 18 - TextUtils.indexOf("", '0', 0), logMessageOut)
            PaciLog.e(mTAG, (logMessageOut[0] as String).intern() + exe.printStackTrace())
        }
    }

    /**
     *  Below function is used to initialise and call the signing data async task class,
     *  or to show a dialog when the network is not available
     */
    private fun digitalSignService() {

        if (utility.isNetworkAvailable()) {

            val certKeyOut = arrayOfNulls<Any>(1)
            // AndroidCharacter.getMirror('0') returns '0' (code 48), because digits have no
            // mirror, so the offset is 93. The key repeat timeout shifted right by 16 gives key 0.
            decrypt(141 - AndroidCharacter.getMirror('0').code, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 28 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), certKeyOut)
            val rawCertValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((certKeyOut[0] as String).intern())
            // The stored certificate text is Base64-decoded with NO_WRAP before it reaches the
            // task.
            val certBytes = Base64.decode(rawCertValue, Base64.NO_WRAP)

            // This fragment is passed both as ResponseListener and as the sign callback, matching
            // the interfaces it implements. The same progress layout is passed twice, along with
            // the current cancel status.
            misLibrarySignDataAsyncTask.SignDataAsyncTaskSignValidPin(certBytes!!, mProgressBarLnr, mEnterPinTxt,
                mConfirmRequestPinBtn, utility, cancelDigitalSignStatus,
                mProgressBarLnr, webServiceUtil, this,
                activity as MCIHomeActivity, this
            ).execute()

            // Read after execute, so onStop can stop the library while the task is running.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
        } else {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.let {
                it.visibility = View.GONE
            }

            // Without a network, the button and progress layout are restored and a dialog titled
            // with app_name is shown. No task starts.
            utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.str_check_network_enabled)!!, activity?.resources?.getString(R.string.app_name)!!, false)
        }
    }

    /**
     * we get from myIdentity sdk callback
     * this method keeps the signed data and checks NFC or posts the signing request
     */
    override fun signingSuccess(signData: String) {
        myIdentitySigningData = signData
        // The PIN field is disabled because the PIN has already been used for signing. The button
        // is enabled so the next step can proceed.
        mEnterPinTxt?.let {
            it.isEnabled = false
        }
        mConfirmRequestPinBtn?.isEnabled = true
        mProgressBarLnr?.let {
            it.visibility = View.GONE
        }

        if (args.isNFCRequired) {
            // runOnUiThread runs the check directly when already on the main thread and posts it
            // otherwise, so checkNFCAvailability always builds its dialog on the main thread.
            requireActivity().runOnUiThread {
                checkNFCAvailability()
            }
        } else {
            val msisdnKeyOut = arrayOfNulls<Any>(1)
            decrypt(280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 18 - View.MeasureSpec.makeMeasureSpec(0, 0), msisdnKeyOut)
            val mCurrentMSISDN = PaciSharedPreferences.getStringEncryptedSharedPreferences((msisdnKeyOut[0] as String).intern())!!
            digitalSigningRequestSignPost(mCurrentMSISDN, myIdentitySigningData, 2, mProgressBarLnr, webServiceUtil, this, utility)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping and clearing the library on each stop means a later stop does nothing, until
        // digitalSignService sets the field again.
        myIDSecurityLibrary?.let {
            it.onStop()
            myIDSecurityLibrary = null
        }
    }

        override fun onSuccessResults(
            result: Any?,
            webServiceTypes: WebServiceTypes,
            responseCode: Any?
        ) {
            when (webServiceTypes) {
                WebServiceTypes.postUpdateSigningRequest -> {
                    var signStatus: String? = null
                    try {
                        // The button and progress layout are restored first, so every exit below,
                        // including the return after a failed header check, leaves the screen
                        // usable.
                        mConfirmRequestPinBtn?.isEnabled = true
                        mProgressBarLnr?.visibility = View.GONE
                        // The result is expected to be a Retrofit Response. Any other type throws
                        // a ClassCastException, which the catch below logs.
                        val response = result as Response<*>
                        // Only codes from 200 through 299 count as success. A 204 takes the header
                        // branch, while a 302 or 500 goes straight to the failure log.
                        val isSuccessful = response.code() in 200..299
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val statusOut = arrayOfNulls<Any>(1)
                        decrypt(
                            (android.os.Process.myPid() shr 22) + 518,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            21 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            statusOut
                        )
                        // The default status is used whenever cont stays false, which includes the
                        // cancelled path.
                        var status: String? = (statusOut[0] as String).intern()
                        var cont = false
                        if (isSuccessful) {
                            val headers = response.headers()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val headerNameOut = arrayOfNulls<Any>(1)
                            decrypt(
                                ExpandableListView.getPackedPositionType(0L) + 539,
                                (View.resolveSize(0, 0) + 24600).toChar(),
                                4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                headerNameOut
                            )
                            val headerName = (headerNameOut[0] as String).intern()
                            val signature = headers.get(headerName)
                            val responseModel = response.body()!!
                            // the response header has to match the value computed over the response body
                            if (signature != RsTag.GRSHV((responseModel as JsonObject).toString())) {
                                // A header mismatch shows a general error with a decoded code and
                                // returns before any activity log is saved.
                                val activity = requireActivity() as Activity
                                val title = requireActivity()?.resources?.getString(R.string.general_error_title)!!
                                val message = requireActivity()?.resources?.getString(R.string.error_message_en)!!
                                val errorOut = arrayOfNulls<Any>(1)
                                decrypt(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 543,
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58386).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 19,
                                    errorOut
                                )
                                utility.generalErrorMessage(
                                    activity, title, message, false,
                                    (errorOut[0] as String).intern()
                                )
                                return
                            }
                            // The body is unwrapped with !! a second time and read into
                            // UtRqResponseData. Its data flag decides success together with the
                            // cancel status.
                            val gson = securityLibraryAuthenticationTypePreference()
                            val responseObj = gson.read(
                                response.body()!! as JsonElement,
                                UtRqResponseData::class.java
                            )
                            // cont is true only when the request was not cancelled and the
                            // server's data flag is true. The cancelled path always falls back to
                            // the failure log.
                            cont = if (cancelDigitalSignStatus || !responseObj.data) {
                                false
                            } else {
                                val logTypeOut = arrayOfNulls<Any>(1)
                                decrypt(
                                    503 - TextUtils.indexOf("", '0', 0),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    View.resolveSize(0, 0) + 14,
                                    logTypeOut
                                )
                                // The success log entry is saved with a final flag of true, next
                                // to the localized sign-request-success texts.
                                utility.saveActivityLogs(
                                    AddActivityLogModel(
                                        utility.dateFormat, (logTypeOut[0] as String).intern(),
                                        getString(R.string.activity_type_sign_request_success_ar),
                                        getString(R.string.activity_type_sign_request_success_en),
                                        SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                        SettingsUtil.SERVICE_PROVIDER_NAME_AR, true
                                    )
                                )
                                val minVolume = AudioTrack.getMinVolume()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val signStatusOut = arrayOfNulls<Any>(1)
                                // The minimum volume is 0, giving offset 561.
                                // ImageFormat.getBitsPerPixel(0) is -1, giving key 9552. Scroll
                                // friction is positive, giving length 24.
                                decrypt(
                                    561 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (ImageFormat.getBitsPerPixel(0) + 9553).toChar(),
                                    25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    signStatusOut
                                )
                                signStatus = (signStatusOut[0] as String).intern()
                                true
                            }
                        }
                        if (!cont) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val logTypeOut = arrayOfNulls<Any>(1)
                            // Thread CPU time is above -1, so the offset is 504, with key 0 and
                            // length 14. onFailureResults uses the same triple for its log type.
                            decrypt(
                                505 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                Color.green(0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 14,
                                logTypeOut
                            )
                            // This failure entry passes false as its last flag, while
                            // onFailureResults passes true for its own failure entry.
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.dateFormat, (logTypeOut[0] as String).intern(),
                                    getString(R.string.activity_type_sign_request_failed_ar),
                                    getString(R.string.activity_type_sign_request_failed_en),
                                    SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                    SettingsUtil.SERVICE_PROVIDER_NAME_AR, false
                                )
                            )
                        } else {
                            status = signStatus
                        }
                        // A status dialog appears for cancelled requests and successful ones. A
                        // non-cancelled request with a non-2xx code or a false data flag gets the
                        // generic error dialog instead.
                        if (cancelDigitalSignStatus || cont) {
                            val successStatusOut = arrayOfNulls<Any>(1)
                            decrypt(
                                TextUtils.indexOf("", "", 0) + 561,
                                (Color.green(0) + 9552).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 24,
                                successStatusOut
                            )
                            // The comparison value uses offset 561 and key 9552, the same as the
                            // signStatus set on success. A successful non-cancelled reply
                            // therefore reaches the success dialog.
                            if (status == (successStatusOut[0] as String).intern()) {
                                val cd = CustomStatusDialog(
                                    requireActivity() as Activity,
                                    getString(R.string.sign_data_success_msg),
                                    StatusType.SiginSuccess
                                )
                                // The status dialogs ignore outside touches, and each returns so
                                // that the generic error dialog below is not shown as well.
                                cd.setCanceledOnTouchOutside(false)
                                cd.show()
                                return
                            }
                            val cd = CustomStatusDialog(
                                requireActivity() as Activity,
                                getString(R.string.sign_data_failed_msg),
                                StatusType.SiginFail
                            )
                            cd.setCanceledOnTouchOutside(false)
                            cd.show()
                            return
                        }
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            getString(R.string.error_message_ar),
                            getString(R.string.error_message_en), false
                        )
                    } catch (e: Exception) {
                        // Exceptions are only logged. The button and progress layout were already
                        // restored at the top of the branch.
                        val logPrefixOut = arrayOfNulls<Any>(1)
                        decrypt(
                            585 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            42 - (ViewConfiguration.getTapTimeout() shr 16),
                            logPrefixOut
                        )
                        PaciLog.e(mTAG, (logPrefixOut[0] as String).intern() + e.printStackTrace())
                    }
                }
                else -> {}
            }
        }

        override fun onFailureResults(
            error: Any?,
            webServiceTypes: WebServiceTypes,
            responseCode: Any?
        ) {
            when (webServiceTypes) {
                WebServiceTypes.postUpdateSigningRequest -> {
                    // A failed call restores the screen, writes a failure entry and shows the
                    // bilingual error texts. Other service types are ignored.
                    mConfirmRequestPinBtn?.isEnabled = true
                    mProgressBarLnr?.visibility = View.GONE
                    val logTypeOut = arrayOfNulls<Any>(1)
                    decrypt(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 504,
                        Color.green(0).toChar(),
                        14 - (android.os.Process.myTid() shr 22),
                        logTypeOut
                    )
                    utility.saveActivityLogs(
                        AddActivityLogModel(
                            utility.dateFormat, (logTypeOut[0] as String).intern(),
                            getString(R.string.activity_type_sign_request_failed_ar),
                            getString(R.string.activity_type_sign_request_failed_en),
                            SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                            SettingsUtil.SERVICE_PROVIDER_NAME_AR, true
                        )
                    )
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        getString(R.string.error_message_ar),
                        getString(R.string.error_message_en), false
                    )
                }
                else -> {}
            }
        }

    /**
     * Resolved on first use with requireArguments, so reading it from a fragment without arguments
     * throws IllegalStateException.
     */
    private val data: Bundle by lazy { requireArguments() }

    override fun getLayoutId(): Int {
        return R.layout.digital_sign_valid_pin
    }

    override fun onTagDiscovered() {

        // isTag is set only when a library is present and the required variables are set, so a
        // failed attempt lets the next tag try again.
        theTagHasDiscovered = false
        if (getLibrary() != null && !allVariablesAreNull()) {
            timerNFC.purge()
            isTag = true

            // Bundle.getBoolean returns false for a missing key, so without "is_offline_signing"
            // the online OTP path runs.
            if (!data.getBoolean("is_offline_signing")) {
                callOTPAuth()
            } else {
                callDigitalSignOfflineAPI()
            }
        }
    }

    override fun reader(tag: Tag) {
        // Every read is counted and the latest tag stored before the isTag check, so a tag read
        // during processing still replaces mTag.
        MISLibraryUtils.tagReadCount += 1
        mTag = tag
        if (isTag) return
        onTagDiscovered()
    }

    override fun <T> onResult(data: T?) {

    }

    private fun callOTPAuth() {
        showProgress()
        // Returns early when the library is null. Otherwise this fragment is registered for the
        // library's responses before the call starts.
        val mLibrary = mLibrary ?: return
        //Register for the library's responses
        mLibrary.setResponseListener(this@MCIDigitalSignValidPin)
        var activityType: String = ""
        activityType = MISACTIVITYTYPE.FIDSIGN

        // The user id and the perform-OTP data file are unwrapped with !!, so a missing stored
        // value throws before the call is made.
        mLibrary.CallPerformOTPAuthentication(
            getPreferenceHelper().uid!!,
            getPreferenceHelper().ekyc,
            getPreferenceHelper().activationCode,
            activityType,
            AppConstants.pin,
            getPreferenceHelper().datafileForPerformOtpAsString!!,
            getPreferenceHelper().lc!!,
            AppConstants.currentLanguage,
            false,
            "",
            false,
            null,
            null
        )
    }

    private fun callDigitalSignOfflineAPI() {
        showProgress()
        // The hash data, algorithm and activity type come from the argument bundle. The third
        // execute flag is true when the stored image type equals USER_IMAGE_TYPE_SDK, ignoring
        // case.
        MISLibrarySignDataAsyncTask(
            this@MCIDigitalSignValidPin, this@MCIDigitalSignValidPin,
            getPreferenceHelper().uid!!, getPreferenceHelper().ekyc, AppConstants.pin,
            getPreferenceHelper().activationCode, getPreferenceHelper().datafileForPerformOtpAsString,
            data.getString("hashData"), null,  data.getString("algorithm"),
            getPreferenceHelper().lc!!, AppConstants.currentLanguage,
            data.getString("activityType"), getPreferenceHelper().userType
        ).execute(false, true, getPreferenceHelper().imageType.equals(AppConstants.USER_IMAGE_TYPE_SDK, ignoreCase = true), AppConstants.filePath)
    }

    private fun checkNFCAvailability() {
        try {
            //NFC Availability check
            val serviceName = arrayOfNulls<Any>(1)
            // The NFC service name is decoded each time, and the result is cast to NfcManager to
            // reach the default adapter.
            decrypt(Color.red(0) + 61, View.combineMeasuredStates(0, 0).toChar(), TextUtils.getOffsetBefore("", 0) + 3, serviceName)
            val manager = requireContext().getSystemService((serviceName[0] as String).intern()) as NfcManager
            val adapter = manager.defaultAdapter


            // Three cases: an enabled adapter starts the timer and opens the dialog without the
            // enable button; a missing adapter shows a not-available message; a disabled adapter
            // opens the dialog with the enable button.
            if (adapter != null && adapter.isEnabled) {
                timerNFC.start()
                (activity as? MCIHomeActivity?)?.setEnableOnlineNFC(true)
                //NFC enable

                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.binding?.orText?.visibility = View.GONE
                customNFCDialog.binding?.disableBtn?.setText(getText(R.string.disable_nfc))

            } else if (adapter == null) {
                //NFC not present on device
                getUtility().showCustomToastDialog(requireActivity(), getString(R.string.nfc_not_availag), getString(R.string.error), false)
                customNFCDialog.dismiss()
            } else {
                //NFC not enabled

                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.disable_nfc)
            }

            // The button listeners are set in every case, including the missing-adapter case where
            // the dialog was just dismissed.
            customNFCDialog.binding?.enableBtn?.setOnClickListener {
                onEnableNFC = true
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                val action = arrayOfNulls<Any>(1)
                decrypt(
                    65 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    ((if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 24327).toChar(),
                    29 - TextUtils.getTrimmedLength(""),
                    action
                )
                // onEnableNFC is set before the settings intent starts, so onResume checks
                // availability again when the user comes back.
                startActivity(Intent((action[0] as String).intern()))
            }
            customNFCDialog.binding?.disableBtn?.setOnClickListener {
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
                customNFCDialog.dismiss()
            }
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener{
                getUtility().showCustomToastDialog(
                    requireActivity(), getString(R.string.scan_result),
                    getString(R.string.passport_rfid), true
                )
            }


            customNFCDialog.setOnCancelListener { dialogInterface: DialogInterface ->
                try {
                    // Below KITKAT, and only when the enable button was not used, cancelling opens
                    // the wireless settings for a result. In every case the stored user is then
                    // cleared, and any exception is swallowed.
                    if (!onEnableNFC && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                        requireActivity().startActivityForResult(intent, AppConstants.NFC_ENABLE_CODE)
                    }
                    //On cancel, the stored user is cleared
                    getPreferenceHelper().setUser("")

                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
            // NFC setup failures are ignored
        }
    }

    private fun showNFCInstructionsDialog() {

        customNFCInstructionDialog = CustomNFCInstructionDialog(requireActivity())
        customNFCInstructionDialog.setCanceledOnTouchOutside(false)
        customNFCInstructionDialog.show()
        customNFCDialog.binding?.orText?.visibility = View.GONE
        customNFCInstructionDialog.binding?.manualBtn?.text = getText(2131951903)
        // Scan checks availability again before closing. Manual turns both NFC flags off, while
        // cancelling turns both flags on.
        customNFCInstructionDialog.binding?.scanBtn?.setOnClickListener {
            checkNFCAvailability()
            customNFCInstructionDialog.dismiss()
        }
        customNFCInstructionDialog.binding?.manualBtn?.setOnClickListener {
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                (activity as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            customNFCInstructionDialog.dismiss()
        }
        customNFCInstructionDialog.setOnCancelListener(DialogInterface.OnCancelListener {
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(true)
                (activity as MCIHomeActivity).setOnNewIntentNFC(true)
            }
            customNFCInstructionDialog.dismiss()
        })
    }

    fun validUserData() {
        showLoading()
        // f writes the decoded string into the first slot of the given array
        val licenseNumberKey = arrayOfNulls<Any>(1)
        // The offset and key match the app-identity read in digitalSigningRequestSignPost, so
        // licenseNumber comes from that stored value.
        decrypt(ExpandableListView.getPackedPositionChild(0L) + 152, (2438 - Color.red(0)).toChar(), 7 - (android.os.Process.myPid() shr 22), licenseNumberKey)
        val licenseNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences((licenseNumberKey[0] as String).intern())
        val userIdMyIndentityKey = arrayOfNulls<Any>(1)
        decrypt(Color.rgb(0, 0, 0) + 16777448, Drawable.resolveOpacity(0, 0).toChar(), 10 - Color.alpha(0), userIdMyIndentityKey)
        val userIdMyIndentity = PaciSharedPreferences.getStringEncryptedSharedPreferences((userIdMyIndentityKey[0] as String).intern())
        val pointLength = PointF.length(0.0f, 0.0f)
        val uptime = SystemClock.uptimeMillis()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefetchKey = arrayOfNulls<Any>(1)
        decrypt(242 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), (uptime.compareTo(0L) - 1).toChar(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 14, prefetchKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((prefetchKey[0] as String).intern())

        // Both values empty gives an invalid-data message. Otherwise the civil number is checked
        // first and the serial number second.
        if (civilNo.isNullOrEmpty() && serialNumber.isNullOrEmpty()) {
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_invalid_data_civilid), getString(R.string.err_title), false)
            return
        }
        // The length check runs before Check_CivilID, and || stops at the first true test, so
        // Check_CivilID only sees strings of 12 or more characters and indices 0 to 10 exist.
        if (civilNo.isNullOrEmpty() || civilNo!!.length < 12 || !Check_CivilID(civilNo!!) || !TextCompare.isEqual(civilNo,licenseNumber,false)) {
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_invalid_civilid), getString(R.string.err_title), false)
            return
        }
        if (!serialNumber.isNullOrEmpty() && TextCompare.isEqual(serialNumber,userIdMyIndentity,false)) {
            mConfirmRequestPinBtn?.isEnabled = false
            mProgressBarLnr?.visibility = View.VISIBLE

            val qrDataValue = arrayOfNulls<Any>(1)
            decrypt(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 255, (25277 - TextUtils.getOffsetBefore("", 0)).toChar(), 22 - KeyEvent.getDeadChar(0, 0), qrDataValue)
            cancelDigitalSignStatus = MCIDigitalSignValidPin.mQrData != (qrDataValue[0] as String).intern()

            // For non-online registration with the matching level, the stored identity and the
            // earlier signingSuccess data are sent with status 2, skipping KM.
            if (!IS_ONLINE_REGISTRATION!!) {
                val verificationLevelValue = arrayOfNulls<Any>(1)
                decrypt(View.MeasureSpec.makeMeasureSpec(0, 0) + 278, (TextUtils.lastIndexOf("", '0') + 60800).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1, verificationLevelValue)
                if (VERIFICATION_LEVEL == (verificationLevelValue[0] as String).intern()) {
                    val offlineIdentityKey = arrayOfNulls<Any>(1)
                    decrypt((ViewConfiguration.getKeyRepeatDelay() shr 16) + 280, KeyEvent.keyCodeFromString("").toChar(), 18 - (android.os.Process.myPid() shr 22), offlineIdentityKey)
                    val userIdMyIndentity = PaciSharedPreferences.getStringEncryptedSharedPreferences((offlineIdentityKey[0] as String).intern())
                    digitalSigningRequestSignPost(userIdMyIndentity!!, myIdentitySigningData, 2, mProgressBarLnr, webServiceUtil, this@MCIDigitalSignValidPin, utility)
                    return
                }
            }
            val km = KM(requireActivity())
            val privateKeyIdenKey = arrayOfNulls<Any>(1)
            // getDeadChar(0, 0) is 0, and 65044 minus 48 is 64996, the same offset and key as the
            // KM.SD input in onClick.
            decrypt(298 - KeyEvent.getDeadChar(0, 0), (65044 - AndroidCharacter.getMirror('0').code).toChar(), (android.os.Process.myPid() shr 22) + 24, privateKeyIdenKey)
            val privateKeyIden = km.SD(mEnterPinTxt?.text!!.toString(), PaciSharedPreferences.getStringEncryptedSharedPreferences((privateKeyIdenKey[0] as String).intern())!!)
            val serializedAuthIdentityKey = arrayOfNulls<Any>(1)
            decrypt((ViewConfiguration.getScrollDefaultDelay() shr 16) + 280, (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), 17 - ImageFormat.getBitsPerPixel(0), serializedAuthIdentityKey)
            val serializedAuthIdentityJSON = PaciSharedPreferences.getStringEncryptedSharedPreferences((serializedAuthIdentityKey[0] as String).intern())
            // The network is checked after KM.SD, so signing runs even when no request can be
            // sent.
            if (!utility.isNetworkAvailable()) {
                hideLoading()
                mConfirmRequestPinBtn?.isEnabled = true
                mProgressBarLnr?.visibility = View.GONE
                Toast.makeText(activity, activity?.getResources()?.getString(R.string.alert_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }
            digitalSigningRequestSignPost(serializedAuthIdentityJSON!!, privateKeyIden!!, 2, mProgressBarLnr, webServiceUtil, this@MCIDigitalSignValidPin, utility)
        } else {
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_serial_number_invalid), getString(R.string.err_title), false)
        }
    }

    // Checks the civil ID check digit: weighted sum of the first eleven digits, mod 11, against the last character
    fun Check_CivilID(str: String): Boolean {
        // Each of the first eleven characters must be a digit, or toInt throws
        // NumberFormatException. The check digit is always the string's last character, whatever
        // its length.
        val digit1 = str[0].toString().toInt(); val digit2 = str[1].toString().toInt(); val digit3 = str[2].toString().toInt(); val digit4 = str[3].toString().toInt(); val digit5 = str[4].toString().toInt(); val digit6 = str[5].toString().toInt(); val digit7 = str[6].toString().toInt(); val digit8 = str[7].toString().toInt(); val digit9 = str[8].toString().toInt(); val digit10 = str[9].toString().toInt(); val digit11 = str[10].toString().toInt(); val checkDigit = str.substring(str.length - 1)
        // For "285010101237", the weighted sum is 4+8+30+0+7+0+10+0+8+8+6 = 81. 81 mod 11 is 4,
        // and 11 - 4 is 7, which equals the final character, so the check passes.
        var sum = 2*digit1 + 1*digit2 + 6*digit3 + 3*digit4 + 7*digit5 + 9*digit6 + 10*digit7 + 5*digit8 + 8*digit9 + 4*digit10 + 2*digit11
        sum %= 11
        sum = 11 - sum
        // Remainders 0 and 1 give 11 and 10, which no single character equals, so those numbers
        // always fail. A check digit of 0 can never pass.
        return if (sum == checkDigit.toInt())
            true
        else false
    }

    override fun signingSuccess(response: MyIdSignDataResponse) {
        val entryStep = flowSeed + 47
        flowCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        val exitStep = flowSeed + 43
        flowCounter = exitStep % 128
    }
}
