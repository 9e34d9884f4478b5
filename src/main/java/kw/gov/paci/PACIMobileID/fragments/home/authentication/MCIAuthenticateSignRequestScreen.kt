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

// Screen for authenticating and signing requests.
class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener,
    DigitalSignInterface {

    /**
     * Null until onCreateView runs, so every access goes through a safe call.
     */
    private var binding: FragmentAuthenticateSignRequestScreenBinding? = null
    /**
     * Stays null unless the build is not online registration and the decoded level matches
     * VERIFICATION_LEVEL.
     */
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null
    private var isPinLocked = false

    /**
     * Both flags come from BuildConfig; the !! checks below throw if IS_ONLINE_REGISTRATION is
     * null.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = BuildConfig.IS_ONLINE_REGISTRATION

    @JvmField
    val VERIFICATION_LEVEL: String? = BuildConfig.VERIFICATION_LEVEL

    private var verificationLevel: String? = null


    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialize the PIN callback handler
        if (!IS_ONLINE_REGISTRATION!!){
            // decryptString writes its result into index 0; the String cast throws if that slot
            // stays null.
            val levelValue = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.lastIndexOf("", '0') + 74,
                (60798 - AndroidCharacter.getMirror('0').code).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 3,
                levelValue
            )
            if (VERIFICATION_LEVEL == (levelValue[0] as String).intern()){
                // Uses the application context so the handler does not keep the activity alive; !!
                // throws if no activity is attached.
                headlessUnlockPinCallbackHandler = HeadlessUnlockPinCallbackHandler(activity?.applicationContext!!)
                headlessUnlockPinCallbackHandler?.initialise(activity?.applicationContext!!)
            }
        }

        // The host must implement AddHomeInteractionListener, otherwise attaching fails with a
        // RuntimeException.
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
            throw RuntimeException(requireContext().toString() + (messageSuffix[0] as String).intern())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthenticateSignRequestScreenBinding.inflate(
            layoutInflater, container, false
        )
        return binding?.getRoot()
    }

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
        verificationLevel = PaciSharedPreferences.getStringEncryptedSharedPreferences((prefKey[0] as String).intern())
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // MCIHomeActivity.
        val menuBottomNavView = (activity as MCIHomeActivity).mBottomNavigationView
        val menuBottomNav = menuBottomNavView?.menu
        if (menuBottomNavView != null && menuBottomNav != null) {
            val menuItem = menuBottomNav.findItem(R.id.serviceMenu)
            if (menuItem != null) {
                menuItem.isChecked = true
            }
        }
        // Repeats the onAttach test, so this branch runs exactly when the handler was created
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
            usesCallbackHandler = VERIFICATION_LEVEL == (levelValue[0] as String).intern()
        }
        // If the handler reports null, isPinLocked keeps its default of false.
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
        val pinCount = PaciSharedPreferences.getIntEncryptedSharedPreferences((counterKey[0] as String).intern())
        // A stored count of 5 locks scanning even when isPinLocked is false; a null count falls
        // through to the PIN-state check.
        if (pinCount?.toInt() == 5) {
            binding?.pinlockedTxt?.visibility = View.VISIBLE
            binding?.pinlockedTxt?.setText(R.string.unlock_pin_locked_alert)
            // Fades the alert from 0 to 1 over 500 ms, then back, and repeats until the view is
            // gone.
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.setDuration(500)
            anim.setRepeatMode(Animation.REVERSE)
            anim.setRepeatCount(Animation.INFINITE)

            binding?.pinlockedTxt?.startAnimation(anim)
            // Dimmed to half opacity so the disabled state is visible.
            binding?.scanQrBtn?.isEnabled = false
            binding?.scanQrBtn?.alpha = 0.5f
        } else {
            if (!isPinLocked) {
                binding?.pinlockedTxt?.visibility = View.GONE
                binding?.scanQrBtn?.isEnabled = true
                binding?.scanQrBtn?.alpha = 1.0f
                // Device details are fetched only while the PIN is usable and the network is up;
                // nothing retries later.
                if (utility.isNetworkAvailable) {
                    getDeviceDetails()
                } else if (activity != null) {
                    Toast.makeText(
                        requireContext(), getString(R.string.internet_related_error_text), Toast
                            .LENGTH_SHORT
                    ).show()
                }
            } else {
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
            handleScanClick(this, v)
        })

        // Auth Button Click
        binding?.authBtn?.setOnClickListener(View.OnClickListener { v: View ->
            handleAuthClick(this, v)
        })

        // Digital Sign Button Click
        binding?.signBtn?.setOnClickListener(View.OnClickListener { v: View ->
            handleSignClick(this, v)
        })

        // User Pic Click Listener
        binding?.personalDataHeader?.userPicImgView?.setOnClickListener(View.OnClickListener { v: View ->
            handleUserPicClick(this, v)
        })
    }

}
