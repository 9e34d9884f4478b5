/*
 * Sets the injected Utility directly on the given activity's field, with no null check.
 */
package kw.gov.paci.PACIMobileID.activities;

import kw.gov.paci.PACIMobileID.utils.Utility;

public final class RootedDeviceActivity_MembersInjector {
  public static void injectUtility(RootedDeviceActivity instance, Utility utility) {
    instance.utility = utility;
  }
}
