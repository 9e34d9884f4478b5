/*
 * Shows a one-time-password screen with a two-minute countdown and sends the entered code to a web
 * service. onViewCreated starts the shared timer and fills the instruction text with a stored
 * phone number. A six-character code on the next button builds a UIAgreeMentDocModel, and
 * scanDetails sends it as a scanUser call. The result returns through onSuccessResults or
 * onFailureResults, which either navigate to the terms screen or pop back to toLandingScreen.
 * Preference keys, header names and log texts are decoded at runtime by the companion decoders,
 * which run reflectively loaded methods through invokeCached. The timer is cancelled before the
 * request is sent, on each outcome, from the error dialog and in onDestroy, so its onFinish cannot
 * pop the screen later.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cipher.LongCursor
import cipher.MaskCursor
import support.MethodCache
import cipher.PairCursor
import java.lang.reflect.Method
import java.util.Locale
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.UidentityMobileOtpBinding
import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocData
import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocIdentity
import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocModel
import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocResponseModel
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Fragment that acts as both the click handler for its buttons and the listener for the scanUser
 * web-service result.
 */
class UIIdentityMobileOtp : HomeBaseFragment(), View.OnClickListener,
    ResponseListener {
    /**
     * Holds the field text captured on the last next-button click and is passed to the terms
     * screen on success.
     */
    private var otpCode: String? = null
    /**
     * Decoded once when the fragment is constructed and used as the log tag in scanDetails.
     */
    private val mTAG = decodeString(intArrayOf(), byteArrayOf(), true).intern()
    private var binding: UidentityMobileOtpBinding? = null
    /**
     * Navigation arguments that supply the transaction id for the request and the initial response
     * data forwarded on success.
     */
    private val args: UIIdentityMobileOtpArgs by navArgs()
    /**
     * Counts down 120000 ms and ticks every 1000 ms. The fragment starts it, cancels it and shares
     * it with the error dialog through getTimer.
     */
    private val timer = object : CountDownTimer(120 * 1000.toLong(), 1000) {
        // Keys of the pair cipher that decodes this timer's format string.
        private val timerMethodNameBytes = byteArrayOf()
        private val firstMixKey = '\u4948'
        private val firstShiftKey = '\u9803'
        private val secondMixKey = '\ue0d6'
        private val secondShiftKey = '\u9825'

        override fun onTick(millisUntilFinished: Long) {
            // Splits the remaining time into whole minutes and seconds. For example, 95400 ms
            // gives 95 s, which is minutes 1 and seconds 35, and both feed the decoded format
            // string.
            val timeRemaining = (millisUntilFinished / 1000).toInt()
            val minutes = timeRemaining / 60
            val seconds = timeRemaining % 60
            val timerString = String.format(
                Locale.getDefault(),
                decodeTimerString(charArrayOf(), 9).intern(),
                minutes,
                seconds
            )
            // Each tick replaces the countdown label, and the safe calls skip the update when
            // binding is null.
            binding?.otpCountDown?.text = timerString
        }

        // Runs only if the full two minutes pass without a cancel, and sends the user back to
        // toLandingScreen while keeping that destination on the stack.
        override fun onFinish() {
            val navController = findNavController()
            navController.popBackStack(R.id.toLandingScreen, false)
        }

        // Decodes two characters at a time in 16 mixing rounds.
        private fun decodeTimerString(chars: CharArray, length: Int): String {
            // The output buffer matches the input size, but only the first length characters are
            // returned. The cursor moves only through the reflective call at the end of each
            // block.
            val cursor = PairCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Reads two characters per block, so the input length must be even, or the read at
            // position + 1 goes out of bounds.
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. After round
                // one it is 17721, and after round two it is -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // Converting to Int and then to Char keeps only the low 16 bits of the XOR, so
                    // only the low 16 bits of the long constant affect the mix value.
                    val firstMix = (firstMixKey.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code
                    // Combines the high half with a value built from the low half, the running sum
                    // and the first keys. The Char result becomes the new second element.
                    val mixed = invokeCached(
                        -1832832055, 396, 18, 0.toChar(), -170784773,
                        { timerMethodName(0, 0, 0) },
                        arrayOf(intClass, intClass, intClass, intClass),
                        high.code,
                        (low.code + sum) xor ((low.code shl 4) + firstMix),
                        low.code ushr 5,
                        firstShiftKey.code
                    ) as Char
                    pair[1] = mixed
                    // The second half uses the freshly computed mixed value, so the two half-steps
                    // must run in this order within a round.
                    val other = pair[0]
                    val secondMix = (secondMixKey.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code
                    pair[0] = invokeCached(
                        -1832832055, 396, 18, 0.toChar(), -170784773,
                        { timerMethodName(0, 0, 0) },
                        arrayOf(intClass, intClass, intClass, intClass),
                        other.code,
                        (mixed.code + sum) xor ((mixed.code shl 4) + secondMix),
                        mixed.code ushr 5,
                        secondShiftKey.code
                    ) as Char
                    sum -= 40503
                }
                // The finished pair is written back to the same two positions it was read from.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // Nothing else in the loop changes cursor.position, so this reflective call is
                // what moves the loop on to the next pair.
                invokeCached(
                    1303625070, 521, 21, 45540.toChar(), 715163996,
                    { timerMethodName(1, 0, 0) },
                    arrayOf(objectClass, objectClass),
                    cursor, cursor
                )
            }
            // Drops any trailing characters past length. The caller in onTick passes 9.
            return String(decoded, 0, length)
        }

        // Builds the name of a reflectively loaded cipher method.
        private fun timerMethodName(first: Int, second: Int, third: Int): String {
            // Starts from 121 - first * 53 and subtracts successive source bytes from index 4 -
            // second * 2, producing third * 3 + 1 bytes.
            val source = timerMethodNameBytes
            var value = 121 - first * 53
            var index = 4 - second * 2
            val last = third * 3
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The check runs before any table read, so with third 0 the result is one byte and
                // timerMethodNameBytes is never read. For example, (0, 0, 0) gives byte 121 and
                // (1, 0, 0) gives byte 68.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[index]
                index++
                value += -next
            }
        }
    }

    companion object {
        /**
         * Set only by newInstance when its argument is non-null, and reading it before then throws
         * UninitializedPropertyAccessException. Being in the companion, it is shared by every
         * instance, so the last non-null call wins.
         */
        lateinit var uiInitialOnlineResponseData: UIInitialOnlineResponseData

        // Tables and key of the ciphers that decode the string constants.
        private val encodedChars = charArrayOf()
        private val encodedLongChars = charArrayOf()
        /**
         * Passed unchanged to the long cipher method for every character that decodeLongString
         * produces.
         */
        private val longCipherKey = -7095304315040038120L
        private val methodNameBytes = byteArrayOf()
        /**
         * Primitive class objects that serve as parameter types when the cipher methods are looked
         * up by reflection.
         */
        private val intClass: Class<*> = Int::class.javaPrimitiveType!!
        private val longClass: Class<*> = Long::class.javaPrimitiveType!!
        private val objectClass: Class<*> = Any::class.java

        /**
         * Attaches an empty Bundle, so the initial response data travels only through the shared
         * companion field.
         */
        fun newInstance(uiInitialOnlineResponse: UIInitialOnlineResponseData?): UIIdentityMobileOtp {
            val uiIdentityMobileOtp = UIIdentityMobileOtp()
            uiIdentityMobileOtp.arguments = Bundle()
            uiInitialOnlineResponse?.let { uiInitialOnlineResponseData = it }
            return uiIdentityMobileOtp
        }

        // Invokes a cipher method, loading it first when it is not cached yet.
        private fun invokeCached(
            cacheKey: Int,
            first: Int,
            second: Int,
            third: Char,
            loadKey: Int,
            nameOf: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?
        ): Any? {
            // Tries the cache by cacheKey first. Only on a miss does it load the method with the
            // remaining keys, and only then is nameOf evaluated. The method is invoked statically
            // with a null receiver.
            try {
                val method = MethodCache.lookup(cacheKey)
                    ?: MethodCache.load(first, second, third, loadKey, false, nameOf(), parameterTypes)
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective wrapper when there is one, so callers see the
                // cipher method's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes a string by slicing, masking, rotating, reversing and shifting the char table.
        internal fun decodeString(ints: IntArray, mask: ByteArray?, reverse: Boolean): String {
            // ints holds the offset, length, shift and rotation, in that order. The steps run as
            // table transform, slice, optional mask chain, left rotation, optional reversal, then
            // subtracting the shift.
            val cursor = MaskCursor()
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            // Every character of encodedChars goes through the one-argument cipher method on each
            // call, before the slice is taken.
            val table = CharArray(encodedChars.size)
            for (index in encodedChars.indices) {
                table[index] = invokeCached(
                    -1183457156, 66, 16, 3672.toChar(), -563686322,
                    { "" },
                    arrayOf(intClass),
                    encodedChars[index].code
                ) as Char
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset out of the transformed table.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    masked[position] = if (mask[position].toInt() == 1) {
                        invokeCached(
                            -531703238, 1552, 19, 47630.toChar(), -2023887352,
                            { methodName(0, 0, 0x2f) },
                            arrayOf(intClass, intClass),
                            chars[position].code, previous.code
                        ) as Char
                    } else {
                        invokeCached(
                            -1980407106, 357, 11, 0.toChar(), -286894452,
                            { methodName(0, 0, 0x2e) },
                            arrayOf(intClass, intClass),
                            chars[position].code, previous.code
                        ) as Char
                    }
                    // previous takes the output character rather than the input, so each result
                    // depends on the whole decoded prefix.
                    previous = masked[cursor.position]
                    invokeCached(
                        1008247164, 1227, 71, 0.toChar(), 1527485774,
                        { methodName(0, 0, methodNameBytes[3].toInt()) },
                        arrayOf(objectClass, objectClass),
                        cursor, cursor
                    )
                }
                chars = masked
            }
            // Rotates left by rotation places. For example, with length 5, rotation 2 and "abcde",
            // the first two characters move to the end and give "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reverses the current characters into a new array, so it runs after the rotation and
            // sees the rotated order.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts ints[2] from every character code. For example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - ints[2]).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }

        // Decodes a string whose characters are derived from long values of the second table.
        internal fun decodeLongString(length: Int, offset: Int, key: Char): String {
            // For each position, it turns the table character at offset + position into a long
            // seed. That seed then goes to the four-argument method along with the position,
            // longCipherKey and key. A second pass converts the results to characters.
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                val seed = invokeCached(
                    648081927, 414, 17, 0.toChar(), 1102300725,
                    { methodName(0, 0, 0x35) },
                    arrayOf(intClass),
                    encodedLongChars[offset + position].code
                ) as Long
                values[position] = invokeCached(
                    16836517, 173, 17, 12818.toChar(), 1712575383,
                    { "" },
                    arrayOf(longClass, longClass, longClass, intClass),
                    seed, position.toLong(), longCipherKey, key.code
                ) as Long
                // The first loop has no other increment, so it relies on this reflective call to
                // move the cursor forward.
                invokeCached(
                    -277636701, 264, 14, 0.toChar(), -2006930031,
                    { methodName(0, 0, 0) },
                    arrayOf(objectClass, objectClass),
                    cursor, cursor
                )
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each computed long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                invokeCached(
                    -277636701, 264, 14, 0.toChar(), -2006930031,
                    { methodName(0, 0, 0) },
                    arrayOf(objectClass, objectClass),
                    cursor, cursor
                )
            }
            return String(chars)
        }

        // Builds the name of a reflectively loaded cipher method.
        private fun methodName(first: Int, second: Int, third: Int): String {
            // Produces second * 4 + 1 bytes, starting at third + 69 and adding source bytes from
            // index 4 - first * 4. With second 0 the result is one byte and the table is not read.
            // For example, third 0x2f gives 116.
            val source = methodNameBytes
            val last = second * 4
            var index = 4 - first * 4
            var value = third + 69
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[index]
                position++
                index++
                value += next
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the binding in a field because the timer and the click handlers reach the views
        // through it.
        binding = UidentityMobileOtpBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts the countdown, and calling start again on CountDownTimer restarts
        // it at 120 s.
        timer.start()
        binding?.previousBtn?.setOnClickListener(this)
        binding?.nextBtn?.setOnClickListener(this)
        try {
            // Reads the phone number under the first decoded key and falls back to the second key
            // when the first yields null. Any exception is only printed, which leaves the
            // instruction text unchanged.
            val phoneNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeString(intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0), true).intern())
                ?: PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    decodeLongString(12, 50, 0.toChar()).intern())
            val msg = (String.format(
                Locale.ENGLISH,
                activity?.resources?.getString(R.string.otp_instruction)!!,
                phoneNumber,
            ))
            binding?.otpInstruction?.text = msg
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the host's bottom bar and refresh icon while this screen is visible, and onStop
        // shows them again.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.GONE
            (activity as MCIHomeActivity).mRefreshIcon?.visibility = View.INVISIBLE
        }
    }

    override fun onStop() {
        // Restores the host's controls before calling super.onStop, so they reappear whenever this
        // screen stops.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.VISIBLE
            (activity as MCIHomeActivity).mRefreshIcon?.visibility = View.VISIBLE
        }
        super.onStop()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextBtn -> {
                utility.hideKeyboard(requireActivity())
                // If the field text is null, Kotlin's toString gives "null". Its length is 4, so
                // it fails the six-character check below.
                otpCode = binding?.edtOtp?.text.toString()
                // The network check comes first, so an offline click shows the no-internet dialog
                // whatever code was typed.
                if (utility.isNetworkAvailable()) {
                    otpCode?.length?.let { it1 ->
                        if (otpCode != null && it1 == 6) {
                            // Cancels the timer before the request so its onFinish cannot pop the
                            // screen while the call is pending.
                            timer.cancel()
                            showLoading()
                            val arg =
                                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    decodeLongString(7, 21, 55170.toChar()).intern())
                            val deviceDetails = utility.deviceDetails
                            // Pairs the transaction id from the navigation arguments with the code
                            // read again from the field.
                            val scanRequest = UIAgreeMentDocData(
                                args.getUIInitialOnlineResponseData()?.getTransactionId(),
                                binding?.edtOtp?.text.toString())
                            // Builds the identity part from two values stored in encrypted
                            // preferences.
                            val userNavConstraints = UIAgreeMentDocIdentity(arg,
                                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    decodeString(intArrayOf(), byteArrayOf(1, 1, 0, 0, 0, 1, 1, 1), true).intern()))
                            val userRequest = UIAgreeMentDocModel(userNavConstraints, scanRequest, deviceDetails)
                            scanDetails(userRequest)
                        } else {
                            utility.showCustomToastDialog(
                                requireActivity(),
                                activity?.resources?.getString(R.string.incorrect_otp_code_message)!!,
                                activity?.resources?.getString(R.string.retry_message)!!,
                                false
                            )
                        }
                    }
                } else {
                    utility.showCustomToastDialog(
                        requireActivity(),
                        requireActivity().resources?.getString(R.string.no_internet_msg)!!,
                        requireActivity().resources?.getString(R.string.retry_message)!!,
                        false
                    )
                }
            }
            // The previous button returns to toLandingScreen, the same destination that the timer
            // and the failure paths use.
            R.id.previousBtn -> {
                val navController = findNavController()
                navController.popBackStack(R.id.toLandingScreen, false)
            }
        }
    }

    /**
     * Gives CustomToastWrongOTPDialog access to the shared countdown so it can cancel it.
     */
    fun getTimer(): CountDownTimer {
        return timer
    }

    /**
     * Sends the request with the scanUser type, so the result comes back to this fragment's
     * listener methods under that type. If deviceDetails or its values are null, the !! calls
     * throw, and the catch only logs the error.
     */
    private fun scanDetails(scanRequest: UIAgreeMentDocModel) {
        try {
            val tokenMe = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeString(intArrayOf(), byteArrayOf(), false).intern())
            webServiceUtil.callWebserviceApi(
                tokenMe, scanRequest, WebServiceTypes.scanUser, decodeLongString(8, 0, 0.toChar()).intern(),
                this,
                RqTag.GRHV(
                    scanRequest, scanRequest.deviceDetails?.getAppNotificationId()!!,
                    scanRequest.deviceDetails?.getDeviceDatetime()!!
                )
            )
        } catch (e: Exception) {
            PaciLog.e(mTAG, decodeLongString(13, 8, 0.toChar()).intern() + e.printStackTrace())
        }
    }


    override fun onSuccessResults(
        response: Any?,
        webServiceTypes: WebServiceTypes,
        requestTag: Any?,
    ) {
        // Ignores results of any other service type.
        if (webServiceTypes == WebServiceTypes.scanUser) {
            hideLoading()
            val webServiceResponseModel =
                (response as Response<*>)
            // Only HTTP 2xx codes proceed. Any other code shows the failure dialog and leaves the
            // user on this screen.
            if (webServiceResponseModel.code() in 200..299) {
                timer.cancel()
                // Compares a decoded response header with RsTag.GRSHV computed over the body JSON.
                // A mismatch shows the generic error instead of parsing the body, and the body
                // must be a JsonObject or the cast throws.
                val encryptRsId =
                    webServiceResponseModel.headers()[decodeLongString(3, 28, 0.toChar()).intern()]
                val rsId = RsTag.GRSHV((webServiceResponseModel.body()!! as JsonObject).toString())
                if (encryptRsId == rsId) {
                    val responseData = securityLibraryAuthenticationTypePreference().read(
                        webServiceResponseModel.body()!! as JsonElement,
                        UIAgreeMentDocResponseModel::class.java
                    )
                    val responseSuccessData = responseData.data
                    val error = responseData.error
                    // A non-null, successful data object leads to the terms screen, carrying the
                    // initial data, the response data and otpCode.
                    if (responseSuccessData != null && responseSuccessData.isSuccess()) {
                        val navDirections = UIIdentityMobileOtpDirections.actionUIIdentityMobileOtpToUIIdentityTermsConditions(
                            this.args.getUIInitialOnlineResponseData(),
                            responseSuccessData,
                            otpCode)
                        val navController = findNavController()
                        navController.navigate(navDirections.actionId, navDirections.arguments, null)
                    } else {
                        // The stored value and its default use the same decoded key and default as
                        // the comparison below. When they are equal, the Arabic message is shown,
                        // and otherwise the English one.
                        val msg = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                            decodeString(intArrayOf(), byteArrayOf(), false).intern(),
                            decodeString(intArrayOf(), byteArrayOf(1, 1), false).intern()
                        )
                        val errorMessage = if (msg == decodeString(intArrayOf(), byteArrayOf(1, 1), false).intern()) {
                            error?.getMessageAr()
                        } else {
                            error?.getMessageEn()
                        }
                        // A null error message is shown as the text "null". Cancelling the dialog
                        // pops back to toLandingScreen.
                        CustomToastWrongOTPDialog(
                            requireActivity(),
                            errorMessage.toString(),
                            getString(R.string.retry)).apply {
                            // Objects.requireNonNull throws if the dialog has no window, and the
                            // background is made transparent before the dialog is shown.
                            Objects.requireNonNull(window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            show()
                        }.setOnCancelListener {
                            val navController = findNavController()
                            navController.popBackStack(R.id.toLandingScreen, false)
                        }
                    }
                } else {
                    utility.generalErrorMessage(
                        requireActivity(),
                        getString(R.string.generic_error),
                        getString(R.string.error_try_again),
                        false, decodeLongString(19, 31, 0.toChar()).intern()
                    )
                }
            } else {
                utility.showCustomToastDialog(
                    requireActivity(),
                    getString(R.string.fail_message),
                    getString(R.string.retry_message),
                    false
                )
            }
        }
    }

    /**
     * Any scanUser failure stops the countdown, shows the error's text in a long toast and returns
     * to toLandingScreen.
     */
    override fun onFailureResults(
        errorResponse: Any?,
        webServiceTypes: WebServiceTypes,
        requestObj: Any?
    ) {
        when (webServiceTypes) {
            WebServiceTypes.scanUser -> {
                hideLoading()
                timer.cancel()
                Toast.makeText(requireActivity(), errorResponse?.toString()!!, Toast.LENGTH_LONG)
                    .show()
                val navController = findNavController()
                navController.popBackStack(R.id.toLandingScreen, false)
            }
            else -> {}
        }
    }


    /**
     * An inner class, so it can reach getTimer and the enclosing fragment's navigation controller.
     */
    inner class CustomToastWrongOTPDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String
    ) : Dialog(activity), View.OnClickListener {
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null
        private var ok_btn: Button? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Locks the host activity to portrait while the dialog is created.
            this.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.custom_alert)
            // Taps outside do not cancel the dialog, but the back key still can, which triggers
            // the cancel listener set in onSuccessResults.
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<View>(R.id.ok_btn) as Button?
            message_txt = findViewById<View>(R.id.msg_text) as TextView?
            title_txt = findViewById<View>(R.id.title_text) as TextView?
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.text = activity.resources?.getString(R.string.ok_message)
            ok_btn?.setOnClickListener(this)
        }

        /**
         * The OK button dismisses the dialog, stops the countdown and pops back to
         * toLandingScreen. Every click then reaches the final dismiss.
         */
        override fun onClick(p0: View) {
            when (p0.id) {
                R.id.ok_btn -> {
                    dismiss()
                    getTimer().cancel()
                    val navController = this@UIIdentityMobileOtp.findNavController()
                    navController.popBackStack(R.id.toLandingScreen, false)
                }
            }
            dismiss()
        }

    }

    /**
     * Cancels the countdown so that onFinish cannot call findNavController after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

}
