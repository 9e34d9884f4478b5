/*
 * Abstract base that holds a queue of pending actions and a weighted use count. runNext and
 * runNextAndGetDelay take one action from the queue through ActionQueue.dispatch and run it on the
 * caller's thread. decrement removes one flagged weight and, once the count is no longer positive,
 * checks state and calls onDrained if an unflagged use was recorded.
 */
package o;

public abstract class LastErrorException extends Chainable {
   /**
    * May be null, and every reader here treats null like an empty queue.
    */
   public ActionQueue<PendingAction<?>> queue;
   // Weighted use count: a flagged use adds 2^32, any other use adds 1.
   public long count;
   /**
    * Set by the first unflagged increment and never cleared here. decrement checks it before
    * calling onDrained.
    */
   boolean deferred;

   static long weight(boolean isService) {
      return 4294967296L;
   }

   public final boolean runNext() {
      ActionQueue<PendingAction<?>> queue = this.queue;
      if (queue == null) {
         return false;
      }
      Object next;
      if (queue.isEmpty()) {
         next = null;
      } else {
         Object[] args = {queue};
         next = ActionQueue.dispatch(((StringInvocation.Target) null).value(),
               com.galnevan.android.mtk.api.smartcardio.CardPermission.currentId(),
               1654387797, -1654387795, ((StringInvocation.Target) null).value(), args,
               InvocationContext.current());
      }
      PendingAction action = (PendingAction) next;
      if (action == null) {
         return false;
      } else {
         action.run();
         return true;
      }
   }

   public final void increment(boolean isService) {
      // Example: two unflagged uses and then one flagged use give 2 + 4294967296 = 4294967298.
      this.count += isService ? 4294967296L : 1L;
      if (!isService) {
         this.deferred = true;
      }

   }

   public final void decrement() {
      // From 4294967298 the count falls to 2, still positive, so the method returns. From
      // 4294967296 it falls to 0 and goes on to the drain steps.
      if ((this.count -= 4294967296L) > 0L) {
         return;
      }
      FunctionParameterContext.checkState();
      if (this.deferred) {
         onDrained();
      }
   }

   @Override
   public final Chainable push(int threadId) {
      Sequence.push(threadId);
      return this;
   }

   protected boolean isQueueEmpty() {
      return this.queue == null ? true : this.queue.isEmpty();
   }

   protected long nextDelay() {
      // 0 means an action is ready now, and Long.MAX_VALUE means nothing is queued.
      return this.queue == null ? Long.MAX_VALUE : (!this.queue.isEmpty() ? 0L : Long.MAX_VALUE);
   }

   /**
    * Runs at most one action. Returns 0 after running one and Long.MAX_VALUE when there was
    * nothing to run.
    */
   public long runNextAndGetDelay() {
      ActionQueue<PendingAction<?>> queue = this.queue;
      if (queue != null) {
         Object next;
         if (queue.isEmpty()) {
            next = null;
         } else {
            Object[] args = {queue};
            next = ActionQueue.dispatch(((StringInvocation.Target) null).value(),
                  com.galnevan.android.mtk.api.smartcardio.CardPermission.currentId(),
                  1654387797, -1654387795, ((StringInvocation.Target) null).value(), args,
                  InvocationContext.current());
         }
         PendingAction action = (PendingAction) next;
         if (action != null) {
            action.run();
            return 0L;
         }
      }
      return Long.MAX_VALUE;
   }

   /**
    * Empty hook that subclasses override to react when the count drains.
    */
   public void onDrained() {
   }
}
