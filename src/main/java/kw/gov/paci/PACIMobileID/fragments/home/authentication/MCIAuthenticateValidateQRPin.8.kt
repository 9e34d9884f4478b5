package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.IReturnChallengeResponseAndUserPin
import com.mideria.OfflineUnlockCallback
import com.mideria.UnlockPinRequest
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
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.fold
import o.isDaemon
import o.onStop
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData

/**
 * Fragment that manages the authentication in the SDK
 *
 * @property mConfirmRequestPinBtn Button that is pressed to initiate authentication
 *
 */
class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener,
    OfflineUnlockCallback, ResponseListener, MyIdentityOTP {

    /**
     * Re-enabled at the start of the authenticate and initiate-unlock response handlers, so the
     * user can press it again whatever the outcome. The complete-unlock handler does not touch it.
     */
    private var mConfirmRequestPinBtn: onStop? = null
    /**
     * Set from the initiate-unlock response just before onRequireChallengeResponseAndUserPin is
     * called, so that call sees the new value.
     */
    private var unLockCode: String? = null
    /**
     * Passed as it is to onRequireChallengeResponseAndUserPin, and null until something assigns
     * it.
     */
    private var unLockPinRequest: UnlockPinRequest? = null
    private var iReturnChallengeResponseAndUserPin: IReturnChallengeResponseAndUserPin? = null
    private val mTAG = MCIAuthenticateValidateQRPin::class.java.simpleName

    /**
     * Handles only the three request types below. Any other type is ignored. jsonBody is cast
     * without a check, so a payload of another type throws ClassCastException inside the try and
     * is only logged.
     */
    override fun onSuccessResults(
        jsonBody: Any?,
        requestType: WebServiceTypes,
        requestUrl: Any?,
    ) {
        when (requestType) {
            WebServiceTypes.postAuthenticateRequest -> {
                try {
                    // The button and loader are reset before the cast and the parse, so even a
                    // response that throws leaves the screen usable.
                    mConfirmRequestPinBtn?.setEnabled(true)
                    hideLoading()
                    val response =
                        jsonBody as PrivacyStatementActivityExternalSyntheticLambda0<securityLibraryEncryptData>
                    // Only a 2xx response reaches the tag check. Any other code skips it and falls
                    // through to the failure log and toast below.
                    if (response.rawResponse.code in 200..299) {
                        // Compare the response header with the tag computed from the body
                        val headers = response.rawResponse.headers
                        // One-element out-parameter. decodeString must leave a String at index 0,
                        // or the cast on the next use throws and the catch below logs it.
                        val headerName = arrayOfNulls<Any>(1)
                        decodeString(
                            1154 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 57141).toChar(),
                            4 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            headerName
                        )
                        val headerValue = fold.Companion.IconCompatParcelizer(
                            headers.namesAndValues,
                            (headerName[0] as String).intern()
                        )
                        // response.body!! throws on an empty body. That lands in the catch, so no
                        // dialog is shown.
                        val expectedValue =
                            RsTag.GRSHV(response.body!!.toString())
                        // The body is parsed only after the header matches the value computed from
                        // it. On a mismatch the handler stops with a general error and logs
                        // nothing.
                        if (headerValue != expectedValue) {
                            val utility = getUtility()
                            val activity = requireActivity()
                            val title = resources?.getString(R.string.we_regret)!!
                            val message = resources?.getString(R.string.try_again)!!
                            val errorTag = arrayOfNulls<Any>(1)
                            decodeString(
                                Color.argb(0, 0, 0, 0) + 1157,
                                Color.alpha(0).toChar(),
                                19 - View.combineMeasuredStates(0, 0),
                                errorTag
                            )
                            utility.generalErrorMessage(
                                activity,
                                title,
                                message, false, (errorTag[0] as String).intern()
                            )
                            return
                        }
                        val authenticationErrorModel = securityLibraryAuthenticationTypePreference()
                        val mUtRqResponseData = authenticationErrorModel.read(
                            response.body!!,
                            UtRqResponseData::class.java
                        )
                        // A true result logs success, shows the status dialog and returns, so the
                        // failure log below runs only for a false result or a non-2xx code.
                        if (mUtRqResponseData.getData()) {
                            val serviceName = arrayOfNulls<Any>(1)
                            decodeString(
                                (ViewConfiguration.getTouchSlop() shr 8) + 902,
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                                14 - Drawable.resolveOpacity(0, 0),
                                serviceName
                            )
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().getDateFormat(),
                                    (serviceName[0] as String).intern(),
                                    getString(R.string.the_id_card_reader_has_scanned_card), getString(
                                        R.string.get_the_pin_unlocking_req_response
                                    ), SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                    SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                                    true
                                )
                            )

                            CustomStatusDialog(
                                requireActivity(),
                                getString(R.string.card_authenticated_successfully),
                                StatusType.AuthenticationFail
                            ).show()
                            return
                        }
                    }

                    // Reached for a non-2xx code or when getData() is false. Both cases get the
                    // same failure log entry and toast.
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val serviceName = arrayOfNulls<Any>(1)
                    decodeString(
                        902 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        Color.green(0).toChar(),
                        (android.os.Process.myTid() shr 22) + 14,
                        serviceName
                    )
                    getUtility().saveActivityLogs(
                        AddActivityLogModel(
                            getUtility().getDateFormat(),
                            (serviceName[0] as String).intern(),
                            getString(R.string.card_authentication_request), getString(
                                R.string.enter_pin
                            ), SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                            SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                            false
                        )
                    )
                    getUtility().showCustomToastDialog(
                        requireActivity(),
                        this.resources.getString(R.string.faild_authentication),
                        this.resources.getString(R.string.try_again),
                        false,
                    )
                } catch (e: Exception) {
                    // Every exception in this branch is only written to the log. The user sees no
                    // message, but the button was already re-enabled if the cast was reached.
                    val logMessage = arrayOfNulls<Any>(1)
                    decodeString(
                        1307 - Color.alpha(0),
                        (40539 - AndroidCharacter.getMirror('0').code).toChar(),
                        Drawable.resolveOpacity(0, 0) + 41,
                        logMessage
                    )
                    PaciLog.e(
                        mTAG,
                        "${(logMessage[0] as String).intern()}${e.printStackTrace()}"
                    )
                }
            }

            WebServiceTypes.InitiatePINUnlockPost -> {
                try {
                    hideLoading()
                    mConfirmRequestPinBtn?.setEnabled(true)
                    val response =
                        jsonBody as PrivacyStatementActivityExternalSyntheticLambda0<securityLibraryEncryptData>
                    // Every code except 200 returns here. For example, a 201 shows its error body
                    // as a toast. So the 2xx checks below only ever see 200.
                    if (response.rawResponse.code != 200) {
                        getUtility().showCustomToastDialog(
                            requireActivity(),
                            response.errorBody.toString(),
                            this.resources?.getString(R.string.try_again_later)!!,
                            false
                        )
                        return
                    }
                    // The tag is checked before the body is read for the unlock value.
                    if (response.rawResponse.code in 200..299) {
                        // Compare the response header with the tag computed from the body
                        val headers = response.rawResponse.headers
                        val headerName = arrayOfNulls<Any>(1)
                        decodeString(
                            1154 - TextUtils.indexOf("", ""),
                            (TextUtils.getOffsetAfter("", 0) + 57142).toChar(),
                            3 - (android.os.Process.myTid() shr 22),
                            headerName
                        )
                        val headerValue = fold.Companion.IconCompatParcelizer(
                            headers.namesAndValues,
                            (headerName[0] as String).intern()
                        )
                        val expectedValue = RsTag.GRSHV(response.body!!.toString())
                        if (headerValue != expectedValue) {
                            val utility = getUtility()
                            val activity = requireActivity()
                            val title = resources?.getString(R.string.we_regret)!!
                            val message = resources?.getString(R.string.try_again)!!
                            val length = PointF.length(0.0f, 0.0f)
                            val errorTag = arrayOfNulls<Any>(1)
                            decodeString(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1157,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                19 - TextUtils.getCapsMode("", 0, 0),
                                errorTag
                            )
                            utility.generalErrorMessage(
                                activity,
                                title,
                                message, false, (errorTag[0] as String).intern()
                            )
                            return
                        }
                    }
                    if (response.rawResponse.code in 200..299) {
                        val body: securityLibraryEncryptData? = response.body
                        // A null body gives a null member. Its toString() is then "null", which is
                        // what gets compared with the decoded value below.
                        val member: securityLibraryDecryptMail? = if (body != null) {
                            val memberKey = arrayOfNulls<Any>(1)
                            decodeString(
                                1238 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                                memberKey
                            )
                            body.members.get((memberKey[0] as String).intern())
                        } else {
                            null
                        }
                        val length = PointF.length(0.0f, 0.0f)
                        val comparedValue = arrayOfNulls<Any>(1)
                        decodeString(
                            1241 - Color.green(0),
                            (18952 - Color.green(0)).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4,
                            comparedValue
                        )
                        // Only a member that differs from the decoded value leads to the unlock
                        // path. An equal member falls through to the error object handling after
                        // this block.
                        if (member.toString() != (comparedValue[0] as String).intern()) {
                            val objectKey = arrayOfNulls<Any>(1)
                            decodeString(
                                (KeyEvent.getMaxKeyCode() shr 16) + 1237,
                                View.combineMeasuredStates(0, 0).toChar(),
                                4 - (ViewConfiguration.getTouchSlop() shr 8),
                                objectKey
                            )
                            // The member is read again with !!, so a missing body throws here and
                            // is caught below.
                            val responseObject = response.body!!.members.get(
                                (objectKey[0] as String).intern()
                            ).MediaBrowserCompatItemReceiver()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val valueKey = arrayOfNulls<Any>(1)
                            decodeString(
                                1245 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "").toChar(),
                                10 - Gravity.getAbsoluteGravity(0, 0),
                                valueKey
                            )
                            val unlockValue = responseObject.members.get((valueKey[0] as String).intern())
                                .toString()
                            val removedText = arrayOfNulls<Any>(1)
                            decodeString(
                                1255 - ExpandableListView.getPackedPositionType(0L),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                View.MeasureSpec.getSize(0) + 1,
                                removedText
                            )

                            // unLockCode must be assigned before
                            // onRequireChallengeResponseAndUserPin runs, which is why this comes
                            // ahead of the two calls below.
                            unLockCode = isDaemon.read(
                                unlockValue,
                                (removedText[0] as String).intern(),
                                "",
                                false
                            )
                            setCurrentHeadlessContext()
                            onRequireChallengeResponseAndUserPin(
                                unLockPinRequest, iReturnChallengeResponseAndUserPin, null
                            )
                            // Returning here keeps the error toast below from also showing after
                            // the unlock step starts.
                            return
                        }
                    }
                    // Reached when the member equals the decoded value. The message shown comes
                    // from a nested object in the body, not from errorBody.
                    val errorObjectKey = arrayOfNulls<Any>(1)
                    decodeString(
                        1256 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        errorObjectKey
                    )
                    val errorObject = response.body!!.members.get(
                        (errorObjectKey[0] as String).intern()
                    ).MediaBrowserCompatItemReceiver()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val errorValueKey = arrayOfNulls<Any>(1)
                    decodeString(
                        1261 - TextUtils.getCapsMode("", 0, 0),
                        (50815 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                        AndroidCharacter.getMirror('0').code - 41,
                        errorValueKey
                    )
                    val errorValue = errorObject.members.get((errorValueKey[0] as String).intern()).toString()
                    val removedText = arrayOfNulls<Any>(1)
                    decodeString(
                        ExpandableListView.getPackedPositionChild(0L) + 1256,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        removedText
                    )
                    // The same isDaemon.read call shape as the unlock value, with a different
                    // decoded second argument.
                    val errorMessage = isDaemon.read(errorValue, (removedText[0] as String).intern(), "", false)
                    getUtility().showCustomToastDialog(
                        requireActivity(),
                        errorMessage,
                        this.resources?.getString(R.string.try_again_later)!!,
                        false
                    )
                } catch (e: Exception) {
                    // Failures in parsing, casting or the nested lookups end here with a log entry
                    // only.
                    val logMessage = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.indexOf("", '0', 0) + 1269,
                        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                        39 - View.resolveSizeAndState(0, 0, 0),
                        logMessage
                    )
                    PaciLog.e(
                        mTAG,
                        "${(logMessage[0] as String).intern()}${e.printStackTrace()}"
                    )
                }
            }

            // This branch does not re-enable mConfirmRequestPinBtn.
            WebServiceTypes.CompletePINUnlockPost -> {
                try {
                    hideLoading()
                    val response =
                        jsonBody as PrivacyStatementActivityExternalSyntheticLambda0<securityLibraryEncryptData>
                    // A non-200 code shows the raw error body in a short Toast instead of the
                    // custom dialog used by the other branches.
                    if (response.rawResponse.code != 200) {
                        Toast.makeText(
                            activity,
                            response.errorBody.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // Compare the response header with the tag computed from the body
                    val headers = response.rawResponse.headers
                    val headerName = arrayOfNulls<Any>(1)
                    decodeString(
                        1154 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (AndroidCharacter.getMirror('0').code + 57094).toChar(),
                        2 - TextUtils.lastIndexOf("", '0'),
                        headerName
                    )
                    val headerValue = fold.Companion.IconCompatParcelizer(
                        headers.namesAndValues,
                        (headerName[0] as String).intern()
                    )
                    val expectedValue = RsTag.GRSHV(response.body!!.toString())
                    // A mismatch returns before the preference is cleared, so the stored value
                    // stays in place.
                    if (headerValue != expectedValue) {
                        val utility = getUtility()
                        val activity = requireActivity()
                        val title = resources?.getString(R.string.we_regret)!!
                        val message = resources?.getString(R.string.try_again)!!
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeString(
                            TextUtils.lastIndexOf("", '0', 0) + 1158,
                            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            19 - TextUtils.getOffsetAfter("", 0),
                            errorTag
                        )
                        utility.generalErrorMessage(
                            activity,
                            title,
                            message, false, (errorTag[0] as String).intern()
                        )
                        return
                    }
                    // The code is 200 by this point, so this block always runs and its return ends
                    // the handler.
                    if (response.rawResponse.code in 200..299) {
                        val preferenceKey = arrayOfNulls<Any>(1)
                        decodeString(
                            1175 - MotionEvent.axisFromString(""),
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 3854).toChar(),
                            22 - ExpandableListView.getPackedPositionType(0L),
                            preferenceKey
                        )
                        // Writes null under the decoded key, clearing the stored value once the
                        // unlock has completed.
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (preferenceKey[0] as String).intern(), null
                        )
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val serviceName = arrayOfNulls<Any>(1)
                        decodeString(
                            TextUtils.indexOf("", "", 0, 0) + 902,
                            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                            15 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            serviceName
                        )
                        // The provider names are not passed here, unlike the authenticate log, so
                        // the model's defaults for them apply.
                        getUtility().saveActivityLogs(
                            AddActivityLogModel(
                                getUtility().getDateFormat(),
                                (serviceName[0] as String).intern(),
                                getString(R.string.request_unlock_completion), getString(
                                    R.string.get_the_completion_message
                                ), isSuccess = true
                            )
                        )

                        CustomStatusDialog(
                            requireActivity(),
                            getString(R.string.card_locked_unlocked_successfully),
                            StatusType.UnLockSuccess
                        ).show()
                        // Without this return the code below would clear the preference again and
                        // show a second dialog.
                        return
                    }

                    // This mirrors the block above with a decoded key of the same length. It also
                    // writes null to the encrypted preferences.
                    val preferenceKey = arrayOfNulls<Any>(1)
                    decodeString(
                        1176 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3855).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 22,
                        preferenceKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (preferenceKey[0] as String).intern(), null
                    )
                    val maxVolume = AudioTrack.getMaxVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val serviceName = arrayOfNulls<Any>(1)
                    decodeString(
                        903 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        Color.green(0) + 14,
                        serviceName
                    )
                    getUtility().saveActivityLogs(
                        AddActivityLogModel(
                            getUtility().getDateFormat(),
                            (serviceName[0] as String).intern(),
                            getString(R.string.unlock_completion_request), getString(
                                R.string.card_haven_locked_unlocked_successfully
                            ), isSuccess = false
                        )
                    )

                    CustomStatusDialog(
                        requireActivity(),
                        getString(R.string.card_locked_unlocked_successfully),
                        StatusType.UnLockSuccess
                    ).show()
                } catch (e: Exception) {
                    // Exceptions from the cast, the tag check, the preference write or the dialogs
                    // are only logged. The loader was hidden before the cast.
                    val maxVolume = AudioTrack.getMaxVolume()
                    val logMessage = arrayOfNulls<Any>(1)
                    decodeString(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1197,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 53659).toChar(),
                        40 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        logMessage
                    )
                    PaciLog.e(
                        mTAG,
                        "${(logMessage[0] as String).intern()}${e.printStackTrace()}"
                    )
                }
            }

            else -> {}
        }
    }
}
