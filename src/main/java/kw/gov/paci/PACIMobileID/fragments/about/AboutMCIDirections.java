package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import o.setOnApplyWindowInsetsListener;
import o.setSharedElementNames;

public class AboutMCIDirections {
  /**
   * Each method returns a new setSharedElementNames built from one action id.
   */
  public static setOnApplyWindowInsetsListener actionAboutMCIToPreRequisitesMCI() {
    return new setSharedElementNames(R.id.action_aboutMCI_to_preRequisitesMCI);
  }

  public static setOnApplyWindowInsetsListener actionAboutMCIToAllowRemoteSelfEnr() {
    return new setSharedElementNames(R.id.action_aboutMCI_to_allowRemoteSelfEnr);
  }
}
