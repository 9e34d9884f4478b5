/*
 * onViewCreated posts a UIdentityYoursRunnable built with this fragment to the view with a 300 ms
 * delay. runDeferred, which is public, holds the relaunch steps.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kw.gov.paci.PACIMobileID.databinding.UidentityYoursBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

// Closing screen of the identity upgrade: shows its message, then restarts the app from its launcher.
class UIdentityYours : BaseFragment() {

    private var binding: UidentityYoursBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UidentityYoursBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.postDelayed(UIdentityYoursRunnable(this), 300)
    }

    /**
     * Does nothing if the fragment is detached or the package has no launch intent. Setting flags
     * replaces any the launch intent had with FLAG_ACTIVITY_CLEAR_TOP, and then the current
     * activity finishes.
     */
    fun runDeferred() {
        val activity = activity ?: return
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity.finish()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
