package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.preference.PreferenceManager
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.mideria.IdentityWallet
import com.mideria.myIDSecurityLibrary.UnlicencedException
import common.DecodeState
import common.DeviceStatusCheck
import common.ErrorDetails
import common.ErrorHandler
import support.MethodResolver
import common.StoredData
import common.TextSink
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomDialogAppVersion
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewLatestModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CompleteRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStDataRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModelRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnData
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnModel
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnResponseData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewLatestData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.PsDtResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import retrofit2.Response
import support.ReflectionCache
import o.isDaemon
import o.longValue
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import runtime.ActivityInitializer
import runtime.ConfigRegistry
import runtime.DecodeState as RuntimeDecodeState
import runtime.PreferenceHolder
import runtime.ReflectionCache as RuntimeReflectionCache
import com.google.firebase.messaging.FirebaseMessaging

// Seed mixed into every decoded value of decodeChars.
private const val DECODE_SEED = 3256631524324344792L

// Source bytes for resolverName.
private val RESOLVER_NAME_DATA = byteArrayOf()

// Decodes an encoded char array; each step goes through helpers that are looked up
// reflectively, and the result is written to out[0].
private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
    // The first pass fills values with one long per input char, from the helper cached under
    // 2108690090; the second pass narrows those longs to chars. Neither loop increments
    // state.index itself. Each pass ends by calling the helper cached under 1681009078, so a loop
    // can only finish if that call moves state.index forward.
    val state = DecodeState()
    // The key travels inside state rather than as a separate argument, because the helpers are
    // only handed the char code and state itself.
    state.key = key
    val length = chars.size
    // Indexed by input position and sized once, so the output string always has exactly as many
    // chars as the input array.
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // Captured before the helpers run, so the store below lands at the position that was read
        // even if a helper changes state.index meanwhile.
        val index = state.index
        val c = chars[state.index]
        val value = try {
            // Boxed arguments in the order the resolved signature (Int, Any, Any) expects; the
            // same state object fills both Any slots.
            val args = arrayOf<Any?>(c.code, state, state)
            // A null from the cache falls through to MethodResolver.resolve, which gets a name
            // from resolverName and the same parameter types the invoke below passes; the number
            // handed to cached is only a lookup key.
            var method = MethodResolver.cached(2108690090)
            if (method == null) {
                // For group 0 the packed position is 0, so the sign term gives 0 and the second
                // resolve argument is 11. getFadingEdgeLength() shr 16 is 0 for the platform's
                // small default, so the first argument is 1173.
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                method = MethodResolver.resolve(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1173,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 11,
                    (51816 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    446904984, false, resolverName(0, 1, 0),
                    arrayOf(Int::class.java, Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in an InvocationTargetException;
            // rethrowing the cause hands callers the original exception, and the wrapper itself is
            // thrown only when there is no cause.
            throw e.cause ?: e
        }
        // Each stored long is the helper's result xored with DECODE_SEED xor a second constant.
        // Both are fixed at compile time, so the same mask applies at every position and on every
        // call.
        values[index] = value xor (DECODE_SEED xor 0x713685e1e8360f75L)
        try {
            val args = arrayOf<Any?>(state, state)
            // Called once per char after the value is stored. Its return value is discarded, so
            // its only effect is on the state object it receives.
            var method = MethodResolver.cached(1681009078)
            if (method == null) {
                // getDoubleTapTimeout() shr 16 is 0, getPackedPositionChild(0L) is -1 for a group
                // position, and getLongPressTimeout() shr 16 is 0. That gives 908, 15 and char
                // 12209, the same arguments as the resolve in the second loop, so both loops use
                // the same helper.
                method = MethodResolver.resolve(
                    908 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    ExpandableListView.getPackedPositionChild(0L) + 16,
                    (12209 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    52501892, false, resolverName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Same unwrapping as for the first helper: the underlying exception is rethrown
            // instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }
    // Filled only after every value is known, so an exception in the first pass leaves out
    // untouched.
    val decoded = CharArray(length)
    // Rewinds the cursor that the first pass consumed; the advancing helper is reused for the
    // second pass.
    state.index = 0
    while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits, so only that part of each mixed long
        // reaches the result.
        decoded[state.index] = values[state.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodResolver.cached(1681009078)
            if (method == null) {
                // normalizeMetaState(0), green(0) and blue(0) are all 0, so this resolve also
                // receives 908, 15 and 12209, matching the first loop's call.
                method = MethodResolver.resolve(
                    908 - KeyEvent.normalizeMetaState(0),
                    Color.green(0) + 15,
                    (Color.blue(0) + 12209).toChar(),
                    52501892, false, resolverName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // out[0] is written last, after both passes, so a caller that catches an exception from this
    // function still sees whatever the slot held before.
    out[0] = String(decoded)
}

// Builds the name that MethodResolver.resolve looks up.
private fun resolverName(s: Short, i: Int, i1: Int): String {
    // The running value starts at i + 113, and each later byte adds the next RESOLVER_NAME_DATA
    // entry to it, so the name is a running sum over that data.
    var value = i + 113
    // Reading starts four entries in, plus four for each unit of i1: i1 = 0 starts at index 4, i1
    // = 1 at index 8.
    var dataIndex = i1 * 4 + 4
    val data = RESOLVER_NAME_DATA
    // The name is 1 - 2s bytes long: s = 0 gives one byte, s = -1 gives three. Every call in this
    // file passes s = 0, so the loop returns after its first store and never indexes
    // RESOLVER_NAME_DATA.
    val length = 1 - s * 2
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        val next = position + 1
        // The current value is stored before the end test, so the first byte is always i + 113
        // narrowed to a byte.
        bytes[position] = value.toByte()
        // With length 1, next is 1 on the first pass, so the method returns at once.
        if (next == length) {
            // Each byte becomes the char with the same unsigned value
            return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        // Reached only for names longer than one byte; each further step consumes one data entry
        // and advances dataIndex.
        val b = data[dataIndex]
        dataIndex++
        value += b
        position = next
    }
}

/**
 * Splash entry point. It reads the online-registration flag and the verification level from
 * encrypted preferences, handles an incoming link and notification intent, then shows the splash
 * layout; on every resume it routes the user: VPN, privacy statement, rooted-device screen,
 * version check or push-token retrieval, device status, and offline login or exit.
 */
class SplashScreenActivity : BaseActivity(), ResponseListener {

    /**
     * Log tag for every PaciLog call in this class. It is decoded once in init from the 20 chars
     * at offset 0 of charTable.
     */
    private val mTAG: String

    /**
     * Read once at construction from encrypted preferences and kept as a nullable Boolean, as the
     * getter returns it; later changes to the stored flag are not seen by this instance.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?

    @JvmField
    val VERIFICATION_LEVEL: String?

    private var isUpgradeVersion = false

    /**
     * Set from the gtpvsn response, then saved to encrypted preferences by
     * setArabicDefaultLocaleLanguage and openNextScreen. If either of those runs before that
     * response has arrived, false is what gets saved.
     */
    private var allowRemoteSelfEnrollment = false

    /**
     * Runs during construction, before onCreate and before the activity has a base context.
     * Resources, the package name and targetSdkVersion therefore come from the Application,
     * reached through ActivityThread.currentApplication by reflection, rather than from this.
     */
    init {
        // Subtracting 34 ties the offset to targetSdkVersion: at 34 the offset is 0, and raising
        // the target by one moves this slice one char further into charTable.
        val registryOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
        val registryLength = KeyEvent.keyCodeFromString("") + 20
        // substring(22, 23) has length 1 whenever it doesn't throw, so the key is 28978. That
        // string resource must have at least 23 chars in every locale, or construction fails.
        val registryKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951618).substring(22, 23)
            .length + 28977).toChar()
        val registryResult = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array; every decode in
        // this class uses this out-parameter pattern.
        decodeString(registryOffset, registryLength, registryKey, registryResult)
        // Registered with an empty value before any field of this instance is set; the interned
        // decoded string is the registry key.
        ConfigRegistry.register((registryResult[0] as String).intern(), "")

        // getBitsPerPixel(0) returns -1 for an unknown format, so the tag starts at offset 0.
        // getEdgeSlop() shr 16 is 0 and getPackedPositionType(0L) is 0, giving length 20 and key
        // 28978. When targetSdkVersion is 34, that is the same slice and key as the registry name
        // above.
        val tagOffset = ImageFormat.getBitsPerPixel(0) + 1
        val tagLength = (ViewConfiguration.getEdgeSlop() shr 16) + 20
        val tagKey = (28978 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val tagResult = arrayOfNulls<Any>(1)
        decodeString(tagOffset, tagLength, tagKey, tagResult)
        // intern() returns the pooled instance. Comparisons with == on Strings in this class are
        // Kotlin equality (equals), so interning does not change their outcome.
        mTAG = (tagResult[0] as String).intern()

        // indexOf on an empty string finds nothing and returns -1, so the offset is 20, directly
        // after the tag's slice.
        val registrationOffset = 19 - TextUtils.indexOf("", '0', 0, 0)
        // The length follows the application id's length, so renaming the package changes which
        // entry is read.
        val registrationLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 2
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val registrationResult = arrayOfNulls<Any>(1)
        decodeString(registrationOffset, registrationLength, 53494.toChar(), registrationResult)
        // The decoded key names an encrypted Boolean. The getter's nullable result is kept as is,
        // so a missing entry leaves the field null.
        IS_ONLINE_REGISTRATION = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
            (registrationResult[0] as String).intern()
        )

        // The offset comes from a code point in a string resource, so editing or translating that
        // resource at index 10 moves the slice.
        val levelOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952173).substring(10, 11)
            .codePointAt(0) + 10
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        // The length is the code point at index 22 of the fixed literal minus 1587, so editing
        // that literal changes the key length.
        val levelLength = "\u062a\u0645\u062a \u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0645\u0646 \u0627\u0644\u0645\u062d\u0641\u0638\u0629"
            .codePointAt(22) - 1587
        // getJumpTapTimeout() shr 16 is 0 for the platform's small default, so the key char is 0.
        val levelKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val levelResult = arrayOfNulls<Any>(1)
        decodeString(levelOffset, levelLength, levelKey, levelResult)
        // Nullable like IS_ONLINE_REGISTRATION and likewise read once per instance.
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
        // Runs right after super.onCreate, before any preference, service or view work in this
        // method.
        ActivityInitializer.initialize(activity)

        try {
            val context: Context = this
            // A fresh holder becomes the shared PreferenceHolder.instance on every onCreate,
            // replacing any earlier one. It only gets the default SharedPreferences when its
            // preferences field is still null after construction.
            val holder = PreferenceHolder()
            PreferenceHolder.instance = holder
            if (holder.preferences == null) {
                val next = resultIndex + 7
                resultCounter = next % 128
                val parity = next % 2
                holder.preferences = PreferenceManager.getDefaultSharedPreferences(context)
            }
        } catch (exception: Exception) {
            // A failure here is only printed; onCreate carries on, possibly without the default
            // preferences in the holder.
            exception.printStackTrace()
        }

        // Launches a coroutine and returns at once, so the credential flag in PaciConstants is set
        // some time later; onResume calls this again on every resume.
        checkIfUserHaveChachedCredentialStored()

        try {
            // These three set-up calls share one try. If RTGC throws, RSGC and the
            // encrypted-preferences set-up are skipped and onCreate continues after printing the
            // exception.
            RqTag.INSTANCE.RTGC(this)
            RsTag.INSTANCE.RSGC(this)
            PaciSharedPreferences.encryptedSharedPreferencesObject(this)
            val next = resultCounter + 83
            resultIndex = next % 128
            val parity = next % 2
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // resolveSizeAndState(0, 0, 0) is 0 (size 0 with an UNSPECIFIED spec), giving offset 910.
        // substring(47, 48) has length 1, giving length 12, with key 0. The resource used for the
        // length needs at least 48 chars.
        val storedOffset = 910 - View.resolveSizeAndState(0, 0, 0)
        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        var code: String? = null
        val storedLength = (method.invoke(null) as Context).applicationContext.resources.getString(2131952282)
            .substring(47, 48).length + 11
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val storedResult = arrayOfNulls<Any>(1)
        decodeString(storedOffset, storedLength, 0.toChar(), storedResult)
        // The stored int feeds both ConfigRegistry.update and the threshold test below.
        val storedValue = PaciSharedPreferences.getIntEncryptedSharedPreferences((storedResult[0] as String).intern())
        ConfigRegistry.update(storedValue)
        // Any stored value below 641 clears the Retrofit API interface: a stored 640 clears it,
        // while 641 or more leaves it as it is.
        if (641 > storedValue.toInt()) {
            webServiceUtil.setRetrofitApiInterface(null)
        }
        // Applied before setContentView, so the window's capture setting is in place before the
        // layout is first shown.
        utility.setSecureCapture(activity)
        // Started on every onCreate with the application context rather than the activity.
        startService(Intent(applicationContext, OnClearFromRecentService::class.java))
        val currentIntent = intent
        // Non-null only when the activity was opened with a data URI; otherwise code stays null
        // for the save below.
        val uri = currentIntent.data
        if (uri != null) {
            // The parameter name comes from a decode whose offset uses a code point of a string
            // resource and whose length is the package name's length minus 21.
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
            decodeString(paramOffset, paramLength, paramKey, paramResult)
            // getQueryParameter returns null when the URI lacks that parameter; the null is then
            // logged and saved.
            code = uri.getQueryParameter((paramResult[0] as String).intern())

            val logOffset = 925 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val logLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952112)
                .substring(19, 20).codePointAt(0) - 19
            val logKey = TextUtils.indexOf("", "", 0, 0).toChar()
            val logResult = arrayOfNulls<Any>(1)
            decodeString(logOffset, logLength, logKey, logResult)
            // Logged after a decoded prefix; the string building turns a null code into the text
            // "null".
            PaciLog.v(mTAG, StringBuilder().append((logResult[0] as String).intern()).append(code).toString())
        }

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // getGlobalActionKeyTimeout() is positive, so its sign adds 1 and the offset is 938.
        // getMaximumFlingVelocity() shr 16 is 0, giving length 13, and lastIndexOf on "" is -1,
        // giving key 0.
        val saveOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 937
        val saveLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13
        val saveKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val saveResult = arrayOfNulls<Any>(1)
        decodeString(saveOffset, saveLength, saveKey, saveResult)
        // Runs on every onCreate, link or not. A launch without a link therefore passes null and
        // replaces any code saved by an earlier launch.
        PaciSharedPreferences.saveStringEncryptedSharedPreferences((saveResult[0] as String).intern(), code)

        // The layout is set only after all the preference work above, so that work delays the
        // first frame.
        setContentView(R.layout.activity_splash_screen)
        // onNewIntent repeats this check, because a running splash receives later notification
        // taps there instead of in onCreate.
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
            setIntent(intent)
            checkForNotificationIntent(intent)
            throw NullPointerException()
        }
        // setIntent makes getIntent return the new intent. The link handling in onCreate does not
        // run again for intents delivered here; only the notification check does.
        super.onNewIntent(intent)
        setIntent(intent)
        checkForNotificationIntent(intent)
    }


    /**
     * Called with the intent the splash was started or restarted with. An intent that carries
     * extras comes from a tapped notification; the notifications then shown are cleared.
     */
    private fun checkForNotificationIntent(intent: Intent?) {
        // A null intent, or one without extras, leaves the shown notifications alone.
        val extras = intent?.extras
        if (extras != null && !extras.isEmpty) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
    }

    /**
     * Checks run in a fixed order, and each branch that navigates returns: VPN, privacy statement,
     * root or emulator, then the version or push-token path when online, or offline login or exit
     * when not.
     */
    override fun onResume() {
        val bIndex = 2 % 2
        val bIndex1 = branchCounter + 29
        branchState = bIndex1 % 128
        val context: Context
        val vpnActive: Boolean
        if (bIndex1 % 2 != 0) {
            super.onResume()
            context = this
            vpnActive = utility.isVpnActive(context)
            val bIndex2 = 15 / 0
        } else {
            super.onResume()
            context = this
            vpnActive = utility.isVpnActive(context)
        }
        // With a VPN active, the message goes to BlankScreenActivity and callBlankActivity
        // finishes this activity, so none of the later checks run.
        if (vpnActive) {
            val vpnMessage = getString(R.string.vpn_network_error)
            callBlankActivity(vpnMessage)
            val bIndex2 = branchCounter + 1
            branchState = bIndex2 % 128
            val bIndex3 = bIndex2 % 2
            return
        }
        val prefs = PaciSharedPreferences
        var decoded = arrayOfNulls<Any>(1)
        // The offset is targetSdkVersion + 771. onInvoke and the gtdvst no-data branch use the
        // same offset for their lookups.
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 771,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 8,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length + 53993).toChar(),
            decoded
        )
        // savedString only gates the privacy check below.
        val savedString = prefs.getStringEncryptedSharedPreferences((decoded[0] as String).intern())
        val prefs2 = PaciSharedPreferences
        decoded = arrayOfNulls(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952484).substring(13, 14).length + 1025,
            25 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 54981).toChar(),
            decoded
        )
        // Decoded with the same three arguments as privacyAcceptedKey in the companion, so both
        // name the same entry.
        val privacyAccepted = prefs2.getBooleanEncryptedSharedPreferences((decoded[0] as String).intern())
        val prefs3 = PaciSharedPreferences
        decoded = arrayOfNulls(1)
        decodeString(
            AndroidCharacter.getMirror('0').code - 28,
            21 - TextUtils.indexOf("", '0', 0, 0),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952382).substring(2, 3).length + 53493).toChar(),
            decoded
        )
        val privacyCheckRequired = prefs3.getBooleanEncryptedSharedPreferences((decoded[0] as String).intern())
        // The privacy screen opens only when savedString exists, the check flag is true and
        // acceptance is false. The !! on both flags means each must be stored whenever savedString
        // is, or onResume throws.
        if (savedString != null) {
            if (privacyCheckRequired!!) {
                if (!privacyAccepted!!) {
                    // This activity is not finished, so it resumes when the privacy screen closes
                    // and runs all of onResume again.
                    startActivity(Intent(applicationContext, PrivacyStatementActivity::class.java))
                    return
                }
            }
        }
        // Refreshes the credential flag on every resume; the result lands asynchronously.
        checkIfUserHaveChachedCredentialStored()
        // Online path; the else branch at the end handles a missing network.
        if (utility.isNetworkAvailable) {
            val bIndex2 = branchState + 51
            branchCounter = bIndex2 % 128
            val bIndex3 = bIndex2 % 2
            // A rooted result from GDRS or a matching emulator build goes to RootedDeviceActivity.
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, and this activity finishes.
            if (GDRS() || isEmulator) {
                val intent2 = Intent(context, RootedDeviceActivity::class.java)
                intent2.setFlags(67108864)
                startActivity(intent2)
                finish()
                return
            }
            // Called before the stored-value test, so it runs on both the version and the
            // push-token paths.
            utility.setAppVersionInfo()
            val myPrefs = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                ImageFormat.getBitsPerPixel(0) + 880,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952312).substring(16, 21).codePointAt(3) - 29,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952370).substring(2, 3).codePointAt(0) - 32).toChar(),
                decoded
            )
            val storedValue = myPrefs.getStringEncryptedSharedPreferences((decoded[0] as String).intern())
            // A non-empty stored value goes straight to the version check. A null or empty one
            // takes the push-token path; with Play Services, retrieveFcmToken ends in
            // checkServerAppVersionInfo.
            if (storedValue != null && storedValue.length != 0) {
                checkServerAppVersionInfo()
            } else if (utility.checkPlayServices(context)) {
                val prefs4 = PaciSharedPreferences
                decoded = arrayOfNulls(1)
                decodeString(
                    Color.alpha(0) + 1051,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 3,
                    Drawable.resolveOpacity(0, 0).toChar(),
                    decoded
                )
                // A stored true forces a token refresh once. The flag is written back as false
                // before retrieveFcmToken(true), so later resumes fall back to the age rule.
                if (prefs4.getBooleanEncryptedSharedPreferences((decoded[0] as String).intern()) == true) {
                    val bIndex4 = branchState + 39
                    branchCounter = bIndex4 % 128
                    val bIndex5 = bIndex4 % 2
                    val prefs5 = PaciSharedPreferences
                    decoded = arrayOfNulls(1)
                    decodeString(
                        android.os.Process.getGidForName("") + 1052,
                        AudioTrack.getMinVolume().let { minVolume ->
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 37
                        },
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952058)
                            .substring(0, 6).length - 6).toChar(),
                        decoded
                    )
                    prefs5.saveBooleanEncryptedSharedPreferences((decoded[0] as String).intern(), false)
                    retrieveFcmToken(true)
                } else {
                    retrieveFcmToken(false)
                }
            } else {
                getHuaweiToken()
            }
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
            val prefs6 = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952497).substring(15, 16).length + 878,
                run {
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext
                    "PIN \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u062a\u0623\u0645\u064a\u0646 \u0628\u0646\u062c\u0627\u062d"
                        .codePointAt(3) - 25
                },
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                decoded
            )
            prefs6.getStringEncryptedSharedPreferences((decoded[0] as String).intern())
            val prefs7 = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131951985).substring(7, 8).length + 878,
                Drawable.resolveOpacity(0, 0) + 7,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(21) - 101).toChar(),
                decoded
            )
            // Tests the network again after the calls above. With the decoded entry missing and no
            // network, only a toast is shown and the splash stays on screen.
            if (prefs7.getStringEncryptedSharedPreferences((decoded[0] as String).intern()) == null
                && !utility.isNetworkAvailable
            ) {
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            // Offline path: the toast is shown first, whatever happens next.
            val appResources = resources
            Toast.makeText(
                context,
                appResources?.getString(R.string.network_error),
                Toast.LENGTH_SHORT
            ).show()
            val prefs4 = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(7) + 693,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 8,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952164).substring(38, 39).length + 54016).toChar(),
                decoded
            )
            // Without the stored entry there is nothing to log into offline, so every activity in
            // the task is closed.
            if (prefs4.getStringEncryptedSharedPreferences((decoded[0] as String).intern()) == null) {
                val bIndex2 = branchCounter + 71
                branchState = bIndex2 % 128
                val bIndex3 = bIndex2 % 2
                finishAffinity()
                return
            }
            // With the entry present, a long toast is shown and the user is sent to
            // LoginScreenActivity, finishing the splash.
            Toast.makeText(context, 2131952672, Toast.LENGTH_LONG).show()
            startActivity(Intent(applicationContext, LoginScreenActivity::class.java))
            finish()
        }
    }

    private fun getHuaweiToken() {
        val bIndex = 2 % 2
        val bIndex2 = branchCounter + 83
        branchState = bIndex2 % 128
        val bIndex3 = bIndex2 % 2
        View.resolveSizeAndState(0, 0, 0)
        AudioTrack.getMaxVolume()
        val targetSdkVersion = (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        val bIndex4 = branchState + 45
        branchCounter = bIndex4 % 128
        if (bIndex4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Matches the build fingerprint, model, manufacturer, brand, device and product against decoded values
    private val isEmulator: Boolean
        get() {
            val bIndex = 2 % 2
            // Read once here; the second fingerprint test reads Build.FINGERPRINT again, which is
            // the same constant.
            val fingerprint = Build.FINGERPRINT
            val activityThread = Class.forName("android.app.ActivityThread")
            var decoded = arrayOfNulls<Any>(1)
            decodeString(
                (activityThread.getMethod("currentApplication").invoke(null) as Context).applicationContext
                    .packageName.codePointAt(14) + 15,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952517).substring(24, 25).length + 6,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 1748).toChar(),
                decoded
            )
            // Each test compares a Build field with a decoded pattern through
            // MediaBrowserCompatCustomActionResultReceiver, and the first match returns true from
            // run. The order is fingerprint (two patterns), model (three), manufacturer, brand
            // with device, then product.
            val emulatorDetected = run {
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        fingerprint, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val fingerprint2 = Build.FINGERPRINT
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 55,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(22) - 66,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 17329).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        fingerprint2, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val model = Build.MODEL
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(22) + 23,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 24,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952484).substring(13, 14).codePointAt(0) + 58714)
                        .toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        model, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val model2 = Build.MODEL
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(23) + 38,
                    8 - Color.argb(0, 0, 0, 0),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(20) - 108).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        model2, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val bIndex2 = branchState + 17
                branchCounter = bIndex2 % 128
                val bIndex3 = bIndex2 % 2
                val model3 = Build.MODEL
                decoded = arrayOfNulls(1)
                decodeString(
                    TextUtils.getOffsetBefore("", 0) + 114,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 1,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        model3, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val bIndex4 = branchCounter + 99
                branchState = bIndex4 % 128
                val bIndex5 = bIndex4 % 2
                val manufacturer = Build.MANUFACTURER
                decoded = arrayOfNulls(1)
                decodeString(
                    run {
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext
                        "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0625\u062f\u062e\u0627\u0644 \u0623\u0631\u0642\u0627\u0645 \u0645\u062a\u0633\u0644\u0633\u0644\u0629"
                            .codePointAt(17) - 1436
                    },
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 24,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 25805).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        manufacturer, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val bIndex6 = branchCounter + 33
                branchState = bIndex6 % 128
                val bIndex7 = bIndex6 % 2
                val brand = Build.BRAND
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 58,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952021).substring(70, 71).codePointAt(0) - 25,
                    run {
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext
                        1772.toChar()
                    },
                    decoded
                )
                // A brand match alone doesn't decide. Only a device match inside this block
                // returns true; a brand match without one falls through to the product test.
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        brand, (decoded[0] as String).intern(), false
                    )
                ) {
                    val device = Build.DEVICE
                    decoded = arrayOfNulls(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) + 17,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(22) - 66,
                        (Color.argb(0, 0, 0, 0) + 1772).toChar(),
                        decoded
                    )
                    if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                            device, (decoded[0] as String).intern(), false
                        )
                    ) {
                        return@run true
                    }
                }
                // The last test is plain equality with Build.PRODUCT, and it gives the result when
                // nothing above matched.
                decoded = arrayOfNulls(1)
                decodeString(
                    SystemClock.elapsedRealtime().let { elapsedRealtime ->
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 95
                    },
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 24,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 58712).toChar(),
                    decoded
                )
                (decoded[0] as String).intern() == Build.PRODUCT
            }
            val bIndex8 = branchState + 21
            branchCounter = bIndex8 % 128
            if (bIndex8 % 2 == 0) {
                throw NullPointerException()
            }
            return emulatorDetected
        }

    /**
     * Any exception from DeviceStatusCheck is logged and turned into false, so a failing check
     * lets onResume continue as if the device passed.
     */
    private fun GDRS(): Boolean = try {
        val statusCheck = DeviceStatusCheck(this)
        statusCheck.check()
    } catch (e: Exception) {
        val os = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 59,
            ImageFormat.getBitsPerPixel(0) + 24,
            ("Upgrade Identity Done Successfully.".codePointAt(9) + 16328).toChar(),
            os
        )
        PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        false
    }

    /**
     * The try only covers launching the coroutine; exceptions thrown inside the coroutine are not
     * caught by it.
     */
    private fun checkIfUserHaveChachedCredentialStored() {
        try {
            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, keeping the
            // Room query off the main thread; the coroutine is not tied to this activity's
            // lifecycle.
            GlobalScope.launch {
                val numberOfItemsInDB = CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                    .numberOfItemsInDB()
                // The database count sets the flag first, so the flag becomes false when the table
                // is empty, unless the stored list below sets it back to true.
                PaciConstants.setUserHaveCredentialStore(numberOfItemsInDB > 0)

                val uptimeMillis = SystemClock.uptimeMillis()
                val os = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    62274 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    os
                )
                val storedCredentials = StoredData.getList(
                    (os[0] as String).intern(),
                    CredentialStoreResponse::class.java
                ) as Collection<*>?
                if (!storedCredentials.isNullOrEmpty()) {
                    // A non-empty stored list forces the flag to true even when the database is
                    // empty; a null or empty list leaves the count's result in place.
                    PaciConstants.setUserHaveCredentialStore(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a GtPvSnModel from a decoded value and the device details, tags it with RqTag.GRHV,
     * and sends it as gtpvsn. This activity, as the ResponseListener, gets the outcome.
     */
    private fun checkServerAppVersionInfo() {
        try {
            val deviceDetails = utility.deviceDetails
            val complexToFloat = TypedValue.complexToFloat(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(
                465 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952768)
                    .substring(8, 9).length + 26736).toChar(),
                os
            )
            val data = GtPvSnData((os[0] as String).intern())
            val request = GtPvSnModel(data, deviceDetails)
            val webServiceUtil = webServiceUtil
            // A null notification id or device time throws here and lands in the catch, which only
            // logs, so no request is sent and nothing navigates.
            val appNotificationId = deviceDetails.appNotificationId!!
            val deviceDatetime = deviceDetails.deviceDatetime!!
            val requestTag = RqTag.GRHV(request, appNotificationId, deviceDatetime)

            // When the CPU time is positive its sign adds 1, so the length is 106;
            // getScrollDefaultDelay() shr 16 is 0, giving offset 472.
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(
                472 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 105,
                64756.toChar(),
                os1
            )
            // getMaxVolume() is 1.0, so the offset is 578. lastIndexOf on "" is -1, giving length
            // 10.
            val maxVolume = AudioTrack.getMaxVolume()
            val os2 = arrayOfNulls<Any>(1)
            decodeString(
                579 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                TextUtils.lastIndexOf("", '0') + 11,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
                os2
            )
            // The first and fourth arguments are decoded at call time; the result comes back to
            // onSuccessResults or onFailureResults with type gtpvsn.
            webServiceUtil.callWebserviceApi(
                (os1[0] as String).intern(),
                request, WebServiceTypes.gtpvsn,
                (os2[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            val os = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.keyCodeFromString("") + 588,
                29 - View.MeasureSpec.makeMeasureSpec(0, 0),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952538)
                    .substring(14, 15).codePointAt(0) + 36412).toChar(),
                os
            )
            PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        }
    }

    /**
     * Reads four encrypted strings and sends them, with the device details, as a GtDvStModelRenew
     * of type gtdvst. Unlike checkServerAppVersionInfo there is no try here, so a null
     * notification id or device time throws to the caller.
     */
    private fun getDeviceStatus() {
        val i = 2 % 2
        val deviceDetails: DeviceDetails = utility.getDeviceDetails()
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131951985).substring(7, 8).codePointAt(0) + 367
        val uptimeMillis = SystemClock.uptimeMillis()
        // compareTo gives 1 for a positive uptime, so the length is 8.
        val i2 = 9 - uptimeMillis.compareTo(0L)
        val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        val stringEncryptedSharedPreferences =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952747).substring(8, 9).codePointAt(0) + 375
        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 27
        val c1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(16) - 77).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(i3, i4, c1, os1)
        val stringEncryptedSharedPreferences1 =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
        // argb(0, 0, 0, 0) is 0, so the offset is 414.
        val i5 = Color.argb(0, 0, 0, 0) + 414
        val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952490).substring(36, 37).length + 9
        val c2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952180).substring(4, 5).codePointAt(0) + 53672).toChar()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i5, i6, c2, os2)
        val stringEncryptedSharedPreferences2 =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())
        val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(5) + 306
        // getSize(0) is 0, so the length is 14.
        val i8 = 14 - View.MeasureSpec.getSize(0)
        val c3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.length - 24).toChar()
        val os3 = arrayOfNulls<Any>(1)
        decodeString(i7, i8, c3, os3)
        val stringEncryptedSharedPreferences3 =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os3[0] as String).intern())

        // The second value read goes first in both the identity and the renew part, with the first
        // value after it. The renew part also carries the third and fourth values and an empty
        // string in its second slot.
        val identity = GtDvStIdentity(stringEncryptedSharedPreferences1, stringEncryptedSharedPreferences)
        val renew = GtDvStDataRenew(
            stringEncryptedSharedPreferences1, "", stringEncryptedSharedPreferences,
            stringEncryptedSharedPreferences2, stringEncryptedSharedPreferences3
        )

        val getDeviceStatusRequest = GtDvStModelRenew(identity, renew, deviceDetails)
        val appNotificationId = deviceDetails.appNotificationId!!
        val deviceDatetime = deviceDetails.deviceDatetime!!
        val s = RqTag.GRHV(getDeviceStatusRequest, appNotificationId, deviceDatetime)
        val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 438
        val i10 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 72
        val c4 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952521).substring(7, 8).codePointAt(0) + 64724).toChar()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(i9, i10, c4, os4)
        val s1 = (os4[0] as String).intern()
        // normalizeMetaState(0) is 0, so the offset is 578, the same offset
        // checkServerAppVersionInfo uses for its fourth argument.
        val i11 = 578 - KeyEvent.normalizeMetaState(0)
        val i12 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952361).substring(11, 12).codePointAt(0) - 22
        val c5 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(6) - 46).toChar()
        val os5 = arrayOfNulls<Any>(1)
        decodeString(i11, i12, c5, os5)
        // The result comes back as gtdvst; its status code decides the next screen in
        // onSuccessResults.
        webServiceUtil.callWebserviceApi(
            s1, getDeviceStatusRequest, WebServiceTypes.gtdvst, (os5[0] as String).intern(), this, s
        )
        val i13 = flowIndex + 83
        flowCounter = i13 % 128
        val i14 = i13 % 2
    }

    /**
     * utility.versionCompare decides the path: 1 shows the update prompt, 0 and 2 continue through
     * onInvoke, and any other value does nothing, leaving the splash on screen. For example, a
     * result of 2 fails the 1 test, passes the 2 test and falls through to onInvoke.
     */
    private fun compareVersionNames(oldVersionName: String, newVersionName: String) {
        val i = 2 % 2
        // The server's version is passed first and the stored version second, in the order
        // compareVersionNames receives them from the gtpvsn handler.
        val versionCompare = utility.versionCompare(oldVersionName, newVersionName)

        if (versionCompare != 0) {
            val i1 = flowCounter + 33
            flowIndex = i1 % 128
            val i2 = i1 % 2
            if (versionCompare == 1) {
                onUpdate()
                return
            }
            if (versionCompare != 2) {
                return
            }
        }
        onInvoke()
        val i1 = flowIndex + 35
        flowCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * A stored value leads to a device status request after the delay; without it, openNextScreen
     * runs instead.
     */
    private fun onInvoke() {
        val i = 2 % 2
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 771
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952747).substring(8, 9).codePointAt(0) - 6
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0, so compareTo gives 0 and the key is 54017.
        val c = (54017 - complexToFloat.compareTo(0.0f)).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        if (PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern()) == null) {
            val i3 = flowCounter + 3
            flowIndex = i3 % 128
            val i4 = i3 % 2
            navigateScreenHandler(false)
            val i5 = flowCounter + 101
            flowIndex = i5 % 128
            val i6 = i5 % 2
            return
        }
        navigateScreenHandler(true)
    }

    /**
     * Bound to the main looper, so the delayed navigation always runs on the UI thread, wherever
     * it is posted from.
     */
    private val navigateHandler = Handler(Looper.getMainLooper())

    /**
     * The posted work runs on the main thread; it is dropped if the activity is destroyed within
     * the 500 ms.
     */
    private fun navigateScreenHandler(launchHomeScreen: Boolean) {
        val i = 2 % 2
        if (launchHomeScreen) {
            val activity = this
            // The runnable holds the activity until it runs or onDestroy removes it.
            navigateHandler.postDelayed({
                val i3 = 2 % 2
                val i4 = flowIndex + 21
                flowCounter = i4 % 128
                val i5 = i4 % 2
                // Goes through the companion, which calls getDeviceStatus on the captured
                // activity.
                runDeviceStatusCheck(activity)
                val i6 = flowIndex + 79
                flowCounter = i6 % 128
                if (i6 % 2 != 0) {
                    throw NullPointerException()
                }
            }, 500L)
            val i1 = flowCounter + 83
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // openNextScreen chooses between the about screen and the locale set-up after the same 500
        // ms delay.
        navigateHandler.postDelayed({ openNextScreen(this) }, 500L)
        val i1 = flowIndex + 119
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 84 / 0
        }
    }

    override fun onDestroy() {
        // Removing every callback first drops any pending navigation, so nothing starts an
        // activity from a destroyed splash.
        navigateHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shows the app-version dialog when Play Services are available, otherwise a custom toast
     * dialog built from two string resources; retryUpdate in the companion calls this again.
     */
    private fun onUpdate() {
        val i = 2 % 2
        val i1 = flowCounter + 95
        flowIndex = i1 % 128
        val i2 = i1 % 2
        // The TextSink call has its own try, so a failure there is printed and the prompt below is
        // still shown.
        try {
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
                .applicationContext.resources.getString(2131952126).substring(0, 6).codePointAt(3) + 715
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context).applicationContext
            val i4 = "Digital signature request has been declined".codePointAt(38) - 95
            val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, i4, c, os)
            TextSink.accept((os[0] as String).intern())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (utility.checkPlayServices(this)) {
            val customDialogAppVersion: Dialog = CustomDialogAppVersion(this)
            val window: Window? = customDialogAppVersion.window
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the dialog's own layout shows,
                // not the window's default background.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            customDialogAppVersion.show()
            val i3 = flowCounter + 31
            flowIndex = i3 % 128
            val i4 = i3 % 2
            return
        }
        val titleResources: Resources? = resources
        val title: String?
        if (titleResources != null) {
            val i3 = flowCounter + 3
            flowIndex = i3 % 128
            val i4 = i3 % 2
            title = titleResources.getString(2131952151)
        } else {
            title = null
        }
        title!!
        val messageResources: Resources? = resources
        // The message uses the same resource that other error dialogs in this class pass as their
        // header.
        val message = messageResources?.getString(2131951824)
        message!!
        utility.showCustomToastDialog(this, title, message, true)
    }

    /**
     * Only UnlicencedException is caught and printed; any other exception from IdentityWallet
     * reaches the caller.
     */
    private fun removeIdentity() {
        val i = 2 % 2
        try {
            IdentityWallet(this).removeIdentity()
        } catch (e: UnlicencedException) {
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context).applicationContext
            val targetSdkVersion = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
                .applicationContext.applicationInfo.targetSdkVersion
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context).applicationContext
            e.printStackTrace()
            val errorHandler = ErrorHandler
            return
        }
        val i1 = flowIndex + 11
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 52 / 0
        }
    }

    /**
     * Clears the stored identity, then every preference except the language, cancels notifications
     * and opens RootedDeviceActivity with FLAG_ACTIVITY_CLEAR_TOP before finishing. Both the
     * success and the failure of CancelMobileID end here.
     */
    private fun navigateRootCompletedScreen() {
        val i = 2 % 2
        removeIdentity()
        PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 714
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 22
        val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(19) - 105).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        // The service name is decoded at run time; the cast below requires it to name the
        // notification service, or it throws.
        val systemService = getSystemService((os[0] as String).intern())
        Objects.requireNonNull(systemService as NotificationManager).cancelAll()
        val intent = Intent(this, RootedDeviceActivity::class.java)
        intent.flags = 67108864
        startActivity(intent)
        finish()
        val i3 = flowCounter + 119
        flowIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The message goes to BlankScreenActivity under a decoded extra key, and this activity
     * finishes, so back navigation doesn't return to the splash.
     */
    private fun callBlankActivity(bgClassName: String) {
        val i = 2 % 2
        val intent = Intent(applicationContext, BlankScreenActivity::class.java)
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(22) + 76
        val i2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
        val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.length - 24).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        intent.putExtra((os[0] as String).intern(), bgClassName)
        startActivity(intent)
        finish()
        val i3 = flowIndex + 9
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Method used to retrieve the FCMToken Firebase Cloud Messaging
     * If an update is required or the stored token is missing or older than 120 days, a new token is fetched.
     * This method populate the firebase token into PACI Encrypted preferences.
     */
    private fun retrieveFcmToken(isUpdateRequired: Boolean) {
        // Captured once, before any fetch, so the time saved later is when the request started,
        // not when it completed.
        val cT = System.currentTimeMillis()
        val prefs = PaciSharedPreferences
        // Decodes the preference key
        val keyOut = arrayOfNulls<Any>(1)
        // Key of the saved fetch time. Its offset uses a code point of a fixed literal and its
        // length a code point of a string resource.
        decodeString(
            "\u0644\u0627 \u064a\u062a\u0637\u0627\u0628\u0642 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0648\u062a\u0623\u0643\u064a\u062f \u0631\u0642\u0645 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a"
                .codePointAt(40) - 744,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952447).substring(31, 32).codePointAt(0) - 13,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
            keyOut
        )
        // A missing or non-numeric entry becomes 0, which forces a refresh below.
        val fT = prefs.getStringEncryptedSharedPreferences((keyOut[0] as String).intern())?.toLongOrNull() ?: 0L
        val ttE = cT- fT
        // 10368_000_000 ms is 120 days (120 × 86,400,000). A fetch 121 days ago gives
        // 10,454,400,000 and refreshes; 119 days gives 10,281,600,000 and does not.
        if ( isUpdateRequired || fT <= 0 || ttE >= 10368_000_000) {
            // Task listeners added without an executor run on the main thread, so the version
            // check they start is issued from there.
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // An unsuccessful task returns here; the failure listener below then
                        // starts the version check. A cancelled task reaches neither call.
                        return@addOnCompleteListener
                    }
                    val token = task.result
                    val readKeyOut = arrayOfNulls<Any>(1)
                    // getOffsetBefore("", 0) is 0, getSize(0) is 0 and getEdgeSlop() shr 16 is 0,
                    // giving offset 879, length 7 and key 0.
                    decodeString(
                        879 - TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.getSize(0) + 7,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        readKeyOut
                    )
                    val previousToken = prefs.getStringEncryptedSharedPreferences((readKeyOut[0] as String).intern())
                    val writeKeyOut = arrayOfNulls<Any>(1)
                    // Same arguments as the read above. Thread priority lies between -20 and 19,
                    // so (priority + 20) shr 6 is 0, giving offset 879. -16777209 minus rgb(0, 0,
                    // 0), which is -16777216, gives length 7, and -1 minus getBitsPerPixel(0),
                    // which is -1, gives key 0. The token therefore replaces the entry just read.
                    decodeString(
                        879 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        -16777209 - Color.rgb(0, 0, 0),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        writeKeyOut
                    )
                    prefs.saveStringEncryptedSharedPreferences((writeKeyOut[0] as String).intern(), token)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val timeKeyOut = arrayOfNulls<Any>(1)
                    // complexToFloat(0) is 0, so the offset is 860. indexOf("", "", 0) is 0 and
                    // indexOf("", '0', 0, 0) is -1, giving length 19 and key 0.
                    decodeString(
                        860 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        TextUtils.indexOf("", "", 0) + 19,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        timeKeyOut
                    )
                    // Saves the millisecond time as text, matching the toLongOrNull read at the
                    // start.
                    prefs.saveStringEncryptedSharedPreferences((timeKeyOut[0] as String).intern(), cT.toString())
                    checkServerAppVersionInfo()
                }
                .addOnFailureListener {
                    // A failed fetch still proceeds to the version check, with no new token saved.
                    checkServerAppVersionInfo()
                }
        } else {
            val daysSinceFetch = ttE / 86_400_000
            // A recent token skips the fetch and checks the version at once.
            checkServerAppVersionInfo()
        }

    }

    // Application context looked up through ActivityThread by reflection
    private fun currentAppContext(): Context =
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext

    // Runs decodeString and returns the interned result
    private fun decodedString(offset: Int, length: Int, key: Char): String {
        // Wraps the out-parameter pattern of decodeString and returns the interned result.
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, out)
        return (out[0] as String).intern()
    }

    /**
     * Every handled type except CancelMobileID first requires an HTTP success, then compares an
     * integrity header with RsTag.GRSHV of the body; a mismatch shows a general error and returns.
     * A non-success response does nothing further, except in xtndat, which still calls
     * getDeviceStatus.
     */
    override fun onSuccessResults(p0: Any?, p1: WebServiceTypes, p2: Any?) {
        // getPackedPositionForGroup(0) is 0, so compareTo gives 0 and the offset is 1114; this is
        // the header name compared in every branch.
        val INTEG_SL = decodedString(
            1114 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            currentAppContext().packageName.codePointAt(16) - 74,
            (currentAppContext().packageName.codePointAt(19) - 105).toChar()
        )
        // getPackedPositionChild(0L) is -1, so the length is 19; the result is passed as the last
        // argument of each integrity error message.
        val INTEG_ENG = decodedString(
            currentAppContext().resources.getString(2131951967).substring(10, 11).length + 1116,
            ExpandableListView.getPackedPositionChild(0L) + 20,
            (currentAppContext().resources.getString(2131952063).substring(4, 5).length + 43469).toChar()
        )
        when (p1) {
            WebServiceTypes.AllPersonalData -> {
                // A non-success response leaves this branch without navigating.
                if ((p0 as Response<*>).isSuccessful) {
                    branchSeed = (branchCounter + 109) % 128
                    // The body hash must match the integrity header
                    val estimated = p0.headers().get(INTEG_SL) ==
                            RsTag.GRSHV((p0.body()!! as JsonObject).toString())

                    // The hash input is Gson's serialization of the parsed JsonObject, not the raw
                    // body bytes.
                    if (estimated) {

                        // The response class is named at run time from keyTableD and parsed by the
                        // same reader the other branches use.
                        val preference = securityLibraryAuthenticationTypePreference()
                        val mail = p0.body()!! as JsonElement
                        val tableByte = keyTableD[29]
                        val className = arrayOfNulls<Any>(1)
                        // A single byte of keyTableD supplies all three parameters: the start
                        // value, the half length and the offset.
                        decodeKeyTableD(tableByte.toInt(), tableByte.toInt(), tableByte.toShort(), className)
                        val response =
                            preference.read(mail, Class.forName(className[0] as String)) as PsDtResponseData

                        // With no data, nothing is saved here, but completeRenewal below still
                        // runs.
                        response.data?.also { data ->
                            val mobileCivilIdData = data.mobileCivilIdData
                            val govData = mobileCivilIdData?.govData
                            val address = mobileCivilIdData?.address

                            // Each field goes through replaceBackwardSplash and is saved under its
                            // own decoded key, one call per field.
                            utility.also { utility ->
                                currentAppContext()
                                val minVolume = AudioTrack.getMinVolume()
                                // Index 12 of the literal is 'a' (97), so the offset is 1179.
                                // getMinVolume() is 0.0, giving length 10.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        "Your Login Failure".codePointAt(12) + 1082,
                                        (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 10,
                                        (currentAppContext().packageName.length + 42317).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.fullNameAr))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952751).substring(13, 14).length + 1188,
                                        currentAppContext().resources.getString(2131952073).substring(3, 4).codePointAt(0) - 22,
                                        (currentAppContext().packageName.codePointAt(5) - 118).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.fullNameEn))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1198 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        9,
                                        (currentAppContext().packageName.codePointAt(5) - 118).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.birthDate))
                                // convertQuartSecToDecDegrees(0) is 0.0, so the offset is 1208.
                                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                currentAppContext()
                                // Index 3 of the literal is 'a' (97), so the length is 6.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1208 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                        "Meta+".codePointAt(3) - 91,
                                        (currentAppContext().packageName.codePointAt(22) + 61956).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.gender))
                                val emailAddress = if (mobileCivilIdData != null) {
                                    val step = branchSeed + 61
                                    branchCounter = step % 128
                                    if (step % 2 != 0) {
                                        mobileCivilIdData.emailAddress
                                        throw NullPointerException()
                                    }
                                    mobileCivilIdData.emailAddress
                                } else {
                                    null
                                }
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952438).substring(3, 4).length + 1213,
                                        currentAppContext().packageName.length - 12,
                                        (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                    ), utility.replaceBackwardSplash(emailAddress))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(1) + 1107,
                                        currentAppContext().applicationInfo.targetSdkVersion - 22,
                                        (ExpandableListView.getPackedPositionType(0L) + 59514).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.mobileNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952374).substring(2, 3).codePointAt(0) + 1206,
                                        13 - TextUtils.getTrimmedLength(""),
                                        (currentAppContext().packageName.codePointAt(6) - 46).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.nationalityEn))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952447).substring(31, 32).length + 1250,
                                        13,
                                        (currentAppContext().resources.getString(2131952129).substring(0, 6).length + 16324).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.nationalityAr))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952612).substring(40, 41).length + 1263,
                                        14 - TextUtils.indexOf("", '0', 0),
                                        (currentAppContext().resources.getString(2131952740).substring(3, 4).codePointAt(0) + 14770).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.nationalityFlag))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1278 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 10,
                                        (currentAppContext().resources.getString(2131952513).substring(13, 14).length - 1).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.bloodGroup))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1289 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        currentAppContext().applicationInfo.targetSdkVersion - 20,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 62674).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.passportNumber))
                                val professionDetails = if (mobileCivilIdData != null) {
                                    val step = branchCounter + 37
                                    branchSeed = step % 128
                                    if (step % 2 == 0) {
                                        mobileCivilIdData.professionDetails
                                        throw ArithmeticException("/ by zero")
                                    }
                                    mobileCivilIdData.professionDetails
                                } else {
                                    null
                                }
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131951978).substring(29, 30).length + 1302,
                                        Color.rgb(0, 0, 0) + 16777233,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 49287).toChar()
                                    ), utility.replaceBackwardSplash(professionDetails))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(1) + 1201,
                                        currentAppContext().resources.getString(2131952773).substring(7, 8).codePointAt(0) - 23,
                                        Drawable.resolveOpacity(0, 0).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.articleNo))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.length + 18,
                                        currentAppContext().resources.getString(2131952374).substring(2, 3).length + 16,
                                        (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.verificationLevel))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1329,
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
                                        (currentAppContext().packageName.codePointAt(1) - 119).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.cardExpiryDate))
                                // A null photo becomes the text "null" through toString() before
                                // the transform. The transformed value is what gets saved, not the
                                // raw one.
                                val photo = isDaemon.read(
                                    utility.replaceBackwardSplash(mobileCivilIdData?.photo.toString()),
                                    decodedString(
                                        1343 - Color.alpha(0),
                                        4 - TextUtils.getOffsetBefore("", 0),
                                        (TextUtils.indexOf("", '0', 0) + 32534).toChar()
                                    ),
                                    "", false
                                )
                                // A child packed position is negative, so compareTo gives -1 and
                                // the offset is 1347. getPackedPositionGroup(0L) is 0, giving
                                // length 5, and getDefaultSize(0, 0) is 0, giving key 32495.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1346 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                        5 - ExpandableListView.getPackedPositionGroup(0L),
                                        (View.getDefaultSize(0, 0) + 32495).toChar()
                                    ), photo)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(20) + 1244,
                                        currentAppContext().resources.getString(2131952173).substring(10, 11).codePointAt(0) - 15,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 47802).toChar()
                                    ), utility.replaceBackwardSplash(govData?.civilIdExpiryDate))
                                val moiReference = if (govData != null) {
                                    val step = branchSeed + 21
                                    branchCounter = step % 128
                                    if (step % 2 != 0) {
                                        govData.mOIReference
                                        throw NullPointerException()
                                    }
                                    govData.mOIReference
                                } else {
                                    null
                                }
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1368 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                        currentAppContext().packageName.codePointAt(22) - 61,
                                        (currentAppContext().resources.getString(2131951639).substring(6, 7).length + 7531).toChar()
                                    ), utility.replaceBackwardSplash(moiReference))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(3) + 1278,
                                        currentAppContext().applicationInfo.targetSdkVersion - 23,
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12894).toChar()
                                    ), utility.replaceBackwardSplash(govData?.sponsorName))
                                currentAppContext()
                                // blue(0) is 0 and makeMeasureSpec(0, 0) is 0, so this decodes 11
                                // chars at 1392 with key 0.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1392,
                                        Color.blue(0) + 11,
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                    ), utility.replaceBackwardSplash(address?.governerate))
                                val area = if (address != null) {
                                    branchCounter = (branchSeed + 83) % 128
                                    address.area
                                } else {
                                    null
                                }
                                val pointLength = PointF.length(0.0F, 0.0F)
                                // red(0) and PointF.length(0, 0) are 0, and lastIndexOf on "" is
                                // -1, so this decodes 4 chars at 1403 with key 24112.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        Color.red(0) + 1403,
                                        4 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1),
                                        (24111 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                    ), utility.replaceBackwardSplash(area))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952490).substring(36, 37).length + 1406,
                                        currentAppContext().applicationInfo.targetSdkVersion - 16,
                                        (currentAppContext().resources.getString(com.mideria.mcm_framework.R.string.serial_number)
                                            .substring(21, 22).codePointAt(0) + 31638).toChar()
                                    ), utility.replaceBackwardSplash(address?.paciBuildingNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(20) + 1317,
                                        currentAppContext().packageName.codePointAt(2) - 34,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 25768).toChar()
                                    ), utility.replaceBackwardSplash(address?.buildingType))
                                currentAppContext()
                                // Index 27 of the literal is 'l' (108), so the key is 0.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(8) + 1340,
                                        currentAppContext().packageName.codePointAt(0) - 96,
                                        ("Your PIN Unlocked Successfully".codePointAt(27) - 108).toChar()
                                    ), utility.replaceBackwardSplash(address?.floorNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1448,
                                        14 - ExpandableListView.getPackedPositionType(0L),
                                        (currentAppContext().resources.getString(2131951967).substring(10, 11).length - 1).toChar()
                                    ), utility.replaceBackwardSplash(address?.buildingNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131951935).substring(18, 19).codePointAt(0) + 1430,
                                        currentAppContext().packageName.codePointAt(7) - 101,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                    ), utility.replaceBackwardSplash(address?.blockNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952052).substring(24, 25).codePointAt(0) + 1441,
                                        currentAppContext().packageName.codePointAt(1) - 109,
                                        (currentAppContext().packageName.length - 24).toChar()
                                    ), utility.replaceBackwardSplash(address?.unitNumber))
                                val complexToFloat = TypedValue.complexToFloat(0)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.length + 1459,
                                        9 - MotionEvent.axisFromString(""),
                                        (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar()
                                    ), utility.replaceBackwardSplash(address?.streetName))
                                currentAppContext()
                                // A positive elapsedRealtime gives offset 1493. Index 28 of the
                                // literal is 'f' (102), giving length 8.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        SystemClock.elapsedRealtime().compareTo(0L) + 1492,
                                        "Your PIN has Changed Successfully".codePointAt(28) - 94,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 21745).toChar()
                                    ), utility.replaceBackwardSplash(address?.unitType))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().applicationInfo.targetSdkVersion + 380,
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 53670).toChar()
                                    ), utility.replaceBackwardSplash(address?.cardSerial))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131951976).substring(20, 21).codePointAt(0) + 392,
                                        14 - View.MeasureSpec.getMode(0),
                                        ("\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0628\u0646\u062c\u0627\u062d"
                                            .codePointAt(17) - 32).toChar()
                                    ), utility.replaceBackwardSplash(address?.documentNumber))
                                currentAppContext()
                                // As with the photo, toString() turns a null renewal period into
                                // "null" before the transform.
                                val renewalPeriod = isDaemon.read(
                                    data.mobileCredentialSettings?.credentialRenewalPeriod.toString(),
                                    decodedString(
                                        SystemClock.uptimeMillis().compareTo(0L) + 1500,
                                        currentAppContext().resources.getString(2131951982).substring(29, 30).codePointAt(0) - 31,
                                        ("Identity Verification process completed.".codePointAt(5) + 12927).toChar()
                                    ),
                                    "", false
                                )
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952666).substring(0, 7).codePointAt(1) + 1453,
                                        currentAppContext().applicationInfo.targetSdkVersion - 11,
                                        (25535 - ImageFormat.getBitsPerPixel(0)).toChar()
                                    ), renewalPeriod)
                            }


                        }

                        // Runs whether or not data was present, continuing the renewal chain with
                        // a renewComplete request.
                        completeRenewal()
                    } else {
                        utility.generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }
            // The whole branch sits in a try that only prints, so a parse or navigation failure
            // leaves the splash showing.
            WebServiceTypes.gtdvst -> {
                try {
                    if ((p0 as Response<*>).isSuccessful) {
                        val estimated = p0.headers().get(INTEG_SL) ==
                                RsTag.GRSHV((p0.body()!! as JsonObject).toString())
                        if (estimated) {

                            val GtDvStResponse =
                                securityLibraryAuthenticationTypePreference().read(
                                    p0.body()!! as JsonElement,
                                    GtDvStResponseData::class.java
                                )

                            // apply makes the response data the receiver: status, canRenew and the
                            // this passed to setGtDvStResponseData refer to the data, while
                            // startActivity and finish still resolve to the activity.
                            GtDvStResponse.data?.apply {

                                try {
                                    currentAppContext()
                                    // The status is saved before branching, including codes that
                                    // have no branch below. Index 29 of the literal is 'u' (117),
                                    // giving offset 1525.
                                    PaciSharedPreferences.saveIntEncryptedSharedPreferences(
                                        decodedString(
                                            "Your PIN has Changed Successfully".codePointAt(29) + 1408,
                                            currentAppContext().resources.getString(2131952247).substring(28, 29).length + 12,
                                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43774).toChar()
                                        ), status)
                                    // Statuses 2, 3, 5 and 6 are handled; any other value is saved
                                    // but nothing else happens, leaving the splash on screen.
                                    when (status) {
                                        2 -> {
                                            utility.setGtDvStResponseData(this)
                                            startActivity(
                                                Intent(
                                                    applicationContext,
                                                    LoginScreenActivity::class.java
                                                )
                                            )
                                            finish()
                                        }
                                        5 -> {
                                            // The response data is stored before the renewal
                                            // choice. A true canRenew goes to login; a false one
                                            // starts checkRenewData, which sends a renew request.
                                            utility.setGtDvStResponseData(this)
                                            /* Check whether renewal is allowed */
                                            if (canRenew) {
                                                startActivity(
                                                    Intent(
                                                        applicationContext,
                                                        LoginScreenActivity::class.java
                                                    )
                                                )
                                                finish()
                                            } else
                                                checkRenewData()
                                        }
                                        3 -> {
                                            removeIdentity()
                                            // The flag below is written after the clear, so it
                                            // survives it.
                                            PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                                decodedString(
                                                    currentAppContext().applicationInfo.targetSdkVersion + 1504,
                                                    currentAppContext().resources.getString(2131952628).substring(16, 17).codePointAt(0) - 23,
                                                    (currentAppContext().resources.getString(2131952255).substring(13, 14).length - 1).toChar()
                                                ), true)
                                            // Cancelling notifications and trimming the cache
                                            // share one try, so a failure while cancelling skips
                                            // the trim.
                                            try {
                                                val notificationManager =
                                                    getSystemService(
                                                        decodedString(
                                                            currentAppContext().resources.getString(2131951914).substring(19, 20).codePointAt(0) + 716,
                                                            12 - (ViewConfiguration.getTouchSlop() shr 8),
                                                            Gravity.getAbsoluteGravity(0, 0).toChar()
                                                        )
                                                    ) as NotificationManager
                                                notificationManager.cancelAll()
                                                trimCache(this@SplashScreenActivity)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            try {
                                                // The dispatcher comes from longValue.read();
                                                // clearCredentialsRoomDatabase then starts the
                                                // actual clearing on Dispatchers.IO.
                                                lifecycleScope.launch(longValue.read()) {
                                                    clearCredentialsRoomDatabase()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            // With the identity gone, navigation goes through
                                            // openNextScreen after 500 ms rather than another
                                            // device status request.
                                            navigateScreenHandler(false)
                                        }
                                        // Status 6 runs an integrity check before showing the
                                        // error dialog.
                                        6 -> {
                                            val utility = utility
                                            // Tamper check run before the dialog is shown
                                            val expectedHash = ((ReflectionCache.read(-727497892)
                                                ?: ReflectionCache.read(
                                                    36 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                                    11 - Color.green(0),
                                                    (TextUtils.indexOf("", "") + 6372).toChar(),
                                                    -1280280722, false, "RemoteActionCompatParcelizer", null
                                                )) as Field).getInt(null)
                                            currentAppContext()
                                            val sourceClass = Class.forName(
                                                decodedString(
                                                    1547,
                                                    currentAppContext().resources.getString(2131951976).substring(20, 21).length + 21,
                                                    (currentAppContext().packageName.length + 4906).toChar()
                                                )
                                            )
                                            // Masking with 0x3ffL.inv() clears the low 10 bits,
                                            // rounding down to a multiple of 1024: 5000 becomes
                                            // 4096.
                                            val maskedValue = (sourceClass.getDeclaredMethod(
                                                decodedString(
                                                    1569 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                                    -16777201 - Color.rgb(0, 0, 0),
                                                    (currentAppContext().packageName.length - 24).toChar()
                                                )
                                            ).invoke(null) as Long) and 0x3ffL.inv()
                                            val uid = android.os.Process.myUid().toLong()
                                            val factor = -495L
                                            val allBits = -1L
                                            val maskA = 0x136fecf8264346d1L xor allBits
                                            val uidMix = ((maskA or (allBits xor 0x3f7725d25e6acd6cL)) xor allBits) or
                                                    ((maskA or uid) xor allBits)
                                            // A fixed function of the process uid and the two
                                            // constants; it is hashed as the second input of every
                                            // attempt.
                                            val uidSeed = factor * 1400598559673501393L + factor * 4573165532075445612L +
                                                    992 * uidMix +
                                                    -496 * ((((uid xor allBits) or 0x3f7fedfa7e6bcffdL) xor allBits) or uidMix) +
                                                    496 * (uid or 0x3f7725d25e6acd6cL)
                                            // Up to 10 candidates are tried, each 1024 below the
                                            // last, for example 4096, 3072, 2048 and so on.
                                            var candidate = maskedValue
                                            var attempt = 0
                                            while (true) {
                                                // After 10 misses, the loop stops searching and runs
                                                // the reflective verification instead.
                                                if (attempt == 10) {
                                                    val checkClass = Class.forName(
                                                        decodedString(
                                                            currentAppContext().packageName.length + 1560,
                                                            currentAppContext().applicationInfo.targetSdkVersion - 18,
                                                            (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                                        )
                                                    )
                                                    currentAppContext()
                                                    val checkValue = checkClass.getMethod(
                                                        decodedString(
                                                            currentAppContext().resources.getString(2131951973).substring(29, 30).length + 1599,
                                                            16 - View.resolveSize(0, 0),
                                                            ("Close navigation drawer".codePointAt(0) + 9841).toChar()
                                                        ),
                                                        Any::class.java
                                                    ).invoke(null, this@SplashScreenActivity) as Int
                                                    val result = try {
                                                        val args = arrayOf<Any?>(checkValue, 0, 887821013)
                                                        val lookup = ReflectionCache.read(-569807910) ?: run {
                                                            val offset = 440 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                                            val length = 20 - TextUtils.lastIndexOf("", '0')
                                                            val minVolume = AudioTrack.getMinVolume()
                                                            val key = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toChar()
                                                            val first = (keyTableA[9] - 1).toByte()
                                                            val third = keyTableA[2]
                                                            val name = arrayOfNulls<Any>(1)
                                                            decodeKeyTableA(first.toShort(), (first.toInt() or 0x29).toByte(), third, name)
                                                            ReflectionCache.read(
                                                                offset, length, key, -1189453848, false, name[0] as String,
                                                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
                                                            )
                                                        }
                                                        (lookup as Method).invoke(null, *args) as Array<*>
                                                    } catch (e: Throwable) {
                                                        throw e.cause ?: e
                                                    }
                                                    val expected = (result[3] as IntArray)[0]
                                                    if ((result[2] as IntArray)[0] != expected) {
                                                        val names = ArrayList<String>()
                                                        val source = result[0] as Array<String>?
                                                        if (source != null) {
                                                            for (index in source.indices) {
                                                                names.add(source[index])
                                                            }
                                                        }
                                                        throw NullPointerException()
                                                    }
                                                    break
                                                }
                                                val hashSeed = ReflectionCache.read(-97048367)
                                                    ?: ReflectionCache.read(
                                                        (ViewConfiguration.getScrollBarSize() shr 8) + 24,
                                                        View.resolveSizeAndState(0, 0, 0) + 12,
                                                        (8609 - TextUtils.indexOf("", '0', 0)).toChar(),
                                                        -1658577693, false, "read", null
                                                    )
                                                // The hash starts from a static int field read by
                                                // reflection, afresh for each attempt.
                                                var hash = (hashSeed as Field).getInt(null)
                                                var value = candidate
                                                var pass = 0
                                                while (true) {
                                                    // Shift counts are bits, not bytes, so the eight
                                                    // inputs are overlapping 8-bit windows of the value.
                                                    // Each step is the sdbm update c + (h shl 6) + (h
                                                    // shl 16) - h.
                                                    for (shift in 0 until 8) {
                                                        hash = ((value shr shift).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
                                                    }
                                                    // Two passes: the first hashes the candidate, the
                                                    // second continues the same hash over uidSeed.
                                                    if (pass != 0) {
                                                        break
                                                    }
                                                    pass++
                                                    value = uidSeed
                                                }
                                                // A match ends the search early, skipping the
                                                // reflective verification.
                                                if (hash == expectedHash) {
                                                    break
                                                }
                                                candidate -= 1024L
                                                attempt++
                                            }
                                            // Shown once the search ends, whether by a hash match
                                            // or by the verification after 10 attempts.
                                            utility.showCustomToastDialog(
                                                activity = this@SplashScreenActivity,
                                                msg = resources?.getString(2131952612)!!,
                                                headerTxt = resources?.getString(2131951824)!!,
                                                isError = true
                                            )
                                        }

                                    }
                                } catch (ex: JSONException) {
                                    // getThreadPriority(0) + 20 lies between 0 and 39, so shifting
                                    // by 6 gives 0 and the offset is 1634.
                                    val threadPriorityOffset = 1634 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    currentAppContext()
                                    PaciLog.e(
                                        mTAG,
                                        "${decodedString(threadPriorityOffset, 24, (38469 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar())}${ex.printStackTrace()}"
                                    )
                                } catch (ex: Exception) {
                                    PaciLog.e(
                                        mTAG,
                                        "${decodedString(TextUtils.indexOf("", "", 0) + 1616, currentAppContext().packageName.length - 6, (58931 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar())}${ex.printStackTrace()}"
                                    )
                                }
                            } ?: run {
                                // Without data, the server's error message is shown. A stored
                                // entry then sends the user to login; otherwise the whole task
                                // closes.
                                Toast.makeText(this, GtDvStResponse.error?.message, Toast.LENGTH_LONG).show()
                                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        decodedString(
                                            currentAppContext().applicationInfo.targetSdkVersion + 771,
                                            currentAppContext().resources.getString(2131952704).substring(12, 13).codePointAt(0) - 6,
                                            (currentAppContext().resources.getString(2131951935).substring(18, 19).codePointAt(0) + 53985).toChar()
                                        )
                                    ) != null
                                ) {
                                    startActivity(Intent(applicationContext, LoginScreenActivity::class.java))
                                    finish()
                                } else {
                                    finishAffinity()
                                }
                            }

                        } else {
                            utility.generalErrorMessage(
                                this,
                                resources?.getString(2131952118)!!,
                                resources?.getString(2131951824)!!,
                                true,
                                INTEG_ENG
                            )
                            return
                        }
                    }
                } catch (ex: Exception) {
                    currentAppContext()
                    currentAppContext().resources.getString(2131952366)
                    ViewConfiguration.getLongPressTimeout()
                    ex.printStackTrace()
                }

            }

            // Unlike the other types, a non-success response here still continues to
            // getDeviceStatus; only an integrity mismatch stops the chain.
            WebServiceTypes.xtndat -> {
                if ((p0 as Response<*>).isSuccessful) {
                    branchCounter = (branchSeed + 37) % 128
                    val estimated = p0.headers().get(INTEG_SL) ==
                            RsTag.GRSHV((p0.body()!! as JsonObject).toString())
                    if (estimated) {


                        val preference = securityLibraryAuthenticationTypePreference()
                        val response =
                            preference.read(
                                p0.body()!! as JsonElement,
                                COVIDResponseModel::class.java
                            )
                        val responseData = response.data
                        if (responseData != null) {
                            // The parsed data is turned back into a string for its own class and
                            // saved. When data is null, only the timestamp below is saved.
                            val strCOVIDResponse = preference.IconCompatParcelizer(responseData, responseData.javaClass)
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodedString(
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1135,
                                    currentAppContext().applicationInfo.targetSdkVersion - 21,
                                    (currentAppContext().resources.getString(2131951616).substring(20, 21).length - 1).toChar()
                                ), strCOVIDResponse)
                        }
                        // The saved value is the current time in milliseconds.
                        val cal: Calendar = Calendar.getInstance()
                        cal.setTime(Date())
                        // Process ids stay below 2^22 on Linux, so myPid() shr 22 is 0 and the
                        // key's offset is 1149.
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                            decodedString(
                                (android.os.Process.myPid() shr 22) + 1149,
                                currentAppContext().resources.getString(2131952518).substring(13, 14).codePointAt(0) - 2,
                                (currentAppContext().resources.getString(2131952456).substring(13, 14).codePointAt(0) - 46).toChar()
                            ), cal.getTimeInMillis())

                    } else {
                        utility.generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
                // Reached unless the integrity check failed, so a device status request follows
                // every other xtndat success result.
                getDeviceStatus()
            }

            WebServiceTypes.CancelMobileID -> {
                // No integrity check is made in this branch. The body is parsed as JSON, and a
                // JSONException is not caught here.
                if (p0 != null) {
                    val jsonObject = JSONObject("${(p0 as Response<*>).body()}")
                    val complexToFloat = TypedValue.complexToFloat(0)
                    currentAppContext()
                    PaciLog.v(
                        mTAG,
                        decodedString(
                            1798 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                            currentAppContext().resources.getString(2131952381).substring(2, 3).codePointAt(0) - 13,
                            31513.toChar()
                        ) + jsonObject
                    )
                    // Success and failure of CancelMobileID both end on this screen change.
                    navigateRootCompletedScreen()

                }
            }

            WebServiceTypes.gtpvsn -> {
                if ((p0 as Response<*>).isSuccessful) {
                    val estimated = p0.headers().get(INTEG_SL) ==
                            RsTag.GRSHV((p0.body()!! as JsonObject).toString())
                    if (estimated) {


                        val response =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.body()!! as JsonElement,
                                GtPvSnResponseData::class.java
                            )
                        val responseData = response.data
                        if (responseData != null) {
                            // Kept on the field; setArabicDefaultLocaleLanguage or openNextScreen
                            // later saves it.
                            allowRemoteSelfEnrollment = responseData.allowRemoteSelfEnrollment

                            // getMode(0) is 0 and lastIndexOf on "" is -1, so the language key is
                            // 15 chars at 760. The default is 2 chars decoded at 775;
                            // openNextScreen reads the same default.
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                decodedString(
                                    View.MeasureSpec.getMode(0) + 760,
                                    14 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (currentAppContext().applicationInfo.targetSdkVersion + 23056).toChar()
                                ),
                                decodedString(
                                    Color.argb(0, 0, 0, 0) + 775,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2,
                                    (currentAppContext().resources.getString(2131952469).substring(6, 7).length + 50510).toChar()
                                )
                            )
                            // The Arabic message is chosen only when the stored language equals
                            // the decoded value; a null language falls back to English.
                            val statusMessage = if (language != null) {
                                if (language == decodedString(
                                        775 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                        currentAppContext().packageName.length - 22,
                                        (currentAppContext().resources.getString(2131951935).substring(18, 19).codePointAt(0) + 50479).toChar()
                                    )
                                ) {
                                    responseData.statusMessageAr
                                } else {
                                    responseData.statusMessageEn
                                }
                            } else {
                                responseData.statusMessageEn
                            }

                            val serviceStatus = responseData.serviceStatus
                            // For a non-zero status, 100 or 101 blocks users without the stored
                            // entry. For example, 101 fails the first test, steps the counter and
                            // passes the second. Other non-zero statuses do nothing, and no
                            // non-zero status reaches the version comparison.
                            if (serviceStatus != 0) {
                                var step = (branchSeed + 33) % 128
                                branchCounter = step
                                var blocked = serviceStatus == 100
                                if (!blocked) {
                                    step += 49
                                    branchSeed = step % 128
                                    blocked = serviceStatus == 101
                                }
                                // Blocking applies only when the decoded entry is missing; users
                                // who have it get no navigation from this branch.
                                if (blocked &&
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        decodedString(
                                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 806,
                                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                                            (currentAppContext().packageName.codePointAt(1) + 53898).toChar()
                                        )
                                    ) == null
                                ) {
                                    callBlankActivity(statusMessage)
                                }
                            } else {
                                currentAppContext()
                                val storedVersion = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().applicationInfo.targetSdkVersion + 1654,
                                        currentAppContext().resources.getString(2131952456).substring(13, 14).length + 18,
                                        ("PIN \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u062a\u0623\u0645\u064a\u0646 \u0628\u0646\u062c\u0627\u062d"
                                            .codePointAt(21) + 42365).toChar()
                                    ),
                                    decodedString(
                                        currentAppContext().applicationInfo.targetSdkVersion + 1673,
                                        currentAppContext().packageName.length - 19,
                                        (currentAppContext().resources.getString(2131952517).substring(24, 25).codePointAt(0) + 16494).toChar()
                                    )
                                )
                                // Status 0 compares the server version with the stored one. The !!
                                // relies on the default value keeping the stored result non-null.
                                compareVersionNames(responseData.version, storedVersion!!)
                            }

                            // Only a non-null flag is written. True also saves the refresh period;
                            // false saves only the flag.
                            responseData.vaccineDataAutoRefreshEnabled?.also {
                                if (it) {
                                    branchSeed = (branchCounter + 79) % 128
                                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                        decodedString(
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1713,
                                            currentAppContext().resources.getString(2131951936).substring(9, 10).codePointAt(0),
                                            (currentAppContext().resources.getString(2131951973).substring(29, 30).length + 18324).toChar()
                                        ), true)
                                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                        decodedString(
                                            currentAppContext().packageName.length + 1720,
                                            currentAppContext().applicationInfo.targetSdkVersion - 3,
                                            (currentAppContext().applicationInfo.targetSdkVersion + 47219).toChar()
                                        ), responseData.vaccineDataAutoRefreshPeriod)
                                } else
                                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                        decodedString(
                                            1711 - ExpandableListView.getPackedPositionChild(0L),
                                            currentAppContext().resources.getString(2131952769).substring(16, 17).codePointAt(0),
                                            (currentAppContext().resources.getString(2131952484).substring(13, 14).codePointAt(0) + 18293).toChar()
                                        ), false)
                            }
                            // Written whenever the value is present, true or false.
                            responseData.enableMIDLayoutShare?.also {
                                currentAppContext()
                                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                    decodedString(
                                        1775,
                                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 22,
                                        (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                    ), it)
                            }
                        }
                    } else {
                        utility.generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }


            WebServiceTypes.renew -> {
                if ((p0 as Response<*>).isSuccessful) {
                    val estimated = p0.headers().get(INTEG_SL) ==
                            RsTag.GRSHV((p0.body()!! as JsonObject).toString())
                    if (estimated) {


                        val response =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.body()!! as JsonElement,
                                CheckForRenewResponseData::class.java
                            )
                        val responseData = response.data

                        if (responseData != null) {
                            // A false canRenew leaves isFromCheckForUpdates unchanged.
                            if (responseData.canRenew)
                                PaciConstants.isFromCheckForUpdates = false
                        }
                        // isUpgradeVersion chooses between continuing the renewal with initRenew
                        // and going to login.
                        if (isUpgradeVersion)
                            initRenew()
                        else {
                            startActivity(Intent(applicationContext, LoginScreenActivity::class.java))
                            finish()
                        }
                    } else {
                        utility.generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }

            WebServiceTypes.initRenew -> {

                if ((p0 as Response<*>).isSuccessful) {
                    val estimated = p0.headers().get(INTEG_SL) ==
                            RsTag.GRSHV((p0.body()!! as JsonObject).toString())
                    if (estimated) {


                        val response: InitiateRenewResponseData? =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.body()!! as JsonElement,
                                InitiateRenewResponseData::class.java
                            )
                        response?.error

                        val responseData = if (response != null) {
                            val step = branchSeed + 115
                            branchCounter = step % 128
                            if (step % 2 != 0) {
                                response.data
                                throw NullPointerException()
                            }
                            response.data
                        } else {
                            null
                        }
                        // The transaction id is saved only when present; getPersonalDetails runs
                        // either way.
                        if (responseData?.transactionId != null) {

                            // complexToFraction(0, 0, 0) is 0.0, so the offset is 617;
                            // resolveOpacity(0, 0) is 0, giving length 13. When targetSdkVersion
                            // is 34, this is the same offset, length and key that
                            // getPersonalDetails uses for its second value.
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodedString(
                                    (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 617,
                                    13 - Drawable.resolveOpacity(0, 0),
                                    (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                ), responseData.transactionId)
                        }
                        getPersonalDetails()
                    } else {
                        utility.generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }

            WebServiceTypes.renewComplete -> {
                if ((p0 as Response<*>).isSuccessful) {
                    val estimated = p0.headers().get(INTEG_SL) ==
                            RsTag.GRSHV((p0.body()!! as JsonObject).toString())
                    if (estimated) {


                        val response: CompleteRenewResponseData? =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.body()!! as JsonElement,
                                CompleteRenewResponseData::class.java
                            )
                        response?.error

                        val responseData = response?.data
                        // Both outcomes request the device status, so the success flag does not
                        // change the next step.
                        if (responseData != null && responseData.success) {
                            getDeviceStatus()
                        } else {
                            getDeviceStatus()
                        }
                    } else {
                        utility.generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }

            else -> {}
        }


    }

    /**
     * callback method for web service response
     * @param responseResult any data from the webservice will be return. otherwise null
     * @param webServiceTypes type of the web service
     */
    override fun onFailureResults(
        responseResult: Any?,
        webServiceTypes: WebServiceTypes,
        exceptionMessage: Any?
    ) {
        // The decoder arguments are derived from runtime values of the application
        val userIdResult = arrayOfNulls<Any>(1)
        // The decoded entry identifies a known user. Most failures send a known user to login with
        // a toast and close the task for anyone else.
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952726)
                .substring(47, 48).length + 804,
            26 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 53983).toChar(),
            userIdResult
        )
        val userId = (userIdResult[0] as String).intern()

        when (webServiceTypes) {
            WebServiceTypes.CancelMobileID -> {
                // getMaxVolume() is 1.0, so the key is 24998. getDeadChar(0, 0) is 0, giving
                // offset 1001, and lastIndexOf on "" gives length 25.
                val maxVolume = AudioTrack.getMaxVolume()
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    1001 - KeyEvent.getDeadChar(0, 0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 26,
                    (24999 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    logPrefix
                )
                PaciLog.v(mTAG, (logPrefix[0] as String).intern() + responseResult)
                val toastPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(8) + 904,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 9,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952747)
                        .substring(8, 9).length + 24997).toChar(),
                    toastPrefix
                )
                Toast.makeText(
                    this,
                    (toastPrefix[0] as String).intern() + responseResult,
                    Toast.LENGTH_LONG
                ).show()
                // Ends exactly like the success path of CancelMobileID.
                navigateRootCompletedScreen()
            }

            WebServiceTypes.xtndat -> {

                // A failed xtndat still continues to the device status request.
                getDeviceStatus()
            }

            WebServiceTypes.renew -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    if (isUpgradeVersion) {
                        // A known user with isUpgradeVersion set retries the renewal through
                        // initRenew despite the failure.
                        initRenew()
                    } else {
                        Toast.makeText(
                            this,
                            R.string.general_error_contact_your_administrator,
                            Toast.LENGTH_LONG
                        ).show()
                        val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // The !! on responseResult means a null failure payload throws instead of
                    // showing this toast.
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.initRenew -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    // A known user still gets the personal-data request after initRenew fails, so
                    // the chain continues.
                    getPersonalDetails()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.AllPersonalData -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    // Continues to completeRenewal with no personal data saved from this attempt.
                    completeRenewal()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.renewComplete -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    // Continues to the device status request, as a renewComplete success does.
                    getDeviceStatus()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            // With network, the failure text is matched against a decoded pattern; a match still
            // requests the device status.
            WebServiceTypes.gtpvsn -> {
                if (utility.isNetworkAvailable) {
                    var isMatchingResponse = false
                    if (responseResult != null) {
                        val responseText = responseResult.toString()
                        val matchText = arrayOfNulls<Any>(1)
                        decodeString(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952510)
                                .substring(7, 8).codePointAt(0) + 941,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952387)
                                .substring(35, 42).codePointAt(0) - 4,
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 6831).toChar(),
                            matchText
                        )
                        isMatchingResponse = isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                            responseText,
                            (matchText[0] as String).intern(),
                            false
                        )
                    }
                    if (isMatchingResponse) {
                        // runOnUiThread here and Dispatchers.Main below put the UI work on the
                        // main thread, whatever thread delivered the failure.
                        runOnUiThread {
                            getDeviceStatus()
                        }
                    } else if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(
                                this@SplashScreenActivity,
                                R.string.general_error_contact_your_administrator,
                                Toast.LENGTH_LONG
                            ).show()
                            val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                responseResult?.toString()!!,
                                Toast.LENGTH_LONG
                            ).show()
                            finishAffinity()
                        }
                    }
                } else {
                    // Without network, a known user goes to login with a no-connection toast;
                    // anyone else sees the failure text and the task closes.
                    if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                R.string.no_internet_connection,
                                Toast.LENGTH_LONG
                            ).show()
                            val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                responseResult?.toString()!!,
                                Toast.LENGTH_LONG
                            ).show()
                            finishAffinity()
                        }
                    }
                }
            }

            WebServiceTypes.gtdvst -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    // A known user goes to login after a general error toast; anyone else sees the
                    // failure text and the task closes.
                    Toast.makeText(
                        this,
                        R.string.general_error_contact_your_administrator,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            responseResult?.toString()!!,
                            Toast.LENGTH_LONG
                        ).show()
                        finishAffinity()
                    }
                }
            }

            else -> {
                // Any other failing type follows the same known-user rule as gtdvst.
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    Toast.makeText(
                        this,
                        R.string.general_error_contact_your_administrator,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }
        }
    }

    /**
     * Deletes the cache directory through MCICancelPinRequest.deleteDir when it exists; any
     * exception is logged with a decoded tag and message, with ErrorDetails appended.
     */
    private fun trimCache(context: Context) {
        try {
            val dir = context.cacheDir
            if (dir != null && dir.isDirectory) {
                MCICancelPinRequest.deleteDir(dir)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
            // Decode the log message prefix
            val messageOffset = "\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0628\u0646\u062c\u0627\u062d"
                .codePointAt(29) - 690
            // getBitsPerPixel(0) is -1, so the length is 11.
            val messageLength = 10 - ImageFormat.getBitsPerPixel(0)
            val messageKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(2131952689)
                .substring(6, 7)
                .codePointAt(0) - 32).toChar()
            val messageResult = arrayOfNulls<Any>(1)
            decodeString(messageOffset, messageLength, messageKey, messageResult)
            val messageBuilder = builder.append((messageResult[0] as String).intern())
            e.printStackTrace()
            // Decode the log tag
            val tagOffset = 897 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            // getPackedPositionType(0L) is 0, giving length 13; argb(0, 0, 0, 0) is 0, giving key
            // 1419.
            val tagLength = ExpandableListView.getPackedPositionType(0L) + 13
            val tagKey = (1419 - Color.argb(0, 0, 0, 0)).toChar()
            val tagResult = arrayOfNulls<Any>(1)
            decodeString(tagOffset, tagLength, tagKey, tagResult)
            PaciLog.e(
                (tagResult[0] as String).intern(),
                messageBuilder.append(ErrorDetails).toString()
            )
        }
    }

    /**
     * Returns as soon as the IO coroutine is launched, without waiting for the clears, so callers
     * cannot rely on the tables being empty when it returns.
     */
    suspend fun clearCredentialsRoomDatabase() {

        // Launched in lifecycleScope, so destroying the activity cancels any clears still pending.
        lifecycleScope.launch(Dispatchers.IO) {
            CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                .clearAllCredentialsTableData()

            CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                .clearAllAttachmentsTableData()

            CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                .clearAllSpecificAttributesTableData()

            // Set only after all three clears have run.
            PaciConstants.userHaveCredentialStore = false

        }
        // Control-flow counter; an even sum aborts with a NullPointerException.
        val next = flowCounter + 47
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads five encrypted strings and sends a CheckForRenewCompleteModel as renewComplete; for a
     * known user, both the success and the failure handler continue to getDeviceStatus.
     */
    private fun completeRenewal() {
        val i = 2 % 2
        val offset0 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 593
        val length0 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951636).substring(27, 28)
            .codePointAt(0) - 19
        val minVolume = AudioTrack.getMinVolume()
        // getMinVolume() is 0.0, so the key is 0.
        val key0 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val out0 = arrayOfNulls<Any>(1)
        decodeString(offset0, length0, key0, out0)
        val completeFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out0[0] as String).intern())

        // getTrimmedLength("") is 0, so this decodes 17 chars at 630 with key targetSdkVersion -
        // 34, the same arguments initRenew uses for its first read.
        val offset1 = 630 - TextUtils.getTrimmedLength("")
        val length1 = 17 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val key1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(offset1, length1, key1, out1)
        val completeSecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out1[0] as String).intern())

        val offset2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952525).substring(7, 8)
            .length + 398
        val length2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952726).substring(47, 48)
            .codePointAt(0) - 24
        val key2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(6) - 46).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(offset2, length2, key2, out2)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out2[0] as String).intern())

        val offset3 = 407 - (android.os.Process.myPid() shr 22)
        val length3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 27
        val key3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952740).substring(3, 4)
            .length - 1).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(offset3, length3, key3, out3)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out3[0] as String).intern())

        // getLongPressTimeout() shr 16 and resolveSize(0, 0) are both 0, giving offset 438 and
        // length 22, with key 0.
        val offset4 = 438 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val length4 = View.resolveSize(0, 0) + 22
        val key4 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952371).substring(2, 3)
            .length - 1).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(offset4, length4, key4, out4)
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((out4[0] as String).intern())

        val deviceDetails: DeviceDetails = utility.deviceDetails
        val checkForRenewCompleteModel = CheckForRenewCompleteModel(
            CheckForRenewIdentity(identityFirst, identitySecond),
            CheckForRenewCompleteData(completeFirst, completeSecond),
            deviceDetails
        )

        val serviceUtil: WebServiceUtil = webServiceUtil
        // completeRenewal has no try, so a null notification id or device time throws to the
        // caller.
        val requestTag = RqTag.GRHV(checkForRenewCompleteModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        // green(0) is 0, so the offset is 647.
        val offset5 = Color.green(0) + 647
        val length5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) - 52
        val key5 = (KeyEvent.keyCodeFromString("") + 32498).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decodeString(offset5, length5, key5, out5)
        serviceUtil.callWebserviceApi(
            requestValue,
            checkForRenewCompleteModel,
            WebServiceTypes.renewComplete,
            (out5[0] as String).intern(),
            this,
            requestTag
        )

        val next = toggleSeed + 115
        toggleState = next % 128
        if (next % 2 != 0) {
            val fault = 21 / 0
        }
    }

    /**
     * Reads identity values and a third value and sends a CheckForRenewLatestModel as initRenew; a
     * failure while sending is logged and the method returns.
     */
    private fun initRenew() {
        val i = 2 % 2
        // getFadingEdgeLength() shr 16 and getKeyRepeatDelay() shr 16 are 0, giving 630 and 17,
        // the same slice as completeRenewal's second read.
        val offset0 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 630
        val length0 = 17 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val key0 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out0 = arrayOfNulls<Any>(1)
        decodeString(offset0, length0, key0, out0)
        val dataThird = PaciSharedPreferences.getStringEncryptedSharedPreferences((out0[0] as String).intern())

        val offset1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 365
        val length1 = KeyEvent.getModifierMetaStateMask().toByte() + 9
        val key1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(12) - 80).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(offset1, length1, key1, out1)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out1[0] as String).intern())

        val offset2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952356).substring(3, 4)
            .length + 406
        val length2 = 7 - (ViewConfiguration.getLongPressTimeout() shr 16)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        // Index 35 of the literal is 'o' (111), so this read is offset 407, length 7, key 0.
        // checkRenewData and completeRenewal reach the same arguments for their first identity
        // value when targetSdkVersion is 34.
        val key2 = ("The sequence and same numbers are not allowed".codePointAt(35) - 111).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(offset2, length2, key2, out2)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out2[0] as String).intern())

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // getScrollFriction() is positive, so the offset is 414; with length 10 and key 53704 this
        // matches the third read in checkRenewData.
        val offset3 = 415 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val key3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952282).substring(47, 48)
            .length + 53703).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(offset3, 10, key3, out3)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out3[0] as String).intern())

        val offset4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951618).substring(22, 23)
            .codePointAt(0) + 392
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length4 = 15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val minVolume = AudioTrack.getMinVolume()
        val key4 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(offset4, length4, key4, out4)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out4[0] as String).intern())

        val offset5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 404
        val length5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952063).substring(4, 5)
            .length + 21
        val key5 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 24).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decodeString(offset5, length5, key5, out5)
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((out5[0] as String).intern())

        val deviceDetails: DeviceDetails = utility.deviceDetails
        // The same two identity values fill both parts, with the third value appended to the data
        // part.
        val checkForInitRenewModel = CheckForRenewLatestModel(
            InitiateRenewIdentity(identityFirst, identitySecond),
            InitiateRenewLatestData(identityFirst, identitySecond, dataThird),
            deviceDetails
        )

        // Everything from tagging to sending is inside the try, so a null notification id or
        // device time is logged and the method returns.
        try {
            val serviceUtil: WebServiceUtil = webServiceUtil
            val requestTag = RqTag.GRHV(checkForInitRenewModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val offset6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 684
            val length6 = TextUtils.getTrimmedLength("") + 9
            val key6 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(18) - 98).toChar()
            val out6 = arrayOfNulls<Any>(1)
            decodeString(offset6, length6, key6, out6)
            serviceUtil.callWebserviceApi(
                requestValue,
                checkForInitRenewModel,
                WebServiceTypes.initRenew,
                (out6[0] as String).intern(),
                this,
                requestTag
            )
        }catch (e: Exception){
            val offset6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952604).substring(24, 25)
                .length + 716
            val length6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952364).substring(0, 1)
                .codePointAt(0) - 1
            val key6 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 46315).toChar()
            val out6 = arrayOfNulls<Any>(1)
            decodeString(offset6, length6, key6, out6)
            PaciLog.e(mTAG, (out6[0] as String).intern() + e.printStackTrace())
            return
        }

        val next = toggleState + 109
        toggleSeed = next % 128
        if (next % 2 == 0) {
            val fault = 29 / 0
        }
    }

    /**
     * Reads two identity values and sends a CheckForRenewModel as renew; the reply's canRenew and
     * isUpgradeVersion decide between initRenew and login.
     */
    private fun checkRenewData() {
        val i = 2 % 2
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val offset0 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) + 334
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // A positive CPU time gives length 8.
        val length0 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7
        val key0 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out0 = arrayOfNulls<Any>(1)
        decodeString(offset0, length0, key0, out0)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out0[0] as String).intern())

        // getTouchSlop() shr 8 is 0 for the platform's small slop, so the offset is 407.
        val offset1 = (ViewConfiguration.getTouchSlop() shr 8) + 407
        val length1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952128).substring(0, 6)
            .length + 1
        val key1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(offset1, length1, key1, out1)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out1[0] as String).intern())

        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val length2 = TextUtils.lastIndexOf("", '0') + 11
        val key2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952264).substring(9, 10)
            .length + 53703).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(414, length2, key2, out2)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out2[0] as String).intern())

        val offset3 = Drawable.resolveOpacity(0, 0) + 424
        val length3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 20
        val key3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952631).substring(16, 17)
            .length - 1).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(offset3, length3, key3, out3)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out3[0] as String).intern())

        val offset4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 404
        val length4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952469).substring(6, 7)
            .length + 21
        val key4 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952073).substring(3, 4)
            .length - 1).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(offset4, length4, key4, out4)
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((out4[0] as String).intern())

        val checkForRenewIdentity = CheckForRenewIdentity(identityFirst, identitySecond)
        val checkForRenewData = CheckForRenewData(identityFirst, identitySecond)

        val checkForRenewModel =
            CheckForRenewModel(checkForRenewIdentity, checkForRenewData, deviceDetails)

        val serviceUtil: WebServiceUtil = webServiceUtil
        val requestTag = RqTag.GRHV(checkForRenewModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        val offset5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952698).substring(40, 41)
            .length + 459
        val length5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952726).substring(47, 48)
            .length + 4
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val key5 = (51208 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decodeString(offset5, length5, key5, out5)
        // The result comes back as renew in onSuccessResults or onFailureResults.
        serviceUtil.callWebserviceApi(
            requestValue,
            checkForRenewModel,
            WebServiceTypes.renew,
            (out5[0] as String).intern(),
            this,
            requestTag
        )

        val next = toggleSeed + 67
        toggleState = next % 128
        if (next % 2 != 0) {
            val fault = 84 / 0
        }
    }

    /**
     * Sends a GtDvStModel as AllPersonalData; its success saves the personal fields and continues
     * with completeRenewal.
     */
    private fun getPersonalDetails() {
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val identityKey = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952502).substring(5, 6)
                .codePointAt(0) + 375,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 17,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
            identityKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val secondaryKey = arrayOfNulls<Any>(1)
        // Packed position 0 gives sign 0, so the offset is 617. The thread-priority term is 0,
        // giving length 13, and lastIndexOf("", '0') + 1 is 0, giving key 0.
        decodeString(
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 617,
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 13,
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            secondaryKey
        )
        val secondaryValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondaryKey[0] as String).intern())
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", '0', 0, 0) + 439,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952468).substring(6, 7)
                .codePointAt(0) - 10,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
            requestKey
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        // The identity carries an empty second value, and the data part an empty third value.
        val identity = GtDvStIdentity(identityValue, "")
        val model = GtDvStModel(identity, GtDvStData(identityValue, secondaryValue, ""), deviceDetails)

        try{
            val requestTag = RqTag.GRHV(
                model,
                deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!
            )
            val urlKey = arrayOfNulls<Any>(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952365)
                    .substring(6, 7).length + 675,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 26,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
                urlKey
            )
            // The result comes back as AllPersonalData.
            webServiceUtil.callWebserviceApi(
                requestValue,
                model, WebServiceTypes.AllPersonalData,
                (urlKey[0] as String).intern(), this,
                requestTag
            )
        } catch (ex : Exception){
            val messageKey = arrayOfNulls<Any>(1)
            val messageStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 660
            val messageLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 10
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
            decodeString(messageStart, messageLength, '\u0000', messageKey)
            PaciLog.e(mTAG, (messageKey[0] as String).intern() + ex.printStackTrace())
            return
        }

        val next = branchCounter + 105
        branchResult = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The locale is built from languageCode, while the saved language value is decoded separately
     * and does not depend on it. The method also saves the enrollment flag, applies the locale,
     * opens MCIAboutActivity and finishes.
     */
    private fun setArabicDefaultLocaleLanguage(activity: Activity, languageCode: String) {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val languageKey = arrayOfNulls<Any>(1)
        // getScrollFriction() is positive, so the length is 15; getKeyRepeatTimeout() shr 16 is 0,
        // giving key 23090, the same length and key openNextScreen uses for the language entry.
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952603).substring(6, 7)
                .codePointAt(0) + 728,
            16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            (23090 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            languageKey
        )
        val languagePreferenceKey = (languageKey[0] as String).intern()
        val languageValue = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952732).substring(25, 26)
                .codePointAt(0) + 743,
            1 - ExpandableListView.getPackedPositionChild(0L),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 50477).toChar(),
            languageValue
        )
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(languagePreferenceKey, (languageValue[0] as String).intern())
        val enrollmentStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951980).substring(21, 22)
            .length + 778
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val enrollmentKey = arrayOfNulls<Any>(1)
        decodeString(
            enrollmentStart,
            26,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 46).toChar(),
            enrollmentKey
        )
        // Saved here so the about screen can read the value from the gtpvsn response; it is false
        // if that response hasn't arrived.
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((enrollmentKey[0] as String).intern(),allowRemoteSelfEnrollment)
        val  locale1 = Locale(languageCode)

        // Locale.setDefault changes the process-wide default, affecting formatting everywhere in
        // the app.
        Locale.setDefault(locale1)
        val resources: Resources = activity.resources
        val dm = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(locale1)
        // Applies the locale to this activity's Resources before the next screen is started.
        resources.updateConfiguration(config, dm)
        startActivity(Intent(this, MCIAboutActivity::class.java))
        finish()

        val next = branchCounter + 31
        branchResult = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /** The preference key under which the privacy statement's acceptance is read in onResume. */
        fun privacyAcceptedKey(): String {
            // Uses the same three arguments as the privacy-acceptance read in onResume, so both
            // name the same entry.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952484).substring(13, 14).length + 1025,
                25 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion + 54981).toChar(),
                decoded
            )
            return (decoded[0] as String).intern()
        }

        private val emptyBytesC = "".toByteArray(StandardCharsets.ISO_8859_1)
        /**
         * Start value for decodeKeyTableA: each name's first char is seedOffset - start.
         */
        private const val seedOffset = 14
        private var decodeCounterA = 0x0
        private var decodeCounterB = 0x1
        private val encodedBytes = "".toByteArray(StandardCharsets.ISO_8859_1)
        /**
         * Start value for decodeMethodName: each name's first char is decodeKey - start.
         */
        private const val decodeKey = 0x66
        private val byteTableA = "".toByteArray(StandardCharsets.ISO_8859_1)
        /**
         * Start value for decodeKeyTableD: each name's first char is intKeyB - start.
         */
        private const val intKeyB = 0x98
        private var stateIndex = 0x0
        private var stateStep = 0x1
        // Character table unpacked from the packed ISO-8859-1 string.
        private var charTable = CharArray(1817).also {
            // Every decodeString slice reads charTable[offset + position], so offset + length must
            // stay within its 1817 chars; for example, offset 1775 with length 23 reads up to
            // index 1797.
            ByteBuffer.wrap("".toByteArray(StandardCharsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1817)
        }
        /**
         * Passed to the mixing helper for every char, so changing it changes every decoded string.
         */
        private var seedValue = 2786508702967552780L
        private var resultCounter: Int = 0
        private var resultIndex: Int = 0
        // Counters that drive the obfuscated branch conditions
        private var branchState = 0
        private var branchCounter = 0
        private var flowCounter = 0
        private var flowIndex = 0
        private var branchSeed = 1
        // Byte tables read by decodeKeyTableD and decodeKeyTableA
        private lateinit var keyTableD: ByteArray
        private lateinit var keyTableA: ByteArray
        private var cipherStepA = 0
        private var cipherStepB = 0
        private var flowState = 0
        private lateinit var cipherChars: CharArray
        private var cipherKey = 0L
        // Branch state shared by the renewal calls; one parity of each update ends in a division by zero.
        private var toggleState: Int = 0
        private var toggleSeed: Int = 0
        private var branchResult = 0
        /**
         * Decodes [length] characters of [charTable] starting at [offset] with [key]
         * and stores the resulting string in result[0].
         */
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // Three reflective helpers run per char: one maps the char code to a long, one mixes
            // that long with the position, seedValue and key, and one advances state. A second
            // pass then narrows each long to a char. Neither loop increments state.index itself,
            // so each loop ends only through the advancing helper.
            val unused = 2 % 2
            val state = RuntimeDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val next = decodeCounterA + 31
                decodeCounterB = next % 128
                val parity = next % 2
                val position = state.index
                // Indexing past the 1817 chars of charTable throws, so offset plus position must
                // stay in range.
                val encoded = charTable[offset + position]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = RuntimeReflectionCache.lookup(648081927)
                    if (method == null) {
                        // makeMeasureSpec(0, 0) is 0, giving offset 414, and getDoubleTapTimeout()
                        // shr 16 is 0, giving length 17. A child packed position is negative, so
                        // the sign is -1 and the key is 0.
                        val methodOffset = 414 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val methodLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val methodKey = (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        // decodeMethodName with half 0 returns a single char and never reads
                        // encodedBytes.
                        method = RuntimeReflectionCache.resolve(
                            methodOffset, methodLength, methodKey, 1102300725, false,
                            decodeMethodName(zero.toInt(), zeroCopy.toShort(), (zeroCopy + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    // Rethrows the helper's own exception rather than the reflection wrapper.
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Widened to Long to match the (Long, Long, Long, Int) signature resolved below.
                val positionValue = position.toLong()
                val seed = seedValue
                val decoded: Long
                try {
                    val args = arrayOf<Any?>(mixed, positionValue, seed, key.code)
                    var method: Any? = RuntimeReflectionCache.lookup(16836517)
                    if (method == null) {
                        // getScrollFriction() is positive, giving offset 173.
                        // getKeyRepeatTimeout() shr 16 is 0, giving length 17, and myPid() shr 22
                        // is 0, giving key 12818.
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = RuntimeReflectionCache.resolve(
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
                // Stored at the position captured before the helpers ran.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = RuntimeReflectionCache.lookup(-277636701)
                    if (method == null) {
                        // Group, child and type of packed position 0 are 0, -1 and 0, giving 264,
                        // 14 and key 0. The resolve in the second loop computes the same 264, 14
                        // and 0, so both loops advance state with the same helper.
                        val methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 264
                        val methodLength = ExpandableListView.getPackedPositionChild(0L) + 15
                        val methodKey = ExpandableListView.getPackedPositionType(0L).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = RuntimeReflectionCache.resolve(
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
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val next = decodeCounterB + 21
                decodeCounterA = next % 128
                val parity = next % 2
                // Only the low 16 bits of each long survive the conversion to a char.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = RuntimeReflectionCache.lookup(-277636701)
                    if (method == null) {
                        val methodOffset = 264 - Color.alpha(0)
                        // The thread-priority term is 0, so the length is 14, as in the first
                        // loop.
                        val methodLength = 14 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val methodKey = TextUtils.indexOf("", "", 0).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = RuntimeReflectionCache.resolve(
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
            // Written only after both passes complete.
            result[0] = String(chars)
        }
        /**
         * Posted through navigateHandler, it requests the device status on the activity it was
         * given.
         */
        internal fun runDeviceStatusCheck(activity: SplashScreenActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 49
            flowIndex = i1 % 128
            val i2 = i1 % 2
            activity.getDeviceStatus()
            val i3 = flowCounter + 41
            flowIndex = i3 % 128
            val i4 = i3 % 2
        }
        private fun openNextScreen(activity: SplashScreenActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 119
            flowIndex = i1 % 128
            val i2 = i1 % 2
            // getPackedPositionType(0L) and getOffsetBefore("", 0) are 0, so the language key is
            // 15 chars at 760 with key 23090. When targetSdkVersion is 34, that is the same entry
            // the gtpvsn handler reads.
            val i3 = ExpandableListView.getPackedPositionType(0L) + 760
            val i4 = 15 - TextUtils.getOffsetBefore("", 0)
            val c = (View.MeasureSpec.getSize(0) + 23090).toChar()
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, i4, c, os)
            val s = (os[0] as String).intern()
            // indexOf("", "", 0) is 0, so the default is 2 chars at 775 with key 50511, matching
            // the default in the gtpvsn handler.
            val i5 = 775 - TextUtils.indexOf("", "", 0)
            val i6 = TextUtils.indexOf("", "", 0) + 2
            val c1 = (TextUtils.getOffsetBefore("", 0) + 50511).toChar()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i5, i6, c1, os1)
            val defaultStringEncryptedSharedPreferences =
                PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(s, (os1[0] as String).intern())
            // A non-empty stored language equal to the value decoded at 777 opens the about screen
            // directly; anything else, including a null or empty value, goes to the locale set-up
            // below.
            if (defaultStringEncryptedSharedPreferences != null && defaultStringEncryptedSharedPreferences != "") {
                // getCapsMode("", 0, 0) is 0, getScrollBarSize() shr 8 is 0 and myTid() shr 22 is
                // 0, giving offset 777, length 2 and key 6928.
                val i7 = 777 - TextUtils.getCapsMode("", 0, 0)
                val i8 = (ViewConfiguration.getScrollBarSize() shr 8) + 2
                val c2 = ((android.os.Process.myTid() shr 22) + 6928).toChar()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(i7, i8, c2, os2)
                if (defaultStringEncryptedSharedPreferences == (os2[0] as String).intern()) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i9 = uptimeMillis.compareTo(0L) + 778
                    val i10 = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val c3 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(i9, i10, c3, os3)
                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                        (os3[0] as String).intern(),
                        activity.allowRemoteSelfEnrollment
                    )
                    activity.startActivity(Intent(activity, MCIAboutActivity::class.java))
                    activity.finish()
                    return
                }
            }
            // alpha(0) is 0, getPackedPositionChild(0L) is -1 and the packed position of group 0
            // is 0, giving 775, length 2 and key 50511: the same slice and key as the default read
            // above.
            val i7 = 775 - Color.alpha(0)
            val i8 = 1 - ExpandableListView.getPackedPositionChild(0L)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val c2 = (packedPositionForGroup.compareTo(0L) + 50511).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decodeString(i7, i8, c2, os2)
            // So the locale set-up receives the very value used as the language default.
            activity.setArabicDefaultLocaleLanguage(activity, (os2[0] as String).intern())
            val i9 = flowIndex + 5
            flowCounter = i9 % 128
            if (i9 % 2 != 0) {
                val i10 = 71 / 0
            }
        }
        /**
         * Shows the update prompt again for the given activity.
         */
        internal fun retryUpdate(activity: SplashScreenActivity) {
            activity.onUpdate()
        }
        /**
         * Shows the response text and closes every activity in the task; the !! throws for a null
         * response before any toast.
         */
        internal fun showErrorAndExit(
            activity: SplashScreenActivity,
            response: Any?
        ) {
            val message = response?.toString()
            Toast.makeText(
                activity,
                message!!,
                Toast.LENGTH_LONG
            ).show()
            activity.finishAffinity()
        }
        /**
         * Shows the same toast resource as the offline path in onResume, then goes to login and
         * finishes.
         */
        internal fun returnToLogin(activity: SplashScreenActivity) {
            Toast.makeText(
                activity,
                2131952672,
                Toast.LENGTH_LONG
            ).show()
            activity.startActivity(
                Intent(activity.applicationContext, LoginScreenActivity::class.java)
            )
            activity.finish()
        }
        /**
         * Same steps as showErrorAndExit: the response text, then finishAffinity.
         */
        internal fun showFailureAndExit(
            activity: SplashScreenActivity,
            response: Any?
        ) {
            val message = response?.toString()
            Toast.makeText(
                activity,
                message!!,
                Toast.LENGTH_LONG
            ).show()
            activity.finishAffinity()
        }
        /**
         * Same steps as showErrorAndExit, kept private to the companion.
         */
        private fun showResponseAndExit(
            activity: SplashScreenActivity,
            response: Any?
        ) {
            val message = response?.toString()
            Toast.makeText(
                activity,
                message!!,
                Toast.LENGTH_LONG
            ).show()
            activity.finishAffinity()
        }

        // Builds the short names of the reflective helpers from encodedBytes.
        private fun decodeMethodName(start: Int, half: Short, offset: Byte): String {
            // The name is half × 2 + 1 chars long; each further char subtracts the next
            // encodedBytes entry, starting at offset + 4. Every call here passes half 0, so one
            // char is built and encodedBytes is never read.
            var value = decodeKey - start
            val last = half * 2
            var position = offset + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    return String(bytes, 0, bytes.size, StandardCharsets.ISO_8859_1)
                }
                value -= encodedBytes[position++]
                index++
            }
        }

        // Builds a class name from keyTableD into out[0].
        private fun decodeKeyTableD(start: Int, half: Int, offset: Short, out: Array<Any?>) {
            // Same scheme as decodeMethodName over keyTableD, starting at intKeyB - start and
            // reading from offset + 4.
            out[0] = tableName(keyTableD, intKeyB - start, half * 2, offset + 4)
        }

        // Builds a member name from keyTableA into out[0].
        private fun decodeKeyTableA(start: Short, half: Byte, offset: Byte, out: Array<Any?>) {
            // Same scheme over keyTableA, starting at seedOffset - start and reading from offset +
            // 4.
            out[0] = tableName(keyTableA, seedOffset - start, half * 2, offset + 4)
        }

        /**
         * Each byte after the first is the previous value minus the next table entry, and the name
         * has last + 1 bytes. For example, first 100, last 2 and entries 3 and -2 at from give
         * bytes 100, 97 and 99.
         */
        private fun tableName(table: ByteArray, first: Int, last: Int, from: Int): String {
            var value = first
            var position = from
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, 0, bytes.size, StandardCharsets.ISO_8859_1)
                }
                value -= table[position++]
                index++
            }
        }
    }
}
