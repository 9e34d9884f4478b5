/*
 * Supplies a NavDirections object that carries one navigation action ID and no arguments, ready to
 * pass to a NavController.
 */
package kw.gov.paci.PACIMobileID.fragments.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kw.gov.paci.PACIMobileID.R;

public class MCIHomeCardViewFragmentDirections {
    public static NavDirections actionMCIHomeCardViewFragmentToScanFragment() {
        // A new object is built on every call, and its argument Bundle is empty.
        return new ActionOnlyNavDirections(R.id.action_MCIHomeCardViewFragment_to_scanFragment);
    }
}
