/*
 * Offers two static factories, each wrapping one fixed navigation action ID in an
 * ActionOnlyDirections, so this screen can navigate to the next one without passing arguments.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import androidx.navigation.NavDirections;
import biometry.ActionOnlyDirections;
import kw.gov.paci.PACIMobileID.R;

public class PreRequisitesMCIDirections {
  public static NavDirections actionPreRequisitesMCIToProcedureMCI() {
    return new ActionOnlyDirections(R.id.action_preRequisitesMCI_to_procedureMCI);
  }

  public static NavDirections actionPreRequisitesMCIToAllowRemoteSelfEnr(
      ) {
    return new ActionOnlyDirections(R.id.action_preRequisitesMCI_to_allowRemoteSelfEnr);
  }
}
