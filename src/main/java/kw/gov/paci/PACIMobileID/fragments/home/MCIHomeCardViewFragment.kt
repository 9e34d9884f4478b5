package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import biometry.MethodResolver
import o.ReadAllKeyIDsAndCertData
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeCardViewBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class MCIHomeCardViewFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    @JvmField
    var binding: FragmentHomeCardViewBinding? = null
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    var customQRCodeDialog: CustomQRCodeDialog? = null
        get() {
            val sum = stateD + 115
            stateC = sum % 128
            val dialog = field
            val next = stateC + 109
            stateD = next % 128
            return dialog
        }
        set(value) {
            val sum = stateD + 85
            stateC = sum % 128
            field = value
            val next = stateC + 25
            stateD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

    private val mTAG: String

    init {
        // The first decoded string is only interned; the second one becomes the tag.
        val firstOffset = android.os.Process.myPid() shr 22
        val firstKey = (36523 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        val firstLength = SystemClock.uptimeMillis().compareTo(0L) + 22
        val firstOut = arrayOfNulls<Any>(1)
        decryptText(firstOffset, firstKey, firstLength, firstOut)
        (firstOut[0] as String).intern()
        val pointLength = PointF.length(0.0f, 0.0f)
        val tagOffset = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
        val tagKey = (36523 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        val tagLength = (ViewConfiguration.getTouchSlop() shr 8) + 23
        val tagOut = arrayOfNulls<Any>(1)
        decryptText(tagOffset, tagKey, tagLength, tagOut)
        mTAG = (tagOut[0] as String).intern()
    }

    @JvmField
    var countDownTimer: CountDownTimer? = null

    override fun onAttach(context: Context) {
        val sum = stateD + 71
        stateC = sum % 128
        super.onAttach(context)
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context
            val next = stateC + 121
            stateD = next % 128
        } else {
            val builder = StringBuilder().append(requireContext())
            val offset = AndroidCharacter.getMirror('0').code + 445
            val key = (54172 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            val length = 44 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decryptText(offset, key, length, out)
            throw RuntimeException(builder.append((out[0] as String).intern()).toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val sum = stateC + 99
        stateD = sum % 128
        binding = FragmentHomeCardViewBinding.inflate(layoutInflater, container, false)
        val inflated = binding
        val root: View?
        if (inflated != null) {
            val next = stateC + 113
            stateD = next % 128
            root = inflated.root
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            val next = stateD + 43
            stateC = next % 128
            root = null
        }
        val done = stateC + 75
        stateD = done % 128
        return root
    }

    private var Vaccine_Data_Auto_Refresh_Call = false

    companion object {
        private val EMPTY_BYTES=(byteArrayOf())
        private val keyLength=(177)
        private var counterA=(0)
        private var counterB=(1)
        private var stateA=(0)
        private var stateB=(1)
        internal var stateC=(0)
        internal var stateD=(1)
        private var seedValue=(0L)
        private lateinit var keyChars: CharArray
        var counter=0
        var cachedId=0
        fun nextThreadId(): Int {
            val q=counter%5133284

            counter+=1
            if(q!=0){
                return cachedId}
            cachedId = java.lang.Thread.currentThread().getId().toInt()
            return cachedId
        }

        // Builds a string of the given length from keyChars through reflectively
        // resolved transforms and stores it in out[0].
        private fun decryptText(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val data = ReadAllKeyIDsAndCertData()
            val values = LongArray(length)
            data.index = 0
            val start = counterA + 51
            counterB = start % 128
            while (true) {
                if (data.index >= length) {
                    val chars = CharArray(length)
                    data.index = 0
                    while (true) {
                        if (data.index >= length) {
                            val text = String(chars)
                            val end = counterB + 75
                            counterA = end % 128
                            out[0] = text
                            return
                        }
                        chars[data.index] = values[data.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(data, data)
                            var method: Any? = MethodResolver.findCached(-277636701)
                            if (method == null) {
                                val first = 264 - (android.os.Process.myPid() shr 22)
                                val second = (ViewConfiguration.getWindowTouchSlop() shr 8) + 14
                                val minVolume = AudioTrack.getMinVolume()
                                val third = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                method = MethodResolver.resolve(first, second, third, -2006930031, false,
                                    decodeString(b.toShort(), b1.toShort(), (-b1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val step = counterB + 43
                counterA = step % 128
                if (step % 2 == 0) {
                    val position = data.index
                    val source = keyChars[offset + position]
                    val mixed = try {
                        val args = arrayOf<Any?>(source.code)
                        var method: Any? = MethodResolver.findCached(648081927)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val first = 414 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val second = 17 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val third = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method = MethodResolver.resolve(first, second, third, 1102300725, false,
                                decodeString(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = position.toLong()
                    val seed = seedValue
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = index
                        args[0] = mixed
                        var method: Any? = MethodResolver.findCached(16836517)
                        if (method == null) {
                            val first = KeyEvent.normalizeMetaState(0) + 173
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodResolver.resolve(first,
                                17 - packedPosition.compareTo(0L),
                                (Color.red(0) + 12818).toChar(), 1712575383, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = result
                    try {
                        val args = arrayOf<Any?>(data, data)
                        var method: Any? = MethodResolver.findCached(-277636701)
                        if (method == null) {
                            val first = SystemClock.elapsedRealtime().compareTo(0L) + 263
                            val second = 14 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val third = (MotionEvent.axisFromString("") + 1).toChar()
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method = MethodResolver.resolve(first, second, third, -2006930031, false,
                                decodeString(b.toShort(), b1.toShort(), (-b1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val position = data.index
                val source = keyChars[offset / position]
                val mixed = try {
                    val args = arrayOf<Any?>(source.code)
                    var method: Any? = MethodResolver.findCached(648081927)
                    if (method == null) {
                        val first = 414 - TextUtils.getCapsMode("", 0, 0)
                        val second = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17
                        val third = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodResolver.resolve(first, second, third, 1102300725, false,
                            decodeString(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = position.toLong()
                val seed = seedValue
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mixed
                    var method: Any? = MethodResolver.findCached(16836517)
                    if (method == null) {
                        method = MethodResolver.resolve(172 - MotionEvent.axisFromString(""),
                            17 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12818).toChar(),
                            1712575383, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                try {
                    val args = arrayOf<Any?>(data, data)
                    var method: Any? = MethodResolver.findCached(-277636701)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val first = packedPosition.compareTo(0L) + 264
                        val second = android.os.Process.getGidForName("") + 15
                        val third = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodResolver.resolve(first, second, third, -2006930031, false,
                            decodeString(b.toShort(), b1.toShort(), (-b1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        init {
            initializeStatics()
            val sum = stateB + 15
            stateA = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }


}
