package com.mideria.myIDSecurityLibrary;

import guard.IntegrityState;

/** The runtime integrity state under the name MCIAboutActivity calls; guard.IntegrityState builds it. */
public final class ACR38USBReader {

    public static Object[] write$12fa4cc9(int value, int findings, Object tracker, int seed) {
        return IntegrityState.create(value, findings, tracker, seed);
    }
}
