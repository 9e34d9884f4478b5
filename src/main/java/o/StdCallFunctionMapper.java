/*
 * Converts SpecificAttributes to and from a token stream. write hands a non-null object to its own
 * write method with the stored preference and map. read creates a new SpecificAttributes and fills
 * it through readFrom with the preference and deserializer.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes;

public final class StdCallFunctionMapper extends securityLibraryOnStop implements CertificateNameForIndex {
    private getSerializedData deserializer;
    private SoftCertSerializeableMap map;
    private securityLibraryAuthenticationTypePreference preference;

    public StdCallFunctionMapper(securityLibraryAuthenticationTypePreference gson, getSerializedData typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(getUserAuthenticationMechanismPreference writer, Object obj) {
        if (obj == null) {
            // For null nothing is cast; writer.read() is the only call made.
            writer.read();
        } else {
            ((SpecificAttributes) obj).write(this.preference, writer, this.map);
        }
    }

    public final Object read(cardPresent reader) {
        // A NULL token is consumed and returned as null, so no empty SpecificAttributes is built.
        if (reader.peek() == MyIDSecurityLibraryPreferences.NULL) {
            reader.nextNull();
            return null;
        }
        SpecificAttributes getUserIdData = new SpecificAttributes();
        getUserIdData.readFrom(this.preference, reader, this.deserializer);
        return getUserIdData;
    }
}
