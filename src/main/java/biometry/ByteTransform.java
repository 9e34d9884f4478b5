/*
 * Declares a reversible pair of byte-array transforms that can fail with security errors.
 */
package biometry;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] wrap(byte[] input) throws GeneralSecurityException;
    byte[] unwrap(byte[] input) throws GeneralSecurityException;
}
