/*
 * Resolves a Zone by first asking the FieldAccessor for the strict zone and, when that yields
 * null, for the offset. A static helper returns the current thread's priority from a call-counted
 * cache.
 */
package o;

public final class PriorityProvider implements Provider<Zone> {
   public static int callCount;
   public static int cachedPriority;

   PriorityProvider() {
   }

   @Override
   public final Zone resolve(FieldAccessor source) {
      Zone zone = source.query(ProviderHolder.strictZoneProvider);
      return zone == null?(Zone)source.query(ProviderHolder.offsetProvider):zone;
   }

   // Re-reads the thread priority only once every 5022720 calls.
   public static int priority() {
      int count = callCount;
      int remainder = count % 5022720;
      callCount = count + 1;
      return remainder != 0?cachedPriority:(cachedPriority = Thread.currentThread().getPriority());
   }
}
