package kw.gov.paci.PACIMobileID.fragments.about;

import biometry.ActionDirections;
import biometry.ActionOnlyDirections;
import kw.gov.paci.PACIMobileID.R;

public class PreRequisitesMCIDirections {
  public static ActionDirections actionPreRequisitesMCIToProcedureMCI() {
    return new ActionOnlyDirections(R.id.action_preRequisitesMCI_to_procedureMCI);
  }

  public static ActionDirections actionPreRequisitesMCIToAllowRemoteSelfEnr(
      ) {
    return new ActionOnlyDirections(R.id.action_preRequisitesMCI_to_allowRemoteSelfEnr);
  }
}
