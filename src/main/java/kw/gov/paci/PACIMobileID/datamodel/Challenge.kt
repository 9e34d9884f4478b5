package kw.gov.paci.PACIMobileID.datamodel

import o.SoftCertSerializeableMap
import o.cardPresent
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.securityLibraryAuthenticationTypePreference

/** The challenge model that o.ChallengeCallbackImpl reads and writes; its callers name no fields, so each member read is skipped. */
class Challenge {

    fun initialize(id: securityLibraryAuthenticationTypePreference, ret: cardPresent, param: getSerializedData) {
        ret.read()
        while (ret.MediaBrowserCompatItemReceiver()) {
            param.write(ret)
            ret.RatingCompat()
        }
        ret.MediaBrowserCompatCustomActionResultReceiver()
    }

    fun handle(id: securityLibraryAuthenticationTypePreference, ret: getUserAuthenticationMechanismPreference, serializeableMap: SoftCertSerializeableMap) {
        ret.RemoteActionCompatParcelizer()
        ret.MediaBrowserCompatCustomActionResultReceiver()
    }
}
