/*
 * Stores an EC private key together with a byte array, a name, a variant and a fingerprint dialog,
 * all fixed at construction; the constructor also wraps the key in a DismissDialog held as
 * keyHolder.
 */
package o;

import java.security.interfaces.ECPrivateKey;

public final class GetDarkTheme implements KeyOperation {
    private final String name;
    private final byte[] bytes;
    private final CreateFingerprintDialog fingerprintDialog;
    private final GetMediumInverseTextAppearance.Variant variant;
    private final ECPrivateKey privateKey;
    private final DismissDialog keyHolder;

    public GetDarkTheme(ECPrivateKey privateKey, byte[] bytes, String name, GetMediumInverseTextAppearance.Variant variant, CreateFingerprintDialog fingerprintDialog) {
        this.privateKey = privateKey;
        this.keyHolder = new DismissDialog(privateKey);
        this.bytes = bytes;
        this.name = name;
        this.variant = variant;
        this.fingerprintDialog = fingerprintDialog;
    }
}
