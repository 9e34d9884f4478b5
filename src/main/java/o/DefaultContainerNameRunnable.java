/*
 * Runnable that, when run, passes the stored UserSpecifiedIdentities1 to the stored target's
 * MediaBrowserCompatCustomActionResultReceiver method, so the call can be handed to a thread or
 * queue. A static helper caches the current thread's priority.
 */
package o;

public final class DefaultContainerNameRunnable implements Runnable {
   public static int priorityCallCount;
   public static int cachedPriority;
   private addContainerDefaultNameMapping$3 target;
   private UserSpecifiedIdentities1 identities;

   // Re-reads the current thread's priority only on every 8262245th call
   public static int threadPriority() {
      // The first call, at count 0, reads the priority. Later calls on other threads may get a
      // value cached from a different thread.
      int count = priorityCallCount;
      int remainder = count % 8262245;
      priorityCallCount = count + 1;
      if (remainder != 0) {
         return cachedPriority;
      }
      return cachedPriority = Thread.currentThread().getPriority();
   }

   public DefaultContainerNameRunnable(addContainerDefaultNameMapping$3 target, UserSpecifiedIdentities1 identities) {
      this.target = target;
      this.identities = identities;
   }

   @Override
   public final void run() {
      this.target.MediaBrowserCompatCustomActionResultReceiver(this.identities);
   }
}
