package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.os.Bundle
import android.os.Process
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
import kotlin.math.sign
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinTahaBinding
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostAuthenticateRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar

/**
 * Screen for confirming an authentication request. Depending on the signing status passed in, it
 * either shows PIN entry or hides it and sends the authenticate request as soon as the view is
 * created.
 */
class MCIAuthenticateValidatePin_taha : HomeBaseFragment(),
    View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    /**
     * Log entries are tagged with the name of MCIAuthenticateValidatePin, not with this class's
     * name.
     */
    private val mTAG: String = MCIAuthenticateValidatePin::class.java.getName()

    private var mConfirmRequestPinBtn: onStop?=null

    private var mPlsEnterHeaderTxt: setSupportActionBar?=null
    private var mEnterPinViewLnr: setAppSearchData?=null
    private var mProgressBarLnr: pointerByRefToString?=null
    private var mEnterPinTxt:setSupportActionBar?=null
    /**
     * Goes into the request data as it is, so it stays null unless it is assigned before
     * onCreateView runs.
     */
    var cIDCertificate: String? = null
    private var authentication: Authentication? = null
    private var menterPinTitleTxt: setShortcut? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mPinMustTxt: CustomTextView? = null
    private var mParentView: FragmentAuthSignEnterPinTahaBinding? = null
    private var mPinLockedTxt: CustomTextView? = null
    /**
     * Set once in onCreateView. It is true when the request is sent without asking for a PIN.
     */
    private var cancelAuthStatus = false

    /**
     * Builds Authentication only once. If construction throws, the field stays null, so a later
     * call tries again.
     */
    private fun initializeAuthentication() {
        if (authentication == null) {
            try {
                authentication = Authentication(activity?.applicationContext)
                return
            } catch (e: UnlicencedException) {
                // The confirm button is enabled again so the user can retry after a failed setup.
                mConfirmRequestPinBtn?.isEnabled = true
                val logPrefix = arrayOfNulls<Any>(1)
                // decodeString writes its result into the one-element array. Each caller then
                // casts slot 0 to String, so a null or non-String result throws there.
                decodeString(
                    275 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    11 - TextUtils.lastIndexOf("", '0', 0),
                    logPrefix
                )
                PaciLog.e(mTAG, "${(logPrefix[0] as String).intern()}${e.printStackTrace()}")
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.isEnabled = true
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    237 - (Process.getThreadPriority(0) + 20 shr 6),
                    (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar(),
                    38 - (ViewConfiguration.getTapTimeout() shr 16),
                    logPrefix
                )
                PaciLog.e(mTAG, "${(logPrefix[0] as String).intern()}${e.printStackTrace()}")
                return
            }
        }
    }

    companion object {

        /**
         * This lives in the companion object, so every instance shares it. Each onCreateView
         * overwrites it from the arguments.
         */
        var mStatusScreen: String? = ""

        /**
         * This writes shared state, so the most recent caller's value wins for every instance.
         */
        fun setMQrData(mQrData: String) {
            MCIAuthenticateValidatePin_taha.mQrData = mQrData
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mParentView = FragmentAuthSignEnterPinTahaBinding.inflate(layoutInflater, container, false)
        mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        menterPinTitleTxt = mParentView?.enterPinTitle
        mPinLockedTxt = mParentView?.pinlocked
        mEnterPinTxt = mParentView?.etNewPin
        mConfirmRequestPinBtn= mParentView?.confirmRequestPin
        mItIsHighlyTxt = mParentView?.itIsHighlyTxt
        mPinMustTxt = mParentView?.pinMustTxt
        mEnterPinViewLnr = mParentView?.pinNewLayoutRoot
        mProgressBarLnr = mParentView?.progressBarLl

        mPlsEnterHeaderTxt?.setText(R.string.txt_enter_pin_screen)
        menterPinTitleTxt?.setText(R.string.hint_enterpin)

        mItIsHighlyTxt?.setVisibility(View.INVISIBLE)

        mPinMustTxt?.setVisibility(View.INVISIBLE);

        mConfirmRequestPinBtn?.setOnClickListener(this)


        val mArgs = args

        mStatusScreen = mArgs.signingStatus
        // A null msg leaves any earlier mQrData in place rather than clearing it.
        mArgs.msg?.let {
            setMQrData(it)
        }

        mEnterPinTxt?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        mEnterPinTxt?.setHint(2131952083)

        mParentView?.txtRequestServiceProviderValue?.setText(mArgs.serviceName)
        // Show logo, icon
        val iconKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 566,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            5 - ViewConfiguration.getZoomControlsTimeout().sign,
            iconKey
        )
        // The icon is stored as Base64 in encrypted preferences. If no bitmap comes back, the
        // image view is left unchanged.
        utility.convertBase64ToBitmap(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (iconKey[0] as String).intern()),
            true)
            ?.let { bitmap ->
                mParentView?.let {
                    it.imgIconProvider?.setImageBitmap(
                        bitmap
                    )
                }
            }

        // Any signing status other than the expected one starts the authenticate request right away
        val statusScreen = mStatusScreen
        // A missing status is treated the same as an unexpected one, so it also sends the request
        // at once.
        cancelAuthStatus = if (statusScreen != null) {
            val expectedStatus = arrayOfNulls<Any>(1)
            decodeString(
                Color.rgb(0, 0, 0) + 16777608,
                (Color.green(0) + 47877).toChar(),
                19 - ExpandableListView.getPackedPositionType(0L),
                expectedStatus
            )
            statusScreen != (expectedStatus[0] as String).intern()
        } else {
            true
        }

        // No PIN will be entered on this path, so the PIN controls are hidden and the progress bar
        // shows while the reply is pending.
        if (cancelAuthStatus) {

            mPlsEnterHeaderTxt?.visibility = View.INVISIBLE
            menterPinTitleTxt?.visibility =
                View.INVISIBLE

            mEnterPinViewLnr?.visibility = View.INVISIBLE
            mConfirmRequestPinBtn?.visibility = View.INVISIBLE
            mProgressBarLnr?.visibility = View.VISIBLE

            val signKey = arrayOfNulls<Any>(1)
            decodeString(
                313 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                ((ViewConfiguration.getTapTimeout() shr 16) + 27020).toChar(),
                9 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                signKey
            )
            val signKeyValue = (signKey[0] as String).intern()
            val signDefault = arrayOfNulls<Any>(1)
            decodeString(
                MotionEvent.axisFromString("") + 323,
                (9702 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                TextUtils.indexOf("", "") + 1,
                signDefault
            )
            val signValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                signKeyValue,
                (signDefault[0] as String).intern())

            // A fresh 20-byte nonce is drawn for every request, so earlier nonces are never
            // reused.
            val randomNonce = ByteArray(20)
            SecureRandom().nextBytes(randomNonce)
            val vvtnonce = utility.encryptBASE64(randomNonce)


            val nonceKey = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeString(
                570 - ExpandableListView.getPackedPositionType(0L),
                (TextUtils.lastIndexOf("", '0', 0) + 19682).toChar(),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21,
                nonceKey
            )
            // The nonce is stored before the request goes out, so the saved value always matches
            // the one sent in the request data.
            PaciSharedPreferences.saveStringEncryptedSharedPreferences((nonceKey[0] as String).intern(), vvtnonce)


            val sessionKey = arrayOfNulls<Any>(1)
            decodeString(
                116 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (33107 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 23,
                sessionKey
            )
            val vvtSessionId = PaciSharedPreferences.getStringEncryptedSharedPreferences((sessionKey[0] as String).intern())

            val userCodeKey = arrayOfNulls<Any>(1)
            decodeString(
                138 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                View.MeasureSpec.getSize(0).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 8,
                userCodeKey
            )
            val providerUserCode = PaciSharedPreferences.getStringEncryptedSharedPreferences((userCodeKey[0] as String).intern())

            val identityKey = arrayOfNulls<Any>(1)
            decodeString(
                146 - ExpandableListView.getPackedPositionForGroup(0).sign,
                (KeyEvent.getModifierMetaStateMask().toByte() + 4666).toChar(),
                7 - ExpandableListView.getPackedPositionGroup(0L),
                identityKey
            )
            val identityCode = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())

            // The provider user code goes both into the identity and into the request data below.
            val identity = MyIDpostAuthenticateRequestIdentity(providerUserCode,identityCode)
            val requestKind = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.elapsedRealtimeNanos().sign + 533,
                (MotionEvent.axisFromString("") + 60572).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).sign + 1,
                requestKind
            )
            /*MyIDPostAuthenticateRequestData Class represent data*/
            val data = MyIDPostAuthenticateRequestData(
                providerUserCode, signValue, vvtnonce,(requestKind[0] as String).intern(),cIDCertificate)
            // One deviceDetails object feeds both the model and the request tag, so they carry the
            // same notification id and device time.
            val deviceDetails = utility.deviceDetails


            /*MyIDpostAuthenticateRequestModel consists of identity and data*/
            val model = MyIDpostAuthenticateRequestModel(identity, data,
                deviceDetails
            )

            // If any step from here through the call fails, the exception is only logged. The
            // progress bar stays visible and the PIN controls stay hidden.
            try {
                val requestName = arrayOfNulls<Any>(1)
                decodeString(
                    153 - View.resolveSize(0, 0),
                    (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
                    22 - TextUtils.lastIndexOf("", '0', 0),
                    requestName
                )
                // The `!!` makes a null appNotificationId or deviceDatetime throw before the call
                // is made. That exception is then caught by the handler below.
                webServiceUtil.callWebserviceApi(vvtSessionId,model, WebServiceTypes.postAuthenticateRequest,
                    (requestName[0] as String).intern(),this@MCIAuthenticateValidatePin_taha,
                    RqTag.GRHV(model, deviceDetails.appNotificationId!!,deviceDetails.deviceDatetime!!))

            } catch (e: Exception) {
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    KeyEvent.normalizeMetaState(0) + 176,
                    (63264 - View.getDefaultSize(0, 0)).toChar(),
                    Process.getElapsedCpuTime().sign + 28,
                    logPrefix
                )
                PaciLog.e(mTAG, "${(logPrefix[0] as String).intern()}${e.printStackTrace()}")
            }

        }

        return mParentView?.root
    }

}
