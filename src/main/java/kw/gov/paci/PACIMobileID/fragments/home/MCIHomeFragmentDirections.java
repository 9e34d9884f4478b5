package kw.gov.paci.PACIMobileID.fragments.home;

import biometry.ActionDirections;
import biometry.Directions;
import kw.gov.paci.PACIMobileID.R;

public class MCIHomeFragmentDirections {
    public static Directions actionMCIHomeFragmentToMCIHomeCardViewFragment() {
        // A new object per call; only the action id is supplied.
        return new ActionDirections(R.id.action_MCIHomeFragment_to_MCIHomeCardViewFragment);
    }
}
