/*
 * Launches the external scan activity as soon as its view is created, and offers a previous button
 * that navigates up.
 */
package kw.gov.paci.PACIMobileID.fragments.general

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.databinding.FragmentScanBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

/** Starts the QR scanner for the hosting activity; the scanned text comes back to its onActivityResult. */
class ScanFragment : BaseFragment() {

    private var binding: FragmentScanBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScanBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.previousBtn?.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        // Started through the activity rather than the fragment, so the result arrives in the
        // activity's onActivityResult under request code 0xc0de. Because this runs in
        // onViewCreated, the scanner opens again every time this view is recreated.
        requireActivity().startActivityForResult(Intent("com.google.zxing.client.android.SCAN"), 0xc0de)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
