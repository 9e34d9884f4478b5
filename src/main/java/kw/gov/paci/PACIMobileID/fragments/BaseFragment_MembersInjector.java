/*
 * Sets a BaseFragment's utility field to the given Utility by direct field assignment.
 */
package kw.gov.paci.PACIMobileID.fragments;

import kw.gov.paci.PACIMobileID.utils.Utility;

public final class BaseFragment_MembersInjector {
  public static void injectUtility(BaseFragment instance, Utility utility) {
    instance.utility = utility;
  }
}
