/*
 * Builds and caches the Retrofit instance for the web service layer. getRetrofitObject decodes a
 * host pattern and thirteen pin values and registers them on an OkHttp CertificatePinner. It
 * builds an OkHttpClient with body logging, five-minute timeouts and a hostname verifier that
 * defers to the platform default. That client and a Gson with a custom field naming rule and a
 * decoded date format then feed a Retrofit builder, whose base URL comes from a system property or
 * a decoded string. Literal strings are recovered at run time by decryptString or decryptChunk,
 * which write into a one-slot out array and use reflective helpers and companion counters shared
 * by every instance.
 */
package kw.gov.paci.PACIMobileID.webservices

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.cert.CertificateException
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kw.gov.paci.PACIMobileID.log.PaciLog
import com.google.gson.GsonBuilder
import o.securityLibraryIsCardPresent
import javax.inject.Inject
import support.MethodCache as getAlgorithm
import o.loadPrivateExponent
import o.VerifyPassword
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Injectable holder whose okHttpClient and retrofit start null. Each call to getRetrofitObject
 * rebuilds okHttpClient, but retrofit is built only on the first call, so a later client replaces
 * the field without reaching the cached Retrofit.
 */
class ApiClientUrl @Inject constructor() {
    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    /**
     * Log tag passed as the first argument to every PaciLog.e call in getRetrofitObject; it is set
     * once in init.
     */
    private val mTAG: String

