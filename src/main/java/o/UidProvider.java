/*
 * Resolves a Precision by handing itself to FieldAccessor.query. It also caches the process uid,
 * refreshing it on the first call and on each 5291105th call after that.
 */
package o;

final class UidProvider implements Provider<Precision> {
   public static int cachedUid;
   public static int callCount;

   @Override
   public final Precision resolve(FieldAccessor source) {
      return (Precision)source.query(this);
   }

   // Re-reads the uid only once every 5291105 calls.
   public static int uid() {
      int count = callCount;
      int remainder = count % 5291105;
      callCount = count + 1;
      return remainder != 0?cachedUid:(cachedUid = android.os.Process.myUid());
   }
}
