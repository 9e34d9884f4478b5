/*
 * Sets the fragment's webServiceUtil field to the instance the caller supplies, writing it
 * directly, so that field must stay visible within this package.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class OnlineRegistrationUpgradeFragment_MembersInjector {
    public static void injectWebServiceUtil(OnlineRegistrationUpgradeFragment instance, WebServiceUtil webServiceUtil) {
        instance.webServiceUtil = webServiceUtil;
    }
}
