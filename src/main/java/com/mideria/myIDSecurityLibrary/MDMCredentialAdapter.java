package com.mideria.myIDSecurityLibrary;

/** The extras a device-management app puts on the credential-added broadcast. Written from its caller. */
final class MDMCredentialAdapter {

    interface Extras {
        String Operation = "com.mideria.myIDSecurityLibrary.MDMCredentialAdapter.Operation";
    }
}
