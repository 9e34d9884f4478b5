/*
 * Shows a service provider's authentication request and lets the user approve or decline it.
 * onViewCreated first prepares either the Authentication object or the PIN-lock flag.
 * getDataFromServer then turns the stored Retrofit response in mResponseBody into
 * GetAuthRequestDetailsModel, sets the texts, flags and provider icon, and parses the shared-data
 * XML into customCivilData, which a clickable span shows in a dialog. Approve and cancel both
 * navigate to MCIAuthenticateValidatePin with mQRCodeID; approve needs the switch unless no user
 * details are requested, and goes through an NFC check when the request needs it. Text constants
 * are rebuilt at run time by decode from a character table.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.mideria.Authentication
import com.mideria.myIDSecurityLibrary.UnlicencedException
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.customdialogs.CustomCivilDataDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenSignDataDisplayScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.AuthReqDetailsData
import kw.gov.paci.PACIMobileID.datamodel.AuthSignDetailsError
import kw.gov.paci.PACIMobileID.datamodel.CustomCivilData
import kw.gov.paci.PACIMobileID.datamodel.GetAuthRequestDetailsModel
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import o.DecodeCursor
import support.MethodLoader
import retrofit2.Response
import o.DecodeCursor as SpanDecodeCursor
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import java.util.Objects

/**
 * [MCIAuthenticateSignAD] allows the user to view and approve the requests from the service providers
 *
 */

class MCIAuthenticateSignAD : HomeBaseFragment(), View.OnClickListener {
    /**
     * Valid only between onCreateView and onDestroyView; every access uses ?., so calls made after
     * the view is gone skip the UI work.
     */
    private var binding: FragmentAuthenSignDataDisplayScreenBinding? = null
    /**
     * Created only in initialise, on the first branch of onViewCreated. It stays null when the
     * library throws UnlicencedException, and it is dropped together with the view.
     */
    private var authentication: Authentication? = null
    /**
     * Set from data.authenticationMethod in getAuthRequestDetails. It is true only for method 2,
     * and then approval goes through checkNFCAvailability.
     */
    private var isNFCRequired: Boolean = false
    /**
     * Copied from data.requestUserDetails. When true, the details group is shown and approval
     * requires switchOnOff to be checked.
     */
    private var isRequestUserDetails: Boolean = false
    /**
     * Log tag built by decode. This works at construction time because the companion's init block
     * has already filled the character table.
     */
    private val mTAG: String = decode(0, 0, 26)
    /**
     * Filled tag by tag in processParsing and passed by reference to each CustomCivilDataDialog,
     * so the dialog shows whatever was parsed before the span was clicked.
     */
    private var customCivilData = CustomCivilData()

    /**
     * The dialog last opened from the span, kept so that a second click while it is showing does
     * not stack another dialog.
     */
    private var customCivilDataDialog: CustomCivilDataDialog? = null

    /**
     * Provider name in the chosen language, set in getAuthRequestDetails and passed as the last
     * navigation argument. It stays empty when the response carries no data.
     */
    var serviceName: String = ""

    /**
     * Read from encrypted preferences once, when the fragment instance is constructed; later
     * changes to the stored flag are not seen by this instance.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? =
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences(decode(26, 46212, 22))

    /**
     * Also read once at construction. onViewCreated compares it with decode(751, 0, 2) to choose
     * between the Authentication object and the KM PIN-lock check.
     */
    @JvmField
    val VERIFICATION_LEVEL: String? =
        PaciSharedPreferences.getStringEncryptedSharedPreferences(decode(48, 0, 17))

    /**
     * Set only on the KM branch of onViewCreated. While it is true, getDataFromServer does not
     * process the response and shows a message instead.
     */
    @JvmField
    var isPinLocked: Boolean = false

