/*
 * Converts Address values to and from a serialized form. For a null value, write calls the
 * writer's read method; otherwise the Address writes its own fields using the stored type and map.
 * read returns null on a null token, or fills a new Address from the reader using the type and
 * serializer.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.Address;

public final class AddressCodec extends securityLibraryOnStop implements CertificateNameForIndex {
    private securityLibraryAuthenticationTypePreference type;
    private getSerializedData serializer;
    private SoftCertSerializeableMap map;

    public AddressCodec(securityLibraryAuthenticationTypePreference type, getSerializedData serializer, SoftCertSerializeableMap map) {
        this.type = type;
        this.serializer = serializer;
        this.map = map;
    }

    @Override
    public final void write(getUserAuthenticationMechanismPreference writer, Object value) {
        if (value == null) {
            writer.read();
        } else {
            ((Address)value).writeFields(this.type, writer, this.map);
        }

    }

    @Override
    public final Object read(cardPresent reader) {
        // The null token is consumed before returning, so the reader moves on to the next value.
        if (reader.peek() == MyIDSecurityLibraryPreferences.NULL) {
            reader.nextNull();
            return null;
        } else {
            Address address = new Address();
            address.write(this.type, reader, this.serializer);
            return address;
        }
    }
}
