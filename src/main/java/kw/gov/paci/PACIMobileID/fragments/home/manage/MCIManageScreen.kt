/*
 * Runs a manage screen. It reads registration and certificate values from encrypted preferences,
 * enables or disables the unlock entry and the biometric switch, and sends taps to navigation
 * actions. getDataFromServer rebuilds certificate fields from delimited preference strings unless
 * a stored flag is already true. Network results come back through the ResponseListener callbacks.
 * An xtndat result leads to checkRenewData unless its signature check fails, and the renew result
 * is checked against a response header before it opens the renewal screen or a dialog. Every
 * preference key comes from the companion's decode, so the companion initializer must fill its
 * table and key before any instance is built.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Objects
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeManageScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onActivityPrePaused
import o.pointerByRefToString
import retrofit2.Response
import runtime.DecodeCursor
import support.MethodCache

/**
 * The fragment is its own click listener for the four manage rows and its own response listener
 * for the xtndat and renew calls, so both kinds of callback land on this class.
 */
class MCIManageScreen : HomeBaseFragment(), View.OnClickListener,
    ResponseListener {
    /**
     * Cleared in onDestroyView and not read anywhere in the class.
     */
    private var mParentView: View? = null
    /**
     * Set only in onCreateView; every later access uses safe calls, so code that runs without a
     * view silently does nothing.
     */
    private var binding: FragmentHomeManageScreenBinding? = null
    /**
     * Shown before the renew request and hidden when a renew result arrives. Every use is a safe
     * call, so nothing happens while it is null.
     */
    private var mProgressLoading: pointerByRefToString? = null
    /**
     * Taken from the host context in onAttach and used to open the renewal request screen after a
     * successful renew check.
     */
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    /**
     * Certificate detail fields filled by getDataFromServer and reset to null in onDestroyView.
     */
    private var serialNumber: String? = null
    private var issuerDN: String? = null
    private var subjectDN: String? = null
    private var validFrom: String? = null
    private var validTo: String? = null
    private var keyUsage: String? = null

    /**
     * The decoded string is interned and then dropped; only the work inside decode runs when an
     * instance is built.
     */
    init {
        decode(
            Process.myPid() shr 22,
            (signOf(ViewConfiguration.getScrollFriction()) - 1).toChar(),
            TextUtils.indexOf("", "", 0) + 15
        ).intern()
    }

    /**
     * Log tag passed to PaciLog.e when getDataFromServer catches a Resources.NotFoundException.
     */
    private val mTAG: String = decode(
        signOf(AudioTrack.getMinVolume()),
        (Process.myTid() shr 22).toChar(),
        15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
    ).intern()

    /**
     * Read once when the fragment is constructed, so later preference changes are not seen by this
     * instance. A null value makes the non-null assertions in onViewCreated and onClick throw.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
        decode(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 56335).toChar(),
            21 - TextUtils.lastIndexOf("", '0')
        ).intern()
    )

    /**
     * Also read once at construction. It is compared with the same decoded constant in
     * onViewCreated and onClick to choose between the timed unlock flow and the forget-PIN flow.
     */
    @JvmField
    val VERIFICATION_LEVEL: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
        decode(
            36 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
            View.resolveSize(0, 0) + 17
        ).intern()
    )

    /**
     * Requires the host to implement AddHomeInteractionListener. Attaching to any other context
     * throws, so the fragment can never run without that listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context
        } else {
            // The message is the context's toString followed by a decoded suffix.
            throw RuntimeException(
                "${requireContext()}" + decode(
                    264 - Drawable.resolveOpacity(0, 0),
                    (TextUtils.indexOf("", '0', 0, 0) + 4641).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 44
                ).intern()
            )
        }
    }

    /**
     * Inflates with the fragment's own inflater rather than the parameter. attachToRoot is false
     * because the fragment manager adds the returned root to the container.
     */
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept so later callbacks can reach the views; the root is null only if
        // inflation returned no binding.
        binding = FragmentHomeManageScreenBinding.inflate(getLayoutInflater(), container, false)
        return binding?.root
    }

    /**
     * Order matters here. Certificate data is prepared first, then listeners are attached, then
     * the unlock row and biometric switch take their state from preferences.
     */
    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Despite the name this sends no request; it only fills the certificate fields from
        // preferences, or returns early when the stored flag is true.
        getDataFromServer()
        binding?.changePinRootView?.setOnClickListener(this)
        binding?.unlockRootView?.setOnClickListener(this)
        binding?.cancelMobileIdRootView?.setOnClickListener(this)
        binding?.manageActivityHistroyViewLl?.setOnClickListener(this)
        // The timed gate applies only to offline registration at the matching verification level;
        // every other combination leaves unlock available.
        if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decode(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 308,
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ).intern()
        ) {
            // Earliest epoch-millisecond time at which unlocking is allowed. The non-null
            // assertion below throws if the key has no stored value.
            val unlockAllowedAt = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                decode(
                    View.resolveSize(0, 0) + 422,
                    (Process.getGidForName("") + 1).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                ).intern()
            )
            // A Calendar set to a new Date gives the current wall-clock time in milliseconds. For
            // example, if now is 5000 and unlockAllowedAt is 6000, the row is dimmed and disabled.
            val currentCal = Calendar.getInstance()
            currentCal.time = Date()
            // Equality counts as allowed, so a stored time equal to now enables the row.
            if (currentCal.timeInMillis >= unlockAllowedAt!!) {
                binding?.unlockRootView?.isEnabled = true
                binding?.unlockRootView?.isClickable = true
            } else {
                // Alpha is set only in the disabled branch; the enabled branches leave it as it
                // was.
                binding?.unlockRootView?.alpha = 0.5f
                binding?.unlockRootView?.isEnabled = false
                binding?.unlockRootView?.isClickable = false
            }
        } else {
            // Outside the timed gate the row is always usable.
            binding?.unlockRootView?.isClickable = true
            binding?.unlockRootView?.isEnabled = true
        }
        PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decode(
                37 - View.resolveSize(0, 0),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                (Process.myTid() shr 22) + 17
            ).intern()
        )
        // Resets a shared counter in PaciConstants each time this view is created.
        PaciConstants.setTermsConditionsScreenCount(0)
        // Must run before the switch state below so that hardware detection decides whether the
        // switch is enabled.
        checkFingerPrintOption()

        // The default-true read is compared with true, so a null result shows the switch as off.
        binding?.enableBiometricSwitchButton?.isChecked =
            PaciSharedPreferences.getBooleanEncryptedSharedPreferencesDefaultTrue(
                decode(
                    242 - TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 63712).toChar(),
                    22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ).intern()
            ) == true
        // Every toggle is saved right away, so the stored flag always follows the switch.
        binding?.enableBiometricSwitchButton?.setOnCheckedChangeListener { _, isChecked ->
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                decode(
                    241 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (Process.getGidForName("") + 63714).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                ).intern(),
                isChecked
            )
        }

        // Passes this fragment to the onActivityPrePaused helper and calls
        // MediaBrowserCompatItemReceiver on it; the same call runs when a finishing kiosk dialog
        // is confirmed.
        binding?.previousBtn?.setOnClickListener {
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                .MediaBrowserCompatItemReceiver()
        }
    }

    /**
     * Enables the biometric switch only when fingerprint hardware is detected.
     */
    private fun checkFingerPrintOption() {
        try {
            // A null activity or a missing service makes the cast to FingerprintManager throw. The
            // catch below then leaves the switch in its current enabled state.
            val fingerprint = activity?.getSystemService(
                decode(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 11
                ).intern()
            ) as FingerprintManager
            binding?.enableBiometricSwitchButton?.isEnabled = fingerprint.isHardwareDetected
        } catch (e: Exception) {
            // Failures are printed and not rethrown, so onViewCreated continues.
            e.printStackTrace()
        }
    }

    /**
     * Drops the listener and the certificate strings when the view goes away; the fragment
     * instance itself may live on.
     */
    override
    fun onDestroyView() {
        super.onDestroyView()
        addHomeInteractionListener = null
        serialNumber = null
        issuerDN = null
        subjectDN = null
        validFrom = null
        validTo = null
        keyUsage = null
        mParentView = null
    }

    override fun onDestroy() {
        // System.gc only asks the runtime for a collection; the runtime may ignore it.
        System.gc()
        super.onDestroy()
    }

    /**
     * The branches match raw resource id integers. Each branch builds a navigation action from
     * MCIManageScreenDirections and hands its id and arguments to the helper's read method with
     * null as the third argument.
     */
    override fun onClick(view: View) {
        when (view.getId()) {
            // Opens the change PIN request destination.
            2131362150 -> {
                val action = MCIManageScreenDirections.actionMCIManageScreenToMCIChangePinRequest()
                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                    .read(action.actionId, action.arguments, null)
            }
            // The negated condition equals "not online registration and verification level equals
            // the constant", the same test onViewCreated uses for the timed gate.
            2131363073 -> {
                // For example, with IS_ONLINE_REGISTRATION false and a matching level the unlock
                // PIN screen opens; with IS_ONLINE_REGISTRATION true the forget-PIN verification
                // screen opens.
                if (!(IS_ONLINE_REGISTRATION!! || VERIFICATION_LEVEL != decode(
                        Color.blue(0) + 308,
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        Color.argb(0, 0, 0, 0) + 2
                    ).intern())
                ) {
                    val action = MCIManageScreenDirections.actionMCIManageScreenToMCIUnlockPin()
                    onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                        .read(action.actionId, action.arguments, null)
                    // Returns so the forget-PIN action below is not also sent.
                    return
                }
                val action = MCIManageScreenDirections.actionMCIManageScreenToForgetPinVerification()
                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                    .read(action.actionId, action.arguments, null)
            }
            // Opens the logs history destination.
            2131362538 -> {
                val action = MCIManageScreenDirections.actionMCIManageScreenToMCILogsHistory()
                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                    .read(action.actionId, action.arguments, null)
            }
            // Opens the cancel destination.
            2131362120 -> {
                val action = MCIManageScreenDirections.actionMCIManageScreenToMCICancel()
                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                    .read(action.actionId, action.arguments, null)
            }
        }
    }

    /**
     * Builds and sends the renew check request. The result comes back through onSuccessResults or
     * onFailureResults with WebServiceTypes.renew.
     */
    private fun checkRenewData() {
        mProgressLoading?.visibility = View.VISIBLE
        // The two identity values are read in this order but passed as first and then second
        // below; swapping them changes the request body.
        val secondIdentityField = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decode(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 65,
                (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 24736).toChar(),
                View.getDefaultSize(0, 0) + 8
            ).intern()
        )
        val firstIdentityField = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decode(
                Process.getElapsedCpuTime().compareTo(0L) + 72,
                (KeyEvent.keyCodeFromString("") + 51787).toChar(),
                Color.red(0) + 7
            ).intern()
        )
        PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decode(
                80 - Color.green(0),
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 52207).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 10
            ).intern()
        )
        PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decode(
                AndroidCharacter.getMirror('0').code + 42,
                (TextUtils.indexOf("", '0', 0) + 41446).toChar(),
                Process.getElapsedCpuTime().compareTo(0L) + 13
            ).intern()
        )
        // Endpoint address for the request, taken from preferences rather than fixed in code.
        val serviceUrl = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decode(
                ExpandableListView.getPackedPositionGroup(0L) + 104,
                (TextUtils.getTrimmedLength("") + 61884).toChar(),
                TextUtils.indexOf("", "") + 22
            ).intern()
        )
        // The device details feed both the model and the request header, so the header is computed
        // over the same device fields the body carries.
        val deviceDetails = getUtility().getDeviceDetails()
        // Identity and data sections carry the same two values in the same order.
        val identity = CheckForRenewIdentity(firstIdentityField, secondIdentityField)
        val data = CheckForRenewData(firstIdentityField, secondIdentityField)
        val model = CheckForRenewModel(identity, data, deviceDetails)
        val webServiceUtil = getWebServiceUtil()
        // RqTag.GRHV takes the full model plus the notification id and device time. Either of
        // those two being null throws before any request is sent.
        val requestHeader = RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        // Passing this as the listener sends both outcomes to this fragment's callbacks, tagged
        // renew so they can be told apart from xtndat.
        webServiceUtil.callWebserviceApi(
            serviceUrl,
            model,
            WebServiceTypes.renew,
            decode(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 126,
                (TextUtils.indexOf("", "") + 13631).toChar(),
                4 - ExpandableListView.getPackedPositionChild(0L)
            ).intern(),
            this,
            requestHeader
        )
    }

    /**
     * Fills serialNumber, keyUsage, issuerDN, subjectDN, validFrom and validTo from preferences
     * when the stored flag is false.
     */
    private fun getDataFromServer() {
        try {
            // The cast allows null but throws if the activity is some other type; the generic
            // catch below handles that.
            getUtility().setNotificationImage(activity as MCIHomeActivity?)
            // A true flag skips all parsing. A null flag makes the assertion below throw, which is
            // then caught and printed.
            val isValuesPassed = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
                decode(
                    15 - signOf(AudioTrack.getMinVolume()),
                    (56336 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 22
                ).intern()
            )

            // Early return leaves the certificate fields as they were.
            if (isValuesPassed!!) {
                return
            }

            // The serial number is stored as read, with no parsing.
            serialNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    132 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17
                ).intern()
            )
            // Delimited string that must split into at least three parts.
            val primaryValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 148,
                    (33110 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 9
                ).intern()
            )
            val secondaryValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 157,
                    (55395 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    9 - TextUtils.lastIndexOf("", '0', 0)
                ).intern()
            )

            // Key usage is stored as read.
            keyUsage = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    167 - TextUtils.getCapsMode("", 0, 0),
                    (62615 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 10
                ).intern()
            )

            // The decoded separator is used as a regular expression, and trailing empty parts are
            // dropped. For example, "a|b|c|" with a bar separator gives [a, b, c].
            val primaryParts = primaryValue?.split(
                decode(
                    176 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                    SystemClock.elapsedRealtime().compareTo(0L)
                ).intern().toRegex()
            )?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            // Fewer than three parts throws IndexOutOfBoundsException. The generic catch handles
            // it and leaves only the fields already assigned, serialNumber and keyUsage.
            val primaryFirst = primaryParts!![0]
            val primarySecond = primaryParts[1]
            val primaryThird = primaryParts[2]

            // Split the same way as the primary value; this string needs at least four parts.
            val secondaryParts = secondaryValue?.split(
                decode(
                    176 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    Drawable.resolveOpacity(0, 0) + 1
                ).intern().toRegex()
            )?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            // Fewer than four parts fails the same way as above, before issuerDN is built.
            val secondaryFirst = secondaryParts!![0]
            val secondarySecond = secondaryParts[1]
            val secondaryThird = secondaryParts[2]
            val secondaryFourth = secondaryParts[3]

            // Built from decoded fragments joined with primaryThird, primarySecond,
            // secondaryThird, secondarySecond and secondaryFirst, in that order.
            issuerDN = decode(
                178 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                2 - TextUtils.indexOf("", "", 0)
            ).intern() + primaryThird + decode(
                179 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                ImageFormat.getBitsPerPixel(0) + 6
            ).intern() + primarySecond + decode(
                184 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 5
            ).intern() + secondaryThird + decode(
                189 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                8 - TextUtils.lastIndexOf("", '0', 0)
            ).intern() + secondarySecond + decode(
                View.MeasureSpec.getMode(0) + 198,
                TextUtils.getOffsetBefore("", 0).toChar(),
                5 - Color.blue(0)
            ).intern() + secondaryFirst
            // Built from decoded fragments with primaryThird, secondaryFourth and primaryFirst.
            subjectDN = decode(
                signOf(TypedValue.complexToFloat(0)) + 177,
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                KeyEvent.normalizeMetaState(0) + 2
            ).intern() + primaryThird + decode(
                203 - (Process.myTid() shr 22),
                (signOf(AudioTrack.getMaxVolume()) + 22224).toChar(),
                (Process.myTid() shr 22) + 4
            ).intern() + secondaryFourth + decode(
                199 - signOf(AudioTrack.getMaxVolume()),
                KeyEvent.keyCodeFromString("").toChar(),
                6 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
            ).intern() + primaryFirst

            // The raw validity dates are converted by dateFormatConvert and stored as the string
            // form of its result.
            val updateValidFrom = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 207,
                    (signOf(AudioTrack.getMaxVolume()) - 1).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 9
                ).intern()
            )
            val updateValidTo = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 217,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 7
                ).intern()
            )
            // If the conversion throws, validFrom or validTo stays unset while the DN fields are
            // already filled.
            this.validFrom = getUtility().dateFormatConvert(updateValidFrom).toString()
            this.validTo = getUtility().dateFormatConvert(updateValidTo).toString()
        } catch (e: Resources.NotFoundException) {
            // Resources.NotFoundException must be caught before the generic Exception handler,
            // otherwise that handler would take it. It is logged with mTAG and the Unit result of
            // printStackTrace appended.
            PaciLog.e(
                mTAG,
                decode(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 223,
                    (Color.alpha(0) + 11639).toChar(),
                    20 - SystemClock.elapsedRealtime().compareTo(0L)
                ).intern() + e.printStackTrace()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles successful transport results. renew decides the next screen or dialog, xtndat stores
     * its data and then starts the renew check, and all other types are ignored.
     */
    override fun onSuccessResults(response: Any?, whichCallApi: WebServiceTypes, requestData: Any?) {
        when (whichCallApi) {

            WebServiceTypes.renew -> {
                // Hidden at once, so every renew outcome below ends with the progress view gone.
                mProgressLoading?.visibility = View.GONE

                // The response must be a Retrofit Response or the cast throws. A status outside
                // 200 to 299 ends handling with no message.
                val result = response as Response<*>
                if (result.code() in 200..299) {
                    // Signature value sent by the server in a header; a missing header gives null,
                    // which never equals a generated value.
                    val receivedSignature = result.headers()[
                        decode(
                            ImageFormat.getBitsPerPixel(0) + 311,
                            (signOf(AudioTrack.getMinVolume()) + 42829).toChar(),
                            3 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ).intern()
                    ]
                    // The signature is computed over the body's toString, so the check depends on
                    // that string matching what the server signed.
                    val generatedSignature =
                        RsTag.GRSHV(result.body()!!.toString())
                    // A mismatch shows a general error and stops before the body is parsed.
                    if (receivedSignature != generatedSignature) {
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            decode(
                                355 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3062).toChar(),
                                19 - Color.alpha(0)
                            ).intern()
                        )
                        return

                    }

                    // The body must already be a JsonElement; any other body type throws
                    // ClassCastException here.
                    val decryptedData: CheckForRenewResponseData? =
                        Gson().fromJson(
                            result.body()!! as JsonElement,
                            CheckForRenewResponseData::class.java
                        )
                    val error = decryptedData?.error
                    val data = decryptedData?.data

                    // A present data section decides the outcome. A missing data section falls
                    // through to the error message at the end.
                    if (data != null) {
                        // Renewal allowed. Either a kiosk dialog blocks it, or the challenge is
                        // saved and the renewal screen opens.
                        if (data.canRenew) {
                            // A stored setting compared with a decoded constant; on a match
                            // renewal is refused with a non-finishing dialog.
                            val savedSetting = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                decode(
                                    37 - (Process.myPid() shr 22),
                                    Color.blue(0).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 18
                                ).intern()
                            )
                            // The dialog is built with isFinish false, so closing it keeps the
                            // user on this screen.
                            if (savedSetting == decode(
                                    308 - View.resolveSize(0, 0),
                                    TextUtils.indexOf("", "").toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 2
                                ).intern()
                            ) {
                                val viewResult =
                                    CustomToastKioskDialog(
                                        requireActivity(),
                                        "${requireActivity().resources?.getString(2131952455)!!}",
                                        requireActivity().resources?.getString(2131951823)!!,
                                        false
                                    )
                                Objects.requireNonNull(viewResult.window)
                                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                viewResult.show()
                                return
                            }
                            // The challenge is stored before navigating so the renewal request
                            // screen can read it.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decode(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 375,
                                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 57704).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 17
                                ).intern(),
                                data.challenge
                            )
                            addHomeInteractionListener?.gotoRenewalRequestScreen()
                            return
                        }
                        // A stored error count chooses between two refusal messages.
                        val errors =
                            PaciSharedPreferences.getIntEncryptedSharedPreferences(
                                decode(
                                    TextUtils.indexOf("", '0', 0) + 393,
                                    signOf(PointF.length(0.0f, 0.0f)).toChar(),
                                    13 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ).intern()
                            )
                        // Only a count of exactly 5 shows the first message; any other value,
                        // including null, shows the second.
                        if (errors != null && errors == 5) {
                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                activity?.resources?.getString(2131952052)!!,
                                activity?.resources?.getString(2131951939)!!,
                                false
                            )
                            return
                        }
                        getUtility().showCustomToastDialog(
                            activity as MCIHomeActivity,
                            activity?.resources?.getString(2131952051)!!,
                            activity?.resources?.getString(2131951939)!!,
                            false
                        )
                        return
                    }
                    // Language preference with a decoded default, used to choose the Arabic or
                    // English error text.
                    val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decode(
                            TextUtils.getOffsetAfter("", 0) + 405,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (Process.myPid() shr 22) + 15
                        ).intern(),
                        decode(
                            Drawable.resolveOpacity(0, 0) + 420,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            3 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                        ).intern()
                    )
                    // For example, a stored language equal to the constant picks messageAr, and
                    // anything else picks messageEn.
                    val message = if (language == decode(
                            420 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 2
                        ).intern()
                    ) {
                        error?.messageAr
                    } else {
                        error?.messageEn
                    }
                    // A null error, or null text for the chosen language, makes message!! throw.
                    // Otherwise the dialog is built with isFinish true.
                    val viewResult = CustomToastKioskDialog(
                        requireActivity(),
                        "${message!!}",
                        requireActivity().resources?.getString(2131951939)!!,
                        true
                    )
                    // A transparent window background lets the dialog layout draw its own shape.
                    Objects.requireNonNull(viewResult.window)
                        ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    viewResult.show()
                }

            }
            // xtndat success: the signature is checked, the parsed data is cached, and the renew
            // check then starts in every case but a signature mismatch.
            WebServiceTypes.xtndat -> {
                // A status outside 200 to 299 skips parsing and goes straight to checkRenewData
                // below.
                val result = response as Response<*>
                if (result.code() in 200..299) {
                    val receivedSignature = result.headers()[
                        decode(
                            310 - (ViewConfiguration.getTouchSlop() shr 8),
                            (42829 - TextUtils.indexOf("", "", 0)).toChar(),
                            2 - TextUtils.indexOf("", '0', 0)
                        ).intern()
                    ]
                    // Same signature scheme as renew: the header is compared with GRSHV of the
                    // body's toString.
                    val generatedSignature = RsTag.GRSHV(result.body()!!.toString())

                    // On a mismatch the chain stops here, so checkRenewData is not called.
                    if (receivedSignature != generatedSignature) {
                        mProgressLoading?.visibility = View.GONE
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            decode(
                                356 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (3063 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                20 - Process.getElapsedCpuTime().compareTo(0L)
                            ).intern()
                        )
                        return

                    }

                    // Parsed as COVIDResponseModel and only its data section kept; a body that is
                    // not a JsonElement throws here.
                    val gson = Gson()
                    val data: COVIDResponseData? =
                        gson.fromJson(result.body()!! as JsonElement, COVIDResponseModel::class.java).data

                    // save last call time
                    val currentCal = Calendar.getInstance()
                    // The current time is saved even when data is null, so the call time is
                    // recorded on every verified 2xx response.
                    currentCal.time = Date()

                    // Epoch milliseconds of this call, stored under a decoded key.
                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                        decode(
                            313 - Color.blue(0),
                            (36020 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 30
                        ).intern(),
                        currentCal.timeInMillis
                    )
                    // Only non-null data is stored, as JSON produced by the same Gson instance;
                    // null data leaves any earlier value in place.
                    if (data != null) {
                        val dataJson = gson.toJson(data)
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            decode(
                                343 - View.getDefaultSize(0, 0),
                                (34016 - MotionEvent.axisFromString("")).toChar(),
                                TextUtils.indexOf("", '0') + 14
                            ).intern(),
                            dataJson
                        )
                    }
                    // Both the 2xx and the non-2xx branches continue to the renew check.
                    checkRenewData()
                } else {
                    checkRenewData()
                }

            }
            else -> {}
        }
    }

    /**
     * Handles transport failures. A renew failure shows the failure text, an xtndat failure still
     * runs the renew check, and other types are ignored.
     */
    override fun onFailureResults(response: Any?, whichCallApi: WebServiceTypes, requestData: Any?) {
        when (whichCallApi) {
            WebServiceTypes.renew -> {
                // Hidden before the dialog so the failure does not leave the progress view
                // showing.
                mProgressLoading?.visibility = View.GONE
                // The failure object's toString is the dialog message; a null response makes the
                // assertion throw. isFinish is true, so confirming runs the helper call.
                val viewResult = CustomToastKioskDialog(
                    requireActivity(),
                    "${response?.toString()!!}",
                    requireActivity().resources?.getString(2131951939)!!,
                    true
                )
                Objects.requireNonNull(viewResult.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                viewResult.show()
            }
            // An xtndat failure does not block renewal; the renew check runs anyway.
            WebServiceTypes.xtndat -> {
                checkRenewData()
            }
            else -> {}
        }
    }

    /**
     * An inner class so confirming a finishing dialog can reach the enclosing fragment for the
     * helper call. isFinish decides whether the OK button does more than dismiss.
     */
    inner class CustomToastKioskDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) : Dialog(
        activity
    ), View.OnClickListener {
        /**
         * View references set in onCreate after setContentView; they are null before then.
         */
        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE) // Requesting feature of no Title
            // Locks the host activity to portrait; nothing in this dialog restores the earlier
            // orientation.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(2131558500) // Accessing xml Layout file
            // Touches outside do not close the dialog, but the back key can still cancel it, which
            // dismisses it without the isFinish action.
            setCanceledOnTouchOutside(false)

            // The ids must exist in the layout set just above, or findViewById returns null and
            // the safe calls skip them.
            ok_btn = findViewById<Button>(2131362667)
            message_txt = findViewById<TextView>(2131362564)
            title_txt = findViewById<TextView>(2131362977)

            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.setOnClickListener(this)
        }

        /**
         * Only the OK button id is handled, and the helper call runs only when isFinish is true.
         */
        override fun onClick(v: View) {
            when (v.getId()) {
                2131362667 -> {
                    this.dismiss()
                    // The dialog is dismissed first, then the outer fragment is passed to the
                    // helper.
                    if (isFinish) {
                        onActivityPrePaused.RemoteActionCompatParcelizer
                            .MediaBrowserCompatCustomActionResultReceiver(this@MCIManageScreen)
                            .MediaBrowserCompatItemReceiver()
                    }
                }

            }
            dismiss()
        }

    }

    /**
     * Shared decoding state. The companion initializer fills it when the class is first
     * initialized, before any instance initializer calls decode.
     */
    companion object {
        /**
         * Indexed at offset plus position by decode, so each call's range must lie within this
         * array.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Fixed value passed to every mix call in decode.
         */
        private var decodeKey = 0L
        /**
         * Source bytes read by decodeName: each byte after the first start position is subtracted
         * from a running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Runs once during class initialization, so the table and key are set before the first
         * decode.
         */
        init {
            initDecoder()
        }

        /**
         * Replaces the table and key in one place.
         */
        private fun initDecoder() {
            encodedChars = charArrayOf()
            decodeKey = 1667842856337179843L
        }

        // Same result as the ternary sign comparison against zero, including NaN giving -1.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an obfuscated string from the encoded table through reflectively loaded helpers.
        private fun decode(offset: Int, key: Char, length: Int): String {
            // Two passes: the first turns each table entry into a long through three reflected
            // methods, and the second narrows each long to a char.
            try {
                // Holds the loop index and is passed to the reflected advance method.
                val cursor = DecodeCursor()
                // One slot per output character; a length of zero skips both loops and returns an
                // empty string.
                val values = LongArray(length)
                cursor.index = 0
                // Nothing else in this loop changes cursor.index, so it ends only if the invoked
                // method moves the cursor forward.
                while (cursor.index < length) {
                    val position = cursor.index
                    // The entry at offset plus position; an index outside the table throws, and
                    // the catch below rethrows that exception.
                    val encoded = encodedChars[offset + position]
                    // Each reflected method is first looked up in MethodCache by a numeric id and
                    // built only when that lookup returns null.
                    var transform: Any? = MethodCache.read(648081927)
                    if (transform == null) {
                        transform = MethodCache.read(
                            414 - TextUtils.indexOf("", ""),
                            View.combineMeasuredStates(0, 0) + 17,
                            (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            1102300725,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Static call with the entry's char code as the only argument; the result must
                    // be a Long or the cast throws.
                    val transformed = (transform as Method).invoke(null, encoded.code) as Long
                    // Looked up the same way; takes the transformed value, the position, decodeKey
                    // and the key char's code.
                    var mix: Any? = MethodCache.read(16836517)
                    if (mix == null) {
                        mix = MethodCache.read(
                            173 - TextUtils.indexOf("", "", 0, 0),
                            16 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (12819 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                            1712575383,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // The per-position result is saved so the second pass can build the string.
                    values[position] = (mix as Method).invoke(
                        null, transformed, position.toLong(), decodeKey, key.code
                    ) as Long
                    // The same cached method id is used in both loops; the cursor is passed as
                    // both arguments.
                    var advance: Any? = MethodCache.read(-277636701)
                    if (advance == null) {
                        advance = MethodCache.read(
                            264 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Process.getElapsedCpuTime().compareTo(0L) + 13,
                            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                            -2006930031,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // Each long is narrowed to Int and then to Char, keeping only its low 16 bits.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The same cursor is reused after being reset to zero, so the advance method
                    // drives this loop too.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advance: Any? = MethodCache.read(-277636701)
                    if (advance == null) {
                        advance = MethodCache.read(
                            264 - (ViewConfiguration.getScrollBarSize() shr 8),
                            -16777202 - Color.rgb(0, 0, 0),
                            (Process.getGidForName("") + 1).toChar(),
                            -2006930031,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // A fresh String is built from the char array.
                return String(chars)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // when present and the original error otherwise.
                throw e.cause ?: e
            }
        }

        // Builds a short method name from the byte table; bytes are widened as unsigned chars.
        private fun decodeName(first: Int, second: Byte, third: Int): String {
            // When source is null the first branch runs instead of reading bytes.
            val source = nameBytes
            // Starting value; for example, second equal to 1 lowers it by 53.
            var value = 122 - second * 53
            // Output length is 1 minus this value, so any third above zero would make a negative
            // array size.
            val size = third * 4
            // First read index into source; first equal to 1 moves it from 4 to 1.
            var position = 4 - first * 3
            // For example, third equal to 0 gives a one-byte result.
            val result = ByteArray(1 - size)
            // Index of the final byte; the loop stops after writing it.
            val last = 0 - size
            var step: Int
            var count: Int
            // The null branch only moves values around; the loop then reads source with a non-null
            // assertion.
            if (source == null) {
                step = value
                count = 0
                value = position
            } else {
                val current = 0
                // The first byte is always the starting value. When last is 0 this is the whole
                // result and the method returns at once.
                result[current] = value.toByte()
                count = current + 1
                if (current == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                step = source[position].toInt()
            }
            // Each pass moves to the next source byte, subtracts the previous step from the
            // running value and writes the result, until index last is written.
            while (true) {
                position++
                value += -step
                val current = count
                result[current] = value.toByte()
                count = current + 1
                if (current == last) {
                    break
                }
                // The next subtrahend is read only when another byte is still to be written.
                step = source!![position].toInt()
            }
            // Masking with 0xff maps negative bytes to chars 128 to 255 instead of sign-extended
            // values.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
