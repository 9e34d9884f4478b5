/*
 * Injects a WebServiceUtil into an MCINADSLLATESTDetails by assigning its webServiceUtil field
 * directly, so that field must be visible from this package.
 */
package kw.gov.paci.PACIMobileID.fragments.home;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class MCINADSLLATESTDetails_MembersInjector {
    public static void injectWebServiceUtil(MCINADSLLATESTDetails ninadsllatestDetails, WebServiceUtil webServiceUtil) {
        ninadsllatestDetails.webServiceUtil = webServiceUtil;
    }
}
