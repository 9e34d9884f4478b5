package kw.gov.paci.PACIMobileID.fragments.home;

import biometry.ActionDirections;
import biometry.Directions;
import kw.gov.paci.PACIMobileID.R;

public class MCIHomeCardViewFragmentDirections {
    public static Directions actionMCIHomeCardViewFragmentToScanFragment() {
        // Each call builds a new object carrying only this action id.
        return new ActionDirections(R.id.action_MCIHomeCardViewFragment_to_scanFragment);
    }
}
