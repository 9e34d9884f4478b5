/*
 * Keeps one AES key in the Android keystore under an alias derived from the package name and uses
 * it to encrypt and decrypt byte arrays with AES/CBC/PKCS7 padding. setApplicationContext must run
 * first to fix that alias. Each public operation then obtains the key through
 * getSecureHardwareKey, which restores it and generates one only when the alias is known to be
 * absent. Ciphertext is framed as a big-endian IV length, the IV and the encrypted bytes, and
 * decryption expects that framing. Errors surface as null or false; a separate static helper
 * samples the heap limit.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings("Anonymous2MethodRef")
public final class SoftCertSecureHardware {


   public static int cachedMaxMemory;
   public static int callCount = 0;

   // Refreshes the cached maximum heap size once every 9231756 calls
   public static int updateCachedMaxMemory()
   {
      // Post-increment means the first call, with callCount 0, samples the heap; later calls reuse
      // the cached value until the counter is again a multiple of the interval. The long from
      // maxMemory is narrowed to int.
      if(callCount++ % 9231756 ==0)
      {
         cachedMaxMemory= (int) Runtime.getRuntime().maxMemory();
      }
      return cachedMaxMemory;
   }

   private static final String SECURE_HARDWARE_LOG_TAG = "secure.hardware.tag";
   private static final String SECURE_HARDWARE_KEY_TAG = ".secure.hardware.key";
   private static Context mPackageContext;
   private static String mKeyAlias;

   public final boolean isKeystoreHardwareBacked() {
      // May create the key as a side effect; if no key can be obtained, the check fails inside
      // isInsideSecureHardware and reports false.
      SecretKey key = getSecureHardwareKey();
      return isInsideSecureHardware(key);
   }

   private static final String ANDROID_SECURE_KEYSTORE = "AndroidKeyStore";
   /**
    * Forms "AES/CBC/PKCS7Padding", matching the block mode and padding the key is generated for.
    */
   private static final String ANDROID_CIPHER_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES + "/" +
              KeyProperties.BLOCK_MODE_CBC + "/" +
              KeyProperties.ENCRYPTION_PADDING_PKCS7;

   /**
    * Encrypts data with the secure hardware key.
    *
    * @param clearTextDescriptor the byte array to encrypt
    * @return returns a byte array with format                 <br>
    *         int    aes_cbc_iv_len    (4 bytes big endian)   <br>
    *         byte[] aes_cbc_iv                               <br>
    *         byte[] aes_key_encrypted
    */
   public final byte[] hardwareEncryptData(byte[] clearTextDescriptor) {
      SecretKey key = getSecureHardwareKey();
      if (key == null) {
         return null;
      }

      byte[] data = null;
      try {
         Cipher cipher = Cipher.getInstance(ANDROID_CIPHER_ALGORITHM);
         // No IV is passed, so the cipher picks a random one, which is read back with getIV and
         // stored beside the ciphertext.
         cipher.init(Cipher.ENCRYPT_MODE, key);
         byte[] iv = cipher.getIV();
         byte[] output = cipher.doFinal(clearTextDescriptor);

         // Example: a 16-byte IV and 20 clear bytes, padded by PKCS7 to 32 ciphertext bytes, give
         // 4 + 16 + 32 = 52 bytes; putInt writes big-endian by default.
         ByteBuffer buffer = ByteBuffer.allocate(4 + iv.length + output.length);

         buffer.putInt(iv.length);
         buffer.put(iv);
         buffer.put(output);

         data = buffer.array();
      } catch (NoSuchAlgorithmException |
              NoSuchPaddingException |
              InvalidKeyException |
              BadPaddingException |
              IllegalBlockSizeException ignored) {
         // Any of these failures leaves data null, which is what the caller receives.
         ignored.getLocalizedMessage();
      }
      return data;
   }

   /**
    * Decrypts data with the secure hardware key.
    *
    * @param wrappedKeyDescriptor the byte array to decrypt. The array should be in the format <br>
    *                             int    aes_cbc_iv_len (4 bytes big endian)                 <br>
    *                             byte[] aes_cbc_iv                                          <br>
    *                             byte[] aes_key_encrypted
    * @return returns the cleartext byte array
    */
   public final byte[] hardwareDecryptData(byte[] wrappedKeyDescriptor) {
      SecretKey key = getSecureHardwareKey();
      if (key == null) {
         return null;
      }

      byte[] data = null;
      try {
         ByteBuffer buffer = ByteBuffer.wrap(wrappedKeyDescriptor);

         // Reads the first four bytes as a big-endian length, mirroring putInt in
         // hardwareEncryptData.
         int aes_cbc_iv_len = buffer.getInt();

         // A CBC IV is one AES block, 16 bytes; any other prefix means the input was not framed by
         // hardwareEncryptData.
         final int expected_iv_len = 16;

         if (aes_cbc_iv_len != expected_iv_len) {
            // This exception is not among those caught below, so it reaches the caller instead of
            // yielding null.
            throw new IllegalArgumentException("invalid iv length");
         }

         byte[] aes_cbc_iv = new byte[aes_cbc_iv_len];
         buffer.get(aes_cbc_iv);

         byte[] aes_key_encrypted = new byte[buffer.remaining()];
         buffer.get(aes_key_encrypted);

         Cipher cipher = Cipher.getInstance(ANDROID_CIPHER_ALGORITHM);
         cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(aes_cbc_iv));
         data = cipher.doFinal(aes_key_encrypted);
      } catch (NoSuchAlgorithmException |
              NoSuchPaddingException |
              InvalidKeyException |
              BadPaddingException |
              IllegalBlockSizeException |
              InvalidAlgorithmParameterException ignored) {
         ignored.getLocalizedMessage();
      }
      return data;
   }

   /**
    * Allows the API user to delete the secure hardware key if required.
    *
    * @return true if the secure hardware key was deleted successfully
    */
   public final boolean deleteSecureHardwareKey() {
      try {
         KeyStore keyStore = KeyStore.getInstance(ANDROID_SECURE_KEYSTORE);
         keyStore.load(null);

         // Once deleted, the next operation generates a new key, so data encrypted under the old
         // one can no longer be decrypted.
         keyStore.deleteEntry(mKeyAlias);

         return true;
      } catch (IOException |
              CertificateException |
              NoSuchAlgorithmException |
              KeyStoreException ignored) {
         ignored.getLocalizedMessage();
      }

      return false;
   }

   // The package context must be set in order to identify the correct secure hardware key
   public static void setApplicationContext(Context context) {
      mPackageContext = context;
      // Example: package "com.example.app" gives alias "com.example.app.secure.hardware.key".
      mKeyAlias = mPackageContext.getPackageName() + SECURE_HARDWARE_KEY_TAG;
   }

   private SecretKey restoreSecureHardwareKey() {
      SecretKey key = null;
      try {
         KeyStore keyStore = KeyStore.getInstance(ANDROID_SECURE_KEYSTORE);
         keyStore.load(null);

         // The Android keystore takes no password, hence null; a missing alias yields null.
         key = (SecretKey) keyStore.getKey(mKeyAlias, null);
      } catch (IOException |
              CertificateException |
              NoSuchAlgorithmException |
              UnrecoverableKeyException |
              KeyStoreException ignored) {
         ignored.getLocalizedMessage();
      }
      return key;
   }

   private boolean isInsideSecureHardware(SecretKey key) {
      boolean isInsideSecureHardware = false;

      try {
         // KeyInfo comes only from a factory of the AndroidKeyStore provider; any failure,
         // including a null key, leaves the result false.
         SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(),
                 ANDROID_SECURE_KEYSTORE);

         KeyInfo keyInfoSpec = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
         isInsideSecureHardware = keyInfoSpec.isInsideSecureHardware();
      } catch (Exception ignored)
      {}

      return isInsideSecureHardware;
   }

   private SecretKey hardwareGenerateKeyPair() {
      SecretKey key = null;
      try {
         // Below API level 23 no key is generated and null is returned, so encrypt and decrypt
         // return null there.
         if (Build.VERSION.SDK_INT >= 23) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, ANDROID_SECURE_KEYSTORE);

            keyGenerator.init(new KeyGenParameterSpec.Builder(
                            mKeyAlias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());

            key = keyGenerator.generateKey();

            isInsideSecureHardware(key);

         }
      } catch (NoSuchAlgorithmException |
              NoSuchProviderException |
              InvalidAlgorithmParameterException ignored) {
         ignored.getLocalizedMessage();
      }
      return key;
   }

   private boolean secureHardwareKeyMayExist() {
      try {
         KeyStore keyStore = KeyStore.getInstance(ANDROID_SECURE_KEYSTORE);
         keyStore.load(null);
         return keyStore.containsAlias(mKeyAlias);
      } catch (IOException |
              CertificateException |
              NoSuchAlgorithmException |
              KeyStoreException ignored) {
         // An unreadable keystore counts as possibly holding the key, so getSecureHardwareKey does
         // not generate a new key that could replace one still in place.
         return true;
      }
   }

   private SecretKey getSecureHardwareKey() {
      SecretKey key = restoreSecureHardwareKey();
      // Generation happens only when restore found nothing and the keystore confirmed the alias is
      // absent.
      if (key == null && !secureHardwareKeyMayExist()) {
         key = hardwareGenerateKeyPair();
      }
      return key;
   }

   SoftCertSecureHardware() { }
}
