/*
 * Collects passport, civil ID, card serial, mobile and email on one screen and checks them locally
 * (civil ID length and checksum, email pattern, minimum lengths, two checkboxes) before sending
 * them to the remote enrollment-initiation service through webServiceUtil, with this fragment as
 * the ResponseListener. onNextClicked stores initialEnrollment before the request, and
 * onSuccessResults or onRequestPermissionsResult later reads it to build the
 * InitialEnrollmentModel passed to the capture screen. Tapping the privacy-policy span calls
 * agrdoc, whose reply is shown in CustomPrivacyDialog. Each 2xx reply is decoded only after a
 * header value matches RsTag.GRSHV of the body. The companion helpers turn character arrays and
 * numeric keys into the string constants used as tags, keys, header names and messages.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomPrivacyDialog
import kw.gov.paci.PACIMobileID.databinding.OnlineRegistrationBinding
import kw.gov.paci.PACIMobileID.datamodel.AGRDOCData
import kw.gov.paci.PACIMobileID.datamodel.AGRDOCModel
import kw.gov.paci.PACIMobileID.datamodel.AGRDOCResponseModel
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationData
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelModel
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import dagger.android.support.AndroidSupportInjection
import o.RemainingAttempts
import o.Sign
import o.getAlgorithm
import o.getKsAccess
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import o.setThumbResource
import java.lang.reflect.Method
import java.util.Objects
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Owns the view binding and the pending enrollment data, and receives both web-service replies
 * through ResponseListener. The View.OnClickListener method is empty; buttons use lambda listeners
 * instead.
 */
