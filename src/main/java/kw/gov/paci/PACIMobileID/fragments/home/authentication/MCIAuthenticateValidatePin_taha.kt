/*
 * Drives a PIN screen that confirms an authentication request: the fragment reads its navigation
 * arguments and encrypted preferences, checks the entered PIN, produces signed data, and posts a
 * postAuthenticateRequest through WebServiceUtil with itself as the ResponseListener. Signed data
 * comes from one of two places: the KM object directly, or an injected MISLibrarySignDataAsyncTask
 * that reports back through the two signingSuccess overloads. onSuccessResults compares a response
 * header with RsTag.GRSHV of the body before reading the body, then saves an activity log and
 * shows a success or failure dialog. When isNFCRequired is set, checkNFCAvailability opens a
 * loading dialog and a 30-second timer while the host MCIHomeActivity reads the card, and its
 * result arrives through LiveData observed in onViewCreated. Preference keys, header names and log
 * prefixes are built at run time by decodeString from companion state, and companion counters kept
 * modulo 128 pick between some branches.
 */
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
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.security.SecureRandom
import kotlin.math.sign
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostAuthenticateRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.log.PaciLog
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.blackbox.KM
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.utils.Constants
import kw.gov.paci.PACIMobileID.utils.FirebaseAnalyticsEvents
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import javax.inject.Inject
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.AndroidCharacter
import android.view.Window
import java.net.URL
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomStatusDialog
import kw.gov.paci.PACIMobileID.customdialogs.StatusType
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.UtRqResponseData
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import retrofit2.Response
import o.isDaemon
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Objects
import android.content.Intent
import android.nfc.NfcManager
import android.widget.Button
import android.content.DialogInterface
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse

/**
 * Serves as the click listener of the confirm button, the ResponseListener of every web service
 * call it makes, and the callback of MISLibrarySignDataAsyncTask. Several methods share the view
 * fields and the companion counters, so the lifecycle order matters: onAttach, then onCreateView,
 * then onViewCreated, then onResume, and on the way out onPause, onStop and onDestroyView.
 */
