/*
 * Runs a PIN-confirmation screen. onCreateView binds the views and copies the navigation arguments
 * into shared companion fields; when the saved status differs from a decoded value, it hides the
 * PIN input and posts an authenticate request at once with a fresh random challenge. Otherwise
 * onClick checks whether the PIN is locked, validates the typed PIN through an Authentication
 * object or through KM, then signs and posts the request through WebServiceUtil, with this
 * fragment receiving failures and signing results. When the arguments require NFC,
 * checkNFCAvailability shows a loading dialog limited by a 30-second timer. onViewCreated creates
 * that dialog, so it must run before any NFC method.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.navArgs
import com.mideria.Authentication
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import javax.inject.Inject
import o.ReadAllKeyIDsAndCertData
import o.getAlgorithm
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.security.SecureRandom
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostAuthenticateRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.log.PaciLog
import lib.ActionButton
import lib.ContentLayout
import lib.InputField
import lib.LabelTextView
import lib.ProgressLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.blackbox.KM
import android.app.Activity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import android.content.Intent
import android.nfc.NfcManager
import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import kw.gov.paci.PACIMobileID.databinding.CustomNfcInstructionsDialogWindowBinding
import kw.gov.paci.PACIMobileID.databinding.CustomNfcLoadingDialogWindowBinding
import androidx.fragment.app.FragmentActivity
import o.setIndicatorEnabled
import android.widget.EditText
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import android.widget.Button
import java.nio.ByteBuffer
import android.content.pm.ActivityInfo
import android.graphics.ImageFormat
import android.graphics.PointF
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.view.Window
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.isDaemon
import support.CipherState
import support.MethodCache

/**
 * Implements View.OnClickListener for the confirm button, ResponseListener so web service calls
 * report failures through onFailureResults, and the signing callbacks used by the signing task;
 * the fragment passes itself as the listener in each of those calls. Several methods cast activity
 * to MCIHomeActivity without a type check, so the host is expected to be that activity.
 */
