/*
 * Lets the user set a new PIN during the forgotten-PIN flow and sends it to the server with the
 * pending OTP. A tap runs confirmPinValidation, which calls validatedPin and then getOptApiCall;
 * the web call reports back through onSuccessResults or onFailureResults, because the fragment is
 * its own ResponseListener. A 2xx reply is accepted only when one of its headers equals a tag
 * computed from the body. After that, the reply is parsed and, on success, the new PIN is handed
 * to KM, the shared OTP state is cleared and a status dialog opens; otherwise a localized error
 * dialog appears. Preference keys, the service name, the header name and the PIN pattern are all
 * built at runtime by the companion decoders, which write into one-element arrays.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomStatusDialog
import kw.gov.paci.PACIMobileID.customdialogs.StatusType
import kw.gov.paci.PACIMobileID.databinding.ForgetPinChangeScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.FPIdentity
import kw.gov.paci.PACIMobileID.datamodel.FPOtpData
import kw.gov.paci.PACIMobileID.datamodel.FPOtpRequestModel
import kw.gov.paci.PACIMobileID.datamodel.FPResponseSuccess
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.getAlgorithm
import o.loadPrivateExponent
import o.modulus
import o.onActivityPrePaused
import o.securityLibraryAuthenticationTypePreference
import retrofit2.Response

/**
 * The fragment registers itself as the listener in getOptApiCall, so the server reply comes back
 * to the two callback methods below.
 */
class ForgetPinChangeScreen : HomeBaseFragment(), ResponseListener {
    /**
     * Set in onCreateView; every use goes through safe calls, so listener code that runs without a
     * view does nothing instead of throwing.
     */
    private var binding: ForgetPinChangeScreenBinding? = null

