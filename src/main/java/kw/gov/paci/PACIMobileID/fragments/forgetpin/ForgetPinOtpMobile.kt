/*
 * Runs the one-time-code step of the PIN reset. onViewCreated starts a two-minute countdown and
 * fills the instruction from the mobileNumber argument. Next accepts only a six-character code,
 * stores it and moves to the change screen, while previous or the end of the countdown pops back.
 * Every way out cancels the timer, so its onFinish cannot pop a screen the user has already left.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.UidentityMobileOtpBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciConstants

/**
 * Forget-PIN step after the face check: the server has sent a one-time code to the mobile number
 * in the arguments. A six-digit code is kept in PaciConstants.otpCode, which ForgetPinChangeScreen
 * sends with the new PIN; the timer sends the user back when the code runs out.
 */
class ForgetPinOtpMobile : HomeBaseFragment(), View.OnClickListener {

    private var binding: UidentityMobileOtpBinding? = null

    private val navController get() = NavHostFragment.findNavController(this)

    /**
     * 120 * 1000L ms in total, ticking every 1000 ms. The timer is built once per fragment
     * instance and restarts from the full two minutes each time the view is created.
     */
    private val timer = object : CountDownTimer(120 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, split into minutes and seconds: 95000 ms gives 95, shown as
            // 01:35.
            val timeRemaining = (millisUntilFinished / 1000).toInt()
            binding?.otpCountDown?.text =
                String.format(Locale.getDefault(), "%02d:%02d", timeRemaining / 60, timeRemaining % 60)
        }

        override fun onFinish() {
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UidentityMobileOtpBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timer.start()
        binding?.previousBtn?.setOnClickListener(this)
        binding?.nextBtn?.setOnClickListener(this)
        val mobileNumber = ForgetPinOtpMobileArgs.fromBundle(requireArguments()).mobileNumber
        binding?.otpInstruction?.text =
            String.format(Locale.ENGLISH, getString(R.string.otp_instruction), mobileNumber)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextBtn -> {
                getUtility().hideKeyboard(requireActivity())
                val otpCode = binding?.edtOtp?.text.toString()
                // Only the length is checked; the characters are sent on unchanged. Any other
                // length shows the retry dialog, and the countdown keeps running.
                if (otpCode.length == 6) {
                    timer.cancel()
                    PaciConstants.otpCode = otpCode
                    val action = ForgetPinOtpMobileDirections.actionForgetPinOtpMobileToForgetPinChangeScreen()
                    navController.navigate(action.actionId, action.arguments, null)
                } else {
                    getUtility().showCustomToastDialog(
                        requireActivity(),
                        getString(R.string.incorrect_otp_code_message),
                        getString(R.string.retry_message),
                        false
                    )
                }
            }
            R.id.previousBtn -> {
                timer.cancel()
                navController.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // Stops the countdown before the binding is dropped, so onFinish cannot navigate after
        // this view is gone.
        timer.cancel()
        binding = null
        super.onDestroyView()
    }
}
