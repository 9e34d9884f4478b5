package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import common.ActionDirections;
import common.NavigationDirections;

public class ConfirmEnrollmentMCIDirections {
    public static NavigationDirections actionConfirmEnrollmentMCIToAboutMCI() {
        return new ActionDirections(R.id.action_confirmEnrollmentMCI_to_aboutMCI);
    }
}
