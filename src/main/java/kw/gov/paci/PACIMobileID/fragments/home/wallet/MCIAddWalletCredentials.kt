/*
 * Lets the user add a wallet credential from the credential provider saved in AppConfig. It fills
 * a personal-data header from encrypted preferences, titles the screen with the provider's Arabic
 * or English name, and requests the provider's credential types (cdntps) to list them through
 * AddCredentialsAdapter. Every reply reaches onSuccessResults, which compares a signature header
 * with RsTag.GRSHV over the body and stops with an error dialog on mismatch. A successful cdndat
 * reply is kept in credentialStoreResponse and written to the Room database on Dispatchers.IO,
 * after which enableDeviceCredentials sends cdndten. A successful cdndten reply passes true to
 * backToMCIWalletCredentialsCategory, whose observer leaves for the wallet screen.
 */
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
import support.MethodResolver
import android.graphics.BitmapFactory
import android.text.Html
import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.utils.AppConfig
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import android.content.DialogInterface
import android.util.TypedValue
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesData
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialGetDeviceEnableResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseModel
import retrofit2.Response
import o.performConfigurationChanged
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import android.content.Context
import android.util.Log
import java.io.IOException
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.network.ApiHandler
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import android.telephony.cdma.CdmaCellLocation
import android.widget.ImageView
import android.widget.TextView
import kw.gov.paci.PACIMobileID.databinding.PersonalHeaderDataLayoutBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.log.PaciLog
import o.setThumbResource
import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.view.Window
import android.widget.Button
import androidx.databinding.ViewDataBinding

/**
 * Acts as the ResponseListener for its own web-service calls and also implements WalletListener;
 * selectedItem and openCredentialDetails have empty bodies, so all the work happens in the
 * response callbacks.
 */