class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener, MyIdentityOTP , MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    /**
     * Assigned only in signingSuccess(String). validUserData reads it on its verification-level
     * branch, so that branch needs an earlier signing result; reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var myIdentitySigningData: String

    var passport: String? = null

    /**
     * Set from outside this class and checked by validUserData: a null or empty value fails, and
     * otherwise it must equal the saved serial number exactly, case included.
     */
    var serialNumber: String? = null

    /**
     * Read once, when the instance is constructed, from encrypted preferences under a decoded key,
     * so later changes to that preference are not seen by this instance. The companion init has
     * already run by then, so decryptString has its source characters. onClick and validUserData
     * dereference it with !!, so they require a non-null stored value.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION =
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences(decryptString(26, '\u0000', 22).intern())

    /**
     * Compared with decoded strings in onClick and validUserData, and only while
     * IS_ONLINE_REGISTRATION is false. A match selects the Authentication path (the lock check
     * through authentication, signing through authenticateRequestSign) instead of the KM path.
     * Like the flag above, it is read once per instance.
     */
    @JvmField
    val VERIFICATION_LEVEL =
        PaciSharedPreferences.getStringEncryptedSharedPreferences(decryptString(48, '\u0000', 17).intern())

    /**
     * Holds the binding inflated in onCreateView until onDestroyView clears it. The view fields
     * below are taken from it, so they are valid only between those two calls.
     */
    private var mParentView: FragmentAuthSignEnterPinBinding? = null

    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    /**
     * Created by initializeAuthentication on the first confirm click that takes the
     * verification-level path, then reused for isPinLocked. A failed creation leaves it null, so
     * the next such click tries again.
     */
    private var authentication: Authentication? = null

    /**
     * Supplied by injection before use. authenticateRequestSign calls SignDataAsyncTaskValidPin on
     * it, executes the returned task and then reads its myIdSecurityLibraryObject.
     */
    @Inject
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    /**
     * Sent as the last field of MyIDPostAuthenticateRequestData, both in the request built in
     * onCreateView and in authenticateRequestSignPost.
     */
    var cIDCertificate: String? = null

    var civilNo: String? = null

    /**
     * Captured from the signing task right after it starts, so that onStop can call the library's
     * onStop and drop the reference.
     */
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null

    init {
        // Decoded but not stored
        decryptString(0, '\u0000', 26).intern()
    }

    /**
     * Tag for every PaciLog.e call in this class.
     */
    private val mTAG = MCIAuthenticateValidatePin::class.java.simpleName

    /**
     * Time of the last accepted click, in milliseconds. onClick ignores a click that comes less
     * than 1000 ms after it, but only when online registration is off and the verification level
     * matches; on other paths this field is neither read nor updated.
     */
    private var mLastClickTime: Long = 0

    /**
     * The view references below are copied from mParentView in onCreateView and set to null in
     * onDestroyView. mEnterPinTxt holds the typed PIN, mConfirmRequestPinBtn is the button whose
     * clicks reach onClick, and mProgressBarLnr is shown while a request is running.
     */
    private var mEnterPinViewLnr: setAppSearchData? = null

    private var mEnterPinTxt: setSupportActionBar? = null

    private var mItIsHighlyTxt: CustomTextView? = null

    private var menterPinTitleTxt: LabelTextView? = null

    private var mPinMustTxt: CustomTextView? = null

    private var mPinLockedTxt: CustomTextView? = null

    private var mPlsEnterHeaderTxt: CustomTextView? = null

    private var mConfirmRequestPinBtn: ActionButton? = null

    private var mProgressBarLnr: pointerByRefToString? = null

    /**
     * False only when mStatusScreen equals a decoded value; a null status or any other value makes
     * it true. When it is true, onCreateView hides the input and sends the request at once.
     * onClick recomputes it, and when it is false an NFC requirement is checked before anything is
     * posted. It is also handed to the signing task.
     */
    private var cancelAuthStatus = false

    /**
     * Navigation arguments. signingStatus goes to mStatusScreen, msg goes to mQrData when it is
     * non-null, and isNFCRequired decides whether a PIN or a signing result leads to the NFC
     * dialog.
     */
    val args: MCIAuthenticateValidatePinArgs by navArgs()

    /**
     * Set by the enable-NFC button just before the settings screen opens, so that onResume runs
     * checkNFCAvailability once when the user comes back.
     */
    private var onEnableNFC: Boolean = false

    /**
     * Created in onViewCreated with outside-touch cancel turned off. The timer, the NFC button
     * handlers, checkNFCAvailability and the LiveData observers all show or dismiss this one
     * instance.
     */
    private var customNFCDialog: CustomNFCLoadingDialog? = null

    /**
     * Replaced by a new dialog on each call to showNFCInstructionsDialog. Its handlers read this
     * field when they run, so they act on the newest dialog.
     */
    private var customNFCInstructionDialog: CustomNFCInstructionDialog? = null

    /**
     * Counts down 30,000 ms in 1,000 ms ticks. checkNFCAvailability starts it when the adapter is
     * enabled, and onPause cancels it, so onFinish runs only if the fragment is not paused during
     * those 30 seconds.
     */
    private val timerNFC = object : CountDownTimer(30_000, 1000) {
        // The per-second ticks need no action; only the end of the countdown matters.
        override fun onTick(millisUntilFinished: Long) {

        }

        // On timeout, turns off online NFC reading on the home activity and closes the loading
        // dialog, so the dialog does not stay open waiting for a card.
        override fun onFinish() {
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so a later resume that does not come from the
        // settings screen does not open the NFC dialog again.
        if (onEnableNFC) {
            onEnableNFC = false
            checkNFCAvailability()
        }
    }

    /**
     * Companion state is shared by every instance of the fragment: the status and QR data copied
     * from arguments, the decoder tables and keys, and the counters that choose branches.
     */
    companion object {
        /**
         * Written from args.signingStatus in onCreateView and read there and in onClick. Because
         * it is shared, the value from the most recently created view is the one compared.
         */
        @JvmField
        var mStatusScreen: String? = null

        /**
         * Assigned through setMQrData, and only when args.msg is non-null. Reading it before any
         * assignment throws UninitializedPropertyAccessException, and when msg is null the value
         * set by an earlier instance remains.
         */
        lateinit var mQrData: String

        /**
         * Source characters for decryptString, filled by write() in the companion init.
         * decryptString reads positions offset through offset + length - 1, so those positions
         * must exist.
         */
        private var writeChars: CharArray? = null

        private val emptyKeyBytes = byteArrayOf(

        )

        private const val bufferSize = 215

        /**
         * Passed as the third argument of the per-character mapping in decryptString, so changing
         * it changes every decoded string.
         */
        private var seedValue = 0L

        /**
         * Runs once, when the class is loaded, which is before any instance field initializer
         * calls decryptString.
         */
        init {
            write()
        }

        // Decodes a string from writeChars through reflectively resolved helpers
        private fun decryptString(offset: Int, key: Char, length: Int): String {
            // Decodes length characters starting at writeChars[offset], in two passes. The first
            // pass maps each character through two static methods found by reflection. The first
            // method turns the character code into a Long; the second combines that Long with the
            // position, seedValue and key, so the same source character can give different results
            // at different positions. The second pass narrows each Long to a Char. Both loops
            // count with the state's IconCompatParcelizer field, which only stepCursor changes, so
            // each pass ends only if that call advances it.
            val state = ReadAllKeyIDsAndCertData()
            val values = LongArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                val index = state.IconCompatParcelizer
                val encoded = writeChars!![offset + index]
                // A null result from the single-argument read is treated as not yet resolved, and
                // the longer read call then resolves the method with an (int) parameter list.
                // invoke with a null receiver calls the method as a static method.
                val mapped = try {
                    var method = getAlgorithm.read(648081927)
                    if (method == null) {
                        method = getAlgorithm.read(
                            414, 17, '\u0000', 1102300725, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure of the called method in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception; the wrapper itself is thrown only when there is no
                    // cause.
                    throw e.cause ?: e
                }
                // This method takes (long, long, long, int): the mapped value, the position,
                // seedValue and the key's code.
                values[index] = try {
                    var method = getAlgorithm.read(16836517)
                    if (method == null) {
                        method = getAlgorithm.read(
                            173, 17, '\u3212', 1712575383, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), seedValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the shared loop counter; without this call the loop would stay on the
                // same position.
                stepCursor(state)
            }
            val chars = CharArray(length)
            // Reset so that the second pass walks the same positions again from 0.
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                // toInt followed by toChar keeps the low 16 bits. For example, a Long of 0x10041
                // becomes the Int 65601 and then the character with code 0x41.
                chars[state.IconCompatParcelizer] = values[state.IconCompatParcelizer].toInt().toChar()
                stepCursor(state)
            }
            return String(chars)
        }

        // Advances the cursor of the decoding state
        private fun stepCursor(state: ReadAllKeyIDsAndCertData) {
            // Invokes a reflectively resolved static method with the same state object as both
            // arguments. Failures are unwrapped in the same way as in decryptString.
            try {
                var method = getAlgorithm.read(-277636701)
                if (method == null) {
                    method = getAlgorithm.read(
                        264, 14, '\u0000', -2006930031, false, decodeString(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

       // Counters stepped by the fragment's methods; their parity picks the alternate branches
       private var timestamp = 0L

       /**
        * Each step stores (partner value + constant) % 128 into one of these two counters, so
        * their values stay between 0 and 127. The parity of the sum before the modulo decides
        * which branch runs.
        */
       private var cycleIndex = 0

       private var readIndex = 0

       /**
        * Writes the companion field, so every instance sees the new value.
        */
       fun setMQrData(mQrData: String) {
           MCIAuthenticateValidatePin.mQrData = mQrData
       }

        // state of the string decoder
        private var decodeKey: Long = 0

        private var decodeTable: CharArray? = null

        private var decodeOffset = 0

        // counters stepped along the branches of the click handler
        private var flowCounter = 0

        private var flowCounterShadow = 0

        private var encodedChars: CharArray? = null

        private var spareState: Int = 0

        // Rolling counters that select between the guarded branches below.
        var writeState: Int = 0

        var readState: Int = 0

        /**
         * Handler for the enable-NFC button. It sets onEnableNFC first so that onResume re-checks
         * NFC after the user returns, then starts an activity for a decoded Intent action. The
         * four-argument decodeString stores its result in the one-element array, which is then
         * read back and interned.
         */
        private fun checkNFCAvailabilityLambda6(pin: MCIAuthenticateValidatePin, view: View) {
            val i = 2 % 2
            pin.onEnableNFC = true
            val i1 = Color.rgb(0, 0, 0) + 16777419
            val c = ((KeyEvent.getMaxKeyCode() shr 16) + 1522).toChar()
            val i2 = 28 - MotionEvent.axisFromString("")
            val os = arrayOfNulls<Any>(1)
            decodeString(i1, c, i2, os)
            val action = (os[0] as String).intern()
            pin.startActivity(Intent(action))
            val i3 = writeState + 115
            readState = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Handler for the dialog's back button. When the host is MCIHomeActivity, it turns online
         * NFC off and sets the new-intent flag, then dismisses the loading dialog. The flag
         * becomes true when readState + 25 is odd and false when it is even; for example,
         * readState 10 gives 35, which is odd, so the flag is set to true.
         */
        private fun checkNFCAvailabilityLambda7(pin: MCIAuthenticateValidatePin, view: View) {
            val i = 2 % 2
            val i1 = writeState + 75
            readState = i1 % 128
            val isHomeActivity: Boolean
            if (i1 % 2 == 0) {
                isHomeActivity = pin.activity is MCIHomeActivity
                val i2 = 92 / 0
            } else {
                isHomeActivity = pin.activity is MCIHomeActivity
            }
            if (isHomeActivity) {
                val i2 = readState + 25
                writeState = i2 % 128
                if (i2 % 2 != 0) {
                    (pin.activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (pin.activity as MCIHomeActivity).setOnNewIntentNFC(true)
                } else {
                    (pin.activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (pin.activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
            }
            if (!pin::customNFCDialog.isInitialized) {
                val i2 = writeState + 53
                readState = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
            }
            pin.customNFCDialog.dismiss()
        }

        // Counters that drive the opaque branch conditions.
        var mediaCounter = 0

        var branchCounter = 0

        private var remoteCounter = 0

        private val encodedBytes = "".toByteArray()

        private lateinit var cipherTable: CharArray

        private var cipherKey: Long = 0

        private var switchCounter = 0

        private var switchFlag = 0

        var resultCode = 0

        var readCount = 0

        // Unpacks the character table from the packed string and sets its key
        internal fun loadCipherTable() {
            // Builds cipherTable from the bytes of the string taken as ISO-8859-1. ByteBuffer's
            // default big-endian order joins each two bytes into one char, so reading 716 chars
            // needs at least 1,432 bytes; with fewer, BufferUnderflowException is thrown.
            // cipherKey is set after the table.
            val chars = CharArray(716)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 716)
            cipherTable = chars
            cipherKey = 1923117301225028533L
        }

        // Builds a string whose characters are running sums over encodedBytes
        private fun decodeString(count: Short, offset: Int, seed: Int): String {
            // Builds count * 3 + 1 bytes. The first byte is 122 - seed * 53, and each later byte
            // adds the encodedBytes entry at the next position, counting from just after 3 -
            // offset * 3. For example, count 2 with offset 1 gives 7 bytes, adding encodedBytes[1]
            // through [6] in turn. With count 0 the result is the single start byte, and no source
            // byte is read. Each sum keeps its low 8 bits through toByte, and ISO-8859-1 maps each
            // byte to one character.
            val source: ByteArray? = encodedBytes
            val length = count * 3 + 1
            var index = 3 - offset * 3
            var value = 122 - seed * 53
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            // The current byte is written before the length test, so the method returns right
            // after the last slot is filled and reads no source byte beyond it.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val b = source!![index]
                position = next
                value = b + value
            }
        }

        private var cipherSeed: Long = 0

        private var loopCounter = 0

        private var loopState = 0

        private var flowState = 0

        internal var branchState = 0

        // State used by CustomAuthenticationDialog's string decoding and its counters.
        private val dialogNameBytes = byteArrayOf()

        private var dialogLoopCounter = 0

        private var dialogLoopState = 0

        private var dialogFlowCounter = 0

        private var dialogFlowState = 0

        /**
         * Table and key read by CustomAuthenticationDialog.decryptString. When the table is null,
         * that method skips its remapping step.
         */
        private var dialogCipherTable: CharArray? = null

        private var dialogCipherKey: Char = '\u0000'
    }

    override fun onAttach(context: Context) {
        // Requires the host context to implement AddHomeInteractionListener, and keeps the
        // listener until onDestroyView. Any other context makes this throw a RuntimeException
        // whose message is the context's toString followed by a decoded suffix, so the fragment
        // cannot attach to such a host.
        val attachState = readIndex + 77
        cycleIndex = attachState % 128
        super.onAttach(context)
        if (context is AddHomeInteractionListener) {
            val listenerState = cycleIndex + 53
            readIndex = listenerState % 128
            addHomeInteractionListener = context
            if (listenerState % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // requireContext succeeds here because super.onAttach has already run.
        val contextText = requireContext().toString()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 343,
            (34709 - View.MeasureSpec.getSize(0)).toChar(),
            44 - (android.os.Process.myTid() shr 22),
            messageOut
        )
        throw java.lang.RuntimeException(contextText + (messageOut[0] as String).intern())
    }

    // Initialize Authentication object
    private fun initializeAuthentication() {

        // Creates the Authentication object only when none exists. It passes the activity's
        // application context, or null when no activity is attached. Each failure re-enables the
        // confirm button that onClick disabled and logs a decoded message.
        if (authentication == null) {
            try {
                val hostActivity = activity
                val mAuthenticationContext: Context?
                if (hostActivity == null) {
                    mAuthenticationContext = null
                } else {
                    mAuthenticationContext = hostActivity.applicationContext
                    val contextState = readIndex + 89
                    cycleIndex = contextState % 128
                }
                authentication = (Authentication(mAuthenticationContext))

            } catch (e: UnlicencedException) {
                // UnlicencedException is caught before the general Exception handler, so licence
                // failures get their own log message. Both handlers re-enable the button.
                mConfirmRequestPinBtn?.let {
                    it.isEnabled = true
                    val buttonState = readIndex + 23
                    cycleIndex = buttonState % 128
                }
                val licenceErrorOut = arrayOfNulls<Any>(1)
                decodeString(
                    270 - TextUtils.getTrimmedLength(""),
                    (1 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 12,
                    licenceErrorOut
                )
                PaciLog.e(mTAG, (licenceErrorOut[0] as String).intern() + e.printStackTrace())
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.isEnabled = true
                val errorOut = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0', 0) + 233,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    View.getDefaultSize(0, 0) + 38,
                    errorOut
                )
                PaciLog.e(mTAG, (errorOut[0] as String).intern() + e.printStackTrace())
            }
        }
    }

    /**
     * Inflates the binding, copies each view into its field and sets the header, title and hint
     * texts. The arguments are saved into the companion before cancelAuthStatus is derived from
     * them. When cancelAuthStatus is true, the PIN controls are hidden, the progress layout is
     * shown and an authenticate request is posted right away without a PIN. Returns the binding's
     * root, or null when there is no binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //Inflate the layout for this fragment
        mParentView = FragmentAuthSignEnterPinBinding.inflate(layoutInflater, container, false)

        //Headers
        mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        val titleBinding = mParentView
        menterPinTitleTxt = if (titleBinding != null) {
            val titleState = readIndex + 51
            cycleIndex = titleState % 128
            if (titleState % 2 != 0) {
                throw NullPointerException()
            }
            titleBinding.enterPinTitle
        } else {
            null
        }
        mPinLockedTxt = mParentView?.pinlocked
        mEnterPinTxt = mParentView?.etNewPin
        mConfirmRequestPinBtn = mParentView?.confirmRequestPin
        val highlyBinding = mParentView
        mItIsHighlyTxt = if (highlyBinding != null) {
            val highlyState = readIndex + 79
            cycleIndex = highlyState % 128
            if (highlyState % 2 != 0) {
                throw NullPointerException()
            }
            highlyBinding.itIsHighlyTxt
        } else {
            null
        }
        val pinMustBinding = mParentView
        mPinMustTxt = if (pinMustBinding != null) {
            val pinMustState = cycleIndex + 87
            readIndex = pinMustState % 128
            if (pinMustState % 2 == 0) {
                throw NullPointerException()
            }
            pinMustBinding.pinMustTxt
        } else {
            null
        }
        val layoutBinding = mParentView
        mEnterPinViewLnr = if (layoutBinding != null) {
            layoutBinding.pinNewLayoutRoot
        } else {
            val layoutState = cycleIndex + 17
            readIndex = layoutState % 128
            null
        }
        // Get the reference of ProgressBer layout
        val progressBinding = mParentView
        mProgressBarLnr = if (progressBinding != null) {
            val progressState = readIndex + 17
            cycleIndex = progressState % 128
            val progressBarLayout = progressBinding.progressBarLl
            if (progressState % 2 != 0) {
                throw ArithmeticException()
            }
            progressBarLayout
        } else {
            null
        }

        //Headers
        mPlsEnterHeaderTxt?.setText(R.string.please_enter_credential)
        // The header and title texts come from resources; both views are hidden again below when
        // cancelAuthStatus is true.
        menterPinTitleTxt?.setText(R.string.ploc_enter_pin_confirm_card)

        //Hint
        mItIsHighlyTxt?.visibility = View.INVISIBLE
        // INVISIBLE hides the hint views but keeps their layout space, unlike GONE.
        mPinMustTxt?.apply{
            val hintState = cycleIndex + 41
            readIndex = hintState % 128
            visibility= View.INVISIBLE
        }

        //register ClickLsreners
        mConfirmRequestPinBtn?.setOnClickListener(this@MCIAuthenticateValidatePin)

        // Must come before the comparison below and before any click, because both read this
        // shared field.
        mStatusScreen = args.signingStatus

        // Left unchanged when msg is null, so an earlier value stays in place.
        args.msg?.let { setMQrData(it) }

        //Data for screen

        mEnterPinTxt?.apply {
            // IME_ACTION_DONE gives the soft keyboard a done key instead of a next key.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setHint(R.string.enter_6_digit_pin_hint)
        }

        val statusScreen = mStatusScreen
        // A null status counts as not matching, so cancelAuthStatus becomes true and the immediate
        // request below runs. For example, a status equal to the decoded value gives false, and
        // the PIN screen stays visible.
        cancelAuthStatus = if (statusScreen != null) {
            val statusState = readIndex + 53
            cycleIndex = statusState % 128
            val statusOut = arrayOfNulls<Any>(1)
            decodeString(
                387 - Color.blue(0),
                (20317 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar(),
                18 - ExpandableListView.getPackedPositionChild(0L),
                statusOut
            )
            statusScreen != (statusOut[0] as String).intern()
        } else {
            true
        }

        if (cancelAuthStatus) {
            val authState = cycleIndex + 41
            readIndex = authState % 128
            if (authState % 2 == 0) {
                throw NullPointerException()
            }
            // Hides every PIN control and shows progress, since this path needs no input.
            mPlsEnterHeaderTxt?.visibility = View.INVISIBLE
            menterPinTitleTxt?.visibility = View.INVISIBLE
            mEnterPinViewLnr?.let {
                val pinLayoutState = cycleIndex + 51
                readIndex = pinLayoutState % 128
                it.visibility = View.INVISIBLE
            }
            mConfirmRequestPinBtn?.visibility = View.INVISIBLE
            mProgressBarLnr?.visibility = View.VISIBLE

            val keyNameOut = arrayOfNulls<Any>(1)
            decodeString(
                309 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                TextUtils.indexOf("", "", 0).toChar(),
                (android.os.Process.myTid() shr 22) + 9,
                keyNameOut
            )
            val keyName = (keyNameOut[0] as String).intern()
            val defaultValueOut = arrayOfNulls<Any>(1)
            decodeString(
                317 - View.getDefaultSize(0, 0),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46401).toChar(),
                java.lang.Long.signum(android.os.Process.getElapsedCpuTime()),
                defaultValueOut
            )
            // Read with a decoded default, so a missing preference yields that default instead of
            // null. It becomes the second field of the request data.
            var StringEncrypted = PaciSharedPreferences
                .getDefaultStringEncryptedSharedPreferences(keyName, (defaultValueOut[0] as String).intern())
            // Twenty bytes from SecureRandom, Base64-encoded by utility, form a new challenge for
            // each request. The challenge is saved under a decoded key before the request is sent
            // and also goes into the request data, so the stored copy matches the one that was
            // sent.
            val challengeBytes = ByteArray(20)
            SecureRandom().nextBytes(challengeBytes)
            var authenticationStatement = utility.encryptBASE64(challengeBytes)
            val statementKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 561,
                TextUtils.getOffsetAfter("", 0).toChar(),
                21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                statementKeyOut
            )
            PaciSharedPreferences

                .saveStringEncryptedSharedPreferences((statementKeyOut[0] as String).intern(), authenticationStatement)

            val serviceKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 110,
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 4958).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 22,
                serviceKeyOut
            )
            // Read without a default, so it may be null. It is the first argument to
            // callWebserviceApi.
            val servicePreference = PaciSharedPreferences
                .getStringEncryptedSharedPreferences((serviceKeyOut[0] as String).intern())

            val identityFirstKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                132 - KeyEvent.getModifierMetaStateMask().toByte(),
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                8 - TextUtils.indexOf("", "", 0),
                identityFirstKeyOut
            )
            // The two values read here build MyIDpostAuthenticateRequestIdentity; the first one is
            // repeated as the first field of the request data.
            val identityFirst = PaciSharedPreferences
                .getStringEncryptedSharedPreferences((identityFirstKeyOut[0] as String).intern())

            val identitySecondKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                141 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                identitySecondKeyOut
            )
            val identitySecond = PaciSharedPreferences
                .getStringEncryptedSharedPreferences((identitySecondKeyOut[0] as String).intern())

            val mMyIdentityRequestPostModel = MyIDpostAuthenticateRequestIdentity(
                identityFirst,
                identitySecond
            )

            val dataTypeOut = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.getModifierMetaStateMask().toByte() + 530,
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                -MotionEvent.axisFromString(""),
                dataTypeOut
            )
            // Field order: identity value, stored value, challenge, decoded type string,
            // certificate. authenticateRequestSignPost builds the same shape with its own second,
            // third and fourth values.
            val webserviceData = MyIDPostAuthenticateRequestData(
                identityFirst,

                StringEncrypted, authenticationStatement,

                (dataTypeOut[0] as String).intern(), cIDCertificate
            )

            // The same device details object goes into the request model and, through two of its
            // fields, into the request tag.
            val deviceDetails = utility.deviceDetails
            val myIdentityRequestPostModel = MyIDpostAuthenticateRequestModel(
                mMyIdentityRequestPostModel, //Request Identity details
                webserviceData, //Request Data-param details
                deviceDetails //Device details
            )

            try {
                val serviceUtil = webServiceUtil
                // appNotificationId and deviceDatetime are forced non-null. A null throws
                // NullPointerException, which the catch below logs, and then no request is sent.
                val requestTag = RqTag.GRHV(
                    myIdentityRequestPostModel,
                    deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!
                )
                // The request name is decoded just before the call. It is sent with
                // WebServiceTypes.postAuthenticateRequest, the type that onFailureResults checks.
                val requestNameOut = arrayOfNulls<Any>(1)
                decodeString(
                    149 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    (Color.green(0) + 18375).toChar(),
                    23 - (android.os.Process.myPid() shr 22),
                    requestNameOut
                )
                // Passes this as the listener, so a failure of this request arrives in
                // onFailureResults, which clears a stored value and shows the error dialog.
                serviceUtil.callWebserviceApi(
                    servicePreference,
                    myIdentityRequestPostModel,
                    WebServiceTypes.postAuthenticateRequest, (requestNameOut[0] as String).intern(),
                    this, requestTag
                )

            } catch (e: Exception) {
                val requestErrorOut = arrayOfNulls<Any>(1)
                decodeString(
                    171 - Color.blue(0),
                    (15002 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    29 - Color.argb(0, 0, 0, 0),
                    requestErrorOut
                )
                PaciLog.e(mTAG, (requestErrorOut[0] as String).intern() + e.printStackTrace())
            }
        }
        // The root is read inside the null check, so a missing binding returns null instead of
        // throwing.
        var rootView: View? = null
        val rootBinding = mParentView
        if (rootBinding != null) {
            val rootState = readIndex + 17
            cycleIndex = rootState % 128
            rootView = rootBinding.root
            if (rootState % 2 != 0) {
                throw ArithmeticException()
            }
        }
        return rootView
    }

    /**
     * Creates the NFC loading dialog that the other NFC methods use, so this must run before any
     * of them. When the host is MCIHomeActivity, it also observes two of its LiveData values with
     * the activity as lifecycle owner. These observers therefore follow the activity's lifecycle,
     * not the fragment view's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.customNFCDialog = CustomNFCLoadingDialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
        }
        if (this.activity is MCIHomeActivity) {
            // Handles the civil ID data read through the online NFC flow
            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.observe(
                requireActivity()
            ) { enrollmentData ->
                enrollmentData ?: return@observe
                // A null value is skipped. Otherwise validateEnrollment runs in a coroutine that
                // waits until the fragment is at least started, both NFC flags are turned off, the
                // dialog closes and the LiveData is reset to null. That reset calls this observer
                // again with null, which returns at once, and the same data is not handled twice.
                try {
                    lifecycleScope.launchWhenStarted {
                        validateEnrollment(enrollmentData)
                    }
                    if (activity is MCIHomeActivity) {
                        (activity as MCIHomeActivity).setEnableOnlineNFC(
                            false
                        )
                        (activity as MCIHomeActivity).setOnNewIntentNFC(
                            false
                        )
                    }
                    this.customNFCDialog.dismiss()
                    (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.value =
                        null
                } catch (_: NullPointerException) {
                    // A NullPointerException while handling the data shows a short toast when an
                    // activity exists, then closes the dialog and hides loading.
                    if (activity != null) Toast.makeText(
                        activity,
                        getString(R.string.error_occurred_while_loading_nfc_data),
                        Toast.LENGTH_SHORT
                    ).show()
                    this.customNFCDialog.dismiss()
                    hideLoading()
                }
            }
            (activity as MCIHomeActivity).closeNFCDialog.observe(requireActivity()) {
                // Dismisses only while the dialog is showing and the posted value is true; because
                // of the !!, a null value throws.
                if (this.customNFCDialog.isShowing && it!!) {
                    this.customNFCDialog.dismiss()
                }
            }
        }
    }

    /**
     * Handles the confirm button. The steps run in order: hide the keyboard, drop rapid repeat
     * clicks, check the PIN lock, reject empty or pattern-matching input, then verify. On the
     * verification-level path, the stored request value is signed through authenticateRequestSign.
     * Otherwise KM verifies the PIN and signs it with a stored key, and the result is posted, or
     * the NFC dialog opens first when required. The button is disabled at the start and re-enabled
     * on the locked, empty, invalid, failed-verification and NFC exits, and by the two outer
     * exception handlers.
     */
    override fun onClick(view: View) {
        2 % 2
        getUtility().hideKeyboard(getActivity())
        // The debounce applies only when online registration is off and the level equals the
        // decoded value: a click within 1000 ms of the last accepted click returns with no further
        // effect.
        if (!IS_ONLINE_REGISTRATION!!) {
            // the decoded string is written to the first element
            val levelArgs = arrayOfNulls<Any>(1)
            decodeString(306 - KeyEvent.getDeadChar(0, 0), Color.blue(0).toChar(), 50 - AndroidCharacter.getMirror('0').code, levelArgs)
            if (VERIFICATION_LEVEL == (levelArgs[0] as String).intern()) {
                if (Date().getTime() - mLastClickTime < 1000L) {
                    return
                }
                mLastClickTime = Date().getTime()
            }
        }
        // Only the confirm button's id is handled; for any other view, the only effect is the
        // hidden keyboard.
        if (view.getId() == R.id.confirm_request_pin_btn) {
            try {
                // Disabled here so that a second tap cannot start a parallel check.
                mConfirmRequestPinBtn?.setEnabled(false)
                var verifiedLevel = false
                if (!IS_ONLINE_REGISTRATION!!) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val levelArgs = arrayOfNulls<Any>(1)
                    decodeString(Color.rgb(0, 0, 0) + 16777522, ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(), 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), levelArgs)
                    verifiedLevel = VERIFICATION_LEVEL == (levelArgs[0] as String).intern()
                }
                val pinLocked: Boolean
                // The level path asks the Authentication object, created on first use; the other
                // path asks KM. If creation failed, authentication is null, so the !! throws
                // NullPointerException, which the outermost handler catches before it re-enables
                // the button.
                if (verifiedLevel) {
                    initializeAuthentication()
                    pinLocked = authentication?.isPinLocked()!!
                } else {
                    pinLocked = KM(requireActivity()).IPL()
                }
                // When the PIN is locked, the button is re-enabled and the locked message is
                // shown. The message fades from transparent to opaque over 500 ms, reversing and
                // repeating without end so that it blinks, and the click stops there.
                if (pinLocked) {
                    val confirmButton = mConfirmRequestPinBtn
                    if (confirmButton != null) {
                        val counter = flowCounterShadow + 55
                        flowCounter = counter % 128
                        if (counter % 2 != 0) {
                            confirmButton.setEnabled(true)
                        } else {
                            confirmButton.setEnabled(true)
                        }
                    }
                    val pinLockedView = mPinLockedTxt
                    if (pinLockedView != null) {
                        val counter = flowCounterShadow + 31
                        flowCounter = counter % 128
                        pinLockedView.setVisibility(View.VISIBLE)
                    }
                    mPinLockedTxt?.setText(2131952431)
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    animation.setDuration(500L)
                    animation.setRepeatMode(Animation.REVERSE)
                    animation.setRepeatCount(Animation.INFINITE)
                    mPinLockedTxt?.startAnimation(animation)
                    return
                }
                try {
                    // Recomputed from the shared status, so the value saved by the latest
                    // onCreateView is used. A null status counts as not matching and gives true.
                    val statusScreen = mStatusScreen
                    if (statusScreen != null) {
                        val statusArgs = arrayOfNulls<Any>(1)
                        decodeString(387 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (TextUtils.indexOf("", "", 0) + 20316).toChar(), ExpandableListView.getPackedPositionChild(0L) + 20, statusArgs)
                        if (statusScreen == (statusArgs[0] as String).intern()) {
                            cancelAuthStatus = false
                        } else {
                            cancelAuthStatus = true
                        }
                    } else {
                        cancelAuthStatus = true
                    }
                    // For empty input, the button comes back and a message dialog with an OK text
                    // opens; nothing is verified.
                    if (mEnterPinTxt?.getText()!!.toString().length == 0) {
                        mConfirmRequestPinBtn?.setEnabled(true)
                        val utility = getUtility()
                        val homeActivity = getActivity() as MCIHomeActivity
                        val emptyActivity = getActivity()
                        val emptyMessage: String?
                        if (emptyActivity != null) {
                            val counter = flowCounterShadow + 35
                            flowCounter = counter % 128
                            if (counter % 2 == 0) {
                                emptyMessage = emptyActivity.getResources()?.getString(2131952450)
                            } else {
                                emptyActivity.getResources()
                                throw NullPointerException()
                            }
                        } else {
                            emptyMessage = null
                        }
                        val message = emptyMessage!!
                        var okText: String? = null
                        val okResources = getActivity()?.getResources()
                        if (okResources != null) {
                            val counter = flowCounterShadow + 49
                            flowCounter = counter % 128
                            okText = okResources.getString(2131951932)
                        }
                        utility.showCustomToastDialog(homeActivity, message, okText!!, false)
                        return
                    }
                    // strip leading and trailing whitespace of the entered PIN
                    val sequence: CharSequence = mEnterPinTxt?.getText()!!.toString()
                    // Trims characters at or below the space character from both ends. Trace for "
                    // 12 ": i moves from 0 to 2 past the leading spaces, length moves from 4 to 3
                    // past the trailing space, and subSequence(2, 4) gives "12". An all-blank
                    // string ends with i past length, which gives an empty PIN.
                    var length = sequence.length - 1
                    var i = 0
                    var startFound = false
                    while (i <= length) {
                        val counter = flowCounter + 105
                        flowCounterShadow = counter % 128
                        val isBlank = sequence.get(if (!startFound) i else length) <= ' '
                        if (startFound) {
                            if (isBlank) {
                                length--
                                continue
                            }
                            break
                        }
                        val nextCounter = flowCounterShadow + 63
                        flowCounter = nextCounter % 128
                        if (!isBlank) {
                            startFound = true
                            continue
                        }
                        i++
                    }
                    val pin: CharSequence = sequence.subSequence(i, length + 1).toString()
                    val patternArgs = arrayOfNulls<Any>(1)
                    decodeString(Process.getGidForName("") + 407, Drawable.resolveOpacity(0, 0).toChar(), -16777093 - Color.rgb(0, 0, 0), patternArgs)
                    // Pattern.matches requires the whole PIN to match the decoded expression. A
                    // match is treated as invalid input and shows an error dialog, so the
                    // expression describes the input that is rejected.
                    if (Pattern.matches((patternArgs[0] as String).intern(), pin)) {
                        mConfirmRequestPinBtn?.setEnabled(true)
                        val utility = getUtility()
                        val homeActivity = getActivity() as MCIHomeActivity
                        val invalidMessage = getActivity()?.getResources()?.getString(2131952510)!!
                        val okText = getActivity()?.getResources()?.getString(2131951932)!!
                        utility.showCustomToastDialog(homeActivity, invalidMessage, okText, false)
                        return
                    }
                    try {
                        mConfirmRequestPinBtn?.setEnabled(false)
                        // On the verification-level path, the PIN is not checked here. The stored
                        // request value is signed through authenticateRequestSign, and this
                        // fragment receives the signing callbacks.
                        if (!IS_ONLINE_REGISTRATION!!) {
                            val levelArgs = arrayOfNulls<Any>(1)
                            decodeString(305 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 2 - ExpandableListView.getPackedPositionType(0L), levelArgs)
                            if (VERIFICATION_LEVEL == (levelArgs[0] as String).intern()) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val keyArgs = arrayOfNulls<Any>(1)
                                decodeString(319 - Drawable.resolveOpacity(0, 0), ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 43814).toChar(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24, keyArgs)
                                val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((keyArgs[0] as String).intern())!!
                                authenticateRequestSign(requestValue)
                                return
                            }
                        }
                        val keyManager = KM(requireActivity())
                        // VP's result is converted to Int. A value of 5 or more counts as success
                        // and leads to signing; a smaller value is formatted into the message
                        // shown below.
                        val verifyResult = keyManager.VP(mEnterPinTxt?.getText()!!.toString())!!.toInt()
                        if (verifyResult >= 5) {
                            val enteredPin = mEnterPinTxt?.getText()!!.toString()
                            val keyArgs = arrayOfNulls<Any>(1)
                            decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 319, (43815 - KeyEvent.normalizeMetaState(0)).toChar(), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 25, keyArgs)
                            val storedKey = PaciSharedPreferences.getStringEncryptedSharedPreferences((keyArgs[0] as String).intern())!!
                            // SD combines the entered PIN with the stored key. The result is
                            // forced non-null only when it is about to be posted.
                            val signedPin = keyManager.SD(enteredPin, storedKey)
                            // When cancelAuthStatus is false and NFC is required, the NFC dialog
                            // opens first, the PIN field is locked and the button is made
                            // available again; nothing is posted on this branch.
                            if (!cancelAuthStatus) {
                                if (getArgs().getIsNFCRequired()) {
                                    checkNFCAvailability()
                                    mConfirmRequestPinBtn?.setEnabled(true)
                                    mEnterPinTxt?.setEnabled(false)
                                    return
                                }
                                // With a network, the stored value (read with a decoded default),
                                // the signed PIN and a decoded type are posted. Without a network,
                                // a short toast is shown instead.
                                if (getUtility().isNetworkAvailable()) {
                                    val counter = flowCounter + 19
                                    flowCounterShadow = counter % 128
                                    val prefKeyArgs = arrayOfNulls<Any>(1)
                                    decodeString(307 - Process.getGidForName(""), TextUtils.getCapsMode("", 0, 0).toChar(), View.combineMeasuredStates(0, 0) + 9, prefKeyArgs)
                                    val prefKey = (prefKeyArgs[0] as String).intern()
                                    val defaultArgs = arrayOfNulls<Any>(1)
                                    decodeString(317 - (Process.myPid() shr 22), (Color.argb(0, 0, 0, 0) + 46401).toChar(), ExpandableListView.getPackedPositionType(0L) + 1, defaultArgs)
                                    val hashedPin = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(prefKey, (defaultArgs[0] as String).intern())
                                    val signedValue = signedPin!!
                                    val webServiceUtil = getWebServiceUtil()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val idArgs = arrayOfNulls<Any>(1)
                                    decodeString(318 - (ViewConfiguration.getTouchSlop() shr 8), (Process.myPid() shr 22).toChar(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1, idArgs)
                                    authenticateRequestSignPost(hashedPin, signedValue, (idArgs[0] as String).intern(), webServiceUtil, this)
                                    return
                                }
                                val context = getActivity()
                                val toastActivity = getActivity()
                                var noNetworkMessage: String? = null
                                if (toastActivity != null) {
                                    val counter = flowCounter + 5
                                    flowCounterShadow = counter % 128
                                    noNetworkMessage = toastActivity.getResources()?.getString(2131952378)
                                }
                                Toast.makeText(context, noNetworkMessage, Toast.LENGTH_SHORT).show()
                                return
                            }
                            // When cancelAuthStatus is true, the NFC requirement is not checked,
                            // and the same post follows directly.
                            if (getUtility().isNetworkAvailable()) {
                                val prefKeyArgs = arrayOfNulls<Any>(1)
                                decodeString(309 - SystemClock.currentThreadTimeMillis().compareTo(-1L), (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 9, prefKeyArgs)
                                val prefKey = (prefKeyArgs[0] as String).intern()
                                val defaultArgs = arrayOfNulls<Any>(1)
                                decodeString(317 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (46401 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(), 1 - KeyEvent.keyCodeFromString(""), defaultArgs)
                                val hashedPin = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(prefKey, (defaultArgs[0] as String).intern())
                                val signedValue = signedPin!!
                                val webServiceUtil = getWebServiceUtil()
                                val idArgs = arrayOfNulls<Any>(1)
                                decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 529, Color.red(0).toChar(), -KeyEvent.getModifierMetaStateMask().toByte(), idArgs)
                                authenticateRequestSignPost(hashedPin, signedValue, (idArgs[0] as String).intern(), webServiceUtil, this)
                                return
                            }
                            Toast.makeText(getActivity(), getActivity()?.getResources()?.getString(2131952378), Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Failed verification: the PIN field is cleared and enabled, progress is
                        // hidden, and a dialog reports the result.
                        mEnterPinTxt?.setText("")
                        mEnterPinTxt?.setEnabled(true)
                        mConfirmRequestPinBtn?.setEnabled(true)
                        mProgressBarLnr?.setVisibility(View.GONE)
                        val locale = Locale.ENGLISH
                        val formatActivity = getActivity()
                        val attemptsFormat: String?
                        if (formatActivity != null) {
                            val counter = flowCounterShadow + 1
                            flowCounter = counter % 128
                            if (counter % 2 == 0) {
                                attemptsFormat = formatActivity.getResources()?.getString(2131952170)
                            } else {
                                formatActivity.getResources()
                                throw NullPointerException()
                            }
                        } else {
                            attemptsFormat = null
                        }
                        // Locale.ENGLISH formats verifyResult with ASCII digits, whatever the
                        // device language.
                        val attemptsMessage = String.format(locale, attemptsFormat!!, verifyResult)
                        val utility = getUtility()
                        val dialogActivity = requireActivity()
                        val okText = getActivity()?.getResources()?.getString(2131951932)!!
                        utility.showCustomToastDialog(dialogActivity, attemptsMessage, okText, false)
                        return
                    } catch (e: Exception) {
                        // Errors after validation are logged with a decoded prefix, and the click
                        // ends. This handler does not change the button.
                        val logArgs = arrayOfNulls<Any>(1)
                        decodeString(530 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (View.MeasureSpec.makeMeasureSpec(0, 0) + 694).toChar(), AndroidCharacter.getMirror('0').code - 22, logArgs)
                        PaciLog.e(mTAG, (logArgs[0] as String).intern() + e.printStackTrace())
                        return
                    }
                } catch (e: Exception) {
                    // Errors before verification re-enable the button and hide the progress layout
                    // when it exists.
                    mConfirmRequestPinBtn?.setEnabled(true)
                    val progressBar = mProgressBarLnr
                    if (progressBar != null) {
                        val counter = flowCounterShadow + 93
                        flowCounter = counter % 128
                        if (counter % 2 != 0) {
                            progressBar.setVisibility(67)
                        } else {
                            progressBar.setVisibility(View.GONE)
                        }
                    }
                    ViewConfiguration.getKeyRepeatTimeout()
                    TextUtils.lastIndexOf("", '0', 0)
                    ViewConfiguration.getScrollDefaultDelay()
                    TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    TextUtils.indexOf("", "", 0)
                    Gravity.getAbsoluteGravity(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val logArgs = arrayOfNulls<Any>(1)
                    decodeString(530 - (ViewConfiguration.getTouchSlop() shr 8), (View.MeasureSpec.getMode(0) + 694).toChar(), 27 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), logArgs)
                    PaciLog.e(mTAG, (logArgs[0] as String).intern() + e.printStackTrace())
                    return
                }
            } catch (e: Exception) {
                // The outermost handler re-enables the button and prints the stack trace.
                mConfirmRequestPinBtn?.setEnabled(true)
                mProgressBarLnr?.getVisibility()
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // Drops the listener, every view field and the binding so that none of them outlive the
        // view, then turns off the home activity's resume flag. The cast expects an
        // MCIHomeActivity host; any other host makes it throw ClassCastException.
        super.onDestroyView()
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustTxt = null
        mItIsHighlyTxt = null
        mPinLockedTxt = null
        mEnterPinViewLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
        mProgressBarLnr = null
        mParentView = null
        if (activity != null) {
            (activity as MCIHomeActivity).setOnResumeCalled(false)
        }
    }

    override fun onDestroy() {
        // System.gc only asks the runtime for a collection, and the runtime may ignore the
        // request.
        System.gc()
        super.onDestroy()
    }

    /**
     * This method is called AuthenticateRequest data and call web service
     */
    private fun authenticateRequestSignPost(
        signingRequestPin: String?, signingTransactionId: String?,
        signingAuthenticationType: String?,
        mWebServiceUtil: WebServiceUtil,
        handler: ResponseListener
    ) {
        // Posts an authenticate request built from the three arguments and from three preferences
        // read under decoded keys. The first preference is the first argument to
        // callWebserviceApi, and the other two form the identity. The data carries the identity
        // value, signingRequestPin, signingTransactionId, the type and cIDCertificate, and handler
        // receives the response callbacks. Any exception, including a null device field, is logged
        // rather than thrown, and the method returns normally.
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            111 - (android.os.Process.myPid() shr 22),
            (View.MeasureSpec.getMode(0) + 4958).toChar(),
            21 - TextUtils.indexOf("", '0'),
            requestKey
        )
        // Read without a default, and passed as the first argument of callWebserviceApi.
        val requestPreference =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identityKey = arrayOfNulls<Any>(1)
        decodeString(
            (android.os.Process.myPid() shr 22) + 133,
            View.getDefaultSize(0, 0).toChar(),
            8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            identityKey
        )
        val identityPreference =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val identityDetailKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "") + 141,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            6 - TextUtils.lastIndexOf("", '0', 0, 0),
            identityDetailKey
        )
        val identityDetailPreference =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((identityDetailKey[0] as String).intern())
        // The identity comes from the second and third preferences; the second one is also the
        // first field of the data.
        val identity = MyIDpostAuthenticateRequestIdentity(identityPreference, identityDetailPreference)
        val data = MyIDPostAuthenticateRequestData(
            identityPreference,
            signingRequestPin,
            signingTransactionId,
            signingAuthenticationType,
            cIDCertificate
        )
        // One device details object feeds both the model and the tag, so both carry the same
        // notification id and date-time.
        val deviceDetails = utility.getDeviceDetails()
        val requestDetails = MyIDpostAuthenticateRequestModel(identity, data, deviceDetails)
        try {
            // Both device fields are forced non-null; a null throws inside the try, and the catch
            // below logs it.
            val requestTag = RqTag.GRHV(
                requestDetails,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val serviceArgument = arrayOfNulls<Any>(1)
            decodeString(
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 147,
                (18375 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 23,
                serviceArgument
            )
            mWebServiceUtil.callWebserviceApi(
                requestPreference,
                requestDetails,
                WebServiceTypes.postAuthenticateRequest,
                (serviceArgument[0] as String).intern(),
                handler,
                requestTag
            )
        } catch (e: Exception) {
            val messageText = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 172,
                (15002 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                29 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                messageText
            )
            PaciLog.e(mTAG, (messageText[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Encodes the data and starts the MIS library signing task
     *
     * @param data : string data
     */
    private fun authenticateRequestSign(data: String) {
        // Encodes data with a decoded charset name and starts the signing task. The task receives
        // the progress layout, PIN field, button, cancelAuthStatus, the web service and utility
        // objects and the home activity; this fragment is passed twice, as callback. The security
        // library object is read after execute so that onStop can release it. On any failure, the
        // button is re-enabled and progress hidden before the error is logged.
        try {
            val charsetName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 65,
                (View.resolveSize(0, 0) + 46382).toChar(),
                View.getDefaultSize(0, 0) + 5,
                charsetName
            )
            // Charset.forName throws an IllegalArgumentException subtype for an unknown name,
            // which the general catch handles.
            val dataToEncrypt =
                data.toByteArray(Charset.forName((charsetName[0] as String).intern()))
            misLibrarySignDataAsyncTask.SignDataAsyncTaskValidPin(
                dataToEncrypt,
                mProgressBarLnr,
                mEnterPinTxt,
                mConfirmRequestPinBtn,
                cancelAuthStatus,
                webServiceUtil,
                utility,
                this,
                (activity as MCIHomeActivity) as Activity,
                this
            ).execute()
            // Read after execute, so it holds whatever the task exposes once started.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
        } catch (e: UnsupportedEncodingException) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val messageText = arrayOfNulls<Any>(1)
            decodeString(
                View.combineMeasuredStates(0, 0) + 86,
                Color.red(0).toChar(),
                25 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                messageText
            )
            PaciLog.e(mTAG, (messageText[0] as String).intern() + e.printStackTrace())
        } catch (e: java.lang.Exception) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val complexToFloat = TypedValue.complexToFloat(0)
            val messageText = arrayOfNulls<Any>(1)
            decodeString(
                70 - TextUtils.getCapsMode("", 0, 0),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                messageText
            )
            PaciLog.e(mTAG, (messageText[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * MIS Library's response callback method for signing authentication data
     */
    override fun signingSuccess(signingData: String) {
        // Receives the signing result. It keeps the signing data for later posting, re-enables the
        // button and locks the PIN field. When NFC is required, the NFC check runs through
        // runOnUiThread because it shows dialogs; runOnUiThread runs the check at once when
        // already on that thread. Otherwise the signing data is posted with a decoded type and a
        // stored value read under a decoded key and default.
        myIdentitySigningData = signingData
        mConfirmRequestPinBtn?.isEnabled = true
        mEnterPinTxt?.isEnabled = false
        mProgressBarLnr?.visibility = View.GONE

        if (args.isNFCRequired) {
            requireActivity().runOnUiThread { checkNFCAvailability() }
        } else {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val preferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 307,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9,
                preferenceKey
            )
            val defaultValue = arrayOfNulls<Any>(1)
            decodeString(
                316 - TextUtils.lastIndexOf("", '0'),
                (46401 - Color.red(0)).toChar(),
                AndroidCharacter.getMirror('0').code - 47,
                defaultValue
            )
            val storedPreference = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKey[0] as String).intern(), (defaultValue[0] as String).intern()
            )
            val signingArgument = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0') + 319,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                TextUtils.getOffsetBefore("", 0) + 1,
                signingArgument
            )
            authenticateRequestSignPost(
                storedPreference,
                myIdentitySigningData,
                (signingArgument[0] as String).intern(),
                webServiceUtil,
                this
            )
        }
    }

    override fun onStop() {
        // Releasing the library and nulling the field here means a later stop does not call onStop
        // on the same library again.
        super.onStop()
        if (myIDSecurityLibrary != null) {
            myIDSecurityLibrary!!.onStop()
            myIDSecurityLibrary = null
        }
    }

    /**
     * Web service failure callback. It re-enables the button and hides progress (8 is View.GONE).
     * For postAuthenticateRequest, it also saves null under a decoded key and opens a dialog whose
     * message is the error_title string. Other service types only get the UI reset.
     */
    override fun onFailureResults(result: Any?, serviceType: WebServiceTypes, endPointUrl: Any?) {
        val i = 2 % 2
        val i1 = readState + 21
        writeState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val confirmButton: onStop? = this.mConfirmRequestPinBtn
        if (confirmButton != null) {
            confirmButton.setEnabled(true)
        }
        val progressBarLnr: View? = this.mProgressBarLnr
        if (progressBarLnr != null) {
            progressBarLnr.setVisibility(8)
            val i2 = readState + 125
            writeState = i2 % 128
            val i3 = i2 % 2
        }
        // The dialog's button text is the ok string; no retry is started here.
        if (serviceType == WebServiceTypes.postAuthenticateRequest) {
            val i2 = TextUtils.lastIndexOf("", '0', 0) + 583
            val c = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val i3 = 13 - View.resolveSizeAndState(0, 0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i2, c, i3, os)
            PaciSharedPreferences.saveStringEncryptedSharedPreferences((os[0] as String).intern(), null)
            utility.showCustomToastDialog(requireActivity(), getString(R.string.error_title), getString(R.string.ok), false)
        }
    }

    /**
     * Looks up the NFC adapter through a decoded system service name and chooses one of three
     * dialogs. With an enabled adapter, the 30-second timer starts, online NFC is turned on and
     * the loading dialog shows without its enable button and separator. With no adapter, a message
     * dialog opens and the loading dialog is dismissed. With a present but disabled adapter, the
     * loading dialog shows its enable button. Afterwards the button and cancel listeners are
     * attached; any exception is swallowed, and the method returns.
     */
    private fun checkNFCAvailability() {
        val i = 2 % 2
        val i1 = writeState + 67
        readState = i1 % 128
        val i2 = i1 % 2
        try {
            val context = requireContext()
            val i3 = View.getDefaultSize(0, 0) + 200
            val c = KeyEvent.getDeadChar(0, 0).toChar()
            val i4 = 3 - View.MeasureSpec.getMode(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, c, i4, os)
            // A service that is missing or not an NfcManager makes this cast throw, and the catch
            // at the end handles it.
            val nfcManager = context.getSystemService((os[0] as String).intern()) as NfcManager
            val defaultAdapter = nfcManager.defaultAdapter
            if (defaultAdapter != null) {
                val i5 = writeState + 15
                readState = i5 % 128
                if (i5 % 2 == 0) {
                    defaultAdapter.isEnabled
                    throw NullPointerException()
                }
            }
            // Once this test fails, the else-if below is true only for a null adapter, because an
            // enabled adapter was already handled here. A present but disabled adapter therefore
            // reaches the last branch.
            if (defaultAdapter != null && defaultAdapter.isEnabled) {
                val i5 = writeState + 35
                readState = i5 % 128
                val i6 = i5 % 2
                // The timer starts before the dialog appears, so the 30 seconds count from here;
                // onFinish then turns online NFC off again.
                timerNFC.start()
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(true)
                }
                if (!this::customNFCDialog.isInitialized) {
                    val i7 = writeState + 41
                    readState = i7 % 128
                }
                val binding = customNFCDialog.binding
                var enableBtn: View? = null
                if (binding != null) {
                    val i7 = readState + 77
                    writeState = i7 % 128
                    enableBtn = binding.enableBtn
                }
                if (enableBtn != null) {
                    enableBtn.visibility = View.GONE
                }
                // The binding is read again after show, and the enable button, separator and
                // back-button label are set on it.
                customNFCDialog.show()
                val enableBtn1: View? = customNFCDialog.binding?.enableBtn
                if (enableBtn1 != null) {
                    val i7 = readState + 97
                    writeState = i7 % 128
                    enableBtn1.visibility = View.GONE
                }
                customNFCDialog.binding?.orText?.visibility = View.GONE
                val disableBtn = customNFCDialog.binding?.disableBtn
                if (disableBtn != null) {
                    val i7 = readState + 59
                    writeState = i7 % 128
                    disableBtn.text = getText(R.string.nfc_default_screen_back)
                }
            } else if (defaultAdapter == null || defaultAdapter.isEnabled) {
                // With no NFC adapter, a message dialog opens and the loading dialog is dismissed.
                // The listeners below are still attached to it.
                utility.showCustomToastDialog(requireActivity(), getString(2131952367), getString(R.string.ok), false)
                customNFCDialog.dismiss()
            } else {
                // With the adapter present but off, the enable button and separator are shown so
                // that the user can open the settings screen from the dialog.
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.nfc_default_screen_back)
            }
            // Enable opens the settings action through checkNFCAvailabilityLambda6, and back turns
            // NFC off through checkNFCAvailabilityLambda7. The instructions and cancel handlers
            // call checkNFCAvailabilityLambda8 and checkNFCAvailabilityLambda9.
            customNFCDialog.binding?.enableBtn?.setOnClickListener { view ->
                val i9 = 2 % 2
                val i10 = readState + 41
                writeState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda6(this, view)
                val i12 = readState + 85
                writeState = i12 % 128
                val i13 = i12 % 2
            }
            customNFCDialog.binding?.disableBtn?.setOnClickListener { view ->
                val i9 = 2 % 2
                val i10 = writeState + 97
                readState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda7(this, view)
                val i12 = readState + 71
                writeState = i12 % 128
                val i13 = i12 % 2
            }
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener { view ->
                val i9 = 2 % 2
                val i10 = writeState + 29
                readState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda8(this, view)
                val i12 = writeState + 103
                readState = i12 % 128
                val i13 = i12 % 2
            }
            customNFCDialog.setOnCancelListener { dialogInterface ->
                val i9 = 2 % 2
                val i10 = writeState + 77
                readState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda9(this, dialogInterface)
                val i12 = writeState + 111
                readState = i12 % 128
                val i13 = i12 % 2
            }
        } catch (e: Exception) {
            // NFC setup failures are ignored.
        }
    }

    // Replaces the NFC loading dialog with the NFC instructions dialog.
    private fun checkNFCAvailabilityClick(pin: MCIAuthenticateValidatePin, view: View) {
        val i = 2 % 2
        // Steps mediaCounter from branchCounter. When the field holds a dialog, that dialog is
        // dismissed, showNFCInstructionsDialog runs and the method returns.
        val i1 = branchCounter + 17
        mediaCounter = i1 % 128
        var customNFCDialog: Dialog?
        if (i1 % 2 != 0) {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
            customNFCDialog = pin.customNFCDialog
            val i2 = 19 / 0
            if (customNFCDialog != null) {
                customNFCDialog.dismiss()
                pin.showNFCInstructionsDialog()
                return
            }
        } else {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
            customNFCDialog = pin.customNFCDialog
            if (customNFCDialog != null) {
                customNFCDialog.dismiss()
                pin.showNFCInstructionsDialog()
                return
            }
        }
        val i2 = branchCounter + 63
        mediaCounter = i2 % 128
        if (i2 % 2 != 0) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            throw NullPointerException()
        }
        setIndicatorEnabled.RemoteActionCompatParcelizer("")
        customNFCDialog = null
        customNFCDialog!!.dismiss()
        pin.showNFCInstructionsDialog()
    }

    // Turns off online NFC on the home activity and closes the NFC loading dialog.
    private fun checkNFCAvailabilityCancel(pin: MCIAuthenticateValidatePin, di: DialogInterface) {
        val i = 2 % 2
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
        if (pin.activity is MCIHomeActivity) {
            val i1 = branchCounter + 25
            mediaCounter = i1 % 128
            val i2 = i1 % 2
            val activity: FragmentActivity = pin.activity!!
            setIndicatorEnabled.RemoteActionCompatParcelizer(activity, "")
            (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            val activity1: FragmentActivity = pin.activity!!
            setIndicatorEnabled.RemoteActionCompatParcelizer(activity1, "")
            (activity1 as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        // The loading dialog is dismissed whether or not the host check above passed.
        var customNFCDialog: Dialog? = pin.customNFCDialog
        if (customNFCDialog == null) {
            val i1 = branchCounter + 91
            mediaCounter = i1 % 128
            val i2 = i1 % 2
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCDialog = null
        }
        customNFCDialog!!.dismiss()
    }

    /**
     * Builds a new instructions dialog on each call, with outside-touch cancel off, and shows it.
     * It hides the loading dialog's separator, sets the manual button's label and wires three
     * actions. Scan re-runs checkNFCAvailability and then closes the instructions. Manual and
     * cancel turn online NFC and the new-intent flag off, then close the dialog. Each handler
     * reads customNFCInstructionDialog when it runs, so it acts on the dialog held at that moment.
     */
    private fun showNFCInstructionsDialog() {
        val i = 2 % 2
        val lifecycle: FragmentActivity = requireActivity()
        setIndicatorEnabled.write(lifecycle, "")
        this.customNFCInstructionDialog = CustomNFCInstructionDialog(lifecycle as Activity)
        this.customNFCInstructionDialog!!.setCanceledOnTouchOutside(false)
        var customNFCInstructionDialog: Dialog? = this.customNFCInstructionDialog
        var dialog: Dialog? = null
        if (customNFCInstructionDialog == null) {
            val i1 = mediaCounter + 59
            branchCounter = i1 % 128
            if (i1 % 2 == 0) {
                setIndicatorEnabled.RemoteActionCompatParcelizer("")
                throw NullPointerException()
            }
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog = null
        }
        // The instructions dialog is shown before the loading dialog's binding is touched.
        customNFCInstructionDialog!!.show()
        var customNFCDialog: CustomNFCLoadingDialog? = this.customNFCDialog
        if (customNFCDialog == null) {
            val i1 = mediaCounter + 111
            branchCounter = i1 % 128
            if (i1 % 2 == 0) {
                setIndicatorEnabled.RemoteActionCompatParcelizer("")
                throw NullPointerException()
            }
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCDialog = null
        }
        val binding: CustomNfcLoadingDialogWindowBinding? = customNFCDialog!!.binding
        val orText: View?
        if (binding != null) {
            orText = binding.orText
        } else {
            orText = null
        }
        // 8 is View.GONE.
        orText?.visibility = 8
        var customNFCInstructionDialog1: CustomNFCInstructionDialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog1 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog1 = null
        }
        val binding1: CustomNfcInstructionsDialogWindowBinding? = customNFCInstructionDialog1!!.binding
        val manualBtn: TextView?
        if (binding1 != null) {
            val i1 = mediaCounter + 83
            branchCounter = i1 % 128
            if (i1 % 2 == 0) {
                val manualBtn1: onStop = binding1.manualBtn
                throw NullPointerException()
            }
            manualBtn = binding1.manualBtn
        } else {
            manualBtn = null
        }
        if (manualBtn != null) {
            val i1 = mediaCounter + 47
            branchCounter = i1 % 128
            val i2 = i1 % 2
            // The label is set only when both the instructions binding and its manual button
            // exist.
            manualBtn.setText(getText(2131951903))
        }
        var customNFCInstructionDialog2: CustomNFCInstructionDialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog2 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog2 = null
        }
        val binding2: CustomNfcInstructionsDialogWindowBinding? = customNFCInstructionDialog2!!.binding
        if (binding2 != null) {
            val scanBtn: View? = binding2.scanBtn
            if (scanBtn != null) {
                val pin = this
                scanBtn.setOnClickListener { view ->
                    val i5 = 2 % 2
                    val i6 = mediaCounter + 95
                    branchCounter = i6 % 128
                    val i7 = i6 % 2
                    val i8 = branchCounter + 87
                    mediaCounter = i8 % 128
                    val i9 = i8 % 2
                    var d: Dialog? = null
                    if (i9 != 0) {
                        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                        pin.checkNFCAvailability()
                        val current: CustomNFCInstructionDialog? = pin.customNFCInstructionDialog
                        throw NullPointerException()
                    }
                    setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                    // checkNFCAvailability runs before the instructions close, so the loading
                    // dialog or the no-NFC message opens again.
                    pin.checkNFCAvailability()
                    val current: Dialog? = pin.customNFCInstructionDialog
                    if (current == null) {
                        val i10 = branchCounter + 27
                        mediaCounter = i10 % 128
                        val i11 = i10 % 2
                        if (i11 != 0) {
                            throw NullPointerException()
                        }
                    } else {
                        d = current
                    }
                    d!!.dismiss()
                    val i12 = branchCounter + 1
                    mediaCounter = i12 % 128
                    val i13 = i12 % 2
                }
            }
        }
        var customNFCInstructionDialog3: CustomNFCInstructionDialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog3 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog3 = null
        }
        val binding3: CustomNfcInstructionsDialogWindowBinding? = customNFCInstructionDialog3!!.binding
        if (binding3 != null) {
            val i1 = mediaCounter + 35
            branchCounter = i1 % 128
            val i2 = i1 % 2
            val manualBtn1: View? = binding3.manualBtn
            if (manualBtn1 != null) {
                val pin = this
                manualBtn1.setOnClickListener { view ->
                    val i5 = 2 % 2
                    val i6 = branchCounter + 119
                    mediaCounter = i6 % 128
                    val i7 = i6 % 2
                    setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                    if (pin.activity is MCIHomeActivity) {
                        val i9 = mediaCounter + 105
                        branchCounter = i9 % 128
                        val activity: FragmentActivity
                        if (i9 % 2 == 0) {
                            val activity1: FragmentActivity = pin.activity!!
                            (activity1 as MCIHomeActivity).setEnableOnlineNFC(false)
                            activity = pin.activity!!
                        } else {
                            val activity1: FragmentActivity = pin.activity!!
                            (activity1 as MCIHomeActivity).setEnableOnlineNFC(false)
                            activity = pin.activity!!
                        }
                        (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                    }
                    var d: Dialog? = pin.customNFCInstructionDialog
                    if (d == null) {
                        val i10 = mediaCounter + 81
                        branchCounter = i10 % 128
                        val i11 = i10 % 2
                        if (i11 == 0) {
                            throw NullPointerException()
                        }
                        d = null
                    }
                    d!!.dismiss()
                    if (i7 != 0) {
                        val i8 = 27 / 0
                    }
                }
                val i3 = mediaCounter + 49
                branchCounter = i3 % 128
                val i4 = i3 % 2
            }
        }
        val customNFCInstructionDialog4: Dialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog4 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
        } else {
            dialog = customNFCInstructionDialog4
        }
        val pin = this
        // Cancel covers the back key, since outside touches do not cancel this dialog. It turns
        // both NFC flags off when the host is MCIHomeActivity, then dismisses the instructions
        // dialog.
        dialog!!.setOnCancelListener { di ->
            val i5 = 2 % 2
            val i6 = branchCounter + 21
            mediaCounter = i6 % 128
            val i7 = i6 % 2
            val i9 = mediaCounter + 35
            branchCounter = i9 % 128
            val isHomeActivity: Boolean
            if (i9 % 2 == 0) {
                setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                isHomeActivity = pin.activity is MCIHomeActivity
                val i10 = 46 / 0
            } else {
                setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                isHomeActivity = pin.activity is MCIHomeActivity
            }
            if (isHomeActivity) {
                val activity: FragmentActivity = pin.activity!!
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                val activity1: FragmentActivity = pin.activity!!
                (activity1 as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            var d: Dialog? = pin.customNFCInstructionDialog
            if (d == null) {
                val i11 = mediaCounter + 95
                branchCounter = i11 % 128
                val i12 = i11 % 2
                d = null
            }
            d!!.dismiss()
            val i8 = mediaCounter + 63
            branchCounter = i8 % 128
            if (i8 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Checks the entered civil ID and serial number against saved values before sending a request.
     * The checks run in order. If both are empty, the serial-number error is shown. A civil ID
     * that is empty, shorter than 12 characters, fails Check_CivilID or differs from the saved
     * value gives the civil ID error. An empty or differing serial number gives the serial-number
     * error. Each error hides loading. Because the length test runs before Check_CivilID, the
     * checksum never reads past the end of the string.
     */
    fun validUserData() {
        showLoading()
        val civilNoKey = arrayOfNulls<Any>(1)
        decodeString(141, '\u0000', 7, civilNoKey)
        // The saved values are read under decoded keys and compared with the entered fields
        // exactly, case included.
        val savedCivilNo = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilNoKey[0] as String).intern())
        val serialNumberKey = arrayOfNulls<Any>(1)
        decodeString(282, '\uBEB9', 10, serialNumberKey)
        val savedSerialNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences((serialNumberKey[0] as String).intern())
        val otherKey = arrayOfNulls<Any>(1)
        decodeString(292, '\uC81A', 14, otherKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((otherKey[0] as String).intern())
        // The test uses isNullOrEmpty on both fields, so a null civil ID and serial number fall
        // into this first message.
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
        // For valid data, the button is disabled and progress is shown before either request path
        // runs.
        mConfirmRequestPinBtn?.setEnabled(false)
        mProgressBarLnr?.setVisibility(View.VISIBLE)

        // Verification-level path: posts the stored reference value with myIdentitySigningData,
        // which needs an earlier signingSuccess(String) to have set it.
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

        // KM path: the typed PIN is signed with the stored registration data and posted when a
        // network is available. mEnterPinTxt!! requires the view to exist.
        val keyManager = KM(requireActivity())
        val pin = mEnterPinTxt!!.text.toString()
        val registerDataKey = arrayOfNulls<Any>(1)
        decodeString(319, '\uAB27', 24, registerDataKey)
        val userRegisterData = PaciSharedPreferences.getStringEncryptedSharedPreferences((registerDataKey[0] as String).intern())
        // SD combines the typed PIN with the stored registration data; the !! operators require
        // that preference and the result to be non-null.
        val encryptedData = keyManager.SD(pin, userRegisterData!!)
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
     * Weighted check-digit test on a string of at least 12 digits. The first eleven digits are
     * multiplied by 2, 1, 6, 3, 7, 9, 10, 5, 8, 4 and 2, and 11 minus the sum modulo 11 must equal
     * the last character. Example: "123456789011" sums to 307; 307 % 11 = 10, and 11 - 10 = 1
     * matches the final digit. Remainders 0 and 1 give 11 and 10, which no single digit equals, so
     * such IDs fail. A non-digit throws NumberFormatException, and characters after index 10,
     * other than the last one, are ignored.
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
     * Turns off the new-intent flag and cancels the timer, so its 30-second onFinish does not fire
     * while the fragment is paused.
     */
    override fun onPause() {
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity?)!!.setOnNewIntentNFC(false)
        }
        timerNFC.cancel()
        super.onPause()
    }

    /**
     * The second signing callback. It shows progress, reads stored data with the same decode
     * arguments that validUserData uses for its registration-data key, and passes that data to
     * authenticateRequestSign. The !! requires that preference to exist.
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

    /**
     * A dialog with a title, a message, and cancel and upgrade buttons. As an inner class, it can
     * call the fragment's startActivity and requireActivity when the upgrade button is pressed.
     */
    inner class CustomAuthenticationDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String
    ) : Dialog(activity), View.OnClickListener {
        companion object{
            private val encodedBytes = byteArrayOf()
            private val decodeSeed: Int = 118
            private var switchCounter: Int = 0
            private var switchFlag: Int = 1
            private var branchIndex = 0
            private var branchStep = 1
            private var cipherTable: CharArray = charArrayOf()
            private var cipherKey: Char = 0x3164.toChar()
        }

        /**
         * The view fields below are assigned in onCreate, so onClick can use them only after the
         * dialog has been created.
         */
        private lateinit var title_txt: TextView

        private lateinit var message_txt: TextView

        private lateinit var btn_cancel: Button

        private lateinit var btn_upgrade: Button

        // Decodes an obfuscated string of the given length and stores it in result[0].
        private fun decryptString(
            encryptedString : CharArray,
             offSet : Byte,
             index : Int,
             result : Array<Any?> ) {

            // Decodes index characters from encryptedString with a character table and key. The
            // table is first remapped character by character through a reflective method, and
            // dialogCipherKey goes through the same method. An odd trailing character only has
            // offSet subtracted, and so do pairs of equal characters. Other pairs are located in
            // the table as a grid whose row width is the key's code, then replaced by the rules
            // below. Finally, each character is XORed with 0x359a, and the string goes into
            // result[0].
            val state = CipherState()
            // Uses the outer companion's dialogCipherTable and dialogCipherKey, not the
            // cipherTable and cipherKey of this class's own companion. A null table stays null,
            // and the pair branches then throw at table!!.
            var table = dialogCipherTable
            if (table != null) {
                val size = table.size
                val mappedTable = CharArray(size)
                for (position in 0 until size) {
                    dialogLoopState = (dialogLoopCounter + 47) % 128
                    val mappedChar = try {
                        val args = arrayOf<Any?>(table[position].code)
                        var method = MethodCache.lookup(127419691)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodCache.resolve(
                                View.combineMeasuredStates(0, 0) + 680,
                                15 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (50198 - TextUtils.indexOf("", '0')).toChar(),
                                1619751193, false, decodeName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedTable[position] = mappedChar
                }
                table = mappedTable
            }

            // The key is remapped once, before the loop, and its code serves as the grid's row
            // width in every position calculation.
            val key = try {
                val args = arrayOf<Any?>(dialogCipherKey.code)
                var method = MethodCache.lookup(127419691)
                if (method == null) {
                    method = MethodCache.resolve(
                        Color.blue(0) + 680,
                        15 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (50198 - android.os.Process.getGidForName("")).toChar(),
                        1619751193, false, decodeName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(index)
            val pairLength: Int
            // For an odd length, the last slot is filled here, leaving an even count for the pair
            // loop. Example: index 5 gives pairLength 4, so positions 0 to 3 are decoded in pairs
            // and position 4 alone.
            if (index % 2 != 0) {
                pairLength = index - 1
                decoded[pairLength] = (encryptedString[pairLength].code - offSet).toChar()
            } else {
                pairLength = index
            }

            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    dialogLoopCounter = (dialogLoopState + 85) % 128
                    state.first = encryptedString[state.index]
                    state.second = encryptedString[state.index + 1]
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offSet).toChar()
                        decoded[state.index + 1] = (state.second.code - offSet).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = MethodCache.lookup(1884955977)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    461 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    19 - KeyEvent.getDeadChar(0, 0),
                                    (43286 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    390664571, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // There are three cases, based on the grid positions found above. A column
                        // match uses a reflective position method; the same row shifts both
                        // columns one place left, wrapping around; otherwise each character takes
                        // the other's column in its own row.
                        if (column == state.secondColumn) {
                            dialogLoopCounter = (dialogLoopState + 47) % 128
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = MethodCache.lookup(211949123)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    method = MethodCache.resolve(
                                        190 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                        1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Only the first position comes from the reflective call; the second
                            // uses row * width + column.
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table!![secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding key - 1 before the modulo moves one column left without going
                            // negative. With a key code of 5, column 0 becomes (0 + 4) % 5 = 4,
                            // the last column.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table!![secondPosition]
                        } else {
                            // Rectangle case: with a key code of 5, rows 1 and 3 and columns 2 and
                            // 4 give positions 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table!![secondPosition]
                        }
                    }
                    state.index += 2
                }
            }

            // The XOR is applied to every character, including those produced by the offset-only
            // branches.
            for (position in 0 until index) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            result[0] = String(decoded)
        }

        /**
         * Sets up the dialog without a title bar and locks the host activity to portrait; that
         * orientation setting stays on the activity after the dialog closes. Touches outside the
         * dialog do not cancel it.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.overlay_view)
            setCanceledOnTouchOutside(false)

            // findViewById results go into the lateinit fields, so later code must run after
            // onCreate.
            btn_upgrade = findViewById(R.id.btn_upgrade)
            btn_cancel = findViewById(R.id.btn_cancel)
            message_txt = findViewById(R.id.tv_message)
            title_txt = findViewById(R.id.tv_title)
            message_txt?.let {
                val step = dialogFlowCounter + 67
                dialogFlowState = step % 128
                if (step % 2 == 0) {
                    it.text = message
                    val trap = 96 / 0
                } else {
                    it.text = message
                }
                dialogFlowCounter = (dialogFlowState + 89) % 128
            }
            btn_upgrade?.text = resources?.getString(R.string.upgrade_app_msg)
            title_txt?.text = title

            btn_cancel?.setOnClickListener(this)
            btn_upgrade?.let {
                val step = dialogFlowState + 31
                dialogFlowCounter = step % 128
                it.setOnClickListener(this)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

        }

        /**
         * Cancel only dismisses. Upgrade dismisses, then uses the scheme from PaciConstants: when
         * isDaemon.MediaBrowserCompatCustomActionResultReceiver gives true, it opens a URL made of
         * a decoded prefix and the scheme with a decoded part removed; otherwise it opens the
         * scheme itself. Both branches start a new task and finish the host activity. With a null
         * scheme, isAppInstalled is null, so the !! throws and the catch prints the trace. dismiss
         * runs again at the end of every path.
         */
        override fun onClick(p0: View) {
            dialogFlowCounter = (dialogFlowState + 113) % 128
            when (p0.id) {
                R.id.btn_cancel -> {
                    dismiss()
                }
                R.id.btn_upgrade -> {
                    dismiss()
                    try {
                        val serviceProviderURLScheme = PaciConstants.serviceProviderURLScheme
                        // isAppInstalled is null when the scheme is null; otherwise it holds the
                        // Boolean result of the check, called with a decoded second argument.
                        val isAppInstalled: Boolean? = if (serviceProviderURLScheme == null) {
                            null
                        } else {
                            val step = dialogFlowState + 45
                            dialogFlowCounter = step % 128
                            val decoded = arrayOfNulls<Any>(1)
                            if (step % 2 != 0) {
                                decryptString(
                                    charArrayOf(),
                                    (4 % KeyEvent.normalizeMetaState(0)).toByte(),
                                    57 % MotionEvent.axisFromString(""),
                                    decoded
                                )
                            } else {
                                decryptString(
                                    charArrayOf(),
                                    (KeyEvent.normalizeMetaState(0) + 41).toByte(),
                                    MotionEvent.axisFromString("") + 9,
                                    decoded
                                )
                            }
                            isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                                serviceProviderURLScheme, (decoded[0] as String).intern(), false
                            )
                        }
                        if (isAppInstalled!!) {
                            val prefix = arrayOfNulls<Any>(1)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            decryptString(
                                charArrayOf(),
                                (85 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte(),
                                TextUtils.getOffsetAfter("", 0) + 31,
                                prefix
                            )
                            // The URL is the decoded prefix followed by the scheme with every
                            // occurrence of a decoded substring removed. If the scheme is null at
                            // this point, StringBuilder appends the text "null".
                            val builder = StringBuilder().append((prefix[0] as String).intern())
                            val currentScheme = PaciConstants.serviceProviderURLScheme
                            val trimmedScheme = if (currentScheme != null) {
                                val removed = arrayOfNulls<Any>(1)
                                decryptString(
                                    charArrayOf(),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 41).toByte(),
                                    Gravity.getAbsoluteGravity(0, 0) + 8,
                                    removed
                                )
                                currentScheme.replace((removed[0] as String).intern(), "", false)
                            } else {
                                null
                            }
                            val url = builder.append(trimmedScheme).toString()
                            val action = arrayOfNulls<Any>(1)
                            decryptString(
                                charArrayOf(),
                                (82 - ImageFormat.getBitsPerPixel(0)).toByte(),
                                26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                action
                            )
                            // The Intent uses a decoded action with the URL as its data.
                            // FLAG_ACTIVITY_NEW_TASK is added, and the host activity is finished
                            // after the start.
                            val intent =
                                Intent((action[0] as String).intern(), Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                        } else {
                            val action = arrayOfNulls<Any>(1)
                            decryptString(
                                charArrayOf(),
                                (83 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                                26 - (ViewConfiguration.getEdgeSlop() shr 16),
                                action
                            )
                            // Fallback: the same kind of Intent, but with the raw scheme as its
                            // data.
                            val intent =
                                Intent((action[0] as String).intern(), Uri.parse(
                                    PaciConstants.serviceProviderURLScheme
                                ))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            dismiss()
        }

        // Builds the name passed to the reflective method lookup from the name bytes.
        private fun decodeName(first: Short, second: Short, third: Int): String {
            // Builds 1 - first * 2 bytes. The first byte is 120 - second * 3, and each later byte
            // adds the dialogNameBytes entry at the next position, starting at 4 - third * 4. With
            // first 0, the result is a single byte and no source byte is read; first -1 gives 3
            // bytes. A positive first gives a negative size, and ByteArray throws
            // NegativeArraySizeException. Each byte is widened with and 0xff, so it maps to a
            // character from 0 to 255.
            val bytes: ByteArray? = dialogNameBytes
            var value = 120 - second * 3
            var position = 4 - third * 4
            val size = 1 - first * 2
            val output = ByteArray(size)
            var count: Int
            if (bytes == null) {
                val start = position
                position++
                value = size + start
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                output[count] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (output[it].toInt() and 0xff).toChar() })
                }
                val step = bytes!![position]
                position++
                value += step
                count = next
            }
        }
    }
}