    companion object {
        /**
         * Static, so it outlives any single fragment instance. getDataFromServer strips a decoded
         * substring from it, and both buttons pass it with !!, so it must be set before a button
         * is clicked.
         */
        @JvmField
        var mQRCodeID: String? = null

        /**
         * Static input for getDataFromServer. It must hold a Retrofit Response with a JsonElement
         * body before the view is created, because the code unwraps it with !! and casts it with
         * as.
         */
        @JvmField
        var mResponseBody: Any? = null

        /**
         * Source bytes for methodName. With the count of 0 used at every call, methodName returns
         * before reading any of them.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Filled once by loadCharTable from the init block. decode indexes it at offset plus
         * position, so each offset + length used must stay within its 785 characters.
         */
        private lateinit var charTable: CharArray
        /**
         * Passed to the mixing helper for every character in decode; given its value in
         * loadCharTable.
         */
        private var decodeKey = 0L

        /**
         * This block must stay below the decodeKey declaration. Companion initializers run in
         * textual order, so a block placed above it would have its key overwritten by decodeKey's
         * own initializer.
         */
        init {
            loadCharTable()
        }

        /**
         * Fills the character table and the key used by [decode].
         */
        private fun loadCharTable() {
            val chars = CharArray(785)
            // Reads the bytes as big-endian two-byte chars through a CharBuffer and copies exactly
            // 785 of them. The source must supply at least 1570 bytes, or get throws
            // BufferUnderflowException.
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 785)
            charTable = chars
            decodeKey = 6375758905009522519L
        }

