/*
 * Base for iterators whose subclasses produce elements on demand. hasNext runs computeNext, which
 * must call setNext with a value or done to end. next hands out the stored value and resets the
 * state, so the following hasNext computes again.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator<T> implements Iterator<T>, MappedMarker {
    private T nextValue;
    private IteratorState state = IteratorState.NotReady;

    public boolean hasNext() {
        if(this.state != IteratorState.Failed) {
            switch(this.state) {
                case Done:
                    return false;
                case Ready:
                    return true;
                default:
                    // The state is marked Failed before computeNext runs, so if computeNext
                    // throws, or returns without calling setNext or done, the next hasNext throws
                    // IllegalArgumentException.
                    this.state = IteratorState.Failed;
                    this.computeNext();
                    return this.state == IteratorState.Ready;
            }
        } else {
            String message = "Failed requirement.".toString();
            throw new IllegalArgumentException(message);
        }
    }

    public T next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.state = IteratorState.NotReady;
            T value = this.nextValue;
            return value;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    protected final void setNext(T value) {
        this.nextValue = value;
        this.state = IteratorState.Ready;
    }

    protected final void done() {
        this.state = IteratorState.Done;
    }

    protected abstract void computeNext();
}
