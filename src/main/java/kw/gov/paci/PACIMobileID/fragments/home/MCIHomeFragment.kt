/*
 * Runs the home screen: it fills a header from the holder's stored personal values and photo,
 * builds a tab strip and a header switcher that flips on a timer, and offers refresh and Civil ID
 * share actions. Stored values are read from encrypted shared preferences, and each key is written
 * by a decode call into slot 0 of a one-element array. Requests go through a web service helper
 * with this fragment as the ResponseListener, so every result comes back to onSuccessResults or
 * onFailureResults. Before parsing any body, onSuccessResults compares a response header with
 * RsTag.GRSHV of that body. Results then lead on to checkRenewData or shareCivilIDImage, or stop
 * on the auto-refresh flag. onViewCreated must run first, because it sets the interaction
 * listener, the refresh button state and the auto-refresh flag that later responses read.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customdialogs.CustomUpdateDataDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.media.AudioTrack
import android.util.Base64
import android.widget.ExpandableListView
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import kw.gov.paci.PACIMobileID.adapters.HomePagerAdapter
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareIdentity
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.view.Gravity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import o.setThumbResource
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import java.io.File
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import androidx.core.content.FileProvider
import android.app.Activity
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenew
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewError
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseError
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import retrofit2.Response
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import o.securityLibraryEncryptDataWithCertifcate
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.utils.Utility

class MCIHomeFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    /**
     * Set to true in onViewCreated once the stored refresh interval has run out. The xtndat
     * success branch and the ordinal-28 failure branch each reset it and return early while it is
     * set, so a response arriving under the flag never goes on to checkRenewData.
     */
    private var Vaccine_Data_Auto_Refresh_Call = false

    /**
     * Assigned in onCreateView and mostly read through ?. calls. preparePager and onCreateView use
     * !! instead, so they assume the view has been inflated.
     */
    var binding: FragmentHomeBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add it twice.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast leaves the listener null, instead of throwing, when the host activity does
        // not implement AddHomeInteractionListener.
        addHomeInteractionListener = activity as? AddHomeInteractionListener
        binding?.txtSpicemen?.visibility = View.GONE
        // Runs before preparePager, so the header texts, the photo and the switcher timer are
        // already set up when the tabs are built.
        this.getPersonalDetails()
        // The flag is cleared only after the network check passes. With no connection it stays
        // set, so the notification request is tried again the next time the view is created.
        if (PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN) {
            if (utility.isNetworkAvailable()) {
                PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN = false
                // getNotificationsList does not show a loading indicator of its own, so any
                // indicator still visible is hidden before the request goes out.
                this.hideLoading()
                this.getNotificationsList()
            } else {
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
        // Resets the shared terms-and-conditions screen counter to 1 every time the home view is
        // created.
        PaciConstants.termsConditionsScreenCount = 1
        this.preparePager()

        // Flag an automatic refresh once the stored interval (in minutes) has passed since the stored time
        val autoRefreshEnabledKey = arrayOfNulls<Any>(1)
        decodeString(
            690 - KeyEvent.getModifierMetaStateMask().toByte(),
            (29040 - View.MeasureSpec.getMode(0)).toChar(),
            View.resolveSize(0, 0) + 32,
            autoRefreshEnabledKey
        )
        // The auto-refresh check runs only when the stored boolean is exactly true. Both false and
        // null skip it.
        if (PaciSharedPreferences.getBooleanEncryptedSharedPreferences((autoRefreshEnabledKey[0] as String).intern()) == true) {
            val refreshIntervalKey = arrayOfNulls<Any>(1)
            decodeString(
                View.getDefaultSize(0, 0) + 723,
                (Process.myTid() shr 22).toChar(),
                30 - TextUtils.indexOf("", '0', 0, 0),
                refreshIntervalKey
            )
            val vaccineDataRefreshTime =
                PaciSharedPreferences.getLongEncryptedSharedPreferences((refreshIntervalKey[0] as String).intern())
            // A null, zero or negative interval leaves the flag untouched. The interval is in
            // minutes, so a stored 30 means 30 * 60000 = 1,800,000 ms must pass after the last
            // call time.
            if (vaccineDataRefreshTime != null && vaccineDataRefreshTime > 0) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val lastCallTimeKey = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.indexOf("", '0') + 614,
                    View.MeasureSpec.getSize(0).toChar(),
                    (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 30,
                    lastCallTimeKey
                )
                val timeInSave =
                    PaciSharedPreferences.getLongEncryptedSharedPreferences((lastCallTimeKey[0] as String).intern())
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                val time = calendar.timeInMillis
                // timeInSave must exist whenever the interval is positive, because a null value
                // makes the !! throw. Example: a last call at 1,000,000 ms with a 2-minute
                // interval gives 1,000,000 + 120,000 = 1,120,000 ms, and the flag is set at or
                // after that instant.
                if (time >= timeInSave!! + vaccineDataRefreshTime * 60000L) {
                    Vaccine_Data_Auto_Refresh_Call = true
                }
            }
        }

        // The timestamp read here is the earliest moment the refresh button may be used. At or
        // after it, the button is enabled, clickable and fully opaque. Before it, the button is
        // dimmed to half alpha and cannot be pressed.
        val refreshAvailableTimeKey = arrayOfNulls<Any>(1)
        decodeString(
            228 - (ViewConfiguration.getTouchSlop() shr 8),
            (2975 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
            25 - KeyEvent.keyCodeFromString(""),
            refreshAvailableTimeKey
        )
        val lastDataRefreshTimeCallTimeStamp =
            PaciSharedPreferences.getLongEncryptedSharedPreferences((refreshAvailableTimeKey[0] as String).intern())
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val time = calendar.timeInMillis
        // A null timestamp makes the !! throw, so this value must have been saved before the home
        // view is shown.
        if (time >= lastDataRefreshTimeCallTimeStamp!!) {
            binding?.imgRefresh?.isClickable = true
            binding?.imgRefresh?.isEnabled = true
            binding?.imgRefresh?.alpha = 1.0F
        } else {
            binding?.imgRefresh?.alpha = 0.5F
            binding?.imgRefresh?.isEnabled = false
            binding?.imgRefresh?.isClickable = false
        }

        // Pick the card-view toggle background from the stored option
        val cardViewOptionKey = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0) + 547,
            (MotionEvent.axisFromString("") + 39653).toChar(),
            15 - View.resolveSize(0, 0),
            cardViewOptionKey
        )
        val cardViewOptionDefault = arrayOfNulls<Any>(1)
        decodeString(
            563 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (46636 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            2 - View.getDefaultSize(0, 0),
            cardViewOptionDefault
        )
        // When nothing is stored, the lookup returns the second decoded string as its default. The
        // result is compared with a third decoded string: equal picks the switch-to-card selector,
        // and anything else picks the switch-to-list selector.
        val lastSelectedViewOption =
            PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (cardViewOptionKey[0] as String).intern(),
                (cardViewOptionDefault[0] as String).intern()
            )
        val cardViewOptionToMatch = arrayOfNulls<Any>(1)
        decodeString(
            Process.getGidForName("") + 563,
            (46635 - TextUtils.getTrimmedLength("")).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 2,
            cardViewOptionToMatch
        )
        if (lastSelectedViewOption == (cardViewOptionToMatch[0] as String).intern()) {
            binding?.switchCardViewImageBtn?.setBackgroundResource(
                R.drawable.selector_switch_to_card
            )
        } else {
            binding?.switchCardViewImageBtn?.setBackgroundResource(
                R.drawable.selector_switch_to_list
            )
        }
        // Listeners are attached on every view creation. Each refresh tap builds a new
        // CustomUpdateDataDialog, so its buttons are wired per dialog instance.
        binding?.let {
            it.imgRefresh.setOnClickListener {
                val dialog = CustomUpdateDataDialog(requireActivity())
                // A touch outside the dialog does not close it. The back key still cancels it, and
                // that cancel reaches dismissDialogCancel.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // Only the update button leads to refreshDataConfirmed. The cancel button and a
                // back-key cancel both just dismiss the dialog.
                dialog.binding?.updateBtn?.setOnClickListener { button ->
                    refreshDataConfirmed(dialog)
                }
                dialog.binding?.cancelBtn?.setOnClickListener { button ->
                    dismissDialogClick(dialog)
                }
                dialog.setOnCancelListener { di ->
                    dismissDialogCancel(dialog, di)
                }
            }
            it.switchCardViewImageBtn.setOnClickListener {
                onSwitchCardClick(this, it)
            }
            it.switchCardVieFab.setOnClickListener {
                onSwitchCardFabClick(this, it)
            }
            it.personalDataHeader.cardViewRotate.setOnClickListener {
                onRotateCardClick(this, it)
            }
            it.imgCivilIdShare.setOnClickListener {
                onShareCivilIDClicked()
            }
        }

        val civilIdShareFlagKey = arrayOfNulls<Any>(1)
        decodeString(
            753 - TextUtils.lastIndexOf("", '0'),
            (Color.blue(0) + 43565).toChar(),
            23 - (ViewConfiguration.getTapTimeout() shr 16),
            civilIdShareFlagKey
        )
        val civilIdShareFlag =
            PaciSharedPreferences.getBooleanEncryptedSharedPreferences((civilIdShareFlagKey[0] as String).intern())
        if (civilIdShareFlag != null) {
            if (civilIdShareFlag) {
                binding?.imgCivilIdShare?.visibility = View.GONE
            } else {
                binding?.imgCivilIdShare?.visibility = View.GONE
            }
        }
        // Tapping the photo opens the enlarged picture only when a stored picture exists.
        // Otherwise showUserPicDialog does nothing.
        binding?.personalDataHeader?.userPicImgView?.setOnClickListener {
            showUserPicDialog()
        }

    }

    private fun navigateHomeTabFirst(){
        // Preference keys are stored encoded and decoded at runtime
        val screenFlagKey = arrayOfNulls<Any>(1)
        decodeKey(
            ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 253,
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29,
            screenFlagKey
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((screenFlagKey[0] as String).intern(),true)

        (activity as MCIHomeActivity).navigateHomeTabWithClearStack(R.id.homeCardViewFragment)
    }

    private fun navigateHomeTabSecond(){
        val screenFlagKey = arrayOfNulls<Any>(1)
        decodeKey(
            KeyEvent.getModifierMetaStateMask().toByte() + 254,
            TextUtils.getOffsetBefore("", 0).toChar(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29,
            screenFlagKey
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((screenFlagKey[0] as String).intern(),true)
        (activity as MCIHomeActivity).navigateHomeTabWithClearStack(R.id.homeCardViewFragment)

    }

    /**
     * Dims and disables the refresh button before anything else, so it is disabled even when the
     * stored time has not passed and nothing is sent. When the time has passed, the next allowed
     * time is saved as now plus one hour, and that happens before the network check, so a tap with
     * no connection still uses up the hour. Example: a confirmation at 10:00:00 stores 11:00:00.
     * The dialog is dismissed on every path.
     */
    private fun refreshDataConfirmed(dialog: CustomUpdateDataDialog) {

        binding?.imgRefresh?.alpha = 0.5f

        binding?.imgRefresh?.isEnabled = false

        binding?.imgRefresh?.isClickable = false

        val lastUpdateKey = arrayOfNulls<Any>(1)
        decodeKey(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 228,
            (TextUtils.getOffsetAfter("", 0) + 2975).toChar(),
            ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 24,
            lastUpdateKey
        )
        val lastApiUpdateTime: Long? = PaciSharedPreferences.getLongEncryptedSharedPreferences((lastUpdateKey[0] as String).intern())

        val targetDate = Calendar.getInstance()
        targetDate.time = Date()
        val currentDate = targetDate.timeInMillis

        // A null stored time makes the !! throw, so the dialog would stay open in that case.
        if (currentDate >= lastApiUpdateTime!!) {

            val maxDate = Calendar.getInstance() // Initialize maxDate with the current system date
            maxDate.time = Date()
            // 60*60*1000 = 3,600,000 ms, which adds one hour to the current time.
            maxDate.timeInMillis += 60*60*1000

            val nextUpdateKey = arrayOfNulls<Any>(1)
            decodeKey(
                (KeyEvent.getMaxKeyCode() shr 16) + 228,
                (Color.argb(0, 0, 0, 0) + 2975).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 26,
                nextUpdateKey
            )
            PaciSharedPreferences.saveLongEncryptedSharedPreferences((nextUpdateKey[0] as String).intern(), maxDate.timeInMillis)
            // checkRenewData shows the loading indicator and sends the renew request. Its result
            // arrives in the renew branch of onSuccessResults or in onFailureResults.
            if (utility.isNetworkAvailable()) {
                checkRenewData()
            }else{
                Toast.makeText(requireContext(),getString(R.string.txt_internet_connetion),Toast.LENGTH_SHORT).show()
            }

        }
        dialog.dismiss()
    }

    private fun dismissDialogClick(dialog: CustomUpdateDataDialog) {

        dialog.dismiss()
    }

    private fun dismissDialogCancel(dialog: CustomUpdateDataDialog, di: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * When either stored value is null or empty, the method falls back to getCivilIDShareImg. The
     * idshr response to that request stores the front and back values and then calls
     * shareCivilIDImage. With no connection, only a toast is shown and nothing is shared.
     */
    private fun onShareCivilIDClicked(){
        val firstShareKey = arrayOfNulls<Any>(1)
        decodeKey(
            282 - TextUtils.getOffsetBefore("", 0),
            (Color.blue(0) + 2394).toChar(),
            21 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            firstShareKey
        )
        val firstShareValue: CharSequence? = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstShareKey[0] as String).intern())
        if (!firstShareValue.isNullOrEmpty()) {
            val secondShareKey = arrayOfNulls<Any>(1)
            decodeKey(
                302 - KeyEvent.keyCodeFromString(""),
                (58151 - MotionEvent.axisFromString("")).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 19,
                secondShareKey
            )
            val secondShareValue: CharSequence? = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondShareKey[0] as String).intern())
            // Both values are stored locally, so the image can be shared without a request
            if (!secondShareValue.isNullOrEmpty()) {
                shareCivilIDImage()
                return
            }
        }
        if (utility.isNetworkAvailable()) {
            getCivilIDShareImg()
            return
        }
        Toast.makeText(activity, activity?.resources?.getString(R.string.txt_internet_connetion), Toast.LENGTH_SHORT).show()
    }

    private fun navigateToCardView() {
        val action = MCIHomeFragmentDirections.actionMCIHomeFragmentToMCIHomeCardViewFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * Shows the stored base64 picture in MyUserProfileDialog, and does nothing when no picture is
     * stored. If BitmapFactory cannot read the decoded bytes, including the empty array from an
     * empty string, it returns null and the !! throws. Both the dismiss listener and the cancel
     * listener make the photo view clickable again.
     */
    private fun showUserPicDialog(){
        val userPicKey = arrayOfNulls<Any>(1)
        decodeKey(
            182 - TextUtils.getOffsetBefore("", 0),
            View.MeasureSpec.getMode(0).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 5,
            userPicKey
        )
        val userPicBase64: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences((userPicKey[0] as String).intern())
        if (userPicBase64 != null) {

            binding?.personalDataHeader?.userPicImgView?.isClickable =true

            val imageBytes1 = Base64.decode(userPicBase64, Base64.DEFAULT)
            val bitmap1 = BitmapFactory.decodeByteArray(imageBytes1, 0, imageBytes1.size)


            val dialogClass = MyUserProfileDialog(requireActivity(), bitmap1!!)
            dialogClass.show()
            dialogClass.setOnDismissListener {dialog->
                onUserPicDismiss(dialog)
            }

            dialogClass.setOnCancelListener { dialog ->
               onUserPicCancel(dialog)
            }

        }
    }

    private fun onUserPicDismiss(dialog: DialogInterface){
        binding?.personalDataHeader?.userPicImgView?.isClickable =true
    }

    private fun onUserPicCancel(dialog: DialogInterface){
        binding?.personalDataHeader?.userPicImgView?.isClickable =true

    }

    /**
     * Companion fields belong to the class, not to an instance. Every MCIHomeFragment reads and
     * updates the same flowCounter, flowState, counter and slot, and their values carry over
     * between fragment instances for the life of the process.
     */
    companion object {
        /**
         * Together with flowState, this field is only updated as (other + constant) % 128, so both
         * stay in the range 0..127. Example: when flowCounter is 0, onResume computes step 123,
         * and flowState becomes 123.
         */
        private var flowCounter = 0

        private var flowState = 1

        // Branch counters updated while handling failures
        private var counter: Int = 0

        private var slot: Int = 0

        private var decodeKey: Long = 0

        private lateinit var decodeChars: CharArray

        private val DEFAULT_BYTE_ARRAY = byteArrayOf()

        // Builds a string by walking the byte table from the given start value and offset
        private fun decryptString(
            seed: Byte, offset: Short, lengthFactor: Short
        ): String {
            val length = lengthFactor * 3 + 1
            val table = DEFAULT_BYTE_ARRAY
            var value = 122 - seed * 53
            var index = 3 - offset * 2
            val out = ByteArray(length)
            if (table == null) {
                value = length + index
            }
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += table[index]
                pos = next
            }
        }

        // Fills the character table and key used for string decoding
        internal fun initDecodeTables() {
            try {
                val v0 = CharArray(0x309)
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer()
                    .get(v0, 0, 0x309);
                decodeChars = v0
                decodeKey = -8461482016710397812L
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Holds the header switcher timer started by usingCountDownTimer. It is replaced on each
     * restart and cancelled in onDestroy.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Adds three tabs in a fixed order (home, finger print, Selfie) and then sets icons by index
     * 0, 1 and 2. Each icon is set only after its tab has been added, so getTabAt finds it. The
     * adapter holds a single page, MCIPersonalDetails, whatever the number of tabs.
     */
    fun preparePager() {
        val adapter = HomePagerAdapter(this)
        binding?.tabLayout?.run {
            addTab(binding!!.tabLayout.newTab().setText(getString(R.string.tab_home)))
        }

        val keyHolder = arrayOfNulls<Any>(1)
        decodeKey(
            547 - Color.blue(0),
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 39653).toChar(),
            15 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            keyHolder
        )
        val defaultHolder = arrayOfNulls<Any>(1)
        decodeKey(
            ExpandableListView.getPackedPositionType(0L) + 562,
            (46635 - TextUtils.getOffsetBefore("", 0)).toChar(),
            2 - (KeyEvent.getMaxKeyCode() shr 16),
            defaultHolder
        )
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (keyHolder[0] as String).intern(),
            (defaultHolder[0] as String).intern()
        )
        val compareHolder = arrayOfNulls<Any>(1)
        decodeKey(
            562 - (KeyEvent.getMaxKeyCode() shr 16),
            (46635 - TextUtils.indexOf("", "", 0)).toChar(),
            2 - TextUtils.getTrimmedLength(""),
            compareHolder
        )
        // When the stored option differs from the decoded comparison string, the home tab shows
        // the off icon. When it is equal, the home tab shows the on icon.
        if (storedValue != (compareHolder[0] as String).intern()) {
            binding?.tabLayout?.getTabAt(0)?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_home_off, null))
        } else {
            flowState = (flowCounter + 125) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            var homeTab: TabLayout.Tab? = null
            binding?.tabLayout?.let { tabLayout ->
                flowState = (flowCounter + 91) % 128
                homeTab = tabLayout.getTabAt(0)
            }
            homeTab?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_home_on, null))
        }

        binding?.tabLayout?.run {
            flowCounter = (flowState + 81) % 128
            addTab(binding!!.tabLayout.newTab().setText(getString(R.string.tab_finger_print)))
        }

        var pocketTabLayout: TabLayout? = null
        val pocketBinding = binding
        if (pocketBinding != null) {
            flowState = (flowCounter + 65) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            pocketTabLayout = pocketBinding.tabLayout
        }
        var pocketTab: TabLayout.Tab? = null
        if (pocketTabLayout != null) {
            pocketTab = pocketTabLayout.getTabAt(1)
        } else {
            flowState = (flowCounter + 67) % 128
        }
        // The finger print tab at index 1 always gets the inactive pocket icon.
        pocketTab?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_pocket_inactive, null))

        binding?.let { selfieBinding ->
            flowState = (flowCounter + 71) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            selfieBinding.tabLayout?.run {
                addTab(binding!!.tabLayout.newTab().setText(getString(R.string.Selfie)))
            }
        }

        var hexagonTab: TabLayout.Tab? = null
        binding?.let { hexagonBinding ->
            flowState = (flowCounter + 73) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            hexagonTab = hexagonBinding.tabLayout?.getTabAt(2)
        }
        // The Selfie tab at index 2 always gets the inactive hexagon icon.
        hexagonTab?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_hexagon_inactive, null))

        binding!!.pager.adapter = adapter
        // setSaveFromParentEnabled(false) stops the parent from saving and restoring the pager's
        // state. Each new view therefore starts the pager from the page selected below.
        binding!!.pager.isSaveFromParentEnabled = false
        adapter.addFragment(MCIPersonalDetails(), getString(R.string.tab_home))
        // Selects page 0, which is the only page the adapter holds.
        binding?.pager?.setCurrentItem(0, true)

        binding?.let { listenerBinding ->
            flowCounter = (flowState + 21) % 128
            val tabLayout = listenerBinding.tabLayout
            if (flowCounter % 2 != 0) {
                throw NullPointerException()
            }
            // The listener is added after all three tabs exist. TabLayout selects the first tab
            // when it is added, and because the listener is attached later, building the tabs does
            // not reach it.
            tabLayout?.addOnTabSelectedListener(TabSelectionListener(adapter, this))
        }
    }

    /**
     * Requires an MCIHomeActivity host, since the unchecked casts throw otherwise. On the usual
     * path, it sets the checked state of the home item in the activity's bottom navigation and
     * tells the activity that its resume flag is false.
     */
    override fun onResume() {
        val step = flowCounter + 123
        flowState = step % 128
        if (step % 2 != 0) {
            super.onResume()
            val item = (activity as MCIHomeActivity).getMBottomNavigationView()?.menu?.findItem(R.id.navigation_home)
            if (item != null) {
                flowCounter = (flowState + 11) % 128
                if (flowCounter % 2 != 0) {
                    item.isChecked = false
                } else {
                    item.isChecked = true
                }
            }
            if (getActivity() != null) {
                (activity as MCIHomeActivity).setOnResumeCalled(false)
            }
            return
        }
        super.onResume()
        (activity as MCIHomeActivity).getMBottomNavigationView()
        throw NullPointerException()
    }

    /**
     * Shows the loading indicator, then sends an idshr request built from two stored fields. The
     * same pair fills both the identity part and the data part of CivilIDShareModel, in the same
     * order. The device's app notification id and device time must be set, or the !! in the RqTag
     * call throws.
     */
    private fun getCivilIDShareImg() {
        showLoading()
        val deviceDetails = utility.getDeviceDetails()
        val secondFieldHolder = arrayOfNulls<Any>(1)
        decodeKey(
            15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            Color.alpha(0).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 8,
            secondFieldHolder
        )
        val secondShareField = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondFieldHolder[0] as String).intern())
        val firstFieldHolder = arrayOfNulls<Any>(1)
        decodeKey(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
            (59986 - (Process.myPid() shr 22)).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7,
            firstFieldHolder
        )
        val firstShareField = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstFieldHolder[0] as String).intern())
        val identity = CivilIDShareIdentity(firstShareField, secondShareField)
        val data = CivilIDShareData(firstShareField, secondShareField)
        val requestValueHolder = arrayOfNulls<Any>(1)
        decodeKey(
            TextUtils.getTrimmedLength("") + 54,
            (55379 - TextUtils.getTrimmedLength("")).toChar(),
            22 - TextUtils.indexOf("", "", 0),
            requestValueHolder
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestValueHolder[0] as String).intern())
        val model = CivilIDShareModel(identity, data, deviceDetails)
        val requestTag = RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        val argumentHolder = arrayOfNulls<Any>(1)
        decodeKey(
            SystemClock.elapsedRealtime().compareTo(0L) + 80,
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
            argumentHolder
        )
        // The idshr type routes the result to the idshr branch of onSuccessResults, which hides
        // the indicator shown above, or to onFailureResults, which hides it too.
        webServiceUtil.callWebserviceApi(requestValue, model, WebServiceTypes.idshr, (argumentHolder[0] as String).intern(), this, requestTag)
        flowState = (flowCounter + 111) % 128
    }

    /**
     * Cancels any running timer first, so repeated calls leave only one timer ticking. A
     * Long.MAX_VALUE duration with a 4000 ms interval means the timer effectively never finishes.
     * Each tick posts a toggle 2000 ms later: it shows the next child when child 0 is displayed
     * and the previous child otherwise, so a two-child switcher alternates. The first tick comes
     * right after start(), so the first flip happens at about 2 s, then at 6 s, 10 s, and so on.
     */
    private fun usingCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 4000L) {
            override fun onTick(millisUntilFinished: Long) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The posted block reads binding through ?. calls, so it does nothing once
                    // binding is null.
                    if (binding?.switcherMain?.displayedChild == 0) {
                        binding?.switcherMain?.showNext()
                    } else {
                        binding?.switcherMain?.showPrevious()
                    }
                }, 2000L)
            }

            // Restarts the timer if the full duration is ever reached, so the switcher never stops
            // on its own.
            override fun onFinish() {
                start()
            }
        }.start()
        flowState = (flowCounter + 39) % 128
    }

    @JvmField
    var countDownHeaderTimer: CountDownTimer? = null

    /**
     * The host activity, when it is one, from view creation until the view is destroyed; null
     * otherwise. Calls through it are skipped while it is null.
     */
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    /**
     * Fills the header in this order: civil ID, Arabic name and English name, then the switcher
     * timer, then the photo. An exception in the outer block is logged, and the header parts after
     * the failing step stay unset. A failure while decoding the photo is caught by the inner try,
     * so the texts and the timer are already in place when it happens.
     */
    private fun getPersonalDetails() {
        try {
            // Preference keys are decoded at runtime
            val civilIdKey = arrayOfNulls<Any>(1)
            decodeString(
                23 - View.combineMeasuredStates(0, 0),
                (SystemClock.elapsedRealtime().compareTo(0L) + 59985).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 7,
                civilIdKey
            )
            val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdKey[0] as String).intern())
            // The nullable cast passes null when no activity is attached. A non-null host of
            // another type still throws ClassCastException.
            utility.setNotificationImage((activity as MCIHomeActivity?))
            val arabicNameFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val arabicNameKey = arrayOfNulls<Any>(1)
            decodeString(
                (if (arabicNameFraction > 0.0f) 1 else if (arabicNameFraction == 0.0f) 0 else -1) + 149,
                KeyEvent.normalizeMetaState(0).toChar(),
                SystemClock.elapsedRealtime().compareTo(0L) + 9,
                arabicNameKey
            )
            val arabicName = PaciSharedPreferences.getStringEncryptedSharedPreferences((arabicNameKey[0] as String).intern())
            val englishNameFloat = TypedValue.complexToFloat(0)
            val englishNameKey = arrayOfNulls<Any>(1)
            decodeString(
                159 - Gravity.getAbsoluteGravity(0, 0),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                10 - (if (englishNameFloat > 0.0f) 1 else if (englishNameFloat == 0.0f) 0 else -1),
                englishNameKey
            )
            val englishName = PaciSharedPreferences.getStringEncryptedSharedPreferences((englishNameKey[0] as String).intern())
            val unusedValueKey = arrayOfNulls<Any>(1)
            decodeString(
                169 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                Color.red(0) + 13,
                unusedValueKey
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences((unusedValueKey[0] as String).intern())


            // A null stored value gives an empty TextView, because setText treats null as empty
            // text.
            binding?.personalDataHeader?.civilidTxt?.text = civilId
            binding?.personalDataHeader?.arabicNameTxt?.text = arabicName
            binding?.personalDataHeader?.englishNameTxt?.text = englishName

            binding?.personalDataHeader?.cardViewRotate?.visibility = View.VISIBLE
            // Started only after the text fields are filled. Calling getPersonalDetails again
            // replaces the timer instead of adding a second one.
            usingCountDownTimer()
            val userImageFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val userImageKey = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 181,
                (if (userImageFraction > 0.0f) 1 else if (userImageFraction == 0.0f) 0 else -1).toChar(),
                (android.os.Process.myPid() shr 22) + 5,
                userImageKey
            )
            val userImage = PaciSharedPreferences.getStringEncryptedSharedPreferences((userImageKey[0] as String).intern())
            // With no stored photo, the view gets a black circle background and the method returns
            // without decoding anything.
            if (userImage == null) {
                binding?.personalDataHeader?.userPicImgView?.background =
                    setThumbResource.write(requireContext(), R.drawable.black_circle)
                return
            }
            try {
                val decodedString = Base64.decode(userImage, Base64.DEFAULT)
                val userBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                // decodeByteArray returns null for bytes it cannot read, and that case also gets
                // the black circle. Text that is not valid base64 makes Base64.decode throw
                // instead, which is logged by the catch below.
                if (userBitmap != null) {
                    utility.squareImageConverter(
                        resources, userBitmap, binding?.personalDataHeader?.userPicImgView, 12, 10
                    )
                } else {
                    binding?.personalDataHeader?.userPicImgView?.background =
                        setThumbResource.write(requireContext(), R.drawable.black_circle)
                }
            } catch (e: Exception) {
                val imageErrorKey = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 187,
                    (27155 - Color.red(0)).toChar(),
                    11 - SystemClock.elapsedRealtime().compareTo(0L),
                    imageErrorKey
                )
                PaciLog.e(mTAG, (imageErrorKey[0] as String).intern() + e.printStackTrace())
            }
        } catch (e: Exception) {
            val errorCapsMode = TextUtils.getCapsMode("", 0, 0)
            val errorFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val errorKey = arrayOfNulls<Any>(1)
            decodeString(
                errorCapsMode + 197,
                ((if (errorFraction > 0.0f) 1 else if (errorFraction == 0.0f) 0 else -1) + 52331).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 32,
                errorKey
            )
            PaciLog.e(mTAG, (errorKey[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * Cancels both timers before super.onDestroy. An exception from either cancel is printed and
     * does not stop the rest of the teardown.
     */
    override fun onDestroy() {
        try {
            countDownTimer?.cancel()
            countDownHeaderTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        System.gc()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        addHomeInteractionListener = null
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    /**
     * Reads four stored values and sends a notification request. civilId and identityValue go into
     * both NotificationListIdentity and NotificationListData, and only the data part also receives
     * dataValue. The RqTag construction is inside the try, so a null notification id or device
     * time hits the !!, and the NullPointerException ends up as a log line instead of reaching the
     * caller.
     */
    private fun getNotificationsList() {
        // Preference keys are decoded at runtime
        val serviceEndpointKey = arrayOfNulls<Any>(1)
        decodeString(
            53 - ImageFormat.getBitsPerPixel(0),
            (TextUtils.indexOf("", "", 0) + 55379).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 22,
            serviceEndpointKey
        )
        val serviceEndpoint = PaciSharedPreferences.getStringEncryptedSharedPreferences((serviceEndpointKey[0] as String).intern())
        val identityValueKey = arrayOfNulls<Any>(1)
        decodeString(
            15 - TextUtils.getCapsMode("", 0, 0),
            (android.os.Process.myTid() shr 22).toChar(),
            8 - TextUtils.indexOf("", ""),
            identityValueKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityValueKey[0] as String).intern())
        val civilIdKey = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0) + 23,
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 59985).toChar(),
            KeyEvent.getDeadChar(0, 0) + 7,
            civilIdKey
        )
        val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdKey[0] as String).intern())
        val dataValueKey = arrayOfNulls<Any>(1)
        decodeString(
            86 - Color.alpha(0),
            (37561 - Drawable.resolveOpacity(0, 0)).toChar(),
            19 - TextUtils.indexOf("", '0', 0),
            dataValueKey
        )
        val dataValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((dataValueKey[0] as String).intern())
        val deviceDetails = utility.getDeviceDetails()
        NotificationListModel(
            NotificationListIdentity(
                civilId,
                identityValue,
            ),
            NotificationListData(
                civilId,
                identityValue,
                dataValue
            ),
            deviceDetails
        ).let { notificationListModel ->
            try {
                val webServiceUtil = getWebServiceUtil()
                val rqTag = RqTag.GRHV(
                    notificationListModel,
                    deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )
                val requestTagKey = arrayOfNulls<Any>(1)
                decodeString(
                    107 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 12,
                    requestTagKey
                )
                // WebServiceTypes.notification has no branch in onSuccessResults, so a successful
                // response only hides the loading indicator there.
                webServiceUtil.callWebserviceApi(
                    serviceEndpoint,
                    notificationListModel,
                    WebServiceTypes.notification,
                    (requestTagKey[0] as String).intern(),
                    this,
                    rqTag
                )
            } catch (e: Exception) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val errorKey = arrayOfNulls<Any>(1)
                decodeString(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 117,
                    (44023 - Color.alpha(0)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                    errorKey
                )
                PaciLog.e(mTAG, (errorKey[0] as String).intern() + e.printStackTrace())
            }
        }
    }

    /**
     * Shows the loading indicator, reads stored values and sends a renew request. The request is
     * started by refreshDataConfirmed, by the xtndat success branch and by the ordinal-28 failure
     * branch. password and issueDate fill both CheckForRenewIdentity and CheckForRenewData, in
     * that order. The value read into isExpired is passed as the first argument of
     * callWebserviceApi, the position where the other requests pass their stored first value.
     */
    private fun checkRenewData() {
        showLoading()
        val tagUid = PaciSharedPreferences
        val stringEncryptedSharedPreferences = 15 - Color.argb(0, 0, 0, 0)
        val intercepted2 = ViewConfiguration.getScrollFriction()
        val innerGetEncryptedString = (if (intercepted2 > 0.0f) 1 else if (intercepted2 == 0.0f) 0 else -1) - 1
        val stringEncryptedSharedPreferences2 = 8 - (android.os.Process.myTid() shr 22)
        val issueDateKey = arrayOfNulls<Any>(1)
        decodeKey(stringEncryptedSharedPreferences, innerGetEncryptedString.toChar(), stringEncryptedSharedPreferences2, issueDateKey)
        val issueDate = tagUid.getStringEncryptedSharedPreferences((issueDateKey[0] as String).intern())
        val selfResponseListener = PaciSharedPreferences
        val intercepted = TypedValue.complexToFloat(0)
        val innerGetEncryptedString2 = 23 - (if (intercepted > 0.0f) 1 else if (intercepted == 0.0f) 0 else -1)
        val stringEncryptedSharedPreferences3 = (59986 - View.combineMeasuredStates(0, 0)).toChar()
        val stringEncryptedSharedPreferences4 = 7 - View.MeasureSpec.getMode(0)
        val passwordKey = arrayOfNulls<Any>(1)
        decodeKey(innerGetEncryptedString2, stringEncryptedSharedPreferences3, stringEncryptedSharedPreferences4, passwordKey)
        val password = selfResponseListener.getStringEncryptedSharedPreferences((passwordKey[0] as String).intern())
        val selfResponseListener2 = PaciSharedPreferences
        val motherBirthDateKeyStart = 30 - Color.red(0)
        val stringEncryptedSharedPreferences5 = (-1 - android.os.Process.getGidForName("")).toChar()
        val strHeight = 10 - TextUtils.getTrimmedLength("")
        val motherBirthDateKey = arrayOfNulls<Any>(1)
        decodeKey(motherBirthDateKeyStart, stringEncryptedSharedPreferences5, strHeight, motherBirthDateKey)
        selfResponseListener2.getStringEncryptedSharedPreferences((motherBirthDateKey[0] as String).intern())
        val innerGetEncryptedString3 = PaciSharedPreferences
        val mcJobId = SystemClock.elapsedRealtime()
        val position = 41 - (if (mcJobId < 0L) -1 else if (mcJobId == 0L) 0 else 1)
        val groupPos = (Gravity.getAbsoluteGravity(0, 0) + 21605).toChar()
        val childPos = TextUtils.indexOf("", "", 0) + 14
        val professionKey = arrayOfNulls<Any>(1)
        decodeKey(position, groupPos, childPos, professionKey)
        innerGetEncryptedString3.getStringEncryptedSharedPreferences((professionKey[0] as String).intern())
        val innerGetEncryptedString4 = PaciSharedPreferences
        val mcJobDescr = ExpandableListView.getPackedPositionForChild(0, 0)
        val encSharedPrefName = (if (mcJobDescr < 0L) -1 else if (mcJobDescr == 0L) 0 else 1) + 55
        val stringEncryptedSharedPreferences6 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keyAlias = (55379 - (if (stringEncryptedSharedPreferences6 > 0.0f) 1 else if (stringEncryptedSharedPreferences6 == 0.0f) 0 else -1)).toChar()
        val sharedPreColleteFile = 22 - Gravity.getAbsoluteGravity(0, 0)
        val isExpiredKey = arrayOfNulls<Any>(1)
        decodeKey(encSharedPrefName, keyAlias, sharedPreColleteFile, isExpiredKey)
        val isExpired = innerGetEncryptedString4.getStringEncryptedSharedPreferences((isExpiredKey[0] as String).intern())
        val strGmail = getUtility().getDeviceDetails()
        val encryptModel = CheckForRenewIdentity(password, issueDate)
        val stringData = CheckForRenewData(password, issueDate)

        val model = CheckForRenewModel(encryptModel, stringData, strGmail)
        val webServiceUtil = getWebServiceUtil()
        // This !! runs outside any try, so a null app notification id or device time throws to the
        // caller, which can be a click handler or a response callback.
        val requestTag = RqTag.GRHV(model, strGmail.appNotificationId!!, strGmail.deviceDatetime!!)
        val tagKeyStart = 76 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val tagKeyChar = (19223 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val tagKeyLength = TextUtils.indexOf("", "", 0, 0) + 5
        val tagKey = arrayOfNulls<Any>(1)
        decodeKey(tagKeyStart, tagKeyChar, tagKeyLength, tagKey)
        // The loading indicator stays visible until the renew branch of onSuccessResults, or
        // onFailureResults, hides it.
        webServiceUtil.callWebserviceApi(isExpired, model, WebServiceTypes.renew, (tagKey[0] as String).intern(), this, requestTag)
        // integrity counter: an odd step aborts with a NullPointerException
        val nextFlow = flowState + 49
        flowCounter = nextFlow % 128
        if (nextFlow % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a list of up to two content URIs, one for each stored base64 image, and offers them
     * together in one share chooser. For each non-empty image, it sets
     * PaciConstants.shareFileName, writes the decoded bytes to an app-private file through
     * openFileOutput, builds a File under filesDir from the same name and a decoded suffix, and
     * turns that File into a FileProvider URI. When no image is stored, the list stays empty and
     * no chooser opens.
     */
    private fun shareCivilIDImage() {
        // clear share files if found
        val shareTypeFile = ArrayList<Uri>(5)
        shareTypeFile.clear()
        val bisPaci = PaciSharedPreferences
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val backimage = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 281
        val docsTxtPath = (2394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val bitmap = TextUtils.indexOf("", '0', 0) + 21
        val docsTxtMime = arrayOfNulls<Any>(1)
        decodeKey(backimage, docsTxtPath, bitmap, docsTxtMime)
        val base641 = bisPaci.getStringEncryptedSharedPreferences((docsTxtMime[0] as String).intern())
        // A null first image skips this block through let, and an empty string skips it through
        // isNotEmpty.
        base641?.let {
            flowState = (flowCounter + 107) % 128
            if (it.isNotEmpty()) {
                flowState = (flowCounter + 11) % 128
                // set the name of the file to share
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val encryptedSignatureFields = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 320
                val nGraceRec = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val btSaveProTag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                val objDoc = arrayOfNulls<Any>(1)
                decodeKey(encryptedSignatureFields, nGraceRec, btSaveProTag, objDoc)
                PaciConstants.shareFileName = (objDoc[0] as String).intern()
                val instance = PaciSharedPreferences
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val permissionJson = 282 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
                val faceImage = (TextUtils.indexOf("", '0', 0) + 2395).toChar()
                val encryptedCivilFields = 20 - TextUtils.getTrimmedLength("")
                val civilIDImage = arrayOfNulls<Any>(1)
                decodeKey(permissionJson, faceImage, encryptedCivilFields, civilIDImage)
                val base642 = instance.getStringEncryptedSharedPreferences((civilIDImage[0] as String).intern())
                // A flags value of 0 is Base64.DEFAULT. Text that is not valid base64 throws
                // IllegalArgumentException, and nothing in this method catches it.
                val imageByteArray = Base64.decode(base642, 0)
                val outputSuffixStart = 325 - TextUtils.lastIndexOf("", '0', 0, 0)
                val outputSuffixChar = (18091 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val outputSuffixLength = 5 - TextUtils.indexOf("", "")
                val outputSuffix = arrayOfNulls<Any>(1)
                decodeKey(outputSuffixStart, outputSuffixChar, outputSuffixLength, outputSuffix)
                // openFileOutput with MODE_PRIVATE creates or truncates the named file in the
                // app's files directory, so each share replaces the earlier file of the same name.
                val fileOutputStream = requireContext().openFileOutput(
                    "${PaciConstants.shareFileName}${(outputSuffix[0] as String).intern()}",
                    Context.MODE_PRIVATE
                )
                // use closes the stream even when write throws.
                fileOutputStream.use { it.write(imageByteArray) }
                //Create sharing file
                val fileSupporedType = requireActivity().filesDir.toString()
                val fileMimeType = File(fileSupporedType)
                val shareSuffixStart = 326 - Color.green(0)
                val shareSuffixChar = (Color.alpha(0) + 18091).toChar()
                val shareSuffixLength = 5 - View.getDefaultSize(0, 0)
                val shareSuffix = arrayOfNulls<Any>(1)
                decodeKey(shareSuffixStart, shareSuffixChar, shareSuffixLength, shareSuffix)
                val dis = File(fileMimeType, "${PaciConstants.shareFileName}${(shareSuffix[0] as String).intern()}")
                val authorityStart = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 331
                val authorityChar = (android.os.Process.myPid() shr 22).toChar()
                val authorityLength = 32 - TextUtils.indexOf("", '0', 0, 0)
                val authority = arrayOfNulls<Any>(1)
                decodeKey(authorityStart, authorityChar, authorityLength, authority)
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for the provider with this authority.
                val isdone = FileProvider.getUriForFile(requireContext(), (authority[0] as String).intern(), dis)
                shareTypeFile.add(isdone)
            }
        }

        val encryptedDOBFields = PaciSharedPreferences
        val fileTypeIcon = (ViewConfiguration.getFadingEdgeLength() shr 16) + 302
        val iconResId = SystemClock.elapsedRealtime()
        val inMemoryCache = (58153 - (if (iconResId < 0L) -1 else if (iconResId == 0L) 0 else 1)).toChar()
        val cache = 19 - Color.alpha(0)
        val privateDir = arrayOfNulls<Any>(1)
        decodeKey(fileTypeIcon, inMemoryCache, cache, privateDir)
        val base643 = encryptedDOBFields.getStringEncryptedSharedPreferences((privateDir[0] as String).intern())
        // Runs independently of the first block, so either image alone is enough to share. This
        // block overwrites shareFileName, so when both images are stored the chooser title is the
        // second name.
        if (!base643.isNullOrEmpty()) {
            // set the name of the file to share
            val cacheFileName = TextUtils.lastIndexOf("", '0', 0, 0) + 365
            val maxVolume = AudioTrack.getMaxVolume()
            val signFileName = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val signImage = 3 - TextUtils.lastIndexOf("", '0', 0)
            val fileNameExtension = arrayOfNulls<Any>(1)
            decodeKey(cacheFileName, signFileName, signImage, fileNameExtension)
            PaciConstants.shareFileName = (fileNameExtension[0] as String).intern()
            val instance = PaciSharedPreferences
            val permissionJson = 302 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val persoImage = (View.getDefaultSize(0, 0) + 58152).toChar()
            val encryptedCivilFields = 19 - KeyEvent.normalizeMetaState(0)
            val imageKey = arrayOfNulls<Any>(1)
            decodeKey(permissionJson, persoImage, encryptedCivilFields, imageKey)
            val base642 = instance.getStringEncryptedSharedPreferences((imageKey[0] as String).intern())
            val imageByteArray = Base64.decode(base642, 0)
            val outputSuffixStart = TextUtils.getCapsMode("", 0, 0) + 326
            val outputSuffixChar = (TextUtils.indexOf("", "", 0) + 18091).toChar()
            val outputSuffixLength = TextUtils.getOffsetAfter("", 0) + 5
            val outputSuffix = arrayOfNulls<Any>(1)
            decodeKey(outputSuffixStart, outputSuffixChar, outputSuffixLength, outputSuffix)
            val fileOutputStream = requireContext().openFileOutput(
                "${PaciConstants.shareFileName}${(outputSuffix[0] as String).intern()}",
                Context.MODE_PRIVATE
            )
            fileOutputStream.use { it.write(imageByteArray) }
            // Create sharing file
            val fileSupporedType = requireContext().filesDir.toString()
            val fileMimeType = File(fileSupporedType)
            val shareSuffixStart = 326 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val shareSuffixChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 18091).toChar()
            val shareFriction = ViewConfiguration.getScrollFriction()
            val shareSuffixLength = (if (shareFriction > 0.0f) 1 else if (shareFriction == 0.0f) 0 else -1) + 4
            val shareSuffix = arrayOfNulls<Any>(1)
            decodeKey(shareSuffixStart, shareSuffixChar, shareSuffixLength, shareSuffix)
            val dis = File(fileMimeType, "${PaciConstants.shareFileName}${(shareSuffix[0] as String).intern()}")
            val authorityStart = 331 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val authorityChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val authorityLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 32
            val authority = arrayOfNulls<Any>(1)
            decodeKey(authorityStart, authorityChar, authorityLength, authority)
            val isdone = FileProvider.getUriForFile(requireContext(), (authority[0] as String).intern(), dis)
            shareTypeFile.add(isdone)
        } else {
            flowState = (flowCounter + 101) % 128
        }

        // Share the collected files
        if (shareTypeFile.isNotEmpty()) {
            val signatureRight = MotionEvent.axisFromString("") + 369
            val hyperlinkKeys = (60930 - (android.os.Process.myTid() shr 22)).toChar()
            val role = Color.blue(0) + 35
            val signBlockPath = arrayOfNulls<Any>(1)
            decodeKey(signatureRight, hyperlinkKeys, role, signBlockPath)
            val personaliseImage = Intent((signBlockPath[0] as String).intern())
            val encryptParamsPrefFile = TextUtils.getOffsetAfter("", 0) + 403
            val encryptParamsList = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val spKeyAlias = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28
            val innerPriCancellationToken = arrayOfNulls<Any>(1)
            decodeKey(encryptParamsPrefFile, encryptParamsList, spKeyAlias, innerPriCancellationToken)
            val askPaciConstColleteFile = (innerPriCancellationToken[0] as String).intern()
            val generateRandomNumber = Color.argb(0, 0, 0, 0) + 431
            val keystore = View.resolveSize(0, 0).toChar()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val privileges = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20
            val jsonBrowserHIName = arrayOfNulls<Any>(1)
            decodeKey(generateRandomNumber, keystore, privileges, jsonBrowserHIName)
            personaliseImage.putExtra(askPaciConstColleteFile, (jsonBrowserHIName[0] as String).intern())
            val userAction = 450 - KeyEvent.getModifierMetaStateMask().toByte()
            val callback = (55784 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
            val typeElapsed = SystemClock.elapsedRealtime()
            val rbDelegate = (if (typeElapsed < 0L) -1 else if (typeElapsed == 0L) 0 else 1) + 2
            val initJsonBean = arrayOfNulls<Any>(1)
            decodeKey(userAction, callback, rbDelegate, initJsonBean)
            personaliseImage.type = (initJsonBean[0] as String).intern()
            val lastPageEnabled = 453 - MotionEvent.axisFromString("")
            val authSuccess = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val scrollBarX = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 27
            val initJsonArray = arrayOfNulls<Any>(1)
            decodeKey(lastPageEnabled, authSuccess, scrollBarX, initJsonArray)
            val shareKey = (initJsonArray[0] as String).intern()
            personaliseImage.putParcelableArrayListExtra(shareKey, shareTypeFile)
            // createChooser wraps the intent so that a target picker is shown, titled with the
            // last file name set above.
            startActivity(Intent.createChooser(personaliseImage, PaciConstants.shareFileName))
        }
    }

    /**
     * The simple name of the runtime class, used as the log tag. It is set when the instance is
     * constructed, before any callback can log.
     */
    private val mTAG = this::class.java.simpleName

   /**
    * Every handled type casts response to retrofit2.Response. Only
    * the gtdvst branch catches exceptions. Unlisted types are ignored.
    */
   override fun onSuccessResults(response: Any?, serviceType: WebServiceTypes, xtra: Any?) {
        // The indicator is hidden for every service type before dispatch, including the types that
        // are otherwise ignored.
        hideLoading()
        when (serviceType) {
            WebServiceTypes.gtdvst -> {
                try {
                    val lambda = response as Response<*>
                    // Only 2xx codes are processed. Any other code skips the parsing, but the
                    // activity's resume flag below is still cleared.
                    if ((lambda.code()) in 200..299) {
                        // decodeKey puts the decoded string constant into the first slot of the array
                        val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                        // The body is read only when the response header named signatureKey equals
                        // RsTag.GRSHV of the body's string form. On
                        // a mismatch a connection error is shown and nothing is parsed.
                        if (lambda.headers().get(signatureKey) == RsTag.GRSHV((lambda.body()!! as JsonObject).toString())) {
                            val gson = securityLibraryAuthenticationTypePreference()
                            val resp =  gson.read(lambda.body()!! as JsonElement, GtDvStResponseData::class.java)
                            // resp.data must be non-null, because a null makes the !! throw, and
                            // the catch below turns that into a log line.
                            utility.setNotificationCount(resp.data!!, activity as MCIHomeActivity?)

                        } else {
                            utility.generalErrorMessage(activity as MCIHomeActivity, resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                                (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                            // This return skips clearing onResumeCalled below. The success path, a
                            // non-2xx code and a caught exception all still reach that reset.
                            return
                        }
                    }
                } catch (e: Exception) {
                    PaciLog.e(mTAG, "${(arrayOfNulls<Any>(1).also { decodeKey(667, '\u816B', 24, it) }[0] as String).intern()}${e.printStackTrace()}")
                }

                // Reached after a successful parse, after a non-2xx code, and after a caught
                // exception.
                if (activity != null) {
                    (activity as MCIHomeActivity).onResumeCalled = false
                }
            }

            // With a matching signature, this branch saves the current time first, then refreshes
            // the stored response string, and then lets the auto-refresh flag decide whether
            // checkRenewData follows. A non-2xx code does nothing here.
            WebServiceTypes.xtndat -> {
                val lambda = response as Response<*>
                if ((lambda.code()) in 200..299) {
                    val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                if (lambda.headers().get(signatureKey) == RsTag.GRSHV((lambda.body()!! as JsonObject).toString())) {
                    val gson = securityLibraryAuthenticationTypePreference()
                    val resp = gson.read(lambda.body()!! as JsonElement, COVIDResponseModel::class.java).data
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    // The time is saved even when the body's data part is null, so it records the
                    // moment of the response, not whether data came back.
                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                        (arrayOfNulls<Any>(1).also { decodeKey(613, '\u0000', 30, it) }[0] as String).intern(), calendar.timeInMillis)
                  if(resp!= null)  {
                      val covidDataInApp = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                          (arrayOfNulls<Any>(1).also { decodeKey(643, '\u0000', 13, it) }[0] as String).intern())
                      // When the new status differs from a decoded constant, the stored copy is
                      // always rewritten. When the status matches, the copy is written only if
                      // nothing is stored yet, so an existing copy is kept.
                      if(resp.vaccinationStatus != (arrayOfNulls<Any>(1).also { decodeKey(656, '\u0000', 11, it) }[0] as String).intern()) {
                          PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                              (arrayOfNulls<Any>(1).also { decodeKey(643, '\u0000', 13, it) }[0] as String).intern(),
                              if(resp == null) {
                                  gson.RemoteActionCompatParcelizer(securityLibraryEncryptDataWithCertifcate.read)
                              } else {
                                  gson.IconCompatParcelizer(resp, resp::class.java)
                              }
                            )
                      }
                      else if (covidDataInApp == null)
                          PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                              (arrayOfNulls<Any>(1).also { decodeKey(643, '\u0000', 13, it) }[0] as String).intern(),
                              if(resp == null) {
                                  gson.RemoteActionCompatParcelizer(securityLibraryEncryptDataWithCertifcate.read)
                              } else {
                                  gson.IconCompatParcelizer(resp, resp::class.java)
                              }
                          )
                  }

                    // A response that arrives while the auto-refresh flag is set ends here and
                    // resets the flag. A user-started refresh goes on to the renewal check.
                    if(Vaccine_Data_Auto_Refresh_Call)
                    {
                        Vaccine_Data_Auto_Refresh_Call = false
                        return
                    }
                    checkRenewData()
                   } else {
                        // A signature mismatch shows the general connection error, and neither the
                        // time nor the data is saved.
                        utility.generalErrorMessage(requireActivity(), resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                            (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                    }
                }
            }
            WebServiceTypes.idshr -> {
                hideLoading()
                val lambda = response as Response<*>
                    if ((lambda.code()) in 200..299) {
                        val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                        if (lambda.headers().get(signatureKey) == RsTag.GRSHV((lambda.body()!! as JsonObject).toString())) {
                            val gson = securityLibraryAuthenticationTypePreference()
                            val resp = gson.read(lambda.body()!! as JsonElement, CivilIDShareResponseModel::class.java)
                                val errResponse: CivilIDShareResponseError? = resp?.error
                            val ciidData: CivilIDShareResponseData? = resp?.data
                            // With data present, the front and back values are stored under two
                            // decoded keys and shared at once. Without data, the server's error
                            // message is shown.
                            if (ciidData != null) {
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(282, '\u095A', 20, it) }[0] as String).intern(), ciidData.front)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(302, '\uE328', 19, it) }[0] as String).intern(), ciidData.back)
                                shareCivilIDImage()

                            } else{
                                var errMsg: String? = null
                               // The same decode arguments supply both the default value and the
                               // compared value. When the stored option equals that value,
                               // messageAr is used; otherwise messageEn is used.
                               if(PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(547, '\u9AE4', 15, it) }[0] as String).intern(), (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()) == (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()) {
                                   if (errResponse != null) {
                                       errMsg = errResponse.messageAr
                                   }
                                } else {
                                    if (errResponse != null) {
                                        errMsg = errResponse.messageEn
                                    }
                                }
                                // When there is no error object, errMsg stays null, and the string
                                // template shows the text null.
                                utility.showCustomToastDialog(requireActivity(), "${errMsg}", requireActivity().resources.getString(R.string.appSpecificDetail), false)
                            }
                        } else {
                            utility.generalErrorMessage(requireActivity(), resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                                (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                        }
                    }

            }

            WebServiceTypes.renew -> {
                hideLoading()
                val lambda = response as Response<*>
                if ((lambda.code()) in 200..299) {
                    val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                    if (lambda.headers().get(signatureKey) == RsTag.GRSHV((lambda.body()!! as JsonObject).toString())) {
                    val gson = securityLibraryAuthenticationTypePreference()
                    // The error part and the data part are read separately. Data decides the
                    // branch, and error only supplies the message text when data is missing.
                    val renewData = gson.read(lambda.body()!! as JsonElement, CheckForRenewResponseData::class.java)
                    val errorResponse: CheckForRenewError? = renewData?.error
                    val responseData: CheckForRenew? = renewData?.data

                    if (responseData != null) {
                        // When the stored value equals a decoded two-character string, the
                        // certificate-expired message is shown and no navigation happens.
                        // Otherwise the response challenge is stored and the listener opens the
                        // renewal request screen.
                        if (responseData.canRenew) {

                                val ch = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    (arrayOfNulls<Any>(1).also { decodeKey(564, '\u4506', 17, it) }[0] as String).intern())
                                if (ch != null && ch == (arrayOfNulls<Any>(1).also { decodeKey(581, '\u23EE', 2, it) }[0] as String).intern()) {
                                    utility.showCustomToastDialog(requireActivity() as Activity, "${requireActivity().resources?.getString(R.string.certificate_expired)}", requireActivity().resources.getString(R.string.appSpecificDetail), false)
                            }
                                else {
                                responseData.canRenew
                                // The challenge is saved before the listener is called, and it is
                                // saved even when the listener is null and no screen opens.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(583, '\uF6D2', 17, it) }[0] as String).intern(), responseData.challenge)
                                addHomeInteractionListener?.gotoRenewalRequestScreen()
                            }
                    } else {
                            // When renewal is not allowed, a stored integer of 5 picks the
                            // ineligible text. Any other value, or no value at all, picks the
                            // general renewal description.
                            if((PaciSharedPreferences.getIntEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(600, '\u3710', 13, it) }[0] as String).intern()  // 5 ineligible user to renew certificate
                                ) == 5)
                            ){
                                utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.renewCertificateIneligible)!!, activity?.resources?.getString(R.string.appSpecificDetail)!!, false)
                            } else {
                                utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.renewCertificateDescription)!!, activity?.resources?.getString(R.string.appSpecificDetail)!!, false)
                            }
                        }
                    }else {
                        // Uses the same language choice as the idshr branch: the stored option
                        // decides between messageAr and messageEn.
                        var errMsg: String? = null
                        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(547, '\u9AE4', 15, it) }[0] as String).intern(),
                                (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()
                            ) == (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()) {
                            if (errorResponse != null) {
                                errMsg = errorResponse.messageAr
                            }
                        } else {
                            if (errorResponse != null) {
                                errMsg = errorResponse.messageEn
                            }
                        }
                        utility.showCustomToastDialog(requireActivity(), "${errMsg}", requireActivity().resources.getString(R.string.appSpecificDetail), false)

                    }
                    } else {
                        // A signature mismatch shows the general connection error and leaves the
                        // stored challenge unchanged.
                        utility.generalErrorMessage(requireActivity(), resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                            (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Dispatches on the enum ordinal, so the branches depend on the declaration order of
     * WebServiceTypes. Reordering its constants changes which branch a failed type reaches.
     * hideLoading runs once for every failure before dispatch.
     */
    override fun onFailureResults(
        response: Any?,
        responseData: WebServiceTypes,
        extraObj: Any?
    ) {
        val step = counter + 107
        slot = step % 128
        hideLoading()
        // Dispatch on the ordinal of the failed web service type
        when (responseData.ordinal) {
            // Follows the same rule as the xtndat success path: a set auto-refresh flag is reset
            // and the method returns, and otherwise checkRenewData sends the renew request.
            28 -> {
                if (Vaccine_Data_Auto_Refresh_Call) {
                    Vaccine_Data_Auto_Refresh_Call = false
                    hideLoading()
                    return
                }
                checkRenewData()
            }

            // Shows response.toString() as a toast, then clears the activity's resume flag when an
            // activity is attached. The cast requires an MCIHomeActivity host.
            2 -> {
                Toast.makeText(
                    requireActivity(),
                    response.toString(), Toast.LENGTH_SHORT
                ).show()
                if (activity != null) {
                    val activity1 = activity
                    val mciHomeActivity = activity1 as MCIHomeActivity
                    mciHomeActivity.setOnResumeCalled(false)
                }
            }

            // A null response leaves text null, and the !! throws while the message is built. A
            // non-null response is shown with the something-went-wrong title.
            19 -> {
                hideLoading()
                val utility: Utility =
                    this.utility
                val activity = requireActivity()
                val activity2: Activity = activity
                var text: String? = null
                if (response != null) {
                    val nextStep = counter + 15
                    slot = nextStep % 128
                    if (nextStep % 2 == 0) {
                        response.toString()
                        throw NullPointerException()
                    }
                    text = response.toString()
                }
                val message = StringBuilder().append(text!!).toString()
                val string = requireActivity().resources.getString(R.string.something_went_wrong)
                utility.showCustomToastDialog(activity2, message, string, false)
            }

            else -> {
                val nextStep = counter + 87
                slot = nextStep % 128
                // Among the remaining ordinals, only 39 shows a toast. All others are silent apart
                // from the hideLoading call at the start.
                if (responseData.ordinal == 39) {
                    hideLoading()
                    Toast.makeText(
                        requireActivity(),
                        response.toString(), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
