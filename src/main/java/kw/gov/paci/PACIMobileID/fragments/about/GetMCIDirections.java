package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import common.ActionDirections;
import common.NavigationDirections;

public class GetMCIDirections {
    public static NavigationDirections actionGetMCIToScanFragment() {
        return new ActionDirections(R.id.action_getMCI_to_scanFragment);
    }
}
