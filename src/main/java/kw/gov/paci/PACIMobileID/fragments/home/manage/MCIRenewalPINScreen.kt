/*
 * Drives the new-PIN step of identity renewal. The user enters a PIN, it is checked locally, and
 * the server is asked to start a renewal and then finish it. onClick gates taps and calls
 * submitPin, which either takes the signing path (getDataFromServer, digitalSignService, an
 * injected async task) or encrypts the PIN with KM and posts the renew request itself. Both
 * network calls answer through onSuccessResults and onFailureResults: a good renew reply leads to
 * completeRenewal, and a good renewComplete reply opens MCIAboutActivity. The progress bar's
 * visibility and the button's enabled state serve as the shared busy flag, and preference keys
 * come from the companion's decoding helpers.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.IdentityWallet
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customviews.CustomButton
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentRenewEnterPinBinding
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CompleteRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewRenewModel
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import javax.inject.Inject
import retrofit2.Response
import o.SerialNumber
import o.getAlgorithm
import o.loadPrivateExponent
import o.pointerByRefToString
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import o.setAppSearchData

/**
 * The host must be an activity that implements AddHomeInteractionListener, and the casts in this
 * class also require it to be an MCIHomeActivity. The fragment receives web-service results as a
 * ResponseListener and signing results as a MyIdentityOTP.
 */
class MCIRenewalPINScreen : HomeBaseFragment(), View.OnClickListener, ResponseListener, MyIdentityOTP {
    /**
     * Set from the sign-data task right after digitalSignService starts it. onStop stops and
     * clears it, so a stopped fragment holds no library instance.
     */
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    /**
     * Layout roots of the confirm-PIN, old-PIN and new-PIN rows. Only the new-PIN row stays
     * visible, because onCreateView hides the other two.
     */
    private var mConfirmPinLnr: setAppSearchData? = null
    private var mOldPinLnr: setAppSearchData? = null
    private var mEnterPinLnr: setAppSearchData? = null
    private var mConfirmRequestPinBtn: CustomButton? = null
    private var mEnterPinTxt: CustomEditTextView? = null
    private var mConfirmPinTxt: CustomEditTextView? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    /**
     * Wall-clock time in milliseconds of the last accepted tap. It is read and written only in the
     * headless-handler branch of onClick.
     */
    private var mLastClickTime: Long = 0
    private var mParentView: FragmentRenewEnterPinBinding? = null
    /**
     * Besides showing that work is running, its visibility is a gate: onClick submits only while
     * it is GONE. A path that ends a request has to set it back to GONE, or later taps are
     * ignored.
     */
    private var mProgressBarLnr: pointerByRefToString? = null
    private var cancelDigitalSignStatus = false
    private var mPinMustBeTxt: CustomTextView? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    /**
     * Transaction id from a successful renew reply. It is saved to preferences and passed to
     * completeRenewal.
     */
    private var transactionID: String? = null
    /**
     * Created in onAttach only when IS_ONLINE_REGISTRATION is false and VERIFICATION_LEVEL equals
     * the decoded mode string. submitPin consults it under that same condition.
     */
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null
    /**
     * Log tag for every PaciLog call in this class, produced once per instance by decryptInts and
     * interned.
     */
    private val mTAG: String =
        decryptInts(intArrayOf(), 19 - AudioTrack.getMinVolume().compareTo(0.0f)).intern()

