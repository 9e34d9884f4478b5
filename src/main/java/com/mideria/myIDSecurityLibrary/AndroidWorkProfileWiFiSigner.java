package com.mideria.myIDSecurityLibrary;

import android.content.Context;

/**
 * Signer view of work-profile Wi-Fi credentials, stored under the "AWIFI" item-id prefix;
 * otherwise as the work-profile signer. Written from its callers.
 */
class AndroidWorkProfileWiFiSigner extends AndroidWorkProfileSigner {
    static final String UNIQUE_ID_ANDROID_WORK_PROFILE_WIFI_IDENT = "AndroidWorkProfileWiFi";

    @Override
    public void readAllKeyIDsAndCertData(SoftCertSecureSigner.KeyItemIDsAndCertData keyItemIDsAndCertData) {
        SignerUtilities.readAllIdsForIdentityMapPrefix(mContext, keyItemIDsAndCertData, SoftCertIdentitiesMap.ANDROID_WORK_PROFILE_WIFI_PREFIX);
    }

    @Override
    protected int numberOfCertificates() {
        SoftCertSecureSigner.KeyItemIDsAndCertData data = new SoftCertSecureSigner.KeyItemIDsAndCertData();
        readAllKeyIDsAndCertData(data);
        return data.certItemIDs == null ? 0 : data.certItemIDs.length;
    }

    AndroidWorkProfileWiFiSigner(Context aContext) {
        super(aContext);
    }
}
