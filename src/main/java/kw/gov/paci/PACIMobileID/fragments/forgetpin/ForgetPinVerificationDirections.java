package kw.gov.paci.PACIMobileID.fragments.forgetpin;

import java.nio.ByteBuffer;

public class ForgetPinVerificationDirections {
   private static final byte[] emptyBytes = {};
   private static final int seedOffsetA;
   private static int rotationSeed;
   private static int rotationSlot;
   private static final byte[] keyBytes;
   private static final int keyLength;
   private static int baseIndex;
   private static int stepIndex;
   private static char[] decodedChars;
   private static long seedValue;

   static {
      try {
         seedOffsetA = 174;
         rotationSeed = 0;
         rotationSlot = 1;
         keyBytes = new byte[]{};
         keyLength = 205;
         baseIndex = 0;
         stepIndex = 1;
         // Unpack the character table from its ISO-8859-1 byte form.
         char[] chars = new char[1959];
         ByteBuffer.wrap(""
                 .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1959);
         decodedChars = chars;
         seedValue = 1743046197828348682L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
