package o;

import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes;

/**
 * JSON adapter for SpecificAttributes. The object itself reads and writes its fields through
 * readJson and writeJson.
 */
public final class StdCallFunctionMapper extends JsonAdapter implements CertificateNameForIndex {
    private DeserializationContext deserializer;
    private SoftCertSerializeableMap map;
    private JsonSettings preference;

    public StdCallFunctionMapper(JsonSettings gson, DeserializationContext typeToken, SoftCertSerializeableMap dataLoggerHandler) {
        this.preference = gson;
        this.deserializer = typeToken;
        this.map = dataLoggerHandler;
    }

    public final void write(JsonTokenWriter writer, Object obj) {
        // Null becomes JSON null. A value of any other type than SpecificAttributes fails the
        // cast.
        if (obj == null) {
            writer.writeNull();
        } else {
            ((SpecificAttributes) obj).writeJson(this.preference, writer, this.map);
        }
    }

    public final Object read(JsonTokenReader reader) {
        // A JSON null token is consumed and mapped to null.
        if (reader.peekToken() == MyIDSecurityLibraryPreferences.NULL) {
            reader.consumeNull();
            return null;
        }
        SpecificAttributes getUserIdData = new SpecificAttributes();
        getUserIdData.readJson(this.preference, reader, this.deserializer);
        return getUserIdData;
    }
}
