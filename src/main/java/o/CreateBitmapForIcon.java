/*
 * Sets up ECDSA verification state. The constructor rejects a public key whose point is not on its
 * curve and a hash that HashValidation disallows for signatures. It then stores the key, the
 * signature encoding and an algorithm name.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class CreateBitmapForIcon implements Verifier
{
    private final String algorithm;
    private final ECPublicKey publicKey;
    private final GetMediumInverseTextAppearance.SignatureEncoding spec;
    
    public CreateBitmapForIcon(final ECPublicKey publicKey, final NewTextViewWithMessage.HashAlgorithm hash, final GetMediumInverseTextAppearance.SignatureEncoding spec) throws GeneralSecurityException {
        GetMediumInverseTextAppearance.checkPointOnCurve(publicKey.getW(), publicKey.getParams().getCurve());
        HashValidation.checkSignatureHash(hash);
        // The name is the hash's string form followed by withECDSA, the pattern used to look up
        // JCA signature algorithms.
        this.algorithm = new StringBuilder().append(hash).append("withECDSA").toString();
        this.publicKey = publicKey;
        this.spec = spec;
    }
}
