/*
 * Keeps two PIN retry counters, one for the security officer PIN and one for the user PIN, as
 * items in SoftCertFileKeyChain. A counter is never stored as a plain number:
 * writeToSecureKeyChain stores a SHA-256 hex digest of the count mixed with a salt built from the
 * Android ID, a shared constant and the password. Reading recovers the count by matching the
 * stored digest against digests of 1 through MAX_RETRY_COUNT, cached in mHashedRetryCounts for the
 * password that built them. Decrement reads the counter and writes it back one lower, so both
 * steps use the same password.
 */
package com.mideria.myIDSecurityLibrary;

import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

class SoftCertSecureKeyChainPINRetry {


   private static final String SOPIN_RETRY_COUNT = "hwlk5uiE7ScvBqpHked6";
   private static final String PIN_RETRY_COUNT = "dszGc7rMwcFotJZ1mU1u";
   private static final int MAX_RETRY_COUNT = 10;
   private static final int DEFAULT_SOPIN_RETRY_COUNT = 10;
   private static final int DEFAULT_PIN_RETRY_COUNT = 5;

   /**
    * Hex string whose digit pairs form the first salt bytes.
    */
   private String mAndroidId;

   private SoftStoreIdentitySource mOldIdentitySource;
   /**
    * Maps the digest of each count from 1 to 10 to that count; null until the first decode, and
    * dropped by the clear methods.
    */
   private Map<String, Integer> mHashedRetryCounts;


   public SoftCertSecureKeyChainPINRetry(SoftStoreIdentitySource identitySource, String androidId) {
      mOldIdentitySource = identitySource;
      mAndroidId = androidId;
   }

   public boolean resetSecurityOfficerPINRetryCount(String password) {
      return setSecurityOfficerPINRetryCount(DEFAULT_SOPIN_RETRY_COUNT, password);
   }

   public boolean resetPINRetryCount(String password) {
      return setPINRetryCount(DEFAULT_PIN_RETRY_COUNT, password);
   }

   public boolean isSecurityOfficerPINLocked(String password) {
      // A count of 0 and an unrecognized digest both decode to 0, so either reads as locked.
      return getSecurityOfficerPINRetryCount(password) <= 0;
   }

   public boolean isPINBlocked(String password) {
      return getPINRetryCount(password) <= 0;
   }

   public int getSecurityOfficerPINRetryCount(String password) {
      SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
      if (keyChain == null)
         return 0;

      byte[] sopinRetryCount = keyChain.getKeyChainItemForID(SOPIN_RETRY_COUNT);
      if (sopinRetryCount == null) {
         MyIDSecurityLibraryPrivate.log(Log.DEBUG, "getSecurityOfficerPINRetryCount: No SOPIN retry count in new key chain applying migration");
         // A missing security officer counter is created at the default of 10 and reported as
         // MAX_RETRY_COUNT, which has the same value; the user PIN counter gets no such migration.
         return resetSecurityOfficerPINRetryCount(password) ? MAX_RETRY_COUNT : 0;
      }
      return decodePINRetryCountWithRehashing(new String(sopinRetryCount, Charset.forName("UTF-8")), password);
   }

   public int getPINRetryCount(String password) {
      SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
      if (keyChain == null)
         return 0;

      byte[] pinRetryCount = keyChain.getKeyChainItemForID(PIN_RETRY_COUNT);
      if (pinRetryCount == null) {
         MyIDSecurityLibraryPrivate.log(Log.DEBUG, "getPINRetryCount: No PIN retry count in new key chain");
         // A missing user PIN counter reads as 0, so isPINBlocked reports true until
         // resetPINRetryCount runs.
         return 0;
      }
      return decodePINRetryCountWithRehashing(new String(pinRetryCount, Charset.forName("UTF-8")), password);
   }

   public void decrementSecurityOfficerPINRetryCount(String password) {
      int count = getSecurityOfficerPINRetryCount(password);
      if (count > 0)
         setSecurityOfficerPINRetryCount(count - 1, password);
   }

   public void decrementPINRetryCount(String password) {
      int count = getPINRetryCount(password);
      // Example: from 1 this writes the digest of 0, which is absent from the lookup table, so the
      // next read gives 0 and further decrements do nothing.
      if (count > 0)
         setPINRetryCount(count - 1, password);
   }

   public boolean clearSecurityOfficerPINRetryCount() {
      mHashedRetryCounts = null;
      SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
      if (keyChain == null)
         return false;

      // A counter already absent counts as cleared.
      if (keyChain.hasKeyChainItemForID(SOPIN_RETRY_COUNT))
         return keyChain.deleteKeyChainItemForID(SOPIN_RETRY_COUNT);
      return true;
   }

   public boolean clearPINRetryCount() {
      mHashedRetryCounts = null;
      SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
      if (keyChain == null)
         return false;

      if (keyChain.hasKeyChainItemForID(PIN_RETRY_COUNT))
         return keyChain.deleteKeyChainItemForID(PIN_RETRY_COUNT);
      return true;
   }

