package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import kw.gov.paci.PACIMobileID.BuildConfig
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Asks for the PIN of a digital signature request and, when the QR data differs from the
 * expected value, posts a signing-request update instead.
 */
class MCIDigitalSignValidPin :
    HomeBaseFragment(),
    View.OnClickListener,
    ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    companion object {
        /**
         * This is shared by every instance and is reassigned on each onCreateView. Reading it
         * before the first assignment throws UninitializedPropertyAccessException.
         */
        lateinit var mQrData: String

        // Counters that pick between the alternate branches in the methods below.
        private var branchCounter = 0
        /**
         * Each update takes the result mod 128, so both counters stay within 0..127.
         */
        private var branchMirror = 0
    }

    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null

    private val mTAG = MCIDigitalSignValidPin::class.java.simpleName
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = BuildConfig.IS_ONLINE_REGISTRATION
    @JvmField
    val VERIFICATION_LEVEL: String = BuildConfig.VERIFICATION_LEVEL
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    private var mPlsEnterHeaderTxt: CustomTextView? = null

    private var mEnterPinTxt: TextView? = null
    private var mConfirmRequestPinBtn: View? = null

    private var mItIsHighlyTxt: CustomTextView? = null
    private var mPinMustBeTxt: CustomTextView? = null

    private var menterPinTitleTxt: TextView? = null

    private var mProgressBarLnr: View? = null
    private var mEnterPinLnr: View? = null

    private var cancelDigitalSignStatus = false

    override fun onAttach(context: Context) {
        // The parity of this sum picks the path, and the counters live in the companion, so the
        // path depends on earlier calls in any instance. For example, a branchCounter of 0 gives
        // 109, which is odd, so the else path runs and branchMirror becomes 109.
        val branch = branchCounter + 109
        branchMirror = branch % 128
        val isOnlineRegistration: Boolean
        if (branch % 2 == 0) {
            super.onAttach(context)
            // !! throws NullPointerException if the build flag is null, on either path.
            isOnlineRegistration = IS_ONLINE_REGISTRATION!!
            // Division by zero: this branch always ends in an ArithmeticException.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 4 / 0
        } else {
            super.onAttach(context)
            isOnlineRegistration = IS_ONLINE_REGISTRATION!!
        }

        // The headless unlock handler is created only for builds without online registration whose
        // VERIFICATION_LEVEL matches the decoded text. In every other case it stays null.
        if (!isOnlineRegistration) {
            val levelText = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.getOffsetBefore("", 0) + 278,
                (60799 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 2,
                levelText
            )
            if (VERIFICATION_LEVEL == (levelText[0] as String).intern()) {
                // If activity is null here, applicationContext is null and the !! below throws
                // NullPointerException.
                val applicationContext = activity?.let {
                    val appContext = it.applicationContext
                    branchCounter = (branchMirror + 57) % 128
                    appContext
                }
                headlessUnlockPinCallbackHandler =
                    HeadlessUnlockPinCallbackHandler(applicationContext!!).also {
                        it.initialise(activity?.applicationContext!!)
                    }
            }
        }

        // The host must implement AddHomeInteractionListener. Otherwise attaching fails with a
        // RuntimeException whose message starts with the context's toString().
        if (context is AddHomeInteractionListener) {
            this.addHomeInteractionListener = context
        } else {
            val errorText = arrayOfNulls<Any>(1)
            decryptString(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 322,
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 31127).toChar(),
                44 - (ViewConfiguration.getTouchSlop() shr 8),
                errorText
            )
            throw RuntimeException(requireContext().toString() + (errorText[0] as String).intern())
        }
    }


    private var mParentView: FragmentAuthSignEnterPinBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val branch = branchMirror + 107
        branchCounter = branch % 128
        // The parity of branch decides whether the inflated layout is attached to container right
        // away (odd) or left detached (even).
        if (branch % 2 != 0) {
            mParentView = FragmentAuthSignEnterPinBinding.inflate(layoutInflater, container, true)
            mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        } else {
            mParentView = FragmentAuthSignEnterPinBinding.inflate(layoutInflater, container, false)
            mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        }

        /** TextViews and Buttons **/
        menterPinTitleTxt = mParentView?.enterPinTitle
        mEnterPinTxt = mParentView?.let {
            branchMirror = (branchCounter + 93) % 128
            it.etNewPin
        }
        // When next is even, this throws NullPointerException after the binding was inflated, so
        // onCreateView never returns.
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
        mEnterPinTxt?.imeOptions = EditorInfo.IME_ACTION_DONE
        mEnterPinTxt?.setHint(R.string.hint_password)
        // This overwrites the shared QR data with this fragment's argument before it is compared
        // below.
        mQrData = getArgs().msg
        val statusText = arrayOfNulls<Any>(1)
        decryptString(
            256 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25277).toChar(),
            KeyEvent.getModifierMetaStateMask().toByte() + 23,
            statusText
        )
        // The update request is posted only when the QR data differs from the decoded value. When
        // they match, the PIN form stays visible and nothing is sent from here.
        cancelDigitalSignStatus = mQrData != (statusText[0] as String).intern()
        // The PIN entry views are hidden and the progress bar is shown before the request is
        // built, so the user cannot confirm while it is pending.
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


            val sessionKey = arrayOfNulls<Any>(1)
            decryptString(
                AudioTrack.getMaxVolume().compareTo(0.0f) + 92,
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                AudioTrack.getMaxVolume().compareTo(0.0f) + 27,
                sessionKey
            )
            // Base64.decode throws IllegalArgumentException on malformed input. The decoded bytes
            // are re-encoded through utility.encryptBASE64, and that result is both stored under
            // another key and sent as the session token.
            val encodedSessionData = Base64.decode(PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (sessionKey[0] as String).intern()), Base64.NO_WRAP)
            val sessionToken: String = utility.encryptBASE64(encodedSessionData)
            val savedTokenKey = arrayOfNulls<Any>(1)
            decryptString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 489,
                (View.MeasureSpec.getSize(0) + 15653).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 15,
                savedTokenKey
            )
            // The re-encoded session token is saved before any of the request fields are read. It
            // stays saved even if the call below fails.
            PaciSharedPreferences.saveStringEncryptedSharedPreferences((savedTokenKey[0] as String).intern(), sessionToken)
            val deviceDetails: DeviceDetails = utility.deviceDetails

            val serviceIdKey = arrayOfNulls<Any>(1)
            decryptString(
                280 - (android.os.Process.myPid() shr 22),
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 18,
                serviceIdKey
            )
            val encodedServiceId: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((serviceIdKey[0] as String).intern())
            val requestTokenKey = arrayOfNulls<Any>(1)
            decryptString(
                121 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                View.MeasureSpec.getMode(0).toChar(),
                22 - AudioTrack.getMinVolume().compareTo(0.0f),
                requestTokenKey
            )
            val encodedRequestToken: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestTokenKey[0] as String).intern())
            val citizenIdKey = arrayOfNulls<Any>(1)
            decryptString(
                143 - ExpandableListView.getPackedPositionGroup(0L),
                (ExpandableListView.getPackedPositionChild(0L) + 32429).toChar(),
                View.MeasureSpec.getMode(0) + 8,
                citizenIdKey
            )
            val encodedCitizenId: String = PaciSharedPreferences.getStringEncryptedSharedPreferences((citizenIdKey[0] as String).intern())
            val apiKeyKey = arrayOfNulls<Any>(1)
            decryptString(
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


            // The same encoded citizen id goes into both the identity and the request data.
            val updateSigningRequestData =
                MyIDPostUpdateSigningRequestData(
                    encodedServiceId,
                    encodedCitizenId,
                    sessionToken,
                    3
                )

            // The model carries the identity, the update data and the device details. It is also
            // passed to RqTag.GRHV together with two device fields.
            val myIDPostUpdateSigningRequestModel = MyIDPostUpdateSigningRequestModel(
                identity,
                updateSigningRequestData,
                deviceDetails
            )

            // Only the web call and the two !! on deviceDetails sit inside the try. A null
            // appNotificationId or deviceDatetime is logged here and not rethrown, which leaves
            // the progress bar showing and the form hidden.
            try {
                val requestTag = arrayOfNulls<Any>(1)
                decryptString(
                    ExpandableListView.getPackedPositionChild(0L) + 159,
                    Color.alpha(0).toChar(),
                    Color.rgb(0, 0, 0) + 16777240,
                    requestTag
                )
                // This fragment is the ResponseListener, so the result of postUpdateSigningRequest
                // arrives through its callbacks.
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
                decryptString(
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

        // This returns the binding root whichever inflate path ran.
        return mParentView?.root
    }

}
