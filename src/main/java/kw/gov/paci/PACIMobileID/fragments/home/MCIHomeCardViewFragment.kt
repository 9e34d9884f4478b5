/*
 * Shows the stored civil ID card images in a slider and handles the results of the card screen's
 * web calls: card images, identity QR code, renewal check, vaccine data and notification count.
 * Card images come from encrypted preferences when both sides are stored; otherwise they come from
 * the idshr web call, whose success handler saves them and redraws. Every request goes through
 * callWebserviceApi with this fragment as listener. onSuccessResults and onFailureResults branch
 * on WebServiceTypes, and a success body is parsed only after a response header equals RsTag.GRSHV
 * of that body. Preference keys, paths and log text are built at runtime by decryptText and
 * AuthQrStrings, which invoke char transforms resolved through reflection, and companion counters
 * such as stateC and stateD are shared by all instances.
 */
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
import support.MethodResolver
import o.ReadAllKeyIDsAndCertData
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeCardViewBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import android.graphics.drawable.ColorDrawable
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareIdentity
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.ModalDTO
import kw.gov.paci.PACIMobileID.datamodel.ResponseDTO
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.utils.Constant
import android.content.pm.ActivityInfo
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityQRData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityQRIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.log.PaciLog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import com.smarteist.autoimageslider.SliderAnimations
import java.io.File
import java.io.OutputStream
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.adapters.SliderItem
import android.content.DialogInterface
import android.view.Window
import java.util.Objects
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenew
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewError
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseError
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvSt
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRError
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRResponseData
import retrofit2.Response
import o.RemainingAttempts
import o.getAlgorithm
import o.loadPrivateExponent
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.customdialogs.CustomToastDialog

/**
 * Card tab screen. It must be attached to a host that implements AddHomeInteractionListener, and
 * it receives web-call results through ResponseListener. onClick does nothing with the id it
 * reads, so the buttons are wired with lambdas in onViewCreated instead.
 */
