/*
 * Converts COVIDResponseData objects to and from the stream format behind the shared adapter
 * contract. write passes a non-null value to the object's own writer method, and read builds a
 * fresh object that fills itself from the reader. The constructor's three collaborators are kept
 * for the adapter's lifetime: authPreference is used in both directions, serializedMap only when
 * writing and serializedData only when reading.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData;

public final class ByReference extends securityLibraryOnStop implements CertificateNameForIndex {
    private securityLibraryAuthenticationTypePreference authPreference;
    private getSerializedData serializedData;
    private SoftCertSerializeableMap serializedMap;

    public ByReference(securityLibraryAuthenticationTypePreference authPreference, getSerializedData serializedData, SoftCertSerializeableMap serializedMap) {
        this.authPreference = authPreference;
        this.serializedData = serializedData;
        this.serializedMap = serializedMap;
    }

    @Override
    public final void write(getUserAuthenticationMechanismPreference writer, Object value) {
        // A null value goes to writer.read() rather than to the object's serializer, and read
        // expects the matching NULL entry.
        if (value == null) {
            writer.read();
        } else {
            ((COVIDResponseData) value).IconCompatParcelizer(this.authPreference, writer, this.serializedMap);
        }
    }

    @Override
    public final Object read(cardPresent reader) {
        // A NULL entry is handled by calling reader.RatingCompat() and returning null before any
        // object is created.
        if (reader.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL) {
            reader.RatingCompat();
            return null;
        }
        COVIDResponseData data = new COVIDResponseData();
        data.RemoteActionCompatParcelizer(this.authPreference, reader, this.serializedData);
        return data;
    }
}
