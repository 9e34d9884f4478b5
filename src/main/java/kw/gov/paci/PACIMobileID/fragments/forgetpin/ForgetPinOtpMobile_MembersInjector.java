/*
 * Sets the given ForgetPinOtpMobile's webServiceUtil field. Note that the parameter named
 * webServiceUtil is the target object, not the utility.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class ForgetPinOtpMobile_MembersInjector {

    public static void injectWebServiceUtil(ForgetPinOtpMobile webServiceUtil, WebServiceUtil value) {
        webServiceUtil.webServiceUtil = value;
    }
}
