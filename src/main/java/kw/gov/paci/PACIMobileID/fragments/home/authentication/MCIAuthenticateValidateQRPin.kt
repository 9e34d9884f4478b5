package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.BroadcastReceiver
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.mideria.Authentication
import com.mideria.IReturnChallengeResponseAndUserPin
import com.mideria.OfflineUnlockCallback
import com.mideria.UnlockPinRequest
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import support.ActionButton
import support.DecodeCursor
import support.InputField
import support.Injected
import support.LinearContainer
import support.MethodCache
import biometry.TitleTextView
import biometry.PinButton
import biometry.PinTextField
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PointF
import java.lang.reflect.Field
import guard.FieldCache
import guard.Guards
import android.content.Intent
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import kw.gov.paci.PACIMobileID.datamodel.QrData
import o.ClientValidity
import o.onDraw
import o.onStop
import o.securityLibraryAuthenticationTypePreference
import o.setShortcut
import o.startActivity
import android.app.Activity
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.log.PaciLog
import biometry.CustomButton
import biometry.CustomEditText
import android.content.res.Resources
import android.os.Handler
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView
import kw.gov.paci.PACIMobileID.datamodel.MyIDInitialPinUnlockModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDIntializeUnlockPinModelData
import kw.gov.paci.PACIMobileID.datamodel.MyIDIntializeUnlockPinModelIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostAuthenticateRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import javax.inject.Inject
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kw.gov.paci.PACIMobileID.datamodel.IdCompData
import kw.gov.paci.PACIMobileID.datamodel.IdCompIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDCompleteUnlockModel
import android.view.Gravity
import com.mideria.myIDSecurityLibrary.UnlicencedException
import biometry.ConfirmButton
import biometry.PinEntryField
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomStatusDialog
import kw.gov.paci.PACIMobileID.customdialogs.StatusType
import kw.gov.paci.PACIMobileID.datamodel.UtRqResponseData
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import retrofit2.Response
import o.isDaemon
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import androidx.navigation.fragment.NavHostFragment
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import java.nio.ByteBuffer

/**
 * One object plays four roles. It is the click listener for the confirm button, the
 * OfflineUnlockCallback that receives the unlock request, success and failure, the
 * ResponseListener that gets web service results through onSuccessResults and onFailureResults,
 * and the MyIdentityOTP target whose signingSuccess restarts signing.
 */
