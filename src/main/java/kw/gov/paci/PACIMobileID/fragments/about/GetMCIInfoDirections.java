package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import biometry.ActionIdNavigation;
import biometry.NavigationAction;

public class GetMCIInfoDirections {

    public static NavigationAction actionGetMCIInfoToConfirmEnrollmentMCI() {
        return new ActionIdNavigation(R.id.action_getMCIInfo_to_confirmEnrollmentMCI);
    }
}
