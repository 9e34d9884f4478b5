package o;

import kw.gov.paci.PACIMobileID.datamodel.QrData;

/**
 * JSON adapter for QrData. It delegates to the object's readJson and writeJson methods.
 */
public final class StdCallLibrary extends JsonAdapter implements CertificateNameForIndex {
    private DeserializationContext deserializer;
    private SoftCertSerializeableMap map;
    private JsonSettings preference;

    public StdCallLibrary(JsonSettings gson, DeserializationContext typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(JsonTokenWriter writer, Object obj) {
        // Null is written as JSON null. Any non-QrData value fails the cast.
        if (obj == null) {
            writer.writeNull();
        } else {
            ((QrData) obj).writeJson(this.preference, writer, this.map);
        }
    }

    public final Object read(JsonTokenReader reader) {
        // JSON null is consumed and returned as null instead of a new QrData.
        if (reader.peekToken() == MyIDSecurityLibraryPreferences.NULL) {
            reader.consumeNull();
            return null;
        }
        QrData getRegistrationData = new QrData();
        getRegistrationData.readJson(this.preference, reader, this.deserializer);
        return getRegistrationData;
    }
}
