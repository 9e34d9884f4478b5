/*
 * Converts QrData to and from a token stream. write sends a non-null QrData to its own write
 * method with the shared preference and map. read creates a new QrData and lets it read itself
 * with the preference and deserializer.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.QrData;

public final class StdCallLibrary extends securityLibraryOnStop implements CertificateNameForIndex {
    private getSerializedData deserializer;
    private SoftCertSerializeableMap map;
    private securityLibraryAuthenticationTypePreference preference;

    public StdCallLibrary(securityLibraryAuthenticationTypePreference gson, getSerializedData typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(getUserAuthenticationMechanismPreference writer, Object obj) {
        if (obj == null) {
            // Null skips the cast to QrData; only writer.read() runs.
            writer.read();
        } else {
            ((QrData) obj).write(this.preference, writer, this.map);
        }
    }

    public final Object read(cardPresent reader) {
        // Consumes a NULL token and yields null instead of a blank QrData.
        if (reader.peek() == MyIDSecurityLibraryPreferences.NULL) {
            reader.nextNull();
            return null;
        }
        QrData getRegistrationData = new QrData();
        getRegistrationData.read(this.preference, reader, this.deserializer);
        return getRegistrationData;
    }
}
