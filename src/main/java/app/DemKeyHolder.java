/*
 * Builds a DEM helper from a key template. The type URL selects either AES-GCM or AES-CTR-HMAC
 * parsing, a fresh key is generated through Registry, and keySize records the total key bytes the
 * format asks for. A separate pair of static fields lets nextUid reuse one uid lookup across many
 * calls.
 */
package app;

import android.os.Process;
import java.security.GeneralSecurityException;

final class DemKeyHolder implements DemHelper {
    public static int counter = 0;
    public static int cachedUid = 0;
    private final String typeUrl;
    private final int keySize;
    /**
     * Set only in the CTR-HMAC branch and left at zero for AES-GCM templates.
     */
    private int aesKeySize;
    private AesCtrHmacAeadKey key;
    private AesGcmKey keyFormat;

    DemKeyHolder(KeyTemplate template) throws GeneralSecurityException {
        this.typeUrl = template.typeUrl;
        if (this.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            try {
                // A parse failure is rethrown as GeneralSecurityException naming the expected
                // format.
                AesGcmKeyFormat gcmKeyFormat = AesGcmKeyFormat.parseFrom(template.value);
                this.keyFormat = (AesGcmKey) Registry.newKey(template);
                this.keySize = gcmKeyFormat.keySize;
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
            }
        } else if (this.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            try {
                AesCtrHmacAeadKeyFormat aeadKeyFormat = AesCtrHmacAeadKeyFormat.parseFrom(template.value);
                this.key = (AesCtrHmacAeadKey) Registry.newKey(template);
                AesCtrKeyFormat hmacKeyFormat = aeadKeyFormat.aesCtrKeyFormat;
                // An absent nested format falls back to its default instance, so the keySize reads
                // below never dereference null.
                if (hmacKeyFormat == null) {
                    hmacKeyFormat = AesCtrKeyFormat.getDefaultInstance();
                }
                this.aesKeySize = hmacKeyFormat.keySize;
                HmacKeyFormat tagSize = aeadKeyFormat.hmacKeyFormat;
                if (tagSize == null) {
                    tagSize = HmacKeyFormat.getDefaultInstance();
                }
                // For example, a 32-byte AES part and a 32-byte HMAC part give keySize 64.
                this.keySize = this.aesKeySize + tagSize.keySize;
            } catch (ProtoParseException e2) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e2);
            }
        } else {
            // Any other type URL is rejected, so keySize is only set by the two branches above.
            throw new GeneralSecurityException("unsupported AEAD DEM key type: ".concat(String.valueOf(this.typeUrl)));
        }
    }

    // Refreshes the cached uid on every 5105794th call, starting with the first.
    public static int nextUid() {
        // Trace: calls with counter 0 and 5105794 query Process.myUid(), while counter 1 just
        // returns cachedUid.
        int count = counter;
        int remainder = count % 5105794;
        counter = count + 1;
        if (remainder != 0) {
            return cachedUid;
        }
        return cachedUid = Process.myUid();
    }
}
