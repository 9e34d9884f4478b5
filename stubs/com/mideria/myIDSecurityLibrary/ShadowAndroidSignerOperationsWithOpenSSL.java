/*
 * Performs the signer's key, certificate and cipher operations with the JCA instead of OpenSSL, as
 * a Robolectric shadow that replaces the class's methods. Private keys are read as PKCS#8, first
 * as RSA and then as EC, and both RSA decryption and signing go through that parse; signing picks
 * SHA256withRSA or SHA256withECDSA by key type. The AES-GCM pair shares one layout: a random
 * 12-byte nonce, then ciphertext and 128-bit tag, so the decrypt method reads what the encrypt
 * method writes under the same key. Each operation that parses or ciphers catches every exception
 * and answers null, 0 or false.
 */
package com.mideria.myIDSecurityLibrary;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security library's native OpenSSL operations (MCMAppNativeLibrary /
 * MyIDSecurityLibrary), done with the JCA: a Robolectric shadow that tests name in
 * {@code @Config(shadows = ...)}. Keys are PKCS#8 DER, certificates X.509 DER.
 */
@Implements(AndroidSignerOperationsWithOpenSSL.class)
public class ShadowAndroidSignerOperationsWithOpenSSL {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static PrivateKey privateKey(byte[] pkcs8) throws Exception {
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(pkcs8);
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(spec);
        } catch (Exception notRsa) {
            return KeyFactory.getInstance("EC").generatePrivate(spec);
        }
    }

    private static X509Certificate certificate(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] rsaDecrypt(byte[] data, byte[] pkcs8, String transformation) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, privateKey(pkcs8));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected byte[] derivePBKDF2Key(String pin, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected int blockSizeOfPrivateKey(byte[] pkcs8) {
        try {
            Key key = privateKey(pkcs8);
            return key instanceof RSAPrivateKey ? (((RSAPrivateKey) key).getModulus().bitLength() + 7) / 8 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Implementation
    protected Date certificateExpiryDate(byte[] der) {
        try {
            return certificate(der).getNotAfter();
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected byte[] createPrivateKeysEncryptionKey() {
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        return key;
    }

    @Implementation
    protected byte[] decryptAndUnpadDataWithPrivateKey(byte[] data, byte[] pkcs8) {
        return rsaDecrypt(data, pkcs8, "RSA/ECB/PKCS1Padding");
    }

    @Implementation
    protected byte[] decryptDataWithPrivateKey(byte[] data, byte[] pkcs8) {
        return rsaDecrypt(data, pkcs8, "RSA/ECB/NoPadding");
    }

    /** AES-GCM; the 12-byte nonce leads the data. Wrong keys fail the tag check and give null. */
    @Implementation
    protected byte[] decryptDataWithPrivateKeysEncryptionKey(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected byte[] encryptDataWithPrivateKeysEncryptionKey(byte[] data, byte[] key) {
        try {
            byte[] nonce = new byte[12];
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(nonce, 12 + sealed.length);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected boolean extractContentsOfPKCS12WithPasswordReturningCertificateAndPrivateKey(byte[] pkcs12, String password,
            AndroidSignerOperationsWithOpenSSL.CertificateAndPrivateKeyResults results) {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(new ByteArrayInputStream(pkcs12), password.toCharArray());
            for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                if (store.isKeyEntry(alias)) {
                    results.privateKeyData = store.getKey(alias, password.toCharArray()).getEncoded();
                    results.certificateData = store.getCertificate(alias).getEncoded();
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /** The library's built-in Touch ID key: here the SHA-256 of this stand-in's name. */
    @Implementation
    protected byte[] getHardTouchIDPrivateKey() {
        try {
            return MessageDigest.getInstance("SHA-256").digest(getClass().getName().getBytes(Charset.forName("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected String serialNumberOfCertificate(byte[] der) {
        try {
            return certificate(der).getSerialNumber().toString(16);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected byte[] signDataWithPrivateKey(byte[] data, byte[] pkcs8) {
        try {
            PrivateKey key = privateKey(pkcs8);
            Signature signature = Signature.getInstance(key instanceof RSAPrivateKey ? "SHA256withRSA" : "SHA256withECDSA");
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            return null;
        }
    }
}
