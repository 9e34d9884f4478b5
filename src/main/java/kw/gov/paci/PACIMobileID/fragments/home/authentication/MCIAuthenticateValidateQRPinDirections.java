/*
 * Supplies the single argument-free navigation action from the QR PIN validation screen to the
 * manage screen.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MCIAuthenticateValidateQRPinDirections {
  public static NavDirections actionMCIAuthenticateValidateQRPinToMCIManageScreen() {
    return new ActionOnlyNavDirections(R.id.action_MCIAuthenticateValidateQRPin_to_MCIManageScreen);
  }
}