    /**
     * Read once, when the fragment instance is constructed, so this instance never sees a later
     * change to the preference. onAttach, onClick and submitPin unwrap it with !!, which throws if
     * the stored value is null.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
        decryptChars(
            (66 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
            charArrayOf(),
            Drawable.resolveOpacity(0, 0) + 22
        ).intern()
    )

    @JvmField
    val VERIFICATION_LEVEL: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
        decryptChars(
            (101 - Color.red(0)).toByte(),
            charArrayOf(),
            17 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
        ).intern()
    )

    /**
     * Supplied by dependency injection. digitalSignService reads it, and reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    /**
     * Reads the mode fields first, so the headless handler exists before any tap. It then requires
     * the host context to implement AddHomeInteractionListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!IS_ONLINE_REGISTRATION!!) {
            if (VERIFICATION_LEVEL == decryptChars(
                    (42 - TextUtils.indexOf("", '0')).toByte(),
                    charArrayOf('/', '\u000e'),
                    3 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                ).intern()
            ) {
                // The handler is built and then initialised with the application context. Both
                // lines unwrap activity with !!, which throws if the fragment has no activity at
                // this point.
                headlessUnlockPinCallbackHandler = HeadlessUnlockPinCallbackHandler(activity?.applicationContext!!)
                headlessUnlockPinCallbackHandler?.initialise(activity?.applicationContext!!)
            }
        }

        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context
        } else {
            // Attaching to a host without the listener fails at once, with the context's text
            // followed by a decoded message.
            throw RuntimeException(
                "${requireContext()}${
                    decryptChars(
                        (TextUtils.indexOf("", '0') + 88).toByte(),
                        charArrayOf(),
                        44 - Color.alpha(0)
                    ).intern()
                }"
            )
        }
    }


    /**
     * Binds the layout and keeps references to its parts. No data is loaded here; the screen waits
     * for the confirm button.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // attaches nothing to container, because the framework adds the returned root itself.
        mParentView = FragmentRenewEnterPinBinding.inflate(layoutInflater, container, false)

        mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        mEnterPinTxt = mParentView?.etNewPin
        mConfirmPinTxt = mParentView?.etConfrmPin
        mConfirmRequestPinBtn = mParentView?.confirmRequestPin
        mItIsHighlyTxt = mParentView?.itIsHighlyTxt
        mPinMustBeTxt = mParentView?.pinMustTxt
        mOldPinLnr = mParentView?.pinOldLayoutRoot
        mConfirmPinLnr = mParentView?.pinConfrmLayoutRoot
        mEnterPinLnr = mParentView?.pinNewLayoutRoot
        mProgressBarLnr = mParentView?.progressBarLl

        // The PIN layout is used for a new PIN only. The header is set, the hint texts and the old
        // and confirm rows are hidden with INVISIBLE so they keep their space, and the keyboard
        // action becomes Done.
        mPlsEnterHeaderTxt?.setText(R.string.please_enter_your_new_pin_header_msg)
        mItIsHighlyTxt?.visibility = View.INVISIBLE
        mPinMustBeTxt?.visibility = View.INVISIBLE
        mConfirmPinLnr?.visibility = View.INVISIBLE
        mOldPinLnr?.visibility = View.INVISIBLE
        mConfirmRequestPinBtn?.setOnClickListener(this)
        mEnterPinTxt?.imeOptions = EditorInfo.IME_ACTION_DONE
        return mParentView?.root
    }


    /**
     * Drops every view reference and the listener, so the binding can be collected while the
     * fragment object stays on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        mPinMustBeTxt = null
        mItIsHighlyTxt = null
        mOldPinLnr = null
        mConfirmPinLnr = null
        mEnterPinLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
        mConfirmPinTxt = null
        mProgressBarLnr = null
        mParentView = null
        // Tells the host MCIHomeActivity that its resume flag is off. The cast throws if the host
        // is any other activity.
        if (activity != null) {
            val obj = activity as MCIHomeActivity
            obj.setOnResumeCalled(false)
        }
    }

    /**
     * Requests a garbage collection before the usual teardown; the VM may ignore the request.
     */
    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }

    /**
     * Ends the security library session when the fragment stops. A later submit gets a new
     * instance from the sign-data task.
     */
    override fun onStop() {
        super.onStop()
        if (myIDSecurityLibrary != null) {
            myIDSecurityLibrary!!.onStop()
            myIDSecurityLibrary = null
        }
    }

    /**
     * Removes the stored identity from IdentityWallet. Only UnlicencedException is caught and
     * logged; other exceptions reach the caller, onSuccessResults.
     */
    private fun removeIdentity() {
        try {
            val identityWallet = IdentityWallet(activity?.applicationContext!!)
            identityWallet.removeIdentity()
        } catch (e: UnlicencedException) {
            PaciLog.e(
                mTAG,
                "${
                    decryptChars(
                        (13 - View.MeasureSpec.getSize(0)).toByte(),
                        charArrayOf(),
                        16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ).intern()
                }${e.printStackTrace()}"
            )
        }
    }

    /**
     * Handles replies of the renew and renewComplete services and ignores all others. For either
     * service, a status outside 200..299 falls through with nothing done; for renew this also
     * leaves the progress bar as it was.
     */
    override fun onSuccessResults(response: Any?, service: WebServiceTypes, errorMessage: Any?) {
        when (service) {
            WebServiceTypes.renew -> {
                val response1 = response as Response<*>
                // Any 2xx status, such as 200 or 204, counts as success. The body is then cast to
                // JsonObject, so a null body makes the cast throw.
                if (response1.code() in 200..299) {
                    // The response signature header must match the body
                    if (response1.headers().get(
                            decryptChars(
                                (45 - (android.os.Process.myTid() shr 22)).toByte(),
                                charArrayOf(),
                                3 - Color.red(0)
                            ).intern()
                        ) != RsTag.GRSHV((response1.body() as JsonObject).toString())
                    ) {
                        // A mismatched signature is treated as a network error. The progress bar
                        // is hidden, the general error dialog is shown without logging out, and
                        // processing stops before the body is read.
                        mProgressBarLnr?.visibility = View.GONE
                        utility.generalErrorMessage(
                            activity = requireActivity(),
                            msg = requireActivity().resources?.getString(R.string.network_error)!!,
                            headerTxt = requireActivity().resources?.getString(R.string.alert_title)!!,
                            logout = false,
                            webServiceName = decryptChars(
                                (64 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                                charArrayOf(),
                                View.resolveSize(0, 0) + 19
                            ).intern()
                        )
                        return
                    }
                    // securityLibraryAuthenticationTypePreference().read converts the body into
                    // the typed reply. A null result leaves both error and data null.
                    val saveLoggerResponse =
                        securityLibraryAuthenticationTypePreference()
                    val resBody: InitiateRenewResponseData? = saveLoggerResponse.read(
                        response1.body() as JsonElement,
                        InitiateRenewResponseData::class.java
                    )
                    val error = resBody?.getError()
                    val data = resBody?.getData()

                    // A data part means the renewal was started. The error branch below runs only
                    // when data is absent.
                    if (data != null) {
                        // The wallet identity is removed before the transaction id is saved. If
                        // removeIdentity throws anything other than UnlicencedException, nothing
                        // is saved and completeRenewal is not called.
                        removeIdentity()
                        transactionID = data.getTransactionId()
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            decryptChars(
                                (View.getDefaultSize(0, 0) + 41).toByte(),
                                charArrayOf(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 18
                            ).intern(),
                            transactionID
                        )

                        // The raw text of the PIN field is saved here, not the KM-produced value
                        // sent with the renew request.
                        val pin = mEnterPinTxt?.text?.toString()
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            decryptInts(intArrayOf(), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 13).intern(),
                            pin
                        )
                        // The value read under this key becomes the second argument of
                        // completeRenewal, which puts it in the newPin field of
                        // CheckForRenewCompleteData.
                        val deviceStatus = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                            decryptInts(intArrayOf(), 17 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
                        )

                        completeRenewal(transactionID, deviceStatus)
                        return
                    }
                    // The default and the compared value both come from decryptInts with the same
                    // two ints and length 2. Each length expression here reduces to 2; for
                    // example, Color.rgb(0, 0, 0) is -16777216, and adding 16777218 gives 2. So
                    // when no language is stored, the getMessageAr text is chosen.
                    val languageInd = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decryptChars(
                            (ExpandableListView.getPackedPositionChild(0L) + 34).toByte(),
                            charArrayOf(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15
                        ).intern(),
                        decryptInts(
                            intArrayOf(-1660265337, -351635626),
                            (KeyEvent.getMaxKeyCode() shr 16) + 2
                        ).intern()
                    )
                    val message = if (languageInd == decryptInts(
                            intArrayOf(-1660265337, -351635626),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2
                        ).intern()
                    ) {
                        error?.getMessageAr()
                    } else {
                        error?.getMessageEn()
                    }
                    // message is unwrapped with !!, so a reply with no data and no error text in
                    // the chosen language throws here.
                    utility.showCustomToastDialog(
                        activity as MCIHomeActivity,
                        message!!,
                        activity?.resources?.getString(R.string.app_name)!!,
                        false
                    )
                    // After the message, the fragment leaves the back stack whatever the error
                    // was.
                    fragmentManager?.popBackStack()
                }
            }
            // The progress bar is hidden before any check, so a non-2xx renewComplete reply ends
            // the busy state without a message.
            WebServiceTypes.renewComplete -> {
                mProgressBarLnr?.visibility = View.GONE
                val response1 = response as Response<*>
                if (response1.code() in 200..299) {
                    // The response signature header must match the body
                    if (response1.headers().get(
                            decryptChars(
                                (TextUtils.indexOf("", "") + 45).toByte(),
                                charArrayOf(),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 2
                            ).intern()
                        ) != RsTag.GRSHV((response1.body() as JsonObject).toString())
                    ) {
                        mProgressBarLnr?.visibility = View.GONE
                        utility.generalErrorMessage(
                            activity = requireActivity(),
                            msg = requireActivity().resources?.getString(R.string.network_error)!!,
                            headerTxt = requireActivity().resources?.getString(R.string.alert_title)!!,
                            logout = false,
                            webServiceName = decryptChars(
                                (TextUtils.indexOf("", "", 0, 0) + 64).toByte(),
                                charArrayOf(),
                                Color.red(0) + 19
                            ).intern()
                        )
                        return
                    }
                    val saveLoggerResponse =
                        securityLibraryAuthenticationTypePreference()
                    val resBody: CompleteRenewResponseData? = saveLoggerResponse.read(
                        response1.body() as JsonElement,
                        CompleteRenewResponseData::class.java
                    )
                    val error = resBody?.getError()
                    val data = resBody?.getData()

                    // Success needs both a data part and getSuccess() true. Data with getSuccess()
                    // false gets the same error handling as a missing data part.
                    if (data != null && data.getSuccess()) {
                        // The about screen is started from the application context and the host
                        // activity finishes, so Back does not return to it.
                        startActivity(Intent(activity?.applicationContext!!, MCIAboutActivity::class.java))
                        activity?.finish()
                        return
                    }
                    val languageInd = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decryptChars(
                            (33 - Color.green(0)).toByte(),
                            charArrayOf(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 16
                        ).intern(),
                        decryptInts(
                            intArrayOf(-1660265337, -351635626),
                            Color.rgb(0, 0, 0) + 16777218
                        ).intern()
                    )
                    val message = if (languageInd == decryptInts(
                            intArrayOf(-1660265337, -351635626),
                            Color.red(0) + 2
                        ).intern()
                    ) {
                        error?.getMessageAr()
                    } else {
                        error?.getMessageEn()
                    }
                    utility.showCustomToastDialog(
                        activity as MCIHomeActivity,
                        message!!,
                        activity?.resources?.getString(R.string.app_name)!!,
                        false
                    )
                    fragmentManager?.popBackStack()
                }
            }
            else -> {}
        }
    }


    /**
     * A failure from either renewal service hides the progress bar, shows the response's text and
     * leaves the screen. response is unwrapped with !!, so a null response throws before the
     * dialog appears.
     */
    override fun onFailureResults(response: Any?, service: WebServiceTypes, errorMessage: Any?) {
        when (service) {
            WebServiceTypes.renew, WebServiceTypes.renewComplete -> {
                mProgressBarLnr?.visibility = View.GONE
                utility.showCustomToastDialog(
                    activity as MCIHomeActivity,
                    response?.toString()!!,
                    activity?.resources?.getString(R.string.app_name)!!,
                    false
                )

                fragmentManager?.popBackStack()
            }
            else -> {}
        }
    }


    /**
     * Called when the security library finishes signing. It runs digitalSignService again through
     * getDataFromServer and then shows the progress bar.
     */
    override fun signingSuccess(result: MyIdSignDataResponse) {
        getDataFromServer()
        mProgressBarLnr?.visibility = View.VISIBLE
    }

    /**
     * Wraps digitalSignService so that a missing resource restores the button and hides the
     * progress bar instead of crashing. Other exceptions propagate.
     */
    private fun getDataFromServer() {
        try {
            digitalSignService()
        } catch (e: Resources.NotFoundException) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            PaciLog.e(
                mTAG,
                "${
                    decryptChars(
                        (Color.rgb(0, 0, 0) + 16777286).toByte(),
                        charArrayOf(),
                        ViewConfiguration.getScrollFriction().compareTo(0.0f) + 18
                    ).intern()
                }${e.printStackTrace()}"
            )
        }
    }


    /**
     * Starts the sign-data task when the network is up. The task receives the views, utility, the
     * web-service helper and this fragment as listener, so its outcome comes back through this
     * class's callbacks.
     */
    private fun digitalSignService() {
        if (utility.isNetworkAvailable) {
            // The stored value is decoded as Base64 with NO_WRAP. Text that is not valid Base64
            // makes decode throw IllegalArgumentException, which getDataFromServer does not catch.
            val workingHash = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptInts(intArrayOf(), 17 - ExpandableListView.getPackedPositionType(0L)).intern()
            )
            // When nothing is stored under the key, no task starts, and the button and progress
            // bar keep the state the caller set.
            if (workingHash != null) {
                val keyAttestationData: ByteArray =
                    Base64.decode(workingHash, Base64.NO_WRAP)
                misLibrarySignDataAsyncTask.SignDataAsyncTaskRenewValidPin(
                    keyAttestationData, mProgressBarLnr,
                    mEnterPinTxt, mConfirmRequestPinBtn, utility, cancelDigitalSignStatus,
                    mProgressBarLnr, webServiceUtil, this,
                    activity as MCIHomeActivity
                ).execute()
                // Read right after execute, so it holds whatever library object the task exposes
                // at that moment. onStop later stops it.
                myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
            }
        } else {
            // Without a network the button is re-enabled and the progress bar hidden, so another
            // tap can retry.
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            utility.showCustomToastDialog(
                activity as MCIHomeActivity,
                activity?.resources?.getString(R.string.network_unavailable_error)!!,
                activity?.resources?.getString(R.string.app_name)!!,
                false
            )
        }
    }


    /**
     * Sends the renew request for the local path. newPinData is the value KM.SD returned in
     * submitPin. activity is the listener for the reply; the only caller passes this fragment.
     */
    private fun digitalSigningRequestRenewPost(
        newPinData: String,
        progressBarLnr: pointerByRefToString?,
        webServiceUtil: WebServiceUtil,
        activity: ResponseListener,
        utility: Utility
    ) {
        // The progress bar is shown here as well, though submitPin has already made it visible.
        progressBarLnr?.visibility = View.VISIBLE
        // The session token, the remembered session id, the auth and pre-auth tokens and the base
        // service are read from encrypted preferences. A missing value is passed on as null into
        // the model.
        val sessionToken =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptChars(
                    (AndroidCharacter.getMirror('0').code - 32).toByte(),
                    charArrayOf(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 7
                ).intern()
            )
        val sessionIdRemember =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptChars(
                    (56 - TextUtils.getCapsMode("", 0, 0)).toByte(),
                    charArrayOf(),
                    7 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                ).intern()
            )
        val authToke =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptInts(intArrayOf(), MotionEvent.axisFromString("") + 11).intern()
            )
        val preAuthToke =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptChars(
                    (AndroidCharacter.getMirror('0').code + 67).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 14
                ).intern()
            )
        val baseService =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptInts(intArrayOf(), 23 - android.os.Process.getElapsedCpuTime().compareTo(0L)).intern()
            )

        // Device details are read once, so the body and the signature share the same notification
        // id and device time.
        val deviceDetails = utility.deviceDetails

        // The same session token and remembered id go into both the identity and the data part.
        val identity =
            InitiateRenewIdentity(sessionIdRemember = sessionIdRemember, sessionToken = sessionToken)

        val data = InitiateRenewData(
            sessionIdRemember = sessionIdRemember,
            sessionToken = sessionToken,
            authToke = authToke,
            preAuthToke = preAuthToke,
            newPin = newPinData
        )

        // Identity, data and device details form the request body, which is also the input to
        // RqTag.GRHV for the signature.
        val bodyData = InitiateRenewRenewModel(identity, data, deviceDetails)

        try {
            // The banner is the stored base service and apiName comes from decryptInts. The two !!
            // on the device details throw inside this try, so a missing value is logged like a
            // failed call and no request goes out.
            webServiceUtil.callWebserviceApi(
                banner = baseService,
                model = bodyData,
                webServiceName = WebServiceTypes.renew,
                apiName = decryptInts(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 6).intern(),
                activity = activity,
                signature = RqTag.GRHV(
                    bodyData,
                    deviceDetails.getAppNotificationId()!!,
                    deviceDetails.getDeviceDatetime()!!
                )
            )
        } catch (ex: Exception) {
            // On failure this method only logs. The button stays disabled and the progress bar
            // visible.
            PaciLog.e(
                mTAG,
                "${
                    decryptChars(
                        (28 - View.combineMeasuredStates(0, 0)).toByte(),
                        charArrayOf(),
                        android.os.Process.getGidForName("") + 32
                    ).intern()
                }${ex.printStackTrace()}"
            )
        }
    }

    /**
     * Second request of the renewal, sent from onSuccessResults once renew succeeds. It reads the
     * session values again and signs the model the same way as the renew request. There is no
     * catch here, and onSuccessResults has none either, so an exception escapes both.
     */
    private fun completeRenewal(transactionId: String?, newPin: String?) {
        val sessionToken =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptChars(
                    (16 - TextUtils.getOffsetBefore("", 0)).toByte(),
                    charArrayOf(),
                    9 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                ).intern()
            )
        val sessionIdRemember =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptChars(
                    (56 - TextUtils.getOffsetAfter("", 0)).toByte(),
                    charArrayOf(),
                    6 - MotionEvent.axisFromString("")
                ).intern()
            )
        val baseService =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptInts(intArrayOf(), Color.argb(0, 0, 0, 0) + 22).intern()
            )


        val deviceDetails = utility.deviceDetails

        val identity =
            CheckForRenewIdentity(sessionIdRemember = sessionIdRemember, sessionToken = sessionToken)

        // transactionId and the second argument go into CheckForRenewCompleteData in that order.
        val data = CheckForRenewCompleteData(transactionId, newPin)
        val model = CheckForRenewCompleteModel(identity, data, deviceDetails)

        // This fragment is the listener, so the reply returns to onSuccessResults as
        // renewComplete.
        webServiceUtil.callWebserviceApi(
            banner = baseService,
            model = model,
            webServiceName = WebServiceTypes.renewComplete,
            apiName = decryptInts(intArrayOf(), 13 - View.resolveSize(0, 0)).intern(),
            activity = this,
            signature = RqTag.GRHV(
                model, deviceDetails.getAppNotificationId()!!,
                deviceDetails.getDeviceDatetime()!!
            )
        )
    }

    /**
     * Filters taps. In the headless-handler mode, a tap less than 1000 ms after the last accepted
     * one is dropped: with the last at 5000 and a tap at 5600, 600 < 1000, so it is dropped; a tap
     * at 6100 is kept and becomes the new last. Only the confirm button reaches submitPin.
     */
    override fun onClick(view: View) {
        if (!IS_ONLINE_REGISTRATION!!) {
            if (VERIFICATION_LEVEL == decryptChars(
                    (42 - TextUtils.indexOf("", '0', 0)).toByte(),
                    charArrayOf('/', '\u000e'),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 2
                ).intern()
            ) {
                // Ignore repeated taps within one second
                if (Date().time - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = Date().time
            }
        }
        if (view.id == R.id.confirm_request_pin) {
            utility.hideKeyboard(activity)
            // Submission needs the progress bar to be GONE (INVISIBLE also blocks) and the button
            // enabled, so a tap while a request runs does nothing. The keyboard is hidden before
            // this test.
            if (mProgressBarLnr?.visibility == View.GONE && mConfirmRequestPinBtn?.isEnabled == true)
                submitPin()
        }
    }

    /**
     * Checks the entered PIN and starts the matching request. The order is: lock check, empty
     * check, pattern check, then the progress bar is shown and the mode picks the path. Any
     * Exception restores the button and hides the progress bar.
     */
    private fun submitPin() {
        try {
            // The lock answer comes from the headless handler in its mode and from KM(...).IPL()
            // otherwise. The test is pinLocked == true, so a null answer counts as not locked.
            val pinLocked = if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decryptChars(
                    (TextUtils.lastIndexOf("", '0', 0) + 44).toByte(),
                    charArrayOf('/', '\u000e'),
                    2 - KeyEvent.keyCodeFromString("")
                ).intern()
            ) {
                headlessUnlockPinCallbackHandler?.isPinLocked()
            } else {
                KM(requireActivity()).IPL()
            }
            if (pinLocked == true) {
                utility.showCustomToastDialog(
                    activity as MCIHomeActivity,
                    activity?.resources?.getString(R.string.pin_locked_error)!!,
                    activity?.resources?.getString(R.string.app_name)!!,
                    false
                )
                return
            }

            // The button is disabled before validation, and each early return below that refuses
            // the PIN enables it again.
            mConfirmRequestPinBtn?.isEnabled = false
            val newPin = mEnterPinTxt?.text!!.toString()
            // The empty test uses the untrimmed text, so a PIN made only of spaces passes it. The
            // text is trimmed only for the pattern test.
            if (newPin.isEmpty()) {
                mConfirmRequestPinBtn?.isEnabled = true
                utility.showCustomToastDialog(
                    activity = activity as MCIHomeActivity,
                    msg = activity?.resources?.getString(R.string.accessControl_warning_enterNewPin_msg)!!,
                    headerTxt = activity?.resources?.getString(R.string.app_name)!!,
                    false
                )
                return
            }

            val trimmedPin = mEnterPinTxt?.text!!.toString().trim { it <= ' ' }
            // Pattern.matches requires the whole trimmed PIN to match the decoded expression. A
            // match means the PIN is refused as weak.
            if (Pattern.matches(
                    decryptInts(
                        intArrayOf(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 122
                    ).intern(),
                    trimmedPin
                )
            ) {
                mConfirmRequestPinBtn?.isEnabled = true
                showWeakPinError()
                return
            }

            // From here the progress bar is visible. Later refusals and failures on the local path
            // hide it again.
            mProgressBarLnr?.visibility = View.VISIBLE
            // This is the exact negation of the headless-handler condition in the lock check.
            // Outside that mode the PIN goes to the signing path, and control returns without KM
            // validation.
            if (IS_ONLINE_REGISTRATION!! || VERIFICATION_LEVEL != decryptChars(
                    (43 - KeyEvent.keyCodeFromString("")).toByte(),
                    charArrayOf('/', '\u000e'),
                    -16777214 - Color.rgb(0, 0, 0)
                ).intern()
            ) {
                getDataFromServer()
                return
            }

            // Local path: the count from km.VP must be at least 5. A count of 4 shows the
            // invalid-PIN message with 4 formatted into it, re-enables the button and hides the
            // progress bar.
            val km = KM(requireActivity())
            // VP's result is unwrapped and parsed with toInt, so a null or non-numeric result
            // throws and lands in the catch below.
            val noOfValidDigit = km.VP(mEnterPinTxt?.text!!.toString())!!.toInt()
            if (noOfValidDigit < 5) {
                mConfirmRequestPinBtn?.isEnabled = true
                mProgressBarLnr?.visibility = View.GONE
                utility.showCustomToastDialog(
                    activity = requireActivity(),
                    msg = String.format(
                        Locale.ENGLISH,
                        activity?.resources?.getString(R.string.accessControl_info_invalidNewPin_msg)!!,
                        noOfValidDigit
                    ),
                    headerTxt = requireActivity().resources?.getString(R.string.app_name)!!,
                    logout = false
                )
                return
            }

            // KM.SD receives the PIN text and the value stored under a decoded key, and its result
            // is sent as newPinData. Both the stored value and the result are unwrapped with !!,
            // so a missing one throws into the catch.
            val encryptedPIN =
                km.SD(
                    mEnterPinTxt?.text!!.toString(),
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        decryptChars(
                            (Drawable.resolveOpacity(0, 0) + 71).toByte(),
                            charArrayOf(),
                            24 - TextUtils.getOffsetAfter("", 0)
                        ).intern()
                    )!!
                )

            // The network is checked only at this step. Without it, a short Toast is shown instead
            // of the custom dialog used elsewhere, and the busy state is undone.
            if (utility.isNetworkAvailable) {
                digitalSigningRequestRenewPost(
                    encryptedPIN!!,
                    mProgressBarLnr,
                    webServiceUtil,
                    this,
                    utility
                )
            } else {
                mConfirmRequestPinBtn?.isEnabled = true
                mProgressBarLnr?.visibility = View.GONE
                Toast.makeText(
                    activity as Context?,
                    activity?.resources?.getString(R.string.network_unavailable_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // Catch-all for this method: the busy state is undone and the stack trace printed,
            // with no message to the user.
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            e.printStackTrace()
        }
    }


    /**
     * Refusal dialog for a PIN that fails the pattern test. It does not touch the button or the
     * progress bar.
     */
    private fun showWeakPinError() {
        utility.showCustomToastDialog(
            activity as MCIHomeActivity,
            activity?.resources
                ?.getString(R.string.weak_pin_error)!!,
            activity?.resources?.getString(R.string.app_name)!!,
            false
        )
    }

    /**
     * Helpers that turn the encoded constants used above into strings. The methods they need are
     * looked up at run time through getAlgorithm.read and invoked by reflection.
     */
    companion object {
        /**
         * Used to derive some memberName arguments: 22 ushr 2 is 5, and 22 and 0x78 is 16.
         */
        private const val NAME_SEED = 22
        private val nameBytes = byteArrayOf()
        private val intKeys = intArrayOf()
        private val charTable = charArrayOf()
        /**
         * Goes through the same mapping as charTable to give w, the width of the lookup grid in
         * decryptChars.
         */
        private val charTableKey = '\u3165'

        @JvmField
        var cachedThreadId: Int = 0

        @JvmField
        var readCount: Int = 0

        // Returns the current thread id, refreshed once every 8535863 calls
        @JvmStatic
        fun read(): Int {
            val count = readCount
            readCount = count + 1
            // A refresh happens when the count before the increment is a multiple of 8535863. The
            // first call (count 0) stores the thread id, calls two through 8535863 return the
            // stored value, and call 8535864 refreshes it.
            if (count % 8535863 != 0) {
                return cachedThreadId
            }
            cachedThreadId = Thread.currentThread().id.toInt()
            return cachedThreadId
        }

        // Decodes an obfuscated string stored as packed int pairs
        private fun decryptInts(encoded: IntArray, length: Int): String {
            // Each pair of ints is one block of two 32-bit halves that goes through sixteen rounds
            // with a key schedule and yields four chars. result has two slots per int and is cut
            // to length at the end.
            val state = SerialNumber()
            val block = CharArray(4)
            val result = CharArray(encoded.size * 2)
            val keyTable = intKeys
            // Both passes map each entry of intKeys through the reflective method with lookup id
            // -450467155. The schedule is then copied from secondPass.
            val firstPass = IntArray(keyTable.size)
            for (index in keyTable.indices) {
                firstPass[index] = try {
                    // When the lookup id yields null, getAlgorithm.read is called again with a
                    // longer description, including a name built by memberName and one int
                    // parameter. The Method is invoked with a null receiver.
                    var method = getAlgorithm.read(-450467155)
                    if (method == null) {
                        val b: Byte = 0
                        method = getAlgorithm.read(
                            Color.red(0) + 396,
                            18 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            View.resolveSize(0, 0).toChar(),
                            -2110431585,
                            false,
                            memberName(b.toShort(), b, (b - 1).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause lets the caller see the original exception.
                    throw e.cause ?: e
                }
            }
            val schedule = IntArray(firstPass.size)
            val secondPass = IntArray(keyTable.size)
            for (index in keyTable.indices) {
                secondPass[index] = try {
                    var method = getAlgorithm.read(-450467155)
                    if (method == null) {
                        val b: Byte = 0
                        method = getAlgorithm.read(
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 395,
                            ExpandableListView.getPackedPositionType(0L) + 18,
                            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                            -2110431585,
                            false,
                            memberName(b.toShort(), b, (b - 1).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rounds read schedule[0] through schedule[17], so the schedule needs at least 18
            // entries.
            System.arraycopy(secondPass, 0, schedule, 0, schedule.size)

            // The block position is kept in the state object because the reflective call at the
            // end of each block advances it.
            state.MediaBrowserCompatCustomActionResultReceiver = 0
            while (state.MediaBrowserCompatCustomActionResultReceiver < encoded.size) {
                val position = state.MediaBrowserCompatCustomActionResultReceiver
                // Each int is split into its high and low 16 bits as chars and then rebuilt. For
                // 0x00012345 the halves are 0x0001 and 0x2345, and (0x0001 shl 16) + 0x2345 gives
                // back 0x00012345.
                block[0] = (encoded[position] shr 16).toChar()
                block[1] = encoded[position].toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                block[3] = encoded[position + 1].toChar()
                state.IconCompatParcelizer = (block[0].code shl 16) + block[1].code
                state.RemoteActionCompatParcelizer = (block[2].code shl 16) + block[3].code
                // SerialNumber.IconCompatParcelizer is applied to the schedule once before the
                // rounds and once after the output chars are formed, for each block.
                SerialNumber.IconCompatParcelizer(schedule)
                for (round in 0 until 16) {
                    // Each round combines the left half with the round key by XOR and passes it
                    // through SerialNumber.read and the reflective step with the state. The old
                    // right half then becomes left, and the step's result becomes right.
                    state.IconCompatParcelizer = state.IconCompatParcelizer xor schedule[round]
                    val mixed = SerialNumber.read(state.IconCompatParcelizer)
                    val next = try {
                        var method = getAlgorithm.read(1944039880)
                        if (method == null) {
                            val b = (NAME_SEED ushr 2).toByte()
                            val b1 = (b - 5).toByte()
                            method = getAlgorithm.read(
                                1492 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                AudioTrack.getMaxVolume().compareTo(0.0f) + 10,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                348947962,
                                false,
                                memberName(b.toShort(), b1, (b1 - 1).toByte()),
                                arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.IconCompatParcelizer = state.RemoteActionCompatParcelizer
                    state.RemoteActionCompatParcelizer = next
                }
                // After the last round the halves are swapped back, and each is XORed with
                // schedule[16] or schedule[17].
                val swap = state.IconCompatParcelizer
                state.IconCompatParcelizer = state.RemoteActionCompatParcelizer
                state.RemoteActionCompatParcelizer = swap
                state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor schedule[16]
                state.IconCompatParcelizer = state.IconCompatParcelizer xor schedule[17]
                // ushr makes the high char the unsigned top 16 bits, whatever the sign of the
                // word.
                block[0] = (state.IconCompatParcelizer ushr 16).toChar()
                block[1] = state.IconCompatParcelizer.toChar()
                block[2] = (state.RemoteActionCompatParcelizer ushr 16).toChar()
                block[3] = state.RemoteActionCompatParcelizer.toChar()
                SerialNumber.IconCompatParcelizer(schedule)
                // The four chars of the block starting at int index p land in result[2p] through
                // result[2p+3].
                result[position * 2] = block[0]
                result[position * 2 + 1] = block[1]
                result[position * 2 + 2] = block[2]
                result[position * 2 + 3] = block[3]
                // Advances the position to the next pair
                try {
                    var method = getAlgorithm.read(-1533633168)
                    if (method == null) {
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        method = getAlgorithm.read(
                            1227 - Color.green(0),
                            71 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            -1014650558,
                            false,
                            memberName(b.toShort(), b1, (b1 - 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned. length must be at most twice encoded.size,
            // or the String constructor throws.
            return String(result, 0, length)
        }

        // Decodes an obfuscated string from character pairs looked up in a table
        private fun decryptChars(key: Byte, encoded: CharArray, length: Int): String {
            // Works on pairs of chars with a lookup grid. The table is charTable mapped char by
            // char, its width w comes from charTableKey, and every output char gets a final XOR.
            val state = loadPrivateExponent()
            val sourceTable = charTable
            val table = CharArray(sourceTable.size)
            for (index in sourceTable.indices) {
                // Each table char's code is passed to the reflective method found under id
                // 127419691, and the returned Char is stored.
                table[index] = try {
                    var method = getAlgorithm.read(127419691)
                    if (method == null) {
                        val b: Byte = 0
                        method = getAlgorithm.read(
                            680 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            TextUtils.indexOf("", '0') + 16,
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 50198).toChar(),
                            1619751193,
                            false,
                            memberName(13, b, (b - 1).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, sourceTable[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The width uses the same lookup id as the table loop, so charTableKey goes through
            // the same mapping as the table chars.
            val width = try {
                var method = getAlgorithm.read(127419691)
                if (method == null) {
                    val b: Byte = 0
                    method = getAlgorithm.read(
                        (KeyEvent.getMaxKeyCode() shr 16) + 680,
                        15 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 50199).toChar(),
                        1619751193,
                        false,
                        memberName(13, b, (b - 1).toByte()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, charTableKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val w = width.code
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char is decoded alone by subtracting key. For length 5,
            // pairEnd is 4: index 4 is handled here, and the pairs (0,1) and (2,3) below.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 gives pairEnd 0 and skips the pair loop.
            if (pairEnd > 1) {
                state.write = 0
                while (state.write < pairEnd) {
                    // The pair's two chars are stored in the state object, which each reflective
                    // call below receives.
                    state.MediaBrowserCompatCustomActionResultReceiver = encoded[state.write]
                    state.read = encoded[state.write + 1]
                    // A pair of identical chars is not looked up; each char is just shifted down
                    // by key.
                    if (state.MediaBrowserCompatCustomActionResultReceiver == state.read) {
                        decoded[state.write] = (state.MediaBrowserCompatCustomActionResultReceiver.code - key).toChar()
                        decoded[state.write + 1] = (state.read.code - key).toChar()
                    } else {
                        // For a differing pair, the reflective call receives the state and w and
                        // returns a value that is compared with the state's
                        // MediaBrowserCompatSearchResultReceiver field. The branches then build
                        // grid indexes as row times w plus column from the state fields.
                        val found = try {
                            var method = getAlgorithm.read(1884955977)
                            if (method == null) {
                                val b1 = (NAME_SEED and 0x78).toByte()
                                val b2: Byte = 0
                                method = getAlgorithm.read(
                                    Color.argb(0, 0, 0, 0) + 461,
                                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 18,
                                    (43286 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
                                    390664571,
                                    false,
                                    memberName(b1.toShort(), b2, (b2 - 1).toByte()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, w, state, state, w, state, state, w, state, state, w, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this branch the first index comes from another reflective call. The
                        // second is IconCompatParcelizer * w +
                        // MediaBrowserCompatSearchResultReceiver.
                        if (found == state.MediaBrowserCompatSearchResultReceiver) {
                            val first = try {
                                var method = getAlgorithm.read(211949123)
                                if (method == null) {
                                    method = getAlgorithm.read(
                                        ExpandableListView.getPackedPositionChild(0L) + 191,
                                        15 - TextUtils.indexOf("", '0', 0),
                                        KeyEvent.getDeadChar(0, 0).toChar(),
                                        1806770801,
                                        false,
                                        "",
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, w, w, state, state, w, w, state, w, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.IconCompatParcelizer * w + state.MediaBrowserCompatSearchResultReceiver
                            decoded[state.write] = table[first]
                            decoded[state.write + 1] = table[second]
                        } else if (state.RemoteActionCompatParcelizer == state.IconCompatParcelizer) {
                            // When the two row fields are equal, both column fields step back one
                            // place with wraparound. With w 5, column 0 becomes (0 + 5 - 1) % 5 =
                            // 4 and column 3 becomes 2. Adding w - 1 instead of subtracting 1
                            // keeps the value non-negative before the %.
                            state.MediaBrowserCompatMediaItem = (state.MediaBrowserCompatMediaItem + w - 1) % w
                            state.MediaBrowserCompatSearchResultReceiver =
                                (state.MediaBrowserCompatSearchResultReceiver + w - 1) % w
                            val first = state.RemoteActionCompatParcelizer * w + state.MediaBrowserCompatMediaItem
                            val second = state.IconCompatParcelizer * w + state.MediaBrowserCompatSearchResultReceiver
                            decoded[state.write] = table[first]
                            decoded[state.write + 1] = table[second]
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column, so the column fields are exchanged.
                            val first = state.RemoteActionCompatParcelizer * w + state.MediaBrowserCompatSearchResultReceiver
                            val second = state.IconCompatParcelizer * w + state.MediaBrowserCompatMediaItem
                            decoded[state.write] = table[first]
                            decoded[state.write + 1] = table[second]
                        }
                    }
                    // The write index moves in steps of two, and the loop stops before pairEnd,
                    // which is even, so encoded[write + 1] stays inside the pairs.
                    state.write += 2
                }
            }
            // The XOR with 0x359a covers every index below length, including an odd last char
            // decoded alone.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds a reflective member name from the name table
        private fun memberName(start: Short, lengthSeed: Byte, offset: Byte): String {
            // Builds lengthSeed * 2 + 1 bytes. The first byte is start + 104, and each later byte
            // adds the next nameBytes entry, starting at offset + 5, because index starts at
            // offset + 4 and is increased before each read.
            var value = start + 104
            var index = offset + 4
            // Every memberName call in this class passes lengthSeed 0, which gives a one-byte
            // name, so nameBytes is never read by them.
            val length = lengthSeed * 2 + 1
            val source = nameBytes
            val result = ByteArray(length)
            var position = 0
            while (true) {
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to the char with the
                // same code, so a byte 0xE9 becomes U+00E9.
                result[position] = value.toByte()
                // The loop ends right after the last byte is stored, so no nameBytes entry is read
                // past the last position.
                if (++position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source[index]
            }
        }
    }
}
