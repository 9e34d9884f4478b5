package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.ContextUtil
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.Utils
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar

/**
 * Digital-sign PIN screen; it receives results through the listener and callback interfaces it
 * implements.
 */
class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener,
    ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private var mConfirmRequestPinBtn: onStop? = null
    private var mEnterPinLnr: setAppSearchData? = null
    private var mEnterPinTxt: setSupportActionBar? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mParentView: FragmentAuthSignEnterPinBinding? = null
    private var mPinMustBeTxt: CustomTextView? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mProgressBarLnr: pointerByRefToString? = null
    private var menterPinTitleTxt: setShortcut? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside do not close the dialog; only its close icon or the activity's close
        // signal does.
        customNFCDialog = CustomNFCLoadingDialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
        }
        // Observers use the activity as lifecycle owner, so they stay registered as long as the
        // activity lives, not just this view.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).getUpdateNFCOnlineCivilIdData()
                .observe(requireActivity()) { initialEnrollment: InitialEnrollment? ->
                    if (initialEnrollment != null) {
                        try {
                            // Sends the enrollment data once the fragment is at least created
                            lifecycleScope.launchWhenCreated {
                                withContext(Dispatchers.Main) {
                                    showLoading()
                                    if (activity is MCIHomeActivity) {
                                        (activity as MCIHomeActivity).apply {
                                            // Turns off the activity's online NFC and new-intent
                                            // NFC handling while the enrollment request runs.
                                            setEnableOnlineNFC(false)
                                            setOnNewIntentNFC(false)
                                        }
                                    }
                                    customNFCDialog.show()
                                    // The close icon dismisses the dialog and also hides the
                                    // loading indicator.
                                    customNFCDialog.ivClick.setOnClickListener {
                                        customNFCDialog.dismiss()
                                        hideLoading()
                                    }
                                }
                                // The enrollment request runs on the IO dispatcher; results come
                                // back through this fragment's callbacks.
                                withContext(Dispatchers.IO) {
                                    ContextUtil.getInstance().getIdentitiesObject()?.onNFCEnrollmentSuccess(
                                        this@MCIDigitalSignValidPin,
                                        requireContext(),
                                        Utils.getEnrollmentRequest(requireContext()),
                                        initialEnrollment
                                    )
                                }
                            }
                            if (activity is MCIHomeActivity) {
                                (activity as MCIHomeActivity).apply {
                                    setEnableOnlineNFC(false)
                                    setOnNewIntentNFC(false)
                                }
                            }
                            customNFCDialog.dismiss()
                            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.setValue(null)
                        } catch (e: NullPointerException) {
                            // The toast is shown only while the fragment still has an activity.
                            if (activity != null) {
                                Toast.makeText(activity,
                                    getString(R.string.please_try_again_later),
                                    Toast.LENGTH_SHORT).show()
                            }
                            customNFCDialog.dismiss()
                            hideLoading()
                        }
                    }
                }
            (activity as MCIHomeActivity).getCloseNFCDialog()
                .observe(requireActivity()) { isClose: Boolean? ->
                    if (customNFCDialog.isShowing &&
                        isClose!!
                    ) {
                        // Dismisses only a dialog that is showing, and only when the close flag is
                        // true.
                        customNFCDialog.dismiss()
                    }
                }
        }
    }

    private var onEnableNFC = false
    override fun onResume() {
        super.onResume()
        // A set flag triggers one NFC availability check on the next resume; it is cleared first
        // so later resumes skip the check.
        if (onEnableNFC) {
            onEnableNFC = false
            checkNFCAvailability()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so they are not held after the view is destroyed.
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustBeTxt = null
        mItIsHighlyTxt = null
        mEnterPinLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
        mProgressBarLnr = null
        mParentView = null
        // The cast assumes the host is MCIHomeActivity.
        if (activity != null) {
            (activity as MCIHomeActivity).onResumeCalled = false
        }
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }
}
