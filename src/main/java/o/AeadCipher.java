package o;

import java.security.GeneralSecurityException;

/**
 * Opens and seals byte arrays together with extra data.
 */
public interface AeadCipher {

    public byte[] open(byte[] ciphertext, byte[] extra) throws GeneralSecurityException;

    /**
     * Opening must receive the same extra data that was given when sealing.
     */
    public byte[] seal(byte[] plainText, byte[] extra) throws GeneralSecurityException;

}
