package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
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
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.MTKTerminals
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar

// Fragment that validates the user's PIN and starts the signing and authentication requests.
class MCIAuthenticateValidatePin : HomeBaseFragment(),
    View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    @MTKTerminals
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask
    private var cancelAuthStatus = false
    private var cIDCertificate: String? = null
    private lateinit var myIdentitySigningData: String
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    private var mParentView: FragmentAuthSignEnterPinBinding? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mPinMustTxt: CustomTextView? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mPinLockedTxt: CustomTextView? = null
    private var mEnterPinViewLnr: setAppSearchData? = null
    private var mEnterPinTxt: setSupportActionBar? = null
    private var menterPinTitleTxt: setShortcut? = null
    private var mConfirmRequestPinBtn: onStop? = null
    private var mProgressBarLnr: pointerByRefToString? = null
    private val mTAG: String

    /**
     * View references are cleared here because the binding and its views do not outlive the view.
     * The cast assumes the host is MCIHomeActivity, and it is skipped when the fragment is already
     * detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustTxt = null
        mItIsHighlyTxt = null
        mPinLockedTxt = null
        mEnterPinViewLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
        mProgressBarLnr = null
        mParentView = null
        if (activity != null) {
            (activity as MCIHomeActivity).setOnResumeCalled(false)
        }
    }

    override fun onDestroy() {
        // System.gc() only requests a collection and does not guarantee one.
        System.gc()
        super.onDestroy()
    }

    /**
     * This method is called AuthenticateRequest data and call web service
     */
    private fun authenticateRequestSignPost(
        signingRequestPin: String?, signingTransactionId: String?,
        signingAuthenticationType: String?,
        mWebServiceUtil: WebServiceUtil,
        handler: ResponseListener
    ) {
        // decodeString leaves its result in slot 0 of this one-element array. The cast to String
        // below throws if that slot stays null.
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            111 - (android.os.Process.myPid() shr 22),
            (View.MeasureSpec.getMode(0) + 4958).toChar(),
            21 - TextUtils.indexOf("", '0'),
            requestKey
        )
        val requestPreference =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identityKey = arrayOfNulls<Any>(1)
        decodeString(
            (android.os.Process.myPid() shr 22) + 133,
            View.getDefaultSize(0, 0).toChar(),
            8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            identityKey
        )
        val identityPreference =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val identityDetailKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "") + 141,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            6 - TextUtils.lastIndexOf("", '0', 0, 0),
            identityDetailKey
        )
        val identityDetailPreference =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((identityDetailKey[0] as String).intern())
        // The same identity preference goes into both the identity block and the data block of the
        // request.
        val identity = MyIDpostAuthenticateRequestIdentity(identityPreference, identityDetailPreference)
        val data = MyIDPostAuthenticateRequestData(
            identityPreference,
            signingRequestPin,
            signingTransactionId,
            signingAuthenticationType,
            cIDCertificate
        )
        val deviceDetails = utility.getDeviceDetails()
        val requestDetails = MyIDpostAuthenticateRequestModel(identity, data, deviceDetails)
        try {
            // The `!!` on appNotificationId and deviceDatetime throws when either is null. The
            // catch below then only logs, and no request is sent.
            val requestTag = RqTag.GRHV(
                requestDetails,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val serviceArgument = arrayOfNulls<Any>(1)
            decodeString(
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 147,
                (18375 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 23,
                serviceArgument
            )
            // The key names, the service argument and the log text are all produced the same way,
            // through decodeString and a one-element array, and are then interned.
            mWebServiceUtil.callWebserviceApi(
                requestPreference,
                requestDetails,
                WebServiceTypes.postAuthenticateRequest,
                (serviceArgument[0] as String).intern(),
                handler,
                requestTag
            )
        } catch (e: Exception) {
            val messageText = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 172,
                (15002 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                29 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                messageText
            )
            PaciLog.e(mTAG, (messageText[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Encodes the data and starts the MIS library signing task
     *
     * @param data : string data
     */
    private fun authenticateRequestSign(data: String) {
        // If misLibrarySignDataAsyncTask is used before it is assigned, it throws
        // UninitializedPropertyAccessException. The generic catch below handles that and restores
        // the button.
        try {
            val charsetName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 65,
                (View.resolveSize(0, 0) + 46382).toChar(),
                View.getDefaultSize(0, 0) + 5,
                charsetName
            )
            val dataToEncrypt =
                data.toByteArray(Charset.forName((charsetName[0] as String).intern()))
            // cancelAuthStatus is passed by value, so changing the field after execute() does not
            // reach this task. The views may be null once onDestroyView has run.
            misLibrarySignDataAsyncTask.SignDataAsyncTaskValidPin(
                dataToEncrypt,
                mProgressBarLnr,
                mEnterPinTxt,
                mConfirmRequestPinBtn,
                cancelAuthStatus,
                webServiceUtil,
                utility,
                this,
                (activity as MCIHomeActivity) as Activity,
                this
            ).execute()
            // The library object is read right after execute(), so onStop can stop it and drop it.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
        } catch (e: UnsupportedEncodingException) {
            // Both catch branches re-enable the confirm button and hide the progress bar. This
            // lets the user retry after a failed start.
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val messageText = arrayOfNulls<Any>(1)
            decodeString(
                View.combineMeasuredStates(0, 0) + 86,
                Color.red(0).toChar(),
                25 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                messageText
            )
            PaciLog.e(mTAG, (messageText[0] as String).intern() + e.printStackTrace())
        } catch (e: java.lang.Exception) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val complexToFloat = TypedValue.complexToFloat(0)
            val messageText = arrayOfNulls<Any>(1)
            decodeString(
                70 - TextUtils.getCapsMode("", 0, 0),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                messageText
            )
            PaciLog.e(mTAG, (messageText[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * MIS Library's response callback method for signing authentication data
     */
    override fun signingSuccess(signingData: String) {
        // The signing result is kept in a field so it outlives this callback. It is the value sent
        // as the transaction id below.
        myIdentitySigningData = signingData
        mConfirmRequestPinBtn?.isEnabled = true
        // After a successful signing the PIN field stays disabled, while the confirm button
        // becomes usable again.
        mEnterPinTxt?.isEnabled = false
        mProgressBarLnr?.visibility = View.GONE

        if (args.isNFCRequired) {
            // runOnUiThread makes checkNFCAvailability run on the UI thread, whichever thread
            // delivers this callback.
            requireActivity().runOnUiThread { checkNFCAvailability() }
        } else {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val preferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 307,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9,
                preferenceKey
            )
            val defaultValue = arrayOfNulls<Any>(1)
            decodeString(
                316 - TextUtils.lastIndexOf("", '0'),
                (46401 - Color.red(0)).toChar(),
                AndroidCharacter.getMirror('0').code - 47,
                defaultValue
            )
            // If the preference is absent, the decoded default value is used instead.
            val storedPreference = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKey[0] as String).intern(), (defaultValue[0] as String).intern()
            )
            val signingArgument = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0') + 319,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                TextUtils.getOffsetBefore("", 0) + 1,
                signingArgument
            )
            // This fragment is the response handler, so the web service result comes back to its
            // ResponseListener methods.
            authenticateRequestSignPost(
                storedPreference,
                myIdentitySigningData,
                (signingArgument[0] as String).intern(),
                webServiceUtil,
                this
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The library is stopped at most once per stored instance. Clearing the field makes a
        // later onStop a no-op until authenticateRequestSign sets it again.
        if (myIDSecurityLibrary != null) {
            myIDSecurityLibrary!!.onStop()
            myIDSecurityLibrary = null
        }
    }
}