    @SuppressLint("HardwareIds", "RestrictedApi", "RestrictedApiAndroidX")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = ForgetPinChangeScreenBinding.inflate(layoutInflater, container, false)
        // The returned root is what the fragment manager attaches, which is why inflation passes
        // attachToRoot as false.
        return binding?.root
    }

    @SuppressLint("CheckResult", "BinaryOperationInTimber", "SetTextI18n", "WrongThread")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hints are set from string resources here rather than in the layout, so both fields get
        // their text on every view creation.
        binding?.etNewPin?.setHint(R.string.enter_new_pin)
        binding?.etConfrmPin?.setHint(R.string.confirm_pin)
        // A tap starts the whole chain: validation, then the network request, then one of the
        // callbacks.
        binding?.confirmRequestPin?.setOnClickListener {
            confirmPinValidation()
        }

        // The length helper text shows only while the new-PIN field has focus and is cleared when
        // focus leaves, so at most one field shows it at a time.
        binding?.etNewPin?.setOnFocusChangeListener { _, hasFocus ->
            val txtField1 = binding?.etNewPinTextField
            if (hasFocus) {
                txtField1?.helperText = getString(R.string.max_New_Pin)
            } else {
                txtField1?.helperText = null
            }
        }

        // Same focus behaviour for the confirmation field, reusing the same max_New_Pin helper
        // string.
        binding?.etConfrmPin?.setOnFocusChangeListener { _, hasFocus ->
            val txtField1 = binding?.etConfrmPinTextField
            if (hasFocus) {
                txtField1?.helperText = getString(R.string.max_New_Pin)
            } else {
                txtField1?.helperText = null
            }
        }
    }

    /**
     * Shows the loader first, then hides it on every path that does not reach getOptApiCall; when
     * the request is sent, the loader stays up until a callback hides it.
     */
    private fun confirmPinValidation() {
        try {
            showLoading()
            // The trim predicate drops every character at or below a space from both ends, so
            // spaces and control characters around the PIN are ignored.
            val newPqin = binding?.etNewPin?.text?.toString()?.trim { it <= ' ' }
            val reNewPqin = binding?.etConfrmPin?.text?.toString()?.trim { it <= ' ' }
            // Validation shows its own dialogs on failure, so this branch only needs to hide the
            // loader.
            if (validatedPin(newPqin, reNewPqin)) {
                // Connectivity is checked before any request data is built; when offline the user
                // gets a short toast and the loader is removed.
                if (utility.isNetworkAvailable) {
                    getOptApiCall()
                } else {
                    hideLoading()
                    Toast.makeText(
                        activity,
                        activity?.resources?.getString(R.string.no_network_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                hideLoading()
            }
        } catch (e: Exception) {
            hideLoading()
        }
    }

    @SuppressLint("HardwareIds")
    private fun validatedPin(newPqin: String?, reNewPin: String?): Boolean {

        var status = false
        // Checks are ordered: new PIN empty, then confirmation empty, then length, then pattern,
        // then equality. Only the first failing check is reported.
        if (newPqin?.isEmpty()!!) {
            binding?.confirmRequestPin?.isEnabled = true
            binding?.etNewPin?.requestFocus()
            utility.showCustomToastDialog(
                requireActivity(),
                requireActivity().resources?.getString(R.string.please_enter_new_pin)!!,
                requireActivity().resources?.getString(R.string.app_name)!!, false
            )
            return status
        } else if (reNewPin?.isEmpty()!!) {
            binding?.confirmRequestPin?.isEnabled = true
            binding?.etNewPin?.requestFocus()
            utility.showCustomToastDialog(
                requireActivity(),
                requireActivity().resources?.getString(R.string.re_enter_new_pin)!!,
                requireActivity().resources?.getString(R.string.app_name)!!,
                false
            )
            return status
        } else if (reNewPin.length > 3 && newPqin.length > 3) {
            // The regular expression is not a literal. decodeXorString builds it and stores it in
            // patternResult[0], which is read right after.
            val patternResult = arrayOfNulls<Any>(1)
            decodeXorString(
                (120 - Color.alpha(0)).toByte(),
                charArrayOf(),
                View.MeasureSpec.getSize(0) + 123,
                patternResult
            )
            // Pattern.matches needs the whole confirmation string to match. The new PIN is not
            // matched itself, but the equality check that follows means a passing pair has two
            // matching values.
            val pinMatch = Pattern.matches((patternResult[0] as String).intern(), reNewPin)
            if (!pinMatch) {
                binding?.confirmRequestPin?.isEnabled = true
                utility.showCustomToastDialog(
                    requireActivity(),
                    requireActivity().resources?.getString(R.string.pwdValidations)!!,
                    requireActivity().resources?.getString(R.string.app_name)!!,
                    false
                )
                return status
            }
            // A pattern-valid confirmation that differs from the new PIN, such as "1234" against
            // "1243", stops here with the pin_same message.
            if (newPqin != reNewPin) {
                binding?.confirmRequestPin?.isEnabled = true
                utility.showCustomToastDialog(
                    requireActivity(),
                    requireActivity().resources?.getString(R.string.pin_same)!!,
                    requireActivity().resources?.getString(R.string.app_name)!!, false
                )
                return status
            } else if (newPqin.length >= 4) {
                if (reNewPin.length >= 4) {
                    status = if (newPqin == reNewPin) {
                        true
                    } else {
                        false
                    }
                }
            }
        } else {
            binding?.confirmRequestPin?.isEnabled = true
            binding?.etNewPin?.requestFocus()
            utility.showCustomToastDialog(
                requireActivity(),
                requireActivity().resources?.getString(R.string.max_New_Pin)!!,
                requireActivity().resources?.getString(R.string.app_name)!!,
                false
            )
            return status
        }
        return status
    }


    /**
     * Builds the request from two identity values, the OTP data and the device details, then sends
     * it with a device token and a request tag. Each stored value is read from encrypted
     * preferences under a key decoded just before it.
     */
    private fun getOptApiCall() {
        try {
            // The same deviceDetails object goes into the payload and supplies the notification id
            // and device time for the request tag. Null fields there make `!!` throw, which the
            // catch below handles by hiding the loader.
            val deviceDetails = utility.deviceDetails
            val secondIdentityKey = arrayOfNulls<Any>(1)
            decodeReverseString(
                null,
                null,
                byteArrayOf(),
                126 - TextUtils.lastIndexOf("", '0', 0, 0),
                secondIdentityKey
            )
            // FPIdentity takes the value read with the first decoded key as its first argument,
            // even though it is read second.
            val identitySecond =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((secondIdentityKey[0] as String).intern())
            val firstIdentityKey = arrayOfNulls<Any>(1)
            decodeReverseString(
                null,
                null,
                byteArrayOf(),
                127 - (ViewConfiguration.getTapTimeout() shr 16),
                firstIdentityKey
            )
            val identityFirst =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((firstIdentityKey[0] as String).intern())
            val identity = FPIdentity(identityFirst, identitySecond)
            // The transaction id and OTP come from static PaciConstants fields filled earlier in
            // the flow. onSuccessResults clears them after a successful change.
            val otp = FPOtpData(PaciConstants.transactionId, PaciConstants.otpCode.toString())
            val payLoad = FPOtpRequestModel(identity, otp, deviceDetails)
            val tokenKey = arrayOfNulls<Any>(1)
            decodeReverseString(null, null, byteArrayOf(), TextUtils.indexOf("", '0') + 128, tokenKey)
            val deviceToken =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
            // RqTag.GRHV receives the payload along with the notification id and device time, and
            // its result travels with the call as the request tag.
            val requestTag = RqTag.GRHV(
                payLoad,
                deviceDetails?.appNotificationId!!,
                deviceDetails?.deviceDatetime!!
            )
            val serviceName = arrayOfNulls<Any>(1)
            decodeXorString(
                ((android.os.Process.myPid() shr 22) + 65).toByte(),
                charArrayOf(),
                KeyEvent.normalizeMetaState(0) + 8,
                serviceName
            )
            // The call is registered under WebServiceTypes.opnlkcmp, which both callbacks check
            // before acting. The decoded string is passed as the service name.
            webServiceUtil.callWebserviceApi(
                deviceToken,
                payLoad,
                WebServiceTypes.opnlkcmp,
                (serviceName[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            hideLoading()
        }
    }

    @SuppressLint("HardwareIds", "WrongThread")
    override fun onSuccessResults(response: Any?, type: WebServiceTypes, eTag: Any?) {
        if (type == WebServiceTypes.opnlkcmp) {
            hideLoading()
            val props = response as Response<JsonObject>
            val code = props.code()
            // Any status outside 200–299, for example 401 or 500, shows the generic message dialog
            // with type 2. Pressing OK on it pops the child back stack.
            if (code < 200 || code > 299) {
                val dialog: Dialog = CustomToastWrongOTPDialog(
                    requireActivity(),
                    "${requireActivity().resources?.getString(R.string.message)!!}",
                    requireActivity().resources?.getString(R.string.app_name)!!, 2
                )
                Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                return
            }
            // A reply is accepted only when the header named by the decoded string equals
            // RsTag.GRSHV of the body text. Otherwise the else branch at the end shows a general
            // error.
            val headers = props.headers()
            val headerName = arrayOfNulls<Any>(1)
            decodeXorString(
                (97 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                charArrayOf(),
                3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                headerName
            )
            val secKey =
                headers[(headerName[0] as String).intern()]
            if (secKey == RsTag.GRSHV(props.body()!!.toString())) {
                val sessionKey = arrayOfNulls<Any>(1)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                decodeXorString(
                    (TextUtils.getOffsetBefore("", 0) + 124).toByte(),
                    charArrayOf(),
                    19 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    sessionKey
                )
                // The stored value is treated as an expiry time in epoch milliseconds. `!!` throws
                // if none is stored, and this method has no catch.
                val sessionTime =
                    PaciSharedPreferences.getLongEncryptedSharedPreferences((sessionKey[0] as String).intern())
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = Date()
                val currentTime = calendar.timeInMillis
                // The expiry is renewed only after it has passed. For example, a stored 1,000,000
                // with now at 1,200,000 writes 1,800,000. The renewal uses a separately decoded
                // key from the one used for reading.
                if (currentTime > sessionTime!!) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = Date()
                    val sessionSaveKey = arrayOfNulls<Any>(1)
                    decodeXorString(
                        ((android.os.Process.myTid() shr 22) + 124).toByte(),
                        charArrayOf(),
                        Color.rgb(0, 0, 0) + 16777234,
                        sessionSaveKey
                    )
                    // Reset the session expiry to ten minutes from now
                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                        (sessionSaveKey[0] as String).intern(),
                        calendar.timeInMillis + 600000L
                    )
                }
                // The body is parsed a second time, now into FPResponseSuccess, whose data and
                // error parts choose the branch below.
                val statusType = securityLibraryAuthenticationTypePreference()
                    .read(props.body()!! as JsonElement, FPResponseSuccess::class.java)

                var data = statusType.data
                var error = statusType.error
                // Success needs both a non-null data part and its success flag. A missing data
                // part counts as failure and goes to the error dialog.
                if (data != null && data.success) {
                    val okMessage = resources.getString(R.string.unlock_PIN_success)
                    Toast.makeText(requireActivity(), okMessage, Toast.LENGTH_SHORT).show()
                    val logKey = arrayOfNulls<Any>(1)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    decodeReverseString(
                        null,
                        null,
                        byteArrayOf(),
                        127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        logKey
                    )
                    // Logs the change with the current formatted date, a decoded key, and the
                    // changePin and isSuccessful labels.
                    utility.saveActivityLogs(
                        AddActivityLogModel(
                            getUtility().getDateFormat(),
                            (logKey[0] as String).intern(),
                            getString(R.string.changePin),
                            getString(R.string.isSuccessful),
                            null, null,
                            true
                        )
                    )


                    val requireContext = requireActivity()
                    val keyStoreOps = KM(requireContext)
                    // The new PIN is read again from the confirmation field rather than kept from
                    // validation. It is trimmed the same way, passed to SNPN, and then SPE runs.
                    binding?.etConfrmPin?.text?.toString()?.trim { it <= ' ' }?.let {
                        keyStoreOps.SNPN(it)
                    }
                    keyStoreOps.SPE()
                    // Clearing these static fields keeps a later getOptApiCall from sending the
                    // same OTP and transaction id again.
                    PaciConstants.otpCode = null
                    PaciConstants.transactionId = null
                    // The success dialog uses StatusType.UnLockSuccess, and the method returns so
                    // no error dialog follows.
                    CustomStatusDialog(
                        requireActivity(),
                        getString(R.string.pin_changed_successfully),
                        StatusType.UnLockSuccess
                    ).show()
                    return
                } else {
                    // The stored language is read with a decoded key and a decoded default value,
                    // and then compared with another decoded value to choose the Arabic or English
                    // error message.
                    val languageKey = arrayOfNulls<Any>(1)
                    val elapsedRealtime1 = SystemClock.elapsedRealtime()
                    decodeReverseString(
                        null,
                        null,
                        byteArrayOf(),
                        (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1) + 126,
                        languageKey
                    )
                    val defaultLanguage = arrayOfNulls<Any>(1)
                    decodeXorString(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 23).toByte(),
                        charArrayOf('\u0006', '\u0000'),
                        View.combineMeasuredStates(0, 0) + 2,
                        defaultLanguage
                    )
                    val currentLanguage = PaciSharedPreferences
                        .getDefaultStringEncryptedSharedPreferences(
                            (languageKey[0] as String).intern(),
                            (defaultLanguage[0] as String).intern()
                        )
                    val arabicLanguage = arrayOfNulls<Any>(1)
                    decodeXorString(
                        (ImageFormat.getBitsPerPixel(0) + 24).toByte(),
                        charArrayOf('\u0006', '\u0000'),
                        2 - Gravity.getAbsoluteGravity(0, 0),
                        arabicLanguage
                    )
                    // Any other stored language, including the default when none is saved, gets
                    // messageEn.
                    val text = if (currentLanguage == (arabicLanguage[0] as String).intern()) {
                        error?.messageAr
                    } else {
                        error?.messageEn
                    }
                    // `text!!` throws if the error part or the chosen message is null. Type 0
                    // makes the OK button run the onActivityPrePaused chain.
                    val dialog: Dialog = CustomToastWrongOTPDialog(
                        requireActivity(),
                        "${text!!}",
                        requireActivity().resources?.getString(R.string.app_name)!!, 0
                    )
                    Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                    return
                }


            } else {
                // Header mismatch: the general error dialog receives a code string that the run
                // block decodes while the arguments are being built.
                val errorCode = arrayOfNulls<Any>(1)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                getUtility().generalErrorMessage(
                    requireActivity(),
                    getResources()?.getString(R.string.oops)!!,
                    getResources()?.getString(R.string.apiFailure2)!!,
                    false,
                    run {
                        decodeXorString(
                            (TextUtils.lastIndexOf("", '0', 0) + 42).toByte(),
                            charArrayOf(),
                            20 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            errorCode
                        )
                        (errorCode[0] as String).intern()
                    }
                )
                return
            }
        }

    }

    /**
     * Failure for this request hides the loader and shows the response's text in a long toast,
     * which reads "null" when response is null. It then pops the child back stack.
     */
    override fun onFailureResults(response: Any?, type: WebServiceTypes, eTag: Any?) {
        if (type == WebServiceTypes.opnlkcmp) {
            hideLoading()
            Toast.makeText(requireActivity(), response.toString(), Toast.LENGTH_LONG).show()
            childFragmentManager.popBackStack()
        }
    }

    /**
     * An inner class, so its click handler can reach the enclosing fragment for
     * this@ForgetPinChangeScreen and childFragmentManager. typeDecision picks the action after OK:
     * 0 and 1 run the same onActivityPrePaused chain, 2 pops the child back stack, and any other
     * value only dismisses.
     */
    inner class CustomToastWrongOTPDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val typeDecision: Int
    ) : Dialog(activity), View.OnClickListener {

        private var message_txt: TextView? = null
        private var ok_btn: Button? = null
        private var title_txt: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The title feature must be requested before setContentView, so this line has to stay
            // ahead of the layout call.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Forces the host activity into portrait as soon as the dialog is created. Nothing
            // here restores the earlier orientation.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.custom_toast_dialog_white)
            // Touches outside do not close the dialog. Back can still cancel it, since
            // setCancelable is left at its default, and that skips the typeDecision action.
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<View>(R.id.ok_btn) as Button?
            message_txt = findViewById<View>(R.id.message) as TextView?
            title_txt = findViewById<View>(R.id.title) as TextView?
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.text = activity.resources?.getString(R.string.ok)
            ok_btn?.setOnClickListener(this)
        }

        /**
         * The action runs only for the OK button. The dismiss at the end runs for every click, so
         * OK dismisses before and after its action.
         */
        override fun onClick(v: View) {
            val id = v.id
            if (id == R.id.ok_btn) {
                dismiss()
                when (typeDecision) {
                    0 -> onActivityPrePaused.RemoteActionCompatParcelizer
                        .MediaBrowserCompatCustomActionResultReceiver(this@ForgetPinChangeScreen)
                        .MediaBrowserCompatItemReceiver()
                    1 -> onActivityPrePaused.RemoteActionCompatParcelizer
                        .MediaBrowserCompatCustomActionResultReceiver(this@ForgetPinChangeScreen)
                        .MediaBrowserCompatItemReceiver()
                    2 -> childFragmentManager.popBackStack()
                }
            }

            dismiss()
        }
    }

    /**
     * Shared state for the two decoders. It is filled once by initDecoderKeys and read on every
     * decode call from any instance.
     */
    companion object {
        // Tables and parameters used to decode the obfuscated strings
        private var keyCharsA: CharArray? = null
        private var reverseKeyOffset = 0
        private var readFromChars = false
        private var readFromBytes = false
        private var keyCharsB: CharArray? = null
        private var gridKeyChar = '\u0000'
        private val decodeTable = byteArrayOf()
        private val keyLength = 38

        /**
         * Runs when the companion is first used, so the flags and key values are set before any
         * decode call reads them.
         */
        init {
            initDecoderKeys()
        }

        private fun initDecoderKeys() {
            keyCharsA = charArrayOf()
            // This value is never used directly. decodeReverseString passes it through a reflected
            // method to get the subtraction offset.
            reverseKeyOffset = -377664324
            // Both flags set to true make decodeReverseString take its byte-array branch on every
            // call.
            readFromChars = true
            readFromBytes = true
            keyCharsB = charArrayOf()
            gridKeyChar = '\u3165'
        }

        // Decodes a string by reading one of the index tables backwards; the result goes to result[0]
        private fun decodeReverseString(
            idxTable: IntArray?,
            charTable: CharArray?,
            src: ByteArray?,
            bias: Int,
            result: Array<Any?>
        ) {
            // The state object from modulus() carries the loop length and position that the
            // reflected step method also receives.
            val state = modulus()
            var dict = keyCharsA
            // Each key character is mapped through a method found by getAlgorithm.read from a
            // numeric id. A null lookup falls back to the longer read overload. The mapped copy
            // replaces only the local dict; keyCharsA itself is unchanged.
            if (dict != null) {
                val length = dict.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val args = arrayOf<Any?>(dict[i].code)
                    decoded[i] = try {
                        var method = getAlgorithm.read(-619388222)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = getAlgorithm.read(
                                1298 - Color.argb(0, 0, 0, 0),
                                TextUtils.lastIndexOf("", '0', 0) + 16,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 33577).toChar(),
                                -1140336912,
                                false,
                                decodeStringFromTable((keyLength ushr 2).toByte().toShort(), 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the real exception to the caller.
                        throw e.cause ?: e
                    }
                }
                dict = decoded
            }
            // The offset subtracted from every output character comes from passing
            // reverseKeyOffset through a second reflected method.
            val offset: Int = try {
                val args = arrayOf<Any?>(reverseKeyOffset)
                var method = getAlgorithm.read(-1567190001)
                if (method == null) {
                    method = getAlgorithm.read(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 254,
                        TextUtils.getTrimmedLength("") + 10,
                        View.MeasureSpec.getSize(0).toChar(),
                        -981098435,
                        false,
                        decodeStringFromTable(12, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output runs backwards over src: out[i] = dict[src[n-1-i] + bias] - offset. With n =
            // 3, out[0] uses src[2] and out[2] uses src[0].
            if (readFromBytes) {
                state.IconCompatParcelizer = src!!.size
                val out = CharArray(state.IconCompatParcelizer)
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < state.IconCompatParcelizer) {
                    out[state.RemoteActionCompatParcelizer] = (dict!![src[state.IconCompatParcelizer - 1
                            - state.RemoteActionCompatParcelizer] + bias].code - offset).toChar()
                    // Nothing else in this loop changes state.RemoteActionCompatParcelizer, so
                    // ending the loop depends on this reflected call moving it forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getAlgorithm.read(1294190705)
                        if (method == null) {
                            method = getAlgorithm.read(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 611,
                                TextUtils.indexOf("", '0') + 28,
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                707853379,
                                false,
                                decodeStringFromTable(10, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded string is returned through result[0]. Callers read it and intern it.
                result[0] = String(out)
                return
            }
            var next = 0
            // The int-table branch moves its own counter through next, with no reflected step, and
            // subtracts bias from the table value before indexing dict.
            if (!readFromChars) {
                state.IconCompatParcelizer = idxTable!!.size
                val out = CharArray(state.IconCompatParcelizer)
                while (true) {
                    state.RemoteActionCompatParcelizer = next
                    if (state.RemoteActionCompatParcelizer >= state.IconCompatParcelizer) {
                        break
                    }
                    out[state.RemoteActionCompatParcelizer] = (dict!![idxTable[state.IconCompatParcelizer - 1
                            - state.RemoteActionCompatParcelizer] - bias].code - offset).toChar()
                    next = state.RemoteActionCompatParcelizer + 1
                }
                result[0] = String(out)
                return
            }
            // Last branch: the char table's codes, minus bias, index dict. It reverses the same
            // way and uses the same reflected step as the byte branch.
            state.IconCompatParcelizer = charTable!!.size
            val out = CharArray(state.IconCompatParcelizer)
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < state.IconCompatParcelizer) {
                out[state.RemoteActionCompatParcelizer] = (dict!![charTable[state.IconCompatParcelizer - 1
                        - state.RemoteActionCompatParcelizer].code - bias].code - offset).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getAlgorithm.read(1294190705)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = getAlgorithm.read(
                            TextUtils.getCapsMode("", 0, 0) + 611,
                            TextUtils.indexOf("", "") + 27,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            707853379,
                            false,
                            decodeStringFromTable(10, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
        }

        // Decodes a string from character pairs and a key grid; the result goes to result[0]
        private fun decodeXorString(delta: Byte, source: CharArray, length: Int, result: Array<Any?>) {
            // Decodes pairs of characters against a grid of key characters laid out in rows of
            // gridWidth. The state object from loadPrivateExponent carries the pair position and
            // the grid coordinates.
            val state = loadPrivateExponent()
            var keyChars = keyCharsB
            // Same per-character mapping as in decodeReverseString, applied to keyCharsB. Only the
            // local copy is replaced.
            if (keyChars != null) {
                val size = keyChars.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val args = arrayOf<Any?>(keyChars[index].code)
                    decoded[index] = try {
                        var method = getAlgorithm.read(127419691)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = getAlgorithm.read(
                                679 - ImageFormat.getBitsPerPixel(0),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14,
                                (TextUtils.getOffsetAfter("", 0) + 50199).toChar(),
                                1619751193,
                                false,
                                decodeStringFromTable(3, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                keyChars = decoded
            }
            // The grid width comes from mapping gridKeyChar through the same reflected method, and
            // it is used as the row stride in every index below.
            val gridWidth: Int = try {
                val args = arrayOf<Any?>(gridKeyChar.code)
                var method = getAlgorithm.read(127419691)
                if (method == null) {
                    method = getAlgorithm.read(
                        680 - (ViewConfiguration.getScrollBarSize() shr 8),
                        Color.argb(0, 0, 0, 0) + 15,
                        (50199 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        1619751193,
                        false,
                        decodeStringFromTable(3, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val out = CharArray(length)
            val pairLength: Int
            // An odd length leaves a last unpaired character that is only shifted by delta. For
            // length 5, out[4] = source[4] - delta, and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                pairLength = length - 1
                out[pairLength] = (source[pairLength].code - delta).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.write = 0
                while (state.write < pairLength) {
                    state.MediaBrowserCompatCustomActionResultReceiver = source[state.write]
                    state.read = source[state.write + 1]
                    // Two equal characters in a pair skip the grid and are each shifted by delta.
                    if (state.MediaBrowserCompatCustomActionResultReceiver == state.read) {
                        out[state.write] = (state.MediaBrowserCompatCustomActionResultReceiver.code - delta).toChar()
                        out[state.write + 1] = (state.read.code - delta).toChar()
                    } else {
                        // For unequal characters, a reflected call gets state and gridWidth and
                        // returns a position. The row and column fields read below are not
                        // assigned anywhere in this method, so they come from these reflected
                        // calls.
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            )
                            var method = getAlgorithm.read(1884955977)
                            if (method == null) {
                                method = getAlgorithm.read(
                                    460 - ImageFormat.getBitsPerPixel(0),
                                    19 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (Color.alpha(0) + 43286).toChar(),
                                    390664571,
                                    false,
                                    decodeStringFromTable(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals the second column field, the first
                        // output character comes from a second reflected call. The second comes
                        // from row IconCompatParcelizer at that column.
                        if (position == state.MediaBrowserCompatSearchResultReceiver) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                )
                                var method = getAlgorithm.read(211949123)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = getAlgorithm.read(
                                        190 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        Color.green(0) + 16,
                                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        1806770801,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.IconCompatParcelizer * gridWidth +
                                    state.MediaBrowserCompatSearchResultReceiver
                            out[state.write] = keyChars!![firstIndex]
                            out[state.write + 1] = keyChars[secondIndex]
                        } else if (state.RemoteActionCompatParcelizer == state.IconCompatParcelizer) {
                            state.MediaBrowserCompatMediaItem =
                                (state.MediaBrowserCompatMediaItem + gridWidth - 1) % gridWidth
                            state.MediaBrowserCompatSearchResultReceiver =
                                (state.MediaBrowserCompatSearchResultReceiver + gridWidth - 1) % gridWidth
                            val firstIndex = state.RemoteActionCompatParcelizer * gridWidth +
                                    state.MediaBrowserCompatMediaItem
                            val secondIndex = state.IconCompatParcelizer * gridWidth +
                                    state.MediaBrowserCompatSearchResultReceiver
                            out[state.write] = keyChars!![firstIndex]
                            out[state.write + 1] = keyChars[secondIndex]
                        } else {
                            val firstIndex = state.RemoteActionCompatParcelizer * gridWidth +
                                    state.MediaBrowserCompatSearchResultReceiver
                            val secondIndex = state.IconCompatParcelizer * gridWidth +
                                    state.MediaBrowserCompatMediaItem
                            out[state.write] = keyChars!![firstIndex]
                            out[state.write + 1] = keyChars[secondIndex]
                        }
                    }
                    state.write += 2
                }
            }
            // Every output character, including an odd last one, is then XORed with the same fixed
            // mask before the string is formed.
            for (i2 in 0 until length) {
                out[i2] = (out[i2].code xor 0x359a).toChar()
            }
            result[0] = String(out)
        }

        // Builds a short name from the decode table, one byte per character
        private fun decodeStringFromTable(s: Short, s1: Short, b: Byte): String {
            // Result length is s1 * 2 + 1. Every caller here passes s1 = 0, so the loop writes a
            // single byte, 120 - s, and returns before it reads the table.
            val lastIndex = s1 * 2
            var currentKey = 120 - s
            val table = decodeTable
            var decodeTableIdx = 3 - b * 4
            val result = ByteArray(lastIndex + 1)
            var idx = -1
            if (table == null) {
                currentKey += -lastIndex
            }
            while (true) {
                // Each pass first writes the running key and then checks whether the last index
                // was written. Only passes that continue subtract the next table entry.
                idx++
                result[idx] = currentKey.toByte()
                decodeTableIdx++
                if (idx == lastIndex) {
                    // Masking with 0xff maps negative bytes to character codes 128–255 instead of
                    // sign-extended values.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                currentKey += -table[decodeTableIdx]
            }
        }
    }
}
