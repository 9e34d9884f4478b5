/*
 * Shows a pre-requisites screen inside MCIAboutActivity and wires its two buttons to generated
 * direction objects. onCreateView inflates the binding that onViewCreated then uses. onResume
 * recolours the host's drawer arrow, swaps in the exit icon and whitens the drawer. onDestroyView
 * puts back a white arrow, the ic_pac_logo image and the drawer_bg background, so changes to one
 * of the two methods need matching changes in the other. Every cast of activity requires the host
 * to be an MCIAboutActivity, or the cast throws.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.databinding.PreRequisitesHomeBodyBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment

import o.onActivityPrePaused
import o.setThumbResource

class PreRequisitesMCI : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and only read through safe calls, so a null binding makes the listener
     * setup a no-op instead of a crash.
     */
    private var binding: PreRequisitesHomeBodyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        binding =
            PreRequisitesHomeBodyBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners pass the action id and arguments of their generated direction object to
        // read on the object built for this fragment; next uses the ProcedureMCI action and skip
        // uses the AllowRemoteSelfEnr one.
        binding?.nextBtn?.setOnClickListener {
            val directions = PreRequisitesMCIDirections.actionPreRequisitesMCIToProcedureMCI()
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                .read(directions.actionId, directions.arguments, null)
        }

        binding?.skipBtn?.setOnClickListener {
            val directions = PreRequisitesMCIDirections.actionPreRequisitesMCIToAllowRemoteSelfEnr()
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                .read(directions.actionId, directions.arguments, null)
        }
    }

    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
        (activity as MCIAboutActivity).mToggle?.drawerArrowDrawable?.let { drawerArrowDrawable ->
            val newColor: Int =
                setThumbResource.RemoteActionCompatParcelizer(
                    requireContext(),
                    R.color.PreRequisitesDrawerColor
                )
            // repaint the drawer arrow only when its paint colour changes
            if (newColor != drawerArrowDrawable.paint.color) {
                drawerArrowDrawable.paint.color = newColor
                // invalidateSelf makes the drawable redraw with the new paint colour, since
                // changing the Paint alone does not schedule a draw.
                drawerArrowDrawable.invalidateSelf()
            }
        }
        (activity as MCIAboutActivity).getLogoImage()?.setImageResource(R.drawable.ic_exit)
        (activity as MCIAboutActivity).getMDrawer()?.setBackgroundColor(
            resources.getColor(R.color.white, null)
        )
    }

    /**
     * Reverses each of the three changes made in onResume before calling super.onDestroyView.
     */
    override fun onDestroyView() {
        (activity as MCIAboutActivity).mToggle?.drawerArrowDrawable?.let { drawerArrowDrawable ->
            val newColor: Int =
                setThumbResource.RemoteActionCompatParcelizer(
                    requireContext(),
                    R.color.white
                )
            // Same compare-before-write as in onResume, so an arrow that is already in the
            // restored colour is not redrawn.
            if (newColor != drawerArrowDrawable.paint.color) {
                drawerArrowDrawable.paint.color = newColor
                drawerArrowDrawable.invalidateSelf()
            }
        }

        (activity as MCIAboutActivity).getLogoImage()?.setImageResource(R.drawable.ic_pac_logo)
        (activity as MCIAboutActivity).getMDrawer()
            ?.setBackground(requireContext().getDrawable(R.drawable.drawer_bg))
        super.onDestroyView()
    }

    companion object
}
