/*
 * Runs the first step of online registration. The user types a civil ID, serial number and
 * passport number, or they come from an NFC read delivered by the hosting activity, and the screen
 * checks eligibility with a web service before moving to step two. Pressing next validates the
 * civil ID's check digit, keeps an InitialEnrollment in a field and sends an
 * OnlineRegistrationData request; if the device has no notification id yet, a messaging token is
 * fetched first and the submission is retried from its callback. The response's signature header
 * is compared with a value computed from the body before the JSON is used, and only an eligible
 * result navigates on with the kept InitialEnrollment. NFC state is shared with MCIAboutActivity
 * through its flags and LiveData, and three dialogs move the user between scanning, enabling NFC
 * and typing.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCDisableInfoDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.databinding.OnlineRegistrationStepOneBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationData
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelModel
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import dagger.android.support.AndroidSupportInjection
import retrofit2.Response
import support.LongCipherState
import support.MethodCache
import support.PairCipherState

/**
 * Receives web service outcomes through ResponseListener and acts only on InitiateRemoteEnrollment
 * results; the View.OnClickListener method is empty because each button gets its own lambda in
 * onViewCreated.
 */
class OnlineRegistrationStepOne : BaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * Log tag passed to PaciLog in the catch blocks, built once per fragment instance from a
     * runtime-built string.
     */
    private val mTAG: String = decryptChars(charArrayOf(), 25).intern()

    private val PERMISSION_CODE = 1000

    /**
     * Navigation arguments; when enableNFCData is set, the civil ID, serial and passport values
     * prefill the inputs in onViewCreated.
     */
    private val args: OnlineRegistrationStepOneArgs by navArgs()

    /**
     * Nullable view binding, so every view access goes through ?. and does nothing when the view
     * is not inflated.
     */
    var binding: OnlineRegistrationStepOneBinding? = null
    /**
     * Injected in onViewCreated by AndroidSupportInjection; checkOnlineRegistrationData uses it,
     * so a request can only be sent after the view has been created.
     */
    @Inject
    lateinit var webServiceUtil: WebServiceUtil
    /**
     * Passed as the last InitialEnrollment argument; it stays null until something outside this
     * class assigns it.
     */
    var cIDCertificate: String? = null
    /**
     * Built in callApiCheckOnlineRegestration and held until an eligible response wraps it in
     * InitialEnrollmentModel for step two.
     */
    private var initialEnrollment: InitialEnrollment? = null

    /**
     * Created in onViewCreated; timerNFC, handleEnrollment and the closeNFCDialog observer dismiss
     * it, so they must not run earlier or the lateinit access throws.
     */
    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    /**
     * This dialog and the next are created anew on every show, so each field holds only the most
     * recent dialog.
     */
    private lateinit var customNFCInstructionDialog: CustomNFCInstructionDialog
    private lateinit var customNFCDisableInfoDialog: CustomNFCDisableInfoDialog

    /**
     * True while the user types the data; handleEnrollment sets it false after an NFC read and
     * clearFieldData sets it back. Its negation fills two InitialEnrollment flags. Because it
     * lives on the fragment rather than the view, a rebuilt view locks the fields again when it is
     * false.
     */
    private var isManualDataEntry: Boolean = true

    /**
     * Characters that filter refuses.
     */
    private val blockCharacterSet =
        decryptChars(charArrayOf(), 10).intern()
    /**
     * Public, JVM-visible pattern compiled once per instance from a runtime-built string.
     */
    @JvmField
    val emailRegex: Pattern = Pattern.compile(
        decryptChars(
            charArrayOf(),
            99
        ).intern()
    )

    /**
     * Returning an empty string drops the inserted text, and null keeps it. The test is whether
     * the whole inserted run appears inside blockCharacterSet. A single typed character is blocked
     * when it is in the set, while a pasted run is blocked only when it occurs there as one
     * contiguous piece.
     */
    private val filter =
        InputFilter { source, _, _, _, _, _ ->
            if (source != null && blockCharacterSet.contains(source.toString())) {
                ""
            } else null
        }

    /**
     * Set just before the enable-NFC activity is started; onResume clears it and re-runs
     * checkNFCAvailability once.
     */
    private var onEnableNFC = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept in a field so the listeners and dialogs below can reach the views
        // later.
        binding = OnlineRegistrationStepOneBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, so webServiceUtil exists only from this point on.
        AndroidSupportInjection.inject(this)

        // Created before any check below can call show() or dismiss() on it.
        customNFCDialog = CustomNFCLoadingDialog(requireActivity() as Activity)
        customNFCDialog.setCanceledOnTouchOutside(false)
        // Resets the activity's new-intent flag, then opens the scan prompt automatically only
        // when the activity reports that this screen was just entered and its getter reports no
        // pending NFC intent.
        if (activity is MCIAboutActivity) {
            (activity as MCIAboutActivity).setOnNewIntentNFC(false)
            if ((activity as MCIAboutActivity).getOnEnterOnlineRegistrationStepOne()) {
                if (!(activity as MCIAboutActivity).getOnNewIntentNFC()) checkNFCAvailability()
            }

        }
        // Values passed in by navigation replace whatever the fields hold, and hideLoading ends
        // any loading indicator still shown.
        if (args.enableNFCData) {
            binding?.edtCivil?.setText(args.civilIDNumber?.trim())
            binding?.edtSerialNumber?.setText(args.serialNumber?.trim())
            binding?.edtPassport?.setText(args.passportNumber?.trim())
            hideLoading()
        }

        binding?.edtCivil?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            @SuppressLint("ResourceType")
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

                val textLength = p0.length
                // The border turns blue at 12 characters or more, the same minimum length that
                // callApiCheckOnlineRegestration requires; shorter input stays gray.
                if (textLength == 0 || textLength < 12) {
                    binding?.edtCivilTextField?.boxStrokeColor = Color.GRAY
                } else {
                    binding?.edtCivilTextField?.boxStrokeColor =
                        resources.getColor(R.color.blue_primary, null)
                }
            }

            override fun afterTextChanged(p0: Editable) {}

        })

        binding?.edtSerialNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Any non-empty serial number gets the blue border; no length is checked.
                if (p0.length == 0) binding?.edtSerialNumberTextField?.boxStrokeColor =
                    Color.GRAY
                else binding?.edtSerialNumberTextField?.boxStrokeColor =
                    resources.getColor(R.color.blue_primary, null)
            }

            override fun afterTextChanged(p0: Editable) {}

        })

        // The NFC button re-runs the adapter check and scan prompt at any time.
        binding?.nfcButton?.setOnClickListener {
            checkNFCAvailability()
        }

        // The clear button empties the fields and restores typing.
        binding?.clearText?.setOnClickListener {
            clearFieldData()
        }

        // Hides the keyboard, then validates and submits the entered data.
        binding?.nextBtn?.setOnClickListener {
            utility.hideKeyboard(requireActivity())
            callApiCheckOnlineRegestration()
        }

        binding?.backBtn?.setOnClickListener {
            // Pops back to the given destination id and removes that destination too, since
            // inclusive is true.
            findNavController().popBackStack(2131362674, true)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
        // a true closeNFCDialog value dismisses the scan dialog only if it is showing.
        if (activity is MCIAboutActivity) {
            (activity as MCIAboutActivity).getUpdateNFCOnlineCivilIdData().observe(
                viewLifecycleOwner, OnlineRegistrationStepOneObserver(this))

            (activity as MCIAboutActivity).closeNFCDialog.observe(viewLifecycleOwner) { t ->
                if (customNFCDialog.isShowing && t) {
                    customNFCDialog.dismiss()
                }
            }
        }
        // When the fragment comes back after an NFC read, its rebuilt view starts enabled, so the
        // fields are locked again here.
        if (!isManualDataEntry)
            disableFieldData()
    }

    override fun onClick(p0: View) {

    }

    /**
     * Gives a scan 30 seconds, ticking once a second with no action. On finish it turns the
     * activity's online NFC mode off and closes the scan dialog. It is started only when NFC is on
     * and is cancelled in onDestroy.
     */
    private val timerNFC = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            if (activity is MCIAboutActivity)
                (activity as MCIAboutActivity).setEnableOnlineNFC(false)

            customNFCDialog.dismiss()
        }
    }

    /**
     * Chooses among three cases by the NFC adapter. If the adapter is present and on, it starts
     * timerNFC, switches the activity to online NFC mode and shows the scan dialog without its
     * enable button. If present but off, it shows the dialog with the enable button. If absent, it
     * closes the dialog and hides nfcButton. Any exception, such as a failed cast of the system
     * service, also hides nfcButton. The dialog's listeners are set again on each call, replacing
     * the earlier ones.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkNFCAvailability() {

        try {

            val nfcManager = requireContext().getSystemService(
                decryptChars(charArrayOf(), 3).intern()
            ) as NfcManager
            val nfcAdapter = nfcManager.defaultAdapter
            if (nfcAdapter != null && nfcAdapter.isEnabled) {
                /*Launch CustomNFCDialogFragment*/
                timerNFC.start()
                if (activity is MCIAboutActivity) {
                    (activity as MCIAboutActivity).setEnableOnlineNFC(true)
                }
                // Visibility is set both before and after show(), so it holds whether or not the
                // dialog's binding exists before the first show.
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
            } else if (nfcAdapter != null && !nfcAdapter.isEnabled) {
                if (activity is MCIAboutActivity) customNFCDialog.binding?.enableBtn?.visibility =
                    View.VISIBLE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
            } else {
                customNFCDialog.dismiss()
                binding?.nfcButton?.visibility = View.GONE
            }

            // Flags onEnableNFC and starts an activity for a runtime-built intent action.
            customNFCDialog.binding?.enableBtn?.setOnClickListener {
                // NFC is checked again in onResume after returning from the opened screen
                onEnableNFC = true
                startActivity(Intent(decryptLongs(0, 16296.toChar(), 29).intern()))
            }

            // Declining the scan leads to the information dialog, where the user can still enable
            // NFC or clear the fields for typing.
            customNFCDialog.binding?.disableBtn?.setOnClickListener {
                customNFCDialog.dismiss()
                showNFCDisableInfoDialog()
            }

            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener {
                customNFCDialog.dismiss()
                showNFCInstructionsDialog()
            }

            // Backing out of the scan dialog is handled the same way as the disable button.
            customNFCDialog.setOnCancelListener {
                customNFCDialog.dismiss()
                showNFCDisableInfoDialog()
            }

        } catch (e: Exception) {
            binding?.nfcButton?.visibility = View.GONE
        }

    }

    /**
     * Shows a new instruction dialog. Scanning re-runs checkNFCAvailability, while the manual
     * button and cancelling both lead to the NFC information dialog.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showNFCInstructionsDialog() {
        customNFCInstructionDialog = CustomNFCInstructionDialog(requireActivity() as Activity)
        customNFCInstructionDialog.setCanceledOnTouchOutside(false)
        customNFCInstructionDialog.show()

        customNFCInstructionDialog.binding?.scanBtn?.setOnClickListener {
            /*Launch CustomNFCDialog*/
            checkNFCAvailability()
            customNFCInstructionDialog.dismiss()
        }

        customNFCInstructionDialog.binding?.manualBtn?.setOnClickListener {
            /* Launch NFCDisableDialog*/
            customNFCInstructionDialog.dismiss()
            showNFCDisableInfoDialog()
        }

        customNFCInstructionDialog.setOnCancelListener {
            /* Launch NFCDisableDialog*/
            customNFCInstructionDialog.dismiss()
            showNFCDisableInfoDialog()
        }

    }

    /**
     * Shows a new information dialog. Enabling re-runs checkNFCAvailability. The disable button
     * turns the activity's online NFC mode off and clears the fields for typing, while cancelling
     * only turns the mode off and leaves any data in place.
     */
    private fun showNFCDisableInfoDialog() {
        customNFCDisableInfoDialog = CustomNFCDisableInfoDialog(requireActivity() as Activity)
        customNFCDisableInfoDialog.setCanceledOnTouchOutside(false)
        customNFCDisableInfoDialog.show()

        customNFCDisableInfoDialog.binding?.enableBtn?.setOnClickListener {
            checkNFCAvailability()
            customNFCDisableInfoDialog.dismiss()
        }

        customNFCDisableInfoDialog.binding?.disableBtn?.setOnClickListener {
            /* Close NFCDisableDialog*/
            if (activity is MCIAboutActivity) {
                (activity as MCIAboutActivity).setEnableOnlineNFC(false)
            }
            clearFieldData()
            customNFCDisableInfoDialog.dismiss()
        }

        customNFCDisableInfoDialog.setOnCancelListener {
            /*Close NFCDisableDialog*/
            if (activity is MCIAboutActivity) {
                (activity as MCIAboutActivity).setEnableOnlineNFC(false)
            }
            customNFCDisableInfoDialog.dismiss()
        }
    }

    /**
     * Undoes disableFieldData. It writes false under the same preference key that disableFieldData
     * sets to true, empties and re-enables all three inputs with one background color, and marks
     * the entry as manual again.
     */
    private fun clearFieldData() {
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            decryptChars(
                charArrayOf(),
                9
            ).intern(), false
        )

        binding?.edtCivil?.text?.clear()
        binding?.edtSerialNumber?.text?.clear()
        binding?.edtPassport?.text?.clear()

        binding?.edtCivil?.isEnabled = true
        binding?.edtSerialNumber?.isEnabled = true
        binding?.edtPassport?.isEnabled = true

        binding?.edtCivil?.setBackgroundColor(resources.getColor(2131099790, null))
        binding?.edtSerialNumber?.setBackgroundColor(resources.getColor(2131099790, null))
        binding?.edtPassport?.setBackgroundColor(resources.getColor(2131099790, null))

        isManualDataEntry = true
    }

    /**
     * Locks the three inputs with another background color and stores true under the shared
     * preference key. It leaves isManualDataEntry unchanged, so the caller sets that flag itself.
     */
    fun disableFieldData() {
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            decryptChars(
                charArrayOf(),
                9
            ).intern(), true
        )

        binding?.edtCivil?.isEnabled = false
        binding?.edtSerialNumber?.isEnabled = false
        binding?.edtPassport?.isEnabled = false

        binding?.edtCivil?.setBackgroundColor(resources.getColor(2131099735, null))
        binding?.edtSerialNumber?.setBackgroundColor(resources.getColor(2131099735, null))
        binding?.edtPassport?.setBackgroundColor(resources.getColor(2131099735, null))
    }

    /**
     * Validates the entered civil ID, then builds the enrollment data and starts the eligibility
     * request; the serial number and passport are sent as typed. The civil ID must have at least
     * 12 characters and pass Check_CivilID, otherwise its border turns red and an invalid-ID
     * dialog is shown. Any exception while building the request ends loading and shows the
     * exception text in a dialog.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun callApiCheckOnlineRegestration() {
        val passport = binding?.edtPassport?.getText().toString()
        val civilId: String? = binding?.edtCivil?.getText().toString()
        val serial_number: String? = binding?.edtSerialNumber?.getText().toString()

        if (civilId.isNullOrEmpty() && serial_number == null) {
            binding?.edtCivilTextField?.boxStrokeColor = Color.RED

            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.err_empty_civil_id),
                getString(R.string.txt_continue),
                false
            )
        }
        else if (civilId == null || civilId.length < 12 || !Check_CivilID(civilId)) {
            binding?.edtCivilTextField?.boxStrokeColor = Color.RED

            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.err_invalid_civil_Id),
                getString(R.string.txt_continue),
                false
            )
        }
        else {
            try {
                // Loading starts before the request; hideLoading runs in the result callbacks or
                // in the catch blocks.
                showLoading()
                val serialNumber = serial_number

                // Kept in a field until the response arrives. The 0 and the three empty strings
                // are fixed values, and both boolean flags are true only after an NFC read.
                initialEnrollment = InitialEnrollment(
                    civilId,
                    serialNumber,
                    0,
                    passport,
                    "",
                    "",
                    "",
                    !isManualDataEntry,
                    !isManualDataEntry,
                    cIDCertificate
                )

                // The request carries only civil ID, serial and passport, and its two trailing
                // fields are null.
                checkOnlineRegistrationData(
                    OnlineRegistrationData(
                        civilId,
                        serialNumber,
                        passport,
                        null,
                        null
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                PaciLog.e(mTAG, decryptChars(charArrayOf(), 26).intern() + e)
                hideLoading()
                e.printStackTrace()
                utility.showCustomToastDialog(
                    requireActivity() as Activity,
                    decryptChars(charArrayOf(), 26).intern() + e,
                    getString(R.string.txt_continue),
                    false
                )
            }
        }
    }

    /**
     * Check digit test: the first 11 digits are multiplied by the weights 2, 1, 6, 3, 7, 9, 10, 5,
     * 8, 4, 2 and summed, and 11 minus the sum modulo 11 must equal the final character. For
     * 123456789011 the products 2, 2, 18, 12, 35, 54, 70, 40, 72, 0, 2 sum to 307. Then 307 % 11
     * is 10 and 11 - 10 = 1, which matches the last digit 1. A remainder of 0 or 1 gives 11 or 10,
     * which no single digit can match. A non-digit returns false through NumberFormatException.
     */
    fun Check_CivilID(civil_ID: String): Boolean {
        return try {
            val dig = intArrayOf(

                Integer.parseInt(civil_ID[0].toString()),
                Integer.parseInt(civil_ID[1].toString()),
                Integer.parseInt(civil_ID[2].toString()),
                Integer.parseInt(civil_ID[3].toString()),
                Integer.parseInt(civil_ID[4].toString()),
                Integer.parseInt(civil_ID[5].toString()),
                Integer.parseInt(civil_ID[6].toString()),
                Integer.parseInt(civil_ID[7].toString()),
                Integer.parseInt(civil_ID[8].toString()),
                Integer.parseInt(civil_ID[9].toString()),
                Integer.parseInt(civil_ID[10].toString())
            )
            dig[0] = dig[0] * 2
            dig[1] = dig[1] * 1
            dig[2] = dig[2] * 6
            dig[3] = dig[3] * 3
            dig[4] = dig[4] * 7
            dig[5] = dig[5] * 9
            dig[6] = dig[6] * 10
            dig[7] = dig[7] * 5
            dig[8] = dig[8] * 8
            dig[9] = dig[9] * 4
            dig[10] = dig[10] * 2
            val total = (dig[0] + dig[1] + dig[2] + dig[3] + dig[4] + dig[5] + dig[6] + dig[7] + dig[8] + dig[9] + dig[10])
            val remainder = total % 11
            val result: Int = 11 - remainder
            // The last character of the whole string is compared, which is index 11 when the ID
            // has exactly 12 characters.
            val checkDigit_LastDigit = Integer.parseInt(
                civil_ID.substring(
                    civil_ID.length - 1
                )
            )
            result == checkDigit_LastDigit
        } catch (exc: NumberFormatException) {
            false
        }
    }

    /**
     * Wraps the user data with the device details. Without a notification id the request is not
     * sent; retrieveFcmToken(true) fetches one, and its callback restarts the whole submission
     * from validation.
     */
    private fun checkOnlineRegistrationData(userData: OnlineRegistrationData) {

        val deviceDetails = utility.deviceDetails
        val model = OnlineRegistrationModelModel(
            userData,
            deviceDetails
        )

        try {

            if (deviceDetails.appNotificationId == null) {
                retrieveFcmToken(true)
                return
            }

            // The request tag from RqTag.GRHV is computed from the model, the notification id and
            // the device time; deviceDatetime must be non-null, or the !! throws into the catch
            // below.
            webServiceUtil.callWebserviceApi(
                decryptChars(
                    charArrayOf(),
                    106
                ).intern(),
                model,
                WebServiceTypes.InitiateRemoteEnrollment,
                decryptChars(
                    charArrayOf(),
                    24
                ).intern(),
                this,
                RqTag.GRHV(
                    model,
                    deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )

            )

        } catch (e: Exception) {
            // Any exception while sending ends loading and shows its text in a dialog.
            e.printStackTrace()
            PaciLog.e(mTAG, decryptChars(charArrayOf(), 35).intern() + e)
            hideLoading()
            e.printStackTrace()
            utility.showCustomToastDialog(
                requireActivity() as Activity,
                decryptLongs(29, '\u0000', 30).intern() + e,
                getString(R.string.txt_continue),
                false
            )
        }

    }

    /**
     * Fetches a messaging token, stores it together with the time it was saved, then retries the
     * submission. A saved time that is missing or not a number reads as 0, which counts as no
     * token. On failure a random UUID is stored in the token's place, a separate flag is set to
     * true, and the submission is retried as well.
     */
    private fun retrieveFcmToken(forceRefresh: Boolean) {
        val savedTokenTime = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decryptLongs(59, 37973.toChar(), 19).intern()
        )?.toLongOrNull() ?: 0L
        // Elapsed milliseconds since the saved time; the limit 10368000000 is 120 × 86400000, and
        // one day is 86400000 ms.
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - savedTokenTime
        // A token saved less than 120 days ago is kept unless a refresh is forced
        if (!forceRefresh && savedTokenTime > 0L && elapsed < 10368000000L) {
            val days = elapsed / 86400000L
            return
        }

        // A task that did not succeed returns early here; failures are handled by the listener
        // below.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // The new token replaces the old one, and the current time becomes the saved time
            // checked above.
            val token = task.result
            val previousToken = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptLongs(78, 42856.toChar(), 7).intern()
            )
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decryptLongs(78, 42856.toChar(), 7).intern(),
                token
            )
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decryptLongs(59, 37973.toChar(), 19).intern(),
                currentTimeMillis.toString()
            )
            token == previousToken
            callApiCheckOnlineRegestration()
        }.addOnFailureListener { e ->
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decryptLongs(78, 42856.toChar(), 7).intern(),
                UUID.randomUUID().toString()
            )
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                decryptChars(charArrayOf(), 37).intern(),
                true
            )
            callApiCheckOnlineRegestration()
        }
    }

    /**
     * Handles only InitiateRemoteEnrollment. For an HTTP success, the signature header must equal
     * RsTag.GRSHV of the body text before the JSON is parsed, and a missing header compares as
     * null and also fails. A non-null data object navigates to step two when eligible, storing the
     * user gender if sent, and otherwise shows the registration error. A null data object shows
     * the server's error text in the chosen language. A non-success HTTP status shows the
     * registration error.
     */
    override fun onSuccessResults(
        responseData: Any?,
        serviceType: WebServiceTypes,
        requestTag: Any?
    ) {

        if (serviceType == WebServiceTypes.InitiateRemoteEnrollment) {
            hideLoading()
            val response = responseData as Response<JsonObject>
            if (response.isSuccessful) {
                val responseSignature =
                    response.headers()[decryptLongs(85, 17988.toChar(), 3).intern()]
                val body = response.body()!!.toString()
                if (responseSignature != RsTag.GRSHV(body)) {
                    utility.generalErrorMessage(
                        requireActivity() as Activity,
                        getString(2131952118),
                        getString(R.string.txt_continue),
                        false,
                        decryptLongs(88, 49766.toChar(), 19).intern()
                    )
                    return
                }

                val data: OnlineRegistrationModelResponseData? = Gson().fromJson(
                    response.body()!!,
                    OnlineRegistrationModelResponseData::class.java
                )
                val error = data?.error
                val registration = data?.data
                if (registration != null) {
                    if (registration.isEligible) {
                        if (registration.userGender != null) {
                            SettingsUtil.setUserGender(registration.userGender)
                        }
                        // The InitialEnrollment kept from the request is passed on, so step two
                        // gets the values that were submitted.
                        val action =
                            OnlineRegistrationStepOneDirections.actionOnlineRegistrationStepOneToOnlineRegistrationStepTwo(
                                InitialEnrollmentModel(initialEnrollment)
                            )
                        findNavController().navigate(action)
                        return
                    }
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        getString(R.string.msg_registration_error),
                        getString(R.string.txt_continue),
                        false
                    )
                } else {
                    // The stored language is read with a default equal to the value it is compared
                    // with, so with nothing stored messageAr is chosen and any other stored value
                    // picks messageEn. The chosen message must exist or the !! throws.
                    val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decryptChars(charArrayOf(), 15).intern(),
                        decryptLongs(107, 5138.toChar(), 2).intern()
                    )
                    val message = if (language == decryptLongs(107, 5138.toChar(), 2).intern()) {
                        error?.messageAr
                    } else {
                        error?.messageEn
                    }
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        message!!,
                        getString(R.string.txt_continue),
                        false
                    )
                }
            } else {
                utility.showCustomToastDialog(
                    requireActivity() as Activity,
                    getString(R.string.msg_registration_error),
                    getString(R.string.txt_continue),
                    false
                )
            }
        }
    }

    /**
     * Only InitiateRemoteEnrollment failures are handled: loading ends and the failure object's
     * text is shown.
     */
    override fun onFailureResults(
        failureResponse: Any?,
        serviceType: WebServiceTypes,
        requestTag: Any?
    ) {
        if (serviceType == WebServiceTypes.InitiateRemoteEnrollment) {
            hideLoading()
            utility?.showCustomToastDialog(
                requireActivity() as Activity,
                "${failureResponse?.toString()!!}",
                getString(R.string.txt_continue),
                false
            )

        }
    }

    /**
     * Runs when an NFC read delivers enrollment data, and null is ignored. It marks the entry as
     * not manual, binds the data through OnlineRegistrationStepOneEnrollmentBinder once the
     * fragment is started, switches the activity's NFC flags off and closes the scan dialog.
     */
    private fun handleEnrollment(enrollment: InitialEnrollment?) {
        if (enrollment != null) {
            isManualDataEntry = false
            lifecycleScope.launchWhenStarted {
                OnlineRegistrationStepOneEnrollmentBinder(this@OnlineRegistrationStepOne, enrollment).bind()
            }
            if (activity is MCIAboutActivity) {
                (activity as MCIAboutActivity).setEnableOnlineNFC(false)
                (activity as MCIAboutActivity).setOnNewIntentNFC(false)
            }
            customNFCDialog.dismiss()
        }
    }

    /**
     * The activity's LiveData would replay its last value to the observers registered on the next
     * view, so both are reset before this view goes away.
     */
    override fun onDestroyView() {
        if (activity is MCIAboutActivity) {
            (activity as MCIAboutActivity).getUpdateNFCOnlineCivilIdData().setValue(
                null
            )
            (activity as MCIAboutActivity).closeNFCDialog.setValue(false)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // timerNFC is cancelled so onFinish cannot touch the activity or the dialog after
        // destruction.
        if (activity is MCIAboutActivity) (activity as MCIAboutActivity).setOnNewIntentNFC(false)
        timerNFC.cancel()
        super.onDestroy()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // The flag is cleared first so later resumes do not repeat the check.
        if (onEnableNFC) {
            onEnableNFC = false
            checkNFCAvailability()
        }
    }

    companion object {

        /**
         * Static entry point that lets other classes reach the private handleEnrollment of a given
         * fragment.
         */
        @JvmStatic
        fun handleEnrollment(owner: OnlineRegistrationStepOne, enrollment: InitialEnrollment?) = owner.handleEnrollment(enrollment)

        /**
         * Inputs for the companion routines below; nothing in this class reassigns them.
         */
        private val seedBytes = byteArrayOf()
        private var secondRoundKey: Char = '\u4f55'
        private var secondMixKey: Char = '\u6e41'
        private var firstRoundKey: Char = '\ud197'
        private var firstMixKey: Char = '\u38c7'
        private var charTable = charArrayOf()
        private var longKey: Long = 833757853521118860L

        // Builds a helper method name from seedBytes; bytes are read as ISO-8859-1 (high byte zero)
        private fun decryptBytes(
            start: Byte,
            offset: Int,
            count: Byte
        ): String {
            // The output length is 1 - 2 * count, so a count of 0 gives one byte and returns
            // before the table is read, while negative counts give longer results. The first byte
            // is start + 68, each later byte adds the next table entry starting at index 4 - 4 *
            // offset, and each stored value keeps its low 8 bits.
            val table = seedBytes
            val size = 1 - count * 2
            var index = 4 - offset * 4
            var value = start + 68
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, 0, size, Charsets.ISO_8859_1)
                }
                value += table[index]
                index++
                position = next
            }
        }

        // Decrypts a string stored as char pairs with a 16-round block cipher;
        // the round helpers are resolved by reflection through MethodCache
        private fun decryptChars(
            chars: CharArray,
            length: Int
        ): String {
            // Works on two chars at a time, so chars must have an even length. Each pair runs 16
            // rounds with sum starting at 58224 and falling by 40503 per round. Each round updates
            // the right char from the left, then the left from the new right, through a four-int
            // helper. The result is cut to length chars.
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // toInt().toChar() keeps the low 16 bits, so this key term equals
                    // firstRoundKey's code xor 0x556e; the same holds for secondRoundKey below.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (firstRoundKey.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // The Method is read first by number, and when that yields null a second
                        // read by name and parameter types supplies it. Any failure inside the
                        // call is unwrapped to its cause and rethrown.
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            method = MethodCache.read(
                                396, 18, '\u0000', -170784773, false, decryptBytes(53, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val leftChar = pair[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondRoundKey.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            method = MethodCache.read(
                                396, 18, '\u0000', -170784773, false, decryptBytes(53, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, leftChar.code, mixedRight, shiftedRight, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // Nothing else in this loop changes state.index, so moving to the next pair
                // depends on this call on state.
                try {
                    var method = MethodCache.read(1303625070)
                    if (method == null) {
                        method = MethodCache.read(
                            521, 21, 45540.toChar(), 715163996, false, decryptBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result, 0, length)
        }

        // Decrypts a string from charTable using longKey; the helpers are resolved by reflection through MethodCache
        private fun decryptLongs(start: Int, key: Char, length: Int): String {
            // Makes two passes over length positions. The first reads charTable[start + i], turns
            // it into a Long through a one-argument helper, then combines that with the position,
            // longKey and key through a second helper. The second pass keeps the low 16 bits of
            // each Long as a char. charTable must hold at least start + length entries.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val tableChar = charTable[start + position]
                val mixed = try {
                    var method = MethodCache.read(648081927)
                    if (method == null) {
                        method = MethodCache.read(
                            414, 17, '\u0000', 1102300725, false, decryptBytes(54, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decrypted = try {
                    var method = MethodCache.read(16836517)
                    if (method == null) {
                        method = MethodCache.read(
                            173, 17, 12818.toChar(), 1712575383, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decrypted
                // As in decryptChars, the index advances only through this call.
                try {
                    var method = MethodCache.read(-277636701)
                    if (method == null) {
                        method = MethodCache.read(
                            264, 14, '\u0000', -2006930031, false, decryptBytes(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The index is reset for the second pass, which advances the same way.
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodCache.read(-277636701)
                    if (method == null) {
                        method = MethodCache.read(
                            264, 14, '\u0000', -2006930031, false, decryptBytes(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }

}
