package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.navigation.fragment.navArgs
import com.mideria.Authentication
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import java.util.Random
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinTahaBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import common.Btn
import common.ContainerLayout
import common.DecodeCursor
import common.EntryTextView
import common.Injected
import common.MethodRegistry
import common.ProgressLayout
import common.TitleTextView

class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener,
    ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private lateinit var addHomeInteractionListener: AddHomeInteractionListener
    private lateinit var authentication: Authentication
    private lateinit var cIDCertificate: String
    private var cancelAuthStatus = false
    private lateinit var civilNo: String
    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private lateinit var customNFCInstructionDialog: CustomNFCInstructionDialog
    private lateinit var mConfirmRequestPinBtn: Btn
    private lateinit var mEnterPinTxt: EntryTextView
    private lateinit var mEnterPinViewLnr: ContainerLayout
    private lateinit var mItIsHighlyTxt: CustomTextView
    private var mLastClickTime: Long = 0L
    private lateinit var mParentView: FragmentAuthSignEnterPinTahaBinding
    private lateinit var mPinLockedTxt: CustomTextView
    private lateinit var mPinMustTxt: CustomTextView
    private lateinit var mPlsEnterHeaderTxt: CustomTextView
    private lateinit var mProgressBarLnr: ProgressLayout
    private lateinit var menterPinTitleTxt: TitleTextView

    @Injected
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    private lateinit var myIDSecurityLibrary: MyIDSecurityLibrary
    private lateinit var myIdentitySigningData: String
    private var onEnableNFC = false
    private lateinit var passport: String
    private lateinit var serialNumber: String

    private val mTAG: String

    init {
        val checkOffset = Color.argb(0, 0, 0, 0)
        val checkKey = (24912 - TextUtils.indexOf("", "")).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val checkLength = 30 - packedPositionForChild.compareTo(0L)
        val checkOut = arrayOfNulls<Any>(1)
        decodeString(checkOffset, checkKey, checkLength, checkOut)
        (checkOut[0] as String).intern()
        val tagOffset = ExpandableListView.getPackedPositionGroup(0L)
        val tagKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24912).toChar()
        val tagLength = Process.getGidForName("") + 32
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagOffset, tagKey, tagLength, tagOut)
        mTAG = (tagOut[0] as String).intern()
    }

    val args: MCIAuthenticateValidatePinArgs by navArgs()

    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?

    @JvmField
    val VERIFICATION_LEVEL: String?

    init {
        val registrationOffset = 31 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val registrationKey = (ExpandableListView.getPackedPositionChild(0L) + 28492).toChar()
        val registrationLength = 22 - Color.red(0)
        val registrationOut = arrayOfNulls<Any>(1)
        decodeString(registrationOffset, registrationKey, registrationLength, registrationOut)
        IS_ONLINE_REGISTRATION = PaciSharedPreferences.getBooleanEncryptedSharedPreferences((registrationOut[0] as String).intern())
        val levelOffset = Gravity.getAbsoluteGravity(0, 0) + 53
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val levelKey = (scrollFriction.compareTo(0.0f) - 1).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val levelLength = elapsedRealtimeNanos.compareTo(0L) + 16
        val levelOut = arrayOfNulls<Any>(1)
        decodeString(levelOffset, levelKey, levelLength, levelOut)
        VERIFICATION_LEVEL = PaciSharedPreferences.getStringEncryptedSharedPreferences((levelOut[0] as String).intern())
    }

    // Turns online NFC off and closes the NFC dialog when the reading window runs out.
    private val timerNFC = object : CountDownTimer(30000L, 1000L) {
        override fun onFinish() {
            if (this@MCIAuthenticateValidatePin_taha.activity is MCIHomeActivity) {
                val homeActivity = this@MCIAuthenticateValidatePin_taha.activity
                (homeActivity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    override fun onResume() {
        val ignored = 2 % 2
        val tick = accessState + 81
        accessTick = tick % 128
        if (tick % 2 == 0) {
            super.onResume()
            val onEnableNFC = this.onEnableNFC
            val fault = 58 / 0
            if (!onEnableNFC) {
                return
            }
        } else {
            super.onResume()
            if (!this.onEnableNFC) {
                return
            }
        }
        this.onEnableNFC = false
        checkNFCAvailability()
        val nextTick = accessState + 87
        accessTick = nextTick % 128
        val parity = nextTick % 2
    }

    override fun onAttach(context: Context) {
        val ignored = 2 % 2
        val tick = accessTick + 29
        accessState = tick % 128
        val parity = tick % 2
        super.onAttach(context)
        if (context is AddHomeInteractionListener) {
            val step = accessState + 7
            accessTick = step % 128
            if (step % 2 == 0) {
                addHomeInteractionListener = context
                val fault = 86 / 0
            } else {
                addHomeInteractionListener = context
            }
            return
        }
        val builder = StringBuilder().append(requireContext())
        val messageOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 348
        val messageKey = (12235 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        val messageLength = complexToFloat.compareTo(0.0f) + 44
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(messageOffset, messageKey, messageLength, messageOut)
        val message = builder.append((messageOut[0] as String).intern()).toString()
        throw RuntimeException(message)
    }

    companion object {
        var tokenValue = 0
        var tokenCalls = 0

        lateinit var mQrData: String
        lateinit var mStatusScreen: String

        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L
        private val nameBytes = byteArrayOf()
        private val nameOffset: Int
        private var decoderTick = 0
        private var decoderState = 0
        private var initState = 0
        private var initTick = 0

        @JvmField
        var accessState = 0

        @JvmField
        var accessTick = 0

        init {
            nameOffset = 251
            decoderTick = 0
            decoderState = 1
            initState = 0
            initTick = 1
            accessState = 0
            accessTick = 1
            initStatics()
            val tick = initTick + 69
            initState = tick % 128
            val parity = tick % 2
        }

        // Returns the cached value and draws a new random one every 9265770 calls.
        fun nextToken(): Int {
            val calls = tokenCalls
            val remainder = calls % 9265770
            tokenCalls = calls + 1
            if (remainder != 0) {
                return tokenValue
            }
            tokenValue = Random().nextInt()
            return tokenValue
        }

        // Decodes a string from encodedChars through reflectively resolved helper methods
        // and stores it in out[0].
        private fun decodeString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            val entryTick = decoderTick + 125
            decoderState = entryTick % 128
            val entryParity = entryTick % 2
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[offset + index]
                val expanded: Long = try {
                    val expandArgs = arrayOf<Any?>(encoded.code)
                    var expandMethod = MethodRegistry.lookup(648081927)
                    if (expandMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val position = packedPositionForGroup.compareTo(0L) + 414
                        val size = (ViewConfiguration.getWindowTouchSlop() shr 8) + 17
                        val seed = Color.alpha(0).toChar()
                        val firstByte: Byte = 0
                        val secondByte: Byte = firstByte
                        expandMethod = MethodRegistry.resolve(position, size, seed, 1102300725, false,
                            decodeText(firstByte.toShort(), secondByte.toShort(), (secondByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    (expandMethod as Method).invoke(null, *expandArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val charPosition = index.toLong()
                val currentKey = decodeKey
                val mixed: Long = try {
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = key.code
                    mixArgs[2] = currentKey
                    mixArgs[1] = charPosition
                    mixArgs[0] = expanded
                    var mixMethod = MethodRegistry.lookup(16836517)
                    if (mixMethod == null) {
                        mixMethod = MethodRegistry.resolve(173 - (Process.myPid() shr 22), Color.blue(0) + 17,
                            (12818 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), 1712575383, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (mixMethod as Method).invoke(null, *mixArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = mixed
                try {
                    val stepArgs = arrayOf<Any?>(cursor, cursor)
                    var stepMethod = MethodRegistry.lookup(-277636701)
                    if (stepMethod == null) {
                        val position = 264 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val size = View.getDefaultSize(0, 0) + 14
                        val seed = View.getDefaultSize(0, 0).toChar()
                        val firstByte: Byte = 0
                        val secondByte: Byte = firstByte
                        stepMethod = MethodRegistry.resolve(position, size, seed, -2006930031, false,
                            decodeText(firstByte.toShort(), secondByte.toShort(), secondByte.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    val stepArgs = arrayOf<Any?>(cursor, cursor)
                    var stepMethod = MethodRegistry.lookup(-277636701)
                    if (stepMethod == null) {
                        val position = KeyEvent.keyCodeFromString("") + 264
                        val size = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14
                        val seed = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val firstByte: Byte = 0
                        val secondByte: Byte = firstByte
                        stepMethod = MethodRegistry.resolve(position, size, seed, -2006930031, false,
                            decodeText(firstByte.toShort(), secondByte.toShort(), secondByte.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopTick = decoderTick + 33
                decoderState = loopTick % 128
                val loopParity = loopTick % 2
            }
            out[0] = String(chars)
        }
    }
}
