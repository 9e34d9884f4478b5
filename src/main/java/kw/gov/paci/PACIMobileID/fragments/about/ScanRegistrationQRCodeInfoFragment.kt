/*
 * Shows the QR code explanation page and wires its two buttons: the scan row navigates to the
 * scanner fragment, and previous navigates up.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.databinding.FragmentScanRegistrationQrCodeInfoBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

/**
 * Explains the registration QR code, then opens the scanner; the scanned text comes back to
 * MCIAboutActivity, which goes on to GetMCIInfo with it.
 */
class ScanRegistrationQRCodeInfoFragment : BaseFragment() {

    private var binding: FragmentScanRegistrationQrCodeInfoBinding? = null

    /**
     * A getter rather than a stored value, so the controller is looked up on each click instead of
     * being captured before the fragment is attached.
     */
    private val navController get() = NavHostFragment.findNavController(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the base class's onCreateView is ignored; only the root of the inflated
        // binding is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScanRegistrationQrCodeInfoBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lnrScanRegistration?.setOnClickListener {
            val action = ScanRegistrationQRCodeInfoFragmentDirections.actionScanRegistrationQRCodeFragmentToScanFragment()
            navController.navigate(action.actionId, action.arguments, null)
        }
        binding?.previousBtn?.setOnClickListener {
            navController.navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the binding cannot keep the destroyed view alive
        // while the fragment stays on the back stack.
        binding = null
    }
}
