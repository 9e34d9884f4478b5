/*
 * Lazily yields the leading elements of a source sequence while a predicate holds, and stops at
 * the first element that fails it. Each IconCompatParcelizer call makes a fresh iterator over a
 * new source iterator, so the sequence can be walked again. The iterator looks one element ahead
 * and caches it behind a three-value state. A separate pair of static counters samples the
 * runtime's free memory.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class CallbackReferenceDefaultCallbackProxy<T> implements finalize<T> {
    public static int cachedFreeMemory;
    public static int freeMemoryCallCount;
    final Function1<T, Boolean> predicate;
    final finalize<T> source;

    public CallbackReferenceDefaultCallbackProxy(finalize<? extends T> source, Function1<? super T, Boolean> predicate) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(source, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(predicate, "");
        this.source = (finalize<T>) source;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> IconCompatParcelizer() {
        // state is -1 when no element has been examined yet, 1 when nextValue holds an accepted
        // element, and 0 once iteration has ended. Nothing leaves state 0, so the iterator never
        // reads elements after a rejected one.
        final class FilteredIterator implements Iterator<T>, setInfiniteAdapterEnabled {
            private T nextValue;
            private CallbackReferenceDefaultCallbackProxy<T> proxy;
            private final Iterator<T> inner;
            private int state;

            FilteredIterator(CallbackReferenceDefaultCallbackProxy<T> owner) {
                this.proxy = owner;
                this.inner = owner.source.IconCompatParcelizer();
            }

            {
                this.state = -1;
            }

            /**
             * It examines exactly one source element. For source 1, 2, 5, 3 and predicate x < 4,
             * the iterator yields 1 and 2; then 5 sets state 0 and 3 is never read.
             */
            private final void advance() {
                if (this.inner.hasNext()) {
                    T next = this.inner.next();
                    if (((Boolean) this.proxy.predicate.invoke(next)).booleanValue()) {
                        this.state = 1;
                        this.nextValue = next;
                        return;
                    }
                }
                this.state = 0;
            }

            @Override
            public final T next() {
                if (this.state == -1) {
                    advance();
                }
                // Clearing nextValue drops the reference to the returned element, and resetting
                // state to -1 makes the next hasNext or next pull a new one.
                if (this.state != 0) {
                    T value = this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                    return value;
                }
                throw new NoSuchElementException();
            }

            @Override
            public final boolean hasNext() {
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteredIterator(this);
    }

    // Refreshes the cached free-memory reading once every 8182112 calls.
    public static int sampledFreeMemory() {
        int count = freeMemoryCallCount;
        int remainder = count % 8182112;
        freeMemoryCallCount = count + 1;
        if (remainder != 0) {
            return cachedFreeMemory;
        }
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }
}
