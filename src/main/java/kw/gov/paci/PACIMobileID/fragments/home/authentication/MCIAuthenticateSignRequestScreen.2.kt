package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenticateSignRequestScreenBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility

/**
 * Two modes share this screen, signing and authenticating. The state lives in the companion
 * object, so it is shared by every instance and outlives any one view.
 */
class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener,
    DigitalSignInterface {

    companion object {
        private lateinit var decodeBuffer: CharArray

        private var readTick = 0L
        private var iconTick: Int = 0
        var writeTick: Int = 0
        var actionTick: Int = 0
        /**
         * Set to true when the authenticate button is tapped.
         */
        private var isAuthenticateRequest: Boolean = false // false = signing and true = authenticating
    }


    private var binding: FragmentAuthenticateSignRequestScreenBinding? = null

    private var isPinLocked = false

    private var verificationLevel: String? = null


    private fun onViewCreatedLambda1(view: View) {
        try {
            // A locked PIN stops the scan path here. Only a dialog is shown: nothing is saved and
            // there is no navigation.
            if (isPinLocked) {
                getUtility().showCustomToastDialog(requireActivity(), getString(R.string.error), getString(R.string.your_acccount_locked), false)
            } else {
                try {
                    // Key and value are stored obfuscated; decryptString writes the decoded text into the out array.
                    val prefKey = arrayOfNulls<Any>(1)
                    decryptString(496 - Color.red(0), (23672 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), 12 - TextUtils.indexOf("", '0', 0, 0), prefKey)
                    val prefValue = arrayOfNulls<Any>(1)
                    decryptString(509 - (ViewConfiguration.getTouchSlop() shr 8), (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 14 - TextUtils.getCapsMode("", 0, 0), prefValue)
                    // The preference is written before navigating. If decoding or the write
                    // throws, the inner catch also skips navigation.
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (prefKey[0] as String).intern(),
                        (prefValue[0] as String).intern()
                    )
                    val action: NavDirections =
                        MCIAuthenticateSignRequestScreenDirections.actionMCIAuthenticateSignRequestScreenToScanFragment()
                    findNavController(this).navigate(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onViewCreatedLambda2(view: View) {
        // A visible scan button means authenticate mode is already shown, so repeated taps do
        // nothing.
        if (binding?.scanQrBtn!!.isVisible) {
            return
        }
        binding?.noRequestLl?.isVisible = false
        isAuthenticateRequest = true

        // With no network only a toast appears, yet the buttons below still switch to the
        // verifying state. The activity check keeps requireContext from throwing when the fragment
        // is detached.
        if (getUtility().isNetworkAvailable()) {
            getDeviceDetails()
        } else if (activity != null) {
            Toast.makeText(requireContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show()
        }
        binding?.noRequestLl?.text = getString(R.string.text_verifying)
        binding?.scanQrBtn?.isVisible = true
        binding?.authBtn?.background = ResourcesCompat.getDrawable(resources, R.drawable.login_button_unselected, null)
        binding?.authBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.signBtn?.background = ResourcesCompat.getDrawable(resources, R.color.login_button_selected, null)
        binding?.signBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
    }

    private fun onViewCreatedLambda3(view: View) {
        // A gone scan button means signing mode is already shown, so repeated taps do nothing.
        if (binding?.scanQrBtn!!.isGone) {
            return
        }
        val levelValue = arrayOfNulls<Any>(1)
        decryptString(TextUtils.lastIndexOf("", '0', 0) + 74, (60750 + (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), TextUtils.getOffsetBefore("", 0) + 2, levelValue)
        // Switching needs verificationLevel to equal the decoded value. A null verificationLevel
        // never matches, so the dialog is shown instead.
        if (verificationLevel == (levelValue[0] as String).intern()) {
            binding?.noRequestLl?.isVisible = false
            if (getUtility().isNetworkAvailable()) {
                getSignDataList()
            } else {
                Toast.makeText(activity, activity?.resources?.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            }
            binding?.noRequestLl?.text = getString(R.string.node_data)
            binding?.scanQrBtn?.isVisible = false
            binding?.signBtn?.background = ResourcesCompat.getDrawable(resources, R.drawable.login_button_unselected, null)
            binding?.authBtn?.background = ResourcesCompat.getDrawable(resources, R.color.login_button_selected, null)
            binding?.signBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.authBtn?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        } else {
            getUtility().showCustomToastDialog(
                requireActivity(), getString(R.string.success), getString(R.string.text_not_lowest), false
            )
        }
    }

    private fun onViewCreatedLambda7(view: View) {
        val imageKey = arrayOfNulls<Any>(1)
        decryptString(394 - Process.getGidForName(""), ((ViewConfiguration.getPressedStateDuration() shr 16) + 16068).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, imageKey)
        val imgBase64 = PaciSharedPreferences.getStringEncryptedSharedPreferences((imageKey[0] as String).intern())
        // With no stored image, the tap does nothing.
        if (imgBase64 != null) {
            binding?.personalDataHeader?.userPicImgView?.isClickable = false
            // Base64.decode throws IllegalArgumentException on malformed input.
            val imageBytes = Base64.decode(imgBase64, Base64.DEFAULT)
            // decodeByteArray returns null for bytes it cannot decode, and the !! below then
            // throws NullPointerException.
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val mciDialogProfileView = MyUserProfileDialog(requireActivity(), decodedImage!!)
            mciDialogProfileView.show()
            mciDialogProfileView.setOnDismissListener {
                onViewCreatedLambda7Lambda6Lambda4(it)
            }

            mciDialogProfileView.setOnCancelListener {
                onViewCreatedLambda7Lambda6Lambda5(it)
            }
        }
    }

}
