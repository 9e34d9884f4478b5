/*
 * Supplies static factories for the two navigation actions that leave the sign-request screen.
 * Each returns an ActionOnlyNavDirections that carries only a generated action ID and no
 * arguments, for a NavController to follow.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MCIAuthenticateSignRequestScreenDirections {
  public static NavDirections actionMCIAuthenticateSignRequestScreenToMCIWebViewDigitalSign() {
    return new ActionOnlyNavDirections(R.id.action_MCIAuthenticateSignRequestScreen_to_MCIWebViewDigitalSign);
  }

  public static NavDirections actionMCIAuthenticateSignRequestScreenToScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_MCIAuthenticateSignRequestScreen_to_scanFragment);
  }
}
