/*
 * Converts Challenge objects to and from a serialized stream using three collaborators fixed at
 * construction. Writing passes the authentication preference and the serialized map to
 * Challenge.handle along with the output. Reading builds a new Challenge and fills it through
 * initialize with the same preference, the session and the challenge data.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.Challenge;

public final class ChallengeCallbackImpl extends securityLibraryOnStop implements CertificateNameForIndex {
    private securityLibraryAuthenticationTypePreference authPreference;
    private getSerializedData challengeData;
    private SoftCertSerializeableMap serializedMap;

    @Override
    public final void write(
            getUserAuthenticationMechanismPreference authMechanism, Object value) {
        // A null value means no challenge was produced, so a JSON null is written instead.
        if (value == null) {
            authMechanism.read();
        } else {
            ((Challenge) value).handle(authPreference, authMechanism, serializedMap);
        }
    }

    @Override
    public final Object read(cardPresent session) {
        // A JSON null is consumed and yields null.
        if (session.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL) {
            session.RatingCompat();
            return null;
        } else {
            // Each non-null read creates a fresh Challenge, so no instance is shared between
            // reads.
            Challenge challenge = new Challenge();
            challenge.initialize(authPreference, session, challengeData);
            return challenge;
        }
    }
    
    public ChallengeCallbackImpl(securityLibraryAuthenticationTypePreference authPreference, getSerializedData challengeData, SoftCertSerializeableMap serializedMap) {
        super();
        this.authPreference = authPreference;
        this.challengeData = challengeData;
        this.serializedMap = serializedMap;
    }
}
