/*
 * Wraps one action resource ID in argument-free NavDirections, so callers can navigate without
 * handling the raw ID.
 */
package kw.gov.paci.PACIMobileID.fragments.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kw.gov.paci.PACIMobileID.R;

public class MCIHomeFragmentDirections {
    public static NavDirections actionMCIHomeFragmentToMCIHomeCardViewFragment() {
        // Because no arguments travel with this action, the destination gets no extras.
        return new ActionOnlyNavDirections(R.id.action_MCIHomeFragment_to_MCIHomeCardViewFragment);
    }
}