   private boolean writeToSecureKeyChain(String keyChainId, int count, String password) {
      SoftCertFileKeyChain keyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
      if (keyChain == null)
         return false;

      String hashedCount = createHashedVersion(count, password);
      if (hashedCount == null || hashedCount.length() == 0) {
         MyIDSecurityLibraryPrivate.log(Log.ERROR, "writeToSecureKeyChain: hashedCount doesn't contain a valid value");
         return false;
      }
      return keyChain.updateKeyChainItemForID(keyChainId, hashedCount.getBytes(Charset.forName("UTF-8")));
   }

   private boolean setSecurityOfficerPINRetryCount(int count, String password) {
      return writeToSecureKeyChain(SOPIN_RETRY_COUNT, count, password);
   }

   private boolean setPINRetryCount(int count, String password) {
      return writeToSecureKeyChain(PIN_RETRY_COUNT, count, password);
   }

   private int decodePINRetryCountWithRehashing(String hashedCount, String password) {
      int decodedVal = decodePINRetryCount(hashedCount, password);
      // A miss may come from a table built for another password, so the table is rebuilt with this
      // password and the lookup tried once more; a real 0 costs a rebuild on every read.
      if (decodedVal == 0){
         mHashedRetryCounts = null;
         decodedVal = decodePINRetryCount(hashedCount, password);
      }
      return decodedVal;
   }

   private int decodePINRetryCount(String hashedCount, String password) {
      if (mHashedRetryCounts == null) {
         mHashedRetryCounts = new HashMap<>();
         // Count 0 is not in the table, so its digest decodes to 0 through the null lookup.
         for (int count = 1; count <= MAX_RETRY_COUNT; count++) {
            String hashed = createHashedVersion(count, password);
            if (hashed == null || hashed.length() == 0) {
               MyIDSecurityLibraryPrivate.log(Log.ERROR, "decodePINRetryCount: Failed to create hash value");
            }
            mHashedRetryCounts.put(hashed, count);
         }
      }
      Integer val = mHashedRetryCounts.get(hashedCount);
      if (val == null)
         return 0;
      return val;
   }

   // Salt layout: hex-decoded Android ID, then SALT_PART2 at offset 8, then up to 8 password bytes at offset 16
   private byte[] createPINRetrySalt(String password) {
      final String saltPart1 = mAndroidId;
      final String saltPart3 = password;
      // Positions left unfilled stay zero, such as after a short Android ID or a password under 8
      // bytes.
      byte[] actualSaltOut = new byte[24];
      int outIdx = 0;
      int inIdx = 0;

      try {
         while (inIdx < saltPart1.length()) {
            String currentToken;
            int tokenEnd = inIdx + 2;
            final int saltPart1Len = saltPart1.length();
            tokenEnd = (tokenEnd > saltPart1Len) ? saltPart1Len : tokenEnd;
            currentToken = saltPart1.substring(inIdx, tokenEnd);
            if (currentToken == null || currentToken.length() == 0) {
               break;
            }

            // Each pair of hex digits becomes one byte and an odd last digit becomes a byte alone;
            // "0a1b" gives 0x0a and 0x1b at positions 0 and 1. Bytes past position 7 are
            // overwritten by the next copy, and writing past position 23 throws the exception
            // caught below, ending the loop.
            actualSaltOut[outIdx++] = (byte) Integer.parseInt(currentToken, 16);

            inIdx = tokenEnd;
         }
      }
      catch (IndexOutOfBoundsException ignored) {}

      System.arraycopy(SoftCertSecureSigner.SALT_PART2, 0, actualSaltOut, 8, 8);

      {
         byte[] saltPart3Vec = saltPart3.getBytes(Charset.forName("UTF-8"));
         // Only the first 8 UTF-8 bytes of the password enter the salt, so passwords sharing those
         // bytes produce the same digests.
         System.arraycopy(saltPart3Vec, 0, actualSaltOut, 16, (saltPart3Vec.length <= 8 ? saltPart3Vec.length : 8));
      }
      return actualSaltOut;
   }

   private String createHashedVersion(int count, String password) {
      byte[] input = new byte[32];
      byte[] nonceData = Integer.toString(count).getBytes(Charset.forName("UTF-8"));
      // Example: count 5 becomes the single byte "5" at position 0, positions 1 to 7 stay zero,
      // and the 24 salt bytes fill 8 to 31.
      System.arraycopy(nonceData, 0, input, 0, (8 < nonceData.length) ? 8 : nonceData.length);

      byte[] salt = createPINRetrySalt(password);
      System.arraycopy(salt, 0, input, 8, 24);

      StringBuffer buffer = new StringBuffer();
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] result = digest.digest(input);
         for (byte currByte : result) {
            // Each digest byte becomes two lowercase hex digits, zero-padded, giving a
            // 64-character string.
            String token = Integer.toHexString(0xFF & currByte);
            if (token.length() == 1)
               buffer.append("0");
            buffer.append(token);
         }
         return buffer.toString();

      } catch (Exception e) {
         MyIDSecurityLibraryPrivate.log(Log.ERROR, "createHashedVersion: Caught exception: " +
                 e.getMessage());
         return null;
      }
   }
}
