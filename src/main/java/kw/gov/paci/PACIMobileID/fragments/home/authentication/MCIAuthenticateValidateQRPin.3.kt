package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import com.mideria.OfflineUnlockCallback
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeEnterPinBinding
import kw.gov.paci.PACIMobileID.datamodel.QrData
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import o.ClientValidity
import o.onDraw
import o.onStop
import o.securityLibraryAuthenticationTypePreference
import o.setShortcut
import o.startActivity

/**
 * PIN entry screen whose layout and actions depend on mStatusScreen: QR authentication, PIN
 * registration, or an offline unlock when the registration is not online.
 */
class MCIAuthenticateValidateQRPin :
    HomeBaseFragment(),
    View.OnClickListener,
    OfflineUnlockCallback,
    ResponseListener,
    MyIdentityOTP {
    private var mConfirmPinViewLnr: onDraw? = null
    private var mEnterPinViewLnr: onDraw? = null
    private var receiver: BroadcastReceiver? = null
    private var localBroadcastManager: startActivity? = null

    /**
     * Read with !! in onCreateView, so it must be non-null before the view is created or that call
     * throws.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?

    @JvmField
    val VERIFICATION_LEVEL: String

    private var challengeId: String? = null
    private var transId: String? = null

    private var mParentView: View? = null

    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mPinLockedTxt: CustomTextView? = null

    private var mEnterPinEdt: ClientValidity? = null
    private var mConfirmPinEdt: ClientValidity? = null

    private var mConfirmRequestPinBtn: onStop? = null
    private var menterPinTitleTxt: setShortcut? = null
    private var mPinMustTxt: CustomTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentHomeEnterPinBinding.inflate(layoutInflater)
        mParentView = binding.root

        // A null mStatusScreen skips the QR parsing, leaving challengeId and transId null.
        mStatusScreen?.let {
            // decodeString writes its result into slot 0 of this one-element array, which is then
            // cast to String.
            val qrStatus = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 768,
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 12,
                qrStatus
            )
            if (it == (qrStatus[0] as String).intern()) {
                // Any failure while reading mQrData or its fields is only logged. The fields set
                // before the failure keep their values, so challengeId can be set while transId
                // stays null.
                try {
                    val myIdentifyUtil = securityLibraryAuthenticationTypePreference()

                    val qrData =
                        myIdentifyUtil.IconCompatParcelizer(mQrData, QrData::class.java)

                    // Remove the decoded texts from the QR values
                    val challengeText = arrayOfNulls<Any>(1)
                    decodeString(
                        ExpandableListView.getPackedPositionType(0L) + 977,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39397).toChar(),
                        -TextUtils.lastIndexOf("", '0', 0),
                        challengeText
                    )
                    // replace removes every occurrence of the decoded text, not only a leading
                    // one.
                    challengeId = qrData.challenge.replace((challengeText[0] as String).intern(), "")

                    val transactionText = arrayOfNulls<Any>(1)
                    decodeString(
                        978 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 45515).toChar(),
                        5 - TextUtils.lastIndexOf("", '0'),
                        transactionText
                    )
                    val transactionId =
                        qrData.transactionId.replace((transactionText[0] as String).intern(), "")

                    val transIdText = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 977,
                        (39396 - android.os.Process.getGidForName("")).toChar(),
                        -ExpandableListView.getPackedPositionChild(0L),
                        transIdText
                    )
                    // transId has two texts removed: the transaction text first, then this one.
                    transId = transactionId.replace((transIdText[0] as String).intern(), "")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Runs before the binding lookups below and before the PIN mode is chosen.
        initialise()
        localBroadcastManager =
            startActivity.RemoteActionCompatParcelizer(
                requireActivity()
            )
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }

        mPinLockedTxt = binding.pinlocked
        mPlsEnterHeaderTxt = binding.headerEnterPinEdtxt
        menterPinTitleTxt = binding.enterPinTitle
        mEnterPinEdt = binding.etNewPin
        mConfirmPinEdt = binding.etConfrmPin
        mConfirmRequestPinBtn = binding.confirmRequestPin
        mItIsHighlyTxt = binding.itIsHighlyTxt
        mPinMustTxt = binding.pinMustTxt
        val etOldPinTextField = binding.etOldPinTextField
        mConfirmPinViewLnr = binding.etConfrmPinTextField
        mEnterPinViewLnr = binding.etNewPinTextField


        // These are the defaults with only the first field visible. The registration branch below
        // overrides them.
        mPlsEnterHeaderTxt?.setText(R.string.create_pin_header)
        menterPinTitleTxt?.setText(R.string.enter_new_device_pin)
        mItIsHighlyTxt?.visibility = View.INVISIBLE
        mPinMustTxt?.visibility = View.INVISIBLE
        mConfirmPinViewLnr?.visibility = View.INVISIBLE
        etOldPinTextField.visibility = View.GONE
        mConfirmRequestPinBtn?.run {
            setOnClickListener(this@MCIAuthenticateValidateQRPin)
        }

        // Stays false when mStatusScreen is null, so the screen keeps the single-field layout.
        var isPinRegistration = false
        mStatusScreen?.let {
            val registerStatus = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 767,
                (-1 - MotionEvent.axisFromString("")).toChar(),
                13 - SystemClock.uptimeMillis().compareTo(0L),
                registerStatus
            )
            isPinRegistration = it == (registerStatus[0] as String).intern()
        }

        if (isPinRegistration) {
            mPlsEnterHeaderTxt?.setText(R.string.pin_header)
            menterPinTitleTxt?.setText(R.string.new_pin)
            binding.textCurrentPin.visibility = View.GONE
            mConfirmPinViewLnr?.visibility = View.VISIBLE
            mItIsHighlyTxt?.visibility = View.VISIBLE

            mPinMustTxt?.run {
                visibility = View.GONE
            }
            mPinLockedTxt?.visibility = View.GONE
            mConfirmPinEdt?.setHint(R.string.confirm_pin)
            mEnterPinEdt?.setHint(R.string.pin)
        } else {
            // Only one PIN field is shown in this mode, so the keyboard offers Done instead of
            // moving to a next field.
            mEnterPinEdt?.imeOptions = EditorInfo.IME_ACTION_DONE
            mEnterPinEdt?.setHint(R.string.pin)
        }

        // An offline unlock starts straight from onCreateView only when the registration is not
        // online and VERIFICATION_LEVEL matches the decoded value.
        if (!IS_ONLINE_REGISTRATION!!) {
            val verificationLevel = arrayOfNulls<Any>(1)
            decodeString(
                765 - (ViewConfiguration.getTapTimeout() shr 16),
                (5367 - Color.red(0)).toChar(),
                2 - Color.green(0),
                verificationLevel
            )
            if (VERIFICATION_LEVEL == (verificationLevel[0] as String).intern()) {
                // Called before offlineUnlockPin, keeping this order.
                setCurrentHeadlessContext()
                offlineUnlockPin()
            }
        }
        // The mandatory-field hint is shown only while the field has focus and is cleared when
        // focus leaves.
        mEnterPinEdt?.setOnFocusChangeListener { v, hasFocus ->
            onEnterPinFocusChanged(v, hasFocus)
        }

        mConfirmPinEdt?.setOnFocusChangeListener { v, hasFocus ->
            onConfirmPinFocusChanged(v, hasFocus)
        }
        return mParentView
    }

    private fun onEnterPinFocusChanged(
        enterPinEdt: View,
        focused: Boolean
    ) {
        if (focused)
            mEnterPinViewLnr?.setHelperText(getString(R.string.mandatory_field))
        else mEnterPinViewLnr?.setHelperText(null)
    }

    private fun onConfirmPinFocusChanged(
        confirmPinEdt: View,
        focused: Boolean
    ) {
        if (focused)
            mConfirmPinViewLnr?.setHelperText(getString(R.string.mandatory_field))
        else mConfirmPinViewLnr?.setHelperText(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view references are dropped because the view is gone while the fragment instance may
        // live on.
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustTxt = null
        mItIsHighlyTxt = null
        mPinLockedTxt = null
        mConfirmPinViewLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinEdt = null
        mConfirmPinEdt = null
        mParentView = null

    }

    override fun onDestroy() {
        // System.gc() only asks the VM to collect. It may do nothing.
        System.gc()
        super.onDestroy()
    }

}
