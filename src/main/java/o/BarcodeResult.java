/*
 * Holds one scan outcome as seven final fields and prints them as a labelled multi-line summary;
 * the two shorter constructors set every field to null except, in one of them, the original
 * intent. A separate static helper hands out a cached random int that is drawn again only on
 * selected calls.
 */
package o;

import android.content.Intent;

import java.util.Random;

public final class BarcodeResult {
   public static int callCount;
   public static int randomSeed;
   public final String contents;
   private final String format;
   private final byte[] rawBytes;
   private final Integer orientation;
   private final String ecLevel;
   private final String barcodeImage;
   private final Intent originalIntent;

   BarcodeResult() {
      this((String)null, (String)null, (byte[])null, (Integer)null, (String)null, (String)null, (Intent)null);
   }

   BarcodeResult(Intent originalIntent) {
      this((String)null, (String)null, (byte[])null, (Integer)null, (String)null, (String)null, originalIntent);
   }

   BarcodeResult(String contents, String format, byte[] rawBytes, Integer orientation, String ecLevel, String barcodeImage, Intent originalIntent) {
      this.contents = contents;
      this.format = format;
      this.rawBytes = rawBytes;
      this.orientation = orientation;
      this.ecLevel = ecLevel;
      this.barcodeImage = barcodeImage;
      this.originalIntent = originalIntent;
   }

   @Override
   public final String toString() {
      byte[] bytes = this.rawBytes;
      // Null raw bytes are reported as 0 bytes; only the count is printed, never the bytes
      // themselves.
      int rawByteCount = bytes == null ? 0 : bytes.length;
      return "Format: " + this.format + '\n' + "Contents: " + this.contents + '\n' + "Raw bytes: (" + rawByteCount + " bytes)" + '\n' + "Orientation: " + this.orientation + '\n' + "EC level: " + this.ecLevel + '\n' + "Barcode image: " + this.barcodeImage + '\n' + "Original intent: " + this.originalIntent + '\n';
   }

   // Refreshes the cached value once every 6643461 calls
   public static int nextSeed() {
      // With callCount starting at 0, call 0 draws a new value, calls 1 through 6643460 return the
      // stored one, and call 6643461 draws again.
      int count = callCount;
      int remainder = count % 6643461;
      callCount = count + 1;
      if (remainder != 0) {
         return randomSeed;
      }
      return randomSeed = new Random().nextInt();
   }
}
