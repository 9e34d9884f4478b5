/*
 * Supplies the navigation action that leads from the GetMCIInfo screen to the MCI enrollment
 * confirmation screen.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import biometry.ActionIdNavigation;
import androidx.navigation.NavDirections;

public class GetMCIInfoDirections {

    /**
     * Each call returns a new ActionIdNavigation wrapping the generated action id.
     */
    public static NavDirections actionGetMCIInfoToConfirmEnrollmentMCI() {
        return new ActionIdNavigation(R.id.action_getMCIInfo_to_confirmEnrollmentMCI);
    }
}
