package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView

import com.mideria.Authentication
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.security.SecureRandom
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostAuthenticateRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import lib.ActionButton
import lib.ContentLayout
import lib.InputField
import lib.LabelTextView
import lib.ProgressLayout


/**
 * Screen that asks for the PIN and, when the signing status calls for it, sends the authenticate
 * request as soon as its view is built. Its results come back through the listener and callback
 * interfaces it implements.
 */
class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private val mTAG = MCIAuthenticateValidatePin::class.java.simpleName
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    private var mEnterPinTxt: InputField? = null
    private var mEnterPinViewLnr: ContentLayout? = null
    private var mParentView: FragmentAuthSignEnterPinBinding? = null
    private var mProgressBarLnr: ProgressLayout? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mPinLockedTxt: CustomTextView? = null
    private var mPinMustTxt: CustomTextView? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mConfirmRequestPinBtn: ActionButton? = null
    private var authentication: Authentication? = null
    private var cancelAuthStatus = false
    private var menterPinTitleTxt: LabelTextView? = null
    var cIDCertificate: String? = null

   companion object {
       // Counters stepped by the fragment's methods; their parity picks the alternate branches
       private var timestamp = 0L
       @JvmField
       var mStatusScreen: String? = null
       /**
        * Every update to either counter goes through % 128, so both stay within 0..127.
        */
       private var cycleIndex = 0
       private var readIndex = 0

       fun setMQrData(mQrData: String) {
           MCIAuthenticateValidatePin.mQrData = mQrData
       }
   }


    /**
     * The host must implement AddHomeInteractionListener. Any other context ends in a
     * RuntimeException whose message starts with the context's toString().
     */
    override fun onAttach(context: Context) {
        val attachState = readIndex + 77
        cycleIndex = attachState % 128
        super.onAttach(context)
        if (context is AddHomeInteractionListener) {
            val listenerState = cycleIndex + 53
            readIndex = listenerState % 128
            addHomeInteractionListener = context
            if (listenerState % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val contextText = requireContext().toString()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 343,
            (34709 - View.MeasureSpec.getSize(0)).toChar(),
            44 - (android.os.Process.myTid() shr 22),
            messageOut
        )
        throw java.lang.RuntimeException(contextText + (messageOut[0] as String).intern())
    }

    // Initialize Authentication object
    private fun initializeAuthentication() {

        // The Authentication object is built only once per fragment instance. Later calls do
        // nothing while it is set.
        if (authentication == null) {
            try {
                val hostActivity = activity
                val mAuthenticationContext: Context?
                if (hostActivity == null) {
                    mAuthenticationContext = null
                } else {
                    // The application context is passed rather than the activity, so the object
                    // does not hold on to the activity. With no host activity, null is passed
                    // instead.
                    mAuthenticationContext = hostActivity.applicationContext
                    val contextState = readIndex + 89
                    cycleIndex = contextState % 128
                }
                authentication = (Authentication(mAuthenticationContext))

            } catch (e: UnlicencedException) {
                // On failure the confirm button is enabled again so the user can retry. The
                // failure is only logged, and authentication stays null.
                mConfirmRequestPinBtn?.let {
                    it.isEnabled = true
                    val buttonState = readIndex + 23
                    cycleIndex = buttonState % 128
                }
                val licenceErrorOut = arrayOfNulls<Any>(1)
                decodeString(
                    270 - TextUtils.getTrimmedLength(""),
                    (1 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 12,
                    licenceErrorOut
                )
                PaciLog.e(mTAG, (licenceErrorOut[0] as String).intern() + e.printStackTrace())
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.isEnabled = true
                val errorOut = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0', 0) + 233,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    View.getDefaultSize(0, 0) + 38,
                    errorOut
                )
                PaciLog.e(mTAG, (errorOut[0] as String).intern() + e.printStackTrace())
            }
        }
    }


    /**
     * The returned view is null only if the binding is null. All views are read from the binding
     * before any of them are used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //Inflate the layout for this fragment
        mParentView = FragmentAuthSignEnterPinBinding.inflate(layoutInflater, container, false)

        //Headers
        mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        val titleBinding = mParentView
        menterPinTitleTxt = if (titleBinding != null) {
            val titleState = readIndex + 51
            cycleIndex = titleState % 128
            if (titleState % 2 != 0) {
                throw NullPointerException()
            }
            titleBinding.enterPinTitle
        } else {
            null
        }
        mPinLockedTxt = mParentView?.pinlocked
        mEnterPinTxt = mParentView?.etNewPin
        mConfirmRequestPinBtn = mParentView?.confirmRequestPin
        val highlyBinding = mParentView
        mItIsHighlyTxt = if (highlyBinding != null) {
            val highlyState = readIndex + 79
            cycleIndex = highlyState % 128
            if (highlyState % 2 != 0) {
                throw NullPointerException()
            }
            highlyBinding.itIsHighlyTxt
        } else {
            null
        }
        val pinMustBinding = mParentView
        mPinMustTxt = if (pinMustBinding != null) {
            val pinMustState = cycleIndex + 87
            readIndex = pinMustState % 128
            if (pinMustState % 2 == 0) {
                throw NullPointerException()
            }
            pinMustBinding.pinMustTxt
        } else {
            null
        }
        val layoutBinding = mParentView
        mEnterPinViewLnr = if (layoutBinding != null) {
            layoutBinding.pinNewLayoutRoot
        } else {
            val layoutState = cycleIndex + 17
            readIndex = layoutState % 128
            null
        }
        // Get the reference of ProgressBer layout
        val progressBinding = mParentView
        mProgressBarLnr = if (progressBinding != null) {
            val progressState = readIndex + 17
            cycleIndex = progressState % 128
            val progressBarLayout = progressBinding.progressBarLl
            if (progressState % 2 != 0) {
                throw ArithmeticException()
            }
            progressBarLayout
        } else {
            null
        }

        //Headers
        mPlsEnterHeaderTxt?.setText(R.string.please_enter_credential)
        menterPinTitleTxt?.setText(R.string.ploc_enter_pin_confirm_card)

        //Hint
        mItIsHighlyTxt?.visibility = View.INVISIBLE
        mPinMustTxt?.apply{
            val hintState = cycleIndex + 41
            readIndex = hintState % 128
            visibility= View.INVISIBLE
        }

        //register ClickLsreners
        mConfirmRequestPinBtn?.setOnClickListener(this@MCIAuthenticateValidatePin)

        // The status and message are copied into shared static state before the status decides
        // which mode the screen runs in.
        mStatusScreen = args.signingStatus

        args.msg?.let { setMQrData(it) }

        //Data for screen

        mEnterPinTxt?.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setHint(R.string.enter_6_digit_pin_hint)
        }

        val statusScreen = mStatusScreen
        // A missing status counts as a mismatch. cancelAuthStatus is true unless the status equals
        // the decoded value exactly.
        cancelAuthStatus = if (statusScreen != null) {
            val statusState = readIndex + 53
            cycleIndex = statusState % 128
            val statusOut = arrayOfNulls<Any>(1)
            decodeString(
                387 - Color.blue(0),
                (20317 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar(),
                18 - ExpandableListView.getPackedPositionChild(0L),
                statusOut
            )
            statusScreen != (statusOut[0] as String).intern()
        } else {
            true
        }

        // In this mode the PIN entry is hidden and the progress layout is shown. The request is
        // sent straight from view creation, with no user input.
        if (cancelAuthStatus) {
            val authState = cycleIndex + 41
            readIndex = authState % 128
            if (authState % 2 == 0) {
                throw NullPointerException()
            }
            mPlsEnterHeaderTxt?.visibility = View.INVISIBLE
            menterPinTitleTxt?.visibility = View.INVISIBLE
            mEnterPinViewLnr?.let {
                val pinLayoutState = cycleIndex + 51
                readIndex = pinLayoutState % 128
                it.visibility = View.INVISIBLE
            }
            mConfirmRequestPinBtn?.visibility = View.INVISIBLE
            mProgressBarLnr?.visibility = View.VISIBLE

            val keyNameOut = arrayOfNulls<Any>(1)
            decodeString(
                309 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                TextUtils.indexOf("", "", 0).toChar(),
                (android.os.Process.myTid() shr 22) + 9,
                keyNameOut
            )
            val keyName = (keyNameOut[0] as String).intern()
            val defaultValueOut = arrayOfNulls<Any>(1)
            decodeString(
                317 - View.getDefaultSize(0, 0),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46401).toChar(),
                java.lang.Long.signum(android.os.Process.getElapsedCpuTime()),
                defaultValueOut
            )
            // The stored value is read with a decoded default, so a missing preference does not
            // produce null here.
            var StringEncrypted = PaciSharedPreferences
                .getDefaultStringEncryptedSharedPreferences(keyName, (defaultValueOut[0] as String).intern())
            // A fresh 20-byte challenge is made for each request. Base64 turns 20 bytes into 28
            // characters: 7 groups of 4, with one '=' of padding.
            val challengeBytes = ByteArray(20)
            SecureRandom().nextBytes(challengeBytes)
            var authenticationStatement = utility.encryptBASE64(challengeBytes)
            val statementKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 561,
                TextUtils.getOffsetAfter("", 0).toChar(),
                21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                statementKeyOut
            )
            // The statement is saved before the request is built. It stays stored even if sending
            // the request fails below.
            PaciSharedPreferences

                .saveStringEncryptedSharedPreferences((statementKeyOut[0] as String).intern(), authenticationStatement)

            val serviceKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 110,
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 4958).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 22,
                serviceKeyOut
            )
            val servicePreference = PaciSharedPreferences
                .getStringEncryptedSharedPreferences((serviceKeyOut[0] as String).intern())

            val identityFirstKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                132 - KeyEvent.getModifierMetaStateMask().toByte(),
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                8 - TextUtils.indexOf("", "", 0),
                identityFirstKeyOut
            )
            val identityFirst = PaciSharedPreferences
                .getStringEncryptedSharedPreferences((identityFirstKeyOut[0] as String).intern())

            val identitySecondKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                141 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                identitySecondKeyOut
            )
            val identitySecond = PaciSharedPreferences
                .getStringEncryptedSharedPreferences((identitySecondKeyOut[0] as String).intern())

            // The same identityFirst value is placed in both the identity part and the data part
            // of the request.
            val mMyIdentityRequestPostModel = MyIDpostAuthenticateRequestIdentity(
                identityFirst,
                identitySecond
            )

            val dataTypeOut = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.getModifierMetaStateMask().toByte() + 530,
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                -MotionEvent.axisFromString(""),
                dataTypeOut
            )
            // cIDCertificate is a public property and goes into the request as it stands, so it is
            // null unless someone set it first.
            val webserviceData = MyIDPostAuthenticateRequestData(
                identityFirst,

                StringEncrypted, authenticationStatement,

                (dataTypeOut[0] as String).intern(), cIDCertificate
            )

            val deviceDetails = utility.deviceDetails
            val myIdentityRequestPostModel = MyIDpostAuthenticateRequestModel(
                mMyIdentityRequestPostModel, //Request Identity details
                webserviceData, //Request Data-param details
                deviceDetails //Device details
            )

            // The !! on appNotificationId and deviceDatetime throws NullPointerException when
            // either is null. The catch below takes that exception, only logs it, and no request
            // is sent.
            try {
                val serviceUtil = webServiceUtil
                val requestTag = RqTag.GRHV(
                    myIdentityRequestPostModel,
                    deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!
                )
                val requestNameOut = arrayOfNulls<Any>(1)
                decodeString(
                    149 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    (Color.green(0) + 18375).toChar(),
                    23 - (android.os.Process.myPid() shr 22),
                    requestNameOut
                )
                // This fragment is the ResponseListener, so the result is delivered to its
                // callbacks rather than returned here. requestTag travels with the call.
                serviceUtil.callWebserviceApi(
                    servicePreference,
                    myIdentityRequestPostModel,
                    WebServiceTypes.postAuthenticateRequest, (requestNameOut[0] as String).intern(),
                    this, requestTag
                )

            } catch (e: Exception) {
                val requestErrorOut = arrayOfNulls<Any>(1)
                decodeString(
                    171 - Color.blue(0),
                    (15002 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    29 - Color.argb(0, 0, 0, 0),
                    requestErrorOut
                )
                PaciLog.e(mTAG, (requestErrorOut[0] as String).intern() + e.printStackTrace())
            }
        }
        var rootView: View? = null
        val rootBinding = mParentView
        if (rootBinding != null) {
            val rootState = readIndex + 17
            cycleIndex = rootState % 128
            rootView = rootBinding.root
            if (rootState % 2 != 0) {
                throw ArithmeticException()
            }
        }
        return rootView
    }



}
