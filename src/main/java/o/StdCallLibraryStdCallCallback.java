package o;

import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData;

/**
 * JSON adapter for MobileCivilIdData. Each field is read and written by the data class through
 * readJson and writeJson.
 */
public final class StdCallLibraryStdCallCallback extends JsonAdapter implements CertificateNameForIndex {
    private DeserializationContext deserializer;
    private SoftCertSerializeableMap map;
    private JsonSettings preference;

    public StdCallLibraryStdCallCallback(JsonSettings gson, DeserializationContext typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(JsonTokenWriter writer, Object obj) {
        // Null turns into JSON null. A value that is not MobileCivilIdData makes the cast throw.
        if (obj == null) {
            writer.writeNull();
        } else {
            ((MobileCivilIdData) obj).writeJson(this.preference, writer, this.map);
        }
    }

    public final Object read(JsonTokenReader reader) {
        // A JSON null is consumed and gives null, never an empty MobileCivilIdData.
        if (reader.peekToken() == MyIDSecurityLibraryPreferences.NULL) {
            reader.consumeNull();
            return null;
        }
        MobileCivilIdData getRegistrationFlowData = new MobileCivilIdData();
        getRegistrationFlowData.readJson(this.preference, reader, this.deserializer);
        return getRegistrationFlowData;
    }
}
