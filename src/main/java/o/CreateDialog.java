/*
 * Holds ECDSA signing state: an EC private key, a signature encoding and an algorithm name made of
 * the hash's string form plus withECDSA. Before building the name, the constructor checks the hash
 * through HashValidation.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class CreateDialog implements Signer
{
    private final String algorithm;
    private final ECPrivateKey privateKey;
    private final GetMediumInverseTextAppearance.SignatureEncoding spec;
    
    public CreateDialog(final ECPrivateKey privateKey, final NewTextViewWithMessage.HashAlgorithm hash, final GetMediumInverseTextAppearance.SignatureEncoding spec) throws GeneralSecurityException {
        this.privateKey = privateKey;
        HashValidation.checkSignatureHash(hash);
        this.algorithm = new StringBuilder().append(hash).append("withECDSA").toString();
        this.spec = spec;
    }
}
