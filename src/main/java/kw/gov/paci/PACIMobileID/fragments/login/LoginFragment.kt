/*
 * Sends four click targets through one onClick and checks the PIN locally through KM before any
 * navigation. Both onResume and login ask KM.IPL whether the PIN is locked and set pinLockedBold
 * to match. login calls VP only when that check is false. A VP result below 5 counts as a failed
 * try. A result of 5 or more starts MCIHomeActivity with new-task and clear-top flags and finishes
 * every activity of this affinity, so Back cannot return here.
 */
package kw.gov.paci.PACIMobileID.fragments.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.databinding.FragmentLoginBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

/** Start of the login graph: the PIN opens the home screen; the links lead to unlock, forget-PIN and the verifier scan. */
class LoginFragment : BaseFragment(), View.OnClickListener {

    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    private var binding: FragmentLoginBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmRequestPin?.setOnClickListener(this)
        binding?.txtForgetPin?.setOnClickListener(this)
        binding?.rlUnlockPin?.setOnClickListener(this)
        binding?.btnMobileVerifier?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, so a lock state that changed while another screen was
        // shown appears here.
        binding?.pinLockedBold?.visibility = if (KM(requireActivity()).IPL()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirmRequestPin -> login()
            R.id.txt_forget_pin -> navigate(LoginFragmentDirections.actionLoginFragmentToForgetPinVerification())
            R.id.rl_unlock_pin -> navigate(LoginFragmentDirections.actionLoginFragmentToMCIUnlockPin())
            R.id.btn_mobile_verifier -> navigate(LoginFragmentDirections.actionLoginFragmentToScanFragment())
        }
    }

    private fun login() {
        utility.hideKeyboard(requireActivity())
        val pin = binding?.etOldPin?.text.toString().trim()
        // Input that is empty after trimming, such as only spaces, stops here without asking KM.
        if (pin.isEmpty()) {
            utility.showCustomToastDialog(requireActivity(), getString(R.string.Text_Enter_Mpin), getString(R.string.OK), false)
            return
        }
        val keyManager = KM(requireActivity())
        if (keyManager.IPL()) {
            binding?.pinLockedBold?.visibility = View.VISIBLE
            return
        }
        // A null result becomes 0, which falls into the failure branch below.
        val leftTries = keyManager.VP(pin) ?: 0
        // For example, VP returning 3 clears the field and shows the message with 3. Returning 5
        // or more goes on to open the home screen.
        if (leftTries < 5) {
            binding?.etOldPin?.setText("")
            // The lock is read again because this failed try may have just set it.
            binding?.pinLockedBold?.visibility = if (keyManager.IPL()) View.VISIBLE else View.GONE
            // Locale.ENGLISH keeps the count in ASCII digits even when the app text is Arabic.
            utility.showCustomToastDialog(requireActivity(),
                String.format(Locale.ENGLISH, getString(R.string.Text_wrong_mpin_entered_please_re_enter_mpin_again), leftTries),
                getString(R.string.OK), false)
            return
        }
        startActivity(Intent(activity, MCIHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        requireActivity().finishAffinity()
    }

    /**
     * Navigates by the action's id and arguments, with no NavOptions.
     */
    private fun navigate(action: NavDirections) =
        NavHostFragment.findNavController(this).navigate(action.actionId, action.arguments, null)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
