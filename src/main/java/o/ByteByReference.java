/*
 * Converts CardView objects to and from the stream format used by the shared adapter contract.
 * Writing delegates a non-null value to its serializeTo method, and reading creates an empty view
 * and lets readFields populate it. The stored serializedMap is used only for writing and
 * serializedData only for reading.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.CardView;

public final class ByteByReference extends securityLibraryOnStop implements CertificateNameForIndex {
    private securityLibraryAuthenticationTypePreference authPreference;
    private getSerializedData serializedData;
    private SoftCertSerializeableMap serializedMap;

    public ByteByReference(securityLibraryAuthenticationTypePreference authPreference, getSerializedData serializedData, SoftCertSerializeableMap serializedMap) {
        this.authPreference = authPreference;
        this.serializedData = serializedData;
        this.serializedMap = serializedMap;
    }

    @Override
    public final void write(getUserAuthenticationMechanismPreference writer, Object value) {
        // Null never reaches serializeTo; it is written through writer.read(), which read
        // recognises as the NULL entry.
        if (value == null) {
            writer.read();
        } else {
            ((CardView) value).serializeTo(this.authPreference, writer, this.serializedMap);
        }
    }

    @Override
    public final Object read(cardPresent reader) {
        // On a NULL entry the reader's RatingCompat() is called and null is returned, so no empty
        // CardView is produced.
        if (reader.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL) {
            reader.RatingCompat();
            return null;
        }
        CardView view = new CardView();
        view.readFields(this.authPreference, reader, this.serializedData);
        return view;
    }
}
