/*
 * Assigns the given WebServiceUtil to the ConfirmEnrollmentMCI field without any check, so a null
 * is stored as is.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class ConfirmEnrollmentMCI_MembersInjector {
    public static void injectWebServiceUtil(ConfirmEnrollmentMCI confirmEnrollmentMCI, WebServiceUtil webServiceUtil) {
        confirmEnrollmentMCI.webServiceUtil = webServiceUtil;
    }
}
