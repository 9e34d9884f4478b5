package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.databinding.FragmentUnlockInstructionsBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment

/**
 * Reached from the login and manage screens when the PIN can't be unlocked online: shows how to
 * unlock it, and the confirm button returns to the screen that opened it.
 */
class MCIUnlockPin : HomeBaseFragment() {

    private var binding: FragmentUnlockInstructionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnlockInstructionsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmBtn?.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
