/*
 * Builds the byte prefix for a key from its output-prefix type: nothing for RAW, otherwise one
 * marker byte followed by the key id.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class OutputPrefix
{
    public static final byte[] EMPTY;
    
    static {
        EMPTY = new byte[0];
    }
    
    public static byte[] getPrefix(final AndroidKeyChainSigner.Parameters parameters) throws GeneralSecurityException {
        final OutputPrefixType type = OutputPrefixType.forNumber(parameters.outputPrefixType);
        // An unknown number maps to UNRECOGNIZED, reaches the default branch and throws.
        switch ((type == null) ? OutputPrefixType.UNRECOGNIZED : type) {
            default: {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            case RAW: {
                return OutputPrefix.EMPTY;
            }
            case LEGACY:
            case CRUNCHY: {
                // ByteBuffer is big-endian, so key id 0x01020304 yields bytes 00 01 02 03 04; TINK
                // differs only in its leading 01.
                return ByteBuffer.allocate(5).put((byte)0).putInt(parameters.keyId).array();
            }
            case TINK: {
                return ByteBuffer.allocate(5).put((byte)1).putInt(parameters.keyId).array();
            }
        }
    }
}
