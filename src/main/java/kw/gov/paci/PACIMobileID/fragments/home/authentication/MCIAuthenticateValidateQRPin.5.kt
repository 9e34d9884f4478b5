package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.os.Handler
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.mideria.OfflineUnlockCallback
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView
import kw.gov.paci.PACIMobileID.datamodel.MyIDInitialPinUnlockModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDIntializeUnlockPinModelData
import kw.gov.paci.PACIMobileID.datamodel.MyIDIntializeUnlockPinModelIdentity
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
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.ClientValidity
import o.MTKTerminals
import o.onStop

/**
 * Web service results reach this fragment through its ResponseListener callbacks, not as return
 * values of the methods below.
 */
class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback, ResponseListener, MyIdentityOTP {

    //region UI
    private var mConfirmPinEdt: ClientValidity? = null
    private var mConfirmRequestPinBtn: onStop? = null
    private var mEnterPinEdt: ClientValidity? = null
    //endregion

    //region Objects
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    private val mTAG: String
    //endregion


    //region Injected
    @MTKTerminals
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask
    //endregion

    /**
     * Compares the entered and the confirmed PIN. On a match the unlock SDK challenge is requested
     * after a short delay, otherwise a mismatch dialog is shown.
     */
    private fun getDataFromServerManageQR() {
        // The modulo keeps branchState in 0..127 while branchCounter is non-negative. For example,
        // 30 + 103 = 133 gives 5. Because both counters stay under 128, the addition cannot
        // overflow.
        val entryStep = branchCounter + 103
        branchState = entryStep % 128
        try {
            // If either field or its text is null, !! throws a NullPointerException. The generic
            // handler below catches it and re-enables the button.
            if (mEnterPinEdt?.text!!.toString() == mConfirmPinEdt?.text!!.toString()) {
                // The challenge request runs 500 ms later on the looper of the calling thread, so
                // this method returns before it starts.
                Handler().postDelayed(Runnable {
                    val step = branchCounter + 49
                    branchState = step % 128
                    if (step % 2 != 0) {
                        getUnlockSdkChallenge()
                        // Always throws ArithmeticException
                        val crash = 33 / 0
                        return@Runnable
                    }
                    getUnlockSdkChallenge()
                }, 500)
                // A match returns here, so the mismatch dialog below is shown only when the two
                // PINs differ.
                return
            }
            // When the fragment has no activity, messageFormat stays null and the !! below throws.
            // That exception is caught by the generic handler.
            val resources = activity?.resources
            var messageFormat: String? = null
            if (resources != null) {
                val step = branchState + 37
                branchCounter = step % 128
                messageFormat = resources.getString(R.string.error_notmached)
                if (step % 2 == 0) {
                    // Always throws ArithmeticException
                    val crash = 92 / 0
                }
            }
            val formatPattern = messageFormat!!
            // decodeString writes its result into slot 0 of this one-element array. If that slot
            // is null or not a String, the cast below throws.
            val formatArgument = arrayOfNulls<Any>(1)
            decodeString(
                226 - Color.argb(0, 0, 0, 0),
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                TextUtils.getOffsetBefore("", 0) + 1,
                formatArgument
            )
            // Locale.ENGLISH keeps the formatting the same whatever the device locale is. The
            // error_notmached pattern receives exactly one argument.
            var exceptionMessage = String.format(
                Locale.ENGLISH, formatPattern,
                (formatArgument[0] as String).intern()
            )
            utility.showCustomToastDialog(requireActivity() as Activity, exceptionMessage,
                activity?.resources?.getString(R.string.ok)!!, false)
        } catch (e: Resources.NotFoundException) {
            // The button is re-enabled so the user can try again after a missing resource.
            mConfirmRequestPinBtn?.isEnabled = true
            val logPrefix = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 264,
                View.resolveSize(0, 0).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
        } catch (e: Exception) {
            // The button is re-enabled here too, so every failure in this method leaves it usable.
            mConfirmRequestPinBtn?.isEnabled = true
            val logPrefix = arrayOfNulls<Any>(1)
            decodeString(
                227 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37,
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Authenticate request sign.
     */
    private fun authenticateRequestSign(sampleText: String) {
        try {
            val charsetName = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0) + 68,
                (4740 - (android.os.Process.myTid() shr 22)).toChar(),
                5 - View.resolveSizeAndState(0, 0, 0),
                charsetName
            )
            // The text is converted to bytes with the charset named by the decoded string, and
            // those bytes are what get signed.
            val charset = Charset.forName((charsetName[0] as String).intern())
            val array = sampleText.toByteArray(charset)
            // execute() returns at once. The signing result arrives later through the
            // ResponseListener passed here, not in this method.
            misLibrarySignDataAsyncTask.SignDataAsyncTaskValidQrPin(
                array,
                null,
                mEnterPinEdt as CustomEditTextView,
                mConfirmRequestPinBtn,
                getWebServiceUtil(),
                utility,
                this!! as ResponseListener,
                requireActivity() as Activity

            ).execute()
            // This reads the library object the task holds right after execute() is called, not
            // after signing has finished.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.getMyIdSecurityLibraryObject()
        } catch (e: UnsupportedEncodingException) {
            val logPrefix = arrayOfNulls<Any>(1)
            decodeString(
                72 - ExpandableListView.getPackedPositionGroup(0L),
                (TypedValue.complexToFloat(0).compareTo(0.0f) + 52861).toChar(),
                TextUtils.getTrimmedLength("") + 25,
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
        // The counter advances only on the success path, because the catch block returns first.
        val step = branchState + 55
        branchCounter = step % 128
    }

    /**
     * Authenticate request sign post.
     *
     * @param requestId Request ID
     * @param sign      PIN Sign
     */
    private fun authenticateRequestSignPost(requestId: String, sign: String, statusId: String,
                                            webServiceUtil: WebServiceUtil, responseListener: ResponseListener
    ) {
        //Setup all Inputs for WebService
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            97 - TypedValue.complexToFloat(0).compareTo(0.0f),
            (9629 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            22 - (ViewConfiguration.getPressedStateDuration() shr 16),
            requestKey
        )
        // This value comes from encrypted preferences and is passed as the first argument of
        // callWebserviceApi.
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identityKey = arrayOfNulls<Any>(1)
        decodeString(
            (android.os.Process.myTid() shr 22) + 119,
            (44811 - Color.green(0)).toChar(),
            8 - Color.green(0),
            identityKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val identitySecondKey = arrayOfNulls<Any>(1)
        decodeString(
            android.os.Process.getGidForName("") + 128,
            View.resolveSize(0, 0).toChar(),
            KeyEvent.keyCodeFromString("") + 7,
            identitySecondKey
        )
        val identitySecondValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identitySecondKey[0] as String).intern())

        // identityValue goes into both the identity object and the data object. The second value
        // is used only in the identity object.
        val misRequestIdentity = MyIDpostAuthenticateRequestIdentity(identityValue, identitySecondValue)
        val authDataModelData = MyIDPostAuthenticateRequestData(identityValue, requestId, sign, statusId)

        //create Basic DeviceDetails
        val deviceDetails = utility.deviceDetails

        //Setup Authenticate Request API Object
        val postAuthenticateRequestModel = MyIDpostAuthenticateRequestModel(
            misRequestIdentity, authDataModelData,
            deviceDetails
        )

        try {
            //Setup WebService API Validation
            val postAuthenticateRequest = WebServiceTypes.postAuthenticateRequest
            // If the device details lack a notification id or a datetime, !! throws. The catch
            // below then logs the error, no request is sent, and the counter is left unchanged.
            val rq = RqTag.GRHV(
                postAuthenticateRequestModel, deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val serviceArgument = arrayOfNulls<Any>(1)
            decodeString(
                134 - (ViewConfiguration.getScrollBarSize() shr 8),
                (TextUtils.lastIndexOf("", '0', 0) + 40604).toChar(),
                23 - View.resolveSizeAndState(0, 0, 0),
                serviceArgument
            )
            // The response is delivered to responseListener, which may be a different listener
            // from this fragment.
            webServiceUtil.callWebserviceApi(
                requestValue, postAuthenticateRequestModel,
                postAuthenticateRequest, (serviceArgument[0] as String).intern(), responseListener,
                rq
            )
        } catch (e: Exception) {
            val logPrefix = arrayOfNulls<Any>(1)
            decodeString(
                205 - AndroidCharacter.getMirror('0').code,
                (TextUtils.indexOf("", "", 0) + 25336).toChar(),
                28 - TextUtils.lastIndexOf("", '0', 0),
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
        // This is reached only if the call was issued without an exception.
        val step = branchState + 59
        branchCounter = step % 128
    }

    /**
     * @param transId       transId
     * @param sdkChallenge  sdkChallenge
     * @param challengeId   challengeId
     */
    private fun initialPinUnLock(transId: String, sdkChallenge: String, challengeId: String) {
        val logMessage = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0) + 483,
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            44 - Color.green(0),
            logMessage
        )
        PaciLog.e(mTAG, (logMessage[0] as String).intern())
        //Setup all Inputs for WebService
        val transIdKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", '0') + 528,
            (63742 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
            20 - Color.green(0),
            transIdKey
        )
        // transId is stored before the request is made, so it stays stored even if the request
        // below fails.
        PaciSharedPreferences.saveStringEncryptedSharedPreferences((transIdKey[0] as String).intern(), transId)
        // The loading indicator is shown before the preference reads and the web service call.
        showLoading()
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            97 - TextUtils.indexOf("", ""),
            (9628 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            View.MeasureSpec.getSize(0) + 22,
            requestKey
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identityKey = arrayOfNulls<Any>(1)
        decodeString(
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 119,
            (44811 - (android.os.Process.myPid() shr 22)).toChar(),
            8 - View.resolveSizeAndState(0, 0, 0),
            identityKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val identitySecondKey = arrayOfNulls<Any>(1)
        decodeString(
            128 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            (android.os.Process.myTid() shr 22).toChar(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 6,
            identitySecondKey
        )
        val identitySecondValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identitySecondKey[0] as String).intern())

        // As in authenticateRequestSignPost, identityValue goes into both the identity object and
        // the data object.
        val misRequestIdentity = MyIDIntializeUnlockPinModelIdentity(identityValue, identitySecondValue)
        val misInitPINUnLockModelData = MyIDIntializeUnlockPinModelData(
            identityValue, transId,
            sdkChallenge, challengeId
        )

        //create Basic DeviceDetails
        val deviceDetails = utility.deviceDetails

        //Setup InitialPinUnlockModel API Object
        val myIDInitialPinUnlockModel = MyIDInitialPinUnlockModel(
            misRequestIdentity, misInitPINUnLockModelData,
            deviceDetails
        )

        try {
            //Setup WebService API Validation
            val webServiceUtil = getWebServiceUtil()
            val InitiatePINUnlockPost = WebServiceTypes.InitiatePINUnlockPost
            // A null notification id or datetime throws here and ends the method in the catch
            // block.
            val rq = RqTag.GRHV(
                myIDInitialPinUnlockModel, deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val serviceArgument = arrayOfNulls<Any>(1)
            decodeString(
                View.getDefaultSize(0, 0) + 186,
                (49009 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                21 - View.combineMeasuredStates(0, 0),
                serviceArgument
            )
            // This fragment is the listener, so the unlock response comes back to its own
            // ResponseListener callbacks.
            webServiceUtil.callWebserviceApi(
                requestValue, myIDInitialPinUnlockModel,
                InitiatePINUnlockPost, (serviceArgument[0] as String).intern(), this!!,
                rq
            )
        } catch (e: Exception) {
            val logPrefix = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "", 0) + 547,
                (48754 - android.os.Process.getGidForName("")).toChar(),
                18 - (android.os.Process.myTid() shr 22),
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
        // The counter advances only after the call was issued. The catch returns before this line.
        val step = branchCounter + 125
        branchState = step % 128
    }

    /**
     * These fields live in the companion object, so all instances of this fragment share one set
     * of counters.
     */
    companion object {
        private var branchSeed: Long = 0
        private var branchState: Int = 0
        private var branchCounter: Int = 0
    }
}
