/*
 * Collects a mobile number and an email for the second online registration step. It checks them
 * together with two consent checkboxes, then builds an InitialEnrollment from the navigation
 * arguments and navigates to the capture screen. A clickable span on the privacy text sends the
 * agrdoc request through the injected WebServiceUtil. Replies come back through the
 * ResponseListener callbacks, where a response header is compared with a value computed from the
 * body before any JSON is parsed. The initialEnrollment field is filled by the next button and
 * reused by the InitiateRemoteEnrollment success path. String constants are built at run time by
 * companion decoders, whose helper methods are resolved reflectively through ReflectionCache.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.android.support.AndroidSupportInjection
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomPrivacyDialog
import kw.gov.paci.PACIMobileID.databinding.OnlineRegistrationStepTwoBinding
import kw.gov.paci.PACIMobileID.datamodel.AGRDOCData
import kw.gov.paci.PACIMobileID.datamodel.AGRDOCModel
import kw.gov.paci.PACIMobileID.datamodel.AGRDOCResponseModel
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import retrofit2.Response
import runtime.BlockCipherState
import runtime.CharCipher
import runtime.CharDecoderState
import support.ReflectionCache
import java.lang.reflect.Method
import java.util.Objects
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The fragment is its own ResponseListener: passing this as activity to callWebserviceApi sends
 * agrdoc results back to onSuccessResults and onFailureResults below.
 */
class OnlineRegistrationStepTwo : BaseFragment(), ResponseListener {

