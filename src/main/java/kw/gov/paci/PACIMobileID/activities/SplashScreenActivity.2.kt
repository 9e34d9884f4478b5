package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import runtime.ActivityInitializer
import runtime.ConfigRegistry
import runtime.DecodeState
import runtime.PreferenceHolder
import runtime.ReflectionCache

/**
 * Splash entry point. It reads the online-registration flag and the verification level from
 * encrypted preferences, handles an incoming link and notification intent, then shows the splash
 * layout.
 */
class SplashScreenActivity : BaseActivity(), ResponseListener {

    private val mTAG: String

    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?

    @JvmField
    val VERIFICATION_LEVEL: String?

    init {
        // During construction the activity has no base context attached yet, so the application
        // context is fetched from ActivityThread.currentApplication instead of from this.
        val registryOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
        val registryLength = KeyEvent.keyCodeFromString("") + 20
        val registryKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951618).substring(22, 23)
            .length + 28977).toChar()
        val registryResult = arrayOfNulls<Any>(1)
        decryptString(registryOffset, registryLength, registryKey, registryResult)
        // The registry entry is registered before any field below is read.
        ConfigRegistry.register((registryResult[0] as String).intern(), "")

        val tagOffset = ImageFormat.getBitsPerPixel(0) + 1
        val tagLength = (ViewConfiguration.getEdgeSlop() shr 16) + 20
        val tagKey = (28978 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(tagOffset, tagLength, tagKey, tagResult)
        mTAG = (tagResult[0] as String).intern()

        val registrationOffset = 19 - TextUtils.indexOf("", '0', 0, 0)
        val registrationLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 2
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val registrationResult = arrayOfNulls<Any>(1)
        decryptString(registrationOffset, registrationLength, 53494.toChar(), registrationResult)
        // These values are read once, at construction and before onCreate runs. Being vals, they
        // are never refreshed afterwards.
        IS_ONLINE_REGISTRATION = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
            (registrationResult[0] as String).intern()
        )

        val levelOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952173).substring(10, 11)
            .codePointAt(0) + 10
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val levelLength = "\u062a\u0645\u062a \u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0645\u0646 \u0627\u0644\u0645\u062d\u0641\u0638\u0629"
            .codePointAt(22) - 1587
        val levelKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val levelResult = arrayOfNulls<Any>(1)
        decryptString(levelOffset, levelLength, levelKey, levelResult)
        VERIFICATION_LEVEL = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (levelResult[0] as String).intern()
        )
    }


    /**
     * onCreate override method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val unused = 2 % 2
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        // Runs after super.onCreate, so the activity is already attached when it is initialized.
        ActivityInitializer.initialize(activity)

        try {
            val context: Context = this
            // Every onCreate installs a fresh holder as the shared instance. Its preferences fall
            // back to the default shared preferences when null.
            val holder = PreferenceHolder()
            PreferenceHolder.instance = holder
            if (holder.preferences == null) {
                val next = resultIndex + 7
                // The counters stay within 0..127 because of the modulo. The parity is computed
                // but does not change the flow.
                resultCounter = next % 128
                val parity = next % 2
                holder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        checkIfUserHaveChachedCredentialStored()

        // The request and response tags and the encrypted preferences are prepared before the
        // stored value below is read from encrypted preferences.
        try {
            RqTag.INSTANCE.RTGC(this)
            RsTag.INSTANCE.RSGC(this)
            PaciSharedPreferences.encryptedSharedPreferencesObject(this)
            val next = resultCounter + 83
            resultIndex = next % 128
            val parity = next % 2
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        val storedOffset = 910 - View.resolveSizeAndState(0, 0, 0)
        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        var code: String? = null
        val storedLength = (method.invoke(null) as Context).applicationContext.resources.getString(2131952282)
            .substring(47, 48).length + 11
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val storedResult = arrayOfNulls<Any>(1)
        decryptString(storedOffset, storedLength, 0.toChar(), storedResult)
        val storedValue = PaciSharedPreferences.getIntEncryptedSharedPreferences((storedResult[0] as String).intern())
        // The registry receives the stored value before the threshold check, whatever its size.
        ConfigRegistry.update(storedValue)
        // Below 641 the Retrofit API interface is cleared.
        if (641 > storedValue.toInt()) {
            getWebServiceUtil().setRetrofitApiInterface(null)
        }
        // Secure capture is applied before setContentView, so the layout is never shown without
        // it.
        getUtility().setSecureCapture(activity)
        startService(Intent(applicationContext, OnClearFromRecentService::class.java))
        val currentIntent = intent
        val uri = currentIntent.data
        // Without link data, code stays null. getQueryParameter also returns null when the
        // parameter is absent.
        if (uri != null) {
            val paramOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952073)
                .substring(3, 4).codePointAt(0) + 890
            val paramLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 21
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
            val paramKey = ("\u0631\u0645\u0632 \u0627\u0644\u0627\u0633\u062a\u062c\u0627\u0628\u0629 \u0627\u0644\u0633\u0631\u064a\u0639\u0629 \u0645\u0646\u062a\u0647\u064a \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 \u0623\u0648 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d"
                .codePointAt(44) + 659).toChar()
            val paramResult = arrayOfNulls<Any>(1)
            decryptString(paramOffset, paramLength, paramKey, paramResult)
            code = uri.getQueryParameter((paramResult[0] as String).intern())

            val logOffset = 925 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val logLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952112)
                .substring(19, 20).codePointAt(0) - 19
            val logKey = TextUtils.indexOf("", "", 0, 0).toChar()
            val logResult = arrayOfNulls<Any>(1)
            decryptString(logOffset, logLength, logKey, logResult)
            PaciLog.v(mTAG, StringBuilder().append((logResult[0] as String).intern()).append(code).toString())
        }

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val saveOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 937
        val saveLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13
        val saveKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val saveResult = arrayOfNulls<Any>(1)
        decryptString(saveOffset, saveLength, saveKey, saveResult)
        // This save runs on every launch, so a launch without a link overwrites any earlier value
        // with null.
        PaciSharedPreferences.saveStringEncryptedSharedPreferences((saveResult[0] as String).intern(), code)

        setContentView(R.layout.activity_splash_screen)
        // This runs last, with the intent the activity was launched with; onNewIntent handles
        // later intents.
        checkForNotificationIntent(currentIntent)
    }


    /**
     * onNewIntent override method
     */
    override fun onNewIntent(intent: Intent) {
        val unused = 2 % 2
        val next = resultIndex + 45
        resultCounter = next % 128
        if (next % 2 != 0) {
            super.onNewIntent(intent)
            // Replacing the stored intent makes later calls to getIntent return this one.
            setIntent(intent)
            checkForNotificationIntent(intent)
            throw NullPointerException()
        }
        super.onNewIntent(intent)
        setIntent(intent)
        checkForNotificationIntent(intent)
    }

    companion object {
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        private var resultCounter: Int = 0
        private var resultIndex: Int = 0
        private var decodeTable: CharArray? = null
        private var decodeSeed: Long = 0L

        /**
         * Decodes [length] characters of [decodeTable] starting at [offset] with [key]
         * and stores the resulting string in result[0].
         */
        private fun decryptString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            val unused = 2 % 2
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            // Nothing else in this loop advances state.index; the reflective call that receives
            // the state twice must move it forward, or the loop never ends.
            while (state.index < length) {
                val next = decodeCounterA + 31
                decodeCounterB = next % 128
                val parity = next % 2
                val position = state.index
                val encoded = decodeTable!![offset + position]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflective method is resolved once and cached under a fixed id; later
                    // calls reuse the cached Method.
                    var method: Any? = ReflectionCache.lookup(648081927)
                    if (method == null) {
                        val methodOffset = 414 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val methodLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val methodKey = (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            methodOffset, methodLength, methodKey, 1102300725, false,
                            decodeMethodName(zero.toInt(), zeroCopy.toShort(), (zeroCopy + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val positionValue = position.toLong()
                val seed = decodeSeed
                val decoded: Long
                try {
                    val args = arrayOf<Any?>(mixed, positionValue, seed, key.code)
                    var method: Any? = ReflectionCache.lookup(16836517)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.resolve(
                            174 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17,
                            (12818 - (Process.myPid() shr 22)).toChar(), 1712575383, false, "C",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.lookup(-277636701)
                    if (method == null) {
                        val methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 264
                        val methodLength = ExpandableListView.getPackedPositionChild(0L) + 15
                        val methodKey = ExpandableListView.getPackedPositionType(0L).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            methodOffset, methodLength, methodKey, -2006930031, false,
                            decodeMethodName(zero.toInt(), zeroCopy.toShort(), zeroCopy),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // First pass fills values; this pass turns each into a character.
            val chars = CharArray(length)
            state.index = 0
            // The second pass keeps the same rule: the reflective call must advance state.index on
            // each round.
            while (state.index < length) {
                val next = decodeCounterB + 21
                decodeCounterA = next % 128
                val parity = next % 2
                // Only the low 16 bits of each decoded value survive the narrowing to Char.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.lookup(-277636701)
                    if (method == null) {
                        val methodOffset = 264 - Color.alpha(0)
                        val methodLength = 14 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val methodKey = TextUtils.indexOf("", "", 0).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            methodOffset, methodLength, methodKey, -2006930031, false,
                            decodeMethodName(zero.toInt(), zeroCopy.toShort(), zeroCopy),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result[0] = String(chars)
        }
    }

}
