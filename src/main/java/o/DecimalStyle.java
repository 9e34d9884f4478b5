/*
 * Holds the four characters used to format numbers: zero digit, plus sign, minus sign and decimal
 * point. Only one instance, STANDARD, is built. convertToLocalized shifts characters by the
 * distance from '0' to the zero character, and returns the text unchanged for the standard zero.
 * equals and hashCode use all four characters.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyle {
   public static final DecimalStyle STANDARD;
   final char decimalSeparator;
   final char negativeSign;
   final char positiveSign;
   final char zeroChar;

   static {
      new ConcurrentHashMap<>(16, 0.75F, 2);
      STANDARD = new DecimalStyle();
   }

   private DecimalStyle() {
      // 48, 43, 45 and 46 are the codes of '0', '+', '-' and '.'.
      this.zeroChar = 48;
      this.positiveSign = 43;
      this.negativeSign = 45;
      this.decimalSeparator = 46;
   }

   final String convertToLocalized(String text) {
      char zero = this.zeroChar;
      if (zero != 48) {
         char[] chars = text.toCharArray();

         for(int i = 0; i < chars.length; ++i) {
            // Every character is shifted, digits or not. For example, with zero U+0660, '7' (55)
            // becomes 55 + 1632 - 48 = U+0667.
            chars[i] = (char)(chars[i] + zero - 48);
         }

         return new String(chars);
      } else {
         return text;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         // Starts true and turns false on a non-DecimalStyle argument or on any differing
         // character.
         boolean equal = result;
         if (other instanceof DecimalStyle) {
            DecimalStyle style = (DecimalStyle)other;
            if (this.zeroChar != style.zeroChar || this.positiveSign != style.positiveSign || this.negativeSign != style.negativeSign || this.decimalSeparator != style.decimalSeparator) {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Sum of the four codes; the standard style gives 48 + 43 + 45 + 46 = 182.
      return this.zeroChar + this.positiveSign + this.negativeSign + this.decimalSeparator;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DecimalStyle[");
      // append(char) adds the character itself, so STANDARD prints as DecimalStyle[0+-.].
      builder.append(this.zeroChar);
      builder.append(this.positiveSign);
      builder.append(this.negativeSign);
      builder.append(this.decimalSeparator);
      builder.append("]");
      return builder.toString();
   }
}