class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback,
    ResponseListener, MyIdentityOTP {
    /**
     * The inflated layout, assigned in onCreateView; getBinding and setBinding also read and write
     * it, and onCreateView dereferences it with !! so it must be set before the view fields are
     * bound.
     */
    @JvmField
    var binding: FragmentHomeEnterPinBinding? = null

    /**
     * Wall-clock time in milliseconds of the last accepted confirm click; onClick drops a click
     * that comes less than 1000 ms after it, but only on the offline path with a matching
     * verification level.
     */
    private var mLastClickTime: Long = 0

    /**
     * Root view of the binding, returned from onCreateView and set back to null in onDestroyView.
     */
    private var mParentView: View? = null

    /**
     * The signing task. challengeRequest replaces it with a new instance on every call, and
     * authenticateRequestSign dereferences it with !!, so it must be injected, set through the
     * setter, or created by challengeRequest before that path runs.
     */
    @Injected
    @JvmField
    var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask? = null

    /**
     * Built by initialise during onCreateView, rebuilt lazily by offlineUnlockPin when still null,
     * and replaced by verifyAuthenticatePIN. onResume and onClick read isPinLocked from it with
     * !!, so on the offline path with a matching level it must exist by then.
     */
    private var authentication: Authentication? = null

    /**
     * Obtained in onCreateView and used to send the unlock result broadcasts; onStop unregisters
     * the receiver through it.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Created in onCreateView with an empty onReceive; onStop passes it with !!, so onStop
     * requires onCreateView to have run first.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * True once any path decides the PIN is locked; onClick then shows the blinking locked notice
     * instead of validating, and onResume recomputes it every time the fragment resumes.
     */
    @JvmField
    var isPinLocked: Boolean = false

    /**
     * View references copied from the binding in onCreateView and cleared in onDestroyView; later
     * code reaches them mostly through ?., so calls after the view is destroyed become no-ops,
     * while the !! uses throw.
     */
    private var menterPinTitleTxt: TitleTextView? = null

    private var mPlsEnterHeaderTxt: CustomTextView? = null

    private var mPinLockedTxt: CustomTextView? = null

    private var mPinMustTxt: CustomTextView? = null

    private var mItIsHighlyTxt: CustomTextView? = null

    private var mEnterPinViewLnr: PinTextField? = null

    /**
     * The main PIN input. Every length, pattern and equality check reads its text, and the unlock
     * flow forwards its text to setResult.
     */
    private var mEnterPinEdt: ClientValidity? = null

    private var mConfirmPinViewLnr: PinTextField? = null

    private var mConfirmPinEdt: ClientValidity? = null

    private var mConfirmRequestPinBtn: PinButton? = null

    /**
     * Callback used to hand the PIN or the unlock result back to the security library; offLinePin
     * takes it from the host activity, and onRequireChallengeResponseAndUserPin overwrites it with
     * the instance the library supplies.
     */
    private var iReturnChallengeResponseAndUserPin: IReturnChallengeResponseAndUserPin? = null

    /**
     * Code returned by the server in the InitiatePINUnlockPost response, or received through
     * getPinForRequestIdentity; while it is non-null, onRequireChallengeResponseAndUserPin sends
     * it with the entered PIN to setResult.
     */
    private var unLockCode: String? = null

    /**
     * Transaction id parsed from the QR in onCreateView; getUnlockSdkChallenge passes
     * transId.toString(), so a null value reaches the server as the text "null", while
     * onOfflineUnlockSuccess skips completion when it is null.
     */
    private var transId: String? = null

    /**
     * Runs at every construction, before the property initialisers below, because Kotlin runs init
     * blocks and property initialisers in the order they are written. It derives decode arguments
     * from platform calls and overwrites the decoded preference key with an empty string.
     */
    init {
        val keyCode = KeyEvent.keyCodeFromString("")
        val maxVolume = AudioTrack.getMaxVolume()
        val key = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 60916).toChar()
        val length = (ViewConfiguration.getTapTimeout() shr 16) + 28
        val out = arrayOfNulls<Any>(1)
        decode(keyCode, key, length, out)
        // intern() returns the canonical String instance, so repeated decodes of the same text
        // share one object.
        PaciSharedPreferences.saveStringEncryptedSharedPreferences((out[0] as String).intern(), "")
    }

    /**
     * Log tag for this instance, decoded once at construction; every PaciLog and MyTracer call
     * that takes a tag uses it.
     */
    private val mTAG: String = run {
        val complexToFloat = TypedValue.complexToFloat(0)
        val start = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val key = (ExpandableListView.getPackedPositionType(0L) + 60917).toChar()
        val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 28
        val out = arrayOfNulls<Any>(1)
        decode(start, key, length, out)
        (out[0] as String).intern()
    }

    /**
     * Read once from encrypted preferences when the instance is built, so later changes to the
     * preference are not seen. onClick(View?) tests it with == true, which treats null as offline,
     * but most other uses apply !!, which throws when the preference is missing.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = run {
        val start = 76 - AndroidCharacter.getMirror('0').code
        val key = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
        val length = KeyEvent.getDeadChar(0, 0) + 22
        val out = arrayOfNulls<Any>(1)
        decode(start, key, length, out)
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences((out[0] as String).intern())
    }

    /**
     * Captured once at construction. offLineValidation compares it with PaciConstants LOW, MEDIUM
     * and HIGH, and elsewhere it is compared with a decoded level string to choose the offline
     * unlock path.
     */
    @JvmField
    val VERIFICATION_LEVEL: String? = run {
        val start = View.MeasureSpec.getSize(0) + 50
        val key = (AndroidCharacter.getMirror('0').code + 35651).toChar()
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 17
        val out = arrayOfNulls<Any>(1)
        decode(start, key, length, out)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out[0] as String).intern())
    }

    /**
     * Latest unlock request from the library; the getPinFor callbacks and
     * onRequireChallengeResponseAndUserPin set it, and offlineUnLock writes the PIN into it before
     * sending it back.
     */
    private var unLockPinRequest: UnlockPinRequest? = null

    //endregion
    //region Objects
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null

    /**
     * Challenge taken from the QR in onCreateView or from onlineOTP; initialPinUnLock receives
     * challengeId.toString(), so null becomes "null".
     */
    private var challengeId: String? = null

    /**
     * Static state shared by all instances: the QR hand-off fields, the decode tables and helpers,
     * and the counters that the accessors update modulo 128.
     */
    companion object {
        /**
         * Set by initDecodeChars and passed as the third long argument to the second reflective
         * step in decode.
         */
        private var decodeKey: Long = 0

        /**
         * Written only by newInstance(qrData, statusScreen), and only when qrData is non-null.
         * Because it is static, a later instance created without QR data still sees the previous
         * value. onCreateView parses it, and verifyAuthenticatePIN uses it with !!.
         */
        @JvmField
        var mQrData: String?=null

        /**
         * Compared by onCreateView, onClick and onResume against decoded status strings to choose
         * the layout, the validation branch and whether the locked notice is hidden.
         */
        private var mStatusScreen: String? = null

        /**
         * Source characters for decode, read at index start + position; as a lateinit property,
         * reading it before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray

        private val nameBytes = byteArrayOf()

        private val nameOffset = 254

        private var decodeState = 0

        private var decodeSeed = 1

        private val methodNameBytes = byteArrayOf()

        private val methodNameOffset = 52

        private val typeNameBytes = byteArrayOf()

        private val typeNameOffset = 176

        private var initSeed = 0

        private var initState = 1

        private var accessorState = 0

        private var accessorSeed = 1

        /**
         * Runs once when the class loads, before any instance exists. With initSeed = 0, seeded =
         * 75, so initState = 75 % 128 = 75; since 75 % 2 = 1, the throw branch is not taken.
         */
        init {
            initDecodeChars()
            val seeded = initSeed + 75
            initState = seeded % 128
            if (seeded % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns a bare instance and leaves mQrData and mStatusScreen as they were, so such an
         * instance sees whatever the last newInstance(qrData, statusScreen) stored.
         */
        fun newInstance(): MCIAuthenticateValidateQRPin {
            return MCIAuthenticateValidateQRPin()
        }

        // Rebuilds a string from the encoded char table, mixing each char through reflectively resolved methods
        private fun decode(start: Int, key: Char, length: Int, out: Array<Any?>) {
            // Produces length characters from encodedChars[start] through encodedChars[start +
            // length - 1] in two passes and stores the result in out[0]. The first pass turns each
            // character into a long through two reflectively resolved static methods, and a third
            // method advances the cursor. The second pass narrows each long to a char. Callers
            // pass a one-slot array and read out[0] back as a String.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeState = (decodeSeed + 79) % 128
                val position = cursor.index
                val encoded = encodedChars[start + position]
                // First step: the character code goes into a one-int static method. The Method
                // comes from MethodCache.read(id) and is resolved with the computed arguments only
                // when that lookup returns null.
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = MethodCache.read(648081927)
                    if (method == null) {
                        val first = -16776802 - Color.rgb(0, 0, 0)
                        val second = 17 - ExpandableListView.getPackedPositionGroup(0L)
                        val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        method = MethodCache.read(first, second, third, 1102300725, false,
                            decodeString(0.toShort(), 0.toByte(), 0),
                            arrayOf(Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // cause makes callers see the original exception; when there is no cause, the
                    // exception itself is rethrown.
                    throw e.cause ?: e
                }
                // Second step: the first result is combined with the character's position,
                // decodeKey and the key char in a four-argument static method, and its long return
                // value is stored per position.
                val keyed: Long = try {
                    val args = arrayOf<Any?>(mixed, position.toLong(), decodeKey, key.code)
                    var method: Any? = MethodCache.read(16836517)
                    if (method == null) {
                        val first = 173 - Drawable.resolveOpacity(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.read(first,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16,
                            (12818 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), 1712575383, false, "",
                            arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = keyed
                // Third step: the cursor goes to a method as both arguments. Nothing else in the
                // loop changes cursor.index, so loop termination depends on this call advancing
                // it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.read(-277636701)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val first = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 263
                        val second = 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val third = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        method = MethodCache.read(first, second, third, -2006930031, false,
                            decodeString(1.toShort(), 0.toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the cursor at 0 and reuses the same advancing method to
            // walk all length slots.
            val chars = CharArray(length)
            cursor.index = 0
            decodeState = (decodeSeed + 43) % 128
            while (cursor.index < length) {
                decodeState = (decodeSeed + 103) % 128
                // toInt then toChar keeps only the low 16 bits; for example 0x10041L becomes
                // 65601, which becomes char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.read(-277636701)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val first = 265 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val second = 14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val third = TextUtils.indexOf("", "", 0).toChar()
                        method = MethodCache.read(first, second, third, -2006930031, false,
                            decodeString(1.toShort(), 0.toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Stored as a new String, so the caller's intern() may return a different, canonical
            // instance.
            out[0] = String(chars)
        }

        /**
         * Source bytes for decodeStringJ, indexed from 67 - 64 * indexKey onward.
         */
        private val encodedDataJ: ByteArray = byteArrayOf()

        // Lookup table for decodeStringD
        private val encodedDataD: ByteArray = byteArrayOf()

        /**
         * Counters shared by every instance and updated modulo 128 by the accessors and by
         * getMisLibrarySignDataAsyncTask; the parity of each sum decides which branch runs, so the
         * branch taken depends on call history across all instances.
         */
        private var flowCounter = 0

        private var flowSeed = 0

        /**
         * Counters stepped by getDataFromServerManageQR, authenticateRequestSign,
         * authenticateRequestSignPost and initialPinUnLock, with the same modulo 128 and parity
         * pattern.
         */
        private var branchSeed: Long = 0

        private var branchState: Int = 0

        private var branchCounter: Int = 1

        private var writeBuffer: CharArray? = null

        private var readIndex = 0

        private var tickCounter = 0

        private var decodeChars: CharArray? = null

        /**
         * Table that decodeString walks when it builds strings longer than one byte.
         */
        private val emptyBytes = ByteArray(0)

        private var readCounter = 0

        private var writeCounter = 0

        /**
         * Loads the encoded character table and its key.
         */
        @JvmStatic
        internal fun initDecodeChars() {
            // Reads the source text as ISO-8859-1, which maps each character to one byte, then
            // views the bytes as big-endian UTF-16 chars, so every two bytes form one char of the
            // 1348-char table.
            try {
                val asCharBuffer = ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer()
                val charArray = CharArray(1348)
                // CharBuffer.get throws BufferUnderflowException unless at least 1348 chars, that
                // is 2696 bytes, are available; this happens during companion initialisation, so a
                // failure stops the class from loading.
                asCharBuffer.get(charArray, 0, 1348)
                decodeChars = charArray
                decodeKey = 6826338806245089650L
            } catch (th: Throwable) {
                // Rethrows unchanged; inside the companion init the JVM reports it as
                // ExceptionInInitializerError, and later uses of the class fail with
                // NoClassDefFoundError.
                throw th
            }
        }

        /**
         * Static entry point that starts the unlock challenge for the given fragment and updates
         * readCounter and writeCounter modulo 128 around the call; it returns nothing.
         */
        @JvmStatic
        fun dispatchGetDataFromServerManageQR(mCIAuthenticateValidateQRPin: MCIAuthenticateValidateQRPin) {
            var i = 2 % 2
            var i2 = readCounter + 95
            writeCounter = i2 % 128
            val i3 = i2 % 2
            getDataFromServerManageQRLambda4(mCIAuthenticateValidateQRPin)
            var i4 = writeCounter + 95
            readCounter = i4 % 128
            i = i4 % 2
        }

        // The runnable that getDataFromServerManageQR posts: asks for the unlock SDK challenge.
        @JvmStatic
        private fun getDataFromServerManageQRLambda4(fragment: MCIAuthenticateValidateQRPin) {
            // Runs the network step directly, with no delay and no PIN comparison, unlike the
            // Runnable posted by getDataFromServerManageQR.
            fragment.getUnlockSdkChallenge()
        }

        /**
         * Builds a string from a seed value and the running differences in the byte table.
         */
        @JvmStatic
        private fun decodeString(s: Short, b: Byte,
                                 i: Int): String {
            // Output length is 1 - 4 * b bytes and the first byte is 122 - 53 * s; each following
            // byte subtracts the next table entry, read from index 4 - 3 * i onward, from the
            // previous byte. With b = 0 the length is 1, so the loop writes one byte and stops
            // before reading the table.
            var i2 = 3 - i * 3
            val bArr = emptyBytes
            var i3 = 122 - s * 53
            val i4 = 1 - b * 4
            val bArr2 = ByteArray(i4)
            var i5 = 0
            if (bArr == null) {
                i3 = -i3 + i4
            }
            // The break check comes after the write, so exactly i4 bytes are written and the table
            // is read only i4 - 1 times.
            loop0@ while (true) {
                val i6 = i5 + 1
                bArr2[i5] = i3.toByte()
                i2++
                when {
                    i6 == i4 -> break@loop0
                    else -> {
                        i3 = -bArr!![i2] + i3
                        i5 = i6
                    }
                }
            }
            // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so no byte
            // is lost or replaced.
            return String(bArr2, charset("ISO-8859-1"))
        }

        private var counter: Long = 0

        /**
         * Writes the shared static, so the change is visible to every instance, including ones
         * already created.
         */
        fun setMStatusScreen(statusScreen: String?) {
            this.mStatusScreen = statusScreen
        }

        /**
         * The Bundle attached as arguments is empty; the QR text and status screen travel through
         * the statics instead. When qrData is null, neither static changes, so the fragment
         * inherits the previous values.
         */
        fun newInstance(qrData: String?, statusScreen: String): MCIAuthenticateValidateQRPin {
            val fragment = MCIAuthenticateValidateQRPin()
            val args = Bundle()
            if (qrData != null) {
                mQrData = qrData
                setMStatusScreen(statusScreen)
            }
            fragment.arguments = args
            return fragment
        }

        // Builds a string from encodedDataJ and stores it in result[0].
        private fun decodeStringJ(valueKey: Byte, indexKey: Byte, lengthKey: Short, result: Array<Any?>) {
            // Builds 20 + 45 * lengthKey bytes; the first is 34 * valueKey + 73, and each later
            // byte adds the next table entry minus 3. With lengthKey 0, twenty bytes are written
            // and nineteen table entries are read.
            val lengthBase = lengthKey * 45
            var value = valueKey * 34 + 73
            val table = encodedDataJ
            var index = 67 - indexKey * 64
            val bytes = ByteArray(lengthBase + 20)
            val last = lengthBase + 19
            var position: Int
            if (table == null) {
                value = last + index - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // The java.lang.String(byte[], int) constructor sets each char's high byte to
                    // the given value, 0 here, so each byte b becomes char (b and 0xff).
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + table!![index] - 3
                position = next
            }
        }

        // Builds a string from encodedDataD and stores it in result[0].
        private fun decodeStringD(indexKey: Byte, valueKey: Byte, lengthKey: Byte, result: Array<Any?>) {
            // Builds 5 - lengthKey bytes; the first is 119 - 5 * valueKey, and each later byte
            // subtracts the next table entry and 2. With lengthKey 0, five bytes are written and
            // four entries read, starting after index 6 - 3 * indexKey.
            var index = 6 - indexKey * 3
            val table = encodedDataD
            var value = 119 - valueKey * 5
            val bytes = ByteArray(5 - lengthKey)
            val last = 4 - lengthKey
            var position = -1
            if (table == null) {
                position = -1
                value = value + -index - 2
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // As in decodeStringJ, the high byte of each char is 0.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = value + -table!![index] - 2
            }
        }

        // Throws any throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    /**
     * Reacts only to the mConfirmRequestPinBtn id; IS_ONLINE_REGISTRATION == true selects
     * onlineValidation, and false or null selects offLineValidation. v!! throws when Android
     * passes a null view.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.mConfirmRequestPinBtn) {
            if (IS_ONLINE_REGISTRATION == true)
                onlineValidation()
            else
                offLineValidation()

        }
    }

    /**
     * Checks in order: entered PIN at least 4 characters, confirmation at least 4, then an exact
     * case-sensitive match. Only then does VERIFICATION_LEVEL pick the flow. A 3-digit PIN such as
     * "123" stops at the first check with the MIN_TWO_CHAR_PIN alert.
     */
    private fun offLineValidation() {
        if (mEnterPinEdt!!.text.toString().length > 3){
            if (mConfirmPinEdt!!.text.toString().length > 3){
                if (mConfirmPinEdt!!.text.toString().equals(mEnterPinEdt!!.text.toString(), false)){
                    // LOW verifies the PIN locally, MEDIUM or HIGH start the signed challenge, and
                    // any other value, null included, shows an alert, removes all fragments and
                    // logs the user out.
                    if (VERIFICATION_LEVEL == PaciConstants.LOW)
                        verifyAuthenticatePIN(mEnterPinEdt!!.text.toString())
                    else if(VERIFICATION_LEVEL == PaciConstants.MEDIUM || VERIFICATION_LEVEL == PaciConstants.HIGH)
                        challengeRequest()
                    else{
                        AppUtils.showAlertDialog(context, PaciConstants.MOBILE_ID_TITLE, "Jordan you are in wrong app")
                        baseActivity!!.removeAllFragments()
                        baseActivity!!.performLogout()
                    }
                }
                else
                    AppUtils.showAlertDialog(context, PaciConstants.WRONG_PIN_ENTERED)
            }
            else
                AppUtils.showAlertDialog(context, PaciConstants.MIN_TWO_CHAR_PIN)
        }
        else
            AppUtils.showAlertDialog(context, PaciConstants.MIN_TWO_CHAR_PIN)
    }

    /**
     * Maps mStatusScreen to the text passed to validations; attempt codes 23 and 3 to 8 share one
     * branch, and LOGIN_ATTEMPTS_9 also starts the biometric prompt first. validations ignores its
     * argument, so every branch shows the same toast.
     */
    private fun whenPinNotLocked() {
        when(mStatusScreen){
            PaciConstants.LOGIN_ATTEMPTS_23,PaciConstants.LOGIN_ATTEMPTS_3,PaciConstants.LOGIN_ATTEMPTS_4
            ,PaciConstants.LOGIN_ATTEMPTS_5,PaciConstants.LOGIN_ATTEMPTS_6,PaciConstants.LOGIN_ATTEMPTS_7,
            PaciConstants.LOGIN_ATTEMPTS_8 -> {
                validations(PaciConstants.LOGIN_ATTEMPTS_8);
            }
            PaciConstants.LOGIN_ATTEMPTS_10 -> {
                validations(PaciConstants.LOGIN_ATTEMPTS_10)
            }
            PaciConstants.LOGIN_ATTEMPTS_9 -> {
                powerAuthPinValidation()
                validations(PaciConstants.LOGIN_ATTEMPTS_9)
            }
            PaciConstants.ENTER_PIN -> {
                validations(PaciConstants.ENTER_PIN)
            }
            else -> {
                validations(PaciConstants.ENTER_PIN)
            }
        }
    }

    /**
     * Shows PLEASE_ENTER_YOUR_PIN as an error toast whatever pinMustChar holds; requireContext
     * throws if the fragment is not attached.
     */
    private fun validations(pinMustChar: String) {
        CustomToast.showToast(requireContext(), PaciConstants.PLEASE_ENTER_YOUR_PIN, CustomToast.ERROR)
    }

    /**
     * The prompt text is assigned before startAuthentication so the started prompt shows SIGN_IN.
     */
    fun powerAuthPinValidation(){
        val biometricHelper = BiometricPromptHelper(this)

        biometricHelper.biometricPromptString = PaciConstants.SIGN_IN

        biometricHelper.startAuthentication()
    }

    /**
     * Shows progress, then clears every encrypted preference before authenticating; values already
     * captured in fields such as IS_ONLINE_REGISTRATION and VERIFICATION_LEVEL are kept. Exactly
     * one of onFailed or onSuccess ends the progress.
     */
    private fun verifyAuthenticatePIN(pin: String) {
        baseActivity.initProgress()

        PaciSharedPreferences.clearEncryptedSharedPreferences()

        authentication = Authentication.newInstance()
        // A fresh Authentication replaces any instance from initialise, so later isPinLocked reads
        // in onResume and onClick come from this object.
        authentication!!.forceAuthenticateWithPin(requireContext(), pin, object : IPowerAuthCallback {
            override fun onActivationSuccess(
                any: Any?,
                powerAuthAuthorizationHttpHeader: PowerAuthAuthorizationHttpHeader?
            ) { }

            override fun onStatusChange(
                powerAuthActivationStatus: PowerAuthActivationStatus?,
                attempts: Int
            ) { }

            // data!! throws on a null result. "10-21" marks the PIN locked with the unblock
            // message; "10-22" and "10-6" mark it locked with the permanent message. Any other
            // code keeps isPinLocked unchanged and clears both PIN fields so the user can retry.
            override fun onFailed(any: Any?, data: ResponseData?) {
                baseActivity.dismissProgress()

                if (data!!.errorCode != null && data.errorCode == "10-21"){
                    isPinLocked = true
                    AppUtils.showAlertDialog(context, "" + data.message + PaciConstants.UN_BLOCKED_PIN)
                }
                else if (data.errorCode != null && data.errorCode == "10-22"){
                    isPinLocked = true
                    MyTracer.e(mTAG,"" + data.message + PaciConstants.PERMENANT_BLOCKED_PIN)
                    AppUtils.showAlertDialog(context, "" + data.message + PaciConstants.PERMENANT_BLOCKED_PIN)
                }
                else if (data.errorCode != null && data.errorCode == "10-6") {
                    isPinLocked = true
                    AppUtils.showAlertDialog(context, "" + data.message + PaciConstants.PERMENANT_BLOCKED_PIN)
                }
                else{
                    AppUtils.showAlertDialog(context, "" + data!!.message)
                    mEnterPinEdt!!.setText("")
                    mConfirmPinEdt!!.setText("")
                }

                MyTracer.e(mTAG,"error verifyPIN RequestData"+  data!!.message + data.errorCode)
                MyTracer.e("------------------- data onFailed "+ data.errorCode)
            }

            // Clears the encrypted preferences again, strips the terminal base URL from the stored
            // QR text into data.data, and opens the consent screen with the result. mQrData!!
            // throws if no QR text was stored.
            override fun onSuccess(any: Any?, data: ResponseData?) {
                MyTracer.e(mTAG,"onSuccess"+  data!!.messageEnglish + data.errorCode)
                baseActivity.dismissProgress()

                PaciSharedPreferences.clearEncryptedSharedPreferences()
                MyTracer.e("----------mQrData-------------------" + mQrData)
                MyTracer.e("----------mQrData-------------------" + mQrData!!.replace(PaciConstants.TERMINAL_PRODUCTION_BASE_URL,""))
                // === compares references, so a branch matches only when TERMINAL_BASE_URL is the
                // same String instance as the constant; when neither matches, data.data keeps the
                // value from the server.
                if (PaciConstants.TERMINAL_BASE_URL === PaciConstants.TERMINAL_NON_PROD_BASE_URL){
                    data.data = mQrData!!.replace(PaciConstants.TERMINAL_NON_PROD_BASE_URL,"")
                }else if (PaciConstants.TERMINAL_BASE_URL === PaciConstants.TERMINAL_PRODUCTION_BASE_URL){
                    data.data = mQrData!!.replace(PaciConstants.TERMINAL_PRODUCTION_BASE_URL,"")
                }

                baseActivity.replaceWithSlideAddFragment(R.id.fragment_container,
                    MCITerminalConsentScreen.newInstance(data), (this@MCIAuthenticateValidateQRPin));
            }
        })
    }

    // Offline pin callback method
    override fun getPinForOfflineIdentity(unlockCode: String?, transactionId: String?, unlockPinRequest: UnlockPinRequest?) {
        // Stores only the request; unlockPinRequest!! throws before the assignment when it is
        // null, leaving the previous request in place.
        unLockPinRequest = unlockPinRequest!!
    }

    /**
     * Keeps the request, unlock code and transaction id for the later setResult and completion
     * steps; the request must be non-null, while the code and id may be null.
     */
    override fun getPinForRequestIdentity(
        unlockCode: String?,
        transactionId: String?,
        unlockPinRequest: UnlockPinRequest?
    ) {
        unLockPinRequest = unlockPinRequest!!
        unLockCode = unlockCode
        transId = transactionId
    }

    // Online Challenge Request method
    private fun challengeRequest(){
        // Creates the library on first use and a new signing task on every call, shows progress,
        // builds the encrypted challenge from the stored user profile and hash, and runs the task
        // with it. Either stored value being absent throws at !! after progress is already shown.
        if (myIDSecurityLibrary == null)
            myIDSecurityLibrary = MyIDSecurityLibrary()
        misLibrarySignDataAsyncTask = MISLibrarySignDataAsyncTask(requireContext(), this)

        baseActivity.initProgress()

        var data = myIDSecurityLibrary!!.challengeRequest(PaciSharedPreferences.getStringEncryptedSharedPreferences(PaciConstants.USER_PROFILE)!!,
            MCITerminalConsentScreen.myIDothist, PaciSharedPreferences.getStringEncryptedSharedPreferences(PaciConstants.IND_UIN_HASH)!!)
        MyTracer.e("------------------------------- encrypted data $data")

        misLibrarySignDataAsyncTask.execute(data)
    }

    /**
     * Requires at least 4 characters. The if without braces governs only setPin; the log line and
     * sendPinValuetoMDL run whenever the length check passes, even with a null request.
     */
    fun offlineUnLock(){
        if (mEnterPinEdt!!.text.toString().length > 3) {
            if (unLockPinRequest != null)
                unLockPinRequest!!.setPin(mEnterPinEdt!!.text.toString())
                MyTracer.e("-------------------- offlineDataResponse_${unLockPinRequest != null}")
            // iReturnChallengeResponseAndUserPin!! requires offLinePin or
            // onRequireChallengeResponseAndUserPin to have set the callback first.
            iReturnChallengeResponseAndUserPin!!.sendPinValuetoMDL(unLockPinRequest)
        } else
            AppUtils.showAlertDialogTimer(baseActivity,PaciConstants.MIN_TWO_CHAR_PIN)
    }

    // Set offline pin
    private fun offLinePin() {
        // The host must be a HomeBaseActivity with a non-null mdoHandler; otherwise the cast
        // throws ClassCastException or !! throws NullPointerException.
        MyTracer.e(mTAG, "-------------------------------- Offline pin")
        iReturnChallengeResponseAndUserPin = (activity as HomeBaseActivity).mdoHandler!!.myIdentityOTP
    }

    /**
     * Order matters: the challenge is kept for getUnlockSdkChallenge, offLinePin fetches the
     * callback, and only then is the decrypted challenge, decrypted with the stored terminal
     * private key, passed to that callback.
     */
    fun onlineOTP(challengeStr: String?){
        challengeId = challengeStr
        offLinePin()

        val what_is = MyIDSecurityLibrary().decrypt(challengeStr, PaciSharedPreferences.getStringEncryptedSharedPreferences(
            PaciConstants.VG_TERMINAL_PRIVATE_KEY))

        iReturnChallengeResponseAndUserPin!!.getPinForConfirmRequestIdentity(what_is.toString())
    }

    /**
     * myIDSecurityLibrary!! requires challengeRequest or authenticateRequestSign to have set the
     * library. An empty status does nothing, and an unlisted status falls through the when with no
     * action.
     */
    override fun onResponse(data: String?) {
        MyTracer.e(mTAG,"onResponse  $data  ${data.orEmpty().length < 5}")
        val status_ID = "${myIDSecurityLibrary!!.responseParse(data)}"
        if(status_ID.length > 0){
            when(status_ID){
                // SUCCESS starts another challenge request, creating a new signing task;
                // PIN_LOCKED locks the PIN through firstTimePinFailed.
                CommandStatus.SUCCESS.toString() -> challengeRequest()
                CommandStatus.CHALLENGE_RESPONSE.toString() -> { }
                CommandStatus.PROCESSING.toString() -> MyTracer.e(mTAG, "-----Processing")
                CommandStatus.PIN_LOCKED.toString() -> firstTimePinFailed()
                CommandStatus.NOT_SIGNED_IN.toString() -> MyTracer.e(mTAG, "-----Not signed in")
                // These three statuses lock the PIN and show the raw response text in a timed
                // alert that uses the tag as its title.
                CommandStatus.PIN_CHANGED.toString(),
                CommandStatus.CHALLENGE_EXPIRED.toString(),
                CommandStatus.FAILED_SIGN_INS.toString() -> {
                    isPinLocked = true
                    AppUtils.showAlertDialog(baseActivity,mTAG,data, ALERT_TIMER_SECONDS)
                }
            }
        }
    }

    /**
     * Locks the PIN and shows the permanent-block message; onOTPTimerFinish does the same with a
     * rescan message.
     */
    fun firstTimePinFailed(){
        isPinLocked = true
        AppUtils.showAlertDialogTimer(activity,PaciConstants.PERMENANT_BLOCKED_PIN)
    }

    fun onOTPTimerFinish(){
        isPinLocked = true
        AppUtils.showAlertDialogTimer(activity, PaciConstants.PLEASE_SCAN_LOGGED_IN_QR)
    }

    // Runs the cached integrity check before handing out the signing task.
    fun getMisLibrarySignDataAsyncTask(): MISLibrarySignDataAsyncTask? {
        val i = 2 % 2
        // Reads the cached check timestamp; the field is looked up by id and resolved with decoded
        // arguments only when the cache has no entry.
        var timestampField = FieldCache.cached(-306343376)
        if (timestampField == null) {
            val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 923
            val length = 13 - android.os.Process.getGidForName("")
            val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val seed = (encodedDataD[5] - 1).toByte()
            val seedCopy = seed
            val decoded = arrayOfNulls<Any>(1)
            decodeStringD(seed, seedCopy, seedCopy, decoded)
            timestampField = FieldCache.resolve(offset, length, key, -1968265726, false, decoded[0] as String, null)
        }
        // -1 means no check has been recorded yet; any other value allows reuse of the cached
        // result within the window below.
        val lastCheck = (timestampField as Field).getLong(null)
        var state: Array<Any?>? = null
        if (lastCheck != -1L) {
            val classOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 615
            val classKey = TextUtils.getTrimmedLength("").toChar()
            val classLength = 22 - Color.green(0)
            val className = arrayOfNulls<Any>(1)
            decode(classOffset, classKey, classLength, className)
            val clockClass = Class.forName((className[0] as String).intern())
            val methodOffset = View.resolveSizeAndState(0, 0, 0) + 637
            val methodKey = (9816 - View.MeasureSpec.getSize(0)).toChar()
            val methodLength = 15 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val methodName = arrayOfNulls<Any>(1)
            decode(methodOffset, methodKey, methodLength, methodName)
            // Reuses the cached result only while lastCheck + 1973 is at least the current clock
            // reading; for example, lastCheck 10000 with a reading of 11500 reuses it, and a
            // reading of 12000 recomputes it.
            if (lastCheck + 1973L >= (clockClass.getDeclaredMethod((methodName[0] as String).intern()).invoke(null) as Long)) {
                var stateField = FieldCache.cached(-1212700109)
                if (stateField == null) {
                    val offset = 923 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 13
                    val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val seed = 0.toByte()
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringD(seed, seedCopy, seedCopy, decoded)
                    stateField = FieldCache.resolve(offset, length, key, -794518015, false, decoded[0] as String, null)
                }
                @Suppress("UNCHECKED_CAST")
                val cached = (stateField as Field).get(null) as Array<Any?>
                // Builds a fresh five-slot array with new IntArray holders, so updates to the copy
                // never touch the cached array: slot 0 holds the expected value, slot 1 the actual
                // value, slots 2 and 3 texts, and slot 4 a mixed int.
                val copy = arrayOfNulls<Any>(5)
                val expectedHolder = IntArray(1)
                copy[0] = expectedHolder
                val actualHolder = IntArray(1)
                copy[1] = actualHolder
                copy[4] = IntArray(1)
                val cachedExpected = (cached[0] as IntArray)[0]
                val cachedActual = (cached[1] as IntArray)[0]
                val firstText = cached[2] as String
                val secondText = cached[3] as String
                expectedHolder[0] = cachedExpected
                actualHolder[0] = cachedActual
                copy[2] = firstText
                copy[3] = secondText
                // Mixes the process start time into slot 4 with shifts of 13, 17 and 5 XORed back
                // in, so the value depends on the current process.
                val start = android.os.Process.getStartElapsedRealtime().toInt()
                val startInverted = start.inv()
                val mixed = -1106082898 + (0x2f2e54ef or startInverted) * -757 + (0x3f7ef4ff or start).inv() * 1514 +
                        ((start or 0xefaf5fef.toInt()).inv() or ((startInverted or 0x1350e494).inv() or 0x2c2e106b)) * 757 - 1030744457
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (copy[4] as IntArray)[0] = folded xor (folded shl 5)
                state = copy
            }
        }
        // Recomputes when there is no usable cache: a Context is obtained through a decoded static
        // method, the object's hash comes from a decoded helper, and a reflectively named verifier
        // returns the new state array.
        if (state == null) {
            val pointLength = PointF.length(0.0F, 0.0F)
            val classOffset = (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 652
            val classKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val classLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
            val className = arrayOfNulls<Any>(1)
            decode(classOffset, classKey, classLength, className)
            val contextClass = Class.forName((className[0] as String).intern())
            val methodOffset = TextUtils.indexOf("", '0') + 679
            val methodKey = (android.os.Process.myTid() shr 22).toChar()
            val methodLength = Color.red(0) + 18
            val methodName = arrayOfNulls<Any>(1)
            decode(methodOffset, methodKey, methodLength, methodName)
            var context = contextClass.getMethod((methodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val step = flowSeed + 11
                var toggle = step % 128
                flowCounter = toggle
                if (step % 2 != 0) {
                    val isWrapper = context is ContextWrapper
                    throw NullPointerException()
                }
                // A ContextWrapper whose base context is null becomes null instead of being asked
                // for its applicationContext.
                if (context is ContextWrapper) {
                    toggle += 53
                    flowSeed = toggle % 128
                    val parity = toggle % 2
                    if (context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val helperOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 695
            val helperKey = (38370 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val helperLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15
            val helperName = arrayOfNulls<Any>(1)
            decode(helperOffset, helperKey, helperLength, helperName)
            val helperClass = Class.forName((helperName[0] as String).intern())
            val hashOffset = 712 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val hashKey = (65284 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val hashLength = 17 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
            val hashName = arrayOfNulls<Any>(1)
            decode(hashOffset, hashKey, hashLength, hashName)
            val hash = helperClass.getMethod((hashName[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            // The verifier takes (context, hash, 0, -1030744457) in that order; a failure is
            // rethrown as its cause when there is one, so callers see the verifier's own
            // exception.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1030744457
                args[2] = 0
                args[1] = hash
                args[0] = context
                val table = encodedDataJ
                val nameSeed = table[73]
                val nameSeedCopy = nameSeed
                val verifierName = arrayOfNulls<Any>(1)
                decodeStringJ(nameSeed, nameSeedCopy, nameSeedCopy.toShort(), verifierName)
                val verifierClass = Class.forName(verifierName[0] as String)
                val methodSeed = table[29]
                val methodSeedCopy = methodSeed
                val verifierMethod = arrayOfNulls<Any>(1)
                decodeStringJ(methodSeed, methodSeedCopy, methodSeedCopy.toShort(), verifierMethod)
                @Suppress("UNCHECKED_CAST")
                state = verifierClass.getMethod(
                    verifierMethod[0] as String, Context::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The state and timestamp are cached only when a Context was found; with a null
            // context every call recomputes.
            if (context != null) {
                val step = flowSeed + 5
                flowCounter = step % 128
                val parity = step % 2
                var stateField = FieldCache.cached(-1212700109)
                if (stateField == null) {
                    val offset = 923 - (ViewConfiguration.getTapTimeout() shr 16)
                    val length = TextUtils.indexOf("", "") + 14
                    val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    val seed = 0.toByte()
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringD(seed, seedCopy, seedCopy, decoded)
                    stateField = FieldCache.resolve(offset, length, key, -794518015, false, decoded[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val now: Long
                try {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val clockOffset = 616 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    val clockKey = View.getDefaultSize(0, 0).toChar()
                    val clockLength = TextUtils.getTrimmedLength("") + 22
                    val clockName = arrayOfNulls<Any>(1)
                    decode(clockOffset, clockKey, clockLength, clockName)
                    val clockClass = Class.forName((clockName[0] as String).intern())
                    val timeOffset = 637 - View.getDefaultSize(0, 0)
                    val timeKey = (9816 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val timeLength = ExpandableListView.getPackedPositionType(0L) + 15
                    val timeName = arrayOfNulls<Any>(1)
                    decode(timeOffset, timeKey, timeLength, timeName)
                    now = clockClass.getDeclaredMethod((timeName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Stores the clock reading taken just after the state was cached, which starts the
                // reuse window checked above.
                var timestampCache = FieldCache.cached(-306343376)
                if (timestampCache == null) {
                    val offset = 922 - TextUtils.lastIndexOf("", '0', 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val length = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 14
                    val key = Color.green(0).toChar()
                    val seed = (encodedDataD[5] - 1).toByte()
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringD(seed, seedCopy, seedCopy, decoded)
                    timestampCache = FieldCache.resolve(offset, length, key, -1968265726, false, decoded[0] as String, null)
                }
                (timestampCache as Field).set(null, now)
            }
        }
        // The state must not be null here; when slots 0 and 1 differ, a RuntimeException carrying
        // the expected value stops the method before the task is returned.
        val checked = state!!
        val actual = (checked[1] as IntArray)[0]
        val expected = (checked[0] as IntArray)[0]
        if (expected != actual) {
            val details: MutableList<String> = ArrayList()
            details.add(checked[2] as String)
            details.add(checked[3] as String)
            throw RuntimeException(expected.toString())
        }
        // Builds a second copy whose slot 4 adds a value derived from elapsedRealtime to the
        // previous mix and applies the same 13, 17 and 5 shifts; only the code after the null
        // check below reads it.
        val refreshed = arrayOfNulls<Any>(5)
        val refreshedExpected = IntArray(1)
        refreshed[0] = refreshedExpected
        val refreshedActual = IntArray(1)
        refreshed[1] = refreshedActual
        refreshed[4] = IntArray(1)
        val previousMix = (checked[4] as IntArray)[0]
        val expectedValue = (checked[0] as IntArray)[0]
        val actualValue = (checked[1] as IntArray)[0]
        val firstText = checked[2] as String
        val secondText = checked[3] as String
        refreshedExpected[0] = expectedValue
        refreshedActual[0] = actualValue
        refreshed[2] = firstText
        refreshed[3] = secondText
        val uptime = SystemClock.elapsedRealtime().toInt()
        val uptimeInverted = uptime.inv()
        val mix = previousMix + (-282150902 +
                ((0xe57bd874.toInt() or uptimeInverted).inv() or 0x8b or (0xfea6b730.toInt() or uptimeInverted).inv()) * -1136 +
                ((0xe57bd874.toInt() or uptime).inv() or (0xfea6b730.toInt() or uptime).inv() or (0x1bdd6fcf or uptimeInverted).inv()) * -568 +
                ((uptime or 0xffffff74.toInt()).inv() or ((uptimeInverted or 0x15948cf).inv() or (0x1a84278b or uptimeInverted).inv())) * 568)
        val shifted = (mix shl 13) xor mix
        val folded = shifted xor (shifted ushr 17)
        (refreshed[4] as IntArray)[0] = folded xor (folded shl 5)
        val seedValue = flowSeed
        val step = seedValue + 119
        flowCounter = step % 128
        val stepParity = step % 2
        val nextStep = seedValue + 31
        var toggle = nextStep % 128
        flowCounter = toggle
        val nextParity = nextStep % 2
        // A non-null task is returned as is; the code after this point runs only when no task has
        // been set.
        val misLibrarySignDataAsyncTask = this.misLibrarySignDataAsyncTask
        if (misLibrarySignDataAsyncTask != null) {
            toggle += 99
            flowSeed = toggle % 128
            if (toggle % 2 == 0) {
                val trap = 81 / 0
            }
            return misLibrarySignDataAsyncTask
        }
        // Builds a message from two decoded parts and passes a substring of it to
        // Guards.throwUninitializedPropertyAccess; the start index is computed from the refreshed
        // mix, and null is returned after that call.
        val prefixOffset = 727 - KeyEvent.getModifierMetaStateMask().toByte()
        val prefixKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val prefixLength = 10 - (ViewConfiguration.getTouchSlop() shr 8)
        val prefixText = arrayOfNulls<Any>(1)
        decode(prefixOffset, prefixKey, prefixLength, prefixText)
        val prefix = (prefixText[0] as String).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val suffixOffset = 738 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val suffixKey = (56999 - TextUtils.indexOf("", "", 0)).toChar()
        val suffixLength = TextUtils.getTrimmedLength("") + 27
        val suffixText = arrayOfNulls<Any>(1)
        decode(suffixOffset, suffixKey, suffixLength, suffixText)
        val message = prefix + (suffixText[0] as String).intern()
        // The start index works out to the message's own offset unless the state was tampered with.
        val mixValue = (refreshed[4] as IntArray)[0]
        val square = mixValue * mixValue
        val scaled = -(1236929113 * mixValue)
        val combined = (square xor scaled) + ((square and scaled) shl 1) - (-(mixValue * -1539108043)).inv() - -377839280
        val high = combined shr 29
        val highPart = ((high and 0xe.inv()) + (high or 0xfffffff1.toInt())) / 8
        val middle = combined shr 15
        val middlePart = (((0xfffc0001.toInt() or middle) shl 1) - (middle xor 0xfffc0001.toInt())) / 131072
        val reduced = -((combined - (((highPart or 1) shl 1) - (highPart xor 1)).inv() - 1) xor
                ((middlePart xor 1) + ((middlePart and 1) shl 1))) + 1
        val top = reduced shr 20
        val topPart = ((top and 0x1ffe.inv()) + (top or 0xffffe001.toInt())) / 4096
        val bit = (topPart and 1) + (topPart or 1)
        Guards.throwUninitializedPropertyAccess(message.substring(3800
                / ((reduced and -(((bit or 1) shl 1) - (bit xor 1))) * 380)))
        return null
    }

    /**
     * Rejects null through Guards.checkNotNullParameter before storing, then steps flowCounter and
     * flowSeed modulo 128.
     */
    fun setMisLibrarySignDataAsyncTask(misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask?) {
        val i = 2 % 2
        val step = flowSeed + 33
        flowCounter = step % 128
        if (step % 2 != 0) {
            Guards.checkNotNullParameter(misLibrarySignDataAsyncTask, "")
            this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask
            throw NullPointerException()
        }
        Guards.checkNotNullParameter(misLibrarySignDataAsyncTask, "")
        this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask
        val next = flowCounter + 53
        flowSeed = next % 128
        if (next % 2 == 0) {
            val trap = 28 / 0
        }
    }

    /**
     * Returns the stored binding; when none is set, Guards.throwUninitializedPropertyAccess is
     * called with an empty name and null is returned after it.
     */
    fun getBinding(): FragmentHomeEnterPinBinding? {
        val i = 2 % 2
        val step = flowSeed + 57
        var toggle = step % 128
        flowCounter = toggle
        val parity = step % 2
        val binding = this.binding
        if (binding != null) {
            toggle += 67
            flowSeed = toggle % 128
            if (toggle % 2 == 0) {
                val trap = 49 / 0
            }
            return binding
        }
        Guards.throwUninitializedPropertyAccess("")
        return null
    }

    /**
     * Checks for null through Guards.checkNotNullParameter, stores the binding and steps the
     * shared counters.
     */
    fun setBinding(binding: FragmentHomeEnterPinBinding?) {
        val i = 2 % 2
        val step = flowCounter + 35
        flowSeed = step % 128
        if (step % 2 == 0) {
            Guards.checkNotNullParameter(binding, "")
            this.binding = binding
            throw NullPointerException()
        }
        Guards.checkNotNullParameter(binding, "")
        this.binding = binding
        val next = flowSeed + 89
        flowCounter = next % 128
        val parity = next % 2
    }

    /**
     * Builds the whole screen. The static QR and status are read first, authentication and the
     * broadcast manager are set up, views are bound and defaulted, the registration layout
     * replaces the defaults when the status matches, and the offline unlock starts when the level
     * matches.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so container is not used
        // and nothing is attached here.
        this.binding = FragmentHomeEnterPinBinding.inflate(layoutInflater)
        mParentView = binding!!.root

        mStatusScreen?.let {
            val qrStatus = arrayOfNulls<Any>(1)
            decode(
                ExpandableListView.getPackedPositionChild(0L) + 768,
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 12,
                qrStatus
            )
            // QR parsing happens only for this one status screen; for any other screen,
            // challengeId and transId stay null.
            if (it == (qrStatus[0] as String).intern()) {
                try {
                    // The QR JSON is parsed into QrData through the helper's IconCompatParcelizer
                    // method; a parse error or a null challenge or transaction id throws inside
                    // the try.
                    val myIdentifyUtil = securityLibraryAuthenticationTypePreference()

                    val qrData =
                        myIdentifyUtil.IconCompatParcelizer(mQrData, QrData::class.java)

                    // Remove the decoded texts from the QR values
                    val challengeText = arrayOfNulls<Any>(1)
                    decode(
                        ExpandableListView.getPackedPositionType(0L) + 977,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39397).toChar(),
                        -TextUtils.lastIndexOf("", '0', 0),
                        challengeText
                    )
                    // Removes every occurrence of the decoded text from the challenge to get
                    // challengeId.
                    challengeId = qrData.challenge!!.replace((challengeText[0] as String).intern(), "")

                    val transactionText = arrayOfNulls<Any>(1)
                    decode(
                        978 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 45515).toChar(),
                        5 - TextUtils.lastIndexOf("", '0'),
                        transactionText
                    )
                    // The transaction id is cleaned in two passes, first with one decoded text and
                    // then with another, before it becomes transId; the order of the two removals
                    // is kept.
                    val transactionId =
                        qrData.transactionId!!.replace((transactionText[0] as String).intern(), "")

                    val transIdText = arrayOfNulls<Any>(1)
                    decode(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 977,
                        (39396 - android.os.Process.getGidForName("")).toChar(),
                        -ExpandableListView.getPackedPositionChild(0L),
                        transIdText
                    )
                    transId = transactionId.replace((transIdText[0] as String).intern(), "")

                } catch (e: Exception) {
                    // Any failure is only printed, so the screen still opens, with challengeId and
                    // transId left as they were.
                    e.printStackTrace()
                }
            }
        }

        // Creates authentication before the lock checks in onClick and onResume, which read
        // isPinLocked from it.
        initialise()
        localBroadcastManager =
            startActivity.RemoteActionCompatParcelizer(
                requireActivity()
            )
        // Its onReceive does nothing; onStop still unregisters it.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }

        mPinLockedTxt = binding!!.pinlocked
        mPlsEnterHeaderTxt = binding!!.headerEnterPinEdtxt
        menterPinTitleTxt = binding!!.enterPinTitle
        mEnterPinEdt = binding!!.etNewPin
        mConfirmPinEdt = binding!!.etConfrmPin
        mConfirmRequestPinBtn = binding!!.confirmRequestPin
        mItIsHighlyTxt = binding!!.itIsHighlyTxt
        mPinMustTxt = binding!!.pinMustTxt
        val etOldPinTextField = binding!!.etOldPinTextField
        mConfirmPinViewLnr = binding!!.etConfrmPinTextField
        mEnterPinViewLnr = binding!!.etNewPinTextField


        // Default layout: a single PIN field for entering a device PIN, with the confirmation
        // field and the helper texts hidden and the old-PIN field removed.
        mPlsEnterHeaderTxt?.setText(R.string.create_pin_header)
        menterPinTitleTxt?.setText(R.string.enter_new_device_pin)
        mItIsHighlyTxt?.visibility = View.INVISIBLE
        mPinMustTxt?.visibility = View.INVISIBLE
        mConfirmPinViewLnr?.visibility = View.INVISIBLE
        etOldPinTextField.visibility = View.GONE
        mConfirmRequestPinBtn?.run {
            setOnClickListener(this@MCIAuthenticateValidateQRPin)
        }

        // True only when the status screen equals the decoded registration value; that switches to
        // the two-field create-PIN layout.
        var isPinRegistration = false
        mStatusScreen?.let {
            val registerStatus = arrayOfNulls<Any>(1)
            decode(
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
            binding!!.textCurrentPin.visibility = View.GONE
            mConfirmPinViewLnr?.visibility = View.VISIBLE
            mItIsHighlyTxt?.visibility = View.VISIBLE

            mPinMustTxt?.run {
                visibility = View.GONE
            }
            mPinLockedTxt?.visibility = View.GONE
            mConfirmPinEdt?.setHint(R.string.confirm_pin)
            mEnterPinEdt?.setHint(R.string.pin)
        } else {
            // In the one-field layout the keyboard shows Done instead of moving to another field.
            mEnterPinEdt?.imeOptions = EditorInfo.IME_ACTION_DONE
            mEnterPinEdt?.setHint(R.string.pin)
        }

        // IS_ONLINE_REGISTRATION!! throws when the preference is missing. On the offline path with
        // a matching level, the stored request is replayed before the offline unlock starts, so
        // any saved unlock code reaches the library first.
        if (!IS_ONLINE_REGISTRATION!!) {
            val verificationLevel = arrayOfNulls<Any>(1)
            decode(
                765 - (ViewConfiguration.getTapTimeout() shr 16),
                (5367 - Color.red(0)).toChar(),
                2 - Color.green(0),
                verificationLevel
            )
            if (VERIFICATION_LEVEL == (verificationLevel[0] as String).intern()) {
                setCurrentHeadlessContext()
                offlineUnlockPin()
            }
        }
        // Shows the mandatory-field helper text while a field has focus and clears it on blur; the
        // two listeners differ only in which text field they update.
        mEnterPinEdt?.setOnFocusChangeListener { v, hasFocus ->
            onEnterPinFocusChanged(v, hasFocus)
        }

        mConfirmPinEdt?.setOnFocusChangeListener { v, hasFocus ->
            onConfirmPinFocusChanged(v, hasFocus)
        }
        // Returns the binding root stored above, which is cleared again in onDestroyView.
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

    /**
     * Drops the view references so nothing holds views after destruction; binding and the
     * listeners' fragment reference are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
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

    /**
     * System.gc() only asks the runtime to collect and does not guarantee a collection.
     */
    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }

    /**
     * Handles the click on the PIN confirmation button: checks the entered PIN fields, shows
     * toasts for invalid input, and then verifies the PIN locally or sends it for signing.
     */
    override fun onClick(view: View) {
        // The keyboard is hidden before any check, so it closes even when the click is ignored.
        utility.hideKeyboard(activity)
        if (!IS_ONLINE_REGISTRATION!!) {
            val os = arrayOfNulls<Any>(1)
            decode(
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 764,
                (Color.blue(0) + 5367).toChar(),
                50 - AndroidCharacter.getMirror('0').code,
                os
            )
            // The double-click guard is active only offline with the matching level; elsewhere
            // rapid clicks are limited by disabling the button below.
            if (VERIFICATION_LEVEL == (os[0] as String).intern()) {
                // Ignore repeated clicks within one second
                if (Date().time - mLastClickTime < 1000L) {
                    return
                }
                mLastClickTime = Date().time
            }
        }

        // Only btn_confirm_pin_request is handled; other ids fall through and nothing happens.
        when (view.id) {
            R.id.btn_confirm_pin_request -> {
                // A disabled button means a request is in progress, so the click is dropped.
                if (mConfirmRequestPinBtn == null || !mConfirmRequestPinBtn!!.isEnabled) {
                    return
                }
                // Disabled at once to block re-entry; failure branches re-enable it before
                // returning, and the success path leaves it disabled until a web service result
                // handler re-enables it.
                mConfirmRequestPinBtn?.isEnabled = false
                val statusScreen = mStatusScreen
                // Screens whose status matches the decoded value get the create-and-confirm checks
                // below and always return, so the lock check further down never runs for them.
                if (statusScreen != null) {
                    val os1 = arrayOfNulls<Any>(1)
                    decode(
                        MotionEvent.axisFromString("") + 768,
                        Drawable.resolveOpacity(0, 0).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 12,
                        os1
                    )
                    if (statusScreen == (os1[0] as String).intern()) {
                        // On the offline path with a matching level, the offline unlock is started
                        // before the field checks run.
                        if (!IS_ONLINE_REGISTRATION!!) {
                            val os2 = arrayOfNulls<Any>(1)
                            decode(
                                Color.red(0) + 765,
                                (5367 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 2,
                                os2
                            )
                            if (VERIFICATION_LEVEL == (os2[0] as String).intern()) {
                                offlineUnlockPin()
                            }
                        }

                        // text!! throws when the view is gone; an empty field re-enables the
                        // button and shows the enter-PIN dialog.
                        if (mEnterPinEdt?.text!!.toString().isEmpty()) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                activity?.resources?.getString(R.string.mci_authentication_enter_pin)!!,
                                activity?.resources?.getString(R.string.alerts)!!,
                                false
                            )
                            return
                        }

                        if (mConfirmPinEdt?.text!!.toString().isEmpty()) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                activity?.resources?.getString(R.string.mci_authentication_confirm_pin)!!,
                                activity?.resources?.getString(R.string.alerts)!!,
                                false
                            )
                            return
                        }

                        // Surrounding whitespace is trimmed before the policy pattern is applied.
                        val enteredPin = mEnterPinEdt?.text!!.toString().trim { it <= ' ' }
                        val os3 = arrayOfNulls<Any>(1)
                        decode(
                            779 - AudioTrack.getMinVolume().compareTo(0.0f),
                            (8051 - View.MeasureSpec.getMode(0)).toChar(),
                            122 - ExpandableListView.getPackedPositionChild(0L),
                            os3
                        )
                        // Pattern.matches needs the whole PIN to match the decoded pattern; a
                        // match counts as a policy failure and writes two failed activity-log
                        // entries without showing a dialog.
                        if (Pattern.matches((os3[0] as String).intern(), enteredPin)) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            val os4 = arrayOfNulls<Any>(1)
                            decode(
                                ExpandableListView.getPackedPositionType(0L) + 902,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 14,
                                os4
                            )
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.getDateFormat(),
                                    (os4[0] as String).intern(),
                                    getString(2131952511),
                                    getString(R.string.pin_policy_failure_message),
                                    isSuccess = false
                                )
                            )
                            val os5 = arrayOfNulls<Any>(1)
                            decode(
                                902 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 14,
                                os5
                            )
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.getDateFormat(),
                                    (os5[0] as String).intern(),
                                    getString(2131952511),
                                    getString(R.string.pin_policy_failure_message),
                                    isSuccess = false
                                )
                            )
                            // Returns after logging, so a rejected PIN never reaches the
                            // comparison below.
                            return
                        }

                        // Needs identical text and a confirmation longer than 3 characters; for
                        // example "1234" and "1234" continue, while "123" and "123" fail and log a
                        // mismatch.
                        if (mEnterPinEdt?.text!!.toString()
                            == (mConfirmPinEdt?.text!!.toString()) && mConfirmPinEdt?.text!!.toString().length > 3
                        ) {
                            getDataFromServerManageQR()
                        } else {
                            mConfirmRequestPinBtn?.isEnabled = true
                            val os6 = arrayOfNulls<Any>(1)
                            decode(
                                TextUtils.indexOf("", '0', 0) + 903,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                62 - AndroidCharacter.getMirror('0').code,
                                os6
                            )
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.getDateFormat(),
                                    (os6[0] as String).intern(),
                                    getString(R.string.f_pin_validation),
                                    getString(R.string.compare_pin_failure_message),
                                    isSuccess = false
                                )
                            )

                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                activity?.resources?.getString(R.string.mci_authentication_unmatched_pin)!!,
                                activity?.resources?.getString(R.string.alerts)!!,
                                false
                            )
                        }
                        // Ends every click on this status screen, whichever branch ran above.
                        return
                    }
                }

                // The lock source depends on the level: with a matching offline level the offline
                // unlock starts and the flag comes from authentication, which must be non-null for
                // !!; otherwise the flag comes from KM(requireActivity()).IPL().
                var levelMatches = false
                if (!IS_ONLINE_REGISTRATION!!) {
                    val os7 = arrayOfNulls<Any>(1)
                    decode(
                        TextUtils.indexOf("", "") + 765,
                        (5367 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        2 - View.resolveSize(0, 0),
                        os7
                    )
                    levelMatches = VERIFICATION_LEVEL == (os7[0] as String).intern()
                }
                if (levelMatches) {
                    offlineUnlockPin()
                    isPinLocked = authentication?.isPinLocked!!
                } else {
                    isPinLocked = KM(requireActivity()).IPL()
                }

                // A locked PIN skips all validation and shows the blinking notice.
                if (!isPinLocked) {

                    if (mEnterPinEdt?.text!!.toString().isEmpty()) {
                        mConfirmRequestPinBtn?.isEnabled = true
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            activity?.resources?.getString(R.string.mci_authentication_enter_pin)!!,
                            activity?.resources?.getString(R.string.alerts)!!,
                            false
                        )
                        return
                    }

                    val str = mEnterPinEdt?.text!!.toString().trim { it <= ' ' }
                    val os8 = arrayOfNulls<Any>(1)
                    decode(
                        779 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 8051).toChar(),
                        122 - TextUtils.lastIndexOf("", '0', 0),
                        os8
                    )
                    // Same whole-string policy check as above; a match re-enables the button and
                    // shows the invalid-policy dialog.
                    if (Pattern.matches((os8[0] as String).intern(), str)) {
                        mConfirmRequestPinBtn?.isEnabled = true
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            activity?.resources?.getString(
                                R.string.mci_authentication_invalid_pin_policy
                            )!!,
                            activity?.resources?.getString(R.string.alerts)!!,
                            false
                        )
                        return
                    }

                    try {
                        // Re-enabled before the request is sent, so a second tap can start another
                        // request while the first is pending.
                        mConfirmRequestPinBtn?.isEnabled = true
                        // With the matching offline level, the stored decoded value is signed; !!
                        // throws when it is absent, and the catch below logs that.
                        if (!IS_ONLINE_REGISTRATION!!) {
                            val os9 = arrayOfNulls<Any>(1)
                            decode(
                                KeyEvent.getModifierMetaStateMask().toByte() + 766,
                                (5367 - Drawable.resolveOpacity(0, 0)).toChar(),
                                2 - TextUtils.getOffsetAfter("", 0),
                                os9
                            )
                            if (VERIFICATION_LEVEL == (os9[0] as String).intern()) {
                                val os10 = arrayOfNulls<Any>(1)
                                decode(
                                    Drawable.resolveOpacity(0, 0) + 916,
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 25,
                                    os10
                                )
                                authenticateRequestSign(
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        (os10[0] as String).intern()
                                    )!!
                                )
                                return
                            }
                        }

                        // KM(...).VP returns an Int; !! turns a null result into an exception that
                        // the catch below logs.
                        val km = KM(requireActivity())
                        val result: Int = km.VP(mEnterPinEdt?.text!!.toString())!!
                        // 5 or more proceeds to the signed post; a lower value clears the PIN
                        // field and shows the tries-left dialog formatted with that number, for
                        // example 3.
                        if (result >= 5) {
                            val currentPin = mEnterPinEdt?.text!!.toString()
                            val os11 = arrayOfNulls<Any>(1)
                            decode(
                                MotionEvent.axisFromString("") + 917,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 25,
                                os11
                            )
                            // The signing result comes from KM(...).SD with the typed PIN and a
                            // stored value; !! on the result requires it to be non-null.
                            val decryptedCurrent = km.SD(
                                currentPin,
                                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    (os11[0] as String).intern()
                                )!!
                            )
                            val os12 = arrayOfNulls<Any>(1)
                            decode(
                                Color.red(0) + 940,
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                9 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                os12
                            )
                            val os13 = arrayOfNulls<Any>(1)
                            decode(
                                949 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                os13
                            )
                            // The request id falls back to a decoded default when the preference
                            // has no value.
                            val requestId = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (os12[0] as String).intern(),
                                (os13[0] as String).intern()
                            )
                            val os14 = arrayOfNulls<Any>(1)
                            decode(
                                950 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (9638 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                os14
                            )
                            // The result arrives in onSuccessResults under postAuthenticateRequest
                            // because this fragment is passed as the listener.
                            authenticateRequestSignPost(
                                requestId!!,
                                decryptedCurrent!!,
                                (os14[0] as String).intern(),
                                webServiceUtil,
                                this
                            )
                            return
                        }

                        if (mEnterPinEdt != null) {
                            mEnterPinEdt?.setText("")
                        }

                        mConfirmRequestPinBtn?.isEnabled = true
                        hideLoading()
                        // The number is formatted with Locale.ENGLISH, so Western digits are used
                        // whatever the device locale.
                        val startString = String.format(
                            Locale.ENGLISH,
                            requireActivity().resources?.getString(
                                R.string.mci_authentication_pin_try_left
                            )!!,
                            result
                        )

                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            startString,
                            requireActivity().resources?.getString(R.string.alerts)!!,
                            false
                        )
                    } catch (e: Exception) {
                        // Any exception in the validation and request block is logged, and the
                        // button stays enabled from the earlier step.
                        val os15 = arrayOfNulls<Any>(1)
                        decode(
                            950 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            26 - TextUtils.getCapsMode("", 0, 0),
                            os15
                        )
                        PaciLog.e(
                            mTAG,
                            (os15[0] as String).intern() + e.printStackTrace()
                        )
                    }
                } else {
                    confirmLockedPin()
                }
            }
        }
    }

    /**
     * The locked-PIN handling of a confirm click: shows the PIN-locked notice blinking, as
     * onResume does for a locked PIN.
     */
    private fun confirmLockedPin() {
        // Alpha goes from 0 to 1 in 500 ms, then reverses forever, so the notice blinks on a
        // one-second cycle until onResume calls clearAnimation.
        mPinLockedTxt?.visibility = View.VISIBLE
        mPinLockedTxt?.setText(R.string.pin_locked_txt)
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        mPinLockedTxt?.startAnimation(anim)
    }

    //endregion
    /**
     * Compares the entered and the confirmed PIN. On a match the unlock SDK challenge is requested
     * after a short delay, otherwise a mismatch dialog is shown.
     */
    private fun getDataFromServerManageQR() {
        // Steps the shared branch counters on entry, as authenticateRequestSign and the other
        // request methods do.
        val entryStep = branchCounter + 103
        branchState = entryStep % 128
        try {
            // Compares the two PINs again; text!! throws when a view is gone, and the generic
            // catch re-enables the button.
            if (mEnterPinEdt?.text!!.toString() == mConfirmPinEdt?.text!!.toString()) {
                // Handler() binds to the calling thread's Looper, so this must be called on a
                // thread that has one, such as the main thread; the challenge request runs 500 ms
                // later even if the user leaves the screen in between.
                Handler().postDelayed(Runnable {
                    val step = branchCounter + 49
                    branchState = step % 128
                    if (step % 2 != 0) {
                        getUnlockSdkChallenge()
                        // Always throws ArithmeticException
                        val crash = 33 / 0
                        return@Runnable
                    }
                    getUnlockSdkChallenge()
                }, 500)
                return
            }
            // Without an activity, messageFormat stays null and the !! below throws, which the
            // generic catch turns into a re-enabled button and a log line.
            val resources = activity?.resources
            var messageFormat: String? = null
            if (resources != null) {
                val step = branchState + 37
                branchCounter = step % 128
                messageFormat = resources.getString(R.string.error_notmached)
                if (step % 2 == 0) {
                    // Always throws ArithmeticException
                    val crash = 92 / 0
                }
            }
            val formatPattern = messageFormat!!
            val formatArgument = arrayOfNulls<Any>(1)
            decode(
                226 - Color.argb(0, 0, 0, 0),
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                TextUtils.getOffsetBefore("", 0) + 1,
                formatArgument
            )
            // The error_notmached pattern is filled with one decoded argument in English locale
            // formatting before being shown.
            var exceptionMessage = String.format(
                Locale.ENGLISH, formatPattern,
                (formatArgument[0] as String).intern()
            )
            utility.showCustomToastDialog(requireActivity() as Activity, exceptionMessage,
                activity?.resources?.getString(R.string.ok)!!, false)
        } catch (e: Resources.NotFoundException) {
            // Resources.NotFoundException is caught before the general Exception handler, so a
            // missing string resource gets its own log prefix.
            mConfirmRequestPinBtn?.isEnabled = true
            val logPrefix = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 264,
                View.resolveSize(0, 0).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
        } catch (e: Exception) {
            mConfirmRequestPinBtn?.isEnabled = true
            val logPrefix = arrayOfNulls<Any>(1)
            decode(
                227 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37,
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Authenticate request sign.
     */
    private fun authenticateRequestSign(sampleText: String) {
        // Encodes the text with a decoded charset and starts a sign task for it; the task also
        // receives the PIN field, the button, the web service utility, this listener and the
        // activity.
        try {
            val charsetName = arrayOfNulls<Any>(1)
            decode(
                TextUtils.lastIndexOf("", '0', 0) + 68,
                (4740 - (android.os.Process.myTid() shr 22)).toChar(),
                5 - View.resolveSizeAndState(0, 0, 0),
                charsetName
            )
            // Charset.forName throws an unchecked exception for an unknown or illegal name, which
            // the UnsupportedEncodingException handler below does not catch.
            val charset = Charset.forName((charsetName[0] as String).intern())
            val array = sampleText.toByteArray(charset)
            // misLibrarySignDataAsyncTask!! must already be set; the PIN field is cast to
            // CustomEditTextView, which throws ClassCastException if the field has another type.
            misLibrarySignDataAsyncTask!!.SignDataAsyncTaskValidQrPin(
                array,
                null,
                mEnterPinEdt as CustomEditTextView,
                mConfirmRequestPinBtn,
                getWebServiceUtil(),
                utility,
                this!! as ResponseListener,
                requireActivity() as Activity

            ).execute()
            // Takes the library object from the task so onResponse parses replies with the same
            // library the task used.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask!!.myIdSecurityLibraryObject
        } catch (e: UnsupportedEncodingException) {
            val logPrefix = arrayOfNulls<Any>(1)
            decode(
                72 - ExpandableListView.getPackedPositionGroup(0L),
                (TypedValue.complexToFloat(0).compareTo(0.0f) + 52861).toChar(),
                TextUtils.getTrimmedLength("") + 25,
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
        // Reached only when signing started without an encoding error; the early return in the
        // catch skips this counter update.
        val step = branchState + 55
        branchCounter = step % 128
    }

    /**
     * Authenticate request sign post.
     *
     * @param requestId Request ID
     * @param sign      PIN Sign
     */
    private fun authenticateRequestSignPost(requestId: String, sign: String, statusId: String,
                                            webServiceUtil: WebServiceUtil, responseListener: ResponseListener
    ) {
        //Setup all Inputs for WebService
        val requestKey = arrayOfNulls<Any>(1)
        // Reads the request token and two identity values from preferences under decoded keys;
        // absent values are passed on as null.
        decode(
            97 - TypedValue.complexToFloat(0).compareTo(0.0f),
            (9629 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            22 - (ViewConfiguration.getPressedStateDuration() shr 16),
            requestKey
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identityKey = arrayOfNulls<Any>(1)
        decode(
            (android.os.Process.myTid() shr 22) + 119,
            (44811 - Color.green(0)).toChar(),
            8 - Color.green(0),
            identityKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val identitySecondKey = arrayOfNulls<Any>(1)
        decode(
            android.os.Process.getGidForName("") + 128,
            View.resolveSize(0, 0).toChar(),
            KeyEvent.keyCodeFromString("") + 7,
            identitySecondKey
        )
        val identitySecondValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identitySecondKey[0] as String).intern())

        // The first identity value appears in both the identity part and the data part, beside the
        // request id, signature and status id.
        val misRequestIdentity = MyIDpostAuthenticateRequestIdentity(identityValue, identitySecondValue)
        val authDataModelData = MyIDPostAuthenticateRequestData(identityValue, requestId, sign, statusId)

        //create Basic DeviceDetails
        val deviceDetails = utility.deviceDetails

        //Setup Authenticate Request API Object
        val postAuthenticateRequestModel = MyIDpostAuthenticateRequestModel(
            misRequestIdentity, authDataModelData,
            deviceDetails
        )

        try {
            //Setup WebService API Validation
            val postAuthenticateRequest = WebServiceTypes.postAuthenticateRequest
            // The request tag is computed by RqTag.GRHV from the model, notification id and device
            // time; both detail fields use !!, so a missing one throws and the catch logs it
            // without sending anything.
            val rq = RqTag.GRHV(
                postAuthenticateRequestModel, deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val serviceArgument = arrayOfNulls<Any>(1)
            decode(
                134 - (ViewConfiguration.getScrollBarSize() shr 8),
                (TextUtils.lastIndexOf("", '0', 0) + 40604).toChar(),
                23 - View.resolveSizeAndState(0, 0, 0),
                serviceArgument
            )
            // The webServiceUtil parameter shadows the fragment property, so the caller chooses
            // which instance sends the request.
            webServiceUtil.callWebserviceApi(
                requestValue, postAuthenticateRequestModel,
                postAuthenticateRequest, (serviceArgument[0] as String).intern(), responseListener,
                rq
            )
        } catch (e: Exception) {
            val logPrefix = arrayOfNulls<Any>(1)
            decode(
                205 - AndroidCharacter.getMirror('0').code,
                (TextUtils.indexOf("", "", 0) + 25336).toChar(),
                28 - TextUtils.lastIndexOf("", '0', 0),
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
        // Reached only when the call was issued without an exception.
        val step = branchState + 59
        branchCounter = step % 128
    }

    /**
     * @param transId       transId
     * @param sdkChallenge  sdkChallenge
     * @param challengeId   challengeId
     */
    private fun initialPinUnLock(transId: String, sdkChallenge: String, challengeId: String) {
        // Persists transId under a decoded key and shows loading before building the
        // initiate-unlock request; the loading is hidden by onSuccessResults or onFailureResults.
        val logMessage = arrayOfNulls<Any>(1)
        decode(
            TextUtils.indexOf("", "", 0) + 483,
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            44 - Color.green(0),
            logMessage
        )
        PaciLog.e(mTAG, (logMessage[0] as String).intern())
        //Setup all Inputs for WebService
        val transIdKey = arrayOfNulls<Any>(1)
        decode(
            TextUtils.indexOf("", '0') + 528,
            (63742 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
            20 - Color.green(0),
            transIdKey
        )
        PaciSharedPreferences.saveStringEncryptedSharedPreferences((transIdKey[0] as String).intern(), transId)
        showLoading()
        val requestKey = arrayOfNulls<Any>(1)
        decode(
            97 - TextUtils.indexOf("", ""),
            (9628 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            View.MeasureSpec.getSize(0) + 22,
            requestKey
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identityKey = arrayOfNulls<Any>(1)
        decode(
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 119,
            (44811 - (android.os.Process.myPid() shr 22)).toChar(),
            8 - View.resolveSizeAndState(0, 0, 0),
            identityKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val identitySecondKey = arrayOfNulls<Any>(1)
        decode(
            128 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            (android.os.Process.myTid() shr 22).toChar(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 6,
            identitySecondKey
        )
        val identitySecondValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identitySecondKey[0] as String).intern())

        // Model layout: identity (id value, second value) and data (id value, transId, SDK
        // challenge, challengeId), plus the device details.
        val misRequestIdentity = MyIDIntializeUnlockPinModelIdentity(identityValue, identitySecondValue)
        val misInitPINUnLockModelData = MyIDIntializeUnlockPinModelData(
            identityValue, transId,
            sdkChallenge, challengeId
        )

        //create Basic DeviceDetails
        val deviceDetails = utility.deviceDetails

        //Setup InitialPinUnlockModel API Object
        val myIDInitialPinUnlockModel = MyIDInitialPinUnlockModel(
            misRequestIdentity, misInitPINUnLockModelData,
            deviceDetails
        )

        try {
            //Setup WebService API Validation
            val webServiceUtil = getWebServiceUtil()
            val InitiatePINUnlockPost = WebServiceTypes.InitiatePINUnlockPost
            val rq = RqTag.GRHV(
                myIDInitialPinUnlockModel, deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val serviceArgument = arrayOfNulls<Any>(1)
            decode(
                View.getDefaultSize(0, 0) + 186,
                (49009 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                21 - View.combineMeasuredStates(0, 0),
                serviceArgument
            )
            // This fragment is the listener, so the reply lands in the InitiatePINUnlockPost
            // branch of onSuccessResults, which can trigger the library callback with the unlock
            // code.
            webServiceUtil.callWebserviceApi(
                requestValue, myIDInitialPinUnlockModel,
                InitiatePINUnlockPost, (serviceArgument[0] as String).intern(), this!!,
                rq
            )
        } catch (e: Exception) {
            val logPrefix = arrayOfNulls<Any>(1)
            decode(
                TextUtils.indexOf("", "", 0) + 547,
                (48754 - android.os.Process.getGidForName("")).toChar(),
                18 - (android.os.Process.myTid() shr 22),
                logPrefix
            )
            PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
        val step = branchCounter + 125
        branchState = step % 128
    }

    /**
     * Sends the completion request after a successful offline unlock. The value read under the
     * second decoded key is used both as the identity's first field and as the data's first field,
     * beside transId. No loading indicator is shown here, although the response handler calls
     * hideLoading.
     */
    private fun completePinUnLock(transId: String) {
        val deviceDetails = utility.deviceDetails
        val appTokenKey = arrayOfNulls<Any>(1)
        decode(
            TextUtils.lastIndexOf("", '0') + 98,
            (9629 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            appTokenKey
        )
        val appToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((appTokenKey[0] as String).intern())
        val pinCodeChallengeKey = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 119,
            (44810 - TextUtils.lastIndexOf("", '0')).toChar(),
            ExpandableListView.getPackedPositionGroup(0L) + 8,
            pinCodeChallengeKey
        )
        val pinCodeChallenge = PaciSharedPreferences.getStringEncryptedSharedPreferences((pinCodeChallengeKey[0] as String).intern())
        val certKey = arrayOfNulls<Any>(1)
        decode(
            127 - (android.os.Process.myTid() shr 22),
            TextUtils.indexOf("", "").toChar(),
            6 - TextUtils.indexOf("", '0', 0, 0),
            certKey
        )
        val cert = PaciSharedPreferences.getStringEncryptedSharedPreferences((certKey[0] as String).intern())
        val identity = IdCompIdentity(pinCodeChallenge, cert)
        val data = IdCompData(pinCodeChallenge, transId)
        val request = MyIDCompleteUnlockModel(identity, data, deviceDetails)
        try {
            val requestTag = RqTag.GRHV(request, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val serviceName = arrayOfNulls<Any>(1)
            decode(
                KeyEvent.keyCodeFromString("") + 186,
                (49010 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                serviceName
            )
            // The reply lands in the CompletePINUnlockPost branch of onSuccessResults, and a
            // failure goes to onFailureResults.
            webServiceUtil.callWebserviceApi(
                appToken,
                request,
                WebServiceTypes.CompletePINUnlockPost,
                (serviceName[0] as String).intern(),
                this, requestTag
            )
        } catch (e: Exception) {
            val errorPrefix = arrayOfNulls<Any>(1)
            decode(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 208,
                (View.MeasureSpec.getMode(0) + 22049).toChar(),
                MotionEvent.axisFromString("") + 20,
                errorPrefix
            )
            PaciLog.e(mTAG, (errorPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
    }

    /**
     * Recomputes the lock state on every resume with the same source rule as onClick, then either
     * stops the blink or shows it; with the matching offline level, authentication must be
     * non-null for !!.
     */
    override fun onResume() {
        super.onResume()

        var useAuthentication = false
        if (!IS_ONLINE_REGISTRATION!!) {
            val levelKey = arrayOfNulls<Any>(1)
            decode(
                765 - TextUtils.indexOf("", ""),
                (5367 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                levelKey
            )
            useAuthentication = VERIFICATION_LEVEL == (levelKey[0] as String).intern()
        }
        isPinLocked = if (useAuthentication) {
            authentication?.isPinLocked()!!
        } else {
            KM(requireActivity()).IPL()
        }
        if (!isPinLocked) {
            mPinLockedTxt?.clearAnimation()
            mPinLockedTxt?.visibility = View.GONE
        } else {
            val statusScreen = mStatusScreen
            if (statusScreen != null) {
                val hiddenStatusScreen = arrayOfNulls<Any>(1)
                decode(
                    (ViewConfiguration.getTapTimeout() shr 16) + 767,
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
                    hiddenStatusScreen
                )
                // On this one status screen, a locked PIN hides the notice instead of blinking it.
                if (statusScreen == (hiddenStatusScreen[0] as String).intern()) {
                    mPinLockedTxt?.visibility = View.GONE
                    return
                }
            }
            mPinLockedTxt?.visibility = View.VISIBLE
            mPinLockedTxt?.setText(R.string.pin_locked_txt)
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            mPinLockedTxt?.startAnimation(anim)
        }
    }

    /**
     * Stops and drops the security library so the next challengeRequest builds a new one.
     */
    override fun onStop() {
        super.onStop()
        myIDSecurityLibrary?.apply {
            onStop()
            myIDSecurityLibrary = null
        }
        // receiver!! requires onCreateView to have created the receiver before onStop runs.
        localBroadcastManager?.unregisterReceiver(receiver!!)
    }

    /**
     * Needs a network connection. It reads a stored SDK challenge and starts the initiate-unlock
     * request only when that value is present and differs from a decoded value; otherwise it logs
     * and shows a decoded toast.
     */
    private fun getUnlockSdkChallenge() {
        val startMessage = arrayOfNulls<Any>(1)
        decode(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 290,
            (-1 - MotionEvent.axisFromString("")).toChar(),
            48 - TextUtils.lastIndexOf("", '0'),
            startMessage
        )
        PaciLog.e(mTAG, (startMessage[0] as String).intern())
        if (utility.isNetworkAvailable()) {
            val challengeKey = arrayOfNulls<Any>(1)
            decode(
                340 - (ViewConfiguration.getTouchSlop() shr 8),
                (45824 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                16 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                challengeKey
            )
            var unlockSdkChallenge =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((challengeKey[0] as String).intern())
            val challengeMessage = arrayOfNulls<Any>(1)
            decode(
                292 - AudioTrack.getMaxVolume().compareTo(0.0f),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 50,
                challengeMessage
            )
            PaciLog.e(mTAG, (challengeMessage[0] as String).intern() + unlockSdkChallenge)
            if (unlockSdkChallenge != null) {
                val invalidChallenge = arrayOfNulls<Any>(1)
                decode(
                    -16776861 - Color.rgb(0, 0, 0),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 51741).toChar(),
                    7 - View.resolveSize(0, 0),
                    invalidChallenge
                )
                // A stored value equal to the decoded text is treated the same as a missing one.
                if (unlockSdkChallenge != (invalidChallenge[0] as String).intern()) {
                    val validMessage = arrayOfNulls<Any>(1)
                    decode(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 362,
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        ViewConfiguration.getScrollFriction().compareTo(0.0f) + 50,
                        validMessage
                    )
                    PaciLog.e(mTAG, (validMessage[0] as String).intern() + unlockSdkChallenge)
                    // toString() on the nullable fields sends "null" when the QR did not provide
                    // them.
                    initialPinUnLock(transId.toString(), unlockSdkChallenge, challengeId.toString())
                    return
                }
            }

            val invalidMessage = arrayOfNulls<Any>(1)
            decode(
                413 - (android.os.Process.myPid() shr 22),
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                TextUtils.getTrimmedLength("") + 51,
                invalidMessage
            )
            PaciLog.e(mTAG, (invalidMessage[0] as String).intern() + unlockSdkChallenge)

            val toastMessage = arrayOfNulls<Any>(1)
            decode(
                TextUtils.getOffsetBefore("", 0) + 464,
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                toastMessage
            )
            Toast.makeText(
                activity,
                (toastMessage[0] as String).intern(),
                Toast.LENGTH_SHORT
            ).show()

        } else {
            // Without a network, only the network error toast is shown and nothing is sent.
            Toast.makeText(activity, activity?.resources?.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The completion request is sent before the local success broadcast, and only when a transId
     * is known; the broadcast is sent even without one.
     */
    override fun onOfflineUnlockSuccess() {
        transId?.let { completePinUnLock(it) }
        localBroadcastManager?.let {
            val action = arrayOfNulls<Any>(1)
            decode(
                SystemClock.elapsedRealtime().compareTo(0L) + 1011,
                (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                View.MeasureSpec.getMode(0) + 18,
                action
            )
            it.sendBroadcast(Intent((action[0] as String).intern()))
        }
    }

    /**
     * Broadcasts a decoded action with the exception's localized message as an extra; the message
     * may be null, and nothing is sent when the broadcast manager is null.
     */
    override fun onOfflineUnlockFail(e: Exception) {
        val action = arrayOfNulls<Any>(1)
        decode(
            View.resolveSize(0, 0) + 984,
            (-1 - MotionEvent.axisFromString("")).toChar(),
            18 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            action
        )
        val intent = Intent((action[0] as String).intern())
        val extraName = arrayOfNulls<Any>(1)
        decode(
            View.MeasureSpec.getSize(0) + 1001,
            (48 - AndroidCharacter.getMirror('0').code).toChar(),
            android.os.Process.getGidForName("") + 12,
            extraName
        )
        intent.putExtra((extraName[0] as String).intern(), e.localizedMessage)
        localBroadcastManager?.sendBroadcast(intent)
    }

    /**
     * Stores the callback and request as given, nulls included, so later calls see the newest
     * pair. The violation argument is not read.
     */
    override fun onRequireChallengeResponseAndUserPin(
        unlockPinRequest: UnlockPinRequest?,
        iReturnChallengeResponseAndUserPin: IReturnChallengeResponseAndUserPin?,
        violation: Exception?
    ) {
        val requestText = arrayOfNulls<Any>(1)
        decode(
            1030 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            63 - ExpandableListView.getPackedPositionChild(0L),
            requestText
        )
        PaciLog.e(mTAG, (requestText[0] as String).intern() + unlockPinRequest)
        this.iReturnChallengeResponseAndUserPin = iReturnChallengeResponseAndUserPin
        this.unLockPinRequest = unlockPinRequest
        // Nothing is persisted or returned for a null request.
        if (unlockPinRequest != null) {
            try {
                // Device type, serial number and challenge are saved only when the device type is
                // present; any exception while saving is logged and the method continues.
                if (unlockPinRequest.deviceType != null) {
                    val deviceTypeKey = arrayOfNulls<Any>(1)
                    decode(
                        1094 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        deviceTypeKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (deviceTypeKey[0] as String).intern(),
                        unLockPinRequest!!.deviceType
                    )
                    val serialNumberKey = arrayOfNulls<Any>(1)
                    decode(
                        Color.red(0) + 1104,
                        (18279 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        Color.green(0) + 12,
                        serialNumberKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (serialNumberKey[0] as String).intern(),
                        unLockPinRequest!!.serialNumber
                    )
                    val challengeKey = arrayOfNulls<Any>(1)
                    decode(
                        -16776876 - Color.rgb(0, 0, 0),
                        (View.resolveSize(0, 0) + 45824).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 15,
                        challengeKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (challengeKey[0] as String).intern(),
                        unLockPinRequest!!.challenge
                    )

                }
            } catch (e: Exception) {
                val errorText = arrayOfNulls<Any>(1)
                decode(
                    1116 - View.getDefaultSize(0, 0),
                    (27209 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                    38 - Color.blue(0),
                    errorText
                )
                PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
            }
            val unLockCodeText = arrayOfNulls<Any>(1)
            decode(
                Gravity.getAbsoluteGravity(0, 0) + 565,
                Color.argb(0, 0, 0, 0).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 39,
                unLockCodeText
            )
            // The result goes back to the library only after an unlock code exists, which is
            // normally after the initiate-unlock response has set unLockCode.
            PaciLog.e(mTAG, (unLockCodeText[0] as String).intern())
            //Provide the challenge response and user PIN to unlock.
            if (unLockCode != null) {
                val resultText = arrayOfNulls<Any>(1)
                decode(
                    565 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    Color.alpha(0) + 38,
                    resultText
                )
                PaciLog.e(mTAG, (resultText[0] as String).intern())
                // Sends the server's unlock code with the typed PIN; text!! throws when the PIN
                // view no longer exists.
                this.iReturnChallengeResponseAndUserPin?.setResult(
                    unLockCode,
                    mEnterPinEdt?.text!!.toString()
                )
            }
        }
    }

    /****************
     * Initializing *
     */
    private fun initialise() {
        // Creates Authentication from the application context. UnlicencedException is handled
        // before the general case, and both only log, leaving authentication at its previous
        // value.
        try {
            //Initialise the Authentication object.
            authentication = Authentication(activity?.applicationContext)
        } catch (e: UnlicencedException) {
            //Handle the unlicenced exception.
            val errorText = arrayOfNulls<Any>(1)
            decode(
                603 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (26815 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                AudioTrack.getMaxVolume().compareTo(0.0f) + 11,
                errorText
            )
            PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
        } catch (e: Exception) {
            val errorText = arrayOfNulls<Any>(1)
            decode(
                566 - AudioTrack.getMaxVolume().compareTo(0.0f),
                KeyEvent.keyCodeFromString("").toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38,
                errorText
            )
            PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
        }
    }

    /*
    Offline Unlock
    *
    * This method is called to perform an offline unlock.
    * */

    private fun offlineUnlockPin() {

        // Builds authentication on demand; if construction fails, the button is re-enabled and the
        // failure logged, and the call below then does nothing because authentication is still
        // null.
        if (authentication == null) {
            try {
                authentication = Authentication(activity?.applicationContext)
            } catch (e: UnlicencedException) {
                mConfirmRequestPinBtn?.setEnabled(true)
                val errorText = arrayOfNulls<Any>(1)
                decode(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 603,
                    (26814 - TextUtils.indexOf("", '0')).toChar(),
                    12 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    errorText
                )
                PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.setEnabled(true)
                val errorText = arrayOfNulls<Any>(1)
                decode(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 564,
                    TextUtils.getTrimmedLength("").toChar(),
                    37 - ExpandableListView.getPackedPositionChild(0L),
                    errorText
                )
                PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
            }
        }

        // Passes this fragment as the callback, so the outcome returns through
        // onRequireChallengeResponseAndUserPin, onOfflineUnlockSuccess or onOfflineUnlockFail.
        authentication?.offlineUnlockPin(this@MCIAuthenticateValidateQRPin)
    }

    /**
     * Runs the challenge response and user PIN callback again
     * with the stored request and result callback.
     * */
    private fun setCurrentHeadlessContext() {
        // When the stored request is null, the callback skips persistence and setResult, so
        // replaying before any request has arrived only overwrites the two fields with their
        // current values.
        onRequireChallengeResponseAndUserPin(
            unLockPinRequest,
            iReturnChallengeResponseAndUserPin,
            null
        )
    }

    /**
     * Dispatches on the request type; each handled branch casts the body to a Retrofit Response of
     * JsonObject and logs any exception from its own try block.
     */
    override fun onSuccessResults(
        jsonBody: Any?,
        requestType: WebServiceTypes,
        requestUrl: Any?,
    ) {
        when (requestType) {
            // Re-enables the button and hides loading first, so every outcome leaves the screen
            // usable.
            WebServiceTypes.postAuthenticateRequest -> {
                try {
                    mConfirmRequestPinBtn?.setEnabled(true)
                    hideLoading()
                    val response =
                        jsonBody as Response<JsonObject>
                    // For a 2xx reply, the header named by the decoded key must equal RsTag.GRSHV
                    // of the body text; a mismatch shows the general error with a decoded tag and
                    // returns.
                    if (response.code() in 200..299) {
                        // Compare the response header with the tag computed from the body
                        val headers = response.headers()
                        val headerName = arrayOfNulls<Any>(1)
                        decode(
                            1154 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 57141).toChar(),
                            4 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            headerName
                        )
                        val headerValue = headers.get(
                            (headerName[0] as String).intern()
                        )
                        // response.body()!! throws on an empty body. That lands in the catch, so no
                        // dialog is shown.
                        val expectedValue =
                            RsTag.GRSHV(response.body()!!.toString())
                        if (headerValue != expectedValue) {
                            val utility = getUtility()
                            val activity = requireActivity()
                            val title = resources?.getString(R.string.we_regret)!!
                            val message = resources?.getString(R.string.try_again)!!
                            val errorTag = arrayOfNulls<Any>(1)
                            decode(
                                Color.argb(0, 0, 0, 0) + 1157,
                                Color.alpha(0).toChar(),
                                19 - View.combineMeasuredStates(0, 0),
                                errorTag
                            )
                            utility.generalErrorMessage(
                                activity,
                                title,
                                message, false, (errorTag[0] as String).intern()
                            )
                            return
                        }
                        // The body is read as UtRqResponseData; getData() true logs a success
                        // entry and shows the authenticated dialog, then returns.
                        val authenticationErrorModel = securityLibraryAuthenticationTypePreference()
                        val mUtRqResponseData = authenticationErrorModel.read(
                            response.body()!!,
                            UtRqResponseData::class.java
                        )
                        if (mUtRqResponseData.getData()) {
                            val serviceName = arrayOfNulls<Any>(1)
                            decode(
                                (ViewConfiguration.getTouchSlop() shr 8) + 902,
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                                14 - Drawable.resolveOpacity(0, 0),
                                serviceName
                            )
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().getDateFormat(),
                                    (serviceName[0] as String).intern(),
                                    getString(R.string.the_id_card_reader_has_scanned_card), getString(
                                        R.string.get_the_pin_unlocking_req_response
                                    ), SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                    SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                                    true
                                )
                            )

                            CustomStatusDialog(
                                requireActivity(),
                                getString(R.string.card_authenticated_successfully),
                                StatusType.AuthenticationFail
                            ).show()
                            return
                        }
                    }

                    // Reached for non-2xx replies and for getData() false: logs a failed entry and
                    // shows the failed-authentication dialog.
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val serviceName = arrayOfNulls<Any>(1)
                    decode(
                        902 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        Color.green(0).toChar(),
                        (android.os.Process.myTid() shr 22) + 14,
                        serviceName
                    )
                    getUtility().saveActivityLogs(
                        AddActivityLogModel(
                            getUtility().getDateFormat(),
                            (serviceName[0] as String).intern(),
                            getString(R.string.card_authentication_request), getString(
                                R.string.enter_pin
                            ), SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                            SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                            false
                        )
                    )
                    getUtility().showCustomToastDialog(
                        requireActivity(),
                        this.resources.getString(R.string.faild_authentication),
                        this.resources.getString(R.string.try_again),
                        false,
                    )
                } catch (e: Exception) {
                    val logMessage = arrayOfNulls<Any>(1)
                    decode(
                        1307 - Color.alpha(0),
                        (40539 - AndroidCharacter.getMirror('0').code).toChar(),
                        Drawable.resolveOpacity(0, 0) + 41,
                        logMessage
                    )
                    PaciLog.e(
                        mTAG,
                        "${(logMessage[0] as String).intern()}${e.printStackTrace()}"
                    )
                }
            }

            // Hides loading and re-enables the button before reading the reply.
            WebServiceTypes.InitiatePINUnlockPost -> {
                try {
                    hideLoading()
                    mConfirmRequestPinBtn?.setEnabled(true)
                    val response =
                        jsonBody as Response<JsonObject>
                    // Any code other than 200 shows the error body's toString and returns, so the
                    // 200..299 checks below only ever see 200.
                    if (response.code() != 200) {
                        getUtility().showCustomToastDialog(
                            requireActivity(),
                            response.errorBody().toString(),
                            this.resources?.getString(R.string.try_again_later)!!,
                            false
                        )
                        return
                    }
                    if (response.code() in 200..299) {
                        // Compare the response header with the tag computed from the body
                        val headers = response.headers()
                        val headerName = arrayOfNulls<Any>(1)
                        decode(
                            1154 - TextUtils.indexOf("", ""),
                            (TextUtils.getOffsetAfter("", 0) + 57142).toChar(),
                            3 - (android.os.Process.myTid() shr 22),
                            headerName
                        )
                        val headerValue = headers.get(
                            (headerName[0] as String).intern()
                        )
                        val expectedValue = RsTag.GRSHV(response.body()!!.toString())
                        if (headerValue != expectedValue) {
                            val utility = getUtility()
                            val activity = requireActivity()
                            val title = resources?.getString(R.string.we_regret)!!
                            val message = resources?.getString(R.string.try_again)!!
                            val length = PointF.length(0.0f, 0.0f)
                            val errorTag = arrayOfNulls<Any>(1)
                            decode(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1157,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                19 - TextUtils.getCapsMode("", 0, 0),
                                errorTag
                            )
                            utility.generalErrorMessage(
                                activity,
                                title,
                                message, false, (errorTag[0] as String).intern()
                            )
                            return
                        }
                    }
                    // The body's member under one decoded key is compared as text with a decoded
                    // value; a missing body or member gives the text "null", which takes the
                    // differing branch.
                    if (response.code() in 200..299) {
                        val body: JsonObject? = response.body()
                        val member: JsonElement? = if (body != null) {
                            val memberKey = arrayOfNulls<Any>(1)
                            decode(
                                1238 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                                memberKey
                            )
                            body.get((memberKey[0] as String).intern())
                        } else {
                            null
                        }
                        val length = PointF.length(0.0f, 0.0f)
                        val comparedValue = arrayOfNulls<Any>(1)
                        decode(
                            1241 - Color.green(0),
                            (18952 - Color.green(0)).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4,
                            comparedValue
                        )
                        // When they differ, the nested object's member becomes the unlock code;
                        // JsonElement.toString returns JSON text, so a string member keeps its
                        // quotes when passed to isDaemon.read.
                        if (member.toString() != (comparedValue[0] as String).intern()) {
                            val objectKey = arrayOfNulls<Any>(1)
                            decode(
                                (KeyEvent.getMaxKeyCode() shr 16) + 1237,
                                View.combineMeasuredStates(0, 0).toChar(),
                                4 - (ViewConfiguration.getTouchSlop() shr 8),
                                objectKey
                            )
                            val responseObject = response.body()!!.get(
                                (objectKey[0] as String).intern()
                            ).asJsonObject
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val valueKey = arrayOfNulls<Any>(1)
                            decode(
                                1245 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "").toChar(),
                                10 - Gravity.getAbsoluteGravity(0, 0),
                                valueKey
                            )
                            val unlockValue = responseObject.get((valueKey[0] as String).intern())
                                .toString()
                            val removedText = arrayOfNulls<Any>(1)
                            decode(
                                1255 - ExpandableListView.getPackedPositionType(0L),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                View.MeasureSpec.getSize(0) + 1,
                                removedText
                            )

                            // The result of isDaemon.read on that text, with a decoded second
                            // argument, "" and false, becomes unLockCode, which the next callback
                            // hands to setResult.
                            unLockCode = isDaemon.read(
                                unlockValue,
                                (removedText[0] as String).intern(),
                                "",
                                false
                            )
                            // Replays the stored request so the new unLockCode reaches the library
                            // with the current PIN; the direct call after it repeats the same
                            // callback with the same arguments.
                            setCurrentHeadlessContext()
                            onRequireChallengeResponseAndUserPin(
                                unLockPinRequest, iReturnChallengeResponseAndUserPin, null
                            )
                            return
                        }
                    }
                    // When the compared member matched the decoded value, the nested error text
                    // goes through isDaemon.read and is shown as the dialog message; a missing
                    // body or member throws and is logged.
                    val errorObjectKey = arrayOfNulls<Any>(1)
                    decode(
                        1256 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        errorObjectKey
                    )
                    val errorObject = response.body()!!.get(
                        (errorObjectKey[0] as String).intern()
                    ).asJsonObject
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val errorValueKey = arrayOfNulls<Any>(1)
                    decode(
                        1261 - TextUtils.getCapsMode("", 0, 0),
                        (50815 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                        AndroidCharacter.getMirror('0').code - 41,
                        errorValueKey
                    )
                    val errorValue = errorObject.get((errorValueKey[0] as String).intern()).toString()
                    val removedText = arrayOfNulls<Any>(1)
                    decode(
                        ExpandableListView.getPackedPositionChild(0L) + 1256,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        removedText
                    )
                    val errorMessage = isDaemon.read(errorValue, (removedText[0] as String).intern(), "", false)
                    getUtility().showCustomToastDialog(
                        requireActivity(),
                        errorMessage,
                        this.resources?.getString(R.string.try_again_later)!!,
                        false
                    )
                } catch (e: Exception) {
                    val logMessage = arrayOfNulls<Any>(1)
                    decode(
                        TextUtils.indexOf("", '0', 0) + 1269,
                        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                        39 - View.resolveSizeAndState(0, 0, 0),
                        logMessage
                    )
                    PaciLog.e(
                        mTAG,
                        "${(logMessage[0] as String).intern()}${e.printStackTrace()}"
                    )
                }
            }

            // Non-200 replies only show a toast with the error body's toString; 200 replies go
            // through the same header tag check as the other branches.
            WebServiceTypes.CompletePINUnlockPost -> {
                try {
                    hideLoading()
                    val response =
                        jsonBody as Response<JsonObject>
                    if (response.code() != 200) {
                        Toast.makeText(
                            activity,
                            response.errorBody().toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // Compare the response header with the tag computed from the body
                    val headers = response.headers()
                    val headerName = arrayOfNulls<Any>(1)
                    decode(
                        1154 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (AndroidCharacter.getMirror('0').code + 57094).toChar(),
                        2 - TextUtils.lastIndexOf("", '0'),
                        headerName
                    )
                    val headerValue = headers.get(
                        (headerName[0] as String).intern()
                    )
                    val expectedValue = RsTag.GRSHV(response.body()!!.toString())
                    if (headerValue != expectedValue) {
                        val utility = getUtility()
                        val activity = requireActivity()
                        val title = resources?.getString(R.string.we_regret)!!
                        val message = resources?.getString(R.string.try_again)!!
                        val errorTag = arrayOfNulls<Any>(1)
                        decode(
                            TextUtils.lastIndexOf("", '0', 0) + 1158,
                            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            19 - TextUtils.getOffsetAfter("", 0),
                            errorTag
                        )
                        utility.generalErrorMessage(
                            activity,
                            title,
                            message, false, (errorTag[0] as String).intern()
                        )
                        return
                    }
                    // A 200 reply always enters this block: it stores null under a decoded key,
                    // logs a successful completion and shows the unlock success dialog, then
                    // returns.
                    if (response.code() in 200..299) {
                        val preferenceKey = arrayOfNulls<Any>(1)
                        decode(
                            1175 - MotionEvent.axisFromString(""),
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 3854).toChar(),
                            22 - ExpandableListView.getPackedPositionType(0L),
                            preferenceKey
                        )
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (preferenceKey[0] as String).intern(), null
                        )
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val serviceName = arrayOfNulls<Any>(1)
                        decode(
                            TextUtils.indexOf("", "", 0, 0) + 902,
                            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                            15 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            serviceName
                        )
                        getUtility().saveActivityLogs(
                            AddActivityLogModel(
                                getUtility().getDateFormat(),
                                (serviceName[0] as String).intern(),
                                getString(R.string.request_unlock_completion), getString(
                                    R.string.get_the_completion_message
                                ), isSuccess = true
                            )
                        )

                        CustomStatusDialog(
                            requireActivity(),
                            getString(R.string.card_locked_unlocked_successfully),
                            StatusType.UnLockSuccess
                        ).show()
                        return
                    }

                    val preferenceKey = arrayOfNulls<Any>(1)
                    decode(
                        1176 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3855).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 22,
                        preferenceKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (preferenceKey[0] as String).intern(), null
                    )
                    val maxVolume = AudioTrack.getMaxVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val serviceName = arrayOfNulls<Any>(1)
                    decode(
                        903 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        Color.green(0) + 14,
                        serviceName
                    )
                    getUtility().saveActivityLogs(
                        AddActivityLogModel(
                            getUtility().getDateFormat(),
                            (serviceName[0] as String).intern(),
                            getString(R.string.unlock_completion_request), getString(
                                R.string.card_haven_locked_unlocked_successfully
                            ), isSuccess = false
                        )
                    )

                    CustomStatusDialog(
                        requireActivity(),
                        getString(R.string.card_locked_unlocked_successfully),
                        StatusType.UnLockSuccess
                    ).show()
                } catch (e: Exception) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val logMessage = arrayOfNulls<Any>(1)
                    decode(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1197,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 53659).toChar(),
                        40 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        logMessage
                    )
                    PaciLog.e(
                        mTAG,
                        "${(logMessage[0] as String).intern()}${e.printStackTrace()}"
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Re-enables the button and hides loading whatever the request type, then branches on the enum
     * ordinal, so reordering WebServiceTypes changes which case runs.
     */
    override fun onFailureResults(
        errorMessage: Any?,
        requestType: WebServiceTypes,
        requestUrl: Any?
    ) {
        this.mConfirmRequestPinBtn?.setEnabled(true)
        hideLoading()
        when (requestType.ordinal) {
            12 -> {
                utility.showCustomToastDialog(requireActivity(),
                    getString(R.string.alert_error),
                    getString(R.string.alert_error_pin), false);
            }
            // Shows the error text in a long toast and navigates to the manage screen with the
            // generated action's id and arguments; a null errorMessage throws at !! before either
            // step.
            13 -> {
                val errorMsg = StringBuilder()
                errorMsg.append(errorMessage?.toString()!!)
                Toast.makeText(requireActivity(), errorMsg.toString(), Toast.LENGTH_LONG).show()

                val action =
                    MCIAuthenticateValidateQRPinDirections.actionMCIAuthenticateValidateQRPinToMCIManageScreen()
                NavHostFragment.findNavController(this).navigate(
                    action.actionId,
                    action.arguments,
                    null
                )
            }
            // Only a short toast; the screen stays in place.
            14 -> {
                val errorMsg = StringBuilder()
                errorMsg.append(errorMessage?.toString()!!)
                Toast.makeText(requireActivity(), errorMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads a decoded preference value, where !! throws when it is absent, and signs it again
     * through authenticateRequestSign, which starts a new sign task with that value.
     */
    override fun signingSuccess(signDataResponse: MyIdSignDataResponse) {
        val sharedPreferences = PaciSharedPreferences
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val decodeArgs = arrayOfNulls<Any>(1)
        decode(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 915,
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            24 - ExpandableListView.getPackedPositionGroup(0L),
            decodeArgs
        )

        val storedValue = sharedPreferences.getStringEncryptedSharedPreferences((decodeArgs[0] as String).intern())!!
        authenticateRequestSign(storedValue)
    }
}
