/*
 * Supplies the one navigation action from the online registration upgrade screen to the identity
 * verification screen, wrapping that action's resource id in an ActionDirections.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import common.ActionDirections;
import androidx.navigation.NavDirections;
import kw.gov.paci.PACIMobileID.R;

/**
 Navigation action from OnlineRegistrationUpgradeFragment to UIIdentityVerificvation
 */
public class OnlineRegistrationUpgradeFragmentDirections {
  public static NavDirections actionOnlineRegistrationUpgradeToUIIdentityVerificvation(
      ) {
    return new ActionDirections(R.id.action_onlineRegistrationUpgrade_to_UIIdentityVerificvation);
  }
}
