package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.nfc.tech.IsoDep
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.ActivityAccountMobileCivilIdBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import shared.ActivityEvents
import shared.DecodeState
import shared.DrawerToggle
import shared.DrawerView
import shared.LogoView
import shared.MethodCache
import shared.ObservableValue
import shared.Trio

/**
 * Activity state for the account screen: the view binding, drawer and app-bar views, the current
 * IsoDep tag, NFC flags and observables that carry civil ID results. The companion counters are
 * shared by every instance.
 */
class MCIAboutActivity : BaseActivity(), ActivityEvents.Listener {
    @JvmField
    var bindingActivity_account_mobile_civil_id: ActivityAccountMobileCivilIdBinding? = null
    private var isEnableOnlineNFC = false
    private var logoImage: LogoView? = null
    private var mAppBar: AppBarLayout? = null
    private var mDrawer: DrawerView? = null
    private var mFirstDetected = false
    private var mToggle: DrawerToggle? = null
    private var myTag: IsoDep? = null
    private var onNewIntentNFC = false
    private val mTAG: String
    private val PERMISSION_CODE: Int
    private val IMAGE_CAPTURE_CODE: Int
    private var mTechLists: Array<Array<String>>
    private var mFilters: Array<IntentFilter>
    private var onEnterOnlineRegistrationStepOne: Boolean
    @JvmField
    var updateNFCCivilIdData: ObservableValue<Trio<String, String, String>>
    private var updateNFCOnlineCivilIdData: ObservableValue<InitialEnrollment>
    private var closeNFCDialog: ObservableValue<Boolean>

    init {
        // When the target SDK is 34, offset is 0; each SDK level above or below shifts the start
        // index into encodedChars by one.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
        // MeasureSpec.getSize(0) is 0, so length is always 16.
        val length = View.MeasureSpec.getSize(0) + 16
        // getCapsMode with no requested modes returns 0, so the key is char code 38223.
        val key = (38223 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val result = arrayOfNulls<Any>(1)
        // Only the decoded string's interning is kept; the string is not stored in a field.
        decodeString(offset, length, key, result)
        (result[0] as String).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1 and tagOffset is
        // always 0.
        val tagOffset = currentThreadTimeMillis.compareTo(-1L) - 1
        // tagLength is the code point of the ninth character of that string resource minus 16. The
        // resource must have at least 9 characters or substring throws.
        val tagLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952768).substring(8, 9)
            .codePointAt(0) - 16
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        val tagResult = arrayOfNulls<Any>(1)
        // Same key as the first decode, so mTAG reads its characters from the start of
        // encodedChars.
        decodeString(tagOffset, tagLength, 38223.toChar(), tagResult)
        mTAG = (tagResult[0] as String).intern()
        // Request codes for the permission prompt and the camera capture result.
        PERMISSION_CODE = 1000
        IMAGE_CAPTURE_CODE = 1001
        // Tech lists and filters start empty, so nothing is filtered until they are replaced.
        mTechLists = arrayOf()
        mFilters = arrayOf()
        onEnterOnlineRegistrationStepOne = true
        updateNFCCivilIdData = ObservableValue()
        updateNFCOnlineCivilIdData = ObservableValue()
        // The dialog-close flag starts false. The two civil ID observables start with no value.
        closeNFCDialog = ObservableValue<Boolean>(false)
    }