class MCIAddWalletCredentials : BaseFragment()

    , ResponseListener

    , WalletListener {
    // Set in onCreateView. Later uses go through ?., so calls made while it is null do nothing,
    // except the two !! uses on recyclerViewCredentials in onViewCreated, which throw instead.
    private var binding: FragmentAddWalletCredentialsBinding? = null

    // Filled by the injector behind @Injected; as a lateinit property, reading it in
    // getWalletCredentialProviders or enableDeviceCredentials before injection throws
    // UninitializedPropertyAccessException.
    @field:Injected

    lateinit var webServiceUtil: WebServiceUtil

    // Payload of the last successful cdndat reply. storeCredentialDataIntoRoomDtabase reads its
    // type names for the activity log and its credentialTypeId for the cdndten request, so
    // onSuccessResults assigns it before launching that coroutine.
    private var credentialUserResponseData : CredentialUserResponseData? = null

    // Decodes a string whose interned value is not kept.
    init {
        // The sign of the timeout (-1, 0 or 1) is added to 22, so a positive timeout gives a
        // length of 23.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val decoded = arrayOfNulls<Any>(1)
        decodeBlockChars(
            charArrayOf(),
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 22,
            decoded
        )
        (decoded[0] as String).intern()
    }

    // Log tag for the PaciLog.e calls in getPersonalDetails, decoded once per instance; getMirror
    // returns '0' unchanged because it has no mirrored form, so the length is 48 - 25 = 23.
    private val mTAG: String = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeBlockChars(charArrayOf(), AndroidCharacter.getMirror('0').code - 25, decoded)
        (decoded[0] as String).intern()
    }

    // List handed to the adapter: onViewCreated clears it before each request, and the cdntps
    // success branch appends the returned types and then notifies the adapter.
    private var mWalletCredentialsList : ArrayList<CredentialTypes>? = ArrayList()

    // Boolean holder observed in onViewCreated; the cdndten success branch passes true to it
    // through RemoteActionCompatParcelizer, and the observer then navigates back to the wallet.
    private val backToMCIWalletCredentialsCategory = performConfigurationChanged<Boolean>()

    // Created in onViewCreated after the cdntps request is sent. refreshDoubleClickValue is called
    // on it in onPause and on every cdndat and cdndten failure path.
    private var mAddCredentialsAdapter : AddCredentialsAdapter? = null

    // Exposed as a plain Java field by @JvmField; onDestroy cancels it when it is not null.
    @JvmField
    var countDownTimer: CountDownTimer? = null

    // Record written to the Room database. The cdndat success branch stores the credential user in
    // it, and storeCredentialDataIntoRoomDtabase matches and replaces stored rows by its
    // credentialTypes id.
    private var credentialStoreResponse: CredentialStoreResponse = CredentialStoreResponse()

    // Fills the placeholder of the credentialAddedSuccessfully toast shown when cdndten succeeds.
    private var credentialName: String? = ""

    // Read from AppConfig in onViewCreated. Its id goes into the cdntps request, its names go into
    // the title, and it is saved after cdndat succeeds, where !! requires it to be non-null.
    private var selectedCredentialProviders: CredentialProviders? = null

    private var credentialTypes: CredentialTypes? = null

    companion object {
        /**
         * Key characters for decodeBlockChars. keyCharA and keyCharD are XORed with a fixed long
         * and cut to a char before mixing; keyCharC and keyCharB are passed directly to the round
         * method.
         */
        private var keyCharB: Char = 0.toChar()

        private var keyCharD: Char = 0.toChar()

        private var keyCharA: Char = 0.toChar()

        /**
         * Last value returned by nextTick; it is refreshed from the clock only at the start of
         * each block of calls.
         */
        var sequenceValue: Int = 0

        /**
         * Returns a cached clock value and refreshes it when the call count before the increment
         * is a multiple of 5921727. Call 0 always refreshes, calls 1 to 5921726 return that same
         * value, and call 5921727 refreshes again. elapsedRealtime is cut to Int, so after about
         * 24.8 days of uptime the value wraps negative.
         */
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

        /**
         * callCounterA and callCounterB are updated in turn by the decode loops: each new value is
         * the other counter plus a constant, taken modulo 128 so it stays in 0..127.
         */
        private var callCounterA: Int = 0

        private var callCounterB: Int = 1

        /**
         * Set once by the companion init from searchIndex.
         */
        private var metaIndex: Int = 1

        /**
         * Key for decodeXorChars. It is XORed with a fixed constant to seed prepareBuffer, and
         * passed unchanged to every per-character unmask call.
         */
        private var keyLong: Long = 0L

        private var mediaIndex: Int = 1

        /**
         * Count of nextTick calls. As an Int it turns negative after 2147483647 calls; the % test
         * still matches only exact multiples of the divisor.
         */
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
            // Runs once, when the companion object is initialised, ahead of the metaIndex step.
            initTables()
            // With searchIndex at 0 this gives 45 % 128 = 45; the modulo keeps metaIndex in
            // 0..127.
            val rawMeta = searchIndex + 45
            metaIndex = rawMeta % 128
        }

        // Decodes chars masked with keyLong; each char is unmasked by a method resolved through reflection.
        private fun decodeXorChars(chars: CharArray, length: Int, result: Array<Any?>) {
            // prepareBuffer returns the working array. Positions 0..3 act as a rolling mask and
            // are left out of the result, which is why both the loop and the final String start at
            // index 4.
            val state = CharDecoder()
            val decoded = CharDecoder.prepareBuffer(keyLong xor 0x27f7690c7ba627dcL, chars, length)
            state.position = 4
            while (state.position < decoded.size) {
                // offset counts from 0 at the first real character, so position 4 gives offset 0
                // and position 9 gives offset 5.
                state.offset = state.position - 4
                val index = state.position
                // Each character is first XORed with one of the four leading characters, chosen by
                // position % 4; for example, position 6 uses index 2.
                val masked = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyLong
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = masked
                    // The unmask method is fetched by a numeric id. resolve, with values derived
                    // from platform calls and a name from decodeStringJ, is reached only when
                    // lookup returns null. The method takes three longs and returns the resulting
                    // Char.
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
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // passes the original exception to the caller.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Nothing else in this loop changes state.position, so the loop advances only
                    // through this reflective call on the shared state.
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
            // Drops the four mask positions; a buffer of exactly four characters yields an empty
            // string.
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
            // Works on pairs, so chars must hold an even number of characters. state.position
            // indexes the first character of the current pair, and the result keeps only the first
            // length characters.
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < chars.size) {
                val tick = callCounterB + 123
                callCounterA = tick % 128
                // delta starts at 58224 for each pair and drops by 40503 after every one of the 16
                // rounds, so round two uses 17721 and round three -22782.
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
                    // Mixes the left half as (left + delta) XOR ((left << 4) + a value from
                    // keyCharA, cut to 16 bits by the char conversion). Together with left >>> 5
                    // and keyCharC, the round method turns this into the new right half.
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
                    // The new right half is stored before the second step, so that step mixes the
                    // updated value; swapping the two steps would change every output character.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Applies the same mixing to the new right half with keyCharD; the round
                    // method combines it with the old left half and keyCharB to give the new left
                    // half.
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
                // Both halves are written back at the pair's position only after all 16 rounds.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // As in decodeXorChars, the loop moves on only through this reflective call on
                    // the shared state.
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

        // Rolling counters updated alongside the save steps
        private var mediaItemCounter: Int = 0

        private var itemReceiverCounter: Int = 0

        // Branch counters updated in step across calls; their parity picks the taken branch
        private var flowCounter: Int = 0

        private var flowState: Int = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to container, leaving attachment of the root
        // to the fragment framework.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAddWalletCredentialsBinding.inflate(inflater, container, false)
        return binding?.let {
            // itemIndex and mediaIndex step each other modulo 128; from the initial mediaIndex of
            // 1, the first call sets itemIndex to 18 and mediaIndex to 47.
            val before = mediaIndex + 17
            itemIndex = before % 128
            val root = it.root
            val after = itemIndex + 29
            mediaIndex = after % 128
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the header first; this reads binding, which onCreateView has already set.
        getPersonalDetails()


            binding?.txtTitlePdfs?.visibility = View.GONE
          binding?.imgBack?.visibility = View.GONE

        // Read before the title and the cdntps request, both of which use it; with no provider,
        // the request carries a null id and the title contains the text null.
        selectedCredentialProviders = AppConfig.getCredentialProvider()

        // Back-arrow handler; pops this destination from the NavController stack.
        binding?.imgBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // String constants are stored encoded and decoded at runtime.
        val prefKey = arrayOfNulls<Any>(1)
        // prefKey names an encrypted preference. prefDefault and prefExpected are decoded from
        // identical characters, so when the preference is unset and the default comes back, the
        // comparison holds and the Arabic provider name is used.
        decipherChars(charArrayOf('\uaf87', '\ub848', '\ud093', '\ua3dd', '\uc49a', '\uad23', '\u4d5b', '\u8976',
            '\u8ba7', '\u0ed2', '\uc905', '\u93dd', '\u254a', '\u8a80', '\u635a', '\ucf11'), 15, prefKey)
        val prefDefault = arrayOfNulls<Any>(1)
        decipherChars(charArrayOf('\u0691', '\ue332'), 2, prefDefault)
        val prefExpected = arrayOfNulls<Any>(1)
        decipherChars(charArrayOf('\u0691', '\ue332'), 2, prefExpected)
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (prefKey[0] as String).intern(),
                (prefDefault[0] as String).intern()
            ) == (prefExpected[0] as String).intern()
        ) {
            // The title is HTML built from the add_credential text, a decoded fragment, the
            // provider's Arabic name and a closing fragment, rendered through Html.fromHtml.
            val titleMiddle = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u21fe', '\u7332', '\u759f', '\u7004'), 4, titleMiddle)
            val titleEnd = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u9e04', '\u6773', '\u759f', '\u7004', '\u5e83', '\u8c1d'), 5, titleEnd)
            binding?.walletCredentialsTitle?.setText(
                Html.fromHtml(getString(R.string.add_credential) + (titleMiddle[0] as String).intern() +
                        selectedCredentialProviders?.getNameAr() + (titleEnd[0] as String).intern()))
        }else{
            // Same structure as the Arabic branch, but with getNameEn.
            val titleMiddle = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u21fe', '\u7332', '\u759f', '\u7004'), 4, titleMiddle)
            val titleEnd = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u9e04', '\u6773', '\u759f', '\u7004', '\u5e83', '\u8c1d'), 5, titleEnd)
            binding?.walletCredentialsTitle?.setText(
                (Html.fromHtml(getString(R.string.add_credential) + (titleMiddle[0] as String).intern() +
                        selectedCredentialProviders?.getNameEn() + (titleEnd[0] as String).intern())))
        }

        try {
            // Clearing before the request stops a fragment whose view is rebuilt, for example
            // after returning from the back stack, from appending the types a second time.
            mWalletCredentialsList?.clear()
            // Without a network only a toast is shown; the adapter below is still created, over an
            // empty list.
            if (utility.isNetworkAvailable()) {
                getWalletCredentialProviders()
            } else {
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Created after the request is sent, and given this fragment as its last argument; the
            // cdntps success branch reaches it through the null-safe mAddCredentialsAdapter.
            mAddCredentialsAdapter = AddCredentialsAdapter(
                mWalletCredentialsList,
                requireActivity(),
                utility,
                this
            )
            binding?.recyclerViewCredentials!!.itemAnimator = DefaultItemAnimator()
            binding?.recyclerViewCredentials!!.adapter = mAddCredentialsAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A true value leaves this screen: it opens the wallet tab when the host is
        // MCIHomeActivity, and otherwise follows the generated navigation action. A null value
        // fails at !!.
        backToMCIWalletCredentialsCategory.observe(viewLifecycleOwner) { credentialTypes: Boolean? ->
                if (credentialTypes!!) {
                    if(activity is MCIHomeActivity){
                        (activity as MCIHomeActivity).navigateToHomeBottomNavigationFragment(R.id.fragment_wallet)
                    }else{
                        findNavController().navigate(
                            MCIAddWalletCredentialsDirections.actionFragmentAddWalletCredentialsToMCIWalletCredentialsCategory()
                        )
                    }
                }
            }


        // Shows the stored profile picture in MyUserProfileDialog. The image is kept
        // Base64-encoded in encrypted preferences and decoded to a bitmap. If no image is stored
        // nothing happens; if the bytes do not form a bitmap, decodeByteArray returns null and !!
        // throws.
        binding?.personalDataHeader?.userPicImgView?.setOnClickListener {
            val picKey = arrayOfNulls<Any>(1)
            unscrambleChars(charArrayOf('\u2b57', '\u2b07', '\uec0b', '\ud79c', '\u6d44', '\ud93c', '\u50e2',
                '\uaef1', '\u58b3'), 1, picKey)
            val imageString = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (picKey[0] as String).intern())
            if (imageString != null) {
                binding?.personalDataHeader?.userPicImgView?.isClickable = true
                val imageBytes = Base64.decode(imageString, Base64.DEFAULT)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                val dialog = MyUserProfileDialog(requireActivity(), decodedImage!!)
                dialog.show()
                // Both dismissing and cancelling the dialog leave the picture clickable.
                dialog.setOnDismissListener {
                    binding?.personalDataHeader?.userPicImgView?.isClickable = true

                }
                dialog.setOnCancelListener {
                    binding?.personalDataHeader?.userPicImgView?.isClickable = true

                }
            }

        }


    }

    /**
     * Makes the user picture clickable again when the dialog reports back
     */
    private fun onUserPicDialogCallback(dialog: DialogInterface) {
        binding?.personalDataHeader?.userPicImgView?.isClickable = true
    }

    override fun onPause() {
        super.onPause()

        // If refreshDoubleClickValue throws, the method returns early and hideLoading is skipped.
        try {
            mAddCredentialsAdapter?.refreshDoubleClickValue()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // Hides any loading indicator left by a pending request when the screen pauses.
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Requests the credential types of the selected credential provider from the server
     */
    private fun getWalletCredentialProviders() {
        // Loading stays visible until a cdntps result arrives; both response callbacks call
        // hideLoading for this type.
        showLoading()
        // Supplies the request's device block and, through appNotificationId and deviceDatetime,
        // the inputs for the RqTag.GRHV request signature.
        val deviceDetails = utility.deviceDetails
        // Both keys are decoded with a length of 1: Color.blue(0) is 0, and getMaxKeyCode() shr 16
        // is 0 for any key code below 65536.
        val identityKey = arrayOfNulls<Any>(1)
        decodeKey(charArrayOf(), 1 - Color.blue(0), identityKey)
        val identityValue =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val deviceInstanceKey = arrayOfNulls<Any>(1)
        decodeKey(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 1, deviceInstanceKey)
        val deviceInstanceId =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((deviceInstanceKey[0] as String).intern())
        // The device instance id and identity value appear twice: once as the request identity,
        // and once inside data next to the provider id.
        val credentialProvidersIdentity = CredentialProvidersIdentity(
            deviceInstanceId,
            identityValue
        )
        val id = selectedCredentialProviders?.id
        val credentialProvidersData = CredentialTypesData(
            deviceInstanceId,
            identityValue,
            id
        )
        val model = CredentialTypesRequestModel(
            identity = credentialProvidersIdentity,
            data = credentialProvidersData,
            deviceDetails = deviceDetails
        )
        // myTid() shr 22 is 0 while the thread id stays below 2^22, which gives a length of 22.
        val tokenKey = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), (android.os.Process.myTid() shr 22) + 22, tokenKey)
        val deviceToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
        val apiName = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0.0f, so the sign term is 0 and the API name length is 6.
        val complexToFloat = TypedValue.complexToFloat(0)
        decodeText(
            charArrayOf(),
            6 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            apiName
        )
        // Sends cdntps with the stored token as banner; the outcome is handled in the cdntps
        // branches of onSuccessResults and onFailureResults.
        webServiceUtil.callWebserviceApi(
            banner = deviceToken,
            model = model,
            webServiceName = WebServiceTypes.cdntps,
            apiName = (apiName[0] as String).intern(),
            activity = this,
            signature = RqTag.GRHV(
                payload = model,
                cipherKey = deviceDetails.appNotificationId,
                ivSeed = deviceDetails.deviceDatetime
            )
        )
    }

    // Handles three request types. For each 2xx reply the signature header is checked before the
    // body is parsed. Error replies show a CustomToastCredentialDialog whose text follows the
    // language preference.
    @Suppress("NestedBlockDepth")
    override fun onSuccessResults(jsonBody: Any?, requestType: WebServiceTypes, requestUrl: Any?) {
        // The stored value for Arabic. It is also passed as the preference default, so an unset
        // language preference counts as Arabic.
        val arabicLanguageOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u0691', '\ue332'), 2, arabicLanguageOut)
        val arabicLanguage = (arabicLanguageOut[0] as String).intern()
        when (requestType) {
            WebServiceTypes.cdntps -> {
                // Loading is hidden at once for cdntps, because no further request follows from
                // it.
                hideLoading()
                val providersResponse =
                    jsonBody as Response<*>
                // Non-2xx cdntps replies skip all handling and reach the hideLoading call after
                // the when.
                if (providersResponse.code() in 200..299) {
                    val signatureHeaderOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 3, signatureHeaderOut)
                    val signatureHeader = (signatureHeaderOut[0] as String).intern()
                    // The header value must equal RsTag.GRSHV computed over the body's JSON text.
                    // A missing header gives null, which differs from any non-null computed value,
                    // so it is handled as a mismatch.
                    val receivedSignature = providersResponse.headers().get(signatureHeader)
                    // body()!! throws if a 2xx reply has no body, and the cast requires the body
                    // to be a JsonObject.
                    val calculatedSignature = RsTag.GRSHV((providersResponse.body()!! as JsonObject).toString())
                    if (receivedSignature != calculatedSignature) {
                        val errorTagOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 19, errorTagOut)
                        utility
                            .generalErrorMessage(this@MCIAddWalletCredentials.requireActivity() as Activity,
                                resources?.getString(R.string.payloadSignatureMismatchTitle)!!,
                                resources?.getString(R.string.payloadSignatureMismatch)!!,
                                false,
                                (errorTagOut[0] as String).intern())
                        return
                    }
                    // Parsed into CredentialTypesResponseModel by the reader from
                    // securityLibraryAuthenticationTypePreference; a null result is handled like a
                    // reply without data.
                    val getCredentialsTypesResponse =
                        securityLibraryAuthenticationTypePreference().read(providersResponse.body()!! as JsonElement, CredentialTypesResponseModel::class.java)
                    val getError = getCredentialsTypesResponse?.error
                    val credentialTypesResponseData =
                        getCredentialsTypesResponse?.data
                    if (credentialTypesResponseData != null) {
                        // Types are appended to the list shared with the adapter, and the adapter
                        // is then notified; an empty type list leaves the list unchanged and shows
                        // noNewCredentials.
                        mWalletCredentialsList?.addAll(credentialTypesResponseData.getCredentialTypes())
                        mAddCredentialsAdapter?.notifyDataSetChanged()
                        if (credentialTypesResponseData.getCredentialTypes().isEmpty()) {
                            binding?.noNewCredentials?.visibility = View.VISIBLE
                        }
                    } else {
                        binding?.noNewCredentials?.visibility =
                            View.VISIBLE
                        val languageKeyOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 15, languageKeyOut)
                        // If the error object or the chosen message is null, errorMessage!! below
                        // throws before the dialog is built.
                        val errorMessage =
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((languageKeyOut[0] as String).intern(), arabicLanguage) == arabicLanguage) {
                                getError?.messageAr
                            } else {
                                getError?.messageEn
                            }

                        // The window background is made transparent before show;
                        // Objects.requireNonNull throws if the dialog has no window.
                        val mCustomDialogFragment = CustomToastCredentialDialog(
                            this@MCIAddWalletCredentials.requireActivity() as Activity,
                            "" + errorMessage!!,
                            this@MCIAddWalletCredentials.requireActivity()?.resources?.getString(
                                R.string.app_version,
                            )!!,
                            false,)
                        Objects.requireNonNull(mCustomDialogFragment.window)?.setBackgroundDrawable(ColorDrawable(0))
                        mCustomDialogFragment.show()
                    }
                }
            }

            // On success cdndat leaves loading visible, because storing and the cdndten request
            // follow; loading is hidden only when the reply carries no data.
            WebServiceTypes.cdndat -> {
                val dataResponse =
                    jsonBody as Response<*>
                if (dataResponse.code() in 200..299) {
                    val signatureHeaderOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 3, signatureHeaderOut)
                    val signatureHeader = (signatureHeaderOut[0] as String).intern()
                    val receivedSignature = dataResponse.headers().get(signatureHeader)
                    // Unlike the other two branches, the signature here is computed over
                    // body().toString() without a JsonObject cast.
                    val calculatedSignature = RsTag.GRSHV(dataResponse.body().toString())
                    if (receivedSignature != calculatedSignature) {
                        // refreshDoubleClickValue runs on every cdndat and cdndten failure path,
                        // before the dialog appears.
                        mAddCredentialsAdapter?.refreshDoubleClickValue()
                        val errorTagOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 19, errorTagOut)
                        utility
                            .generalErrorMessage(this@MCIAddWalletCredentials.requireActivity() as Activity,
                                resources?.getString(R.string.payloadSignatureMismatchTitle)!!,
                                resources?.getString(R.string.payloadSignatureMismatch)!!,
                                false,
                                (errorTagOut[0] as String).intern())
                        return
                    }
                    val getCredentialsUserResponse =
                        securityLibraryAuthenticationTypePreference().read(dataResponse.body()!! as JsonElement, CredentialUserResponseModel::class.java)
                    val getError = getCredentialsUserResponse?.error
                    val credentialUserResponseData =
                        getCredentialsUserResponse?.data
                    if (credentialUserResponseData != null) {
                        // a stored credential user must carry its credential type id
                        credentialUserResponseData.getCredentialUser()?.credentialTypeId!!
                        // Kept for storeCredentialDataIntoRoomDtabase, which reads it after the
                        // database work to build the log entry and the follow-up request.
                        this.credentialUserResponseData = credentialUserResponseData
                        // Only the credential user is copied into the store record. Its credential
                        // types are whatever the record already holds, and they are saved only
                        // when not null.
                        credentialStoreResponse.setCredentialUser(credentialUserResponseData?.getCredentialUser())
                        utility.saveSelectedWalletCredentialsProvidersData(selectedCredentialProviders!!)
                        val storedCredentialTypes = credentialStoreResponse.getCredentialTypes()
                        if (storedCredentialTypes != null) {
                            utility.saveSelectedWalletCredentialTypes(storedCredentialTypes)
                        }
                        // The database work runs on Dispatchers.IO in the fragment's
                        // lifecycleScope, so it is cancelled if the fragment is destroyed;
                        // onSuccessResults returns without waiting for it.
                        this@MCIAddWalletCredentials.lifecycleScope.launch(Dispatchers.IO) {
                            storeCredentialDataIntoRoomDtabase()
                        }
                        return
                    }
                    // Reached only when the reply has no data: loading is hidden and the server
                    // error is shown with isFinish set to true.
                    hideLoading()
                    mAddCredentialsAdapter?.refreshDoubleClickValue()

                    val languageKeyOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 15, languageKeyOut)
                    val errorMessage =
                        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((languageKeyOut[0] as String).intern(), arabicLanguage) == arabicLanguage) {
                            getError?.messageAr
                        } else {
                            getError?.messageEn
                        }
                    val mCustomDialogFragment = CustomToastCredentialDialog(
                        this@MCIAddWalletCredentials.requireActivity() as Activity,
                        "" + errorMessage!!,
                        this@MCIAddWalletCredentials.requireActivity()?.resources?.getString(
                            R.string.app_version,
                        )!!,
                        true,)
                    Objects.requireNonNull(mCustomDialogFragment.window)?.setBackgroundDrawable(ColorDrawable(0))
                    mCustomDialogFragment.show()
                } else {
                    return
                }
            }

            // Reply to the cdndten request sent by enableDeviceCredentials, the last step of
            // adding a credential.
            WebServiceTypes.cdndten -> {
                val providersResponse =
                    jsonBody as Response<*>
                if (providersResponse.code() in 200..299) {
                    val signatureHeaderOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 3, signatureHeaderOut)
                    val signatureHeader = (signatureHeaderOut[0] as String).intern()
                    val receivedSignature = providersResponse.headers().get(signatureHeader)
                    val calculatedSignature =
                        RsTag.GRSHV((providersResponse.body()!! as JsonObject).toString())
                    if (receivedSignature != calculatedSignature) {
                        mAddCredentialsAdapter?.refreshDoubleClickValue()
                        val errorTagOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 19, errorTagOut)
                        utility
                            .generalErrorMessage(this@MCIAddWalletCredentials.requireActivity() as Activity,
                                resources?.getString(R.string.payloadSignatureMismatchTitle)!!,
                                resources?.getString(R.string.payloadSignatureMismatch)!!,
                                false,
                                (errorTagOut[0] as String).intern())
                        return
                    }
                    val getCredentialTypesError =
                        securityLibraryAuthenticationTypePreference().read(providersResponse.body()!! as JsonElement, CredentialGetDeviceEnableResponseModel::class.java)
                    val getError = getCredentialTypesError?.error
                    val credentialTypes =
                        getCredentialTypesError?.data
                    // Success needs both non-null data and getSuccess() true; then true goes to
                    // backToMCIWalletCredentialsCategory and a toast names the added credential.
                    if (credentialTypes != null && credentialTypes.getSuccess()) {
                        if (credentialTypes.getSuccess() == true) {
                            backToMCIWalletCredentialsCategory.RemoteActionCompatParcelizer(true)
                            // Formatted with Locale.ENGLISH, so any locale-sensitive formatting in
                            // the message follows English rules even under an Arabic locale.
                            Toast.makeText(this@MCIAddWalletCredentials.requireActivity(),
                                (String.format(
                                    Locale.ENGLISH,
                                    this@MCIAddWalletCredentials.activity?.resources?.getString(
                                        R.string.credentialAddedSuccessfully,
                                    )!!,
                                    credentialName,
                                )), Toast.LENGTH_SHORT)
                                .show()
                            return
                        } else
                            Toast.makeText(this@MCIAddWalletCredentials.requireActivity(), this@MCIAddWalletCredentials.resources.getString(R.string.credentialOperationFailed), Toast.LENGTH_SHORT).show()
                        return
                    }
                    else {
                        // A missing or unsuccessful result hides loading, shows noNewCredentials,
                        // and shows the server error in the preferred language.
                        hideLoading()
                        mAddCredentialsAdapter?.refreshDoubleClickValue()

                        binding?.noNewCredentials?.visibility =
                            View.VISIBLE
                        val languageKeyOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 15, languageKeyOut)
                        val errorMessage =
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((languageKeyOut[0] as String).intern(), arabicLanguage) == arabicLanguage) {
                                getError?.messageAr
                            } else {
                                getError?.messageEn
                            }
                        val mCustomDialogFragment = CustomToastCredentialDialog(
                            this@MCIAddWalletCredentials.requireActivity() as Activity,
                            "" + errorMessage!!,
                            this@MCIAddWalletCredentials.requireActivity()?.resources?.getString(
                                R.string.app_version,
                            )!!,
                            true,)
                        Objects.requireNonNull(mCustomDialogFragment.window)?.setBackgroundDrawable(ColorDrawable(0))
                        mCustomDialogFragment.show()
                        return
                    }
                }
                // Non-2xx cdndten replies end here without calling hideLoading.
                return
            }

            else -> {}
        }
        // Reached after the cdntps branch, after the cdndat error dialog and for any other request
        // type; the cdndten branch and the early returns skip it.
        hideLoading()
    }

    // Shows an error dialog for the failed wallet request.
    override fun onFailureResults(errorMessage : Any? , requestType: WebServiceTypes , requestUrl : Any?) {
        // Each branch hides loading and shows errorMessage in a CustomToastCredentialDialog titled
        // with R.string.error; a null errorMessage fails at !!. Only cdntps passes isFinish false,
        // and the other two call refreshDoubleClickValue first.
        when (requestType) {
            WebServiceTypes.cdndat -> {
                mAddCredentialsAdapter?.refreshDoubleClickValue()
                hideLoading()
                hideLoading()
                val custom : CustomToastCredentialDialog = CustomToastCredentialDialog(
                    requireActivity() as Activity,
                    errorMessage?.toString()!!,
                    requireActivity()?.resources?.getString( R.string.error)!!, true
                )
                Objects.requireNonNull(custom.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                custom.show()
            }

            WebServiceTypes.cdndten -> {
                mAddCredentialsAdapter?.refreshDoubleClickValue()
                hideLoading()
                val custom : CustomToastCredentialDialog = CustomToastCredentialDialog(
                    requireActivity() as Activity,
                    errorMessage?.toString()!!,
                    requireActivity()?.resources?.getString( R.string.error)!!, true
                )
                Objects.requireNonNull(custom.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                custom.show()
            }

            WebServiceTypes.cdntps -> {
                hideLoading()
                val custom: CustomToastCredentialDialog = CustomToastCredentialDialog(
                    requireActivity() as Activity,
                    errorMessage?.toString()!!,
                    requireActivity()?.resources?.getString( R.string.error)!!, false
                )
                Objects.requireNonNull(custom.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                custom.show()
            }

            else -> Unit
        }
    }

    // Launched on Dispatchers.IO from the cdndat branch. It runs the replace-and-save work as a
    // child job and waits for it. It then logs the addition and, if a credential type id is
    // present, sends cdndten through enableDeviceCredentials.
    suspend fun storeCredentialDataIntoRoomDtabase() {
        val job = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val credentialList =
                    CredentialsRoomDatabase.getDatabase(requireContext())
                        .credentailsDao().getAllCredentialsList()
                // Stored credentials match when their credentialTypes id equals the new record's;
                // two null ids also count as equal, so a record without types replaces stored ones
                // whose type id is null.
                var credentialListByCredentialTypeId =
                    credentialList.filter { it.credentialTypes?.id == credentialStoreResponse.credentialTypes?.id }

                if (credentialListByCredentialTypeId.isNotEmpty()) {
                    // Remove stored credentials of the same type, then store again
                    for (item in credentialListByCredentialTypeId) {
                        // Attachments and specific attributes are deleted by the stored item's
                        // credentialTypes id, and the credential row by its own id; a null id
                        // skips that delete.
                        item.credentialTypes?.id?.let {
                            CredentialsRoomDatabase.getDatabase(requireContext())
                                .credentailsDao().deleteAttachmentById(it)
                        }
                        item.credentialTypes?.id?.let {
                            CredentialsRoomDatabase.getDatabase(requireContext())
                                .credentailsDao().deleteSpecificAttributesById(it)
                        }
                        item.id?.let {
                            CredentialsRoomDatabase.getDatabase(requireContext())
                                .credentailsDao().deleteCredentialsById(it)
                        }
                    }
                    // Both branches save, so the new record is stored whether or not older ones
                    // were removed.
                    saveCredentialDataIntoRoomDatabase()
                } else {
                    saveCredentialDataIntoRoomDatabase()
                }
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions are not handled in this job.
                Toast.makeText(requireActivity() as Context, "${""}${e}", Toast.LENGTH_LONG).show()
            }
        }
        // join suspends until the child job finishes, so the log entry and the follow-up request
        // come after the database writes.
        job.join()
        // The activity log records the English and Arabic credential type names from the cdndat
        // reply, marked successful.
        utility.saveActivityLogs(
            AddActivityLogModel(
                utility.getDateFormat(), "", "${
                    getString(
                        R.string.add_credential_successful_r_o
                    )
                }", "${getString(R.string.r_successful)}", ("${""}${credentialUserResponseData?.credentialUser?.credentialTypeNameEn}"), ("${""}${credentialUserResponseData?.credentialUser?.credentialTypeNameAr}"), true
            )
        )
        // After join, isCompleted is true whether the job ended normally or was cancelled.
        if (job.isCompleted) {
            if (credentialUserResponseData?.credentialUser?.credentialTypeId != null) {
                // credentialTypeId is converted to Int and becomes the purposeCode of the cdndten
                // request.
                enableDeviceCredentials(credentialUserResponseData?.credentialUser?.credentialTypeId!!.toInt())
            }
        }
    }

    // Builds the cdndten request for one credential type. The user id and PACI number from
    // encrypted preferences go into both identity and data, and purposeCode is added to data.
    private fun enableDeviceCredentials(purposeCode: Int) {
        val deviceDetails: DeviceDetails = utility.deviceDetails
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the key length is 1.
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val paciNumberArgs = arrayOfNulls<Any>(1)
        decodeStringC(
            charArrayOf(),
            1 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
            paciNumberArgs
        )
        val paciNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (paciNumberArgs[0] as String).intern()
        )
        val userIdArgs = arrayOfNulls<Any>(1)
        // elapsedRealtimeNanos() is positive on a running device, so compareTo gives 1, the same
        // length as above.
        decodeStringC(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L), userIdArgs)
        val userId = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (userIdArgs[0] as String).intern()
        )
        val credentialUserIdentity = CredentialUserIdentity(
            userId,
            paciNumber
        )
        val credentialUserData = CredentialUserData(
            userId,
            paciNumber,
            purposeCode
        )

        val credentialUserRequestModel = CredentialUserRequestModel(
            credentialUserIdentity,
            credentialUserData,
            deviceDetails
        )

        val accessTokenArgs = arrayOfNulls<Any>(1)
        decodeStringB(
            charArrayOf(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 22,
            accessTokenArgs
        )
        val accessToken = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (accessTokenArgs[0] as String).intern()
        )
        val serviceUtil: WebServiceUtil = webServiceUtil
        // Unlike getWalletCredentialProviders, appNotificationId and deviceDatetime are asserted
        // with !!, so a missing value throws before the request is sent.
        val requestTag = RqTag.GRHV(
            credentialUserRequestModel,
            deviceDetails.appNotificationId!!,
            deviceDetails.deviceDatetime!!
        )
        val requestNameArgs = arrayOfNulls<Any>(1)
        // getDoubleTapTimeout() shr 16 is 0 for timeouts below 65536 ms, which gives a length of
        // 7.
        decodeStringB(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, requestNameArgs)

        // The reply is handled in the cdndten branches of onSuccessResults and onFailureResults.
        serviceUtil.callWebserviceApi(
            accessToken,
            credentialUserRequestModel,
            WebServiceTypes.cdndten,
            (requestNameArgs[0] as String).intern(),
            this,
            requestTag
        )
        // flowState steps from flowCounter modulo 128; with flowCounter at 0 it becomes 115.
        val next = flowCounter + 115
        flowState = next % 128
    }

    // Writes credentialStoreResponse, then one row for each non-null attachment and each non-null
    // specific attribute, each linked through the credential user's credentialTypeId. Only
    // IOException is caught, and it is shown in a toast.
    suspend fun saveCredentialDataIntoRoomDatabase() {

        try {

            // logic to save data into data base
            val context = requireContext()

            // Insert User data into data base or store user profile
            CredentialsRoomDatabase.getDatabase(context).credentailsDao()
                .insert(credentialStoreResponse)

            SystemClock.currentThreadTimeMillis()

            // Remember that the user now has a stored credential
            PaciConstants.userHaveCredentialStore = true

            // Read once for the emptiness test. The loop below reads credentialUser?.attachments
            // again on every pass, and its !! relies on the check just made.
            val attachmentscList: List<Attachments>? =
                credentialStoreResponse.credentialUser?.attachments
            if (credentialStoreResponse.credentialUser != null) {
                // With mediaItemCounter at 0, itemReceiverCounter becomes 97 and mediaItemCounter
                // becomes (97 + 105) % 128 = 74.
                itemReceiverCounter = (mediaItemCounter + 97) % 128
                mediaItemCounter = (itemReceiverCounter + 105) % 128
            }
            if (attachmentscList != null && !attachmentscList.isEmpty()) {

                if (credentialStoreResponse.credentialUser != null) {
                    itemReceiverCounter = (mediaItemCounter + 119) % 128
                }

                for ( itemReceiver in credentialStoreResponse.credentialUser
                    ?.attachments!!.indices) {

                    val attachments =
                        credentialStoreResponse.credentialUser?.attachments?.get(itemReceiver)

                     if (attachments!=null) {

                         val context = requireContext()

                         // Each attachment is copied with a null first argument and the credential
                         // user's credentialTypeId; its descriptions, file type, file and main
                         // flag come from the reply.
                         CredentialsRoomDatabase.getDatabase(context).credentailsDao()
                             .insertAttachments(
                                 Attachments(
                                     null,
                                    credentialStoreResponse.credentialUser!!.credentialTypeId,
                                     attachments.descriptionAr, attachments.descriptionEN, attachments.fileType,
                                     attachments.file, attachments.isMain)
                             )

                         val tagOut = arrayOfNulls<Any>(1)
                         decodeStringC(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, tagOut)
                         // Logs the index of each stored attachment.
                         Log.i((tagOut[0] as String).intern(), itemReceiver.toString())

                         mediaItemCounter = (itemReceiverCounter + 105) % 128

                     }
                }

            }
            val specificAttributesList: List<SpecificAttributes>? =
                credentialStoreResponse.credentialUser?.specificAttributes
            if (specificAttributesList != null && !specificAttributesList.isEmpty()) {
                for (i in credentialStoreResponse.credentialUser?.specificAttributes!!.indices) {

                    val specificAttributes =
                        credentialStoreResponse.credentialUser?.specificAttributes?.get(i)

                    if (specificAttributes != null) {

                        val context = requireContext()

                        // Each attribute row is rebuilt with a null first argument and the owning
                        // credentialTypeId, keeping the Arabic and English names and values and
                        // the attribute type.
                        CredentialsRoomDatabase.getDatabase(context).credentailsDao()
                            .insertSpecificAttributes(
                                SpecificAttributes(
                                    null,
                                    credentialStoreResponse.credentialUser!!.credentialTypeId,
                                    specificAttributes.attrNameAr, specificAttributes.attrNameEN,
                                    specificAttributes.attrValueAr, specificAttributes.attrValueEN,
                                    specificAttributes.attrType
                                )
                            )

                        val tagOut = arrayOfNulls<Any>(1)
                        decodeStringB(charArrayOf(), Color.alpha(0) + 38, tagOut)
                        Log.i((tagOut[0] as String).intern(), i.toString())

                    }
                }

            }

            TextUtils.getTrimmedLength("")

        } catch (e: IOException) {

            TextUtils.indexOf("", "")

            val messageOut = arrayOfNulls<Any>(1)
            decodeStringB(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 17, messageOut)

            // Shows the IOException appended to a decoded message in a long toast.
            Toast.makeText(
                requireActivity(),
                (messageOut[0] as String).intern() + e,
                Toast.LENGTH_LONG
            ).show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running countDownTimer so it cannot fire once the fragment is gone.
        val timer = countDownTimer
        if (timer != null) {
            val timerNext = flowCounter + 9
            flowState = timerNext % 128
            timer.cancel()
            if (timerNext % 2 == 0) {
                throw NullPointerException()
            }
        }
        val next = flowCounter + 119
        flowState = next % 128
    }

    // Fills the personal-data header from encrypted preferences: the PACI number, the Arabic and
    // English names, and the profile picture. The picture is Base64-decoded into a bitmap or
    // replaced by a default badge. Failures are logged with mTAG.
    private fun getPersonalDetails() {
        try {
            val paciNumberArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0), paciNumberArgs)
            val paciNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (paciNumberArgs[0] as String).intern()
            )
            // The host is cast with as MCIHomeActivity?, so a host of another type throws
            // ClassCastException, which the outer catch logs.
            utility.setNotificationImage(activity as MCIHomeActivity?)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val arabicNameArgs = arrayOfNulls<Any>(1)
            // getScrollFriction() is positive, so this sign expression gives a length of 1.
            decodeStringC(
                charArrayOf(),
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                arabicNameArgs
            )
            val arabicName = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arabicNameArgs[0] as String).intern()
            )
            val userNameArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1, userNameArgs)
            val userName = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (userNameArgs[0] as String).intern()
            )
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val authenticationAppArgs = arrayOfNulls<Any>(1)
            // The sign of 0.0 is 0, so the key length is 13.
            decodeStringB(
                charArrayOf(),
                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 13,
                authenticationAppArgs
            )
            val authenticationApp = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (authenticationAppArgs[0] as String).intern()
            )

            // Each header field is reached through binding?.personalDataHeader, so a null binding
            // leaves the view null and its text unset.
            var civilIdView: TextView? = null
            val civilIdHeader = binding?.personalDataHeader
            if (civilIdHeader != null) {
                var next = flowState + 87
                flowCounter = next % 128
                civilIdView = civilIdHeader.civilidTxt
                next = flowState + 95
                flowCounter = next % 128
            }
            civilIdView?.text = paciNumber

            var arabicNameView: TextView? = null
            val arabicNameHeader = binding?.personalDataHeader
            if (arabicNameHeader != null) {
                val next = flowCounter + 69
                flowState = next % 128
                if (next % 2 != 0) {
                    arabicNameView = arabicNameHeader.arabicNameTxt
                } else {
                    throw NullPointerException()
                }
            }
            arabicNameView?.text = arabicName

            var englishNameView: TextView? = null
            val englishNameBinding = binding
            var englishNameHeader: PersonalHeaderDataLayoutBinding? = null
            if (englishNameBinding != null) {
                val next = flowState + 63
                flowCounter = next % 128
                englishNameHeader = englishNameBinding.personalDataHeader
            }
            if (englishNameHeader != null) {
                englishNameView = englishNameHeader.englishNameTxt
            } else {
                val next = flowState + 59
                flowCounter = next % 128
            }
            if (englishNameView != null) {
                val next = flowState + 49
                flowCounter = next % 128
                englishNameView.text = userName
            }

            val residencyTypeArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, residencyTypeArgs)
            val residencyType = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (residencyTypeArgs[0] as String).intern()
            )
            if (!utility.isCitizen(authenticationApp) && !utility.isCitizenResidencyType(residencyType)) {
                binding?.imgFadeIn?.setImageResource(R.drawable.edit_ic)
            } else {
                val imgFadeIn: ImageView? = binding?.imgFadeIn
                if (imgFadeIn != null) {
                    val next = flowState + 77
                    flowCounter = next % 128
                    imgFadeIn.setImageResource(R.drawable.edit_ic)
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
            }

            val profileImageArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, profileImageArgs)
            val profileImage = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (profileImageArgs[0] as String).intern()
            )
            // A valid bitmap is drawn into the picture view by squareImageConverter with 12 and 10
            // as its last two arguments; otherwise the default badge is set. Either way the method
            // returns inside this block.
            if (profileImage != null) {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, and the
                    // inner catch logs it.
                    val bytes: ByteArray = Base64.decode(profileImage, Base64.DEFAULT)
                    val bitmapImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (null != bitmapImage) {
                        utility.squareImageConverter(
                            resources,
                            bitmapImage,
                            binding?.personalDataHeader?.userPicImgView,
                            12,
                            10
                        )
                        return
                    }
                    var userPicView: ImageView? = null
                    val userPicHeader = binding?.personalDataHeader
                    if (userPicHeader != null) {
                        val next = flowState + 101
                        flowCounter = next % 128
                        if (next % 2 == 0) {
                            userPicView = userPicHeader.userPicImgView
                        } else {
                            throw NullPointerException()
                        }
                    }
                    // The drawable returned by setThumbResource.write becomes the view's
                    // background.
                    userPicView?.background =
                        setThumbResource.write(requireContext(), R.drawable.icn_default_img_badge)
                    return
                } catch (e: Exception) {
                    //while getting exception from decodeByteArray it should go to catch.
                    val messageArgs = arrayOfNulls<Any>(1)
                    decodeStringB(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 9, messageArgs)
                    val message = (messageArgs[0] as String).intern()
                    e.printStackTrace()
                    PaciLog.e(mTAG, message + e)
                    return
                }
            }
        } catch (e: Exception) {
            // Failures before the image step are printed and logged with mTAG, and the method then
            // returns.
            val messageArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1, messageArgs)
            val message = (messageArgs[0] as String).intern()
            e.printStackTrace()
            PaciLog.e(mTAG, message + e)
            return
        }

        // No stored profile image: show the default badge; this check is deliberately outside the catch
        val next = flowCounter + 23
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Any failure while setting the badge is printed and logged with mTAG instead of being
        // rethrown.
        try {
            var userPicView: ImageView? = null
            val userPicHeader = binding?.personalDataHeader
            if (userPicHeader != null) {
                val headerNext = flowCounter + 29
                flowState = headerNext % 128
                if (headerNext % 2 != 0) {
                    userPicView = userPicHeader.userPicImgView
                } else {
                    throw NullPointerException()
                }
            }
            userPicView?.background =
                setThumbResource.write(requireContext(), R.drawable.icn_default_img_badge)
        } catch (e: Exception) {
            val messageArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1, messageArgs)
            val message = (messageArgs[0] as String).intern()
            e.printStackTrace()
            PaciLog.e(mTAG, message + e)
        }
    }

    private lateinit var dataModel: MCIAddWalletCredentialViewModel

    private var mProgressDialog: ProgressDialog? = null

    private var isValidated = true

    private lateinit var credentialProviders: ArrayList<CredentialProviders>

    private var isBackAllow=false

    // Empty body: selecting an item takes no action on this screen.
    override fun selectedItem(credentialStoreResponse: CredentialStoreResponse,credentialProvider: CredentialProviders)

    {
    }

    override fun openCredentialDetails(
        credentialStoreResponse: CredentialStoreResponse,
        credentialProvider: CredentialProviders
    ) {
    }

    override fun openAddWalletCredentials(credentialProvider: CredentialProviders)

    // Modal message dialog used for server and request errors: it has no title bar, takes its
    // content from mci_custom_toast_dialog, and does not close on outside touches.
    inner class CustomToastCredentialDialog(private val activity: Activity, private val message: String, private val title: String,private val isFinish: Boolean) : Dialog(
        activity), View.OnClickListener {
        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null




        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Locks the host activity to portrait when the dialog is created; the setting stays on
            // the activity after the dialog closes.
            activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            setContentView(R.layout.mci_custom_toast_dialog)
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById(R.id.ok_btn)
            message_txt = findViewById(R.id.message)
            title_txt=findViewById(R.id.title_txt)
            message_txt?.text = message
            title_txt?.text = title
            // Only the OK button is given this click listener.
            ok_btn?.setOnClickListener(this)
        }

        // Any click ends by dismissing the dialog.
        override fun onClick(v: View) {
            when (v.id) {
                R.id.ok_btn -> {
                    dismiss()
                }
            }
            dismiss()
        }

    }
}
