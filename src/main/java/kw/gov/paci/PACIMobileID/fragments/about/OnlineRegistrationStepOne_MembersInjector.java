package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

/**
 * Sets the WebServiceUtil dependency on an OnlineRegistrationStepOne instance by assigning its
 * field directly, with no null check.
 */
public final class OnlineRegistrationStepOne_MembersInjector {
  public static void injectWebServiceUtil(OnlineRegistrationStepOne instance,
      WebServiceUtil webServiceUtil) {
    instance.webServiceUtil = webServiceUtil;
  }
}
