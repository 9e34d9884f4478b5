package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kw.gov.paci.PACIMobileID.R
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
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import kw.gov.paci.PACIMobileID.utils.Utility
import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.fold
import o.onStop
import o.pointerByRefToString
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData

/**
 * Handles the result of the postUpdateSigningRequest call for this signing step. Depending on the
 * response, it shows a status dialog, an error dialog or an error toast.
 */
class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener ,
    ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

        /**
         * When set, the response is logged as a failed request, but the user still gets a status
         * dialog instead of the error toast.
         */
        private var cancelDigitalSignStatus: Boolean = false

        private var mProgressBarLnr: pointerByRefToString? = null
        private var mConfirmRequestPinBtn: onStop? = null

    

        private val mTAG = MCIDigitalSignValidPin::class.java.simpleName

        /**
         * Only postUpdateSigningRequest is handled here; every other service type is ignored.
         */
        override fun onSuccessResults(
            result: Any?,
            webServiceTypes: WebServiceTypes,
            responseCode: Any?
        ) {
            when (webServiceTypes) {
                WebServiceTypes.postUpdateSigningRequest -> {
                    var signStatus: String? = null
                    try {
                        // The button and progress bar are restored first, so the screen is no
                        // longer busy even if a later step returns early or throws.
                        mConfirmRequestPinBtn?.isEnabled = true
                        mProgressBarLnr?.visibility = View.GONE
                        val response = result as PrivacyStatementActivityExternalSyntheticLambda0<*>
                        // Only 2xx codes count as success. Any other code skips the header check
                        // and the parsing, and goes straight to the failed-request log.
                        val isSuccessful = response.rawResponse.code in 200..299
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val statusOut = arrayOfNulls<Any>(1)
                        decodeString(
                            (android.os.Process.myPid() shr 22) + 518,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            21 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            statusOut
                        )
                        // This is the default status. It is replaced by signStatus only when the
                        // server confirmed the request and it was not canceled.
                        var status: String? = (statusOut[0] as String).intern()
                        var cont = false
                        if (isSuccessful) {
                            val headers = response.rawResponse.headers
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val headerNameOut = arrayOfNulls<Any>(1)
                            decodeString(
                                ExpandableListView.getPackedPositionType(0L) + 539,
                                (View.resolveSize(0, 0) + 24600).toChar(),
                                4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                headerNameOut
                            )
                            val headerName = (headerNameOut[0] as String).intern()
                            // Looks up the header named by the decoded value in the raw header
                            // name/value list, to compare it with the value computed from the
                            // body.
                            val signature = fold.Companion.IconCompatParcelizer(headers.namesAndValues, headerName)
                            val responseModel = response.body!!
                            // the response header has to match the value computed over the response body
                            if (signature != RsTag.GRSHV((responseModel as securityLibraryEncryptData).toString())) {
                                // On a mismatch the body is never parsed, no activity log is
                                // written and no status dialog appears. Only the general error
                                // dialog is shown.
                                val activity = requireActivity() as Activity
                                val title = requireActivity()?.resources?.getString(R.string.general_error_title)!!
                                val message = requireActivity()?.resources?.getString(R.string.error_message_en)!!
                                val errorOut = arrayOfNulls<Any>(1)
                                decodeString(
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
                            // The body is parsed into UtRqResponseData only after its header check
                            // has passed.
                            val gson = securityLibraryAuthenticationTypePreference()
                            val responseObj = gson.read(
                                response.body!! as securityLibraryDecryptMail,
                                UtRqResponseData::class.java
                            )
                            // A cancel or a false data flag is treated as a failed request. Only a
                            // confirmed, non-canceled request writes the success log and sets
                            // signStatus.
                            cont = if (cancelDigitalSignStatus || !responseObj.data) {
                                false
                            } else {
                                val logTypeOut = arrayOfNulls<Any>(1)
                                decodeString(
                                    503 - TextUtils.indexOf("", '0', 0),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    View.resolveSize(0, 0) + 14,
                                    logTypeOut
                                )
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
                                decodeString(
                                    561 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (ImageFormat.getBitsPerPixel(0) + 9553).toChar(),
                                    25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    signStatusOut
                                )
                                signStatus = (signStatusOut[0] as String).intern()
                                true
                            }
                        }
                        // This is reached for non-2xx codes, a cancel or a false data flag. Each
                        // of these writes one failed-request log; the confirmed path instead
                        // adopts signStatus.
                        if (!cont) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val logTypeOut = arrayOfNulls<Any>(1)
                            decodeString(
                                505 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                Color.green(0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 14,
                                logTypeOut
                            )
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
                        // A confirmed or canceled request ends in a status dialog. Only an
                        // unconfirmed, non-canceled request falls through to the error toast
                        // below.
                        if (cancelDigitalSignStatus || cont) {
                            val successStatusOut = arrayOfNulls<Any>(1)
                            decodeString(
                                TextUtils.indexOf("", "", 0) + 561,
                                (Color.green(0) + 9552).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 24,
                                successStatusOut
                            )
                            // The dialog kind depends only on whether status equals the decoded
                            // success value. A canceled request keeps the default status set
                            // above.
                            if (status == (successStatusOut[0] as String).intern()) {
                                val cd = CustomStatusDialog(
                                    requireActivity() as Activity,
                                    getString(R.string.sign_data_success_msg),
                                    StatusType.SiginSuccess
                                )
                                // The dialog cannot be dismissed by tapping outside it, so the
                                // user has to act on the result.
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
                        // Any exception in this branch, including a failed cast of the result or
                        // the body, is only logged. No dialog or toast is shown, but the button
                        // was already re-enabled if the exception came after that step.
                        val logPrefixOut = arrayOfNulls<Any>(1)
                        decodeString(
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

        /**
         * A failed postUpdateSigningRequest restores the button and progress bar, logs a failed
         * request and shows the error toast. Other service types are ignored.
         */
        override fun onFailureResults(
            error: Any?,
            webServiceTypes: WebServiceTypes,
            responseCode: Any?
        ) {
            when (webServiceTypes) {
                WebServiceTypes.postUpdateSigningRequest -> {
                    mConfirmRequestPinBtn?.isEnabled = true
                    mProgressBarLnr?.visibility = View.GONE
                    val logTypeOut = arrayOfNulls<Any>(1)
                    decodeString(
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
}
