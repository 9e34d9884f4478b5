package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.AppConstants
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.MISLibraryUtils
import android.graphics.Color

class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener, ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private var onEnableNFC = false
    private val timerNFC: NfcTimer = NfcTimer()
    /**
     * Read on first use; requireArguments throws if the fragment has no arguments.
     */
    private val data: Bundle by lazy { requireArguments() }
    override fun getLayoutId(): Int {
        return R.layout.digital_sign_valid_pin
    }

    override fun onTagDiscovered() {

        theTagHasDiscovered = false
        if (getLibrary() != null && !allVariablesAreNull()) {
            // The timer is purged before the card call starts.
            timerNFC.purge()
            isTag = true

            // A missing "is_offline_signing" reads as false, which selects online OTP
            // authentication.
            if (!data.getBoolean("is_offline_signing")) {
                callOTPAuth()
            } else {
                callDigitalSignOfflineAPI()
            }
        }
    }

    override fun reader(tag: Tag) {
        MISLibraryUtils.tagReadCount += 1
        mTag = tag
        // Once isTag is set, later reads only update mTag and the count, so the authentication or
        // signing call is not started again.
        if (isTag) return
        onTagDiscovered()
    }

    override fun <T> onResult(data: T?) {

    }

    private fun callOTPAuth() {
        showProgress()
        val mLibrary = mLibrary ?: return
        //Register for the library's responses
        mLibrary.setResponseListener(this@MCIDigitalSignValidPin)
        var activityType: String = ""
        activityType = MISACTIVITYTYPE.FIDSIGN

        // uid, the OTP data file and lc must already be stored, or the !! throws.
        mLibrary.CallPerformOTPAuthentication(
            getPreferenceHelper().uid!!,
            getPreferenceHelper().ekyc,
            getPreferenceHelper().activationCode,
            activityType,
            AppConstants.pin,
            getPreferenceHelper().datafileForPerformOtpAsString!!,
            getPreferenceHelper().lc!!,
            AppConstants.currentLanguage,
            false,
            "",
            false,
            null,
            null
        )
    }

    private fun callDigitalSignOfflineAPI() {
        showProgress()
        // Missing bundle keys are passed as null to the signing task.
        MISLibrarySignDataAsyncTask(
            this@MCIDigitalSignValidPin, this@MCIDigitalSignValidPin,
            getPreferenceHelper().uid!!, getPreferenceHelper().ekyc, AppConstants.pin,
            getPreferenceHelper().activationCode, getPreferenceHelper().datafileForPerformOtpAsString,
            data.getString("hashData"), null,  data.getString("algorithm"),
            getPreferenceHelper().lc!!, AppConstants.currentLanguage,
            data.getString("activityType"), getPreferenceHelper().userType
        ).execute(false, true, getPreferenceHelper().imageType.equals(AppConstants.USER_IMAGE_TYPE_SDK, ignoreCase = true), AppConstants.filePath)
    }

    /**
     * customNFCDialog must be initialised before this runs. Otherwise the first access throws, the
     * outer catch swallows it, and no dialog listeners are set.
     */
    private fun checkNFCAvailability() {
        try {
            //NFC Availability check
            val serviceName = arrayOfNulls<Any>(1)
            // decryptString writes the system service name into serviceName[0]. If it leaves the
            // slot null, the cast throws and the outer catch ends the check silently.
            decryptString(Color.red(0) + 61, View.combineMeasuredStates(0, 0).toChar(), TextUtils.getOffsetBefore("", 0) + 3, serviceName)
            val manager = requireContext().getSystemService((serviceName[0] as String).intern()) as NfcManager
            val adapter = manager.defaultAdapter


            // Enabled adapter: start the timer and hide the enable button. No adapter: show an
            // error and dismiss. Disabled adapter: show the enable button.
            if (adapter != null && adapter.isEnabled) {
                timerNFC.start()
                (activity as? MCIHomeActivity?)?.setEnableOnlineNFC(true)
                //NFC enable

                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.binding?.orText?.visibility = View.GONE
                customNFCDialog.binding?.disableBtn?.setText(getText(R.string.disable_nfc))

            } else if (adapter == null) {
                //NFC not present on device
                getUtility().showCustomToastDialog(requireActivity(), getString(R.string.nfc_not_availag), getString(R.string.error), false)
                customNFCDialog.dismiss()
            } else {
                //NFC not enabled

                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.disable_nfc)
            }

            customNFCDialog.binding?.enableBtn?.setOnClickListener {
                // Marks that the user chose to enable NFC, so the cancel listener does not also
                // open the wireless settings.
                onEnableNFC = true
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                val action = arrayOfNulls<Any>(1)
                decryptString(
                    65 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    ((if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 24327).toChar(),
                    29 - TextUtils.getTrimmedLength(""),
                    action
                )
                // The intent action is produced by decryptString into action[0], the same way as
                // the service name.
                startActivity(Intent((action[0] as String).intern()))
            }
            customNFCDialog.binding?.disableBtn?.setOnClickListener {
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
                customNFCDialog.dismiss()
            }
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener{
                getUtility().showCustomToastDialog(
                    requireActivity(), getString(R.string.scan_result),
                    getString(R.string.passport_rfid), true
                )
            }


            // Cancelling always clears the stored user. The settings screen opens only below
            // KitKat and only if enable was not tapped.
            customNFCDialog.setOnCancelListener { dialogInterface: DialogInterface ->
                try {
                    if (!onEnableNFC && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                        requireActivity().startActivityForResult(intent, AppConstants.NFC_ENABLE_CODE)
                    }
                    //On cancel, the stored user is cleared
                    getPreferenceHelper().setUser("")

                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
            // NFC setup failures are ignored
        }
    }


}