    /**
     * Holds the inflated views from onCreateView. Most uses go through ?., so a call that runs
     * after the view is gone skips the work instead of touching a missing view.
     */
    private var binding: OnlineRegistrationStepTwoBinding? = null
    /**
     * The log tag is decoded once per instance, when the fragment object is constructed.
     */
    private val mTAG: String = decodeChars(charArrayOf(), 28978 - ImageFormat.getBitsPerPixel(0))
    /**
     * Safe Args delegate. Its initialEnrollmentModel supplies the identity and card fields copied
     * into InitialEnrollment, and it is passed on unchanged after a camera permission grant.
     */
    private val args: OnlineRegistrationStepTwoArgs by navArgs()
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code fall through
     * the when and are ignored.
     */
    private val PERMISSION_CODE = 1000
    /**
     * The set of characters that the filter rejects, decoded at construction time.
     */
    private val blockCharacterSet = decodeInts(intArrayOf(), 10 - KeyEvent.keyCodeFromString(""))
    /**
     * The email must fully match this pattern through matcher().matches(), not just contain a
     * match. The same pattern drives both the border colour and the next button check.
     */
    val emailRegex: Pattern =
        Pattern.compile(decodeInts(intArrayOf(), 100 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)))
    /**
     * Stays null until the next button builds it. The InitiateRemoteEnrollment success path wraps
     * whatever it holds at that moment.
     */
    private var initialEnrollment: InitialEnrollment? = null

    /**
     * Set by AndroidSupportInjection in onViewCreated. agrdoc dereferences it, so a click must not
     * reach agrdoc before injection.
     */
    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    /**
     * Returning "" from an InputFilter discards the incoming text, and returning null keeps it
     * unchanged. The test is String.contains on the set. A single typed character is dropped when
     * it occurs anywhere in blockCharacterSet, while a pasted run is dropped only when it appears
     * there as a contiguous substring.
     */
    private val filter =
        InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null)
                if (blockCharacterSet.contains(source.toString())) ""
                else null
            else null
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
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = OnlineRegistrationStepTwoBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs before any listener is attached, so webServiceUtil is already set by the
        // time a click can reach agrdoc.
        AndroidSupportInjection.inject(this)

        // The host activity is told that step one is no longer showing. Any other host is left
        // untouched.
        if (activity is MCIAboutActivity) {
            (activity as MCIAboutActivity).setOnEnterOnlineRegistrationStepOne(false)
        }

        // privacyTxt is only searched for offsets. The span goes on the separate copy
        // termsClickSpan, which becomes the displayed text.
        val privacyTxt = SpannableStringBuilder(getString(R.string.privacy_policy_txt))
        val termsClickSpan = SpannableStringBuilder(privacyTxt)

        // Span over the privacy statement wording. A tap requests the document that the agrdoc
        // success path shows in CustomPrivacyDialog.
        val privacyAndTerms = object : ClickableSpan() {
            private val spanBytes = byteArrayOf()
            private val spanKey = -1282517679746440431L

            override fun onClick(view: View) {
                try {
                    // Clearing the movement method stops further taps from reaching the span while
                    // the request is running. The agrdoc success path restores it when the dialog
                    // is cancelled or dismissed.
                    binding?.txtPrivacy?.movementMethod = null
                    agrdoc()
                } catch (e: Exception) {
                    // Any exception thrown while starting the request is only logged under mTAG
                    // together with a decoded prefix.
                    PaciLog.e(
                        mTAG,
                        decodeSpanString(charArrayOf(), 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) +
                            e.printStackTrace()
                    )
                }
            }

            // Keeps the link styling applied by the superclass, such as the link colour, but turns
            // off the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            // Decodes a string stored in encoded form for this span.
            private fun decodeSpanString(data: CharArray, length: Int): String {
                // CharCipher.prepare returns the working char array. Its first four entries act as
                // a repeating mask and are not part of the returned string.
                val state = CharCipher()
                val chars = CharCipher.prepare(spanKey xor 0x27f7690c7ba627dcL, data, length)
                state.index = 4
                // Each position from 4 on is XORed with mask entry index % 4. For example,
                // position 9 uses entry 1, and state.offset, its place in the output, is 5.
                while (state.index < chars.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    chars[position] = try {
                        // ReflectionCache.cached returns the Method stored under the id, and load
                        // resolves it when nothing is cached yet. The method turns the masked
                        // value, the offset and spanKey into the output char.
                        val method = ReflectionCache.cached(-2041294196) ?: ReflectionCache.load(
                            Color.red(0) + 937,
                            KeyEvent.keyCodeFromString("") + 28,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            -515414338,
                            false,
                            spanMethodName(0, 1, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                        (method as Method).invoke(null, mixed, state.offset.toLong(), spanKey) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // its cause is rethrown to surface the original error. A throwable with no
                        // cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    try {
                        // This second reflected call receives the state object and advances it.
                        // The loop body never increments state.index itself, so progress depends
                        // on this call.
                        val method = ReflectionCache.cached(736439531) ?: ReflectionCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 461,
                            19 - AudioTrack.getMinVolume().compareTo(0.0f),
                            (43286 - View.combineMeasuredStates(0, 0)).toChar(),
                            1291196633,
                            false,
                            spanMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Skips the four mask chars. intern returns the canonical String instance for the
                // decoded text.
                return String(chars, 4, chars.size - 4).intern()
            }

            // Builds the name of a reflectively loaded method.
            private fun spanMethodName(first: Int, second: Int, third: Int): String {
                // Each byte after the first is the previous value minus spanBytes[index], starting
                // at index first * 3 + 4. The loop stops at position -2 * third. With third 0, as
                // in both calls here, the array holds one byte, 106 - second * 4, and spanBytes is
                // never read.
                val source = spanBytes
                var index = first * 3 + 4
                val doubled = third * 2
                var value = 106 - second * 4
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position = 0
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // Masking with 0xff maps negative bytes to char codes 128 to 255 instead
                        // of sign-extending them.
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    position++
                    value = -source[index] + value
                    index++
                }
            }
        }

        // If the statement text starts at index 12 of privacyTxt and is 17 characters long, start
        // is 12 and end is 29. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        var start = privacyTxt.indexOf(getString(R.string.privacy_statement))
        var end = privacyTxt.indexOf(getString(R.string.privacy_statement)) +
            getString(R.string.privacy_statement).length

        termsClickSpan.setSpan(
            privacyAndTerms,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.txtPrivacy?.text = termsClickSpan
        // ClickableSpan.onClick only receives taps when a LinkMovementMethod is installed on the
        // TextView.
        binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()

        // Mobile border is gray below 8 characters and light blue from 8 on, so 7 digits show gray
        // and 8 show light blue. The prefix checks done by the next button are not applied here.
        binding?.edtMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty() || s.length < 8) {
                    binding?.edtMobileTextField?.setBoxStrokeColor(Color.GRAY)
                } else {
                    binding?.edtMobileTextField?.setBoxStrokeColor(resources.getColor(R.color.light_blue, null))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Email border is red while the field is empty or not a full regex match, and gray once it
        // matches.
        binding?.edtEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty() || !emailRegex.matcher(s).matches()) {
                    binding?.edtEmailTextField?.setBoxStrokeColor(Color.RED)
                } else {
                    binding?.edtEmailTextField?.setBoxStrokeColor(Color.GRAY)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Checks run in this order: both fields empty, then the email, then the mobile length and
        // prefixes, then the two checkboxes. Each failure shows its message and returns before
        // anything is saved or built.
        binding?.nextBtn?.setOnClickListener {
            utility.hideKeyboard(requireActivity())
            val mobile = binding?.edtMobile?.text.toString()
            val email = binding?.edtEmail?.text.toString()

            // Both borders are marked only when both fields are empty. When just one is empty, the
            // checks below report it.
            if (mobile.isEmpty() && email.isEmpty()) {
                binding?.edtEmailTextField?.setBoxStrokeColor(Color.RED)
                binding?.edtMobileTextField?.setBoxStrokeColor(Color.RED)
                utility.showCustomToastDialog(
                    activity as MCIAboutActivity,
                    getString(2131951811),
                    getString(R.string.ok_txt),
                    false
                )
                return@setOnClickListener
            }

            // trim() is used only for the emptiness test. The regex is matched against the
            // untrimmed text, so leading or trailing spaces fail unless the pattern allows them.
            if (email.trim().isNotEmpty() && emailRegex.matcher(email).matches()) {
                // The mobile needs at least 8 characters and must not start with any of the six
                // decoded prefixes. A number failing either condition ends at the mobile error
                // further down.
                if (mobile.length >= 8 &&
                    !mobile.startsWith(decodeInts(intArrayOf(-366616673, -388709226), -ImageFormat.getBitsPerPixel(0))) &&
                    !mobile.startsWith(decodeInts(intArrayOf(689355667, 1832681320), TextUtils.indexOf("", "") + 1)) &&
                    !mobile.startsWith(
                        decodeInts(
                            intArrayOf(-68481744, 47271638),
                            1 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                        )
                    ) &&
                    !mobile.startsWith(
                        decodeInts(intArrayOf(1042457557, -823537031), 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16))
                    ) &&
                    !mobile.startsWith(decodeChars(charArrayOf('\u3be9'), View.resolveSizeAndState(0, 0, 0) + 11257)) &&
                    !mobile.startsWith(decodeInts(intArrayOf(-368464104, -923050565), 1 - KeyEvent.getDeadChar(0, 0)))
                ) {
                    // Both consent boxes must be ticked, and either one left unchecked shows the
                    // same message resource.
                    if (!binding?.checkbox?.isChecked!!) {
                        utility.showCustomToastDialog(
                            activity as MCIAboutActivity,
                            getString(2131952615),
                            getString(R.string.ok_txt),
                            false
                        )
                        return@setOnClickListener
                    }
                    if (!binding?.checkboxPrivacy?.isChecked!!) {
                        utility.showCustomToastDialog(
                            activity as MCIAboutActivity,
                            getString(2131952615),
                            getString(R.string.ok_txt),
                            false
                        )
                        return@setOnClickListener
                    }
                    try {
                        // A true flag is stored in encrypted preferences under a decoded key
                        // before the enrollment object is built.
                        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                            decodeInts(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 26),
                            true
                        )
                        // Identity fields come from the navigation argument. Kotlin's toString on
                        // a null value yields the text "null", and 0 and "" fill two positional
                        // slots whose meaning is set by InitialEnrollment.
                        val enrollmentData = args.initialEnrollmentModel.data
                        initialEnrollment = InitialEnrollment(
                            enrollmentData?.civilNo.toString(),
                            enrollmentData?.cardSerialNumber.toString(),
                            0,
                            enrollmentData?.passportNumber.toString(),
                            "",
                            mobile,
                            email,
                            enrollmentData?.nFCRead,
                            cIDCertificate = enrollmentData?.cIDCertificate.toString()
                        )
                        // Navigates to capture directly with the model just built from the typed
                        // mobile and email.
                        openCamera(InitialEnrollmentModel(initialEnrollment))
                    } catch (e: Exception) {
                        // An exception from saving, building or navigating is logged. Loading is
                        // then hidden, and a decoded text joined with the exception is shown in a
                        // dialog.
                        PaciLog.e(
                            mTAG,
                            decodeChars(charArrayOf(), View.getDefaultSize(0, 0) + 15413) + e.printStackTrace()
                        )
                        hideLoading()
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            decodeChars(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15413) +
                                e.printStackTrace(),
                            getString(R.string.ok_txt),
                            false
                        )
                    }
                    return@setOnClickListener
                }
                // Reached when the email is valid but the mobile fails the length or prefix check.
                binding?.edtMobileTextField?.setBoxStrokeColor(Color.RED)
                utility.showCustomToastDialog(
                    activity as MCIAboutActivity,
                    getString(2131952169),
                    getString(R.string.ok_txt),
                    false
                )
                return@setOnClickListener
            }

            // Reached when the email is empty or does not match, even if the mobile is valid. post
            // queues the focus request and red border to run after this click handler returns.
            binding?.edtEmailTextField?.post {
                binding?.edtEmailTextField?.requestFocus()
                binding?.edtEmailTextField?.isSelected = true
                binding?.edtEmailTextField?.setBoxStrokeColor(Color.RED)
            }
            utility.showCustomToastDialog(
                activity as MCIAboutActivity,
                getString(2131952166),
                getString(R.string.ok_txt),
                false
            )
        }

        binding?.backBtn?.setOnClickListener {
            // Returns to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }
    }


    /**
     * Shows loading, builds an AGRDOCModel from a civil id and the device details, and sends it.
     * The reply arrives in onSuccessResults or onFailureResults under WebServiceTypes.agrdoc.
     */
    private fun agrdoc() {
        showLoading()
        val deviceDetails = utility.deviceDetails
        // civilID is read from encrypted preferences under a decoded key. A decoded default is
        // returned when nothing is stored.
        val appConstantsModel = AGRDOCModel(
            agrdocData = AGRDOCData(
                civilID = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                    decodeInts(intArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15),
                    decodeInts(
                        intArrayOf(1019873539, -1603297201),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 2
                    )
                )
            ),
            deviceDetails = deviceDetails
        )

        try {
            // RqTag.GRHV signs the same model object sent as payload, keyed with the notification
            // id and seeded with the device datetime. The !! operators throw when either value is
            // null, and that exception is caught below.
            webServiceUtil.callWebserviceApi(
                banner = decodeInts(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 106),
                model = appConstantsModel,
                webServiceName = WebServiceTypes.agrdoc,
                apiName = decodeInts(intArrayOf(), TextUtils.indexOf("", "", 0) + 6),
                activity = this,
                signature = RqTag.GRHV(
                    payload = appConstantsModel,
                    cipherKey = deviceDetails.appNotificationId!!,
                    ivSeed = deviceDetails.deviceDatetime!!
                )
            )
        } catch (e: Exception) {
            // Errors raised while building the signature or sending the request are logged under
            // mTAG.
            PaciLog.e(
                mTAG,
                decodeChars(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15412) +
                    e.printStackTrace()
            )
        }
    }

    /**
     * Handles replies for the two request types that use this listener. Any other type falls
     * through to the empty else branch.
     */
    override fun onSuccessResults(result: Any?, type: WebServiceTypes, responseCode: Any?) {
        when (type) {
            WebServiceTypes.InitiateRemoteEnrollment -> {
                hideLoading()
                // Unchecked cast: the result has to be a Retrofit Response carrying a Gson
                // JsonObject body.
                result as Response<JsonObject>
                // Status codes from 200 to 299 count as success. For example, 204 passes, while
                // 302 goes to the generic registration error below.
                if (result.raw().code in 200..299) {
                    val headerResponse = result.raw().headers
                    // The header named by a decoded string must equal RsTag.GRSHV of the body's
                    // JSON text. A mismatch shows the unauthorized message and returns before the
                    // body is parsed.
                    val customHeader = headerResponse[decodeInts(
                        intArrayOf(-1577883510, -1460105676),
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 3
                    )]
                    if (customHeader != RsTag.GRSHV(result.body()!!.toString())) {
                        utility.generalErrorMessage(
                            requireActivity() as Activity,
                            resources?.getString(R.string.service_title)!!,
                            resources?.getString(R.string.unauthorized_request_txt)!!,
                            false,
                            decodeInts(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 20)
                        )
                        return
                    }

                    val gson = Gson()
                    // Gson maps the JsonObject tree onto OnlineRegistrationModelResponseData.
                    // error is consulted only when data is null.
                    val commonSuccessModel =
                        gson.fromJson(result.body()!!, OnlineRegistrationModelResponseData::class.java)

                    val errorModel = commonSuccessModel?.error
                    val responseDataModel = commonSuccessModel?.data
                    if (responseDataModel != null) {
                        // An eligible user has their gender stored when one is sent, then
                        // continues to capture with the enrollment built by the next button. An
                        // ineligible user gets the registration error.
                        if (responseDataModel.isEligible) {
                            val userGender = responseDataModel.userGender
                            if (userGender != null) {
                                SettingsUtil.setUserGender(userGender)
                            }

                            val initialEnrollmentModel = InitialEnrollmentModel(initialEnrollment)

                            openCamera(initialEnrollmentModel)
                        } else {
                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                getString(R.string.msg_registration_error),
                                getString(R.string.ok_txt),
                                false
                            )
                        }
                    } else {
                        // The message language is chosen by reading a preference with a decoded
                        // key and default and comparing it with a decoded value. Equal picks
                        // messageAr; otherwise messageEn is used.
                        var arabicError = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                            decodeInts(intArrayOf(), 15 - (ViewConfiguration.getWindowTouchSlop() shr 8)),
                            decodeChars(
                                charArrayOf('\u3bbf', '\u5fb9'),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 25622
                            )
                        )
                        var arabicErrorLeft =
                            arabicError == decodeChars(charArrayOf('\u3bbf', '\u5fb9'), Color.red(0) + 25621)
                        var servicesError = when {
                            arabicErrorLeft -> {
                                errorModel?.messageAr
                            }

                            else -> {
                                errorModel?.messageEn
                            }
                        }
                        // servicesError!! throws when the chosen language's message is null.
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            servicesError!!,
                            getString(R.string.ok_txt),
                            false
                        )
                    }
                } else {
                    // A non-2xx enrollment reply shows the generic registration error.
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        getString(R.string.msg_registration_error),
                        getString(R.string.ok_txt),
                        false
                    )
                }
            }

            // Applies the same header check as the enrollment branch, then parses the body into
            // AGRDOCResponseModel.
            WebServiceTypes.agrdoc -> {
                hideLoading()
                result as Response<JsonObject>
                // A status outside 200 to 299 ends here after hideLoading, without showing any
                // message.
                if (result.raw().code in 200..299) {
                    val headerResponse = result.raw().headers
                    val customHeader = headerResponse[decodeInts(
                        intArrayOf(-1577883510, -1460105676),
                        2 - Process.getGidForName("")
                    )]
                    if (customHeader != RsTag.GRSHV(result.body()!!.toString())) {
                        utility.generalErrorMessage(
                            requireActivity() as Activity,
                            resources?.getString(R.string.service_title)!!,
                            resources?.getString(R.string.unauthorized_request_txt)!!,
                            false,
                            decodeInts(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 20)
                        )
                        return
                    }

                    val agrdocResponse = Gson().fromJson(result.body()!!, AGRDOCResponseModel::class.java)
                    val agrdocError = agrdocResponse?.error
                    val agrdocData = agrdocResponse?.data
                    if (agrdocData != null) {
                        // Document data opens CustomPrivacyDialog over a transparent window
                        // background. requireNonNull throws if the dialog has no window.
                        val customPrivacyDialog: Dialog = CustomPrivacyDialog(requireActivity(), agrdocData)
                        Objects.requireNonNull(customPrivacyDialog.window)
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        customPrivacyDialog.show()

                        // Cancel and dismiss both restore the movement method cleared in onClick,
                        // so the privacy link responds again once the dialog closes.
                        customPrivacyDialog.setOnCancelListener {
                            binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()
                        }

                        customPrivacyDialog.setOnDismissListener {
                            binding?.txtPrivacy?.movementMethod = LinkMovementMethod.getInstance()
                        }
                        return
                    }

                    // With no data, the language follows the same preference comparison.
                    // Color.green(0) is 0, so the default and the compared value decode from the
                    // same chars and key, and an unset preference selects messageAr.
                    val arabicError = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decodeInts(intArrayOf(), 15 - Color.green(0)),
                        decodeChars(charArrayOf('\u3bbf', '\u5fb9'), Color.green(0) + 25621)
                    )
                    val servicesError =
                        if (arabicError == decodeChars(charArrayOf('\u3bbf', '\u5fb9'), 25621 - Color.green(0))) {
                            agrdocError?.messageAr
                        } else {
                            agrdocError?.messageEn
                        }
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        servicesError!!,
                        getString(R.string.ok_txt),
                        false
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * A failure for either request type hides loading and shows the response's string form as the
     * message. response must not be null because of the !!.
     */
    override fun onFailureResults(response: Any?, type: WebServiceTypes, responseCode: Any?) {
        when (type) {
            WebServiceTypes.InitiateRemoteEnrollment, WebServiceTypes.agrdoc -> {
                hideLoading()
                utility?.let {
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        response?.toString()!! + "",
                        getString(R.string.ok_txt),
                        false
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Handles only PERMISSION_CODE. A grant navigates with args.initialEnrollmentModel, not with
     * the initialEnrollment built by the next button.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_CODE -> {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial and shows a decoded toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    InitialEnrollmentModel(initialEnrollment)
                    val initialEnrollmentModel = args.initialEnrollmentModel
                    openCamera(initialEnrollmentModel)
                } else {
                    Toast.makeText(
                        this.requireContext(),
                        decodeInts(intArrayOf(), Drawable.resolveOpacity(0, 0) + 17),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Uses the Safe Args directions object for the capture destination. Navigation is done by
     * action id and argument bundle, with no NavOptions.
     */
    private fun openCamera(initialEnrollmentModel: InitialEnrollmentModel) {
        val action =
            OnlineRegistrationStepTwoDirections.actionOnlineRegistrationStepTwoToCaptureMaleFemaleGif(
                initialEnrollmentModel
            )
        findNavController().navigate(action.actionId, action.arguments, null)
    }

    companion object {
        /**
         * This companion field is shared by every instance. processStartTime uses it together with
         * callCount as a cached value and a call counter.
         */
        @JvmField
        var cachedStartTime = 0

        @JvmField
        var callCount = 0

        private val lookupBytes = byteArrayOf()
        /**
         * decodeChars XORs charKey with a constant to form the mask applied to each decoded value.
         */
        private val charKey = 5912046759943156907L
        /**
         * Supplies decodeInts' key schedule after each entry passes through decodeKey. decodeInts
         * reads schedule[17], so it needs at least 18 entries.
         */
        private val blockKeys: IntArray? = intArrayOf()

        // Returns the process start time, refreshed only once every 5992975 calls.
        @JvmStatic
        fun processStartTime(): Int {
            // With callCount 0 the remainder is 0, so the start time is read and cached. Calls 1
            // through 5992974 return the cached value, and call 5992975 reads it again. toInt
            // keeps only the low 32 bits of the milliseconds value.
            val count = callCount
            val remainder = count % 5992975
            callCount = count + 1
            if (remainder != 0) {
                return cachedStartTime
            }
            cachedStartTime = Process.getStartElapsedRealtime().toInt()
            return cachedStartTime
        }

        // Decodes a string stored as encoded chars.
        private fun decodeChars(data: CharArray, key: Int): String {
            // Works in two passes. The first turns each input char code, through a reflected
            // method given the state, into a Long masked with the derived key. The second keeps
            // each result as a char. Both passes rely on advanceCharState to move state.index.
            val state = CharDecoderState()
            state.key = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val value = data[state.index]
                val mixed = try {
                    val method = ReflectionCache.cached(2108690090) ?: ReflectionCache.load(
                        TextUtils.indexOf("", '0', 0, 0) + 1174,
                        View.MeasureSpec.getMode(0) + 11,
                        (51816 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        446904984,
                        false,
                        methodName(0, 0, -1),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, value.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed xor (charKey xor 0x713685e1e8360f75L)
                advanceCharState(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps the low 16 bits of each decoded Long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                advanceCharState(state)
            }
            return String(chars).intern()
        }

        /**
         * Moves the CharDecoderState forward through a reflected method resolved once via
         * ReflectionCache. The decode loops have no other increment.
         */
        private fun advanceCharState(state: CharDecoderState) {
            try {
                val method = ReflectionCache.cached(1681009078) ?: ReflectionCache.load(
                    Color.blue(0) + 908,
                    MotionEvent.axisFromString("") + 16,
                    (12209 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    52501892,
                    false,
                    methodName(1, 0, -1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as encoded 32-bit blocks.
        private fun decodeInts(data: IntArray, length: Int): String {
            // Each pair of ints forms a 64-bit block, decoded by a 16-round Feistel network and
            // written out as four chars. Only the first length chars are returned, so data must
            // hold whole pairs and length must not exceed twice its size.
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            var keys = blockKeys
            // keys and source are both decoded copies of blockKeys. keys only fixes the schedule
            // length, and source fills the schedule.
            if (keys != null) {
                val decodedKeys = IntArray(keys.size)
                for (i in keys.indices) {
                    decodedKeys[i] = decodeKey(keys[i])
                }
                keys = decodedKeys
            }
            val count = keys!!.size
            val schedule = IntArray(count)
            var source = blockKeys
            if (source != null) {
                val decodedSource = IntArray(source.size)
                for (i in source.indices) {
                    decodedSource[i] = decodeKey(source[i])
                }
                source = decodedSource
            }
            System.arraycopy(source, 0, schedule, 0, count)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit chars and then recombined. For
                // example, 0x00410042 gives block chars 0x0041 and 0x0042 and a left half of
                // 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // rotateKeys transforms the schedule before the rounds of each block and again
                // after the block's output is formed.
                BlockCipherState.rotateKeys(schedule)
                // Round r XORs left with schedule[r], passes the substituted left to blockRound
                // with the state, and swaps the halves. After 16 rounds the last swap is undone,
                // and schedule[16] and schedule[17] are XORed into right and left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = blockRound(state, BlockCipherState.substitute(state.left))
                    state.left = state.right
                    state.right = mixed
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(schedule)
                // Each block writes four chars starting at state.index * 2 and reads
                // data[state.index + 1]. state.index therefore has to step by 2 per block, and
                // that step comes from advanceBlockState.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                advanceBlockState(state)
            }
            // Output chars beyond length are dropped before interning.
            return String(out, 0, length).intern()
        }

        /**
         * Passes one schedule entry through a reflected Int-to-Int method. The method name
         * argument is computed from lookupBytes[2], negated.
         */
        private fun decodeKey(value: Int): Int {
            try {
                val method = ReflectionCache.cached(-450467155) ?: ReflectionCache.load(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 396,
                    ImageFormat.getBitsPerPixel(0) + 19,
                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                    -2110431585,
                    false,
                    methodName((-lookupBytes[2]).toByte().toInt(), 0, -1),
                    arrayOf<Class<*>>(Int::class.java)
                )
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Round function of decodeInts, resolved reflectively. It receives the substituted left
         * half and the state, and its result becomes the new right half.
         */
        private fun blockRound(state: BlockCipherState, value: Int): Int {
            try {
                val method = ReflectionCache.cached(1944039880) ?: ReflectionCache.load(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1492,
                    ExpandableListView.getPackedPositionGroup(0L) + 11,
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    348947962,
                    false,
                    methodName(5, 0, -1),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                )
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Advances the BlockCipherState between blocks through a reflected call. The block loop in
         * decodeInts has no other increment.
         */
        private fun advanceBlockState(state: BlockCipherState) {
            try {
                val method = ReflectionCache.cached(-1533633168) ?: ReflectionCache.load(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1227,
                    Gravity.getAbsoluteGravity(0, 0) + 71,
                    TextUtils.getTrimmedLength("").toChar(),
                    -1014650558,
                    false,
                    methodName(7, 0, -1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively loaded method.
        private fun methodName(first: Int, second: Int, third: Int): String {
            // Starts at 114 - first and, for each further byte, adds lookupBytes from index third
            // + 5 onward, stopping at position second * 4. Every call here passes second 0, so a
            // single byte with code 114 - first is returned and lookupBytes is not read inside
            // this method.
            var index = third + 4
            var value = 114 - first
            val last = second * 4
            val source = lookupBytes
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                index++
                value += source[index]
            }
        }
    }
}
