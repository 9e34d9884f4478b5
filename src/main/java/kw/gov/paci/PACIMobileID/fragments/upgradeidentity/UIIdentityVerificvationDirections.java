/*
 * Supplies the one navigation action from the identity verification screen to the upgrade identity
 * capture screen, wrapping that action's resource id in an ActionDirections.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import common.ActionDirections;
import androidx.navigation.NavDirections;
import kw.gov.paci.PACIMobileID.R;

/**
 Navigation action from UIIdentityVerificvation to UpgradeIdentityCaptureFragment
 */
public class UIIdentityVerificvationDirections {
  public static NavDirections actionUIIdentityVerificvationToUpgradeIdentityCaptureFragment(
      ) {
    return new ActionDirections(R.id.action_UIIdentityVerificvation_to_upgradeIdentityCaptureFragment);
  }
}
