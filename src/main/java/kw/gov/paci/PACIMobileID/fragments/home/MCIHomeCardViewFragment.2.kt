package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeCardViewBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * MCIHomeCardViewFragment is responsible for showing the Civil ID Card and share link on UI.
 */
class MCIHomeCardViewFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * Nullable binding: every access goes through ?., so these calls do nothing while binding is
     * null.
     */
    var binding: FragmentHomeCardViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.txtSpicemen?.visibility = View.GONE
        getcivilIdCard()
        utility.setNotificationImage(activity as MCIHomeActivity)
        setCovidView()
        binding?.lnrCovid19?.setOnClickListener {
            // Clicks stay disabled until the dialog is dismissed or cancelled, so repeated taps
            // cannot open a second dialog on top of the first.
            binding?.lnrCovid19?.isClickable = false
            CustomCovidDialog(activity, utility, webServiceUtil).apply {
                // window!! throws if the dialog has no window at this point.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
                setOnDismissListener {
                    binding?.lnrCovid19?.isClickable = true
                }

                setOnCancelListener {
                    binding?.lnrCovid19?.isClickable = true
                }
            }
        }
        binding?.lnrCovid19One?.setOnClickListener {
            binding?.lnrCovid19One?.isClickable = false
            CustomCovidDialog(activity, utility, webServiceUtil).apply {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
                setOnDismissListener {
                    binding?.lnrCovid19One?.isClickable = true
                }

                setOnCancelListener {
                    binding?.lnrCovid19One?.isClickable = true
                }
            }
        }

        // This flag is shared static state. It is cleared only when the network is available, so
        // an offline view creation leaves it set and the next one retries.
        if (PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN) {
            if (!utility.isNetworkAvailable())
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.connection_not_avialible),
                    Toast.LENGTH_SHORT
                ).show()
            else {
                PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN = false
                hideLoading()
                getDigitalSignList()
            }
        }

        // This resets the count to 1 every time the view is created.
        PaciConstants.setTermsConditionsScreenCount(1)
        // Preference keys are decoded at runtime
        val enabledFlagKey = arrayOfNulls<Any>(1)
        // decodeString puts its result in slot 0 of the one-element array. The cast to String
        // throws if that slot holds anything else.
        decodeString(
            738 - Color.alpha(0),
            (TextUtils.getOffsetBefore("", 0) + 6784).toChar(),
            32 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            enabledFlagKey
        )
        // Comparing with == true treats a missing (null) value the same as false.
        if (PaciSharedPreferences.getBooleanEncryptedSharedPreferences((enabledFlagKey[0] as String).intern()) == true) {
            val timeCheckKey = arrayOfNulls<Any>(1)
            decodeString(
                769 - MotionEvent.axisFromString(""),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                31 - Color.blue(0),
                timeCheckKey
            )
            // A missing value defaults to 0, so the inner block runs only for a stored value above
            // zero.
            if ((PaciSharedPreferences.getLongEncryptedSharedPreferences((timeCheckKey[0] as String).intern()) ?: 0L) > 0) {
                val timeValueKey = arrayOfNulls<Any>(1)
                decodeString(
                    660 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    timeValueKey
                )
                val storeTime =
                    PaciSharedPreferences.getLongEncryptedSharedPreferences((timeValueKey[0] as String).intern())
                val cal: Calendar = Calendar.getInstance()
                cal.time = Date()
                // storeTime!! throws if the value is absent. The difference is positive when the
                // stored time is later than now.
                val diffMilis: Long = storeTime!! - cal.timeInMillis
            }
        }

        binding?.shareBtn?.setOnClickListener {
            shareCivilIDImage()
        }

        val shareFlagKey = arrayOfNulls<Any>(1)
        decodeString(
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 801,
            (64205 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            TextUtils.indexOf("", '0', 0, 0) + 24,
            shareFlagKey
        )
        val isShareAllowed =
            PaciSharedPreferences.getBooleanEncryptedSharedPreferences((shareFlagKey[0] as String).intern())
        // When no value is stored, the button keeps the visibility set by the layout.
        if (isShareAllowed != null) {
            if (isShareAllowed)
                binding?.shareBtn?.visibility = View.VISIBLE
            else
                binding?.shareBtn?.visibility = View.VISIBLE
        }


        binding?.cardViewRotate?.setOnClickListener { cardViewRotate() }
        binding?.qrCodeBtn?.setOnClickListener { qrCodeOpen() }
        binding?.verifyBtn?.setOnClickListener { verifyOpen() }

    }

}
