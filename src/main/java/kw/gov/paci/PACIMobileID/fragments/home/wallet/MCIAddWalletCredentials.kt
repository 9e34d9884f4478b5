package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.adapters.AddCredentialsAdapter
import kw.gov.paci.PACIMobileID.databinding.FragmentAddWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseData
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.BackSignal
import o.CharDecoder
import o.DecodeState
import o.Injected
import o.MethodResolver

class MCIAddWalletCredentials : BaseFragment(), ResponseListener, WalletListener {
    private var binding: FragmentAddWalletCredentialsBinding? = null

    @field:Injected
    lateinit var webServiceUtil: WebServiceUtil
    private var credentialUserResponseData: CredentialUserResponseData? = null

    // Decodes a string whose interned value is not kept.
    init {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val decoded = arrayOfNulls<Any>(1)
        decodeBlockChars(
            charArrayOf(),
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 22,
            decoded
        )
        (decoded[0] as String).intern()
    }

    private val mTAG: String = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeBlockChars(charArrayOf(), AndroidCharacter.getMirror('0').code - 25, decoded)
        (decoded[0] as String).intern()
    }
    private var mWalletCredentialsList = ArrayList<CredentialTypes>()
    private val backToMCIWalletCredentialsCategory = BackSignal<Boolean>()
    private var mAddCredentialsAdapter: AddCredentialsAdapter? = null
    lateinit var countDownTimer: CountDownTimer
    private var credentialStoreResponse = CredentialStoreResponse()
    private var credentialName: String = ""
    private var selectedCredentialProviders: CredentialProviders? = null
    private var credentialTypes: CredentialTypes? = null

    companion object {
        private var keyCharB: Char = 0.toChar()
        private var keyCharD: Char = 0.toChar()
        private var keyCharA: Char = 0.toChar()
        var sequenceValue: Int = 0
        fun nextTick(): Int {
            val divisor = 5921727
            val cnt = sequenceCounter
            sequenceCounter++
            val seg = cnt % divisor
            if (seg == 0) {
                sequenceValue = SystemClock.elapsedRealtime().toInt()
            }
            return sequenceValue
        }
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        private var metaIndex: Int = 1
        private var keyLong: Long = 0L
        private var mediaIndex: Int = 1
        var sequenceCounter: Int = 0
        private var keyCharC: Char = 0.toChar()
        private val argumentBytes = byteArrayOf()
        private val argumentSeed = 43
        private val secondaryBytes = byteArrayOf()
        private val secondarySeed = 15
        private val primaryBytes = byteArrayOf()
        private val primarySeed = 27
        private var searchIndex: Int = 0
        private var itemIndex: Int = 0

        init {
            initTables()
            val rawMeta = searchIndex + 45
            metaIndex = rawMeta % 128
        }

        // Decodes chars masked with keyLong; each char is unmasked by a method resolved through reflection.
        private fun decodeXorChars(chars: CharArray, length: Int, result: Array<Any?>) {
            val state = CharDecoder()
            val decoded = CharDecoder.prepareBuffer(keyLong xor 0x27f7690c7ba627dcL, chars, length)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                val masked = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyLong
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = masked
                    var method = MethodResolver.lookup(-2041294196)
                    if (method == null) {
                        val first = (ViewConfiguration.getEdgeSlop() shr 16) + 937
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val second = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 27
                        val elapsed = SystemClock.elapsedRealtime()
                        val third = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()
                        val seed = (argumentSeed and 0xf6).toByte()
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            first, second, third, -515414338, false,
                            decodeStringJ(seed.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(736439531)
                    if (method == null) {
                        val first = 461 - ExpandableListView.getPackedPositionType(0L)
                        val second = 19 - (ViewConfiguration.getTouchSlop() shr 8)
                        val third = (43285 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val seed = (argumentSeed - 5).toByte()
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            first, second, third, 1291196633, false,
                            decodeStringJ(seed.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tick = callCounterB + 73
                callCounterA = tick % 128
            }
            val text = String(decoded, 4, decoded.size - 4)
            val tick = callCounterB + 115
            callCounterA = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        // Decodes chars two at a time with 16 rounds keyed by keyCharA..keyCharD; the round step is resolved through reflection.
        private fun decodeBlockChars(chars: CharArray, length: Int, result: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < chars.size) {
                val tick = callCounterB + 123
                callCounterA = tick % 128
                var delta = 58224
                if (tick % 2 != 0) {
                    pair[1] = chars[state.position]
                    pair[1] = chars[state.position]
                } else {
                    pair[0] = chars[state.position]
                    pair[1] = chars[state.position + 1]
                }
                repeat(16) {
                    val roundTick = callCounterA + 7
                    callCounterB = roundTick % 128
                    val right = pair[1]
                    val left = pair[0]
                    val mixedLeft = (left.code + delta) xor
                        ((left.code shl 4) + (keyCharA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = keyCharC
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = MethodResolver.lookup(-1832832055)
                        if (method == null) {
                            val first = KeyEvent.getModifierMetaStateMask().toByte() + 397
                            val second = 18 - TextUtils.getCapsMode("", 0, 0)
                            val third = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val seed = (argumentBytes[0] - 1).toByte()
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                first, second, third, -170784773, false,
                                decodeStringJ(seed.toShort(), zero.toInt(), zero),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (keyCharD.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = keyCharB
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = MethodResolver.lookup(-1832832055)
                        if (method == null) {
                            val first = 396 - (ViewConfiguration.getTouchSlop() shr 8)
                            val second = TextUtils.indexOf("", "") + 18
                            val third = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val seed = (argumentBytes[0] - 1).toByte()
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                first, second, third, -170784773, false,
                                decodeStringJ(seed.toShort(), zero.toInt(), zero),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    delta -= 40503
                }
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(1303625070)
                    if (method == null) {
                        val first = 521 - View.resolveSizeAndState(0, 0, 0)
                        val second = 21 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val third = (Color.argb(0, 0, 0, 0) + 45540).toChar()
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            first, second, third, 715163996, false,
                            decodeStringJ(zero.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endTick = callCounterA + 119
                callCounterB = endTick % 128
            }
            result[0] = String(decoded, 0, length)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAddWalletCredentialsBinding.inflate(inflater, container, false)
        return binding?.let {
            val before = mediaIndex + 17
            itemIndex = before % 128
            val root = it.root
            val after = itemIndex + 29
            mediaIndex = after % 128
            root
        }
    }

}
