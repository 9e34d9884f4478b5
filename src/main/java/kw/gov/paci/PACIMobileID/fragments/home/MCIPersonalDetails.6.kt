package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.graphics.ImageFormat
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
import java.util.Calendar
import java.util.Date

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.fold
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData

/**
 * Home fragment that handles the web service replies for renewal checks, civil ID sharing, popup
 * notification counts and COVID status. Each reply is acted on only after its header signature
 * matches its body.
 */
class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * The log tag is the runtime class's simple name.
     */
    private val mTAG: String = this@MCIPersonalDetails::class.java.simpleName
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    /**
     * When true, the next COVID status reply redraws the COVID view instead of starting the
     * renewal check. It is reset to false as soon as that reply is handled.
     */
    private var Vaccine_Data_Auto_Refresh_Call = false

    // Handles the web service responses of this screen. Header names, preference keys and
    // error tags are kept encoded; decodeText writes the decoded text into the given array.
    override fun onSuccessResults(result: Any?, type: WebServiceTypes, `object`: Any?) {
        // Loading is hidden once for every reply type. The branches below that hide it again have
        // no further effect.
        hideLoading()
        when (type) {
            WebServiceTypes.GET_CHECK_RENEW -> {
                hideLoading()
                val response = result as PrivacyStatementActivityExternalSyntheticLambda0<*>
                // Only 2xx replies are handled. Any other code leaves this branch without a
                // dialog.
                if (response.rawResponse.code in 200..299) {
                    val headers = response.rawResponse.headers
                    val headerName = arrayOfNulls<Any>(1)
                    // decodeText writes its result into slot 0 of the one-element array. The value
                    // is cast to String and interned before use as a header name.
                    decodeText(
                        AndroidCharacter.getMirror('0').code + 625,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        3 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        headerName
                    )
                    // The header value named by headerName is the signature. If it does not equal
                    // RsTag.GRSHV of the body, the body is never parsed and the session-expired
                    // dialog is shown instead.
                    val signature = fold.Companion.IconCompatParcelizer(headers.namesAndValues, (headerName[0] as String).intern())
                    if (signature == RsTag.GRSHV((response.body!! as securityLibraryEncryptData).toString())) {
                        val checkRenewResponseData = securityLibraryAuthenticationTypePreference().read(response.body!! as securityLibraryDecryptMail, CheckForRenewResponseData::class.java)
                        val error = checkRenewResponseData?.error
                        val checkRenew = checkRenewResponseData?.data
                        // A reply with no data is treated as an error and shows the server's
                        // message in the current language.
                        if (checkRenew != null) {
                            // canRenew false always ends with a dialog and never reaches the
                            // renewal screen.
                            if (!checkRenew.canRenew) {
                                val vacationKey = arrayOfNulls<Any>(1)
                                decodeText(
                                    296 - TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F),
                                    (SystemClock.uptimeMillis().compareTo(0L) + 59847).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 13,
                                    vacationKey
                                )
                                // A stored integer of 5 under this key selects the vacation
                                // message. Any other value, or no stored value, falls through to
                                // the generic message.
                                if (PaciSharedPreferences.getIntEncryptedSharedPreferences((vacationKey[0] as String).intern())?.toInt() == 5)
                                {
                                    //on vacation
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(R.string.vacation_error_message)!!,
                                        activity?.resources?.getString(R.string.pOkPassword)!!,
                                        false
                                    )
                                }
                                else {
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(2131952051)!!,
                                        activity?.resources?.getString(R.string.pOkPassword)!!,
                                        false
                                    )
                                }
                            }
                            else{
                                // This key reads a stored string that is compared with matchValue
                                // below to decide whether a renewal request is already in
                                // progress.
                                val renewValueKey = arrayOfNulls<Any>(1)
                                decodeText(
                                    ViewConfiguration.getScrollFriction().compareTo(0.0F) + 694,
                                    (android.os.Process.getGidForName("") + 31394).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17,
                                    renewValueKey
                                )
                                val savedRenewValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((renewValueKey[0] as String).intern())
                                val matchValue = arrayOfNulls<Any>(1)
                                decodeText(
                                    712 - ExpandableListView.getPackedPositionType(0L),
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20091).toChar(),
                                    1 - TextUtils.lastIndexOf("", '0', 0),
                                    matchValue
                                )
                                // The renewal screen opens only when the saved value differs from
                                // matchValue. A saved value of null also differs, so it opens too.
                                // An equal value shows the no-renewal-request dialog instead.
                                if (savedRenewValue != (matchValue[0] as String).intern()) {
                                    // Go to renew screen
                                    val challengeKey = arrayOfNulls<Any>(1)
                                    decodeText(
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 714,
                                        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0F)).toChar(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 17,
                                        challengeKey
                                    )
                                    // The challenge is stored before navigating, so it is already
                                    // in preferences when the renewal request screen opens.
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (challengeKey[0] as String).intern(),
                                        checkRenew.challenge
                                    )
                                    // With no listener attached, the challenge is still saved but
                                    // no screen change happens.
                                    if (addHomeInteractionListener!=null)
                                        addHomeInteractionListener!!.gotoRenewalRequestScreen()
                                }
                                else {
                                    // requireActivity throws if the fragment is already detached
                                    // when this reply arrives.
                                    getUtility().showCustomToastDialog(
                                        requireActivity(),
                                        StringBuilder().append(if(requireActivity() != null && requireActivity().resources != null) requireActivity().resources.getString(R.string.homeNoRenewalRequest) else null).toString(),
                                        requireActivity().resources.getString(R.string.pOkPassword),
                                        false
                                    )
                                }
                            }
                        }
                        else{
                            val languageKey = arrayOfNulls<Any>(1)
                            decodeText(
                                KeyEvent.keyCodeFromString("") + 246,
                                (63011 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                Color.alpha(0) + 15,
                                languageKey
                            )
                            val defaultLanguage = arrayOfNulls<Any>(1)
                            decodeText(
                                261 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8381).toChar(),
                                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                                defaultLanguage
                            )
                            // The stored language falls back to defaultLanguage when the key has
                            // no value. Only an exact match with arabicLanguage picks messageAr;
                            // every other language gets messageEn.
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (languageKey[0] as String).intern(),
                                (defaultLanguage[0] as String).intern()
                            )
                            val arabicLanguage = arrayOfNulls<Any>(1)
                            decodeText(
                                View.combineMeasuredStates(0, 0) + 261,
                                ((android.os.Process.myPid() shr 22) + 8381).toChar(),
                                Color.green(0) + 2,
                                arabicLanguage
                            )
                            // A null error leaves the message null even though the reply had no
                            // data.
                            val message = if (language == (arabicLanguage[0] as String).intern()) {
                                if (error != null) {
                                    error.messageAr
                                } else {
                                    null
                                }
                            } else {
                                if (error != null) {
                                    error.messageEn
                                } else {
                                    null
                                }
                            }
                            getUtility().showCustomToastDialog(
                                requireActivity(),
                                message.toString(),
                                requireActivity().resources.getString(R.string.pOkPassword),
                                false
                            )
                        }
                    }
                    else{
                        // The error tag is passed with the session-expired dialog so the caller
                        // can tell which reply failed the signature check.
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeText(
                            (ViewConfiguration.getTapTimeout() shr 16) + 676,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            19 - View.resolveSize(0, 0),
                            errorTag
                        )
                        // A signature mismatch is reported as an expired session, and the user is
                        // offered the login action.
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.session_expired)!!,
                            resources?.getString(R.string.pLogin)!!,
                            false,
                            (errorTag[0] as String).intern()
                        )
                    }
                }
            }
            WebServiceTypes.GET_CIVIL_ID ->{
                hideLoading()
                val response = result as PrivacyStatementActivityExternalSyntheticLambda0<*>
                // Only 2xx replies are handled here. Other codes produce no dialog.
                if (response.rawResponse.code in 200..299) {
                    val headers = response.rawResponse.headers
                    val headerName = arrayOfNulls<Any>(1)
                    decodeText(
                        673 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        Color.red(0) + 3,
                        headerName
                    )
                    // This is the same signature gate as for the renewal check. Nothing from a
                    // body with a mismatched signature is written to preferences.
                    val signature = fold.Companion.IconCompatParcelizer(headers.namesAndValues, (headerName[0] as String).intern())
                    if (signature == RsTag.GRSHV((response.body!! as securityLibraryEncryptData).toString())) {
                        val civilIdShareResponseData = securityLibraryAuthenticationTypePreference().read(response.body!! as securityLibraryDecryptMail, CivilIDShareResponseModel::class.java)
                        val error = civilIdShareResponseData?.error
                        val civilIdShareResponse = civilIdShareResponseData?.data
                        // A reply without data skips the image share and shows the error message
                        // instead.
                        if (civilIdShareResponse != null) {
                            val frontKey = arrayOfNulls<Any>(1)
                            decodeText(
                                430 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 20,
                                frontKey
                            )
                            // Both card sides are stored, front first and then back, before
                            // shareCivilIDImage runs.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((frontKey[0] as String).intern(), civilIdShareResponse.front)
                            val backKey = arrayOfNulls<Any>(1)
                            decodeText(
                                493 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ViewConfiguration.getScrollFriction().compareTo(0.0F) - 1).toChar(),
                                AudioTrack.getMaxVolume().compareTo(0.0F) + 18,
                                backKey
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((backKey[0] as String).intern(), civilIdShareResponse.back)
                            shareCivilIDImage()
                        } else {
                            val languageKey = arrayOfNulls<Any>(1)
                            decodeText(
                                246 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (63010 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                TextUtils.lastIndexOf("", '0') + 16,
                                languageKey
                            )
                            val defaultLanguage = arrayOfNulls<Any>(1)
                            decodeText(
                                Gravity.getAbsoluteGravity(0, 0) + 261,
                                (8381 - Color.argb(0, 0, 0, 0)).toChar(),
                                2 - Color.alpha(0),
                                defaultLanguage
                            )
                            // This uses the same language choice as the renewal branch: the stored
                            // value or the default, then messageAr only on an exact match.
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (languageKey[0] as String).intern(),
                                (defaultLanguage[0] as String).intern()
                            )
                            val arabicLanguage = arrayOfNulls<Any>(1)
                            decodeText(
                                262 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (Color.alpha(0) + 8381).toChar(),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 1,
                                arabicLanguage
                            )
                            val message = if (language == (arabicLanguage[0] as String).intern()) {
                                if (error != null) {
                                    error.messageAr
                                } else {
                                    null
                                }
                            } else {
                                if (error != null) {
                                    error.messageEn
                                } else {
                                    null
                                }
                            }
                            getUtility().showCustomToastDialog(
                                requireActivity(),
                                message.toString(),
                                requireActivity().resources.getString(R.string.pOkPassword),
                                false)
                        }
                    } else {
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeText(
                            677 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "") + 19,
                            errorTag
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.session_expired)!!,
                            resources?.getString(R.string.pLogin)!!,
                            false,
                            (errorTag[0] as String).intern()
                        )
                    }
                }
            }
            WebServiceTypes.GET_POPUP_NOTIFICATION -> {
                // A failed cast, a null body or a null count on the !! below all throw inside this
                // try. The catch logs them instead of letting them escape the callback.
                try {
                    val response = result as PrivacyStatementActivityExternalSyntheticLambda0<*>
                    // Non-2xx replies skip the count update but still reach
                    // setOnResumeCalled(false) below.
                    if (response.rawResponse.code in 200..299) {
                        val headers = response.rawResponse.headers
                        val headerName = arrayOfNulls<Any>(1)
                        decodeText(
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 672,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            3 - TextUtils.indexOf("", "", 0),
                            headerName
                        )
                        // This is the same signature gate. On a mismatch the early return also
                        // skips the setOnResumeCalled(false) call after the try block.
                        val signature = fold.Companion.IconCompatParcelizer(headers.namesAndValues, (headerName[0] as String).intern())
                        if (signature == RsTag.GRSHV((response.body!! as securityLibraryEncryptData).toString())) {
                            val popupNotificationResponse = securityLibraryAuthenticationTypePreference().read(response.body!! as securityLibraryDecryptMail, GtDvStResponseData::class.java)
                            val notificationCount = popupNotificationResponse.data
                            // The count is required. A null data field throws here and is caught
                            // below, leaving the badge unchanged.
                            getUtility().setNotificationCount(notificationCount!!, activity as MCIHomeActivity?)
                        } else {
                            val errorTag = arrayOfNulls<Any>(1)
                            decodeText(
                                677 - ViewConfiguration.getScrollFriction().compareTo(0.0F),
                                View.MeasureSpec.getMode(0).toChar(),
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18,
                                errorTag
                            )
                            getUtility().generalErrorMessage(
                                activity as MCIHomeActivity,
                                resources?.getString(R.string.session_expired)!!,
                                resources?.getString(R.string.pLogin)!!,
                                false,
                                (errorTag[0] as String).intern()
                            )
                            return
                        }
                    }
                }
                catch (e: Exception)
                {
                    // Reached for any exception in the popup notification branch. The count is
                    // left unchanged and only a log entry is written.
                    val logText = arrayOfNulls<Any>(1)
                    decodeText(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 785,
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        24 - ExpandableListView.getPackedPositionGroup(0L),
                        logText
                    )
                    PaciLog.e(mTAG, (logText[0] as String).intern() + e.printStackTrace())
                }
                // This runs after a successful count update and after any caught exception, but
                // not after the signature-mismatch return above. When the fragment is detached it
                // is skipped.
                if (activity != null)
                    (activity as MCIHomeActivity).setOnResumeCalled(false)
            }
            WebServiceTypes.GET_COVID_STATUS -> {
                val response = result as PrivacyStatementActivityExternalSyntheticLambda0<*>
                // Non-2xx COVID replies store nothing and do not chain on to checkRenewData.
                if (response.rawResponse.code in 200..299) {
                    val headers = response.rawResponse.headers
                    val headerName = arrayOfNulls<Any>(1)
                    decodeText(
                        673 - TextUtils.getOffsetBefore("", 0),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 3,
                        headerName
                    )
                    // The COVID body is parsed and stored only after the header signature matches
                    // it.
                    val signature = fold.Companion.IconCompatParcelizer(headers.namesAndValues, (headerName[0] as String).intern())
                    if (signature == RsTag.GRSHV((response.body!! as securityLibraryEncryptData).toString())) {
                        val jsonParser = securityLibraryAuthenticationTypePreference()
                        // data may be null. In that case only the update time below is stored and
                        // no view is refreshed from this block.
                        val covidResponse = jsonParser.read(response.body!! as securityLibraryDecryptMail, COVIDResponseModel::class.java).data
                        val calender = Calendar.getInstance()
                        calender.time = Date()
                        val updateTimeKey = arrayOfNulls<Any>(1)
                        decodeText(
                            731 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 31,
                            updateTimeKey
                        )
                        // The update time is saved before the null check. It is recorded even when
                        // the reply carries no COVID data.
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences((updateTimeKey[0] as String).intern(), calender.timeInMillis)
                        if(covidResponse!=null){
                            val covidDataKey = arrayOfNulls<Any>(1)
                            decodeText(
                                761 - Color.alpha(0),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 15092).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 13,
                                covidDataKey
                            )
                            val savedCovidData = PaciSharedPreferences.getStringEncryptedSharedPreferences((covidDataKey[0] as String).intern())
                            val referenceStatus = arrayOfNulls<Any>(1)
                            decodeText(
                                ExpandableListView.getPackedPositionGroup(0L) + 774,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 11,
                                referenceStatus
                            )
                            // When the status equals referenceStatus, the stored data is written
                            // only if nothing is saved yet, and later replies with that status
                            // keep the first copy. Any other status always overwrites the stored
                            // data and refreshes the view.
                            if (covidResponse.vaccinationStatus == (referenceStatus[0] as String).intern()) {
                                if (savedCovidData == null) {
                                    val saveKey = arrayOfNulls<Any>(1)
                                    decodeText(
                                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 760,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 15092).toChar(),
                                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 13,
                                        saveKey
                                    )
                                    // This is the first save for this status. The parsed model is
                                    // serialised back with the parser's own writer, so the stored
                                    // string is in the same form that is read later.
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences((saveKey[0] as String).intern(), jsonParser.IconCompatParcelizer(covidResponse, covidResponse.javaClass))
                                    setCovidView()
                                }
                            } else {
                                val saveKey = arrayOfNulls<Any>(1)
                                decodeText(
                                    KeyEvent.normalizeMetaState(0) + 761,
                                    (SystemClock.elapsedRealtime().compareTo(0L) + 15091).toChar(),
                                    13 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    saveKey
                                )
                                // Any status other than referenceStatus replaces whatever was
                                // stored, even when a saved copy exists.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((saveKey[0] as String).intern(), jsonParser.IconCompatParcelizer(covidResponse, covidResponse.javaClass))
                                setCovidView()
                            }
                        }
                        // The flag is consumed here. An auto-refresh reply only redraws the COVID
                        // view and clears the flag. Any other COVID reply chains on to
                        // checkRenewData, so the renewal check follows the status load.
                        if (Vaccine_Data_Auto_Refresh_Call) {
                            Vaccine_Data_Auto_Refresh_Call = false
                            setCovidView()
                        }else{
                            checkRenewData()
                        }
                    }
                    else{
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeText(
                            SystemClock.uptimeMillis().compareTo(0L) + 675,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            19 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            errorTag
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.session_expired)!!,
                            resources?.getString(R.string.pLogin)!!,
                            false,
                            (errorTag[0] as String).intern()
                        )
                    }
                }
            }
            else -> {}
        }
    }

}
