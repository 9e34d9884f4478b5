/*
 * Shows the card holder's stored personal details on the home screen, lets either COVID card open
 * a CustomCovidDialog, and handles the replies of the renew, ID share, notification count and
 * vaccine data services. Every preference key and response header name, and most comparison values
 * and share fields, come from the companion's decodeChars at run time. It writes its String into
 * the first slot of a one-element array, which the caller then casts and interns. Requests go out
 * through webServiceUtil with this fragment as the ResponseListener, and the replies come back to
 * onSuccessResults or onFailureResults, which branch on WebServiceTypes. binding must be set by
 * onCreateView before onViewCreated or any callback uses it. An xtndat reply or failure leads on
 * to checkRenewData unless Vaccine_Data_Auto_Refresh_Call is set, and an idshr reply stores two
 * strings and then calls shareCivilIDImage.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialog
import kw.gov.paci.PACIMobileID.databinding.AddHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import support.DecodeState
import support.MethodCache
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.Base64
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import android.content.Intent
import android.net.Uri
import java.io.File
import helpers.UriHelper
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import retrofit2.Response
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.nio.ByteBuffer

// Home fragment with the personal details. This part handles the COVID cards:
// disabling a card while its dialog is open and enabling it again afterwards.
// Counters updated along the sharing flow
private var flowCounter = 1
/**
 * File-level counter; the companion object also declares a private var with this name, and several
 * methods below step flowState modulo 128 and branch on its parity.
 */
private var flowState = 0
/**
 * The fragment is its own click listener and its own web service listener, because
 * getNotificationsList and checkRenewData pass this to callWebserviceApi, so their replies come
 * back to onSuccessResults and onFailureResults.
 */
