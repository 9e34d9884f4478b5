/*
 * Subtype carrying a name and an optional int: the two-argument constructor sets hasValue false
 * and value 0, and the three-argument one sets hasValue true.
 */
package o;

final class SoftCertSecureKeyChainEncryption1
        extends SoftCertSecureKeyChainPINRetry {
    final String name;
    final boolean hasValue;
    final int value;

    SoftCertSecureKeyChainEncryption1(int id, String str) {
        super(id);
        name = str;
        hasValue = false;
        value = 0;
    }

    SoftCertSecureKeyChainEncryption1(int id, String str, int v) {
        super(id);
        hasValue = true;
        value = v;
        name = str;
    }
}
