/*
 * Turns the msg navigation argument into the instruction text and forwards whatever code the user
 * typed. Proceed navigates to GetMCIInfo with the edtOtp text, and previous pops this screen off
 * the back stack.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.ProceedCollectingMobileBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

/**
 * Enrolment step after the face capture: shows the server's message for the mobile number in the
 * arguments; proceeding hands the entered code on to GetMCIInfo (its Directions' only argument).
 */
class ProceedCollectingMobile : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view tree alive while it waits on the back stack.
     */
    private var binding: ProceedCollectingMobileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProceedCollectingMobileBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.otpInstruction?.text = ProceedCollectingMobileArgs.fromBundle(requireArguments()).msg
        binding?.previousBtn?.setOnClickListener(this)
        binding?.proceedWithCollectingMobile?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.proceed_with_collecting_mobile -> {
                // The code is passed on as plain text with no length or content check; if binding
                // is already null, toString() on the null result gives the text "null".
                val action = ProceedCollectingMobileDirections.actionProceedCollectingMobileToGetMCIInfo(
                    binding?.edtOtp?.text.toString())
                NavHostFragment.findNavController(this).navigate(action.actionId, action.arguments, null)
            }
            R.id.previousBtn -> NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
