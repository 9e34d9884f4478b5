/*
 * Specializes StreamAead for a raw key array. It supplies its stream ciphers as KeyStreamCipher
 * instances built from the key array and integer passed to createCipher.
 */
package o;

import java.security.InvalidKeyException;

public final class CreateInsertCredentialDialog extends StreamAead
{
    public CreateInsertCredentialDialog(final byte[] array) throws InvalidKeyException {
        super(array);
    }
    
    @Override
    final StreamCipher createCipher(final byte[] array, final int n) throws InvalidKeyException {
        return new KeyStreamCipher(array, n);
    }
}
