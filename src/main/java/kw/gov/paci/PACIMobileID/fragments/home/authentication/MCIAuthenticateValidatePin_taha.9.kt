package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.CountDownTimer
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop
import o.pointerByRefToString
import o.setSupportActionBar

class MCIAuthenticateValidatePin_taha : HomeBaseFragment(),
    View.OnClickListener, ResponseListener, MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    private var mEnterPinTxt: setSupportActionBar? = null
    private var mProgressBarLnr: pointerByRefToString? = null
    private var mConfirmRequestPinBtn: onStop? = null
    private lateinit var myIdentitySigningData: String
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?
    @JvmField
    val VERIFICATION_LEVEL: String
    private val timerNFC: CountDownTimer


    internal var civilNo: String? = null
    internal var serialNumber: String? = null


    internal fun validUserData() {
        val entryCounter = flowState + 53
        flowCounter = entryCounter % 128
        showLoading()
        val os = arrayOfNulls<Any>(1)
        decodeString(
            TypedValue.complexToFloat(0).compareTo(0.0f) + 146,
            (4665 - (android.os.Process.myPid() shr 22)).toChar(),
            7 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            os
        )
        // UserName, CipherKey and strSecurityAnswer are read from encrypted preferences under
        // decoded keys. UserName and CipherKey are compared against the entered values further
        // down.
        var UserName = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        val os1 = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetAfter("", 0) + 287,
            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 37396).toChar(),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 9,
            os1
        )
        var CipherKey = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
        val os2 = arrayOfNulls<Any>(1)
        decodeString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 297,
            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
            15 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            os2
        )
        var strSecurityAnswer = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())


        // The first dialog appears only when both civilNo and serialNumber are empty. An empty
        // civilNo with a serial number present falls through to the final dialog instead.
        if (civilNo.isNullOrEmpty()) {
            if (serialNumber.isNullOrEmpty()) {
                hideLoading()
                utility.showCustomToastDialog(
                    requireActivity(),
                    getString(2131951811),
                    getString(2131951824),
                    false
                )
                return
            }
        } else {
            flowState = (flowCounter + 67) % 128
        }

        val civilNo1: CharSequence? = civilNo
        if (civilNo1 != null) {
            val lengthCounter = flowState + 7
            flowCounter = lengthCounter % 128
            if (lengthCounter % 2 != 0) {
                civilNo1.length
                throw NullPointerException()
            }
            if (civilNo1.length != 0) {
                val minLengthCounter = flowCounter + 55
                flowState = minLengthCounter % 128
                val tooShort = if (minLengthCounter % 2 == 0) {
                    civilNo!!.length < 123
                } else {
                    civilNo!!.length < 12
                }
                // All three must hold: the length check, the checksum, and an exact,
                // case-sensitive match with the stored UserName. If any fails, execution drops to
                // the dialog at the end.
                if (!tooShort && Check_CivilID(civilNo!!) && civilNo.equals(UserName, false)) {
                    val serialNumber = this.serialNumber
                    if (serialNumber != null) {
                        if (serialNumber.isEmpty()) {
                            flowCounter = (flowState + 73) % 128
                        } else if (this.serialNumber.equals(CipherKey, false)) {
                            val submitCounter = flowCounter + 71
                            flowState = submitCounter % 128
                            if (submitCounter % 2 == 0) {
                                throw NullPointerException()
                            }
                            // The confirm button is disabled before the request is sent and the
                            // progress view is shown.
                            mConfirmRequestPinBtn?.isEnabled = false
                            val mProgressBarLnr = this.mProgressBarLnr
                            if (mProgressBarLnr != null) {
                                flowCounter = (flowState + 109) % 128
                                mProgressBarLnr.visibility = View.VISIBLE
                            }
                            // This throws if IS_ONLINE_REGISTRATION is null. When it is false and
                            // VERIFICATION_LEVEL matches, the request is signed with
                            // myIdentitySigningData and no PIN is read. That lateinit value must
                            // already be set, or access throws.
                            if (!IS_ONLINE_REGISTRATION!!) {
                                val levelCounter = flowCounter + 65
                                flowState = levelCounter % 128
                                val os3 = arrayOfNulls<Any>(1)
                                if (levelCounter % 2 == 0) {
                                    decodeString(
                                        11773 shl Color.red(0),
                                        (24095 shl (ViewConfiguration.getEdgeSlop() shr 10)).toChar(),
                                        2 ushr (ViewConfiguration.getScrollBarFadeDuration() * 31),
                                        os3
                                    )
                                } else {
                                    decodeString(
                                        Color.red(0) + 311,
                                        (8424 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                        2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        os3
                                    )
                                }
                                // The plain String == here compares content, so the intern() call
                                // on the decoded string does not change the result.
                                if (VERIFICATION_LEVEL == (os3[0] as String).intern()) {
                                    val os4 = arrayOfNulls<Any>(1)
                                    decodeString(
                                        312 - ImageFormat.getBitsPerPixel(0),
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 27020).toChar(),
                                        TextUtils.getTrimmedLength("") + 9,
                                        os4
                                    )
                                    val os5 = arrayOfNulls<Any>(1)
                                    decodeString(
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 322,
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 9702).toChar(),
                                        TextUtils.getCapsMode("", 0, 0) + 1,
                                        os5
                                    )
                                    val defaultValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        (os4[0] as String).intern(),
                                        (os5[0] as String).intern()
                                    )
                                    val os6 = arrayOfNulls<Any>(1)
                                    decodeString(
                                        323 - View.combineMeasuredStates(0, 0),
                                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        -MotionEvent.axisFromString(""),
                                        os6
                                    )
                                    authenticateRequestSignPost(
                                        defaultValue,
                                        myIdentitySigningData,
                                        (os6[0] as String).intern(),
                                        webServiceUtil,
                                        this
                                    )
                                    return
                                }
                            }
                            val km = KM(requireActivity())
                            // Both the PIN field and the stored pinKey are required, and the !!
                            // below throws if either is null. The value km.SD produces is what
                            // gets posted as macAddress.
                            val pinText = mEnterPinTxt?.text
                            val pin = pinText!!.toString()
                            val os3 = arrayOfNulls<Any>(1)
                            decodeString(
                                324 - TypedValue.complexToFloat(0).compareTo(0.0f),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                24 - KeyEvent.keyCodeFromString(""),
                                os3
                            )
                            val pinKey = PaciSharedPreferences.getStringEncryptedSharedPreferences((os3[0] as String).intern())
                            val macAddress = km.SD(pin, pinKey!!)
                            // Without a network, a toast is shown and the method returns without
                            // posting.
                            if (utility.isNetworkAvailable) {
                                flowState = (flowCounter + 105) % 128
                                val os4 = arrayOfNulls<Any>(1)
                                decodeString(
                                    313 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (27020 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 9,
                                    os4
                                )
                                val os5 = arrayOfNulls<Any>(1)
                                decodeString(
                                    TypedValue.complexToFloat(0).compareTo(0.0f) + 322,
                                    (9703 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                                    -TextUtils.lastIndexOf("", '0'),
                                    os5
                                )
                                val defaultValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    (os4[0] as String).intern(),
                                    (os5[0] as String).intern()
                                )
                                val os6 = arrayOfNulls<Any>(1)
                                decodeString(
                                    323 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    -TextUtils.indexOf("", '0'),
                                    os6
                                )
                                authenticateRequestSignPost(
                                    defaultValue,
                                    macAddress!!,
                                    (os6[0] as String).intern(),
                                    webServiceUtil,
                                    this
                                )
                                return
                            }
                            Toast.makeText(
                                activity,
                                activity?.resources?.getString(2131952378),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    // This is reached when serialNumber is null, empty, or differs from CipherKey.
                    hideLoading()
                    utility.showCustomToastDialog(
                        requireActivity(),
                        getString(2131951627),
                        getString(2131951824),
                        false
                    )
                    return
                }
            }
        }
        // This is reached when civilNo is empty while a serial number exists, is too short, fails
        // Check_CivilID, or differs from the stored UserName.
        hideLoading()
        utility.showCustomToastDialog(
            requireActivity(),
            getString(2131952454),
            getString(2131951824),
            false
        )
    }

    /**
     * The input must have at least eleven characters and digits at indices 0 to 10, or parseInt
     * throws. The check digit is taken from the last character, so it is index 11 only when the
     * string is exactly twelve long. The caller enforces the length.
     */
    fun Check_CivilID(strID: String): Boolean {
        // The last digit is a checksum over the first eleven digits
        val iPartNo: Int = Integer.parseInt(strID[0].toString())
        val iMonthNo: Int = Integer.parseInt(strID[1].toString())
        val iMonthNo2: Int = Integer.parseInt(strID[2].toString())
        val iDayNo: Int = Integer.parseInt(strID[3].toString())
        val iDayNo2: Int = Integer.parseInt(strID[4].toString())
        val iYearNo: Int = Integer.parseInt(strID[5].toString())
        val iYeanNo2: Int = Integer.parseInt(strID[6].toString())
        val iSerialNo: Int = Integer.parseInt(strID[7].toString())
        val iSerialNo2: Int = Integer.parseInt(strID[8].toString())
        val iSerialNo3: Int = Integer.parseInt(strID[9].toString())
        val iVCode: Int = Integer.parseInt(strID[10].toString())
        // This throws NumberFormatException if the last character is not a digit.
        val lastNo: String = strID.substring(strID.length - 1) // last number

        val S1 = iPartNo * 2
        val S2 = iMonthNo * 1
        val S3 = iMonthNo2 * 6
        val S4 = iDayNo * 3
        val S5 = iDayNo2 * 7
        val S6 = iYearNo * 9
        val S7 = iYeanNo2 * 10
        val S8 = iSerialNo * 5
        val S9 = iSerialNo2 * 8
        val S10 = iSerialNo3 * 4
        val S11 = iVCode * 2
        val sumNum = S1 + S2 + S3 + S4 + S5 + S6 + S7 + S8 + S9 + S10 + S11
        // The result runs from 1 to 11, but the final digit is only 0 to 9, so a weighted sum
        // whose remainder is 0 or 1 can never validate. For example, the digits
        // 2,8,5,0,1,0,1,2,3,4,5 give 4+8+30+0+7+0+10+10+24+16+10 = 119, and 119 % 11 = 9, so 11 -
        // 9 = 2 and "285010123452" passes.
        val calculatedNum = 11 - sumNum % 11
        val isValid: Boolean
        if (calculatedNum == lastNo.toInt()) {
            flowCounter = (flowState + 85) % 128
            isValid = true
        } else {
            isValid = false
        }
        flowState = (flowCounter + 65) % 128
        return isValid
    }


    override fun onPause() {
        val pauseCounter = flowCounter + 19
        flowState = pauseCounter % 128
        if (pauseCounter % 2 == 0) {
            activity is MCIHomeActivity
            throw NullPointerException()
        }
        // The type check guards the cast. NFC intent handling is turned off before the fragment
        // pauses.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        // timerNFC is cancelled before super.onPause so it cannot fire while the fragment is
        // paused.
        timerNFC.cancel()
        super.onPause()
        flowCounter = (flowState + 1) % 128
    }

    /**
     * The progress view is shown again, and the stored value is read and passed to
     * authenticateRequestSign. The !! throws if that preference is missing.
     */
    override fun signingSuccess(response: MyIdSignDataResponse) {
        val signCounter = flowCounter + 25
        flowState = signCounter % 128
        val mProgressBarLnr = this.mProgressBarLnr
        if (signCounter % 2 == 0) {
            67 / 0
        }
        if (mProgressBarLnr != null) {
            flowState = (flowCounter + 91) % 128
            mProgressBarLnr.visibility = View.VISIBLE
        }
        val os = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0) + 324,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            23 - TextUtils.lastIndexOf("", '0'),
            os
        )
        val macAddress =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        authenticateRequestSign(macAddress!!)
        flowCounter = (flowState + 59) % 128
    }


    companion object {
        // Counters driving the inserted control-flow branches
        internal var flowCounter = 0
        internal var flowState = 0
    }
}
