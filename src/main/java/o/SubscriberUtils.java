/*
 * Wraps a subscriber in a Holder. For a CancellableSubscriber it first tries to claim the Holder
 * stored in the subscriber's atomic state and reuse it; otherwise it creates a new Holder.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SubscriberUtils {

    public static final <T> Holder<T> wrap(Subscriber<? super T> param) {
        // Subscribers that are not cancellable always get a new Holder with second argument 1.
        if (!(param instanceof CancellableSubscriber)) {
            return new Holder<>(param, 1);
        }
        CancellableSubscriber subscriber = (CancellableSubscriber) param;
        AtomicReferenceFieldUpdater stateUpdater = CancellableSubscriber.stateUpdater;
        Holder holder;
        // Claims the subscriber's reusable holder, or marks it as claimed when it has none yet.
        claim:
        do {
            Object currentState = stateUpdater.get(subscriber);
            if (currentState == null) {
                stateUpdater.set(subscriber, Sentinels.PENDING);
                holder = null;
                break;
            } else if (currentState instanceof Holder) {
                // The compare-and-set is retried only while the state still equals the Holder that
                // was seen. If another thread changed it, the outer loop reads the state again.
                do {
                    if (stateUpdater.compareAndSet(subscriber, currentState, Sentinels.PENDING)) {
                        holder = (Holder) currentState;
                        break claim;
                    }
                } while (stateUpdater.get(subscriber) == currentState);
            } else if (currentState != Sentinels.PENDING && !(currentState instanceof Throwable)) {
                throw new IllegalStateException("Inconsistent state " + String.valueOf(currentState));
            }
        }
        while (true);

        if (holder != null) {
            FunctionParameterContext.mark();
            FunctionParameterContext.mark();
            AtomicReferenceFieldUpdater holderState = Holder.stateUpdater;
            Object currentState = holderState.get(holder);

            Holder wrapped;

            FunctionParameterContext.mark();
            // A claimed Holder is reused only when its own state is not a Waiter that has a
            // holder. In that case its count is set to 536870911 and its state to ResumedState.
            // Otherwise the claimed Holder is released and a fresh one is made.
            if (currentState instanceof Waiter && ((Waiter) currentState).holder != null) {
                holder.release();
                wrapped = null;
            } else {
                Holder.countUpdater.set(holder, 536870911);
                holderState.set(holder, ResumedState.INSTANCE);
                wrapped = holder;
            }

            if (wrapped != null) {
                return wrapped;
            }
        }

        // Reached when nothing was claimed or the claimed Holder was released; the new Holder gets
        // second argument 2.
        return (new Holder<>(param, 2));
    }

}