    init {
        // The first decoded string is interned and then dropped, and only the second one sets
        // mTAG. With zero arguments Gravity.getAbsoluteGravity and Color.red both return 0, so
        // this call gets offset 93 and count 12.
        val checkedArgs = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(), (93 - Gravity.getAbsoluteGravity(0, 0)).toByte(), Color.red(0) + 12,
            checkedArgs
        )
        (checkedArgs[0] as String).intern()
        // uptimeMillis is positive on a running device, so compareTo(0L) yields 1 and the count is
        // 13 - 1 = 12, the same length as the first decode.
        val tagArgs = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(), (93 - Color.red(0)).toByte(), 13 - SystemClock.uptimeMillis().compareTo(0L),
            tagArgs
        )
        mTAG = (tagArgs[0] as String).intern()
    }

    /**
     * Returns the cached Retrofit, building it on first use. The steps run in this order: the host
     * pattern, then the pinned client, then Gson, then Retrofit. The client must exist before the
     * Retrofit branch because that branch dereferences okHttpClient with !!.
     */
    fun getRetrofitObject(): Retrofit {
        val hostArgs = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(), (View.MeasureSpec.makeMeasureSpec(0, 0) + 47).toByte(),
            (KeyEvent.getMaxKeyCode() shr 16) + 15,
            hostArgs
        )
        // Every pin below is registered against this same pattern, so all thirteen pins apply to
        // one host pattern.
        val hostPattern = (hostArgs[0] as String).intern()
        try {
            val interceptor = HttpLoggingInterceptor()
            // BODY level logs request and response lines, headers and full bodies through the
            // interceptor.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            try {
                // CertificatePinner.Builder.add returns the same builder, so pinned1 through
                // pinned12 are one object with one more pin each time. The chain order only
                // affects the order in which pins are stored.
                val pinBuilder = CertificatePinner.Builder()
                val pinArgs1 = arrayOfNulls<Any>(1)
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the seed is -523934921.
                // elapsedRealtimeNanos is positive, so compareTo gives 1 and the key char is 1 - 1
                // = 0.
                decryptChunk(
                    Gravity.getAbsoluteGravity(0, 0) - 523934921,
                    charArrayOf(),
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pinArgs1
                )
                // OkHttp accepts a connection to a host matching the pattern when at least one
                // registered pin matches a certificate in the verified chain.
                val pinned1 = pinBuilder.add(
                    hostPattern,
                    (pinArgs1[0] as String).intern()
                )
                val pinArgs2 = arrayOfNulls<Any>(1)
                decryptChunk(
                    View.resolveSize(0, 0) - 347759026,
                    charArrayOf(),
                    View.getDefaultSize(0, 0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pinArgs2
                )
                val pinned2 = pinned1.add(
                    hostPattern,
                    (pinArgs2[0] as String).intern()
                )
                val pinArgs3 = arrayOfNulls<Any>(1)
                // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shr 6
                // turns any of those into 0. The count is therefore 51.
                decryptString(
                    charArrayOf(),
                    ((ViewConfiguration.getTapTimeout() shr 16) + 51).toByte(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51,
                    pinArgs3
                )
                val pinned3 = pinned2.add(
                    hostPattern,
                    (pinArgs3[0] as String).intern()
                )
                val pinArgs4 = arrayOfNulls<Any>(1)
                // TextUtils.getCapsMode on an empty string returns 0, giving offset 19.
                decryptString(
                    charArrayOf(),
                    (TextUtils.getCapsMode("", 0, 0) + 19).toByte(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 51,
                    pinArgs4
                )
                val pinned4 = pinned3.add(
                    hostPattern,
                    (pinArgs4[0] as String).intern()
                )
                val pinArgs5 = arrayOfNulls<Any>(1)
                // PointF.length(0, 0) is 0.0, so compareTo gives 0 and the offset is 88.
                // getPackedPositionGroup(0L) is 0, so the count is 51.
                decryptString(
                    charArrayOf(),
                    (88 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toByte(),
                    51 - ExpandableListView.getPackedPositionGroup(0L),
                    pinArgs5
                )
                val pinned5 = pinned4.add(
                    hostPattern,
                    (pinArgs5[0] as String).intern()
                )
                val pinArgs6 = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    (android.os.Process.getElapsedCpuTime().compareTo(0L) + 39).toByte(),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 51,
                    pinArgs6
                )
                val pinned6 = pinned5.add(
                    hostPattern,
                    (pinArgs6[0] as String).intern()
                )
                val pinArgs7 = arrayOfNulls<Any>(1)
                // KeyEvent.keyCodeFromString("") yields KEYCODE_UNKNOWN, which is 0, so the key
                // char is 0.
                decryptChunk(
                    (KeyEvent.getMaxKeyCode() shr 16) + 1644414106,
                    charArrayOf(),
                    KeyEvent.keyCodeFromString("").toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pinArgs7
                )
                val pinned7 = pinned6.add(
                    hostPattern,
                    (pinArgs7[0] as String).intern()
                )
                val pinArgs8 = arrayOfNulls<Any>(1)
                // MotionEvent.axisFromString("") returns -1 for an unknown axis, so -1 - (-1)
                // makes the key char 0.
                decryptChunk(
                    -447883338 - ExpandableListView.getPackedPositionType(0L),
                    charArrayOf(),
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pinArgs8
                )
                val pinned8 = pinned7.add(
                    hostPattern,
                    (pinArgs8[0] as String).intern()
                )
                val pinArgs9 = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    (6 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 52,
                    pinArgs9
                )
                val pinned9 = pinned8.add(
                    hostPattern,
                    (pinArgs9[0] as String).intern()
                )
                val pinArgs10 = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 54).toByte(),
                    51 - Color.argb(0, 0, 0, 0),
                    pinArgs10
                )
                val pinned10 = pinned9.add(
                    hostPattern,
                    (pinArgs10[0] as String).intern()
                )
                val pinArgs11 = arrayOfNulls<Any>(1)
                // TypedValue.complexToFloat(0) is 0.0, so compareTo adds nothing and the seed is
                // -1599789183.
                decryptChunk(
                    -1599789183 - TypedValue.complexToFloat(0).compareTo(0.0f),
                    charArrayOf(),
                    KeyEvent.keyCodeFromString("").toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pinArgs11
                )
                val pinned11 = pinned10.add(
                    hostPattern,
                    (pinArgs11[0] as String).intern()
                )
                val pinArgs12 = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    (30 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
                    51 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    pinArgs12
                )
                val pinned12 = pinned11.add(
                    hostPattern,
                    (pinArgs12[0] as String).intern()
                )
                val pinArgs13 = arrayOfNulls<Any>(1)
                decryptChunk(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 2039867936,
                    charArrayOf(),
                    Color.blue(0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    pinArgs13
                )
                // build() fixes the pin set. Later adds to pinned12 would not affect this pinner.
                val certificatePinner = pinned12.add(
                    hostPattern,
                    (pinArgs13[0] as String).intern()
                ).build()
                // Every hostname check made by the client passes through the companion's
                // verifyHostname.
                val hostnameVerifier = HostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.addInterceptor(interceptor)
                // Connect, read and write timeouts cover single phases, while callTimeout bounds
                // the whole call. All four are set to five minutes.
                clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
                clientBuilder.readTimeout(5L, TimeUnit.MINUTES)
                clientBuilder.writeTimeout(5L, TimeUnit.MINUTES)
                clientBuilder.callTimeout(5L, TimeUnit.MINUTES)
                // itemIndex and searchIndex are companion-wide counters kept in 0..127 by % 128.
                // They also drive the parity branch in verifyHostname.
                val pinnerCounter = itemIndex + 71
                searchIndex = pinnerCounter % 128
                clientBuilder.certificatePinner(certificatePinner)
                clientBuilder.hostnameVerifier(hostnameVerifier)
                // This assignment runs only when every decode and pin step above succeeded. If any
                // step throws, the field keeps its value from an earlier call, which may be null.
                okHttpClient = clientBuilder.build()
                val clientCounter = searchIndex + 121
                itemIndex = clientCounter % 128
            } catch (e: CertificateException) {
                // CertificateException is caught before the general Exception, so it is logged
                // with its own decoded message. Neither handler rethrows, and the method carries
                // on to Gson and Retrofit setup.
                val messageArgs = arrayOfNulls<Any>(1)
                decryptChunk(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f),
                    charArrayOf(),
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    messageArgs
                )
                PaciLog.Companion.e(
                    mTAG,
                    (messageArgs[0] as String).intern() + e.printStackTrace()
                )
            } catch (e: Exception) {
                val messageArgs = arrayOfNulls<Any>(1)
                decryptChunk(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f),
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    messageArgs
                )
                PaciLog.Companion.e(
                    mTAG,
                    (messageArgs[0] as String).intern() + e.printStackTrace()
                )
            }
        } catch (e: Exception) {
            val messageArgs = arrayOfNulls<Any>(1)
            decryptChunk(
                -463677488 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                charArrayOf(),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 49282).toChar(),
                charArrayOf(),
                charArrayOf(),
                messageArgs
            )
            PaciLog.Companion.e(
                mTAG,
                (messageArgs[0] as String).intern() + e.printStackTrace()
            )
        }
        // Names as o.securityLibraryAuthenticationTypePreference reads them: @SerializedName, else @securityLibraryIsCardPresent
        val gsonBuilder = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(securityLibraryIsCardPresent::class.java)?.read ?: it.name }
        val formatArgs = arrayOfNulls<Any>(1)
        decryptChunk(
            KeyEvent.getMaxKeyCode() shr 16,
            charArrayOf(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
            charArrayOf(), charArrayOf(), formatArgs
        )
        // Gson uses this decoded pattern to write and parse Date fields.
        gsonBuilder.setDateFormat((formatArgs[0] as String).intern())
        val gson = gsonBuilder.create()
        // Only the first call on an instance builds Retrofit, so base URL, client and converter
        // are fixed from then on for that instance.
        if (retrofit == null) {
            val retrofitBuilder = Retrofit.Builder()
            val urlArgs = arrayOfNulls<Any>(1)
            decryptChunk(
                -31583394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                charArrayOf(),
                (Drawable.resolveOpacity(0, 0) + 18448).toChar(),
                charArrayOf(),
                charArrayOf(),
                urlArgs
            )
            // The setting paci.api.url (a system property) points the app at another server, e.g. the
            // local stand-in of stubs/server; without it the code's own base URL stands.
            val baseUrl = System.getProperty("paci.api.url") ?: (urlArgs[0] as String).intern()
            // The property is read only here, inside the first build, so setting it after the
            // first call has no effect on that instance.
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            // toHttpUrl throws IllegalArgumentException for anything but a well-formed http or
            // https URL. This line is outside every try block, so the exception reaches the
            // caller. Retrofit's baseUrl also throws unless the path ends in '/'.
            val parsed = baseUrl.toHttpUrl()
            val urlCounter = itemIndex + 63
            searchIndex = urlCounter % 128
            // Requires that a client was built by this call or an earlier one. Otherwise !! throws
            // NullPointerException and retrofit stays null.
            val client = okHttpClient!!
            retrofit = retrofitBuilder.baseUrl(parsed)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        // Non-null here because the branch above either assigned retrofit or threw.
        return retrofit!!
    }

    /**
     * State shared by all ApiClientUrl instances: the decoding keys and the counters that both
     * decode functions and verifyHostname update.
     */
    companion object {
        /**
         * Byte table read by buildKeyString when it needs more than one byte. With base 0, as
         * every caller here passes, it is never read.
         */
        private val seedBytes: ByteArray = byteArrayOf()
        private const val seedValue: Int = 237
        /**
         * recentIndex and nextIndex are updated by both decode functions. searchIndex and
         * itemIndex are updated by getRetrofitObject and the hostname functions. Every update is
         * taken % 128.
         */
        private var recentIndex: Int = 0
        private var nextIndex: Int = 1
        private var searchIndex: Int = 0
        private var itemIndex: Int = 1
        /**
         * Character grid for decryptString. When it is null, the conversion pass is skipped and
         * the later table!! lookups would throw.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective helper as each table char, and the result is used as
         * the grid width in decryptString.
         */
        private var keyChar: Char = '\u316b'
        /**
         * keyLong, keyInt and keyCharB are mixed into each output char of decryptChunk.
         */
        private var keyLong: Long = 3188973143427877449L
        private var keyInt: Int = -1807250871
        private var keyCharB: Char = '\u5d20'

        // Host name check for the client; the result comes from the platform's default verifier.
        private fun verifyHostnameLambda(hostname: String, session: SSLSession): Boolean {
            var counter = itemIndex
            val step = counter + 45
            searchIndex = step % 128
            // The platform default verifier checks the hostname against the names in the session's
            // peer certificate.
            val accepted = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            counter += 119
            searchIndex = counter % 128
            return accepted
        }

        /**
         * Target of the client's HostnameVerifier lambda. It first advances itemIndex from
         * searchIndex, then returns the platform verifier's answer.
         */
        fun verifyHostname(hostname: String, session: SSLSession): Boolean {
            val counter = searchIndex + 27
            itemIndex = counter % 128
            if (counter % 2 == 0) {
                verifyHostnameLambda(hostname, session)
                throw NullPointerException()
            }
            return verifyHostnameLambda(hostname, session)
        }

        // Decodes an embedded string into out[0], using reflective helpers for the key schedule.
        private fun decryptChunk(seed: Int, chars: CharArray, key: Char, keyA: CharArray, keyB: CharArray, out: Array<Any?>) {
            val state = VerifyPassword()
            val first = CharArray(keyA.size)
            val second = CharArray(keyB.size)
            System.arraycopy(keyA, 0, first, 0, keyA.size)
            System.arraycopy(keyB, 0, second, 0, keyB.size)
            // Preconditions: keyA needs at least one element here and four for the read % 4 lookup
            // below, and keyB needs at least three. Otherwise ArrayIndexOutOfBoundsException is
            // thrown.
            first[0] = (first[0].code xor key.code).toChar()
            second[2] = (second[2].code + seed).toChar()
            val count = chars.size
            val decoded = CharArray(count)
            // state.read is the loop index, and the helpers receive it through state.
            state.read = 0
            while (state.read < count) {
                val loopCounter = nextIndex + 49
                recentIndex = loopCounter % 128
                val firstIndex = try {
                    // Each helper is first fetched from the cache by its id. On a miss it is
                    // resolved from the longer descriptor, then invoked as a static method with a
                    // null receiver.
                    var method = getAlgorithm.read(206354423)
                    if (method == null) {
                        method = getAlgorithm.read(
                            123 - View.MeasureSpec.getSize(0),
                            AudioTrack.getMaxVolume().compareTo(0.0f) + 18,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1801421765, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so the caller sees
                    // the helper's own exception.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = getAlgorithm.read(1939976382)
                    if (method == null) {
                        method = getAlgorithm.read(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 357,
                            12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            347243660, false, buildKeyString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // read % 4 cycles through first[0..3], so for read 5 the index is 1.
                val scaledFirst = first[state.read % 4].code * 32718
                val pickedFirst = second[firstIndex]
                try {
                    var method = getAlgorithm.read(1642086227)
                    if (method == null) {
                        method = getAlgorithm.read(
                            TextUtils.indexOf("", '0', 0, 0) + 1075,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 33,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            116591457, false, buildKeyString(0, 2, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, scaledFirst, pickedFirst.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = first[secondIndex].code * 32718
                val pickedSecond = second[firstIndex]
                val replacement = try {
                    var method = getAlgorithm.read(1411140903)
                    if (method == null) {
                        method = getAlgorithm.read(
                            611 - TypedValue.complexToFloat(0).compareTo(0.0f),
                            27 - TextUtils.getTrimmedLength(""),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            856652053, false, buildKeyString(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, scaledSecond, pickedSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The replacement char goes into second, and the value the helper left in state
                // goes into first. Both arrays therefore change as decoding moves on, and later
                // chars depend on earlier steps.
                second[secondIndex] = replacement
                first[secondIndex] = state.MediaBrowserCompatCustomActionResultReceiver
                val position = state.read
                val source = chars[state.read]
                // Each key field is xored with the same 64-bit mask and narrowed to Int or Char
                // before mixing. Only the low 16 bits of the whole xor survive the final toChar().
                decoded[position] = (first[secondIndex].code.toLong() xor source.code.toLong()
                        xor (keyLong xor 0x2c41822d94478a49L)
                        xor (keyInt.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                        xor (keyCharB.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()).toInt().toChar()
                state.read++
            }
            val text = String(decoded)
            val endCounter = nextIndex + 75
            recentIndex = endCounter % 128
            // The caller reads out[0] and casts it to String.
            out[0] = text
        }

        // Decodes an embedded string into out[0] from pairs of characters looked up in the key table.
        private fun decryptString(chars: CharArray, offset: Byte, count: Int, out: Array<Any?>) {
            val state = loadPrivateExponent()
            var table = keyChars
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                // Each table char is mapped through the helper into a new array, so keyChars
                // itself is never modified.
                for (index in 0 until size) {
                    val current = table[index]
                    val value = try {
                        var method = getAlgorithm.read(127419691)
                        if (method == null) {
                            method = getAlgorithm.read(
                                680 - View.resolveSizeAndState(0, 0, 0),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 50199).toChar(),
                                1619751193, false, buildKeyString(0, 0x12, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                table = converted
            }
            val keyValue = try {
                var method = getAlgorithm.read(127419691)
                if (method == null) {
                    method = getAlgorithm.read(
                        680 - View.resolveSize(0, 0),
                        15 - Color.alpha(0),
                        (KeyEvent.keyCodeFromString("") + 50199).toChar(),
                        1619751193, false, buildKeyString(0, 0x12, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            val evenCount: Int
            // Example: count 51 gives evenCount 50, so result[50] comes straight from chars[50] -
            // offset and the loop handles indexes 0..49.
            if (count % 2 != 0) {
                evenCount = count - 1
                result[evenCount] = (chars[evenCount].code - offset).toChar()
            } else {
                evenCount = count
            }
            if (evenCount > 1) {
                val startCounter = nextIndex + 45
                recentIndex = startCounter % 128
                state.write = 0
                while (state.write < evenCount) {
                    val step = recentIndex + 81
                    nextIndex = step % 128
                    if (step % 2 == 0) {
                        state.MediaBrowserCompatCustomActionResultReceiver = chars[state.write]
                        state.read = chars[state.write]
                    } else {
                        state.MediaBrowserCompatCustomActionResultReceiver = chars[state.write]
                        state.read = chars[state.write + 1]
                    }
                    // Two equal chars are never looked up in the grid. Both only have offset
                    // subtracted.
                    if (state.MediaBrowserCompatCustomActionResultReceiver == state.read) {
                        result[state.write] = (state.MediaBrowserCompatCustomActionResultReceiver.code - offset).toChar()
                        result[state.write + 1] = (state.read.code - offset).toChar()
                    } else {
                        val keySize = keyValue.code
                        // The helper fills state with the row and column of each char:
                        // RemoteActionCompatParcelizer with MediaBrowserCompatMediaItem for one,
                        // and IconCompatParcelizer with MediaBrowserCompatSearchResultReceiver for
                        // the other. It returns a value compared against a column.
                        val firstPosition = try {
                            var method = getAlgorithm.read(1884955977)
                            if (method == null) {
                                method = getAlgorithm.read(
                                    461 - (android.os.Process.myTid() shr 22),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 43285).toChar(),
                                    390664571, false, buildKeyString(0, 0x15, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, keySize, state, state, keySize, state,
                                state, keySize, state, state, keySize, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstPosition == state.MediaBrowserCompatSearchResultReceiver) {
                            val secondPosition = try {
                                var method = getAlgorithm.read(211949123)
                                if (method == null) {
                                    method = getAlgorithm.read(
                                        ImageFormat.getBitsPerPixel(0) + 191,
                                        TextUtils.indexOf("", "", 0, 0) + 16,
                                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                                        1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, keySize, keySize, state, state,
                                    keySize, keySize, state, keySize, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A position in the table is row * keySize + column. For keySize 5,
                            // row 2 and column 3 give index 13.
                            val otherPosition = state.IconCompatParcelizer * keySize +
                                    state.MediaBrowserCompatSearchResultReceiver
                            result[state.write] = table!![secondPosition]
                            result[state.write + 1] = table!![otherPosition]
                        } else if (state.RemoteActionCompatParcelizer == state.IconCompatParcelizer) {
                            state.MediaBrowserCompatMediaItem = (state.MediaBrowserCompatMediaItem + keySize - 1) % keySize
                            state.MediaBrowserCompatSearchResultReceiver =
                                (state.MediaBrowserCompatSearchResultReceiver + keySize - 1) % keySize
                            val leftPosition = state.RemoteActionCompatParcelizer * keySize + state.MediaBrowserCompatMediaItem
                            val rightPosition = state.IconCompatParcelizer * keySize + state.MediaBrowserCompatSearchResultReceiver
                            result[state.write] = table!![leftPosition]
                            result[state.write + 1] = table!![rightPosition]
                        } else {
                            // Different rows and columns: each char takes its own row and the
                            // other char's column, which swaps the corners of the rectangle.
                            val leftPosition = state.RemoteActionCompatParcelizer * keySize +
                                    state.MediaBrowserCompatSearchResultReceiver
                            val rightPosition = state.IconCompatParcelizer * keySize + state.MediaBrowserCompatMediaItem
                            result[state.write] = table!![leftPosition]
                            result[state.write + 1] = table!![rightPosition]
                        }
                    }
                    // Advances by two because each pass writes result[write] and result[write +
                    // 1].
                    state.write += 2
                }
            }
            for (index in 0 until count) {
                // The xor applies to every char, including the odd last char handled before the
                // loop.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val text = String(result)
            val endCounter = recentIndex + 83
            nextIndex = endCounter % 128
            if (endCounter % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds the short method name used by the reflective lookups.
        private fun buildKeyString(base: Byte, start: Int, offset: Byte): String {
            var value = start + 99
            // dataIndex would start at 4 when offset is 0. It is only used when more than one byte
            // is built.
            var dataIndex = 4 - offset * 4
            val scaled = base * 3
            val data = seedBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (data == null) {
                value = last + -dataIndex
                dataIndex++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -data[dataIndex]
                dataIndex++
            }
        }
    }
}
