package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import common.ActionButton
import common.ProgressLayout
import common.StyledEditText
import common.TextCompare

class MCIDigitalSignValidPin: HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    companion object {
        lateinit var mQrData: String
    }

    private var mProgressBarLnr: ProgressLayout?=null
    private var mEnterPinTxt: StyledEditText?=null
    private var mConfirmRequestPinBtn: ActionButton?=null
    private lateinit var myIdentitySigningData: String; var serialNumber: String?=null; var civilNo: String?=null
    private var cancelDigitalSignStatus = false
    @JvmField val IS_ONLINE_REGISTRATION: Boolean?; @JvmField val VERIFICATION_LEVEL: String?
    private val timerNFC: CountDownTimer

    fun validUserData() {
        showLoading()
        // f writes the decoded string into the first slot of the given array
        val licenseNumberKey = arrayOfNulls<Any>(1)
        f(ExpandableListView.getPackedPositionChild(0L) + 152, (2438 - Color.red(0)).toChar(), 7 - (android.os.Process.myPid() shr 22), licenseNumberKey)
        val licenseNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences((licenseNumberKey[0] as String).intern())
        val userIdMyIndentityKey = arrayOfNulls<Any>(1)
        f(Color.rgb(0, 0, 0) + 16777448, Drawable.resolveOpacity(0, 0).toChar(), 10 - Color.alpha(0), userIdMyIndentityKey)
        val userIdMyIndentity = PaciSharedPreferences.getStringEncryptedSharedPreferences((userIdMyIndentityKey[0] as String).intern())
        val pointLength = PointF.length(0.0f, 0.0f)
        val uptime = SystemClock.uptimeMillis()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefetchKey = arrayOfNulls<Any>(1)
        f(242 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), (uptime.compareTo(0L) - 1).toChar(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 14, prefetchKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((prefetchKey[0] as String).intern())

        // An empty civil number together with an empty serial gets the general invalid-data
        // message instead of the civil-ID one.
        if (civilNo.isNullOrEmpty() && serialNumber.isNullOrEmpty()) {
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_invalid_data_civilid), getString(R.string.err_title), false)
            return
        }
        // The length test runs before Check_CivilID, so that call never sees fewer than 12
        // characters.
        if (civilNo.isNullOrEmpty() || civilNo!!.length < 12 || !Check_CivilID(civilNo!!) || !TextCompare.isEqual(civilNo,licenseNumber,false)) {
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_invalid_civilid), getString(R.string.err_title), false)
            return
        }
        if (!serialNumber.isNullOrEmpty() && TextCompare.isEqual(serialNumber,userIdMyIndentity,false)) {
            // The confirm button is disabled while the request is in flight so it cannot be sent a
            // second time.
            mConfirmRequestPinBtn?.isEnabled = false
            mProgressBarLnr?.visibility = View.VISIBLE

            val qrDataValue = arrayOfNulls<Any>(1)
            f(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 255, (25277 - TextUtils.getOffsetBefore("", 0)).toChar(), 22 - KeyEvent.getDeadChar(0, 0), qrDataValue)
            // mQrData is a lateinit shared by every instance, so reading it before it has been
            // assigned throws UninitializedPropertyAccessException.
            cancelDigitalSignStatus = MCIDigitalSignValidPin.mQrData != (qrDataValue[0] as String).intern()

            // IS_ONLINE_REGISTRATION must be non-null here, or this throws NullPointerException.
            if (!IS_ONLINE_REGISTRATION!!) {
                val verificationLevelValue = arrayOfNulls<Any>(1)
                f(View.MeasureSpec.makeMeasureSpec(0, 0) + 278, (TextUtils.lastIndexOf("", '0') + 60800).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1, verificationLevelValue)
                // On this path the stored value and myIdentitySigningData are sent as they are:
                // the entered PIN is not read and the network check below is skipped.
                if (VERIFICATION_LEVEL == (verificationLevelValue[0] as String).intern()) {
                    val offlineIdentityKey = arrayOfNulls<Any>(1)
                    f((ViewConfiguration.getKeyRepeatDelay() shr 16) + 280, KeyEvent.keyCodeFromString("").toChar(), 18 - (android.os.Process.myPid() shr 22), offlineIdentityKey)
                    val userIdMyIndentity = PaciSharedPreferences.getStringEncryptedSharedPreferences((offlineIdentityKey[0] as String).intern())
                    digitalSigningRequestSignPost(userIdMyIndentity!!, myIdentitySigningData, 2, mProgressBarLnr, webServiceUtil, this@MCIDigitalSignValidPin, utility)
                    return
                }
            }
            val km = KM(requireActivity())
            val privateKeyIdenKey = arrayOfNulls<Any>(1)
            f(298 - KeyEvent.getDeadChar(0, 0), (65044 - AndroidCharacter.getMirror('0').code).toChar(), (android.os.Process.myPid() shr 22) + 24, privateKeyIdenKey)
            // The entered text and the stored value must both be non-null, or this throws before
            // any request is made.
            val privateKeyIden = km.SD(mEnterPinTxt?.text!!.toString(), PaciSharedPreferences.getStringEncryptedSharedPreferences((privateKeyIdenKey[0] as String).intern())!!)
            val serializedAuthIdentityKey = arrayOfNulls<Any>(1)
            f((ViewConfiguration.getScrollDefaultDelay() shr 16) + 280, (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), 17 - ImageFormat.getBitsPerPixel(0), serializedAuthIdentityKey)
            val serializedAuthIdentityJSON = PaciSharedPreferences.getStringEncryptedSharedPreferences((serializedAuthIdentityKey[0] as String).intern())
            // The network check runs only after the PIN step has finished, just before the
            // request.
            if (!utility.isNetworkAvailable()) {
                Toast.makeText(activity, activity?.getResources()?.getString(R.string.alert_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }
            digitalSigningRequestSignPost(serializedAuthIdentityJSON!!, privateKeyIden!!, 2, mProgressBarLnr, webServiceUtil, this@MCIDigitalSignValidPin, utility)
        } else {
            hideLoading()
            utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_serial_number_invalid), getString(R.string.err_title), false)
        }
    }

    // Checks the civil ID check digit: weighted sum of the first eleven digits, mod 11, against the last character
    fun Check_CivilID(str: String): Boolean {
        // Only the first eleven characters and the last one are read, so any characters between
        // them are ignored; a non-digit among them throws NumberFormatException. Example: for
        // "111111111119" the weights sum to 57, 57 % 11 = 2 and 11 - 2 = 9, which matches the last
        // digit.
        val digit1 = str[0].toString().toInt(); val digit2 = str[1].toString().toInt(); val digit3 = str[2].toString().toInt(); val digit4 = str[3].toString().toInt(); val digit5 = str[4].toString().toInt(); val digit6 = str[5].toString().toInt(); val digit7 = str[6].toString().toInt(); val digit8 = str[7].toString().toInt(); val digit9 = str[8].toString().toInt(); val digit10 = str[9].toString().toInt(); val digit11 = str[10].toString().toInt(); val checkDigit = str.substring(str.length - 1)
        var sum = 2*digit1 + 1*digit2 + 6*digit3 + 3*digit4 + 7*digit5 + 9*digit6 + 10*digit7 + 5*digit8 + 8*digit9 + 4*digit10 + 2*digit11
        sum %= 11
        // A remainder of 0 or 1 gives 11 or 10 here, which a single check digit can never equal,
        // so such numbers always fail.
        sum = 11 - sum
        return if (sum == checkDigit.toInt())
            true
        else false
    }

    override fun onPause() {
        // Only MCIHomeActivity receives the NFC new-intent switch; the timer is cancelled in every
        // case before super.onPause().
        if (getActivity() is MCIHomeActivity) {
            (getActivity() as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        timerNFC.cancel()
        super.onPause()
    }

}
