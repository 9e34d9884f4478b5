/*
 * Encodes one value per context: the first add writes a boolean as 0 or 1, or a string, through
 * the writer with the current descriptor and skipDefault flag, and a later add throws.
 */
package o;

import java.io.IOException;

final class Get implements GetUserDefinedName {
    /**
     * Set by either add method; while it is true, both add methods throw.
     */
    boolean encoded = false;
    boolean skipDefault = false;
    AndroidUIPINDialogRunnable1 descriptor;
    private final FieldWriter writer;

    Get(FieldWriter writer) {
        this.writer = writer;
    }

    @Override
    public final GetUserDefinedName add(boolean value) throws IOException {
        if (this.encoded) {
            throw new AndroidUserSettings("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.writer.writeInt(this.descriptor, value ? 1 : 0, this.skipDefault);
        return this;
    }

    @Override
    public final GetUserDefinedName add(String value) throws IOException {
        if (this.encoded) {
            throw new AndroidUserSettings("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.writer.writeString(this.descriptor, value, this.skipDefault);
        return this;
    }
}
