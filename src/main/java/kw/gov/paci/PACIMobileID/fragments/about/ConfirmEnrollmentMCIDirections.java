/*
 * Supplies the NavDirections for the action leading from the confirm-enrollment screen to the
 * about screen.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import common.ActionDirections;
import androidx.navigation.NavDirections;

public class ConfirmEnrollmentMCIDirections {
    public static NavDirections actionConfirmEnrollmentMCIToAboutMCI() {
        return new ActionDirections(R.id.action_confirmEnrollmentMCI_to_aboutMCI);
    }
}
