package kw.gov.paci.PACIMobileID.fragments.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

/** Shows the terms and conditions page; previous goes back. */
class TermsConditionsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_terms_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.previousBtn).setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
    }
}