class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    /**
     * Exposed to Java as a plain field; it stays null until onCreateView inflates the layout, and
     * every view access below goes through ?. so a call made before inflation does nothing.
     */
    @JvmField
    var binding: AddHomeBodyFragmentBinding? = null

    /**
     * Set in onAttach only when the host context implements AddHomeInteractionListener; the renew
     * reply checks it for null before asking it to open the renewal request screen.
     */
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    /**
     * Chooses what follows an xtndat result or failure: when true, it is reset to false and only
     * setCovidView runs; when false, checkRenewData is started.
     */
    private var Vaccine_Data_Auto_Refresh_Call = false

    /**
     * Starts as the class's simple name and is replaced by the init block below, which runs after
     * this initializer because Kotlin runs initializers and init blocks in declaration order.
     */
    private var mTAG: String = this@MCIPersonalDetails::class.java.simpleName

    /**
     * Produces the log tag used by PaciLog.e in this fragment; the offset, key and length passed
     * to decodeChars are built from platform calls at run time.
     */
    init {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            MotionEvent.axisFromString("") + 1,
            (46044 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18,
            decoded
        )
        // decodeChars returns its result through the array, so the first slot is cast to String;
        // intern() returns the pooled instance for that text.
        mTAG = (decoded[0] as String).intern()
    }

    /**
     * Holds the text decoder and its tables, the COVID card click helpers used as extension
     * functions on the fragment and its binding, and the flowState and flowSeed counters.
     */
    companion object {
        // Character table and key read by decodeChars, filled by initDecodeTable()
        private lateinit var textTable: CharArray

        /**
         * Passed as the third value to the reflectively loaded mix method for every character that
         * decodeChars produces.
         */
        private var textKey: Long = 0

        // Inputs of decodeBytes
        private val nameKeyBytes = byteArrayOf()

        private const val nameKeyBase = 109

        /**
         * Runs once, when the companion is first initialized, so initDecodeTable has run before
         * any instance code calls decodeChars.
         */
        init {
            initDecodeTable()
        }

        /*
         * Decodes length chars of the text table starting at offset with the given key,
         * using helper methods loaded through MethodCache, and puts the String into out[0].
         */
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // Each character is built by static methods fetched through MethodCache and called by
            // reflection: one expands the table character to a Long, one mixes it with the
            // position, textKey and key, and one advances the shared DecodeState.
            try {
                // The loop has no increment of its own; it ends only because the advance method,
                // invoked with state as both arguments, raises state.index after each character.
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // Reads the table at offset + index, so the caller's offset and length
                    // together must stay inside textTable or an ArrayIndexOutOfBoundsException is
                    // thrown and rethrown below.
                    val encoded = textTable[offset + index]
                    // The cache is checked by a fixed integer id first, and MethodCache.load is
                    // called only when it returns null; the load arguments are computed from
                    // platform calls at run time.
                    var expandMethod = MethodCache.cached(648081927)
                    if (expandMethod == null) {
                        expandMethod = MethodCache.load(
                            414 - Color.alpha(0),
                            TextUtils.indexOf("", '0', 0, 0) + 18,
                            View.resolveSize(0, 0).toChar(),
                            1102300725, false, decodeBytes(0, 0, 1),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    // A null receiver means a static method; the character's UTF-16 code is passed
                    // as the single Int argument and the result is cast to Long.
                    val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = MethodCache.cached(16836517)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.load(
                            173 - KeyEvent.normalizeMetaState(0),
                            ImageFormat.getBitsPerPixel(0) + 18,
                            (Color.rgb(0, 0, 0) + 16790034).toChar(),
                            1712575383, false, "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // Each position's value depends on the expanded character, its index as a
                    // Long, textKey and the caller's key character, so the same table slice gives
                    // different text for different keys.
                    values[index] =
                        (mixMethod as Method).invoke(null, expanded, index.toLong(), textKey, key.code) as Long
                    // Moves state to the next index
                    var advanceMethod = MethodCache.cached(-277636701)
                    if (advanceMethod == null) {
                        // The if-else chain turns the float into -1, 0 or 1, the same result
                        // compareTo gives, and that number is added to the base value.
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advanceMethod = MethodCache.load(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 264,
                            14 - (android.os.Process.myTid() shr 22),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            -2006930031, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // Second pass: narrows each stored Long to a character; toInt keeps the low 32
                // bits and toChar then keeps the low 16.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advanceMethod = MethodCache.cached(-277636701)
                    if (advanceMethod == null) {
                        // Same -1, 0 or 1 mapping as in the first loop, here applied to the
                        // minimum AudioTrack volume.
                        val minVolume = AudioTrack.getMinVolume()
                        advanceMethod = MethodCache.load(
                            263 - TextUtils.indexOf("", '0', 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 14,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            -2006930031, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The result is handed back through out[0]; every caller passes a fresh
                // one-element array and reads that slot right after the call.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps any exception from the called method in an
                // InvocationTargetException, so rethrowing its cause gives callers the original
                // exception; other throwables are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Makes the first COVID card clickable again once its dialog is dismissed.
        private fun AddHomeBodyFragmentBinding.setCovidCardClickable() {
            // Extension on the binding so the onCovidClicked dismiss listener can re-enable
            // lnrCovid19 with a short lambda; the safe call skips a layout without that card.
            lnrCovid19?.isClickable = true
        }

        // Makes the first COVID card clickable again once its dialog is cancelled.
        private fun AddHomeBodyFragmentBinding.setCovidCardClickableSecond() {
            // Used by the cancel listener in onCovidClicked; it makes the same change as
            // setCovidCardClickable, so cancelling and dismissing both leave lnrCovid19 clickable.
            lnrCovid19?.isClickable = true
        }

        // Blocks further clicks on the card while the COVID dialog is shown.
        private fun MCIPersonalDetails.onCovidCardClicked() {
            // Turning clickability off before showing the dialog stops a second tap from opening
            // another dialog while this one is up.
            binding?.lnrCovid19One?.isClickable = false
            // activity is cast to a non-null Activity, so calling this while the fragment is
            // detached throws before any dialog is built.
            val dialog: Dialog = CustomCovidDialog(activity as Activity, utility, webServiceUtil)
            // requireNonNull throws a NullPointerException if the dialog has no window; otherwise
            // the window background becomes fully transparent.
            Objects.requireNonNull(dialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The listeners are attached right after show(), which still works because a Dialog
            // calls them only when it is later dismissed or cancelled.
            dialog.setOnDismissListener { di -> onCovidDialogDismissed(di) }
            dialog.setOnCancelListener { di -> onCovidDialogCancelled(di) }
        }

        /**
         * The DialogInterface argument is not needed; only the card's clickability is restored,
         * and nothing happens if the binding is already gone.
         */
        private fun MCIPersonalDetails.onCovidDialogDismissed(di: DialogInterface) {
            binding?.lnrCovid19One?.isClickable = true
        }

        /**
         * Restores the same card as onCovidDialogDismissed, so a cancelled dialog leaves
         * lnrCovid19One clickable too.
         */
        private fun MCIPersonalDetails.onCovidDialogCancelled(di: DialogInterface) {
            binding?.lnrCovid19One?.isClickable = true
        }

        // Rolling counters whose parity steers the branches below.
        private var flowState = 0

        /**
         * flowState starts at 0 and flowSeed at 1; both only ever get a positive constant added
         * before % 128, so they stay within 0..127.
         */
        private var flowSeed = 1

        // Lookup table and key used when decoding stored texts
        private var decodeChars: CharArray? = null

        /**
         * Assigned by initDecodeTable together with the decodeChars table.
         */
        private var decodeKey: Long = 0

        /**
         * Read by decodeBytes one byte per output position after the first, so any call whose
         * length is above 1 indexes into it.
         */
        private val byteTable = byteArrayOf()

        /**
         * Exposed as a static method for Java callers; it fills the decodeChars table and
         * decodeKey and is called from the companion init block.
         */
        @JvmStatic
        fun initDecodeTable() {
            // ByteBuffer.asCharBuffer reads big-endian pairs of bytes, so getting 809 chars needs
            // at least 1618 bytes after the ISO-8859-1 encoding; with fewer, get throws a
            // BufferUnderflowException.
            val chars = CharArray(809)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 809)
            decodeChars = chars
            decodeKey = -304638368382148357L
        }

        // Builds a short text from the byte table, starting at the given offsets
        private fun decodeBytes(first: Short, second: Int, third: Short): String {
            // Builds a String of 1 - second * 3 bytes: the first byte is third * 53 + 69, each
            // later byte adds the next table byte to the running value, and the table is read from
            // index 4 - first * 4.
            val table: ByteArray? = byteTable
            // With the calls shown, third is 0 or 1, so the first byte is 69 or 122 cut to a byte.
            var value = third * 53 + 69
            var index = 4 - first * 4
            // For second = 0 the length is 1, so the loop writes a single byte and returns before
            // it touches the table; a negative length would make the ByteArray constructor throw.
            val length = 1 - second * 3
            val out = ByteArray(length)
            var pos: Int
            // When the table is null the start value becomes index + length and the read position
            // moves one step on; with a non-null table only pos is reset.
            if (table == null) {
                val next = index + 1
                pos = 0
                value = index + length
                index = next
            } else {
                pos = 0
            }
            // The write comes before the length test, so each output byte holds the value reached
            // after the previous table byte was added.
            while (true) {
                out[pos] = value.toByte()
                if (++pos == length) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(out, 0).toString()
                }
                // The !! throws only when the table is null and more than one byte is needed,
                // since the first pass returns before reaching this read when length is 1.
                val b = table!![index]
                index++
                value = b + value
            }
        }
    }

    /**
     * Order matters here: setCovidView runs first, then both card listeners are wired, then the
     * stored details are bound, and only then is the notification list requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCovidView()

        binding?.apply {
           // The two cards open the same dialog through different helpers: lnrCovid19 uses
           // onCovidClicked and the binding extensions, while lnrCovid19One uses the companion's
           // onCovidCardClicked.
           lnrCovid19?.setOnClickListener {
               onCovidClicked(this@MCIPersonalDetails, it)
            }
        }

        binding?.apply {
            lnrCovid19One?.setOnClickListener { this@MCIPersonalDetails.onCovidCardClicked() }
        }
        // Fills the detail texts from encrypted preferences; any exception inside it is caught and
        // logged there, so the notification check below still runs.
        getPersonalDetails()
        // A global flag: it is cleared before the request is sent, so the list is fetched once
        // each time the flag is set, while being offline leaves it set so a later view creation
        // tries again.
        if (PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN) {
            if (utility!!.isNetworkAvailable) {
                PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN = false
                // hideLoading runs before the request and no loader is shown for it, so the screen
                // stays usable while the list is fetched.
                hideLoading()
                getNotificationsList()
            } else {
                // activity may be null here; then the resource lookup yields null and Toast shows
                // empty text.
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.you_are_not_connected_to_the_internet_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument;
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = AddHomeBodyFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast cannot fail after the is-check, so the listener is stored as non-null
        // whenever the host implements the interface.
        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context as? AddHomeInteractionListener
        } else {
            // After super.onAttach, requireContext returns the host context, whose toString starts
            // the exception message.
            val contextText = requireContext().toString()
            val decoded = arrayOfNulls<Any>(1)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            decodeChars(
                Gravity.getAbsoluteGravity(0, 0) + 629,
                (elapsedCpuTime.compareTo(0L) + 65480).toChar(),
                44 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                decoded
            )
            // A host that does not implement AddHomeInteractionListener fails here at attach time
            // instead of later, when the renew reply needs the listener.
            throw RuntimeException(contextText + (decoded[0] as String).intern())
        }
    }

    /*
     * This method will perform onclick action
     */
    private fun onCovidClicked(covidDetailsFragment: MCIPersonalDetails, view: View?) {

        // The fragment is passed in explicitly, so every access goes through covidDetailsFragment
        // rather than the implicit this.
        if (covidDetailsFragment.binding?.lnrCovid19 != null) {
            covidDetailsFragment.binding?.lnrCovid19?.isClickable = false
        }

        // Unlike onCovidCardClicked, activity is passed without a cast here, so a null activity
        // reaches the CustomCovidDialog constructor unchanged.
        val res = CustomCovidDialog(
            covidDetailsFragment.activity,
            covidDetailsFragment.utility,
            covidDetailsFragment.webServiceUtil
        )
        // requireNonNull makes a missing dialog window fail with a NullPointerException before
        // show() is reached.
        Objects.requireNonNull(res.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        res.show()
        // Both callbacks re-enable lnrCovid19 through the binding extensions; if the view has been
        // destroyed and binding is null by then, nothing happens.
        res.setOnDismissListener { covidDetailsFragment.binding?.setCovidCardClickable() }
        res.setOnCancelListener { covidDetailsFragment.binding?.setCovidCardClickableSecond() }

    }

    /**
     * Re-enables both cards on every resume, so a card stays usable even when a dialog's dismiss
     * or cancel listener did not run.
     */
    override fun onResume() {
        super.onResume()
        // setCovidView is also called in onViewCreated, so a first show runs it twice, once there
        // and once here.
        setCovidView()
        binding?.lnrCovid19One?.isClickable = true
        binding?.lnrCovid19?.isClickable = true
    }

    /**
     * Reads the stored profile values one by one and binds them; the whole body is inside one try,
     * so the first failure stops the remaining bindings and is only logged.
     */
    private fun getPersonalDetails() {
        try {
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars(25 - TextUtils.lastIndexOf("", '0', 0), View.resolveSize(0, 0).toChar(),
                        6 - TextUtils.indexOf("", '0', 0, 0), it)
                }[0] as String).intern()
            )
            // activity is cast to a nullable MCIHomeActivity; a host of another type throws
            // ClassCastException, which the outer catch logs.
            utility.setNotificationImage(activity as MCIHomeActivity?)
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 147, View.getDefaultSize(0, 0).toChar(),
                        Color.rgb(0, 0, 0) + 16777226, it)
                }[0] as String).intern()
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars(View.MeasureSpec.getSize(0) + 157,
                        (33930 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 10, it)
                }[0] as String).intern()
            )
            // nationality is shown when the language check below fails and also decides the
            // citizen branch and the final when, where null ends the method early.
            val nationality =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(167 - View.MeasureSpec.getSize(0), View.combineMeasuredStates(0, 0).toChar(),
                            14 - AudioTrack.getMaxVolume().compareTo(0.0f), it)
                    }[0] as String).intern()
                )
            // countryName is shown instead of nationality only when the stored language setting
            // matches the compared value.
            val countryName =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(180 - TypedValue.complexToFloat(0).compareTo(0.0f),
                            PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                            13 - View.MeasureSpec.makeMeasureSpec(0, 0), it)
                    }[0] as String).intern()
                )
            // flagImg holds Base64 text for the country flag bitmap; a null or blank value later
            // hides the flag view.
            val flagImg = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars((ViewConfiguration.getTouchSlop() shr 8) + 193,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        AndroidCharacter.getMirror('0').code - 33, it)
                }[0] as String).intern()
            )
            val gender = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars(KeyEvent.getModifierMetaStateMask().toByte() + 209,
                        (39263 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        5 - TextUtils.indexOf("", '0', 0, 0), it)
                }[0] as String).intern()
            )
            val birthDate = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 214,
                        (ExpandableListView.getPackedPositionChild(0L) + 61156).toChar(),
                        AndroidCharacter.getMirror('0').code - 39, it)
                }[0] as String).intern()
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars(223 - KeyEvent.getDeadChar(0, 0), ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 13, it)
                }[0] as String).intern()
            )
            val residencyNo =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(235 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (AndroidCharacter.getMirror('0').code + 52862).toChar(),
                            11 - (ViewConfiguration.getEdgeSlop() shr 16), it)
                    }[0] as String).intern()
                )
            // validateString puts its fallback text in place of a null or blank serial number, so
            // the view never gets an empty string from here.
            binding?.cardSerialNumTxt?.text = validateString(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(34 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            (Drawable.resolveOpacity(0, 0) + 43943).toChar(),
                            TextUtils.indexOf("", '0') + 11, it)
                    }[0] as String).intern()
                )
            )
            binding?.documentNumTxt?.text = validateString(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars((ViewConfiguration.getScrollBarSize() shr 8) + 43,
                            (59436 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 14, it)
                    }[0] as String).intern()
                )
            )
            // The setting is read with a default, so an unset value is compared as that default; a
            // match selects the country name text and the ic_arabic_arrow_show drawable on both
            // COVID arrows.
            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(246 - ExpandableListView.getPackedPositionType(0L),
                            (63010 - MotionEvent.axisFromString("")).toChar(),
                            TextUtils.lastIndexOf("", '0') + 16, it)
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(261 - KeyEvent.getDeadChar(0, 0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 8381).toChar(),
                            Color.red(0) + 2, it)
                    }[0] as String).intern()
                ) == (arrayOfNulls<Any>(1).also {
                    decodeChars(261 - Color.argb(0, 0, 0, 0),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8381).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 2, it)
                }[0] as String).intern()
            ) {
                binding?.countryNameTxt?.text = countryName
                binding?.lnrCovid19Arrow?.setImageResource(R.drawable.ic_arabic_arrow_show)
                binding?.lnrCovid19OneArrow?.setImageResource(R.drawable.ic_arabic_arrow_show)
            } else {
                binding?.countryNameTxt?.text = nationality
                binding?.lnrCovid19Arrow?.setImageResource(R.drawable.ic_arrow_show)
                binding?.lnrCovid19OneArrow?.setImageResource(R.drawable.ic_arrow_show)
            }
            // Three-way choice: a match gives the male string, an empty string gives a text from
            // decodeChars, and anything else, null included, gives the female string.
            if (gender == (arrayOfNulls<Any>(1).also {
                    decodeChars(View.combineMeasuredStates(0, 0) + 263, (android.os.Process.myTid() shr 22).toChar(),
                        -android.os.Process.getGidForName(""), it)
                }[0] as String).intern()
            ) {
                binding?.gender?.setText(R.string.male)
            } else if (gender == "") {
                binding?.gender?.text = (arrayOfNulls<Any>(1).also {
                    decodeChars(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 263,
                        (52431 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        android.os.Process.getElapsedCpuTime().compareTo(0L), it)
                }[0] as String).intern()
            } else {
                binding?.gender?.setText(R.string.female)
            }

            // The !! throws when no birth date is stored; the outer catch then logs it and the
            // expiry, flag and reference fields are not bound.
            val birthDateParts = utility.splitDateFormat(birthDate!!)
            // Which key supplies the expiry date depends on whether a first lookup returns
            // non-null; the value read in each branch comes from its own key.
            val expiryDate = if (PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(TextUtils.indexOf("", '0') + 266, Gravity.getAbsoluteGravity(0, 0).toChar(),
                            14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), it)
                    }[0] as String).intern()
                ) != null
            ) {
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars(264 - MotionEvent.axisFromString(""),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 14, it)
                    }[0] as String).intern()
                )
            } else {
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 279,
                            (TypedValue.complexToFloat(0).compareTo(0.0f) + 36968).toChar(),
                            TextUtils.indexOf("", "") + 17, it)
                    }[0] as String).intern()
                )
            }
            // A null expiry value throws here, after the birth date was split but before either
            // date is shown.
            val expiryDateParts = utility.splitDateFormat(expiryDate!!)
            // The split parts are printed in reverse order with slashes, so parts a, b, c appear
            // as c/b/a.
            binding?.dobTxt?.text = "${birthDateParts[2]}/${birthDateParts[1]}/${birthDateParts[0]}"
            binding?.expTxt?.text = "${expiryDateParts[2]}/${expiryDateParts[1]}/${expiryDateParts[0]}"
            // The stored Int may be absent; the null check below keeps a missing value from
            // changing the text colour.
            val forgotCount = PaciSharedPreferences.getIntEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars(AudioTrack.getMinVolume().compareTo(0.0f) + 296,
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 59847).toChar(),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 14, it)
                }[0] as String).intern()
            )
            // Only an exact stored value of 5 turns the expiry text red; other values leave its
            // colour as it is.
            if (forgotCount != null && forgotCount.toInt() == 5) {
                binding?.expTxt?.setTextColor(requireContext().getColor(R.color.red))
            }
            // Kept in its own try so an undecodable image only prints a stack trace; BitmapFactory
            // returns null for bytes it cannot read, which clears the image view.
            try {
                val imageBytes = Base64.decode(flagImg, Base64.DEFAULT)
                val decodeBase64Image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                binding?.countryFlagImgvew?.setImageBitmap(decodeBase64Image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the decode attempt, so a null, empty or matching flag value ends with the
            // image view GONE even if a bitmap was set.
            if (flagImg.isNullOrEmpty() || flagImg == (arrayOfNulls<Any>(1).also {
                    decodeChars((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 309,
                        View.getDefaultSize(0, 0).toChar(), 3 - ImageFormat.getBitsPerPixel(0), it)
                }[0] as String).intern()
            ) {
                binding?.countryFlagImgvew?.visibility = View.GONE
            }
            val residencyType = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeChars(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 313,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        9 - TypedValue.complexToFloat(0).compareTo(0.0f), it)
                }[0] as String).intern()
            )
            // Only when both citizen checks fail is the passport reference row shown beside the
            // MOI row; otherwise the passport row is hidden and the MOI number stands alone.
            if (!utility.isCitizen(nationality) && !utility.isCitizenResidencyType(residencyType)) {
                binding?.moiTextDisplay?.visibility = View.VISIBLE
                // Read only in this branch, so the passport reference key is not looked up for
                // citizens.
                val passportRefNo =
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        (arrayOfNulls<Any>(1).also {
                            decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 322,
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14, it)
                        }[0] as String).intern()
                    )
                binding?.passportRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.passportRefNoTxt?.text = passportRefNo
                binding?.moiTextDisplay?.setText(R.string.passport_ref_no)
                binding?.moiRefNoTxt?.text = residencyNo
                binding?.textExpiryDate?.setText(2131952090)

                // Applies the stored direction setting, or the counter rule in setLTRRTL, to the
                // passport number text.
                setLTRRTL(binding?.passportRefNoTxt)
            } else {
                binding?.passportRefOnlyKwtLl?.visibility = View.GONE
                binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.moiTextDisplay?.visibility = View.GONE
                binding?.textExpiryDate?.setText(R.string.moi_ref_no)
                binding?.moiRefNoTxt?.visibility = View.VISIBLE
                binding?.moiRefNoTxt?.text = residencyNo
            }
            // The views are already filled by this point, so a null nationality only skips the
            // extra MOI section below.
            if (nationality == null) {
                return
            }
            // Only the listed nationalities go on to show the MOI reference section
            when (nationality) {
                (arrayOfNulls<Any>(1).also {
                    decodeChars(395 - TextUtils.lastIndexOf("", '0', 0, 0), View.resolveSizeAndState(0, 0, 0).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(393 - (android.os.Process.myPid() shr 22),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(390 - View.getDefaultSize(0, 0),
                        (SystemClock.uptimeMillis().compareTo(0L) + 24373).toChar(),
                        3 - Drawable.resolveOpacity(0, 0), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 386,
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14055).toChar(),
                        TextUtils.getTrimmedLength("") + 3, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(View.MeasureSpec.getMode(0) + 384, Color.alpha(0).toChar(),
                        3 - View.combineMeasuredStates(0, 0), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(Color.rgb(0, 0, 0) + 16777596,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        4 - TextUtils.getOffsetBefore("", 0), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(375 - (android.os.Process.myPid() shr 22), TextUtils.getOffsetBefore("", 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 5, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(TextUtils.getOffsetBefore("", 0) + 363,
                        (635 - TextUtils.indexOf("", "", 0)).toChar(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 12, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(Drawable.resolveOpacity(0, 0) + 356,
                        (40825 - TextUtils.indexOf("", '0')).toChar(),
                        8 - ViewConfiguration.getScrollFriction().compareTo(0.0f), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeChars(TextUtils.getOffsetBefore("", 0) + 336, Gravity.getAbsoluteGravity(0, 0).toChar(),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 19, it)
                }[0] as String).intern() -> {
                    binding?.textExpiryDate?.setText(R.string.moi_ref_no)
                    binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                }
                else -> return
            }
            // Reached only after a match in the when above; it sets the label text and repeats the
            // residency number binding done in both citizen branches.
            binding?.moiTextDisplay?.setText(R.string.passport_ref_no)
            binding?.moiRefNoTxt?.text = residencyNo

        } catch (e: Exception) {
            // The message is a text from decodeChars joined with the value of printStackTrace(),
            // which writes the trace to standard error while the string is built.
            PaciLog.e(
                mTAG,
                (arrayOfNulls<Any>(1).also {
                    decodeChars(KeyEvent.normalizeMetaState(0) + 399,
                        (View.combineMeasuredStates(0, 0) + 4065).toChar(),
                        31 - (ViewConfiguration.getWindowTouchSlop() shr 8), it)
                }[0] as String).intern() + e.printStackTrace()
            )
        }
    }

    /**
     * Chooses the text direction of the given view: when the stored setting matches the compared
     * value the view is set to RTL, otherwise the parity of a counter step picks RTL or LTR.
     */
    private fun setLTRRTL(textView: CustomTextView?) {
        // For example, flowSeed 1 gives flowState 62.
        flowState = (flowSeed + 61) % 128

        // Preference keys and values are decoded at run time.
        val prefKey = arrayOfNulls<Any>(1)
        decodeChars(246 - (ViewConfiguration.getTapTimeout() shr 16), ((ViewConfiguration.getEdgeSlop() shr 16) + 63011).toChar(), 63 - AndroidCharacter.getMirror('0').code, prefKey)
        val prefDefault = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 261, (8381 - TextUtils.indexOf("", "", 0)).toChar(), 2 - Color.argb(0, 0, 0, 0), prefDefault)
        // The second argument is the value returned when the setting is unset, so a fresh install
        // is compared as that default.
        val directionSetting = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((prefKey[0] as String).intern(), (prefDefault[0] as String).intern())
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val rtlValue = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getScrollDefaultDelay() shr 16) + 261, (8381 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(), Gravity.getAbsoluteGravity(0, 0) + 2, rtlValue)

        // Matching branch: the step is flowSeed + 25 and flowState keeps it modulo 128; an odd
        // step throws a NullPointerException before the view changes.
        if (directionSetting == (rtlValue[0] as String).intern()) {
            val step = flowSeed + 25
            flowState = step % 128
            // An odd step throws before textView is touched; with flowSeed 1 the step is 26, so
            // this path sets RTL.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // textView is nullable, so a null view in the matching branch is simply left alone.
            textView?.textDirection = View.TEXT_DIRECTION_RTL
        } else if (textView != null) {
            // Example: flowSeed 1 makes flowState 62, the step is 179, which is odd, so the view
            // gets LTR and flowSeed becomes 51.
            val step = flowState + 117
            flowSeed = step % 128
            if (step % 2 == 0) {
                textView.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                textView.textDirection = View.TEXT_DIRECTION_LTR
            }
        }
    }

    /**
     * Steps the counters on the way out: flowState becomes (flowSeed + 53) % 128 and the later
     * step adds 119 to it.
     */
    override fun onDestroy() {
        flowState = (flowSeed + 53) % 128

        // System.gc() only asks the runtime for a collection; it runs before super.onDestroy.
        System.gc()
        super.onDestroy()
        // Example: with flowSeed 1, flowState is 54 and the step is 173, which is odd, so no
        // exception is thrown and flowSeed becomes 45.
        val step = flowState + 119
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The step is flowSeed + 29; an odd step throws a NullPointerException. Example: flowSeed 1
     * gives 30, which is even, so flowState becomes 30 and the method returns normally.
     */
    override fun onClick(v: View) {
        val step = flowSeed + 29
        flowState = step % 128
        if (step % 2 != 0) {
            when (v.id) {

            }
            throw NullPointerException()
        }
        when (v.id) {

        }
    }

    /**
     * Builds a notification list request from four stored values and the device details, signs it
     * with RqTag.GRHV and sends it as WebServiceTypes.notification.
     */
    private fun getNotificationsList() {
        val tokenKey = arrayOfNulls<Any>(1)
        decodeChars(57 - (android.os.Process.myTid() shr 22), (TextUtils.getTrimmedLength("") + 62433).toChar(), 22 - (ViewConfiguration.getJumpTapTimeout() shr 16), tokenKey)
        val apiToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
        val mobileNoKey = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.lastIndexOf("", '0', 0) + 19, (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), 8 - View.resolveSizeAndState(0, 0, 0), mobileNoKey)
        val mobileNo = PaciSharedPreferences.getStringEncryptedSharedPreferences((mobileNoKey[0] as String).intern())
        val localeKey = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionGroup(0L) + 26, View.combineMeasuredStates(0, 0).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 6, localeKey)
        val locale = PaciSharedPreferences.getStringEncryptedSharedPreferences((localeKey[0] as String).intern())
        val branchIDKey = arrayOfNulls<Any>(1)
        decodeChars(ImageFormat.getBitsPerPixel(0) + 85, (27924 - TextUtils.getCapsMode("", 0, 0)).toChar(), View.resolveSize(0, 0) + 20, branchIDKey)
        val branchID = PaciSharedPreferences.getStringEncryptedSharedPreferences((branchIDKey[0] as String).intern())
        // Identity and data both carry the locale and mobile number; only the data part also
        // carries branchID.
        val deviceDetails = utility.deviceDetails
        val notificationsIdentity = NotificationListIdentity(locale, mobileNo)
        val notificationsData = NotificationListData(locale, mobileNo, branchID)
        val rqbody = NotificationListModel(notificationsIdentity, notificationsData, deviceDetails)
       
        try {
            // The two !! operators are inside the try, so a missing notification id or device time
            // is logged and the request is not sent.
            val requestHash = RqTag.GRHV(rqbody, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val serviceName = arrayOfNulls<Any>(1)
            decodeChars(TextUtils.lastIndexOf("", '0', 0) + 105, (23127 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, serviceName)
            // The reply comes back to onSuccessResults or onFailureResults with
            // WebServiceTypes.notification; onSuccessResults has no branch of its own for that
            // type.
            webServiceUtil.callWebserviceApi(
                apiToken,
                rqbody, WebServiceTypes.notification,
                (serviceName[0] as String).intern(),
                this, requestHash
            )
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeChars(116 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollBarSize() shr 8).toChar(), 31 - (android.os.Process.myTid() shr 22), message)
            // The return skips the counter update below, so flowState changes only after a request
            // is handed over.
            PaciLog.e(mTAG, "${(message[0] as String).intern()}${e.printStackTrace()}")
            return
        }
        // Example: with flowSeed 1, flowState becomes 36.
        flowState = (flowSeed + 35) % 128
    }

    /**
     * Sends the renew request; the loader shown first is hidden by hideLoading at the start of
     * both result callbacks.
     */
    private fun checkRenewData() {
        // showLoading comes before any preference read, so an exception thrown further down leaves
        // the loader visible.
        showLoading()

        val minVolume = AudioTrack.getMinVolume()
        val mobileNoKey = arrayOfNulls<Any>(1)
        decodeChars(Color.green(0) + 18, (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(), 8 - Color.argb(0, 0, 0, 0), mobileNoKey)
        val mobileNo = PaciSharedPreferences.getStringEncryptedSharedPreferences((mobileNoKey[0] as String).intern())
       
        val cardIdKey = arrayOfNulls<Any>(1)
        decodeChars(74 - AndroidCharacter.getMirror('0').code, (TextUtils.indexOf("", '0', 0) + 1).toChar(), 7 - (ViewConfiguration.getEdgeSlop() shr 16), cardIdKey)
        val cardId = PaciSharedPreferences.getStringEncryptedSharedPreferences((cardIdKey[0] as String).intern())
        val length = PointF.length(0f, 0f)
        val thirdKey = arrayOfNulls<Any>(1)
        decodeChars(33 - (if (length > 0f) 1 else if (length == 0f) 0 else -1), (-16733273 - Color.rgb(0, 0, 0)).toChar(), 10 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), thirdKey)
        // The two lookups at this line and the next are made and their results are not kept.
        PaciSharedPreferences.getStringEncryptedSharedPreferences((thirdKey[0] as String).intern())
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fourthKey = arrayOfNulls<Any>(1)
        decodeChars(MotionEvent.axisFromString("") + 44, ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 59434).toChar(), 14 - Drawable.resolveOpacity(0, 0), fourthKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((fourthKey[0] as String).intern())
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val tokenKey = arrayOfNulls<Any>(1)
        decodeChars(58 - (if (scrollFriction1 > 0f) 1 else if (scrollFriction1 == 0f) 0 else -1), (62433 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), Color.argb(0, 0, 0, 0) + 22, tokenKey)
        val apiToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
        val deviceDetails = utility.deviceDetails
        // The card id and mobile number are read with keys from decodeChars and placed in both the
        // identity and the data part of the request.
        val cardRenewIdentity = CheckForRenewIdentity(cardId, mobileNo)
        val cardRenewData = CheckForRenewData(cardId, mobileNo)
        val rqbody = CheckForRenewModel(cardRenewIdentity, cardRenewData, deviceDetails)
        
        // Unlike getNotificationsList, the hash is computed outside a try, so a null notification
        // id or device time throws out of this method to its caller.
        val requestHash = RqTag.GRHV(rqbody, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        val serviceName = arrayOfNulls<Any>(1)
        decodeChars(78 - TextUtils.lastIndexOf("", '0', 0, 0), ExpandableListView.getPackedPositionType(0L).toChar(), 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), serviceName)
        // The reply lands in the renew branch of onSuccessResults or of onFailureResults.
        webServiceUtil.callWebserviceApi(
            apiToken,
            rqbody, WebServiceTypes.renew,
            (serviceName[0] as String).intern(),
            this, requestHash
        )
        // Runs after the request is handed over: an even flowState + 45 throws a
        // NullPointerException. Example: flowState 62 gives 107, which is odd, so flowSeed becomes
        // 107.
        val step = flowState + 45
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Share Civil ID images
     * Check available images and share with others
     */
    private fun shareCivilIDImage() {
        val i = 2 % 2
        // Collects up to two content URIs, one for each stored image that is present, and shares
        // them only if at least one was added.
        val civilIdImageList: ArrayList<Uri> = ArrayList(5)
        civilIdImageList.clear()
        val os = arrayOfNulls<Any>(1)
        decodeChars(
            View.resolveSizeAndState(0, 0, 0) + 430,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20,
            os)
        // The first image is handled only when the preference for this key holds a non-empty
        // string; otherwise its block is skipped.
        if(PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (os[0] as String).intern()).isNullOrEmpty().not()){
            // flowState keeps only the low seven bits of the sum; with flowCounter at 1 it becomes
            // 24.
            val i3 = flowCounter + 23
            flowState = i3 % 128
            val i4 = i3 % 2
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(
                450 - TextUtils.getCapsMode("", 0, 0),
                (ImageFormat.getBitsPerPixel(0) + 7181).toChar(),
                android.os.Process.getGidForName("") + 6,
                os1)
            // PaciConstants.shareFileName is global state; it is used here in the file name and
            // later as the chooser title.
            PaciConstants.shareFileName = (os1[0] as String).intern()
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(
                430 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                KeyEvent.normalizeMetaState(0).toChar(),
                20 - (ViewConfiguration.getPressedStateDuration() shr 16),
                os2)
            // Base64.decode throws IllegalArgumentException for malformed input, and nothing in
            // this method catches it, so the exception reaches the caller.
            val imageBytes = Base64.decode(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (os2[0] as String).intern()),
                Base64.DEFAULT)
            val complexToFloat = TypedValue.complexToFloat(0)
            val os3 = arrayOfNulls<Any>(1)
            decodeChars(
                455 - Gravity.getAbsoluteGravity(0, 0),
                (20911 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                os3)
            // openFileOutput with MODE_PRIVATE creates or replaces the file in the app's private
            // files directory, under shareFileName plus a suffix from decodeChars.
            val fos = requireContext().openFileOutput("${PaciConstants.shareFileName}${(os3[0] as String).intern()}", Context.MODE_PRIVATE)
            fos.write(imageBytes)
            // openFileOutput writes into filesDir, so the File built here lives in that same
            // directory; its suffix comes from its own decodeChars call.
            val path = requireActivity().filesDir.toString()
            val os4 = arrayOfNulls<Any>(1)
            decodeChars(
                454 - android.os.Process.getGidForName(""),
                (20911 - View.resolveSize(0, 0)).toChar(),
                53 - AndroidCharacter.getMirror('0').code,
                os4)
            val storedImage = File(path, "${PaciConstants.shareFileName}${(os4[0] as String).intern()}")
            val os5 = arrayOfNulls<Any>(1)
            decodeChars(
                460 - View.combineMeasuredStates(0, 0),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                33 - KeyEvent.keyCodeFromString(""),
                os5)
            // UriHelper turns the file into a Uri, using a second string argument from
            // decodeChars, and the Uri is added to the list to share.
            val photoURI: Uri = UriHelper.createUri(requireContext(), (os5[0] as String).intern(), storedImage)
            civilIdImageList.add(photoURI)
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val length = PointF.length(0.0f, 0.0f)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 492,
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
            TextUtils.getOffsetBefore("", 0) + 19,
            os1)
        // The second image is handled the same way when its own preference is non-empty, so either
        // image can be shared alone.
        if(PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (os1[0] as String).intern()).isNullOrEmpty().not()) {
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(
                (android.os.Process.myPid() shr 22) + 512,
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                KeyEvent.keyCodeFromString("") + 4,
                os2)
            // This overwrites the name set by the first block, so when both images exist the
            // chooser title comes from this one.
            PaciConstants.shareFileName = (os2[0] as String).intern()
            val os3 = arrayOfNulls<Any>(1)
            decodeChars(
                -16776723 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                TextUtils.indexOf("", '0', 0) + 20,
                os3)
            val imageBytes = Base64.decode(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (os3[0] as String).intern()),
                Base64.DEFAULT)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val os4 = arrayOfNulls<Any>(1)
            decodeChars(
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 456,
                (20911 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                os4)
            // Written under the second shareFileName, so the second image does not replace the
            // first image's file unless the two names match.
            val fos = requireContext().openFileOutput("${PaciConstants.shareFileName}${(os4[0] as String).intern()}", Context.MODE_PRIVATE)
            fos.write(imageBytes)
            val path = requireContext().filesDir.toString()
            val minVolume = AudioTrack.getMinVolume()
            val os5 = arrayOfNulls<Any>(1)
            decodeChars(
                455 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (20911 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                os5)
            val storedImage = File(path, "${PaciConstants.shareFileName}${(os5[0] as String).intern()}")
            val os6 = arrayOfNulls<Any>(1)
            decodeChars(
                460 - (ViewConfiguration.getScrollBarSize() shr 8),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                33 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                os6)
            val photoURI: Uri = UriHelper.createUri(requireContext(), (os6[0] as String).intern(), storedImage)
            civilIdImageList.add(photoURI)
        }

        // Nothing is launched when neither preference held an image, so an empty reply leads to no
        // share sheet.
        if (civilIdImageList.isNotEmpty()) {
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(
                515 - ExpandableListView.getPackedPositionChild(0L),
                (1453 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                35 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                os2)
            // The action, one string extra, the MIME type and the list extra key all come from
            // decodeChars.
            val shareIntent = Intent((os2[0] as String).intern())
            val os3 = arrayOfNulls<Any>(1)
            decodeChars(
                View.MeasureSpec.getSize(0) + 551,
                Color.green(0).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 28,
                os3)
            val os4 = arrayOfNulls<Any>(1)
            decodeChars(
                579 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (ImageFormat.getBitsPerPixel(0) + 29671).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                os4)
            shareIntent.putExtra((os3[0] as String).intern(), (os4[0] as String).intern())
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val os5 = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.getCapsMode("", 0, 0) + 599,
                (839 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 4,
                os5)
            shareIntent.type = (os5[0] as String).intern()
            val os6 = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 602,
                (MotionEvent.axisFromString("") + 60959).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                os6)
            // The URI list goes in as a parcelable ArrayList extra under a key from decodeChars.
            shareIntent.putParcelableArrayListExtra((os6[0] as String).intern(), civilIdImageList)
            // The chooser title is whatever shareFileName holds after both blocks have run.
            startActivity(Intent.createChooser(shareIntent, PaciConstants.shareFileName))
            // With flowCounter at 1, flowState becomes 102 here, which is below 128, so the modulo
            // leaves it unchanged.
            val i15 = flowCounter + 101
            flowState = i15 % 128
            val i16 = i15 % 2
        }
    }

    // Handles the web service responses of this screen. Header names, preference keys and
    // error tags are kept encoded; decodeText writes the decoded text into the given array.
    override fun onSuccessResults(result: Any?, type: WebServiceTypes, `object`: Any?) {
        // hideLoading runs for every reply type before the branch, and some branches call it
        // again.
        hideLoading()
        when (type) {
            WebServiceTypes.renew -> {
                hideLoading()
                val response = result as Response<*>
                // Replies outside 200..299 get no handling in this branch, so only the loader is
                // hidden.
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    val headerName = arrayOfNulls<Any>(1)
                    decodeChars(
                        AndroidCharacter.getMirror('0').code + 625,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        3 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        headerName
                    )
                    // The signature comes from a response header named by decodeChars and is
                    // compared with RsTag.GRSHV of the body's JSON text; a mismatch leads to the
                    // session expired message.
                    val signature = headers.get((headerName[0] as String).intern())
                    // The body is cast to JsonObject with !!; a null or non-object body throws
                    // here, and nothing in this branch catches it.
                    if (signature == RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                        val checkRenewResponseData = securityLibraryAuthenticationTypePreference().read(response.body()!! as JsonElement, CheckForRenewResponseData::class.java)
                        val error = checkRenewResponseData?.error
                        val checkRenew = checkRenewResponseData?.data
                        if (checkRenew != null) {
                            // A refused renewal shows one of two messages, picked by whether the
                            // stored Int read with the vacationKey equals 5.
                            if (!checkRenew.canRenew) {
                                val vacationKey = arrayOfNulls<Any>(1)
                                decodeChars(
                                    296 - TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F),
                                    (SystemClock.uptimeMillis().compareTo(0L) + 59847).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 13,
                                    vacationKey
                                )
                                if (PaciSharedPreferences.getIntEncryptedSharedPreferences((vacationKey[0] as String).intern())?.toInt() == 5)
                                {
                                    //on vacation
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(R.string.vacation_error_message)!!,
                                        activity?.resources?.getString(R.string.pOkPassword)!!,
                                        false
                                    )
                                }
                                else {
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(2131952051)!!,
                                        activity?.resources?.getString(R.string.pOkPassword)!!,
                                        false
                                    )
                                }
                            }
                            else{
                                // An allowed renewal compares a stored string with a value from
                                // decodeChars; a difference leads to the renewal request screen
                                // and a match shows the no-renewal message.
                                val renewValueKey = arrayOfNulls<Any>(1)
                                decodeChars(
                                    ViewConfiguration.getScrollFriction().compareTo(0.0F) + 694,
                                    (android.os.Process.getGidForName("") + 31394).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17,
                                    renewValueKey
                                )
                                val savedRenewValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((renewValueKey[0] as String).intern())
                                val matchValue = arrayOfNulls<Any>(1)
                                decodeChars(
                                    712 - ExpandableListView.getPackedPositionType(0L),
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20091).toChar(),
                                    1 - TextUtils.lastIndexOf("", '0', 0),
                                    matchValue
                                )
                                if (savedRenewValue != (matchValue[0] as String).intern()) {
                                    // Go to renew screen
                                    val challengeKey = arrayOfNulls<Any>(1)
                                    decodeChars(
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 714,
                                        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0F)).toChar(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 17,
                                        challengeKey
                                    )
                                    // The challenge from the reply is saved before navigating, so
                                    // the renewal screen can read it from encrypted preferences.
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (challengeKey[0] as String).intern(),
                                        checkRenew.challenge
                                    )
                                    // Without an attached listener the challenge is still saved
                                    // but no screen change happens.
                                    if (addHomeInteractionListener!=null)
                                        addHomeInteractionListener!!.gotoRenewalRequestScreen()
                                }
                                else {
                                    getUtility().showCustomToastDialog(
                                        requireActivity(),
                                        StringBuilder().append(if(requireActivity() != null && requireActivity().resources != null) requireActivity().resources.getString(R.string.homeNoRenewalRequest) else null).toString(),
                                        requireActivity().resources.getString(R.string.pOkPassword),
                                        false
                                    )
                                }
                            }
                        }
                        else{
                            // Null data means the error part is shown: the stored language decides
                            // between messageAr and messageEn.
                            val languageKey = arrayOfNulls<Any>(1)
                            decodeChars(
                                KeyEvent.keyCodeFromString("") + 246,
                                (63011 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                Color.alpha(0) + 15,
                                languageKey
                            )
                            val defaultLanguage = arrayOfNulls<Any>(1)
                            decodeChars(
                                261 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8381).toChar(),
                                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                                defaultLanguage
                            )
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (languageKey[0] as String).intern(),
                                (defaultLanguage[0] as String).intern()
                            )
                            val arabicLanguage = arrayOfNulls<Any>(1)
                            decodeChars(
                                View.combineMeasuredStates(0, 0) + 261,
                                ((android.os.Process.myPid() shr 22) + 8381).toChar(),
                                Color.green(0) + 2,
                                arabicLanguage
                            )
                            // If error is null as well, message is null and message.toString()
                            // shows the text "null".
                            val message = if (language == (arabicLanguage[0] as String).intern()) {
                                if (error != null) {
                                    error.messageAr
                                } else {
                                    null
                                }
                            } else {
                                if (error != null) {
                                    error.messageEn
                                } else {
                                    null
                                }
                            }
                            getUtility().showCustomToastDialog(
                                requireActivity(),
                                message.toString(),
                                requireActivity().resources.getString(R.string.pOkPassword),
                                false
                            )
                        }
                    }
                    else{
                        // A signature mismatch does not parse the body; it shows the session
                        // expired dialog with a login button and an error tag from decodeChars.
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeChars(
                            (ViewConfiguration.getTapTimeout() shr 16) + 676,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            19 - View.resolveSize(0, 0),
                            errorTag
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.session_expired)!!,
                            resources?.getString(R.string.pLogin)!!,
                            false,
                            (errorTag[0] as String).intern()
                        )
                    }
                }
            }
            // ID share reply: same status and signature checks as renew; on data it saves the
            // front and back strings and then calls shareCivilIDImage.
            WebServiceTypes.idshr ->{
                hideLoading()
                val response = result as Response<*>
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    val headerName = arrayOfNulls<Any>(1)
                    decodeChars(
                        673 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        Color.red(0) + 3,
                        headerName
                    )
                    val signature = headers.get((headerName[0] as String).intern())
                    if (signature == RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                        val civilIdShareResponseData = securityLibraryAuthenticationTypePreference().read(response.body()!! as JsonElement, CivilIDShareResponseModel::class.java)
                        val error = civilIdShareResponseData?.error
                        val civilIdShareResponse = civilIdShareResponseData?.data
                        if (civilIdShareResponse != null) {
                            val frontKey = arrayOfNulls<Any>(1)
                            decodeChars(
                                430 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 20,
                                frontKey
                            )
                            // Both images are saved before shareCivilIDImage runs, since that
                            // method reads its images from encrypted preferences.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((frontKey[0] as String).intern(), civilIdShareResponse.front)
                            val backKey = arrayOfNulls<Any>(1)
                            decodeChars(
                                493 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ViewConfiguration.getScrollFriction().compareTo(0.0F) - 1).toChar(),
                                AudioTrack.getMaxVolume().compareTo(0.0F) + 18,
                                backKey
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((backKey[0] as String).intern(), civilIdShareResponse.back)
                            shareCivilIDImage()
                        } else {
                            // A reply without data shows the error text in the stored language,
                            // with the same null behaviour as the renew branch.
                            val languageKey = arrayOfNulls<Any>(1)
                            decodeChars(
                                246 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (63010 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                TextUtils.lastIndexOf("", '0') + 16,
                                languageKey
                            )
                            val defaultLanguage = arrayOfNulls<Any>(1)
                            decodeChars(
                                Gravity.getAbsoluteGravity(0, 0) + 261,
                                (8381 - Color.argb(0, 0, 0, 0)).toChar(),
                                2 - Color.alpha(0),
                                defaultLanguage
                            )
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (languageKey[0] as String).intern(),
                                (defaultLanguage[0] as String).intern()
                            )
                            val arabicLanguage = arrayOfNulls<Any>(1)
                            decodeChars(
                                262 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (Color.alpha(0) + 8381).toChar(),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 1,
                                arabicLanguage
                            )
                            val message = if (language == (arabicLanguage[0] as String).intern()) {
                                if (error != null) {
                                    error.messageAr
                                } else {
                                    null
                                }
                            } else {
                                if (error != null) {
                                    error.messageEn
                                } else {
                                    null
                                }
                            }
                            getUtility().showCustomToastDialog(
                                requireActivity(),
                                message.toString(),
                                requireActivity().resources.getString(R.string.pOkPassword),
                                false)
                        }
                    } else {
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeChars(
                            677 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "") + 19,
                            errorTag
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.session_expired)!!,
                            resources?.getString(R.string.pLogin)!!,
                            false,
                            (errorTag[0] as String).intern()
                        )
                    }
                }
            }
            // Notification count reply: wrapped in a try, so a bad body or missing count is logged
            // rather than thrown.
            WebServiceTypes.gtdvst -> {
                try {
                    val response = result as Response<*>
                    if (response.code() in 200..299) {
                        val headers = response.headers()
                        val headerName = arrayOfNulls<Any>(1)
                        decodeChars(
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 672,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            3 - TextUtils.indexOf("", "", 0),
                            headerName
                        )
                        val signature = headers.get((headerName[0] as String).intern())
                        if (signature == RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                            val popupNotificationResponse = securityLibraryAuthenticationTypePreference().read(response.body()!! as JsonElement, GtDvStResponseData::class.java)
                            val notificationCount = popupNotificationResponse.data
                            // notificationCount!! throws when the reply has no data; the catch
                            // below logs it and the method goes on.
                            getUtility().setNotificationCount(notificationCount!!, activity as MCIHomeActivity?)
                        } else {
                            val errorTag = arrayOfNulls<Any>(1)
                            decodeChars(
                                677 - ViewConfiguration.getScrollFriction().compareTo(0.0F),
                                View.MeasureSpec.getMode(0).toChar(),
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18,
                                errorTag
                            )
                            getUtility().generalErrorMessage(
                                activity as MCIHomeActivity,
                                resources?.getString(R.string.session_expired)!!,
                                resources?.getString(R.string.pLogin)!!,
                                false,
                                (errorTag[0] as String).intern()
                            )
                            // The return also skips setOnResumeCalled(false) below, which
                            // otherwise runs after success, a non-2xx status or a caught
                            // exception.
                            return
                        }
                    }
                }
                catch (e: Exception)
                {
                    val logText = arrayOfNulls<Any>(1)
                    decodeChars(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 785,
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        24 - ExpandableListView.getPackedPositionGroup(0L),
                        logText
                    )
                    PaciLog.e(mTAG, (logText[0] as String).intern() + e.printStackTrace())
                }
                // Runs only when the fragment is attached; a host that is not MCIHomeActivity
                // throws ClassCastException here.
                if (activity != null)
                    (activity as MCIHomeActivity).setOnResumeCalled(false)
            }
            // Vaccine data reply: after the signature check it stores the current time, stores the
            // COVID data when needed, and then either refreshes the view or starts checkRenewData.
            WebServiceTypes.xtndat -> {
                val response = result as Response<*>
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    val headerName = arrayOfNulls<Any>(1)
                    decodeChars(
                        673 - TextUtils.getOffsetBefore("", 0),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 3,
                        headerName
                    )
                    val signature = headers.get((headerName[0] as String).intern())
                    if (signature == RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                        val jsonParser = securityLibraryAuthenticationTypePreference()
                        val covidResponse = jsonParser.read(response.body()!! as JsonElement, COVIDResponseModel::class.java).data
                        val calender = Calendar.getInstance()
                        calender.time = Date()
                        val updateTimeKey = arrayOfNulls<Any>(1)
                        decodeChars(
                            731 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 31,
                            updateTimeKey
                        )
                        // The update time is saved before the data null check, so a reply without
                        // data still records the time.
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences((updateTimeKey[0] as String).intern(), calender.timeInMillis)
                        if(covidResponse!=null){
                            val covidDataKey = arrayOfNulls<Any>(1)
                            decodeChars(
                                761 - Color.alpha(0),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 15092).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 13,
                                covidDataKey
                            )
                            val savedCovidData = PaciSharedPreferences.getStringEncryptedSharedPreferences((covidDataKey[0] as String).intern())
                            val referenceStatus = arrayOfNulls<Any>(1)
                            decodeChars(
                                ExpandableListView.getPackedPositionGroup(0L) + 774,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 11,
                                referenceStatus
                            )
                            // When the status matches the value from decodeChars, the data is
                            // saved only if nothing is stored yet; any other status always
                            // overwrites the stored data.
                            if (covidResponse.vaccinationStatus == (referenceStatus[0] as String).intern()) {
                                if (savedCovidData == null) {
                                    val saveKey = arrayOfNulls<Any>(1)
                                    decodeChars(
                                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 760,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 15092).toChar(),
                                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 13,
                                        saveKey
                                    )
                                    // The reply is turned into a string by the parser's
                                    // IconCompatParcelizer before being stored, and setCovidView
                                    // then redraws from the new data.
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences((saveKey[0] as String).intern(), jsonParser.IconCompatParcelizer(covidResponse, covidResponse.javaClass))
                                    setCovidView()
                                }
                            } else {
                                val saveKey = arrayOfNulls<Any>(1)
                                decodeChars(
                                    KeyEvent.normalizeMetaState(0) + 761,
                                    (SystemClock.elapsedRealtime().compareTo(0L) + 15091).toChar(),
                                    13 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    saveKey
                                )
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((saveKey[0] as String).intern(), jsonParser.IconCompatParcelizer(covidResponse, covidResponse.javaClass))
                                setCovidView()
                            }
                        }
                        // This runs for every valid-signature reply, with or without data, so a
                        // successful xtndat reply is followed by checkRenewData unless the flag is
                        // set.
                        if (Vaccine_Data_Auto_Refresh_Call) {
                            Vaccine_Data_Auto_Refresh_Call = false
                            setCovidView()
                        }else{
                            checkRenewData()
                        }
                    }
                    else{
                        // On a signature mismatch neither setCovidView nor checkRenewData runs,
                        // and the session expired dialog is shown.
                        val errorTag = arrayOfNulls<Any>(1)
                        decodeChars(
                            SystemClock.uptimeMillis().compareTo(0L) + 675,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            19 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            errorTag
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.session_expired)!!,
                            resources?.getString(R.string.pLogin)!!,
                            false,
                            (errorTag[0] as String).intern()
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Failure handling per service: gtdvst and idshr show the failure object's text, renew shows
     * it in a custom dialog, and xtndat moves on as a success would.
     */
    override fun onFailureResults(response: Any?, mServicesName: WebServiceTypes, toString: Any?) {
        hideLoading()

        if (mServicesName == WebServiceTypes.gtdvst) {
            // response.toString() runs on a nullable value; a null failure object shows the text
            // "null".
            Toast.makeText(requireActivity(),response.toString(),Toast.LENGTH_SHORT).show()
            if (activity != null) {
                (activity as MCIHomeActivity).setOnResumeCalled(false)
            }
        } else if (mServicesName == WebServiceTypes.xtndat) {
            // Same rule as the success path, so a failed vaccine refresh still leads to the renew
            // check when the flag is false.
            if(Vaccine_Data_Auto_Refresh_Call){
                Vaccine_Data_Auto_Refresh_Call = false
                setCovidView()
            }else {
                checkRenewData()
            }
        }
        else if (mServicesName == WebServiceTypes.idshr) {
            hideLoading()
            Toast.makeText(
                requireActivity(),
                response.toString(),
                Toast.LENGTH_SHORT
            ).show()
        }else if (mServicesName == WebServiceTypes.renew){
            hideLoading()
            // Appending "" to response?.toString() makes a null failure object show as the text
            // "null".
            utility.showCustomToastDialog(requireActivity(), response?.toString()+"", requireActivity().resources.getString(
                R.string.txt_ok),false)
        }
    }

    /**
     * A null, empty or whitespace-only input is replaced by a fallback text from decodeChars; any
     * other input is returned untrimmed, so " A1 " stays " A1 ".
     */
    fun validateString(stValue: String?): String {
        if (stValue == null || stValue.trim().isEmpty()) {
            // Fallback text is stored encoded and decoded at runtime
            val result = arrayOfNulls<Any>(1)
            decodeChars(
                android.os.Process.getGidForName("") + 265,
                (52431 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                SystemClock.elapsedRealtimeNanos().compareTo(0L),
                result
            )
            return (result[0] as String).intern()
        }
        return stValue
    }

    /**
     * Called from onViewCreated and onResume, and after the xtndat reply stores new COVID data or
     * its auto-refresh flag is cleared.
     */
    fun setCovidView() {


        }
}