class OnlineRegistration : BaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * Log tag used by every PaciLog.e call in this class.
     */
    private val mTAG = decryptSecretWithMask(CharArray(0), 8209, arrayOfNulls<Any>(1))
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; the two must stay
     * the same value or the grant is ignored.
     */
    private val PERMISSION_CODE = 1000
    /**
     * Set in onCreateView and reached only through safe calls, so a call after the view is gone
     * does nothing instead of throwing.
     */
    private var binding: OnlineRegistrationBinding? = null
    /**
     * Written in onNextClicked just before the enrollment request and read after the reply, so the
     * model sent to the capture screen reflects the values submitted, not what the fields hold
     * later.
     */
    private var initialEnrollment: InitialEnrollment? = null
    /**
     * Text the input filter rejects; the filter tests whether this string contains the inserted
     * text as a substring.
     */
    private val blockCharacterSet = decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
    /**
     * Shared by the live email watcher and the submit check, so both agree on what counts as a
     * valid address; matches() requires the whole input to fit the pattern.
     */
    val emailRegex = Pattern.compile(decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)))


    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    /**
     * Returning "" drops the inserted text and null keeps it unchanged. Because the test is
     * contains(source.toString()), a single typed character is blocked when it occurs in
     * blockCharacterSet, while a pasted run of several characters is blocked only when that exact
     * run occurs there.
     */
    private val filter =
        InputFilter { source, start, end, dest, dstart, dend ->

            if (source != null && blockCharacterSet.contains(source.toString()))
            {
                ""
            } else {
                null
            }
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = OnlineRegistrationBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so webServiceUtil is set before any click listener below can
        // reach agrdoc or checkOnlineRegistrationData.
        AndroidSupportInjection.inject(this)


        // The agreement sentence is copied into a spannable so one part of it, the privacy-policy
        // wording, can be made clickable.
        val fullString: CharSequence = SpannableStringBuilder(getString(R.string.agree_with))
        val wordToSpan: Spannable = SpannableStringBuilder(fullString)
        // Clickable privacy-policy link; it turns off further taps before fetching the document so
        // a pending request cannot be started twice.
        val clickableSpan3 = object : ClickableSpan() {
            private val spanNameBytes = ByteArray(0)
            private var charTable: CharArray? = CharArray(0)

            override fun onClick(textView: View) {
                try {
                    // Clearing the movement method stops the TextView from sending more span
                    // clicks; it is restored when the dialog is cancelled or dismissed, or when
                    // agrdoc's request throws.
                    binding?.txtPrivacy?.movementMethod = null
                    agrdoc()
                } catch (e:Exception){
                    PaciLog.e(mTAG, decodeMessage(IntArray(0), true, ByteArray(0), arrayOfNulls<Any>(1)) + e.printStackTrace())
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link text without an underline while leaving the other default link
                // styling from super.
                ds.isUnderlineText = false
            }

            // Decodes an obfuscated string constant from the character table.
            private fun decodeMessage(params: IntArray, reverse: Boolean, flags: ByteArray?, result: Array<Any?>): String {
                // Its write field serves as the loop counter for the later passes; in the chaining
                // pass the counter is changed only by the looked-up method invoked at the end of
                // each step, so that loop depends on it advancing.
                val attempts = RemainingAttempts()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = charTable
                if (table != null) {
                    val size = table.size
                    val decoded = CharArray(size)
                    var i = 0
                    while (i < size) {
                        val current = table[i]
                        val value: Char
                        try {
                            // The single-number lookup is tried first; only when it yields null is
                            // the longer overload asked for the method by name and parameter
                            // types. invoke is called with a null receiver, so the method must be
                            // static.
                            var method = getAlgorithm.read(-1183457156)
                            if (method == null) {
                                method = getAlgorithm.read(66, 16, 3672.toChar(), -563686322, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            value = (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown inside the target, so the
                            // cause is rethrown to surface the original exception to the caller.
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                    // Only the local copy is replaced; charTable itself is left unchanged, so
                    // every call maps the full table again.
                    table = decoded
                }
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val mixed = CharArray(length)
                    attempts.write = 0
                    // Each output character depends on the previous output character; the first
                    // one is combined with the zero character.
                    var previous = '\u0000'
                    while (attempts.write < length) {
                        // A flag of 1 selects one combining method and any other value selects the
                        // second; both take the current and the previous character code.
                        if (flags[attempts.write].toInt() == 1) {
                            val index = attempts.write
                            val current = chars[attempts.write]
                            val value: Char
                            try {
                                var method = getAlgorithm.read(-531703238)
                                if (method == null) {
                                    method = getAlgorithm.read(1552, 19, 47630.toChar(), -2023887352, false,
                                        spanMethodName(0, 0, 3),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                                }
                                value = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = value
                        } else {
                            val index = attempts.write
                            val current = chars[attempts.write]
                            val value: Char
                            try {
                                var method = getAlgorithm.read(-1980407106)
                                if (method == null) {
                                    method = getAlgorithm.read(357, 11, '\u0000', -286894452, false,
                                        spanMethodName(0, 0, spanNameBytes.size),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                                }
                                value = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = value
                        }
                        // previous is taken from the output, not from the input, so a change to
                        // one character affects every character after it.
                        previous = mixed[attempts.write]
                        try {
                            var method = getAlgorithm.read(1008247164)
                            if (method == null) {
                                method = getAlgorithm.read(1227, 71, '\u0000', 1527485774, false,
                                    spanMethodName(0, 0, 0),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, attempts, attempts)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = mixed
                }
                // Left rotation by rotation places. Example: "abcde" with rotation 2 copies "ab"
                // to the end and "cde" to the front, giving "cdeab". rotation must not exceed
                // length or the copies go out of range.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
                // Reversal runs after rotation, so the two steps are not interchangeable; swapping
                // them changes the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    attempts.write = 0
                    while (attempts.write < length) {
                        reversed[attempts.write] = chars[length - attempts.write - 1]
                        attempts.write++
                    }
                    chars = reversed
                }
                // Each character code is lowered by params[2]; Char minus Int yields a Char, and
                // codes below zero wrap around within the 16-bit range.
                if (shift > 0) {
                    attempts.write = 0
                    while (attempts.write < length) {
                        chars[attempts.write] = chars[attempts.write] - params[2]
                        attempts.write++
                    }
                }
                result[0] = String(chars)
                // intern returns the shared instance for equal text, so repeated decodes of the
                // same constant give the same String object.
                return (result[0] as String).intern()
            }

            // Builds the name of a looked-up decoding method.
            private fun spanMethodName(count: Int, length: Int, base: Int): String {
                var index = 3 - count * 2
                var value = 119 - base
                val source = spanNameBytes
                val size = length * 2 + 1
                val bytes = ByteArray(size)
                var pos = 0
                while (true) {
                    val next = pos + 1
                    bytes[pos] = value.toByte()
                    index++
                    if (next == size) {
                        // Masking with 0xff turns a negative byte back into a character code in
                        // 0..255.
                        return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    val b = source[index]
                    pos = next
                    value = -b + value
                }
            }
        }//end clickableSpan3
        // Start is the first occurrence of the privacy_policy text in agree_with and end is start
        // plus its length. agree_with must contain that text; otherwise indexOf returns -1 and
        // setSpan rejects the range. The !! calls throw if the fragment has no activity.
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        wordToSpan.setSpan(
            clickableSpan3, fullString.indexOf(
                activity?.resources?.getString(R.string.privacy_policy)!!
            ),

            fullString.indexOf(
                activity?.resources?.getString(R.string.privacy_policy)!!
            ) + activity?.resources?.getString(R.string.privacy_policy)!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.txtPrivacy?.text = wordToSpan

        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()


        binding?.edtCivil?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Grey for up to 11 characters and green from 12, matching the minimum length
                // onNextClicked requires; the checksum is not checked while typing.
                if (s.isNullOrEmpty() || s.length<=11) {
                    binding?.edtCivilTextField?.setBoxStrokeColor(Color.GRAY)
                } else {
                    binding?.edtCivilTextField?.setBoxStrokeColor(resources.getColor(R.color.green, null))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding?.edtSerialNumber?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Turns green as soon as any character is present, matching the submit rule that
                // the serial number only has to be non-empty.
                if (s.isNullOrEmpty()) {
                    binding?.edtSerialNumberTextField?.setBoxStrokeColor(Color.GRAY)
                } else {
                    binding?.edtSerialNumberTextField?.setBoxStrokeColor(resources.getColor(R.color.green, null))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        binding?.edtMobile?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Grey for up to 7 characters and green from 8, matching mobile.length >= 8 in
                // onNextClicked.
                if (s.isNullOrEmpty() || s.length<=7) {
                    binding?.edtMobileTextField?.setBoxStrokeColor(Color.GRAY)
                } else {
                    binding?.edtMobileTextField?.setBoxStrokeColor(
                        resources.getColor(
                            R.color.green,
                            null
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        binding?.edtEmail?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Uses the same emailRegex match as the submit check, on the untrimmed text.
                if (s.isNullOrEmpty() || !emailRegex.matcher(s).matches()) {
                    binding?.edtEmailTextField?.setBoxStrokeColor(Color.GRAY)
                } else {
                    binding?.edtEmailTextField?.setBoxStrokeColor(Color.RED)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        ///FUNCTION FOR NEXT BUTTON
        binding?.nextBtn?.setOnClickListener {
            onNextClicked()
        }

        ///FUNCTION FOR BACK BUTTON
        binding?.backBtn?.setOnClickListener {
            onBackClicked()
        }


    }

    /**
     * Checks run in a fixed order: civil ID, serial number, email, mobile, the terms checkbox,
     * then the privacy checkbox. The first check that fails paints its field red where it has one,
     * shows its message and stops, so later fields are not checked. The passport field is sent but
     * never validated.
     */
    private fun onNextClicked() {
        utility.hideKeyboard(requireActivity())

        val passport_No = binding?.edtPassport?.text.toString()
        val civilId = binding?.edtCivil?.text.toString()
        val serialNumber = binding?.edtSerialNumber?.text.toString()
        val mobile = binding?.edtMobile?.text.toString()
        val email = binding?.edtEmail?.text.toString()

        // The validation chain runs if at least one of the four fields has text. Only when all
        // four are empty are all four fields painted red at once.
        if (!civilId.isNullOrEmpty() || !serialNumber.isNullOrEmpty() || !mobile.isNullOrEmpty() || !email.isNullOrEmpty()) {
            // The length test comes first and && short-circuits, so Check_CivilID is reached only
            // with at least 12 characters and can index positions 0 to 10 safely. It still needs
            // digits: a non-digit makes parseInt throw NumberFormatException, and this call is
            // outside the try below.
            if (civilId.length >= 12 && Check_CivilID(civilId)) {
                if (!serialNumber.isNullOrEmpty()) {
                    // trim is used only for the emptiness test; the pattern is matched against the
                    // text as entered.
                    if (email.trim().isNotEmpty() && emailRegex.matcher(email).matches()) {
                        if (mobile.length >= 8) {
                            // Both checkboxes show the same message resource when unchecked; !!
                            // throws if the binding or checkbox is missing.
                            if (!binding?.checkbox?.isChecked!!) {
                                utility.showCustomToastDialog(
                                    activity as MCIAboutActivity,
                                    activity?.resources?.getString(2131952614)!!,
                                    activity?.resources?.getString(R.string.ok)!!, false
                                )
                                return
                            }
                            if (!binding?.checkboxPrivacy?.isChecked!!) {
                                utility.showCustomToastDialog(
                                    activity as MCIAboutActivity,
                                    activity?.resources?.getString(2131952614)!!,
                                    activity?.resources?.getString(R.string.ok)!!, false
                                )
                                return
                            }
                            try {
                                // The stored flag is set to true before the request is sent,
                                // whatever the reply turns out to be.
                                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                    decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)), true
                                )
                                // The loading indicator shown here is hidden in onSuccessResults,
                                // in onFailureResults, or in the catch blocks below and in
                                // checkOnlineRegistrationData.
                                showLoading()
                                // Must be assigned before the request, because the reply handlers
                                // build the capture-screen model from this field.
                                initialEnrollment = InitialEnrollment(civilId, serialNumber, 0, passport_No, "", mobile, email)
                                checkOnlineRegistrationData(
                                    OnlineRegistrationData(civilId, serialNumber, passport_No, mobile, email)
                                )
                            } catch (e: Exception) {
                                PaciLog.e(mTAG, decryptSecretWithMask(CharArray(0), 53819, arrayOfNulls<Any>(1)) + e.printStackTrace())
                                // Hides the indicator shown above, since no reply will arrive
                                // after a failure here.
                                hideLoading()
                                utility.showCustomToastDialog(
                                    requireActivity(),
                                    decryptSecretWithMask(CharArray(0), 53819, arrayOfNulls<Any>(1)) + e.printStackTrace(),
                                    resources?.getString(R.string.ok)!!, false
                                )
                            }
                        } else {
                            binding?.edtMobileTextField?.setBoxStrokeColor(Color.RED)
                            utility.showCustomToastDialog(
                                activity as MCIAboutActivity,
                                activity?.resources?.getString(2131952169)!!,
                                activity?.resources?.getString(R.string.ok)!!, false
                            )
                        }
                    } else {
                        binding?.edtEmailTextField?.setBoxStrokeColor(Color.RED)
                        utility.showCustomToastDialog(
                            activity as MCIAboutActivity,
                            activity?.resources?.getString(2131952166)!!,
                            activity?.resources?.getString(R.string.ok)!!, false
                        )
                    }
                } else {
                    binding?.edtSerialNumberTextField?.setBoxStrokeColor(Color.RED)
                    utility.showCustomToastDialog(
                        activity as MCIAboutActivity,
                        activity?.resources?.getString(2131952164)!!,
                        activity?.resources?.getString(R.string.ok)!!, false
                    )
                }
            } else {
                binding?.edtCivilTextField?.setBoxStrokeColor(Color.RED)
                utility.showCustomToastDialog(
                    activity as MCIAboutActivity,
                    activity?.resources?.getString(2131952165)!!,
                    activity?.resources?.getString(R.string.ok)!!, false
                )
            }
        } else {
            binding?.edtCivilTextField?.setBoxStrokeColor(Color.RED)
            binding?.edtSerialNumberTextField?.setBoxStrokeColor(Color.RED)
            binding?.edtMobileTextField?.setBoxStrokeColor(Color.RED)
            binding?.edtEmailTextField?.setBoxStrokeColor(Color.RED)
            utility.showCustomToastDialog(
                activity as MCIAboutActivity,
                activity?.resources?.getString(2131951811)!!,
                activity?.resources?.getString(R.string.ok)!!, false
            )
        }
    }

    private fun onBackClicked() {
        // Returns to the previous destination in the navigation graph without sending anything.
        findNavController().navigateUp()
    }

    /**
     * Fetches the document behind the privacy-policy link; the reply is handled in the agrdoc
     * branch of onSuccessResults. The request data is a stored string preference, read with a
     * default value when it is absent.
     */
    private fun agrdoc() {
        showLoading()

        val deviceDetails = utility.getDeviceDetails()
        val data = AGRDOCData( PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences( decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)),
            decryptSecretWithMask(charArrayOf('\u460a', '\u211e'), 26399, arrayOfNulls<Any>(1))))
        val model = AGRDOCModel(data, deviceDetails)

        try {
            // The last argument is RqTag.GRHV computed from the same model, notification id and
            // device time that accompany the request. The !! on those two device fields throws
            // NullPointerException inside this try, which the catch handles.
            webServiceUtil.callWebserviceApi(
                decryptSecretWithMask(CharArray(0), 4603, arrayOfNulls<Any>(1)),
                model,
                WebServiceTypes.agrdoc,
                decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)),
                this,
                RqTag.GRHV(
                    model,
                    deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )
            )
        }
        catch (e: Exception) {
            PaciLog.e(mTAG, decryptSecretWithMask(CharArray(0), 53819, arrayOfNulls<Any>(1)) + e.printStackTrace())
            hideLoading()
            // No dialog will open after a failure here, so link taps are turned back on at once.
            binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * Sends the validated fields with the device details as an InitiateRemoteEnrollment request;
     * the reply goes to onSuccessResults or onFailureResults on this fragment. Any exception while
     * sending hides the loading indicator and shows a dialog instead.
     */
    private fun checkOnlineRegistrationData(onlineRegistrationData: OnlineRegistrationData) {
        val deviceDetails = utility.getDeviceDetails()

        val model = OnlineRegistrationModelModel(onlineRegistrationData, deviceDetails)

        try {
            webServiceUtil.callWebserviceApi(
                decryptSecretWithMask(CharArray(0), 4603, arrayOfNulls<Any>(1)),
                model,
                WebServiceTypes.InitiateRemoteEnrollment,
                decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)),
                this,
                RqTag.GRHV(
                    model,
                    deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )
            )
        }
        catch (e: Exception) {
            PaciLog.e(mTAG, decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)) + e.printStackTrace())
            hideLoading()
            utility.showCustomToastDialog(
                requireActivity(),
                decryptSecretWithMask(CharArray(0), 59743, arrayOfNulls<Any>(1)) + e.printStackTrace(),
                resources?.getString(R.string.ok)!!, false
            )
        }
    }


    /**
     * Weighted mod-11 check of the first 11 digits against the final character. Weights are
     * 2,1,6,3,7,9,10,5,8,4,2 and the expected check digit is 11 minus the sum mod 11. Example:
     * digits 2,8,0,0,1,0,1,0,0,0,0 give 4+8+7+10 = 29, 29 mod 11 = 7, expected 4, so
     * "280010100004" passes.
     */
    fun Check_CivilID(civilID:String): Boolean {
        var earn: IntArray
        earn = IntArray(11)


        earn[0] = Integer.parseInt(civilID[0].toString() + "")
        earn[1] = Integer.parseInt(civilID[1].toString() + "")
        earn[2] = Integer.parseInt(civilID[2].toString() + "")
        earn[3] = Integer.parseInt(civilID[3].toString() + "")
        earn[4] = Integer.parseInt(civilID[4].toString() + "")
        earn[5] = Integer.parseInt(civilID[5].toString() + "")
        earn[6] = Integer.parseInt(civilID[6].toString() + "")
        earn[7] = Integer.parseInt(civilID[7].toString() + "")
        earn[8] = Integer.parseInt(civilID[8].toString() + "")
        earn[9] = Integer.parseInt(civilID[9].toString() + "")
        earn[10] = Integer.parseInt(civilID[10].toString() + "")
        // The check digit is the last character, not index 11, so in input longer than 12
        // characters the characters from index 11 up to the last one are not read.
        val SecondCivilID = civilID.substring(civilID.length - 1)
        val n = earn[0] * 2 + earn[1] + earn[2] * 6 + earn[3] * 3 + earn[4] * 7 + earn[5] * 9 + earn[6] * 10 + earn[7] * 5 + earn[8] * 8 + earn[9] * 4 + earn[10] * 2
        // A remainder of 0 or 1 gives 11 or 10, which no single digit can equal, so such numbers
        // always fail; only remainders 2 to 10, meaning check digits 9 down to 1, can pass.
        var ans = 11 - n % 11
        return ans == Integer.parseInt(SecondCivilID)

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles both request types the same way at first: the result must be a retrofit2 Response,
     * otherwise the cast throws, and only 2xx codes are decoded. A header value must equal
     * RsTag.GRSHV of the body's JSON text before the body is turned into a response object; a
     * mismatch shows a general error and returns before any decoding.
     */
    override fun onSuccessResults(result: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        when (webServiceTypes) {
            WebServiceTypes.InitiateRemoteEnrollment -> {
                hideLoading()
                val code: Int = (result as retrofit2.Response<*>).raw().code

                when (code) {
                    in 200..299 -> {
                        val signature = result.raw().headers[decryptSecretWithMask(CharArray(0), 63311, arrayOfNulls<Any>(1))]
                        // The body must be a non-null JsonObject; a null body or another JSON type
                        // throws here.
                        if (signature != RsTag.GRSHV((result.body()!! as JsonObject).toString())) {
                            utility.generalErrorMessage(
                                requireActivity(),
                                resources?.getString(2131952118)!!,
                                resources?.getString(2131951824)!!, false,
                                decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
                            )
                            return
                        }
                        val decryptedObj = securityLibraryAuthenticationTypePreference().read(result.body()!! as JsonElement, OnlineRegistrationModelResponseData::class.java)

                        val error = decryptedObj?.error
                        val data2 = decryptedObj?.data
                        if (data2 != null) {
                            // A null isEligible counts as not eligible and shows the same
                            // registration error as false.
                            if (data2.isEligible == true) {


                                // The gender is saved only when the reply includes it; a null
                                // value leaves the previous setting in place.
                                data2.userGender?.let { SettingsUtil.setUserGender(it) }
                                val initialEnrollmentModel =
                                    InitialEnrollmentModel(initialEnrollment)



                                // The check result is compared only with PERMISSION_DENIED, so any
                                // other value goes straight on to the capture screen.
                                val permission =    setThumbResource.read(requireContext(), decryptSecretWithMask(CharArray(0), 64553, arrayOfNulls<Any>(1)))


                                if (permission == PackageManager.PERMISSION_DENIED) {

                                    // Asks for the permission; the answer arrives in
                                    // onRequestPermissionsResult under PERMISSION_CODE, which then
                                    // continues to the capture screen.
                                    requestPermissions(arrayOf(decryptSecretWithMask(CharArray(0), 64553, arrayOfNulls<Any>(1))), PERMISSION_CODE)
                                } else {
                                    openCamera(initialEnrollmentModel)
                                }

                            } else {
                                (utility).showCustomToastDialog(
                                    activity as MCIAboutActivity,
                                    getString(R.string.msg_registration_error), activity?.resources?.getString(R.string.ok)!!,false
                                )
                            }
                        } else {
                            // A stored preference compared with a constant chooses the Arabic or
                            // the English server message. msg!! throws if the reply has no error
                            // object or the chosen text is null.
                            val msg: String? =
                                if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)),
                                        decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
                                    ) == decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
                                ) {
                                    error?.messageAr
                                } else {
                                    error?.messageEn
                                }
                            (utility).showCustomToastDialog(
                                activity as MCIAboutActivity,
                                msg!!, activity?.resources?.getString(R.string.ok)!!,false
                            )
                        }

                    }
                    else -> {
                        (utility).showCustomToastDialog(
                            activity as MCIAboutActivity,
                            getString(R.string.msg_registration_error), activity?.resources?.getString(R.string.ok)!!,false
                        )
                    }
                }
            }
            // Same header check and decoding as the enrollment branch, but into
            // AGRDOCResponseModel. For codes outside 200..299 this branch hides the loading
            // indicator and takes no other action.
            WebServiceTypes.agrdoc -> {
                hideLoading()
                val code: Int = (result as retrofit2.Response<*>).raw().code

                when (code) {
                    in 200..299 -> {
                        val signature = result.raw().headers[decryptSecretWithMask(CharArray(0), 63311, arrayOfNulls<Any>(1))]
                        if (signature != RsTag.GRSHV((result.body()!! as JsonObject).toString())) {
                            utility.generalErrorMessage(
                                requireActivity(),
                                resources?.getString(2131952118)!!,
                                resources?.getString(2131951824)!!, false,
                                decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
                            )
                            return
                        }
                        val decryptedObj = securityLibraryAuthenticationTypePreference().read(result.body()!! as JsonElement, AGRDOCResponseModel::class.java)

                        val error = decryptedObj?.error
                        val data2 = decryptedObj?.data
                        if (data2 != null ) {

                            val dialog: Dialog = CustomPrivacyDialog(requireActivity(), data2)

                            // requireNonNull throws if the dialog has no window; the transparent
                            // background lets the dialog's own layout supply its shape.
                            Objects.requireNonNull(dialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                            // Both listeners turn link taps back on, so the link works again
                            // however the dialog is closed.
                            dialog.setOnCancelListener {
                                binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()
                            }
                            dialog.setOnDismissListener {
                                binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()
                            }


                        } else {
                            // Same language choice as in the enrollment branch; the !! on msg
                            // throws when the chosen message is missing.
                            val msg: String? =
                                if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)),
                                        decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
                                    ) == decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1))
                                ) {
                                    error?.messageAr
                                } else {
                                    error?.messageEn
                                }
                            (utility).showCustomToastDialog(
                                requireActivity(),
                                msg!!, resources?.getString(R.string.ok)!!,false
                            )
                        }

                    }
                }
            }



            else -> {}
        }


    }


    /**
     * Both request types hide the loading indicator and show result.toString() in a dialog; a null
     * result throws at the !!.
     */
    override fun onFailureResults(result: Any?, webServiceTypes: WebServiceTypes, data: Any?) {
        when (webServiceTypes) {
            WebServiceTypes.InitiateRemoteEnrollment -> {
                hideLoading()
                utility?.showCustomToastDialog(
                    requireActivity(),
                    result?.toString()!!, requireActivity().resources?.getString(R.string.ok)!!,false
                )

            }
            WebServiceTypes.agrdoc -> {
                hideLoading()
                utility?.showCustomToastDialog(
                    requireActivity(),
                    result?.toString()!!, requireActivity().resources?.getString(R.string.ok)!!,false
                )

            }

            else -> {}
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only this fragment's request code is handled. The first grant result decides, and an
        // empty array counts as denied.
        if (requestCode == PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val initialEnrollmentModel =
                    InitialEnrollmentModel(initialEnrollment)
                // Rebuilds the model from initialEnrollment, which onNextClicked stored before the
                // request was sent.
                openCamera(initialEnrollmentModel)

            } else {  //if permission is denied

                // Denial only shows a short toast; the user stays on this screen and can press
                // Next again to repeat the request.
                Toast.makeText(requireContext(), decryptSecret(CharArray(0), 1, arrayOfNulls<Any>(1)), Toast.LENGTH_SHORT).show()
            }
        }

    }

    //navigate to CaptureMaleFemaleGif
    private fun openCamera(initialEnrollmentModel: InitialEnrollmentModel) {
        // Builds the navigation action to the capture screen carrying the enrollment model as its
        // argument; navigate throws if the current destination has no such action.
        val directions =
            OnlineRegistrationDirections.actionOnlineRegistrationToCaptureMaleFemaleGif(
                initialEnrollmentModel
            )
        findNavController().navigate(directions)
    }


    override fun onClick(p0: View) {

    }


    companion object {

        /**
         * Call counter read and advanced by sampleThreadId; it is a public static field, so other
         * code can reset it.
         */
        @JvmField
        var callCount: Int = 0

        @JvmField
        var threadId: Int = 0

        private var maskSeed: Long = 0L
        private var charSeed: Long = 0L
        private val nameBytes = ByteArray(0)

        init {
            initSeeds()
        }

        // Refreshes the cached thread id once every 7590495 calls.
        fun sampleThreadId(): Int {
            val count = callCount
            val remainder = count % 7590495
            callCount = count + 1
            if (remainder != 0) {
                return threadId
            }
            threadId = android.os.Process.myTid()
            return threadId
        }

        /**
         * Runs from the companion's init block, which finishes during class initialization, before
         * any instance field such as mTAG calls the decoders that read these seeds.
         */
        internal fun initSeeds() {
            maskSeed = -2982201341442832102L
            charSeed = 1059034459039010477L
        }

        // Decodes an obfuscated string constant; the first four characters are the key.
        private fun decryptSecret(
            data: CharArray,
            key: Int,
            result: Array<Any?>
        ): String {
            val sign = Sign()
            // The working characters come from the Sign helper, given charSeed combined with a
            // fixed value, the input array and key.
            val chars = Sign.MediaBrowserCompatCustomActionResultReceiver(charSeed xor 0x27f7690c7ba627dcL, data, key)
            sign.MediaBrowserCompatCustomActionResultReceiver = 4
            while (sign.MediaBrowserCompatCustomActionResultReceiver < chars.size) {
                sign.IconCompatParcelizer = sign.MediaBrowserCompatCustomActionResultReceiver - 4
                val index = sign.MediaBrowserCompatCustomActionResultReceiver
                val mixed = (chars[sign.MediaBrowserCompatCustomActionResultReceiver].code xor
                        chars[sign.MediaBrowserCompatCustomActionResultReceiver % 4].code).toLong()
                val position = sign.IconCompatParcelizer.toLong()
                val seed = charSeed
                val value: Char
                try {
                    var method = getAlgorithm.read(-2041294196)
                    if (method == null) {
                        method = getAlgorithm.read(937, 28, '\u0000', -515414338, false, methodName(0, 0, 0),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType))
                    }
                    value = (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = value
                // The loop counter lives in sign and is changed only by this invoked method, so
                // the loop depends on it advancing each step.
                try {
                    var method = getAlgorithm.read(736439531)
                    if (method == null) {
                        method = getAlgorithm.read(461, 19, 43286.toChar(), 1291196633, false,
                            methodName(0, nameBytes.size, nameBytes.size - 4),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, sign, sign)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars, 4, chars.size - 4)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string constant character by character with a long mask.
        private fun decryptSecretWithMask(
            data: CharArray,
            key: Int,
            result: Array<Any?>
        ): String {
            // The key travels in the helper object, which is passed with each character to the
            // looked-up method that returns a long.
            val access = getKsAccess()
            access.IconCompatParcelizer = key
            val length = data.size
            val values = LongArray(length)
            access.write = 0
            while (access.write < data.size) {
                val index = access.write
                val current = data[access.write]
                val decoded: Long
                try {
                    var method = getAlgorithm.read(2108690090)
                    if (method == null) {
                        method = getAlgorithm.read(1173, 11, 51816.toChar(), 446904984, false, methodName(0, 0xc, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    decoded = (method as Method).invoke(null, current.code, access, access) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each long is XORed with maskSeed combined with a fixed value, so changing
                // maskSeed changes every decoded character.
                values[index] = decoded xor (maskSeed xor 0x713685e1e8360f75L)
                try {
                    // As in the other decoders, the counter access.write is advanced only by this
                    // invoked method.
                    var method = getAlgorithm.read(1681009078)
                    if (method == null) {
                        method = getAlgorithm.read(908, 15, 12209.toChar(), 52501892, false, methodName(0, 0xb, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, access, access)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            access.write = 0
            while (access.write < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each long as the character code.
                chars[access.write] = values[access.write].toInt().toChar()
                try {
                    var method = getAlgorithm.read(1681009078)
                    if (method == null) {
                        method = getAlgorithm.read(908, 15, 12209.toChar(), 52501892, false, methodName(0, 0xb, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, access, access)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
            return (result[0] as String).intern()
        }

        // Builds the name of a looked-up decoding method.
        private fun methodName(count: Int, base: Int, start: Int): String {
            val last = count * 3
            var value = base + 102
            val source = nameBytes
            var index = 4 - start * 4
            val bytes = ByteArray(last + 1)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff turns a negative byte back into a character code in
                    // 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[index]
                pos++
                index++
                value += -next
            }
        }
    }
}