        /**
         * Rebuilds the string of [length] characters stored at [offset] of the character table, using [key].
         */
        private fun decode(offset: Int, key: Int, length: Int): String {
            try {
                // The cursor's index field is the loop counter. It is advanced by a helper invoked
                // through reflection rather than by ++, so both loops end only because that call
                // moves cursor.index forward.
                val cursor = DecodeCursor()
                // One long per output character: the first loop fills the array, and the second
                // narrows each value to a char.
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = charTable[offset + position]
                    // Each helper is found by its numeric id with MethodLoader.find, and built
                    // with MethodLoader.load only when find returns null.
                    var widen = MethodLoader.find(648081927)
                    if (widen == null) {
                        widen = MethodLoader.load(414, 17, '\u0000', 1102300725, false, methodName(0, -1, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    val widened = (widen as Method).invoke(null, encoded.code) as Long
                    var mix = MethodLoader.find(16836517)
                    if (mix == null) {
                        mix = MethodLoader.load(173, 17, 12818.toChar(), 1712575383, false, "",
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    // The mixing helper receives the widened table char, its position in the
                    // string, the shared decodeKey and this call's key, and its long result is
                    // stored for that position.
                    values[position] = (mix as Method).invoke(null, widened, position.toLong(), decodeKey, key) as Long
                    var advance = MethodLoader.find(-277636701)
                    if (advance == null) {
                        advance = MethodLoader.load(264, 14, '\u0000', -2006930031, false, methodName(1, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt then toChar keep only the low 16 bits of each long; for example,
                    // 0x10041 becomes the char 0x0041.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advance = MethodLoader.find(-277636701)
                    if (advance == null) {
                        advance = MethodLoader.load(264, 14, '\u0000', -2006930031, false, methodName(1, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // intern returns the pooled instance, so repeated decodes of the same constant
                // share a single String object.
                return String(chars).intern()
            } catch (e: Throwable) {
                // Reflection wraps failures of an invoked helper in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, while other errors
                // pass through unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds the name of a method loaded by [decode] from [nameBytes].
         */
        private fun methodName(first: Int, start: Int, count: Int): String {
            // Builds 1 - 2 * count bytes. The first byte is 122 - first * 53, and each later byte
            // adds the next entry of nameBytes, read from index start + 5 on. With count 0, as in
            // every call here, the loop stores one byte and returns; count -1 would give 3 bytes.
            val doubled = count * 2
            var index = start + 4
            val bytes = nameBytes
            var value = 122 - first * 53
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte is read as unsigned through and 0xFF, so bytes above 127 map to
                    // chars 128 to 255 rather than to negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += bytes[index]
                position++
            }
        }
    }


    /**
     * @see Inflates the layout of the Fragment
     *
     * @param contai parent ViewGroup of the layout
     *
     * @return View instance of the fragment's layout
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        contai: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated against contai with attachToRoot false; the fragment manager attaches the
        // returned root itself.
        binding = FragmentAuthenSignDataDisplayScreenBinding.inflate(layoutInflater, contai, false)
        return binding?.root
    }

    /**
     * @see Fun is called immediately after [onCreateView] has returned
     *
     * @param view view built by [onCreateView]
     * @param savedInstanceState No saved state
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null IS_ONLINE_REGISTRATION throws here because of !!. When the flag is false and
        // VERIFICATION_LEVEL equals decode(751, 0, 2), the Authentication object is built and
        // isPinLocked keeps its false default. In every other case KM supplies the lock state and
        // no Authentication is created.
        if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decode(751, 0, 2)) {
            initialise(activity)
        } else {
            isPinLocked = KM(requireActivity()).IPL()
        }

        // Two preference entries are reset before the request is processed: the first is set to
        // decode(767, 0, 5), and the second is cleared with null.
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(decode(753, 64930, 14), decode(767, 0, 5))
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(decode(772, 47064, 13), null)

        // Runs synchronously on the stored response. By the time the listeners below are attached,
        // isNFCRequired, isRequestUserDetails and serviceName already hold this request's values.
        getDataFromServer()

        binding?.apply {
            authenSignCancel?.setOnClickListener(this@MCIAuthenticateSignAD)
            authenSignBtn?.setOnClickListener(this@MCIAuthenticateSignAD)
        }
    }

    /**
     * Builds the Authentication object with the given context. If the library throws
     * UnlicencedException, the error is only logged, authentication stays null, and the user sees
     * no message.
     */
    private fun initialise(context: Context?) {
        try {
            authentication = Authentication(context)
        } catch (e: UnlicencedException) {
            PaciLog.e(mTAG, decode(200, 0, 12) + e.printStackTrace())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The library object is released with the view; the next onViewCreated on that branch
        // builds a new one.
        authentication = null
        binding = null
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }


    /**
     * @see Used to set up a listener for views that need a click handler and a [View]
     *
     * @param view view where the click happened.
     *
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.authen_sign_btn -> {

                // switchOnOff matters only when user details are requested; with
                // isRequestUserDetails false the switch is ignored. Example: details requested
                // with the switch off gives the accept_tnc dialog and no navigation.
                if ((binding?.switchOnOff?.isChecked == true || !isRequestUserDetails)) {
                    // When the request needs NFC, navigation happens only inside
                    // checkNFCAvailability and only if the device has an adapter; there the third
                    // argument becomes true.
                    if (isNFCRequired) {
                        checkNFCAvailability()
                    } else {
                        // Approve and cancel go to the same destination and differ only in the
                        // decoded second argument. The third argument stays false on this path.
                        val action =
                            MCIAuthenticateSignADDirections.actionMCIAuthenticateSignADToMCIAuthenticateValidatePin(
                                mQRCodeID!!,
                                decode(68, 30633, 19),
                                false,
                                serviceName)
                        findNavController().navigate(action)
                    }

                } else {
                    // activity is cast to MCIHomeActivity and the strings are unwrapped with !!,
                    // so this needs the fragment to be attached to that activity.
                    getUtility().showCustomToastDialog(activity as MCIHomeActivity,
                        activity?.resources?.getString(R.string.accept_tnc)!!,
                        activity?.resources?.getString(R.string.msg_out_domain)!!,
                        false)
                }
            }

            R.id.authen_sign_cancel -> {

                // Declining also goes through the PIN screen, carrying decode(730, 0, 21) instead
                // of the approve value, with NFC false.
                val action =
                    MCIAuthenticateSignADDirections.actionMCIAuthenticateSignADToMCIAuthenticateValidatePin(
                        mQRCodeID!!,
                        decode(730, 0, 21),
                        false,
                        serviceName)
                findNavController().navigate(action)


            }
        }
    }


    /**
     * @see FUNCTION TO PROCESS THE AUTHENTICATION REQUEST DETAILS RECEIVED FROM THE SERVER
     *
     */
    private fun getDataFromServer() {

        try {
            // Without a network nothing is processed and no loader is shown; the flags and
            // serviceName keep their defaults.
            if (!getUtility().isNetworkAvailable()) {
                Toast.makeText(activity,
                    activity?.resources?.getString(R.string.message_error_connectingnetwork),
                    Toast.LENGTH_SHORT).show()
                return
            }

            // Each path that returns normally after this hides the loader again: the lock branch
            // below, and getAuthRequestDetails on success, on a failed status and on an exception.
            showLoading()

            if (!isPinLocked) {
                // Removes every occurrence of decode(175, 0, 6) from the ID before it is passed to
                // the PIN screen; a null ID stays null.
                mQRCodeID = mQRCodeID?.replace(decode(175, 0, 6), "")
                getAuthRequestDetails(mResponseBody!!)
            } else {
                hideLoading()
                // Shown in place of the request details while the PIN is locked; the title comes
                // from resource id 2131952431.
                getUtility().showCustomToastDialog(activity as MCIHomeActivity,
                    activity?.resources?.getString(2131952431)!!,
                    activity?.resources?.getString(R.string.msg_out_domain)!!,
                    false)
            }
        } catch (e: Resources.NotFoundException) {
            // Only a missing string resource is caught here; any other exception thrown by this
            // method reaches onViewCreated.
            PaciLog.e(mTAG, decode(181, 2234, 19) + e.printStackTrace())
        }
    }


    /**
     * @see FUNCTION TO GET AUTHENTICATION REQUEST DETAILS
     *
     * @param responseBody Authentication request details
     *
     */
    private fun getAuthRequestDetails(responseBody: Any?) {

        try {
            // The cast throws ClassCastException if mResponseBody is not a Retrofit Response; the
            // catch at the end logs it and hides the loader.
            val response = responseBody as Response<*>
            // Only 2xx codes are read. Any other code falls straight through to hideLoading, and
            // no message is shown.
            if (response.code() in 200..299) {
                // The object returned by securityLibraryAuthenticationTypePreference() turns the
                // body into GetAuthRequestDetailsModel through read. The body must be a non-null
                // JsonElement, or the !! and the cast throw into the catch below.
                val gson = securityLibraryAuthenticationTypePreference()
                val authRequestDetailsModel: GetAuthRequestDetailsModel? =
                    gson.read(response.body()!! as JsonElement, GetAuthRequestDetailsModel::class.java)
                val data: AuthReqDetailsData? = authRequestDetailsModel?.data
                val error: AuthSignDetailsError? = authRequestDetailsModel?.error

                // Without data, the error's message is shown in a toast; if the error itself is
                // absent, toString on the null message shows the text "null".
                if (data != null) {
                    // The URL scheme and the whole data object are stored outside this fragment,
                    // in PaciConstants and the utility.
                    PaciConstants.setServiceProviderURLScheme(
                        data.serviceProviderURLScheme)
                    getUtility().setAuthRequestDetailsModel(data)
                    // Read with decode(102, 10047, 2) as second argument, the same value it is
                    // compared with below. When the stored value equals it, the AR texts are
                    // shown; otherwise the EN ones are.
                    val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decode(87, 0, 15), decode(102, 10047, 2))
                    //Update the UI based on data from AuthReqDetailsData
                    if (language == decode(102, 10047, 2)) {
                        // The string template turns a null name into the text "null", so
                        // serviceName is never null after this point.
                        serviceName = "${data.serviceNameAR}"
                        binding?.txtNationalBankOfKuwait?.text = serviceName
                        binding?.txtCustomerOnlineRegOnboarding?.text = data.promptAr
                        binding?.txtPurposeOfAuthentication?.text = data.authenticationReasonAr
                    } else {
                        serviceName = "${data.serviceNameEN}"
                        binding?.txtNationalBankOfKuwait?.text = serviceName
                        binding?.txtCustomerOnlineRegOnboarding?.text = data.promptEn
                        binding?.txtPurposeOfAuthentication?.text = data.authenticationReasonEn
                    }

                    // Both language variants go to SettingsUtil, whichever one is displayed.
                    SettingsUtil.SERVICE_PROVIDER_NAME_AR = data.serviceNameAR
                    SettingsUtil.SERVICE_PROVIDER_NAME_EN = data.serviceNameEN

                    // Resource 2131952564 is used as a format string, and its placeholder receives
                    // serviceName; Locale.ENGLISH fixes the formatting rules regardless of the
                    // device language.
                    val acceptText = String.format(Locale.ENGLISH,
                        activity?.resources?.getString(2131952564)!!, serviceName)
                    binding?.txtNationalBankOfKuwaitAccept?.text = acceptText
                    // createdAt is converted by the utility for display. For the AR texts, the
                    // time view also takes the locale's text direction.
                    binding?.txtRequestTimeNow?.text = getUtility().createDateFormatConvert(data.createdAt)
                    if (language == decode(102, 10047, 2)) {
                        binding?.txtRequestTimeNow?.textDirection = View.TEXT_DIRECTION_LOCALE
                    }

                    // This description also embeds serviceName. The part matching resource
                    // 2131952610 becomes the clickable link that opens the civil data dialog.
                    val spanText = String.format(Locale.ENGLISH,
                        activity?.resources?.getString(2131952337)!!, serviceName)
                    val ss = SpannableStringBuilder(spanText)
                    // The span reads customCivilData only when clicked, so by then the XML parsed
                    // further below is already in it.
                    val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                        private val spanNameBytes = byteArrayOf()
                        private val spanCharTable = charArrayOf()

                        override fun onClick(widget: View) {
                            try {
                                // A click while the earlier dialog is still showing returns at
                                // once, so only one dialog is open at a time.
                                if (customCivilDataDialog != null && customCivilDataDialog?.isShowing == true) {
                                    return
                                }
                                customCivilDataDialog = CustomCivilDataDialog(
                                    activity,
                                    getUtility(),
                                    customCivilData,
                                    serviceName
                                )
                                // requireNonNull throws if the dialog has no window, and the catch
                                // below then logs the failure; otherwise the window gets a
                                // transparent background before show.
                                Objects.requireNonNull(customCivilDataDialog?.window)
                                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                customCivilDataDialog?.show()
                            } catch (e: Exception) {
                                PaciLog.e(mTAG, decodeSpanText(intArrayOf(), true, byteArrayOf()) + e.printStackTrace())
                            }
                        }

                        /**
                         * Rebuilds a string from [spanCharTable]: [params] holds the start, the length,
                         * the shift and the rotation, [flags] selects the unmasking of each character.
                         */
                        private fun decodeSpanText(params: IntArray, reverse: Boolean, flags: ByteArray?): String {
                            // The cursor's position field drives both the flags loop and the
                            // reversal; in the flags loop it is advanced by a helper invoked
                            // through reflection.
                            val cursor = SpanDecodeCursor()
                            // params must hold at least four values. start and length select a
                            // slice of the unmasked table, shift is subtracted from every char at
                            // the end, and rotation moves chars within the slice.
                            val start = params[0]
                            val length = params[1]
                            val shift = params[2]
                            val rotation = params[3]
                            try {
                                var table = spanCharTable
                                val mapped = CharArray(table.size)
                                // The whole table is first mapped through the loaded unmask
                                // helper, and then length chars from start are copied, so start +
                                // length must not exceed the table size.
                                for (i in table.indices) {
                                    var unmask = MethodLoader.find(-1183457156)
                                    if (unmask == null) {
                                        unmask = MethodLoader.load(66, 16, 3672.toChar(), -563686322, false, "",
                                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                    }
                                    mapped[i] = (unmask as Method).invoke(null, table[i].code) as Char
                                }
                                table = mapped
                                var chars = CharArray(length)
                                System.arraycopy(table, start, chars, 0, length)
                                if (flags != null) {
                                    val result = CharArray(length)
                                    cursor.position = 0
                                    var previous = '\u0000'
                                    while (cursor.position < length) {
                                        val index = cursor.position
                                        if (flags[index].toInt() == 1) {
                                            var combine = MethodLoader.find(-531703238)
                                            if (combine == null) {
                                                combine = MethodLoader.load(1552, 19, 47630.toChar(), -2023887352, false,
                                                    spanMethodName(3, -1, 0),
                                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!,
                                                        Int::class.javaPrimitiveType!!))
                                            }
                                            result[index] =
                                                (combine as Method).invoke(null, chars[index].code, previous.code) as Char
                                        } else {
                                            var combine = MethodLoader.find(-1980407106)
                                            if (combine == null) {
                                                val size = spanNameBytes.size.toByte()
                                                val sizeOffset = (size - 5).toByte()
                                                combine = MethodLoader.load(357, 11, '\u0000', -286894452, false,
                                                    spanMethodName(size.toInt(), sizeOffset.toInt(),
                                                        (sizeOffset + 1).toByte().toInt()),
                                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!,
                                                        Int::class.javaPrimitiveType!!))
                                            }
                                            result[index] =
                                                (combine as Method).invoke(null, chars[index].code, previous.code) as Char
                                        }
                                        previous = result[cursor.position]
                                        var advance = MethodLoader.find(1008247164)
                                        if (advance == null) {
                                            advance = MethodLoader.load(1227, 71, '\u0000', 1527485774, false,
                                                spanMethodName(0, -1, 0),
                                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                        }
                                        (advance as Method).invoke(null, cursor, cursor)
                                    }
                                    chars = result
                                }
                                // Rotates left by rotation, moving the first rotation chars to the
                                // end; rotation must not exceed length. Example: length 5,
                                // rotation 2 turns "abcde" into "cdeab".
                                if (rotation > 0) {
                                    val copy = CharArray(length)
                                    System.arraycopy(chars, 0, copy, 0, length)
                                    val split = length - rotation
                                    System.arraycopy(copy, 0, chars, split, rotation)
                                    System.arraycopy(copy, rotation, chars, 0, split)
                                }
                                // Applied after the rotation: "cdeab" reversed gives "baedc".
                                if (reverse) {
                                    val reversed = CharArray(length)
                                    cursor.position = 0
                                    while (cursor.position < length) {
                                        reversed[cursor.position] = chars[length - cursor.position - 1]
                                        cursor.position = cursor.position + 1
                                    }
                                    chars = reversed
                                }
                                // Applied last: each char code is lowered by shift, so shift 1
                                // turns 'b' into 'a'.
                                if (shift > 0) {
                                    cursor.position = 0
                                    while (cursor.position < length) {
                                        chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                                        cursor.position = cursor.position + 1
                                    }
                                }
                                return String(chars).intern()
                            } catch (e: Throwable) {
                                // Unwraps InvocationTargetException from the reflective helpers in
                                // the same way decode does.
                                throw e.cause ?: e
                            }
                        }

                        /**
                         * Builds the name of a method loaded by [decodeSpanText] from [spanNameBytes].
                         */
                        private fun spanMethodName(first: Int, start: Int, count: Int): String {
                            // Same scheme as methodName, except the first byte is 119 - first. It
                            // builds 1 - 2 * count bytes, and each later byte adds the next entry
                            // of spanNameBytes from index start + 5 on.
                            var index = start + 4
                            val bytes = spanNameBytes
                            var value = 119 - first
                            val doubled = count * 2
                            val out = ByteArray(1 - doubled)
                            val last = 0 - doubled
                            var position = 0
                            while (true) {
                                index++
                                out[position] = value.toByte()
                                if (position == last) {
                                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                                }
                                position++
                                value = bytes[index] + value
                            }
                        }
                    }
                    // If the link text is not in spanText, indexOf returns -1 and setSpan throws.
                    // The outer catch then logs the error and skips everything after this point,
                    // including the flags and the XML parse.
                    val spanStart = spanText.indexOf(activity?.resources?.getString(2131952610)!!)
                    ss.setSpan(clickableSpan1,
                        spanStart,
                        spanText.indexOf(activity?.resources?.getString(2131952610)!!) +
                            activity?.resources?.getString(2131952610)!!.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding?.txtNationalBankOfKuwaitDescription?.text = ss
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps in the
                    // TextView.
                    binding?.txtNationalBankOfKuwaitDescription?.movementMethod =
                        LinkMovementMethod.getInstance()

                    isRequestUserDetails = data.requestUserDetails
                    // Shows or hides the details group so that it matches the switch check in
                    // onClick.
                    binding?.authLayoutGroup?.visibility =
                        if (isRequestUserDetails) View.VISIBLE else View.GONE
                    // Method 2 requires NFC and shows the notice. 1 and any other value hide the
                    // notice, and approval skips the NFC check; for example, 3 behaves like 1.
                    when (data.authenticationMethod) {
                        1 -> {
                            isNFCRequired = false
                            binding?.nfcRequiredTextView?.visibility = View.GONE
                        }
                        2 -> {
                            isNFCRequired = true
                            binding?.nfcRequiredTextView?.visibility = View.VISIBLE
                        }
                        else -> {
                            isNFCRequired = false
                            binding?.nfcRequiredTextView?.visibility = View.GONE
                        }
                    }

                    // The provider icon is decoded from a stored Base64 string, not from this
                    // response. The view keeps its layout image when the conversion returns null.
                    val bitmap = getUtility().convertBase64ToBitmap(
                        PaciSharedPreferences.getStringEncryptedSharedPreferences(decode(104, 0, 4)), true)
                    if (bitmap != null) {
                        binding?.imgIconProvider?.setImageBitmap(bitmap)
                    }
                    // Fills customCivilData from the sharedData XML; a null value leaves it
                    // unchanged.
                    parseXML(data.sharedData)

                    // A second network check after processing. Offline shows the connection toast
                    // and the challenge is not saved; online and unlocked stores data.challengeO
                    // under a decoded key.
                    if (getUtility().isNetworkAvailable()) {
                        if (isPinLocked) {
                            getUtility().showCustomToastDialog(activity as MCIHomeActivity,
                                activity?.resources?.getString(2131952431)!!,
                                activity?.resources?.getString(R.string.msg_out_domain)!!,
                                false)
                        } else {
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(decode(108, 12055, 24),
                                data.challengeO)
                        }
                    } else {
                        Toast.makeText(activity,
                            activity?.resources?.getString(R.string.message_error_connectingnetwork),
                            Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireActivity(), error?.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            hideLoading()
        } catch (e: Exception) {
            // Any exception, such as a failed cast or a null body, is logged and the loader
            // hidden. Views and fields set before the failure keep their new values.
            PaciLog.e(mTAG, decode(132, 14041, 43) + e.printStackTrace())
            hideLoading()
        }
    }


    /**
     * A null result returns before any parser is created. Parse and read errors are only logged,
     * and customCivilData keeps whatever tags were read before the failure.
     */
    private fun parseXML(result: String?) {
        if (result == null) return

        try {

            val factory =
                XmlPullParserFactory.newInstance() // for creating new XML pull parser and define factory of it.
            val xpp = factory.newPullParser() // creating new XML pull parser

            // for parsing text data  result variable returns whole result
            // also encode whole data in UTF-8 to avoid error while parsing and support almost every character
            val myInputStream = ByteArrayInputStream(result?.toByteArray(Charsets.UTF_8))

            // switch off a parser feature before setting the input
            xpp.setFeature(decode(212, 46545, 58), false)

            xpp.setInput(myInputStream, null) // this function now specifies the input for pull parser.
            processParsing(xpp) // reads the civil data from the parsed tags
        } catch (exception: XmlPullParserException) {
            PaciLog.e(mTAG, decode(292, 20076, 33) + exception.printStackTrace())
        } catch (exception: IOException) {
            PaciLog.e(mTAG, decode(270, 0, 22) + exception.printStackTrace())
        }
    }

    /**
     * Walks every event until END_DOCUMENT. For each start tag whose name matches one of the
     * decoded tag names, it copies the two language attributes into the matching customCivilData
     * field. Other tags, text and end tags are skipped, a repeated tag overwrites the earlier
     * values, and getAttributeValue gives null for a missing attribute.
     */
    private fun processParsing(xpp: XmlPullParser) {
        // attribute names read for the English and the Arabic values
        val attributeEn = decode(331, 0, 13)
        val attributeAr = decode(344, 0, 13)
        // getting current position of parser.
        var eventType = xpp.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // checking if current position is a starting tag
            if (eventType == XmlPullParser.START_TAG) {
                val tagName = xpp.name

                // checking the tag name
                if (tagName != null) {
                    // Dispatches on hashCode first and then compares the full name, the usual form
                    // of a string switch: the hash picks the case, and the equality check rejects
                    // other names that share the hash.
                    when (tagName.hashCode()) {
                        -1884629482 -> if (tagName == decode(719, 0, 11)) {
                            customCivilData.personalAddress.blockNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.blockNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -1843492306 -> if (tagName == decode(712, 0, 7)) {
                            customCivilData.civilNoEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.civilNoAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -1711879003 -> if (tagName == decode(701, 57064, 11)) {
                            customCivilData.personalGovData.sponsorNameEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalGovData.sponsorNameAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -1664961212 -> if (tagName == decode(691, 60586, 10)) {
                            customCivilData.cardSerialEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.cardSerialAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -906611496 -> if (tagName == decode(679, 0, 12)) {
                            customCivilData.emailAddressEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.emailAddressAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -818089938 -> if (tagName == decode(667, 0, 12)) {
                            customCivilData.personalAddress.buildingTypeEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.buildingTypeAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -718638764 -> if (tagName == decode(654, 0, 13)) {
                            customCivilData.residencyTypeEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.residencyTypeAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -626554766 -> if (tagName == decode(643, 34266, 11)) {
                            customCivilData.personalAddress.governerateEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.governerateAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -508913750 -> if (tagName == decode(631, 30586, 12)) {
                            customCivilData.businessDataEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.businessDataAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -380973251 -> if (tagName == decode(617, 0, 14)) {
                            customCivilData.personalAddress.buildingNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.buildingNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -328919674 -> if (tagName == decode(600, 31176, 17)) {
                            customCivilData.professionDetailsEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.professionDetailsAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -255071121 -> if (tagName == decode(583, 39203, 17)) {
                            customCivilData.personalGovData.civilIdExpiryDateEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalGovData.civilIdExpiryDateAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -248100339 -> if (tagName == decode(573, 0, 10)) {
                            customCivilData.personalAddress.unitNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.unitNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -228008194 -> if (tagName == decode(565, 29991, 8)) {
                            customCivilData.personalAddress.unitTypeEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.unitTypeAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -168855827 -> if (tagName == decode(552, 11998, 13)) {
                            // These field names pair as ArAr and ArEn: the Ar attribute goes to
                            // nationalityArAr and the En one to nationalityArEn.
                            customCivilData.nationalityArAr = xpp.getAttributeValue(null, attributeAr)
                            customCivilData.nationalityArEn = xpp.getAttributeValue(null, attributeEn)
                        }
                        -168855707 -> if (tagName == decode(539, 51930, 13)) {
                            customCivilData.nationalityEnEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.nationalityEnAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        -39454412 -> if (tagName == decode(521, 37917, 18)) {
                            customCivilData.personalAddress.paciBuildingNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.paciBuildingNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        2049197 -> if (tagName == decode(517, 0, 4)) {
                            customCivilData.personalAddress.areaEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.areaAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        77090322 -> if (tagName == decode(512, 0, 5)) {
                            customCivilData.photoEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.photoAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        420013156 -> if (tagName == decode(498, 0, 14)) {
                            customCivilData.documentNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.documentNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        516961236 -> if (tagName == decode(491, 0, 7)) {
                            customCivilData.personalAddress.addressEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.addressAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        742426660 -> if (tagName == decode(479, 11168, 12)) {
                            customCivilData.personalGovData.MOIReferenceEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalGovData.MOIReferenceAR = xpp.getAttributeValue(null, attributeAr)
                        }
                        793936109 -> if (tagName == decode(470, 49616, 9)) {
                            customCivilData.birthDateEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.birthDateAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        822528197 -> if (tagName == decode(460, 62246, 10)) {
                            customCivilData.bloodGroupEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.bloodGroupAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        873945685 -> if (tagName == decode(449, 0, 11)) {
                            customCivilData.personalAddress.floorNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.floorNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        919494990 -> if (tagName == decode(439, 5215, 10)) {
                            customCivilData.personalAddress.streetNameEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalAddress.streetNameAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        938453800 -> if (tagName == decode(424, 61424, 15)) {
                            customCivilData.nationalityFlagEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.nationalityFlagAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        1017268763 -> if (tagName == decode(410, 0, 14)) {
                            customCivilData.passportNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.passportNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        1042255787 -> if (tagName == decode(400, 0, 10)) {
                            // Same pairing as the nationality tag: the Ar attribute fills
                            // fullNameArAr and the En attribute fills fullNameArEn.
                            customCivilData.fullNameArAr = xpp.getAttributeValue(null, attributeAr)
                            customCivilData.fullNameArEn = xpp.getAttributeValue(null, attributeEn)
                        }
                        1042255907 -> if (tagName == decode(390, 0, 10)) {
                            customCivilData.fullNameEnEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.fullNameEnAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        1497767633 -> if (tagName == decode(376, 38828, 14)) {
                            customCivilData.cardExpiryDateEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.cardExpiryDateAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        1877185848 -> if (tagName == decode(369, 0, 7)) {
                            customCivilData.personalGovData.govDataEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.personalGovData.govDataAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        1901669035 -> if (tagName == decode(357, 0, 12)) {
                            customCivilData.mobileNumberEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.mobileNumberAr = xpp.getAttributeValue(null, attributeAr)
                        }
                        2129321697 -> if (tagName == decode(325, 0, 6)) {
                            customCivilData.genderEn = xpp.getAttributeValue(null, attributeEn)
                            customCivilData.genderAr = xpp.getAttributeValue(null, attributeAr)
                        }
                    }
                }
            }

            // move on to the next parsing event
            eventType = xpp.next()

        }

    }

    /**
     * Navigates to the PIN screen with NFC true only when the device reports an NFC adapter;
     * otherwise it shows the nfcnotavailable_ID dialog and stays on this screen.
     */
    private fun checkNFCAvailability() {
        try {

            // The service name passed to getSystemService is decoded at run time; a null or
            // different service object fails the cast and is logged by the catch.
            val nfcManager =
                requireContext().getSystemService(decode(65, 0, 3)) as NfcManager
            // getDefaultAdapter returns null on devices without NFC, which is the case handled
            // just below.
            val nfcAdapter = nfcManager.getDefaultAdapter()

            if (nfcAdapter == null) {
                getUtility().showCustomToastDialog((requireActivity() as Activity),
                    getString(R.string.nfcnotavailable_ID),
                    getString(R.string.msg_out_domain),
                    false)
                return
            }

            // Same destination and arguments as the approve path in onClick, except the third
            // argument, which is true here.
            val action =
                MCIAuthenticateSignADDirections.actionMCIAuthenticateSignADToMCIAuthenticateValidatePin(
                    mQRCodeID!!,
                    decode(68, 30633, 19),
                    true,
                    serviceName)
            findNavController().navigate(action)
        } catch (e: Exception) {
            // Failures, including a null mQRCodeID hitting !!, are only logged, so the screen
            // stays where it is.
            PaciLog.e(mTAG, e.toString())
        }
    }


}
