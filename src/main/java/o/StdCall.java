package o;

import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData;

/**
 * JSON adapter for GuTiDtResponseData. Field handling is left to the data class's own readJson and
 * writeJson.
 */
public final class StdCall extends JsonAdapter implements CertificateNameForIndex {
    private DeserializationContext deserializer;
    private SoftCertSerializeableMap map;
    private JsonSettings preference;

    public StdCall(JsonSettings gson, DeserializationContext typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(JsonTokenWriter writer, Object obj) {
        // Null is written as JSON null. Any other value must be a GuTiDtResponseData, or the cast
        // throws.
        if (obj == null) {
            writer.writeNull();
        } else {
            ((GuTiDtResponseData) obj).writeJson(this.preference, writer, this.map);
        }
    }

    public final Object read(JsonTokenReader reader) {
        // A JSON null is consumed and yields null, not an empty object.
        if (reader.peekToken() == MyIDSecurityLibraryPreferences.NULL) {
            reader.consumeNull();
            return null;
        }
        GuTiDtResponseData getUserAccount = new GuTiDtResponseData();
        getUserAccount.readJson(this.preference, reader, this.deserializer);
        return getUserAccount;
    }
}
