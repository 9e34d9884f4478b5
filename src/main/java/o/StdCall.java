/*
 * Converts GuTiDtResponseData to and from a token stream. write passes the object, together with
 * the stored preference and map, to the object's own write method. read builds a fresh instance
 * and lets it fill itself from the reader, using the preference and deserializer.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData;

public final class StdCall extends securityLibraryOnStop implements CertificateNameForIndex {
    private getSerializedData deserializer;
    private SoftCertSerializeableMap map;
    private securityLibraryAuthenticationTypePreference preference;

    public StdCall(securityLibraryAuthenticationTypePreference gson, getSerializedData typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(getUserAuthenticationMechanismPreference writer, Object obj) {
        // A null value never reaches the cast below; only writer.read() is called.
        if (obj == null) {
            writer.read();
        } else {
            ((GuTiDtResponseData) obj).write(this.preference, writer, this.map);
        }
    }

    public final Object read(cardPresent reader) {
        // A NULL token is consumed and gives null rather than an empty object.
        if (reader.peek() == MyIDSecurityLibraryPreferences.NULL) {
            reader.nextNull();
            return null;
        }
        GuTiDtResponseData getUserAccount = new GuTiDtResponseData();
        getUserAccount.read(this.preference, reader, this.deserializer);
        return getUserAccount;
    }
}
