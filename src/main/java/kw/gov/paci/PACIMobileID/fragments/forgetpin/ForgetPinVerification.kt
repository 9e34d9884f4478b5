/*
 * Runs the first step of the forget-PIN flow. When the view is created, it asks the web service
 * for a transaction id, using values read from encrypted preferences. A reply is accepted only
 * when a response header equals RsTag.GRSHV of the body; an accepted reply then stores the id in
 * PaciConstants or shows the returned error in a dialog. The Next button asks for a runtime
 * permission and moves to the image step once it is granted. The companion's helpers build the
 * preference keys, API name and header name at run time, using methods resolved through
 * MethodCache.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.ForgetpinVerificationBinding
import kw.gov.paci.PACIMobileID.datamodel.FPData
import kw.gov.paci.PACIMobileID.datamodel.FPIdentity
import kw.gov.paci.PACIMobileID.datamodel.FPResponseTransaction
import kw.gov.paci.PACIMobileID.datamodel.FPUNRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.ByteCipherState
import internal.CharCipherState
import support.MethodCache
import retrofit2.Response

/**
 * Serves as its own click listener and as the ResponseListener for web-service calls. Because
 * getTransactionId passes this fragment as the activity argument, replies come back to
 * onSuccessResults or onFailureResults.
 */
class ForgetPinVerification: HomeBaseFragment(), View.OnClickListener, ResponseListener {
    /**
     * Set in onCreateView, and every later access goes through safe calls.
     */
    private var binding: ForgetpinVerificationBinding? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which the
     * Activity Result API requires. A grant moves to the image step; a refusal only shows a short
     * toast and stays on this screen.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            val navAction = ForgetPinVerificationDirections.actionForgetPinVerificationToForgetPinVerificationImage()
            findNavController().navigate(navAction)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.camera_permission_denied_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // never attaches to the container.
        binding = ForgetpinVerificationBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom navigation and badge are made visible only when the host is an
        // MCIHomeActivity; any other host is left unchanged.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).mBottomNavigationView
                ?.setVisibility(View.VISIBLE)
            (activity as MCIHomeActivity).getMRootViewBadge()?.setVisibility(View.VISIBLE)
        }

        binding?.title1?.setText(R.string.first_step_title_forget_pin_kiosk)
        // The permission hint shows only while the permission is missing, so a user who has
        // already granted it never sees it.
        if (getUtility().checkCameraPermissionGranted()) {
            binding?.cameraPermissionTextView?.setVisibility(View.GONE)
        }else{
            binding?.cameraPermissionTextView?.setVisibility(View.VISIBLE)
        }
        binding?.previousBtn?.setOnClickListener(this)
        binding?.nextBtn?.setOnClickListener(this)
        // Fires the request on every view creation, with the loading indicator up until the
        // opnlkint branch of either callback hides it.
        getTransactionId()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.next_btn -> {
                // The contract takes a permission name, decoded here at click time, and the
                // launcher callback above receives the result.
                requestPermissionLauncher.launch(decodeChars(charArrayOf(), 25).intern())
           }
            R.id.previous_btn -> {
                findNavController().popBackStack()
           }
            else -> {

            }
        }
    }

    /**
     * Builds the request from two stored values, pinNumber and countryCode, read under decoded
     * keys. The same pair fills both FPIdentity and FPData. The stored token goes in as banner,
     * and RqTag.GRHV signs the model together with the device's notification id and date-time.
     */
    private fun getTransactionId() {
        showLoading()
        val deviceDetails = getUtility().getDeviceDetails()
        val pinNumber =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeChars(charArrayOf(), 8).intern()
            )
        val countryCode = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeBytes(1766619179, 75, -80, 1587204439, 0).intern()
        )

        val identity = FPIdentity(countryCode,pinNumber)
        val data = FPData(countryCode,pinNumber)
        val fPUNRequestModel =
            FPUNRequestModel(identity, data, device = deviceDetails)
        val xAuthorizationToken =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeChars(charArrayOf(), 22).intern())
        // The webServiceName opnlkint is what routes the reply into the matching branch of both
        // callbacks.
        getWebServiceUtil().callWebserviceApi(
            banner = xAuthorizationToken,
            model = fPUNRequestModel,
            webServiceName = WebServiceTypes.opnlkint, apiName = decodeBytes(1766619223, 38, -80, 1587204446, 0).intern(),
            activity = this,
            signature =
            RqTag.GRHV(
                fPUNRequestModel,
                deviceDetails.getAppNotificationId()!!,
                deviceDetails.getDeviceDatetime()!!
            )
        )
    }

     /**
      * Handles only opnlkint. The loading indicator is hidden first, so a status outside the 2xx
      * range ends silently with nothing shown.
      */
     override fun onSuccessResults(`object`: Any?, type: WebServiceTypes, tag: Any?) {
        when (type) {
            WebServiceTypes.opnlkint -> {
                hideLoading()
                val response = `object` as Response<JsonObject>
                // The bounds are inclusive: 200 and 299 pass, while 300 or 199 fall through with
                // no message.
                if (response.code() >= 200 && response.code() <= 299) {
                    // The header named by the decoded string must equal RsTag.GRSHV applied to the
                    // body's JSON text. A null body makes the !! throw here.
                    val isValidateSignature: Boolean =
                        response.headers()[decodeBytes(1766619232, 38, -80, 1587204454, 0).intern()] ==
                            RsTag.GRSHV(response.body()!!.toString())
                    if (isValidateSignature) {
                        // Gson maps the already parsed JsonObject tree into FPResponseTransaction,
                        // so no second network read occurs.
                        val responseData = Gson().fromJson(
                            response.body()!!, FPResponseTransaction::class.java
                        )
                        val error = responseData?.getError()
                        val data = responseData?.getData()
                        // On success the id is stored in the shared PaciConstants, where later
                        // steps of the flow can read it, and nothing is shown to the user.
                        if (data != null) {
                            PaciConstants.transactionId =data.getTransactionId()

                        }else{
                            var toastMessage: String? = ""
                            // The default value passed here equals the value it is compared with.
                            // So when the preference has never been set, the result is equal and
                            // the Arabic message is chosen.
                            val useArabicMessage = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                decodeChars(charArrayOf(), 15).intern(),
                                decodeChars(charArrayOf('\u3cdb', '\u069a'), 2).intern()
                            ) == decodeChars(charArrayOf('\u3cdb', '\u069a'), 2).intern()
                            toastMessage = if (useArabicMessage) {
                                error?.getMessageAr()
                            } else {
                                error?.getMessageEn()
                            }
                            // toastMessage!! throws when the error, or the chosen language's
                            // message, is null. The true flag makes OK pop this screen after
                            // closing the dialog.
                            val customDialog = CustomToastKioskDialog(
                                requireActivity(),
                                "" + toastMessage!!, requireActivity().getResources()
                                    .getString(R.string.ok_title), true
                            )
                            // A transparent window background lets the custom_toast layout draw
                            // its own shape instead of the default dialog frame.
                            Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(
                                ColorDrawable(Color.TRANSPARENT)
                            )
                            customDialog.show()
                        }

                    }else {
                        // Reached only when the signature check fails. The decoded string is
                        // passed through to generalErrorMessage, and false is passed where this
                        // class's own dialog takes its finish flag.
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            getResources()?.getString(R.string.title_unable_to_fetch)!!,
                            getResources()?.getString(R.string.ok_title)!!,
                            false, decodeBytes(1766619215, 56, -80, 1587204457, 0).intern()
                        )
                    }
                }

            }
            else -> {

            }
        }
    }

    /**
     * Any failure for opnlkint is shown as the failure object's text. A null object makes the !!
     * throw instead of showing a dialog.
     */
    override fun onFailureResults(`object`: Any?, type: WebServiceTypes, tag: Any?) {
        when (type) {
            WebServiceTypes.opnlkint -> {
                hideLoading()
                val customDialog = CustomToastKioskDialog(
                    requireActivity(),
                    "" + `object`?.toString()!!, requireActivity().getResources()
                        .getString(R.string.ok_title), true
                )
                Objects.requireNonNull(customDialog.getWindow())?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                customDialog.show()
            }
            else -> {

            }
        }
    }


    /**
     * Declared inner so that OK can reach the enclosing fragment's navigation controller.
     */
    inner class CustomToastKioskDialog(
        activity: Activity, mesage: String,
        title: String, finish: Boolean,
    ) : Dialog(activity), View.OnClickListener {
        /**
         * Keeps the constructor argument mesage under the name message.
         */
        private var message: String? = mesage
        private var title: String
        private var isFinish: Boolean
        private var activity: Activity
        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null


        init {
            this.activity = activity
            this.title = title
            this.isFinish = finish
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Forces the host activity into portrait as the dialog is created; nothing in this
            // class resets it.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setContentView(R.layout.custom_toast)
            // Touches outside are ignored, so the dialog closes only through OK or the back key.
            setCanceledOnTouchOutside(false)

            ok_btn = findViewById(R.id.okBtn)
            message_txt = findViewById(R.id.message_txt)
            title_txt = findViewById(R.id.title)
            message_txt?.setText(message)
            title_txt?.setText(title)

            ok_btn?.setOnClickListener(this)
        }

        /**
         * OK closes the dialog and, when isFinish is set, also pops this screen. The final dismiss
         * closes the dialog for any other clicked view as well.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.okBtn -> {
                    dismiss()
                    if (isFinish) {
                        this@ForgetPinVerification.findNavController().popBackStack()

                    }
                }
            }
            dismiss()
        }
    }

    companion object {
        private const val FIRST_HALF_KEY = '\u23c3'
        private const val FIRST_HALF_EXTRA = '\u15fa'
        private const val SECOND_HALF_KEY = '\u2c76'
        private const val SECOND_HALF_EXTRA = '\u8027'
        private const val OFFSET_KEY = -1323221986
        private const val LENGTH_KEY = 272896760
        private const val FIRST_CHAR_KEY = -2030593361
        private const val CHAR_MASK = 0x2981d1103289556eL
        private const val BYTE_MASK = 0x230a1134104412b7L
        private val ENCODED_BYTES = byteArrayOf()
        private val NAME_BYTES = byteArrayOf()
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

        /**
         * Returns a fresh instance with an empty arguments bundle, since this screen reads no
         * arguments.
         */
        fun newInstance(): ForgetPinVerification {
            val f = ForgetPinVerification()
            val args = Bundle()
            f.arguments = args
            return f
        }

        // Resolves a method through MethodCache and calls it statically; a failure is rethrown as its cause.
        private fun callHidden(
            cacheKey: Int, offset: Int, length: Int, marker: Char, id: Int, name: String,
            types: Array<Class<*>>, vararg args: Any?
        ): Any? {
            try {
                // Uses the cached method when the key is known and loads it only on a miss. The
                // null receiver in invoke requires a static method.
                var method = MethodCache.find(cacheKey)
                if (method == null) {
                    method = MethodCache.load(offset, length, marker, id, false, name, types)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps reflection's wrapper exception, so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as char pairs; each pair goes through 16 mixing rounds.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            // The state object carries the read index, which each pass advances by two.
            val state = CharCipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // The encoded array must have an even size, since each pass reads index and index+1.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round: 17721 after the first, then
                // -22782, and so on for 16 rounds.
                var sum = 58224
                repeat(16) {
                    val first = block[0].code
                    val firstMix = (first + sum) xor
                        ((first shl 4) + (FIRST_HALF_KEY.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    // Each round first rewrites the second char from the first, then the first
                    // char from the updated second. Both use the same hidden method, with
                    // different key halves.
                    block[1] = callHidden(
                        -1832832055, 396, 18, '\u0000', -170784773, methodName(0, 0, 0),
                        arrayOf<Class<*>>(INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE),
                        block[1].code, firstMix, first ushr 5, FIRST_HALF_EXTRA.code
                    ) as Char
                    val second = block[1].code
                    val secondMix = (second + sum) xor
                        ((second shl 4) + (SECOND_HALF_KEY.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    block[0] = callHidden(
                        -1832832055, 396, 18, '\u0000', -170784773, methodName(0, 0, 0),
                        arrayOf<Class<*>>(INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE),
                        block[0].code, secondMix, second ushr 5, SECOND_HALF_EXTRA.code
                    ) as Char
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The loop body never changes state.index itself, so the loop ends only because
                // this call advances it.
                callHidden(
                    1303625070, 521, 21, '\ub1e4', 715163996, methodName(0, 0x35, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            // length must not exceed the decoded array's size, or the String constructor throws.
            return String(decoded, 0, length)
        }

        // Decodes a string from ENCODED_BYTES; a resolved length of -1 means the length is read from the table too.
        private fun decodeBytes(seed: Int, mask: Byte, lengthKey: Int, offset: Int, shift: Short): String {
            val state = ByteCipherState()
            val builder = StringBuilder()
            // The hidden call combines lengthKey with LENGTH_KEY. A result of -1 switches to
            // reading the length from ENCODED_BYTES.
            var length = callHidden(
                416509541, 414, 17, '\u0000', 2143312471, methodName(0, 0x18, 0),
                arrayOf<Class<*>>(INT_TYPE, INT_TYPE), lengthKey, LENGTH_KEY
            ) as Int
            // The flag is kept as 0 or 1 so that it can also be added to the start position below.
            val lengthFromTable = if (length == -1) 1 else 0
            if (lengthFromTable != 0) {
                // Passes every table byte through a hidden method and discards the results.
                for (value in ENCODED_BYTES) {
                    callHidden(
                        -1728872, 1371, 18, '\u0000', -1728664918, methodName(0, 0x10, 0),
                        arrayOf<Class<*>>(INT_TYPE), value.toInt()
                    ) as Byte
                }
                val index = callHidden(
                    416509541, 414, 17, '\u0000', 2143312471, methodName(0, 0x18, 0),
                    arrayOf<Class<*>>(INT_TYPE, INT_TYPE), offset, OFFSET_KEY
                ) as Int
                // The table byte and LENGTH_KEY, each XORed with BYTE_MASK, are summed and cut to
                // a byte, so the length falls in -128..127. A zero or negative length yields an
                // empty string.
                length = ((ENCODED_BYTES[index].toLong() xor BYTE_MASK).toInt().toByte() +
                    (LENGTH_KEY.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
            }
            if (length > 0) {
                // Reading starts at this position and moves backwards, since each byte read
                // decrements state.position.
                state.position = offset + length - 2 + (OFFSET_KEY.toLong() xor BYTE_MASK).toInt() + lengthFromTable
                val firstChar = callHidden(
                    1131309483, 1571, 35, '\u0000', 612195737, methodName(0, 0x12, 0),
                    arrayOf<Class<*>>(Any::class.java, INT_TYPE, INT_TYPE, Any::class.java),
                    state, seed, FIRST_CHAR_KEY, builder
                ) as StringBuilder
                // Only the first char comes from the hidden call's state; every later char is
                // built from the one before it.
                firstChar.append(state.current)
                state.previous = state.current
                state.count = 1
                while (state.count < length) {
                    val value = (ENCODED_BYTES[state.position--].toLong() xor BYTE_MASK).toInt().toByte()
                    // Each char is the previous char plus ((byte + shift) cut to a byte, XOR
                    // mask). For example, previous 65, byte plus shift 3 and mask 1 give 3 xor 1 =
                    // 2, so the next char is 67.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name under which MethodCache resolves a method.
        private fun methodName(first: Short, second: Short, third: Byte): String {
            val data = NAME_BYTES
            // The first argument picks where reading starts in NAME_BYTES, four entries per step,
            // and the third sets the length as 1 - third*3.
            var index = 3 - first * 4
            val last = third * 3
            var value = 121 - second
            // With third equal to 0 the array holds one byte, 121 minus second, and the loop
            // returns before NAME_BYTES is read.
            val bytes = ByteArray(1 - last)
            val end = 0 - last
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == end) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as the array has bytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = -data[index] + value
            }
        }
    }
}
