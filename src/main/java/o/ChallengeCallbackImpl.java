package o;

import kw.gov.paci.PACIMobileID.datamodel.Challenge;

public final class ChallengeCallbackImpl extends AbstractCallback implements ChallengeCallback {
    private AuthenticationPreference authPreference;
    private ChallengeData challengeData;
    private SerializedMap serializedMap;

    @Override
    public final void onComplete(
            AuthMechanism authMechanism, Object value) {
        // A null value means no challenge was produced, so the mechanism is cancelled instead of
        // handled.
        if (value == null) {
            authMechanism.cancel();
        } else {
            ((Challenge) value).handle(authPreference, authMechanism, serializedMap);
        }
    }

    @Override
    public final Object onRequest(CardSession session) {
        // A session in the NULL state is closed and yields null, and onComplete treats a null
        // value as a cancel.
        if (session.getState() == SessionStates.NULL) {
            session.close();
            return null;
        } else {
            Challenge challenge = new Challenge();
            challenge.initialize(authPreference, session, challengeData);
            return challenge;
        }
    }
    
    public ChallengeCallbackImpl(AuthenticationPreference authPreference, ChallengeData challengeData, SerializedMap serializedMap) {
        super();
        this.authPreference = authPreference;
        this.challengeData = challengeData;
        this.serializedMap = serializedMap;
    }
}