class MCIHomeCardViewFragment() : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    var binding: FragmentHomeCardViewBinding? = null

    /**
     * Set only in onAttach, and only when the host implements the interface. It is cleared in
     * onDestroyView. The renew handler calls it with a null-checked call, so a result that arrives
     * after the view is destroyed skips the navigation to the renewal screen.
     */
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    /**
     * Holds the identity QR dialog built in onResponse or in the postGetAuthIdentityQR success
     * branch. onResume and onPause read isShowing through it to decide whether the window keeps
     * FLAG_SECURE. Each get and each set also advances the shared stateC and stateD counters.
     */
    var customQRCodeDialog: CustomQRCodeDialog? = null
        get() {
            // Getter trace with stateD = 1: sum = 116 so stateC = 116, then next = 225 so stateD =
            // 97. The stored dialog is returned unchanged, whatever the counters hold.
            val sum = stateD + 115
            stateC = sum % 128
            val dialog = field
            val next = stateC + 109
            stateD = next % 128
            return dialog
        }
        set(value) {
            // Setter trace with stateD = 1: stateC = 86, the field is stored, next = 111 and
            // stateD = 111. Because 111 is odd, no exception is thrown.
            val sum = stateD + 85
            stateC = sum % 128
            // The field is written before the parity test, so the new dialog is kept on either
            // path of that test.
            field = value
            val next = stateC + 25
            stateD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Starts as the simple class name, because property initializers and init blocks run in source
     * order. The init block below then replaces it with a decoded tag, and every PaciLog.e call in
     * this class uses that tag.
     */
    private var mTAG: String = MCIHomeCardViewFragment::class.java.simpleName

    init {
        // The first decoded string is only interned; the second one becomes the tag.
        val firstOffset = android.os.Process.myPid() shr 22
        val firstKey = (36523 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        // Uptime is always positive, so compareTo(0L) is 1 and the first decoded text is 23 chars
        // long.
        val firstLength = SystemClock.uptimeMillis().compareTo(0L) + 22
        val firstOut = arrayOfNulls<Any>(1)
        decryptText(firstOffset, firstKey, firstLength, firstOut)
        (firstOut[0] as String).intern()
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so tagOffset is 0 and the tag's chars are taken from the start
        // of keyChars onward.
        val tagOffset = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
        val tagKey = (36523 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        val tagLength = (ViewConfiguration.getTouchSlop() shr 8) + 23
        val tagOut = arrayOfNulls<Any>(1)
        decryptText(tagOffset, tagKey, tagLength, tagOut)
        mTAG = (tagOut[0] as String).intern()
    }

    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Calls super first, then requires the host to implement AddHomeInteractionListener. Any other
     * host makes attachment fail with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        val sum = stateD + 71
        stateC = sum % 128
        super.onAttach(context)
        // With stateD at its initial 1, sum is 72. That is even, so the ArithmeticException branch
        // is skipped and stateC becomes 72.
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context
            val next = stateC + 121
            stateD = next % 128
        } else {
            // The failure message joins requireContext()'s text with decoded text. requireContext
            // succeeds here because super.onAttach has already attached the host.
            val builder = StringBuilder().append(requireContext())
            val offset = AndroidCharacter.getMirror('0').code + 445
            val key = (54172 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            val length = 44 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decryptText(offset, key, length, out)
            throw RuntimeException(builder.append((out[0] as String).intern()).toString())
        }
    }

    /**
     * Inflates the layout into binding with attachToParent false, because the fragment manager
     * adds the returned root itself. The root is null only when binding is null.
     */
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

    /**
     * When false, both a completed and a failed xtndat call go on to checkRenewData. When true,
     * either outcome only clears the flag and stops.
     */
    private var Vaccine_Data_Auto_Refresh_Call : Boolean = false

    /**
     * State shared by every instance: the counters advanced by the accessors and callbacks, the
     * tables read by decryptText and decode, and the civilIDShare selector that links
     * getQrCodeDataFromServer to onResponse.
     */
    companion object {
        private val EMPTY_BYTES=(byteArrayOf())

        private val keyLength=(177)

        private var counterA=(0)

        private var counterB=(1)

        private var stateA=(0)

        private var stateB=(1)

        /**
         * Each update of stateC and stateD takes a sum of non-negative values modulo 128, so both
         * stay in 0..127.
         */
        internal var stateC=(0)

        internal var stateD=(1)

        /**
         * Passed as the seed argument to every second transform in decryptText. It stays 0 in this
         * class, so every call passes a seed of 0.
         */
        private var seedValue=(0L)

        /**
         * Source table for decryptText. Output char i starts from keyChars[offset + i], so offset
         * + length must stay within its size.
         */
        private lateinit var keyChars: CharArray

        var counter=0

        var cachedId=0

        /**
         * Same cache scheme as threadId, but with its own counter and cachedId. The thread id is
         * read on calls 0, 5133284, 10266568 and so on, and the value from the last refresh is
         * returned in between, even when another thread calls.
         */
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
            // Works in two passes. The first fills values by sending each source char through two
            // reflected transforms. The second narrows each Long to a char and builds the String,
            // which is handed back in out[0] because the function returns nothing.
            val data = ReadAllKeyIDsAndCertData()
            val values = LongArray(length)
            data.index = 0
            // Parity rule: counterA is only ever set to even values, so counterB = (counterA + 51)
            // % 128 is odd and step = counterB + 43 is even. Trace from the initial state:
            // counterB = 51, step = 94, counterA is 94 during the loop and 126 after it.
            val start = counterA + 51
            counterB = start % 128
            while (true) {
                // data.index is the shared cursor for both passes. Reaching length ends the first
                // pass, and the cursor is reset to 0 before the second pass starts.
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
                        // toInt().toChar() keeps only the low 16 bits of each Long, so any higher
                        // bits left by the transforms are dropped.
                        chars[data.index] = values[data.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(data, data)
                            // The Method is looked up by id first and resolved from the computed
                            // arguments only when that lookup returns null. It is invoked with a
                            // null receiver, so it must be static. Nothing else in this loop
                            // changes data.index, so this call is what lets the cursor reach
                            // length.
                            var method: Any? = MethodResolver.findCached(-277636701)
                            if (method == null) {
                                val first = 264 - (android.os.Process.myPid() shr 22)
                                val second = (ViewConfiguration.getWindowTouchSlop() shr 8) + 14
                                val minVolume = AudioTrack.getMinVolume()
                                val third = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                method = MethodResolver.resolve(first, second, third, -2006930031, false,
                                    decode(b.toShort(), b1.toShort(), (-b1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps a failure of the target in
                            // InvocationTargetException. Rethrowing its cause lets callers see the
                            // target's own exception, and the throwable itself is thrown when
                            // there is no cause.
                            throw e.cause ?: e
                        }
                    }
                }
                val step = counterB + 43
                counterA = step % 128
                if (step % 2 == 0) {
                    val position = data.index
                    // The source char for position i is keyChars[offset + i], so calls with
                    // different offsets read different slices of the same table.
                    val source = keyChars[offset + position]
                    val mixed = try {
                        // First transform: the source char code goes in as an Int and comes back
                        // as a Long, which becomes the mixed input to the second transform.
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
                                decode(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = position.toLong()
                    val seed = seedValue
                    // Second transform: it receives the mixed value, the position, seedValue and
                    // the key code in that order. Its Long result is stored in values[position]
                    // for the second pass.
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
                    // Same cursor step as in the second pass. The continue after it returns to the
                    // loop head, which checks data.index against length again.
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
                                decode(b.toShort(), b1.toShort(), (-b1).toByte().toShort()),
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
                            decode(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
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
                            decode(b.toShort(), b1.toShort(), (-b1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * initCharTable runs before the parity test. From stateB = 1, sum = 16, so stateA = 16 and
         * the NullPointerException branch is skipped.
         */
        init {
            initCharTable()
            val sum = stateB + 15
            stateA = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Set to idshr by getQrCodeDataFromServer and read with !! by onResponse, so onResponse
         * needs at least one earlier QR request in the process. Because it lives in the companion,
         * it is shared by all instances.
         */
        private var civilIDShare: WebServiceTypes? = null

        // State used by decodeString to restore the encoded strings
        private var decodeKey: Long = 0

        private var decodeTable: CharArray? = null

        private var decodeSeed: Int = 0

        private var charTableKey = 0L

        private var charTable: CharArray? = null

        // Fills the lookup table and key read by decodeString.
        @JvmStatic
        internal fun initCharTable() {
            // The string's ISO-8859-1 bytes are viewed as big-endian chars, two bytes per char,
            // and 824 chars (1648 bytes) are copied into the table.
            val table = CharArray(824)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 824)
            charTable = table
            charTableKey = -786750398825361827L
        }

        @JvmField
        var callCount = 0

        @JvmField
        var cachedThreadId = 0

        private val stringData = byteArrayOf()

        // Builds a string from a seed value followed by the running deltas in stringData.
        private fun decode(length: Short, offset: Short, seed: Short): String {
            val data: ByteArray? = stringData
            // The first output byte comes straight from seed as 122 - seed * 53. Each later byte
            // adds the next stringData entry to the running value, starting at stringData[offset +
            // 5] because index is incremented before each read.
            var value = 122 - seed * 53
            var index = offset + 4
            // The output holds length * 2 + 1 bytes, for example 7 for length 3. Every call in
            // this class passes length 0, so the loop writes one byte and returns before it reads
            // stringData.
            val last = length * 2
            val out = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) uses 0 as the high byte of every char, so each
                    // byte becomes one char in the 0..255 range.
                    return java.lang.String(out, 0).toString()
                }
                position++
                index++
                value += data!![index]
            }
        }

        // Throws any Throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // T is erased at run time, so the cast never fails and the throwable is thrown as it
            // is. Checked exceptions pass through without a throws declaration, and the declared
            // RuntimeException return value is never produced.
            throw thrown as T
        }

        // Returns the cached thread id, refreshing it once every 5133284 calls.
        fun threadId(): Int {
            val count = callCount
            // The remainder is 0 on call 0 and on every 5133284th call after it, so the thread id
            // is refreshed there. Once callCount overflows to a negative value, the remainder is 0
            // or negative, and only 0 triggers a refresh.
            val remainder = count % 5133284
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            cachedThreadId = Thread.currentThread().id.toInt()
            return cachedThreadId
        }
    }

    /**
     * Loads the card from preferences or the network, then wires the COVID dialogs, the renewal
     * notification fetch, and the share, rotate, QR and verify buttons. getcivilIdCard runs before
     * any of these listeners is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The specimen label is hidden on every view creation, whatever the layout sets.
        binding?.txtSpicemen?.visibility = View.GONE
        getcivilIdCard()
        utility.setNotificationImage(activity as MCIHomeActivity)
        setCovidView()
        binding?.lnrCovid19?.setOnClickListener {
            // The tapped view is made unclickable before the dialog opens and clickable again on
            // dismiss or cancel, so rapid taps cannot stack several dialogs. The qualified this
            // makes binding refer to the fragment rather than to any member of the dialog inside
            // apply.
            binding?.lnrCovid19?.isClickable = false
            CustomCovidDialog(activity, utility, webServiceUtil).apply {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
                setOnDismissListener {
                    this@MCIHomeCardViewFragment.binding?.lnrCovid19?.isClickable = true
                }

                setOnCancelListener {
                    this@MCIHomeCardViewFragment.binding?.lnrCovid19?.isClickable = true
                }
            }
        }
        // Second COVID entry point with the same click guard, tied to lnrCovid19One.
        binding?.lnrCovid19One?.setOnClickListener {
            binding?.lnrCovid19One?.isClickable = false
            CustomCovidDialog(activity, utility, webServiceUtil).apply {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
                setOnDismissListener {
                    this@MCIHomeCardViewFragment.binding?.lnrCovid19One?.isClickable = true
                }

                setOnCancelListener {
                    this@MCIHomeCardViewFragment.binding?.lnrCovid19One?.isClickable = true
                }
            }
        }

        // The flag is cleared only when the network is up and the request is sent. When offline it
        // stays set, so the next view creation tries getDigitalSignList again.
        if (PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN) {
            if (!utility.isNetworkAvailable())
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.connection_not_avialible),
                    Toast.LENGTH_SHORT
                ).show()
            else {
                PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN = false
                hideLoading()
                getDigitalSignList()
            }
        }

        PaciConstants.setTermsConditionsScreenCount(1)
        // Preference keys are decoded at runtime
        val enabledFlagKey = arrayOfNulls<Any>(1)
        decryptText(
            738 - Color.alpha(0),
            (TextUtils.getOffsetBefore("", 0) + 6784).toChar(),
            32 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            enabledFlagKey
        )
        // The stored time is read only when the boolean preference is true and the long check
        // value is above 0. A missing long counts as 0 and skips the read.
        if (PaciSharedPreferences.getBooleanEncryptedSharedPreferences((enabledFlagKey[0] as String).intern()) == true) {
            val timeCheckKey = arrayOfNulls<Any>(1)
            decryptText(
                769 - MotionEvent.axisFromString(""),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                31 - Color.blue(0),
                timeCheckKey
            )
            if ((PaciSharedPreferences.getLongEncryptedSharedPreferences((timeCheckKey[0] as String).intern()) ?: 0L) > 0) {
                val timeValueKey = arrayOfNulls<Any>(1)
                decryptText(
                    660 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    timeValueKey
                )
                val storeTime =
                    PaciSharedPreferences.getLongEncryptedSharedPreferences((timeValueKey[0] as String).intern())
                val cal: Calendar = Calendar.getInstance()
                cal.time = Date()
                val diffMilis: Long = storeTime!! - cal.timeInMillis
            }
        }

        // shareCivilIDImage writes the stored images to files before sharing them. With no stored
        // image the tap does nothing.
        binding?.shareBtn?.setOnClickListener {
            shareCivilIDImage()
        }

        val shareFlagKey = arrayOfNulls<Any>(1)
        decryptText(
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 801,
            (64205 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            TextUtils.indexOf("", '0', 0, 0) + 24,
            shareFlagKey
        )
        val isShareAllowed =
            PaciSharedPreferences.getBooleanEncryptedSharedPreferences((shareFlagKey[0] as String).intern())
        if (isShareAllowed != null) {
            if (isShareAllowed)
                binding?.shareBtn?.visibility = View.VISIBLE
            else
                binding?.shareBtn?.visibility = View.VISIBLE
        }


        // Rotate flips the slider that drawCivilIdCard built, QR starts the server request, and
        // verify navigates to the scan screen.
        binding?.cardViewRotate?.setOnClickListener { cardViewRotate() }
        binding?.qrCodeBtn?.setOnClickListener { qrCodeOpen() }
        binding?.verifyBtn?.setOnClickListener { verifyOpen() }

    }

    // Shows the other side of the card.
    private fun cardViewRotate() {
        // Uses the adapter that drawCivilIdCard installs. It holds the front item, the back item
        // or both, in that order.
        binding?.imageSlider?.showNextSlide()
    }

    private fun qrCodeOpen() {
        // The dialog is not opened here. It is created in the postGetAuthIdentityQR branch of
        // onSuccessResults once the server answers.
        getQrCodeDataFromServer()
    }

    private fun verifyOpen() {
        // Uses the generated navigation direction, so the graph must define this action from this
        // fragment.
        findNavController().navigate(MCIHomeCardViewFragmentDirections.actionMCIHomeCardViewFragmentToScanFragment())
    }

    /**
     * Marks the card tab, clears the host's onResumeCalled flag, stores false under a decoded key,
     * allows all rotations and sets bar visibility by orientation. FLAG_SECURE follows the QR
     * dialog: it is set while the dialog shows and cleared otherwise, including when no dialog has
     * been built.
     */
    override fun onResume() {
        super.onResume()
        (activity as MCIHomeActivity).mBottomNavigationView?.menu?.findItem(R.id.MCIHomeCardTab)?.isChecked = true
        //clear onResume calls

        if (activity!=null){
            (activity as MCIHomeActivity).onResumeCalled = false
        }

        val keyHolder = arrayOfNulls<Any>(1)
        decryptText(
            538 - Process.getElapsedCpuTime().compareTo(0L),
            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19047).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 35,
            keyHolder
        )
        // Written on every resume, so a true value stored under this key elsewhere is reset
        // whenever the card tab comes back.
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            (keyHolder[0] as String).intern(),
            false
        )
        // onStop and onDestroyView lock the activity back to portrait, so full-sensor rotation
        // lasts only while this fragment is started.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_FULL_SENSOR

        // Disabling bottom nav in Landscape mode
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.GONE
            (activity as MCIHomeActivity).mAppBar?.visibility = View.VISIBLE
        } else {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.VISIBLE
            (activity as MCIHomeActivity).mAppBar?.visibility = View.VISIBLE
        }
        // The dialog is read twice through its getter when it exists, so this check advances
        // stateC and stateD twice.
        if (customQRCodeDialog != null && customQRCodeDialog!!.isShowing) {
            requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    /**
     * Unlike onResume, this changes nothing when no dialog has been built. With a dialog,
     * FLAG_SECURE is set while it shows, which keeps the window content out of screenshots and the
     * recent-apps preview.
     */
    override fun onPause() {
        super.onPause()
        if (customQRCodeDialog != null) {
            if (customQRCodeDialog!!.isShowing) {
                requireActivity().window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * Requests both card images with type idshr. The result goes to onSuccessResults, which stores
     * front and back and calls drawCivilIdCard. The showLoading here pairs with the hideLoading at
     * the top of onSuccessResults and onFailureResults.
     */
    private fun getCivilIDShareImg() {
        showLoading()
        val deviceDetails: DeviceDetails =
            utility.deviceDetails
        val idRefHolder = arrayOfNulls<Any>(1)
        decryptText(
            View.resolveSize(0, 0) + 23,
            View.resolveSizeAndState(0, 0, 0).toChar(),
            7 - KeyEvent.getModifierMetaStateMask().toByte(),
            idRefHolder
        )
        val idRefShare = PaciSharedPreferences.getStringEncryptedSharedPreferences((idRefHolder[0] as String).intern())
        val civilIdHolder = arrayOfNulls<Any>(1)
        decryptText(
            31 - (Process.myTid() shr 22),
            (53837 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            7 - Color.blue(0),
            civilIdHolder
        )
        val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdHolder[0] as String).intern())
        // Identity and data carry the same two values. The value read next is not part of the
        // body; it is the first argument of callWebserviceApi.
        val identity = CivilIDShareIdentity(civilId, idRefShare)
        val data = CivilIDShareData(civilId, idRefShare)
        val idRefSharedHolder = arrayOfNulls<Any>(1)
        decryptText(
            62 - ExpandableListView.getPackedPositionType(0L),
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            22 - View.resolveSize(0, 0),
            idRefSharedHolder
        )
        val idRefShared =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((idRefSharedHolder[0] as String).intern())
        val body = CivilIDShareModel(identity, data, deviceDetails)
        val pathHolder = arrayOfNulls<Any>(1)
        decryptText(
            136 - TextUtils.indexOf("", '0'),
            Color.blue(0).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
            pathHolder
        )

        // appNotificationId and deviceDatetime are unwrapped with !!, so device details without
        // them throw NullPointerException here.
        webServiceUtil.callWebserviceApi(
            idRefShared,
            body,
            WebServiceTypes.idshr,
            (pathHolder[0] as String).intern(),
            this,
            RqTag.GRHV(body, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        )
    }

    /**
     * Entry point for the QR button. It marks civilIDShare as idshr for onResponse. When online,
     * it reads the notification id, device id and public key and posts them through
     * postGetAuthIdentityQRStatusMethod; offline, it hides the loader and shows a toast.
     */
    private fun getQrCodeDataFromServer() {
        civilIDShare = WebServiceTypes.idshr
        try {
            showLoading()
            utility.setNotificationImage(activity as MCIHomeActivity?)
            if (utility.isNetworkAvailable) {
                // Preference keys are stored encoded and decoded at runtime
                val notificationIdKey = arrayOfNulls<Any>(1)
                decryptText(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    notificationIdKey
                )
                val mAppNotificationId = PaciSharedPreferences
                    .getStringEncryptedSharedPreferences((notificationIdKey[0] as String).intern())

                val udIdKey = arrayOfNulls<Any>(1)
                decryptText(
                    31 - (android.os.Process.myPid() shr 22),
                    (53837 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 8,
                    udIdKey
                )
                val mUdIdFromPref = PaciSharedPreferences
                    .getStringEncryptedSharedPreferences((udIdKey[0] as String).intern())

                val publicKeyKey = arrayOfNulls<Any>(1)
                decryptText(
                    61 - android.os.Process.getGidForName(""),
                    Color.argb(0, 0, 0, 0).toChar(),
                    Color.blue(0) + 22,
                    publicKeyKey
                )
                val mPublicKey = PaciSharedPreferences
                    .getStringEncryptedSharedPreferences((publicKeyKey[0] as String).intern())


                // Each value is unwrapped with !!, so a missing preference throws
                // NullPointerException, which the catch below logs.
                postGetAuthIdentityQRStatusMethod(
                    mPublicKey!!,
                    mAppNotificationId!!,
                    mUdIdFromPref!!
                )
            } else {
                hideLoading()
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // Any Exception during request setup ends here and is only logged; nothing is shown to
            // the user.
            val message = arrayOfNulls<Any>(1)
            decryptText(
                (ViewConfiguration.getTouchSlop() shr 8) + 205,
                (46707 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                KeyEvent.getDeadChar(0, 0) + 19,
                message
            )
            PaciLog.e(mTAG, (message[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Runs on lifecycleScope. When civilIDShare has the ordinal Constant.IDSHR_CONSTANT, it stores
     * the QR payload and reloads the card.
     */
    fun onResponse(responseDTO: ResponseDTO) {

        lifecycleScope.launch {
            // civilIDShare!! throws when getQrCodeDataFromServer has not yet run in this process,
            // because only that method sets it.
            if (civilIDShare!!.ordinal == Constant.IDSHR_CONSTANT.toInt()) {
                // The dialog is built but not shown, so isShowing is false and the branch below
                // clears FLAG_SECURE.
                customQRCodeDialog = CustomQRCodeDialog(requireActivity(), null, responseDTO.qrCode)
                if (customQRCodeDialog!!.isShowing) {
                    requireActivity().window?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                } else {
                    requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                val qrCodeData = responseDTO.qrCode
                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                    Constant.KEY_QR_CODE_DATA,
                    qrCodeData
                )
                // Reloads the card afterwards. It draws from preferences when both images are
                // stored and otherwise fetches them again.
                getcivilIdCard()
            }
        }
    }

    /**
     * Chooses the card source. Both stored image strings present means drawCivilIdCard; otherwise
     * it fetches over the network when online, and failing that shows the no-connection dialog
     * that returns to the home tab. A missing image on either side leads to a full refetch.
     */
    private fun getcivilIdCard() {
        // Once evaluated, these arguments are the ones the idshr success handler uses to store the
        // front image, and the next key's arguments match its back image. This therefore reads
        // what that handler saved.
        val imageKeyHolder = arrayOfNulls<Any>(1)
        decryptText(
            90 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 21,
            imageKeyHolder
        )
        val imageString =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((imageKeyHolder[0] as String).intern())
        if (!imageString.isNullOrEmpty()) {
            val cardKeyHolder = arrayOfNulls<Any>(1)
            decryptText(
                114 - (ViewConfiguration.getTapTimeout() shr 16),
                (42940 - Color.blue(0)).toChar(),
                Drawable.resolveOpacity(0, 0) + 19,
                cardKeyHolder
            )
            val cardData =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((cardKeyHolder[0] as String).intern())
            // Both stored values are needed to draw the card locally
            if (!cardData.isNullOrEmpty()) {
                drawCivilIdCard()
                return
            }
        }
        if (utility.isNetworkAvailable()) {
            getCivilIDShareImg()
            return
        }
        backToHomeFragment(getString(R.string.no_connection))
    }

    /**
     * Builds the identity-QR request from the notification id and device id, wraps it in an RqTag
     * with the device's notification id and time, and posts it with the public key as the call's
     * first argument. The reply arrives in the postGetAuthIdentityQR branch of onSuccessResults or
     * onFailureResults.
     */
    private fun postGetAuthIdentityQRStatusMethod(
        mAppPublic: String,
        mAppNotificationId: String,
        mUdIdFromPref: String
    ) {
        val mDeviceDetails = utility.deviceDetails
        val identity = MyIDpostGetAuthIdentityQRIdentity(mAppNotificationId, mUdIdFromPref)
        val data = MyIDpostGetAuthIdentityQRData(mAppNotificationId, mUdIdFromPref)
        val request = MyIDPostGetAuthIdentityQRModel(identity, data, mDeviceDetails)
        // Failures while building the tag or sending, including the !! on device details, are
        // logged and not shown.
        try {
            val tag = RqTag.GRHV(
                request,
                mDeviceDetails.appNotificationId!!,
                mDeviceDetails.deviceDatetime!!
            )
            val path = arrayOfNulls<Any>(1)
            decryptText(
                286 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                path
            )
            getWebServiceUtil().callWebserviceApi(
                mAppPublic,
                request,
                WebServiceTypes.postGetAuthIdentityQR,
                (path[0] as String).intern(),
                this,
                tag
            )
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decryptText(
                307 - KeyEvent.normalizeMetaState(0),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                35 - Drawable.resolveOpacity(0, 0),
                message
            )
            PaciLog.e(mTAG, (message[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Locks portrait before super.onStop, which undoes the full-sensor setting from onResume.
     */
    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()

    }

    /**
     * Restores portrait and both bars, undoing the landscape layout that onResume may have
     * applied. It also drops the listener reference taken in onAttach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.VISIBLE
        (activity as MCIHomeActivity).mAppBar?.visibility = View.VISIBLE
        addHomeInteractionListener = null
    }

    /**
     * countDownTimer is only cancelled here. An exception from cancel is printed and does not stop
     * super.onDestroy.
     */
    override fun onDestroy() {
        try {

            countDownTimer?.cancel()
        } catch (e: Exception) {

            e.printStackTrace()

        }
        System.gc()
        super.onDestroy()
    }

    /**
     * Reads the clicked id but takes no action; the buttons use the lambdas set in onViewCreated.
     */
    override fun onClick(view: View) {
        val id = view.id

    }

    /**
     * Posts a notification-list request built from the device id, notification id and project
     * type, with the public key as first argument. The notification type has no case in
     * onSuccessResults or onFailureResults, so its result reaches their empty else branches.
     */
    private fun getDigitalSignList() {
        val publicKeyKey = arrayOfNulls<Any>(1)
        decryptText(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 62,
            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
            View.resolveSize(0, 0) + 22,
            publicKeyKey
        )
        val mAppPublic = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((publicKeyKey[0] as String).intern())
        val notificationIdKey = arrayOfNulls<Any>(1)
        decryptText(
            23 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            9 - SystemClock.uptimeMillis().compareTo(0L),
            notificationIdKey
        )
        val mAppNotificationId = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((notificationIdKey[0] as String).intern())
        val udIdKey = arrayOfNulls<Any>(1)
        decryptText(
            31 - TextUtils.getOffsetBefore("", 0),
            (53838 - View.getDefaultSize(0, 0)).toChar(),
            7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            udIdKey
        )
        val mUdIdFromPref = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((udIdKey[0] as String).intern())
        val projectTypeKey = arrayOfNulls<Any>(1)
        decryptText(
            142 - (ViewConfiguration.getEdgeSlop() shr 16),
            (36175 - View.MeasureSpec.getMode(0)).toChar(),
            20 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            projectTypeKey
        )
        val mAppProjectType = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((projectTypeKey[0] as String).intern())

        val mDeviceDetails = utility.deviceDetails
        val identity = NotificationListIdentity(mUdIdFromPref, mAppNotificationId)
        val data = NotificationListData(mUdIdFromPref, mAppNotificationId, mAppProjectType)
        val request = NotificationListModel(identity, data, mDeviceDetails)
        try {
            val tag = RqTag.GRHV(
                request,
                mDeviceDetails.appNotificationId!!,
                mDeviceDetails.deviceDatetime!!
            )
            val path = arrayOfNulls<Any>(1)
            decryptText(
                163 - SystemClock.uptimeMillis().compareTo(0L),
                (65400 - (android.os.Process.myPid() shr 22)).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 12,
                path
            )
            getWebServiceUtil().callWebserviceApi(
                mAppPublic,
                request,
                WebServiceTypes.notification,
                (path[0] as String).intern(),
                this,
                tag
            )
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decryptText(
                174 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (8909 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                KeyEvent.keyCodeFromString("") + 31,
                message
            )
            PaciLog.e(mTAG, (message[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Posts the renewal check. It is reached from the xtndat success path and from the xtndat
     * failure path when the auto-refresh flag is false, and its reply is handled in the renew
     * branches.
     */
    private fun checkRenewData() {
        showLoading()
        val notificationIdKey = arrayOfNulls<Any>(1)
        decryptText(
            ImageFormat.getBitsPerPixel(0) + 24,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            9 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            notificationIdKey
        )
        val mAppNotificationId = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((notificationIdKey[0] as String).intern())
        val udIdKey = arrayOfNulls<Any>(1)
        decryptText(
            -16777185 - Color.rgb(0, 0, 0),
            (View.combineMeasuredStates(0, 0) + 53838).toChar(),
            View.resolveSizeAndState(0, 0, 0) + 7,
            udIdKey
        )
        val mUdIdFromPref = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((udIdKey[0] as String).intern())
        val renewStatusKey = arrayOfNulls<Any>(1)
        decryptText(
            38 - Color.blue(0),
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 25157).toChar(),
            View.getDefaultSize(0, 0) + 10,
            renewStatusKey
        )
        PaciSharedPreferences
            .getStringEncryptedSharedPreferences((renewStatusKey[0] as String).intern())
        val notificationDataKey = arrayOfNulls<Any>(1)
        decryptText(
            TextUtils.indexOf("", "", 0, 0) + 48,
            (24933 - TextUtils.lastIndexOf("", '0')).toChar(),
            14 - TextUtils.indexOf("", "", 0, 0),
            notificationDataKey
        )
        PaciSharedPreferences
            .getStringEncryptedSharedPreferences((notificationDataKey[0] as String).intern())

        val publicKeyKey = arrayOfNulls<Any>(1)
        decryptText(
            63 - AudioTrack.getMaxVolume().compareTo(0.0f),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            View.resolveSize(0, 0) + 22,
            publicKeyKey
        )
        val mAppPublic = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((publicKeyKey[0] as String).intern())

        val mDeviceDetails = utility.deviceDetails
        val identity =
            CheckForRenewIdentity(mUdIdFromPref, mAppNotificationId)
        val data =
            CheckForRenewData(mUdIdFromPref, mAppNotificationId)
        val request = CheckForRenewModel(identity, data, mDeviceDetails)
        // Built outside any try, so a missing appNotificationId or deviceDatetime throws to the
        // caller, which is one of the xtndat handlers.
        val tag = RqTag.GRHV(request, mDeviceDetails.appNotificationId!!, mDeviceDetails.deviceDatetime!!)
        val path = arrayOfNulls<Any>(1)
        decryptText(
            85 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
            path
        )
        getWebServiceUtil().callWebserviceApi(
            mAppPublic,
            request,
            WebServiceTypes.renew,
            (path[0] as String).intern(),
            this,
            tag
        )
    }

    // Writes each stored card image to internal storage and shares their content URIs.
    private fun shareCivilIDImage() {
        // The front image is handled before the back image, so uris keeps that order.
        // PaciConstants.shareFileName ends as the last handled image's name, which becomes the
        // chooser title.
        val uris = ArrayList<Uri>(5)
        uris.clear()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstImageKey = arrayOfNulls<Any>(1)
        decryptText(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 88,
            (TextUtils.indexOf("", '0') + 1).toChar(),
            20 - (ViewConfiguration.getLongPressTimeout() shr 16),
            firstImageKey
        )
        // Each side is shared only when its stored string is non-empty. A missing side is skipped
        // without error.
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((firstImageKey[0] as String).intern()).isNullOrEmpty()) {
            val minVolume = AudioTrack.getMinVolume()
            val fileName = arrayOfNulls<Any>(1)
            decryptText(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 109,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                5 - (android.os.Process.myTid() shr 22),
                fileName
            )
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val minVolume2 = AudioTrack.getMinVolume()
            val length = PointF.length(0.0f, 0.0f)
            val imageDataKey = arrayOfNulls<Any>(1)
            decryptText(
                88 - android.os.Process.getGidForName(""),
                (if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1).toChar(),
                20 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                imageDataKey
            )
            // Base64.DEFAULT decoding throws IllegalArgumentException on malformed text.
            PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                Base64.decode(
                    it,
                    Base64.DEFAULT
                )
            }
                ?.let {
                    val fileSuffix = arrayOfNulls<Any>(1)
                    decryptText(
                        342 - Gravity.getAbsoluteGravity(0, 0),
                        (KeyEvent.getDeadChar(0, 0) + 64518).toChar(),
                        4 - TextUtils.lastIndexOf("", '0', 0),
                        fileSuffix
                    )
                    // MODE_PRIVATE creates or overwrites the file in the app's files directory,
                    // which is where the File below points.
                    val fos: OutputStream = requireContext().openFileOutput(
                        "${PaciConstants.shareFileName}${(fileSuffix[0] as String).intern()}",
                        Context.MODE_PRIVATE
                    )
                    fos.write(it)
                }
            val storagePath = requireActivity().filesDir.toString()
            val shareFileSuffix = arrayOfNulls<Any>(1)
            decryptText(
                342 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                (TextUtils.indexOf("", "") + 64518).toChar(),
                TextUtils.lastIndexOf("", '0') + 6,
                shareFileSuffix
            )
            // This path must name the file just written. getUriForFile maps it to a content URI
            // under the decoded authority and throws IllegalArgumentException when no configured
            // provider path covers it.
            val shareFile1 = File(storagePath, "${PaciConstants.shareFileName.toString()}${(shareFileSuffix[0] as String).intern()}")
            val authority = arrayOfNulls<Any>(1)
            decryptText(
                (android.os.Process.myPid() shr 22) + 347,
                (android.os.Process.myPid() shr 22).toChar(),
                33 - View.resolveSize(0, 0),
                authority
            )
            val shareFileUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                (authority[0] as String).intern(),
                shareFile1
            )
            uris.add(shareFileUri)
        }
        val secondImageKey = arrayOfNulls<Any>(1)
        decryptText(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 114,
            (42941 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
            Color.green(0) + 19,
            secondImageKey
        )
        // The back image repeats the same steps with its own key, file name and suffix.
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((secondImageKey[0] as String).intern()).isNullOrEmpty()) {
            val fileName = arrayOfNulls<Any>(1)
            decryptText(
                TextUtils.indexOf("", '0', 0, 0) + 134,
                (KeyEvent.getDeadChar(0, 0) + 65446).toChar(),
                4 - (android.os.Process.myTid() shr 22),
                fileName
            )
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val imageDataKey = arrayOfNulls<Any>(1)
            decryptText(
                (android.os.Process.myPid() shr 22) + 114,
                (42988 - AndroidCharacter.getMirror('0').code).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 19,
                imageDataKey
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                Base64.decode(
                    it,
                    Base64.DEFAULT
                )
            }
                ?.let {
                    val fileSuffix = arrayOfNulls<Any>(1)
                    decryptText(
                        342 - TextUtils.getOffsetBefore("", 0),
                        (TextUtils.indexOf("", "") + 64518).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
                        fileSuffix
                    )
                    val fos: OutputStream = requireContext().openFileOutput(
                        "${PaciConstants.shareFileName}${(fileSuffix[0] as String).intern()}",
                        Context.MODE_PRIVATE
                    )
                    fos.write(it)
                }
            val storagePath = requireContext().filesDir.toString()
            val shareFileSuffix = arrayOfNulls<Any>(1)
            decryptText(
                342 - ExpandableListView.getPackedPositionType(0L),
                (64518 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                shareFileSuffix
            )
            val shareFile2 = File(storagePath, "${PaciConstants.shareFileName.toString()}${(shareFileSuffix[0] as String).intern()}")
            val authority = arrayOfNulls<Any>(1)
            decryptText(
                Color.red(0) + 347,
                (android.os.Process.myPid() shr 22).toChar(),
                33 - Drawable.resolveOpacity(0, 0),
                authority
            )
            val shareFileUri2 : Uri= FileProvider.getUriForFile(
                requireContext(),
                (authority[0] as String).intern(),
                shareFile2
            )
            uris.add(shareFileUri2)
        }
        // The intent gets an action, one string extra, a MIME type and the URI list under a
        // decoded extra key. When neither side is stored, uris is empty and nothing is launched.
        if (uris.isNotEmpty()) {
            val length = PointF.length(0.0f, 0.0f)
            val action = arrayOfNulls<Any>(1)
            decryptText(
                380 - View.getDefaultSize(0, 0),
                (3728 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 35,
                action
            )
            val intent = Intent((action[0] as String).intern())
            val extraKey = arrayOfNulls<Any>(1)
            decryptText(
                View.combineMeasuredStates(0, 0) + 415,
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                28 - View.MeasureSpec.getMode(0),
                extraKey
            )
            val extraValue = arrayOfNulls<Any>(1)
            decryptText(
                442 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                19 - ExpandableListView.getPackedPositionChild(0L),
                extraValue
            )
            intent.putExtra((extraKey[0] as String).intern(), (extraValue[0] as String).intern())
            val mimeType = arrayOfNulls<Any>(1)
            decryptText(
                TextUtils.getOffsetAfter("", 0) + 463,
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                mimeType
            )
            intent.type = (mimeType[0] as String).intern()
            val listKey = arrayOfNulls<Any>(1)
            decryptText(
                android.os.Process.getGidForName("") + 467,
                (TextUtils.indexOf("", "", 0, 0) + 18534).toChar(),
                26 - MotionEvent.axisFromString(""),
                listKey
            )
            intent.putParcelableArrayListExtra((listKey[0] as String).intern(), uris)
            // createChooser always shows the app picker, titled with the last file name set above.
            startActivity(Intent.createChooser(intent, PaciConstants.shareFileName))
        }
    }

    /**
     * Installs a new SliderImageAdapter on each call, then adds the front and back bitmaps in that
     * order and also shows them in the two image views. showLoading and hideLoading bracket the
     * work, which runs on the calling thread.
     */
    private fun drawCivilIdCard() {
        showLoading()
        val imageSlider = binding?.imageSlider
        val mContext = requireContext()
        val adapter = SliderImageAdapter(mContext)
        imageSlider?.setSliderAdapter(adapter)
        imageSlider?.setSliderTransformAnimation(SliderAnimations.CUBEOUTDEPTHTRANSFORMATION)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val frontImageKey = arrayOfNulls<Any>(1)
        decryptText(
            89 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20,
            frontImageKey
        )
        // The presence check and the data read use separate decryptText calls. Their arguments
        // evaluate alike, so the same stored string is read twice.
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((frontImageKey[0] as String).intern())
                .isNullOrEmpty()
        ) {
            val fileName = arrayOfNulls<Any>(1)
            decryptText(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 108,
                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                5 - KeyEvent.getDeadChar(0, 0),
                fileName
            )
            // shareFileName is a process-wide value that shareCivilIDImage also writes. Here it
            // ends as the back image's name when both sides exist.
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val keyFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val imageDataKey = arrayOfNulls<Any>(1)
            decryptText(
                89 - (ViewConfiguration.getTouchSlop() shr 8),
                (-1 - android.os.Process.getGidForName("")).toChar(),
                20 - (if (keyFraction > 0.0f) 1 else if (keyFraction == 0.0f) 0 else -1),
                imageDataKey
            )
            val bitmapFront: Bitmap? =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            binding?.civilIdFrontViewImage?.setImageBitmap(bitmapFront)
            // decodeByteArray returns null for bytes it cannot decode, and the !! then throws
            // before the item is added.
            val imageItem = SliderItem("", bitmapFront!!)
            adapter.addItem(imageItem)
        }
        val backImageKey = arrayOfNulls<Any>(1)
        decryptText(
            115 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (ExpandableListView.getPackedPositionChild(0L) + 42941).toChar(),
            19 - (android.os.Process.myTid() shr 22),
            backImageKey
        )
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((backImageKey[0] as String).intern())
                .isNullOrEmpty()
        ) {
            val fileName = arrayOfNulls<Any>(1)
            decryptText(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 133,
                (65446 - KeyEvent.getDeadChar(0, 0)).toChar(),
                4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                fileName
            )
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val imageDataKey = arrayOfNulls<Any>(1)
            decryptText(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 114,
                ((KeyEvent.getMaxKeyCode() shr 16) + 42940).toChar(),
                (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 19,
                imageDataKey
            )
            val bitmapBack: Bitmap? =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            binding?.civilIdBackViewImage?.setImageBitmap(bitmapBack)
            val imageItem = SliderItem("", bitmapBack!!)
            adapter.addItem(imageItem)
        }
        hideLoading()
    }

    /**
     * Each handled branch expects response to be a Retrofit Response with a JsonObject body and
     * acts on codes 200..299. Most branches ignore other codes, while the QR branch shows a toast.
     * A body is parsed only when the header named by the decoded text equals RsTag.GRSHV of the
     * body's JSON string.
     */
    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes,
                                  extra: Any?) {
        hideLoading()
        when (webServiceTypes) {
            WebServiceTypes.gtdvst -> {
                try {
                    val gtdvstResponse: Response<*> = response as Response<*>
                    if (gtdvstResponse.code() in 200..299) {

                        val headers = gtdvstResponse.headers()
                        // The body is turned back into a JSON string with toString and passed to
                        // RsTag.GRSHV. A mismatch shows the general error and skips parsing.
                        val headerName = (arrayOfNulls<Any>(1).also { decryptText(572, 0.toChar(), 3, it) }[0] as String).intern()
                        val encryptData = gtdvstResponse.body()!! as JsonObject
                        //To verify the RS Tag
                        if (headers.get(headerName) == RsTag.GRSHV(encryptData.toString())) {
                            val gtdvstDecryptData = gtdvstResponse.body()!!
                            val gtdVstData: GtDvStResponseData = gtdvstDecryptData.let {
                                // read maps the JSON element onto GtDvStResponseData, and gtdvst!!
                                // then requires its data field to be present.
                                securityLibraryAuthenticationTypePreference().read(it as JsonElement, GtDvStResponseData::class.java)
                            }
                            val gtdvst: GtDvSt? = gtdVstData.data
                            utility.setNotificationCount(gtdvst!!, activity as MCIHomeActivity?)
                        } else{
                            val act: MCIHomeActivity = activity as MCIHomeActivity
                            utility.generalErrorMessage(
                                act,
                                getString(R.string.default_result_alert_msg),
                                getString(R.string.default_result_alert_title),
                                false,
                                (arrayOfNulls<Any>(1).also { decryptText(592, 0.toChar(), 19, it) }[0] as String).intern()
                            )
                            // This early return skips the onResumeCalled reset below. That reset
                            // runs on success, on non-2xx codes and after a caught exception.
                            return
                        }
                    }
                } catch (ex: Exception) {
                    PaciLog.e(mTAG, (arrayOfNulls<Any>(1).also { decryptText(714, 46267.toChar(), 24, it) }[0] as String).intern() + ex.printStackTrace())
                }
                if (activity != null) {
                    val activity = activity as MCIHomeActivity
                    activity.onResumeCalled = false
                }
            }
            // Vaccine data branch: it saves the refresh time, stores the COVID data as JSON, then
            // either stops for an auto-refresh call or continues to the renewal check. Unlike the
            // gtdvst branch, it has no try around its casts and parsing.
            WebServiceTypes.xtndat->{

                val response: Response<*> = response as Response<*>
                if (response.code() in 200..299) {
                    //To verify the RS Tag
                    val headers = response.headers()
                    val headerName = (arrayOfNulls<Any>(1).also { decryptText(572, 0.toChar(), 3, it) }[0] as String).intern()
                    val body = response.body()!! as JsonObject
                    if (headers.get(headerName) == RsTag.GRSHV(body.toString())) {
                        val parser = securityLibraryAuthenticationTypePreference()
                        val decryptedData = response.body()!! as JsonElement
                        val got = COVIDResponseModel::class.java.let { parser.read(decryptedData, it) }
                        val viewModel: COVIDResponseData? = got.data

                        var userLastRefreshCall = Calendar.getInstance()
                        userLastRefreshCall.time = Date()
                        // These arguments match the ones onViewCreated uses for its stored time,
                        // so this is the value read there.
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                            (arrayOfNulls<Any>(1).also { decryptText(660, 0.toChar(), 30, it) }[0] as String).intern(),
                            userLastRefreshCall.timeInMillis
                        )

                        //Save the COVID data received from the server as JSON
                        if(viewModel != null) {
                            val exist =
                                PaciSharedPreferences.getStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decryptText(690, 26579.toChar(), 13, it) }[0] as String).intern())
                            // When the status differs from the decoded value, the stored JSON is
                            // always replaced. When it equals that value, JSON is written only if
                            // nothing is stored yet, so an existing record is kept.
                            if (viewModel.vaccinationStatus != (arrayOfNulls<Any>(1).also { decryptText(703, 0.toChar(), 11, it) }[0] as String).intern()) {
                                val classVar: String = parser.IconCompatParcelizer(viewModel, viewModel.javaClass)

                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    (arrayOfNulls<Any>(1).also { decryptText(690, 26579.toChar(), 13, it) }[0] as String).intern(),
                                    classVar
                                )
                            } else {
                                if (exist == null) {
                                    val classVar: String = parser.IconCompatParcelizer(viewModel, viewModel.javaClass)

                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { decryptText(690, 26579.toChar(), 13, it) }[0] as String).intern(),
                                        classVar
                                    )
                                }
                            }
                        }
                        // Auto-refresh calls end here after clearing the flag. Any other call
                        // continues to checkRenewData, which shows the loader again.
                        if(Vaccine_Data_Auto_Refresh_Call){
                            Vaccine_Data_Auto_Refresh_Call = false
                            return
                        }

                        checkRenewData()
                    } else {
                        utility.generalErrorMessage(
                            requireActivity(),
                            getString(R.string.default_result_alert_msg),
                            getString(R.string.default_result_alert_title),
                            false,
                            (arrayOfNulls<Any>(1).also { decryptText(592, 0.toChar(), 19, it) }[0] as String).intern()
                        )
                    }
                }
            }
            // With a matching tag there are three outcomes. A renewable result stores the
            // challenge and opens the renewal screen unless the old challenge equals a decoded
            // value. A non-renewable result shows one of two resource messages, chosen by whether
            // an int preference equals 5. Missing data shows the server's error text in the chosen
            // language.
            WebServiceTypes.renew->{
                hideLoading()
                val chkRenewResponse: Response<*> = response as Response<*>
                if (chkRenewResponse.code() in 200..299) {

                    val headers = chkRenewResponse.headers()
                    val headerName = (arrayOfNulls<Any>(1).also { decryptText(572, 0.toChar(), 3, it) }[0] as String).intern()
                    val encryptData = chkRenewResponse.body()!! as JsonObject
                    //To verify the RS Tag
                    if (headers.get(headerName) == RsTag.GRSHV(encryptData.toString())) {
                        val got = CheckForRenewResponseData::class.java.let {
                            securityLibraryAuthenticationTypePreference().read(chkRenewResponse.body()!! as JsonElement, it)
                        }
                        val responseDataError :  CheckForRenewError? = got?.error
                        val responseData :  CheckForRenew? = got?.data

                        if (responseData != null) {
                            if (responseData.canRenew) {
                                val oldChallenge =
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { decryptText(611, 0.toChar(), 17, it) }[0] as String).intern()
                                    )
                                // The stored challenge is compared with a two-char decoded value.
                                // Only when they differ is the new challenge saved under another
                                // key and the listener asked to open the renewal screen.
                                if (oldChallenge != (arrayOfNulls<Any>(1).also { decryptText(628, 36813.toChar(), 2, it) }[0] as String).intern()) {
                                    val challenge: String = responseData.challenge
                                    //Saving the renewal challenge
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { decryptText(630, 60482.toChar(), 17, it) }[0] as String).intern(),
                                        challenge
                                    )
                                    addHomeInteractionListener?.gotoRenewalRequestScreen()
                                } else {
                                    val alreadyReceivedRenewal =
                                        requireActivity().resources.getString(R.string.lbl_already_received_renewal)
                                    utility.showCustomToastDialog(
                                        requireActivity(), alreadyReceivedRenewal,
                                        requireActivity().resources.getString(R.string.lbl_alert), false
                                    )
                                }
                            } else if (PaciSharedPreferences.getIntEncryptedSharedPreferences(
                                    (arrayOfNulls<Any>(1).also { decryptText(647, 19144.toChar(), 13, it) }[0] as String).intern()
                                ) == 5
                            ) {
                                utility.showCustomToastDialog(
                                    activity as MCIHomeActivity,
                                    activity?.resources?.getString(2131952052)!!,
                                    activity?.resources?.getString(R.string.lbl_alert)!!,
                                    false
                                )
                            } else {
                                utility.showCustomToastDialog(
                                    activity as MCIHomeActivity,
                                    activity?.resources?.getString(2131952051)!!,
                                    activity?.resources?.getString(R.string.lbl_alert)!!,
                                    false
                                )
                            }
                        } else {
                            // The comparison value is also passed as the second argument, so
                            // whenever the call yields that argument, messageAr is chosen.
                            // msg.toString() turns a missing message into the text null.
                            val msg: String? = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences( // choose the Arabic or the English error message
                                    (arrayOfNulls<Any>(1).also { decryptText(575, 60786.toChar(), 15, it) }[0] as String).intern(),
                                    (arrayOfNulls<Any>(1).also { decryptText(590, 7369.toChar(), 2, it) }[0] as String).intern()
                                ) == (arrayOfNulls<Any>(1).also { decryptText(590, 7369.toChar(), 2, it) }[0] as String).intern()
                            ) responseDataError?.messageAr else responseDataError?.messageEn
                            utility.showCustomToastDialog(
                                requireActivity(), msg.toString(),
                                requireActivity().resources.getString(R.string.lbl_alert), false
                            )
                        }
                    } else {
                        utility.generalErrorMessage(
                            requireActivity(),
                            getString(R.string.default_result_alert_msg),
                            getString(R.string.default_result_alert_title),
                            false,
                            (arrayOfNulls<Any>(1).also { decryptText(592, 0.toChar(), 19, it) }[0] as String).intern()
                        )
                    }
                }
            }
            // Saves the front and back strings under the keys that getcivilIdCard checks, then
            // draws. An error payload or a failed tag check opens the dialog that returns to the
            // home tab; non-2xx codes do nothing.
            WebServiceTypes.idshr->{
                val idShareResponse: Response<*> = response as Response<*>
                if (idShareResponse.code() in 200..299) {
                    //To verify the RS Tag
                    val headers = idShareResponse.headers()
                    val headerName = (arrayOfNulls<Any>(1).also { decryptText(572, 0.toChar(), 3, it) }[0] as String).intern()
                    val encryptData = idShareResponse.body()!! as JsonObject
                    if (headers.get(headerName) == RsTag.GRSHV(encryptData.toString())) {
                        val got = CivilIDShareResponseModel::class.java.let {
                            securityLibraryAuthenticationTypePreference().read(idShareResponse.body()!! as JsonElement, it)
                        }
                        val responseDataError :  CivilIDShareResponseError? = got?.error
                        val responseData :  CivilIDShareResponseData? = got?.data
                        if (responseData != null) {
                            // Keys (89, 0, 20) and (114, 42940, 19) are the front and back keys
                            // read by getcivilIdCard, drawCivilIdCard and shareCivilIDImage.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decryptText(89, 0.toChar(), 20, it) }[0] as String).intern(),responseData.front)
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decryptText(114, 42940.toChar(), 19, it) }[0] as String).intern(),responseData.back)
                            drawCivilIdCard()
                        }else{
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (arrayOfNulls<Any>(1).also { decryptText(575, 60786.toChar(), 15, it) }[0] as String).intern(),
                                (arrayOfNulls<Any>(1).also { decryptText(590, 7369.toChar(), 2, it) }[0] as String).intern()
                            )
                            val msg = if (language == (arrayOfNulls<Any>(1).also { decryptText(590, 7369.toChar(), 2, it) }[0] as String).intern()) responseDataError?.messageAr else responseDataError?.messageEn
                            backToHomeFragment(msg.toString())
                        }
                    } else {
                        backToHomeFragment(getString(R.string.default_result_alert_msg))
                    }
                }
            }
            // Runs in lifecycleScope on Main, so the UI work happens on the main thread and the
            // block is cancelled when the fragment's lifecycle is destroyed. The strings here come
            // from AuthQrStrings rather than decryptText.
            WebServiceTypes.postGetAuthIdentityQR -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        hideLoading()
                        val qrResponse: Response<*> = response as Response<*>
                        if (qrResponse.code() in 200..299) {
                            val headers = qrResponse.headers()
                            val headerName = (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0, 0, 0), it) }[0] as String).intern()
                            val encryptData = qrResponse.body()!! as JsonObject
                            //To verify the RS Tag
                            if (headers.get(headerName) == RsTag.GRSHV(encryptData.toString())) {
                                val authQRResponse = securityLibraryAuthenticationTypePreference().read(qrResponse.body()!! as JsonElement, MyIDPostGetAuthIdentityQRResponseData::class.java)
                                val qrData = authQRResponse.data
                                val qrError: MyIDPostGetAuthIdentityQRError? = authQRResponse.error
                                if (qrData != null) {
                                    // professionDetails and articleNo are stored only when
                                    // present, after replaceBackwardSplash, so values from an
                                    // earlier response stay when a later one omits them.
                                    if (authQRResponse?.professionDetails != null) {
                                        val professionDetails = utility.replaceBackwardSplash(authQRResponse.professionDetails)
                                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                            (arrayOfNulls<Any>(1).also { AuthQrStrings.decodePairs(17, charArrayOf(), 38, it) }[0] as String).intern(),
                                            professionDetails
                                        )
                                    }
                                    if (authQRResponse?.articleNo != null) {
                                        val articleNo = utility.replaceBackwardSplash(authQRResponse.articleNo)
                                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                            (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(), it) }[0] as String).intern(),
                                            articleNo
                                        )
                                    }
                                    // Every occurrence of a decoded token is removed from qrData's
                                    // string form. The result is both stored and shown in the
                                    // dialog.
                                    val qrValue = qrData.toString().replace(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0), it) }[0] as String).intern(),
                                        ""
                                    )
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodePairs(12, charArrayOf(), 28, it) }[0] as String).intern(),
                                        qrValue
                                    )
                                    val qrCalendar = Calendar.getInstance()
                                    qrCalendar.time = Date()
                                    // now plus five minutes
                                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodePairs(12, charArrayOf(), 79, it) }[0] as String).intern(),
                                        qrCalendar.timeInMillis + 300000L
                                    )
                                    hideLoading()
                                    // Assigning through the setter advances the shared counters.
                                    // requireNonNull needs the dialog's window, and FLAG_SECURE is
                                    // set right after show so the QR stays out of screenshots
                                    // while it is displayed.
                                    customQRCodeDialog = CustomQRCodeDialog(
                                        requireActivity(),
                                        getString(2131952478),
                                        qrValue,
                                        getString(2131952482),
                                        true
                                    )
                                    Objects.requireNonNull<Window>(customQRCodeDialog?.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    customQRCodeDialog?.show()
                                    requireActivity().window?.setFlags(
                                        WindowManager.LayoutParams.FLAG_SECURE,
                                        WindowManager.LayoutParams.FLAG_SECURE
                                    )
                                    // Cancel and dismiss both clear FLAG_SECURE. onResume and
                                    // onPause also derive it from isShowing when the fragment
                                    // pauses or resumes with the dialog open.
                                    customQRCodeDialog?.setOnCancelListener { dialog: DialogInterface? -> requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
                                    customQRCodeDialog?.setOnDismissListener { dialog: DialogInterface? -> requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
                                } else {
                                    val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(), it) }[0] as String).intern(),
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0, 1), it) }[0] as String).intern()
                                    )
                                    // Missing data shows the localized error as a toast, picking
                                    // the language the same way as the renew branch.
                                    val msg = if (language == (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0, 1), it) }[0] as String).intern()) qrError?.messageAr else qrError?.messageEn
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                                    hideLoading()
                                }
                            } else {
                                hideLoading()
                                utility.generalErrorMessage(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.default_result_alert_msg),
                                    requireActivity().resources.getString(R.string.default_result_alert_title),
                                    false,
                                    (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0), it) }[0] as String).intern()
                                )
                            }
                        } else {
                            // Non-2xx codes show a toast built from a resource id instead of a
                            // dialog.
                            Toast.makeText(activity, getString(2131952096), Toast.LENGTH_SHORT).show()
                        }
                    } catch (ex: Exception) {
                        // Exceptions inside the coroutine are logged with the tag and not shown.
                        PaciLog.e(mTAG, (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(), it) }[0] as String).intern() + ex.printStackTrace())
                    }
                }
            }
            else -> {}
        }
    }

    // Decodes the strings used while handling the identity QR result
    private object AuthQrStrings {
        /**
         * Tables read by buildName, decodeTable and decodePairs. After the same char transform
         * that decodePairs applies to pairChars, pairKey gives the row width used in decodePairs.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val tableChars: CharArray = charArrayOf()
        private val pairChars: CharArray = charArrayOf()
        private const val pairKey: Char = '\u3164'

        /**
         * params holds offset, length, shift and rotation in that order. The steps run in a fixed
         * sequence: transform the whole table char by char, copy length chars from offset, chain
         * them when flags is given, rotate, reverse, then subtract shift.
         */
        fun decodeTable(params: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            val position = RemainingAttempts()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                var table = tableChars
                val decodedTable = CharArray(table.size)
                // The whole table is transformed on every call, not just the slice, so the cost
                // grows with the table size.
                for (index in table.indices) {
                    var method = getAlgorithm.read(-1183457156)
                    if (method == null) {
                        method = getAlgorithm.read(66, 16, 3672.toChar(), -563686322, false, "",
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    decodedTable[index] = (method as Method).invoke(null, table[index].code) as Char
                }
                table = decodedTable
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val mixed = CharArray(length)
                    position.write = 0
                    var previous = '\u0000'
                    while (position.write < length) {
                        if (flags[position.write].toInt() == 1) {
                            var method = getAlgorithm.read(-531703238)
                            if (method == null) {
                                val start = nameBytes.size.toByte()
                                val count = (start - 4).toByte()
                                method = getAlgorithm.read(1552, 19, 47630.toChar(), -2023887352, false,
                                    buildName(start.toInt(), count.toInt(), (count - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            mixed[position.write] = (method as Method).invoke(null, chars[position.write].code, previous.code) as Char
                        } else {
                            var method = getAlgorithm.read(-1980407106)
                            if (method == null) {
                                method = getAlgorithm.read(357, 11, 0.toChar(), -286894452, false,
                                    buildName(5, 0, -1),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            mixed[position.write] = (method as Method).invoke(null, chars[position.write].code, previous.code) as Char
                        }
                        previous = mixed[position.write]
                        var method = getAlgorithm.read(1008247164)
                        if (method == null) {
                            method = getAlgorithm.read(1227, 71, 0.toChar(), 1527485774, false,
                                buildName(1, 0, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // advances position.write
                        (method as Method).invoke(null, position, position)
                    }
                    chars = mixed
                }
                // Left rotation: for length 5 and rotation 2, split = 3, so cde moves to the front
                // and ab to the end, turning abcde into cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal reads chars from the end, so cdeab becomes baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    position.write = 0
                    while (position.write < length) {
                        reversed[position.write] = chars[length - position.write - 1]
                        position.write = position.write + 1
                    }
                    chars = reversed
                }
                // Each char is lowered by shift, so with shift 3 the char d becomes a. A shift of
                // 0 or less skips this step.
                if (shift > 0) {
                    position.write = 0
                    while (position.write < length) {
                        chars[position.write] = chars[position.write] - shift
                        position.write++
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Decodes chars two at a time against a table read as rows of key chars, then XORs every
         * output char with 0x359a. shift is only subtracted from a lone trailing char and from
         * pairs of equal chars; other pairs are looked up in the table.
         */
        fun decodePairs(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
            val state = loadPrivateExponent()
            try {
                val source = pairChars
                val table = CharArray(source.size)
                for (index in source.indices) {
                    var method = getAlgorithm.read(127419691)
                    if (method == null) {
                        method = getAlgorithm.read(680, 15, 50199.toChar(), 1619751193, false,
                            buildName(3, 0, -1), arrayOf<Class<*>>(Int::class.java))
                    }
                    table[index] = (method as Method).invoke(null, source[index].code) as Char
                }
                var keyMethod = getAlgorithm.read(127419691)
                if (keyMethod == null) {
                    keyMethod = getAlgorithm.read(680, 15, 50199.toChar(), 1619751193, false,
                        buildName(3, 0, -1), arrayOf<Class<*>>(Int::class.java))
                }
                // key is both the row width and the modulus for column wrap-around, so table
                // indices have the form row * key + column.
                val key = (keyMethod as Method).invoke(null, pairKey.code) as Char
                val result = CharArray(length)
                val pairLength: Int
                // For an odd length the last char is handled alone. For example, length 5 gives
                // pairLength 4: pairs (0,1) and (2,3) go through the loop, and index 4 only has
                // shift removed.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    result[pairLength] = (chars[pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }
                if (pairLength > 1) {
                    state.write = 0
                    while (state.write < pairLength) {
                        state.MediaBrowserCompatCustomActionResultReceiver = chars[state.write]
                        state.read = chars[state.write + 1]
                        // Equal chars in a pair skip the table and only have shift removed.
                        if (state.MediaBrowserCompatCustomActionResultReceiver == state.read) {
                            result[state.write] = (state.MediaBrowserCompatCustomActionResultReceiver.code - shift).toChar()
                            result[state.write + 1] = (state.read.code - shift).toChar()
                        } else {
                            var pairMethod = getAlgorithm.read(1884955977)
                            if (pairMethod == null) {
                                pairMethod = getAlgorithm.read(461, 19, 43286.toChar(), 390664571, false,
                                    buildName(0, 0, -1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java))
                            }
                            val firstIndex = (pairMethod as Method).invoke(null, state, state, key.code,
                                state, state, key.code, state, state, key.code, state, state, key.code,
                                state) as Int
                            // When the returned index equals
                            // MediaBrowserCompatSearchResultReceiver, a second reflected call
                            // gives the first char's table index. The second char uses
                            // IconCompatParcelizer * key + MediaBrowserCompatSearchResultReceiver.
                            if (firstIndex == state.MediaBrowserCompatSearchResultReceiver) {
                                var rowMethod = getAlgorithm.read(211949123)
                                if (rowMethod == null) {
                                    rowMethod = getAlgorithm.read(190, 16, 0.toChar(), 1806770801, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Int::class.java, Any::class.java))
                                }
                                val rowIndex = (rowMethod as Method).invoke(null, state, state, key.code,
                                    key.code, state, state, key.code, key.code, state, key.code, state) as Int
                                val secondIndex = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                result[state.write] = table[rowIndex]
                                result[state.write + 1] = table[secondIndex]
                            } else if (state.RemoteActionCompatParcelizer == state.IconCompatParcelizer) {
                                // Same row, when RemoteActionCompatParcelizer equals
                                // IconCompatParcelizer: both columns step back one with
                                // wrap-around. For example, key 5 and column 0 give (0 + 5 - 1) %
                                // 5 = 4, the last column.
                                state.MediaBrowserCompatMediaItem = (state.MediaBrowserCompatMediaItem + key.code - 1) % key.code
                                state.MediaBrowserCompatSearchResultReceiver = (state.MediaBrowserCompatSearchResultReceiver + key.code - 1) % key.code
                                val first = state.RemoteActionCompatParcelizer * key.code + state.MediaBrowserCompatMediaItem
                                val second = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                result[state.write] = table[first]
                                result[state.write + 1] = table[second]
                            } else {
                                // Otherwise each char takes the other char's column on its own
                                // row: first uses row RemoteActionCompatParcelizer with column
                                // MediaBrowserCompatSearchResultReceiver, and second the opposite
                                // pairing.
                                val first = state.RemoteActionCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                val second = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatMediaItem
                                result[state.write] = table[first]
                                result[state.write + 1] = table[second]
                            }
                        }
                        state.write += 2
                    }
                }
                for (index in 0 until length) {
                    // XOR is its own inverse, so for example 0x359b becomes 0x0001. This step also
                    // covers the lone trailing char.
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same scheme as the companion's decode. The first byte is 120 - start, and each later
         * byte is the running sum with nameBytes, starting at nameBytes[position + 5].
         */
        private fun buildName(start: Int, count: Int, position: Int): String {
            var index = position + 4
            var value = 120 - start
            // count * 3 + 1 bytes are produced, for example 7 for count 2. Count 0 yields one char
            // without reading nameBytes.
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                index++
                bytes[i] = value.toByte()
                if (i == last) {
                    // every byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val b = nameBytes[index]
                i++
                value += b
            }
        }
    }

    /**
     * hideLoading runs first for every type, then each case shows its own message. The
     * notification type falls to the empty else branch.
     */
    override fun onFailureResults(
        apiResponse: Any?,
        webServiceType: WebServiceTypes,
        errorCode: Any?
    ) {
        hideLoading()
        when (webServiceType) {
            // The toast shows apiResponse.toString(), which is the text null when no response came
            // back. onResumeCalled is reset just as on success.
            WebServiceTypes.gtdvst -> {
                Toast.makeText(
                    requireActivity(),
                    apiResponse.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                if (activity != null) {
                    (activity as MCIHomeActivity?)!!.onResumeCalled = false
                }
            }

            // A failed vaccine fetch still goes on to the renewal check, unless it was an
            // auto-refresh call.
            WebServiceTypes.xtndat -> {
                if (Vaccine_Data_Auto_Refresh_Call) {
                    Vaccine_Data_Auto_Refresh_Call = false
                    hideLoading()
                } else {
                    checkRenewData()
                }
            }

            // A failed QR request shows the failure text in the dialog that returns to the home
            // tab.
            WebServiceTypes.postGetAuthIdentityQR -> {
                hideLoading()
                backToHomeFragment(apiResponse.toString())
            }

            WebServiceTypes.idshr -> {
                hideLoading()
                Toast.makeText(
                    requireActivity(), requireActivity()?.getResources()
                        ?.getString(R.string.records_data_failed), Toast.LENGTH_SHORT
                ).show()
            }

            // The message is the failure payload's text, and the dialog title comes from a
            // resource id.
            WebServiceTypes.renew -> {
                hideLoading()
                utility!!.showCustomToastDialog(
                    requireActivity(),
                    apiResponse?.toString()!!,
                    requireActivity().resources.getString(2131951939), false
                )
            }

            else -> {}
        }
    }

    /**
     * Shows the given text in a dialog that touches outside it do not close. Both the OK button
     * and cancelling dismiss it and switch to the home tab, so the user leaves this screen after
     * the message.
     */
    private fun backToHomeFragment(bodyResponse: String) {
        val customUserConsentDialog =
            CustomToastDialog(
                requireActivity(),
                bodyResponse,
                getString(R.string.home_toast),
                false
            )
        customUserConsentDialog.setCanceledOnTouchOutside(false)
        val window = customUserConsentDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customUserConsentDialog.show()
        // ok_btn is read with a null-checked call. If it is null, only cancelling leads home.
        customUserConsentDialog.ok_btn?.setOnClickListener {
            customUserConsentDialog.dismiss()
            openHomeFragment()
        }
        customUserConsentDialog.setOnCancelListener {
            customUserConsentDialog.dismiss()
            openHomeFragment()
        }
    }

    /**
     * Writes false under a decoded key, then asks the host to show the home tab with the back
     * stack cleared. The cast requires the host to be MCIHomeActivity.
     */
    private fun openHomeFragment() {
        val decoded = arrayOfNulls<Any>(1)
        decryptText(
            TextUtils.lastIndexOf("", '0', 0, 0) + 225,
            (TextUtils.getCapsMode("", 0, 0) + 40738).toChar(),
            29 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            decoded
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((decoded[0] as String).intern(), false)
        (activity as MCIHomeActivity?)!!.navigateHomeTabWithClearStack(R.id.navigation_home)
    }

    // Nothing to set up here.
    fun setCovidView() {
    }
}
