package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import kw.gov.paci.PACIMobileID.BuildConfig
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenticateSignRequestScreenBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import android.graphics.BitmapFactory
import android.os.Process
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.utils.Utility
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.MotionEvent
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAllSigningRequests
import kw.gov.paci.PACIMobileID.datamodel.MyIdGetAllSignData
import kw.gov.paci.PACIMobileID.datamodel.MyIdGetAllSignIdentity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.log.PaciLog
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioTrack
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.adapters.AuthenSignAdapter
import kw.gov.paci.PACIMobileID.adapters.DigitalSignAdapter
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.Datum
import kw.gov.paci.PACIMobileID.datamodel.GetAuthRequestDetailsModel
import kw.gov.paci.PACIMobileID.datamodel.GetSignRequestDetailsModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.MyIDJsonArrayListModel
import kw.gov.paci.PACIMobileID.fragments.home.digitalsign.MCIWebViewDigitalSign
import kw.gov.paci.PACIMobileID.utils.MimeTypes
import o.longValue
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response
import android.view.Gravity
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthRequestModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthenRequestModelData
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthenRequestModelIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModelData
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModelIdentity
import android.graphics.Bitmap
import compat.DrawableLoader
import java.nio.ByteBuffer

// Screen for authenticating and signing requests.
class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener,
    DigitalSignInterface {
    /**
     * Set in onCreateView and read everywhere through safe calls, so view updates made while it is
     * null are skipped. A few handlers use binding?.scanQrBtn!! and throw instead.
     */
    private var binding : FragmentAuthenticateSignRequestScreenBinding? = null

    /**
     * Created only in onAttach, and only when the build is not online registration and
     * VERIFICATION_LEVEL matches the decoded level. onViewCreated reads it under the same test, so
     * in other builds it stays null.
     */
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null

    /**
     * Decides whether the scan button is enabled in onViewCreated and whether onViewCreatedLambda1
     * opens the scanner. The value comes either from the handler or from KM, depending on the same
     * build test used in onAttach.
     */
    private var isPinLocked = false

    /**
     * Nullable, but onAttach and onViewCreated force it with !!, so a null build value throws
     * NullPointerException at attach time.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = BuildConfig.IS_ONLINE_REGISTRATION

    /**
     * Compared with a decoded string in onAttach and onViewCreated. Only that equality turns on
     * the headless PIN handler path.
     */
    @JvmField
    val VERIFICATION_LEVEL: String? = BuildConfig.VERIFICATION_LEVEL

    /**
     * Filled from encrypted preferences in onViewCreated. onViewCreatedLambda3 compares it with a
     * decoded level before it lets the sign tab load. When nothing is stored it holds whatever the
     * getter returns, and the comparison fails.
     */
    private var verificationLevel: String? = null

    /**
     * Calls super first so that activity is available, then sets up the PIN handler, then checks
     * that the host implements AddHomeInteractionListener. That listener is used later in the
     * getAuthRequestDetailsUser reply.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialize the PIN callback handler
        if (!IS_ONLINE_REGISTRATION!!){
            // The decoding pattern used throughout this class: a one-element Any array is passed
            // as the last argument, the call writes a String into slot 0, and the caller casts it
            // and interns it.
            val levelValue = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.lastIndexOf("", '0') + 74,
                (60798 - AndroidCharacter.getMirror('0').code).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 3,
                levelValue
            )
            // In Kotlin, == on strings is structural equality, so intern() does not change the
            // result of the comparison. Only an exact match creates and initialises the handler.
            if (VERIFICATION_LEVEL == (levelValue[0] as String).intern()){
                // The application context is taken through activity?.applicationContext!!, so this
                // throws if the fragment has no host activity at this point. The same context is
                // passed to both the constructor and initialise.
                headlessUnlockPinCallbackHandler = HeadlessUnlockPinCallbackHandler(activity?.applicationContext!!)
                headlessUnlockPinCallbackHandler?.initialise(activity?.applicationContext!!)
            }
        }

        // The host activity itself is stored as the interaction listener. Any host that does not
        // implement the interface fails the attach in the else branch.
        if (context is AddHomeInteractionListener) {
            setAddHomeInteractionListener(context)
        } else {
            val messageSuffix = arrayOfNulls<Any>(1)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decryptString(
                554 - Color.green(0),
                (globalActionKeyTimeout.compareTo(0L) + 5243).toChar(),
                44 - (ViewConfiguration.getEdgeSlop() shr 16),
                messageSuffix
            )
            // The message is the context's toString followed by a decoded suffix. Throwing here
            // stops the fragment from being attached at all.
            throw RuntimeException(requireContext().toString() + (messageSuffix[0] as String).intern())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter.
        // Passing container with attachToRoot false supplies layout params without adding the
        // view, which the fragment manager does itself.
        binding = FragmentAuthenticateSignRequestScreenBinding.inflate(
            layoutInflater, container, false
        )
        return binding?.getRoot()
    }

    /**
     * The order matters. The profile header is filled first, then the stored verification level is
     * read, the bottom menu is synced, the PIN-lock source is chosen, the stored counter decides
     * the button state, and the click listeners are set last.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPersonalDetails()
        val prefKey = arrayOfNulls<Any>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decryptString(
            TextUtils.lastIndexOf("", '0') + 55,
            (android.os.Process.getGidForName("") + 1).toChar(),
            17 - complexToFloat.compareTo(0.0f),
            prefKey
        )
        // Read before any click listener is attached, so onViewCreatedLambda3 always compares
        // against the value stored when the view was created, not a later one.
        verificationLevel = PaciSharedPreferences.getStringEncryptedSharedPreferences((prefKey[0] as String).intern())
        // The host is cast to MCIHomeActivity without a check, so any other host throws
        // ClassCastException here. A missing menu or a missing serviceMenu item is skipped
        // quietly.
        val menuBottomNavView = (activity as MCIHomeActivity).mBottomNavigationView
        val menuBottomNav = menuBottomNavView?.menu
        if (menuBottomNavView != null && menuBottomNav != null) {
            val menuItem = menuBottomNav.findItem(R.id.serviceMenu)
            if (menuItem != null) {
                menuItem.isChecked = true
            }
        }
        // Repeats the build test from onAttach, so it is true exactly when the handler was created
        // there.
        var usesCallbackHandler = false
        if (!IS_ONLINE_REGISTRATION!!) {
            val levelValue = arrayOfNulls<Any>(1)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decryptString(
                72 - ImageFormat.getBitsPerPixel(0),
                (60751 - scrollFriction.compareTo(0.0f)).toChar(),
                3 - globalActionKeyTimeout.compareTo(0L),
                levelValue
            )
            // When this is false, including every online-registration build, the lock state is
            // read from KM below.
            usesCallbackHandler = VERIFICATION_LEVEL == (levelValue[0] as String).intern()
        }
        if (usesCallbackHandler) {
            // Use the callback handler for PIN checking
            headlessUnlockPinCallbackHandler?.isPinLocked?.let { isPinLocked = it }
        } else {
            // Otherwise read the PIN state from KM
            isPinLocked = KM(requireActivity()).IPL()
        }


        //Check the PIN status
        val counterKey = arrayOfNulls<Any>(1)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        decryptString(
            KeyEvent.normalizeMetaState(0) + 866,
            (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13,
            counterKey
        )
        // Read from encrypted preferences under a decoded key. A null result makes
        // pinCount?.toInt() == 5 false, so the code falls to the isPinLocked check.
        val pinCount = PaciSharedPreferences.getIntEncryptedSharedPreferences((counterKey[0] as String).intern())
        // A stored count of exactly 5 wins over isPinLocked: the locked alert is shown and the
        // scan button is disabled even if the lock flag is false. A count of 4 or 6 takes the else
        // path.
        if (pinCount?.toInt() == 5) {
            binding?.pinlockedTxt?.visibility = View.VISIBLE
            binding?.pinlockedTxt?.setText(R.string.unlock_pin_locked_alert)
            // Fades from transparent to opaque over 500 ms, then reverses, forever, so the alert
            // text keeps blinking until the view is torn down.
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.setDuration(500)
            anim.setRepeatMode(Animation.REVERSE)
            anim.setRepeatCount(Animation.INFINITE)

            binding?.pinlockedTxt?.startAnimation(anim)
            // The button is disabled and drawn at half opacity as a visual cue. The click handler
            // also checks isPinLocked on its own.
            binding?.scanQrBtn?.isEnabled = false
            binding?.scanQrBtn?.alpha = 0.5f
        } else {
            // The unlocked state hides the alert, enables the scan button at full opacity, and
            // asks for the device status straight away.
            if (!isPinLocked) {
                binding?.pinlockedTxt?.visibility = View.GONE
                binding?.scanQrBtn?.isEnabled = true
                binding?.scanQrBtn?.alpha = 1.0f
                // With no network, the toast is shown only while an activity is attached.
                // Otherwise the check is skipped silently, and no request is made either way.
                if (utility.isNetworkAvailable) {
                    getDeviceDetails()
                } else if (activity != null) {
                    Toast.makeText(
                        requireContext(), getString(R.string.internet_related_error_text), Toast
                            .LENGTH_SHORT
                    ).show()
                }
            } else {
                // Same blinking alert as the counter case, but with the set-PIN text. This path is
                // reached only when the counter is not 5.
                binding?.pinlockedTxt?.visibility = View.VISIBLE
                binding?.pinlockedTxt?.setText(R.string.set_pin_alert)
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding?.pinlockedTxt?.startAnimation(anim)
                binding?.scanQrBtn?.isEnabled = false
                binding?.scanQrBtn?.alpha = 0.5f
            }
        }

        //scan QR click
        binding?.scanQrBtn?.setOnClickListener(View.OnClickListener { v: View ->
            onViewCreatedLambda1(v)
        })

        // Auth Button Click
        binding?.authBtn?.setOnClickListener(View.OnClickListener { v: View ->
            onViewCreatedLambda2(v)
        })

        // Digital Sign Button Click
        binding?.signBtn?.setOnClickListener(View.OnClickListener { v: View ->
            onViewCreatedLambda3(v)
        })

        // User Pic Click Listener
        binding?.personalDataHeader?.userPicImgView?.setOnClickListener(View.OnClickListener { v: View ->
            onViewCreatedLambda7(v)
        })
    }

    /**
     * Holds state shared by every instance of the fragment. Its init block runs once, when the
     * class is first initialised.
     */
    companion object {
        private lateinit var decodeBuffer: CharArray

        private var readTick = 0L

        private var iconTick: Int = 0

        var writeTick: Int = 0

        var actionTick: Int = 0

        /**
         * Written by newInstance and onViewCreatedLambda2, and also by getSignDataList from a
         * counter's parity, so its value depends on which of these ran last.
         */
        private var isAuthenticateRequest: Boolean = false // false = signing and true = authenticating

        // counters that pick the branches taken inside the methods above
        @JvmField
        internal var flowCounter: Int = 0

        /**
         * Together with flowCounter, each update is a sum taken modulo 128, so both stay between 0
         * and 127. getAuthDataList and getSignDataList read flowSeed; getAuthDataList and
         * getDeviceDetails also write it.
         */
        @JvmField
        internal var flowSeed: Int = 0

        private var charTable: CharArray? = null

        // Call counters that steer the parity-dependent branches above
        var writeCounter: Int = 0

        var readCounter: Int = 0

        /**
         * Set to a fixed value by initDecodeTables and not read again in this class.
         */
        private var readSeed: Long = 0

        /**
         * Filled once by initDecodeTables with the chars it unpacked.
         */
        private var decodedChars: CharArray? = null

        /**
         * The source of the byte deltas that decodeString adds up. It is a val, so it can never be
         * null.
         */
        private val decodeTable = byteArrayOf()

        private var writeCount = 0

        // Unpacks the character table from its ISO-8859-1 byte form.
        fun initDecodeTables() {
            // Allocates 985 chars and reads them from the byte buffer viewed as chars. ByteBuffer
            // defaults to big-endian, so each pair of bytes becomes one char. The result is
            // published to decodedChars only after that copy returns.
            val result = CharArray(985)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(result, 0, 985)
            decodedChars = result
            readSeed = -3716257710723456337L
        }

        // Rebuilds a string byte by byte from running sums over decodeTable.
        private fun decodeString(units: Byte, seed: Int, tableIndex: Short): String {
            // Starts from a running value of 122 - seed * 53 and reads deltas from position
            // tableIndex * 4 + 4. For example, seed 1 and tableIndex 0 start at 69 and read from
            // index 4.
            var offset = 122 - seed * 53
            var index = tableIndex * 4 + 4
            val table = decodeTable
            // The output holds units * 3 + 1 bytes, because the current running value is written
            // before the loop checks i. Units 1 gives length 3 and four bytes: the start value
            // plus three sums.
            val length = units * 3
            val output = ByteArray(length + 1)
            var i: Int
            if (table == null) {
                offset += index
                index++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                // Each pass stores the low byte of the running sum, then adds the next table byte.
                // So output[k] equals the start value plus the first k deltas, truncated to 8
                // bits. The bytes are read back as ISO-8859-1, one char per byte.
                output[i] = offset.toByte()
                if (i == length) {
                    return String(output, Charsets.ISO_8859_1)
                }
                i++
                offset += table[index]
                index++
            }
        }

        /**
         * Runs when the companion is initialised, so decodedChars is filled before any instance
         * code can run.
         */
        init {
            initDecodeTables()
        }

        /**
         * Returns an MCIAuthenticateSignAD with an empty argument bundle. The request kind is not
         * put in the bundle; it goes into the shared companion flag, so it is not carried in the
         * fragment's arguments.
         */
        fun newInstance(authenticateRequest: Boolean): MCIAuthenticateSignAD {

            val authenticateSignRequestIOS = MCIAuthenticateSignAD()

            val args = Bundle()

            // Because the flag is static, a later newInstance call, or a tab click on any
            // instance, overwrites the choice made here.
            isAuthenticateRequest = authenticateRequest

            authenticateSignRequestIOS.arguments = args

            return authenticateSignRequestIOS
        }

        /**
         * Counts calls to currentThreadId. The count is not reset and wraps past Int.MAX_VALUE
         * like any Int.
         */
        var callCount = 0

        var threadId = 0

        // Refreshes the cached thread id once every 7596301 calls.
        fun currentThreadId(): Int {


            // The post-increment compares the old value, so the first call (0) refreshes the
            // cached id, and calls 7596301, 15192602 and so on refresh it again. Every call in
            // between returns the cached id even from another thread.
            if (callCount++ % 7596301 == 0) {
                threadId = Thread.currentThread().id.toInt()
            }

            return threadId
        }
    }

    /**
     * The scan-QR click. A locked PIN shows an error dialog and goes no further. Otherwise one
     * decoded key-value pair is saved and the scan screen opens.
     */
    private fun onViewCreatedLambda1(view: View) {
        try {
            if (isPinLocked) {
                getUtility().showCustomToastDialog(requireActivity(), getString(R.string.error), getString(R.string.your_acccount_locked), false)
            } else {
                try {
                    // Key and value are stored obfuscated; decryptString writes the decoded text into the out array.
                    val prefKey = arrayOfNulls<Any>(1)
                    decryptString(496 - Color.red(0), (23672 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), 12 - TextUtils.indexOf("", '0', 0, 0), prefKey)
                    val prefValue = arrayOfNulls<Any>(1)
                    decryptString(509 - (ViewConfiguration.getTouchSlop() shr 8), (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 14 - TextUtils.getCapsMode("", 0, 0), prefValue)
                    // The pair is saved before navigation, so it stays stored even if navigate
                    // throws. That exception is caught and printed just below.
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (prefKey[0] as String).intern(),
                        (prefValue[0] as String).intern()
                    )
                    val action: NavDirections =
                        MCIAuthenticateSignRequestScreenDirections.actionMCIAuthenticateSignRequestScreenToScanFragment()
                    // Uses the NavHostFragment companion lookup with this fragment. The action
                    // comes from the generated directions class for this screen.
                    findNavController(this).navigate(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            // The outer catch covers failures outside the inner try, such as getString or
            // requireActivity failing in the locked-PIN branch.
            e.printStackTrace()
        }
    }

    /**
     * The authenticate-tab click. It acts only while the scan button is not visible and makes it
     * visible again, so a second tap returns early until the sign tab hides it.
     */
    private fun onViewCreatedLambda2(view: View) {
        // !! throws NullPointerException when binding is null, for example after the view is
        // destroyed. The early return makes repeated taps on the active tab do nothing.
        if (binding?.scanQrBtn!!.isVisible) {
            return
        }
        binding?.noRequestLl?.isVisible = false
        // Sets the shared companion flag, which every instance sees.
        isAuthenticateRequest = true

        if (getUtility().isNetworkAvailable()) {
            // This path asks for the device status (gtdvst), not getAuthDataList, and the reply
            // goes to the gtdvst branch of onSuccessResults. Without a network only a toast is
            // shown, and only while an activity is attached.
            getDeviceDetails()
        } else if (activity != null) {
            Toast.makeText(requireContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show()
        }
        binding?.noRequestLl?.text = getString(R.string.text_verifying)
        // The button colours are swapped as a pair: the authenticate button gets the unselected
        // drawable with white text, and the sign button gets the selected colour with green text.
        // onViewCreatedLambda3 applies the opposite styling.
        binding?.scanQrBtn?.isVisible = true
        binding?.authBtn?.background = ResourcesCompat.getDrawable(resources, R.drawable.login_button_unselected, null)
        binding?.authBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.signBtn?.background = ResourcesCompat.getDrawable(resources, R.color.login_button_selected, null)
        binding?.signBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
    }

    /**
     * The sign-tab click. It returns when the scan button is GONE, meaning the sign tab is already
     * active. isGone is false for INVISIBLE, so an INVISIBLE button still lets this run.
     */
    private fun onViewCreatedLambda3(view: View) {
        if (binding?.scanQrBtn!!.isGone) {
            return
        }
        val levelValue = arrayOfNulls<Any>(1)
        decryptString(TextUtils.lastIndexOf("", '0', 0) + 74, (60750 + (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), TextUtils.getOffsetBefore("", 0) + 2, levelValue)
        // The sign list is loaded only when the stored verification level equals the decoded
        // level. Any other value, including a missing one, shows the text_not_lowest dialog
        // instead.
        if (verificationLevel == (levelValue[0] as String).intern()) {
            binding?.noRequestLl?.isVisible = false
            if (getUtility().isNetworkAvailable()) {
                // getSignDataList requests the sign list, and the reply lands in the
                // getDigitalSignList branch of onSuccessResults. Without a network a toast is
                // shown instead.
                getSignDataList()
            } else {
                Toast.makeText(activity, activity?.resources?.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            }
            binding?.noRequestLl?.text = getString(R.string.node_data)
            // Hiding the scan button makes this handler return early next time and lets
            // onViewCreatedLambda2 run.
            binding?.scanQrBtn?.isVisible = false
            binding?.signBtn?.background = ResourcesCompat.getDrawable(resources, R.drawable.login_button_unselected, null)
            binding?.authBtn?.background = ResourcesCompat.getDrawable(resources, R.color.login_button_selected, null)
            binding?.signBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.authBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        } else {
            // The dialog is built with the success title string and the text_not_lowest message.
            // The last argument is false, as in the other info dialogs here.
            getUtility().showCustomToastDialog(
                requireActivity(), getString(R.string.success), getString(R.string.text_not_lowest), false
            )
        }
    }

    /**
     * The profile-picture click. It opens a dialog with the stored Base64 photo. When no photo is
     * stored, nothing happens.
     */
    private fun onViewCreatedLambda7(view: View) {
        val imageKey = arrayOfNulls<Any>(1)
        decryptString(394 - Process.getGidForName(""), ((ViewConfiguration.getPressedStateDuration() shr 16) + 16068).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, imageKey)
        val imgBase64 = PaciSharedPreferences.getStringEncryptedSharedPreferences((imageKey[0] as String).intern())
        if (imgBase64 != null) {
            // The picture is made unclickable before the dialog opens, which stops a second tap
            // from opening another dialog on top of it.
            binding?.personalDataHeader?.userPicImgView?.isClickable = false
            // Base64.decode throws IllegalArgumentException on bad input. This handler has no
            // catch, so that would propagate to the click dispatch.
            val imageBytes = Base64.decode(imgBase64, Base64.DEFAULT)
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and the !!
            // then throws NullPointerException.
            val mciDialogProfileView = MyUserProfileDialog(requireActivity(), decodedImage!!)
            mciDialogProfileView.show()
            mciDialogProfileView.setOnDismissListener {
                onViewCreatedLambda7Lambda6Lambda4(it)
            }

            mciDialogProfileView.setOnCancelListener {
                onViewCreatedLambda7Lambda6Lambda5(it)
            }
        }
    }

    /**
     * Each catch block reads it as the log tag.
     */
    private var mTAG: String = MCIAuthenticateSignRequestScreen::class.java.simpleName

    /**
     * Requests the list of pending authentication requests. The reply goes to onSuccessResults
     * under getAllAuthList. The list view is hidden while loading, and the reply shows it again.
     */
    private fun getAuthDataList(){
        val unusedRemainder = 2 % 2
        showLoading()
        val currentBinding = binding
        var view: View? = null
        if (currentBinding != null) {
            // The parity of flowSeed + 29 decides the path. flowSeed 0 gives 29, which is odd, so
            // a NullPointerException is thrown before the list is hidden. flowSeed 1 gives 30,
            // which is even, so the method goes on. Either way flowCounter becomes the sum modulo
            // 128.
            val branch = flowSeed + 29
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                val recyclerView: RecyclerView = currentBinding.recyclerView
                throw NullPointerException()
            }
            // When binding is null, view stays null, no list is hidden, and only flowSeed is
            // updated.
            view = currentBinding.recyclerView
        } else {
            val branch = flowCounter + 9
            flowSeed = branch % 128
            val parity = branch % 2
        }
        if (view != null) {
            val branch = flowCounter + 5
            flowSeed = branch % 128
            val parity = branch % 2
            view.visibility = View.GONE
        }

        // The same device details feed both the request model and the two values passed to
        // RqTag.GRHV below.
        val deviceDetails:DeviceDetails = utility.getDeviceDetails()

        // preference keys are decoded at runtime
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val os = arrayOfNulls<Any>(1)
        decryptString(
            75 - Drawable.resolveOpacity(0, 0),
            (32906 - Color.green(0)).toChar(),
            23 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            os
        )
        // Passed as the first argument of callWebserviceApi. It is read with a decoded key from
        // encrypted preferences.
        val go:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())

        val os1 = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.indexOf("", "") + 97,
            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
            8 - Color.argb(0, 0, 0, 0),
            os1
        )
        val identityValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

        val os2 = arrayOfNulls<Any>(1)
        decryptString(
            105 - (ViewConfiguration.getTouchSlop() shr 8),
            (24643 - (android.os.Process.myPid() shr 22)).toChar(),
            7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            os2
        )
        // signValue goes into both the identity part and the data part of the request, next to
        // identityValue.
        val signValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())

        // Identity, data and device details are combined into one request model. The same model
        // object is given to RqTag.GRHV and to callWebserviceApi.
        val myIdGetAllSignIdentity = MyIdGetAllSignIdentity(identityValue, signValue)
        val myIdGetAllSignData = MyIdGetAllSignData(signValue)

        val myIDGetAllSigningRequests = MyIDGetAllSigningRequests(myIdGetAllSignIdentity,myIdGetAllSignData,deviceDetails)

        try {
            // appNotificationId and deviceDatetime are forced with !!, so a missing one throws
            // inside this try. The catch then logs and returns without sending anything.
            val rqDataString =RqTag.GRHV(myIDGetAllSigningRequests, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                112 - View.MeasureSpec.getMode(0),
                (TextUtils.indexOf("", "") + 64604).toChar(),
                (android.os.Process.myTid() shr 22) + 14,
                os3
            )
            // Passes this fragment as the listener, so the reply comes back through
            // onSuccessResults or onFailureResults with getAllAuthList.
            webServiceUtil.callWebserviceApi(go, myIDGetAllSigningRequests, WebServiceTypes.getAllAuthList,(os3[0] as String).intern(), this, rqDataString)
            return
        }catch (e:Exception){
            // Logs under mTAG with a decoded prefix. Loading was started at the top of the method
            // and is not hidden on this path.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                127 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (947 - Color.argb(0, 0, 0, 0)).toChar(),
                20 - KeyEvent.normalizeMetaState(0),
                os3
            )
            PaciLog.e(mTAG,"${(os3[0] as String).intern()}${e.printStackTrace()}")
            return
        }
    }

    /**
     * Requests the digital-signing list. Its reply is handled in the getDigitalSignList branch of
     * onSuccessResults.
     */
    private fun getSignDataList(){
        val unusedRemainder = 2 % 2
        val branch = flowSeed + 51
        flowCounter = branch % 128
        // The flag comes from the parity of flowSeed + 51. flowSeed 0 gives 51, so the flag is
        // true. flowSeed 1 gives 52, so it is false. The sum modulo 128 is stored in flowCounter.
        isAuthenticateRequest = branch % 2 != 0
        showLoading()
        val currentBinding = binding
        val recyclerView: View?
        if (currentBinding != null) {
            // When binding is present, its recycler view is hidden until the reply arrives. Unlike
            // getAuthDataList, this method has no throwing branch here.
            recyclerView = currentBinding.recyclerView
        } else {
            val next = flowSeed + 83
            flowCounter = next % 128
            val parity = next % 2
            recyclerView = null
        }
        if (recyclerView != null) {
            val next = flowSeed + 59
            flowCounter = next % 128
            val parity = next % 2
            recyclerView.visibility = View.GONE
        }
        // The same value chain as getAuthDataList: a first stored value, an identity value and a
        // sign value, each read with a decoded key.
        val deviceDetails:DeviceDetails = utility.getDeviceDetails()

        val complexToFloat = TypedValue.complexToFloat(0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val os = arrayOfNulls<Any>(1)
        decryptString(
            AndroidCharacter.getMirror('0').code + 27,
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32906).toChar(),
            23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            os
        )
        val go:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())

        val os1 = arrayOfNulls<Any>(1)
        decryptString(
            97 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            TextUtils.getOffsetBefore("", 0).toChar(),
            7 - TextUtils.indexOf("", '0', 0),
            os1
        )
        val identityValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val os2 = arrayOfNulls<Any>(1)
        decryptString(
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 105,
            (Color.rgb(0, 0, 0) + 16801859).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 8,
            os2
        )
        val signValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())

        // Despite its name, this is a MyIdGetAllSignIdentity. The request model has the same shape
        // as the one in getAuthDataList; only the service type differs.
        val gtDvStIdentity = MyIdGetAllSignIdentity(identityValue, signValue)
        val myIdGetAllSignData = MyIdGetAllSignData(signValue)

        val myIDGetAllSigningRequests = MyIDGetAllSigningRequests(gtDvStIdentity,myIdGetAllSignData,deviceDetails)

        try {
            val rqDataString =RqTag.GRHV(myIDGetAllSigningRequests, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 435,
                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 18,
                os3
            )
            // Sent as getDigitalSignList with this fragment as the callback target. A failure to
            // build the request tag lands in the catch, which logs only.
            webServiceUtil.callWebserviceApi(go, myIDGetAllSigningRequests, WebServiceTypes.getDigitalSignList,(os3[0] as String).intern(), this, rqDataString)
            return
        }catch (e:Exception){
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                126 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                (947 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                20 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                os3
            )
            PaciLog.e(mTAG,"${(os3[0] as String).intern()}${e.printStackTrace()}")
            return
        }

    }

    /**
     * Asks for the device status (gtdvst). The reply updates the stored status and canRenew values
     * and may reset the stored identity. It is called from onViewCreated and from the authenticate
     * tab.
     */
    private fun getDeviceDetails() {
        val unusedRemainder = 2 % 2
        val deviceDetails:DeviceDetails = utility.getDeviceDetails()

        val os = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.lastIndexOf("", '0') + 98,
            TextUtils.indexOf("", "", 0).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 8,
            os
        )
        val go:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())

        val length = PointF.length(0.0f, 0.0f)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 105,
            (24643 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
            6 - TextUtils.indexOf("", '0', 0, 0),
            os1
        )
        val identityValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

        // The first stored value, go, goes into the identity model here, and into the data model
        // as its third argument with an empty second argument.
        val gtDvStIdentity = GtDvStIdentity(identityValue, go)
        val gtDvStData = GtDvStData(identityValue, "", go)

        val gtDvStModel = GtDvStModel(gtDvStIdentity,gtDvStData,deviceDetails)

        try {
            val rqDataString =RqTag.GRHV(gtDvStModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val uptimeMillis = SystemClock.uptimeMillis()
            val os2 = arrayOfNulls<Any>(1)
            decryptString(
                195 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                (8064 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 107,
                os2
            )
            val apiValue = (os2[0] as String).intern()
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                300 - KeyEvent.normalizeMetaState(0),
                (57624 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 7,
                os3
            )
            // Unlike the list requests, the first argument here is a decoded string, not the
            // stored value go. This method never calls showLoading.
            webServiceUtil.callWebserviceApi(apiValue, gtDvStModel, WebServiceTypes.gtdvst,(os3[0] as String).intern(), this, rqDataString)
        }catch (e:Exception){
            val os2 = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.getTrimmedLength("") + 307,
                (ImageFormat.getBitsPerPixel(0) + 26876).toChar(),
                MotionEvent.axisFromString("") + 19,
                os2
            )
            PaciLog.e(mTAG,"${(os2[0] as String).intern()}${e.printStackTrace()}")
            return
        }
        // Runs only after a successful send. flowCounter 1 gives 106, which is even, so
        // NullPointerException is thrown to the caller. flowCounter 0 gives 105, which is odd, so
        // the method returns normally. flowSeed takes the sum modulo 128.
        val branch = flowCounter + 105
        flowSeed = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Set by the GetFile reply from a response header and then saved to preferences. When the
     * header splits into nothing, the previous value is kept.
     */
    private var fileName: String? = null

    /**
     * Handed to goToAddAuthSignScreen along with the raw response when an authentication request's
     * details arrive.
     */
    private var qrCodeId: String? = null

    /**
     * Registered with !! when the authentication list loads, so it must be assigned before a
     * getAllAuthList reply arrives. Otherwise the registration throws and the catch below runs.
     */
    private var mMessageReceiver: BroadcastReceiver? = null

    /**
     * The single success callback for every request this fragment sends. Each branch checks the
     * status code, compares the body hash, parses with
     * securityLibraryAuthenticationTypePreference().read, and then updates views or preferences.
     */
    override fun onSuccessResults(response: Any?, serviceType: WebServiceTypes, param: Any?) {
        val errorTagChars = arrayOfNulls<Any>(1)
        decryptString(
            Color.blue(0) + 655,
            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 20,
            errorTagChars
        )
        // Decoded once per call and passed as the tag of every generalErrorMessage dialog below.
        val generalErrorTag = (errorTagChars[0] as String).intern()
        val hashHeaderChars = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.getTrimmedLength("") + 635,
            TextUtils.getTrimmedLength("").toChar(),
            3 - TextUtils.indexOf("", ""),
            hashHeaderChars
        )
        // The name of the response header whose value must equal RsTag.GRSHV of the body text
        // before the body is parsed.
        val hashHeaderName = (hashHeaderChars[0] as String).intern()

        // Service types without a branch fall into the empty else, so their replies are dropped.
        when (serviceType) {

            // The authentication-list reply. loading is hidden first, so every outcome below,
            // including a non-2xx code, leaves the screen without a spinner.
            WebServiceTypes.getAllAuthList -> {
                var authRequestList: ArrayList<Datum>? = null
                try {
                    hideLoading()

                    response as Response<*>
                    val statusCode = response.code()

                    // Codes outside 200..299 do nothing further in this branch, not even a
                    // message.
                    if (statusCode in 200..299) {

                        // The body is accepted only if its hash matches the signature header
                        val headerHash = response.headers()[hashHeaderName]

                        // The body must be a JsonObject. Any other type, or a null body, throws
                        // and is handled by the catch below.
                        val encryptString = (response.body()!! as JsonObject).toString()

                        // On a mismatch an error dialog is shown and the method returns, so the
                        // list and the receiver stay untouched.
                        if (headerHash != RsTag.GRSHV(encryptString)) {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                resources?.getString(R.string.message_something_went_wrong)!!,
                                resources?.getString(R.string.text_lbl_app_name)!!,
                                false,
                                generalErrorTag
                            )
                            return
                        }

                        // The parser is created fresh and reads straight from the JsonElement body
                        // into the target model class.
                        val basePDU = securityLibraryAuthenticationTypePreference()
                        val responseData = basePDU.read(
                            response.body()!! as JsonElement,
                            MyIDJsonArrayListModel::class.java
                        )

                        if (responseData != null) {
                            authRequestList = responseData.data

                            // A null data list only shows the no-requests view. An empty but
                            // non-null list still builds the adapter and registers the receiver,
                            // and is then reported as empty at the end of this branch.
                            if (authRequestList == null) {
                                binding?.noRequestLl?.visibility = View.VISIBLE
                            } else {
                                // The list is passed to the adapter directly. The third argument
                                // is null, and utility is shared with it.
                                val authenSignAdapter = AuthenSignAdapter(
                                    authRequestList,
                                    requireActivity(),
                                    null,
                                    utility
                                )

                                val layoutManager = LinearLayoutManager(requireContext())

                                binding?.recyclerView?.visibility = View.VISIBLE
                                binding?.recyclerView?.layoutManager = layoutManager
                                binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
                                binding?.recyclerView?.adapter = authenSignAdapter

                                val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
                                val filterChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    SystemClock.uptimeMillis().compareTo(0L) + 923,
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 29,
                                    filterChars
                                )
                                val filter = IntentFilter((filterChars[0] as String).intern())

                                // The receiver is registered through LocalBroadcastManager with a
                                // decoded action, so only in-process broadcasts with that action
                                // reach it. Each successful reply registers it once more.
                                broadcastManager.registerReceiver(mMessageReceiver!!, filter)

                                // For example, a list of three items hides the no-requests view,
                                // and an empty list shows it.
                                if (authRequestList.size != 0) {
                                    binding?.noRequestLl?.visibility = View.GONE
                                } else {
                                    binding?.noRequestLl?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        953 - (Process.myTid() shr 22),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        32 - Color.red(0),
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                    // If the failure came after the list was parsed, its size still decides the
                    // empty view. If it came before, the list is null and the empty view is shown.
                    if (authRequestList != null && authRequestList.size != 0) {
                        binding?.noRequestLl?.visibility = View.GONE
                    } else {
                        binding?.noRequestLl?.visibility = View.VISIBLE
                    }
                }
            }

            // The device-status reply. No loading indicator is touched here, matching
            // getDeviceDetails, which never shows one.
            WebServiceTypes.gtdvst -> {
                try {
                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as JsonObject).toString()

                        // Only a matching hash leads to parsing. A mismatch hides loading, shows
                        // the general error and returns.
                        if (headerHash == RsTag.GRSHV(encryptString)) {
                            val basePDU = securityLibraryAuthenticationTypePreference()
                            val responseData = basePDU.read(
                                response.body()!! as JsonElement,
                                GtDvStResponseData::class.java
                            )

                            // A null data object falls through to the toast of the server error
                            // message.
                            val dataClass = responseData.data

                            if (dataClass != null) {
                                // Done before the status checks, so the notification count updates
                                // whatever the status is.
                                utility.setNotificationCount(
                                    dataClass,
                                    getActivity() as MCIHomeActivity?
                                )
                                try {
                                    val canRenewKeyChars = arrayOfNulls<Any>(1)
                                    decryptString(
                                        KeyEvent.getModifierMetaStateMask().toByte() + 859,
                                        (5661 - View.combineMeasuredStates(0, 0)).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 9,
                                        canRenewKeyChars
                                    )
                                    // canRenew and status are stored first for every status.
                                    // Statuses not handled below, such as 1 or 4, leave only these
                                    // two stored values.
                                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                        (canRenewKeyChars[0] as String).intern(), dataClass.canRenew
                                    )
                                    val statusKeyChars = arrayOfNulls<Any>(1)
                                    decryptString(
                                        (ViewConfiguration.getTouchSlop() shr 8) + 866,
                                        (Process.myTid() shr 22).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 13,
                                        statusKeyChars
                                    )
                                    PaciSharedPreferences.saveIntEncryptedSharedPreferences(
                                        (statusKeyChars[0] as String).intern(), dataClass.status
                                    )

                                    // Status 2 stores the data and calls setNameAndCivilData.
                                    // Status 5 stores the data only. Status 3 resets the stored
                                    // identity. Status 6 shows the revoked message.
                                    if (dataClass.status == 2) {
                                        utility.setGtDvStResponseData(dataClass)
                                        setNameAndCivilData()
                                    } else if (dataClass.status == 5) {
                                        // Unlike status 2, setNameAndCivilData is not called, so
                                        // the profile text on screen stays as it is.
                                        utility.setGtDvStResponseData(dataClass)
                                    } else if (dataClass.status == 3) {
                                        (activity as MCIHomeActivity).removeIdentity()
                                        // Clearing the preferences runs before the flag below is
                                        // saved, so the clear cannot remove that flag.
                                        PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                                        val flagKeyChars = arrayOfNulls<Any>(1)
                                        decryptString(
                                            878 - KeyEvent.getModifierMetaStateMask().toByte(),
                                            (62997 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                            (Process.myPid() shr 22) + 9,
                                            flagKeyChars
                                        )
                                        // Saved as true right after the clear, so it is one of the
                                        // few values stored after the reset.
                                        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                            (flagKeyChars[0] as String).intern(),
                                            true
                                        )
                                        try {
                                            val context = requireActivity()
                                            val serviceChars = arrayOfNulls<Any>(1)
                                            decryptString(
                                                888 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2534).toChar(),
                                                AudioTrack.getMaxVolume().compareTo(0f) + 11,
                                                serviceChars
                                            )
                                            // The system service is looked up by a decoded name
                                            // and cast to NotificationManager. A failed cast or
                                            // cancelAll failure is caught, and the cache trim is
                                            // skipped with it.
                                            val mNotifyMgr =
                                                context.getSystemService(
                                                    (serviceChars[0] as String).intern()
                                                ) as NotificationManager

                                            mNotifyMgr.cancelAll()

                                            (activity as MCIHomeActivity).trimCache(
                                                requireActivity()
                                            )

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        try {
                                            // The credentials database is cleared in a coroutine
                                            // tied to this fragment's lifecycle, on the context
                                            // returned by longValue.read(). Only a failure while
                                            // launching reaches the catch, not one inside the
                                            // coroutine.
                                            lifecycleScope.launch(longValue.read()) {
                                                (activity as MCIHomeActivity).clearCredentialsRoomDatabase()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // On that failure the about screen is opened and the
                                            // current activity finished, so the user leaves this
                                            // flow.
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    MCIAboutActivity::class.java
                                                )
                                            )
                                            requireActivity().finish()
                                        }
                                    } else if (dataClass.status == 6) {
                                        // The true flag here differs from the false used by the
                                        // other dialogs in this class.
                                        utility.showCustomToastDialog(
                                            requireActivity() as Activity,
                                            getString(R.string.msg_user_revoked),
                                            getString(R.string.text_lbl_app_name),
                                            true
                                        )
                                    }
                                } catch (e: JSONException) {
                                    val logChars = arrayOfNulls<Any>(1)
                                    decryptString(
                                        899 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        24 - TextUtils.indexOf("", ""),
                                        logChars
                                    )
                                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                                }
                            } else {
                                // Shown when the status data is missing. A null error message
                                // gives a toast with null text.
                                Toast.makeText(
                                    requireContext(),
                                    responseData.error?.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                getString(R.string.message_something_went_wrong),
                                getString(R.string.text_lbl_app_name),
                                false,
                                generalErrorTag
                            )
                            return
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        TextUtils.indexOf("", '0') + 901,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 24,
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                }
            }

            // The reply for one authentication request. Data present opens the add-auth-sign
            // screen. Otherwise a localised error message is shown.
            WebServiceTypes.getAuthRequestDetailsUser -> {
                try {
                    hideLoading()

                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as JsonObject).toString()

                        if (headerHash != RsTag.GRSHV(encryptString)) {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                requireActivity().resources?.getString(R.string.message_something_went_wrong)!!,
                                requireActivity().resources?.getString(R.string.text_lbl_app_name)!!,
                                false,
                                generalErrorTag
                            )
                            return
                        }

                        val basePDU = securityLibraryAuthenticationTypePreference()

                        val responseData = basePDU.read(
                            response.body()!! as JsonElement,
                            GetAuthRequestDetailsModel::class.java
                        )

                        val authRequestList = responseData.data
                        val errorData = responseData.error

                        if (authRequestList != null) {
                            // The first two arguments are empty strings, and the raw Retrofit
                            // response goes along with qrCodeId.
                            addHomeInteractionListener.goToAddAuthSignScreen(
                                "",
                                "",
                                response,
                                qrCodeId
                            )
                        } else {
                            val languageKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.indexOf("", '0', 0) + 639,
                                (PointF.length(0f, 0f).compareTo(0f) + 16723).toChar(),
                                16 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                languageKeyChars
                            )
                            val languageKey = (languageKeyChars[0] as String).intern()
                            val languageDefaultChars = arrayOfNulls<Any>(1)
                            decryptString(
                                653 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (Process.myPid() shr 22).toChar(),
                                3 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                languageDefaultChars
                            )
                            // Reads the stored language with a decoded default. A match with the
                            // decoded code picks the Arabic message, and any other value picks the
                            // English one.
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                languageKey,
                                (languageDefaultChars[0] as String).intern()
                            )
                            val arabicCodeChars = arrayOfNulls<Any>(1)
                            decryptString(
                                Color.blue(0) + 653,
                                Color.green(0).toChar(),
                                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                                arabicCodeChars
                            )
                            var msg: String? =
                                if (language == (arabicCodeChars[0] as String).intern()) errorData?.messageAr else errorData?.messageEn
                            // For example, an error with only the generic message set still shows
                            // text, because the localised field is null and this falls back to it.
                            if (msg == null) {
                                msg = errorData?.message
                            }
                            val trimmedMsg = msg?.trim()
                            val dialogMessageChars = arrayOfNulls<Any>(1)
                            decryptString(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 795,
                                (2956 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                KeyEvent.keyCodeFromString("") + 20,
                                dialogMessageChars
                            )
                            // The trimmed message is compared with one decoded text. A match shows
                            // the dialog with a fixed resource id instead of the server text.
                            if (trimmedMsg == (dialogMessageChars[0] as String).intern()) {
                                utility.generalErrorMessage(
                                    requireActivity() as Activity,
                                    resources.getString(2131952705),
                                    resources.getString(R.string.text_lbl_app_name),
                                    false,
                                    generalErrorTag
                                )
                            } else {
                                // msg!! throws when every message field is null. The catch then
                                // logs and hides loading.
                                Toast.makeText(activity, msg!!, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        816 - SystemClock.uptimeMillis().compareTo(0L),
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        43 - TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f),
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                    hideLoading()
                }
            }

            // The digital-sign list reply. This branch has no try, so an exception here, such as a
            // non-object body, propagates out of onSuccessResults.
            WebServiceTypes.getDigitalSignList -> {
                hideLoading()

                response as Response<*>

                val statusCode = response.code()

                if (statusCode in 200..299) {

                    val headerHash = response.headers()[hashHeaderName]

                    val encryptString = (response.body()!! as JsonObject).toString()

                    // On a mismatch the activity is cast to MCIHomeActivity for the dialog, unlike
                    // the other branches, and the method returns before onResumeCalled is reset.
                    if (headerHash != RsTag.GRSHV(encryptString)) {
                        hideLoading()
                        utility.generalErrorMessage(
                            activity as MCIHomeActivity,
                            resources?.getString(R.string.message_something_went_wrong)!!,
                            resources?.getString(R.string.text_lbl_app_name)!!,
                            false,
                            generalErrorTag
                        )
                        return
                    }

                    val basePDU = securityLibraryAuthenticationTypePreference()
                    val responseData = basePDU.read(
                        response.body()!! as JsonElement,
                        MyIDJsonArrayListModel::class.java
                    )

                    if (responseData != null) {

                        val authRequestList = responseData.data

                        // Only a non-null empty list shows the empty view. A null list goes to the
                        // adapter path with responseData.data as null, and a list of two items
                        // builds the adapter.
                        if (authRequestList != null && authRequestList.size == 0) {
                            binding?.noRequestLl?.visibility = View.VISIBLE
                        } else {
                            // This fragment is passed as the DigitalSignInterface, so
                            // getTokenAndGetFile is available to the adapter through that
                            // interface.
                            val authenSignAdapter = DigitalSignAdapter(
                                responseData.data,
                                requireActivity(),
                                null,
                                this,
                                utility
                            )

                            val layoutManager = LinearLayoutManager(requireContext())

                            binding?.recyclerView?.visibility = View.VISIBLE
                            binding?.recyclerView?.layoutManager = layoutManager
                            binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
                            binding?.recyclerView?.adapter = authenSignAdapter
                        }
                    }
                }

                // Reached after any status code, as long as the hash check did not return. The
                // host flag is cleared only while an activity is attached.
                if (activity != null) {
                    (activity as MCIHomeActivity).onResumeCalled = false
                }
            }

            // The file download reply. The file name comes from a decoded header, and the bytes
            // and name are saved to preferences before getSignRequestDetails is called.
            WebServiceTypes.GetFile -> {
                try {
                    hideLoading()

                    response as Response<*>
                    val headers = response.headers()
                    val headerNameChars = arrayOfNulls<Any>(1)
                    decryptString(
                        717 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        19 - Color.blue(0),
                        headerNameChars
                    )
                    // The header is forced with !!, so a reply without it throws and goes to the
                    // catch. No file is stored then.
                    val responseHeader = headers[(headerNameChars[0] as String).intern()]!!

                    val separatorChars = arrayOfNulls<Any>(1)
                    decryptString(
                        ExpandableListView.getPackedPositionGroup(0L) + 736,
                        (54662 - (Process.myTid() shr 22)).toChar(),
                        8 - TextUtils.lastIndexOf("", '0', 0, 0),
                        separatorChars
                    )
                    // The header is split on a decoded regex and trailing empty parts are dropped.
                    // A header with one separator gives two parts, and the second is used.
                    val fileNameStr = responseHeader.split((separatorChars[0] as String).intern().toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()

                    // A header with no separator gives a single part, which is used instead. If
                    // every part is empty the array is empty, neither branch runs, and fileName
                    // keeps its previous value.
                    if (fileNameStr.size > 1) {
                        val firstPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 737,
                            (TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 54662).toChar(),
                            9 - Color.red(0),
                            firstPartChars
                        )
                        // Two decoded substrings are removed in turn, and then characters up to
                        // space are trimmed from both ends.
                        val withoutFirstPart = fileNameStr[1].replace((firstPartChars[0] as String).intern(), "")
                        val secondPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            KeyEvent.getDeadChar(0, 0) + 745,
                            (MotionEvent.axisFromString("") + 47276).toChar(),
                            TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 1,
                            secondPartChars
                        )
                        fileName = withoutFirstPart.replace((secondPartChars[0] as String).intern(), "")
                            .trim { it <= ' ' }
                    } else if (fileNameStr.size == 1) {
                        val firstPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 736,
                            (54662 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            9 - AudioTrack.getMinVolume().compareTo(0f),
                            firstPartChars
                        )
                        // The same removal as the two-part case, applied to the only part.
                        val withoutFirstPart = fileNameStr[0].replace((firstPartChars[0] as String).intern(), "")
                        val secondPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            744 - MotionEvent.axisFromString(""),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 47276).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1,
                            secondPartChars
                        )
                        fileName = withoutFirstPart.replace((secondPartChars[0] as String).intern(), "")
                            .trim { it <= ' ' }
                    }

                    // Reads the whole body stream into bytes. The body must be an OkHttp
                    // ResponseBody, or the cast throws into the catch.
                    val fileBytes = MimeTypes.fromInputStream(
                        (response.body()!! as ResponseBody).byteStream()
                    )

                    // The content type is detected from the bytes and forced with !!, so an
                    // unrecognised type throws and nothing is stored.
                    val contentType = MimeTypes.getContentType(fileBytes)!!

                    // || short-circuits, so the later substrings are decoded only when the earlier
                    // ones are not found in the type.
                    val matchesKnownType = contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 746,
                            (44741 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            5 - KeyEvent.keyCodeFromString(""),
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    }) || contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            750 - TextUtils.lastIndexOf("", '0'),
                            (-16772520 - Color.rgb(0, 0, 0)).toChar(),
                            3 - Color.blue(0),
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    }) || contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            MotionEvent.axisFromString("") + 755,
                            (Color.blue(0) + 26269).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    }) || contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            758 - ExpandableListView.getPackedPositionGroup(0L),
                            ((Process.myPid() shr 22) + 25994).toChar(),
                            3 - Color.red(0),
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    })

                    // Both branches below and the known-type branch store the same bytes and the
                    // same false flag. They differ only in the name they store.
                    if (!matchesKnownType) {
                        val currentFileName = fileName
                        val hasExtension = currentFileName?.endsWith(run {
                            val extensionChars = arrayOfNulls<Any>(1)
                            decryptString(
                                761 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (7374 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                52 - AndroidCharacter.getMirror('0').code,
                                extensionChars
                            )
                            (extensionChars[0] as String).intern()
                        })
                        // hasExtension is null when fileName is null, and the !! then throws into
                        // the catch.
                        if (hasExtension!!) {
                            val fileKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.lastIndexOf("", '0', 0) + 766,
                                (SystemClock.elapsedRealtime().compareTo(0L) + 48977).toChar(),
                                6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                fileKeyChars
                            )
                            // contentToString stores the array in list form, for example bytes 1
                            // and -2 become "[1, -2]", not the raw bytes.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (fileKeyChars[0] as String).intern(), fileBytes.contentToString()
                            )
                            val nameKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                598 - Color.alpha(0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 20454).toChar(),
                                8 - (Process.myTid() shr 22),
                                nameKeyChars
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (nameKeyChars[0] as String).intern(), fileName
                            )
                            val flagKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                Color.rgb(0, 0, 0) + 16777831,
                                (TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 25845).toChar(),
                                20 - TextUtils.getOffsetAfter("", 0),
                                flagKeyChars
                            )
                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                (flagKeyChars[0] as String).intern(), false
                            )
                            // Called only after the bytes, the name and the flag are saved, so the
                            // request it builds can read them from preferences.
                            getSignRequestDetails()
                        } else {
                            val fileKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                -16776451 - Color.rgb(0, 0, 0),
                                (TextUtils.lastIndexOf("", '0') + 48979).toChar(),
                                5 - Drawable.resolveOpacity(0, 0),
                                fileKeyChars
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (fileKeyChars[0] as String).intern(), fileBytes.contentToString()
                            )
                            val nameKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.lastIndexOf("", '0') + 599,
                                (20454 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                9 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                nameKeyChars
                            )
                            val nameKey = (nameKeyChars[0] as String).intern()
                            val nameValueChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.lastIndexOf("", '0', 0) + 607,
                                (62253 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                TextUtils.indexOf("", "", 0) + 9,
                                nameValueChars
                            )
                            // When the name has no matching ending, a decoded constant is stored
                            // under the name key instead of fileName.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                nameKey, (nameValueChars[0] as String).intern()
                            )
                            val flagKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.getOffsetBefore("", 0) + 615,
                                (25845 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                20 - (Process.myPid() shr 22),
                                flagKeyChars
                            )
                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                (flagKeyChars[0] as String).intern(), false
                            )
                            getSignRequestDetails()
                        }
                    } else {
                        // For a recognised content type, the real file name is stored as is.
                        val fileKeyChars = arrayOfNulls<Any>(1)
                        decryptString(
                            KeyEvent.normalizeMetaState(0) + 765,
                            (48977 - Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            fileKeyChars
                        )
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (fileKeyChars[0] as String).intern(), fileBytes.contentToString()
                        )
                        val nameKeyChars = arrayOfNulls<Any>(1)
                        decryptString(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 598,
                            (20454 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            8 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            nameKeyChars
                        )
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (nameKeyChars[0] as String).intern(), fileName
                        )
                        val flagKeyChars = arrayOfNulls<Any>(1)
                        decryptString(
                            615 - Color.alpha(0),
                            (25845 - View.MeasureSpec.getSize(0)).toChar(),
                            20 - (ViewConfiguration.getTouchSlop() shr 8),
                            flagKeyChars
                        )
                        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                            (flagKeyChars[0] as String).intern(), false
                        )
                        // Every successful GetFile path ends here, so each download leads to
                        // exactly one sign-details request.
                        getSignRequestDetails()
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        771 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        (24561 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                        25 - TextUtils.getTrimmedLength(""),
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                }
            }

            // The sign-request details reply. Data present opens the web-view signing screen;
            // otherwise the localised error is toasted.
            WebServiceTypes.getSignRequestDetailsUser -> {
                try {
                    hideLoading()

                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as JsonObject).toString()

                        if (headerHash == RsTag.GRSHV(encryptString)) {
                            val basePDU = securityLibraryAuthenticationTypePreference()
                            val responseData = basePDU.read(
                                response.body()!! as JsonElement,
                                GetSignRequestDetailsModel::class.java
                            )

                            val authRequestList = responseData.data
                            val errorData = responseData.error

                            if (authRequestList != null) {
                                // The raw response is handed to MCIWebViewDigitalSign.newInstance
                                // with an empty first argument. The returned instance is not used
                                // here.
                                MCIWebViewDigitalSign.newInstance(
                                    "",
                                    response
                                )
                                // Navigation uses the generated action, so the destination is
                                // created by the nav graph, separately from the newInstance call
                                // above.
                                findNavController().navigate(
                                    MCIAuthenticateSignRequestScreenDirections.actionMCIAuthenticateSignRequestScreenToMCIWebViewDigitalSign()
                                )
                            } else {
                                val languageKeyChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    TextUtils.getOffsetAfter("", 0) + 638,
                                    (16723 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                    15 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                    languageKeyChars
                                )
                                val languageKey = (languageKeyChars[0] as String).intern()
                                val languageDefaultChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 653,
                                    TextUtils.getTrimmedLength("").toChar(),
                                    2 - Color.alpha(0),
                                    languageDefaultChars
                                )
                                val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    languageKey,
                                    (languageDefaultChars[0] as String).intern()
                                )
                                val arabicCodeChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    653 - View.resolveSize(0, 0),
                                    TypedValue.complexToFloat(0).compareTo(0f).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 2,
                                    arabicCodeChars
                                )
                                // Same language fallback as the authentication branch. Here every
                                // non-null message is toasted, with no special-case dialog.
                                var msg: String? =
                                    if (language == (arabicCodeChars[0] as String).intern()) errorData?.messageAr else errorData?.messageEn
                                if (msg == null) {
                                    msg = errorData?.message
                                }
                                // msg!! throws when every message field is null, and the catch
                                // logs and hides loading.
                                Toast.makeText(activity, msg!!, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                resources?.getString(R.string.message_something_went_wrong)!!,
                                resources?.getString(R.string.text_lbl_app_name)!!,
                                false,
                                generalErrorTag
                            )
                            return
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 674,
                        (Color.alpha(0) + 30612).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 42,
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                    hideLoading()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Downloads the signing file for the given id. It builds a GetFile request from two stored
     * identity values and stringExtra, and the reply is handled in the GetFile branch.
     */
    private fun getFileFromService(stringExtra: String) {
        // Loading starts before the preferences are read. The GetFile branch hides it when a reply
        // arrives.
        showLoading()
        val deviceDetails = utility.getDeviceDetails()
        val uptimeMillis = SystemClock.uptimeMillis()
        val apiKeyOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 74
        val apiKeyChar = ((android.os.Process.myPid() shr 22) + 32906).toChar()
        val apiKeyLength = 22 - KeyEvent.normalizeMetaState(0)
        val apiKey = arrayOfNulls<Any>(1)
        decodeString(apiKeyOffset, apiKeyChar, apiKeyLength, apiKey)
        val storedApiValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((apiKey[0] as String).intern())
        val firstKeyOffset = View.MeasureSpec.getSize(0) + 97
        val firstKeyChar = (TextUtils.indexOf("", '0', 0) + 1).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val firstKeyLength = 9 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(firstKeyOffset, firstKeyChar, firstKeyLength, firstKey)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstKey[0] as String).intern())
        val secondKeyOffset = 105 - TextUtils.indexOf("", "", 0)
        val secondKeyChar = (View.MeasureSpec.getMode(0) + 24643).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondKeyLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 6
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(secondKeyOffset, secondKeyChar, secondKeyLength, secondKey)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondKey[0] as String).intern())
        // Two stored values form the identity part, and only the passed-in id goes into the data
        // part.
        val myIDGetFilePostModelIdentity = MyIDGetFilePostModelIdentity(identityFirst, identitySecond)
        val myIDGetFilePostModelData = MyIDGetFilePostModelData(stringExtra)
        val myIDGetFilePostModel =
            MyIDGetFilePostModel(myIDGetFilePostModelIdentity, myIDGetFilePostModelData, deviceDetails)
        try {
            val service = webServiceUtil
            // The request tag is built from the full model and two device values, both forced with
            // !!. A missing one throws inside this try and is logged.
            val requestTag = RqTag.GRHV(
                myIDGetFilePostModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val nameOffset = 326 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val nameChar = (44425 - (android.os.Process.myPid() shr 22)).toChar()
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val nameLength = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 7
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(nameOffset, nameChar, nameLength, serviceName)
            // The first argument is the value stored under the first decoded key, and the service
            // name is decoded just before the call.
            service.callWebserviceApi(
                storedApiValue,
                myIDGetFilePostModel,
                WebServiceTypes.GetFile,
                (serviceName[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val messageOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 333
            val messageChar = KeyEvent.keyCodeFromString("").toChar()
            val messageLength = 21 - ExpandableListView.getPackedPositionGroup(0L)
            val message = arrayOfNulls<Any>(1)
            decodeString(messageOffset, messageChar, messageLength, message)
            e.printStackTrace()
            PaciLog.e(mTAG, (message[0] as String).intern() + e)
            return
        }
        // Only updates readCounter, for example writeCounter 0 gives 15. Both parities return.
        val next = writeCounter + 15
        readCounter = next % 128
        if (next % 2 == 0) {
            return
        }
    }

    /**
     * Requests the sign-request details for the file stored by the GetFile reply. It is also
     * called again after an ordinal-8 failure.
     */
    private fun getSignRequestDetails() {
        val deviceDetails = utility.getDeviceDetails()
        val dataKeyOffset = 453 - View.resolveSize(0, 0)
        val dataKeyChar = View.MeasureSpec.getMode(0).toChar()
        val dataKeyLength = View.MeasureSpec.getMode(0) + 18
        val dataKey = arrayOfNulls<Any>(1)
        decodeString(dataKeyOffset, dataKeyChar, dataKeyLength, dataKey)
        // The stored value is read with an empty default, so a missing entry sends an empty string
        // instead of failing.
        val requestDataValue =
            PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((dataKey[0] as String).intern(), "")
        val apiKeyOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 75
        val maxVolume = AudioTrack.getMaxVolume()
        val apiKeyChar = (32907 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val apiKeyLength = 23 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val apiKey = arrayOfNulls<Any>(1)
        decodeString(apiKeyOffset, apiKeyChar, apiKeyLength, apiKey)
        val storedApiValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((apiKey[0] as String).intern())
        val firstKeyOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 97
        val firstKeyChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
        val firstKeyLength = (ViewConfiguration.getTouchSlop() shr 8) + 8
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(firstKeyOffset, firstKeyChar, firstKeyLength, firstKey)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstKey[0] as String).intern())
        val secondKeyOffset = 105 - View.resolveSizeAndState(0, 0, 0)
        val secondKeyChar = (TextUtils.indexOf("", '0') + 24644).toChar()
        val secondKeyLength = TextUtils.lastIndexOf("", '0', 0) + 8
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(secondKeyOffset, secondKeyChar, secondKeyLength, secondKey)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondKey[0] as String).intern())
        val myIDGetAuthenRequestModelIdentity = MyIDGetAuthenRequestModelIdentity(identityFirst, identitySecond)
        // The data part combines that value with the first identity value, which also appears in
        // the identity part.
        val myIDGetAuthenRequestModelData = MyIDGetAuthenRequestModelData(requestDataValue, identityFirst)
        val myIDGetAuthRequestModel =
            MyIDGetAuthRequestModel(myIDGetAuthenRequestModelIdentity, myIDGetAuthenRequestModelData, deviceDetails)
        try {
            // Loading is shown inside the try, so a failure while reading preferences above
            // happens before any spinner appears.
            showLoading()
            val service = webServiceUtil
            val requestTag = RqTag.GRHV(
                myIDGetAuthRequestModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val nameOffset = 471 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val nameChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val nameLength = 25 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(nameOffset, nameChar, nameLength, serviceName)
            service.callWebserviceApi(
                storedApiValue,
                myIDGetAuthRequestModel,
                WebServiceTypes.getSignRequestDetailsUser,
                (serviceName[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            val messageOffset = 171 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val messageChar = (Gravity.getAbsoluteGravity(0, 0) + 16760).toChar()
            val messageLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 23
            val message = arrayOfNulls<Any>(1)
            decodeString(messageOffset, messageChar, messageLength, message)
            e.printStackTrace()
            PaciLog.e(mTAG, (message[0] as String).intern() + e)
            return
        }
        // For example, writeCounter 0 gives 75, which is stored in readCounter. Both parities
        // return.
        val next = writeCounter + 75
        readCounter = next % 128
        if (next % 2 == 0) {
            return
        }
    }

    /**
     * Failure callback. Ordinals 9 and 2 always show the message as a toast. Ordinal 7 is
     * closed without a message. Ordinal 8 resets two stored values and requests the sign details
     * again. Any other type shows the message as a toast.
     */
    override fun onFailureResults(stringVar: Any?, webServiceTypes: WebServiceTypes, model: Any?) {
        // Branches on the position of the failed service type in WebServiceTypes
        val typeIndex = webServiceTypes.ordinal
        // The branches use the enum's ordinal positions, so reordering WebServiceTypes changes
        // which failures get which handling.
        when (typeIndex) {
            9 -> {
                hideLoading()
                Toast.makeText(requireActivity(), stringVar.toString(), Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Ordinal 9 returns before this line, so only other failures advance readCounter here.
        // writeCounter itself is not changed in this method.
        var counter = writeCounter
        readCounter = (counter + 61) % 128
        when (typeIndex) {
            2 -> {
                hideLoading()
                Toast.makeText(requireActivity(), stringVar.toString(), Toast.LENGTH_SHORT).show()
                return
            }
        }
        // For example, writeCounter 0 gives 85 and writeCounter 1 gives 86; in both cases ordinal
        // 7 is closed silently.
        counter += 85
        readCounter = counter % 128
        // Type 7 is dismissed without a message whatever the counter's parity
        if (counter % 2 == 0) {
            when (typeIndex) {
                7 -> {
                    hideLoading()
                    return
                }
            }
        } else {
            when (typeIndex) {
                7 -> {
                    hideLoading()
                    return
                }
            }
        }
        when (typeIndex) {
            // Ordinal 8 stores a decoded value under a decoded key and resets a decoded flag to
            // false, then sends getSignRequestDetails again. Each further failure of this type
            // triggers another request.
            8 -> {
                hideLoading()
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val keyOffset = 598 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                val keyChar = (KeyEvent.keyCodeFromString("") + 20454).toChar()
                val keyLength = 8 - Gravity.getAbsoluteGravity(0, 0)
                val decodedKey = arrayOfNulls<Any>(1)
                decodeString(keyOffset, keyChar, keyLength, decodedKey)
                val key = (decodedKey[0] as String).intern()
                val valueOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 606
                val valueChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 62252).toChar()
                val valueLength = TextUtils.lastIndexOf("", '0', 0) + 10
                val decodedValue = arrayOfNulls<Any>(1)
                decodeString(valueOffset, valueChar, valueLength, decodedValue)
                PaciSharedPreferences.saveStringEncryptedSharedPreferences(key, (decodedValue[0] as String).intern())
                val flagOffset = 615 - TextUtils.getCapsMode("", 0, 0)
                val flagChar = (25845 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val flagLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20
                val decodedFlag = arrayOfNulls<Any>(1)
                decodeString(flagOffset, flagChar, flagLength, decodedFlag)
                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((decodedFlag[0] as String).intern(), false)
                // The retry goes through the same callbacks, so its reply returns to
                // onSuccessResults or back to this method.
                getSignRequestDetails()
            }

            else -> {
                // Every remaining type, for example ordinal 0 or 3, hides loading and toasts the
                // failure text.
                hideLoading()
                Toast.makeText(requireActivity(), stringVar.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called through DigitalSignInterface. With a network it reads a stored id and downloads the
     * file, and without one it shows a connectivity toast.
     */
    override fun getTokenAndGetFile() {
        if (utility.isNetworkAvailable()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val keyOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 541
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val keyChar = (33746 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val keyLength = 12 - View.combineMeasuredStates(0, 0)
            val decodedKey = arrayOfNulls<Any>(1)
            decodeString(keyOffset, keyChar, keyLength, decodedKey)
            val storedValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((decodedKey[0] as String).intern())
            // The stored id is forced with !!, so a missing entry throws NullPointerException
            // here. There is no catch in this method.
            getFileFromService(storedValue!!)
        } else {
            val context = activity
            val activityResources = activity?.resources
            val message: String?
            if (activityResources != null) {
                // The message is available only while the activity and its resources exist.
                // readCounter + 81 or + 49, modulo 128, goes into writeCounter, which
                // getFileFromService and getSignRequestDetails read later.
                val next = readCounter + 81
                writeCounter = next % 128
                message = activityResources.getString(R.string.network_connectivity)
            } else {
                val next = readCounter + 49
                writeCounter = next % 128
                message = null
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills the profile header from encrypted preferences: civil id, Arabic and English names and
     * the photo. Status and nationality decide the alert icon. Any failure is logged and the
     * header is left partly filled.
     */
    private fun getPersonalDetails() {
        try {

            // User Personal Data Header
            val civilIdKey = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 104,
                (24643 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                7 - View.MeasureSpec.getSize(0),
                civilIdKey
            )
            val civilID =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdKey[0] as String).intern())
            // A host that is null passes the cast; any other host type throws and is caught by the
            // outer catch.
            utility.setNotificationImage(activity as MCIHomeActivity?)
            val nameArKey = arrayOfNulls<Any>(1)
            decodeString(
                (KeyEvent.getMaxKeyCode() shr 16) + 353,
                Color.blue(0).toChar(),
                10 - Color.green(0),
                nameArKey
            )
            val citizenNameAr =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((nameArKey[0] as String).intern())
            val nameEnKey = arrayOfNulls<Any>(1)
            decodeString(
                363 - View.MeasureSpec.getMode(0),
                (45828 - TextUtils.indexOf("", "")).toChar(),
                10 - TextUtils.getOffsetBefore("", 0),
                nameEnKey
            )
            val citizenNameEn =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((nameEnKey[0] as String).intern())
            val statusKey = arrayOfNulls<Any>(1)
            decodeString(
                372 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 49217).toChar(),
                13 - TextUtils.indexOf("", "", 0),
                statusKey
            )
            val citizenStatus =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((statusKey[0] as String).intern())
            // setText on a null string shows empty text, so missing preference values blank the
            // fields instead of failing.
            binding?.personalDataHeader?.civilidTxt?.setText(civilID)
            binding?.personalDataHeader?.arabicNameTxt?.setText(citizenNameAr)
            binding?.personalDataHeader?.englishNameTxt?.setText(citizenNameEn)
            val nationalityKey = arrayOfNulls<Any>(1)
            decodeString(
                386 - (ViewConfiguration.getTouchSlop() shr 8),
                TextUtils.getTrimmedLength("").toChar(),
                8 - ImageFormat.getBitsPerPixel(0),
                nationalityKey
            )
            val citizenNationality =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((nationalityKey[0] as String).intern())

            // Uses the stored status and nationality read just above. The icon is set on
            // imgFadeIn, not in the header.
            if (utility.isCitizen(citizenStatus) || utility.isCitizenResidencyType(citizenNationality)) {
                binding?.imgFadeIn?.setImageResource(R.drawable.alert_box_alert_icon)
            }
            else{
                binding?.imgFadeIn?.setImageResource(R.drawable.alert_box_alert_icon)
            }

            val imageKey = arrayOfNulls<Any>(1)
            decodeString(
                395 - View.combineMeasuredStates(0, 0),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 16068).toChar(),
                5 - TextUtils.getCapsMode("", 0, 0),
                imageKey
            )
            val citizenImage =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((imageKey[0] as String).intern())

            // No stored photo falls back to the default citizen icon, which is set as the
            // background.
            if (citizenImage == null) {
                binding?.personalDataHeader?.userPicImgView?.background =
                    DrawableLoader.getDrawable(requireContext(), R.drawable.citizen_icon)
            } else {
                try {
                    val citizenImageBa: ByteArray = Base64.decode(citizenImage, Base64.DEFAULT)
                    val citizenBitmap: Bitmap? =
                        BitmapFactory.decodeByteArray(citizenImageBa, 0, citizenImageBa.size)

                    // decodeByteArray returns null for bytes that are not an image. That case also
                    // gets the default icon instead of throwing.
                    if (citizenBitmap != null)

                        // The bitmap, the target view and two fixed values go to
                        // squareImageConverter, which renders the photo into the header view.
                        utility.squareImageConverter(
                            resources,
                            citizenBitmap,
                            binding?.personalDataHeader?.userPicImgView,
                            12,
                            10
                        )

                    else {
                        binding?.personalDataHeader?.userPicImgView?.background =
                            DrawableLoader.getDrawable(requireContext(), R.drawable.citizen_icon)
                    }
                } catch (e: Exception) {
                    // Bad Base64 or a decode failure is logged here, and the rest of the header
                    // keeps the values already set.
                    val messageKey = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 400,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        messageKey
                    )
                    PaciLog.e(
                        mTAG,
                        (messageKey[0] as String).intern() + e.printStackTrace()
                    )
                }
            }

        }catch (e: Exception) {
            // Covers failures before the photo step, such as the host cast. Fields after the
            // failing step are not filled.
            val messageKey = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.elapsedRealtime().compareTo(0L) + 409,
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                KeyEvent.normalizeMetaState(0) + 25,
                messageKey
            )
            PaciLog.e(
                mTAG,
                (messageKey[0] as String).intern() + e.printStackTrace()
            )

        }
    }
}
