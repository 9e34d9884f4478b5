/*
 * Converts MobileCivilIdData to and from a token stream through the object's own writeJson and
 * readJson methods. The preference and map stored here are passed to writeJson, and the preference
 * and deserializer to readJson on a freshly made instance.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData;

public final class StdCallLibraryStdCallCallback extends securityLibraryOnStop implements CertificateNameForIndex {
    private getSerializedData deserializer;
    private SoftCertSerializeableMap map;
    private securityLibraryAuthenticationTypePreference preference;

    public StdCallLibraryStdCallCallback(securityLibraryAuthenticationTypePreference gson, getSerializedData typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(getUserAuthenticationMechanismPreference writer, Object obj) {
        if (obj == null) {
            // Null is never cast to MobileCivilIdData; only writer.read() is called for it.
            writer.read();
        } else {
            ((MobileCivilIdData) obj).writeJson(this.preference, writer, this.map);
        }
    }

    public final Object read(cardPresent reader) {
        // A NULL token is consumed and turned into null, so readJson is never run on empty input.
        if (reader.peek() == MyIDSecurityLibraryPreferences.NULL) {
            reader.nextNull();
            return null;
        }
        MobileCivilIdData getRegistrationFlowData = new MobileCivilIdData();
        getRegistrationFlowData.readJson(this.preference, reader, this.deserializer);
        return getRegistrationFlowData;
    }
}