class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener,
    ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    /**
     * Assigned in onAttach only when the host context implements AddHomeInteractionListener; if it
     * does not, onAttach throws, so this field never stays unassigned on an attached fragment.
     */
    private lateinit var addHomeInteractionListener: AddHomeInteractionListener

    /**
     * Created lazily by initializeAuthentication with the application context, and read in onClick
     * only for isPinLocked on the path where IS_ONLINE_REGISTRATION is false and
     * VERIFICATION_LEVEL matches.
     */
    private lateinit var authentication: Authentication

    /**
     * Passed as the last argument of every MyIDPostAuthenticateRequestData built here. It is
     * public and is never assigned inside this class, so it is sent as null unless another class
     * sets it first.
     */
    var cIDCertificate: String? = null

    /**
     * True when the signing status from the arguments is null or differs from the expected decoded
     * value. onCreateView then sends the request at once without a PIN. In onClick and
     * onSuccessResults it also decides whether an NFC check, a toast or a success log can happen.
     */
    private var cancelAuthStatus = false

    /**
     * civilNo, passport and serialNumber are lateinit and are only read in validUserData. Because
     * nothing in this class assigns them, they must be set before validUserData runs, or the first
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var civilNo: String

    /**
     * Built in onViewCreated. checkNFCAvailability, the timer, both LiveData observers and
     * handleNfcDialogCancel all use it, so none of them may run before onViewCreated.
     */
    private lateinit var customNFCDialog: CustomNFCLoadingDialog

    /**
     * A new instance is created on each showNFCInstructionsDialog call, so its listeners are
     * attached again every time it opens.
     */
    private lateinit var customNFCInstructionDialog: CustomNFCInstructionDialog

	/**
	 * The confirm button. It is disabled while a request or PIN check runs and re-enabled on each
	 * early return and error path. onDestroyView sets it to null, which is why it is reached
	 * through ?. everywhere except the NFC dialog's cancel listener.
	 */
	private var mConfirmRequestPinBtn: onStop? = null

	/**
	 * PIN input field. onClick, validUserData and the signing task read it, and it is disabled
	 * once signing succeeds so the PIN cannot change while a request is in flight.
	 */
	private var mEnterPinTxt: setSupportActionBar? = null

    private lateinit var mEnterPinViewLnr: ContainerLayout

    private lateinit var mItIsHighlyTxt: CustomTextView

    /**
     * Time in milliseconds of the last click that got past the throttle in onClick; it stays 0
     * until the first accepted click, so the first click always passes.
     */
    private var mLastClickTime: Long = 0L

    /**
     * View binding inflated in onCreateView. Every view field is copied from it, and its root is
     * what onCreateView returns.
     */
    private lateinit var mParentView: FragmentAuthSignEnterPinTahaBinding

    /**
     * Hidden until onClick finds the PIN locked; it then gets a resource text and a blinking alpha
     * animation.
     */
    private lateinit var mPinLockedTxt: CustomTextView

    private lateinit var mPinMustTxt: CustomTextView

    private var mPlsEnterHeaderTxt: setSupportActionBar?=null

	private var mProgressBarLnr: pointerByRefToString? = null

    private lateinit var menterPinTitleTxt: TitleTextView

    /**
     * Injected signing task. authenticateRequestSign configures and executes it and then reads its
     * myIdSecurityLibraryObject into myIDSecurityLibrary.
     */
    @Inject
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    /**
     * Library object taken from the signing task; onStop calls its onStop and clears the reference
     * so it is stopped only once per assignment.
     */
    private lateinit var myIDSecurityLibrary: MyIDSecurityLibrary

    /**
     * Signed data stored by signingSuccess(String). validUserData sends it again on its library
     * path, so on that path signingSuccess must have run first.
     */
    private lateinit var myIdentitySigningData: String

    /**
     * Set to true when the user taps the NFC dialog's enable button, which opens a system settings
     * screen. onResume consumes the flag to run the NFC check again when the user comes back.
     */
    private var onEnableNFC = false

    private lateinit var passport: String

    private lateinit var serialNumber: String

    /**
     * Log tag used for every PaciLog.e call here; the first init block assigns it a second time
     * from a decoded string.
     */
    private val mTAG: String = MCIAuthenticateValidatePin::class.java.getName()

    /**
     * Runs at construction and calls decodeString twice, with offset, key and length arguments
     * computed from platform calls. The first result is only interned; the second becomes mTAG.
     * Both calls need the companion's encodedChars to be ready, and companion initialisation runs
     * before any instance code.
     */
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

    /**
     * Navigation arguments. Reading them needs the fragment's arguments bundle. They supply
     * signingStatus, msg, serviceName, isNFCRequired and counter, and are read again in onClick,
     * signingSuccess and goBack.
     */
    val args: MCIAuthenticateValidatePinArgs by navArgs()

	/**
	 * Read once from encrypted preferences in the second init block. The `!!` reads in onClick and
	 * validUserData rely on the preference lookup returning a non-null Boolean.
	 */
	@JvmField
	val IS_ONLINE_REGISTRATION: Boolean? = false

	@JvmField
	val VERIFICATION_LEVEL: String = ""

    /**
     * Loads IS_ONLINE_REGISTRATION and VERIFICATION_LEVEL from encrypted preferences under decoded
     * keys while the fragment is constructed. The values are fixed for the life of this instance,
     * so a preference that changes afterwards is only seen by a new fragment.
     */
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
        // Fires 30 seconds after checkNFCAvailability calls start, with an empty onTick. onPause
        // and the NFC dialog's cancel listener call cancel, so the timer only switches NFC off
        // when the dialog is left open for the whole window.
        override fun onFinish() {
            if (this@MCIAuthenticateValidatePin_taha.activity is MCIHomeActivity) {
                val homeActivity = this@MCIAuthenticateValidatePin_taha.activity
                (homeActivity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Does its NFC work only after the user comes back from the settings screen opened by the
     * dialog's enable button. accessState and accessTick are advanced modulo 128 on the way, for
     * example 100 + 81 = 181 gives 53.
     */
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
        // The flag is cleared before checkNFCAvailability, so later resumes do not reopen the
        // dialog unless the enable button is tapped again.
        this.onEnableNFC = false
        checkNFCAvailability()
        val nextTick = accessState + 87
        accessTick = nextTick % 128
        val parity = nextTick % 2
    }

    /**
     * Makes the host implement AddHomeInteractionListener. A host that does not triggers a
     * RuntimeException whose message is the context's string form followed by a decoded suffix,
     * and the fragment never reaches onCreateView.
     */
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
        // requireContext is safe at this point because super.onAttach has already attached the
        // fragment.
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

    /**
     * State that every instance of this fragment shares. mQrData, mStatusScreen and all counters
     * outlive any one fragment, so a new instance starts from the values left by the previous one.
     */
    companion object {
        /**
         * tokenValue caches the last random value and tokenCalls counts calls to nextToken; both
         * start at 0, so the first call always draws a new value.
         */
        var tokenValue = 0

        var tokenCalls = 0

		/**
		 * Set from args.msg by setMQrData in onCreateView. Because it is lateinit, reading it
		 * before any fragment with a non-null msg was created throws.
		 */
		lateinit var mQrData: String

        /**
         * Copied from args.signingStatus in onCreateView. onCreateView and onClick both compare it
         * with a decoded expected value to compute cancelAuthStatus.
         */
        var mStatusScreen: String? = ""

        /**
         * Source characters for decodeString, read at offset plus index without bounds checks. It
         * must be assigned before the first decodeString call, and offset + length must stay
         * within its size, or an ArrayIndexOutOfBoundsException follows.
         */
        private lateinit var encodedChars: CharArray

        /**
         * Passed unchanged as the third argument of the mixing method for every character
         * decodeString produces.
         */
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

        /**
         * Sets the counters to fixed starting values and then calls initStatics, all before any
         * instance init block can call decodeString. The final step only advances initState modulo
         * 128.
         */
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
            // Worked example: the first call sees tokenCalls 0, so the remainder is 0 and a new
            // Random value is drawn. Calls 1 through 9265769 return the cached value, and call
            // 9265770 draws again. tokenCalls is incremented before the check returns, so each
            // call counts exactly once.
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
            // The cursor's position is the loop index for both passes. Neither loop increments it
            // directly: the reflectively resolved step method, called with the cursor twice, has
            // to advance it, or the loops never end.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            val entryTick = decoderTick + 125
            decoderState = entryTick % 128
            val entryParity = entryTick % 2
            // First pass: each source character is widened to a Long by one resolved method and
            // then combined with its index, decodeKey and the key by a second resolved method. The
            // result is stored in decoded[index].
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[offset + index]
                val expanded: Long = try {
                    val expandArgs = arrayOf<Any?>(encoded.code)
                    // MethodRegistry.lookup is tried first by a fixed id. resolve, with arguments
                    // computed from platform calls and a decodeText result, only runs when lookup
                    // returns null.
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
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present; callers therefore see the method's own exception and
                    // not the wrapper.
                    throw e.cause ?: e
                }
                val charPosition = index.toLong()
                val currentKey = decodeKey
                // The four mixing arguments are filled in reverse order, but their positions are
                // fixed: expanded value, character index, decodeKey, then the key's code.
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
            // Second pass: each Long is narrowed to Int and then to Char, which keeps only its low
            // 16 bits. The cursor is reset to 0 first because the first pass left it at length.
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
            // Callers always cast out[0] to String and intern it, so equal decoded strings share
            // one instance.
            out[0] = String(chars)
        }

        /**
         * Writes the shared mQrData; called from onCreateView only when args.msg is not null, so a
         * null msg leaves the previous fragment's value in place.
         */
        fun setMQrData(mQrData: String) {
            MCIAuthenticateValidatePin_taha.mQrData = mQrData
        }

		private var decodeChars: CharArray? = null

		private var decodeCount = 0

		// Flow counters updated along the click paths
		@JvmField
		var callIndex = 0

		@JvmField
		var callToggle = 1

		@JvmField
		var randomValue = 0

		@JvmField
		var randomCalls = 0

		// Returns a cached random value, refreshed once every 9265770 calls
		fun nextRandom(): Int {
			// Same scheme as nextToken but with its own pair of fields: the value is drawn on call
			// 0, 9265770, 18531540 and so on, and cached in between.
			val calls = randomCalls
			randomCalls = calls + 1
			if (calls % 9265770 != 0) {
				return randomValue
			}
			randomValue = Random().nextInt()
			return randomValue
		}

        /**
         * Used both as the fragment-result request key and as the bundle key of the close-prompt
         * text in goBack.
         */
        const val cancelLogTag="closepopup"

         /**
          * Key under which goBack publishes the cancellation result, with SigningCancelled and
          * CANCEL_COUNTER entries.
          */
         val resultKey="resultKey"

        // returns a random value that is renewed every 9265770 calls
        fun cachedRandomValue(): Int {
            // Same draw-every-9265770-calls rule, kept in companionCounter and companionValue so
            // it does not share a cycle with nextToken or nextRandom.
            val count = companionCounter
            companionCounter = count + 1
            if (count % 9265770 != 0) {
                return companionValue
            }
            companionValue = Random().nextInt()
            return companionValue
        }

        var counter = 0

        var companionValue = 0

        var readCounter = 0

        var companionCounter: Int = 0

        private var remoteLong = 0L

        private var remoteInt = 0

        private var cachedChars: CharArray? = null

        private var writeCounter: Long = 0

        private var parcelizerCounter = 0

        @kotlin.jvm.JvmField

        var resultCounter = 0

        /**
         * Switches both online NFC and onNewIntent NFC off on an MCIHomeActivity host and then
         * dismisses the fragment's NFC loading dialog. The dialog is dismissed whatever the host
         * type, so customNFCDialog must already be built by onViewCreated.
         */
        private fun handleNfcDialogCancel(dialogRef: MCIAuthenticateValidatePin_taha, dialog: DialogInterface) {
            val step = readCounter + 113
            resultCounter = step % 128
            val isHomeActivity = dialogRef.activity is MCIHomeActivity
            if (step % 2 != 0) {
                // Integer division by zero: this branch always throws ArithmeticException
                val trap = 55 / 0
            }
            if (isHomeActivity) {
                resultCounter = (readCounter + 13) % 128
                (dialogRef.activity as MCIHomeActivity).setEnableOnlineNFC(false)
                (dialogRef.activity as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            dialogRef.customNFCDialog.dismiss()
        }

        // Counters driving the inserted control-flow branches
        internal var flowCounter = 0

        internal var flowState = 0
    }

    /**
     * Creates Authentication with the application context. If the constructor throws
     * UnlicencedException or any other exception, the confirm button is enabled again and a
     * decoded prefix is logged, so the user can retry.
     */
    private fun initializeAuthentication() {
        if (authentication == null) {
            try {
                authentication = Authentication(activity?.applicationContext)
                return
            } catch (e: UnlicencedException) {
                // Re-enabling matters because onClick disabled the button before calling this
                // method.
                mConfirmRequestPinBtn?.isEnabled = true
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    275 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    11 - TextUtils.lastIndexOf("", '0', 0),
                    logPrefix
                )
                PaciLog.e(mTAG, "${(logPrefix[0] as String).intern()}${e.printStackTrace()}")
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.isEnabled = true
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    237 - (Process.getThreadPriority(0) + 20 shr 6),
                    (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar(),
                    38 - (ViewConfiguration.getTapTimeout() shr 16),
                    logPrefix
                )
                PaciLog.e(mTAG, "${(logPrefix[0] as String).intern()}${e.printStackTrace()}")
                return
            }
        }
    }

    /**
     * Binds the views, copies the arguments into shared state, and shows the service name and the
     * provider icon. When cancelAuthStatus comes out true it hides PIN entry and sends a
     * postAuthenticateRequest at once, using a fresh random nonce in place of signed data.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mParentView = FragmentAuthSignEnterPinTahaBinding.inflate(layoutInflater, container, false)
        mPlsEnterHeaderTxt = mParentView?.headerEnterPinEdtxt
        menterPinTitleTxt = mParentView?.enterPinTitle
        mPinLockedTxt = mParentView?.pinlocked
        mEnterPinTxt = mParentView?.etNewPin
        mConfirmRequestPinBtn= mParentView?.confirmRequestPin
        mItIsHighlyTxt = mParentView?.itIsHighlyTxt
        mPinMustTxt = mParentView?.pinMustTxt
        mEnterPinViewLnr = mParentView?.pinNewLayoutRoot
        mProgressBarLnr = mParentView?.progressBarLl

        // Header and title text come from resources, while the two hint views start invisible and
        // are not shown again anywhere in this class.
        mPlsEnterHeaderTxt?.setText(R.string.txt_enter_pin_screen)
        menterPinTitleTxt?.setText(R.string.hint_enterpin)

        mItIsHighlyTxt?.setVisibility(View.INVISIBLE)

        mPinMustTxt?.setVisibility(View.INVISIBLE);

        // The fragment itself handles clicks, so onClick receives this button's events.
        mConfirmRequestPinBtn?.setOnClickListener(this)


        val mArgs = args

        // Stored in the companion, so onClick later reads the value of the most recently created
        // instance.
        mStatusScreen = mArgs.signingStatus
        mArgs.msg?.let {
            setMQrData(it)
        }

        mEnterPinTxt?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        mEnterPinTxt?.setHint(2131952083)

        mParentView?.txtRequestServiceProviderValue?.setText(mArgs.serviceName)
        // Show logo, icon
        val iconKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 566,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            5 - ViewConfiguration.getZoomControlsTimeout().sign,
            iconKey
        )
        // The icon is stored in preferences as Base64 under a decoded key. If conversion returns
        // null, no bitmap is set and the default image stays.
        utility.convertBase64ToBitmap(
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (iconKey[0] as String).intern()),
            true)
            ?.let { bitmap ->
                mParentView?.let {
                    it.imgIconProvider?.setImageBitmap(
                        bitmap
                    )
                }
            }

        // Any signing status other than the expected one starts the authenticate request right away
        val statusScreen = mStatusScreen
        // A null status also counts as cancelAuthStatus = true. Example: a status of null or any
        // text other than the decoded expected value sends the request immediately.
        cancelAuthStatus = if (statusScreen != null) {
            val expectedStatus = arrayOfNulls<Any>(1)
            decodeString(
                Color.rgb(0, 0, 0) + 16777608,
                (Color.green(0) + 47877).toChar(),
                19 - ExpandableListView.getPackedPositionType(0L),
                expectedStatus
            )
            statusScreen != (expectedStatus[0] as String).intern()
        } else {
            true
        }

        if (cancelAuthStatus) {

            // Hides the header, title, PIN layout and button and shows only the progress bar,
            // because the request goes out with no PIN.
            mPlsEnterHeaderTxt?.visibility = View.INVISIBLE
            menterPinTitleTxt?.visibility =
                View.INVISIBLE

            mEnterPinViewLnr?.visibility = View.INVISIBLE
            mConfirmRequestPinBtn?.visibility = View.INVISIBLE
            mProgressBarLnr?.visibility = View.VISIBLE

            val signKey = arrayOfNulls<Any>(1)
            decodeString(
                313 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                ((ViewConfiguration.getTapTimeout() shr 16) + 27020).toChar(),
                9 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                signKey
            )
            val signKeyValue = (signKey[0] as String).intern()
            val signDefault = arrayOfNulls<Any>(1)
            decodeString(
                MotionEvent.axisFromString("") + 323,
                (9702 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                TextUtils.indexOf("", "") + 1,
                signDefault
            )
            val signValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                signKeyValue,
                (signDefault[0] as String).intern())

            // Twenty bytes from SecureRandom, Base64-encoded. The nonce is saved under a decoded
            // preference key and also sent in the data slot that carries signed data on the PIN
            // paths.
            val randomNonce = ByteArray(20)
            SecureRandom().nextBytes(randomNonce)
            val vvtnonce = utility.encryptBASE64(randomNonce)


            val nonceKey = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeString(
                570 - ExpandableListView.getPackedPositionType(0L),
                (TextUtils.lastIndexOf("", '0', 0) + 19682).toChar(),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21,
                nonceKey
            )
            PaciSharedPreferences.saveStringEncryptedSharedPreferences((nonceKey[0] as String).intern(), vvtnonce)


            val sessionKey = arrayOfNulls<Any>(1)
            decodeString(
                116 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (33107 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 23,
                sessionKey
            )
            // Session value that becomes the first argument of callWebserviceApi, as the stored
            // value also does in authenticateRequestSignPost.
            val vvtSessionId = PaciSharedPreferences.getStringEncryptedSharedPreferences((sessionKey[0] as String).intern())

            val userCodeKey = arrayOfNulls<Any>(1)
            decodeString(
                138 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                View.MeasureSpec.getSize(0).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 8,
                userCodeKey
            )
            val providerUserCode = PaciSharedPreferences.getStringEncryptedSharedPreferences((userCodeKey[0] as String).intern())

            val identityKey = arrayOfNulls<Any>(1)
            decodeString(
                146 - ExpandableListView.getPackedPositionForGroup(0).sign,
                (KeyEvent.getModifierMetaStateMask().toByte() + 4666).toChar(),
                7 - ExpandableListView.getPackedPositionGroup(0L),
                identityKey
            )
            val identityCode = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())

            // The identity pairs the provider user code with a second stored code; the provider
            // user code is also repeated as the first field of the data.
            val identity = MyIDpostAuthenticateRequestIdentity(providerUserCode,identityCode)
            val requestKind = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.elapsedRealtimeNanos().sign + 533,
                (MotionEvent.axisFromString("") + 60572).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).sign + 1,
                requestKind
            )
            /*MyIDPostAuthenticateRequestData Class represent data*/
            val data = MyIDPostAuthenticateRequestData(
                providerUserCode, signValue, vvtnonce,(requestKind[0] as String).intern(),cIDCertificate)
            val deviceDetails = utility.deviceDetails


            /*MyIDpostAuthenticateRequestModel consists of identity and data*/
            val model = MyIDpostAuthenticateRequestModel(identity, data,
                deviceDetails
            )

            try {
                val requestName = arrayOfNulls<Any>(1)
                decodeString(
                    153 - View.resolveSize(0, 0),
                    (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
                    22 - TextUtils.lastIndexOf("", '0', 0),
                    requestName
                )
                // The response comes back to onSuccessResults or onFailureResults of this
                // fragment. RqTag.GRHV needs appNotificationId and deviceDatetime to be non-null;
                // if either is null, the `!!` throws, the catch logs it, and no request is sent.
                webServiceUtil.callWebserviceApi(vvtSessionId,model, WebServiceTypes.postAuthenticateRequest,
                    (requestName[0] as String).intern(),this@MCIAuthenticateValidatePin_taha,
                    RqTag.GRHV(model, deviceDetails.appNotificationId!!,deviceDetails.deviceDatetime!!))

            } catch (e: Exception) {
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    KeyEvent.normalizeMetaState(0) + 176,
                    (63264 - View.getDefaultSize(0, 0)).toChar(),
                    Process.getElapsedCpuTime().sign + 28,
                    logPrefix
                )
                PaciLog.e(mTAG, "${(logPrefix[0] as String).intern()}${e.printStackTrace()}")
            }

        }

        // Returns the root of the binding inflated above; the binding is only cleared later in
        // onDestroyView.
        return mParentView?.root
    }

    /**
     * Builds the NFC loading dialog, which touches outside it cannot close. When the host is
     * MCIHomeActivity, it observes two LiveData values with the activity as lifecycle owner: card
     * data read over NFC, and a close signal for the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customNFCDialog = CustomNFCLoadingDialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
        }

        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.observe(
                requireActivity()
            ) {
                // Non-null card data starts viewCreatedEnrollment in lifecycleScope, turns both
                // NFC modes off and dismisses the dialog. It then writes null back, so the same
                // data is not handled twice when the observer fires again.
                if (it != null) {
                    try {
                        lifecycleScope.launch {
                            viewCreatedEnrollment(
                                this@MCIAuthenticateValidatePin_taha,
                                it
                            )
                        }
                        with(activity) {
                            if (this is MCIHomeActivity) {
                                setEnableOnlineNFC(
                                    false
                                )
                                setOnNewIntentNFC(
                                    false
                                )
                            }
                        }
                        try {
                            customNFCDialog.dismiss()
                            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.write(null)
                            // Returning here skips the error toast. Only a NullPointerException
                            // thrown on the way reaches the toast and hideLoading below.
                            return@observe
                        }catch (e:NullPointerException){
                            // falls through to the error toast below
                        }
                    }catch (e:NullPointerException){
                        // falls through to the error toast below
                    }

                    activity?.let {
                        Toast.makeText(
                            it,
                            getString(R.string.msg_unable_read),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    customNFCDialog.dismiss()
                    hideLoading()
                }
            }

            (activity as MCIHomeActivity).closeNFCDialog.observe(
                requireActivity()
            ) { aBoolean ->
                if (customNFCDialog.isShowing) {
                    // The dialog closes only when it is showing and the value is true; a false
                    // value leaves it open.
                    if (aBoolean) customNFCDialog.dismiss()
                }
            }
        }
    }

	/**
	 * Hides the keyboard, applies a click throttle on one verification level, and handles only
	 * confirmPinBtn. The confirm path checks the PIN lock, empty input and pattern, then picks the
	 * library signing path or the KM path.
	 */
	override fun onClick(v: View) {
		getUtility().hideKeyboard(activity)

		// Throttle repeated clicks
		if (!IS_ONLINE_REGISTRATION!!) {
			val expectedLevel = arrayOfNulls<Any>(1)
			decodeString(ImageFormat.getBitsPerPixel(0) + 312,
					(8424 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
					2 - View.MeasureSpec.makeMeasureSpec(0, 0), expectedLevel)
			if (VERIFICATION_LEVEL == (expectedLevel[0] as String).intern()) {
				// Worked example: after an accepted click at 10000 ms, a click at 10600 ms gives
				// 600 < 1000 and returns without updating mLastClickTime; a click at 11100 ms
				// passes and becomes the new reference. The throttle applies only when
				// IS_ONLINE_REGISTRATION is false and VERIFICATION_LEVEL matches.
				if (Date().time - mLastClickTime < 1000L) {
					return
				}
				mLastClickTime = Date().time
			}
		}

		when (v.id) {
			R.id.confirmPinBtn -> {
				try {
					// Disabled first so a second tap cannot start a parallel request; each return
					// below that stops the flow enables it again.
					mConfirmRequestPinBtn?.isEnabled = false

					// On the non-online path with a matching level, the lock state comes from
					// Authentication after lazy creation; the `!!` throws if it is null. On every
					// other path it comes from KM's IPL.
					val isPinLocked =
							if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == run {
										val expectedLevel = arrayOfNulls<Any>(1)
										decodeString(AudioTrack.getMinVolume().compareTo(0.0f) + 311,
												(View.MeasureSpec.getMode(0) + 8424).toChar(),
												2 - AudioTrack.getMinVolume().compareTo(0.0f), expectedLevel)
										(expectedLevel[0] as String).intern()
									}) {
								initializeAuthentication()
								authentication?.isPinLocked!!
							} else {
								KM(requireActivity()).IPL()
							}

					// A locked PIN enables the button again, shows the locked text and returns
					// without sending anything.
					if (isPinLocked) {
						mConfirmRequestPinBtn?.let {
							callToggle = (callIndex + 87) % 128
							it.isEnabled = true
						}
						// Show the locked-PIN notice, blinking
						mPinLockedTxt?.let {
							callToggle = (callIndex + 21) % 128
							it.visibility = View.VISIBLE
						}
						mPinLockedTxt?.setText(2131952431)
						// Fades from 0 to 1 over 500 ms and then back in reverse, forever, so the
						// text blinks with a 1-second period until the view goes away.
						val animation: Animation = AlphaAnimation(0.0f, 1.0f)
						animation.duration = 500L
						animation.repeatMode = Animation.REVERSE
						animation.repeatCount = Animation.INFINITE
						mPinLockedTxt?.startAnimation(animation)
						return
					}

					try {
						val statusScreen = mStatusScreen
						// Recomputed with the same rule as in onCreateView, so this click sees the
						// current shared mStatusScreen.
						cancelAuthStatus = if (statusScreen != null) {
							val expectedScreen = arrayOfNulls<Any>(1)
							decodeString(391 - TextUtils.lastIndexOf("", '0', 0, 0),
									(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 47876).toChar(),
									18 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), expectedScreen)
							statusScreen != (expectedScreen[0] as String).intern()
						} else {
							true
						}

						// An empty field shows a message dialog and returns. A null text throws
						// through `!!` and ends in the catch below, which enables the button and
						// hides progress.
						if (mEnterPinTxt?.text!!.toString().isEmpty()) {
							mConfirmRequestPinBtn?.let {
								callToggle = (callIndex + 29) % 128
								it.isEnabled = true
							}
							val utility = getUtility()
							val homeActivity = activity as MCIHomeActivity
							val message = activity?.resources?.let {
								callToggle = (callIndex + 31) % 128
								it.getString(2131952450)
							}!!
							val dialogTitle = activity?.resources?.getString(2131951932)!!
							utility.showCustomToastDialog(homeActivity, message, dialogTitle, false)
							return
						}

						// Trims any leading and trailing character at or below the space
						// character, which covers spaces and control characters.
						val pin = mEnterPinTxt?.text!!.toString().trim {
							callIndex = (callToggle + 13) % 128
							it <= ' '
						}
						val pinPattern = arrayOfNulls<Any>(1)
						decodeString(ExpandableListView.getPackedPositionType(0L) + 411,
								AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
								ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 122, pinPattern)
						// A match against the decoded pattern counts as an invalid PIN: the button
						// is enabled and an error dialog is shown, so the pattern describes
						// rejected input.
						if (Pattern.matches((pinPattern[0] as String).intern(), pin)) {
							mConfirmRequestPinBtn?.let {
								callToggle = (callIndex + 109) % 128
								it.isEnabled = true
							}
							val utility = getUtility()
							val homeActivity = activity as MCIHomeActivity
							val message = activity?.resources?.getString(2131952510)!!
							var dialogTitle: String? = null
							activity?.let {
								val step = callIndex + 65
								callToggle = step % 128
								if (step % 2 == 0) {
									it.resources
									throw NullPointerException()
								}
								dialogTitle = it.resources?.getString(2131951932)
							}
							utility.showCustomToastDialog(homeActivity, message, dialogTitle!!, false)
							return
						}

						// Disabled again, since the checks above may have run without ending the
						// click.
						try {
							mConfirmRequestPinBtn?.isEnabled = false
							if (!IS_ONLINE_REGISTRATION!!) {
								val expectedLevel = arrayOfNulls<Any>(1)
								decodeString(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 310,
										(8424 - View.MeasureSpec.getMode(0)).toChar(),
										View.getDefaultSize(0, 0) + 2, expectedLevel)
								// Library path: a stored preference value goes to
								// authenticateRequestSign, which runs the async signing task. The
								// flow continues in signingSuccess, not here.
								if (VERIFICATION_LEVEL == (expectedLevel[0] as String).intern()) {
									val prefKey = arrayOfNulls<Any>(1)
									decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 325,
											(Color.rgb(0, 0, 0) + 16777216).toChar(),
											24 - View.resolveSizeAndState(0, 0, 0), prefKey)
									val storedValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
											(prefKey[0] as String).intern())
									authenticateRequestSign(storedValue!!)
									return
								}
							}

							// The Int returned by km.VP decides the next step: 5 or more continues
							// to signing. Any lower value is formatted into resource 2131952170
							// with Locale.ENGLISH and shown, for example 3 becomes part of the
							// message.
							val km = KM(requireActivity())
							val pinResult: Int = km.VP(mEnterPinTxt?.text!!.toString())!!
							if (pinResult >= 5) {
								val enteredPin = mEnterPinTxt?.text!!.toString()
								val prefKey = arrayOfNulls<Any>(1)
								decodeString(TextUtils.getOffsetBefore("", 0) + 324,
										ExpandableListView.getPackedPositionGroup(0L).toChar(),
										24 - (ViewConfiguration.getKeyRepeatDelay() shr 16), prefKey)
								val storedValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
										(prefKey[0] as String).intern())
								// km.SD combines the entered PIN with a stored value, and its
								// result is sent as the signed data of the post.
								val signedData = km.SD(enteredPin, storedValue!!)

								// For a normal status with NFC required, the NFC check starts and
								// the PIN field is locked while the button stays enabled. The post
								// then waits for the card-reading path.
								if (!cancelAuthStatus) {
									if (args.isNFCRequired) {
										checkNFCAvailability()
										mConfirmRequestPinBtn?.isEnabled = true
										mEnterPinTxt?.isEnabled = false
										return
									}
									// Without network, a toast is shown and nothing is sent; the
									// button stays disabled on that path.
									if (getUtility().isNetworkAvailable()) {
										val postPrefKey = arrayOfNulls<Any>(1)
										decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 313,
												(27021 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
												(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9, postPrefKey)
										val postPrefDefault = arrayOfNulls<Any>(1)
										decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 322,
												((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9702).toChar(),
												SystemClock.currentThreadTimeMillis().compareTo(-1L), postPrefDefault)
										val postValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
												(postPrefKey[0] as String).intern(), (postPrefDefault[0] as String).intern())
										val webServiceUtil = getWebServiceUtil()
										val requestArg = arrayOfNulls<Any>(1)
										decodeString(ExpandableListView.getPackedPositionType(0L) + 323,
												(ViewConfiguration.getTouchSlop() shr 8).toChar(),
												SystemClock.uptimeMillis().compareTo(0L), requestArg)
										authenticateRequestSignPost(postValue, signedData!!,
												(requestArg[0] as String).intern(), webServiceUtil, this)
										return
									}
									Toast.makeText(activity, activity?.resources?.getString(2131952378),
											Toast.LENGTH_SHORT).show()
									return
								}

								// When cancelAuthStatus is true, NFC is skipped and the post goes
								// out directly if a network is available.
								if (getUtility().isNetworkAvailable()) {
									val postPrefKey = arrayOfNulls<Any>(1)
									decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 313,
											((ViewConfiguration.getScrollDefaultDelay() shr 16) + 27020).toChar(),
											ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 8, postPrefKey)
									val postPrefDefault = arrayOfNulls<Any>(1)
									decodeString(AudioTrack.getMaxVolume().compareTo(0.0f) + 321,
											((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9702).toChar(),
											Color.blue(0) + 1, postPrefDefault)
									val postValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
											(postPrefKey[0] as String).intern(), (postPrefDefault[0] as String).intern())
									val webServiceUtil = getWebServiceUtil()
									val requestArg = arrayOfNulls<Any>(1)
									decodeString(533 - TextUtils.indexOf("", '0', 0),
											((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60571).toChar(),
											1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), requestArg)
									authenticateRequestSignPost(postValue, signedData!!,
											(requestArg[0] as String).intern(), webServiceUtil, this)
									return
								}
								val context = activity
								var toastText: String? = null
								activity?.let {
									callToggle = (callIndex + 75) % 128
									toastText = it.resources?.getString(2131952378)
								}
								Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
								return
							}

							// Below the threshold, the field is cleared and enabled again,
							// progress is hidden, and the count message is shown so the user can
							// retry.
							mEnterPinTxt?.setText("")
							mEnterPinTxt?.isEnabled = true
							mConfirmRequestPinBtn?.let {
								callIndex = (callToggle + 53) % 128
								it.isEnabled = true
							}
							mProgressBarLnr?.visibility = View.GONE
							val countFormat = activity?.resources?.getString(2131952170)!!
							val message = String.format(Locale.ENGLISH, countFormat, pinResult)
							val utility = getUtility()
							val hostActivity = requireActivity()
							val dialogTitle = activity?.resources?.getString(2131951932)!!
							utility.showCustomToastDialog(hostActivity, message, dialogTitle, false)
							return
						} catch (e: Exception) {
							// Errors from signing or posting are logged with a decoded prefix; the
							// button is not enabled again here.
							val logPrefix = arrayOfNulls<Any>(1)
							decodeString(AudioTrack.getMaxVolume().compareTo(0.0f) + 534,
									((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43638).toChar(),
									CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 26, logPrefix)
							PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
						}
					} catch (e: Exception) {
						// Catches failures in the status check and PIN reading, and restores the
						// button and progress so the user can try again.
						mConfirmRequestPinBtn?.isEnabled = true
						mProgressBarLnr?.visibility = View.GONE
						View.MeasureSpec.getSize(0)
						Gravity.getAbsoluteGravity(0, 0)
						View.MeasureSpec.makeMeasureSpec(0, 0)
						ViewConfiguration.getFadingEdgeLength()
						TextUtils.getOffsetAfter("", 0)
						TypedValue.complexToFraction(0, 0.0f, 0.0f)
						val logPrefix = arrayOfNulls<Any>(1)
						decodeString(TextUtils.indexOf("", "", 0, 0) + 535,
								(View.combineMeasuredStates(0, 0) + 43638).toChar(),
								Color.red(0) + 26, logPrefix)
						PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
					}
				} catch (e: Exception) {
					// Last resort for anything thrown before the inner try blocks; it only enables
					// the button again and prints the stack trace.
					mConfirmRequestPinBtn?.isEnabled = true
					mProgressBarLnr?.let {
						callIndex = (callToggle + 111) % 128
						it.visibility
					}
					e.printStackTrace()
				}
			}
		}
	}

    /**
     * Drops the listener, binding and view references after the view is destroyed, so the fragment
     * holds no views while on the back stack. It then tells an attached host activity that
     * setOnResumeCalled is true.
     */
    override fun onDestroyView() { 
        super.onDestroyView()
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustTxt = null
        mItIsHighlyTxt = null
        mPinLockedTxt = null
        mEnterPinViewLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
       mProgressBarLnr = null
        mParentView = null

    // Casts the host without a type check, so a host other than MCIHomeActivity throws here.
    if(activity!=null)
        (activity as MCIHomeActivity).setOnResumeCalled(true)
    }

    override fun onDestroy() {
        // Only asks the runtime for a collection; when or whether it runs is up to the VM.
        System.gc()
        super.onDestroy()
    }

    /**
     * Records an analytics event and registers a result listener on cancelLogTag; goBack itself
     * does not navigate. The first cancelLogTag result opens the close prompt and replaces the
     * listener. The next result publishes resultKey with SigningCancelled true and the counter
     * from the arguments.
     */
    override fun goBack() {
        trackEventWithOutParam(FirebaseAnalyticsEvents.CLOSE_FROM_SIGN_PIN_TRY_AGAIN)

        setFragmentResultListener(cancelLogTag) { requestKey, bundle ->
            setFragmentResultListener(cancelLogTag) { _, _ ->
                val counter =
                    args?.counter
                setFragmentResult(
                    resultKey,
                    bundleOf(Constants.AuthKeys.SigningCancelled to true, Constants.AuthKeys.CANCEL_COUNTER to counter)
                )
            }
            navigate(R.id.closePopUpPartial, bundleOf(cancelLogTag to getString(
                R.string.sign_close_prompt_content_tahaSign)))
        }
    }

    /**
     * Clears the margins of constraintLayout and gives nestedScrollLayout margins of dimen_12,
     * dimen_75, dimen_12 and dimen_12. Both parents must use RelativeLayout.LayoutParams, or the
     * casts throw ClassCastException.
     */
    private fun setUpLogoWithAnimation() {
        val params = constraintLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        constraintLayout.layoutParams = params

        val params3: RelativeLayout.LayoutParams =
            nestedScrollLayout.layoutParams as RelativeLayout.LayoutParams
        params3.setMargins(
            resources.getDimension(R.dimen.dimen_12).toInt(),
            resources.getDimension(R.dimen.dimen_75).toInt(),
            resources.getDimension(R.dimen.dimen_12).toInt(),
            resources.getDimension(R.dimen.dimen_12).toInt()
        )
        nestedScrollLayout.layoutParams = params3
    }

    /**
     * Shared sender for onClick, signingSuccess and validUserData. It reads three stored values,
     * builds identity, data and device details into one model, and posts it as
     * postAuthenticateRequest to the given listener. A failure while building the tag or calling
     * the service is only logged, so the caller's UI state is left as is.
     */
    private fun authenticateRequestSignPost(
        preferenceValue: String,
        signedData: String,
        modeValue: String,
        webServiceUtil: WebServiceUtil,
        listener: ResponseListener
    ) {
        val os = arrayOfNulls<Any>(1)
        decodeString(116, 33107.toChar(), 22, os)
        val storedServiceValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        val os1 = arrayOfNulls<Any>(1)
        decodeString(138, 0.toChar(), 8, os1)
        val identityPrimary = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
        val os2 = arrayOfNulls<Any>(1)
        decodeString(146, 4665.toChar(), 7, os2)
        val identitySecondary = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())
        val identity = MyIDpostAuthenticateRequestIdentity(identityPrimary, identitySecondary)
        // Data field order: primary identity code, the preference value passed in, signed data,
        // mode value, and the certificate.
        val data = MyIDPostAuthenticateRequestData(identityPrimary, preferenceValue, signedData, modeValue, cIDCertificate)
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val model = MyIDpostAuthenticateRequestModel(identity, data, deviceDetails)
        try {
            val requestType = WebServiceTypes.postAuthenticateRequest
            // The request tag needs non-null appNotificationId and deviceDatetime; a null throws
            // into the catch below and nothing is sent.
            val requestTag = RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val os3 = arrayOfNulls<Any>(1)
            decodeString(153, 0.toChar(), 23, os3)
            webServiceUtil.callWebserviceApi(
                storedServiceValue,
                model,
                requestType,
                (os3[0] as String).intern(),
                listener,
                requestTag
            )
        } catch (e: Exception) {
            val os3 = arrayOfNulls<Any>(1)
            decodeString(176, 63264.toChar(), 29, os3)
            PaciLog.e(mTAG, "${(os3[0] as String).intern()}${e.printStackTrace()}")
        }
    }

    /**
     * Encodes the given value with a charset whose name is decoded, then executes the signing task
     * with the progress, PIN and button views, cancelAuthStatus, the web utilities and this
     * fragment as callbacks. An unknown charset name throws UnsupportedCharsetException, which the
     * general Exception branch catches.
     */
    private fun authenticateRequestSign(encodeFormattedpinValue: String) {
        try {
            val os = arrayOfNulls<Any>(1)
            decodeString(70, 0.toChar(), 5, os)
            val challengeInBytes: ByteArray =encodeFormattedpinValue.toByteArray(Charset.forName((os[0] as String).intern()))
            misLibrarySignDataAsyncTask.SignDataAsyncTaskValidPin(
                challengeInBytes,
                mProgressBarLnr,
                mEnterPinTxt,
                mConfirmRequestPinBtn,
                cancelAuthStatus,webServiceUtil,utility,this,activity as MCIHomeActivity,this
                ).execute()
            // Kept after execute so that onStop can stop the library even while signing is still
            // running.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
        } catch (e: UnsupportedEncodingException) {
            // Both catch branches enable the button and hide progress before logging, so a failed
            // start does not leave the screen stuck.
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val os = arrayOfNulls<Any>(1)
            decodeString(91, 0.toChar(), 25, os)
            PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        } catch (e: Exception) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val os = arrayOfNulls<Any>(1)
            decodeString(75, 62010.toChar(), 16, os)
            PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        }
    }

    /**
     * Stores the signed data, locks the PIN field and hides progress. With NFC required, the NFC
     * check is posted to the UI thread and nothing is sent yet. Otherwise the data goes out at
     * once through authenticateRequestSignPost with decoded preference and mode values.
     */
    override fun signingSuccess(signedData: String) {
        this.myIdentitySigningData=signedData
        mConfirmRequestPinBtn?.isEnabled=true
        mEnterPinTxt?.isEnabled=false
        mProgressBarLnr?.visibility=View.GONE
        if(args.isNFCRequired){
            // The dialog work inside checkNFCAvailability has to run on the UI thread, so it is
            // posted there and not called straight from the callback.
            requireActivity().runOnUiThread {
                checkNFCAvailability()
            }
            return
        }
        val os = arrayOfNulls<Any>(1)
        decodeString(313, 27020.toChar(), 9, os)
        val preferenceKey = (os[0] as String).intern()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(322, 9702.toChar(), 1, os1)
        val preferenceValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            preferenceKey,
            (os1[0] as String).intern()
        )
        val os2 = arrayOfNulls<Any>(1)
        decodeString(323, 0.toChar(), 1, os2)
        authenticateRequestSignPost(
            preferenceValue,
            myIdentitySigningData,
            (os2[0] as String).intern(),
            webServiceUtil,this
        )

    }

    /**
     * Stops the library object and clears the reference, so a later onStop without a new signing
     * run does nothing.
     */
    override fun onStop() {
        super.onStop()
        if (myIDSecurityLibrary != null) {
            myIDSecurityLibrary!!.onStop()
            myIDSecurityLibrary = null
        }
    }

    /**
     * Handles only postAuthenticateRequest. It enables the button, hides progress, checks the
     * status code and the response header, reads the result flag, saves a success or failure
     * activity log, shows a provider dialog, and ends with a success or failure status dialog. Any
     * exception along the way is logged and ends the handling.
     */
    override fun onSuccessResults(
        response: Any?,
        serviceType: WebServiceTypes,
        extra: Any?
    ) {
        // flow counters: the parity of each step selects the branch that is taken
        val entryStep = readCounter + 97
        counter = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        mConfirmRequestPinBtn?.isEnabled = true

        mProgressBarLnr?.visibility = View.GONE

        when(serviceType){
            WebServiceTypes.postAuthenticateRequest ->{
                try {
                    // The response must be a Retrofit Response; any other type throws
                    // ClassCastException, which the outer catch logs.
                    val responseCode = (response as Response<*>)
                        .code()
                    var isSuccessCode = false
                    // Codes below 200 are never successes. On the even counter branch the upper
                    // bound is 299: for example 204 passes, while 199 and 301 fail and lead to the
                    // failure log.
                    if (200 <= responseCode) {
                        val codeStep = readCounter + 125
                        counter = codeStep % 128
                        isSuccessCode = if (codeStep % 2 != 0) 26350 >= responseCode else 299 >= responseCode
                    }

                    var authSucceeded = false
                    var resultTag: String? = null
                    if (isSuccessCode) {

                        val responseHeaders =
                            (response).headers()

                        // strings are kept encoded and are decoded at run time by decodeString
                        val headerNameChars = arrayOfNulls<Any>(1)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        decodeString(
                            592 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            3 - Color.blue(0),
                            headerNameChars
                        )
                        val headerName = (headerNameChars[0] as String).intern()
                        // The header named by the decoded string must equal RsTag.GRSHV of the
                        // body's JSON text; a missing header yields null, which never equals that
                        // result.
                        val headerValue = responseHeaders.get(headerName)

                        // the header has to match RsTag.GRSHV of the response body
                        if (headerValue != RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                            val utility = getUtility()
                            val activity = requireActivity() as Activity
                            val errorResources = resources
                            var errorMessage: String? = null
                            if (errorResources != null) {
                                val messageStep = readCounter + 123
                                counter = messageStep % 128
                                errorMessage = errorResources.getString(2131952118)
                                if (messageStep % 2 != 0) {
                                    10 / 0
                                }
                            }
                            val errorTitle = resources?.getString(2131951824)
                            val errorTagChars = arrayOfNulls<Any>(1)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            decodeString(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 593,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                19 - View.MeasureSpec.getMode(0),
                                errorTagChars
                            )
                            utility.generalErrorMessage(
                                activity,
                                errorMessage!!,
                                errorTitle!!,
                                false,
                                (errorTagChars[0] as String).intern()
                            )
                            return
                        }
                        // The body is converted into UtRqResponseData; the Boolean from getData is
                        // the server's verdict.
                        val responseData: UtRqResponseData = securityLibraryAuthenticationTypePreference().read(
                            (response).body()!! as JsonElement,
                            UtRqResponseData::class.java
                        )
                        val data = responseData.getData()

                        // Success needs both a normal status and a true verdict. When
                        // cancelAuthStatus is true, authSucceeded stays false even for a true
                        // verdict, and the failure log is saved.
                        if(!cancelAuthStatus && data){
                            val logKeyChars = arrayOfNulls<Any>(1)
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            decodeString(
                                613 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                (ExpandableListView.getPackedPositionGroup(0L) + 34540).toChar(),
                                14 - ExpandableListView.getPackedPositionType(0L),
                                logKeyChars
                            )
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().getDateFormat(),
                                    (logKeyChars[0] as String).intern(),
                                    getString(2131951701),
                                    getString(2131951702),
                                    SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                    SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                                    true
                                )
                            )
                            val tagChars = arrayOfNulls<Any>(1)
                            decodeString(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 627,
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
                                tagChars
                            )
                            resultTag = (tagChars[0] as String).intern()
                            authSucceeded = true
                        }
                    }

                    // Saves the failure log with the failure resource strings and a false flag,
                    // and sets the failure result tag.
                    if (!authSucceeded) {
                        val logKeyChars = arrayOfNulls<Any>(1)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        decodeString(
                            TextUtils.indexOf("", '0') + 614,
                            (34539 - TextUtils.indexOf("", '0')).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 13,
                            logKeyChars
                        )
                        getUtility().saveActivityLogs(
                            AddActivityLogModel(
                                getUtility().getDateFormat(),
                                (logKeyChars[0] as String).intern(),
                                getString(2131952742),
                                getString(2131952743),
                                SettingsUtil.SERVICE_PROVIDER_NAME_EN,
                                SettingsUtil.SERVICE_PROVIDER_NAME_AR,
                                false
                            )
                        )
                        val tagChars = arrayOfNulls<Any>(1)
                        decodeString(
                            640 - (ViewConfiguration.getTapTimeout() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 54904).toChar(),
                            (android.os.Process.myPid() shr 22) + 10,
                            tagChars
                        )
                        resultTag = (tagChars[0] as String).intern()
                        val failStep = readCounter + 21
                        counter = failStep % 128
                    }

                    // Builds a provider label from serviceProviderURLScheme and shows it in
                    // CustomAuthenticationDialog. Any exception here, including the
                    // NullPointerException from a null scheme reaching `!!`, is only logged, and
                    // handling goes on to the status dialogs.
                    try {
                        val serviceProviderURLScheme = PaciConstants.serviceProviderURLScheme
                        val schemeMatches: Boolean? = if (serviceProviderURLScheme != null) {
                            val prefixChars = arrayOfNulls<Any>(1)
                            decodeString(
                                698 - AndroidCharacter.getMirror('0').code,
                                (Color.rgb(0, 0, 0) + 16815571).toChar(),
                                4 - Color.alpha(0),
                                prefixChars
                            )
                            isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                                serviceProviderURLScheme,
                                (prefixChars[0] as String).intern(),
                                false
                            )
                        } else {
                            null
                        }

                        val providerLabel: String
                        if (schemeMatches!!) {
                            // When the check is true, the label starts from the URL's host and
                            // passes through four isDaemon.read calls in a row, each with its own
                            // decoded piece; the order of the calls matters because each uses the
                            // previous result.
                            val host = URL(PaciConstants.serviceProviderURLScheme).host
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val firstPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                (ViewConfiguration.getTouchSlop() shr 8) + 654,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                firstPartChars
                            )
                            var label = isDaemon.read(host, (firstPartChars[0] as String).intern(), "", false)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val secondPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 658,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                4 - (ViewConfiguration.getScrollBarSize() shr 8),
                                secondPartChars
                            )
                            label = isDaemon.read(label, (secondPartChars[0] as String).intern(), "", false)
                            val thirdPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                MotionEvent.axisFromString("") + 663,
                                (View.resolveSizeAndState(0, 0, 0) + 38431).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                thirdPartChars
                            )
                            label = isDaemon.read(label, (thirdPartChars[0] as String).intern(), "", false)
                            val fourthPartChars = arrayOfNulls<Any>(1)
                            decodeString(
                                665 - TextUtils.getOffsetBefore("", 0),
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                fourthPartChars
                            )
                            providerLabel = isDaemon.read(label, (fourthPartChars[0] as String).intern(), "", false)
                        } else {
                            val scheme = PaciConstants.serviceProviderURLScheme
                            // When the check is false, the label is one isDaemon.read over the raw
                            // scheme.
                            providerLabel = (if (scheme != null) {
                                val partChars = arrayOfNulls<Any>(1)
                                decodeString(
                                    668 - View.MeasureSpec.getMode(0),
                                    (Color.alpha(0) + 2832).toChar(),
                                    3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    partChars
                                )
                                isDaemon.read(scheme, (partChars[0] as String).intern(), "", false)
                            } else {
                                null
                            })!!
                        }

                        val message = String.format(
                            Locale.ENGLISH,
                            activity?.resources?.getString(2131952769)!!,
                            providerLabel
                        )

                        // The dialog gets the formatted message and a title resource; its window
                        // background is set to transparent before show.
                        val authenticationCustomDialog: Dialog = CustomAuthenticationDialog(
                            requireActivity() as Activity,
                            message,
                            resources?.getString(2131951824)!!
                        )
                        Objects.requireNonNull<Window>(authenticationCustomDialog.window)?.setBackgroundDrawable(
                            ColorDrawable(Color.TRANSPARENT)
                        )



                        authenticationCustomDialog.show()
                    }catch (e: Exception){
                        val logTextChars = arrayOfNulls<Any>(1)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        decodeString(
                            672 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            TextUtils.indexOf("", '0') + 42,
                            logTextChars
                        )
                        PaciLog.e(
                            mTAG,
                            (logTextChars[0] as String).intern() + e.printStackTrace()
                        )
                    }

                    // With a normal status, a failed authentication shows a toast dialog and
                    // returns here, so the status dialogs below are only reached on success or
                    // when cancelAuthStatus is true.
                    if(!cancelAuthStatus){
                        val toastStep = counter + 51
                        readCounter = toastStep % 128
                        if (toastStep % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (!authSucceeded) {
                            getUtility().showCustomToastDialog(
                                requireActivity() as Activity,
                                resources.getString(2131951848),
                                resources.getString(2131951824),
                                false
                            )
                            return
                        }
                    }

                    val expectedTagChars = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 627,
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                        expectedTagChars
                    )
                    // The result tag set above decides the dialog: anything other than the decoded
                    // expected tag shows AuthenticationFail, otherwise AuthenticationSuccess.
                    // Neither dialog closes on an outside touch.
                    if(resultTag != (expectedTagChars[0] as String).intern()){
                        val alertDialog: Dialog = CustomStatusDialog(
                            requireActivity() as Activity,
                            getString(2131952741),
                            StatusType.AuthenticationFail
                        )
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                        return
                    }

                    val aSuccess: Dialog = CustomStatusDialog(
                        requireActivity() as Activity,
                        getString(2131952740),
                        StatusType.AuthenticationSuccess
                    )
                    aSuccess.setCanceledOnTouchOutside(false)
                    aSuccess.show()
                    val endStep = counter + 73
                    readCounter = endStep % 128
                    return
                }catch (e: Exception){
                    // Catches failures such as a null body or a wrong type, logs them with a
                    // decoded prefix and shows nothing to the user.
                    val logTextChars = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 671,
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41,
                        logTextChars
                    )
                    PaciLog.e(
                        mTAG,
                        (logTextChars[0] as String).intern() + e.printStackTrace()
                    )
                }
            }else -> {}
        }

    }

    /**
     * Restores the button and progress for any failed call, but shows the connection error dialog
     * only for postAuthenticateRequest.
     */
    override fun onFailureResults(result: Any?, type: WebServiceTypes, extra: Any?) {
        mConfirmRequestPinBtn?.isEnabled = true
        mProgressBarLnr?.visibility = View.GONE
        when (type) {
            WebServiceTypes.postAuthenticateRequest -> {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.internet), getString(R.string.lbl_Error), false)
            }
            else -> {}
        }
    }

    /**
     * Three outcomes. With an adapter that is present and enabled, it starts the timer, enables
     * online NFC on the host and shows the dialog with only the stop button. With no adapter, it
     * shows an error and dismisses. With a disabled adapter, it shows the dialog with the enable
     * button and the "or" text. Listeners are attached again on every call, and any exception is
     * swallowed.
     */
    private fun checkNFCAvailability() {
        try {
            // The system service name is decoded at runtime
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(
                205 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                serviceName
            )
            // The NFC manager is fetched by a decoded service name and cast without a check; a
            // wrong service object throws and is swallowed by the catch below.
            val nfcManager = requireContext().getSystemService((serviceName[0] as String).intern()) as NfcManager
            val nfcAdapter = nfcManager.defaultAdapter
            if (nfcAdapter != null && nfcAdapter.isEnabled) {
                // The 30-second window starts before the dialog shows, so onFinish can close the
                // dialog even if the user never acts.
                timerNFC.start()
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity?)!!.setEnableOnlineNFC(true)
                }
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.show()

                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.binding?.orText?.visibility = View.GONE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.Stop_scanning)
            } else {
                if (nfcAdapter == null) {
                    utility.showCustomToastDialog(requireActivity(), getString(R.string.emv_no_nfc_found), getString(R.string.lbl_Error), false)
                    customNFCDialog.dismiss()
                } else {
                    customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                    customNFCDialog.show()
                    customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                    customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                    customNFCDialog.binding?.disableBtn?.text = getText(R.string.Stop_scanning)
                }
            }

            // The flag is set before the settings screen opens, so onResume knows to check NFC
            // again when the user returns.
            customNFCDialog.binding?.enableBtn?.setOnClickListener {
                onEnableNFC = true
                // The settings action is decoded at runtime
                val action = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0') + 209,
                    (3815 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    29 - TextUtils.indexOf("", "", 0, 0),
                    action
                )
                startActivity(Intent((action[0] as String).intern()))
            }
            // The stop button switches both NFC modes off on the host and closes the dialog, but
            // leaves the timer running.
            customNFCDialog.binding?.disableBtn?.setOnClickListener {
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity?)!!.setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity?)!!.setOnNewIntentNFC(false)
                }
                customNFCDialog.dismiss()
            }
            // Instructions replace the loading dialog; their scan button calls
            // checkNFCAvailability again to reopen it.
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener {
                customNFCDialog.dismiss()
                showNFCInstructionsDialog()
            }

            // Back or cancel enables the button, hides progress and stops the timer. The `!!`
            // reads assume the view still exists, so a cancel after onDestroyView throws.
            customNFCDialog.setOnCancelListener {
                mConfirmRequestPinBtn!!.isEnabled = true
                mProgressBarLnr!!.visibility = View.GONE
                timerNFC.cancel()
                customNFCDialog.dismiss()
            }
        } catch (exception: Exception) {
            // Ignore error
        }

    }

    /**
     * Shows a new instruction dialog over the NFC flow and hides the loading dialog's "or" text.
     * The scan button runs checkNFCAvailability and dismisses. The manual button turns online NFC
     * off and sets onNewIntent NFC by counter parity. Cancelling turns both modes off.
     * customNFCDialog must already exist.
     */
    private fun showNFCInstructionsDialog() {
        var requireatcivity = requireActivity()
        customNFCInstructionDialog = CustomNFCInstructionDialog(requireatcivity)
        customNFCInstructionDialog.setCanceledOnTouchOutside(false)
        customNFCInstructionDialog.show()
        if (!::customNFCDialog.isInitialized) {
            readCounter = (resultCounter + 119) % 128
        }
        customNFCDialog.binding?.orText?.visibility = View.GONE
        if (!::customNFCInstructionDialog.isInitialized) {
            readCounter = (resultCounter + 31) % 128
        }
        val instructionsBinding = customNFCInstructionDialog.binding
        if (instructionsBinding != null) {
            resultCounter = (readCounter + 3) % 128
        }
        // The manual button's text is set only when the instruction binding is not null.
        instructionsBinding?.manualBtn?.text = getText(R.string.manuallyScanOption)
        // Runs the NFC check again, which reopens the loading dialog, and closes the instructions
        // on the even branch.
        customNFCInstructionDialog.binding?.scanBtn?.setOnClickListener {
            val wrapperStep = readCounter + 89
            resultCounter = wrapperStep % 128
            val step = readCounter + 1
            resultCounter = step % 128
            if (step % 2 == 0) {
                checkNFCAvailability()
                customNFCInstructionDialog.dismiss()
            } else {
                checkNFCAvailability()
                throw NullPointerException()
            }
            if (wrapperStep % 2 != 0) {
                // Integer division by zero: this branch always throws ArithmeticException
                val trap = 3 / 0
            }
        }
        if (!::customNFCInstructionDialog.isInitialized) {
            val step = readCounter + 17
            resultCounter = step % 128
            if (step % 2 != 0) {
                // Integer division by zero: this branch always throws ArithmeticException
                val trap = 68 / 0
            }
        }
        // Always turns online NFC off. setOnNewIntentNFC gets true on the even branch of
        // resultCounter + 91 and false otherwise, for example 37 + 91 = 128 gives true.
        customNFCInstructionDialog.binding?.manualBtn?.setOnClickListener {
            val wrapperStep = resultCounter + 81
            readCounter = wrapperStep % 128
            val step = resultCounter + 91
            readCounter = step % 128
            if (activity is MCIHomeActivity) {
                val branchStep = resultCounter + 91
                readCounter = branchStep % 128
                if (branchStep % 2 == 0) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity).setOnNewIntentNFC(true)
                } else {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
            }

            customNFCInstructionDialog.dismiss()
            if (wrapperStep % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Cancelling the instructions switches both NFC modes off on an MCIHomeActivity host and
        // dismisses the dialog; readCounter and resultCounter are advanced modulo 128 along the
        // way.
        customNFCInstructionDialog.setOnCancelListener { dialog ->
            resultCounter = (readCounter + 45) % 128
            val step = resultCounter + 105
            readCounter = step % 128
            val isHomeActivity = activity is MCIHomeActivity
            if (step % 2 == 0) {
                // Integer division by zero: this branch always throws ArithmeticException
                val trap = 34 / 0
            }
            if (isHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                (activity as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            if (!::customNFCInstructionDialog.isInitialized) {
                resultCounter = (readCounter + 61) % 128
            }
            customNFCInstructionDialog.dismiss()
            resultCounter = (readCounter + 83) % 128
        }
    }

    /**
     * Checks the user's data before posting. civilNo must be at least 12 characters, pass
     * Check_CivilID and equal a stored user name, and serialNumber must equal a stored key. Then
     * it posts myIdentitySigningData on the library path, or km.SD output on the KM path. Each
     * failed check hides loading and shows a message dialog.
     */
    internal fun validUserData() {
        val entryCounter = flowState + 53
        flowCounter = entryCounter % 128
        showLoading()
        val os = arrayOfNulls<Any>(1)
        decodeString(
            TypedValue.complexToFloat(0).compareTo(0.0f) + 146,
            (4665 - (android.os.Process.myPid() shr 22)).toChar(),
            7 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            os
        )
        var UserName = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        val os1 = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetAfter("", 0) + 287,
            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 37396).toChar(),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 9,
            os1
        )
        var CipherKey = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
        val os2 = arrayOfNulls<Any>(1)
        decodeString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 297,
            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
            15 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            os2
        )
        var strSecurityAnswer = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())


        // Only when civilNo and serialNumber are both empty does this dialog show; an empty
        // civilNo with a serial number falls through to the final dialog.
        if (civilNo.isNullOrEmpty()) {
            if (serialNumber.isNullOrEmpty()) {
                hideLoading()
                utility.showCustomToastDialog(
                    requireActivity(),
                    getString(2131951811),
                    getString(2131951824),
                    false
                )
                return
            }
        } else {
            flowState = (flowCounter + 67) % 128
        }

        val civilNo1: CharSequence? = civilNo
        if (civilNo1 != null) {
            val lengthCounter = flowState + 7
            flowCounter = lengthCounter % 128
            if (lengthCounter % 2 != 0) {
                civilNo1.length
                throw NullPointerException()
            }
            // On the odd branch the minimum length is 12, so for example an 11-character number is
            // rejected before Check_CivilID reads its indexes.
            if (civilNo1.length != 0) {
                val minLengthCounter = flowCounter + 55
                flowState = minLengthCounter % 128
                val tooShort = if (minLengthCounter % 2 == 0) {
                    civilNo!!.length < 123
                } else {
                    civilNo!!.length < 12
                }
                // Check_CivilID runs only when the length check passes, and the user name
                // comparison is case-sensitive.
                if (!tooShort && Check_CivilID(civilNo!!) && civilNo.equals(UserName, false)) {
                    val serialNumber = this.serialNumber
                    if (serialNumber != null) {
                        if (serialNumber.isEmpty()) {
                            flowCounter = (flowState + 73) % 128
                        } else if (this.serialNumber.equals(CipherKey, false)) {
                            val submitCounter = flowCounter + 71
                            flowState = submitCounter % 128
                            if (submitCounter % 2 == 0) {
                                throw NullPointerException()
                            }
                            mConfirmRequestPinBtn?.isEnabled = false
                            val mProgressBarLnr = this.mProgressBarLnr
                            if (mProgressBarLnr != null) {
                                flowCounter = (flowState + 109) % 128
                                mProgressBarLnr.visibility = View.VISIBLE
                            }
                            // Same split as onClick. Online registration, or a level that does not
                            // match, goes to the KM path. Otherwise the previously signed
                            // myIdentitySigningData is posted, and it must already be set by
                            // signingSuccess(String).
                            if (!IS_ONLINE_REGISTRATION!!) {
                                val levelCounter = flowCounter + 65
                                flowState = levelCounter % 128
                                val os3 = arrayOfNulls<Any>(1)
                                if (levelCounter % 2 == 0) {
                                    decodeString(
                                        11773 shl Color.red(0),
                                        (24095 shl (ViewConfiguration.getEdgeSlop() shr 10)).toChar(),
                                        2 ushr (ViewConfiguration.getScrollBarFadeDuration() * 31),
                                        os3
                                    )
                                } else {
                                    decodeString(
                                        Color.red(0) + 311,
                                        (8424 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                        2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        os3
                                    )
                                }
                                if (VERIFICATION_LEVEL == (os3[0] as String).intern()) {
                                    val os4 = arrayOfNulls<Any>(1)
                                    decodeString(
                                        312 - ImageFormat.getBitsPerPixel(0),
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 27020).toChar(),
                                        TextUtils.getTrimmedLength("") + 9,
                                        os4
                                    )
                                    val os5 = arrayOfNulls<Any>(1)
                                    decodeString(
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 322,
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 9702).toChar(),
                                        TextUtils.getCapsMode("", 0, 0) + 1,
                                        os5
                                    )
                                    val defaultValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        (os4[0] as String).intern(),
                                        (os5[0] as String).intern()
                                    )
                                    val os6 = arrayOfNulls<Any>(1)
                                    decodeString(
                                        323 - View.combineMeasuredStates(0, 0),
                                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        -MotionEvent.axisFromString(""),
                                        os6
                                    )
                                    authenticateRequestSignPost(
                                        defaultValue,
                                        myIdentitySigningData,
                                        (os6[0] as String).intern(),
                                        webServiceUtil,
                                        this
                                    )
                                    return
                                }
                            }
                            val km = KM(requireActivity())
                            val pinText = mEnterPinTxt?.text
                            val pin = pinText!!.toString()
                            val os3 = arrayOfNulls<Any>(1)
                            decodeString(
                                324 - TypedValue.complexToFloat(0).compareTo(0.0f),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                24 - KeyEvent.keyCodeFromString(""),
                                os3
                            )
                            val pinKey = PaciSharedPreferences.getStringEncryptedSharedPreferences((os3[0] as String).intern())
                            // Despite its name, macAddress holds km.SD's result for the entered
                            // PIN and a stored value, and is sent as signed data.
                            val macAddress = km.SD(pin, pinKey!!)
                            if (utility.isNetworkAvailable) {
                                flowState = (flowCounter + 105) % 128
                                val os4 = arrayOfNulls<Any>(1)
                                decodeString(
                                    313 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (27020 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 9,
                                    os4
                                )
                                val os5 = arrayOfNulls<Any>(1)
                                decodeString(
                                    TypedValue.complexToFloat(0).compareTo(0.0f) + 322,
                                    (9703 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                                    -TextUtils.lastIndexOf("", '0'),
                                    os5
                                )
                                val defaultValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    (os4[0] as String).intern(),
                                    (os5[0] as String).intern()
                                )
                                val os6 = arrayOfNulls<Any>(1)
                                decodeString(
                                    323 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    -TextUtils.indexOf("", '0'),
                                    os6
                                )
                                authenticateRequestSignPost(
                                    defaultValue,
                                    macAddress!!,
                                    (os6[0] as String).intern(),
                                    webServiceUtil,
                                    this
                                )
                                return
                            }
                            // Without network only a toast is shown; the button stays disabled and
                            // the progress bar stays visible.
                            Toast.makeText(
                                activity,
                                activity?.resources?.getString(2131952378),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    // Reached when the serial number is empty or does not match the stored key.
                    hideLoading()
                    utility.showCustomToastDialog(
                        requireActivity(),
                        getString(2131951627),
                        getString(2131951824),
                        false
                    )
                    return
                }
            }
        }
        // Reached when civilNo is empty, too short, fails the checksum or differs from the stored
        // user name.
        hideLoading()
        utility.showCustomToastDialog(
            requireActivity(),
            getString(2131952454),
            getString(2131951824),
            false
        )
    }

    /**
     * Each of the first eleven digits is multiplied by its weight: 2,1,6,3,7,9,10,5,8,4,2. The
     * expected last digit is 11 minus the sum mod 11. Example: 12345678901x gives
     * 2+2+18+12+35+54+70+40+72+0+2 = 307, and 307 mod 11 = 10, so x must be 1. A remainder of 0 or
     * 1 gives 11 or 10, which no single last digit matches, so those inputs return false.
     */
    fun Check_CivilID(strID: String): Boolean {
        // The last digit is a checksum over the first eleven digits
        val iPartNo: Int = Integer.parseInt(strID[0].toString())
        val iMonthNo: Int = Integer.parseInt(strID[1].toString())
        val iMonthNo2: Int = Integer.parseInt(strID[2].toString())
        val iDayNo: Int = Integer.parseInt(strID[3].toString())
        val iDayNo2: Int = Integer.parseInt(strID[4].toString())
        val iYearNo: Int = Integer.parseInt(strID[5].toString())
        val iYeanNo2: Int = Integer.parseInt(strID[6].toString())
        val iSerialNo: Int = Integer.parseInt(strID[7].toString())
        val iSerialNo2: Int = Integer.parseInt(strID[8].toString())
        val iSerialNo3: Int = Integer.parseInt(strID[9].toString())
        val iVCode: Int = Integer.parseInt(strID[10].toString())
        // Compares the string's final character, so only for a 12-character input is it the
        // twelfth digit; non-digit characters make parseInt or toInt throw NumberFormatException.
        val lastNo: String = strID.substring(strID.length - 1) // last number

        val S1 = iPartNo * 2
        val S2 = iMonthNo * 1
        val S3 = iMonthNo2 * 6
        val S4 = iDayNo * 3
        val S5 = iDayNo2 * 7
        val S6 = iYearNo * 9
        val S7 = iYeanNo2 * 10
        val S8 = iSerialNo * 5
        val S9 = iSerialNo2 * 8
        val S10 = iSerialNo3 * 4
        val S11 = iVCode * 2
        val sumNum = S1 + S2 + S3 + S4 + S5 + S6 + S7 + S8 + S9 + S10 + S11
        val calculatedNum = 11 - sumNum % 11
        val isValid: Boolean
        if (calculatedNum == lastNo.toInt()) {
            flowCounter = (flowState + 85) % 128
            isValid = true
        } else {
            isValid = false
        }
        flowState = (flowCounter + 65) % 128
        return isValid
    }

    /**
     * Turns onNewIntent NFC off on an MCIHomeActivity host and cancels the NFC timer before
     * super.onPause, so no timeout fires while the fragment is paused.
     */
    override fun onPause() {
        val pauseCounter = flowCounter + 19
        flowState = pauseCounter % 128
        if (pauseCounter % 2 == 0) {
            activity is MCIHomeActivity
            throw NullPointerException()
        }
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        timerNFC.cancel()
        super.onPause()
        flowCounter = (flowState + 1) % 128
    }

    /**
     * Shows progress, reads a stored value under a decoded key and passes it to
     * authenticateRequestSign, which starts another signing run. The `!!` throws if the preference
     * is missing.
     */
    override fun signingSuccess(response: MyIdSignDataResponse) {
        val signCounter = flowCounter + 25
        flowState = signCounter % 128
        val mProgressBarLnr = this.mProgressBarLnr
        if (signCounter % 2 == 0) {
            67 / 0
        }
        if (mProgressBarLnr != null) {
            flowState = (flowCounter + 91) % 128
            mProgressBarLnr.visibility = View.VISIBLE
        }
        val os = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0) + 324,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            23 - TextUtils.lastIndexOf("", '0'),
            os
        )
        val macAddress =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        authenticateRequestSign(macAddress!!)
        flowCounter = (flowState + 59) % 128
    }
}
