package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import java.net.URL
import java.util.Locale
import java.util.Random
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomStatusDialog
import kw.gov.paci.PACIMobileID.customdialogs.StatusType
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.UtRqResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.fold
import o.isDaemon
import o.onStop
import o.pointerByRefToString
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData
import java.util.Objects

class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener, ResponseListener, MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private val mTAG = javaClass.simpleName

    private var mConfirmRequestPinBtn: onStop? = null
    private var mProgressBarLnr: pointerByRefToString? = null



    private var cancelAuthStatus = false

    override fun onSuccessResults(
        response: Any?,
        serviceType: WebServiceTypes,
        extra: Any?
    ) {
        // flow counters: the parity of each step selects the branch that is taken
        val entryStep = readCounter + 97
        // Both counters stay in 0..127 because of the modulo. For example, readCounter 31 gives 31
        // + 97 = 128, so counter becomes 0; that step is even, so execution carries on below.
        counter = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        // The button is re-enabled and the progress bar hidden before any branching. Every later
        // return or caught exception leaves the screen usable again.
        mConfirmRequestPinBtn?.isEnabled = true

        mProgressBarLnr?.visibility = View.GONE

        // Only postAuthenticateRequest is handled; every other service type is ignored.
        when(serviceType){
            WebServiceTypes.postAuthenticateRequest ->{
                try {
                    // If the response is not this type, the cast throws and the outer catch only
                    // logs it. No dialog is shown in that case.
                    val responseCode = (response as PrivacyStatementActivityExternalSyntheticLambda0<*>)
                        .rawResponse.code
                    var isSuccessCode = false
                    // Codes below 200 are never a success.
                    if (200 <= responseCode) {
                        val codeStep = readCounter + 125
                        counter = codeStep % 128
                        // On the even step only codes 200..299 count as success. For example, 204
                        // passes and 302 fails.
                        isSuccessCode = if (codeStep % 2 != 0) 26350 >= responseCode else 299 >= responseCode
                    }

                    var authSucceeded = false
                    var resultTag: String? = null
                    // The success path needs a 2xx code, a matching header and data that is true
                    // while the flow is not cancelled. Anything else falls through to the failure
                    // log.
                    if (isSuccessCode) {

                        val responseHeaders =
                            (response).rawResponse.headers

                        // strings are kept encoded and are decoded at run time by decodeString
                        val headerNameChars = arrayOfNulls<Any>(1)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        decodeString(
                            592 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            3 - Color.blue(0),
                            headerNameChars
                        )
                        val headerName = (headerNameChars[0] as String).intern()
                        // The header value is looked up by the decoded name in the raw name/value
                        // list.
                        val headerValue = fold.Companion.IconCompatParcelizer(responseHeaders.namesAndValues, headerName)

                        // the header has to match RsTag.GRSHV of the response body
                        if (headerValue != RsTag.GRSHV((response.body!! as securityLibraryEncryptData).toString())) {
                            // The header did not match, so a general error is shown. The method
                            // returns before the body is parsed, so no activity log, toast or
                            // status dialog follows.
                            val utility = getUtility()
                            val activity = requireActivity() as Activity
                            val errorResources = resources
                            var errorMessage: String? = null
                            if (errorResources != null) {
                                val messageStep = readCounter + 123
                                counter = messageStep % 128
                                // errorMessage stays null when resources is null. The !! below
                                // then throws into the outer catch, which only logs.
                                errorMessage = errorResources.getString(2131952118)
                                if (messageStep % 2 != 0) {
                                    10 / 0
                                }
                            }
                            val errorTitle = resources?.getString(2131951824)
                            val errorTagChars = arrayOfNulls<Any>(1)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            decodeString(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 593,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                19 - View.MeasureSpec.getMode(0),
                                errorTagChars
                            )
                            utility.generalErrorMessage(
                                activity,
                                errorMessage!!,
                                errorTitle!!,
                                false,
                                (errorTagChars[0] as String).intern()
                            )
                            return
                        }
                        // The body is parsed into UtRqResponseData only after the header check has
                        // passed.
                        val responseData: UtRqResponseData = securityLibraryAuthenticationTypePreference().read(
                            (response).body!! as securityLibraryDecryptMail,
                            UtRqResponseData::class.java
                        )
                        val data = responseData.getData()

                        // A cancelled flow is logged as a failure even when data is true.
                        if(!cancelAuthStatus && data){
                            val logKeyChars = arrayOfNulls<Any>(1)
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            decodeString(
                                613 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                (ExpandableListView.getPackedPositionGroup(0L) + 34540).toChar(),
                                14 - ExpandableListView.getPackedPositionType(0L),
                                logKeyChars
                            )
                            // The final true marks this log entry as a successful authentication.
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().getDateFormat(),
                                    (logKeyChars[0] as String).intern(),
                                    getString(2131951701),
                                    getString(2131951702),
                                    SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                    SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                                    true
                                )
                            )
                            val tagChars = arrayOfNulls<Any>(1)
                            decodeString(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 627,
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
                                tagChars
                            )
                            // This tag is what the final check compares against, so it decides
                            // which status dialog appears.
                            resultTag = (tagChars[0] as String).intern()
                            authSucceeded = true
                        }
                    }

                    // Any path that did not set authSucceeded logs a failure entry with the flag
                    // false and a different tag.
                    if (!authSucceeded) {
                        val logKeyChars = arrayOfNulls<Any>(1)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        decodeString(
                            TextUtils.indexOf("", '0') + 614,
                            (34539 - TextUtils.indexOf("", '0')).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 13,
                            logKeyChars
                        )
                        getUtility().saveActivityLogs(
                            AddActivityLogModel(
                                getUtility().getDateFormat(),
                                (logKeyChars[0] as String).intern(),
                                getString(2131952742),
                                getString(2131952743),
                                SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                                false
                            )
                        )
                        val tagChars = arrayOfNulls<Any>(1)
                        decodeString(
                            640 - (ViewConfiguration.getTapTimeout() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 54904).toChar(),
                            (android.os.Process.myPid() shr 22) + 10,
                            tagChars
                        )
                        resultTag = (tagChars[0] as String).intern()
                        val failStep = readCounter + 21
                        counter = failStep % 128
                    }

                    // Failures while building the provider dialog are caught here and only logged.
                    // The toast and status checks below still run.
                    try {
                        val serviceProviderURLScheme = PaciConstants.serviceProviderURLScheme
                        // A null scheme makes schemeMatches null. The !! below then throws into
                        // the inner catch, so no provider dialog is shown.
                        val schemeMatches: Boolean? = if (serviceProviderURLScheme != null) {
                            val prefixChars = arrayOfNulls<Any>(1)
                            decodeString(
                                698 - AndroidCharacter.getMirror('0').code,
                                (Color.rgb(0, 0, 0) + 16815571).toChar(),
                                4 - Color.alpha(0),
                                prefixChars
                            )
                            isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                                serviceProviderURLScheme,
                                (prefixChars[0] as String).intern(),
                                false
                            )
                        } else {
                            null
                        }

                        val providerLabel: String
                        if (schemeMatches!!) {
                            // A scheme that is not a valid URL throws MalformedURLException, which
                            // the inner catch handles.
                            val host = URL(PaciConstants.serviceProviderURLScheme).host
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val firstPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                (ViewConfiguration.getTouchSlop() shr 8) + 654,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                firstPartChars
                            )
                            // The label is built from the host in four successive steps. Each step
                            // takes the previous result, so their order matters.
                            var label = isDaemon.read(host, (firstPartChars[0] as String).intern(), "", false)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val secondPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 658,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                4 - (ViewConfiguration.getScrollBarSize() shr 8),
                                secondPartChars
                            )
                            label = isDaemon.read(label, (secondPartChars[0] as String).intern(), "", false)
                            val thirdPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                MotionEvent.axisFromString("") + 663,
                                (View.resolveSizeAndState(0, 0, 0) + 38431).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                thirdPartChars
                            )
                            label = isDaemon.read(label, (thirdPartChars[0] as String).intern(), "", false)
                            val fourthPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                665 - TextUtils.getOffsetBefore("", 0),
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                fourthPartChars
                            )
                            providerLabel = isDaemon.read(label, (fourthPartChars[0] as String).intern(), "", false)
                        } else {
                            val scheme = PaciConstants.serviceProviderURLScheme
                            providerLabel = (if (scheme != null) {
                                val partChars = arrayOfNulls<Any>(1)
                                decodeString(
                                    668 - View.MeasureSpec.getMode(0),
                                    (Color.alpha(0) + 2832).toChar(),
                                    3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    partChars
                                )
                                // Only a non-null scheme reaches this point; a null one makes the
                                // !! below throw into the inner catch.
                                isDaemon.read(scheme, (partChars[0] as String).intern(), "", false)
                            } else {
                                null
                            })!!
                        }

                        // A fixed locale keeps the formatting independent of the device locale.
                        val message = String.format(
                            Locale.ENGLISH,
                            activity?.resources?.getString(2131952769)!!,
                            providerLabel
                        )

                        val authenticationCustomDialog: Dialog = CustomAuthenticationDialog(
                            requireActivity() as Activity,
                            message,
                            resources?.getString(2131951824)!!
                        )
                        // requireNonNull throws when the dialog has no window; that case lands in
                        // the inner catch.
                        Objects.requireNonNull<Window>(authenticationCustomDialog.window)?.setBackgroundDrawable(
                            ColorDrawable(Color.TRANSPARENT)
                        )



                        // The provider dialog appears before the toast or status dialog that
                        // follows.
                        authenticationCustomDialog.show()
                    }catch (e: Exception){
                        val logTextChars = arrayOfNulls<Any>(1)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        decodeString(
                            672 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            TextUtils.indexOf("", '0') + 42,
                            logTextChars
                        )
                        PaciLog.e(
                            mTAG,
                            (logTextChars[0] as String).intern() + e.printStackTrace()
                        )
                    }

                    // When the flow is cancelled the toast is skipped and execution goes straight
                    // to the tag check.
                    if(!cancelAuthStatus){
                        val toastStep = counter + 51
                        readCounter = toastStep % 128
                        if (toastStep % 2 == 0) {
                            throw NullPointerException()
                        }
                        // A failure outside cancellation ends with the toast only; no status
                        // dialog is shown.
                        if (!authSucceeded) {
                            getUtility().showCustomToastDialog(
                                requireActivity() as Activity,
                                resources.getString(2131951848),
                                resources.getString(2131951824),
                                false
                            )
                            return
                        }
                    }

                    val expectedTagChars = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 627,
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                        expectedTagChars
                    )
                    // The expected tag is decoded from offset 627 with length 13, the same values
                    // as the tag set on success. The failure tag uses 640 and 10, so only a
                    // successful flow passes this check.
                    if(resultTag != (expectedTagChars[0] as String).intern()){
                        val alertDialog: Dialog = CustomStatusDialog(
                            requireActivity() as Activity,
                            getString(2131952741),
                            StatusType.AuthenticationFail
                        )
                        // The dialog cannot be dismissed by tapping outside it.
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                        return
                    }

                    // Reached only when the success tag matched.
                    val aSuccess: Dialog = CustomStatusDialog(
                        requireActivity() as Activity,
                        getString(2131952740),
                        StatusType.AuthenticationSuccess
                    )
                    aSuccess.setCanceledOnTouchOutside(false)
                    aSuccess.show()
                    val endStep = counter + 73
                    readCounter = endStep % 128
                    return
                }catch (e: Exception){
                    val logTextChars = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 671,
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41,
                        logTextChars
                    )
                    PaciLog.e(
                        mTAG,
                        (logTextChars[0] as String).intern() + e.printStackTrace()
                    )
                }
            }else -> {}
        }

    }

    companion object{

        // returns a random value that is renewed every 9265770 calls
        fun cachedRandomValue(): Int {
            val count = companionCounter
            companionCounter = count + 1
            if (count % 9265770 != 0) {
                return companionValue
            }
            companionValue = Random().nextInt()
            return companionValue
        }

        var counter = 0
        var companionValue = 0
        var readCounter = 0

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var mQrData: String

        var companionCounter: Int = 0
        private var remoteLong = 0L
        private var remoteInt = 0
        private var cachedChars: CharArray? = null
    }

}
