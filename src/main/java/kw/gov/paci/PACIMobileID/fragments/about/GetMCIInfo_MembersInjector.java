/*
 * Sets the WebServiceUtil dependency on a GetMCIInfo instance through a static helper.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class GetMCIInfo_MembersInjector {
  public static void injectWebServiceUtil(GetMCIInfo instance, WebServiceUtil webServiceUtil) {
    // The dependency is assigned directly with no null check.
    instance.webServiceUtil = webServiceUtil;
  }
}
