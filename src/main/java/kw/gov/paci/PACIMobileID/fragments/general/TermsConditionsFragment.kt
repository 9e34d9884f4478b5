/*
 * Displays a static terms page whose only action is the previous button.
 */
package kw.gov.paci.PACIMobileID.fragments.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kw.gov.paci.PACIMobileID.databinding.FragmentTermsConditionsBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

/** Shows the terms and conditions page; previous goes back. */
class TermsConditionsFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView, so the fragment does not hold on to the destroyed view.
     */
    private var binding: FragmentTermsConditionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTermsConditionsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Going through onBackPressedDispatcher rather than the nav controller lets registered
        // back callbacks run first, before the activity's default back handling.
        binding?.previousBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
