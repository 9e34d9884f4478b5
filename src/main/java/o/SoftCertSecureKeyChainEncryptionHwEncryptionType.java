/*
 * Subtype holding two ints, both checked to lie within 0 to 10 inclusive; out-of-range input
 * throws SigningAlgorithm.read() before any field is set.
 */
package o;

final class SoftCertSecureKeyChainEncryptionHwEncryptionType
        extends SoftCertSecureKeyChainPINRetry {
    final int value;
    final int limit;

    SoftCertSecureKeyChainEncryptionHwEncryptionType(int id, int v, int limit) throws SigningAlgorithm {
        super(id);
        if (v < 0 || v > 10 || limit < 0 || limit > 10) {
            throw SigningAlgorithm.read();
        }
        value = v;
        this.limit = limit;
    }
}
