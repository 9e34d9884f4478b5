package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.Authentication
import com.mideria.IdentityDoesNotExistException
import com.mideria.IdentityWallet
import com.mideria.IncorrectPinException
import com.mideria.NewPinMustBeDifferentException
import com.mideria.PinLockedException
import com.mideria.PinPolicyNotMetException
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.io.File
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeEnterPinBinding
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.KeyStreamState
import support.MethodResolver
import retrofit2.Response
import o.StringCipherState
import o.onActivityPrePaused
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONException

/**
 * Handles clicks for the confirm button only, and receives web-service callbacks as a
 * ResponseListener; both results are filtered by WebServiceTypes.gtdvst.
 */
class MCIChangePinRequest : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    /**
     * Non-null only between onCreateView and onDestroyView. UI writes go through safe calls, so a
     * callback that arrives after the view is gone skips those writes.
     */
    private var binding: FragmentHomeEnterPinBinding? = null
    /**
     * Created only in onAttach, and only when registration is not online and VERIFICATION_LEVEL
     * matches the decoded constant. onDestroyView sets it to null; while it is null, every lock
     * check on the handler path reads false through the elvis fallback.
     */
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null
    /**
     * Wall-clock time in milliseconds of the last accepted confirm click, used for the 1000 ms
     * click guard on the handler path.
     */
    private var mLastClickTime: Long = 0
    /**
     * Log tag passed to PaciLog in the onClick exception handlers; it is decoded once per fragment
     * instance.
     */
    private val mTAG = decodeString(
        charArrayOf(),
        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 12782
    ).intern()
    /**
     * Set to true only by a status 2 reply in onSuccessResults; while it is true, onClick ignores
     * the confirm button. Every other assignment resets it to false.
     */
    private var isSuccess: Boolean? = false

    /**
     * Read once at construction, so a later change to this preference is not seen by an existing
     * fragment instance. It is dereferenced with !! in onAttach, onResume and onClick.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? =
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
            decodeString(charArrayOf(), TextUtils.indexOf("", "") + 28729).intern()
        )

    /**
     * Compared with a decoded constant in several places; together with IS_ONLINE_REGISTRATION it
     * selects the handler path or the KM path.
     */
    @JvmField
    val VERIFICATION_LEVEL: String? =
        PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeString(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 38069).intern()
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the fragment's own layoutInflater property, not the inflater argument,
        // and does not attach the view to the container, because the framework adds the returned
        // root itself.
        binding = FragmentHomeEnterPinBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the keyboard action on the new-PIN field move focus to the next field rather than
        // submit.
        binding?.etNewPin?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding?.headerEnterPinEdtxt?.setText(R.string.home_change_pin)
        binding?.enterPinTitle?.setText(R.string.current_pin)
        binding?.itIsHighlyTxt?.visibility = View.VISIBLE
        binding?.pinMustTxt?.visibility = View.GONE
        // Only the confirm button is routed to onClick; the previous button below has its own
        // lambda.
        binding?.confirmRequestPin?.setOnClickListener(this)
        // Each field gets its own watcher instance, but all three watchers write the same
        // isSuccess field.
        binding?.etOldPin?.addTextChangedListener(changeWatcher())
        binding?.etNewPin?.addTextChangedListener(changeWatcher())
        binding?.etConfrmPin?.addTextChangedListener(changeWatcher())

        binding?.previousBtn?.setOnClickListener {
            // Runs the same onActivityPrePaused call chain that onSuccessResults runs after a
            // successful change.
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                .MediaBrowserCompatItemReceiver()
        }
        // The three focus listeners show helper text only on the field that currently has focus
        // and clear it when focus leaves, so at most one field shows the hint at a time.
        binding?.etOldPin?.setOnFocusChangeListener { _, b ->
            if (b) {
                binding?.etOldPinTextField?.helperText =
                    getString(R.string.first_please_wait_text)
            } else {
                binding?.etOldPinTextField?.helperText = null
            }
        }
        binding?.etNewPin?.setOnFocusChangeListener { _, b ->
            if (b) {
                binding?.etNewPinTextField?.helperText =
                    getString(R.string.first_please_wait_text)
            } else {
                binding?.etNewPinTextField?.helperText = null
            }
        }
        binding?.etConfrmPin?.setOnFocusChangeListener { _, b ->
            if (b) {
                binding?.etConfrmPinTextField?.helperText =
                    getString(R.string.first_please_wait_text)
            } else {
                binding?.etConfrmPinTextField?.helperText = null
            }
        }
    }

    /**
     * Only onTextChanged does anything. Any change that leaves the field non-empty sets isSuccess
     * back to false, which allows a new submission. Clearing a field with setText("") leaves it
     * empty, so the clears after a status 2 reply keep isSuccess true until the user types again.
     */
    private fun changeWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    isSuccess = false
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    /**
     * Releases the handler and clears the fields before binding is dropped, because the fields
     * cannot be reached once binding is null. The clears leave the fields empty, so the watchers
     * do not change isSuccess.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        headlessUnlockPinCallbackHandler = null
        isSuccess = false
        binding?.etConfrmPin?.setText("")
        binding?.etNewPin?.setText("")
        binding?.etOldPin?.setText("")
        // Focus goes back to the current-PIN field, matching the state that onResume sets up.
        binding?.etOldPin?.requestFocus()
        binding = null
    }

    override fun onDestroy() {
        // System.gc only asks the runtime for a collection; it is called before the framework's
        // own teardown.
        System.gc()
        super.onDestroy()
    }

    /**
     * Every time the screen becomes visible, the form is reset and the lock state is checked
     * again, so PIN text typed before a pause is discarded.
     */
    override fun onResume() {
        super.onResume()
        isSuccess = false
        binding?.etConfrmPin?.setText("")
        binding?.etNewPin?.setText("")
        binding?.etOldPin?.setText("")
        binding?.etOldPin?.requestFocus()

        // Handler path: offline registration with the matching verification level uses the
        // handler's isPinLocked. In every other case KM.IPL gives the lock state.
        val isPinLocked = if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decodeKeyedString(
                charArrayOf(),
                48 - AndroidCharacter.getMirror('0').code,
                charArrayOf(),
                charArrayOf('\ufe92', '\uafbe'),
                (46454 - View.combineMeasuredStates(0, 0)).toChar()
            ).intern()
        ) {
            // A null handler, for example after onDestroyView when onAttach has not run again,
            // counts as not locked.
            headlessUnlockPinCallbackHandler?.isPinLocked ?: false
        } else {
            KM(requireActivity()).IPL()
        }
        // When the PIN is not locked the label is hidden, but an animation started earlier is not
        // cancelled here.
        if (!isPinLocked) {
            binding?.pinlocked?.visibility = View.GONE
        } else {
            binding?.pinlocked?.visibility = View.VISIBLE
            binding?.pinlocked?.setText(R.string.pin_locked)
            // Fades alpha from 0 to 1 over 500 ms and then reverses, with no end, so the label
            // completes one blink every 1000 ms until the view is destroyed. The same block
            // appears again in onClick.
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500 //You can manage the time of the blink with this parameter
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            binding?.pinlocked?.startAnimation(anim)
        }
    }

    /**
     * Builds the PIN handler only for offline registration with the matching verification level.
     * In every other case the handler stays null and the KM path is used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!IS_ONLINE_REGISTRATION!!) {
            if (VERIFICATION_LEVEL == decodeKeyedString(
                    charArrayOf(),
                    -16777216 - Color.rgb(0, 0, 0),
                    charArrayOf(),
                    charArrayOf('\ufe92', '\uafbe'),
                    (TextUtils.indexOf("", "", 0, 0) + 46454).toChar()
                ).intern()
            ) {
                // Built from the application context, which outlives this fragment and its
                // activity. initialise must run before isPinLocked is read in onResume and
                // onClick.
                headlessUnlockPinCallbackHandler = HeadlessUnlockPinCallbackHandler(activity?.applicationContext!!)
                headlessUnlockPinCallbackHandler!!.initialise(activity?.applicationContext!!)
            }
        }
    }

    /**
     * The order is: hide the keyboard, apply the click guard, check the lock, check for empty
     * fields, check lengths, check the pattern, check that the new PIN matches the confirmation,
     * then call the change. Each failure shows its own dialog and returns early.
     */
    override fun onClick(v: View) {
        getUtility().hideKeyboard(requireActivity())
        if (!IS_ONLINE_REGISTRATION!!) {
            if (VERIFICATION_LEVEL == decodeKeyedString(
                    charArrayOf(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    charArrayOf(),
                    charArrayOf(),
                    (46454 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                ).intern()
            ) {
                // Click guard on the handler path only. With a click at 5000 ms and another at
                // 5600 ms, the gap is 600 ms, which is under 1000, so the second click is dropped
                // and mLastClickTime stays 5000; a click at 6100 ms is then accepted.
                if (Date().time - mLastClickTime < 1000) {
                    return
                } else {
                    mLastClickTime = Date().time
                }
            }
        }

        if (v.id == R.id.confirm_request_pin) {
            // After a confirmed change, the button does nothing, and shows no message, until a
            // field is edited.
            if (!isSuccess!!) {
                // Loading is shown before validation. Every early return below calls hideLoading
                // first, except the two successful change calls, whose loading is hidden by
                // onSuccessResults or onFailureResults.
                showLoading()

                // Checked again at click time, so a lock that happened after onResume still stops
                // the request before any PIN is read.
                val isPinLocked = if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decodeKeyedString(
                        charArrayOf(),
                        View.getDefaultSize(0, 0),
                        charArrayOf(),
                        charArrayOf('\ufe92', '\uafbe'),
                        (46455 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()
                    ).intern()
                ) {
                    headlessUnlockPinCallbackHandler?.isPinLocked ?: false
                } else {
                    KM(requireActivity()).IPL()
                }

                if (isPinLocked) {
                    hideLoading()
                    binding?.pinlocked?.visibility = View.VISIBLE
                    binding?.pinlocked?.setText(R.string.pin_locked)
                    val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                    anim.duration = 500
                    anim.repeatMode = Animation.REVERSE
                    anim.repeatCount = Animation.INFINITE
                    binding?.pinlocked?.startAnimation(anim)
                    return
                }

                // The empty checks run in order: current PIN, then new PIN, then confirmation.
                // Only the first empty field gets a message.
                if (binding?.etOldPin?.text?.toString()!!.isEmpty()) {
                    hideLoading()
                    getUtility().showCustomToastDialog(
                        activity as MCIHomeActivity,
                        activity?.resources?.getString(2131952449)!!,
                        activity?.resources?.getString(R.string.change_pin_title)!!,
                        false
                    )
                    return
                }
                if (binding?.etNewPin?.text!!.toString().isEmpty()) {
                    hideLoading()
                    getUtility().showCustomToastDialog(
                        activity as MCIHomeActivity,
                        activity?.resources?.getString(2131952450)!!,
                        activity?.resources?.getString(R.string.change_pin_title)!!,
                        false
                    )
                    return
                }
                if (binding?.etConfrmPin?.text!!.toString().isEmpty()) {
                    hideLoading()
                    getUtility().showCustomToastDialog(
                        activity as MCIHomeActivity,
                        activity?.resources?.getString(2131952448)!!,
                        activity?.resources?.getString(R.string.change_pin_title)!!,
                        false
                    )
                    return
                }

                // Each of the three fields needs at least 4 characters. If any one is shorter, for
                // example a current PIN of "123", control skips every inner block and reaches the
                // generic message at the end.
                if (binding?.etOldPin?.text!!.toString().length > 3) {
                    if (binding?.etNewPin?.text!!.toString().length > 3) {
                        if (binding?.etConfrmPin?.text!!.toString().length > 3) {

                            // Pattern.matches requires the whole new PIN to match the decoded
                            // pattern. A match rejects the PIN: a failure activity log entry is
                            // saved and a dialog is shown.
                            if (Pattern.matches(
                                    decodeString(charArrayOf(), 52489 - View.MeasureSpec.getSize(0)).intern(),
                                    binding?.etNewPin?.text!!.toString()
                                )
                            ) {
                                hideLoading()
                                getUtility().saveActivityLogs(
                                    AddActivityLogModel(
                                        getUtility().getDateFormat(),
                                        title = getString(2131952629),
                                        description = getString(2131952630),
                                        activityType = decodeString(
                                            charArrayOf(),
                                            63522 - AudioTrack.getMaxVolume().compareTo(0.0f)
                                        ).intern(),
                                        isSuccess = false
                                    )
                                )
                                getUtility().showCustomToastDialog(
                                    activity as MCIHomeActivity,
                                    activity?.resources?.getString(2131952628)!!,
                                    activity?.resources?.getString(R.string.change_pin_title)!!,
                                    false
                                )
                                return
                            }
                            // The change is attempted only when the new PIN and the confirmation
                            // are equal. Every path inside the try returns, so falling past this
                            // block means the two values differ.
                            if (binding?.etNewPin?.text!!.toString() == binding?.etConfrmPin?.text!!.toString()) {
                                try {
                                    // Offline registration with the matching verification level
                                    // uses the Authentication change; every other case falls
                                    // through to the KM path below.
                                    if (!IS_ONLINE_REGISTRATION!!) {
                                        if (VERIFICATION_LEVEL == decodeKeyedString(
                                                charArrayOf(),
                                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                                charArrayOf(),
                                                charArrayOf('\ufe92', '\uafbe'),
                                                (TextUtils.indexOf("", "", 0) + 46454).toChar()
                                            ).intern()
                                        ) {
                                            // Network availability is checked before the library
                                            // call. Without a network, a dialog is shown and the
                                            // PIN is not changed.
                                            if (getUtility().isNetworkAvailable()) {
                                                val authentication = Authentication(activity?.applicationContext!!)
                                                authentication.changeUserPin(
                                                    binding?.etOldPin?.text!!.toString(),
                                                    binding?.etNewPin?.text!!.toString()
                                                )
                                                // The device-status result arrives later in
                                                // onSuccessResults. Until then the loading indicator
                                                // stays shown.
                                                getDeviceStatus()
                                                return
                                            }
                                            hideLoading()
                                            getUtility().showCustomToastDialog(
                                                activity as MCIHomeActivity,
                                                activity?.resources?.getString(2131952378)!!,
                                                activity?.resources?.getString(R.string.change_pin_title)!!,
                                                false
                                            )
                                            return
                                        }
                                    }
                                    // KM path: VP is called with the current PIN before the
                                    // network is checked, and its result is taken as the number of
                                    // attempts remaining.
                                    val km = KM(requireActivity())

                                    val numberOfAttemptsRemaining: Int =
                                        km.VP(binding?.etOldPin?.text!!.toString())!!.toInt()
                                    // Values below 5 count as a failed check. For example, 3 shows
                                    // the wrong-PIN text with 3 and leaves the form open; 0 shows
                                    // it with 0 and also starts the blinking lock label. Values of
                                    // 5 or more continue to the change.
                                    if (numberOfAttemptsRemaining < 5) {
                                        hideLoading()
                                        getUtility().showCustomToastDialog(
                                            requireActivity(),
                                            String.format(
                                                Locale.ENGLISH,
                                                getString(R.string.enter_pin_wrong),
                                                numberOfAttemptsRemaining
                                            ),
                                            getString(R.string.change_pin_title),
                                            false
                                        )
                                        if (numberOfAttemptsRemaining == 0) {
                                            binding?.pinlocked?.visibility = View.VISIBLE
                                            binding?.pinlocked?.setText(R.string.pin_locked)
                                            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                                            anim.duration = 500
                                            anim.repeatMode = Animation.REVERSE
                                            anim.repeatCount = Animation.INFINITE
                                            binding?.pinlocked?.startAnimation(anim)
                                        }
                                        return

                                    }
                                    // The change itself needs a network; CPN receives the current
                                    // and new PIN, and getDeviceStatus then asks the server for
                                    // the resulting state.
                                    if (getUtility().isNetworkAvailable()) {
                                        km.CPN(binding?.etOldPin?.text!!.toString(), binding?.etNewPin?.text!!.toString())
                                        getDeviceStatus()
                                        return
                                    }
                                    hideLoading()
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(2131952378)!!,
                                        activity?.resources?.getString(R.string.change_pin_title)!!,
                                        false
                                    )
                                    return
                                } catch (e: UnlicencedException) {
                                    // Like the other handlers that only log (IdentityDoesNotExist
                                    // and PinPolicyNotMet), this one hides loading and returns
                                    // without telling the user.
                                    hideLoading()
                                    PaciLog.e(
                                        mTAG,
                                        decodeKeyedString(
                                            charArrayOf(),
                                            -740366132 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                            charArrayOf(),
                                            charArrayOf(),
                                            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar()
                                        ).intern() + e.printStackTrace()
                                    )
                                    return
                                } catch (e: PinLockedException) {
                                    // Shows the wrong-PIN text with 0 attempts. Unlike the VP
                                    // result of 0, it does not start the blinking lock label.
                                    hideLoading()
                                    PaciLog.e(
                                        mTAG,
                                        decodeString(charArrayOf(), 31769 - TextUtils.indexOf("", "")).intern() +
                                                e.printStackTrace()
                                    )
                                    getUtility().showCustomToastDialog(
                                        requireActivity(),
                                        String.format(
                                            Locale.ENGLISH,
                                            getString(R.string.enter_pin_wrong),
                                            0
                                        ),
                                        getString(R.string.change_pin_title),
                                        false
                                    )
                                    return
                                } catch (e: IdentityDoesNotExistException) {
                                    // Only logged, and loading is hidden; the form stays as it is.
                                    hideLoading()
                                    PaciLog.e(
                                        mTAG,
                                        decodeString(
                                            charArrayOf(),
                                            48523 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                        ).intern() + e.printStackTrace()
                                    )
                                    return
                                } catch (e: NewPinMustBeDifferentException) {
                                    // The only handler here with a dedicated message resource,
                                    // which it shows before logging.
                                    hideLoading()
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(2131952356)!!,
                                        activity?.resources?.getString(R.string.change_pin_title)!!,
                                        false
                                    )
                                    PaciLog.e(
                                        mTAG,
                                        decodeKeyedString(
                                            charArrayOf(),
                                            Color.green(0),
                                            charArrayOf(),
                                            charArrayOf(),
                                            (TextUtils.lastIndexOf("", '0') + 37252).toChar()
                                        ).intern() + e.printStackTrace()
                                    )
                                    return
                                } catch (e: PinPolicyNotMetException) {
                                    // Only logged; the earlier pattern check on the device is the
                                    // only policy feedback the user sees.
                                    hideLoading()
                                    PaciLog.e(
                                        mTAG,
                                        decodeKeyedString(
                                            charArrayOf(),
                                            TextUtils.getTrimmedLength(""),
                                            charArrayOf(),
                                            charArrayOf(),
                                            (7156 - Color.green(0)).toChar()
                                        ).intern() + e.printStackTrace()
                                    )
                                    return
                                } catch (e: IncorrectPinException) {
                                    // The count comes from the exception itself, so the message
                                    // reflects the attempts the library reports rather than a VP
                                    // result.
                                    hideLoading()
                                    val message = String.format(
                                        Locale.ENGLISH,
                                        getString(R.string.enter_pin_wrong),
                                        e.numberOfAttemptsRemaining
                                    )
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        message.toString(),
                                        activity?.resources?.getString(R.string.change_pin_title)!!,
                                        false
                                    )
                                    PaciLog.e(
                                        mTAG,
                                        decodeString(charArrayOf(), Color.green(0) + 40009).intern() +
                                                e.printStackTrace()
                                    )
                                    return
                                }
                            }
                            // Mismatch between the new PIN and the confirmation: a failure entry
                            // is logged with the same decoded activity type used on the status 2
                            // success path, and a dialog is shown.
                            hideLoading()
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    title = getString(2131952754),
                                    description = getString(2131952755),
                                    activityType = decodeString(charArrayOf(), Color.blue(0) + 63521).intern(),
                                    isSuccess = false
                                )
                            )
                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                activity?.resources?.getString(2131952753)!!,
                                activity?.resources?.getString(R.string.change_pin_title)!!,
                                false
                            )
                            return
                        }
                    }
                }
                // Reached only when a field is shorter than 4 characters; the
                // first_please_wait_text string is shown as the dialog message.
                hideLoading()
                getUtility().showCustomToastDialog(
                    activity as MCIHomeActivity,
                    activity?.resources?.getString(R.string.first_please_wait_text)!!,
                    activity?.resources?.getString(R.string.change_pin_title)!!,
                    false
                )
            }
        }
    }

    /**
     * Builds and sends the gtdvst request. The MCI number and installation id come from encrypted
     * preferences and are placed in both the identity part and the data part of GtDvStModel,
     * together with the device details. The reply is delivered to onSuccessResults or
     * onFailureResults on this fragment.
     */
    private fun getDeviceStatus() {
        val mciNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeKeyedString(
                charArrayOf(),
                -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                charArrayOf(),
                charArrayOf(),
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
            ).intern()
        )
        val installationId = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeKeyedString(
                charArrayOf(),
                -1577819751 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                charArrayOf(),
                charArrayOf(),
                View.getDefaultSize(0, 0).toChar()
            ).intern()
        )
        // The device details supply appNotificationId and deviceDatetime for the RqTag.GRHV value
        // below; both are dereferenced with !!.
        val deviceDetails = getUtility().getDeviceDetails()
        val gtDvStData = GtDvStData(applicationToken = "", installationId = installationId, mciNumber = mciNumber)
        val gtDvStIdentity = GtDvStIdentity(installationId, mciNumber)
        val gtDvStModel = GtDvStModel(gtDvStIdentity, gtDvStData, deviceDetails)
        // The call takes an endpoint name, the model, the call type used to route the reply, a
        // second decoded string, this fragment as the listener, and the RqTag.GRHV value computed
        // over the same model that is being sent.
        getWebServiceUtil().callWebserviceApi(
            decodeKeyedString(
                charArrayOf(),
                -1 - TextUtils.indexOf("", '0'),
                charArrayOf(),
                charArrayOf(),
                (33864 - Drawable.resolveOpacity(0, 0)).toChar()
            ).intern(),
            gtDvStModel,
            WebServiceTypes.gtdvst,
            decodeString(charArrayOf(), 61908 - TextUtils.indexOf("", '0')).intern(),
            this,
            RqTag.GRHV(gtDvStModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        )
    }

    /**
     * Errors are logged and not rethrown, so the status 3 branch goes on to clear preferences even
     * if removal fails. Both catch blocks log the same decoded strings.
     */
    private fun removeIdentity() {
        try {
            val wallet = IdentityWallet(activity)
            wallet.removeIdentity()
        } catch (e: UnlicencedException) {
            PaciLog.e(
                decodeString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 65239).intern(),
                decodeString(charArrayOf(), KeyEvent.normalizeMetaState(0) + 3527).intern() + e.printStackTrace()
            )
        } catch (e: Exception) {
            PaciLog.e(
                decodeString(charArrayOf(), Color.green(0) + 65239).intern(),
                decodeString(charArrayOf(), Color.red(0) + 3527).intern() + e.printStackTrace()
            )
        }
    }

    /**
     * Deletes the fragment context's cache directory through MCICancelPinRequest.deleteDir. If the
     * fragment is detached, requireContext throws, and the catch block logs the error.
     */
    private fun trimCache(context: Context?) {
        try {
            val dir: File? = requireContext().cacheDir
            if (dir != null && dir.isDirectory) {
                MCICancelPinRequest.deleteDir(dir)
            }
        } catch (e: Exception) {
            PaciLog.e(
                decodeString(charArrayOf(), View.resolveSize(0, 0) + 65239).intern(),
                decodeKeyedString(
                    charArrayOf(),
                    -1858791829 + TextUtils.indexOf("", "", 0),
                    charArrayOf(),
                    charArrayOf(),
                    (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                ).intern() + e.printStackTrace()
            )
        }
    }

    /**
     * Waits 500 ms, then opens MCIAboutActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the host
     * activity. The no-argument Handler posts to the looper of the thread that calls this method.
     */
    private fun navigateScreenHandler() {
        Handler().postDelayed({
            val intent = Intent(activity, MCIAboutActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            activity?.finish()
        }, 500)
    }

    /**
     * Handles only gtdvst replies. Loading is hidden first, so the indicator is cleared even for
     * non-2xx codes, which are otherwise ignored with no message.
     */
    override fun onSuccessResults(data: Any?, callName: WebServiceTypes, mSubCallType: Any?) {
        if (callName == WebServiceTypes.gtdvst) {
            try {
                hideLoading()
                // Cast failures here or on the body below are caught by the outer catch and only
                // logged.
                val response = data as Response<*>
                if (response.code() in 200..299) {
                    // The value of the decoded header must equal RsTag.GRSHV computed over the
                    // body's JSON text. Any difference shows a general error and stops before the
                    // status is read.
                    val responseHeader = response.headers().get(
                        decodeString(charArrayOf(), 40212 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
                    )
                    if (responseHeader != RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                        getUtility().generalErrorMessage(
                            activity as MCIHomeActivity,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            decodeKeyedString(
                                charArrayOf(),
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1584261887,
                                charArrayOf(),
                                charArrayOf(),
                                (View.MeasureSpec.getSize(0) + 7874).toChar()
                            ).intern()
                        )
                        return
                    }
                    // Parses the same body into GtDvStResponseData. A reply with no data shows the
                    // server's error message as a toast and stops.
                    val gtDvStResponseData = securityLibraryAuthenticationTypePreference().read(
                        response.body()!! as JsonElement,
                        GtDvStResponseData::class.java
                    )
                    val gtDvSt = gtDvStResponseData.data
                    if (gtDvSt == null) {
                        Toast.makeText(
                            requireActivity(),
                            gtDvStResponseData.error?.message,
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    try {
                        // The status is stored before any branch runs, so it is saved even for
                        // status values that have no branch below.
                        PaciSharedPreferences.saveIntEncryptedSharedPreferences(
                            decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 6761).intern(),
                            gtDvSt.status
                        )
                        // Status 2: logs the success, sets isSuccess, clears the fields (which,
                        // being empty, do not reset the flag), runs the same call chain as the
                        // previous button, and shows a toast.
                        if (gtDvSt.status == 2) {
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().getDateFormat(),
                                    title = getString(2131952757),
                                    description = getString(2131952758),
                                    activityType = decodeString(charArrayOf(), 63521 - View.resolveSize(0, 0)).intern(),
                                    isSuccess = true
                                )
                            )
                            isSuccess = true
                            binding?.etConfrmPin?.setText("")
                            binding?.etNewPin?.setText("")
                            binding?.etOldPin?.setText("")
                            binding?.etOldPin?.requestFocus()
                            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                                .MediaBrowserCompatItemReceiver()
                            Toast.makeText(
                                requireContext(),
                                activity?.resources?.getString(2131952756),
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                        // Status 5 does nothing beyond storing the status.
                        if (gtDvSt.status == 5) {
                            return
                        }
                        // Status 3: the identity is removed first, then every preference except
                        // language is cleared and one boolean flag is set to true, and finally the
                        // screen moves to MCIAboutActivity.
                        if (gtDvSt.status == 3) {
                            removeIdentity()
                            PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                decodeKeyedString(
                                    charArrayOf(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) - 398894797,
                                    charArrayOf(),
                                    charArrayOf(),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ).intern(),
                                true
                            )
                            // Cancelling notifications and trimming the cache sit in their own try
                            // block, so a failure there still lets navigateScreenHandler run.
                            try {
                                val notificationManager = activity?.getSystemService(
                                    decodeKeyedString(
                                        charArrayOf(),
                                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                                        charArrayOf(),
                                        charArrayOf(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                    ).intern()
                                ) as NotificationManager
                                notificationManager.cancelAll()
                                trimCache(activity)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            navigateScreenHandler()
                            return
                        }
                        // Status 6 shows a dialog whose last argument is true, unlike every other
                        // dialog call in this class.
                        if (gtDvSt.status == 6) {
                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                activity?.resources?.getString(2131952612)!!,
                                activity?.resources?.getString(R.string.change_pin_title)!!,
                                true
                            )
                            return
                        }
                    } catch (e: JSONException) {
                        // JSON errors raised while acting on the status are logged here, so the
                        // outer handler does not see them.
                        PaciLog.e(
                            decodeString(
                                charArrayOf(),
                                65239 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                            ).intern(),
                            decodeString(charArrayOf(), AudioTrack.getMinVolume().compareTo(0.0f) + 56569).intern() +
                                    e.printStackTrace()
                        )
                    }
                }
            } catch (e: Exception) {
                // Logs any other exception thrown while reading the reply, including failed casts
                // of data or the body.
                PaciLog.e(
                    decodeString(charArrayOf(), 65239 - KeyEvent.getDeadChar(0, 0)).intern(),
                    decodeString(charArrayOf(), 61981 - View.getDefaultSize(0, 0)).intern() + e.printStackTrace()
                )
            }
        }
    }

    /**
     * Only gtdvst failures are handled: loading is hidden and the failure object's toString text
     * is shown as the dialog message.
     */
    override fun onFailureResults(data: Any?, callName: WebServiceTypes, mSubCallType: Any?) {
        if (callName == WebServiceTypes.gtdvst) {
            hideLoading()
            getUtility().showCustomToastDialog(
                requireActivity(),
                data?.toString()!!,
                requireActivity().resources?.getString(R.string.change_pin_title)!!,
                false
            )
        }
    }

    /**
     * Holds the decoding helpers and their constants; they are static, so instance fields and
     * methods are decoded through the same code.
     */
    companion object {
        /**
         * Used in decodeString only after an XOR with a fixed mask; the result is the mask applied
         * to every decoded value.
         */
        private const val STRING_KEY = -3534828900286160086L
        /**
         * Each of these three key-stream constants is combined with the same mask in
         * decodeKeyedString before it is used.
         */
        private const val KEY_STREAM_LONG = 3188973143427877449L
        private const val KEY_STREAM_INT = 943117944
        private const val KEY_STREAM_CHAR = '\u8a49'
        /**
         * Read by memberName only when count is above 0; every call in this class passes 0.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string constant through reflectively resolved helper methods.
        private fun decodeString(chars: CharArray, key: Int): String {
            // Two passes over the input. The first turns each char into a long through a helper
            // method, cached by id or resolved once, and XORs it with the key. The second narrows
            // each long to a char. The loops never advance index themselves; the step method
            // invoked with state moves state.index, and the loops rely on that to end.
            val state = StringCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    // The output slot is fixed before state is handed to the helpers, so later
                    // changes to state cannot change which slot this value goes into.
                    val position = state.index
                    var valueMethod = MethodResolver.cached(2108690090)
                    if (valueMethod == null) {
                        valueMethod = MethodResolver.resolve(
                            View.resolveSizeAndState(0, 0, 0) + 1173,
                            TextUtils.indexOf("", "") + 11,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 51816).toChar(),
                            446904984,
                            false,
                            memberName(0, 0, 0),
                            arrayOf(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    val value = (valueMethod as Method).invoke(null, chars[state.index].code, state, state) as Long
                    // STRING_KEY XOR the mask is computed once per char and applied to the full
                    // 64-bit value; only the low 16 bits survive the toChar in the second pass.
                    values[position] = value xor (STRING_KEY xor 0x713685e1e8360f75L)
                    var stepMethod = MethodResolver.cached(1681009078)
                    if (stepMethod == null) {
                        stepMethod = MethodResolver.resolve(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 908,
                            15 - TextUtils.indexOf("", ""),
                            (12209 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            52501892,
                            false,
                            memberName(0, 0, 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                val decoded = CharArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt followed by toChar keeps the low 16 bits of each stored long.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var stepMethod = MethodResolver.cached(1681009078)
                    if (stepMethod == null) {
                        stepMethod = MethodResolver.resolve(
                            908 - TextUtils.getOffsetBefore("", 0),
                            14 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (12209 - Color.blue(0)).toChar(),
                            52501892,
                            false,
                            memberName(0, 0, 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown here, and callers see the original exception type.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant with a key stream derived from the seed and key arrays.
        private fun decodeKeyedString(
            seed: CharArray,
            seedOffset: Int,
            key: CharArray,
            data: CharArray,
            keyMask: Char
        ): String {
            // Works on copies of key and seed, so the caller's arrays are never changed. The first
            // key char is XORed with keyMask and seedOffset is added to the third seed char before
            // the loop starts.
            val state = KeyStreamState()
            val keyChars = CharArray(key.size)
            val seedChars = CharArray(seed.size)
            System.arraycopy(key, 0, keyChars, 0, key.size)
            System.arraycopy(seed, 0, seedChars, 0, seed.size)
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            seedChars[2] = (seedChars[2].code + seedOffset).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            try {
                // Each iteration asks two helpers, given the shared state, for the indices first
                // and second. It mixes a key char with a seed char into state, replaces the seed
                // char at second, and writes state.nextChar into the key char at second. That new
                // key char then decodes one data char.
                while (state.index < data.size) {
                    var firstMethod = MethodResolver.cached(206354423)
                    if (firstMethod == null) {
                        firstMethod = MethodResolver.resolve(
                            TextUtils.indexOf("", "", 0, 0) + 123,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            1801421765,
                            false,
                            "",
                            arrayOf(Any::class.java)
                        )
                    }
                    val first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodResolver.cached(1939976382)
                    if (secondMethod == null) {
                        secondMethod = MethodResolver.resolve(
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 356,
                            11 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                            347243660,
                            false,
                            memberName(0, 0, 0xf),
                            arrayOf(Any::class.java)
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int
                    // The key char is taken at index modulo 4, so the key chars are used in a
                    // cycle of four positions.
                    val mixed = keyChars[state.index % 4].code * 32718
                    val seedChar = seedChars[first]
                    var mixMethod = MethodResolver.cached(1642086227)
                    if (mixMethod == null) {
                        mixMethod = MethodResolver.resolve(
                            1074 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            33 - (android.os.Process.myPid() shr 22),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            116591457,
                            false,
                            memberName(0, 0, 0xd),
                            arrayOf(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (mixMethod as Method).invoke(null, state, mixed, seedChar.code)
                    val nextMixed = keyChars[second].code * 32718
                    val nextSeedChar = seedChars[first]
                    var charMethod = MethodResolver.cached(1411140903)
                    if (charMethod == null) {
                        charMethod = MethodResolver.resolve(
                            612 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            27 - Drawable.resolveOpacity(0, 0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            856652053,
                            false,
                            memberName(0, 0, 0xe),
                            arrayOf(Int::class.java, Int::class.java)
                        )
                    }
                    // The new seed char comes from the helper that receives the key char at second
                    // times 32718 and the seed char at first.
                    seedChars[second] = (charMethod as Method).invoke(null, nextMixed, nextSeedChar.code) as Char
                    keyChars[second] = state.nextChar
                    // The output char is the new key char XOR the data char XOR three constant
                    // terms. Each constant is XORed with the same mask; the int and char terms are
                    // narrowed through toInt and toChar, so only their low 32 and 16 bits count.
                    // The final toChar keeps the low 16 bits.
                    decoded[state.index] = (keyChars[second].code.toLong()
                            xor data[state.index].code.toLong()
                            xor (KEY_STREAM_LONG xor 0x2c41822d94478a49L)
                            xor (KEY_STREAM_INT.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                            xor (KEY_STREAM_CHAR.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike decodeString, this loop advances the index itself.
                    state.index++
                }
            } catch (e: Throwable) {
                // Rethrows the cause that Method.invoke wraps, for the same reason as in
                // decodeString.
                throw e.cause ?: e
            }
            return String(decoded)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun memberName(count: Byte, start: Byte, seed: Int): String {
            // Builds a byte string that starts at 114 minus seed and adds one byte from NAME_BYTES
            // per step, for count times 3 further bytes. With count 0, as in every call here, last
            // is 0, so the loop stores one byte and returns at once; for example, seed 1 gives the
            // single byte value 113.
            var position = start * 4 + 4
            var value = 114 - seed
            val last = count * 3
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has last plus 1
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                value += source[position]
                position++
            }
        }
    }
}
