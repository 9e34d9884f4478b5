package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.databinding.CustomNfcInstructionsDialogWindowBinding
import kw.gov.paci.PACIMobileID.databinding.CustomNfcLoadingDialogWindowBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import o.initLifecycle
import o.onStop
import o.setIndicatorEnabled

/**
 * Fragment that switches between the NFC loading dialog and the NFC instructions dialog, and turns
 * NFC reading off on the home activity when the user leaves that flow.
 */
class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    /**
     * Kept so a later click or cancel callback dismisses the same loading dialog instance that was
     * shown.
     */
    private var customNFCDialog: CustomNFCLoadingDialog? = null
    /**
     * Replaced with a new dialog each time showNFCInstructionsDialog runs; the listeners below
     * read this field when they fire, not the instance they were attached to.
     */
    private var customNFCInstructionDialog: CustomNFCInstructionDialog? = null

    // Replaces the NFC loading dialog with the NFC instructions dialog.
    private fun checkNFCAvailabilityClick(pin: MCIAuthenticateValidatePin, view: View) {
        val i = 2 % 2
        val i1 = branchCounter + 17
        mediaCounter = i1 % 128
        var customNFCDialog: Dialog?
        if (i1 % 2 != 0) {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
            customNFCDialog = pin.customNFCDialog
            val i2 = 19 / 0
            // The loading dialog is dismissed before the instructions dialog is shown, so only one
            // of them is on screen.
            if (customNFCDialog != null) {
                customNFCDialog.dismiss()
                pin.showNFCInstructionsDialog()
                return
            }
        } else {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
            customNFCDialog = pin.customNFCDialog
            if (customNFCDialog != null) {
                customNFCDialog.dismiss()
                pin.showNFCInstructionsDialog()
                return
            }
        }
        val i2 = branchCounter + 63
        mediaCounter = i2 % 128
        if (i2 % 2 != 0) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            throw NullPointerException()
        }
        setIndicatorEnabled.RemoteActionCompatParcelizer("")
        customNFCDialog = null
        customNFCDialog!!.dismiss()
        pin.showNFCInstructionsDialog()
    }

    // Turns off online NFC on the home activity and closes the NFC loading dialog.
    private fun checkNFCAvailabilityCancel(pin: MCIAuthenticateValidatePin, di: DialogInterface) {
        val i = 2 % 2
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
        // The flags are cleared only when the host is MCIHomeActivity; in any other host only the
        // dialog is dismissed.
        if (pin.activity is MCIHomeActivity) {
            val i1 = branchCounter + 25
            mediaCounter = i1 % 128
            val i2 = i1 % 2
            val activity: initLifecycle = pin.activity!!
            // Online NFC is turned off before new-intent NFC, and both before the loading dialog
            // closes.
            setIndicatorEnabled.RemoteActionCompatParcelizer(activity, "")
            (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            val activity1: initLifecycle = pin.activity!!
            setIndicatorEnabled.RemoteActionCompatParcelizer(activity1, "")
            (activity1 as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        var customNFCDialog: Dialog? = pin.customNFCDialog
        if (customNFCDialog == null) {
            val i1 = branchCounter + 91
            mediaCounter = i1 % 128
            val i2 = i1 % 2
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCDialog = null
        }
        customNFCDialog!!.dismiss()
    }

    private fun showNFCInstructionsDialog() {
        val i = 2 % 2
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // method must run only while attached.
        val lifecycle: initLifecycle = requireActivity()
        setIndicatorEnabled.write(lifecycle, "")
        this.customNFCInstructionDialog = CustomNFCInstructionDialog(lifecycle as Activity)
        // Touching outside does not close the dialog, but back still cancels it and runs the
        // cancel listener set at the end of this method.
        this.customNFCInstructionDialog!!.setCanceledOnTouchOutside(false)
        var customNFCInstructionDialog: Dialog? = this.customNFCInstructionDialog
        var dialog: Dialog? = null
        if (customNFCInstructionDialog == null) {
            val i1 = mediaCounter + 59
            branchCounter = i1 % 128
            if (i1 % 2 == 0) {
                setIndicatorEnabled.RemoteActionCompatParcelizer("")
                throw NullPointerException()
            }
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog = null
        }
        customNFCInstructionDialog!!.show()
        var customNFCDialog: CustomNFCLoadingDialog? = this.customNFCDialog
        if (customNFCDialog == null) {
            val i1 = mediaCounter + 111
            branchCounter = i1 % 128
            if (i1 % 2 == 0) {
                setIndicatorEnabled.RemoteActionCompatParcelizer("")
                throw NullPointerException()
            }
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCDialog = null
        }
        val binding: CustomNfcLoadingDialogWindowBinding? = customNFCDialog!!.binding
        val orText: View?
        if (binding != null) {
            orText = binding.orText
        } else {
            orText = null
        }
        // The value 8 is View.GONE, so the loading dialog's orText is hidden and takes no layout
        // space.
        orText?.visibility = 8
        var customNFCInstructionDialog1: CustomNFCInstructionDialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog1 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog1 = null
        }
        val binding1: CustomNfcInstructionsDialogWindowBinding? = customNFCInstructionDialog1!!.binding
        val manualBtn: TextView?
        if (binding1 != null) {
            val i1 = mediaCounter + 83
            branchCounter = i1 % 128
            if (i1 % 2 == 0) {
                val manualBtn1: onStop = binding1.manualBtn
                throw NullPointerException()
            }
            manualBtn = binding1.manualBtn
        } else {
            manualBtn = null
        }
        if (manualBtn != null) {
            val i1 = mediaCounter + 47
            branchCounter = i1 % 128
            val i2 = i1 % 2
            // The manual button text comes from a string resource, so it follows the device
            // locale.
            manualBtn.setText(getText(2131951903))
        }
        var customNFCInstructionDialog2: CustomNFCInstructionDialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog2 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog2 = null
        }
        val binding2: CustomNfcInstructionsDialogWindowBinding? = customNFCInstructionDialog2!!.binding
        if (binding2 != null) {
            val scanBtn: View? = binding2.scanBtn
            if (scanBtn != null) {
                val pin = this
                // Scan runs the NFC availability check first and dismisses the instructions dialog
                // afterwards.
                scanBtn.setOnClickListener { view ->
                    val i5 = 2 % 2
                    val i6 = mediaCounter + 95
                    branchCounter = i6 % 128
                    val i7 = i6 % 2
                    val i8 = branchCounter + 87
                    mediaCounter = i8 % 128
                    val i9 = i8 % 2
                    var d: Dialog? = null
                    if (i9 != 0) {
                        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                        pin.checkNFCAvailability()
                        val current: CustomNFCInstructionDialog? = pin.customNFCInstructionDialog
                        throw NullPointerException()
                    }
                    setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                    pin.checkNFCAvailability()
                    val current: Dialog? = pin.customNFCInstructionDialog
                    if (current == null) {
                        val i10 = branchCounter + 27
                        mediaCounter = i10 % 128
                        val i11 = i10 % 2
                        if (i11 != 0) {
                            throw NullPointerException()
                        }
                    } else {
                        d = current
                    }
                    d!!.dismiss()
                    val i12 = branchCounter + 1
                    mediaCounter = i12 % 128
                    val i13 = i12 % 2
                }
            }
        }
        var customNFCInstructionDialog3: CustomNFCInstructionDialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog3 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
            customNFCInstructionDialog3 = null
        }
        val binding3: CustomNfcInstructionsDialogWindowBinding? = customNFCInstructionDialog3!!.binding
        if (binding3 != null) {
            val i1 = mediaCounter + 35
            branchCounter = i1 % 128
            val i2 = i1 % 2
            val manualBtn1: View? = binding3.manualBtn
            if (manualBtn1 != null) {
                val pin = this
                // Manual entry turns off online NFC and new-intent NFC on the home activity, then
                // closes the instructions dialog, so no NFC read is delivered after the user picks
                // manual entry.
                manualBtn1.setOnClickListener { view ->
                    val i5 = 2 % 2
                    val i6 = branchCounter + 119
                    mediaCounter = i6 % 128
                    val i7 = i6 % 2
                    setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                    if (pin.activity is MCIHomeActivity) {
                        val i9 = mediaCounter + 105
                        branchCounter = i9 % 128
                        val activity: initLifecycle
                        if (i9 % 2 == 0) {
                            val activity1: initLifecycle = pin.activity!!
                            (activity1 as MCIHomeActivity).setEnableOnlineNFC(false)
                            activity = pin.activity!!
                        } else {
                            val activity1: initLifecycle = pin.activity!!
                            (activity1 as MCIHomeActivity).setEnableOnlineNFC(false)
                            activity = pin.activity!!
                        }
                        (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                    }
                    var d: Dialog? = pin.customNFCInstructionDialog
                    if (d == null) {
                        val i10 = mediaCounter + 81
                        branchCounter = i10 % 128
                        val i11 = i10 % 2
                        if (i11 == 0) {
                            throw NullPointerException()
                        }
                        d = null
                    }
                    d!!.dismiss()
                    if (i7 != 0) {
                        val i8 = 27 / 0
                    }
                }
                val i3 = mediaCounter + 49
                branchCounter = i3 % 128
                val i4 = i3 % 2
            }
        }
        val customNFCInstructionDialog4: Dialog? = this.customNFCInstructionDialog
        if (customNFCInstructionDialog4 == null) {
            setIndicatorEnabled.RemoteActionCompatParcelizer("")
        } else {
            dialog = customNFCInstructionDialog4
        }
        val pin = this
        // Cancelling by back press does the same teardown as the manual button, so every way out
        // except scan leaves both NFC flags off.
        dialog!!.setOnCancelListener { di ->
            val i5 = 2 % 2
            val i6 = branchCounter + 21
            mediaCounter = i6 % 128
            val i7 = i6 % 2
            val i9 = mediaCounter + 35
            branchCounter = i9 % 128
            val isHomeActivity: Boolean
            if (i9 % 2 == 0) {
                setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                isHomeActivity = pin.activity is MCIHomeActivity
                val i10 = 46 / 0
            } else {
                setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "")
                isHomeActivity = pin.activity is MCIHomeActivity
            }
            if (isHomeActivity) {
                val activity: initLifecycle = pin.activity!!
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                val activity1: initLifecycle = pin.activity!!
                (activity1 as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            var d: Dialog? = pin.customNFCInstructionDialog
            if (d == null) {
                val i11 = mediaCounter + 95
                branchCounter = i11 % 128
                val i12 = i11 % 2
                d = null
            }
            d!!.dismiss()
            val i8 = mediaCounter + 63
            branchCounter = i8 % 128
            if (i8 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        // Counters that drive the opaque branch conditions.
        var mediaCounter = 0
        /**
         * Every update stores a sum modulo 128, so each counter stays within 0..127 when it starts
         * non-negative; for example 120 + 17 stores 9, and the parity of the sum chooses the
         * branch taken.
         */
        var branchCounter = 0
        private var remoteCounter = 0
        private var writeChars: CharArray? = null
    }
}
