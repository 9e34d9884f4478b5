package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener, MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    var civilNo: String? = null
    private var mConfirmRequestPinBtn: View? = null
    private var mEnterPinTxt: EditText? = null
    private var mProgressBarLnr: View? = null
    private lateinit var myIdentitySigningData: String
    var serialNumber: String? = null
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?
    @JvmField
    val VERIFICATION_LEVEL: String?
    private val timerNFC: CountDownTimer

    fun validUserData() {
        showLoading()
        val civilNoKey = arrayOfNulls<Any>(1)
        decodeString(141, '\u0000', 7, civilNoKey)
        val savedCivilNo = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilNoKey[0] as String).intern())
        val serialNumberKey = arrayOfNulls<Any>(1)
        decodeString(282, '\uBEB9', 10, serialNumberKey)
        val savedSerialNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences((serialNumberKey[0] as String).intern())
        val otherKey = arrayOfNulls<Any>(1)
        decodeString(292, '\uC81A', 14, otherKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((otherKey[0] as String).intern())
        // Both empty gives one combined error; otherwise the civil number is checked before the
        // serial number. The length test must stay ahead of Check_CivilID, which indexes eleven
        // characters, and the || short-circuit keeps it from running on short input.
        if (civilNo.isNullOrEmpty() && serialNumber.isNullOrEmpty()) {
            hideLoading()
            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.error_serial_number),
                getString(R.string.app_name),
                false
            )
        } else if (civilNo.isNullOrEmpty() || civilNo.toString().length < 12 || !Check_CivilID(civilNo.toString())
            || !civilNo.equals(savedCivilNo, ignoreCase = false)
        ) {
            hideLoading()
            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.error_civil_id_length),
                getString(R.string.app_name),
                false
            )
        } else if (serialNumber.isNullOrEmpty() || !serialNumber.equals(savedSerialNumber, ignoreCase = false)) {
            hideLoading()
            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.error_serial_number_length),
                getString(R.string.app_name),
                false
            )
        } else {
        // Disabled before any request so the same PIN cannot be submitted twice while one is in
        // flight.
        mConfirmRequestPinBtn?.setEnabled(false)
        mProgressBarLnr?.setVisibility(View.VISIBLE)

        // Throws if IS_ONLINE_REGISTRATION is null. A matching VERIFICATION_LEVEL sends the stored
        // signing data without the PIN or a network check, and the return keeps it off the PIN
        // path below.
        if (!IS_ONLINE_REGISTRATION!!) {
            val levelValue = arrayOfNulls<Any>(1)
            decodeString(306, '\u0000', 2, levelValue)
            if (VERIFICATION_LEVEL == (levelValue[0] as String).intern()) {
                val referenceKey = arrayOfNulls<Any>(1)
                decodeString(308, '\u0000', 9, referenceKey)
                val referenceDefault = arrayOfNulls<Any>(1)
                decodeString(317, '\uB541', 1, referenceDefault)
                val referenceNo = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                    (referenceKey[0] as String).intern(),
                    (referenceDefault[0] as String).intern()
                )
                val postValue = arrayOfNulls<Any>(1)
                decodeString(318, '\u0000', 1, postValue)
                authenticateRequestSignPost(
                    referenceNo,
                    myIdentitySigningData,
                    (postValue[0] as String).intern(),
                    webServiceUtil,
                    this
                )
                return
            }
        }

        val keyManager = KM(requireActivity())
        // The entered PIN and the stored registration data go to keyManager.SD; a null view,
        // stored value or result throws at its !!.
        val pin = mEnterPinTxt!!.text.toString()
        val registerDataKey = arrayOfNulls<Any>(1)
        decodeString(319, '\uAB27', 24, registerDataKey)
        val userRegisterData = PaciSharedPreferences.getStringEncryptedSharedPreferences((registerDataKey[0] as String).intern())
        val encryptedData = keyManager.SD(pin, userRegisterData!!)
        // The network is checked only after the PIN step, so SD runs even when offline, which just
        // shows a toast.
        if (utility.isNetworkAvailable) {
            val referenceKey = arrayOfNulls<Any>(1)
            decodeString(308, '\u0000', 9, referenceKey)
            val referenceDefault = arrayOfNulls<Any>(1)
            decodeString(317, '\uB541', 1, referenceDefault)
            val encodedReferenceNo = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (referenceKey[0] as String).intern(),
                (referenceDefault[0] as String).intern()
            )
            val postValue = arrayOfNulls<Any>(1)
            decodeString(318, '\u0000', 1, postValue)
            authenticateRequestSignPost(
                encodedReferenceNo,
                encryptedData!!,
                (postValue[0] as String).intern(),
                webServiceUtil,
                this
            )
        } else {
            Toast.makeText(
                activity,
                activity?.resources?.getString(R.string.no_network),
                Toast.LENGTH_SHORT
            ).show()
        }
        }
    }

    /**
     * Reads the first eleven characters and the last one as single digits, so a non-digit throws
     * NumberFormatException; callers check for at least 12 characters first.
     */
    fun Check_CivilID(strCID: String): Boolean {
        val n1 = strCID[0].toString().toInt()
        val n2 = strCID[1].toString().toInt()
        val n3 = strCID[2].toString().toInt()
        val n4 = strCID[3].toString().toInt()
        val n5 = strCID[4].toString().toInt()
        val n6 = strCID[5].toString().toInt()
        val n7 = strCID[6].toString().toInt()
        val n8 = strCID[7].toString().toInt()
        val n9 = strCID[8].toString().toInt()
        val n10 = strCID[9].toString().toInt()
        val n11 = strCID[10].toString().toInt()
        val divisor = strCID.substring(strCID.length - 1).toInt()

        // Weighted checksum of the first eleven digits, compared with the last digit
        val mySum: Int =
            11 - (n1 * 2 + n2 * 1 + n3 * 6 + n4 * 3 + n5 * 7 + n6 * 9 + n7 * 10 + n8 * 5 + n9 * 8 + n10 * 4 + n11 * 2) % 11

        return mySum == divisor
    }

    /**
     * Cancels the NFC timer and the activity's NFC intent handling so neither acts while the
     * fragment is paused.
     */
    override fun onPause() {
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity?)!!.setOnNewIntentNFC(false)
        }
        timerNFC.cancel()
        super.onPause()
    }

    /**
     * signingResp is not read; the data sent is re-read from storage under the same key used in
     * the PIN path.
     */
    override fun signingSuccess(signingResp: MyIdSignDataResponse) {
        if (mProgressBarLnr != null) {
            mProgressBarLnr!!.setVisibility(View.VISIBLE)
        }
        val signedDataKey = arrayOfNulls<Any>(1)
        decodeString(319, '\uAB27', 24, signedDataKey)
        val myIdentitySignedData = PaciSharedPreferences.getStringEncryptedSharedPreferences((signedDataKey[0] as String).intern())

        authenticateRequestSign(myIdentitySignedData!!)
    }

}
