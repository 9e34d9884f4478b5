/*
 * Hands a WebServiceUtil to an MCIAddWalletCredentials instance by writing its webServiceUtil
 * field directly.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class MCIAddWalletCredentials_MembersInjector  {
    /**
     * No check is made, so a null instance throws NullPointerException.
     */
    public static void injectWebServiceUtil(MCIAddWalletCredentials instance, WebServiceUtil webServiceUtil) {
        instance.webServiceUtil = webServiceUtil;
    }
}
