package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    override fun onClick(v: View) {
        // Ignore repeated clicks within five seconds for this verification level
        if(!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL ==kotlin.run {
                val decoded = arrayOfNulls<Any>(1)
                // Thread priority lies between -20 and 19, so adding 20 gives 0 to 39 and shifting
                // right by 6 gives 0. The offset is therefore always 278, the same as in the
                // checks below.
                decodeString(278 - (android.os.Process.getThreadPriority(0) + 20 shr 6), 60799.toChar(), 2, decoded)
                (decoded[0] as String).intern()
            }){
            if (Date().time - mLastClickTime < 5000) return
            // mLastClickTime starts at 0, so the first click always passes. The timestamp is
            // refreshed only on this branch.
            mLastClickTime = Date().time
        }
        when (v.id) {

            R.id.mConfirmRequestPinBtn -> try {
                val isPinLocked = if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == kotlin.run {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(278, 60799.toChar(), 2, decoded)
                        (decoded[0] as String).intern()
                    }) {
                    // A null handler counts as unlocked.
                    headlessUnlockPinCallbackHandler?.isPinLocked ?: false
                } else {
                    KM(requireActivity() as Context).IPL()
                }

                if (isPinLocked) {
                    getUtility().showCustomToastDialog(
                        activity as MCIHomeActivity,
                        activity?.resources?.getString(R.string.txt_ioex33)!!,
                        activity?.resources?.getString(R.string.information)!!,
                        false
                    )
                } else {
                    // The button stays disabled while a request is in flight. Every early exit
                    // below (empty input, pattern hit, low verify result, exception) enables it
                    // again.
                    mConfirmRequestPinBtn?.isEnabled = false
                    if (mEnterPinTxt!!.text.toString().isEmpty()) {
                        mConfirmRequestPinBtn?.isEnabled = true
                        getUtility().showCustomToastDialog(
                            activity as MCIHomeActivity,
                            activity?.resources?.getString(R.string.txt_cnf09a)!!,
                            activity?.resources?.getString(R.string.information)!!,
                            false
                        )
                    } else {
                        // Trimming drops spaces and control characters, which are all at or below
                        // ' '. The untrimmed field text is what later goes to VP and SD.
                        val password: String = mEnterPinTxt!!.text.toString().trim { it <= ' ' }
                        val PASSWORD_PATTERN: String = kotlin.run {
                            val decoded = arrayOfNulls<Any>(1)
                            // getCapsMode with no requested modes returns 0, so the offset is
                            // always 366.
                            decodeString(TextUtils.getCapsMode("", 0, 0) +
                                    366, 10147.toChar(), 123, decoded)
                            (decoded[0] as String).intern()
                        }
                        val matcher = Pattern.matches(PASSWORD_PATTERN, password)

                        // A match on this pattern rejects the PIN, so the pattern describes inputs
                        // that are not allowed.
                        if (matcher) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                activity?.resources?.getString(R.string.txt_ioex21)!!,
                                activity?.resources?.getString(R.string.information)!!,
                                false
                            )
                        } else {
                            mProgressBarLnr?.visibility = View.VISIBLE
                            // mQrData is a lateinit companion value. If it was never set, reading
                            // it throws, and the catch below restores the button and hides the
                            // progress view.
                            cancelDigitalSignStatus = mQrData != kotlin.run {
                                val decoded = arrayOfNulls<Any>(1)
                                decodeString(256, 25277.toChar(), 22, decoded)
                                (decoded[0] as String).intern()
                            }

                            if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL ==kotlin.run {
                                    val decoded = arrayOfNulls<Any>(1)
                                    decodeString(278, 60799.toChar(), 2, decoded)
                                    (decoded[0] as String).intern()
                                })
                            {
                                // This branch skips the local VP and SD steps entirely.
                                getDataFromServer()
                            } else {
                                /** Step-1: verify the PIN */
                                val km = KM(requireActivity() as Context)
                                // A null VP result or a non-numeric string throws here and is
                                // handled by the catch below.
                                val verifyPinResult = km.VP(mEnterPinTxt!!.text.toString())!!.toInt()
                                // The stored value is read before verification but is asserted
                                // non-null only when a signing request is actually sent.
                                val storedPreference = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    kotlin.run {
                                        val decoded = arrayOfNulls<Any>(1)
                                        decodeString(280, 0.toChar(), 18, decoded)
                                        (decoded[0] as String).intern()
                                    }
                                )
                                // A result of 5 or more lets signing proceed. Anything lower is
                                // formatted into the blocked-PIN message.
                                if (verifyPinResult >= 5) {
                                    /** Step-2: Sign Data and get sign data*/
                                    val signDataResult = km.SD(
                                        mEnterPinTxt!!.text.toString(),
                                        PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                            kotlin.run {
                                                val decoded = arrayOfNulls<Any>(1)
                                                decodeString(298, 64996.toChar(), 24, decoded)
                                                (decoded[0] as String).intern()
                                            }
                                        )!!
                                    )

                                    // The cancel status only selects the request code, 2 when
                                    // false and 3 when true. Both paths send the same stored value
                                    // and signature.
                                    if (!this@MCIDigitalSignValidPin.cancelDigitalSignStatus) {
                                        /*** When NFC is required, check NFC availability;
                                         * otherwise send the signing request.  */
                                        if (args.isNFCRequired) {
                                            // The PIN field is locked and the button re-enabled,
                                            // so the NFC step can follow without the PIN being
                                            // changed.
                                            checkNFCAvailability()
                                            mEnterPinTxt?.isEnabled = false
                                            mConfirmRequestPinBtn?.isEnabled = true
                                        } else {
                                            if (getUtility().isNetworkAvailable()) {
                                                digitalSigningRequestSignPost(
                                                    storedPreference!!,
                                                    signDataResult!!, 2,
                                                    mProgressBarLnr, webServiceUtil, this,
                                                    getUtility()
                                                )
                                            } else {
                                                Toast.makeText(
                                                    activity,
                                                    activity?.resources?.getString(R.string.err_msg_check_network),
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                        }
                                    } else {
                                        if (getUtility().isNetworkAvailable()) {
                                            digitalSigningRequestSignPost(
                                                storedPreference!!,
                                                signDataResult!!, 3,
                                                mProgressBarLnr, webServiceUtil, this,
                                                getUtility()
                                            )
                                        } else {
                                            Toast.makeText(
                                                activity,
                                                activity?.resources?.getString(R.string.err_msg_check_network),
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    }
                                } else {
                                    mConfirmRequestPinBtn?.isEnabled = true
                                    mProgressBarLnr?.visibility = View.GONE
                                    getUtility().showCustomToastDialog(
                                        requireActivity() as Activity,
                                        String.format(
                                            Locale.ENGLISH,
                                            activity?.resources?.getString(R.string.txt_pin_blocked)!!,
                                            verifyPinResult
                                        ),
                                        requireActivity().resources.getString(R.string.information),
                                        false
                                    )
                                }

                            }


                        }
                    }
                }
            } catch (e: Exception) {
                // This covers any failure in the confirm path, including null assertions, number
                // parsing and uninitialised mQrData.
                mConfirmRequestPinBtn?.isEnabled = true
                mProgressBarLnr?.visibility = View.GONE
                e.printStackTrace()
            }

            else -> {}
        }
    }

    private var mProgressBarLnr: View? = null
    private var cancelDigitalSignStatus = false
    private var mConfirmRequestPinBtn: Button? = null
    private var mEnterPinTxt: EditText? = null

    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = false
    @JvmField
    val VERIFICATION_LEVEL = ""
    private var mLastClickTime: Long = 0
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null

    companion object {
        /**
         * This value is shared by every instance of the fragment. It must be assigned before the
         * confirm button is pressed.
         */
        lateinit var mQrData: String
    }
}
