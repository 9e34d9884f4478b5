/*
 * Supplies the NavDirections for the action leading from the GetMCI screen to the scan screen.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import common.ActionDirections;
import androidx.navigation.NavDirections;

public class GetMCIDirections {
    public static NavDirections actionGetMCIToScanFragment() {
        return new ActionDirections(R.id.action_getMCI_to_scanFragment);
    }
}
