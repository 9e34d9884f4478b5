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

class MCIHomeFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    private var Vaccine_Data_Auto_Refresh_Call = false

    var binding: FragmentHomeBinding? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.txtSpicemen?.visibility = View.GONE
        this.getPersonalDetails()
        // The flag is cleared only when the network is available, so the notifications fetch is
        // tried again on the next view creation after an offline attempt.
        if (PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN) {
            if (utility.isNetworkAvailable()) {
                PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN = false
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
        PaciConstants.termsConditionsScreenCount = 1
        this.preparePager()

        // Flag an automatic refresh once the stored interval (in minutes) has passed since the stored time
        val autoRefreshEnabledKey = arrayOfNulls<Any>(1)
        // decodeString writes the key string into slot 0 of the one-element array. That slot is
        // cast to String and interned before the preference lookup.
        decodeString(
            690 - KeyEvent.getModifierMetaStateMask().toByte(),
            (29040 - View.MeasureSpec.getMode(0)).toChar(),
            View.resolveSize(0, 0) + 32,
            autoRefreshEnabledKey
        )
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
            // A missing or non-positive interval skips the time check, so
            // Vaccine_Data_Auto_Refresh_Call stays false.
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
                // Reads the current wall-clock time in epoch milliseconds.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                val time = calendar.timeInMillis
                // The interval is stored in minutes. For example, 30 minutes adds 1,800,000 ms, so
                // the flag is set once now is at least 1,800,000 ms past the stored time.
                if (time >= timeInSave!! + vaccineDataRefreshTime * 60000L) {
                    Vaccine_Data_Auto_Refresh_Call = true
                }
            }
        }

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
        // The refresh button turns usable once the current time reaches the stored timestamp.
        // Until then it is dimmed to half opacity and cannot be clicked.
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
        // The decoded default is returned when the option key has no stored value.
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
        // A match shows the switch-to-card selector. Any other stored value, including the
        // default, shows the switch-to-list one.
        if (lastSelectedViewOption == (cardViewOptionToMatch[0] as String).intern()) {
            binding?.switchCardViewImageBtn?.setBackgroundResource(
                R.drawable.selector_switch_to_card
            )
        } else {
            binding?.switchCardViewImageBtn?.setBackgroundResource(
                R.drawable.selector_switch_to_list
            )
        }
        // While binding is null, no click handler is attached. Every binding?. update in this
        // method is then skipped too.
        binding?.let {
            it.imgRefresh.setOnClickListener {
                val dialog = CustomUpdateDataDialog(requireActivity())
                // Touches outside the dialog do not close it. It closes only through its buttons
                // or a cancel, which goes to onDialogCancel.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // The button handlers are attached only when the dialog's binding is non-null.
                dialog.binding?.updateBtn?.setOnClickListener { button ->
                    onUpdateClick(this, dialog, button)
                }
                dialog.binding?.cancelBtn?.setOnClickListener { button ->
                    onCancelClick(dialog, button)
                }
                dialog.setOnCancelListener { di ->
                    onDialogCancel(dialog, di)
                }
            }
            // Inside these lambdas, it is the clicked View, not the binding from the outer let.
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
                onCivilIdShareClick(this, it)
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
        // A null flag leaves the share icon's visibility unchanged.
        if (civilIdShareFlag != null) {
            if (civilIdShareFlag) {
                binding?.imgCivilIdShare?.visibility = View.GONE
            } else {
                binding?.imgCivilIdShare?.visibility = View.GONE
            }
        }
        binding?.personalDataHeader?.userPicImgView?.setOnClickListener {
            onUserPicClick(this, it)
        }

    }
}
