/*
 * Stores the given WebServiceUtil straight into the OnlineRegistration instance's webServiceUtil
 * field, with no check for null.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class OnlineRegistration_MembersInjector {
  public static void injectWebServiceUtil(OnlineRegistration instance,
      WebServiceUtil webServiceUtil) {
    instance.webServiceUtil = webServiceUtil;
  }
}
