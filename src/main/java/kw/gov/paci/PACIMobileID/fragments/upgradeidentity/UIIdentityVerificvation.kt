/*
 * Fragment that shows a camera-permission notice only when needed and wires its back and next
 * buttons through the onActivityPrePaused.RemoteActionCompatParcelizer helper. The next button
 * targets the upgrade identity capture destination. While resumed, it hides the host
 * MCIHomeActivity's bottom navigation bar and refresh icon, and onStop shows them again, so the
 * two overrides must stay paired.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.databinding.ForgetpinVerificationBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import o.onActivityPrePaused
import androidx.navigation.NavDirections

public class UIIdentityVerificvation  :HomeBaseFragment()
{
    /**
     * Set in onCreateView; every use goes through ?., so calls made before inflation are skipped
     * rather than failing.
     */
    private var binding: ForgetpinVerificationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to container, since the fragment host attaches the returned root.
        binding = ForgetpinVerificationBinding.inflate(layoutInflater,container, false)
        return binding?.root
    }

    override fun onViewCreated(
        rootView: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(rootView, savedInstanceState)
        binding?.title1?.setText(2131951635)
        // The notice is hidden when utility reports camera permission granted and shown otherwise.
        if (utility.checkCameraPermissionGranted()) binding?.cameraPermissionTextView?.setVisibility(
            View.GONE
        ) else binding?.cameraPermissionTextView?.setVisibility(View.VISIBLE)
        binding?.previousBtn?.setOnClickListener(
            android.view.View.OnClickListener { onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                this
            ).MediaBrowserCompatItemReceiver() }
        )

        // Turns the generated directions into an action id plus argument Bundle and passes them to
        // read with a null third argument.
        binding?.nextBtn?.setOnClickListener(
            android.view.View.OnClickListener { v: View ->
                val actionUIIdentityVerificvationToUpgradeIdentityCaptureFragment: NavDirections =
                    UIIdentityVerificvationDirections.actionUIIdentityVerificvationToUpgradeIdentityCaptureFragment()
                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                    this
                ).read(
                    actionUIIdentityVerificvationToUpgradeIdentityCaptureFragment.actionId,
                    actionUIIdentityVerificvationToUpgradeIdentityCaptureFragment.arguments,
                    null
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Only an MCIHomeActivity host has these views; any other host is left untouched.
        if (getActivity() is MCIHomeActivity) {
            if ((getActivity() as MCIHomeActivity).mBottomNavigationBarRoot != null) (getActivity() as MCIHomeActivity).mBottomNavigationBarRoot!!.setVisibility(
                View.GONE
            )
            (getActivity() as MCIHomeActivity).mRefreshIcon?.setVisibility(View.INVISIBLE)
        }
    }

    public override fun onStop() {
        if ((getActivity() is MCIHomeActivity)) {
            if ((getActivity() as MCIHomeActivity).mBottomNavigationBarRoot != null) (getActivity() as MCIHomeActivity).mBottomNavigationBarRoot!!.setVisibility(
                View.VISIBLE
            )
            (getActivity() as MCIHomeActivity).mRefreshIcon?.setVisibility(View.VISIBLE)
        }
        super.onStop()
    }

    companion object
}
