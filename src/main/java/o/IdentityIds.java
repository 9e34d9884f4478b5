/*
 * Keeps the first three array elements as separate fields.
 */
package o;

public final class IdentityIds {
   final decryptPrivateKeyWithItemID first;
   final decryptPrivateKeyWithItemID second;
   final decryptPrivateKeyWithItemID third;

   /**
    * An array shorter than three throws ArrayIndexOutOfBoundsException; extra elements are
    * ignored.
    */
   public IdentityIds(decryptPrivateKeyWithItemID[] ids) {
      this.first = ids[0];
      this.second = ids[1];
      this.third = ids[2];
   }
}
