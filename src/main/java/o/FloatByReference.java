/*
 * Converts CredentialUser values to and from a serialized form using three collaborators given to
 * the constructor; write and read each treat null separately.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.CredentialUser;

public final class FloatByReference extends securityLibraryOnStop implements CertificateNameForIndex {
    private SoftCertSerializeableMap certificateMap;
    private getSerializedData serializedData;
    private securityLibraryAuthenticationTypePreference authTypePreference;

    public FloatByReference(securityLibraryAuthenticationTypePreference authTypePreference, getSerializedData serializedData, SoftCertSerializeableMap certificateMap) {
        this.authTypePreference = authTypePreference;
        this.serializedData = serializedData;
        this.certificateMap = certificateMap;
    }

    @Override // o.CertificateNameForIndex
    public final void write(getUserAuthenticationMechanismPreference target, Object value) {
        // Any non-null value must be a CredentialUser, otherwise the cast throws
        // ClassCastException.
        if (value == null) {
            target.read();
        } else {
            ((CredentialUser) value).read(this.authTypePreference, target, this.certificateMap);
        }
    }

    @Override // o.CertificateNameForIndex
    public final Object read(cardPresent source) {
        // When the source reports MyIDSecurityLibraryPreferences.NULL, RatingCompat is called on
        // the source and null is returned, matching the null branch of write.
        if (source.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL) {
            source.RatingCompat();
            return null;
        }
        CredentialUser credentialUser = new CredentialUser();
        credentialUser.readFields(this.authTypePreference, source, this.serializedData);
        return credentialUser;
    }
}
