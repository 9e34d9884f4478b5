/*
 * Holds the prompt text, cancel text, PIN callback and permitted authentication mechanism for one
 * authentication request. The no-argument constructor leaves all four public fields null.
 */
package com.mideria.myIDSecurityLibrary;

public class MyIdAuthenticationParameters {
    public MyIdAuthenticationParameters() {
    }

    public MyIdAuthenticationParameters(String prompt, String cancelButton, IPinCallback pinCallback, MyIdAuthenticationMechanisms permittedAuthentication) {
        this.prompt = prompt;
        this.cancelText = cancelButton;
        this.pinCallback = pinCallback;
        this.permittedAuthentication = permittedAuthentication;
    }

    public String prompt;
    public String cancelText;
    public IPinCallback pinCallback;
    public MyIdAuthenticationMechanisms permittedAuthentication;
}
