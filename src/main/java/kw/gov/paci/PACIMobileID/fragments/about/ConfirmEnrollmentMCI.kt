/*
 * Shows two PIN fields and checks them when the confirm button is pressed: an empty first field or
 * a mismatch shows a dialog, and a matching pair goes to KM.SNPN before navigating to the about
 * screen.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.databinding.FragmentConfirmPinBodyBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

/** Last enrolment step: the new PIN, entered twice, is kept by KM; then back to the enrolment start. */
class ConfirmEnrollmentMCI : BaseFragment() {

    lateinit var webServiceUtil: WebServiceUtil

    private var binding: FragmentConfirmPinBodyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmPinBodyBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmRequestPin?.setOnClickListener {
            // The emptiness check covers only the first field; a mismatch with the confirmation
            // field is caught next.
            val pin = binding?.etNewPin?.text.toString()
            if (pin.isEmpty()) {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.Text_Enter_Mpin), getString(R.string.app_name), false)
            } else if (pin != binding?.etConfrmPin?.text.toString()) {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.msg_pin_mismatch), getString(R.string.app_name), false)
            } else {
                // SNPN runs before navigation, so it completes before the screen leaves.
                KM(requireContext()).SNPN(pin)
                val action = ConfirmEnrollmentMCIDirections.actionConfirmEnrollmentMCIToAboutMCI()
                // Null nav options: the navigation graph's action settings apply unchanged.
                NavHostFragment.findNavController(this).navigate(action.actionId, action.arguments, null)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
