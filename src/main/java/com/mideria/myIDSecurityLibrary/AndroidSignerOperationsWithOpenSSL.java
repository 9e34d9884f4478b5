/*
 * Java-side wrapper for native cryptographic routines: PKCS#12 extraction, certificate queries,
 * private-key signing and decryption, key-encryption-key handling and PBKDF2 derivation. The one
 * method with Java logic builds a 32-byte salt from an initial salt, two fixed parts held by other
 * classes and a hex suffix, then passes it with the PIN to the native PBKDF2 routine.
 * CertificateAndPrivateKeyResults is the output holder the native PKCS#12 extraction fills in. The
 * constructor is package-private, so only classes in this package create instances.
 */
package com.mideria.myIDSecurityLibrary;

import java.nio.charset.Charset;
import java.util.Date;

public final class AndroidSignerOperationsWithOpenSSL
{
    /**
     * Count of currentPriority calls, shared by all instances.
     */
    public static int callCount;
    /**
     * Priority last read by currentPriority, returned between refreshes.
     */
    public static int lastPriority;

    // Refreshes the cached thread priority once every 8202068 calls, starting with the first one.
    public static int currentPriority() {
        int current = AndroidSignerOperationsWithOpenSSL.callCount;
        int remainder = current % 8202068;
        AndroidSignerOperationsWithOpenSSL.callCount = current + 1;
        if (remainder != 0) {
            return AndroidSignerOperationsWithOpenSSL.lastPriority;
        }
        return AndroidSignerOperationsWithOpenSSL.lastPriority = Thread.currentThread().getPriority();
    }

    public final byte[] getHardCodedTouchIDPrivateKey() {
        // Delegates to the native getHardTouchIDPrivateKey.
        return getHardTouchIDPrivateKey();
    }

    public final byte[] derivePBKDF2KeyFromPINAndInitialSalt(final String pin, final String initialSalt, final String saltSuffixHexString) {
        byte[] ret = null;
        // A null or empty PIN or initial salt returns null without deriving anything.
        if (pin != null && !pin.isEmpty() && initialSalt != null && !initialSalt.isEmpty()) {
            // Salt layout: 8 bytes of initial salt, two fixed 8-byte parts, then up to 8 bytes parsed from the hex suffix.
            final byte[] temp_array_32 = new byte[32];
            final byte[] part1 = initialSalt.getBytes(Charset.forName("UTF-8"));
            // The initial salt must encode to at least 8 UTF-8 bytes; a shorter one makes
            // arraycopy throw, since this copy is outside the try block.
            System.arraycopy(part1, 0, temp_array_32, 0, 8);
            System.arraycopy(SoftCertSecureSigner.SALT_PART2, 0, temp_array_32, 8, 8);
            System.arraycopy(SoftCertSecureKeyChainEncryption.SALT_PART3, 0, temp_array_32, 16, 8);
            int hex_idx = 0;
            int idx = 24;
            String hex_str;
            // Reads hex digits two at a time into bytes 24 to 31, stopping after 16 characters;
            // bytes not filled stay zero. For "0a1B" bytes 24 and 25 become 0x0a and 0x1b, and
            // bytes 26 to 31 stay 0. The suffix must be non-null.
            while (hex_idx < saltSuffixHexString.length() && hex_idx < 16) {
                int hex_str_len = hex_idx + 2;
                // With an odd-length suffix the last pair is cut to one character, so "abc" gives
                // 0xab then 0x0c.
                hex_str_len = ((hex_str_len > saltSuffixHexString.length()) ? saltSuffixHexString.length() : hex_str_len);
                try {
                    hex_str = saltSuffixHexString.substring(hex_idx, hex_str_len);
                    if (hex_str != null && hex_str.length() != 0) {
                        // The cast keeps the low 8 bits, so "ff" parses to 255 and is stored as
                        // -1. Non-hex characters make parseInt throw NumberFormatException, which
                        // this method does not catch.
                        temp_array_32[idx] = (byte)Integer.parseInt(hex_str, 16);
                        hex_idx += 2;
                        ++idx;
                    }
                    else {
                        break;
                    }
                }
                catch (IndexOutOfBoundsException ex) {
                    break;
                }
            }
            ret = this.derivePBKDF2Key(pin, temp_array_32);
        }
        return ret;
    }

    /**
     * Package-private, so only code in this package can create instances.
     */
    AndroidSignerOperationsWithOpenSSL() {
    }

    private native byte[] derivePBKDF2Key(final String p0, final byte[] p1);

    public final native int blockSizeOfPrivateKey(final byte[] p0);

    public final native Date certificateExpiryDate(final byte[] p0);

    public final native byte[] createPrivateKeysEncryptionKey();

    public final native byte[] decryptAndUnpadDataWithPrivateKey(final byte[] p0, final byte[] p1);

    public final native byte[] decryptDataWithPrivateKey(final byte[] p0, final byte[] p1);

    public final native byte[] decryptDataWithPrivateKeysEncryptionKey(final byte[] p0, final byte[] p1);

    public final native byte[] encryptDataWithPrivateKeysEncryptionKey(final byte[] p0, final byte[] p1);

    /**
     * Returns whether extraction worked and writes the certificate and private key bytes into the
     * given results holder.
     */
    public final native boolean extractContentsOfPKCS12WithPasswordReturningCertificateAndPrivateKey(final byte[] p0,
            final String p1, final CertificateAndPrivateKeyResults p2);

    public final native byte[] getHardTouchIDPrivateKey();

    public final native String serialNumberOfCertificate(final byte[] p0);

    public final native byte[] signDataWithPrivateKey(final byte[] p0, final byte[] p1);

    /**
     * Output holder filled by the native PKCS#12 extraction; its fields are package-private and
     * are read directly by the provisioners.
     */
    public static class CertificateAndPrivateKeyResults
    {
        byte[] certificateData;
        byte[] privateKeyData;
    }
}
