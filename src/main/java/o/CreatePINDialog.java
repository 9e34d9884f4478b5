/*
 * Bundles an EC public key, wrapped in an EcKeyHolder, with a data array, a label, a key callback
 * and a fingerprint dialog.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class CreatePINDialog implements PinPromptListener {
    private final EcKeyHolder publicKeyHolder;

    private final byte[] data;

    private final String label;

    private final EcKeyUtils.KeyCallback callback;

    private final FingerprintDialog fingerprintDialog;

    public CreatePINDialog(ECPublicKey key, byte[] data, String label, EcKeyUtils.KeyCallback callback, FingerprintDialog fingerprintDialog) throws GeneralSecurityException {
        // The key check runs before any field is assigned, so a GeneralSecurityException from it
        // means no instance is created.
        EcKeyUtils.validatePublicKey(key.getW(), key.getParams().getCurve());

        this.publicKeyHolder = new EcKeyHolder(key);
        this.data = data;
        this.label = label;
        this.callback = callback;
        this.fingerprintDialog = fingerprintDialog;
    }
}