    companion object {
        /**
         * These counters are shared across all instances and are not synchronized. Each accessor
         * advances them modulo 128, so they stay in 0..127.
         */
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 0
        private var counterA: Int = 0
        private var counterB: Int = 0
        /**
         * Must be set before any decode call. The !! throws NullPointerException if it is still
         * null.
         */
        private var encodedChars: CharArray? = null
        private var seedValue: Long = 0

        // Decodes `length` characters of encodedChars through reflectively loaded helpers; result[0] receives the string
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            val sC = 2 % 2
            val state = DecodeState()
            // Holds one mixed code per output character, filled in index order before any
            // conversion to chars.
            val codes = LongArray(length)
            state.index = 0
            // No line in this loop changes state.index. The loop ends only because the helper
            // invoked with (state, state) advances it.
            while (state.index < length) {
                val next = decodeStateA + 35
                decodeStateB = next % 128
                if (next % 2 == 0) {
                    val position = state.index
                    val encoded = encodedChars!![offset shr position]
                    val value = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each helper is looked up by id and loaded into MethodCache only on a
                        // miss, so the reflective load runs at most once per id unless the cache
                        // drops it.
                        var method = MethodCache.lookup(648081927)
                        if (method == null) {
                            val first = 414 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val second = 16 - KeyEvent.getModifierMetaStateMask().toByte()
                            val third = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodCache.load(first, second, third, 1102300725, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    val longPosition = position.toLong()
                    val seed = seedValue
                    // The second helper combines the per-character value with its position, the
                    // shared seed and the key, so the same input decodes differently if seedValue
                    // changes.
                    val mixed = try {
                        // Arguments are set in signature order (long, long, long, int) to match
                        // the parameter classes passed to MethodCache.load.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = longPosition
                        args[0] = value
                        var method = MethodCache.lookup(16836517)
                        if (method == null) {
                            val first = 173 - Color.blue(0)
                            val second = 17 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.load(first, second,
                                (elapsedRealtimeNanos.compareTo(0L) + 12817).toChar(), 1712575383, false, "C",
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                    Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-277636701)
                        if (method == null) {
                            val first = Color.rgb(0, 0, 0) + 16777480
                            val second = 13 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val third = Color.blue(0).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(first, second, third, -2006930031, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    // Reads encodedChars[offset + position], so the array needs at least offset +
                    // length entries or this throws ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars!![offset + position]
                    val value = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodCache.lookup(648081927)
                        if (method == null) {
                            val first = 413 - TextUtils.lastIndexOf("", '0', 0)
                            val second = 17 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val third = (-1 - Process.getGidForName("")).toChar()
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodCache.load(first, second, third, 1102300725, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val longPosition = position.toLong()
                    val seed = seedValue
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = longPosition
                        args[0] = value
                        var method = MethodCache.lookup(16836517)
                        if (method == null) {
                            method = MethodCache.load(173 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                Process.getGidForName("") + 18,
                                (12818 - TextUtils.getOffsetBefore("", 0)).toChar(), 1712575383, false, "C",
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                    Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-277636701)
                        if (method == null) {
                            val first = ExpandableListView.getPackedPositionGroup(0L) + 264
                            val second = 13 - MotionEvent.axisFromString("")
                            val third = ExpandableListView.getPackedPositionType(0L).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(first, second, third, -2006930031, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // A second pass converts the codes only after every position has been mixed.
            val chars = CharArray(length)
            // The index is reset to 0 because the first loop left it at length.
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed code. For example,
                // 0x1_0041L becomes 'A'.
                chars[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-277636701)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = packedPositionForChild.compareTo(0L) + 265
                        val second = (ViewConfiguration.getWindowTouchSlop() shr 8) + 14
                        val third = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val b: Byte = 0
                        val b1 = b
                        method = MethodCache.load(first, second, third, -2006930031, false,
                            decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(chars)
            // Advancing decodeStateA here changes which branch the next decode call takes first.
            val next = decodeStateB + 97
            decodeStateA = next % 128
            val parity = next % 2
            result[0] = decoded
        }
    }

    /**
     * Mirrors a lateinit getter: it returns the binding only once it has been set and otherwise
     * throws UninitializedPropertyAccessException with the standard message.
     */
    fun getBindingActivity_account_mobile_civil_id(): ActivityAccountMobileCivilIdBinding {
        val sC = 2 % 2
        val binding = this.bindingActivity_account_mobile_civil_id
        if (binding != null) {
            val next = counterB + 43
            counterA = next % 128
            val parity = next % 2
            return binding
        }
        throw UninitializedPropertyAccessException(
            "lateinit property bindingActivity_account_mobile_civil_id has not been initialized")
    }

    fun setBindingActivity_account_mobile_civil_id(
        bindingActivity_account_mobile_civil_id: ActivityAccountMobileCivilIdBinding
    ) {
        val sC = 2 % 2
        val next = counterB + 79
        counterA = next % 128
        if (next % 2 != 0) {
            this.bindingActivity_account_mobile_civil_id = bindingActivity_account_mobile_civil_id
            throw NullPointerException()
        }
        // The binding is stored before any parity check, so the field holds the new value even
        // when this call throws.
        this.bindingActivity_account_mobile_civil_id = bindingActivity_account_mobile_civil_id
        val after = counterA + 61
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * May return null before the drawer has been created.
     */
    fun getMDrawer(): DrawerView? {
        val sC = 2 % 2
        val next = counterB + 69
        val counter = next % 128
        counterA = counter
        val parity = next % 2
        val mDrawer = this.mDrawer
        val after = counter + 81
        counterB = after % 128
        val afterParity = after % 2
        return mDrawer
    }

    fun getMToggle(): DrawerToggle? {
        val sC = 2 % 2
        val next = counterA + 9
        val counter = next % 128
        counterB = counter
        val parity = next % 2
        val mToggle = this.mToggle
        val after = counter + 53
        counterA = after % 128
        val afterParity = after % 2
        return mToggle
    }

    fun getLogoImage(): LogoView? {
        val sC = 2 % 2
        val next = counterB + 97
        var counter = next % 128
        counterA = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val logoImage = this.logoImage
        counter += 91
        counterB = counter % 128
        if (counter % 2 == 0) {
            val crash = 39 / 0
        }
        return logoImage
    }

    fun getMAppBar(): AppBarLayout? {
        val sC = 2 % 2
        val snapshot = counterB
        val next = snapshot + 123
        counterA = next % 128
        val parity = next % 2
        val mAppBar = this.mAppBar
        val after = snapshot + 103
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return mAppBar
    }

    /**
     * The returned tag is whatever setMyTag last stored and may be null when no tag is connected.
     */
    fun getMyTag(): IsoDep? {
        val sC = 2 % 2
        var snapshot = counterB
        val next = snapshot + 67
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val myTag = this.myTag
        snapshot += 13
        counterA = snapshot % 128
        if (snapshot % 2 != 0) {
            throw NullPointerException()
        }
        return myTag
    }

    fun setMyTag(myTag: IsoDep?) {
        val sC = 2 % 2
        val next = counterB + 85
        counterA = next % 128
        val parity = next % 2
        // A null tag is accepted and clears the stored one.
        this.myTag = myTag
        if (parity != 0) {
            val crash = 49 / 0
        }
    }

    fun setMFirstDetected(mFirstDetected: Boolean) {
        val sC = 2 % 2
        val next = counterB + 47
        counterA = next % 128
        val parity = next % 2
        this.mFirstDetected = mFirstDetected
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    fun setEnableOnlineNFC(isEnableOnlineNFC: Boolean) {
        val sC = 2 % 2
        val next = counterB + 15
        val counter = next % 128
        counterA = counter
        val parity = next % 2
        this.isEnableOnlineNFC = isEnableOnlineNFC
        val after = counter + 71
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reports whether the last NFC intent arrived through onNewIntent. The flag starts false.
     */
    fun getOnNewIntentNFC(): Boolean {
        val sC = 2 % 2
        val snapshot = counterA
        val next = snapshot + 105
        counterB = next % 128
        val parity = next % 2
        val onNewIntentNFC = this.onNewIntentNFC
        val after = snapshot + 121
        counterB = after % 128
        val afterParity = after % 2
        return onNewIntentNFC
    }

    fun setOnNewIntentNFC(onNewIntentNFC: Boolean) {
        val sC = 2 % 2
        val snapshot = counterB
        val next = snapshot + 49
        counterA = next % 128
        val parity = next % 2
        this.onNewIntentNFC = onNewIntentNFC
        val after = snapshot + 75
        counterA = after % 128
        val afterParity = after % 2
    }

    /**
     * Defaults to true until setOnEnterOnlineRegistrationStepOne changes it.
     */
    fun getOnEnterOnlineRegistrationStepOne(): Boolean {
        val sC = 2 % 2
        val next = counterA + 41
        var counter = next % 128
        counterB = counter
        val onEnterOnlineRegistrationStepOne: Boolean
        if (next % 2 == 0) {
            onEnterOnlineRegistrationStepOne = this.onEnterOnlineRegistrationStepOne
            val crash = 6 / 0
        } else {
            onEnterOnlineRegistrationStepOne = this.onEnterOnlineRegistrationStepOne
        }
        counter += 39
        counterA = counter % 128
        val parity = counter % 2
        return onEnterOnlineRegistrationStepOne
    }

    fun setOnEnterOnlineRegistrationStepOne(onEnterOnlineRegistrationStepOne: Boolean) {
        val sC = 2 % 2
        val next = counterA + 33
        counterB = next % 128
        val parity = next % 2
        this.onEnterOnlineRegistrationStepOne = onEnterOnlineRegistrationStepOne
        if (parity == 0) {
            val crash = 96 / 0
        }
    }

    /**
     * The same ObservableValue instance is returned every time, so observers registered on it see
     * later updates.
     */
    fun getUpdateNFCOnlineCivilIdData(): ObservableValue<InitialEnrollment> {
        val sC = 2 % 2
        val next = counterB + 55
        var counter = next % 128
        counterA = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val updateNFCOnlineCivilIdData = this.updateNFCOnlineCivilIdData
        counter += 31
        counterB = counter % 128
        val parity = counter % 2
        return updateNFCOnlineCivilIdData
    }
}
