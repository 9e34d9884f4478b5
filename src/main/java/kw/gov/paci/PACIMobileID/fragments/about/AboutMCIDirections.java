/*
 * Returns NavDirections for the two actions from the about-MCI screen, to preRequisitesMCI and to
 * allowRemoteSelfEnr. Each is built from its action id and created new on every call.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class AboutMCIDirections {
  public static NavDirections actionAboutMCIToPreRequisitesMCI() {
    return new setSharedElementNames(R.id.action_aboutMCI_to_preRequisitesMCI);
  }

  public static NavDirections actionAboutMCIToAllowRemoteSelfEnr() {
    return new setSharedElementNames(R.id.action_aboutMCI_to_allowRemoteSelfEnr);
  }
}
