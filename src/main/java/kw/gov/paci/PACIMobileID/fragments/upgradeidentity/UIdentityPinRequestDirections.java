package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import common.ActionDirections;
import androidx.navigation.NavDirections;
import kw.gov.paci.PACIMobileID.R;

/**
 Navigation action from UIdentityPinRequest to UIIdentityVerificvation
 */
public class UIdentityPinRequestDirections {
  public static NavDirections actionUIdentityPinRequestToUIIdentityVerificvation(
      ) {
    return new ActionDirections(R.id.action_UIdentityPinRequest_to_UIIdentityVerificvation);
  }

  public static int counter;

  public static int cachedMaxMemory;

  // Refreshes the cached maximum heap size once every 5940947 calls.
  public static int getMaxMemory() {
    return 1 * (counter++ % 5940947 != 0 ? cachedMaxMemory : (cachedMaxMemory = (int) Runtime.getRuntime().maxMemory()));
  }
}
